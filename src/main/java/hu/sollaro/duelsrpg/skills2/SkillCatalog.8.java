package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.skill.WeaponSkill;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.game.data.status.debuff.DiseaseStatus;
import hu.sollaro.duelsrpg.game.data.status.debuff.ExplosiveStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.game.data.status.debuff.VenomStatus;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.effect.instant.ApplyDebuffChance;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.CopyEnemyEffect;
import hu.sollaro.duelsrpg.effects2.CopySelfEffect;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.IntensityReducer;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.SelfTurnDamage;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

/**
 * Holds only static factories with no fields or cache. Every call builds a new object, so a caller
 * can change what it gets without touching the objects returned by other calls.
 */
public class SkillCatalog {

    /**
     * This pairs with createGatherSouls, which wraps a fresh instance of it under the same
     * R.drawable.r146. Its five stats are each +4: physical damage plus four armor types.
     */
    public static Effect createFedWithSouls() {
        PassiveSkill p = new PassiveSkill(R.drawable.r146, "Fed with Souls", 999);
        p.addStat(new StatValue(DamageTypes.physicalDamage, 4));
        p.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        p.addStat(new StatValue(DamageTypes.poisonArmor, 4));
        p.addStat(new StatValue(DamageTypes.fireArmor, 4));
        p.addStat(new StatValue(DamageTypes.frostArmor, 4));
        return p;
    }

    public static Skill createGatherSouls() {
        Preparation preparation = new Preparation(R.drawable.r146, "Gather Souls");
        preparation.addAlias("Time is up... outsider.");
        preparation.setCooldown(999);
        preparation.setPoolCost(0);
        // Each Gather Souls gets its own Fed with Souls built by the call.
        preparation.getDebuffValue(createFedWithSouls());
        return preparation;
    }

    public static Skill createNineLives() {
        Preparation ninelives = new Preparation(R.drawable.g97, "Nine Lives");
        ninelives.addEffect(new HealSelf(8));
        ninelives.setSoundId(R.raw.se_skill_generic_heal);
        ninelives.setPoolCost(0);
        ninelives.setCooldown(7);
        return ninelives;
    }

    public static Effect createRatBearForm() {
        return new SummonSkill(R.drawable.bear, "Form: Rat Bear", 30);
    }

    public static Skill createRatBearTransformation() {
        Skill r = new Preparation(R.drawable.bear, "Rat Bear Transformation");
        r.setCooldown(1000);
        r.setPoolCost(24);
        // The form comes from its own factory on each call, so every Rat Bear Transformation holds
        // a separate instance. The skill and the form both use R.drawable.bear.
        r.getDebuffValue(createRatBearForm());
        return r;
    }

    /**
     * This pairs with createRitualOfGisrolSkill. Both use R.drawable.p47 and the name "Ritual of
     * Gisrol", so change them together.
     */
    public static Effect createRitualOfGisrolEffect() {
        // The variable is typed ActiveBuff because setHpBonus and setMpBonus are called through
        // that type, while the method returns it as Effect. PassiveSkill therefore has to stay
        // assignable to both types.
        ActiveBuff p = new PassiveSkill(R.drawable.p47, "Ritual of Gisrol" , 31);
        p.setHpBonus(4);
        p.setMpBonus(4);
        return p;
    }

    public static Preparation createRitualOfGisrolSkill() {
        Preparation ritual = new Preparation(R.drawable.p47, "Ritual of Gisrol");
        ritual.addEffect(new ChanceShieldGain(100,32));
        // A fresh effect is built for each ritual, next to the shield gain added above.
        ritual.getDebuffValue(createRitualOfGisrolEffect());
        ritual.setCooldown(7);
        ritual.setPoolCost(32);
        return ritual;
    }

    public static Skill createSelfHealing() {
        Preparation preparation = new Preparation(R.drawable.p16, "Self Healing");
        preparation.addEffect(new HealSelf(8 ));
        preparation.setSoundId(R.raw.se_skill_generic_heal);
        preparation.setPoolCost(0);
        preparation.setCooldown(8);
        return preparation;
    }

