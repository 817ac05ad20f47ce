/*
 * Runs one combat screen. It reads the two gladiators from the launching intent or from saved
 * instance state, hands them to a CombatManager, and reacts to its callbacks by updating the two
 * GladiatorGUI panels, the move and consumable bars and a scrolling log. Player input (slot taps,
 * consumables, vision on the enemy portrait) is acted on only while playerTurn is true, and
 * onTurnActiveChanged keeps that flag in step with the manager. Log entries from the manager are
 * popped onto the screen one by one with a delay, and the manager's next step runs only after the
 * last one has been shown. The fight ends through endFight or onConfirmQuit, which record the try,
 * cancel the manager and return a result intent to the caller.
 */
package hu.sollaro.duelsrpg.combat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.yodo1.advert.callback.BannerCallback;
import com.yodo1.advert.entity.AdErrorCode;
import com.yodo1.advert.open.Yodo1Advert;

import hu.sollaro.duelsrpg.activity.BaseActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialogs.BuffSelectDialog;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.dialog.notice.SkillLongTapInfoDialog;
import hu.sollaro.duelsrpg.gui.dialog.quit.QuitDialog;
import hu.sollaro.duelsrpg.dialog.skill.OverturnerDialog;
import hu.sollaro.duelsrpg.dialog.skill.SkillDialog;
import hu.sollaro.duelsrpg.dialogs2.VisionSkillsDialog;
import hu.sollaro.duelsrpg.gui.combat.CastingBarGUI;
import hu.sollaro.duelsrpg.gui.combat.ConsumableBarGUI;
import hu.sollaro.duelsrpg.gui.combat.GladiatorGUI;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.log.ChatGUI;
import hu.sollaro.duelsrpg.gui.log.CombatLogEntryGUI;
import hu.sollaro.duelsrpg.gui.log.OverturnerLogEntryGUI;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.battle.ActionList;
import hu.sollaro.duelsrpg.model.battle.BattleReport;
import hu.sollaro.duelsrpg.model.battle.ChangeTracker;
import hu.sollaro.duelsrpg.model.battle.PlayerState;
import hu.sollaro.duelsrpg.model.battle.TextFlag;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.AdDisplayManager;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.ExtraPutter;
import hu.sollaro.duelsrpg.util.PreferenceStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Serves as the UI and state callback, slot, quit, combat, portrait and consumable listener at
 * once, so CombatManager, the bars and the dialogs all call back into this one instance.
 */
