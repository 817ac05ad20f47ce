package hu.sollaro.duelsrpg.utility;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.util.LevelScaler;

public class UtilityMove extends Skill {
    FlaggedMove source;
    int charges;
    int revealCount = 1;
    public UtilityMove(int id, String name, FlaggedMove source) {
        super(id, name);

        this.source = source;
        // Only a charged source starts with one charge. Otherwise charges stay 0 and hasCharges()
        // is false. A null source throws here.
        if(this.source.isCharged()){
            charges = 1;
        }
    }

    @Override
    public Effect getPreparation() {
        return preparation;
    }

    @Override
    public void setPreparation(Effect preparation) {
        this.preparation = preparation;
        // The preparation is scaled once, to this move's level at the moment it is set.
        LevelScaler.scaleEffect(this.preparation, this.getLevel());
    }

    public void setCharges(int charges) {
        this.charges = charges;
    }

    public int getCharges() {
        return charges;
    }

    public FlaggedMove getSource() {
        return source;
    }

    public boolean hasCharges(){
         return charges > 0;
    }

    /**
     * The flagged move that tells what kind of utility move this is.
     */
    public FlaggedMove getUtilityType() {
        return source;
    }

    /**
     * Uses are the charges of the move.
     */
    public void setUses(int uses) {
        setCharges(uses);
    }

    /**
     * How many traps a trap removal move takes away; one unless set.
     */
    public void setRevealCount(int revealCount) {
        this.revealCount = revealCount;
    }

    public int getRemovedTrapCount() {
        return revealCount;
    }

    /**
     * A move whose applied effect makes the user untargetable gets the stealth hint.
     */
    public boolean hasStealthHint() {
        return getPreparation() != null && getPreparation().makesWielderUntargetable();
    }

    @Override
    public String toString() {
        return "UtilityMove: " + getName();
    }
}
