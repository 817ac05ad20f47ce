/*
 * Checks when the remove-ads offer screen is started and what it does. One test leaves a quest at
 * once and follows MainActivity to the offer. It taps buy and gets an error with ads still on,
 * then closes the screen and checks that the ad listener heard the close. The other test gives an
 * AdDisplayManager five completed events at a time and counts the offer screens started. It does
 * this for the player, for a newly made novice, and for the player again with ads disabled.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

import hu.sollaro.duelsrpg.activity.IAPAdvertisementActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.activity.QuestActivity;
import hu.sollaro.duelsrpg.app.DuelsRPGApplication;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.AdDisplayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** After a quest the remove-ads offer shows; billing is unpaid, so it cannot be bought. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    /** Starts the tavern's quest and leaves it at once; returns what MainActivity starts next. */
    private static Intent leaveAQuest(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.quest_givers_container)).getChildAt(0).performClick();
        // Starting the quest makes MainActivity start QuestActivity. The test builds that activity
        // itself from the recorded intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.start_quest_btn).performClick();
        Intent questIntent = shadowOf(main).getNextStartedActivity();
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class, questIntent).setup().get();
        quest.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.abort_btn).performClick();
        // Back opens the abort dialog, and aborting ends the quest. Its result code and intent are
        // then passed to MainActivity by hand through receiveResult.
        shadowOf(main).receiveResult(questIntent, shadowOf(quest).getResultCode(), shadowOf(quest).getResultIntent());
        // Idling the main looper runs the work posted while the result was handled, so the offer's
        // start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void removeAdsOfferAfterAQuestBuysNothingAndReportsItsClose() {
        MainActivity main = NewGame.open("Maximus", 6).get();
        Intent offer = leaveAQuest(main);
        assertEquals(IAPAdvertisementActivity.class.getName(), offer.getComponent().getClassName());
        // The offer screen's listener is a static that the tavern flow sets. It is wrapped so the
        // test sees onAdClosed and still passes the call on.
        final AdListener fromTavern = IAPAdvertisementActivity.adListener;
        assertNotNull(fromTavern);
        final boolean[] closed = {false};
        IAPAdvertisementActivity.adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
                fromTavern.onAdClosed();
            }
        };

        ActivityController<IAPAdvertisementActivity> controller =
                Robolectric.buildActivity(IAPAdvertisementActivity.class, offer).setup();
        IAPAdvertisementActivity iap = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        iap.findViewById(R.id.iap_screen_remove_ads_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog error = ShadowDialog.getLatestDialog();
        // Billing is unpaid, so the buy attempt ends in an error dialog and ads stay enabled.
        assertEquals("Error(e)", ((TextView) error.findViewById(R.id.info_titl_tv)).getText().toString());
        assertTrue(((DuelsRPGApplication) iap.getApplication()).areAdsEnabled());

        iap.findViewById(R.id.close_ad_image_btn).performClick();
        assertTrue(iap.isFinishing());
        // The close flag is checked only after teardown. This covers a listener call made anywhere
        // between the close tap and destroy.
        controller.pause().stop().destroy();
        assertTrue(closed[0]);
    }

    @Test
    public void everyFifthEventFromTheAdLevelWhileAdsAreOn() {
        MainActivity main = NewGame.open("Maximus", 6).get();
        // Opening the game may already have started activities. Clearing them limits the counts
        // below to what the manager starts.
        shadowOf(main).clearNextStartedActivities();
        AdDisplayManager ads = new AdDisplayManager(main, GameConfig.DEFAULT_CONFIG.getAdConfig());
        Gladiator player = main.getConfig();
        Gladiator novice = new Gladiator("portrait0", "Novice", false, 89, 89, 1);

        // Five events give exactly one offer for the player. The novice gets none, and so does the
        // player once ads are disabled.
        assertEquals(1, offersAfterFiveEvents(main, ads, player));
        assertEquals(0, offersAfterFiveEvents(main, ads, novice));
        ((DuelsRPGApplication) main.getApplication()).disableAds();
        assertEquals(0, offersAfterFiveEvents(main, ads, player));
    }

    /**
     * Drains the recorded started activities after five events. Each must be the offer screen, and
     * emptying the queue keeps one call's count from adding to the next.
     */
    private static int offersAfterFiveEvents(MainActivity main, AdDisplayManager ads, Gladiator g) {
        for (int i = 0; i < 5; i++) {
            ads.onEventCompleted(g);
        }
        int offers = 0;
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertEquals(IAPAdvertisementActivity.class.getName(), next.getComponent().getClassName());
            offers++;
        }
        return offers;
    }
}
