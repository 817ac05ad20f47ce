package hu.sollaro.duelsrpg.model.perk.effect;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.Hero;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

/**
 * A timed effect. A turnsLeft of 999 means endless, and no countdown applies to it. Effects
 * compare and are equal by name.
 */
public abstract class Effect extends Hero implements Cloneable, Serializable, Comparable<Effect>{
    protected Skill source;
    protected Unit unit;
    protected Gladiator target;
    protected Gladiator attacker;
    boolean expired;

    protected boolean stacked;
    protected boolean refreshed;
    protected boolean dispelled;
    protected boolean permanent;
    protected boolean hidden;
    protected boolean skipped;
    protected boolean blocked = false;
    protected boolean active = true;
    protected boolean stackable;
    protected int chance;
    protected int turnsLeft;
    StatValue owner;

    public Skill getSource() {
        return source;
    }
    public Effect(int id, String label, int amount, int duration, boolean stackable) {
        super(id, label, 1);
        // The amount argument becomes the percent chance used by rollChance().
        this.chance = amount;
        this.turnsLeft = duration;
        this.stackable = stackable;
    }

    public String describeTurns(){
        // describeTurns() and formatTurns() give the same text; finiteTurns() gives an empty
        // string for endless effects.
        return turnsLeft == 999 ? "endless" : turnsLeft + "";
    }
    public String finiteTurns(){
        return turnsLeft != 999 ? turnsLeft + "" : "";
    }
    public String formatTurns(){
        if(turnsLeft == 999){
            return "endless";
        }
        return turnsLeft + "";
    }
    public StatValue getOwner() {
        return owner;
    }
    public boolean isDisabled(){
        // All unit queries read unit, which must be set first or they throw NullPointerException.
        return isUnitCursed() || isUnitStunned() || isUnitShielded() || isUnitMarked();
    }

    public boolean isUnitRooted() {
        return unit.isRooted();
    }

    public boolean isSkipped() {
        return skipped;
    }

    public boolean isUnitBleeding() {
        return unit.isBleeding();
    }

    public boolean isUnitFrozen() {
        return unit.isFrozen();
    }

    public boolean isUnitBurning() {
        return unit.isBurning();
    }

    public boolean isUnitPoisoned() {
        return unit.isPoisoned();
    }
    public boolean isUnitStunned() {
        return unit.isStunned();
    }

    public boolean isPermanent() {
        return permanent;
    }


