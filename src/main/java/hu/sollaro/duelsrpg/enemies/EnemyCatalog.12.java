/*
 * Builds the game's enemy gladiators through static factory methods. Each one makes a new
 * Gladiator, sets its flags, stats, effects, skills and attack, sets its description last, and
 * returns it. Every weapon is built with the gladiator's own getOwner(), so the gladiator must
 * exist before its attack is added. The Skill that addAttack returns is then given effects, nested
 * skills or aliases. Lookups go through getEnemy, which calls buildCatalog while the static
 * catalog map is empty and then reads the map from getMonsters(). addEnemy turns a Gladiator into
 * a GameObject keyed by name.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.DamageIfEnemyBelow;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.util.HashMap;

/**
 * Has only static members, so callers use the class directly and never create an instance.
 */
public class EnemyCatalog{
	
	/**
	 * Shared by every caller and visible to the whole package. getEnemy calls buildCatalog on
	 * every lookup while this map has no entries, so while it stays empty each lookup repeats the
	 * build.
	 */
	static HashMap<String, GameObject> catalog = new HashMap<>();
	
	/**
	 * Returns a new frog on every call, so changes to one result never reach another.
	 */
	public static Gladiator createFrog(){
		Gladiator frog = new Gladiator(R.drawable.frog, "Frog - The Provocative - Ferdinand", true, 8,8,8);
		// The frog is set as retired and not alive before any skill is added.
		frog.setRetired();
		frog.setAlive(false);
		frog.addSkill(SkillCatalog.stun());
		frog.addSkill(SkillCatalog.createSpitFrogPoison());
		frog.addSkill(SkillCatalog.createJumpDodge());
		frog.addSkill(SkillCatalog.createPumpedUp());
			
		// addAttack returns the Skill it registered, so the Feed attack can take a ManaChange
		// effect of 4 afterwards.
		Skill feed = frog.addAttack(new Spear(R.drawable.r17, "Feed", 2, DamageTypes.physicalDamage, frog.getOwner()));
		feed.addEffect(new ManaChange(4));
				
		frog.setDescription("A mighty Critter Duelist." );
		return frog;
	}
	
	public static Gladiator createCultistInfector(){
		Gladiator cultistInfector = new Gladiator(R.drawable.cultist0, "Cultist Infector", true, 35,89,1);
		// The crimsonCult faction is attached through addEffect, the same call this class uses to
		// attach debuffs.
		cultistInfector.addEffect(FactionRegistry.crimsonCult);
		cultistInfector.setAdvanced();
		cultistInfector.setDefeatedFlag();
		// Taunts belong to the gladiator, not to one attack. They differ from the per-attack
		// aliases set in createScornDemon.
		cultistInfector.addTaunt("Hah! Your poison resistant equipment won't save your life!");
		cultistInfector.addAttack(new Spear(R.drawable.dagger1, "Dagger Strike", 28, DamageTypes.physicalDamage, cultistInfector.getOwner()));
				
		cultistInfector.addSkill(SkillCatalog.createThrowPoisonBottleSkill());
		
		cultistInfector.addSkill(SkillCatalog.createPanicSkill());
		
		
		cultistInfector.setDescription("Mr. Nightmarefuel - as you could describe best. The sewer system's intruder had strange experiments in his nest with rodents and insects." );
		return cultistInfector;
	}
	
	public static Gladiator createShialix(){
		Gladiator shialix = new Gladiator(R.drawable.ice_bird, "Shialix", true, 197,197,16);
		shialix.markCompleted();
		shialix.setDefeatedFlag();
		
		
		// Stat values may be negative: fireArmor is -4 here while frostArmor is 24.
		shialix.addStat(new StatValue(DamageTypes.fireArmor, -4));
		shialix.addStat(new StatValue(DamageTypes.frostArmor, 24));
		
		// The freezing debuff is added to the gladiator itself, in the same way as silence for
		// createShrieker.
		shialix.addEffect(DebuffRegistry.freezing);
				
		shialix.addAttack(new Spear(R.drawable.b235, "Claws of Ice", 32, DamageTypes.physicalDamage, shialix.getOwner()));
		shialix.addSkill(SkillCatalog.createSongOfTheDeaf());
		
		shialix.addSkill(SkillCatalog.createHailstorm());
		
		
		shialix.addSkill(SkillCatalog.createMarkOfTheShialix());
		
		shialix.setDescription("Eternal enemy of the Phoenix." );
		return shialix;
	}
	
