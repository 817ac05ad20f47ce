/*
 * Checks how MainActivity handles the outcome of a quest. Each test accepts the tavern's first
 * quest, then feeds MainActivity a QuestActivity result, either hand-built with the leave,
 * completed and consumables extras or taken from a played QuestActivity. It then idles the main
 * looper and reads the saved gladiator, the saved quest and the chain of dialogs.
 * closeLatestDialog is what steps through that chain, one dismissed dialog at a time.
 */
package hu.sollaro.duelsrpg;

import static hu.sollaro.duelsrpg.QuestScreen.acceptFirstQuest;
import static hu.sollaro.duelsrpg.QuestScreen.body;
import static hu.sollaro.duelsrpg.QuestScreen.tapAnswer;
import static hu.sollaro.duelsrpg.QuestScreen.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.activity.QuestActivity;
import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.levelup.LevelUpDialog;
import hu.sollaro.duelsrpg.dialogs.QuestRewardDialog;
import hu.sollaro.duelsrpg.dialogs2.RewardDialog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.gui.dialog.tip.TipDialog;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.quests.BasementQuest;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the tavern does with a quest's outcome: rewards and their pages, Death's tip, retry. */
@RunWith(RobolectricTestRunner.class)
public class QuestResultsJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void completedQuestIsRewardedSavedAndShown() {
        MainActivity main = NewGame.openTavern("Maximus");
        ShadowActivity.IntentForResult questStart = acceptFirstQuest(main);
        Quest quest = QuestActivity.getCurrentQuest();
        GladiatorDatabase db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Gold is read before the result arrives, so every later gold check is this baseline plus
        // what the outcome pays.
        int gold = db.loadPlayingGladiator().getGold();

        // the result QuestActivity.completeQuest sends
        Intent completed = new Intent()
                .putExtra("from_quest_activity_leave_quest_area", "1")
                .putExtra("from_quest_activity_quest_completed", true)
                .putExtra("from_combat_player_consumables", new HashMap<String, Integer>());
        shadowOf(main).receiveResult(questStart.intent, Activity.RESULT_OK, completed);
        // Idling runs the posted saving and opens the first reward dialog.
        shadowOf(Looper.getMainLooper()).idle();

