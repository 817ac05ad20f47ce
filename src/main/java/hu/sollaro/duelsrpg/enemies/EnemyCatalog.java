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
        enemy.addSkill(SkillCatalog.soulBurst2());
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
        enemy.addSkill(SkillCatalog.burnSoul());
        enemy.addSkill(SkillCatalog.heatedBlade());
        enemy.addSkill(SkillCatalog.flamingStrike());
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
        enemy.addSkill(SkillCatalog.createChannelingDemonicTransformation());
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
        enemy.addSkill(SkillCatalog.obeseManaDemonSkill());
        enemy.addSkill(SkillCatalog.insidiousManaDemonSkill());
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
        enemy.addSkill(SkillCatalog.createHailstorm2());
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
        enemy.addSkill(SkillCatalog.createElectricFire());
        enemy.addSkill(SkillCatalog.createBurningLightning());
        enemy.addSkill(SkillCatalog.createLightningFast());
        enemy.addSkill(SkillCatalog.createStormForm());
        enemy.setDescription("The Dirklets are small and adorable. Or to be precise it's their perfect camouflage. They are fierce and merciless under the skin.");
        return enemy;
    }
}
