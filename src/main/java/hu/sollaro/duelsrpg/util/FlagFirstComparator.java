package hu.sollaro.duelsrpg.util;

import java.util.Comparator;

import hu.sollaro.duelsrpg.model.action.move.Skill;

public class FlagFirstComparator implements Comparator<Skill> {

    @Override
    public int compare(Skill o1, Skill o2) {
        if (o1 == o2) {
            return 0;
        }

        // Primary skills sort before the others; skills with the same flag compare as equal.
        return Boolean.compare(o2.isPrimary(), o1.isPrimary());
    }
}
