/*
 * Reacts to the opponent's state. Silence raises slots 2 and 0, a SpellSkill instance raises slot
 * 3, and a coin flip or an ethereal opponent raises slot 4. A slot 1 cooldown without silence, or
 * an ethereal opponent, raises slot 5, and then chooseAiMove decides.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skill.SpellSkill;

public class EnemyAwareStrategy implements ActionChooser  {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();
        self.skillAt(1).addUsage(100);
        if (opponent.hasStatus(DebuffRegistry.silence)) {
            self.skillAt(2).addUsage(150);
            self.skillAt(0).addUsage(140);
        }
        if (opponent.hasInstanceOf(SpellSkill.class)) {
            self.skillAt(3).addUsage(300);
        }

        if (self.rollChance(50) || opponent.hasStatus(BuffTypes.ethereal)) {
            self.skillAt(4).addUsage(350);
        }

        // Slot 5 gets 290 when slot 1 has a cooldown and the opponent is not silenced. It also
        // gets 290 whenever the opponent is ethereal, whatever the cooldown.
        if ((self.skillAt(1).hasCooldown() && !opponent.hasStatus(DebuffRegistry.silence)) || opponent.hasStatus(BuffTypes.ethereal)) {
            self.skillAt(5).addUsage(290);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
