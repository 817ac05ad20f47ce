/*
 * Removes one randomly chosen active charged action whose Buff equals the stored one from the
 * owner. The entry goes to addBuff, and a message is set only when something was removed. Other
 * active entries are shuffled past but left alone.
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

public class RemoveRandomDebuffFromSelf extends Effect {

    Buff debuff;

    public RemoveRandomDebuffFromSelf(Buff debuff) {
        this.debuff = debuff;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        // The message starts with a newline and stays unchanged when nothing matched.
        ActiveBuff siphoned = removeRandomMatchingDebuff(me, debuff);
        if (siphoned != null) {
            if (siphoned != null)
                message = "\nRemoving a " + debuff.getName();
        }
    }

    @Override
    public void scale(float dmg) {
        /*none*/
    }

    @Override
    public String describe(Gladiator me) {
        return "Removes a random " + debuff.getName() + " from self.";
    }

    /**
     * Every active charged action is cast to ActiveBuff, both when collected and when tested. An
     * active entry of another type therefore throws ClassCastException. Returns the removed entry,
     * or null when the list is empty or has no match.
     */
    private ActiveBuff removeRandomMatchingDebuff(Gladiator me, Buff name) {
        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> active = new ArrayList<>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect activeD : me.getChargedActions()) {
            if (activeD.isActive())
                active.add((ActiveBuff) activeD);
        }
        // Shuffling and then taking the first match gives each matching entry an equal chance.
        Collections.shuffle(active);

        if (active.size() > 0) {
            for (hu.sollaro.duelsrpg.model.perk.effect.Effect e : active) {
                ActiveBuff buffs = (ActiveBuff) e;
                if (buffs.getBuff().equals(name)) {
                    // The entry is recorded with addBuff before it leaves the owner, and the
                    // method returns at once, so at most one entry is removed.
                    addBuff(buffs);
                    me.removeEffect(buffs);
                    return buffs;
                }
            }
        } else
            return null;
        return null;
    }

}
