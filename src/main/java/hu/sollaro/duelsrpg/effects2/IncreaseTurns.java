/*
 * Lengthens the remaining turns of every battle effect on self whose unit equals type by amount,
 * with no upper limit. It lists the affected effect names in message. The effects are updated in
 * place; the collected list only feeds the message text.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;

import java.util.ArrayList;
import java.util.List;

public class IncreaseTurns extends Effect {
    int amount;
    Buff type;
    public IncreaseTurns(int amount, Buff type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> battleEffects = new ArrayList<>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect bE : self.getBattleEffects()) {
            if (bE.getUnit().equals(type)) {
                // For example, 2 turns left with amount 3 gives 5; no floor or cap is applied
                // here.
                bE.setTurnsLeft(bE.getTurnsLeft() + amount);
                battleEffects.add(bE);
            }
        }
        if (battleEffects.size() > 0) {
            message = "Increased turns by " + amount + " for ";
            // Names are joined by ", " with none after the last, such as "Haste, Regen".
            for (int i = 0; i < battleEffects.size(); ++i) {
                if (i+1 == battleEffects.size()) {
                    message += battleEffects.get(i).getName();
                } else {
                    message += battleEffects.get(i).getName() + ", ";
                }
            }

        } else {
            // Empty when no matching effect was found, replacing any earlier message.
            message = "";
        }
    }

    @Override
    public String describe(Gladiator self) {
        return "Increase turns left for each " + type.getName() + " on self by " + amount;
    }

    @Override
    public void scale(float amount) {

    }
}
