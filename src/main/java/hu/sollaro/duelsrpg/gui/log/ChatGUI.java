/*
 * Builds one chat bubble for the log: an active text flag gets the left-sided layout, any other
 * flag the right-sided one. Both layouts must hold enemy_chat_tv, which receives the flag's text,
 * and the bubble slides in as soon as it is built.
 */
package hu.sollaro.duelsrpg.gui.log;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.battle.TextFlag;

public class ChatGUI extends LinearLayout {

	public ChatGUI(Context context, TextFlag textFlag) {
		super(context);

		if (textFlag.isActive()) {
			LinearLayout.inflate(context, R.layout.view_chat_bubble_left_sided, this);
		} else {
			LinearLayout.inflate(context, R.layout.view_chat_bubble_right_sided, this);
		}

		TextView chatTV = findViewById(R.id.enemy_chat_tv);
		chatTV.setText(textFlag.getText());
		Animation translateFromLeft = AnimationUtils.loadAnimation(this.getContext(), R.anim.translate_from_left);
		this.startAnimation(translateFromLeft);
	}

}
