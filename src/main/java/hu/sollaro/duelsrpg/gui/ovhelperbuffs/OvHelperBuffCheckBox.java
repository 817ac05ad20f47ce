/*
 * A selectable row that shows one skill's icon and name next to a checkbox, with the selection
 * kept in a boolean field and mirrored into the checkbox, the alpha and the colors. The
 * constructor inflates the layout before binding the skill, because setBuff writes into the icon
 * and text views that inflateLayout looks up. toggle flips the state and plays a click sound.
 * Callers read the state with isBuffSelected and the skill with getMove.
 */
package hu.sollaro.duelsrpg.gui.ovhelperbuffs;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class OvHelperBuffCheckBox extends LinearLayout {

    TextView nameText;
    ImageView icon;
    CheckBox checkBox;
    View background;
    View frame;

    Skill buff;
    /**
     * The field holds the selection state; the checkbox only displays it and is synced from this
     * field in setSelectedBuff.
     */
    boolean selected;

    public OvHelperBuffCheckBox(Context context, Skill buff) {
        super(context);
        inflateLayout(context);
        setBuff(buff);
    }

    /**
     * Sets the whole visual state in one place: full opacity, white text and the selected
     * background when true; 0.6 alpha, gray text and the plain background when false.
     */
    private void setSelectedBuff(boolean selectedBuff) {
        this.selected = selectedBuff;
        if (selectedBuff) {
            checkBox.setChecked(true);
            frame.setAlpha(1.0f);
            icon.setAlpha(1.0f);
            nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_rect_for_tut_option_chos_selected));
        } else {
            checkBox.setChecked(false);
            frame.setAlpha(0.6f);
            icon.setAlpha(0.6f);
            nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_rect_for_tut_option_chos));
        }
    }

    public void setBuff(Skill buff) {
        this.buff = buff;
        // buff must be non-null, because its icon and name are read at once.
        this.icon.setImageResource(buff.getIconResId());
        this.nameText.setText(buff.getName());
    }

    public void toggle() {
        setSelectedBuff(!isBuffSelected());
        SoundManager.effects.playClick(getContext());
    }


    public Skill getMove() {
        return buff;
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.view_helper_buff_chose, this);
        this.icon = (ImageView) findViewById(R.id.ov_selectable_iv);
        this.nameText = (TextView) findViewById(R.id.ov_selectable_text);
        frame = findViewById(R.id.ov_selectable_frame_view);
        background = findViewById(R.id.ov_selectable_background_view);
        checkBox = findViewById(R.id.helper_check_box);
        // The box does not take taps itself, so its checked state cannot drift away from the
        // selected field; toggle is the public way to change it.
        checkBox.setClickable(false);
        // Every row starts unselected, which also applies the dimmed look before any skill is
        // bound.
        setSelectedBuff(false);
    }

    public boolean isBuffSelected() {
        return selected;
    }
}
