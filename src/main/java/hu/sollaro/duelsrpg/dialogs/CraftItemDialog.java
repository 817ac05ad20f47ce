/*
 * Shows a recipe's result in a data sheet and crafts it through a CraftListener when the player
 * has the ingredients. The same check, canCraft, sets the button state in refresh and runs again
 * at click time, so the listener is called only if it still passes then. Either button closes the
 * dialog.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.ItemDataSheet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class CraftItemDialog extends BaseDialog implements View.OnClickListener {
    CraftListener listener;
    DuelsButton cancelButton;
    DuelsButton craftButton;
    Recipe recipe;
    ItemDataSheet dataSheet;
    Gladiator wallet;

    public CraftItemDialog(Context context, Gladiator player, Recipe c) {
        super(context);
        // Set before refresh runs, because canCraft reads the recipe and wallet fields rather than
        // refresh's parameters.
        recipe = c;
        setContentView(R.layout.dialog_craft_item);
        wallet = player;

        dataSheet = (ItemDataSheet) findViewById(R.id.dialog_craft_item_item_datasheet);

        craftButton = (DuelsButton) findViewById(R.id.craft_item_btn);
        craftButton.setOnClickListener(this);

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        refresh(c, player);


    }

    public void setCraftListener(CraftListener l) {
        listener = l;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        } else if (v.equals(craftButton)) {
            if (canCraft()) {
                // The listener gets the recipe's own result object, without a quantity copy.
                listener.onCraft(recipe, recipe.getResult());
            }
            dismiss();

        }
    }

    public void refresh(Recipe c, Gladiator g) {
        Item item = c.getResult();
        dataSheet.setItem(item, g, false);
        if(canCraft()){
            craftButton.enable();
        } else {
            craftButton.disable();
        }
    }

    /**
     * Quantified ingredients must pass hasEnough, and the loop stops at the first shortfall; other
     * ingredients must pass ownsItem. An empty ingredient list returns true.
     */
    private boolean canCraft(){
        boolean canCraft = true;
        for (Item m : recipe.getIngredients()) {
            if (m instanceof QuantifiedItem) {
                if (!wallet.hasEnough((QuantifiedItem) m)) {
                    canCraft = false;
                    break;
                }
            } else {
                if (!wallet.ownsItem(m)) {
                    canCraft = false;
                }
            }
        }
        return canCraft;
    }

    /**
     * Starts the pulse only when animate is true; false leaves the button unchanged.
     */
    public void pulseCraftButton(boolean animate) {
        if (animate) {
            craftButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
        }
    }
}
