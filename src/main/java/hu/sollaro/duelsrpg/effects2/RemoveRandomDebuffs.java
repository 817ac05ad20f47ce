/*
 * Removes up to count randomly chosen debuffs from the caster. Each pick is drawn uniformly from
 * self.getEffects2() and handed to removeDebuff and the inherited addBuff. apply then reports how
 * many picks succeeded; scale does nothing.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RemoveRandomDebuffs extends Effect {
    int count;
    public RemoveRandomDebuffs(int count) {
        this.count = count;
    }

    private ActiveDebuff removeRandomDebuff(Gladiator self) {
        // Picks from the list returned by getEffects2 directly, with no filtering by debuff kind.
        List<ActiveDebuff> debuffs = self.getEffects2();
        if (debuffs.size() > 0) {
            ActiveDebuff rnd = debuffs.get(new Random().nextInt(debuffs.size()));
            self.removeDebuff(rnd);
            addBuff(rnd);
            return rnd;
        }
        return null;
    }

    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        List<ActiveDebuff> removed = new ArrayList<>();
        // Each attempt that finds no debuff returns null and is not counted, so the reported
        // number is between 0 and count.
        for (int i = 0; i < count; ++i) {
            ActiveDebuff rnd = removeRandomDebuff(self);
            if (rnd != null) {
                removed.add(rnd);
            }
        }
        // Always written, even when zero debuffs were removed.
        message = "Removing " + removed.size() + " random debuff(s).";
    }

    @Override
    public void scale(float amount) {

    }

    @Override
    public String describe(Gladiator self) {
        return "Removes " + count + " random debuff from you.";
    }
}
