/*
 * Builds the game's enemy fighters, one static factory per enemy, each returning a newly
 * constructed Gladiator. Every factory follows the same order: construct the gladiator with an
 * image, a name, a flag and three numbers; then set flags, faction, resistances, effects and
 * stats; then add a basic weapon move and attach effects or a preparation skill to the skill that
 * addMove returns; finally learn or equip skills from the catalogs and set a description. Skills,
 * debuffs, damage types and factions all come from static registries. A static name-to-object map
 * is exposed through getMonsters.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;

import java.util.HashMap;

/**
 * Every member is static, so callers go through the class name and never need an instance.
 */
public class EnemyCatalog {

    /**
     * One map shared by every caller, because it is static; getMonsters hands out this same
     * reference.
     */
    static HashMap<String, GameObject>catalog = new HashMap<String, GameObject>();

    /**
     * Builds a boss with bleeding and poison resistance and three debuff effects. Its only move is
     * a spear strike that carries its own weakness effect and preparation skill.
     */
    public static Gladiator createHeraldOfBlackNightCastle(){
        Gladiator herald = new Gladiator(R.drawable.living_armor2,"Herald of Black Night Castle",true,224,89,13);
        herald.setFaction(FactionRegistry.nightfallOrder);
        herald.setBoss();
        herald.setAdvanced();
        herald.addResistance(DamageTypes.bleedingDamage);
        herald.addResistance(DamageTypes.poisonDamage);
        herald.addEffect(DebuffRegistry.wound);
        herald.addEffect(DebuffRegistry.venom);
        herald.addEffect(DebuffRegistry.blinded);
        // The weapon needs the gladiator's context, so the gladiator must exist before its move.
        // The returned Skill is kept so that the effect and the preparation below go onto this
        // move only.
        Skill weakeningStrike = herald.addMove(new Spear(R.drawable.living_armor_strike2,"Weakening Strike",28,DamageTypes.physicalDamage,herald.getContext()));
        weakeningStrike.addEffect(new TargetTurnDamage(DebuffRegistry.weakness,1));
        weakeningStrike.setPreparation(SkillCatalog.markOfTheBlackNight());
        herald.learnSkill(SkillCatalog.createGatherSouls());
        herald.setDescription("Herald of the Black Night Castle. Plate outside, nightmare inside. Who knows how many souls suffered by his reign?");
        return herald;
    }

    /**
     * Builds an advanced, defeated-flagged enemy with 4 physical and 4 fire armor, one spear move
     * and four learned catalog skills.
     */
    public static Gladiator createZeloidBrute(){
        Gladiator zeloidBrute = new Gladiator(R.drawable.zelon_clone_warrior,"Zeloid Brute",true,143,143,23);
        zeloidBrute.setDefeatedFlag();
        zeloidBrute.setAdvanced();
        zeloidBrute.setFaction(FactionRegistry.zelonExpedition);
        zeloidBrute.addStat(new StatValue(DamageTypes.physicalArmor,4));
        zeloidBrute.addStat(new StatValue(DamageTypes.fireArmor,4));
        zeloidBrute.addMove(new Spear(R.drawable.r194,"Axe Blow",28,DamageTypes.physicalDamage,zeloidBrute.getContext()));
        zeloidBrute.learnSkill(SkillCatalog.createShapeUp());
        zeloidBrute.learnSkill(SkillCatalog.createEnergyShield());
        zeloidBrute.learnSkill(SkillCatalog.createHundredChains());
        zeloidBrute.learnSkill(SkillCatalog.createZeloidShielding2());
        zeloidBrute.setDescription("Also known as Number Twenty-three.");
        return zeloidBrute;
    }

   /**
    * Builds a boss with a taunt, wound and venom effects, an unholy sword move and three learned
    * skills.
    */
   public static Gladiator createHauntingCultistSpirit() {
       Gladiator hauntingCultistSpirit = new Gladiator(R.drawable.unholy_lady, "Haunting Cultist Spirit", true, 116, 116, 22);
       hauntingCultistSpirit.setDefeatedFlag();
       hauntingCultistSpirit.setBoss();
       hauntingCultistSpirit.setTaunt("That necklace was the Master's gift! GIVE IT TO ME!");
       hauntingCultistSpirit.addEffect(DebuffRegistry.wound);
       hauntingCultistSpirit.addEffect(DebuffRegistry.venom);
       hauntingCultistSpirit.addMove(new Sword(R.drawable.p152, "Unholy Vortex", 24, DamageTypes.unholyDamage, hauntingCultistSpirit.getContext()));
       hauntingCultistSpirit.learnSkill(SkillCatalog.createSeduction());
       hauntingCultistSpirit.learnSkill(SkillCatalog.cullingSkill());
       hauntingCultistSpirit.learnSkill(SkillCatalog.createOblivion());
       hauntingCultistSpirit.setDescription("A memory of the past. Former cultist... probably. You could only see this spirit by wearing her necklace.");
       return hauntingCultistSpirit;
    }

