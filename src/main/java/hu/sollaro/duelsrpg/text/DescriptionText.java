package hu.sollaro.duelsrpg.text;

import android.content.Context;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.items.consumable.Consumable;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;

/**
 * Class that collects the Methods that build Description Texts, Icons and Colors from the Config.
 */
public class DescriptionText {

    /**
     * Generates the Sell Price Text of the Item.
     *
     * @param item
     *            The Item to be sold.
     * @param gladiator
     *            The Gladiator selling the Item.
     * @return The Text of the Sell Price, or "Not sellable." if the Item can not be sold.
     */
    public static String getSellPriceText(Context context, Item item, Gladiator gladiator) {
        if (item.isAvailable()) {
            if (item instanceof QuantifiedItem) {
                QuantifiedItem quantifiedItem = (QuantifiedItem) item;
                // Example: quantity 5 at unit price 12 gives "<sell_for> 60 <gold> (5 * 12
                // <gold>)". The total comes first and the breakdown follows in brackets.
                int amount = quantifiedItem.getQuantity2();
                int unitPrice = quantifiedItem.getValue(gladiator);
                return context.getString(R.string.sell_for) + " " + amount * unitPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName() + " (" + amount + " * " + unitPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName() + ")";
            } else {
                return context.getString(R.string.sell_for) + " " + item.getValue(gladiator) + " " + GameConfig.DEFAULT_CONFIG.getGoldName();
            }
        } else {
            return "Not sellable.";
        }
    }

    /**
     * Returns the Icon of the OverTime Effect.
     *
     * @param overTimeEffect
     *            The active OverTime Effect.
     * @return The Icon's Resource ID, or the default one from the Config.
     */
    public static int getEffectIcon(Effect overTimeEffect) {
        // An effect that is neither an ActiveDebuff nor an ActiveBuff falls back to the default
        // icon from the config.
        if (overTimeEffect instanceof ActiveDebuff) {
            return ((ActiveDebuff) overTimeEffect).getDebuff().getIcon();
        } else if (overTimeEffect instanceof ActiveBuff) {
            return ((ActiveBuff) overTimeEffect).getBuff().getIcon();
        } else {
            return GameConfig.DEFAULT_CONFIG.getDefaultEffectIcon();
        }
    }

    /**
     * Generates the OverTime Effect's Name.
     *
     * @return The OverTime Effect's Name Text.
     */
    public static String getEffectName(Effect overTimeEffect) {
        if (overTimeEffect instanceof ActiveDebuff) {
            return ((ActiveDebuff) overTimeEffect).getDebuff().getName();
        } else if (overTimeEffect instanceof ActiveBuff) {
            return ((ActiveBuff) overTimeEffect).getBuff().getName();
        } else {
            return "[Unknown OvName]";
        }
    }

    public static int getSkillCost(Skill skillChargeEffect) {
        return GameConfig.DEFAULT_CONFIG.getSkillCost(skillChargeEffect);
    }

