/*
 * Branches on whether the opponent holds the large shield effect. With it, only slot 1 can gain
 * usage, and only if self lacks shield disruption. Without it, slots 4, 2 and 3 gain usage by
 * conditions and a roll, and afterwards traps or a curse boost slot 5.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.content.cards.MixedSpells;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class ShieldedAttackStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();
        // Slots 2, 3 and 4 are raised only in the else branch, so against a shielded opponent they
        // get nothing here.
        if (opponent.containsEffect(SkillCatalog.createLargeShieldSkill())) {
            if (!self.containsEffect(MixedSpells.shieldDisruptionEffect())) {
                self.skillAt(1).addUsage(100);
            }
        } else {
            self.skillAt(4).addUsage(110);
            if (!opponent.containsEffect(SkillCatalog.frostGuard2())) {
                self.skillAt(2).addUsage(80);
            }
            if (self.rollChance(80)) {
                self.skillAt(3).addUsage(90);
            }
        }

        // This check sits outside the shield branch. A nonempty trap list or a curse on self adds
        // 300 to slot 5 in either case.
        if (self.getTraps().size() > 0 || self.hasStatus(DebuffRegistry.curse)) {
            self.skillAt(5).addUsage(300);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
