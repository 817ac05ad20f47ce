/*
 * Shows one quest before it is played: its header, the brief with the player's name filled in,
 * gold and XP rewards, a grid of reward items and start/retry buttons. It keeps two quests.
 * startQuest is always the quest passed in. quest may be replaced by refreshQuest with the saved
 * in-progress quest of the same name. Start sends startQuest to the listener and retry sends
 * quest, so start begins fresh and retry resumes saved progress. Reward views and immunity icons
 * send their clicks to this dialog too, and onClick tells them apart by view type.
 */
package hu.sollaro.duelsrpg.dialogs2;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.item.SmallItemView;
import hu.sollaro.duelsrpg.gui.quest.QuestListItem;
import hu.sollaro.duelsrpg.gui.quest.QuestRightSideView;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestInstanceDialog extends BaseDialog implements View.OnClickListener {
    TextView goldText, xpText, briefText;
    ImageView splitView, xpIcon, goldIcon, retryIcon;
    GridLayout rewardsGrid;
    DuelsButton startButton, retryButton, dismissButton, cancelButton;
    QuestInstanceListener listener;
    QuestListItem questItem;
    ViewGroup retryContainer, rightSideIcons;
    /**
     * Always the quest given to the constructor; used by the start button.
     */
    Quest startQuest;
    /**
     * May be swapped for the database's playing quest by refreshQuest; used by retry and by the
     * reward grid.
     */
    Quest quest;
    Gladiator player;
    boolean animate;

    public QuestInstanceDialog(Context context, Quest quest, boolean animate, Gladiator player) {
        super(context);
        setContentView(R.layout.dialog_quest_instance);
        this.animate = animate;
        this.quest = quest;
        rightSideIcons = (ViewGroup) findViewById(R.id.quest_right_side_icons_cont);
        goldIcon = (ImageView) findViewById(R.id.gold_iv);
        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());
        xpIcon = (ImageView) findViewById(R.id.xp_iv);
        xpIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getXpIcon());
        ViewGroup innerCont = (ViewGroup) findViewById(R.id.inner_cont);
        retryIcon = (ImageView) findViewById(R.id.retry_mini_iv);
        goldText = (TextView) findViewById(R.id.money_reward_tv);
        xpText = (TextView) findViewById(R.id.quest_plus_xp_tv);
        splitView = (ImageView) findViewById(R.id.split_iv);
        questItem = (QuestListItem) findViewById(R.id.quest_list_item_inst);
        briefText = (TextView) findViewById(R.id.quest_brief_tv);
        startButton = (DuelsButton) findViewById(R.id.start_quest_btn);
        startButton.setOnClickListener(this);
        retryButton = (DuelsButton) findViewById(R.id.retry_combat_btn);
        retryButton.setOnClickListener(this);
        dismissButton = (DuelsButton) findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);
        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        rewardsGrid = (GridLayout) findViewById(R.id.item_rewards_cont);
        retryContainer = (ViewGroup) findViewById(R.id.retry_combat_cont);

        questItem.setQuest(quest);

        // The gold amount shown is the quest's max score; for example, a max score of 150 gives
        // "+150 " followed by the configured gold name.
        goldText.setText("+" + quest.getMaxScore() + " " + GameConfig.DEFAULT_CONFIG.getGoldName());
        xpText.setText("+" + quest.getXpReward() + " XP");
        this.player = player;
        // Must run after player is assigned above, since the brief's placeholder is filled with
        // the player's name.
        showQuestText();
        // Runs 20 ms later, so the grid has a measured width to split; before layout getWidth
        // returns 0. The runnable reads this.quest only when it runs, so it sees the quest as
        // replaced by refreshQuest below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (Item item : QuestInstanceDialog.this.quest.getRewards()) {
                    SmallItemView villa = new SmallItemView(getContext(), item);
                    rewardsGrid.addView(villa);

                    GridLayout.LayoutParams params = (GridLayout.LayoutParams) villa.getLayoutParams();
                    // Each reward view gets half the grid width, giving two per row; for example,
                    // a 400 px wide grid gives views 200 px wide.
                    params.width = rewardsGrid.getWidth() / 2;
                    villa.setLayoutParams(params);
                    villa.setOnClickListener(QuestInstanceDialog.this);
                }
            }
        }, 20);


        if (animate) {
            startButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
            retryButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
        }

        // The separator is shown only when the quest passed in has at least one reward.
        if (quest.getRewards().size() == 0) {
            splitView.setVisibility(View.GONE);
        } else {
            splitView.setVisibility(View.VISIBLE);
        }

        this.quest = quest;
        this.startQuest = quest;
        // Runs before the retry check, so isRetryEnabled below reads the saved quest's flag
        // whenever a matching saved quest was found.
        refreshQuest();

        if (this.quest.isRetryEnabled()) {
            retryContainer.setVisibility(View.VISIBLE);
            // When retry is possible, the start button is relabelled "Start Over" and turned
            // orange to set it apart from resuming.
            startButton.setText("Start Over");
            startButton.setColorOrange();
            retryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getRetryIcon());
        } else {
            retryContainer.setVisibility(View.GONE);
        }

        // Becomes true when at least one hero from the player's getReviews reports isHidden; only
        // then are the immunity icons built.
        boolean revealed = false;
        for (Hero prev : player.getReviews()) {
            if (prev.isHidden()) {
                revealed = true;
            }
        }

        if (revealed) {
            showRewardIcons();
        }
    }

    private void showQuestText() {
        String questText = quest.getBrief();
        // String.replace substitutes every occurrence of the placeholder, not just the first.
        questText = questText.replace("%name%", player.getName());
        briefText.setText(questText);
    }

    private void refreshQuest() {
        // Replaces quest only when a playing quest was saved for this player and it has the same
        // name. A null result or a different quest leaves the constructor's quest in place.
        Quest refresh = GladiatorDatabase.getInstance(getContext()).loadPlayingQuest(player);
        if (refresh != null) {
            if (this.quest.getName().equals(refresh.getName())) {
                this.quest = refresh;
            }
        }
    }

    public void setListener(QuestInstanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Immunity icons are created in showRewardIcons with this dialog as their click listener.
        // A tap shows which stat type the quest's enemies are immune to.
        if (v instanceof QuestRightSideView) {
            QuestRightSideView qrsv = (QuestRightSideView) v;
            StatType st = qrsv.getStatType2();
            DialogUtil.showDialog(getContext(), "Damage Immunity", "This quest contains enemies with "
                    + st.getName() + " immunity.");
        } else if (v.equals(startButton)) {
            // Both buttons notify the listener in the same order: onQuestRetried, then
            // onQuestStarted, then the dialog closes.
            listener.onQuestRetried(startQuest);
            listener.onQuestStarted(startQuest);
            dismiss();
        } else if (v.equals(retryButton)) {
            listener.onQuestRetried(quest);
            listener.onQuestStarted(quest);
            dismiss();
        } else if (v.equals(cancelButton) || v.equals(dismissButton)) {
            dismiss();
        } else if (v instanceof SmallItemView) {
            SmallItemView villa = (SmallItemView) v;
            // Reward views from the delayed grid setup land here, and the item they show is passed
            // to the listener.
            listener.onItemSelected3(villa.getItemAbs());
        }
    }


    /**
     * Shows either the action button container or the lone dismiss button, never both; false turns
     * the dialog into a read-only view that can only be dismissed.
     */
    public void setButtonsVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.quest_inst_dialog_btns_cont).setVisibility(View.VISIBLE);
            dismissButton.setVisibility(View.GONE);
        } else {
            findViewById(R.id.quest_inst_dialog_btns_cont).setVisibility(View.GONE);
            dismissButton.setVisibility(View.VISIBLE);

        }
    }

    public interface QuestInstanceListener {
        void onQuestStarted(Quest quest);

        void onItemSelected3(Item item);

        void onQuestRetried(Quest quest);
    }

    /**
     * Gathers the world vars of every step owner in every quest point, skipping steps with no
     * owner. It removes repeats with equals while keeping the order they were first seen; for
     * example, [A, B, A] becomes [A, B]. It then builds one clickable icon per stat type.
     */
    private void showRewardIcons() {
        List<StatType> list = new ArrayList<>();
        List<StatType> list2 = new ArrayList<>();

        for (QuestPoint qp : quest.getQuestPoints()) {
            for (QuestStep step : qp.getAllAnswers()) {
                if (step.getOwner() != null) {
                    list.addAll(step.getOwner().getFoundWorldVars());
                }
            }
        }

        // keep each entry only once
        for (StatType st : list) {
            boolean add = true;
            for (StatType st2 : list2) {
                if (st.equals(st2)) {
                    add = false;
                }
            }

            if (add) {
                list2.add(st);
            }
        }


        // Clearing first means a repeated call replaces the icons instead of stacking them.
        rightSideIcons.removeAllViews();
        for (StatType st : list2) {
            QuestRightSideView qrsv = new QuestRightSideView(getContext());
            qrsv.setStatType(st, true);
            qrsv.setOnClickListener(this);
            rightSideIcons.addView(qrsv);
        }
    }
}
