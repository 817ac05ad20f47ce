/*
 * Shortens the target's timed buffs by one turn each and builds a message that names every buff it
 * shortened.
 */
package hu.sollaro.duelsrpg.model.skills.actions.common;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.util.ArrayList;
import java.util.List;

/**
 * Withers the target's active buffs: each timed one loses a turn, but none is shortened below 1
 * turn. Endless (999) buffs are left alone.
 */
public class AtrophyAction extends Effect {

    public AtrophyAction() {
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> withered = new ArrayList<>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect buff : target.getChargedActions()) {
            // Skips inactive buffs, the endless value 999 and any buff at 1 turn or less, so a
            // buff at 2 drops to 1 and one at 1 stays at 1.
            if (buff.isActive() && buff.getTurnsLeft() != 999 && buff.getTurnsLeft() > 1) {
                buff.setTurnsLeft(buff.getTurnsLeft() - 1);
                withered.add(buff);
            }
        }
        if (withered.size() > 0) {
            message = "Atrophy: decreased turns by 1 for ";
            for (int i = 0; i < withered.size(); i++) {
                // The last name gets no trailing separator: three buffs give A, B, C.
                if (i + 1 == withered.size()) {
                    message += withered.get(i).getName();
                } else {
                    message += withered.get(i).getName() + ", ";
                }
            }
        } else {
            // Cleared so no text from an earlier apply is left when nothing was shortened.
            message = "";
        }
    }

    @Override
    public String describe(Gladiator user) {
        return "Decrease turns left for each buff on enemy by 1. (Cannot decrease below 1 turn.)";
    }

    @Override
    public void scale(float multiplier) {

    }
}
