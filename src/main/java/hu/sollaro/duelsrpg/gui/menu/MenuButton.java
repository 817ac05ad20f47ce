/*
 * A menu icon button tied to a DuelsTab that can be marked active and locked, and that mirrors its
 * lock state onto an optional MenuBtnProp. setIcon records the resource so setLocked(false) can
 * restore it after the lock icon replaced it. setProp links the prop back to this button so the
 * prop's clicks reach it.
 */
package hu.sollaro.duelsrpg.gui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.tab.DuelsTab;

import java.io.Serializable;

public class MenuButton extends LinearLayout implements Serializable {
    boolean locked;
    ImageView selectorIcon;
    RoundedImageView iconImage;
    ImageView frameIcon;
    MenuBtnProp prop;
    DuelsTab duelsTab;
    /**
     * Remembered icon resource; setLocked(false) reapplies it, so setIcon has to run before any
     * unlock for the right image to return.
     */
    int iconRes;

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.menu_button, this);
        selectorIcon = (ImageView) findViewById(R.id.menu_selector_iv);
        iconImage = (RoundedImageView) findViewById(R.id.menu_iv);
        frameIcon = (ImageView) findViewById(R.id.menu_frame_iv);
    }

    public boolean isLocked() {
        return locked;
    }


    public void setActive(boolean activate) {
        if (activate) {
            selectorIcon.setVisibility(VISIBLE);
        } else {
            selectorIcon.setVisibility(INVISIBLE);
        }
    }

    public DuelsTab getDuelsTab() {
        return this.duelsTab;
    }

    public void setDuelsTab(DuelsTab duelsTab) {
        this.duelsTab = duelsTab;
    }

    public void setIcon(int iconResId) {
        this.iconRes = iconResId;
        iconImage.setImageResource(iconResId);
    }

    public void setLocked(boolean locked) {
        if (locked) {
            iconImage.setImageResource(GameConfig.icons.getLockedIconResId());
            // While locked, the shared locked icon from GameConfig replaces the image and the
            // frame drops to half opacity.
            frameIcon.setAlpha(0.5f);
        } else {
            iconImage.setImageResource(this.iconRes);
            frameIcon.setAlpha(1f);
        }

        // The prop follows the lock state only if it was attached with setProp before this call.
        if (this.prop != null) {
            this.prop.setLocked(locked);
        }
        this.locked = locked;
    }

    public void setProp(MenuBtnProp prop) {
        this.prop = prop;
        // Two-way link: the prop needs this button so its clicks can call performClick here.
        this.prop.setMenuButton(this);

    }

    public MenuBtnProp getProp() {
        return prop;
    }

    @Override
    public String toString() {
        return "MenuButton{" +
                ", isLocked=" + locked +
                ", prop_id=" + prop.getId() +
                ", duelsTab=" + duelsTab +
                '}';
    }
}
