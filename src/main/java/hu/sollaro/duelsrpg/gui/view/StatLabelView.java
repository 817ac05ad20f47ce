/*
 * Label that pairs a circular icon with text and can be used from XML. bindStat fills both from a
 * stat type's icon and code, while setIcon and setText change only one of them.
 */
package hu.sollaro.duelsrpg.gui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.model.entity.StatType;

public class StatLabelView extends LinearLayout {

    CircleImageView icon;
    DuelsTextView text;

    public StatLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void bindStat(StatType statType) {
        icon.setImageResource(statType.getIcon());
        text.setText(statType.getCode());
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    /**
     * Inflates the layout into this view before looking up the icon and text, because the ids
     * exist only after inflation.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_stat_label, this);
        icon = findViewById(R.id.stat_label_iv);
        text = findViewById(R.id.stat_label_tv);
    }
}
