package hu.sollaro.duelsrpg.battle;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.fragment2.InventoryFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.achievement.Achievement;

public class EffectApplier {

    /**
     * Runs the callback of each achievement that is opened but not isCompleted2, in the order
     * getItems returns them.
     */
    public static void runEffects(MainActivity activity, Gladiator user, InventoryFragment inventory) {
        for (Achievement achievement : activity.getItems()) {
            if (!achievement.isCompleted2() && achievement.isOpened()) {
                achievement.getCallback().perform(activity, user, inventory);
            }
        }
    }

    public static void runEffectsWithTag(String tag, MainActivity activity, Gladiator user, InventoryFragment inventory) {
        runEffects(activity, user, inventory);
    }
}
