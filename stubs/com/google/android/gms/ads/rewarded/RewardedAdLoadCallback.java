// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback (com.google.android.gms:play-services-ads, pre-v20 API).
package com.google.android.gms.ads.rewarded;

/** Hears how RewardedAd.loadAd ended; the error codes are AdRequest's. */
public abstract class RewardedAdLoadCallback {
    public abstract void onRewardedAdLoaded();

    public abstract void onRewardedAdFailedToLoad(int errorCode);
}
