/*
 * Builds the duel stage: two combatant panels side by side with a central button between them. The
 * constructor stores the duel and fills both panels from duel.pickPair. For a swapped duel, the
 * button becomes a pulsing switch control: each click calls swapPlayers and then refills the
 * panels. For any other duel, the button shows the duel icon and has no click listener.
 */
package hu.sollaro.duelsrpg.gui.duels;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.List;

public class DuelStageView extends LinearLayout implements View.OnClickListener {

    DuelGladView leftView;
    DuelGladView rightView;
    ImageView switchButton;

    Duel duel;

    public DuelStageView(Context context, Duel duel, Gladiator gladiator) {
        super(context);
        inflate(getContext(), R.layout.view_raid_stage, this);
        bindViews();
        this.duel = duel;
        // This needs both the bound panels and the duel field, which is why it runs after the two
        // lines above.
        refreshOpponents();

        if (duel.isSwapped()) {
            switchButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
            switchButton.setImageResource(GameConfig.Icons.switchIcon());
            switchButton.setOnClickListener(this);
            switchButton.setContentDescription("Switch button. In some encounters you can switch dueling combatants with this button.");
        } else {
            // Clearing the listener and the description leaves a non-swapped duel with an inert
            // duel icon, even if this view was reused.
            switchButton.setImageResource(GameConfig.Icons.duelIcon());
            switchButton.setOnClickListener(null);
            switchButton.setContentDescription("");
        }
    }

    private void refreshOpponents() {
        // The pair is read by index: element 0 feeds the left panel and element 1 the right. A
        // side with several members shows the group icon instead of its gladiator.
        List<Gladiator> duelists = duel.pickPair();
        if (duel.hasMultiplePlayers()) {
            leftView.setImageRes(GameConfig.Icons.groupIcon());
        } else {
            leftView.setOpponent(duelists.get(0));
        }
        if (duel.hasMultipleEnemies()) {
            rightView.setImageRes(GameConfig.Icons.groupIcon());
        } else {
            // The right side sets the portrait id directly rather than going through setOpponent.
            rightView.setImageRes(duelists.get(1).getPortraitRes());
        }
    }

    private void bindViews() {
        leftView = findViewById(R.id.raid_opponent_view_left);
        rightView = findViewById(R.id.raid_opponent_view_right);
        switchButton = findViewById(R.id.switch_sides_iv);
    }

    @Override
    public void onClick(View view) {
        // Only the switch button is handled. After swapPlayers, refreshOpponents picks a new pair
        // so that the panels follow the swapped sides.
        if (view.equals(switchButton)) {
            duel.swapPlayers();
            refreshOpponents();
        }
    }
}
