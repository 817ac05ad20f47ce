/*
 * Read-only skill viewer that shows a skill for a hero in a data sheet, with only a close button,
 * over a dark, half-transparent window. The same instance can be rebound to another skill.
 * resetSheet hides the sheet's stealth text and refreshSheet hides its cost views, each with a
 * single call into the sheet.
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
import hu.sollaro.duelsrpg.gui.datasheet.SkillDataSheet;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class SkillDialog extends BaseDialog implements View.OnClickListener {

    SkillDataSheet dataSheet;
    DuelsButton cancelButton;

    public SkillDialog(Context context, Gladiator hero, Skill skill) {
        super(context);
        setContentView(R.layout.dialog_skill);
        dataSheet = findViewById(R.id.dialog_skill_data_sheet);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        // The skill is shown exactly as passed in; unlike the equip and buy dialogs, nothing is
        // scaled to the hero's level here.
        bindSkill(skill, hero);
    }

    public void bindSkill(Skill skill, Gladiator hero) {
        dataSheet.setSkill(skill, hero);
    }

    public void resetSheet() {
        dataSheet.hideStealthText();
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
        // The same half-opacity black backdrop as OverturnerDialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#88000000")));
    }

    public void refreshSheet() {
        dataSheet.hideCostViews();
    }
}
