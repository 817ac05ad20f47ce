/*
 * Offers a list of candidate skills during a fight and reports the one the player taps to the
 * VisionListener. It also states how many more visions are allowed, computed from the configured
 * maximum and the count of visions already used. The cancel button, relabelled as a dismiss
 * button, closes the dialog without a pick.
 */
package hu.sollaro.duelsrpg.dialogs2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.adapter.MoveListAdapter;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class VisionSkillsDialog extends BaseDialog implements
        RecyclerItemClickSupport.OnItemClickListener, View.OnClickListener {

    RecyclerView skillsRecycler;
    LinearLayoutManager layoutManager;
    /**
     * A separate list holding the candidates, so the adapter works on the dialog's list and not on
     * the caller's list object.
     */
    List<Skill> visions = new ArrayList<>();
    MoveListAdapter skillsAdapter;
    TextView visionText;
    DuelsButton cancelButton;
    VisionListener listener;

    public VisionSkillsDialog(Context context, Gladiator player, List<Skill> possibleSkills, int visionCount) {
        super(context);
        setContentView(R.layout.dialog_vision_skills);

        // Copies the candidate references one by one into the dialog's own list.
        for (Skill i : possibleSkills) {
            visions.add(i);
        }

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        skillsRecycler = findViewById(R.id.skills_recycler_view);
        visionText = findViewById(R.id.vision_tv);

        RecyclerItemClickSupport.attach(skillsRecycler)
                .setOnItemClickListener(this);


        skillsAdapter = new MoveListAdapter(getContext(), player, visions, false);

        skillsAdapter.hidePrices();

        skillsRecycler.setLayoutManager(layoutManager);
        skillsRecycler.setAdapter(skillsAdapter);

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        cancelButton.setText(getContext().getString(R.string.dismiss));

        int maxVisionCount = GameConfig.DEFAULT_CONFIG.getMaxVisions();
        // The +1 counts the vision being chosen now; for example, a maximum of 3 with visionCount
        // 1 leaves 3 - 2 = 1 more. Only a result of exactly zero selects the no-more-visions
        // message; any other value, including a negative one, is printed as the count.
        int remainingVisions = maxVisionCount - (visionCount + 1); // including the current

        if (remainingVisions == 0) {
            visionText.setText(getContext().getString(R.string.vision_desc) + "\n\n"
                    + getContext().getString(R.string.you_cannot_have_more_visions_during_this_fight));
        } else {
            visionText.setText(getContext().getString(R.string.vision_desc) + "\n\n" +
                    getContext().getString(R.string.you_can_have_vision) + " " + remainingVisions + " " +
                    getContext().getString(R.string.more_visions));
        }
    }

    public void setListener(VisionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        }
    }

    /**
     * Looks the position up in the single skills adapter and passes the skill to the listener,
     * which must already be set.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof MoveListAdapter) {
            Skill item = skillsAdapter.getItem(position);
            listener.onVisionPicked(item);
        }
    }

    public interface VisionListener {
        void onVisionPicked(Skill selected);
    }
}
