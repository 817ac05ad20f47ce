// Stand-in for PiracyChecker's PiracyCheckerError (com.github.javiersantos.piracychecker.enums).
package com.github.javiersantos.piracychecker.enums;

/** Why PiracyChecker did not allow the app. */
public enum PiracyCheckerError {
    INVALID_INSTALLER_ID("This app has been installed from a store that is not allowed.");

    private final String text;

    PiracyCheckerError(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
