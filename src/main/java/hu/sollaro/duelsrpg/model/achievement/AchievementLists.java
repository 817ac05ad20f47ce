package hu.sollaro.duelsrpg.model.achievement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Holds the quest and item lists tied to one achievement. Every list starts empty, and the getters
 * return the live lists, so a caller's edits change this object directly.
 */
public class AchievementLists implements Serializable {
    Skill quest;
    /**
     * Duplicates are kept, so adding the same item twice lists it twice.
     */
    List<Item> questItems=new ArrayList<>();
    List<Item> rewards=new ArrayList<>();
    List<Item> unlocks=new ArrayList<>();
    List<Item> penalties=new ArrayList<>();
    List<Item> bonuses=new ArrayList<>();
    public void addBonus(Item bonus) {
        bonuses.add(bonus);
    }
    public void addQuestItem(Item questItem){
        questItems.add(questItem);
    }

    public void addPenalty(Item penalty){
        penalties.add(penalty);
    }

    public void addUnlock(Item unlock){
        unlocks.add(unlock);
    }
    public void addReward(Item reward){
        rewards.add(reward);
    }

    public List<Item> getRewards() {
        return rewards;
    }

    public void setQuest(Skill quest) {
        this.quest = quest;
    }

    public List<Item> getQuestItems() {
        return questItems;
    }

    public Skill getQuest() {
        return quest;
    }

    public List<Item> getPenalties() {
        return penalties;
    }

    public List<Item> getUnlocks() {
        return unlocks;
    }

    public List<Item> getBonuses() {
        return bonuses;
    }
}
