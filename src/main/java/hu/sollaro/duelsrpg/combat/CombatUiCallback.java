/*
 * UI hooks for choosing items and actions and for showing a titled message; CombatManager only
 * passes them on to its tasks.
 */
package hu.sollaro.duelsrpg.combat;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public interface CombatUiCallback {

    void onItemSelected3(GameObject move);

    void onItemSelected(GameObject item, Gladiator creator);

    void showMessage(String title, String message);

    void onActionChosen(GameObject playerAction);
}
