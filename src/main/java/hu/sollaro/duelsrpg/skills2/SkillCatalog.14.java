package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.ShieldStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.ConditionalBuffByBuff;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.HealRemoveBuffs;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.effects2.IncreaseTurns;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.effects2.RemoveOwnBuffStacks;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffs;
import hu.sollaro.duelsrpg.effects2.RemoveRandomStatus;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.status.effect.Effect;

/**
 * Factory methods for skills and the status effects they apply.
 */
public class SkillCatalog {
	
	public static Skill earthquakeSkill() {
		Skill earthquake = new Creature(R.drawable.y71, "Earthquake", 32, DamageTypes.physicalDamage);
		earthquake.addAlias("DIE!");
		// earthquakeEffect() and the UnconsciousStatus below go through different methods,
		// getValue and getDebuffValue. castableEarthquake passes the same effect to getDebuffValue
		// instead.
		earthquake.getValue(earthquakeEffect());
		earthquake.setCooldown(12);
		earthquake.setPoolCost(40);
		earthquake.getDebuffValue(new UnconsciousStatus(2));
		return earthquake;
	}
	
	public static Effect pumpedUpBuff() {
		PassiveSkill result = new PassiveSkill(R.drawable.frog, "Pumped Up", 3);
		// StatValue amounts are signed. Positive values are used here and in
		// demonicTransformationFinal. bloodRushPotion, icicleFreeze, burningSoul and doubleEdge
		// pass negative ones.
		result.addStatModifier(new StatValue(DamageTypes.physicalDamage, 2));
		return result;
	}
	
	public static Effect frostGuard2() {
		return new SpellSkill(R.drawable.b108, "Frost Guard", 4);
	}
	
	public static Effect fleriumTrapWound() {
		return new BleedStatus(R.drawable.r31, "Flerium Trap's Wound", 5, 5);
	}
	
	public static Effect dodgeMelee() {
		return new RushSkill(R.drawable.r64_ov_flipped, "Dodge Melee", 2);
	}
	
	public static Skill startingRegeneration() {
		Skill result = new Preparation(R.drawable.spider6, "Starting Regeneration");
		// The pool cost is 0 here, as in daleTear and tryingToFlee. Only the 4-turn cooldown
		// limits reuse among the values this factory sets.
		result.addEffect(new RemoveOwnBuffStacks(1, DebuffRegistry.venom));
		result.getDebuffValue(createFastRegenerationReady());
		result.setPoolCost(0);
		result.setCooldown(4);
		return result;
	}
	
	public static Skill ragingFlames() {
		Skill result = new Preparation(R.drawable.r105, "Raging Flames");
		result.addEffect(new RemoveOwnBuffStacks(2, DebuffRegistry.freezing));
		result.setCooldown(4);
		result.setPoolCost(16);
		return result;
	}
	
	
	public static Skill layEggs() {
		// This builds a Trap but the method returns Skill. Unlike fleriumTrap, callers must cast
		// to reach addTrigger or getTriggeredSkill.
		Trap result = new Trap(R.drawable.g22, "Laid Eggs", 12, DamageTypes.poisonDamage);
		result.addAlias("*Squish*");
		result.setCooldown(7);
		result.setPoolCost(8);
		// Goblin is also a Skill type in this catalog, since muscleAtrophy, stun and others
		// construct one. The trigger is therefore keyed to a skill class. trampledEggs goes on the
		// skill returned by getTriggeredSkill, not on the trap.
		result.addTrigger(Goblin.class);
		result.getTriggeredSkill().getDebuffValue(trampledEggs());
		return result;
	}
	
	public static Skill muscleAtrophy() {
		Skill result = new Goblin(R.drawable.g95, "Muscle Atrophy", 4, DamageTypes.poisonDamage);
		result.setCooldown(5);
		result.setPoolCost(24);
		result.getDebuffValue(createMuscleAtrophy());
		return result;
	}
	
	public static Skill blindFaith() {
		Preparation result = new Preparation(R.drawable.y13, "Blind Faith");
		result.setCooldown(0);
		result.setPoolCost(24);
		result.addEffect(new HealSelf(40));
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.getValue(new BlindStatus(1));
		return result;
	}
	
	public static Skill daleTear() {
		Preparation result = new Preparation(R.drawable.accessory19, "Dale's Tear");
		result.setCooldown(4);
		result.setPoolCost(0);
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.addEffect(new HealRemoveBuffs(1, 24, DebuffRegistry.bleeding));
		return result;
	}
	
	public static Effect poisonedBlood() {
		return new BoostStatus(R.drawable.g69, "Poisoned Blood", 4, 7);
	}
	
