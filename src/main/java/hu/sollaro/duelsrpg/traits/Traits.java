/*
 * Defines the eight character traits as shared Hero objects and keeps an id-to-trait map for
 * lookup. populate() sets each trait's description, stat bonuses and tags and then registers it,
 * while getAll() and getById() call populate() whenever the map is empty, so the first lookup
 * fills it. The trait objects are static and reused, so populate() reconfigures those same
 * instances on every call rather than creating new ones.
 */
package hu.sollaro.duelsrpg.traits;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.hero.Hero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Traits {

    /**
     * The last string argument of each trait repeats a flag name from the StoryFlags list.
     */
    public static Hero ambitious = new Hero(1, R.drawable.trait_ambitious, "Ambitious", "AMBITIOUS");
    public static Hero resourceful = new Hero(2, R.drawable.trait_resourceful, "Resourceful", "RESOURCEFUL");
    public static Hero charismatic = new Hero(3, R.drawable.trait_charistmatic, "Charismatic", "CHARISMATIC");
    public static Hero intuitive = new Hero(4, R.drawable.trait_intuitive, "Intuitive", "INTUITIVE");
    public static Hero productive = new Hero(5, R.drawable.trait_productive, "Productive", "PRODUCTIVE");
    public static Hero lucky = new Hero(6, R.drawable.trait_lucky, "Lucky", "LUCKY");
    public static Hero polyhistor = new Hero(7, R.drawable.trait_polyhistor, "Polyhistor", "POLYHISTOR");
    public static Hero spiritualist = new Hero(8, R.drawable.trait_spiritualist, "Spiritualist", "SPIRITUALIST");

    /**
     * Starting empty is what makes the first getAll or getById call run populate.
     */
    static HashMap<Integer, Hero> traitsById = new HashMap<Integer, Hero>();

    /**
     * Keyed by whatever getId returns; a later trait with the same id replaces the earlier one in
     * the map.
     */
    private static void register(Hero trait) {
        traitsById.put(trait.getId(), trait);
    }

    // Rebuilds the registry and configures every trait's description and bonuses.
    public static void populate() {
        // A fresh map is built on each call, but the eight Hero objects stay the same instances
        // and are only reconfigured by the setters below.
        traitsById = new HashMap<Integer, Hero>();

        resourceful.setDescription("You can acquire and save materials much more easier.");
        resourceful.setWisdom(25);
        resourceful.setMagicPower(15);
        register(resourceful);

        ambitious.setDescription("You can easily find discounts at vendors and even something more.");
        ambitious.setAgility(10);
        ambitious.setStrength(10);
        ambitious.addTag("Access to the Black Market");
        register(ambitious);

        intuitive.setDescription("You can learn things much easier with less training.");
        intuitive.setVitality(5);
        intuitive.setLuck(1);
        register(intuitive);

        charismatic.setDescription("You know how to speak with vendors to make a bargain.");
        // Unlike the other traits, this one gets no stat values here and is instead marked hidden
        // and boss.
        charismatic.setHidden(true);
        charismatic.setBoss(true);
        register(charismatic);

        productive.setDescription("Never put off until tomorrow what you can do today.");
        productive.setMagicPower(10);
        productive.setIntelligence(15);
        register(productive);

        lucky.setDescription("Good things just happen to you more often.");
        lucky.setAttackRange(20, 50);
        lucky.setDefense(1);
        register(lucky);

        polyhistor.setDescription("Jack of all trades, master of none.");
        polyhistor.setMagicDefense(10);
        polyhistor.setAgility(5);
        polyhistor.setStrength(5);
        polyhistor.setVitality(7);
        register(polyhistor);

        spiritualist.setDescription("You were always... different.");
        // Spiritualist receives only a description and tags, with no stat values set.
        spiritualist.addTag("Tap on an enemy's portrait during combat to see a vision of future skill casts.");
        spiritualist.addTag("Can fight with Wandering Spirits on the Map screen for various rewards.");
        register(spiritualist);
    }

    /**
     * Copies the values into a new list on each call, so changing the result leaves the map
     * untouched; the order follows HashMap iteration, not the order of registration.
     */
    public static List<Hero> getAll() {
        if (traitsById.size() == 0) {
            populate();
        }
        return new ArrayList<Hero>(traitsById.values());
    }

    /**
     * An id that was never registered gives null, because HashMap.get returns null for a missing
     * key.
     */
    public static Hero getById(int id) {
        if (traitsById.size() == 0) {
            populate();
        }
        return traitsById.get(id);
    }
}
