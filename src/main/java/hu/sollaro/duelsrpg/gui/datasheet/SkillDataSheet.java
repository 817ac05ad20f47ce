/*
 * A custom LinearLayout that inflates a skill card and fills it from a Skill and the Gladiator
 * game state. The constructor looks up every child view once. setSkill first resets the parts left
 * over from a previous skill, then fills the header and picks the damage line by skill kind
 * (ActiveSkill, Trap, UtilityMove). It then builds the effect overview: chance, target, flag
 * lines, stat lines, the cast skill's text and the duration from showDuration. createLine and
 * createEffectLine add rows to a group that is cleared on each call, and the public hide and
 * showTrapTriggers methods adjust the card after setSkill.
 */
package hu.sollaro.duelsrpg.gui.datasheet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.util.EffectFormatter;
import hu.sollaro.duelsrpg.util.LevelScaler;

/**
 * Helper class for showing a skill's information to the player
 */
public class SkillDataSheet extends LinearLayout {
    /**
     * Label shown above the effect overview only for reveal and trap-removal utility moves;
     * setSkill hides it on every call before deciding.
     */
    TextView onSuccessfulText;

    /**
     * Holds generated rows (suffering, regeneration, special and stat lines); cleared and rebuilt
     * whenever the skill has an effect.
     */
    ViewGroup overturnerStatsGroup;
    ViewGroup titleContainer;
    View backgroundView;
    ImageView manaIcon;
    TextView overturnerLastsForText;
    TextView overviewToWho;
    TextView descriptionText;
    TextView nameText;
    TextView typeText;
    TextView warningText;
    TextView overturnerText;
    TextView overviewApplies;
    TextView stealthText;
    TextView trapTriggersText;
    TextView cooldownText;
    TextView manaText;
    ImageView overviewIcon;
    TextView overviewTypeName;
    TextView specialText;
    ImageView typeImage;
    ImageView pictureImage;
    TextView damageText;
    /**
     * Container of trap trigger icons, filled by setSkill for traps and by showTrapTriggers for a
     * Runa; both clear it before adding.
     */
    ViewGroup moveTypesTrapTriggers;
    ImageView cooldownIcon;

    ViewGroup cooldownContainer;
    ViewGroup manaContainer;


