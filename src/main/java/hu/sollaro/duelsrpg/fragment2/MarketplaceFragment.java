/*
 * Runs the marketplace screen. It lays out one tappable vendor view per shopper from the game
 * config, opens a merchandise dialog on tap, and sends item, skill, recipe and rune purchases
 * through buy dialogs back into buyItem, which checks money, essence and trade items before
 * charging the game state. In-app purchases go through a BillingHelper that connects after a short
 * delay: verified purchases grant their configured item, and loaded product details can add a
 * pending shopper. Long presses can bargain a lower price for a fee, and claimItem grants items
 * through rewarded video ads. Purchases set dirty flags instead of writing at once, and onPause
 * saves only the flagged parts of the game state and then clears the flags.
 */
package hu.sollaro.duelsrpg.fragment2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.adapter.ItemListAdapter;
import hu.sollaro.duelsrpg.adapter.MoveListAdapter;
import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.iap.IapShowDialog;
import hu.sollaro.duelsrpg.dialog.loading.LoadingDialog;
import hu.sollaro.duelsrpg.dialogs.BargainDialog;
import hu.sollaro.duelsrpg.dialogs.BuyCollectibleDialog;
import hu.sollaro.duelsrpg.dialogs.BuyItemDialog;
import hu.sollaro.duelsrpg.dialogs.ItemBoughtDialog;
import hu.sollaro.duelsrpg.dialogs.RecipeLearnedDialog;
import hu.sollaro.duelsrpg.dialogs.ShopDialog;
import hu.sollaro.duelsrpg.dialog.skill.SkillBuyDialog;
import hu.sollaro.duelsrpg.gui.dialog.tip.ThankYouDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.shop.ShopperView;
import hu.sollaro.duelsrpg.controller.ShopController;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.iap.IapEntity;
import hu.sollaro.duelsrpg.iap.IapModel;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.storage.SkillItemStore;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.BillingHelper;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.PercentLayout;
import hu.sollaro.duelsrpg.util.PreferenceStore;
import hu.sollaro.duelsrpg.util.VideoAdManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Acts as listener for the shop dialog, the buy dialogs (which get this through setListener), the
 * billing helper and purchase consumption, so those callbacks land here and share its dirty flags
 * and the game state from getGameState().
 */
