/*
 * Renders one consumable button from a skill. It shows the elite or normal frame, a fader, the
 * stack count, used and maximum uses, the skill type icon and an optional curse icon. bind must be
 * called before blink or getMove, because both read the stored skill.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ConsumableGUI extends LinearLayout {

    Skill move;

    TextView quantityView, turnsView;
    ImageView frameView, moveIcon, effectIcon, skillTypeView;
    View faderView;

    public ConsumableGUI(Context context) {
        super(context);

        inflate(context, R.layout.gui_cons, this);

        frameView = findViewById(R.id.move_frame_iv);
        turnsView = findViewById(R.id.turnsTv);
        quantityView = findViewById(R.id.quant_cons_tv);
        faderView = findViewById(R.id.fader_view);
        moveIcon = findViewById(R.id.move_ic);
        effectIcon = findViewById(R.id.effect_needed_ic);
        skillTypeView = findViewById(R.id.skill_type_iv);
    }

    /**
     * Runs only for a skill flagged as just expired. Alpha goes from 1.0 to 0.3 over 300 ms and
     * then reverses once, so the icon dims and returns to full.
     */
    public void blink() {
        if (this.move.isJustExpired()) {
            Animation blink = new AlphaAnimation(1.0F, 0.3F);
            blink.setDuration(300);
            blink.setInterpolator(new LinearInterpolator());
            blink.setRepeatCount(1);
            blink.setRepeatMode(Animation.REVERSE);
            moveIcon.startAnimation(blink);
        }
    }

    public Skill getMove() {
        return move;
    }

    public void bind(Gladiator parent, Skill move, boolean creatureMode, boolean goblinMode) {
        this.move = move;

        this.move.isPrimary();

        if (move.isReady()) {
            frameView.setImageResource(R.drawable.gui_frame_elite_skill);
        } else {
            frameView.setImageResource(R.drawable.gui_frame);
        }

        int usageLeft = move.getCooldownLeft();
        int maxUsage = move.getCooldown();

        // The fader shows when the gladiator has a matching effect for the skill, or when creature
        // or goblin mode is on and the skill is of that type.
        boolean neededEffectFound = parent.findEffectFor(move, "IN MOVE GUI") != null;

        boolean creatureModeHit, goblinModeHit;
        creatureModeHit = creatureMode && move instanceof Creature;
        goblinModeHit = goblinMode && move instanceof Goblin;
        neededEffectFound = neededEffectFound || creatureModeHit || goblinModeHit;

        if (neededEffectFound) {
            faderView.setVisibility(View.VISIBLE);
        } else {
            faderView.setVisibility(View.GONE);
        }


        // The rank holds the stacked quantity that the consumable bar summed, for example "5x".
        quantityView.setText(move.getRank() + "x");


        // The label shows used over maximum. A cooldown of 3 with 1 left shows "2/3" in red, and
        // with 0 left shows "3/3" in green. A cooldown of 0 or less hides the label.
        if (maxUsage > 0) {
            turnsView.setText((maxUsage - usageLeft) + "/" + maxUsage);

            if (usageLeft == 0) {
                turnsView.setTextColor(Color.GREEN);
            } else {
                turnsView.setTextColor(Color.RED);
            }
        } else {
            turnsView.setVisibility(View.GONE);
        }

        moveIcon.setImageResource(move.getIconResId());
        skillTypeView.setImageResource(DescriptionText.getSkillTypeResId(move));

        if (move.getCurse() != null) {
            effectIcon.setVisibility(View.VISIBLE);
            effectIcon.setImageResource(move.getCurse().getIconResId());
        } else {
            effectIcon.setVisibility(View.GONE);
        }
    }
}