    /**
     * Generates the Buy Price Text of the Item.
     *
     * @param item
     *            The Item to be bought.
     * @param gladiator
     *            The Gladiator having the possibility to buy the Item.
     * @param oldPrice
     *            The Price before the Bargain.
     * @param bargainPrice
     *            The Bargain Price, 0 if there is no Bargain.
     * @return The Text of the Buy Price.
     */
    public static String getBuyPriceText(Context context, Item item, Gladiator gladiator, int oldPrice, int bargainPrice) {
        int goldPrice;
        int pvpCost;
        if (item instanceof QuantifiedItem) {
            QuantifiedItem quantifiedItem = (QuantifiedItem) item;
            // Quantified items show the total and the per-unit breakdown. The gold unit price is
            // read from getDebuffValue and the PvP unit price from getPvpPrice.
            int amount = quantifiedItem.getQuantity2();
            int basePrice = quantifiedItem.getDebuffValue(gladiator);
            int resourceUnitPrice = quantifiedItem.getPvpPrice(gladiator);
            goldPrice = amount * basePrice;
            pvpCost = amount * resourceUnitPrice;
            // The order of these branches matters. "Free" needs both totals at 0 and no slot. A
            // negative total in either currency matches no branch and reaches the final error
            // text.
            if (goldPrice == 0 && pvpCost == 0 && item.getSlot() == null) {
                return context.getString(R.string.it_is_free);
            } else if (pvpCost == 0 && goldPrice > 0) {
                return context.getString(R.string.buy_for) + " " + goldPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName() + " (" + amount + " * " + basePrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName() +")";
            } else if (goldPrice == 0 && pvpCost > 0) {
                return context.getString(R.string.buy_for) + " " + pvpCost + " " + GameConfig.DEFAULT_CONFIG.getPvpCurrencyName() + " (" + amount + " * " + resourceUnitPrice + " " + GameConfig.DEFAULT_CONFIG.getPvpCurrencyName() + ")";
            } else if (goldPrice == 0 && pvpCost == 0 && item.getSlot() != null) {
                QuantifiedItem chip = item.getSlot();
                return context.getString(R.string.buy_for) + " " + chip.getQuantity2() + " " + chip.getName();
            } else if (goldPrice != 0 && pvpCost != 0) {
                String pvpCostText = context.getString(R.string.buy_for) + " " + pvpCost + " " + GameConfig.DEFAULT_CONFIG.getPvpCurrencyName() + " (" + amount + " * " + resourceUnitPrice + " " + GameConfig.DEFAULT_CONFIG.getPvpCurrencyName()+ ")";
                String goldPriceText = "And " + goldPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName() + " (" + amount + " * " + basePrice +" " + GameConfig.DEFAULT_CONFIG.getGoldName() + ")";
                return pvpCostText + "\n" + goldPriceText;
            } else {
                return "Error: Unknown Price";
            }
        } else {
            goldPrice = item.getDebuffValue(gladiator);
            pvpCost = item.getPvpPrice(gladiator);
            QuantifiedItem chip = item.getSlot();
            // Unlike the quantified branch, here a non-null slot beats any gold or PvP price. Only
            // the slot cost is shown then.
            if (goldPrice == 0 && pvpCost == 0 && chip == null) {
                return context.getString(R.string.it_is_free);
            } else if (chip != null) {
                return context.getString(R.string.buy_for) + " " + chip.getQuantity2() + " " + chip.getName();
            } else if (pvpCost == 0) {
                // The bargain text is only reachable for non-quantified, slot-less items priced in
                // gold alone. A bargainPrice of 0 means no bargain, and oldPrice is only printed
                // in this case.
                if (bargainPrice != 0) {
                    return "Bargain! " + context.getString(R.string.buy_for) + " " + bargainPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName() + ", (Old price: " + oldPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName() + ")";
                }
                return context.getString(R.string.buy_for) + " " + goldPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName();
            } else if (goldPrice == 0) {
                return context.getString(R.string.buy_for) + " " + pvpCost + " " + GameConfig.DEFAULT_CONFIG.getPvpCurrencyName();
            } else {
                String pvpCostText = context.getString(R.string.buy_for) + " " + pvpCost + " " + GameConfig.DEFAULT_CONFIG.getPvpCurrencyName();
                String goldPriceText = "And " + goldPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName();
                return pvpCostText + "\n" + goldPriceText;
            }
        }
    }

    /**
     * Returns the Reflect / Block description of the active Buff.
     *
     * @param activeBuff
     *            The active Buff that may Reflect or Block.
     * @return The description String, or an empty String if the Buff neither Reflects nor Blocks.
     */
    public static String getReflectBlockText(ActiveBuff activeBuff) {
        // Only the first matching flag produces text, in the order reflect, Goblin block, Creature
        // block, Wolf block. A buff that both reflects and blocks shows only the reflect text.
        // Each non-empty result starts with a newline so it can be appended to an existing
        // description.
        if (activeBuff.reflectsCreature()) {
            return "\nBlocks an incoming "+getSkillTypeName(Creature.class)+" and removes this Reflect.\n\n"
                    + "On the next turn casts the blocked "+getSkillTypeName(Creature.class)+" against the enemy.";
        } else if (activeBuff.blocksGoblin()) {
            return "\nBlocks an incoming "+getSkillTypeName(Goblin.class)+" and removes this Block.";
        } else if (activeBuff.blocksCreature()) {
            return "\nBlocks an incoming "+getSkillTypeName(Creature.class)+" and removes this Block.";
        } else if (activeBuff.blocksWolf()) {
            return "\nBlocks an incoming "+getSkillTypeName(Wolf.class)+" and removes this Block.";
        } else {
            return "";
        }
    }

