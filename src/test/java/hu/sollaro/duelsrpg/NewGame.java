package hu.sollaro.duelsrpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.MoreExecutors;

import hu.sollaro.duelsrpg.activity.CharacterSelectionActivity;
import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.chatevents.MissionRegistry;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.duelcatalog.DuelCatalog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.enemies.HandlerRegistry;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.menu.MenuButton;
import hu.sollaro.duelsrpg.hints.HintMessages;
import hu.sollaro.duelsrpg.hints.TipCategories;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.lexicon.LexiconTabs;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.quests2.QuestRegistry;
import hu.sollaro.duelsrpg.scenes.SceneRegistry;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.traits.Traits;
import hu.sollaro.duelsrpg.util.CharacterLauncher;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Reaches the states the tests start from the way the program does: the splash's registries, a
 * character made on the creation screen, the game screen started by CharacterLauncher, its tabs.
 */
final class NewGame {
    private static final int[] TAB_BUTTONS = {R.id.top_1_btn, R.id.top_2_btn, R.id.top_3_btn,
            R.id.top_4_btn, R.id.top_5_btn, R.id.bottom_1_btn, R.id.bottom_2_btn, R.id.bottom_3_btn,
            R.id.bottom_4_btn, R.id.bottom_5_btn};

    private NewGame() {
    }

    /** The splash's loadGameData list, in its order; AsyncTasks run inline from here on. */
    static void loadRegistries() {
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        Traits.populate();
        HintMessages.loadMessages();
        FactionRegistry.loadFactions();
        LexiconTabs.initTabs();
        SceneRegistry.loadScenes();
        MissionRegistry.initMissions();
        DamageTypes.initialize();
        TabRegistry.registerAll();
        TipCategories.loadCategories();
        QuestRegistry.loadQuests();
        Perks.init();
        ItemCatalog4.populateRegistry();
        EnemyCatalog.buildCatalog();
        DuelCatalog.loadDuels();
        MonsterCatalog.populateCatalog();
        HandlerRegistry.initialize();
    }

    /**
     * Fills in the creation screen (long tutorial, first portrait, the name) and taps Create: the
     * character is saved and is CreateCharActivity.currentCharacter, its traits not picked yet.
     */
    static CreateCharActivity create(String name) {
        return create(name, false);
    }

    /** As create(name), with the tutorial option's extra as the immersion screen passes it. */
    static CreateCharActivity create(String name, boolean tutorialIsShort) {
        Intent extras = new Intent().putExtra("tutorial_is_short", tutorialIsShort);
        CreateCharActivity create = Robolectric.buildActivity(CreateCharActivity.class, extras).setup().get();
        ((GridView) create.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        ((EditText) create.findViewById(R.id.char_name_edit)).setText(name);
        create.findViewById(R.id.create_btn).performClick();
        idle();
        return create;
    }

    /**
     * Creates a level-1 character, answers the trait picker with the first traits and returns the
     * intent CharacterLauncher started (CharacterLauncher.pendingCharacter holds the player).
     */
    static Intent createCharacter(String name) {
        return createCharacter(name, false);
    }

    static Intent createCharacter(String name, boolean tutorialIsShort) {
        CreateCharActivity create = create(name, tutorialIsShort);
        Intent traitPicker = shadowOf(create).getNextStartedActivity();
        int max = GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount();
        ArrayList<Hero> traits = new ArrayList<>(Traits.getAll().subList(0, max));
        shadowOf(create).receiveResult(traitPicker, Activity.RESULT_OK,
                new Intent().putExtra("selected_traits", traits));
        return shadowOf(create).getNextStartedActivity();
    }

    /** The app as installed from the given store (null: sideloaded). */
    static void installedBy(String installer) {
        Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
    }

    /** Creates the player, installed from Google Play, and starts MainActivity with it. */
    static ActivityController<MainActivity> open(String name) {
        return open(name, 1);
    }

    /** As open(name), with the new player levelled up to the given level first. */
    static ActivityController<MainActivity> open(String name, int level) {
        createCharacter(name);
        levelUp(CharacterLauncher.pendingCharacter, level);
        return start();
    }

    /**
     * Unlocks the tab as a task does, starts MainActivity with the player (installed from Google
     * Play) and taps the tab.
     */
    static ActivityController<MainActivity> open(Gladiator player, String lockName) {
        GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication()).setScreenLocked(player, false, lockName);
        CharacterLauncher.pendingCharacter = player;
        ActivityController<MainActivity> main = start();
        tapTab(main.get(), lockName);
        return main;
    }

    /**
     * Creates a character and opens the Tavern, unlocked as its tutorial task does; the quest
     * givers are placed 200 ms after it resumes.
     */
    static MainActivity openTavern(String name) {
        return openTavern(name, false);
    }

    static MainActivity openTavern(String name, boolean tutorialIsShort) {
        createCharacter(name, tutorialIsShort);
        return placed(open(CharacterLauncher.pendingCharacter, "TAVERN"));
    }

    /**
     * Creates a character brought to the level with experience (duels start at level 4), with the
     * minor fire staff the tutorial hands out, and opens the Map; the duels are placed 200 ms later.
     */
    static MainActivity openMap(String name, int level) {
        createCharacter(name);
        Gladiator player = CharacterLauncher.pendingCharacter;
        levelUp(player, level);
        player.addEquipment((EquipmentItem) ItemCatalog4.createMinorFireStaff());
        return placed(open(player, "MAP"));
    }

    /** Taps the first duel on the map and its Start button; returns the fight's intent. */
    static Intent startFirstDuel(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.map_givers_container)).getChildAt(0).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.start_duel_btn).performClick();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** Opens character selection and lets its list load finish. */
    static CharacterSelectionActivity openSelection() {
        CharacterSelectionActivity selection = Robolectric.buildActivity(CharacterSelectionActivity.class).setup().get();
        idle();
        return selection;
    }

    /** Unlocks a screen as a finished task does (AchievementsFragment) and taps its tab button. */
    static void openTab(MainActivity main, String lockName) {
        GladiatorDatabase.getInstance(main).setScreenLocked(main.getConfig(), false, lockName);
        main.logEvent(lockName);
        tapTab(main, lockName);
    }

    static void tapTab(MainActivity main, String lockName) {
        for (int id : TAB_BUTTONS) {
            MenuButton button = main.findViewById(id);
            if (button.getDuelsTab().getLockName().equals(lockName)) {
                button.performClick();
            }
        }
        idle();
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the newest dialog shows, one after another. */
    static String latestDialogText() {
        StringBuilder text = new StringBuilder();
        collectText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
    }

    /** Taps a view of the newest dialog. */
    static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Presses and releases a view of the newest dialog with the finger, a second after the last tap. */
    static void pressInDialog(int id) {
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Installed from Google Play, so the piracy check lets the game run; starts MainActivity. */
    private static ActivityController<MainActivity> start() {
        installedBy("com.android.vending");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    private static void levelUp(Gladiator player, int level) {
        while (player.getLevel() < level) {
            player.levelUp();
        }
    }

    /** Lets the tab place what it places after it resumes. */
    private static MainActivity placed(ActivityController<MainActivity> main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main.get();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
