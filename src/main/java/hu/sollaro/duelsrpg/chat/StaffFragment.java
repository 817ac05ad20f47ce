/*
 * Lists every hired staff member, marking whether each is currently on a mission, and opens a
 * ShowStaffDialog when a row gets a fast click.
 */
package hu.sollaro.duelsrpg.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.staffdialog.ShowStaffDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.mission.StaffItemView;
import hu.sollaro.duelsrpg.model.group.Group;

import java.util.List;

public class StaffFragment extends BaseFragment
{

    ViewGroup staffsContainer;

    TextView emptyStateText;

    /**
     * Rebuilds the rows from the database, with one on-mission lookup per staff member.
     */
    private void refreshStaffs()
    {
        staffsContainer.removeAllViews();

        List<Group> staffs = GladiatorDatabase.getInstance(getActivity()).loadHiredStaff(getGameState());

        for (Group s : staffs)
        {
            // True when this staff member is assigned to a mission; the row shows it.
            boolean b = GladiatorDatabase.getInstance(getActivity()).hasStaffOnMission(getGameState(), s);
            StaffItemView staffItem = new StaffItemView(getContext(), s, b);
            staffsContainer.addView(staffItem);
            staffItem.setOnClickListener(this);
        }

        emptyStateText.setVisibility(staffsContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNormalClick(View v)
    {
    }

    @Override
    public void onSlowClick(View v)
    {
    }

    @Override
    public void onFastClick(View v)
    {
        StaffItemView item = null;
        // Only staff rows respond; clicks from other views are ignored.
        if (v instanceof StaffItemView)
        {
            item = (StaffItemView) v;
            Group s = item.getStaff();
            new ShowStaffDialog(getContext(), getGameState(), s).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_staff, container, false);

        // Both views are looked up before refreshStaffs, which fills the container and then sets
        // the empty text's visibility.
        emptyStateText = (TextView) rootView.findViewById(R.id.staff_empty_state_tv);
        staffsContainer = (ViewGroup) rootView.findViewById(R.id.staffs_cont);
        refreshStaffs();

        return rootView;
    }
}
