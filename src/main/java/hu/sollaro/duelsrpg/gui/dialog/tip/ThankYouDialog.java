/*
 * Thank-you dialog that cannot be cancelled. The constructor inflates its layout and fills the
 * icon from the default game configuration. It takes the title and description from string
 * resources, and the dismiss button closes the dialog.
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

public class ThankYouDialog extends BaseDialog implements View.OnClickListener {

    DuelsButton dismissButton;
    ImageView icon;
    TextView titleView;
    TextView descView;

    public ThankYouDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_iap_thankyou);
        // Back presses and outside taps do not close it, so the user has to press the dismiss
        // button.
        setCancelable(false);
        dismissButton = findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);
        icon = findViewById(R.id.tip_icon);
        icon.setImageResource(GameConfig.DEFAULT_CONFIG.getThankYouIcon());
        // The title and description ids carry combat tip names but are looked up in this dialog's
        // own layout.
        titleView = findViewById(R.id.combat_tip_title_tv);
        descView = findViewById(R.id.combat_tip_desc_tv);
        String str = context.getString(R.string.thank_you);
        titleView.setText(str);
        descView.setText(context.getString(R.string.you_have_contributed_in_dev));
    }

    @Override
    public void onClick(View v) {
        if(v.equals(dismissButton)) {
            dismiss();
        }
    }
}
