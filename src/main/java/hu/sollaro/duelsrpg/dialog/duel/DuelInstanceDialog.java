/*
 * Presents one duel before it is fought: its stage view, description, gold reward and reward
 * items, with start, dismiss and cancel buttons. The constructor binds views, then refresh fills
 * the stage, text and reward line. A short delayed task then adds one clickable SmallItemView per
 * reward item once the grid has a width. Clicks route through onClick: start reports the duel to
 * the listener and closes, dismiss and cancel just close, and an item tap reports that item while
 * the dialog stays open.
 */
package hu.sollaro.duelsrpg.dialog.duel;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.duels.DuelStageView;
import hu.sollaro.duelsrpg.gui.item.SmallItemView;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;

public class DuelInstanceDialog extends BaseDialog implements View.OnClickListener {

    public interface DuelInstanceListener {
        void onDuelStarted(Duel duel);
        void onDuelReady(Duel duel);
        void onItemSelected(Item item);
    }

    DuelInstanceListener listener;

    Duel duel;
    Gladiator character;
    /**
     * When true, the start button gets a pulsing scale animation at construction.
     */
    boolean pulsing;

    DuelsButton startButton;
    DuelsButton dismissButton;
    DuelsButton cancelButton;

    GridLayout staffContainer;
    ImageView goldIcon;

    ViewGroup stageContainer;

    TextView briefText;
    TextView rewardText;

    /**
     * Must be called before any button or item is tapped, since onClick calls the listener
     * directly.
     */
    public void setListener(DuelInstanceListener l) {
        listener = l;
    }

    public DuelInstanceDialog(Context context, Duel arena, boolean pulse, Gladiator player) {
        super(context);
        setContentView(R.layout.dialog_duel_instance);

        goldIcon = (ImageView) findViewById(R.id.gold_iv);
        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());

        rewardText = (TextView) findViewById(R.id.money_reward_tv);

        ViewGroup skillCont = (ViewGroup) findViewById(R.id.inner_cont);
        ImageView splitIcon = (ImageView) findViewById(R.id.split_iv);
        ImageView retryIcon = (ImageView) findViewById(R.id.retry_mini_iv);

        briefText = (TextView) findViewById(R.id.duel_brief_tv);

        startButton = (DuelsButton) findViewById(R.id.start_duel_btn);
        startButton.setOnClickListener(this);

        dismissButton = (DuelsButton) findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);
        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        staffContainer = (GridLayout) findViewById(R.id.staff_available_cont);
        ViewGroup retryContainer = (ViewGroup) findViewById(R.id.retry_combat_cont);

        stageContainer = (ViewGroup) findViewById(R.id.duel_stages_cont);

        character = player;

        pulsing = pulse;
        // The duel has to be stored before refresh, which reads it to build the stage and texts.
        duel = arena;
        if (pulsing) {
            startButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
        }

        refresh();

        // Delayed so the grid already has its measured width
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (Item item : duel.getRewards()) {
                    final LinearLayout itemView = new SmallItemView(getContext(), item);
                    staffContainer.addView(itemView);

                    GridLayout.LayoutParams params = (GridLayout.LayoutParams) itemView.getLayoutParams();
                    // Half the grid width per item gives two items per row; a grid 600 px wide
                    // makes each item 300 px.
                    params.width = staffContainer.getWidth()/2;
                    itemView.setLayoutParams(params);

                    // Item clicks come back to this dialog's onClick, which recognises them by
                    // their SmallItemView type.
                    itemView.setOnClickListener(DuelInstanceDialog.this);
                }
            }
        }, 20);
    }

    @Override
    public void onClick(View target) {

        if (target.equals(startButton)) {
            // onDuelReady is called before onDuelStarted, and both run before the dialog is
            // dismissed.
            listener.onDuelReady(duel);
            listener.onDuelStarted(duel);

            dismiss();
        }else if (target.equals(cancelButton) || target.equals(dismissButton)) {
            dismiss();
        }else if (target instanceof SmallItemView){
            final SmallItemView itemCont = (SmallItemView) target;
            listener.onItemSelected(itemCont.getItemAbs());
        }
    }

    private void refresh() {
        // Clearing first keeps exactly one DuelStageView in the container if refresh runs again.
        stageContainer.removeAllViews();
        DuelStageView stageView = new DuelStageView(getContext(), duel, character);
        stageContainer.addView(stageView);
        briefText.setText(duel.getDescription());
        // With a rating of 15 this reads "+15 " followed by the configured gold name.
        rewardText.setText("+" + duel.getRating() + " " + GameConfig.DEFAULT_CONFIG.getGoldName());
    }
}
