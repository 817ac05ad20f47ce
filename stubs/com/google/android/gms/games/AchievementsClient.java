// Stand-in for Google Play Games Services' AchievementsClient (com.google.android.gms:play-services-games).
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/** Achievements of the signed-in player; without the Play Games service its tasks fail. */
public class AchievementsClient {
    private final Activity activity;
    private final GoogleSignInAccount account;

    AchievementsClient(Activity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    /** The intent of the achievements screen; fails, since no player is signed in to Play Games. */
    public Task<Intent> getAchievementsIntent() {
        return GamesUnavailable.failure("achievements of " + activity.getPackageName(), account);
    }

    /** Unlocks an achievement; fire-and-forget, and nothing is unlocked without the Play Games service. */
    public void unlock(String achievementId) {
        android.util.Log.i("Games", "unlock " + achievementId + ": no signed-in Play Games player");
    }
}
