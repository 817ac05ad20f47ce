/*
 * Checks the screen that a long press on the main screen's status bar opens. For the testplay and
 * playtest characters it is the dev screen; for other characters it is achievements. Buttons on
 * the dev screen change the gladiator in memory. The tests then pause the activity and reload the
 * playing gladiator from the database, so each assertion shows what was saved on pause.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.content.cards.BloodCards;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment.dev.DevFragment;
import hu.sollaro.duelsrpg.fragment2.AchievementsFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The test characters reach the dev screen by a long press; its changes are saved on pause. */
@RunWith(RobolectricTestRunner.class)
public class DevToolsJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    /**
     * Returns whatever fragment the long press placed in the container once the looper has run, so
     * callers can check its type.
     */
    private static Fragment longPressStatusBar(MainActivity main) {
        main.findViewById(R.id.player_status_bar).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void tap(MainActivity main, int id) {
        // Advances the looper one second before each click, so work posted by the previous tap
        // runs before the next button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(id).performClick();
    }

    @Test
    public void testCharacterLevelsUpAndGetsMoneyOnTheDevScreen() {
        ActivityController<MainActivity> controller = NewGame.open("testplay");
        MainActivity main = controller.get();
        int gold = main.getConfig().getGold();
        assertTrue(longPressStatusBar(main) instanceof DevFragment);

        tap(main, R.id.add_money_btn);
        tap(main, R.id.levelupBtn);
        tap(main, R.id.passMeASackBtn);
        // The reload after the pause is what shows that the three taps reached the database.
        controller.pause();
        Gladiator saved = GladiatorDatabase.getInstance(main).loadPlayingGladiator();
        // Add money must give exactly 10000 gold, one Level up tap must leave the saved level at
        // 2, and the sack must arrive as the first mailbox item.
        assertEquals(gold + 10000, saved.getGold());
        assertEquals(2, saved.getLevel());
        assertEquals("Debug Bag of Stuff", saved.getMailboxItems().get(0).getName());
    }

    @Test
    public void levelTwentyTwoPresetReadsTheScrapsLearnsTheScrollsSkillsAndReloads() {
        // Opened at level 21 with the werewolf scroll and two stacks of 100 scraps, so the preset
        // has a scroll to learn from and scraps to read.
        ActivityController<MainActivity> controller = NewGame.open("playtest", 21);
        MainActivity main = controller.get();
        main.getConfig().addItem(BagCatalog.werewolfResearchScroll());
        main.getConfig().addItem(ItemCatalog2.createScrapOfWisdom(100));
        main.getConfig().addItem(ItemCatalog2.createScrapOfWisdom(100));
        longPressStatusBar(main);

        tap(main, R.id.skip_to_level_twentieth_two_btn);
        controller.pause();
        Gladiator saved = GladiatorDatabase.getInstance(main).loadPlayingGladiator();
        assertTrue(saved.hasLearned(BloodCards.createDeathWishTouch()));
        // Fewer than 100 scraps left out of the 200 added shows that scraps were read; the exact
        // count is not fixed.
        assertTrue(saved.getItemCount(ItemCatalog2.createScrapOfWisdom()) < 100);
    }

    @Test
    public void otherCharactersGetNoDevScreen() {
        MainActivity main = NewGame.open("Maximus").get();
        // Maximus is not a test character, so the same long press opens achievements instead.
        assertTrue(longPressStatusBar(main) instanceof AchievementsFragment);
    }
}
