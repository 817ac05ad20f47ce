/*
 * Confirms a purchase by showing the item's image and name and telling the player which section of
 * the game holds it. Skills point to the skills section and every other item to the inventory
 * section, with the label and icon taken from the game config. bind does all the item-specific
 * work and can be called again to reuse the dialog for another purchase; OK dismisses.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class ItemBoughtDialog extends BaseDialog implements View.OnClickListener {

	DuelsDialogTitle title;
	ImageView itemImage;
	TextView addText;
	ImageView descImage;
	TextView nameText;
	TextView descText;
	FrameLayout frame;
	DuelsButton okButton;
	
	public ItemBoughtDialog(Context context, Item item) {
		super(context);
		setContentView(R.layout.dialog_item_bought_new);
		title = (DuelsDialogTitle) findViewById(R.id.dialog_title);
		title.setTitle("SUCCESS");
		itemImage = (ImageView) findViewById(R.id.item_pic_iv);
		nameText = (TextView) findViewById(R.id.item_name_tv);
		descImage = (ImageView) findViewById(R.id.desc_iv);
		descText = (TextView) findViewById(R.id.bought_desc_tv);
		addText = (TextView) findViewById(R.id.bought_desc_add_tv);
		frame = (FrameLayout) findViewById(R.id.bg_move);
		descImage = (ImageView) findViewById(R.id.desc_iv);
		okButton = (DuelsButton) findViewById(R.id.ok_btn);
		okButton.setOnClickListener(this);
		bind(item);
	}

	public void bind(Item match) {
		// getValue2 is used as the drawable resource id for the item picture.
		itemImage.setImageResource(match.getValue2());
		// Quantified items show their count, so a stack of 3 reads " Name x3".
		if (match instanceof QuantifiedItem){
			QuantifiedItem qi = (QuantifiedItem) match;
			nameText.setText(" " + match.getName() + " x"+ qi.getQuantity2());
		}else{
			nameText.setText(" " + match.getName());
		}
		// Computed once because it decides both the section hint and the frame.
		boolean isSkill = match instanceof Skill;
		if (isSkill){
			descText.setText("You can find it in");
			descImage.setImageResource(GameConfig.DEFAULT_CONFIG.getSectionInfo("SKILLS").getIconResId());
			addText.setText(GameConfig.DEFAULT_CONFIG.getSectionInfo("SKILLS").getLabel());
		}else{
			descText.setText("You can find it in");
			descImage.setImageResource(GameConfig.DEFAULT_CONFIG.getSectionInfo("INVENTORY").getIconResId());
			addText.setText(GameConfig.DEFAULT_CONFIG.getSectionInfo("INVENTORY").getLabel());
		}

		if (isSkill){
			// Ready skills get the elite frame; other skills and all non-skill items get the plain
			// frame, which is set explicitly so a rebind replaces an earlier elite frame.
			if (((Skill)match).isReady()){
				frame.setBackgroundResource(R.drawable.gui_frame_elite_skill);
			}else{
				frame.setBackgroundResource(R.drawable.gui_frame);
			}
		}else{
			frame.setBackgroundResource(R.drawable.gui_frame);
		}
	}
	

	@Override
	public void onClick(View v) {
		if (v.equals(okButton)){
			dismiss();
		}
		
	}
}
