/*
 * Builds each enemy as a new Gladiator through one static factory per enemy; the class holds no
 * fields, so calls share no state through it. Every factory follows the same order: construct the
 * Gladiator, then set flags, stats, effects, factions and skills, then attach an attack built from
 * a weapon object, and finally set the description and return. Each weapon takes enemy.getOwner(),
 * so the Gladiator must exist before any attack is built. addAttack returns the resulting skill,
 * which factories either chain on directly or keep in a local to add effects, debuff skills,
 * aliases or a sound.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.effects2.DamageIfSelfBelow;
import hu.sollaro.duelsrpg.effects2.DebuffTransfer;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;

/**
 * Static factories that build the enemy gladiators.
 */
public class EnemyCatalog {

	/**
	 * Gives this enemy five parasite skills through addSkill rather than addSkillSlot, plus one
	 * taunt line.
	 */
	public static Gladiator createMutatedAncientTree() {
		Gladiator enemy = new Gladiator(R.drawable.parasite_hive, "Mutated Ancient Tree", true, 143, 143, 24);
		enemy.addTaunt("Once... I was.. something more...");
		enemy.addSkill(SkillCatalog.createHiveParasiteI());
		enemy.addSkill(SkillCatalog.createHiveParasiteII());
		enemy.addSkill(SkillCatalog.createHiveParasiteIII());
		enemy.addSkill(SkillCatalog.createHiveParasiteIV());
		enemy.addSkill(SkillCatalog.createHiveParasiteV());
		// The ActiveSkill returned by addAttack is kept in a local because it needs several calls:
		// one effect and four aliases.
		ActiveSkill strike = enemy.addAttack(new Spear(R.drawable.g160, "Tendril Strike", 28, DamageTypes.poisonDamage, enemy.getOwner()));
		// Attaches a DebuffTransfer built from the value 1 and the shared DebuffRegistry.parasite
		// field. The same registry object is passed, not a copy made here.
		strike.addEffect(new DebuffTransfer(1, DebuffRegistry.parasite));
		strike.addAlias("TAKE ALL THE GERMS YOU WALKERS INFLICTED UPON US!");
		strike.addAlias("The worms will feast on your flash...");
		strike.addAlias("Your deceased body will feed the land...");
		strike.addAlias("Soon... the parasites will soon activate...");
		enemy.setDescription("This entity once was an old tree, just like many in Old Garden. A strange mutation corrupted this one, turning into it a wandering killing machine.");
		return enemy;
	}

	/**
	 * Uses only addSkillSlot for its three skills, unlike the factories that also call addSkill.
	 */
	public static Gladiator createDirkletEarthmancer() {
		Gladiator enemy = new Gladiator(R.drawable.dirklet_earthmancer, "Dirklet Earthmancer", true, 143, 143, 23);
		enemy.setAdvanced();
		// setStunned(true) is applied at creation, so this enemy starts with that flag set. Earth
		// Mage sets the same pair of flags, setAdvanced then setStunned.
		enemy.setStunned(true);
		enemy.addSkillSlot(SkillCatalog.createSummonAegis());
		enemy.addSkillSlot(SkillCatalog.createCopyAegis());
		enemy.addSkillSlot(SkillCatalog.createHealWounds());
		enemy.addAttack(new Club(R.drawable.y7, "Rock Bolt", 20, DamageTypes.physicalDamage, enemy.getOwner()));
		enemy.setDescription("Earthmancers are one of the rarest mages amongst Directs. The talented rookies are often choosing Fire or Lightning as their speciality.");
		return enemy;
	}

