/*
 * Shows a combatant's equipment grid next to a RunesView and routes their events outward. refresh
 * rebuilds the grid adapter from the combatant's equipment. Slot taps report the slot's body part
 * to the SlotListener, and long presses in touch mode start drags through the controller supplied
 * by setDragAndDrop. Rune clicks are rate-limited before reaching the StateListener.
 * getEquipmentState reads the grid back into a map keyed by body part.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.adapter.InventoryAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dragndrop.DragController;
import hu.sollaro.duelsrpg.dragndrop.DragLayer;
import hu.sollaro.duelsrpg.dragndrop.DragSource;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

import java.util.LinkedHashMap;

public class EquipmentView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener, RunesView.OnRuneClickListener {

    GridView equipmentGrid;
    RunesView runesView;
    SlotListener listener;
    StateListener stateListener;

    /**
     * This is the time of the last accepted rune click, in elapsedRealtime milliseconds. Because
     * it starts at 0, the first click is accepted once uptime exceeds clickDelay.
     */
    private long lastClickTime = 0;

    private DragLayer dragLayer;
    private DragController dragController;
    /**
     * This is the minimum gap, in milliseconds, that must pass before the next rune click is
     * accepted.
     */
    private long clickDelay = 500;

    public EquipmentView(Context context) {
        super(context);
        bindViews();
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void refresh(Gladiator combatant) {
        equipmentGrid.setAdapter(new InventoryAdapter(getContext(), combatant.getEquipment(), this, this, true));
    }

    public LinkedHashMap<BodyPart, EquipmentItem> getEquipmentState() {
        // Entries are keyed by each item's own body part, not by grid position. If two slots held
        // items of the same body part, the later one would overwrite the value but keep the first
        // key's place in the insertion order.
        LinkedHashMap<BodyPart, EquipmentItem> output = new LinkedHashMap<>();

        for (int i = 0; i < equipmentGrid.getChildCount(); i++) {
            InvSlotView tempInvSlotView = (InvSlotView) equipmentGrid.getChildAt(i);
            // The cast assumes every slot item is an EquipmentItem; empty slots give null and are
            // skipped below.
            EquipmentItem equipmentItem = (EquipmentItem) tempInvSlotView.getItemAbs();
            if (equipmentItem != null) {
                output.put(equipmentItem.getBodyPart(), equipmentItem);
            }
        }

        return output;
    }

    public RunesView getRuneView() {
        return runesView;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof InvSlotView) {
            InvSlotView slotView = (InvSlotView) v;
            BodyPart slotType = slotView.getSlotType();
            // setSlotListener must have been called before any slot is tapped.
            listener.onSlotClicked(slotType);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (!v.isInTouchMode()) {
            return false;
        }
        // Outside touch mode the long click is left unhandled and no drag begins.
        return startDrag(v);
    }

    @Override
    public void onRuneClick(boolean onOffensive, boolean onDefensive) {
        // Ignore state changes that come too soon after the previous one
        if ((SystemClock.elapsedRealtime() - lastClickTime) > clickDelay) {
            // Example with clickDelay 500: after an accepted click at 1000 ms, a click at 1400 ms
            // is dropped because 400 is not above 500, while one at 1600 ms passes. The timestamp
            // updates on every accepted click, even when no stateListener is set.
            if (stateListener != null) stateListener.onStateChanged(onOffensive, onDefensive);
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    public EquipmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public void setSlotListener(SlotListener listener) {
        this.listener = listener;
    }

    public void setDragAndDrop(DragController dragController, DragLayer dragLayer) {
        this.dragLayer = dragLayer;
        this.dragController = dragController;
        // As in CharmsView, the grid joins the drag layer and the layer becomes the controller's
        // drag listener. Drags start only after this call.
        this.dragLayer.addGridView(equipmentGrid);
        this.dragController.setDragListener(this.dragLayer);
    }

    /**
     * Inflation must precede the lookups. setListener registers this view for rune state changes.
     */
    private void bindViews() {
        inflate(getContext(), R.layout.gui_equipment, this);
        equipmentGrid = findViewById(R.id.eqCont);
        runesView = findViewById(R.id.runes_view);
        runesView.setListener(this);
    }

    public boolean startDrag(View v) {
        DragSource dragSource = (DragSource) v;
        // Without a controller, the long click is still consumed by returning true, but no drag
        // begins.
        if (dragController != null) {
            dragController.startDrag(v, dragSource, dragSource, DragController.sequence, this);
        }
        return true;
    }

    public void refreshStats(Gladiator combatant) {

    }

    public interface SlotListener {
        void onSlotClicked(BodyPart slotType);
    }

    /**
     * Receives the two flags passed on by RunesView, and only for clicks that pass the clickDelay
     * check.
     */
    public interface StateListener {
        void onStateChanged(boolean onOffensive, boolean onDefensive);
    }
}
