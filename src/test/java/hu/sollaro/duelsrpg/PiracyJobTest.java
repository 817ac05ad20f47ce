/*
 * Builds the main activity after NewGame.installedBy sets which installer package the app reports,
 * then checks whether it hands off to the piracy warning. For an unknown installer, or none, main
 * starts the warning activity and finishes itself. The warning's play button then starts a view
 * intent on the store page for this package. With a store installer, main starts nothing and stays
 * open.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.activity.PiracyWarningActivity;
import hu.sollaro.duelsrpg.cult.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An app not installed by Play or Amazon shows the piracy screen, which leads to the store. */
@RunWith(RobolectricTestRunner.class)
public class PiracyJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void sideloadedAppGetsTheWarningWhosePlayButtonOpensTheStore() {
        Intent intent = NewGame.createCharacter("Maximus");
        // The installer is set before the activity is built, since the check runs while main is
        // being set up.
        NewGame.installedBy("com.example.sideloader");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent warning = shadowOf(main).getNextStartedActivity();
        assertEquals(PiracyWarningActivity.class.getName(), warning.getComponent().getClassName());
        // Main finishes so that only the warning remains.
        assertTrue(main.isFinishing());

        PiracyWarningActivity screen = Robolectric.buildActivity(PiracyWarningActivity.class, warning).setup().get();
        screen.findViewById(R.id.play_game_from_piracy_btn).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link ends with the app's own package name.
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
    }

    @Test
    public void storeInstallsPassAndNoInstallerFails() {
        Intent intent = NewGame.createCharacter("Maximus");
        NewGame.installedBy("com.amazon.venezia");
        MainActivity amazon = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Nothing is started, so the store install goes on to the game.
        assertNull(shadowOf(amazon).getNextStartedActivity());
        assertFalse(amazon.isFinishing());

        NewGame.installedBy(null);
        // Built without the character intent; the check still runs and sends this install to the
        // warning.
        MainActivity unknown = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent warning = shadowOf(unknown).getNextStartedActivity();
        assertEquals(PiracyWarningActivity.class.getName(), warning.getComponent().getClassName());
    }
}
