/*
 * Lets the user pick how many units of a stackable item to sell with a seek bar, and shows the
 * name, count and total gold price for that amount. The seek bar is zero-based, so each progress
 * value is shifted up by one before it reaches refreshInfo or the CollectibleSellListener. The
 * constructor sets the bar's range from the item's quantity and shows the one-unit state first.
 * setListener must be called before the sell button is pressed.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class SellCollectibleDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    //region Listeners
    public interface CollectibleSellListener {
        /**
         * progress is already the unit count, at least 1, not the raw seek bar position.
         */
        void onSell(int progress, int slot);
    }
    //endregion

    //region Views
    DuelsButton cancelButton;
    DuelsButton sellButton;
    ImageView picView;
    ImageView goldIcon;
    TextView nameText;
    TextView priceText;
    TextView descText;
    SeekBar quantitySeek;

    //endregion
    //region Fields and Properties
    CollectibleSellListener listener;
    int slot;
    Gladiator player;
    QuantifiedItem collectible;

    //endregion

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Position 0 means one unit, so the shown count runs from 1 up to the full stack.
        refreshInfo(collectible, progress + 1);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        } else if (v.equals(sellButton)) {
            // Applies the same plus-one shift as the display, so the number sold matches the
            // number shown.
            listener.onSell(quantitySeek.getProgress() + 1, slot);
            dismiss();
        }
    }

    public SellCollectibleDialog(final Context context, final QuantifiedItem collectible, final int slot, Gladiator player) {
        super(context);
        setContentView(R.layout.dialog_sell_collectible_item);
        this.player = player;
        descText = findViewById(R.id.coll_item_dec_tv);
        nameText = findViewById(R.id.item_name_tv);
        picView = findViewById(R.id.item_pic_iv);
        priceText = findViewById(R.id.item_price_tv);
        quantitySeek = findViewById(R.id.collectible_sell_seek_bar);
        // Reset before the change listener is attached, so this cannot call refreshInfo while
        // collectible is still unset.
        quantitySeek.setProgress(0);
        quantitySeek.setOnSeekBarChangeListener(this);
        goldIcon = findViewById(R.id.gold_iv);
        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());
        TextView descText = findViewById(R.id.sell_desc_tv);
        sellButton = findViewById(R.id.sell_item_btn);
        sellButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        this.collectible = collectible;
        this.slot = slot;
        // Example: a stack of 5 gives a maximum of 4, so positions 0 to 4 map to selling 1 to 5
        // units.
        quantitySeek.setMax(collectible.getQuantity2() - 1);
        picView.setImageResource(collectible.getImageResource());
        refreshInfo(collectible, 1);
    }

    public void setListener(CollectibleSellListener listener) {
        this.listener = listener;
    }

    public void refreshInfo(QuantifiedItem collectible, int quantity) {
        nameText.setText(collectible.getName() + " x" + quantity);
        // The total is unit value times count: a value of 12 with 3 units shows 36 Gold.
        priceText.setText(collectible.getValue(player) * quantity + " Gold");
        // A null or empty description hides the text view and clears its text.
        if (collectible.getDescription() != null && !collectible.getDescription().equals("")) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(collectible.getDescription());
        } else {
            descText.setVisibility(View.GONE);
            descText.setText("");
        }
    }
}