    public static Effect createStickyWeapon() {
        // This is the only stat in this file with a negative amount (-2). Every other addStat here
        // passes a positive value.
        WeakenStatus weakenStatus = new WeakenStatus(R.drawable.g148, "Sticky Weapon", 3);
        weakenStatus.addStat(new StatValue(DamageTypes.physicalArmor, -2));
        return weakenStatus;
    }

    public static Skill createRootSpikes() {
        // Root Spikes, Vile Seedling and Stifling Tendrils differ only in drawable and name. All
        // three use 24 poison damage, cooldown 5, pool cost 16, Creature and Goblin triggers, and
        // an unconscious target of 1.
        Trap trap = new Trap(R.drawable.g156, "Root Spikes", 24 , DamageTypes.poisonDamage);
        // getTrapEffect().setTarget(...) further down acts on the trap effect, so it has to stay
        // after setTrapEffect. Every trap in this file keeps that order.
        trap.setTrapEffect(new Interrupt());
        trap.setCooldown(5);
        trap.setPoolCost(16);
        trap.addTrigger(Creature.class);
        trap.addTrigger(Goblin.class);
        trap.getTrapEffect().setTarget(new UnconsciousStatus(1));
        return trap;
    }

    public static Skill createVileSeedling() {
        Trap trap = new Trap(R.drawable.g158, "Vile Seedling", 24 , DamageTypes.poisonDamage);
        trap.setTrapEffect(new Interrupt());
        trap.setCooldown(5);
        trap.setPoolCost(16);
        trap.addTrigger(Creature.class);
        trap.addTrigger(Goblin.class);
        trap.getTrapEffect().setTarget(new UnconsciousStatus(1));
        return trap;
    }

    public static Skill createStiflingTendrils() {
        Trap trap = new Trap(R.drawable.g157, "Stifling Tendrils", 24 , DamageTypes.poisonDamage);
        trap.setTrapEffect(new Interrupt());
        trap.setCooldown(5);
        trap.setPoolCost(16);
        trap.addTrigger(Creature.class);
        trap.addTrigger(Goblin.class);
        trap.getTrapEffect().setTarget(new UnconsciousStatus(1));
        return trap;
    }

    public static Skill createChainTrap() {
        // This uses the two-argument Trap constructor, with no damage amount or damage type.
        // Slipping Trap does the same.
        Trap t = new Trap(R.drawable.r124, "Chain Trap");
        t.addAlias("Watch your steps my combatant.");
        // This trap starts disabled, unlike every other trap in this file.
        t.setEnabled(false);
        t.setTrapEffect(new Interrupt());
        t.setCooldown(9);
        t.setPoolCost(16);
        t.addTrigger(Goblin.class);
        t.addTrigger(Preparation.class);
        t.getTrapEffect().setTarget(new UnconsciousStatus(1));
        return t;
    }

    public static Skill createSpiritsOfTheForest() {
        //Heals you, applies you a buff.
        Preparation forest_spirits = new Preparation(R.drawable.g18, "Spirits of the Forest");
        forest_spirits.setSoundId(R.raw.se_skill_generic_heal);//sound
        forest_spirits.addEffect(new HealSelf(8));
        forest_spirits.getDebuffValue(spiritsOfTheForest());//effect
        forest_spirits.setCooldown(5);
        forest_spirits.setPoolCost(32);
        return forest_spirits;
    }


    /**
     * This pairs with createDemonicGrowthEffect, which is built anew for each skill under the same
     * drawable y96.
     */
    public static Skill createDemonicGrowthSkill() {
        Skill s = new Preparation(R.drawable.y96, "Demonic Growth");
        s.getDebuffValue(createDemonicGrowthEffect());//effect
        s.setCooldown(8);
        s.setPoolCost(24);
        return s;
    }

