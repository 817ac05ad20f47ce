/*
 * Builds the game's rune items from static factories. Each rune is a Runa holding one Preparation
 * ability, and each ability receives a newly built effect that carries the rune's stat bonuses.
 * For a given rune the three factories chain: the rune factory calls the ability factory, which
 * calls the effect factory. Every call therefore returns a new object graph that no other caller
 * shares. getAbilities and getRunes call these factories to build fresh lists, and the class keeps
 * no fields or other state.
 */
package hu.sollaro.duelsrpg.data.npc;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.ShieldSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.runa.Runa;

import java.util.ArrayList;
import java.util.List;

/**
 * Each rune uses one icon for its rune, ability and effect. Changing a rune's image means editing
 * all three of its methods, and the Swiftness and Anti-Venom entries share the same icon.
 */
public class RuneCatalog {

    public static Effect createSwiftnessEffect() {
        // The Swiftness effect is a ShieldSkill with no stats added, so its behaviour rests on
        // that class and the number 2 passed to it.
        Effect swiftnessEffect = new ShieldSkill(R.drawable.rune6, "Swiftness", 2);
        return swiftnessEffect;
    }

    public static Skill createSwiftnessAbility() {
        Skill swiftnessSkill = new Preparation(R.drawable.rune6, "Swiftness");
        // The effect comes from its own factory call, so two Swiftness abilities never hold the
        // same effect instance.
        swiftnessSkill.getDebuffValue(createSwiftnessEffect());
        return swiftnessSkill;
    }

    public static Runa createSwiftnessRune() {
        Runa swiftnessRune = new Runa(R.drawable.rune6, "Rune: Swiftness", 14);
        // Every rune factory here follows the same sequence: construct the Runa, call markUsed,
        // then attach one newly built ability with addSkill.
        swiftnessRune.markUsed();
        swiftnessRune.addSkill(createSwiftnessAbility());
        return swiftnessRune;
    }

    public static Skill createProtectorAbility() {
        Skill protectorSkill = new Preparation(R.drawable.rune4, "Protector");
        protectorSkill.getDebuffValue(createProtectorEffect());
        return protectorSkill;
    }

    public static Effect createProtectorEffect() {
        // The Protector effect is a RushSkill with no stats added, built the same way as the
        // Swiftness effect.
        Effect protectorEffect = new RushSkill(R.drawable.rune4, "Protector", 2);
        return protectorEffect;
    }

    public static Runa createProtectorRune() {
        Runa protectorRune = new Runa(R.drawable.rune4, "Rune: Protector", 14);
        protectorRune.markUsed();
        protectorRune.addSkill(createProtectorAbility());
        return protectorRune;
    }

    public static Skill createAntiVenomAbility() {
        Skill antiVenomSkill = new Preparation(R.drawable.rune6, "Anti-Venom");
        antiVenomSkill.getDebuffValue(createAntiVenomEffect());
        return antiVenomSkill;
    }

    public static Effect createAntiVenomEffect() {
        SneakSkill antiVenomEffect = new SneakSkill(R.drawable.rune6, "Anti Venom", 2);
        // This effect adds 6 to poisonArmor. Forest Lurker also raises poisonArmor, by 4, so the
        // two runes overlap on that stat.
        antiVenomEffect.addStat(new StatValue(DamageTypes.poisonArmor, 6));
        return antiVenomEffect;
    }

    public static Runa createAntiVenomRune() {
        Runa antiVenomRune = new Runa(R.drawable.rune6, "Rune: Anti-Venom", 22);
        antiVenomRune.markUsed();
        antiVenomRune.addSkill(createAntiVenomAbility());
        return antiVenomRune;
    }

    public static Skill createFrostvenomAbility() {
        Skill frostvenomSkill = new Preparation(R.drawable.rune8, "Frostvenom");
        frostvenomSkill.getDebuffValue(createFrostvenomEffect());
        return frostvenomSkill;
    }

    public static Effect createFrostvenomEffect() {
        // The Frostvenom effect puts two damage stats on one PassiveSkill, one addStat call per
        // StatValue: frostDamage 2 and poisonDamage 2.
        PassiveSkill frostvenomEffect = new PassiveSkill(R.drawable.rune8, "Frostvenom", 4);
        frostvenomEffect.addStat(new StatValue(DamageTypes.frostDamage, 2));
        frostvenomEffect.addStat(new StatValue(DamageTypes.poisonDamage, 2));
        return frostvenomEffect;
    }

