/*
 * Builds a fixed tile for a locked move slot: it inflates its layout and sets the lock icon from
 * GameConfig, and it holds no state and has no behavior beyond that.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;

public class LockedMoveGUI extends LinearLayout {

    public LockedMoveGUI(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.gui_locked_move, this);
        ImageView lockedIv = (ImageView) findViewById(R.id.locked_move_iv);
        lockedIv.setImageResource(GameConfig.Icons.lockedMoveIcon());
    }

}
