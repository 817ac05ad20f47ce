/*
 * Builds a one-line perk description for a unit: "+N turn(s) for each", then the unit's icon, then
 * its name with "on enemy." for a Debuff or "on self." otherwise. The views come from the
 * ov_perk_view layout and are filled once, in the constructor.
 */
package hu.sollaro.duelsrpg.gui.perk;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

public class OvPerkView extends LinearLayout {
    ImageView icon;
    TextView preDescText;
    TextView afterDescText;

    public OvPerkView(Context context, final Unit unit, int turnBonus) {
        super(context);
        inflate(getContext(), R.layout.ov_perk_view, this);

        icon = (ImageView) findViewById(R.id.ov_iv);
        preDescText = (TextView) findViewById(R.id.ov_perk_pre_desc_tv);
        afterDescText = (TextView) findViewById(R.id.ov_perk_aft_desc_tv);

        // Both branches set the same prefix and icon, and only the suffix differs; for example,
        // turnBonus 2 with a Debuff named Poison reads "+2 turn(s) for each [icon] Poison on
        // enemy."
        if(unit instanceof Debuff) {
            preDescText.setText("+" + turnBonus + " turn(s) for each ");
            icon.setImageResource(unit.getIconResId());
            afterDescText.setText(unit.getName() + " on enemy.");
        } else {
            preDescText.setText("+" + turnBonus + " turn(s) for each ");
            icon.setImageResource(unit.getIconResId());
            afterDescText.setText(unit.getName() + " on self.");
        }
    }
}
