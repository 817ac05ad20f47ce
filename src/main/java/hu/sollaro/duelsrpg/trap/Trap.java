package hu.sollaro.duelsrpg.trap;

import hu.sollaro.duelsrpg.characters.Hero;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Trap extends Skill implements Serializable {
    List<Class> triggers = new ArrayList<>();
    Hero trapEffect;
    boolean singleUse = true;
    public Trap(int id, String name){
        super(id, name);
        trapEffect = new Hero(id, name);
    }
    /**
     * Duplicates are kept; the list is not checked.
     */
    public void addTrigger(Class trigger){
        triggers.add(trigger);
    }
    public Hero getTrapEffect(){
        return trapEffect;
    }
    public List<Class> getTriggers() {
        // Returns the live list, so changes made by a caller change the trap's triggers.
        return triggers;
    }

    @Override
    public String toString() {
        return "Trap: " + name;
    }

    public boolean isTriggeredBy(Skill item){
        // Matching uses the exact runtime class, so a subclass of a trigger class does not
        // trigger.
        if(triggers.contains(item.getClass())){
            return true;
        }
        return false;
    }
    public void setTrapEffect(Hero trapEffect){
        this.trapEffect = trapEffect;
    }

    /**
     * Unlike the two-argument constructor, this one builds the effect with an activation count and
     * a stat.
     */
    public Trap(int id, String label, int activations, StatType stat){
        super(id, label);
        trapEffect = new Hero(id, label, activations, stat);
    }

    /**
     * An action effect given as the trap effect (an Interrupt) is the trap's action effect; the
     * trap effect skill stays.
     */
    public void setTrapEffect(hu.sollaro.duelsrpg.model.action.effect.base.Effect trapAction) {
        addModifier(trapAction);
    }

    /*
     * Trigger types are the skill classes that spring the trap (see isTriggeredBy).
     */
    public void addTriggerType(Class trigger) {
        addTrigger(trigger);
    }

    public void addTriggerSkillType(Class trigger) {
        addTrigger(trigger);
    }

    public void setTriggeredBy(Class trigger) {
        addTrigger(trigger);
    }

    public List<Class> getTriggerTypes() {
        return getTriggers();
    }

    /*
     * The skill the trap casts when it springs is its trap effect.
     */
    public Hero getTriggeredSkill() {
        return trapEffect;
    }

    public Hero getTriggerSkill() {
        return trapEffect;
    }

    public Hero getTrapSkill() {
        return trapEffect;
    }

    /**
     * A single-use trap is gone once it has sprung; every trap is single-use unless set otherwise.
     */
    public boolean isSingleUse() {
        return singleUse;
    }

    public void setSingleUse(boolean singleUse) {
        this.singleUse = singleUse;
    }

    // does nothing by default
    public void onTriggered(Gladiator activator){

    }
}
