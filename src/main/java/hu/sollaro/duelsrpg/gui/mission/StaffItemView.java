/*
 * Row for one staff member showing its icon, whether it is on a mission or idle, and its parent
 * group's name and icon. The isOnMission flag is used only at construction, so a changed status
 * needs a new view.
 */
package hu.sollaro.duelsrpg.gui.mission;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.group.Group;

public class StaffItemView extends LinearLayout {

    ImageView background;

    ImageView staffIcon;
    ImageView typeIcon;
    TextView nameText;
    TextView descText;

    Group staff;

    public StaffItemView(Context context, Group staff, boolean isOnMission) {
        super(context);
        inflate(getContext(), R.layout.list_item_staff, this);
        this.staff = staff;

        background = (ImageView) findViewById(R.id.staff_background);
        staffIcon = (ImageView) findViewById(R.id.staff_iv);
        typeIcon = (ImageView) findViewById(R.id.staff_type_iv);
        nameText = (TextView) findViewById(R.id.staff_name_tv);
        descText = (TextView) findViewById(R.id.staff_desc_tv);


        staffIcon.setImageResource(staff.getIconResId());
        // A staff named Scout reads "Scout is on mission." or "Scout is idle!".
        nameText.setText(staff.getName() + " is " + (isOnMission ? "on mission." : "idle!"));
        descText.setText(staff.getParent().getName());
        typeIcon.setImageResource(staff.getParent().getIconResId());
        // On-mission rows are dimmed to 0.4 alpha; idle rows stay fully opaque.
        if (isOnMission) {
            background.setAlpha(0.4f);
        } else {
            background.setAlpha(1f);
        }

    }

    public Group getStaff() {
        return staff;
    }
}
