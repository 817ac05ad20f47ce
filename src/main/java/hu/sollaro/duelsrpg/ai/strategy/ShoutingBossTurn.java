/*
 * Each turn adds shouted taunt lines and weights to slots 1, 3 and 4, and weights slot 2 with 300
 * only while the boss has the ignition effect. On a 30 roll it then clears the aliases of every
 * move and gives slot 5 a single line and a weight of 500.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Shouting boss that weights its burn move while it has ignition, and on a chance roll clears all aliases for a defeat line.
 */
public class ShoutingBossTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator boss, Gladiator player) {
        boss.beginTurn();
        boss.skillAt(1).addAlias("I WILL DESTROY YOU!");
        boss.skillAt(1).addAlias("DIE ALREADY!");
        boss.skillAt(1).addAlias("TASTE MY POWER!");
        boss.skillAt(1).addUsage(150);
        if (boss.containsEffect(SkillCatalog.ignitionCard())) {
            boss.skillAt(2).addAlias("BURN LAMB, BURN!");
            boss.skillAt(2).addUsage(300);
        }
        boss.skillAt(3).addAlias("DIE ALREADY!");
        boss.skillAt(3).addAlias("YOU ARE TOO WEAK TO DEFEAT ME!");
        boss.skillAt(3).addUsage(200);
        boss.skillAt(4).addAlias("");
        boss.skillAt(4).addUsage(100);
        // Clearing runs after all the aliases above were added, so on this roll those lines are
        // dropped and slot 5 keeps only its own. clearAliases is the only call in the loop, so the
        // weights added above are not touched.
        if (boss.chanceRoll(30)) {
            for (Skill skill2 : boss.getAllMoves()) {
                skill2.clearAliases();
            }
            boss.skillAt(5).addAlias("This... Cannot... Be... ");
            boss.skillAt(5).addUsage(500);
        }
        return boss.chooseAiMove(player, boss.getAllMoves());
    }
}
