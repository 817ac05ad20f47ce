/*
 * A labeled companion row for a MenuButton that shows a title, an active marker and a locked
 * state, and forwards its own clicks to the linked button. MenuButton.setProp makes the link, so a
 * click before that call has no button to forward to.
 */
package hu.sollaro.duelsrpg.gui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;

public class MenuBtnProp extends LinearLayout {

    ImageView activeIcon;
    TextView nameText;
    MenuButton menuButton;

    /**
     * Kept so that setLocked(false) can restore the name after setLocked(true) replaced it with
     * "Locked".
     */
    String title;

    public MenuBtnProp(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.menu_button_prop, this);
        activeIcon = (ImageView) findViewById(R.id.prop_iv);
        nameText = (TextView) findViewById(R.id.menu_name_tv);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                menuButton.performClick();
            }
        });
    }

    /**
     * Calling this while locked replaces the "Locked" text with the title at once.
     */
    public void setTitle(String title) {
        this.title = title;
        nameText.setText(this.title);
    }

    public void setActive(boolean activate) {
        if (activate) {
            activeIcon.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the row does not shift when toggled.
            activeIcon.setVisibility(INVISIBLE);
        }
    }

    public void setLocked(boolean locked) {
        if (locked) {
            nameText.setAlpha(0.45f);
            nameText.setText("Locked");
        } else {
            nameText.setAlpha(1.0f);
            nameText.setText(title);
        }
    }

    protected void setMenuButton(MenuButton menuButton) {
        this.menuButton = menuButton;
    }
}
