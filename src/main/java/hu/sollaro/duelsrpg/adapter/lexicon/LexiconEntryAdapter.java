/*
 * Binds a list of Effects to RecyclerView rows, showing each effect's name and image in the same
 * row layout as the lexicon list. The caller's list is held directly and not copied. getItem maps
 * a position back to its Effect.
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
import hu.sollaro.duelsrpg.effects.Effect;

import java.util.ArrayList;
import java.util.List;

public class LexiconEntryAdapter extends RecyclerView.Adapter<LexiconEntryAdapter.LexiconEntryViewHolder> {

    /**
     * The empty initial list is replaced in the constructor, so the adapter always reads the
     * caller's list.
     */
    List<Effect> items = new ArrayList<>();
    public LexiconEntryAdapter(Context context, List<Effect> list) {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull LexiconEntryViewHolder holder, int position) {
        Effect item = this.items.get(position);
        holder.title.setText(item.getName());
        holder.icon.setImageResource(item.getImageResource());
    }

    /**
     * Valid only for 0 <= i < getItemCount(); other values throw IndexOutOfBoundsException.
     */
    public Effect getItem(int i){
        return items.get(i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public LexiconEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View view = layoutInflater.inflate(R.layout.list_item_lexicon_main_view, parent, false);
        return new LexiconEntryViewHolder(view);
    }

    /**
     * Looks up the title and icon views once, when the row is created, for reuse on every bind.
     */
    public static class LexiconEntryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public LexiconEntryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.lexicon_main_tv);
            this.icon = itemView.findViewById(R.id.lexicon_main_iv);;
        }
    }
}
