/*
 * A named game object that carries three independent flags: interruptible, charged and hidden. The
 * utility-move kind queries read their answers from these flags. Equality compares names only.
 */
package hu.sollaro.duelsrpg.utility;

import hu.sollaro.duelsrpg.model.entity.GameObject;

public class FlaggedMove extends GameObject {
    private boolean interruptible;
    private  boolean charged;
    private  boolean hidden;
    public FlaggedMove(int id, String name, int level) {
        super(id, name, 1);
    }

    public void setInterruptible(boolean interruptible) {
        this.interruptible = interruptible;
    }

    public void setCharged(boolean charged) {
        this.charged = charged;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public boolean equals(Object o) {
        // The flags are ignored here, so two moves with the same name but different flags are
        // equal.
        if(o instanceof FlaggedMove){
            return ((FlaggedMove) o).getName().equals(this.getName());
        }
        return false;
    }

    public boolean isInterruptible() {
        return interruptible;
    }

    public boolean isCharged() {
        return charged;
    }

    public boolean isHidden() {
        return hidden;
    }

    /*
     * The kind of utility move follows from the flags StatusEffects sets: wait is hidden, trap
     * reveal is charged, hide reveal is interruptible.
     */
    public boolean isWait() {
        // Each kind query reads a single flag, so the kinds can overlap: a move with both hidden
        // and charged set answers true to both isWait and isTrapRemoval.
        return hidden;
    }

    public boolean isTrapRemoval() {
        return charged;
    }

    /**
     * Reads the same charged flag as isTrapRemoval.
     */
    public boolean revealsTraps() {
        return charged;
    }

    public boolean isReveal() {
        return interruptible;
    }

    /**
     * Reads the same interruptible flag as isReveal.
     */
    public boolean isRevealing() {
        return interruptible;
    }
}
