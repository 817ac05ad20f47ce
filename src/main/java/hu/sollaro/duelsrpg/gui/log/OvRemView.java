/*
 * Row announcing that an effect was removed, built in one pass by the constructor; isEnemy picks
 * the left layout, and false picks the right one.
 */
package hu.sollaro.duelsrpg.gui.log;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class OvRemView extends LinearLayout {
	ImageView icon;
	TextView text;
	public OvRemView(Context context, Effect effect, Gladiator actor, Gladiator target, boolean isEnemy) {
		super(context);

		if (isEnemy) {
			LinearLayout.inflate(this.getContext(), R.layout.view_ov_manip_remove_left, this);
		} else {
			LinearLayout.inflate(this.getContext(), R.layout.view_ov_manip_remove_right, this);
		}

		this.icon = this.findViewById(R.id.ov_manip_iv);
		this.text = this.findViewById(R.id.ov_manip_tv);

		// The icon is set for every effect type.
		this.icon.setImageResource(effect.getIconRes());

		// Buffs read "<actor> removed <effect>" and debuffs "<actor> is free from <effect>"; any
		// other effect type keeps the layout's own text. Only the actor's name is used.
		if (effect instanceof ActiveBuff) {
			if (effect.isUnitConfused()) {
				this.text.setText(actor.getName() + " removed " + effect.getName());
			} else {
				this.text.setText(actor.getName() + " removed " + effect.getName());
			}
		} else if (effect instanceof ActiveDebuff) {
			this.text.setText(actor.getName() + " is free from " + effect.getName());
		}
	}
}
