/*
 * Builds the game's predefined opponents as Gladiator objects, with one static factory method per
 * opponent and nothing cached between calls. Every factory constructs the Gladiator first and then
 * layers on flags (elite, retired, advanced, defeated, not alive), factions, stats, starting
 * status effects, abilities and passives taken from SkillCatalog, and one weapon skill. Last comes
 * a description. The weapon is always built with gladiator.getOwner(), so the gladiator has to
 * exist before its weapon can be created. Because addSkill returns the added skill, effects,
 * sounds and debuffs can be chained onto that weapon directly.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.ConditionalBuff;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

/**
 * Holds only static factories and no fields, so any call can be made at any time, in any order,
 * and each returns an opponent with its own Gladiator object.
 */
public class EnemyCatalog {

    public static Gladiator opalMutantJungleMoa(){
        // As in every factory here, the second and third numeric arguments are equal (143 and
        // 143), while the last one differs per opponent (22 here).
        Gladiator gladiator = new Gladiator(R.drawable.bird_2,"Opal Mutant Jungle Moa",true,143,143,22);
        gladiator.addTrait(SkillCatalog.createGrowingMutation());
        gladiator.markAsElite();
        // setSoundEffect is chained on the value returned by addSkill, so the bite sound is
        // attached to this weapon skill and not to the gladiator.
        gladiator.addSkill(new Spear(R.drawable.r17,"Bite",4, DamageTypes.physicalDamage, gladiator.getOwner())).setSoundEffect(R.raw.se_skill_generic_bite);
        gladiator.addAbility(SkillCatalog.matriarchsCall());
        gladiator.addAbility(SkillCatalog.blindingAttack());
        gladiator.addAbility(SkillCatalog.createHiding());
        gladiator.addDescription("These birds has grown insanely large because the mutation/disease epidemic in the forest.");
        return gladiator;
    }

    public static Gladiator cathyTheKitty(){
        // Shares a template with championGustavChicken and yamlOfRareWind: numbers 8,8,8, retired,
        // not alive, four abilities and a 2-damage Feed weapon carrying ManaChange(4). The three
        // differ only in image, name and abilities.
        Gladiator gladiator = new Gladiator(R.drawable.cat,"Cathy The Kitty",true,8,8,8);
        gladiator.setRetired();
        // Only the three critter factories call setAlive(false), always right after setRetired.
        gladiator.setAlive(false);
        gladiator.addAbility(SkillCatalog.createScratch());
        gladiator.addAbility(SkillCatalog.createProwl());
        gladiator.addAbility(SkillCatalog.waitSkill());
        gladiator.addAbility(SkillCatalog.createNineLives());
        // The ManaChange is added to the Feed weapon, not to the gladiator, so it rides along with
        // that 2-point physical hit.
        gladiator.addSkill(new Spear(R.drawable.r17,"Feed",2,DamageTypes.physicalDamage,gladiator.getOwner())).addEffect(new ManaChange(4));
        gladiator.addDescription("A mighty Critter Duelist.");
        return gladiator;
    }

    public static Gladiator winterColossusIahi(){
        Gladiator gladiator = new Gladiator(R.drawable.giant_iahi,"Winter Colossus - Iahi",true,251,251,14);
        gladiator.setRetired();
        // Retired and advanced are set together here and in noviceNightfallAssassin.
        gladiator.setAdvanced();
        gladiator.addAbility(SkillCatalog.createFrostShield3());
        gladiator.addAbility(SkillCatalog.createAlgidProtectionSkill());
        gladiator.addAbility(SkillCatalog.createIceSpikes());
        gladiator.addAbility(SkillCatalog.createForcefulAxeStrike());
        gladiator.addAbility(SkillCatalog.createIceGolem());
        // The effect pairs the shared static DebuffRegistry.freezing with a new
        // UnconsciousStatus(1) that is created on every call.
        gladiator.addSkill(new Spear(R.drawable.b106,"Chilling Strike",12, DamageTypes.frostDamage, gladiator.getOwner())).addEffect(new ConditionalBuff(DebuffRegistry.freezing,new UnconsciousStatus(1)));
        gladiator.addDescription("'What is more threatening than one giant? Two giants.' - Unknown");
        return gladiator;
    }

