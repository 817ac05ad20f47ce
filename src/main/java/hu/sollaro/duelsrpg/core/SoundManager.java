/*
 * Gives screens one place to reach game audio. It owns the state that SoundPlayer reads and writes
 * (the random source, the music player and the settings store) and exposes one SoundPlayer as
 * effects. Combat methods are instance methods reached through INSTANCE, while inventory and perk
 * helpers are static. Each helper only forwards to one SoundEffects method, sometimes under a
 * different name.
 */
package hu.sollaro.duelsrpg.core;

import android.content.Context;
import android.media.MediaPlayer;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.PreferenceStore;

import java.util.Random;

public class SoundManager {

    /**
     * Shared by SoundPlayer's page-turn methods to pick one of nine sounds.
     */
    static Random random = new Random();


    /**
     * Written by SoundPlayer.playMusic, then stopped and released by VolumeFader but kept set
     * afterwards; SoundPlayer's musicIdle flag, not a null check, tells whether it is live.
     */
    static MediaPlayer music = null;
    /**
     * Built from the first Context that reaches a SoundPlayer play or resume call, then reused for
     * every later settings read.
     */
    static PreferenceStore settingsStore;

    /**
     * A single SoundPlayer, so its music flags are shared by all callers of effects, instance and
     * INSTANCE.
     */
    public static final SoundEffects effects = new SoundPlayer();

    /**
     * The same effects object, under the name the buttons use.
     */
    public static final SoundEffects instance = effects;

    public static final SoundManager INSTANCE = new SoundManager();

    /**
     * The in-game feedback facade; its methods are static, so this is a way to reach them.
     */
    public static final DuelNotifier DuelNotifier = hu.sollaro.duelsrpg.core.DuelNotifier.INSTANCE;

    // Combat screen: music follows the screen's life cycle, the result plays its own sound.

    public void startMusic(Context c, Gladiator player, Gladiator enemy) {
        // Pair with stopMusic: while a track is held or still fading, a new start is ignored.
        effects.playCombatMusic(c, player, enemy);
    }

    public void stopMusic(Context c) {
        // Returns at once. The fade runs on the calling thread's Handler as 30 ticks 50 ms apart,
        // about 1.45 seconds in all.
        effects.fadeOutMusic(c);
    }

    /**
     * Plays the vision sound as the vision dialog opens over the fight.
     */
    public void pauseForDialog(Context c) {
        effects.playVision(c);
    }

    public void playVictory(Context c, Gladiator winner, Gladiator loser) {
        effects.playCombatWon(c, winner, loser);
    }

    public void playDefeat(Context c, Gladiator loser) {
        effects.playCombatLost(c, loser);
    }

    // Inventory and perk screens.

    public static void playClick(Context c) {
        effects.playButtonClick(c);
    }

    public static void playLearn(Context c) {
        // Plays the perk learn sound, while playLearnSound below plays the recipe learn sound.
        effects.playPerkLearn(c);
    }

    public static void playSortSound(Context c) {
        effects.playInventorySort(c);
    }

    public static void playClaimSound(Context c, Gladiator gladiator) {
        effects.playTakeMails(c, gladiator);
    }

    public static void playEquipSound(Context c, Item item) {
        effects.playArmorEquip(c, item);
    }

    public static void playUnequipSound(Context c, Item item) {
        // The helper name differs from the effect it plays: unequipping plays the inventory drop
        // sound.
        effects.playInventoryDrop(c, item);
    }

    public static void playCharmEquipSound(Context c, Item item) {
        effects.playCharmEquip(c, item);
    }

    public static void playRuneEquipSound(Context c, Runa rune) {
        effects.playRuneEquip(c, rune);
    }

    public static void playBuySound(Context c, Item item) {
        effects.playItemBuy(c, item);
    }

    public static void playSellSound(Context c, Item item) {
        effects.playItemSell(c, item);
    }

    public static void playDismantleSound(Context c, Item item) {
        effects.playCharmDismantle(c, item);
    }

    public static void playOpenSound(Context c, Item item) {
        effects.playOpenableOpen(c, item);
    }

    public static void playLearnSound(Context c) {
        effects.playRecipeLearn(c);
    }

    public static void playLearningPointsSound(Context c, Item item) {
        effects.playLearningPointConsume(c, item);
    }

    public static void playPerkResetSound(Context c, Item item) {
        effects.playLearningPointsReset(c, item);
    }

    public static void playInventoryPlusSound(Context c, Item item) {
        effects.playInventoryAddSlot(c, item);
    }

    public static void playMoneySound(Context c, Item item) {
        effects.playCoinsConsume(c, item);
    }

    public static void playEssenceSound(Context c) {
        effects.playEssenceConsume(c);
    }

    public static void playUnlockSound(Context c) {
        effects.playEatableUnlock(c);
    }

    public static void playCurseRemovedSound(Context c) {
        effects.playCurseRemove(c);
    }

}
