/*
 * Drives the trait selector that character creation opens, under Robolectric, and follows one
 * player through it. The player first picks too few traits and then one too many, and the test
 * checks the label and dialog text at each step. It then checks the result the selector hands
 * back, the character passed to the main screen, and the traits of the saved gladiator.
 * NewGame.loadRegistries runs before each test and AppState.reset after it.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.activity.TraitSelectorActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.trait.TraitSelectorView;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.util.CharacterLauncher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** After creation the player picks exactly two traits; they are saved and the game opens. */
@RunWith(RobolectricTestRunner.class)
public class TraitPickJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void pickedTraitsAreSavedAndTheGameOpens() {
        CreateCharActivity create = NewGame.create("Maximus");
        // This is the intent the creation screen started for the selector. It builds the selector
        // so the selector gets its extras, and it is reused as the request intent in
        // receiveResult.
        Intent pick = shadowOf(create).getNextStartedActivity();
        TraitSelectorActivity selector = Robolectric.buildActivity(TraitSelectorActivity.class, pick).setup().get();
        TextView label = selector.findViewById(R.id.trait_selector_label_text_view);
        ViewGroup traits = selector.findViewById(R.id.trait_selectables_cont);
        assertEquals("You can select 2 more trait(s).", label.getText().toString());

        // Selecting child 0 lowers the count in the label from 2 to 1.
        traits.getChildAt(0).performClick();
        assertEquals("You can select 1 more trait(s).", label.getText().toString());
        // Pressing select with only one trait chosen shows a dialog, and the selector stays open.
        selector.findViewById(R.id.select_trait_btn).performClick();
        assertEquals("You should select 1 more traits.", dialogText());
        assertFalse(selector.isFinishing());

        traits.getChildAt(1).performClick();
        // A third pick is refused: a dialog appears, child 2 stays unselected, and the label shows
        // the ready text because two traits are chosen.
        traits.getChildAt(2).performClick();
        assertEquals("You can only have 2 traits.", dialogText());
        assertFalse(((TraitSelectorView) traits.getChildAt(2)).isTraitSelected());
        assertEquals("You are good to go.", label.getText().toString());

        selector.findViewById(R.id.select_trait_btn).performClick();
        assertTrue(selector.isFinishing());
        Intent result = shadowOf(selector).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // The chosen traits come back as a serializable list under the key "selected_traits".
        List<?> picked = (List<?>) result.getSerializableExtra("selected_traits");
        assertEquals(2, picked.size());
        assertTrue(picked.contains(((TraitSelectorView) traits.getChildAt(0)).getTrait()));
        assertTrue(picked.contains(((TraitSelectorView) traits.getChildAt(1)).getTrait()));

        // Hands the selector's OK result to the creation activity as if the selector had finished.
        // The next started activity should then be MainActivity.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, result);
        Intent main = shadowOf(create).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Maximus", CharacterLauncher.pendingCharacter.getName());

        Gladiator saved = GladiatorDatabase.getInstance(create).loadPlayingGladiator();
        List<Integer> savedIds = new ArrayList<>();
        for (Hero t : saved.getTraits()) {
            savedIds.add(t.getLevel());
        }
        List<Integer> pickedIds = new ArrayList<>();
        for (Object t : picked) {
            pickedIds.add(((Hero) t).getLevel());
        }
        // Compares the getLevel values as sets, so the order of the traits does not affect the
        // result.
        assertEquals(new HashSet<>(pickedIds), new HashSet<>(savedIds));
    }

    /**
     * Reads only the latest dialog, so each assertion sees the message that was shown last.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info_tv)).getText().toString();
    }
}
