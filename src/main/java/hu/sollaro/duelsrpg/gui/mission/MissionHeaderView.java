/*
 * Header showing a mission's icon and a title built from its name and repeat type. The XML
 * constructor only inflates the views, leaving mission null until setMission is called; the other
 * constructor does both.
 */
package hu.sollaro.duelsrpg.gui.mission;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.missions.Mission;

public class MissionHeaderView extends LinearLayout {
    TextView titleText;
    ImageView iconImage;
    Mission mission;

    public MissionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs );
        initViews();
    }
    private void initViews(){
        inflate(getContext(), R.layout.view_mission_header_view, this);
        titleText = (TextView) findViewById(R.id.mission_name_tv);
        iconImage = (ImageView) findViewById(R.id.mission_iv);
    }

    public Mission getMission() {
        return mission;
    }

    public MissionHeaderView(Context context, Mission mission) {
        super(context);
        initViews();
        setMission(mission);
    }
    public void setMission(Mission mission) {
        this.mission = mission;
        // A repeatable mission named Raid gives "Raid - Repeatable Mission"; a non-repeatable one
        // gets the suffix "Single Mission".
        String missionTitle = mission.getName() + " - " + (mission.isRepeatable() ? "Repeatable Mission" : "Single Mission");
        titleText.setText(missionTitle);
        iconImage.setImageResource(mission.getIconResId());


    }
}
