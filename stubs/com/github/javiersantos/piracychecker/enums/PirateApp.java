// Stand-in for PiracyChecker's PirateApp (com.github.javiersantos.piracychecker.enums).
package com.github.javiersantos.piracychecker.enums;

/** A piracy tool found on the device, by name and package. */
public class PirateApp {
    private final String name;
    private final String packageName;

    public PirateApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
