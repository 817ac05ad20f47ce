/*
 * Holds quest templates for one character and stamps each with the character's name and portrait
 * id as it is added. It offers a player the first template that Encounters.isAvailable accepts for
 * that gladiator and achievement list. findEligibleQuests keeps the order in which quests were
 * added, and pickEligibleQuest takes its first entry.
 */
package hu.sollaro.duelsrpg.model.answer;

import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.Dialogue;

import java.util.ArrayList;
import java.util.List;

/**
 * Egy objektum, amely a hozza rendelt questek kozul kiosztja a jatekosnak elerhetoket.
 */
public class QuestGiver extends GameObject {
    /**
     * Returned by getDescription until setDescription replaces it.
     */
    String defaultDescription = "This is a default description for this character. This text is only test purpose. Lorem ipsum el die set amor epor emor imur a liter ivol. This is a default description for this character. This text is only test purpose. Lorem ipsum el die set amor epor emor imur a liter ivol. This is a default description for this character. This text is only test purpose. Lorem ipsum el die set amor epor emor imur a liter ivol.";
    List<Quest> quests = new ArrayList<Quest>();
    int level;
    List<String> rumours = new ArrayList<String>();
    Dialogue dialogue;

    public QuestGiver(int id, String name, Dialogue dialogue) {
        super(id, name, 1);
        this.dialogue = dialogue;
    }

    public void addQuest(Quest q) {
        // Sets the quest's world name to this giver's name and its maximum to this giver's id,
        // which Quest.getIconResId then returns; running copies take the maximum over through the
        // copy constructor.
        quests.add(q);
        q.setWorldName(getName());
        q.setMaximum(getValue2());
    }

    public Quest pickEligibleQuest(Gladiator actPlayer, List<Achievement> achievements) {
        // The eligible list is rebuilt on each of up to three calls, and an empty result throws,
        // so this may only be called when findEligibleQuests returns a list.
        if (findEligibleQuests(actPlayer, achievements) == null
                || findEligibleQuests(actPlayer, achievements).size() == 0) {
            throw new RuntimeException(
                    "eligibleQuestsList ures, akkor hogyan jelenhet meg a quest giverje? -> questgiver: " + getName());
        }
        return findEligibleQuests(actPlayer, achievements).get(0);
    }

    @Override
    public String getDescription() {
        return defaultDescription;
    }

    public List<Quest> getQuests() {
        return quests;
    }

    public Dialogue getDialogue() {
        return dialogue;
    }

    public List<String> getRumours() {
        return rumours;
    }

    @Override
    public String toString() {
        return "QG: " + getName() + ", qs: " + getQuests().toString();
    }

    public void addRumour(String rumour) {
        rumours.add(rumour);
    }

    public List<Quest> findEligibleQuests(Gladiator actPlayer, List<Achievement> achievements) {
        List<Quest> result = new ArrayList<Quest>();
        for (Quest q : quests) {
            if (Encounters.isAvailable(actPlayer, q, achievements)) {
                result.add(q);
            }
        }
        // Returns null rather than an empty list when no quest is available, which
        // pickEligibleQuest checks for.
        if (result.size() > 0) {
            return result;
        }
        return null;
    }

    @Override
    public void setDescription(String description) {
        this.defaultDescription = description;
    }

    /**
     * Encounters lists a giver only from this gladiator level on.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /**
     * The giver's portrait, given to the constructor as its id.
     */
    public int getIconResId() {
        return getValue2();
    }
}
