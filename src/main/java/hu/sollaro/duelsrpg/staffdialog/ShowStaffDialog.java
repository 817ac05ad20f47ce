/*
 * Read-only dialog that shows a staff group. The constructor inflates the layout, finds its views
 * and wires the cancel button. It then calls populate to fill in the group's name, its portrait,
 * its parent's type icon and one small view per trophy effect. The cancel button and every trophy
 * view share this dialog as their click listener.
 */
package hu.sollaro.duelsrpg.staffdialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.mission.CounterSkillSmallView;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.group.Group;
import hu.sollaro.duelsrpg.missions.Trophy;

public class ShowStaffDialog extends BaseDialog implements
    View.OnClickListener {

    TextView nameView;
    DuelsButton cancelButton;
    ImageView portraitView, typeView;
    ViewGroup strengthsContainer;

    /**
     * populate must run last because it writes into every view found above.
     */
    public ShowStaffDialog(Context context, Gladiator game, Group staff) {
        super(context);
        setContentView(R.layout.dialog_show_staff);

        portraitView = findViewById(R.id.staff_portrait_iv);
        typeView = findViewById(R.id.staff_type_iv);
        nameView = findViewById(R.id.staff_name_tv);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        // The title view is looked up but never set here, so it keeps whatever the layout gives
        // it.
        DuelsDialogTitle title = findViewById(R.id.dialog_title);
        strengthsContainer = findViewById(R.id.staff_strengths_cont);

        populate(staff, game);
    }

    public void populate(Group staff, Gladiator game) {
        nameView.setText(staff.getName());

        portraitView.setImageResource(staff.getPortraitResId());
        typeView.setImageResource(staff.getParent().getTypeResId());
        // Clearing first lets populate be called again for another group without piling new trophy
        // views on top of the old ones.
        strengthsContainer.removeAllViews();
        for (final Trophy trophy : staff.getEffects()) {
            CounterSkillSmallView view = new CounterSkillSmallView(getContext(), trophy);
            view.setOnClickListener(this);
            strengthsContainer.addView(view);
        }
    }

    @Override
    public void onClick(View arg0) {
        // The cancel button is matched by equals, while trophy views are told apart by their type.
        if (arg0.equals(cancelButton)) {
            this.dismiss();
        } else if (arg0 instanceof CounterSkillSmallView) {
            ((CounterSkillSmallView) arg0).getCounterSkill();
        }
    }

}
