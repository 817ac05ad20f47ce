/*
 * Splash screen that shows animated logos, a random tip and a background, then loads the game's
 * static catalogs on a background task and routes the player onward. Each onResume starts the
 * load. The task runs every registry initializer, asks the database whether a playable gladiator
 * exists, and pads the work to at least six seconds. On completion it opens character selection
 * when a gladiator exists and the immersion tutorial otherwise, but only while the resumed flag
 * says the activity is still in front.
 */
package hu.sollaro.duelsrpg.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.chatevents.MissionRegistry;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.duelcatalog.DuelCatalog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.enemies.HandlerRegistry;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.hints.GeneralTips;
import hu.sollaro.duelsrpg.hints.HintMessages;
import hu.sollaro.duelsrpg.hints.TipCategories;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.lexicon.LexiconTabs;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.quests2.QuestRegistry;
import hu.sollaro.duelsrpg.scenes.SceneRegistry;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.traits.Traits;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.util.LogoAnimator;

import java.util.List;
import java.util.Random;

public class StartAppActivity extends BaseActivity {

    DuelsTextView tipsView;
    ImageView logoFirstView;
    ImageView logoSecondView;
    ImageView backgroundView;

    /**
     * Set in onResume and cleared in onPause, then read on the main thread in onPostExecute, so
     * navigation starts only while this screen is in front.
     */
    boolean resumed;

    private void loadGameData() {
        // Each call creates and executes a new task, so every resume starts another full load. A
        // load that finishes while paused ends without navigating, and the next resume loads
        // again.
        AsyncTask task = new AsyncTask() {

            // Written in doInBackground and read in onPostExecute, which AsyncTask runs on the
            // main thread after the background work returns.
            boolean hasPlayableGladiator = false;

            @Override
            protected Object doInBackground(Object[] params) {
                // minimum show duration
                long minDuration = 6 * 1000;

                long start = System.currentTimeMillis();

                // The initializers run one after another on the worker thread before the database
                // check, so every registry is filled before the next screen can start.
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

                hasPlayableGladiator = GladiatorDatabase.getInstance(StartAppActivity.this).hasPlayableGladiator();
                onDataLoaded();

                long end = System.currentTimeMillis();
                long duration = end - start;

                // Pads the splash to minDuration. If loading took 1500 ms, the thread sleeps 4500
                // ms more; loading that takes longer than 6000 ms adds no delay.
                if (duration < minDuration) {
                    SystemClock.sleep(minDuration - duration);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                if (resumed) {
                    Intent intent;

                    // check if there are GLADIATORS
                    if (hasPlayableGladiator) {
                        intent = new Intent(StartAppActivity.this, CharacterSelectionActivity.class);
                    } else {
                        intent = new Intent(StartAppActivity.this, TutImmersionActivity.class);
                    }

                    startActivity(intent);
                    // Finishing removes the splash, so Back from the next screen does not return
                    // here.
                    finish();
                }

            }
        };

        task.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_app_activity);

        tipsView = findViewById(R.id.start_tips_tv);

        logoFirstView = findViewById(R.id.app_start_logo_iv_first);
        logoFirstView.setImageResource(GameConfig.DEFAULT_CONFIG.getFirstLogoImage());
        logoSecondView = findViewById(R.id.app_start_logo_iv_second);
        logoSecondView.setImageResource(GameConfig.DEFAULT_CONFIG.getSecondLogoImage());

        {
            GeneralTips.loadTips();
            List<String> tips = GeneralTips.getTips();
            Random random = new Random();
            // nextInt(size) throws IllegalArgumentException when the tip list is empty, so at
            // least one tip must be loaded.
            int index = random.nextInt(tips.size());
            tipsView.setText(tips.get(index));
        }


        backgroundView = findViewById(R.id.start_app_background_iv);
        backgroundView.setImageResource(GameConfig.DEFAULT_CONFIG.getImmersionDescriptor().getIndex());

        List<Integer> imagesForSplashAnimation = GameConfig.DEFAULT_CONFIG.getSplashAnimationImages();
        // The logo animation starts right away in onCreate, while the data load begins later in
        // onResume.
        LogoAnimator.animate(logoFirstView, logoSecondView, imagesForSplashAnimation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        loadGameData();
    }

    private void onDataLoaded() {
    }

    @Override
    public void onClickEventFast(View v) {
        // dummy implementation
    }

    @Override
    public void onClickEventNormal(View v) {
        // dummy implementation
    }

    @Override
    public void onClickEventSlow(View v) {
        // dummy implementation
    }
}