    /**
     * Returns the live static map, not a copy, so a put or remove by one caller is seen by every
     * other caller.
     */
    public static HashMap<String,GameObject> getMonsters(){
        return catalog;
    }

    /**
     * Unlike most enemies here, the two middle numbers differ (35 and 116). The stunned and
     * protected flags are set before any move or skill is added.
     */
    public static Gladiator createLooter(){
        Gladiator looter = new Gladiator(R.drawable.looter_icon, "Looter", true, 35, 116, 3);
        looter.setAdvanced();
        looter.setTaunt("You shouldn't have come here. Prepare to DIE!");
        looter.setTaunt("The loot is MINE. Prepare to DIE!");
        looter.setStunned(true);
        looter.setProtected(true);
        looter.addStat(new StatValue(DamageTypes.physicalArmor,8));
        // The Skill returned by addMove is chained straight into addEffect, so the venom
        // ExtraDamage with value 125 belongs to this dagger move. No local is kept because nothing
        // else is attached to it.
        looter.addMove(new Spear(R.drawable.dagger4,"Mixing Poison Dagger Attack",16,DamageTypes.poisonDamage,looter.getContext())).addEffect(new ExtraDamage(DebuffRegistry.venom,125));
        looter.learnSkill(SkillCatalog.createRainOfDaggersSkill());
        looter.learnSkill(SkillCatalog.createPoisonShotAttack());
        looter.setDescription("Pillagers are often seen in abandoned houses. This one just ads more novelty to your trophies.");
        return looter;
    }

    /**
     * Builds a boss whose six armor stats are each set to 20. Three skills are equipped from
     * PresetSkills and five are learned from SkillCatalog. Its spear move gets a preparation
     * skill.
     */
    public static Gladiator createZeloidWaste(){
        Gladiator zeloidWaste = new Gladiator(R.drawable.zeloid_waste_clone,"Zeloid Waste",true,143,143,26);
        zeloidWaste.setDefeatedFlag();
        zeloidWaste.setAdvanced();
        zeloidWaste.setFaction(FactionRegistry.zelonExpedition);
        zeloidWaste.setBoss();
        zeloidWaste.addStat(new StatValue(DamageTypes.poisonArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.physicalArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.unholyArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.fireArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.frostArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.lightningArmor,20));
        zeloidWaste.equipSkill(PresetSkills.createJunaEnchantSpellEffect());
        zeloidWaste.equipSkill(PresetSkills.createCircleOfFire());
        zeloidWaste.equipSkill(PresetSkills.createSoulComposure());
        // The reference is kept only to attach the Venom Shot preparation on the next line.
        Skill venomShot = zeloidWaste.addMove(new Spear(R.drawable.g168,"Venom Shot",40,DamageTypes.poisonDamage,zeloidWaste.getContext()));
        venomShot.setPreparation(SkillCatalog.createVenomShot());
        zeloidWaste.learnSkill(SkillCatalog.createInjectParasite());
        zeloidWaste.learnSkill(SkillCatalog.createChokingGasTrap());
        zeloidWaste.learnSkill(SkillCatalog.createAcidTouch());
        zeloidWaste.learnSkill(SkillCatalog.createCloneParasite());
        zeloidWaste.learnSkill(SkillCatalog.createZeloidOverpowerShielding());
        zeloidWaste.setDescription("Also called as Number Six.");
        return zeloidWaste;
    }


    /**
     * Builds a defeated-flagged spirit with a wound effect and one lightning move, which gets a
     * preparation skill. It also learns a fear skill.
     */
    public static Gladiator createWanderingCycloneSpirit() {
        Gladiator wanderingCycloneSpirit = new Gladiator(R.drawable.wandering_spirit_cyclone,"Wandering Cyclone Spirit",true,89,89,11);
        wanderingCycloneSpirit.setDefeatedFlag();
        wanderingCycloneSpirit.addEffect(DebuffRegistry.wound);
        Skill speechless = wanderingCycloneSpirit.addMove(new Sword(R.drawable.b241, "Speechless", 8, DamageTypes.lightningDamage, wanderingCycloneSpirit.getContext()));
        speechless.setPreparation(SkillCatalog.createSpeechless());
        wanderingCycloneSpirit.learnSkill(SkillCatalog.createFearSkill());
        wanderingCycloneSpirit.setDescription("They say Wandering Spirits were left here from another genesis of this world.");
        return wanderingCycloneSpirit;
    }

