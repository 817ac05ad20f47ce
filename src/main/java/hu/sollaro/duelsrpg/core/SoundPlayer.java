/*
 * Plays the game's sounds with Android MediaPlayer. Short effects create a fresh player per call
 * that releases itself when done, so effects can overlap; music uses the single player kept in
 * SoundManager.music. Both paths build SoundManager.settingsStore lazily from the Context they get
 * and play nothing when the matching setting is the string "false". The flags musicIdle and
 * musicPlaying, shared with VolumeFader, set the order of the music life cycle: playMusic needs
 * musicIdle, fadeOutMusic needs musicPlaying and clears it, and the fader sets musicIdle again
 * only after stopping and releasing the player. Skill and combat choices walk if/else chains in
 * which the first match wins.
 */
package hu.sollaro.duelsrpg.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.status.FrailStatus;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.PreferenceStore;

final class SoundPlayer implements SoundEffects {
    /**
     * Fade tick counter: reset to 0 by fadeOutMusic and raised by VolumeFader, which stops at 30.
     */
    int fadeStep = 0;
    /**
     * Volume the fader writes to both channels; it is reset to 0.5 at each fade start and lowered
     * by 0.5 / 30 per tick.
     */
    float musicVolume = 0.5f;
    /**
     * Starts true and is cleared when a fade begins, so a second fadeOutMusic does nothing;
     * playMusic sets it again when it starts a track.
     */
    boolean musicPlaying = true;
    /**
     * True when no live music player is held; playMusic starts music only then, and VolumeFader
     * sets it back after release.
     */
    boolean musicIdle = true;

    private void playMusic(Context c, int id) {
        // Lazy setup from the first Context seen; later contexts are not used for settings.
        if (SoundManager.settingsStore == null)
            SoundManager.settingsStore = new PreferenceStore(c);

        // Only the exact string "false" turns music off.
        if (!SoundManager.settingsStore.getString("setting_music_enabled").equals("false"))
            if (musicIdle) {
                // Claimed before the player is created, so a repeated call cannot start a second
                // track over the first.
                musicIdle = false;
                // MediaPlayer.create returns null when the resource cannot be prepared, which the
                // else branch handles.
                SoundManager.music = MediaPlayer.create(c, id);
                if (SoundManager.music != null) {
                    SoundManager.music.setLooping(true);
                    SoundManager.music.start();
                    musicPlaying = true;
                    // A looping player does not report completion, so this listener has nothing to
                    // do.
                    SoundManager.music.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                } else {
                    // Creation failed, so the slot is freed and a later call can try again.
                    musicIdle = true;
                }
            }
    }

