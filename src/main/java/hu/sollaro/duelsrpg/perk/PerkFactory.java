/*
 * Builds perk objects on demand: each method creates a new skill or effect, configures it with
 * stats, effects, triggers, costs and flags, and returns it, so no instance is shared between
 * calls. Many Skill perks are Preparation objects with pool cost and cooldown set to 0, and
 * several of them pass the object from a matching effect method to getDebuffValue, pairing an
 * activated perk with a stat-bearing effect. No state is kept between calls.
 */
package hu.sollaro.duelsrpg.perk;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.HealAndRestore;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.StealHitPoints;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;

import java.util.ArrayList;
import java.util.List;

public class PerkFactory {
    /**
     * Returns an empty, modifiable list; no perks are added to it.
     */
    public static List<Skill> createPerkList() {
        return new ArrayList<>();
    }

    public static Effect animalisticPerk() {
        // Three armor stats of 2 each are added; the constructor value 2 is passed as given to
        // SneakSkill.
        SneakSkill skill = new SneakSkill(R.drawable.g87, "Perk: Animalistic", 2);
        skill.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        skill.addStat(new StatValue(DamageTypes.unholyArmor, 2));
        skill.addStat(new StatValue(DamageTypes.poisonArmor, 2));
        return skill;
    }

    public static Skill avengePerk() {
        // Gets a LifeSteal(50) effect and is marked used during construction, with a description
        // limiting it to one activation per combat; energyAbundancePerk and cheatDeathPerk follow
        // the same pattern.
        Goblin skill = new Goblin(R.drawable.perk_avenge, "Avenge", 2, DamageTypes.physicalDamage);
        skill.addEffect(new LifeSteal(50));
        skill.markUsed();
        skill.setDescription("This skill can only be activated once per combat.");
        skill.setPoolCost(0);
        skill.setCooldown(0);
        return skill;
    }

    public static Skill blindRagePerk() {
        Skill skill = new Preparation(R.drawable.b139, "Blind Rage");
        skill.setPoolCost(0);
        skill.setCooldown(0);
        // The effect built by blindRageEffect is passed to getDebuffValue; the call's return value
        // is discarded, so only its effect on skill matters here.
        skill.getDebuffValue(blindRageEffect());
        return skill;
    }

    public static Effect blindRageEffect() {
        // Physical, unholy and lightning armor of 4 each, double the values used in
        // animalisticPerk.
        PassiveSkill skill = new PassiveSkill(R.drawable.b139, "Perk: Blind Rage", 3);
        skill.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        skill.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        skill.addStat(new StatValue(DamageTypes.lightningArmor, 4));
        return skill;
    }

    public static Skill demonicApprenticePerk() {
        // Registers four trigger classes; vineTrapPerk uses the same four triggers but passes 4
        // and poison damage where this passes 0 and unholy damage.
        Trap skill = new Trap(R.drawable.p14, "Demonic Apprentice", 0, DamageTypes.unholyDamage);
        skill.addTrigger(Goblin.class);
        skill.addTrigger(Wolf.class);
        skill.addTrigger(Creature.class);
        skill.addTrigger(Preparation.class);
        skill.setPoolCost(0);
        skill.setCooldown(0);
        return skill;
    }

    public static Skill elementalWardPerk() {
        Skill skill = new Preparation(R.drawable.perk_elemental_ward, "Elemental Ward");
        skill.setPoolCost(0);
        skill.setCooldown(0);
        skill.getDebuffValue(elementalWardEffect());
        return skill;
    }

    public static Effect elementalWardEffect() {
        // Unlike the other effect builders, no stats are added; the SpellSkill carries only its
        // icon, name and the value 2.
        return new SpellSkill(R.drawable.perk_elemental_ward, "Perk: Elemental Ward", 2);
    }

    public static Skill faintGuardPerk() {
        Skill skill = new Preparation(R.drawable.y59, "Faint Guard");
        skill.setPoolCost(0);
        // ChanceShieldGain gets 100 and 8; voodooWardPerk is configured the same way apart from
        // icon and name, while shieldUpPerk passes 12 as the second value.
        skill.addEffect(new ChanceShieldGain(100, 8));
        skill.setCooldown(0);
        return skill;
    }

    public static Effect faithPerk() {
        // faithPerk and innerFaithPerk share icon and third argument and differ only in name and
        // last argument, 1 versus 2; survivalInstinctEffect uses the same numbers as faithPerk.
        RepeatSkill skill = new RepeatSkill(R.drawable.perk_faith, "Perk: Faith", 2, 1);
        return skill;
    }

    public static Effect innerFaithPerk() {
        RepeatSkill skill = new RepeatSkill(R.drawable.perk_faith, "Perk: Inner Faith", 2, 2);
        return skill;
    }

