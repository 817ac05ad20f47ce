package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.BurnStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.DamageIfEnemyAbove;
import hu.sollaro.duelsrpg.effects2.DamageIfSelfBelow;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffs;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.base.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * Static factories for skills and effects. Every call builds new objects, and nothing is cached,
 * so each caller gets its own instance to change.
 */
public class SkillCatalog {

	/**
	 * The trap fires only on Preparation moves, because that is the only trigger added.
	 */
	public static Trap createSteelTrap() {
		Trap trap = new Trap(R.drawable.r124, "Steel Trap", 8,
				DamageTypes.bleedingDamage);
		trap.addTrigger(Preparation.class);
		trap.setTrapEffect(new Interrupt());
		// This targets the Interrupt installed on the line above, so it must come after
		// setTrapEffect. Called first, it would reach whatever effect the trap held before.
		trap.getTrapEffect().setTarget(steelTrapWound());
		trap.setCooldown(4);
		trap.setPoolCost(32);
		return trap;
	}

	/**
	 * The stat entries are signed. Both of these lower the affected stats while the slow lasts.
	 */
	public static Effect createDeeplyFrozen() {
		SlowStatus slow = new SlowStatus(R.drawable.b110, "Deeply Frozen", 3,
				6);
		slow.addStat(new StatValue(DamageTypes.manaRegen, -6));
		slow.addStat(new StatValue(DamageTypes.frostArmor, -6));
		return slow;
	}

	public static Effect createToxicInfection() {
		BoostStatus bleedingBoost = new BoostStatus(R.drawable.g7,
				"Toxic Infection", 10, 2);
		return bleedingBoost;
	}

	/**
	 * Cooldown and pool cost are both set to 0, so this can be used every turn at no cost.
	 */
	public static Skill createTesterMagicAttack1() {
		Skill skill = new Creature(R.drawable.r95, "Tester Magic Attack 1", 12,
				DamageTypes.fireDamage);
		skill.setCooldown(0);
		skill.setPoolCost(0);
		return skill;
	}

	public static Effect createSpittingTongue() {
		PassiveSkill spittingTongue = new PassiveSkill(R.drawable.g44,
				"Spitting Tongue", 2);
		spittingTongue
				.addStat(new StatValue(DamageTypes.poisonDamage, 16));
		return spittingTongue;
	}

	/**
	 * The perk comes from createWet, so editing that factory changes this skill too.
	 */
	public static Skill createWaterWave() {
		Skill skill = new Creature(R.drawable.b115, "Water Wave", 0,
				DamageTypes.frostDamage);
		skill.setCooldown(4);
		skill.setPoolCost(16);
		// Perks go through the Skill API, so the concrete Creature class does not matter to this
		// call.
		skill.addPerk(createWet());
		return skill;
	}

	public static Effect createArtificialRecovery() {
		RepeatSkill pleHealing = new RepeatSkill(R.drawable.g97,
				"Artificial Recovery", 6, 4);
		return pleHealing;
	}

	public static Effect createMastersEmpowerment2() {
		PassiveSkill tier1 = new PassiveSkill(R.drawable.p91,
				"The Master's Empowerment", 3);
		tier1.addStat(new StatValue(DamageTypes.unholyDamage, 10));
		tier1.addStat(new StatValue(DamageTypes.manaRegen, 6));
		return tier1;
	}

	/**
	 * This mixes a negative healing-power entry with positive armour entries. Keep the signs if
	 * the numbers are retuned.
	 */
	public static Effect createDemonicProtection() {
		SneakSkill empower = new SneakSkill(R.drawable.p8,
				"Demonic Protection", 9);
		empower.addStat(new StatValue(DamageTypes.healingPower, -20));
		empower.addStat(new StatValue(DamageTypes.physicalArmor, 18));
		empower.addStat(new StatValue(DamageTypes.fireArmor, 14));
		empower.addStat(new StatValue(DamageTypes.poisonArmor, 12));
		return empower;
	}

