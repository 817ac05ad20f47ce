package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.content.battle.data.utility.UtilityMoveTypes;
import hu.sollaro.duelsrpg.skill.ChargedSkill;
import hu.sollaro.duelsrpg.skill.FocusSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SwiftSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.FreezeStatus;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.HealPerBuff;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.effects2.RemoveRandomCard;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.effect.base.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Static factories for skills and effects. Each method builds its objects with new, so every call
 * returns a separate instance that the caller may change without touching any other copy.
 */
public class SkillCatalog {

	public static Effect createPowerOfNature2() {
		final PassiveSkill result =new PassiveSkill(R.drawable.y52,"Power of Nature",10);
		result.addStat(new StatValue(DamageTypes.healingPower, 3));
		result.addStat(new StatValue(DamageTypes.physicalDamage, 2));
		return result;
	}
	
	public static Effect createDisarmed() {
		return new WeakenStatus(R.drawable.y61,"Disarmed",2);
	}
	
	public static Effect createLavaShield() {
		return new SpellSkill(R.drawable.r147,"Lava Shield",7);
	}
	
	public static Skill createUnholyMaelstrom() {
		final Skill result =new Creature(R.drawable.p12,"Unholy Maelstrom",8,DamageTypes.unholyDamage);
		result.setEffect(new UnconsciousStatus(3));
		result.setCooldown(10);
		result.setPoolCost(40);
		return result;
	}
	
	public static Skill createPincersAttack2() {
		final Skill result =new Goblin(R.drawable.g178,"Pincers Attack",12,DamageTypes.physicalDamage);
		result.setEffect(new BoostStatus(R.drawable.g178,"Pincers Poison",8,5));
		result.setCooldown(8);
		result.setPoolCost(32);
		return result;
	}
	
	public static Effect createMarkOfTheShialix2() {
		final RushSkill result = new RushSkill(R.drawable.b236,"Mark of the Shialix",10);
		result.setDescription("They say touching a Shialix is almost impossible.");
		return result;
	}
	
	public static Effect createWellArmed2() {
		final SneakSkill result = new SneakSkill(R.drawable.r122,"Well Armed",8);
		result.addStat(new StatValue(DamageTypes.physicalArmor, 2));
		result.addStat(new StatValue(DamageTypes.physicalDamage, 6));
		return result;
	}
	
	public static Effect createFearOfFire2() {
		final ConfusionStatus result = new ConfusionStatus(R.drawable.swamp_lurker,"Fear of Fire",999);
		result.setDescription("They say townsmen often get rid of these monsters by swinging torches towards it.");
		return result;
	}
	
	public static Effect createTunnelBoost() {
		final PassiveSkill result = new PassiveSkill(R.drawable.y6,"Tunnel Boost",3);
		result.addStat(new StatValue(DamageTypes.physicalDamage, 36));
		return result;
	}
	
	/**
	 * The status comes from createFearStatus, so changing that factory also changes what this
	 * skill applies. The skill and its status share the icon b242 and the name "Fear".
	 */
	public static Skill createFearSkill() {
		final Skill result =new Creature(R.drawable.b242,"Fear",4,DamageTypes.lightningDamage);
		result.setEffect(createFearStatus());
		result.setCooldown(2);
		result.setPoolCost(8);
		return result;
	}
	public static Effect createShapeUp2() {
		final PassiveSkill result = new PassiveSkill(R.drawable.gr34,"Shape Up",7);
		result.addStat(new StatValue(DamageTypes.physicalDamage, 22));
		return result;
	}
	public static Effect createAbsorbAndReflect2() {
		return new FocusSkill(R.drawable.p51,"Absorb And Reflect",4);
	}

	public static Effect createPoisonSpray() {
		final BoostStatus result = new BoostStatus(R.drawable.g110,"Poison Spray",6,5);
		return result;
	}
	
	public static Skill createHypnotize() {
		final Skill result =new Creature(R.drawable.p5,"Hypnotize",0,DamageTypes.unholyDamage);
		result.addAlias("You cannot look away can you?");
		result.setEffect(new UnconsciousStatus(1));
		result.setCooldown(7);
		result.setPoolCost(24);
		return result;
	}
	
	public static Skill createGrow() {
		final Skill result =new Preparation(R.drawable.y96,"Grow");
		result.setEffect(createGrowEffect());
		result.setCooldown(3);
		result.setPoolCost(8);
		return result;
	}
	
	public static Effect createMarkOfTheWinds2() {
		final PassiveSkill result = new PassiveSkill(R.drawable.b157,"Mark of the Winds",2);
		result.addStat(new StatValue(DamageTypes.lightningDamage, 8));
		return result;
	}
	
