/*
 * Drives the tutorial choice screen under Robolectric. The first test checks that Continue with no
 * option chosen shows a prompt and starts nothing. It then taps both options and checks that the
 * long one, tapped last, goes to character creation. The second test picks the long option,
 * creates a character, and checks that the saved gladiator has learned moves and has only the long
 * tutorial's marker achievement. AppState.reset runs after each test.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.TutImmersionActivity;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.notice.InfoDialog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Continue needs one of the two options; the last tapped one goes to the creation screen. */
@RunWith(RobolectricTestRunner.class)
public class TutorialChoiceJobTest {
    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void continueWithTheLastTappedOption() {
        TutImmersionActivity tut = Robolectric.buildActivity(TutImmersionActivity.class).setup().get();
        // The screen shows a dialog as soon as it starts, and its ok button is pressed before the
        // screen's own controls are used.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();

        tut.findViewById(R.id.continue_immersion_btn).performClick();
        InfoDialog ask = (InfoDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(tut.getString(R.string.please_select_tut),
                ((TextView) ask.findViewById(R.id.info_titl_tv)).getText().toString());
        // Null means no activity was started, so the prompt stops the player from going on.
        assertNull(shadowOf(tut).getNextStartedActivity());

        tut.findViewById(R.id.short_tut_option_view).performClick();
        // Tapping long after short replaces the choice.
        tut.findViewById(R.id.long_tut_option_view).performClick();
        tut.findViewById(R.id.continue_immersion_btn).performClick();

        Intent next = shadowOf(tut).getNextStartedActivity();
        assertEquals(CreateCharActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is true, so false can only come from an extra that was set to
        // false.
        assertFalse(next.getBooleanExtra("tutorial_is_short", true));
        assertTrue(tut.isFinishing());
    }

    /**
     * The long choice makes a character with the starting skills, marked for the long tutorial.
     */
    @Test
    public void longChoiceCreatesCharacterWithStartingSkills() {
        // The class has no @Before, so only this test loads the registries.
        NewGame.loadRegistries();
        TutImmersionActivity tut = Robolectric.buildActivity(TutImmersionActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        tut.findViewById(R.id.long_tut_option_view).performClick();
        tut.findViewById(R.id.continue_immersion_btn).performClick();

        Intent next = shadowOf(tut).getNextStartedActivity();
        // Builds the creation screen from the forwarded intent, so the screen sees
        // tutorial_is_short set to false.
        CreateCharActivity create = Robolectric.buildActivity(CreateCharActivity.class, next).setup().get();
        ((GridView) create.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        ((EditText) create.findViewById(R.id.char_name_edit)).setText("Maximus");
        create.findViewById(R.id.create_btn).performClick();
        // Runs the tasks waiting on the main looper, so any work the create click posted is done
        // before the database is read.
        shadowOf(Looper.getMainLooper()).idle();

        GladiatorDatabase db = GladiatorDatabase.getInstance(create);
        Gladiator saved = db.loadPlayingGladiator();
        assertEquals("Maximus", saved.getName());
        assertFalse(saved.getLearnedMoves().isEmpty());
        // The long tutorial's marker must be revealed for the saved gladiator, and the short
        // tutorial's marker must not be.
        assertNotNull(db.loadRevealedAchievement(saved, GameConfig.instance.getLongTutorialMarker().getKey()));
        assertNull(db.loadRevealedAchievement(saved, GameConfig.instance.getShortTutorialMarker().getKey()));
    }
}