	/**
	 * Gives this enemy the largest values passed to the constructor in this class, along with the
	 * same armor stat of 20 for each of the six armor types listed.
	 */
	public static Gladiator createEnragedAzureCaveSpiderQueen() {
		Gladiator enemy = new Gladiator(R.drawable.spider2_azure_queen, "Enraged Azure Cave Spider Queen", true, 305, 305, 26);
		enemy.addStat(new StatValue(DamageTypes.poisonArmor, 20));
		enemy.addStat(new StatValue(DamageTypes.physicalArmor, 20));
		enemy.addStat(new StatValue(DamageTypes.unholyArmor, 20));
		enemy.addStat(new StatValue(DamageTypes.fireArmor, 20));
		enemy.addStat(new StatValue(DamageTypes.frostArmor, 20));
		enemy.addStat(new StatValue(DamageTypes.lightningArmor, 20));
		enemy.addSkill(PresetSkills.createJunaEnchantSpellEffect());
		enemy.addSkill(PresetSkills.createCircleOfFire());
		enemy.addSkill(PresetSkills.createSoulComposure());
		// setStandardLoadout is called after the addSkill calls and before the attack and skill
		// slots are added. createTesterEnemy also calls it before its attack.
		enemy.setStandardLoadout();
		// The skill returned by addAttack is used once, for a chained getDebuffValue call with a
		// newly built Deadly Venom skill. The return value of that call is not kept.
		enemy.addAttack(new Spear(R.drawable.g30, "Venom Strike", 40, DamageTypes.poisonDamage, enemy.getOwner()))
			.getDebuffValue(SkillCatalog.createDeadlyVenom());
		enemy.addSkillSlot(SkillCatalog.venomSpit());
		enemy.addSkillSlot(SkillCatalog.slowingWeb());
		enemy.addSkillSlot(SkillCatalog.createLegSwipe());
		enemy.addSkillSlot(SkillCatalog.createVenomMultiplication());
		enemy.setDescription("One of the largest spider in Highriver. You should feel proud owning this trophy.");
		return enemy;
	}

	/**
	 * Combines a poison-damage attack with a registry venom effect on the enemy itself.
	 */
	public static Gladiator createQnarFighter() {
		Gladiator enemy = new Gladiator(R.drawable.qnar2, "Qnar Fighter", true, 224, 224, 26);
		enemy.addStat(new StatValue(DamageTypes.physicalArmor, 8));
		// Passes the shared DebuffRegistry.venom field. createLonesomeFireSpirit passes the same
		// field, so both enemies refer to one registry object.
		enemy.addEffect(DebuffRegistry.venom);
		// Builds a BoostStatus inline with its own image, name and two numbers, instead of taking
		// one from SkillCatalog.
		enemy.addAttack(new Spear(R.drawable.g176, "Venomous Maul", 36, DamageTypes.poisonDamage, enemy.getOwner()))
			.getDebuffValue(new BoostStatus(R.drawable.g177, "Venom Vein", 5, 18));
		enemy.addSkillSlot(SkillCatalog.createPincersAttack2());
		enemy.addSkillSlot(SkillCatalog.createStingAttack());
		enemy.addSkillSlot(SkillCatalog.createFocusPower());
		enemy.setDescription("Fighter entity of the Qnar Insectoids. When you see one of these, that means they think their queen is in danger.");
		return enemy;
	}

	/**
	 * The smallest setup in the class: no stats, skill slots or flags, only one attack that
	 * carries a bleeding skill.
	 */
	public static Gladiator createGrayPrairieEagle() {
		Gladiator enemy = new Gladiator(R.drawable.large_eagle, "Gray Prairie Eagle", true, 170, 170, 15);
		enemy.addAttack(new Spear(R.drawable.r102, "Eagle Strike", 28, DamageTypes.physicalDamage, enemy.getOwner()))
			.getDebuffValue(SkillCatalog.createEagleStrikeBleeding());
		enemy.setDescription("'King of the prairies' - Tormod");
		return enemy;
	}

