// Stand-in for Fabric's Answers kit (com.crashlytics.android.answers.Answers): custom event analytics.
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/** Records custom events. The Answers servers are not reachable here, so events go to the Android log. */
public class Answers extends Kit {
    private static final String TAG = "Answers";

    /** The kit that Fabric.with started. */
    public static Answers getInstance() {
        Answers answers = Fabric.getKit(Answers.class);
        if (answers == null) {
            throw new IllegalStateException("Must start Fabric with the Answers kit before using Answers");
        }
        return answers;
    }

    @Override
    protected void onStart() {
        Log.i(TAG, "Answers started for " + getContext().getPackageName() + "; events go to this log");
    }

    public void logCustom(CustomEvent event) {
        Log.i(TAG, event.toString());
    }
}
