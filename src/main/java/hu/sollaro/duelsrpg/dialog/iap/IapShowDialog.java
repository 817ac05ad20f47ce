/*
 * Shows one purchasable offer with its icon, name, description and a proceed button labelled with
 * its store price. The offer and listener both come in through the constructor. Cancel just
 * closes, while proceed hands the offer to onProceed and then closes.
 */
package hu.sollaro.duelsrpg.dialog.iap;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.iap.IapModel;

public class IapShowDialog extends BaseDialog implements View.OnClickListener {

    public interface IapShowListener {
        void onProceed(IapModel entry);
    }

    IapShowListener listener;

    IapModel offer;

    DuelsButton proceedButton;
    DuelsButton cancelButton;

    ImageView entryIcon;
    TextView entryName;
    TextView entryDesc;

    public IapShowDialog(Context context, IapModel in, IapShowListener l) {
        super(context);
        setContentView(R.layout.dialog_iap_show);

        listener = l;
        offer = in;

        proceedButton = (DuelsButton) findViewById(R.id.iap_show_proceed_btn);
        proceedButton.setOnClickListener(this);
        // The label is the formatted price string from the offer's SkuDetails rather than fixed
        // text.
        proceedButton.setText(offer.getSkuDetails().getPrice());
        proceedButton.setColorBlue();

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        entryIcon = (ImageView) findViewById(R.id.show_entry_iv);
        entryName = (TextView) findViewById(R.id.show_entry_name_tv);
        // getValue2 is used here as a drawable resource id for the icon.
        entryIcon.setImageResource(offer.getEntity().getValue2());
        entryName.setText(offer.getEntity().getName());

        entryDesc = (TextView) findViewById(R.id.show_entry_desc_tv);
        entryDesc.setText(offer.getEntity().getDescription());
    }

    @Override
    public void onClick(View target) {
        if (target.equals(cancelButton)) {
            dismiss();
        }else if (target.equals(proceedButton)) {
            // The listener is notified before dismiss, the reverse of the control dialogs, which
            // close first.
            listener.onProceed(offer);
            dismiss();
        }
    }
}
