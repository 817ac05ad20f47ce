/*
 * Builds the frost-school card set. Each public Skill factory assembles a fresh spell from a base
 * kind (Creature, Preparation or Trap), sets its pool cost, cooldown and effects, and on some also
 * a level or price. It then stamps the frost school through applyDefaults. The companion Effect
 * factories build the status or passive object a spell carries, and the spell factories call them.
 * getSpells calls the ten spell factories in a fixed order and collects what they return.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.effects2.ApplyBuffIfTargetNamed;
import hu.sollaro.duelsrpg.effects2.ConditionalBuff;
import hu.sollaro.duelsrpg.effects2.DecreaseTurns;
import hu.sollaro.duelsrpg.effects2.EnemyShieldGain;
import hu.sollaro.duelsrpg.effects2.RemoveDebuffs;
import hu.sollaro.duelsrpg.effects2.RemoveShortDebuffFromEnemy;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.trap.Trap;

import java.util.ArrayList;
import java.util.List;

public class FrostSpells {
    /**
     * Mutates the skill in place and returns it. Every factory calls this as its last change
     * before returning, so any school set earlier on the skill is overwritten with frost.
     */
    private static Skill applyDefaults(Skill skill) {
        skill.setType(SchoolTypes.frost);
        return skill;
    }

    /**
     * Built as a Trap rather than a cast skill. It carries an Interrupt, registers Creature.class
     * as its trigger, and points its trap effect at the MarkStatus from antiMagicShacklesEffect.
     */
    public static Skill antiMagicShackles() {
        Trap trap = new Trap(R.drawable.b215,
                "Anti Magic Shackles");
        trap.addEffect(new Interrupt());
        trap.setCooldown(12);
        trap.setPoolCost(24);
        trap.addTrigger(Creature.class);
        // antiMagicShacklesEffect constructs a new MarkStatus on each call, so two trap instances
        // never share one status object.
        trap.getTrapEffect().setTarget(antiMagicShacklesEffect());
        trap.setLevel(7);
        applyDefaults(trap);
        return trap;
    }

    /**
     * Besides the slow itself, this status carries a negative StatValue that lowers manaRegen by
     * 2.
     */
    public static Effect frostBoltChilled() {
        SlowStatus status = new SlowStatus(R.drawable.b11,
                "Frost Bolt's Chilled", 1, 1);
        status.addStat(new StatValue(DamageTypes.manaRegen, -2));
        return status;
    }

    public static Skill conjureFrost() {
        Preparation preparation = new Preparation(R.drawable.b52, "Conjure Frost");
        preparation.setPoolCost(8);
        preparation.setCooldown(1);
        preparation.addEffect(new EnemyShieldGain(20, DebuffRegistry.freezing));
        // Hands over a fresh Conjure Frost passive (+4 frostDamage), next to the EnemyShieldGain
        // effect keyed on the freezing debuff.
        preparation.getDebuffValue(conjureFrostEffect());
        preparation.setLevel(0);
        // Price scales with the shared default config, so a base price of 10 gives 150. Only
        // Conjure Frost and Frozen Soul set a price in this file.
        preparation.setPrice(GameConfig.DEFAULT_CONFIG.getBasePrice() * 15);
        applyDefaults(preparation);
        return preparation;
    }

    public static Effect conjureFrostEffect() {
        PassiveSkill passive = new PassiveSkill(R.drawable.b52, "Conjure Frost",
                2);
        passive.addStat(new StatValue(DamageTypes.frostDamage, 4));
        return passive;
    }

    /**
     * Declared as Skill but constructed as a Creature. It sets no level, unlike most factories
     * here, so it keeps whatever level the class starts with.
     */
    public static Skill frostBolt() {
        Skill skill = new Creature(R.drawable.b11, "Frost Bolt", 8,
                DamageTypes.frostDamage);
        skill.setPoolCost(24);
        skill.setCooldown(4);
        skill.getDebuffValue(frostBoltChilled());
        applyDefaults(skill);
        return skill;
    }

    public static Effect iceStormEffect() {
        return new SlowStatus(R.drawable.b234, "Ice Storm", 3, 4);
    }

    public static Skill frostbite() {
        Creature creature = new Creature(R.drawable.b13, "Frostbite", 4,
                DamageTypes.frostDamage);
        creature.setPoolCost(32);
        creature.setCooldown(12);
        // Reuses the Winds of Winter repeat effect, so editing windsOfWinterEffect changes
        // Frostbite too. This factory hands it over through getValue rather than getDebuffValue.
        creature.getValue(windsOfWinterEffect());
        creature.addEffect(
                new ConditionalBuff(DebuffRegistry.freezing, new UnconsciousStatus(1))
        );
        creature.setLevel(4);
        applyDefaults(creature);
        return creature;
    }

    public static Skill frozenSoul() {
        Preparation preparation = new Preparation(R.drawable.b127, "Frozen Soul");
        preparation.setPoolCost(16);
        preparation.setCooldown(4);
        // DecreaseTurns is given 3 and the burning debuff, whereas the other debuff-keyed frost
        // cards here use freezing. The companion passive likewise adds 6 fireArmor.
        preparation.addEffect(new DecreaseTurns(3, DebuffRegistry.burning));
        preparation.getDebuffValue(frozenSoulEffect());
        preparation.setLevel(0);
        preparation.setPrice(GameConfig.DEFAULT_CONFIG.getBasePrice() * 15);
        applyDefaults(preparation);
        return preparation;
    }

    public static Effect frozenSoulEffect() {
        PassiveSkill passive = new PassiveSkill(R.drawable.b127, "Frozen Soul",
                2);
        passive.addStat(new StatValue(DamageTypes.frostDamage, 2));
        passive.addStat(new StatValue(DamageTypes.fireArmor, 6));
        return passive;
    }

    public static Skill iceShards() {
        Creature creature = new Creature(R.drawable.b8, "Ice Shards", 4,
                DamageTypes.frostDamage);
        creature.setPoolCost(24);
        creature.setCooldown(4);
        creature.addEffect(new RemoveShortDebuffFromEnemy(BuffTypes.boost, 4));
        creature.setLevel(4);
        applyDefaults(creature);
        return creature;
    }

    public static Skill iceStorm() {
        Creature creature = new Creature(R.drawable.b234, "Ice Storm", 20,
                DamageTypes.frostDamage);
        creature.setPoolCost(48);
        creature.setCooldown(12);
        creature.getDebuffValue(iceStormEffect());
        // Ice Storm is the only spell in this file created with setReady(true).
        creature.setReady(true);
        // Carries a perk from Perks in addition to its own slow status from iceStormEffect.
        creature.addEffect(Perks.getElementalPerk11());
        creature.setLevel(8);
        applyDefaults(creature);
        return creature;
    }

    public static Skill imprisonment() {
        Skill skill = new Creature(R.drawable.b28, "Imprisonment", 2,
                DamageTypes.frostDamage);
        skill.setPoolCost(40);
        skill.setCooldown(8);
        // The buff is tied only to the four listed target names, so covering another kind of
        // target means extending this argument list.
        skill.addEffect(new ApplyBuffIfTargetNamed(new UnconsciousStatus(1), "Elemental", "Spirit", "Anomaly", "Troll"));
        applyDefaults(skill);
        return skill;
    }

    public static Effect antiMagicShacklesEffect() {
        return new MarkStatus(R.drawable.b215, "Anti Magic Shackles", 3);
    }

    public static Skill windsOfWinter() {
        Preparation preparation = new Preparation(R.drawable.b233, "Winds of Winter");
        preparation.setPoolCost(32);
        preparation.setCooldown(8);
        preparation.getDebuffValue(windsOfWinterEffect());
        preparation.setLevel(6);
        applyDefaults(preparation);
        return preparation;
    }

    public static Effect windsOfWinterEffect() {
        // Constructed with 2 and 1, then given a repeat count of 1 explicitly. It adds 4
        // frostDamage and is shared by Winds of Winter and Frostbite.
        RepeatSkill repeat = new RepeatSkill(R.drawable.b233, "Winds of Winter", 2, 1);
        repeat.addStat(new StatValue(DamageTypes.frostDamage, 4));
        repeat.setRepeatCount(1);
        return repeat;
    }

    public static Skill consumeFrost() {
        Skill skill = new Creature(R.drawable.b237, "Consume Frost", 2,
                DamageTypes.frostDamage);
        skill.setPoolCost(40);
        skill.setCooldown(6);
        // RemoveDebuffs gets 2, 24 and the freezing debuff, the same registry entry that Conjure
        // Frost and Frostbite reference.
        skill.addEffect(new RemoveDebuffs(2, 24, DebuffRegistry.freezing));
        applyDefaults(skill);
        return skill;
    }

    private static void addSpell(Skill skill, List<Skill> list) {
        // Sets the frost school again even though each factory already did, so any skill passed
        // through here ends up frost whatever its factory set.
        skill.setType(SchoolTypes.frost);
        list.add(skill);
    }

    /**
     * Every call builds new skill objects, so a caller can change the returned spells without
     * touching another list. The list order follows the calls below.
     */
    public static List<Skill> getSpells() {
        ArrayList<Skill> list = new ArrayList<>();

        // Frost
        addSpell(iceStorm(), list);
        addSpell(frostBolt(), list);
        addSpell(conjureFrost(), list);
        addSpell(frozenSoul(), list);
        addSpell(imprisonment(), list);
        addSpell(iceShards(), list);
        addSpell(antiMagicShackles(), list);
        addSpell(windsOfWinter(), list);
        addSpell(frostbite(), list);
        addSpell(consumeFrost(), list);
        return list;
    }
}
