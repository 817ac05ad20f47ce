/*
 * Defines the game's buff kinds as shared static Buff constants, sets their behaviour flags once
 * in a static initializer, and records part of them in a name-keyed registry that getAll copies
 * out. Java runs static initializers in textual order, so every constant and the registry map
 * already exist when the static block touches them. Callers can read the constants directly or
 * take getAll's list. Both give the same Buff objects, so a flag changed through one is seen
 * through the other.
 */
package hu.sollaro.duelsrpg.buffs;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BuffTypes {


    /**
     * Each constant is one shared instance built from an icon, a display name and a colour.
     * Sharing an icon or colour does not make two constants the same buff: magicReflect and
     * magicBlock share both but are separate objects with separate registry keys.
     */
    public static final Buff haste = new Buff(R.drawable.ic_ov_haste, "Haste", R.color.buff_type_haste);
    public static final Buff loveWithFire = new Buff(R.drawable.ic_ov_love_with_fire, "Love With Fire", R.color.buff_type_love_with_fire);
    public static final Buff phoenixReborn = new Buff(R.drawable.ic_ov_phoenix_reborn, "Phoenix's Reborn", R.color.buff_type_phoenix_reborn);
    public static final Buff stoneForm = new Buff(R.drawable.ic_ov_stone_form, "Stone Form", R.color.buff_type_stone_form);
    public static final Buff healing = new Buff(R.drawable.ic_ov_healing, "Healing", R.color.buff_type_healing);
    public static final Buff ethereal = new Buff(R.drawable.ic_ov_ethereal, "Ethereal", R.color.buff_type_ethereal);
    public static final Buff boost = new Buff(R.drawable.ic_ov_boost, "Boost", R.color.buff_type_boost);
    public static final Buff protection = new Buff(R.drawable.ic_ov_protection, "Protection", R.color.buff_type_protection);
    public static final Buff shapeshift = new Buff(R.drawable.ic_ov_transformation, "Shapeshift", R.color.buff_type_transformation);
    // The werewolf cards name it shapeshifted; it is the same buff.
    public static final Buff shapeshifted = shapeshift;

    public static final Buff illusion = new Buff(R.drawable.ic_ov_illusion, "Illusion", R.color.buff_type_illusion);
    public static final Buff presence = new Buff(R.drawable.ic_ov_presence, "Presence", R.color.buff_type_presence);
    public static final Buff enchant = new Buff(R.drawable.ic_ov_enchant, "Enchant", R.color.buff_type_enchant);

    public static final Buff stealth = new Buff(R.drawable.effect_hidden, "Stealth", R.color.buff_type_stealth);
    public static final Buff magicBlock = new Buff(R.drawable.ov_icon_magic_block, "Magic Block", R.color.buff_type_block);
    public static final Buff rangedBlock = new Buff(R.drawable.ov_icon_ranged_block, "Ranged Block", R.color.buff_type_block);
    public static final Buff meleeBlock = new Buff(R.drawable.ov_icon_melee_block, "Melee Block", R.color.buff_type_block);
    public static final Buff magicReflect = new Buff(R.drawable.ov_icon_magic_block, "Magic Reflect", R.color.buff_type_block);

    public static final Buff ward = new Buff(R.drawable.ic_ov_ward, "Ward", R.color.buff_type_ward);

    // must be initialized before the static block below registers into it
    private static LinkedHashMap<String, Buff> registry = new LinkedHashMap<>();

    static {

        // Flags are set on the shared instances here. haste and loveWithFire get flags but are
        // never registered, so getAll does not return them, although they stay reachable as
        // constants.
        haste.setPermanent(true);
        haste.setStackable(true);
        haste.setBeneficial(true);

        loveWithFire.setRemovable(true);
        stoneForm.setRemovable(true);
        stoneForm.setDispellable(true);
        phoenixReborn.setRemovable(true);
        phoenixReborn.setDispellable(true);
        ethereal.setRefreshable(true);
        shapeshift.setDispellable(true);
        illusion.setExpiring(true);
        stealth.setHiddenFromUi(true);
        magicBlock.setTickable(true);
        rangedBlock.setCombinable(true);
        meleeBlock.setRenewable(true);
        magicReflect.setConsumable(true);

        // The map keeps insertion order, so getAll lists buffs in exactly this registration order,
        // from Stone Form through Ward.
        register(stoneForm);
        register(phoenixReborn);
        register(healing);
        register(ethereal);
        register(boost);
        register(protection);
        register(shapeshift);


        register(illusion);
        register(stealth);
        register(magicBlock);


        register(meleeBlock);
        register(rangedBlock);
        register(magicReflect);
        register(enchant);
        register(ward);

    }

    /**
     * Copies the registry's values into a new ArrayList, so adding to or removing from the result
     * leaves the registry untouched. The Buff objects inside are still the shared constants.
     */
    public static List<Buff> getAll() {
        List<Buff> buffs = new ArrayList<>();
        buffs.addAll(registry.values());
        return buffs;
    }

    /**
     * Keys by getName(). A later buff with an existing name would replace the earlier entry's
     * value while keeping that key's original position in iteration order.
     */
    private static void register(Buff buff) {
        registry.put(buff.getName(), buff);
    }

}