    /**
     * Builds the demon form of the cult leader. It uses the same image and numbers as
     * createMasterGisrol but a different skill set, a special skill set through setSpecialSkill,
     * and a fire move with no preparation.
     */
    public static Gladiator createDemonGisrol() {
        Gladiator antagonist = new Gladiator(R.drawable.antagonist, "Demon Gisrol",true ,143, 143, 20);
        antagonist.setFaction(FactionRegistry.crimsonCult);
        antagonist.setBoss();
        antagonist.setAdvanced();
        antagonist.setDefeatedFlag();
        antagonist.setSpecialSkill(SkillCatalog.createTrueSelfForm());
        antagonist.equipSkill(SkillCatalog.createShotByRalph());
        antagonist.equipSkill(SkillCatalog.createEverBurningByChild());
        antagonist.learnSkill(SkillCatalog.ignition());
        antagonist.learnSkill(SkillCatalog.createMindlessDestruction());
        antagonist.learnSkill(SkillCatalog.signOfTheMaster());
        antagonist.learnSkill(SkillCatalog.createDemonicGrowthSkill());
        antagonist.learnSkill(SkillCatalog.panicShout());
        // The capacity is set here, after the five learnSkill calls above. createMasterGisrol sets
        // it before its learnSkill calls instead.
        antagonist.getSkillBook().setCapacity(20);
        antagonist.addStat(new StatValue(DamageTypes.physicalArmor,12));
        antagonist.addStat(new StatValue(DamageTypes.frostArmor,4));
        antagonist.addStat(new StatValue(DamageTypes.poisonArmor,12));
        antagonist.addStat(new StatValue(DamageTypes.unholyArmor,4));
        antagonist.addStat(new StatValue(DamageTypes.fireArmor,4));
        antagonist.addMove(new Sword(R.drawable.r95, "Master's Strike", 16, DamageTypes.fireDamage, antagonist.getContext()));
        antagonist.setDescription("Leader of the Crimson Cult in demon form.");
        return antagonist;
    }

    /**
     * Builds an enemy with an extra turn. Each debuff effect is followed by the matching
     * resistance (burning with fire, venom with poison, wound with physical), and bleeding
     * resistance is added on top.
     */
    public static Gladiator createMagmenta() {
        Gladiator magmenta = new Gladiator(R.drawable.r137, "Magmenta",true, 251, 251, 11);
        magmenta.setExtraTurn(true);
        magmenta.addEffect(DebuffRegistry.burning);
        magmenta.addResistance(DamageTypes.fireDamage);
        magmenta.addEffect(DebuffRegistry.venom);
        magmenta.addResistance(DamageTypes.poisonDamage);
        magmenta.addEffect(DebuffRegistry.wound);
        magmenta.addResistance(DamageTypes.physicalDamage);
        magmenta.addResistance(DamageTypes.bleedingDamage);
        // The first stat is a damage type rather than an armor type. The frost armor value is
        // negative (-16) and is passed to StatValue as it stands.
        magmenta.addStat(new StatValue(DamageTypes.fireDamage, 40));
        magmenta.addStat(new StatValue(DamageTypes.frostArmor, -16));
        magmenta.learnSkill(SkillCatalog.createHeatUpLow());
        magmenta.learnSkill(SkillCatalog.createHeatUpMedium());
        magmenta.learnSkill(SkillCatalog.heatUpHighSkill());
        magmenta.learnSkill(SkillCatalog.fieryRockThrowSkill());
        magmenta.addMove(new Sword(R.drawable.r34, "Torment", 16, DamageTypes.physicalDamage, magmenta.getContext()));
        magmenta.setDescription("Born from a volcano. Hot and deathly.");
        return magmenta;
    }

    /**
     * Builds an advanced enemy with an extra turn, 8 physical armor, a 20 bleeding-damage stat,
     * three learned skills and a bite move.
     */
    public static Gladiator createCrematoryStaff() {
        Gladiator crematoryStaff = new Gladiator(R.drawable.zombie1,"Crematory Staff",true,116,116,10);
        crematoryStaff.setAdvanced();
        crematoryStaff.setExtraTurn(true);
        crematoryStaff.addStat(new StatValue(DamageTypes.physicalArmor,8));
        crematoryStaff.addStat(new StatValue(DamageTypes.bleedingDamage,20));
        crematoryStaff.learnSkill(SkillCatalog.deepScratchSkill());
        crematoryStaff.learnSkill(SkillCatalog.feedMeSkill());
        crematoryStaff.learnSkill(SkillCatalog.createSkullRip());
        // The result is kept as ActiveSkill because setSound is called on it, along with a
        // DamagePerEffect tied to wound with value 60.
        ActiveSkill bite = crematoryStaff.addMove(new Spear(R.drawable.r17,"Bite",12,DamageTypes.physicalDamage,crematoryStaff.getContext()));
        bite.setSound(R.raw.se_skill_generic_bite);
        bite.addEffect(new DamagePerEffect(DebuffRegistry.wound,60));
        // The three literals are joined into one string. The second and third pieces each begin
        // with a space, so the sentences don't run together.
        crematoryStaff.setDescription("Once he lived by the name Balti Andalo. Crematory master of town." +
                " Master Gisrol have used his crematory to hide the enemies of the Crimson Cult without trace." +
                " After some time Balti Andalo have resisted Master Gisrol orders which eventually ended his life and turned him to something new.");
        return crematoryStaff;
    }


