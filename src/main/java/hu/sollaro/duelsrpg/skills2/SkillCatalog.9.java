package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.content.rpg.catalog.utility.UtilityActions;
import hu.sollaro.duelsrpg.skill.ArmorSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.ShieldSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SwiftSkill;
import hu.sollaro.duelsrpg.skill.WeaponSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.skill.ChargedSkill;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.content.rpg.effects.debuff.PoisonStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.content.rpg.stat.StatTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.IncreaseTurns;
import hu.sollaro.duelsrpg.effects2.IntensityReducer;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffFromSelf;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.effects2.StealEnemySkills;
import hu.sollaro.duelsrpg.skill.TrainedSkill;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.effect.base.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Static factory catalog of skills and effects. Every method builds its top-level object with new
 * on each call, so a caller may change the returned skill or effect without changing what the next
 * call returns.
 */
public class SkillCatalog {

	/**
	 * This is returned as Effect, although it is built as a WeaponSkill.
	 */
	public static Effect soulChains(){
		WeaponSkill kard = new WeaponSkill(R.drawable.y143, "Soul Chains", 5, soulChainsEffect());
		return kard;
	}

	public static Skill slippingGooTrap(){
		Trap a1 = new Trap(R.drawable.g133, "Slipping Goo Trap");
		a1.getDebuffValue(createShapeless());
		a1.addEffect(new Interrupt());
		a1.setCooldown(100);
		a1.setPoolCost(8);
		// skill kinds that set off the trap
		a1.addTriggerType(Goblin.class);
		// This is the only trap in the catalog that also lists Preparation among its trigger
		// types.
		a1.addTriggerType(Preparation.class);
		a1.addTriggerType(Wolf.class);
		a1.addTriggerType(Creature.class);
		// The unconscious status goes onto the trap's trigger skill, not onto the trap itself.
		// Here it lasts 2, against 1 in slowingWeb.
		a1.getTriggerSkill().getDebuffValue(new UnconsciousStatus(2));
		return a1;
	}
	
	/**
	 * A pool cost of 0 means this skill, like ignition and turtleHaste, needs nothing from the
	 * pool.
	 */
	public static Skill panicShout(){
		Skill b_=  new UtilityMove(R.drawable.demon_boss_form, "Panic Shout", UtilityActions.cautiousSigh);
		b_.addEffect(new RemoveRandomDebuffFromSelf(BuffTypes.shapeshift));
		b_.setCooldown(8);
		b_.setPoolCost(0);
		return b_;
	}
	
	
	/**
	 * This skill is created disabled, as murderousMind is. It still carries its stealth value and
	 * turn increase.
	 */
	public static Skill waitSkill(){
		Skill b_=  new Preparation(R.drawable.effect_hidden, "Wait");
		b_.setEnabled(false);
		b_.getValue(new StealthSkill(1));
		b_.addEffect(new IncreaseTurns(3,BuffTypes.stealth ));
		b_.setPoolCost(0);
		b_.setCooldown(2);
		return b_;
	}
	
	
	/**
	 * This has the same bonuses as ritualOfYashijCard, which is built separately. Keep the two in
	 * step by hand if they are meant to match.
	 */
	public static Effect ritualOfUlurba(){
		ActiveBuff a1 = new PassiveSkill(R.drawable.p72,"Ritual of Ulurba", 31); 
		a1.setHpBonus(4);
		a1.setMpBonus(4);
		return a1;
	}
	public static Skill murderousMind(){
		Skill b_= new Preparation(R.drawable.y53, "Murderous Mind");
		b_.getDebuffValue(murderousMindEffect());
		b_.setEnabled(false);
		b_.setCooldown(3);
		b_.setPoolCost(24);
		return b_;
	}
	
	/**
	 * This is public and separate from murderousMind, so the same card can be built without the
	 * Preparation that applies it.
	 */
	public static Effect murderousMindEffect(){
		PassiveSkill a1=new PassiveSkill(R.drawable.y53, "Murderous Mind", 2);
		a1.addStat(new StatValue(StatTypes.physicalDamage, 10));
				return a1;
	}

