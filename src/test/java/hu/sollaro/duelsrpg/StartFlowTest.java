/*
 * Follows app start from the launcher. SaferActivity starts StartAppActivity, which is built from
 * that same intent, loads the trait, faction, tab, enemy and duel registries, then starts
 * TutImmersionActivity and finishes. Unlike the other tests, this one does not load the registries
 * beforehand, so the non-empty checks show the splash loaded them.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;

import hu.sollaro.duelsrpg.activity.SaferActivity;
import hu.sollaro.duelsrpg.activity.StartAppActivity;
import hu.sollaro.duelsrpg.activity.TutImmersionActivity;
import hu.sollaro.duelsrpg.duelcatalog.DuelCatalog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.traits.Traits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The launcher forwards to the splash, which loads the registries and opens the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void launcherLoadsRegistriesAndOpensTutorialChoice() {
        // AsyncTask work runs directly on the calling thread, so the splash's loading completes
        // during setup and the idle below instead of on a background executor the test would have
        // to wait for.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        SaferActivity safer = Robolectric.buildActivity(SaferActivity.class).setup().get();
        Intent splash = shadowOf(safer).getNextStartedActivity();
        assertEquals(StartAppActivity.class.getName(), splash.getComponent().getClassName());

        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class, splash).setup().get();
        // Runs what the splash posted to the main looper before the registries and the next intent
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(Traits.getAll().isEmpty());
        assertFalse(FactionRegistry.getFactions().isEmpty());
        assertFalse(TabRegistry.getAll().isEmpty());
        assertFalse(EnemyCatalog.getMonsters().isEmpty());
        assertFalse(DuelCatalog.getDuels().isEmpty());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(TutImmersionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
