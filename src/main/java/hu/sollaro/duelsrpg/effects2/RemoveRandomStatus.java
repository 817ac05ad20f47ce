/*
 * Removes one charged buff from the target that reports isStatusEffect, chosen by shuffling the
 * charged list and taking the first match. The removed buff is recorded through addBuff for
 * takeBuffs, and the message uses the default description text instead of a name.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.text.DescriptionText;

import java.util.Collections;
import java.util.List;

public class RemoveRandomStatus extends Effect {
    @Override
    public String describe(Gladiator source) {
        return "Removes a random " + DescriptionText.getDefaultText() + " from enemy.";
    }

    @Override
    public void scale(float multiplier) {

    }

    private ActiveBuff removeRandomStatus(Gladiator target) {
        List<ActiveBuff> buffs = target.getChargedActions();
        Collections.shuffle(buffs);
        if (buffs.size() > 0) {
            for (ActiveBuff buff : buffs) {
                // Differs from RemoveRandomBuff only in this filter.
                if (buff.isStatusEffect()) {
                    addBuff(buff);
                    target.removeEffect(buff);
                    return buff;
                }
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        ActiveBuff ab = this.removeRandomStatus(target);

        // When nothing matches, message is not reset here, so it keeps whatever it held before.
        if (ab != null) {
            if (ab != null) {
                message = "\nRemoving an effect with " + DescriptionText.getDefaultText() + ".";
            }
        }
    }
}
