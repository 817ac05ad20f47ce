/*
 * Builds the game's preset skills and the status or stat effects those skills carry, one public
 * static factory per object. Each factory constructs its result with new, configures it through
 * setters such as setCooldown, setPoolCost, addStat, addEffect and addAlias, and returns it, so
 * two calls never hand back the same instance. Skill factories often call an Effect factory
 * defined in this same class and pass the result to getDebuffValue or getValue on the skill,
 * discarding whatever that call returns. The class holds no fields of its own, so its factories
 * can be called in any order.
 */
package hu.sollaro.duelsrpg.skills.presets;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.skill.ArmorSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.ReactiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.ShieldSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SwiftSkill;
import hu.sollaro.duelsrpg.skill.ToggleWeaponSkill;
import hu.sollaro.duelsrpg.skill.WeaponSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.FreezeStatus;
import hu.sollaro.duelsrpg.status.RageStatus;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.effects2.BurnDamage;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.ConditionalBuff;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.CopyEnemyEffect;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.HealAndRestore;
import hu.sollaro.duelsrpg.effects2.HealPerDebuffType;
import hu.sollaro.duelsrpg.effects2.HealPerRemainingTurn;
import hu.sollaro.duelsrpg.effects2.HealRemoveBuffs;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.RemoveBuffForShield;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.effects2.RemoveDebuffsSelfDamage;
import hu.sollaro.duelsrpg.effects2.RemoveOwnBuffOfType;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.RemoveRandomStatus;
import hu.sollaro.duelsrpg.effects2.RemoveShortDebuffFromEnemy;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Factory methods for preset skills and the effects they apply.
 */
public class PresetSkills {

	/**
	 * Supplies the DazzleStatus that createLavaFloorSkill passes to getDebuffValue; because it is
	 * built with new here, each createLavaFloorSkill call gets its own status object, and the
	 * skill and its status share the same drawable and name.
	 */
	public static Effect createLavaFloor() {
		DazzleStatus lavaFloor = new DazzleStatus(R.drawable.r186, "Lava Floor", 2, 5);
		return lavaFloor;
	}
	
	/**
	 * Builds the RepeatSkill (arguments 4 and 6) that createHealingFlamesSkill attaches alongside
	 * its immediate HealSelf(48); the skill and this effect use the same drawable and name string.
	 */
	public static Effect createHealingFlames() {
		RepeatSkill hFlames = new RepeatSkill(R.drawable.r189, "Healing Flames", 4, 6);
		return hFlames;
	}
	
	/**
	 * Returns a Preparation tagged with the unholy school whose single added effect is an 8-point
	 * unholy SelfDamage with the false flag. It is typed as Preparation rather than Skill because
	 * createHauntedSoulEffect passes it straight into a WeaponSkill constructor.
	 */
	public static Preparation createHauntedSoul() {
		Preparation hauntedSoul = new Preparation (R.drawable.p138, "Haunted Soul");
		hauntedSoul.addSchool(SchoolTypes.unholy);
		hauntedSoul.addEffect(new SelfDamage (8, DamageTypes.unholyDamage, false));
		return hauntedSoul;
	}
	
	/**
	 * The SneakSkill is constructed with 999, and its turn count is then set by a separate
	 * setTurns call; createCircleOfFire follows the same pattern with 3 turns instead of 6.
	 */
	public static Effect createNaturesShielding() {
		SneakSkill naturesShield = new SneakSkill(R.drawable.g3, "Nature's Shielding", 999);
		naturesShield.setTurns(6);
		naturesShield.setDescription("Nature aids you.");
		return naturesShield;
	}
	
	/**
	 * Declared as Skill but built as a Preparation, so only Skill's methods are used on it here.
	 * It carries the poison school, a cooldown of 30 and a pool cost of 24. The ArmorSkill from
	 * createFeedSoulEffect, which adds 24 healingPower, is handed to getDebuffValue.
	 */
	public static Skill createFeedSoulSkill() {
		Skill feedSoul = new Preparation (R.drawable.g144, "Feed Soul");
		feedSoul.addSchool(SchoolTypes.poison);
		feedSoul.setCooldown(30);
		feedSoul.setPoolCost(24);
		feedSoul.getDebuffValue(createFeedSoulEffect());
		return feedSoul;
	}
	
	/**
	 * Wraps a freshly built Haunted Soul Preparation, with its unholy self-damage, inside a
	 * WeaponSkill with argument 3, so each call also creates a new inner Preparation through
	 * createHauntedSoul.
	 */
	public static Effect createHauntedSoulEffect() {
		WeaponSkill hauntedSoul = new WeaponSkill (R.drawable.p138, "Haunted Soul", 3, createHauntedSoul());
		return hauntedSoul;
	}
	
	/**
	 * A Creature-typed attack with 16 unholy damage whose extra effect, HealPerRemainingTurn, is
	 * keyed to DebuffRegistry.curse with the value 4. That is the same registry entry createVoodoo
	 * uses in its EnemyTurnIncrease.
	 */
	public static Skill createReleaseSpirits() {
		Skill releaseSpirits = new Creature (R.drawable.p137, "Release Spirits", 16, DamageTypes.unholyDamage);
		releaseSpirits.setCooldown(7);
		releaseSpirits.setPoolCost(24);
		releaseSpirits.addEffect(new HealPerRemainingTurn(4, DebuffRegistry.curse));
		return releaseSpirits;
	}
	/**
	 * ArmorSkill with argument 2 plus a single healingPower StatValue of 24; it is used only by
	 * createFeedSoulSkill.
	 */
	public static Effect createFeedSoulEffect() {
		ArmorSkill feedSoulEffect = new ArmorSkill(R.drawable.g144, "Feed Soul", 2);
		feedSoulEffect.addStat(new StatValue(DamageTypes.healingPower, 24));
		return feedSoulEffect;
	}
	
	/**
	 * Poison Creature attack with the argument 8 that passes the MarkStatus from
	 * createMuteSoulEffect (argument 4) to getDebuffValue; the two share the g143 drawable and
	 * name.
	 */
	public static Skill createMuteSoulSkill() {
		Skill muteSoul = new Creature (R.drawable.g143, "Mute Soul", 8, DamageTypes.poisonDamage);
		muteSoul.setCooldown(7);
		muteSoul.setPoolCost(24);
		muteSoul.getDebuffValue(createMuteSoulEffect());
		return muteSoul;
	}
	
	public static Effect createMuteSoulEffect() {
		MarkStatus muteSoulEffect = new MarkStatus(R.drawable.g143, "Mute Soul", 4);
		return muteSoulEffect;
	}
	
	/**
	 * Kept as Trap rather than Skill because addTrigger and getTrapEffect are called on it below.
	 * getTrapEffect() is dereferenced directly, so it must return a non-null object or this
	 * factory throws a NullPointerException.
	 */
	public static Skill createViciousRoots() {
		Trap viciousRoots = new Trap (R.drawable.g145, "Vicious Roots", 12, DamageTypes.poisonDamage);
		viciousRoots.addEffect(new Interrupt());
		viciousRoots.setCooldown(10);
		viciousRoots.setPoolCost(32);
		// The trigger is the Goblin class literal, which is also the type that Devastating Strike,
		// Dueling Strike, Wing Strike and Infectious Strike are built from in this class.
		viciousRoots.addTrigger(Goblin.class);
		// Sets the trap effect's target to a new UnconsciousStatus(2); createColdChains has no
		// matching step, so its trap effect is left as constructed.
		viciousRoots.getTrapEffect().setTarget(new UnconsciousStatus(2));
		return viciousRoots;
	}
	