    /**
     * Builds a defeated-flagged spirit with mixed armor stats: fire -4, frost 4 and physical 2.
     * Its only move is a frost attack built as a Club.
     */
    public static Gladiator createWanderingGlacierSpirit() {
        Gladiator wanderingGlacierSpirit = new Gladiator(R.drawable.wandering_spirit_glacier,"Wandering Glacier Spirit",true,89,89,9);
        wanderingGlacierSpirit.setDefeatedFlag();
        wanderingGlacierSpirit.addEffect(DebuffRegistry.wound);
        wanderingGlacierSpirit.addStat(new StatValue(DamageTypes.fireArmor,-4));
        wanderingGlacierSpirit.addStat(new StatValue(DamageTypes.frostArmor,4));
        wanderingGlacierSpirit.addStat(new StatValue(DamageTypes.physicalArmor,2));
        wanderingGlacierSpirit.addMove(new Club(R.drawable.frost_arrow1,"Frost Arrow",20,DamageTypes.frostDamage,wanderingGlacierSpirit.getContext()));
        wanderingGlacierSpirit.setDescription("They say Wandering Spirits were left here from another genesis of this world.");
        return wanderingGlacierSpirit;
    }

    /**
     * Builds the human form of the cult leader. It equips the same two skills as
     * createDemonGisrol, learns twelve skills and has a stronger unholy move with a preparation
     * skill.
     */
    public static Gladiator createMasterGisrol() {
        Gladiator antagonist = new Gladiator(R.drawable.antagonist, "Master Gisrol",true ,143, 143, 20);
        antagonist.setFaction(FactionRegistry.crimsonCult);
        antagonist.setAdvanced();
        antagonist.setBoss();
        antagonist.setDefeatedFlag();
        antagonist.equipSkill(SkillCatalog.createShotByRalph());
        antagonist.equipSkill(SkillCatalog.createEverBurningByChild());
        // The capacity is set to 20 before the twelve learnSkill calls below, and twelve is within
        // 20.
        antagonist.getSkillBook().setCapacity(20);
        antagonist.addStat(new StatValue(DamageTypes.physicalArmor,8));
        antagonist.addStat(new StatValue(DamageTypes.frostArmor,4));
        antagonist.addStat(new StatValue(DamageTypes.poisonArmor,12));
        antagonist.addStat(new StatValue(DamageTypes.unholyArmor,4));
        antagonist.addStat(new StatValue(DamageTypes.fireArmor,8));
        antagonist.learnSkill(SkillCatalog.createPurpleHaze());
        antagonist.learnSkill(SkillCatalog.createAbsorbAndReflect());
        antagonist.learnSkill(SkillCatalog.createBlindingBane());
        antagonist.learnSkill(SkillCatalog.unholyPush());
        antagonist.learnSkill(SkillCatalog.createPulsingShield());
        antagonist.learnSkill(SkillCatalog.talkInAngerSkill());
        antagonist.learnSkill(SkillCatalog.createOccultRegeneration());
        antagonist.learnSkill(SkillCatalog.divinationSkill());
        antagonist.learnSkill(SkillCatalog.villainousStrike());
        antagonist.learnSkill(SkillCatalog.createTransfusePoison());
        antagonist.learnSkill(SkillCatalog.evilEvocationSkill());
        antagonist.learnSkill(SkillCatalog.talkInAstonishmentSkill());
        // As in the herald, the Skill returned by addMove is kept so that the preparation and the
        // weakness effect with value 1 go onto this move only.
        Skill mastersStrike = antagonist.addMove(new Sword(R.drawable.p46, "Master's Strike", 40, DamageTypes.unholyDamage, antagonist.getContext()));
        mastersStrike.setPreparation(SkillCatalog.createMarkOfTheMaster());
        mastersStrike.addEffect(new TargetTurnDamage(DebuffRegistry.weakness,1));
        antagonist.setDescription("Leader of the Crimson Cult. The Master.");
        return antagonist;
    }


}
