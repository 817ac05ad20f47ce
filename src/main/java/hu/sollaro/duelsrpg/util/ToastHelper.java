/*
 * Shows a short toast built from toast_layout, with its text set and its check icon optionally
 * hidden. The toast is placed at the centre, shifted vertically by a tenth of the screen height.
 */
package hu.sollaro.duelsrpg.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import hu.sollaro.duelsrpg.cult.R;

public class ToastHelper {


    private static void showToastWithIcon(Activity activity, String text, boolean isActive) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                null);
        TextView textView = (TextView) layout.findViewById(R.id.toast_text);
        textView.setText(text);
        if (isActive) {
            // isActive true hides the check icon; showToast always passes false, so its toasts
            // keep the icon visible.
            layout.findViewById(R.id.checked_iv).setVisibility(View.INVISIBLE);
        }

        Toast toast = new Toast(activity.getApplicationContext());

        // The y offset is a tenth of the screen height, for example 192 on a screen 1920 pixels
        // high.
        toast.setGravity(Gravity.CENTER, 0, ScreenInfo.getScreenHeight(activity)/10);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    public static void showToast(Activity activity, String text) {
        showToastWithIcon(activity, text, false);
    }

}
