/*
 * Shows the duels available at the current local time as positioned, clickable views over a map
 * background, and runs a chosen duel through combat to its result. A tap on a duel view opens
 * DuelInstanceDialog, whose onDuelStarted callback stores the duel and launches CombatActivity
 * with request code 105. onActivityResult handles that result. An abort or a loss shows a summary
 * TipDialog. A win saves state on a background task, then hands out rewards through giveRewards
 * and a DialogQueue. The duel, playerWon and inventoryFull fields carry state between these
 * callbacks, and duel survives fragment recreation through the saved instance bundle.
 */
package hu.sollaro.duelsrpg.fragment2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

import hu.sollaro.duelsrpg.app.DuelsRPGApplication;
import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.duel.DuelInstanceDialog;
import hu.sollaro.duelsrpg.dialog.loading.LoadingDialog;
import hu.sollaro.duelsrpg.dialogs3.DialogQueue;
import hu.sollaro.duelsrpg.dialogs3.IntPair;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.dialogs.QuestRewardDialog;
import hu.sollaro.duelsrpg.dialog.skill.SkillDialog;
import hu.sollaro.duelsrpg.gui.dialog.tip.TipDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.duels.DuelView;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.util.AdDisplayManager;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.ExtraPutter;
import hu.sollaro.duelsrpg.util.FindingsView;
import hu.sollaro.duelsrpg.util.ItemMerger;
import hu.sollaro.duelsrpg.util.PercentLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Listens to the duel dialog for the start of a duel, to the reward list for selections, and to
 * tip dialogs for dismissal, which is ignored here.
 */
