/*
 * Removes one random active charged buff from the target, records it with addBuff for takeBuffs,
 * and names it in the message. With no active buff, nothing changes except that message is
 * cleared.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RemoveRandomCard extends Effect {
    @Override
    public String describe(Gladiator source) {
        return "Removes 1 random buff from enemy.";
    }

    @Override
    public void scale(float multiplier) {

    }

    private ActiveBuff removeRandomCard(Gladiator target) {
        // Builds a separate list of active entries, so removing from the target afterwards never
        // touches the list being chosen from.
        List<ActiveBuff> buffs = new ArrayList<ActiveBuff>();
        for (ActiveBuff ab : target.getChargedActions()) {
            if (ab.isActive()) {
                buffs.add(ab);
            }
        }

        if (buffs.size() > 0) {
            Random rnd = new Random();
            // Each active buff has an equal chance through nextInt over the list size, which is at
            // least 1 here.
            ActiveBuff ad = buffs.get(rnd.nextInt(buffs.size()));
            target.removeEffect(ad);
            addBuff(ad);
            return ad;
        } else {
            return null;
        }
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        ActiveBuff ab = this.removeRandomCard(target);

        if (ab != null) {
            message = "Removed " + ab.getName() + ".";
        } else {
            message = "";
        }
    }
}
