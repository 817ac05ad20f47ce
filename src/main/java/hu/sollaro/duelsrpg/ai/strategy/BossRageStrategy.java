/*
 * Builds a boss turn. After beginTurn it adds usage to slots 0 to 5. Slot 0 gets extra while
 * either rage effect is on self, and a coin-flip roll can add more usage to slots 5 and 0 along
 * with shouted aliases. Then chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class BossRageStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();


        self.skillAt(0).addUsage(1);
        self.skillAt(1).addUsage(100);

        self.skillAt(2).addUsage(100);

        // Slot 0 gets 110 more when either effect is on self, which brings its additions this turn
        // to 1 + 110 = 111 before the roll below.
        if (self.containsEffect(SkillCatalog.createUndyingRageEffect()) || self.containsEffect(PresetSkills.createUnholyFury())) {
            self.skillAt(0).addUsage(110);
        }
        self.skillAt(3).addUsage(90);

        self.skillAt(4).addUsage(500);
        // On a passing 50 roll, slot 0 gains 290 and five aliases. On a failing roll, the else
        // branch calls clearAliases on slot 0, the counterpart of those addAlias calls.
        if (self.rollChance(50)) {
            self.skillAt(5).addUsage(300);
            self.skillAt(0).addAlias("FEEL MY ANGER!");
            self.skillAt(0).addAlias("DIE ALREADY!");
            self.skillAt(0).addAlias("I CANNOT BE DEFEATED!");
            self.skillAt(0).addAlias("YOUR BLOOD WILL FEED THESE LANDS!");
            self.skillAt(0).addAlias("FEEL MY TRUE POWER!");
            self.skillAt(0).addUsage(290);
        } else {
            self.skillAt(0).clearAliases();
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
