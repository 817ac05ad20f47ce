/*
 * Works with the task list on the main screen. The first test taps the first task: the tap marks
 * it opened in the database and unlocks the tavern screen and button, with no showcase yet. A
 * second tap, once the looper is idled, brings up a visible ShowcaseView. The second test runs the
 * "Reach level 10" task's callback for a level-11 gladiator and checks that the "defeat
 * antagonist" task is then revealed. hasShowcase searches the whole window's view tree.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.github.amlcurran.showcaseview.ShowcaseView;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.menu.MenuButton;
import hu.sollaro.duelsrpg.gui.tutorial.AchievementPartView;
import hu.sollaro.duelsrpg.model.achievement.Achievement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a task opens it, unlocks its screen, and a second tap points at where it is done. */
@RunWith(RobolectricTestRunner.class)
public class TasksJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    /**
     * Depth-first search. Only a visible ShowcaseView counts, and the children of a ShowcaseView
     * are not searched.
     */
    private static boolean hasShowcase(View view) {
        if (view instanceof ShowcaseView) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasShowcase(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void openingATaskMarksItAndUnlocksItsScreen() {
        MainActivity main = NewGame.open("Maximus").get();
        GladiatorDatabase db = GladiatorDatabase.getInstance(main);
        ViewGroup tasks = main.findViewById(R.id.ach_cont);
        MenuButton tavern = main.findViewById(R.id.top_2_btn);
        AchievementPartView task = (AchievementPartView) tasks.getChildAt(0);
        assertFalse(task.getAchievement().isOpened());
        assertTrue(tavern.isLocked());

        task.performClick();
        // Read back from the database rather than from the view, so the opened flag is shown to be
        // saved.
        Achievement saved = db.loadAchievements(main.getConfig()).get(0);
        assertTrue(saved.isOpened());
        assertFalse(db.hasLockedScreen(main.getConfig(), "TAVERN"));
        assertFalse(tavern.isLocked());
        assertFalse(hasShowcase(main.getWindow().getDecorView()));

        tasks.getChildAt(0).performClick();
        // The showcase from the second tap appears only after the main looper runs, so it is idled
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasShowcase(main.getWindow().getDecorView()));
    }

    /** A gladiator already past level 10 completes "Reach level 10", and the next task is given. */
    @Test
    public void reachLevel10TaskCompletesForAGladiatorAboveLevel10() {
        MainActivity main = NewGame.open("Maximus", 11).get();
        Gladiator player = main.getConfig();
        GladiatorDatabase db = GladiatorDatabase.getInstance(main);
        // The task is stored before its callback runs. The callback is then invoked directly
        // rather than through the UI, with null as its third argument.
        db.addAchievement(player, TutorialAchievements.createReachLevel10Task());

        TutorialAchievements.createReachLevel10Task().getCallback().perform(main, player, null);
        assertNotNull(db.loadRevealedAchievement(player, TutorialAchievements.createDefeatAntagonistTask().getKey()));
    }
}
