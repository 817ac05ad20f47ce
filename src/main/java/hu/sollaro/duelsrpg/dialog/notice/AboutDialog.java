/*
 * Displays a title and body text given to the constructor, with one OK button. Tapping OK closes
 * the dialog and then calls onDismissed if a listener has been assigned.
 */
package hu.sollaro.duelsrpg.dialog.notice;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class AboutDialog extends BaseDialog implements View.OnClickListener {

    public interface AboutListener {
        void onDismissed();
    }

    /**
     * May be null; onClick checks it before calling.
     */
    AboutListener listener;

    DuelsButton okButton;

    TextView infoText;
    TextView titleText;

    public AboutDialog(Context context, String title, String info) {
        super(context);
        setContentView(R.layout.dialog_about);

        infoText = (TextView) findViewById(R.id.info_tv);
        infoText.setText(info);

        titleText = (TextView) findViewById(R.id.info_titl_tv);
        titleText.setText(title);

        okButton = (DuelsButton) findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View target) {
        // Only the OK button is handled; any other click does nothing.
        if (target.equals(okButton)) {
            dismiss();
            if (listener != null) {
                listener.onDismissed();
            }
        }
    }
}
