/*
 * Draws one skill button for the combat move bar: icon, type badge, frame, pool cost, cooldown
 * counter, and overlays for silence, stun or an unmet requirement. bind stores the Skill,
 * refreshes its state, and recomputes every view from it and the owning Gladiator. pulseIcon,
 * getMove and isSilenced all read what bind stored, so bind must run first. The silenced flag it
 * records lets callers check whether this button is blocked.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class MoveGUI extends LinearLayout {

    Skill move;
    ImageView moveIcon;
    ImageView skillTypeIv;
    ImageView effectNeededIv;
    ImageView moveFrameIv;
    View faderView;
    ImageView silenceIv;
    TextView turnsTv;
    TextView poolCostTv;
    /**
     * Set in bind: silence applies only to moves that are Creature instances, and stun only to
     * Goblin instances.
     */
    boolean silenced;
    boolean stunned;

    public MoveGUI(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.gui_move, this);
        moveFrameIv = (ImageView) findViewById(R.id.move_frame_iv);
        silenceIv = (ImageView) findViewById(R.id.silence_iv);
        turnsTv = (TextView) findViewById(R.id.turnsTv);
        poolCostTv = (TextView) findViewById(R.id.poolCostTv);
        faderView = findViewById(R.id.fader_view);
        moveIcon = (ImageView) findViewById(R.id.move_ic);
        effectNeededIv = (ImageView) findViewById(R.id.effect_needed_ic);
        skillTypeIv = (ImageView) findViewById(R.id.skill_type_iv);
    }

    /**
     * Pulses only a skill whose isJustExpired is true: alpha goes from 1.0 to 0.3 over 300 ms and
     * then reverses once, so the icon is back at full opacity after 600 ms.
     */
    public void pulseIcon() {
        if (move.isJustExpired()) {
            AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.3f);
            alphaAnim.setDuration(300);
            alphaAnim.setInterpolator(new LinearInterpolator());
            alphaAnim.setRepeatCount(1);
            alphaAnim.setRepeatMode(AlphaAnimation.REVERSE);
            moveIcon.startAnimation(alphaAnim);
        }
    }

    public boolean isSilenced() {
        return silenced;
    }

    public Skill getMove() {
        return move;
    }

    public void bind(Gladiator character, Skill move, boolean isSilenced, boolean isStunned) {
        this.move = move;
        // refreshState runs before any getter, so readiness and cooldown reflect the current turn.
        this.move.refreshState();
        if (move.isReady()) {
            moveFrameIv.setImageResource(R.drawable.gui_frame_elite_skill);
        } else {
            moveFrameIv.setImageResource(R.drawable.gui_frame);
        }
        int wait = move.getCooldownLeft();
        int cooldown = move.getCooldown();
        int poolCost = move.getPoolCost();
        boolean needButDontHaveCurse = false;
        // A non-null missing requirement fades the button but doesn't show the silence overlay.
        String needed = character.getMissingRequirement(move, "IN MOVE GUI");
        if (needed != null) {
            needButDontHaveCurse = true;
        }

        boolean fadeMove = false;
        // Both flags are reset on every bind, so a reused view doesn't keep an earlier block.
        silenced = stunned = false;

        if (isSilenced && move instanceof Creature) {
            fadeMove = silenced = true;
        }
        if (isStunned && move instanceof Goblin) {
            fadeMove = stunned = true;
        }

        if (fadeMove || needButDontHaveCurse) {
            faderView.setVisibility(View.VISIBLE);
        } else {
            faderView.setVisibility(View.GONE);
        }

        if (fadeMove) {
            silenceIv.setVisibility(View.VISIBLE);
            // When a move is both silenced and stunned, the silence icon is the one shown.
            if (isSilenced && move instanceof Creature) {
                silenceIv.setImageResource(GameConfig.Icons.silenceIcon());
            } else if (isStunned && move instanceof Goblin) {
                silenceIv.setImageResource(GameConfig.Icons.stunIcon());
            }


        } else {
            silenceIv.setVisibility(View.GONE);
        }

        poolCostTv.setVisibility(View.VISIBLE);
        // A positive cost is shown as it is; a zero cost whose upgrade uses the whole pool shows
        // the gladiator's available pool instead; otherwise the label is hidden.
        if (poolCost > 0) {
            poolCostTv.setText(poolCost + "");
        } else if (move.getUpgrade() != null && move.getUpgrade().usesWholePool()) {
            poolCostTv.setText(character.getAvailablePool() + "");
        } else {
            poolCostTv.setVisibility(View.GONE);
        }


        // Red means the cost exceeds the available pool; a cost exactly equal to the pool still
        // gets the normal color.
        if (move.getPoolCost() <= character.getAvailablePool()) {
            poolCostTv.setTextColor(ContextCompat.getColor(getContext(), GameConfig.Icons.poolCostColor()));
        } else {
            poolCostTv.setTextColor(Color.RED);
        }


        turnsTv.setVisibility(View.VISIBLE);
        // The counter shows elapsed over total: with cooldown 3 and 1 turn left it reads "2/3" in
        // red, and with 0 left it reads "3/3" in green. A skill with no cooldown hides the
        // counter.
        if (cooldown > 0) {
            turnsTv.setText((cooldown - wait) + "/" + cooldown);

            if (wait == 0) {
                turnsTv.setTextColor(Color.GREEN);
            } else {
                turnsTv.setTextColor(Color.RED);
            }

        } else {
            turnsTv.setVisibility(View.GONE);
        }

        moveIcon.setImageResource(move.getIconResId());
        skillTypeIv.setImageResource(DescriptionText.getTypeIcon(move));

        // A curse on the move is shown as a small icon of that effect.
        if (move.getCurse() != null) {
            effectNeededIv.setVisibility(View.VISIBLE);
            effectNeededIv.setImageResource(move.getCurse().getIconResId());
        } else {
            effectNeededIv.setVisibility(View.GONE);
        }
    }
}
