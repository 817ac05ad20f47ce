/*
 * Asks whether to spend one unit of the secondary currency on a bargain and reports a yes to the
 * registered listener. Every click closes the dialog, and only the yes button reaches the
 * listener, always with true.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;

public class BargainDialog extends BaseDialog implements View.OnClickListener {
    DuelsButton cancelButton;
    DuelsButton yesButton;
    TextView descText;
    BargainListener listener;


    public BargainDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_bargain_item);

        descText = (DuelsTextView)findViewById(R.id.bargain_tv);
        // The currency name is read from the default game config once, when the dialog is built.
        descText.setText("Do you want to pay 1 " + GameConfig.DEFAULT_CONFIG.getSecondaryCurrencyName() + " to start bargain?");

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        yesButton = (DuelsButton)findViewById(R.id.yes_bargain_btn);
        yesButton.setOnClickListener(this);
    }
    /**
     * Must be called before the yes button is clicked, because onClick calls the listener without
     * checking it.
     */
    public void setListener(BargainListener l){
        this.listener = l;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, for any clicked view, so the listener runs after the close
        // request.
        dismiss();
        if(!v.equals(cancelButton)){
            if(v.equals(yesButton)){
                listener.onBargain(true);
            }
        }
    }

    public interface BargainListener {
        void onBargain(boolean bargainedAnIshShard);
    }
}
