/*
 * Shows one rune in an item data sheet, with its stats scaled to the hero's level, and lets the
 * player equip it. The sheet gets the scaled copy. The rune kept for the equip callback is the
 * unscaled one passed to bindRune. bindRune can be called again on the same instance to show a
 * different rune. The listener is set separately and may be absent.
 */
package hu.sollaro.duelsrpg.dialog.rune;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.ItemDataSheet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.LevelScaler;

public class RuneEquipDialog extends BaseDialog implements View.OnClickListener {

    public interface Listener {
        void onEquip(Runa rune);
    }

    Listener listener;

    Runa rune;

    ItemDataSheet dataSheet;
    DuelsButton cancelButton, equipButton;

    public RuneEquipDialog(Context context, Gladiator hero, Runa rune, boolean animate) {
        super(context);
        setContentView(R.layout.dialog_equip_rune);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        equipButton = findViewById(R.id.eq_uneq_btn);
        equipButton.setOnClickListener(this);
        // When animate is true, the equip button gets the small pulsing animation.
        if(animate) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small);
            equipButton.setAnimation(anim);
        }
        dataSheet = findViewById(R.id.dialog_equip_item_datasheet);

        bindRune(hero, rune);
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if(v.equals(cancelButton)) {
            dismiss();
        }
        else if(v.equals(equipButton)) {
            // With no listener, pressing equip does nothing and the dialog stays open; with one,
            // the callback runs first and the dialog is dismissed afterwards.
            if (listener != null) {
                listener.onEquip(rune);
                dismiss();
            }
        }
    }

    public void bindRune(Gladiator hero, Runa runa) {
        // This must be assigned first, because the scaling call below reads this field rather than
        // the parameter.
        this.rune = runa;

        Runa scaledRune = LevelScaler.scaleItem(rune, hero.getLevel());
        dataSheet.setItem(scaledRune, hero, false);
        // The price row is hidden again after every setItem call, including rebinds.
        dataSheet.hidePriceContainer();
    }
}
