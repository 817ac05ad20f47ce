/*
 * Holds a status kind's label, index and cost, plus two groups of flags: combat state flags that
 * setters toggle and effects read, and kind properties that the registries set once. The
 * constructor's values feed several getters, because index doubles as id and icon and cost doubles
 * as color. equals compares the label with the name of a Buff or Debuff. hashCode folds the label
 * together with twelve of the combat flags.
 */
package hu.sollaro.duelsrpg.model.perk;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

import java.io.Serializable;

public class Unit extends GameObject implements Serializable{
    private boolean stunned;
    private boolean asleep;
    private boolean rooted;
    private boolean blinded;
    private boolean poisoned;
    private boolean burning;
    private boolean frozen;
    private boolean confused;
    /**
     * These are protected, unlike most of the flags, so subclasses and classes in this package can
     * write dodging, reflecting, guarded, invulnerable and silenced directly.
     */
    protected boolean dodging;
    private boolean bleeding;
    private boolean shielded;
    protected boolean reflecting;
    protected boolean guarded;
    protected boolean invulnerable;
    private boolean marked;
    private boolean cursed;
    protected boolean silenced;
    /**
     * Both start as the white color resource and are then overwritten by the constructor. No
     * member of this class writes either one afterwards, so baseCost and cost stay equal.
     */
    private int cost = R.color.white;
    private int baseCost = R.color.white;

    private int index;
    private String label;

    /**
     * index becomes both the id and the icon. cost becomes the current cost, the base cost and the
     * color.
     */
    public Unit(int index, String label, int cost){
        this.index = index;
        this.label = label;
        this.cost = cost;
        baseCost = cost;
    }

    public boolean isDodging() {
        return dodging;
    }

    public boolean isSilenced() {
        return silenced;
    }

    public boolean isShielded() {
        return shielded;
    }

    public boolean isReflecting() {
        return reflecting;
    }

    public boolean isBlinded() {
        return blinded;
    }

    public boolean isConfused() {
        return confused;
    }

