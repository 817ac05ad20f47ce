/*
 * Selectable card for a hero trait, shown with an icon, a name, a description, a generated list of
 * bonus lines and a checkbox. setTrait fills the card and always ends in the unselected state;
 * after that, toggleSelected, setSelected_ and selectLocked change only the look and the selected
 * flag. The checkbox is made non-clickable, so its tick follows the selected flag set in code, not
 * taps on the box itself. Every change of selection state recolours the bonus lines that setTrait
 * added.
 */
package hu.sollaro.duelsrpg.gui.trait;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.model.hero.Hero;

public class TraitSelectorView extends LinearLayout {

    FrameLayout frameView;

    ViewGroup backView;
    ImageView iconView;
    TextView nameView;
    TextView descView;

    ViewGroup attribContainer;
    CheckBox checkBox;

    /**
     * Holds the last trait bound by setTrait; it is null until then, and getTrait returns it as
     * is.
     */
    Hero trait;

    /**
     * Kept apart from View.setSelected, which this class does not override; isTraitSelected reads
     * this flag.
     */
    boolean selected;

    public TraitSelectorView(Context context) {
        super(context);
        inflate(getContext(), R.layout.trait_selector_view, this);
        selected = false;
        initViews();
    }

    private void initViews() {
        frameView = (FrameLayout) findViewById(R.id.traits_frame_view);
        backView = (ViewGroup) findViewById(R.id.traits_cont_selector_back);
        iconView = (ImageView) findViewById(R.id.trait_iv);
        nameView = (TextView) findViewById(R.id.trait_name_tv);
        descView = (TextView) findViewById(R.id.trait_desc_tv);
        attribContainer = (ViewGroup) findViewById(R.id.traits_attri_cont);
        checkBox = (CheckBox) findViewById(R.id.traits_cb);
        // The box is display only; setSelected_ sets its checked state.
        checkBox.setClickable(false);
    }