    public static Skill survivalInstinctPerk() {
        Skill skill = new Preparation(R.drawable.perk_killer_instinct, "Survival Instinct");
        skill.setPoolCost(0);
        skill.setCooldown(0);
        skill.getDebuffValue(survivalInstinctEffect());
        return skill;
    }

    public static Effect survivalInstinctEffect() {
        RepeatSkill skill = new RepeatSkill(R.drawable.perk_killer_instinct, "Perk: Survival Instinct", 2, 1);
        return skill;
    }

    public static Effect liquidFireEffect() {
        PassiveSkill skill = new PassiveSkill(R.drawable.b172, "Perk: Liquid Fire", 2);
        // Uses damage types rather than armor types, 4 each for fire and frost; no method in this
        // class wraps this effect in a Preparation.
        skill.addStat(new StatValue(DamageTypes.fireDamage, 4));
        skill.addStat(new StatValue(DamageTypes.frostDamage, 4));
        return skill;
    }

    public static Skill naturesProtectionPerk() {
        Skill skill = new Preparation(R.drawable.g21, "Nature's Protection");
        skill.getDebuffValue(naturesProtectionEffect());
        skill.setPoolCost(0);
        skill.setCooldown(0);
        return skill;
    }

    public static Effect naturesProtectionEffect() {
        // Four armor types at 6 each, the highest armor values in this class.
        SneakSkill skill = new SneakSkill(R.drawable.g21, "Perk: Nature's Protection", 4);
        skill.addStat(new StatValue(DamageTypes.unholyArmor, 6));
        skill.addStat(new StatValue(DamageTypes.fireArmor, 6));
        skill.addStat(new StatValue(DamageTypes.frostArmor, 6));
        skill.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        return skill;
    }

    public static Skill otherworldDevastationPerk() {
        // StealHitPoints(4) and HealSelf(4) are added as two separate effects in that order.
        Skill skill = new Creature(R.drawable.p70, "Otherworld Devastation", 0, DamageTypes.unholyDamage);
        skill.addEffect(new StealHitPoints(4));
        skill.setPoolCost(0);

        skill.addEffect(new HealSelf(4));
        skill.setCooldown(0);
        return skill;
    }

    public static Skill shieldUpPerk() {
        Skill skill = new Preparation(R.drawable.perk_shield_up, "Shield Up");
        skill.setPoolCost(0);
        skill.setCooldown(0);
        skill.addEffect(new ChanceShieldGain(100, 12));
        // Combines both mechanisms used elsewhere: the ChanceShieldGain(100, 12) effect above and
        // the object from shieldUpEffect handed to getDebuffValue.
        skill.getDebuffValue(shieldUpEffect());
        return skill;
    }

    public static Effect shieldUpEffect() {
        // Declared as ActiveBuff, so SneakSkill must be an ActiveBuff subtype for this to compile;
        // setMpBonus(3) is its only extra setting.
        ActiveBuff skill = new SneakSkill(R.drawable.perk_shield_up, "Perk: Shield Up", 2);
        skill.setMpBonus(3);
        return skill;
    }

    public static Skill trapMasteryPerk() {
        Skill skill = new Preparation(R.drawable.r124, "Trap Mastery");
        // Uses HealAndRestore with 8 and 16 in place of a shield effect or a linked effect.
        skill.addEffect(new HealAndRestore(8, 16));
        skill.setPoolCost(0);
        skill.setCooldown(0);
        return skill;
    }

    public static Skill vineTrapPerk() {
        Trap skill = new Trap(R.drawable.g79, "Vine Trap", 4, DamageTypes.poisonDamage);
        skill.addTrigger(Goblin.class);
        skill.addTrigger(Wolf.class);
        skill.addTrigger(Creature.class);
        skill.addTrigger(Preparation.class);
        skill.setPoolCost(0);
        skill.setCooldown(0);
        return skill;
    }

    public static Skill voodooWardPerk() {
        Skill skill = new Preparation(R.drawable.perk_voodoo_ward, "Voodoo Ward");
        skill.setPoolCost(0);
        skill.addEffect(new ChanceShieldGain(100, 8));
        skill.setCooldown(0);
        return skill;
    }

    public static Skill energyAbundancePerk() {
        Preparation skill = new Preparation(R.drawable.b41, "Energy Abundance");
        skill.setDescription("This skill can only be activated once per combat.");
        // ManaChange(32) is added and markUsed is called before returning, matching the
        // once-per-combat description; cheatDeathPerk repeats this with HealSelf(32).
        skill.addEffect(new ManaChange(32));
        skill.markUsed();
        skill.setCooldown(0);
        skill.setPoolCost(0);
        return skill;
    }

    public static Skill cheatDeathPerk() {
        Preparation skill = new Preparation(R.drawable.p150, "Cheat Death");
        skill.setDescription("This skill can only be activated once per combat.");
        skill.addEffect(new HealSelf(32));
        skill.markUsed();
        skill.setCooldown(0);
        skill.setPoolCost(0);
        return skill;
    }
}
