/*
 * Shows the quest givers as tappable views and runs the cycle from picking a quest to collecting
 * its rewards. Tapping a giver opens a QuestInstanceDialog, and accepting it launches
 * QuestActivity with request code 99. onActivityResult then branches on the returned extras:
 * abort, defeat, leaving early, or completion. A completed quest runs QuestCompletionTask, which
 * applies and saves rewards on a worker thread and then queues reward dialogs on the UI thread.
 * The flags showAdOnClose, levelChanged and inventoryFull carry state between these steps, and
 * subclasses supply the layout and the list of givers.
 */
package hu.sollaro.duelsrpg.tavern;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.activity.QuestActivity;
import hu.sollaro.duelsrpg.activity.QuestDebugFinisherActivity;
import hu.sollaro.duelsrpg.app.DuelsRPGApplication;
import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.combat.CombatUiCallback;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.GameDefaults;
import hu.sollaro.duelsrpg.core.DuelNotifier;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.dialogs.QuestRewardDialog;
import hu.sollaro.duelsrpg.dialog.levelup.LevelUpDialog;
import hu.sollaro.duelsrpg.dialog.loading.LoadingDialog;
import hu.sollaro.duelsrpg.dialogs3.DialogQueue;
import hu.sollaro.duelsrpg.dialogs3.IntPair;
import hu.sollaro.duelsrpg.dialogs2.QuestInstanceDialog;
import hu.sollaro.duelsrpg.dialog.skill.SkillDialog;
import hu.sollaro.duelsrpg.gui.dialog.tip.TipDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.quest.QuestGiverView;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.container.Container;
import hu.sollaro.duelsrpg.net.api.ApiRequest;
import hu.sollaro.duelsrpg.util.AdDisplayManager;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.FindingsView;
import hu.sollaro.duelsrpg.util.ItemMerger;
import hu.sollaro.duelsrpg.util.PercentLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractQuestGiverFragment
    extends BaseFragment
    implements View.OnClickListener,
    CombatUiCallback,
    QuestRewardDialog.QuestRewardListener,
    QuestInstanceDialog.QuestInstanceListener,
    DialogInterface.OnDismissListener
{

    View fragmentView;
    ImageView backgroundView;
    ViewGroup questGiversContainer;

    List<QuestGiver>             questGivers;

    TipDialog                    dialog;
    AdDisplayManager       interstitialAd;
    AdListener                   adListener;

    /**
     * Set true just before a completion task starts and cleared by the ad listener's onAdClosed.
     * The other two flags are written in doInBackground and read later in the dialog queue's
     * finished listener.
     */
    boolean                      showAdOnClose;
    boolean                      levelChanged;
    boolean                      inventoryFull;

    /**
     * Taken from the result intent on each OK result and read only in the abort branch to decide
     * whether to show a combat tip.
     */
    boolean                      combatAborted = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater   inflater,
                             ViewGroup        container,
                             Bundle           savedInstanceState)
    {
        // The layout resource comes from the subclass through getLayoutId, so each subclass's
        // layout must contain tavern_iv_background and quest_givers_container.
        this.fragmentView = inflater.inflate(this.getLayoutId(), container, false);

        this.backgroundView = (ImageView) this.fragmentView.findViewById(R.id.tavern_iv_background);
        this.backgroundView.setImageResource(GameConfig.DEFAULT_CONFIG.getBackgroundResId());

        // The ad manager is built per view with the configured minimum level, and acceptQuest
        // releases it before a quest starts.
        this.interstitialAd = new AdDisplayManager(getActivity(), GameConfig.DEFAULT_CONFIG.getAdMinLevel());
        this.adListener = new AdListener()
        {

            @Override
            public void onAdClosed()
            {
                // Music is resumed here only after a quest completion; clearing the flag stops
                // later ad closes from resuming it again. When ads are disabled, onPostExecute
                // resumes the music instead.
                if (AbstractQuestGiverFragment.this.showAdOnClose)
                {
                    DuelNotifier.resumeMusic(AbstractQuestGiverFragment.this.getActivity());
                    AbstractQuestGiverFragment.this.showAdOnClose = false;
                }

            }
        };
        this.interstitialAd.setAdListener(this.adListener);

        return this.fragmentView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Calls cancel(true) and then detach() on each pending ApiRequest in entries when the
        // fragment is destroyed.
        for (ApiRequest task :this.entries)
        {
            task.cancel(true);
            task.detach();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume()
    {
        super.onResume();
        // The rebuild is posted 200 ms later rather than run inline, because refreshQuestGivers
        // sizes PercentLayout from the container's width and height, which read 0 until the view
        // has been laid out. refreshQuestGivers checks getActivity() itself, so a run after
        // detaching does nothing.
        new Handler().postDelayed(new Runnable()
        {

            @Override
            public void run()
            {
                AbstractQuestGiverFragment.this.refreshQuestGivers(AbstractQuestGiverFragment.this.getGameState());
            }
        }, 200L);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDismiss(DialogInterface dialog)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View  view,
                              Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        this.questGiversContainer = (ViewGroup)view.findViewById(R.id.quest_givers_container);

        // Runs once per view creation with the current game state, before any quest giver is
        // shown.
        GameConfig.DEFAULT_CONFIG.initForActivity(getActivity(), this.getGameState());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemSelected3(Item item)
    {
        // Item selections open the full detail dialog, while the GameObject overload below only
        // shows the name and toString() text.
        new ItemDetailDialog(getActivity(), this.getGameState(), item).show();
    }

    @Override
    public void onItemSelected3(GameObject item)
    {
        DialogUtil.showDialog(this.getActivity(), item.getName(), item.toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSlowClick(View view)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFastClick(View view)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNormalClick(View view)
    {
        // Views other than QuestGiverView are ignored, so other clickable children can share this
        // listener.
        if (view instanceof QuestGiverView)
        {
            QuestGiverView qgView = (QuestGiverView)view;
            QuestGiver questGiver = qgView.getQuestGiver();
            List<String> questNames = questGiver.getRumours();
            // True when any achievement named in the giver's rumours is still uncompleted; the
            // dialog receives this flag. refreshQuestGivers uses the same test to make the giver
            // pulse.
            boolean uncompletedAchievementsExist = Achievement.hasUncompleted(this.getActivity(),
                                                                              this.getGameState(),
                                                                              questNames);

            // Stops the pulsing animation on every giver while the quest dialog is open;
            // refreshQuestGivers attaches it again when the views are rebuilt.
            for (int i = 0; i < this.questGiversContainer.getChildCount(); i++)
            {
                this.questGiversContainer.getChildAt(i).clearAnimation();
            }

            // Music stays paused through the quest and resumes in onPostExecute or onAdClosed
            // after a completion.
            DuelNotifier.pauseMusic(this.getActivity());

            // The quest is picked from the current game state and records at tap time, so it can
            // differ from the one picked when the views were built.
            Quest quest = questGiver.pickEligibleQuest(this.getGameState(), this.getRecords());
            QuestInstanceDialog qDialog = new QuestInstanceDialog(getActivity(),
                                                                  quest,
                                                                  uncompletedAchievementsExist,
                                                                  this.getGameState());
            qDialog.setListener(this);
            qDialog.show();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onQuestRetried(Quest quest)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onQuestStarted(Quest quest)
    {
        // Closes any open tip dialog from an earlier abort or defeat before the quest activity
        // starts.
        if (this.dialog != null && this.dialog.isShowing())
        {
            this.dialog.dismiss();
        }

        acceptQuest(quest);
    }

    /**
     * Rebuilds the quest giver views for the given gladiator.
     */
    private void refreshQuestGivers(Gladiator gladiator)
    {
        if (this.getActivity() != null)
        {
            // The quest currently saved as playing, used below to mark its giver with a retry
            // badge.
            Quest activeQuest = GladiatorDatabase.getInstance(this.getActivity()).loadPlayingQuest(this.getGameState());

            for (int i = 0; i < questGiversContainer.getChildCount(); i++)
            {
                questGiversContainer.getChildAt(i).clearAnimation();
            }
            // first of all remove every NPC from container
            questGiversContainer.removeAllViews();

            // Subclasses may return null (for example when detached); in that case the container
            // is left empty.
            this.questGivers = this.getQuestGivers(gladiator);

            // Activity is checked again because the subclass call may have run while the activity
            // was finishing.
            if (questGivers != null && this.getActivity() != null && !this.getActivity().isFinishing())
            {
                // create layout for later use: positioning views
                PercentLayout layout = new PercentLayout
                                       (
                                               this.getActivity(),
                                               this.questGiversContainer.getWidth(),
                                               this.questGiversContainer.getHeight()
                                       );

                // ... to add views one by one
                for (QuestGiver npc : this.questGivers)
                {
                    // create NPC view and add it to views
                    QuestGiverView qav = new QuestGiverView(getActivity(), npc);
                    qav.setOnClickListener(this);
                    qav.setContentDescription("Quest giver name: " +
                                              npc.getName() +
                                              ", tap to show quest!");

                    List<String> uncompletedAchievements = npc.getRumours();
                    if (Achievement.hasUncompleted(this.getActivity(),
                                                   this.getGameState(),
                                                   uncompletedAchievements))
                    {
                        // The pulse marks givers whose rumours still contain an uncompleted
                        // achievement.
                        Animation animation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.scale_pulsing);
                        qav.setAnimation(animation);
                    }

                    // position the view inside the container
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                                                      (
                                                              FrameLayout.LayoutParams.WRAP_CONTENT,
                                                              FrameLayout.LayoutParams.WRAP_CONTENT
                                                      );
                    // Left and top margins are computed by PercentLayout from npc.getDialogue()
                    // relative to the container size measured above.
                    params.setMargins
                            (
                                    layout.widthOf(npc.getDialogue()),
                                    layout.heightOf(npc.getDialogue()),
                                    0, 0
                            );
                    qav.setLayoutParams(params);

                    Quest quest = npc.pickEligibleQuest(this.getGameState(), this.getRecords());
                    // The badge appears only when the picked quest has the same name as the saved
                    // playing quest and that quest allows retries.
                    if (null != activeQuest && activeQuest.getName().equals(quest.getName()))
                    {
                        if (activeQuest.isRetryEnabled())
                        {
                            qav.showRetryNotif();
                        }
                    }
                    this.questGiversContainer.addView(qav);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRewardSelected(GameObject reward)
    {
        // Skill is checked first so that a reward which is a Skill opens SkillDialog rather than
        // the Item branch; other reward types are ignored.
        if (reward instanceof Skill)
        {
            Skill skill = (Skill)reward;
            SkillDialog dialog = new SkillDialog(getActivity(),
                                                 this.getGameState(),
                                                 skill);
            dialog.show();
        }
        else if (reward instanceof Item)
        {
            Item item = (Item)reward;
            ItemDetailDialog dialog = new ItemDetailDialog(getActivity(),
                                                           this.getGameState(),
                                                           item);
            dialog.show();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemSelected(GameObject item,
                                   Gladiator  gladiator)
    {
    }

    /**
     * Finishes a completed quest in three steps. onPreExecute shows a saving dialog,
     * doInBackground changes and persists the game state, and onPostExecute shows the results
     * through a DialogQueue and refreshes the givers. The quest is chosen in the constructor from
     * the result intent.
     */
    private class QuestCompletionTask
    extends AsyncTask
    {

        List<Item>      rewardItems = new ArrayList<Item>();
        List<Item>      foundItems = new ArrayList<Item>();
        List<Container> mailMessages = new ArrayList<Container>();
        List<Skill>     questRewards = new ArrayList<Skill>();
        List<Skill>     foundQuestItems = new ArrayList<Skill>();

        /**
         * Both are captured when the task is constructed, which happens in onActivityResult while
         * the fragment is attached.
         */
        LoadingDialog   savingDialog = new LoadingDialog(AbstractQuestGiverFragment.this.getActivity());
        Activity        hostActivity = AbstractQuestGiverFragment.this.getActivity();
        Intent          intent;

        Quest           quest;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            this.savingDialog.setMessage("Saving...");

            this.savingDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] arg0)
        {
            // Restores the consumables the player had at the end of combat onto the game state
            // before rewards are added.
            HashMap consumables = (HashMap)this.intent.getSerializableExtra("from_combat_player_consumables");
            AbstractQuestGiverFragment.this.getGameState().setConsumables(consumables);

            // Reset before the reward loops. Any failed inventory add below sets it.
            AbstractQuestGiverFragment.this.inventoryFull = false;

            // Hidden quests are not recorded as completed but still pay gold and XP below.
            if (!this.quest.isHidden())
            {
                AbstractQuestGiverFragment.this.getGameState().addCompletedQuest(this.quest.getName());
            }
            // The gold reward is the quest's max score, and the same value is shown in the reward
            // dialog.
            AbstractQuestGiverFragment.this.getGameState().addGold(this.quest.getMaxScore());

            GameConfig.DEFAULT_CONFIG.applyPlayerEffects(this.hostActivity, AbstractQuestGiverFragment.this.getGameState());

            int oldLevel = AbstractQuestGiverFragment.this.getGameState().getLevel();
            AbstractQuestGiverFragment.this.getGameState().addXp(this.quest.getXpReward());
            int newLevel = AbstractQuestGiverFragment.this.getGameState().getLevel();

            // Comparing levels before and after addXp detects a level-up; for example, level 4
            // before and 5 after sets levelChanged.
            levelChanged = (oldLevel != newLevel);

            // A Skill reward is listed in foundQuestItems only when learnSkill returns true, and
            // skill state is persisted after each skill. Other items are always listed in
            // foundItems, and a failed inventory add only sets inventoryFull, which stays true
            // once set.
            for (Item reward : this.quest.getRewards())
            {
                if (reward instanceof Skill)
                {
                    Skill skill = (Skill)reward;

                    if (AbstractQuestGiverFragment.this.getGameState().learnSkill(skill))
                    {
                        this.foundQuestItems.add(skill);
                    }

                    GameConfig.DEFAULT_CONFIG.persistSkillState(this.hostActivity, AbstractQuestGiverFragment.this.getGameState());
                }
                else
                {
                    this.foundItems.add(reward);
                    AbstractQuestGiverFragment.this.inventoryFull |= !AbstractQuestGiverFragment.this.getGameState().addInventoryItem(reward);
                }
            }

            // Found-item links whose item is null are skipped. Unlike the loop above, a found
            // Skill is listed in questRewards whatever learnSkill returns, and each found Item is
            // listed even if adding it to the inventory failed.
            for (FindableLink reward : this.quest.getFoundItems())
            {
                Item item = reward.getItem();

                if (null != item)
                {
                    if (item instanceof Skill)
                    {
                        Skill questReward = (Skill)item;
                        this.questRewards.add(questReward);

                        AbstractQuestGiverFragment.this.getGameState().learnSkill(questReward);

                        GameConfig.DEFAULT_CONFIG.persistSkillState(this.hostActivity, AbstractQuestGiverFragment.this.getGameState());
                    }
                    else if (item instanceof Item)
                    {
                        AbstractQuestGiverFragment.this.inventoryFull |= !AbstractQuestGiverFragment.this.getGameState().addInventoryItem(item);
                        rewardItems.add(item);
                    }
                }
            }

            // Level-up containers and reward containers for newLevel are both added to the game
            // state. Only the reward containers, held in the reassigned variable, are copied to
            // mailMessages and shown as mail.
            if (AbstractQuestGiverFragment.this.levelChanged)
            {
                List<Container> containers = GameConfig.DEFAULT_CONFIG.getLevelUpContainers(newLevel);

                for (Container container : containers)
                {
                    AbstractQuestGiverFragment.this.getGameState().addContainer(container);
                }

                containers = GameConfig.DEFAULT_CONFIG.getRewardContainers(newLevel);
                for (Container container : containers)
                {
                    AbstractQuestGiverFragment.this.getGameState().addContainer(container);
                }
                this.mailMessages.addAll(containers);

                Analytics.logLevelUp(AbstractQuestGiverFragment.this.getGameState(), ((DuelsRPGApplication)this.hostActivity.getApplication()).getAnalytics());
                // Encounters are reloaded for the new level, which changes what getQuestGivers
                // returns on the next refresh.
                Encounters.loadEncounters(AbstractQuestGiverFragment.this.getGameState().getLevel());
            }

            // Each world variable the quest uncovered is stored as a tag on the game state.
            for (String worldVar : this.quest.getFoundWorldVars())
            {
                AbstractQuestGiverFragment.this.getGameState().addTag(worldVar);
            }

            // The gladiator row is updated before the config-level quest rewards are applied and
            // the whole game state is persisted.
            GladiatorDatabase.getInstance(this.hostActivity)
            .updatePlayingGladiator(AbstractQuestGiverFragment.this.getGameState());

            GameConfig.DEFAULT_CONFIG.applyQuestRewards(this.hostActivity, AbstractQuestGiverFragment.this.getGameState(), this.quest);
            GameConfig.DEFAULT_CONFIG.persistGameState(this.hostActivity, AbstractQuestGiverFragment.this.getGameState());

            return null;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);

            // Closing the saving dialog first means a detached fragment still never leaves it on
            // screen.
            if (null != this.savingDialog)
            {
                this.savingDialog.dismiss();
            }

            MainActivity activity = (MainActivity)AbstractQuestGiverFragment.this.getActivity();
            // If the fragment has detached, no dialogs are shown, although the rewards were
            // already saved in doInBackground.
            if (activity == null)
            {
                return;
            }

            EffectApplier.runEffects(AbstractQuestGiverFragment.this.getMainActivity(),
                                     AbstractQuestGiverFragment.this.getGameState(),
                                     null);

            DialogQueue queue = new DialogQueue(AbstractQuestGiverFragment.this.getActivity(), AbstractQuestGiverFragment.this.getGameState());
            IntPair parameters = null;

            // The gold/XP dialog is queued only if either value is nonzero; with max score 0 and
            // XP 0 it is skipped.
            if (0 != this.quest.getMaxScore() || 0 != this.quest.getXpReward())
            {
                parameters = new IntPair(this.quest.getMaxScore(),
                                         this.quest.getXpReward());

                queue.enqueue(parameters, GameConfig.DEFAULT_CONFIG.getRewardTitle().toUpperCase() +
                                          " AND XP REWARD");
            }

            // With ads enabled, music waits for onAdClosed, which resumes it because showAdOnClose
            // was set before this task ran.
            if (!((DuelsRPGApplication)AbstractQuestGiverFragment.this.getActivity().getApplication()).areAdsEnabled())
            {
                DuelNotifier.resumeMusic(AbstractQuestGiverFragment.this.getActivity());
            }

            // Shown in this order: found skills, newly learned reward skills, then found items and
            // reward items, each list merged into stacks by ItemMerger.
            List<GameObject> findings = new ArrayList<GameObject>();
            findings.addAll(this.questRewards);
            findings.addAll(this.foundQuestItems);
            findings.addAll(ItemMerger.mergeStackable(this.rewardItems));
            findings.addAll(ItemMerger.mergeStackable(this.foundItems));

            if (findings.size() > 0)
            {
                FindingsView foundItemsView = new FindingsView(findings, AbstractQuestGiverFragment.this);

                queue.enqueue(foundItemsView, AbstractQuestGiverFragment.this.getActivity().getString(R.string.findings_and_rewards));
            }

            // Each reward container from a level-up gets its own dialog in the queue.
            if (this.mailMessages.size() > 0)
            {
                for (Container container : this.mailMessages)
                {
                    queue.enqueue(container, "NEW MAIL");
                }
            }

            queue.start();
            queue.setFinishedListener(new DialogQueue.FinishedListener()
            {

                @Override
                public void onFinished()
                {
                    // The inventory-full notice and the level-up dialog appear only after every
                    // queued dialog has been closed.
                    if (AbstractQuestGiverFragment.this.inventoryFull)
                    {
                        DialogUtil.showDialog(AbstractQuestGiverFragment.this.getActivity(),
                                              AbstractQuestGiverFragment.this.getString(R.string.inventory_full),
                                              AbstractQuestGiverFragment.this.getString(R.string.some_of_your_items_added_to_your_mailbox));
                    }

                    if (AbstractQuestGiverFragment.this.levelChanged)
                    {
                        // Level-up rewards are applied here on the UI thread, after the queue
                        // finishes, not in doInBackground.
                        GameConfig.DEFAULT_CONFIG.applyLevelUpRewards(AbstractQuestGiverFragment.this.getActivity(), AbstractQuestGiverFragment.this.getGameState());

                        DuelNotifier.playLevelUpSound(AbstractQuestGiverFragment.this.getActivity(), AbstractQuestGiverFragment.this.getGameState());
                        LevelUpDialog levelUpDialog = new LevelUpDialog(AbstractQuestGiverFragment.this.getActivity(),
                                                                        AbstractQuestGiverFragment.this.getGameState());
                        levelUpDialog.show();
                    }

                }
            });

            // Rebuilds the givers so availability and retry badges reflect the saved state and any
            // reloaded encounters.
            AbstractQuestGiverFragment.this.refreshQuestGivers(AbstractQuestGiverFragment.this.getGameState());

            activity.refreshStatusBar();
        }

        public QuestCompletionTask(Intent intent)
        {
            this.intent = intent;

            // A missing or empty debug extra means a normal run, and the quest is read from
            // QuestActivity, where startQuest stored a copy. Any other value takes the quest from
            // the debug finisher.
            if ((this.intent.getStringExtra("from_debug_quest_activity") == null) ||
                (this.intent.getStringExtra("from_debug_quest_activity").equals("")))
            {
                this.quest = QuestActivity.getCurrentQuest();
            }
            else
            {
                this.quest = QuestDebugFinisherActivity.getDebugQuest();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int    requestCode,
                                 int    resultCode,
                                 Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 99 matches startActivityForResult in startQuest; other codes, and results
        // that are not OK, are ignored here.
        if (requestCode == 99)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // The interstitial or purchase offer is triggered on every OK result, before the
                // extras are inspected.
                this.interstitialAd.showInterstitialOrIap(this.getGameState());

                if (null != intent)
                {
                    String enemyName = intent.getStringExtra("from_quest_activity_enemy_name");
                    String playerName = intent.getStringExtra("from_quest_activity_player_name");

                    this.combatAborted = intent.hasExtra("from_quest_activity_combat_abort");

                    // On an abort, the givers are rebuilt and the enemy and quest_continue
                    // arguments are dropped so the quest is not resumed. A combat tip is added
                    // only when the combat itself was aborted.
                    if (intent.hasExtra("from_quest_activity_abort"))
                    {
                        this.refreshQuestGivers(this.getGameState());

                        if (this.getArguments() != null)
                        {
                            this.getArguments().remove("enemy");
                            this.getArguments().remove("quest_continue");
                        }

                        if (this.combatAborted)
                        {
                            String tipMessage = GameConfig.DEFAULT_CONFIG.buildCombatMessage(playerName, enemyName);

                            this.dialog = new TipDialog(this.getActivity(), tipMessage, this);
                            this.dialog.show();
                        }
                    }
                    else if (intent.hasExtra("from_quest_activity_leave_quest_area"))
                    {
                        // Leaving the area has three outcomes: defeat shows a combat tip,
                        // completion runs the reward task (which refreshes the givers itself), and
                        // leaving early shows a notice.
                        if (intent.hasExtra("from_quest_activity_leave_due_defeat"))
                        {
                            String tipMessage = GameConfig.DEFAULT_CONFIG.buildCombatMessage(playerName, enemyName);

                            this.dialog = new TipDialog(this.getActivity(), tipMessage, this);
                            this.dialog.show();

                            this.refreshQuestGivers(this.getGameState());
                        }
                        else if (intent.getBooleanExtra("from_quest_activity_quest_completed", false))
                        {
                            // Set before the task so that closing the ad resumes music, which
                            // onPostExecute skips when ads are enabled.
                            this.showAdOnClose = true;
                            new QuestCompletionTask(intent).execute();
                        }
                        else
                        {
                            DialogUtil.showDialog(this.getActivity(),
                                                  "Left Quest Area",
                                                  "You have left quest area before finishing it.");
                            this.refreshQuestGivers(this.getGameState());
                        }
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showMessage(String title,
                            String message)
    {
    }

    /**
     * Layout inflated by onCreateView; it must contain the background image and the quest givers
     * container.
     */
    public abstract int getLayoutId();

    /**
     * Called on each refresh with the current game state; a null result leaves the container
     * empty.
     */
    public abstract List<QuestGiver> getQuestGivers(Gladiator gladiator);

    private void acceptQuest(Quest quest)
    {
        // The ad manager is released before the quest activity starts.
        this.interstitialAd.release();

        this.startQuest(quest);
    }

    private void startQuest(Quest quest)
    {
        boolean hasSkills = GameConfig.DEFAULT_CONFIG.hasSkillsEquipped(this.getMainActivity(), this.getGameState(), quest);
        boolean hasItems = GameConfig.DEFAULT_CONFIG.hasItemsEquipped(this.getMainActivity(), this.getGameState(), quest);

        // Equipped items are checked before skills, so a quest missing both reports only the
        // missing item.
        if (hasItems)
        {
            if (hasSkills)
            {
                Intent questIntent = new Intent(this.getActivity(), QuestActivity.class);
                boolean skipTutorial = GameDefaults.active;

                if (this.getArguments() != null)
                {
                    // quest_continue is dropped so the fragment does not treat the quest as one to
                    // resume.
                    this.getArguments().remove("quest_continue");
                }
                // A copy is stored, so changes the quest activity makes do not touch the giver's
                // quest; QuestCompletionTask reads this copy back.
                QuestActivity.setCurrentQuest(new Quest(quest));
                this.startActivityForResult(questIntent, 99);
            }
            else
            {
                DialogUtil.showDialog(this.getActivity(), "Missing Skill!", "You don't have the necessary skills equipped to complete this quest. Please go to the 'Skills' tab and equip them.");
            }

        }
        else
        {
            DialogUtil.showDialog(this.getActivity(), "Missing Item!", "You don't have the necessary item equipped to complete this quest. Please go to the 'Inventory' tab and equip.");
        }
    }
}
