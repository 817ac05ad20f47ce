package hu.sollaro.duelsrpg.util;

import com.android.billingclient.api.Purchase;

import java.util.List;

import hu.sollaro.duelsrpg.app.DuelsRPGApplication;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.iap.IapEntity;

public class CharacterUtils {

    /**
     * Turns the ads off when the store lists a verified purchase of the product that removes them.
     * The helper must be connected; a failed query (null list) changes nothing.
     */
    public static void checkPurchases(DuelsRPGApplication app, BillingHelper billingHelper) {
        List<Purchase> purchases = billingHelper.queryPurchases().getPurchasesList();
        if (purchases == null) {
            return;
        }
        String publicKey = app.getString(R.string.base_64_public_key_for_iap_validation);
        for (Purchase purchase : purchases) {
            for (IapEntity entity : GameConfig.DEFAULT_CONFIG.getIapEntities().values()) {
                if (entity.isOwned() && purchase.getSku().equals(entity.getSku())
                        && BillingHelper.verifySignature(app, publicKey, purchase.getOriginalJson(), purchase.getSignature())) {
                    app.disableAds();
                }
            }
        }
    }
}
