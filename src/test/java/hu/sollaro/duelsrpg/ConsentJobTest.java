/*
 * Robolectric test of the first-run consent prompt shown by TutImmersionActivity. The dialog must
 * stay open on back press. Pressing OK stores "Accept" under USER_CONSENT in default shared
 * preferences, and a second launch shows no dialog.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.preference.PreferenceManager;

import hu.sollaro.duelsrpg.activity.TutImmersionActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dialog.notice.ConsentDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** On the first run the tutorial screen asks for consent; OK stores it and it is not asked again. */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobTest {
    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void consentIsAskedUntilAccepted() {
        Robolectric.buildActivity(TutImmersionActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof ConsentDialog);
        assertTrue(consent.isShowing());
        // A back press must leave the dialog open, so the only way past it is OK.
        consent.onBackPressed();
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.ok_btn).performClick();
        assertFalse(consent.isShowing());
        assertEquals("Accept", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("USER_CONSENT", ""));

        // Clears the recorded dialogs, so getLatestDialog returns null unless the second launch
        // shows a new one.
        ShadowDialog.reset();
        Robolectric.buildActivity(TutImmersionActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