    public static Skill createHealWounds() {
        Preparation p = new Preparation(R.drawable.y13, "Heal Wounds");
        p.setPoolCost(16);
        p.addEffect(new RemoveBuffsHeal(3, 40, DebuffRegistry.wound));
        p.setCooldown(4);
        p.setSoundId(R.raw.se_skill_generic_heal);
        return p;
    }
    /**
     * This pairs with createEarthenSpiritSkill: same drawable y86 and same name. It adds 36 to
     * each of three armor types: frost, fire and physical.
     */
    public static Effect createEarthenSpiritEffect() {
        SneakSkill earthen = new SneakSkill(R.drawable.y86, "Earthen Spirit", 30);
        earthen.addStat(new StatValue(DamageTypes.frostArmor, 36));
        earthen.addStat(new StatValue(DamageTypes.fireArmor, 36));
        earthen.addStat(new StatValue(DamageTypes.physicalArmor, 36));
        return earthen;
    }
    /**
     * This pairs with createThickMudSkill: same drawable y133 and same name.
     */
    public static Effect createThickMudEffect() {
        SpellSkill wh = new SpellSkill(R.drawable.y133, "Thick Mud", 5);
        return wh;
    }

    public static Skill createEarthenSpiritSkill() {
        Skill earthens = new Preparation(R.drawable.y86, "Earthen Spirit");
        earthens.getDebuffValue(createEarthenSpiritEffect());
        earthens.setCooldown(5);
        earthens.setPoolCost(16);
        return earthens;
    }

    public static Skill createThickMudSkill() {
        Skill wh = new Preparation(R.drawable.y133, "Thick Mud");
        wh.getDebuffValue(createThickMudEffect());
        wh.setCooldown(2);
        wh.setPoolCost(32);
        return wh;
    }

    public static Skill createScratch() {
        // A Goblin is held as a Skill here, so Goblin has to remain assignable to Skill. Wolf and
        // Creature are used the same way below.
        Skill click = new Goblin(R.drawable.r102, "Scratch", 2, DamageTypes.bleedingDamage);
        click.addEffect(new SelfTurnDamage(BuffTypes.stealth, 15 ));
        click.setPoolCost(4);
        click.setCooldown(4);
        return click;
    }

    public static Skill createProwl() {
        // The base damage is 0.
        Skill s = new Goblin(R.drawable.b82, "Prowl", 0 , DamageTypes.bleedingDamage);
        s.addEffect(new RemoveEnemyShield(100,4));
        s.getDebuffValue(new StealthSkill(2));
        s.setPoolCost(4);
        s.setCooldown(4);
        return s;
    }

    public static Skill createLegSwipe() {
        Skill legswipe = new Goblin (R.drawable.g167, "Leg Swipe", 36, DamageTypes.physicalDamage);
        legswipe.getDebuffValue(new UnconsciousStatus(1));
        legswipe.setCooldown(6);
        legswipe.setPoolCost(24);
        return legswipe;
    }


    public static Skill createCopyAegis() {
        Skill x = new Preparation(R.drawable.y26, "Copy Aegis");
        x.setCooldown(2);
        x.setPoolCost(8);
        x.addEffect(new CopySelfEffect(BuffTypes.meleeBlock));
        return x;
    }

    public static Skill createSummonAegis() {
        Skill skill = new Preparation(R.drawable.y140, "Summon Aegis");
        skill.getDebuffValue(aegis());
        skill.setCooldown(2);
        skill.setPoolCost(32);
        return skill;
    }

    /**
     * Its one stat is +8 fire damage, and it shares y96 and its name with
     * createDemonicGrowthSkill.
     */
    public static Effect createDemonicGrowthEffect() {
        PassiveSkill growth = new PassiveSkill(R.drawable.y96, "Demonic Growth", 4);
        growth.addStat(new StatValue(DamageTypes.fireDamage, 8));
        return growth;
    }

    public static Skill createHuntersVibe() {
        Preparation huntersVibe = new Preparation(R.drawable.g141, "Hunter's Vibe");
        huntersVibe.setCooldown(8);
        huntersVibe.setPoolCost(32);
        huntersVibe.setSoundId(R.raw.se_skill_generic_heal);
        huntersVibe.getDebuffValue(hunterVibe());
        return huntersVibe;
    }

