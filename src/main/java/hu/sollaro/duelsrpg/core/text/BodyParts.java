/*
 * Collects the given JSON objects, in argument order, into one JSONArray; an empty argument list
 * throws a RuntimeException, and build and of give the same result because they delegate to
 * toJsonArray.
 */
package hu.sollaro.duelsrpg.core.text;

import org.json.JSONArray;
import org.json.JSONObject;

public class BodyParts {

  public static JSONArray toJsonArray(JSONObject... damages) {
    if (damages.length == 0) {
      throw new RuntimeException("Nem lehet 0 hosszu a body parts!");
    }
    JSONArray jsonArray = new JSONArray();
    for (int i = 0; i < damages.length; i++) {
      jsonArray.put(damages[i]);
    }
    return jsonArray;
  }

  /**
   * The same array as toJsonArray.
   */
  public static JSONArray build(JSONObject... parts) {
    return toJsonArray(parts);
  }

  public static JSONArray of(JSONObject... parts) {
    return toJsonArray(parts);
  }
}
