package hu.sollaro.duelsrpg.model.skills.actions.trap;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.trap.Trap;

/**
 * Keeps a trap armed: once it has been set it stays after triggering instead of being used up.
 */
public class ArmTrapAction extends Effect {

    public ArmTrapAction() {
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        message = "";
        if (skill instanceof Trap) {
            ((Trap) skill).setSingleUse(false);
            message = skill.getName() + " stays armed.";
        }
    }

    @Override
    public String describe(Gladiator user) {
        return "The trap stays armed after it triggers.";
    }

    @Override
    public void scale(float multiplier) {

    }
}
