/*
 * Layers several checks over slots 1 to 8 before chooseAiMove chooses. An armor buff, a roll,
 * three potion effects held together, being exposed, and the count of BoostStatus instances each
 * add usage to their slots.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.status.BoostStatus;

public class MultiConditionStrategy3 implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(100);

        if (self.containsEffect(SkillCatalog.soulforgedArmorBuff())) {
            self.skillAt(2).addUsage(120);
            self.skillAt(5).addUsage(90);
        }

        // Slots 3 and 8 get their 250 together, both or neither, decided by this single roll.
        if (self.rollChance(99)) {
            self.skillAt(3).addUsage(250);
            self.skillAt(8).addUsage(250);
        }

        boolean hasAntiVenom = self.containsEffect(SkillCatalog.createAntiVenomPotionEffect());
        boolean hasLesserProtection = self.containsEffect(SkillCatalog.createLesserProtectionEffect());
        boolean hasBloodRush = self.containsEffect(SkillCatalog.bloodRushPotion());

        // Slot 4 needs all three effects at once, so any two of them are not enough.
        if (hasAntiVenom && hasBloodRush && hasLesserProtection) {
            self.skillAt(4).addUsage(350);
        }

        if (self.isExposed()) {
            self.skillAt(6).addUsage(280);
        }

        // The two count checks stack. One BoostStatus gives slot 7 1000, and two or more give 1000
        // + 1200 = 2200.
        if (self.countInstancesOf(BoostStatus.class) > 0) {
            self.skillAt(7).addUsage(1000);
        }


        if (self.countInstancesOf(BoostStatus.class) > 1) {
            self.skillAt(7).addUsage(1200);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