	/**
	 * PassiveSkill built with 999 that adds 28 manaRegen. Only the string arguments reach the
	 * object; the local variable name plays no part in what the player sees.
	 */
	public static Effect createSoulComposure() {
		PassiveSkill nativeLeaderSkill = new PassiveSkill(R.drawable.native_leader, "Soul Composure", 999);
		nativeLeaderSkill.addStat(new StatValue(DamageTypes.manaRegen, 28));
		nativeLeaderSkill.setDescription("Shaman Trenkar's soul is inside you, you feel insanely energized.");
		return nativeLeaderSkill;
	}
	
	/**
	 * Cooldown and pool cost are both set explicitly to 0. Its EnemyTurnIncrease uses the value 10
	 * on the curse registry entry.
	 */
	public static Skill createVoodoo() {
		Skill voodoo = new Creature (R.drawable.g142, "Voodoo", 8, DamageTypes.poisonDamage);
		voodoo.setCooldown(0);
		voodoo.setPoolCost(0);
		voodoo.addEffect(new EnemyTurnIncrease(10, DebuffRegistry.curse));
		return voodoo;
	}
	
	/**
	 * PassiveSkill with argument 2 and no stats or description. Its link to createDuelingStrike is
	 * the y136 drawable and the shared name, plus the getDebuffValue call made there.
	 */
	public static Effect createDuelingStrikeEffect() {
		PassiveSkill priedieuRecast = new PassiveSkill(R.drawable.y136, "Dueling Strike", 2);
		return priedieuRecast;
	}
	
	/**
	 * Goblin-typed physical attack (8) with cooldown 3 and pool cost 8 that hands a new
	 * BleedStatus from createBleeding to getDebuffValue.
	 */
	public static Skill createDevastatingStrike() {
		Skill devastatingStrike = new Goblin (R.drawable.axe10, "Devastating Strike", 8, DamageTypes.physicalDamage);
		devastatingStrike.setCooldown(3);
		devastatingStrike.setPoolCost(8);
		devastatingStrike.getDebuffValue(createBleeding());
		return devastatingStrike;
	}
	
	/**
	 * BleedStatus with both numeric arguments equal to 6; it is used by createDevastatingStrike.
	 */
	public static Effect createBleeding() {
		BleedStatus bleeding = new BleedStatus(R.drawable.r191, "Bleeding", 6, 6);
		return bleeding;
	}
	
	/**
	 * Preparation whose heal effect, HealPerDebuffType, is built with 16 and DebuffRegistry.wound.
	 * It shares that registry entry with Blood Sorcery, Stealth and First Aid.
	 */
	public static Skill createLustForBlood() {
		Preparation lustForBlood = new Preparation (R.drawable.r193, "Lust for Blood");
		lustForBlood.setSound(R.raw.se_skill_generic_heal);
		lustForBlood.setCooldown(2);
		lustForBlood.addEffect(new HealPerDebuffType(16,DebuffRegistry.wound));
		lustForBlood.setPoolCost(8);
		return lustForBlood;
	}
	
	/**
	 * The returned ToggleWeaponSkill (argument 45) wraps a new Lightning Bolt Creature from
	 * createLightningBolt, which itself carries DamagePerEffect(25), so the call chain runs from
	 * the enchant skill to this effect to the bolt.
	 */
	public static Effect createJunaEnchantSpellEffect(){
		ToggleWeaponSkill junaEnchantEffect = new ToggleWeaponSkill(R.drawable.orc1, "Juna's Enchant Spell", 45, createLightningBolt());
		return junaEnchantEffect;
	}
	
	/**
	 * Bleeding-damage Creature (4) with cooldown 0 and pool cost 8 whose CopyEnemyEffect is keyed
	 * to the wound registry entry. Two aliases are added in order.
	 */
	public static Skill createBloodSorcery() {
		Skill bloodSorcery = new Creature (R.drawable.r192, "Blood Sorcery", 4, DamageTypes.bleedingDamage);
		bloodSorcery.setCooldown(0);
		bloodSorcery.setPoolCost(8);
		CopyEnemyEffect copyCharges = new CopyEnemyEffect(DebuffRegistry.wound);
		bloodSorcery.addEffect(copyCharges);
		bloodSorcery.addAlias("The River of Blood shall take your life!");
		bloodSorcery.addAlias("Bleed!");
		return bloodSorcery;
	}
	
	/**
	 * ReactiveSkill built with 999 that adds 1 manaRegen. The description contains a newline
	 * character, so it spans two lines wherever the text is shown as is.
	 */
	public static Effect createPresenceOfPlayer() {
		ReactiveSkill presence = new ReactiveSkill(R.drawable.banner1, "Presence of Player", 999);
		presence.addStat(new StatValue(DamageTypes.manaRegen, 1));
		presence.setDescription("Your presence increase the morale of this NPC.\nWin the battle!");
		return presence;
	}
	
	/**
	 * Goblin physical attack (16) with cooldown 8 and pool cost 16 that passes the stat-less
	 * PassiveSkill from createDuelingStrikeEffect to getDebuffValue.
	 */
	public static Skill createDuelingStrike() {
		Skill priedieuAttack = new Goblin (R.drawable.y136, "Dueling Strike", 16, DamageTypes.physicalDamage);
		priedieuAttack.setCooldown(8);
		priedieuAttack.setPoolCost(16);
		priedieuAttack.getDebuffValue(createDuelingStrikeEffect());
		return priedieuAttack;
	}
	
	/**
	 * The RushSkill is built inline, with the r64_ov_flipped drawable instead of the skill's r64
	 * and the argument 2. It has no factory of its own, so no other method here can reuse it.
	 */
	public static Skill createDodgeMelee() {
		Skill dodgeMelee = new Preparation (R.drawable.r64, "Dodge Melee");
		dodgeMelee.setCooldown(5);
		dodgeMelee.setPoolCost(24);
		dodgeMelee.getDebuffValue(new RushSkill(R.drawable.r64_ov_flipped, "Dodge Melee", 2));
		return dodgeMelee;
	}
	
	/**
	 * Lightning-school Preparation with cooldown 15 and pool cost 24. Its ToggleWeaponSkill comes
	 * from createJunaEnchantSpellEffect, and three aliases are added.
	 */
	public static Skill createJunaEnchantSpell() {
		Skill junasEnchantSkill = new Preparation (R.drawable.b230, "Juna's Enchant Spell");
		junasEnchantSkill.addSchool(SchoolTypes.lightning);
		junasEnchantSkill.setCooldown(15);
		junasEnchantSkill.setPoolCost(24);
		junasEnchantSkill.getDebuffValue(createJunaEnchantSpellEffect());
		junasEnchantSkill.addAlias("Autumn! Give me strength!");
		junasEnchantSkill.addAlias("For the Black Thunder!");
		junasEnchantSkill.addAlias("Autumn! Strike down on my foes!");
		return junasEnchantSkill;
	}
	
	/**
	 * Preparation that adds an Interrupt first and then a CooldownReduction of 3 keyed to the Trap
	 * class, the type Vicious Roots and Cold Chains are built from here. setEnabled(false) is
	 * applied before the second effect is added.
	 */
	public static Skill createCombatPreparations() {
		Skill combatPreparations = new Preparation (R.drawable.npc_rory, "Combat Preparations");
		combatPreparations.addEffect(new Interrupt());
		combatPreparations.setCooldown(5);
		combatPreparations.setPoolCost(24);
		combatPreparations.setEnabled(false);
		combatPreparations.addEffect(new CooldownReduction(Trap.class, 3));
		return combatPreparations;
	}
	