    /**
     * Returns the Modifier Text caused by the Armor.
     *
     * @param modifier
     *            The value by which the Armor changed the result. Negative values
     *            come from negative Armor.
     * @param isSamePlace
     *            True: The Modifier String begins on a New Line.
     *            False: The Modifier String does not begin on a New Line.
     * @return The Modifier Text, or an empty String if the Modifier is 0. Never Null.
     */
    public static String getArmorModifierText(int modifier, boolean isSamePlace) {
        // isSamePlace true means the text is prefixed with a newline, and false means no prefix.
        String givenSeparation = "\n";
        if (!isSamePlace) {
            givenSeparation = "";
        }
        // Example: -3 gives "(+3) increased by negative armor" and 4 gives "(-4) decreased by
        // armor". A 0 modifier returns "" with no separator.
        if (modifier < 0) {
            // modifier * -1: Positive Value from Negative.
            return givenSeparation + "(+" + (modifier * -1) + ") increased by negative armor";
        } else if (modifier > 0) {
            return givenSeparation + "(-" + modifier + ") decreased by armor";
        } else {
            return "";
        }
    }

    /**
     * Returns the Unknown Skill Hint Text from the Config.
     *
     * @return The Unknown Skill Hint Text.
     */
    public static String getUnknownSkillHint() {
        return GameConfig.DEFAULT_CONFIG.getUnknownSkillHint();
    }

    /**
     * Returns the Gold Price Text of the Item, with the sum of the Gladiator's Discounts if there is any.
     *
     * @param item
     *            The Item to get the Price of.
     * @param gladiator
     *            The Gladiator to get the Discounts from.
     * @return The Price, followed by the Discount percentage if it is not 0.
     */
    public static String getGoldPriceText(Item item, Gladiator gladiator) {
        // The discount is summed over every perk of the gladiator. For each perk, only the
        // discount field matching the item's type is added.
        int percentage = 0;
        for (Hero myReview : gladiator.getReviews()) {
            // The first matching type wins, so an item matching several of these types only
            // collects the first type's discount.
            if (item instanceof WeaponItem) {
                percentage += myReview.getWeaponDiscount();
            } else if (item instanceof EquipmentItem) {
                percentage += myReview.getEquipmentDiscount();
            } else if (item instanceof Recipe) {
                percentage += myReview.getRecipeDiscount();
            } else if (item instanceof QuantifiedItem) {
                percentage += myReview.getQuantifiedItemDiscount();
            }
        }
        // The shown price is getDebuffValue unchanged and the summed percentage is only shown as a
        // label. Example: perks with weapon discounts 10 and 5 give "<value> (-15%)". A sum of 0,
        // or an item of none of these types, gives the bare value.
        if (item instanceof WeaponItem) {
            if (percentage != 0) {
                return item.getDebuffValue(gladiator) + " (-"+percentage+"%)";
            }
        } else if (item instanceof EquipmentItem) {
            if (percentage != 0) {
                return item.getDebuffValue(gladiator) + " (-"+percentage+"%)";
            }
        } else if (item instanceof Recipe) {
            if (percentage != 0) {
                return item.getDebuffValue(gladiator) + " (-"+percentage+"%)";
            }
        } else if (item instanceof QuantifiedItem) {
            if (percentage != 0) {
                return item.getDebuffValue(gladiator) + " (-"+percentage+"%)";
            }
        }
        return String.valueOf(item.getDebuffValue(gladiator));
    }

    /**
     * Returns the Icon of the Debuff.
     *
     * @param debuff
     *            The Debuff to get the Icon of.
     * @param antiEnable
     *            If true, hidden or masked Debuffs get the transparent placeholder.
     * @return The Resources Integer Value identifying the Image to show.
     */
    public static int getDebuffIcon(Debuff debuff, boolean antiEnable) {
        // Hidden and masked debuffs are treated alike. They get the transparent placeholder only
        // when antiEnable is true; otherwise their own icon is shown.
        if (debuff.isHidden()) {
            if (antiEnable) {
                return R.drawable.gui_transparent_placeholder;
            } else {
                return debuff.getIcon();
            }
        } else if (debuff.isMasked()) {
            if (antiEnable) {
                return R.drawable.gui_transparent_placeholder;
            } else {
                return debuff.getIcon();
            }
        } else {
            return debuff.getIcon();
        }
    }

