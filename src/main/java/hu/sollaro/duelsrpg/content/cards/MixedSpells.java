/*
 * Builds six spells, and applyDefaults and addSpell both tag every one with the lightning school.
 * Each public factory creates a fresh skill from Creature, Goblin or Preparation and sets its pool
 * cost, cooldown and one added effect. Two of them also attach a companion Effect built by
 * shieldDisruptionEffect or stormcallerEffect. getSpells collects all six in a fixed order.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.effects2.ConditionalBuff;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetNameMatches;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.effects2.ShieldPercentGain;
import hu.sollaro.duelsrpg.effects2.SiphonShieldFromEnemy;
import hu.sollaro.duelsrpg.effects2.SiphonShieldToHealth;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.status.FreezeStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;

import java.util.ArrayList;
import java.util.List;

public class MixedSpells {
    private static Skill applyDefaults(Skill skill) {
        skill.setType(SchoolTypes.lightning);
        return skill;
    }

    public static Skill manaBlast() {
        Skill skill = new Creature(R.drawable.y35, "Mana Blast",
                8, DamageTypes.lightningDamage);
        // Pool cost is zero, the only free spell in this file. Its effect is SiphonShieldToHealth
        // with 16 and 80.
        skill.setPoolCost(0);
        skill.setCooldown(4);
        skill.addEffect(new SiphonShieldToHealth(16, 80));
        applyDefaults(skill);
        return skill;
    }

    public static Skill natureJudgement() {
        Skill skill = new Creature(R.drawable.y9, "Nature's Judgement",
                12, DamageTypes.lightningDamage);
        skill.setPoolCost(48);
        skill.setCooldown(10);
        skill.addEffect(
                new IncreaseDamageIfTargetNameMatches(250,
                        "Abomination", "Mutant", "Sick", "Diseased")
        );
        applyDefaults(skill);
        return skill;
    }

    public static Skill shieldDisruption() {
        Creature creature = new Creature(R.drawable.y128, "Shield Disruption", 8, DamageTypes.lightningDamage);
        creature.setPoolCost(40);
        creature.setCooldown(5);
        // RemoveEnemyShield gets 100 and 16, and the freeze status attached below also lowers
        // shieldingPower by 4.
        creature.addEffect(new RemoveEnemyShield(100, 16));
        creature.getDebuffValue(shieldDisruptionEffect());
        creature.setLevel(5);
        applyDefaults(creature);
        return creature;
    }

    public static Skill slow() {
        // This is the only factory built on Goblin instead of Creature. Its conditional buff is
        // keyed on BuffTypes.haste, not on a DebuffRegistry entry.
        Goblin goblin = new Goblin(R.drawable.y159, "Slow", 8, DamageTypes.lightningDamage);
        goblin.setPoolCost(32);
        goblin.setCooldown(5);
        goblin.addEffect(
                new ConditionalBuff(BuffTypes.haste, new UnconsciousStatus(1))
        );
        goblin.setLevel(5);
        applyDefaults(goblin);
        return goblin;
    }

    public static Skill stealShield() {
        Skill skill = new Creature(R.drawable.y129, "Steal Shield", 8, DamageTypes.lightningDamage);
        skill.setPoolCost(40);
        skill.setCooldown(6);
        skill.addEffect(new SiphonShieldFromEnemy(8));
        applyDefaults(skill);
        return skill;
    }

    public static Skill stormcaller() {
        // A Preparation held in a Skill variable, so only Skill methods are called on it.
        // ShieldPercentGain takes a float, here 1f.
        Skill skill = new Preparation(R.drawable.y155, "Stormcaller");
        skill.setPoolCost(32);
        skill.setCooldown(12);
        skill.addEffect(new ShieldPercentGain(1f));
        skill.getDebuffValue(stormcallerEffect());
        applyDefaults(skill);
        return skill;
    }

    public static Effect shieldDisruptionEffect() {
        // The 5 is passed through unchanged. The -4 StatValue lowers shieldingPower on whatever
        // carries this status.
        FreezeStatus status = new FreezeStatus(R.drawable.y128, "Shield Disruption", 5);
        status.addStat(new StatValue(DamageTypes.shieldingPower, -4));
        return status;
    }

    public static Effect stormcallerEffect() {
        // Passive for Stormcaller that adds 6 lightningDamage. A new one is built on every call,
        // so spell instances never share it.
        PassiveSkill passive = new PassiveSkill(R.drawable.y155, "Stormcaller", 12);
        passive.addStat(new StatValue(DamageTypes.lightningDamage, 6));
        return passive;
    }

    private static void addSpell(Skill skill, List<Skill> list) {
        // Repeats the lightning school set in applyDefaults, so every listed spell is lightning
        // even if a factory's own tagging changes.
        skill.setType(SchoolTypes.lightning);
        list.add(skill);
    }

    /**
     * Returns a new list of newly built skills on each call, in the order of the calls below.
     */
    public static List<Skill> getSpells() {
        ArrayList<Skill> list = new ArrayList<>();

        addSpell(natureJudgement(), list);
        addSpell(shieldDisruption(), list);
        addSpell(stealShield(), list);
        addSpell(manaBlast(), list);
        addSpell(stormcaller(), list);
        addSpell(slow(), list);
        return list;
    }
}
