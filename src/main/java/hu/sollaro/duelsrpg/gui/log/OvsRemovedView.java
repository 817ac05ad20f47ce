/*
 * Lists the effects carried in a battle report as one OvRemView per effect, inside a container
 * inflated from view_ovs_removed. showRemovedOvs clears the container first, so calling it again
 * for a new report replaces the previous rows instead of adding to them.
 */
package hu.sollaro.duelsrpg.gui.log;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.battle.BattleReport;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;

import java.util.List;

public class OvsRemovedView extends LinearLayout {

    ViewGroup removedContainer;

    public OvsRemovedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_ovs_removed, this);
        removedContainer = (ViewGroup) findViewById(R.id.ovs_removed_cont);
    }


    public void showRemovedOvs(BattleReport bh) {
        Skill attackerSkill = bh.getAttack();
        Gladiator defender = bh.getDefender();
        // The flag ends up true when exactly one of two things holds: the defender is human, or
        // the attack is a UtilityMove or Trap. For example, a human defender hit by a Trap gives
        // false.
        boolean gui = false;
        if (defender.isHuman()) {
            if(attackerSkill instanceof UtilityMove || attackerSkill instanceof Trap) {
                gui = false;
            } else {
                gui = true;
            }
        } else {
            if(attackerSkill instanceof UtilityMove || attackerSkill instanceof Trap) {
                gui = true;
            } else {
                gui = false;
            }
        }

        List<Effect> ovs = bh.getSkills();
        removedContainer.removeAllViews();
        Gladiator player1 = bh.getAttacker();
        Gladiator player2 = bh.getDefender();
        for (Effect appliedOV : ovs) {
            // Every row gets the same attacker, defender and flag; only the effect differs.
            OvRemView view = new OvRemView(getContext(), appliedOV, player1, player2, gui);
            removedContainer.addView(view);
        }

    }
}