	/**
	 * The perk reuses createLesserProtectionEffect, so the potion and that effect always change
	 * together.
	 */
	public static Skill createLesserProtectionPotion() {
		Skill potion = new Preparation(R.drawable.shielding_potion,
				"Lesser Protection Potion");
		potion.setCooldown(1000);
		potion.setPoolCost(0);
		potion.addPerk(createLesserProtectionEffect());
		return potion;
	}

	public static Skill createReleaseDarkEnergy() {
		Skill darkEnergy = new Preparation(R.drawable.p64,
				"Release Dark Energy");
		darkEnergy.addEffect(new RemoveRandomDebuffs(2));
		darkEnergy.setCooldown(12);
		darkEnergy.setPoolCost(40);
		return darkEnergy;
	}

	public static Effect createRegeneratingScutum() {
		// The variable is declared as ActiveBuff so setHpBonus can be called on the RushSkill.
		ActiveBuff regen = new RushSkill(R.drawable.y74, "Regenerating Scutum",
				7);
		regen.setHpBonus(14);
		return regen;
	}

	public static Skill createPrepareIceShielding() {
		Skill shield = new Preparation(R.drawable.b36, "Prepare: Ice Shielding");
		shield.setPoolCost(40);
		shield.setCooldown(20);
		shield.addPerk(createPrepareIceShieldingEffect());
		return shield;
	}

	public static Effect createMutation2() {
		PassiveSkill mutation = new PassiveSkill(R.drawable.g98, "Mutation", 999);
		mutation.addStat(new StatValue(DamageTypes.bleedingDamage, 4));
		mutation.addStat(new StatValue(DamageTypes.poisonDamage, 4));
		return mutation;
	}
	
	public static Skill createHealingScent() {
		// This is kept as Preparation rather than Skill because HealSelf, the sound and the
		// aliases are all set on the same object.
		Preparation heal = new Preparation(R.drawable.y127, "Healing Scent");
		heal.addEffect(new HealSelf(24));
		heal.setSoundResId(R.raw.se_skill_generic_heal);
		heal.addAlias("I'm too fast for your pathetic movements!");
		heal.addAlias("Watch out! The double blades are coming!");
		heal.setPoolCost(24);
		heal.setCooldown(5);
		return heal;
	}

	public static Effect createDaggerBackstabWound() {
		BleedStatus wound = new BleedStatus(R.drawable.r7, "Dagger Backstab's Wound",
				7, 10);
		return wound;
	}

	public static Effect createRemedy2() {
		RepeatSkill remedy = new RepeatSkill(R.drawable.g46, "Remedy",
				6, 8);
		return remedy;
	}

	public static Skill createFreezingBlast() {
		Skill freezingBlast = new Creature(R.drawable.b107, "Freezing Blast",
				16, DamageTypes.frostDamage);
		freezingBlast.addPerk(createNumbedBrain());
		freezingBlast.setCooldown(3);
		freezingBlast.setPoolCost(32);
		return freezingBlast;
	}
	
	public static Effect createStuckInWeb() {
		ConfusionStatus web = new ConfusionStatus(R.drawable.p79, "Stuck in Web", 999);
		web.addStat(new StatValue(DamageTypes.physicalDamage, -8));
		web.addStat(new StatValue(DamageTypes.manaRegen, -20));
		web.setDescription("You can barely move in the thick spider web.");
		return web;
	}

	/**
	 * Triggers are registered by class. Changing which class a skill above is built with changes
	 * whether this trap reacts to it.
	 */
	public static Skill createTesterTrap() {
		Trap trap = new Trap(R.drawable.g8, "Tester Trap", 12,
				DamageTypes.physicalDamage);
		// The text passed to Interrupt is written separately from the triggers added below. Keep
		// it in step when the trigger list changes.
		trap.setTrapEffect(new Interrupt(
				"Melee Attack, Magic Attack, Ranged Attack and Preparation"));
		trap.setCooldown(3);
		trap.setPoolCost(0);
		// This covers every move class built in this catalog: Goblin, Creature, Wolf and
		// Preparation.
		trap.addTrigger(Goblin.class);
		trap.addTrigger(Creature.class);
		trap.addTrigger(Wolf.class);
		trap.addTrigger(Preparation.class);
		return trap;
	}

