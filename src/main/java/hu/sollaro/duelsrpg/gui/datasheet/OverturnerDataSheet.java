/*
 * Shows one active Effect on a Gladiator: its picture, type label and icon, name, a main text
 * built by appending value lines, a single "Special" line, an extra line for the unit's
 * incapacitating state, and a duration line. setBuff does all of the filling in one pass. An
 * effect with a non-null getSource also binds an inner SkillDataSheet with that skill scaled to
 * the hero's level. When ownTurn is false, the duration adds bonus turns from the hero's equipment
 * and perks through setDurationText.
 */
package hu.sollaro.duelsrpg.gui.datasheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.util.EffectFormatter;
import hu.sollaro.duelsrpg.util.LevelScaler;

/**
 * Shows the details of an overturner effect: its type, values, special rules and duration.
 */

public class OverturnerDataSheet extends LinearLayout {

    ImageView ovPic;
    TextView nameText;
    TextView typeText;
    TextView turnsLeftText;
    TextView mainText;
    TextView descText;
    /**
     * One-line "Special" note; several checks in setBuff write to it, and the last matching one
     * wins.
     */
    TextView stackText;
    TextView extraText;
    /**
     * Inner sheet for the skill that an enchant effect casts; hidden unless the effect has a
     * source skill.
     */
    SkillDataSheet enchantSkillSheet;

    ImageView miniIcon;


