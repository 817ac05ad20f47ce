package hu.sollaro.duelsrpg.model.action.effect.instant;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * With the given percent chance applies every debuff of the given kind on the target once more,
 * so stackable ones gain a stack.
 */
public class ApplyDebuffChance extends Effect {

    int chance;
    Debuff kind;

    public ApplyDebuffChance(int chance, Debuff kind) {
        this.chance = chance;
        this.kind = kind;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        message = "";
        // nextInt(100) gives 0 to 99, so a chance of 18 succeeds 18% of the time.
        if (new Random().nextInt(100) >= chance) {
            return;
        }
        List<ActiveDebuff> applied = new ArrayList<>();
        for (ActiveDebuff effect : target.getEffects2()) {
            if (effect.getDebuff().equals(kind)) {
                effect.refresh();
                applied.add(effect);
            }
        }
        if (applied.size() > 0) {
            message = "Applied again: ";
            for (int i = 0; i < applied.size(); i++) {
                if (i + 1 == applied.size()) {
                    message += applied.get(i).getName();
                } else {
                    message += applied.get(i).getName() + ", ";
                }
            }
        }
    }

    @Override
    public String describe(Gladiator user) {
        return chance + "% chance to apply each " + kind.getName() + " on enemy once more.";
    }

    @Override
    public void scale(float multiplier) {

    }
}
