/*
 * Adds item click and long-click callbacks to a RecyclerView. attach keeps one instance per
 * RecyclerView in a view tag and registers a child attach listener. Each child view that attaches
 * afterwards gets the shared handlers, which turn the clicked view into its adapter position and
 * forward it to whichever listener is set.
 */
package hu.sollaro.duelsrpg.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.cult.R;

public class RecyclerItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Shared by every child view. The position is read at click time, so it follows later inserts
     * or moves, and it can be RecyclerView.NO_POSITION while the adapter has pending changes.
     */
    private View.OnClickListener clickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                itemClickListener.onItemClick(recyclerView, holder.getAdapterPosition(), v);
            }
        }
    };
    private View.OnLongClickListener longClickHandler = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (itemLongClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                return itemLongClickListener.onItemLongClick(recyclerView, holder.getAdapterPosition(), v);
            }
            // Returning false leaves the long click unconsumed when no listener is set.
            return false;
        }
    };
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Handlers are set only if a listener exists at the moment a child attaches, so set
            // the listeners right after attach, before children are laid out. Views already on
            // screen keep what they had until they reattach.
            if (itemClickListener != null) view.setOnClickListener(clickHandler);
            if (itemLongClickListener != null) view.setOnLongClickListener(longClickHandler);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {}
    };

    private RecyclerItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static RecyclerItemClickSupport attach(RecyclerView recyclerView) {
        // Reusing the tagged instance keeps a second attach from registering another attach
        // listener.
        RecyclerItemClickSupport itemClickSupport = (RecyclerItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (itemClickSupport == null) {
            itemClickSupport = new RecyclerItemClickSupport(recyclerView);
        }
        return itemClickSupport;
    }

    public RecyclerItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public RecyclerItemClickSupport setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
        return this;
    }


    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View v);
    }
}