	public static Effect createHitByPoisonousArrow() {
		return new BoostStatus(R.drawable.g7,"Hit by Poisonous Arrow",8,4);
	}
	
	/**
	 * The status comes from createDisarmed, which is also public on its own, so changing it
	 * changes both uses. This and createDoubleStrike are the only factories here that set a
	 * school.
	 */
	public static Skill createDisarmingStrike() {
		final Skill result =new Goblin(R.drawable.y61,"Disarming Strike",20,DamageTypes.physicalDamage);
		result.setEffect(createDisarmed());
		result.setCooldown(7);
		result.setPoolCost(24);
		result.setSchool(SchoolTypes.physical);
		return result;
	}
	
	/**
	 * The effect comes from createLavaShield. The skill and its effect share the icon r147 but
	 * have different names.
	 */
	public static Skill createMagmaticShield() {
		final Skill result =new Preparation(R.drawable.r147,"Magmatic Shield");
		result.setEffect(createLavaShield());
		result.setCooldown(6);
		result.setPoolCost(16);
		return result;
	}
	
	public static Skill createSilencingTouch() {
		final Skill result =new Goblin(R.drawable.p85,"Silencing Touch",8,DamageTypes.unholyDamage);
		result.setEffect(createSilencingTouchEffect());
		result.setCooldown(5);
		result.setPoolCost(24);
		return result;
	}
	
	public static Skill createFocusPower() {
		final Skill result =new Preparation(R.drawable.gr16,"Focus Power");
		result.setCooldown(5);
		result.setPoolCost(24);
		final PassiveSkill eff1 = new PassiveSkill(R.drawable.gr16,"Focus Power",3);
		eff1.addStat(new StatValue(DamageTypes.physicalDamage, 28));
		eff1.addStat(new StatValue(DamageTypes.poisonDamage, 28));
		result.setEffect(eff1);
		return result;
	}
	
	/**
	 * The cooldown is set to 0 explicitly rather than left at whatever the Creature constructor
	 * gives.
	 */
	public static Skill createSongOfTheDeaf() {
		final Skill result = new Creature(R.drawable.b30,"Song of the Deaf",8,DamageTypes.frostDamage);
		result.setEffect(createSongOfTheDeafEffect());
		result.setPoolCost(24);
		result.setCooldown(0);
		return result;
	}
	public static Effect createBoonOfTheWarrior() {
		final PassiveSkill result = new PassiveSkill(R.drawable.skeleton1,"Boon Of The Warrior",999);
		result.addStat(new StatValue(DamageTypes.frostArmor, 4));
		result.addStat(new StatValue(DamageTypes.healingPower, 4));
		return result;
	}
	
	public static Effect createCorrosiveBite() {
		return new BoostStatus(R.drawable.g138,"Corrosive Bite",6,4);
	}
	
	/**
	 * The effect comes from createTunnelShout, which has the same physicalDamage bonus (36) as
	 * createTunnelBoost. Changing one factory does not change the other.
	 */
	public static Skill createShout() {
		final Skill result =new Preparation(R.drawable.r10,"Shout");
		result.setEffect(createTunnelShout());
		result.setCooldown(5);
		result.setPoolCost(16);
		return result;
	}
	
	public static Effect createFearStatus() {
		return new WeakenStatus(R.drawable.b242,"Fear",2,DamageTypes.lightningDamage,2);
	}
	
	/**
	 * The declared type is ActiveBuff, so ChargedSkill must be an ActiveBuff. setMpBonus is
	 * reached through that type.
	 */
	public static Effect createEnergyShieldEffect() {
		final ActiveBuff result = new ChargedSkill(R.drawable.y139,"Energy Shield",DamageTypes.lightningDamage,8,999);
		result.setMpBonus(10);
		return result;
	}
	
	public static Skill createBlindingBane() {
		final Skill result =new Creature(R.drawable.p82,"Blinding Bane",16,DamageTypes.unholyDamage);
		result.setEffect(new BlindStatus(1));
		result.setCooldown(8);
		result.setPoolCost(16);
		return result;
	}
	
	public static Effect createBlobsPoison() {
		return new BoostStatus(R.drawable.g134,"Blob's Poison",6,3);
	}
	
	/**
	 * The return type is the concrete Preparation rather than Skill, so callers can use it without
	 * a cast. The skill carries two effects: HealPerBuff through addEffect, and the buff from
	 * createRitualOfAdeleEffect through setEffect.
	 */
	public static Preparation createRitualOfAdele() {
		final Preparation result=new Preparation(R.drawable.p73,"Ritual of Adele");
		result.addEffect(new HealPerBuff(8));
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.setEffect(createRitualOfAdeleEffect());
		result.setCooldown(7);
		result.setPoolCost(32);
		return result;
	}
	
