/*
 * Dialog that offers to hire a staff group. It shows the group and its parent's name, the price,
 * the mission count, a caller-supplied text and one view per trophy effect. The price is the
 * group's power with the configured gold label and icon. Pressing hire passes the group to the
 * HireListener and then closes the dialog, while cancel only closes it. The constructor must find
 * every view before populate fills them.
 */
package hu.sollaro.duelsrpg.staffdialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.mission.CounterSkillSmallView;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.group.Group;
import hu.sollaro.duelsrpg.missions.Trophy;

public class StaffHireDialog extends BaseDialog implements
    View.OnClickListener {

    TextView nameView;
    DuelsButton hireButton, cancelButton;
    /**
     * Called on hire with no null check, so the caller must pass one.
     */
    HireListener listener;
    String hireText;
    Group staff;
    ImageView portraitView, typeView;
    ImageView goldView;
    ViewGroup strengthsContainer;
    TextView hirePriceView;
    TextView missionsView;
    TextView hiringTextView;


    public StaffHireDialog(Context context, HireListener listener, Gladiator game, Group staff, String hireText) {
        super(context);
        setContentView(R.layout.dialog_hire_staff);
        this.staff = staff;
        this.hireText = hireText;
        this.listener = listener;

        portraitView = findViewById(R.id.staff_portrait_iv);
        typeView = findViewById(R.id.staff_type_iv);
        hirePriceView = findViewById(R.id.staff_hire_price_tv);
        missionsView = findViewById(R.id.staff_missions_tv);
        hiringTextView = findViewById(R.id.staff_hiring_text_tv);
        nameView = findViewById(R.id.staff_name_tv);
        cancelButton = findViewById(R.id.cancel_btn);
        hireButton = findViewById(R.id.hire_staff_btn);
        hireButton.setOnClickListener(this);
        goldView = findViewById(R.id.gold_iv);
        goldView.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());
        cancelButton.setOnClickListener(this);
        DuelsDialogTitle title = findViewById(R.id.dialog_title);
        strengthsContainer = findViewById(R.id.staff_strengths_cont);
        populate(staff, game);
    }

    public void populate(Group staff, Gladiator game) {
        // The group name comes first, then the parent's, e.g. "Name - ParentName".
        nameView.setText(staff.getName()+" - " + staff.getParent().getName());

        // The price is the group's power followed by the gold label, so a power of 250 reads as
        // 250 and then the label.
        hirePriceView.setText(""+staff.getPower()+" " +GameConfig.DEFAULT_CONFIG.getGoldLabel());
        // The localized label and the move count are joined by a single space.
        missionsView.setText(getContext().getString(R.string.total_missions_count)+ " " + staff.getMoveCount());
        hiringTextView.setText(hireText);

        portraitView.setImageResource(staff.getPortraitResId());
        typeView.setImageResource(staff.getParent().getTypeResId());
        // Clearing first lets a repeated populate call replace the trophy views instead of adding
        // to them.
        strengthsContainer.removeAllViews();
        for (final Trophy trophy : staff.getEffects()) {
            CounterSkillSmallView view = new CounterSkillSmallView(getContext(), trophy);
            view.setOnClickListener(this);
            strengthsContainer.addView(view);
        }
    }

    @Override
    public void onClick(View arg0) {
        if (arg0.equals(cancelButton)) {
            this.dismiss();
        } else if (arg0.equals(hireButton)) {
            // onHire runs before dismiss, so the listener acts while the dialog is still showing.
            listener.onHire(staff);
            this.dismiss();
        } else if (arg0 instanceof CounterSkillSmallView) {
            ((CounterSkillSmallView) arg0).getCounterSkill();
        }
    }

    /**
     * Implemented by the caller to act on the group the player chose to hire.
     */
    public interface HireListener {
        void onHire(Group instance);
    }
}
