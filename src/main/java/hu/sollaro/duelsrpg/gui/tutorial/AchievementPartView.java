/*
 * Row view for one achievement; showAchievement clears and rebuilds the conditions list on each
 * call, so one view can be reused for another achievement. An unopened achievement shows a closed
 * icon, an empty title, one prompt line and a pulse animation. An opened one shows its icon, its
 * title and one line per requirement, struck through when that requirement's key is among the
 * completed ones. Separately, a completed achievement gets a struck-through title and a
 * half-transparent item area.
 */
package hu.sollaro.duelsrpg.gui.tutorial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.model.achievement.Achievement;

import java.util.List;
import java.util.Map;

public class AchievementPartView extends LinearLayout {

    Achievement achievement;

    CircleImageView icon;
    TextView title;

    ViewGroup itemContainer;
    ViewGroup conditionsContainer;

    public AchievementPartView(Context context) {
        super(context);
        inflate(context, R.layout.view_achievement_part, this);
        icon = findViewById(R.id.ach_iv);
        title = findViewById(R.id.ach_title);
        itemContainer = findViewById(R.id.achi_item_cont);
        conditionsContainer = findViewById(R.id.achievement_conditions_cont);
    }

    public void showAchievement(Achievement achievement) {
        // Removes the rows from a previous call so that repeated calls do not stack conditions.
        conditionsContainer.removeAllViews();
        this.achievement = achievement;
        if(!this.achievement.isOpened()) {
            icon.setImageResource(GameConfig.DEFAULT_CONFIG.getClosedAchievementIcon());
            title.setText("");
            TextView tv = new DuelsTextView(getContext());
            tv.setShadowLayer(2, 2, 2, Color.BLACK);
            tv.setTextSize(16);
            tv.setText("Click here to open!");
            conditionsContainer.addView(tv);
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse));
        } else {
            icon.setImageResource(achievement.getIconResId());
            title.setText(achievement.getTitle());
            // Requirements map a key to its display text; the key is matched against the completed
            // list and the text is shown. With a completed list of ["kill10"], only the row for
            // key kill10 is struck through.
            for(Map.Entry<String, String> requirement : achievement.getRequirements().entrySet()) {
                String key = requirement.getKey();
                String value = requirement.getValue();
                List<String> completedConditions = this.achievement.getCompletedRequirements();
                boolean completed = false;
                for(String completedCondition : completedConditions) {
                    if(key.equals(completedCondition)) {
                        completed = true;
                        break;
                    }
                }
                TextView tv = new DuelsTextView(getContext());
                tv.setShadowLayer(2, 2, 2, Color.BLACK);
                tv.setTextSize(16);
                tv.setText("- " + value);
                if(completed) {
                    tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                conditionsContainer.addView(tv);
            }
        }

        // Both branches set the flag and the alpha explicitly, because a reused view may still
        // carry the previous achievement's strike-through and dimming.
        if(achievement.isCompleted2()) {
            title.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemContainer.setAlpha(0.5f);
        } else {
            title.setPaintFlags(title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            itemContainer.setAlpha(1f);
        }

    }

    public Achievement getAchievement() {
        return achievement;
    }
}
