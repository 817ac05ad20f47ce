package hu.sollaro.duelsrpg.characters;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;

import java.io.Serializable;

public class Regenerator extends ActiveSkill implements Serializable {

    /**
     * Share of the maximum that is added to health on each heal.
     */
    double healRatio;

    public Regenerator(int ID, String name, int iconString, StatType type, double regenerationRate) {
        super(ID, name, iconString, type);
        this.healRatio = regenerationRate;
    }

    @Override
    public void heal(Gladiator friendlies) {
        // The amount added is maximum times healRatio, truncated toward zero: 150 × 0.25 gives 37.
        double maximum = friendlies.setMaximum(getEquipment());
        setHealth2(getStats().getHealth() + (int) (maximum * healRatio));
    }

    /*
     * One tick of damage: the amount left after the target's reduction (see drain), the part the
     * reduction took off, and the damage type. A tick bound to its caster and target (see
     * ActiveDebuff.onTick) gets the caster's share (heal) and loses the target's reduction first.
     */
    public int getAmount() {
        if (getAttacker() != null && getVictim() != null) {
            heal(getAttacker());
            drain(getVictim());
        }
        return getHealth3();
    }

    public int getDamageValue() {
        return getHealth3();
    }

    public int getArmorValue() {
        return getExtraCost();
    }

    public StatType getUnit() {
        return getEquipment();
    }

    public StatValue getTargetUnit() {
        return getStats();
    }

    @Override
    public String toString() {
        return name;
    }

}
