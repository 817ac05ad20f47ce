/*
 * Plans slot 1 at 300 on every call and adds heavier slots for self wounds, self stealth and
 * opponent scripts, then returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class CounterStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.clearPlan();

        self.plannedMove(1).setDamage(300);

        // More than two wound instances are needed: a count of 3 sets slot 2, a count of 2 does
        // not.
        if (self.countInstancesOf(DebuffRegistry.wound) > 2)   {
            self.plannedMove(2).setDamage(900);
        }

        if (self.hasFlag((Unit) BuffTypes.stealth)) {
            self.plannedMove(3).setDamage(1000);
        }

        // Any non-empty script list on the opponent adds slot 4; the checks are independent, so
        // every slot may be set at once.
        if (opponent.getScripts().size() > 0) {
            self.plannedMove(4).setDamage(400);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
