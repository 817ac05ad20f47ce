// Stand-in for PiracyChecker's InstallerID (com.github.javiersantos.piracychecker.enums).
package com.github.javiersantos.piracychecker.enums;

/** A store that may install the app, by the package name of its installer. */
public enum InstallerID {
    GOOGLE_PLAY("com.android.vending"),
    AMAZON_APP_STORE("com.amazon.venezia");

    private final String packageName;

    InstallerID(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
