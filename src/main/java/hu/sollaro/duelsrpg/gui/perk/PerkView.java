/*
 * A perk tile inflated from XML that shows an icon, a lock icon and a "current/max" stack label.
 * setPerk binds a perk and whether the gladiator has learned it, and sets the label's visibility
 * and the accessibility description. unlock marks the tile as unlocked and hides the lock.
 * updateColors then derives the colors and icon alpha from the learned and unlocked flags, so it
 * must run after those calls to reflect them. A perk whose isLocked returns true has its stack
 * label hidden by both setPerk and unlock.
 */
package hu.sollaro.duelsrpg.gui.perk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perkdata.Perk;

public class PerkView extends FrameLayout {
    ImageView icon;
    View backgroundFrame;
    ImageView lockIcon;
    TextView stackText;

    /**
     * Set to true only by unlock and never cleared in this class; it changes how updateColors
     * draws a perk that is not learned.
     */
    boolean unlocked;
    /**
     * Copied from gladiatorHasPerk in setPerk and read by updateColors.
     */
    private boolean learned;
    Perk perk;

    public PerkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.gui_perk_view, this);
        icon = (ImageView) findViewById(R.id.perk_iv);
        backgroundFrame = findViewById(R.id.perk_view_background_frame);
        lockIcon = (ImageView) findViewById(R.id.perk_lock_iv);
        stackText = (TextView) findViewById(R.id.perk_stack_tv);
    }

    public void setPerk(Perk perk, boolean gladiatorHasPerk) {
        this.perk = perk;
        this.learned = gladiatorHasPerk;

        icon.setImageResource(perk.getIconResId());
        if(gladiatorHasPerk) {
            stackText.setVisibility(VISIBLE);
            lockIcon.setVisibility(INVISIBLE);

            String currentStacks = perk.getStacks() + "";
            String maxStacks = perk.getMaxStacks() + "";

            // For example, 2 of 5 stacks shows "2/5", and the description ends with ", Learned 2
            // of 5".
            stackText.setText(currentStacks + "/" + maxStacks);
            setContentDescription(perk.getName() + ", " + perk.getDescription() + ", Learned " + perk.getStacks() + " of " + perk.getMaxStacks());
        } else {
            stackText.setVisibility(INVISIBLE);
            // The label text is set to 0/max even while it is hidden, so unlock can show it
            // without binding the perk again.
            stackText.setText("0/" + perk.getMaxStacks());
            setContentDescription(perk.getName() + ", " + perk.getDescription() + ", Not yet learned.");
        }

        // This check runs after the learned branch so that it overrides both cases: the label is
        // hidden and the description is replaced.
        if (perk.isLocked()){
            stackText.setVisibility(INVISIBLE);
            setContentDescription(perk.getName() + ", " + perk.getDescription() + ", Your default Perk, you cannot unlearn this Perk.");
        }
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    /**
     * setPerk must have been called first, because this reads perk.
     */
    public void unlock() {
        unlocked = true;
        stackText.setVisibility(VISIBLE);
        lockIcon.setVisibility(INVISIBLE);
        if(perk.isLocked()) {
            stackText.setVisibility(INVISIBLE);
        }
    }

    public Perk getPerk() {
        return perk;
    }

    public void updateColors() {
        if (learned) {
            // Full stacks get the green label and partial stacks get the description color; both
            // keep full icon opacity on a black background.
            if (perk.getMaxStacks() == perk.getStacks()) {
                // Learned perk AND max stacks
                stackText.setTextColor(ContextCompat.getColor(getContext(), R.color.green_stats_text));
                icon.setAlpha(1.0f);
                backgroundFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            } else {
                // Learned perk.
                // NO Max stacks
                stackText.setTextColor(ContextCompat.getColor(getContext(), R.color.desc_color));
                icon.setAlpha(1.0f);
                backgroundFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        } else {
            // NOT learned perk.
            stackText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_stats_text));
            backgroundFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_stats_text));
            icon.setAlpha(0.3f);

            // An unlocked perk that is not learned overrides the red look set just above with dark
            // gray text, a black background and 0.2 alpha.
            if(unlocked) {
                stackText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
                backgroundFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
                icon.setAlpha(0.2f);
            }
        }
    }
}
