/*
 * Supplies inventory or equipment slots to a grid as InvSlotView cells, keyed by integer position
 * in a LinkedHashMap. One constructor lays out eight equipment slots and places each equipped item
 * at its body part's index from GameDefaults.slotIndices. The other shows a caller-supplied
 * inventory map as is. While binding, each cell gets its item, index and listeners, and items
 * found in the highlighted, selected, equipped, pinned or favorite lists are set pulsing. Those
 * lists are set or appended to from outside, and the grid reflects them on its next bind.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import hu.sollaro.duelsrpg.core.GameDefaults;
import hu.sollaro.duelsrpg.gui.inventory.InvSlotView;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class InventoryAdapter extends BaseAdapter {

    View.OnClickListener clickListener;
    View.OnLongClickListener longClickListener;
    List<Item> highlightedItems = new ArrayList<>();
    List<Item> equippedItems = new ArrayList<>();
    List<Item> selectedItems = new ArrayList<>();
    List<Item> pinnedItems = new ArrayList<>();
    List<Item> favoriteItems = new ArrayList<>();
    /**
     * When true, each cell is highlighted and labelled with its body part; when false, cells are
     * disabled. The inventory constructor leaves it false.
     */
    boolean showSlotTypes;
    private Context context;
    /**
     * Positions are read by key, so the keys must run from 0 to count-1 for every cell to find its
     * item.
     */
    private LinkedHashMap<Integer, Item> slots = new LinkedHashMap<>();

    public InventoryAdapter(Context context, HashMap<BodyPart, EquipmentItem> equipment,
                            View.OnClickListener clickListener, View.OnLongClickListener longClickListener, boolean showSlotTypes) {
        this.context = context;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Eight equipment slots, filled by the slot index of each body part
        slots.put(0, null);
        slots.put(1, null);
        slots.put(2, null);
        slots.put(3, null);
        slots.put(4, null);
        slots.put(5, null);
        slots.put(6, null);
        slots.put(7, null);
        this.showSlotTypes = showSlotTypes;
        // Placement follows GameDefaults.slotIndices, not map order, so each piece of equipment
        // lands in a fixed cell.
        for (HashMap.Entry<BodyPart, EquipmentItem> ee : equipment.entrySet()) {
            EquipmentItem buildABS = ee.getValue();
            Integer d = GameDefaults.slotIndices.get(ee.getKey());
            slots.put(d, buildABS);
        }
    }

    public InventoryAdapter(Context context, LinkedHashMap<Integer, Item> inventory,
                            View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Keeps the caller's map itself, so later changes to it show up on the next bind.
        this.slots = inventory;
    }

    public void setSlots(LinkedHashMap<Integer, Item> slots) {
        this.slots = slots;
    }

    public void setHighlightedItems(List<Item> highlightedItems) {
        this.highlightedItems = highlightedItems;
    }

    /**
     * Appends to the current list, which after setSelectedItems is the caller's own list.
     */
    public void addSelected(Item itemABS) {
        selectedItems.add(itemABS);
    }

    public void setEquippedItems(List<Item> equippedItems) {
        this.equippedItems = equippedItems;
    }

    public void setSelectedItems(List<Item> selectedItems) {
        this.selectedItems = selectedItems;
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
        Item itemABS = slots.get(i);
        if (itemABS instanceof WeaponItem) {
            invSlotView.makeSelectable();
        }
        // Reverse lookup from position to body part. A position with no body part keeps whatever
        // slot type the recycled view already had.
        if (showSlotTypes) {
            invSlotView.highlight();
            for (HashMap.Entry<BodyPart, Integer> ee : GameDefaults.slotIndices.entrySet()) {
                if (ee.getValue() == i) {
                    invSlotView.setSlotType(ee.getKey());
                }
            }
        } else {
            invSlotView.disable();
        }

        invSlotView.setItem(itemABS);
        invSlotView.setIndex(i);
        invSlotView.setOnClickListener(clickListener);
        invSlotView.setOnLongClickListener(longClickListener);

        // Each list is matched by equals. Highlighted, equipped, pinned and favorite items all use
        // startPulse, while selected items use setPulsing.
        if (itemABS != null) {
            boolean hl = false;

            for (Item found : highlightedItems) {
                if (itemABS.equals(found)) {
                    hl = true;
                }
            }

            if (hl) {
                invSlotView.startPulse(true);
            }

            boolean selected = false;
            for (Item found : selectedItems) {
                if (itemABS.equals(found)) {
                    selected = true;
                }
            }

            if (selected) {
                invSlotView.setPulsing(true);
            }

            boolean eitems = false;
            for (Item found : this.equippedItems) {
                if (itemABS.equals(found)) {
                    eitems = true;
                }
            }

            if (eitems) {
                invSlotView.startPulse(true);
            }

            boolean pinitems = false;
            for (Item found : this.pinnedItems) {
                if (itemABS.equals(found)) {
                    pinitems = true;
                }
            }

            if (pinitems) {
                invSlotView.startPulse(true);
            }

            boolean fitems = false;
            for (Item found : this.favoriteItems) {
                if (itemABS.equals(found)) {
                    fitems = true;
                }
            }

            if (fitems) {
                invSlotView.startPulse(true);
            }
        }
        return invSlotView;
    }

    /**
     * Appends to the current list, which after setHighlightedItems is the caller's own list.
     */
    public void addHighlighted(Item itemABS) {
        highlightedItems.add(itemABS);
    }


    /**
     * Appends to the current list, which after setEquippedItems is the caller's own list.
     */
    public void addEquipped(Item itemABS) {
        equippedItems.add(itemABS);
    }

    public void setPinnedItems(List<Item> pinnedItems) {
        this.pinnedItems = pinnedItems;
    }

    public void setFavoriteItems(List<Item> favoriteItems) {
        this.favoriteItems = favoriteItems;
    }
}
