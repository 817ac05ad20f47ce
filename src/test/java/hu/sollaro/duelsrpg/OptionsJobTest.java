/*
 * Drives the character selection screen under Robolectric: it opens the options dialog, toggles
 * the sound box, closes the dialog with OK, then reopens it and toggles music. Each toggle is
 * checked in the default shared preferences right after the click, before OK is pressed. The
 * second dialog is a new instance, so its unchecked sound box can only come from the stored
 * setting.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import hu.sollaro.duelsrpg.activity.CharacterSelectionActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dialog.options.OptionsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The options dialog saves the sound and music switches at once and shows them again next time. */
@RunWith(RobolectricTestRunner.class)
public class OptionsJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void switchesAreSavedAndShownAgain() {
        CharacterSelectionActivity selection = NewGame.openSelection();
        selection.findViewById(R.id.options_click).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options instanceof OptionsDialog);
        CheckBox sound = options.findViewById(R.id.sound_cb);
        // Both boxes start checked on a fresh install.
        assertTrue(sound.isChecked());
        assertTrue(((CheckBox) options.findViewById(R.id.music_cb)).isChecked());

        sound.performClick();
        // The setting is stored as the string "false". The empty default makes a missing key fail
        // here, not pass.
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(selection).getString("setting_sound_enabled", ""));
        options.findViewById(R.id.ok_btn).performClick();
        assertFalse(options.isShowing());

        selection.findViewById(R.id.options_click).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // A fresh dialog, not the dismissed one shown again, so no view state carries over.
        assertNotSame(options, again);
        assertFalse(((CheckBox) again.findViewById(R.id.sound_cb)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.music_cb)).isChecked());
        ((CheckBox) again.findViewById(R.id.music_cb)).performClick();
        // Music is saved the same way, right after its click.
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(selection).getString("setting_music_enabled", ""));
    }
}
