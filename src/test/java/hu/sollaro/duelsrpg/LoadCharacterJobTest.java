/*
 * Checks that character selection loads saved characters whole. Characters are made through the
 * creation screen with NewGame.create, then CharacterSelectionActivity is opened and its sheet
 * container read. Tapping a sheet must start MainActivity, finish the selection screen and leave
 * the loaded Gladiator in CharacterLauncher.pendingCharacter. Before each tap the main looper is
 * advanced three seconds, then idled afterwards so the click's work completes before the asserts.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.CharacterSelectionActivity;
import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.charactersheet.CharSheet;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.util.CharacterLauncher;
import hu.sollaro.duelsrpg.weapons.Sword;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Character selection lists the saved characters; tapping one loads it whole and opens the game. */
@RunWith(RobolectricTestRunner.class)
public class LoadCharacterJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void tappedSheetLoadsThatCharacterIntoTheGame() {
        NewGame.create("Maximus");
        NewGame.create("Lucius");
        CharacterSelectionActivity selection = NewGame.openSelection();
        ViewGroup sheets = selection.findViewById(R.id.char_sheets_cont);
        // One sheet per created character; order is not relied on, so the loop finds Maximus by
        // its name text.
        assertEquals(2, sheets.getChildCount());
        CharSheet maximus = null;
        for (int i = 0; i < sheets.getChildCount(); i++) {
            CharSheet sheet = (CharSheet) sheets.getChildAt(i);
            if (((TextView) sheet.findViewById(R.id.gladiator_name_tv)).getText().toString().equals("Maximus")) {
                maximus = sheet;
            }
        }
        assertEquals("Level: 1", ((TextView) maximus.findViewById(R.id.gladiator_level_tv)).getText().toString());

        // Advances the looper clock three seconds so work delayed while the screen opened has run
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        maximus.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(selection).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(selection.isFinishing());
        // The checks compare the loaded player with GameConfig's starting gold and set piece, so a
        // load that dropped gold, items or learned moves fails here.
        Gladiator loaded = CharacterLauncher.pendingCharacter;
        assertEquals("Maximus", loaded.getName());
        assertEquals(GameConfig.instance.getStartingGold(), loaded.getGold());
        assertTrue(loaded.hasItem(GameConfig.instance.getStartingSetPiece()));
        assertFalse(loaded.getLearnedMoves().isEmpty());
    }

    @Test
    public void characterWearingTheDesiredTorturerLoadsWithTheSwordWorn() {
        NewGame.create("Maximus");
        // create() leaves the new character in CreateCharActivity.currentCharacter; the item is
        // added there and written straight to the database, so only the stored equipment can reach
        // the load below.
        Gladiator player = CreateCharActivity.currentCharacter;
        EquipmentItem torturer = (EquipmentItem) ItemCatalog4.createDesiredTorturer();
        player.addEquipment(torturer);
        GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication()).saveEquippedItems(player);
        CharacterSelectionActivity selection = NewGame.openSelection();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((ViewGroup) selection.findViewById(R.id.char_sheets_cont)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The worn item is looked up by the torturer's getSlot2() slot and must come back as a
        // Sword with the same name, so loading has to rebuild the concrete item type, not only its
        // name.
        EquipmentItem worn = CharacterLauncher.pendingCharacter.getEquippedItem(torturer.getSlot2());
        assertTrue(worn instanceof Sword);
        assertEquals(torturer.getName(), worn.getName());
    }
}
