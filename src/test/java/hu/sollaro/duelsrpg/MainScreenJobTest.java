/*
 * Exercises MainActivity's ten tab buttons, its status bar and its start-up decisions. BUTTONS and
 * SCREENS are parallel arrays: the button at index i must put the fragment class at index i into
 * fragment_container, so reordering one without the other breaks the tab test. Other tests
 * relaunch MainActivity through CharacterLauncher to check which tab opens by player level. A
 * further test builds it for a player with no traits to check that a trait selector is demanded
 * and its answer saved to GladiatorDatabase.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.activity.TraitSelectorActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment.lexicon.main.LexiconMainFragment;
import hu.sollaro.duelsrpg.fragment2.AchievementsFragment;
import hu.sollaro.duelsrpg.fragment2.CraftingFragment;
import hu.sollaro.duelsrpg.fragment2.DomainFragment;
import hu.sollaro.duelsrpg.fragment2.InventoryFragment;
import hu.sollaro.duelsrpg.fragment2.MapFragment;
import hu.sollaro.duelsrpg.fragment2.MarketplaceFragment;
import hu.sollaro.duelsrpg.fragment2.SkillsFragment;
import hu.sollaro.duelsrpg.fragment2.StatsFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.menu.MenuButton;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.tavern.TavernQuestGiverFragment;
import hu.sollaro.duelsrpg.traits.Traits;
import hu.sollaro.duelsrpg.util.CharacterLauncher;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's tabs, locks, status bar, opening tab and forced trait choice. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {
    /**
     * Index i pairs with SCREENS[i]: for example top_2_btn (index 1) must open
     * TavernQuestGiverFragment.
     */
    private static final int[] BUTTONS = {R.id.top_1_btn, R.id.top_2_btn, R.id.top_3_btn, R.id.top_4_btn,
            R.id.top_5_btn, R.id.bottom_1_btn, R.id.bottom_2_btn, R.id.bottom_3_btn, R.id.bottom_4_btn,
            R.id.bottom_5_btn};
    private static final Class<?>[] SCREENS = {AchievementsFragment.class, TavernQuestGiverFragment.class,
            MapFragment.class, LexiconMainFragment.class, DomainFragment.class, SkillsFragment.class,
            InventoryFragment.class, MarketplaceFragment.class, CraftingFragment.class, StatsFragment.class};

    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    private static Fragment shown(MainActivity main) {
        // Idles first so pending fragment changes have run; the result is whatever sits in
        // fragment_container now.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void tabsOpenTheirScreensAndLockedTabsRefuse() {
        MainActivity main = NewGame.open("Maximus").get();
        Gladiator player = main.getConfig();
        // A new level-1 character opens on AchievementsFragment, with level and gold shown in the
        // status bar.
        assertTrue(shown(main) instanceof AchievementsFragment);
        assertEquals("1", ((TextView) main.findViewById(R.id.level_tv)).getText().toString());
        assertEquals("" + player.getGold(), ((TextView) main.findViewById(R.id.gold_tv)).getText().toString());

        // top_3_btn is still locked for a new character: the click shows a "Locked" info dialog
        // and the shown fragment stays the same.
        main.findViewById(R.id.top_3_btn).performClick();
        Dialog locked = ShadowDialog.getLatestDialog();
        assertEquals("Locked", ((TextView) locked.findViewById(R.id.info_titl_tv)).getText().toString());
        assertTrue(shown(main) instanceof AchievementsFragment);

        for (int i = 0; i < BUTTONS.length; i++) {
            MenuButton button = main.findViewById(BUTTONS[i]);
            // Only the event is logged here; unlike NewGame.openTab no database unlock is written,
            // yet every button must open its screen.
            main.logEvent(button.getDuelsTab().getLockName());
            button.performClick();
            assertEquals(SCREENS[i], shown(main).getClass());
        }
    }

    @Test
    public void openingTabDependsOnTavernLevel() {
        MainActivity main = NewGame.open("Maximus").get();
        Gladiator player = main.getConfig();
        // Four level-ups from level 1 reach level 5.
        for (int i = 1; i < 5; i++) {
            player.levelUp();
        }
        CharacterLauncher.launch(main, player);
        // Each launch is followed by a freshly built MainActivity, expected to start with this
        // player: level 5 still opens on achievements, level 6 on the tavern quest giver.
        MainActivity atFive = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(atFive) instanceof AchievementsFragment);

        player.levelUp();
        CharacterLauncher.launch(atFive, player);
        MainActivity atSix = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(atSix) instanceof TavernQuestGiverFragment);
    }

    @Test
    public void characterWithoutTraitsMustChooseThem() {
        Intent intent = NewGame.createCharacter("Maximus");
        // Clearing the traits after creation leaves a player that must choose traits on start.
        CharacterLauncher.pendingCharacter.setTraits(new ArrayList<Hero>());
        // Installed from Google Play, as NewGame.start does, so the piracy check lets the game
        // run.
        NewGame.installedBy("com.android.vending");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        Intent selector = shadowOf(main).getNextStartedActivity();
        assertEquals(TraitSelectorActivity.class.getName(), selector.getComponent().getClassName());
        // The selector is started with need_dialog set to true.
        assertTrue(selector.getBooleanExtra("need_dialog", false));
        // Answering with one trait, the first of Traits.getAll, must be accepted: no further
        // activity starts, and the saved playing gladiator has exactly that one trait.
        shadowOf(main).receiveResult(selector, Activity.RESULT_OK,
                new Intent().putExtra("selected_traits", new ArrayList<Hero>(Traits.getAll().subList(0, 1))));
        assertNull(shadowOf(main).getNextStartedActivity());
        Gladiator saved = GladiatorDatabase.getInstance(main).loadPlayingGladiator();
        assertEquals(1, saved.getTraits().size());
    }
}
