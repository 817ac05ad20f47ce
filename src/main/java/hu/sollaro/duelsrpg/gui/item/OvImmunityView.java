/*
 * Row that shows a debuff's icon and name, with separate text views for a grants prefix and an
 * immunity line. bindImmunity takes the icon and a color resource from DescriptionText and
 * resolves the color through ContextCompat.
 */
package hu.sollaro.duelsrpg.gui.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

/**
 * A GUI View to indicate a granted immunity.
 */

public class OvImmunityView extends LinearLayout {
	ImageView iconView;
	TextView typeText;
	TextView grantsText;
	TextView immunityText;

	public OvImmunityView(Context context) {
		super(context);
		LinearLayout.inflate(this.getContext(), R.layout.view_ov_immunity, this);
		this.iconView = this.findViewById(R.id.ov_immunity_iv);
		this.typeText = this.findViewById(R.id.ov_immunity_type_tv);
		this.grantsText = this.findViewById(R.id.ov_immunity_grants_tv);
		this.immunityText = this.findViewById(R.id.ov_immunity_imm_tv);
	}

	public void bindImmunity(Debuff debuff) {
		int immunityType = DescriptionText.getArmorModifierText(debuff, false);
		int textColor = DescriptionText.getReflectBlockText(debuff);

		this.iconView.setImageResource(immunityType);
		this.typeText.setText(debuff.getName());
		// This overwrites whatever setTextColor gave typeText; call setTextColor after binding to
		// keep one color on all three text views.
		this.typeText.setTextColor(ContextCompat.getColor(this.getContext(), textColor));
	}

	/**
	 * Takes an already resolved color value, not a resource id like the one bindImmunity resolves.
	 */
	public void setTextColor(int textColor) {
		this.typeText.setTextColor(textColor);
		this.grantsText.setTextColor(textColor);
		this.immunityText.setTextColor(textColor);
	}

	public void setGrantsText(String name) {
		// A name of Shield gives "Shield Grants ".
		this.grantsText.setText(name + " Grants ");
	}
}
