/*
 * Checks when the rating dialog appears and what each of its buttons writes to the default shared
 * preferences. Rate stores "done" under "rating_is_done" and opens the store page. Later stores
 * the current time under "rating_later_ts", and cancel stores a time three days ahead. tapTavern
 * reopens the tavern tab and returns a newly shown RatingDialog, or null, so each test can tell
 * whether the prompt came back. The level passed to NewGame.open selects which threshold is
 * tested.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dialog.rating.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rating prompt on the tavern tab, and what its three buttons store. */
@RunWith(RobolectricTestRunner.class)
public class RatingJobTest {
    /**
     * One day in milliseconds, the same unit as the System.currentTimeMillis values stored in
     * "rating_later_ts".
     */
    private static final long DAY = 86400000L;

    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    private static Dialog tapTavern(MainActivity main) {
        // Kept so that a dialog left over from an earlier step is not mistaken for a new prompt;
        // only a different, showing RatingDialog counts.
        Dialog before = ShadowDialog.getLatestDialog();
        main.logEvent("TAVERN");
        // Tapping top_1_btn and then the tavern button (top_2_btn) opens the tavern tab again,
        // giving it the chance to show the prompt. Idling the main looper then runs whatever the
        // tab posted.
        main.findViewById(R.id.top_1_btn).performClick();
        main.findViewById(R.id.top_2_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before && latest instanceof RatingDialog && latest.isShowing() ? latest : null;
    }

    private static SharedPreferences prefs(MainActivity main) {
        return PreferenceManager.getDefaultSharedPreferences(main);
    }

    @Test
    public void rateStoresDoneAndOpensTheStorePage() {
        MainActivity main = NewGame.open("Maximus", 10).get();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());

        rating.findViewById(R.id.rate_btn).performClick();
        assertFalse(rating.isShowing());
        assertEquals("done", prefs(main).getString("rating_is_done", ""));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertNull(tapTavern(main));
    }

    @Test
    public void laterWaitsADayCancelThreeMore() {
        MainActivity main = NewGame.open("Maximus", 10).get();
        long before = System.currentTimeMillis();
        ShadowDialog.getLatestDialog().findViewById(R.id.later_btn).performClick();
        // The timestamp is stored as a string, so it is parsed. It must fall between the clock
        // readings taken before and after the click.
        long later = Long.parseLong(prefs(main).getString("rating_later_ts", ""));
        assertTrue(later >= before && later <= System.currentTimeMillis());
        assertNull(tapTavern(main));

        // Backdating the stored time by one day plus one second makes the one-day wait look
        // elapsed, so the next tavern visit shows the prompt again.
        prefs(main).edit().putString("rating_later_ts", "" + (System.currentTimeMillis() - DAY - 1000)).commit();
        Dialog again = tapTavern(main);
        assertNotNull(again);
        long beforeCancel = System.currentTimeMillis();
        again.findViewById(R.id.cancel_btn).performClick();
        long cancelled = Long.parseLong(prefs(main).getString("rating_later_ts", ""));
        // Cancel stores a time three days ahead. For example, a click at t stores about t +
        // 259200000 ms, bounded here by the clock readings before and after the click.
        assertTrue(cancelled >= beforeCancel + 3 * DAY && cancelled <= System.currentTimeMillis() + 3 * DAY);
        assertNull(tapTavern(main));
    }

    @Test
    public void onlyFromTheRatingLevelAndAlwaysAtTheSpecialLevel() throws Exception {
        // At level 9 no prompt appears, either on opening or on the tavern tab. At level 15 it
        // appears on opening even though a "later" time from just now is stored, which would
        // otherwise hold it off for a day.
        MainActivity low = NewGame.open("Minimus", 9).get();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertNull(tapTavern(low));
        // The preference below is written after the reset, so it is in place when the level-15
        // game opens.
        AppState.reset();

        prefs(low).edit().putString("rating_later_ts", "" + System.currentTimeMillis()).commit();
        MainActivity special = NewGame.open("Maximus", 15).get();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
    }
}
