// Stand-in for the Google Play Billing Library's SkuDetailsResponseListener (1.x API).
package com.android.billingclient.api;

import java.util.List;

/** Hears the answer of BillingClient.querySkuDetailsAsync; the list is null when it failed. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(@BillingClient.BillingResponse int responseCode, List<SkuDetails> skuDetailsList);
}
