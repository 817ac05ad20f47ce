/*
 * Adds fixed usage to slots 5, 1 and 3 every turn, to slot 2 while the stasis gun shot castable
 * effect is present, and to slot 4 once slots 2 and 3 both have cooldowns, then lets chooseAiMove
 * pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class HeavyOpenerStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(5).addUsage(1000);
        self.getMove(1).addUsage(300);

        if (self.containsEffect(SkillCatalog.stasisGunShotCastable())) {
            self.getMove(2).addUsage(350);
        }

        self.getMove(3).addUsage(200);

        // move 4 only once moves 2 and 3 are both on cooldown
        if (self.getMove(2).hasCooldown() && self.getMove(3).hasCooldown()) {
            self.getMove(4).addUsage(250);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
