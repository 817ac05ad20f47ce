/*
 * Announces a newly learned recipe. The title and header combine the configured recipe name with
 * localized strings, and the dialog shows the recipe's picture and name along with the crafting
 * section's label and icon. The constructor sets the text that doesn't depend on the recipe, and
 * bind sets the rest so the dialog can be reused for another recipe. OK dismisses.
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
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.item.Item;

public class RecipeLearnedDialog extends BaseDialog implements View.OnClickListener {

	DuelsDialogTitle title;
	TextView headerText;
	ImageView itemImage;
	ImageView descImage;
	TextView nameText;
	TextView craftingTabText;
	DuelsButton okButton;
	
	public RecipeLearnedDialog(Context context, Item recipe) {
		super(context);
		setContentView(R.layout.dialog_recipe_bought_new);
		title = (DuelsDialogTitle) findViewById(R.id.dialog_title);
		// The title is the recipe name upper-cased, followed by the localized "learnt" string.
		title.setTitle(GameConfig.DEFAULT_CONFIG.getRecipeName().toUpperCase()+" " + context.getString(R.string.learnt_C));
		headerText = (TextView) findViewById(R.id.recipe_learnt_tv);
		headerText.setText(context.getString(R.string.you_have_learnt)+" " + GameConfig.DEFAULT_CONFIG.getRecipeName() + ":");
		descImage = (ImageView) findViewById(R.id.desc_iv);
		itemImage = (ImageView) findViewById(R.id.item_pic_iv);
		nameText = (TextView) findViewById(R.id.item_name_tv);
		TextView descText = (TextView) findViewById(R.id.bought_desc_tv);
		craftingTabText = (TextView) findViewById(R.id.crafting_tab_name_tv);
		
		okButton = (DuelsButton) findViewById(R.id.ok_btn);
		okButton.setOnClickListener(this);
		craftingTabText.setText(GameConfig.DEFAULT_CONFIG.getSectionInfo("CRAFTING").getLabel());
		
		bind(recipe);
	}

	/**
	 * Sets the crafting icon on every call, along with the recipe's picture and name; the crafting
	 * label stays as the constructor set it.
	 */
	public void bind(Item i) {
		descImage.setImageResource(GameConfig.DEFAULT_CONFIG.getSectionInfo("CRAFTING").getIconResId());
		itemImage.setImageResource(i.getValue2());
		nameText.setText(" " + i.getName());
	}

	@Override
	public void onClick(View v) {
		if (v.equals(okButton)){
			dismiss();
		}
		
	}


}