	/**
	 * Returns the concrete Creature type rather than Skill, because it is passed to the
	 * ToggleWeaponSkill constructor in the enchant effect. It uses the single-argument
	 * DamagePerEffect(25), whereas createVorn uses the overload that also takes a registry entry.
	 */
	public static Creature createLightningBolt() {
		
		Creature junaLightningSkill = new Creature (R.drawable.b10, "Lightning Bolt", 16, DamageTypes.lightningDamage);
		junaLightningSkill.addEffect(new DamagePerEffect(25));
		return junaLightningSkill;
	}
	
	/**
	 * Wolf-typed physical attack (24) whose ConditionalBuff pairs BuffTypes.boost with a new
	 * UnconsciousStatus(1).
	 */
	public static Skill createThrowShuriken() {
		Skill throwShuriken = new Wolf (R.drawable.gr38, "Throw Shuriken", 24, DamageTypes.physicalDamage);
		throwShuriken.addEffect(new ConditionalBuff(BuffTypes.boost, new UnconsciousStatus(1)));
		throwShuriken.setCooldown(7);
		throwShuriken.setPoolCost(24);
		return throwShuriken;
	}
	
	/**
	 * Creature attack built with 0 frostDamage. It passes UnconsciousStatus(1) to getDebuffValue
	 * and adds a CooldownReduction of 2 keyed to the Wolf class. Each alias is a question and an
	 * answer separated by a blank line ("\n\n").
	 */
	public static Skill createCornyJoke() {
		Creature cornyJoke = new Creature (R.drawable.brotherhood_skeleton, "Diversion: Corny Joke", 0, DamageTypes.frostDamage);
		cornyJoke.setSound(R.raw.se_skill_joke_badumtiss);
		cornyJoke.setCooldown(14);
		cornyJoke.getDebuffValue(new UnconsciousStatus(1));
		cornyJoke.setPoolCost(40);
		cornyJoke.addEffect(new CooldownReduction(Wolf.class, 2));
		cornyJoke.addAlias("Which room do the skeletons hate the most?\n\nThe living room.");
		cornyJoke.addAlias("What streets do ghosts live on?\n\nDead ends!");
		cornyJoke.addAlias("Did you hear about the man who lost his whole left side?\n\nHe is all-right now.");
		return cornyJoke;
	}
	
	/**
	 * Passes a StealthSkill(3) to getDebuffValue and adds HealRemoveBuffs(48, 1, wound).
	 * createFirstAid uses a different class, RemoveBuffsHeal, with the order 1, 48, so copying
	 * arguments between the two would change which value goes where.
	 */
	public static Skill createStealth() {
		Skill stealth = new Preparation (R.drawable.effect_hidden, "Stealth");
		stealth.getDebuffValue(new StealthSkill(3));
		stealth.setCooldown(4);
		stealth.addEffect(new HealRemoveBuffs(48, 1, DebuffRegistry.wound));
		stealth.setPoolCost(24);
		return stealth;
	}
	
	/**
	 * Unholy Creature attack (16) with the long cooldown of 20 whose ConfusionStatus from
	 * createCurseOfTheFallenEffect lowers healingPower and shieldingPower.
	 */
	public static Skill createCurseOfTheFallen() {
		Skill curseOfTheFallen = new Creature (R.drawable.p13, "Curse of the Fallen", 16, DamageTypes.unholyDamage);
		curseOfTheFallen.setCooldown(20);
		curseOfTheFallen.setPoolCost(24);
		curseOfTheFallen.getDebuffValue(createCurseOfTheFallenEffect());
		return curseOfTheFallen;
	}
	
	/**
	 * Trap with 24 physical damage triggered by both the Goblin and Creature classes; unlike
	 * createViciousRoots, it does not touch getTrapEffect.
	 */
	public static Skill createColdChains() {
		Trap coldChains = new Trap (R.drawable.gr35, "Cold Chains", 24, DamageTypes.physicalDamage);
		coldChains.addEffect(new Interrupt());
		coldChains.setCooldown(5);
		coldChains.setPoolCost(24);
		coldChains.addTrigger(Goblin.class);
		coldChains.addTrigger(Creature.class);
		return coldChains;
	}
	
	/**
	 * ConfusionStatus with argument 20 carrying two negative StatValues: healingPower -3 and
	 * shieldingPower -2.
	 */
	public static Effect createCurseOfTheFallenEffect() {
		ConfusionStatus curse = new ConfusionStatus(R.drawable.p13, "Curse of the Fallen", 20);
		curse.addStat(new StatValue(DamageTypes.healingPower, -3));
		curse.addStat(new StatValue(DamageTypes.shieldingPower, -2));
		return curse;
	}
	
	/**
	 * Adds RemoveBuffsHeal(1, 48, wound) and passes the First Aid RepeatSkill (3, 6) to
	 * getDebuffValue; the pool cost is 0 and the cooldown 5.
	 */
	public static Skill createFirstAid() {
		Skill firstAid = new Preparation (R.drawable.bandage, "First Aid");
		firstAid.addEffect(new RemoveBuffsHeal(1, 48, DebuffRegistry.wound));
		firstAid.getDebuffValue(createFirstAidEffect());
		firstAid.setCooldown(5);
		firstAid.setPoolCost(0);
		return firstAid;
	}
	
	/**
	 * Wolf physical attack (24) with a 0 pool cost and cooldown 4 whose extra effect,
	 * RemoveRandomBuffKind, is given BuffTypes.boost.
	 */
	public static Skill createTalur() {
		Wolf talurSkill = new Wolf (R.drawable.skele_wep_1, "Talur", 24, DamageTypes.physicalDamage);
		talurSkill.setSound(R.raw.se_skill_gun);
		talurSkill.setCooldown(4);
		talurSkill.setPoolCost(0);
		talurSkill.addAlias("Violence... my good old friend!");
		talurSkill.addAlias("");
		talurSkill.addAlias("");
		talurSkill.addEffect(new RemoveRandomBuffKind(BuffTypes.boost));
		return talurSkill;
	}
	
	/**
	 * RepeatSkill with arguments 3 and 6, used only by createFirstAid; it shares the bandage
	 * drawable with that skill.
	 */
	public static Effect createFirstAidEffect() {
		RepeatSkill firstAid = new RepeatSkill(R.drawable.bandage, "First Aid", 3, 6);
		return firstAid;
	}
	
	/**
	 * Wolf physical attack (20) that uses the two-argument DamagePerEffect keyed to the weakness
	 * registry entry with 50, the same entry that Release Pain and Consume Taint pass to
	 * RemoveDebuffsSelfDamage.
	 */
	public static Skill createVorn() {
		Wolf vornSkill = new Wolf (R.drawable.skele_wep_2, "Vorn", 20, DamageTypes.physicalDamage);
		vornSkill.setSound(R.raw.se_skill_gun);
		vornSkill.addEffect(new DamagePerEffect(DebuffRegistry.weakness, 50));
		vornSkill.setCooldown(4);
		vornSkill.setPoolCost(0);
		return vornSkill;
	}
	
	/**
	 * RepeatSkill with arguments 2 and 7 that createHealingPotion passes to getDebuffValue.
	 */
	public static Effect createHealingPotionEffect() {
		RepeatSkill healingPot = new RepeatSkill(R.drawable.healing_potion_minor, "Healing Potion", 2, 7);
		return healingPot;
	}
	
