/*
 * Converts a dialogue's percent coordinates into pixel offsets within the screen area left after
 * reserving one portrait cell.
 */
package hu.sollaro.duelsrpg.util;

import android.content.Context;

import hu.sollaro.duelsrpg.cult.R;

public class PercentLayout {
    int cellSize;
    int availableHeight, availableWidth;
    public PercentLayout(Context context, int screenWidth, int screenHeight) {
        cellSize = (int) context.getResources().getDimension(R.dimen.portrait_moderate_size);
        // The cell is the portrait size plus its margin on both sides. At 100 percent the offset
        // is the screen size minus one cell, so the cell ends at the edge.
        cellSize += ((int) context.getResources().getDimension(R.dimen.circle_npc_notif_margin)) * 2;
        availableHeight = screenHeight - cellSize;
        availableWidth = screenWidth - cellSize;
    }

    private int heightPercent(int percent) {
        // Computed in float, so an available height of 1000 at 25 percent gives 250.
        return (int)((float)availableHeight/100*percent);
    }

    private int widthPercent(int percent) {
        return (int)((float)availableWidth/100*percent);
    }

    public int widthOf(Dialogue dialogue) {
        return widthPercent(dialogue.getXPercent());
    }

    public int heightOf(Dialogue dialogue) {
        return heightPercent(dialogue.getYPercent());
    }
}