public class MarketplaceFragment extends BaseFragment implements ShopDialog.ShopListener, ShopController,
        BillingHelper.BillingListener, ConsumeResponseListener {

    // No-op debug log.
    private void logObject(final Object o) {
    }

    /**
     * Set each time a vendor is tapped. buyItem calls refreshSkills and refreshItems on it, so a
     * purchase assumes a vendor's dialog has been opened at least once.
     */
    ShopDialog merchandiseDialog;
    /**
     * Time of the last accepted onItemClick, on the elapsedRealtime clock. Only accepted clicks
     * update it, so a burst of taps is measured from the first one that got through.
     */
    private long lastClickTime2 = 0;
    /**
     * Minimum gap in milliseconds between accepted item clicks. A tap 400 ms after the last
     * accepted one is ignored; one 600 ms after opens a dialog.
     */
    private long clickIntervalMs = 500;
    ImageView backgroundView;
    ViewGroup shopperContainer;
    /**
     * Dirty flags. The purchase, reward and bargain paths set them, and onPause writes only the
     * matching parts of the game state to GladiatorDatabase, then clears each one.
     */
    boolean spentMoney = false;
    boolean spentEssence = false;
    boolean inventoryChanged = false;
    boolean skillBought = false;
    boolean runeBought = false;
    boolean recipeBought = false;
    boolean mailboxChanged = false;
    /**
     * Replaced on every showRewardAd call. The ad callbacks dismiss whatever dialog the field
     * holds when they fire.
     */
    LoadingDialog loadingDialog;
    /**
     * Created only inside the delayed runnable in onCreateView, so onNormalClick, onTrinketClick
     * and handlePurchase depend on that runnable having run.
     */
    BillingHelper billingManager;
    VideoAdManager rewardAdLoader;
    /**
     * Static, so it is shared across instances and rewritten with the same resource string on each
     * onCreateView. handlePurchase passes it to signature verification.
     */
    private static String billingPublicKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marketplace, container, false);
        shopperContainer = view.findViewById(R.id.shoppers_container);
        backgroundView = view.findViewById(R.id.marketplace_iv_background);
        backgroundView.setImageResource(GameConfig.DEFAULT_CONFIG.getBackgroundResId());
        billingPublicKey = getString(R.string.base_64_public_key_for_iap_validation);
        // The work is posted with a 50 ms delay to give the inflated layout a chance to be
        // measured first. addShopperView sizes vendors from the container's width and height,
        // which read as zero before layout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Vendors are built before the billing client exists. onProductsLoaded may later
                // add the pending shopper on top of these views.
                refreshShoppers(getGameState());
                billingManager = new BillingHelper();
                // Connecting is skipped when the activity is gone or finishing, and billingManager
                // then stays unconnected.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    billingManager.connect(getActivity(), MarketplaceFragment.this);
                }

            }
        }, 50L);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each save runs only if its flag was set since the last pause, so a visit with no changes
        // writes nothing. All saves read the same game state object.
        if (skillBought) GladiatorDatabase.getInstance(getActivity()).saveBankedSkills(getGameState());
        if (inventoryChanged) GladiatorDatabase.getInstance(getActivity()).saveInventoryItems(getGameState());
        if (mailboxChanged) GladiatorDatabase.getInstance(getActivity()).saveMailboxItems(getGameState());
        if (spentEssence) GladiatorDatabase.getInstance(getActivity()).saveEssence(getGameState());
        if (spentMoney) GladiatorDatabase.getInstance(getActivity()).saveMoney(getGameState());
        if (runeBought) GladiatorDatabase.getInstance(getActivity()).saveKnownRunes(getGameState());
        if (recipeBought) GladiatorDatabase.getInstance(getActivity()).saveKnownRecipes(getGameState());
        // Flags are cleared after the saves, so the next pause writes only changes made after this
        // one.
        mailboxChanged = false;
        recipeBought = false;
        skillBought = false;
        inventoryChanged = false;
        spentEssence = false;
        spentMoney = false;
        runeBought = false;
    }

    /**
     * Returns early without a live activity, because PercentLayout, the view and the store lookups
     * all need it as Context.
     */
    private void addShopperView(Duel shopper, ViewGroup container) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // PercentLayout takes the container's current pixel size, so the margins computed below
        // are relative to the container at this moment.
        PercentLayout pl = new PercentLayout(getActivity(), container.getWidth(), container.getHeight());
        ShopperView shopperView = new ShopperView(getActivity(), shopper);
        shopperView.setOnClickListener(this);
        shopperView.setContentDescription("Vendor name: " + shopper.getName() + ", tap to show merchandise!");
        GameConfig.DEFAULT_CONFIG.decorateShopper(getActivity(), getGameState(), shopperView);
        // The item badge shows when the shopper has an item notification and the stored entry for
        // this vendor is either unset or does not match the current level. A rise in level can
        // therefore bring the badge back.
        if (shopper.hasItemNotification(getGameState())) {
            if (SkillItemStore.isItemUnset(getActivity(), shopper.getName())) {
                shopperView.showItemNotif();
            } else {
                if (!SkillItemStore.isItemValue(getActivity(), shopper.getName(), getGameState().getLevel())) {
                    shopperView.showItemNotif();
                }
            }
        }
        // The skill badge follows the same unset-or-different-level rule, but only when hasMoveFor
        // is true and isValidFor is false.
        boolean moveOrSkill = shopper.hasMoveFor(getGameState());
        boolean isSurpassed = shopper.isValidFor(getGameState());
        if (moveOrSkill && !isSurpassed) {
            if (SkillItemStore.isSkillUnset(getActivity(), shopper.getName())) {
                shopperView.showSkillNotif();
            } else {
                if (!SkillItemStore.isSkillValue(getActivity(), shopper.getName(), getGameState().getLevel())) {
                    shopperView.showSkillNotif();
                }
            }
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Only the left and top margins are set, both derived by PercentLayout from
        // shopper.getOwner(). This places the view at a position scaled to the container size.
        layoutParams.setMargins(pl.widthOf(shopper.getOwner()), pl.heightOf(shopper.getOwner()), 0, 0);

        shopperView.setLayoutParams(layoutParams);
        container.addView(shopperView);
        List<String> texts = shopper.getTexts();
        // Vendors whose texts have uncompleted achievements get a pulsing scale animation.
        // refreshShoppers and buyItem clear it later.
        if (Achievement.hasUncompleted(getActivity(), getGameState(), texts)) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_pulsing);
            shopperView.setAnimation(animation);
        }
    }

    @Override
    public void onNormalClick(View view) {
        // Clicks on other view types are ignored.
        if (view instanceof ShopperView) {
            ShopperView clickedShopper = (ShopperView) view;
            Duel shopper = clickedShopper.getShopper();
            // Chat and both badges are hidden on tap. addShopperView shows the badges again on the
            // next rebuild only if the store rules still call for them.
            clickedShopper.hideChat();
            clickedShopper.hideItemNotif();
            clickedShopper.hideSkillNotif();
            List<String> texts = shopper.getTexts();
            boolean hasNewAchievement = Achievement.hasUncompleted(getActivity(), getGameState(), texts);
            // The runes and opponents lists are filtered and sorted separately, then merged with
            // runes first. filterSortItems must therefore return a list that accepts addAll.
            List<Item> filteredItems = ItemListAdapter.filterSortItems(shopper.getRunas(), getGameState());
            List<Item> winners = ItemListAdapter.filterSortItems(shopper.getOpponents(), getGameState());
            filteredItems.addAll(winners);
            List<Skill> filteredMoves = MoveListAdapter.filterSortMoves(shopper.getMovesReversed(), getGameState());
            // The current purchases from the billing helper go to the dialog. This needs
            // billingManager, which is set by the delayed runnable in onCreateView.
            List<Purchase> purchases = billingManager.getPurchaseResult().getPurchases();
            SoundManager.DuelNotifier.playShopperSound(getContext());
            merchandiseDialog = new ShopDialog(getActivity(), getGameState(), shopper, filteredItems, filteredMoves, hasNewAchievement, purchases);
            merchandiseDialog.setListener(this);
            merchandiseDialog.show();
        }
    }

    @Override
    public void onFastClick(View view) {
    }

    @Override
    public void onSlowClick(View view) {
    }

    @Override
    public void onItemClick(Item item, boolean enableAlertOnPurchase) {
        // Debounce: a click within clickIntervalMs of the last accepted click does nothing at all,
        // and the timestamp is not updated.
        if (SystemClock.elapsedRealtime() - lastClickTime2 > clickIntervalMs) {
            // Items with an icon path get BuyItemDialog with its flag set to true, ahead of every
            // type check below. Even a skill or recipe with an icon path goes there.
            if (item.hasIconPath()) {
                BuyItemDialog shopDialog = new BuyItemDialog(getActivity(), getGameState(), item, true, 0, 0);
                shopDialog.setListener(this);
                shopDialog.show();
            } else {
                // Dispatch by runtime type. Skills get SkillBuyDialog. Quantified items get
                // BuyItemDialog only when they are a ConsumableItem with isConsumable true, and
                // BuyCollectibleDialog otherwise. Known recipes and owned runes are refused before
                // any dialog, and everything else gets BuyItemDialog. The two zeros stand where
                // onItemLongClick passes the old and new bargained prices.
                if (item instanceof Skill) {
                    Skill skill = (Skill) item;
                    SkillBuyDialog skillDialog = new SkillBuyDialog(getActivity(), skill, getGameState(), enableAlertOnPurchase);
                    skillDialog.setListener(this);
                    skillDialog.show();
                } else if (item instanceof Item) {
                    if (item instanceof QuantifiedItem) {
                        if (item instanceof ConsumableItem) {
                            if (((ConsumableItem) item).isConsumable()) {
                                BuyItemDialog shopDialog = new BuyItemDialog(getActivity(), getGameState(), item, false, 0, 0);
                                shopDialog.setListener(this);
                                shopDialog.show();
                            } else {
                                QuantifiedItem quantifiedItem = (QuantifiedItem) item;
                                BuyCollectibleDialog shopDialog = new BuyCollectibleDialog(getActivity(), quantifiedItem, getGameState(), enableAlertOnPurchase, 0, 0);
                                shopDialog.setListener(this);
                                shopDialog.show();
                            }
                        } else {
                            QuantifiedItem quantifiedItem = (QuantifiedItem) item;
                            BuyCollectibleDialog shopDialog = new BuyCollectibleDialog(getActivity(), quantifiedItem, getGameState(), enableAlertOnPurchase, 0, 0);
                            shopDialog.setListener(this);
                            shopDialog.show();
                        }
                    } else if (item instanceof Recipe) {
                        Recipe recipe = (Recipe) item;
                        if (getGameState().hasRecipe(recipe)) {
                            DialogUtil.showDialog(getActivity(),
                                    getString(R.string.oops),
                                    getString(R.string.you_already_know_that_recipe));
                        } else {
                            BuyItemDialog shopDialog = new BuyItemDialog(getActivity(), getGameState(), item, false, 0, 0);
                            shopDialog.setListener(this);
                            shopDialog.show();
                        }

                    } else if (item instanceof Runa) {
                        Runa rune = (Runa) item;
                        if (getGameState().hasRune(rune)) {
                            DialogUtil.showDialog(getActivity(),
                                    getString(R.string.oops),
                                    getString(R.string.you_already_have_that_rune));
                        } else {
                            BuyItemDialog shopDialog = new BuyItemDialog(getActivity(), getGameState(), item, false, 0, 0);
                            shopDialog.setListener(this);
                            shopDialog.show();
                        }
                    } else {
                        BuyItemDialog shopDialog = new BuyItemDialog(getActivity(), getGameState(), item, false, 0, 0);
                        shopDialog.setListener(this);
                        shopDialog.show();
                    }
                }
            }
            // Stamped after any branch runs, so a refused click (known recipe, owned rune) still
            // starts a new interval.
            lastClickTime2 = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onBillingSetupFinished(int stateCode) {

    }

    @Override
    public void onTrinketClick(IapModel model) {
        // onProceed starts the billing flow for the model's SkuDetails, and the outcome arrives
        // later in onPurchasesUpdated. A nonzero launch code shows an error at once.
        new IapShowDialog(getActivity(), model, new IapShowDialog.IapShowListener() {
            @Override
            public void onProceed(IapModel model) {
                SkuDetails skuDetails = model.getSkuDetails();
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build();
                int response = billingManager.launchBillingFlow(getActivity(), params);
                if (response != 0) {
                    DialogUtil.showDialog(getActivity(),
                            "Error(c)",
                            BillingHelper.getResponseMessage(response));
                }
            }
        }).show();
    }

    @Override
    public void onPurchasesUpdated(int response, @Nullable List<Purchase> purchases) {
        // A zero code with a non-null list handles each purchase in turn. Codes 1 and 2 are
        // dropped without a dialog, and any other code shows an error. A zero code with a null
        // list does nothing.
        if (response == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (response != 1 && response != 2) {
            DialogUtil.showDialog(getActivity(),
                    "Error(d)", BillingHelper.getResponseMessage(response));
        }
    }

    private void handlePurchase(Purchase purchase) {
        // The signature is checked first, against the static billingPublicKey and the purchase's
        // JSON. On failure nothing is granted or consumed.
        if (!BillingHelper.verifySignature(getActivity(), billingPublicKey,
                purchase.getOriginalJson(),
                purchase.getSignature())) {
            DialogUtil.showDialog(getActivity(), "Error!", "Got a purchase: " + purchase + "; but app signature is not valid!");
            return;
        }
        boolean skuFound = false;
        Map<String, IapEntity> map = GameConfig.DEFAULT_CONFIG.getIapEntities();
        // Every configured entity is compared by SKU, and the loop does not stop at a match. Two
        // entities sharing a SKU would each grant their item, play the sound and show the
        // thank-you dialog.
        for (Map.Entry<String, IapEntity> entry : map.entrySet()) {
            final IapEntity iapEntity = entry.getValue();
            if (purchase.getSku().equals(iapEntity.getSku())) {
                SoundManager.DuelNotifier.playIapSound(getActivity());
                new PreferenceStore(getContext());

                Item itemToReward = iapEntity.getItem();
                // Entities whose isConsumable returns false have their token sent to
                // consumePurchase with this as listener. The result comes back in
                // onConsumeResponse.
                if (!iapEntity.isConsumable()) {
                    billingManager.consumePurchase(purchase.getPurchaseToken(), this);
                }

                if (itemToReward != null) {
                    // addItem returning false is treated as the item going to the mailbox, and
                    // true as going to the inventory. Either way the matching dirty flag is set
                    // for onPause.
                    if (!getGameState().addItem(itemToReward)) {
                        mailboxChanged = true;
                        DialogUtil.showDialog(getActivity(), "Attention!",
                                "Item added to your mailbox!");
                    } else {
                        inventoryChanged = true;
                        DialogUtil.showDialog(getActivity(), "Attention!",
                                "Item added to your inventory!");
                    }
                }

                // Owned entities (remove ads) store the ads-off state at once instead of waiting
                // for the flags in onPause.
                if (iapEntity.isOwned()) {
                    getGameApp().disableAds();
                }
                showInfoDialog();
                Analytics.logPurchase(iapEntity, purchase, getGameState());
                skuFound = true;
            }
        }
        // Reached when no entity matched. The verified purchase is then neither granted nor
        // consumed.
        if (!skuFound) {
            DialogUtil.showDialog(getActivity(), "Error!", "SKU not found: " + purchase.getSku());
        }
    }

    private void showInfoDialog() {
        new ThankYouDialog(getActivity()).show();
    }

    @Override
    public void onConsumeResponse(int responseCode, String token) {
        // Only failures are reported, and the token is not used.
        if (responseCode != 0) {
            DialogUtil.showDialog(getActivity(), "onConsumeResponse: Error(a)", BillingHelper.getResponseMessage(responseCode));
        }
    }

    @Override
    public void onProductsLoaded(int responseCode, List<SkuDetails> skuDetailsList) {
        // On success, the config's pending shopper gets the product details as sorted cards and
        // its view is added. This runs on top of the views from refreshShoppers without clearing
        // them.
        if (responseCode == 0) {
            Duel shopper = GameConfig.DEFAULT_CONFIG.getPendingShopper();
            // An index of -1 keeps the shopper hidden, as does an index above the player's level.
            // An index of 3 shows it from level 3 on.
            if (shopper.getIndex() != -1 && shopper.getIndex() <= getGameState().getLevel()) {
                // Raw List: Collections.sort relies on the card type being Comparable, and throws
                // ClassCastException if it is not.
                List cards = GameConfig.DEFAULT_CONFIG.toCards(skuDetailsList);
                Collections.sort(cards);
                shopper.setCards(cards);
                addShopperView(shopper, shopperContainer);
            }
        } else {
            DialogUtil.showDialog(getActivity(), "Error(b)", BillingHelper.getResponseMessage(responseCode));
        }
    }

    private void refreshShoppers(Gladiator gladiator) {
        if (getActivity() != null) {
            // Animations are cleared before the views are removed, so the pulsing set in
            // addShopperView stops with them.
            for (int i = 0; i < shopperContainer.getChildCount(); i++) {
                shopperContainer.getChildAt(i).clearAnimation();
            }
            shopperContainer.removeAllViews();
            // Rebuilds each vendor view from the config for the given gladiator. Nothing is kept
            // from the previous set.
            List<Duel> shoppers = GameConfig.DEFAULT_CONFIG.getShoppers(gladiator);
            for (Duel shopper : shoppers) {
                addShopperView(shopper, shopperContainer);
            }
        }
    }

    @Override
    public void claimItem(Item item) {
        // Claiming goes through a rewarded video, and the item is granted only in showRewardAd's
        // callback.
        showRewardAd(item);
    }

    /**
     * Returns a price multiplier that the cap keeps at 0.5 or above. With default D and the summed
     * magic defense P of the heroes from getReviews(), a random r in [0, D+P) is drawn, D is
     * added, and the result is capped at 50 percent. Example: D=10 and P=15 give r in 0..24; r=20
     * gives 30, so the multiplier is 0.7. nextInt throws IllegalArgumentException when D+P is zero
     * or less.
     */
    private float rollBargainModifier() {
        int defaultModifier = GameConfig.DEFAULT_CONFIG.getDefaultBargainModifier();
        logObject("bargainModifierDefault: " + defaultModifier + "%");
        int bargainModifierPlus = 0;
        for (Hero hero : getGameState().getReviews()) {
            int heroBonus = hero.getMagicDefense();
            bargainModifierPlus += heroBonus;
        }
        logObject("bargainModifierPlus: " + bargainModifierPlus + "%");
        int sum = defaultModifier + bargainModifierPlus;
        logObject("sum: " + sum + "%");
        int randomGenerated = new Random().nextInt(sum);
        logObject("RANDOMED to: " + randomGenerated + "%");
        int adddedToDefault = randomGenerated + defaultModifier;
        logObject("Adding default to random: " + adddedToDefault + "%");
        int chopped;
        // The cap means no roll takes more than half off the price.
        if (adddedToDefault > 50) {
            chopped = 50;
            logObject("tehat: " + chopped + "% (chopped below 50%)");
        } else {
            chopped = adddedToDefault;
            logObject("tehat: " + chopped + "%");
        }
        // Turns the percent off into a multiplier, so 30 percent becomes 0.7. onItemLongClick
        // passes it to setPrice on a copy.
        float modifier = 1.0f - ((float) chopped / 100.0f);
        logObject("modifier vegul: " + modifier);
        return modifier;
    }


    @Override
    public void onItemLongClick(final Item item) {
        // Bargaining is offered only when getDebuffValue is positive, getBuffValue is not, the
        // item has no slot item and has no icon path. Any other item gets the refusal dialog.
        boolean hasBuffValue = item.getDebuffValue(getGameState()) > 0;
        boolean hasDebuffValue = item.getBuffValue(getGameState()) > 0;
        boolean isRunicItem = item.getSlot() != null;
        boolean hasIconPath = item.hasIconPath();
        boolean cannotBargain = hasBuffValue && !hasDebuffValue && !isRunicItem && !hasIconPath;
        if (cannotBargain) {
            BargainDialog bargainDialog = new BargainDialog(getActivity());
            bargainDialog.setListener(userDecision -> {
                if (userDecision) {
                    // Let's bargain:
                    final float bargainModifier = rollBargainModifier();
                    // A bargain costs one unit, taken through addArmor(-1), and needs getSpeed()
                    // above 1. A player with exactly 1 is refused.
                    if (getGameState().getSpeed() > 1) {
                        getGameState().addArmor(-1);
                        spentEssence = true;
                        getMainActivity().refreshStatusBar();
                        if (item instanceof QuantifiedItem) {
                            QuantifiedItem quantifiedItem = (QuantifiedItem) item;
                            // The price change is made on a deep copy, so the vendor's listed item
                            // keeps its price. The dialog gets the copy plus the old and new
                            // prices, read from getDebuffValue before and after setPrice.
                            QuantifiedItem itemToCarry = (QuantifiedItem) DeepCopyUtil.deepCopy(quantifiedItem);
                            int oldPrice = itemToCarry.getDebuffValue(getGameState());
                            itemToCarry.setPrice(bargainModifier);
                            int newPrice = itemToCarry.getDebuffValue(getGameState());
                            BuyCollectibleDialog shopDialog = new BuyCollectibleDialog(getActivity(), itemToCarry, getGameState(), false, oldPrice, newPrice);
                            shopDialog.setListener(this);
                            // Back presses and outside taps cannot dismiss the bargained offer.
                            shopDialog.setCancelable(false);
                            shopDialog.show();
                        } else {
                            Item itemToCarry = (Item) DeepCopyUtil.deepCopy(item);
                            int oldPrice = itemToCarry.getDebuffValue(getGameState());
                            itemToCarry.setPrice(bargainModifier);
                            int newPrice = itemToCarry.getDebuffValue(getGameState());
                            BuyItemDialog shopDialog = new BuyItemDialog(getActivity(), getGameState(), itemToCarry, false, oldPrice, newPrice);
                            shopDialog.setListener(this);
                            shopDialog.setCancelable(false);
                            shopDialog.show();
                        }
                    } else {
                        DialogUtil.showDialog(getActivity(),
                                getString(R.string.oops),
                                getString(R.string.you_dont_have_enough) + " " + GameConfig.DEFAULT_CONFIG.getEssenceName() + " " + getString(R.string.to_do_that));

                    }
                }
            });
            bargainDialog.show();
        } else {
            DialogUtil.showDialog(getActivity(),
                    getString(R.string.oops),
                    getString(R.string.this_vendro_doesnt_let_you_bargain_that_item));
        }
    }

    @Override
    public void buyItem(Item item) {
        // The money cost comes from getDebuffValue and is checked against getGold. The essence
        // cost comes from getBuffValue, is checked against getSpeed and is taken through addArmor.
        // The slot item is deep-copied so that scaling its quantity leaves the original untouched.
        int paidMoney = item.getDebuffValue(getGameState());
        int paidEssence = item.getBuffValue(getGameState());
        QuantifiedItem slotItem = (QuantifiedItem) DeepCopyUtil.deepCopy(item.getSlot());
        // Stack prices are the unit price times getQuantity2, and the required slot item quantity
        // scales the same way. A unit price of 30 with quantity 4 costs 120, and a slot item
        // quantity of 2 becomes 8.
        if (item instanceof QuantifiedItem) {
            QuantifiedItem stackedItem = (QuantifiedItem) item;
            paidMoney = stackedItem.getDebuffValue(getGameState()) * stackedItem.getQuantity2();
            paidEssence = stackedItem.getBuffValue(getGameState()) * stackedItem.getQuantity2();
            if(slotItem != null) {
                slotItem.setQuantity2(slotItem.getQuantity2() * stackedItem.getQuantity2());
            }
            item.setPrice(0f);
        }
        // Checks run in order: money, then essence, then slot item. Each failure shows its own
        // dialog and nothing is charged.
        if (getGameState().getGold() >= paidMoney) {
            if (getGameState().getSpeed() >= paidEssence) {
                // A null slot item means nothing extra is required.
                if (slotItem == null || getGameState().hasTradeItem(slotItem)) {
                    boolean isSkill = item instanceof Skill;
                    boolean isRecipe = item instanceof Recipe;
                    if (isSkill) {
                        Skill skill = (Skill) item;
                        // If learnSkill returns false, the already-bought dialog is shown and
                        // nothing is charged.
                        if (getGameState().learnSkill(skill)) {
                            // Charges are applied as negative additions. The slot item is passed
                            // to addTradeItem and marks the inventory dirty.
                            getGameState().addGold(paidMoney * -1);
                            getGameState().addArmor(paidEssence * -1);
                            if (slotItem != null) {
                                getGameState().addTradeItem(slotItem);
                                inventoryChanged = true;
                            }
                            if (paidMoney != 0) spentMoney = true;
                            if (paidEssence != 0) spentEssence = true;
                            new ItemBoughtDialog(getActivity(), skill).show();
                            SoundManager.DuelNotifier.playSkillSound(getActivity(), item);
                            skillBought = true;
                            // Refreshes the open merchandise dialog's skill list, runs effects
                            // with the new state and stops all vendor pulses. Skills are also
                            // saved through the config at once, besides setting the skillBought
                            // flag.
                            merchandiseDialog.refreshSkills(getGameState());
                            EffectApplier.runEffects(getMainActivity(), getGameState(), null);
                            for (int i = 0; i < shopperContainer.getChildCount(); i++) {
                                shopperContainer.getChildAt(i).clearAnimation();
                            }
                            GameConfig.DEFAULT_CONFIG.saveSkills(getActivity(), getGameState());
                        } else {
                            DialogUtil.showDialog(getActivity(),
                                    getString(R.string.cannot_buy_skill),
                                    getString(R.string.skill_already_bought));
                        }
                    } else if (isRecipe || getGameState().hasInventorySpace(item)) {
                        getGameState().addGold(paidMoney * -1);
                        getGameState().addArmor(paidEssence * -1);
                        if (slotItem != null) {
                            getGameState().addTradeItem(slotItem);
                            inventoryChanged = true;
                        }
                        item.setPrice(0f);
                        // The wallet is saved through the config right away, in addition to the
                        // spentMoney and spentEssence flags handled in onPause.
                        GameConfig.DEFAULT_CONFIG.saveWallet(getActivity(), getGameState());

                        if (paidMoney != 0) spentMoney = true;
                        if (paidEssence != 0) spentEssence = true;
                        EffectApplier.runEffects(getMainActivity(), getGameState(), null);
                        for (int i = 0; i < shopperContainer.getChildCount(); i++) {
                            shopperContainer.getChildAt(i).clearAnimation();
                        }
                        // Runes set runeBought here, and recipes set recipeBought further down.
                        // Every other item marks the inventory dirty.
                        if (item instanceof Runa) {
                            runeBought = true;
                        } else if (!isRecipe) {
                            inventoryChanged = true;
                        }

                        if (isRecipe) {
                            Recipe recipe = (Recipe) item;
                            // A recipe not yet known is learned and the dialog's item list is
                            // refreshed. A known one shows the cannot-buy dialog.
                            if (!getGameState().hasRecipe(recipe)) {
                                new RecipeLearnedDialog(getActivity(), item).show();
                                getGameState().learnRecipe(recipe);
                                merchandiseDialog.refreshItems(getGameState());
                                SoundManager.DuelNotifier.playPurchaseSound(getActivity(), item);
                                recipeBought = true;
                            } else {
                                DialogUtil.showDialog(getActivity(),
                                        getString(R.string.cannot_buy_recipe) + " " + GameConfig.DEFAULT_CONFIG.getRecipeName(),
                                        GameConfig.DEFAULT_CONFIG.getRecipeName() + " " + getString(R.string.recipe_already_known));
                            }
                        } else {
                            SoundManager.DuelNotifier.playPurchaseSound(getActivity(), item);
                            new ItemBoughtDialog(getActivity(), item).show();
                        }
                    } else {
                        DialogUtil.showDialog(getActivity(),
                                getString(R.string.oops),
                                getString(R.string.you_cannot_buy_that_inventory_is_full));
                    }
                    // Runes refresh the item list here, after the branch, so the open dialog
                    // reflects the new rune.
                    if (item instanceof Runa) {
                        merchandiseDialog.refreshItems(getGameState());
                    }
                    // Logging and the status bar refresh run for every outcome that passed the
                    // three checks, including a full inventory.
                    Analytics.logItemBoughtOrSold(item, true);
                    ((MainActivity) getActivity()).refreshStatusBar();
                } else {
                    DialogUtil.showDialog(getActivity(), getString(R.string.oops), getString(R.string.you_cannot_buy_that_not_trade_item));
                }
            } else {
                DialogUtil.showDialog(getActivity(), getString(R.string.oops), getString(R.string.you_cannot_buy_that_not_enough_essence) +
                        " " + GameConfig.DEFAULT_CONFIG.getEssenceName());
            }
        } else {
            DialogUtil.showDialog(getActivity(), getString(R.string.oops), getString(R.string.you_cannot_buy_that_not_enough_money) +
                    " " + GameConfig.DEFAULT_CONFIG.getMoneyName());
        }
    }

    private void showRewardAd(Item item) {
        // A new loading dialog replaces the field on each call, and every callback path dismisses
        // it before doing anything else.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setMessage("Loading Reward...");
        loadingDialog.show();
        rewardAdLoader = new VideoAdManager(getActivity(), new VideoAdManager.VideoAdCallback() {
            @Override
            public void onAdLimitReached(Item item) {
                loadingDialog.dismiss();
                DialogUtil.showDialog(getActivity(), getString(R.string.come_back_later), getString(R.string.you_have_reached_max_ad_view_for_following_item));
            }

            @Override
            public void onAdWatched(Item watchedItem, boolean rewarded) {
                loadingDialog.dismiss();
                if (rewarded) {
                    // The item passed to showRewardAd is the one granted; watchedItem is used only
                    // for the sound.
                    if (getGameState().addItem(item)) {
                        // The sound and the bought dialog are delayed 150 ms, after the loading
                        // dialog has been dismissed.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SoundManager.DuelNotifier.playRewardSound((Context) getActivity(), watchedItem);
                                new ItemBoughtDialog(getActivity(), item).show();
                            }
                        }, 150L);
                        inventoryChanged = true;
                    } else {
                        DialogUtil.showDialog(getActivity(), getString(R.string.attention), getString(R.string.some_of_your_items_added_to_your_mailbox));
                        mailboxChanged = true;
                    }
                }
            }

            @Override
            public void onAdError(String message) {
                loadingDialog.dismiss();
                DialogUtil.showDialog(getActivity(), "Oops!", message);
            }
        });
        // The request carries the item and the gladiator's name. The callbacks above fire later,
        // and onAdLimitReached shows the come-back-later dialog instead of granting anything.
        rewardAdLoader.onAdRequested(item, getGameState().getName());

    }
}