    public static Gladiator greenSwampCrocodile(){
        Gladiator gladiator = new Gladiator(R.drawable.crocodile,"Green Swamp Crocodile",true,116,116,7);
        gladiator.addPassive(SkillCatalog.jungleBeastSkill());
        // The skill goes into a local variable because two more calls act on the same Bite skill.
        // addSkill's result can be assigned to ActiveSkill here and to Skill in cultistGuru.
        ActiveSkill s = gladiator.addSkill(new Spear(R.drawable.r17,"Bite",24, DamageTypes.physicalDamage, gladiator.getOwner()));
        s.setSoundEffect(R.raw.se_skill_generic_bite);
        s.getDebuffValue(SkillCatalog.crocodileBiteBleeding());
        gladiator.addDescription("Slow but dangerous King of the local swamps.");
        return gladiator;
    }

    public static Gladiator mutantCrocodile(){
        Gladiator gladiator = new Gladiator(R.drawable.abomination2,"Mutant Crocodile",true,170,170,22);
        // setDefeatedFlag is used only by mutantCrocodile, adeleTheCultist and corruptedPlumTree.
        gladiator.setDefeatedFlag();
        gladiator.addTaunt("*GRRRRHLLLL*");
        // The returned gladiator already carries the disarmed status, because it is added before
        // the factory returns.
        gladiator.addStatusEffect(DebuffRegistry.disarmed);
        gladiator.addSkill(new Spear(R.drawable.g33,"Bite",20, DamageTypes.poisonDamage, gladiator.getOwner()));
        gladiator.addAbility(SkillCatalog.diseaseSpitSkill());
        gladiator.addDescription("Two living creature inside one body. Maybe some kind of parasite attacked this poor Crocodile?");
        return gladiator;
    }

    public static Gladiator championGustavChicken(){
        Gladiator gladiator = new Gladiator(R.drawable.chicken,"Chicken - The Champion - Gustav",true,8,8,8);
        gladiator.setRetired();
        gladiator.setAlive(false);
        gladiator.addAbility(SkillCatalog.eyeScratch());
        gladiator.addAbility(SkillCatalog.createClawAttackSkill());
        gladiator.addAbility(SkillCatalog.lightAndFast());
        gladiator.addAbility(SkillCatalog.createWinnerGeneticsSkill());
        gladiator.addSkill(new Spear(R.drawable.r17,"Feed",2,DamageTypes.physicalDamage,gladiator.getOwner())).addEffect(new ManaChange(4));
        gladiator.addDescription("A mighty Critter Duelist.");
        return gladiator;
    }

    public static Gladiator brutus(){
        Gladiator gladiator = new Gladiator(R.drawable.wolf_idle,"Brutus",true,170,170,25);
        // addStat takes a StatValue pairing a DamageTypes key with an amount, here 4 of unholy
        // armor.
        gladiator.addStat(new StatValue(DamageTypes.unholyArmor,4));
        // getDebuffValue is chained straight onto the Maul skill returned by addSkill, the same
        // pattern used for Bite in greenSwampCrocodile.
        gladiator.addSkill(new Spear(R.drawable.r102,"Maul",16,DamageTypes.bleedingDamage,gladiator.getOwner())).getDebuffValue(SkillCatalog.createWolfMaul());
        gladiator.addAbility(SkillCatalog.createStealth());
        gladiator.addDescription("Partly wolf, partly dog pet of the Valiant Circle.");
        return gladiator;
    }

