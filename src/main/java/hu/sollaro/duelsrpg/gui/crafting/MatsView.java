/*
 * Row showing a crafting material's icon and a text line. It is built either as owned/required,
 * colored green or red, or as a plain amount.
 */
package hu.sollaro.duelsrpg.gui.crafting;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class MatsView extends LinearLayout {

    ImageView icon;
    TextView countText;

    public MatsView(Context context, int count, Item item, boolean available) {
        super(context);

        inflate(context, R.layout.view_mats, this);
        icon = findViewById(R.id.mats_iv);
        countText = findViewById(R.id.mats_text);

        icon.setImageResource(item.getImageResourceId());

        // A QuantifiedItem's amount is the required count; other items need one. For example,
        // count 3 with amount 5 reads "3/5 " plus the name.
        if (item instanceof QuantifiedItem) {
            QuantifiedItem qi = (QuantifiedItem)item;
            countText.setText(count + "/" + qi.getAmount() + " " + item.getName());
        } else {
            countText.setText(count + "/1 " + item.getName());
        }

        // The color follows the caller's available flag, not a comparison of count with the
        // amount.
        if (available) {
            countText.setTextColor(Color.GREEN);
        } else {
            countText.setTextColor(Color.RED);
        }
    }

    public MatsView(Context context, Item item) {
        super(context);

        inflate(context, R.layout.view_mats, this);
        icon = findViewById(R.id.mats_iv);
        countText = findViewById(R.id.mats_text);

        icon.setImageResource(item.getImageResourceId());

        // This form shows only the amount, for example amount 4 gives "4x " plus the name, and it
        // sets no text color.
        if (item instanceof QuantifiedItem) {
            QuantifiedItem qi = (QuantifiedItem) item;
            countText.setText(qi.getAmount() + "x " + qi.getName());
        } else {
            countText.setText("1x " + item.getName());
        }

    }
}
