/*
 * Shows a single lexicon entry in a dismissable popup: the constructor fills an icon, a name and a
 * description from the given game object, and the dismiss button closes it.
 */
package hu.sollaro.duelsrpg.dialog.lexicon;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class LexiconDialog extends BaseDialog implements View.OnClickListener {

    DuelsButton dismissButton;
    ImageView entryIcon;
    TextView entryNameText;
    TextView entryDescText;

    public LexiconDialog(Context context, GameObject entry) {
        super(context);

        setContentView(R.layout.dialog_lexicon_entry);

        dismissButton = (DuelsButton) findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);

        entryIcon = (ImageView) findViewById(R.id.lexicon_entry_iv);
        entryNameText = (TextView) findViewById(R.id.lexicon_entry_name_tv);
        // The icon comes from the entry's second value, which goes straight to setImageResource,
        // so it must be a drawable resource id.
        entryIcon.setImageResource(entry.getValue2());
        entryNameText.setText(entry.getName());
        entryDescText = (TextView) findViewById(R.id.lexicon_entry_desc_tv);
        entryDescText.setText(entry.getDescription());
    }

    @Override
    public void onClick(View v) {
        if (v.equals(dismissButton)) {
            dismiss();
        }
    }
}
