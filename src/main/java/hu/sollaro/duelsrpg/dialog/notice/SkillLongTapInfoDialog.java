/*
 * Explains the long-tap gesture on skills with a pulsing tap icon, an item picture and a "don't
 * show" check box. Ticking the box writes false to the "skill_info_should_show_in_dialog"
 * preference and unticking writes true. A static flag shared by all instances lets show() open the
 * dialog only when no other is up. The dismiss listener clears that flag so a later instance can
 * appear.
 */
package hu.sollaro.duelsrpg.dialog.notice;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.util.PreferenceStore;

public class SkillLongTapInfoDialog extends BaseDialog implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, DialogInterface.OnDismissListener {

    ImageView tapIcon;
    ImageView itemIcon;

    CheckBox dontShowCheck;
    DuelsButton dismissButton;

    // Keeps more than one instance from being on screen at a time
    static boolean shown = false;
    /**
     * Static, so it is shared by every instance for the life of the process.
     */
    PreferenceStore settings;

    public SkillLongTapInfoDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_skill_long_tap_info);

        settings = new PreferenceStore(getContext());

        tapIcon = (ImageView) findViewById(R.id.tap_icon);
        tapIcon.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing));

        itemIcon = (ImageView) findViewById(R.id.item_pic_iv);
        itemIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getItemIcon());

        dontShowCheck = (CheckBox) findViewById(R.id.dontshow_check);
        dontShowCheck.setOnCheckedChangeListener(this);

        dismissButton = (DuelsButton) findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);

        // Registering as its own dismiss listener is what resets shown; without it, no instance
        // could show again after the first one closes.
        setOnDismissListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Reads the box state directly, which matches the checked argument.
        if (dontShowCheck.isChecked()) {
            settings.put("skill_info_should_show_in_dialog", false);
        }else {
            settings.put("skill_info_should_show_in_dialog", true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(dismissButton)) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether through the button or any other way the dialog closes.
        shown = false;
    }

    @Override
    public void show() {
        if (!shown) {
            super.show();
            // Set only after super.show(); a second call while a dialog is open is ignored.
            shown = true;
        }
    }
}
