/*
 * Removes up to count debuffs of one type from the target, each picked at random, and heals the
 * source by healPerRemoval for each one actually removed. Each removed debuff is also recorded
 * through addBuff, so takeBuffs later returns clones of them. scale changes only the per-removal
 * healing, not the count.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.util.EffectFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RemoveDebuffs extends Effect {
    int count;
    int healPerRemoval;
    Debuff type;

    public RemoveDebuffs(int count, int healPerRemoval, Debuff type) {
        this.count = count;
        this.healPerRemoval = healPerRemoval;
        this.type = type;
    }

    /**
     * Candidates are matched by type only, without checking isActive. The chosen entry is taken
     * off the target before returning, so the next call picks among what remains.
     */
    private ActiveDebuff removeRandomDebuff(Gladiator target) {
        List<ActiveDebuff> activeDebuffs = new ArrayList<ActiveDebuff>(); // active debuffs
        for (ActiveDebuff ad : target.getEffects2()) {
            if (ad.getDebuff().equals(type)) {
                activeDebuffs.add(ad);
            }
        }

        if (activeDebuffs.size() > 0) {
            Random rnd = new Random();
            ActiveDebuff ad = activeDebuffs.get(rnd.nextInt(activeDebuffs.size()));
            target.removeEffect(ad);
            addBuff(ad);
            return ad;
        } else {
            return null;
        }
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        int count2 = 0;
        int healing = 0;
        ActiveDebuff ad;
        // Example: count 3 with two matching debuffs removes both and the third call returns null,
        // so count2 is 2 and healing is 2 times healPerRemoval.
        for (int i = 0; i < count; i++) {
            ad = this.removeRandomDebuff(target);

            if (ad != null) {
                count2++;
                healing += healPerRemoval;
            }
        }

        if (count2 > 0) {
            int oldHealth = source.getHealth2(); // old health of this gladiator before loosing health
            int newHealth = source.restoreHealth((healing * -1), source.getTurn());

            // cap the healing at the maximum
            if (((newHealth * -1) + oldHealth) > source.getManaStat()) {
                newHealth = (source.getManaStat() - oldHealth) * -1;
            }

            // Appends a new line to any earlier unread message; when nothing was removed, the else
            // branch clears it instead.
            message += "\n" + "Healed (" + (newHealth * -1) + ") for a total of " + count2 + " " + type.getName() + " on " + target.getName() + ".";
        } else {
            message = "";
        }
    }

    @Override
    public void scale(float multiplier) {
        healPerRemoval = ((int) (healPerRemoval * multiplier));
    }

    @Override
    public String describe(Gladiator source) {
        return "Removes " + count + " " + type.getName() + " from the enemy and " + EffectFormatter.describeHealing(healPerRemoval, source) + "for each removed " + type.getName() + ".";
    }
}
