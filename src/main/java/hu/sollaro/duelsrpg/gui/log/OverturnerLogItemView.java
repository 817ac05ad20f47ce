/*
 * Builds one battle-log row that reports the combined effect of one or more buffs or regenerators
 * on a gladiator. Each constructor inflates the player or enemy row layout based on
 * owner.isHuman(). It then puts the first entry's icon in the main image, adds a small icon per
 * further entry to the icon container, and writes a message with the summed value. The shield and
 * heal constructors read bonus values from ActiveBuff, while the Regenerator constructor sums
 * damage and armor and appends an armor modifier text. Every constructor reads element 0, so the
 * list passed in must hold at least one entry.
 */
package hu.sollaro.duelsrpg.gui.log;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.characters.Regenerator;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.List;

public class OverturnerLogItemView extends LinearLayout {

    List<ActiveBuff> units;
    ImageView icon;
    TextView messageText;
    ViewGroup iconContainer;

    // shield version
    public OverturnerLogItemView(Context context, List<ActiveBuff> units, Gladiator owner, Integer shield, Integer shield2) {
        super(context);
        this.units = units;
        // The human owner gets the player row layout and anyone else the enemy one; both must
        // define oa_tv, oa_iv and over_iv_cont for the lookups below.
        if(owner.isHuman()) {
            inflate(context, R.layout.oa_log_view_player, this);
        } else {
            inflate(context, R.layout.oa_log_view_enemy, this);
        }

        messageText = findViewById(R.id.oa_tv);
        icon = (ImageView) findViewById(R.id.oa_iv);
        iconContainer = (ViewGroup) findViewById(R.id.over_iv_cont);

        if(this.units.size() == 1){
            ActiveBuff unit = this.units.get(0);
            // The bonus is negated for display, so a stored mpBonus of -5 reads as "shielded up by
            // 5".
            messageText.setText(owner.getDisplayName(context) + " have shielded up by " + unit.getMpBonus() * -1);
            icon.setImageResource(unit.getIconResId());
        }
        else {
            ActiveBuff unit = this.units.get(0);
            icon.setImageResource(unit.getIconResId());
            // The sum starts with the first buff and the loop from index 1 adds the rest. For
            // example, bonuses -3 and -4 give -7, shown as 7.
            int totalShielded = unit.getMpBonus();
            // getDimension returns pixels as a float; the cast truncates it, and every extra icon
            // gets that same square size.
            int size = (int) this.getResources().getDimension(R.dimen.portrait_small_size);
            for (int i = 1; i < units.size(); i++) {
                ImageView view = new ImageView(this.getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                view.setLayoutParams(lp);
                totalShielded += this.units.get(i).getMpBonus();
                view.setImageResource(this.units.get(i).getIconResId());
                iconContainer.addView(view);

            }
            messageText.setText(owner.getDisplayName(context) + " have shielded up by " + totalShielded * -1);
        }
    }

    // hp regeneration version
    public OverturnerLogItemView(Context context, List<ActiveBuff> units, Gladiator owner, Integer hpregen) {
        super(context);
        this.units = units;
        if(owner.isHuman()) {
            inflate(context, R.layout.oa_log_view_player, this);
        } else {
            inflate(context, R.layout.oa_log_view_enemy, this);
        }

        messageText = findViewById(R.id.oa_tv);
        icon = (ImageView) findViewById(R.id.oa_iv);
        iconContainer = (ViewGroup) findViewById(R.id.over_iv_cont);

        if(this.units.size() == 1){
            ActiveBuff unit = this.units.get(0);
            // Same negation as the shield version, applied to getHpBonus.
            messageText.setText(owner.getDisplayName(context) + " healed by " + unit.getHpBonus() * -1);
            icon.setImageResource(unit.getIconResId());
        }
        else {
            ActiveBuff unit = this.units.get(0);
            icon.setImageResource(unit.getIconResId());
            // Holds the running sum of hpBonus values; with -2 and -6 the message reads "healed by
            // 8".
            int totalShielded = unit.getHpBonus();
            int size = (int) this.getResources().getDimension(R.dimen.portrait_small_size);
            for (int i = 1; i < units.size(); i++) {
                ImageView view = new ImageView(this.getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                view.setLayoutParams(lp);
                totalShielded += this.units.get(i).getHpBonus();
                view.setImageResource(this.units.get(i).getIconResId());
                iconContainer.addView(view);

            }
            messageText.setText(owner.getDisplayName(context) + " healed by " + totalShielded * -1);
        }
    }

    /**
     * Damage variant: the message gives the damage amount followed by the name of the entry's unit
     * object, with an armor modifier text appended.
     */
    public OverturnerLogItemView(Context context, List<Regenerator> units, Gladiator owner) {
        super(context);

        if (owner.isHuman()) {
            inflate(context, R.layout.oa_log_view_player, this);
        } else {
            inflate(context, R.layout.oa_log_view_enemy, this);
        }

        messageText = findViewById(R.id.oa_tv);
        icon = (ImageView) findViewById(R.id.oa_iv);
        iconContainer = (ViewGroup) findViewById(R.id.over_iv_cont);

        if (units.size() == 1){
            Regenerator unit = units.get(0);
            messageText.setText(owner.getDisplayName(context) + " suffered " + unit.getDamageValue() + " " + unit.getUnit().getName());
            icon.setImageResource(unit.getIconResId());
            messageText.append(DescriptionText.getArmorModifierText( unit.getArmorValue(), true));
        } else {
            Regenerator unit = units.get(0);
            icon.setImageResource(unit.getIconResId());
            int totalDamage = unit.getDamageValue();
            int totalArmor = unit.getArmorValue();
            // The name comes from the first entry only, so all entries are reported under that one
            // name.
            GameObject type = unit.getUnit();
            int size = (int) this.getResources().getDimension(R.dimen.portrait_small_size);
            for (int i = 1; i < units.size(); i++) {
                ImageView view = new ImageView(this.getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                view.setLayoutParams(lp);
                totalDamage += units.get(i).getDamageValue();
                // Armor is summed like damage, so armor 2 and 3 produce a single modifier text for
                // 5.
                totalArmor += units.get(i).getArmorValue();
                view.setImageResource(units.get(i).getIconResId());
                iconContainer.addView(view);

            }
            messageText.setText(owner.getDisplayName(context) + " suffered " + totalDamage + " " + type.getName());
            // append keeps the damage sentence and adds the armor text after it.
            messageText.append(DescriptionText.getArmorModifierText(totalArmor, true));

        }
    }
}
