/*
 * Moves up to count of the user's active debuffs of one kind onto the target. apply walks the
 * user's active debuff list and removes each match from the user. It adds each one to the target
 * with the user as source, stops once count have moved, and reports how many actually moved.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

public class DebuffTransfer extends Effect {

    int count;
    Debuff kind;

    public DebuffTransfer(int count, Debuff kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void scale(float attributeScale) {

    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {

        int i = 0;
        for (ActiveDebuff effect : user.getEffects2()) {
            // Matches beyond count are skipped, so with count 2 and three matching debuffs only
            // the first two move.
            if (effect.getDebuff().equals(kind) && i < count) {
                user.removeDebuff(effect);
                target.addDebuff(effect, user);
                i++;
            }
        }

        // i is the number actually moved, which can be 0 or less than count; the text starts with
        // a line break.
        message = "\nTransferring " + i + " " + kind.getName() + "(s)";
    }

    @Override
    public String describe(Gladiator g) {
        return "Removes " + count + " " + kind.getName() + " debuff from self and transfers to enemy.";
    }

}