    /**
     * Inflates the layout into this view, so every findViewById below must run after the inflate
     * call or it finds nothing.
     */
    public SkillDataSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.skill_data_sheet, this);
        this.damageText = findViewById(R.id.skill_damage_tv);
        this.descriptionText = findViewById(R.id.skill_desc_tv);
        this.pictureImage = findViewById(R.id.skill_pic_iv);
        this.backgroundView = findViewById(R.id.bg_move);
        this.titleContainer = findViewById(R.id.title_cont);
        this.overviewIcon = findViewById(R.id.ov_icon_mini_iv);
        this.overviewTypeName = findViewById(R.id.ov_type_name_tv);
        this.overviewToWho = findViewById(R.id.ov_to_who_tv);
        this.overviewApplies = findViewById(R.id.ov_applies_tv);
        this.trapTriggersText = findViewById(R.id.trap_triggers_by_tv);
        this.onSuccessfulText = findViewById(R.id.ov_on_succesful_tv);
        this.typeImage = findViewById(R.id.skill_type_image);
        this.cooldownText = findViewById(R.id.skill_cooldown_tv);
        this.manaText = findViewById(R.id.skill_mana_tv);
        // Only a placeholder: setSkill replaces this with the cost plus label, or "?" for hidden
        // values.
        this.manaText.setText(GameConfig.DEFAULT_CONFIG.getManaLabel());
        this.nameText = findViewById(R.id.skill_name_tv);
        this.typeText = findViewById(R.id.skill_type_tv);
        this.specialText = findViewById(R.id.skill_special_tv);
        this.overturnerText = findViewById(R.id.skill_overturner_tv);
        this.warningText = findViewById(R.id.skill_warning_tv);
        this.stealthText = findViewById(R.id.does_not_break_stealth_tv);
        this.moveTypesTrapTriggers = findViewById(R.id.move_types_trap_triggers);
        this.overturnerStatsGroup = findViewById(R.id.skill_overturner_stats_view_group);
        this.overturnerLastsForText = findViewById(R.id.skill_overturner_lasts_for_tv);
        this.manaIcon = findViewById(R.id.skill_mana_iv);
        this.cooldownIcon = findViewById(R.id.cooldown_icon);
        // Icon resources come from the default game config rather than the layout, so they apply
        // to every sheet created.
        this.cooldownIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getCooldownIconRes());
        this.cooldownContainer = findViewById(R.id.cooldown_cont);
        this.manaContainer = findViewById(R.id.mana_cont);
        this.manaIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getManaIconRes());
    }

    /**
     * Fills the text fields with the information of the skill
     *
     * @param skill The skill's information to be shown
     * @param game  The game state used for formatting values
     */
    public void setSkill(Skill skill, Gladiator game) {

        // Elite skills get a distinct frame; the background is set on each call, so a reused sheet
        // switches back correctly.
        if (skill.isElite()) {
            backgroundView.setBackgroundResource(R.drawable.gui_frame_elite_skill);
        } else {
            backgroundView.setBackgroundResource(R.drawable.gui_frame);
        }

        //always set default visibilities - when the view is reused for another skill, it will reset all of these non-static elements
        overturnerLastsForText.setText("");
        overturnerLastsForText.setVisibility(GONE);
        overturnerText.setText("");
        overturnerText.setVisibility(GONE);
        warningText.setVisibility(GONE);
        trapTriggersText.setVisibility(GONE);
        onSuccessfulText.setVisibility(GONE);

        // The "does not break stealth" note shows only when the skill keeps stealth and its own
        // effect, if any, does not already make the wielder untargetable.
        if (skill.breaksStealth()) {
            stealthText.setVisibility(GONE);
        } else {
            if (skill.getEffect() != null) {
                if (skill.getEffect().makesWielderUntargetable()) {
                    //if the attached effect makes the wielder untargetable
                    stealthText.setVisibility(GONE);
                } else {
                    stealthText.setVisibility(VISIBLE);
                }
            } else {
                stealthText.setVisibility(VISIBLE);
            }
        }

        pictureImage.setImageResource(skill.getImageRes());
        nameText.setText(skill.getName());
        typeImage.setImageResource(DescriptionText.getTypeImage(skill));
        // A special that hides values masks the mana cost with "?", while the cooldown below is
        // always shown as a number plus " CD".
        if (skill.getSpecial() != null && skill.getSpecial().hidesValues()) {
            manaText.setText("?");
        } else {
            manaText.setText(skill.getManaCost() + " " + GameConfig.DEFAULT_CONFIG.getManaLabel());
        }
        cooldownText.setText(skill.getCooldown() + " CD");

        // The chain picks the damage line by kind: active skills and traps show it, anything else
        // hides it, and the utility block further down can override this.
        if (skill instanceof ActiveSkill) {

            damageText.setVisibility(VISIBLE);

            ActiveSkill as = ((ActiveSkill) skill);
            // Basic moves have no cost to show, so both cost containers become INVISIBLE and keep
            // their space in the layout.
            if (as.isBasicMove()) {
                this.hideCostViews();
            }
            if (skill.getSpecial() != null && skill.getSpecial().hidesValues()) {
                //hidden skill damage
                damageText.setText(EffectFormatter.formatHiddenDamage(as.getDamage()));
            } else {
                if (skill.isBasicMove()) {
                    // Among basic moves, only the one equal to the config's default skill is
                    // formatted as damage; every other basic move is formatted as a block value.
                    if (!skill.equals(GameConfig.DEFAULT_CONFIG.getDefaultSkill())) {
                        //block moves
                        damageText.setText(EffectFormatter.formatBlock(as.getDamage(), game));
                    } else {
                        //damage done with basic move
                        damageText.setText(EffectFormatter.formatDamage(as.getDamage(), game));
                    }
                } else {
                    damageText.setText(EffectFormatter.formatDamage(as.getDamage(), game));
                }
            }
        } else if (skill instanceof Trap) {

            trapTriggersText.setVisibility(VISIBLE);

            Trap t = (Trap) skill;
            // Cleared first so icons from a previously shown trap do not stay in the row.
            moveTypesTrapTriggers.removeAllViews();
            // Adds one icon per trigger type, in the order the trap returns them.
            for (Class c : t.getTriggerTypes()) {
                AppCompatImageView moveTypeImage = new AppCompatImageView(getContext());
                moveTypeImage.setImageResource(DescriptionText.getMoveTypeImage(c));
                moveTypesTrapTriggers.addView(moveTypeImage);
            }
            damageText.setVisibility(VISIBLE);
            // Damage for a trap comes from its inner trap skill, not the trap object itself.
            if ((t.getTrapSkill()).hasNoDamage()) {
                damageText.setText("No damage");
            } else {


                damageText.setText(EffectFormatter.formatDamage(t.getTrapSkill().getDamage(), game));
            }
        } else {

            damageText.setVisibility(GONE);

        }

        typeText.setTextColor(ContextCompat.getColor(getContext(), DescriptionText.getTypeColor(skill)));
        typeText.setText(DescriptionText.getTypeName(skill));


        // Runs after the chain above, so for utility moves its text and visibility decide what the
        // damage line shows.
        if (skill instanceof UtilityMove) {

            UtilityMove um = (UtilityMove) skill;
            //UTILITY MOVES - WITHOUT DMG
            damageText.setVisibility(VISIBLE);
            if (um.getUtilityType().isWait()) {
                damageText.setText("Wait a turn.");
            } else if (um.getUtilityType().isTrapRemoval()) {
                int n = um.getRemovedTrapCount();
                // Singular wording only for exactly one trap; for example 3 gives "Removes 3
                // Traps." and 0 gives "Removes 0 Traps.".
                if (n == 1) {
                    damageText.setText("Removes a Trap.");
                } else {
                    damageText.setText("Removes " + n + " Traps.");
                }
            } else if (um.getUtilityType().isReveal()) {
                damageText.setText("Reveals enemy from hiding/invisibility.");
            } else {
                //UTILITY MOVES - WITH DMG
                damageText.setVisibility(GONE);

            }
            // The stealth hint replaces whatever text the branch above set, but leaves the
            // visibility that branch chose.
            if (um.hasStealthHint()) {
                damageText.setText(GameConfig.DEFAULT_CONFIG.getStealthHint());
            }
        }

        // The special is described with the game state, so its numbers can depend on the current
        // gladiator.
        if (skill.getSpecial() != null) {
            specialText.setVisibility(VISIBLE);
            specialText.setText("Special: " + skill.getSpecial().describe(game));
        } else {
            specialText.setVisibility(GONE);
        }


        // For traps the displayed effect is the inner trap skill's effect; for all other skills it
        // is the skill's own effect.
        Effect s = (skill instanceof Trap) ? ((Trap) skill).getTrapSkill().getEffect() : skill.getEffect();

        if (s != null) {

            setOverviewVisible(true);


            if (skill instanceof UtilityMove) {
                UtilityMove um = (UtilityMove) skill;

                if (um.getUtilityType().isReveal()) {
                    // This label is hidden by the reset above and shown only for these utility types.
                    onSuccessfulText.setVisibility(VISIBLE);
                    onSuccessfulText.setText("On successful hide reveal:");
                } else if (um.getUtilityType().isTrapRemoval()) {
                    onSuccessfulText.setVisibility(VISIBLE);
                    onSuccessfulText.setText("On successful trap reveal:");
                }
            }
            // Only an exact 100 reads as a certain effect; for example 75 gives "75% chance to
            // apply".
            if (s.getChance() == 100) {
                overviewApplies.setText("Applies");
            } else {
                overviewApplies.setText(s.getChance() + "% chance to apply");
            }

            overviewIcon.setImageResource(DescriptionText.getEffectIcon(s));
            overviewTypeName.setText(DescriptionText.getEffectName(s));
            overviewTypeName.setTextColor(ContextCompat.getColor(getContext(), DescriptionText.getEffectColor(s)));

            //whom the effect is applied to
            if (s instanceof ActiveBuff) {
                // Buffs target the caster and debuffs the enemy; an effect that is neither leaves
                // the previous text in place.
                overviewToWho.setText("to you.");
            } else if (s instanceof ActiveDebuff) {
                overviewToWho.setText("to enemy.");
            }

            //OVERTURNER address every case
            if (s.preventsMoving()) {
                // Each flag appends its own indented line to the text emptied at the top of
                // setSkill, so several flags stack in this order.
                this.overturnerText.setVisibility(VISIBLE);
                overturnerText.append("\n");
                overturnerText.append("    Cannot move while it lasts.\n");
            }
            if (s.makesBeingsUntargetable()) {
                this.overturnerText.setVisibility(VISIBLE);
                overturnerText.append("\n");
                overturnerText.append("    " + DescriptionText.getEffectName(s) + " beings cannot be targeted.\n");
            }
            if (s.makesWielderUntargetable()) {
                this.overturnerText.setVisibility(VISIBLE);
                overturnerText.append("\n");
                overturnerText.append("    " + DescriptionText.getEffectName(s) + " makes the wielder untargetable.\n");
            }
            if (s.causesMissing()) {
                this.overturnerText.setVisibility(VISIBLE);
                overturnerText.append("\n");
                overturnerText.append("    " + DescriptionText.getEffectName(s) + " targets miss with all attack types.\n");
            }
            if (s.preventsAnyAction()) {
                this.overturnerText.setVisibility(VISIBLE);
                overturnerText.append("\n");
                overturnerText.append("    " + DescriptionText.getEffectName(s) + " prevents any action, also cannot be targeted.\n");
            }

            //OVERTURNER BUFF DEBUFF STAT DISPLAY

            overturnerStatsGroup.removeAllViews();

            if (s instanceof ActiveDebuff) {

                ActiveDebuff ad = (ActiveDebuff) s;

                // A suffering line appears only if the debuff has a damage skill with nonzero base
                // damage; the wording depends on whether damage lands each turn or only in the
                // last turn.
                if (ad.getDamageSkill() != null && ad.getDamageSkill().getBaseDamage() != 0) {

                    if (ad.damagesInLastTurn()) {
                        overturnerStatsGroup.addView(createLine(EffectFormatter.formatDebuffDamage(ad, ad.getDamageSkill().getDamage(), game) + " suffering in the last turn"));
                    } else {
                        overturnerStatsGroup.addView(createLine(EffectFormatter.formatDebuffDamage(ad, ad.getDamageSkill().getDamage(), game) + " suffering per turn"));
                    }

                }
                if (ad.preventsHiding()) {
                    overturnerStatsGroup.addView(createLine(DescriptionText.getEffectName(s) + " targets cannot hide."));

                }

            } else if (s instanceof ActiveBuff) {

                ActiveBuff buff = (ActiveBuff) s;

                if (buff.getHealthPerTurn() != 0) {
                    // Per-turn values are negated before formatting, so a value of 5 is passed as
                    // -5; the formatted text is followed directly by "per turn".
                    overturnerStatsGroup.addView(createLine(EffectFormatter.formatHealth(buff.getHealthPerTurn() * -1, game) + "per turn"));
                }
                if (buff.getManaPerTurn() != 0) {
                    overturnerStatsGroup.addView(createLine(EffectFormatter.formatMana(buff.getManaPerTurn() * -1, game) + "per turn"));

                }
                // An empty special text adds no row, so buffs without a special produce no blank
                // line.
                String specialText = DescriptionText.getSpecialText(buff);

                if (!specialText.equals("")) {
                    overturnerStatsGroup.addView(createLine(specialText));
                }

            }


            //OVERTURNER SKILL DESCRIPTION DISPLAY

            Skill buffedSkill = s.getCastSkill();

            if (buffedSkill != null) {
                // The special is read before the skill is scaled, so the description below uses
                // the unscaled skill's special.
                hu.sollaro.duelsrpg.model.action.effect.base.Effect buffedSkillsEffect = buffedSkill.getSpecial();
                this.overturnerText.setVisibility(VISIBLE);
                // The cast skill is scaled to the gladiator's level so its base damage matches
                // what would actually be cast.
                buffedSkill = LevelScaler.scale(buffedSkill, game.getLevel());

                if (buffedSkill instanceof ActiveSkill) {

                    ActiveSkill oas = (ActiveSkill) buffedSkill;

                    StringBuilder builder = new StringBuilder();
                    // The type name comes from the runtime class of the scaled skill.
                    builder.append("\nCasts the following " + DescriptionText.getClassTypeName(buffedSkill.getClass()) + " on every successful primary attack:\n\n");
                    builder.append("[" + oas.getBaseDamage() + " " + oas.getDamageType().getName() + "]\n");
                    builder.append("\n");
                    builder.append((buffedSkillsEffect == null ? "" : buffedSkillsEffect.describe(game) + "\n"));

                    // setText replaces the whole overturner text, including any flag lines
                    // appended above.
                    overturnerText.setText(builder);

                } else if (buffedSkill instanceof Preparation) {

                    StringBuilder builder = new StringBuilder();
                    builder.append("\nCasts the following skill on every successful primary attack:\n\n");
                    // For preparations only the special's description is shown, with the word
                    // "self" reworded to refer to the wielder.
                    builder.append((buffedSkillsEffect == null ? "" : buffedSkillsEffect.describe(game).replace("self", "to the wielder") + "\n"));

                    overturnerText.setText(builder.toString());

                }

            }


            //OVERTURNER "EFFECT" DISPLAY - "+100% ATTACK BONUS"

            for (StatValue sv : s.getStatValues()) {
                // One row per stat value; createEffectLine decides increase or decrease wording
                // and colour.
                overturnerStatsGroup.addView(createEffectLine(s, sv));
            }


            //lasting turns - perk/equipment effects etc. in effect for the player
            int n = s.getDuration();

            // For traps the shown duration is reduced by one for a move-preventing effect and by
            // one more for an action-preventing one; for example a duration of 3 with both flags
            // shows 1.
            if (skill instanceof Trap && s.preventsMoving()) {
                n--;
            }
            if (skill instanceof Trap && s.preventsAnyAction()) {
                n--;
            }
            // A buff with neither health nor mana per turn also loses one turn; for example a
            // duration of 4 is shown as 3.
            if (s instanceof ActiveBuff) {
                ActiveBuff b = (ActiveBuff) s;
                if (b.getHealthPerTurn() == 0 && b.getManaPerTurn() == 0) {
                    n--;
                }
            }
            showDuration(game, s, n);

        } else {
            // Without an effect the whole overview block is hidden, so stale values from a
            // previous skill are not shown.
            setOverviewVisible(false);
        }

        // The warning names the skill's requirement; the reset at the top hides it again for
        // skills without one.
        if (skill.getRequirement() != null) {
            warningText.setVisibility(VISIBLE);
            warningText.setText("Required to cast: " + skill.getRequirement().getName());
        } else {
            if (skill.getEffect() != null) {
                skill.getEffect().checkRequirement();
            }
        }

        // Both null and empty descriptions hide the description view.
        if (skill.getDescription() != null && !skill.getDescription().equals("")) {
            descriptionText.setVisibility(VISIBLE);
            descriptionText.setText(skill.getDescription());
        } else {
            descriptionText.setVisibility(GONE);
        }

    }

    /**
     * setSkill recomputes the stealth note on each call, so this must be called after setSkill to
     * take effect.
     */
    public void hideStealthText() {
        this.stealthText.setVisibility(GONE);
    }


    /**
     * Hides the title container.
     */
    public void hideTitle() {
        // GONE removes the title's space; setSkill never changes this container, so it stays
        // hidden for later skills.
        this.titleContainer.setVisibility(GONE);
    }

    /**
     * Builds the duration line from the adjusted count n plus bonuses from the gladiator's
     * equipment and perks.
     */
    private void showDuration(Gladiator game, Effect s, int n) {

        int fromEffect;
        int fromEquipment;

        // Debuffs use the debuff-specific bonus getters; fromEffect holds the equipment bonus and
        // fromEquipment the perk bonus, matching the "(from Eq)" and "(from Perk)" labels.
        if (s instanceof ActiveDebuff) {
            fromEffect = game.getDebuffEquipmentBonus(s);
            fromEquipment = game.getDebuffPerkBonus(s);
        } else {

            fromEffect = game.getEquipmentBonus(s);
            fromEquipment = game.getPerkBonus(s);

        }

        // This test sees n after the decrements in setSkill, so it matches only when the adjusted
        // count is exactly 999.
        if (n == 999) {
            overturnerLastsForText.setVisibility(VISIBLE);
            overturnerLastsForText.setText("Lasts for endless turns.");
        } else {
            // Shows a breakdown only for the sources that add turns; for example n = 2 with
            // equipment bonus 1 and no perk bonus gives "Lasts for 3 = 2 + 1 (from Eq) turn(s).".
            if (fromEffect > 0 && fromEquipment == 0) {

                overturnerLastsForText.setVisibility(VISIBLE);
                overturnerLastsForText.setText("Lasts for " + (n + fromEffect) + " = " + n + " + " + fromEffect + " (from Eq) turn(s).");
            } else if (fromEffect == 0 && fromEquipment > 0) {
                overturnerLastsForText.setVisibility(VISIBLE);
                overturnerLastsForText.setText("Lasts for " + (n + fromEquipment) + " = " + n + " + " + fromEquipment + " (from Perk) turn(s).");
            } else if (fromEffect == 0 && fromEquipment == 0) {
                overturnerLastsForText.setVisibility(VISIBLE);
                overturnerLastsForText.setText("Lasts for " + (n) + " turn(s).");
            } else {
                overturnerLastsForText.setVisibility(VISIBLE);
                overturnerLastsForText.setText("Lasts for " + (n + fromEquipment + fromEffect) + " = " + n + " + " + fromEquipment
                        + " (from Perk) + " + fromEffect + " (from Eq) turn(s).");
            }
        }
    }

    /**
     * Toggles the five core overview views together; the overturner text, duration text and
     * success label are handled separately in setSkill.
     */
    private void setOverviewVisible(boolean b) {
        if (b) {
            overturnerStatsGroup.setVisibility(VISIBLE);
            overviewApplies.setVisibility(VISIBLE);
            overviewIcon.setVisibility(VISIBLE);
            overviewToWho.setVisibility(VISIBLE);
            overviewTypeName.setVisibility(VISIBLE);

        } else {
            overturnerStatsGroup.setVisibility(GONE);
            overviewApplies.setVisibility(GONE);
            overviewIcon.setVisibility(GONE);
            overviewToWho.setVisibility(GONE);
            overviewTypeName.setVisibility(GONE);
        }
    }

    /**
     * Creates a general text line
     *
     * @param line The text
     */
    private TextView createLine(String line) {

        // Size is applied in pixels from a dimension resource, so rows match the layout's text
        // size on every screen density.
        TextView tv = new DuelsTextView(getContext());
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.general_text_color));
        tv.setText(line);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.skill_data_general_text_size));
        return tv;
    }

    /**
     * Formats an Effect's special stats into a text line
     *
     * @param sv The StatValue object holding the effect's information
     * @return A text view representing an increase/decrease of a stat/stats
     */
    private TextView createEffectLine(Effect e, StatValue sv) {

        // The stat name comes first, followed by " increase" or " decrease".
        TextView tv = new DuelsTextView(getContext());

        tv.setText(sv.getStatName());

        // Zero counts as an increase; a negative value is red only when it is not a debuff, so a
        // debuff lowering a stat keeps the normal colour.
        if (sv.getValue() >= 0) {
            tv.append(" increase");
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.general_text_color));
        } else {
            tv.append(" decrease");
            if (e instanceof ActiveDebuff) {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.general_text_color));
            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.red_stats_text));
            }
        }

        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.skill_data_general_text_size));

        return tv;
    }


    /**
     * INVISIBLE keeps the containers' space so the card layout does not shift; setSkill never sets
     * them visible again.
     */
    public void hideCostViews() {
        cooldownContainer.setVisibility(INVISIBLE);
        manaContainer.setVisibility(INVISIBLE);
    }

    /**
     * Labels the trigger row for a Runa and clears old icons; only a Runa that triggers on
     * preparations gets an icon, so otherwise the row stays empty.
     */
    public void showTrapTriggers(Runa runa) {

        trapTriggersText.setVisibility(VISIBLE);
        trapTriggersText.setText(GameConfig.DEFAULT_CONFIG.getTrapTriggerLabel() + " triggers by any:");

        moveTypesTrapTriggers.removeAllViews();

        if (runa.triggersOnPreparation()) {
            ImageView moveTypeImage = new ImageView(getContext());
            moveTypeImage.setImageResource(DescriptionText.getMoveTypeImage(Preparation.class));
            moveTypesTrapTriggers.addView(moveTypeImage);

        }
    }

}