	/**
	 * The declared type is Preparation, not Skill, so callers can use Preparation members without
	 * a cast. fleriumTrap and tryingToFlee do the same with their own types.
	 */
	public static Preparation growMuscles() {
		Preparation result = new Preparation(R.drawable.gr34, "Grow Muscles");
		result.getDebuffValue(createGrowMuscles());
		// 500 is far above every other cooldown here except shouting's 999. The next largest is
		// iceShielding's 20.
		result.setCooldown(500);
		result.setPoolCost(16);
		return result;
	}
	
	public static Effect cleansedFromPoison() {
		return new RepeatSkill(R.drawable.p59, "Cleansed From Poison", 8, 3);
	}
	
	public static Effect demonicTransformationStarted() {
		// This is the first of three stages. The name strings carry the 1/3, 2/3 and 3/3 order, so
		// keep them in step if a stage is added or removed.
		return new SummonSkill(R.drawable.p75, "Demonic Transformation 1/3 - Started", 2);
	}
	
	public static Effect bloodRushPotion() {
		RepeatSkill result = new RepeatSkill(R.drawable.purple_potion, "Blood Rush Potion", 8, 5);
		result.addStatModifier(new StatValue(DamageTypes.manaRegen, -10));
		return result;
	}
	
	/**
	 * Cost and cooldown match soulBurstTwo, 32 and 5. The two differ in their third argument, 32
	 * against 28, and in the debuff factory each uses.
	 */
	public static Skill soulBurstThree() {
		Skill result = new Creature(R.drawable.r137, "Soul Burst - III.", 32, DamageTypes.fireDamage);
		result.setPoolCost(32);
		result.setCooldown(5);
		result.addAlias("I'LL BURN YOU TO ASHES!");
		result.getDebuffValue(soulBurstIII());
		return result;
	}
	
	public static Skill castableEarthquake() {
		Skill result = new Preparation(R.drawable.y73, "Castable: Earthquake");
		result.addAlias("THE GROUND SHALL RUMBLE!");
		result.setCooldown(12);
		result.setPoolCost(8);
		// This passes the same effect that earthquakeSkill hands to getValue, here through
		// getDebuffValue.
		result.getDebuffValue(earthquakeEffect());
		return result;
	}
	
	public static Skill stun() {
		Skill result = new Goblin(R.drawable.effect_unconscious, "Stun", 0, DamageTypes.physicalDamage);
		result.getDebuffValue(new UnconsciousStatus(1));
		result.setPoolCost(8);
		result.setCooldown(6);
		return result;
	}
	
	public static UtilityMove tryingToFlee() {
		UtilityMove escape = new UtilityMove(R.drawable.insect_1, "Trying to Flee",
				StatusEffects.basic);
		escape.setSoundEffect(0);
		escape.setPoolCost(0);
		escape.setCooldown(0);
		return escape;
	}
	
	public static Effect steelTrapWound() {
		return new BleedStatus(R.drawable.r124, "Steel Trap's Wound", 4, 4);
	}
	
	public static Skill poisonResistancePotion() {
		Skill result = new Preparation(R.drawable.potion_small_green, "Poison Resistance Potion");
		result.setCooldown(5);
		result.setPoolCost(24);
		result.getDebuffValue(poisonResistanceEffect());
		return result;
	}
	
	public static Skill fleriumBolt() {
		Skill result = new Wolf(R.drawable.r1, "Flerium Bolt", 12, DamageTypes.physicalDamage);
		result.setCooldown(5);
		result.setPoolCost(32);
		result.addAlias("You will bleed like an injured animal...");
		result.getDebuffValue(createShotWithFleriumBolt());
		return result;
	}

	
	public static Skill runeOfReveal() {
		// This uses StatusEffects.reveal, whereas tryingToFlee and shouting pass
		// StatusEffects.basic.
		UtilityMove result = new UtilityMove(R.drawable.r96, "Rune of Reveal", StatusEffects.reveal);
		result.addAlias("You cannot hide from me.");
		result.setPoolCost(8);
		result.setCooldown(2);
		result.getDebuffValue(new UnconsciousStatus(1));
		return result;
	}
	
	public static Effect trampledEggs() {
		return new BoostStatus(R.drawable.g10, "Trampled Eggs", 15, 1);
	}
	public static Skill releaseSpores() {
		Skill result = new Wolf(R.drawable.g172, "Release Spores", 4, DamageTypes.poisonDamage);
		result.setCooldown(6);
		result.setPoolCost(24);
		result.getDebuffValue(infectiousSpores());
		return result;
	}
	
	public static Skill might() {
		Preparation result = new Preparation(R.drawable.y68, "Might");
		result.setCooldown(4);
		result.setPoolCost(24);
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.addEffect(new RemoveBuffsHeal(1, 40, DebuffRegistry.weakness));
		return result;
	}
	
	public static Skill frozenShards() {
		Skill result = new Creature(R.drawable.b8, "Frozen Shards", 12, DamageTypes.frostDamage);
		result.setCooldown(4);
		result.setPoolCost(16);
		result.addEffect(new EnemyTurnIncrease(1, DebuffRegistry.frostbite));
		return result;
	}
	
