// Stand-in for Fabric's Kit (io.fabric.sdk.android), the base of the Crashlytics and Answers kits.
package io.fabric.sdk.android;

import android.content.Context;

/** A Fabric service that Fabric.with starts with the application's context. */
public abstract class Kit {
    private Context context;

    /** Called once by Fabric.with. */
    void start(Context context) {
        this.context = context;
        onStart();
    }

    /** Starts the kit's work; getContext() is set by then. */
    protected abstract void onStart();

    public Context getContext() {
        return context;
    }
}
