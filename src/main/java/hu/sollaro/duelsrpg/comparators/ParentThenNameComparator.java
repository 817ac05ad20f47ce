/*
 * Orders set pieces by their category, and places pieces without a category before those with one.
 * Pieces are compared by their own names only when neither piece has a category.
 */
package hu.sollaro.duelsrpg.comparators;

import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.Comparator;

public class ParentThenNameComparator implements Comparator<SetPiece> {

    @Override
    public int compare(SetPiece o1, SetPiece o2) {
        GameObject o1Parent = o1.getCategory();
        GameObject o2Parent = o2.getCategory();

        // When both pieces have a category, only the category names decide, so two pieces in the
        // same category compare as 0.
        if (o1Parent != null && o2Parent != null) {
            return o1Parent.getName().compareTo(o2Parent.getName());

        } else if (o1Parent != null && o2Parent == null) {
            return 1;

        } else if (o1Parent == null && o2Parent != null) {
            return -1;

        } else {
            return o1.getName().compareTo(o2.getName());
        }
    }
}
