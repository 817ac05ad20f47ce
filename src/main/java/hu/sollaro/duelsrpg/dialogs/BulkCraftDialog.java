/*
 * Lets the player pick, with a seek bar, how many copies of a recipe's result to craft, and passes
 * the recipe and a quantity-tagged copy of the result to a CraftListener. The constructor builds
 * that copy, wires the views and calls updateQuantity(1). Each seek bar move calls updateQuantity
 * again with progress plus one. updateQuantity checks the player's ingredient stock against the
 * chosen quantity, sets the item's quantity, colours the label and enables or disables the craft
 * button.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.Container;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class BulkCraftDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    CraftListener listener;
    SeekBar quantityBar;
    DuelsButton cancelButton;
    DuelsButton craftButton;
    TextView nameText;
    TextView descText;
    ImageView picView;
    QuantifiedItem item;
    Gladiator wallet;
    Recipe craftable;

    public BulkCraftDialog(Context context, Gladiator player, Recipe c) {
        super(context);

        setContentView(R.layout.dialog_bulk_craft_collectible_item);
        craftable = c;

        // A new object is built here, so setQuantity2 acts on it and not on the recipe's result.
        // ConsumableItem and Container are tested before QuantifiedItem because both are
        // QuantifiedItem subtypes and would otherwise take the general branch.
        if(c.getResult() instanceof ConsumableItem){
            item = new ConsumableItem((ConsumableItem)c.getResult(), player);
        }else if(c.getResult() instanceof Container){
            item = new Container((Container)c.getResult(), player);
        }else if(c.getResult() instanceof QuantifiedItem){
            item = new QuantifiedItem((QuantifiedItem)c.getResult());
        }

        wallet = player;

        nameText = (TextView) findViewById(R.id.item_name_tv);
        descText = (TextView) findViewById(R.id.desc_tv);
        picView = (ImageView) findViewById(R.id.item_pic_iv);
        quantityBar = (SeekBar)findViewById(R.id.collectible_sell_seek_bar);
        quantityBar.setProgress(0);
        quantityBar.setOnSeekBarChangeListener(this);

        craftButton = (DuelsButton) findViewById(R.id.bulk_craft_item_btn);
        craftButton.setOnClickListener(this);

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        // Progress runs from 0 to the maximum minus one, and every handler adds one, so the
        // quantity covers 1 through the configured maximum. For example, a maximum of 10 gives
        // progress 0..9 and quantities 1..10.
        quantityBar.setMax(GameConfig.DEFAULT_CONFIG.getMaxBulkAmount() - 1);

        picView.setImageResource(item.getIconResId());

        // Matches the initial progress of 0, which means a quantity of one.
        updateQuantity(1);
    }

    public void setCraftListener(CraftListener l) {
        listener = l;
    }

    @Override
    public void onClick(View v) {
        if(v.equals(cancelButton)){
            dismiss();
        }else if(v.equals(craftButton)){
            // The item carries the last quantity that updateQuantity accepted as within stock.
            listener.onCraft(craftable,item);
            dismiss();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        updateQuantity(i + 1);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * maxCrafts is the smallest stock among the ingredients, counted with countInStock for
     * quantified items and countOwned for the rest. For example, stocks of 7 and 3 give maxCrafts
     * 3, so quantity 3 is craftable and quantity 4 shows "Insufficient Resources." The -1 start
     * means no ingredient has been seen yet. With no ingredients it stays -1, so every quantity of
     * 1 or more fails the check.
     */
    public void updateQuantity(int quantity2) {
        int minStockDiv = -1;
        boolean mayCraft = true;

        // the smallest stock among the ingredients limits how many can be crafted
        for (Item m : craftable.getIngredients()) {

            int countInStock;
            if (m instanceof QuantifiedItem) {
                countInStock = wallet.countInStock((QuantifiedItem) m);
                if (minStockDiv == -1){
                    minStockDiv = countInStock;
                }
                if (countInStock < minStockDiv) {
                    minStockDiv = countInStock;
                }

                // Apart from the count, any ingredient rejected by hasEnough or ownsItem sets
                // mayCraft to false. That outranks the stock comparison and shows "Missing
                // Resources."
                if(!wallet.hasEnough((QuantifiedItem) m)){
                    mayCraft = false;
                }

            } else {
                countInStock = wallet.countOwned(m);
                if (minStockDiv == -1){
                    minStockDiv = countInStock;
                }
                if (countInStock < minStockDiv) {
                    minStockDiv = countInStock;
                }

                if(!wallet.ownsItem(m)){
                    mayCraft = false;
                }
            }




        }

        int maxCrafts = minStockDiv;
        if(mayCraft) {
            if (quantity2 <= maxCrafts) {
                // The item's quantity changes only here, so the other two branches display a
                // quantity the item does not carry.
                item.setQuantity2(quantity2);
                nameText.setTextColor(Color.WHITE);
                nameText.setText("Craftable:\n" + item.getName() + " x" + quantity2);
                craftButton.enable();
            } else {
                nameText.setTextColor(Color.RED);
                nameText.setText("Insufficient Resources.\n" + item.getName() + " x" + quantity2);
                craftButton.disable();
            }
        }else{
            nameText.setTextColor(Color.RED);
            nameText.setText("Missing Resources.\n" + item.getName() + " x" + quantity2);
            craftButton.disable();
        }

        // A null or empty description hides the view so it takes no layout space.
        if (item.getDescription() != null && !item.getDescription().equals("")) {
            descText.setText(item.getDescription());
            descText.setVisibility(View.VISIBLE);
        } else {
            descText.setVisibility(View.GONE);
        }
    }

}
