/*
 * Title bar for dialogs, inflated from its own layout; setTitle forwards text to the inner text
 * view, which is bound once in the single XML constructor.
 */
package hu.sollaro.duelsrpg.gui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import hu.sollaro.duelsrpg.cult.R;

public class DuelsDialogTitle extends LinearLayout {

    TextView titleView;

    public DuelsDialogTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_dialog_title, this);
        titleView = findViewById(R.id.dialog_title_tv);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