	public static Effect lightningFast(){
		ShieldSkill o =new ShieldSkill(R.drawable.b246, "Lightning Fast", 2);
		return o;
	}
	
	public static Effect aegis(){
		SneakSkill o =new SneakSkill(R.drawable.y140, "Aegis", 12);
		return o;
	}
	
	public static Effect spiritsOfTheForest(){
		 RepeatSkill l = new RepeatSkill(R.drawable.g18, "Spirits of the Forest",5,5);
		 return l;
	}
	
	public static Effect thunderstruck(){
		 ChargedSkill l = new ChargedSkill(R.drawable.b10, "Thunderstruck",6,15);
		 return l;
	}
	
	public static Skill lesserHeal(){
		Preparation a1 = new Preparation(R.drawable.y25, "Lesser Heal");
		a1.setSound(R.raw.se_skill_generic_heal);
		a1.addEffect(new HealSelf(24));
		a1.setCooldown(3);
		a1.setPoolCost(32);
		return a1;
	}
	
	 
	public static Skill blindingAttack(){
		 Skill b_ = new Goblin(R.drawable.r9, "Blinding Attack", 4, StatTypes.physicalDamage);
			b_.getDebuffValue(new BlindStatus(2));
			b_.setCooldown(8);
			b_.setPoolCost(40);
			return b_;
	}
	
	public static Skill venomSpit(){
		 Skill b_ = new Wolf(R.drawable.g162, "Venom Spit", 8, StatTypes.poisonDamage);
			b_.getDebuffValue(venomSpitCard());
			b_.setCooldown(3);
			b_.setPoolCost(24);
			return b_;
	}

	/**
	 * The card shares its icon and name with venomSpit, so the applied poison shows up as coming
	 * from that skill.
	 */
	public static Effect venomSpitCard(){
		PoisonStatus j = new PoisonStatus(R.drawable.g162, "Venom Spit", 14, 12);
		return j;
	}
	
	public static Effect hunterVibe(){
		 RepeatSkill l = new RepeatSkill(R.drawable.g141, "Hunter's Vibe",6,14);
		 return l;
	}
	
	/**
	 * A negative amount here, as in hangover, markOfTheBlackNight and soulless, is passed to
	 * addStat where the buff cards pass positive ones.
	 */
	public static Effect cursingTouch(){
		ConfusionStatus o2 = new ConfusionStatus(R.drawable.p64, "Cursing Touch",5);
		o2.addStat(new StatValue(StatTypes.unholyArmor, -16));
		return o2;
	}
	
	public static Skill undying(){
		Skill b_ = new Preparation(R.drawable.g139, "Undying");
		b_.setPoolCost(4);
		b_.setCooldown(4);
		b_.getDebuffValue(undyingEffect());
		return b_;
	}
	
	public static Effect undyingEffect(){
		PassiveSkill a1 = new PassiveSkill(R.drawable.g139,"Undying",2);
		a1.addStat(new StatValue(StatTypes.healingPower,46));
		return a1;
	}
	
	
	public static Skill turtleHaste(){
		Preparation a1 = new Preparation(R.drawable.turtle,"Turtle Haste");
		a1.addEffect(new RushSkill(4,8));
		a1.setSound(R.raw.se_skill_generic_heal);
		a1.setPoolCost(0);
		a1.setCooldown(6);
		return a1;
	}
	
	public static Skill shellShield(){
		Skill b_ = new Preparation(R.drawable.shell, "Shell Shield");
			b_.addEffect(new ChanceShieldGain(100,4));
			b_.setPoolCost(4);
			b_.setCooldown(6);
			return b_;
	}
	
	public static Skill amplifyFireMagic(){
		Skill b_ = new Preparation(R.drawable.r203, "Amplify Fire Magic");
		b_.setCooldown(6);
		b_.getDebuffValue(createAmplifyFireMagic());
		b_.setPoolCost(32);
			return b_;
	}
	
	public static Skill chargeStasisGun(){
			Skill b_ = new Preparation(R.drawable.b97, "Charge Stasis Gun");
			b_.setCooldown(4);
			b_.addAlias("Doctor Zelon taught us to never do half work... I shall finish you now!");
			b_.setPoolCost(56);
			b_.getDebuffValue(stasisGunShotCastable());
			return b_;
	}
	
