package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.skill.ArmorSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.ReadySkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.skill.TrainedSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.BurnStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.DrainStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.HealIfHasStatus;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.effects2.RandomDebuffTransfer;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffs;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.StealSkill;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.base.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * Holds only static factories. Every method builds a new object on each call, so a caller can
 * change cooldown, cost or aliases on the result without affecting any other holder of the same
 * skill or effect.
 */
public class SkillCatalog {
    public static Effect createFadeOut2() {
        return new ArmorSkill(R.drawable.y42, "Fade Out", 2);
    }

    public static Skill createAcidTouch() {
        Skill h = new Creature(
                R.drawable.g151,
                "Acid Touch",
                36,
                DamageTypes.poisonDamage);
        h.getDebuffValue(new UnconsciousStatus(1));
        h.setCooldown(6);
        h.setPoolCost(24);

        return h;
    }

    /**
     * The trigger is registered by class, with Creature.class, rather than by instance.
     */
    public static Trap createUnholyDemonTrap() {
        Trap holyTrap = new Trap(
                R.drawable.unholy_demon_trap,
                "Unholy Demon Trap",
                4,
                DamageTypes.unholyDamage);
        holyTrap.addTrigger(Creature.class);
        holyTrap.addAlias("Let's see how you deal with something 'unnatural'.");
        holyTrap.setTrapEffect(new Interrupt());
        holyTrap.setCooldown(7);
        holyTrap.setPoolCost(32);

        return holyTrap;
    }

    public static Skill createStrangeBlood() {
        Preparation w = new Preparation(
                R.drawable.p18,
                "Strange Blood");
        w.setSoundResId(R.raw.se_skill_generic_heal);
        w.addEffect(new HealSelf(32));
        w.getDebuffValue(createStrangeBloodAbility());
        // Strange Blood is returned disabled. Dirklet Trick of Invisibility is the only other
        // skill in this class built the same way.
        w.setEnabled(false);
        w.setEquipment(new StealthSkill(1));
        w.setCooldown(2);
        w.setPoolCost(16);
        return w;
    }

    /**
     * Lowers healing power by 6. The status is constructed with 3.
     */
    public static Effect createCursedBlood() {
        ConfusionStatus w1 = new ConfusionStatus(
                R.drawable.p18,
                "Cursed Blood",
                3);
        w1.addStat(new StatValue(DamageTypes.healingPower, -6));
        // Widening to Effect changes only the static type. The same ConfusionStatus is returned,
        // with its stat already added. The same pattern is used in the other effect factories
        // here.
        Effect w2 = w1;

        return w2;
    }

    public static Skill createReborn() {
        Preparation w = new Preparation(
                R.drawable.r74,
                "Reborn");
        w.setSoundResId(R.raw.se_skill_generic_heal);
        w.addEffect(new HealSelf(40));
        w.setCooldown(9999999);
        w.setPoolCost(0);
        w.getDebuffValue(createReborn2());
        return w;
    }

    public static Skill createWhirlingStrike() {
        Skill h = new Wolf(
                R.drawable.p12,
                "Whirling Strike",
                20,
                DamageTypes.unholyDamage);
        h.setPoolCost(0);
        h.setCooldown(3);
        return h;
    }

    public static Skill createInjectParasite2() {
        Skill h = new Wolf(
                R.drawable.g105,
                "Inject Parasite",
                4,
                DamageTypes.poisonDamage);
        // The effect comes from a factory call, so every Inject Parasite instance carries its own
        // effect object rather than sharing one.
        h.getDebuffValue(createInjectParasite3());
        h.setCooldown(4);
        h.setPoolCost(24);
        return h;
    }

    public static Skill createCurseOfBones() {
        Skill h = new Creature(
                R.drawable.y5,
                "Curse of Bones",
                8,
                DamageTypes.unholyDamage);
        h.setPoolCost(16);
        h.getDebuffValue(createCurseOfBonesEffect());
        h.setCooldown(8);
        return h;
    }

    /**
     * Shares its icon and name with createCurseOfBones, which attaches it. Both stats are lowered:
     * physical armor by 20 and mana regen by 4.
     */
    public static Effect createCurseOfBonesEffect() {
        ConfusionStatus w1 = new ConfusionStatus(
                R.drawable.y5,
                "Curse of Bones",
                10);
        w1.addStat(new StatValue(DamageTypes.physicalArmor, -20));
        w1.addStat(new StatValue(DamageTypes.manaRegen, -4));
        Effect w2 = w1;

        return w2;
    }

