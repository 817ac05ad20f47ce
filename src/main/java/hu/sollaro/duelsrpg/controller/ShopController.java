package hu.sollaro.duelsrpg.controller;

import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Receives the choices of the buy dialogs (BuyItemDialog, BuyCollectibleDialog, SkillBuyDialog).
 */
public interface ShopController {
    /** The player buys the item; a collectible arrives with the chosen quantity set. */
    void buyItem(Item item);

    /** The player asks for the item in return for watching an ad. */
    void claimItem(Item item);

    /** A skill is bought like any other item. */
    default void buySkill(Skill skill) {
        buyItem(skill);
    }
}
