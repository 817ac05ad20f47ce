/*
 * Drives QuestActivity through quest points by tapping answers with the QuestScreen helpers, then
 * checks what is shown, saved, logged or offered after each step. Each test sets QuestActivity's
 * current quest and only then builds the activity, so the activity opens on that quest. A fight is
 * played by building CombatActivity from the intent the quest started and passing its result
 * intent back to the quest. Idling the main looper afterwards runs the work the result posts
 * before the next assertion.
 */
package hu.sollaro.duelsrpg;

import static hu.sollaro.duelsrpg.QuestScreen.answers;
import static hu.sollaro.duelsrpg.QuestScreen.body;
import static hu.sollaro.duelsrpg.QuestScreen.tapAnswer;
import static hu.sollaro.duelsrpg.QuestScreen.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import hu.sollaro.duelsrpg.activity.QuestActivity;
import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.dialogs2.LootDialog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.quests.BasementQuest;
import hu.sollaro.duelsrpg.quests.CultLibraryBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Quest points, their answers and what the answers do, up to a won quest. */
@RunWith(RobolectricTestRunner.class)
public class QuestPlayJobTest {
    /**
     * Runs before each test so the quests, encounters and items the tests look up by name are
     * loaded.
     */
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    /**
     * Runs after each test so state that one test leaves in AppState does not reach the next one.
     */
    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void sewerQuestIsWonThroughItsFight() {
        // the playtest name lets a long press on the own portrait win the fight
        NewGame.createCharacter("playtest");
        // Index 1 selects which "Sewer Maintenance" encounter action is wrapped into a playable
        // Quest.
        QuestActivity.setCurrentQuest(new Quest(Encounters.findEncounterAction("Sewer Maintenance", 1)));
        // setup() runs create, start and resume, so the quest's first point is on screen before
        // any answer is tapped.
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class).setup().get();
        assertTrue(body(quest).contains("You approach the entrance of the town's sewer system."));

        tapAnswer(quest, "Enter the sewer.");
        // rat_dead is 0: the point shows its state 0 text and the fight
        assertTrue(body(quest).contains("something jumps out at you!"));
        GladiatorDatabase db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The quest point the answer led to is already in the database, read back through the
        // quest's own config, so progress is saved after each answer.
        assertEquals(1, db.loadPlayingQuest(quest.getConfig()).getQuestPoint());
        // The completion bar stays hidden until the quest's goal is met; the test checks it again
        // after the fight.
        assertEquals(View.GONE, quest.findViewById(R.id.quest_completed_cont).getVisibility());

        tapAnswer(quest, "Fight!");
        ShadowActivity.IntentForResult fight = shadowOf(quest).getNextStartedActivityForResult();
        // This pins the request code the quest uses to start combat; the result below is routed
        // back through that same intent.
        assertEquals(111, fight.requestCode);
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, fight.intent).setup().get();
        combat.findViewById(R.id.playerGladiatorGUI).performLongClick();
        // Hands the quest the result intent the finished combat set, as Android would on return,
        // and then idles so the quest can redraw.
        shadowOf(quest).receiveResult(fight.intent, Activity.RESULT_OK, shadowOf(combat).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // the rat's win variable set rat_dead to 1, which meets the quest's goal
        assertTrue(body(quest).contains("motionless body of the rat"));
        assertEquals(View.VISIBLE, quest.findViewById(R.id.quest_completed_cont).getVisibility());
        // Leaving after the goal is met finishes the activity with the completed flag set, which
        // the tavern reads.
        tapAnswer(quest, "Leave the quest area.");
        assertTrue(quest.isFinishing());
        assertTrue(shadowOf(quest).getResultIntent().getBooleanExtra("from_quest_activity_quest_completed", false));
    }

    @Test
    public void answersWithAPayloadNeedThatWorldVariable() {
        NewGame.createCharacter("Maximus");
        GladiatorDatabase db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        Gladiator player = db.loadPlayingGladiator();
        // The tag only counts once saveWorldVariables writes it to the database, where the quest
        // looks up the payloads of its answers.
        player.addTag("GOT_WEREWOLF_POWERS");
        db.saveWorldVariables(player);
        QuestActivity.setCurrentQuest(new Quest(CultLibraryBuilder.buildLastBriefing()));
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class).setup().get();

        tapAnswer(quest, "Continue");
        String offered = answers(quest);
        // Only the answer whose payload variable is set is offered; the two answers whose
        // variables this player lacks stay hidden.
        assertTrue(offered, offered.contains("Algor has given me... an ability when he died."));
        assertFalse(offered, offered.contains("unholy artifacts"));
        assertFalse(offered, offered.contains("upgrades to his dagger"));
    }

    @Test
    public void foundItemIsAnnouncedAndListedInTheLoot() {
        NewGame.createCharacter("Maximus");
        QuestActivity.setCurrentQuest(new Quest(BasementQuest.sewerMaintenancePartTwo()));
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class).setup().get();
        tapAnswer(quest, "Enter the sewer.");
        tapAnswer(quest, "Check out the room.");
        tapAnswer(quest, "Search for something useful.");

        // Searching the room shows the found item at once in an ItemDetailDialog marked "ITEM
        // FOUND".
        Dialog found = ShadowDialog.getLatestDialog();
        assertTrue(found instanceof ItemDetailDialog);
        assertTrue(texts(found).contains("ITEM FOUND"));
        found.dismiss();
        // room_item_taken is 1 now: the room no longer offers the search
        assertFalse(answers(quest).contains("Search for something useful."));
        assertTrue(answers(quest).contains("Exit room."));

        quest.findViewById(R.id.loot_btn).performClick();
        Dialog loot = ShadowDialog.getLatestDialog();
        assertTrue(loot instanceof LootDialog);
        // Idles after the loot dialog opens so its item list has been filled when its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(loot), texts(loot).contains("Rare Amber"));
        loot.dismiss();
        quest.findViewById(R.id.objectives_btn).performClick();
        // Finding the amber leaves the Investigate objective at 0 of 1.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Investigate - 0 / 1"));
    }

    @Test
    public void textErrorReportNeedsADescription() {
        NewGame.createCharacter("Maximus");
        QuestActivity.setCurrentQuest(new Quest(Encounters.findEncounterAction("Sewer Maintenance", 1)));
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class).setup().get();
        quest.findViewById(R.id.report_text_error_btn).performClick();
        Dialog report = ShadowDialog.getLatestDialog();

        // With the description field empty, the report is refused with a toast and the dialog
        // stays open.
        report.findViewById(R.id.report_error_btn).performClick();
        assertEquals("Please provide some details in the field.", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isShowing());

        ((EditText) report.findViewById(R.id.text_error_edit)).setText("engraving is misspelled");
        report.findViewById(R.id.report_error_btn).performClick();
        assertFalse(report.isShowing());
        boolean sent = false;
        // The report counts as sent if any one INFO entry under the "Answers" tag holds the report
        // title with the quest name, the typed description and the text of the current quest
        // point.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Answers")) {
            sent |= item.type == Log.INFO && item.msg.contains("Report Quest Text Error - Sewer Maintenance")
                    && item.msg.contains("engraving is misspelled") && item.msg.contains("You approach the entrance");
        }
        assertTrue(sent);
    }
}
