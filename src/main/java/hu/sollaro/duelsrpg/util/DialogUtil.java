/*
 * Shows an InfoDialog with a title and message. It does nothing for a null context or an activity
 * that is already destroyed, where showing a dialog would fail.
 */
package hu.sollaro.duelsrpg.util;

import android.app.Activity;
import android.content.Context;

import hu.sollaro.duelsrpg.dialog.notice.InfoDialog;

public class DialogUtil {
    public static void showDialog(Context context, String dialogTitle, String dialogMessage) {
        if (context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isDestroyed()) {
                    new InfoDialog(context, dialogTitle, dialogMessage).show();
                }
            } else {
                // Contexts that are not activities get no lifecycle check.
                new InfoDialog(context, dialogTitle, dialogMessage).show();
            }
        }
    }
}
