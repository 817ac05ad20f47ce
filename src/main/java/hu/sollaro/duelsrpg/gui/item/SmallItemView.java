/*
 * Compact item row inflated from view_small_item that shows the item's icon and a label, and keeps
 * the item for getItemAbs. initViews has to run before setItem, because setItem writes into the
 * text and image views that initViews finds.
 */
package hu.sollaro.duelsrpg.gui.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Small item rendering used as a GUI component.
 */
public class SmallItemView extends LinearLayout {
	TextView nameText;
	ImageView iconView;
	Item item;
	public SmallItemView(Context context, Item item) {
		super(context);
		this.initViews(context);
		this.setItem(item);
	}
	public void setItem(Item item) {
		this.item = item;
		this.iconView.setImageResource(item.getIconRes());
		this.nameText.setText(item.getName());
		if (item instanceof QuantifiedItem) {
			QuantifiedItem item1 = (QuantifiedItem) item;
			this.nameText.setText(item.getName() + " x" + item1.getQuantity2());
		} else if (item instanceof Skill) {
			Skill skill = (Skill) item;
			this.nameText.setText("[" + DescriptionText.getSkillCostLabel(skill) + "]" + '\n' + item.getName());
		}
	}
	public Item getItemAbs() {
		return item;
	}
	private void initViews(Context context) {
		LinearLayout.inflate(context, R.layout.view_small_item, this);
		this.iconView = findViewById(R.id.item_iv);
		this.nameText = findViewById(R.id.item_text);
	}
}
