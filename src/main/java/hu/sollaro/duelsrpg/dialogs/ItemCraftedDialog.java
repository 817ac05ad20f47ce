/*
 * Announces a crafted item by showing its picture and name and pointing the player to the
 * inventory section, whose label and icon come from the game config. The section hint is set once
 * in the constructor, so bind only swaps the picture and name when the dialog is reused. OK
 * dismisses the dialog.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class ItemCraftedDialog extends BaseDialog implements View.OnClickListener {

	ImageView itemImage;
	TextView nameText;
	TextView inventoryTabText;
	ImageView descImage;
	DuelsButton okButton;
	
	public ItemCraftedDialog(Context context, Item item) {
		super(context);

		setContentView(R.layout.dialog_item_crafted_new);
		itemImage = (ImageView) findViewById(R.id.item_pic_iv);
		nameText = (TextView) findViewById(R.id.item_name_tv);
		inventoryTabText = (TextView) findViewById(R.id.inventory_tab_tv);
		// The target section is always the inventory, so its label and icon are not touched again
		// in bind.
		inventoryTabText.setText(GameConfig.DEFAULT_CONFIG.getSectionInfo("INVENTORY").getLabel());
		descImage = (ImageView) findViewById(R.id.desc_iv);
		descImage.setImageResource(GameConfig.DEFAULT_CONFIG.getSectionInfo("INVENTORY").getIconResId());
		okButton = (DuelsButton) findViewById(R.id.ok_btn);
		okButton.setOnClickListener(this);
		bind(item);
	}

	public void bind(Item match) {
		itemImage.setImageResource(match.getValue2());
		// Quantified items append their count, so five of an item read " Name x5".
		if (match instanceof QuantifiedItem){
			QuantifiedItem qi = (QuantifiedItem) match;
			nameText.setText(" " + match.getName() + " x"+ qi.getQuantity2());
		}else{
			nameText.setText(" " + match.getName());
		}
	
	}
	

	@Override
	public void onClick(View v) {
		if (v.equals(okButton)){
			dismiss();
		}
		
	}
}
