/*
 * Checks that tapping a duel on the map opens its dialog. The dialog's start button must launch
 * the combat activity for a result, with is_duel set and the duel's first enemy in the enemy
 * extra. A second test opens two characters' maps in one process and checks that the second
 * character's duel also starts with its own gladiator on the player side.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dialog.duel.DuelInstanceDialog;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.duels.DuelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The Map shows the duels on offer; a duel's dialog starts the fight against its enemy. */
@RunWith(RobolectricTestRunner.class)
public class DuelStartJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void duelDialogStartsCombatAgainstTheDuelsEnemy() {
        MainActivity main = NewGame.openMap("Maximus", 4);
        ViewGroup duels = main.findViewById(R.id.map_givers_container);
        // Level 4 must offer at least one duel, or the test has nothing to tap.
        assertTrue(duels.getChildCount() > 0);
        DuelView view = (DuelView) duels.getChildAt(0);
        Duel duel = view.getDuel();
        view.performClick();
        // Idling lets the click's dialog appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        DuelInstanceDialog dialog = (DuelInstanceDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.start_duel_btn).performClick();

        // The start is taken from the shadow's queue of activities started for a result.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CombatActivity.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getBooleanExtra("is_duel", false));
        Gladiator enemy = (Gladiator) started.intent.getSerializableExtra("enemy");
        // Compared by name, since the extra need not be the same object as the duel's enemy.
        assertEquals(duel.getEnemies().get(0).getName(), enemy.getName());
        // the first fighter is the player's own gladiator, so no stand-in is passed
        assertFalse(started.intent.hasExtra("npc_as_player"));
    }

    @Test
    public void aSecondCharacterOfTheProcessFightsItsMapDuelAsItself() {
        NewGame.openMap("Maximus", 4);
        // Going back to selection between the two maps makes Lucius the playing character, which
        // is the case under test.
        NewGame.openSelection();
        Intent started = NewGame.startFirstDuel(NewGame.openMap("Lucius", 4));
        // the duel's player side is the character playing now, not the one that opened the map first
        assertFalse(started.hasExtra("npc_as_player"));
    }
}
