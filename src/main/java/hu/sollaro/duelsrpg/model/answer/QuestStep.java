/*
 * Holds the data of one quest step: its name, the quest point it leads to, a findable, an item it
 * uses up, level bounds, a tag, a payload and a completion flag. The VariableOp constructors turn
 * the op into an amount and a repeatable flag. isRequirementMet checks the step's location against
 * a list of required states.
 */
package hu.sollaro.duelsrpg.model.answer;

import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestStep implements Serializable {

    /**
     * Set through setLinkedFindable and its aliases; findable below is set only by the
     * constructors.
     */
    FindableLink linkedFindable;
    String description;
    private String tag;
    String location;
    int minLevel, maxLevel;
    String payload;
    List<String> requiredStates = new ArrayList<String>();

    /**
     * Starts false and only markCompleted changes it, so a completed step stays completed.
     */
    boolean completed = false;

    String name;
    QuestPoint target;
    Gladiator owner;
    FindableLink findable;
    String iconId;
    int amount;

    boolean repeatable;

    public QuestStep(String name, QuestPoint target, FindableLink findable) {
        super();
        this.name = name;
        this.target = target;
        this.findable = findable;
    }

    public String getName() {
        return name;
    }

    public Gladiator getOwner() {
        return owner;
    }

    public FindableLink getFindable() {
        return findable;
    }

    public FindableLink getLinkedFindable() {
        return linkedFindable;
    }

    public String getLocation() {
        return location;
    }

    public String getIconId() {
        return iconId;
    }

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public QuestPoint getTarget() {
        return target;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public String getTag() {
        return tag;
    }

    public String getPayload() {
        return payload;
    }

    public boolean isRequirementMet() {
        // True when there are no required states. Otherwise the location must equal one of them
        // ignoring case, so location "Arena" matches "arena"; a step with no location never
        // matches a non-empty list.
        if (requiredStates.size() == 0) {
            return true;
        }
        for (String checkPoint : requiredStates) {
            if (checkPoint.equalsIgnoreCase(getLocation())) {
                return true;
            }
        }
        return false;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void markCompleted() {
        completed = true;
    }

    public void setLinkedFindable(FindableLink f) {
        this.linkedFindable = f;
    }

    public void setLocation(String text) {
        // Trims surrounding spaces so they do not break matching in isRequirementMet; a null text
        // throws NullPointerException.
        this.location = text.trim();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void addRequirements(List<String> checkpoints) {
        // Adds to the existing states rather than replacing them; duplicates are kept.
        requiredStates.addAll(checkpoints);
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setAmount(int val) {
        this.amount = val;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * The only constructor that sets owner.
     */
    public QuestStep(String name, QuestPoint target, Gladiator owner) {
        super();
        this.name = name;
        this.target = target;
        this.owner = owner;
    }

    public QuestStep(String name, QuestPoint target) {
        super();
        this.name = name;
        this.target = target;
    }

    /**
     * Leaves target, findable and owner null.
     */
    public QuestStep(String name) {
        super();
        this.name = name;
    }

    /**
     * Amikor csak egy variable a célpont
     */
    public QuestStep(String name, QuestPoint target, String iconId, VariableOp variable) {
        super();
        this.name = name;
        this.target = target;
        this.iconId = iconId;

        // amount starts at 0, so += stores the op's value. VariableAdd makes the step repeatable
        // and VariableSet makes it one-off; any other op leaves amount at 0 and repeatable false.
        if (variable instanceof VariableAdd) {
            this.amount += variable.getValue();
            this.repeatable = true;
        } else if (variable instanceof VariableSet) {
            this.amount = variable.getValue();
            this.repeatable = false;
        }
    }

    /**
     * Amikor egy countable item a cel
     */
    public QuestStep(String name, QuestPoint target, String iconId, VariableOp variable, FindableLink findable) {
        super();
        this.name = name;
        this.target = target;
        this.iconId = iconId;
        this.findable = findable;

        // Same amount and repeatable rules as the constructor above, with a findable attached.
        if (variable instanceof VariableAdd) {
            this.amount += variable.getValue();
            this.repeatable = true;
        } else if (variable instanceof VariableSet) {
            this.amount = variable.getValue();
            this.repeatable = false;
        }
    }

    public void onTarget(QuestPoint questPoint) {
    }

    /**
     * Name of the NPC the player fights as in this step's fight, kept as the description that
     * QuestActivity looks the NPC up by. The same as setDescription.
     */
    public void setFighter(String npcName) {
        setDescription(npcName);
    }

    public void setFighterName(String npcName) {
        setDescription(npcName);
    }

    /**
     * Story flag recorded when the step is taken, the same as setTag.
     */
    public void setFlag(String flag) {
        setTag(flag);
    }

    /**
     * Found item that taking this step uses up, the same as setLinkedFindable.
     */
    public void addLink(FindableLink f) {
        setLinkedFindable(f);
    }

    public void requireItem(FindableLink f) {
        setLinkedFindable(f);
    }

    public void setRequiredItem(FindableLink f) {
        setLinkedFindable(f);
    }
}
