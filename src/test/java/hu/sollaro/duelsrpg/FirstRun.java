package hu.sollaro.duelsrpg;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import hu.sollaro.duelsrpg.activity.CharacterSelectionActivity;
import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.chatevents.MissionRegistry;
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
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.quests2.QuestRegistry;
import hu.sollaro.duelsrpg.scenes.SceneRegistry;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.traits.Traits;

import org.robolectric.Robolectric;

/** The state after the splash, and a character made on the creation screen. */
final class FirstRun {
    private FirstRun() {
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

    /** Fills in the creation screen (first portrait, the name) and taps Create. */
    static CreateCharActivity create(String name) {
        Intent extras = new Intent().putExtra("tutorial_is_short", true);
        CreateCharActivity create = Robolectric.buildActivity(CreateCharActivity.class, extras).setup().get();
        ((GridView) create.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        ((EditText) create.findViewById(R.id.char_name_edit)).setText(name);
        create.findViewById(R.id.create_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return create;
    }

    /** Opens character selection and lets its list load finish. */
    static CharacterSelectionActivity openSelection() {
        CharacterSelectionActivity selection = Robolectric.buildActivity(CharacterSelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return selection;
    }
}
