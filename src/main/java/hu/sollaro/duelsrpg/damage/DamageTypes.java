/*
 * Defines one shared StatType object for each damage, armor and power stat, plus alias constants
 * that refer to those same objects rather than to copies. initialize() gives every base stat a
 * short code and puts it into a name-keyed registry, and it rebuilds the registry from scratch
 * each time it is called. Because each alias is the same object as its base stat, setting a code
 * on a base stat changes what every alias for it carries. The registry has package-private access,
 * so only classes in this package can read it directly.
 */
package hu.sollaro.duelsrpg.damage;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.StatType;

import java.util.LinkedHashMap;

public class DamageTypes {

    /**
     * The alias constants below copy these references when the class is initialized, so later
     * assigning a new object to one of these non-final fields would leave its aliases pointing at
     * the old object.
     */
    public static StatType fireDamage       = new StatType(R.drawable.damage_fire, "Fire Damage"),
                            frostDamage     = new StatType(R.drawable.damage_frost, "Frost Damage"),
                            lightningDamage = new StatType(R.drawable.damage_lightning, "Lightning Damage"),
                            poisonDamage    = new StatType(R.drawable.damage_poison, "Poison Damage"),
                            physicalDamage  = new StatType(R.drawable.damage_physical, "Physical Damage"),
                            bleedingDamage  = new StatType(R.drawable.damage_bleeding, "Bleeding Damage"),
                            unholyDamage    = new StatType(R.drawable.damage_unholy, "Unholy Damage"),
                            debugDamage     = new StatType(R.drawable.damage_debug, "Debug Damage");

    /**
     * Bleeding and debug damage have no armor counterpart, so only six armor stats exist against
     * eight damage stats.
     */
    public static StatType  fireArmor       = new StatType(R.drawable.armor_fire, "Fire Armor"),
                            frostArmor      = new StatType(R.drawable.armor_frost, "Frost Armor"),
                            lightningArmor  = new StatType(R.drawable.armor_lightning, "Lightning Armor"),
                            poisonArmor     = new StatType(R.drawable.armor_poison, "Poison Armor"),
                            physicalArmor   = new StatType(R.drawable.armor_physical, "Physical Armor"),
                            unholyArmor     = new StatType(R.drawable.armor_unholy, "Unholy Armor");

    /**
     * shieldingPower gets no alias below, while healingPower and manaRegen each get several.
     */
    public static StatType healingPower     = new StatType(R.drawable.power_healing, "Healing Power"),
                            shieldingPower  = new StatType(R.drawable.power_shielding, "Shielding Power"),
                            manaRegen       = new StatType(R.drawable.power_mana_regen_new, "Mana Regen");

    /**
     * Other names the skill and item catalogs use for the stats above. Each one is the same
     * StatType object, so it shares the code and the registry entry of its stat.
     */
    public static final StatType PHYSICAL = physicalDamage, physical = physicalDamage, STRENGTH = physicalDamage,
                            POWER = physicalDamage, CRITICAL = physicalDamage,
                            FIRE = fireDamage, fire = fireDamage,
                            FROST = frostDamage, frost = frostDamage, WATER = frostDamage,
                            POISON = poisonDamage, poison = poisonDamage, disease = poisonDamage,
                            TOUGHNESS = poisonDamage,
                            LIGHTNING = lightningDamage, LIGHT = lightningDamage, NATURE = lightningDamage,
                            HOLY = lightningDamage, holyDamage = lightningDamage, INTELLECT = lightningDamage,
                            magicStat = lightningDamage,
                            SHADOW = unholyDamage, unholy = unholyDamage, MIND = unholyDamage, SPIRIT = unholyDamage,
                            bloodDamage = bleedingDamage;

    /**
     * As with the damage aliases, each name here is the same object as its base armor stat, so a
     * bonus added through EVASION lands on physicalArmor.
     */
    public static final StatType ARMOR = physicalArmor, EVASION = physicalArmor,
                            physicalResistance = physicalArmor, earthArmor = physicalArmor,
                            fireResistance = fireArmor,
                            iceArmor = frostArmor, frostResistance = frostArmor,
                            poisonResistance = poisonArmor,
                            holyArmor = lightningArmor,
                            RESISTANCE = unholyArmor, unholyResistance = unholyArmor;

    public static final StatType HEALING = healingPower, healthRegen = healingPower, VITALITY = healingPower,
                            vitality = healingPower,
                            speed = manaRegen, swiftArmorless = manaRegen;

    /**
     * Starts empty, so code that reads it before initialize() runs finds no entries; LinkedHashMap
     * keeps the order in which initialize() registers the stats.
     */
    static LinkedHashMap<String, StatType> registry = new LinkedHashMap<>();

    /**
     * Keyed by getName(), so two stats with the same name keep only the later object, and that
     * entry stays in the position of the first insertion.
     */
    static void register(StatType st) {
        registry.put(st.getName(), st);
    }

    /**
     * Registers all 17 base stats exactly once, in this order: the three powers, then the six
     * armors, then the eight damages; the registry's iteration order follows this sequence.
     */
    public static void initialize() {

        // Using a fresh map rather than adding to the old one means repeated calls end with the
        // same 17 entries instead of piling onto earlier ones.
        registry = new LinkedHashMap<>();

        // The code is set on the shared object, so the aliases HEALING, healthRegen, VITALITY and
        // vitality all carry this code as well.
        healingPower.setCode("Healing Pw.");
        register(healingPower);

        shieldingPower.setCode("Shielding Pw.");
        register(shieldingPower);

        manaRegen.setCode("Mana Reg.");
        register(manaRegen);

        fireArmor.setCode("Fire Am.");
        register(fireArmor);

        frostArmor.setCode("Frost Am.");
        register(frostArmor);

        lightningArmor.setCode("Lightning Am.");
        register(lightningArmor);

        poisonArmor.setCode("Poison Am.");
        register(poisonArmor);

        physicalArmor.setCode("Physical Am.");
        register(physicalArmor);

        unholyArmor.setCode("Unholy Am.");
        register(unholyArmor);

        fireDamage.setCode("Fire Dmg.");
        register(fireDamage);

        frostDamage.setCode("Frost Dmg.");
        register(frostDamage);

        lightningDamage.setCode("Lightning Dmg.");
        register(lightningDamage);

        poisonDamage.setCode("Poison Dmg.");
        register(poisonDamage);

        physicalDamage.setCode("Physical Dmg.");
        register(physicalDamage);

        bleedingDamage.setCode("Bleeding Dmg.");
        register(bleedingDamage);

        // debugDamage is registered like every other stat, so it appears in the registry's
        // iteration along with the rest.
        debugDamage.setCode("Debug Dmg.");
        register(debugDamage);

        // Registered after debugDamage, so unholy damage comes last in iteration order, not beside
        // the other elemental damages.
        unholyDamage.setCode("Unholy Dmg.");
        register(unholyDamage);

    }
}
