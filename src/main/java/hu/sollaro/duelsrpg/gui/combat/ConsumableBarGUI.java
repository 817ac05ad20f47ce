/*
 * Builds the combat consumable bar. It turns the gladiator's consumables into one ConsumableGUI
 * per distinct effect skill, and a tap hands that skill to the ConsumableListener. The layout
 * reuses the fader and container ids of the skill bar inside its own inflated file. Both setCombat
 * and setConsumableListener must be called before any interaction, and setScreenToCombat must come
 * before populateConsumables.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.combat.CombatStateCallback;
import hu.sollaro.duelsrpg.combat.CombatUiCallback;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.util.ArrayList;
import java.util.List;

public class ConsumableBarGUI extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    CombatUiCallback combat;

    ViewGroup itemsContainer;
    View fader;

    boolean screenToCombat = false;

    Gladiator gladiator;

    ConsumableListener consumableListener;

    public ConsumableBarGUI(final Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.gui_consumable_bar, this);

        fader = findViewById(R.id.casting_bar_fader);
        itemsContainer = findViewById(R.id.moves_container);
    }

    public void setCombat(CombatUiCallback combat) {
        this.combat = combat;
    }

    /**
     * The tapped view's tag holds the skill that populateConsumables stored on it.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < itemsContainer.getChildCount(); i++) {
            if (itemsContainer.getChildAt(i).equals(view)) {
                if (view instanceof ConsumableGUI) {
                    ConsumableGUI consumableGUI = (ConsumableGUI) view;
                    Skill skill = (Skill) consumableGUI.getTag();
                    consumableListener.onConsumableSelected(skill);
                }

                break;
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (view instanceof ConsumableGUI) {
            ConsumableGUI consumableGUI = (ConsumableGUI) view;
            combat.onItemSelected(consumableGUI.getMove(), gladiator);
        }

        // This returns true for every view, so any long press on a view using this listener is
        // consumed.
        return true;
    }

    public void setUsable(boolean usable) {
        fader.setVisibility(usable ? View.GONE : View.VISIBLE);
    }

    public void onCombatEvent(CombatStateCallback event) {
    }

    public void setScreenToCombat(boolean screenToCombat) {
        this.screenToCombat = screenToCombat;
    }

    public void populateConsumables(Gladiator gladiator) {
        this.gladiator = gladiator;


        /**
         * Consumables elkérése.
         * Bekötés skillekre és rank összerendezése azonosokra.
         */

        Log.i("CONSUMABLES_SYNCED", "___START");

        // Skills are merged by equals, and each skill's rank is set to the total quantity of every
        // consumable that yields it. For example, two consumables with the same effect and
        // quantities 3 and 2 give one skill of rank 5.
        List<Skill> consumableSkills = new ArrayList<>();

        // A retired gladiator gets an empty list, so the bar below ends up cleared with no
        // buttons.
        if (!this.gladiator.isRetiredFlag()) {
            for (QuantifiedItem consumable : this.gladiator.getConsumables()) {
                Skill skill = consumable.getEffect();
                Log.i("CONSUMABLES_SYNCED", consumable.getName() + " " + consumable.getQuantity2() + " -> " + skill.getName());

                if (!consumableSkills.contains(skill)) {
                    // The first occurrence overwrites whatever rank the skill object held before,
                    // so a rank from an earlier call does not carry over.
                    skill.setRank(consumable.getQuantity2());
                    consumableSkills.add(skill);
                } else {
                    for (Skill consSkill : consumableSkills) {
                        if (consSkill.equals(skill)) {
                            consSkill.setRank(consSkill.getRank() + consumable.getQuantity2());
                        }
                    }
                }
            }
        }

        for (Skill skill : consumableSkills) {
            Log.i("CONSUMABLES_SYNCED", "Végül: " + skill.getName() + ", stack: " + skill.getRank());
        }

        Log.i("CONSUMABLES_SYNCED", "___END");

        itemsContainer.removeAllViews();

        this.gladiator.getUnlockedSlots();

        for (Skill skill : consumableSkills) {
            ConsumableGUI move = new ConsumableGUI(getContext());
            move.bind(this.gladiator, skill, false, false);

            move.setOnClickListener(this);
            move.setOnLongClickListener(this);
            move.blink();
            // The tag is set after bind and blink, and onClick reads it back to pass the skill on.
            move.setTag(skill);

            if (screenToCombat) {
                move.setContentDescription(skill.describe2());
            } else {
                move.setContentDescription(skill.describeShort());
            }

            itemsContainer.addView(move);
        }
    }

    public void setConsumableListener(ConsumableListener listener) {
        this.consumableListener = listener;
    }

    public interface ConsumableListener {
        void onConsumableSelected(Skill skill);
    }
}
