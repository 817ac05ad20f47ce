package hu.sollaro.duelsrpg.gui.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.quest.Quest;

/**
 * Shows one quest's chat line with a portrait, and folds the text to ". . ." or unfolds it to the
 * quest stage's text. A tap on either the portrait or the text flips the state and tells the
 * listener the new state. Every displayed text has "%name%" replaced by the character name given
 * at construction.
 */
public class ChatView extends LinearLayout implements View.OnClickListener {

    ImageView portraitView;
    TextView textView;
    Quest chatEvent;

    ChatToggleListener listener;

    boolean expanded;

    String characterName;

    public ChatView(Context context, String characterName, Quest chatEvent, ChatToggleListener listener) {
        super(context);

        inflate(getContext(), R.layout.view_chat_list_item, this);
        this.chatEvent = chatEvent;
        this.listener = listener;
        this.characterName = characterName;

        portraitView = findViewById(R.id.chat_portrait_iv);
        portraitView.setImageResource(this.chatEvent.getPortraitResId());
        portraitView.setOnClickListener(this);

        textView = findViewById(R.id.chat_text_tv);
        textView.setOnClickListener(this);

        // Setting true and then toggling leaves every new chat view collapsed, showing the
        // placeholder.
        expanded = true;
        toggle();
    }

    /**
     * The expanded text is read from the quest's current stage at each update, so it follows stage
     * changes on the next toggle.
     */
    private void updateText() {
        if (expanded) {
            textView.setText(chatEvent.getStage().getText().replace("%name%", characterName));
        } else {
            textView.setText(". . .");
        }
    }

    /**
     * Unlike a tap, this does not notify the listener.
     */
    public void collapse() {
        expanded = false;
        updateText();
    }

    public void toggle() {
        expanded = !expanded;
        updateText();
    }

    public Quest getChatEvent() {
        return chatEvent;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(portraitView) || view.equals(textView)) {
            toggle();
            // The listener receives the state after the flip. For example, a tap on a collapsed
            // view reports true.
            listener.onToggled(this, expanded);
        }
    }

    /**
     * This overrides the shown text without changing the expanded flag, so the next toggle
     * replaces it with the stage text or the placeholder.
     */
    public void setChatText(String text) {
        textView.setText(text.replace("%name%", characterName));
    }

    public interface ChatToggleListener {
       void onToggled(ChatView which, boolean expanded);
    }
}
