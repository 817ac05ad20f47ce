/*
 * Base for the game's dialogs: removes the window title bar and makes the window background
 * transparent.
 */
package hu.sollaro.duelsrpg.gui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        try {
            // Requested in the constructor so it comes before the subclasses' setContentView
            // calls; any failure is ignored.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignored) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Transparent, so only the layout's own drawing is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        } catch (Exception e) {}
    }
}
