/*
 * Asks the user to confirm quitting, with cancel and quit buttons. Both buttons dismiss the
 * dialog; only quit then calls onQuit on the listener given through setListener.
 */
package hu.sollaro.duelsrpg.dialog.control;

import android.content.Context;
import android.view.View;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class QuitControlDialog extends BaseDialog implements View.OnClickListener {

    public interface QuitListener {
        void onQuit();
    }

    QuitListener listener;

    public void setListener(QuitListener listener) {
        this.listener = listener;
    }

    DuelsButton cancelButton;
    DuelsButton quitButton;

    public QuitControlDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_quit_control);

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        quitButton = (DuelsButton) findViewById(R.id.quit_btn);
        quitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View target) {
        // Dismissal comes first, so the dialog closes before any listener call, whichever button
        // was tapped.
        dismiss();

        if (target.equals(quitButton)) {
            // Requires setListener to have been called before quit is tapped.
            listener.onQuit();
        }
    }
}
