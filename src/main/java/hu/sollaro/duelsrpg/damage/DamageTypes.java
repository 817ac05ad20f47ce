package hu.sollaro.duelsrpg.damage;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.StatType;

import java.util.LinkedHashMap;

/**
 * Shared StatType objects. Their codes and the registry are only filled in once initialize() runs.
 */
public class DamageTypes {

    public static StatType fireDamage       = new StatType(R.drawable.damage_fire, "Fire Damage"),
                            frostDamage     = new StatType(R.drawable.damage_frost, "Frost Damage"),
                            lightningDamage = new StatType(R.drawable.damage_lightning, "Lightning Damage"),
                            poisonDamage    = new StatType(R.drawable.damage_poison, "Poison Damage"),
                            physicalDamage  = new StatType(R.drawable.damage_physical, "Physical Damage"),
                            bleedingDamage  = new StatType(R.drawable.damage_bleeding, "Bleeding Damage"),
                            unholyDamage    = new StatType(R.drawable.damage_unholy, "Unholy Damage"),
                            debugDamage     = new StatType(R.drawable.damage_debug, "Debug Damage");

    public static StatType  fireArmor       = new StatType(R.drawable.armor_fire, "Fire Armor"),
                            frostArmor      = new StatType(R.drawable.armor_frost, "Frost Armor"),
                            lightningArmor  = new StatType(R.drawable.armor_lightning, "Lightning Armor"),
                            poisonArmor     = new StatType(R.drawable.armor_poison, "Poison Armor"),
                            physicalArmor   = new StatType(R.drawable.armor_physical, "Physical Armor"),
                            unholyArmor     = new StatType(R.drawable.armor_unholy, "Unholy Armor");

    public static StatType healingPower     = new StatType(R.drawable.power_healing, "Healing Power"),
                            shieldingPower  = new StatType(R.drawable.power_shielding, "Shielding Power"),
                            manaRegen       = new StatType(R.drawable.power_mana_regen_new, "Mana Regen");

    /**
     * The map is keyed by display name. A LinkedHashMap keeps insertion order, so iteration
     * follows the register calls: powers first, then armors, then damages.
     */
    static LinkedHashMap<String, StatType> registry = new LinkedHashMap<>();

    static void register(StatType st) {
        // If two types share a name, the later one replaces the earlier one but keeps the earlier
        // one's position in the order.
        registry.put(st.getName(), st);
    }

    /**
     * Each call swaps in a new map and registers the same objects again. Any reference to the old
     * map keeps its old contents.
     */
    public static void initialize() {

        registry = new LinkedHashMap<>();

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

        // Registration order is not declaration order. Debug sits between bleeding and unholy, and
        // unholy comes last.
        debugDamage.setCode("Debug Dmg.");
        register(debugDamage);

        unholyDamage.setCode("Unholy Dmg.");
        register(unholyDamage);

    }
}
