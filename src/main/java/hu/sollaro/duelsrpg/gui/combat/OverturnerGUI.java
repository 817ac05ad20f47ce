/*
 * Renders one active effect as a small tile: icon, remaining turns, an optional stack count and
 * type badge, and a background color taken from the effect. Everything is set once in the
 * constructor, so OverturnerBarGUI builds new tiles rather than updating old ones. getOverturner
 * hands the effect back to the bar when the tile is tapped.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class OverturnerGUI extends LinearLayout {
    TextView stackTv;
    ImageView portraitIv;
    ImageView typeIv;
    TextView turnsLeftTv;
    Effect overturner;
    View contentView;

    public OverturnerGUI(Context context, Effect overturner) {
        super(context);
        inflate(context, R.layout.gui_overturner, this);
        this.overturner = overturner;
        stackTv = findViewById(R.id.overturner_stack_tv);
        // The stack label shows only for an ActiveDebuff that is stackable and has an effect
        // attached, as a Roman-numeral count; every other effect hides it.
        if (overturner instanceof ActiveDebuff) {
            ActiveDebuff debuff = (ActiveDebuff) overturner;
            if (debuff.isStackable2() && debuff.getEffect() != null) {
                stackTv.setVisibility(View.VISIBLE);
                stackTv.setText(debuff.getRomanStacks() + "");
            } else {
                stackTv.setVisibility(View.GONE);
            }
        } else {
            stackTv.setVisibility(View.GONE);
        }
        turnsLeftTv = findViewById(R.id.overturner_turns_left_tv);
        turnsLeftTv.setText(overturner.finiteTurns());
        portraitIv = findViewById(R.id.overturner_portrait);
        portraitIv.setImageResource(overturner.getIconResId());
        typeIv = findViewById(R.id.overturner_type_iv);
        // Asleep, rooted and poisoned effects show no type badge; all others get the icon that
        // DescriptionText picks.
        if (overturner.isUnitAsleep() || overturner.isUnitRooted() || overturner.isUnitPoisoned()) {
            typeIv.setVisibility(View.GONE);
        } else {
            typeIv.setVisibility(View.VISIBLE);
            typeIv.setImageResource(DescriptionText.getTypeIcon(overturner));
        }

        contentView = findViewById(R.id.overturner_cont);
        // getUnitBaseCost is used here as a color resource id for the tile background.
        contentView.setBackgroundColor(ContextCompat.getColor(getContext(), overturner.getUnitBaseCost()));

        // An effect on its last remaining turn plays the one-turn pulse animation on the whole
        // tile.
        if (overturner.getTurnsLeft() == 1) {
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse_ov_one_turn));
        }
    }

    public Effect getOverturner() {
        return overturner;
    }
}
