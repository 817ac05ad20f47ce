/*
 * Asks the player to confirm a dismantle and calls onConfirm only on yes; either button closes the
 * dialog first.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class ConfirmDismantleDialog extends BaseDialog implements View.OnClickListener {
    DismantleListener listener;
    DuelsButton cancelButton;
    DuelsButton yesButton;

    public ConfirmDismantleDialog(Context context, DismantleListener l) {
        super(context);
        setContentView(R.layout.dialog_charm_dismantle_are_you_sure);
        // The listener arrives through the constructor, so no setter call is needed before a
        // click.
        listener = l;

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        yesButton = (DuelsButton)findViewById(R.id.yes_dismantle_btn);
        yesButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.equals(cancelButton)){
            dismiss();
        }else if(v.equals(yesButton)){
            // Dismissed before onConfirm, so the callback runs after the close request.
            dismiss();
            listener.onConfirm();
        }
    }

    public interface DismantleListener {
        void onConfirm();
    }
}
