package hu.sollaro.duelsrpg.util;

import android.util.Log;

/**
 * Game state notes for the Android log.
 */
public class Logger {
    private static final String TAG = "DuelsRPG";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
