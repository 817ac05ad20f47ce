/*
 * Shows a recipe's data sheet and its ingredient list with learn, sell and cancel buttons, and
 * forwards learn or sell to a RecipeListener. bind fills every view and can be called again to
 * reuse the dialog for another recipe. The ingredient tiles are added after a 100 ms delay, and a
 * generation counter makes sure only the latest bind adds them. onClick uses the recipe and slot
 * stored by the last bind, and setListener must be called before learn or sell is pressed.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.crafting.MatsView;
import hu.sollaro.duelsrpg.gui.datasheet.ItemDataSheet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.util.DialogUtil;

public class RecipeDialog extends BaseDialog implements View.OnClickListener {

    //region Listeners
    public interface RecipeListener {
        void onSell(Recipe recipe, int slot);

        void onLearn(Recipe recipe, int slot);
    }
    //endregion

    //region Views
    DuelsButton cancelButton;
    DuelsButton sellButton;
    DuelsButton learnButton;
    ViewGroup matsContainer;
    ItemDataSheet dataSheet;

    //endregion
    //region Fields and Properties
    RecipeListener listener;
    Recipe recipe;
    /**
     * Holds the slot passed to bind; the listener receives it as its second argument.
     */
    int amount;
    boolean alreadyKnown;
    private boolean pulsing;
    /**
     * Incremented on every bind. A delayed ingredient job runs only if no later bind has happened
     * since it was posted.
     */
    private int bindGeneration;

    //endregion

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        } else if (v.equals(learnButton)) {
            if (!alreadyKnown) {
                listener.onLearn(recipe, amount);
                dismiss();
            } else {
                // Trying to learn a known recipe shows a message and keeps this dialog open.
                DialogUtil.showDialog(getContext(), "Oops!", "You already know this recipe.");
            }
        } else if (v.equals(sellButton)) {
            listener.onSell(recipe, amount);
            dismiss();
        }
    }

    public RecipeDialog(Context context, Gladiator player, Recipe recipe, boolean alreadyLearned,
                        int slot) {
        super(context);
        setContentView(R.layout.dialog_recipe_item);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        learnButton = findViewById(R.id.recipe_learn_btn);
        learnButton.setOnClickListener(this);
        sellButton = findViewById(R.id.sell_recipe_btn);
        sellButton.setOnClickListener(this);
        matsContainer = findViewById(R.id.needed_mats_cont);
        dataSheet = findViewById(R.id.dialog_recipe_item_datasheet);
        bind(player, recipe, alreadyLearned, slot);
    }

    public void setListener(RecipeListener listener) {
        this.listener = listener;
    }

    /**
     * Read only inside bind, so a value set after construction takes effect on the next bind call.
     */
    public void setPulsing(boolean pulsing) {
        this.pulsing = pulsing;
    }

    public void bind(Gladiator player, final Recipe recipe, boolean alreadyLearned, int slot) {
        this.amount = slot;
        this.recipe = recipe;
        this.alreadyKnown = alreadyLearned;
        // The learn button is disabled for a known recipe, and onClick still guards against it by
        // checking alreadyKnown.
        if (!this.alreadyKnown) {
            learnButton.enable();
            learnButton.setText(getContext().getString(R.string.learn));
        } else {
            learnButton.disable();
            learnButton.setText(getContext().getString(R.string.already_known));
        }
        dataSheet.setItem(recipe, player, false);

        // Clearing immediately keeps tiles from a previous recipe from staying on screen during
        // the delay.
        matsContainer.removeAllViews();
        final int generation = ++bindGeneration;
        // Delayed so the container has been laid out and its width is known
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: bind is called twice within 100 ms. The first job captured 1, but
                // bindGeneration is now 2, so it returns and only the second job adds tiles, which
                // prevents a doubled ingredient list.
                if (generation != bindGeneration) {
                    return;
                }
                for (Item item : recipe.getIngredients()) {
                    LinearLayout matsView = new MatsView(getContext(), item);
                    matsContainer.addView(matsView);
                    GridLayout.LayoutParams params = (GridLayout.LayoutParams) matsView.getLayoutParams();
                    // Each tile gets half the container width, so 600 px gives 300 px tiles, two
                    // per row. The cast relies on the container handing out GridLayout parameters.
                    params.width = matsContainer.getWidth() / 2;
                    matsView.setLayoutParams(params);
                }
            }
        }, 100);
        if (pulsing) {
            // Attaches the pulsing animation; the else branch clears one left over from an earlier
            // bind.
            learnButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
        } else {
            learnButton.clearAnimation();
        }
    }
}
