/*
 * Builds story entries, JSON objects with type story_type and the text under story, and rethrows a
 * JSONException as a RuntimeException; every other builder here ends in the single-string
 * createStory.
 */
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

  /**
   * A story entry whose text is the given paragraphs, separated by an empty line.
   */
  public static JSONObject createStory(String... paragraphs) {
    // A separator goes only between paragraphs, so ("A", "B") gives A, a blank line, then B; a
    // call with exactly one string binds to the single-string overload instead.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < paragraphs.length; i++) {
      if (i > 0) {
        sb.append("\n\n");
      }
      sb.append(paragraphs[i]);
    }
    return createStory(sb.toString());
  }

  /**
   * The same story entry as createStory.
   */
  public static JSONObject storyFor(String npcDialog) {
    return createStory(npcDialog);
  }

  public static JSONObject create(String npcDialog) {
    return createStory(npcDialog);
  }

  public static JSONObject text(String npcDialog) {
    return createStory(npcDialog);
  }
}
