/*
 * Robolectric tests that drive CombatActivity on a paused main looper. Each test puts an "enemy"
 * extra into an Intent, builds the activity and idles the looper so queued turn steps run. It then
 * clicks move, consumable or dialog views and reads the log container, the health and mana bars
 * and the result text. Any player the fight should use is stored through playAs before the
 * activity is built, since the activity is created afterwards. The turn loops stop once the leave
 * container shows and have a turn cap, so a fight that never ends fails the result assertion
 * instead of hanging.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.skill.SkillDialog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.combat.MoveGUI;
import hu.sollaro.duelsrpg.gui.log.CombatLogEntryGUI;
import hu.sollaro.duelsrpg.gui.progress_view.ProgressView;
import hu.sollaro.duelsrpg.dialogs.BuffSelectDialog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * The duel's fight: the player taps moves, the enemy answers, the log reads, leaving returns
 * the result; consumables and the helper spirits on the side.
 */
@RunWith(RobolectricTestRunner.class)
public class CombatTest {
    @Before
    public void setUp() {
        // Runs before every test, so each test has the registries loaded no matter which test ran
        // before it.
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so tests that save players, fight tries or preferences do not
        // depend on run order.
        AppState.reset();
    }

    @Test
    public void duelIsFoughtToAWinnerAndTheResultSaved() {
        // openMap and startFirstDuel return the duel Intent, and the same Intent is read again
        // below for its "enemy" extra.
        MainActivity main = NewGame.openMap("Maximus", 4);
        Intent duel = NewGame.startFirstDuel(main);
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, duel).setup().get();
        // idleFor moves the paused looper's clock 30 seconds ahead and runs every task posted
        // within that span, so delayed combat steps finish before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        ViewGroup moves = combat.findViewById(R.id.movesGUI).findViewById(R.id.moves_container);
        ViewGroup log = combat.findViewById(R.id.logsContainer);
        ProgressView enemyHp = combat.findViewById(R.id.enemyGladiatorGUI).findViewById(R.id.gui_gladiator_hp_bar);
        // Enemy HP text and log size are captured before the first move, so the hit and the
        // enemy's reply can be measured against them.
        String enemyFull = enemyHp.getText();
        int before = log.getChildCount();
        ((MoveGUI) moves.getChildAt(0)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // The first entry added after the click sits at index `before` and must be the player's
        // hit, named after the move in slot 0.
        String hit = ((TextView) log.getChildAt(before).findViewById(R.id.gui_log_entry_tv)).getText().toString();
        assertTrue(hit, hit.startsWith("Hit with " + ((MoveGUI) moves.getChildAt(0)).getMove().getName()));
        assertNotEquals(enemyFull, enemyHp.getText());
        // the enemy answered with a move of its own
        assertTrue(log.getChildAt(log.getChildCount() - 1) instanceof CombatLogEntryGUI);
        // More than one new entry means the player's hit plus at least one entry from the enemy's
        // turn.
        assertTrue(log.getChildCount() > before + 1);

        View leave = combat.findViewById(R.id.leave_combat_cont);
        // Keeps pressing the first move for at most 100 turns. If the leave container never
        // becomes visible, the result-text assertion below fails.
        for (int turn = 0; turn < 100 && leave.getVisibility() != View.VISIBLE; turn++) {
            moves.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        }
        String result = ((TextView) combat.findViewById(R.id.has_won_tv)).getText().toString();
        assertTrue(result, result.startsWith("Fight has ended. Winner: "));
        // Either outcome is accepted; the rest of the test checks that the returned extras and the
        // database agree with whichever side won.
        boolean won = result.equals("Fight has ended. Winner: Maximus");

        // Under Robolectric this advances the simulated clock by three seconds rather than
        // blocking, so time-based checks in the activity see that time pass before the leave tap.
        SystemClock.sleep(3000);
        combat.findViewById(R.id.leave_combat_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(combat).getResultCode());
        Intent back = shadowOf(combat).getResultIntent();
        // The default is !won, so a missing extra fails the assertion in both the win and the loss
        // case.
        assertEquals(won, back.getBooleanExtra("from_combat_player_won", !won));
        Gladiator enemy = (Gladiator) duel.getSerializableExtra("enemy");
        assertEquals(enemy.getName(), back.getStringExtra("from_combat_enemy"));
        GladiatorDatabase db = GladiatorDatabase.getInstance(combat);
        Gladiator player = combat.getConfig();
        // A win must add the enemy to the defeated list and record zero tries; a loss records one
        // try and no defeat.
        assertEquals(won, db.loadDefeatedEnemies(player, db.getReadableDatabase()).contains(enemy.getName()));
        assertEquals(won ? 0 : 1, db.getFightTries(player, player, enemy.getName()));
    }

