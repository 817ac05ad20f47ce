/*
 * Inflates a combatant panel holding a portrait image, and shows either a given image resource or
 * a gladiator's picture. When the gladiator's portrait equals the placeholder icon, the panel uses
 * the gladiator's context-resolved image instead.
 */
package hu.sollaro.duelsrpg.gui.duels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * View for a duel combatant (left or right) in the duel stage.
 */
public class DuelGladView extends LinearLayout {

    ImageView opponentImage;

    public DuelGladView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to run before bindViews, because the lookups search the children that this
        // call adds.
        inflate(getContext(), R.layout.view_raid_opponent, this);
        bindViews();
    }

    private void bindViews() {
        DuelsTextView nameTV = findViewById(R.id.opponent_name_tv);
        opponentImage = findViewById(R.id.opponent_iv);
    }

    public void setImageRes(int res) {
        opponentImage.setImageResource(res);
    }

    public void setOpponent(Gladiator opponent) {
        // This compares resource ids. A portrait equal to the placeholder icon means there is no
        // dedicated portrait, so the image is resolved through getImageResId with this view's
        // context.
        if (opponent.getPortraitRes() == GameConfig.Icons.placeholderIcon()) {
            //is placeholder
            opponentImage.setImageResource(opponent.getImageResId(getContext()));
        } else {
            opponentImage.setImageResource(opponent.getPortraitRes());
        }
    }
}
