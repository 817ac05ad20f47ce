/*
 * Opens the map for the playtest character at level 4 and starts the first duel. It then ends the
 * combat activity in one of three ways and feeds the combat's result intent back to the main
 * activity. Finally it checks the gold, the saved gladiator and the map's remaining duels. fight
 * stores the started duel in a field, so tests can compare against its rating and name.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialogs2.RewardDialog;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.dialog.tip.TipDialog;
import hu.sollaro.duelsrpg.gui.duels.DuelView;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fight's result comes back to the Map: a win pays the duel's rating in gold, saves it and
 * retires the duel; a loss or an abort (back, Abort) shows Death's tip. The playtest character ends fights with its debug
 * long-presses (your portrait: win, the enemy's: loss).
 */
@RunWith(RobolectricTestRunner.class)
public class DuelResultsJobTest {
    /**
     * main is opened fresh in setUp for every test; duel is filled in by fight.
     */
    MainActivity main;
    Duel duel;

    @Before
    public void setUp() {
        NewGame.loadRegistries();
        main = NewGame.openMap("playtest", 4);
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    /** Starts the first duel on the map, ends the fight as given and hands the result to the map. */
    private void fight(Consumer<CombatActivity> end) {
        // The duel is read from the first view before the fight, since a win removes that duel
        // from the container.
        duel = ((DuelView) ((ViewGroup) main.findViewById(R.id.map_givers_container)).getChildAt(0)).getDuel();
        Intent started = NewGame.startFirstDuel(main);
        // Combat is built from the exact intent the map sent, so it sees the same extras.
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, started).setup().get();
        end.accept(combat);
        // Robolectric does not pass results between activities, so the combat's result intent is
        // delivered to main against the same start intent.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(combat).getResultIntent());
        // A second of looper time lets the map show its reward or tip dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void winPaysTheRatingAndRetiresTheDuel() {
        int gold = main.getConfig().getGold();
        fight(combat -> combat.findViewById(R.id.playerGladiatorGUI).performLongClick());

        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
        // Gold rises by exactly the duel's rating, both in memory and in the saved gladiator.
        assertEquals(gold + duel.getRating(), main.getConfig().getGold());
        Gladiator saved = GladiatorDatabase.getInstance(main).loadPlayingGladiator();
        assertEquals(gold + duel.getRating(), saved.getGold());
        ViewGroup duels = main.findViewById(R.id.map_givers_container);
        // No duel left on the map may share the fought duel's name.
        for (int i = 0; i < duels.getChildCount(); i++) {
            assertNotEquals(duel.getName(), ((DuelView) duels.getChildAt(i)).getDuel().getName());
        }
    }

    @Test
    public void lossShowsDeathsTipAndPaysNothing() {
        int gold = main.getConfig().getGold();
        fight(combat -> combat.findViewById(R.id.enemyGladiatorGUI).performLongClick());

        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertEquals(gold, main.getConfig().getGold());
    }

    @Test
    public void abortingTheFightShowsDeathsTipAndPaysNothing() {
        int gold = main.getConfig().getGold();
        fight(combat -> {
            // Back alone only opens a dialog; its Abort button is what ends the fight.
            combat.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.abort_btn).performClick();
            // The abort result carries the from_combat_abort extra, and the map then responds as
            // it does to a loss.
            assertTrue(shadowOf(combat).getResultIntent().hasExtra("from_combat_abort"));
        });

        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertEquals(gold, main.getConfig().getGold());
    }
}
