/*
 * Shows a header bar of a gladiator's level, energy, gold, speed and two summed stat values, each
 * with an icon. The constructor inflates the layout once and sets label text and icons from
 * GameConfig. The value fields stay as the layout defines them until updateStats is called with a
 * gladiator.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class PlayerStatusBar extends LinearLayout {
    TextView levelText, expText, goldText, essenceText, hpText, epText, essenceLabel, goldLabel;
    ImageView levelIcon, xpIcon, goldIcon, essenceIcon, hpIcon, manaIcon;

    public PlayerStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_player_status_bar, this);

        essenceLabel = findViewById(R.id.essence_label_tv);
        // Each configured label gets a trailing colon, so "Gold" is shown as "Gold:".
        essenceLabel.setText(GameConfig.instance.getEssenceLabel() + ":");
        goldLabel = findViewById(R.id.gold_label_tv);
        goldLabel.setText(GameConfig.instance.getGoldLabel() + ":");

        levelIcon = findViewById(R.id.level_iv);
        levelText = findViewById(R.id.level_tv);
        expText = findViewById(R.id.exp_tv);
        goldText = findViewById(R.id.gold_tv);
        essenceText = findViewById(R.id.essence_tv);
        essenceIcon = findViewById(R.id.essence_iv);
        hpText = findViewById(R.id.hp_tv);
        epText = findViewById(R.id.ep_tv);

        xpIcon = findViewById(R.id.xp_iv);
        hpIcon = findViewById(R.id.hp_iv);
        manaIcon = findViewById(R.id.mana_iv);
        goldIcon = findViewById(R.id.gold_iv);

        levelIcon.setImageResource(GameConfig.instance.getLevelIcon());
        essenceIcon.setImageResource(GameConfig.instance.getEssenceIcon());
        goldIcon.setImageResource(GameConfig.instance.getGoldIcon());
        xpIcon.setImageResource(GameConfig.instance.getXpIcon());
        hpIcon.setImageResource(GameConfig.instance.getHpIcon());
        manaIcon.setImageResource(GameConfig.instance.getManaIcon());
    }

    public void updateStats(Gladiator g) {
        levelText.setText("" + g.getLevel());
        // Shows the energy bar as current over maximum, for example "40 / 100".
        expText.setText(g.getEnergyBar().getCurrent() + " / " + g.getEnergyBar().getMaximum());
        goldText.setText(g.getGold() + "");
        // The essence field shows the gladiator's speed.
        essenceText.setText(g.getSpeed() + "");
        // The ep field shows the stamina base value plus total defense: a base of 10 and defense
        // of 25 shows "35". The hp field likewise shows the health base value plus total damage.
        int everythingPlusTotalDefense = g.getStaminaStat().getBaseValue() + g.getTotalDefense();
        epText.setText(everythingPlusTotalDefense + "");
        int everythingPlusTotalDamage = g.getHealthStat().getBaseValue() + g.getTotalDamage();
        hpText.setText(everythingPlusTotalDamage + "");
    }
}
