/*
 * Dialog that cannot be cancelled and shows a given tip text as a quote under a fixed title. Its
 * icon comes from the default game configuration. The caller's dismiss listener is attached, so
 * the caller learns when the button closes the dialog.
 */
package hu.sollaro.duelsrpg.gui.dialog.tip;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class TipDialog extends BaseDialog implements View.OnClickListener {

    DuelsButton dismissButton;
    ImageView icon;
    TextView titleView;
    TextView descView;

    public TipDialog(Context context, String text, OnDismissListener showNextBreakTipListener) {
        super(context);
        setContentView(R.layout.dialog_combat_tip);
        setCancelable(false);
        // Runs on every dismiss, including the one started by the dismiss button in onClick.
        setOnDismissListener(showNextBreakTipListener);
        dismissButton = findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);
        icon = findViewById(R.id.tip_icon);
        icon.setImageResource(GameConfig.DEFAULT_CONFIG.getDeathTipIcon());
        titleView = findViewById(R.id.combat_tip_title_tv);
        descView = findViewById(R.id.combat_tip_desc_tv);
        String str = "Death says...";
        titleView.setText(str);
        // Wraps the text in double quotes, so Fight on becomes "Fight on".
        descView.setText("\"" + text + "\"");
    }

    @Override
    public void onClick(View v) {
        if(v.equals(dismissButton)) {
            dismiss();
        }
    }
}
