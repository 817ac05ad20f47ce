/*
 * Comparator for Mission objects that reads nothing but isRepeatable.
 */
package hu.sollaro.duelsrpg.util;

import java.util.Comparator;

import hu.sollaro.duelsrpg.missions.Mission;

/** Orders repeatable missions before non-repeatable ones. */
public class ItemOrderComparator implements Comparator<Mission> {
    @Override
    public int compare(Mission item1, Mission item2) {
        // Returns -5, 0 or 5. Missions with the same repeatability compare equal, so a stable sort
        // keeps their existing order.
        int rep1 = 10, rep2 = 10;
        if (item1.isRepeatable()) rep1 = 5;
        if (item2.isRepeatable()) rep2 = 5;
        return rep1-rep2;
    }
}
