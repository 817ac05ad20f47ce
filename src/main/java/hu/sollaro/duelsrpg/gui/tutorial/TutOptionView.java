/*
 * Selectable tutorial option tile built from an icon, a label, a frame and a background. Both
 * constructors inflate and bind the same views, so a tile made in code behaves like one made from
 * XML. setIconAndText fills the content. setSelected switches between a full-opacity look with a
 * white label and the selected background, and a dimmed look with a gray label and the plain
 * background.
 */
package hu.sollaro.duelsrpg.gui.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;

public class TutOptionView extends LinearLayout {

    ImageView icon;
    TextView label;
    View background;
    View frame;

    public TutOptionView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_tut_option, this);
        bindViews();
    }

    public TutOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_tut_option, this);
        bindViews();
    }

    /**
     * Must run after inflation, since the ids exist only once the layout is attached to this view.
     */
    private void bindViews() {
        frame = findViewById(R.id.tut_option_frame_view);
        icon = findViewById(R.id.tut_option_iv);
        label = findViewById(R.id.tut_option_tv);
        background = findViewById(R.id.tut_background_view);
    }

    public void setIconAndText(int iconActiveResId, String text) {
        label.setText(text);
        icon.setImageResource(iconActiveResId);
    }

    /**
     * Holds the state passed to setSelected, which getSelected reads back.
     */
    boolean selected;

    public boolean getSelected() {
        return selected;
    }

    /**
     * Does not call the superclass, so the view's built-in selected state stays unchanged and only
     * this field tracks it.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if(selected) {
            frame.setAlpha(1f);
            icon.setAlpha(1f);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_rect_for_tut_option_chos_selected));
        } else {
            frame.setAlpha(0.6f);
            icon.setAlpha(0.6f);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_text_gray));
            background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_rect_for_tut_option_chos));
        }
    }
}
