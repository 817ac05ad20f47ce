/*
 * Drives the Google sign-in flow on the selection screen without Play Services. The sign-in button
 * starts SignInHubActivity. The hub is built from that intent and finishes at once, and its result
 * is handed back to the selection screen. The screen then shows an error dialog and keeps the
 * sign-in controls visible. The Why button opens an info dialog that lists what signing in gives.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import hu.sollaro.duelsrpg.activity.CharacterSelectionActivity;
import hu.sollaro.duelsrpg.cult.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sign-in button opens Google's sign-in screen (rc 105). Without Play Services on the
 * device it fails, and the error comes back as a dialog; "Why?" explains what signing in gives.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void signInWithoutPlayServicesShowsTheError() {
        CharacterSelectionActivity selection = NewGame.openSelection();
        // Signed out at the start: the sign-in panel is visible and the sign-out panel is gone.
        assertEquals(View.VISIBLE, selection.findViewById(R.id.sign_in_cont).getVisibility());
        assertEquals(View.GONE, selection.findViewById(R.id.sign_out_cont).getVisibility());

        selection.findViewById(R.id.g_play_sign_in).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(105, signIn.requestCode);
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());

        // The hub finishes during setup, and its result code and intent are passed on unchanged.
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
        assertTrue(hub.isFinishing());
        shadowOf(selection).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        assertEquals("Error", dialogText(R.id.info_titl_tv));
        // The dialog text carries the status name and the code from the hub's failed result.
        assertEquals("SIGN_IN_FAILED, code: 12500", dialogText(R.id.info_tv));
        // After the failure the sign-in panel is still shown.
        assertEquals(View.VISIBLE, selection.findViewById(R.id.sign_in_cont).getVisibility());

        selection.findViewById(R.id.g_play_why_btn).performClick();
        assertEquals("Why to sign in?", dialogText(R.id.info_titl_tv));
        String why = dialogText(R.id.info_tv);
        for (String gain : new String[]{"reward", "Leaderboards", "Achievement", "cloud save"}) {
            // The full text is passed as the message, so a failure shows what the dialog said.
            assertTrue(why, why.contains(gain));
        }
    }

    /**
     * Reads a text view from whichever dialog was shown last.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
