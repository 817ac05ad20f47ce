/*
 * Two stacked image views in one frame layout. The image setters target the front image, the back
 * image is set or reset on its own, and the front can be pulsed.
 */
package hu.sollaro.duelsrpg.gui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.sollaro.duelsrpg.cult.R;

public class DoubleImageView extends FrameLayout {

    ImageView front;
    ImageView back;

    public DoubleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_double_image_view, this);
        front = findViewById(R.id.iv_front);
        back = findViewById(R.id.iv_back);
    }

    public void setImageDrawable(Drawable drawable) {
        front.setImageDrawable(drawable);
    }

    public void setImageResource(int resId) {
        front.setImageResource(resId);
    }

    public void setBackImage(int resId) {
        back.setImageResource(resId);
    }

    /**
     * Shows the placeholder drawable instead of removing the image.
     */
    public void clearBackImage() {
        back.setImageResource(R.drawable.gui_transparent_placeholder);
    }

    public void pulseFront() {
        // Loads a fresh animation on each call and applies it only to the front, leaving the back
        // still.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pulse_for_selling);
        front.startAnimation(anim);
    }
}
