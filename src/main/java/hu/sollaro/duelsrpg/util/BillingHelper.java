package hu.sollaro.duelsrpg.util;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.iap.IapEntity;

/**
 * Play Billing for one screen: connects a BillingClient, reports the setup, the game's products
 * and the purchase flows to one BillingListener, and checks purchase signatures.
 */
public class BillingHelper {
    private static final String TAG = "BillingHelper";

    public interface BillingListener {
        /** A purchase flow ended; the list is null when it failed. */
        void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases);

        /** The connection is set up; 0 means billing can be used. */
        void onBillingSetupFinished(int responseCode);

        /** The store's details of the game's products (connect only); the list is null on failure. */
        void onProductsLoaded(int responseCode, @Nullable List<SkuDetails> products);
    }

    BillingClient billingClient;
    BillingListener listener;

    /**
     * Connects and reports the setup only.
     */
    public void startConnection(Context context, BillingListener listener) {
        connect(context, listener, false);
    }

    /**
     * Connects, reports the setup and, once billing is available, loads the game's products.
     */
    public void connect(Context context, BillingListener listener) {
        connect(context, listener, true);
    }

    private void connect(Context context, final BillingListener listener, final boolean loadProducts) {
        this.listener = listener;
        billingClient = BillingClient.newBuilder(context).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
                listener.onPurchasesUpdated(responseCode, purchases);
            }
        }).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                listener.onBillingSetupFinished(responseCode);
                if (loadProducts && responseCode == BillingClient.BillingResponse.OK) {
                    loadProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The next connect builds a new client; requests made before that fail with
                // SERVICE_DISCONNECTED.
                Log.i(TAG, "Billing service disconnected");
            }
        });
    }

    private void loadProducts() {
        List<String> skus = new ArrayList<>();
        for (IapEntity entity : GameConfig.DEFAULT_CONFIG.getIapEntities().values()) {
            skus.add(entity.getSku());
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(int responseCode, @Nullable List<SkuDetails> skuDetailsList) {
                listener.onProductsLoaded(responseCode, skuDetailsList);
            }
        });
    }

    /**
     * Opens the store's purchase screen; the result arrives in onPurchasesUpdated. Returns the
     * response code of the launch, 0 when the screen opened.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        return billingClient.launchBillingFlow(activity, params);
    }

    /** The in-app purchases the store knows of this user. */
    public Purchase.PurchasesResult queryPurchases() {
        return billingClient.queryPurchases(BillingClient.SkuType.INAPP);
    }

    public PurchaseResult getPurchaseResult() {
        return new PurchaseResult(queryPurchases());
    }

    /** Consumes a purchase so that its product can be bought again. */
    public void consumePurchase(String purchaseToken, ConsumeResponseListener listener) {
        billingClient.consumeAsync(purchaseToken, listener);
    }

    /**
     * The owned purchases of a query; a failed query has none.
     */
    public static class PurchaseResult {
        private final Purchase.PurchasesResult result;

        PurchaseResult(Purchase.PurchasesResult result) {
            this.result = result;
        }

        public int getResponseCode() {
            return result.getResponseCode();
        }

        public List<Purchase> getPurchases() {
            if (result.getPurchasesList() == null) {
                return new ArrayList<>();
            }
            return result.getPurchasesList();
        }
    }

    /**
     * True when the signature is the SHA1withRSA signature of the data under the base64 encoded
     * X.509 public key of the app's store listing. A key or signature that cannot be read fails.
     */
    public static boolean verifySignature(Context context, String base64PublicKey, String signedData, String signature) {
        try {
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "Purchase signature of " + context.getPackageName() + " not verified: " + e);
            return false;
        }
    }

    /** A message for the player about a billing response code. */
    public static String getResponseMessage(int responseCode) {
        switch (responseCode) {
            case BillingClient.BillingResponse.FEATURE_NOT_SUPPORTED:
                return "This feature is not supported on your device.";
            case BillingClient.BillingResponse.SERVICE_DISCONNECTED:
                return "The connection to Google Play was lost. Please try again.";
            case BillingClient.BillingResponse.OK:
                return "Success.";
            case BillingClient.BillingResponse.USER_CANCELED:
                return "The purchase was canceled.";
            case BillingClient.BillingResponse.SERVICE_UNAVAILABLE:
                return "Network connection is down. Please try again later.";
            case BillingClient.BillingResponse.BILLING_UNAVAILABLE:
                return "Google Play billing is not available on this device.";
            case BillingClient.BillingResponse.ITEM_UNAVAILABLE:
                return "This product is not available for purchase.";
            case BillingClient.BillingResponse.DEVELOPER_ERROR:
                return "The purchase request was invalid.";
            case BillingClient.BillingResponse.ITEM_ALREADY_OWNED:
                return "You already own this product.";
            case BillingClient.BillingResponse.ITEM_NOT_OWNED:
                return "You do not own this product.";
            default:
                return "An error occurred with Google Play (" + responseCode + ").";
        }
    }

    /** The response code's name and number, e.g. "BILLING_UNAVAILABLE (3)". */
    public static String describeError(int responseCode) {
        String name;
        switch (responseCode) {
            case BillingClient.BillingResponse.FEATURE_NOT_SUPPORTED: name = "FEATURE_NOT_SUPPORTED"; break;
            case BillingClient.BillingResponse.SERVICE_DISCONNECTED: name = "SERVICE_DISCONNECTED"; break;
            case BillingClient.BillingResponse.OK: name = "OK"; break;
            case BillingClient.BillingResponse.USER_CANCELED: name = "USER_CANCELED"; break;
            case BillingClient.BillingResponse.SERVICE_UNAVAILABLE: name = "SERVICE_UNAVAILABLE"; break;
            case BillingClient.BillingResponse.BILLING_UNAVAILABLE: name = "BILLING_UNAVAILABLE"; break;
            case BillingClient.BillingResponse.ITEM_UNAVAILABLE: name = "ITEM_UNAVAILABLE"; break;
            case BillingClient.BillingResponse.DEVELOPER_ERROR: name = "DEVELOPER_ERROR"; break;
            case BillingClient.BillingResponse.ERROR: name = "ERROR"; break;
            case BillingClient.BillingResponse.ITEM_ALREADY_OWNED: name = "ITEM_ALREADY_OWNED"; break;
            case BillingClient.BillingResponse.ITEM_NOT_OWNED: name = "ITEM_NOT_OWNED"; break;
            default: name = "UNKNOWN"; break;
        }
        return name + " (" + responseCode + ")";
    }
}
