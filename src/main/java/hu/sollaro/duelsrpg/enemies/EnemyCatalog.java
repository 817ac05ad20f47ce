/*
 * Builds each enemy of the game as a fresh Gladiator through one static factory method per enemy.
 * Each method follows the same order: call the constructor with a drawable, a name, a flag and
 * three numbers, set flags such as advanced, boss or faction, then add stat values, effects,
 * skills and one basic attack. The attack weapon takes enemy.getOwner(), so every attack is
 * created only after its Gladiator exists. Because every call constructs a new object, callers can
 * change a returned enemy without touching any other enemy.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.content.cards.MixedSpells;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.effects2.ConditionalBuff;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.RemoveRandomCard;
import hu.sollaro.duelsrpg.effects2.SiphonHealthToShield;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;

import java.util.HashMap;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.effects2.HealPerDebuff;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.effects2.DamageIfSelfBelow;
import hu.sollaro.duelsrpg.effects2.DebuffTransfer;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.TrapDamage;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ConvertBuffToShield;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasStatus;
import hu.sollaro.duelsrpg.effects2.CopySelfEffect;
import hu.sollaro.duelsrpg.effects2.DamageIfEnemyBelow;
import hu.sollaro.duelsrpg.effects2.HealPerBuff;
import hu.sollaro.duelsrpg.effects2.StealResourcePoints;
import hu.sollaro.duelsrpg.effects2.DamagePerSelfEffect;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffs;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;

public class EnemyCatalog {
    static HashMap<String, GameObject> catalog = new HashMap<>();

    /**
     * A crimsonCult boss with the same armor value of 20 against physical, poison and fire. Its
     * skill list holds three separately named soul burst factories, soulBurst2, soulBurstTwo and
     * soulBurstThree, which are distinct calls, so editing one leaves the others unchanged. Its
     * single attack, Crush, is physical with a base value of 32.
     */
    public static Gladiator demonOverlord(){
        Gladiator enemy = new Gladiator(R.drawable.demon9,"Demon Overlord",true,197,197, 16);
        enemy.setFaction(FactionRegistry.crimsonCult);
        enemy.setAdvanced();
        enemy.markBoss();
        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 20));
        enemy.addSkill(SkillCatalog.shouting());
        enemy.addSkill(SkillCatalog.createSoulBurst2());
        enemy.addSkill(SkillCatalog.soulBurstTwo());
        enemy.addSkill(SkillCatalog.soulBurstThree());
        // getOwner() is read from the Gladiator built a few lines above, which is why the attack
        // is added last.
        enemy.addAttack(new Spear(R.drawable.r101,"Crush",32, DamageTypes.physicalDamage, enemy.getOwner()));
        enemy.setDescription("Ugly and deathly.");
        return enemy;
    }

    public static Gladiator skeletonFlameLord(){
        Gladiator enemy = new Gladiator(R.drawable.skeleton5, "Skeleton Flame Lord", true, 116, 116, 14);
        enemy.setAdvanced();
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 12));
        // The same four addEffect calls also appear in skeletonGeneral, skeletonWarrior and
        // skeletonFrostLord. Each passes two damage types and two DebuffRegistry entries, so a
        // change meant for all skeletons has to be copied into each of them.
        enemy.addEffect(DamageTypes.poisonDamage);
        enemy.addEffect(DebuffRegistry.venom);
        enemy.addEffect(DamageTypes.bleedingDamage);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addSkill(SkillCatalog.createBurnSoul());
        enemy.addSkill(SkillCatalog.createHeatedBlade());
        enemy.addSkill(SkillCatalog.createFlamingStrike());
        enemy.addSkill(SkillCatalog.ragingFlames());
        enemy.addSkill(SkillCatalog.runeOfReveal());
        enemy.addAttack(new Sword(R.drawable.r89,"Fireball",20, DamageTypes.fireDamage, enemy.getOwner()));
        enemy.setDescription("Risen skeletons come in all shapes and forms.");
        return enemy;
    }

    public static Gladiator jackTheKadouBird(){
        // All three constructor numbers are 8, and the attack value of 2 is the smallest in the
        // catalog. The entry is marked as a critter and then given setAlive(false) before its
        // skills are added.
        Gladiator enemy = new Gladiator(R.drawable.kadou, "Jack the Kadou Bird", true,8,8,8);
        enemy.markCritter();
        enemy.setAlive(false);
        enemy.addSkill(SkillCatalog.createHeadScratch());
        enemy.addSkill(SkillCatalog.beakStrike());
        enemy.addSkill(SkillCatalog.createSingLullaby());
        enemy.addSkill(SkillCatalog.junglesAid());
        // addAttack returns the attack it adds, so the chained ManaChange(4) attaches to the Feed
        // attack and not to the Gladiator.
        enemy.addAttack(new Spear(R.drawable.r17,"Feed",2, DamageTypes.physicalDamage,enemy.getOwner())).addEffect(new ManaChange(4));
        enemy.setDescription("A mighty Critter Duelist.");
        return enemy;
    }

    public static Gladiator arthirTheMiner(){
        Gladiator enemy = new Gladiator(R.drawable.demon_human0,"Arthir the Miner", true, 89,89,6);
        enemy.setFaction(FactionRegistry.crimsonCult);
        enemy.setDefeatedFlag();
        // A taunt line registered on the enemy, with its wording and trailing space kept as
        // written.
        enemy.addTaunt("LET ME SHOW YOU THE POWER THAT I HAVE BEEN GIVEN BY THE MASTER. ");
        enemy.setDefeatedFlag();
        enemy.setAdvanced();
        // A damage type, unholyDamage, is added as a StatValue here, and armor types are added the
        // same way elsewhere. StatValue therefore takes any DamageTypes entry.
        enemy.addStat(new StatValue(DamageTypes.unholyDamage, 2));
        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        enemy.addSkill(SkillCatalog.createDemonicTransformationChanneling());
        enemy.addSkill(SkillCatalog.createChannelingDemonicTransformation1());
        enemy.addSkill(SkillCatalog.createUnholyInfuseSkill());
        enemy.addSkill(SkillCatalog.createFeedOnLife());
        // RemoveRandomCard is chained onto the Soul Ripping Shots attack, which deals unholy
        // damage with a base of 4.
        enemy.addAttack(new Club(R.drawable.p30,"Soul Ripping Shots",4,DamageTypes.unholyDamage, enemy.getOwner())).addEffect(new RemoveRandomCard());
        enemy.setDescription("The first demonic transformation you witnessed. Just a carrier of the cult. Poor Arthir");
        return enemy;
   }

    public static Gladiator skeletonGeneral(){
        Gladiator enemy = new Gladiator(R.drawable.skeleton4, "Skeleton General", true, 89, 89, 14);
        // One of three entries that call setExtraTurn(true); the other two are skeletonWarrior and
        // ulurbaTheHalfbreed.
        enemy.setExtraTurn(true);
        enemy.setAdvanced();
        enemy.markBoss();
        enemy.addStat(new StatValue(DamageTypes.frostDamage, 8));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 4));
        enemy.addStat(new StatValue(DamageTypes.physicalDamage, 4));
        enemy.addEffect(DamageTypes.poisonDamage);
        enemy.addEffect(DebuffRegistry.venom);
        enemy.addEffect(DamageTypes.bleedingDamage);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addSkill(SkillCatalog.createRunicSwordStrike());
        enemy.addSkill(SkillCatalog.createBlindingSwing());
        enemy.addSkill(SkillCatalog.createBreakTrap());
        enemy.addSkill(SkillCatalog.createWarDrums());
        enemy.addSkill(SkillCatalog.createLargeShield());
        enemy.addAttack(new Spear(R.drawable.b46,"Cold Steel Strike",16, DamageTypes.frostDamage, enemy.getOwner()));
        enemy.setDescription("Risen skeletons come in all shapes and forms.");
        return enemy;
    }

    public static Gladiator magmaElemental(){
        Gladiator enemy = new Gladiator(R.drawable.elemental10, "Magma Elemental", true, 224,224,23);
        // Every skill here comes from PresetSkills rather than SkillCatalog, including the primary
        // skill set before the ordinary ones. This entry sets no advanced flag and no faction.
        enemy.setPrimarySkill(PresetSkills.createPresenceOfPlayer());
        enemy.addEffect(DebuffRegistry.disarmed);
        enemy.addSkill(PresetSkills.createLavaFloorSkill());
        enemy.addSkill(PresetSkills.createBlastGround());
        enemy.addSkill(PresetSkills.createMeteor());
        enemy.addSkill(PresetSkills.createHealingFlamesSkill());
        enemy.addSkill(PresetSkills.createRechargePower());
        // ConditionalBuff receives the burning debuff and an UnconsciousStatus of 2 as its two
        // arguments. The result is attached to the fire attack Fiery Gust, whose base value is 24.
        enemy.addAttack(new Sword(R.drawable.r185, "Fiery Gust", 24, DamageTypes.fireDamage, enemy.getOwner())).addEffect(new ConditionalBuff(DebuffRegistry.burning, new UnconsciousStatus(2)));
        enemy.setDescription("The true lords of the Smoldering Fields. They do not tolerate the other elements on their territory.");
        return enemy;
    }

    public static Gladiator stormCasterDemon(){
        // Unlike most entries, the fourth and fifth constructor numbers differ here, 35 against
        // 143. The 143 is also passed to setInitiative just below, and the enemy starts with
        // setStunned(true).
        Gladiator enemy = new Gladiator(R.drawable.demon1,  "Storm Caster Demon", true, 35, 143, 14);
        enemy.setAdvanced();
        enemy.setStunned(true);
        enemy.setFaction(FactionRegistry.crimsonCult);
        enemy.setInitiative(143);
        enemy.addSkill(SkillCatalog.createReleaseDarkEnergy());
        enemy.addSkill(SkillCatalog.createShieldingOfUlurba());
        // SiphonHealthToShield is built with 40 and 200 and chained onto the 8-point unholy
        // attack.
        enemy.addAttack(new Sword(R.drawable.p82,"Unholy Thunder", 8, DamageTypes.unholyDamage,enemy.getOwner())).addEffect(new SiphonHealthToShield(40, 200));
        enemy.setDescription("Typical demon. Live for destruction and madness. ");
        return enemy;
    }

    public static Gladiator skeletonWarrior(){
        Gladiator enemy = new Gladiator(R.drawable.skeleton1,"Skeleton Warrior",true, 89, 89, 14);
        enemy.setAdvanced();
        enemy.setExtraTurn(true);
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addEffect(DamageTypes.poisonDamage);
        enemy.addEffect(DebuffRegistry.venom);
        enemy.addEffect(DamageTypes.bleedingDamage);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addSkill(SkillCatalog.createWellArmed());
        enemy.addSkill(SkillCatalog.createWeakeningStrike());
        enemy.addSkill(SkillCatalog.createRegeneratingBones());
        enemy.addSkill(SkillCatalog.createUndyingRage());
        // The Strong Blow attack carries RemoveRandomBuffKind for BuffTypes.healing, so the buff
        // kind it targets is fixed when the enemy is created.
        enemy.addAttack(new Spear(R.drawable.sword8,"Strong Blow",24, DamageTypes.physicalDamage, enemy.getOwner())).addEffect(new RemoveRandomBuffKind(BuffTypes.healing));
        enemy.setDescription("Risen skeletons come in all shapes and forms.");
        return enemy;
    }

    public static Gladiator marauderSwordMaster(){
        Gladiator enemy = new Gladiator(R.drawable.knight1,"Marauder Sword Master",true, 143, 143, 21);
        enemy.setFaction(FactionRegistry.nightfallOrder);
        enemy.setDefeatedFlag();
        enemy.setAdvanced();
        // The primary skill comes from RuneCatalog, while the ordinary skills below come from
        // SkillCatalog.
        enemy.setPrimarySkill(RuneCatalog.createSwiftnessRune());
        // The returned attack is kept in a local Skill variable, unlike other entries, because
        // further calls are made on it rather than one chained call.
        Skill attack = enemy.addAttack(new Spear(R.drawable.y2,"Quick Slash",20, DamageTypes.physicalDamage, enemy.getOwner()));
        attack.getDebuffValue(SkillCatalog.createQuickSlashSkill());
        // Weakness paired with 15 is attached to Quick Slash as a TargetTurnDamage effect.
        attack.addEffect(new TargetTurnDamage(DebuffRegistry.weakness, 15));
        enemy.addSkill(SkillCatalog.createHealingScent());
        enemy.addSkill(SkillCatalog.doubleStrike());
        enemy.addSkill(SkillCatalog.createPulverize());
        enemy.setDescription("After the downfall of the Crimson Cult the knights of the Nightfall Order started to pillage the local farms.");
        return enemy;
    }

    public static Gladiator ulurbaTheHalfbreed(){
        // A crimsonCult boss that also gets an extra turn. It is the only boss whose skills are
        // all mana demon skills, and it has no stat values.
        Gladiator enemy = new Gladiator(R.drawable.demon3,"Ulurba The Halfbreed",true,143,143,15);
        enemy.setAdvanced();
        enemy.setFaction(FactionRegistry.crimsonCult);
        enemy.markBoss();
        enemy.setExtraTurn(true);
        enemy.addSkill(SkillCatalog.createViciousManaDemonSkill());
        enemy.addSkill(SkillCatalog.createHideousManaDemonSkill());
        enemy.addSkill(SkillCatalog.obeseManaDemon());
        enemy.addSkill(SkillCatalog.insidiousManaDemon());
        enemy.addAttack(new Sword(R.drawable.p54,"Bolt of Skull",20, DamageTypes.unholyDamage,enemy.getOwner()));
        enemy.setDescription("No one knows how she has born or who were the parents but one thing is sure. She have inherited a demon's madness and a human's cruelty. Weapon master and teacher of the Crimson Cult.");
        return enemy;
    }

    public static Gladiator skeletonFrostLord(){
        // As with stormCasterDemon, the two matching constructor numbers differ, 62 against 143.
        Gladiator enemy = new Gladiator(R.drawable.skeleton6, "Skeleton Frost Lord", true,62, 143, 13);
        enemy.setAdvanced();
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.frostDamage, 16));
        enemy.addEffect(DamageTypes.poisonDamage);
        enemy.addEffect(DebuffRegistry.venom);
        enemy.addEffect(DamageTypes.bleedingDamage);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addSkill(SkillCatalog.createFrostShield2());
        enemy.addSkill(SkillCatalog.hailstorm());
        enemy.addSkill(SkillCatalog.createFreezingBlast());
        // Frost Bolt has a base of only 4, but it carries EnemyTurnIncrease with 3 and the
        // freezing debuff.
        enemy.addAttack(new Sword(R.drawable.b106,"Frost Bolt",4, DamageTypes.frostDamage,enemy.getOwner())).addEffect(new EnemyTurnIncrease(3,DebuffRegistry.freezing));
        enemy.setDescription("Risen skeletons come in all shapes and forms.");
        return enemy;
    }

    public static Gladiator mimic(){
        Gladiator enemy = new Gladiator(R.drawable.mimic,"Mimic", true, 116,116, 23);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addEffect(DebuffRegistry.blinded);
        // The only entry that changes its skill book directly, setting its value to 20 before the
        // attack and skills are added.
        enemy.getSkillBook().setValue(20);
        enemy.setAdvanced();
        enemy.setPrimarySkill(PresetSkills.createNaturesShielding());
        // The only attack given a sound effect, chained onto the returned attack. At 40, Bite is
        // also the highest base attack value in the catalog.
        enemy.addAttack(new Spear(R.drawable.r17, "Bite", 40, DamageTypes.physicalDamage,enemy.getOwner())).setSoundEffect(R.raw.se_skill_generic_bite);
        enemy.addSkill(SkillCatalog.createMimicDaggerOfThousandStorms());
        enemy.addSkill(SkillCatalog.createMimicEternalLantern());
        enemy.addSkill(SkillCatalog.mimicClaws());
        enemy.addSkill(SkillCatalog.createDaggerStrike());
        enemy.addSkill(SkillCatalog.createStaffStrike());
        enemy.addSkill(SkillCatalog.createClawsStrike());
        // stealShield comes from MixedSpells, so this skill list mixes two sources.
        enemy.addSkill(MixedSpells.stealShield());
        enemy.setDescription("They say Mimics are older than the land itself. But who made them?");
        return enemy;
    }

    public static Gladiator dirkletShapeshifter(){
        // Like stormCasterDemon, this enemy starts with setStunned(true). It adds its lightning
        // attack Zap before its skills, and its stats pair fire armor with poison damage, each at
        // 8.
        Gladiator enemy = new Gladiator(R.drawable.dirklet5, "Dirklet Shapeshifter",true,143,143, 26);
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.setAdvanced();
        enemy.setStunned(true);
        enemy.addAttack(new Sword(R.drawable.b247,"Zap", 20, DamageTypes.lightningDamage, enemy.getOwner()));
        enemy.addSkill(SkillCatalog.createBlindingFlash());
        enemy.addSkill(SkillCatalog.burningLightning());
        enemy.addSkill(SkillCatalog.createLightningFast());
        enemy.addSkill(SkillCatalog.createStormForm());
        enemy.setDescription("The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }


    /**
     * Advanced enemy with a poison armor value of 20 and a frost armor value of -16, the only
     * negative stat anywhere in this catalog.
     */
    public static Gladiator createVileWaterSpirit() {
        Gladiator enemy = new Gladiator(R.drawable.elemental5, "Vile Water Spirit", true, 143, 143, 12);
        enemy.setAdvanced();
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, -16));
        // These debuffs and damage types are read from fields of DebuffRegistry and DamageTypes
        // rather than built here. Every enemy that adds one therefore refers to the same value.
        enemy.addEffect(DebuffRegistry.burning);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addEffect(DebuffRegistry.blinded);
        enemy.addEffect(DamageTypes.fireDamage);
        enemy.addEffect(DamageTypes.physicalDamage);
        enemy.addEffect(DamageTypes.bleedingDamage);
        
        // Every weapon constructor here receives enemy.getStats(). In every factory the addStat
        // calls come before the weapon is built, so new stats should be added above the weapon
        // line. addWeaponSkill returns the registered skill, which is kept so RemoveRandomCard is
        // attached to this weapon attack alone.
        Skill skill = enemy.addWeaponSkill(new Sword(R.drawable.b115, "Crushing Wave", 28, DamageTypes.frostDamage, enemy.getStats()));
        skill.addEffect(new RemoveRandomCard());

        enemy.addSkill(SkillCatalog.agony());
        enemy.addSkill(SkillCatalog.cleansingRain());
        
        enemy.setDescription( "The waters in the hills are somehow... tainted.");
        return enemy;
    }

    /**
     * Mutant created with setDefeatedFlag already set and no extra stats. Its Maul weapon is
     * physical-typed, but it also carries an ExtraDamage of 16 bleeding.
     */
    public static Gladiator createMutantPredator() {
        Gladiator enemy = new Gladiator(R.drawable.mutant_animal1, "Mutant Predator", true, 143, 143, 27);
        enemy.setDefeatedFlag();

        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.r102, "Maul", 24, DamageTypes.physicalDamage, enemy.getStats()));
        // The ExtraDamage is chained on the returned weapon skill, so the other four catalog
        // skills added below do not receive it.
        skill.addEffect(new ExtraDamage(16, DamageTypes.bleedingDamage, true));

        enemy.addSkill(SkillCatalog.stealth());
        enemy.addSkill(SkillCatalog.createHuntSkill());
        enemy.addSkill(SkillCatalog.createMutantRegenerationSkill());
        enemy.addSkill(SkillCatalog.createBiteSkill());
        
        enemy.setDescription( "The disease... has changed... a few of the creatures of the land.");
        return enemy;
    }

    /**
     * First of the Dirklet factories: it is marked advanced and stunned at creation and gets fire
     * armor 8 and poison damage 8. Goldfang has no skills besides its weapon.
     */
    public static Gladiator createGoldfang() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet4, "Goldfang", true, 116, 116, 27);
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.setAdvanced();
        enemy.setStunned(true);

        enemy.addWeaponSkill(new Spear(R.drawable.dagger1, "Dagger Attack", 4, DamageTypes.poisonDamage, enemy.getStats()));

        enemy.setDescription( "The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Enemy whose only setup before its skills is the crimsonCult faction, added through addEffect
     * like a damage type or debuff. With no addStat calls, the weapon receives the stats as the
     * constructor leaves them.
     */
    public static Gladiator createSpawnOfUlurba() {
        Gladiator enemy = new Gladiator(R.drawable.demon11, "Spawn of Ulurba", true, 116, 116, 15);
        enemy.setFaction(FactionRegistry.crimsonCult);

        enemy.addSkill(SkillCatalog.createUnholyDarknessSkill());
        enemy.addSkill(SkillCatalog.createUglySpawnSkill());
        enemy.addSkill(SkillCatalog.consumeMana());

        Skill skill = enemy.addWeaponSkill(new Sword(R.drawable.p64, "Cursing Touch", 20, DamageTypes.unholyDamage, enemy.getStats()));
        // The value returned by getDebuffValue is discarded; the call is made only for what it
        // does with the cursingTouch skill.
        skill.getDebuffValue(SkillCatalog.cursingTouch());
        // Added to the same weapon skill after the debuff call, so this one attack carries both
        // the cursingTouch handling and RemoveEnemyShield(100, 28).
        skill.addEffect(new RemoveEnemyShield(100, 28));
        
        enemy.setDescription( "Children of Ulurba The Halfbreed. These aberrant creatures of nature doesn't wield horns like demons but they are not look like humans either.");
        return enemy;
    }

    /**
     * Enemy with a taunt, five catalog skills and a bite weapon.
     */
    public static Gladiator createMutantTunnelDweller() {
        Gladiator enemy = new Gladiator(R.drawable.mutant_tunnel_dweller, "Mutant Tunnel Dweller", true, 224, 224, 23);

        enemy.addTaunt("*RARGH*");

        enemy.addSkill(SkillCatalog.createBlindingScratch());
        enemy.addSkill(SkillCatalog.createEarthenSpiritSkill());
        enemy.addSkill(SkillCatalog.createEarthShield());
        enemy.addSkill(SkillCatalog.createBigClaws());
        enemy.addSkill(SkillCatalog.createShout());

        // The result is held as ActiveSkill here, not Skill, because setSoundEffect is called on
        // it. The same addWeaponSkill result is assigned to Skill elsewhere, so its type fits
        // both.
        ActiveSkill skill = enemy.addWeaponSkill(new Spear(R.drawable.r17, "Bite", 36, DamageTypes.physicalDamage, enemy.getStats()));
        skill.setSoundEffect(R.raw.se_skill_generic_bite);
        skill.getDebuffValue(SkillCatalog.createBitesWound());
        
        enemy.setDescription( "The disease made this beast much more powerful with vile mutations.");
        return enemy;
    }

    /**
     * Dirklet caster built like Goldfang, plus a taunt and two fire skills. Its two numeric
     * constructor arguments after the flag differ (62 and 197), while most enemies here pass an
     * equal pair.
     */
    public static Gladiator createPyromancerDirklet() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet1, "Pyromancer Dirklet", true, 62, 197, 12);
        enemy.setAdvanced();
        enemy.setStunned(true);
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));

        enemy.addTaunt("After all you see my attractions for free... Oh Wait no, it will cost you a life!");

        enemy.addSkill(SkillCatalog.chargeFireEnergies());
        enemy.addSkill(SkillCatalog.createMassiveRainOfFire());

        enemy.addWeaponSkill(new Sword(R.drawable.r89, "Rain of Fire", 20, DamageTypes.fireDamage, enemy.getStats()));
        enemy.setDescription( "The dirks are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Boss flagged right after construction, unlike createMutantUnknownInsectSpecies, which sets
     * it last. It has a poison damage stat of 40. The toxic atmosphere goes in through addPassive
     * rather than addSkill.
     */
    public static Gladiator createAzureCaveSpiderQueen() {
        Gladiator enemy = new Gladiator(R.drawable.spider2_azure_queen, "Azure Cave Spider Queen", true, 143, 89, 9);
        enemy.setBoss();
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 40));
        enemy.addPassive(SkillCatalog.createToxicAtmosphereEffect());
        enemy.addSkill(SkillCatalog.glueLiquidSpit());

        enemy.addWeaponSkill(new Spear(R.drawable.g30, "Toxic Strike", 44, DamageTypes.poisonDamage, enemy.getStats()));
        enemy.setDescription( "Fearsome arthropod killer. They never engage combat without thick spider web. ");
        return enemy;
    }

    /**
     * Mutant with setDefeatedFlag and an armor value of 8 for physical, fire, frost, poison and
     * unholy; lightning armor is left out.
     */
    public static Gladiator createMutantFarmer() {
        Gladiator enemy = new Gladiator(R.drawable.mutant_man1, "Mutant Farmer", true, 143, 143, 27);
        enemy.setDefeatedFlag();
        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.unholyArmor, 8));

        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.g138, "Chew", 12, DamageTypes.poisonDamage, enemy.getStats()));
        // HealPerDebuff(32) and the alias text are both attached to the Chew weapon skill, not to
        // the enemy.
        skill.addEffect(new HealPerDebuff(32));
        skill.addAlias("YOUR FLESH WILL HEAL US!");

        enemy.addSkill(SkillCatalog.createPoisonMangle());
        enemy.addSkill(SkillCatalog.createDiseaseMangle());
        enemy.setDescription( "A diseased mutant being. Once was a human...");
        return enemy;
    }

    /**
     * Advanced, stunned Dirklet that, unlike the other Dirklet factories, adds no fire armor or
     * poison damage stats before its lightning weapon.
     */
    public static Gladiator createDirkletMage() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet6, "Dirklet Mage", true, 116, 116, 26);
        enemy.setAdvanced();
        enemy.setStunned(true);

        enemy.addWeaponSkill(new Sword(R.drawable.b209, "Storm Bolt", 16, DamageTypes.lightningDamage, enemy.getStats()));
        enemy.addSkill(SkillCatalog.gatherPowerSkill());
        enemy.setDescription( "The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Swarm built from four passives, one per colored spider, plus a poison weapon. It has no
     * active catalog skills.
     */
    public static Gladiator createAzureCaveSpiderSwarm() {
        Gladiator enemy = new Gladiator(R.drawable.spider_swarm, "Azure Cave Spider Swarm",
                true, 116, 116, 26);
        enemy.addPassive(SkillCatalog.createReddishSpider());
        enemy.addPassive(SkillCatalog.createBluishSpider());
        enemy.addPassive(SkillCatalog.createPurplishSpider());
        enemy.addPassive(SkillCatalog.createGreenishSpider());

        enemy.addWeaponSkill(new Spear(R.drawable.g30, "Toxic Strike", 32, DamageTypes.poisonDamage, enemy.getStats()));
        enemy.setDescription( "Too. Many. Spiders.");
        return enemy;
    }

    public static Gladiator createMutantUnknownInsectSpecies() {
        Gladiator enemy = new Gladiator(R.drawable.bug5, "Mutant Unknown Insect Species",
                true, 251, 251, 26);
        // Three preset effects are added through addPresetEffect from PresetSkills, a different
        // path from addPassive and addSkill.
        enemy.addPresetEffect(PresetSkills.createJunaEnchantSpellEffect());
        enemy.addPresetEffect(PresetSkills.createCircleOfFire());
        enemy.addPresetEffect(PresetSkills.createSoulComposure());

        // All six armor types get 20, the widest armor spread in the catalog. Together with the
        // constructor values 251 and 251, this gives the largest numbers of any enemy here.
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.unholyArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 20));
        enemy.addStat(new StatValue(DamageTypes.lightningArmor, 20));

        // getDebuffValue is chained directly on the returned weapon skill, so no local variable is
        // needed. Its return value is discarded, as in the other factories.
        enemy.addWeaponSkill(new Spear(R.drawable.g30, "Venom Strike", 40, DamageTypes.poisonDamage, enemy.getStats()))
                .getDebuffValue(SkillCatalog.createDeadlyVenom());
        enemy.addSkill(SkillCatalog.venomSpit());
        enemy.addSkill(SkillCatalog.stickyEgg());
        enemy.addSkill(SkillCatalog.createLegSwipe());
        enemy.addSkill(SkillCatalog.createVenomMultiplication());
        enemy.setDescription( "Most of the scholars don't believe the existence of this creature.");
        // setBoss is the last call before returning here, while createAzureCaveSpiderQueen calls
        // it first. Both factories flag their enemy as a boss either way.
        enemy.setBoss();
        return enemy;
    }
    /**
     * Dirklet with the same stat block, advanced and stunned flags as Goldfang. It has three
     * trickery skills and a poison dagger weapon that passes its poison effect to getDebuffValue.
     */
    public static Gladiator createDirkletCrook() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet3, "Dirklet Crook", true, 62, 116, 12);

        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.setAdvanced();
        enemy.setStunned(true);

        enemy.addSkill(SkillCatalog.createUnderhandTrap());
        enemy.addSkill(SkillCatalog.createDirkletTrickOfInvisibility());
        enemy.addSkill(SkillCatalog.createStayHidden());
        
        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.dagger4, "Poison Daggers", 4, DamageTypes.poisonDamage,
                enemy.getStats()));
        skill.getDebuffValue(SkillCatalog.createDirkletsPoisonEffect());
        
        enemy.setDescription( "The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Spider with no flags or stats, so its sting weapon is built from the constructor's stats
     * alone. It has four catalog skills.
     */
    public static Gladiator createGrayBurrowSpider() {
        Gladiator enemy = new Gladiator(R.drawable.spider4, "Gray Burrow Spider", true, 116, 89, 12);

        enemy.addSkill(SkillCatalog.createBurrow3());
        enemy.addSkill(SkillCatalog.createSpitToxins());
        enemy.addSkill(SkillCatalog.raisingChelicerae());
        enemy.addSkill(SkillCatalog.monstrousBite());

        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.g30, "Sting Strike", 20, DamageTypes.poisonDamage, enemy.getStats()));
        skill.getDebuffValue(SkillCatalog.createStrongToxins());
        
        enemy.setDescription( "The Nightfall Order has dug too deep while searching for treasures underground and lured these monstrous creatures to the surface.");
        return enemy;
    }

    /**
     * Enemy whose weapon is bleeding-typed with a value of 2. Its weak-looking attack is paired
     * with the heart-failure value passed to getDebuffValue and four disease skills.
     */
    public static Gladiator createJungleDisease() {
        Gladiator enemy = new Gladiator(R.drawable.g124, "Jungle Disease", true, 89, 89, 22);

        Skill skill = enemy.addWeaponSkill(new Sword(R.drawable.r7, "Disease Intensifies", 2, DamageTypes.bleedingDamage, enemy.getStats()));
        skill.getDebuffValue(SkillCatalog.createHeartFailure());

        enemy.addSkill(SkillCatalog.diseaseBone());
        enemy.addSkill(SkillCatalog.createDiseaseBlood());
        enemy.addSkill(SkillCatalog.createMutation());
        enemy.addSkill(SkillCatalog.coma());

        enemy.setDescription( "Ulor almost died in the mystery disease of the forest.");
        return enemy;
    }

    /**
     * Dirklet with the usual fire armor and poison damage block and three wind and storm skills.
     */
    public static Gladiator createDirkletSage() {
        Gladiator enemy = new Gladiator(R.drawable.dirklet2, "Dirklet Sage", true, 62, 197, 12);
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.setAdvanced();
        enemy.setStunned(true);

        Skill skill = enemy.addWeaponSkill(new Sword(R.drawable.b133, "Ball Lightning", 8, DamageTypes.lightningDamage, enemy.getStats()));
        // DamagePerEffect ties this lightning weapon to the shocked debuff from DebuffRegistry
        // with a value of 50, so it depends on that shared debuff field.
        skill.addEffect(new DamagePerEffect(DebuffRegistry.shocked, 50));

        enemy.addSkill(SkillCatalog.createMarkOfTheWinds());
        enemy.addSkill(SkillCatalog.createRainstorm());
        enemy.addSkill(SkillCatalog.createHurricane());
        enemy.setDescription( "The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }

    /**
     * Spider with a poison damage stat of 8 and a web passive, plus three catalog skills. Its
     * weapon passes the toxic-infection value to getDebuffValue.
     */
    public static Gladiator createYellowCaveSpider() {
        Gladiator enemy = new Gladiator(R.drawable.spider1, "Yellow Cave Spider", true, 62, 89, 9);
        enemy.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.addPassive(SkillCatalog.createStuckInWeb());

        enemy.addSkill(SkillCatalog.layEggs());
        enemy.addSkill(SkillCatalog.giantReap());
        enemy.addSkill(SkillCatalog.createArthropodExhaustion());

        Skill skill = enemy.addWeaponSkill(new Spear(R.drawable.g30, "Toxic Infection", 20, DamageTypes.poisonDamage, enemy.getStats()));
        skill.getDebuffValue(SkillCatalog.createToxicInfection());

        enemy.setDescription( "Fearsome arthropod killer. They never engage combat without thick spider web. ");
        return enemy;
    }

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
		enemy.addSkillSlot(SkillCatalog.sickFromSpidersBane());
		enemy.addSkillSlot(SkillCatalog.verySickFromSpidersBane());
		enemy.addSkillSlot(SkillCatalog.dyingFromSpidersBane());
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

        b.addSkill(SkillCatalog.createTrollsEndurance());
        b.addSkill(SkillCatalog.stoneskin());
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

        b.addSkill(SkillCatalog.createShout2());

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

        b.addSkill(SkillCatalog.ancientShielding());
        b.addSkill(SkillCatalog.shadowOfThePast());

        ActiveSkill spit = b.addAttack(new Sword(R.drawable.g71,"Horrific Spit",20, DamageTypes.poisonDamage, b.getStats()));
        spit.addOnHitEffect(SkillCatalog.poisonousSpit());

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
		spiritBear.learnSkill(SkillCatalog.blindingLight());
		spiritBear.learnSkill(SkillCatalog.naturesSmite());
		spiritBear.learnSkill(SkillCatalog.createProsperitySkill());
		spiritBear.learnSkill(SkillCatalog.miracle());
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
		waterDwellerAbomination.learnSkill(SkillCatalog.infectiousBite());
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

    /**
     * Sets both setDefeatedFlag and setBoss and adds the invulnerable passive before anything
     * else. It then registers six damage types and eight debuffs through the same addEffect call
     * used elsewhere for factions, which is the longest effect list in the catalog.
     */
    public static Gladiator createMutantDesertAnomaly() {
        Gladiator enemy = new Gladiator(R.drawable.swamp_monster_1,"Mutant Desert Anomaly", true, 224, 224, 27);
        enemy.setDefeatedFlag();
        enemy.setBoss();

        enemy.addPassive(SkillCatalog.createInvulnerable());

        enemy.addEffect(DamageTypes.poisonDamage);
        enemy.addEffect(DamageTypes.unholyDamage);

        enemy.addEffect(DamageTypes.physicalDamage);
        enemy.addEffect(DamageTypes.frostDamage);
        enemy.addEffect(DamageTypes.fireDamage);
        enemy.addEffect(DamageTypes.bleedingDamage);

        enemy.addEffect(DebuffRegistry.venom);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addEffect(DebuffRegistry.burning);
        enemy.addEffect(DebuffRegistry.disarmed);

        enemy.addEffect(DebuffRegistry.parasite);
        enemy.addEffect(DebuffRegistry.freezing);

        enemy.addEffect(DebuffRegistry.blinded);
        enemy.addEffect(DebuffRegistry.unconscious);

        // Maul is the only attack here whose Skill gets an EnemyTurnIncrease, built from 5 and
        // DebuffRegistry.weakness. The Skill returned by addAttack is kept only so this effect can
        // be attached.
        Skill maul = enemy.addAttack(new Spear(R.drawable.y162, "Maul", 36, DamageTypes.physicalDamage, enemy.getOwner()));
        maul.addEffect(new EnemyTurnIncrease(5, DebuffRegistry.weakness));

        enemy.addSkill(SkillCatalog.createMarkOfDeathSkill());
        enemy.addSkill(SkillCatalog.createLightningStingSkill());
        enemy.addSkill(SkillCatalog.invokeDeath());
        enemy.addSkill(SkillCatalog.createShieldDomeSkill());

        // logInfo is the last call in every factory, after all skills and effects are in place, so
        // the returned gladiator already carries its lore text.
        enemy.logInfo("The mutation created unimaginable creatures. Partly flesh, partly lighting. Who would ever be able to create such monstrosity?");
        return enemy;
    }

    /**
     * Attaches the zelonExpedition faction before setDefeatedFlag, then three catalog skills.
     */
    public static Gladiator createTentacleAbomination() {
        Gladiator terror = new Gladiator(R.drawable.abomination14, "Tentacle Abomination", true, 116, 116, 20);

        terror.setFaction(FactionRegistry.zelonExpedition);
        terror.setDefeatedFlag();

        terror.addSkill(SkillCatalog.createGlueyTuber());
        terror.addSkill(SkillCatalog.createAcceleratedEvolution());
        terror.addSkill(SkillCatalog.artificialRecovery());

        Skill strike = terror.addAttack(new Spear(R.drawable.p90, "Stifling Tentacles", 12, DamageTypes.physicalDamage, terror.getOwner()));
        // RemoveRandomBuffKind receives BuffTypes.boost, so this attack's extra effect is keyed to
        // a buff kind rather than to a single buff.
        strike.addEffect(new RemoveRandomBuffKind(BuffTypes.boost));

        terror.logInfo("Spawn of Doctor Zelon. After seeing this beast you have a new definition to life.");
        return terror;
    }

    /**
     * The kobold gets four armor stats of equal value 2 (physical, fire, frost and poison), plus
     * bleeding damage and the wound debuff.
     */
    public static Gladiator createSeasonAnomalyKobold() {
        Gladiator enemy = new Gladiator(R.drawable.kobold1, "Season Anomaly Kobold", true, 170, 170, 14);
        enemy.setDefeatedFlag();

        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 2));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 2));
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 2));

        enemy.addEffect(DamageTypes.bleedingDamage);
        enemy.addEffect(DebuffRegistry.wound);

        // No Skill reference is kept because nothing is attached to this attack.
        enemy.addAttack(new Spear(R.drawable.arrow_shot, "Shot Arrow", 16, DamageTypes.physicalDamage, enemy.getOwner()));

        enemy.addSkill(SkillCatalog.createFireArrow2());
        enemy.addSkill(SkillCatalog.createFrostArrow2());

        enemy.logInfo("Kobolds often abuse the huge and devastating energy which can be consumed by mixing the powers of Summer and Winter.");
        return enemy;
    }

    /**
     * Adds setAdvanced next to setDefeatedFlag. Its fireArmor value of 28 is far above the 4 given
     * to physicalArmor, and above every other stat value in this catalog.
     */
    public static Gladiator createZeloidLabGuard() {
        Gladiator beast = new Gladiator(R.drawable.zelon_clone_lab, "Zeloid Lab Guard", true, 143, 143, 25);
        beast.setDefeatedFlag();
        beast.setAdvanced();
        beast.setFaction(FactionRegistry.zelonExpedition);

        beast.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        beast.addStat(new StatValue(DamageTypes.fireArmor, 28));

        Skill strike = beast.addAttack(new Club(R.drawable.y143, "Chain Soul", 24, DamageTypes.physicalDamage, beast.getOwner()));
        // Uses addTriggeredSkill rather than addEffect: soulChains is attached to the attack's
        // Skill as a skill of its own, the same pattern used on the Weakening Ghost's strike.
        strike.addTriggeredSkill(SkillCatalog.soulChains());

        beast.addSkill(SkillCatalog.createJudgement());
        beast.addSkill(SkillCatalog.growMuscles());
        beast.addSkill(SkillCatalog.createCloneMuscles());
        beast.addSkill(SkillCatalog.createArtificialCellHealing());
        beast.addSkill(SkillCatalog.createZeloidShielding2());

        beast.logInfo("Also called as Number Seven.");
        return beast;
    }

    /**
     * Its only registered effect is the disarmed debuff. The Smite attack deals unholyDamage
     * through a Sword and keeps no Skill reference.
     */
    public static Gladiator createTaintedSpirit() {
        Gladiator boss = new Gladiator(R.drawable.vile_spirit, "Tainted Spirit", true, 143, 143, 21);
        boss.setDefeatedFlag();
        boss.addEffect(DebuffRegistry.disarmed);

        boss.addAttack(new Sword(R.drawable.p3, "Smite", 24, DamageTypes.unholyDamage, boss.getOwner()));

        boss.addSkill(SkillCatalog.shivering());
        boss.addSkill(SkillCatalog.createAntiMagicGob());
        boss.addSkill(SkillCatalog.absorbMomentum());

        boss.logInfo("This vile spirit was released from the unholy wound of a Spirit Bear.");
        return boss;
    }

    /**
     * Shares its lore string and the zelonExpedition faction with createTentacleAbomination. Here
     * all four skills are added before the attack, and the plain Strike attack gets no extra
     * effect.
     */
    public static Gladiator createMuscularAbomination() {
        Gladiator aberration = new Gladiator(R.drawable.abomination23,"Muscular Abomination", true, 251, 251, 20);

        aberration.setFaction(FactionRegistry.zelonExpedition);
        aberration.setDefeatedFlag();

        aberration.addSkill(SkillCatalog.createBioElectronicGrowthSkill());
        aberration.addSkill(SkillCatalog.burningLightning());
        aberration.addSkill(SkillCatalog.createThrowCliff());
        aberration.addSkill(SkillCatalog.createDebilitySkill());

        aberration.addAttack(new Spear(R.drawable.r9, "Strike", 12, DamageTypes.physicalDamage, aberration.getOwner()));

        aberration.logInfo("Spawn of Doctor Zelon. After seeing this beast you have a new definition to life.");
        return aberration;
    }

    /**
     * Uses setRetired instead of setDefeatedFlag. Each addStat is paired with an addEffect: a
     * frostArmor of -4 with wound, and a fireArmor of 8 with burning.
     */
    public static Gladiator createLavaElemental() {
        Gladiator lava = new Gladiator(R.drawable.elemental2,"Elementalist Lava Elemental", true, 89, 89, 9);
        lava.setRetired();
        lava.setFaction(FactionRegistry.elementalistLeague);

        lava.addStat(new StatValue(DamageTypes.frostArmor, -4));
        lava.addEffect(DebuffRegistry.wound);

        lava.addStat(new StatValue(DamageTypes.fireArmor, 8));
        lava.addEffect(DebuffRegistry.burning);

        lava.addSkill(SkillCatalog.createVolcanicHeat());
        lava.addSkill(SkillCatalog.createMagmaticShield());
        lava.addSkill(SkillCatalog.createLavaInVeins());

        Skill bomb = lava.addAttack(new Sword(R.drawable.r90, "Blasting", 8, DamageTypes.fireDamage, lava.getOwner()));
        // IncreaseDamageIfTargetHasStatus is given DebuffRegistry.burning and 100. This is the
        // same burning object this enemy registered just above, so both refer to one shared
        // registry entry.
        bomb.addEffect(new IncreaseDamageIfTargetHasStatus(DebuffRegistry.burning, 100));

        lava.logInfo("Rocks plus lava plus magic equals nothing good.");
        return lava;
    }

    /**
     * No setDefeatedFlag call, unlike the other Zeloid entries, so the only flag applied is
     * setAdvanced.
     */
    public static Gladiator createZeloidMessenger() {
        Gladiator horror = new Gladiator(R.drawable.zelon_clone_messenger, "Zeloid Messenger", true, 143, 143, 23);
        horror.setAdvanced();
        horror.setFaction(FactionRegistry.zelonExpedition);

        horror.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        horror.addStat(new StatValue(DamageTypes.fireArmor, 4));
        // Unlike the other stats in this method, this one is keyed by DamageTypes.lightningDamage.
        horror.addStat(new StatValue(DamageTypes.lightningDamage, 4));

        horror.addSkill(SkillCatalog.chargeStasisGun());
        horror.addSkill(SkillCatalog.createStasisGunShotSkill());
        horror.addSkill(SkillCatalog.createLayToxicWasteSkill());
        horror.addSkill(SkillCatalog.chronoshift());
        horror.addSkill(SkillCatalog.createZeloidShielding2());

        Skill atack = horror.addAttack(new Spear(R.drawable.hammer, "Hammer Attack", 8, DamageTypes.physicalDamage, horror.getOwner()));
        // CooldownReduction receives the Wolf class object and 2, so this effect is keyed by a
        // class rather than by an instance.
        atack.addEffect(new CooldownReduction(Wolf.class, 2));

        horror.logInfo("Also known as Number Fifteen.");
        return horror;
    }

    /**
     * setRetired and setAlive(false) are both applied before any skill is added, so the returned
     * turtle is created with alive set to false. All three numeric constructor arguments are 8.
     */
    public static Gladiator createRiverTurtle() {
        Gladiator turtle = new Gladiator(R.drawable.turtle, "Hasty - the River Turtle", true, 8, 8, 8);
        turtle.setRetired();
        turtle.setAlive(false);

        turtle.addSkill(SkillCatalog.spitWater());
        turtle.addSkill(SkillCatalog.createStompSkill());
        turtle.addSkill(SkillCatalog.shellShield());
        turtle.addSkill(SkillCatalog.turtleHaste());

        Skill eat = turtle.addAttack(new Spear(R.drawable.r17, "Feed", 2, DamageTypes.physicalDamage, turtle.getOwner()));
        // ManaChange(4) is the only mana effect attached to an attack in this catalog, and it goes
        // on the Feed attack's Skill.
        eat.addEffect(new ManaChange(4));

        turtle.logInfo("A mighty Critter Duelist.");
        return turtle;
    }

    /**
     * Combines setAdvanced, setBoss and setDefeatedFlag. Its only stat is a negative fireArmor of
     * -4, one of the two negative stat values in the catalog.
     */
    public static Gladiator createGuardianOfSaplings() {
        Gladiator tree = new Gladiator(R.drawable.acorn_guard, "Guardian of Saplings", true, 143, 143, 25);
        tree.setAdvanced();
        tree.setBoss();
        tree.setDefeatedFlag();

        tree.addStat(new StatValue(DamageTypes.fireArmor, -4));

        // The Acid Bolt attack deals poisonDamage through a Sword and needs no kept Skill because
        // nothing is attached to it.
        tree.addAttack(new Sword(R.drawable.g159, "Acid Bolt", 24, DamageTypes.poisonDamage, tree.getOwner()));

        tree.addSkill(SkillCatalog.createRootSpikes());
        tree.addSkill(SkillCatalog.createStiflingTendrils());

        tree.addSkill(SkillCatalog.createVileSeedling());

        tree.logInfo("This old tree has been exiled by his own brothers and sisters from the Old Garden for unknown reasons. The long years of unholy taint and the recent disease driving them mad.");
        return tree;
    }

    /**
     * Adds the nightfallOrder faction between a fireArmor stat and setAdvanced, then registers
     * bleeding and poison damage types plus the wound, venom and blinded debuffs. No
     * setDefeatedFlag is applied.
     */
    public static Gladiator createWeakeningGhost() {
        Gladiator fiend = new Gladiator(R.drawable.living_armor1, "Weakening Ghost", true, 89, 89, 13);

        fiend.addStat(new StatValue(DamageTypes.fireArmor, 4));
        fiend.setFaction(FactionRegistry.nightfallOrder);
        fiend.setAdvanced();

        fiend.addEffect(DamageTypes.bleedingDamage);

        fiend.addEffect(DamageTypes.poisonDamage);
        fiend.addEffect(DebuffRegistry.wound);
        fiend.addEffect(DebuffRegistry.venom);
        fiend.addEffect(DebuffRegistry.blinded);

        fiend.addSkill(SkillCatalog.lesserHeal());
        fiend.addSkill(SkillCatalog.createBlindingFlames());

        Skill strike = fiend.addAttack(new Spear(R.drawable.living_armor_strike1, "Weakening Strike", 28, DamageTypes.physicalDamage, fiend.getOwner()));
        // The strike's Skill receives two attachments in turn: a TargetTurnDamage built from the
        // weakness debuff and 1, and then markOfTheBlackNight as a triggered skill.
        strike.addEffect(new TargetTurnDamage(DebuffRegistry.weakness, 1));
        strike.addTriggeredSkill(SkillCatalog.markOfTheBlackNight());

        fiend.logInfo("Everlasting and loyal militia of the Black Night Castle.");
        return fiend;
    }

    /**
     * Follows the shared Zeloid setup of defeated and advanced flags, the zelonExpedition faction,
     * and physical and fire armor of 4 each.
     */
    public static Gladiator createZeloidGiant() {
        Gladiator monster = new Gladiator(R.drawable.zelon_number_two, "Zeloid Giant", true, 116, 116, 24);
        monster.setDefeatedFlag();
        monster.setAdvanced();
        monster.setFaction(FactionRegistry.zelonExpedition);

        monster.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        monster.addStat(new StatValue(DamageTypes.fireArmor, 4));

        monster.addSkill(SkillCatalog.createDiseaseDart());
        monster.addSkill(SkillCatalog.createInjectParasite2());
        monster.addSkill(SkillCatalog.createZeloidShielding2());

        Skill spearAttack = monster.addAttack(new Spear(R.drawable.b171, "Mana Dagger Strike", 16, DamageTypes.lightningDamage, monster.getOwner()));
        // SiphonHealthToShield is built from 16 and 50, and its 16 matches the value passed to the
        // Spear for this attack. This attack also deals lightningDamage rather than physical.
        spearAttack.addEffect(new SiphonHealthToShield(16, 50));
        monster.logInfo("Also known as Number Two.");
        return monster;
    }

    /**
     * addTaunt is the first call after construction, and no setDefeatedFlag, setBoss or
     * setAdvanced is applied. Its single stat is unholyArmor 12, while its attack deals
     * unholyDamage.
     */
    public static Gladiator createTaintedForestAbomination() {
        Gladiator boss = new Gladiator(R.drawable.abomination4, "Tainted Forest Abomination", true, 143, 143, 25);
        boss.addTaunt("ME... KILL... WOLVES!");

        boss.addStat(new StatValue(DamageTypes.unholyArmor, 12));

        boss.addAttack(new Sword(R.drawable.p12, "Torture Mind", 28, DamageTypes.unholyDamage, boss.getOwner()));

        boss.addSkill(SkillCatalog.createMaul2());
        boss.addSkill(SkillCatalog.infectiousBite());

        // The lore text holds a blank line ("\n\n") that splits it into two paragraphs.
        boss.logInfo("Just as it was described in that letter... this unholy beast was lurking east from the Altar of Highriver after sunset.\n\nA horrific mix of unholy energies and the mutation caused by the disease.");
        return boss;
    }

    /**
     * Sets the boss, advanced and defeated flags and adds a taunt. It then calls setStunned(true)
     * and setExtraTurn(true) before any skill or attack is added, so the returned gladiator
     * carries both states from creation.
     */
    public static Gladiator createAdeleTheRisen() {
        Gladiator boss = new Gladiator(R.drawable.adele_risen, "Adele The Risen",true, 89, 89, 15);

        boss.setBoss();
        boss.setAdvanced();
        boss.setDefeatedFlag();

        boss.addTaunt("ROUND TWO! YOU HAVE NO CHANCE THIS TIME!");

        boss.setStunned(true);
        boss.setExtraTurn(true);

        boss.addSkill(SkillCatalog.createMinorSiphonLife());
        boss.addSkill(SkillCatalog.createMajorSiphonLife());
        boss.addSkill(SkillCatalog.createAbuseWeakness());
        boss.addSkill(SkillCatalog.createTorment());

        boss.addAttack(new Sword(R.drawable.p54, "Bolt of Skull", 20, DamageTypes.unholyDamage, boss.getOwner()));

        boss.logInfo("Master Gisrol's spoiled attempt to bring life to a dead body. She have finally found rest.");
        return boss;
    }

    /**
     * Builds a boss with bleeding and poison resistance and three debuff effects. Its only move is
     * a spear strike that carries its own weakness effect and preparation skill.
     */
    public static Gladiator createHeraldOfBlackNightCastle(){
        Gladiator herald = new Gladiator(R.drawable.living_armor2,"Herald of Black Night Castle",true,224,89,13);
        herald.setFaction(FactionRegistry.nightfallOrder);
        herald.setBoss();
        herald.setAdvanced();
        herald.addResistance(DamageTypes.bleedingDamage);
        herald.addResistance(DamageTypes.poisonDamage);
        herald.addEffect(DebuffRegistry.wound);
        herald.addEffect(DebuffRegistry.venom);
        herald.addEffect(DebuffRegistry.blinded);
        // The weapon needs the gladiator's context, so the gladiator must exist before its move.
        // The returned Skill is kept so that the effect and the preparation below go onto this
        // move only.
        Skill weakeningStrike = herald.addMove(new Spear(R.drawable.living_armor_strike2,"Weakening Strike",28,DamageTypes.physicalDamage,herald.getContext()));
        weakeningStrike.addEffect(new TargetTurnDamage(DebuffRegistry.weakness,1));
        weakeningStrike.setPreparation(SkillCatalog.markOfTheBlackNight());
        herald.learnSkill(SkillCatalog.createGatherSouls());
        herald.setDescription("Herald of the Black Night Castle. Plate outside, nightmare inside. Who knows how many souls suffered by his reign?");
        return herald;
    }

    /**
     * Builds an advanced, defeated-flagged enemy with 4 physical and 4 fire armor, one spear move
     * and four learned catalog skills.
     */
    public static Gladiator createZeloidBrute(){
        Gladiator zeloidBrute = new Gladiator(R.drawable.zelon_clone_warrior,"Zeloid Brute",true,143,143,23);
        zeloidBrute.setDefeatedFlag();
        zeloidBrute.setAdvanced();
        zeloidBrute.setFaction(FactionRegistry.zelonExpedition);
        zeloidBrute.addStat(new StatValue(DamageTypes.physicalArmor,4));
        zeloidBrute.addStat(new StatValue(DamageTypes.fireArmor,4));
        zeloidBrute.addMove(new Spear(R.drawable.r194,"Axe Blow",28,DamageTypes.physicalDamage,zeloidBrute.getContext()));
        zeloidBrute.learnSkill(SkillCatalog.createShapeUp());
        zeloidBrute.learnSkill(SkillCatalog.createEnergyShield());
        zeloidBrute.learnSkill(SkillCatalog.createHundredChains());
        zeloidBrute.learnSkill(SkillCatalog.createZeloidShielding2());
        zeloidBrute.setDescription("Also known as Number Twenty-three.");
        return zeloidBrute;
    }

   /**
    * Builds a boss with a taunt, wound and venom effects, an unholy sword move and three learned
    * skills.
    */
   public static Gladiator createHauntingCultistSpirit() {
       Gladiator hauntingCultistSpirit = new Gladiator(R.drawable.unholy_lady, "Haunting Cultist Spirit", true, 116, 116, 22);
       hauntingCultistSpirit.setDefeatedFlag();
       hauntingCultistSpirit.setBoss();
       hauntingCultistSpirit.setTaunt("That necklace was the Master's gift! GIVE IT TO ME!");
       hauntingCultistSpirit.addEffect(DebuffRegistry.wound);
       hauntingCultistSpirit.addEffect(DebuffRegistry.venom);
       hauntingCultistSpirit.addMove(new Sword(R.drawable.p152, "Unholy Vortex", 24, DamageTypes.unholyDamage, hauntingCultistSpirit.getContext()));
       hauntingCultistSpirit.learnSkill(SkillCatalog.createSeduction());
       hauntingCultistSpirit.learnSkill(SkillCatalog.culling());
       hauntingCultistSpirit.learnSkill(SkillCatalog.createOblivion());
       hauntingCultistSpirit.setDescription("A memory of the past. Former cultist... probably. You could only see this spirit by wearing her necklace.");
       return hauntingCultistSpirit;
    }

    /**
     * Returns the live static map, not a copy, so a put or remove by one caller is seen by every
     * other caller.
     */
    public static HashMap<String,GameObject> getMonsters(){
        return catalog;
    }

    /**
     * Unlike most enemies here, the two middle numbers differ (35 and 116). The stunned and
     * protected flags are set before any move or skill is added.
     */
    public static Gladiator createLooter(){
        Gladiator looter = new Gladiator(R.drawable.looter_icon, "Looter", true, 35, 116, 3);
        looter.setAdvanced();
        looter.addTaunt("You shouldn't have come here. Prepare to DIE!");
        looter.addTaunt("The loot is MINE. Prepare to DIE!");
        looter.setStunned(true);
        looter.setProtected(true);
        looter.addStat(new StatValue(DamageTypes.physicalArmor,8));
        // The Skill returned by addMove is chained straight into addEffect, so the venom
        // damage bonus of 125 percent belongs to this dagger move. No local is kept because nothing
        // else is attached to it.
        looter.addMove(new Spear(R.drawable.dagger4,"Mixing Poison Dagger Attack",16,DamageTypes.poisonDamage,looter.getContext())).addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.venom,125));
        looter.learnSkill(SkillCatalog.createRainOfDaggersSkill());
        looter.learnSkill(SkillCatalog.createPoisonShotAttack());
        looter.setDescription("Pillagers are often seen in abandoned houses. This one just ads more novelty to your trophies.");
        return looter;
    }

    /**
     * Builds a boss whose six armor stats are each set to 20. Three skills are equipped from
     * PresetSkills and five are learned from SkillCatalog. Its spear move gets a preparation
     * skill.
     */
    public static Gladiator createZeloidWaste(){
        Gladiator zeloidWaste = new Gladiator(R.drawable.zeloid_waste_clone,"Zeloid Waste",true,143,143,26);
        zeloidWaste.setDefeatedFlag();
        zeloidWaste.setAdvanced();
        zeloidWaste.setFaction(FactionRegistry.zelonExpedition);
        zeloidWaste.setBoss();
        zeloidWaste.addStat(new StatValue(DamageTypes.poisonArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.physicalArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.unholyArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.fireArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.frostArmor,20));
        zeloidWaste.addStat(new StatValue(DamageTypes.lightningArmor,20));
        zeloidWaste.addSkill(PresetSkills.createJunaEnchantSpellEffect());
        zeloidWaste.addSkill(PresetSkills.createCircleOfFire());
        zeloidWaste.addSkill(PresetSkills.createSoulComposure());
        // The reference is kept only to attach the Venom Shot preparation on the next line.
        Skill venomShot = zeloidWaste.addMove(new Spear(R.drawable.g168,"Venom Shot",40,DamageTypes.poisonDamage,zeloidWaste.getContext()));
        venomShot.setPreparation(SkillCatalog.createVenomShot());
        zeloidWaste.learnSkill(SkillCatalog.createInjectParasite());
        zeloidWaste.learnSkill(SkillCatalog.createChokingGasTrap());
        zeloidWaste.learnSkill(SkillCatalog.createAcidTouch());
        zeloidWaste.learnSkill(SkillCatalog.createCloneParasite());
        zeloidWaste.learnSkill(SkillCatalog.createZeloidOverpowerShielding());
        zeloidWaste.setDescription("Also called as Number Six.");
        return zeloidWaste;
    }


    /**
     * Builds a defeated-flagged spirit with a wound effect and one lightning move, which gets a
     * preparation skill. It also learns a fear skill.
     */
    public static Gladiator createWanderingCycloneSpirit() {
        Gladiator wanderingCycloneSpirit = new Gladiator(R.drawable.wandering_spirit_cyclone,"Wandering Cyclone Spirit",true,89,89,11);
        wanderingCycloneSpirit.setDefeatedFlag();
        wanderingCycloneSpirit.addEffect(DebuffRegistry.wound);
        Skill speechless = wanderingCycloneSpirit.addMove(new Sword(R.drawable.b241, "Speechless", 8, DamageTypes.lightningDamage, wanderingCycloneSpirit.getContext()));
        speechless.setPreparation(SkillCatalog.createSpeechless());
        wanderingCycloneSpirit.learnSkill(SkillCatalog.createFearSkill());
        wanderingCycloneSpirit.setDescription("They say Wandering Spirits were left here from another genesis of this world.");
        return wanderingCycloneSpirit;
    }

    /**
     * Builds the demon form of the cult leader. It uses the same image and numbers as
     * createMasterGisrol but a different skill set, a special skill set through setSpecialSkill,
     * and a fire move with no preparation.
     */
    public static Gladiator createDemonGisrol() {
        Gladiator antagonist = new Gladiator(R.drawable.antagonist, "Demon Gisrol",true ,143, 143, 20);
        antagonist.setFaction(FactionRegistry.crimsonCult);
        antagonist.setBoss();
        antagonist.setAdvanced();
        antagonist.setDefeatedFlag();
        antagonist.setSpecialSkill(SkillCatalog.createTrueSelfForm());
        antagonist.addSkill(SkillCatalog.createShotByRalph());
        antagonist.addSkill(SkillCatalog.createEverBurningByChild());
        antagonist.learnSkill(SkillCatalog.ignition());
        antagonist.learnSkill(SkillCatalog.createMindlessDestruction());
        antagonist.learnSkill(SkillCatalog.signOfTheMaster());
        antagonist.learnSkill(SkillCatalog.createDemonicGrowthSkill());
        antagonist.learnSkill(SkillCatalog.panicShout());
        // The capacity is set here, after the five learnSkill calls above. createMasterGisrol sets
        // it before its learnSkill calls instead.
        antagonist.getSkillBook().setCapacity(20);
        antagonist.addStat(new StatValue(DamageTypes.physicalArmor,12));
        antagonist.addStat(new StatValue(DamageTypes.frostArmor,4));
        antagonist.addStat(new StatValue(DamageTypes.poisonArmor,12));
        antagonist.addStat(new StatValue(DamageTypes.unholyArmor,4));
        antagonist.addStat(new StatValue(DamageTypes.fireArmor,4));
        antagonist.addMove(new Sword(R.drawable.r95, "Master's Strike", 16, DamageTypes.fireDamage, antagonist.getContext()));
        antagonist.setDescription("Leader of the Crimson Cult in demon form.");
        return antagonist;
    }

    /**
     * Builds an enemy with an extra turn. Each debuff effect is followed by the matching
     * resistance (burning with fire, venom with poison, wound with physical), and bleeding
     * resistance is added on top.
     */
    public static Gladiator createMagmenta() {
        Gladiator magmenta = new Gladiator(R.drawable.r137, "Magmenta",true, 251, 251, 11);
        magmenta.setExtraTurn(true);
        magmenta.addEffect(DebuffRegistry.burning);
        magmenta.addResistance(DamageTypes.fireDamage);
        magmenta.addEffect(DebuffRegistry.venom);
        magmenta.addResistance(DamageTypes.poisonDamage);
        magmenta.addEffect(DebuffRegistry.wound);
        magmenta.addResistance(DamageTypes.physicalDamage);
        magmenta.addResistance(DamageTypes.bleedingDamage);
        // The first stat is a damage type rather than an armor type. The frost armor value is
        // negative (-16) and is passed to StatValue as it stands.
        magmenta.addStat(new StatValue(DamageTypes.fireDamage, 40));
        magmenta.addStat(new StatValue(DamageTypes.frostArmor, -16));
        magmenta.learnSkill(SkillCatalog.createHeatUpLow());
        magmenta.learnSkill(SkillCatalog.createHeatUpMedium());
        magmenta.learnSkill(SkillCatalog.heatUpHigh());
        magmenta.learnSkill(SkillCatalog.fieryRockThrow());
        magmenta.addMove(new Sword(R.drawable.r34, "Torment", 16, DamageTypes.physicalDamage, magmenta.getContext()));
        magmenta.setDescription("Born from a volcano. Hot and deathly.");
        return magmenta;
    }

    /**
     * Builds an advanced enemy with an extra turn, 8 physical armor, a 20 bleeding-damage stat,
     * three learned skills and a bite move.
     */
    public static Gladiator createCrematoryStaff() {
        Gladiator crematoryStaff = new Gladiator(R.drawable.zombie1,"Crematory Staff",true,116,116,10);
        crematoryStaff.setAdvanced();
        crematoryStaff.setExtraTurn(true);
        crematoryStaff.addStat(new StatValue(DamageTypes.physicalArmor,8));
        crematoryStaff.addStat(new StatValue(DamageTypes.bleedingDamage,20));
        crematoryStaff.learnSkill(SkillCatalog.deepScratch());
        crematoryStaff.learnSkill(SkillCatalog.feedMe());
        crematoryStaff.learnSkill(SkillCatalog.createSkullRip());
        // The result is kept as ActiveSkill because setSound is called on it, along with a
        // DamagePerEffect tied to wound with value 60.
        ActiveSkill bite = crematoryStaff.addMove(new Spear(R.drawable.r17,"Bite",12,DamageTypes.physicalDamage,crematoryStaff.getContext()));
        bite.setSound(R.raw.se_skill_generic_bite);
        bite.addEffect(new DamagePerEffect(DebuffRegistry.wound,60));
        // The three literals are joined into one string. The second and third pieces each begin
        // with a space, so the sentences don't run together.
        crematoryStaff.setDescription("Once he lived by the name Balti Andalo. Crematory master of town." +
                " Master Gisrol have used his crematory to hide the enemies of the Crimson Cult without trace." +
                " After some time Balti Andalo have resisted Master Gisrol orders which eventually ended his life and turned him to something new.");
        return crematoryStaff;
    }


    /**
     * Builds a defeated-flagged spirit with mixed armor stats: fire -4, frost 4 and physical 2.
     * Its only move is a frost attack built as a Club.
     */
    public static Gladiator createWanderingGlacierSpirit() {
        Gladiator wanderingGlacierSpirit = new Gladiator(R.drawable.wandering_spirit_glacier,"Wandering Glacier Spirit",true,89,89,9);
        wanderingGlacierSpirit.setDefeatedFlag();
        wanderingGlacierSpirit.addEffect(DebuffRegistry.wound);
        wanderingGlacierSpirit.addStat(new StatValue(DamageTypes.fireArmor,-4));
        wanderingGlacierSpirit.addStat(new StatValue(DamageTypes.frostArmor,4));
        wanderingGlacierSpirit.addStat(new StatValue(DamageTypes.physicalArmor,2));
        wanderingGlacierSpirit.addMove(new Club(R.drawable.frost_arrow1,"Frost Arrow",20,DamageTypes.frostDamage,wanderingGlacierSpirit.getContext()));
        wanderingGlacierSpirit.setDescription("They say Wandering Spirits were left here from another genesis of this world.");
        return wanderingGlacierSpirit;
    }

    /**
     * Builds the human form of the cult leader. It equips the same two skills as
     * createDemonGisrol, learns twelve skills and has a stronger unholy move with a preparation
     * skill.
     */
    public static Gladiator createMasterGisrol() {
        Gladiator antagonist = new Gladiator(R.drawable.antagonist, "Master Gisrol",true ,143, 143, 20);
        antagonist.setFaction(FactionRegistry.crimsonCult);
        antagonist.setAdvanced();
        antagonist.setBoss();
        antagonist.setDefeatedFlag();
        antagonist.addSkill(SkillCatalog.createShotByRalph());
        antagonist.addSkill(SkillCatalog.createEverBurningByChild());
        // The capacity is set to 20 before the twelve learnSkill calls below, and twelve is within
        // 20.
        antagonist.getSkillBook().setCapacity(20);
        antagonist.addStat(new StatValue(DamageTypes.physicalArmor,8));
        antagonist.addStat(new StatValue(DamageTypes.frostArmor,4));
        antagonist.addStat(new StatValue(DamageTypes.poisonArmor,12));
        antagonist.addStat(new StatValue(DamageTypes.unholyArmor,4));
        antagonist.addStat(new StatValue(DamageTypes.fireArmor,8));
        antagonist.learnSkill(SkillCatalog.createPurpleHaze());
        antagonist.learnSkill(SkillCatalog.createAbsorbAndReflect());
        antagonist.learnSkill(SkillCatalog.createBlindingBane());
        antagonist.learnSkill(SkillCatalog.unholyPush());
        antagonist.learnSkill(SkillCatalog.createPulsingShield());
        antagonist.learnSkill(SkillCatalog.talkInAnger());
        antagonist.learnSkill(SkillCatalog.createOccultRegeneration());
        antagonist.learnSkill(SkillCatalog.divination());
        antagonist.learnSkill(SkillCatalog.villainousStrike());
        antagonist.learnSkill(SkillCatalog.createTransfusePoison());
        antagonist.learnSkill(SkillCatalog.evilEvocation());
        antagonist.learnSkill(SkillCatalog.talkInAstonishment());
        // As in the herald, the Skill returned by addMove is kept so that the preparation and the
        // weakness effect with value 1 go onto this move only.
        Skill mastersStrike = antagonist.addMove(new Sword(R.drawable.p46, "Master's Strike", 40, DamageTypes.unholyDamage, antagonist.getContext()));
        mastersStrike.setPreparation(SkillCatalog.createMarkOfTheMaster());
        mastersStrike.addEffect(new TargetTurnDamage(DebuffRegistry.weakness,1));
        antagonist.setDescription("Leader of the Crimson Cult. The Master.");
        return antagonist;
    }

    /**
     * Produces an advanced, already-defeated enemy in the crimsonCult faction, with four
     * SkillCatalog skills added after its weapon.
     */
    public static Gladiator createUnknownSilhouette() {
        final Gladiator enemy = new Gladiator(R.drawable.question_mark, "Unknown Silhouette", true, 224,
                224, 13);
        enemy.setFaction(FactionRegistry.crimsonCult);
        enemy.setDefeatedFlag();
        enemy.setAdvanced();
        // The DamagePerEffect tied to the shocked debuff is chained onto the Skill that setWeapon
        // returns, so it belongs to this Sword's attack and not to the enemy as a whole.
        enemy.setWeapon(new Sword(R.drawable.p46, "Unholy Devastation", 4, DamageTypes.unholyDamage, enemy.getBaseDamage()))
            .addEffect(new DamagePerEffect(DebuffRegistry.shocked, 100));
        enemy.addSkill(SkillCatalog.demonicFlames());
        enemy.addSkill(SkillCatalog.createRockArmorSkill());
        enemy.addSkill(SkillCatalog.taintSoul());
        enemy.addSkill(SkillCatalog.accumulatePower());
        enemy.setDescription("You were fought with this enemy in a trance state... or was it a dream? You were small and had wings...");
        return enemy;
    }

    /**
     * Produces an advanced poison enemy, the only factory here that calls setExtraTurn(true).
     */
    public static Gladiator createPoisonousZombie() {
        final Gladiator enemy = new Gladiator(R.drawable.zombie2, "Poisonous Zombie", true, 89, 62, 13);
        enemy.setAdvanced();
        enemy.setExtraTurn(true);
        // Each armor or damage bonus is its own StatValue keyed by a DamageTypes entry. The
        // poisonDamage entry matches the poison type of the weapon built below.
        enemy.addStatValue(new StatValue(DamageTypes.fireArmor, 8));
        enemy.addStatValue(new StatValue(DamageTypes.physicalArmor, 4));
        enemy.addStatValue(new StatValue(DamageTypes.poisonDamage, 8));
        enemy.addStatValue(new StatValue(DamageTypes.poisonArmor, 4));
        enemy.addSkill(SkillCatalog.createZombiePoisonousBite());
        enemy.addSkill(SkillCatalog.createOrganCurse());
        // The conditional damage effect is keyed on DebuffRegistry.venom and attaches to the
        // Poisonous Palms skill returned by setWeapon.
        enemy.setWeapon(new Spear(R.drawable.g57, "Poisonous Palms", 4, DamageTypes.poisonDamage, enemy.getBaseDamage())).addEffect(new IncreaseDamageIfTargetHasStatus(DebuffRegistry.venom, 150));
        enemy.setDescription("Dead and poisonous. How could it be worse?");
        return enemy;
    }

    /**
     * Produces a fire enemy that cannot take fire damage or the burning debuff but deals fire
     * damage through both a stat value and its weapon.
     */
    public static Gladiator createWanderingLavaSpirit() {
        final Gladiator enemy = new Gladiator(R.drawable.wandering_spirit_lava, "Wandering Lava Spirit", true, 143, 143, 17);
        enemy.setDefeatedFlag();
        enemy.addDamageImmunity(DamageTypes.fireDamage);
        // Four separate addDebuffImmunity calls are made, one per debuff. Each registry entry is
        // passed individually, with no collection form.
        enemy.addDebuffImmunity(DebuffRegistry.burning);
        enemy.addDebuffImmunity(DebuffRegistry.venom);
        enemy.addDebuffImmunity(DebuffRegistry.wound);
        enemy.addDebuffImmunity(DebuffRegistry.disarmed);
        enemy.addStatValue(new StatValue(DamageTypes.poisonArmor, 4));
        enemy.addStatValue(new StatValue(DamageTypes.physicalArmor, 4));
        enemy.addStatValue(new StatValue(DamageTypes.fireDamage, 16));
        // A negative StatValue goes through the same addStatValue call as the positive ones, and
        // nothing here treats it specially.
        enemy.addStatValue(new StatValue(DamageTypes.frostDamage, -4));
        // CopySelfEffect receives BuffTypes.ward and is bound to the Fist of Fire skill rather
        // than to the enemy.
        enemy.setWeapon(new Spear(R.drawable.r202, "Fist of Fire", 16, DamageTypes.fireDamage, enemy.getBaseDamage()))
            .addEffect(new CopySelfEffect(BuffTypes.ward));
        enemy.addSkill(SkillCatalog.createBurningHeart());
        enemy.setDescription("They say Wandering Spirits were left here from another genesis of this world.");
        return enemy;
    }

    /**
     * Produces a deliberately minimal-stat enemy that only deals damage through a single lightning
     * weapon.
     */
    public static Gladiator createBallLightningAnomaly() {
        final Gladiator enemy = new Gladiator(R.drawable.ball_lightning_anomaly, "Ball Lightning Anomaly", true, 1, 1, 17);
        // Speed, agility and level are each set to 1 after construction, so these calls override
        // whatever the constructor assigned.
        enemy.setSpeed(1);
        enemy.setAgility(1);
        enemy.setLevel(1);
        enemy.setDefeatedFlag();
        enemy.addDamageImmunity(DamageTypes.physicalDamage);
        enemy.addDamageImmunity(DamageTypes.bleedingDamage);
        enemy.addDebuffImmunity(DebuffRegistry.wound);
        // Immunity to blinded sits alongside a weapon that applies BlindStatus(1), so the status
        // this enemy inflicts cannot be applied back to it.
        enemy.addDebuffImmunity(DebuffRegistry.blinded);
        // Here the chained call is addStat, not addEffect, so the BlindStatus attaches to the
        // Bright Flash skill through a different method than the other weapons use.
        enemy.setWeapon(new Sword(R.drawable.b37, "Bright Flash", 20, DamageTypes.lightningDamage, enemy.getBaseDamage())).addEffect(new BlindStatus(1));
        enemy.setDescription("They say too much raining can make these things appear from nowhere.");
        return enemy;
    }

    /**
     * Produces an advanced, immovable physical enemy whose main attack carries both a cooling
     * skill and a weakness effect.
     */
    public static Gladiator createMountainTroll() {
        final Gladiator enemy = new Gladiator(R.drawable.mountain_troll, "Mountain Troll", true, 197, 197, 25);
        enemy.setAdvanced();
        enemy.setImmovable();
        enemy.addStatValue(new StatValue(DamageTypes.physicalDamage, 40));
        // Weakness immunity matches the weakness-applying effect on Pummel below, so the troll is
        // immune to the debuff its own attack inflicts.
        enemy.addDebuffImmunity(DebuffRegistry.weakness);
        enemy.addDebuffImmunity(DebuffRegistry.venom);
        enemy.addStatValue(new StatValue(DamageTypes.poisonArmor, 2));
        enemy.addStatValue(new StatValue(DamageTypes.fireArmor, 4));
        enemy.addStatValue(new StatValue(DamageTypes.frostArmor, 4));
        // The returned weapon Skill is kept in a local because two more calls configure it. Its
        // applied effect comes from SkillCatalog.createSealedFate(), and its TargetTurnDamage
        // applies weakness with the argument 1.
        final Skill pummelSkill = enemy.setWeapon(new Spear(R.drawable.g148, "Pummel", 60, DamageTypes.physicalDamage, enemy.getBaseDamage()));
        pummelSkill.setEffect(SkillCatalog.createSealedFate());
        pummelSkill.addEffect(new TargetTurnDamage(DebuffRegistry.weakness, 1));
        enemy.addSkill(SkillCatalog.createRaiseFist());
        enemy.setDescription("The Mountain Trolls living at the hills of Highriver rarely travels south. Their thick skin and huge muscles makes them a fearful foe. They are also more intelligent then their southern relatives.");
        return enemy;
    }

    /**
     * The plainest factory here: no flags, stats, immunities or extra skills, only a Club weapon
     * and a description.
     */
    public static Gladiator createCrawlerAbomination() {
        final Gladiator enemy = new Gladiator(R.drawable.abo_paras, "Crawler Abomination", true, 35, 35, 25);
        enemy.setWeapon(new Club(R.drawable.g91, "Venom Spit", 60, DamageTypes.poisonDamage, enemy.getBaseDamage()));
        enemy.setDescription("Ugly and deathly abomination made in a lab by the blue creatures.");
        return enemy;
    }

    /**
     * Produces a defeated physical enemy whose weapon skill is given an applied effect.
     */
    public static Gladiator createWanderingMudSpirit() {
        final Gladiator enemy = new Gladiator(R.drawable.wandering_spirit_mud, "Wandering Mud Spirit", true, 116, 116, 15);
        enemy.setDefeatedFlag();
        // The physicalArmor entry is negative, added through the same addStatValue call as
        // positive bonuses.
        enemy.addStatValue(new StatValue(DamageTypes.physicalArmor, -4));
        enemy.addDebuffImmunity(DebuffRegistry.wound);
        // setEffect is chained onto the Fist of Mud skill returned by setWeapon, with
        // SkillCatalog.createStickyWeapon() as its value.
        enemy.setWeapon(new Spear(R.drawable.g148, "Fist of Mud", 32, DamageTypes.physicalDamage, enemy.getBaseDamage()))
            .setEffect(SkillCatalog.createStickyWeapon());
        enemy.addSkill(SkillCatalog.createThickMudSkill());
        enemy.setDescription("They say Wandering Spirits were left here from another genesis of this world.");
        return enemy;
    }

    /**
     * Marked both retired and advanced, and given five SkillCatalog skills before its physical
     * weapon is set.
     */
    public static Gladiator createBehemoth() {
        final Gladiator enemy = new Gladiator(R.drawable.behemoth, "Behemoth", true, 143, 143, 11);
        enemy.setRetired();
        enemy.setAdvanced();
        enemy.addSkill(SkillCatalog.createBreakShield());
        enemy.addSkill(SkillCatalog.createBloodthirstyStrike());
        enemy.addSkill(SkillCatalog.createDevastatingBlow());
        enemy.addSkill(SkillCatalog.createIntimidatingGrowl());
        enemy.addSkill(SkillCatalog.createInnerStrengthSkill());
        enemy.setWeapon(new Spear(R.drawable.mace1, "Swing", 16, DamageTypes.physicalDamage, enemy.getBaseDamage()));
        enemy.setDescription("Dumb and deathly. Often rivaling with Trolls for territory.");
        return enemy;
    }

    /**
     * Produces an advanced, defeated unholy enemy with a taunt line and five skills added after
     * its weapon.
     */
    public static Gladiator createMummy() {
        final Gladiator enemy = new Gladiator(R.drawable.mummy, "Mummy", true, 89, 89, 21);
        enemy.setDefeatedFlag();
        enemy.setAdvanced();
        // The taunt text is stored on the enemy through addTaunt, separately from the description
        // set below.
        enemy.addTaunt("THE TIME OF THE UNDEAD HAS COME!");
        enemy.setWeapon(new Spear(R.drawable.p135, "Unholy Blade", 16, DamageTypes.unholyDamage, enemy.getBaseDamage()));
        enemy.addSkill(SkillCatalog.createSilencingTouch());
        enemy.addSkill(SkillCatalog.createFear());
        enemy.addSkill(SkillCatalog.createUnholyMaelstrom());
        enemy.addSkill(SkillCatalog.createDemonicMinionHex());
        // createSelfResurrection is the last of the five skills added to this enemy.
        enemy.addSkill(SkillCatalog.createSelfResurrection());
        enemy.setDescription("After the end of the Crimson Cult's realm, there are still a lot of raised roaming the area of the Crypt.");
        return enemy;
    }

    /**
     * Produces a defeated poison enemy whose weapon gains extra damage against targets carrying
     * the parasite debuff.
     */
    public static Gladiator createBlueBlobAbomination() {
        final Gladiator enemy = new Gladiator(R.drawable.abomination_eyes, "Blue Blob Abomination", true,
                224, 224, 26);
        enemy.setDefeatedFlag();
        enemy.setWeapon(new Sword(R.drawable.g95, "Thousand Tentacles", 40, DamageTypes.poisonDamage, enemy.getBaseDamage()))
            .addEffect(new IncreaseDamageIfTargetHasStatus(DebuffRegistry.parasite, 50));
        enemy.addSkill(SkillCatalog.releaseSpores());
        enemy.addSkill(SkillCatalog.createMindNumbing());
        enemy.addSkill(SkillCatalog.muscleAtrophy());
        enemy.setDescription("Shapeless, soulless, fearless.");
        return enemy;
    }

    /**
     * Produces a defeated unholy enemy immune to wound and disarmed, with three SkillCatalog
     * skills added after its weapon.
     */
    public static Gladiator createWanderingUnholySpirit() {
        final Gladiator enemy = new Gladiator(R.drawable.wandering_spirit_wretched, "Wandering Unholy Spirit",
                true, 89, 89, 13);
        enemy.setDefeatedFlag();
        enemy.addDebuffImmunity(DebuffRegistry.wound);
        enemy.addDebuffImmunity(DebuffRegistry.disarmed);
        enemy.setWeapon(new Sword(R.drawable.p145, "Chaos Bolt", 32, DamageTypes.unholyDamage, enemy.getBaseDamage()));
        enemy.addSkill(SkillCatalog.mindVision());
        enemy.addSkill(SkillCatalog.amplifyFrostMagic());
        enemy.addSkill(SkillCatalog.amplifyFireMagic());
        enemy.setDescription("They say Wandering Spirits were left here from another genesis of this world.");
        return enemy;
    }

    /**
     * Produces an elementalistLeague enemy that carries a frostDamage bonus while its weapon deals
     * lightning damage.
     */
    public static Gladiator createColdBreezeElemental() {
        final Gladiator enemy = new Gladiator(R.drawable.elemental5, "Cold Breeze Elemental", true, 143,
                143, 9);
        enemy.setFaction(FactionRegistry.elementalistLeague);
        enemy.addStatValue(new StatValue(DamageTypes.fireArmor, -4));
        enemy.addStatValue(new StatValue(DamageTypes.frostDamage, 8));
        enemy.addDebuffImmunity(DebuffRegistry.freezing);
        // Immunity to physical damage is a damage immunity, kept separate from the debuff
        // immunities set on the lines around it.
        enemy.addDamageImmunity(DamageTypes.physicalDamage);
        enemy.addDebuffImmunity(DebuffRegistry.wound);
        enemy.addSkill(SkillCatalog.channelingChangeForm());
        enemy.addSkill(SkillCatalog.aeriform());
        enemy.addSkill(SkillCatalog.twistingWindBlow());
        enemy.setWeapon(new Sword(R.drawable.b67, "Rainstorm", 28, DamageTypes.lightningDamage, enemy.getBaseDamage()));
        enemy.setDescription("A tornado with consciousness? The Elementalist League must be played with their toys recently. Summoning such unstable and uncontrollable elementals slowly becoming their trademark.");
        return enemy;
    }

    /**
     * Produces an enemy that starts with a buff, uses a bite weapon with its own sound, and adds
     * three skills.
     */
    public static Gladiator createOpalMutantMoaMatriarch() {
        final Gladiator enemy = new Gladiator(R.drawable.bird_1, "Opal Mutant Moa Matriarch", true,
                197, 197, 22);
        // setBuff takes a value from SkillCatalog.createGrowingMutation() directly, instead of adding it
        // through addSkill.
        enemy.setBuff(SkillCatalog.createGrowingMutation());
        enemy.setWeapon(new Spear(R.drawable.r17, "Bite", 24, DamageTypes.physicalDamage, enemy.getBaseDamage()))
            .setSoundEffect(R.raw.se_skill_generic_bite);
        enemy.addSkill(SkillCatalog.createJunglesCallSkill());
        enemy.addSkill(SkillCatalog.createBlindingAttack());
        enemy.addSkill(SkillCatalog.createHiding());
        enemy.setDescription("These birds has grown insanely large because the mutation/disease epidemic in the forest.");
        return enemy;
    }

    /**
     * Produces an immovable crimsonCult enemy that is immune to physical damage and attacks with
     * an unholy weapon.
     */
    public static Gladiator createPurpleWaterElemental() {
        final Gladiator enemy = new Gladiator(R.drawable.elemental9, "Purple Water Elemental", true, 251,
                251, 10);
        // The defeated state is set here with setDefeated(true), while the other factories call
        // setDefeatedFlag().
        enemy.setDefeated(true);
        enemy.addStatValue(new StatValue(DamageTypes.fireArmor, -4));
        enemy.setFaction(FactionRegistry.crimsonCult);
        enemy.setImmovable();
        enemy.addStatValue(new StatValue(DamageTypes.frostDamage, 8));
        enemy.addDebuffImmunity(DebuffRegistry.freezing);
        enemy.addDamageImmunity(DamageTypes.physicalDamage);
        enemy.addDebuffImmunity(DebuffRegistry.wound);
        enemy.addSkill(SkillCatalog.createWhirlingStrike());
        enemy.addSkill(SkillCatalog.createUnholyBeam());
        enemy.addSkill(SkillCatalog.createRot());
        enemy.setWeapon(new Sword(R.drawable.p3, "Attack", 36, DamageTypes.unholyDamage, enemy.getBaseDamage()));
        enemy.setDescription("The strongest mistake of the Elementalist League. It is still an open question why this " +
            "creature was tainted by unholy magic because the Elementalist League does not work with such craft.");
        return enemy;
    }

    /**
     * Produces a defeated, immovable poison enemy with three skills added after its weapon.
     */
    public static Gladiator createWanderingUnlivingSpirit() {
        final Gladiator enemy = new Gladiator(R.drawable.wandering_spirit_vile, "Wandering Unliving Spirit",
                true, 116, 116, 17);
        enemy.setDefeatedFlag();
        enemy.setImmovable();
        enemy.addDebuffImmunity(DebuffRegistry.wound);
        enemy.setWeapon(new Sword(R.drawable.g152, "Mordant Blast", 12, DamageTypes.poisonDamage, enemy.getBaseDamage()));
        enemy.addSkill(SkillCatalog.createPoisonMindSkill());
        enemy.addSkill(SkillCatalog.stealVision());
        enemy.addSkill(SkillCatalog.createForbiddenRitualSkill());
        enemy.setDescription("They say Wandering Spirits were left here from another genesis of this world.");
        return enemy;
    }

    /**
     * Produces a small physical enemy with one skill, added before its Ram weapon is set.
     */
    public static Gladiator createCrazedGoat() {
        final Gladiator enemy = new Gladiator(R.drawable.crazed_goat, "Crazed Goat", true, 35, 35,
                7);
        enemy.addSkill(SkillCatalog.hornKnockOut());
        enemy.setWeapon(new Spear(R.drawable.r9, "Ram", 12, DamageTypes.physicalDamage, enemy.getBaseDamage()));
        enemy.setDescription("The members of the Crimson Cult often make animal sacrifices for their Master.");
        return enemy;
    }

    public static Gladiator opalMutantJungleMoa(){
        // As in every factory here, the second and third numeric arguments are equal (143 and
        // 143), while the last one differs per opponent (22 here).
        Gladiator gladiator = new Gladiator(R.drawable.bird_2,"Opal Mutant Jungle Moa",true,143,143,22);
        gladiator.addTrait(SkillCatalog.createGrowingMutation());
        gladiator.markAsElite();
        // setSoundEffect is chained on the value returned by addSkill, so the bite sound is
        // attached to this weapon skill and not to the gladiator.
        gladiator.addSkill(new Spear(R.drawable.r17,"Bite",4, DamageTypes.physicalDamage, gladiator.getOwner())).setSoundEffect(R.raw.se_skill_generic_bite);
        gladiator.addAbility(SkillCatalog.matriarchsCall());
        gladiator.addAbility(SkillCatalog.blindingAttack());
        gladiator.addAbility(SkillCatalog.createHiding());
        gladiator.addDescription("These birds has grown insanely large because the mutation/disease epidemic in the forest.");
        return gladiator;
    }

    public static Gladiator cathyTheKitty(){
        // Shares a template with championGustavChicken and yamlOfRareWind: numbers 8,8,8, retired,
        // not alive, four abilities and a 2-damage Feed weapon carrying ManaChange(4). The three
        // differ only in image, name and abilities.
        Gladiator gladiator = new Gladiator(R.drawable.cat,"Cathy The Kitty",true,8,8,8);
        gladiator.setRetired();
        // Only the three critter factories call setAlive(false), always right after setRetired.
        gladiator.setAlive(false);
        gladiator.addAbility(SkillCatalog.createScratch());
        gladiator.addAbility(SkillCatalog.createProwl());
        gladiator.addAbility(SkillCatalog.waitSkill());
        gladiator.addAbility(SkillCatalog.createNineLives());
        // The ManaChange is added to the Feed weapon, not to the gladiator, so it rides along with
        // that 2-point physical hit.
        gladiator.addSkill(new Spear(R.drawable.r17,"Feed",2,DamageTypes.physicalDamage,gladiator.getOwner())).addEffect(new ManaChange(4));
        gladiator.addDescription("A mighty Critter Duelist.");
        return gladiator;
    }

    public static Gladiator winterColossusIahi(){
        Gladiator gladiator = new Gladiator(R.drawable.giant_iahi,"Winter Colossus - Iahi",true,251,251,14);
        gladiator.setRetired();
        // Retired and advanced are set together here and in noviceNightfallAssassin.
        gladiator.setAdvanced();
        gladiator.addAbility(SkillCatalog.frostShield());
        gladiator.addAbility(SkillCatalog.algidProtection());
        gladiator.addAbility(SkillCatalog.createIceSpikes());
        gladiator.addAbility(SkillCatalog.forcefulAxeStrike());
        gladiator.addAbility(SkillCatalog.createIceGolem());
        // The effect pairs the shared static DebuffRegistry.freezing with a new
        // UnconsciousStatus(1) that is created on every call.
        gladiator.addSkill(new Spear(R.drawable.b106,"Chilling Strike",12, DamageTypes.frostDamage, gladiator.getOwner())).addEffect(new ConditionalBuff(DebuffRegistry.freezing,new UnconsciousStatus(1)));
        gladiator.addDescription("'What is more threatening than one giant? Two giants.' - Unknown");
        return gladiator;
    }

    public static Gladiator greenSwampCrocodile(){
        Gladiator gladiator = new Gladiator(R.drawable.crocodile,"Green Swamp Crocodile",true,116,116,7);
        gladiator.addPassive(SkillCatalog.jungleBeast());
        // The skill goes into a local variable because two more calls act on the same Bite skill.
        // addSkill's result can be assigned to ActiveSkill here and to Skill in cultistGuru.
        ActiveSkill s = gladiator.addSkill(new Spear(R.drawable.r17,"Bite",24, DamageTypes.physicalDamage, gladiator.getOwner()));
        s.setSoundEffect(R.raw.se_skill_generic_bite);
        s.getDebuffValue(SkillCatalog.crocodileBite());
        gladiator.addDescription("Slow but dangerous King of the local swamps.");
        return gladiator;
    }

    public static Gladiator mutantCrocodile(){
        Gladiator gladiator = new Gladiator(R.drawable.abomination2,"Mutant Crocodile",true,170,170,22);
        // setDefeatedFlag is used only by mutantCrocodile, adeleTheCultist and corruptedPlumTree.
        gladiator.setDefeatedFlag();
        gladiator.addTaunt("*GRRRRHLLLL*");
        // The returned gladiator already carries the disarmed status, because it is added before
        // the factory returns.
        gladiator.addStatusEffect(DebuffRegistry.disarmed);
        gladiator.addSkill(new Spear(R.drawable.g33,"Bite",20, DamageTypes.poisonDamage, gladiator.getOwner()));
        gladiator.addAbility(SkillCatalog.diseaseSpit());
        gladiator.addDescription("Two living creature inside one body. Maybe some kind of parasite attacked this poor Crocodile?");
        return gladiator;
    }

    public static Gladiator championGustavChicken(){
        Gladiator gladiator = new Gladiator(R.drawable.chicken,"Chicken - The Champion - Gustav",true,8,8,8);
        gladiator.setRetired();
        gladiator.setAlive(false);
        gladiator.addAbility(SkillCatalog.eyeScratch());
        gladiator.addAbility(SkillCatalog.createClawAttackSkill());
        gladiator.addAbility(SkillCatalog.lightAndFast());
        gladiator.addAbility(SkillCatalog.createWinnerGeneticsSkill());
        gladiator.addSkill(new Spear(R.drawable.r17,"Feed",2,DamageTypes.physicalDamage,gladiator.getOwner())).addEffect(new ManaChange(4));
        gladiator.addDescription("A mighty Critter Duelist.");
        return gladiator;
    }

    public static Gladiator brutus(){
        Gladiator gladiator = new Gladiator(R.drawable.wolf_idle,"Brutus",true,170,170,25);
        // addStat takes a StatValue pairing a DamageTypes key with an amount, here 4 of unholy
        // armor.
        gladiator.addStat(new StatValue(DamageTypes.unholyArmor,4));
        // getDebuffValue is chained straight onto the Maul skill returned by addSkill, the same
        // pattern used for Bite in greenSwampCrocodile.
        gladiator.addSkill(new Spear(R.drawable.r102,"Maul",16,DamageTypes.bleedingDamage,gladiator.getOwner())).getDebuffValue(SkillCatalog.createWolfMaul());
        gladiator.addAbility(SkillCatalog.createStealth());
        gladiator.addDescription("Partly wolf, partly dog pet of the Valiant Circle.");
        return gladiator;
    }

    public static Gladiator adeleTheCultist(){
        Gladiator gladiator = new Gladiator(R.drawable.npc_adel,"Adele the Cultist",true,116,116,10);
        // Only adeleTheCultist and cultistGuru join crimsonCult, and noviceNightfallAssassin is
        // the only member of nightfallOrder.
        gladiator.addFaction(FactionRegistry.crimsonCult);
        gladiator.setDefeatedFlag();
        gladiator.setAdvanced();
        // Adele sets the most flags in the catalog: defeated, advanced and elite.
        gladiator.markAsElite();
        gladiator.addStat(new StatValue(DamageTypes.physicalArmor,4));
        gladiator.addStat(new StatValue(DamageTypes.unholyDamage,8));
        gladiator.addSkill(new Sword(R.drawable.p3,"Unholy Bane",20,DamageTypes.unholyDamage,gladiator.getOwner())).getDebuffValue(SkillCatalog.createPossessedArmor());
        gladiator.addAbility(SkillCatalog.bewitchingGaze());
        // Two separate abilities are added for the transformation, the Channel one first and the
        // Channeling one after it.
        gladiator.addAbility(SkillCatalog.createTrueSelfTransformationChannel());
        gladiator.addAbility(SkillCatalog.createTrueSelfTransformationChanneling());
        gladiator.addAbility(SkillCatalog.createFrostWave());
        gladiator.addAbility(SkillCatalog.createMarkOfMasterGisrol());
        gladiator.addDescription("The favourite apprentice of Master Gisrol. Her main task was to stop you from further investigations. She failed.");
        return gladiator;
    }

    public static Gladiator mysteryCreature(){
        Gladiator gladiator = new Gladiator(R.drawable.ghoul,"Mystery Creature",true,143,143,16);
        gladiator.markAsElite();
        gladiator.addStatusEffect(DebuffRegistry.blinded);
        // Physical, frost and fire armor each get 16, and poison armor gets only 4.
        gladiator.addStat(new StatValue(DamageTypes.physicalArmor,16));
        gladiator.addStat(new StatValue(DamageTypes.frostArmor,16));
        gladiator.addStat(new StatValue(DamageTypes.fireArmor,16));
        gladiator.addStat(new StatValue(DamageTypes.poisonArmor,4));
        gladiator.addAbility(SkillCatalog.insanityStrike());
        gladiator.addAbility(SkillCatalog.deathwishStrike());
        gladiator.addAbility(SkillCatalog.innerWeaknessStrike());
        // DamagePerEffect is built from DebuffRegistry.weakness and 75 and attached to Crippling
        // Strike.
        gladiator.addSkill(new Spear(R.drawable.r41,"Crippling Strike",20,DamageTypes.bleedingDamage,gladiator.getOwner())).addEffect(new DamagePerEffect(DebuffRegistry.weakness,75));
        gladiator.addDescription("This creature's body has been malformed by some kind of experiment or disease...");
        return gladiator;
    }

    public static Gladiator corruptedCherryTree(){
        Gladiator gladiator = new Gladiator(R.drawable.tree1,"Corrupted Cherry Tree",true,116,116,26);
        gladiator.setAdvanced();
        gladiator.addStatusEffect(DebuffRegistry.wound);
        // A negative amount (-2) is passed as a stat, and the same fire armor value is used for
        // corruptedPlumTree.
        gladiator.addStat(new StatValue(DamageTypes.fireArmor,-2));
        // This is the only Club weapon in the catalog. The others are Spear or Sword.
        gladiator.addSkill(new Club(R.drawable.p141,"Spit Thorns",8,DamageTypes.unholyDamage,gladiator.getOwner()));
        gladiator.addAbility(SkillCatalog.siphonLifeEnergy());
        gladiator.addAbility(SkillCatalog.thousandThorns());
        gladiator.addAbility(SkillCatalog.anger());
        gladiator.addAbility(SkillCatalog.createSpitRottingSeed());
        gladiator.addDescription("Gisrol's unholy taint made some permanent changes to the land of Highriver.");
        return gladiator;
    }

    public static Gladiator yamlOfRareWind(){
        Gladiator gladiator = new Gladiator(R.drawable.yaml,"Yaml of Rare Wind",true,8,8,8);
        gladiator.setRetired();
        gladiator.setAlive(false);
        gladiator.addAbility(SkillCatalog.createReverseTime());
        gladiator.addAbility(SkillCatalog.yamlsFrostDeathRay());
        gladiator.addAbility(SkillCatalog.extractEnergy());
        gladiator.addAbility(SkillCatalog.manaShield());
        gladiator.addSkill(new Spear(R.drawable.r17,"Feed",2,DamageTypes.physicalDamage,gladiator.getOwner())).addEffect(new ManaChange(4));
        gladiator.addDescription("A mighty Critter Duelist.");
        return gladiator;
    }

    public static Gladiator cultistGuru(){
        Gladiator gladiator = new Gladiator(R.drawable.cultist_npc,"Cultist Guru",true,116,116,22);
        gladiator.addFaction(FactionRegistry.crimsonCult);
        gladiator.setAdvanced();
        gladiator.addStat(new StatValue(DamageTypes.physicalArmor,4));
        gladiator.addStat(new StatValue(DamageTypes.frostArmor,4));
        gladiator.addStat(new StatValue(DamageTypes.fireArmor,4));
        // The local is typed Skill, which is enough for both the getDebuffValue and addEffect
        // calls that follow.
        Skill s = gladiator.addSkill(new Spear(R.drawable.unholy_scythe,"Soul Sickle",24, DamageTypes.unholyDamage, gladiator.getOwner()));
        s.getDebuffValue(SkillCatalog.soulHarvest());
        // TargetTurnDamage is written with its full package name because it is not among the
        // imports. It takes weakness and 5.
        s.addEffect(new hu.sollaro.duelsrpg.effects2.TargetTurnDamage(DebuffRegistry.weakness,5));
        gladiator.addAbility(SkillCatalog.createAbsorbMagic());
        gladiator.addDescription("Probably he was the oldest and last member of the cult.");
        return gladiator;
    }

    public static Gladiator noviceNightfallAssassin(){
        Gladiator gladiator = new Gladiator(R.drawable.night_assassin,"Novice Nightfall Assassin",true,116,116,12);
        gladiator.addFaction(FactionRegistry.nightfallOrder);
        gladiator.setAdvanced();
        gladiator.setRetired();
        gladiator.addAbility(SkillCatalog.shadows());
        gladiator.addAbility(SkillCatalog.createDaggerBackstab());
        gladiator.addAbility(SkillCatalog.poisonResistancePotion());
        gladiator.addAbility(SkillCatalog.createDodgeMelee());
        // EnemyTurnIncrease is built from 3 and DebuffRegistry.wound and attached to the Strike
        // weapon.
        gladiator.addSkill(new Spear(R.drawable.sword2,"Strike",8,DamageTypes.physicalDamage,gladiator.getOwner())).addEffect(new EnemyTurnIncrease(3,DebuffRegistry.wound));
        gladiator.addDescription("-");
        return gladiator;
    }

    public static Gladiator corruptedPlumTree(){
        Gladiator gladiator = new Gladiator(R.drawable.tree3,"Corrupted Plum Tree",true,116,116,26);
        gladiator.setDefeatedFlag();
        gladiator.setAdvanced();
        // This tree gets passives only and no abilities, so its weapon is its only added active
        // skill.
        gladiator.addPassive(SkillCatalog.putrefactiveWeed());
        gladiator.addPassive(SkillCatalog.unholyWeed());
        gladiator.addPassive(SkillCatalog.createVileWeed());
        gladiator.addStat(new StatValue(DamageTypes.fireArmor,-2));
        gladiator.addStatusEffect(DebuffRegistry.wound);
        // At 48, Deadly Beam has the largest weapon number in the catalog. The next highest are 24
        // for Bite and Soul Sickle.
        gladiator.addSkill(new Sword(R.drawable.p3,"Deadly Beam",48,DamageTypes.unholyDamage,gladiator.getOwner()));
        gladiator.addDescription("Gisrol's unholy taint made some permanent changes to the land of Highriver.");
        return gladiator;
    }

    // Rebuilds the enemy catalog from scratch.
    public static void buildCatalog() {
        // A fresh map comes first so that a second build does not mix its entries with those of an
        // earlier build; whatever addEnemy stores lands only in this new map.
        catalog=new HashMap<>();
        // HashMap keeps no insertion order, so this call sequence gives no ordering to anything
        // that later iterates the map. Each factory call builds a new object, so every rebuild
        // holds new instances rather than reusing those from the last build.
        addEnemy(catalog, createGiantRat());
        addEnemy(catalog, createCultistInfector());
        addEnemy(catalog, createLooter());
        addEnemy(catalog, createIceGolem());
        addEnemy(catalog, createFrostElemental());
        addEnemy(catalog, createGreenGooBlob());
        addEnemy(catalog, EnemyCatalog.createHeadmasterZurlhu());
        addEnemy(catalog, EnemyCatalog.createGroumTheCrusher());
        addEnemy(catalog, EnemyCatalog.createGoblinAccountant());
        addEnemy(catalog, EnemyCatalog.createRareSilkenWebSpider());
        addEnemy(catalog, EnemyCatalog.arthirTheMiner());
        addEnemy(catalog, EnemyCatalog.createGhostlyHorror());
        addEnemy(catalog, EnemyCatalog.createTinyRockElemental());
        addEnemy(catalog, greenSwampCrocodile());
        addEnemy(catalog, EnemyCatalog.createCrazedGoat());
        addEnemy(catalog, EnemyCatalog.createCultistOccultist());
        addEnemy(catalog, EnemyCatalog.createCyclopsMercenary());
        addEnemy(catalog, EnemyCatalog.cathyTheKitty());
        addEnemy(catalog, EnemyCatalog.yamlOfRareWind());
        addEnemy(catalog, EnemyCatalog.jackTheKadouBird());
        addEnemy(catalog, EnemyCatalog.championGustavChicken());
        addEnemy(catalog, EnemyCatalog.createFrog());
        addEnemy(catalog, EnemyCatalog.createDjangoSonicBat());
        addEnemy(catalog, EnemyCatalog.createRiverTurtle());
        addEnemy(catalog,EnemyCatalog.createWanderingGlacierSpirit());
        addEnemy(catalog,EnemyCatalog.createYellowCaveSpider());
        addEnemy(catalog,EnemyCatalog.createAzureCaveSpiderQueen());
        addEnemy(catalog,EnemyCatalog.createLonesomeFireSpirit());
        addEnemy(catalog,EnemyCatalog.createScornDemon());
        addEnemy(catalog,EnemyCatalog.createUnknownInsectSpecies());
        addEnemy(catalog,EnemyCatalog.createSkeletonArcher());
        addEnemy(catalog,EnemyCatalog.createColdBreezeElemental());
        addEnemy(catalog,EnemyCatalog.createWinterAdjunct());
        addEnemy(catalog,EnemyCatalog.createLavaElemental());
        addEnemy(catalog,EnemyCatalog.createPurpleWaterElemental());
        addEnemy(catalog,EnemyCatalog.createCultistResearcher());
        addEnemy(catalog,EnemyCatalog.createCrematoryStaff());
        addEnemy(catalog,EnemyCatalog.createSylvanCrawlerSpider());
        addEnemy(catalog,EnemyCatalog.adeleTheCultist());
        addEnemy(catalog,EnemyCatalog.createMagmenta());
        addEnemy(catalog,EnemyCatalog.createSpittingPitDweller());
        addEnemy(catalog,EnemyCatalog.createGoliathViper());
        addEnemy(catalog,EnemyCatalog.createTroll());
        addEnemy(catalog,EnemyCatalog.createBehemoth());
        addEnemy(catalog,EnemyCatalog.createVileWaterSpirit());
        addEnemy(catalog,EnemyCatalog.createPyromancerDirklet());
        addEnemy(catalog,EnemyCatalog.createDirkletSage());
        addEnemy(catalog,EnemyCatalog.createDirkletCrook());
        addEnemy(catalog,EnemyCatalog.createOasisBandit());
        addEnemy(catalog,EnemyCatalog.createGrayBurrowSpider());
        addEnemy(catalog,EnemyCatalog.noviceNightfallAssassin());
        addEnemy(catalog,EnemyCatalog.createNoviceNightfallFootman());
        addEnemy(catalog,EnemyCatalog.createWanderingUnholySpirit());
        addEnemy(catalog,EnemyCatalog.createTunnelDweller());
        addEnemy(catalog,EnemyCatalog.createPoisonousZombie());
        addEnemy(catalog,EnemyCatalog.skeletonFrostLord());
        addEnemy(catalog,EnemyCatalog.createCultistRitualist());
        addEnemy(catalog,EnemyCatalog.createCultistOutlaw());
        addEnemy(catalog,EnemyCatalog.createWeakeningGhost());
        addEnemy(catalog,EnemyCatalog.createHeraldOfBlackNightCastle());
        addEnemy(catalog,EnemyCatalog.createForestDruid());
        addEnemy(catalog,EnemyCatalog.createForestHunter());
        addEnemy(catalog,EnemyCatalog.createUnknownSilhouette());
        addEnemy(catalog,EnemyCatalog.createUnholyNightmare());
        addEnemy(catalog,EnemyCatalog.createRagingWinterSpirit());
        addEnemy(catalog,EnemyCatalog.createSeasonAnomalyKobold());
        addEnemy(catalog,EnemyCatalog.createCultistArmoredGuard());
        addEnemy(catalog,EnemyCatalog.createCultistOutcast());
        addEnemy(catalog,EnemyCatalog.createStormElemental());
        addEnemy(catalog,EnemyCatalog.stormCasterDemon());
        addEnemy(catalog,EnemyCatalog.skeletonFlameLord());
        addEnemy(catalog,EnemyCatalog.skeletonWarrior());
        addEnemy(catalog,EnemyCatalog.createSkeletonAssassin());
        addEnemy(catalog,EnemyCatalog.skeletonGeneral());
        addEnemy(catalog,EnemyCatalog.winterColossusIahi());
        addEnemy(catalog,EnemyCatalog.createSummerColossusLofti());
        addEnemy(catalog,EnemyCatalog.createWanderingMudSpirit());
        addEnemy(catalog,EnemyCatalog.createSpawnOfUlurba());
        addEnemy(catalog,EnemyCatalog.createGrayPrairieEagle());
        addEnemy(catalog,EnemyCatalog.createPhoenixNestling());
        addEnemy(catalog,EnemyCatalog.ulurbaTheHalfbreed());
        addEnemy(catalog,EnemyCatalog.createAdeleTheRisen());
        addEnemy(catalog,EnemyCatalog.createVeteranFarmhand());
        addEnemy(catalog,EnemyCatalog.createFarmerMilitia());
        addEnemy(catalog,EnemyCatalog.createShialix());
        addEnemy(catalog,EnemyCatalog.demonOverlord());
        addEnemy(catalog,EnemyCatalog.mysteryCreature());
        addEnemy(catalog, EnemyCatalog.createEarthMage());
        addEnemy(catalog, EnemyCatalog.createNightfallAssassin());
        addEnemy(catalog, EnemyCatalog.createBallLightningAnomaly());
        addEnemy(catalog, EnemyCatalog.createGustElemental());
        addEnemy(catalog, EnemyCatalog.createCultistHangman());
        addEnemy(catalog, EnemyCatalog.createCultistEliteChampion());
        addEnemy(catalog, EnemyCatalog.createRisenKrakorPrincess());
        addEnemy(catalog, EnemyCatalog.createSwampLurker());
        addEnemy(catalog, createWanderingUnlivingSpirit());
        addEnemy(catalog, EnemyCatalog.createTentacleAbomination());
        addEnemy(catalog, EnemyCatalog.createMuscularAbomination());
        addEnemy(catalog, EnemyCatalog.createMasterGisrol());
        addEnemy(catalog, EnemyCatalog.createDemonGisrol());
        addEnemy(catalog, EnemyCatalog.createShrieker());

        addEnemy(catalog, EnemyCatalog.createSpiritBear());
        addEnemy(catalog, EnemyCatalog.createTaintedSpirit());
        addEnemy(catalog, EnemyCatalog.marauderSwordMaster());
        addEnemy(catalog, EnemyCatalog.createRavagingRanger());
        addEnemy(catalog, createGrotesqueRevenant());
        addEnemy(catalog, createMummy());
        addEnemy(catalog, createRabidJuvenileWarg());
        addEnemy(catalog, createRabidWarg());
        addEnemy(catalog, createRabidWargAlpha());
        addEnemy(catalog, EnemyCatalog.mutantCrocodile());
        addEnemy(catalog, EnemyCatalog.cultistGuru());
        addEnemy(catalog, createCrabAbomination());
        addEnemy(catalog, createMutantSymbioteWorm());
        addEnemy(catalog, EnemyCatalog.createJungleDisease());
        addEnemy(catalog, EnemyCatalog.createOpalMutantMoaMatriarch());
        addEnemy(catalog, EnemyCatalog.opalMutantJungleMoa());
        addEnemy(catalog, EnemyCatalog.createHauntingCultistSpirit());
        addEnemy(catalog, EnemyCatalog.createMutantTunnelDweller());
        addEnemy(catalog, mimic());
        addEnemy(catalog, magmaElemental());
        addEnemy(catalog, EnemyCatalog.createDustStormElemental());
        addEnemy(catalog, EnemyCatalog.createSwampSlime());
        addEnemy(catalog, EnemyCatalog.createZeloidMessenger());
        addEnemy(catalog, createZeloidBrute());
        addEnemy(catalog, EnemyCatalog.createDirkletEarthmancer());
        addEnemy(catalog, EnemyCatalog.createGraniteElemental());
        addEnemy(catalog, EnemyCatalog.createMutatedAncientTree());
        addEnemy(catalog, EnemyCatalog.createZeloidGiant());
        addEnemy(catalog, createCultistVendor());
        addEnemy(catalog, createZeloidLabGuard());
        addEnemy(catalog, createCrawlerAbomination());
        addEnemy(catalog, createMountainTroll());
        addEnemy(catalog, EnemyCatalog.createRadiantDesertElemental());
        addEnemy(catalog, EnemyCatalog.createGuardianOfSaplings());
        addEnemy(catalog, EnemyCatalog.createEmyr());
        addEnemy(catalog, EnemyCatalog.createWaterDwellerAbomination());
        addEnemy(catalog, EnemyCatalog.createTaintedForestAbomination());
        addEnemy(catalog, EnemyCatalog.createEnragedAzureCaveSpiderQueen());
        addEnemy(catalog, EnemyCatalog.createZeloidWaste());
        addEnemy(catalog, EnemyCatalog.createBlueBlobAbomination());
        addEnemy(catalog, EnemyCatalog.createAzureCaveSpiderSwarm());
        addEnemy(catalog, EnemyCatalog.createThornhideScorpion());
        addEnemy(catalog, EnemyCatalog.createVenomousScorpion());
        addEnemy(catalog, EnemyCatalog.createDusthideScorpion());
        addEnemy(catalog, EnemyCatalog.createQnarWorker());
        addEnemy(catalog, EnemyCatalog.createQnarFighter());
        addEnemy(catalog, EnemyCatalog.createQnarInfantry());
        addEnemy(catalog, EnemyCatalog.createMutantUnknownInsectSpecies());
        addEnemy(catalog, EnemyCatalog.createMutantSavageVine());
        addEnemy(catalog, EnemyCatalog.brutus());
        addEnemy(catalog, EnemyCatalog.createCorruptedAppleTree());
        addEnemy(catalog, EnemyCatalog.corruptedCherryTree());
        addEnemy(catalog, EnemyCatalog.corruptedPlumTree());
        addEnemy(catalog, dirkletShapeshifter());
        addEnemy(catalog, EnemyCatalog.createDirkletMage());
        addEnemy(catalog, EnemyCatalog.createHeraldOfCodrer());
        addEnemy(catalog, EnemyCatalog.createMutantFarmer());
        addEnemy(catalog, EnemyCatalog.createDiseasedElementalist());
        addEnemy(catalog, EnemyCatalog.createMutantPredator());
        addEnemy(catalog, createMutantDesertAnomaly());
        addEnemy(catalog, EnemyCatalog.createWiseWillow());
        addEnemy(catalog, createSlagGolem());
        addEnemy(catalog, createGoldfang());
        addEnemy(catalog, EnemyCatalog.createTesterEnemy());



    }

    /**
     * Builds the Cultist Elite Champion: a Crimson Cult gladiator with heavy physical armor, a
     * small frost and fire armor bonus, eight learned skills and one unholy weapon attack that
     * carries both a counter and a weakness effect.
     */
    public static Gladiator createCultistEliteChampion() {
        Gladiator cultistEliteChampion=new Gladiator(R.drawable.cultist_elite_guard,"Cultist Elite Champion",true,116,116,18);
        cultistEliteChampion.setFaction(FactionRegistry.crimsonCult);
        // The skill book capacity is set to 1 before the eight learnSkill calls below. How
        // learning past that capacity behaves is up to the skill book, so reordering these lines
        // could change which skills the champion ends up with.
        cultistEliteChampion.getSkillBook().setCapacity(1);
        cultistEliteChampion.setAdvanced();
        // Armor comes in as separate StatValue entries per damage type; here physical gets 20
        // while frost and fire get 4 each.
        cultistEliteChampion.addStat(new StatValue(DamageTypes.physicalArmor,20));
        cultistEliteChampion.addStat(new StatValue(DamageTypes.frostArmor,4));
        cultistEliteChampion.addStat(new StatValue(DamageTypes.fireArmor,4));

        cultistEliteChampion.learnSkill(SkillCatalog.soulforgedArmor());
        cultistEliteChampion.learnSkill(SkillCatalog.forgeWithSoul());
        cultistEliteChampion.learnSkill(SkillCatalog.createBloodRushPotion());
        cultistEliteChampion.learnSkill(SkillCatalog.createOverdoseSickness());
        cultistEliteChampion.learnSkill(SkillCatalog.devastatingExplosion());
        cultistEliteChampion.learnSkill(SkillCatalog.sightOfTheVile());
        cultistEliteChampion.learnSkill(SkillCatalog.createAntiVenomPotion());
        cultistEliteChampion.learnSkill(SkillCatalog.createLesserProtectionPotion());

        // getAttackPower() is evaluated when this line runs, so the Sword receives whatever value
        // the Gladiator holds at that moment. The Skill returned by addSkill is kept so that the
        // counter and effect can be attached to it.
        Skill unholyStrike=cultistEliteChampion.addSkill(new Sword(R.drawable.p52,"Unholy Strike",12, DamageTypes.unholyDamage,cultistEliteChampion.getAttackPower()));
        // The counter is a separate skill object from SkillCatalog, attached to this one attack
        // rather than learned by the gladiator.
        unholyStrike.setCounter(SkillCatalog.createWeakenedByUnholyStrike());
        // TargetTurnDamage is built with the weakness debuff and 4. It is added on top of the
        // attack's own unholy damage, not in its place.
        unholyStrike.addEffect(new TargetTurnDamage(DebuffRegistry.weakness,4));

        cultistEliteChampion.setDescription("Elite guard of the Crimson Cult. Often seen with a murderous skeleton pet.");

        return cultistEliteChampion;
    }

    /**
     * Builds the Nightfall Assassin: a Nightfall Order gladiator that starts with the defeated
     * flag and extra turn set, has light armor in four types plus a physical damage bonus, and has
     * one sword attack that strips a random boost-kind buff.
     */
    public static Gladiator createNightfallAssassin() {

        Gladiator nightfallAssassin=new Gladiator(R.drawable.black_assassin,"Nightfall Assassin",true,89,89,16);
        nightfallAssassin.setAdvanced();
        nightfallAssassin.setFaction(FactionRegistry.nightfallOrder);
        // The defeated and extra-turn flags are set during construction, so every fresh catalog
        // build starts this enemy in that state again.
        nightfallAssassin.setDefeatedFlag();
        nightfallAssassin.setExtraTurn(true);

        nightfallAssassin.addStat(new StatValue(DamageTypes.physicalArmor,4));
        nightfallAssassin.addStat(new StatValue(DamageTypes.fireArmor,4));
        nightfallAssassin.addStat(new StatValue(DamageTypes.frostArmor,4));
        nightfallAssassin.addStat(new StatValue(DamageTypes.poisonArmor,4));
        // The same StatValue type carries damage bonuses as well as armor; this physical damage
        // bonus of 36 goes into the stat list just as the armor entries above do.
        nightfallAssassin.addStat(new StatValue(DamageTypes.physicalDamage,36));

        nightfallAssassin.learnSkill(SkillCatalog.createShadowlessSkill());
        nightfallAssassin.learnSkill(SkillCatalog.createChainTrap());
        nightfallAssassin.learnSkill(SkillCatalog.createAssassinsBackstab());
        nightfallAssassin.learnSkill(SkillCatalog.assassinsParry());
        nightfallAssassin.learnSkill(SkillCatalog.silverKey());
        nightfallAssassin.learnSkill(SkillCatalog.murderousMind());
        nightfallAssassin.learnSkill(SkillCatalog.createPatientKillerSkill());

        // This attack is built only after all the stats above are added. The Skill is kept so that
        // the buff-removal effect can be attached.
        Skill swiftCut = nightfallAssassin.addSkill(new Sword(R.drawable.r84, "Swift Cut", 20, DamageTypes.physicalDamage, nightfallAssassin.getAttackPower()));
        // RemoveRandomBuffKind is given only the boost category, so the effect is limited to buffs
        // of BuffTypes.boost.
        swiftCut.addEffect(new RemoveRandomBuffKind(BuffTypes.boost));
        nightfallAssassin.setDescription("Swift and deathly.");
        return nightfallAssassin;

    }



    /**
     * Builds the Corrupted Apple Tree under the local name beginner. It has no faction, starts
     * flagged as defeated and advanced, carries five apple consumables, and has one unholy Club
     * attack. Its fire armor is below zero and it has a wound weakness.
     */
    public static Gladiator createCorruptedAppleTree() {
        Gladiator beginner = new Gladiator(R.drawable.tree2, "Corrupted Apple Tree", true, 116, 116, 26);
        beginner.setDefeatedFlag();
        beginner.setAdvanced();
        // The apples are charged buffs from SkillCatalog, added as passives like the weeds of the
        // Corrupted Plum Tree.
        beginner.addPassive(SkillCatalog.healthyApple());
        beginner.addPassive(SkillCatalog.createShinyAppleItem());
        beginner.addPassive(SkillCatalog.createBigAppleItem());
        beginner.addPassive(SkillCatalog.createBeautifulAppleItem());
        beginner.addPassive(SkillCatalog.redApple());


        // StatValue accepts a negative amount; -2 fire armor lowers that armor rather than raising
        // it.
        beginner.addStat(new StatValue(DamageTypes.fireArmor,-2));
        // A weakness is recorded as a debuff from DebuffRegistry, not as a StatValue.
        beginner.addWeakness(DebuffRegistry.wound);

        // The Skill that addSkill returns is discarded here, so this attack gets no extra effects
        // or counter.
        beginner.addSkill(new Club(R.drawable.p125,"Spit Rotting Seed",20,DamageTypes.unholyDamage,beginner.getAttackPower()));
        beginner.setDescription("Gisrol's unholy taint made some permanent changes to the land of Highriver.");
        return beginner;
    }



    /**
     * Builds the Cultist Outlaw: a Crimson Cult gladiator with the extra-turn flag, a small unholy
     * damage bonus, light physical armor, doubled fire armor, and five learned cult skills plus a
     * plain unholy Club attack.
     */
    public static Gladiator createCultistOutlaw() {
        Gladiator cultistOutlaw=new Gladiator(R.drawable.cultist4,"Cultist Outlaw",true,89,89,13);
        cultistOutlaw.setFaction(FactionRegistry.crimsonCult);
        cultistOutlaw.setAdvanced();
        cultistOutlaw.setExtraTurn(true);

        // An unholy damage bonus of 4 is set alongside the armor, which matches the attack below
        // that uses DamageTypes.unholyDamage.
        cultistOutlaw.addStat(new StatValue(DamageTypes.unholyDamage,4));
        cultistOutlaw.addStat(new StatValue(DamageTypes.physicalArmor,4));
        cultistOutlaw.addStat(new StatValue(DamageTypes.fireArmor,8));

        // The disguise and its effect are learned as two separate skills, as are the two Master's
        // Empowerment entries that follow. All of them go into the skill book as independent
        // learnSkill calls.
        cultistOutlaw.learnSkill(SkillCatalog.createCultistDisguise());
        cultistOutlaw.learnSkill(SkillCatalog.createCultistDisguiseEffect());
        cultistOutlaw.learnSkill(SkillCatalog.createMastersEmpowerment());
        cultistOutlaw.learnSkill(SkillCatalog.createMastersEmpowerment2());
        cultistOutlaw.learnSkill(SkillCatalog.createUnholyBeam());
        // The returned Skill is not kept, so the Unholy Arrow carries only its base damage and no
        // added effects.
        cultistOutlaw.addSkill(new Club(R.drawable.p61,"Unholy Arrow",16,DamageTypes.unholyDamage,cultistOutlaw.getAttackPower()));
        cultistOutlaw.setDescription("The outcasts are the easiest audience when it comes to cultist recruitment. They are love their Master.");
        return cultistOutlaw;
    }

    /**
     * Builds the Novice Nightfall Footman. Unlike the other factories here, it is marked retired,
     * and the fourth and fifth constructor arguments differ (224 and 116) where most enemies in
     * this file pass two equal values.
     */
    public static Gladiator createNoviceNightfallFootman() {
        Gladiator novicieNightfallFootman=new Gladiator(R.drawable.nightfall_footman,"Novice Nightfall Footman",true,224,116,12);
        novicieNightfallFootman.setRetired();
        novicieNightfallFootman.setAdvanced();
        novicieNightfallFootman.setFaction(FactionRegistry.nightfallOrder);
        // Poison armor of 16 is the only stat this footman receives; every other resistance is
        // left at whatever Gladiator starts with.
        novicieNightfallFootman.addStat(new StatValue(DamageTypes.poisonArmor,16));
        novicieNightfallFootman.learnSkill(SkillCatalog.createPulsingShield());
        novicieNightfallFootman.learnSkill(SkillCatalog.createChaosStrike());
        novicieNightfallFootman.learnSkill(SkillCatalog.createUnholyWoundSkill());
        novicieNightfallFootman.learnSkill(SkillCatalog.createCharge());
        // Strike is built with the low value 4, and its extra damage comes from the effect
        // attached below.
        Skill strike = novicieNightfallFootman.addSkill(new Sword(R.drawable.sword9, "Strike", 4, DamageTypes.physicalDamage, novicieNightfallFootman.getAttackPower()));
        // DamageIfEnemyBelow is built with 25 and 150. How those two numbers are compared against
        // the target is decided inside that effect.
        strike.addEffect(new DamageIfEnemyBelow(25,150));
        novicieNightfallFootman.setDescription("-");
        return novicieNightfallFootman;
    }

    /**
     * Builds the Cultist Researcher, a Crimson Cult gladiator with three learned poison-themed
     * skills and an unholy Staff attack that also heals. It starts defeated by calling
     * setDefeated(true), where other factories call setDefeatedFlag().
     */
    public static Gladiator createCultistResearcher() {
        Gladiator cultistResearcherGuardian = new Gladiator(R.drawable.cultist_researcher, "Cultist Researcher", true, 116, 116, 10);
        cultistResearcherGuardian.setDefeated(true);
        cultistResearcherGuardian.setAdvanced();


        cultistResearcherGuardian.setFaction(FactionRegistry.crimsonCult);

        cultistResearcherGuardian.learnSkill(SkillCatalog.createPurpleHaze());
        cultistResearcherGuardian.learnSkill(SkillCatalog.createSpitPoisonGoo());
        cultistResearcherGuardian.learnSkill(SkillCatalog.createSprayPoison());
        // Staff is the third weapon kind used for addSkill in this file, next to Sword and Club.
        // Like them, it takes the attack power read at this moment.
        Skill consume=cultistResearcherGuardian.addSkill(new Sword(R.drawable.p55, "Consume Powers", 32, DamageTypes.unholyDamage, cultistResearcherGuardian.getAttackPower()));
        // HealPerBuff is built with 40 and attached to the attack, so the heal happens as part of
        // Consume Powers rather than as a separate skill.
        consume.addEffect(new HealPerBuff(40));

        cultistResearcherGuardian.setDescription("The Crimson Cult has sent a researcher to study and take advantage of the tainted elementals.");
        return cultistResearcherGuardian;
    }



    /**
     * Builds the Cultist Occultist, a Crimson Cult gladiator that starts stunned. Here the attack
     * skill is added before the learned skills, the reverse of most factories in this file.
     */
    public static Gladiator createCultistOccultist() {
        Gladiator occultist=new Gladiator(R.drawable.cultist1,"Cultist Occultist",true,89,116,8);
        occultist.setFaction(FactionRegistry.crimsonCult);
        occultist.setAdvanced();
        occultist.setStunned(true);
        // The Skill is kept so the resource-stealing effect can be attached. getAttackPower() is
        // read right after construction, before any learned skills are added.
        Skill feedOnSoul = occultist.addSkill(new Sword(R.drawable.p64, "Feed on Soul", 12, DamageTypes.unholyDamage, occultist.getAttackPower()));
        // StealResourcePoints is built with 8 and rides on the Feed on Soul attack.
        feedOnSoul.addEffect(new StealResourcePoints(8));
        // The three demonic transformation stages are learned as separate skills, in stage order.
        // The protection and speed skills after them are likewise independent entries.
        occultist.learnSkill(SkillCatalog.createChannelingDemonicTransformation1());
        occultist.learnSkill(SkillCatalog.createChannelingDemonicTransformation2());
        occultist.learnSkill(SkillCatalog.createChannelingDemonicTransformation3());
        occultist.learnSkill(SkillCatalog.createMastersProtection());
        occultist.learnSkill(SkillCatalog.createMastersProtection2());
        occultist.learnSkill(SkillCatalog.createUlurbaProtection());
        occultist.learnSkill(SkillCatalog.createUnholySpeed());
        occultist.setDescription("Being trustful member of the Crimson Cult the Occultist often getting guarding tasks by their Master. The arsenal of the Occultist are consists of demonic transformation and buff stealing.\n\n' Kill them fast, or be killed. ' - A.C");
        return occultist;
    }


    /**
     * Builds the Oasis Bandit, filed under the Nightfall Order faction and starting stunned. It
     * has one Club dagger attack with a bleeding counter and five learned stealing skills.
     */
    public static Gladiator createOasisBandit() {
        Gladiator oasisBandit=new Gladiator(R.drawable.oasis_bandit,"Oasis Bandit",true,89,89,12);
        oasisBandit.setFaction(FactionRegistry.nightfallOrder);
        oasisBandit.setStunned(true);
        oasisBandit.setAdvanced();
        // The attack is built before the physical damage stat below is added, so the
        // getAttackPower() value passed here is read before that +12 entry exists. Moving the
        // addStat lines above this call could change the value the Club receives.
        Skill swiftDaggerThrow = oasisBandit.addSkill(new Club(R.drawable.dagger9, "Swift Dagger Throw", 8, DamageTypes.physicalDamage, oasisBandit.getAttackPower()));
        // The bleeding counter is attached to this attack only, not learned by the bandit.
        swiftDaggerThrow.setCounter(SkillCatalog.createSwiftDaggersBleedingEffect());
        oasisBandit.addStat(new StatValue(DamageTypes.physicalDamage,12));
        oasisBandit.addStat(new StatValue(DamageTypes.fireArmor,12));

        // All five stealing skills are learned one after another with no ordering dependency
        // visible here; each is a separate SkillCatalog object.
        oasisBandit.learnSkill(SkillCatalog.createStealProtection());
        oasisBandit.learnSkill(SkillCatalog.createStealVision());
        oasisBandit.learnSkill(SkillCatalog.createStealPower());
        oasisBandit.learnSkill(SkillCatalog.createStealBoost());
        oasisBandit.learnSkill(SkillCatalog.createStealShield());

        oasisBandit.setDescription("Sea people rare to be seen in these lands. But when it comes to treasure they can travel the whole world...");
        return oasisBandit;
    }

    /**
     * Builds the Diseased Elementalist, which starts with the defeated flag and has 8 armor in
     * each of the five damage types. Unlike the other factories in this file, it calls neither
     * setAdvanced nor setFaction.
     */
    public static Gladiator createDiseasedElementalist() {
        Gladiator diseasedElementalist = new Gladiator(R.drawable.mutant_man2, "Diseased Elementalist", true, 224, 224, 27);
        diseasedElementalist.setDefeatedFlag();
        // The five armor entries share the same value of 8, so no single damage type is favoured
        // against this enemy.
        diseasedElementalist.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        diseasedElementalist.addStat(new StatValue(DamageTypes.fireArmor, 8));
        diseasedElementalist.addStat(new StatValue(DamageTypes.frostArmor, 8));
        diseasedElementalist.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        diseasedElementalist.addStat(new StatValue(DamageTypes.unholyArmor, 8));
        // The returned Skill is discarded, so Demolition deals plain fire damage with no attached
        // effect. The elementalist's special behaviour comes from the two learned skills that
        // follow.
        diseasedElementalist.addSkill(new Sword(R.drawable.r212, "Demolition", 8, DamageTypes.fireDamage, diseasedElementalist.getAttackPower()));
        diseasedElementalist.learnSkill(SkillCatalog.createDiseasedElementalistSkill());
        diseasedElementalist.learnSkill(SkillCatalog.createDiseasedElementalistTrait());
        diseasedElementalist.setDescription("A diseased mutant being. Once was a human...");
        return diseasedElementalist;
    }

    /**
     * A Crimson Cult member marked defeated, with an equal armor value of 4 against physical,
     * frost and fire.
     */
    public static Gladiator createCultistSadist() {
        Gladiator g = new Gladiator(R.drawable.cultist5, "Cultist Sadist", true, 116, 116, 15);
        g.addFaction(FactionRegistry.crimsonCult);

        g.setDefeatedFlag();
        g.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        g.addStat(new StatValue(DamageTypes.frostArmor, 4));
        g.addStat(new StatValue(DamageTypes.fireArmor, 4));

        g.addSkill(SkillCatalog.createManaShield());
        g.addSkill(SkillCatalog.createUnholyTransfer());

        // The three channeling stages are separate skills, each from its own factory, and are
        // added in the order 1, 2, 3.
        g.addSkill(SkillCatalog.createChannelingDemonicTransformation1());
        g.addSkill(SkillCatalog.createChannelingDemonicTransformation2());
        g.addSkill(SkillCatalog.createChannelingDemonicTransformation3());

        // This uses the single-argument DamagePerEffect form, unlike the freezing-keyed form on
        // Winter's grasp.
        g.addWeaponSkill(new Sword(R.drawable.p57, "Demonic Wrath", 4, DamageTypes.unholyDamage, g.getOwner()))
                .addEffect(new DamagePerEffect(25));


        g.setDescription("The most feared rank of the cult. Powerful and loyal.");
        return g;
    }

    public static Gladiator createPhoenixNestling() {
        Gladiator g = new Gladiator(R.drawable.phoenix, "Phoenix Nestling", true, 89, 89, 15);
        g.setFlying();
        // Effects come in debuff and damage-type pairs, so addEffect takes entries from both
        // DebuffRegistry and DamageTypes.
        g.addEffect(DebuffRegistry.blinded);
        g.addEffect(DebuffRegistry.burning);
        g.addEffect(DamageTypes.fireDamage);

        g.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        // StatValue accepts a negative amount, so frost armor here is -8, the mirror of the +8
        // poison armor above it.
        g.addStat(new StatValue(DamageTypes.frostArmor, -8));
        g.addSkill(SkillCatalog.createReborn());
        g.addSkill(SkillCatalog.createFadeOut());
        g.addSkill(SkillCatalog.createBoltOfFire());
        g.addSkill(SkillCatalog.createFlameArrow());

        g.addSkill(SkillCatalog.createBlackFlames());

        // The returned ActiveSkill is kept in a local so that a sound and an on-hit effect can be
        // set on it in two further calls.
        ActiveSkill att = g.addWeaponSkill(new Spear(R.drawable.r8, "Phoenix Claws", 24, DamageTypes.physicalDamage, g.getOwner()));
        att.setSoundEffect(R.raw.se_skill_generic_bite);
        att.setOnHitEffect(SkillCatalog.createPhoenixClawsBleeding());
        g.setDescription("The only bird species which uses fire magic. Adult phoenixes could be as powerful as smaller dragons. They say they can even sense danger around them.");
        return g;
    }

    public static Gladiator createDustStormElemental() {
        Gladiator g = new Gladiator(R.drawable.elemental12, "Dust Storm Elemental", true, 224, 224, 23);
        // The passive goes through addPassive rather than addSkill, and it comes from
        // PresetSkills, as do all of this elemental's skills.
        g.addPassive(PresetSkills.createPresenceOfPlayer());
        // Disarmed is the only effect here, with no damage type paired with it.
        g.addEffect(DebuffRegistry.disarmed);

        // The chained effect is keyed to BuffTypes.healing with the value 100.
        g.addWeaponSkill(new Sword(R.drawable.y132, "Cloud Thunder", 16, DamageTypes.lightningDamage, g.getOwner()))
                .addEffect(new IncreaseDamageIfTargetHasStatus(BuffTypes.healing, 100));
        g.addSkill(PresetSkills.createDustBlock());

        g.addSkill(PresetSkills.createMonsoon());

        g.addSkill(PresetSkills.createCharge());
        g.addSkill(PresetSkills.createWindling());
        g.addSkill(PresetSkills.createSwapExistence());

        g.setDescription("The first time when you saw such creature was with Amata. She also managed to re-summon and control the entity later.\n\nMaybe is there a correlation?");
        return g;
    }

    public static Gladiator createCultistHangman() {
        // This is one of only two entries whose two middle constructor numbers differ, here 143
        // then 62. The Ritualist has the other pair, 89 then 116.
        Gladiator g = new Gladiator(R.drawable.cultist3, "Cultist Hangman", true, 143, 62, 17);
        g.addFaction(FactionRegistry.crimsonCult);

        g.setDefeatedFlag();
        // setExtraTurn(true) is set here and on the Risen Krakor Princess only.
        g.setExtraTurn(true);
        g.addStat(new StatValue(DamageTypes.frostArmor, 4));
        g.addStat(new StatValue(DamageTypes.physicalArmor, 12));

        // These are the numbered "2" factory variants. Phoenix Claws bleeding is added as a full
        // skill here, whereas the Phoenix Nestling uses the first variant as an on-hit effect.
        g.addSkill(SkillCatalog.createPhoenixClawsBleeding2());
        g.addSkill(SkillCatalog.createHexTrap());
        g.addSkill(SkillCatalog.createIllusiveStrike());
        g.addSkill(SkillCatalog.createFlockOfRavens());
        g.addSkill(SkillCatalog.allSeeingEye());

        // A single chained effect is attached, RemoveRandomDebuffs with the count 1.
        g.addWeaponSkill(new Spear(R.drawable.p63, "Unholy Bash", 20, DamageTypes.unholyDamage, g.getOwner()))
                .addEffect(new RemoveRandomDebuffs(1));


        g.setDescription("Executioner of the Crimson Cult. Beware his deathly mace and his fierce ravens.");
        return g;
    }

    public static Gladiator createRisenKrakorPrincess() {
        // This cult member gets the elite flag instead of the defeated flag that the other Crimson
        // Cult entries set.
        Gladiator g = new Gladiator(R.drawable.krakor, "Princess The Risen Krakor", true, 116, 116, 18);
        g.addFaction(FactionRegistry.crimsonCult);

        g.setEliteFlag();
        // Two taunts are registered, in this order.
        g.addTaunt("*Growls*");
        g.addTaunt("ROAR!");
        g.setExtraTurn(true);
        g.addEffect(DebuffRegistry.wound);
        g.addEffect(DamageTypes.bleedingDamage);
        g.addEffect(DebuffRegistry.venom);
        g.addEffect(DamageTypes.poisonDamage);
        g.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        g.addStat(new StatValue(DamageTypes.frostArmor, 4));
        g.addSkill(SkillCatalog.createSiphonVitality());
        g.addSkill(SkillCatalog.createPowerOfTheRisen());
        g.addSkill(SkillCatalog.createCurseOfBones());
        g.addSkill(SkillCatalog.createMaul());

        // setOnHitEffect is chained straight onto the returned skill, so no local variable is
        // needed.
        g.addWeaponSkill(new Spear(R.drawable.p89, "Cursed Fangs", 4, DamageTypes.unholyDamage, g.getOwner()))
                .setOnHitEffect(SkillCatalog.createCursedBlood());

        // The description is assembled on each call from the Krakor Tusk item's getName() with "s"
        // appended. Building it creates an item every time, and renaming that item changes this
        // text.
        g.setDescription("Now you know where all those " + ItemCatalog2.createKrakorTusk().getName() + "s come. The Crimson Cult's rising brought back many as walking skeleton beasts.");
        return g;
    }

    public static Gladiator createEmyr() {
        // No faction, flags, stats, effects or taunts are set, and the weapon skill is added
        // before the other skills.
        Gladiator g = new Gladiator(R.drawable.npc_werewolf1, "Emyr", true, 170, 170, 25);

        g.addWeaponSkill(new Spear(R.drawable.r206, "Flaming Claws", 20, DamageTypes.fireDamage, g.getOwner()))
                .setOnHitEffect(SkillCatalog.flamingClawsBurning());

        g.addSkill(SkillCatalog.createWerewolfFlame());
        g.addSkill(SkillCatalog.createWildfire());
        g.addSkill(SkillCatalog.createWindsOfDoom());


        g.setDescription("A werewolf, who was searching for Shouting Jim.");
        return g;
    }

    public static Gladiator createCultistRitualist() {
        Gladiator g = new Gladiator(R.drawable.cultist2, "Cultist Ritualist", true, 89, 116, 13);
        g.addFaction(FactionRegistry.crimsonCult);

        g.setFlying();
        g.setDefeatedFlag();
        // The taunt is set separately from the weapon's aliases below.
        g.addTaunt("The Master gave me unimaginable power. I shall practice on you, maggot.");
        g.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        // The result is held as the broader Skill type, which is enough for addAlias and
        // addEffect. The variable name does not match the weapon name "Bane".
        Skill powerfulStrike =g.addWeaponSkill(new Sword(R.drawable.p3, "Bane", 20, DamageTypes.unholyDamage, g.getOwner()));
        powerfulStrike.addAlias("The rituals made me invincible. Give up infidel.");
        powerfulStrike.addAlias("");
        powerfulStrike.addAlias("");
        // The effect is added after the aliases and is keyed to BuffTypes.boost with the value 25.
        powerfulStrike.addEffect(new DamagePerSelfEffect(BuffTypes.boost, 25));

        // The four ritual skills are added before Hypnotize.
        g.addSkill(SkillCatalog.createRitualOfAdele());
        g.addSkill(SkillCatalog.ritualOfYashij());
        g.addSkill(SkillCatalog.createRitualOfUlurba());
        g.addSkill(SkillCatalog.createRitualOfGisrolSkill());

        g.addSkill(SkillCatalog.createHypnotize());

        g.setDescription("She was a promising member of the Crimson Cult until she met you and Ralph.");
        return g;
    }

    public static Gladiator createRagingWinterSpirit() {
        // Elite without any faction, and there is no defeated flag.
        Gladiator g = new Gladiator(R.drawable.raging_winter_spirit, "Raging Winter Spirit", true, 224, 224, 14);
        g.setEliteFlag();
        g.addStat(new StatValue(DamageTypes.physicalArmor, 20));
        // This StatValue is keyed by DamageTypes.frostDamage rather than an armor type, so stats
        // accept damage types as keys too.
        g.addStat(new StatValue(DamageTypes.frostDamage, 8));
        g.addStat(new StatValue(DamageTypes.fireArmor, -4));
        g.addEffect(DamageTypes.bleedingDamage);
        g.addEffect(DebuffRegistry.wound);
        // The weapon value is only 2, the lowest in this class, with a chained DamagePerEffect
        // keyed to DebuffRegistry.freezing at 50.
        g.addWeaponSkill(new Spear(R.drawable.b231, "Winter's grasp", 2, DamageTypes.frostDamage, g.getOwner()))
                .addEffect(new DamagePerEffect(DebuffRegistry.freezing, 50));
        // Five snow bolt tiers are added in ascending order, and their factory names vary in
        // whether they carry a Skill suffix.
        g.addSkill(SkillCatalog.snowBoltI());
        g.addSkill(SkillCatalog.createSnowBoltII());
        g.addSkill(SkillCatalog.createSnowBoltIII());
        g.addSkill(SkillCatalog.createSnowBoltIVSkill());
        g.addSkill(SkillCatalog.createSnowBoltVSkill());

        g.setDescription("'Living Winter' as the folks call this thing in town.");
        return g;
    }

    public static Gladiator createCrabAbomination() {
        Gladiator g = new Gladiator(R.drawable.abomination1, "Crab Abomination", true, 197, 197, 22);
        // The passive comes from SkillCatalog, while the Dust Storm Elemental takes its passive
        // from PresetSkills.
        g.addPassive(SkillCatalog.createGrowingMutation());
        // The returned weapon skill is discarded because no effect or on-hit effect is attached.
        g.addWeaponSkill(new Spear(R.drawable.nails, "Maul", 8, DamageTypes.physicalDamage, g.getOwner()));
        g.addSkill(SkillCatalog.createSearchForPreySkill());
        // This factory is called leech() with no create prefix, and the same holds for several
        // others such as startingRegeneration() and elementalNova().
        g.addSkill(SkillCatalog.leech());

        g.setDescription("A living horror of the forest. Probably a result of various experiments.");
        return g;
    }

    public static Gladiator createCultistArmoredGuard() {
        Gladiator g = new Gladiator(R.drawable.cultist_armored, "Cultist Armored Guard", true, 143, 143, 14);
        g.addFaction(FactionRegistry.crimsonCult);

        g.setDefeatedFlag();
        g.addStat(new StatValue(DamageTypes.physicalArmor, 20));
        g.addStat(new StatValue(DamageTypes.frostArmor, 12));
        g.addStat(new StatValue(DamageTypes.fireArmor, 12));

        g.addSkill(SkillCatalog.createMastersProtection());
        g.addSkill(SkillCatalog.createUlurbaProtection());
        g.addSkill(SkillCatalog.createWuroxProtection());

        g.addSkill(SkillCatalog.createMastersEmpowerment());

        g.addSkill(SkillCatalog.createChaosStrike());
        g.addSkill(SkillCatalog.createGuttingBlow());

        g.addWeaponSkill(new Spear(R.drawable.p52, "Unholy Strike", 24, DamageTypes.unholyDamage, g.getOwner()))
                .setOnHitEffect(SkillCatalog.weakenedSoul());

        g.setDescription("Armored guard of the Crimson Cult.");
        return g;
    }

    public static Gladiator createRareSilkenWebSpider() {
        // The last constructor number is 6, the lowest in this class.
        Gladiator g = new Gladiator(R.drawable.spider6, "Rare Silken Web Spider", true, 116, 116, 6);

        // The on-hit poison effect is paired with a weapon that already deals poison damage.
        g.addWeaponSkill(new Spear(R.drawable.g33, "Poison Bite", 16, DamageTypes.poisonDamage, g.getOwner()))
                .setOnHitEffect(SkillCatalog.createBitesPoisonEffect());
        // Two regeneration skills come from differently named factories, one of them a "2"
        // variant.
        g.addSkill(SkillCatalog.startingRegeneration());
        g.addSkill(SkillCatalog.createFastRegeneration2());

        g.setDescription("This spider's web is a valuable material among tailors.");
        return g;
    }

    public static Gladiator createMutantSymbioteWorm() {
        Gladiator g = new Gladiator(R.drawable.parasite1, "Mutant Symbiote Worm", true, 143, 143, 22);
        // LifeSteal(32) is attached to a weapon whose damage type is bleeding.
        ActiveSkill att = g.addWeaponSkill(new Spear(R.drawable.gr27, "Painful Kiss", 20, DamageTypes.bleedingDamage, g.getOwner()));
        att.setSoundEffect(R.raw.se_skill_generic_bite);
        att.addEffect(new LifeSteal(32));
        g.addSkill(SkillCatalog.burrow());
        g.addSkill(SkillCatalog.createSpitBlindingGoo());
        g.setDescription("A huge worm. They are living as a parasite in other large creatures.");
        return g;
    }

    public static Gladiator createCultistVendor() {
        // Both elite and defeated flags are set here, and the faction is added after the flags,
        // unlike the other cult entries.
        Gladiator  g = new Gladiator(R.drawable.caravan_man, "Cultist Vendor", true, 116, 116, 24);
        g.setEliteFlag();
        g.setDefeatedFlag();
        g.addFaction(FactionRegistry.crimsonCult);

        g.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        g.addSkill(SkillCatalog.createCultistDisguise());
        g.addSkill(SkillCatalog.createShadowsRealm());

        g.addSkill(SkillCatalog.dualStrike());
        // The weapon skill is added last, after dualStrikeSkill, with nothing chained on it.
        g.addWeaponSkill(new Spear(R.drawable.p135, "Unholy Dagger Strike", 16, DamageTypes.unholyDamage, g.getOwner()));

        g.setDescription("Former cultist, also known as Shouting Jim.");
        return g;
    }

    public static Gladiator createGraniteElemental() {
        Gladiator  g = new Gladiator(R.drawable.rock_elemental_red_eyes, "Granite Elemental", true, 116, 116, 23);
        // The armor stats are set before the elite flag, and the three effects follow.
        g.addStat(new StatValue(DamageTypes.physicalArmor, 16));
        g.addStat(new StatValue(DamageTypes.fireArmor, 8));
        g.setEliteFlag();

        g.addEffect(DebuffRegistry.wound);
        g.addEffect(DamageTypes.poisonDamage);
        g.addEffect(DamageTypes.bleedingDamage);

        g.addSkill(SkillCatalog.createElementalInfusionSkill());
        g.addSkill(SkillCatalog.elementalNova());
        g.addSkill(SkillCatalog.createSlateTrapSkill());
        // DamageIfSelfBelow takes two numbers, 33 and 50, and is chained on the same line as the
        // weapon.
        g.addWeaponSkill(new Spear(R.drawable.g148, "Smash", 28, DamageTypes.physicalDamage, g.getOwner())).addEffect(new DamageIfSelfBelow(33, 50));
        g.setDescription("Dirklets are naturals with elemental magic, they often compete with the Elementalist League to summon bigger, and more deadlier creatures, just like this one.");
        return g;
    }
	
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
		cultistInfector.setFaction(FactionRegistry.crimsonCult);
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
		
		swampSlime.addSkill(SkillCatalog.createSlimeProtectionSkill());
		
		swampSlime.addSkill(SkillCatalog.createSpitSlime());
		
		swampSlime.setDescription("The disease made nature's balance creating vile creatures. The swamps reacts to this epidemic with such creatures." );
		return swampSlime;
	}
	
	public static Gladiator createCyclopsMercenary(){
		Gladiator cyclopsMercenary = new Gladiator(R.drawable.cyclops, "Cyclops Mercenary", true, 143,143,8);
		// The cyclops joins the crimsonCult faction the same way the Cultist Infector and the
		// Scorn Demon do.
		cyclopsMercenary.setFaction(FactionRegistry.crimsonCult);
		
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
		
		skeletonArcher.addSkill(SkillCatalog.prepareForOrganShot());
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
		scornDemon.setFaction(FactionRegistry.crimsonCult);
		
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
		
		scornDemon.addSkill(SkillCatalog.atrophy());
		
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
		
		heraldOfCodrer.addSkill(SkillCatalog.endurance());
				
		heraldOfCodrer.addSkill(SkillCatalog.battleShout());
		
		heraldOfCodrer.addSkill(SkillCatalog.createStanceChangeSkill());		
		heraldOfCodrer.addSkill(SkillCatalog.shout());
		heraldOfCodrer.addSkill(SkillCatalog.mutilate());
		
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
