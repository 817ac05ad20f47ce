/*
 * Robolectric tests of the character creation screen. The first test picks a portrait and name,
 * presses create, and checks that the next screen is the trait selector and that the stored
 * playing gladiator has the expected name, level, health, skills, worn kit, gold and set piece.
 * The second test creates one character, then tries refused inputs and checks each dialog message
 * and that no second gladiator is saved.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.GridView;

import com.google.common.util.concurrent.MoreExecutors;

import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.TraitSelectorActivity;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A new gladiator is saved and loaded back with what the creation screen gave it. */
@RunWith(RobolectricTestRunner.class)
public class CreateCharacterTest {
    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void createdGladiatorIsSavedAndLoadedBack() {
        // AsyncTasks run at once on the calling thread, so the save is finished when create
        // returns and the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        Intent intent = new Intent().putExtra("tutorial_is_short", false);
        CreateCharActivity activity = Robolectric.buildActivity(CreateCharActivity.class, intent).setup().get();

        GridView portraits = activity.findViewById(R.id.gridView1);
        // Passing a null view at position 0 selects the first portrait.
        portraits.performItemClick(null, 0, 0);
        ((EditText) activity.findViewById(R.id.char_name_edit)).setText(" Max-imus! ");
        activity.findViewById(R.id.create_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TraitSelectorActivity.class.getName(), next.getComponent().getClassName());

        Gladiator loaded = GladiatorDatabase.getInstance(activity).loadPlayingGladiator();
        assertEquals("Maximus", loaded.getName());
        assertEquals(1, loaded.getLevel());
        assertEquals(CreateCharActivity.currentCharacter.getHealth2(), loaded.getHealth2());
        assertTrue(loaded.getHealth2() > 0);
        // the starting skill is known, and a tutorial task has it equipped
        assertTrue(loaded.hasSkill(SkillCatalogue.cleansePoison()));
        // The skill is known but not yet equipped.
        assertFalse(loaded.hasSkillEquipped(SkillCatalogue.cleansePoison()));
        // the starting kit is worn
        for (Item piece : ItemCatalog4.createCasualClothesList()) {
            assertEquals(piece.getName(), loaded.getEquippedItem(((EquipmentItem) piece).getSlot2()).getName());
        }
        assertEquals(GameConfig.instance.getStartingGold(), loaded.getGold());
        assertTrue(loaded.hasItem(GameConfig.instance.getStartingSetPiece()));
    }

    @Test
    public void refusedNamesShowWhyAndSaveNothing() {
        NewGame.loadRegistries();
        // Creating one character first gives the duplicate-name case something to clash with and
        // sets the expected count of stored names to one.
        NewGame.create("Maximus");
        CreateCharActivity activity = Robolectric.buildActivity(CreateCharActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.char_name_edit);

        name.setText("Lucius");
        activity.findViewById(R.id.create_btn).performClick();
        // With no portrait chosen, the portrait message appears even though a name is typed.
        assertEquals("Choose portrait!", dialogText());

        ((GridView) activity.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        String[][] refusals = {
                {"J.R.", "Name is too short!"},
                {"MAXIMUS", "That name is unavailable. Please chose another."},
                {"giant rat", "That name is unavailable. Please chose another."},
                {"amata", "That name is unavailable. Please chose another."}};
        for (String[] refusal : refusals) {
            // Clears the recorded dialogs so dialogText reads the dialog for this input and not
            // one from an earlier pass.
            ShadowDialog.reset();
            name.setText(refusal[0]);
            activity.findViewById(R.id.create_btn).performClick();
            assertEquals(refusal[0], refusal[1], dialogText());
        }
        // Only the character made at the start is stored; none of the refused names were saved.
        assertEquals(1, GladiatorDatabase.getInstance(activity).getAllGladiatorNames().size());
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info_tv)).getText().toString();
    }
}
