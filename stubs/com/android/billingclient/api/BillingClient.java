// Stand-in for the Google Play Billing Library's BillingClient (com.android.billingclient:billing, 1.x API).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Client of the Play Store's billing service. No Play Store runs here, so billing is never
 * available: setup reports {@link BillingResponse#BILLING_UNAVAILABLE}, the client never becomes
 * ready, and every request answers {@link BillingResponse#SERVICE_DISCONNECTED} without a purchase
 * or product. Asynchronous answers arrive on the main thread, as the store's would.
 */
public class BillingClient {
    private static final String TAG = "BillingClient";

    /** Response codes of the billing calls. */
    public @interface BillingResponse {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** Kinds of products. */
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Context context;
    /** Would receive the results of purchase flows; no flow ever starts here. */
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    /** There is no billing service to bind to: the listener hears BILLING_UNAVAILABLE. */
    public void startConnection(final BillingClientStateListener listener) {
        Log.i(TAG, "No Play Store billing service for " + context.getPackageName() + ": billing unavailable");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(BillingResponse.BILLING_UNAVAILABLE);
            }
        });
    }

    /** Ready means connected to the billing service, which never happens here. */
    public boolean isReady() {
        return false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        Log.i(TAG, "querySkuDetailsAsync " + params.getSkuType() + " " + params.getSkusList() + ": not connected");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(BillingResponse.SERVICE_DISCONNECTED, null);
            }
        });
    }

    /** Answers at once, like the store's cached query: not connected, and no purchase list. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
    }

    /** No purchase screen can open: the flow does not start and the listener is not called. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i(TAG, "launchBillingFlow " + params.getSkuDetails() + ": not connected");
        return BillingResponse.SERVICE_DISCONNECTED;
    }

    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(BillingResponse.SERVICE_DISCONNECTED, purchaseToken);
            }
        });
    }
}
