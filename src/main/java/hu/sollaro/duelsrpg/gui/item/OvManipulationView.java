/*
 * Row saying that an effect's duration was increased, with one bind method for debuffs and one for
 * buffs. Both set the icon and the type text color from DescriptionText. The sign, name and turns
 * texts are written only when the side matches the effect, an enemy for a debuff and self for a
 * buff; otherwise they keep whatever the layout holds.
 */
package hu.sollaro.duelsrpg.gui.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

/**
 * A GUI View to indicate the turns added to an effect on the enemy or on self.
 */

public class OvManipulationView extends LinearLayout {
	TextView signText;
	ImageView iconView;
	TextView typeText;
	TextView turnsText;

	public OvManipulationView(Context context) {
		super(context);
		LinearLayout.inflate(getContext(), R.layout.view_ov_manipulation, this);
		this.signText = findViewById(R.id.ov_manipulation_sign_tv);
		this.iconView = findViewById(R.id.ov_manipulation_iv);
		this.typeText = findViewById(R.id.ov_manipulation_type_tv);
		this.turnsText = findViewById(R.id.ov_manipulation_turns_tv);
	}

	public void bindManipulation(Debuff debuff, int duration, boolean isEnemy) {
		int immunityType = DescriptionText.getArmorModifierText(debuff, false);
		int textColor = DescriptionText.getReflectBlockText(debuff);

		this.iconView.setImageResource(immunityType);
		this.typeText.setTextColor(ContextCompat.getColor(getContext(), textColor));

		// With duration 2 and an enemy target this reads Increase, then the debuff name, then "by
		// 2 turn(s) on enemy".
		if (isEnemy) {
			this.signText.setText("Increase");
			this.typeText.setText("" + debuff.getName());
			this.turnsText.setText("by " + duration + " turn(s) on enemy");
		}
	}

	public void bindManipulation(Buff buff, int duration, boolean isEnemy) {
		int immunityType = DescriptionText.getBuffIconResId(buff);
		int textColor = DescriptionText.getBuffColorRes(buff);

		this.iconView.setImageResource(immunityType);
		this.typeText.setTextColor(ContextCompat.getColor(getContext(), textColor));

		// The buff overload writes text only when isEnemy is false, the opposite of the debuff
		// one.
		if (!isEnemy) {
			this.signText.setText("Increase");
			this.typeText.setText("" + buff.getName());
			this.turnsText.setText("by " + duration + " turn(s) on self");
		}
	}
}
