package hu.sollaro.duelsrpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.google.common.util.concurrent.MoreExecutors;

import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.chatevents.MissionRegistry;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.duelcatalog.DuelCatalog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.enemies.HandlerRegistry;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.gui.menu.MenuButton;
import hu.sollaro.duelsrpg.hints.HintMessages;
import hu.sollaro.duelsrpg.hints.TipCategories;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.lexicon.LexiconTabs;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.quests2.QuestRegistry;
import hu.sollaro.duelsrpg.scenes.SceneRegistry;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.traits.Traits;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * A player made on the creation screen, its traits picked, the game screen started by the
 * launcher (the game installed from Google Play), with the registries loaded as the splash loads
 * them.
 */
final class PlayerAtMain {
    private static final int[] TAB_BUTTONS = {R.id.top_1_btn, R.id.top_2_btn, R.id.top_3_btn, R.id.top_4_btn,
            R.id.top_5_btn, R.id.bottom_1_btn, R.id.bottom_2_btn, R.id.bottom_3_btn, R.id.bottom_4_btn, R.id.bottom_5_btn};

    private PlayerAtMain() {
    }

    /** StartAppActivity's loadGameData list. */
    static void loadRegistries() {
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

    /** Creates "Maximus" with the starting skills, picks the first traits and opens the game screen. */
    static ActivityController<MainActivity> start() {
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        loadRegistries();
        Intent intent = new Intent().putExtra("tutorial_is_short", true);
        CreateCharActivity create = Robolectric.buildActivity(CreateCharActivity.class, intent).setup().get();
        ((GridView) create.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        ((EditText) create.findViewById(R.id.char_name_edit)).setText("Maximus");
        create.findViewById(R.id.create_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent traitPick = shadowOf(create).getNextStartedActivity();
        ArrayList<Hero> traits = new ArrayList<>(Traits.getAll().subList(0,
                GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount()));
        shadowOf(create).receiveResult(traitPick, Activity.RESULT_OK, new Intent().putExtra("selected_traits", traits));
        Intent main = shadowOf(create).getNextStartedActivity();
        // the game as installed from Google Play, which the piracy check accepts
        create.getPackageManager().setInstallerPackageName(create.getPackageName(), "com.android.vending");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Unlocks a screen as a finished task does (AchievementsFragment) and taps its tab button. */
    static void openTab(MainActivity main, String lockName) {
        GladiatorDatabase.getInstance(main).setScreenLocked(main.getConfig(), false, lockName);
        main.logEvent(lockName);
        for (int id : TAB_BUTTONS) {
            MenuButton button = main.findViewById(id);
            if (button.getDuelsTab().getLockName().equals(lockName)) {
                button.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
