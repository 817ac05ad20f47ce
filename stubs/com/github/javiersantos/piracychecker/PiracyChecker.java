// Stand-in for PiracyChecker's PiracyChecker (com.github.javiersantos.piracychecker): the installer check.
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

import java.util.EnumSet;
import java.util.Set;

/**
 * Checks where this app was installed from: it reads the installer package of this app from the
 * PackageManager and allows the app only when that installer is one of the enabled stores;
 * otherwise, and when no installer is recorded, it calls dontAllow.
 */
public class PiracyChecker {
    private final Context context;
    private final Set<InstallerID> installerIds = EnumSet.noneOf(InstallerID.class);
    private PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    /** Allows installs from this store; each call adds one. */
    public PiracyChecker enableInstallerId(InstallerID installerId) {
        installerIds.add(installerId);
        return this;
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Runs the enabled checks now and tells the callback the verdict. */
    public void start() {
        if (isInstalledFromEnabledStore()) {
            callback.allow();
        } else {
            callback.dontAllow(PiracyCheckerError.INVALID_INSTALLER_ID, null);
        }
    }

    private boolean isInstalledFromEnabledStore() {
        String installer = installerPackageName();
        for (InstallerID installerId : installerIds) {
            if (installerId.getPackageName().equals(installer)) {
                return true;
            }
        }
        return false;
    }

    /** The package that installed this app, or null when none is recorded. */
    @SuppressWarnings("deprecation")
    private String installerPackageName() {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            // thrown when the package is not installed
            return null;
        }
    }
}
