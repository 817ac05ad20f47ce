/*
 * Shows a sell/buy-back control made of a text and an icon. Tapping either one forwards to a
 * single BuyBackListener callback. setLocked switches between a locked look, with the text hidden
 * and the lock icon shown, and the normal look, with the sell icon and the text visible.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;

public class BuyBackView extends LinearLayout implements View.OnClickListener {

    TextView buyBackText;
    private boolean locked;
    ImageView sellImage;
    BuyBackListener listener;

    public BuyBackView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(getContext(), R.layout.view_buy_back, this);
        buyBackText = findViewById(R.id.sell_buyback_tv);
        buyBackText.setOnClickListener(this);
        sellImage = findViewById(R.id.sell_iv);
        sellImage.setImageResource(GameConfig.Icons.sellIcon());
        // Both children share this view as their click handler, so a tap on either reaches
        // onClick.
        sellImage.setOnClickListener(this);
    }

    public void setListener(BuyBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // setListener must be called before the first tap. Clicks are forwarded whatever the
        // locked flag holds.
        listener.onBuyBack();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        if (this.locked){
            // INVISIBLE rather than GONE keeps the text's space in the layout, so the icon does
            // not shift when the control is locked.
            buyBackText.setVisibility(INVISIBLE);
            sellImage.setImageResource(GameConfig.Icons.lockedIcon());
        } else {
            sellImage.setImageResource(GameConfig.Icons.sellIcon());
            buyBackText.setVisibility(VISIBLE);
        }
    }

    public interface BuyBackListener {
        void onBuyBack();
    }
}
