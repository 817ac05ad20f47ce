/*
 * Removes from the opponent one randomly chosen active charged action that matches the stored Buff
 * and has no more than maxTurns turns left. It then reports either the removal or why nothing was
 * removed. The lookup shuffles before searching, so among several eligible entries the choice is
 * random.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoveShortDebuffFromEnemy extends Effect {

    public int maxTurns;
    Buff debuff;

    /**
     * The constructor takes the Buff first and the turn limit second, unlike the field order.
     */
    public RemoveShortDebuffFromEnemy(Buff name, int maxTurns) {
        this.maxTurns = maxTurns;
        this.debuff = name;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        // A message is set in both outcomes, so the player also learns when nothing qualified.
        ActiveBuff siphoned = removeMatchingDebuffWithinTurns(opponent, debuff, maxTurns);
        if (siphoned != null) {
            if (siphoned != null)
                this.message = "\nRemoving a " + debuff.getName();
        } else
            this.message = "\nNo " + debuff.getName() + " with " + maxTurns + " or less turns on target.";
    }

    @Override
    public void scale(float dmg) {
        /*none*/
    }

    @Override
    public String describe(Gladiator me) {
        return "Removes a " + debuff.getName() + " from an enemy which has " + maxTurns + " or less turns left.";
    }

    /**
     * Any active charged action on the opponent is cast to ActiveBuff, so an active entry of
     * another type throws ClassCastException. An empty or unmatched list returns null.
     */
    private ActiveBuff removeMatchingDebuffWithinTurns(Gladiator opponent, Buff name, int turns) {
        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> active = new ArrayList<hu.sollaro.duelsrpg.model.perk.effect.Effect>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect activeD : opponent.getChargedActions()) {
            if (activeD.isActive())
                active.add((ActiveBuff) activeD);
        }
        Collections.shuffle(active);

        if (active.size() > 0) {
            for (hu.sollaro.duelsrpg.model.perk.effect.Effect e : active) {
                ActiveBuff buffs = (ActiveBuff) e;
                // Both tests must hold. With maxTurns 2, entries with 1 or 2 turns left qualify
                // and one with 3 does not; an entry with 0 left would also qualify.
                if (buffs.getBuff().equals(name) && buffs.getTurnsLeft() <= turns) {
                    // addBuff records the entry before it is removed from the opponent. The early
                    // return limits removal to one entry.
                    addBuff(buffs);
                    opponent.removeEffect(buffs);
                    return buffs;
                }
            }
        } else
            return null;
        return null;
    }

}
