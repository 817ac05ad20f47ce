/*
 * Creates two characters and opens the selection screen. A long press on a sheet opens a
 * confirmation dialog: Cancel leaves both characters in the database, while Delete removes that
 * sheet and its database entry.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.CharacterSelectionActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.control.DeleteControlDialog;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Long-press a sheet, confirm Delete: the character is gone from the list and the database; Cancel keeps it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteCharacterJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void deleteAfterConfirmationOnly() {
        NewGame.create("Maximus");
        NewGame.create("Lucius");
        CharacterSelectionActivity selection = NewGame.openSelection();
        ViewGroup sheets = selection.findViewById(R.id.char_sheets_cont);

        sheets.getChildAt(0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DeleteControlDialog);
        confirm.findViewById(R.id.cancel_btn).performClick();
        assertFalse(confirm.isShowing());
        // Cancel must close the dialog without touching the database, so both names remain.
        assertEquals(2, GladiatorDatabase.getInstance(selection).getAllGladiatorNames().size());

        // The name is read before deleting because the first sheet is removed and the other one
        // moves to index 0.
        String name = ((TextView) sheets.getChildAt(0).findViewById(R.id.gladiator_name_tv)).getText().toString();
        sheets.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn).performClick();
        // Idles the main looper so any work that Delete posted has run before the sheet count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sheets.getChildCount());
        String left = ((TextView) sheets.getChildAt(0).findViewById(R.id.gladiator_name_tv)).getText().toString();
        assertNotEquals(name, left);
        // The database must hold exactly the one name still shown, so the deleted name has left
        // both the list and the store.
        assertEquals(Collections.singletonList(left), GladiatorDatabase.getInstance(selection).getAllGladiatorNames());
    }
}