    public boolean isAsleep() {
        return asleep;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public void setBleeding(boolean bleeding) {
        this.bleeding = bleeding;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public void setBurning(boolean mutedBurning) {
        this.burning = mutedBurning;
    }

    public void setPoisoned(boolean mutedPoisoned) {
        this.poisoned = mutedPoisoned;
    }

    /**
     * Matches by name only. It is true when o is a Debuff or Buff whose getName() equals this
     * label, and false for every other object, including a Unit that is neither.
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof Debuff){
            return ((Debuff) o).getName().equals(label);
        }
        else if(o instanceof Buff){
            return ((Buff) o).getName().equals(label);
        }
        return false;
    }

    /**
     * Returns the same value as getIcon, since both read the constructor's index.
     */
    public int getId(){
        return index;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and multiplies by 31 before each step, first adding the label hash and then
        // each of twelve flags as 1 or 0. For example, a null label with only cursed set gives 1,
        // and only marked set gives 31. Dodging, reflecting, guarded, invulnerable and silenced
        // are left out, so toggling them keeps the hash the same.
        int prime = 31;
        int result = 0;
        result = prime * result + ( label == null ? 0 : label.hashCode());
        result = prime * result + ( stunned ? 1 : 0);
        result = prime * result + ( asleep ? 1 : 0);
        result = prime * result + ( rooted ? 1 : 0);
        result = prime * result + ( blinded ? 1 : 0);
        result = prime * result + ( poisoned ? 1 : 0);
        result = prime * result + ( burning ? 1 : 0);
        result = prime * result + ( frozen ? 1 : 0);
        result = prime * result + ( confused ? 1 : 0);
        result = prime * result + ( bleeding ? 1 : 0);
        result = prime * result + ( shielded ? 1 : 0);
        result = prime * result + ( marked ? 1 : 0);
        result = prime * result + ( cursed ? 1 : 0);
        return result;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setDodging(boolean dodging) {
        this.dodging = dodging;
    }

    public void setSilenced(boolean silenced) {
        this.silenced = silenced;
    }

    public void setShielded(boolean shielded) {
        this.shielded = shielded;
    }

    public void setReflecting(boolean reflecting) {
        this.reflecting = reflecting;
    }

    /**
     * Returns the constructor value, the same number that getColor and getBaseCost return.
     */
    public int getCost() {
        return cost;
    }

    public void setConfused(boolean confused) {
        this.confused = confused;
    }

    public void setAsleep(boolean asleep) {
        this.asleep = asleep;
    }

    public boolean isBleeding() {
        return bleeding;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public boolean isBurning() {
        return burning;
    }

    public boolean isPoisoned() {
        return poisoned;
    }

    public boolean isStunned() {
        return stunned;
    }

    public boolean isCursed() {
        return cursed;
    }

    public boolean isGuarded() {
        return guarded;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setCursed(boolean cursed) {
        this.cursed = cursed;
    }

    public void setStunned(boolean stunned) {
        this.stunned = stunned;
    }

    public void setGuarded(boolean guarded) {
        this.guarded = guarded;
    }

    public void setBlinded(boolean blinded) {
        this.blinded = blinded;
    }

    public int getBaseCost() {
        return baseCost;
    }

    public boolean isRooted() {
        return rooted;
    }

    /**
     * getName and getDisplayName both return the label, which is the key equals compares against.
     */
    @Override
    public String getName() {
        return label;
    }

    /**
     * The label, as shown to the player.
     */
    public String getDisplayName() {
        return label;
    }

    /**
     * The drawable resource given as index at construction.
     */
    public int getIcon() {
        return index;
    }

    /**
     * The color resource given as cost at construction.
     */
    public int getColor() {
        return cost;
    }

    /*
     * Kind properties that the registries (BuffTypes, DebuffRegistry) set once on their shared
     * constants. All start false, the category starts null.
     */
    private boolean permanent;
    private boolean stackable;
    private boolean beneficial;
    private boolean removable;
    private boolean dispellable;
    private boolean refreshable;
    private boolean expiring;
    private boolean hiddenFromUi;
    private boolean tickable;
    private boolean combinable;
    private boolean renewable;
    private boolean consumable;
    private boolean persistent;
    private boolean harmful;
    private boolean aura;
    private boolean visible;
    private boolean timed;
    private String category;

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public void setStackable(boolean stackable) {
        this.stackable = stackable;
    }

    public void setBeneficial(boolean beneficial) {
        this.beneficial = beneficial;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public void setDispellable(boolean dispellable) {
        this.dispellable = dispellable;
    }

    /**
     * Reads the registry-set kind property; it is false until setDispellable(true) is called.
     */
    public boolean isDispellable() {
        return dispellable;
    }

    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    public void setExpiring(boolean expiring) {
        this.expiring = expiring;
    }

    public void setHiddenFromUi(boolean hiddenFromUi) {
        this.hiddenFromUi = hiddenFromUi;
    }

    public void setTickable(boolean tickable) {
        this.tickable = tickable;
    }

    public void setCombinable(boolean combinable) {
        this.combinable = combinable;
    }

    public void setRenewable(boolean renewable) {
        this.renewable = renewable;
    }

    /**
     * A block that is used up to cast the blocked skill back (the magic reflect) is the cursed
     * kind, which the combat log reports as a reflection.
     */
    public void setConsumable(boolean consumable) {
        this.consumable = consumable;
        // Also writes the combat flag, so a consumable kind reads true from isCursed and changes
        // hashCode. A later setCursed call can change the flag independently of consumable.
        this.cursed = consumable;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void setHarmful(boolean harmful) {
        this.harmful = harmful;
    }

    public void setAura(boolean aura) {
        this.aura = aura;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTimed(boolean timed) {
        this.timed = timed;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Kinds hidden from the UI (the stealth buff) are not shown to the opponent.
     */
    public boolean isHidden() {
        // Reads the hiddenFromUi kind property, not any of the combat state flags.
        return hiddenFromUi;
    }

    /**
     * Aura kinds (the hex) are masked: shown like hidden ones.
     */
    public boolean isMasked() {
        // Backed by the aura kind property alone.
        return aura;
    }
}