    /**
     * Returns the Color of the Debuff.
     *
     * @param debuff
     *            The Debuff to get the Color of.
     * @return The Resources Color.
     */
    public static int getDebuffColor(Debuff debuff) {
        return debuff.getColor();
    }

    /**
     * Returns the Color of the OverTime Effect.
     *
     * @param overTimeEffect
     *            The active OverTime Effect.
     * @return The Resources Color, white if the Effect is neither a Buff nor a Debuff.
     */
    public static int getEffectColor(Effect overTimeEffect) {
        if (overTimeEffect instanceof ActiveDebuff) {
            return ((ActiveDebuff) overTimeEffect).getDebuff().getColor();
        } else if (overTimeEffect instanceof ActiveBuff) {
            return ((ActiveBuff) overTimeEffect).getBuff().getColor();
        } else {
            // This returns the white colour resource ID, in keeping with the Buff and Debuff
            // colour getters that return resource colours.
            return R.color.white;
        }
    }

    /**
     * Returns the Color of the Buff.
     *
     * @param debuff
     *            The Buff to get the Color of.
     * @return The Resources Color.
     */
    public static int getBuffColor(Buff debuff) {
        return debuff.getColor();
    }

    /**
     * Returns the Icon of the Buff.
     *
     * @param buff
     *            The Buff to get the Icon of.
     * @return The Icon's Resource ID.
     */
    public static int getBuffIcon(Buff buff) {
        return buff.getIcon();
    }

    /**
     * Generates the Name of the Skill Type.
     *
     * @param object
     *            The Skill Class to get the name for.
     * @return The Skill Type Name.
     */
    public static String getSkillTypeName(Class object) {
        // The match is on exact class equality, so a subclass of these types gets "[Unknown Skill
        // Name]". Use getSkillName for instances.
        if (object.equals(Creature.class)) {
            return GameConfig.DEFAULT_CONFIG.getCreatureName();
        } else if (object.equals(Goblin.class)) {
            return GameConfig.DEFAULT_CONFIG.getGoblinName();
        } else if (object.equals(Wolf.class)) {
            return GameConfig.DEFAULT_CONFIG.getWolfName();
        } else if (object.equals(Preparation.class)) {
            return GameConfig.DEFAULT_CONFIG.getPreparationName();
        } else if (object.equals(Consumable.class)) {
            return GameConfig.DEFAULT_CONFIG.getConsumableName();
        } else if (object.equals(UtilityMove.class)) {
            return GameConfig.DEFAULT_CONFIG.getUtilityMoveName();
        } else if (object.equals(Trap.class)) {
            return GameConfig.DEFAULT_CONFIG.getTrapName();
        } else {
            return "[Unknown Skill Name]";
        }
    }

    /**
     * Generates the Integer Value corresponding to the Drawable Resource of the Icon
     * of the Skill Type.
     *
     * @param object
     *            The Skill Class to get the Resource for.
     * @return The Skill Icon's Resource ID.
     */
    public static int getSkillTypeIcon(Class object) {
        // This also uses exact class equality. An unlisted class gets the transparent placeholder.
        if (object.equals(Goblin.class)) {
            return GameConfig.DEFAULT_CONFIG.getGoblinIcon();
        } else if (object.equals(Wolf.class)) {
            return GameConfig.DEFAULT_CONFIG.getWolfIcon();
        } else if (object.equals(Creature.class)) {
            return GameConfig.DEFAULT_CONFIG.getCreatureIcon();
        } else if (object.equals(Preparation.class)) {
            return GameConfig.DEFAULT_CONFIG.getPreparationIcon();
        } else if (object.equals(Consumable.class)) {
            return GameConfig.DEFAULT_CONFIG.getConsumableIcon();
        } else if (object.equals(Trap.class)) {
            return GameConfig.DEFAULT_CONFIG.getTrapIcon();
        } else if (object.equals(UtilityMove.class)) {
            return GameConfig.DEFAULT_CONFIG.getUtilityMoveIcon();
        } else {
            return R.drawable.gui_transparent_placeholder;
        }
    }