    public static Skill createDiseaseDart() {
        Skill h = new Wolf(
                R.drawable.r199,
                "Disease Dart",
                4,
                DamageTypes.bleedingDamage);
        // Each call creates a new Blood Disease effect, so two Disease Dart instances never share
        // one debuff object.
        h.getDebuffValue(createBloodDiseaseEffect());
        h.setCooldown(4);
        h.setPoolCost(24);
        return h;
    }

    /**
     * Disease Dart deals bleeding damage, and this effect is pointed at the same damage type by
     * applyTo below.
     */
    public static Effect createBloodDiseaseEffect() {
        ActiveDebuff w1 = new BurnStatus(
                R.drawable.r155,
                "Blood Disease",
                5,
                1);
        w1.applyTo(DamageTypes.bleedingDamage);
        w1.setExpired2(true);
        Effect w2 = w1;

        return w2;
    }

    public static Skill createTransmuteFoolsGold() {
        Skill w = new Creature(
                R.drawable.y157,
                "Transmute: Fool's Gold",
                12,
                DamageTypes.fireDamage);
        w.getDebuffValue(createFoolsGoldEffect());
        w.setCooldown(6);
        w.setPoolCost(32);
        return w;
    }

    public static Effect createFoolsGoldEffect() {
        return new DrainStatus(R.drawable.y157, "Transmute: Fool's Gold", 3);
    }

    /**
     * Lowers both healing power and mana regen by 4 each. The status is constructed with 25.
     */
    public static Effect createSealedFate() {
        ConfusionStatus w1 = new ConfusionStatus(
                R.drawable.gr36,
                "Sealed Fate",
                25);
        w1.addStat(new StatValue(DamageTypes.healingPower, -4));
        w1.addStat(new StatValue(DamageTypes.manaRegen, -4));
        Effect w2 = w1;

        return w2;
    }

    public static Skill createUnholyBeam() {
        Skill h = new Creature(
                R.drawable.p3,
                "Unholy Beam",
                20,
                DamageTypes.unholyDamage);
        h.setPoolCost(0);
        h.setCooldown(3);
        return h;
    }

    /**
     * Self damage here is 12 with the flag set to true. Unstable Void Connection uses 1000 with
     * the flag set to false.
     */
    public static Skill createRot() {
        Skill h = new Preparation(R.drawable.elemental9, "Rot");
        h.addEffect(
                new SelfDamage(12, DamageTypes.unholyDamage, true)
        );
        h.setPoolCost(0);
        h.setCooldown(3);
        return h;
    }

    /**
     * Same icon, damage and cost as Steal Boost. Only the BuffTypes value given to StealSkill and
     * the aliases differ.
     */
    public static Skill createStealProtection() {
        Skill h = new Creature(
                R.drawable.y82,
                "Steal Protection",
                20,
                DamageTypes.unholyDamage);
        h.addAlias("I could use that well...");
        h.addAlias("");
        h.addEffect(
                new StealSkill(5, BuffTypes.protection));
        h.setPoolCost(32);
        h.setCooldown(0);
        return h;
    }

    /**
     * Same icon, damage and cost as Steal Protection, but StealSkill is given BuffTypes.boost.
     */
    public static Skill createStealBoost() {
        Skill h = new Creature(
                R.drawable.y82,
                "Steal Boost",
                20,
                DamageTypes.unholyDamage);
        h.addAlias("Sweet powers...");
        h.addAlias("Give it to me!");
        h.addAlias("");
        h.addEffect(
                new StealSkill(5, BuffTypes.boost));
        h.setPoolCost(32);
        h.setCooldown(0);
        return h;
    }

    public static Skill createMaul() {
        Skill h = new Goblin(
                R.drawable.r9,
                "Maul",
                12,
                DamageTypes.physicalDamage);
        h.setPoolCost(16);
        h.setCooldown(0);
        return h;
    }

