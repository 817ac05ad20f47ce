/*
 * Shows a skill's data sheet with one button that either equips or unequips the skill, depending
 * on the equip flag. A press is reported to the Listener together with that flag. The sheet may
 * show a level-scaled copy, but the listener receives the unscaled skill passed to the
 * constructor. A primary skill opened for unequipping gets no action button. The pulsing animation
 * is attached in show(), so setAnimate only matters if it is called before show.
 */
package hu.sollaro.duelsrpg.dialog.skill;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.SkillDataSheet;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.LevelScaler;

public class EquipSkillDialog extends BaseDialog implements View.OnClickListener {

    public interface Listener {
        void onEquip(Skill skill, boolean equip);
    }

    Listener listener;
    Skill skill;
    SkillDataSheet dataSheet;
    DuelsButton equipButton, cancelButton;
    /**
     * True means equip mode and false means unequip mode. The flag is sent back in onEquip so that
     * one listener method serves both modes.
     */
    boolean equip;

    boolean animate;

    public EquipSkillDialog(Context context, Skill skill, Gladiator hero, boolean equip, boolean scaledDialog){
        super(context);
        setContentView(R.layout.dialog_equip_skill_new);
        dataSheet = findViewById(R.id.dialog_skill_data_sheet);
        equipButton = findViewById(R.id.eq_uneq_btn);
        equipButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        // With scaledDialog, the sheet shows stats scaled to the hero's level, while this.skill
        // still keeps the original.
        if(scaledDialog) {
            Skill scaledSkill = LevelScaler.scaleStatBlock(skill, hero.getLevel());
            bindSkill(scaledSkill, hero);
        }
        else {
            bindSkill(skill, hero);
        }
        this.skill = skill;
        this.equip = equip;
        if(equip) {
            equipButton.setText(getContext().getString(R.string.equip));
        }
        else {
            equipButton.setText(getContext().getString(R.string.unequip));

        }
        // A primary skill in unequip mode has its button removed from the layout (GONE), so it
        // cannot be unequipped from this dialog.
        if(skill.isPrimary() && !equip) {
            equipButton.setVisibility(View.GONE);
        }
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
            // setListener must have been called before this button is pressed; the callback runs
            // before the dialog is dismissed.
            listener.onEquip(skill, equip);
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // animate stays false unless setAnimate(true) ran earlier, and the animation is attached
        // again on each show.
        if(animate) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing);
            equipButton.setAnimation(anim);
        }
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public void bindSkill(Skill skill, Gladiator hero) {
        dataSheet.setSkill(skill, hero);
    }
}
