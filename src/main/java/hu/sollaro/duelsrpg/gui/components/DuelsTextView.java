/*
 * Text view that, on construction, applies one of two bundled asset fonts chosen by an integer
 * attribute.
 */
package hu.sollaro.duelsrpg.gui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import hu.sollaro.duelsrpg.R;

public class DuelsTextView extends AppCompatTextView {

    public DuelsTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    /**
     * 0 selects Bree Serif and 1 selects Marko One. The code-only constructor leaves it at 0.
     */
    int fontStyle;

    public void applyAttributes(@Nullable AttributeSet attrs) {
            if (attrs != null) {
                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DuelsTextView);
                fontStyle = a.getInteger(0, 0);
                a.recycle();
            }

            // Any other fontStyle leaves tf null, so setTypeface(null) applies the default
            // typeface. A missing font file is caught and printed, keeping the typeface that was
            // set before.
            Typeface tf = null;
            try {
                if (fontStyle == 0) {
                    tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/BreeSerif-Regular.ttf");
                } else if (fontStyle == 1) {
                    tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/MarkoOne-Regular.ttf");
                }
                setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    public DuelsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public DuelsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

}
