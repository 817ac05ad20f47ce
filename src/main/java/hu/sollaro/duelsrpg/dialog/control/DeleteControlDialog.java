/*
 * Shows a confirmation dialog for deleting one gladiator, held from construction, with cancel and
 * delete buttons. Either button closes it; only delete then hands that gladiator to the
 * DeleteListener given through setListener.
 */
package hu.sollaro.duelsrpg.dialog.control;

import android.content.Context;
import android.view.View;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class DeleteControlDialog extends BaseDialog implements View.OnClickListener {
    /**
     * The gladiator passed to onDelete, fixed at construction.
     */
    Gladiator character;

    public interface DeleteListener {
        void onDelete(Gladiator character);
    }

    DeleteListener listener;

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    DuelsButton cancelButton;
    DuelsButton deleteButton;

    public DeleteControlDialog(Context context, Gladiator target) {
        super(context);
        setContentView(R.layout.dialog_delete_control);

        character = target;

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        deleteButton = (DuelsButton) findViewById(R.id.delete_btn);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View target) {
        // Dismissal comes before the branch, so both buttons close the dialog and the listener
        // runs after it is gone.
        dismiss();

        if (target.equals(deleteButton)) {
            // Requires setListener to have been called before delete is tapped.
            listener.onDelete(character);
        }
    }
}
