// Stand-in for the Yodo1 ad SDK's entry point Yodo1Advert (com.yodo1.advert.open).
package com.yodo1.advert.open;

import android.app.Activity;
import android.util.Log;

import com.yodo1.advert.callback.BannerCallback;
import com.yodo1.advert.callback.InterstitialCallback;
import com.yodo1.advert.callback.VideoCallback;
import com.yodo1.advert.entity.AdErrorCode;

/**
 * Banners, interstitials and rewarded videos of the Yodo1 ad networks. No ad network is reachable
 * here, so no ad ever loads: nothing is ready, and each show call reports AD_NOT_READY through its
 * callback at once.
 */
public final class Yodo1Advert {
    private static final String TAG = "Yodo1Advert";

    private static String appKey;
    private static boolean userConsent;
    private static int bannerAlign;

    private Yodo1Advert() {
    }

    public static void initSDK(Activity activity, String appKey) {
        Yodo1Advert.appKey = appKey;
        Log.i(TAG, "init for " + activity.getPackageName() + " with app key " + appKey + ": no ad network, no ad will load");
    }

    /** Whether the user agreed to personalised ads. */
    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    /** Where the banner goes on screen, as a mask of the SDK's alignment flags. */
    public static void setBannerAlign(Activity activity, int align) {
        bannerAlign = align;
    }

    public static void showBanner(Activity activity, BannerCallback callback) {
        Log.i(TAG, describe("banner (align " + bannerAlign + ")"));
        callback.onBannerShowFailed(AdErrorCode.AD_NOT_READY);
    }

    public static boolean interstitialIsReady(Activity activity) {
        return false;
    }

    public static void showInterstitial(Activity activity, InterstitialCallback callback) {
        Log.i(TAG, describe("interstitial"));
        callback.onInterstitialShowFailed(AdErrorCode.AD_NOT_READY);
    }

    public static boolean videoIsReady(Activity activity) {
        return false;
    }

    public static void showVideo(Activity activity, VideoCallback callback) {
        Log.i(TAG, describe("video"));
        callback.onVideoShowFailed(AdErrorCode.AD_NOT_READY);
    }

    private static String describe(String ad) {
        return ad + " not shown: no ad loaded (app key " + appKey + ", user consent " + userConsent + ")";
    }
}
