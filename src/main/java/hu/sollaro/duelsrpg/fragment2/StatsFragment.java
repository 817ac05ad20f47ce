/*
 * Shows the gladiator's stat breakdown, perk grid and trait list in three switchable panels, and
 * lets the player buy perks. onCreateView binds every view and resets the gladiator's counters and
 * battle effects. It then calls refreshAll, which fills the learning-point text, the perk grid,
 * the per-stat columns and both summary containers from getGameState(). Clicking a perk tile works
 * out whether it can be learned and opens a PerkTrainDialog; when the dialog calls onTrain, gold
 * and a learning point are spent, the perk is added and everything is redrawn. Changes are only
 * marked with three flags during the visit and written to the database in onPause.
 */
package hu.sollaro.duelsrpg.fragment2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.perk.PerkTrainDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.components.DuelsSwitchButton;
import hu.sollaro.duelsrpg.gui.perk.PerkView;
import hu.sollaro.duelsrpg.gui.stat.ImmuneToStatView;
import hu.sollaro.duelsrpg.gui.stat.OvStatSummaryView;
import hu.sollaro.duelsrpg.gui.trait.TraitSelectorView;
import hu.sollaro.duelsrpg.gui.view.StatLabelView;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as click listener for the five tab buttons and every visible perk tile, and as the
 * dialog's TrainListener; the click handling itself lives in onFastClick.
 */
public class StatsFragment extends BaseFragment implements View.OnClickListener, PerkTrainDialog.TrainListener {

    /**
     * Row labels, one per stat; each is bound to its stat in onCreateView and is hidden or shown
     * together with the four number cells of its row.
     */
    StatLabelView fireLabel;
    StatLabelView frostLabel;
    StatLabelView physicalLabel;
    StatLabelView bleedingLabel;
    StatLabelView poisonLabel;
    StatLabelView lightningLabel;
    StatLabelView unholyLabel;
    StatLabelView physicalArmorLabel;
    StatLabelView fireArmorLabel;
    StatLabelView frostArmorLabel;
    StatLabelView lightningArmorLabel;
    StatLabelView poisonArmorLabel;
    StatLabelView unholyArmorLabel;
    StatLabelView healingPowerLabel;
    StatLabelView shieldingPowerLabel;
    StatLabelView manaRegenLabel;

    /**
     * Perk column: each cell shows getPerkBonus for its stat as a signed, coloured number.
     */
    TextView firePerkDmg;
    TextView frostPerkDmg;
    TextView physicalDmgPerk;
    TextView bleedingDmgPerk;
    TextView poisonPerkDmg;
    TextView lightningPerkDmg;
    TextView unholyDmgPerk;
    TextView fireArmorPerk;
    TextView frostArmorPerk;
    TextView physicalArmorPerk;
    TextView lightningArmorPerk;
    TextView poisonArmorPerk;
    TextView unholyArmorPerk;
    TextView healingPowerPerk;
    TextView shieldingPowerPerk;
    TextView manaRegenPerk;

    /**
     * Total column, filled by showStatSum (mana regen by showStatTotal); a bare "0" in one of
     * these cells is what makes updateStatLabels hide that whole row.
     */
    TextView fireDmg;
    TextView frostDmg;
    TextView physicalDmg;
    TextView bleedingDmg;
    TextView poisonDmg;
    TextView lightningDmg;
    TextView unholyDmg;
    TextView fireArmor;
    TextView frostArmor;
    TextView physicalArmor;
    TextView lightningArmor;
    TextView poisonArmor;
    TextView unholyArmor;
    TextView healingPowerTotal;
    TextView shieldingPowerTotal;
    TextView manaRegenTotal;

    /**
     * Equipment column, filled from getEquipmentBonus through showStatValue.
     */
    TextView fireDmgEquip;
    TextView frostDmgEquip;
    TextView physicalDmgEquip;
    TextView bleedingDmgEquip;
    TextView poisonDmgEquip;
    TextView lightningDmgEquip;
    TextView unholyDmgEquip;
    TextView fireArmorEquip;
    TextView frostArmorEquip;
    TextView physicalArmorEquip;
    TextView lightningArmorEquip;
    TextView poisonArmorEquip;
    TextView unholyArmorEquip;
    TextView healingPowerEquip;
    TextView shieldingPowerEquip;
    TextView manaRegenEquip;

    /**
     * Weapon column, filled from getWeaponBonus through showSignedPenalty.
     */
    TextView fireDmgWeapon;
    TextView frostDmgWeapon;
    TextView physicalDmgWeapon;
    TextView bleedingDmgWeapon;
    TextView poisonDmgWeapon;
    TextView lightningDmgWeapon;
    TextView unholyDmgWeapon;
    TextView fireArmorWeapon;
    TextView frostArmorWeapon;
    TextView physicalArmorWeapon;
    TextView lightningArmorWeapon;
    TextView poisonArmorWeapon;
    TextView unholyArmorWeapon;
    TextView healingPowerWeapon;
    TextView shieldingPowerWeapon;
    TextView manaRegenWeapon;

    /**
     * Shows current over maximum learning points, as written by updateLearningPoints.
     */
    TextView learningPointsText;

    /**
     * Extra health and mana lines in the bonus summary; they are made visible once their amounts
     * are non-zero.
     */
    StatLabelView healthLabel;
    StatLabelView manaLabel;

    /**
     * debuffImmunitiesContainer holds one ImmuneToStatView per ally target, traitsContainer one
     * locked TraitSelectorView per hero from getReviews, and charmsSeparatorImage is visible only
     * while the immunity container has children.
     */
    ViewGroup debuffImmunitiesContainer;
    ViewGroup traitsContainer;
    ImageView charmsSeparatorImage;

    /**
     * The three tab panels; after any tab click exactly one of them is visible.
     * overviewSummaryContainer holds the buff and debuff summary rows rebuilt by
     * updateImmunitySummaries.
     */
    ViewGroup statsContainer;
    ViewGroup perksContainer;
    ViewGroup traitsHereContainer;
    ViewGroup overviewSummaryContainer;

    /**
     * perksGridLayout's children are the PerkView tiles in row-major order; perkGrid indexes the
     * same tiles as [row][column] so neighbours can be found by coordinates.
     */
    GridLayout perksGridLayout;
    PerkView[][] perkGrid;
    /**
     * Tab buttons; stats, perks and traits switch panels in place, while achievements and
     * leaderboard hand over to the main activity.
     */
    DuelsSwitchButton perksButton;
    DuelsSwitchButton statsButton;
    DuelsSwitchButton traitsButton;
    DuelsSwitchButton achievementsButton;
    DuelsSwitchButton leaderboardButton;

    /**
     * Dirty flags set by onTrain and consumed in onPause, which saves only the parts that changed
     * and then clears all three.
     */
    boolean needsPerkSave = false;
    boolean needsStatSave = false;
    boolean needsTraitSave = false;
    /**
     * Set when onCreateView starts the pulse animation on triggered perk tiles; handed to every
     * PerkTrainDialog through setPulsing.
     */
    boolean perkPulseStarted = false;

    /**
     * Sizes the grid as layout rows by the first row's column count, so perkGrid is not null
     * before the views exist; populatePerkGrid replaces it later. GameConfig.getPerkLayout() must
     * have at least one row, or the [0] access throws.
     */
    public StatsFragment() {
        perkGrid = new PerkView[GameConfig.getPerkLayout().length][GameConfig.getPerkLayout()[0].length];
    }

    /**
     * Writes the sum of all four arguments as "= n", green above zero, red below and white at
     * zero. Unlike showStatSum it keeps the "= " prefix for zero, so a total written here never
     * reads "0". The sum does not depend on argument order. Example: 2, 1, -1 and 0 give "= 2" in
     * green.
     */
    private void showStatTotal(TextView tv, int base, int perk, int weapon, int equip) {
        int value = base + perk + weapon + equip;
        if (value > 0) {
            tv.setTextColor(Color.GREEN);
        } else if (value < 0) {
            tv.setTextColor(Color.RED);
        } else {
            tv.setTextColor(Color.WHITE);
        }
        tv.setText("= " + value);
    }

