/*
 * An effect that interrupts a skill by putting it into cooling when applied, and that describes
 * itself from the trigger kinds of its item when that item is a Trap.
 */
package hu.sollaro.duelsrpg.interrupt;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.text.DescriptionText;

public class Interrupt extends Effect {
    public Interrupt(){
    }

    @Override
    public void apply(Skill skill, Gladiator owner, Gladiator target) {
        skill.setCooling(true);
        message = "";
    }

    /**
     * Ignores type and builds the same object as the no-argument constructor.
     */
    @Deprecated
    public Interrupt(String type){
    }

    @Override
    public void scale(float multi) {

    }

    @Override
    public String describe(Gladiator unit) {
        Skill skill = getItem();
        if(skill instanceof Trap){
            Trap trap = (Trap) skill;
            StringBuilder sb = new StringBuilder();
            // Joins the trigger descriptions with ", " and no trailing separator, so two triggers
            // read "A, B".
            for (int i = 0; i < trap.getTriggers().size(); i++) {
                Class trigger = trap.getTriggers().get(i);
                sb.append(DescriptionText.getTriggerDescription(trigger));
                if(i + 1 < trap.getTriggers().size()){
                    sb.append(", ");
                }
            }
            return "Interrupts enemy's " + sb.toString() + " on cast.";
        }
        // Any other item, null included, gets this fixed text.
        return "Error: Unknown Interrupt List";
    }
}
