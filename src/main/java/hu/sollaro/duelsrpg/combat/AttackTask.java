/*
 * Runs one combat action on a background thread with AsyncTask, then reports the round's log to
 * the panel on the UI thread. When the defender is ready to fight, the action is delayed by the
 * configured turn delay and framed by onRoundStarted(true) and onRoundStarted(false). The listener
 * is told only after the log has been shown and cleared.
 */
package hu.sollaro.duelsrpg.combat;

import android.os.AsyncTask;

import hu.sollaro.duelsrpg.model.battle.TextFlag;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import static hu.sollaro.duelsrpg.core.GameConfig.DEFAULT_CONFIG;

public class AttackTask extends AsyncTask<Void, Void, String> {

    public interface AttackListener {
        void onFinished();
    }

    /**
     * Volatile because cancelAttack writes it on the caller's thread while doInBackground reads it
     * on the worker thread.
     */
    volatile boolean cancelled;
    CombatStateCallback panel;
    CombatManager combat;

    Gladiator attacker;
    Gladiator defender;

    AttackListener listener;

    public AttackTask(AttackListener listener, CombatUiCallback combatUiCallback, CombatManager combat, CombatStateCallback panel, Gladiator attacker,
                      Gladiator defender) {
        this.listener = listener;
        this.combat = combat;
        this.panel = panel;
        this.attacker = attacker;
        this.defender = defender;
    }

    /**
     * This only skips performAction if it has not started yet, and suppresses onFinished.
     * onPostExecute still updates the panel and resets the log.
     */
    public void cancelAttack() {
        this.cancelled = true;
        listener = null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        panel.onTurnActiveChanged(false);

        if (defender.isReadyToFight()) {
            this.panel.onRoundStarted(true);
        }
    }

    @Override
    protected String doInBackground(Void... params) {

        try {

            if (defender.isReadyToFight()) {
                // let the opponent's turn take a visible moment
                Thread.sleep(DEFAULT_CONFIG.getTurnDelay());
                if (defender.getStatusText() != null && defender.getActionPoints() == 0) {
                    combat.addLogEntry(new TextFlag(true, defender.getStatusText()));
                }
                if (!cancelled) {
                    combat.performAction();
                }

            } else {
                if (!cancelled) {
                    combat.performAction();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(String view) {
        super.onPostExecute(view);

        panel.onRoundStarted(false);

        panel.onLogUpdated(combat.getLogEntries(),attacker,defender);

        // Cleared after the panel receives the entries, so the next task starts with an empty log.
        combat.resetLog();

        if (listener != null)
            listener.onFinished();
    }
}
