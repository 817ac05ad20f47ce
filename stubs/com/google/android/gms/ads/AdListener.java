// Stand-in for the Google Mobile Ads SDK's AdListener (com.google.android.gms:play-services-ads, pre-v20 API).
package com.google.android.gms.ads;

/** Hears what happens to an ad; a subclass overrides the events it cares about. */
public abstract class AdListener {
    /** The ad was closed and the app is in front again. */
    public void onAdClosed() {
    }
}
