/*
 * Builds and holds the game's enemy roster. buildCatalog swaps in a fresh map and fills it by
 * calling one static factory per enemy, passing each result straight to addEnemy together with
 * that map. Each factory constructs a new Gladiator, sets flags such as faction, advanced,
 * defeated, stunned or extra turn, adds StatValue entries, learns prepared skills from
 * SkillCatalog, and attaches weapon-based attack skills whose returned Skill can then receive
 * effects or a counter. The factories share no state with each other and can be called on their
 * own; the only shared state is the static catalog field, which every build replaces as a whole.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.effects2.DamageIfEnemyBelow;
import hu.sollaro.duelsrpg.effects2.HealPerBuff;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.StealResourcePoints;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.model.item.gear.weapon.basic.Staff;
import hu.sollaro.duelsrpg.weapons.Sword;

import java.util.HashMap;

public class EnemyCatalog {
    /**
     * Initialised when the class loads, so code that reads it before the first buildCatalog call
     * sees an empty map rather than null. buildCatalog assigns a new map instead of clearing this
     * one, so any caller still holding the old reference keeps the old contents.
     */
    static HashMap<String, GameObject> catalog=new HashMap<>();

    // Rebuilds the enemy catalog from scratch.
    public static void buildCatalog() {
        // A fresh map comes first so that a second build does not mix its entries with those of an
        // earlier build; whatever addEnemy stores lands only in this new map.
        catalog=new HashMap<>();
        // HashMap keeps no insertion order, so this call sequence gives no ordering to anything
        // that later iterates the map. Each factory call builds a new object, so every rebuild
        // holds new instances rather than reusing those from the last build.
        addEnemy(catalog, createGiantRat());
        addEnemy(catalog, createCultistInfector());
        addEnemy(catalog, createLooter());
        addEnemy(catalog, createIceGolem());
        addEnemy(catalog, createForestSpirit());
        addEnemy(catalog, createGreenGooBlob());
        addEnemy(catalog, EnemyCatalog.createHeadmasterZurlhu());
        addEnemy(catalog, EnemyCatalog.createGroumTheCrusher());
        addEnemy(catalog, EnemyCatalog.createGoblinAccountant());
        addEnemy(catalog, EnemyCatalog.createRareSilkenWebSpider());
        addEnemy(catalog, EnemyCatalog.arthirTheMiner());
        addEnemy(catalog, EnemyCatalog.createGhostlyHorror());
        addEnemy(catalog, EnemyCatalog.createTinyRockElemental());
        addEnemy(catalog, greenSwampCrocodile());
        addEnemy(catalog, EnemyCatalog.createCrazedGoat());
        addEnemy(catalog, EnemyCatalog.createCultistOccultist());
        addEnemy(catalog, EnemyCatalog.createCyclopsMercenary());
        addEnemy(catalog, EnemyCatalog.cathyTheKitty());
        addEnemy(catalog, EnemyCatalog.yamlOfRareWind());
        addEnemy(catalog, EnemyCatalog.jackTheKadouBird());
        addEnemy(catalog, EnemyCatalog.championGustavChicken());
        addEnemy(catalog, EnemyCatalog.createFrog());
        addEnemy(catalog, EnemyCatalog.createDjangoSonicBat());
        addEnemy(catalog, EnemyCatalog.createRiverTurtle());
        addEnemy(catalog,EnemyCatalog.createWanderingGlacierSpirit());
        addEnemy(catalog,EnemyCatalog.createYellowCaveSpider());
        addEnemy(catalog,EnemyCatalog.createAzureCaveSpiderQueen());
        addEnemy(catalog,EnemyCatalog.createLonesomeFireSpirit());
        addEnemy(catalog,EnemyCatalog.createScornDemon());
        addEnemy(catalog,EnemyCatalog.createUnknownInsectSpecies());
        addEnemy(catalog,EnemyCatalog.createSkeletonArcher());
        addEnemy(catalog,EnemyCatalog.createColdBreezeElemental());
        addEnemy(catalog,EnemyCatalog.createWinterAdjunct());
        addEnemy(catalog,EnemyCatalog.createLavaElemental());
        addEnemy(catalog,EnemyCatalog.createPurpleWaterElemental());
        addEnemy(catalog,EnemyCatalog.createCultistResearcher());
        addEnemy(catalog,EnemyCatalog.createCrematoryStaff());
        addEnemy(catalog,EnemyCatalog.createSylvanCrawlerSpider());
        addEnemy(catalog,EnemyCatalog.adeleTheCultist());
        addEnemy(catalog,EnemyCatalog.createMagmenta());
        addEnemy(catalog,EnemyCatalog.createSpittingPitDweller());
        addEnemy(catalog,EnemyCatalog.createGoliathViper());
        addEnemy(catalog,EnemyCatalog.createTroll());
        addEnemy(catalog,EnemyCatalog.createBehemoth());
        addEnemy(catalog,EnemyCatalog.createVileWaterSpirit());
        addEnemy(catalog,EnemyCatalog.createPyromancerDirklet());
        addEnemy(catalog,EnemyCatalog.createDirkletSage());
        addEnemy(catalog,EnemyCatalog.createDirkletCrook());
        addEnemy(catalog,EnemyCatalog.createOasisBandit());
        addEnemy(catalog,EnemyCatalog.createGrayBurrowSpider());
        addEnemy(catalog,EnemyCatalog.createNoviceNightfallAssassin());
        addEnemy(catalog,EnemyCatalog.createNoviceNightfallFootman());
        addEnemy(catalog,EnemyCatalog.createWanderingUnholySpirit());
        addEnemy(catalog,EnemyCatalog.createTunnelDweller());
        addEnemy(catalog,EnemyCatalog.createPoisonousZombie());
        addEnemy(catalog,EnemyCatalog.skeletonFrostLord());
        addEnemy(catalog,EnemyCatalog.createCultistRitualist());
        addEnemy(catalog,EnemyCatalog.createCultistOutlaw());
        addEnemy(catalog,EnemyCatalog.createWeakeningGhost());
        addEnemy(catalog,EnemyCatalog.createHeraldOfBlackNightCastle());
        addEnemy(catalog,EnemyCatalog.createForestDruid());
        addEnemy(catalog,EnemyCatalog.createForestHunter());
        addEnemy(catalog,EnemyCatalog.createUnknownSilhouette());
        addEnemy(catalog,EnemyCatalog.createUnholyNightmare());
        addEnemy(catalog,EnemyCatalog.createRagingWinterSpirit());
        addEnemy(catalog,EnemyCatalog.createSeasonAnomalyKobold());
        addEnemy(catalog,EnemyCatalog.createCultistArmoredGuard());
        addEnemy(catalog,EnemyCatalog.createCultistOutcast());
        addEnemy(catalog,EnemyCatalog.createStormElemental());
        addEnemy(catalog,EnemyCatalog.stormCasterDemon());
        addEnemy(catalog,EnemyCatalog.skeletonFlameLord());
        addEnemy(catalog,EnemyCatalog.skeletonWarrior());
        addEnemy(catalog,EnemyCatalog.createSkeletonAssassin());
        addEnemy(catalog,EnemyCatalog.skeletonGeneral());
        addEnemy(catalog,EnemyCatalog.winterColossusIahi());
        addEnemy(catalog,EnemyCatalog.createSummerColossusLofti());
        addEnemy(catalog,EnemyCatalog.createWanderingMudSpirit());
        addEnemy(catalog,EnemyCatalog.createSpawnOfUlurba());
        addEnemy(catalog,EnemyCatalog.createGrayPrairieEagle());
        addEnemy(catalog,EnemyCatalog.createPhoenixNestling());
        addEnemy(catalog,EnemyCatalog.ulurbaTheHalfbreed());
        addEnemy(catalog,EnemyCatalog.createAdeleTheRisen());
        addEnemy(catalog,EnemyCatalog.createVeteranFarmhand());
        addEnemy(catalog,EnemyCatalog.createFarmerMilitia());
        addEnemy(catalog,EnemyCatalog.createShialix());
        addEnemy(catalog,EnemyCatalog.demonOverlord());
        addEnemy(catalog,EnemyCatalog.mysteryCreature());
        addEnemy(catalog, EnemyCatalog.createEnemyAfterMysteryCreature());
        addEnemy(catalog, EnemyCatalog.createNightfallAssassin());
        addEnemy(catalog, EnemyCatalog.createBallLightningAnomaly());
        addEnemy(catalog, EnemyCatalog.createGustElemental());
        addEnemy(catalog, EnemyCatalog.createCultistHangman());
        addEnemy(catalog, EnemyCatalog.createCultistEliteChampion());
        addEnemy(catalog, EnemyCatalog.createRisenKrakorPrincess());
        addEnemy(catalog, EnemyCatalog.createSwampLurker());
        addEnemy(catalog, createWanderingUnlivingSpirit());
        addEnemy(catalog, EnemyCatalog.createTentacleAbomination());
        addEnemy(catalog, EnemyCatalog.createMuscularAbomination());
        addEnemy(catalog, EnemyCatalog.createMasterGisrol());
        addEnemy(catalog, EnemyCatalog.createDemonGisrol());
        addEnemy(catalog, EnemyCatalog.createShrieker());

        addEnemy(catalog, EnemyCatalog.createSpiritBear());
        addEnemy(catalog, EnemyCatalog.createTaintedSpirit());
        addEnemy(catalog, EnemyCatalog.marauderSwordMaster());
        addEnemy(catalog, EnemyCatalog.createRavagingRanger());
        addEnemy(catalog, createGrotesqueRevenant());
        addEnemy(catalog, createMummy());
        addEnemy(catalog, createRabidJuvenileWarg());
        addEnemy(catalog, createRabidWarg());
        addEnemy(catalog, createRabidWargAlpha());
        addEnemy(catalog, EnemyCatalog.mutantCrocodile());
        addEnemy(catalog, EnemyCatalog.cultistGuru());
        addEnemy(catalog, createCrabAbomination());
        addEnemy(catalog, createMutantSymbioteWorm());
        addEnemy(catalog, EnemyCatalog.createJungleDisease());
        addEnemy(catalog, EnemyCatalog.createOpalMutantMoaMatriarch());
        addEnemy(catalog, EnemyCatalog.opalMutantJungleMoa());
        addEnemy(catalog, EnemyCatalog.createHauntingCultistSpirit());
        addEnemy(catalog, EnemyCatalog.createMutantTunnelDweller());
        addEnemy(catalog, mimic());
        addEnemy(catalog, magmaElemental());
        addEnemy(catalog, EnemyCatalog.createDustStormElemental());
        addEnemy(catalog, EnemyCatalog.createSwampSlime());
        addEnemy(catalog, EnemyCatalog.createZeloidMessenger());
        addEnemy(catalog, createZeloidBrute());
        addEnemy(catalog, EnemyCatalog.createDirkletEarthmancer());
        addEnemy(catalog, EnemyCatalog.createGraniteElemental());
        addEnemy(catalog, EnemyCatalog.createMutatedAncientTree());
        addEnemy(catalog, EnemyCatalog.createZeloidGiant());
        addEnemy(catalog, createCultistVendor());
        addEnemy(catalog, createZeloidLabGuard());
        addEnemy(catalog, createCrawlerAbomination());
        addEnemy(catalog, createMountainTroll());
        addEnemy(catalog, EnemyCatalog.createRadiantDesertElemental());
        addEnemy(catalog, EnemyCatalog.createGuardianOfSaplings());
        addEnemy(catalog, EnemyCatalog.createEmyr());
        addEnemy(catalog, EnemyCatalog.createWaterDwellerAbomination());
        addEnemy(catalog, EnemyCatalog.createTaintedForestAbomination());
        addEnemy(catalog, EnemyCatalog.createEnragedAzureCaveSpiderQueen());
        addEnemy(catalog, EnemyCatalog.createZeloidWaste());
        addEnemy(catalog, EnemyCatalog.createBlueBlobAbomination());
        addEnemy(catalog, EnemyCatalog.createAzureCaveSpiderSwarm());
        addEnemy(catalog, EnemyCatalog.createThornhideScorpion());
        addEnemy(catalog, EnemyCatalog.createVenomousScorpion());
        addEnemy(catalog, EnemyCatalog.createDusthideScorpion());
        addEnemy(catalog, EnemyCatalog.createQnarWorker());
        addEnemy(catalog, EnemyCatalog.createQnarFighter());
        addEnemy(catalog, EnemyCatalog.createQnarInfantry());
        addEnemy(catalog, EnemyCatalog.createMutantUnknownInsectSpecies());
        addEnemy(catalog, EnemyCatalog.createMutantSavageVine());
        addEnemy(catalog, EnemyCatalog.createEnemyAfterSavageVine());
        addEnemy(catalog, EnemyCatalog.createCorruptedAppleTree());
        addEnemy(catalog, EnemyCatalog.corruptedCherryTree());
        addEnemy(catalog, EnemyCatalog.corruptedPlumTree());
        addEnemy(catalog, dirkletShapeshifter());
        addEnemy(catalog, EnemyCatalog.createDirkletMage());
        addEnemy(catalog, EnemyCatalog.createHeraldOfCodrer());
        addEnemy(catalog, EnemyCatalog.createMutantFarmer());
        addEnemy(catalog, EnemyCatalog.createDiseasedElementalist());
        addEnemy(catalog, EnemyCatalog.createMutantPredator());
        addEnemy(catalog, createMutantDesertAnomaly());
        addEnemy(catalog, EnemyCatalog.createWiseWillow());
        addEnemy(catalog, createSlagGolem());
        addEnemy(catalog, createGoldfang());
        addEnemy(catalog, EnemyCatalog.createTesterEnemy());



    }

    /**
     * Builds the Cultist Elite Champion: a Crimson Cult gladiator with heavy physical armor, a
     * small frost and fire armor bonus, eight learned skills and one unholy weapon attack that
     * carries both a counter and a weakness effect.
     */
    public static Gladiator createCultistEliteChampion() {
        Gladiator cultistEliteChampion=new Gladiator(R.drawable.cultist_elite_guard,"Cultist Elite Champion",true,116,116,18);
        cultistEliteChampion.setFaction(FactionRegistry.crimsonCult);
        // The skill book capacity is set to 1 before the eight learnSkill calls below. How
        // learning past that capacity behaves is up to the skill book, so reordering these lines
        // could change which skills the champion ends up with.
        cultistEliteChampion.getSkillBook().setCapacity(1);
        cultistEliteChampion.setAdvanced();
        // Armor comes in as separate StatValue entries per damage type; here physical gets 20
        // while frost and fire get 4 each.
        cultistEliteChampion.addStat(new StatValue(DamageTypes.physicalArmor,20));
        cultistEliteChampion.addStat(new StatValue(DamageTypes.frostArmor,4));
        cultistEliteChampion.addStat(new StatValue(DamageTypes.fireArmor,4));

        cultistEliteChampion.learnSkill(SkillCatalog.createSoulforgedArmorSkill());
        cultistEliteChampion.learnSkill(SkillCatalog.forgeWithSoul());
        cultistEliteChampion.learnSkill(SkillCatalog.createBloodRushPotion());
        cultistEliteChampion.learnSkill(SkillCatalog.createOverdoseSickness());
        cultistEliteChampion.learnSkill(SkillCatalog.devastatingExplosion());
        cultistEliteChampion.learnSkill(SkillCatalog.createSightOfTheVile());
        cultistEliteChampion.learnSkill(SkillCatalog.createAntiVenomPotion());
        cultistEliteChampion.learnSkill(SkillCatalog.createLesserProtectionPotion());

        // getAttackPower() is evaluated when this line runs, so the Sword receives whatever value
        // the Gladiator holds at that moment. The Skill returned by addSkill is kept so that the
        // counter and effect can be attached to it.
        Skill unholyStrike=cultistEliteChampion.addSkill(new Sword(R.drawable.p52,"Unholy Strike",12, DamageTypes.unholyDamage,cultistEliteChampion.getAttackPower()));
        // The counter is a separate skill object from SkillCatalog, attached to this one attack
        // rather than learned by the gladiator.
        unholyStrike.setCounter(SkillCatalog.createWeakenedByUnholyStrike());
        // TargetTurnDamage is built with the weakness debuff and 4. It is added on top of the
        // attack's own unholy damage, not in its place.
        unholyStrike.addEffect(new TargetTurnDamage(DebuffRegistry.weakness,4));

        cultistEliteChampion.setDescription("Elite guard of the Crimson Cult. Often seen with a murderous skeleton pet.");

        return cultistEliteChampion;
    }

    /**
     * Builds the Nightfall Assassin: a Nightfall Order gladiator that starts with the defeated
     * flag and extra turn set, has light armor in four types plus a physical damage bonus, and has
     * one sword attack that strips a random boost-kind buff.
     */
    public static Gladiator createNightfallAssassin() {

        Gladiator nightfallAssassin=new Gladiator(R.drawable.black_assassin,"Nightfall Assassin",true,89,89,16);
        nightfallAssassin.setAdvanced();
        nightfallAssassin.setFaction(FactionRegistry.nightfallOrder);
        // The defeated and extra-turn flags are set during construction, so every fresh catalog
        // build starts this enemy in that state again.
        nightfallAssassin.setDefeatedFlag();
        nightfallAssassin.setExtraTurn(true);

        nightfallAssassin.addStat(new StatValue(DamageTypes.physicalArmor,4));
        nightfallAssassin.addStat(new StatValue(DamageTypes.fireArmor,4));
        nightfallAssassin.addStat(new StatValue(DamageTypes.frostArmor,4));
        nightfallAssassin.addStat(new StatValue(DamageTypes.poisonArmor,4));
        // The same StatValue type carries damage bonuses as well as armor; this physical damage
        // bonus of 36 goes into the stat list just as the armor entries above do.
        nightfallAssassin.addStat(new StatValue(DamageTypes.physicalDamage,36));

        nightfallAssassin.learnSkill(SkillCatalog.createShadowlessSkill());
        nightfallAssassin.learnSkill(SkillCatalog.createChainTrap());
        nightfallAssassin.learnSkill(SkillCatalog.createAssassinsBackstab());
        nightfallAssassin.learnSkill(SkillCatalog.assassinsParry());
        nightfallAssassin.learnSkill(SkillCatalog.silverKeySkill());
        nightfallAssassin.learnSkill(SkillCatalog.murderousMind());
        nightfallAssassin.learnSkill(SkillCatalog.patientKillerSkill());

        // This attack is built only after all the stats above are added. The Skill is kept so that
        // the buff-removal effect can be attached.
        Skill swiftCut = nightfallAssassin.addSkill(new Sword(R.drawable.r84, "Swift Cut", 20, DamageTypes.physicalDamage, nightfallAssassin.getAttackPower()));
        // RemoveRandomBuffKind is given only the boost category, so the effect is limited to buffs
        // of BuffTypes.boost.
        swiftCut.addEffect(new RemoveRandomBuffKind(BuffTypes.boost));
        nightfallAssassin.setDescription("Swift and deathly.");
        return nightfallAssassin;

    }



    /**
     * Builds the Corrupted Apple Tree under the local name beginner. It has no faction, starts
     * flagged as defeated and advanced, carries five apple consumables, and has one unholy Club
     * attack. Its fire armor is below zero and it has a wound weakness.
     */
    public static Gladiator createCorruptedAppleTree() {
        Gladiator beginner = new Gladiator(R.drawable.tree2, "Corrupted Apple Tree", true, 116, 116, 26);
        beginner.setDefeatedFlag();
        beginner.setAdvanced();
        // Consumables go through addConsumable, a separate path from learnSkill, even though the
        // items themselves come from SkillCatalog.
        beginner.addConsumable(SkillCatalog.createHealthyApple());
        beginner.addConsumable(SkillCatalog.createShinyAppleItem());
        beginner.addConsumable(SkillCatalog.createBigAppleItem());
        beginner.addConsumable(SkillCatalog.createBeautifulAppleItem());
        beginner.addConsumable(SkillCatalog.redApple());


        // StatValue accepts a negative amount; -2 fire armor lowers that armor rather than raising
        // it.
        beginner.addStat(new StatValue(DamageTypes.fireArmor,-2));
        // A weakness is recorded as a debuff from DebuffRegistry, not as a StatValue.
        beginner.addWeakness(DebuffRegistry.wound);

        // The Skill that addSkill returns is discarded here, so this attack gets no extra effects
        // or counter.
        beginner.addSkill(new Club(R.drawable.p125,"Spit Rotting Seed",20,DamageTypes.unholyDamage,beginner.getAttackPower()));
        beginner.setDescription("Gisrol's unholy taint made some permanent changes to the land of Highriver.");
        return beginner;
    }



    /**
     * Builds the Cultist Outlaw: a Crimson Cult gladiator with the extra-turn flag, a small unholy
     * damage bonus, light physical armor, doubled fire armor, and five learned cult skills plus a
     * plain unholy Club attack.
     */
    public static Gladiator createCultistOutlaw() {
        Gladiator cultistOutlaw=new Gladiator(R.drawable.cultist4,"Cultist Outlaw",true,89,89,13);
        cultistOutlaw.setFaction(FactionRegistry.crimsonCult);
        cultistOutlaw.setAdvanced();
        cultistOutlaw.setExtraTurn(true);

        // An unholy damage bonus of 4 is set alongside the armor, which matches the attack below
        // that uses DamageTypes.unholyDamage.
        cultistOutlaw.addStat(new StatValue(DamageTypes.unholyDamage,4));
        cultistOutlaw.addStat(new StatValue(DamageTypes.physicalArmor,4));
        cultistOutlaw.addStat(new StatValue(DamageTypes.fireArmor,8));

        // The disguise and its effect are learned as two separate skills, as are the two Master's
        // Empowerment entries that follow. All of them go into the skill book as independent
        // learnSkill calls.
        cultistOutlaw.learnSkill(SkillCatalog.createCultistDisguise());
        cultistOutlaw.learnSkill(SkillCatalog.createCultistDisguiseEffect());
        cultistOutlaw.learnSkill(SkillCatalog.createMastersEmpowerment());
        cultistOutlaw.learnSkill(SkillCatalog.createMastersEmpowerment2());
        cultistOutlaw.learnSkill(SkillCatalog.createUnholyBeam());
        // The returned Skill is not kept, so the Unholy Arrow carries only its base damage and no
        // added effects.
        cultistOutlaw.addSkill(new Club(R.drawable.p61,"Unholy Arrow",16,DamageTypes.unholyDamage,cultistOutlaw.getAttackPower()));
        cultistOutlaw.setDescription("The outcasts are the easiest audience when it comes to cultist recruitment. They are love their Master.");
        return cultistOutlaw;
    }

    /**
     * Builds the Novice Nightfall Footman. Unlike the other factories here, it is marked retired,
     * and the fourth and fifth constructor arguments differ (224 and 116) where most enemies in
     * this file pass two equal values.
     */
    public static Gladiator createNoviceNightfallFootman() {
        Gladiator novicieNightfallFootman=new Gladiator(R.drawable.nightfall_footman,"Novice Nightfall Footman",true,224,116,12);
        novicieNightfallFootman.setRetired();
        novicieNightfallFootman.setAdvanced();
        novicieNightfallFootman.setFaction(FactionRegistry.nightfallOrder);
        // Poison armor of 16 is the only stat this footman receives; every other resistance is
        // left at whatever Gladiator starts with.
        novicieNightfallFootman.addStat(new StatValue(DamageTypes.poisonArmor,16));
        novicieNightfallFootman.learnSkill(SkillCatalog.createPulsingShield());
        novicieNightfallFootman.learnSkill(SkillCatalog.createChaosStrike());
        novicieNightfallFootman.learnSkill(SkillCatalog.createUnholyWound());
        novicieNightfallFootman.learnSkill(SkillCatalog.createCharge());
        // Strike is built with the low value 4, and its extra damage comes from the effect
        // attached below.
        Skill strike = novicieNightfallFootman.addSkill(new Sword(R.drawable.sword9, "Strike", 4, DamageTypes.physicalDamage, novicieNightfallFootman.getAttackPower()));
        // DamageIfEnemyBelow is built with 25 and 150. How those two numbers are compared against
        // the target is decided inside that effect.
        strike.addEffect(new DamageIfEnemyBelow(25,150));
        novicieNightfallFootman.setDescription("-");
        return novicieNightfallFootman;
    }

    /**
     * Builds the Cultist Researcher, a Crimson Cult gladiator with three learned poison-themed
     * skills and an unholy Staff attack that also heals. It starts defeated by calling
     * setDefeated(true), where other factories call setDefeatedFlag().
     */
    public static Gladiator createCultistResearcher() {
        Gladiator cultistResearcherGuardian = new Gladiator(R.drawable.cultist_researcher, "Cultist Researcher", true, 116, 116, 10);
        cultistResearcherGuardian.setDefeated(true);
        cultistResearcherGuardian.setAdvanced();


        cultistResearcherGuardian.setFaction(FactionRegistry.crimsonCult);

        cultistResearcherGuardian.learnSkill(SkillCatalog.createPurpleHaze());
        cultistResearcherGuardian.learnSkill(SkillCatalog.createPoisonGoo());
        cultistResearcherGuardian.learnSkill(SkillCatalog.createPoisonSpray());
        // Staff is the third weapon kind used for addSkill in this file, next to Sword and Club.
        // Like them, it takes the attack power read at this moment.
        Skill consume=cultistResearcherGuardian.addSkill(new Staff(R.drawable.p55, "Consume Powers", 32, DamageTypes.unholyDamage, cultistResearcherGuardian.getAttackPower()));
        // HealPerBuff is built with 40 and attached to the attack, so the heal happens as part of
        // Consume Powers rather than as a separate skill.
        consume.addEffect(new HealPerBuff(40));

        cultistResearcherGuardian.setDescription("The Crimson Cult has sent a researcher to study and take advantage of the tainted elementals.");
        return cultistResearcherGuardian;
    }



    /**
     * Builds the Cultist Occultist, a Crimson Cult gladiator that starts stunned. Here the attack
     * skill is added before the learned skills, the reverse of most factories in this file.
     */
    public static Gladiator createCultistOccultist() {
        Gladiator occultist=new Gladiator(R.drawable.cultist1,"Cultist Occultist",true,89,116,8);
        occultist.setFaction(FactionRegistry.crimsonCult);
        occultist.setAdvanced();
        occultist.setStunned(true);
        // The Skill is kept so the resource-stealing effect can be attached. getAttackPower() is
        // read right after construction, before any learned skills are added.
        Skill feedOnSoul = occultist.addSkill(new Staff(R.drawable.p64, "Feed on Soul", 12, DamageTypes.unholyDamage, occultist.getAttackPower()));
        // StealResourcePoints is built with 8 and rides on the Feed on Soul attack.
        feedOnSoul.addEffect(new StealResourcePoints(8));
        // The three demonic transformation stages are learned as separate skills, in stage order.
        // The protection and speed skills after them are likewise independent entries.
        occultist.learnSkill(SkillCatalog.createDemonicTransformationStarted());
        occultist.learnSkill(SkillCatalog.createDemonicTransformationSecond());
        occultist.learnSkill(SkillCatalog.createDemonicTransformationFinal());
        occultist.learnSkill(SkillCatalog.createMastersProtection());
        occultist.learnSkill(SkillCatalog.createMastersProtection2());
        occultist.learnSkill(SkillCatalog.createUlurbasProtection());
        occultist.learnSkill(SkillCatalog.createUnholySpeed());
        occultist.setDescription("Being trustful member of the Crimson Cult the Occultist often getting guarding tasks by their Master. The arsenal of the Occultist are consists of demonic transformation and buff stealing.\n\n' Kill them fast, or be killed. ' - A.C");
        return occultist;
    }


    /**
     * Builds the Oasis Bandit, filed under the Nightfall Order faction and starting stunned. It
     * has one Club dagger attack with a bleeding counter and five learned stealing skills.
     */
    public static Gladiator createOasisBandit() {
        Gladiator oasisBandit=new Gladiator(R.drawable.oasis_bandit,"Oasis Bandit",true,89,89,12);
        oasisBandit.setFaction(FactionRegistry.nightfallOrder);
        oasisBandit.setStunned(true);
        oasisBandit.setAdvanced();
        // The attack is built before the physical damage stat below is added, so the
        // getAttackPower() value passed here is read before that +12 entry exists. Moving the
        // addStat lines above this call could change the value the Club receives.
        Skill swiftDaggerThrow = oasisBandit.addSkill(new Club(R.drawable.dagger9, "Swift Dagger Throw", 8, DamageTypes.physicalDamage, oasisBandit.getAttackPower()));
        // The bleeding counter is attached to this attack only, not learned by the bandit.
        swiftDaggerThrow.setCounter(SkillCatalog.createSwiftDaggersBleedingEffect());
        oasisBandit.addStat(new StatValue(DamageTypes.physicalDamage,12));
        oasisBandit.addStat(new StatValue(DamageTypes.fireArmor,12));

        // All five stealing skills are learned one after another with no ordering dependency
        // visible here; each is a separate SkillCatalog object.
        oasisBandit.learnSkill(SkillCatalog.createSteal());
        oasisBandit.learnSkill(SkillCatalog.createStealVision());
        oasisBandit.learnSkill(SkillCatalog.createStealPower());
        oasisBandit.learnSkill(SkillCatalog.createStealBoost());
        oasisBandit.learnSkill(SkillCatalog.createStealShield());

        oasisBandit.setDescription("Sea people rare to be seen in these lands. But when it comes to treasure they can travel the whole world...");
        return oasisBandit;
    }

    /**
     * Builds the Diseased Elementalist, which starts with the defeated flag and has 8 armor in
     * each of the five damage types. Unlike the other factories in this file, it calls neither
     * setAdvanced nor setFaction.
     */
    public static Gladiator createDiseasedElementalist() {
        Gladiator diseasedElementalist = new Gladiator(R.drawable.mutant_man2, "Diseased Elementalist", true, 224, 224, 27);
        diseasedElementalist.setDefeatedFlag();
        // The five armor entries share the same value of 8, so no single damage type is favoured
        // against this enemy.
        diseasedElementalist.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        diseasedElementalist.addStat(new StatValue(DamageTypes.fireArmor, 8));
        diseasedElementalist.addStat(new StatValue(DamageTypes.frostArmor, 8));
        diseasedElementalist.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        diseasedElementalist.addStat(new StatValue(DamageTypes.unholyArmor, 8));
        // The returned Skill is discarded, so Demolition deals plain fire damage with no attached
        // effect. The elementalist's special behaviour comes from the two learned skills that
        // follow.
        diseasedElementalist.addSkill(new Staff(R.drawable.r212, "Demolition", 8, DamageTypes.fireDamage, diseasedElementalist.getAttackPower()));
        diseasedElementalist.learnSkill(SkillCatalog.createDiseasedElementalistSkill());
        diseasedElementalist.learnSkill(SkillCatalog.createDiseasedElementalistTrait());
        diseasedElementalist.setDescription("A diseased mutant being. Once was a human...");
        return diseasedElementalist;
    }

}
