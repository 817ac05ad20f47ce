/*
 * Asks the player to confirm quitting. Cancel only closes the dialog. Abort closes it and then
 * calls the QuitListener, so setListener must have been called before abort is tapped.
 */
package hu.sollaro.duelsrpg.dialogs2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class QuitDialog extends BaseDialog implements View.OnClickListener {
    DuelsButton cancelButton, abortButton;
    QuitListener listener;

    public QuitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_general_quit);

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        abortButton = (DuelsButton) findViewById(R.id.abort_btn);
        abortButton.setOnClickListener(this);
    }

    public void setListener(QuitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        } else if (v.equals(abortButton)) {
            // The dialog is dismissed before the listener runs, and the intent argument passed
            // here is always null.
            dismiss();
            listener.onQuitConfirmed(null);
        }
    }

    public interface QuitListener {
        void onQuitConfirmed(Intent intent);
    }
}
