/*
 * Custom button view that reads color, size, text size and label from XML attributes, inflates a
 * shared layout and picks light and dark drawables for the size/color pair in setupViews. It
 * handles its own touches: ACTION_DOWN hides the light image, and UP or CANCEL shows it again. On
 * UP, if the finger lifts over the image and the button is enabled, it plays the click sound and
 * fires the view's OnClickListener, at most once per 500 ms. The color setters and the style
 * aliases all rerun setupViews, so every change checks the size/color pair again.
 */
package hu.sollaro.duelsrpg.gui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.SoundManager;

public class DuelsButton extends FrameLayout implements View.OnTouchListener {

    ViewGroup mainContainer;
    ImageView lightImage;
    ImageView darkImage;
    TextView label;


    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between two accepted clicks. It is compared with strict >, so a
     * gap of exactly 500 ms is still dropped.
     */
    private long clickDelay = 500; // React only once every 0.5 seconds

    //Settings
    int colorGreen = 0;
    int colorRed = 1;
    int colorOrange = 2;
    int colorBlue = 3;
    /**
     * Codes 0 to 3 above match the integer read from the color attribute. With any of the five
     * sizes, a value outside the accepted ones makes setupViews throw.
     */
    int color = colorGreen;

    int sizeTiny = -1;
    int sizeSmall = 0;
    int sizeModerate = 1;
    int sizeLarge = 2;
    int sizeSlim = 3;

    /**
     * Size codes run from -1 (tiny) to 3 (slim). A value outside them matches no branch in
     * setupViews, so no drawable or text size is set and nothing is thrown.
     */
    int size = sizeSmall;

    /**
     * -1 means no override. Any other value replaces the per-size text size at the end of
     * setupViews.
     */
    int textSize= -1;

    String text;

    boolean enabled = true;

    public DuelsButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DuelsButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //READ ATTRS
        TypedArray a = context.obtainStyledAttributes(attrs, hu.sollaro.duelsrpg.R.styleable.DuelsButton, defStyle, 0);

        // Attributes are read by index into the DuelsButton styleable: 0 is color, 1 is text, 2 is
        // text size and 3 is size. The array is recycled once all four are read.
        color = a.getInteger(0, colorGreen);
        size = a.getInteger(3, sizeSmall);
        textSize = a.getInt(2, -1);
        text = a.getString(1);
        a.recycle();

        // Inflation has to come before setupViews, which looks up the four child views by id.
        inflate(getContext(), R.layout.duels_btn_layout, this);

