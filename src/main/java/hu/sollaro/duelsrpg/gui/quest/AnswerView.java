/*
 * One selectable quest answer row, built from a QuestStep. The constructor picks a marker icon:
 * the enemy mark when the step has an owner, a chat icon for names that contain "<", and an
 * unselected marker otherwise. It then shows either the answer text or, for completed steps, an
 * input field and a send label in place of the text. setAsSelectedAnswer(true) switches to the
 * selected look, and for dialogue lines it also shows the player's portrait and name taken from
 * the hosting BaseActivity; false restores the unselected icon and fades the row out. getTextInput
 * gives the typed text to the container.
 */
package hu.sollaro.duelsrpg.gui.quest;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.BaseActivity;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class AnswerView extends LinearLayout {
    QuestStep questAnswer;
    ImageView selectionIcon;
    TextView answerText;

    EditText inputEdit;
    TextView sendText;

    String questTitle;

    /**
     * The third parameter supplies the name passed to DialogJson.extractLine as the quest title.
     */
    public AnswerView(Context context, QuestStep questAnswer, Gladiator quest) {
        super(context);
        inflate(getContext(), R.layout.view_answer, this);
        questTitle = quest.getName();
        this.questAnswer = questAnswer;

        this.inputEdit = (EditText)findViewById(R.id.input_edit);
        this.answerText = (TextView) findViewById(R.id.answer_tv);
        this.selectionIcon = (ImageView) findViewById(R.id.answer_selection_iv);
        ImageView backIV = (ImageView)findViewById(R.id.answer_back_iv);
        this.sendText = (TextView)findViewById(R.id.send_input_tv);

        // Answers with an owner show the enemy mark
        if(questAnswer.getOwner() != null) {
            this.selectionIcon.setImageResource(R.drawable.gui_enemy_mark);
        } else {
            this.selectionIcon.setImageResource(R.drawable.gui_answer_unselected);
        }

        // A "<" in the name marks a dialogue line: the extracted line is shown with a "Say: "
        // prefix and the icon is chosen again, with the enemy mark still taking priority when
        // there is an owner.
        if(questAnswer.getName().contains("<")) {
            String answerLine = DialogJson.extractLine(questAnswer.getName(), questTitle);
            answerText.setText("Say: " + answerLine);

            if(questAnswer.getOwner() != null) {
                selectionIcon.setImageResource(R.drawable.gui_enemy_mark);
            } else {
                selectionIcon.setImageResource(R.drawable.gui_ic_chat_mini);
            }

        } else {
            this.answerText.setText(questAnswer.getName());
        }

        // Completed steps take free text instead of a fixed answer, so the answer text is hidden;
        // AnswersContainerView reads the input through getTextInput.
        if(questAnswer.isCompleted()){
            this.inputEdit.setVisibility(VISIBLE);
            this.sendText.setVisibility(VISIBLE);
            this.answerText.setVisibility(GONE);
        } else {
            this.inputEdit.setVisibility(GONE);
            this.sendText.setVisibility(GONE);
            this.answerText.setVisibility(VISIBLE);
        }
    }

    public QuestStep getQuestAnwer() {
        return questAnswer;
    }

    public String getTextInput(){
        return inputEdit.getText().toString();
    }

    public void setAsSelectedAnswer (boolean isSelected) {
        if(isSelected) {
            if (questAnswer.getName().contains("<")) {
                String answerLine = DialogJson.extractLine(questAnswer.getName(), questTitle);
                // The view's context must be a BaseActivity, or this cast throws
                // ClassCastException.
                Gladiator config = ((BaseActivity) getContext()).getConfig();
                selectionIcon.setImageResource(config.getImageResId(getContext()));
                // The player's name goes on the first line, followed by a colon, and the extracted
                // dialogue line goes below it.
                answerText.setText(config.getName() +":" + "\n" + answerLine);
            } else if (questAnswer.getOwner() != null) {
                // A selected answer that has an owner uses the configured enemy mark instead of
                // the fixed drawable used while it is unselected.
                selectionIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getEnemyMarkResId());
            } else {
                this.selectionIcon.setImageResource(R.drawable.gui_answer_selected);
            }
        } else {

            if(questAnswer.getOwner() != null) {
                selectionIcon.setImageResource(R.drawable.gui_enemy_mark);
            } else {
                selectionIcon.setImageResource(R.drawable.gui_answer_unselected);
            }

            // This check runs last, so for a dialogue line it overrides the owner-based icon
            // chosen just above.
            if(questAnswer.getName().contains("<")) {
                selectionIcon.setImageResource(R.drawable.gui_ic_chat_mini);
            }

            // The fade-out runs on every deselected row; the listener callbacks are empty, so
            // nothing follows when it ends.
            Animation anim = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_out);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(anim);
        }
    }
}