    public static Skill createDirkletTrickOfInvisibility() {
        Skill h = new Preparation(
                R.drawable.g28,
                "Dirklet Trick of Invisibility");
        h.addAlias("");
        h.addAlias("Look behind you! Hahaha!");
        h.addAlias("You are alone now... or are you?");
        h.getDebuffValue(new StealthSkill(3));
        h.setCooldown(5);
        h.setPoolCost(8);
        // Returned disabled, the same as Strange Blood.
        h.setEnabled(false);
        return h;
    }

    public static Effect createDirkletsPoisonEffect() {
        return new BoostStatus(
                R.drawable.g7,
                "Dirklet's Poison",
                6,
                4);
    }

    /**
     * Same icon as the steal skills. Instead of stealing, it adds RandomDebuffTransfer built with
     * 3.
     */
    public static Skill createUnholyTransfer() {
        Skill h = new Creature(
                R.drawable.y82,
                "Unholy Transfer",
                12,
                DamageTypes.unholyDamage);
        h.addAlias("Right back to the sender!");
        h.addEffect(new RandomDebuffTransfer(3));
        h.setCooldown(2);
        h.setPoolCost(32);
        return h;
    }

    public static Skill createThrowHugeRock() {
        Skill h = new Wolf(
                R.drawable.y7,
                "Throw Huge Rock",
                16,
                DamageTypes.physicalDamage);
        h.addAlias("TAKE THIS!");
        h.getDebuffValue(new UnconsciousStatus(1));
        h.setPoolCost(32);
        h.setCooldown(8);
        return h;
    }

    public static Skill createAnimalSpirit() {
        Skill h = new Preparation(R.drawable.y6, "Animal Spirit");
        h.getDebuffValue(createAnimalSpiritEffect());
        h.setEquipment(createWhiteBearForm());
        h.setCooldown(5);
        h.setPoolCost(32);
        return h;
    }

    public static Effect createAnimalSpiritEffect() {
        return new RepeatSkill(
                R.drawable.y6,
                "Animal Spirit",
                5,
                5);
    }

    /**
     * The extra damage is conditioned on DebuffRegistry.weakness being present on the target.
     */
    public static Skill createAbuseWeakness() {
        Skill h = new Creature(
                R.drawable.p70,
                "Abuse Weakness",
                40,
                DamageTypes.unholyDamage);
        h.addAlias("FEEL MY POWER!");
        h.addAlias("NOW SUFFER!");
        h.addEffect(
                new IncreaseDamageIfTargetHasBuff(
                        DebuffRegistry.weakness, 100));
        h.setCooldown(5);
        h.setPoolCost(40);
        return h;
    }

    public static Skill createRegeneratingBones() {
        Skill h = new Preparation(R.drawable.y5, "Regenerating Bones");
        h.getDebuffValue(createRegeneratingBonesEffect());
        h.setCooldown(4);
        h.setPoolCost(8);
        return h;
    }

    public static Effect createRegeneratingBonesEffect() {
        return new RepeatSkill(
                R.drawable.y5,
                "Regenerating Bones",
                4,
                14);
    }

    public static Skill createHeatShield() {
        Skill h = new Preparation(R.drawable.r92, "Heat Shield");
        h.getDebuffValue(createSomeShield());
        h.addAlias("MY TIME HAS COME!");
        h.setCooldown(6);
        h.setPoolCost(24);
        return h;
    }

    public static Skill createConjureFlames() {
        Skill h = new Preparation(R.drawable.r97, "Conjure Flames");
        h.getDebuffValue(createConjureFlamesEffect());
        h.addAlias("SUMMER IS COMING!");
        h.setCooldown(6);
        h.setPoolCost(24);
        return h;
    }

    public static Effect createConjureFlamesEffect() {
        PassiveSkill w = new PassiveSkill(
                R.drawable.r97,
                "Conjure Flames",
                6);
        w.addAlias("Ready to cast powerful Fire spells.");
        return w;
    }

    /**
     * Declared as Preparation rather than Skill, so callers get the concrete type without a cast.
     * Narrowing the return type would break any caller that uses Preparation members on the
     * result.
     */
    public static Preparation createManaShield() {
        Preparation w = new Preparation(
                R.drawable.p50,
                "Mana Shield");
        w.setCooldown(30);
        w.setPoolCost(24);
        w.getDebuffValue(createManaShieldEffect());
        return w;
    }

