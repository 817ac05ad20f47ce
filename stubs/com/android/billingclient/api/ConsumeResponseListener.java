// Stand-in for the Google Play Billing Library's ConsumeResponseListener (1.x API).
package com.android.billingclient.api;

/** Hears the answer of BillingClient.consumeAsync for the given purchase token. */
public interface ConsumeResponseListener {
    void onConsumeResponse(@BillingClient.BillingResponse int responseCode, String purchaseToken);
}