	/**
	 * Preparation with cooldown 14 and pool cost 32 whose only attached object is the RepeatSkill
	 * from createSpiritsOfOtherworldEffect.
	 */
	public static Skill createSpiritsOfOtherworld() {
		Skill spiritsOfOtherworld = new Preparation (R.drawable.g37, "Spirits of Otherworld");
		spiritsOfOtherworld.setCooldown(14);
		spiritsOfOtherworld.setPoolCost(32);
		spiritsOfOtherworld.getDebuffValue(createSpiritsOfOtherworldEffect());
		return spiritsOfOtherworld;
	}
	
	/**
	 * Combines two heals through different calls: the RepeatSkill from createHealingPotionEffect
	 * goes to getDebuffValue, and a HealSelf(24) goes to addEffect.
	 */
	public static Skill createHealingPotion() {
		Preparation healingPotion = new Preparation (R.drawable.healing_potion_minor, "Healing Potion");
		healingPotion.setSound(R.raw.se_generic_potion);
		healingPotion.setCooldown(5);
		healingPotion.setPoolCost(0);
		healingPotion.getDebuffValue(createHealingPotionEffect());
		healingPotion.addEffect(new HealSelf(24));
		return healingPotion;
	}
	
	/**
	 * RepeatSkill built with 14 and then 2; the other RepeatSkill factories here put the larger or
	 * equal value second, so the order of these two arguments should be checked against the
	 * constructor before any edit.
	 */
	public static Effect createSpiritsOfOtherworldEffect() {
		RepeatSkill spiritsOfOW = new RepeatSkill(R.drawable.g37, "Spirits of Otherworld", 14, 2);
		return spiritsOfOW;
	}
	
	/**
	 * The display name is built by creating an item through ItemCatalog5.createMornasTears() just
	 * to read getName(). By Java string concatenation, a null name would give "Herb: null". The
	 * removal target is a new object from SkillCatalog.createBloodDisease().
	 */
	public static Skill createHerb() {
		Preparation herbusing = new Preparation (R.drawable.flower1, "Herb: " + ItemCatalog5.createMornasTears().getName());
		herbusing.setSound(R.raw.se_skill_generic_heal);
		herbusing.setCooldown(5);
		herbusing.setPoolCost(0);
		herbusing.addEffect(new RemoveOwnBuffOfType(SkillCatalog.createBloodDisease()));
		return herbusing;
	}
	
	/**
	 * Preparation with cooldown 10 and pool cost 24 that passes the five-argument-turn
	 * PassiveSkill from createBlessingOfTheOneDragonEffect, adding 18 fireDamage, to
	 * getDebuffValue.
	 */
	public static Skill createBlessingOfTheOneDragon() {
		Preparation blessingOfTheOneDragon = new Preparation (R.drawable.child_vision_blessing_of_the_one_dragon, "Blessing of the One Dragon");
		blessingOfTheOneDragon.setSound(R.raw.se_skill_utility_wait_beast);
		blessingOfTheOneDragon.setCooldown(10);
		blessingOfTheOneDragon.setPoolCost(24);
		blessingOfTheOneDragon.getDebuffValue(createBlessingOfTheOneDragonEffect());
		return blessingOfTheOneDragon;
	}
	
	/**
	 * RemoveDebuffsSelfDamage is built with weakness, 1, bleedingDamage and 4. createConsumeTaint
	 * uses the same class and numbers but unholyDamage, the unholy school, cooldown 3 and pool
	 * cost 8.
	 */
	public static Skill createReleasePain() {
		Preparation releasePain = new Preparation (R.drawable.p84, "Release Pain");
		releasePain.setSound(R.raw.se_skill_unholy);
		releasePain.setCooldown(5);
		releasePain.setPoolCost(0);
		releasePain.addEffect(new RemoveDebuffsSelfDamage(DebuffRegistry.weakness ,1, DamageTypes.bleedingDamage, 4));
		return releasePain;
	}
	
	/**
	 * PassiveSkill with argument 5 adding a single fireDamage StatValue of 18.
	 */
	public static Effect createBlessingOfTheOneDragonEffect() {
		PassiveSkill blessingOfTheOneDragonEffect = new PassiveSkill(R.drawable.child_vision_blessing_of_the_one_dragon, "Blessing of the One Dragon", 5);
		blessingOfTheOneDragonEffect.addStat(new StatValue(DamageTypes.fireDamage, 18));
		return blessingOfTheOneDragonEffect;
	}
	
	/**
	 * Same shape as createHerb, but the name is a fixed literal and the removal target comes from
	 * SkillCatalog.createDiseaseBone().
	 */
	public static Skill createWargRootHerb() {
		Preparation warghrootHerb = new Preparation (R.drawable.flower2, "Herb: Warg Root");
		warghrootHerb.setSound(R.raw.se_skill_generic_heal);
		warghrootHerb.setCooldown(5);
		warghrootHerb.setPoolCost(0);
		warghrootHerb.addEffect(new RemoveOwnBuffOfType(SkillCatalog.createDiseaseBone()));
		return warghrootHerb;
	}
	
	/**
	 * Unholy-school version of createReleasePain: the self-damage type is unholyDamage instead of
	 * bleedingDamage, and the cooldown and pool cost are 3 and 8 instead of 5 and 0.
	 */
	public static Skill createConsumeTaint() {
		Skill consumeTaint = new Preparation (R.drawable.child_vision_tainted, "Consume Taint");
		consumeTaint.addSchool(SchoolTypes.unholy);
		consumeTaint.setCooldown(3);
		consumeTaint.setPoolCost(8);
		consumeTaint.addEffect(new RemoveDebuffsSelfDamage(DebuffRegistry.weakness ,1, DamageTypes.unholyDamage, 4));
		return consumeTaint;
	}
	
	/**
	 * ArmorSkill with argument 2 and no stats, passed to getDebuffValue by createSwapExistence,
	 * which shares the swap_heart drawable.
	 */
	public static Effect createSwapExistenceEffect() {
		ArmorSkill redheart = new ArmorSkill(R.drawable.swap_heart, "Swap Existence", 2);
		return redheart;
	}
	
	/**
	 * Fire Creature attack (20) with cooldown 4 and pool cost 16 that attaches the Incineration
	 * DazzleStatus.
	 */
	public static Skill createDragonFire() {
		Skill dragonFire = new Creature (R.drawable.child_vision_dragon_fire, "Dragon Fire", 20, DamageTypes.fireDamage);
		dragonFire.setCooldown(4);
		dragonFire.setPoolCost(16);
		dragonFire.getDebuffValue(createIncineration());
		return dragonFire;
	}
	
	/**
	 * DazzleStatus with arguments 3 and 5; createLavaFloor uses the same class with 2 and 5.
	 */
	public static Effect createIncineration() {
		DazzleStatus incineration = new DazzleStatus(R.drawable.child_vision_fire_ov, "Incineration", 3, 5);
		return incineration;
	}
	
	/**
	 * Preparation with cooldown 6 and pool cost 16 that attaches the Sharp Claws PassiveSkill
	 * granting 14 physicalDamage.
	 */
	public static Skill createSharpClaws() {
		Preparation sharpClaws = new Preparation (R.drawable.child_vision_sharp_claws, "Sharp Claws");
		sharpClaws.setSound(R.raw.se_skill_utility_wait_beast);
		sharpClaws.setCooldown(6);
		sharpClaws.setPoolCost(16);
		sharpClaws.getDebuffValue(createSharpClawsEffect());
		return sharpClaws;
	}
	
