/*
 * Small icon-and-name tile for a staff Group; MissionItemView places these in its staff container
 * with the name hidden. initViews runs before setStaff because the setter writes into the views it
 * finds.
 */
package hu.sollaro.duelsrpg.gui.mission;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.group.Group;

public class StaffSmallView extends LinearLayout {
    ImageView staffIcon;
    TextView nameText;
    Group staff;

    public StaffSmallView(Context context, Group staff) {
        super(context);
        initViews(context);
        setStaff(staff);
    }

    public void setStaff(Group staff) {
        this.staff = staff;
        staffIcon.setImageResource(staff.getIconResId());
        nameText.setText(staff.getName());
        nameText.setText(staff.getName());
        // The content description lets accessibility services announce the tile, for example
        // "Staff: Scout".
        this.setContentDescription("Staff: " + staff.getName());
    }

    public Group getStaff() {
        return this.staff;
    }

    public void setAsInactive(boolean inactive) {
        if (inactive) {
            // 0.35 alpha on both icon and name marks an inactive staff member; passing false
            // restores full opacity.
            staffIcon.setAlpha(0.35f);
            nameText.setAlpha(0.35f);
        } else {
            staffIcon.setAlpha(1f);
            nameText.setAlpha(1f);
        }
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_small_staff, this);
        staffIcon = (ImageView) findViewById(R.id.staff_iv);
        nameText = (TextView) findViewById(R.id.staff_text);

    }

    public void hideName(){
        // GONE also removes the name's space, leaving only the icon.
        nameText.setVisibility(GONE);
    }

}
