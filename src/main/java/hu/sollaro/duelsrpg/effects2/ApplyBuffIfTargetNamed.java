/*
 * Applies a stored buff to the target only when the target's name contains one of the configured
 * names, ignoring case. apply sets message to a summary on success or to an empty string
 * otherwise, and the base class getMessage hands it out once and then clears it.
 */
package hu.sollaro.duelsrpg.effects2;

import android.util.Log;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.ArrayList;
import java.util.List;

public class ApplyBuffIfTargetNamed extends Effect {

    public hu.sollaro.duelsrpg.model.perk.effect.Effect buff;

    /**
     * Filled once by the constructor; an empty list means apply never succeeds.
     */
    List<String> targetNames = new ArrayList<String>();

    public ApplyBuffIfTargetNamed(hu.sollaro.duelsrpg.model.perk.effect.Effect buff, String... names) {
        this.buff = buff;

        if (names.length > 0) {
            for (int i = 0; i < names.length; i++) {
                this.targetNames.add(names[i]);
            }
        }
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        boolean success = false;
        String firstHit = "";

        // There is no break, so firstHit ends as the last matching name in list order: for target
        // "Wolf King" and names wolf, king, the message says king.
        for (String s : targetNames) {
            if (target.getName().toLowerCase().contains(s.toLowerCase())) {
                Log.i("ORLANDO", target.getName().toLowerCase() + " contains " + s.toLowerCase());
                success = true;
                firstHit = s;
            }
        }

        if (success) {
            message = "Applied " + buff.getName() + " on " + target.getName() + " for " + buff.getTurnsLeft() + " turn(s), because target is a(n) " + firstHit + ".";
            target.addEffect(buff, source);
        } else {
            message = "";
        }
    }

    @Override
    public void scale(float multiplier) {

    }

    @Override
    public String describe(Gladiator source) {
        // toString gives "[wolf, bear]", and stripping the brackets leaves "wolf, bear".
        return "Applies " + buff.getName() + " for " + buff.getTurnsLeft() + " turn(s) if target is one of the followings: " + targetNames.toString().replace("]", "").replace("[", "");
    }
}