    public OverturnerDataSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.overturner_data_sheet, this);

        ovPic = (ImageView) findViewById(R.id.ov_pic_iv);
        enchantSkillSheet = (SkillDataSheet) findViewById(R.id.ov_enchant_skill_data_sheet);
        nameText = (TextView) findViewById(R.id.ov_name_tv);
        typeText = (TextView) findViewById(R.id.ov_type_tv);
        turnsLeftText = (TextView) findViewById(R.id.ov_turns_left_tv);
        mainText = (TextView) findViewById(R.id.ov_main_tv);
        extraText = (TextView) findViewById(R.id.ov_extra_tv);
        miniIcon = (ImageView) findViewById(R.id.ov_mini_iv);
        descText = (TextView) findViewById(R.id.ov_desc_tv);
        stackText = (TextView) findViewById(R.id.stack_tv);
    }




    /**
     * hero is the Gladiator holding the effect and must be non-null; ownTurn selects the plain
     * duration text over the one with bonus turns. Text views are cleared or rewritten early, so a
     * reused sheet does not keep the previous effect's lines.
     */
    public void setBuff(Effect effect, Gladiator hero, boolean ownTurn) {

        stackText.setVisibility(GONE);

        descText.setText("");
        if (effect.getDescription() == null || effect.getDescription().equals("")) {
            descText.setVisibility(GONE);
        } else {
            descText.setVisibility(VISIBLE);
            descText.setText(effect.getDescription());
        }

        // A non-active effect always gets this note, even without a description, in which case the
        // text starts with the two blank lines.
        if (!effect.isActive()) {
            descText.setVisibility(VISIBLE);
            descText.append("\n\nThis buff cannot be removed or stolen.");
        }


        miniIcon.setImageResource(DescriptionText.getTypeIcon(effect));

        typeText.setText(DescriptionText.getTypeLabel(effect));
        typeText.setTextColor(ContextCompat.getColor(getContext(), DescriptionText.getReflectBlockText(effect)));

        ovPic.setImageResource(effect.getValue2());


        nameText.setText(effect.getName());

        mainText.setText("");
        extraText.setText("");
        extraText.setVisibility(VISIBLE);

        if (effect instanceof ActiveBuff) {
            ActiveBuff activeBuff = (ActiveBuff) effect;

            boolean printNewLine = false;

            // Bonuses are negated before formatting; printNewLine puts the mana line on a line of
            // its own only when a health line came before it.
            if (activeBuff.getHpBonus() != 0) {
                printNewLine = true;
                mainText.append(EffectFormatter.formatValue(activeBuff.getHpBonus() * (-1), hero) + " per turn");
            }

            if (activeBuff.getMpBonus() != 0) {
                if (printNewLine) {
                    mainText.append("\n");
                }
                mainText.append(EffectFormatter.formatDebuffValue(activeBuff.getMpBonus() * (-1), hero) + " per turn\n");
            }

            mainText.append(DescriptionText.getReflectBlockText(activeBuff) + "\n");

            if (activeBuff.getBuff().isDoubleCast()) {
                stackText.setVisibility(VISIBLE);
                stackText.setText("Special: Next attack is a double cast.");
            }

        }

        // The ActiveBuff and ActiveDebuff branches are separate checks; debuff is reused below to
        // choose the name source for the asleep text.
        boolean debuff = effect instanceof ActiveDebuff;

        if (debuff) {
            ActiveDebuff activeDebuff = (ActiveDebuff) effect;

            // A debuff with an effect skill gets a damage line only when getHealth3 is positive,
            // worded for the last turn or for each turn by isFinalTurn; a debuff without one gets
            // a "Non-Damage" line.
            if (activeDebuff.getEffect() != null) {
                ActiveSkill activeSkill = activeDebuff.getEffect();
                if (activeSkill.getHealth3() > 0) {
                    if (activeDebuff.isFinalTurn()) {
                        mainText.append("Taking " + activeSkill.getEquipment().getName() + " during the last turn.\n");
                    } else {
                        mainText.append("Taking " + activeSkill.getEquipment().getName() + " during each turn.\n");
                    }

                }
            } else {
                mainText.append("Non-Damage " + DescriptionText.getTypeLabel(activeDebuff) + ".\n");
            }
            if (activeDebuff.isExpired2()) {
                stackText.setVisibility(VISIBLE);
                stackText.setText("Special: Increase Damage intensity during each turn.");
            }
        }

        Skill preCast = effect.getSource();

        if (preCast != null) {
            // setText replaces whatever the buff and debuff branches appended; the stat rows
            // appended further down still follow it.
            mainText.setText("Casts the following skill on every successful primary attack:");

            // Show the enchant skill scaled to the hero's level
            Skill skill = LevelScaler.scaleSkill(preCast, hero.getLevel());

            enchantSkillSheet.setVisibility(VISIBLE);
            enchantSkillSheet.setSkill(skill, hero);
            enchantSkillSheet.hideCostViews();
        } else {
            enchantSkillSheet.setVisibility(GONE);
        }

        // stackText is overwritten in this order: the double-cast or isExpired2 note, then the
        // unit checks here, then the owner removal note, so only the last one that applies stays
        // visible.
        if (effect.getUnit().isInvulnerable()) {
            stackText.setVisibility(VISIBLE);
            stackText.setText("Special: Cannot cast " + DescriptionText.getClassLabel(Creature.class) + "s.");
        } else if (effect.getUnit().isSilenced()) {
            stackText.setVisibility(VISIBLE);
            stackText.setText("Special: Cannot cast " + DescriptionText.getClassLabel(Goblin.class) + "s.");
        }

        StatValue owner = effect.getOwner();

        if (owner != null) {
            stackText.setVisibility(VISIBLE);
            stackText.setText("Special: This effect can be removed by dealing " + owner.getAmount() + " " + owner.getType().getName() + " with a single blow.");
        }

        // The unit-state checks form one chain in which the first true flag picks the text, and
        // extraText is hidden only when none is set. Each text has a second-person form for a
        // human hero and a neutral form otherwise.
        if (effect.isUnitAsleep()) {
            if (hero.isHuman()) {
                if (debuff) {
                    ActiveDebuff activeDebuff = (ActiveDebuff) effect;
                    extraText.setText("You can't do any actions while you have " + activeDebuff.getDebuff().getName() + ".");
                } else {
                    ActiveBuff activeBuff = (ActiveBuff) effect;
                    extraText.setText("You can't do any actions while you have " + activeBuff.getBuff().getName() + ".");
                }
            } else {
                extraText.setText("Can't do any actions while have " + effect.getName());
            }
        } else if (effect.isUnitFrozen()) {

            extraText.setText("");
            if (hero.isHuman()) {
                extraText.setText("You can't do any actions. Cannot be targeted.");
            } else {
                extraText.setText("Can't do any actions. Cannot be targeted.");
            }
        } else if (effect.isUnitRooted()) {

            extraText.setText("");
            if (hero.isHuman()) {
                extraText.setText("Your attacks miss while you are blinded.");
            } else {
                extraText.setText("Attacks miss while blinded.");
            }

        } else if (effect.isUnitBlinded()) {
            if (hero.isHuman()) {
                extraText.setText("You cannot have any invisibility effect.");
            } else {
                extraText.setText("Cannot have any invisibility effect.");
            }
        } else if (effect.isUnitPoisoned()) {
            if (hero.isHuman()) {
                extraText.setText("You are invisible/hidden. Enemy cannot reach you.");
            } else {
                extraText.setText("Hidden from enemy.");
            }
        } else if (effect.isUnitBleeding()) {
            if (hero.isHuman()) {
                extraText.setText("You cannot be targeted.");
            } else {
                extraText.setText("Enemy cannot be target.");
            }
        } else if (effect.isUnitBurning()) {
            if (hero.isHuman()) {
                extraText.setText("It is not real, is it?");
            } else {
                extraText.setText("It is not real, is it?");
            }
        } else {
            extraText.setVisibility(GONE);
        }


        // Stat rows are appended after all other main text, indented by four spaces, one per line.
        for (StatValue stat : effect.getStats()) {
            mainText.append("    " + stat.formatSigned() + "\n");
        }

        // On the hero's own turn only describeTurns is shown; otherwise setDurationText adds bonus
        // turns to getTurnsLeft.
        if (ownTurn) {
            if (effect.getTurnsLeft() == 1) {
                turnsLeftText.setText("Lasts for " + effect.describeTurns() + " turn(s).");
            } else {
                turnsLeftText.setText("Lasts for " + effect.describeTurns() + " turn(s).");
            }
        } else {
            setDurationText(hero, effect, effect.getTurnsLeft());
        }
    }

    /**
     * Takes bonus turns from the debuff-specific getters for an ActiveDebuff and from the general
     * ones otherwise, then writes a breakdown naming only the non-zero sources. For example, base
     * 3, perk 2 and equip 1 give "Lasts for 6 = 3 + 2 (from Perk) + 1 (from Eq) turn(s).", and
     * base 3 with no bonuses gives "Lasts for 3 turn(s).".
     */
    private void setDurationText(Gladiator player, Effect effect, int baseTurns) {
        int equipTurns;
        int perkTurns;

        if (effect instanceof ActiveDebuff) {
            equipTurns = player.getDebuffEquipTurns(effect);
            perkTurns = player.getDebuffPerkTurns(effect);
        } else {
            equipTurns = player.getEquipTurns(effect);
            perkTurns = player.getPerkTurns(effect);
        }

        if (equipTurns > 0 && perkTurns == 0) {
            turnsLeftText.setText("Lasts for " + (baseTurns + equipTurns) + " = " + baseTurns + " + " + equipTurns + " (from Eq) turn(s).");
        } else if (equipTurns == 0 && perkTurns > 0) {
            turnsLeftText.setText("Lasts for " + (baseTurns + perkTurns) + " = " + baseTurns + " + " + perkTurns + " (from Perk) turn(s).");
        } else if (equipTurns == 0 && perkTurns == 0) {
            turnsLeftText.setText("Lasts for " + (baseTurns) + " turn(s).");
        } else {
            // Reached when both bonuses are non-zero, and also for any negative bonus, which none
            // of the earlier cases match.
            turnsLeftText.setText("Lasts for " + (baseTurns + perkTurns + equipTurns) + " = " + baseTurns + " + " + perkTurns + " (from Perk) + " + equipTurns + " (from Eq) turn(s).");
        }
    }
}
