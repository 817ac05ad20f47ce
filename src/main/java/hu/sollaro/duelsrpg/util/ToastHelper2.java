package hu.sollaro.duelsrpg.util;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;

/**
 * Google Play Games achievements and leaderboard scores. Play Games shows its own popup for an
 * unlocked achievement. Nothing is sent while no account is signed in.
 */
public class ToastHelper2 {

    /**
     * Unlocks the achievement whose Play Games id is the given string resource.
     */
    public static void showAchievement(Activity activity, int achievementIdRes) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            Games.getAchievementsClient(activity, account).unlock(activity.getString(achievementIdRes));
        }
    }

    /** Same as showAchievement. */
    public static void show(Activity activity, int achievementIdRes) {
        showAchievement(activity, achievementIdRes);
    }

    /**
     * Submits the score to the leaderboard whose Play Games id is the given string resource; Play
     * Games keeps the best one.
     */
    public static void submitScore(Activity activity, int leaderboardIdRes, long score) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            Games.getLeaderboardsClient(activity, account).submitScore(activity.getString(leaderboardIdRes), score);
        }
    }
}
