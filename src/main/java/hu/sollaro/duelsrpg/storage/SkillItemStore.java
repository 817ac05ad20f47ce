/*
 * Persists skill and item values as strings in one shared PreferenceStore under prefixed keys. It
 * can also tell whether a key is unset or holds a given integer.
 */
package hu.sollaro.duelsrpg.storage;

import android.content.Context;

import hu.sollaro.duelsrpg.util.PreferenceStore;

public class SkillItemStore {

    /**
     * Created from whichever context arrives first and then shared by every later call, so
     * contexts passed afterwards are not used to open storage.
     */
    private static PreferenceStore storage;

    private static PreferenceStore getStorage(Context context) {
        if (storage == null) {
            storage = new PreferenceStore(context);
        }
        return storage;
    }

    // ************* ************* SKILL DB ************* *************
    public static void setSkillValue(Context context, String skillKey, String value) {
        // The "SKILL_KEY_" and "ITEM_KEY_" prefixes keep skill and item entries apart even when
        // both use the same key string.
        getStorage(context).setValue("SKILL_KEY_" + skillKey, value);
    }

    public static boolean isSkillUnset(Context context, String skillKey) {
        return getStorage(context).getValue("SKILL_KEY_" + skillKey).equals("");
    }

    public static boolean isSkillValue(Context context, String skillKey, int value) {
        // An empty stored value counts as unset and never matches. Otherwise the check is an exact
        // string match against the decimal text of value, so 3 matches "3" but not "03" or " 3".
        if (getStorage(context).getValue("SKILL_KEY_" + skillKey).equals("")) {
            return false;
        }
        return getStorage(context).getValue("SKILL_KEY_" + skillKey).equals("" + value);
    }

    // ************* ************* ITEM DB ************* *************
    public static void setItemValue(Context context, String skillKey, String value) {
        getStorage(context).setValue("ITEM_KEY_" + skillKey, value);
    }

    public static boolean isItemUnset(Context context, String skillKey) {
        return getStorage(context).getValue("ITEM_KEY_" + skillKey).equals("");
    }

    public static boolean isItemValue(Context context, String skillKey, int value) {
        if (getStorage(context).getValue("ITEM_KEY_" + skillKey).equals("")) {
            return false;
        }
        return getStorage(context).getValue("ITEM_KEY_" + skillKey).equals("" + value);
    }


}
