/*
 * Shortens the remaining turns of every battle effect on self whose unit equals type, never going
 * under 1 turn, and writes a message listing the affected effects. Effects are changed in place
 * through setTurnsLeft; the list built alongside only serves the message.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

import java.util.ArrayList;
import java.util.List;

public class DecreaseTurns extends Effect {
    /**
     * Turns removed from each matching effect; the scale parameter of the same name shadows it,
     * and scale changes nothing.
     */
    int amount;
    Debuff type;
    public DecreaseTurns(int amount, Debuff type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        // Set when at least one effect hit the floor of 1, which adds a note to the message.
        boolean clamped = false;
        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> battleEffects = new ArrayList<>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect bE : self.getBattleEffects()) {
            if (bE.getUnit().equals(type)) {
                // For example, 5 turns left minus 2 gives 3. With 2 turns left minus 3 the result
                // would be -1, so the effect is set to 1 and clamped is set. An effect already at
                // 1 stays at 1 and counts as clamped for any positive amount.
                if (bE.getTurnsLeft() - amount >= 1) {
                    bE.setTurnsLeft(bE.getTurnsLeft() - amount);
                } else {
                    bE.setTurnsLeft(1);
                    clamped = true;
                }
                battleEffects.add(bE);
            }
        }
        if (battleEffects.size() > 0) {
            message = "Decreased turns by " + amount + " for ";
            // Joins the names with ", " and no trailing separator: three effects A, B and C give
            // "A, B, C".
            for (int i = 0; i < battleEffects.size(); ++i) {
                if (i+1 == battleEffects.size()) {
                    message += battleEffects.get(i).getName();
                } else {
                    message += battleEffects.get(i).getName() + ", ";
                }
            }
            if (clamped) {
                message += "\n(Cannot decrease below 1 turn.)";
            }
        } else {
            // Cleared when nothing matched, so no text from an earlier apply remains.
            message = "";
        }
    }

    @Override
    public String describe(Gladiator self) {
        return "Decrease turns left for each " + type.getName() + " on self by " + amount + ". (Cannot decrease below 1 turn.)";
    }

    @Override
    public void scale(float amount) {

    }
}
