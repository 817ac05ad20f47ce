/*
 * Shows a skill scaled to the hero's level, with Buy and Cancel buttons. Buy passes the original,
 * unscaled skill to ShopController.buySkill and then closes the dialog. The title is fixed text
 * set in code, and the buy button pulses when animate is true. The controller is supplied through
 * setListener after construction and must be set before Buy is pressed.
 */
package hu.sollaro.duelsrpg.dialog.skill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.sollaro.duelsrpg.controller.ShopController;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.SkillDataSheet;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.LevelScaler;

public class SkillBuyDialog extends BaseDialog implements View.OnClickListener {

    DuelsDialogTitle title;
    /**
     * Typed as the shop controller itself rather than as a callback interface; buySkill is the
     * only method called on it.
     */
    ShopController listener;
    Skill skill;
    SkillDataSheet dataSheet;
    DuelsButton buyButton, cancelButton;
    boolean animate;

    public SkillBuyDialog(Context context, Skill skill, Gladiator hero, boolean animate) {
        super(context);
        setContentView(R.layout.dialog_buy_skill);
        title = findViewById(R.id.dialog_title);
        title.setTitle("BUY SKILL");
        this.animate = animate;
        dataSheet = findViewById(R.id.dialog_skill_data_sheet);
        buyButton = findViewById(R.id.buy_skill_btn);
        buyButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        // The data sheet gets the scaled copy, while the purchase uses this.skill, which is the
        // unscaled original.
        Skill scaledSkill = LevelScaler.scaleStatBlock(skill, hero.getLevel());
        bindSkill(scaledSkill, hero);
        this.skill = skill;
        bindSkill(scaledSkill, hero);
        // Unlike EquipSkillDialog, the animation is attached here in the constructor, so it is set
        // once per instance.
        if(this.animate) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small);
            buyButton.setAnimation(anim);
        }
    }

    public void setListener(ShopController listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if(v.equals(cancelButton)) {
            dismiss();
        }
        else if(v.equals(buyButton)) {
            // Dismiss comes after buySkill, so the dialog is still showing while the purchase call
            // runs.
            listener.buySkill(skill);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent window background (alpha 00), the same as RuneListDialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void bindSkill(Skill skill, Gladiator hero) {
        dataSheet.setSkill(skill, hero);
    }

}
