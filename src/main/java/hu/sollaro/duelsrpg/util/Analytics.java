/*
 * Turns game happenings into named custom analytics events and sends them through the Crashlytics
 * Answers singleton. When a FirebaseAnalytics instance is supplied, one level-up event is also
 * sent to Firebase Analytics. Every method is static and keeps no state: it reads values from the
 * passed game objects, builds a CustomEvent whose name or string attributes carry those values,
 * and hands it to Answers in one call, so callers may invoke them in any order. Several methods
 * repeat the same item-type classification chain, and the two piracy-screen methods repeat the
 * same device attribute set, so a change to one copy leaves the others as they were.
 */
package hu.sollaro.duelsrpg.util;

import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.iap.IapEntity;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.items.loot.Shop;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.text.DescriptionText;

public class Analytics {

    /**
     * Builds one event per matchup. The event name joins the player's name with an enemy
     * description, so different opponents produce differently named events. The win flag, abort
     * flag and two counters go in as string attributes such as "try: 3".
     */
    public static void logCombat(Gladiator player, Gladiator enemy, boolean playerWon, boolean aborted, int fightTryCounter, int helperBuffTryCounter) {

        String enemyString;

        // A gladiator with the retired flag is reported by name as an NPC; any other is reported
        // only by level, for example "Player - Level 12".
        if (enemy.isRetiredFlag()) {
            enemyString = "NPC - " + enemy.getName();
        } else {
            enemyString = "Player - Level " + enemy.getLevel();
        }

        Answers.getInstance().logCustom((CustomEvent) new CustomEvent("Combat - " + player.getName() + " vs " + enemyString)
                .putCustomAttribute("Player-won", playerWon ? "player-won" : "enemy-won")
                .putCustomAttribute("Combat-aborted", aborted ? "combat-aborted" : "not-aborted")
                .putCustomAttribute("Fight-try-count", "try: " + fightTryCounter)
                .putCustomAttribute("Helper-buff-count", "count: " + helperBuffTryCounter)
        );

    }

    /**
     * The quest's name and level form the event name, and each of the four flags is mapped to one
     * of two fixed strings, so every attribute carries a readable word rather than true or false.
     */
    public static void logQuestResult(Quest quest, boolean success, boolean abort, boolean leftWithoutCompletion, boolean leftDueCombat) {
        Answers.getInstance().logCustom((CustomEvent) new CustomEvent("Quest - " + quest.getName() + " - Level " + quest.getLevel())
                .putCustomAttribute("Finished-success", success ? "quest-completed" : "quest-failed")
                .putCustomAttribute("Quest-aborted", abort ? "quest-aborted" : "not-aborted")
                .putCustomAttribute("Left-without-completion", leftWithoutCompletion ? "left-without-completion" : "not-left-without-completion")
                .putCustomAttribute("Left-due-combat", leftDueCombat ? "left-due-combat-defeat" : "not-left-due-combat-defeat")
        );
    }

    /**
     * Records which perk was learned together with the gladiator's level at that moment, formatted
     * as "Player-level: 7".
     */
    public static void logPerkLearned(Perk perk, Gladiator gladiator) {
        Answers.getInstance().logCustom((CustomEvent) new CustomEvent("Perk learned")
                .putCustomAttribute("Perk", perk.getName())
                .putCustomAttribute("Learned-at", "Player-level: " + gladiator.getLevel())
        );
    }

    /**
     * Only the level at which the reset happened is recorded; no perk details are included.
     */
    public static void logPerkReset(Gladiator gladiator) {
        Answers.getInstance().logCustom((CustomEvent) new CustomEvent("Perk reset")
                .putCustomAttribute("Reset-at", "Player-level: " + gladiator.getLevel())
        );
    }

    /**
     * The attribute key is built from DescriptionText.getSkillName(skill) and its value is
     * skill.getName(), so each distinct display name produces its own attribute key under the
     * single "Player uses skill" event.
     */
    public static void logSkillUsed(Skill skill) {
        Answers.getInstance().logCustom((CustomEvent) new CustomEvent("Player uses skill")
                .putCustomAttribute("Skill - " + DescriptionText.getSkillName(skill), skill.getName())
        );
    }

