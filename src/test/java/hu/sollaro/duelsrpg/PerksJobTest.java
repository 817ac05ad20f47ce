/*
 * Opens a new game's main screen under Robolectric and switches to the perks tab. The helpers at
 * the bottom drive its dialogs: perkView finds a grid cell by perk name, tapPerk opens that perk's
 * dialog, reason reads the text shown when training is unavailable, and infoText reads an error
 * dialog. readTome adds learning points straight to the gladiator. tearDown also clears the stored
 * sign-in, so the Play Games test leaves no account behind.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzp;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.perk.PerkView;
import hu.sollaro.duelsrpg.model.perkdata.Perk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Perks are trained on the perks tab for gold and a learning point; stats and traits are shown. */
@RunWith(RobolectricTestRunner.class)
public class PerksJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        zzp.zzd(RuntimeEnvironment.getApplication()).clear();
        AppState.reset();
    }

    @Test
    public void trainingAPerkNextToTheDefaultOneCostsGoldAndALearningPoint() {
        MainActivity main = NewGame.open("Maximus").get();
        // the splash loads the registries again on each resume
        NewGame.loadRegistries();
        Gladiator player = main.getConfig();
        // Gives exactly the one learning point this training spends.
        readTome(player, 1);
        Fragment stats = openPerks(main);

        tapPerk(stats, "Improved Regeneration");
        View learn = ShadowDialog.getLatestDialog().findViewById(R.id.perk_train_btn);
        assertEquals(View.VISIBLE, learn.getVisibility());
        learn.performClick();
        PerkView trainedView = perkView(stats, "Improved Regeneration");
        // Shown as stacks over maximum stacks, so one training reads "1/3".
        assertEquals("1/3", ((TextView) trainedView.findViewById(R.id.perk_stack_tv)).getText().toString());
        Perk trained = trainedView.getPerk();

        stats.getView().findViewById(R.id.stats_btn).performClick();
        assertEquals(View.VISIBLE, stats.getView().findViewById(R.id.stats_cont).getVisibility());
        // The single stack of Improved Regeneration shows as +2 on the stats page.
        assertEquals("+2", ((TextView) stats.getView().findViewById(R.id.mana_regen_perk_tv)).getText().toString());
        stats.getView().findViewById(R.id.traits_btn).performClick();
        // The traits list gets one child view per entry of the gladiator's reviews.
        assertEquals(player.getReviews().size(), ((ViewGroup) stats.getView().findViewById(R.id.traits_cont_at_stats_screen)).getChildCount());

        // The checks below read the gladiator back from the database after leaving the tab. They
        // pass only if the training reached the saved copy.
        NewGame.openTab(main, "TASKS");
        Gladiator saved = GladiatorDatabase.getInstance(main).loadPlayingGladiator();
        assertEquals(90, saved.getGold());
        assertEquals(0, saved.getMorale());
        assertEquals(1, saved.findPerk(trained).getStacks());
    }

    @Test
    public void trainDialogNamesWhatBlocksTheTraining() {
        MainActivity main = NewGame.open("Maximus").get();
        Gladiator player = main.getConfig();
        Fragment stats = openPerks(main);

        // No learning points yet, so that is the first reason given.
        assertEquals("You don't have enough Learning Point to learn this Perk.", reason(stats, "Improved Healing"));
        // Three points are added so that points stop being the blocker for the next checks. The
        // three trainings below then spend all three.
        readTome(player, 3);
        assertEquals("You don't have any Perk with maximum stack on any adjacent square.", reason(stats, "Sub Zero"));
        assertEquals("This is a default Perk. You cannot unlearn it.", reason(stats, "Perseverance"));
        // Three trainings bring Improved Healing to the stack count the dialog later calls
        // maximum.
        for (int i = 0; i < 3; i++) {
            tapPerk(stats, "Improved Healing");
            ShadowDialog.getLatestDialog().findViewById(R.id.perk_train_btn).performClick();
        }
        assertEquals(70, player.getGold());
        assertEquals("This Perk is on maximum stack.", reason(stats, "Improved Healing"));
        // After the loop no points are left. Nine gold plus one fresh point makes gold the only
        // blocker for Armored.
        player.setGold(9);
        readTome(player, 1);
        assertEquals("You don't have enough Gold to learn this Perk.", reason(stats, "Armored"));
    }

    @Test
    public void playGamesButtonsAskForSignInThenShowTheServiceError() {
        MainActivity main = NewGame.open("Maximus").get();
        Fragment stats = openPerks(main);
        stats.getView().findViewById(R.id.achis_btn).performClick();
        // While signed out, the tap starts an activity for result with request code 105 instead of
        // opening achievements.
        assertEquals(105, shadowOf(main).getNextStartedActivityForResult().requestCode);

        // what Google's sign-in screen keeps on success
        zzp.zzd(main).zzc(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN, GoogleSignInAccount.createDefault());

        stats.getView().findViewById(R.id.achis_btn).performClick();
        // Runs pending main-looper work so the failure callback has shown its info dialog before
        // it is read.
        NewGame.idle();
        String achievements = infoText();
        // The actual text is the assertion message, so a failure shows what the dialog said.
        assertTrue(achievements, achievements.startsWith("Google Play Games Achievements onFailureListener: "));
        stats.getView().findViewById(R.id.leaderboard_btn).performClick();
        NewGame.idle();
        String leaderboard = infoText();
        assertTrue(leaderboard, leaderboard.startsWith("Leaderboard Error onFailure: "));
    }

    /** A learning point tome, used as the inventory uses it. */
    private static void readTome(Gladiator player, int points) {
        // Raises the current and the maximum points together, keeping the current count within the
        // maximum.
        player.setLearningPoints(player.getLearningPoints() + points);
        player.setMaxLearningPoints(player.getMaxLearningPoints() + points);
    }

    private static Fragment openPerks(MainActivity main) {
        NewGame.openTab(main, "PERKS");
        // The tab's fragment is looked up by the tag "LAST_FRAGMENT".
        return main.getSupportFragmentManager().findFragmentByTag("LAST_FRAGMENT");
    }

    private static PerkView perkView(Fragment stats, String name) {
        ViewGroup grid = stats.getView().findViewById(R.id.perks_grid_layout);
        for (int i = 0; i < grid.getChildCount(); i++) {
            PerkView view = (PerkView) grid.getChildAt(i);
            // Grid cells without a perk are skipped.
            if (view.getPerk() != null && view.getPerk().getName().equals(name)) {
                return view;
            }
        }
        // Fails the test with the missing name instead of returning null.
        throw new AssertionError("no perk " + name);
    }

    private static void tapPerk(Fragment stats, String name) {
        perkView(stats, name).performClick();
    }

    /** Taps the perk and returns the reason its dialog gives; the dialog must offer no training. */
    private static String reason(Fragment stats, String name) {
        tapPerk(stats, name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The train button must be gone, which means the dialog blocks training.
        assertEquals(View.GONE, dialog.findViewById(R.id.perk_train_btn).getVisibility());
        String reason = ((TextView) dialog.findViewById(R.id.reason_not_trainable_tv)).getText().toString();
        // Dismissed so that the next getLatestDialog call returns the next perk's dialog.
        dialog.dismiss();
        return reason;
    }

    private static String infoText() {
        Dialog info = ShadowDialog.getLatestDialog();
        // Both Play Games failures are shown in an info dialog titled "Error".
        assertEquals("Error", ((TextView) info.findViewById(R.id.info_titl_tv)).getText().toString());
        String text = ((TextView) info.findViewById(R.id.info_tv)).getText().toString();
        info.dismiss();
        return text;
    }
}
