/*
 * Builds each enemy the game can field as a new Gladiator, with one static factory method per
 * enemy. Every method follows the same order: it constructs the Gladiator, sets flags and faction,
 * adds stats and effects, attaches one weapon skill plus learned skills from SkillCatalog, and
 * usually sets a description before returning. Each weapon (Spear, Club or Sword) is built with
 * the gladiator's own getOwner() value, so the Gladiator must exist before its weapon can be made.
 * addSkill hands back the Skill it added, which lets effects and debuffs be chained straight onto
 * that weapon. The class holds no state of its own, and every call returns a freshly constructed
 * Gladiator.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.effects2.ConvertBuffToShield;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasStatus;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.model.entity.StatValue;

public class EnemyCatalog {

	/**
	 * Creates an advanced goblin-guild fighter with physical and fire armor, four learned
	 * SkillCatalog skills and a hammer attack built as a Spear.
	 */
	public static Gladiator createGoblinAccountant() {
		Gladiator goblinAccountant = new Gladiator(R.drawable.goblin3, "Goblin Accountant", true, 89, 116, 5);
		goblinAccountant.setFaction(FactionRegistry.goblinGuild);
		goblinAccountant.setAdvanced();
		goblinAccountant.addStat(new StatValue(DamageTypes.physicalArmor, 12));
		goblinAccountant.addStat(new StatValue(DamageTypes.fireArmor, 4));
		goblinAccountant.learnSkill(SkillCatalog.createTripleArrows());
		goblinAccountant.learnSkill(SkillCatalog.fuseIgnite());
		goblinAccountant.learnSkill(SkillCatalog.bigBadBomb());
		goblinAccountant.learnSkill(SkillCatalog.createRopeTrap());
		// The Spear takes this gladiator's owner, and the Skill returned by addSkill receives a
		// CooldownReduction keyed to the Wolf class with value 2. The chained call affects only
		// this weapon skill, not the gladiator.
		goblinAccountant.addSkill(new Spear(R.drawable.hammer, "Hammer Attack", 8, DamageTypes.physicalDamage, goblinAccountant.getOwner())).addEffect(new CooldownReduction(Wolf.class, 2));
		goblinAccountant.setDescription("'Never start a business without a good accountant' - Unknown");
		return goblinAccountant;
	}

	public static Gladiator createUnknownInsectSpecies() {
		Gladiator unknownInsectSpecies = new Gladiator(R.drawable.insect_1, "Unknown Insect Species", true, 8, 35, 9);
		// The debuff from SkillCatalog.createToxicInfection is attached to the Toxic Infection
		// skill that addSkill returns, not to the gladiator itself.
		unknownInsectSpecies.addSkill(new Spear(R.drawable.g30, "Toxic Infection", 20, DamageTypes.poisonDamage, unknownInsectSpecies.getOwner())).addDebuff(SkillCatalog.createToxicInfection());
		unknownInsectSpecies.learnSkill(SkillCatalog.tryingToFlee());
		unknownInsectSpecies.setDescription("Most of the scholars don't believe the existence of this creature.");
		return unknownInsectSpecies;
	}

	public static Gladiator createVenomousScorpion() {
		Gladiator venomousScorpion = new Gladiator(R.drawable.scorpion2, "Venomous Scorpion", true, 224, 224, 26);
		venomousScorpion.addStat(new StatValue(DamageTypes.physicalArmor, 8));
		// The venom registry entry goes onto the gladiator through addEffect. This is separate
		// from the skill-level debuff that is chained onto Venomous Maul below.
		venomousScorpion.addEffect(DebuffRegistry.venom);
		// A new BoostStatus is built inline on each call and attached as a debuff of the Venomous
		// Maul skill.
		venomousScorpion.addSkill(new Spear(R.drawable.g176, "Venomous Maul", 36, DamageTypes.poisonDamage, venomousScorpion.getOwner())).addDebuff(new BoostStatus(R.drawable.g177, "Venom Vein", 5, 18));
		venomousScorpion.learnSkill(SkillCatalog.createPincersAttack());
		venomousScorpion.learnSkill(SkillCatalog.stingAttack());
		venomousScorpion.learnSkill(SkillCatalog.focusPower());
		venomousScorpion.setDescription("Like many beasts of Highriver since the epidemic, this one also developed a growing mutation.");
		return venomousScorpion;
	}

	/**
	 * Creates a goblin-guild leader that is marked both boss and advanced and carries three stat
	 * entries, two learned skills and a light dagger attack.
	 */
	public static Gladiator createHeadmasterZurlhu() {
		Gladiator headmasterZurlhu = new Gladiator(R.drawable.goblin1, "Headmaster Zurlhu", true, 62, 116, 5);
		headmasterZurlhu.setFaction(FactionRegistry.goblinGuild);
		headmasterZurlhu.setBoss();
		headmasterZurlhu.setAdvanced();
		headmasterZurlhu.addStat(new StatValue(DamageTypes.physicalArmor, 12));
		headmasterZurlhu.addStat(new StatValue(DamageTypes.fireArmor, 4));
		headmasterZurlhu.addStat(new StatValue(DamageTypes.lightningDamage, 12));
		headmasterZurlhu.learnSkill(SkillCatalog.createQuickCrossbowShot());
		headmasterZurlhu.learnSkill(SkillCatalog.createThrowPoisonSpike());
		headmasterZurlhu.addSkill(new Spear(R.drawable.dagger18, "Letter Knife Attack", 4, DamageTypes.physicalDamage, headmasterZurlhu.getOwner()));
		headmasterZurlhu.setDescription("After the death of the headmaster the Goblin Workshop have became abandoned. It's workers looked after different opportunities. They say good goblin leaders are rare as a white raven.");
		return headmasterZurlhu;
	}

	public static Gladiator createVeteranFarmhand() {
		Gladiator veteranFarmhand = new Gladiator(R.drawable.veteran, "Veteran Farmhand", true, 143, 143, 15);
		// setAdvanced and setRetired are both applied before any skills are learned.
		veteranFarmhand.setAdvanced();
		veteranFarmhand.setRetired();
		veteranFarmhand.learnSkill(SkillCatalog.createBonebreaker());
		veteranFarmhand.learnSkill(SkillCatalog.might());
		veteranFarmhand.learnSkill(SkillCatalog.createEndurePain());
		veteranFarmhand.learnSkill(SkillCatalog.blindFaith());
		veteranFarmhand.addSkill(new Spear(R.drawable.mace8, "Blow", 20, DamageTypes.physicalDamage, veteranFarmhand.getOwner()));
		// The Veteran Farmhand is the only enemy here that gets a rune, taken from RuneCatalog.
		veteranFarmhand.addRune(RuneCatalog.createAncientShieldingRune());
		veteranFarmhand.setDescription("");
		return veteranFarmhand;
	}

	public static Gladiator createSlagGolem() {
		Gladiator slagGolem = new Gladiator(R.drawable.fire_golem_1, "Slag Golem", true, 197, 197, 27);
		// Slag Golem, Green Goo Blob, Gust Elemental and Ice Golem all call setDefeatedFlag right
		// after construction, before any stats or skills are added.
		slagGolem.setDefeatedFlag();
		slagGolem.addStat(new StatValue(DamageTypes.physicalArmor, 12));
		slagGolem.addSkill(new Spear(R.drawable.g148, "Stomp", 18, DamageTypes.physicalDamage, slagGolem.getOwner()));
		slagGolem.learnSkill(SkillCatalog.createSolidMagma());
		slagGolem.setDescription("A high quality summoned being. The Elementalist League must really knows how to make life from the elements all around us.");
		return slagGolem;
	}

	public static Gladiator createGroumTheCrusher() {
		Gladiator groumTheCrusher = new Gladiator(R.drawable.goblin5, "Groum the Crusher", true, 170, 116, 5);
		groumTheCrusher.setFaction(FactionRegistry.goblinGuild);
		// Groum is created already stunned through setStunned(true), and the skills below are set
		// on the stunned instance.
		groumTheCrusher.setStunned(true);
		groumTheCrusher.setAdvanced();
		groumTheCrusher.addStat(new StatValue(DamageTypes.physicalArmor, 12));
		groumTheCrusher.addStat(new StatValue(DamageTypes.fireArmor, 12));
		groumTheCrusher.learnSkill(SkillCatalog.createCrustiness());
		// The crushed debuff from SkillCatalog is chained onto the Mace Crush skill, so it rides
		// on that weapon rather than on the gladiator.
		groumTheCrusher.addSkill(new Spear(R.drawable.mace2, "Mace Crush", 32, DamageTypes.physicalDamage, groumTheCrusher.getOwner())).addDebuff(SkillCatalog.createCrushed());
		groumTheCrusher.setDescription("100% muscles 0% brains. Easily the biggest goblin ever.");
		return groumTheCrusher;
	}

	public static Gladiator createSpittingPitDweller() {
		Gladiator spittingPitDweller = new Gladiator(R.drawable.viper1, "Spitting Pit Dweller", true, 89, 89, 11);
		// setExtraTurn(true) is also set on Goliath Viper, the other viper-sprite enemy, which has
		// the same 89, 89, 11 constructor values.
		spittingPitDweller.setExtraTurn(true);
		spittingPitDweller.learnSkill(SkillCatalog.spittingTongue());
		spittingPitDweller.learnSkill(SkillCatalog.createVenomousSpit());
		// Bite carries an effect keyed to DebuffRegistry.venom with value 100. This is the same
		// venom entry that Venomous Scorpion and Green Goo Blob receive through addEffect, which
		// ties those enemies together.
		spittingPitDweller.addSkill(new Spear(R.drawable.g33, "Bite", 12, DamageTypes.poisonDamage, spittingPitDweller.getOwner())).addEffect(new IncreaseDamageIfTargetHasStatus(DebuffRegistry.venom, 100));
		spittingPitDweller.setDescription("The favourite beast of poison makers and assassins. Touch it's teeth with extra care!");
		return spittingPitDweller;
	}

	public static Gladiator createDjangoSonicBat() {
		Gladiator djangoSonicBat = new Gladiator(R.drawable.sonic_bat, "Django - the Sonic Bat", true, 8, 8, 8);
		djangoSonicBat.setRetired();
		// The bat is created already retired and with setAlive(false), yet it still receives its
		// full skill set below.
		djangoSonicBat.setAlive(false);
		djangoSonicBat.learnSkill(SkillCatalog.createSonicScreech());
		djangoSonicBat.learnSkill(SkillCatalog.createBloodsucking());
		djangoSonicBat.learnSkill(SkillCatalog.createNestHide());
		djangoSonicBat.learnSkill(SkillCatalog.createSelfHealing());
		// Feed is a Spear with value 2 whose returned Skill gets a ManaChange of 4 chained onto
		// it.
		djangoSonicBat.addSkill(new Spear(R.drawable.r17, "Feed", 2, DamageTypes.physicalDamage, djangoSonicBat.getOwner())).addEffect(new ManaChange(4));
		djangoSonicBat.setDescription("A mighty Critter Duelist.");
		return djangoSonicBat;
	}

	public static Gladiator createGreenGooBlob() {
		Gladiator greenGooBlob = new Gladiator(R.drawable.green_blob, "Green Goo Blob", true, 89, 89, 5);
		greenGooBlob.setDefeatedFlag();
		// addEffect accepts a DamageTypes entry as well as DebuffRegistry entries. This blob gets
		// one damage type and two registry debuffs.
		greenGooBlob.addEffect(DamageTypes.poisonDamage);
		greenGooBlob.addEffect(DebuffRegistry.venom);
		greenGooBlob.addEffect(DebuffRegistry.wound);
		// Goo Bolt is built as a Club rather than a Spear, and the blob's poison debuff from
		// SkillCatalog is chained onto it.
		greenGooBlob.addSkill(new Club(R.drawable.g134, "Goo Bolt", 12, DamageTypes.poisonDamage, greenGooBlob.getOwner())).addDebuff(SkillCatalog.createBlobsPoison());
		greenGooBlob.learnSkill(SkillCatalog.createSlippingTrap());
		greenGooBlob.learnSkill(SkillCatalog.slippingGooTrap());
		greenGooBlob.learnSkill(SkillCatalog.createSpitPoisonGoo());
		greenGooBlob.learnSkill(SkillCatalog.createSprayPoison());
		greenGooBlob.setDescription("Sticky and stinky! Two of the worst conditions combined in one ugly enemy, the new inhabitants of the sewer system.");
		return greenGooBlob;
	}

	public static Gladiator createGoliathViper() {
		Gladiator goliathViper = new Gladiator(R.drawable.viper2, "Goliath Viper", true, 89, 89, 11);
		goliathViper.setExtraTurn(true);
		goliathViper.addStat(new StatValue(DamageTypes.poisonDamage, 12));
		goliathViper.learnSkill(SkillCatalog.createWoundingBiteI());
		goliathViper.learnSkill(SkillCatalog.woundingBite());
		goliathViper.learnSkill(SkillCatalog.createWoundingBiteIII());
		goliathViper.learnSkill(SkillCatalog.createSevereWoundingBite());
		// The effect here is keyed to DebuffRegistry.wound with value 300, following the same
		// pattern as the venom-keyed Bite above. The four wounding bites learned just before it
		// all come from SkillCatalog.
		goliathViper.addSkill(new Spear(R.drawable.r17, "Bite", 8, DamageTypes.physicalDamage, goliathViper.getOwner())).addEffect(new IncreaseDamageIfTargetHasStatus(DebuffRegistry.wound, 300));
		goliathViper.setDescription("Can devour a human in one piece. Large and dangerous.");
		return goliathViper;
	}

	/**
	 * Creates a boss with two registry debuffs and two damage types passed to addEffect, a
	 * lightning Sword skill and six learned skills.
	 */
	public static Gladiator createSpiritBear() {
		Gladiator spiritBear = new Gladiator(R.drawable.spirit_bear, "Spirit Bear", true, 116, 116, 21);
		spiritBear.setBoss();
		spiritBear.addEffect(DebuffRegistry.disarmed);
		spiritBear.addEffect(DebuffRegistry.wound);
		spiritBear.addEffect(DamageTypes.physicalDamage);
		spiritBear.addEffect(DamageTypes.bleedingDamage);
		spiritBear.addSkill(new Sword(R.drawable.y9, "Nature's Vengeance", 16, DamageTypes.lightningDamage, spiritBear.getOwner()));
		spiritBear.learnSkill(SkillCatalog.createBlindingLight());
		spiritBear.learnSkill(SkillCatalog.naturesSmite());
		spiritBear.learnSkill(SkillCatalog.createProsperitySkill());
		spiritBear.learnSkill(SkillCatalog.createMiracleSkill());
		spiritBear.learnSkill(SkillCatalog.createPurgingFlames());
		spiritBear.learnSkill(SkillCatalog.createSilenceFaerieDust());
		spiritBear.setDescription("The living spirit of the forest in the shape of bear.");
		return spiritBear;
	}

	public static Gladiator createGustElemental() {
		Gladiator gustElemental = new Gladiator(R.drawable.wind_elemental, "Gust Elemental", true, 116, 116, 18);
		gustElemental.setDefeatedFlag();
		gustElemental.addEffect(DamageTypes.physicalDamage);
		gustElemental.addEffect(DamageTypes.bleedingDamage);
		gustElemental.addEffect(DebuffRegistry.wound);
		gustElemental.addEffect(DebuffRegistry.blinded);
		// The returned Skill is kept in a local variable so that two separate calls can attach
		// both an effect and a debuff to the same Thunderstruck skill. The one-call chains
		// elsewhere attach only one of the two.
		Skill skill = gustElemental.addSkill(new Sword(R.drawable.b10, "Thunderstruck", 12, DamageTypes.lightningDamage, gustElemental.getOwner()));
		// ConvertBuffToShield with value 56 is added before the thunderstruck debuff. Both end up
		// on this one skill.
		skill.addEffect(new ConvertBuffToShield(56));
		skill.addDebuff(SkillCatalog.thunderstruck());
		gustElemental.setDescription("Heavy storms often leave things like this creature behind.");
		return gustElemental;
	}

	public static Gladiator createWaterDwellerAbomination() {
		Gladiator waterDwellerAbomination = new Gladiator(R.drawable.abomination5, "Water Dweller Abomination", true, 143, 143, 25);
		waterDwellerAbomination.addStat(new StatValue(DamageTypes.frostDamage, 12));
		// A new BlindStatus(1) is built on every call and attached as a debuff of the Blinding Gas
		// Club skill.
		waterDwellerAbomination.addSkill(new Club(R.drawable.g169, "Blinding Gas", 28, DamageTypes.poisonDamage, waterDwellerAbomination.getOwner())).addDebuff(new BlindStatus(1));
		waterDwellerAbomination.learnSkill(SkillCatalog.createMaul2());
		waterDwellerAbomination.learnSkill(SkillCatalog.infectiousBiteSkill());
		waterDwellerAbomination.setDescription("Just as Durn told you... A monster in the river after sunset. That fool old man is not that fool after all...");
		return waterDwellerAbomination;
	}

	public static Gladiator createSummerColossusLofti() {
		Gladiator summerColossusLofti = new Gladiator(R.drawable.giant_lofti, "Summer Colossus - Lofti", true, 251, 251, 14);
		summerColossusLofti.setRetired();
		summerColossusLofti.setAdvanced();
		summerColossusLofti.learnSkill(SkillCatalog.createConjureFlames());
		summerColossusLofti.learnSkill(SkillCatalog.createBlindingFlash2());
		summerColossusLofti.learnSkill(SkillCatalog.createBurningStrike());
		summerColossusLofti.learnSkill(SkillCatalog.createConflagration());
		summerColossusLofti.learnSkill(SkillCatalog.createHeatShield());
		// Fireball's returned Skill gets a RemoveEnemyShield effect built from the values 100 and
		// 12.
		summerColossusLofti.addSkill(new Sword(R.drawable.r89, "Fireball", 12, DamageTypes.fireDamage, summerColossusLofti.getOwner())).addEffect(new RemoveEnemyShield(100, 12));
		summerColossusLofti.setDescription("'What is more threatening than one giant? Two giants.' - Unknown");
		return summerColossusLofti;
	}

	public static Gladiator createIceGolem() {
		// Creates an Elementalist League golem with high physical armor, negative fire armor, two
		// addEffect entries, a frost Sword skill and two learned skills.
		Gladiator iceGolem = new Gladiator(R.drawable.elemental4, "Ice Golem", true, 89, 116, 4);
		iceGolem.setFaction(FactionRegistry.elementalistLeague);
		iceGolem.setDefeatedFlag();
		iceGolem.addStat(new StatValue(DamageTypes.physicalArmor, 28));
		// StatValue accepts a negative amount here. This fire armor of -12 is what the
		// description's warning about fire vulnerability refers to.
		iceGolem.addStat(new StatValue(DamageTypes.fireArmor, -12));
		iceGolem.addEffect(DamageTypes.bleedingDamage);
		iceGolem.addEffect(DebuffRegistry.wound);
		iceGolem.addSkill(new Sword(R.drawable.b11, "Frost Bolt", 24, DamageTypes.frostDamage, iceGolem.getOwner()));
		iceGolem.learnSkill(SkillCatalog.frostGuard());
		iceGolem.learnSkill(SkillCatalog.artificialWinter());
		// The description is built from getName(), so changing the name passed to the constructor
		// also changes this text.
		iceGolem.setDescription("Nature of the " + iceGolem.getName() + " are still unclear for scholars, except for one thing: They are hostile.\n\nExtremely vulnerable to Fire.");
		return iceGolem;
	}

	public static Gladiator createWinterAdjunct() {
		Gladiator winterAdjunct = new Gladiator(R.drawable.elementalist_npc_1, "Winter Adjunct", true, 89, 89, 9);
		winterAdjunct.setRetired();
		winterAdjunct.setFaction(FactionRegistry.elementalistLeague);
		winterAdjunct.setAdvanced();
		// Every item from ItemCatalog4.createFrostAxeList is equipped in list order. An empty list
		// simply equips nothing.
		for (EquipmentItem item : ItemCatalog4.createFrostAxeList()) {
			winterAdjunct.addEquipment(item);
		}
		// The four learned skills come after the equipment, so they are added to an already
		// equipped gladiator.
		winterAdjunct.learnSkill(SkillCatalog.daleTear());
		winterAdjunct.learnSkill(SkillCatalog.createWaterWave());
		winterAdjunct.learnSkill(SkillCatalog.iceShackle());
		winterAdjunct.learnSkill(SkillCatalog.frozenShards());
		return winterAdjunct;
	}

}
