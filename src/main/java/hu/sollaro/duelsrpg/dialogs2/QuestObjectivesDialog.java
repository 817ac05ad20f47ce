/*
 * Shows a quest's header and one coloured text line per entry of its describeWinProgress list,
 * with a button that closes the dialog.
 */
package hu.sollaro.duelsrpg.dialogs2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.gui.quest.QuestListItem;
import hu.sollaro.duelsrpg.model.answer.Quest;

import java.util.List;

public class QuestObjectivesDialog extends BaseDialog implements View.OnClickListener {

    QuestListItem questItem;
    DuelsButton dismissButton;
    ViewGroup objectivesContainer;

    public QuestObjectivesDialog(Context context, Quest quest) {
        super(context);
        setContentView(R.layout.dialog_quest_objectives);
        questItem = (QuestListItem) findViewById(R.id.quest_list_item_inst);
        questItem.setQuest(quest);
        dismissButton = (DuelsButton) findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);

        objectivesContainer = (ViewGroup) findViewById(R.id.quest_objectives_laya);
        showObjectives(quest);
    }

    /**
     * Clears the container first, so calling this again with an updated quest replaces the lines
     * instead of appending. An empty progress list leaves the container empty. The header keeps
     * the quest set in the constructor.
     */
    public void showObjectives(Quest quest) {
        objectivesContainer.removeAllViews();
        List<String> scores = quest.describeWinProgress();
        for (String score : scores) {
            DuelsTextView tv = new DuelsTextView(getContext());
            tv.setText(score);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.general_text_color));

            objectivesContainer.addView(tv);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(dismissButton)) {
            dismiss();
        }
    }
}
