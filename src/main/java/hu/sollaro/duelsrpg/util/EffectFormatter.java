package hu.sollaro.duelsrpg.util;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

/**
 * The value parts of skill and effect descriptions. Heals and shields show the amount and the
 * gladiator's healing or shielding power, like the effects' own messages ("Healed 13 = (10) + (3
 * from healing power)"); damage shows the amount with the gladiator's bonus for its damage type.
 * Texts that a description continues end with a space.
 */
public class EffectFormatter {

    /** "Heal (10) + (3 from healing power) Health " */
    public static String formatHeal(int amount, Gladiator gladiator) {
        return "Heal (" + amount + ") + (" + gladiator.getStatBonus(GameConfig.getHealingPower())
                + " from healing power) " + GameConfig.DEFAULT_CONFIG.getHealthLabel() + " ";
    }

    /** Same as formatHeal. */
    public static String format(int amount, Gladiator gladiator) {
        return formatHeal(amount, gladiator);
    }

    /** Same as formatHeal. */
    public static String describeHealing(int amount, Gladiator gladiator) {
        return formatHeal(amount, gladiator);
    }

    /** Same as formatHeal. */
    public static String formatPercent(int amount, Gladiator gladiator) {
        return formatHeal(amount, gladiator);
    }

    /**
     * A potion restores its own amount; healing power does not add to it.
     */
    public static String describePotionHealing(int amount, Gladiator gladiator) {
        return "Heal (" + amount + ") " + GameConfig.DEFAULT_CONFIG.getHealthLabel() + " ";
    }

    /** "Gain (8) + (2 from shielding power) shield " */
    public static String formatShield(int amount, Gladiator gladiator) {
        return "Gain (" + amount + ") + (" + gladiator.getStatBonus(GameConfig.getShieldingPower())
                + " from shielding power) shield ";
    }

    /** Same as formatShield. */
    public static String formatAmount(int amount, Gladiator gladiator) {
        return formatShield(amount, gladiator);
    }

    /** Same as formatShield. */
    public static String describeShieldGain(int amount, Gladiator gladiator) {
        return formatShield(amount, gladiator);
    }

    /** A per-turn change of health, "+5 Health " or "-5 Health ". */
    public static String formatHealth(int amount, Gladiator gladiator) {
        return formatValue(amount, gladiator) + " ";
    }

    /** Like formatHealth, without the closing space. */
    public static String formatValue(int amount, Gladiator gladiator) {
        return signed(amount) + " " + GameConfig.DEFAULT_CONFIG.getHealthLabel();
    }

    /** A change of mana, "+5 Mana " or "-5 Mana ". */
    public static String formatMana(int amount, Gladiator gladiator) {
        return formatDebuffValue(amount, gladiator) + " ";
    }

    /** Like formatMana, without the closing space. */
    public static String formatDebuffValue(int amount, Gladiator gladiator) {
        return signed(amount) + " " + GameConfig.DEFAULT_CONFIG.getManaLabel();
    }

    /** "(14) Fire Damage": the skill's damage and the gladiator's bonus for that damage type. */
    public static String formatDamage(StatValue damage, Gladiator gladiator) {
        return "(" + (damage.getAmount() + gladiator.getStatBonus(damage.getType())) + ") " + damage.getType().getName();
    }

    /** "(14) Block" for a basic move that blocks with its damage value. */
    public static String formatBlock(StatValue damage, Gladiator gladiator) {
        return "(" + (damage.getAmount() + gladiator.getStatBonus(damage.getType())) + ") Block";
    }

    /** "(?) Fire Damage" for a skill that hides its values. */
    public static String formatHiddenDamage(StatValue damage) {
        return "(?) " + damage.getType().getName();
    }

    /** "(6) Fire Damage": the debuff's damage for each of its stacks. */
    public static String formatDebuffDamage(ActiveDebuff debuff, StatValue damage, Gladiator gladiator) {
        return "(" + damage.getAmount() * debuff.getStacks() + ") " + damage.getType().getName();
    }

    private static String signed(int amount) {
        return (amount > 0 ? "+" : "") + amount;
    }
}
