/*
 * Orders skills by usage count, highest first. For example, counts 7 and 2 give 2 - 7 = -5, so the
 * skill with 7 sorts ahead.
 */
package hu.sollaro.duelsrpg.util;

import java.util.Comparator;

import hu.sollaro.duelsrpg.model.action.move.Skill;

public class LevelDescComparator implements Comparator<Skill> {

    @Override
    public int compare(Skill o1, Skill o2) {
        return o2.getUsageCount() - o1.getUsageCount();
    }
}
