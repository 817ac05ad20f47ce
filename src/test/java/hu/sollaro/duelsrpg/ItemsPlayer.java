package hu.sollaro.duelsrpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.MoreExecutors;

import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.chatevents.MissionRegistry;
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
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.quests2.QuestRegistry;
import hu.sollaro.duelsrpg.scenes.SceneRegistry;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.traits.Traits;
import hu.sollaro.duelsrpg.util.CharacterLauncher;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The state the item screens are reached in: registries loaded, a created player, its tab open. */
final class ItemsPlayer {
    private static final int[] TAB_BUTTONS = {R.id.top_1_btn, R.id.top_2_btn, R.id.top_3_btn,
            R.id.top_4_btn, R.id.top_5_btn, R.id.bottom_1_btn, R.id.bottom_2_btn, R.id.bottom_3_btn,
            R.id.bottom_4_btn, R.id.bottom_5_btn};

    private ItemsPlayer() {
    }

    /** The splash screen's registry loads, in its order. */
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

    /** A player made on the creation screen and loaded back as the game loads it. */
    static Gladiator create(String name) {
        CreateCharActivity create = Robolectric.buildActivity(CreateCharActivity.class,
                new Intent().putExtra("tutorial_is_short", true)).setup().get();
        ((GridView) create.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        ((EditText) create.findViewById(R.id.char_name_edit)).setText(name);
        create.findViewById(R.id.create_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return CreateCharActivity.currentCharacter;
    }

    /** Unlocks the tab as a task does, starts the game screen with the player and taps the tab. */
    static ActivityController<MainActivity> openTab(Gladiator player, String lockName) {
        GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication()).setScreenLocked(player, false, lockName);
        // installed from Google Play, so the piracy check lets the game screen stay
        Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        CharacterLauncher.pendingCharacter = player;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        tapTab(main, lockName);
        return controller;
    }

    static void tapTab(MainActivity main, String lockName) {
        for (int id : TAB_BUTTONS) {
            MenuButton button = main.findViewById(id);
            if (button.getDuelsTab().getLockName().equals(lockName)) {
                button.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The texts the newest dialog shows, one after another. */
    static String latestDialogText() {
        StringBuilder text = new StringBuilder();
        collectText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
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

    /** Taps a view of the newest dialog. */
    static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
