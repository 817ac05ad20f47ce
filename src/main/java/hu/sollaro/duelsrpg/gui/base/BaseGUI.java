/*
 * Serves as a base layout that ties one child view to a game object and forwards that view's taps
 * to the combat callback. A call to setup must come before any event, because both handlers
 * compare against the stored view and call the stored callback. A short tap reports the target
 * through onItemSelected3, and a long press reports it through onActionChosen.
 */
package hu.sollaro.duelsrpg.gui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.combat.CombatUiCallback;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public abstract class BaseGUI extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    View view;
    GameObject target;
    CombatUiCallback combat;

    public BaseGUI(Context context) {
        super(context);
    }

    public BaseGUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(CombatUiCallback combat, GameObject game, View v) {
        this.combat = combat;
        target = game;
        view = v;
        // Only the long-click listener is registered here.
        view.setOnLongClickListener(this);
    }

    public CombatUiCallback getDialogView() {
        return combat;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(this.view)) {
            combat.onItemSelected3(target);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (view.equals(this.view)) {
            combat.onActionChosen(target);
        }

        // Returning false leaves the long press unconsumed, so the view may still handle it
        // afterwards.
        return false;
    }
}
