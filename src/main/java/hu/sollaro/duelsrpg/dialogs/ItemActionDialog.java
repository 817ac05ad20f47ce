/*
 * Shows one item's data sheet with cancel, dismantle and equip-toggle buttons, and reports the
 * chosen action to an ItemActionListener. The constructor stores the item, slot and flags, wires
 * all three buttons to onClick and fills the sheet through showItem. onClick then routes by which
 * button was pressed. Dismantling goes through a ConfirmDismantleDialog first and reaches the
 * listener only after confirmation, while the equip button calls the listener at once. setListener
 * must be called before any action button is pressed, because onClick uses the listener without a
 * check.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.ItemDataSheet;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;

public class ItemActionDialog extends BaseDialog implements View.OnClickListener {

    //region Listeners
    public interface ItemActionListener {
        /**
         * Called only after the user confirms in ConfirmDismantleDialog; sellable is the
         * constructor's isSellableCollectable flag, passed through unchanged.
         */
        void onDismantle(Item item, int slot, boolean sellable);

        /**
         * equipped is the state given to the constructor, passed as is, and the receiver decides
         * what toggling it means.
         */
        void onEquipToggle(Item item, boolean equipped, int slot);
    }
    //endregion

    //region Views
    DuelsButton cancelButton;
    DuelsButton dismantleButton;
    DuelsButton equipButton;
    ItemDataSheet dataSheet;

    //endregion
    //region Fields and Properties
    ItemActionListener listener;
    boolean sellable;
    int slot;
    /**
     * When true, the dismantle button shows a short toast instead of opening the confirmation
     * dialog.
     */
    boolean locked;
    Item item;
    boolean equipped;

    //endregion

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        } else if (v.equals(dismantleButton)) {
            if (!locked) {
                new ConfirmDismantleDialog(getContext(), new ConfirmDismantleDialog.DismantleListener() {
                    @Override
                    public void onConfirm() {
                        // item, slot and sellable are read from the fields when the user confirms,
                        // so they carry the values stored by the constructor.
                        listener.onDismantle(item, slot, sellable);
                        // This dialog is dismissed only after the listener has run, so cancelling
                        // the confirmation leaves it open for another choice.
                        dismiss();
                    }
                }).show();
            } else {
                Toast.makeText(getContext(), "Dismantling is locked right now.", Toast.LENGTH_SHORT).show();
            }
        } else if (v.equals(equipButton)) {
            // Unlike dismantling, this needs no confirmation and is not blocked by the locked
            // flag.
            listener.onEquipToggle(item, equipped, slot);
            dismiss();
        }
    }

    public ItemActionDialog(Context context, Gladiator player, Item item, int slot, boolean locked, boolean isSellableCollectable, boolean equipped) {
        super(context);
        setContentView(R.layout.dialog_show_charm_new);
        this.slot = slot;
        this.sellable = isSellableCollectable;
        this.locked = locked;
        this.item = item;
        this.equipped = equipped;
        equipButton = findViewById(R.id.eq_uneq_btn);
        equipButton.setOnClickListener(this);
        dataSheet = findViewById(R.id.dialog_show_item_data_sheet);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        dismantleButton = findViewById(R.id.dismantle_btn);
        dismantleButton.setOnClickListener(this);
        showItem(item, player);
        DuelsDialogTitle title = findViewById(R.id.dialog_title);
        if (equipped) {
            equipButton.setText("Equip");
        } else {
            equipButton.setText("Unequip");
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void showItem(Item item, Gladiator player) {
        dataSheet.setItem(item, player, false);
        dataSheet.setVisibility(View.VISIBLE);
    }
}
