/*
 * Shows a prompt asking the player to rate the game, with the given glory number placed inside the
 * message. The constructor connects all three buttons to this dialog's click handler. Each click
 * closes the dialog and is then passed to exactly one of the Listener's three callbacks.
 */
package hu.sollaro.duelsrpg.dialog.rating;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;

public class RatingDialog extends BaseDialog implements View.OnClickListener {

    Listener listener;

    TextView label;
    DuelsButton cancelButton, rateButton, laterButton;

    public interface Listener {
        void onRate();
        void onLater();
        void onCancel();
    }

    public RatingDialog(Context context, Listener listener, int glory) {
        super(context);
        setContentView(R.layout.dialog_rating_game_control);
        this.listener = listener;
        label = (DuelsTextView) findViewById(R.id.dialog_label_tv);
        // The text is the first string, a space, the glory value, a full stop, a blank line, then
        // the second string; for glory 120 the middle part reads " 120." followed by two line
        // breaks.
        label.setText(getContext().getString(R.string.you_like_game_rate_first_part) + " " + glory + ".\n\n" + getContext().getString(R.string.you_like_game_rate_pls));
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        rateButton = findViewById(R.id.rate_btn);
        rateButton.setOnClickListener(this);
        laterButton = findViewById(R.id.later_btn);
        laterButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, whichever view was clicked, so the
        // listener always sees it already closed.
        dismiss();
        if(v.equals(rateButton)) {
            listener.onRate();
        }
        else if(v.equals(laterButton)) {
            listener.onLater();
        }
        else if(v.equals(cancelButton)) {
            listener.onCancel();
        }
    }
}
