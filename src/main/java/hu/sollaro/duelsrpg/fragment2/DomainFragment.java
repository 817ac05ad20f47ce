/*
 * Hosts three tabs, chats, missions and staff, in a child container, switched by three switch
 * buttons. onCreateView restores the last tab from a stored preference, falling back to chats.
 * Each show method stores its own key, sets exactly one button active and swaps the matching child
 * fragment in. Opening missions or staff pulses the chats button while any chat event is still not
 * done, and tapping chats stops that pulse.
 */
package hu.sollaro.duelsrpg.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.chat.ChatFragment;
import hu.sollaro.duelsrpg.chat.MissionsFragment;
import hu.sollaro.duelsrpg.chat.StaffFragment;
import hu.sollaro.duelsrpg.gui.components.DuelsSwitchButton;
import hu.sollaro.duelsrpg.model.quest.Quest;
import hu.sollaro.duelsrpg.util.PreferenceStore;

public class DomainFragment extends BaseFragment {
    /**
     * Child manager, so tab fragments live inside this fragment's container and go away with it.
     */
    FragmentManager childFragmentManager;

    DuelsSwitchButton chatsButton;
    DuelsSwitchButton staffButton;
    DuelsSwitchButton missionsButton;

    PreferenceStore prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_domain, container, false);
        // The stored tab key read below is written by the show methods, so the last tab opened is
        // the one restored.
        prefs = new PreferenceStore(getContext());

        childFragmentManager = getChildFragmentManager();

        chatsButton = view.findViewById(R.id.chats_switch_btn);
        chatsButton.setOnClickListener(this);

        staffButton = view.findViewById(R.id.staff_switch_btn);
        staffButton.setOnClickListener(this);

        missionsButton = view.findViewById(R.id.missions_switch_btn);
        missionsButton.setOnClickListener(this);

        // Chats is marked active first; the chosen show method then sets the real active state.
        chatsButton.setActive(true);
        missionsButton.setActive(false);
        staffButton.setActive(false);

        // Any missing or unknown stored value falls through to the chats tab.
        if (prefs.getString("mission_tab_selected").equals("chats_")) {
            showChatsTab();
        } else if (prefs.getString("mission_tab_selected").equals("missions_")) {
            showMissionsTab();
        } else if (prefs.getString("mission_tab_selected").equals("staff_")) {
            showStaffTab();
        } else {
            showChatsTab();
        }

        return view;
    }

    // Pulses the chats button while any chat event is still open
    private void pulseUnreadTab() {
        boolean hasAtLeastOneNew = false;
        for (Quest quest : GameConfig.Icons.getChatQuests(getGameState())) {
            if (!GladiatorDatabase.getInstance(getActivity()).hasChatEventDone(quest, getGameState())) {
                hasAtLeastOneNew = true;
                break;
            }
        }

        // The pulse runs only when a chat quest without a done chat event was found; otherwise the
        // button stays still.
        if (hasAtLeastOneNew) {
            Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.pulse);
            chatsButton.startAnimation(a);
        }
    }

    private void showChatsTab() {
        prefs.putString("mission_tab_selected", "chats_");

        chatsButton.setActive(true);
        missionsButton.setActive(false);
        staffButton.setActive(false);
        // replace swaps out whatever child is shown, so only one tab fragment sits in the
        // container.
        childFragmentManager.beginTransaction().replace(R.id.domain_frag_children_cont, new ChatFragment()).commit();
    }

    private void showMissionsTab() {
        prefs.putString("mission_tab_selected", "missions_");

        chatsButton.setActive(false);
        missionsButton.setActive(true);
        staffButton.setActive(false);
        childFragmentManager.beginTransaction().replace(R.id.domain_frag_children_cont, new MissionsFragment()).commit();

        // Checked after switching away from chats, so the chats button can draw attention to
        // unfinished chat events.
        pulseUnreadTab();
    }

    private void showStaffTab() {
        prefs.putString("mission_tab_selected", "staff_");

        chatsButton.setActive(false);
        missionsButton.setActive(false);
        staffButton.setActive(true);
        childFragmentManager.beginTransaction().replace(R.id.domain_frag_children_cont, new StaffFragment()).commit();

        pulseUnreadTab();
    }

    @Override
    public void onNormalClick(View v) {

    }

    /**
     * Only fast clicks switch tabs; normal and slow clicks are ignored.
     */
    @Override
    public void onFastClick(View v) {
        if (chatsButton.equals(v)) {
            // Stops any unread pulse before opening the chats tab itself.
            chatsButton.clearAnimation();
            showChatsTab();
        } else if (missionsButton.equals(v)) {
            showMissionsTab();
        } else if (staffButton.equals(v)) {
            showStaffTab();
        }
    }

    @Override
    public void onSlowClick(View v) {

    }
}
