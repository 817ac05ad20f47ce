package hu.sollaro.duelsrpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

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
import hu.sollaro.duelsrpg.gui.menu.MenuButton;
import hu.sollaro.duelsrpg.hints.HintMessages;
import hu.sollaro.duelsrpg.hints.TipCategories;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.lexicon.LexiconTabs;
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.quests2.QuestRegistry;
import hu.sollaro.duelsrpg.scenes.SceneRegistry;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.traits.Traits;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Reaches the state a new player is in: registries loaded as the splash does, a character made on
 * the creation screen.
 */
final class NewGame {
    private NewGame() {
    }

    /** The splash's loadGameData list, in its order. */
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

    /**
     * Creates a character on CreateCharActivity (short tutorial, first portrait), answers the trait
     * picker with the first traits and returns the intent that opens MainActivity.
     */
    static Intent createCharacter(String name) {
        // installed from Google Play, so MainActivity's piracy check lets the game run
        Context app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        Intent extras = new Intent().putExtra("tutorial_is_short", true);
        CreateCharActivity create = Robolectric.buildActivity(CreateCharActivity.class, extras).setup().get();
        ((GridView) create.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        ((EditText) create.findViewById(R.id.char_name_edit)).setText(name);
        create.findViewById(R.id.create_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent traitPicker = shadowOf(create).getNextStartedActivity();
        ArrayList<Object> traits = new ArrayList<>(
                Traits.getAll().subList(0, GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount()));
        shadowOf(create).receiveResult(traitPicker, Activity.RESULT_OK,
                new Intent().putExtra("selected_traits", traits));
        return shadowOf(create).getNextStartedActivity();
    }

    /**
     * Creates a character, unlocks the tavern as its tutorial task does, starts MainActivity and
     * taps the Tavern tab; the quest givers are placed 200 ms after it resumes.
     */
    static MainActivity openTavern(String name) {
        Intent launch = createCharacter(name);
        GladiatorDatabase db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.setScreenLocked(db.loadPlayingGladiator(), false, "TAVERN");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        findTab(main.getWindow().getDecorView(), "TAVERN").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main;
    }

    private static MenuButton findTab(View view, String lockName) {
        if (view instanceof MenuButton && ((MenuButton) view).getDuelsTab().getLockName().equals(lockName)) {
            return (MenuButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MenuButton found = findTab(((ViewGroup) view).getChildAt(i), lockName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