    /**
     * Inserts the gladiator and marks it as the playing player; call it before fightRat so the
     * activity is built after the player is stored.
     */
    private static GladiatorDatabase playAs(Gladiator owner) {
        GladiatorDatabase db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.insertGladiator(owner);
        db.setAsPlayingPlayer(owner);
        return db;
    }

    /** A fight against the Giant Rat, which waits for the player's first move. */
    private static CombatActivity fightRat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombatActivity.class)
                .putExtra("enemy", EnemyCatalog.createGiantRat());
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, intent).setup().get();
        // Idling before returning lets the opening tasks run, so callers start with the fight
        // waiting for the first move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        return combat;
    }

    /**
     * Returns the text of the newest log entry. getChildAt returns null on an empty log, so this
     * needs at least one entry.
     */
    private static String lastEntry(CombatActivity combat) {
        ViewGroup log = combat.findViewById(R.id.logsContainer);
        return ((TextView) log.getChildAt(log.getChildCount() - 1).findViewById(R.id.gui_log_entry_tv)).getText().toString();
    }

    @Test
    public void newCharacterBeatsTheTutorialRatWithTheStartingKitsSword() {
        NewGame.create("Maximus");
        CombatActivity combat = fightRat();
        ViewGroup moves = combat.findViewById(R.id.movesGUI).findViewById(R.id.moves_container);
        assertEquals("Training Sword", ((MoveGUI) moves.getChildAt(0)).getMove().getName());

        View leave = combat.findViewById(R.id.leave_combat_cont);
        // Capped at ten turns: the new character must win with Training Sword hits within ten
        // presses, or the winner assertion fails.
        for (int turn = 0; turn < 10 && leave.getVisibility() != View.VISIBLE; turn++) {
            moves.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        }
        assertEquals("Fight has ended. Winner: Maximus", ((TextView) combat.findViewById(R.id.has_won_tv)).getText().toString());
    }

    @Test
    public void eachFurtherConsumableIsWeakerAndTheStackRunsOut() {
        Gladiator owner = new Gladiator("portrait0", "Owner", false, 89, 89, 1);
        owner.addItem(ItemCatalog2.createMinorHealingPotion(2));
        // The owner is wounded by 50 before being stored, so both potions report healing against
        // missing health.
        owner.dealDamage(50, owner.getTurn());
        playAs(owner);
        CombatActivity combat = fightRat();
        ViewGroup consumables = combat.findViewById(R.id.consumablesGUI).findViewById(R.id.moves_container);

        consumables.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The owner holds a stack of two potions; the first use reports a heal of 16.
        assertEquals("Consumed Potion: Minor Healing\nSpecial: Healed (16)", lastEntry(combat));
        consumables.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // 27 % weaker: 16 * 0.73
        assertEquals("Consumed Potion: Minor Healing\nSpecial: Healed (11)", lastEntry(combat));
        // After the second use the stack of two is spent and its slot is gone from the bar.
        assertEquals(0, consumables.getChildCount());
    }

    /** Holding a skill or a consumable and letting go shows its details and neither casts nor uses it. */
    @Test
    public void longPressOnASkillOrAConsumableShowsItsDetailsAndSpendsNothing() {
        Gladiator owner = new Gladiator("portrait0", "Owner", false, 89, 89, 1);
        owner.addItem(ItemCatalog2.createMinorHealingPotion(2));
        playAs(owner);
        CombatActivity combat = fightRat();
        ViewGroup log = combat.findViewById(R.id.logsContainer);
        int entries = log.getChildCount();

        for (int bar : new int[]{R.id.movesGUI, R.id.consumablesGUI}) {
            View slot = ((ViewGroup) combat.findViewById(bar).findViewById(R.id.moves_container)).getChildAt(0);
            // DOWN at time 0, then a one-second idle while the finger is held, then UP at 1000 ms.
            // This makes a long press, not a tap, on each bar's first slot.
            slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            slot.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertTrue(ShadowDialog.getLatestDialog() instanceof SkillDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The private "player" field is read by reflection; a quantity still at 2 shows neither
        // long press used a potion.
        assertEquals(2, ((Gladiator) ReflectionHelpers.getField(combat, "player")).getConsumables().get(0).getQuantity2());
        assertEquals(entries, log.getChildCount());
    }

    @Test
    public void helperSpiritsAreOfferedOnceAfterFiveLostTries() {
        Gladiator owner = new Gladiator("portrait0", "Owner", false, 89, 89, 1);
        GladiatorDatabase db = playAs(owner);
        // Five recorded tries by the owner against the rat meet the condition under which the
        // helper dialog is offered.
        for (int i = 0; i < 5; i++) {
            db.insertFightTry(owner, owner, EnemyCatalog.createGiantRat().getName());
        }
        CombatActivity combat = fightRat();
        ViewGroup moves = combat.findViewById(R.id.movesGUI).findViewById(R.id.moves_container);

        // The first move click opens the BuffSelectDialog, which must be answered before the fight
        // goes on.
        moves.getChildAt(0).performClick();
        Dialog spirits = ShadowDialog.getLatestDialog();
        assertTrue(spirits instanceof BuffSelectDialog);
        ((ViewGroup) spirits.findViewById(R.id.helperBuffsCont)).getChildAt(0).performClick();
        spirits.findViewById(R.id.select_buffs_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ViewGroup log = combat.findViewById(R.id.logsContainer);
        String spirit = ((TextView) log.getChildAt(0).findViewById(R.id.gui_log_entry_tv)).getText().toString();
        assertTrue(spirit, spirit.startsWith("Ancient Spirit\n"));

        moves.getChildAt(0).performClick();
        // After one offer, a second move click must not open a new dialog, so the latest dialog is
        // still the same instance.
        assertSame(spirits, ShadowDialog.getLatestDialog());
    }

    /** Each fighter's health and mana bars read the numbers the fighter has. */
    private static void assertBarsShowTheFighters(CombatActivity combat) {
        // The two strings double as the names of the private fields read by reflection and select
        // which bar container to check.
        for (String side : new String[]{"player", "enemy"}) {
            Gladiator fighter = ReflectionHelpers.getField(combat, side);
            View gui = combat.findViewById(side.equals("player") ? R.id.playerGladiatorGUI : R.id.enemyGladiatorGUI);
            String hp = ((ProgressView) gui.findViewById(R.id.gui_gladiator_hp_bar)).getText();
            String mana = ((ProgressView) gui.findViewById(R.id.gui_gladiator_pool_bar)).getText();
            // The leading space in the expected suffix keeps a current value of 5 from matching a
            // bar that reads 15 / 89.
            assertTrue(hp, hp.endsWith(" " + fighter.getHp().getCurrent() + " / " + fighter.getHp().getMaximum2()));
            assertTrue(mana, mana.endsWith(" " + fighter.getPool().getCurrent() + " / " + fighter.getPool().getMaximum2()));
        }
    }

    @Test
    public void barsShowTheFightersWhenTheEnemyMovesFirstAndASpecialBurns() {
        // as on a phone, a background task runs once the screen is up
        ShadowPausedAsyncTask.overrideExecutor(new Handler(Looper.getMainLooper())::post);
        Gladiator owner = new Gladiator("portrait0", "Owner", false, 89, 89, 1);
        owner.addSkill(SkillCatalog.createMassiveBallLightning());
        playAs(owner);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombatActivity.class)
                .putExtra("enemy", EnemyCatalog.createCultistInfector()).putExtra("npc_as_player", owner);
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // the Infector's first move is on the log and on the bars
        assertTrue(((ViewGroup) combat.findViewById(R.id.logsContainer)).getChildCount() > 1);
        assertBarsShowTheFighters(combat);

        // Massive Ball Lightning's Burn (40) finishes the Infector (35)
        ((ViewGroup) combat.findViewById(R.id.movesGUI).findViewById(R.id.moves_container)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertBarsShowTheFighters(combat);
        assertEquals("Fight has ended. Winner: Owner", ((TextView) combat.findViewById(R.id.has_won_tv)).getText().toString());
    }
}
