/*
 * Adds usage to slots 1 and 2 on every turn. It also adds to slot 3 when the opponent has charged
 * actions, to slot 4 while self carries the cultist disguise effect, and to slot 5 on a 35 roll.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class ItemAwareStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(150);

        self.skillAt(2).addUsage(130);

        // Any nonempty list counts, so one charged action adds the same 150 as many do.
        if (opponent.getChargedActions().size() > 0) {
            self.skillAt(3).addUsage(150);
        }

        if (self.containsEffect(SkillCatalog.createCultistDisguiseEffect())) {
            self.skillAt(4).addUsage(130);
        }

        if (self.rollChance(35)) {
            self.skillAt(5).addUsage(300);
        }
        // Naive AI
        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
