/*
 * Row in a combat log entry that states what happened to an effect in a battle report. Nothing is
 * inflated in the constructor: bindEntry picks the left or right layout, looks up its views and
 * only then fills them, so the child fields stay null until the first bind. Four report values are
 * checked in a fixed order, and each non-null one rewrites the text, so the last one present
 * decides what is read.
 */
package hu.sollaro.duelsrpg.gui.log;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.battle.BattleReport;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.trap.Trap;

public class OvAppliedView extends LinearLayout {
	ImageView manipIcon;
	TextView manipText;
	TextView stackText;

	public OvAppliedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bindEntry(BattleReport sample) {

		Skill attack = sample.getAttack();

		/*The side of the row depends on the defender and on whether the move is a utility move or a trap.*/
		boolean defenderHuman = sample.getDefender().isHuman();
		// The left side is used when the defender is human and the attack is neither a utility
		// move nor a trap, or when the defender is not human and the attack is one of them. A
		// human defender hit by a trap, for example, gets the right layout.
		boolean enemySpecialMove = !defenderHuman && (attack instanceof UtilityMove || attack instanceof Trap);
		boolean overturnerSpecialMove = !(attack instanceof UtilityMove) && !(attack instanceof Trap) && defenderHuman;
		boolean enemyMove = enemySpecialMove || overturnerSpecialMove;

		if (enemyMove) {
			LinearLayout.inflate(getContext(), R.layout.view_ov_manip_applied_left, this);
		} else {
			LinearLayout.inflate(getContext(), R.layout.view_ov_manip_applied_right, this);
		}

		this.stackText = findViewById(R.id.overturner_stack_tv);
		this.manipText = findViewById(R.id.ov_manip_tv);
		this.manipIcon = findViewById(R.id.ov_manip_iv);

		Effect targetEffect = sample.getSkillCopy();
		ActiveDebuff attackerLostEffect = sample.getAttackerEffect();
		ActiveDebuff defenderLostEffect = sample.getDefenderEffect();
		GameObject lastUsedSkill = sample.getLastSkill();

		if (targetEffect != null) {
			this.manipIcon.setImageResource(targetEffect.getIconRes());
			this.manipText.setText("Applied " + targetEffect.getName() + " for " + targetEffect.formatTurns() + " turns.");
			if (targetEffect instanceof ActiveDebuff) {
				ActiveDebuff activeDebuff = (ActiveDebuff) targetEffect;
				int stackDuration = activeDebuff.getStacks();
				if (activeDebuff.isStackable()) {
					this.stackText.setVisibility(View.VISIBLE);
					this.stackText.setText(activeDebuff.getRomanStacks());
					// With 3 stacks both the stack badge and an extra intensity line show; with 1
					// stack only the badge shows.
					if (stackDuration > 1) {
						this.manipText.append("\n" + "Damage stacked intensity: " + activeDebuff.getRomanStacks());
					}
				} else {
					this.stackText.setVisibility(View.GONE);
				}
				// Lengthened turns are noted only when the debuff is both unit marked and stacked.
				if (activeDebuff.isUnitMarked() && activeDebuff.isStacked()) {
					this.manipText.append("\n" + "Turns lengthened.");
				}

			} else {
				this.stackText.setVisibility(View.GONE);
			}
			/*Hide the row for a preparation used without a trap, unless the effect is flagged.*/
			if (sample.getTrap() == null &&
					sample.getAttack() instanceof Preparation &&
					!targetEffect.isUnitPoisoned()) {
				// Hides the whole row even though the caller has just made it visible.
				this.setVisibility(View.GONE);
			}
		}
		if (attackerLostEffect != null) {
			// From here on the effect icon goes in the background and gui_tilt is drawn over it as
			// the image.
			this.manipIcon.setBackgroundResource(attackerLostEffect.getIconRes());
			this.manipIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.gui_tilt));
			// The effect, its target unit and that unit's cost must all be non-null for this text.
			this.manipText.setText("Failed to apply " + attackerLostEffect.getName() + " due to \n" +
					attackerLostEffect.getEffect().getTargetUnit().getCost().getName() + " damage immunity.");
		}
		if (defenderLostEffect != null) {
			this.manipIcon.setBackgroundResource(defenderLostEffect.getIconRes());
			this.manipIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.gui_tilt));
			this.manipText.setText("Failed to apply " + defenderLostEffect.getName() + "\n" +
					defenderLostEffect.getDebuff().getName() + " immunity.");
		}

		if (lastUsedSkill != null) {
			this.manipIcon.setBackgroundResource(lastUsedSkill.getIconRes());
			this.manipIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.gui_tilt));
			this.manipText.setText("Cannot apply " + lastUsedSkill.getName() + " due to Revealed.");
		}
	}
}
