/*
 * Shows a seller's wares in one of two modes, chosen by whether the seller has cards. With no
 * cards it builds an item list and a skill list with two tabs, and each tab switch stores the
 * player's level for that seller in SkillItemStore. With cards it shows a single list of
 * purchasable offers through IapAdapter. Row taps in either mode go to onItemClick, which routes
 * by adapter type to the ShopListener. Item long-clicks are wired only for players with a boss
 * among getReviews, and the item and skill adapters exist only in no-cards mode, so refreshItems
 * and refreshSkills apply only there.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.adapter.IapAdapter;
import hu.sollaro.duelsrpg.adapter.ItemListAdapter;
import hu.sollaro.duelsrpg.adapter.MoveListAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.DuelsSwitchButton;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.iap.IapModel;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.storage.SkillItemStore;
import hu.sollaro.duelsrpg.util.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class ShopDialog extends BaseDialog implements RecyclerItemClickSupport.OnItemClickListener, View.OnClickListener, RecyclerItemClickSupport.OnItemLongClickListener {
    //region Listeners
    public interface ShopListener {
        /**
         * Used only for rows of the card-mode list.
         */
        void onTrinketClick(IapModel iapModel);

        void onItemClick(Item item, boolean readOnly);

        void onItemLongClick(Item item);
    }
    //endregion

    //region Views
    RecyclerView itemsRecycler;
    RecyclerView skillsRecycler;
    DuelsSwitchButton skillsTab;
    DuelsSwitchButton itemsTab;
    DuelsButton closeButton;

    //endregion
    //region Fields and Properties
    ShopListener listener;
    LinearLayoutManager itemsLayout;
    LinearLayoutManager skillsLayout;
    IapAdapter sellerAdapter;
    /**
     * Passed back with every item or skill click, and when true it makes both lists pulse.
     */
    boolean readOnly;
    Duel seller;
    TextView sellerName;
    ItemListAdapter itemAdapter;
    MoveListAdapter skillAdapter;
    /**
     * The player's level at construction in no-cards mode, written as a string to SkillItemStore
     * when a list is shown.
     */
    int level;
    List<com.android.billingclient.api.Purchase> purchases = new ArrayList<>();

    //endregion

    @Override
    public void onClick(View v) {
        if (v.equals(skillsTab)) {
            skillsTab.setActive(true);
            itemsTab.setActive(false);
            skillsRecycler.setVisibility(View.VISIBLE);
            itemsRecycler.setVisibility(View.INVISIBLE);
            // The value is keyed by the seller's name. The skills tab writes it as the skill value
            // and the items tab writes it as the item value.
            SkillItemStore.setSkillValue(getContext(), seller.getName(), level + "");
        } else if (v.equals(itemsTab)) {
            itemsTab.setActive(true);
            skillsTab.setActive(false);
            skillsRecycler.setVisibility(View.INVISIBLE);
            itemsRecycler.setVisibility(View.VISIBLE);
            SkillItemStore.setItemValue(getContext(), seller.getName(), level + "");
        } else if (v.equals(closeButton)) {
            dismiss();
        }
    }

    public ShopDialog(Context context, Gladiator player, final Duel duel, List<Item> items, List<Skill> skills, boolean readOnly, List<com.android.billingclient.api.Purchase> purchases) {
        super(context);
        this.seller = duel;
        this.purchases = purchases;
        this.readOnly = readOnly;
        setContentView(R.layout.dialog_shopper_items);
        itemsRecycler = findViewById(R.id.items_recycler_view);
        skillsTab = findViewById(R.id.bottom_1_btn);
        closeButton = findViewById(R.id.cancel_btn);
        closeButton.setOnClickListener(this);
        closeButton.setText(getContext().getString(R.string.dismiss));
        sellerName = findViewById(R.id.seller_name_tv);
        sellerName.setText(duel.getName());
        // A null or empty card list selects the item and skill mode; any card selects the
        // offer-list mode.
        if (this.seller.getCards() == null || this.seller.getCards().size() == 0) {
            this.level = player.getLevel();
            skillsTab.setOnClickListener(this);
            itemsTab = findViewById(R.id.items_btn);
            itemsTab.setOnClickListener(this);
            itemsLayout = new LinearLayoutManager(getContext());
            itemsLayout.setOrientation(LinearLayoutManager.VERTICAL);
            skillsLayout = new LinearLayoutManager(getContext());
            skillsLayout.setOrientation(LinearLayoutManager.VERTICAL);
            skillsRecycler = findViewById(R.id.skills_recycler_view);
            RecyclerItemClickSupport.attach(itemsRecycler).setOnItemClickListener(this);
            RecyclerItemClickSupport.attach(skillsRecycler).setOnItemClickListener(this);
            // Set to true if any reviewed hero is a boss, and only then do item rows respond to
            // long-clicks.
            boolean boss = false;
            for (Hero hero : player.getReviews()) {
                if (hero.isBoss()) {
                    boss = true;
                }
            }
            if (boss) {
                RecyclerItemClickSupport.attach(itemsRecycler).setOnItemLongClickListener(this);
            }
            itemAdapter = new ItemListAdapter(getContext(), player, items);
            skillAdapter = new MoveListAdapter(getContext(), player, skills);
            itemsRecycler.setLayoutManager(itemsLayout);
            itemsRecycler.setAdapter(itemAdapter);
            skillsRecycler.setLayoutManager(skillsLayout);
            skillsRecycler.setAdapter(skillAdapter);
            // Tabs appear only when both lists have content. An empty item list hides the item
            // list and both tabs, leaving the skill list; otherwise an empty skill list hides the
            // skill list and both tabs.
            if (items.size() == 0) {
                itemsRecycler.setVisibility(View.GONE);
                skillsTab.setVisibility(View.GONE);
                itemsTab.setVisibility(View.GONE);
            } else if (skills.size() == 0) {
                skillsRecycler.setVisibility(View.GONE);
                skillsTab.setVisibility(View.GONE);
                itemsTab.setVisibility(View.GONE);
            } else {
                skillsRecycler.setVisibility(View.INVISIBLE);
                // performClick runs onClick for the items tab, which shows the item list and
                // stores the level as the item value.
                itemsTab.performClick();
            }
            // With a single list the tabs are hidden and onClick never runs, so the level is
            // stored here for whichever list is shown. For example, no items and 4 skills stores
            // the skill value. When both lists are empty, nothing is stored.
            if (items.size() == 0 && skills.size() != 0) {
                SkillItemStore.setSkillValue(getContext(), seller.getName(), "" + level);
            }

            if (skills.size() == 0 && items.size() > 0) {
                SkillItemStore.setItemValue(getContext(), seller.getName(), "" + level);
            }
            if (readOnly) {
                // In read-only mode a pulse animation is attached to both lists.
                skillsRecycler.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse));
                itemsRecycler.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse));
            }
        } else {
            // Card mode uses only the items list; itemsTab, skillsRecycler and both tab adapters
            // stay unset.
            skillsTab.setVisibility(View.GONE);
            sellerAdapter = new IapAdapter(getContext(), player, duel.getCards(), this.purchases);
            itemsLayout = new LinearLayoutManager(getContext());
            itemsLayout.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerItemClickSupport.attach(itemsRecycler).setOnItemClickListener(this);
            itemsRecycler.setLayoutManager(itemsLayout);
            itemsRecycler.setAdapter(sellerAdapter);
        }
    }

    public void setListener(ShopListener listener) {
        this.listener = listener;
    }

    public void refreshSkills(Gladiator player) {
        // Gives the adapter the new player and redraws every row.
        skillAdapter.setPlayer(player);
        skillAdapter.notifyDataSetChanged();
    }

    public void refreshItems(Gladiator player) {
        itemAdapter.setPlayer(player);
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(RecyclerView parent, int position, View view) {
        if (parent.getAdapter() instanceof ItemListAdapter) {
            Item item = itemAdapter.getItem(position);
            listener.onItemLongClick(item);
        }
        // Returns true so the long press counts as handled, even when the row is not an item.
        return true;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View view) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Routing by adapter type lets one listener serve all lists. Item and skill taps both use
        // onItemClick with readOnly, and offer taps use onTrinketClick.
        if (adapter instanceof MoveListAdapter) {
            Skill item = skillAdapter.getItem(position);
            listener.onItemClick(item, readOnly);
        } else if (adapter instanceof ItemListAdapter) {
            Item item = itemAdapter.getItem(position);
            listener.onItemClick(item, readOnly);
        } else if (adapter instanceof IapAdapter) {
            IapModel model = sellerAdapter.getItem(position);
            listener.onTrinketClick(model);
        }
    }
}
