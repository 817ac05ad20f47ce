// Stand-in for the Google Mobile Ads SDK's RewardItem (com.google.android.gms:play-services-ads, pre-v20 API).
package com.google.android.gms.ads.rewarded;

/** The reward a watched ad grants: its kind and amount. */
public interface RewardItem {
    String getType();

    int getAmount();
}
