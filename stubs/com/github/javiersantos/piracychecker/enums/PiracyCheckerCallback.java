// Stand-in for PiracyChecker's PiracyCheckerCallback (com.github.javiersantos.piracychecker.enums).
package com.github.javiersantos.piracychecker.enums;

/** Hears the verdict of PiracyChecker.start. */
public abstract class PiracyCheckerCallback {
    /** Every enabled check passed. */
    public abstract void allow();

    /** A check failed; app is the piracy tool found, or null when the failure is not about one. */
    public abstract void dontAllow(PiracyCheckerError error, PirateApp app);
}
