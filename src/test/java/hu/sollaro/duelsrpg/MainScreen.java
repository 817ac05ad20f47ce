package hu.sollaro.duelsrpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.duelcatalog.DuelCatalog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.enemies.HandlerRegistry;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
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
import hu.sollaro.duelsrpg.util.CharacterLauncher;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Reaches the main screen the way the program does: splash loads, character creation, CharacterLauncher. */
final class MainScreen {
    private MainScreen() {
    }

    /** The registry loads of StartAppActivity's loadGameData. */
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
     * Creates and saves a level-1 character on CreateCharActivity, picks its traits and returns
     * the intent CharacterLauncher started (CharacterLauncher.pendingCharacter holds the player).
     */
    static Intent createPlayer(String name) {
        CreateCharActivity create = Robolectric.buildActivity(CreateCharActivity.class,
                new Intent().putExtra("tutorial_is_short", true)).setup().get();
        ((GridView) create.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        ((EditText) create.findViewById(R.id.char_name_edit)).setText(name);
        create.findViewById(R.id.create_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent traitSelector = shadowOf(create).getNextStartedActivity();
        int max = GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount();
        ArrayList<Hero> traits = new ArrayList<Hero>(Traits.getAll().subList(0, max));
        shadowOf(create).receiveResult(traitSelector, Activity.RESULT_OK,
                new Intent().putExtra("selected_traits", traits));
        return shadowOf(create).getNextStartedActivity();
    }

    /** The app as installed from the given store (null: sideloaded). */
    static void installedBy(String installer) {
        Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
    }

    /** Creates the player, installed from Play, and starts MainActivity with it. */
    static ActivityController<MainActivity> open(String name) {
        return open(name, 1);
    }

    /** As open(name), with the new player levelled up to the given level first. */
    static ActivityController<MainActivity> open(String name, int level) {
        Intent intent = createPlayer(name);
        while (CharacterLauncher.pendingCharacter.getLevel() < level) {
            CharacterLauncher.pendingCharacter.levelUp();
        }
        installedBy("com.android.vending");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
