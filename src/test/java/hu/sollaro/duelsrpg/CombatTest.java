package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.common.util.concurrent.MoreExecutors;

import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** J17: a fight between two catalog gladiators runs through CombatManager to a winner. */
@RunWith(RobolectricTestRunner.class)
public class CombatTest {
    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void fightBetweenCatalogGladiatorsEndsWithAWinner() {
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        Gladiator owner = new Gladiator("portrait0", "Owner", false, 89, 89, 1);
        GladiatorDatabase db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.insertGladiator(owner);
        db.setAsPlayingPlayer(owner);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombatActivity.class)
                .putExtra("enemy", EnemyCatalog.skeletonGeneral())
                .putExtra("npc_as_player", EnemyCatalog.skeletonWarrior());
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, intent).setup().get();
        View leave = combat.findViewById(R.id.leave_combat_cont);
        for (int turn = 0; turn < 200 && leave.getVisibility() != View.VISIBLE; turn++) {
            combat.onSlotSelected(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        }
        assertEquals(View.VISIBLE, leave.getVisibility());
        String result = ((TextView) combat.findViewById(R.id.has_won_tv)).getText().toString();
        assertTrue(result, result.startsWith("Fight has ended. Winner: "));
    }

}
