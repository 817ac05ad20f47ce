/*
 * Every turn adds 300 to slot 1 and adds two fire damage stat values to slot 1's preparation, the
 * second equal to twice the target's action points. Slot 2 gets 350 unless the chooser itself has
 * melee block.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.Hero;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

/**
 * Weights move 1 and adds fire damage stats to its preparation, scaled by the target's action points;
 * weights move 2 unless melee-blocked.
 */
public class BuffedAttackTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        self.skillAt(1).addUsage(300);
        Hero passiveSkill = (PassiveSkill) self.skillAt(1).getPreparation();
        passiveSkill.addStat(new StatValue(DamageTypes.fireDamage, 0));
        // A target with 4 action points gives a fire damage value of 8.
        passiveSkill.addStat(new StatValue(DamageTypes.fireDamage, target.getActionPoints() * 2));
        if (!self.hasUnitStatus((Unit) BuffTypes.meleeBlock)) {
            self.skillAt(2).addUsage(350);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
