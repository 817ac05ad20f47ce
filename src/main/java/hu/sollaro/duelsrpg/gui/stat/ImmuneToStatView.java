/*
 * Row that names a debuff the player is immune to through bonuses of the configured bonus source,
 * and shows its icon.
 */
package hu.sollaro.duelsrpg.gui.stat;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

public class ImmuneToStatView extends LinearLayout {

    TextView nameView;
    ImageView iconView;

    public ImmuneToStatView(Context context, Debuff debuff){
        super(context);
        initViews();
        bindStat(debuff);
    }

    /**
     * initViews must run first because it inflates the layout; for example, a debuff named Stun
     * with source name Rune reads "Stun immunity from Rune bonuses".
     */
    private void bindStat(Debuff debuff){
        nameView.setText(debuff.getName() + " immunity from " + GameConfig.Icons.getBonusSourceName() + " bonuses");
        iconView.setImageResource(debuff.getIconResId());
    }

    private void initViews() {
        inflate(getContext(), R.layout.immune_to_stat_view, this);
        nameView = (TextView) findViewById(R.id.ov_name_tv);
        iconView = (ImageView) findViewById(R.id.ov_iv);
    }
}
