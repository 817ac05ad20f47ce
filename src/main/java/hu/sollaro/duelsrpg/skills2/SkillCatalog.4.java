package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.skill.TrainedSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.FreezeStatus;
import hu.sollaro.duelsrpg.game.data.ability.status.PoisonStatus;
import hu.sollaro.duelsrpg.status.ShieldStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.HealIfHasStatus;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.model.action.effect.effects2.RemoveDebuffType;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffs;
import hu.sollaro.duelsrpg.effects2.SelfBuffShield;
import hu.sollaro.duelsrpg.effects2.StealRandomBuffs;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.modifier.effect.Effect;

/**
 * Static factories for the skills and effects used in duels. Each method builds its result with
 * new on every call, so no two callers share an instance, and changing one returned object does
 * not alter what later calls produce. Costs here all step by 8, from 0 to 40. Cooldowns of 100,
 * 999 and 1000 sit far above the regular range of 0 to 10, so once used, those moves stay
 * unavailable far longer than any other.
 */
public class SkillCatalog {

	/**
	 * The trap lists Creature, Goblin and Wolf as trigger skill types, the same three classes the
	 * damaging skills in this catalog are built from. A skill built from another class is not
	 * among this trap's triggers unless it is added here as well.
	 */
	public static Skill createChokingGasTrap() {
		Trap def = new Trap(R.drawable.g169, "Choking Gas Trap");
		def.addAction(new Interrupt());
		def.setCooldown(7);
		def.setCost(32);
		def.addTriggerSkillType(Creature.class);
		def.addTriggerSkillType(Goblin.class);
		def.addTriggerSkillType(Wolf.class);
		def.getTrapEffect().setTarget(new UnconsciousStatus(1));
		return def;
	}

	/**
	 * Built as a SummonSkill but declared as Effect, so callers only see the Effect type. The
	 * other Summon-based factories below follow the same pattern.
	 */
	public static Effect createTrueSelfTransformation2() {
		SummonSkill def = new SummonSkill(R.drawable.demon5, "True Self Transformation - 2/2", 31);
		def.addStatModifier(new StatValue(DamageTypes.unholyDamage, 8));
		def.addStatModifier(new StatValue(DamageTypes.manaRegen, 6));
		def.addStatModifier(new StatValue(DamageTypes.shieldingPower, 2));
		return def;
	}

	/**
	 * Inner Strength and Intimidating Growl each build their own PassiveSkill with +16
	 * physicalDamage, so tuning one leaves the other unchanged.
	 */
	public static Skill createInnerStrengthSkill() {
		Preparation def = new Preparation(R.drawable.r146, "Inner Strength");
		def.addEffect(createInnerStrengthAbility());
		def.setSound(R.raw.se_skill_generic_heal);
		def.addAction(new HealIfHasStatus(BuffTypes.boost, 16));
		def.setCost(32);
		def.setCooldown(4);
		return def;
	}

	public static Effect createBloodDemonTransformation2() {
		SummonSkill def = new SummonSkill(R.drawable.r144, "Blood Demon Transformation 2/2", 31);
		def.addStatModifier(new StatValue(DamageTypes.bloodDamage, 16));
		def.addStatModifier(new StatValue(DamageTypes.physicalArmor, 2));
		def.addStatModifier(new StatValue(DamageTypes.fireArmor, 2));
		def.addStatModifier(new StatValue(DamageTypes.lightningArmor, 2));
		def.setLevel(3);
		return def;
	}

	public static Preparation createUnholySpeed() {
		Preparation def = new Preparation(R.drawable.p49, "Unholy Speed");
		def.setCooldown(7);
		def.setCost(24);
		def.addEffect(createUnholySpeed2());
		return def;
	}

	public static Effect createCurseOfBurden() {
		FreezeStatus def = new FreezeStatus(R.drawable.b250, "Curse of Burden", 1, 0);
		def.addStatModifier(new StatValue(DamageTypes.unholyArmor, -12));
		def.addStatModifier(new StatValue(DamageTypes.shieldingPower, -10));
		def.addStatModifier(new StatValue(DamageTypes.healingPower, -10));
		return def;
	}

