/*
 * Callback from the craft dialogs with the recipe and the item to produce.
 */
package hu.sollaro.duelsrpg.dialogs;

import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;

public interface CraftListener {
    void onCraft(Recipe c, Item result);
}
