/*
 * Shows an item's data sheet with an open button and a dismiss button, and reports the slot and
 * item to a listener when open is pressed. bind fills the sheet and the button label. bindWithSlot
 * also updates the slot and item that onClick reports, and it starts or clears the pulse animation
 * according to the flag given to setAnimating.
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
import hu.sollaro.duelsrpg.items.types.Container;

public class OpenItemDialog extends BaseDialog implements View.OnClickListener {

	DuelsButton okButton;
	DuelsButton openButton;
	ItemDataSheet dataSheet;
	Item item;
	int slot;
	OpenItemListener listener;
	/**
	 * Read only by bindWithSlot, so the first bind from the constructor never animates.
	 */
	boolean autoAnimate;
	
	public OpenItemDialog(Context context, Gladiator g, Item item, int slot) {
		super(context);
		setContentView(R.layout.dialog_open_item_new);
		this.slot = slot;
		this.item = item;
		okButton = (DuelsButton) findViewById(R.id.ok_btn);
		okButton.setText(getContext().getString(R.string.dismiss));
		okButton.setOnClickListener(this);
		openButton = (DuelsButton) findViewById(R.id.open_btn);
		openButton.setOnClickListener(this);
		dataSheet = (ItemDataSheet) findViewById(R.id.dialog_show_item_data_sheet);
		bind(item, g);
	}

	public void setAnimating(boolean skippableStageIndeces) {
		autoAnimate = skippableStageIndeces;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(okButton)){
			dismiss();
		}else if (v.equals(openButton)){
			// Without a listener, pressing open does nothing and the dialog stays open.
			if (listener != null){
				// Dismissed before the listener is called, so the listener runs with this dialog
				// already closing.
				dismiss();
				listener.onOpen(slot, item);
			}
		}
	}
	
	public void setListener(OpenItemListener listener) {
		this.listener = listener;
	}

	public void bindWithSlot(Item item, Gladiator gm, int slot) {
		this.slot = slot;
		this.item = item;
		bind(item, gm);
		if (autoAnimate){
			openButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
		}else{
			openButton.clearAnimation();
		}
	}

	/**
	 * Unlike bindWithSlot, this leaves the stored slot and item unchanged, so onClick keeps
	 * reporting the earlier ones.
	 */
	public void bind(Item item, Gladiator gc){
		if (item instanceof Container){
			Container ti = (Container) item;
			// Containers show how many are held, for example "Open (x4)" for four.
			openButton.setText("Open (x" + ti.getQuantity2()+")");
		}else{
			openButton.setText("Open");
		}
		dataSheet.setItem(item, gc, false);
		dataSheet.setVisibility(View.VISIBLE);
	}
	
	public interface OpenItemListener{
		public void onOpen(int slotIndex, Item item);
	}
	
}
