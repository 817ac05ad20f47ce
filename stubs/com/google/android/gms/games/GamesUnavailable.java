// Stand-in for Google Play Games Services (com.google.android.gms:play-services-games): its failed answers.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The Play Games service is not on this device, so no account is a signed-in Play Games player:
 * every request fails with SIGN_IN_REQUIRED, and a caller's failure listener runs.
 */
final class GamesUnavailable {
    private GamesUnavailable() {
    }

    static <T> Task<T> failure(String request, GoogleSignInAccount account) {
        String who = account == null ? "" : " (account " + account.getId() + ")";
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                request + ": no signed-in Google Play Games player" + who + "; the Play Games service is not available here")));
    }
}
