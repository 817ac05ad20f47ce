package hu.sollaro.duelsrpg.core.text;

import org.json.JSONException;
import org.json.JSONObject;

public class StoryJson {

  public static JSONObject createStory(String npcDialog) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("type", "story_type");
      jsonObject.put("story", npcDialog);
      return jsonObject;
    } catch (JSONException e) {
      e.printStackTrace();
      throw new RuntimeException("JSON para: nem lehet: " + e);
    }
  }
}
