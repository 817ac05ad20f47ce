/*
 * Builds each enemy gladiator through a static factory that constructs a new Gladiator and then
 * configures it in place before returning it. The configuration covers factions, flags, stat
 * modifiers, status effects, skills, a weapon skill and a description. The weapon is always built
 * with g.getOwner(), so it can only be added after the constructor has run. addWeaponSkill returns
 * the skill, which lets effects or an on-hit effect be chained onto it directly. The class holds
 * no state of its own, so the factories are independent of one another and of call order.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.effects2.DamageIfSelfBelow;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.DamagePerSelfEffect;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasStatus;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffs;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.StatValue;

// Factory methods building the enemy gladiators.
public class EnemyCatalog {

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
        g.addSkill(SkillCatalog.createHexTrap2());
        g.addSkill(SkillCatalog.createIllusiveStrike2());
        g.addSkill(SkillCatalog.createFlockOfRavens2());
        g.addSkill(SkillCatalog.createAllSeeingEye2());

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
        g.setDescription("Now you know where all those " + ItemCatalog4.createKrakorTusk().getName() + "s come. The Crimson Cult's rising brought back many as walking skeleton beasts.");
        return g;
    }

    public static Gladiator createEmyr() {
        // No faction, flags, stats, effects or taunts are set, and the weapon skill is added
        // before the other skills.
        Gladiator g = new Gladiator(R.drawable.npc_werewolf1, "Emyr", true, 170, 170, 25);

        g.addWeaponSkill(new Spear(R.drawable.r206, "Flaming Claws", 20, DamageTypes.fireDamage, g.getOwner()))
                .setOnHitEffect(SkillCatalog.createFlamingClawsBurning());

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
        g.addSkill(SkillCatalog.createRitualOfYashij());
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
        g.addSkill(SkillCatalog.createSnowBoltOneSkill());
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
                .setOnHitEffect(SkillCatalog.weakenedSoulEffect());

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
        g.addSkill(SkillCatalog.createBurrow4());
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

        g.addSkill(SkillCatalog.dualStrikeSkill());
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

}
