// Stand-in for the Yodo1 ad SDK's VideoCallback (com.yodo1.advert.callback).
package com.yodo1.advert.callback;

import com.yodo1.advert.entity.AdErrorCode;

/** Hears what happens to a rewarded video passed to Yodo1Advert.showVideo. */
public interface VideoCallback {
    void onVideoShow();

    void onVideoShowFailed(AdErrorCode adErrorCode);

    /** isFinished is true when the video was watched to the end, which earns the reward. */
    void onVideoClosed(boolean isFinished);

    void onVideoClicked();
}