	public static Gladiator createSylvanCrawlerSpider() {
		Gladiator enemy = new Gladiator(R.drawable.spider_boss, "Sylvan Crawler Spider", true, 62, 62, 10);
		// Adds a poisonDamage stat rather than an armor stat. Its attack also deals poisonDamage.
		enemy.addStat(new StatValue(DamageTypes.poisonDamage, 20));
		enemy.addAttack(new Club(R.drawable.g91, "Spit Poison", 12, DamageTypes.poisonDamage, enemy.getOwner()));
		enemy.addSkillSlot(SkillCatalog.spiderBaneSickness());
		enemy.addSkillSlot(SkillCatalog.verySickSpiderBane());
		enemy.addSkillSlot(SkillCatalog.dyingSpiderBane());
		enemy.addSkillSlot(SkillCatalog.createFastRegeneration());
		enemy.setDescription("Fearsome arthropod killer. Living in forests and caves. It's poison is the primary component of Tormod's deathly concoction.");
		return enemy;
	}

	/**
	 * Matches createQnarWorker in image, constructor values, armor, attack and first four slots.
	 * It differs only in the DullCarapace passive skill and in having no FocusPower slot.
	 */
	public static Gladiator createQnarInfantry() {
		Gladiator enemy = new Gladiator(R.drawable.qnar1, "Qnar Infantry", true, 89, 89, 26);
		enemy.setDefeatedFlag();
		// This enemy gets a passive through setPassiveSkill, kept apart from its slotted skills.
		enemy.setPassiveSkill(SkillCatalog.createDullCarapace());
		enemy.addStat(new StatValue(DamageTypes.physicalArmor, 8));
		enemy.addAttack(new Spear(R.drawable.r9, "Maul", 12, DamageTypes.physicalDamage, enemy.getOwner()));
		enemy.addSkillSlot(SkillCatalog.createPincersAttack2());
		enemy.addSkillSlot(SkillCatalog.createBurrow2());
		enemy.addSkillSlot(SkillCatalog.createHidingUnderground2());
		enemy.addSkillSlot(SkillCatalog.createStingAttack());
		enemy.setDescription("Worker entity of the Qnar Insectoids.");
		return enemy;
	}

	/**
	 * Sets the most flags of any factory here: advanced, stunned, defeated and extra turn, plus a
	 * faction and a passive aura.
	 */
	public static Gladiator createEarthMage() {
		Gladiator enemy = new Gladiator(R.drawable.mage1, "Earth Mage", true, 143, 143, 16);
		enemy.setAdvanced();
		enemy.setStunned(true);
		enemy.addFaction(FactionRegistry.nightfallOrder);
		enemy.setDefeatedFlag();
		enemy.setExtraTurn(true);
		enemy.setPassiveSkill(SkillCatalog.createWeakeningAura());
		enemy.addStat(new StatValue(DamageTypes.physicalArmor, 4));
		enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
		enemy.addStat(new StatValue(DamageTypes.frostArmor, 4));
		enemy.addStat(new StatValue(DamageTypes.poisonArmor, 4));
		enemy.addSkillSlot(SkillCatalog.createEarthenStrength());
		enemy.addSkillSlot(SkillCatalog.createWieldRock());
		enemy.addSkillSlot(SkillCatalog.castableEarthquake());
		enemy.addSkillSlot(SkillCatalog.earthquakeSkill());
		enemy.addSkillSlot(SkillCatalog.regeneratingScutum());
		// DamageIfSelfBelow receives 50 and 100 unchanged. The effect is chained on the skill
		// returned by addAttack, so it applies only to Rock Blast.
		enemy.addAttack(new Spear(R.drawable.staff14, "Rock Blast", 28, DamageTypes.physicalDamage, enemy.getOwner())).addEffect(new DamageIfSelfBelow(50, 100));
		enemy.setDescription("Mighty from the powers below our feet.");
		return enemy;
	}

