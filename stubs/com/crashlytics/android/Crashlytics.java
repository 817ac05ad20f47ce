// Stand-in for Fabric's Crashlytics kit (com.crashlytics.android.Crashlytics): crash reports.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

/**
 * Reports crashes. The Crashlytics servers are not reachable here, so an uncaught exception is
 * written to the Android log and then handed on to the handler that was there before.
 */
public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    @Override
    protected void onStart() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Started once per process: a second start would log every crash twice.
        if (previous instanceof CrashLogger) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(getContext().getPackageName(), previous));
    }

    private static final class CrashLogger implements Thread.UncaughtExceptionHandler {
        private final String packageName;
        private final Thread.UncaughtExceptionHandler previous;

        CrashLogger(String packageName, Thread.UncaughtExceptionHandler previous) {
            this.packageName = packageName;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Log.e(TAG, "Crash in " + packageName + " on thread " + thread.getName(), throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
