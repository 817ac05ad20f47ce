/*
 * Shows one item's data sheet and, for recipes, its ingredients, then buys or claims the item
 * through a ShopController when the main button is clicked. Runa items go through LevelScaler for
 * display, but onClick passes on the item field set from the constructor argument. In claim mode
 * the title and button text change and the price area is hidden.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.controller.ShopController;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.crafting.MatsView;
import hu.sollaro.duelsrpg.gui.datasheet.ItemDataSheet;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.LevelScaler;

public class BuyItemDialog extends BaseDialog implements View.OnClickListener {

	DuelsDialogTitle title;
	ItemDataSheet dataSheet;
	ShopController listener;
	DuelsButton cancelButton;
	DuelsButton buyButton;
	ViewGroup matsContainer;
	TextView matsText;
	Item item;
	boolean claimMode;
	/**
	 * Passed together with variant to the data sheet's setLevels at the start of each showItem.
	 */
	int quantity;
	int variant;

	public BuyItemDialog(Context context, Gladiator player, Item i, boolean claim, int mageQuantity, int variant) {
		super(context);
		item = i;
		setContentView(R.layout.dialog_buy_item);
		claimMode = claim;
		quantity = mageQuantity;
		this.variant = variant;

		title = (DuelsDialogTitle) findViewById(R.id.dialog_title);
		title.setTitle("BUY ITEM");

		dataSheet = (ItemDataSheet) findViewById(R.id.dialog_buy_item_item_datasheet);
		matsContainer = (ViewGroup) findViewById(R.id.needed_mats_cont);
		matsText = (TextView) findViewById(R.id.needed_mats_tv);

		buyButton = (DuelsButton) findViewById(R.id.buy_item_btn);
		buyButton.setOnClickListener(this);

		cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(this);

		if (i instanceof Runa) {
			// The scaled value is only displayed; the item field set above is what onClick passes
			// on.
			showItem(LevelScaler.scaleRuna((Runa) i, player.getLevel()), player);
		} else {
			showItem(i, player);
		}
		// Runs after showItem, so the claim title replaces "BUY ITEM" and the price container
		// stays hidden.
		if (claim) {
			title.setTitle("CLAIM ITEM");
			dataSheet.hidePriceContainer();
			buyButton.setText("Watch Ad");
		}
	}

	public void setListener(ShopController l) {
		listener = l;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(cancelButton)) {
			dismiss();
		} else if (v.equals(buyButton)) {
			// Claim mode calls claimItem instead of buyItem; both paths close the dialog
			// afterwards.
			if (claimMode) {
				listener.claimItem(item);
			} else {
				listener.buyItem(item);
			}
			dismiss();
		}
	}

	public void showItem(final Item i, Gladiator player) {
		dataSheet.setLevels(quantity, variant);
		dataSheet.setItem(i, player, true);
		// Cleared first so repeated calls do not stack ingredient views from an earlier item.
		matsContainer.removeAllViews();

		if (i instanceof Recipe) {
			matsText.setVisibility(View.VISIBLE);
			final Recipe recipe = (Recipe) i;
			// delayed so the container already has its measured width
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					for (Item m : recipe.getIngredients()) {
						LinearLayout mat = new MatsView(getContext(), m);
						matsContainer.addView(mat);
						// The cast requires the container to be a GridLayout, so that addView
						// gives the child GridLayout params.
						GridLayout.LayoutParams params = (GridLayout.LayoutParams) mat.getLayoutParams();
						// Each ingredient view takes half the container's width, which fits two
						// per row.
						params.width =  matsContainer.getWidth() / 2;
						mat.setLayoutParams(params);
					}
				}
			}, 100);
		} else {
			matsText.setVisibility(View.GONE);
		}
	}
}
