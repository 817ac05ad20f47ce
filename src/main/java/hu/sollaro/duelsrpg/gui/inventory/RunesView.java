/*
 * Shows one rune slot as a label and an image inflated from view_runes, and passes taps on that
 * image to a listener together with the view's locked and unlocked flags. setCombatant picks what
 * to show: a locked message and icon, the gladiator's worn armor, or an empty-slot prompt. It
 * reads the locked flag at call time, so setLocked has to come before setCombatant for the display
 * to match.
 */
package hu.sollaro.duelsrpg.gui.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class RunesView extends LinearLayout implements View.OnClickListener {
	TextView runeText;
	ImageView runeImage;
	OnRuneClickListener listener;
	boolean locked;
	/**
	 * Set by unlock(); nothing in this class clears it again.
	 */
	boolean unlocked;

	public interface OnRuneClickListener {
		void onRuneClick(boolean locked, boolean unlock);
	}

	public RunesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout.inflate(getContext(), R.layout.view_runes, this);
		runeText = this.findViewById(R.id.rune_tv);
		runeImage = this.findViewById(R.id.rune_clicker);
		this.runeImage.setOnClickListener(this);
	}

	public void unlock() {
		this.unlocked = true;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(runeImage)) {
			// Until setListener is called, taps are dropped.
			if (listener != null) {
				listener.onRuneClick(locked, unlocked);
			}
		}
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * Starts the animation set on this view now instead of at its next draw.
	 */
	public void startPulse() {
		startAnimation(getAnimation());
	}

	public void setListener(OnRuneClickListener listener) {
		this.listener = listener;
	}

	public void setCombatant(Gladiator gladiator) {

		// The gladiator is not read on this path, so null is accepted only while locked.
		if (this.locked) {
			this.runeText.setText(GameConfig.DEFAULT_CONFIG.getRuneLabel() + " are locked.");
			this.runeImage.setImageResource(GameConfig.DEFAULT_CONFIG.getLockedRuneIcon());

		} else {
			if (gladiator.getWornArmor() != null) {
				this.runeImage.setImageResource(gladiator.getWornArmor().getIconRes());
				this.runeText.setText(gladiator.getWornArmor().getName());
			} else {
				this.runeText.setText("Tap to equip a " + GameConfig.DEFAULT_CONFIG.getRuneLabel());
				this.runeImage.setImageResource(GameConfig.DEFAULT_CONFIG.getEmptyRuneIcon());

			}
		}
	}
}
