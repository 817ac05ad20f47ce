/*
 * Compact row showing a Trophy's icon and name, with a check mark that setCountered toggles.
 * initViews inflates the layout and finds the child views before setCounterSkill fills them, so
 * that order matters in the constructor.
 */
package hu.sollaro.duelsrpg.gui.mission;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.missions.Trophy;

public class CounterSkillSmallView extends LinearLayout {
    ImageView counterIcon;
    ImageView checkedIcon;
    TextView nameText;
    Trophy counterSkill;

    public CounterSkillSmallView(Context context, Trophy counterSkill) {
        super(context);
        initViews(context);
        setCounterSkill(counterSkill);
    }

    public void setCounterSkill(Trophy counterSkill) {
        this.counterSkill = counterSkill;
        counterIcon.setImageResource(counterSkill.getIconResId());
        nameText.setText(counterSkill.getName());
    }

    public Trophy getCounterSkill() {
        return this.counterSkill;
    }

    /**
     * A countered row turns gray and gets an " (Ok)" suffix, so a trophy named Fang reads "Fang
     * (Ok)". Otherwise it goes back to white with the plain name. INVISIBLE keeps the check mark's
     * space in both states.
     */
    public void setCountered(boolean countered) {
        if (countered) {
            nameText.setTextColor(Color.GRAY);
            nameText.setText(counterSkill.getName() + " (Ok)");
            checkedIcon.setVisibility(VISIBLE);

        } else {
            nameText.setTextColor(Color.WHITE);
            nameText.setText(counterSkill.getName());
            checkedIcon.setVisibility(INVISIBLE);
        }
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_small_counter_skill, this);
        counterIcon = (ImageView) findViewById(R.id.counter_iv);
        nameText = (TextView) findViewById(R.id.counter_tv);
        checkedIcon = (ImageView) findViewById(R.id.cc_checked_iv);

    }
}
