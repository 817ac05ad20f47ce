/*
 * Confirmation dialog for quitting, or for leaving combat. The constructor styles the abort button
 * from the two flags. Any click dismisses the dialog, and a click on abort is then reported to the
 * listener given through setListener, which has to be set before abort is pressed.
 */
package hu.sollaro.duelsrpg.gui.dialog.quit;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class QuitDialog extends BaseDialog implements View.OnClickListener {

    boolean inCombat;
    boolean saveProgress;

    DuelsButton cancelButton, abortButton;
    QuitListener listener;

    public QuitDialog(Context context, boolean inCombat, boolean saveProgress) {
        super(context);
        setContentView(R.layout.dialog_general_quit);
        this.inCombat = inCombat;
        this.saveProgress = saveProgress;

        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        abortButton = findViewById(R.id.abort_btn);
        abortButton.setOnClickListener(this);

        // In combat the abort button reads as leaving combat: green and pulsing when progress is
        // saved, red when it is not. Outside combat it keeps the layout's look.
        if(inCombat) {
            if(saveProgress) {
                abortButton.setColorGreen();
                abortButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse));
            }
            else {
                abortButton.setColorRed();
            }
            abortButton.setText(getContext().getString(R.string.leave_combat));
        }
    }

    public void setListener(QuitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the callback runs; in combat onConfirmLeave receives saveProgress,
        // otherwise onConfirmQuit runs.
        dismiss();
        if(!v.equals(cancelButton) && v.equals(abortButton)) {
            if(inCombat) {
                listener.onConfirmLeave(saveProgress);
            } else {
                listener.onConfirmQuit();
            }
        }
    }

    public interface QuitListener {
        void onConfirmQuit();
        void onConfirmLeave(boolean saveProgress);
    }
}
