package hu.sollaro.duelsrpg.combat;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.GameObject;

/**
 * Handed on unchanged to MoveTask and AttackTask.
 */
public interface CombatUiCallback {

    void onObjectSelected(GameObject move);

    void onFightersChanged(GameObject activeFighter, Gladiator waitingFighter);

    void showMessage(String title, String message);

    void onActionChosen(GameObject playerAction);
}
