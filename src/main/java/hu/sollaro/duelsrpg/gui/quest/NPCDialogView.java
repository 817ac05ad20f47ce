/*
 * Shows one NPC line with a portrait, filled from a JSON quest part by bind. The part must contain
 * npc_dialog, npc_portrait (used directly as a drawable resource id) and npc_name; a missing or
 * wrongly typed key turns the JSONException into a RuntimeException. The text size is taken from
 * the game config when the view is constructed.
 */
package hu.sollaro.duelsrpg.gui.quest;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import org.json.JSONException;
import org.json.JSONObject;

public class NPCDialogView extends LinearLayout {

    TextView dialogText;
    ImageView portrait;

    public NPCDialogView(Context context) {
        super(context);
        inflate(getContext(), R.layout.npc_dialog_view, this);
        this.portrait = (ImageView)findViewById(R.id.dialog_portrait_iv);
        this.dialogText = (TextView)findViewById(R.id.dialog_tv);
        this.dialogText.setTextSize(GameConfig.DEFAULT_CONFIG.getTextSize());
    }

    public void bind(JSONObject questPart, Gladiator quest){
        try {
            String dialog = questPart.getString("npc_dialog");
            int portrait = questPart.getInt("npc_portrait");
            String name = questPart.getString("npc_name");

            this.portrait.setImageResource(portrait);
            // %name% becomes the quest's name and %NAME% its upper-case form; for example, the
            // name Rex turns "%NAME%, listen!" into "REX, listen!". The result is shown as
            // npc_name, a colon and a line break, then the dialogue in single quotes.
            dialog = dialog.replace("%name%", quest.getName());
            dialog = dialog.replace("%NAME%", quest.getName().toUpperCase());

            dialogText.setText(name + ":\n'"+ dialog + "'");

        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException("Cannot get property from NPC dialog: "+e);
        }
    }
}