    public static Runa createFrostvenomRune() {
        Runa frostvenomRune = new Runa(R.drawable.rune8, "Rune: Frostvenom", 16);
        frostvenomRune.markUsed();
        frostvenomRune.addSkill(createFrostvenomAbility());
        return frostvenomRune;
    }

    public static Skill createForestLurkerAbility() {
        Skill forestLurkerSkill = new Preparation(R.drawable.rune9, "Forest Lurker");
        forestLurkerSkill.getDebuffValue(createForestLurkerEffect());
        return forestLurkerSkill;
    }

    public static Effect createForestLurkerEffect() {
        // Forest Lurker is the only effect here that mixes damage and armor stats: bleedingDamage
        // 4, poisonArmor 4 and unholyArmor 8, three addStat calls in all.
        PassiveSkill forestLurkerEffect = new PassiveSkill(R.drawable.rune9, "Forest Lurker", 3);
        forestLurkerEffect.addStat(new StatValue(DamageTypes.bleedingDamage, 4));
        forestLurkerEffect.addStat(new StatValue(DamageTypes.poisonArmor, 4));
        forestLurkerEffect.addStat(new StatValue(DamageTypes.unholyArmor, 8));
        return forestLurkerEffect;
    }

    /**
     * This rune is included in getRunes, but getAbilities does not call createForestLurkerAbility.
     * The ability is reached only through this rune or a direct call.
     */
    public static Runa createForestLurkerRune() {
        Runa forestLurkerRune = new Runa(R.drawable.rune9, "Rune: Forest Lurker", 24);
        forestLurkerRune.markUsed();
        forestLurkerRune.addSkill(createForestLurkerAbility());
        return forestLurkerRune;
    }

    public static Skill createMinorPyromancerAbility() {
        Skill minorPyromancerSkill = new Preparation(R.drawable.rune5, "Minor Pyromancer");
        minorPyromancerSkill.getDebuffValue(createMinorPyromancerEffect());
        return minorPyromancerSkill;
    }

    public static Effect createMinorPyromancerEffect() {
        // The Minor and Major Pyromancer effects differ only in numbers. Minor passes 5 to the
        // PassiveSkill and adds fireDamage 2; Major passes 4 and adds fireDamage 4.
        PassiveSkill minorPyromancerEffect = new PassiveSkill(R.drawable.rune5, "Minor Pyromancer", 5);
        minorPyromancerEffect.addStat(new StatValue(DamageTypes.fireDamage, 2));
        return minorPyromancerEffect;
    }

    public static Runa createMinorPyromancerRune() {
        // The Minor Healing and Minor Pyromancer runes both pass 5 as the Runa's third argument,
        // the lowest value in the catalog.
        Runa minorPyromancerRune = new Runa(R.drawable.rune5, "Rune: Minor Pyromancer", 5);
        minorPyromancerRune.markUsed();
        minorPyromancerRune.addSkill(createMinorPyromancerAbility());
        return minorPyromancerRune;
    }

    public static Skill createMajorPyromancerAbility() {
        Skill majorPyromancerSkill = new Preparation(R.drawable.rune7, "Major Pyromancer");
        majorPyromancerSkill.getDebuffValue(createMajorPyromancerEffect());
        return majorPyromancerSkill;
    }

    public static Effect createMajorPyromancerEffect() {
        PassiveSkill majorPyromancerEffect = new PassiveSkill(R.drawable.rune7, "Major Pyromancer", 4);
        majorPyromancerEffect.addStat(new StatValue(DamageTypes.fireDamage, 4));
        return majorPyromancerEffect;
    }

    public static Runa createMajorPyromancerRune() {
        Runa majorPyromancerRune = new Runa(R.drawable.rune7, "Rune: Major Pyromancer", 11);
        majorPyromancerRune.markUsed();
        majorPyromancerRune.addSkill(createMajorPyromancerAbility());
        return majorPyromancerRune;
    }

    public static Skill createMinorHealingAbility() {
        Skill minorHealingSkill = new Preparation(R.drawable.rune1, "Minor Healing");
        minorHealingSkill.getDebuffValue(createMinorHealingEffect());
        return minorHealingSkill;
    }