    /**
     * Combines a mana regen change of -4 with an MP bonus of 10 on the same effect.
     */
    public static Effect createManaShieldEffect() {
        SneakSkill w1 = new SneakSkill(
                R.drawable.p50,
                "Mana Shield",
                4);
        w1.addStat(new StatValue(DamageTypes.manaRegen, -4));
        w1.setMpBonus(10);
        SneakSkill w2 = w1;

        return w2;
    }

    /**
     * Declared as Goblin rather than Skill, so callers keep the concrete type without a cast.
     */
    public static Goblin createSurpriseAttack() {
        Goblin h = new Goblin(
                R.drawable.r123,
                "Surprise Attack",
                28,
                DamageTypes.physicalDamage);
        h.setSoundResId(R.raw.se_skill_generic_bite);
        h.addEffect(
                new LifeSteal(25));

        h.setEquipment(new StealthSkill(1));
        h.setCooldown(4);
        h.setPoolCost(32);
        h.getDebuffValue(createHeavyBleedingEffect());

        return h;
    }

    public static Effect createHeavyBleedingEffect() {
        return new BleedStatus(
                R.drawable.r7,
                "Heavy Bleeding",
                6,
                5);
    }

    public static Effect createSwiftDaggersBleedingEffect() {
        return new BleedStatus(
                R.drawable.r7,
                "Swift Dagger's Bleeding",
                4,
                7);
    }

    /**
     * Removes random debuffs with a count of 7. Crustiness uses 2.
     */
    public static Skill createUndyingRage() {
        Skill h = new Preparation(R.drawable.r62, "Undying Rage");
        h.addAlias("RAAAAAAAARRHH");
        h.addEffect(new RemoveRandomDebuffs(7));
        h.getDebuffValue(createUndyingRageEffect());
        h.setCooldown(30);
        h.setPoolCost(0);
        return h;
    }

    /**
     * The only stat change is +12 physical damage.
     */
    public static Effect createUndyingRageEffect() {
        PassiveSkill w = new PassiveSkill(
                R.drawable.r62,
                "Undying Rage",
                31);
        w.addStat(new StatValue(DamageTypes.physicalDamage, 12));
        return w;
    }

    public static Skill createCrustiness() {
        Skill h = new Preparation(R.drawable.r115, "Crustiness");
        h.addAlias("COME AT ME TINY SCUM!");
        h.setPoolCost(8);
        h.addEffect(new RemoveRandomDebuffs(2));
        h.setCooldown(6);
        return h;
    }

    /**
     * Only cooldown and self damage are set here. The pool cost stays at whatever Preparation
     * starts with.
     */
    public static Skill createUnstableVoidConnection() {
        Skill h = new Preparation(R.drawable.p50, "Unstable Void Connection");
        h.setCooldown(1000);
        h.addEffect(new SelfDamage(1000, DamageTypes.unholyDamage, false));
        return h;
    }

    public static Skill createFlameArrow() {
        Skill h = new Creature(
                R.drawable.y36,
                "Flame Arrow",
                20,
                DamageTypes.fireDamage);
        h.setCooldown(7);
        h.setPoolCost(24);
        h.getDebuffValue(createFlameArrowEffect());
        return h;
    }

    public static Effect createFlameArrowEffect() {
        return new DazzleStatus(
                R.drawable.y36,
                "Flame Arrow",
                4,
                7);
    }

    public static Effect createTrollsEndurance2() {
        // The local is declared as ActiveBuff, so PassiveSkill has to be assignable to ActiveBuff,
        // and setMpBonus below is reached through that type. Declaring the local as Effect instead
        // would stop the setMpBonus call from compiling.
        ActiveBuff trollsEndurance;
        trollsEndurance = new PassiveSkill(
                R.drawable.y26,
                "Troll's Endurance",
                3);
        trollsEndurance.setMpBonus(3);
        return trollsEndurance;
    }

    public static Effect createIllusionOfMasterGisrol2() {
        return new TrainedSkill(
                R.drawable.question_mark,
                "Illusion of Master Gisrol",
                2);

    }

    public static Effect createMarkOfMasterGisrol2() {
        return new SpellSkill(
                R.drawable.p51,
                "Mark of Master Gisrol",
                10);
    }

