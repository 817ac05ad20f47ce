/*
 * Picks one random active debuff of the configured type on the target and heals the source by
 * healPerTurn times that debuff's remaining turns. pickRandomDebuff filters and chooses, and apply
 * turns the choice into healing and appends a line to message. scale changes nothing, so the
 * per-turn amount stays fixed.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HealPerRemainingTurn extends Effect {
    int healPerTurn;
    Debuff debuffType;

    public HealPerRemainingTurn(int healPerTurn, Debuff debuffType) {
        this.healPerTurn = healPerTurn;
        this.debuffType = debuffType;
    }

    /**
     * Only entries that are active and whose debuff equals debuffType are candidates. Each has an
     * equal chance, and null means none qualify.
     */
    private ActiveDebuff pickRandomDebuff(Gladiator target) {
        List<ActiveDebuff> activeDebuffsOfType = new ArrayList<ActiveDebuff>(); // active debuffs
        for (ActiveDebuff ad : target.getEffects2()) {
            if (ad.isActive() && ad.getDebuff().equals(debuffType)) {
                activeDebuffsOfType.add(ad);
            }
        }

        if (activeDebuffsOfType.size() > 0) {
            Random rnd = new Random();

            return activeDebuffsOfType.get(rnd.nextInt(activeDebuffsOfType.size()));
        } else {
            return null;
        }
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        ActiveDebuff debuff = this.pickRandomDebuff(target);
        if (debuff != null) {
            int remainingTurns = debuff.getTurnsLeft();

            // A picked debuff with zero turns left heals nothing and leaves message untouched,
            // while no pick at all clears it.
            if (remainingTurns > 0) {
                // Example: healPerTurn 3 on a debuff with 4 turns left requests 12.
                int givenHealth = healPerTurn * remainingTurns;
                int oldHealth = source.getHealth2(); // old health of this gladiator before loosing health
                int newHealth = source.restoreHealth((givenHealth * -1), source.getTurn());
                int healingPower = source.setMaximum(GameConfig.DEFAULT_CONFIG.getHealingPower());

                // cap the healing at the maximum
                if (((newHealth * -1) + oldHealth) > source.getManaStat()) {
                    newHealth = (source.getManaStat() - oldHealth) * -1;
                }
                // This appends with a leading newline rather than replacing, so text set earlier
                // and not yet read through getMessage stays in front.
                message += "\nHealed " + (newHealth * -1) + " = (" + healPerTurn + " * " + remainingTurns + ") + (" + healingPower + " from healing power) for a total of " + remainingTurns + " turns on " + debuff.getName() + ".";
            }
        } else {
            message = "";
        }
    }

    @Override
    public void scale(float multiplier) {

    }

    @Override
    public String describe(Gladiator source) {
        return "Heals " + healPerTurn + " hp for each remaining turns on a randomly picked " + debuffType.getName() + " on enemy.";
    }
}