	/**
	 * The first perk goes through addPerk. Spitting Tongue goes separately through addSelfPerk.
	 */
	public static Skill createVenomousSpit() {
		Skill venomousSpit = new Wolf(R.drawable.g4, "Venomous Spit", 20,
				DamageTypes.poisonDamage);
		venomousSpit.addPerk(createVenomousSpitEffect());
		venomousSpit.addSelfPerk(createSpittingTongue());
		venomousSpit.setPoolCost(8);
		venomousSpit.setCooldown(3);
		return venomousSpit;
	}

	public static Skill createIceSpikes() {
		Skill iceSpikes = new Creature(R.drawable.b109, "Ice Spikes", 12,
				DamageTypes.frostDamage);
		iceSpikes.addPerk(createIceSpikesEffect());
		iceSpikes.addAlias("TAKE THIS, SUMMERLING!");
		iceSpikes.setCooldown(4);
		iceSpikes.setPoolCost(40);
		return iceSpikes;
	}

	public static Skill createGlueyTuber() {
		// Unlike Steel Trap, this uses the two-argument Trap constructor, so no damage value or
		// damage type is given here.
		Trap tuber = new Trap(R.drawable.p78, "Gluey Tuber");
		tuber.setTrapEffect(new Interrupt());
		tuber.setCooldown(3);
		tuber.setPoolCost(24);
		tuber.addTrigger(Preparation.class);
		return tuber;
	}
	
	public static Effect createMastersProtection2() {
		SneakSkill tier2 = new SneakSkill(R.drawable.p88, "The Master's Protection", 25);
		tier2.addStat(new StatValue(DamageTypes.fireArmor, 10));
		tier2.addStat(new StatValue(DamageTypes.frostArmor, 10));
		return tier2;
	}
	
	public static Effect createUnholySpeed2() {
		RushSkill tier3 = new RushSkill(R.drawable.p53, "Unholy Speed", 9);
		tier3.addStat(new StatValue(DamageTypes.unholyDamage, 10));
		return tier3;
	}
	
	public static Effect createLesserProtectionEffect() {
		SneakSkill lesserProtection = new SneakSkill(R.drawable.shielding_potion, "Lesser Protection Potion", 9);
		lesserProtection.addStat(new StatValue(DamageTypes.physicalArmor, 6));
		lesserProtection.setMpBonus(4);
		return lesserProtection;
	}
	
	public static Skill createShieldingOfUlurba() {
		Skill shieldingOfUlurba = new Preparation(R.drawable.p73, "Shielding of Ulurba");
		// Here the effect is added with addEffect, not addPerk, so it runs as part of the move
		// rather than being attached as a perk.
		shieldingOfUlurba.addEffect(new ChanceShieldGain(100, 32));
		shieldingOfUlurba.setCooldown(10);
		shieldingOfUlurba.setPoolCost(56);
		shieldingOfUlurba.addAlias("Ulurba aid me...");
		return shieldingOfUlurba;
	}
	
	public static Effect createWeakeningAura() {
		ConfusionStatus weakenAura = new ConfusionStatus(R.drawable.y75, "Weakening Aura", 999);
		weakenAura.addStat(new StatValue(DamageTypes.physicalArmor, -20));
		return weakenAura;
	}
	
	public static Effect createPrepareIceShieldingEffect() {
		// This effect adds no stats of its own. Only its icon, name and count are set.
		PassiveSkill effect = new PassiveSkill(R.drawable.b36, "Prepare Ice Shielding", 2);
		return effect;
	}

	public static Skill createDiseaseBlood() {
		// Pool cost is never set here, so whatever the Goblin constructor leaves in place stands.
		Skill blooddisease = new Goblin(R.drawable.red_slime, "Disease: BLOOD", 2, DamageTypes.bleedingDamage);
		blooddisease.setCooldown(4);
		blooddisease.addPerk(createBloodDisease());
		return blooddisease;
	}
	
	public static Skill createPulverize() {
		Skill pulverize = new Creature(R.drawable.y99, "Pulverize", 32, DamageTypes.fireDamage);
		pulverize.addEffect(new RemoveEnemyShield(100, 24));
		pulverize.setPoolCost(24);
		pulverize.setCooldown(5);
		return pulverize;
	}
	
