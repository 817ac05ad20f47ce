/*
 * Plans slot 1 at 300, then adds slots gated by a stamina roll, the gladiator's own weakness flag
 * and the opponent's healing flag before returning chooseAiMove's choice.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class CriticalStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(300);

        // The roll comes from the stamina stat's own roll method, not from rollChance on the
        // gladiator.
        if (self.getStaminaStat().roll(20)) {
            self.plannedMove(2).setDamage(400);
        }

        // Weakness on self sets two slots at once, 3 and 5, both at 350; slot 4 depends only on
        // the opponent.
        if (self.hasFlag(DebuffRegistry.weakness)) {
            self.plannedMove(3).setDamage(350);
            self.plannedMove(5).setDamage(350);
        }

        if (opponent.hasFlag((Unit) BuffTypes.healing)) {
            self.plannedMove(4).setDamage(250);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
