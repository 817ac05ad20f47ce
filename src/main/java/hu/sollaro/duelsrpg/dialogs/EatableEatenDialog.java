/*
 * Shows what consuming an item did: one message and one icon, chosen by testing the item's
 * properties in a fixed order, plus an OK button that dismisses. The first property that matches
 * wins, so an item with positive weight is reported only as learning points even if it has other
 * effects. If no branch matches, the text keeps its layout default and the image stays the item's
 * own.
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
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;

public class EatableEatenDialog extends BaseDialog implements View.OnClickListener {

	ImageView rewardImage;
	TextView rewardText;
	DuelsButton okButton;
	
	public EatableEatenDialog(Context context, ConsumableItem item, int luckParts, int curseReduceCount, Gladiator gm) {
		super(context);
		
		setContentView(R.layout.dialog_single_eatable_eaten);
		rewardText = (TextView) findViewById(R.id.eatable_reward_tv);
		rewardImage = (ImageView) findViewById(R.id.eatable_reward_iv);
		// getValue2 is used as a drawable id; it is set before the branches so an image is present
		// even when none of them matches.
		rewardImage.setImageResource(item.getValue2());
		
		// Weight is reported under the configured learning-point name.
		if (item.getWeight() > 0){
			rewardText.setText("You have gained +" + item.getWeight() + " "+ GameConfig.DEFAULT_CONFIG.getLearningPointName());
			rewardImage.setImageResource(item.getValue2());
		}else if (item.getExperience() > 0){
			rewardText.setText("You have gained +" + item.getExperience() + " "+ GameConfig.DEFAULT_CONFIG.getExperienceName());
			rewardImage.setImageResource(GameConfig.DEFAULT_CONFIG.getExperienceIcon());
		}else if (item.getScaledBonus(gm.getLevel()) > 0){
			if (luckParts > 0){
				// Luck parts are added only to the shown total: a scaled bonus of 10 with 3 luck
				// parts reads 13 and gets the "Lucky!" prefix.
				rewardText.setText("Lucky!\n\nYou have found " + (item.getScaledBonus(gm.getLevel())+luckParts)+ " "+ GameConfig.DEFAULT_CONFIG.getFoundName());
			}else{
				rewardText.setText("You have found " + item.getScaledBonus(gm.getLevel())+ " "+ GameConfig.DEFAULT_CONFIG.getFoundName());
			}
			rewardImage.setImageResource(GameConfig.DEFAULT_CONFIG.getFoundIcon());
		} else if (item.isRare()){
			rewardText.setText("All "+GameConfig.DEFAULT_CONFIG.getItemTypeName()+"s have been reset.");
			rewardImage.setImageResource(item.getValue2());			
		} else if (item.getCapacity() > 0){
			rewardText.setText("You have gained +"+item.getCapacity()+ " inventory slot.");
			rewardImage.setImageResource(item.getValue2());
		} else if (item.getContents() != null){
			rewardText.setText("You have consumed the " + item.getName()+".");
			rewardImage.setImageResource(item.getValue2());
		} else if (item.isTemporary()){
			if (curseReduceCount == 0){
				rewardText.setText("There was no curse in your inventory, nothing happened.");
				rewardImage.setImageResource(item.getValue2());
			}else if (curseReduceCount == 1){
				rewardText.setText("A curse has been removed from your inventory.");
				rewardImage.setImageResource(item.getValue2());
			}else{
				rewardText.setText("A total of " + curseReduceCount +" curses has been removed from your inventory.");
				rewardImage.setImageResource(item.getValue2());
			}
		}
		
		okButton = (DuelsButton) findViewById(R.id.ok_reward_btn);
		okButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(okButton)){
			dismiss();
		}
	}
	
}