    public static Preparation createRitualOfUlurba() {
        Preparation ulurba = new Preparation(R.drawable.p72, "Ritual of Ulurba");
        ulurba.addEffect(new HealSelf(28));
        ulurba.setSoundId(R.raw.se_skill_generic_heal);
        ulurba.getDebuffValue(ritualOfUlurba());
        ulurba.setCooldown(7);
        ulurba.setPoolCost(32);
        return ulurba;
    }

    public static Skill createBloodthirstyRoarSkill() {
        Skill s = new Preparation(R.drawable.y137, "Bloodthirsty Roar");
        s.setCooldown(8);
        s.setPoolCost(32);
        s.getDebuffValue(createBloodthirstyRoarEffect());
        return s;
    }

    /**
     * Its one stat is +32 physical damage, and it shares y137 and its name with
     * createBloodthirstyRoarSkill.
     */
    public static Effect createBloodthirstyRoarEffect() {
        PassiveSkill roar = new PassiveSkill(R.drawable.y137, "Bloodthirsty Roar", 4);
        roar.addStat(new StatValue(DamageTypes.physicalDamage, 32));
        return roar;
    }

    public static Skill createSonicScreech() {
        // The base damage is 0. The skill carries only the unconscious status set below.
        Skill skill = new Wolf(R.drawable.p29, "Sonic Screech", 0, DamageTypes.physicalDamage);
        skill.getDebuffValue(new UnconsciousStatus(1));
        skill.setPoolCost(8);
        skill.setCooldown(8);
        return skill;
    }

    public static Skill createHundredChains() {
        // Creature is the only trigger registered on this trap.
        Trap dagger = new Trap(R.drawable.gr35, "Hundred Chains", 8, DamageTypes.physicalDamage);
        dagger.setTrapEffect(new Interrupt());
        dagger.setCooldown(10);
        dagger.setPoolCost(16);
        dagger.addTrigger(Creature.class);
        dagger.getTrapEffect().setTarget(new UnconsciousStatus(1));
        return dagger;
    }

    public static Skill createSlippingTrap() {
        Trap dagger = new Trap(R.drawable.g133, "Slipping Trap");
        dagger.setTrapEffect(new Interrupt());
        dagger.setCooldown(100);
        dagger.setPoolCost(8);
        // Slipping Trap registers four trigger classes, the most of any trap here.
        dagger.addTrigger(Goblin.class);
        dagger.addTrigger(Preparation.class);
        dagger.addTrigger(Wolf.class);
        dagger.addTrigger(Creature.class);
        // Unconscious lasts 2 here, while every other trap in this file passes 1.
        dagger.getTrapEffect().setTarget(new UnconsciousStatus(2));
        return dagger;
    }

    public static Skill createSpitSlime() {
        //From Slime Disease
        Skill skill = new Wolf(R.drawable.g140, "Spit Slime", 16, DamageTypes.poisonDamage);
        skill.setPoolCost(0);
        skill.setCooldown(0);
        // createSlimeDisease is called once per Spit Slime, so each skill holds its own disease
        // instance and the stackable flag set on one never reaches another.
        skill.getDebuffValue(createSlimeDisease());
        return skill;
    }

    /**
     * This shares R.drawable.g140 with Spit Slime and Slime Protection.
     */
    public static ActiveDebuff createSlimeDisease() {
        ActiveDebuff disease = new DiseaseStatus(R.drawable.g140, "Slime Disease", 999, 2);
        disease.setDamageType(DamageTypes.poisonDamage);
        disease.setStackable(true);
        return disease;
    }

    public static Skill createAssassinsBackstab() {
        Skill stab = new Goblin(R.drawable.y79, "Assassin's Backstab", 40, DamageTypes.physicalDamage);
        stab.getValue(new StealthSkill(1));
        stab.setCooldown(4);
        stab.setPoolCost(32);
        return stab;
    }