    /**
     * Formats a single contribution: positive values get an explicit "+" and green, negative
     * values keep Java's own minus sign and turn red, zero prints "0" in white. Example: 3 becomes
     * "+3", -2 becomes "-2". The empty-string concatenation only turns the int into text.
     */
    private void showSignedBonus(TextView tv, int perk) {
        if (perk > 0) {
            tv.setText("+" + perk);
            tv.setTextColor(Color.GREEN);
        } else if (perk < 0) {
            tv.setText("" + perk);
            tv.setTextColor(Color.RED);
        } else {
            tv.setText("" + perk);
            tv.setTextColor(Color.WHITE);
        }
    }

    /**
     * Formats the weapon column the same way as showSignedBonus: 4 shows "+4" in green, -4 shows
     * "-4" in red, 0 shows "0" in white.
     */
    private void showSignedPenalty(TextView tv, int penalty) {
        if (penalty > 0) {
            tv.setText("+" + penalty);
            tv.setTextColor(Color.GREEN);
        } else if (penalty < 0) {
            tv.setText("" + penalty);
            tv.setTextColor(Color.RED);
        } else {
            tv.setText("" + penalty);
            tv.setTextColor(Color.WHITE);
        }
    }

    /**
     * Redraws every data-driven part of the screen from the current gladiator state; it is called
     * from onCreateView after all views are bound and from onTrain after a perk is added.
     * populatePerkGrid must have run before onCreateView's pulse loop indexes perkGrid, which this
     * call guarantees.
     */
    private void refreshAll() {
        updateLearningPoints();
        populatePerkGrid();
        updateStatLabels();
        updateImmunitySummaries();
        updateBonusSummaries();
    }

    /**
     * getMorale() and getMaxMorale() are displayed as current and maximum learning points.
     * Example: 2 and 5 give "2/5 ", then GameConfig's learning-point name with a plain "s"
     * appended, then " available.".
     */
    private void updateLearningPoints() {
        int currentLearningPoints = getGameState().getMorale();
        int maxLearningPoints = getGameState().getMaxMorale();
        this.learningPointsText.setText(currentLearningPoints + "/" + maxLearningPoints + " " + GameConfig.getLearningPointName() + "s available.");
    }

    /**
     * Rebuilds the perk grid in four passes: map tiles to coordinates, load each tile's perk,
     * unlock neighbours of maxed learned perks, then recolour. Recolouring has to come last so
     * that it sees the unlocks made in the third pass.
     */
    private void populatePerkGrid() {
        // A fresh array on each call; the tiles are the same view objects, only the indexing is
        // rebuilt.
        perkGrid = new PerkView[GameConfig.getPerkLayout().length][GameConfig.getPerkLayout()[0].length];

        // nr walks the GridLayout children in row-major order, so with 4 columns the cell at y=2,
        // x=1 takes child 2*4+1 = 9. The layout must hold at least one PerkView child per layout
        // cell, and no row may be longer than the first, since perkGrid's width comes from row 0.
        int nr = 0;
        for (int y = 0; y < GameConfig.getPerkLayout().length; y++) {
            for (int x = 0; x < GameConfig.getPerkLayout()[y].length; x++) {
                PerkView pertTileAtNr = (PerkView) perksGridLayout.getChildAt(nr);
                perkGrid[y][x] = pertTileAtNr;
                nr++;
            }
        }

        for (int y = 0; y < perkGrid.length; y++) {
            for (int x = 0; x < perkGrid[y].length; x++) {
                // The template from GameConfig passes through DeepCopyUtil.deepCopy before use,
                // and findPerk's result is treated as the gladiator's learned perk, with null
                // meaning it has not been learned.
                Perk targetPerk = (Perk) DeepCopyUtil.deepCopy(GameConfig.getPerkLayout()[y][x]);
                Perk actualPerk = getGameState().findPerk(targetPerk);
                PerkView perkView = perkGrid[y][x];
                // Blank cells become INVISIBLE rather than GONE so the grid keeps its shape, and
                // this pass gives them no click listener.
                if (targetPerk.isBlank()) {
                    perkView.setVisibility(View.INVISIBLE);
                } else {
                    perkView.setVisibility(View.VISIBLE);
                    // A learned perk is shown with its own stacks and flagged true; an unlearned
                    // one shows the template flagged false.
                    if (actualPerk != null) {
                        perkView.setPerk(actualPerk, true);
                    } else {
                        perkView.setPerk(targetPerk, false);
                    }
                    perkView.setOnClickListener(this);
                }
            }
        }

        // a perk on maximum stack unlocks its neighbours
        for (int y = 0; y < perkGrid.length; y++) {
            for (int x = 0; x < perkGrid[y].length; x++) {
                PerkView perkView = perkGrid[y][x];
                Perk actualPerk = perkView.getPerk();
                // The stack test reads the perk now held by the tile, and the findPerk test in the
                // inner loop then requires that perk to be one the gladiator has learned before
                // any neighbour is unlocked. Example: a learned perk at 3 of 3 stacks in the
                // top-left corner unlocks the tile to its right and the one below it.
                if (actualPerk != null && actualPerk.getStacks() == actualPerk.getMaxStacks()) {
                    List<PerkView> neighbours = getAdjacentPerks(y, x);
                    for (PerkView neighbor : neighbours) {
                        Perk neighborPerk = neighbor.getPerk();
                        // Only neighbours that carry a perk are unlocked.
                        if (neighborPerk != null && getGameState().findPerk(actualPerk) != null) {
                            neighbor.unlock();
                        }
                    }
                }
            }
        }

        // Colours depend on learned and unlocked state, so this pass runs after both earlier
        // passes have finished.
        for (int y = 0; y < perkGrid.length; y++) {
            for (int x = 0; x < perkGrid[y].length; x++) {
                PerkView perkView = perkGrid[y][x];
                perkView.updateColors();
            }
        }
    }

