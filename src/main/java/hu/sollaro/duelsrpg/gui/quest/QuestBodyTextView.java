/*
 * Renders a quest point's body, which is a JSON array of parts. Each part becomes a story text, an
 * italic gray letter or an NPC dialog view, and a row of item views follows. Both constructors
 * bind the views and store the quest and the point before loadBody runs, and the five-argument
 * constructor also stores the reality and integer that select a text variant; loadBody needs those
 * fields already set. A tap on an item is passed to the ItemSelectedListener set by setListener;
 * no listener exists during construction, so taps before setListener are dropped.
 */
package hu.sollaro.duelsrpg.gui.quest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.gui.item.ChoseItemView;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestBodyTextView extends LinearLayout implements View.OnClickListener{

    QuestPoint questPoint;
    Gladiator quest;
    ViewGroup bodyContainer;
    /**
     * When this is null, loadBody uses the point's default text; otherwise it uses the text
     * selected by this reality and intValue.
     */
    String reality;
    int intValue;

    ViewGroup choseItemContainer;
    ItemSelectedListener listener;

    public QuestBodyTextView(Context context, QuestPoint questPoint, Gladiator quest) {
        super(context);
        // Must run before loadBody, which writes into the containers that bindViews looks up.
        bindViews();

        this.quest = quest;
        this.questPoint = questPoint;

        loadBody();
    }

    public QuestBodyTextView(Context context, QuestPoint questPoint, String reality, int intValue, Gladiator quest) {
        super(context);
        bindViews();

        this.quest = quest;
        this.questPoint = questPoint;

        this.reality = reality;
        this.intValue = intValue;

        loadBody();
    }

    /**
     * Builds the body parts from the quest point's JSON text, then lists its items.
     */
    private void loadBody(){
        String body;

        if(reality != null) {
            // A missing body for the requested variant stops construction with a RuntimeException.
            body = questPoint.getText(reality, intValue);

            if(body == null) {
                throw new RuntimeException(questPoint.getPointId() + " -> nincs BODY-ja! Reality: " +(this.reality )+", integer: "+ intValue);
            }
        } else {
            body = questPoint.getDefaultText();

            if(body == null) {
                throw new RuntimeException(questPoint.getPointId() + " -> nincs BODY-ja! Reality: nincs.");
            }

        }



        //a page tartalmát törli
        bodyContainer.removeAllViews();

        try {
            JSONArray jsonBodyArray = new JSONArray(body);

            // 32 dp converted to pixels for the current screen density and used as bottom spacing
            // under each part; for example, on a 3x density screen this is 96 px.
            int dp32 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

            // Parts are added in array order. A part whose type is not one of the three handled
            // values gets no view, and a part without a type string raises a JSONException, which
            // becomes the RuntimeException below.
            for(int i = 0; i < jsonBodyArray.length(); i++) {

                JSONObject questPart = jsonBodyArray.getJSONObject(i);

                //STORY_TYPE
                if (questPart.getString("type").equals("story_type")) {
                    String text = questPart.getString("story");
                    // Only the lower-case %name% placeholder is replaced here, whereas
                    // NPCDialogView also replaces %NAME%.
                    text = text.replace("%name%", quest.getName());

                    TextView storyTV = new DuelsTextView(getContext());
                    storyTV.setTextSize(GameConfig.DEFAULT_CONFIG.getTextSize());
                    storyTV.setText(text);

                    storyTV.setPadding(0, 0, 0, dp32);
                    bodyContainer.addView(storyTV);

                }
                //LETTER_TYPE
                else if (questPart.getString("type").equals("letter_type")) {
                    String text = questPart.getString("story");
                    text = text.replace("%name%", quest.getName());

                    TextView letterTV = new TextView(getContext());
                    letterTV.setTypeface(null, Typeface.ITALIC);
                    letterTV.setTextSize(GameConfig.DEFAULT_CONFIG.getTextSize());
                    letterTV.setTextColor(Color.GRAY);
                    letterTV.setText(text);

                    letterTV.setPadding(0, 0, 0, dp32);
                    bodyContainer.addView(letterTV);
                }
                //NPC_DIALOG_TYPE
                else if (questPart.getString("type").equals("npc_dialog_type")) {
                    NPCDialogView dialog = new NPCDialogView(getContext());
                    // bind throws a RuntimeException if the part lacks any of the NPC keys.
                    dialog.bind(questPart, quest);

                    dialog.setPadding(0, 0, 0, dp32);
                    bodyContainer.addView(dialog);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException("Nem tudtunk json body-t olvasni: "+e);
        }

        // The items are rebuilt after the text, from the same questPoint; this also happens when
        // the body array is empty.
        populateItems();
    }

    private void bindViews(){
        inflate(getContext(), R.layout.view_quest_body_text_view, this);
        this.bodyContainer = (ViewGroup) findViewById(R.id.quest_body_parts_cont);
        choseItemContainer = (ViewGroup) findViewById(R.id.choose_item_cont);
    }

    public void setListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if(view instanceof ChoseItemView) {

            ChoseItemView itemView = (ChoseItemView) view;
            Item item = itemView.getItemAbs();

            // With no listener set, the tap has no effect.
            if(listener != null) {
                listener.onItemSelected(item);
            }
        }
    }

    private void populateItems() {
        // The container is cleared first, so a repeated call does not add duplicate item rows.
        choseItemContainer.removeAllViews();
        for (Item item : questPoint.getItems()) {
            ChoseItemView civ = new ChoseItemView(getContext(), item);
            choseItemContainer.addView(civ);
            civ.setOnClickListener(this);
        }
    }

    public interface ItemSelectedListener{
        public void onItemSelected(Item item);
    }
}
