/*
 * List row for one mission that shows its level requirement, reward and repeat type, and tracks
 * its progress through updateStatus. On the first call, updateStatus loads the mission's start
 * timestamp from GladiatorDatabase and caches it in startTime. It then switches between three
 * displays: not started, running with a countdown, and completed with the assigned staff shown.
 * The completed, claimable and onCooldown flags it sets are read back through getters, and taps on
 * the reward area go to the OnMissionClickListener along with the mission.
 */
package hu.sollaro.duelsrpg.gui.mission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.model.group.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MissionItemView extends LinearLayout implements View.OnClickListener {

    ImageView background;

    ImageView missionIcon;
    TextView nameText;
    ImageView costIcon;
    TextView costValue;
    TextView timestampText;

    TextView rewardLabel;
    ImageView rewardIcon;
    TextView rewardValue;
    TextView onMissionLabel;

    TextView repeatTypeText;
    ViewGroup costContainer;
    ViewGroup staffsContainer;

    ImageView statusIcon;
    View rewardClicker;

    boolean completed;
    boolean claimable;
    boolean onCooldown;
    Mission mission;
    Gladiator player;
    List<Group> staffs = new ArrayList<>();
    /**
     * 0 means not loaded yet, -1 from the database means the mission has not been started, and any
     * other value is the stored start time.
     */
    long startTime = 0L;
    OnMissionClickListener listener;

    public MissionItemView(Context context, Mission mission, List<Group> staffs, Gladiator player, OnMissionClickListener listener) {
        super(context);
        claimable = false;
        inflate(getContext(), R.layout.list_item_mission, this);
        this.listener = listener;

        this.player = player;
        this.mission = mission;
        this.staffs = staffs;

        onMissionLabel = findViewById(R.id.on_mission_label_tv);
        background = (ImageView) findViewById(R.id.mission_background);
        statusIcon = (ImageView) findViewById(R.id.mission_status_iv);
        missionIcon = (ImageView) findViewById(R.id.mission_iv);
        nameText = (TextView) findViewById(R.id.mission_name_tv);
        costIcon = (ImageView) findViewById(R.id.mission_cost_iv);
        costValue = (TextView) findViewById(R.id.mission_cost_value_tv);
        timestampText = (TextView) findViewById(R.id.mission_timestamp_tv);

        rewardLabel = (TextView) findViewById(R.id.reward_tv);
        rewardIcon = (ImageView) findViewById(R.id.reward_iv);
        rewardValue = (TextView) findViewById(R.id.reward_value_tv);
        repeatTypeText = (TextView) findViewById(R.id.mission_repeat_type_tv);
        rewardClicker = (View) findViewById(R.id.mission_reward_clicker);
        rewardClicker.setOnClickListener(this);
        costContainer = (ViewGroup) findViewById(R.id.mission_cost_cont);
        staffsContainer = (ViewGroup) findViewById(R.id.staffs_on_mission_cont);

        missionIcon.setImageResource(mission.getIconResId());
        nameText.setText(mission.getName() + " - " + (mission.isRepeatable() ? "Repeatable Mission" : "Single Mission"));
        // Level 0 hides the cost icon and shows "-"; level 5 shows "5 " followed by the level
        // label.
        if (mission.getLevel() != 0) {
            costIcon.setVisibility(VISIBLE);
            costIcon.setImageResource(GameConfig.icons.getLevelIconResId());
            costValue.setText(mission.getLevel() + " " + GameConfig.icons.getLevelLabel());
        } else {
            costIcon.setVisibility(GONE);
            costValue.setText("-");
        }
        if (mission.getReward() != null) {
            rewardLabel.setText("Item\nReward:");
            rewardIcon.setImageResource(mission.getReward().getIconResId());
            rewardValue.setVisibility(VISIBLE);
            // Quantified rewards show their quantity; other items always show "x1".
            if (mission.getReward() instanceof QuantifiedItem) {
                QuantifiedItem item = (QuantifiedItem) mission.getReward();
                rewardValue.setText("x" + item.getQuantity2());
            } else {
                rewardValue.setText("x1");
            }
        } else {
            // Without an item reward, the gold label, gold icon and gold amount are shown instead.
            rewardLabel.setText(GameConfig.icons.getGoldLabel() + "\nReward:");
            rewardIcon.setImageResource(GameConfig.icons.getGoldIconResId());
            rewardValue.setVisibility(VISIBLE);
            rewardValue.setText("" + mission.getGold());
        }

        if (mission.isRepeatable()) {
            repeatTypeText.setText("\u221e");
        } else {
            repeatTypeText.setText("Single");
        }
    }

    /**
     * Formats a duration in seconds as HH:MM:SS, with each part zero-padded below 10. Hours count
     * only within the day and days are not printed, so 90061 seconds (1 day 1 h 1 min 1 s) gives
     * "01:01:01", and 3725 gives "01:02:05".
     */
    private String formatTime(long totalSeconds) {
        int days = (int) TimeUnit.SECONDS.toDays(totalSeconds);
        long hours = TimeUnit.SECONDS.toHours(totalSeconds) -
                days * 24;
        long minutes = TimeUnit.SECONDS.toMinutes(totalSeconds) -
                TimeUnit.SECONDS.toHours(totalSeconds) * 60;
        long seconds = TimeUnit.SECONDS.toSeconds(totalSeconds) -
                TimeUnit.SECONDS.toMinutes(totalSeconds) * 60;

        String hoursString = (hours <= 9 ? "0" : "") + hours;
        String minutesString = (minutes <= 9 ? "0" : "") + minutes;
        String secondsString = (seconds <= 9 ? "0" : "") + seconds;

        return hoursString + ":" + minutesString + ":" + secondsString;


    }

    /**
     * Rebuilds the staff icons from scratch so repeated status updates do not duplicate them;
     * names are hidden to keep the icons compact.
     */
    private void refreshStaff() {
        staffsContainer.removeAllViews();

        for (Group staff : this.staffs) {
            StaffSmallView staffSmallView = new StaffSmallView(getContext(), staff);
            staffSmallView.hideName();
            staffsContainer.addView(staffSmallView);
        }
    }

    /**
     * Meant to be called repeatedly with the current time. currentTime must use the same unit as
     * the stored start timestamp and the mission duration, since their difference is compared
     * directly.
     */
    public void updateStatus(long currentTime) {
        if (startTime == 0) {
            claimable = false;
            timestampText.setText(getContext().getString(R.string.loading));
            // The database is queried only while startTime is 0, so after one nonzero read later
            // calls reuse the cached value.
            startTime = GladiatorDatabase.getInstance(getContext()).getStartedMissionTimestamp(player, mission);
        }
        if (startTime != 0 && startTime != -1) {
            long elapsed = currentTime - startTime;
            // With duration 3600 and elapsed 1000, the running branch shows "Time remaining:
            // 00:43:20"; at elapsed 3600 or more the mission counts as done.
            if (mission.getDurationSeconds() <= elapsed) {
                // mission ready
                this.completed = true;
                this.onCooldown = false;
                timestampText.setText("Mission completed!");
                // claimable is also true in the not-started branch, so callers tell the two apart
                // with isCompleted.
                claimable = true;
                statusIcon.setImageResource(R.drawable.gui_checked);
                statusIcon.setVisibility(View.VISIBLE);
                background.setAlpha(0.4f);
                costContainer.setVisibility(GONE);
                onMissionLabel.setVisibility(VISIBLE);

                refreshStaff();
            } else {
                // mission on cooldown
                this.onCooldown = true;
                timestampText.setText("Time remaining: " + formatTime(mission.getDurationSeconds() - elapsed));
                claimable = false;
                statusIcon.setImageResource(R.drawable.cooldown_icon);
                statusIcon.setVisibility(View.VISIBLE);
                background.setAlpha(0.7f);
                costContainer.setVisibility(GONE);
                onMissionLabel.setVisibility(VISIBLE);

                refreshStaff();


            }
        } else {
            // Not started: the cost and full duration are shown, the status icon is removed and
            // the row counts as claimable.
            if (startTime == -1) {
                statusIcon.setVisibility(GONE);
                statusIcon.setImageResource(R.drawable.gui_transparent_placeholder);
                background.setAlpha(1f);
                costContainer.setVisibility(VISIBLE);
                onMissionLabel.setVisibility(GONE);


                refreshStaff();
                timestampText.setText("Mission time: " + formatTime(mission.getDurationSeconds()));
                claimable = true;


            } else {
                // Reached when startTime is still 0 after the query; the next call queries again.
                timestampText.setText("Error, wrong timestamp: " + startTime + ", send to developer please.");
                claimable = false;
            }
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    public Mission getMission() {
        return this.mission;
    }

    @Override
    public void onClick(View v) {
        // Only rewardClicker registers this listener. The mission is passed whatever its status,
        // so the receiver checks isClaimable or isCompleted.
        if (v.equals(rewardClicker)) {
            listener.onMissionClick(mission);
        }
    }

    public boolean isOnCooldown() {
        return onCooldown;
    }

    public boolean isClaimable() {
        return claimable;
    }

    public interface OnMissionClickListener {
        void onMissionClick(Mission mission);
    }
}
