/*
 * Shows the gladiator's inventory as a grid of InvSlotView cells backed by an InventoryAdapter. It
 * also keeps five highlight lists and hands them to the adapter on every refresh. The first
 * refresh builds the adapter; later refreshes push the gladiator's current slot map into it, and
 * reload drops the adapter so it is rebuilt. Clicks pass the slot index to OnSlotClickListener.
 * Long clicks in touch mode start a drag through the DragController given to setDragController.
 * getInventoryState reads items back only from the grid children that currently exist.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.adapter.InventoryAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.dragndrop.DragController;
import hu.sollaro.duelsrpg.dragndrop.DragLayer;
import hu.sollaro.duelsrpg.dragndrop.DragSource;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class InventoryView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener {
    GridView gridView;
    OnSlotClickListener slotClickListener;
    private DragController dragController;
    private DragLayer dragLayer;
    /**
     * Each list collects items from one highlight method: misc goes to highlighted, sell to
     * selected, equip to equipped, recipe to pinned and open to favorite. Nothing here removes
     * entries, so they survive refresh and reload.
     */
    List<Item> unsortedItems = new ArrayList<>();
    List<Item> droppedItems = new ArrayList<>();
    List<Item> removedItems = new ArrayList<>();
    List<Item> addedItems = new ArrayList<>();
    List<Item> initialItems = new ArrayList<>();
    private InventoryAdapter adapter;

    public InventoryView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Needs an adapter, so refresh must have run first or this throws NullPointerException.
     */
    public void setInventoryState(LinkedHashMap<Integer, Item> itemList) {
        adapter.setSlots(itemList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The first call builds the adapter and later calls only push new slot data. reload
     * nulls the adapter to force a rebuild.
     */
    public void refresh(Gladiator gladiator) {
        if (adapter == null) {
            adapter = new InventoryAdapter(getContext(), gladiator.getInventoryItems(), this, this);
            gridView.setAdapter(adapter);

        } else {
            setInventoryState(gladiator.getInventoryItems());
        }
        // Runs on every refresh, after the adapter has the new slot data. The highlight lists are
        // then applied again so a rebuilt adapter gets them back.
        gladiator.syncConsumables();
        adapter.setFavoriteItems(initialItems);
        adapter.setPinnedItems(addedItems);
        adapter.setEquippedItems(removedItems);
        adapter.setSelectedItems(droppedItems);
        adapter.setHighlightedItems(unsortedItems);
    }

    /**
     * Unlike the other add methods, this does not reach the adapter until the next
     * refresh.
     */
    public void highlightRecipeItem(Item newItem) {
        addedItems.add(newItem);
    }

    /**
     * Equip, sell and misc highlights reach an existing adapter at once and are kept for later
     * refreshes.
     */
    public void highlightEquipItem(Item newItem) {
        removedItems.add(newItem);
        if (adapter != null) {
            adapter.addEquipped(newItem);
        }
    }

    public void highlightSellItem(Item newItem) {
        droppedItems.add(newItem);
        if (adapter != null) {
            adapter.addSelected(newItem);
        }
    }

    public LinkedHashMap<Integer, Item> getInventoryState() {
        LinkedHashMap<Integer, Item> invState = new LinkedHashMap<>();
        // Keys are adapter positions, not child positions. With the first visible position at 12
        // and 5 children, the keys are 12 to 16. Slots scrolled out of view are left out.
        int firstVisibleIndex = gridView.getFirstVisiblePosition();
        int childCount = gridView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            InvSlotView slot = (InvSlotView) gridView.getChildAt(i);
            Item item = slot.getItemAbs();
            invState.put(i + firstVisibleIndex, item);
        }
        return invState;
    }


    @Override
    public void onClick(View v) {
        if (v instanceof InvSlotView) {
            InvSlotView invSlotView = (InvSlotView) v;
            // setSlotClickListener must have been called first, or a click throws
            // NullPointerException.
            slotClickListener.onSlotClick2(invSlotView.getIndex());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Outside touch mode it returns false, so the long click is not consumed and no drag
        // starts.
        if (!v.isInTouchMode())
            return false;
        return startDrag(v);
    }

    public void reload(Gladiator gladiator) {
        // Clearing the adapter makes refresh take its build branch.
        adapter = null;
        refresh(gladiator);
    }

    /** Same as refresh: the view after an item's options were used. */
    public void showItemOptions(Gladiator gladiator) {
        refresh(gladiator);
    }

    /** Same as reload: the view is rebuilt after a special item's options were used. */
    public void showSpecialItemOptions(Gladiator gladiator) {
        reload(gladiator);
    }

    /**
     * Goes to the favorite list, which the adapter sees only on the next refresh.
     */
    public void highlightOpenItem(Item favi) {
        initialItems.add(favi);
    }

    public void setSlotClickListener(OnSlotClickListener slotClickListener) {
        this.slotClickListener = slotClickListener;
    }

    public void setDragController(DragController dragController, DragLayer dragLayer) {
        this.dragLayer = dragLayer;
        this.dragController = dragController;
        // Registers the grid with the drag layer and makes the layer the controller's drag
        // listener. Until this runs, startDrag starts nothing.
        this.dragLayer.addGridView(gridView);
        this.dragController.setDragListener(this.dragLayer);
    }

    public interface OnSlotClickListener {
        void onSlotClick2(int longClickedIndex);
    }

    public InventoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.gui_inventory, this);
        gridView = findViewById(R.id.gridview);
        findViewById(R.id.inventory_back).setBackgroundResource(GameConfig.instance.getPanelBackground());
    }

    public void highlightMiscItem(Item newItem) {
        unsortedItems.add(newItem);
        if (adapter != null) {
            adapter.addHighlighted(newItem);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public boolean startDrag(View v) {
        // The view must implement DragSource. The method returns true even with no controller set,
        // so the long click is always consumed.
        DragSource source = (DragSource) v;
        // Let the DragController initiate a drag-drop sequence.
        // I use the dragInfo to pass along the object being dragged.
        Object dragInfo = source;
        if (dragController != null) {
            dragController.startDrag(v, source, dragInfo, DragController.sequence, this);
        }
        return true;
    }
}
