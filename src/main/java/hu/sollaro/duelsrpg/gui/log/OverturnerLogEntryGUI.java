/*
 * Inflates a container, fills it with OverturnerLogItemView rows from a player state, and slides
 * in after 300 ms, like the combat log entry. Rows are added in a fixed order: one per effect
 * group, then a single statuses row, then a single used-items row. The constructor forms with
 * three, four and five arguments, the last one or two being null, select different
 * OverturnerLogItemView constructors.
 */
package hu.sollaro.duelsrpg.gui.log;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Regenerator;
import hu.sollaro.duelsrpg.model.battle.PlayerState;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.util.ListGrouper;

import java.util.List;

/**
 * Log entry listing the grouped effects, the statuses and the used items of a player state.
 */

public class OverturnerLogEntryGUI extends LinearLayout {
	ViewGroup container;
	PlayerState state;
	public OverturnerLogEntryGUI(Context context, PlayerState state) {
		super(context);
		this.state = state;
		LinearLayout.inflate(context, R.layout.gui_layout_overturner_log_entry, this);
		this.container = findViewById(R.id.overturner_log_cont);
		populate();
		Animation translateFromLeft = AnimationUtils.loadAnimation(this.getContext(), R.anim.translate_from_left);
		translateFromLeft.setStartOffset(300);
		this.startAnimation(translateFromLeft);
	}

	private void populate() {
		/* Merge duplicates, then group the effects; each group gets its own item view.*/
		List<Regenerator> effects = this.state.getEffects();

		// Grouping runs on the result of the merge, not on the state's original list.
		effects = ListGrouper.mergeDuplicates(effects);
		List<List<Regenerator>> groups = ListGrouper.groupByKey(effects);

		for (List<Regenerator> group : groups) {
			// Every group row gets the state's owner.
			OverturnerLogItemView overturnerLogItemView = new OverturnerLogItemView(this.getContext(), group, this.state.getOwner());
			this.container.addView(overturnerLogItemView);
		}

		List<ActiveBuff> statuses = this.state.getStatuses();
		// getStatuses and getUsedItems must return non-null lists; an empty one adds no row.
		if (statuses.size() > 0) {
			OverturnerLogItemView overturnerLogItemView = new OverturnerLogItemView(this.getContext(),
					statuses, this.state.getOwner(), null);
			this.container.addView(overturnerLogItemView);
		}

		List<ActiveBuff> usedItems = this.state.getUsedItems();
		if (usedItems.size() > 0) {
			OverturnerLogItemView overturnerLogItemView = new OverturnerLogItemView(this.getContext(), usedItems, this.state.getOwner(), null, null);

			this.container.addView(overturnerLogItemView);
		}

	}

}