	/**
	 * Adds ManaChange(80) and attaches the PassiveSkill from createCalmBeforeTheStormEffect. That
	 * effect factory is also used by createOvercharge and createThunderstrike through getValue.
	 */
	public static Skill createCalmBeforeTheStorm() {
		Skill calmBeforeTheStorm = new Preparation (R.drawable.b41, "Calm Before The Storm");
		calmBeforeTheStorm.addSchool(SchoolTypes.lightning);
		calmBeforeTheStorm.addEffect(new ManaChange(80));
		calmBeforeTheStorm.getDebuffValue(createCalmBeforeTheStormEffect());
		calmBeforeTheStorm.setPoolCost(0);
		calmBeforeTheStorm.setCooldown(4);
		return calmBeforeTheStorm;
	}
	
	/**
	 * PassiveSkill with argument 8 adding 14 physicalDamage.
	 */
	public static Effect createSharpClawsEffect() {
		PassiveSkill sharpClawsEffect = new PassiveSkill(R.drawable.child_vision_sharp_claws, "Sharp Claws", 8);
		sharpClawsEffect.addStat(new StatValue(DamageTypes.physicalDamage, 14));
		return sharpClawsEffect;
	}
	
	/**
	 * PassiveSkill with argument 4 adding 12 lightningDamage. Each of its three callers gets a
	 * separate instance.
	 */
	public static Effect createCalmBeforeTheStormEffect() {
		PassiveSkill calmBeforeTheStormEffect = new PassiveSkill(R.drawable.b41, "Calm Before The Storm", 4);
		calmBeforeTheStormEffect.addStat(new StatValue(DamageTypes.lightningDamage, 12));
		return calmBeforeTheStormEffect;
	}
	
	/**
	 * Goblin physical attack (20) with cooldown 6 and pool cost 8 that passes an inline
	 * UnconsciousStatus(1) to getDebuffValue.
	 */
	public static Skill createWingStrike() {
		Skill wingStrike = new Goblin (R.drawable.child_vision_wing_strike, "Wing Strike", 20, DamageTypes.physicalDamage);
		wingStrike.setCooldown(6);
		wingStrike.setPoolCost(8);
		wingStrike.getDebuffValue(new UnconsciousStatus(1));
		return wingStrike;
	}
	
	/**
	 * Lightning-school Preparation that attaches an ArmorSkill(2) and sets cooldown 7; this
	 * factory does not call setPoolCost.
	 */
	public static Skill createEtherealForm() {
		Skill etherealForm = new Preparation (R.drawable.b35, "Ethereal Form");
		etherealForm.addSchool(SchoolTypes.lightning);
		etherealForm.getDebuffValue(createEtherealFormEffect());
		etherealForm.setCooldown(7);
		return etherealForm;
	}
	
	/**
	 * PassiveSkill built with 999 that adds +32 to four stats: fireDamage, frostDamage,
	 * poisonDamage and physicalDamage. There is no lightningDamage or unholyDamage entry.
	 */
	public static Effect createPowerOfTheCrowd() {
		PassiveSkill powerOfTheCrowd = new PassiveSkill(R.drawable.crowd_icon, "Power of the Crowd", 999);
		powerOfTheCrowd.addStat(new StatValue(DamageTypes.fireDamage, 32));
		powerOfTheCrowd.addStat(new StatValue(DamageTypes.frostDamage, 32));
		powerOfTheCrowd.addStat(new StatValue(DamageTypes.poisonDamage, 32));
		powerOfTheCrowd.addStat(new StatValue(DamageTypes.physicalDamage, 32));
		powerOfTheCrowd.setDescription("The crowd cheers for you. They really want to defeat the herald.");
		return powerOfTheCrowd;
	}
	
	public static Effect createEtherealFormEffect() {
		ArmorSkill etherealForm = new ArmorSkill(R.drawable.b35, "Ethereal Form", 2);
		return etherealForm;
	}
	
	/**
	 * PassiveSkill built with 999 that carries one unholyDamage StatValue of 32 and a description.
	 */
	public static Effect createUnholyFury() {
		PassiveSkill unholyFury = new PassiveSkill(R.drawable.p158, "Unholy Fury", 999);
		unholyFury.addStat(new StatValue(DamageTypes.unholyDamage, 32));
		unholyFury.setDescription("Rage and murderous desire engulf your body and mind. Something has awaken in you. It is time to show off your true powers to the crowd.");
		return unholyFury;
	}
	
	/**
	 * Lightning-school Preparation with cooldown 4 and pool cost 24 that attaches the
	 * ShieldSkill(4) from createLightningShieldEffect.
	 */
	public static Skill createLightningShield() {
		Skill lightningShield = new Preparation (R.drawable.b165, "Lightning Shield");
		lightningShield.addSchool(SchoolTypes.lightning);
		lightningShield.getDebuffValue(createLightningShieldEffect());
		lightningShield.setCooldown(4);
		lightningShield.setPoolCost(24);
		return lightningShield;
	}
	
	/**
	 * Builds three objects from the inside out: a DazzleStatus (8, 38) with a physicalDamage
	 * penalty, a 48-fire Goblin skill that receives that status through getDebuffValue, and a
	 * ToggleWeaponSkill that wraps the Goblin. The outer wrapper is returned under a different
	 * name and drawable (r205) from the method name, so callers see "Power of the Pack" rather
	 * than "Flaming Maul".
	 */
	public static Effect createFlamingMaul() {
		DazzleStatus flamesEffect = new DazzleStatus(R.drawable.r206, "Flaming Maul", 8, 38);
		// The -28 physicalDamage stat sits on the status attached to the maul, not on the returned
		// wrapper.
		StatValue weaponSkillSpellPenalty = new StatValue(DamageTypes.physicalDamage, -28);
		flamesEffect.addStat(weaponSkillSpellPenalty);
		Goblin flamesMaul = new Goblin (R.drawable.r206, "Flaming Maul", 48, DamageTypes.fireDamage);
		flamesMaul.getDebuffValue(flamesEffect);
		// Grants the Flaming Maul skill while the effect lasts
		ToggleWeaponSkill flamesCreature = new ToggleWeaponSkill(R.drawable.r205, "Power of the Pack", 999, flamesMaul);
		flamesCreature.setDescription("Someone from the crowd is channeling you great power. This is the time to show your true self to the townsfolk.");
		return flamesCreature;
	}
	
	/**
	 * ShieldSkill with argument 4; createDustBlockEffect builds the same class with the same
	 * number but a different drawable and name.
	 */
	public static Effect createLightningShieldEffect() {
		ShieldSkill lightningShield = new ShieldSkill(R.drawable.b165, "Lightning Shield", 4);
		return lightningShield;
	}
	
	/**
	 * Used only by createDustBlock.
	 */
	public static Effect createDustBlockEffect () {
		ShieldSkill dustBlockShield = new ShieldSkill(R.drawable.y133, "Dust Block", 4);
		return dustBlockShield;
	}
	
	/**
	 * Creature built with 0 lightningDamage that hands one effect to each of two calls: a new Calm
	 * Before The Storm PassiveSkill to getValue and a BlindStatus(1) to getDebuffValue. A
	 * BurnDamage(2) effect is added between them.
	 */
	public static Skill createOvercharge() {
		Skill overcharge = new Creature (R.drawable.b33, "Overcharge", 0, DamageTypes.lightningDamage);
		overcharge.setPoolCost(0);
		overcharge.setCooldown(4);
		overcharge.getValue(createCalmBeforeTheStormEffect());
		overcharge.addEffect(new BurnDamage(2));
		overcharge.getDebuffValue(new BlindStatus(1));
		return overcharge;
	}
	
