/*
 * Shows an in-app promotion screen that offers an ad-removal purchase and runs the purchase
 * through BillingHelper. onCreate fills the images, starts a looping vertical animation and
 * connects BillingHelper, whose onProductsLoaded callback picks the product to sell and puts its
 * price on the button. A button tap launches the billing flow. onPurchasesUpdated then passes each
 * returned purchase to handlePurchase, which checks its signature against the key read in
 * onCreate, matches its SKU to GameConfig's entities, may disable ads, and shows a thank-you
 * dialog that finishes the activity. Whatever closes the screen, onDestroy notifies the static
 * adListener.
 */
package hu.sollaro.duelsrpg.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdListener;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.tip.ThankYouDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.iap.IapEntity;
import hu.sollaro.duelsrpg.iap.IapModel;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.BillingHelper;
import hu.sollaro.duelsrpg.util.DialogUtil;

import java.util.List;
import java.util.Map;

public class IAPAdvertisementActivity extends BaseActivity implements
        BillingHelper.BillingListener {

    /**
     * Not assigned in this class; when it is non-null, onDestroy calls its onAdClosed on every
     * exit, whether by the close button, back or a completed purchase.
     */
    public static AdListener adListener;

    ImageView animatedFigure;
    ImageView figureImage;
    ImageView bubbleImage;

    ImageButton closeButton;
    DuelsButton removeAdsButton;
    /**
     * Stays null until onProductsLoaded finds an entity whose isOwned() is true; while it is null,
     * the remove-ads button reconnects billing instead of buying.
     */
    IapModel removeAdsProduct;

    BillingHelper billingHelper;
    /**
     * Read in onCreate and used by handlePurchase to verify the signature of each purchase.
     */
    String publicKey;



    @Override
    public void onClickEventSlow(View view) {
    }

    @Override
    public void onClickEventNormal(View view) {
    }

    /**
     * Closing the thank-you dialog in any way finishes the activity, which then leads to the
     * adListener call in onDestroy.
     */
    private void showExitDialog() {
        Dialog dialog = new ThankYouDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }


    /**
     * Builds billing params from the product's SkuDetails. Any code other than 0 from
     * launchBillingFlow is shown in a dialog; purchase results arrive later in onPurchasesUpdated.
     */
    public void purchase(IapModel product) {
        SkuDetails details = product.getSkuDetails();
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        builder.setSkuDetails(details);
        BillingFlowParams purchaseParams = builder.build();
        int responseCode = billingHelper.launchBillingFlow(this, purchaseParams);
        if (responseCode != 0) {
            DialogUtil.showDialog(this, "Error(d)", BillingHelper.getResponseMessage(
                    responseCode));
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode,
                                   @Nullable List<Purchase> purchases) {
        // Only code 0 with a non-null list processes purchases. Codes 1 and 2 are dropped
        // silently, and any other code, including 0 with a null list, shows the error dialog.
        if (responseCode == 0 && purchases != null) {
            for (Purchase p : purchases) {
                handlePurchase(p);
            }
        } else if (responseCode == 1) {
            // ignored
        } else if (responseCode == 2) {
            // ignored
        } else {
            DialogUtil.showDialog(this, "Error(a)",
                    BillingHelper.getResponseMessage(
                    responseCode));
        }
    }

    @Override
    public void onClickEventFast(View v) {
        if(closeButton.equals(v)) {
            finish();
        } else if(v.equals(removeAdsButton)) {
            if(removeAdsProduct != null) {
                purchase(removeAdsProduct);
            } else {
                // With no product loaded, the user sees the no-network message, and a fresh
                // BillingHelper is created and connected so that a later onProductsLoaded can set
                // removeAdsProduct for the next tap.
                DialogUtil.showDialog(this, "Error(e)", getString(R.string.iap_no_net_error));
                billingHelper = new BillingHelper();
                billingHelper.connect(this, this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iap_advertisement_activity);

        figureImage = (ImageView) findViewById(R.id.iap_figure);
        bubbleImage = (ImageView) findViewById(R.id.iap_bubble);
        // iap_figure is bound to figureImage as well, so both fields are the same view, and the
        // animated resource set afterwards replaces the figure image on it.
        animatedFigure = (ImageView) findViewById(R.id.iap_figure);

        figureImage.setImageResource(GameConfig.instance.getIapImages().getFigureResId());
        bubbleImage.setImageResource(GameConfig.instance.getIapImages().getBubbleResId());
        animatedFigure.setImageResource(GameConfig.instance.getIapImages().getAnimatedResId());

        billingHelper = new BillingHelper();
        billingHelper.connect(this, this);

        publicKey = getString(R.string.base_64_public_key_for_iap_validation);

        closeButton = (ImageButton) findViewById(R.id.close_ad_image_btn);
        closeButton.setOnClickListener(this);

        // X stays fixed while Y moves from 0 to 3% of the parent's height over 3.5 s and then
        // back, repeating forever, which gives a slow bobbing motion.
        Animation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.03f);
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        animatedFigure.setAnimation(animation);

        removeAdsButton = (DuelsButton) findViewById(R.id.iap_screen_remove_ads_btn);
        removeAdsButton.setOnClickListener(this);

        // Logged once each time this screen is created.
        Analytics.logOwnAdShown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public void onProductsLoaded(int responseCode, List<SkuDetails> products) {
        if (responseCode == 0) {
            List<IapModel> items = GameConfig.instance.wrapProducts(products);
            // Each wrapped product whose entity isOwned() becomes removeAdsProduct, so with
            // several matches the last one wins; the label becomes the remove-ads text, " - " and
            // its price. Code 6 is ignored and any other code shows an error.
            for(IapModel model : items) {
                if(model.getEntity().isOwned()) {
                    removeAdsProduct = model;
                    removeAdsButton.setText(getString(R.string.remove_ads_btn_label) + " - " +
                            removeAdsProduct.getSkuDetails().getPrice());
                }
            }
        } else if (responseCode == 6) {
            // ignored
        } else {
            DialogUtil.showDialog(
                    this,
                    "Error(f)",
                    BillingHelper.getResponseMessage(responseCode)
            );
        }
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {

    }

    private void handlePurchase(Purchase purchase) {
        // A failed verification only shows an error dialog; no entity is matched and ads stay on.
        if (!BillingHelper.verifySignature(this, publicKey, purchase.getOriginalJson(), purchase.getSignature())) {
                DialogUtil.showDialog(
                        IAPAdvertisementActivity.this,
                        "Error(b)",
                        "Got a purchase: " + purchase + "; but app signature is not valid!"
                );
        }else {
            boolean purchaseAccepted = false;
            // Every entity is checked and the loop does not break, so entities that share a SKU
            // each play the sound, log the purchase and open a thank-you dialog.
            for(Map.Entry<String, IapEntity> entry : GameConfig.instance.getIapEntities().entrySet()) {
                IapEntity entity = entry.getValue();
                // Matches purchase.getSku() against each entity's SKU; a purchase with no match ends in
                // the "SKU not found" dialog.
                if (purchase.getSku().equals(entity.getSku())) {
                    purchaseAccepted = true;
                    SoundManager.DuelNotifier.notifyPurchaseSuccess(this);
                    // Only isOwned() entities turn the ads off.
                    if (entity.isOwned()) {
                        getApp().disableAds();
                    }
                    // log
                    Analytics.logPurchase(entity, purchase, getConfig());

                    showExitDialog();
                }
            }
            if(!purchaseAccepted) {
                DialogUtil.showDialog(
                        IAPAdvertisementActivity.this,
                        "Error(c)",
                        "SKU not found: " + purchase.getSku()
                );
            }
        }
    }


}