    /**
     * Fills the weapon, equipment, perk and total cells for the seven damage stats, six armor
     * stats, shielding power, healing power and mana regen. It then hides each damage, armor,
     * healing and shielding row whose total is zero. Each total is equipment + weapon + perk; mana
     * regen alone adds a base value from the stamina stat.
     */
    private void updateStatLabels() {
        Gladiator gladiator = getGameState();

        // damage stats

        showSignedPenalty(physicalDmgWeapon, gladiator.getWeaponBonus(GameConfig.getPhysicalDamage()));
        showSignedPenalty(fireDmgWeapon, gladiator.getWeaponBonus(GameConfig.getFireDamage()));
        showSignedPenalty(frostDmgWeapon, gladiator.getWeaponBonus(GameConfig.getFrostDamage()));
        showSignedPenalty(lightningDmgWeapon, gladiator.getWeaponBonus(GameConfig.getLightningDamage()));
        showSignedPenalty(bleedingDmgWeapon, gladiator.getWeaponBonus(GameConfig.getBleedingDamage()));
        showSignedPenalty(poisonDmgWeapon, gladiator.getWeaponBonus(GameConfig.getPoisonDamage()));
        showSignedPenalty(unholyDmgWeapon, gladiator.getWeaponBonus(GameConfig.getUnholyDamage()));

        showStatValue(physicalDmgEquip, gladiator.getEquipmentBonus(GameConfig.getPhysicalDamage()));
        showStatValue(fireDmgEquip, gladiator.getEquipmentBonus(GameConfig.getFireDamage()));
        showStatValue(frostDmgEquip, gladiator.getEquipmentBonus(GameConfig.getFrostDamage()));
        showStatValue(lightningDmgEquip, gladiator.getEquipmentBonus(GameConfig.getLightningDamage()));
        showStatValue(bleedingDmgEquip, gladiator.getEquipmentBonus(GameConfig.getBleedingDamage()));
        showStatValue(poisonDmgEquip, gladiator.getEquipmentBonus(GameConfig.getPoisonDamage()));
        showStatValue(unholyDmgEquip, gladiator.getEquipmentBonus(GameConfig.getUnholyDamage()));

        showSignedBonus(physicalDmgPerk, gladiator.getPerkBonus(GameConfig.getPhysicalDamage()));
        showSignedBonus(firePerkDmg, gladiator.getPerkBonus(GameConfig.getFireDamage()));
        showSignedBonus(frostPerkDmg, gladiator.getPerkBonus(GameConfig.getFrostDamage()));
        showSignedBonus(lightningPerkDmg, gladiator.getPerkBonus(GameConfig.getLightningDamage()));
        showSignedBonus(bleedingDmgPerk, gladiator.getPerkBonus(GameConfig.getBleedingDamage()));
        showSignedBonus(poisonPerkDmg, gladiator.getPerkBonus(GameConfig.getPoisonDamage()));
        showSignedBonus(unholyDmgPerk, gladiator.getPerkBonus(GameConfig.getUnholyDamage()));

        // The totals must be written before the visibility checks further down, because those
        // checks read the text back from these TextViews.
        showStatSum(bleedingDmg, gladiator.getEquipmentBonus(GameConfig.getBleedingDamage()), gladiator.getWeaponBonus(GameConfig.getBleedingDamage()), gladiator.getPerkBonus(GameConfig.getBleedingDamage()));
        showStatSum(physicalDmg, gladiator.getEquipmentBonus(GameConfig.getPhysicalDamage()), gladiator.getWeaponBonus(GameConfig.getPhysicalDamage()), gladiator.getPerkBonus(GameConfig.getPhysicalDamage()));
        showStatSum(fireDmg, gladiator.getEquipmentBonus(GameConfig.getFireDamage()), gladiator.getWeaponBonus(GameConfig.getFireDamage()), gladiator.getPerkBonus(GameConfig.getFireDamage()));
        showStatSum(frostDmg, gladiator.getEquipmentBonus(GameConfig.getFrostDamage()), gladiator.getWeaponBonus(GameConfig.getFrostDamage()), gladiator.getPerkBonus(GameConfig.getFrostDamage()));
        showStatSum(lightningDmg, gladiator.getEquipmentBonus(GameConfig.getLightningDamage()), gladiator.getWeaponBonus(GameConfig.getLightningDamage()), gladiator.getPerkBonus(GameConfig.getLightningDamage()));
        showStatSum(poisonDmg, gladiator.getEquipmentBonus(GameConfig.getPoisonDamage()), gladiator.getWeaponBonus(GameConfig.getPoisonDamage()), gladiator.getPerkBonus(GameConfig.getPoisonDamage()));
        showStatSum(unholyDmg, gladiator.getEquipmentBonus(GameConfig.getUnholyDamage()), gladiator.getWeaponBonus(GameConfig.getUnholyDamage()), gladiator.getPerkBonus(GameConfig.getUnholyDamage()));

        // armor stats

        showSignedPenalty(physicalArmorWeapon, gladiator.getWeaponBonus(GameConfig.getPhysicalArmor()));
        showSignedPenalty(fireArmorWeapon, gladiator.getWeaponBonus(GameConfig.getFireArmor()));
        showSignedPenalty(frostArmorWeapon, gladiator.getWeaponBonus(GameConfig.getFrostArmor()));
        showSignedPenalty(lightningArmorWeapon, gladiator.getWeaponBonus(GameConfig.getLightningArmor()));
        showSignedPenalty(poisonArmorWeapon, gladiator.getWeaponBonus(GameConfig.getPoisonArmor()));
        showSignedPenalty(unholyArmorWeapon, gladiator.getWeaponBonus(GameConfig.getUnholyArmor()));

        showStatValue(physicalArmorEquip, gladiator.getEquipmentBonus(GameConfig.getPhysicalArmor()));
        showStatValue(fireArmorEquip, gladiator.getEquipmentBonus(GameConfig.getFireArmor()));
        showStatValue(frostArmorEquip, gladiator.getEquipmentBonus(GameConfig.getFrostArmor()));
        showStatValue(lightningArmorEquip, gladiator.getEquipmentBonus(GameConfig.getLightningArmor()));
        showStatValue(poisonArmorEquip, gladiator.getEquipmentBonus(GameConfig.getPoisonArmor()));
        showStatValue(unholyArmorEquip, gladiator.getEquipmentBonus(GameConfig.getUnholyArmor()));

        showSignedBonus(physicalArmorPerk, gladiator.getPerkBonus(GameConfig.getPhysicalArmor()));
        showSignedBonus(fireArmorPerk, gladiator.getPerkBonus(GameConfig.getFireArmor()));
        showSignedBonus(frostArmorPerk, gladiator.getPerkBonus(GameConfig.getFrostArmor()));
        showSignedBonus(lightningArmorPerk, gladiator.getPerkBonus(GameConfig.getLightningArmor()));
        showSignedBonus(poisonArmorPerk, gladiator.getPerkBonus(GameConfig.getPoisonArmor()));
        showSignedBonus(unholyArmorPerk, gladiator.getPerkBonus(GameConfig.getUnholyArmor()));

        showStatSum(fireArmor, gladiator.getEquipmentBonus(GameConfig.getFireArmor()), gladiator.getWeaponBonus(GameConfig.getFireArmor()), gladiator.getPerkBonus(GameConfig.getFireArmor()));
        showStatSum(frostArmor, gladiator.getEquipmentBonus(GameConfig.getFrostArmor()), gladiator.getWeaponBonus(GameConfig.getFrostArmor()), gladiator.getPerkBonus(GameConfig.getFrostArmor()));
        showStatSum(lightningArmor, gladiator.getEquipmentBonus(GameConfig.getLightningArmor()), gladiator.getWeaponBonus(GameConfig.getLightningArmor()), gladiator.getPerkBonus(GameConfig.getLightningArmor()));
        showStatSum(poisonArmor, gladiator.getEquipmentBonus(GameConfig.getPoisonArmor()), gladiator.getWeaponBonus(GameConfig.getPoisonArmor()), gladiator.getPerkBonus(GameConfig.getPoisonArmor()));
        showStatSum(physicalArmor, gladiator.getEquipmentBonus(GameConfig.getPhysicalArmor()), gladiator.getWeaponBonus(GameConfig.getPhysicalArmor()), gladiator.getPerkBonus(GameConfig.getPhysicalArmor()));
        showStatSum(unholyArmor, gladiator.getEquipmentBonus(GameConfig.getUnholyArmor()), gladiator.getWeaponBonus(GameConfig.getUnholyArmor()), gladiator.getPerkBonus(GameConfig.getUnholyArmor()));

        // Shielding, healing and mana regen follow the same four-column pattern, one stat at a
        // time.
        showSignedPenalty(shieldingPowerWeapon, gladiator.getWeaponBonus(GameConfig.getShieldingPower()));
        showStatValue(shieldingPowerEquip, gladiator.getEquipmentBonus(GameConfig.getShieldingPower()));
        showSignedBonus(shieldingPowerPerk, gladiator.getPerkBonus(GameConfig.getShieldingPower()));
        showStatSum(shieldingPowerTotal, gladiator.getEquipmentBonus(GameConfig.getShieldingPower()), gladiator.getWeaponBonus(GameConfig.getShieldingPower()), gladiator.getPerkBonus(GameConfig.getShieldingPower()));

        showSignedPenalty(healingPowerWeapon, gladiator.getWeaponBonus(GameConfig.getHealingPower()));
        showStatValue(healingPowerEquip, gladiator.getEquipmentBonus(GameConfig.getHealingPower()));
        showSignedBonus(healingPowerPerk, gladiator.getPerkBonus(GameConfig.getHealingPower()));
        showStatSum(healingPowerTotal, gladiator.getEquipmentBonus(GameConfig.getHealingPower()), gladiator.getWeaponBonus(GameConfig.getHealingPower()), gladiator.getPerkBonus(GameConfig.getHealingPower()));

        showSignedPenalty(manaRegenWeapon, gladiator.getWeaponBonus(GameConfig.getManaRegen()));
        showStatValue(manaRegenEquip, gladiator.getEquipmentBonus(GameConfig.getManaRegen()));
        showSignedBonus(manaRegenPerk, gladiator.getPerkBonus(GameConfig.getManaRegen()));
        // getManaRegenModifier() is negated to give the base regen; a modifier of -2 yields a base
        // of 2, which is added into the total and shown in the label as "+(2 base)".
        int manaRegPerBaseStam = getGameState().getStaminaStat().getManaRegenModifier() * -1;
        // Written through showStatTotal, so a zero total reads "= 0" rather than "0", and the mana
        // regen row is not among the rows the checks below can hide.
        showStatTotal(manaRegenTotal, manaRegPerBaseStam, gladiator.getEquipmentBonus(GameConfig.getManaRegen()), gladiator.getWeaponBonus(GameConfig.getManaRegen()), gladiator.getPerkBonus(GameConfig.getManaRegen()));

        // The label text is rebuilt on every call, so a modifier that goes back to zero restores
        // the plain display name without the base line.
        if (getGameState().getStaminaStat().getManaRegenModifier() != 0) {
            manaRegenLabel.setText(GameConfig.getManaRegen().getDisplayName() + "\n" + "+(" + getGameState().getStaminaStat().getManaRegenModifier() * -1 + " base)");
        } else {
            manaRegenLabel.setText(GameConfig.getManaRegen().getDisplayName());
        }

        // A row is hidden when its total reads exactly "0", which showStatSum writes only for a
        // zero sum; any non-zero sum starts with "= ". Example: equipment 3, weapon -3 and perk 0
        // give "0", so the label and all four cells of the lightning row go GONE, which unlike
        // INVISIBLE also drops the row's space. The same test repeats for each row below.
        if (lightningDmg.getText().toString().equals("0")) {
            lightningPerkDmg.setVisibility(View.GONE);
            lightningDmg.setVisibility(View.GONE);
            lightningDmgEquip.setVisibility(View.GONE);
            lightningDmgWeapon.setVisibility(View.GONE);
            lightningLabel.setVisibility(View.GONE);
        } else {
            lightningPerkDmg.setVisibility(View.VISIBLE);
            lightningDmg.setVisibility(View.VISIBLE);
            lightningDmgEquip.setVisibility(View.VISIBLE);
            lightningDmgWeapon.setVisibility(View.VISIBLE);
            lightningLabel.setVisibility(View.VISIBLE);
        }

        if (physicalDmg.getText().toString().equals("0")) {
            physicalDmgPerk.setVisibility(View.GONE);
            physicalDmg.setVisibility(View.GONE);
            physicalDmgEquip.setVisibility(View.GONE);
            physicalDmgWeapon.setVisibility(View.GONE);
            physicalLabel.setVisibility(View.GONE);
        } else {
            physicalDmgPerk.setVisibility(View.VISIBLE);
            physicalDmg.setVisibility(View.VISIBLE);
            physicalDmgEquip.setVisibility(View.VISIBLE);
            physicalDmgWeapon.setVisibility(View.VISIBLE);
            physicalLabel.setVisibility(View.VISIBLE);
        }

        if (frostDmg.getText().toString().equals("0")) {
            frostPerkDmg.setVisibility(View.GONE);
            frostDmg.setVisibility(View.GONE);
            frostDmgEquip.setVisibility(View.GONE);
            frostDmgWeapon.setVisibility(View.GONE);
            frostLabel.setVisibility(View.GONE);
        } else {
            frostPerkDmg.setVisibility(View.VISIBLE);
            frostDmg.setVisibility(View.VISIBLE);
            frostDmgEquip.setVisibility(View.VISIBLE);
            frostDmgWeapon.setVisibility(View.VISIBLE);
            frostLabel.setVisibility(View.VISIBLE);
        }

        if (fireDmg.getText().toString().equals("0")) {
            firePerkDmg.setVisibility(View.GONE);
            fireDmg.setVisibility(View.GONE);
            fireDmgEquip.setVisibility(View.GONE);
            fireDmgWeapon.setVisibility(View.GONE);
            fireLabel.setVisibility(View.GONE);
        } else {
            firePerkDmg.setVisibility(View.VISIBLE);
            fireDmg.setVisibility(View.VISIBLE);
            fireDmgEquip.setVisibility(View.VISIBLE);
            fireDmgWeapon.setVisibility(View.VISIBLE);
            fireLabel.setVisibility(View.VISIBLE);
        }

        if (poisonDmg.getText().toString().equals("0")) {
            poisonPerkDmg.setVisibility(View.GONE);
            poisonDmg.setVisibility(View.GONE);
            poisonDmgEquip.setVisibility(View.GONE);
            poisonDmgWeapon.setVisibility(View.GONE);
            poisonLabel.setVisibility(View.GONE);
        } else {
            poisonPerkDmg.setVisibility(View.VISIBLE);
            poisonDmg.setVisibility(View.VISIBLE);
            poisonDmgEquip.setVisibility(View.VISIBLE);
            poisonDmgWeapon.setVisibility(View.VISIBLE);
            poisonLabel.setVisibility(View.VISIBLE);
        }

        if (bleedingDmg.getText().toString().equals("0")) {
            bleedingDmgPerk.setVisibility(View.GONE);
            bleedingDmg.setVisibility(View.GONE);
            bleedingDmgEquip.setVisibility(View.GONE);
            bleedingDmgWeapon.setVisibility(View.GONE);
            bleedingLabel.setVisibility(View.GONE);
        } else {
            bleedingDmgPerk.setVisibility(View.VISIBLE);
            bleedingDmg.setVisibility(View.VISIBLE);
            bleedingDmgEquip.setVisibility(View.VISIBLE);
            bleedingDmgWeapon.setVisibility(View.VISIBLE);
            bleedingLabel.setVisibility(View.VISIBLE);
        }

        if (unholyDmg.getText().toString().equals("0")) {
            unholyDmgPerk.setVisibility(View.GONE);
            unholyDmg.setVisibility(View.GONE);
            unholyDmgEquip.setVisibility(View.GONE);
            unholyDmgWeapon.setVisibility(View.GONE);
            unholyLabel.setVisibility(View.GONE);
        } else {
            unholyDmgPerk.setVisibility(View.VISIBLE);
            unholyDmg.setVisibility(View.VISIBLE);
            unholyDmgEquip.setVisibility(View.VISIBLE);
            unholyDmgWeapon.setVisibility(View.VISIBLE);
            unholyLabel.setVisibility(View.VISIBLE);
        }

        // Armor rows repeat the same test; bleeding has no armor row, so there are six armor
        // checks against seven damage checks.
        if (physicalArmor.getText().toString().equals("0")) {
            physicalArmorPerk.setVisibility(View.GONE);
            physicalArmor.setVisibility(View.GONE);
            physicalArmorEquip.setVisibility(View.GONE);
            physicalArmorWeapon.setVisibility(View.GONE);
            physicalArmorLabel.setVisibility(View.GONE);
        } else {
            physicalArmorPerk.setVisibility(View.VISIBLE);
            physicalArmor.setVisibility(View.VISIBLE);
            physicalArmorEquip.setVisibility(View.VISIBLE);
            physicalArmorWeapon.setVisibility(View.VISIBLE);
            physicalArmorLabel.setVisibility(View.VISIBLE);
        }

        if (fireArmor.getText().toString().equals("0")) {
            fireArmorPerk.setVisibility(View.GONE);
            fireArmor.setVisibility(View.GONE);
            fireArmorEquip.setVisibility(View.GONE);
            fireArmorWeapon.setVisibility(View.GONE);
            fireArmorLabel.setVisibility(View.GONE);
        } else {
            fireArmorPerk.setVisibility(View.VISIBLE);
            fireArmor.setVisibility(View.VISIBLE);
            fireArmorEquip.setVisibility(View.VISIBLE);
            fireArmorWeapon.setVisibility(View.VISIBLE);
            fireArmorLabel.setVisibility(View.VISIBLE);
        }

        if (frostArmor.getText().toString().equals("0")) {
            frostArmorPerk.setVisibility(View.GONE);
            frostArmor.setVisibility(View.GONE);
            frostArmorEquip.setVisibility(View.GONE);
            frostArmorWeapon.setVisibility(View.GONE);
            frostArmorLabel.setVisibility(View.GONE);
        } else {
            frostArmorPerk.setVisibility(View.VISIBLE);
            frostArmor.setVisibility(View.VISIBLE);
            frostArmorEquip.setVisibility(View.VISIBLE);
            frostArmorWeapon.setVisibility(View.VISIBLE);
            frostArmorLabel.setVisibility(View.VISIBLE);
        }

        if (lightningArmor.getText().toString().equals("0")) {
            lightningArmorPerk.setVisibility(View.GONE);
            lightningArmor.setVisibility(View.GONE);
            lightningArmorEquip.setVisibility(View.GONE);
            lightningArmorWeapon.setVisibility(View.GONE);
            lightningArmorLabel.setVisibility(View.GONE);
        } else {
            lightningArmorPerk.setVisibility(View.VISIBLE);
            lightningArmor.setVisibility(View.VISIBLE);
            lightningArmorEquip.setVisibility(View.VISIBLE);
            lightningArmorWeapon.setVisibility(View.VISIBLE);
            lightningArmorLabel.setVisibility(View.VISIBLE);
        }

        if (poisonArmor.getText().toString().equals("0")) {
            poisonArmorPerk.setVisibility(View.GONE);
            poisonArmor.setVisibility(View.GONE);
            poisonArmorEquip.setVisibility(View.GONE);
            poisonArmorWeapon.setVisibility(View.GONE);
            poisonArmorLabel.setVisibility(View.GONE);
        } else {
            poisonArmorPerk.setVisibility(View.VISIBLE);
            poisonArmor.setVisibility(View.VISIBLE);
            poisonArmorEquip.setVisibility(View.VISIBLE);
            poisonArmorWeapon.setVisibility(View.VISIBLE);
            poisonArmorLabel.setVisibility(View.VISIBLE);
        }

        if (unholyArmor.getText().toString().equals("0")) {
            unholyArmorPerk.setVisibility(View.GONE);
            unholyArmor.setVisibility(View.GONE);
            unholyArmorEquip.setVisibility(View.GONE);
            unholyArmorWeapon.setVisibility(View.GONE);
            unholyArmorLabel.setVisibility(View.GONE);
        } else {
            unholyArmorPerk.setVisibility(View.VISIBLE);
            unholyArmor.setVisibility(View.VISIBLE);
            unholyArmorEquip.setVisibility(View.VISIBLE);
            unholyArmorWeapon.setVisibility(View.VISIBLE);
            unholyArmorLabel.setVisibility(View.VISIBLE);
        }

        // Healing and shielding totals are also written by showStatSum, so the same "0" test hides
        // them.
        if (healingPowerTotal.getText().toString().equals("0")) {
            healingPowerPerk.setVisibility(View.GONE);
            healingPowerTotal.setVisibility(View.GONE);
            healingPowerEquip.setVisibility(View.GONE);
            healingPowerWeapon.setVisibility(View.GONE);
            healingPowerLabel.setVisibility(View.GONE);
        } else {
            healingPowerPerk.setVisibility(View.VISIBLE);
            healingPowerTotal.setVisibility(View.VISIBLE);
            healingPowerEquip.setVisibility(View.VISIBLE);
            healingPowerWeapon.setVisibility(View.VISIBLE);
            healingPowerLabel.setVisibility(View.VISIBLE);
        }

        if (shieldingPowerTotal.getText().toString().equals("0")) {
            shieldingPowerPerk.setVisibility(View.GONE);
            shieldingPowerTotal.setVisibility(View.GONE);
            shieldingPowerEquip.setVisibility(View.GONE);
            shieldingPowerWeapon.setVisibility(View.GONE);
            shieldingPowerLabel.setVisibility(View.GONE);
        } else {
            shieldingPowerPerk.setVisibility(View.VISIBLE);
            shieldingPowerTotal.setVisibility(View.VISIBLE);
            shieldingPowerEquip.setVisibility(View.VISIBLE);
            shieldingPowerWeapon.setVisibility(View.VISIBLE);
            shieldingPowerLabel.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Rebuilds the trait list: the container is emptied first so repeated calls do not stack
     * duplicate rows, then one TraitSelectorView per Hero from getReviews() is added in list order
     * and put into its locked selection state. An empty list leaves the container empty.
     */
    private void populateTraits() {
        traitsContainer.removeAllViews();
        for (Hero t : getGameState().getReviews()) {
            TraitSelectorView tv = new TraitSelectorView(getActivity());
            tv.setTrait(t);
            tv.selectLocked();
            traitsContainer.addView(tv);
        }
    }

    /**
     * Writes the health and mana bonus lines and rebuilds the immunity list. The health line uses
     * getTotalDamage() and the mana line getTotalDefense(); for example 12 and 5 give "+12 Health
     * from ..." and "+5 " followed by the mana name.
     */
    public void updateBonusSummaries() {
        this.healthLabel.setText("+" + getGameState().getTotalDamage() + " Health from " + GameConfig.getBonusSourceName() + " bonuses");
        this.healthLabel.setIcon(GameConfig.getHealthIcon());
        this.manaLabel.setText("+" + getGameState().getTotalDefense() + " " + GameConfig.getManaName() + " from " + GameConfig.getBonusSourceName() + " bonuses");
        this.manaLabel.setIcon(GameConfig.getManaIcon());

        // These checks only ever switch the labels to VISIBLE; their starting visibility comes
        // from the layout, and nothing in this class sets them back to hidden.
        if (getGameState().getTotalDamage() != 0) {
            healthLabel.setVisibility(View.VISIBLE);
        }
        if (getGameState().getTotalDefense() != 0) {
            manaLabel.setVisibility(View.VISIBLE);
        }

        // Cleared before refilling so each call shows the current getAllyTargets() list exactly
        // once; the separator image then follows whether at least one immunity row was added.
        debuffImmunitiesContainer.removeAllViews();
        for (Debuff debuff : getGameState().getAllyTargets()) {
            debuffImmunitiesContainer.addView(new ImmuneToStatView(getContext(), debuff));
        }
        if (debuffImmunitiesContainer.getChildCount() > 0) {
            charmsSeparatorImage.setVisibility(View.VISIBLE);
        } else {
            charmsSeparatorImage.setVisibility(View.GONE);
        }
    }

    /**
     * For each configured buff and then each configured debuff, adds up three modifiers: the
     * gladiator's own modifier, its trait modifier and the bonus from every perk in
     * getStatusEffects(). Only entries with a non-zero sum get an OvStatSummaryView, which
     * receives the buff or debuff and the gladiator but not the sum. The container is emptied
     * first, so repeated calls rebuild rather than append.
     */
    public void updateImmunitySummaries() {
        overviewSummaryContainer.removeAllViews();
        for (Buff buff : GameConfig.getBuffs()) {
            int sceneModimod = getGameState().getBuffModifier(buff);
            int traitmod = getGameState().getTraitBuffModifier(buff);
            // Perk bonuses are summed across all status effects. Example: modifier 2, trait 0 and
            // two perks at -1 each give 0, so no row appears even though individual parts are
            // non-zero.
            int charmmod = 0;
            for (Perk debuff : getGameState().getStatusEffects()) {
                charmmod += debuff.getBuffBonus(buff);
            }

            int sum = sceneModimod + traitmod + charmmod;
            if (sum != 0) {
                OvStatSummaryView summaryView = new OvStatSummaryView(getActivity(), buff, getGameState());
                overviewSummaryContainer.addView(summaryView);
            }
        }

        // Debuff rows come after buff rows in the container because this loop runs second.
        for (Debuff debuff : GameConfig.getDebuffs()) {
            int sceneModimod = getGameState().getDebuffModifier(debuff);
            int traitmod = getGameState().getTraitDebuffModifier(debuff);
            int charmmod = 0;
            for (Perk perk : getGameState().getStatusEffects()) {
                charmmod += perk.getDebuffBonus(debuff);
            }

            int sum = sceneModimod + traitmod + charmmod;
            if (sum != 0) {
                OvStatSummaryView summaryView = new OvStatSummaryView(getActivity(), debuff, getGameState());
                overviewSummaryContainer.addView(summaryView);
            }
        }


    }

    /**
     * Inflates the layout, binds every view, fills all panels through refreshAll, starts the perk
     * pulse when an open achievement calls for it, and fills the trait list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stats_new, container, false);
        // Both calls run before refreshAll, so the values drawn on this screen are read after the
        // counters are reset and the battle effects cleared.
        getGameState().resetCounters();
        getGameState().clearBattleEffects();
        traitsContainer = (ViewGroup) rootView.findViewById(R.id.traits_cont_at_stats_screen);

        frostLabel = (StatLabelView) rootView.findViewById(R.id.frost_label);
        fireLabel = (StatLabelView) rootView.findViewById(R.id.fire_label);
        physicalLabel = (StatLabelView) rootView.findViewById(R.id.physical_label);
        bleedingLabel = (StatLabelView) rootView.findViewById(R.id.bleeding_label);
        lightningLabel = (StatLabelView) rootView.findViewById(R.id.lightning_label);
        poisonLabel = (StatLabelView) rootView.findViewById(R.id.poison_label);
        unholyLabel = (StatLabelView) rootView.findViewById(R.id.unholy_label);
        physicalArmorLabel = (StatLabelView) rootView.findViewById(R.id.physical_armor_label);
        fireArmorLabel = (StatLabelView) rootView.findViewById(R.id.fire_armor_label);
        frostArmorLabel = (StatLabelView) rootView.findViewById(R.id.frost_armor_label);
        lightningArmorLabel = (StatLabelView) rootView.findViewById(R.id.lightning_armor_label);
        poisonArmorLabel = (StatLabelView) rootView.findViewById(R.id.poison_armor_label);
        unholyArmorLabel = (StatLabelView) rootView.findViewById(R.id.unholy_armor_label);
        healingPowerLabel = (StatLabelView) rootView.findViewById(R.id.healing_power_label);
        shieldingPowerLabel = (StatLabelView) rootView.findViewById(R.id.shielding_power_label);
        manaRegenLabel = (StatLabelView) rootView.findViewById(R.id.mana_regen_label);
        healthLabel = (StatLabelView) rootView.findViewById(R.id.health_label);
        manaLabel = (StatLabelView) rootView.findViewById(R.id.mana_label);
        perksGridLayout = (GridLayout) rootView.findViewById(R.id.perks_grid_layout);
        debuffImmunitiesContainer = (ViewGroup) rootView.findViewById(R.id.debuff_immunities_summary_cont);
        learningPointsText = (TextView) rootView.findViewById(R.id.learning_points_tv);
        charmsSeparatorImage = (ImageView) rootView.findViewById(R.id.between_charms_separator_iv2);

        // The traits and stats panels start INVISIBLE while the perks panel keeps whatever
        // visibility the layout gives it, until a tab is clicked.
        traitsHereContainer = (ViewGroup) rootView.findViewById(R.id.traits_here_cont);
        traitsHereContainer.setVisibility(View.INVISIBLE);

        statsContainer = (ViewGroup) rootView.findViewById(R.id.stats_cont);
        statsContainer.setVisibility(View.INVISIBLE);

        perksContainer = (ViewGroup) rootView.findViewById(R.id.perks_cont);
        // Every tab button reports to this fragment; onFastClick tells them apart by comparing the
        // clicked view with each field.
        perksButton = (DuelsSwitchButton) rootView.findViewById(R.id.perks_btn);
        perksButton.setOnClickListener(this);
        statsButton = (DuelsSwitchButton) rootView.findViewById(R.id.stats_btn);
        statsButton.setOnClickListener(this);
        traitsButton = (DuelsSwitchButton) rootView.findViewById(R.id.traits_btn);
        traitsButton.setOnClickListener(this);
        achievementsButton = (DuelsSwitchButton) rootView.findViewById(R.id.achis_btn);
        achievementsButton.setOnClickListener(this);
        leaderboardButton = (DuelsSwitchButton) rootView.findViewById(R.id.leaderboard_btn);
        leaderboardButton.setOnClickListener(this);

        overviewSummaryContainer = (ViewGroup) rootView.findViewById(R.id.ov_types_summary_cont);

        // Each stat gets four cells bound here: perk, total, equipment and weapon. Every id must
        // exist in fragment_stats_new, since updateStatLabels uses all of these fields without
        // null checks.
        firePerkDmg = (TextView) rootView.findViewById(R.id.fire_dmg_prk_tv);
        fireDmg = (TextView) rootView.findViewById(R.id.fire_dmg_tv);
        fireDmgEquip = (TextView) rootView.findViewById(R.id.fire_dmg_eq_tv);
        fireDmgWeapon = (TextView) rootView.findViewById(R.id.fire_dmg_wep_tv);

        frostPerkDmg = (TextView) rootView.findViewById(R.id.frost_dmg_prk_tv);
        frostDmg = (TextView) rootView.findViewById(R.id.frost_dmg_tv);
        frostDmgEquip = (TextView) rootView.findViewById(R.id.frost_dmg_eq_tv);
        frostDmgWeapon = (TextView) rootView.findViewById(R.id.frost_dmg_wep_tv);

        lightningPerkDmg = (TextView) rootView.findViewById(R.id.lightning_dmg_prk_tv);
        lightningDmg = (TextView) rootView.findViewById(R.id.lightning_dmg_tv);
        lightningDmgEquip = (TextView) rootView.findViewById(R.id.lightning_dmg_eq_tv);
        lightningDmgWeapon = (TextView) rootView.findViewById(R.id.lightning_dmg_wep_tv);

        poisonPerkDmg = (TextView) rootView.findViewById(R.id.poison_dmg_prk_tv);
        poisonDmg = (TextView) rootView.findViewById(R.id.poison_dmg_tv);
        poisonDmgEquip = (TextView) rootView.findViewById(R.id.poison_dmg_eq_tv);
        poisonDmgWeapon = (TextView) rootView.findViewById(R.id.poison_dmg_wep_tv);

        physicalDmgPerk = (TextView) rootView.findViewById(R.id.physical_dmg_prk_tv);
        physicalDmg = (TextView) rootView.findViewById(R.id.physical_dmg_tv);
        physicalDmgEquip = (TextView) rootView.findViewById(R.id.physical_dmg_eq_tv);
        physicalDmgWeapon = (TextView) rootView.findViewById(R.id.physical_dmg_wep_tv);

        bleedingDmgPerk = (TextView) rootView.findViewById(R.id.bleeding_dmg_prk_tv);
        bleedingDmg = (TextView) rootView.findViewById(R.id.bleeding_dmg_tv);
        bleedingDmgEquip = (TextView) rootView.findViewById(R.id.bleeding_dmg_eq_tv);
        bleedingDmgWeapon = (TextView) rootView.findViewById(R.id.bleeding_dmg_wep_tv);

        unholyDmgPerk = (TextView) rootView.findViewById(R.id.unholy_dmg_prk_tv);
        unholyDmg = (TextView) rootView.findViewById(R.id.unholy_dmg_tv);
        unholyDmgEquip = (TextView) rootView.findViewById(R.id.unholy_dmg_eq_tv);
        unholyDmgWeapon = (TextView) rootView.findViewById(R.id.unholy_dmg_wep_tv);

        fireArmorPerk = (TextView) rootView.findViewById(R.id.fire_armor_perk_tv);
        fireArmor = (TextView) rootView.findViewById(R.id.fire_armor_tv);
        fireArmorEquip = (TextView) rootView.findViewById(R.id.fire_armor_eq_tv);
        fireArmorWeapon = (TextView) rootView.findViewById(R.id.fire_armor_wep_tv);

        frostArmorPerk = (TextView) rootView.findViewById(R.id.frost_armor_perk_tv);
        frostArmor = (TextView) rootView.findViewById(R.id.frost_armor_tv);
        frostArmorEquip = (TextView) rootView.findViewById(R.id.frost_armor_eq_tv);
        frostArmorWeapon = (TextView) rootView.findViewById(R.id.frost_armor_wep_tv);

        lightningArmorPerk = (TextView) rootView.findViewById(R.id.lightning_armor_perk_tv);
        lightningArmor = (TextView) rootView.findViewById(R.id.lightning_armor_tv);
        lightningArmorEquip = (TextView) rootView.findViewById(R.id.lightning_armor_eq_tv);
        lightningArmorWeapon = (TextView) rootView.findViewById(R.id.lightning_armor_wep_tv);

        poisonArmorPerk = (TextView) rootView.findViewById(R.id.poison_armor_perk_tv);
        poisonArmor = (TextView) rootView.findViewById(R.id.poison_armor_tv);
        poisonArmorEquip = (TextView) rootView.findViewById(R.id.poison_armor_eq_tv);
        poisonArmorWeapon = (TextView) rootView.findViewById(R.id.poison_armor_wep_tv);

        physicalArmorPerk = (TextView) rootView.findViewById(R.id.physical_armor_perk_tv);
        physicalArmor = (TextView) rootView.findViewById(R.id.physical_armor_tv);
        physicalArmorEquip = (TextView) rootView.findViewById(R.id.physical_armor_eq_tv);
        physicalArmorWeapon = (TextView) rootView.findViewById(R.id.physical_armor_wep_tv);

        unholyArmorPerk = (TextView) rootView.findViewById(R.id.unholy_armor_perk_tv);
        unholyArmor = (TextView) rootView.findViewById(R.id.unholy_armor_tv);
        unholyArmorEquip = (TextView) rootView.findViewById(R.id.unholy_armor_eq_tv);
        unholyArmorWeapon = (TextView) rootView.findViewById(R.id.unholy_armor_wep_tv);

        shieldingPowerPerk = (TextView) rootView.findViewById(R.id.shielding_power_perk_tv);
        shieldingPowerTotal = (TextView) rootView.findViewById(R.id.shielding_power_tv);
        shieldingPowerEquip = (TextView) rootView.findViewById(R.id.shielding_power_eq_tv);
        shieldingPowerWeapon = (TextView) rootView.findViewById(R.id.shielding_power_wep_tv);

        healingPowerPerk = (TextView) rootView.findViewById(R.id.healing_power_perk_tv);
        healingPowerTotal = (TextView) rootView.findViewById(R.id.healing_power_tv);
        healingPowerEquip = (TextView) rootView.findViewById(R.id.healing_power_eq_tv);
        healingPowerWeapon = (TextView) rootView.findViewById(R.id.healing_power_wep_tv);

        manaRegenPerk = (TextView) rootView.findViewById(R.id.mana_regen_perk_tv);
        manaRegenTotal = (TextView) rootView.findViewById(R.id.mana_regen_tv);
        manaRegenEquip = (TextView) rootView.findViewById(R.id.mana_regen_eq_tv);
        manaRegenWeapon = (TextView) rootView.findViewById(R.id.mana_regen_wep_tv);

        // Labels are bound to their stats before refreshAll, which later sets the mana regen
        // label's text.
        frostLabel.bindStat(GameConfig.getFrostDamage());
        fireLabel.bindStat(GameConfig.getFireDamage());
        physicalLabel.bindStat(GameConfig.getPhysicalDamage());
        bleedingLabel.bindStat(GameConfig.getBleedingDamage());
        lightningLabel.bindStat(GameConfig.getLightningDamage());
        poisonLabel.bindStat(GameConfig.getPoisonDamage());
        unholyLabel.bindStat(GameConfig.getUnholyDamage());
        frostArmorLabel.bindStat(GameConfig.getFrostArmor());
        fireArmorLabel.bindStat(GameConfig.getFireArmor());
        physicalArmorLabel.bindStat(GameConfig.getPhysicalArmor());
        lightningArmorLabel.bindStat(GameConfig.getLightningArmor());
        poisonArmorLabel.bindStat(GameConfig.getPoisonArmor());
        unholyArmorLabel.bindStat(GameConfig.getUnholyArmor());
        healingPowerLabel.bindStat(GameConfig.getHealingPower());
        shieldingPowerLabel.bindStat(GameConfig.getShieldingPower());
        manaRegenLabel.bindStat(GameConfig.getManaRegen());


        // Must follow all the view binding above, and must come before the pulse loop below, which
        // reads perkGrid as filled by populatePerkGrid.
        refreshAll();

        // Looks for the first record that is opened, not isCompleted2() and hidden; for it, every
        // tile whose layout template isTriggered() starts the scale_pulsing animation and
        // perkPulseStarted is set. The break leaves the record loop after that first match, so at
        // most one such record is handled, while records failing the hidden test are passed over
        // without ending the search.
        for (Achievement achievement : getRecords()) {
            if (!achievement.isCompleted2() && achievement.isOpened()) {
                if (achievement.isHidden()) {
                    for (int y = 0; y < perkGrid.length; y++) {
                        for (int x = 0; x < perkGrid[y].length; x++) {
                            if (GameConfig.getPerkLayout()[y][x].isTriggered()) {
                                perkPulseStarted = true;
                                perkGrid[y][x].startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.scale_pulsing));
                            }
                        }
                    }
                    break;
                }
            }
        }

        // The trait list is filled here rather than in refreshAll, so training a perk does not
        // rebuild it.
        populateTraits();


        return rootView;
    }

    //this is called when leaving the screen
    @Override
    public void onPause() {
        super.onPause();

        // Each flag maps to one save: the gold change from onTrain sets needsPerkSave and is
        // written with saveMoney, the learning-point change sets needsStatSave and is written with
        // saveLearningPointsCurrent, and the added perk sets needsTraitSave and is written with
        // savePerks. A visit with no training writes nothing.
        if (needsPerkSave) {
            GladiatorDatabase.getInstance(getActivity()).saveMoney(getGameState());
        }
        if (needsStatSave) {
            GladiatorDatabase.getInstance(getActivity()).saveLearningPointsCurrent(getGameState());
        }
        if (needsTraitSave) {
            GladiatorDatabase.getInstance(getActivity()).savePerks(getGameState());
        }

        // Cleared after saving so a later pause without new training does not write again.
        needsPerkSave = false;
        needsStatSave = false;
        needsTraitSave = false;
    }

    /**
     * Writes the sum of the three arguments as "= n" in green or red; a zero sum is replaced by a
     * bare "0" in white. That bare "0" is the marker updateStatLabels compares against to hide a
     * row, so changing the zero text would stop rows from hiding. Example: 5, -2 and 0 give "= 3"
     * in green.
     */
    private void showStatSum(TextView tv, int base, int penalty, int bonus) {
        int sum = base + penalty + bonus;
        tv.setText("= " + sum);
        if (sum > 0) {
            tv.setTextColor(Color.GREEN);
        } else if (sum < 0) {
            tv.setTextColor(Color.RED);
        } else {
            tv.setText("0");
            tv.setTextColor(Color.WHITE);
        }
    }

    /**
     * Returns the tiles directly left of, right of, above and below (y, x), in that order,
     * skipping sides outside the grid, so a corner yields two tiles, an edge three and an inner
     * cell four. Each returned tile's tag is overwritten with its direction from (y, x), so a tile
     * next to several maxed perks keeps the tag from the last call. perkGrid must already be
     * filled.
     */
    public List<PerkView> getAdjacentPerks(int y, int x) {
        List<PerkView> neighbours = new ArrayList<>();

        if (x - 1 >= 0) {
            PerkView left = perkGrid[y][x - 1];
            left.setTag("left");
            neighbours.add(left);
        }
        if (x + 1 < perkGrid[y].length) {
            PerkView right = perkGrid[y][x + 1];
            right.setTag("right");
            neighbours.add(right);
        }
        if (y - 1 >= 0) {
            PerkView top = perkGrid[y - 1][x];
            top.setTag("top");
            neighbours.add(top);
        }
        if (y + 1 < perkGrid.length) {
            PerkView bottom = perkGrid[y + 1][x];
            bottom.setTag("bottom");
            neighbours.add(bottom);
        }
        return neighbours;
    }


    /**
     * Formats the equipment cell: positive values as "+n" in green, negative as "-n" in red, zero
     * as "0" in white.
     */
    private void showStatValue(TextView tv, int equip) {
        if (equip > 0) {
            tv.setText("+" + equip);
            tv.setTextColor(Color.GREEN);
        } else if (equip < 0) {
            tv.setText("" + equip);
            tv.setTextColor(Color.RED);
        } else {
            tv.setText("" + equip);
            tv.setTextColor(Color.WHITE);
        }
    }

    /**
     * The three tab buttons switch panels and set which button is active, the achievement and
     * leaderboard buttons hand off to the main activity, and a perk tile opens the training
     * dialog.
     */
    @Override
    public void onFastClick(View view) {
        // Panels that are not selected become GONE, so they take no space beside the visible one.
        if (view.equals(statsButton)) {
            statsButton.setActive(true);
            perksButton.setActive(false);
            traitsButton.setActive(false);
            statsContainer.setVisibility(View.VISIBLE);
            perksContainer.setVisibility(View.GONE);
            traitsHereContainer.setVisibility(View.GONE);
        } else if (view.equals(perksButton)) {
            statsButton.setActive(false);
            perksButton.setActive(true);
            traitsButton.setActive(false);
            perksContainer.setVisibility(View.VISIBLE);
            statsContainer.setVisibility(View.GONE);
            traitsHereContainer.setVisibility(View.GONE);
        } else if (view.equals(traitsButton)) {
            statsButton.setActive(false);
            perksButton.setActive(false);
            traitsButton.setActive(true);
            perksContainer.setVisibility(View.GONE);
            statsContainer.setVisibility(View.GONE);
            traitsHereContainer.setVisibility(View.VISIBLE);
        } else if (view.equals(achievementsButton)) {
            getMainActivity().showAchievements();
        } else if (view.equals(leaderboardButton)) {
            getMainActivity().showLeaderboard();
        } else if (view instanceof PerkView) {
            SoundManager.playClick(getContext());
            PerkView perkView = (PerkView) view;
            // The tile's perk passes through DeepCopyUtil.deepCopy before being checked and handed
            // to the dialog, and findPerk tells whether the gladiator already has it.
            Perk perk = (Perk) DeepCopyUtil.deepCopy(perkView.getPerk());

            Perk actualPerk = getGameState().findPerk(perk);
            // Every check that fails sets canLearn false and overwrites message, so when several
            // fail the last one wins: the default-perk message beats maximum stack, which beats
            // coming soon, then gold, then the lock, then learning points. Example: no learning
            // points and a maxed perk together show the maximum stack message.
            boolean canLearn = true;
            String message = "";

            if (getGameState().getMorale() == 0) {
                canLearn = false;
                message = "You don't have enough " + GameConfig.getLearningPointName() + " to learn this " + GameConfig.getPerkName() + ".";
            }

            if (!perkView.isUnlocked()) {
                canLearn = false;
                message = "You don't have any " + GameConfig.getPerkName() + " with maximum stack on any adjacent square.";
            }

            // The summed getVitality() of all heroes from getReviews() acts as a percentage
            // discount. Example: a price of 200 with a total of 25 gives 200 × 0.75 = 150, and 199
            // gives 149.25, truncated to 149; a total of zero skips the multiplication. onTrain
            // repeats this formula, and both must stay the same or the price checked here will
            // differ from the gold taken.
            int basePrice = GameConfig.getPerkPrice(getGameState());

            // traits lower the price by a percentage
            int tradePoints = 0;
            for (Hero hero : getGameState().getReviews()) {
                tradePoints += hero.getVitality();
            }
            if (tradePoints != 0) {
                float percentage = (100 - tradePoints) / 100.0F;
                basePrice = (int) (basePrice * percentage);
            }

            // Only the gold check compares against the discounted price; learning points are only
            // checked for zero, since a training costs one point.
            if (basePrice > getGameState().getGold()) {
                canLearn = false;
                message = "You don't have enough " + GameConfig.getGoldName() + " to learn this " + GameConfig.getPerkName() + ".";
            }

            if (perk.isHidden()) {
                canLearn = false;
                message = "Coming soon!" + "\n\n" + "This " + GameConfig.getPerkName() + " will be available in the next major game version.";
            }

            if (actualPerk != null && actualPerk.getMaxStacks() == actualPerk.getStacks()) {
                canLearn = false;
                message = "This " + GameConfig.getPerkName() + " is on maximum stack.";
            }


            if (actualPerk != null && actualPerk.isLocked()) {
                canLearn = false;
                message = "This is a default " + GameConfig.getPerkName() + ". You cannot unlearn it.";
            }

            // The dialog is shown whether or not the perk can be learned; canLearn and message
            // tell it which state to present, and this fragment is set as its listener so it can
            // call onTrain.
            PerkTrainDialog dialog = new PerkTrainDialog(getActivity(), perk, getGameState(), canLearn, message);
            dialog.setPulsing(perkPulseStarted);
            dialog.setTrainListener(this);
            dialog.show();
        }
    }

    /**
     * Only onFastClick reacts to clicks; normal and slow clicks do nothing here.
     */
    @Override
    public void onNormalClick(View view) {

    }

    @Override
    public void onSlowClick(View view) {
    }

    /**
     * Applies a training reported by the dialog: stops every pulse animation, takes the discounted
     * price in gold, spends one learning point, adds the perk, redraws the screen, and then runs
     * effects, analytics and GameConfig's learned hook. Each state change sets its dirty flag so
     * onPause writes it.
     */
    @Override
    public void onTrain(Perk perk) {
        for (int y = 0; y < perkGrid.length; y++) {
            for (int x = 0; x < perkGrid[y].length; x++) {
                perkGrid[y][x].clearAnimation();
            }
        }
        // The price is negated before the discount so addGold subtracts it. Casting to int
        // truncates toward zero, so 200 at a 25-point discount becomes -150 and 199 becomes -149,
        // the same amounts onFastClick computed.
        int basePrice = GameConfig.getPerkPrice(getGameState()) * -1;

        int tradePoints = 0;
        for (Hero hero : getGameState().getReviews()) {
            tradePoints += hero.getVitality();
        }
        if (tradePoints != 0) {
            float percentage = (100 - tradePoints) / 100.0F;
            basePrice = (int) (basePrice * percentage);
        }

        getGameState().addGold(basePrice);
        needsPerkSave = true;

        // Refreshed right after the gold change so the status bar shows the new balance.
        getMainActivity().refreshStatusBar();

        // One learning point per training; the new value is written with saveLearningPointsCurrent
        // in onPause.
        getGameState().setMorale(getGameState().getMorale() - 1);
        needsStatSave = true;


        SoundManager.playLearn(getContext());


        // The perk must be added before refreshAll so the grid, stat columns and summaries include
        // it, along with any neighbour unlocks a newly maxed perk causes.
        getGameState().addPerk((Perk) DeepCopyUtil.deepCopy(perk));
        needsTraitSave = true;
        refreshAll();

        // Effects, analytics and the learned hook all run after the redraw and see the gladiator
        // with the new perk already added.
        EffectApplier.runEffects(getMainActivity(), getGameState(), null);

        Analytics.logPerkLearned(perk, getGameState());

        GameConfig.onPerkLearned(getActivity(), getGameState());
    }
}
