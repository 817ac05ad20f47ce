/*
 * Boosts an active skill's stats health by a percent when the opponent's name contains any
 * configured text, ignoring case. Names are fixed at construction. apply checks every one of them,
 * and describe lists them comma-separated.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.ArrayList;
import java.util.List;

public class IncreaseDamageIfTargetNameMatches extends Effect {

    List<String> names = new ArrayList<>();
    int percent;

    /**
     * The varargs are copied into names. With zero targets the list stays empty, so apply never
     * matches.
     */
    public IncreaseDamageIfTargetNameMatches(int percent, String... targets) {
        if (targets.length > 0) {
            for (int i = 0; i < targets.length; i++) {
                names.add(targets[i]);
            }
        }
        this.percent = percent;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        boolean match = false;
        String matchedName = "";
        // the last matching name wins
        for (String name : names) {
            // This is a case-insensitive substring test: the entry "orc" matches an opponent named
            // "Forest Orcs". Every entry is checked, so when several match, matchedName is the
            // last one in list order.
            if (opponent.getName().toLowerCase().contains(name.toLowerCase())) {
                match = true;
                matchedName = name;
            }
        }
        // Without a match, or for a non-active skill, the stats and the message are left as they
        // were.
        if (match && performed_on_me instanceof ActiveSkill) {
            ActiveSkill active = (ActiveSkill) performed_on_me;
            int debuffPercentage = percent;
            // percent 50 on a stats health of 20 gives 20 * 1.5 = 30.
            float plus_percent = (float) debuffPercentage / 100f + 1;
            active.getStats().setHealth((int) ((float) active.getStats().getHealth() * plus_percent));
            this.message = "Increased damage by " + percent + "% because target is a(n) " + matchedName + ".";
        }
    }

    @Override
    public void scale(float dmg) {
        // none
    }

    @Override
    public String describe(Gladiator me) {
        // List.toString yields "[Orc, Troll]". Stripping the brackets leaves "Orc, Troll".
        return "Increase damage by " + percent + "% if the target is one of the followings: " + names.toString().replace("[", "").replace("]", "");
    }

}
