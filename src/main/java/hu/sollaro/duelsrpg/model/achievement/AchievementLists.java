package hu.sollaro.duelsrpg.model.achievement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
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

    /*
     * The tutorial tasks name the lists by what the player must do with the items, and the
     * inventory highlights them that way: quest items are to be equipped, penalties to be sold,
     * rewards to be opened, unlocks are recipes to learn, and bonuses the rest (consumables).
     */

    public void addEquipItem(Item item) {
        addQuestItem(item);
    }

    public void addSellItem(Item item) {
        addPenalty(item);
    }

    public void addOpenItem(Item item) {
        addReward(item);
    }

    public void addRecipe(Recipe recipe) {
        addUnlock(recipe);
    }

    public void addConsumable(ConsumableItem consumable) {
        addBonus(consumable);
    }

    /** The skill the task is about, the one the skills screen highlights. */
    public void addSkill(Skill skill) {
        setQuest(skill);
    }

    public List<Item> getEquipItems() {
        return getQuestItems();
    }

    public List<Item> getSellItems() {
        return getPenalties();
    }

    public List<Item> getOpenItems() {
        return getRewards();
    }

    public List<Item> getRecipeItems() {
        return getUnlocks();
    }

    public List<Item> getMiscItems() {
        return getBonuses();
    }
}
