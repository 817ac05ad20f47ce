/*
 * Lets the player choose a quantity of a stackable item to buy and shows the total cost in
 * whichever currency applies. The constructor wires the views and calls updatePrice with quantity
 * one, and each seek bar move calls it again with progress plus one. A buy click writes that
 * quantity into the item, hands the item to the ShopController and closes the dialog.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import hu.sollaro.duelsrpg.controller.ShopController;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class BuyCollectibleDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    ShopController shopController;
    SeekBar quantityBar;
    DuelsButton cancelButton;
    DuelsButton buyButton;
    DuelsDialogTitle title;
    TextView nameText;
    TextView descText;
    TextView priceText;
    ImageView picView;
    ImageView goldIcon;
    QuantifiedItem item;
    Gladiator wallet;
    /**
     * The pre-bargain price of one unit; updatePrice multiplies it by the chosen quantity for
     * display.
     */
    int oldPrice;

    public BuyCollectibleDialog(Context context, QuantifiedItem l, Gladiator gladiator, boolean animate, int oldPrice, int quantity) {
        super(context);
        setContentView(R.layout.dialog_buy_collectible_item_new);
        item = l;
        wallet = gladiator;
        this.oldPrice = oldPrice;

        descText = (TextView) findViewById(R.id.desc_tv);

        title = (DuelsDialogTitle) findViewById(R.id.dialog_title);
        title.setTitle("BUY");

        nameText = (TextView) findViewById(R.id.item_name_tv);
        picView = (ImageView) findViewById(R.id.item_pic_iv);
        priceText = (TextView) findViewById(R.id.item_price_tv);
        quantityBar = (SeekBar) findViewById(R.id.collectible_sell_seek_bar);
        // Progress 0..max-1 maps to quantities 1..max, because every reader adds one.
        quantityBar.setMax(GameConfig.DEFAULT_CONFIG.getMaxBulkAmount() - 1);
        quantityBar.setProgress(0);
        quantityBar.setOnSeekBarChangeListener(this);

        buyButton = (DuelsButton) findViewById(R.id.buy_item_btn);
        buyButton.setOnClickListener(this);

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        goldIcon = (ImageView)findViewById(R.id.gold_iv);

        updatePrice(l, 1, gladiator);
        if (animate) {
            buyButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
        }
    }

    /**
     * Must be set before a buy click, because onClick calls the controller without checking it.
     */
    public void setListener(ShopController l) {
        shopController = l;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        } else if (v.equals(buyButton)) {
            // The quantity is read from the seek bar at click time, so it always matches the bar's
            // current position.
            item.setQuantity2(quantityBar.getProgress() + 1);
            shopController.buyItem(item);
            dismiss();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        updatePrice(item, i + 1, wallet);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The currency is chosen by priority. A nonzero debuff value uses the primary currency;
     * otherwise a nonzero buy price uses the secondary currency; otherwise a slot item's own icon
     * and name are used. If none applies, the icon and price text keep their earlier contents.
     * Every total is a per-unit value times quantity2; for example, a buy price of 4 with quantity
     * 5 shows 20 of the secondary currency.
     */
    public void updatePrice(QuantifiedItem l, int quantity2, Gladiator gladiator) {
        nameText.setText(l.getName() + " x" + quantity2);
        picView.setImageResource(l.getIconResId());
        if(l.getDebuffValue(gladiator) != 0){
            goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getPrimaryCurrencyIcon());
            // oldPrice is multiplied by quantity. For example, a debuff value of 5, quantity 3
            // and oldPrice 40 show "Bargain! 15" with "Old price: 120".
            if(l.getPrice() > 0){
                // Reached only when getPrice is positive; otherwise the debuff total is shown
                // without the old price.
                priceText.setText("Bargain! " + (l.getDebuffValue(gladiator) * quantity2) + " " + GameConfig.DEFAULT_CONFIG.getPrimaryCurrencyName() + "\n(Old price: " + (oldPrice * quantity2) + " " + GameConfig.DEFAULT_CONFIG.getPrimaryCurrencyName() + ")");
            }else {
                priceText.setText((l.getDebuffValue(gladiator) * quantity2) + " " + GameConfig.DEFAULT_CONFIG.getPrimaryCurrencyName());
            }
        }else if(l.getBuyPrice(gladiator) != 0) {
            goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSecondaryCurrencyIcon());
            priceText.setText((l.getBuyPrice(gladiator) * quantity2) + " " + GameConfig.DEFAULT_CONFIG.getSecondaryCurrencyName());
        }else if(l.getSlot() != null){
            goldIcon.setImageResource(l.getSlot().getIconResId());
            // The slot item's quantity is the per-unit cost, so the total is that quantity times
            // the chosen amount, priced in the slot item itself.
            priceText.setText((l.getSlot().getQuantity2() * quantity2) + " " + l.getSlot().getName());
        }

        if (l.getDescription() != null && !l.getDescription().equals("")) {
            descText.setText(l.getDescription());
            descText.setVisibility(View.VISIBLE);
        } else {
            descText.setVisibility(View.GONE);
        }
    }
}