    public static Skill createMindlessDestruction() {
        Skill destruction = new Creature(R.drawable.r90, "Mindless Destruction", 24, DamageTypes.fireDamage);
        // The self damage is half the hit: 12 fire taken against 24 fire dealt.
        destruction.addEffect(new SelfDamage(12, DamageTypes.fireDamage, false));
        destruction.getValue(ignitionCard());
        destruction.setCooldown(8);
        destruction.setPoolCost(16);
        return destruction;
    }

    public static Skill createBlindingFlames() {
        Skill flames = new Creature(R.drawable.y27, "Blinding Flames", 24, DamageTypes.fireDamage);
        flames.addEffect(new ApplyDebuffChance(18, DebuffRegistry.burning));
        flames.getDebuffValue(new BlindStatus(2));
        flames.setCooldown(5);
        flames.setPoolCost(32);
        return flames;
    }

    public static Effect createTunnelBlock() {
        Effect T = new RushSkill(R.drawable.g58, "Tunnel Block",5);
        return T;
    }

    public static Effect createDeathSentence() {
        Effect b = new WeaponSkill(R.drawable.b243 , "Death Sentence", 6, createSufferDeathSentence());
        return b;
    }

    public static Skill createVenomMultiplication() {
        Skill s = new Goblin(R.drawable.g166, "Venom Multiplication", 4, DamageTypes.poisonDamage);

        s.addEffect(new CopyEnemyEffect(DebuffRegistry.venom));
        s.setCooldown(3);
        s.setPoolCost(24);
        return s;
    }

    /**
     * The two trailing integers are passed to VenomStatus as given.
     */
    public static Effect createDeadlyVenom() {
        return new VenomStatus(R.drawable.g163, "Deadly Venom", 12, 14);
    }

    public static Skill createHiding() {
        Skill skill = new Preparation(R.drawable.effect_hidden, "Hiding");
        skill.setCooldown(4);
        skill.setPoolCost(32);
        skill.getDebuffValue(new StealthSkill(2));
        return skill;
    }

    public static Skill createNestHide() {
        Skill skill = new Preparation(R.drawable.p83, "Nest Hide");
        skill.getDebuffValue(new StealthSkill(2));
        skill.setPoolCost(4);
        skill.setCooldown(6);
        return skill;
    }

    public static Skill createSlimeProtectionSkill() {
        Skill skill = new Preparation(R.drawable.g140, "Slime Protection");
        skill.setPoolCost(4);
        skill.setCooldown(9999);
        skill.getDebuffValue(createSlimeProtection());
        return skill;
    }

    /**
     * Its one stat is +22 physical damage, and it shares g20 and its name with
     * createJunglesCallSkill.
     */
    public static Effect createJunglesCallEffect() {
        PassiveSkill jungle = new PassiveSkill(R.drawable.g20, "Jungle's Call", 2);
        jungle.addStat(new StatValue(DamageTypes.physicalDamage, 22));
        return jungle;
    }

    /**
     * Besides the buff, this skill adds an IntensityReducer aimed at DebuffRegistry.disease.
     */
    public static Skill createJunglesCallSkill() {
        Preparation summon = new Preparation(R.drawable.g20, "Jungle's Call");
        summon.setCooldown(10);
        summon.setPoolCost(40);
        // The F suffix makes 99.0 a float literal. Without it the literal is a double.
        summon.addEffect(new IntensityReducer(DebuffRegistry.disease, 48, 99.0F));
        summon.setSoundId(R.raw.se_skill_generic_heal);
        summon.getDebuffValue(createJunglesCallEffect());
        return summon;
    }

    public static Effect createGrowMuscles() {
        PassiveSkill grow = new PassiveSkill(R.drawable.gr34, "Grow Muscles", 7);
        grow.addStat(new StatValue(DamageTypes.physicalDamage, 10));
        return grow;
    }

    /**
     * The two trailing integers are passed to ExplosiveStatus as given.
     */
    public static Effect createTossedWithMetalBomb() {
        return new ExplosiveStatus(R.drawable.toss_bomb, "Tossed with Metal Bomb", 9, 5);
    }



}
