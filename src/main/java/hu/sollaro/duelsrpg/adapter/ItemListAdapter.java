/*
 * Shows shop items in a RecyclerView and also builds the list they come from. filterSortItems
 * keeps the items the player can still buy and flags some as consumed or destroyed by comparing
 * their quantity with the player's coins. It then orders them destroyed first, then standard, then
 * consumed. The constructor then drops recipes the player already knows, and onBindViewHolder
 * reads those flags, the player's recipes and runes, and the quantity, price and ad settings to
 * fill each recycled row. Because rows are recycled, most bind branches set a view's state for
 * both outcomes rather than only when a condition holds.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.comparators.DescendingValueComparator;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.GameDefaults;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.container.Container;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.text.DescriptionText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    /**
     * Rows in display order, copied by the constructor, so later changes to the caller's list do
     * not reach the adapter.
     */
    List<Item> items;
    /**
     * Read on every bind to build price texts and to tell known recipes and used runes; setPlayer
     * replaces it.
     */
    Gladiator  player;
    /**
     * When true, QuantifiedItem rows show their amount and multiplied totals; it is false unless
     * setShowQuantity is called.
     */
    boolean showQuantity;
    /**
     * Once hidePrices sets it, both value rows stay hidden on every non-ad row.
     */
    boolean pricesHidden = false;

    /**
     * Leaves out each Recipe the player already knows at this point; a recipe learned later stays
     * in the list and is dimmed in onBindViewHolder instead.
     */
    public ItemListAdapter(Context context, Gladiator player, List<Item> items) {
        this.items = new ArrayList<>();
        for (Item i:items
             ) {
            if (i instanceof Recipe){
                if (!player.knowsRecipe((Recipe) i)){
                    this.items.add(i);
                }
            }else{
                this.items.add(i);
            }

        }
        this.player=player;
    }
    public void hidePrices(){
        pricesHidden = true;
    }
    public Item getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setShowQuantity(boolean b){
        showQuantity=b;
    }

    public ItemListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_item_view, parent, false);
        return new ItemListAdapter.ItemViewHolder(view);
    }
    public void setPlayer(Gladiator player){this.player=player;}
    /**
     * Keeps an item only if it is not a known recipe, not a rune the player has used, and
     * GameDefaults.isAvailableFor accepts it. Kept items are flagged by a coin comparison, split
     * into three groups, sorted within each group by DescendingValueComparator, and joined as
     * destroyed, standard, consumed. The flags are set on the passed item objects themselves,
     * which is how onBindViewHolder later picks its labels.
     */
    public static List<Item> filterSortItems(List<Item> allItems, Gladiator player){
        List<Item> filteredItems = new ArrayList<>();


        for (Item i : allItems
        ) {
            // True when the item may be offered: a recipe the player does not know, or any item
            // that is not a recipe.
            boolean known = false;
            //Recipe can only be bought if not known
            boolean itemLearned =false;
            if (i instanceof Runa){
                Runa r = (Runa) i;
                if (player.hasUsedRune(r)){
                    itemLearned = true;
                }
            }


            if (i instanceof Recipe){
                Recipe r = (Recipe) i;
                if (!player.knowsRecipe(r)){
                    known = true;
                }
            }else{
                known=true;
            }



            // GameDefault's rules apply for all
            if (known && !itemLearned && GameDefaults.isAvailableFor(i, player)) {
                // Example: with quantity 5, a unit price of 10 and 15 coins, the item is marked
                // consumed; with quantity 15 and 15 coins it is marked destroyed instead. Neither
                // flag is cleared here, so a flag set by an earlier call stays.
                if (i.getQuantity() + GameConfig.DEFAULT_CONFIG.getUnitPrice() == player.getCoins()) {
                    i.markConsumed();
                }
                else if(i.getQuantity()==player.getCoins()){
                    i.markDestroyed();
                }

                //Add the item to the item collection in the shop

                filteredItems.add(i);
            }

        }

        // A consumed item that is also exclusive does not join the consumed group: it goes to
        // destroyed if it is flagged destroyed, and to standard otherwise.
        List<Item> destroyedItems = new ArrayList<>();
        List<Item> consumedItems = new ArrayList<>();
        List<Item> standardItems = new ArrayList<>();

            for (Item i : filteredItems
            ) {
                if (i.isConsumed() && !i.isExclusive()) {
                    consumedItems.add(i);
                } else if (i.isDestroyed()) {
                    destroyedItems.add(i);
                } else {
                    standardItems.add(i);
                }
            }
        Collections.sort(consumedItems, new DescendingValueComparator());
        Collections.sort(destroyedItems, new DescendingValueComparator());
        Collections.sort(standardItems, new DescendingValueComparator());

        // Destroyed items lead the list and consumed ones end it, matching the 'New merchandise'
        // and 'Out of stock soon' labels that onBindViewHolder sets.
        List<Item> sortedItems = new ArrayList<>();

        for (Item destroyedItem : destroyedItems) {
            sortedItems.add(destroyedItem);
        }

        for (Item standardItem : standardItems) {
            sortedItems.add(standardItem);
        }


        for (Item consumedItem : consumedItems) {
            sortedItems.add(consumedItem);
        }
        return sortedItems;
    }

    @Override
    public void onBindViewHolder(ItemListAdapter.ItemViewHolder holder, int position) {
        // Throws a RuntimeException at once if the list holds null or the layout lacks the name
        // view, rather than failing later on a null view.
        Item itemABS = this.items.get(position);
        if (itemABS == null){
            throw new RuntimeException("itemABS null de hogy a faszomba");
        }
        if(holder.nameTv==null){
            throw new RuntimeException("holder.nameTv null de hogy a faszomba");
        }
        holder.nameTv.setText(itemABS.getName());
        holder.iconIv.setImageResource(itemABS.getValue2());

        // These are the base price and essence texts; the ad and quantity branches below may
        // overwrite them.
        holder.priceTv.setText(DescriptionText.getPriceText(itemABS,player));
        holder.essenceTv.setText(DescriptionText.getEssenceText(itemABS,player));

        // When the item has a trade slot, its icon and value3 amount are shown; otherwise both
        // views are hidden so a recycled row does not keep an old trade.
        QuantifiedItem slot = itemABS.getSlot();
        if(slot!=null){
            holder.tradePriceTv.setVisibility(View.VISIBLE);
            holder.tradeItemIcon.setVisibility(View.VISIBLE);
            holder.tradePriceTv.setText("" + slot.getValue3());
            holder.tradeItemIcon.setImageResource(slot.getValue2());
        }else{
            holder.tradePriceTv.setVisibility(View.GONE);
            holder.tradeItemIcon.setVisibility(View.GONE);
        }



        holder.essenceIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getEssenceIcon());
        holder.goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());



        // Consumed takes priority over destroyed, and an exclusive consumed item shows no label
        // even if it is also flagged destroyed.
        if (itemABS.isConsumed()){
            if (!itemABS.isExclusive()){
                holder.descTv.setVisibility(View.VISIBLE);
                holder.descTv.setText("Out of stock soon");
                holder.descTv.setTextColor(Color.LTGRAY);
            }else{
                holder.descTv.setVisibility(View.GONE);
                holder.descTv.setText("");
            }

        }else if (itemABS.isDestroyed()){
            holder.descTv.setVisibility(View.VISIBLE);
            holder.descTv.setText("New merchandise");
            holder.descTv.setTextColor(Color.GREEN);
        }
        else{
            holder.descTv.setVisibility(View.GONE);
            holder.descTv.setText("");
        }
        // A recipe the player knows ends up with the 'Just bought:' prefix and the row and icon at
        // 35% alpha; an unknown recipe gets its plain name and full alpha.
        if (itemABS instanceof Recipe || itemABS instanceof Container){
            if (itemABS instanceof Recipe){
                Recipe r = (Recipe) itemABS;
                holder.secondaryIcon.setVisibility(View.VISIBLE);
                holder.secondaryIcon.setImageResource(r.getIconRes());
                if (player.knowsRecipe(r)){
                    holder.nameTv.setText("Already known:\n" + r.getName());
                }else{
                    holder.nameTv.setText(r.getName());
                }
                if (player.knowsRecipe(r)){
                    holder.holderContainer.setAlpha(0.35f);
                    holder.nameTv.setText("Just bought:\n" + r.getName());
                    holder.iconIv.setAlpha(0.35f);
                }else{
                    holder.holderContainer.setAlpha(1f);
                    holder.nameTv.setText(r.getName());
                    holder.iconIv.setAlpha(1f);
                }
            }
            if (itemABS instanceof Container){
                Container r = (Container) itemABS;
                // A container whose value2 equals the configured empty icon shows no secondary
                // icon.
                if (r.getValue2() != GameConfig.DEFAULT_CONFIG.getEmptyIcon()){
                    holder.secondaryIcon.setVisibility(View.VISIBLE);
                    holder.secondaryIcon.setImageResource(r.getIconRes());
                }else{
                    holder.secondaryIcon.setVisibility(View.GONE);
                }


            }
        }else{
            holder.secondaryIcon.setVisibility(View.GONE);
        }


        // Runes are dimmed the same way as recipes, keyed on hasUsedRune. Other non-recipe items
        // get alpha reset to 1, because a recycled row may have been dimmed before.
        if (itemABS instanceof Runa){
            Runa r = (Runa) itemABS;
            if (player.hasUsedRune(r)){
                holder.holderContainer.setAlpha(0.35f);
                holder.nameTv.setText("Just bought:\n" + itemABS.getName());
                holder.iconIv.setAlpha(0.35f);
            }else{
                holder.holderContainer.setAlpha(1f);
                holder.nameTv.setText(r.getName());
                holder.iconIv.setAlpha(1f);
            }
        }else if (!(itemABS instanceof Recipe)){
            holder.holderContainer.setAlpha(1f);
            holder.iconIv.setAlpha(1f);
        }


        // For ad items the essence row is hidden and the price row shows the ad icon with 'Watch
        // Ad'. The name is reset to the plain name, dropping any 'Just bought:' prefix, and
        // pricesHidden and showQuantity do not apply.
        if (itemABS.hasIconPath()){

            ((ViewGroup) holder.essenceTv.getParent()).setVisibility(View.GONE);
            ((ViewGroup) holder.priceTv.getParent()).setVisibility(View.VISIBLE);
            holder.nameTv.setText(itemABS.getName());
            holder.goldIcon.setVisibility(View.VISIBLE);
            holder.goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getAdIcon());
            holder.priceTv.setText("Watch\nAd");

        }else{
            // Restores the gold icon, since a recycled row may still show the ad icon.
            holder.goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());

            // A zero debuff value hides the price row, and a zero sell value hides the essence
            // row.
            if (itemABS.getDebuffValue(player)==0) {
                ((ViewGroup) holder.priceTv.getParent()).setVisibility(View.GONE);
            }else{
                ((ViewGroup) holder.priceTv.getParent()).setVisibility(View.VISIBLE);
            }

            if (itemABS.getSellValue(player)==0) {
                ((ViewGroup) holder.essenceTv.getParent()).setVisibility(View.GONE);
            }else{
                ((ViewGroup) holder.essenceTv.getParent()).setVisibility(View.VISIBLE);
            }


            // Example: a quantified item with value3 3 and a sell value of 4 shows 'Name x3' and
            // essence 12, and its price text comes from getQuantityPriceText with 3.
            if(showQuantity && itemABS instanceof QuantifiedItem){
                QuantifiedItem q = (QuantifiedItem) itemABS;
                holder.nameTv.setText(q.getName() +" x"+q.getValue3());
                holder.priceTv.setText(DescriptionText.getQuantityPriceText(q,player,q.getValue3()));
                holder.essenceTv.setText(q.getSellValue(player)*q.getValue3() +"");
            }
            // Applied last, so it overrides both the zero checks and the quantity texts.
            if (pricesHidden){
                ((ViewGroup) holder.priceTv.getParent()).setVisibility(View.GONE);
                ((ViewGroup) holder.essenceTv.getParent()).setVisibility(View.GONE);
            }

        }

    }

    /**
     * Looks up each row view once by id; onBindViewHolder refills them on every bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;
        public TextView descTv;
        public TextView priceTv;
        public TextView tradePriceTv;


        public TextView essenceTv;
        public ViewGroup holderContainer;
        public ImageView iconIv;
        public ImageView secondaryIcon;
        public ImageView goldIcon;
        public ImageView tradeItemIcon;

        public ImageView essenceIcon;


        public ItemViewHolder(View itemView) {
            super(itemView);
            this.holderContainer=itemView.findViewById(R.id.item_holder_cont);
            this.nameTv = itemView.findViewById(R.id.move_name_TV);
            this.descTv = itemView.findViewById(R.id.desc_tv);

            this.iconIv = itemView.findViewById(R.id.move_ic);
            this.secondaryIcon = itemView.findViewById(R.id.item_sec_pic);

            this.goldIcon = itemView.findViewById(R.id.gold_iv);
            this.tradeItemIcon = itemView.findViewById(R.id.trade_item_iv);
            this.essenceIcon = itemView.findViewById(R.id.essence_iv);
            ImageView quantityIcon = itemView.findViewById(R.id.skill_hide_iv);

            this.priceTv = itemView.findViewById(R.id.item_price_tv);
            this.tradePriceTv = itemView.findViewById(R.id.trade_item_price_tv);

            this.essenceTv = itemView.findViewById(R.id.item_essence_tv);

            View bgView = itemView.findViewById(R.id.bg_move);
        }


    }
}
