/*
 * Holds four shared GameObject constants, one per staff type, each pairing a drawable resource
 * with a display name and a description string.
 */
package hu.sollaro.duelsrpg.staff;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class StaffTypes {
    /**
     * Static final fields give one shared instance per staff type for every user of the class.
     */
    public static final GameObject scholar = new GameObject(R.drawable.staff_type_scholar, "Scholar", "Desc TODO");
    public static final GameObject fighter = new GameObject(R.drawable.staff_type_fighter, "Fighter", "Desc TODO");
    public static final GameObject hunter = new GameObject(R.drawable.staff_type_hunter, "Hunter", "Desc TODO");
    public static final GameObject worker = new GameObject(R.drawable.staff_type_worker, "Worker", "Desc TODO");

}
