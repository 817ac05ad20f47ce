/*
 * Shortens the owner's cooldown on the performed active skill by a fixed number of turns for each
 * unit-marked battle effect on the opponent. Only the count of marked effects matters, not which
 * ones they are. The cooldown change itself is left to me.reduceCooldown.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig.Icons;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ReduceCooldownPerEffectOnTarget extends Effect {

    int turnsPerEffect;

    public ReduceCooldownPerEffectOnTarget(int turnsPerEffect) {
        this.turnsPerEffect = turnsPerEffect;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        int turnsLessToDo = 0;
        // The fully qualified name is required because the imported Effect is the base class of
        // this effect, a different type from the battle effects listed here.
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect e : opponent.getBattleEffects()) {
            if (e.isUnitMarked())
                turnsLessToDo++;
        }
        // When nothing is marked, or the skill isn't active, no cooldown change happens and no
        // message is set.
        if (turnsLessToDo > 0 && performed_on_me instanceof ActiveSkill) {
            ActiveSkill active = (ActiveSkill) performed_on_me;
            // Three marked effects with turnsPerEffect 2 give 6 turns to reduceCooldown.
            int turns = turnsLessToDo * turnsPerEffect;
            me.reduceCooldown(active, turns);
            this.message = "Decreased cooldown on this skill by " + turns + " turn(s) because of " + turnsLessToDo + "x " + Icons.getEffectName() + "(s) on target.";
        }
    }

    @Override
    public void scale(float dmg) {
        // none
    }

    @Override
    public String describe(Gladiator me) {
        return "Decrease cooldown on this skill by " + turnsPerEffect + " turn(s) for each " + Icons.getEffectName() + " on target.";
    }

}
