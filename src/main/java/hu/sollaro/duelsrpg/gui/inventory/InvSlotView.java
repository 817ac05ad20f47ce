/*
 * Shows one inventory or equipment slot (item icon, stack count and a secondary image) and acts as
 * both a drag source and a drop target. setItem is the single place that redraws the slot, sets
 * its content description and sets the empty flag, and the drag callbacks end by calling it. On
 * the target, acceptDrop decides whether a drop is allowed and onDropped installs the dragged
 * item, merging stacks where it can. On the source, onDrop empties the slot on success or redraws
 * its own item on failure. A non-null slotType limits which equipment or set pieces the slot
 * accepts and picks its empty-slot icon.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.dragndrop.DragSource;
import hu.sollaro.duelsrpg.dragndrop.DragView;
import hu.sollaro.duelsrpg.dragndrop.DropTarget;
import hu.sollaro.duelsrpg.gui.view.DoubleImageView;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.container.Container;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class InvSlotView extends LinearLayout implements DragSource, DropTarget {
    Item itemAbs;
    DoubleImageView slotImage;
    ImageView secondaryImage;
    TextView quantityText;
    /**
     * Stays -1 until setIndex is called, and InventoryView reports this value to its click
     * listener.
     */
    int index = -1;
    /**
     * Set only by setItem: true for a null item and false otherwise. canDrag and acceptDrop read
     * it.
     */
    boolean empty = false;
    /**
     * locked, highlighted and disabled are set only by lock, highlight and disable, and are read
     * back through isCharmSlot, isEquipmentSlot and isInventorySlot. No method here resets them.
     */
    boolean locked;
    boolean highlighted;
    boolean disabled;
    /**
     * A null slotType marks a general slot that accepts any item type when empty.
     */
    BodyPart slotType;
    boolean selectable;

    public InvSlotView(Context context) {
        super(context);
        initViews();
    }

    private void logDebug(Object o) {
    }

    /**
     * Maps slotType to the matching icon from GameConfig. A null slotType, or a body part with no
     * branch here, gives the transparent color resource.
     */
    private int getEmptyStateDrawable() {
        if (slotType != null) {
            if (slotType.equals(BodyPart.leggs)) {
                return GameConfig.instance.getLeggingsIcon();
            } else if (slotType.equals(BodyPart.chest)) {
                return GameConfig.instance.getChestIcon();
            } else if (slotType.equals(BodyPart.head)) {
                return GameConfig.instance.getHeadIcon();
            } else if (slotType.equals(BodyPart.gloves)) {
                return GameConfig.instance.getGlovesIcon();
            } else if (slotType.equals(BodyPart.accessory)) {
                return GameConfig.instance.getAccessoryIcon();
            } else if (slotType.equals(BodyPart.boots)) {
                return GameConfig.instance.getBootsIcon();
            } else if (slotType.equals(BodyPart.shoulders)) {
                return GameConfig.instance.getShouldersIcon();
            } else if (slotType.equals(BodyPart.weapon)) {
                return GameConfig.instance.getWeaponIcon();
            } else if (slotType.equals(BodyPart.charm)) {
                return GameConfig.instance.getCharmIcon();
            }
        }
        return android.R.color.transparent;
    }

    private void initViews() {
        inflate(getContext(), R.layout.gui_slot_view, this);
        slotImage = findViewById(R.id.gui_slot_iv);
        secondaryImage = findViewById(R.id.item_sec_pic);
        quantityText = findViewById(R.id.item_quantity_tv);
    }

    public void setPulsing(boolean pulsing) {
        // Turning the pulse on also puts the gold icon behind the front image. Turning it off
        // stops only the animation and leaves the back image, which is why clearDropHighlight
        // clears both.
        if (pulsing) {
            slotImage.pulseFront();
            slotImage.setBackImage(GameConfig.instance.getGoldIcon());
        } else {
            slotImage.clearAnimation();
        }
    }

    /**
     * Loads the pulse_more animation again on each call and returns the flag it was given.
     */
    public boolean startPulse(boolean pulsing) {
        if (pulsing) {
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pulse_more);
            slotImage.startAnimation(hyperspaceJumpAnimation);
            return true;
        } else {
            slotImage.clearAnimation();
            return false;
        }
    }

    @Override
    public boolean acceptDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        logDebug("acceptDrop");
        // The cast requires every drag source to be an InvSlotView, so any other source throws
        // ClassCastException.
        Item dragged = ((InvSlotView) source).getItemAbs();
        boolean accept = false;
        // An equipment item or set piece fits a typed slot only when its slot or category equals
        // slotType. Any other item type never fits a typed slot.
        if (slotType != null) {
            if (dragged instanceof EquipmentItem) {
                if (slotType.equals(((EquipmentItem) dragged).getSlot2())) {
                    accept = true;
                }
            } else if (dragged instanceof SetPiece) {
                if (slotType.equals(((SetPiece) dragged).getCategory2())) {
                    accept = true;
                }
            }
        } else {
            accept = true;
        }
        // A stack merge is checked before the empty and slot-type rules and can accept even an
        // occupied slot.
        if (itemAbs != null && itemAbs instanceof QuantifiedItem && dragged instanceof QuantifiedItem) {
            // Equal hash codes refuse the drop outright, even when equals would match.
            if (itemAbs.hashCode() == dragged.hashCode()) {
                return false;
            } else if (itemAbs.equals(dragged)) {
                // Accepted only if the combined count fits one stack. For example, 30 dragged onto
                // 50 with a max stack of 99 gives 80, which is accepted; 60 onto 50 gives 110,
                // which falls through to the empty check.
                if (((QuantifiedItem) dragged).getQuantity2() + ((QuantifiedItem) itemAbs).getQuantity2() <= GameConfig.instance.getMaxStackSize()) {
                    return true;
                }
            }
        }
        return empty && accept;
    }

    @Override
    public void onDragExit(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        logDebug("onDragExit");
        // Enter, over and exit all redraw only the placeholder icon of an empty slot. An occupied
        // slot shows no change while an item hovers over it.
        if (empty) {
            slotImage.setImageResource(getEmptyStateDrawable());
        }
    }

    @Override
    public void onDragEnter(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        logDebug("onDragEnter");
        if (empty) {
            slotImage.setImageResource(getEmptyStateDrawable());
        }
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * One-way: no method here sets selectable back to false.
     */
    public void makeSelectable() {
        selectable = true;
    }

    public int getIndex() {
        return index;
    }

    public Item getItemAbs() {
        return itemAbs;
    }

    public BodyPart getSlotType() {
        return slotType;
    }

    public void lock() {
        locked = true;
    }

    public void highlight() {
        highlighted = true;
    }

    public void disable() {
        disabled = true;
    }

    /**
     * Ends the marking of a slot that an item was dropped on: the pulse stops and the gold back
     * image goes.
     */
    public void clearDropHighlight() {
        setPulsing(false);
        slotImage.clearBackImage();
    }

    public void setIndex(int i) {
        index = i;
    }

    public void setSlotType(BodyPart type) {
        slotType = type;
    }

    public void setItem(Item item) {
        logDebug("setIcon");
        itemAbs = item;
        if (item != null) {
            // describe() supplies the accessibility text. setItem(null) clears it.
            setContentDescription(item.describe());
            empty = false;
            // getValue2 is used as the drawable resource id for the main icon.
            slotImage.setImageResource(item.getValue2());
            if (item instanceof QuantifiedItem) {
                quantityText.setText("" + ((QuantifiedItem) item).getQuantity2());
                quantityText.setVisibility(VISIBLE);
            } else {
                quantityText.setVisibility(GONE);
            }

            // A Recipe always shows its secondary image. A Container shows it unless its
            // getMaximum equals the placeholder icon, and then the image is hidden.
            if (item instanceof Recipe || item instanceof Container) {
                if (item instanceof Recipe) {
                    Recipe recipe = (Recipe) item;
                    secondaryImage.setVisibility(VISIBLE);
                    secondaryImage.setImageResource(recipe.getMaximum());
                }
                if (item instanceof Container) {
                    Container container = (Container) item;
                    if (container.getMaximum() != GameConfig.instance.getPlaceholderIcon()) {
                        secondaryImage.setVisibility(VISIBLE);
                        secondaryImage.setImageResource(container.getMaximum());
                    } else {
                        secondaryImage.setVisibility(GONE);
                    }
                }
            } else {
                secondaryImage.setVisibility(GONE);
            }

        } else {
            setContentDescription(null);
            empty = true;
            // An empty slot shows the placeholder chosen by slotType and hides both overlays.
            slotImage.setImageDrawable(ContextCompat.getDrawable(getContext(), getEmptyStateDrawable()));
            quantityText.setVisibility(GONE);
            secondaryImage.setVisibility(GONE);
        }
    }

    @Override
    public void onDragOver(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        logDebug("onDragOver");
        if (empty) {
            slotImage.setImageResource(getEmptyStateDrawable());
        }
    }

    public boolean isEquipmentSlot() {
        return highlighted;
    }

    public boolean isInventorySlot() {
        return disabled;
    }

    @Override
    public boolean canDrag() {
        return !empty;
    }

    public boolean isCharmSlot() {
        return locked;
    }

    @Override
    public void onDragStart() {
        logDebug("onDragStarted");
        slotImage.setImageResource(getEmptyStateDrawable());
        quantityText.setVisibility(GONE);
        secondaryImage.setVisibility(GONE);
        slotImage.clearBackImage();
    }

    @Override
    public void onDropped(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        // Equal hash codes leave the target untouched. Equal items that fit one stack are merged
        // into the dragged object, for example 20 dragged onto 30 with a max of 50 sets the
        // dragged quantity to 50. In all other cases the dragged item simply replaces whatever
        // this slot held.
        Item dragged = ((InvSlotView) source).getItemAbs();
        if (itemAbs instanceof QuantifiedItem && dragged instanceof QuantifiedItem) {
            if (itemAbs.hashCode() == dragged.hashCode()) {
                return;
            } else if (itemAbs.equals(dragged)) {
                int sum = ((QuantifiedItem) dragged).getQuantity2() + ((QuantifiedItem) itemAbs).getQuantity2();
                if (sum <= GameConfig.instance.getMaxStackSize()) {
                    ((QuantifiedItem) dragged).setQuantity2(((QuantifiedItem) itemAbs).getQuantity2() + ((QuantifiedItem) dragged).getQuantity2());
                }
            }
        }
        setItem(dragged);
    }

    @Override
    public void onDrop(View target, boolean success) {
        // On success the source slot becomes empty. On failure setItem(itemAbs) undoes the
        // blanking done in onDragStart.
        if (success) {
            setItem(null);
        } else {
            setItem(itemAbs);
        }
    }
}
