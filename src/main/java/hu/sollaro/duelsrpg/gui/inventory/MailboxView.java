/*
 * Shows the mailbox as a grid of MailboxSlotView cells backed by a MailboxAdapter. refreshMailbox
 * builds a new adapter each time and gives it the number of mailbox items and the gladiator's
 * inactive inventory. Both click and long click forward the touched cell's index to the same
 * OnMailboxSlotClickListener method. getMailboxState reads back only the cells currently present
 * in the grid.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.adapter.MailboxAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;

import java.util.LinkedHashMap;

public class MailboxView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener {

    GridView gridView;
    OnMailboxSlotClickListener slotClickListener;
    ViewGroup backView;
    private MailboxAdapter adapter;

    public MailboxView(Context context) {
        super(context);
        initViews();
    }

    public void setOnSlotClickListener(OnMailboxSlotClickListener slotClickListener) {
        this.slotClickListener = slotClickListener;
    }

    @Deprecated
    public LinkedHashMap<Integer, Item> getMailboxState() {
        LinkedHashMap<Integer, Item> invState = new LinkedHashMap<>();
        // Keys are adapter positions: child i maps to the first visible position plus i, so cells
        // off screen are missing from the map.
        int firstVisibleIndex = gridView.getFirstVisiblePosition();
        int childCount = gridView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            MailboxSlotView slot = (MailboxSlotView) gridView.getChildAt(i);
            Item item = slot.getSellable();
            invState.put(i + firstVisibleIndex, item);
        }
        return invState;
    }


    @Override
    public void onClick(View v) {
        if (v instanceof MailboxSlotView) {
            MailboxSlotView invSlotView = (MailboxSlotView) v;
            // setOnSlotClickListener must have been called first, or this throws
            // NullPointerException.
            slotClickListener.onSlotClick(invSlotView.getIndex());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long click gives the same callback as a short click, and it always returns true, so
        // the event is consumed even for views that are not slots.
        if (v instanceof MailboxSlotView) {
            MailboxSlotView invSlotView = (MailboxSlotView) v;
            slotClickListener.onSlotClick(invSlotView.getIndex());
        }
        return true;
    }

    public interface OnMailboxSlotClickListener {
        void onSlotClick(int longClickedIndex);
    }

    public MailboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.gui_mailbox, this);
        gridView = findViewById(R.id.gridview);
        backView = findViewById(R.id.mailbox_back);
        backView.setBackgroundResource(GameConfig.instance.getPanelBackground());
    }

    public void refreshMailbox(Gladiator gladiator) {
        // Replaces the adapter on every call, so the grid rebinds all cells.
        adapter = new MailboxAdapter(getContext(), gladiator.getMailboxItems().size(), gladiator.getInactiveInventory(), this, this);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
