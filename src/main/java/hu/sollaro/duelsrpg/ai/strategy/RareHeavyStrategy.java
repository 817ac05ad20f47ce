/*
 * Adds fixed usage of 1000, 100 and 50 to slots 4, 1 and 2, then 300 to slot 0 while the ShapeUp2
 * effect is present and 250 to slot 3 while the energy shield effect is present, before
 * chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class RareHeavyStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(4).addUsage(1000);
        self.getMove(1).addUsage(100);
        self.getMove(2).addUsage(50);

        if (self.containsEffect(SkillCatalog.createShapeUp2())) {
            self.getMove(0).addUsage(300);
        }

        if (self.containsEffect(SkillCatalog.createEnergyShieldEffect())) {
            self.getMove(3).addUsage(250);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
