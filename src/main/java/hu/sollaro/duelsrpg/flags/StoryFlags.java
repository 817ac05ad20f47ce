/*
 * Holds a fixed catalog of story flag names in a static list that is filled once, in a set order,
 * when the class is first loaded, and hands that list out through a single getter. Nothing here
 * records whether a flag is set or cleared; the list only names the flags that exist.
 */
package hu.sollaro.duelsrpg.flags;

import java.util.ArrayList;
import java.util.List;

public class StoryFlags {

    /**
     * List order is the insertion order of the static block below, so inserting a new name
     * anywhere but the end shifts the index of every later flag.
     */
    static List<String> flagNames = new ArrayList<String>();

    static {
        flagNames.add("TEST_WV");

        flagNames.add("BORN_SPRING");
        flagNames.add("BORN_SUMMER");
        flagNames.add("BORN_AUTUMN");
        flagNames.add("BORN_WINTER");

        // These eight names are the same strings passed as the last constructor argument of the
        // trait heroes in Traits, so renaming one here without changing it there breaks that
        // match.
        flagNames.add("AMBITIOUS");
        flagNames.add("RESOURCEFUL");
        flagNames.add("CHARISMATIC");
        flagNames.add("INTUITIVE");
        flagNames.add("PRODUCTIVE");
        flagNames.add("LUCKY");
        flagNames.add("POLYHISTOR");
        flagNames.add("SPIRITUALIST");

        flagNames.add("GOT_UNHOLY_POWERS");
        flagNames.add("GOT_UNHOLY_BOOK_AND_STAFF");
        flagNames.add("GOT_WEREWOLF_POWERS");
        flagNames.add("GOT_HERITAGE_DAGGER");
        flagNames.add("DESERT_UNHOLY_SPIRIT_SUMMONED");

        flagNames.add("ORC_HELP_AT_GOBLIN");
        flagNames.add("ORC_HELP_AT_SCHOLAR");
        flagNames.add("CLARK_KNOWS_TRUTH");
        flagNames.add("SHOUTING_JIM_STAY");
        flagNames.add("TOWNSFOLK_KNOWS_YOU_ARE_WEREWOLF");
        flagNames.add("TOWNSFOLK_KNOWS_YOU_ARE_UNHOLY");

        flagNames.add("DIRKLET_EQ_IN_OG_Q1");

        flagNames.add("ZELON_CLONE_FIVE_LET_GO");

        flagNames.add("YOU_KLLED_BRUTUS");
        flagNames.add("PET_WOLF_UNLOCKED_AS_STAFF");
        flagNames.add("SHOUTING_JIM_DIED");
        flagNames.add("YOU_KILLED_EMYR");

        flagNames.add("FAKE_GOLD_ELEMENTAL_VISIBLE");
        flagNames.add("ACCORN_GUARDIAN_VISIBLE");
        flagNames.add("OLD_CULTIST_STAY");

        flagNames.add("YOU_HELPED_XALUR");
        flagNames.add("DARN_TOLD_YOU_ABOUT_MONSTER");
        flagNames.add("ANONYMUS_WEREWOLF_TOLD_YOU_ABOUT_ABO");
        flagNames.add("BUGS_CAN_STAY");
        flagNames.add("BUGS_MUST_BE_KILLED");

        flagNames.add("SAVAGE_PLANTS_DISCOVERED");

        flagNames.add("DIRKLET_ALLY_AND_NOT_TREE_ALLY");

        flagNames.add("SPIDER_QUEEN_DEAD");

        flagNames.add("GOLDFANG_IS_FRIEND_AND_SAVED_IN_OG");

        flagNames.add("YOU_HELPED_TO_WITCH_AND_HEALED_BOB");

        flagNames.add("ONORA_UNLOCKED_AS_STAFF");
        flagNames.add("BREESHA_UNLOCKED_AS_STAFF");
        flagNames.add("MARCUS_UNLOCKED_AS_STAFF");
        flagNames.add("RORY_UNLOCKED_AS_STAFF");

        flagNames.add("ORC_LADY_MATERIAL_CHOICE");
        flagNames.add("ORC_LADY_MONEY_CHOICE");
    }

    /**
     * Hands back the shared list itself rather than a copy, so a caller that adds or removes names
     * changes the catalog seen by every other caller.
     */
    public static List<String> getFlagNames() {
        return flagNames;
    }
}
