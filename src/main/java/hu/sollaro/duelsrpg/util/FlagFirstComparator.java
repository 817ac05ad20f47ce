package hu.sollaro.duelsrpg.util;

import java.util.Comparator;

import hu.sollaro.duelsrpg.model.action.move.Skill;

public class FlagFirstComparator implements Comparator<Skill> {

    @Override
    public int compare(Skill o1, Skill o2) {
        if (o1 == o2) {
            return 0;
        }

        // Primary skills sort before the others; only identical references compare as equal.
        return o1.isPrimary() ? -1 : 1;
    }
}
