// Stand-in for the Google Play Billing Library's BillingClientStateListener (1.x API).
package com.android.billingclient.api;

/** Hears how BillingClient.startConnection ended. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode);

    void onBillingServiceDisconnected();
}
