/*
 * Feeds mailbox slots to an AdapterView, one MailboxSlotView per entry of a map keyed by slot
 * index. getView reuses a recycled slot view when one is given and each time sets its item, its
 * index and the same shared click and long-click listeners.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import hu.sollaro.duelsrpg.gui.inventory.MailboxSlotView;
import hu.sollaro.duelsrpg.item.Item;

import java.util.LinkedHashMap;

public class MailboxAdapter extends BaseAdapter {

    View.OnClickListener clickListener;
    View.OnLongClickListener longClickListener;

    /**
     * Maps slot index to item; the map passed in is held, not copied, so later changes to it
     * appear in the list.
     */
    private LinkedHashMap<Integer, Item> slots = new LinkedHashMap<>();

    private Context context;

    public MailboxAdapter(Context context, int maxSlots, LinkedHashMap<Integer, Item> slots, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super();
        this.context = context;
        this.clickListener=clickListener;
        this.longClickListener=longClickListener;
        this.slots = slots;

    }

   public int getCount() {
        return this.slots.size();
    }


    /**
     * Looks up the key equal to position, not the entry at that position in map order, so it
     * returns null when no slot has that key.
     */
    @Override
    public Item getItem(int position) {
        return this.slots.get(position);
    }

    /**
     * Every slot reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MailboxSlotView slotView = null;

        if (convertView == null) {
            slotView = new MailboxSlotView(this.context);
        } else {
            slotView = (MailboxSlotView) convertView;
        }
        slotView.setItem(this.slots.get(position));
        slotView.setIndex(position);
        slotView.setOnClickListener(clickListener);
        slotView.setOnLongClickListener(longClickListener);

        return slotView;
    }
}