public class CombatActivity extends BaseActivity implements CombatUiCallback, CombatStateCallback, CastingBarGUI.SlotListener,
        QuitDialog.QuitListener, CombatManager.CombatListener, GladiatorGUI.PortraitClickListener, ConsumableBarGUI.ConsumableListener {

    GladiatorGUI enemyGladiatorGui;

    GladiatorGUI playerGladiatorGui;

    CastingBarGUI movesGui;

    ConsumableBarGUI consumablesGui;

    ViewGroup logsContainer;

    ScrollView logScrollView;

    ViewGroup leaveCombatContainer;

    DuelsButton leaveCombatButton;

    ProgressBar leaveProgress;

    TextView hasWonText;

    ShowcaseView showcaseView;

    /**
     * Set the first time the buff selection dialog is offered, so it appears at most once per
     * fight; it is saved and restored with the instance state so recreation does not offer it
     * again.
     */
    boolean helperBuffFired = false;
    /**
     * Mirrors whether the human may act now; written only by onTurnActiveChanged and read by every
     * input handler before it acts.
     */
    boolean playerTurn = true;

    boolean isDuel;
    Gladiator enemy;
    Gladiator player;

    /**
     * Number of vision dialogs opened in this fight, compared against GameConfig's vision limit.
     */
    int visionCount = 0;
    /**
     * Damage values taken from each BattleReport as it is displayed; onFightersChanged reports the
     * largest of them when the fight ends.
     */
    ArrayList<Integer> highestDamages = new ArrayList<>();

    CombatManager combatManager;

    int turnCount;
    /**
     * Previous tries against this enemy, loaded from the database on a fresh start or restored
     * from the bundle; fightTryCount / 5 gives the number of helper buff slots.
     */
    int fightTryCount;

    ViewGroup adContainer;

    AdDisplayManager adManager;

    /**
     * Redraws combat views from the manager's two fighters and the move bar; called right after
     * runNextStep so the views match the new step.
     */
    final void refreshCombatState() {
        GameConfig.INSTANCE.updateCombatViews(this, combatManager.getFighter1(), combatManager.getFighter2(), movesGui);
    }

    /**
     * Records a fight try only while the enemy is still alive, so a fight that ends with the enemy
     * dead adds no try.
     */
    private void saveFightState() {
        if (enemy.isAlive()) {
            GladiatorDatabase.getInstance(CombatActivity.this).insertFightTry(getConfig(), player, enemy.getName());
        }
    }

    Handler handler = new Handler();
    /**
     * Shows the tutorial hint on the first skill slot; onCreate posts it after 2000 ms for level 1
     * characters, and choosing a slot or calling disableTutorialHints removes it if it has not run
     * yet.
     */
    Runnable hintRunnable = new Runnable() {
        @Override
        public void run() {
            View view = movesGui.getSkillView(0);
            GameConfig.INSTANCE.showHint(CombatActivity.this, view);
        }
    };

    /**
     * Scrolls through post so the scroll runs after the entry just added has been laid out;
     * scrolling at once would stop short of the new entry.
     */
    final void scrollLogToBottom() {
        logScrollView.post(new Runnable() {
            @Override
            public void run() {
                logScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Picks the panel by isHuman: the human fighter's values go to the lower panel and any other
     * fighter's go to the enemy panel. updatePoolRegen, updatePool and updateHp below route the
     * same way.
     */
    public void updateShield(Gladiator fighter, int shieldValue) {
        if (fighter.isHuman()) {
            playerGladiatorGui.setShield(shieldValue);
        } else {
            enemyGladiatorGui.setShield(shieldValue);
        }
    }

    /**
     * Shows the fighter's free stamina as its pool regeneration.
     */
    public void updatePoolRegen(Gladiator fighter) {
        if (fighter.isHuman()) {
            playerGladiatorGui.setPoolRegen(fighter.getFreeStamina());
        } else {
            enemyGladiatorGui.setPoolRegen(fighter.getFreeStamina());
        }
    }

    /**
     * Opens the vision dialog on the enemy portrait. It offers only enemy moves without a
     * cooldown, and picking one opens that skill's detail dialog. visionCount rises as soon as the
     * dialog is shown, so opening and closing it without a pick still uses one vision. With a
     * limit of 3, the fourth tap shows the limit message instead. Taps outside the player's turn
     * show a wait message, and nothing happens when the config does not allow vision.
     */
    @Override
    public void onPortraitClick() {
        if (GameConfig.INSTANCE.canUseVision(getConfig())) {
            if (playerTurn) {
                if (visionCount < GameConfig.INSTANCE.getVisionLimit()) {
                    List<Skill> skills = new ArrayList<>();
                    for (Skill skill : enemy.getAllMoves()) {
                        if (!skill.hasCooldown()) {
                            skills.add(skill);
                        }
                    }

                    VisionSkillsDialog visionDialog = new VisionSkillsDialog(this, enemy, skills, visionCount);
                    visionDialog.setListener(new VisionSkillsDialog.VisionListener() {
                        @Override
                        public void onVisionPicked(Skill skill) {
                            new SkillDialog(CombatActivity.this, enemy, skill).show();
                        }
                    });
                    visionDialog.show();
                    SoundManager.INSTANCE.pauseForDialog(this);
                    visionCount++;
                } else {
                    DialogUtil.showDialog(this, "Attention", "Vision's limit reached during this fight.");
                }
            } else {
                DialogUtil.showDialog(this, getString(R.string.oops), getString(R.string.wait_for_vision));
            }
        }
    }

    /**
     * Leaves the fight as an abort. The try is saved only when the enemy has at least 2 action
     * points. The manager is cancelled before finishing so no queued step runs afterwards, and the
     * playing quest is removed.
     */
    @Override
    public void onConfirmQuit() {
        Analytics.logCombat(enemy, player, false, true, fightTryCount, turnCount);
        if (enemy.getActionPoints() >= 2) {
            saveFightState();
        }
        combatManager.cancel();
        GladiatorDatabase.getInstance(this).removePlayingQuest(getConfig());
        Intent intent = new Intent();
        ExtraPutter.put(intent, "from_combat_abort", "1");
        ExtraPutter.put(intent, "from_combat_enemy", enemy.getName());
        ExtraPutter.put(intent, "from_combat_set_reload", Boolean.valueOf(false));
        ExtraPutter.put(intent, "from_combat_fight_try", Integer.valueOf(fightTryCount));

        // The caller gets the literal "player" for a normal character and the gladiator's own name
        // for one with the retired flag; endFight applies the same rule.
        if (!player.isRetiredFlag()) {
            ExtraPutter.put(intent, "from_combat_player_name", "player");
        } else {
            ExtraPutter.put(intent, "from_combat_player_name", player.getName());
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A non-null opponent of the ready fighter is the state the turn messages treat as a decided
     * fight. The quit dialog gets that as canStop, and forcePlayer is true when that opponent is
     * the human.
     */
    @Override
    public void onBackPressed() {
        boolean canStop = combatManager.findOpponentOfReadyFighter() != null;
        boolean forcePlayer = canStop ? combatManager.findOpponentOfReadyFighter().isHuman() : false;
        QuitDialog quitDialog = new QuitDialog(this, canStop, forcePlayer);
        quitDialog.setListener(CombatActivity.this);
        quitDialog.show();
    }

    /**
     * Guards endFight so a second call, from the leave button and a debug long-press for example,
     * returns at once; it is set only after the result has been handed over.
     */
    boolean fightEnded = false;

    /**
     * On the leave button, shows the progress bar, hides the button and ends the fight after 300
     * to 599 ms, since nextInt(300) adds 0 to 299. The player counts as winner when the opponent
     * of the ready fighter is human.
     */
    @Override
    public void onClickEventSlow(View view) {
        if (view.equals(leaveCombatButton)) {
            leaveProgress.setVisibility(View.VISIBLE);
            leaveCombatButton.hide();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    endFight(combatManager.findOpponentOfReadyFighter().isHuman());
                }
            }, 300 + new Random().nextInt(300));
        }
    }

    @Override
    public void onClickEventFast(View view) {

    }

    @Override
    public void onClickEventNormal(View view) {

    }

    /**
     * Builds the screen, restores or creates both fighters, applies the start-of-fight stat bonus
     * once and starts the manager. The order matters: the views must exist before CombatManager
     * calls back into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combat);
        highestDamages = new ArrayList<>();
        adContainer = findViewById(R.id.adViewContainer_in_combat_act);
        adContainer.setVisibility(View.GONE);
        adManager = new AdDisplayManager(this, GameConfig.INSTANCE.getAdConfig());
        adManager.release();
        // The banner is shown only when the character's level reaches the ad minimum and ads are
        // enabled; every other path, including a failed banner, keeps the container gone.
        if (getConfig().getLevel() >= GameConfig.INSTANCE.getAdMinLevel()) {
            if (getApp().areAdsEnabled()) {
                adContainer.setVisibility(View.VISIBLE);
                Yodo1Advert.setBannerAlign(this, 10);
                Yodo1Advert.showBanner(this, new BannerCallback() {
                    @Override
                    public void onBannerShow() {
                    }

                    @Override
                    public void onBannerShowFailed(AdErrorCode adErrorCode) {
                        adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBannerClicked() {
                    }

                    @Override
                    public void onBannerClosed() {
                    }
                });
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }
        leaveCombatContainer = findViewById(R.id.leave_combat_cont);
        leaveCombatButton = findViewById(R.id.leave_combat_btn);
        hasWonText = findViewById(R.id.has_won_tv);
        leaveCombatButton.setOnClickListener(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pulse);
        leaveCombatButton.startAnimation(animation);
        leaveProgress = findViewById(R.id.pb_leave_combat);
        logsContainer = findViewById(R.id.logsContainer);
        logScrollView = findViewById(R.id.logScrollView);
        enemyGladiatorGui = findViewById(R.id.enemyGladiatorGUI);
        playerGladiatorGui = findViewById(R.id.playerGladiatorGUI);
        movesGui = findViewById(R.id.movesGUI);

        // Both bars are wired to this activity as combat owner and listener, so slot taps come
        // back through onSlotSelected and item taps through onConsumableSelected.
        movesGui.onCombatEvent(this);
        movesGui.setCombat(this);
        movesGui.setSlotListener(this);
        movesGui.setScreenToCombat(true);

        consumablesGui = findViewById(R.id.consumablesGUI);
        consumablesGui.onCombatEvent(this);
        consumablesGui.setCombat(this);
        consumablesGui.setConsumableListener(this);
        consumablesGui.setScreenToCombat(true);

        // A character whose name matches the playtest name gets long-press shortcuts. A long press
        // on its own panel ends the fight as a win, and a long press on the enemy panel ends it as
        // a loss.
        if (getConfig().getName().equalsIgnoreCase(getString(R.string.playtest_char_name))) {
            playerGladiatorGui.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Toast.makeText(CombatActivity.this, "Debug kill command", Toast.LENGTH_SHORT).show();
                    Log.i("DEBUG_", "clicked: " + new Date().getTime());
                    endFight(true);
                    return false;
                }
            });
            enemyGladiatorGui.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Toast.makeText(CombatActivity.this, "Debug kill self command", Toast.LENGTH_SHORT).show();
                    Log.i("DEBUG_", "clicked: " + new Date().getTime());
                    endFight(false);
                    return false;
                }
            });
        }

        // A non-null bundle means the activity is being recreated, so the fighters and counters
        // come from the saved keys written in onSaveInstanceState instead of the intent.
        boolean returnedFromLogout = savedInstanceState != null;
        boolean playerTurn = true;

        if (!returnedFromLogout) {
            enemy = (Gladiator) (getIntent().getExtras().getSerializable("enemy"));
            // The player is a deep copy, so combat changes do not reach the object from the intent
            // or the config. An NPC passed as "npc_as_player" takes the player's place, with the
            // config itself as the fallback.
            player = (Gladiator) DeepCopyUtil.deepCopy((Gladiator) (getIntent().getExtras().getSerializable("npc_as_player")));
            if (player == null) {
                player = (Gladiator) DeepCopyUtil.deepCopy(getConfig());
            }
            fightTryCount = GladiatorDatabase.getInstance(CombatActivity.this).getFightTries(getConfig(), player, enemy.getName());
        } else {
            enemy = (Gladiator) savedInstanceState.getSerializable("enemy_saved");
            player = (Gladiator) DeepCopyUtil.deepCopy((Gladiator) savedInstanceState.getSerializable("player_as_saved"));
            consumableDeprecation = savedInstanceState.getFloat("consumable_deprecation");
            deprValue = savedInstanceState.getFloat("depr_value");
            minDepr = savedInstanceState.getFloat("min_depr");
            visionCount = savedInstanceState.getInt("vision_count");
            helperBuffFired = savedInstanceState.getBoolean("helper_buff_fired");
            fightTryCount = savedInstanceState.getInt("fight_try_count");
            playerTurn = savedInstanceState.getBoolean("enemys_turn");
            highestDamages = savedInstanceState.getIntegerArrayList("highest_damages");
        }

        // Health rises by total damage and stamina by total defense only on a fresh start; the
        // saved player already carries this bonus, so applying it again on restore would add it
        // twice.
        if (!returnedFromLogout) {
            player.getHealthStat().setValue(player.getHealthStat().getValue() + player.getTotalDamage());
            player.getStaminaStat().setValue(player.getStaminaStat().getValue() + player.getTotalDefense());
        }

        isDuel = getIntent().getExtras().getBoolean("is_duel");


        // In a duel fought by someone other than the configured character (an NPC standing in as
        // player, for example), the enemy gets GameConfig's duel extra turn.
        if (isDuel) {
            if (!player.getName().equals(getConfig().getName())) {
                enemy.setExtraTurn(GameConfig.INSTANCE.getDuelExtraTurn());
            }
        }

        // This activity is passed as all three callbacks. Activated once-only perks are restored
        // after beginTurn, from the list saved under "only_once_castables".
        combatManager = new CombatManager(this, this, this, player, enemy);
        combatManager.setListener(CombatActivity.this);
        combatManager.beginTurn(returnedFromLogout, playerTurn);
        if (savedInstanceState != null) {
            combatManager.setActivatedPerks((ArrayList) savedInstanceState.getSerializable("only_once_castables"));
        }

        // Only level 1 characters get the delayed tutorial hint.
        if (getConfig().getLevel() == 1) {
            handler.postDelayed(hintRunnable, 2000);
        }
        Analytics.logCharmEquipState(getConfig());
    }

    /**
     * Music stops whenever the screen leaves the foreground and restarts in onResume, where both
     * panels also reload their stats from the fighters.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SoundManager.INSTANCE.stopMusic(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SoundManager.INSTANCE.startMusic(this, player, enemy);
        enemyGladiatorGui.setStats(enemy);
        playerGladiatorGui.setStats(player);
    }

    /**
     * Each key written here must match the key read back in onCreate. The manager's pending-turn
     * flag is stored under "enemys_turn", and the consumable decay values are kept so a restored
     * fight continues the same weakening.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ExtraPutter.put(outState, "enemy_saved", enemy);
        ExtraPutter.put(outState, "player_as_saved", player);
        ExtraPutter.put(outState, "enemys_turn", combatManager.isPendingTurn());
        ExtraPutter.put(outState, "fight_try_count", fightTryCount);
        ExtraPutter.put(outState, "helper_buff_fired", helperBuffFired);
        ExtraPutter.put(outState, "vision_count", visionCount);
        ExtraPutter.put(outState, "consumable_deprecation", Float.valueOf(consumableDeprecation));
        ExtraPutter.put(outState, "depr_value", Float.valueOf(deprValue));
        ExtraPutter.put(outState, "min_depr", Float.valueOf(minDepr));
        ExtraPutter.put(outState, "only_once_castables", (Serializable) combatManager.getActivatedPerks());
        ExtraPutter.put(outState, "highest_damages", highestDamages);
    }

    /**
     * Shows the long-tap skill help unless the preference was turned off (it defaults to true) or
     * the activity is already finishing.
     */
    public void showSkillInfoDialog() {
        PreferenceStore prefs = new PreferenceStore(this);
        boolean displayInfo = prefs.getBoolean("skill_info_should_show_in_dialog", true);
        if (displayInfo && !isFinishing()) {
            new SkillLongTapInfoDialog(this).show();
        }
    }

    /**
     * Tapping a slot clears any pending or visible hint first. On the player's turn it starts the
     * action, after offering helper buffs once when there are earlier tries. For example, 12 tries
     * give 12 / 5 = 2 buff slots, while 4 tries give 0 and the action starts at once.
     */
    @Override
    public void onSlotSelected(final int slot) {
        handler.removeCallbacks(hintRunnable);
        if (showcaseView != null) {
            showcaseView.hide();
        }
        if (playerTurn) {
            int buffSlotCount = fightTryCount / 5;
            if (buffSlotCount > 0 && !helperBuffFired) {
                helperBuffFired = true;
                BuffSelectDialog dialog = new BuffSelectDialog(this, buffSlotCount, player, new BuffSelectDialog.BuffSelectListener() {
                    @Override
                    public void onBuffsSelected(List<Skill> skills) {
                        player.addSelectedBuffs(skills);
                        // The action starts only after the buffs have been chosen and added, so
                        // they are in place for the first move.
                        combatManager.startActionTask(slot);
                    }
                });
                dialog.show();
            } else {
                combatManager.startActionTask(slot);
            }
        } else {
            // Outside the player's turn the message depends on the fight state: a human opponent
            // of the ready fighter means the player has won, another opponent means a loss, and no
            // opponent means the enemy is still acting.
            if (combatManager.findOpponentOfReadyFighter() != null) {
                if (combatManager.findOpponentOfReadyFighter().isHuman()) {
                    showMessage("Cannot move", "You have already won.");
                } else {
                    showMessage("Cannot move", "You have lost.");
                }
            } else {
                showMessage("Not your turn.", "Wait for your turn.");
            }
        }
    }

    /**
     * Cancels the level 1 hint if it has not shown yet and hides a hint on screen.
     */
    public void disableTutorialHints() {
        handler.removeCallbacks(hintRunnable);
        if (showcaseView != null) {
            showcaseView.hide();
        }
    }

    /**
     * Keeps the built hint in showcaseView so a later slot tap or disableTutorialHints can hide
     * it.
     */
    public void showHint(String title, String message, View targetView) {
        ShowcaseView.Builder showcaseBuilder = new ShowcaseView.Builder(this);
        showcaseBuilder.setTarget(new ViewTarget(targetView));
        showcaseBuilder.setContentTitle(title);
        showcaseBuilder.setContentText(message);
        showcaseBuilder.setStyle(R.style.CustomShowcaseTheme);
        showcaseView = showcaseBuilder.build();
        showcaseView.setTitleTextAlignment(Layout.Alignment.ALIGN_NORMAL);
    }

    /**
     * Ends the fight once and returns the result to the caller. Duels and quest fights both log
     * the fight, save the try, cancel the manager, mark the enemy defeated on a win (unless it is
     * already listed) and return the winner flag, enemy name, used item counts and try count.
     */
    private void endFight(final boolean playerWon) {
        if (fightEnded) {
            return;
        }
        Analytics.logCombat(enemy, player, playerWon, false, fightTryCount, turnCount);
        saveFightState();
        combatManager.cancel();
        if (isDuel) {
            Intent intent = new Intent();
            if (playerWon) {
                if (!getConfig().getDefeatedEnemies().contains(enemy.getName())) {
                    GladiatorDatabase.getInstance(this).insertDefeatedEnemy(getConfig(), enemy.getName());
                }
            }

            ExtraPutter.put(intent, "from_combat_player_won", Boolean.valueOf(playerWon));
            ExtraPutter.put(intent, "from_combat_enemy", enemy.getName());
            ExtraPutter.put(intent, "from_combat_player_consumables", player.getItemCounts());
            if (!player.isRetiredFlag()) {
                ExtraPutter.put(intent, "from_combat_player_name", "player");
            } else {
                ExtraPutter.put(intent, "from_combat_player_name", player.getName());
            }
            ExtraPutter.put(intent, "from_combat_leave", "1");
            ExtraPutter.put(intent, "from_combat_fight_try", Integer.valueOf(fightTryCount));

            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Only a quest fight marks a loss in the database as retryable and returns fighter2's
            // scripts under "from_combat_variables".
            if (!playerWon) {
                GladiatorDatabase.getInstance(this).setQuestRetryState(getConfig(), true);
            } else {
                if (!getConfig().getDefeatedEnemies().contains(enemy.getName())) {
                    GladiatorDatabase.getInstance(this).insertDefeatedEnemy(getConfig(), enemy.getName());
                }
            }
            Intent intentToFinish = new Intent();
            ExtraPutter.put(intentToFinish, "from_combat_player_won", Boolean.valueOf(playerWon));
            ExtraPutter.put(intentToFinish, "from_combat_enemy", enemy.getName());
            ExtraPutter.put(intentToFinish, "from_combat_player_consumables", player.getItemCounts());

            if (!player.isRetiredFlag()) {
                ExtraPutter.put(intentToFinish, "from_combat_player_name", "player");
            } else {
                ExtraPutter.put(intentToFinish, "from_combat_player_name", player.getName());
            }

            ExtraPutter.put(intentToFinish, "from_combat_variables", combatManager.getFighter2().getScripts());
            ExtraPutter.put(intentToFinish, "from_combat_leave", "1");
            ExtraPutter.put(intentToFinish, "from_combat_fight_try", Integer.valueOf(fightTryCount));

            setResult(RESULT_OK, intentToFinish);
            finish();
        }
        fightEnded = true;
    }

    @Override
    public void onConfirmLeave(boolean playerWon) {
        endFight(playerWon);
    }

    /**
     * Strength multiplier for the next consumable that has an upgrade. It starts at 1 and drops by
     * deprValue after each use down to minDepr, so successive uses get about 1.0, 0.73, 0.46, 0.19
     * and then 0.1 for every later use.
     */
    float consumableDeprecation = 1f;
    float deprValue = .27f;
    float minDepr = .1f;

    /**
     * Single place where playerTurn changes; both bars are enabled or disabled together with it.
     */
    @Override
    public void onTurnActiveChanged(boolean isTurnActive) {
        this.playerTurn = isTurnActive;
        movesGui.setUsable(playerTurn);
        consumablesGui.setUsable(playerTurn);
    }

    /**
     * Uses a consumable as the player's action. Outside the player's turn it shows the same state
     * message as onSlotSelected and does nothing else.
     */
    @Override
    public void onConsumableSelected(final Skill skill) {
        if (!playerTurn) {
            if (combatManager.findOpponentOfReadyFighter() != null) {
                if (combatManager.findOpponentOfReadyFighter().isHuman()) {
                    showMessage("Cannot move", "You have already won.");
                } else {
                    showMessage("Cannot move", "You have lost.");
                }
            } else {
                showMessage("Not your turn.", "Wait for your turn.");
            }

            return;
        }

        // The turn is locked before anything else, so a second tap cannot use another consumable
        // while this one resolves.
        onTurnActiveChanged(false);

        // decrement the amount of the consumable item
        for (QuantifiedItem entry : player.getConsumables()) {
            if (entry.getEffect().equals(skill)) {
                entry.setQuantity2(entry.getQuantity2() - 1);
                if (entry.getQuantity2() == 0) {
                    player.removeItem(entry);
                }
                player.incrementItemCount(entry.getName());
                break;
            }
        }

        // each further consumable use is weaker, down to minDepr
        Skill deepCopy = (Skill) DeepCopyUtil.deepCopy(skill);
        if (deepCopy.getUpgrade() != null) {
            deepCopy.getUpgrade().setMultiplier(consumableDeprecation);
            consumableDeprecation -= deprValue;
            if (consumableDeprecation < minDepr) {
                consumableDeprecation = minDepr;
            }
        }
        // The action resolves immediately. Its log is pushed through the same callback as normal
        // turns, then cleared so those entries are not shown a second time.
        combatManager.resolveAction(deepCopy, player, enemy);
        combatManager.callback.onLogUpdated(combatManager.getLogEntries(), player, enemy);
        combatManager.resetLog();
    }

    /**
     * Binds each fighter to its panel and makes the enemy portrait open vision through
     * onPortraitClick.
     */
    @Override
    public void onFightersReady(Gladiator player, Gladiator enemy) {
        enemyGladiatorGui.bind(this, enemy);
        playerGladiatorGui.bind(this, player);
        enemyGladiatorGui.setOnClickerForPortrait(this);
    }

    public void updatePool(Gladiator fighter, int newPoolValue) {
        if (fighter.isHuman()) {
            playerGladiatorGui.setPool(newPoolValue);
        } else {
            enemyGladiatorGui.setPool(newPoolValue);
        }
    }

    public void updateHp(Gladiator fighter, int newHpValue) {
        if (fighter.isHuman()) {
            playerGladiatorGui.setHp(newHpValue);
        } else {
            enemyGladiatorGui.setHp(newHpValue);
        }
    }

    /**
     * Only the human fighter's moves and consumables are shown on the bars; activations for the
     * enemy are ignored here.
     */
    @Override
    public void onPerksActivated(Gladiator fighter, Collection<Skill> skills) {
        if (fighter.isHuman()) {
            movesGui.populateMoves(fighter, skills);
            consumablesGui.populateConsumables(fighter);
        }
    }

    @Override
    public void onRoundComplete(Gladiator fighter1, Gladiator fighter2, boolean fightWithMultipleRounds) {

    }

    /**
     * Shows the end-of-fight panel with the winner's name, swaps the combat music for the victory
     * or defeat sound, and passes the largest recorded hit to the result display. With no recorded
     * hits the value passed is 0.
     */
    @Override
    public void onFightersChanged(Gladiator winner, Gladiator loser) {
        hasWonText.setText("Fight has ended. Winner: " + winner.getName());
        leaveCombatContainer.setVisibility(View.VISIBLE);
        scrollLogToBottom();
        SoundManager.INSTANCE.stopMusic(this);

        if (winner.isHuman()) {
            SoundManager.INSTANCE.playVictory(this, winner, loser);
        } else {
            SoundManager.INSTANCE.playDefeat(this, loser);
        }

        int max = 0;
        for (Integer i : highestDamages) {
            Log.i("DMG__", "iter on some damage: " + i);
            if (i > max) {
                max = i;
            }
        }
        Log.i("DMG__", "Max végül: " + max);

        GameConfig.INSTANCE.showFightResult(this, winner, loser, max);
    }

    /**
     * Shows the enemy panel as thinking while it is the enemy's turn.
     */
    @Override
    public void onRoundStarted(boolean isNowEnemyTurn) {
        enemyGladiatorGui.setThinking(isNowEnemyTurn);
    }

    /**
     * Opens a detail dialog that matches the tapped object's type: skill, effect or Runa. Objects
     * of any other type are ignored.
     */
    @Override
    public void onItemSelected(GameObject item, Gladiator creator) {
        if (item instanceof Skill) {
            SkillDialog dialog = new SkillDialog(this, creator, (Skill) item);
            dialog.show();
        } else if (item instanceof Effect) {
            OverturnerDialog detailDialog = new OverturnerDialog(this, ((Effect) item), creator);
            detailDialog.show();
        } else if (item instanceof Runa) {
            ItemDetailDialog itemDialog = new ItemDetailDialog(this, creator, (Runa) item);
            itemDialog.refreshSheet();
            itemDialog.show();
        }
    }

    @Override
    public void onItemSelected3(GameObject item) {

    }

    @Override
    public void showMessage(String title, String message) {
        DialogUtil.showDialog(this, title, message);
    }

    /**
     * Sends the effect list to the panel of the affected fighter, where it is used both for the
     * overturner list and the portrait status.
     */
    @Override
    public void onEffectsApplied(Gladiator targetFighter, List<Effect> effects) {
        if (targetFighter.isHuman()) {
            playerGladiatorGui.setOverturners(effects, targetFighter);
            playerGladiatorGui.updatePortraitStatus(effects, targetFighter);
        } else {
            enemyGladiatorGui.setOverturners(effects, targetFighter);
            enemyGladiatorGui.updatePortraitStatus(effects, targetFighter);
        }
    }

    /**
     * Shows change tracker i after popDelay * i ms, then updates HP, pool, shield and regen for
     * both fighters popDelay ms later. With popDelay 500 and three trackers, the entries appear at
     * 0, 500 and 1000 ms and the bars update at 500, 1000 and 1500 ms; only the last (i + 1 ==
     * listSize) runs the manager's next step.
     */
    private void scheduleLogEntry(final int listSize, final int i, final ChangeTracker changeTracker, final Gladiator fighter1, final Gladiator fighter2) {
        logValue("pop i: " + i + ", " + changeTracker.getClass().getName());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (changeTracker instanceof BattleReport) {
                    BattleReport battleReport = (BattleReport) changeTracker;
                    CombatLogEntryGUI combatLogEntryGUI = new CombatLogEntryGUI(CombatActivity.this, battleReport);
                    logsContainer.addView(combatLogEntryGUI);
                    scrollLogToBottom();

                    // Adds fighter2's last hit from this report to highestDamages for the
                    // end-of-fight maximum.
                    int lastHit = battleReport.getLastEvasionModifier(fighter2);
                    highestDamages.add(lastHit);
                    Log.i("DMG__", fighter2.getName() + " suffered " + lastHit + " damage.");

                } else if (changeTracker instanceof PlayerState) {
                    PlayerState playerState = (PlayerState) changeTracker;
                    onEffectsApplied(playerState.getPlayer(), playerState.getSkills());
                    // A PlayerState always refreshes the overturners, but it adds a log line only
                    // when it has effects, statuses or used items.
                    if (playerState.getEffects().size() > 0 || playerState.getStatuses().size() > 0 || playerState.getUsedItems().size() > 0) {
                        OverturnerLogEntryGUI overturnerLogEntryGUI = new OverturnerLogEntryGUI(CombatActivity.this, playerState);
                        logsContainer.addView(overturnerLogEntryGUI);
                        scrollLogToBottom();
                    }
                } else if (changeTracker instanceof ActionList) {
                    ActionList actionList = (ActionList) changeTracker;
                    Gladiator fighter = actionList.getOwner();
                    onPerksActivated(fighter, actionList.getActions());
                } else if (changeTracker instanceof TextFlag) {
                    // chat
                    TextFlag chatFlag = (TextFlag) changeTracker;
                    ChatGUI chatMessageGUI = new ChatGUI(CombatActivity.this, chatFlag);
                    logsContainer.addView(chatMessageGUI);
                    scrollLogToBottom();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The tracker's evasion modifier is used as the fighter's HP, its attack
                        // modifier as the pool and its defense modifier as the shield.
                        updateHp(fighter1, changeTracker.getEvasionModifier(fighter1));
                        updateHp(fighter2, changeTracker.getEvasionModifier(fighter2));

                        updatePool(fighter1, changeTracker.getAttackModifier(fighter1));
                        updatePool(fighter2, changeTracker.getAttackModifier(fighter2));

                        updateShield(fighter1, changeTracker.getDefenseModifier(fighter1));
                        updateShield(fighter2, changeTracker.getDefenseModifier(fighter2));

                        updatePoolRegen(fighter1);
                        updatePoolRegen(fighter2);

                        if (i + 1 == listSize) {
                            combatManager.runNextStep();
                            refreshCombatState();
                        }
                    }
                }, GameConfig.INSTANCE.getPopDelay());
            }
        }, (GameConfig.INSTANCE.getPopDelay() * i));
    }

    /**
     * The loop runs from the end, but each entry's delay depends only on its index, so entries
     * still appear in list order. An empty list moves straight to the next step, since no
     * scheduled entry would run runNextStep.
     */
    @Override
    public void onLogUpdated(List<ChangeTracker> changeTrackerList, final Gladiator fighter1, final Gladiator fighter2) {
        if (changeTrackerList.size() > 0) {
            for (int i = changeTrackerList.size() - 1; i >= 0; i--) {
                scheduleLogEntry(changeTrackerList.size(), i, changeTrackerList.get(i), fighter1, fighter2);
            }
        } else {
            combatManager.runNextStep();
            refreshCombatState();
        }
    }

    private void logValue(Object value) {
    }

    @Override
    public void onActionChosen(GameObject item) {

    }
}
