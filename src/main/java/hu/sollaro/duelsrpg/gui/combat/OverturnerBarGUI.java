/*
 * Shows a row of one gladiator's active effects and forwards a tap on any of them to the combat
 * callback. Each setOverturners call sorts the list, builds a fresh row container with one
 * OverturnerGUI per effect and adds it, then removes the previous row. setCombatController must be
 * called before the first tap, because onClick uses the controller without a null check.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.combat.CombatUiCallback;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.ListGrouper;

import java.util.List;

public class OverturnerBarGUI extends LinearLayout implements View.OnClickListener {
    ViewGroup overturnersContainer;
    ViewGroup overturnerMainContainer;
    CombatUiCallback combatController;
    Gladiator gladiator;
    /**
     * The row being replaced, held from rebuildOverturners until setOverturners removes it, so the
     * new row is added before the old one leaves.
     */
    View oldContainerView;

    public OverturnerBarGUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.gui_overturner_bar, this);
        overturnersContainer = findViewById(R.id.overturnersContainer);
        overturnerMainContainer = findViewById(R.id.overturnerMainContainer);
    }

    public void setCombatController(CombatUiCallback combatController) {
        this.combatController = combatController;
    }

    @Override
    public void onClick(View v) {
        // Only OverturnerGUI tiles are registered with this listener, so the check just guards the
        // cast.
        if (v instanceof OverturnerGUI) {
            OverturnerGUI overturnerGUI = (OverturnerGUI) v;
            combatController.onItemSelected(overturnerGUI.getOverturner(), gladiator);
        }
    }

    public void setOverturners(List<Effect> overturners, Gladiator character) {
        this.gladiator = character;
        List<Effect> sortedOverturners = ListGrouper.sortByKind(overturners);
        rebuildOverturners(sortedOverturners);

        overturnerMainContainer.removeView(oldContainerView);
    }

    private void rebuildOverturners(List<Effect> overturners) {
        oldContainerView = overturnersContainer;
        overturnersContainer = new LinearLayout(getContext());
        overturnerMainContainer.addView(overturnersContainer);

        for (Effect overturner : overturners) {
            OverturnerGUI overturnerGUI = new OverturnerGUI(getContext(), overturner);
            overturnerGUI.setOnClickListener(this);
            // Accessibility text made of the category name, then the effect name and its remaining
            // turns.
            overturnerGUI.setContentDescription(overturner.getCategory().getName() + ", name: " + overturner.getName() + ", turns left: " + overturner.getTurnsLeft());
            overturnersContainer.addView(overturnerGUI);
        }
    }
}
