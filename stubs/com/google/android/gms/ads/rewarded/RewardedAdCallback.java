// Stand-in for the Google Mobile Ads SDK's RewardedAdCallback (com.google.android.gms:play-services-ads, pre-v20 API).
package com.google.android.gms.ads.rewarded;

/** Hears what happens while a rewarded ad is shown. */
public abstract class RewardedAdCallback {
    /** show was called on an ad that has not loaded. */
    public static final int ERROR_CODE_NOT_READY = 2;

    public abstract void onRewardedAdOpened();

    public abstract void onRewardedAdClosed();

    public abstract void onUserEarnedReward(RewardItem reward);

    public abstract void onRewardedAdFailedToShow(int errorCode);
}
