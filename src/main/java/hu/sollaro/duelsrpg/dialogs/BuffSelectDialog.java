/*
 * Lets the player pick helper buffs from the ones the game config offers for this player, with one
 * checkbox per buff and a cap on how many can be picked. Clicking a checkbox toggles it unless
 * that would go over the cap. After every checkbox click, the select button is enabled only while
 * at least one box is ticked. Select collects the ticked buffs' skills in container order, hands
 * them to the listener and dismisses, while cancel dismisses without calling it. A long click
 * opens a skill dialog with the buff scaled to the player's level.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.dialog.skill.SkillDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.ovhelperbuffs.OvHelperBuffCheckBox;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.LevelScaler;

import java.util.ArrayList;
import java.util.List;

public class BuffSelectDialog extends BaseDialog implements View.OnClickListener, View.OnLongClickListener {
	
	DuelsButton cancelButton;
	DuelsButton selectButton;
	BuffSelectListener listener;
	TextView countText;
	ViewGroup buffContainer;
	/**
	 * Never more than the number of available buffs, because of the clamp in the constructor.
	 */
	int maxBuffs;
	Gladiator player;
	
	
	public BuffSelectDialog(Context context, int selectableBuffCount, Gladiator player, BuffSelectListener listener) {
		super(context);
		setContentView(R.layout.dialog_helper_buffs);
		// Back can't close the dialog, so cancel and select are the only ways out.
		setCancelable(false);
		maxBuffs = selectableBuffCount;
		this.player = player;
		
		List<Skill> buffs = GameConfig.DEFAULT_CONFIG.getAvailableBuffs(player);
		// Clamp the cap so the prompt never promises more buffs than exist: 5 selectable with 3
		// available gives 3.
		if (maxBuffs > buffs.size()){
			maxBuffs = buffs.size();
		}
		
		buffContainer = (ViewGroup) findViewById(R.id.helperBuffsCont);
		
		countText = (TextView) findViewById(R.id.you_can_chose_helper_buffs_count_tv);
		countText.setText("You have fought many times versus this foe.\n" +
				"You can chose " + maxBuffs + " ancient spirit(s) to aid you on your very first skill cast.");
		selectButton = (DuelsButton) findViewById(R.id.select_buffs_btn);
		// Starts dimmed, not clickable and with no click listener, so select can't fire before a
		// box is ticked.
		selectButton.setAlpha(0.4f);
		selectButton.setClickable(false);
		cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(this);
		this.listener = listener;
		OvHelperBuffCheckBox checkBox;
		for (int i = 0; i < buffs.size(); i++) {
			checkBox = new OvHelperBuffCheckBox(getContext(), buffs.get(i));
			checkBox.setOnClickListener(this);
			checkBox.setOnLongClickListener(this);
			buffContainer.addView(checkBox);
		}
	}

	@Override
	public void onClick(View v) {
		if (v instanceof OvHelperBuffCheckBox){
			OvHelperBuffCheckBox b = (OvHelperBuffCheckBox) v;
			// Unticking is always allowed; only ticking is checked against the cap.
			if (b.isBuffSelected()){
				b.toggle();
				
			}else{
				int selectedCount = 0;
				// The casts here and in the later loops rely on every child of the container being
				// a buff checkbox.
				for (int i = 0; i < buffContainer.getChildCount(); i++) {
					OvHelperBuffCheckBox v2 = (OvHelperBuffCheckBox) buffContainer.getChildAt(i);
					if (v2.isBuffSelected()){
						selectedCount++;
					}
				}
				// With a cap of 2 and two boxes already ticked, 2 + 1 > 2, so the tick is refused
				// and a toast is shown.
				if (selectedCount + 1 > maxBuffs){
					Toast.makeText(getContext(), "You can only have " + maxBuffs + " spirits this time.", Toast.LENGTH_SHORT).show();
				}else{
					b.toggle();
				}
				
			}
			// Re-scan after the toggle so the select button matches the new state, including when
			// the last box was just unticked.
			boolean oneSelected = false;
			for (int i = 0; i < buffContainer.getChildCount(); i++) {
				OvHelperBuffCheckBox v2 = (OvHelperBuffCheckBox) buffContainer.getChildAt(i);
				if (v2.isBuffSelected()){
					oneSelected = true;
				}
			}
			if (oneSelected){
				selectButton.setAlpha(1f);
				selectButton.setClickable(true);
				// The click listener is attached only while something is ticked, so the select
				// branch below always sees at least one selection.
				selectButton.setOnClickListener(this);
			}else{
				selectButton.setAlpha(0.4f);
				selectButton.setClickable(false);
				selectButton.setOnClickListener(null);
			}
		}else if (v.equals(selectButton)){
			List<Skill> selected = new ArrayList<>();
			for (int i = 0; i < buffContainer.getChildCount(); i++) {
				OvHelperBuffCheckBox bOther = (OvHelperBuffCheckBox)buffContainer.getChildAt(i);
				if (bOther.isBuffSelected()){
					selected.add(bOther.getMove());
				}
			}
			listener.onBuffsSelected(selected);
			dismiss();
		}else if (v.equals(cancelButton)){
			dismiss();
		}
	}

	/**
	 * Receives the ticked buffs' skills in container order; it is not called when the player
	 * cancels.
	 */
	public interface BuffSelectListener{
		public void onBuffsSelected(List<Skill> selected);
	}

	@Override
	public boolean onLongClick(View v) {
		if (v instanceof OvHelperBuffCheckBox){
			OvHelperBuffCheckBox b = (OvHelperBuffCheckBox) v;
			// show the spirit's skill scaled to the player's level
			Skill move = LevelScaler.scaleStatBlock(b.getMove(), player.getLevel());
			SkillDialog sd = new SkillDialog(getContext(), player, move);
			sd.refreshSheet();
			sd.resetSheet();
			sd.show();
			
		}
		// Returning false leaves the long click unconsumed.
		return false;
	}
	
}