	public static Gladiator createRadiantDesertElemental(){
		Gladiator desertElemental = new Gladiator(R.drawable.gold_elemental, "Radiant Desert Elemental", true, 143,143,25);
		desertElemental.setDefeatedFlag();
		
		Skill smite = desertElemental.addAttack(new Sword(R.drawable.y9, "Smite", 24, DamageTypes.fireDamage, desertElemental.getOwner()));
		// Smite's extra effect is keyed to DebuffRegistry.transmute with 100. The only other skill
		// this gladiator gets, createTransmuteFoolsGold, is added right after.
		smite.addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.transmute, 100));
		
		desertElemental.addSkill(SkillCatalog.createTransmuteFoolsGold());
		
		desertElemental.setDescription("People of Highriver often hunt these elementals for the promise of instant profit." );
		return desertElemental;
	}
	
	public static Gladiator createCultistOutcast(){
		// The local variable is named desertElemental, but it holds the Cultist Outcast built
		// here.
		Gladiator desertElemental = new Gladiator(R.drawable.cultist_outcast, "Cultist Outcast", true, 143,89,14);
		desertElemental.setAdvanced();
		
		// unholyDamage is added as a stat next to three armor values of 12. It matches the damage
		// type of the Unholy Touch attack added below.
		desertElemental.addStat(new StatValue(DamageTypes.unholyDamage, 4));
		desertElemental.addStat(new StatValue(DamageTypes.physicalArmor, 12));
		desertElemental.addStat(new StatValue(DamageTypes.frostArmor, 12));
		desertElemental.addStat(new StatValue(DamageTypes.fireArmor, 12));
		
		
		desertElemental.addSkill(SkillCatalog.createChannelingMalformedTransformation());
		
		
		desertElemental.addSkill(SkillCatalog.malformedTransformationChanneling());
		
		desertElemental.addSkill(SkillCatalog.createAskForHelp());
		
		desertElemental.addAttack(new Spear(R.drawable.p85, "Unholy Touch", 24, DamageTypes.unholyDamage, desertElemental.getOwner()));
		
		
		desertElemental.setDescription("There is no escape from the cult. Once you are in, you are in till death. The master have drained every bit of life power from this former cultist." );
		return desertElemental;
	}
	
	public static Gladiator createShrieker(){
		Gladiator shrieker = new Gladiator(R.drawable.shrieker, "Shrieker", true, 116,116,21);
		shrieker.setDefeatedFlag();
		
		// Silence is attached as an effect before the armor stat and the skills. The order of this
		// setup does not depend on anything else in this method.
		shrieker.addEffect(DebuffRegistry.silence);
		
		shrieker.addStat(new StatValue(DamageTypes.physicalArmor, 8));
				
		shrieker.addSkill(SkillCatalog.createFadeToDarkness());
		shrieker.addSkill(SkillCatalog.createDeafeningShriek());
		
		shrieker.addSkill(SkillCatalog.createSurpriseAttack());
		
		shrieker.addSkill(SkillCatalog.createStrangeBlood());
		
		// Two read-mind skills are added one after the other, and each keeps its own entry.
		shrieker.addSkill(SkillCatalog.createReadMindTrapReveal());
		shrieker.addSkill(SkillCatalog.createReadMindHideReveal());
		
		shrieker.addAttack(new Spear(R.drawable.r102, "Rake", 12, DamageTypes.physicalDamage, shrieker.getOwner()));
		
		shrieker.setDescription("There is only one documented occasion of killing such beast... and this one was not even adult." );
		return shrieker;
	}
	
	public static Gladiator createSwampSlime(){
		Gladiator swampSlime = new Gladiator(R.drawable.swamp_slime, "Swamp Slime", true, 143,143,23);
		swampSlime.setDefeatedFlag();
		
		// Unlike Feed or Smite, the returned attack skill gets a nested skill from
		// createCorrosiveBite instead of an effect.
		Skill corrosiveBite = swampSlime.addAttack(new Spear(R.drawable.g138, "Corrosive Bite", 28, DamageTypes.poisonDamage, swampSlime.getOwner()));
		corrosiveBite.addSkill(SkillCatalog.createCorrosiveBite());
		
		swampSlime.addSkill(SkillCatalog.undying());
		
		swampSlime.addSkill(SkillCatalog.createRapidRegeneration());
		
		swampSlime.addSkill(SkillCatalog.createSlimeProtection2());
		
		swampSlime.addSkill(SkillCatalog.createSpitSlime());
		
		swampSlime.setDescription("The disease made nature's balance creating vile creatures. The swamps reacts to this epidemic with such creatures." );
		return swampSlime;
	}
	
	public static Gladiator createCyclopsMercenary(){
		Gladiator cyclopsMercenary = new Gladiator(R.drawable.cyclops, "Cyclops Mercenary", true, 143,143,8);
		// The cyclops joins the crimsonCult faction the same way the Cultist Infector and the
		// Scorn Demon do.
		cyclopsMercenary.addEffect(FactionRegistry.crimsonCult);
		
		cyclopsMercenary.setAdvanced();
		
		
		cyclopsMercenary.setAdvanced();
		cyclopsMercenary.setDefeatedFlag();
		
		// The special move is set apart from the skill list filled below.
		cyclopsMercenary.setSpecialMove(SkillCatalog.createWildernessBeast());
		
		// The protected, extra-turn and stunned flags are all true before the factory returns.
		cyclopsMercenary.setProtected(true);
		cyclopsMercenary.setExtraTurn(true);
		cyclopsMercenary.setStunned(true);
		
		cyclopsMercenary.addSkill(SkillCatalog.createGrow());
		cyclopsMercenary.addSkill(SkillCatalog.createFlameAegis());
		cyclopsMercenary.addSkill(SkillCatalog.createBeingRude());
		cyclopsMercenary.addSkill(SkillCatalog.createTossMetalBomb());
		cyclopsMercenary.addAttack(new Spear(R.drawable.mace1, "Spiked Mace Swipe", 24, DamageTypes.physicalDamage, cyclopsMercenary.getOwner()));
		
		
		cyclopsMercenary.setDescription("Cyclopses officially reach adulthood when they kill and eat their first prey. Strength is the only virtue which they value and love desperately. An obvious choice for the Crimson Cult to recruit as a mercenary." );
		return cyclopsMercenary;
	}
	
	public static Gladiator createSkeletonArcher(){
		Gladiator skeletonArcher = new Gladiator(R.drawable.skeleton10, "Skeleton Archer", true, 89,89,9);
		skeletonArcher.setAdvanced();
		skeletonArcher.setExtraTurn(true);
		
		// The archer gets physicalDamage and bleedingDamage stats as well as physical armor. The
		// bleedingDamage stat of 40 is the largest stat value in this class.
		skeletonArcher.addStat(new StatValue(DamageTypes.physicalDamage, 16));
		skeletonArcher.addStat(new StatValue(DamageTypes.physicalArmor, 4));
		skeletonArcher.addStat(new StatValue(DamageTypes.bleedingDamage, 40));
		
		skeletonArcher.addEffect(DebuffRegistry.silence);
		
		// Each addResistance is followed by a debuff effect: venom after poison and wound after
		// bleeding. createSkeletonAssassin repeats the same pairs.
		skeletonArcher.addResistance(DamageTypes.poisonDamage);
		skeletonArcher.addEffect(DebuffRegistry.venom);
		
		skeletonArcher.addResistance(DamageTypes.bleedingDamage);
		skeletonArcher.addEffect(DebuffRegistry.wound);
		
		skeletonArcher.addSkill(SkillCatalog.prepareOrganShotSkill());
		skeletonArcher.addSkill(SkillCatalog.createOrganShotSkill());
		skeletonArcher.addSkill(SkillCatalog.createThrowBola());
		// This archer attacks with a Club weapon, while most gladiators here use Spear or Sword.
		skeletonArcher.addAttack(new Club(R.drawable.r1, "Shot Arrow", 12, DamageTypes.physicalDamage, skeletonArcher.getOwner()));
		
		skeletonArcher.setDescription("Risen skeletons come in all shapes and forms." );
		return skeletonArcher;
	}
	
	public static Gladiator createGrotesqueRevenant(){
		Gladiator grotesqueRevenant = new Gladiator(R.drawable.fearer, "Grotesque Revenant", true, 143,143,21);
		grotesqueRevenant.setDefeatedFlag();
		grotesqueRevenant.setAdvanced();
		
		grotesqueRevenant.addTaunt("THE GRAVE WAITS FOR YOU!");
		
		Skill bite = grotesqueRevenant.addAttack(new Spear(R.drawable.g33, "Bite", 20, DamageTypes.poisonDamage, grotesqueRevenant.getOwner()));
		// The Bite attack gets a LifeSteal effect of 50 on top of its poisonDamage type.
		bite.addEffect(new LifeSteal(50));
		
		grotesqueRevenant.addSkill(SkillCatalog.createDisarmingStrike());
		
		grotesqueRevenant.addSkill(SkillCatalog.createChokingGrasp());
		
		grotesqueRevenant.addSkill(SkillCatalog.createHaste2());
		
		grotesqueRevenant.addSkill(SkillCatalog.createDoubleStrike());
		
		grotesqueRevenant.setDescription("After the end of the Crimson Cult's realm, there are still a lot of raised roaming the area of the Crypt." );
		return grotesqueRevenant;
	}
	
	public static Gladiator createScornDemon(){
		Gladiator scornDemon = new Gladiator(R.drawable.demon7, "Scorn Demon", true, 116,116,9);
		scornDemon.addEffect(FactionRegistry.crimsonCult);
		
		scornDemon.setAdvanced();
		scornDemon.setStunned(true);
		Skill maceStrike = scornDemon.addAttack(new Sword(R.drawable.r101, "Mace Strike", 16, DamageTypes.physicalDamage, scornDemon.getOwner()));
				
		// Mace Strike gets both a nested bleeding skill and a DamageIfEnemyBelow effect with 30
		// and 50. Each one is attached to the returned Skill.
		maceStrike.addSkill(SkillCatalog.createMaceStrikeBleeding());
		
		maceStrike.addEffect(new DamageIfEnemyBelow(30, 50));
		
		// Aliases are stored on the attack skill, so they belong to Mace Strike and not to the
		// demon as a whole.
		maceStrike.addAlias("I'LL CRUSH YOU!");
		maceStrike.addAlias("DIE!");
		maceStrike.addAlias("");
		
		scornDemon.addSkill(SkillCatalog.createTripleFireball());
		
		scornDemon.addSkill(SkillCatalog.createIgnite());
		
		scornDemon.addSkill(SkillCatalog.createMarkOfScorn());
		
		scornDemon.addSkill(SkillCatalog.atrophySkill());
		
		scornDemon.addSkill(SkillCatalog.createSneakyManaDemon());
		
		scornDemon.setDescription("Ugly and deathly. Your first demon trophy." );
		return scornDemon;
	}
	
	public static Gladiator createSkeletonAssassin(){
		Gladiator skeletonAssassin = new Gladiator(R.drawable.skeleton2, "Skeleton Assassin", true, 62,62,14);
		skeletonAssassin.setAdvanced();
		// The assassin gets the extra-turn flag just like the archer, and only these two set it
		// without also setting stunned.
		skeletonAssassin.setExtraTurn(true);
		
		// The assassin gets four armor stats, with fire armor at 12 and the rest at 8.
		skeletonAssassin.addStat(new StatValue(DamageTypes.poisonArmor, 8));
		skeletonAssassin.addStat(new StatValue(DamageTypes.physicalArmor, 8));
		skeletonAssassin.addStat(new StatValue(DamageTypes.frostArmor, 8));
		skeletonAssassin.addStat(new StatValue(DamageTypes.fireArmor, 12));
		
		
		skeletonAssassin.addResistance(DamageTypes.poisonDamage);
		skeletonAssassin.addEffect(DebuffRegistry.venom);
		
		skeletonAssassin.addResistance(DamageTypes.bleedingDamage);
		skeletonAssassin.addEffect(DebuffRegistry.wound);		
		
		skeletonAssassin.addSkill(SkillCatalog.vanish());
		skeletonAssassin.addSkill(SkillCatalog.createSpikeTrap());
		skeletonAssassin.addSkill(SkillCatalog.createDeathlyLanceThrow());
		skeletonAssassin.addSkill(SkillCatalog.throwSpikedNet());
		
		// The attack adds a nested skill from createThickPoisonEffect to its own poisonDamage
		// type.
		Skill poisonDaggerHit = skeletonAssassin.addAttack(new Spear(R.drawable.dagger2, "Poison Dagger Hit", 8, DamageTypes.poisonDamage, skeletonAssassin.getOwner()));		
		poisonDaggerHit.addSkill(SkillCatalog.createThickPoisonEffect());
				
		
		skeletonAssassin.setDescription("Risen skeletons come in all shapes and forms." );
		return skeletonAssassin;
	}
	
	public static Gladiator createHeraldOfCodrer(){
		Gladiator heraldOfCodrer = new Gladiator(R.drawable.herald_codrer, "Herald of Codrer", true, 224,224,27);
		
		
		heraldOfCodrer.addStat(new StatValue(DamageTypes.fireArmor, 4));
		// A physicalDamage stat is set among the armor values. The Sword Attack below is also
		// physical.
		heraldOfCodrer.addStat(new StatValue(DamageTypes.physicalDamage, 4));
		heraldOfCodrer.addStat(new StatValue(DamageTypes.frostArmor, 4));
		heraldOfCodrer.addStat(new StatValue(DamageTypes.poisonArmor, 4));
		
		
		
		heraldOfCodrer.setDefeatedFlag();
		
		heraldOfCodrer.addTaunt("NO ONE CALLS ME LIAR!");
		
		Skill swordAttack = heraldOfCodrer.addAttack(new Spear(R.drawable.sword9, "Sword Attack", 40, DamageTypes.physicalDamage, heraldOfCodrer.getOwner()));
		// Bleeding-typed ExtraDamage of 28 is added to the physical attack, with false as its
		// third argument.
		swordAttack.addEffect(new ExtraDamage(28, DamageTypes.bleedingDamage, false));
		
		heraldOfCodrer.addSkill(SkillCatalog.enduranceSkill());
				
		heraldOfCodrer.addSkill(SkillCatalog.battleShout());
		
		heraldOfCodrer.addSkill(SkillCatalog.createStanceChangeSkill());		
		heraldOfCodrer.addSkill(SkillCatalog.shoutSkill());
		heraldOfCodrer.addSkill(SkillCatalog.mutilateSkill());
		
		heraldOfCodrer.addSkill(SkillCatalog.createSoulLightSkill());
		
		heraldOfCodrer.addSkill(SkillCatalog.createPanicTauntSkill());
		
		heraldOfCodrer.setDescription("Herald of a nearby city, called Codrer." );
		return heraldOfCodrer;
	}
	
	// Looks up an enemy by key or name, building the catalog on first use; logs a missing entry and returns null.
	public static GameObject getEnemy(String enemyNameOrKey){
		// The catalog is built lazily, so the first lookup pays the build cost.
		if(catalog.size() == 0)
			buildCatalog();
		
		// The read goes through getMonsters() and not catalog directly. addEnemy keys entries by
		// getName(), so a display name such as "Shrieker" finds an entry made that way.
		GameObject enemy = getMonsters().get(enemyNameOrKey);
		// The caller never sees a missing entry as an error. The exception is thrown and caught at
		// once just to print a stack trace, and null is returned, so callers must check for null.
		if(enemy == null)
			try {
				throw new Exception("Nincs ilyen enemy key vagy name: " + enemyNameOrKey);
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		return enemy;
	}

	/**
	 * Builds the GameObject from only getValue2, the name, the description and the completed
	 * state, so the Gladiator's skills, stats and effects are not copied. The description is read
	 * here, so it must be set before this call. A second gladiator with the same name replaces the
	 * first entry, because HashMap.put overwrites.
	 */
	private static void addEnemy(HashMap<String, GameObject> monsters, Gladiator valueEnemy){
		GameObject objectEnemy = new GameObject(valueEnemy.getValue2(), valueEnemy.getName(), valueEnemy.getDescription(), valueEnemy.isCompleted());
		monsters.put(valueEnemy.getName(), objectEnemy);
	}
}
