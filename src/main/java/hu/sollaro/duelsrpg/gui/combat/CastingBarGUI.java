/*
 * Builds the combat skill bar: one MoveGUI per skill, followed by placeholder slots up to the
 * configured maximum. Taps are resolved to a slot index that goes to the SlotListener, or to an
 * explanatory message through the combat callback. Long presses open the skill's details. Both
 * setCombat and setSlotListener must be called before the user taps a move. setScreenToCombat must
 * come before populateMoves, because it chooses which description text each move gets.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.combat.CombatStateCallback;
import hu.sollaro.duelsrpg.combat.CombatUiCallback;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.util.Collection;

public class CastingBarGUI extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    CombatUiCallback combat;

    ViewGroup movesContainer;
    View fader;

    /**
     * When true, moves get the longer describe2 text as their content description. When false,
     * they get describeShort.
     */
    boolean screenToCombat = false;

    Gladiator gladiator;

    SlotListener slotListener;

    public CastingBarGUI(final Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.gui_casting_bar, this);

        fader = findViewById(R.id.casting_bar_fader);
        movesContainer = findViewById(R.id.moves_container);
    }

    public void setCombat(CombatUiCallback combat) {
        this.combat = combat;
    }

    /**
     * The loop finds the tapped child's position, which becomes the slot index passed on. Silence
     * is checked before stun, so a move that is both shows the silenced message.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < movesContainer.getChildCount(); i++) {
            if (movesContainer.getChildAt(i).equals(view)) {
                if (view instanceof MoveGUI) {
                    MoveGUI moveGUI = (MoveGUI) view;
                    if (moveGUI.isSilenced()) {
                        combat.showMessage("Cannot cast!", GameConfig.DEFAULT_CONFIG.getSilencedText());
                    } else {
                        if (!moveGUI.stunned) {
                            slotListener.onSlotSelected(i);
                        } else {
                            combat.showMessage("Cannot cast!", GameConfig.DEFAULT_CONFIG.getStunnedText());
                        }
                    }
                }

                break;
            }
        }

        // Placeholders are checked after the loop. The loop only acts on MoveGUI children, so
        // empty and locked slots reach one of these branches and show their messages instead.
        if (view instanceof EmptyMoveGUI) {
            combat.showMessage("Empty skill slot", getContext().getString(R.string.skill_slot_label) + " " + GameConfig.DEFAULT_CONFIG.getTab("SKILLS").getName() + " tab.");
        } else if (view instanceof LockedMoveGUI) {
            combat.showMessage("Skill slot locked.", getContext().getString(R.string.should_level_up_to_unlock_skill_slot));
        }
    }

    /**
     * Returning true consumes the long press so it does not also fire as a click. Other views fall
     * through to false.
     */
    @Override
    public boolean onLongClick(View view) {
        if (view instanceof MoveGUI) {
            MoveGUI moveGUI = (MoveGUI) view;
            combat.onItemSelected(moveGUI.getMove(), gladiator);
            return true;
        }

        return false;
    }

    /**
     * A usable bar hides the fader.
     */
    public void setUsable(boolean usable) {
        fader.setVisibility(usable ? View.GONE : View.VISIBLE);
    }

    public void onCombatEvent(CombatStateCallback event) {
    }

    public void setScreenToCombat(boolean screenToCombat) {
        this.screenToCombat = screenToCombat;
    }

    public View getSkillView(int i) {
        return movesContainer.getChildAt(i);
    }

    /**
     * Any previous moves and placeholders are removed. The skills are added in their iteration
     * order, so skill n sits at child index n.
     */
    public void populateMoves(Gladiator gladiator, Collection<Skill> skills) {
        this.gladiator = gladiator;

        boolean creatureMode = gladiator.isCreatureMode();
        boolean goblinMode = gladiator.isGoblinMode();

        movesContainer.removeAllViews();

        // The unlocked count is compared inclusively against zero-based slot indices below, so
        // slots 0 through this value are treated as open.
        int UNLOCKED_SLOTS = gladiator.getUnlockedSlots();

        for (Skill skill : skills) {
            MoveGUI move = new MoveGUI(getContext());
            move.bind(gladiator, skill, creatureMode, goblinMode);

            move.setOnClickListener(this);
            move.setOnLongClickListener(this);
            move.pulseIcon();

            if (screenToCombat) {
                move.setContentDescription(skill.describe2());
            } else {
                move.setContentDescription(skill.describeShort());
            }

            movesContainer.addView(move);
        }

        // fill the remaining slots with empty or locked placeholders
        for (int slotIndex = 0; slotIndex < GameConfig.DEFAULT_CONFIG.getMaxSkillSlots(); slotIndex++) {
            if (movesContainer.getChildAt(slotIndex) == null && slotIndex <= UNLOCKED_SLOTS) {
                EmptyMoveGUI emptyMove = new EmptyMoveGUI(getContext());
                emptyMove.setOnClickListener(this);
                emptyMove.setContentDescription("Empty skill slot.");

                movesContainer.addView(emptyMove);

            } else if (movesContainer.getChildAt(slotIndex) == null && slotIndex > UNLOCKED_SLOTS) {
                LockedMoveGUI lockedMove = new LockedMoveGUI(getContext());
                lockedMove.setContentDescription("Locked skill slot.");
                lockedMove.setOnClickListener(this);

                movesContainer.addView(lockedMove);
            }
        }
    }

    public void setSlotListener(SlotListener listener) {
        this.slotListener = listener;
    }

    public interface SlotListener {
        void onSlotSelected(int which);
    }
}