    public static void logItemCrafted(Item item) {
        // The instanceof checks run top to bottom and the first match wins, so an item that is an
        // instance of several listed types takes the earliest label; an item matching none becomes
        // "Undefined". The same chain is repeated in logItemBoughtOrSold and logItemBuyback.
        String itemType;
        if (item instanceof Skill) {
            itemType = "Skill";
        } else if (item instanceof WeaponItem) {
            itemType = "Weapon";
        } else if (item instanceof EquipmentItem) {
            itemType = "Equipable";
        } else if (item instanceof ConsumableItem) {
            itemType = "Eatable";
        } else if (item instanceof QuantifiedItem) {
            itemType = "Collectible";
        } else if (item instanceof Recipe) {
            itemType = "Recipe";
        } else {
            itemType = "Undefined";
        }

        // The type label prefixes the event name, so a weapon yields "Weapon - Crafted" with the
        // item name as the "Item" attribute.
        Answers.getInstance().logCustom((CustomEvent) new CustomEvent(itemType + " - Crafted")
                .putCustomAttribute("Item", item.getName())
        );

    }

    /**
     * The message becomes part of the event name itself and no attributes are added, so each
     * distinct message text is reported as a separate event.
     */
    public static void logDbError(final String message) {
        CustomEvent event = new CustomEvent("DB Error - " + message);
        Answers.getInstance().logCustom(event);
    }

    /**
     * Unlike logDbError, the event name is fixed and the error text travels as the "Error"
     * attribute.
     */
    public static void logGeneralError(final String error) {
        CustomEvent event = new CustomEvent("Error - General").putCustomAttribute("Error", error);
        Answers.getInstance().logCustom(event);
    }

    /**
     * The error text is placed both in the event name and in the "Error" attribute.
     */
    public static void logCopyError(final String error) {
        CustomEvent event = new CustomEvent("Copy Error - " + error).putCustomAttribute("Error", error);
        Answers.getInstance().logCustom(event);
    }

    /**
     * Reads the device's build details through a fresh DeviceInfo and attaches them to one event,
     * together with the caller-supplied g_pn as "store". logPiracyScreenShown attaches the same
     * eleven attributes under a different event name.
     */
    public static void logPiracyStoreLinkOpened(String g_pn){
        DeviceInfo deviceInfo = new DeviceInfo();
        CustomEvent firebaseEvent = new CustomEvent("Piracy screen - Play Store link opened");

        /*BUILD INFO*/
        firebaseEvent.putCustomAttribute("android_codename", deviceInfo.getAndroidCodename());
        firebaseEvent.putCustomAttribute("android_release", deviceInfo.getAndroidRelease());
        firebaseEvent.putCustomAttribute("android_sdk", deviceInfo.getSdkVersion());
        firebaseEvent.putCustomAttribute("android_brand", deviceInfo.getBrand());
        firebaseEvent.putCustomAttribute("build_mode", deviceInfo.getBuildMode());
        firebaseEvent.putCustomAttribute("device", deviceInfo.getDevice());
        firebaseEvent.putCustomAttribute("manufacturer", deviceInfo.getManufacturer());
        firebaseEvent.putCustomAttribute("model", deviceInfo.getModel());
        firebaseEvent.putCustomAttribute("package", deviceInfo.getPackageName());
        firebaseEvent.putCustomAttribute("store", g_pn);
        firebaseEvent.putCustomAttribute("product", deviceInfo.getProduct());

        Answers.getInstance().logCustom(firebaseEvent);

    }

    /**
     * Same attribute set as logPiracyStoreLinkOpened, differing only in the event name.
     */
    public static void logPiracyScreenShown(String g_pn){
        DeviceInfo deviceInfo = new DeviceInfo();
        CustomEvent firebaseEvent = new CustomEvent("Piracy screen showed!");

        /*BUILD INFO*/
        firebaseEvent.putCustomAttribute("android_codename", deviceInfo.getAndroidCodename());
        firebaseEvent.putCustomAttribute("android_release", deviceInfo.getAndroidRelease());
        firebaseEvent.putCustomAttribute("android_sdk", deviceInfo.getSdkVersion());
        firebaseEvent.putCustomAttribute("android_brand", deviceInfo.getBrand());
        firebaseEvent.putCustomAttribute("build_mode", deviceInfo.getBuildMode());
        firebaseEvent.putCustomAttribute("device", deviceInfo.getDevice());
        firebaseEvent.putCustomAttribute("manufacturer", deviceInfo.getManufacturer());
        firebaseEvent.putCustomAttribute("model", deviceInfo.getModel());
        firebaseEvent.putCustomAttribute("package", deviceInfo.getPackageName());
        firebaseEvent.putCustomAttribute("store", g_pn);
        firebaseEvent.putCustomAttribute("product", deviceInfo.getProduct());

        Answers.getInstance().logCustom(firebaseEvent);

    }

