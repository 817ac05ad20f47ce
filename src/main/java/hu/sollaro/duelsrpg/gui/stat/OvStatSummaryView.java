/*
 * Builds one summary row for a buff or debuff unit that shows how many turns a gladiator gains or
 * loses for it from equipment, weapons and perks, plus their total. bindStat gathers the three
 * numbers from the gladiator and from each of its status effects, then formats each with a sign
 * and a colour. A row whose three numbers sum to zero hides all its child views.
 */
package hu.sollaro.duelsrpg.gui.stat;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perkdata.Perk;

public class OvStatSummaryView extends LinearLayout {

    TextView nameView;
    ImageView iconView;

    TextView equipmentView;
    TextView weaponView;
    TextView perkView;
    TextView summaryView;


    /**
     * initViews must come before bindStat, because bindStat writes to the views that initViews
     * finds.
     */
    public OvStatSummaryView(Context context, Unit unit, Gladiator gladiator){
        super(context);
        initViews();
        bindStat(gladiator, unit);
    }

    private void bindStat(Gladiator gladiator, Unit unit){
        nameView.setText(unit.getName());
        iconView.setImageResource(unit.getIconResId());
        int equipmentBoost = 0;
        int weaponBoost = 0;
        int perkBoost = 0;
        // A unit that is neither a Debuff nor a Buff keeps all three values at 0, so its row ends
        // up hidden.
        if (unit instanceof Debuff) {
            Debuff debuff = (Debuff) unit;
            equipmentBoost = gladiator.hasInstanceOf(debuff);
            weaponBoost = gladiator.hasMoveOfClass(debuff);

        } else if (unit instanceof Buff){
            Buff buff = (Buff) unit;

            equipmentBoost = gladiator.addEffect(buff);
            weaponBoost = gladiator.countInstancesOf(buff);
        }
        // Perk values are summed over every status effect, using the debuff or buff hook that
        // matches the unit's type; an empty list leaves perkBoost at 0.
        for (Perk perk: gladiator.getStatusEffects()) {
            if (unit instanceof Debuff) {
                perkBoost += perk.getDebuffBonus((Debuff) unit);
            } else if (unit instanceof Buff) {
                perkBoost += perk.addEffect((Buff) unit);
            }
        }
        setEquipmentValue(equipmentView, equipmentBoost);
        setWeaponValue(weaponView, weaponBoost);
        setPerkValue(perkView, perkBoost);
        setSummaryValue(summaryView, equipmentBoost, weaponBoost, perkBoost);
        // Only the sum is checked, so +2 and -2 from different sources also hide the row. The
        // children are set to GONE, not this view itself.
        if (equipmentBoost + weaponBoost + perkBoost == 0) {
            nameView.setVisibility(GONE);
            perkView.setVisibility(GONE);
            equipmentView.setVisibility(GONE);
            weaponView.setVisibility(GONE);
            summaryView.setVisibility(GONE);
            iconView.setVisibility(GONE);
        }
    }

    /**
     * Adds the three values into value3. For inputs 2, -1 and 0 the sum is 1, shown as "+1
     * turn(s)" in green. A sum of -2 gives "-2 turn(s)" in red. A sum of 0 replaces the text with
     * a bare "0" in white, without the turn(s) suffix.
     */
    private void setSummaryValue (TextView textView, int value1, int value2, int value3) {
        value3 = value3 + value2 + value1;
        textView.setText("+" + value3 + " turn(s)");
        if (value3 > 0) {
            textView.setTextColor(Color.GREEN);
        } else if (value3 < 0) {
            textView.setText(value3 + " turn(s)");
            textView.setTextColor(Color.RED);
        } else {
            textView.setText("0");
            textView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Positive numbers get an explicit plus sign and green, negative numbers keep their minus sign
     * in red, and zero shows "0" in white; setPerkValue and setEquipmentValue apply the same rule.
     */
    private void setWeaponValue(TextView textView, int value) {
        if (value > 0) {
            textView.setText("+" + value);
            textView.setTextColor(Color.GREEN);
        } else if (value < 0) {
            textView.setText("" + value);
            textView.setTextColor(Color.RED);
        } else {
            textView.setText("" + value);
            textView.setTextColor(Color.WHITE);
        }
    }

    private void setPerkValue(TextView textView, int value) {
        if (value > 0) {
            textView.setText("+" + value);
            textView.setTextColor(Color.GREEN);
        } else if (value < 0) {
            textView.setText("" + value);
            textView.setTextColor(Color.RED);
        } else {
            textView.setText("" + value);
            textView.setTextColor(Color.WHITE);
        }
    }

    private void initViews() {
        inflate(getContext(), R.layout.stats_overturner_strip_view, this);
        nameView = (TextView) findViewById(R.id.ov_name_tv);
        iconView = (ImageView) findViewById(R.id.ov_iv);
        weaponView = (TextView) findViewById(R.id.ov_wep_tv);
        equipmentView = (TextView) findViewById(R.id.ov_eq_tv);
        perkView = (TextView) findViewById(R.id.ov_perk_tv);
        summaryView = (TextView) findViewById(R.id.ov_sum_tv);
    }

    private void setEquipmentValue(TextView textView, int amount) {
        if (amount > 0) {
            textView.setText("+" + amount);
            textView.setTextColor(Color.GREEN);
        } else if (amount < 0) {
            textView.setText("" + amount);
            textView.setTextColor(Color.RED);
        } else {
            textView.setText("" + amount);
            textView.setTextColor(Color.WHITE);
        }
    }

}
