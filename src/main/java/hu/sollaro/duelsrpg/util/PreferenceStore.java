package hu.sollaro.duelsrpg.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's shared preferences. Text values are read back as "" when the key was never written,
 * so callers compare with "" to find unset keys.
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Same as putString. */
    public void setString(String key, String value) {
        putString(key, value);
    }

    /** Same as getString: the stored text, or "" when unset. */
    public String getValue(String key) {
        return getString(key);
    }

    /**
     * Stores the value as text, so a number written here is read back with getValue and parsed.
     */
    public void setValue(String key, Object value) {
        putString(key, String.valueOf(value));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
