/*
 * Reports whether a key names, ignoring case, any game object or gladiator in the default game
 * config. It scans the game-object map first, then the gladiator map, and returns true on the
 * first match.
 */
package hu.sollaro.duelsrpg.util;

import java.util.Map;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class AdKeyLookup {

    public static boolean isAdKey(String key) {
        for (Map.Entry<String, GameObject> entry: GameConfig.DEFAULT_CONFIG.getGameObjects().entrySet()) {
            if (key.equalsIgnoreCase(entry.getKey())) {
                return true;
            }
        }
        for (Map.Entry<String, Gladiator> entry: GameConfig.DEFAULT_CONFIG.getGladiators().entrySet()) {
            if (key.equalsIgnoreCase(entry.getKey())) {
                return true;
            }
        }
        return false;
    }
}
