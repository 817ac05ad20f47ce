// Stand-in for Fabric's entry point Fabric (io.fabric.sdk.android): starts the Crashlytics and Answers kits.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Starts kits and hands them out by class; a kit started again replaces the earlier one. */
public final class Fabric {
    private static final Map<Class<? extends Kit>, Kit> KITS = new HashMap<>();

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... kits) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        for (Kit kit : kits) {
            kit.start(appContext);
            KITS.put(kit.getClass(), kit);
        }
    }

    /** The started kit of this class, or null when Fabric.with has not started one. */
    public static synchronized <T extends Kit> T getKit(Class<T> kitClass) {
        return kitClass.cast(KITS.get(kitClass));
    }
}