    /**
     * The heal is a HealIfHasStatus keyed on BuffTypes.boost, not a plain HealSelf as used by
     * Strange Blood and Reborn.
     */
    public static Skill createRise() {
        Preparation w = new Preparation(
                R.drawable.y68,
                "Rise");
        w.addEffect(new HealIfHasStatus(BuffTypes.boost, 32));
        w.setSoundResId(R.raw.se_skill_generic_heal);
        w.getDebuffValue(createRiseEffect());
        w.setPoolCost(24);
        w.setCooldown(4);
        return w;
    }

    /**
     * The only stat change is +2 mana regen.
     */
    public static Effect createRiseEffect() {
        PassiveSkill w1 = new PassiveSkill(
                R.drawable.y68,
                "Rise",
                4);
        w1.addStat(new StatValue(DamageTypes.manaRegen, 2));
        Effect w2 = w1;

        return w2;
    }

    /**
     * Lowers unholy armor by 10.
     */
    public static Effect createPossessedArmor() {
        ConfusionStatus o2 = new ConfusionStatus(
                R.drawable.p10,
                "Possessed Armor",
                8);
        o2.addStat(new StatValue(DamageTypes.unholyArmor, -10));
        return o2;
    }

    public static Skill createIllusionOfMentorAlgor() {
        Skill h = new Preparation(
                R.drawable.brotherhood_leader,
                "Illusion of Mentor Algor"
        );
        h.setCooldown(1000); // ONLY ONE TIME!!
        h.addAlias("Have you found anything useful against Master Gisrol? We are running in circles...");
        h.getDebuffValue(createIllusionOfMentorAlgorEffect());
        return h;
    }

    public static Effect createIllusionOfMentorAlgorEffect() {
        return new TrainedSkill(
                R.drawable.brotherhood_leader,
                "Illusion of Mentor Algor",
                2);
    }

    public static Skill createFear() {
        Skill h = new Creature(
                R.drawable.r175,
                "Fear",
                8,
                DamageTypes.unholyDamage);
        h.getDebuffValue(createFearEffect());
        h.setCooldown(5);
        h.setPoolCost(24);
        return h;
    }

    public static Effect createFearEffect() {
        return new WeakenStatus(
                R.drawable.r175,
                "Fear",
                3);
    }

    /**
     * Declared as UtilityMove because this is not built as a Skill. It is constructed with
     * StatusEffects.wait instead of a damage value and damage type.
     */
    public static UtilityMove createRaiseFist() {
        UtilityMove raiseFist = new UtilityMove(
                R.drawable.mountain_troll,
                "Raise Fist",
                StatusEffects.wait);

        raiseFist.addAlias("I'll get you now!");
        raiseFist.addAlias("DIE, insect!");
        raiseFist.addAlias("You shouldn't have come here!");
        raiseFist.addAlias("I'll crush you!");
        raiseFist.setSoundResId(R.raw.se_skill_evil_laugh);
        raiseFist.setPoolCost(0);

        raiseFist.setCooldown(2);
        return raiseFist;
    }

    /**
     * Adds 10 lightning damage and an MP bonus of 10 to the same effect.
     */
    public static Effect createStormForm2() {
        SummonSkill h = new SummonSkill(
                R.drawable.b248,
                "Storm Form",
                30);
        h.addStat(new StatValue(DamageTypes.lightningDamage, 10));
        h.setMpBonus(10);
        return h;
    }

    /**
     * Besides what BleedStatus applies, this lowers physical armor by 8 and healing power by 10.
     */
    public static Effect createCrushed() {
        BleedStatus h = new BleedStatus(
                R.drawable.y5,
                "Crushed",
                2,
                8);
        h.addStat(new StatValue(DamageTypes.physicalArmor, -8));
        h.addStat(new StatValue(DamageTypes.healingPower, -10));
        return h;
    }

    /**
     * Adds a fire armor change of -6 on top of the DazzleStatus built from 5 and 3.
     */
    public static Effect createBurningStrikeEffect() {
        DazzleStatus h = new DazzleStatus(
                R.drawable.r83,
                "Burning Strike",
                5,
                3);
        h.addStat(new StatValue(DamageTypes.fireArmor, -6));
        return h;
    }

    public static Effect createLove() {
        ReadySkill h1 = new ReadySkill(
                R.drawable.in_love_with_fire,
                "Love",
                7);
        h1.addAlias("Love for first sight!");
        Effect h2 = h1;

        return h2;
    }

}
