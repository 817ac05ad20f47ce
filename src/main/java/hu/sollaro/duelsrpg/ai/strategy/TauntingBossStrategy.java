/*
 * Weights slots from traps, the murderous-mind effect and two rolls, and sets taunt aliases on
 * slot 0 based on the enemy's stone form, before chooseAiMove picks from all moves. Aliases are
 * added or cleared on every call, so they follow the enemy's current state.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;

/**
 * AI action strategy: {@code TauntingBossStrategy}.
 */
public class TauntingBossStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        // Any trap the user holds adds 500 to slot 5.
        if(user.getTraps().size() > 0){
            user.getSkillSlot(5).addUsage(500);
        }
        // Without murderous mind, slot 7 may be weighted after a rollSpecialChance(30) roll; with
        // it, slots 3 and 0 get 400 and 390.
        if(!user.containsEffect(SkillCatalog.murderousMindEffect())){
            if(user.rollSpecialChance(30)) {
                user.getSkillSlot(7).addUsage(310);
            }
        } else {
            user.getSkillSlot(3).addUsage(400);
            user.getSkillSlot(0).addUsage(390);
        }
        // Both branches give slot 2 200 and slot 6 150. The rollMidChance roll only decides
        // whether slot 1 or slot 4 gets 300.
        if(user.rollMidChance(50)){
            user.getSkillSlot(1).addUsage(300);
            user.getSkillSlot(2).addUsage(200);
            user.getSkillSlot(6).addUsage(150);
        } else {
            user.getSkillSlot(4).addUsage(300);
            user.getSkillSlot(2).addUsage(200);
            user.getSkillSlot(6).addUsage(150);
        }
        // While the enemy has the stone-form effect, three taunt lines are added to slot 0;
        // otherwise clearAliases removes them.
        if(enemy.containsEffect(PresetSkills.createStoneFormEffect())){
            user.getSkillSlot(0).addAlias("How am I supposed to damage that?");
            user.getSkillSlot(0).addAlias("ARGH! It is almost invulnerable...");
            user.getSkillSlot(0).addAlias("Enough from your weird transformation potion!");
        } else {
            user.getSkillSlot(0).clearAliases();
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
