package hu.sollaro.duelsrpg;

import static hu.sollaro.duelsrpg.QuestScreen.acceptFirstQuest;
import static hu.sollaro.duelsrpg.QuestScreen.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.activity.QuestActivity;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialTasks;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialogs2.QuestInstanceDialog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.quest.QuestGiverView;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;
import hu.sollaro.duelsrpg.quests.BasementQuest;
import hu.sollaro.duelsrpg.tavern.AbstractQuestGiverFragment;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The tavern offers a new player's first quest; its brief opens and Start enters the quest. */
@RunWith(RobolectricTestRunner.class)
public class QuestAcceptJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void tavernGiverShowsBriefAndStartOpensQuest() {
        MainActivity main = NewGame.openTavern("Maximus");
        ViewGroup givers = main.findViewById(R.id.quest_givers_container);
        assertEquals(1, givers.getChildCount());
        QuestGiverView giver = (QuestGiverView) givers.getChildAt(0);
        giver.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        QuestInstanceDialog dialog = (QuestInstanceDialog) ShadowDialog.getLatestDialog();
        String brief = ((TextView) dialog.findViewById(R.id.quest_brief_tv)).getText().toString();
        assertTrue(brief, brief.startsWith("Hey, buddy! Wanna help me out?"));
        GridLayout rewards = dialog.findViewById(R.id.item_rewards_cont);
        assertEquals(giver.getQuestGiver().getQuests().get(0).getRewards().size(), rewards.getChildCount());
        // a tile tells how many the player gets (one plank), as the bag will
        assertTrue(texts(rewards), texts(rewards).contains("Wood Plank x1\n"));
        dialog.findViewById(R.id.start_quest_btn).performClick();

