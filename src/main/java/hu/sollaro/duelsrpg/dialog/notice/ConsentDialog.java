/*
 * Shows a consent notice that can be closed only with its OK button. That tap dismisses the dialog
 * and then calls onConsent, if setListener supplied a listener.
 */
package hu.sollaro.duelsrpg.dialog.notice;

import android.content.Context;
import android.view.View;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class ConsentDialog extends BaseDialog implements View.OnClickListener {

    public interface ConsentListener {
        void onConsent();
    }

    ConsentListener listener;

    public void setListener(ConsentListener listener) {
        this.listener = listener;
    }

    DuelsButton okButton;

    public ConsentDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_consent);

        // Back presses and outside taps cannot close it, so OK is the one way out and the only
        // path to onConsent.
        setCancelable(false);

        okButton = (DuelsButton) findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View target) {
        if (target.equals(okButton)) {
            dismiss();
            if (listener != null) {
                listener.onConsent();
            }
        }
    }
}
