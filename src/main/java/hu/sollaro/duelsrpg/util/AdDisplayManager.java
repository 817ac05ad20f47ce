/*
 * Decides, after a completed event, whether to interrupt the player with an ad. onEventCompleted
 * counts events for players at or above minLevel and asks the game config whether that count calls
 * for an ad. showInterstitialOrIap then either opens the in-app purchase advertisement activity or
 * shows an interstitial from the ad SDK, and opens the purchase activity when no interstitial has
 * loaded. Both counters are static, so every instance in the process shares them.
 */
package hu.sollaro.duelsrpg.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.yodo1.advert.callback.InterstitialCallback;
import com.yodo1.advert.entity.AdErrorCode;
import com.yodo1.advert.open.Yodo1Advert;

import hu.sollaro.duelsrpg.activity.IAPAdvertisementActivity;
import hu.sollaro.duelsrpg.app.DuelsRPGApplication;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class AdDisplayManager {

    /**
     * Handed to IAPAdvertisementActivity through that activity's static field just before launch,
     * so call setAdListener before showing, or the activity receives null from this instance.
     */
    AdListener adListener;
    Activity activity;
    int minLevel;

    static int showCount;
    static int iapSessionIndex;

    public AdDisplayManager(Activity activity, int minLevel) {
        this.activity = activity;
        this.minLevel = minLevel;
    }

    public void showInterstitialOrIap(Gladiator gladiator) {
        if (((DuelsRPGApplication) activity.getApplication()).areAdsEnabled()) {
            // Advances once for each attempt while ads are enabled, before the config decides, so
            // the purchase schedule also counts attempts that end in an interstitial.
            iapSessionIndex++;
            log("selfIAPadSessionIndex: " + iapSessionIndex);
            if (GameConfig.DEFAULT_CONFIG.shouldShowIap(gladiator, iapSessionIndex)) {
                log("Self IAP activity launching!");
                IAPAdvertisementActivity.adListener = adListener;
                Intent intent = new Intent(activity, IAPAdvertisementActivity.class);
                activity.startActivity(intent);
            } else if (Yodo1Advert.interstitialIsReady(activity)) {
                // These interstitial callbacks do nothing, so adListener hears nothing on this
                // path.
                Yodo1Advert.showInterstitial(activity, new InterstitialCallback() {
                    @Override
                    public void onInterstitialShowSucceeded() {}
                    @Override
                    public void onInterstitialShowFailed(AdErrorCode code) {}
                    @Override
                    public void onInterstitialClosed() {}
                    @Override
                    public void onInterstitialClicked() {}
                });
                log("SHOWING AD NOW!");
            } else {
                log("Cannot show ad -> it is not loaded! -> showing no-ad IAP advertisment offline ad!");
                IAPAdvertisementActivity.adListener = adListener;
                Intent intent = new Intent(activity, IAPAdvertisementActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    public void release() {

    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void onEventCompleted(Gladiator gladiator) {
        // Players below minLevel neither see ads nor advance showCount.
        if (gladiator.getLevel() >= minLevel) {
            showCount++;
            if (GameConfig.DEFAULT_CONFIG.shouldShowAd(gladiator, showCount)) {
                log("YES NEED SHOW!");
                showInterstitialOrIap(gladiator);
            } else {
                log("Not need show.");
            }
        }
    }


    private void log(Object message) {
    }
}
