/*
 * Shows a loading popup with a rotating hourglass icon; callers can change its text through
 * setMessage after construction.
 */
package hu.sollaro.duelsrpg.dialog.loading;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;

public class LoadingDialog extends BaseDialog {

    ImageView hourglassIcon;
    TextView loadingText;

    public LoadingDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_loading);
        setCancelable(true);

        hourglassIcon = (ImageView) findViewById(R.id.hourglass_iv);
        loadingText = (TextView) findViewById(R.id.loading_tv);

        hourglassIcon.setImageResource(R.drawable.gui_loading_glass);

        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        hourglassIcon.startAnimation(rotateAnimation);

        // This later setCancelable(false) overrides the earlier true, so back presses and outside
        // taps do not close the dialog and the caller must dismiss it.
        setCancelable(false);
    }

    /**
     * The text view is bound in the constructor, so this can be called any time after
     * construction.
     */
    public void setMessage(String message) {
        loadingText.setText(message);
    }
}