	/**
	 * Mixes registry debuffs and damage types in addEffect calls, so addEffect accepts both kinds
	 * of value.
	 */
	public static Gladiator createStormElemental() {
		Gladiator enemy = new Gladiator(R.drawable.elemental6, "Storm Elemental", true, 197, 197, 14);
		enemy.addFaction(FactionRegistry.crimsonCult);
		enemy.addEffect(DebuffRegistry.wound);
		enemy.addEffect(DamageTypes.physicalDamage);
		enemy.addEffect(DamageTypes.bleedingDamage);
		enemy.addSkillSlot(SkillCatalog.createMassiveBallLightning());
		enemy.addSkillSlot(SkillCatalog.createStaticTransition());
		// The attack's listed value and the SelfDamage amount are both 8 and both use
		// lightningDamage. The third argument is passed as false.
		enemy.addAttack(new Sword(R.drawable.b37, "Discharging Explosion", 8, DamageTypes.lightningDamage, enemy.getOwner())).addEffect(new SelfDamage(8, DamageTypes.lightningDamage, false));
		enemy.setDescription("Amata have acquire something valuable from this elemental... Maybe she can summon it once?");
		return enemy;
	}

	/**
	 * Has five skill slots, one more than Qnar Infantry, and no passive skill.
	 */
	public static Gladiator createQnarWorker() {
		Gladiator enemy = new Gladiator(R.drawable.qnar1, "Qnar Worker", true, 89, 89, 26);
		enemy.setDefeatedFlag();
		enemy.addStat(new StatValue(DamageTypes.physicalArmor, 8));
		enemy.addAttack(new Spear(R.drawable.r9, "Maul", 12, DamageTypes.physicalDamage, enemy.getOwner()));
		enemy.addSkillSlot(SkillCatalog.createPincersAttack2());
		enemy.addSkillSlot(SkillCatalog.createBurrow2());
		enemy.addSkillSlot(SkillCatalog.createHidingUnderground2());
		enemy.addSkillSlot(SkillCatalog.createStingAttack());
		enemy.addSkillSlot(SkillCatalog.createFocusPower());
		enemy.setDescription("Worker entity of the Qnar Insectoids.");
		return enemy;
	}

	/**
	 * The only factory that calls setRetired. It also sets the advanced flag.
	 */
	public static Gladiator createFarmerMilitia() {
		Gladiator enemy = new Gladiator(R.drawable.farm_militia, "Farmer Militia", true, 89, 89, 15);
		enemy.setAdvanced();
		enemy.setRetired();
		enemy.addSkillSlot(SkillCatalog.aim());
		enemy.addSkillSlot(SkillCatalog.createRevealingFlash());
		enemy.addSkillSlot(SkillCatalog.createElixirOfClearSight());
		enemy.addSkillSlot(SkillCatalog.createCamouflage());
		enemy.addSkillSlot(SkillCatalog.createRemedy());
		// Keeps the Shot skill in a local so it can receive the PoisonShot skill and two aliases
		// in turn.
		ActiveSkill shot = enemy.addAttack(new Club(R.drawable.y76, "Shot", 8, DamageTypes.physicalDamage, enemy.getOwner()));
		shot.getDebuffValue(SkillCatalog.createPoisonShot());
		shot.addAlias("Die already!");
		shot.addAlias("");
		enemy.setDescription("");
		return enemy;
	}

	public static Gladiator createSwampLurker() {
		Gladiator enemy = new Gladiator(R.drawable.swamp_lurker, "Swamp Lurker", true, 170, 170, 19);
		enemy.setExtraTurn(true);
		enemy.addStat(new StatValue(DamageTypes.physicalArmor, 4));
		enemy.addStat(new StatValue(DamageTypes.poisonArmor, 4));
		enemy.addStat(new StatValue(DamageTypes.frostArmor, 4));
		// fireArmor gets a negative value (-4), the only lowered stat for this enemy. Its other
		// three armor stats are each +4.
		enemy.addStat(new StatValue(DamageTypes.fireArmor, -4));
		// createFearOfFire2 is added through addSkill and the separate createFearOfFire through
		// addSkillSlot, so the enemy carries both.
		enemy.addSkill(SkillCatalog.createFearOfFire2());
		enemy.addAttack(new Spear(R.drawable.g33, "Bite", 16, DamageTypes.poisonDamage, enemy.getOwner()))
			.getDebuffValue(SkillCatalog.createBiteVenom());
		enemy.addSkillSlot(SkillCatalog.createFearOfFire());
		enemy.setDescription("Main antagonist of bedtime stories for misbehaving children. The Swamp Lurker may come for you too if you don't go to bed early!");
		return enemy;
	}