        Gladiator saved = db.loadPlayingGladiator();
        // Completion pays the quest's max score in gold and raises the new player from level 1 to
        // 2.
        assertEquals(gold + quest.getMaxScore(), saved.getGold());
        assertEquals(2, saved.getLevel());
        assertTrue(saved.hasEncountered(quest.getName()));
        for (Item reward : quest.getRewards()) {
            // a spell among the rewards is learned, not carried
            assertTrue(reward.getName(), reward instanceof Skill ? saved.hasSkill((Skill) reward) : saved.hasItem(reward));
        }
        // the sword that the next tutorial task asks to wear
        assertTrue(saved.hasItem(ItemCatalog4.createBasicSword()));

        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
        closeLatestDialog();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuestRewardDialog);
        // At most ten pages are closed looking for the level-up dialog, so a chain that never
        // reaches it fails at the assertion below instead of looping forever.
        for (int page = 0; page < 10 && !(ShadowDialog.getLatestDialog() instanceof LevelUpDialog); page++) {
            closeLatestDialog();
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof LevelUpDialog);
        // the level-up gold and essence the dialog shows are paid
        Gladiator leveled = db.loadPlayingGladiator();
        // Level-up adds goldPerLevel times two on top of the quest gold; with 100 starting gold, a
        // max score of 10 and 5 gold per level, the saved gold is 100 + 10 + 10 = 120.
        assertEquals(gold + quest.getMaxScore() + GameConfig.DEFAULT_CONFIG.getGoldPerLevel() * 2, leveled.getGold());
        // Essence is held in the speed field, so the essence reward shows up as extra speed.
        assertEquals(saved.getSpeed() + GameConfig.DEFAULT_CONFIG.getEssenceReward(), leveled.getSpeed());
        // and the status bar shows them while the dialog is up
        assertEquals(leveled.getGold() + "", ((TextView) main.findViewById(R.id.gold_tv)).getText().toString());
        assertEquals(leveled.getSpeed() + "", ((TextView) main.findViewById(R.id.essence_tv)).getText().toString());
    }

    /** Leaving the tavern while a completed quest is still being saved loses none of its results. */
    @Test
    public void completedQuestIsSavedWhenTheTavernIsLeftWhileSaving() {
        MainActivity main = NewGame.openTavern("Maximus");
        ShadowActivity.IntentForResult questStart = acceptFirstQuest(main);
        Quest quest = QuestActivity.getCurrentQuest();
        GladiatorDatabase db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        int gold = db.loadPlayingGladiator().getGold();
        // the saving waits on the main looper until the tavern is gone
        ShadowPausedAsyncTask.overrideExecutor(new Handler(Looper.getMainLooper())::post);

        shadowOf(main).receiveResult(questStart.intent, Activity.RESULT_OK, new Intent()
                .putExtra("from_quest_activity_leave_quest_area", "1")
                .putExtra("from_quest_activity_quest_completed", true)
                .putExtra("from_combat_player_consumables", new HashMap<String, Integer>()));
        // commitNow removes the shown tavern fragment synchronously, before any queued saving has
        // run.
        main.getSupportFragmentManager().beginTransaction().remove(NewGame.shown(main)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Gladiator saved = db.loadPlayingGladiator();
        // The saved gold, level and encounter match the test above, so the results were kept
        // without the tavern.
        assertEquals(gold + quest.getMaxScore(), saved.getGold());
        assertEquals(2, saved.getLevel());
        assertTrue(saved.hasEncountered(quest.getName()));
    }

    @Test
    public void lostFightShowsDeathsTipAndRetryGoesBackToIt() {
        // the playtest name lets a long press on the enemy's portrait lose the fight
        MainActivity main = NewGame.openTavern("playtest");
        ShadowActivity.IntentForResult questStart = acceptFirstQuest(main);
        // The quest is built from the start intent the tavern sent, so its result can be passed
        // back for that same request.
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class, questStart.intent).setup().get();
        tapAnswer(quest, "Enter the sewer.");
        tapAnswer(quest, "Fight!");
        ShadowActivity.IntentForResult fight = shadowOf(quest).getNextStartedActivityForResult();
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, fight.intent).setup().get();
        // Long-pressing the enemy's portrait makes this player lose the fight.
        combat.findViewById(R.id.enemyGladiatorGUI).performLongClick();
        shadowOf(quest).receiveResult(fight.intent, Activity.RESULT_OK, shadowOf(combat).getResultIntent());
        // The quest's result is handed on to the tavern, as when QuestActivity closes after the
        // loss.
        shadowOf(main).receiveResult(questStart.intent, Activity.RESULT_OK, shadowOf(quest).getResultIntent());
        // idleFor advances the clock a second rather than only draining the queue, so tasks posted
        // with a delay run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipDialog);
        assertTrue(texts(tip), texts(tip).contains("Death says...\n\"You know better than this...\""));
        tip.findViewById(R.id.dismiss_btn).performClick();

        ((ViewGroup) main.findViewById(R.id.quest_givers_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        // After a lost fight, the giver's quest dialog shows the retry option.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.retry_combat_cont).getVisibility());
        offer.findViewById(R.id.retry_combat_btn).performClick();
        Intent retry = shadowOf(main).getNextStartedActivityForResult().intent;
        QuestActivity again = Robolectric.buildActivity(QuestActivity.class, retry).setup().get();
        // Retrying opens the quest again at the point of the lost fight.
        assertTrue(body(again).contains("something jumps out at you!"));
    }

    @Test
    public void abortedFightShowsDeathsTipAndDropsTheQuest() {
        MainActivity main = NewGame.openTavern("Maximus");
        ShadowActivity.IntentForResult questStart = acceptFirstQuest(main);
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class, questStart.intent).setup().get();
        tapAnswer(quest, "Enter the sewer.");
        tapAnswer(quest, "Fight!");
        ShadowActivity.IntentForResult fight = shadowOf(quest).getNextStartedActivityForResult();
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, fight.intent).setup().get();
        // Back during combat opens a dialog whose abort button ends the fight without a win.
        combat.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.abort_btn).performClick();
        shadowOf(quest).receiveResult(fight.intent, Activity.RESULT_OK, shadowOf(combat).getResultIntent());
        shadowOf(main).receiveResult(questStart.intent, Activity.RESULT_OK, shadowOf(quest).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        // After an abort no playing quest is saved any more, so the quest is dropped rather than
        // kept for a retry.
        assertNull(GladiatorDatabase.getInstance(main).loadPlayingQuest(main.getConfig()));
    }

    @Test
    public void leavingBeforeTheGoalIsTold() {
        MainActivity main = NewGame.openTavern("Maximus");
        ShadowActivity.IntentForResult questStart = acceptFirstQuest(main);
        int gold = main.getConfig().getGold();

        // the result QuestActivity.exitQuestArea sends
        Intent left = new Intent()
                .putExtra("from_quest_activity_leave_quest_area", "1")
                .putExtra("from_quest_activity_quest_completed", false);
        shadowOf(main).receiveResult(questStart.intent, Activity.RESULT_OK, left);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Left Quest Area"));
        // Leaving without completing pays nothing.
        assertEquals(gold, GladiatorDatabase.getInstance(main).loadPlayingGladiator().getGold());
    }

    @Test
    public void foundItemOfAFullBagWaitsInTheMailbox() {
        // the playtest name lets a long press on the own portrait win the fight
        MainActivity main = NewGame.openTavern("playtest");
        ShadowActivity.IntentForResult questStart = acceptFirstQuest(main);
        // Fills every free slot so that the ring found later has no room in the bag.
        while (main.getConfig().hasFreeInventorySlot()) {
            main.getConfig().addToInventory(ItemCatalog4.createBasicSword());
        }
        // the quests of a level-2 player, among them the one played here
        Encounters.loadEncounters(2);
        // The current quest is replaced before the activity is built, so it plays Part Two while
        // its result still answers the first quest's request.
        QuestActivity.setCurrentQuest(new Quest(BasementQuest.sewerMaintenancePartTwo()));
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class, questStart.intent).setup().get();
        tapAnswer(quest, "Enter the sewer.");
        tapAnswer(quest, "Go forward down the tunnel.");
        tapAnswer(quest, "(Attack!)");
        ShadowActivity.IntentForResult fight = shadowOf(quest).getNextStartedActivityForResult();
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, fight.intent).setup().get();
        combat.findViewById(R.id.playerGladiatorGUI).performLongClick();
        shadowOf(quest).receiveResult(fight.intent, Activity.RESULT_OK, shadowOf(combat).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        tapAnswer(quest, "Examine the corpse.");
        tapAnswer(quest, "Take the ring!");
        // Tapping the completion bar ends the quest and sets the result intent passed to the
        // tavern below.
        quest.findViewById(R.id.quest_completed_cont).performClick();
        shadowOf(main).receiveResult(questStart.intent, Activity.RESULT_OK, shadowOf(quest).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        Gladiator reloaded = GladiatorDatabase.getInstance(main).loadPlayingGladiator();
        // With the bag full, the ring is saved in the mailbox instead of being lost.
        assertTrue(reloaded.getMailboxItems().containsValue(ItemCatalog4.createPurpleGemRing()));
    }

    /**
     * Dismisses the dialog on top, then idles so the dialog queued after it is shown and becomes
     * the latest.
     */
    private static void closeLatestDialog() {
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
