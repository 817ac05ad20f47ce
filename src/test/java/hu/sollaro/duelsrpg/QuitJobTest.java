/*
 * Drives the main screen's back button under Robolectric. The first press shows a
 * QuitControlDialog, and its cancel button dismisses it without starting anything or finishing the
 * activity. A second press followed by the quit button starts CharacterSelectionActivity and
 * finishes the main activity. Registries are loaded before each test and AppState is reset after
 * it, so runs share no game state.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import hu.sollaro.duelsrpg.activity.CharacterSelectionActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dialog.control.QuitControlDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Back on the main screen asks first; quit returns to the character selection. */
@RunWith(RobolectricTestRunner.class)
public class QuitJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void backAsksAndQuitOpensCharacterSelection() {
        MainActivity main = NewGame.open("Maximus").get();
        main.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof QuitControlDialog && ask.isShowing());
        ask.findViewById(R.id.cancel_btn).performClick();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());
        // getNextStartedActivity returns null when no intent has been queued, which proves cancel
        // launched nothing. It also leaves the queue empty, so the intent read after quit can only
        // come from the quit button.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.quit_btn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CharacterSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
