package hu.sollaro.duelsrpg.util;

import android.os.Bundle;

import com.crashlytics.android.c.b_2;
import com.crashlytics.android.c.m;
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
import hu.sollaro.duelsrpg.model.trait.Hero;
import hu.sollaro.duelsrpg.text.DescriptionText;

public class Analytics {

    public static void logCombat(Gladiator player, Gladiator enemy, boolean playerWon, boolean aborted, int fightTryCounter, int helperBuffTryCounter) {

        String enemyString;

        // An enemy with the retired flag is labelled NPC and named. Any other enemy is reported
        // only by its level.
        if (enemy.isRetiredFlag()) {
            enemyString = "NPC - " + enemy.getName();
        } else {
            enemyString = "Player - Level " + enemy.getLevel();
        }

        // Booleans become fixed text values, and counters get "try: " or "count: " prefixes.
        b_2.o().a((m) new m("Combat - " + player.getName() + " vs " + enemyString)
                .a("Player-won", playerWon ? "player-won" : "enemy-won")
                .a("Combat-aborted", aborted ? "combat-aborted" : "not-aborted")
                .a("Fight-try-count", "try: " + fightTryCounter)
                .a("Helper-buff-count", "count: " + helperBuffTryCounter)
        );

    }

    public static void logQuestResult(Quest quest, boolean success, boolean abort, boolean leftWithoutCompletion, boolean leftDueCombat) {
        // Each flag becomes a fixed text value, not a boolean.
        b_2.o().a((m) new m("Quest - " + quest.getName() + " - Level " + quest.getLevel())
                .a("Finished-success", success ? "quest-completed" : "quest-failed")
                .a("Quest-aborted", abort ? "quest-aborted" : "not-aborted")
                .a("Left-without-completion", leftWithoutCompletion ? "left-without-completion" : "not-left-without-completion")
                .a("Left-due-combat", leftDueCombat ? "left-due-combat-defeat" : "not-left-due-combat-defeat")
        );
    }

    public static void logPerkLearned(Perk perk, Gladiator gladiator) {
        b_2.o().a((m) new m("Perk learned")
                .a("Perk", perk.getName())
                .a("Learned-at", "Player-level: " + gladiator.getLevel())
        );
    }

    public static void logPerkReset(Gladiator gladiator) {
        b_2.o().a((m) new m("Perk reset")
                .a("Reset-at", "Player-level: " + gladiator.getLevel())
        );
    }

    public static void logSkillUsed(Skill skill) {
        b_2.o().a((m) new m("Player uses skill")
                .a("Skill - " + DescriptionText.getSkillName(skill), skill.getName())
        );
    }

    public static void logItemCrafted(Item item) {
        String itemType;
        // The first matching type wins, so the order of these checks decides the label for an item
        // that is an instance of several types. Anything unmatched is "Undefined".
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

        b_2.o().a((m) new m(itemType + " - Crafted")
                .a("Item", item.getName())
        );

    }

    public static void logDbError(final String message) {
        m event = new m("DB Error - " + message);
        b_2.o().a(event);
    }

    public static void logGeneralError(final String error) {
        m event = new m("Error - General").a("Error", error);
        b_2.o().a(event);
    }

    public static void logCopyError(final String error) {
        // The error text appears both in the event name and in the "Error" attribute.
        m event = new m("Copy Error - " + error).a("Error", error);
        b_2.o().a(event);
    }

    /**
     * g_pn is recorded under "store". The attributes match logPiracyScreenShown, and only the
     * event name differs.
     */
    public static void logPiracyStoreLinkOpened(String g_pn){
        DeviceInfo deviceInfo = new DeviceInfo();
        m firebaseEvent = new m("Piracy screen - Play Store link opened");

        /*BUILD INFO*/
        firebaseEvent.a("android_codename", deviceInfo.getAndroidCodename());
        firebaseEvent.a("android_release", deviceInfo.getAndroidRelease());
        firebaseEvent.a("android_sdk", deviceInfo.getSdkVersion());
        firebaseEvent.a("android_brand", deviceInfo.getBrand());
        firebaseEvent.a("build_mode", deviceInfo.getBuildMode());
        firebaseEvent.a("device", deviceInfo.getDevice());
        firebaseEvent.a("manufacturer", deviceInfo.getManufacturer());
        firebaseEvent.a("model", deviceInfo.getModel());
        firebaseEvent.a("package", deviceInfo.getPackageName());
        firebaseEvent.a("store", g_pn);
        firebaseEvent.a("product", deviceInfo.getProduct());

        b_2.o().a(firebaseEvent);

    }

    public static void logPiracyScreenShown(String g_pn){
        // A new DeviceInfo is built on every call.
        DeviceInfo deviceInfo = new DeviceInfo();
        m firebaseEvent = new m("Piracy screen showed!");

        /*BUILD INFO*/
        firebaseEvent.a("android_codename", deviceInfo.getAndroidCodename());
        firebaseEvent.a("android_release", deviceInfo.getAndroidRelease());
        firebaseEvent.a("android_sdk", deviceInfo.getSdkVersion());
        firebaseEvent.a("android_brand", deviceInfo.getBrand());
        firebaseEvent.a("build_mode", deviceInfo.getBuildMode());
        firebaseEvent.a("device", deviceInfo.getDevice());
        firebaseEvent.a("manufacturer", deviceInfo.getManufacturer());
        firebaseEvent.a("model", deviceInfo.getModel());
        firebaseEvent.a("package", deviceInfo.getPackageName());
        firebaseEvent.a("store", g_pn);
        firebaseEvent.a("product", deviceInfo.getProduct());

        b_2.o().a(firebaseEvent);

    }

