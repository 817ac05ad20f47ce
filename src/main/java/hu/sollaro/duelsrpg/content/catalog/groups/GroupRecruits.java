package hu.sollaro.duelsrpg.content.catalog.groups;

import hu.sollaro.duelsrpg.chatevents.MissionRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.group.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * The staff a character can recruit: the mission givers of MissionRegistry whose level the
 * character has reached.
 */
public class GroupRecruits {

    /**
     * A new list on each call, in the order the givers are declared in MissionRegistry. The groups
     * themselves are the shared registry objects.
     */
    public static List<Group> forCharacter(Gladiator gladiator) {
        List<Group> recruits = new ArrayList<>();
        for (Group group : all()) {
            if (group.getQuantity() <= gladiator.getLevel()) {
                recruits.add(group);
            }
        }
        return recruits;
    }

    private static List<Group> all() {
        List<Group> groups = new ArrayList<>();
        groups.add(MissionRegistry.fedelm);
        groups.add(MissionRegistry.brutus);
        groups.add(MissionRegistry.murck);
        groups.add(MissionRegistry.berit);
        groups.add(MissionRegistry.nordin);
        groups.add(MissionRegistry.five);
        groups.add(MissionRegistry.xalur);
        groups.add(MissionRegistry.stiggur);
        groups.add(MissionRegistry.goldfang);
        groups.add(MissionRegistry.onora);
        groups.add(MissionRegistry.marcus);
        groups.add(MissionRegistry.breesha);
        groups.add(MissionRegistry.rory);
        return groups;
    }
}
