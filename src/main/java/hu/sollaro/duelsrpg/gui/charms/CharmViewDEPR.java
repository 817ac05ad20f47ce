/*
 * Inflates the charm layout in both constructors and exposes a charm piece through a getter. Both
 * constructors run the same inflate-then-lookup sequence, whether the view is built in code or
 * from XML attributes.
 */
package hu.sollaro.duelsrpg.gui.charms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.items.sets.SetPiece;

@Deprecated
public class CharmViewDEPR extends LinearLayout {

    SetPiece charmEquipped;

    public CharmViewDEPR(Context context) {
        super(context);

        inflate(getContext(), R.layout.gui_charm_view, this);
        initViews();
    }

    private void initViews() {
        ImageView iv = findViewById(R.id.gui_charm_iv);
    }

    public SetPiece getCharmEquipped() {
        return charmEquipped;
    }

    public CharmViewDEPR(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.gui_charm_view, this);
        initViews();
    }
}
