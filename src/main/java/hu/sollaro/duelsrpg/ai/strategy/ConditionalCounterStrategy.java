/*
 * Always adds usage to slot 1 and gives slots 2 to 5 usage only while their matching earthen
 * spirit or tunnel effect is absent from the gladiator. Slot 0 gets usage once both the tunnel
 * boost and shout effects are active, or once one is active while the other's slot is cooling
 * down.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class ConditionalCounterStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(300);

        if (!self.containsEffect(SkillCatalog.createEarthenSpiritEffect())) {
            self.getMove(2).addUsage(350);
        }

        if (!self.containsEffect(SkillCatalog.createTunnelBlock())) {
            self.getMove(3).addUsage(550);
        }

        if (!self.containsEffect(SkillCatalog.createTunnelBoost())) {
            self.getMove(4).addUsage(340);
        }

        if (!self.containsEffect(SkillCatalog.createTunnelShout())) {
            self.getMove(5).addUsage(330);
        }

        if (self.containsEffect(SkillCatalog.createTunnelBoost()) && self.containsEffect(SkillCatalog.createTunnelShout())) {
            // Each of the three conditions that holds calls addUsage(500) on slot 0 again, so with
            // boost and shout both active and slot 5 cooling down it is called twice.
            self.getMove(0).addUsage(500);
        }

        if (self.containsEffect(SkillCatalog.createTunnelBoost()) && self.getMove(5).hasCooldown()) {
            self.getMove(0).addUsage(500);
        }

        if (self.containsEffect(SkillCatalog.createTunnelShout()) && self.getMove(4).hasCooldown()) {
            self.getMove(0).addUsage(500);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
