package hu.sollaro.duelsrpg;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.activity.QuestActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.quest.AnswerView;

import java.time.Duration;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the player reads and taps on the tavern and quest screens. */
final class QuestScreen {
    private QuestScreen() {
    }

    /** Taps the first quest giver in the tavern and Start in its quest dialog. */
    static ShadowActivity.IntentForResult acceptFirstQuest(MainActivity main) {
        ViewGroup givers = main.findViewById(R.id.quest_givers_container);
        givers.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.start_quest_btn).performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /** The story text of the quest point on screen. */
    static String body(QuestActivity quest) {
        return texts(quest.findViewById(R.id.quest_main_container));
    }

    static String answers(QuestActivity quest) {
        return texts(quest.findViewById(R.id.quest_answers_cont));
    }

    /** Taps the answer with that text and waits for its 600 ms fade. */
    static void tapAnswer(QuestActivity quest, String text) {
        ViewGroup answers = quest.findViewById(R.id.quest_answers_cont);
        for (int i = 0; i < answers.getChildCount(); i++) {
            View answer = answers.getChildAt(i);
            if (answer instanceof AnswerView && texts(answer).contains(text)) {
                answer.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
        }
        fail("no answer " + text + " among: " + texts(answers));
    }

    static String texts(Dialog dialog) {
        return texts(dialog.findViewById(android.R.id.content));
    }

    /** Every text under the view, one per line, in screen order. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
