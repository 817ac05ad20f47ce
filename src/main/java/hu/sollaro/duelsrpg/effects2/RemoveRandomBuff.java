/*
 * Removes one removable charged buff from the target, chosen by shuffling the list from
 * getChargedActions and taking the first entry whose isRemovable is true. The removed buff is
 * recorded with addBuff so that takeBuffs can hand out a clone.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.text.DescriptionText;

import java.util.Collections;
import java.util.List;

public class RemoveRandomBuff extends Effect {
    @Override
    public String describe(Gladiator source) {
        return "Removes a random " + DescriptionText.getUnknownSkillHint() + " from enemy.";

    }

    @Override
    public void scale(float multiplier) {

    }

    private ActiveBuff removeRandomBuff(Gladiator target) {
        List<ActiveBuff> buffs = target.getChargedActions();
        // Shuffling the returned list makes the first removable entry a random pick. Returning
        // right after removeEffect ends the loop before the list is used again.
        Collections.shuffle(buffs);
        if (buffs.size() > 0) {
            for (ActiveBuff buff : buffs) {
                if (buff.isRemovable()) {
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
        ActiveBuff ab = this.removeRandomBuff(target);

        if (ab != null) {
            if (ab != null) {
                message = "\nRemoving an effect with " + DescriptionText.getUnknownSkillHint() + ".";
            }
        }
    }
}
