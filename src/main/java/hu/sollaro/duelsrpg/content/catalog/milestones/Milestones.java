package hu.sollaro.duelsrpg.content.catalog.milestones;

import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.perks.Perks;

import java.util.ArrayList;
import java.util.List;

/**
 * The perks of the perk grid as one list, read row by row. The blank grid fillers are left out.
 */
public class Milestones {

    /**
     * A new list on each call holding the live perk objects of Perks.getPerkGrid().
     */
    public static List<Perk> all() {
        List<Perk> milestones = new ArrayList<>();
        for (Perk[] row : Perks.getPerkGrid()) {
            for (Perk perk : row) {
                if (perk != null && !perk.isBlank()) {
                    milestones.add(perk);
                }
            }
        }
        return milestones;
    }

    /**
     * The perk at this position of all(); an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static Perk forIndex(int index) {
        return all().get(index);
    }
}