	public static Skill artificialWinter(){
			Skill b_ = new Preparation(R.drawable.b63, "Artificial Winter");
			b_.setPoolCost(40);
			b_.setCooldown(10);
			b_.getDebuffValue(createArtificialWinter());
			return b_;
	}
	
	public static Skill amplifyFrostMagic(){
		Skill b_ = new Preparation(R.drawable.b240, "Amplify Frost Magic");
		b_.setCooldown(6);
		b_.getDebuffValue(createAmplifyFrostMagic());
		b_.setPoolCost(32);
			return b_;
	}
	
	public static Effect stasisGunShotCastable(){
		PassiveSkill a1 = new PassiveSkill(R.drawable.b97,"Castable: Stasis Gun Shot",2);
		return a1;
	}
	
	public static Skill frostGuard(){
		Skill b_ = new Preparation(R.drawable.b108, "Frost Guard");
			b_.setPoolCost(24);
			b_.setCooldown(5);
			b_.getDebuffValue(frostGuard2());
				return b_;
	}
	
	public static Skill ignition(){
			Skill b_ = new Preparation(R.drawable.r171, "Ignition");
			b_.getDebuffValue(ignitionCard());
			b_.setCooldown(8);
			b_.setPoolCost(0);
			return b_;
	}

	public static Effect ignitionCard(){
		PassiveSkill a1 = new PassiveSkill(R.drawable.r171, "Ignition", 2);
		a1.setDescription("Ready to cast a devastating spell.");
		return a1;
	}
	
	public static Skill eyeScratch(){
		 Skill b_ = new Goblin(R.drawable.r9, "Eye Scratch", 0, StatTypes.physicalDamage);
			b_.getDebuffValue(new BlindStatus(1));
			b_.setPoolCost(8);
			b_.setCooldown(6);
			return b_;
	}
	
	public static Skill lightAndFast(){
		Skill b_ = new Preparation(R.drawable.phoenix_feather, "Light and Fast");
			b_.getDebuffValue(lightAndFastCard());
			b_.setPoolCost(4);
			b_.setCooldown(4);
			return b_;
	}

	public static Effect lightAndFastCard(){
		SwiftSkill s = new SwiftSkill(R.drawable.phoenix_feather, "Light and Fast", 2);
		return s;
	}

	public static Effect whiteBearWound(){
		BleedStatus u = new BleedStatus(R.drawable.r7, "White Bear Attack's Wound", 4, 5);
		return u;
	}
	
	/**
	 * This returns the concrete Goblin type rather than Skill, so callers can use Goblin members
	 * without a cast. Widening the return type would break any caller that relies on that.
	 */
	public static Goblin whiteBearAttack(){
		Goblin b_ = new Goblin(R.drawable.r9, "White Bear Attack", 24, StatTypes.physicalDamage);
		b_.getDebuffValue(whiteBearWound());
		b_.getValue(createWhiteBearForm());
		return b_;
	}
	
	/**
	 * This returns Preparation rather than Skill for the same reason: narrowing callers keep the
	 * concrete type.
	 */
	public static Preparation ritualOfYashij(){
		Preparation a1 = new Preparation(R.drawable.p74, "Ritual of Yash'ij");
		a1.getDebuffValue(ritualOfYashijCard());
		a1.setCooldown(7);
		a1.setPoolCost(32);
		return a1;
	}
	
	/**
	 * These numbers match ritualOfUlurba, but the two factories are separate. Editing one ritual's
	 * bonuses leaves the other unchanged.
	 */
	public static Effect ritualOfYashijCard(){
		ActiveBuff a1 = new PassiveSkill(R.drawable.p74,"Ritual of Yash'ij", 31);
		a1.setHpBonus(4);
		a1.setMpBonus(4);
	return a1;
	}

