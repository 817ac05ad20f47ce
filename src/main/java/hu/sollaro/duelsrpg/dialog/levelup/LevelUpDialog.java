/*
 * Builds the level-up popup for a gladiator: the constructor inflates the layout, binds the icon
 * and text views, and fills most icons from the shared default game config. It computes the gold
 * and essence reward texts from that config and the gladiator's current level. Two rows are shown
 * or hidden by comparing the level with the config's skill-unlock and mail-unlock levels. The only
 * interaction is the dismiss button closing the dialog.
 */
package hu.sollaro.duelsrpg.dialog.levelup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class LevelUpDialog extends BaseDialog implements View.OnClickListener {

    DuelsButton dismissButton;
    ImageView skillSlotIcon;
    ImageView rewardChestIcon;
    ImageView skillsLeveledUpIcon;
    ImageView gladiatorIcon;
    ImageView essenceIcon;
    TextView essenceText;
    TextView goldText;
    ImageView hpIcon;
    ImageView manaIcon;
    ImageView goldIcon;

    public LevelUpDialog(Context context, Gladiator gladiator) {
        super(context);

        // setContentView must run before any findViewById call, otherwise each lookup returns null
        // and the casts and setters below fail.
        setContentView(R.layout.dialog_level_up);

        dismissButton = (DuelsButton) findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);

        skillSlotIcon = (ImageView) findViewById(R.id.skill_slot_unlocked_iv);
        rewardChestIcon = (ImageView) findViewById(R.id.reward_chest_iv);
        skillsLeveledUpIcon = (ImageView) findViewById(R.id.skills_leveled_up_iv);
        gladiatorIcon = (ImageView) findViewById(R.id.gladiator_iv);
        essenceIcon = (ImageView) findViewById(R.id.essence_iv);
        essenceIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getEssenceIcon());
        // The EP and HP text views are looked up but keep whatever text the layout defines.
        TextView epText = (TextView) findViewById(R.id.ep_tv);
        essenceText = (TextView) findViewById(R.id.essence_tv);
        TextView hpText = (TextView) findViewById(R.id.hp_tv);
        goldText = (TextView) findViewById(R.id.gold_tv);

        hpIcon = (ImageView) findViewById(R.id.hp_iv);
        manaIcon = (ImageView) findViewById(R.id.mana_iv);
        hpIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getHpIcon());
        manaIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getManaIcon());

        goldIcon = (ImageView) findViewById(R.id.gold_iv);

        // Gold scales with level, and the multiplication happens before string concatenation, so
        // with 10 gold per level at level 5 the text reads +50.
        goldText.setText("+" + GameConfig.DEFAULT_CONFIG.getGoldPerLevel() * gladiator.getLevel());
        // Essence is a flat config value that does not depend on level.
        essenceText.setText("+" + GameConfig.DEFAULT_CONFIG.getEssenceReward());

        // The skill-unlocked row stays visible up to and including the unlock level, and is hidden
        // only once the level is strictly above it.
        if (gladiator.getLevel() > GameConfig.DEFAULT_CONFIG.getSkillUnlockLevel()) {
            findViewById(R.id.skill_unlocked_cont).setVisibility(View.GONE);
        } else {
            findViewById(R.id.skill_unlocked_cont).setVisibility(View.VISIBLE);
        }

        // The mail row appears from the mail-unlock level onward; below that level GONE removes it
        // from the layout.
        if (gladiator.getLevel() < GameConfig.DEFAULT_CONFIG.getMailUnlockLevel()) {
            findViewById(R.id.mail_got_level_up).setVisibility(View.GONE);
        } else {
            findViewById(R.id.mail_got_level_up).setVisibility(View.VISIBLE);
        }

        skillSlotIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSkillSlotIcon());
        rewardChestIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getRewardChestIcon());
        skillsLeveledUpIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSkillsLeveledUpIcon());
        // The avatar resource depends on the gladiator and is resolved with the dialog's context.
        gladiatorIcon.setImageResource(gladiator.getAvatarResId(getContext()));
        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());
    }

    @Override
    public void onClick(View v) {
        if (v.equals(dismissButton)) {
            dismiss();
        }
    }
}
