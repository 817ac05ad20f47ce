/*
 * Fighter whose seventeen stats are each kept as a StatValue field typed by a GameConfig.Icons
 * stat type, plus health, mana, a list of debuffs and a list of stat types. Incoming health, mana
 * and stat amounts are scaled by LevelScaler, with the quantity as the level, before being stored,
 * so quantity must be set first. The statLookup StatChooser exposes the stat fields by getter, and
 * getStatValue, addStat and clampStat go through its choose method to reach the field for a given
 * type. getStatValues and getNonZeroStats hand out the live field objects, so changing them
 * changes the hero.
 */
package hu.sollaro.duelsrpg.model.entity;

import hu.sollaro.duelsrpg.chooser.StatChooser;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.util.LevelScaler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Hero extends GameObject implements Serializable {

    /**
     * Stored already scaled by level; see setHealth and setMana.
     */
    protected int health;
    protected int mana;

    protected StatValue attackStat = new StatValue(GameConfig.Icons.attackType(), 0);
    protected StatValue defenseStat = new StatValue(GameConfig.Icons.defenseType(), 0);
    protected StatValue speedStat = new StatValue(GameConfig.Icons.speedType(), 0);
    protected StatValue luckStat = new StatValue(GameConfig.Icons.luckType(), 0);


    protected StatValue accuracyStat = new StatValue(GameConfig.Icons.accuracyType(), 0);
    protected StatValue evasionStat = new StatValue(GameConfig.Icons.evasionType(), 0);
    protected StatValue critStat = new StatValue(GameConfig.Icons.critType(), 0);

    protected StatValue magicStat = new StatValue(GameConfig.Icons.magicType(), 0);
    protected StatValue resistStat = new StatValue(GameConfig.Icons.resistType(), 0);

    protected StatValue spiritStat = new StatValue(GameConfig.Icons.spiritType(), 0);
    protected StatValue vitalityStat = new StatValue(GameConfig.Icons.vitalityType(), 0);

    protected StatValue wisdomStat = new StatValue(GameConfig.Icons.wisdomType(), 0);
    protected StatValue dexterityStat = new StatValue(GameConfig.Icons.dexterityType(), 0);
    protected StatValue charismaStat = new StatValue(GameConfig.Icons.charismaType(), 0);
    protected StatValue intellectStat = new StatValue(GameConfig.Icons.intellectType(), 0);
    protected StatValue willStat = new StatValue(GameConfig.Icons.willType(), 0);
    protected StatValue fortuneStat = new StatValue(GameConfig.Icons.fortuneType(), 0);

    protected List<Debuff> effects = new ArrayList<>();
    /**
     * Stat types checked by matchesStatType; contains uses StatType.equals, which compares names
     * only, so types with the same name but different icons match.
     */
    protected List<StatType> statTypes = new ArrayList<>();

    /**
     * The first argument becomes the inherited value (the icon), not the maximum field, which
     * keeps its default.
     */
    public Hero(int maximum, String name, int quantity){
        super(maximum, name, quantity);
    }

    public Hero() {
    }

    /**
     * True only when the effect is an ActiveDebuff with a non-null skill whose stats type is in
     * statTypes; null or any other Effect gives false.
     */
    protected boolean matchesStatType(Effect sourceEffect) {
        if (sourceEffect != null && sourceEffect instanceof ActiveDebuff) {
            ActiveDebuff activeDebuff = (ActiveDebuff) sourceEffect;
            ActiveSkill activeSkill = activeDebuff.getEffect();
            if (activeSkill != null) {
                StatValue statValue = activeSkill.getStats();
                return statTypes.contains(statValue.getType());
            }
        }
        return false;
    }

    /**
     * Unlike addStat, this overwrites the hero's stat with the scaled amount instead of adding to
     * it. The argument's own amount is replaced by its scaled value first, so the caller's
     * StatValue changes too, and passing it again scales it a second time.
     */
    public void clampStat(StatValue statValue) {
        StatValue currentStatValue = (StatValue) statLookup.choose(statValue.getType());
        statValue.setAmount(LevelScaler.scaleByLevel(statValue.getAmount(), getQuantity()));
        currentStatValue.setAmount(statValue.getAmount());
    }

    public void setHealth(int health) {
        // Scaled with the current quantity; setting quantity afterwards does not rescale the
        // stored health.
        this.health = LevelScaler.scaleByLevel(health, getQuantity());
    }

    public void setMana(int mana) {
        this.mana = LevelScaler.scaleByLevel(mana, getQuantity());
    }

    /**
     * A fresh list on each call, but its elements are the hero's own fields, in declaration order.
     */
    public List<StatValue> getStatValues(){
        List<StatValue> statValues = new ArrayList<>();

        statValues.add(attackStat);
        statValues.add(defenseStat);
        statValues.add(speedStat);
        statValues.add(luckStat);

        statValues.add(accuracyStat);
        statValues.add(evasionStat);
        statValues.add(critStat);

        statValues.add(magicStat);
        statValues.add(resistStat);
        statValues.add(spiritStat);
        statValues.add(vitalityStat);

        statValues.add(wisdomStat);
        statValues.add(dexterityStat);
        statValues.add(charismaStat);

        statValues.add(intellectStat);
        statValues.add(willStat);
        statValues.add(fortuneStat);
        return statValues;
    }

    public int getHealth() {
        return health;
    }

    public List<Debuff> getEffects() {
        return effects;
    }

    public List<StatType> getStatTypes() {
        return statTypes;
    }

    public int getMana() {
        return mana;
    }

    /**
     * Collects the stats whose amount is not zero, negatives included, in an order different from
     * getStatValues: attack, defense, speed, then wisdom to fortune, resist, luck, accuracy to
     * crit, then magic, spirit and vitality.
     */
    public List<StatValue> getNonZeroStats() {
        List<StatValue> moddedStatValues = new ArrayList<>();
        addIfNonZero(attackStat, moddedStatValues);
        addIfNonZero(defenseStat, moddedStatValues);
        addIfNonZero(speedStat, moddedStatValues);

        addIfNonZero(wisdomStat, moddedStatValues);
        addIfNonZero(dexterityStat, moddedStatValues);
        addIfNonZero(charismaStat, moddedStatValues);

        addIfNonZero(intellectStat, moddedStatValues);
        addIfNonZero(willStat, moddedStatValues);
        addIfNonZero(fortuneStat, moddedStatValues);

        addIfNonZero(resistStat, moddedStatValues);
        addIfNonZero(luckStat, moddedStatValues);

        addIfNonZero(accuracyStat, moddedStatValues);
        addIfNonZero(evasionStat, moddedStatValues);
        addIfNonZero(critStat, moddedStatValues);

        addIfNonZero(magicStat, moddedStatValues);
        addIfNonZero(spiritStat, moddedStatValues);
        addIfNonZero(vitalityStat, moddedStatValues);
        return moddedStatValues;
    }

    /**
     * Zeroes every stat field in place through the live list; health, mana and both lists are left
     * as they are.
     */
    protected void resetStats() {
        for(StatValue statValue : getStatValues()){
            statValue.setAmount(0);
        }
    }

    public int getStatValue(StatType statType) {
        // The cast expects choose to return the StatValue field for the given type.
        return ((StatValue)statLookup.choose(statType)).getAmount();
    }

    public void addEffect(Debuff debuff) {
        this.effects.add(debuff);
    }

    /**
     * Makes the debuff the only effect of this hero, as a set bonus that grants one immunity.
     */
    public void setDebuff(Debuff debuff) {
        // Clearing first leaves exactly one debuff, unlike addEffect, which appends and allows
        // duplicates.
        this.effects.clear();
        this.effects.add(debuff);
    }

    /**
     * Health and mana double as the bonuses a set entry or an item gives; like setHealth and
     * setMana they are scaled by level.
     */
    public void setHealthBonus(int healthBonus) {
        setHealth(healthBonus);
    }

    public void setManaBonus(int manaBonus) {
        setMana(manaBonus);
    }

    public int getHealthBonus() {
        return getHealth();
    }

    public int getManaBonus() {
        return getMana();
    }

    public void addStatType(StatType statType) {
        this.statTypes.add(statType);
    }

    private void addIfNonZero(StatValue statValue, List<StatValue> moddedStatValues) {
        if (statValue.getAmount() != 0) {
            moddedStatValues.add(statValue);
        }
    }

    public void addStat(StatValue statValue) {
        // The argument's amount is scaled in place before it is added, so a StatValue reused
        // across calls is scaled again each time. StatValue.add throws a RuntimeException if the
        // chosen field's type name differs from the argument's.
        StatValue currentStatValue = (StatValue) statLookup.choose(statValue.getType());
        statValue.setAmount(LevelScaler.scaleByLevel(statValue.getAmount(), getQuantity()));
        currentStatValue.add(statValue);
    }


    /**
     * Anonymous StatChooser whose getters return this hero's stat fields. It reads the fields when
     * called, so it sees resets and additions made through any path.
     */
    StatChooser statLookup = new StatChooser() {
        @Override
        public StatValue getAttackStat() {
            return attackStat;
        }

        @Override
        public StatValue getDefenseStat() {
            return defenseStat;
        }

        @Override
        public StatValue getSpeedStat() {
            return speedStat;
        }

        @Override
        public StatValue getLuckStat() {
            return luckStat;
        }

        @Override
        public StatValue getAccuracyStat() {
            return accuracyStat;
        }

        @Override
        public StatValue getEvasionStat() {
            return evasionStat;
        }

        @Override
        public StatValue getCritStat() {
            return critStat;
        }

        @Override
        public StatValue getMagicStat() {
            return magicStat;
        }

        @Override
        public StatValue getResistStat() {
            return resistStat;
        }

        @Override
        public Object getSpiritStat() {
            return spiritStat;
        }

        @Override
        public StatValue getVitalityStat() {
            return vitalityStat;
        }

        @Override
        public StatValue getWisdomStat() {
            return wisdomStat;
        }

        @Override
        public StatValue getDexterityStat() {
            return dexterityStat;
        }

        @Override
        public StatValue getCharismaStat() {
            return charismaStat;
        }

        @Override
        public StatValue getIntellectStat() {
            return intellectStat;
        }

        @Override
        public StatValue getWillStat() {
            return willStat;
        }

        @Override
        public Object getFortuneStat() {
            return fortuneStat;
        }

    };
}
