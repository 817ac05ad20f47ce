/*
 * Builds the game's enemy roster through static factory methods, each of which constructs one new
 * Gladiator and configures it before returning it. Every factory follows the same path: construct
 * with a portrait, a name, a flag and three numbers; set status flags and a faction; add stat
 * values and immunities; attach a basic attack and further skills from SkillCatalog; and finish
 * with a description. Attacks are weapon objects built from b.getStats(), so the Gladiator must
 * exist before its attack is created. The class keeps no fields, so every call starts from a fresh
 * Gladiator.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.effects2.TrapDamage;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;

/**
 * Offers only static factories and holds no state, so calls can be made in any order and any
 * number of times.
 */
public class EnemyCatalog {

    /**
     * Elite counterpart of createRabidWarg, with the same portrait, bite setup and four skills. It
     * differs in passing 143 instead of 116 for both matching constructor numbers, a bite value of
     * 28 instead of 24, and calling setElite. The kit is duplicated rather than shared, so an edit
     * to one warg must be repeated in the other if they should stay alike.
     */
    public static Gladiator createRabidWargAlpha() {
        Gladiator b = new Gladiator(R.drawable.warg_sick, "Rabid Warg Alpha", true, 143, 143, 22);
        b.setElite();

        // addAttack returns the ActiveSkill it registered, which is kept so the sound, on-hit
        // effect and modifier below attach to this same attack.
        ActiveSkill bite = b.addAttack(new Spear(R.drawable.r17, "Bite", 28, DamageTypes.physicalDamage, b.getStats()));
        bite.setSoundEffect(R.raw.se_skill_generic_bite);
        bite.addOnHitEffect(SkillCatalog.createWargBite());
        // Besides the on-hit effect from createWargBite, the bite carries a TargetTurnDamage
        // modifier keyed on the wound debuff with the value 2.
        bite.addModifier(new TargetTurnDamage(DebuffRegistry.wound, 2));

        b.addSkill(SkillCatalog.createHuntersVibe());
        b.addSkill(SkillCatalog.createBloodthirstyRoarSkill());
        b.addSkill(SkillCatalog.protectionOfThePack());
        b.addSkill(SkillCatalog.createRendSkill());

        b.setDescription("Wargs are hostile creatures, but they are especially aggressive while having the disease.");

        return b;
    }

    public static Gladiator createForestHunter() {
        // Forest Hunter and Forest Druid share the natives faction, the retired flag, the
        // constructor numbers 116, 89 and 13, and three skills: spirits of the forest, power of
        // nature and animal spirit.
        Gladiator b = new Gladiator(R.drawable.purple_mask, "Forest Hunter", true, 116,89, 13);
        b.setFaction(FactionRegistry.natives);
        b.setRetired();

        // The weapon class, here Club, and the damage type, here poison, are chosen independently
        // of the attack's display name.
        ActiveSkill poisonousArrow = b.addAttack(new Club(R.drawable.g60,"Poisonous Arrow",16, DamageTypes.poisonDamage, b.getStats()));
        poisonousArrow.addOnHitEffect(SkillCatalog.createHitByPoisonousArrow());

        b.addSkill(SkillCatalog.createSpiritsOfTheForest());
        b.addSkill(SkillCatalog.createPowerOfNature());
        b.addSkill(SkillCatalog.createRatBearTransformation());
        b.addSkill(SkillCatalog.createAnimalSpirit());
        b.addSkill(SkillCatalog.createRatBearBite());
        b.addSkill(SkillCatalog.createCurseOfTheWilds());

        b.setDescription("Native hunter of the nearby hills and forests. Their dueling rituals often end by death.");

        return b;
    }

    public static Gladiator createUnholyNightmare() {
        Gladiator b = new Gladiator(R.drawable.p69, "Unholy Nightmare", true, 1, 1, 13);
        b.setFaction(FactionRegistry.crimsonCult);
        b.setRetired();
        // These setters run after the constructor, so they override any value the constructor gave
        // health, stamina and mana with 1000 each.
        b.setHealth(1000); b.setStamina(1000); b.setMana(1000);
        b.setDefeatedFlag();
        b.addTaunt("*Echoing whispers*");

        // Immune to every debuff
        b.addDebuffImmunity(DebuffRegistry.freezing); b.addDebuffImmunity(DebuffRegistry.blinded); b.addDebuffImmunity(DebuffRegistry.venom); b.addDebuffImmunity(DebuffRegistry.wound);
        b.addDebuffImmunity(DebuffRegistry.burning); b.addDebuffImmunity(DebuffRegistry.weakness); b.addDebuffImmunity(DebuffRegistry.hex); b.addDebuffImmunity(DebuffRegistry.shocked);
        // The immunity list is explicit, so any DebuffRegistry entry not named in these three
        // lines is not covered for this Gladiator.
        b.addDebuffImmunity(DebuffRegistry.unconscious); b.addDebuffImmunity(DebuffRegistry.revealed);

        // Its third argument is 0, and the returned ActiveSkill is discarded because nothing is
        // attached to the attack.
        b.addAttack(new Sword(R.drawable.p48, "Emptiness", 0, DamageTypes.unholyDamage, b.getStats()));

        b.addSkill(SkillCatalog.createStableVoidConnection());
        b.addSkill(SkillCatalog.createIllusionOfElderSage());
        b.addSkill(SkillCatalog.createIllusionOfMentorAlgor());
        b.addSkill(SkillCatalog.adeleIllusion());
        b.addSkill(SkillCatalog.createIllusionOfAmata());
        b.addSkill(SkillCatalog.createIllusionOfMasterGisrol());

        b.addSkill(SkillCatalog.createUnstableVoidConnection());

        b.setDescription("'Doubt is the only enemy' - Unknown");

        return b;
    }

