/*
 * Extends the target's active debuffs of one kind. apply adds turns to turnsLeft on every entry in
 * the target's active debuff list whose debuff equals kind, and lists their names in message. When
 * none match, message is set to an empty string. scale does nothing, so the turn count never
 * changes with attributes.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import java.util.ArrayList;
import java.util.List;

public class EnemyTurnIncrease extends Effect {

    int turns;
    Debuff kind;

    public EnemyTurnIncrease(int turns, Debuff kind) {
        this.turns = turns;
        this.kind = kind;
    }

    @Override
    public void scale(float attributeScale) {

    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {

        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> effects = new ArrayList<hu.sollaro.duelsrpg.model.perk.effect.Effect>();

        // ActiveDebuff entries fit the list of battle effects; the list only feeds the message.
        for (ActiveDebuff effect : target.getEffects2()) {
            if (effect.getDebuff().equals(kind)) {
                // Example: 2 turns left plus turns 3 gives 5; every match is extended, not only
                // the first.
                effect.setTurnsLeft(effect.getTurnsLeft() + turns);
                effects.add(effect);
            }
        }

        if(effects.size() > 0) {
            message = "Increased turns by " + turns + " for ";
            for(int i = 0; i < effects.size(); i++) {
                if(i + 1 == effects.size()) {
                    message += effects.get(i).getName();
                } else {
                    message += effects.get(i).getName() + ", ";
                }
            }
        } else {
            // No explanation text is produced when nothing matches.
            message = "";
        }
    }

    @Override
    public String describe(Gladiator user) {
        return "Increase turns left for each " + kind.getName() + " on enemy by " + turns;
    }
}
