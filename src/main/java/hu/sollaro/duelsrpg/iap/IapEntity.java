package hu.sollaro.duelsrpg.iap;

import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class IapEntity extends GameObject {
    boolean owned;
    Item item;
    String sku;
    boolean consumable;

    /**
     * The items count goes to the GameObject constructor as its third argument. owned starts false
     * and item starts null until setOwned and setItem are called.
     */
    public IapEntity(final int id, final String sku, final String name, final boolean consumable, final int items) {
        super(id, name, items);
        this.sku = sku;
        this.consumable = consumable;
    }

    public void setItem(final Item item) {
        this.item = item;
    }

    public String getSku() {
        return sku;
    }

    public Item getItem() {
        return item;
    }

    public boolean isConsumable() {
        return consumable;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    /** Same as getSku: the product id of the store. */
    public String getProductId() {
        return getSku();
    }

    /**
     * The constructor's consumable flag marks the products that are bought once and never
     * consumed (remove ads); the others are consumed after their reward is given.
     */
    public boolean isOneTimePurchase() {
        return isConsumable();
    }

    /** Same as getItem: the item a purchase gives, or null. */
    public Item getReward() {
        return getItem();
    }

    /** Same as setItem. */
    public void setRewardItem(Item item) {
        setItem(item);
    }

    /**
     * The owned flag marks the product that removes the forced ads (IAPAdvertisementActivity).
     */
    public void setRemovesAds(boolean removesAds) {
        setOwned(removesAds);
    }

}