    public static Gladiator adeleTheCultist(){
        Gladiator gladiator = new Gladiator(R.drawable.npc_adel,"Adele the Cultist",true,116,116,10);
        // Only adeleTheCultist and cultistGuru join crimsonCult, and noviceNightfallAssassin is
        // the only member of nightfallOrder.
        gladiator.addFaction(FactionRegistry.crimsonCult);
        gladiator.setDefeatedFlag();
        gladiator.setAdvanced();
        // Adele sets the most flags in the catalog: defeated, advanced and elite.
        gladiator.markAsElite();
        gladiator.addStat(new StatValue(DamageTypes.physicalArmor,4));
        gladiator.addStat(new StatValue(DamageTypes.unholyDamage,8));
        gladiator.addSkill(new Sword(R.drawable.p3,"Unholy Bane",20,DamageTypes.unholyDamage,gladiator.getOwner())).getDebuffValue(SkillCatalog.possessedArmor());
        gladiator.addAbility(SkillCatalog.bewitchingGaze());
        // Two separate abilities are added for the transformation, the Channel one first and the
        // Channeling one after it.
        gladiator.addAbility(SkillCatalog.createTrueSelfTransformationChannel());
        gladiator.addAbility(SkillCatalog.createTrueSelfTransformationChanneling());
        gladiator.addAbility(SkillCatalog.createFrostWave());
        gladiator.addAbility(SkillCatalog.createMarkOfMasterGisrol());
        gladiator.addDescription("The favourite apprentice of Master Gisrol. Her main task was to stop you from further investigations. She failed.");
        return gladiator;
    }

    public static Gladiator mysteryCreature(){
        Gladiator gladiator = new Gladiator(R.drawable.ghoul,"Mystery Creature",true,143,143,16);
        gladiator.markAsElite();
        gladiator.addStatusEffect(DebuffRegistry.blinded);
        // Physical, frost and fire armor each get 16, and poison armor gets only 4.
        gladiator.addStat(new StatValue(DamageTypes.physicalArmor,16));
        gladiator.addStat(new StatValue(DamageTypes.frostArmor,16));
        gladiator.addStat(new StatValue(DamageTypes.fireArmor,16));
        gladiator.addStat(new StatValue(DamageTypes.poisonArmor,4));
        gladiator.addAbility(SkillCatalog.insanityStrike());
        gladiator.addAbility(SkillCatalog.deathwishStrike());
        gladiator.addAbility(SkillCatalog.innerWeaknessStrike());
        // DamagePerEffect is built from DebuffRegistry.weakness and 75 and attached to Crippling
        // Strike.
        gladiator.addSkill(new Spear(R.drawable.r41,"Crippling Strike",20,DamageTypes.bleedingDamage,gladiator.getOwner())).addEffect(new DamagePerEffect(DebuffRegistry.weakness,75));
        gladiator.addDescription("This creature's body has been malformed by some kind of experiment or disease...");
        return gladiator;
    }

    public static Gladiator corruptedCherryTree(){
        Gladiator gladiator = new Gladiator(R.drawable.tree1,"Corrupted Cherry Tree",true,116,116,26);
        gladiator.setAdvanced();
        gladiator.addStatusEffect(DebuffRegistry.wound);
        // A negative amount (-2) is passed as a stat, and the same fire armor value is used for
        // corruptedPlumTree.
        gladiator.addStat(new StatValue(DamageTypes.fireArmor,-2));
        // This is the only Club weapon in the catalog. The others are Spear or Sword.
        gladiator.addSkill(new Club(R.drawable.p141,"Spit Thorns",8,DamageTypes.unholyDamage,gladiator.getOwner()));
        gladiator.addAbility(SkillCatalog.createSiphonLifeEnergy());
        gladiator.addAbility(SkillCatalog.createThousandThorns2());
        gladiator.addAbility(SkillCatalog.createAnger());
        gladiator.addAbility(SkillCatalog.createSpitRottingSeed());
        gladiator.addDescription("Gisrol's unholy taint made some permanent changes to the land of Highriver.");
        return gladiator;
    }

