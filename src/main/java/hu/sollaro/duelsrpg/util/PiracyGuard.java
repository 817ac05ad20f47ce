/*
 * Runs a license check on the given activity through the PiracyChecker library and accepts
 * installs from Google Play or the Amazon Appstore. If the check fails, it opens
 * PiracyWarningActivity and finishes the checking activity. If it passes, nothing happens and the
 * activity carries on.
 */
package hu.sollaro.duelsrpg.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

import hu.sollaro.duelsrpg.activity.PiracyWarningActivity;

public class PiracyGuard {
    public static void checkPiracy(Activity activity) {
        // Both installer IDs are enabled, so an install from either store passes the installer
        // check.
        new PiracyChecker(activity)
                .enableInstallerId(InstallerID.GOOGLE_PLAY)
                .enableInstallerId(InstallerID.AMAZON_APP_STORE)
                .callback(new PiracyCheckerCallback() {
                    @Override
                    public void dontAllow(@NonNull PiracyCheckerError piracyCheckerError, @Nullable PirateApp app) {
                        Intent intent = new Intent(activity, PiracyWarningActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override
                    public void allow() {

                    }
                })
                .start();
    }
}
