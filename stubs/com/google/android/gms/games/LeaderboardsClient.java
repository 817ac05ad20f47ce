// Stand-in for Google Play Games Services' LeaderboardsClient (com.google.android.gms:play-services-games).
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/** Leaderboards of the signed-in player; without the Play Games service its tasks fail. */
public class LeaderboardsClient {
    private final Activity activity;
    private final GoogleSignInAccount account;

    LeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    /** The intent of one leaderboard's screen; fails, since no player is signed in to Play Games. */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return GamesUnavailable.failure("leaderboard " + leaderboardId + " of " + activity.getPackageName(), account);
    }

    /** Submits a score; fire-and-forget, and nothing is submitted without the Play Games service. */
    public void submitScore(String leaderboardId, long score) {
        android.util.Log.i("Games", "submit " + score + " to " + leaderboardId + ": no signed-in Play Games player");
    }
}
