/*
 * Scans self's moves for Creature skills by damage type. Each frost Creature adds 200 to slot 2
 * and each fire Creature adds 200 to slot 3. When self has the matching amplify effect,
 * boostDamage(300) is also called on those creatures, and then chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class TauntingStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(500);


        // The usage goes to slot 2 once per matching creature, not to the creature itself. Two
        // frost creatures therefore give slot 2 a total of 400.
        for (Skill move : self.getAllMoves()) {
            if (move instanceof Creature) {
                if (((Creature) move).getDamageType().equals(DamageTypes.frostDamage)) {
                    self.skillAt(2).addUsage(200);
                }
            }
        }



        // This is the same scan for fire damage, feeding slot 3. With no fire creature among the
        // moves, slot 3 gets nothing.
        for (Skill move : self.getAllMoves()) {
            if (move instanceof Creature) {
                if (((Creature) move).getDamageType().equals(DamageTypes.fireDamage)) {
                    self.skillAt(3).addUsage(200);
                }
            }
        }


        // On each turn this effect is present, every frost Creature among the moves gets
        // boostDamage(300). Fire creatures are handled only by the next block.
        if (self.containsEffect(SkillCatalog.createAmplifyFrostMagic())) {
            for (Skill move : self.getAllMoves()) {
                if (move instanceof Creature) {
                    Creature creature = (Creature) move;
                    if (creature.getDamageType().equals(DamageTypes.frostDamage)) {
                        creature.boostDamage(300);
                    }
                }
            }
        }
        // The fire counterpart is independent of the frost one, so with both amplify effects every
        // frost and fire Creature is boosted in the same turn.
        if (self.containsEffect(SkillCatalog.createAmplifyFireMagic())) {
            for (Skill move : self.getAllMoves()) {
                if (move instanceof Creature) {
                    Creature creature = (Creature) move;
                    if (creature.getDamageType().equals(DamageTypes.fireDamage)) {
                        creature.boostDamage(300);
                    }
                }
            }
        }

        self.skillAt(0).addUsage(0);
        return self.chooseAiMove(opponent, self.getAllMoves());
    }



}
