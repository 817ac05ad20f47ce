/*
 * Shows a consumable with an amount and lets the player eat or sell that amount through an
 * EatListener; each of the three buttons closes the dialog. refresh replaces the item and amount
 * that later clicks use.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.ItemDataSheet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;

public class EatItemDialog extends BaseDialog implements View.OnClickListener {

    EatListener listener;
    DuelsButton cancelButton;
    DuelsButton sellButton;
    DuelsButton eatButton;
    ItemDataSheet dataSheet;
    ConsumableItem item;
    /**
     * Passed unchanged to onEat or onSell; only refresh sets it.
     */
    int amount;


    public EatItemDialog(Context context, Gladiator player, ConsumableItem i, int amount) {
        super(context);
        setContentView(R.layout.dialog_eat_item);

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        sellButton = (DuelsButton) findViewById(R.id.sell_btn);
        sellButton.setOnClickListener(this);

        eatButton = (DuelsButton) findViewById(R.id.eat_btn);
        eatButton.setOnClickListener(this);

        dataSheet = (ItemDataSheet)findViewById(R.id.dialog_eatable_datasheet);

        // refresh is public, so callers can swap the item and amount while the dialog is open.
        refresh(player, i, amount);

    }

    /**
     * Must be set before eat or sell is clicked; cancel never uses it.
     */
    public void setListener(EatListener l) {
        listener = l;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        } else if (v.equals(eatButton)) {
            listener.onEat(item, amount);
            dismiss();
        } else if (v.equals(sellButton)) {
            listener.onSell(item, amount);
            dismiss();
        }
    }

    public void refresh(Gladiator player, ConsumableItem i, int q){
        amount = q;
        item = i;
        dataSheet.setItem(item, player, false);
    }

    public interface EatListener {
        void onEat(ConsumableItem i, int q);

        void onSell(ConsumableItem i, int q);
    }
}
