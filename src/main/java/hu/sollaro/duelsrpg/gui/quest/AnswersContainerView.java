/*
 * Lists one AnswerView per QuestStep and turns the first valid tap into a single answer choice.
 * The constructor rejects a null or empty answer list with a RuntimeException that names the quest
 * point and the reality. onClick stores the typed input on the step and validates it for completed
 * steps. It then disables every row and removes its listener, marks the tapped row selected and
 * the others deselected, plays a sound, and after 600 ms reports the step to the listener.
 */
package hu.sollaro.duelsrpg.gui.quest;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswersContainerView extends LinearLayout implements View.OnClickListener {

    ViewGroup container;
    AnswerSelectedListener listener;
    List<AnswerView> answerViews = new ArrayList<>();
    List<QuestStep> answers;

    /**
     * questPoint is used only to build the error messages; quest is passed through to each
     * AnswerView.
     */
    public AnswersContainerView(Context context, AnswerSelectedListener listener, List<QuestStep> answers, QuestPoint questPoint, Gladiator quest) {
        super(context);
        inflate(getContext(), R.layout.view_answers_container_view, this);
        this.listener = listener;
        this.container = (ViewGroup) findViewById(R.id.quest_answers_cont);

        if(answers == null) {
            throw new RuntimeException("Answer lista NULL, Nincsnek answerek megadva. -> quest_point_id: " + questPoint.getQuestPointId() +", reality_name: " +questPoint.getReality());
        }
        this.answers = answers;

        if(this.answers.size() ==0 ) {
            throw new RuntimeException("Az answer lista \u00dcRES. size =0, possible realities: -> quest_point_id: " + questPoint.getQuestPointId() +", reality_name: " +questPoint.getReality());
        }

        for(QuestStep answer : this.answers) {
            AnswerView answerView = new AnswerView(getContext(), answer, quest);
            answerView.setOnClickListener(this);
            container.addView(answerView);
            answerViews.add(answerView);
        }
    }

    @Override
    public void onClick(View view) {
        if(view instanceof AnswerView) {
            final AnswerView answerView = (AnswerView) view;

            QuestStep answer = answerView.getQuestAnwer();
            // The field's text is stored as the step's location before any check, for every tapped
            // answer.
            answer.setLocation(answerView.getTextInput());

            if(answer.isCompleted()){
                // An empty or missing input returns early with a dialog and leaves all rows
                // clickable, so the player can type and tap again.
                if(answer.getLocation() == null || answer.getLocation().equals("")) {
                    DialogUtil.showDialog(getContext(), "Missing input", "Type to the field please.");
                    return;
                }

                // We have complete input, we must close the keyboard
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                if(answer.isRequirementMet()){
                    answer.setAmount(answer.getMinLevel());
                } else {
                    answer.setAmount(answer.getMaxLevel());
                }
            }

            // Removing every listener, including the tapped row's, makes the choice final and
            // blocks a second tap during the delay.
            for (AnswerView aw : answerViews) {
                aw.setEnabled(false);
                aw.setOnClickListener(null);

                if (!aw.equals(view)) {
                    aw.setAsSelectedAnswer(false);
                }
            }

            answerView.setAsSelectedAnswer(true);

            // An answer with an owner plays the sound named after that owner; other answers play
            // the default effect.
            if(answerView.getQuestAnwer().getOwner() != null) {
                String owner = answerView.getQuestAnwer().getOwner().getName();
                SoundManager.effects.playSound(getContext(), owner);
            } else {
                SoundManager.effects.playDefault(getContext());
            }

            // The 600 ms delay gives the selected look and the fade-out on the other rows time to
            // show before the listener acts on the choice.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onAnswerSelected(answerView.getQuestAnwer());
                }
            }, 600);

        }
    }

    public interface AnswerSelectedListener {
        void onAnswerSelected(QuestStep answer);
    }
}