    public static Gladiator yamlOfRareWind(){
        Gladiator gladiator = new Gladiator(R.drawable.yaml,"Yaml of Rare Wind",true,8,8,8);
        gladiator.setRetired();
        gladiator.setAlive(false);
        gladiator.addAbility(SkillCatalog.createReverseTime());
        gladiator.addAbility(SkillCatalog.yamlsFrostDeathRay());
        gladiator.addAbility(SkillCatalog.extractEnergy());
        gladiator.addAbility(SkillCatalog.manaShield());
        gladiator.addSkill(new Spear(R.drawable.r17,"Feed",2,DamageTypes.physicalDamage,gladiator.getOwner())).addEffect(new ManaChange(4));
        gladiator.addDescription("A mighty Critter Duelist.");
        return gladiator;
    }

    public static Gladiator cultistGuru(){
        Gladiator gladiator = new Gladiator(R.drawable.cultist_npc,"Cultist Guru",true,116,116,22);
        gladiator.addFaction(FactionRegistry.crimsonCult);
        gladiator.setAdvanced();
        gladiator.addStat(new StatValue(DamageTypes.physicalArmor,4));
        gladiator.addStat(new StatValue(DamageTypes.frostArmor,4));
        gladiator.addStat(new StatValue(DamageTypes.fireArmor,4));
        // The local is typed Skill, which is enough for both the getDebuffValue and addEffect
        // calls that follow.
        Skill s = gladiator.addSkill(new Spear(R.drawable.unholy_scythe,"Soul Sickle",24, DamageTypes.unholyDamage, gladiator.getOwner()));
        s.getDebuffValue(SkillCatalog.createSoulHarvest());
        // TargetTurnDamage is written with its full package name because it is not among the
        // imports. It takes weakness and 5.
        s.addEffect(new hu.sollaro.duelsrpg.effects2.TargetTurnDamage(DebuffRegistry.weakness,5));
        gladiator.addAbility(SkillCatalog.createAbsorbMagic());
        gladiator.addDescription("Probably he was the oldest and last member of the cult.");
        return gladiator;
    }

    public static Gladiator noviceNightfallAssassin(){
        Gladiator gladiator = new Gladiator(R.drawable.night_assassin,"Novice Nightfall Assassin",true,116,116,12);
        gladiator.addFaction(FactionRegistry.nightfallOrder);
        gladiator.setAdvanced();
        gladiator.setRetired();
        gladiator.addAbility(SkillCatalog.shadows());
        gladiator.addAbility(SkillCatalog.createDaggerBackstab());
        gladiator.addAbility(SkillCatalog.poisonResistancePotion());
        gladiator.addAbility(SkillCatalog.createDodgeMelee());
        // EnemyTurnIncrease is built from 3 and DebuffRegistry.wound and attached to the Strike
        // weapon.
        gladiator.addSkill(new Spear(R.drawable.sword2,"Strike",8,DamageTypes.physicalDamage,gladiator.getOwner())).addEffect(new EnemyTurnIncrease(3,DebuffRegistry.wound));
        gladiator.addDescription("-");
        return gladiator;
    }

    public static Gladiator corruptedPlumTree(){
        Gladiator gladiator = new Gladiator(R.drawable.tree3,"Corrupted Plum Tree",true,116,116,26);
        gladiator.setDefeatedFlag();
        gladiator.setAdvanced();
        // This tree gets passives only and no abilities, so its weapon is its only added active
        // skill.
        gladiator.addPassive(SkillCatalog.putrefactiveWeed());
        gladiator.addPassive(SkillCatalog.unholyWeed());
        gladiator.addPassive(SkillCatalog.createVileWeed());
        gladiator.addStat(new StatValue(DamageTypes.fireArmor,-2));
        gladiator.addStatusEffect(DebuffRegistry.wound);
        // At 48, Deadly Beam has the largest weapon number in the catalog. The next highest are 24
        // for Bite and Soul Sickle.
        gladiator.addSkill(new Sword(R.drawable.p3,"Deadly Beam",48,DamageTypes.unholyDamage,gladiator.getOwner()));
        gladiator.addDescription("Gisrol's unholy taint made some permanent changes to the land of Highriver.");
        return gladiator;
    }

}
