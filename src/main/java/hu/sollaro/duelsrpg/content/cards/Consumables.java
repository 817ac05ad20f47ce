/*
 * Builds the consumable item cards and the timed effects they apply. Each item factory creates a
 * new Consumable with a price, a cooldown of zero and a sound. It then either attaches an effect
 * from a companion factory through setAppliedEffect or adds an immediate effect through addEffect.
 * Effect factories build a new PassiveSkill, RepeatSkill or ConfusionStatus on every call and fill
 * it with StatValue entries, so no effect instance is shared between items. The class keeps no
 * state of its own.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.effects2.PotionHeal;
import hu.sollaro.duelsrpg.effects2.PotionManaChange;
import hu.sollaro.duelsrpg.effects2.RemoveDebuffsSelfDamage;
import hu.sollaro.duelsrpg.effects2.RemoveOwnBuffStacks;
import hu.sollaro.duelsrpg.items.consumable.Consumable;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.status.ConfusionStatus;

public class Consumables {
    /**
     * Gives +24 to each of the seven damage types below through one shared constant, so the
     * bonuses stay equal; the icon and name match those of redReaperItem.
     */
    public static Effect createRedReaperEffect() {
        PassiveSkill red_reaper = new PassiveSkill(R.drawable.mushroom1, "Mushroom: Red Reaper", 25);
        final int statModifier = 24;
        red_reaper.addStatValue(new StatValue(DamageTypes.fireDamage, statModifier));
        red_reaper.addStatValue(new StatValue(DamageTypes.frostDamage, statModifier));
        red_reaper.addStatValue(new StatValue(DamageTypes.poisonDamage, statModifier));
        red_reaper.addStatValue(new StatValue(DamageTypes.physicalDamage, statModifier));
        red_reaper.addStatValue(new StatValue(DamageTypes.lightningDamage, statModifier));
        red_reaper.addStatValue(new StatValue(DamageTypes.unholyDamage, statModifier));
        red_reaper.addStatValue(new StatValue(DamageTypes.bleedingDamage, statModifier));
        return red_reaper;
    }

    /**
     * The card wraps a fresh effect from createRedReaperEffect, so each call to this method yields
     * a card with its own effect instance.
     */
    public static Skill redReaperItem() {
        Consumable red_reaper = new Consumable(R.drawable.mushroom1, "Mushroom: Red Reaper");
        red_reaper.setPrice(21);
        red_reaper.setCooldown(0);
        red_reaper.setAppliedEffect(createRedReaperEffect());
        red_reaper.setSound(R.raw.se_skill_evil_laugh);
        return red_reaper;
    }

    /**
     * Unlike the stat items, this card sets no applied effect; it acts only through the
     * RemoveDebuffsSelfDamage added here, which is built with the disease debuff, 1, poison damage
     * and 4.
     */
    public static Skill doubleEdgeTreatment() {
        Consumable double_edge = new Consumable(R.drawable.treatment_item, "Treatment: Double Edge");
        double_edge.setPrice(26);
        double_edge.setCooldown(0);
        double_edge.addEffect(new RemoveDebuffsSelfDamage(DebuffRegistry.disease, 1, DamageTypes.poisonDamage, 4));
        double_edge.setSound(R.raw.se_skill_generic_heal);
        return double_edge;
    }

    /**
     * Pairs the card with antivenomEffect, whose icon and name are the same as the card's.
     */
    public static Skill antivenomItem() {
        Consumable antivenom = new Consumable(R.drawable.potion_small_green, "Elixir: Antivenom");
        antivenom.setPrice(21);
        antivenom.setCooldown(0);
        antivenom.setAppliedEffect(antivenomEffect());
        antivenom.setSound(R.raw.se_skill_generic_heal);
        return antivenom;
    }

    /**
     * Adds +4 poisonArmor; minorDefenseEffect follows the same shape for physicalArmor.
     */
    public static Effect antivenomEffect() {
        PassiveSkill antivenom_effect = new PassiveSkill(R.drawable.potion_small_green, "Elixir: Antivenom", 25);
        antivenom_effect.addStatValue(new StatValue(DamageTypes.poisonArmor, 4));
        return antivenom_effect;
    }

    public static Skill minorDefenseItem() {
        Consumable minor_defense = new Consumable(R.drawable.anti_venom_potion, "Elixir: Minor Defense");
        minor_defense.setPrice(21);
        minor_defense.setCooldown(0);
        minor_defense.setAppliedEffect(minorDefenseEffect());
        minor_defense.setSound(R.raw.se_skill_generic_heal);
        return minor_defense;
    }

    /**
     * Mirrors antivenomEffect with +4 physicalArmor and the same third constructor argument of 25.
     */
    public static Effect minorDefenseEffect() {

        PassiveSkill minor_defense_effect = new PassiveSkill(R.drawable.anti_venom_potion, "Elixir: Minor Defense", 25);
        minor_defense_effect.addStatValue(new StatValue(DamageTypes.physicalArmor, 4));
        return minor_defense_effect;
    }

    public static Skill monkGrassItem() {
        Consumable monk_grass = new Consumable(R.drawable.vine1, "Herb: Monk Grass");
        monk_grass.setPrice(26);
        monk_grass.setCooldown(0);
        monk_grass.setAppliedEffect(monkGrassEffect());
        monk_grass.setSound(R.raw.se_skill_generic_heal);
        return monk_grass;
    }

    /**
     * The RepeatSkill is built with 8 as turnAmount and 4 as baseValue, as the locals name them;
     * it carries no StatValue entries.
     */
    public static Effect monkGrassEffect() {
        int turnAmount = 8;
        int baseValue = 4;
        return new RepeatSkill(R.drawable.vine1, "Herb: Monk Grass", turnAmount, baseValue);
    }

    /**
     * Like doubleEdgeTreatment, this card acts only through addEffect, here a RemoveOwnBuffStacks
     * given 1 and the parasite debuff.
     */
    public static Skill dewormerPotion() {
        Consumable dewormer_potion = new Consumable(R.drawable.anti_parasite_potion, "Potion: Dewormer");
        dewormer_potion.setPrice(21);
        dewormer_potion.setCooldown(0);
        dewormer_potion.addEffect(new RemoveOwnBuffStacks(1, DebuffRegistry.parasite));
        dewormer_potion.setSound(R.raw.se_skill_generic_heal);
        return dewormer_potion;
    }

    /**
     * PotionHeal gets 16, the same amount minorManaPotion passes to PotionManaChange; the two
     * potions differ only in icon, name and effect class.
     */
    public static Skill minorHealingPotion() {
        Consumable minor_healing_potion = new Consumable(R.drawable.healing_potion_minor, "Potion: Minor Healing");
        minor_healing_potion.setPrice(21);
        minor_healing_potion.addEffect(new PotionHeal(16));
        minor_healing_potion.setCooldown(0);
        minor_healing_potion.setSound(R.raw.se_skill_generic_heal);
        return minor_healing_potion;
    }

    public static Skill minorManaPotion() {
        Consumable minor_mana_potion = new Consumable(R.drawable.potion_blue, "Potion: Minor Mana");
        minor_mana_potion.setPrice(21);
        minor_mana_potion.addEffect(new PotionManaChange(16));
        minor_mana_potion.setCooldown(0);
        minor_mana_potion.setSound(R.raw.se_skill_generic_heal);
        return minor_mana_potion;
    }

    public static Skill vulnerabilityItem() {
        Consumable vulnerability_item = new Consumable(R.drawable.scroll2, "Incantation: Vulnerability");
        vulnerability_item.setPrice(25);
        vulnerability_item.setCooldown(0);
        vulnerability_item.setAppliedEffect(vulnerabilityEffect());
        vulnerability_item.setSound(R.raw.se_skill_generic_heal);
        return vulnerability_item;
    }

    /**
     * Lowers six armor types by 8 each, using a ConfusionStatus instead of a PassiveSkill; the
     * list has no bleeding entry, unlike the seven damage types in createRedReaperEffect.
     */
    public static Effect vulnerabilityEffect() {
        ConfusionStatus vulnerability_effect = new ConfusionStatus(R.drawable.scroll2, "Incantation: Vulnerability", 25);
        final int statChange = -8;
        vulnerability_effect.addStatValue(new StatValue(DamageTypes.poisonArmor, statChange));
        vulnerability_effect.addStatValue(new StatValue(DamageTypes.physicalArmor, statChange));
        vulnerability_effect.addStatValue(new StatValue(DamageTypes.frostArmor, statChange));
        vulnerability_effect.addStatValue(new StatValue(DamageTypes.fireArmor, statChange));
        vulnerability_effect.addStatValue(new StatValue(DamageTypes.unholyArmor, statChange));
        vulnerability_effect.addStatValue(new StatValue(DamageTypes.lightningArmor, statChange));
        return vulnerability_effect;
    }
}
