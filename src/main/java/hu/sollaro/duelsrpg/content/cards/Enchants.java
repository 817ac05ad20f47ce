/*
 * Builds the two weapon enchant cards. Each enchant is a Preparation whose applied effect is a
 * ToggleWeaponSkill built with 15 turns. That toggle holds a Creature attack from the matching
 * ...Skill method, so the chain runs from enchant card to toggle effect to attack. Only
 * getEnchants, through addToList, tags the cards with the enchant school; cards taken straight
 * from fireEnchant or frostEnchant are not given that school by this class.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.skill.ToggleWeaponSkill;

import java.util.ArrayList;
import java.util.List;

public class Enchants {
    /**
     * Sets the school before adding, so every skill in the list from getEnchants carries
     * SchoolTypes.enchant.
     */
    private static void addToList(Skill addable, List<Skill> list) {
        addable.setType(SchoolTypes.enchant);
        list.add(addable);
    }

    /**
     * The fire and frost enchants share cost 24, cooldown 15, tolerance 8, the ready flag and the
     * shield-up perk; only the applied effect differs.
     */
    public static Skill fireEnchant() {
        Preparation fire_enchant = new Preparation(R.drawable.enchant_fire, "Enchant: Fire");
        fire_enchant.setCooldown(15);
        fire_enchant.setPoolCost(24);
        fire_enchant.setAppliedEffect(fireEnchantEffect());
        fire_enchant.setReady(true);
        final int toleranceValue = 8;
        fire_enchant.setTolerance(toleranceValue);
        fire_enchant.addPerk(Perks.getShieldUpPerk());
        return fire_enchant;
    }

    public static Creature fireEnchantSkill() {
        // The attack held by the fire toggle is a Creature built with 4 and fireDamage, plus a
        // RemoveRandomBuffKind for the ward buff type.
        Creature fire_enchant_attack = new Creature(R.drawable.enchant_fire, "Enchant: Fire Attack", 4, DamageTypes.fireDamage);
        fire_enchant_attack.addEffect(new RemoveRandomBuffKind(BuffTypes.ward));
        return fire_enchant_attack;
    }

    public static Effect fireEnchantEffect() {
        int turnCount = 15;
        return new ToggleWeaponSkill(R.drawable.enchant_fire, "Enchant: Fire", turnCount, fireEnchantSkill());
    }

    public static Skill frostEnchant() {
        Preparation frost_enchant = new Preparation(R.drawable.enchant_frost, "Enchant: Frost");
        frost_enchant.setCooldown(15);
        frost_enchant.setPoolCost(24);
        frost_enchant.setAppliedEffect(frostEnchantEffect());
        frost_enchant.setReady(true);
        final int toleranceValue = 8;
        frost_enchant.setTolerance(toleranceValue);
        frost_enchant.addPerk(Perks.getShieldUpPerk());
        return frost_enchant;
    }

    public static Creature frostEnchantSkill() {
        // The frost attack gets RemoveEnemyShield(100, 4), the same arguments
        // FireSpells.meltShield uses.
        Creature frost_enchant_attack = new Creature(R.drawable.enchant_frost, "Enchant: Frost Attack", 4, DamageTypes.frostDamage);
        frost_enchant_attack.addEffect(new RemoveEnemyShield(100, 4));
        return frost_enchant_attack;
    }

    public static Effect frostEnchantEffect() {
        int turnCount = 15;
        return new ToggleWeaponSkill(R.drawable.enchant_frost, "Enchant: Frost", turnCount, frostEnchantSkill());
    }

    /**
     * Frost is added before fire, so the list order is frost, then fire; each call builds new
     * cards.
     */
    public static List<Skill> getEnchants() {
        ArrayList<Skill> list = new ArrayList<Skill>();
        Enchants.addToList(Enchants.frostEnchant(), list);
        Enchants.addToList(Enchants.fireEnchant(), list);
        return list;
    }
}
