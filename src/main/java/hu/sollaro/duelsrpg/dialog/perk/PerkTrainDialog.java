/*
 * Builds a dialog describing one perk at the player's level, with a "current stack" column and a
 * "next stack" column. The constructor reads the perk's stacks and maxStacks and picks one of
 * three cases: no stacks yet (only the next column), maxed (only the current column), or in
 * between (both). It fills each column with the matching condition text, bonus stats, per-stack
 * refill value, overturner buff and debuff levels and upgrade effect. It also sets the reason
 * text, train button and discounted price. Clicking train passes the perk to the TrainListener,
 * and the pulse animation set through setPulsing is applied in show.
 */
package hu.sollaro.duelsrpg.dialog.perk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.gui.datasheet.OverturnerDataSheet;
import hu.sollaro.duelsrpg.gui.datasheet.SkillDataSheet;
import hu.sollaro.duelsrpg.gui.perk.OvPerkView;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perkdata.EffectLevels;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.util.LevelScaler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerkTrainDialog extends BaseDialog implements View.OnClickListener {
	TextView priceText;
	TextView singleDescText;
	TextView descText;
	TextView nextDescText;
	ViewGroup priceContainer;
	ViewGroup statsContainer;
	ViewGroup nextStatsContainer;
	TextView reasonText;
	TextView stackText;
	ViewGroup ovmContainer;
	ViewGroup nextOvmContainer;
	SkillDataSheet skillSheet;
	TrainListener trainListener;
	DuelsButton trainButton;
	DuelsButton cancelButton;
	Perk perk;
	Gladiator player;
	/**
	 * Read only in show(), so setPulsing must be called before the dialog is shown for the pulse
	 * to appear.
	 */
	boolean pulsing;
	/**
	 * This sheet shows the upgrade effect at the current stack count, and nextOverturnerSheet
	 * shows it at one stack more.
	 */
	OverturnerDataSheet overturnerSheet;
	OverturnerDataSheet nextOverturnerSheet;
	ImageView goldIcon;
	TextView nextStackText;

	/**
	 * canLearn controls whether the train button is visible, and reason is shown as explanatory
	 * text unless it is null or empty.
	 */
	public PerkTrainDialog(Context context, Perk perk, Gladiator player, boolean canLearn, String reason) {
		super(context);
		setContentView(R.layout.dialog_perk_train);
		this.perk = perk;
		this.player = player;
		// The resource name is placed on both sides of every stack label built below.
		String trainerName = GameConfig.DEFAULT_CONFIG.getResourceName();

		reasonText = (TextView) findViewById(R.id.reason_not_trainable_tv);
		priceContainer = (ViewGroup) findViewById(R.id.price_cont);
		goldIcon = (ImageView) findViewById(R.id.gold_iv);
		goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIconResId());
		priceText = (TextView) findViewById(R.id.perk_train_price_tv);
		overturnerSheet = (OverturnerDataSheet) findViewById(R.id.dialog_perk_ov_data_sheet);
		nextOverturnerSheet = (OverturnerDataSheet) findViewById(R.id.dialog_perk_ov_next_data_sheet);

		statsContainer = (ViewGroup) findViewById(R.id.stats_cont);
		nextStatsContainer = (ViewGroup) findViewById(R.id.stats_next_stack_cont);
		singleDescText = (DuelsTextView) findViewById(R.id.perk_single_desc_tv);
		if (perk.getDescription2() != null) {
			singleDescText.setVisibility(View.VISIBLE);
			singleDescText.setText(perk.getDescription2());
		} else {
			singleDescText.setVisibility(View.GONE);
		}

		// Both description texts start hidden; the condition, refill and upgrade branches below
		// make them visible again only when they have something to show.
		descText = (DuelsTextView) findViewById(R.id.perk_desc_tv);
		descText.setVisibility(View.GONE);
		nextDescText = (DuelsTextView) findViewById(R.id.perk_desc_next_tv);
		nextDescText.setVisibility(View.GONE);
		skillSheet = (SkillDataSheet) findViewById(R.id.dialog_perk_data_sheet);
		// Only the skill's effects are of interest here, so its cost views are hidden.
		skillSheet.hideCostViews();
		trainButton = (DuelsButton) findViewById(R.id.perk_train_btn);
		trainButton.setOnClickListener(this);
		ovmContainer = (ViewGroup) findViewById(R.id.ovm_cont);
		nextOvmContainer = (ViewGroup) findViewById(R.id.ovm_next_cont);
		nextStackText = (DuelsTextView) findViewById(R.id.perk_train_next_stack_tv);
		stackText = (DuelsTextView) findViewById(R.id.perk_trained_stack_tv);
		cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(this);
		// Only the first non-null condition is used, checked in the order class, buff, debuff,
		// chain, perk. Each one fills both description texts with the same sentence and shows its
		// skill scaled to the player's level. If none is set, the skill sheet is hidden.
		if (perk.getClassCondition() != null) {
			descText.setVisibility(View.VISIBLE);
			descText.setText("Casts the following skill right after you casted any " + DescriptionText
					.getClassDescription(perk.getClassCondition().getTargetClass()) + ".");
			nextDescText.setVisibility(View.VISIBLE);
			nextDescText.setText("Casts the following skill right after you casted any " + DescriptionText
					.getClassDescription(perk.getClassCondition().getTargetClass()) + ".");
			// At max stacks there is no next stack to describe.
			if (perk.getStacks() == perk.getMaxStacks()) {
				nextDescText.setVisibility(View.GONE);
			}
			setEffect(perk.getClassCondition().getSkill(), player);
		} else if (perk.getBuffCondition() != null) {
			descText.setVisibility(View.VISIBLE);
			descText.setText("Casts the following skill in every turn of yours if you are effected by " + perk.getBuffCondition().getBuff().getName() + ".");
			nextDescText.setVisibility(View.VISIBLE);
			nextDescText.setText("Casts the following skill in every turn of yours if you are effected by " + perk.getBuffCondition().getBuff().getName() + ".");
			if (perk.getStacks() == perk.getMaxStacks()) {
				nextDescText.setVisibility(View.GONE);
			}
			setEffect(perk.getBuffCondition().getSkill(), player);
		} else if (perk.getDebuffCondition() != null) {
			descText.setVisibility(View.VISIBLE);
			descText.setText("Casts the following skill if your health is below " + perk.getDebuffCondition().getThreshold() + "% at the end of your turn.");
			nextDescText.setVisibility(View.VISIBLE);
			nextDescText.setText("Casts the following skill if your health is below " + perk.getDebuffCondition().getThreshold() + "% at the end of your turn.");
			if (perk.getStacks() == perk.getMaxStacks()) {
				nextDescText.setVisibility(View.GONE);
			}
			setEffect(perk.getDebuffCondition().getSkill(), player);
		} else if (perk.getChainCondition() != null) {
			descText.setVisibility(View.VISIBLE);
			descText.setText("Casts the following skill if your " + GameConfig.DEFAULT_CONFIG.getStatName() + " is below " + (perk.getChainCondition().getThreshold()) + "% at the end of your turn.");
			nextDescText.setVisibility(View.VISIBLE);
			nextDescText.setText("Casts the following skill if your " + GameConfig.DEFAULT_CONFIG.getStatName() + " is below " + (perk.getChainCondition().getThreshold()) + "% at the end of your turn.");
			if (perk.getStacks() == perk.getMaxStacks()) {
				nextDescText.setVisibility(View.GONE);
			}
			setEffect(perk.getChainCondition().getSkill(), player);
		} else if (perk.getPerkCondition() != null) {
			descText.setVisibility(View.VISIBLE);
			descText.setText("Casts the following skill in the very first turn of yours in every combat.");
			nextDescText.setVisibility(View.VISIBLE);
			nextDescText.setText("Casts the following skill in the very first turn of yours in every combat.");
			if (perk.getStacks() == perk.getMaxStacks()) {
				nextDescText.setVisibility(View.GONE);
			}
			setEffect(perk.getPerkCondition().getSkill(), player);
		} else {
			skillSheet.setVisibility(View.GONE);
		}

		// With no stacks trained yet there is no current state, so the current description and its
		// stripe container are hidden.
		if (perk.getStacks() == 0) {
			descText.setVisibility(View.GONE);
			findViewById(R.id.stripes_cont).setVisibility(View.GONE);
		}

		if (perk.getStacks() == perk.getMaxStacks()) {
			findViewById(R.id.stripes_next_cont).setVisibility(View.GONE);
		}

		if (perk.getMaxStacks() == perk.getStacks()) {
			priceContainer.setVisibility(View.GONE);
		} else {
			priceContainer.setVisibility(View.VISIBLE);
		}

		// Each bonus stat is first scaled to the player's level and then multiplied by a stack
		// count. For example, with 2 of 5 stacks and a scaled amount of 3, the current column
		// shows 6 and the next column shows 9. The maxed case fills only the current column and
		// the zero case fills only the next one.
		if (perk.getMaxStacks() == perk.getStacks()) {
			//full LV and no further stacks possible
			nextStackText.setVisibility(View.GONE);
			nextStatsContainer.setVisibility(View.GONE);
			stackText.setText(trainerName + " Current Stack: " + perk.getStacks() + "/" + perk.getMaxStacks() + " (Max) " + trainerName);
			statsContainer.removeAllViews();
			for (StatValue value : perk.getBonusStats()) {
				StatValue scaled = LevelScaler.scaleStatBlock(value, player.getLevel());
				// The amount is set on the StatValue that scaleStatBlock returns.
				scaled.setAmount(scaled.getAmount() * perk.getStacks());
				statsContainer.addView(createStatView(scaled));
			}
		} else if (perk.getStacks() == 0) {
			nextStackText.setText(trainerName + " Next Stack: " + ((perk.getStacks() + 1)) + "/" + perk.getMaxStacks() + " " + trainerName);
			nextStatsContainer.removeAllViews();
			stackText.setVisibility(View.GONE);
			statsContainer.setVisibility(View.GONE);
			for (StatValue value : perk.getBonusStats()) {
				StatValue scaled = LevelScaler.scaleStatBlock(value, player.getLevel());
				scaled.setAmount(scaled.getAmount() * ((perk.getStacks() + 1)));
				nextStatsContainer.addView(createStatView(scaled));
			}
		}
		//general case
		else {
			stackText.setText(trainerName + " Current Stack: " + perk.getStacks() + "/" + perk.getMaxStacks() + " " + trainerName);
			statsContainer.removeAllViews();
			List<StatValue> bonusStats = perk.getBonusStats();
			for (StatValue s : bonusStats) {
				StatValue scaled = LevelScaler.scaleStatBlock(s, player.getLevel());
				scaled.setAmount(scaled.getAmount() * perk.getStacks());
				statsContainer.addView(createStatView(scaled));
			}

			nextStackText.setText(trainerName + " Next Stack: " + ((perk.getStacks() + 1)) + "/" + perk.getMaxStacks() + " " + trainerName);
			nextStatsContainer.removeAllViews();
			for (StatValue s : bonusStats) {
				StatValue scaled = LevelScaler.scaleStatBlock(s, player.getLevel());
				scaled.setAmount(scaled.getAmount() * ((perk.getStacks() + 1)));
				nextStatsContainer.addView(createStatView(scaled));
			}
		}

		// The refill bonus grows linearly with stacks: with valuePerStack 5 and 2 stacks, the
		// current text says +10 and the next says +15. A value of 0 means the perk has no refill
		// bonus, and no text is written.
		if (perk.getMaxStacks() == perk.getStacks()) {
			//full LV and no further stacks possible
			if (perk.getValuePerStack() != 0) {
				descText.setVisibility(View.VISIBLE);
				descText.setText("Every time you refill Stamina from an item, it yields +" + (perk.getValuePerStack() * perk.getStacks()) + " Stamina.");
			}
		} else if (perk.getStacks() == 0) {
			if (perk.getValuePerStack() != 0) {
				nextDescText.setVisibility(View.VISIBLE);
				nextDescText.setText("Every time you refill Stamina from an item, it yields +" + (perk.getValuePerStack()) + " Stamina.");
			}
		}
		//general case
		else {
			if (perk.getValuePerStack() != 0) {
				descText.setVisibility(View.VISIBLE);
				descText.setText("Every time you refill Stamina from an item, it yields +" + (perk.getValuePerStack() * perk.getStacks()) + " Stamina.");
				nextDescText.setVisibility(View.VISIBLE);
				nextDescText.setText("Every time you refill Stamina from an item, it yields +" + (perk.getValuePerStack() * (perk.getStacks() + 1)) + " Stamina.");
			}
		}

		// Overturner levels are multiplied by the stack count of each column; the zero-stack case
		// shows only the first stack.
		if (perk.getMaxStacks() == perk.getStacks()) {
			//full LV and no further stacks possible
			addOverturnerPerks(ovmContainer, perk.getStacks());
		} else if (perk.getStacks() == 0) {
			addOverturnerPerks(nextOvmContainer, 1);
		} else {
			addOverturnerPerks(ovmContainer, perk.getStacks());
			addOverturnerPerks(nextOvmContainer, perk.getStacks() + 1);
		}

		// A level effect at stack 1 marks the perk as an upgrading one. findUpgrade is asked for
		// the effect at the player's level and the relevant stack count, and a null result leaves
		// that column's sheet as it is. The description written here replaces any text set earlier
		// in descText.
		if (perk.getLevelEffect(1) != null) {
			if (perk.getMaxStacks() == perk.getStacks()) {
				Effect upgEffect = perk.findUpgrade(player.getLevel(), perk.getStacks());
				if (upgEffect != null) {
					descText.setText("Applies the following " + upgEffect.getUnit().getName() + " when you use a skill which applies any " + perk.getLevelEffect(perk.getStacks()).getName() + ".");
					descText.setVisibility(View.VISIBLE);
					overturnerSheet.setVisibility(View.VISIBLE);
					overturnerSheet.setBuff(upgEffect, player, false);
				}
			} else if (perk.getStacks() == 0) {
				Effect upgEffect = perk.findUpgrade(player.getLevel(), perk.getStacks() + 1);
				if (upgEffect != null) {
					descText.setText("Applies the following " + upgEffect.getUnit().getName() + " when you use a skill which applies any " + perk.getLevelEffect(perk.getStacks() + 1).getName() + ".");
					descText.setVisibility(View.VISIBLE);
					nextOverturnerSheet.setVisibility(View.VISIBLE);
					nextOverturnerSheet.setBuff(upgEffect, player, false);
				}
			} else {
				Effect upgEffect = perk.findUpgrade(player.getLevel(), perk.getStacks());
				if (upgEffect != null) {
					descText.setText("Applies the following " + upgEffect.getUnit().getName() + " when using any skill which applies any " + perk.getLevelEffect(perk.getStacks()).getName() + ".");
					descText.setVisibility(View.VISIBLE);
					overturnerSheet.setVisibility(View.VISIBLE);
					overturnerSheet.setBuff(upgEffect, player, false);
				}
				Effect next = perk.findUpgrade(player.getLevel(), perk.getStacks() + 1);
				if (next != null) {
					nextOverturnerSheet.setVisibility(View.VISIBLE);
					nextOverturnerSheet.setBuff(next, player, false);
				}
			}
		}

		// The button label is set in both cases, but the button is only visible when canLearn is
		// true.
		if (canLearn) {
			trainButton.setText(getContext().getString(R.string.learn));
		} else {
			trainButton.setText(getContext().getString(R.string.already_known));
		}

		if (!canLearn) {
			trainButton.setVisibility(View.GONE);
		}

		// The reason color is chosen in this order: maxed, then hidden (which also hides the
		// price), then the red cannot-learn color. A locked perk overrides all of these with the
		// description color.
		if (perk.getStacks() == perk.getMaxStacks()) {
			reasonText.setTextColor(ContextCompat.getColor(context, R.color.perk_maxed_text));
		} else if (perk.isHidden()) {
			priceContainer.setVisibility(View.GONE);
			reasonText.setTextColor(ContextCompat.getColor(context, R.color.desc_color));
		} else {
			reasonText.setTextColor(ContextCompat.getColor(context, R.color.red_cannot_learn_perk));
		}
		if (perk.isLocked()) {
			reasonText.setTextColor(ContextCompat.getColor(context, R.color.desc_color));
		}

		// A null or empty reason hides the reason line entirely.
		if (reason == null || reason.equals("")) {
			reasonText.setVisibility(View.GONE);
		} else {
			reasonText.setVisibility(View.VISIBLE);
			reasonText.setText(reason);
		}

		int trainPrice = GameConfig.DEFAULT_CONFIG.getTrainPrice(player);
		// percentage discount on the training price, summed over the player's reviews
		int reduction = 0;
		for (Hero r : player.getReviews()) {
			reduction += r.getVitality();
		}

		// The discount is applied as a percentage and truncated to int: a price of 200 with a
		// reduction of 25 becomes 200 * 0.75 = 150. The label then shows "(-25%)" after the gold
		// name.
		if (reduction != 0) {
			trainPrice = (int) (trainPrice * ((100 - reduction) / 100f));
			priceText.setText(trainPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName() + " (-" + reduction + "%)");
		} else {
			priceText.setText(trainPrice + " " + GameConfig.DEFAULT_CONFIG.getGoldName());
		}
	}

	/**
	 * Adds one OvPerkView to the container for each buff and each debuff in the perk's effect
	 * levels, with the level multiplied by stacks. For example, a level of 2 at 3 stacks shows 6.
	 * If the levels or either map is null, nothing is added for that part. HashMap iteration makes
	 * the order of the views unspecified.
	 */
	private void addOverturnerPerks(ViewGroup container, int stacks) {
		EffectLevels levels = perk.getEffectLevels();
		if (levels != null) {
			HashMap<Buff, Integer> buffLevelMap = levels.getBuffLevels();
			if (buffLevelMap != null) {
				for (Map.Entry<Buff, Integer> levelEntry : buffLevelMap.entrySet()) {
					Buff buff = levelEntry.getKey();
					int levelValue = levelEntry.getValue() * stacks;
					OvPerkView view = new OvPerkView(getContext(), buff, levelValue);
					container.addView(view);
				}
			}

			HashMap<Debuff, Integer> debuffLevelMap = levels.getDebuffLevels();
			if (debuffLevelMap != null) {
				for (Map.Entry<Debuff, Integer> levelEntry : debuffLevelMap.entrySet()) {
					Debuff debuff = levelEntry.getKey();
					int levelValue = levelEntry.getValue() * stacks;
					OvPerkView view = new OvPerkView(getContext(), debuff, levelValue);
					container.addView(view);
				}
			}
		}
	}

	/**
	 * Scales the skill to the player's level before display; setSkill shows a skill unscaled.
	 */
	private void setEffect(Skill effect, Gladiator player) {
		effect = LevelScaler.scaleSkill(effect, player.getLevel());
		setSkill(effect, player);
	}

	public void setTrainListener(TrainListener trainListener) {
		this.trainListener = trainListener;
	}

	@Override
	public void onClick(View view) {
		// Cancel only dismisses. Train calls trainListener.onTrain only while the player's morale
		// is above 0, and dismisses either way. The listener is called without a null check, so
		// setTrainListener must be called before the button can be pressed.
		if (view.equals(cancelButton)) {
			dismiss();
		} else if (view.equals(trainButton)) {
			if (player.getMorale() > 0) {
				trainListener.onTrain(perk);
			}
			dismiss();
		}
	}

	@Override
	public void show() {
		// The animation is attached after super.show(), so the button view already exists when it
		// starts.
		super.show();
		if (pulsing) {
			trainButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing));
		}
	}

	public void setPulsing(boolean pulsing) {
		this.pulsing = pulsing;
	}

	/**
	 * Passes the skill to the sheet as given; callers that need level scaling go through
	 * setEffect.
	 */
	public void setSkill(Skill effect, Gladiator player) {
		skillSheet.setSkill(effect, player);
	}

	/**
	 * A stat line is shown in the general text color when its amount is zero or positive, and in
	 * red when it is negative.
	 */
	private TextView createStatView(StatValue stat) {
		TextView view = new DuelsTextView(getContext());
		view.setText(stat.formatSigned());
		if (stat.getAmount() >= 0) {
			view.setTextColor(ContextCompat.getColor(getContext(), R.color.general_text_color));
		} else {
			view.setTextColor(ContextCompat.getColor(getContext(), R.color.red_stats_text));
		}
		return view;
	}

	/**
	 * Receives the perk when the player confirms training with morale above 0.
	 */
	public interface TrainListener {
		void onTrain(Perk perk);
	}
}
