/*
 * Renders a quest as plain text: its name and brief, then, for each quest point and each
 * answer-text entry, the story parts parsed from that entry's JSON. After each entry's story it
 * lists the names of the answers the quest point returns for that entry's reality and index.
 */
package hu.sollaro.duelsrpg.util;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import hu.sollaro.duelsrpg.model.answer.Key;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;

public class QuestTextFormatter {

    public static String buildQuestText(Quest quest) {
        StringBuilder text = new StringBuilder();
        text.append("\nQUEST: " + quest.getName());
        text.append("\n\n" + "DESC:" + quest.getBrief() + "\n\n");

        for (QuestPoint qp : quest.getQuestPoints()) {
            for (Map.Entry<Key, String> entry : qp.getAnswerTexts().entrySet()) {
                String reality = entry.getKey().reality;
                int index = entry.getKey().index;
                String value = entry.getValue();

                String story = "";
                // Holds the last element read so the error log can show which one was being
                // handled. It stays null when the array itself or its first element fails to
                // parse.
                JSONObject object = null;
                try {
                    JSONArray ja = new JSONArray(value);
                    for (int i = 0; i < ja.length(); i++) {
                        object = ja.getJSONObject(i);
                        // Only story, letter and NPC-dialog types produce text; other types are
                        // skipped. An element without a "type" key throws and ends parsing of the
                        // entry.
                        if (object.getString("type").equals("story_type")) {
                            story += "\nSTORY:" + object.getString("story") + "\n\n";
                        } else if (object.getString("type").equals("letter_type")) {
                            story += "\nENGRAVING/LETTER:" + object.getString("story") + "\n\n";
                        } else if (object.getString("type").equals("npc_dialog_type")) {
                            story += "\nNPC:" + object.getString("npc_name") + ":" + object.getString("npc_dialog") + "\n\n";
                        }
                    }
                } catch (JSONException e) {
                    // A malformed entry is logged and parsing stops there. Parts appended before
                    // the failure are kept, and the entry's answers are still listed.
                    Log.e("PROBLEMAS", (object == null ? "NULL az object" : object.toString()));
                    e.printStackTrace();
                }
                text.append("\n\n\n" + story);
                text.append("\n");

                List<QuestStep> ans = qp.getAnswers(reality, index);
                for (QuestStep answer : ans) {
                    text.append("\n\n   - ANSWER:" + answer.getName());
                }
            }

        }

        return text.toString();
    }

}
