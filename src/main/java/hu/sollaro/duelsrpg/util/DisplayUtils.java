package hu.sollaro.duelsrpg.util;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtils {

    /**
     * Density-independent pixels to pixels for this display, rounded: 8 dp at density 3.0 is 24.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