	/**
	 * SneakSkill with 999 whose turns are then set to 3, following the same pattern as
	 * createNaturesShielding.
	 */
	public static Effect createCircleOfFire() {
		SneakSkill circleOfFire = new SneakSkill(R.drawable.fire_mage_npc, "Circle Of Fire", 999);
		circleOfFire.setTurns(3);
		circleOfFire.setDescription("Dirou casting a circle of fire around you, presenting some shielding.");
		return circleOfFire;
	}
	
	/**
	 * Same recipe as createOvercharge, but with BurnDamage(3) and the FreezeStatus from
	 * createShockedByThunderstrikeEffect in place of the BlindStatus.
	 */
	public static Skill createThunderstrike() {
		Skill thunderstrike = new Creature (R.drawable.b167, "Thunderstrike", 0, DamageTypes.lightningDamage);
		thunderstrike.setPoolCost(0);
		thunderstrike.setCooldown(4);
		thunderstrike.getValue(createCalmBeforeTheStormEffect());
		thunderstrike.addEffect(new BurnDamage(3));
		thunderstrike.getDebuffValue(createShockedByThunderstrikeEffect());
		return thunderstrike;
	}
	
	/**
	 * Preparation with cooldown 12 and pool cost 0 that is disabled through setEnabled(false). Its
	 * RepeatSkill (10, 5) uses the g13 drawable rather than the skill's bandage drawable.
	 */
	public static Skill createBandage() {
		Skill bandage = new Preparation (R.drawable.bandage, "Bandage");
		bandage.getDebuffValue(createBandageEffect());
		bandage.setCooldown(12);
		bandage.setEnabled(false);
		bandage.setPoolCost(0);
		return bandage;
	}
	
	/**
	 * FreezeStatus with argument 7 that lowers lightningArmor by 10.
	 */
	public static Effect createShockedByThunderstrikeEffect() {
		FreezeStatus shockedByThunder = new FreezeStatus(R.drawable.b167, "Shocked By Thunderstrike", 7);
		StatValue electrified = new StatValue(DamageTypes.lightningArmor, -10);
		shockedByThunder.addStat(electrified);
		return shockedByThunder;
	}
	
	public static Effect createBandageEffect() {
		RepeatSkill bandageEffect = new RepeatSkill(R.drawable.g13, "Bandage", 10, 5);
		return bandageEffect;
	}
	
	/**
	 * Lightning Creature attack (4) with a pool cost of 40 that attaches a ConfusionStatus (3)
	 * lowering healingPower by 14.
	 */
	public static Skill createWindling() {
		Skill windling = new Creature (R.drawable.y135, "Windling", 4, DamageTypes.lightningDamage);
		windling.setCooldown(6);
		windling.setPoolCost(40);
		windling.getDebuffValue(createWindlingEffect());
		return windling;
	}
	
	/**
	 * Typed as Goblin; setSound is applied after the effect, cooldown and pool cost, and it passes
	 * the BoostStatus (12, 7) to getDebuffValue.
	 */
	public static Skill createInfectiousStrike() {
		Goblin infectiousStrike = new Goblin (R.drawable.g29, "Infectious Strike", 24, DamageTypes.poisonDamage);
		infectiousStrike.getDebuffValue(createInfectiousStrikeEffect());
		infectiousStrike.setCooldown(6);
		infectiousStrike.setPoolCost(32);
		infectiousStrike.setSound(R.raw.goblin_attack);
		return infectiousStrike;
	}
	
	public static Effect createWindlingEffect() {
		ConfusionStatus windlingEffect = new ConfusionStatus(R.drawable.y135, "Windling", 3);
		windlingEffect.addStat(new StatValue(DamageTypes.healingPower, -14));
		return windlingEffect;
	}
	
	public static Effect createInfectiousStrikeEffect() {
		BoostStatus infectiousStrikeEffect = new BoostStatus(R.drawable.g29, "Infectious Strike", 12, 7);
		return infectiousStrikeEffect;
	}
	
	/**
	 * Its pool cost of 48 is the largest setPoolCost value in this class; it attaches the Dust
	 * Block ShieldSkill(4).
	 */
	public static Skill createDustBlock() {
		Skill dustBlock = new Preparation (R.drawable.y133, "Dust Block");
		dustBlock.addSchool(SchoolTypes.lightning);
		dustBlock.setCooldown(5);
		dustBlock.setPoolCost(48);
		dustBlock.getDebuffValue(createDustBlockEffect());
		return dustBlock;
	}
	
	/**
	 * Passes the same StealthSkill(3) as createStealth, but adds no healing effect, uses cooldown
	 * 6 and pool cost 0, and sets its own sound.
	 */
	public static Skill createInvisibility() {
		Preparation invisiblity = new Preparation (R.drawable.p23, "Invisibility");
		invisiblity.getDebuffValue(new StealthSkill(3));
		invisiblity.setCooldown(6);
		invisiblity.setSound(R.raw.goblin_laugh);
		invisiblity.setPoolCost(0);
		return invisiblity;
	}
	
	/**
	 * Lightning-school Preparation whose only effect is ManaChange(56); nothing is passed to
	 * getDebuffValue.
	 */
	public static Skill createCharge() {
		Skill charge = new Preparation (R.drawable.y134, "Charge");
		charge.addSchool(SchoolTypes.lightning);
		charge.setCooldown(5);
		charge.setPoolCost(0);
		charge.addEffect(new ManaChange(56));
		return charge;
	}
	
	/**
	 * Wolf fire attack (24) with cooldown 7 and pool cost 24 that attaches the Paint Bomb
	 * RageStatus(5).
	 */
	public static Skill createPaintBomb() {
		Skill paintBomb = new Wolf (R.drawable.y4, "Paint Bomb", 24, DamageTypes.fireDamage);
		paintBomb.getDebuffValue(createPaintBombEffect());
		paintBomb.setCooldown(7);
		paintBomb.setPoolCost(24);
		return paintBomb;
	}
	
	/**
	 * Attaches the stat-less ArmorSkill from createSwapExistenceEffect and adds HealAndRestore(32,
	 * 40), with cooldown 10 and pool cost 0.
	 */
	public static Skill createSwapExistence() {
		Preparation swapExistence = new Preparation (R.drawable.swap_heart, "Swap Existence");
		swapExistence.setSound(R.raw.se_skill_generic_heal);
		swapExistence.setCooldown(10);
		swapExistence.setPoolCost(0);
		swapExistence.getDebuffValue(createSwapExistenceEffect());
		swapExistence.addEffect(new HealAndRestore(32, 40));
		return swapExistence;
	}
	
	/**
	 * RageStatus with argument 5; createHomingFlame builds the same class inline with 3.
	 */
	public static Effect createPaintBombEffect() {
		RageStatus paintBombEffect = new RageStatus(R.drawable.y4, "Paint Bomb", 5);
		return paintBombEffect;
	}
	
	/**
	 * Creature built with 0 lightningDamage that adds BurnDamage(6) and passes
	 * UnconsciousStatus(2) to getDebuffValue.
	 */
	public static Skill createMonsoon() {
		Skill monsoon = new Creature (R.drawable.y130, "Monsoon", 0, DamageTypes.lightningDamage);
		monsoon.setCooldown(8);
		monsoon.addEffect(new BurnDamage(6));
		monsoon.setPoolCost(0);
		monsoon.getDebuffValue(new UnconsciousStatus(2));
		return monsoon;
	}
	
