/*
 * Stores values in a Bundle or Intent and logs each key with the size the value takes under Java
 * serialization, so large extras show up in the log. Any value over 500000 bytes is also passed
 * with its key to Analytics.logIntentOversize.
 */
package hu.sollaro.duelsrpg.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ExtraPutter {

    /**
     * The int is boxed and stored as a Serializable.
     */
    public static Bundle put(Bundle bundle, String key, int element) {
        bundle.putSerializable(key, element);
        logSize(key, element);
        return bundle;
    }

    public static Bundle put(Bundle bundle, String key, boolean element) {
        bundle.putSerializable(key, element);
        logSize(key, element);
        return bundle;
    }

    public static Bundle put(Bundle bundle, String key, Serializable element) {
        bundle.putSerializable(key, element);
        logSize(key, element);
        return bundle;
    }

    public static Bundle put(Bundle bundle, String key, ArrayList<Integer> element) {
        bundle.putIntegerArrayList(key, element);
        logSize(key, element);
        return bundle;
    }

    public static Intent put(Intent intent, String key, Serializable element) {
        intent.putExtra(key, element);
        logSize(key, element);
        return intent;
    }

    /**
     * The size comes from SerializedSize. A value that cannot be serialized makes it throw an
     * IOException, which is only printed, so the put that already happened stands.
     */
    public static void logSize(String key, Object element) {
        try {
            int size = SerializedSize.serializedSize(element);
            DecimalFormat formatter = new DecimalFormat("###,###,###");
            Log.i("put_stuff", formatter.format(size) + " bytes     =>     " + key);
            if (size > 500000) Analytics.logIntentOversize(key, size);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
