/*
 * Builds one combat log row from a battle report. The layout side follows whether the attacker is
 * human, then populate fills in the text, icons, applied and removed effect rows and revealed
 * traps, and the row slides in. The report is read once, at construction.
 */
package hu.sollaro.duelsrpg.gui.log;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.battle.BattleReport;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.trap.Trap;

import java.util.List;

/**
 * Main container used for each entry in the combat log.
 */
public class CombatLogEntryGUI extends LinearLayout {
	OvAppliedView appliedView;
	OvsRemovedView removedView;
	TextView trapsText;

	TextView logText;
	ImageView logIcon;
	ImageView tiltIcon;
	CircleImageView secondaryIcon;
	ImageView moveTypeIcon;
	BattleReport entry;
	ViewGroup trapsContainer;
	View trapsMainContainer;

	public CombatLogEntryGUI(Context context, BattleReport sample) {
		super(context);

		this.entry = sample;
		if (this.entry.getAttacker().isHuman()) {
			LinearLayout.inflate(context, R.layout.gui_layout_combat_log_entry_player, this);
		} else {
			LinearLayout.inflate(context, R.layout.gui_layout_combat_log_entry_enemy, this);
		}

		this.appliedView = findViewById(R.id.ov_applied_view);
		this.removedView = findViewById(R.id.ovs_removed_view);
		this.trapsMainContainer = findViewById(R.id.traps_revealed_main_cont);
		this.trapsContainer = findViewById(R.id.traps_revealed_cont);
		this.trapsText = findViewById(R.id.traps_rev_tv);
		this.moveTypeIcon = findViewById(R.id.move_type_iv);
		this.logText = findViewById(R.id.gui_log_entry_tv);
		this.secondaryIcon = findViewById(R.id.gui_log_secondary_iv);
		this.logIcon = findViewById(R.id.gui_log_iv);
		this.tiltIcon = findViewById(R.id.gui_tilt_iv);

		// Must follow the findViewById calls, since populate writes into every one of those
		// fields.
		populate();

		Animation translateFromLeft = AnimationUtils.loadAnimation(this.getContext(), R.anim.translate_from_left);
		// The slide-in waits 300 ms before starting.
		translateFromLeft.setStartOffset(300);
		this.startAnimation(translateFromLeft);
	}
	private void populate() {
		Effect targetEffect = this.entry.getSkillCopy();
		ActiveDebuff attackerLostEffect = this.entry.getAttackerEffect();
		ActiveDebuff defenderLostEffect = this.entry.getDefenderEffect();
		Effect lastUsedSkill = this.entry.getLastSkill();
		List<Effect> removedOvs = this.entry.getSkills();
		// A null or empty list of removed effects hides that row.
		if (removedOvs != null && removedOvs.size() > 0) {
			this.removedView.setVisibility(View.VISIBLE);
			this.removedView.showRemovedOvs(this.entry);
		} else {
			this.removedView.setVisibility(View.GONE);
		}

		// These are the four values OvAppliedView.bindEntry reads; when all four are null there is
		// nothing to show, so the row is hidden and never bound.
		if (targetEffect == null && attackerLostEffect == null && defenderLostEffect == null && lastUsedSkill == null) {
			this.appliedView.setVisibility(View.GONE);
		} else {
			this.appliedView.setVisibility(View.VISIBLE);
			this.appliedView.bindEntry(this.entry);
		}

		this.logText.setText(entry.buildReport(this.getContext()));
		/*ICONS NOTIFYING THE DAMAGE TYPE AND THE MOVE TYPE*/
		this.logIcon.setImageResource(entry.getDamage());
		this.moveTypeIcon.setImageResource(DescriptionText.getMoveTypeIconRes(this.entry.getAttack()));
		//May be set to 0 as well.
		if (this.entry.getTargetValue() != 0) {
			// A zero target value leaves the secondary icon as the layout defines it.
			this.secondaryIcon.setVisibility(View.VISIBLE);
			this.secondaryIcon.setImageResource(entry.getTargetValue());
		}

		// getTraps must not be null. One trap named Snare shows "Snare revealed."; three traps
		// show "3 Traps revealed.".
		int trapsSize = this.entry.getTraps().size();
		if (trapsSize > 0) {
			if (trapsSize == 1) {
				this.trapsText.setText(this.entry.getTraps().get(0).getName() + " revealed.");
			} else if (trapsSize > 1) {
				this.trapsText.setText(trapsSize + " Traps revealed.");
			}
			this.trapsContainer.setVisibility(View.VISIBLE);
			this.trapsMainContainer.setVisibility(View.VISIBLE);

			// getDimension returns pixels as a float, truncated here, so each trap icon is a
			// square of that size.
			int SIZE_DP = (int) getContext().getResources().getDimension(R.dimen.portrait_small_size);
			LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(SIZE_DP, SIZE_DP);
			// 8 dp converted to pixels by screen density, for example 16 px at a density of 2;
			// margins go on the left, top and bottom only.
			int MARGIN_DP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
			imageParams.setMargins(MARGIN_DP, MARGIN_DP, 0, MARGIN_DP);
			// All trap images share one LayoutParams object; each draws the trap icon as its
			// background with gui_tilt on top.
			for (Trap trap : this.entry.getTraps()) {
				ImageView cardIV = new ImageView(getContext());
				cardIV.setLayoutParams(imageParams);
				cardIV.setBackgroundResource(trap.getIconRes());
				cardIV.setImageResource(R.drawable.gui_tilt);
				this.trapsContainer.addView(cardIV);
			}
		} else {
			this.trapsMainContainer.setVisibility(View.GONE);
			this.trapsContainer.setVisibility(View.GONE);
		}

		// Only ActiveSkill attacks change the tilt icon here; an ActiveSkill with an effect also
		// shows the secondary icon, whatever the target value check above decided.
		if (this.entry.getAttack() instanceof ActiveSkill) {
			if (((ActiveSkill) this.entry.getAttack()).getEffect() != null) {
				this.tiltIcon.setImageResource(R.drawable.gui_tilt_rotated);
				this.tiltIcon.setVisibility(View.VISIBLE);
				this.secondaryIcon.setVisibility(View.VISIBLE);
				this.secondaryIcon.setImageResource(this.entry.getTargetValue());
			} else {
				this.tiltIcon.setVisibility(View.GONE);
			}
		}
		// Runs after the ActiveSkill branch, so a trap with a cooling attack shows the tilt icon
		// even if that branch hid it.
		if (this.entry.getTrap() != null && this.entry.getAttack().isCooling()) {
			this.tiltIcon.setImageResource(R.drawable.gui_tilt_rotated);
			this.tiltIcon.setVisibility(View.VISIBLE);
		}
	}

}
