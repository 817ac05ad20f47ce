/*
 * Builds each enemy the game can fight as a new Gladiator, with one static factory method per
 * enemy and no state shared between calls. Every factory follows the same sequence. It constructs
 * the Gladiator with a drawable, a name and numeric values, then sets flags such as advanced,
 * boss, stunned or defeated, and adds stat values and effects. It then attaches one weapon skill
 * and any extra skills, sets the description and returns the enemy. The skills and effects come
 * from SkillCatalog, PresetSkills, DebuffRegistry and the effects2 classes; this class only puts
 * them together on the enemy.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.effects2.HealPerDebuff;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.effects2.RemoveRandomCard;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Central registry for all enemy Gladiator factory methods.
 * Each method creates a fully-configured enemy with stats, effects, and skills.
 */
public class EnemyCatalog {

    /**
     * Advanced enemy with a poison armor value of 20 and a frost armor value of -16, the only
     * negative stat anywhere in this catalog.
     */
    public static Gladiator createVileWaterSpirit() {
        Gladiator enemy = new Gladiator(R.drawable.elemental5, "Vile Water Spirit", true, 143, 143, 12);
        enemy.setAdvanced();
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, -16));
        // These debuffs and damage types are read from fields of DebuffRegistry and DamageTypes
        // rather than built here. Every enemy that adds one therefore refers to the same value.
        enemy.addEffect(DebuffRegistry.burning);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addEffect(DebuffRegistry.blinded);
        enemy.addEffect(DamageTypes.fireDamage);
        enemy.addEffect(DamageTypes.physicalDamage);
        enemy.addEffect(DamageTypes.bleedingDamage);
        
        // Every weapon constructor here receives enemy.getStats(). In every factory the addStat
        // calls come before the weapon is built, so new stats should be added above the weapon
        // line. addWeaponSkill returns the registered skill, which is kept so RemoveRandomCard is
        // attached to this weapon attack alone.
        Skill skill = enemy.addWeaponSkill(new Sword(R.drawable.b115, "Crushing Wave", 28, DamageTypes.frostDamage, enemy.getStats()));
        skill.addEffect(new RemoveRandomCard());

        enemy.addSkill(SkillCatalog.agony());
        enemy.addSkill(SkillCatalog.cleansingRain());
        
        enemy.setDescription( "The waters in the hills are somehow... tainted.");
        return enemy;
    }

    /**
     * Mutant created with setDefeatedFlag already set and no extra stats. Its Maul weapon is
     * physical-typed, but it also carries an ExtraDamage of 16 bleeding.
     */
    public static Gladiator createMutantPredator() {
        Gladiator enemy = new Gladiator(R.drawable.mutant_animal1, "Mutant Predator", true, 143, 143, 27);
        enemy.setDefeatedFlag();

        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.r102, "Maul", 24, DamageTypes.physicalDamage, enemy.getStats()));
        // The ExtraDamage is chained on the returned weapon skill, so the other four catalog
        // skills added below do not receive it.
        skill.addEffect(new ExtraDamage(16, DamageTypes.bleedingDamage, true));

        enemy.addSkill(SkillCatalog.stealthSkill());
        enemy.addSkill(SkillCatalog.createHuntSkill());
        enemy.addSkill(SkillCatalog.createMutantRegenerationSkill());
        enemy.addSkill(SkillCatalog.createBiteSkill());
        
        enemy.setDescription( "The disease... has changed... a few of the creatures of the land.");
        return enemy;
    }

    /**
     * First of the Dirklet factories: it is marked advanced and stunned at creation and gets fire
     * armor 8 and poison damage 8. Goldfang has no skills besides its weapon.
     */
    public static Gladiator createGoldfang() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet4, "Goldfang", true, 116, 116, 27);
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.setAdvanced();
        enemy.setStunned(true);

        enemy.addWeaponSkill(new Spear(R.drawable.dagger1, "Dagger Attack", 4, DamageTypes.poisonDamage, enemy.getStats()));

        enemy.setDescription( "The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Enemy whose only setup before its skills is the crimsonCult faction, added through addEffect
     * like a damage type or debuff. With no addStat calls, the weapon receives the stats as the
     * constructor leaves them.
     */
    public static Gladiator createSpawnOfUlurba() {
        Gladiator enemy = new Gladiator(R.drawable.demon11, "Spawn of Ulurba", true, 116, 116, 15);
        enemy.addEffect(FactionRegistry.crimsonCult);

        enemy.addSkill(SkillCatalog.createUnholyDarknessSkill());
        enemy.addSkill(SkillCatalog.createUglySpawnSkill());
        enemy.addSkill(SkillCatalog.consumeMana());

        Skill skill = enemy.addWeaponSkill(new Sword(R.drawable.p64, "Cursing Touch", 20, DamageTypes.unholyDamage, enemy.getStats()));
        // The value returned by getDebuffValue is discarded; the call is made only for what it
        // does with the cursingTouch skill.
        skill.getDebuffValue(SkillCatalog.cursingTouch());
        // Added to the same weapon skill after the debuff call, so this one attack carries both
        // the cursingTouch handling and RemoveEnemyShield(100, 28).
        skill.addEffect(new RemoveEnemyShield(100, 28));
        
        enemy.setDescription( "Children of Ulurba The Halfbreed. These aberrant creatures of nature doesn't wield horns like demons but they are not look like humans either.");
        return enemy;
    }

    /**
     * Enemy with a taunt, five catalog skills and a bite weapon.
     */
    public static Gladiator createMutantTunnelDweller() {
        Gladiator enemy = new Gladiator(R.drawable.mutant_tunnel_dweller, "Mutant Tunnel Dweller", true, 224, 224, 23);

        enemy.addTaunt("*RARGH*");

        enemy.addSkill(SkillCatalog.createBlindingScratch());
        enemy.addSkill(SkillCatalog.createEarthenSpiritSkill());
        enemy.addSkill(SkillCatalog.createEarthShield());
        enemy.addSkill(SkillCatalog.createBigClaws());
        enemy.addSkill(SkillCatalog.createShout());

        // The result is held as ActiveSkill here, not Skill, because setSoundEffect is called on
        // it. The same addWeaponSkill result is assigned to Skill elsewhere, so its type fits
        // both.
        ActiveSkill skill = enemy.addWeaponSkill(new Spear(R.drawable.r17, "Bite", 36, DamageTypes.physicalDamage, enemy.getStats()));
        skill.setSoundEffect(R.raw.se_skill_generic_bite);
        skill.getDebuffValue(SkillCatalog.createBitesWound());
        
        enemy.setDescription( "The disease made this beast much more powerful with vile mutations.");
        return enemy;
    }

    /**
     * Dirklet caster built like Goldfang, plus a taunt and two fire skills. Its two numeric
     * constructor arguments after the flag differ (62 and 197), while most enemies here pass an
     * equal pair.
     */
    public static Gladiator createPyromancerDirklet() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet1, "Pyromancer Dirklet", true, 62, 197, 12);
        enemy.setAdvanced();
        enemy.setStunned(true);
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));

        enemy.addTaunt("After all you see my attractions for free... Oh Wait no, it will cost you a life!");

        enemy.addSkill(SkillCatalog.chargeFireEnergies());
        enemy.addSkill(SkillCatalog.createMassiveRainOfFire());

        enemy.addWeaponSkill(new Sword(R.drawable.r89, "Rain of Fire", 20, DamageTypes.fireDamage, enemy.getStats()));
        enemy.setDescription( "The dirks are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Boss flagged right after construction, unlike createMutantUnknownInsectSpecies, which sets
     * it last. It has a poison damage stat of 40. The toxic atmosphere goes in through addPassive
     * rather than addSkill.
     */
    public static Gladiator createAzureCaveSpiderQueen() {
        Gladiator enemy = new Gladiator(R.drawable.spider2_azure_queen, "Azure Cave Spider Queen", true, 143, 89, 9);
        enemy.setBoss();
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 40));
        enemy.addPassive(SkillCatalog.createToxicAtmosphereEffect());
        enemy.addSkill(SkillCatalog.createGlueLiquidSpit());

        enemy.addWeaponSkill(new Spear(R.drawable.g30, "Toxic Strike", 44, DamageTypes.poisonDamage, enemy.getStats()));
        enemy.setDescription( "Fearsome arthropod killer. They never engage combat without thick spider web. ");
        return enemy;
    }

    /**
     * Mutant with setDefeatedFlag and an armor value of 8 for physical, fire, frost, poison and
     * unholy; lightning armor is left out.
     */
    public static Gladiator createMutantFarmer() {
        Gladiator enemy = new Gladiator(R.drawable.mutant_man1, "Mutant Farmer", true, 143, 143, 27);
        enemy.setDefeatedFlag();
        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.unholyArmor, 8));

        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.g138, "Chew", 12, DamageTypes.poisonDamage, enemy.getStats()));
        // HealPerDebuff(32) and the alias text are both attached to the Chew weapon skill, not to
        // the enemy.
        skill.addEffect(new HealPerDebuff(32));
        skill.addAlias("YOUR FLESH WILL HEAL US!");

        enemy.addSkill(SkillCatalog.createPoisonMangle());
        enemy.addSkill(SkillCatalog.createDiseaseMangle());
        enemy.setDescription( "A diseased mutant being. Once was a human...");
        return enemy;
    }

    /**
     * Advanced, stunned Dirklet that, unlike the other Dirklet factories, adds no fire armor or
     * poison damage stats before its lightning weapon.
     */
    public static Gladiator createDirkletMage() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet6, "Dirklet Mage", true, 116, 116, 26);
        enemy.setAdvanced();
        enemy.setStunned(true);

        enemy.addWeaponSkill(new Sword(R.drawable.b209, "Storm Bolt", 16, DamageTypes.lightningDamage, enemy.getStats()));
        enemy.addSkill(SkillCatalog.gatherPowerSkill());
        enemy.setDescription( "The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Swarm built from four passives, one per colored spider, plus a poison weapon. It has no
     * active catalog skills.
     */
    public static Gladiator createAzureCaveSpiderSwarm() {
        Gladiator enemy = new Gladiator(R.drawable.spider_swarm, "Azure Cave Spider Swarm",
                true, 116, 116, 26);
        enemy.addPassive(SkillCatalog.createReddishSpider());
        enemy.addPassive(SkillCatalog.createBluishSpider());
        enemy.addPassive(SkillCatalog.createPurplishSpider());
        enemy.addPassive(SkillCatalog.createGreenishSpider());

        enemy.addWeaponSkill(new Spear(R.drawable.g30, "Toxic Strike", 32, DamageTypes.poisonDamage, enemy.getStats()));
        enemy.setDescription( "Too. Many. Spiders.");
        return enemy;
    }

    public static Gladiator createMutantUnknownInsectSpecies() {
        Gladiator enemy = new Gladiator(R.drawable.bug5, "Mutant Unknown Insect Species",
                true, 251, 251, 26);
        // Three preset effects are added through addPresetEffect from PresetSkills, a different
        // path from addPassive and addSkill.
        enemy.addPresetEffect(PresetSkills.createJunaEnchantSpellEffect());
        enemy.addPresetEffect(PresetSkills.createCircleOfFire());
        enemy.addPresetEffect(PresetSkills.createSoulComposure());

        // All six armor types get 20, the widest armor spread in the catalog. Together with the
        // constructor values 251 and 251, this gives the largest numbers of any enemy here.
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.unholyArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.lightningArmor, 20));

        // getDebuffValue is chained directly on the returned weapon skill, so no local variable is
        // needed. Its return value is discarded, as in the other factories.
        enemy.addWeaponSkill(new Spear(R.drawable.g30, "Venom Strike", 40, DamageTypes.poisonDamage, enemy.getStats()))
                .getDebuffValue(SkillCatalog.createDeadlyVenom());
        enemy.addSkill(SkillCatalog.venomSpit());
        enemy.addSkill(SkillCatalog.stickyEggSkill());
        enemy.addSkill(SkillCatalog.createLegSwipe());
        enemy.addSkill(SkillCatalog.createVenomMultiplication());
        enemy.setDescription( "Most of the scholars don't believe the existence of this creature.");
        // setBoss is the last call before returning here, while createAzureCaveSpiderQueen calls
        // it first. Both factories flag their enemy as a boss either way.
        enemy.setBoss();
        return enemy;
    }
    /**
     * Dirklet with the same stat block, advanced and stunned flags as Goldfang. It has three
     * trickery skills and a poison dagger weapon that passes its poison effect to getDebuffValue.
     */
    public static Gladiator createDirkletCrook() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet3, "Dirklet Crook", true, 62, 116, 12);

        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.setAdvanced();
        enemy.setStunned(true);

        enemy.addSkill(SkillCatalog.createUnderhandTrap());
        enemy.addSkill(SkillCatalog.createDirkletTrickOfInvisibility());
        enemy.addSkill(SkillCatalog.createStayHidden());
        
        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.dagger4, "Poison Daggers", 4, DamageTypes.poisonDamage,
                enemy.getStats()));
        skill.getDebuffValue(SkillCatalog.createDirkletsPoisonEffect());
        
        enemy.setDescription( "The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Spider with no flags or stats, so its sting weapon is built from the constructor's stats
     * alone. It has four catalog skills.
     */
    public static Gladiator createGrayBurrowSpider() {
        Gladiator enemy = new Gladiator(R.drawable.spider4, "Gray Burrow Spider", true, 116, 89, 12);

        enemy.addSkill(SkillCatalog.createBurrow3());
        enemy.addSkill(SkillCatalog.createSpitToxins());
        enemy.addSkill(SkillCatalog.raisingChelicerae());
        enemy.addSkill(SkillCatalog.monstrousBiteSkill());

        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.g30, "Sting Strike", 20, DamageTypes.poisonDamage, enemy.getStats()));
        skill.getDebuffValue(SkillCatalog.createStrongToxins());
        
        enemy.setDescription( "The Nightfall Order has dug too deep while searching for treasures underground and lured these monstrous creatures to the surface.");
        return enemy;
    }

    /**
     * Enemy whose weapon is bleeding-typed with a value of 2. Its weak-looking attack is paired
     * with the heart-failure value passed to getDebuffValue and four disease skills.
     */
    public static Gladiator createJungleDisease() {
        Gladiator enemy = new Gladiator(R.drawable.g124, "Jungle Disease", true, 89, 89, 22);

        Skill skill = enemy.addWeaponSkill(new Sword(R.drawable.r7, "Disease Intensifies", 2, DamageTypes.bleedingDamage, enemy.getStats()));
        skill.getDebuffValue(SkillCatalog.createHeartFailure());

        enemy.addSkill(SkillCatalog.diseaseBone());
        enemy.addSkill(SkillCatalog.createDiseaseBlood());
        enemy.addSkill(SkillCatalog.createMutation());
        enemy.addSkill(SkillCatalog.coma());

        enemy.setDescription( "Ulor almost died in the mystery disease of the forest.");
        return enemy;
    }

    /**
     * Dirklet with the usual fire armor and poison damage block and three wind and storm skills.
     */
    public static Gladiator createDirkletSage() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet2, "Dirklet Sage", true, 62, 197, 12);
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.setAdvanced();
        enemy.setStunned(true);

        Skill skill = enemy.addWeaponSkill(new Sword(R.drawable.b133, "Ball Lightning", 8, DamageTypes.lightningDamage, enemy.getStats()));
        // DamagePerEffect ties this lightning weapon to the shocked debuff from DebuffRegistry
        // with a value of 50, so it depends on that shared debuff field.
        skill.addEffect(new DamagePerEffect(DebuffRegistry.shocked, 50));

        enemy.addSkill(SkillCatalog.createMarkOfTheWinds());
        enemy.addSkill(SkillCatalog.createRainstorm());
        enemy.addSkill(SkillCatalog.createHurricane());
        enemy.setDescription( "The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Spider with a poison damage stat of 8 and a web passive, plus three catalog skills. Its
     * weapon passes the toxic-infection value to getDebuffValue.
     */
    public static Gladiator createYellowCaveSpider() {
        Gladiator enemy = new Gladiator(R.drawable.spider1, "Yellow Cave Spider", true, 62, 89, 9);
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.addPassive(SkillCatalog.createStuckInWeb());

        enemy.addSkill(SkillCatalog.layEggs());
        enemy.addSkill(SkillCatalog.giantReap());
        enemy.addSkill(SkillCatalog.createArthropodExhaustion());

        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.g30, "Toxic Infection", 20, DamageTypes.poisonDamage, enemy.getStats()));
        skill.getDebuffValue(SkillCatalog.createToxicInfection());

        enemy.setDescription( "Fearsome arthropod killer. They never engage combat without thick spider web. ");
        return enemy;
    }

}
