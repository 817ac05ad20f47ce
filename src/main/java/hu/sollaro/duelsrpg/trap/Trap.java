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

    // does nothing by default
    public void onTriggered(Gladiator activator){

    }
}
