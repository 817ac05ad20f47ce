/*
 * Orders game objects by quantity from smallest to largest, using the difference of the two
 * quantities.
 */
package hu.sollaro.duelsrpg.comparators;

import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.Comparator;

public class AscendingValueComparator implements Comparator<GameObject> {

    @Override
    public int compare(GameObject o1, GameObject o2) {
        return o1.getQuantity() - o2.getQuantity();
    }
}