	/**
	 * Adds ChanceShieldGain(100, 12) before attaching the Stone Form SwiftSkill, and adds three
	 * aliases.
	 */
	public static Skill createTormodsStoneSoup() {
		Preparation stoneFormSoup = new Preparation (R.drawable.stone_form_pot, "Tormod's Stone Soup");
		stoneFormSoup.setSound(R.raw.se_generic_potion);
		stoneFormSoup.addAlias("Woooow... I feel my muscles turning to granite...");
		stoneFormSoup.addAlias("I cannot move... Come on, hit me!");
		stoneFormSoup.addAlias("Strike here, weakling!");
		stoneFormSoup.addEffect(new ChanceShieldGain(100, 12));
		stoneFormSoup.getDebuffValue(createStoneFormEffect());
		stoneFormSoup.setCooldown(4);
		stoneFormSoup.setPoolCost(0);
		return stoneFormSoup;
	}
	
	/**
	 * Fire-school Preparation that attaches a new Fusion PassiveSkill from createFusionEffect.
	 */
	public static Skill createFusion() {
		Skill fusion = new Preparation (R.drawable.r181, "Fusion");
		fusion.addSchool(SchoolTypes.fire);
		fusion.setCooldown(4);
		fusion.setPoolCost(24);
		fusion.getDebuffValue(createFusionEffect());
		return fusion;
	}
	
	/**
	 * SwiftSkill with argument 2 that combines +70 physicalArmor with -8 manaRegen.
	 */
	public static Effect createStoneFormEffect() {
		SwiftSkill stoneFormSkill = new SwiftSkill(R.drawable.stone_form, "Stone Form", 2);
		stoneFormSkill.addStat(new StatValue(DamageTypes.physicalArmor, 70));
		stoneFormSkill.addStat(new StatValue(DamageTypes.manaRegen, -8));
		return stoneFormSkill;
	}
	
	/**
	 * Returns the concrete PassiveSkill type and adds 14 fireDamage. It is called by createFusion,
	 * createSelfExplosion and, twice, createSurge.
	 */
	public static PassiveSkill createFusionEffect() {
		PassiveSkill fusionEffect = new PassiveSkill(R.drawable.r181, "Fusion", 5);
		StatValue attackStatIncrease = new StatValue(DamageTypes.fireDamage, 14);
		fusionEffect.addStat(attackStatIncrease);
		return fusionEffect;
	}
	
	/**
	 * UtilityMove built on StatusEffects.trapReveal with one charge, disabled, and both cooldown
	 * and pool cost at 0.
	 */
	public static Skill createWatchfulLook() {
		UtilityMove watchfulLook = new UtilityMove (R.drawable.goblin_prisoner, "Watchful Look", StatusEffects.trapReveal);
		watchfulLook.setCharges(1);
		watchfulLook.setEnabled(false);
		watchfulLook.setCooldown(0);
		watchfulLook.setPoolCost(0);
		return watchfulLook;
	}
	
	/**
	 * The RageStatus(3) is built inline with the skill's own r171 drawable and name.
	 */
	public static Skill createHomingFlame() {
		Skill homingFlame = new Creature (R.drawable.r171, "Homing Flame", 4, DamageTypes.fireDamage);
		homingFlame.setCooldown(7);
		homingFlame.getDebuffValue(new RageStatus(R.drawable.r171, "Homing Flame", 3));
		homingFlame.setPoolCost(16);
		return homingFlame;
	}
	
	/**
	 * Shares StatusEffects.trapReveal and one charge with createWatchfulLook, but is also shielded
	 * and passes UnconsciousStatus(1) to getDebuffValue.
	 */
	public static Skill createPresenceOfTheRevealingSpirit() {
		UtilityMove presence = new UtilityMove (R.drawable.spirit_revealing, "Presence of the Revealing Spirit", StatusEffects.trapReveal);
		presence.setShielded(true);
		presence.setCharges(1);
		presence.getDebuffValue(new UnconsciousStatus(1));
		presence.setEnabled(false);
		presence.setCooldown(0);
		presence.setPoolCost(0);
		return presence;
	}
	
	/**
	 * Fire Creature attack (28) that also adds a 40-point fire SelfDamage with the false flag, the
	 * same class createHauntedSoul uses with 8 unholy, and passes a new Fusion effect to getValue.
	 */
	public static Skill createSelfExplosion() {
		Creature selfExplosion = new Creature (R.drawable.r178, "Self Explosion", 28, DamageTypes.fireDamage);
		selfExplosion.setSound(R.raw.se_skill_fire_explosion);
		selfExplosion.setCooldown(0);
		selfExplosion.addEffect(new SelfDamage(40, DamageTypes.fireDamage, false));
		selfExplosion.setPoolCost(16);
		selfExplosion.getValue(createFusionEffect());
		return selfExplosion;
	}
	
	/**
	 * UtilityMove on StatusEffects.wait that is shielded and disabled and has cooldown and pool
	 * cost 0; the Living, Exiled and Forgotten spirit factories follow the same setup.
	 */
	public static Skill createPresenceOfTheEnlightenedSpirit() {
		UtilityMove presenceSkill = new UtilityMove (R.drawable.spirit_enlightened, "Presence of the Enlightened Spirit", StatusEffects.wait);
		presenceSkill.setShielded(true);
		presenceSkill.setEnabled(false);
		presenceSkill.setCooldown(0);
		presenceSkill.setPoolCost(0);
		presenceSkill.getDebuffValue(createPresenceOfTheEnlightenedSpiritEffect());
		return presenceSkill;
	}
	
	/**
	 * Fire Creature attack (8) whose RemoveShortDebuffFromEnemy is given BuffTypes.boost and 2.
	 */
	public static Skill createSparkingLance() {
		Skill sparkingLanceSkill = new Creature (R.drawable.r177, "Sparking Lance", 8, DamageTypes.fireDamage);
		sparkingLanceSkill.setCooldown(7);
		sparkingLanceSkill.setPoolCost(16);
		RemoveShortDebuffFromEnemy snuff = new RemoveShortDebuffFromEnemy(BuffTypes.boost, 2);
		sparkingLanceSkill.addEffect(snuff);
		return sparkingLanceSkill;
	}
	
	/**
	 * ReactiveSkill with 999 and max stacks and max uses both set to 2. It adds +2 to fireArmor,
	 * frostDamage, fireDamage and frostArmor. The four spirit presence effects share this
	 * description text and differ only in their stats.
	 */
	public static Effect createPresenceOfTheEnlightenedSpiritEffect() {
		ReactiveSkill presence = new ReactiveSkill(R.drawable.spirit_enlightened, "Presence of the Enlightened Spirit", 999);
		presence.addStat(new StatValue(DamageTypes.fireArmor, 2));
		presence.addStat(new StatValue(DamageTypes.frostDamage, 2));
		presence.addStat(new StatValue(DamageTypes.fireDamage, 2));
		presence.addStat(new StatValue(DamageTypes.frostArmor, 2));
		presence.setMaxStacks(2);
		presence.setMaxUses(2);
		presence.setDescription("You have fought many times versus this foe. An ancient spirit helps you along this battle.");
		return presence;
	}
	
	/**
	 * createFusionEffect is called twice, so getValue and RemoveBuffForShield (with 28) receive
	 * two distinct PassiveSkill instances built from the same recipe.
	 */
	public static Skill createSurge() {
		Skill surge = new Preparation (R.drawable.y98, "Surge");
		surge.addSchool(SchoolTypes.fire);
		surge.setCooldown(4);
		surge.setPoolCost(24);
		surge.getValue(createFusionEffect());
		RemoveBuffForShield purge = new RemoveBuffForShield(createFusionEffect(), 28);
		surge.addEffect(purge);
		return surge;
	}