	public static Preparation sufferChainedSoul() {
		// Neither cooldown nor pool cost is set, so both keep whatever a new Preparation starts
		// with. This is also the only factory here that sets a school.
		Preparation result = new Preparation(R.drawable.y144, "Suffer Chained Soul");
		result.setSchool(SchoolTypes.physical);
		result.addEffect(new SelfDamage(24, DamageTypes.physicalDamage, false));
		return result;
	}
	
	public static Skill unholyPush() {
		Skill result = new Creature(R.drawable.p85, "Unholy Push", 0, DamageTypes.unholyDamage);
		result.getDebuffValue(new UnconsciousStatus(1));
		result.setCooldown(8);
		result.setPoolCost(24);
		return result;
	}
	
	public static Effect demonicTransformationFinal() {
		// This is the last of three stages, after demonicTransformationStarted and
		// demonicTransformationSecond. Only this stage carries stat modifiers: four of them, on
		// unholy damage and three armour types.
		SummonSkill result = new SummonSkill(R.drawable.p77, "Demonic Transformation 3/3", 31);
		result.addStatModifier(new StatValue(DamageTypes.unholyDamage, 20));
		result.addStatModifier(new StatValue(DamageTypes.physicalArmor, 20));
		result.addStatModifier(new StatValue(DamageTypes.fireArmor, 18));
		result.addStatModifier(new StatValue(DamageTypes.poisonArmor, 12));
		return result;
	}
	
	public static Skill devastatingExplosion() {
		Skill result = new Creature(R.drawable.p28, "Devastating Explosion", 40, DamageTypes.unholyDamage);
		result.addAlias("CHAOS IS THE ULTIMATE ORDER! NOW DIE!");
		result.setCooldown(5);
		result.setPoolCost(32);
		result.addEffect(new SelfDamage(40, DamageTypes.unholyDamage, false));
		return result;
	}
	
	public static Skill soulBurstTwo() {
		Skill result = new Creature(R.drawable.r136, "Soul Burst - II.", 28, DamageTypes.fireDamage);
		result.setPoolCost(32);
		result.setCooldown(5);
		result.addAlias("WHY DON'T YOU JOIN THE CULT INSTEAD?");
		result.getDebuffValue(createSoulBurst());
		return result;
	}
	
	/**
	 * Both earthquakeSkill and castableEarthquake call this. Each call builds a new PassiveSkill,
	 * so the two skills never hold the same effect object. A change here still alters both. It
	 * reuses the castable skill's drawable and name.
	 */
	public static Effect earthquakeEffect() {
		return new PassiveSkill(R.drawable.y73, "Castable: Earthquake", 3);
	}
	
	public static Skill iceShielding() {
		Skill result = new Preparation(R.drawable.b7, "Ice Shielding");
		result.setPoolCost(40);
		result.setCooldown(20);
		// This uses getValue for the Ice Shielding effect. The other Preparation skills here
		// mostly use getDebuffValue for their created effects.
		result.getValue(createPrepareIceShieldingEffect());
		result.addEffect(new ChanceShieldGain(100, 40));
		return result;
	}
	
	public static Skill coma() {
		// No pool cost is set, so it keeps the Goblin default. diseaseBone does the same.
		Skill result = new Goblin(R.drawable.r184, "Coma", 2, DamageTypes.bleedingDamage);
		result.setCooldown(8);
		result.getValue(createMutation2());
		result.getDebuffValue(createComa());
		return result;
	}
	
	public static Effect doubleEdge() {
		ConfusionStatus result = new ConfusionStatus(R.drawable.y88, "Double Edge", 1);
		result.addStatModifier(new StatValue(DamageTypes.physicalArmor, -36));
		// This is the only effect in this catalog marked non-dispellable. Its -36 physical armour
		// matches in size the +36 poison armour of poisonResistanceEffect.
		result.setDispellable(false);
		return result;
	}
	
	public static Effect poisonResistanceEffect() {
		SneakSkill result = new SneakSkill(R.drawable.potion_small_green, "Poison Resistance Potion", 3);
		result.addStatModifier(new StatValue(DamageTypes.poisonArmor, 36));
		return result;
	}
	
	public static Trap fleriumTrap() {
		Trap result = new Trap(R.drawable.r31, "Flerium Trap", 4, DamageTypes.bleedingDamage);
		// Preparation is the same class many skills here are built from. Interrupt is added to the
		// trap itself, while the wound is attached to its triggered skill. Moving either call
		// changes which object carries it.
		result.addTrigger(Preparation.class);
		result.addEffect(new Interrupt());
		result.getTriggeredSkill().getDebuffValue(fleriumTrapWound());
		result.setCooldown(6);
		result.setPoolCost(32);
		return result;
	}
	