	/**
	 * Remedy and the two Read Mind moves are the only entries that set ends-turn to false. Steal
	 * Vision, though also a UtilityMove, keeps its default.
	 */
	public static Skill createRemedy() {
		Skill def = new Preparation(R.drawable.g46, "Remedy");
		def.setCooldown(6);
		def.setCost(8);
		def.setEndsTurn(false);
		def.addEffect(createRemedy2());
		return def;
	}

	public static Skill createQuickCrossbowShot() {
		Skill def = new Wolf(R.drawable.crossbow1, "Quick Crossbow Shot", 20, DamageTypes.physicalDamage);
		def.setCost(32);
		def.setCooldown(3);
		def.addEffect(createIntenseBleeding());
		return def;
	}

	public static Skill createFireArrow2() {
		Skill def = new Wolf(R.drawable.fire_arrow1, "Fire Arrow", 12, DamageTypes.fireDamage);
		def.addEffect(createFireArrow());
		def.setCooldown(2);
		def.setCost(24);
		return def;
	}

	public static Effect createMimicDaggerOfThousandStorms2() {
		SummonSkill def = new SummonSkill(R.drawable.storm_dagger, "Mimic: Dagger of Thousand Storms", 2);
		def.addStatModifier(new StatValue(DamageTypes.lightningDamage, 28));
		return def;
	}

	public static Effect createBoltOfFireBurning() {
		return new DazzleStatus(R.drawable.r130, "Bolt of Fire's Burning", 5, 7);
	}

	/**
	 * Only the trap-reveal variant sets a reveal count, so this one keeps whatever default
	 * UtilityMove has. Steal Vision is built on the same hideReveal status.
	 */
	public static UtilityMove createReadMindHideReveal() {
		UtilityMove def = new UtilityMove(R.drawable.p29, "Read Mind - Hide Reveal", StatusEffects.hideReveal);
		def.setCost(8);
		def.setEndsTurn(false);
		def.setCooldown(3);
		return def;
	}

	public static Skill createRunicSwordStrike() {
		Skill def = new Preparation(R.drawable.b60, "Runic Sword Strike");
		def.addEffect(createRunicBoost());
		def.setCooldown(10);
		def.setCost(24);
		return def;
	}

	public static Skill createBlindingFlash2() {
		Skill def = new Creature(R.drawable.r90, "Blinding Flash", 12, DamageTypes.fireDamage);
		def.addEffect(new BlindStatus(2));
		def.removeEffect(createConjureFlamesEffect());
		def.setCooldown(4);
		def.setCost(40);
		return def;
	}

	public static Skill createDisarm() {
		Skill def = new Goblin(R.drawable.y61, "Disarm", 2, DamageTypes.physicalDamage);
		def.addEffect(createDisarmedAbility());
		def.setCost(16);
		def.setCooldown(6);
		return def;
	}

	/**
	 * The illusions, the demonic channeling steps and Power Of The Risen share the 1000 cooldown.
	 */
	public static Skill createIllusionOfAmata() {
		Skill def = new Preparation(R.drawable.brotherhood_frost, "Illusion of Amata");
		def.setCooldown(1000);
		def.setSpeech("This fight against the Crimson Cult makes us abandoned and lonely. Do you think Mentor Algor care for me?");
		def.addEffect(createIllusionOfAmataAbility());
		return def;
	}

	public static Skill createInjectParasite() {
		Skill def = new Wolf(R.drawable.g135, "Inject Parasite", 8, DamageTypes.poisonDamage);
		def.addEffect(createMutantParasiteEffect());
		def.setCooldown(3);
		def.setCost(24);
		return def;
	}

	public static Skill createFrostWave() {
		Skill def = new Creature(R.drawable.b238, "Frost Wave", 8, DamageTypes.frostDamage);
		def.addEffect(createFrostWaveEffect());
		def.setCooldown(8);
		def.setCost(40);
		return def;
	}

