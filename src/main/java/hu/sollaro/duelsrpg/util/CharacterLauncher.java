package hu.sollaro.duelsrpg.util;

import android.app.Activity;
import android.content.Intent;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Starts the game screen with a chosen gladiator.
 */
public class CharacterLauncher {
    /**
     * The gladiator MainActivity takes (and clears) when it starts fresh. Static, because a whole
     * gladiator is too big for the intent.
     */
    public static Gladiator pendingCharacter;

    /**
     * The launching screen finishes, so back on the game screen does not return to it.
     */
    public static void launch(Activity activity, Gladiator gladiator) {
        pendingCharacter = gladiator;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
