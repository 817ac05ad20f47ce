// Stand-in for the Yodo1 ad SDK's BannerCallback (com.yodo1.advert.callback).
package com.yodo1.advert.callback;

import com.yodo1.advert.entity.AdErrorCode;

/** Hears what happens to a banner passed to Yodo1Advert.showBanner. */
public interface BannerCallback {
    void onBannerShow();

    void onBannerShowFailed(AdErrorCode adErrorCode);

    void onBannerClicked();

    void onBannerClosed();
}
