/*
 * Strips up to count debuffs of one type from the caster, then charges self damage for each one
 * removed. Each removal is a fresh random pick among self.getEffects2() entries whose getDebuff()
 * equals debuffType. The picked entry goes to removeDebuff and to the inherited addBuff. Total
 * damage is ticks times damagePerRemoval, capped so health stays at least 1, and is applied in one
 * applyDamage call with the caster's turn.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RemoveDebuffsSelfDamage extends Effect {
     /**
      * Number of removal attempts per apply, not a guaranteed number of removals.
      */
     int count;
     /**
      * Damage per successful removal, and the only value scale changes.
      */
     int damagePerRemoval;
     Debuff debuffType;
     StatType damageType;
    public RemoveDebuffsSelfDamage(Debuff debuffType, int removalCount, StatType damageType, int damagePerRemoval) {
        this.count = removalCount;
        this.damagePerRemoval = damagePerRemoval;
        this.debuffType = debuffType;
        this.damageType = damageType;
    }

    private ActiveDebuff removeRandomOfType(Gladiator self) {
        // Rebuilt on every call from getEffects2(), so each attempt sees the debuffs as they are
        // at that moment.
        List<ActiveDebuff> matches = new ArrayList<>();
        for (ActiveDebuff debuff : self.getEffects2()) {
            if (debuff.getDebuff().equals(debuffType)) {
                matches.add(debuff);
            }
        }
        if (matches.size() > 0) {
            // Picked uniformly among the matches. When none match the method returns null, which
            // the caller treats as a failed attempt.
            ActiveDebuff rnd = matches.get(new Random().nextInt(matches.size()));
            self.removeDebuff(rnd);
            addBuff(rnd);
            return rnd;
        }
        return null;
    }

    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        int overall = 0;
        int selfDmg = 0;
        int ticks = 0;
        // ticks counts only attempts that returned a debuff, so it ranges from 0 to count.
        for (int i = 0; i < count; ++i) {
            ActiveDebuff tmp = removeRandomOfType(self);
            if (tmp != null) ticks++;
        }
        if (ticks > 0) {
            // Self damage never brings health below 1.
            if (self.getHealth2() <= ticks * damagePerRemoval) {
                selfDmg = self.getHealth2() - 1;
                overall = 1;
                // Health of 0 or less would make health - 1 negative, so the damage is floored at
                // 0.
                if (selfDmg < 0) {
                    selfDmg = 0;
                }
            } else {
                selfDmg = ticks * damagePerRemoval;
            }
            // Zero damage skips applyDamage entirely.
            if (selfDmg > 0) {
                self.applyDamage(new StatValue(damageType, selfDmg), self.getTurn());
            }
            // overall only flags that the cap was used, which switches to the message variant that
            // mentions it.
            if (overall > 0) {
                message = "Removed " + ticks + " " + debuffType.getName() + ". " + self.getName() + " suffered " + selfDmg + " " + damageType.getName() + " damage. (Self inflicted, cannot go below zero health)";
            } else {
                message = "Removed " + ticks + " " + debuffType.getName() + ". " + self.getName() + " suffered " + selfDmg + " " + damageType.getName() + " damage. (Self inflicted)";
            }
        } else {
            // No removal means no damage, whatever damagePerRemoval is.
            message = "Removed 0 " + debuffType.getName() + " from you. No self damage inflicted.";
        }
    }

    @Override
    public void scale(float amount) {
        // Truncates after scaling, so 15 per removal scaled by 1.5 becomes 22.
        this.damagePerRemoval = (int)(this.damagePerRemoval * amount);
    }

    @Override
    public String describe(Gladiator self) {
        return "Removes " + count + " " + debuffType.getName() + " from you and inflicts " + damagePerRemoval + " " + damageType.getName() + " to yourself for each removed " + debuffType.getName() + ".  (Ignores armor)";
    }
}
