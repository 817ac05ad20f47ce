/*
 * Moves up to count randomly chosen active debuffs from the user to the target. In each of count
 * rounds, pickRandomDebuff removes one random entry from the user's list and returns it. apply
 * then adds that entry to the target with the user as source. Once the user has none left, later
 * rounds get null and skip.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import java.util.List;
import java.util.Random;

public class RandomDebuffTransfer extends Effect {
    int count;

    @Override
    public void scale(float attributeScale) {

    }

    public RandomDebuffTransfer(int count) {
        this.count = count;
    }

    /**
     * Returns null on an empty list; otherwise the chosen entry is removed from g before
     * returning, so it cannot be picked twice. A new Random is created on each call.
     */
    private ActiveDebuff pickRandomDebuff(Gladiator g) {
        List<ActiveDebuff> effects = g.getEffects2();
        if (effects.size() > 0) {
            Random rand = new Random();
            ActiveDebuff effect = effects.get(rand.nextInt(effects.size()));

            g.removeDebuff(effect);
            addBuff(effect);
            return effect;
        } else {
            return null;
        }
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        ActiveDebuff effect;
        for (int i = 0; i < count; i++) {
            effect = pickRandomDebuff(user);
            if (effect != null) {
                target.addDebuff(effect, user);
                // Set only when a debuff moves, always to the same text however many moved.
                message = "\nTransferring debuffs";
            }
        }
    }

    @Override
    public String describe(Gladiator g) {
        return "Removes " + count + " random debuff from self and transfers to enemy.";
    }

}
