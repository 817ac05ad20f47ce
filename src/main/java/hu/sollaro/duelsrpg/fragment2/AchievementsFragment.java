/*
 * Lists the player's achievement records as a column of views, newest first, and reacts when one
 * is tapped. reloadAchievements stops animations on the old rows, empties the container and
 * rebuilds one AchievementPartView per record. A tap marks the achievement opened or opens its
 * lexicon page, unlocks screens it names, starts animations on the host activity and then rebuilds
 * the list. onCreateView must assign achievementContainer before the first rebuild.
 */
package hu.sollaro.duelsrpg.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.core.DuelNotifier;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.tutorial.AchievementPartView;
import hu.sollaro.duelsrpg.model.achievement.Achievement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AchievementsFragment extends BaseFragment {
    ViewGroup achievementContainer;

    private void reloadAchievements() {
        // Stops any animation still running on the old rows before they are removed, so none keeps
        // running on a detached view.
        for (int i = 0; i < achievementContainer.getChildCount(); i++) {
            View vw = achievementContainer.getChildAt(i);
            vw.clearAnimation();
        }
        // Rebuild the list, newest first
        achievementContainer.removeAllViews();

        List<Achievement> rl = new ArrayList<Achievement>();
        // Walks the records from the last index down to 0. For records [A, B, C] this gives [C, B,
        // A]; an empty record list leaves the container empty.
        for (int i = getRecords().size() - 1; i > -1; --i) {
            rl.add(getRecords().get(i));
        }
        Iterator<Achievement> it1 = rl.iterator();
        while (it1.hasNext()) {
            Achievement ach = it1.next();
            View v = new AchievementPartView(getActivity());
            ((AchievementPartView) v).showAchievement(ach);
            // The fragment receives the row's clicks, and onFastClick handles them by checking for
            // AchievementPartView.
            v.setOnClickListener(this);
            achievementContainer.addView(v);
        }
    }

    @Override
    public void onFastClick(View v) {
        if (v instanceof AchievementPartView) {

            Achievement a = ((AchievementPartView) v).getAchievement();
            // The host activity must be a MainActivity, or this cast throws.
            MainActivity activity = (MainActivity) getActivity();

            // The first tap on an unopened achievement saves it as opened. Later taps on an opened
            // but not completed one notify the player and open the lexicon page for its
            // requirement, if it has one. An opened, completed achievement takes neither branch.
            if (!a.isOpened()) {
                GladiatorDatabase.getInstance(getActivity()).saveAchievementOpened(getGameState(), a);
                DuelNotifier.achievementOpened(getActivity());
            } else if (!a.isCompleted2()) {
                DuelNotifier.achievementClicked(getContext());

                if (a.getRequirement() != null) {
                    activity.openLexiconPage(a.getRequirement());
                }
            }

            // These run whatever the opened state is. Each non-null string is passed as a screen
            // name to unlock, and only the icon string is also logged as an event.
            String pg = a.getIcon();
            String fc = a.getTitle4();
            if (pg != null) {
                GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, pg);
                activity.logEvent(pg);
            }
            if (fc != null) {
                GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, fc);
            }

            // Start animation if it's not a completed achievement
            if (!a.isCompleted2()) {
                // Each flag is checked on its own, so one achievement can start several activity
                // animations at once.
                if (a.isAlerted()) {
                    activity.startSkillsAnimation();
                }
                if (a.isDismissed()) {
                    activity.startShopAnimation();
                }
                if (a.isFinished()) {
                    activity.startInventoryAnimation();
                }
                if (a.isSecret()) {
                    activity.startTavernAnimation();
                }
                if (a.isSeen()) {
                    activity.startCraftingAnimation();
                }
                if (a.isUnlocked()) {
                    activity.startMapAnimation();
                }
            }

            // Refresh view
            reloadAchievements();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tasks, container, false);
        // Assigned before reloadAchievements, which adds rows to this container.
        achievementContainer = view.findViewById(R.id.ach_cont);

        ScrollView acsv = view.findViewById(R.id.achievements_sv);

        reloadAchievements();

        return view;
    }

    @Override
    public void onNormalClick(View v) {

    }

    @Override
    public void onSlowClick(View v) {

    }
}
