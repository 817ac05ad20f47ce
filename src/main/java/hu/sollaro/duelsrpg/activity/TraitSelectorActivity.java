/*
 * Screen where the player picks exactly the configured maximum number of traits from a shuffled
 * list and returns them to the caller. onCreate fills the container with one selector view per
 * trait, and all of them route clicks to the throttled fast handler. That handler toggles a view
 * while enforcing the maximum, enables the select button only at exactly the maximum, and
 * refreshes the hint text. Pressing the enabled button logs each pick, puts the chosen traits in
 * the result intent under selected_traits, and finishes. Back presses do nothing here.
 */
package hu.sollaro.duelsrpg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.gui.trait.TraitSelectorView;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TraitSelectorActivity extends BaseActivity {
    ViewGroup traitContainer;
    ImageView backIcon;
    DuelsButton selectButton;
    DuelsTextView infoLabel;
    DuelsTextView secondaryLabel;

    /**
     * Guards the result path, so a second qualifying press of the select button cannot log the
     * picks again or set the result twice.
     */
    boolean dialogShown;
    

    /**
     * Each child is cast to TraitSelectorView, which holds because onCreate clears the container
     * and adds only such views.
     */
    private int countSelectedTraits() {
        int selected = 0;

        for (int i = 0; i < traitContainer.getChildCount(); i++) {
            TraitSelectorView traitSelectorView = (TraitSelectorView)traitContainer.getChildAt(i);
            if (traitSelectorView.isTraitSelected()) {
                selected++;
            }
        }
        return selected;
    }

    private void updateSelectionHint() {
        // Remaining is max minus selected. With a max of 3 and 1 selected, the hint reads "You can
        // select 2 more ...(s)."; at 0 remaining it reads "You are good to go."
        if (GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount() - countSelectedTraits() == 0) {
            infoLabel.setText("You are good to go.");
        } else {
            String message = "You can select " + (GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount() - countSelectedTraits()) + " more " + GameConfig.DEFAULT_CONFIG.getTraitSettings().getTraitLabel().toLowerCase() + "(s).";
            infoLabel.setText(message);
        }
    }

    @Override
    public void onClickEventFast(View v) {
        if (v instanceof TraitSelectorView) {
            TraitSelectorView traitSelectorView = (TraitSelectorView) v;
            if (traitSelectorView.isTraitSelected()) {
                traitSelectorView.toggleSelected();
            } else {
                // The count is taken before toggling, so the test below asks whether one more
                // selection would still fit.
                int alreadyCheckedCount = 0;
                for (int i = 0; i < traitContainer.getChildCount(); i++) {
                    TraitSelectorView t = (TraitSelectorView)traitContainer.getChildAt(i);
                    if (t.isTraitSelected()) {
                        alreadyCheckedCount++;
                    }
                }

                // With a max of 3 and 3 already selected, 3 + 1 > 3, so a fourth pick shows the
                // dialog and the view stays unselected. Deselecting, handled above, is always
                // allowed.
                if (alreadyCheckedCount + 1 <= GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount()) {
                    traitSelectorView.toggleSelected();
                } else {
                    String message = "You can only have " + GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount() + " " + GameConfig.DEFAULT_CONFIG.getTraitSettings().getTraitLabel().toLowerCase() + "s.";
                    DialogUtil.showDialog(this, getString(R.string.oops), message);
                }
            }

            // The button stays dimmed and unclickable whenever the count differs from the max, so
            // it becomes active only at exactly the maximum.
            if (GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount() == countSelectedTraits()) {
                selectButton.setAlpha(1f);
                selectButton.setClickable(true);
            } else {
                selectButton.setAlpha(0.4f);
                selectButton.setClickable(false);
            }

            updateSelectionHint();
        } else if (v.equals(selectButton)) {
            // The count is checked again here besides the clickable state. On a shortfall, a
            // dialog says how many more traits are needed.
            if (GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount() == countSelectedTraits()) {
                List<Hero> selectedTraits = new ArrayList<>();

                for (int i = 0; i < traitContainer.getChildCount(); i++) {
                    TraitSelectorView traitSelectorView = (TraitSelectorView) traitContainer.getChildAt(i);
                    if (traitSelectorView.isTraitSelected()) {
                        selectedTraits.add(traitSelectorView.getTrait());
                    }
                }

                if (!dialogShown) {
                    // The cast works because selectedTraits was built as an ArrayList; the same
                    // list is passed to putExtra below.
                    for(Hero t: (ArrayList<Hero>) selectedTraits) {
                        Analytics.logTraitSelected(t);
                    }

                    dialogShown = true;
                    Intent pickResultIntent = new Intent();
                    pickResultIntent.putExtra("selected_traits", (ArrayList<Hero>) selectedTraits);
                    setResult(RESULT_OK, pickResultIntent);

                    finish();
                }
            } else {
                String message = "You should select " + (GameConfig.DEFAULT_CONFIG.getTraitSettings().getMaxTraitCount() - countSelectedTraits()) + " more " + GameConfig.DEFAULT_CONFIG.getTraitSettings().getTraitLabel().toLowerCase() + "s.";
                DialogUtil.showDialog(this, getString(R.string.oops), message);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_trait);

        infoLabel = findViewById(R.id.trait_selector_label_text_view);
        secondaryLabel = findViewById(R.id.trait_selector_label_secondary_text_view);
        String message = "Values from different " + GameConfig.DEFAULT_CONFIG.getTraitSettings().getTraitLabel().toLowerCase() + "s will stack.";
        secondaryLabel.setText(message);

        traitContainer = findViewById(R.id.trait_selectables_cont);

        backIcon = findViewById(R.id.trait_selector_back_iv);
        backIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getTraitSettings().getBackgroundImage());

        selectButton = findViewById(R.id.select_trait_btn);
        selectButton.setOnClickListener(this);

        traitContainer.removeAllViews();

        List<Hero> allTraits = GameConfig.DEFAULT_CONFIG.getTraits();

        // Collections.shuffle reorders the list returned by getTraits in place, so the display
        // order is random each time the screen is created.
        Collections.shuffle(allTraits);

        for(Hero t: allTraits) {
            TraitSelectorView tsv = new TraitSelectorView(this);
            tsv.setTrait(t);
            tsv.setOnClickListener(this);
            traitContainer.addView(tsv);
        }

        // The need_dialog extra only has to be present; its value is never read.
        if (getIntent() != null && getIntent().hasExtra("need_dialog")) {

            String desc = getString(R.string.trait_new_update_desc);
            DialogUtil.showDialog(this, GameConfig.DEFAULT_CONFIG.getTraitSettings().getTraitLabel() + " update", desc);
        }

        // Starts disabled because nothing is selected yet. The listener set here replaces the
        // identical one set above.
        selectButton.setAlpha(0.4f);
        selectButton.setClickable(false);
        selectButton.setOnClickListener(this);

        updateSelectionHint();
    }

    @Override
    public void onClickEventNormal(View v) {
        // dummy implementation
    }

    @Override
    public void onClickEventSlow(View v) {
        // dummy implementation
    }

    @Override
    public void onBackPressed() {
        // dummy implementation
    }
}
