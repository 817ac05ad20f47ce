/*
 * Shows an item's icon and name in a row inflated from view_chose_item, and keeps the item for
 * getItemAbs. setItem first writes the plain name, then replaces it by type: quantified items get
 * a count, and skills get their cost label on a line above the name.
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

public class ChoseItemView extends LinearLayout {
	TextView nameText;
	ImageView iconView;
	Item item;
	public ChoseItemView(Context context, Item item) {
		super(context);
		this.initViews(context);
		this.setItem(item);
	}
	public void setItem(Item item) {
		this.item = item;
		this.iconView.setImageResource(item.getIconRes());
		this.nameText.setText(item.getName());
		// A quantified item named Potion with quantity 3 reads "Potion x3"; the item must be
		// non-null because its icon is read first.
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
		LinearLayout.inflate(context, R.layout.view_chose_item, this);
		this.iconView = findViewById(R.id.item_iv);
		this.nameText = findViewById(R.id.item_text);
	}
}