	/**
	 * Same setup as the other spirit utility moves, attaching the Living Spirit ReactiveSkill.
	 */
	public static Skill createPresenceOfTheLivingSpirit() {
		UtilityMove presenceOfTheLivingSpirit = new UtilityMove (R.drawable.spirit_living, "Presence of the Living Spirit", StatusEffects.wait);
		presenceOfTheLivingSpirit.setShielded(true);
		presenceOfTheLivingSpirit.setEnabled(false);
		presenceOfTheLivingSpirit.setCooldown(0);
		presenceOfTheLivingSpirit.setPoolCost(0);
		presenceOfTheLivingSpirit.getDebuffValue(createPresenceOfTheLivingSpiritEffect());
		return presenceOfTheLivingSpirit;
	}
	
	/**
	 * Fire Creature attack (12) whose IncreaseDamageIfTargetHasBuff is keyed to
	 * DebuffRegistry.burning with 100.
	 */
	public static Skill createBlastGround() {
		Skill blastGround = new Creature (R.drawable.r187, "Blast Ground", 12, DamageTypes.fireDamage);
		IncreaseDamageIfTargetHasBuff boom = new IncreaseDamageIfTargetHasBuff(DebuffRegistry.burning, 100);
		blastGround.addEffect(boom);
		blastGround.setCooldown(6);
		blastGround.setPoolCost(32);
		return blastGround;
	}
	
	/**
	 * Adds +2 to poisonDamage, poisonArmor, physicalDamage and physicalArmor, with max stacks and
	 * max uses of 2.
	 */
	public static Effect createPresenceOfTheLivingSpiritEffect() {
		ReactiveSkill presence = new ReactiveSkill(R.drawable.spirit_living, "Presence of the Living Spirit", 999);
		presence.addStat(new StatValue(DamageTypes.poisonDamage, 2));
		presence.addStat(new StatValue(DamageTypes.poisonArmor, 2));
		presence.addStat(new StatValue(DamageTypes.physicalDamage, 2));
		presence.addStat(new StatValue(DamageTypes.physicalArmor, 2));
		presence.setMaxStacks(2);
		presence.setMaxUses(2);
		presence.setDescription("You have fought many times versus this foe. An ancient spirit helps you along this battle.");
		return presence;
	}
	
	/**
	 * Adds an immediate HealSelf(48) and attaches the Healing Flames RepeatSkill from
	 * createHealingFlames; pool cost 32, cooldown 4.
	 */
	public static Skill createHealingFlamesSkill() {
		Skill healingFlamesSkill = new Preparation (R.drawable.r189, "Healing Flames");
		healingFlamesSkill.setCooldown(4);
		healingFlamesSkill.setPoolCost(32);
		healingFlamesSkill.addEffect(new HealSelf(48));
		healingFlamesSkill.getDebuffValue(createHealingFlames());
		return healingFlamesSkill;
	}
	
	/**
	 * The only spirit utility move that also adds an effect directly: ChanceShieldGain(100, 20),
	 * the same class createTormodsStoneSoup uses with 12.
	 */
	public static Skill createPresenceOfTheExiledSpirit() {
		UtilityMove presenceOfTheExiledSpirit = new UtilityMove (R.drawable.spirit_exiled, "Presence of the Exiled Spirit", StatusEffects.wait);
		presenceOfTheExiledSpirit.setShielded(true);
		presenceOfTheExiledSpirit.addEffect(new ChanceShieldGain(100, 20));
		presenceOfTheExiledSpirit.setEnabled(false);
		presenceOfTheExiledSpirit.setCooldown(0);
		presenceOfTheExiledSpirit.setPoolCost(0);
		presenceOfTheExiledSpirit.getDebuffValue(createPresenceOfTheExiledSpiritEffect());
		return presenceOfTheExiledSpirit;
	}
	
	/**
	 * Fire Creature attack (16) with cooldown 6 and pool cost 32 that attaches the Lava Floor
	 * DazzleStatus from createLavaFloor.
	 */
	public static Skill createLavaFloorSkill() {
		Skill lavaFloorSkill = new Creature (R.drawable.r186, "Lava Floor", 16, DamageTypes.fireDamage);
		lavaFloorSkill.getDebuffValue(createLavaFloor());
		lavaFloorSkill.setCooldown(6);
		lavaFloorSkill.setPoolCost(32);
		return lavaFloorSkill;
	}
	
	/**
	 * The one spirit presence effect with no addStat calls; it sets max uses and max stacks to 2.
	 */
	public static Effect createPresenceOfTheExiledSpiritEffect() {
		ReactiveSkill presence = new ReactiveSkill(R.drawable.spirit_exiled, "Presence of the Exiled Spirit", 999);
		presence.setMaxUses(2);
		presence.setMaxStacks(2);
		presence.setDescription("You have fought many times versus this foe. An ancient spirit helps you along this battle.");
		return presence;
	}
	
	/**
	 * Wolf fire attack (16) with cooldown 10 and pool cost 32 whose extra effect is a no-argument
	 * RemoveRandomStatus.
	 */
	public static Skill createMeteor() {
		Skill meteor = new Wolf (R.drawable.r190, "Meteor", 16, DamageTypes.fireDamage);
		meteor.setCooldown(10);
		meteor.addEffect(new RemoveRandomStatus());
		meteor.setPoolCost(32);
		return meteor;
	}
	
	/**
	 * Same setup as the other spirit utility moves, attaching the Forgotten Spirit ReactiveSkill.
	 */
	public static Skill createPresenceOfTheForgottenSpirit() {
		UtilityMove presenceOfTheForgottenSpirit = new UtilityMove (R.drawable.spirit_forgotten, "Presence of the Forgotten Spirit", StatusEffects.wait);
		presenceOfTheForgottenSpirit.setShielded(true);
		presenceOfTheForgottenSpirit.setEnabled(false);
		presenceOfTheForgottenSpirit.setCooldown(0);
		presenceOfTheForgottenSpirit.setPoolCost(0);
		presenceOfTheForgottenSpirit.getDebuffValue(createPresenceOfTheForgottenSpiritEffect());
		return presenceOfTheForgottenSpirit;
	}
	
	/**
	 * Fire-school Preparation whose CooldownReduction of 2 is keyed to the Creature class, the
	 * type many attacks here are built from.
	 */
	public static Skill createRechargePower() {
		Skill rechargePow = new Preparation (R.drawable.r188, "Recharge Power");
		rechargePow.addSchool(SchoolTypes.fire);
		rechargePow.setCooldown(4);
		rechargePow.setPoolCost(32);
		rechargePow.addEffect(new CooldownReduction(Creature.class, 2));
		return rechargePow;
	}
	
	/**
	 * Adds +2 to unholyArmor, unholyDamage and bleedingDamage, with max uses and max stacks of 2.
	 */
	public static Effect createPresenceOfTheForgottenSpiritEffect() {
		ReactiveSkill presence = new ReactiveSkill(R.drawable.spirit_forgotten, "Presence of the Forgotten Spirit", 999);
		presence.addStat(new StatValue(DamageTypes.unholyArmor, 2));
		presence.addStat(new StatValue(DamageTypes.unholyDamage, 2));
		presence.addStat(new StatValue(DamageTypes.bleedingDamage, 2));
		presence.setMaxUses(2);
		presence.setMaxStacks(2);
		presence.setDescription("You have fought many times versus this foe. An ancient spirit helps you along this battle.");
		return presence;
	}
}