	public static Skill assassinsParry(){
		 Skill b_ = new Preparation(R.drawable.b132, "Assassin's Parry");
			b_.addAlias("Let's see if you can hit me this time.");
			b_.getDebuffValue(createAssassinsParryEffect());
			b_.setCooldown(5);
			b_.setPoolCost(8);
			return b_;
	}

	/**
	 * The same status type carries two stat changes. Both are added to one object, so they always
	 * come and go together.
	 */
	public static Effect hangover(){
		ConfusionStatus o = new ConfusionStatus(R.drawable.y34, "Hangover", 999);
		o.addStat(new StatValue(StatTypes.healingPower, -8));
		o.addStat(new StatValue(StatTypes.manaRegen, -2));
		return o;
	}
	
	public static Effect markOfTheBlackNight(){
		ConfusionStatus o2 = new ConfusionStatus(R.drawable.gr16, "Mark of The Black Night", 9);
		o2.addStat(new StatValue(StatTypes.healingPower, -10));
		o2.addStat(new StatValue(StatTypes.healthRegen, -10));
		return o2;
	}
	
	/**
	 * The base damage is physical. The lightning part comes only from the ExtraDamage effect added
	 * next.
	 */
	public static Skill elementalNova(){
		Creature a1 = new Creature(R.drawable.r195, "Elemental Nova", 28, StatTypes.physicalDamage);
		a1.addEffect(new ExtraDamage(16, StatTypes.lightningDamage,true));
		a1.setCooldown(3);
		a1.setSound(R.raw.se_skill_lightning);
		a1.setPoolCost(24);
		a1.getValue(createElementalInfusionEffect());
		return a1;
	}
	
	/**
	 * All five stat changes use the same -20, covering damage and four armor types.
	 */
	public static Effect soulless(){
		// A whole item is created on each call only to reuse its icon, so this status and the soul
		// piece item share the same picture.
		ConfusionStatus o2 = new ConfusionStatus(ItemCatalog2.createEmptySoulPiece().getIcon(), "Soulless", 5);
		o2.addStat(new StatValue(StatTypes.physicalDamage, -20));
		o2.addStat(new StatValue(StatTypes.physicalArmor, -20));
		o2.addStat(new StatValue(StatTypes.poisonArmor, -20));
		o2.addStat(new StatValue(StatTypes.fireArmor, -20));
		o2.addStat(new StatValue(StatTypes.frostArmor, -20));
		return o2;
	}

	/**
	 * This skill attaches both a LifeSteal effect and the searchForPreyEffect through getValue.
	 */
	public static Skill leech(){
		Skill b_ = new Goblin(R.drawable.p132, "Leech", 32, StatTypes.bleedingDamage);
		b_.addAlias("*GRRRRRRLH*");
		b_.addEffect(new LifeSteal(100));
		b_.setCooldown(5);
		b_.setPoolCost(40);
		b_.getValue(searchForPreyEffect());
		return b_;
	}
	
	/**
	 * Unlike slippingGooTrap, Preparation.class is not registered as a trigger type here. Only
	 * Creature, Goblin and Wolf are registered.
	 */
	public static Skill slowingWeb(){
		Trap a1 = new Trap(R.drawable.g164, "Slowing Web");
		a1.addEffect(new Interrupt());
		a1.setCooldown(7);
		a1.setPoolCost(32);
		a1.addTriggerType(Creature.class);
		a1.addTriggerType(Goblin.class);
		a1.addTriggerType(Wolf.class);
		a1.getTriggerSkill().getDebuffValue(new UnconsciousStatus(1));
		return a1;
	}
	
	public static Skill signOfTheMaster(){
		 Skill b_ = new Creature(R.drawable.p64, "Sign of the Master", 16, StatTypes.unholyDamage);
		b_.getDebuffValue(createSignOfTheMasterEffect());
		b_.setCooldown(4);
		b_.setPoolCost(16);
		return b_;
	}

	/**
	 * This card both raises mana through setMpBonus and adds three armor stats of 8 each.
	 */
	public static Effect protectionOfThePackCard(){
		ArmorSkill n1 = new ArmorSkill(R.drawable.y138, "Protection of the Pack",5);
		n1.setMpBonus(6);
		n1.addStat(new StatValue(StatTypes.physicalArmor, 8));
		n1.addStat(new StatValue(StatTypes.unholyArmor, 8));
		n1.addStat(new StatValue(StatTypes.fireArmor, 8));
		return n1;
	}
	
