/*
 * Names each sound and music action the game triggers, and each takes an Android Context that the
 * implementation uses to load raw resources and read settings. SoundManager holds one SoundPlayer
 * behind this interface and forwards screen calls to it. playCombatMusic, fadeOutMusic, pauseMusic
 * and resumeMusic act on one shared looping music player. The other methods start short effects
 * that free their own player when they end.
 */
package hu.sollaro.duelsrpg.core;

import android.content.Context;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.runa.Runa;

public interface SoundEffects {
    void playSkillBlocked(Context c);

    void playCombatStart(Context c, Gladiator opponent);

    void playCombatWon(Context c, Gladiator player, Gladiator opponent);

    void playSkillUsed(Context c, Gladiator caster, Skill skill);

    void playDuelComplete(Context c, Duel d);

    void playRewardedAd(Context c, Item item);

    void playSkillEquip(Context c, Skill s);

    void playRuneEquip(Context c, Runa r);

    void playCurseApply(Context c);

    void playLevelUp(Context c, Gladiator g);


    /**
     * In SoundPlayer this starts a 30-tick fade that ends by stopping and releasing the music;
     * calls made during a fade are ignored.
     */
    void fadeOutMusic(Context c);

    void playTakeMails(Context c, Gladiator g);


    void playItemBuy(Context c, Item i);

    void playEatableUnlock(Context c);


    void playCombatLost(Context c, Gladiator g);

    void playCharmDismantle(Context c, Item item);

    void playMissionFail(Context c);

    void playItemSell(Context c, Item i);

    void playStaffHired(Context c);

    void playQuestSkillFound(Context context, Item item);

    void playRecipeLearn(Context c);

    void playInventoryDrop(Context c, Item item);

    void playPageTurn(Context c);

    void playArmorEquip(Context c, Item item);


    void playVision(Context c);

    void playQuestSkillBuy(Context context, Item item);

    /**
     * Always plays the same page sound, where playPageTurn and playPageTurnRandom pick one of nine
     * at random.
     */
    void playSpecificPageTurn(Context c);

    void playLearningPointsReset(Context c, Item item);

    void playPurchase(Context c);

    void playInventoryAddSlot(Context c, Item item);

    void playPerkLearn(Context c);

    void playLearningPointConsume(Context c, Item item);

    void playPageTurnRandom(Context c);

    void playOpenableOpen(Context c, Item item);

    void playCurseRemove(Context c);

    void playCoinsConsume(Context c, Item item);

    /**
     * In SoundPlayer, playDuelEnd and playDuelComplete use the same sound.
     */
    void playDuelEnd(Context c);

    void playCharmEquip(Context c, Item item);

    void playItemCraft(Context c, Item item);

    void playSkillUnequip(Context c, Skill skill);

    void playEssenceConsume(Context c);

    void playQuestItemFound(Context c, Item item);

    void playMissionComplete(Context c);

    /**
     * SoundPlayer starts the chosen track only when no music player is held, so new combat music
     * is ignored until an earlier fade has finished.
     */
    void playCombatMusic(Context c, Gladiator g, Gladiator enemy);

    void playButtonClick(Context c);

    void playInventorySort(Context c);

    /**
     * In SoundPlayer, playClick and playSelectSound both play the button click sound.
     */
    void playClick(Context c);

    void playSelectSound(Context c);

    /**
     * The answer owner is the speaker of a quest answer; playDefault is used for answers without
     * one.
     */
    void playSound(Context c, String owner);

    void playDefault(Context c);

    void playCurse(Context c);

    void playSkill(Context c, Skill skill);

    void playEquipment(Context c, Item item);

    /**
     * Pauses the held music player. Does nothing when no player is held or it is fading out.
     */
    void pauseMusic(Context c);

    /**
     * Restarts music paused by pauseMusic, unless music is disabled in the settings.
     */
    void resumeMusic(Context c);


}
