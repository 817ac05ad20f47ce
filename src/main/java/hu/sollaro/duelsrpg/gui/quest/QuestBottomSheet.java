/*
 * Inflates a sheet of four buttons (brief, loot, objectives, report text error) and forwards each
 * click to one QuestSheetListener method. The constructor registers this view as the click
 * listener of every button, and onClick matches the clicked view against the stored button fields.
 * The listener is optional: clicks that arrive before setListener, or after null is set, are
 * dropped.
 */
package hu.sollaro.duelsrpg.gui.quest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.cult.R;

public class QuestBottomSheet extends LinearLayout implements View.OnClickListener {

    View briefBtn;
    View lootBtn;
    View objectivesBtn;
    View reportErrorBtn;

    /**
     * Only one receiver is held; setListener replaces any earlier one rather than adding another.
     */
    QuestSheetListener listener;

    public QuestBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.gui_quest_bottom_sheet, this);
        reportErrorBtn = findViewById(R.id.report_text_error_btn);
        reportErrorBtn.setOnClickListener(this);
        briefBtn = findViewById(R.id.brief_btn);
        briefBtn.setOnClickListener(this);
        lootBtn = findViewById(R.id.loot_btn);
        lootBtn.setOnClickListener(this);
        objectivesBtn = findViewById(R.id.objectives_btn);
        objectivesBtn.setOnClickListener(this);
    }

    public void setListener(QuestSheetListener listener) {
        this.listener = listener;
    }

    /**
     * Each branch checks the listener on its own, and a click on any view other than the four
     * buttons does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(briefBtn)) {
            if (listener != null) {
                listener.onBrief();
            }
        } else if (v.equals(lootBtn)) {
            if (listener != null) {
                listener.onLoot();
            }
        } else if (v.equals(objectivesBtn)) {
            if (listener != null) {
                listener.onObjectives();
            }
        } else if (v.equals(reportErrorBtn)) {
            if (listener != null) {
                listener.onReportError();
            }
        }
    }

    public interface QuestSheetListener {
        void onBrief();
        void onObjectives();
        void onLoot();
        void onReportError();
    }
}
