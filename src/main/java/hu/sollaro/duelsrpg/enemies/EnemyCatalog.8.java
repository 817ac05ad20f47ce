/*
 * Builds the game's fixed roster of enemy gladiators, with one static factory per enemy. Each
 * factory constructs a new Gladiator and then adds flags, faction, stat values, immunities, skills
 * from SkillCatalog, a weapon and a description before returning it. The weapon is always built
 * after the Gladiator exists because its constructor reads enemy.getBaseDamage(). setWeapon
 * returns the weapon's Skill, so chained addEffect, setCooling, addStat and playSound calls
 * configure that weapon skill rather than the enemy. The class holds no state of its own;
 * DamageTypes, DebuffRegistry, BuffTypes and FactionRegistry supply shared static references.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.effects2.CopySelfEffect;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasStatus;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Holds only static factories and no fields. Every call builds a new Gladiator, so a caller can
 * change one enemy without affecting another made by the same method.
 */
public class EnemyCatalog {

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
        enemy.addSkill(SkillCatalog.createDemonicFlames());
        enemy.addSkill(SkillCatalog.createRockArmorSkill());
        enemy.addSkill(SkillCatalog.taintSoul());
        enemy.addSkill(SkillCatalog.createAccumulatePowerSkill());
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
        enemy.setWeapon(new Sword(R.drawable.b37, "Bright Flash", 20, DamageTypes.lightningDamage, enemy.getBaseDamage())).addStat(new BlindStatus(1));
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
        // cooling skill comes from SkillCatalog.createSealedFate(), and its TargetTurnDamage
        // applies weakness with the argument 1.
        final Skill pummelSkill = enemy.setWeapon(new Spear(R.drawable.g148, "Pummel", 60, DamageTypes.physicalDamage, enemy.getBaseDamage()));
        pummelSkill.setCooling(SkillCatalog.createSealedFate());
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
     * Produces a defeated physical enemy whose weapon skill is given a cooling skill.
     */
    public static Gladiator createWanderingMudSpirit() {
        final Gladiator enemy = new Gladiator(R.drawable.wandering_spirit_mud, "Wandering Mud Spirit", true, 116, 116, 15);
        enemy.setDefeatedFlag();
        // The physicalArmor entry is negative, added through the same addStatValue call as
        // positive bonuses.
        enemy.addStatValue(new StatValue(DamageTypes.physicalArmor, -4));
        enemy.addDebuffImmunity(DebuffRegistry.wound);
        // setCooling is chained onto the Fist of Mud skill returned by setWeapon, with
        // SkillCatalog.createStickyWeapon() as its value.
        enemy.setWeapon(new Spear(R.drawable.g148, "Fist of Mud", 32, DamageTypes.physicalDamage, enemy.getBaseDamage()))
            .setCooling(SkillCatalog.createStickyWeapon());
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
        enemy.addSkill(SkillCatalog.createTrueSelfForm());
        enemy.addSkill(SkillCatalog.aeriformSkill());
        enemy.addSkill(SkillCatalog.twistingWindBlowSkill());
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
        // setBuff takes a value from SkillCatalog.growingMutation() directly, instead of adding it
        // through addSkill.
        enemy.setBuff(SkillCatalog.growingMutation());
        enemy.setWeapon(new Spear(R.drawable.r17, "Bite", 24, DamageTypes.physicalDamage, enemy.getBaseDamage()))
            .playSound(R.raw.se_skill_generic_bite);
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
        enemy.addSkill(SkillCatalog.stealVisionSkill());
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
        enemy.addSkill(SkillCatalog.hornKnockOutSkill());
        enemy.setWeapon(new Spear(R.drawable.r9, "Ram", 12, DamageTypes.physicalDamage, enemy.getBaseDamage()));
        enemy.setDescription("The members of the Crimson Cult often make animal sacrifices for their Master.");
        return enemy;
    }
}
