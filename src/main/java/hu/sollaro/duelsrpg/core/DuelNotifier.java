package hu.sollaro.duelsrpg.core;

import android.content.Context;

import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Sound feedback for what happens on the game screens. Every method is static and plays through
 * SoundManager.effects, so the sound and music settings apply; INSTANCE and SoundManager.DuelNotifier
 * are two more ways to reach the same methods.
 */
public class DuelNotifier {

    public static final DuelNotifier INSTANCE = new DuelNotifier();

    // Music

    public static void pauseMusic(Context c) {
        SoundManager.effects.pauseMusic(c);
    }

    public static void resumeMusic(Context c) {
        SoundManager.effects.resumeMusic(c);
    }

    // Screens and buttons

    /**
     * Turns a page when the main screen switches to another tab.
     */
    public static void notifyChanged(Context c) {
        SoundManager.effects.playPageTurn(c);
    }

    public static void playClick(Context c) {
        SoundManager.effects.playButtonClick(c);
    }

    public static void playToggleSound(Context c) {
        SoundManager.effects.playButtonClick(c);
    }

    /**
     * Opening a lexicon entry or page.
     */
    public static void playSound(Context c) {
        SoundManager.effects.playPageTurnRandom(c);
    }

    public static void achievementOpened(Context c) {
        SoundManager.effects.playSpecificPageTurn(c);
    }

    public static void achievementClicked(Context c) {
        SoundManager.effects.playButtonClick(c);
    }

    // Duels and combat

    /**
     * The duel dialog of the map opens.
     */
    public static void notifyDuelStart(Context c) {
        SoundManager.effects.playPageTurnRandom(c);
    }

    /**
     * A fighter cannot act this turn and its move is blocked.
     */
    public static void notifyDuelStarted(Context c) {
        SoundManager.effects.playSkillBlocked(c);
    }

    public static void notifyDuelFinished(Context c, Duel duel) {
        SoundManager.effects.playDuelComplete(c, duel);
    }

    // Quests

    public static void onItemFound(Context c, Item item) {
        SoundManager.effects.playQuestItemFound(c, item);
    }

    public static void onSkillFound(Context c, Item item) {
        SoundManager.effects.playQuestSkillFound(c, item);
    }

    public static void onCursed(Context c) {
        SoundManager.effects.playCurseApply(c);
    }

    public static void playLevelUpSound(Context c, Gladiator gladiator) {
        SoundManager.effects.playLevelUp(c, gladiator);
    }

    // Skills, crafting and shops

    public static void skillEquipped(Context c, Skill skill) {
        SoundManager.effects.playSkillEquip(c, skill);
    }

    public static void skillUnequipped(Context c, Skill skill) {
        SoundManager.effects.playSkillUnequip(c, skill);
    }

    public static void playCrafted(Context c, Item item) {
        SoundManager.effects.playItemCraft(c, item);
    }

    public static void playShopperSound(Context c) {
        SoundManager.effects.playSpecificPageTurn(c);
    }

    public static void playPurchaseSound(Context c, Item item) {
        SoundManager.effects.playItemBuy(c, item);
    }

    public static void playSkillSound(Context c, Item item) {
        SoundManager.effects.playQuestSkillBuy(c, item);
    }

    public static void playRewardSound(Context c, Item item) {
        SoundManager.effects.playRewardedAd(c, item);
    }

    public static void playIapSound(Context c) {
        SoundManager.effects.playPurchase(c);
    }

    public static void notifyPurchaseSuccess(Context c) {
        SoundManager.effects.playPurchase(c);
    }

    // Staff and missions

    public static void playSuccessSound(Context c) {
        SoundManager.effects.playStaffHired(c);
    }

    public static void playWin(Context c) {
        SoundManager.effects.playMissionComplete(c);
    }

    public static void playLoss(Context c) {
        SoundManager.effects.playMissionFail(c);
    }
}
