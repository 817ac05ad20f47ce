/*
 * Confirmation dialog for selling one item. It shows the item's name, picture and gold value for
 * the player, and when the sell button is pressed it reports the item, slot and flag to a
 * SellItemListener before closing. The listener must be set before the sell button is used.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;

public class SellItemDialog extends BaseDialog implements View.OnClickListener {

    //region Listeners
    public interface SellItemListener {
        void onSell(Item item, int slot, boolean sellable);
    }
    //endregion

    //region Views
    DuelsButton cancelButton;
    DuelsButton sellButton;
    ImageView picView;
    ImageView goldIcon;
    TextView nameText;
    TextView priceText;

    //endregion
    //region Fields and Properties
    Item item;
    /**
     * Passed through unchanged as the listener's sellable argument.
     */
    boolean flagged;
    int slot;
    Gladiator player;
    SellItemListener listener;

    //endregion

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        } else if (v.equals(sellButton)) {
            listener.onSell(item, slot, flagged);
            dismiss();
        }
    }

    public SellItemDialog(Context context, Item itemToSell, int slot,
                          boolean flagged, Gladiator player, boolean showGreen) {
        super(context);
        setContentView(R.layout.dialog_sell_item_new);
        this.slot = slot;
        this.item = itemToSell;
        this.flagged = flagged;
        // Assigned before bindItem, which prices the item for this player.
        this.player = player;
        nameText = findViewById(R.id.item_name_tv);
        picView = findViewById(R.id.item_pic_iv);
        priceText = findViewById(R.id.item_price_tv);
        TextView charmDescText = findViewById(R.id.sell_desc_tv);
        // Runs before the buttons are looked up, since it needs only the name, picture and price
        // views found above.
        bindItem(itemToSell);
        goldIcon = findViewById(R.id.gold_iv);
        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());
        sellButton = findViewById(R.id.sell_item_btn);
        sellButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        // showGreen only adds a pulsing animation to the sell button; it does not change what
        // selling does.
        if (showGreen) {
            sellButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
        }
    }

    public void setListener(SellItemListener listener) {
        this.listener = listener;
    }

    public void bindItem(Item item) {
        nameText.setText(item.getName());
        picView.setImageResource(item.getImageResource());
        // The price text is the value from getValue for the stored player, followed by " Gold".
        priceText.setText(item.getValue(player) + " Gold");
    }
}
