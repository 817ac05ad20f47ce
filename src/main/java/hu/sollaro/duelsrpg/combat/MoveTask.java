/*
 * Resolves the player's move through CombatManager on a background thread: a plain attack when
 * moveIndex is -1, otherwise the skill at that index. onPreExecute tries the cast on the UI thread
 * and stores any failure text in error. A non-null error makes doInBackground and onPostExecute do
 * nothing, so the turn stays active and the listener is not called.
 */
package hu.sollaro.duelsrpg.combat;

import android.os.AsyncTask;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.util.Analytics;

public class MoveTask extends AsyncTask<Void, Void, Void> {

    public interface MoveListener {
        void onFinished2();
    }

    int moveIndex;
    CombatUiCallback log;
    CombatStateCallback panel;
    /**
     * Set only in onPreExecute; AsyncTask runs that before doInBackground, which reads it.
     */
    String error;

    CombatManager combat;

    Gladiator attacker;
    Gladiator defender;

    MoveListener listener;

    public MoveTask(MoveListener listener, CombatUiCallback combatUiCallback, CombatManager combat, CombatStateCallback panel, Gladiator attacker,
                    Gladiator defender, int moveIndex) {
        this.listener = listener;
        this.log = combatUiCallback;
        this.combat = combat;
        this.panel = panel;
        this.attacker = attacker;
        this.defender = defender;
        this.moveIndex = moveIndex;
    }

    /**
     * This only drops the listener. The queued action still resolves, and its log is still
     * delivered to the panel.
     */
    public void cancelMove() {
        listener = null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // try casting the move. If fail, abort mission.
        if (moveIndex == -1) {
            panel.onTurnActiveChanged(false);
        } else {
            //skills
            error = attacker.tryCast(attacker.getSkill(moveIndex), "Player move async");

            if (error == null) {
                panel.onTurnActiveChanged(false);
            } else {
                log.showMessage("Cast failed", error);
            }

        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (error == null) {

            //attack
            if (moveIndex == -1) {
                combat.resolveAction(null, attacker, defender);
            } else {
                //skill attack
                Skill skillUsed = attacker.getSkill(moveIndex);

                // Logged before resolution, so analytics count every skill that passed the cast
                // check.
                Analytics.logSkillUsed(skillUsed);
                combat.resolveAction(skillUsed, attacker, defender);

            }

        }

        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);

        if (error == null) {

            // The log is passed to the panel before it is reset, as in AttackTask.
            panel.onLogUpdated(combat.getLogEntries(), attacker, defender);

            combat.resetLog();

            if (listener != null)
                listener.onFinished2();
        }
    }
}