	public static Skill createCharge() {
		Skill charge = new Goblin(R.drawable.y2, "Charge", 8, DamageTypes.physicalDamage);
		charge.addEffect(new DamageIfEnemyAbove(95, 100));
		charge.addAlias("CHARGE!");
		charge.setCooldown(30);
		charge.setPoolCost(24);
		return charge;
	}
	
	public static Skill createCurseOfTheAncients() {
		Skill device = new Creature(R.drawable.y26, "Curse of the Ancients", 0, DamageTypes.physicalDamage);
		device.addPerk(createCurseOfTheAncientsEffect());
		device.setPoolCost(32);
		device.setCooldown(4);
		return device;
	}
	
	public static Skill createFrostShield2() {
		Skill shield = new Preparation(R.drawable.b108, "Frost Shield");
		shield.addPerk(createFrostShieldEffect());
		shield.setCooldown(10);
		shield.setPoolCost(32);
		return shield;
	}
	
	public static Skill createSilenceFaerieDust() {
		Skill dust = new Creature(R.drawable.y11, "Silence: Faerie Dust", 12, DamageTypes.fireDamage);
		dust.setCooldown(8);
		dust.setPoolCost(32);
		dust.addPerk(createSilenceFaerieDustEffect());
		return dust;
	}
	
	public static Skill createSpitRottingSeed() {
		Skill seed = new Wolf(R.drawable.p125, "Spit Rotting Seed", 20, DamageTypes.unholyDamage);
		seed.setPoolCost(16);
		// The status is built inline rather than through a factory in this class. Callers cannot
		// obtain it on its own from here.
		seed.addPerk(new UnconsciousStatus(2));
		seed.setCooldown(25);
		return seed;
	}
	
	public static Effect createVenomousSpitEffect() {
		return new BoostStatus(R.drawable.g23, "Venomous Spit", 12, 7);
	}
	
	public static Effect createIceSpikesEffect() {
		return new SlowStatus(R.drawable.b109, "Ice Spikes", 2, 3);
	}

	/**
	 * This combines an immediate debuff removal with a perk from createAcceleratedEvolution2. Both
	 * apply on the same use.
	 */
	public static Skill createAcceleratedEvolution() {
		Skill acceleratedEvolution = new Preparation(R.drawable.abomination26, "Accelerated Evolution");
		acceleratedEvolution.addEffect(new RemoveRandomDebuffs(1));
		acceleratedEvolution.setCooldown(10000);
		acceleratedEvolution.setPoolCost(40);
		acceleratedEvolution.addPerk(createAcceleratedEvolution2());
		return acceleratedEvolution;
	}
	
	public static Effect createWuroxsProtection() {
		SneakSkill tier1 = new SneakSkill(R.drawable.p10, "Wurox's Protection", 25);
		tier1.addStat(new StatValue(DamageTypes.manaRegen, 10));
		tier1.addStat(new StatValue(DamageTypes.physicalArmor, 6));
		return tier1;
	}
	
	public static Skill createAbsorbMagic() {
		Skill absorbMagic = new Preparation(R.drawable.p111, "Absorb Magic");
		absorbMagic.addEffect(new ChanceShieldGain(100, 56));
		absorbMagic.addPerk(createAbsorbMagic2());
		absorbMagic.setCooldown(30);
		absorbMagic.setPoolCost(32);
		return absorbMagic;
	}
	
	public static Skill createOverdoseSickness() {
		// The move is built from StatusEffects.wait. Its only other effect is damage to the user,
		// and both cost and cooldown are 0.
		Skill overdose = new UtilityMove(R.drawable.cultist_elite_guard, "Overdose Sickness", StatusEffects.wait);
		// The false flag is passed straight to SelfDamage. Its meaning is decided there.
		overdose.addEffect(new SelfDamage(20, DamageTypes.bleedingDamage, false));
		overdose.setCooldown(0);
		overdose.setPoolCost(0);
		overdose.addAlias("I... I don't feel my arms... I cannot move...");
		overdose.addAlias("What is happening... I can't feel anything...");
		overdose.addAlias("Too... much... potions...");
		overdose.addAlias("*Cough*");
		overdose.addAlias("");
		return overdose;
	}
	
