/*
 * Keeps the in-app purchase catalogue as an insertion-ordered map from SKU to IapEntity. A static
 * block fills the map when the class loads by calling the five create methods. Each create method
 * builds an entity, sets its description and extras, and registers it. getProducts returns the map
 * itself, not a copy, so every caller sees and can change the same instance.
 */
package hu.sollaro.duelsrpg.items;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.iap.IapEntity;

import java.util.LinkedHashMap;

public class PurchaseCatalog {
    /**
     * Must stay declared above the static block. Static initializers run in text order, so if this
     * field came later, the block would call registerProduct while the field was still null.
     */
    static LinkedHashMap<String, IapEntity> products = new LinkedHashMap<>();

    static {
        // Registration order here is the map's iteration order: remove ads, then inventory slots,
        // then the three donations from small to large.
        createRemoveAds();
        createPlusInventorySlots();
        createDonationSmall();
        createDonationMedium();
        createDonationLarge();
    }

    public static void registerProduct(IapEntity iapEntity) {
        // Keyed by SKU. Calling a create method again replaces that entry with a new object, but
        // LinkedHashMap keeps an existing key in its original position.
        products.put(iapEntity.getSku(), iapEntity);
    }

    public static IapEntity createDonationLarge() {
        IapEntity iapEntity = new IapEntity(R.drawable.donation_large, "iap_cc_donation_large", "Donation for Duels RPG - Sage", false, 5);
        iapEntity.setDescription("This is a donation in-app purchase for Duels RPG.\n\n");
        registerProduct(iapEntity);
        return iapEntity;
    }

    public static IapEntity createDonationMedium() {
        IapEntity iapEntity = new IapEntity(R.drawable.donation_medium, "iap_cc_donation_medium", "Donation for Duels RPG - Master", false, 4);
        iapEntity.setDescription("This is a donation in-app purchase for Duels RPG.\n\n");
        registerProduct(iapEntity);
        return iapEntity;
    }

    public static IapEntity createDonationSmall() {
        IapEntity iapEntity = new IapEntity(R.drawable.donation_small, "iap_cc_donation_small", "Donation for Duels RPG - Mentor", false, 3);
        iapEntity.setDescription("This is a donation in-app purchase for Duels RPG.\n\n");
        registerProduct(iapEntity);
        return iapEntity;
    }

    public static IapEntity createPlusInventorySlots() {
        IapEntity iapEntity = new IapEntity(R.drawable.large_bag, "iap_cc_plus_inventory_slots", "Large Pouch (+25 Inventory slot)", false, 1);
        iapEntity.setDescription("This character only: If you consume this item you gain +25 Inventory slot.");
        // The reward is a new Large Pouch with a requested quantity of 1, which still goes through
        // the quantity cap in ItemFactory.
        iapEntity.setRewardItem(ItemFactory.createLargePouch(1));
        registerProduct(iapEntity);
        return iapEntity;
    }

    public static IapEntity createRemoveAds() {
        IapEntity iapEntity = new IapEntity(R.drawable.remove_ads_icon, "iap_cc_remove_ads", "Remove forced advertisements", true, 2);
        iapEntity.setDescription("Duels RPG is developed by one person. Please support the game with this purchase.\n\nIt will remove every forced ad from the game.\n\nThe rewarded ads will still persist, you can still watch them if you want to.");
        iapEntity.setRemovesAds(true);
        registerProduct(iapEntity);
        return iapEntity;
    }

    public static LinkedHashMap<String, IapEntity> getProducts() {
        return products;
    }
}