	public static Effect createInnerStrengthAbility() {
		PassiveSkill def = new PassiveSkill(R.drawable.r146, "Inner Strength", 3);
		def.addStatModifier(new StatValue(DamageTypes.physicalDamage, 16));
		return def;
	}

	public static Skill createFeedOnBlood() {
		Skill def = new Creature(R.drawable.r120, "Feed on Blood", 16, DamageTypes.unholyDamage);
		def.removeEffect(createBloodDemonTransformation2());
		def.addAction(new LifeSteal(25));
		def.setCooldown(2);
		def.setCost(24);
		return def;
	}

	/**
	 * The three channeling steps hand off to each other. Step 2 removes
	 * demonicTransformationStarted, which this step adds, and step 3 removes
	 * demonicTransformationSecond, which step 2 adds. If the effect factory of one step changes,
	 * the removal in the next step must name the same factory.
	 */
	public static Skill createChannelingDemonicTransformation1() {
		Skill def = new Preparation(R.drawable.p75, "Channeling: Demonic Transformation 1/3 - Started");
		def.setCooldown(1000);
		def.setCost(8);
		def.addEffect(demonicTransformationStarted());
		return def;
	}

	public static Skill createCursedOfBurden() {
		Skill def = new Creature(R.drawable.b250, "Cursed of Burden", 16, DamageTypes.lightningDamage);
		def.addEffect(createCurseOfBurden());
		def.setCooldown(5);
		def.setCost(24);
		return def;
	}

	/**
	 * At cost 0, the only remedy here aimed at the blinded debuff type, next to the BlindStatus
	 * that Blinding Flash and Steal Vision apply.
	 */
	public static Skill createElixirOfClearSight() {
		Skill def = new Preparation(R.drawable.potion_blue, "Elixir of Clear Sight");
		def.setCooldown(8);
		def.setCost(0);
		def.addAction(new RemoveDebuffType(1, DebuffRegistry.blinded));
		return def;
	}

	public static Effect createGoblinsPoisonMixture() {
		return new PoisonStatus(R.drawable.g92, "Goblin's Poison Mixture", 3, 10);
	}

	public static Skill createFrostArrow2() {
		Skill def = new Wolf(R.drawable.frost_arrow1, "Frost Arrow", 12, DamageTypes.frostDamage);
		def.addEffect(createFrostArrow());
		def.setCooldown(2);
		def.setCost(24);
		return def;
	}

	/**
	 * Staff Strike and Craving Look are the only entries with both cost and cooldown at 0, so
	 * nothing in their own settings limits how often they are used.
	 */
	public static Skill createStaffStrike() {
		Skill def = new Goblin(R.drawable.staff7, "Staff Strike", 16, DamageTypes.fireDamage);
		def.setCost(0);
		def.setCooldown(0);
		def.removeEffect(createMimicEternalLantern2());
		return def;
	}

	public static Effect createPhoenixClawsBleeding() {
		return new BleedStatus(R.drawable.r9, "Phoenix Claws's Bleeding", 5, 5);
	}

	/**
	 * Declared as Skill, while the hide-reveal variant is declared as UtilityMove. Callers of this
	 * one cannot reach UtilityMove setters without a cast.
	 */
	public static Skill createReadMindTrapReveal() {
		UtilityMove def = new UtilityMove(R.drawable.p29, "Read Mind - Trap Reveal", StatusEffects.trapReveal);
		def.setCost(8);
		def.setEndsTurn(false);
		def.setRevealCount(3);
		def.setCooldown(3);
		return def;
	}

	public static Effect createRunicBoost() {
		PassiveSkill def = new PassiveSkill(R.drawable.b60, "Runic Boost", 12);
		def.addStatModifier(new StatValue(DamageTypes.physicalDamage, 14));
		def.addStatModifier(new StatValue(DamageTypes.frostDamage, 10));
		return def;
	}