    /**
     * Generates the Integer Value corresponding to the Drawable Resource of the Icon
     * of the Skill's Type.
     *
     * @param object
     *            The Skill to get the Resource for.
     * @return The Skill Icon's Resource ID.
     */
    public static int getSkillIcon(Skill object) {
        // The instanceof checks run in this order and the first match wins. getSkillName checks
        // Creature before Goblin and Wolf, so a skill matching both Creature and Goblin gets the
        // Goblin icon but the Creature name.
        if (object instanceof Goblin) {
            return GameConfig.DEFAULT_CONFIG.getGoblinIcon();
        } else if (object instanceof Wolf) {
            return GameConfig.DEFAULT_CONFIG.getWolfIcon();
        } else if (object instanceof Creature) {
            return GameConfig.DEFAULT_CONFIG.getCreatureIcon();
        } else if (object instanceof Preparation) {
            return GameConfig.DEFAULT_CONFIG.getPreparationIcon();
        } else if (object instanceof Consumable) {
            return GameConfig.DEFAULT_CONFIG.getConsumableIcon();
        } else if (object instanceof Trap) {
            return GameConfig.DEFAULT_CONFIG.getTrapIcon();
        } else if (object instanceof UtilityMove) {
            return GameConfig.DEFAULT_CONFIG.getUtilityMoveIcon();
        } else {
            return R.drawable.gui_transparent_placeholder;
        }
    }

    /**
     * Same as getSkillIcon, except that a Trap gets the transparent placeholder.
     *
     * @param object
     *            The Skill to get the Resource for.
     * @return The Skill Icon's Resource ID.
     */
    public static int getSkillEquipIcon(Skill object) {
        // This mirrors getSkillIcon except for Trap. Keep the check order aligned with
        // getSkillIcon so the two only differ there.
        if (object instanceof Goblin) {
            return GameConfig.DEFAULT_CONFIG.getGoblinIcon();
        } else if (object instanceof Wolf) {
            return GameConfig.DEFAULT_CONFIG.getWolfIcon();
        } else if (object instanceof Creature) {
            return GameConfig.DEFAULT_CONFIG.getCreatureIcon();
        } else if (object instanceof Preparation) {
            return GameConfig.DEFAULT_CONFIG.getPreparationIcon();
        } else if (object instanceof Consumable) {
            return GameConfig.DEFAULT_CONFIG.getConsumableIcon();
        } else if (object instanceof Trap) {
            // Traps show no icon in the equip view.
            return R.drawable.gui_transparent_placeholder;
        } else if (object instanceof UtilityMove) {
            return GameConfig.DEFAULT_CONFIG.getUtilityMoveIcon();
        } else {
            return R.drawable.gui_transparent_placeholder;
        }
    }

    /**
     * Generates the Name of the Skill's Type.
     *
     * @param skill
     *            The Skill to get the name for.
     * @return The Skill Type Name.
     */
    public static String getSkillName(Skill skill) {
        // Creature is checked first here, unlike the icon methods. See getSkillIcon for the effect
        // on skills matching several types.
        if (skill instanceof Creature) {
            return GameConfig.DEFAULT_CONFIG.getCreatureName();
        } else if (skill instanceof Goblin) {
            return GameConfig.DEFAULT_CONFIG.getGoblinName();
        } else if (skill instanceof Wolf) {
            return GameConfig.DEFAULT_CONFIG.getWolfName();
        } else if (skill instanceof Preparation) {
            return GameConfig.DEFAULT_CONFIG.getPreparationName();
        } else if (skill instanceof Consumable) {
            return GameConfig.DEFAULT_CONFIG.getConsumableName();
        } else if (skill instanceof UtilityMove) {
            return GameConfig.DEFAULT_CONFIG.getUtilityMoveName();
        } else if (skill instanceof Trap) {
            return GameConfig.DEFAULT_CONFIG.getTrapName();
        } else {
            return "[Unknown Skill Name]";
        }
    }

    /**
     * Returns the Default Text from the Config.
     *
     * @return The Default Text.
     */
    public static String getDefaultText() {
        return GameConfig.DEFAULT_CONFIG.getDefaultText();
    }

