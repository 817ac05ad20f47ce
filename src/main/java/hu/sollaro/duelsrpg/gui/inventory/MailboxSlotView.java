/*
 * Shows one read-only mailbox cell with the item icon, quantity and secondary image, and has no
 * drag support. setItem stores the item, returned by getSellable, and redraws the cell. A null
 * item shows the mailbox slot drawable and hides both overlays.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.container.Container;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class MailboxSlotView extends LinearLayout {
    Item item;
    RoundedImageView iconImage;
    ImageView secondaryImage;
    TextView quantityText;
    int index = -1;
    /**
     * logDebug writes to the "dragdrop" log tag only when this is true, and nothing here sets it.
     */
    boolean debugEnabled = false;

    public MailboxSlotView(Context context) {
        super(context);
        initViews();
    }

    private void logDebug(Object o) {
        if (debugEnabled) {
            Log.i("dragdrop", o.toString());
        }
    }


    public int getIndex() {
        return index;
    }

    public Item getSellable() {
        return item;
    }

    public void setIndex(int i) {
        index = i;
    }


    private void initViews() {
        inflate(getContext(), R.layout.gui_mailbox_slot_view, this);
        secondaryImage = findViewById(R.id.item_sec_pic);
        iconImage = findViewById(R.id.gui_slot_iv);
        quantityText = findViewById(R.id.item_quantity_tv);
    }

    public void setItem(Item newItem) {
        logDebug("setIcon");
        item = newItem;
        if (newItem != null) {
            setContentDescription(newItem.describe());
            iconImage.setImageResource(newItem.getValue2());
            if (newItem instanceof QuantifiedItem) {
                quantityText.setText("" + ((QuantifiedItem) newItem).getQuantity2());
                quantityText.setVisibility(VISIBLE);
            } else {
                quantityText.setVisibility(GONE);
            }

            // The Recipe and Container checks run one after another. For an item that is both, the
            // Container branch decides the secondary image last.
            if (newItem instanceof Recipe) {
                Recipe recipe = (Recipe) newItem;
                secondaryImage.setVisibility(VISIBLE);
                secondaryImage.setImageResource(recipe.getMaximum());
            } else {
                secondaryImage.setVisibility(GONE);
            }

            if (newItem instanceof Container) {
                Container container = (Container) newItem;
                // A Container whose getMaximum equals the placeholder icon has its secondary image
                // hidden.
                if (container.getMaximum() != GameConfig.instance.getPlaceholderIcon()) {
                    secondaryImage.setVisibility(VISIBLE);
                    secondaryImage.setImageResource(container.getMaximum());
                } else {
                    secondaryImage.setVisibility(GONE);
                }
            }

        } else {
            // An empty cell gets the fixed mailbox slot drawable, not a slot-type icon.
            iconImage.setImageResource(R.drawable.gui_mailbox_slot);
            quantityText.setVisibility(GONE);
            secondaryImage.setVisibility(GONE);
            setContentDescription(null);
        }
    }

}
