package hu.sollaro.duelsrpg.model.action.modifier.instant;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

import java.util.ArrayList;
import java.util.List;

/**
 * Catches the target: every Stealth buff on it is removed, so it cannot stay hidden.
 */
public class CatchAction extends Effect {

    public CatchAction() {
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        List<ActiveBuff> caught = new ArrayList<>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect effect : target.getChargedActions()) {
            if (effect instanceof ActiveBuff && ((ActiveBuff) effect).getBuff().equals(BuffTypes.stealth)) {
                caught.add((ActiveBuff) effect);
            }
        }
        // Removed after the loop, so the list being read is not changed while it is walked.
        for (ActiveBuff buff : caught) {
            target.removeEffect(buff);
            addBuff(buff);
        }
        message = caught.size() > 0 ? target.getName() + " is caught and cannot hide." : "";
    }

    @Override
    public String describe(Gladiator user) {
        return "Catches the enemy, removing " + BuffTypes.stealth.getName() + " from it.";
    }

    @Override
    public void scale(float multiplier) {

    }
}