        setupViews();

    }

    private void setupViews() {
        mainContainer = findViewById(R.id.duels_btn_main_cont);
        lightImage = findViewById(R.id.btn_light);
        darkImage = findViewById(R.id.btn_dark);
        label = findViewById(R.id.btn_tv);
        label.setText(text);

        // Each size sets its own text size in sp and accepts only some colors. Tiny and moderate
        // take only orange, small takes red, green or blue, large takes green or blue, and slim
        // takes orange, red or green. Any other pair throws a RuntimeException carrying the color
        // and size codes.
        if (size == sizeTiny) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            if (color == colorOrange) {
                lightImage.setImageResource(R.drawable.gui_btn_tiny_orange_dark);
                darkImage.setImageResource(R.drawable.gui_btn_tiny_orange_dark);
            } else {
                throw new RuntimeException("Nincs ilyen beállítás: " + color + ", " + size);
            }

        } else if (size == sizeSmall) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            if (color == colorRed) {
                lightImage.setImageResource(R.drawable.gui_btn_small_red_light);
                darkImage.setImageResource(R.drawable.gui_btn_small_red_dark);
            } else if (color == colorGreen) {
                lightImage.setImageResource(R.drawable.gui_btn_small_green_light);
                darkImage.setImageResource(R.drawable.gui_btn_small_green_dark);
            } else if (color == colorBlue) {
                lightImage.setImageResource(R.drawable.gui_btn_small_blue_dark);
                darkImage.setImageResource(R.drawable.gui_btn_small_blue_dark);
            } else {
                throw new RuntimeException("Nincs ilyen beállítás: " + color + ", " + size);
            }
        } else if (size == sizeModerate) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            if (color == colorOrange) {
                lightImage.setImageResource(R.drawable.gui_btn_moderate_orange_dark);
                darkImage.setImageResource(R.drawable.gui_btn_moderate_orange_dark);
            } else {
                throw new RuntimeException("Nincs ilyen beállítás: " + color + ", " + size);
            }

        } else if (size == sizeLarge) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);

            if (color == colorGreen) {
                lightImage.setImageResource(R.drawable.gui_btn_green_light);
                darkImage.setImageResource(R.drawable.gui_btn_green_dark);
            } else if (color == colorBlue) {
                lightImage.setImageResource(R.drawable.gui_btn_blue_light);
                darkImage.setImageResource(R.drawable.gui_btn_blue_dark);
            } else {
                throw new RuntimeException("Nincs ilyen beállítás: " + color + ", " + size);
            }

        } else if (size == sizeSlim) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            if (color == colorOrange) {
                lightImage.setImageResource(R.drawable.gui_btn_slim_orange_dark);
                darkImage.setImageResource(R.drawable.gui_btn_slim_orange_dark);
            } else if (color == colorRed) {
                lightImage.setImageResource(R.drawable.gui_btn_slim_red_dark);
                darkImage.setImageResource(R.drawable.gui_btn_slim_red_dark);
            } else if (color == colorGreen) {
                lightImage.setImageResource(R.drawable.gui_btn_slim_green_dark);
                darkImage.setImageResource(R.drawable.gui_btn_slim_green_dark);
            } else {
                throw new RuntimeException("Nincs ilyen beállítás: " + color + ", " + size);
            }
        }

        //Felülírjuk a beállított méretet, ha van itt is
        if (textSize != -1) label.setTextSize(textSize);

        // Each rerun from a color setter registers the same listener again, replacing it with
        // itself.
        setOnTouchListener(this);

    }

    /**
     * Compares the raw screen coordinates of the touch with lightImage's on-screen rectangle,
     * edges included. With the image at x 100 and width 200, x 300 is inside and 301 is not. It
     * returns false whenever the button is disabled, which is how disable() blocks clicks.
     */
    boolean isTouchInside(float x, float y) {
        int[] l = new int[2];
        lightImage.getLocationOnScreen(l);
        int bx = l[0];
        int by = l[1];
        int w = lightImage.getWidth();
        int h = lightImage.getHeight();

        // A disabled button never counts a touch as inside
        return !(x < bx || x > (bx + w) || y < by || y > (by + h)) && enabled;
    }

    /**
     * Each color setter reruns setupViews, so the new color must be valid for the current size;
     * for example, blue on a moderate button throws. The rerun also resets the label from the
     * stored text.
     */
    public void setColorBlue() {
        this.color = colorBlue;

        setupViews();
    }

    public void setColorGreen() {
        this.color = colorGreen;

        setupViews();
    }

    public void setColorOrange() {
        this.color = colorOrange;

        setupViews();
    }

    public void setColorRed() {
        this.color = colorRed;

        setupViews();
    }

    /** An action that can be taken now: green. */
    public void setActiveStyle() {
        setColorGreen();
    }

    /** Nothing to act on: blue. */
    public void setEmptyStyle() {
        setColorBlue();
    }

    /** Blocked until the player frees something up: red. */
    public void setWarningStyle() {
        setColorRed();
    }

    /**
     * Only the inner container becomes GONE; the DuelsButton itself keeps its own visibility.
     */
    public void hide() {
        mainContainer.setVisibility(View.GONE);
    }

    /**
     * Dims the button to 40% opacity. Touches still toggle the light image, but isTouchInside then
     * fails, so no sound or click fires.
     */
    public void disable() {
        enabled = false;
        setAlpha(0.4f);
    }

    public void enable() {
        enabled = true;
        setAlpha(1f);
    }

    /**
     * ACTION_DOWN returns true so the rest of the gesture keeps arriving. UP and CANCEL restore
     * the light image, and only UP can lead to a click.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            lightImage.setVisibility(View.INVISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            lightImage.setVisibility(View.VISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            lightImage.setVisibility(View.VISIBLE);

            // Lifting outside the image or on a disabled button just ends the press. Debounce
            // example: after a click accepted at 1000 ms, a lift at 1400 ms gives 400, not over
            // 500, so it is ignored; a lift at 1600 ms passes.
            if (isTouchInside(event.getRawX(), event.getRawY())) {
                //Time to react
                if (SystemClock.elapsedRealtime() - lastClickTime > clickDelay) {
                    //Safe to react
                    SoundManager.instance.playButtonClick(getContext());
                    // callOnClick runs the OnClickListener set on this view. lastClickTime is
                    // taken after it returns, so the 500 ms window starts when the handler
                    // finishes.
                    callOnClick();
                    // update the last click time to avoid multiple reactions in a short time
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            }
            // Returning false on UP leaves the event unconsumed; the click has already been
            // dispatched through callOnClick.
            return false;
        }

        return true;
    }

    /**
     * The text is kept in the field so that later setupViews runs, triggered by color changes, do
     * not revert the label to the XML value.
     */
    public void setText(String s) {
        text = s;
        label.setText(s);
    }
}