    public static void logScreenSize(String dpSize){
        m firebaseEvent = new m("Screen Size");
        firebaseEvent.a("dps", dpSize);
        b_2.o().a(firebaseEvent);
    }

    public static void logLevelUp(Gladiator gladiator, FirebaseAnalytics firebaseAnalytics){

        // Levels 10 and below, and 11 to 20, each get their own event name. Everything from 21 up,
        // including levels above 30, uses the [21-30] name.
        if (gladiator.getLevel() < 11){
            b_2.o().a(new m("Level up-[1-10]")
                    .a("Level", "" + gladiator.getLevel())
            );
        } else if (gladiator.getLevel() < 21){
            b_2.o().a(new m("Level up-[11-20]")
                    .a("Level", "" + gladiator.getLevel())
            );
        } else {
            b_2.o().a(new m("Level up-[21-30]")
                    .a("Level", "" + gladiator.getLevel())
            );
        }

        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            // The event name embeds the level, for example "level_up_15", and the bundle is empty.
            // It is skipped when no analytics instance is passed.
            firebaseAnalytics.logEvent("level_up_" + gladiator.getLevel(), params);
        }

    }

    public static void logPurchase(IapEntity iapEntity, com.android.billingclient.api.f purchase, Gladiator player) {
        // -1 marks an unknown time. It stays -1 when parsing or reading "purchaseTime" throws
        // JSONException, and then the event gets "Unknown-date".
        long purchaseTime = -1L;
        try {
            JSONObject detailsJSON = new JSONObject(purchase.a());
            purchaseTime = detailsJSON.getLong("purchaseTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Date reads purchaseTime as milliseconds since the epoch.
        b_2.o().a(new m("IAP")
                .a("char-level", "lvl: " + player.getLevel())
                .a("sku-id", iapEntity.getSku())
                .a("purchase-date", purchaseTime == -1L ? "Unknown-date" : new Date(purchaseTime).toString())
        );

    }

    public static void logItemBoughtOrSold(Item item, boolean bought) {
        String itemType;
        // Same type checks and order as logItemCrafted. Keep them in step so labels match across
        // events.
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

        // bought chooses the "Bought" or "Sold" suffix. The "Item" attribute is the same either
        // way.
        if (bought) {
            b_2.o().a((m) new m(itemType + " - Bought")
                    .a("Item", item.getName())
            );
        } else {
            b_2.o().a((m) new m(itemType + " - Sold")
                    .a("Item", item.getName())
            );
        }

    }

    public static void logItemBuyback(Item item) {
        String itemType;
        // Same type checks and order as logItemCrafted and logItemBoughtOrSold.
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
        b_2.o().a((m) new m(itemType + " - Buyback")
                .a("Item", item.getName())
        );
    }

    public static void logEatableConsumed(ConsumableItem consumableItem) {
        b_2.o().a(new m("Eatable consumed")
                .a("Item", consumableItem.getName()));
    }

    public static void logInventoryPlus(Gladiator player) {
        m event = new m("Inventory Plus")
                .a("player-level", "Level: " + player.getLevel())
                .a("inventory_plus_slots", "Plus slots:" + player.readyEffects());
        b_2.o().a(event);
    }

    public static void logWebViewLog(String string) {
        b_2.o().a((m) new m("WV - Log")
                .a("Info", string));
    }

    public static void logOwnAdShown() {
        b_2.o().a(new m("IAP - Own advertisement shown"));
    }

    public static void logTutorialOption(boolean shortTutorial) {
        m event = new m("Tutorial Option Selected")
                .a("short_tutorial", shortTutorial ? "true" : "false");
        b_2.o().a(event);
    }

    /**
     * Any Exception raised while collecting set data is caught and printed here, so it does not
     * reach the caller.
     */
    public static void logCharmEquipState(Gladiator player) {
        try {
            List<String> combos = new ArrayList<>();
            // A slot with a null value, or a value without a category, adds no combo.
            for (Map.Entry<Integer, SetPiece> integerItemEntry : player.getSkillSlots().entrySet()) {
                if (integerItemEntry.getValue() != null) {
                    if (integerItemEntry.getValue().getCategory() != null) {
                        Shop shop = integerItemEntry.getValue().getCategory();
                        int points = player.getSetPoints(shop);
                        // Each combo reads like "Name, points: 2/5": the player's set points over
                        // the number of entries in that category.
                        combos.add(shop.getName() + ", points: " + points+"/"+shop.getEntries().size());
                    }
                }
            }

            m event = new m("Charm Eq State")
                    .a("player_level", "lvl:" + player.getLevel())
                    .a("charms_equipped_count", "count:" + player.getSkillSlots().size())
                    ;

            // Every combo is added under the same "ComboSet" key.
            for (String combo : combos) {
                event.a("ComboSet", combo);
            }

            b_2.o().a(event);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logException(String key, Exception e) {
        // getMessage() is null for an exception built without a message, and that null becomes the
        // attribute value.
        m event = new m("Exception").a(key, e.getMessage());
        b_2.o().a(event);
    }

    public static void logTraitSelected(Hero hero) {
        m event = new m("Traits Selected")
                .a("trait_name", hero.getName())
        ;
        b_2.o().a(event);
    }

    public static void logIntentOversize(String key, int size) {
        // The size is sent as text with a " bytes" suffix.
        m event = new m("Intent - OOM")
                .a("extra-name", key)
                .a("serializable-size", size + " bytes")
                ;
        b_2.o().a(event);
    }

    public static void logQuestTextError(String message, String subMessage, String questId) {
        // The quest id is part of the event name, so each quest gets its own event. message and
        // subMessage are joined with "=>".
        m event = new m("Report Quest Text Error - " + questId)
                .a("error-details", message+"=>"+subMessage)
                ;
        b_2.o().a(event);
    }
}
