/*
 * Defines the counter trophies as shared constants, each built once at class load from a drawable
 * resource, a display name and the value 1. Every public field here follows the same
 * three-argument pattern.
 */
package hu.sollaro.duelsrpg.chatevents;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.missions.Trophy;

public class CounterTypes {
    /**
     * All of these fields are final statics, so every caller gets the same Trophy instance for a
     * given counter.
     */
    public static final Trophy ANCIENT_KNOWLEDGE = new Trophy(R.drawable.counter_ancient_knowledge, "Ancient Knowledge", 1);
    public static final Trophy RANGED = new Trophy(R.drawable.counter_ranged, "Ranged", 1);
    public static final Trophy POISON = new Trophy(R.drawable.counter_poison, "Poison", 1);
    public static final Trophy WOUND = new Trophy(R.drawable.counter_wounds, "Wound", 1);
    public static final Trophy UNHOLY = new Trophy(R.drawable.counter_unholy, "Unholy", 1);

    public static final Trophy RESEARCH = new Trophy(R.drawable.counter_research, "Research", 1);
    public static final Trophy CRAFTING = new Trophy(R.drawable.counter_crafting, "Crafting", 1);

    public static final Trophy GATHERING = new Trophy(R.drawable.counter_gathering, "Gathering", 1);
    public static final Trophy MINING = new Trophy(R.drawable.counter_mining, "Mining", 1);
    public static final Trophy STEALTH = new Trophy(R.drawable.counter_stealth, "Stealth", 1);
    public static final Trophy SCOUT = new Trophy(R.drawable.counter_scout, "Scout", 1);

    /**
     * The Fishing trophy built in the block below has no field, so code outside this class cannot
     * reach it through CounterTypes.
     */
    public static final Trophy CRITTER_DUEL = new Trophy(R.drawable.counter_critter, "Critter Duel", 1);

    static {
        // the fishing counter is constructed but not kept
        new Trophy(R.drawable.counter_fishing, "Fishing", 1);
    }

}