	/**
	 * The only factory that sets a sound on its attack.
	 */
	public static Gladiator createRabidJuvenileWarg() {
		Gladiator enemy = new Gladiator(R.drawable.warg_sick, "Rabid Juvenile Warg", true, 89, 89, 22);
		// The attack is held as Skill rather than ActiveSkill, and setSoundEffect, getDebuffValue
		// and addEffect are all called through that type.
		Skill bite = enemy.addAttack(new Spear(R.drawable.r17, "Bite", 20, DamageTypes.physicalDamage, enemy.getOwner()));
		bite.setSoundEffect(R.raw.se_skill_generic_bite);
		bite.getDebuffValue(SkillCatalog.createWargBite());
		// Stacks a second effect after the WargBite debuff skill. TargetTurnDamage is built from
		// the registry wound field and 2.
		bite.addEffect(new TargetTurnDamage(DebuffRegistry.wound, 2));
		enemy.addSkillSlot(SkillCatalog.createHuntersVibe());
		enemy.addSkillSlot(SkillCatalog.createBloodthirstyRoarSkill());
		enemy.addSkillSlot(SkillCatalog.protectionOfThePack());
		enemy.addSkillSlot(SkillCatalog.createRendSkill());
		enemy.setDescription("Wargs are hostile creatures, but they are especially aggressive while having the disease.");
		return enemy;
	}

	/**
	 * Carries three registry debuffs and three damage types as effects. Its stats add fireDamage
	 * 20 and lower frostArmor by 20.
	 */
	public static Gladiator createLonesomeFireSpirit() {
		Gladiator enemy = new Gladiator(R.drawable.elemental7, "Lonesome Fire Spirit", true, 116, 89, 9);
		enemy.addEffect(DebuffRegistry.wound);
		enemy.addEffect(DebuffRegistry.burning);
		enemy.addEffect(DebuffRegistry.venom);
		enemy.addEffect(DamageTypes.physicalDamage);
		enemy.addEffect(DamageTypes.fireDamage);
		enemy.addEffect(DamageTypes.poisonDamage);
		enemy.addStat(new StatValue(DamageTypes.fireDamage, 20));
		enemy.addStat(new StatValue(DamageTypes.frostArmor, -20));
		enemy.addSkillSlot(SkillCatalog.createCravingLook());
		enemy.addAttack(new Sword(R.drawable.r82, "Covered In Flames", 28, DamageTypes.fireDamage, enemy.getOwner()));
		// The description is built after construction and includes whatever getName() returns at
		// that point, not a fixed copy of the constructor's name string.
		enemy.setDescription("No one could defeat the "+enemy.getName()+" for years. It has nestled in the mountainside for unknown reasons and took it's victims "
				+"for who knows how long. You can rejoice in an ocean of fame after the victorious battle. ...You should keep your secret about it's weakness...");
		return enemy;
	}

	/**
	 * Builds an enemy with a standard loadout, one physical dagger attack and two tester skills.
	 * Unlike every other factory, it never calls setDescription.
	 */
	public static Gladiator createTesterEnemy() {
		Gladiator enemy = new Gladiator(R.drawable.question_mark, "Tester Enemy", true, 251, 251, 14);
		enemy.setStandardLoadout();
		enemy.addAttack(new Sword(R.drawable.dagger2, "Dagger Attack", 28, DamageTypes.physicalDamage, enemy.getOwner()));
		enemy.addSkillSlot(SkillCatalog.createTesterMagicAttack1());
		enemy.addSkillSlot(SkillCatalog.createTesterTrap());
		return enemy;
	}

}
