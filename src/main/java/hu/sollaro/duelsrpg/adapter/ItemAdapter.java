/*
 * Shows a list of game objects in a RecyclerView, one row of text and icon each, using the shared
 * base list layout. The label depends on the object's type, while the icon always comes from
 * getIconRes.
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

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.text.DescriptionText;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /**
     * Holds the caller's list directly, so changes to it appear once the adapter is told to
     * refresh.
     */
    List<GameObject> items;

    public ItemAdapter(Context context, List<GameObject> itemABSs) {
        this.items = itemABSs;
    }

    public GameObject getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final GameObject itemABS = items.get(position);
        // Skill is tested first, so an object that is both a Skill and a QuantifiedItem gets the
        // skill label. A skill whose type label is "Attack" reads "[Attack]" on one line and its
        // name on the next.
        if (itemABS instanceof Skill) {
            Skill free = (Skill) itemABS;
            final String bb = DescriptionText.getTypeLabel(free);
            holder.text.setText("[" + bb + "]\n" + free.getName());
        } else if (itemABS instanceof QuantifiedItem) {
            // The quantity follows the name, so a name "Herb" with quantity 3 shows "Herb x3".
            holder.text.setText(((QuantifiedItem) itemABS).getName()
                    + " x" + ((QuantifiedItem) itemABS).getQuantity2());
        } else {
            holder.text.setText(itemABS.getName());
        }
        holder.icon.setImageResource(itemABS.getIconRes());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_list_view, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView icon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.base_tv);
            icon = itemView.findViewById(R.id.base_iv);
        }
    }
}
