/*
 * Snapshots the device and Android build fields when constructed, and exposes them through getters
 * and a multi-line toString for reporting.
 */
package hu.sollaro.duelsrpg.util;

import android.os.Build;

public class DeviceInfo {

    /**
     * Read from android.os.Build when the instance is created; these values are fixed for a given
     * device and OS build.
     */
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    String device = Build.DEVICE;
    String brand = Build.BRAND;
    String product = Build.PRODUCT;
    /**
     * SDK_INT is the API level as an integer, while release and codename give the OS version as
     * text.
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    String androidCodename = Build.VERSION.CODENAME;
    String androidRelease = Build.VERSION.RELEASE;
    /**
     * buildMode and packageName are fixed literals, not read from the running app, so every device
     * reports the same text for them.
     */
    String buildMode = "release_build";
    String packageName = "com.example.duelsrpg.cult";

    public String getAndroidCodename() {
        return androidCodename;
    }

    public String getAndroidRelease() {
        return androidRelease;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getBuildMode() {
        return buildMode;
    }

    public String getDevice() {
        return device;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProduct() {
        return product;
    }

    @Override
    public String toString() {
        // Each field goes on its own line with its value in quotes; sdkVersion is quoted too even
        // though it is an int.
        return "DeviceInfo{" +
                "\nandroidSDK='" + sdkVersion + '\'' +
                "\nmanuf='" + manufacturer + '\'' +
                "\nmodel='" + model + '\'' +
                "\ndevice='" + device + '\'' +
                "\nbrand='" + brand + '\'' +
                "\nproduct='" + product + '\'' +
                "\nandroidCodename='" + androidCodename + '\'' +
                "\nandroidRelease='" + androidRelease + '\'' +
                "\nbuildMode='" + buildMode + '\'' +
                "\npackageName='" + packageName + '\'' +
                "\n}";
    }
}
