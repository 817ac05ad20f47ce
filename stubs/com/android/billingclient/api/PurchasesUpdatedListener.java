// Stand-in for the Google Play Billing Library's PurchasesUpdatedListener (1.x API).
package com.android.billingclient.api;

import java.util.List;

/** Hears the result of a purchase flow; the list is null when the flow failed. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(@BillingClient.BillingResponse int responseCode, List<Purchase> purchases);
}
