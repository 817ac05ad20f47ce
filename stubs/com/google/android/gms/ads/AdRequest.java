// Stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms:play-services-ads, pre-v20 API).
package com.google.android.gms.ads;

/** A request for an ad, without targeting. */
public final class AdRequest {
    /** The request went through but no ad was there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