    public boolean isUnitCursed() {
        return unit.isCursed();
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isUnitMarked() {
        return unit.isMarked();
    }

    public boolean isRefreshed() {
        return refreshed;
    }

    public boolean isBlocked(){
        return blocked;
    }

    public boolean isUnitShielded() {
        return unit.isShielded();
    }

    public boolean isDispelled() {
        return dispelled;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isUnitBlinded() {
        return unit.isBlinded();
    }

    public boolean isUnitConfused() {
        return unit.isConfused();
    }

    public boolean isStacked() {
        return stacked;
    }

    public boolean isStackable() {
        return stackable;
    }
    public boolean isUnitAsleep() {
        return unit.isAsleep();
    }

    public void setAttacker(Gladiator caster){
        this.attacker = caster;
    }
    protected void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }
    public boolean isExpired() {
        return expired;
    }
    public void setTarget(Gladiator target) {
        this.target = target;
    }
    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }
    protected abstract void onTick();
    public void setOwner(StatValue owner) {
        this.owner = owner;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean tickTurn(){
        // For a finite effect, 2 turns returns false on the first tick and true on the second.
        // Ticking again from 0 gives -1 and returns false, and the next tick throws.
        if(turnsLeft < 0){
            throw new RuntimeException("Overturner got negative turnsLeft number!");
        }
        // Endless effects still run onTick() but never report expiry.
        if(turnsLeft != 999){
            turnsLeft -= 1;
            onTick();
            return turnsLeft == 0;
        }
        else{
            onTick();
        }
        return false;
    }
    public void setRefreshed(boolean refreshed) {
        this.refreshed = refreshed;
    }

    public boolean rollChance(){
        Random random = new Random();
        // nextInt(100) gives 0 to 99, so a chance of 30 succeeds 30% of the time. 0 never succeeds
        // and 100 or more always does.
        return random.nextInt(100) < chance;
    }
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
    public void setDispelled(boolean dispelled) {
        this.dispelled = dispelled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
    public void setTurnsLeft(int turnsLeft) {
        this.turnsLeft = turnsLeft;
    }

    public void setStackable(boolean stackable) {
        this.stackable = stackable;
    }
    public void setExpired(boolean expired) {
        this.expired = expired;
    }
    public boolean setTarget(Effect effect){
        // Only effects with the same name merge; returns false otherwise and changes nothing.
        if(this.equals(effect)){
            if(this.stackable){
                if(turnsLeft != 999){
                    // Durations add up, e.g. 3 + 2 gives 5. An endless effect stays at 999.
                    turnsLeft += effect.turnsLeft;
                }
                stacked = true;
                return true;
            }
            else{
                //refreshing
                if(turnsLeft != 999){
                    // A non-stackable effect keeps the longer duration and is not marked stacked.
                    // An incoming endless effect makes it endless.
                    if(effect.turnsLeft > this.turnsLeft){
                        this.turnsLeft = effect.turnsLeft;
                    }
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public int compareTo(Effect e) {
        // Ordering by name matches equals(), which also compares names only.
        return name.compareTo(e.getName());
    }

    @Override
    public Object clone(){
        return super.clone();
    }

    @Override
    public boolean equals(Object obj){
        if(obj instanceof Effect){
            return ((Effect) obj).name.equals(name);
        }
        return false;
    }

    public int getChance(){
        return chance;
    }

    public int getUnitBaseCost() {
        return unit.getBaseCost();
    }

    @Override
    public String toString(){
        return "[" + name +
                ", hash:" + hashCode() +
                " - turnsLeft: " + turnsLeft + "]";
    }

    public Unit getUnit() {
        return unit;
    }

    public int getTurnsLeft() {
        return turnsLeft;
    }

    /**
     * Removable effects can be taken off by cleansing effects; every effect starts removable.
     */
    protected boolean removable = true;
    protected boolean dispellable = true;

    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    /**
     * An unclearable effect is the same as a non-removable one.
     */
    public void setUnclearable(boolean unclearable) {
        this.removable = !unclearable;
    }

    public boolean isDispellable() {
        return dispellable;
    }

    public void setDispellable(boolean dispellable) {
        this.dispellable = dispellable;
    }

    /*
     * addStatModifier, addStatValue and addModifier are the catalogs' names for addStat: the stat
     * is scaled by the effect's level and added to the effect's own stats.
     */
    public void addStatModifier(StatValue statValue) {
        addStat(statValue);
    }

    public void addStatValue(StatValue statValue) {
        addStat(statValue);
    }

    public void addModifier(StatValue statValue) {
        addStat(statValue);
    }

    /**
     * An effect must have its buff or debuff kind; one without it cannot be applied.
     */
    public void checkRequirement() {
        if (unit == null) {
            throw new RuntimeException("Effect without a buff or debuff kind: " + name);
        }
    }

    /**
     * The text shown with the effect.
     */
    public void addAlias(String text) {
        setDescription(text);
    }

    /**
     * The stats this effect changes; zero stats are left out. The values are the live ones.
     */
    public List<StatValue> getStats() {
        return getNonZeroStats();
    }

    /**
     * The level is the quantity, the factor later stat additions are scaled by.
     */
    public void setLevel(int level) {
        setQuantity(level);
    }

    public void setDuration(int duration) {
        this.turnsLeft = duration;
    }

    public int getDuration() {
        return turnsLeft;
    }

    /**
     * The buff or debuff kind of this effect.
     */
    public Unit getCategory() {
        return unit;
    }

    /**
     * The skill this effect casts on every successful primary attack (see ToggleWeaponSkill and
     * WeaponSkill), or null.
     */
    public Skill getCastSkill() {
        return source;
    }

    /**
     * A transmuted target cannot move, yet it can be hit (Smite strikes it harder). Freezing is
     * damage over time: frozen targets are attacked and get knocked out by Frostbite.
     */
    public boolean preventsMoving() {
        return DebuffRegistry.transmute.equals(unit);
    }

    /**
     * An unconscious target can do nothing and cannot be targeted either.
     */
    public boolean preventsAnyAction() {
        return DebuffRegistry.unconscious.equals(unit);
    }

    /**
     * Ethereal beings cannot be targeted.
     */
    public boolean makesBeingsUntargetable() {
        return BuffTypes.ethereal.equals(unit);
    }

    /**
     * Stealth hides its wielder from targeting.
     */
    public boolean makesWielderUntargetable() {
        return BuffTypes.stealth.equals(unit);
    }

    /**
     * Blinded targets miss with every attack type.
     */
    public boolean causesMissing() {
        return DebuffRegistry.blinded.equals(unit);
    }
}
