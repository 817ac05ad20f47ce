/*
 * Compact view that shows only a trait's name and icon, with no selection state or bonus lines.
 */
package hu.sollaro.duelsrpg.gui.trait;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.model.hero.Hero;

public class TraitTextView extends LinearLayout {

    TextView nameView;
    ImageView iconView;

    public TraitTextView(Context context) {
        super(context);
        inflate(getContext(), R.layout.gui_trait_text_view, this);
        initViews();
    }

    private void initViews() {
        nameView = (DuelsTextView) findViewById(R.id.trait_name_tv);
        iconView = (ImageView) findViewById(R.id.trait_icon_iv);
    }

    /**
     * Nothing of the trait is stored, so each call just overwrites the two views and the view can
     * be rebound freely.
     */
    public void setTrait(Hero trait) {
        nameView.setText(trait.getName());
        iconView.setImageResource(trait.getIconResId());
    }
}
