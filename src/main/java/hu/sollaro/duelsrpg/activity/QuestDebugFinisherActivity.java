/*
 * Debug screen for the static debugQuest: it marks as found every item linked from any answer of
 * any quest point, then after half a second returns a result reporting the quest completed.
 * QuantifiedItem findables are added once per answer offering them; other items are added only if
 * not already present. debugQuest must be assigned before launch, or onCreate throws
 * NullPointerException.
 */
package hu.sollaro.duelsrpg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.util.ExtraPutter;

import java.util.List;

public class QuestDebugFinisherActivity extends BaseActivity {
    static Quest debugQuest;

    public static Quest getDebugQuest() {
        return debugQuest;
    }

    /**
     * The result extras mark the debug origin, leaving the area and completion set to true, the
     * same keys QuestActivity returns.
     */
    private void finishDebugQuest() {
        Intent output = new Intent();
        ExtraPutter.put(output, "from_debug_quest_activity", "1");
        ExtraPutter.put(output, "from_quest_activity_leave_quest_area", "1");
        ExtraPutter.put(output, "from_quest_activity_quest_completed", true);
        setResult(Activity.RESULT_OK, output);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_quest_act);
        for (QuestPoint questPoint : debugQuest.getQuestPoints()) {
            new String();
            List<QuestStep> answers = questPoint.getAllAnswers();
            for (QuestStep answer : answers) {
                FindableLink findable = answer.getFindable();
                if (findable != null) {
                    Item item = findable.getItem();
                    if (item != null) {
                        // Quantified items are added repeatedly so they stack; the contains check
                        // for others relies on FindableLink equality.
                        if (item instanceof QuantifiedItem) {
                            debugQuest.addFoundItem(findable);
                        } else if (!debugQuest.getFoundItems().contains(findable)) {
                            debugQuest.addFoundItem(findable);
                        }
                    }
                }
            }
        }
        // Finishing is delayed 500 ms after the items have been collected.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishDebugQuest();
                Toast.makeText(QuestDebugFinisherActivity.this, "debug finish", Toast.LENGTH_SHORT).show();
            }
        }, 500);
    }

    @Override
    public void onClickEventFast(View view) {

    }

    @Override
    public void onClickEventNormal(View view) {

    }

    @Override
    public void onClickEventSlow(View view) {

    }
}
