/*
 * Builds one turn for a scripted boss. It checks the player's effects and move classes, and the
 * boss's own statuses, traps and random rolls. For each case that matches, it adds taunt lines to
 * a fixed move slot with addAlias and adds a usage weight to that slot. After every check has run,
 * chooseAiMove picks from all of the boss's moves, so each slot index has to line up with the
 * boss's move list order.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.content.cards.BloodCards;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills3.SkillFactory;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

/**
 * Highly scripted boss: target-specific taunts and move choices.
 */
public class BossTauntTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator boss, Gladiator player) {
        // Runs before any alias or weight is added for this turn.
        boss.beginTurn();
        // Either werewolf effect on the player is enough, and each one is tested by passing a
        // newly created effect from BloodCards to containsEffect.
        if (player.containsEffect(BloodCards.createShadowWerewolfEnemy()) || player.containsEffect(BloodCards.createFrostWerewolfEnemy())) {
            boss.skillAt(6).addAlias("What? It's impossible... Algor has transformed you... Smart... But dead.");
            // 500 is the highest weight this file gives, shared only with slot 12 in the staff
            // check below.
            boss.skillAt(6).addUsage(500);
        }
        if (player.containsEffect(SkillFactory.demonicSoulInfusion())) {
            boss.skillAt(12).addAlias("What? It's impossible... You have the staff of Ulurba The Halfbreed...");
            boss.skillAt(12).addUsage(500);
        }
        // This check looks for the player owning any move of the Creature class, not for a status.
        if (player.hasMoveOfClass(Creature.class)) {
            boss.skillAt(2).addAlias("Magic..? Versus me? Are you really that fool?");
            boss.skillAt(2).addAlias("Your skills are useless. Just accept it...");
            boss.skillAt(2).addAlias("");
            boss.skillAt(2).addUsage(200);
        }
        // This 50 roll splits the turn: one side weights slots 3 and 4, the other weights slot 1
        // and may add slots 5 and 7, so the two groups are never weighted in the same turn.
        if (boss.rollPercent(50)) {
            boss.skillAt(3).addUsage(110);
            boss.skillAt(4).addAlias("Away from me!");
            boss.skillAt(4).addAlias("Back off!");
            boss.skillAt(4).addAlias("");
            boss.skillAt(4).addUsage(100);
        } else {
            // Slot 1 gets 50 in both branches, and only its taunt lines depend on whether the boss
            // is revealed.
            if (boss.hasUnitStatus(DebuffRegistry.revealed)) {
                boss.skillAt(1).addAlias("What..? Algor's dagger shouldn't stop me...");
                boss.skillAt(1).addAlias("I cannot believe this...");
                boss.skillAt(1).addAlias("");
                boss.skillAt(1).addUsage(50);
            } else {
                boss.skillAt(1).addAlias("I've never got the chance to play hide and seek as a child... Let's see can you find me!");
                boss.skillAt(1).addAlias("Ha ha ha!");
                boss.skillAt(1).addAlias("Let's play hide and seek!");
                boss.skillAt(1).addAlias("");
                boss.skillAt(1).addUsage(50);
            }
            // This second roll is made only on the else side of the split, so slot 5 can never be
            // weighted in the same turn as slots 3 and 4.
            if (boss.chanceRoll(30)) {
                boss.skillAt(5).addAlias("Let's see how do you pass through this!");
                boss.skillAt(5).addAlias("Even in this situation... I'll win easily. SHIELD UP!");
                boss.skillAt(5).addAlias("SHIELD UP!");
                boss.skillAt(5).addAlias("");
                boss.skillAt(5).addUsage(300);
            }
            // Slot 7 needs the boss to be stealthed, and the nested 20 roll adds a second 310, so
            // slot 7 can reach 620 with six added lines.
            if (boss.hasUnitStatus((Unit) BuffTypes.stealth)) {
                boss.skillAt(7).addAlias("");
                boss.skillAt(7).addAlias("Impressive... but now I shall regain my health...");
                boss.skillAt(7).addAlias("Give up. Don't even think that you are at half way...");
                boss.skillAt(7).addUsage(310);
                if (boss.chanceRoll(20)) {
                    boss.skillAt(7).addAlias("");
                    boss.skillAt(7).addAlias("And you are still fighting... You get to know that this isn't my final form...");
                    boss.skillAt(7).addAlias("You are so eager to see my other form...");
                    boss.skillAt(7).addUsage(310);
                }
            }
        }
        // A non-empty trap list or prowling is each enough on its own for slot 8.
        if (boss.getTraps().size() > 0 || boss.isProwling()) {
            boss.skillAt(8).addAlias("");
            boss.skillAt(8).addAlias("Useless...");
            boss.skillAt(8).addAlias("Ha ha ha... No... Not that way.");
            boss.skillAt(8).addUsage(350);
        }
        // From here on the checks run whatever the split roll gave, and each one is keyed on a
        // single status of the player or the boss.
        if (player.hasUnitStatus((Unit) BuffTypes.magicBlock)) {
            boss.skillAt(9).addAlias("Down with that block!");
            boss.skillAt(9).addAlias("I'm a mage! Therefore no magic blocking for you!");
            boss.skillAt(9).addUsage(340);
        }
        if (player.hasUnitStatus((Unit) BuffTypes.healing)) {
            boss.skillAt(11).addAlias("");
            boss.skillAt(11).addAlias("No... No healing for you.");
            boss.skillAt(11).addAlias("Ha ha ha... I have to remove that!");
            boss.skillAt(11).addUsage(330);
        }
        if (boss.hasUnitStatus(DebuffRegistry.venom)) {
            boss.skillAt(10).addAlias("Ha ha ha... Poison? You cannot harm me with that...");
            boss.skillAt(10).addAlias("Taste your own poison.");
            boss.skillAt(10).addUsage(320);
        }
        // Every move from getAllMoves is offered, including slots that no branch weighted this
        // turn.
        return boss.chooseAiMove(player, boss.getAllMoves());
    }
}