    public static Effect createMinorHealingEffect() {
        // RepeatSkill is the only effect type here built with two numeric arguments, and no stats
        // are added to it.
        Effect minorHealingEffect = new RepeatSkill(R.drawable.rune1, "Minor Healing", 1, 1);
        return minorHealingEffect;
    }

    public static Runa createMinorHealingRune() {
        Runa minorHealingRune = new Runa(R.drawable.rune1, "Rune: Minor Healing", 5);
        minorHealingRune.markUsed();
        minorHealingRune.addSkill(createMinorHealingAbility());
        return minorHealingRune;
    }

    public static Skill createAncientShieldingAbility() {
        Skill ancientShieldingSkill = new Preparation(R.drawable.rune2, "Ancient Shielding");
        ancientShieldingSkill.getDebuffValue(createAncientShieldingEffect());
        return ancientShieldingSkill;
    }

    public static Effect createAncientShieldingEffect() {
        // The SneakSkill gets one unholyArmor stat of 4. setRounds(2) is then called after the
        // constructor received 1, and this is the only effect in the catalog that calls setRounds.
        SneakSkill ancientShieldingEffect = new SneakSkill(R.drawable.rune2, "Ancient Shielding", 1);
        ancientShieldingEffect.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        ancientShieldingEffect.setRounds(2);
        return ancientShieldingEffect;
    }

    public static Runa createAncientShieldingRune() {
        Runa ancientShieldingRune = new Runa(R.drawable.rune2, "Rune: Ancient Shielding", 9);
        ancientShieldingRune.markUsed();
        ancientShieldingRune.addSkill(createAncientShieldingAbility());
        return ancientShieldingRune;
    }

    public static Skill createAbundanceAbility() {
        Skill abundanceSkill = new Preparation(R.drawable.rune3, "Abundance");
        abundanceSkill.getDebuffValue(createAbundanceEffect());
        return abundanceSkill;
    }

    public static Effect createAbundanceEffect() {
        PassiveSkill abundanceEffect = new PassiveSkill(R.drawable.rune3, "Abundance", 5);
        // manaRegen sits in DamageTypes beside the damage and armor stats, so Abundance's
        // regeneration bonus goes through the same addStat path as they do.
        abundanceEffect.addStat(new StatValue(DamageTypes.manaRegen, 2));
        return abundanceEffect;
    }

    public static Runa createAbundanceRune() {
        Runa abundanceRune = new Runa(R.drawable.rune3, "Rune: Abundance", 13);
        abundanceRune.markUsed();
        abundanceRune.addSkill(createAbundanceAbility());
        return abundanceRune;
    }

    /**
     * Returns a new list of nine newly built abilities, starting with Minor Healing and ending
     * with Swiftness. Each call rebuilds every ability and its effect, so changing one list's
     * entries does not affect later calls.
     */
    public static List<Skill> getAbilities() {
        List<Skill> allAbilities = new ArrayList<>();
        allAbilities.add(createMinorHealingAbility());
        allAbilities.add(createMinorPyromancerAbility());
        allAbilities.add(createMajorPyromancerAbility());
        allAbilities.add(createAncientShieldingAbility());
        allAbilities.add(createAbundanceAbility());
        allAbilities.add(createProtectorAbility());
        allAbilities.add(createAntiVenomAbility());
        allAbilities.add(createFrostvenomAbility());
        allAbilities.add(createSwiftnessAbility());

        return allAbilities;
    }

    /**
     * Returns a new list of ten newly built runes typed as Item, which compiles because Runa is
     * assignable to Item. The order differs from getAbilities: Major Pyromancer sits near the end
     * and Forest Lurker is included. As a result, the index of a rune here does not match the
     * index of its ability in the other list.
     */
    public static List<Item> getRunes() {
        List<Item> allRunes = new ArrayList<>();
        allRunes.add(createMinorHealingRune());
        allRunes.add(createMinorPyromancerRune());
        allRunes.add(createAncientShieldingRune());
        allRunes.add(createAbundanceRune());
        allRunes.add(createProtectorRune());
        allRunes.add(createAntiVenomRune());
        allRunes.add(createForestLurkerRune());
        allRunes.add(createFrostvenomRune());
        allRunes.add(createMajorPyromancerRune());
        allRunes.add(createSwiftnessRune());

        return allRunes;
    }
}
