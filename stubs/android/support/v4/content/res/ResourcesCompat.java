// Stand-in for the Android Support Library's ResourcesCompat (com.android.support:support-v4 23.1.1, not served), which ShowcaseView 5.4.3 calls.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Resource access that older platforms lacked; every platform here has it. */
public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    /** The drawable with this id, styled by the theme (null for none). */
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) throws Resources.NotFoundException {
        return res.getDrawable(id, theme);
    }
}
