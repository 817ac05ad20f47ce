/*
 * Displays a StatType's icon with an optional tilt overlay that marks a sub type; the stat shown
 * is kept for getStatType2.
 */
package hu.sollaro.duelsrpg.gui.quest;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.StatType;

public class QuestRightSideView extends LinearLayout {


    StatType statType;
    ImageView iconView;
    ImageView tiltView;

    public QuestRightSideView(Context context) {
        super(context);
        inflate(getContext(), R.layout.quest_right_side_view, this);
        initViews();
    }

    private void initViews() {
        iconView = (ImageView) findViewById(R.id.quest_right_side_iv);
        tiltView = (ImageView) findViewById(R.id.quest_right_side_tilt_iv);
    }

    public StatType getStatType2() {
        return statType;
    }

    /**
     * When subType is true the tilt overlay is made visible, and when false it is removed from
     * layout with GONE, so reusing the view for another stat resets the overlay each time.
     */
    public void setStatType(StatType statType, boolean subType) {
        this.statType = statType;
        iconView.setImageResource(statType.getIconResId());
        if (subType){
            tiltView.setVisibility(VISIBLE);
        } else {
            tiltView.setVisibility(GONE);
        }
    }
}