public class MapFragment extends BaseFragment
        implements DuelInstanceDialog.DuelInstanceListener, QuestRewardDialog.QuestRewardListener,
        DialogInterface.OnDismissListener {

    ImageView backgroundView;
    ViewGroup giversContainer;
    /**
     * Summary dialog shown after an abort or a loss. It is kept so that onDuelStarted can close it
     * if it is still open when the next duel begins.
     */
    TipDialog abortDialog;

    /**
     * Releases the ad manager before leaving for combat. pickPair must return at least two
     * gladiators: index 0 is the side the player controls and index 1 is the opponent.
     */
    private void startCombat(Duel duel) {
        adManager.release();
        List<Gladiator> combatGladiators = duel.pickPair();
        Gladiator you = combatGladiators.get(0);
        Gladiator enemy = combatGladiators.get(1);
        Intent intent = new Intent(getActivity(), CombatActivity.class);
        ExtraPutter.put(intent, "is_duel", true);
        ExtraPutter.put(intent, "enemy", enemy);
        // When the controlled gladiator's name differs from the player's name, CombatActivity
        // receives that gladiator under npc_as_player.
        if (!you.getName().equals(getGameState().getName())) {
            ExtraPutter.put(intent, "npc_as_player", you);
        }
        ExtraPutter.put(intent, "combat_consumables", (Serializable) you.getConsumables());
        // Request code 105 is the only code matched in onActivityResult.
        startActivityForResult(intent, 105);
    }

    /**
     * Duel being fought. It is set in onDuelStarted, read when the combat result arrives, and
     * cleared after the result is handled.
     */
    Duel duel;
    /**
     * Also read by the ad listener's onAdClosed, so it must still hold the last result when an ad
     * closes after combat.
     */
    boolean playerWon;
    /**
     * True when at least one reward item failed to fit during the last giveRewards; checked once
     * the reward dialog queue finishes.
     */
    boolean inventoryFull;

    @Override
    public void onNormalClick(View view) {
        // Only DuelView clicks open a duel; any other view is ignored.
        if (view instanceof DuelView) {
            Duel duel = ((DuelView) view).getDuel();
            List<String> achievementRequirements = duel.getHistory();
            // The same history check decides the pulsing animation in loadDuels, and its result is
            // passed to the dialog.
            boolean requirementsSatisfied = Achievement.hasUncompleted(getActivity(),
                    getGameState(), achievementRequirements);

            // Stops the pulse on every duel view while the dialog is up; the next loadDuels
            // rebuilds the views and their animations.
            for (int i = 0; i < giversContainer.getChildCount(); i++) {
                giversContainer.getChildAt(i).clearAnimation();
            }
            SoundManager.DuelNotifier.notifyDuelStart(getActivity());
            DuelInstanceDialog dlg = new DuelInstanceDialog(getActivity(),
                    duel, requirementsSatisfied, getGameState());
            dlg.setListener(this);
            dlg.show();
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSlowClick(View view) {

    }

    /**
     * Rebuilds the whole map each time it runs: it clears old views and animations, asks
     * GameConfig for the duels valid at the current hour and minute, and places one DuelView per
     * duel. It runs 200 ms after onCreateView and after every combat result.
     */
    public void loadDuels() {
        // Skipped when the fragment is detached, because every step below needs the activity.
        if (getActivity() != null) {
            for (int i = 0; i < giversContainer.getChildCount(); i++) {
                giversContainer.getChildAt(i).clearAnimation();
            }
            giversContainer.removeAllViews();
            int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            int minutes = Calendar.getInstance().get(Calendar.MINUTE);
            List<Duel> duels = GameConfig.DEFAULT_CONFIG.getDuelsForTime(getGameState(), hours, minutes);
            // A null list leaves the container empty.
            if (duels != null) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Built from the container's measured pixel size, which exists only after
                    // layout; this is why the first load is posted with a delay.
                    PercentLayout percentLayout = new PercentLayout(getActivity(),
                            giversContainer.getWidth(), giversContainer.getHeight());
                    for (Duel giver : duels) {
                        Log.i("DUEL_DRAW", "got: " + giver.getName());
                        LinearLayout view = new DuelView(getActivity(), giver);
                        view.setOnClickListener(this);

                        view.setContentDescription(
                                "This is an Encounter, tap here to show combat description!");
                        List<String> achievementRequirements = giver.getHistory();
                        boolean requirementsSatisfied = Achievement.hasUncompleted(getActivity(),
                                getGameState(), achievementRequirements);
                        // Only duels whose history check returns true pulse, marking them for the
                        // player.
                        if (requirementsSatisfied) {
                            Animation scalePulsing = AnimationUtils.loadAnimation(
                                    getActivity(), R.anim.scale_pulsing);
                            view.setAnimation(scalePulsing);
                        }

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // PercentLayout converts the duel's getGame value into left and top pixel
                        // margins, placing each view inside the container.
                        params.setMargins(percentLayout.widthOf(giver.getGame()),
                                percentLayout.heightOf(giver.getGame()), 0, 0);
                        view.setLayoutParams(params);
                        giversContainer.addView(view);
                    }
                }
            }
        }
    }

    AdDisplayManager adManager;
    AdListener adListener;
    /**
     * Progress dialog shown while the background save runs; dismissed in onPostExecute.
     */
    LoadingDialog savingDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and duel then stays set.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 105:
                    // Reset so that a stale win cannot leak into this result or into a later
                    // onAdClosed.
                    playerWon = false;
                    // The ad manager is told about every completed combat, including an abort.
                    adManager.onEventCompleted(getGameState());
                    final String from_combat_enemy = data.getExtras().getString("from_combat_enemy");
                    final String from_combat_player_name = data.getStringExtra("from_combat_player_name");
                    final HashMap from_combat_player_consumables = (HashMap) data.getSerializableExtra("from_combat_player_consumables");
                    // Abort path: shows the summary and rebuilds the map, with no database write
                    // and no rewards.
                    if (data.hasExtra("from_combat_abort")) {
                        String desc = GameConfig.DEFAULT_CONFIG.buildCombatSummary(from_combat_player_name, from_combat_enemy);

                        abortDialog = new TipDialog(getActivity(), desc, this);
                        abortDialog.show();
                        duel = null;
                        loadDuels();
                    } else {
                        // onPreExecute shows the saving dialog on the UI thread. doInBackground
                        // records the result and writes the game state to the database.
                        // onPostExecute then handles the win or loss back on the UI thread.
                        new AsyncTask() {
                            @Override
                            protected Object doInBackground(Object[] params) {
                                playerWon = data.getExtras().getBoolean(
                                        "from_combat_player_won");
                                // Only a won, non-repeatable duel is recorded, through addWeakness
                                // with the duel's name.
                                if (playerWon && !duel.isRepeatable()) {
                                    getGameState().addWeakness(duel.getName());
                                }

                                GladiatorDatabase.getInstance(getActivity())
                                        .updatePlayingGladiator(getGameState());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Object o) {
                                super.onPostExecute(o);
                                if (savingDialog != null) {
                                    savingDialog.dismiss();
                                }

                                if (playerWon) {
                                    DuelsRPGApplication app =
                                            (DuelsRPGApplication) getActivity().getApplication();
                                    // With ads disabled the finish sound plays here. With ads
                                    // enabled, the adListener's onAdClosed plays it instead.
                                    boolean adsEnabled = app.areAdsEnabled();
                                    if (!adsEnabled)
                                        SoundManager.DuelNotifier.notifyDuelFinished(getActivity(), duel);
                                    // Win order: rewards first, then the consumables left after
                                    // combat replace the player's, then enemy-based combat
                                    // rewards, a save, and finally the effects run.
                                    List<Item> rewards = duel.getRewards();
                                    giveRewards(duel, rewards);
                                    getGameState().setConsumables(from_combat_player_consumables);
                                    GameConfig.DEFAULT_CONFIG.applyCombatRewards(
                                            getActivity(), getGameState(), from_combat_enemy
                                    );
                                    GameConfig.DEFAULT_CONFIG.saveGladiatorState(
                                            getActivity(), getGameState()
                                    );
                                    EffectApplier.runEffects(getMainActivity(), getGameState(), null);
                                } else {
                                    String desc = GameConfig.DEFAULT_CONFIG.buildCombatSummary(from_combat_player_name, from_combat_enemy);
                                    abortDialog = new TipDialog(getActivity(), desc, MapFragment.this);
                                    abortDialog.show();
                                }
                                // Both branches refresh the status bar, clear the finished duel
                                // and rebuild the map.
                                getMainActivity().refreshStatusBar();
                                duel = null;
                                loadDuels();
                            }

                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                savingDialog = new LoadingDialog(getActivity());
                                savingDialog.setMessage("Saving...");
                                savingDialog.show();
                            }
                        }.execute();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_duels_map, container, false);
        if (savedInstanceState != null) {
            // Restores the duel in progress so that a combat result arriving after recreation can
            // still use it.
            duel = (Duel) savedInstanceState.getSerializable("playing_duel");
        }

        adManager = new AdDisplayManager(getActivity(), GameConfig.DEFAULT_CONFIG.getAdConfig());
        // Plays the finish sound when an ad closes, but only if the last combat was a win.
        adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                if (playerWon) {
                    SoundManager.DuelNotifier.notifyDuelFinished(getActivity(), duel);
                }
            }
        };
        adManager.setAdListener(adListener);

        backgroundView = (ImageView) view.findViewById(R.id.map_iv_background);
        backgroundView.setImageResource(GameConfig.DEFAULT_CONFIG.getBackgroundResId());
        giversContainer = (ViewGroup) view.findViewById(R.id.map_givers_container);

        // Delayed by 200 ms so the container has a measured size when loadDuels builds its
        // PercentLayout.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDuels();
            }
        }, 200);

        return view;
    }

    @Override
    public void onDuelReady(Duel duel) {

    }

    @Override
    public void onDuelStarted(Duel duel) {
        if (abortDialog != null && abortDialog.isShowing()) {
            abortDialog.dismiss();
        }
        this.duel = duel;
        startCombat(this.duel);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored so onCreateView can restore the duel if the fragment is recreated while combat is
        // running.
        outState.putSerializable("playing_duel", duel);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRewardSelected(GameObject reward) {
        // Skill is tested first because giveRewards treats a Skill as an Item. With the opposite
        // order, a skill would open ItemDetailDialog.
        if (reward instanceof Skill) {
            new SkillDialog(getActivity(), getGameState(), (Skill) reward).show();
        } else if (reward instanceof Item) {
            new ItemDetailDialog(getActivity(), getGameState(), (Item) reward).show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /**
     * Adds the rewarded gold, items and skills to the player and shows
     * them in a queue of dialogs.
     *
     * @param duel    the combat which contains the rewards
     * @param rewards the rewarded items
     */
    private void giveRewards(Duel duel, final List<Item> rewards) {
        // Reset per call, so one failed fit marks only the current batch.
        inventoryFull = false;
        List<Item> items = new ArrayList<>();
        List<Item> skills = new ArrayList<>();
        // Rewards are split into skills and other items, because each kind is granted and listed
        // in its own way.
        for (Item item : rewards) {
            if (item instanceof Skill) {
                Skill skill = (Skill) item;
                // A skill is listed for display only when hasSkill returns true. The skill state
                // is refreshed for every skill reward either way.
                if (getGameState().hasSkill(skill)) {
                    skills.add(skill);
                }
                GameConfig.DEFAULT_CONFIG.refreshSkillState(getActivity(), getGameState());
            } else {
                items.add(item);
                // addEffect reports whether the item fit. Any single false sets inventoryFull for
                // the whole batch.
                boolean fit = getGameState().addEffect(item);
                inventoryFull = inventoryFull || !fit;
            }
        }

        DialogQueue queue = new DialogQueue(getActivity(), getGameState());
        // A nonzero rating adds that much gold and queues its page first. For example, a rating of
        // 50 gives 50 gold and a page titled with the upper-cased reward label plus " REWARD".
        if (duel.getRating() != 0) {
            queue.enqueue(new IntPair(duel.getRating(), 0),
                    GameConfig.DEFAULT_CONFIG.getRewardLabel().toUpperCase() +
                            " REWARD");
            getGameState().addGold(duel.getRating());
            GameConfig.DEFAULT_CONFIG.refreshGold(getActivity(), getGameState());
        }
        List<GameObject> objects = new ArrayList<>();
        // Skills come before items, and stackable entries of each kind are merged before display.
        objects.addAll(ItemMerger.mergeStackable(skills));
        objects.addAll(ItemMerger.mergeStackable(items));
        // The findings page is added only when something is left to show.
        if (objects.size() > 0) {
            queue.enqueue(new FindingsView(objects, this),
                    getActivity().getString(R.string.findings_and_rewards));
        }
        queue.start();
        queue.setFinishedListener(new DialogQueue.FinishedListener() {
            @Override
            public void onFinished() {
                // The inventory notice appears only after every queued reward page is done.
                if (inventoryFull) {
                    DialogUtil.showDialog(getActivity(),
                            getString(R.string.inventory_full),
                            getString(R.string.some_of_your_items_added_to_your_mailbox));
                }
            }
        });
    }

    @Override
    public void onItemSelected(Item item) {
        // Opens the detail view for an item picked from the findings list.
        new ItemDetailDialog(getActivity(), getGameState(), item).show();
    }
}
