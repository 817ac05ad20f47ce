package hu.sollaro.duelsrpg.core.text;

import android.util.Pair;

import hu.sollaro.duelsrpg.gladiator.Gladiator;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogJson {

  /**
   * The pair's first value goes in as the portrait id and its second as the name. The keys match
   * dialogJson, so both build the same kind of dialog entry.
   */
  public static JSONObject dialogFromPair(Pair<Integer, String> npcData, String npcDialog) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("type", "npc_dialog_type");
      jsonObject.put("npc_portrait", npcData.first);
      jsonObject.put("npc_name", npcData.second);
      jsonObject.put("npc_dialog", npcDialog);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  public static JSONObject dialogFor(Gladiator gladiator, String npcDialog) {
    return dialogJson(gladiator.getPortraitId(), gladiator.getName(), npcDialog);
  }

  public static JSONObject dialogJson(int resId, String name, String npcDialog) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("type", "npc_dialog_type");
      jsonObject.put("npc_portrait", resId);
      jsonObject.put("npc_name", name);
      jsonObject.put("npc_dialog", npcDialog);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  public static String tagStart = "<";
  public static String quote = "'";

  public static String wrapTag(String tag) {
    return tagStart + quote + tag + quote;
  }

  // Returns the text after the first '<' with %name% replaced by the given name.
  public static String extractLine(String waxLine, String name) {
    if (waxLine.contains("<")) {
      return waxLine.split(tagStart)[1].replace("%name%", name);
    } else {
      throw new RuntimeException("Nem volt a 'dia'-ban '<'-jel, itt a parse le se futhatott volna.");
    }
  }

  /**
   * The same dialog entry as dialogFromPair, for an NPC given as portrait and name (see
   * NpcRegistry.NpcPortraits).
   */
  public static JSONObject dialogFor(Pair<Integer, String> npcData, String npcDialog) {
    return dialogFromPair(npcData, npcDialog);
  }

  public static JSONObject dialogJson(Pair<Integer, String> npcData, String npcDialog) {
    return dialogFromPair(npcData, npcDialog);
  }

  public static JSONObject portraitLine(Pair<Integer, String> npcData, String npcDialog) {
    return dialogFromPair(npcData, npcDialog);
  }

  public static JSONObject extractLine(Pair<Integer, String> npcData, String npcDialog) {
    return dialogFromPair(npcData, npcDialog);
  }

  /**
   * An answer the player speaks, marked the way extractLine reads it back. The same as wrapTag.
   */
  public static String playerLine(String line) {
    return wrapTag(line);
  }

  public static String createPlayerLine(String line) {
    return wrapTag(line);
  }

  public static String playerDialog(String line) {
    return wrapTag(line);
  }

  public static String tagStart(String line) {
    return wrapTag(line);
  }

  /**
   * The same dialog entry as dialogFor, spoken by a gladiator.
   */
  public static JSONObject createLine(Gladiator gladiator, String npcDialog) {
    return dialogFor(gladiator, npcDialog);
  }

  public static JSONObject speech(Gladiator gladiator, String npcDialog) {
    return dialogFor(gladiator, npcDialog);
  }

  public static JSONObject dialogForGladiator(Gladiator gladiator, String npcDialog) {
    return dialogFor(gladiator, npcDialog);
  }

  /**
   * The same dialog entry as dialogJson, for a portrait given by its resource id.
   */
  public static JSONObject dialogWithPortrait(int resId, String name, String npcDialog) {
    return dialogJson(resId, name, npcDialog);
  }

  /**
   * The same dialog entry as dialogJson, for a catalog gladiator's portrait column value (its
   * resource id as text, see Gladiator.getPortrait).
   */
  public static JSONObject namedLine(String portrait, String name, String npcDialog) {
    return dialogJson(Integer.parseInt(portrait), name, npcDialog);
  }
}
