package hu.sollaro.duelsrpg.model.entity;

import java.io.Serializable;

/**
 * Pairs a StatType with an integer amount.
 */
public class StatValue extends GameObject implements Serializable {

    StatType type;
    int amount;

    public StatValue(StatType type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * StatType.equals compares names, so types match by name. A mismatch throws RuntimeException
     * before the amount changes.
     */
    public void add(StatValue statValue) {
        if (!statValue.getType().equals(this.getType())){
            throw new RuntimeException("Nem egyezo tipusok stat tipusok, ez nem lehetseges.");
        }
        amount += statValue.getAmount();
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setType(StatType type) {
        this.type = type;
    }

    public StatType getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Same as getAmount. On a skill's damage stat the amount is the damage ("health" it takes).
     */
    public int getHealth() {
        return getAmount();
    }

    /** Same as setAmount. */
    public void setHealth(int amount) {
        setAmount(amount);
    }

    /** Same as getAmount. */
    public int getValue() {
        return getAmount();
    }

    /** Same as getType: the stat (e.g. the damage type) that this value belongs to. */
    public StatType getOwner() {
        return getType();
    }

    /** Same as getType (the damage type an immunity is shown for, OvAppliedView). */
    public StatType getCost() {
        return getType();
    }

    public String getStatName() {
        return getType().getName();
    }

    /** The damage line of a hit, e.g. "(12) Fire Damage". */
    public String getDamageText() {
        return formatShort();
    }

    public String formatShort() {
        return "("+ getAmount() +") " + getType().getName();
    }

    /**
     * Only positive amounts get a sign: 3 gives "+3 <name>", -2 gives "-2 <name>", and 0 gives "0
     * <name>".
     */
    public String formatSigned() {
        return ((getAmount() > 0)?"" + "+" : "") + getAmount() + " " + getType().getName();
    }

    @Override
    public String toString() {
        return ""+ type +"="+ amount;
    }
}
