/*
 * Pairs a billing SkuDetails with its IapEntity. compareTo sorts models by entity quantity in
 * ascending order, so sorting a list puts smaller quantities first.
 */
package hu.sollaro.duelsrpg.iap;

import androidx.annotation.NonNull;

import com.android.billingclient.api.SkuDetails;

public class IapModel implements Comparable<IapModel>{
    SkuDetails skuDetails;
    IapEntity entity;

    public IapModel(final SkuDetails skuDetails, final IapEntity entity) {
        this.skuDetails = skuDetails;
        this.entity = entity;
    }

    @Override
    public int compareTo(@NonNull IapModel other) {
        // For example, quantities 5 and 10 give -5, which puts 5 first.
        return entity.getQuantity() - other.getEntity().getQuantity();
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    @Override
    public String toString() {
        return "IAPModel{" +
                "skuDetails=" + skuDetails +
                ", iapDBEntity=" + entity +
                '}';
    }

    public IapEntity getEntity() {
        return entity;
    }
}
