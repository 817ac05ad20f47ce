/*
 * Shows an item's data sheet with equip, sell and cancel buttons, and reports the chosen action to
 * a listener along with the item, its slot and its equipped flag. The constructor wires the
 * buttons and then calls bind. bind can also be called later to point the same dialog at another
 * item and refresh the buttons. The listener is called without a null check, so setListener must
 * be called before equip or sell can be pressed.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.ItemDataSheet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.util.DialogUtil;

public class EquipItemDialog extends BaseDialog implements View.OnClickListener {

	DuelsButton equipButton;
	DuelsButton sellButton;
	DuelsButton cancelButton;
	ItemDataSheet itemSheet;
	Item item;
	/**
	 * Passed back unchanged to the listener; bind also uses it to choose the equip button's label.
	 */
	boolean equipped;
	boolean sellLocked;
	/**
	 * Read only in bind, so a value set after construction takes effect on the next bind call.
	 */
	private boolean pulsing;
	EquipItemListener listener;
	int slot;
	boolean tutorial;
	
	public EquipItemDialog(Context context, Gladiator g, Item item, boolean equipped, int slot, boolean sellLocked, boolean isTutorial) {
		super(context);
		setContentView(R.layout.dialog_equip_item);
		this.sellLocked = sellLocked;
		tutorial = isTutorial;
		cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(this);
		sellButton = (DuelsButton) findViewById(R.id.sell_eq_btn);
		sellButton.setOnClickListener(this);
		equipButton = (DuelsButton) findViewById(R.id.eq_uneq_btn);
		equipButton.setOnClickListener(this);
		itemSheet = (ItemDataSheet) findViewById(R.id.dialog_equip_item_datasheet);
		bind(g, item, equipped, slot, sellLocked);
	}

	public void setListener(EquipItemListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(cancelButton)){
			dismiss();
		}else if (v.equals(equipButton)){
			// A tutorial item can't be equipped while the tutorial flag is set; an explanation
			// dialog is shown instead and this dialog stays open.
			if (GameConfig.DEFAULT_CONFIG.isTutorialItem(item)){
				if (tutorial){
					DialogUtil.showDialog(getContext(), getContext().getString(R.string.cannot_equip), getContext().getString(R.string.this_item_should_be_sold_to_complete_tutorial));
					return;
				}
			}
			listener.onEquip(item, equipped, slot);
			dismiss();
		}else if (v.equals(sellButton)){
			// When selling is locked, a toast is shown and the dialog stays open without calling
			// the listener.
			if (!sellLocked){
				listener.onSellRequested(item, slot, equipped);
				dismiss();
			}else{
				Toast.makeText(getContext(), "Selling is locked right now.", Toast.LENGTH_SHORT).show();
			}
		}
		
	}

	public void setPulsing(boolean b) {
		pulsing = b;
		
	}
	

	/**
	 * Stores the item, slot and flags that onClick later hands to the listener, so rebinding
	 * changes what the buttons act on.
	 */
	public void bind(Gladiator g, Item item, boolean equipped, int slot, boolean sellLocked) {
		this.sellLocked = sellLocked;
		this.slot = slot;
		this.item = item;
		this.equipped = equipped;
		if (equipped){
			equipButton.setText(getContext().getString(R.string.equip));
		}else{
			equipButton.setText(getContext().getString(R.string.unequip));
		}
		if (sellLocked){
			sellButton.setVisibility(View.GONE);
		}else{
			sellButton.setVisibility(View.VISIBLE);
		}
		
		// Only equipment items get the equip button; other items can only be sold or cancelled.
		if (item instanceof EquipmentItem){
			equipButton.setVisibility(View.VISIBLE);
		}else{
			equipButton.setVisibility(View.GONE);
		}
		itemSheet.setItem(item, g, false);
		
		// Restarts the pulse animation on every bind while pulsing is set.
		if (pulsing){
			equipButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
		}
		
	}

	public interface EquipItemListener{
			public void onEquip(Item item, boolean isEquipped, int slot);
			public void onSellRequested(Item item, int slot, boolean isEquipped);
	}
	
}