        Intent quest = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(QuestActivity.class.getName(), quest.getComponent().getClassName());
        assertEquals("Sewer Maintenance", QuestActivity.getCurrentQuest().getName());
    }

    @Test
    public void cultistQuestWaitsForHopeAndCleansePoison() {
        MainActivity main = NewGame.openTavern("Maximus");
        AbstractQuestGiverFragment tavern = (AbstractQuestGiverFragment) main.getSupportFragmentManager()
                .findFragmentByTag("LAST_FRAGMENT");

        // a new player knows Cleanse Poison but not Hope yet
        ShadowActivity.IntentForResult lastStarted = shadowOf(main).peekNextStartedActivityForResult();
        tavern.onQuestStarted(BasementQuest.sewerMaintenancePartTwo());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Missing Skill!"));
        assertSame(lastStarted, shadowOf(main).peekNextStartedActivityForResult());

        main.getConfig().learnSkill(SkillCatalogue.hope());
        tavern.onQuestStarted(BasementQuest.sewerMaintenancePartTwo());
        assertEquals(QuestActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void afterTheFirstQuestPartTwoIsOfferedOnceItsTaskIsThere() {
        MainActivity main = NewGame.openTavern("Maximus");
        completeFirstQuest(main);
        AbstractQuestGiverFragment tavern = (AbstractQuestGiverFragment) main.getSupportFragmentManager()
                .findFragmentByTag("LAST_FRAGMENT");
        GladiatorDatabase db = GladiatorDatabase.getInstance(main);
        Gladiator player = db.loadPlayingGladiator();
        assertEquals(2, player.getLevel());
        assertTrue(tavern.getQuestGivers(player).isEmpty());

        // the task the chain reveals after Hope is equipped asks for the new quest
        db.addAchievement(player, TutorialAchievements.createLearnEquipRuneTask());
        List<QuestGiver> givers = tavern.getQuestGivers(player);
        assertEquals(1, givers.size());
        assertEquals("Everild", givers.get(0).getName());
        assertEquals("Sewer Maintenance - Part Two", givers.get(0).getQuests().get(0).getName());

        // the chain goes on to craft the tutorial axe: beside the bought plank, Part Two's rewards
        // hold what no vendor sells at level 3
        for (Item reward : givers.get(0).getQuests().get(0).getRewards()) {
            player.addItem(reward);
        }
        for (Item need : ItemCatalog3.createBasicCraftableAxeOffer().getIngredients()) {
            assertTrue(need.getName(), player.hasItems(need));
        }
    }

    /**
     * The "experienced RPG player" option makes a character without starting skills, on the task
     * chain: after its first quest, the Basic Sword and Hope bought and equipped, the tavern offers
     * Part Two and its own start path starts it.
     */
    @Test
    public void experiencedCharacterStartsPartTwoAfterItsTasks() {
        MainActivity main = NewGame.openTavern("Maximus", true);
        assertTrue(main.getConfig().getLearnedMoves().isEmpty());
        completeFirstQuest(main);
        AbstractQuestGiverFragment tavern = (AbstractQuestGiverFragment) main.getSupportFragmentManager()
                .findFragmentByTag("LAST_FRAGMENT");
        Gladiator player = main.getConfig();
        player.equipItem(ItemCatalog4.createBasicSword());
        player.learnSkill(SkillCatalogue.hope());
        player.equipSkill(SkillCatalogue.hope());
        GladiatorDatabase.getInstance(main).addAchievement(player, TutorialTasks.craftingUnlockTask());

        Quest partTwo = tavern.getQuestGivers(player).get(0).getQuests().get(0);
        assertEquals("Sewer Maintenance - Part Two", partTwo.getName());
        tavern.onQuestStarted(partTwo);
        assertEquals(QuestActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * The "experienced RPG player" chain at level 5, with Cold Roads and its task done: the rune The
     * Lost Book gave is learned and worn for "Equip a Rune", and only then does the tavern offer
     * Smaf's The Goblin Workshop, which its start path starts.
     */
    @Test
    public void experiencedCharacterWearsARuneAndThenSmafOffersTheGoblinWorkshop() {
        MainActivity main = NewGame.openTavern("Maximus", true);
        Gladiator player = main.getConfig();
        while (player.getLevel() < 5) {
            player.levelUp();
        }
        Encounters.loadEncounters(player.getLevel());
        for (Item reward : BasementQuest.createLostBookQuest().getRewards()) {
            player.addInventoryItem(reward);
        }
        player.addCompletedQuest(BasementQuest.createColdRoads().getName());
        GladiatorDatabase.getInstance(main).addAchievement(player, TutorialTasks.runesUnlockTask());
        TutorialTasks.runesUnlockTask().getCallback().perform(main, player, null);
        NewGame.tapTab(main, "TAVERN");
        AbstractQuestGiverFragment tavern = (AbstractQuestGiverFragment) NewGame.shown(main);
        assertTrue(tavern.getQuestGivers(player).isEmpty());

        player.equipRune(player.getKnownRunes().get(0));
        TutorialTasks.equipRuneTask().getCallback().perform(main, player, null);
        NewGame.tapTab(main, "TAVERN");
        tavern = (AbstractQuestGiverFragment) NewGame.shown(main);
        QuestGiver smaf = tavern.getQuestGivers(player).get(0);
        assertEquals("Smaf the Inventor", smaf.getName());
        assertEquals("The Goblin Workshop", smaf.getQuests().get(0).getName());
        tavern.onQuestStarted(smaf.getQuests().get(0));
        assertEquals(QuestActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Taps the tavern's first quest and hands the game its completed result. */
    private static void completeFirstQuest(MainActivity main) {
        ShadowActivity.IntentForResult questStart = acceptFirstQuest(main);
        shadowOf(main).receiveResult(questStart.intent, Activity.RESULT_OK, new Intent()
                .putExtra("from_quest_activity_leave_quest_area", "1")
                .putExtra("from_quest_activity_quest_completed", true)
                .putExtra("from_combat_player_consumables", new HashMap<String, Integer>()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
