/*
 * Tests combat rules on Gladiator and CombatManager, using two plain gladiators built fresh for
 * each test and reading the report text each action leaves. Most tests run useActiveSkill,
 * usePreparation or CombatManager.resolveAction by hand and compare health, shield, effects and
 * report strings. Two start a full CombatActivity from an intent and read its log instead.
 * Registries are loaded first, and the static database and cached state are cleared after each
 * test.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.combat.CombatManager;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.battle.BattleReport;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.skill.ArmorSkill;
import hu.sollaro.duelsrpg.skill.FocusSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.util.LevelScaler;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules a fight rests on: damage against armour, blocks and misses, effect turns, traps,
 * silence and disarm, who moves first and the enemy's chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class CombatRulesTest {
    /**
     * A bare activity that serves only as the context for casting, fights and report text.
     */
    Activity activity;
    Gladiator player;
    Gladiator enemy;

    @Before
    public void setUp() {
        NewGame.loadRegistries();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new Gladiator(R.drawable.rat, "Hero", false, 89, 89, 1);
        enemy = new Gladiator(R.drawable.rat, "Foe", false, 89, 89, 1);
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    /**
     * The text of the attacker's current turn log. Tests call initTurnLog between actions so each
     * check sees only the latest action.
     */
    private String report(Gladiator attacker) {
        return attacker.getTurn().buildReport(activity);
    }

    @Test
    public void hitAddsTheDamageBonusTakesArmourOffAndHitsTheShieldFirst() {
        player.addStat(new StatValue(DamageTypes.fireDamage, 4));
        ActiveSkill staff = player.addAttack(new Sword(R.drawable.staff2, "Staff", 16, DamageTypes.fireDamage, 1));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 6));
        enemy.addShield(-10, enemy.getTurn());
        int hp = enemy.getHealth2();

        // The staff's 16 plus the +4 fire bonus, less 6 armour, gives the 14 in the report. The
        // shield took 10 of it and health only 4, so the shield is spent first.
        assertTrue(player.useActiveSkill(activity, enemy, staff));
        assertEquals("Hit with Staff\n(14) Fire Damage(-6) decreased by armor", report(player));
        assertEquals(0, enemy.getShield().getCurrent());
        assertEquals(hp - 4, enemy.getHealth2());
        // the skill on the bar keeps its own damage
        assertEquals(16, staff.getHealth3());

        player.initTurnLog();
        // With fire immunity the same hit is refused: useActiveSkill returns false and health
        // stays at hp - 4.
        enemy.addDamageImmunity(DamageTypes.fireDamage);
        assertFalse(player.useActiveSkill(activity, enemy, staff));
        assertTrue(report(player), report(player).startsWith("Staff was ineffective."));
        assertEquals(hp - 4, enemy.getHealth2());
    }

    @Test
    public void aWornRunesBoostAddsItsStatsToTheWearersHitsWhileItLasts() {
        ActiveSkill staff = player.addAttack(new Sword(R.drawable.staff2, "Staff", 16, DamageTypes.fireDamage, 1));
        Skill cleanse = player.addSkill(SkillCatalogue.cleansePoison());
        player.equipRune(RuneCatalog.createMinorPyromancerRune());
        CombatManager fight = new CombatManager(null, null, activity, player, enemy);
        // the rune fires after a Preparation: Minor Pyromancer, +2 fire
        fight.resolveAction(cleanse, player, enemy);
        int hp = enemy.getHealth2();
        // The staff's 16 plus the boost's 2 fire, with no armour on the foe, comes to 18.
        fight.resolveAction(staff, player, enemy);
        assertEquals(hp - 18, enemy.getHealth2());
    }

    @Test
    public void blocksAreUsedUpReflectsCastBackAndBlindOrEtherealMakeAttacksPointless() {
        ActiveSkill staff = player.addAttack(new Sword(R.drawable.staff2, "Staff", 16, DamageTypes.fireDamage, 1));
        int hp = enemy.getHealth2();
        // Magic Block stops the staff and is used up, so the enemy is left with no charged
        // actions.
        enemy.applyBuff(new SpellSkill(R.drawable.b35, "Magic Block", 2), enemy);
        assertFalse(player.useActiveSkill(activity, enemy, staff));
        assertEquals("Staff was blocked by Magic Block", report(player));
        assertTrue(enemy.getChargedActions().isEmpty());

        player.initTurnLog();
        // A reflect sends the attack back, and the enemy's selected move becomes the Staff.
        enemy.applyBuff(new FocusSkill(R.drawable.b35, "Mirror", 2), enemy);
        assertFalse(player.useActiveSkill(activity, enemy, staff));
        assertEquals("Staff was reflected by Mirror", report(player));
        assertEquals("Staff", enemy.getSelectedMove().getName());

        player.initTurnLog();
        player.applyDebuff(new BlindStatus(1), enemy);
        assertFalse(player.useActiveSkill(activity, enemy, staff));
        assertEquals("Staff was pointless, blind attack.", report(player));

        player.initTurnLog();
        // This removes the blind, so the next miss comes only from the ethereal form. Across all
        // four cases the enemy never loses health.
        player.clearBattleEffects();
        enemy.applyBuff(new ArmorSkill(R.drawable.b35, "Ethereal Form", 2), enemy);
        assertFalse(player.useActiveSkill(activity, enemy, staff));
        assertEquals("Staff was pointless, target is ethereal.", report(player));
        assertEquals(hp, enemy.getHealth2());
    }

    @Test
    public void anEffectLastsItsHoldersTurnsDealingItsDamageEachTurn() {
        ActiveSkill icicle = player.addAttack(new Club(R.drawable.b145, "Toss Icicle", 16, DamageTypes.frostDamage, 1));
        icicle.addOnHitEffect(SkillCatalog.icicleFreeze());
        enemy.addAttack(new Spear(R.drawable.r19, "Scratch", 1, DamageTypes.physicalDamage, 1));
        CombatManager fight = new CombatManager(null, null, activity, player, enemy);

        // Health is read after the hit, so only the effect's ticks are counted below.
        fight.resolveAction(icicle, player, enemy);
        int hp = enemy.getHealth2();
        // Icicle Freeze lands with 2 turns left. It deals 2 on each of the enemy's own actions, so
        // after two actions it is gone and a third costs nothing.
        assertEquals(2, enemy.getBattleEffects().get(0).getTurnsLeft());
        fight.resolveAction(enemy.getPrimarySkill(), enemy, player);
        assertEquals(hp - 2, enemy.getHealth2());
        fight.resolveAction(enemy.getPrimarySkill(), enemy, player);
        assertEquals(hp - 4, enemy.getHealth2());
        assertTrue(enemy.getBattleEffects().isEmpty());
        fight.resolveAction(enemy.getPrimarySkill(), enemy, player);
        assertEquals(hp - 4, enemy.getHealth2());
    }

    @Test
    public void aTrapSpringsOnTheTrappedGladiatorsMoveAndInterruptsIt() {
        Trap roots = (Trap) PresetSkills.createViciousRoots();
        enemy.placeTrap(activity, player, roots);
        assertEquals("Trap set!", report(enemy));
        assertEquals(1, player.getTraps().size());

        ActiveSkill spear = player.addAttack(new Spear(R.drawable.r19, "Spear", 12, DamageTypes.physicalDamage, 1));
        int playerHp = player.getHealth2();
        int enemyHp = enemy.getHealth2();
        // The player's own attack springs the roots the enemy set. The player takes 12 poison, the
        // spear is interrupted, the enemy is untouched and the trap is removed.
        assertFalse(player.useActiveSkill(activity, enemy, spear));
        assertEquals("Triggered Trap: Vicious Roots\nHero suffered (12) Poison Damage\nSpear was interrupted", report(player));
        assertEquals(playerHp - 12, player.getHealth2());
        assertEquals(enemyHp, enemy.getHealth2());
        assertTrue(player.getTraps().isEmpty());
        // the roots knock the player out
        assertFalse(player.isReadyToFight());
    }

    @Test
    public void silenceStopsCreatureSkillsAndDisarmGoblinSkills() {
        ActiveSkill staff = player.addAttack(new Sword(R.drawable.staff2, "Staff", 16, DamageTypes.fireDamage, 1));
        Skill spear = player.addSkill(new Spear(R.drawable.r19, "Spear", 12, DamageTypes.physicalDamage, 1).getStats());
        player.applyDebuff(new MarkStatus(R.drawable.b35, "Mute", 2), enemy);
        // tryCast returns null when the skill may be cast, and the refusal text otherwise. Mute
        // blocks the staff but not the spear skill, and Disarm blocks them the other way round.
        assertEquals("You are silenced.", player.tryCast(staff, "test"));
        assertNull(player.tryCast(spear, "test"));

        player.clearBattleEffects();
        player.applyDebuff(new WeakenStatus(R.drawable.b35, "Disarm", 2), enemy);
        assertNull(player.tryCast(staff, "test"));
        assertEquals("You are disarmed.", player.tryCast(spear, "test"));
    }

    @Test
    public void anEnemyThatStrikesFirstMovesBeforeThePlayerOthersWait() {
        // The fight screen needs a playing gladiator in the database, so the hero is stored and
        // marked as playing first.
        GladiatorDatabase db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.insertGladiator(player);
        db.setAsPlayingPlayer(player);

        CombatActivity first = fight(EnemyCatalog.createFrostElemental());
        ViewGroup log = first.findViewById(R.id.logsContainer);
        // its registered chooser (DoubleStrikeStrategy) picks move 1 over the primary attack
        assertEquals("Preparation with Prepare: Ice Shielding",
                ((TextView) log.getChildAt(0).findViewById(R.id.gui_log_entry_tv)).getText().toString());

        // The rat does not strike first, so its log is still empty after the same 30 seconds.
        CombatActivity waits = fight(EnemyCatalog.createGiantRat());
        assertEquals(0, ((ViewGroup) waits.findViewById(R.id.logsContainer)).getChildCount());
    }

    @Test
    public void theInfectorPanicsMoreOnceItsHealthIsLow() {
        Gladiator infector = EnemyCatalog.createCultistInfector();
        // Added the way a turn start would add it, so chooseAction can run outside a fight.
        infector.addEffect(GameConfig.DEFAULT_CONFIG.createTurnEffect(infector));
        int[] panics = new int[2];
        for (int low = 0; low < 2; low++) {
            for (int i = 0; i < 20; i++) {
                if (infector.getController().chooseAction(infector, player).getName().equals("Panic!")) {
                    panics[low]++;
                }
            }
            // 35 health down to 20, below the Xodrite Lab Gloves' 25
            infector.changeHp(15);
        }
        // There are twenty picks at full health, then twenty after changeHp(15) takes health from
        // 35 to 20. The chooser must not always panic at first, and must panic more often once
        // low.
        assertTrue(panics[0] < 20);
        assertTrue(panics[1] > panics[0]);
    }

    @Test
    public void aDisarmedPlayerWithNothingToCastPassesItsTurnsUntilTheDisarmEnds() {
        ActiveSkill spear = player.addAttack(new Spear(R.drawable.r19, "Spear", 12, DamageTypes.physicalDamage, 1));
        Skill hope = player.addSkill(SkillCatalogue.hope());
        enemy.addAttack(new Spear(R.drawable.r19, "Scratch", 1, DamageTypes.physicalDamage, 1));
        CombatManager fight = new CombatManager(null, null, activity, player, enemy);
        fight.resolveAction(hope, player, enemy);
        // the Troll's Disarm while Hope cools down
        player.applyDebuff(new WeakenStatus(R.drawable.y61, "Disarmed", 2), enemy);
        // Hope was cast first and is cooling down, so with the spear disarmed the player has
        // nothing to cast.
        assertEquals("You are disarmed.", player.tryCast(spear, "test"));

        // not ready, so CombatManager.runNextStep passes the turn (startActionTask(-1))
        assertFalse(player.isReadyToFight());
        fight.resetLog();
        // A null move is how a passed turn is resolved. It is logged as the "cannot cast" line.
        fight.resolveAction(null, player, enemy);
        BattleReport passed = (BattleReport) fight.getLogEntries().get(0);
        assertEquals("Hero cannot cast any skill in this turn.", passed.buildReport(activity));
        fight.performAction();
        // Two passed turns run out the 2-turn Disarm, after which the spear can be cast again.
        fight.resolveAction(null, player, enemy);
        fight.performAction();
        assertTrue(player.isReadyToFight());
        assertNull(player.tryCast(spear, "test"));
    }

    @Test
    public void aSkillsHealAddsTheHealingPowerItsShieldGainTheShieldingPowerAndNeitherTurnsIntoALoss() {
        // The Purple Gem Ring brings healing power below zero, as the next check requires.
        Gladiator hero = new Gladiator(R.drawable.rat, "Hero", false, 89, 89, 5);
        Skill hope = hero.addSkill(SkillCatalogue.hope());
        hero.equipItem(ItemCatalog4.createPurpleGemRing());
        int power = hero.getStatBonus(GameConfig.getHealingPower());
        assertTrue(power < 0);
        // changeHp takes its argument away, so health drops to 1 and leaves room for the whole
        // heal.
        hero.changeHp(hero.getHealth2() - 1);
        hero.usePreparation(activity, enemy, (Preparation) hope);
        // The groups are the total, the base and the power. The total must equal the base plus the
        // negative power, and the final health must be 1 plus the total.
        Matcher healed = Pattern.compile("Healed (\\d+) = \\((\\d+)\\) \\+ \\((-?\\d+) from healing power\\)").matcher(report(hero));
        assertTrue(report(hero), healed.find());
        assertEquals(power, Integer.parseInt(healed.group(3)));
        assertEquals(Integer.parseInt(healed.group(2)) + power, Integer.parseInt(healed.group(1)));
        assertEquals(1 + Integer.parseInt(healed.group(1)), hero.getHealth2());

        hero.addStat(new StatValue(DamageTypes.shieldingPower, 3));
        Skill meditation = hero.addSkill(SkillCatalogue.meditation());
        // The scaled Meditation describes its gain as base plus shielding power. Casting it must
        // give a shield of their sum, with a positive power part after the +3 stat.
        Matcher gain = Pattern.compile("Gain \\((\\d+)\\) \\+ \\((\\d+) from shielding power\\)").matcher(LevelScaler.scaleSkill(meditation, hero.getLevel()).getSpecial().describe(hero));
        assertTrue(gain.find());
        hero.initTurnLog();
        hero.usePreparation(activity, enemy, (Preparation) meditation);
        int shield = Integer.parseInt(gain.group(1)) + Integer.parseInt(gain.group(2));
        assertTrue(gain.group(2), Integer.parseInt(gain.group(2)) > 0);
        String log = report(hero);
        assertTrue(log, log.contains("Gained (" + shield + ") shield"));
        assertEquals(shield, hero.getShield().getCurrent());

        // A power of -500 would turn a heal into a loss. Instead heal(-40) must leave health where
        // it was.
        hero.addStat(new StatValue(DamageTypes.healingPower, -500));
        hero.changeHp(10);
        int hp = hero.getHealth2();
        hero.heal(-40, hero.getTurn());
        assertEquals(hp, hero.getHealth2());
    }

    @Test
    public void burnAndSiphonTakeHealthWhateverManaIsLeft() {
        // The tank's mana is emptied first, so the burn and siphon find none. Together they and
        // the two hits take 412, leaving 488 of 900.
        Gladiator tank = new Gladiator(R.drawable.rat, "Tank", false, 900, 89, 1);
        tank.changeMp(tank.getStamina());
        Gladiator demon = EnemyCatalog.stormCasterDemon();
        demon.useActiveSkill(activity, tank, (ActiveSkill) demon.getPrimarySkill());
        enemy.useActiveSkill(activity, tank, (ActiveSkill) enemy.addSkill(SkillCatalog.createMassiveBallLightning()));
        // hits of 60 and 12, a siphon of 300 and a burn of 40, with no mana left
        assertEquals(report(demon) + report(enemy), 900 - 60 - 300 - 12 - 40, tank.getHealth2());
    }

    @Test
    public void aMoveIsCastForTheCostItIsCheckedAgainst() {
        Gladiator hero = new Gladiator(R.drawable.rat, "Hero", false, 89, 89, 5);
        Skill hope = hero.addSkill(SkillCatalogue.hope());
        // changeMp takes its argument away. With pool 10 and cost 4, changeMp(7) leaves 3 and the
        // cast is refused. changeMp(-1) then brings it back to 4, and the cast spends it to 0.
        hero.changeMp(hero.getAvailablePool() - hope.getPoolCost() + 1);
        assertEquals("Not enough Mana.", hero.tryCast(hope, "test"));
        hero.changeMp(-1);
        assertNull(hero.tryCast(hope, "test"));
        hero.usePreparation(activity, enemy, (Preparation) hope);
        assertEquals(0, hero.getAvailablePool());
    }

    @Test
    public void everyCatalogueEnemyFightsAFewTurnsAgainstAPlayerWhoTrapsAndCurses() throws Exception {
        // Every public no-argument method on either catalogue that returns a Gladiator is found
        // through reflection, so a new enemy is covered without being listed here.
        List<String> failed = new ArrayList<>();
        for (Class<?> catalogue : new Class<?>[]{EnemyCatalog.class, MonsterCatalog.class}) {
            for (Method factory : catalogue.getMethods()) {
                if (factory.getReturnType() != Gladiator.class || factory.getParameterCount() != 0) {
                    continue;
                }
                // the choosers roll, so each fight is played a few times
                for (int i = 0; i < 3; i++) {
                    Gladiator hero = new Gladiator(R.drawable.rat, "Hero", false, 89, 89, 1);
                    hero.addAttack(new Spear(R.drawable.r19, "Spear", 12, DamageTypes.physicalDamage, 1));
                    // The moves are tried in this order: the trap, Judgement, then the spear.
                    Skill[] moves = {hero.addSkill(PresetSkills.createViciousRoots()),
                            hero.addSkill(SkillCatalog.createJudgement()), hero.getPrimarySkill()};
                    Gladiator foe = (Gladiator) factory.invoke(null);
                    CombatManager fight = new CombatManager(null, null, activity, hero, foe);
                    // the chooser as CombatManager.beginTurn hands it over and performAction asks it
                    foe.addEffect(GameConfig.DEFAULT_CONFIG.createTurnEffect(foe));
                    // A RuntimeException is recorded under the factory's name and that enemy's
                    // remaining repeats are skipped. This way one run lists every failing enemy.
                    try {
                        for (int turn = 0; turn < 6; turn++) {
                            // the player's first castable move, or its turn passed (runNextStep)
                            Skill move = null;
                            for (Skill m : moves) {
                                if (move == null && hero.isReadyToFight() && hero.canUse(m)) {
                                    move = m;
                                }
                            }
                            // resolveAction plays the hero's move or passed turn, then
                            // performAction lets the foe's chooser answer. Each fight runs for six
                            // rounds.
                            fight.resolveAction(move, hero, foe);
                            fight.performAction();
                        }
                    } catch (RuntimeException e) {
                        failed.add(factory.getName() + ": " + e);
                        break;
                    }
                }
            }
        }
        // Comparing with an empty list shows all the recorded failures in the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }

    /**
     * Starts CombatActivity with the foe as the "enemy" extra.
     */
    private CombatActivity fight(Gladiator foe) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombatActivity.class).putExtra("enemy", foe);
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, intent).setup().get();
        // Lets 30 seconds of main-looper time pass, so any opening move runs and is logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        return combat;
    }
}
