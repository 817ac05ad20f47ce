package hu.sollaro.duelsrpg.model.runa;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;

import java.io.Serializable;

public class Runa extends Item implements Serializable {

    Skill move;
    boolean used = false;

    public Runa(int value, String name, int quantity) {
        super(value, name, quantity);
    }

    /**
     * Throws when addStat has not attached a skill, so addStat must run before any use.
     */
    public Skill getMove() {
        if (move != null) {
            return move;
        } else {
            throw new RuntimeException("Olyan nem lehet hogy egy Runa-nak nincs Move-ja!");
        }
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    public void addStat(Skill move) {
        this.move = move;
    }

    /** Same as addStat: attaches the rune's skill. */
    public void addSkill(Skill move) {
        addStat(move);
    }

    /** Same as addStat: replaces the rune's skill, e.g. with its scaled copy. */
    public void setMove(Skill move) {
        addStat(move);
    }

    /** The rune's level is its quantity. */
    public void setLevel(int level) {
        setQuantity(level);
    }

    /**
     * The rune's skill decides what kind of rune it is; it carries the rune's icon.
     */
    public Skill getRuneType() {
        return getMove();
    }

    /**
     * True when the rune's skill is a Preparation, so it fires when a preparation is cast.
     */
    public boolean triggersOnPreparation() {
        return getMove() instanceof Preparation;
    }

    /**
     * A rune adds no value and no debuff. Its only contribution is the buff below.
     */
    @Override
    public int getValue(Gladiator gladiator) {
        return 0;
    }

    @Override
    public int getDebuffValue(Gladiator g1) {
        return 0;
    }

    /**
     * Runes are equal by name alone. A non-Runa item is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if ( o instanceof Runa) {
            final Runa runa = (Runa) o;
            return runa.getName().equals(getName());
        }
        return false;
    }

    @Override
    public String toString() {
        return GameConfig.DEFAULT_CONFIG.getRuneLabel() + " " + getName();
    }

    /**
     * The same configured buff applies whatever the gladiator.
     */
    @Override
    public int getBuffValue(Gladiator gladiator) {
        return GameConfig.DEFAULT_CONFIG.getRuneBuffValue();
    }
}
