/*
 * Moves up to count random active charged actions from the opponent to the owner. Each pick is
 * removed from the opponent, recorded with addBuff and then handed to me.giveEffect. The message
 * is set once at least one steal succeeds.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StealRandomBuffs extends Effect {

    int count;

    public StealRandomBuffs(int buffs) {
        this.count = buffs;
    }

    /**
     * The parameter is named me but apply passes the opponent. Any active charged action qualifies
     * regardless of its Buff, and it is cast to ActiveBuff, so an active entry of another type
     * throws. Returns null when nothing is active.
     */
    private ActiveBuff pickAndRemoveRandomDebuff(Gladiator me) {
        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> active = new ArrayList<>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect activeD : me.getChargedActions()) {
            if (activeD.isActive())
                active.add(activeD);
        }

        if (active.size() > 0) {
            // Each call makes its own Random and picks uniformly among the active entries it just
            // collected.
            ActiveBuff debuff = (ActiveBuff) active.get(new Random().nextInt(active.size()));
            me.removeEffect(debuff);
            addBuff(debuff);
            return debuff;
        } else
            return null;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        // The loop runs count times and does not stop early. With count 3 and one active buff on
        // the opponent, one buff moves and the other two picks return null.
        for (int i = 0; i < count; i++) {
            ActiveBuff steal = pickAndRemoveRandomDebuff(opponent);
            if (steal != null) {
                // The same object taken from the opponent is given to the owner, with the owner
                // also passed as the second argument.
                me.giveEffect(steal, me);
                this.message = "\nBuff(s) stolen";
            }
        }
    }

    @Override
    public void scale(float dmg) {
        /*none*/
    }

    @Override
    public String describe(Gladiator me) {
        return "Steals " + count + " random buff from enemy.";
    }

}
