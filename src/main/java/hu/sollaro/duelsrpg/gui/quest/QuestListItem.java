/*
 * Row view for a quest list that shows the quest's world name, its level as "Quest: N", and its
 * icon. Both constructors inflate and bind the views first, so setQuest can be called again later
 * to rebind the same row to another quest.
 */
package hu.sollaro.duelsrpg.gui.quest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.Quest;

public class QuestListItem extends LinearLayout {

    TextView nameView;
    TextView levelView;
    ImageView iconView;

    Quest quest;

    public QuestListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_quest_list_item, this);
        nameView = (TextView) findViewById(R.id.quest_name_tv);
        levelView = (TextView) findViewById(R.id.quest_level_tv);
        iconView = (ImageView) findViewById(R.id.quest_iv);
    }

    public Quest getQuest() {
        return quest;
    }

    public QuestListItem(Context context, Quest quest) {
        super(context);
        initViews();
        setQuest(quest);

    }

    /**
     * Stores the quest for getQuest, then fills the row; for level 3 the level text reads "Quest:
     * 3".
     */
    public void setQuest(Quest quest) {
        this.quest = quest;
        nameView.setText(quest.getWorldName());
        levelView.setText("Quest: " + quest.getLevel());
        iconView.setImageResource(quest.getIconResId());
    }
}
