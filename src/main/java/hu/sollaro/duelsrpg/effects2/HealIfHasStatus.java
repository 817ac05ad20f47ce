/*
 * Heals the source by a fixed amount when the source itself carries a charged buff equal to the
 * stored status type; the target is not looked at. The reported healing is limited against
 * getManaStat before it is put in the message.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class HealIfHasStatus extends Effect {
    Buff statusType;

    public int amount;

    public HealIfHasStatus(Buff statusType, int amount) {
        this.amount = amount;
        this.statusType = statusType;
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        boolean hasBuff = false;
        // Scanning continues after a match, and one equal entry is enough.
        for (ActiveBuff ab : source.getChargedActions()) {
            if (ab.getBuff().equals(statusType)) {
                hasBuff = true;
            }
        }

        if (hasBuff) {
            int givenHealth = this.amount;
            int oldHealth = source.getHealth2(); // old health of this gladiator before loosing health
            int newHealth = source.restoreHealth((givenHealth * -1), source.getTurn());

            // cap the healing at the maximum
            if (((newHealth * -1) + oldHealth) > source.getManaStat()) {
                newHealth = (source.getManaStat() - oldHealth) * -1;
            }

            message = "Healed (" + (newHealth * -1) + ")" + " for " + statusType.getName() + " on self.";
        } else {
            message = "";
        }
    }

    @Override
    public void scale(float multiplier) {
        // Compound assignment narrows the result back to int: 5 times 1.5 stores 7.
        this.amount *= multiplier;
    }

    @Override
    public String describe(Gladiator source) {
        return EffectFormatter.describeHealing(amount, source) + "if has any " + statusType.getName() + " on you.";
    }
}