    /**
     * Takes a free-form dp description, such as the string ScreenInfo.describeDpSize returns, and
     * sends it unchanged as "dps".
     */
    public static void logScreenSize(String dpSize){
        CustomEvent firebaseEvent = new CustomEvent("Screen Size");
        firebaseEvent.putCustomAttribute("dps", dpSize);
        Answers.getInstance().logCustom(firebaseEvent);
    }

    /**
     * Sends a bucketed Answers event and, when a FirebaseAnalytics instance is given, a Firebase
     * event whose name embeds the exact level.
     */
    public static void logLevelUp(Gladiator gladiator, FirebaseAnalytics firebaseAnalytics){

        // Bucket choice by level: 7 falls under "Level up-[1-10]", 15 under "Level up-[11-20]",
        // and every level of 21 or above under "Level up-[21-30]". The exact level is kept in the
        // "Level" attribute.
        if (gladiator.getLevel() < 11){
            Answers.getInstance().logCustom(new CustomEvent("Level up-[1-10]")
                    .putCustomAttribute("Level", "" + gladiator.getLevel())
            );
        } else if (gladiator.getLevel() < 21){
            Answers.getInstance().logCustom(new CustomEvent("Level up-[11-20]")
                    .putCustomAttribute("Level", "" + gladiator.getLevel())
            );
        } else {
            Answers.getInstance().logCustom(new CustomEvent("Level up-[21-30]")
                    .putCustomAttribute("Level", "" + gladiator.getLevel())
            );
        }

        // A null instance skips only the Firebase part; the Answers event above has already been
        // sent.
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            // The level is folded into the event name, for example "level_up_12", and the Bundle
            // carries no parameters.
            firebaseAnalytics.logEvent("level_up_" + gladiator.getLevel(), params);
        }

    }

    /**
     * Reads the purchase time from the purchase's raw JSON and reports it with the character level
     * and the product's SKU.
     */
    public static void logPurchase(IapEntity iapEntity, com.android.billingclient.api.Purchase purchase, Gladiator player) {
        // -1 marks a time that has not been read. It stays -1 if the JSON cannot be parsed or
        // lacks a numeric "purchaseTime", and the event then reports "Unknown-date".
        long purchaseTime = -1L;
        try {
            JSONObject detailsJSON = new JSONObject(purchase.getOriginalJson());
            purchaseTime = detailsJSON.getLong("purchaseTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The event is sent even when the time could not be read. A read value is passed to new
        // Date as milliseconds since the epoch and rendered by Date.toString in the device's
        // default time zone.
        Answers.getInstance().logCustom(new CustomEvent("IAP")
                .putCustomAttribute("char-level", "lvl: " + player.getLevel())
                .putCustomAttribute("sku-id", iapEntity.getSku())
                .putCustomAttribute("purchase-date", purchaseTime == -1L ? "Unknown-date" : new Date(purchaseTime).toString())
        );

    }

    /**
     * Uses the same first-match type chain as logItemCrafted. The bought flag only selects the
     * suffix, so a sold weapon yields "Weapon - Sold".
     */
    public static void logItemBoughtOrSold(Item item, boolean bought) {
        String itemType;
        if (item instanceof Skill) {
            itemType = "Skill";
        } else if (item instanceof WeaponItem) {
            itemType = "Weapon";
        } else if (item instanceof EquipmentItem) {
            itemType = "Equipable";
        } else if (item instanceof ConsumableItem) {
            itemType = "Eatable";
        } else if (item instanceof QuantifiedItem) {
            itemType = "Collectible";
        } else if (item instanceof Recipe) {
            itemType = "Recipe";
        } else {
            itemType = "Undefined";
        }

        if (bought) {
            Answers.getInstance().logCustom((CustomEvent) new CustomEvent(itemType + " - Bought")
                    .putCustomAttribute("Item", item.getName())
            );
        } else {
            Answers.getInstance().logCustom((CustomEvent) new CustomEvent(itemType + " - Sold")
                    .putCustomAttribute("Item", item.getName())
            );
        }

    }

    /**
     * Same type chain again, reported with the " - Buyback" suffix.
     */
    public static void logItemBuyback(Item item) {
        String itemType;
        if (item instanceof Skill) {
            itemType = "Skill";
        } else if (item instanceof WeaponItem) {
            itemType = "Weapon";
        } else if (item instanceof EquipmentItem) {
            itemType = "Equipable";
        } else if (item instanceof ConsumableItem) {
            itemType = "Eatable";
        } else if (item instanceof QuantifiedItem) {
            itemType = "Collectible";
        } else if (item instanceof Recipe) {
            itemType = "Recipe";
        } else {
            itemType = "Undefined";
        }
        Answers.getInstance().logCustom((CustomEvent) new CustomEvent(itemType + " - Buyback")
                .putCustomAttribute("Item", item.getName())
        );
    }

    /**
     * The event name is fixed; only the consumed item's name varies.
     */
    public static void logEatableConsumed(ConsumableItem consumableItem) {
        Answers.getInstance().logCustom(new CustomEvent("Eatable consumed")
                .putCustomAttribute("Item", consumableItem.getName()));
    }

    /**
     * Records the player's level and the value of player.readyEffects() as "inventory_plus_slots",
     * written directly after the text "Plus slots:".
     */
    public static void logInventoryPlus(Gladiator player) {
        CustomEvent event = new CustomEvent("Inventory Plus")
                .putCustomAttribute("player-level", "Level: " + player.getLevel())
                .putCustomAttribute("inventory_plus_slots", "Plus slots:" + player.readyEffects());
        Answers.getInstance().logCustom(event);
    }

    /**
     * Passes arbitrary text through as the "Info" attribute of a fixed-name event.
     */
    public static void logWebViewLog(String string) {
        Answers.getInstance().logCustom((CustomEvent) new CustomEvent("WV - Log")
                .putCustomAttribute("Info", string));
    }

    /**
     * A bare event with no attributes, counted only by how often it occurs.
     */
    public static void logOwnAdShown() {
        Answers.getInstance().logCustom(new CustomEvent("IAP - Own advertisement shown"));
    }

    /**
     * The choice is sent as the strings "true" or "false".
     */
    public static void logTutorialOption(boolean shortTutorial) {
        CustomEvent event = new CustomEvent("Tutorial Option Selected")
                .putCustomAttribute("short_tutorial", shortTutorial ? "true" : "false");
        Answers.getInstance().logCustom(event);
    }

    /**
     * Walks the player's skill-slot map. For each occupied slot whose piece has a category, it
     * records the category name with the player's set points for it over the category's entry
     * count, for example "Name, points: 2/5". Any exception during collection or sending is
     * printed and swallowed, so this call does not throw to its caller.
     */
    public static void logCharmEquipState(Gladiator player) {
        try {
            List<String> combos = new ArrayList<>();
            for (Map.Entry<Integer, SetPiece> integerItemEntry : player.getSkillSlots().entrySet()) {
                // Null slot values and pieces without a category are skipped, which also keeps
                // getCategory() from being called on null.
                if (integerItemEntry.getValue() != null) {
                    if (integerItemEntry.getValue().getCategory() != null) {
                        Shop shop = integerItemEntry.getValue().getCategory();
                        int points = player.getSetPoints(shop);
                        combos.add(shop.getName() + ", points: " + points+"/"+shop.getEntries().size());
                    }
                }
            }

            // "charms_equipped_count" takes the size of the whole slot map, which counts every
            // entry, including those the loop above skipped.
            CustomEvent event = new CustomEvent("Charm Eq State")
                    .putCustomAttribute("player_level", "lvl:" + player.getLevel())
                    .putCustomAttribute("charms_equipped_count", "count:" + player.getSkillSlots().size())
                    ;

            for (String combo : combos) {
                event.putCustomAttribute("ComboSet", combo);
            }

            Answers.getInstance().logCustom(event);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller-chosen key names the attribute and the exception's message is its value; the
     * stack trace is not sent.
     */
    public static void logException(String key, Exception e) {
        CustomEvent event = new CustomEvent("Exception").putCustomAttribute(key, e.getMessage());
        Answers.getInstance().logCustom(event);
    }

    /**
     * The hero's name is sent as "trait_name".
     */
    public static void logTraitSelected(Hero hero) {
        CustomEvent event = new CustomEvent("Traits Selected")
                .putCustomAttribute("trait_name", hero.getName())
        ;
        Answers.getInstance().logCustom(event);
    }

    /**
     * Reports the name of an oversized extra and its size with " bytes" appended, for example
     * "52000 bytes".
     */
    public static void logIntentOversize(String key, int size) {
        CustomEvent event = new CustomEvent("Intent - OOM")
                .putCustomAttribute("extra-name", key)
                .putCustomAttribute("serializable-size", size + " bytes")
                ;
        Answers.getInstance().logCustom(event);
    }

    /**
     * The quest id goes into the event name, so each quest gets its own event, and the two
     * messages are joined with "=>" into "error-details".
     */
    public static void logQuestTextError(String message, String subMessage, String questId) {
        CustomEvent event = new CustomEvent("Report Quest Text Error - " + questId)
                .putCustomAttribute("error-details", message+"=>"+subMessage)
                ;
        Answers.getInstance().logCustom(event);
    }
}
