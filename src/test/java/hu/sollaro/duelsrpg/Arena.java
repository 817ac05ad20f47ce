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
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.menu.MenuButton;
import hu.sollaro.duelsrpg.hints.HintMessages;
import hu.sollaro.duelsrpg.hints.TipCategories;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.lexicon.LexiconTabs;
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
import org.robolectric.shadows.ShadowDialog;

/** The duel screens as a player reaches them: the splash's registries, a new character, the Map tab. */
final class Arena {
    private Arena() {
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
     * Makes a character on the creation screen, picks the first traits, brings it to the level
     * given with experience (duels start at level 4), equips the minor fire staff the tutorial hands out, unlocks the Map as its tutorial task
     * does, opens MainActivity (installed from Google Play, so the piracy check lets
     * it run) and taps the Map tab; the duels are placed 200 ms later.
     */
    static MainActivity openMap(String name, int level) {
        Context app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        CreateCharActivity create = Robolectric.buildActivity(CreateCharActivity.class,
                new Intent().putExtra("tutorial_is_short", true)).setup().get();
        ((GridView) create.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        ((EditText) create.findViewById(R.id.char_name_edit)).setText(name);
        create.findViewById(R.id.create_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent traitPicker = shadowOf(create).getNextStartedActivity();
        ArrayList<Object> traits = new ArrayList<>(
                Traits.getAll().subList(0, GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount()));
        shadowOf(create).receiveResult(traitPicker, Activity.RESULT_OK, new Intent().putExtra("selected_traits", traits));
        Intent launch = shadowOf(create).getNextStartedActivity();

        Gladiator player = CharacterLauncher.pendingCharacter;
        while (player.getLevel() < level) {
            player.addXp(GameConfig.DEFAULT_CONFIG.getXpToLevelUp(player.getLevel()));
        }
        player.addEquipment((EquipmentItem) ItemCatalog4.createMinorFireStaff());
        GladiatorDatabase db = GladiatorDatabase.getInstance(app);
        db.setScreenLocked(player, false, "MAP");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        tab(main.getWindow().getDecorView(), "MAP").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main;
    }

    /** Taps the first duel on the map and its Start button; returns the fight's intent. */
    static Intent startFirstDuel(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.map_givers_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.start_duel_btn).performClick();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private static MenuButton tab(View view, String lockName) {
        if (view instanceof MenuButton && ((MenuButton) view).getDuelsTab().getLockName().equals(lockName)) {
            return (MenuButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MenuButton found = tab(((ViewGroup) view).getChildAt(i), lockName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
