/*
 * Displays an Effect for a given hero in an overturner data sheet. It is read-only: the single
 * button closes the dialog. bindOverturner can be called again to show another effect in the same
 * instance, and the window behind the dialog is darkened.
 */
package hu.sollaro.duelsrpg.dialog.skill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.OverturnerDataSheet;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class OverturnerDialog extends BaseDialog implements View.OnClickListener {

    OverturnerDataSheet dataSheet;
    DuelsButton cancelButton;

    public OverturnerDialog(Context context, Effect overturner, Gladiator hero) {
        super(context);
        setContentView(R.layout.dialog_overturner);
        dataSheet = findViewById(R.id.overturner_data_sheet);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        bindOverturner(overturner, hero);
    }


    public void bindOverturner(Effect overturner, Gladiator hero) {
        // The sheet is always bound with the third setBuff argument set to true.
        dataSheet.setBuff(overturner, hero, true);
    }

    @Override
    public void onClick(View v) {
        if(v.equals(cancelButton)) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ARGB colour has alpha 0x88 (136 of 255), which gives black at a little over half
        // opacity and dims what lies behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#88000000")));
    }
}