    public static Gladiator createRabidWarg() {
        // Same kit as createRabidWargAlpha but without setElite, with 116 for both matching
        // constructor numbers and a bite value of 24.
        Gladiator b = new Gladiator(R.drawable.warg_sick, "Rabid Warg", true,116,116, 22);

        ActiveSkill bite = b.addAttack(new Spear(R.drawable.r17, "Bite", 24, DamageTypes.physicalDamage, b.getStats()));
        bite.setSoundEffect(R.raw.se_skill_generic_bite);
        bite.addOnHitEffect(SkillCatalog.createWargBite());
        bite.addModifier(new TargetTurnDamage(DebuffRegistry.wound, 2));

        b.addSkill(SkillCatalog.createHuntersVibe());
        b.addSkill(SkillCatalog.createBloodthirstyRoarSkill());
        b.addSkill(SkillCatalog.protectionOfThePack());
        b.addSkill(SkillCatalog.createRendSkill());

        b.setDescription("Wargs are hostile creatures, but they are especially aggressive while having the disease.");

        return b;
    }

    public static Gladiator createForestDruid() {
        // Shares the Forest Hunter's base but swaps in a plain Rotting Bolt attack with nothing
        // attached. It uses the white bear transformation and attack instead of the rat bear
        // skills, and it has no curse skill.
        Gladiator b = new Gladiator(R.drawable.forest_druid, "Forest Druid", true,116,89, 13);
        b.setFaction(FactionRegistry.natives);
        b.setRetired();

        b.addAttack(new Sword(R.drawable.g70,"Rotting Bolt",20, DamageTypes.poisonDamage, b.getStats()));

        b.addSkill(SkillCatalog.createSpiritsOfTheForest());
        b.addSkill(SkillCatalog.createPowerOfNature());
        b.addSkill(SkillCatalog.createWhiteBearTransformationSkill());
        b.addSkill(SkillCatalog.createAnimalSpirit());
        b.addSkill(SkillCatalog.whiteBearAttack());

        b.setDescription("Native druid of the nearby hills and forests. Their dueling rituals often end by death.");

        return b;
    }

    public static Gladiator createTinyRockElemental() {
        Gladiator b = new Gladiator(R.drawable.elemental1, "Tiny Rock Elemental", true, 89,89, 6);
        b.setDefeatedFlag();

        // Three StatValue entries of 4 each give physical, fire and poison armor. Bleeding damage
        // is blocked through addDamageImmunity, which is a separate call from the debuff
        // immunities that follow.
        b.addStatValue(new StatValue(DamageTypes.physicalArmor,4));
        b.addStatValue(new StatValue(DamageTypes.fireArmor,4));
        b.addStatValue(new StatValue(DamageTypes.poisonArmor,4));
        b.addDamageImmunity(DamageTypes.bleedingDamage);
        b.addDebuffImmunity(DebuffRegistry.wound);
        b.addDebuffImmunity(DebuffRegistry.unconscious);
        b.addDebuffImmunity(DebuffRegistry.hex);

        b.addSkill(SkillCatalog.createTrollsEndurance2());
        b.addSkill(SkillCatalog.createStoneskin());
        b.addSkill(SkillCatalog.createCurseOfTheAncients());

        b.addAttack(new Club(R.drawable.y7,"Boulder Toss",16, DamageTypes.physicalDamage, b.getStats()));

        b.setDescription("Often living in deep, abandoned caves, this type of elemental is one of the rarest to be seen.");

        return b;
    }

