/*
 * Inflates the character sheet layout and fills it from a gladiator: name, level line, portrait
 * and one trait view per entry returned by getReviews. The child views are looked up once in the
 * constructor. Each later call to setPlayerGladiator rewrites them.
 */
package hu.sollaro.duelsrpg.gui.charactersheet;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.trait.TraitTextView;
import hu.sollaro.duelsrpg.model.hero.Hero;

public class CharSheet extends LinearLayout {

    Gladiator playerGladiator;
    TextView nameView, levelView;
    ImageView portraitView;
    ViewGroup traitsContainer;

    public CharSheet(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.gui_char_sheet, this);

        nameView = findViewById(R.id.gladiator_name_tv);
        levelView = findViewById(R.id.gladiator_level_tv);
        portraitView = findViewById(R.id.gladiator_iv);
        traitsContainer = findViewById(R.id.traits_cont_at_char_sheet);
    }

    public Gladiator getPlayerGladiator() {
        return playerGladiator;
    }

    /**
     * The gladiator must be non-null, since each label reads from it right away. The portrait
     * resource is resolved through this view's context.
     */
    public void setPlayerGladiator(Gladiator playerGladiator) {
        this.playerGladiator = playerGladiator;

        nameView.setText(this.playerGladiator.getName());
        levelView.setText("Level: " + this.playerGladiator.getLevel());
        portraitView.setImageResource(this.playerGladiator.getImageResId(getContext()));

        // Clearing first keeps repeated calls from stacking traits from the previous gladiator.
        traitsContainer.removeAllViews();

        if (playerGladiator.getReviews().size() > 0) {
            for (Hero trait : playerGladiator.getReviews()) {
                TraitTextView tv = new TraitTextView(getContext());
                tv.setTrait(trait);

                traitsContainer.addView(tv);
            }
        }
    }
}
