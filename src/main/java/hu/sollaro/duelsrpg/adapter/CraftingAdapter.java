/*
 * Builds an expandable list of crafting recipes grouped by category title. Each header shows a
 * category icon and a recipe count, and each child shows a recipe's result with its ingredients.
 * Group titles come from the groups list, and their recipes come from childrenMap under the same
 * title. For every child, the Gladiator in calculator reports how much of each ingredient is owned
 * and whether it is enough, and those answers drive each MatsView and the craftable count. Header
 * views are remembered by title in headerViews so callers can reach them after binding.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.crafting.MatsView;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

import java.util.HashMap;
import java.util.List;

public class CraftingAdapter extends BaseExpandableListAdapter {

    /**
     * Maps each group title to the last header view bound for it. Because list views are recycled,
     * one view can end up stored under more than one title.
     */
    HashMap<String, View> headerViews = new HashMap<>();
    private Context context;
    /**
     * Source of owned quantities for every child row; replace it with setCalculator.
     */
    private Gladiator calculator;
    private List<String> groups;
    private HashMap<String, List<Recipe>> childrenMap;
    /**
     * Used only to size quantified ingredient cells, which get half of this value as their width.
     */
    private int columns;

    public CraftingAdapter(Context context, Gladiator calculator, List<String> groups, HashMap<String, List<Recipe>> childrenMap, int columns) {
        this.context = context;
        this.calculator = calculator;
        this.groups = groups;
        this.childrenMap = childrenMap;
        this.columns = columns;
    }

    public HashMap<String, View> getHeaderViews() {
        return headerViews;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Every title in groups needs an entry in childrenMap, even an empty list, because the lookup
     * result is used without a null check.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return childrenMap.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Recipe getChild(int groupPosition, int childPosititon) {
        return childrenMap.get(groups.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * Ids are child positions only, so the same id repeats across groups; hasStableIds reports
     * false.
     */
    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final String title = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.craft_list_header, null);
        }
        ImageView icon = convertView.findViewById(R.id.craft_main_iv);
        ViewGroup container = convertView.findViewById(R.id.craft_list_header_bg);
        CircleImageView ivCategory = convertView.findViewById(R.id.craft_categ_iv);

        ImageView ivArrow = convertView.findViewById(R.id.arror_iv);


        // Pick the category icon that belongs to the group title
        if (title.equals(GameConfig.Icons.armorCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.armorCategoryIcon());
        } else if (title.equals(GameConfig.Icons.underskinCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.underskinCategoryIcon());
        } else if (title.equals(GameConfig.Icons.weaponCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.weaponCategoryIcon());
        } else if (title.equals(GameConfig.Icons.shieldCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.shieldCategoryIcon());
        } else if (title.equals(GameConfig.Icons.glovesCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.glovesCategoryIcon());
        } else if (title.equals(GameConfig.Icons.maskCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.maskCategoryIcon());
        } else if (title.equals(GameConfig.Icons.robeCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.robeCategoryIcon());
        } else if (title.equals(GameConfig.Icons.ringCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.ringCategoryIcon());
        } else if (title.equals(GameConfig.Icons.jewelryCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.jewelryCategoryIcon());
        } else if (title.equals(GameConfig.Icons.twoHandedCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.twoHandedCategoryIcon());
        } else if (title.equals(GameConfig.Icons.baseCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.baseCategoryIcon());
        } else if (title.equals(GameConfig.Icons.combCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.combCategoryIcon());
        } else if (title.equals(GameConfig.Icons.potionCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.potionCategoryIcon());
        } else if (title.equals(GameConfig.Icons.relicCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.relicCategoryIcon());
        } else if (title.equals(GameConfig.Icons.specialCategoryName())) {
            ivCategory.setImageResource(GameConfig.Icons.specialCategoryIcon());
        }

        TextView tv = convertView.findViewById(R.id.craft_categ_tv);
        TextView tvCount = convertView.findViewById(R.id.craft_categ_count_tv);

        tv.setText(title);
        tvCount.setText("Count: " + getChildrenCount(groupPosition));

        // An empty group swaps in the configured empty-category name and icon, dims the views, and
        // hides the arrow and count. The else branch restores all of these because the same view
        // may later be reused for a non-empty group.
        if (getChildrenCount(groupPosition) == 0) {
            icon.setAlpha(0.4f);
            ivCategory.setAlpha(0.3f);
            ivCategory.setImageResource(GameConfig.Icons.emptyCategoryIcon());
            tv.setText(GameConfig.Icons.emptyCategoryName());
            tv.setTextColor(Color.GRAY);
            ivArrow.setVisibility(View.GONE);
            ivCategory.setAlpha(0.3f);
            tvCount.setVisibility(View.GONE);
        } else {
            tv.setTextColor(Color.WHITE);
            icon.setAlpha(1f);
            ivCategory.setAlpha(1f);
            ivArrow.setVisibility(View.VISIBLE);
            ivCategory.setAlpha(1f);
            tvCount.setVisibility(View.VISIBLE);
        }

        // The arrow points up when the group is expanded and down when it is collapsed.
        if (isExpanded) {
            ivArrow.setImageResource(R.drawable.gui_arrow_up);
        } else {
            ivArrow.setImageResource(R.drawable.gui_arrow_down);
        }
        headerViews.put(title, convertView);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final Recipe rcp = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.crafting_recipe_list_item, null);
        }
        ImageView ivImg = convertView.findViewById(R.id.crafting_pic_iv);
        TextView tvName = convertView.findViewById(R.id.list_item_craft_name_tv);
        TextView tvCount = convertView.findViewById(R.id.craftable_count_tv);
        ViewGroup container = convertView.findViewById(R.id.crafting_mats_cont);

        // A recycled view may still hold ingredient views from a previous recipe, so they are
        // cleared before new ones are added.
        container.removeAllViews();

        // The recipe can be crafted as many times as its scarcest ingredient allows
        boolean isCraftable = true;
        // -1 marks that no ingredient has been seen yet. The first ingredient's count replaces it
        // and later ones keep the minimum, so counts 5, 2 and 7 give 2. A recipe with no
        // ingredients skips the loop and keeps -1.
        int craftableCount = -1;
        for (Item itemABS : rcp.getIngredients()) {
            if (itemABS instanceof QuantifiedItem) {
                QuantifiedItem qitem = (QuantifiedItem) itemABS;
                // For quantified ingredients, the count and the enough flag come from two separate
                // calls, getCraftableCount and hasEnough.
                int q = calculator.getCraftableCount(qitem);
                if (craftableCount == -1) {
                    craftableCount = q;
                }
                if (q < craftableCount) {
                    craftableCount = q;
                }
                boolean b = calculator.hasEnough(qitem);
                int ownItemQuantity = calculator.getOwnedQuantity(qitem);
                if (!b) {
                    isCraftable = false;
                }
                MatsView tv = new MatsView(context, ownItemQuantity, qitem, b);
                container.addView(tv);
                // The cast requires the container to be a GridLayout, which gives added children
                // GridLayout.LayoutParams. For example, columns of 600 makes each quantified cell
                // 300 wide.
                GridLayout.LayoutParams gg = (GridLayout.LayoutParams) tv.getLayoutParams();
                gg.width = columns / 2;
                tv.setLayoutParams(gg);
            } else {
                // Plain ingredients use the owned count and count as enough when at least one is
                // owned. These cells keep their default width.
                int q = calculator.getOwnedCount(itemABS);
                if (craftableCount == -1) {
                    craftableCount = q;
                }
                if (q < craftableCount) {
                    craftableCount = q;
                }
                boolean b = q > 0;
                if (!b) {
                    isCraftable = false;
                }
                container.addView(new MatsView(context, q, itemABS, b));

            }
        }
        // A single ingredient that is not enough makes the whole recipe uncraftable, whatever
        // craftableCount holds.
        if (isCraftable) {
            tvCount.setText("Craftable: " + craftableCount + "x");
        } else {
            tvCount.setText("Cannot craft. Some materials missing.");
        }
        ivImg.setImageResource(rcp.getResult().getIconRes());
        tvName.setText(rcp.getResult().getName());
        return convertView;
    }

    /**
     * Swaps the Gladiator used for counts. Rows already shown change only when the list binds them
     * again.
     */
    public void setCalculator(Gladiator calculator) {
        this.calculator = calculator;
    }
}