	public static Skill protectionOfThePack(){
		Skill b_ = new Preparation(R.drawable.y138, "Protection of the Pack");
		b_.setCooldown(8);
		b_.setPoolCost(32);
		b_.getDebuffValue(protectionOfThePackCard());
		return b_;
	}
	
	public static Effect stuckUnderARock(){
		BleedStatus p2 = new BleedStatus(R.drawable.y7,"Stuck under a rock",999, 1);
		p2.setDescription("This poor beast is suffering.");
				return p2;
	}
	
	/**
	 * This card is applied by consumeMana in addition to that skill's HealSelf effect. The heal
	 * and the mana-regen change come from one cast.
	 */
	public static Effect consumeManaCard(){
		RepeatSkill f2 = new RepeatSkill(R.drawable.p15, "Consume Mana", 5, 14);
		f2.addStat(new StatValue(StatTypes.manaRegen, -3));
		return f2;
	}
	
	/**
	 * Three things happen on one cast: an immediate HealSelf, a sound, and the consumeManaCard
	 * passed to getDebuffValue.
	 */
	public static Skill consumeMana(){
		Preparation a1 = new Preparation(R.drawable.p15, "Consume Mana");
		a1.setCooldown(4);
		a1.setPoolCost(48);
		a1.addEffect(new HealSelf(32));
		a1.setSound(R.raw.se_skill_generic_heal);
		a1.getDebuffValue(consumeManaCard());
		return a1;
	}

	/**
	 * The Battle Shout card is built inline. Unlike murderousMind or undying, it has no factory of
	 * its own, so it cannot be obtained without the skill.
	 */
	public static Skill battleShout(){
		Skill b_ = new Preparation(R.drawable.y160, "Battle Shout");
		b_.setCooldown(5);
		b_.setPoolCost(40);
			// The card reuses the skill's icon and name, matching the pattern of the other
			// Preparation skills.
			PassiveSkill a1 = new PassiveSkill(R.drawable.y160,"Battle Shout", 5);
			a1.addStat(new StatValue(StatTypes.physicalDamage, 38));
			b_.getDebuffValue(a1);
			return b_;
	}
	
	public static Skill chronoshift(){
		 Skill b_ = new Preparation(R.drawable.b54, "Chronoshift");
			b_.addAlias("Time is only a conception.");
			b_.setCooldown(10);
			b_.setPoolCost(40);
			// Only Wolf.class is passed, so the reduction is tied to that one class.
			b_.addEffect(new CooldownReduction(Wolf.class,10));
			return b_;
	}
	
	public static Skill mindVision(){
		Skill b_ = new Preparation(R.drawable.p146, "Mind Vision");
		b_.setCooldown(999);
		b_.addEffect(new StealEnemySkills());
		b_.setPoolCost(32);
		return b_;
	}
	
	public static Skill invokeDeath(){
		 Skill b_ = new Creature(R.drawable.y166, "Invoke Death", 20, StatTypes.lightningDamage);
			b_.setCooldown(5);
			b_.setPoolCost(32);
			b_.addEffect(new TrainedSkill(StatusEffects.weakness,10));
			return b_;
	}
	
	public static Skill spitWater(){
		 Skill b_ = new Wolf(R.drawable.b116, "Spit Water", 0, StatTypes.physicalDamage);
		b_.getDebuffValue(new BlindStatus(1));
		b_.setPoolCost(8);
		b_.setCooldown(6);
		return b_;
	}
	
	public static Skill matriarchsCall(){
		Preparation a1 = new Preparation(R.drawable.g20,"Matriarch's Call");
		a1.setCooldown(10);
		a1.setPoolCost(40);
		a1.addEffect(new IntensityReducer(StatusEffects.disease,4,(float) 99));
		a1.setSound(R.raw.se_skill_generic_heal);
		a1.getDebuffValue(createJunglesCallEffect());
	return a1;
	}

}
