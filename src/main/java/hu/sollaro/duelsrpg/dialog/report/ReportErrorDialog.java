/*
 * Collects a free-text error description from the player. When Report is pressed, that text and
 * the details string given at construction go to the Listener. Report with an empty field only
 * shows a toast and leaves the dialog open. Cancel closes the dialog without calling the listener.
 */
package hu.sollaro.duelsrpg.dialog.report;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;

public class ReportErrorDialog extends BaseDialog implements View.OnClickListener {

    public interface Listener {
        void onReport(String errorText, String stacktrace);
    }

    DuelsButton cancelButton, reportButton;
    EditText errorTextEdit;


    /**
     * Passed unchanged as the second argument of onReport, where that argument is named
     * stacktrace.
     */
    String details;
    Listener listener;

    public ReportErrorDialog(Context context, Listener listener, String details) {
        super(context);
        setContentView(R.layout.dialog_report_text_error_control);
        this.listener = listener;
        this.details = details;
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        reportButton = findViewById(R.id.report_error_btn);
        reportButton.setOnClickListener(this);
        errorTextEdit = findViewById(R.id.text_error_edit);
    }

    @Override
    public void onClick(View v) {
        if(v.equals(reportButton)) {
            String textErrorDetails = errorTextEdit.getText().toString();
            // Only a zero-length entry is rejected; text made only of spaces passes this check.
            if(textErrorDetails.length() == 0) {
                Toast.makeText(getContext(), "Please provide some details in the field.", Toast.LENGTH_SHORT).show();
            }
            else {
                // The dialog closes before the callback, and only once the text is non-empty.
                dismiss();
                listener.onReport(textErrorDetails, details);
            }
        } else if (v.equals(cancelButton)) {
            dismiss();
        }
    }
}
