/*
 * Shows a quest giver's portrait in a circular image and can reveal a retry badge over it. The
 * constructor inflates the layout and binds views before it sets the icon, because giverImage is
 * null until bindViews runs.
 */
package hu.sollaro.duelsrpg.gui.quest;

import android.content.Context;
import android.widget.LinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;

public class QuestGiverView extends LinearLayout {

    QuestGiver questGiver;
    CircleImageView giverImage;
    CircleImageView retryNotifImage;

    public QuestGiverView(Context context, QuestGiver mQuestGiver) {
        super(context);
        inflate(getContext(), R.layout.view_quest_giver, this);
        bindViews();
        this.questGiver = mQuestGiver;
        giverImage.setImageResource(mQuestGiver.getIconResId());
    }

    private void bindViews() {
        CircleImageView giverImage = (CircleImageView) findViewById(R.id.quest_giver_circle_frame_iv);
        this.giverImage = (CircleImageView) findViewById(R.id.quest_giver_iv);
        retryNotifImage = (CircleImageView) findViewById(R.id.retry_notif_iv);
    }

    /**
     * The badge icon is loaded from GameConfig only here; until this call the badge keeps the
     * visibility set in the layout.
     */
    public void showRetryNotif() {
        retryNotifImage.setImageResource(GameConfig.Icons.getRetryIconRes());
        retryNotifImage.setVisibility(VISIBLE);
    }

    public QuestGiver getQuestGiver() {
        return questGiver;
    }
}
