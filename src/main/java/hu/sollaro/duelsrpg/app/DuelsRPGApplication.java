/*
 * On start-up, opens a preference store, gets the Firebase Analytics instance, registers
 * Crashlytics and Answers with Fabric, then connects a BillingHelper that reports back to this
 * object. Once billing setup succeeds, purchases are checked through CharacterUtils with that same
 * helper. The purchase and product callbacks do nothing.
 */
package hu.sollaro.duelsrpg.app;

import android.app.Application;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.firebase.analytics.FirebaseAnalytics;

import hu.sollaro.duelsrpg.util.BillingHelper;
import hu.sollaro.duelsrpg.util.CharacterUtils;
import hu.sollaro.duelsrpg.util.PreferenceStore;

import io.fabric.sdk.android.Fabric;

import java.util.List;

/**
 * DuelsRPG Application. Sets up the preference store, analytics, crash reporting and billing.
 */
public class DuelsRPGApplication extends Application implements BillingHelper.BillingListener {
    PreferenceStore cache;
    FirebaseAnalytics analytics;
    BillingHelper billingListener;

    public boolean areAdsEnabled() {
        // Defaults to true when the key is unset, so ads show until disableAds stores false.
        return this.cache.getBoolean("show_ads", true);
    }

    public void disableAds() {
        this.cache.put("show_ads", Boolean.valueOf(false));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.cache = new PreferenceStore(this);
        this.analytics = FirebaseAnalytics.getInstance(this);
        Fabric.with(this, new Crashlytics());
        Fabric.with(this, new Answers());
        // Assigned before connecting, because onBillingSetupFinished hands this field to the
        // purchase check.
        this.billingListener = new BillingHelper();
        this.billingListener.startConnection(this, this);
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    @Override
    public void onPurchasesUpdated(int billingResponse, List<Purchase> list) {

    }

    @Override
    public void onBillingSetupFinished(int billingResponse) {
        // 0 is the billing library's OK code; any other code skips the purchase check.
        if (billingResponse == 0) {
            CharacterUtils.checkPurchases(this, billingListener);
        }
    }

    @Override
    public void onProductsLoaded(int billingResponse, @Nullable List<SkuDetails> list) {

    }
}
