/*
 * Inflates the placeholder layout that the skill bar adds for an open, unfilled skill slot.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.cult.R;

public class EmptyMoveGUI extends LinearLayout {


    public EmptyMoveGUI(Context context) {
        super(context);

        inflate(context, R.layout.gui_empty_move, this);
    }
}
