package hu.sollaro.duelsrpg.model.hero;

import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Every stat starts at 0, and boss and hidden start false, until a setter runs.
 */
public class Hero extends GameObject {

    int strength;
    int agility;
    int intelligence;
    int wisdom;
    int vitality;
    int luck;
    int defense;
    int attackMin;
    int attackMax;
    int magicPower;
    int magicDefense;
    boolean boss;
    boolean hidden;
    List<String> tags = new ArrayList<>();
    int level;
    String description3;

    /**
     * Quantity is always 1. The description goes to description3, not to the GameObject
     * description.
     */
    public Hero(int level, int value, String name, String description) {
        super(value, name, 1);
        this.level = level;
        this.description3 = description;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Same as getLevel: a trait's first constructor argument is its id (Traits keys the traits by
     * it, and the database stores it as trait_id).
     */
    public int getId() {
        return getLevel();
    }

    public String getDescription3() {
        return description3;
    }

    public boolean isBoss() {
        return boss;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setBoss(boolean val) {
        boss = val;
    }

    /**
     * The first argument becomes the minimum and the second the maximum. Nothing checks that min
     * does not exceed max.
     */
    public void setAttackRange(int num1, int i) {
        attackMin = num1;
        attackMax = i;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Duplicate tags are ignored and insertion order is kept.
     */
    public void addTag(String tag) {
        if ( ! tags.contains(tag)){
            tags.add(tag);
        }
    }

    public void setMagicPower(int magicPower) {
        this.magicPower = magicPower;
    }

    public void setDefense(int defense) {
        this.defense = defense;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public void setAgility(int agility) {
        this.agility = agility;
    }

    public void setWisdom(int wisdom) {
        this.wisdom = wisdom;
    }

    public void setVitality(int vitality) {
        this.vitality = vitality;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getMagicDefense() {
        return magicDefense;
    }

    public int getMagicPower() {
        return magicPower;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getDefense() {
        return defense;
    }

    public int getLuck() {
        return luck;
    }

    public int getAgility() {
        return agility;
    }

    public int getWisdom() {
        return wisdom;
    }

    public int getVitality() {
        return vitality;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public int getStrength() {
        return strength;
    }

    public int getAttackMin() {
        return attackMin;
    }

    public int getAttackMax() {
        return attackMax;
    }

    public void setMagicDefense(int i) {
        magicDefense = i;
    }

    /**
     * Percent chance to get back a material after crafting (magicPower, see TraitSelectorView).
     */
    public int getRecoveryChance() {
        return magicPower;
    }

    /**
     * The discounts a trait gives in percent, as the price formulas use them: strength for
     * weapons, agility for other equipment, intelligence for recipes, wisdom for quantified items;
     * luck lowers preparation skills and defense set pieces.
     */
    public int getWeaponDiscount() {
        return strength;
    }

    public int getEquipmentDiscount() {
        return agility;
    }

    public int getRecipeDiscount() {
        return intelligence;
    }

    public int getQuantifiedItemDiscount() {
        return wisdom;
    }

    public int getPreparationBonus() {
        return luck;
    }

    public int getSetPieceBonus() {
        return defense;
    }
}