	public static Effect createGrowEffect() {
		final SneakSkill result = new SneakSkill(R.drawable.y96,"Grow",2);
		result.addStat(new StatValue(DamageTypes.physicalArmor, 12));
		return result;
	}
	
	public static Skill createRainstorm() {
		final Skill result = new Creature(R.drawable.b152,"Rainstorm",20,DamageTypes.lightningDamage);
		result.setPoolCost(32);
		result.setCooldown(6);
		result.setEffect(createHitByRainstorm());
		return result;
	}
	
	/**
	 * The return type is the concrete Goblin so callers keep access to its full type. Cooldown and
	 * pool cost are never set here, so they stay at the constructor's values.
	 */
	public static Goblin createRatBearBite() {
		final Goblin result =new Goblin(R.drawable.r17,"Rat Bear Bite",16,DamageTypes.physicalDamage);
		result.setSoundEffect(R.raw.se_skill_generic_bite);
		result.setEffect(createRatBearsBiteWound());
		result.setForm(createRatBearForm());
		return result;
	}
	
	/**
	 * The extra effect is keyed to DebuffRegistry.venom. The school is set to poison, matching the
	 * damage type passed to the constructor.
	 */
	public static Skill createDoubleStrike() {
		final Skill result =new Goblin(R.drawable.g29,"Double Strike",20,DamageTypes.poisonDamage);
		result.setCooldown(7);
		result.setPoolCost(24);
		result.addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.venom,50));
		result.setSchool(SchoolTypes.poison);
		return result;
	}
	
	/**
	 * Stat values may be negative. This status lowers healingPower by 8 while it lasts.
	 */
	public static Effect createVolcanicHeatEffect() {
		final DazzleStatus result = new DazzleStatus(R.drawable.y17,"Volcanic Heat",12,9);
		result.addStat(new StatValue(DamageTypes.healingPower, -8));
		return result;
	}
	
	public static Effect createSilencingTouchEffect() {
		return new MarkStatus(R.drawable.p85,"Silencing Touch",3,DamageTypes.unholyDamage,6);
	}
	
	public static Skill createStingAttack() {
		final Skill result =new Goblin(R.drawable.g30,"Sting Attack",24,DamageTypes.poisonDamage);
		result.addEffect(new RemoveRandomCard());
		result.setCooldown(5);
		result.setPoolCost(32);
		return result;
	}
	
	public static Effect createSongOfTheDeafEffect() {
		return new MarkStatus(R.drawable.b30,"Song of the Deaf",3,DamageTypes.frostDamage,12);
	}
	
	/**
	 * The applied effect is named "Enrage", not "Solid Magma". ChanceShieldGain is attached
	 * separately through addEffect.
	 */
	public static Skill createSolidMagma() {
		final Skill result =new Preparation(R.drawable.fire_golem_1_enraged,"Solid Magma");
		result.setPoolCost(24);
		result.setCooldown(5);
		result.addEffect(new ChanceShieldGain(100,96));
		result.setEffect(new SwiftSkill(R.drawable.fire_golem_1_enraged,"Enrage",4));
		return result;
	}
	
	/**
	 * No effect is set through setEffect. The heal comes only from the HealSelf added through
	 * addEffect.
	 */
	public static Skill createRapidRegeneration() {
		final Preparation result =new Preparation(R.drawable.g137,"Rapid Regeneration");
		result.setPoolCost(4);
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.addEffect(new HealSelf(32));
		result.setCooldown(4);
		return result;
	}
	
	public static Effect createTunnelShout() {
		final PassiveSkill result = new PassiveSkill(R.drawable.r10,"Tunnel Shout",2);
		result.addStat(new StatValue(DamageTypes.physicalDamage, 36));
		return result;
	}

	public static Effect createSpeechless() {
		return new MarkStatus(R.drawable.b241,"Speechless",2,DamageTypes.lightningDamage,2);
	}
	
	/**
	 * The skill and its effect, from createEnergyShieldEffect, are both named "Energy Shield" and
	 * share the icon y139.
	 */
	public static Skill createEnergyShield() {
		final Skill result =new Preparation(R.drawable.y139,"Energy Shield");
		result.setEffect(createEnergyShieldEffect());
		result.setCooldown(9999);
		result.setPoolCost(32);
		return result;
	}
	
	public static Effect createEverBurningByChild() {
		final DazzleStatus result = new DazzleStatus(R.drawable.the_child,"Ever Burning by Child",999);
		result.setDescription("Master Gisrol's hands are severely burnt by the baby dragon - or 'Child' as the Crimson Cult calls it.");
		return result;
	}
	
	public static Skill createStealth() {
		final Skill result =new Preparation(R.drawable.effect_hidden,"Stealth");
		result.setPoolCost(24);
		result.setCooldown(3);
		result.setEffect(new StealthSkill(3));
		return result;
	}
	
	/**
	 * The declared type is ActiveBuff, so PassiveSkill must be one. That is why setHpBonus and
	 * setMpBonus can be called on it.
	 */
	public static Effect createRitualOfAdeleEffect() {
		final ActiveBuff result =new PassiveSkill(R.drawable.p73,"Ritual of Adele",31);
		result.setHpBonus(4);
		result.setMpBonus(4);
		return result;
	}
	
	public static Skill createTossMetalBomb() {
		final Skill result =new Wolf(R.drawable.toss_bomb,"Toss Metal Bomb",20,DamageTypes.physicalDamage);
		result.setEffect(createTossedWithMetalBomb());
		result.setCooldown(5);
		result.setPoolCost(8);
		return result;
	}
	
	/**
	 * All three stats are negative, so this status only lowers the target's values: shieldingPower
	 * by 8, unholyArmor by 10 and healingPower by 10.
	 */
	public static Effect createHitByRainstorm() {
		final FreezeStatus result = new FreezeStatus(R.drawable.b152,"Hit by Rainstorm",7,1);
		result.addStat(new StatValue(DamageTypes.shieldingPower, -8));
		result.addStat(new StatValue(DamageTypes.unholyArmor, -10));
		result.addStat(new StatValue(DamageTypes.healingPower, -10));
		return result;
	}
	
	public static Effect createRatBearsBiteWound() {
		return new BleedStatus(R.drawable.r72,"Rat Bear's Bite Wound",2,9);
	}
	
	/**
	 * The effect comes from createHaste. The skill shares the name "Haste" with it.
	 */
	public static Skill createHaste2() {
		final Skill result =new Preparation(R.drawable.g136,"Haste");
		result.setEffect(createHaste());
		result.setCooldown(7);
		result.setPoolCost(24);
		return result;
	}
	
	public static Skill createVolcanicHeat() {
		final Skill result =new Creature(R.drawable.y17,"Volcanic Heat",8,DamageTypes.fireDamage);
		result.setEffect(createVolcanicHeatEffect());
		result.setCooldown(6);
		result.setPoolCost(16);
		return result;
	}
	
	public static Skill createBlindingAttack() {
		final Skill result =new Goblin(R.drawable.r9,"Blinding Attack",24,DamageTypes.physicalDamage);
		result.setEffect(new BlindStatus(3));
		result.setCooldown(8);
		result.setPoolCost(32);
		return result;
	}
	
	/**
	 * Cooldown and pool cost are both 0, and the move is built with setEnabled(false). It stays
	 * unusable until some caller enables it.
	 */
	public static Skill createHidingUnderground2() {
		final Skill result =new UtilityMove(R.drawable.p157,"Hiding Underground", UtilityMoveTypes.wait);
		result.setCooldown(0);
		result.setPoolCost(0);
		result.setEnabled(false);
		return result;
	}
	
	public static Effect createWargBite() {
		return new BleedStatus(R.drawable.r17,"Warg Bite",12,4);
	}
	
	/**
	 * The constructor receives 0 as its numeric argument. All of this skill's work is done by the
	 * LifeSteal added through addEffect.
	 */
	public static Skill createBloodsucking() {
		final Skill result=new Goblin(R.drawable.r7,"Bloodsucking",0,DamageTypes.physicalDamage);
		result.addEffect(new LifeSteal(100));
		result.setPoolCost(4);
		result.setCooldown(6);
		return result;
	}
	
	public static Effect createSlimeProtection() {
		final SneakSkill result = new SneakSkill(R.drawable.g140,"Slime Protection",21);
		result.setDescription("When this turn counter reaches zero, this monstrosity will release its disease upon you.");
		return result;
	}
	
	/**
	 * The effect comes from createTunnelBlock, not from any shield factory in this class.
	 */
	public static Skill createEarthShield() {
		final Skill result =new Preparation(R.drawable.g58,"Earth Shield");
		result.setEffect(createTunnelBlock());
		result.setCooldown(30);
		result.setPoolCost(8);
		return result;
	}
	
	/**
	 * The declared type is ActiveBuff, so setHpBonus is reached through that type, the same
	 * pattern as createEnergyShieldEffect.
	 */
	public static Effect createBurningHeart2() {
		final ActiveBuff result = new ChargedSkill(R.drawable.r201,"Burning Heart",DamageTypes.frostDamage,12,999);
		result.setHpBonus(10);
		return result;
	}
}
