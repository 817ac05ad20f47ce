/*
 * Toggle-style button that shows an active or inactive icon with a label, both read from XML
 * attributes. When a touch lifts over the icon, it plays the click sound and fires its
 * OnClickListener, at most once per 500 ms. Tapping never flips the state itself; the click
 * listener has to call setActive. Unlike DuelsButton, it has no pressed feedback and no disabled
 * state.
 */
package hu.sollaro.duelsrpg.gui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.SoundManager;

public class DuelsSwitchButton extends FrameLayout implements View.OnTouchListener {

    ImageView icon;
    TextView label;

    private long lastClickTime = 0;
    private long clickDelay = 500; // React only once every 0.5 seconds

    //Settings
    String text;
    boolean active = false;

    public DuelsSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DuelsSwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //READ ATTRS
        TypedArray a = context.obtainStyledAttributes(attrs, hu.sollaro.duelsrpg.R.styleable.DuelsSwitchButton, defStyle, 0);

        text = a.getString(1);
        // Index 0 of the DuelsSwitchButton styleable is the initial state and index 1 is the
        // label. A missing state defaults to inactive.
        active = a.getBoolean(0, false);

        a.recycle();

        inflate(getContext(), R.layout.switch_btn_layout, this);

        refreshIcon();
    }

    /**
     * Looks up the views, then sets the icon, label and touch listener. It is called only from the
     * constructor, after inflation.
     */
    private void refreshIcon() {
        icon = findViewById(R.id.switch_iv);
        label = findViewById(R.id.switch_tv);

        if (active) {
            icon.setImageResource(R.drawable.gui_switch_btn_active);
        } else {
            icon.setImageResource(R.drawable.gui_switch_btn_inactive);
        }
        label.setText(text);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // DOWN does nothing but falls through to return true, which keeps the rest of the gesture
        // coming to this listener.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            if (isTouchInside(event.getRawX(), event.getRawY())) {
                //Time to react
                if (SystemClock.elapsedRealtime() - lastClickTime > clickDelay) {
                    //Safe to react
                    SoundManager.instance.playButtonClick(getContext());
                    callOnClick();
                    // update the last click time to avoid multiple reactions in a short time
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            }
            return false;
        }

         return true;
    }

    /**
     * Changes only the icon; it triggers no click and leaves the label alone.
     */
    public void setActive(boolean value) {
        active = value;
        if (active) {
            icon.setImageResource(R.drawable.gui_switch_btn_active);
        } else {
            icon.setImageResource(R.drawable.gui_switch_btn_inactive);
        }
    }

    public void setTextColor(int color) {
        label.setTextColor(color);
    }

    /**
     * Same inclusive screen-space bounds test as DuelsButton, but against the icon and with no
     * enabled check.
     */
    boolean isTouchInside(float x, float y) {
        int[] l = new int[2];
        icon.getLocationOnScreen(l);
        int bx = l[0];
        int by = l[1];
        int w = icon.getWidth();
        int h = icon.getHeight();

        return !(x < bx || x > (bx + w) || y < by || y > (by + h));
    }

}
