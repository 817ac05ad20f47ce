/*
 * Lists in-app products in a RecyclerView, showing each product's name, icon and store price. The
 * constructor filters the given models against the purchases, so a product already bought and
 * marked one-time never reaches the list. The remaining models keep their given order, and every
 * position refers to the filtered list.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.iap.IapModel;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

import java.util.ArrayList;
import java.util.List;

public class IapAdapter extends RecyclerView.Adapter<IapAdapter.IapViewHolder> {

    /**
     * Holds the filtered products; getItemCount, getItem and binding all read from this list.
     */
    List<IapModel> items = new ArrayList<>();

    List<Purchase> purchases = new ArrayList<>();

    public IapAdapter(Context context, Gladiator hero1, List<IapModel> iapModelList, List<Purchase> purchases) {
        this.purchases = purchases;

        // Already purchased one-time products are left out
        for (IapModel ent : iapModelList) {
            boolean show = true;

            // A model is hidden when any purchase's SKU equals its product id and it is one-time.
            // With a purchase of product A, a one-time A is dropped while a repeatable A still
            // shows.
            for (Purchase purchase : this.purchases) {
                if (purchase.getSku().equals(ent.getEntity().getProductId()) && ent.getEntity().isOneTimePurchase()) {
                    show = false;
                }
            }
            if (show) {
                items.add(ent);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IapViewHolder holder, int position) {
        final IapModel itemABS = items.get(position);

        // A null entry, or a layout without the name view, stops with an exception instead of
        // binding a partial row.
        if (itemABS == null) {
            throw new RuntimeException("itemABS null de hogy a faszomba");
        }

        TextView tvName = holder.name;

        if (tvName == null) {
            throw new RuntimeException("holder.nameTv null de hogy a faszomba");
        }

        holder.name.setText(itemABS.getEntity().getName());
        holder.icon.setImageResource(itemABS.getEntity().getIconRes());
        // The price text comes from the billing library's SKU details, already formatted by the
        // store.
        holder.price.setText(itemABS.getSkuDetails().getPrice());

        Item reward = itemABS.getEntity().getReward();

        // The quantity view starts hidden, and no branch below makes it visible again.
        holder.quantity.setVisibility(View.GONE);
        if (reward != null) {
            if (reward instanceof QuantifiedItem) {
                QuantifiedItem questItemByName = (QuantifiedItem) reward;
            } else {
                holder.quantity.setVisibility(View.GONE);
            }
        } else {
            holder.quantity.setVisibility(View.GONE);
        }
    }

    public IapModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public IapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_iap_model_view, parent, false);
        IapViewHolder vh = new IapViewHolder(v);
        return vh;
    }

    public static class IapViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder so that each bind can reuse them.
         */
        public TextView name, price, quantity;
        public ImageView icon;

        public IapViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.move_name_TV);
            quantity = itemView.findViewById(R.id.iap_item_quantity_tv);
            TextView description = itemView.findViewById(R.id.desc_tv);
            icon = itemView.findViewById(R.id.move_ic);
            price = itemView.findViewById(R.id.item_price_tv);
        }
    }
}