	public static Skill createConflagration() {
		Skill def = new Creature(R.drawable.r91, "Conflagration", 20, DamageTypes.fireDamage);
		def.addAction(new RemoveRandomBuffKind(BuffTypes.protection));
		def.setCooldown(6);
		def.setCost(40);
		return def;
	}

	public static Effect createDisarmedAbility() {
		return new WeakenStatus(R.drawable.y61, "Disarmed", 2);
	}

	public static Effect createIllusionOfAmataAbility() {
		return new TrainedSkill(R.drawable.brotherhood_frost, "Illusion of Amata", 2);
	}

	/**
	 * Cooldown 100 is below the 999 and 1000 values, yet still ten times the largest regular
	 * cooldown.
	 */
	public static Preparation createZeloidOverpowerShielding() {
		Preparation def = new Preparation(R.drawable.y158, "Zeloid Overpower Shielding");
		def.addAction(new ChanceShieldGain(100, 72));
		def.setCooldown(100);
		def.setCost(24);
		def.setSpeech("FISHY FISHY COME TO ME!");
		return def;
	}

	public static Effect createFrostWaveEffect() {
		return new SlowStatus(R.drawable.b238, "Frost Wave", 4, 7);
	}

	public static Skill createIntimidatingGrowl() {
		Skill def = new Preparation(R.drawable.behemoth, "Intimidating Growl");
		def.addEffect(createIntimidatingGrowlAbility());
		def.setSpeech("YOU DIE NOW!");
		def.addAction(new RemoveDebuffType(1, DebuffRegistry.weakness));
		def.setCost(32);
		def.setCooldown(4);
		return def;
	}

	public static Skill createStealPower() {
		Skill def = new Creature(R.drawable.b150, "Steal Power", 12, DamageTypes.unholyDamage);
		def.setSpeech("What's yours shall be mine.");
		def.addAction(new StealRandomBuffs(1));
		def.setCooldown(2);
		def.setCost(40);
		return def;
	}

	/**
	 * The last channeling step, and the only one that sets a sound. It drops the second-stage
	 * effect and adds the final one.
	 */
	public static Skill createChannelingDemonicTransformation3() {
		Preparation def = new Preparation(R.drawable.p77, "Channeling: Demonic Transformation 3/3 - Finished");
		def.setSound(R.raw.se_skill_evil_laugh);
		def.removeEffect(demonicTransformationSecond());
		def.setCooldown(1000);
		def.setCost(8);
		def.addEffect(demonicTransformationFinal());
		return def;
	}

	public static Skill createLightningFast() {
		Skill def = new Preparation(R.drawable.b246, "Lightning Fast");
		def.addEffect(lightningFast());
		def.setCooldown(7);
		def.setCost(24);
		return def;
	}

	public static Skill createCamouflage() {
		Skill def = new Preparation(R.drawable.effect_hidden, "Camouflage");
		def.setCooldown(6);
		def.setCost(0);
		def.addEffect(new StealthSkill(4));
		def.addAction(new RemoveDebuffType(1, DebuffRegistry.weakness));
		return def;
	}

	public static Skill createThrowPoisonSpike() {
		Skill def = new Wolf(R.drawable.throwing2, "Throw Poison Spike", 20, DamageTypes.poisonDamage);
		def.setCost(32);
		def.setCooldown(3);
		def.addEffect(createGoblinsPoisonMixture());
		return def;
	}

	public static Skill createPowerOfTheRisen() {
		Preparation def = new Preparation(R.drawable.y29, "Power Of The Risen");
		def.setSound(R.raw.se_skill_generic_heal);
		def.addAction(new HealSelf(62));
		def.setCost(24);
		def.setCooldown(1000);
		return def;
	}

	public static Effect createMimicEternalLantern2() {
		SummonSkill def = new SummonSkill(R.drawable.staff7, "Mimic: Eternal Lantern", 2);
		def.addStatModifier(new StatValue(DamageTypes.fireDamage, 28));
		return def;
	}

