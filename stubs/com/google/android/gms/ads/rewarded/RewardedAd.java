// Stand-in for the Google Mobile Ads SDK's RewardedAd (com.google.android.gms:play-services-ads, pre-v20 API).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video ad. No ad network is reachable here, so no ad ever loads: loadAd reports
 * ERROR_CODE_NO_FILL on the main thread, and show reports ERROR_CODE_NOT_READY.
 */
public class RewardedAd {
    private static final String TAG = "RewardedAd";

    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        Log.i(TAG, "No ad network: ad unit " + adUnitId + " has no ad to load");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Nothing has loaded, so nothing opens and no reward is earned. */
    public void show(Activity activity, RewardedAdCallback callback) {
        callback.onRewardedAdFailedToShow(RewardedAdCallback.ERROR_CODE_NOT_READY);
    }
}
