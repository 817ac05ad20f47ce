/*
 * Builds a crafting screen that groups the hero's known recipes into categories in an expandable
 * list, and turns a chosen recipe into a crafted item. onCreateView refreshes the recipes,
 * loadCategories fills the category list and its recipe map, and both are handed to
 * CraftingAdapter. Tapping a child opens a bulk or single craft dialog that calls back into
 * onCraft. onCraft spends ingredients, adds the item, may give back part of one resource, and sets
 * a flag so onPause saves the inventory.
 */
package hu.sollaro.duelsrpg.fragment2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;

import hu.sollaro.duelsrpg.adapter.CraftingAdapter;
import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.core.GameConfig.Icons;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Accessory;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Boots;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Chest;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Gloves;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Helmet;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Leggings;
import hu.sollaro.duelsrpg.model.item.equipment.armor.ShoulderArmor;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.types.Axe;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.types.Bow;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.types.Sword;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.Container;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.dialogs.BulkCraftDialog;
import hu.sollaro.duelsrpg.dialogs.CraftItemDialog;
import hu.sollaro.duelsrpg.dialogs.CraftListener;
import hu.sollaro.duelsrpg.dialogs.ItemCraftedDialog;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.ScreenInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class CraftingFragment extends BaseFragment
        implements ExpandableListView.OnChildClickListener, CraftListener,
        ExpandableListView.OnGroupExpandListener {
    CraftingAdapter adapter;

    ExpandableListView craftingList;
    /**
     * Category names in display order; each one is also a key of itemsByCategory.
     */
    List<String> categories;
    HashMap<String, List<Recipe>> itemsByCategory;

    /**
     * Set by each successful craft and cleared in onPause, so the inventory is written once per
     * pause rather than after every craft.
     */
    boolean needsSave = false;
    /**
     * Passed to CraftItemDialog so its craft button pulses whenever the header pulse in
     * onCreateView has fired.
     */
    boolean pulseStarted = false;

    /**
     * Position of the next category, used to read back the name just appended to categories;
     * loadCategories resets it so a rebuild starts at zero.
     */
    int categoryIndex = 0;

    /**
     * Each call rebuilds both collections from scratch, and the add calls below fix the group
     * order shown in the list.
     */
    private void loadCategories() {
        categories = new ArrayList<>();
        itemsByCategory = new HashMap<>();
        categoryIndex = 0;

        addCategory(Icons.consumablesCategory(), ConsumableItem.class);
        addFilteredCategory(Icons.quantifiedCategory(), Icons
                .resourcesCategory(), QuantifiedItem.class, true);
        addFilteredCategory(Icons.quantifiedCategory(), Icons
                .resourcesCategory(), QuantifiedItem.class, false);
        addCategory(Icons.containersCategory(), Container.class);
        addCategory(Icons.axesCategory(), Axe.class);
        addCategory(Icons.swordsCategory(), Sword.class);
        addCategory(Icons.bowsCategory(), Bow.class);
        addCategory(Icons.helmetsCategory(), Helmet.class);
        addCategory(Icons.shoulderArmorCategory(), ShoulderArmor.class);
        addCategory(Icons.chestsCategory(), Chest.class);
        addCategory(Icons.glovesCategory(), Gloves.class);
        addCategory(Icons.leggingsCategory(), Leggings.class);
        addCategory(Icons.bootsCategory(), Boots.class);
        addCategory(Icons.accessoriesCategory(), Accessory.class);
        addCategory(Icons.setPiecesCategory(), SetPiece.class);
    }

    // Splits quantified recipes by whether their result is a resource
    private void addFilteredCategory(String category, String special, Class clazz, boolean resource) {
        // The same recipe class fills two groups: resource results go under the special name and
        // all other results under the plain category name.
        categories.add(resource ? special : category);

        List<Recipe> recipes = new ArrayList<Recipe>();
        for (Recipe recipe : getGameState().getRecipes(clazz)) {
            QuantifiedItem quantifiedItem = (QuantifiedItem) recipe.getResult();
            // Results with a non-null resource go only into the resource group; the else branch
            // skips them, so each recipe lands in exactly one of the two groups.
            if (resource) {
                if (quantifiedItem.getResource() != null) {
                    recipes.add(recipe);
                }
            } else {
                if (quantifiedItem.getResource() != null) {
                    continue;
                }

                recipes.add(recipe);
            }
        }

        // Sorts ascending by sort order, e.g. orders 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(recipes, new Comparator<Recipe>() {
            @Override
            public int compare(Recipe mine, Recipe other) {
                return mine.getSortOrder() - other.getSortOrder();
            }
        });

        // Reads the name back by index, so the index must have advanced in step with every earlier
        // categories.add.
        itemsByCategory.put(categories.get(categoryIndex++), recipes);
    }

    /**
     * Adds every recipe of the given class under one group name, sorted by sort order like the
     * filtered groups.
     */
    private void addCategory(String category, Class clazz) {
        categories.add(category);
        List<Recipe> recipes = new ArrayList<Recipe>();
        for (Recipe recipe : getGameState().getRecipes(clazz)) {
            recipes.add(recipe);
        }

        Collections.sort(recipes, new Comparator<Recipe>() {
            @Override
            public int compare(Recipe mine, Recipe other) {
                return mine.getSortOrder() - other.getSortOrder();
            }
        });

        itemsByCategory.put(categories.get(categoryIndex++), recipes);
    }

    /**
     * Quantified results open the bulk dialog so a count can be chosen; all other results open the
     * single craft dialog, and both report back through onCraft.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        SoundManager.DuelNotifier.playClick(getActivity());

        Recipe recipe = adapter.getChild(groupPosition, childPosition);

        if (recipe.getResult() instanceof QuantifiedItem) {
            BulkCraftDialog dialog = new BulkCraftDialog(getActivity(), getGameState(), recipe);
            dialog.setCraftListener(this);
            dialog.show();
        } else {
            CraftItemDialog dialog = new CraftItemDialog(getActivity(), getGameState(), recipe);
            dialog.pulseCraftButton(pulseStarted);
            dialog.setCraftListener(this);
            dialog.show();
        }

        // Returning false leaves the click unconsumed by this listener.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crafting, container, false);
        // Recipes are refreshed before loadCategories reads them, so the groups reflect the
        // current game state.
        getGameState().updateRecipes();

        craftingList = view.findViewById(R.id.crafting_exp_lv);
        loadCategories();

        int screenWidth = ScreenInfo.getScreenWidth(getActivity());
        adapter = new CraftingAdapter(getActivity(), getGameState(), categories, itemsByCategory, screenWidth);
        craftingList.setAdapter(adapter);
        craftingList.setOnChildClickListener(this);
        craftingList.setOnGroupExpandListener(this);

        // Runs 100 ms later through a Handler on the current thread's looper, after the list has
        // been given its adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (Achievement achievement : getRecords()) {
                    // Every achievement that is seen and opened but not completed starts the pulse
                    // and sets pulseStarted for later craft dialogs.
                    if (!achievement.isCompleted2() && achievement.isSeen() && achievement.isOpened()) {
                        pulseStarted = true;
                        View partView = (View) adapter.getHeaderViews().get("Melee Weapons");
                        Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse);
                        partView.startAnimation(a);
                    }
                }
            }
        }, 100);

        return view;
    }

    @Override
    public void onNormalClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onGroupExpand(int groupPosition) {
        SoundManager.DuelNotifier.playClick(getActivity());
    }

    /**
     * Writes the inventory to the database only if something was crafted since the last pause,
     * then clears the flag.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (needsSave) {
            GladiatorDatabase.getInstance(getActivity()).saveInventoryItems(getGameState());
        }
        needsSave = false;
    }

    @Override
    public void onSlowClick(View view) {

    }

    /**
     * Does nothing but show a message unless the inventory has a free slot, so ingredients are
     * spent only when the result can be stored.
     */
    @Override
    public void onCraft(Recipe recipe, Item copy) {
        if (getGameState().hasFreeInventorySlot()) {
            // Each branch deep-copies the item, so the stored item does not share state with the
            // object the dialog passed in.
            if (copy instanceof ConsumableItem) {
                copy = (ConsumableItem) DeepCopyUtil.deepCopy(copy);
            } else if (copy instanceof Container) {
                copy = (Container) DeepCopyUtil.deepCopy(copy);
            } else if (copy instanceof QuantifiedItem) {
                copy = (QuantifiedItem) DeepCopyUtil.deepCopy(copy);
            } else {
                copy = (Item) DeepCopyUtil.deepCopy(copy);
            }

            Analytics.logItemCrafted(copy);

            // For quantified results the crafted quantity is how many times the recipe runs, so
            // ingredient costs scale by it.
            if (copy instanceof QuantifiedItem) {
                QuantifiedItem crafted = (QuantifiedItem) copy;
                for (Item item : recipe.getIngredients()) {
                    if (item instanceof QuantifiedItem) {
                        QuantifiedItem quantified = (QuantifiedItem) DeepCopyUtil.deepCopy(item);
                        // Multiplies the ingredient's quantity by the crafted count, e.g. 2 per
                        // craft times 5 crafted removes 10.
                        quantified.setQuantity2(quantified.getQuantity2() * crafted.getQuantity2());
                        getGameState().removeQuantity(quantified);
                    } else {
                        // Non-quantified ingredients are removed once for each crafted unit.
                        for (int i = 0; i < crafted.getQuantity2(); i++) {
                            getGameState().removeItem(item);
                        }
                    }

                }

                // The craft counter grows by the crafted quantity here and by one for single items
                // below.
                GladiatorDatabase.getInstance(getActivity()).insertCraftCount(getGameState(), crafted.getQuantity2());
            } else {
                GladiatorDatabase.getInstance(getActivity()).insertCraftCount(getGameState(), 1);
                for (Item item : recipe.getIngredients()) {
                    getGameState().removeItem(item);
                }
            }

            getGameState().addItem(copy);

            Icons.onItemCrafted(getActivity(), getGameState());

            // Sums the recovery chance of all crafters into a percent chance of getting something
            // back.
            int crafterProbability = 0;
            for (Hero crafter : getGameState().getCrafters()) {
                crafterProbability += crafter.getRecoveryChance();
            }

            boolean shouldMultiply = copy instanceof QuantifiedItem;
            int multiplier = shouldMultiply ? ((QuantifiedItem) copy).getQuantity2() : 1;
            // Quantified crafts multiply the chance, e.g. crafters with 5 and 10 crafting 3 units
            // give 15 × 3 = 45; a roll of 0–99 below 45 succeeds, and 100 or more always succeeds.
            int probability = crafterProbability * multiplier;
            if (probability > 0) {
                Random random = new Random();
                int roll = random.nextInt(100);
                boolean fulfilled = roll < probability;

                // Part of one recoverable resource ingredient is given back
                if (fulfilled) {
                    // Collects deep copies of the recoverable quantified ingredients, so changing
                    // their quantity leaves the recipe untouched.
                    List<QuantifiedItem> quantifiedPieces = new ArrayList<>();
                    for (int i = 0; i < recipe.getIngredients().size(); i++) {
                        Item outcome = (Item) recipe.getIngredients().get(i);
                        if (outcome instanceof QuantifiedItem) {
                            QuantifiedItem quantified = (QuantifiedItem) DeepCopyUtil.deepCopy(outcome);
                            if (quantified.isRecoverable()) {
                                quantifiedPieces.add(quantified);
                            }
                        }
                    }

                    // With one candidate it is used; with several, one is picked at random; with
                    // none nothing is recovered even after a successful roll.
                    if (quantifiedPieces.size() == 1) {
                        QuantifiedItem baseItem = quantifiedPieces.get(0);
                        // Recovers between 1 and the ingredient's per-craft quantity, e.g. a
                        // quantity of 4 gives back 1 to 4, not scaled by the crafted count.
                        baseItem.setQuantity2(random.nextInt(baseItem.getQuantity2()) + 1);
                        getGameState().addItem((Item) baseItem);
                        ItemDetailDialog dialog = new ItemDetailDialog(getActivity(), getGameState(), baseItem);
                        dialog.setTitle("RESOURCE RECOVERED");
                        dialog.show();
                    } else if (quantifiedPieces.size() > 1) {
                        QuantifiedItem baseItem = quantifiedPieces.get(random.nextInt(quantifiedPieces.size()));
                        baseItem.setQuantity2(random.nextInt(baseItem.getQuantity2()) + 1);
                        getGameState().addItem((Item) baseItem);
                        ItemDetailDialog dialog = new ItemDetailDialog(getActivity(), getGameState(), baseItem);
                        dialog.setTitle("RESOURCE RECOVERED");
                        dialog.show();
                    }
                }
            }

            // Marks the inventory for saving in onPause and refreshes the adapter so counts and
            // craftability reflect the spent ingredients.
            needsSave = true;
            adapter.setCalculator(getGameState());
            adapter.notifyDataSetChanged();

            // An effectively final copy is needed because copy was reassigned and the Runnable
            // below captures it.
            Item finalCopy = copy;
            // The crafted sound and dialog are delayed 75 ms, so they come after any recovery
            // dialog shown above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoundManager.DuelNotifier.playCrafted(getActivity(), finalCopy);
                    new ItemCraftedDialog(getActivity(), finalCopy).show();
                }
            }, 75);

            // Runs effects against the updated game state after every successful craft.
            EffectApplier.runEffects(getMainActivity(), getGameState(), null);
        } else {
            DialogUtil.showDialog(getActivity(), "Inventory is full", "You need at least 1 free slot in inventory in order to craft something.");
        }
    }
}
