/*
 * Lists the config's chat events that are not yet recorded as done, one ChatView each, and lets
 * the player hire staff through them. Toggling a view collapses every view, moves the toggled one
 * to the end and records it as the selection. If the event has a location, toggling also opens a
 * hire dialog. A confirmed hire pays the group's price and saves the money, the staff and the
 * selected chat's completion. The list is then rebuilt, which drops that chat.
 */
package hu.sollaro.duelsrpg.chat;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.staffdialog.StaffHireDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.chat.ChatView;
import hu.sollaro.duelsrpg.model.group.Group;
import hu.sollaro.duelsrpg.model.quest.Quest;
import hu.sollaro.duelsrpg.model.quest.QuestStage;
import hu.sollaro.duelsrpg.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment implements ChatView.ChatToggleListener,
    StaffHireDialog.HireListener {

  ViewGroup chatsContainer;
  ScrollView scrollView;
  TextView emptyStateText;

  boolean chatSavePending;
  boolean chatWritePending;

  ChatView selectedView;
  QuestStage selectedChat;

  /**
   * Called by a ChatView when it is toggled; every child is collapsed first, the toggled one
   * included.
   */
  @Override
  public void onToggled(ChatView view, boolean isChecked) {
    SoundManager.DuelNotifier.playToggleSound(getActivity());
    for (int i = 0; i < this.chatsContainer.getChildCount(); i++) {
      ChatView currentView = (ChatView) this.chatsContainer.getChildAt(i);
      currentView.collapse();
    }

    // Move the toggled view to the end of the list.
    int positionTo = chatsContainer.getChildCount();
    chatsContainer.removeView(view);
    // The count is read before removal, so index count - 1 is the end of the shortened list: with
    // 3 children, positionTo is 3 and the view goes back in at index 2.
    chatsContainer.addView(view, positionTo - 1);

    if (isChecked) {
      this.selectedView = view;
      this.selectedChat = this.selectedView.getChatEvent().getStage();
      this.selectedView.setChatText(this.selectedChat.getLabel());
    } else {
      this.selectedView = null;
      this.selectedChat = null;
    }
    // The scroll is posted with a 10 ms delay, so it runs after this call returns and can reach
    // the reordered last view.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
      }
    }, 10);

    if (view.getChatEvent().getLocation() != null) {
      StaffHireDialog dialog = new StaffHireDialog(this.getActivity(), this, this.getGameState(), view.getChatEvent().getLocation(), view.getChatEvent().getStage().getLabel());
      dialog.show();
    }
  }

  /**
   * Called by the hire dialog. Equal money is enough, so 100 money hires a group costing 100 and
   * leaves 0. The chat marked done is the one last stored in selectedView by onToggled. It is
   * saved before refreshChats, so the rebuilt list no longer holds it.
   */
  @Override
  public void onHire(Group group) {
    if (this.getGameState().getMoney() >= group.getPrice()) {
      this.getGameState().addMoney(group.getPrice() * -1);
      GladiatorDatabase.getInstance(this.getActivity()).saveMoney(this.getGameState());
      GladiatorDatabase.getInstance(this.getActivity()).addHiredStaff(this.getGameState(), group);
      GladiatorDatabase.getInstance(this.getActivity()).saveChatEventDone(this.selectedView.getChatEvent(), this.getGameState());
      this.getMainActivity().refreshStatusBar();
      this.refreshChats();
      SoundManager.DuelNotifier.playSuccessSound(this.getActivity());
      GameConfig.DEFAULT_CONFIG.onStaffHired(this.getMainActivity(), this.getGameState(), group);
      EffectApplier.runEffects(this.getMainActivity(), this.getGameState(), null);
    } else {
      DialogUtil.showDialog(this.getActivity(), this.getContext().getString(R.string.oops), this.getContext().getString(R.string.you_cannot_hire_staff_not_enough_money) + " " + GameConfig.DEFAULT_CONFIG.getCurrencyName() + ".");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStateState) {
    final View view = inflater.inflate(R.layout.fragment_chats, container, false);
    this.chatsContainer = view.findViewById(R.id.chats_views_cont);
    this.scrollView = view.findViewById(R.id.chat_scroll_view);
    this.emptyStateText = view.findViewById(R.id.chats_empty_state_tv);
    this.refreshChats();
    return view;
  }

  @Override
  public void onPause() {
    // Each flag causes one save on pause, and both are cleared afterwards, so a later pause saves
    // only what is flagged again.
    super.onPause();
    if (this.chatSavePending) {
      GladiatorDatabase.getInstance(this.getActivity()).saveInventoryItems(this.getGameState());
    }
    if (this.chatWritePending) {
      GladiatorDatabase.getInstance(this.getActivity()).saveMailboxItems(this.getGameState());
    }
    this.chatSavePending = false;
    this.chatWritePending = false;
  }

  @Override
  public void onFastClick(View view) {
  }

  @Override
  public void onNormalClick(View view) {
  }

  @Override
  public void onSlowClick(View view) {
  }

  /**
   * Rebuilds from scratch: all old views are removed, then each not-done event gets a new ChatView
   * in config order. The empty-state text shows only when no view was added.
   */
  private void refreshChats() {
    List<Quest> uncompletedChats = new ArrayList<>();
    for (final Quest chatEvent : GameConfig.DEFAULT_CONFIG.getChatEvents(this.getGameState())) {
      if (!GladiatorDatabase.getInstance(this.getActivity()).hasChatEventDone(chatEvent, this.getGameState())) {
        uncompletedChats.add(chatEvent);
      }
    }

    this.chatsContainer.removeAllViews();
    for (Quest newQuest : uncompletedChats) {
      ChatView itemView = new ChatView(this.getContext(), this.getGameState().getName(), newQuest, this);
      this.chatsContainer.addView(itemView);
    }
    this.emptyStateText.setVisibility(this.chatsContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
  }
}