    public static Gladiator createRavagingRanger() {
        Gladiator b = new Gladiator(R.drawable.knight2, "Ravaging Ranger", true, 116,116, 21);
        b.setFaction(FactionRegistry.nightfallOrder);
        b.setRetired();

        ActiveSkill quickShot = b.addAttack(new Club(R.drawable.bow12,"Quick Shot",20, DamageTypes.physicalDamage, b.getStats()));
        // Quick Shot carries a TrapDamage modifier of 50, which sits alongside the two trap skills
        // added below.
        quickShot.addModifier(new TrapDamage(50));

        b.addSkill(SkillCatalog.fleriumBolt());
        b.addSkill(SkillCatalog.fleriumTrap());
        b.addSkill(SkillCatalog.createSteelTrap());

        b.setDescription("After the downfall of the Crimson Cult the knights of the Nightfall Order started to pillage the local farms.");

        return b;
    }
    public static Gladiator createFrostElemental() {
        Gladiator b = new Gladiator(R.drawable.elemental3, "Frost Elemental", true, 89,116, 4);
        b.setFaction(FactionRegistry.elementalistLeague);
        b.setDefeatedFlag();

        // StatValue also registers non-armor entries, here frostDamage and shieldingPower, with
        // the same call used for armor.
        b.addStatValue(new StatValue(DamageTypes.physicalArmor,20));
        b.addStatValue(new StatValue(DamageTypes.frostDamage,8));
        b.addStatValue(new StatValue(DamageTypes.shieldingPower,28));

        // A negative StatValue is a penalty. At -16 this is the largest one in the class, compared
        // with -4 on the Wise Willow and -2 on the Mutant Savage Vine.
        b.addStatValue(new StatValue(DamageTypes.fireArmor,-16));
        b.addDamageImmunity(DamageTypes.bleedingDamage);
        b.addDebuffImmunity(DebuffRegistry.wound);

        b.addSkill(SkillCatalog.createPrepareIceShielding());
        b.addSkill(SkillCatalog.iceShielding());

        ActiveSkill toss = b.addAttack(new Club(R.drawable.b145,"Toss Icicle",16, DamageTypes.frostDamage, b.getStats()));
        toss.addOnHitEffect(SkillCatalog.icicleFreeze());

        // The text splices in b.getName(), so renaming the constructor argument also changes the
        // description. The sentence about Fire is plain text and must be kept in step with the
        // fireArmor value by hand.
        b.setDescription("Using frost shields against it's opponents, the "
                + b.getName() + " is a highly defensive creature.\n\nExtremely vulnerable to Fire.");

        return b;
    }

    public static Gladiator createWiseWillow() {
        // The only factory in this class that sets the retired, elite and defeated flags together.
        Gladiator b = new Gladiator(R.drawable.tree5, "The Wise Willow", true, 143,143, 27);
        b.setRetired();
        b.setElite();
        b.setDefeatedFlag();

        b.addStatValue(new StatValue(DamageTypes.fireArmor,-4));
        // At 52, Acid Bolt has the highest attack value passed in this class, and the Willow gets
        // only one skill besides it.
        b.addAttack(new Sword(R.drawable.g159, "Acid Bolt", 52, DamageTypes.poisonDamage, b.getStats()));

        b.addSkill(SkillCatalog.createWiseWillowSkill());

        b.setDescription("One can never be 'too wise.' - B.A");

        return b;
    }

    public static Gladiator createMutantSavageVine() {
        Gladiator b = new Gladiator(R.drawable.lasher, "Mutant Savage Vine", true, 170,170, 26);

        b.addStatValue(new StatValue(DamageTypes.fireArmor,-2));

        ActiveSkill bite = b.addAttack(new Spear(R.drawable.g33, "Venom Bite", 48, DamageTypes.poisonDamage, b.getStats()));
        // Instead of an effect from SkillCatalog, the on-hit effect is a BoostStatus built inline,
        // with its own icon, the attack's name and the numbers 4 and 24.
        bite.addOnHitEffect(new BoostStatus(R.drawable.g4, "Venom Bite", 4, 24));

        b.setDescription("One of the carnivorous plants of Highriver. " +
                "Like many plants and animals, this one too developed a growing mutation since the epidemic.");

        return b;
    }


    public static Gladiator createGhostlyHorror() {
        Gladiator b = new Gladiator(R.drawable.horror1, "Ghostly Horror", true, 89, 35, 6);

        b.addSkill(SkillCatalog.createAncientShielding());
        b.addSkill(SkillCatalog.createShadowOfThePast());

        ActiveSkill spit = b.addAttack(new Sword(R.drawable.g71,"Horrific Spit",20, DamageTypes.poisonDamage, b.getStats()));
        spit.addOnHitEffect(SkillCatalog.createPoisonousSpit());

        b.setDescription("It's hard to answer what is this beast exactly... Half ghost, half living... who knows?");

        return b;
    }