    /**
     * Returns the Gold Price Text of the Item, with the sum of the Gladiator's Discounts if there is any.
     *
     * @param item
     *            The Item to get the Price of.
     * @param gladiator
     *            The Gladiator to get the Discounts from.
     * @param mult
     *            The multiplier of the Price, used only when there is no Discount.
     * @return The Price, followed by the Discount percentage if it is not 0.
     */
    public static String getTotalGoldPriceText(Item item, Gladiator gladiator, int mult) {
        // The discount is summed the same way as in getGoldPriceText.
        int percentage = 0;
        for (Hero myReview : gladiator.getReviews()) {
            if (item instanceof WeaponItem) {
                percentage += myReview.getWeaponDiscount();
            } else if (item instanceof EquipmentItem) {
                percentage += myReview.getEquipmentDiscount();
            } else if (item instanceof Recipe) {
                percentage += myReview.getRecipeDiscount();
            } else if (item instanceof QuantifiedItem) {
                percentage += myReview.getQuantifiedItemDiscount();
            }
        }
        // mult is applied only on the no-discount path. Example: value 40, mult 3 with no discount
        // gives "120". With a 10% discount it gives "40 (-10%)", unmultiplied.
        if (item instanceof WeaponItem) {
            if (percentage != 0) {
                return item.getDebuffValue(gladiator) + " (-"+percentage+"%)";
            }
        } else if (item instanceof EquipmentItem) {
            if (percentage != 0) {
                return item.getDebuffValue(gladiator) + " (-" + percentage + "%)";
            }
        } else if (item instanceof Recipe) {
            if (percentage != 0) {
                return item.getDebuffValue(gladiator) + " (-" + percentage + "%)";
            }
        } else if (item instanceof QuantifiedItem) {
            if (percentage != 0) {
                return item.getDebuffValue(gladiator) + " (-" + percentage + "%)";
            }
        }
        // Items of none of the four discount types always reach this line and are multiplied.
        return String.valueOf(item.getDebuffValue(gladiator) * mult);
    }

    /**
     * Returns the PvP Price Text of the Item, marked with "(%)" if the Gladiator has a matching Bonus.
     *
     * @param item
     *            The Item to get the Price of.
     * @param gladiator
     *            The Gladiator to get the Bonuses from.
     * @return The Price, followed by "(%)" if the Bonus sum is not 0.
     */
    public static String getPvpPriceText(Item item, Gladiator gladiator) {
        // Among skills, only a Preparation adds a bonus. Any other Skill keeps the sum at 0 and
        // gets the bare price. Skill is checked before SetPiece, so an item that is both only
        // collects the Preparation bonus.
        int percentage = 0;
        for (Hero myReview : gladiator.getReviews()) {
            if (item instanceof Skill) {
                if (item instanceof Preparation) {
                    percentage += myReview.getPreparationBonus();
                }
            } else if (item instanceof SetPiece) {
                percentage += myReview.getSetPieceBonus();
            }
        }
        // The "(%)" suffix only marks that a bonus applies. The bonus amount itself is never
        // printed.
        if (item instanceof Skill) {
            if (percentage != 0) {
                return item.getPvpPrice(gladiator) + " (%)";
            }
        } else if (item instanceof SetPiece) {
            if (percentage != 0) {
                return item.getPvpPrice(gladiator) + " (%)";
            }
        }
        return String.valueOf(item.getPvpPrice(gladiator));
    }

    /**
     * Same as getGoldPriceText; the name the item lists use.
     */
    public static String getPriceText(Item item, Gladiator gladiator) {
        return getGoldPriceText(item, gladiator);
    }

    /**
     * Same as getTotalGoldPriceText; the name the item lists use for stacks.
     */
    public static String getQuantityPriceText(Item item, Gladiator gladiator, int mult) {
        return getTotalGoldPriceText(item, gladiator, mult);
    }

    /**
     * Same as getPvpPriceText: the second currency (essence) price of an item or skill.
     */
    public static String getEssenceText(Item item, Gladiator gladiator) {
        return getPvpPriceText(item, gladiator);
    }

