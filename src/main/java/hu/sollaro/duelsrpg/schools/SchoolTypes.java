/*
 * Holds the fixed set of school types as shared Passive constants, plus an index of them by name.
 * The static initializer fills schoolsByName through register in its own order, which differs from
 * the order of declaration. findByName and getAll both read that map. Because the map is filled
 * once during class initialization, lookups see the ten registered schools.
 */
package hu.sollaro.duelsrpg.schools;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.passive.Passive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SchoolTypes {
    public static final Passive lightning =
        new Passive(R.drawable.school_type_lightning, "Lightning");
    public static final Passive physical =
        new Passive(R.drawable.school_type_physical, "Physical");
    public static final Passive blood =
        new Passive(R.drawable.school_type_blood, "Blood");
    public static final Passive shapeshift =
        new Passive(R.drawable.school_type_trans, "Shapeshift");
    public static final Passive poison =
        new Passive(R.drawable.school_type_poison, "Poison");
    public static final Passive fire =
        new Passive(R.drawable.school_type_fire, "Fire");
    public static final Passive frost =
        new Passive(R.drawable.school_type_frost, "Frost");
    public static final Passive unholy =
        new Passive(R.drawable.school_type_unholy, "Unholy");
    public static final Passive support =
        new Passive(R.drawable.school_type_support, "Support");
    public static final Passive enchant =
        new Passive(R.drawable.school_type_enchant, "Enchant");

    /**
     * Keyed by each Passive's getName; LinkedHashMap keeps registration order, and getAll exposes
     * that order.
     */
    private static LinkedHashMap<String, Passive> schoolsByName;

    /**
     * Returns null for any name never registered, including a name that differs only in case,
     * since map keys match through String.equals.
     */
    public static Passive findByName(String name) {
        return schoolsByName.get(name);
    }

    /**
     * A later Passive with the same name replaces the earlier value, but the entry keeps its
     * original position in the order.
     */
    static void register(Passive schoolType) {
        SchoolTypes.schoolsByName.put(schoolType.getName(), schoolType);
    }

    /**
     * Returns a new list copied from the map, so changing the list does not alter the registry;
     * the order is physical, fire, frost, lightning, poison, shapeshift, unholy, blood, support,
     * enchant.
     */
    public static List<Passive> getAll() {
        return new ArrayList<Passive>(SchoolTypes.schoolsByName.values());
    }

    static {
        // The "Perk" school type is built but neither kept nor registered
        new Passive(R.drawable.question_mark, "Perk");
        // The map must exist before the register calls below; static initializers run in text
        // order, so the constants above are already built when they are registered.
        schoolsByName = new LinkedHashMap<String, Passive>();
        SchoolTypes.register(SchoolTypes.physical);
        SchoolTypes.register(SchoolTypes.fire);
        SchoolTypes.register(SchoolTypes.frost);
        SchoolTypes.register(SchoolTypes.lightning);
        SchoolTypes.register(SchoolTypes.poison);
        SchoolTypes.register(SchoolTypes.shapeshift);
        SchoolTypes.register(SchoolTypes.unholy);
        SchoolTypes.register(SchoolTypes.blood);
        SchoolTypes.register(SchoolTypes.support);
        SchoolTypes.register(SchoolTypes.enchant);
    }
}