	/**
	 * The perk comes from createDemonicTransformationOne, so any change to the transformation
	 * belongs in that factory.
	 */
	public static Skill createDemonicTransformationChanneling() {
		Skill channeling = new Preparation(R.drawable.p80, "Channeling - Demonic Transformation 1/2");
		channeling.setCooldown(1000);
		channeling.setPoolCost(8);
		channeling.addPerk(createDemonicTransformationOne());
		return channeling;
	}
	
	public static Skill createWieldRock() {
		Skill wieldRock = new Preparation(R.drawable.y70, "Wield Rock");
		wieldRock.setCooldown(7);
		wieldRock.setPoolCost(16);
		wieldRock.addPerk(createWieldRock2());
		return wieldRock;
	}
	
	/**
	 * The return type is ActiveDebuff rather than Effect, so callers can use ActiveDebuff members
	 * without casting.
	 */
	public static ActiveDebuff createGrowingMutation() {
		BurnStatus physicalDamageUp = new BurnStatus(R.drawable.g124, "Growing Mutation", 999, 1);
		// The damage type is overridden to poison even though the variable name mentions physical
		// damage. Its stat entry raises physicalDamage.
		physicalDamageUp.setDamageType(DamageTypes.poisonDamage);
		physicalDamageUp.addStat(new StatValue(DamageTypes.physicalDamage, 12));
		// Permanence is set by this flag, independent of the count passed to the constructor.
		physicalDamageUp.setPermanent(true);
		physicalDamageUp.setDescription("This creature is sick. The disease started some kind of growing mutation inside its body.");
		return physicalDamageUp;
	}
	
	public static Skill createSpitBlindingGoo() {
		// This reuses the g4 icon from Venomous Spit, so both moves show the same image.
		Skill blindSpitter = new Wolf(R.drawable.g4, "Spit Blinding Goo", 24, DamageTypes.poisonDamage);
		blindSpitter.setPoolCost(40);
		blindSpitter.setCooldown(20);
		// BlindStatus is constructed inline with one argument, unlike the named statuses above.
		blindSpitter.addPerk(new BlindStatus(3));
		return blindSpitter;
	}
	public static Effect createSmileOfDeath() {
		ConfusionStatus smile = new ConfusionStatus(R.drawable.y89, "Smile of Death", 3);
		smile.addStat(new StatValue(DamageTypes.physicalArmor, -6));
		return smile;
	}
	
	public static Skill createReleaseFury() {
		Skill fury = new Goblin(R.drawable.r23, "Release Fury", 8, DamageTypes.physicalDamage);
		// This goes through addEffect, so the conditional damage is part of the move itself rather
		// than a perk left on a target.
		fury.addEffect(new DamageIfSelfBelow(50, 100));
		fury.setCooldown(30);
		fury.setPoolCost(24);
		return fury;
	}
	
	public static Effect createCurseOfTheAncientsEffect() {
		ConfusionStatus curse = new ConfusionStatus(R.drawable.y5, "Curse of the Ancients", 2);
		curse.addStat(new StatValue(DamageTypes.physicalArmor, -8));
		curse.addStat(new StatValue(DamageTypes.healingPower, -8));
		return curse;
	}
	
	public static Effect createFrostShieldEffect() {
		// SpellSkill raises frost armour and physical damage together. Frost Shield is the only
		// skill here that builds it.
		SpellSkill frostShield = new SpellSkill(R.drawable.b108, "Frost Shield", 31);
		frostShield.addStat(new StatValue(DamageTypes.frostArmor, 20));
		frostShield.addStat(new StatValue(DamageTypes.physicalDamage, 12));
		return frostShield;
	}
	
	public static Effect createSilenceFaerieDustEffect() {
		// The mark reuses the y11 icon and the name of the skill that applies it. Keep them
		// matched if either is renamed.
		MarkStatus mark = new MarkStatus(R.drawable.y11, "Silence: Faerie Dust", 4);
		mark.addStat(new StatValue(DamageTypes.fireArmor, -14));
		mark.addStat(new StatValue(DamageTypes.lightningArmor, -14));
		return mark;
	}
}
