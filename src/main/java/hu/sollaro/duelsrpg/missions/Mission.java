package hu.sollaro.duelsrpg.missions;

import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.item.Item;

import java.util.ArrayList;
import java.util.List;

public class Mission extends GameObject {

    int gold;
    /**
     * Five seconds until setDurationHours is called.
     */
    long durationSeconds = 5;
    List<String> worldVariables = new ArrayList<>();
    boolean repeatable;
    List<Trophy> objectives = new ArrayList<>();
    Item reward;
    /**
     * Starts at 1 whatever the constructor's level was; that argument only goes to the superclass,
     * and setLevel changes this field.
     */
    int level = 1;
    String title3;

    public Mission(int ID, String name, int level, String title2) {
        super(ID, name, "", level);
        this.title3 = title2;

    }

    public void setReward(Item reward) {
        this.reward = reward;
    }

    /** Same as setReward: a mission gives one item. */
    public void addReward(Item reward) {
        setReward(reward);
    }

    /**
     * The id string given as the constructor's last argument, e.g. "M_SCOUT_OG_1".
     */
    public String getId() {
        return title3;
    }

    /**
     * The player level needed to see the mission: the constructor's level, kept as the quantity
     * (Group.getMinCost compares it with the gladiator's level).
     */
    public int getRequiredLevel() {
        return getQuantity();
    }

    /**
     * What starting the mission costs, the level set with setLevel (0: free).
     */
    public int getCost() {
        return level;
    }

    /** Same as getGold: the currency a won mission pays. */
    public int getCurrencyReward() {
        return getGold();
    }

    /** Same as getObjectives: the counters the staff on the mission must match. */
    public List<Trophy> getEncounters() {
        return getObjectives();
    }

    /** Same as getWorldVariables: the flags a won mission sets. */
    public List<String> getFlags() {
        return getWorldVariables();
    }

    public void setDurationHours(int hours) {
        // Two hours gives 7200; the product is computed in int and widened to long only on
        // assignment.
        this.durationSeconds = hours * 60 * 60;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Exact class match, so a subclass instance is never equal to a Mission.
        if (obj == null || getClass() != obj.getClass())
            return false;

        Mission mission = (Mission) obj;
        // Equality rests on title3 alone; a null title3 here throws.
        if (mission.getTitle3().equals(getTitle3()))
            return true;

        return false;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void addObjective(Trophy obj) {
        objectives.add(obj);
    }

    public List<Trophy> getObjectives() {
        return objectives;
    }

    public long getDurationSeconds() {
        return durationSeconds;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the live list, so callers can add unlock variables directly.
     */
    public List<String> getWorldVariables() {
        return worldVariables;
    }

    public Item getReward() {
        return reward;
    }

    public String getTitle3() {
        return title3;
    }

    @Override
    public String toString() {
        return "Mission{" +
                ", level=" + level +
                ", name='" + name + "'" +
                "isRepeatable=" + repeatable +
                ", worldVariablesToUnlock=" + worldVariables +
                '}';
    }

    public int getGold() {
        return gold;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    public void setIndex(int missionIndex) {
    }
}
