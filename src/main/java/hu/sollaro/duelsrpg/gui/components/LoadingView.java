/*
 * Loading indicator that inflates the loading dialog layout into itself and spins an hourglass
 * image with the rotate animation from construction on. setText changes the message shown with it.
 */
package hu.sollaro.duelsrpg.gui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import hu.sollaro.duelsrpg.cult.R;

public class LoadingView extends LinearLayout {

    ImageView hourglass;
    TextView messageText;

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.dialog_loading, this);

        hourglass = findViewById(R.id.hourglass_iv);
        messageText = findViewById(R.id.loading_tv);

        hourglass.setImageResource(R.drawable.gui_loading_glass);

        // The animation starts once here; nothing in this class stops or restarts it.
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        hourglass.startAnimation(rotate);

    }

    public void setText(String text) {

        messageText.setText(text);
    }
}