    public static Gladiator createTroll() {
        Gladiator b = new Gladiator(R.drawable.troll, "Troll", true, 197,197, 11);

        // Only the Troll calls setLargeSize in this class.
        b.setLargeSize();
        b.setRetired();

        b.addSkill(SkillCatalog.createThrowHugeRock());
        b.addSkill(SkillCatalog.createDisarm());
        b.addSkill(SkillCatalog.createBlockMelee());
        b.addSkill(SkillCatalog.createTrollsEndurance());
        b.addSkill(SkillCatalog.createRise());

        b.addAttack(new Spear(R.drawable.mace2, "Crush", 16, DamageTypes.physicalDamage, b.getStats()));

        b.setDescription("Dumb and deathly. Often rivaling with Behemoths for territory." );

        return b;
    }

    public static Gladiator createThornhideScorpion() {
        Gladiator b = new Gladiator(R.drawable.scorpion1, "Thornhide Scorpion", true, 89,89, 26);
        b.setDefeatedFlag();
        // This passive is the main difference from createDusthideScorpion, which otherwise copies
        // the portrait, the constructor numbers, the armor of 8, the Maul attack and the four
        // skills. The Dusthide version drops the passive and adds focusPower as a fifth skill.
        b.addPassive(SkillCatalog.thornhide());

        b.addStatValue(new StatValue(DamageTypes.physicalArmor,8));
        b.addAttack(new Spear(R.drawable.r9, "Maul", 12, DamageTypes.physicalDamage, b.getStats()));

        b.addSkill(SkillCatalog.createPincersAttack());
        b.addSkill(SkillCatalog.createBurrow());
        b.addSkill(SkillCatalog.createHidingUnderground());
        b.addSkill(SkillCatalog.stingAttack());

        b.setDescription("Like many beasts of Highriver since the epidemic, this one also developed a growing mutation.");

        return b;
    }

    public static Gladiator createGiantRat() {
        Gladiator b = new Gladiator(R.drawable.rat, "Giant Rat", true, 8,35, 1);
        // The ActiveSkill returned by addAttack is used directly in a chained setSoundEffect call,
        // doing in one line what the wargs do in two steps.
        b.addAttack(new Spear(R.drawable.r19, "Scratch", 28, DamageTypes.physicalDamage, b.getStats())).setSoundEffect(R.raw.se_skill_generic_bite);

        b.addSkill(SkillCatalog.createInfectiousBite());

        b.setDescription("This oversized rodent is the result of a morbid experiment went horribly wrong - " +
                "or right, by a horrific stranger in the sewer system.\n\n" +
                "...Who knows his final intentions?");

        return b;
    }

    public static Gladiator createTunnelDweller() {
        Gladiator b = new Gladiator(R.drawable.beast1, "Tunnel Dweller", true, 89,89, 13);
        b.setElite();
        // createUnholyNightmare and this factory are the only ones in the class that add a taunt.
        b.addTaunt("*RARGH*");

        b.addSkill(SkillCatalog.createBlindingScratch());
        b.addSkill(SkillCatalog.createEarthenSpiritSkill());
        b.addSkill(SkillCatalog.createEarthShield());
        b.addSkill(SkillCatalog.createBigClaws());
        b.addSkill(SkillCatalog.createShout());

        // At 36 this is the strongest of the three Bite attacks, and its on-hit effect is
        // createBitesWound. Unlike the warg bites, it gets no TargetTurnDamage modifier.
        ActiveSkill bite = b.addAttack(new Spear(R.drawable.r17, "Bite", 36, DamageTypes.physicalDamage, b.getStats()));
        bite.setSoundEffect(R.raw.se_skill_generic_bite);
        bite.addOnHitEffect(SkillCatalog.createBitesWound());

        b.setDescription("The Nightfall Order has dug too deep while searching for treasures underground and lured these monstrous creatures to the surface.");

        return b;
    }

    public static Gladiator createDusthideScorpion() {
        // Copies createThornhideScorpion except that it has no thornhide passive and adds
        // focusPower as a fifth skill.
        Gladiator b = new Gladiator(R.drawable.scorpion1, "Dusthide Scorpion", true, 89,89, 26);
        b.setDefeatedFlag();

        b.addStatValue(new StatValue(DamageTypes.physicalArmor,8));
        b.addAttack(new Spear(R.drawable.r9, "Maul", 12, DamageTypes.physicalDamage, b.getStats()));

        b.addSkill(SkillCatalog.createPincersAttack());
        b.addSkill(SkillCatalog.createBurrow());
        b.addSkill(SkillCatalog.createHidingUnderground());
        b.addSkill(SkillCatalog.stingAttack());
        b.addSkill(SkillCatalog.focusPower());

        b.setDescription("Like many beasts of Highriver since the epidemic, this one also developed a growing mutation.");

        return b;
    }

}
