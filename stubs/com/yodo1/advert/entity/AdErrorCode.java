// Stand-in for the Yodo1 ad SDK's AdErrorCode (com.yodo1.advert.entity).
package com.yodo1.advert.entity;

/** Why an ad could not be shown. */
public enum AdErrorCode {
    /** No ad has loaded, so there is nothing to show. */
    AD_NOT_READY
}
