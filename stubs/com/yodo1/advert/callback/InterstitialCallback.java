// Stand-in for the Yodo1 ad SDK's InterstitialCallback (com.yodo1.advert.callback).
package com.yodo1.advert.callback;

import com.yodo1.advert.entity.AdErrorCode;

/** Hears what happens to an interstitial passed to Yodo1Advert.showInterstitial. */
public interface InterstitialCallback {
    void onInterstitialShowSucceeded();

    void onInterstitialShowFailed(AdErrorCode adErrorCode);

    void onInterstitialClosed();

    void onInterstitialClicked();
}
