/*
 * Presents a mission before it starts and lets the player choose which staff groups to send. The
 * available groups are added to a grid shortly after construction. Tapping a group moves it
 * between that grid and the selected container, updates selectedStaff, and rebuilds the objective
 * views that show what the selection counters. Each tap also updates the start button's opacity.
 * Pressing start checks the selected container and the hero, calls the listener's prepareMission
 * and then startMission, and closes the dialog. setListener must be called before start or a
 * reward view is tapped, because both paths call the listener directly.
 */
package hu.sollaro.duelsrpg.dialog.mission;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.item.SmallItemView;
import hu.sollaro.duelsrpg.gui.mission.CounterSkillSmallView;
import hu.sollaro.duelsrpg.gui.mission.MissionHeaderView;
import hu.sollaro.duelsrpg.gui.mission.StaffSmallView;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.group.Group;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.missions.Trophy;
import hu.sollaro.duelsrpg.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MissionDialog extends BaseDialog implements View.OnClickListener {

    ViewGroup encountersCont;
    ViewGroup staffCont;
    MissionHeaderView headerView;
    DuelsButton startButton;
    DuelsButton dismissButton;
    DuelsButton cancelButton;
    GridLayout staffAvailableGrid;

    Gladiator hero;
    Mission mission;
    boolean animatePulse;
    /**
     * Mirrors the groups placed in staffCont; refreshCounterSkills reads this list, while the
     * start check reads the container's child views.
     */
    List<Group> selectedStaff = new ArrayList<>();

    MissionListener listener;

    /**
     * Implemented by the owner of the dialog, which receives the chosen mission, the selected
     * groups and any tapped reward item.
     */
    public interface MissionListener {
        public void startMission(Mission mission, List<Group> heroes);
        void prepareMission(Mission mission);
        void onRewardSelected(Item item);
    }

    public MissionDialog(Context context, Mission mission, boolean animatePulse, Gladiator hero, final List<Group> staffs) {
        super(context);

        setContentView(R.layout.dialog_mission_instance);
        this.animatePulse = animatePulse;
        this.mission = mission;

        ViewGroup innerCont = (ViewGroup) findViewById(R.id.inner_cont);
        ImageView retryMiniIcon = (ImageView) findViewById(R.id.retry_mini_iv);
        encountersCont = (ViewGroup) findViewById(R.id.mission_encounters_cont);
        staffCont = (ViewGroup) findViewById(R.id.mission_staff_count);

        headerView = (MissionHeaderView) findViewById(R.id.mission_header_view);

        startButton = (DuelsButton) findViewById(R.id.start_mission_btn);
        startButton.setOnClickListener(this);
        // The start button begins dimmed because no staff is selected yet; the alpha is only a
        // visual cue, so clicks still reach onClick, which checks the conditions again.
        startButton.setAlpha(0.4f);

        dismissButton = (DuelsButton) findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        staffAvailableGrid = (GridLayout) findViewById(R.id.staff_available_cont);

        headerView.setMission(mission);

        this.hero = hero;

        updateTitle();

        // fill the grid once it has been laid out, so its width is known
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (Group staff : staffs) {
                    StaffSmallView smallView = new StaffSmallView(getContext(), staff);
                    staffAvailableGrid.addView(smallView);
                    // Dims groups whose effects match none of the mission objectives; dimmed
                    // groups can still be tapped and selected.
                    setStaffActive(staff, smallView);
                    smallView.setOnClickListener(MissionDialog.this);

                    GridLayout.LayoutParams lp = (GridLayout.LayoutParams) smallView.getLayoutParams();
                    // Each view gets half of the grid's measured width, so a 600 px grid gives 300
                    // px per view.
                    lp.width = staffAvailableGrid.getWidth() / 2;
                    smallView.setLayoutParams(lp);
                }
            }
        }, 100);

        if (animatePulse) {
            startButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
        }

        refreshCounterSkills();
    }

    private void updateTitle() {
        String title = mission.getDescription();

        title = title.replace("%name%", hero.getName());
    }

    @Override
    public void onClick(View v) {
        if (v.equals(startButton)) {
            // check if user has at least one staff
            List<Group> staffs = new ArrayList<>();
            // The selection is taken from the views in staffCont, not from selectedStaff; the
            // staff-tap branch below keeps the two in step.
            for (int i = 0; i < staffCont.getChildCount(); i ++) {
                StaffSmallView staffView = (StaffSmallView) staffCont.getChildAt(i);
                staffs.add(staffView.getStaff());
            }
            if (staffs.size() == 0) {
                DialogUtil.showDialog(getContext(), getContext().getString(R.string.oops), getContext().getString(R.string.you_have_to_add_one_staff_at_least));
            }
            else if (mission.getLevel() > hero.getSpeed()) {
                DialogUtil.showDialog(getContext(), getContext().getString(R.string.oops), getContext().getString(R.string.not_enough_essence_to_start_mission));
            }
            else {
                // prepareMission runs before startMission, and the dialog closes only after both
                // calls return.
                listener.prepareMission(mission);
                listener.startMission(mission, staffs);
                dismiss();
            }
        }
        else if (v.equals(cancelButton)) {
            dismiss();
        }
        else if (v.equals(dismissButton)) {
            dismiss();
        }
        else if (v instanceof SmallItemView) {
            SmallItemView itemView = (SmallItemView) v;
            listener.onRewardSelected(itemView.getItemAbs());
        }
        else if (v instanceof StaffSmallView) {
            StaffSmallView staffView = (StaffSmallView) v;
            // The tapped view itself is never moved; it is removed, and a new view for its group
            // is created in the other container with its own click listener and inactive state.
            if (staffView.getParent().equals(staffAvailableGrid)) {
                staffAvailableGrid.removeView(staffView);

                StaffSmallView staffView2 = new StaffSmallView(getContext(), staffView.getStaff());

                staffView2.setOnClickListener(this);

                staffCont.addView(staffView2);

                setStaffActive(staffView.getStaff(), staffView2);
                selectedStaff.add(staffView.getStaff());
                refreshCounterSkills();
            }
            else if (staffView.getParent().equals(staffCont)) {
                staffCont.removeView(staffView);

                StaffSmallView staffView2 = new StaffSmallView(getContext(), staffView.getStaff());

                staffView2.setOnClickListener(this);

                staffAvailableGrid.addView(staffView2);

                setStaffActive(staffView.getStaff(), staffView2);
                // Removes the first list entry equal to the new view's group.
                selectedStaff.remove(staffView2.getStaff());

                refreshCounterSkills();
            }

            // After every staff tap the button's opacity is recomputed, using the same two
            // conditions that the start branch checks.
            if (staffCont.getChildCount() == 0) {
                startButton.setAlpha(0.4f);
            }
            else if (mission.getLevel() > hero.getSpeed()) {
                startButton.setAlpha(0.4f);
            }
            else {
                startButton.setAlpha(1.0f);
            }


        }
        else if (v instanceof CounterSkillSmallView) {
            CounterSkillSmallView smallView = (CounterSkillSmallView) v;
            smallView.getCounterSkill();
        }
    }

    public void setListener(MissionListener listener) {
        this.listener = listener;
    }

    private void refreshCounterSkills() {
        // The objective views are rebuilt from scratch on every call, so they always reflect the
        // current selection.
        encountersCont.removeAllViews();

        // Pools every effect of every selected group and keeps duplicates, so two groups with the
        // same effect can counter two objectives.
        List<Trophy> selectedStaffTrophies = new ArrayList<>();
        for (Group staff : selectedStaff) {
            selectedStaffTrophies.addAll(staff.getEffects());
        }

        // each selected staff trophy can counter only one objective
        for (Trophy trophy : mission.getObjectives()) {
            // Each matched effect is removed from the pool; with objectives [A, A, B] and pooled
            // effects [A, B], the first A and B are countered and the second A is not.
            int index = -1;
            for (int i = 0; i < selectedStaffTrophies.size(); i ++) {
                Trophy staffTrophy = selectedStaffTrophies.get(i);
                if (staffTrophy.equals(trophy)) {
                    index = i;
                    break;
                }
            }

            CounterSkillSmallView encounterView = new CounterSkillSmallView(getContext(), trophy);
            if (index != -1) {
                encounterView.setCountered(true);
                selectedStaffTrophies.remove(index);
            }
            encountersCont.addView(encounterView);
            encounterView.setOnClickListener(this);
        }
    }

    /**
     * A group counts as useless when none of its effects equals any mission objective; the break
     * leaves only the inner loop, which does not change the result.
     */
    private void setStaffActive(Group staffGroup, StaffSmallView staffView) {
        boolean isUseless = true;
        for (Trophy objective : mission.getObjectives()) {
            for (Trophy trophy : staffGroup.getEffects()) {
                if (objective.equals(trophy)) {
                    isUseless = false;
                    break;
                }
            }
        }
        staffView.setAsInactive(isUseless);
    }
}
