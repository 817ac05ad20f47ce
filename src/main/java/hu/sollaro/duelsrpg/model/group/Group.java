package hu.sollaro.duelsrpg.model.group;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.missions.Trophy;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.ArrayList;
import java.util.List;

public class Group extends GameObject {

    int level;
    List<Trophy> effects = new ArrayList<>();
    List<Mission> moves = new ArrayList<>();
    GameObject parent;

    public Group(int id, String name, GameObject parent, int quantity) {
        super(id, name, quantity);
        this.parent = parent;
    }

    /**
     * Duplicates, judged by Trophy equals, are skipped.
     */
    public void addEffect(Trophy trophy) {
        if (!effects.contains(trophy)) {
            effects.add(trophy);
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != Group.class)) {
            return false;
        }
        // Equality compares name and quantity, the same fields hashCode is built from.
        Group other = (Group) obj;
        if (getName().equals(other.getName()) && getQuantity() == other.getQuantity()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getName().hashCode() * getQuantity();
    }

    public List<Trophy> getEffects() {
        return effects;
    }

    // -1: no power; 0: derived from the cheapest mission
    public int getPower() {
        if (level == -1) {
            return 0;
        }
        // Example: cheapest mission 5 with a multiplier of 3 gives 15. With no missions getMinCost
        // returns -1, which maps to 0.
        if (level == 0) {
            int minCost = getMinCost();
            if (minCost < 0) {
                return 0;
            } else {
                return minCost * GameConfig.DEFAULT_CONFIG.getPowerMultiplier();
            }
        }
        // Any level other than -1 or 0 is the power itself.
        return level;
    }

    // returns -1 when there are no missions
    public int getMinCost() {
        int ret;
        if (moves.size() > 0) {
            ret = moves.get(0).getQuantity();
            for (int i = 0; i < moves.size(); i++) {
                GameObject move = moves.get(i);
                if (move.getQuantity() < ret) {
                    ret = move.getQuantity();
                }
            }
        } else {
            return -1;
        }
        return ret;
    }

    public List<Mission> getMoves() {
        return moves;
    }

    public GameObject getParent() {
        return parent;
    }

    public int getMoveCount() {
        return moves.size();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /** Same as addMove(Mission). */
    public void addMission(Mission mission) {
        addMove(mission);
    }

    /** Same as getMoves: the missions this staff member offers. */
    public List<Mission> getMissions() {
        return getMoves();
    }

    /** Same as addEffect: a counter skill of this staff member. */
    public void addMove(Trophy trophy) {
        addEffect(trophy);
    }

    /** Same as getEffects: the counter skills of this staff member. */
    public List<Trophy> getSkills() {
        return getEffects();
    }

    /** The hire price, which is the power (see getPower). */
    public int getPrice() {
        return getPower();
    }

    /** The portrait is the drawable the group was built with. */
    public int getPortraitResId() {
        return getIconResId();
    }

    public void addMove(Mission mission) {
        // Each mission gets this group's getValue2 as its index before it is stored.
        mission.setIndex(getValue2());
        moves.add(mission);
    }
}