	public static Skill createFadeOut() {
		Skill def = new Preparation(R.drawable.y42, "Fade Out");
		def.addAction(new RemoveRandomDebuffs(1));
		def.setCooldown(2);
		def.setCost(8);
		def.addEffect(createFadeOut2());
		return def;
	}

	public static Effect createStrangeBloodAbility() {
		return new RepeatSkill(R.drawable.p18, "Strange Blood", 11, 5);
	}

	public static Skill createWarDrums() {
		Preparation def = new Preparation(R.drawable.drum, "War Drums");
		def.setSound(R.raw.se_skill_generic_heal);
		def.addAction(new HealSelf(32));
		def.setCooldown(6);
		def.setCost(24);
		return def;
	}

	public static Skill createBurningStrike() {
		Skill def = new Creature(R.drawable.r83, "Burning Strike", 12, DamageTypes.fireDamage);
		def.setSpeech("I'LL ROAST YOU ALIVE!");
		def.addEffect(createBurningStrikeEffect());
		def.removeEffect(createConjureFlamesEffect());
		def.setCooldown(4);
		def.setCost(40);
		return def;
	}

	public static Skill createTrollsEndurance() {
		Skill def = new Preparation(R.drawable.y26, "Troll's Endurance");
		def.addAction(new SelfBuffShield(12, BuffTypes.meleeBlock));
		def.setSpeech("RAAARGH!");
		def.addEffect(createTrollsEndurance2());
		def.setCost(32);
		def.setCooldown(6);
		return def;
	}

	public static Skill createIllusionOfMasterGisrol() {
		Skill def = new Preparation(R.drawable.question_mark, "Illusion of Master Gisrol");
		def.setCooldown(1000);
		def.setSpeech("You will fail. Like every one of them before you. You are lamb. My plans are finished now... The Child is almost ready.");
		def.addEffect(createIllusionOfMasterGisrol2());
		return def;
	}

	public static Effect createMutantParasiteEffect() {
		return new ShieldStatus(R.drawable.g105, "Mutant Parasite", 3, 14);
	}

	public static Skill createMarkOfMasterGisrol() {
		Skill def = new Preparation(R.drawable.p51, "Mark of Master Gisrol");
		def.setSpeech("AID ME MASTER!");
		def.addAction(new ChanceShieldGain(100, 12));
		def.addEffect(createMarkOfMasterGisrol2());
		def.setCooldown(4);
		def.setCost(16);
		return def;
	}

	public static Effect createIntimidatingGrowlAbility() {
		PassiveSkill ab = new PassiveSkill(R.drawable.behemoth, "Intimidating Growl", 3);
		ab.addStatModifier(new StatValue(DamageTypes.physicalDamage, 16));
		return ab;
	}

	public static UtilityMove createStealVision() {
		UtilityMove def = new UtilityMove(R.drawable.p22, "Steal Vision", StatusEffects.hideReveal);
		def.addEffect(new BlindStatus(2));
		def.setCooldown(4);
		def.setCost(8);
		return def;
	}

	/**
	 * The middle step: it removes the effect that step 1 adds and adds the one that step 3
	 * removes.
	 */
	public static Skill createChannelingDemonicTransformation2() {
		Skill def = new Preparation(R.drawable.p76, "Channeling: Demonic Transformation 2/3");
		def.removeEffect(demonicTransformationStarted());
		def.setCooldown(1000);
		def.setCost(8);
		def.addEffect(demonicTransformationSecond());
		return def;
	}

	/**
	 * 999 is one below the 1000 used by the channeling and illusion moves. Compared with the
	 * regular 0 to 10 range, the two behave the same way.
	 */
	public static Skill createStormForm() {
		Skill def = new Preparation(R.drawable.b248, "Storm Form");
		def.addEffect(createStormForm2());
		def.setCooldown(999);
		def.setCost(24);
		return def;
	}

	public static Skill createCravingLook() {
		Skill def = new Preparation(R.drawable.elemental7, "Craving Look");
		def.setCost(0);
		def.setCooldown(0);
		def.addEffect(createLove());
		def.setSpeech("*Sings to you in unknown language*");
		return def;
	}

}