    public void setTrait(Hero trait) {
        this.trait = trait;
        iconView.setImageResource(trait.getIconResId());
        nameView.setText(trait.getName());
        descView.setText(trait.getDescription());

        // Clears the lines from any earlier trait so that rebinding the same card does not stack
        // them; value is reused for each attribute read below.
        attribContainer.removeAllViews();
        int value = 0;
        // Each nonzero attribute adds one line, and the assignment inside the condition both reads
        // and tests it. For strength 10 the line reads "- Weapons costs 10% less " followed by the
        // currency name.
        if ((value = trait.getStrength()) != 0) { //strength - weapon cost
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Weapons costs " + value + "% less " + GameConfig.Icons.getCurrencyName() + ".");
            attribContainer.addView(textView);
        }
        if ((value = trait.getAgility()) != 0) { //agility - armor cost
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Armor costs " + value + "% less " + GameConfig.Icons.getCurrencyName() + ".");
            attribContainer.addView(textView);
        }
        if ((value = trait.getIntelligence()) != 0) { //intelligence - recipe cost
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Recipes costs " + value + "% less " + GameConfig.Icons.getCurrencyName() + ".");
            attribContainer.addView(textView);
        }
        if ((value = trait.getWisdom()) != 0) { //wisdom - material cost
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Materials and openable items costs " + value + "% less " + GameConfig.Icons.getCurrencyName() + ".");
            attribContainer.addView(textView);
        }
        if ((value = trait.getVitality()) != 0) { //vitality - perk cost
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Perk learning costs " + value + "% less " + GameConfig.Icons.getCurrencyName() + ".");
            attribContainer.addView(textView);
        }
        // Luck and defense lower costs in points, not percent, and use the configured point name.
        if ((value = trait.getLuck()) != 0) { //luck - preparation
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Preparation skills costs " + value + " " + GameConfig.Icons.getPointName() + " less.");
            attribContainer.addView(textView);
        }
        if ((value = trait.getDefense()) != 0) { //defense
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- " + GameConfig.Icons.getBonusSourceName() + "s costs " + value + " " + GameConfig.Icons.getPointName() + " less.");
            attribContainer.addView(textView);
        }
        // Attack min and max are read as a chance and an amount, and the line appears only when
        // both are positive; for example, 20 and 50 give "Has 20% chance to find 50% more" of the
        // currency in bags.
        value = trait.getAttackMin();
        int value2 = trait.getAttackMax();
        if (value > 0 && value2 > 0) { //bag discovery
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Has " + value + "% chance to find " +
                    value2 + "% more " + GameConfig.Icons.getCurrencyName() + " in bags.");
            attribContainer.addView(textView);
        }
        // The boss flag grants bargaining. The discount range runs from the configured discount to
        // twice that value, so a discount of 5 shows "(5 - 10% discount)".
        if (trait.isBoss()) { //BARGAIN
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- LONG TAP on items at vendors and spend 1 " + GameConfig.Icons.getPointName() +
                    " to make a bargain." +
                    " (" + GameConfig.Icons.getBargainDiscount() + " - " + GameConfig.Icons.getBargainDiscount() * 2 + "% discount)");
            attribContainer.addView(textView);
        }
        // Unlike most lines above, magic defense and magic power add a line only when strictly
        // positive.
        if ((value = trait.getMagicDefense()) > 0) { //bargain DISCOUNT
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Item prices can be lowered by additional " + value + "% when " +
                    "bargaining. (You must know how to bargain to use this advantage.)");
            attribContainer.addView(textView);
        }
        if ((value = trait.getMagicPower()) > 0) { //refund chance
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Has " + value + "% chance to get back a random material after crafting an item.");
            attribContainer.addView(textView);
        }
        // The hidden flag unlocks seeing enemy damage immunities before a quest.
        if (trait.isHidden()) { //damage immunities visible
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- Can see damage immunities on enemies before starting a quest.");
            attribContainer.addView(textView);
        }
        // Free-text tags follow the computed lines, one line each with a leading dash.
        for (String tag: trait.getTags()) {
            TextView textView = new DuelsTextView(getContext());
            textView.setText("- " + tag);
            attribContainer.addView(textView);
        }
        // The new lines were created with default colours, so this call also applies the
        // unselected colours to them.
        setSelected_(false);
    }

    public boolean isTraitSelected() {
        return  selected;
    }

    /**
     * Flips the flag and plays the select sound through SoundManager on every toggle.
     */
    public void toggleSelected() {
        setSelected_(!isTraitSelected());
        SoundManager.effects.playSelectSound(getContext());
    }

    public Hero getTrait() {
        return trait;
    }

    /**
     * Sets the checkbox, alpha, colours and background together. Selected uses full opacity, a
     * white name and the selected background; unselected uses 0.6 alpha and the inactive gray.
     */
    public void setSelected_(boolean selected) {
        this.selected = selected;
        if (this.selected) {
            checkBox.setChecked(true);

            frameView.setAlpha(1);
            iconView.setAlpha(1f);

            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            descView.setTextColor(ContextCompat.getColor(getContext(), R.color.desc_color));

            backView.setBackgroundResource(R.drawable.round_rect_for_tut_option_chos_selected);

            // Casting each child to DuelsTextView holds because setTrait adds only DuelsTextView
            // lines to this container.
            for (int i = 0; i < attribContainer.getChildCount(); i++) {
                ((DuelsTextView) attribContainer.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }

        } else {
            checkBox.setChecked(false);

            frameView.setAlpha((float) 0.6);
            iconView.setAlpha((float) 0.6);

            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_text_gray));
            descView.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_text_gray));

            backView.setBackgroundResource(R.drawable.round_rect_for_tut_option_chos);

            for (int i = 0; i < attribContainer.getChildCount(); i++) {
                ((DuelsTextView) attribContainer.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_text_gray));
            }
        }
    }

    /**
     * Hides the checkbox and shows the card as selected, without the sound that toggleSelected
     * plays; a later toggle still changes state, but the box stays hidden.
     */
    public void selectLocked() {
        checkBox.setVisibility(GONE);
        setSelected_(true);
    }
}
