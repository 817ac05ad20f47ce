/*
 * Shows the sound and music on/off settings as two checkboxes and writes each change straight to
 * PreferenceStore as the string "true" or "false". The constructor loads the stored values into
 * the boxes and only then attaches the change listener. The OK button closes the dialog and then
 * calls the OkListener if one is set.
 */
package hu.sollaro.duelsrpg.dialog.options;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.util.PreferenceStore;

public class OptionsDialog extends BaseDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	DuelsButton okButton;
	CheckBox soundCheckBox;
	CheckBox musicCheckBox;
	OkListener okListener;
	PreferenceStore settings;

	public OptionsDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_options);

		settings = new PreferenceStore(context);

		okButton = (DuelsButton) findViewById(R.id.ok_btn);
		okButton.setOnClickListener(this);

		soundCheckBox = (CheckBox) findViewById(R.id.sound_cb);
		musicCheckBox = (CheckBox) findViewById(R.id.music_cb);

		// Only the exact string "false" unchecks the box, so any other stored value leaves the
		// setting shown as enabled.
		if (!settings.getString("setting_sound_enabled").equals("false")) {
			soundCheckBox.setChecked(true);
		} else {
			soundCheckBox.setChecked(false);
		}

		if (!settings.getString("setting_music_enabled").equals("false")) {
			musicCheckBox.setChecked(true);
		} else {
			musicCheckBox.setChecked(false);
		}

		// The listeners are attached after the initial setChecked calls so that loading the stored
		// state does not fire onCheckedChanged and write the same values back.
		soundCheckBox.setOnCheckedChangeListener(this);
		musicCheckBox.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		if (compoundButton.equals(soundCheckBox)) {
			settings.putString("setting_sound_enabled", b ? "true" : "false");
		} else if (compoundButton.equals(musicCheckBox)) {
			settings.putString("setting_music_enabled", b ? "true" : "false");
		}
	}

	@Override
	public void onClick(View view) {
		if (view.equals(okButton)) {
			// The dialog is dismissed before the listener runs, so onOk sees it already closed.
			dismiss();
			if (okListener != null) {
				okListener.onOk();
			}
		}
	}

	public interface OkListener {
		void onOk();
	}
}
