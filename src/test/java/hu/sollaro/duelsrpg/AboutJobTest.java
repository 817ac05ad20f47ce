/*
 * Opens the character selection screen, taps its about link and checks the dialog that opens: its
 * title, a body made from the credits string and the configured version name, and that the OK
 * button closes it. Registries are loaded before each test, and the static app state is cleared
 * after it.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.CharacterSelectionActivity;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dialog.notice.AboutDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The about dialog shows who made the game and its version. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void aboutShowsCreditsAndVersion() {
        CharacterSelectionActivity selection = NewGame.openSelection();
        selection.findViewById(R.id.about_click).performClick();
        // ShadowDialog records the dialog shown most recently, so this is the one the about click
        // opened.
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about instanceof AboutDialog);
        assertEquals("About", ((TextView) about.findViewById(R.id.info_titl_tv)).getText().toString());
        String version = GameConfig.DEFAULT_CONFIG.getVersionName();
        assertFalse(version.isEmpty());
        // The body is the credits text, a blank line, then "Version: " and the name. The non-empty
        // check above stops this passing with only a bare label.
        assertEquals(selection.getString(R.string.app_made_by_text) + "\n\nVersion: " + version,
                ((TextView) about.findViewById(R.id.info_tv)).getText().toString());
        about.findViewById(R.id.ok_btn).performClick();
        assertFalse(about.isShowing());
    }
}
