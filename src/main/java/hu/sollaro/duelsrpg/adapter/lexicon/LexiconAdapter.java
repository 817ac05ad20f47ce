/*
 * Binds a list of GameObjects to RecyclerView rows, each showing the object's name and image in
 * the lexicon row layout. The constructor keeps the caller's list itself, not a copy. getItem lets
 * callers map a clicked position back to its object.
 */
package hu.sollaro.duelsrpg.adapter.lexicon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.ArrayList;
import java.util.List;

public class LexiconAdapter extends RecyclerView.Adapter<LexiconAdapter.LexiconViewHolder> {

    /**
     * Replaced by the constructor's list, so the caller's later changes to that list show up once
     * the adapter is notified.
     */
    List<GameObject> items = new ArrayList<>();
    public LexiconAdapter(Context context, List<GameObject> list) {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull LexiconViewHolder holder, int position) {
        GameObject item = this.items.get(position);
        holder.title.setText(item.getName());
        holder.icon.setImageResource(item.getImageResource());
    }

    /**
     * Expects 0 <= i < getItemCount(); other values throw IndexOutOfBoundsException.
     */
    public GameObject getItem(int i){
        return items.get(i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public LexiconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passes false for attachToRoot because RecyclerView attaches the row itself, while the
        // parent still supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.list_item_lexicon_main_view, parent, false);
        return new LexiconViewHolder(view);
    }

    /**
     * Caches the title and icon views once per row, so binding does not search the view tree
     * again.
     */
    public static class LexiconViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public LexiconViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.lexicon_main_tv);
            this.icon = itemView.findViewById(R.id.lexicon_main_iv);;
        }
    }
}
