/*
 * Feeds a grid with four charm slots, each drawn as an InvSlotView that is marked with the charm
 * body part and locked before its piece is set. The constructor first fills keys 0 to 3 with null
 * and then copies the caller's map over them. getView looks each position up by that same integer
 * key, so adapter positions and map keys must match.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import hu.sollaro.duelsrpg.gui.inventory.InvSlotView;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.sets.SetPiece;

import java.util.LinkedHashMap;
import java.util.Map;

public class CharmSlotAdapter extends BaseAdapter {

    View.OnClickListener clickListener;
    View.OnLongClickListener longClickListener;
    private Context context;
    /**
     * This is the adapter's own map, separate from the one passed in, and positions are read from
     * it by key.
     */
    private LinkedHashMap<Integer, SetPiece> slots = new LinkedHashMap<>();

    public CharmSlotAdapter(Context context, LinkedHashMap<Integer, SetPiece> slots,
                            View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;

        // Four charm slots, empty unless filled from the given map
        this.slots.put(0, null);
        this.slots.put(1, null);
        this.slots.put(2, null);
        this.slots.put(3, null);
        // Keys 0–3 already exist, so overwriting them keeps their order. Any other key is appended
        // and raises getCount above four.
        for (Map.Entry<Integer, SetPiece> ee : slots.entrySet()) {
            int i = ee.getKey();
            SetPiece buildABS = ee.getValue();
            this.slots.put(i, buildABS);
        }
    }

    @Override
    public int getCount() {
        return slots.size();
    }


    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        InvSlotView invSlotView;

        if (convertView == null) {
            invSlotView = new InvSlotView(context);
        } else {
            invSlotView = (InvSlotView) convertView;
        }
        invSlotView.setSlotType(BodyPart.charm);

        // An empty slot yields null here, and setItem receives it as is.
        Item itemABS = slots.get(i);

        invSlotView.lock();
        invSlotView.setItem(itemABS);
        invSlotView.setIndex(i);
        invSlotView.setOnClickListener(clickListener);
        invSlotView.setOnLongClickListener(longClickListener);
        return invSlotView;
    }
}
