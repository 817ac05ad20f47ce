/*
 * Drives the lexicon screen through Robolectric: each test builds a game with NewGame, unlocks and
 * taps the LEXICON tab, then taps rows of the lexicon_rv list. After each step it checks which
 * fragment the activity holds under the "LAST_FRAGMENT" tag. tapRow lays a list out before
 * clicking, and every tap or back press is followed by idling the main looper so the opened screen
 * exists before the next check.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.core.NpcRegistry;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.fragment.lexicon.LexiconLevelFragment;
import hu.sollaro.duelsrpg.fragment.lexicon.list.LexiconListFragment;
import hu.sollaro.duelsrpg.fragment.lexicon.main.LexiconMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lexicon lists its pages; a page lists entries that open in a dialog; back returns. */
@RunWith(RobolectricTestRunner.class)
public class LexiconJobTest {
    @Before
    public void setUp() {
        // Runs the splash's registry loading and makes AsyncTasks run inline, so the screens
        // opened below find their data already there.
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void factionsPageShowsAnEntryAndGoesBack() {
        MainActivity main = NewGame.open("Maximus").get();
        NewGame.openTab(main, "LEXICON");
        RecyclerView pages = current(main).getView().findViewById(R.id.lexicon_rv);
        // The main list holds six pages; index 3 (the fourth row) must open a
        // LexiconLevelFragment.
        assertEquals(6, pages.getAdapter().getItemCount());

        tapRow(pages, 3);
        assertTrue(current(main) instanceof LexiconLevelFragment);
        RecyclerView factions = current(main).getView().findViewById(R.id.lexicon_rv);
        assertTrue(factions.getAdapter().getItemCount() > 0);
        tapRow(factions, 0);
        // ShadowDialog keeps the most recently shown dialog, so this is the one the row tap
        // opened.
        Dialog entry = ShadowDialog.getLatestDialog();
        assertTrue(entry.isShowing());
        entry.dismiss();

        current(main).getView().findViewById(R.id.back_btn).performClick();
        NewGame.idle();
        assertTrue(current(main) instanceof LexiconMainFragment);
    }

    @Test
    public void everyPageOpensWithItsOwnEntries() {
        MainActivity main = NewGame.open("Maximus").get();
        // a beaten enemy, recorded as a quest fight records it
        NpcRegistry.DEFAULT_CONFIG.recordDefeat(main, main.getConfig(), EnemyCatalog.skeletonWarrior().getName());
        NewGame.openTab(main, "LEXICON");
        // Each of the six page rows is tapped in turn; the back press at the end of each pass
        // restores the main list, so the next index is valid.
        for (int page = 0; page < 6; page++) {
            tapRow((RecyclerView) current(main).getView().findViewById(R.id.lexicon_rv), page);
            Fragment opened = current(main);
            assertTrue(opened instanceof LexiconListFragment);
            RecyclerView entries = opened.getView().findViewById(R.id.lexicon_rv);
            // The fragment's simple class name is the failure message, so an empty page names
            // itself.
            assertTrue(opened.getClass().getSimpleName(), entries.getAdapter().getItemCount() > 0);
            opened.getView().findViewById(R.id.back_btn).performClick();
            NewGame.idle();
        }
    }

    private static Fragment current(MainActivity main) {
        // Returns null when nothing is registered under the "LAST_FRAGMENT" tag.
        return main.getSupportFragmentManager().findFragmentByTag("LAST_FRAGMENT");
    }

    private static void tapRow(RecyclerView list, int position) {
        // Measuring with 0,0 (unspecified specs) and laying out into a 1000×10000 box binds rows;
        // without a layout pass findViewHolderForAdapterPosition returns null for every position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        NewGame.idle();
    }
}
