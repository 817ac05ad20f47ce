/*
 * Weights the gladiator's move slots for this turn from its own stealth skill, its laid traps and
 * the opponent's stealth perk, then hands all moves to chooseAiMove to pick the action.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skill.StealthSkill;

public class ClassCheckStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        if (!self.hasInstanceOf(StealthSkill.class)) {
            self.getMove(1).addUsage(300);
        } else {
            // With a stealth skill, slot 4 gets usage only when the 60 roll passes, while slot 3
            // always gets 100.
            if (self.rollChance(60)) {
                self.getMove(4).addUsage(110);
            }
            self.getMove(3).addUsage(100);
        }

        self.getMove(2).addUsage(90);

        if (self.getTraps().size()>0) {
            self.getMove(5).addUsage(320);
        }

        if (other.hasPerk(BuffTypes.stealth)) {
            self.getMove(6).addUsage(310);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