    /**
     * Returns the Cost of the Skill as a label, e.g. "3".
     */
    public static String getSkillCostLabel(Skill skill) {
        return String.valueOf(getSkillCost(skill));
    }

    /**
     * Same as getBuffIcon.
     */
    public static int getBuffIconResId(Buff buff) {
        return getBuffIcon(buff);
    }

    /**
     * Same as getBuffColor.
     */
    public static int getBuffColorRes(Buff buff) {
        return getBuffColor(buff);
    }

    /**
     * Same as getReflectBlockText: the special (reflect / block) text of the Buff.
     */
    public static String getSpecialText(ActiveBuff activeBuff) {
        return getReflectBlockText(activeBuff);
    }

    /**
     * Returns the Color of the Skill's Type from the Config, white for an unknown Type.
     */
    public static int getTypeColor(Skill skill) {
        return GameConfig.DEFAULT_CONFIG.getSkillNameColor(skill);
    }

    /**
     * Same as getSkillName.
     */
    public static String getTypeName(Skill skill) {
        return getSkillName(skill);
    }

    /**
     * Same as getSkillName.
     */
    public static String getTypeLabel(Skill skill) {
        return getSkillName(skill);
    }

    /**
     * Same as getEffectName: the name of the OverTime Effect's Buff or Debuff.
     */
    public static String getTypeLabel(Effect overTimeEffect) {
        return getEffectName(overTimeEffect);
    }

    /**
     * Same as getEffectIcon.
     */
    public static int getTypeIcon(Effect overTimeEffect) {
        return getEffectIcon(overTimeEffect);
    }

    /**
     * Same as getEffectColor: the color of an OverTime Effect (the String overload gives the
     * reflect / block text of an active Buff).
     */
    public static int getReflectBlockText(Effect overTimeEffect) {
        return getEffectColor(overTimeEffect);
    }

    /**
     * Same as getDebuffColor: the color of a Debuff, as the immunity views use it.
     */
    public static int getReflectBlockText(Debuff debuff) {
        return getDebuffColor(debuff);
    }

    /**
     * Same as getDebuffIcon: the icon of a Debuff, as the immunity views use it (the int
     * overload gives the armor modifier text).
     */
    public static int getArmorModifierText(Debuff debuff, boolean antiEnable) {
        return getDebuffIcon(debuff, antiEnable);
    }

    /**
     * Same as getSkillName.
     */
    public static String describeSkill(Skill skill) {
        return getSkillName(skill);
    }

    /**
     * Same as getSkillIcon.
     */
    public static int getTypeIcon(Skill skill) {
        return getSkillIcon(skill);
    }

    /**
     * Same as getSkillIcon.
     */
    public static int getTypeImage(Skill skill) {
        return getSkillIcon(skill);
    }

    /**
     * Same as getSkillIcon.
     */
    public static int getSkillTypeResId(Skill skill) {
        return getSkillIcon(skill);
    }

    /**
     * Same as getSkillIcon.
     */
    public static int getMoveTypeIconRes(Skill skill) {
        return getSkillIcon(skill);
    }

    /**
     * Same as getSkillEquipIcon: the type mask over a Skill in the Skill list.
     */
    public static int getColorHideIcon(Skill skill) {
        return getSkillEquipIcon(skill);
    }

    /**
     * Same as getSkillTypeIcon.
     */
    public static int getMoveTypeImage(Class object) {
        return getSkillTypeIcon(object);
    }

    /**
     * Same as getSkillTypeName.
     */
    public static String describeClass(Class object) {
        return getSkillTypeName(object);
    }

    /**
     * Same as getSkillTypeName.
     */
    public static String describeSkillClass(Class object) {
        return getSkillTypeName(object);
    }

    /**
     * Same as getSkillTypeName.
     */
    public static String getClassLabel(Class object) {
        return getSkillTypeName(object);
    }

    /**
     * Same as getSkillTypeName.
     */
    public static String getClassTypeName(Class object) {
        return getSkillTypeName(object);
    }

    /**
     * Same as getSkillTypeName.
     */
    public static String getClassDescription(Class object) {
        return getSkillTypeName(object);
    }

    /**
     * Same as getSkillTypeName: the name of a Skill Type that triggers a Trap.
     */
    public static String getTriggerDescription(Class object) {
        return getSkillTypeName(object);
    }
}
