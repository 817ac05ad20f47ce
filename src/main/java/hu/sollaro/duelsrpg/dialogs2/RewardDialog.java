/*
 * Shows a reward summary and picks one of two layouts by the XP amount. Zero XP gets the gold-only
 * layout; any other value gets the gold-and-XP layout. Both setup methods bind the same OK button
 * field, so onClick closes the dialog in either case.
 */
package hu.sollaro.duelsrpg.dialogs2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class RewardDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Holds the OK button of whichever layout was chosen, including the gold-and-XP one.
     */
    DuelsButton goldOnlyButton;
    TextView goldText, xpText;
    ImageView goldIcon, xpIcon, lootIcon;

    public RewardDialog(Context context, int gold, int xp) {
        super(context);
        // Only exactly zero selects the gold-only layout; for example, gold 50 and XP 0 shows just
        // "+50 " and the gold name, while a negative XP still shows the XP line.
        if (xp == 0) {
            setupGoldOnly(gold);
        } else {
            // This helper takes XP first and gold second, the reverse of the constructor's
            // parameter order.
            setupGoldAndXp(xp, gold);
        }
    }

    private void setupGoldOnly(int gold) {
        setContentView(R.layout.dialog_only_gold);
        goldText = (TextView) findViewById(R.id.money_reward_tv);
        goldIcon = (ImageView) findViewById(R.id.money_reward_iv);
        lootIcon = (ImageView) findViewById(R.id.loot_art_icon_iv);

        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());
        goldText.setText("+" + gold + " " + GameConfig.DEFAULT_CONFIG.getGoldName());
        lootIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getLootIcon());
        goldOnlyButton = (DuelsButton) findViewById(R.id.ok_reward_btn);
        goldOnlyButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.equals(goldOnlyButton)) {
            dismiss();
        }
    }

    /**
     * Both layouts share the view ids for the gold text, gold icon, loot art and OK button. This
     * layout also has an XP line and an XP icon.
     */
    private void setupGoldAndXp(int xp, int gold) {
        setContentView(R.layout.dialog_gold_and_xp);
        lootIcon = (ImageView) findViewById(R.id.loot_art_icon_iv);
        xpText = (TextView) findViewById(R.id.xp_reward_tv);
        goldText = (TextView) findViewById(R.id.money_reward_tv);

        xpIcon = (ImageView) findViewById(R.id.xp_reward_iv);
        goldIcon = (ImageView) findViewById(R.id.money_reward_iv);

        xpIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getXpIcon());
        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());

        lootIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getLootIcon());

        xpText.setText("+" + xp + " XP");
        goldText.setText("+" + gold + " " + GameConfig.DEFAULT_CONFIG.getGoldName());
        goldOnlyButton = (DuelsButton) findViewById(R.id.ok_reward_btn);
        goldOnlyButton.setOnClickListener(this);
    }
}
