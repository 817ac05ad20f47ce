/*
 * Hosts a grid of charm slots for one combatant and exposes their contents, selection and
 * dragging. setCombatant fills the grid through a CharmSlotAdapter, passing this view along. A tap
 * on a filled slot is reported to the CharmListener with that slot's index. A long press in touch
 * mode starts a drag through the controller supplied by setDragAndDrop. getCharmsState reads back
 * what the slots currently hold.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.adapter.CharmSlotAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dragndrop.DragController;
import hu.sollaro.duelsrpg.dragndrop.DragLayer;
import hu.sollaro.duelsrpg.dragndrop.DragSource;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.sets.SetPiece;

import java.util.LinkedHashMap;

public class CharmsView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    GridView charmsGrid;
    CharmSlotAdapter adapter;
    CharmListener listener;
    private DragLayer dragLayer;
    private DragController dragController;

    public CharmsView(Context context) {
        super(context);
        bindViews();
    }

    public void setListener(CharmListener listener) {
        this.listener = listener;
    }

    public LinkedHashMap<Integer, SetPiece> getCharmsState() {
        // Keys are child positions in the grid, not slot indexes, and getChildCount covers only
        // the views the grid currently has laid out. Empty slots are skipped. For example, charms
        // in children 0 and 2 give keys 0 and 2 only, in that order.
        LinkedHashMap<Integer, SetPiece> output = new LinkedHashMap<>();

        for (int i = 0; i < charmsGrid.getChildCount(); i++) {
            InvSlotView slotView = (InvSlotView) charmsGrid.getChildAt(i);

            if (slotView.getItemAbs() != null) {
                Log.i("PROBLEMAK_", "index: " + i + ", name: " + slotView.getItemAbs().getName() + " , class: " + slotView.getItemAbs().getClass().getSimpleName());
            } else {
                Log.i("PROBLEMAK_", "index: " + i + ", NULL");
            }

            // The cast assumes every slot item is a SetPiece; any other item type would throw
            // ClassCastException.
            SetPiece charm = (SetPiece) slotView.getItemAbs();
            if (charm != null) {
                output.put(i, charm);
            }
        }
        return output;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof InvSlotView) {
            InvSlotView slot = (InvSlotView) v;
            SetPiece charm = (SetPiece) slot.getItemAbs();
            int index = slot.getIndex();

            // Empty slots are ignored, so the listener only ever receives a non-null charm.
            // setListener must have been called before a filled slot is tapped.
            if (charm != null) {
                listener.onCharmSelected(index, charm);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false outside touch mode leaves the long click unhandled, so no drag starts
        // from a focus-based press.
        if (!v.isInTouchMode()) {
            return false;
        }
        return startDrag(v);
    }

    public void setDragAndDrop(DragController dragController, DragLayer dragLayer) {
        this.dragLayer = dragLayer;
        this.dragController = dragController;
        // Registers the grid with the drag layer, then the layer as the drag listener. Drags only
        // start after this has supplied a controller.
        this.dragLayer.addGridView(charmsGrid);
        this.dragController.setDragListener(this.dragLayer);
    }

    public CharmsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        // Inflation happens here so that both constructors share it, and the grid lookup depends
        // on it having run.
        inflate(getContext(), R.layout.gui_charms, this);
        charmsGrid = findViewById(R.id.charmCont);
    }

    public void setCombatant(Gladiator combatant) {
        // Each call replaces the adapter, so the grid rebuilds from the combatant's current skill
        // slots.
        adapter = new CharmSlotAdapter(getContext(), combatant.getSkillSlots(), this, this);
        charmsGrid.setAdapter(adapter);
    }

    public interface CharmListener {
        void onCharmSelected(Integer index, SetPiece charm);
    }

    public boolean startDrag(View v) {
        // The view is cast to DragSource and passed both as source and as drag info. Without a
        // controller nothing starts, yet true is still returned, which consumes the long click.
        DragSource dragSource = (DragSource) v;
        if (dragController != null) {
            dragController.startDrag(
                    v,
                    dragSource,
                    dragSource,
                    DragController.sequence,
                    this);
        }
        return true;
    }
}
