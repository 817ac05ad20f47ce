/*
 * Lists runes in a RecyclerView with a name and an icon in each row. The adapter holds the
 * caller's list, so items added or removed there appear once the RecyclerView is notified, and
 * getItem returns the rune at a given position, such as a clicked row.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.runa.Runa;

import java.util.ArrayList;
import java.util.List;

public class RuneListAdapter extends RecyclerView.Adapter<RuneListAdapter.RuneViewHolder> {

    List<Runa> items;

    /**
     * Ends up holding the given runes list itself rather than a copy.
     */
    public RuneListAdapter(Context context, List<Runa> runes) {
        this.items = new ArrayList<>();
        items = runes;
    }

    @Override
    public void onBindViewHolder(RuneListAdapter.RuneViewHolder holder, int position) {
        // Only the name and icon are bound, with value2 used as the drawable resource id.
        GameObject runeABS = this.items.get(position);
        holder.nameTv.setText(runeABS.getName());
        holder.iconIv.setImageResource(runeABS.getValue2());

    }

    public Runa getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public RuneListAdapter.RuneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rune_view, parent, false);
        return new RuneListAdapter.RuneViewHolder(view);
    }

    public static class RuneViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;
        public ImageView iconIv;

        public RuneViewHolder(View itemView) {
            super(itemView);
            this.nameTv = itemView.findViewById(R.id.rune_name_TV);
            this.iconIv = itemView.findViewById(R.id.rune_iv);

            View bgView = itemView.findViewById(R.id.bg_move);
        }


    }
}
