/*
 * Builds the physical attack skills offered as cards. Each public skill factory creates a new
 * skill object and sets its pool cost, its cooldown and sometimes a priority. It then attaches
 * either a perk through setPerk or an extra effect through addEffect, and passes the result
 * through tagStrike, which adds the physical school. The perk builders are public static methods
 * of their own, and each reuses the icon reference of the skill that applies it. getStrikes calls
 * the skill factories in a fixed order, so every call returns a new list of newly built skills.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ApplyBuffIfTargetNamed;
import hu.sollaro.duelsrpg.effects2.ConditionalBuff;
import hu.sollaro.duelsrpg.effects2.ReduceCooldownPerEffectOnTarget;
import hu.sollaro.duelsrpg.effects2.RemoveShortDebuffFromEnemy;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;

import java.util.ArrayList;
import java.util.List;

public class AttackCatalogue {

    /**
     * Adds the physical school and returns the same object, so every factory can end with a single
     * return tagStrike(...) line.
     */
    private static Skill tagStrike(Skill strike) {
        strike.addSchool(SchoolTypes.physical);
        return strike;
    }

    public static Skill blindingStrike() {
        Goblin punch = new Goblin(R.drawable.y20, "Blinding Strike", 8, DamageTypes.physicalDamage);
        // The blind perk is set with setPerk, while Destroy Defense and Knockout use addEffect
        // instead; Chilling Rain in the support catalogue shows that one skill can carry both.
        punch.setPerk(new BlindStatus(1));
        punch.setPoolCost(8);
        punch.setCooldown(7);
        punch.setPriority(5);
        return tagStrike(punch);
    }

    public static Skill destroyDefense() {
        Skill destroyDefense = new Goblin(R.drawable.r4, "Destroy Defense", 4, DamageTypes.physicalDamage);
        destroyDefense.setCooldown(5);
        destroyDefense.setPoolCost(16);
        // Aims at the protection buff type with the value 4; Knockout uses the same effect class
        // against healing with 5.
        destroyDefense.addEffect(new RemoveShortDebuffFromEnemy(BuffTypes.protection, 4));
        return tagStrike(destroyDefense);
    }

    public static Skill disarmingStrike() {
        Skill disarmingStrike = new Goblin(R.drawable.y61, "Disarming Strike", 2, DamageTypes.physicalDamage);
        disarmingStrike.setPerk(disarmedEffect());
        disarmingStrike.setPoolCost(32);
        disarmingStrike.setCooldown(6);
        return tagStrike(disarmingStrike);
    }

    public static Effect disarmedEffect()
    {
        // Shares the y61 icon reference with Disarming Strike but carries its own name, Disarmed.
        return new WeakenStatus(R.drawable.y61, "Disarmed", 2);
    }

    public static Skill dualWield() {
        // Built as a Preparation, whose constructor takes only an icon and a name, so unlike the
        // other strikes it receives no number or damage type and acts only through its perk.
        Skill dualWield = new Preparation(R.drawable.y37, "Dual Wield");
        dualWield.setPerk(dualWieldEffect());
        dualWield.setCooldown(7);
        dualWield.setPoolCost(24);
        return tagStrike(dualWield);
    }

    public static Effect dualWieldEffect()
    {
        SneakSkill dualWieldEffect = new SneakSkill(R.drawable.y37, "Dual Wield", 2);
        // The perk carries two stat bonuses of 8 each, one for physical damage and one for
        // physical armor.
        dualWieldEffect.addStat(new StatValue(DamageTypes.physicalDamage, 8));
        dualWieldEffect.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        return dualWieldEffect;
    }

    public static Skill earthshock()
    {
        Creature earthshock = new Creature(R.drawable.g146, "Earthshock", 12, DamageTypes.physicalDamage);
        earthshock.setPoolCost(32);
        earthshock.setCooldown(6);
        // The unconscious status of 1 is handed to ApplyBuffIfTargetNamed together with four
        // target names given as separate arguments, so covering another kind of target means
        // adding one more string here.
        earthshock.addEffect(new ApplyBuffIfTargetNamed(
                new UnconsciousStatus(1),
                "Elemental", "Spirit", "Anomaly", "Troll"
        ));
        earthshock.setPriority(5);
        return tagStrike(earthshock);
    }

    public static Skill fierceJavelinThrow() {
        Skill fierceJavelinThrow = new Wolf(R.drawable.y63, "Fierce Javelin Throw", 20, DamageTypes.physicalDamage);
        fierceJavelinThrow.setPoolCost(16);
        fierceJavelinThrow.setCooldown(5);
        // Passes only the number 2 to ReduceCooldownPerEffectOnTarget, unlike the other extra
        // effects here, which also name a buff or debuff type.
        fierceJavelinThrow.addEffect(new ReduceCooldownPerEffectOnTarget(2));
        return tagStrike(fierceJavelinThrow);
    }

    public static Skill knockout() {
        Skill knockout = new Goblin(R.drawable.b53, "Knockout", 4, DamageTypes.physicalDamage);
        knockout.addEffect(new RemoveShortDebuffFromEnemy(BuffTypes.healing, 5));
        knockout.setPoolCost(8);
        knockout.setCooldown(4);
        return tagStrike(knockout);
    }

    public static Skill mutilate() {
        Goblin mutilate = new Goblin(R.drawable.r42, "Mutilate", 12, DamageTypes.physicalDamage);
        mutilate.setPerk(mutilateEffect());
        mutilate.setPoolCost(32);
        mutilate.setCooldown(8);
        mutilate.setPriority(4);
        return tagStrike(mutilate);
    }

    public static Effect mutilateEffect()
    {
        return new BleedStatus(
                R.drawable.r42,
                "Mutilate",
                2,
                4
        );
    }

    public static Skill punishment() {
        Goblin punishment = new Goblin(R.drawable.y19, "Punishment", 8, DamageTypes.physicalDamage);
        // ConditionalBuff pairs the wound debuff from DebuffRegistry with an unconscious status of
        // 1, where Earthshock pairs its unconscious status with a list of target names.
        punishment.addEffect(new ConditionalBuff(
                DebuffRegistry.wound,
                new UnconsciousStatus(1)
        ));
        punishment.setPoolCost(24);
        punishment.setCooldown(6);
        punishment.setPriority(5);
        return tagStrike(punishment);
    }

    /**
     * Adds the physical school once more on top of the one tagStrike already added, then appends
     * the skill to the caller's list.
     */
    private static void addStrike(Skill strike, List<Skill> strikes) {
        strike.addSchool(SchoolTypes.physical);
        strikes.add(strike);
    }

    /**
     * Returns a new ArrayList holding nine skills in the order below; each call runs every factory
     * again, so the skill objects are never shared between calls.
     */
    public static List<Skill> getStrikes() {
        ArrayList<Skill> strikes = new ArrayList<>();

        addStrike(blindingStrike(), strikes);
        addStrike(knockout(), strikes);
        addStrike(dualWield(), strikes);
        addStrike(destroyDefense(), strikes);
        addStrike(fierceJavelinThrow(), strikes);
        addStrike(disarmingStrike(), strikes);
        addStrike(punishment(), strikes);
        addStrike(earthshock(), strikes);
        addStrike(mutilate(), strikes);

        return strikes;
    }
}
