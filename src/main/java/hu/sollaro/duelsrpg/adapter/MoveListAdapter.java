/*
 * Shows purchasable skills in a RecyclerView and builds their list. filterSortMoves keeps the
 * skills the player can learn and flags some as destroyed from their round count and the player's
 * coins. It orders them destroyed, standard, consumed, keeping input order within each group.
 * onBindViewHolder reads those flags, the player's learned skills and each skill's readiness,
 * cooldown and preparation, and sets each view for both outcomes so state from a recycled row does
 * not linger.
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

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.GameDefaults;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.text.DescriptionText;

import java.util.ArrayList;
import java.util.List;

public class MoveListAdapter extends RecyclerView.Adapter<MoveListAdapter.MoveViewHolder> {

    /**
     * The caller's list itself, not a copy.
     */
    List<Skill> moves;
    Gladiator player;
    /**
     * When true, learned skills are dimmed and prefixed 'Just bought:'; only the four-argument
     * constructor can set it to false.
     */
    boolean highlightBought = true;
    boolean pricesHidden = false;

    public MoveListAdapter(Context context, Gladiator player, List<Skill> skills) {
        this.moves = skills;
        this.player=player;
    }

    public void setPlayer(Gladiator player){this.player=player;}
    public Skill getItem(int pos) {
        return this.moves.get(pos);
    }

    @Override
    public int getItemCount() {
        return this.moves.size();
    }

    public void hidePrices(){
        pricesHidden=true;
    }

    public MoveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.move_list_view, parent, false);
        return new MoveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoveViewHolder holder, int position) {
        Skill skill = this.moves.get(position);

        holder.iconIv.setImageResource(skill.getValue2());
        // The price is the raw debuff value as text, while the essence text goes through
        // DescriptionText.
        holder.priceTv.setText(skill.getDebuffValue(player)+"");
        holder.essenceTv.setText(DescriptionText.getEssenceText(skill,player));
        holder.essenceIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getEssenceIcon());
        holder.goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getGoldIcon());

        // Ready skills get the elite frame and all others the plain frame.
        if (skill.isReady()){
            holder.background.setBackgroundResource(R.drawable.gui_frame_elite_skill);
        }else{
            holder.background.setBackgroundResource(R.drawable.gui_frame);
        }
        QuantifiedItem slot = skill.getSlot();
        if(slot!=null){
            holder.tradePriceTv.setVisibility(View.VISIBLE);
            holder.tradeItemIcon.setVisibility(View.VISIBLE);
            holder.tradePriceTv.setText(""+ slot.getValue3());
            holder.tradeItemIcon.setImageResource(slot.getValue2());
        }else{
            holder.tradePriceTv.setVisibility(View.GONE);
            holder.tradeItemIcon.setVisibility(View.GONE);
        }

        // The preparation icon shows only while the cooldown is not ready and the preparation
        // exists and is not poisoned.
        Effect preparation = skill.getPreparation();
        if (!skill.isCooldownReady() && preparation != null && !preparation.isUnitPoisoned()){
            holder.secondaryIcon.setVisibility(View.VISIBLE);
            holder.secondaryIcon.setImageResource(skill.getPreparation().getValue2());

        }else{
            holder.secondaryIcon.setVisibility(View.GONE);
        }


        // Same shop labels as the item list, with consumed taking priority over destroyed and no
        // exclusive case.
        if (skill.isConsumed()){
            holder.descTv.setVisibility(View.VISIBLE);
            holder.descTv.setText("Out of stock soon");
            holder.descTv.setTextColor(Color.LTGRAY);
        }else if (skill.isDestroyed()){
            holder.descTv.setVisibility(View.VISIBLE);
            holder.descTv.setText("New merchandise");
            holder.descTv.setTextColor(Color.GREEN);
        }
        else{
            holder.descTv.setVisibility(View.GONE);
            holder.descTv.setText("");
        }

        // A zero debuff value hides the price row and a zero sell value hides the essence row;
        // pricesHidden then hides both regardless.
        if (skill.getDebuffValue(player) ==0) {
            ((ViewGroup) holder.priceTv.getParent()).setVisibility(View.GONE);
        }else{
            ((ViewGroup) holder.priceTv.getParent()).setVisibility(View.VISIBLE);
        }
        
        if (skill.getSellValue(player) ==0) {
            ((ViewGroup) holder.essenceTv.getParent()).setVisibility(View.GONE);
        }else{
            ((ViewGroup) holder.essenceTv.getParent()).setVisibility(View.VISIBLE);
        }

        if (pricesHidden){
            ((ViewGroup) holder.priceTv.getParent()).setVisibility(View.GONE);
            ((ViewGroup) holder.essenceTv.getParent()).setVisibility(View.GONE);
        }

        // Sets name and alpha for both outcomes, so a recycled row that was dimmed is restored.
        if (highlightBought && player.hasLearned(skill)){
            holder.holderContainer.setAlpha(0.35f);
            holder.nameTv.setText("Just bought:\n" + skill.getName());
            holder.iconIv.setAlpha(0.35f);
        }else{
            holder.holderContainer.setAlpha(1f);
            holder.nameTv.setText(skill.getName());
            holder.iconIv.setAlpha(1f);
        }

    }

    public MoveListAdapter(Context context, Gladiator player, List<Skill> moves, boolean highlightBought) {
        this.moves = moves;
        this.player=player;
        this.highlightBought=highlightBought;
    }

    /**
     * Keeps a skill when GameDefaults.isUnlocked accepts it, the player has not learned it, and,
     * if it has a target, the player has something equipped for that target. It sets only the
     * destroyed flag, but a consumed flag set elsewhere still decides the grouping.
     */
    public static List<Skill> filterSortMoves(List<Skill> moves, Gladiator player){
        List<Skill> filteredItems = new ArrayList<>();


        for (Skill i : moves
        ) {


            boolean valami1 = GameDefaults.isUnlocked(i,player);
            boolean valami = !player.hasLearned(i);
            boolean valami3=true;
            // A skill with no target passes this check.
            if (i.getTarget() != null) {
                valami3 = (player.findEquipped(i.getTarget())!=null);
            }


            if (valami1 && valami && valami3){

                // Example: with rounds 20, 20 coins and a round step of 5, 25 differs from 20 and
                // rounds equal coins, so the skill is marked destroyed. The flag is set on the
                // shared skill object.
                if (i.getRounds() + GameConfig.DEFAULT_CONFIG.getRoundStep() != player.getCoins() &&
                        i.getRounds() == player.getCoins() ) {
                    i.markDestroyed();
                }

                filteredItems.add(i);


            }

        }

        List<Item> destroyedItems = new ArrayList<>();
        List<Item> consumedItems = new ArrayList<>();
        List<Item> standardItems = new ArrayList<>();

        // The groups are not sorted, so each keeps the order of the input list.
        for (Item i : filteredItems
        ) {
            if (i.isConsumed()) {
                consumedItems.add(i);
            } else if (i.isDestroyed()) {
                destroyedItems.add(i);
            } else {
                standardItems.add(i);
            }
        }

        // Casting back to Skill holds because only skills were added to filteredItems.
        List<Skill> sortedItems = new ArrayList<>();

        for (Item destroyedItem : destroyedItems) {
            sortedItems.add((Skill) destroyedItem);
        }

        for (Item standardItem : standardItems) {
            sortedItems.add((Skill) standardItem);
        }


        for (Item consumedItem : consumedItems) {
            sortedItems.add((Skill) consumedItem);
        }
        return sortedItems;
    }

    public static class MoveViewHolder extends RecyclerView.ViewHolder {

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
        public View background;


        public MoveViewHolder(View itemView) {
            super(itemView);

            this.nameTv = itemView.findViewById(R.id.move_name_TV);
            this.descTv = itemView.findViewById(R.id.desc_tv);

            this.iconIv = itemView.findViewById(R.id.move_ic);
            this.secondaryIcon = itemView.findViewById(R.id.skill_hide_iv);

            this.essenceIcon = itemView.findViewById(R.id.essence_iv);
            this.tradeItemIcon = itemView.findViewById(R.id.trade_item_iv);
            this.tradePriceTv = itemView.findViewById(R.id.trade_item_price_tv);



            this.priceTv = itemView.findViewById(R.id.item_price_tv);

            this.goldIcon = itemView.findViewById(R.id.gold_iv);

            this.holderContainer = itemView.findViewById(R.id.skill_holder_cont);


            this.essenceTv = itemView.findViewById(R.id.item_essence_tv);
            this.background = itemView.findViewById(R.id.bg_move);
        }


    }


}