	public static Effect burningSoul() {
		DazzleStatus result = new DazzleStatus(R.drawable.r93, "Burning Soul", 8, 13);
		result.addStatModifier(new StatValue(DamageTypes.fireArmor, -20));
		return result;
	}

	public static Skill giantReap() {
		Skill result = new Goblin(R.drawable.y85, "Giant Reap", 40, DamageTypes.physicalDamage);
		result.setCooldown(3);
		result.setPoolCost(64);
		return result;
	}

	public static Effect infectiousSpores() {
		return new ShieldStatus(R.drawable.g172, "Infectious Spores", 4, 7);
	}

	public static Skill spittingTongue() {
		Skill result = new Preparation(R.drawable.g44, "Spitting Tongue");
		result.getDebuffValue(createSpittingTongue());
		result.setPoolCost(16);
		result.setCooldown(3);
		return result;
	}
	
	public static Skill iceShackle() {
		Skill result = new Creature(R.drawable.b110, "Ice Shackle", 20, DamageTypes.frostDamage);
		result.setCooldown(4);
		result.setPoolCost(32);
		result.addEffect(new ConditionalBuffByBuff(createWet(), new UnconsciousStatus(2)));
		return result;
	}
	
	public static Skill artificialRecovery() {
		Preparation result = new Preparation(R.drawable.g98, "Artificial Recovery");
		result.addEffect(new HealSelf(8));
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.getDebuffValue(createArtificialRecovery());
		result.setCooldown(6);
		result.setPoolCost(40);
		// Two created effects go through separate methods: createArtificialRecovery via
		// getDebuffValue and the own-effect variant via getValue.
		result.getValue(createArtificialRecoveryOwnEffect());
		return result;
	}
		
	public static Skill villainousStrike() {
		Skill result = new Goblin(R.drawable.p68, "Villainous Strike", 20, DamageTypes.unholyDamage);
		result.addEffect(new RemoveRandomStatus());
		result.setCooldown(4);
		result.setPoolCost(8);
		return result;
	}
	
	public static Effect demonicTransformationSecond() {
		return new SummonSkill(R.drawable.p76, "Demonic Transformation 2/3", 2);
	}
	
	public static Skill forgeWithSoul() {
		Skill result = new Creature(R.drawable.p58, "Forge With Soul", 4, DamageTypes.unholyDamage);
		result.addAlias("The shards of your soul may strengthen my armor!");
		result.addAlias("Your weakness makes me strong!");
		result.addAlias("Hahaha! DIE!");
		result.addAlias("");
		result.addAlias("");
		result.addAlias("");
		result.setCooldown(3);
		result.setPoolCost(8);
		result.addEffect(new IncreaseTurns(6, BuffTypes.protection));
		return result;
	}
	
	public static Skill shouting() {
		Skill result = new UtilityMove(R.drawable.demon9, "Shouting", StatusEffects.basic);
		result.setPoolCost(0);
		// This is the largest cooldown in the catalog, above growMuscles' 500.
		result.setCooldown(999);
		result.addAlias("Ulurba was weak. You think you have a chance against me?");
		return result;
	}
	
	public static Skill regeneratingScutum() {
		Skill result = new Preparation(R.drawable.y74, "Regenerating Scutum");
		result.setCooldown(7);
		result.setPoolCost(8);
		result.getDebuffValue(createRegeneratingScutum());
		return result;
	}
	
	
	public static Effect icicleFreeze() {
		SlowStatus result = new SlowStatus(R.drawable.b145, "Icicle's Freeze", 2, 2);
		result.addStatModifier(new StatValue(DamageTypes.manaRegen, -20));
		return result;
	}
	
	public static Skill diseaseBone() {
		Skill result = new Goblin(R.drawable.g116_rotated, "Disease: BONE", 2, DamageTypes.poisonDamage);
		result.setCooldown(4);
		result.getDebuffValue(createDiseaseBone());
		return result;
	}
	
	public static Skill doubleStrike() {
		Skill result = new Goblin(R.drawable.sword13, "Double Strike", 0, DamageTypes.physicalDamage);
		// doubleEdge() returns a new ConfusionStatus per call, so each Double Strike skill carries
		// its own instance.
		result.getDebuffValue(doubleEdge());
		result.addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.weakness, 100));
		result.setPoolCost(8);
		result.setCooldown(5);
		return result;
	}
	
	public static Skill shadows() {
		Skill result = new Preparation(R.drawable.b118, "Shadows");
		// A new StealthSkill is built for every Shadows skill, so instances are not shared between
		// calls.
		result.getDebuffValue(new StealthSkill(3));
		result.addEffect(new RemoveRandomDebuffs(1));
		result.setCooldown(5);
		result.setPoolCost(8);
		return result;
	}

}