    private void playSound(Context c, int id) {
        // A null Context plays nothing instead of failing.
        if (c != null) {
            if (SoundManager.settingsStore == null)
                SoundManager.settingsStore = new PreferenceStore(c);

            if (!SoundManager.settingsStore.getString("setting_sound_enabled").equals("false")) {
                // A new player per call, so quick repeats overlap rather than restart one sound.
                MediaPlayer player = MediaPlayer.create(c, id);
                if (player != null) {
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Frees the effect's player once it ends, since nothing else keeps a
                            // reference to it.
                            mp.release();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void fadeOutMusic(Context c) {
        // Checked before the music null test: once a fade starts, later calls return here until
        // playMusic sets the flag again.
        if (musicPlaying)
            if (SoundManager.music != null) {
                musicPlaying = false;
                musicVolume = 0.5f;
                fadeStep = 0;
                // 0.5 / 30 ≈ 0.0167 per tick, so after 30 ticks the volume is about 0.
                float mStep = musicVolume / 30;
                // A Handler built this way uses the calling thread's Looper, so this must be
                // called on a thread that has one, and every tick then runs there.
                Handler fadeHandler = new Handler();
                // The first tick runs as soon as the queue reaches it; VolumeFader reposts itself
                // after that.
                fadeHandler.post(new VolumeFader(this, mStep, fadeHandler));
            }
    }

    @Override
    public void playEatableUnlock(Context c) {
        playSound(c, R.raw.se_eatable_wv_unlock);
    }

    @Override
    public void playMissionFail(Context c) {
        playSound(c, R.raw.se_mission_fail);

    }

    @Override
    public void playStaffHired(Context c) {
        playSound(c, R.raw.se_staff_hierd);
    }

    @Override
    public void playRecipeLearn(Context c) {
        playSound(c, R.raw.se_recipe_learn);
    }

    @Override
    public void playPageTurn(Context c) {
        // nextInt(9) gives 0 to 8, one per array entry below; changing the number of sounds means
        // changing both.
        int rand = SoundManager.random.nextInt(9);
        int[] sounds = {
                R.raw.se_turn_page1,
                R.raw.se_turn_page2,
                R.raw.se_turn_page3,
                R.raw.se_turn_page4,
                R.raw.se_turn_page5,
                R.raw.se_turn_page6,
                R.raw.se_turn_page7,
                R.raw.se_turn_page8,
                R.raw.se_turn_page9};
        playSound(c, sounds[rand]);
    }

    @Override
    public void playVision(Context c) {
        playSound(c, R.raw.se_vision);
    }

    @Override
    public void playSpecificPageTurn(Context c) {
        // Always page sound five, one of the nine that the random methods choose from.
        playSound(c, R.raw.se_turn_page5);
    }

    @Override
    public void playPurchase(Context c) {
        playSound(c, R.raw.se_iap);
    }

    @Override
    public void playPerkLearn(Context c) {
        playSound(c, R.raw.se_perk_learn);
    }

    @Override
    public void playPageTurnRandom(Context c) {
        // Same random choice as playPageTurn.
        int rand = SoundManager.random.nextInt(9);
        int[] sounds = {
                R.raw.se_turn_page1,
                R.raw.se_turn_page2,
                R.raw.se_turn_page3,
                R.raw.se_turn_page4,
                R.raw.se_turn_page5,
                R.raw.se_turn_page6,
                R.raw.se_turn_page7,
                R.raw.se_turn_page8,
                R.raw.se_turn_page9};
        playSound(c, sounds[rand]);
    }

    @Override
    public void playCurseRemove(Context c) {
        playSound(c, R.raw.se_curse_remove);
    }

    @Override
    public void playItemCraft(Context c, Item item) {
        // A non-zero item sound id overrides the generic craft sound; for example, id 0 falls back
        // to se_item_generic_craft. item must not be null.
        if (item.getSoundId() != 0)
            playSound(c, item.getSoundId());
        else
            playSound(c, R.raw.se_item_generic_craft);
    }

    @Override
    public void playEssenceConsume(Context c) {
        playSound(c, R.raw.se_essence_consume);
    }

    @Override
    public void playMissionComplete(Context c) {
        playSound(c, R.raw.se_mission_complete);
    }

    @Override
    public void playButtonClick(Context c) {
        playSound(c, R.raw.se_button_clicked);
    }

    @Override
    public void playInventorySort(Context c) {
        playSound(c, R.raw.se_inventory_sort);

    }

    @Override
    public void playCombatLost(Context c, Gladiator g) {
        playSound(c, R.raw.se_combat_lost);
    }

    @Override
    public void playItemSell(Context c, Item item) {
        playSound(c, R.raw.se_item_sell);
    }

    @Override
    public void playQuestSkillFound(Context context, Item item) {
        playSound(context, R.raw.se_quest_skill_found);
    }

    @Override
    public void playInventoryDrop(Context c, Item item) {
        playSound(c, R.raw.se_inventory_drop);
    }

    @Override
    public void playQuestSkillBuy(Context context, Item item) {
        playSound(context, R.raw.se_quest_skill_buy);
    }

    @Override
    public void playLearningPointsReset(Context c, Item item) {
        playSound(c, R.raw.se_learning_points_reset);
    }

    @Override
    public void playInventoryAddSlot(Context c, Item item) {
        playSound(c, R.raw.se_inventory_add_slot);
    }

    @Override
    public void playLearningPointConsume(Context c, Item item) {
        playSound(c, R.raw.se_learning_point_consume);

    }

    @Override
    public void playCoinsConsume(Context c, Item item) {
        playSound(c, R.raw.se_coins_consume);
    }

    @Override
    public void playQuestItemFound(Context c, Item item) {
        playSound(c, R.raw.se_quest_item_found);
    }

    @Override
    public void playCharmDismantle(Context c, Item item) {
        playSound(c, R.raw.se_charm_dismantle);
    }

    @Override
    public void playArmorEquip(Context c, Item item) {
        // The sound plays before the null check, so a null item is logged but not rejected.
        playSound(c, R.raw.se_armor_equip);

        if (item == null)
            Log.e("SOUND_ERROR", "item null @ playArmorEquipSound");
    }

    @Override
    public void playOpenableOpen(Context c, Item item) {
        playSound(c, R.raw.se_openable_open);

    }

    @Override
    public void playDuelEnd(Context c) {

        // Same resource as playDuelComplete.
        playSound(c, R.raw.se_quest_or_duel_complete);
    }

    @Override
    public void playCurseApply(Context c) {
        playSound(c, R.raw.se_curse_apply_during_quest);
    }

    @Override
    public void playSkillUnequip(Context c, Skill skill) {
        playSound(c, R.raw.se_skill_unequip);
    }

    @Override
    public void playCharmEquip(Context c, Item item) {
        playSound(c, R.raw.se_charm_equip);
    }

    @Override
    public void playItemBuy(Context c, Item i) {
        playSound(c, R.raw.se_item_buy);
    }

    @Override
    public void playLevelUp(Context c, Gladiator g) {
        playSound(c, R.raw.se_level_up);
    }

    @Override
    public void playTakeMails(Context c, Gladiator g) {
        playSound(c, R.raw.se_take_mails);
    }

    @Override
    public void playCombatMusic(Context c, Gladiator g, Gladiator enemy) {
        // The track is chosen before playMusic checks the settings and musicIdle, so enemy must be
        // non-null even when music is off.
        playMusic(c, chooseCombatMusic(g, enemy));
    }

    @Override
    public void playSkillBlocked(Context c) {
        playSound(c, R.raw.se_skill_cannot_move);
    }

    @Override
    public void playSkillEquip(Context c, Skill skill) {
        // A null skill plays nothing.
        if (skill != null) {
            // The skill's own sound id wins. Otherwise the icon's school picks the sound, and a
            // school not listed falls to the generic equip sound.
            if (skill.getSoundId() != 0) {
                playSound(c, skill.getSoundId());
            } else {
                // getIcon() must be non-null, since equals is called on it.
                if (skill.getIcon().equals(SchoolTypes.fire))
                    playSound(c, R.raw.se_skill_fire);
                else if (skill.getIcon().equals(SchoolTypes.frost))
                    playSound(c, R.raw.se_skill_frost);
                else if (skill.getIcon().equals(SchoolTypes.poison))
                    playSound(c, R.raw.se_skill_poison);
                else if (skill.getIcon().equals(SchoolTypes.physical))
                    playSound(c, R.raw.se_skill_physical);
                else if (skill.getIcon().equals(SchoolTypes.lightning))
                    playSound(c, R.raw.se_skill_lightning);
                else if (skill.getIcon().equals(SchoolTypes.support))
                    playSound(c, R.raw.se_skill_support);
                else if (skill.getIcon().equals(SchoolTypes.shapeshift))
                    playSound(c, R.raw.se_skill_transformation);
                else if (skill.getIcon().equals(SchoolTypes.unholy))
                    playSound(c, R.raw.se_skill_unholy);
                else
                    playSound(c, R.raw.se_skill_equip);
            }
        }
    }

    @Override
    public void playSkillUsed(Context c, Gladiator g, Skill skill) {
        // A null skill plays nothing; a null caster only matters on the wait branch below.
        if (skill != null) {
            // Interruptible, cooling and flagged skills all get the block sound before any own
            // sound id or school is looked at.
            if (skill.isInterruptible() || skill.isCooling() || skill.isFlagged())
                playSound(c, R.raw.se_skill_block_ineffec_interrupt);
            else {
                // A non-zero sound id on the skill overrides every check below.
                if (skill.getSoundId() != 0) {
                    playSound(c, skill.getSoundId());
                } else {

                    // Preparation types come before the skill's class and school, so a fire skill
                    // whose preparation is a FrailStatus plays the hex sound, not the fire one.
                    // Unlike playSkillEquip, a skill that matches no branch plays nothing.
                    if (skill.getPreparation() != null && skill.getPreparation() instanceof FrailStatus)
                        playSound(c, R.raw.se_skill_hex);
                    else if (skill.getPreparation() != null && skill.getPreparation() instanceof RepeatSkill)
                        playSound(c, R.raw.se_skill_generic_heal);
                    else if (skill.getPreparation() != null && skill.getPreparation() instanceof StealthSkill)
                        playSound(c, R.raw.se_skill_stealth);
                    else if (skill.getPreparation() != null && skill.getPreparation() instanceof WeakenStatus)
                        playSound(c, R.raw.se_skill_disarm);
                    else if (skill instanceof UtilityMove) {
                        // getSource() must be non-null; the wait move then picks a human or beast
                        // sound from the caster g.
                        if (((UtilityMove) skill).getSource().equals(StatusEffects.wait)) {
                            if (g.isHuman())
                                playSound(c, R.raw.se_skill_utility_wait);
                            else
                                playSound(c, R.raw.se_skill_utility_wait_beast);
                        } else
                            playSound(c, R.raw.se_skill_utility);
                    } else if (skill instanceof Trap)
                        playSound(c, R.raw.se_skill_trap);
                    else if (skill.getIcon().equals(SchoolTypes.fire))
                        playSound(c, R.raw.se_skill_fire);
                    else if (skill.getIcon().equals(SchoolTypes.frost))
                        playSound(c, R.raw.se_skill_frost);
                    else if (skill.getIcon().equals(SchoolTypes.poison))
                        playSound(c, R.raw.se_skill_poison);
                    else if (skill.getIcon().equals(SchoolTypes.physical)) {
                        // Within the physical school, a Wolf skill gets the ranged variant.
                        if (skill instanceof Wolf)
                            playSound(c, R.raw.se_skill_physical_ranged);
                        else playSound(c, R.raw.se_skill_physical);
                    } else if (skill.getIcon().equals(SchoolTypes.lightning))
                        playSound(c, R.raw.se_skill_lightning);
                    else if (skill.getIcon().equals(SchoolTypes.support))
                        playSound(c, R.raw.se_skill_support);
                    else if (skill.getIcon().equals(SchoolTypes.shapeshift))
                        playSound(c, R.raw.se_skill_transformation);
                    else if (skill.getIcon().equals(SchoolTypes.unholy))
                        playSound(c, R.raw.se_skill_unholy);
                    else if (skill.getIcon().equals(SchoolTypes.blood))
                        playSound(c, R.raw.se_skill_bleeding);

                }
            }
        }
    }

    @Override
    public void playCombatWon(Context c, Gladiator g, Gladiator g2) {
        playSound(c, R.raw.se_combat_won);
    }

    @Override
    public void playCombatStart(Context c, Gladiator g) {
        playSound(c, R.raw.se_combat_start);
    }

    @Override
    public void playRewardedAd(Context c, Item item) {
        playSound(c, R.raw.se_rewarded_ad);
    }

    @Override
    public void playRuneEquip(Context c, Runa runa) {
        playSound(c, R.raw.se_rune_equip);
    }

    @Override
    public void playDuelComplete(Context c, Duel duel) {
        playSound(c, R.raw.se_quest_or_duel_complete);
    }

    @Override
    public void playClick(Context c) {
        // Same click as playButtonClick and playSelectSound.
        playButtonClick(c);
    }

    @Override
    public void playSelectSound(Context c) {
        playButtonClick(c);
    }

    @Override
    public void playSound(Context c, String owner) {
        // A spoken answer turns the page like the story text around it.
        playPageTurnRandom(c);
    }

    @Override
    public void playDefault(Context c) {
        // Plays the fixed page sound, not a random one, for answers with no owner.
        playSpecificPageTurn(c);
    }

    @Override
    public void playCurse(Context c) {
        // Same sound as playCurseApply.
        playCurseApply(c);
    }

    @Override
    public void playSkill(Context c, Skill skill) {
        // Plays the quest skill found sound for a skill reward.
        playQuestSkillFound(c, skill);
    }

    @Override
    public void playEquipment(Context c, Item item) {
        // Plays the quest item found sound.
        playQuestItemFound(c, item);
    }

    @Override
    public void pauseMusic(Context c) {
        // musicIdle is true once the fader has released the player, and musicPlaying is false
        // while it fades, so a released or fading player is never touched.
        if (!musicIdle && musicPlaying && SoundManager.music != null && SoundManager.music.isPlaying()) {
            // Pausing leaves musicPlaying and musicIdle unchanged, so resumeMusic can restart this
            // player and fadeOutMusic still fades it.
            SoundManager.music.pause();
        }
    }

    @Override
    public void resumeMusic(Context c) {
        // Same lazy settings setup as the play methods.
        if (SoundManager.settingsStore == null)
            SoundManager.settingsStore = new PreferenceStore(c);

        // With music turned off in settings, a paused track stays paused.
        if (!SoundManager.settingsStore.getString("setting_music_enabled").equals("false"))
            if (!musicIdle && musicPlaying && SoundManager.music != null && !SoundManager.music.isPlaying()) {
                // Restarts from the paused position.
                SoundManager.music.start();
            }
    }

    // Gisrol fights have their own theme; otherwise stealth, boss or general music.
    private int chooseCombatMusic(Gladiator g, Gladiator enemy) {

        // Both Gisrol enemies are matched by id against catalog entries that are created anew on
        // each call.
        if (enemy.getId() == EnemyCatalog.createMasterGisrol().getId() ||
                enemy.getId() == EnemyCatalog.createDemonGisrol().getId())
            return R.raw.music_combat_gisrol;
        else {
            // Set when any of the enemy's moves has a preparation reporting isUnitPoisoned; the
            // loop stops at the first such move.
            boolean hasStealthMove = false;
            for (Skill skill : enemy.getAllMoves()) {
                if (skill.getPreparation() != null &&
                        skill.getPreparation().isUnitPoisoned()) {
                    hasStealthMove = true;
                    break;
                }
            }
            // The order sets precedence: a boss with such a move gets the stealth track, not the
            // boss one.
            if (hasStealthMove)
                return R.raw.music_combat_stealth;
            else if (enemy.isBoss())
                return R.raw.music_combat_boss;
            else
                return R.raw.music_combat_general;
        }

    }
}
