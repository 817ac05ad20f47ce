/*
 * Static factory methods that each build and return a newly constructed skill or effect object.
 * The class has no fields, so calls can happen in any order. A skill factory picks a move class
 * (Goblin, Wolf, Creature, Preparation, UtilityMove or Trap), sets its cooldown and its pool cost
 * or weight, and attaches effects that other factories here build. An effect factory builds a
 * status or buff and adds StatValue modifiers to it. Many skills come in pairs: one applies a
 * marker effect, and a later skill passes a fresh instance from the same factory to getValue,
 * requireEffect, removeEffect or setChannelStatus, so the members of each pair must stay in step.
 */
package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.skill.ChargedSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.BurnStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.FrailStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.modifier.instant.CatchAction;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.RemoveRandomCard;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffs;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.TrainedSkill;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.DamageIfEnemyBelow;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.StealResourcePoints;
import hu.sollaro.duelsrpg.skill.ArmorSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.effects2.Burn;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.CopyEnemyEffect;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.MissingPointsDamage;
import hu.sollaro.duelsrpg.effects2.RemoveShortDebuffFromEnemy;
import hu.sollaro.duelsrpg.effects2.RemoveTraps;
import hu.sollaro.duelsrpg.status.FreezeStatus;
import hu.sollaro.duelsrpg.status.ShieldStatus;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.effects2.HealIfHasStatus;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.effects2.SelfBuffShield;
import hu.sollaro.duelsrpg.effects2.StealRandomBuffs;
import hu.sollaro.duelsrpg.skill.ReadySkill;
import hu.sollaro.duelsrpg.status.DrainStatus;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.effects2.RandomDebuffTransfer;
import hu.sollaro.duelsrpg.effects2.StealSkill;
import hu.sollaro.duelsrpg.skill.GuardSkill;
import hu.sollaro.duelsrpg.skill.ShieldSkill;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.effects2.StealHitPoints;
import hu.sollaro.duelsrpg.effects2.HealAndRestore;
import hu.sollaro.duelsrpg.skill.FocusSkill;
import hu.sollaro.duelsrpg.skill.SwiftSkill;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.effects2.HealPerBuff;
import hu.sollaro.duelsrpg.skill.WeaponSkill;
import hu.sollaro.duelsrpg.game.data.status.debuff.ExplosiveStatus;
import hu.sollaro.duelsrpg.model.action.effect.instant.ApplyDebuffChance;
import hu.sollaro.duelsrpg.effects2.CopySelfEffect;
import hu.sollaro.duelsrpg.effects2.IntensityReducer;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.effects2.SelfTurnDamage;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.effects2.IncreaseTurns;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffFromSelf;
import hu.sollaro.duelsrpg.effects2.StealEnemySkills;
import hu.sollaro.duelsrpg.effects2.HealRemoveBuffs;
import hu.sollaro.duelsrpg.content.battle.catalog.actions.SharedActions;
import hu.sollaro.duelsrpg.content.battle.catalog.modifiers.Modifiers;
import hu.sollaro.duelsrpg.content.battle.catalog.rewards.Rewards;
import hu.sollaro.duelsrpg.skill.ToggleWeaponSkill;
import hu.sollaro.duelsrpg.status.CurseStatus;
import hu.sollaro.duelsrpg.model.skills.actions.common.ApplyModifierAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.AtrophyAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.ChangeFormAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.GrantRewardAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.ScaledModifierAction;
import hu.sollaro.duelsrpg.model.skills.actions.trap.ArmTrapAction;
import hu.sollaro.duelsrpg.effects2.DebuffTransfer;
import hu.sollaro.duelsrpg.effects2.RemoveOwnBuffStacks;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.effects2.ConditionalBuffByBuff;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.RemoveRandomStatus;
import hu.sollaro.duelsrpg.effects2.DamageIfEnemyAbove;
import hu.sollaro.duelsrpg.effects2.DamageIfSelfBelow;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsGainMana;
import hu.sollaro.duelsrpg.model.skill.effect.impl.VengeanceDamage;

/**
 * Static factory methods that build skills, effects and items.
 */
public class SkillCatalog {

    /**
     * A wait UtilityMove with pool cost 0, so the cooldown of 4 is the only limit set on it here.
     */
    public static Skill createDebilitySkill() {
        Skill movement = new UtilityMove(R.drawable.abomination23, "Debility", StatusEffects.wait);
        movement.addAlias("*Growls in weariness*");
        movement.setCooldown(4);
        movement.setPoolCost(0);
        return movement;
    }


    /**
     * One of four spider factories (Reddish, Bluish, Purplish, Greenish). All pass 2 and 999 after
     * the damage type, add +10 poisonDamage and call setDuration(6). They differ only in icon,
     * name and the constructor's damage type, which here is fireDamage.
     */
    public static Effect createReddishSpider() {
        ChargedSkill spider = new ChargedSkill(R.drawable.spider2_red, "Reddish Spider", DamageTypes.fireDamage, 2, 999);
        int poisonAmount = 10;
        // The +10 poisonDamage stat is added whatever the constructor's damage type is, so even
        // the fire spider carries a poison modifier.
        spider.addStat(new StatValue(DamageTypes.poisonDamage, poisonAmount));

        int duration = 6;

        spider.setDuration(duration);
        return spider;
    }


    /**
     * A two-argument Trap with no damage value. The label passed to its Interrupt names "Magic
     * Attack and Preparation", and the two trigger classes registered below are Creature and
     * Preparation.
     */
    public static Skill createHexTrap() {
        Trap trap2 = new Trap(R.drawable.p47, "Hex Trap");
        trap2.addAlias("Have you ever wondered how does it feel to be... tiny... like a critter?");
        trap2.addModifier(new Interrupt("Magic Attack and Preparation"));
        trap2.setCooldown(5);
        trap2.setPoolCost(8);
        // Creature lines up with the "Magic Attack" part of the label. createSneakyManaDemon pairs
        // Interrupt("Magic Attack") with Creature in the same way, and createTesterTrap's
        // four-kind label comes with all four trigger classes.
        trap2.addTriggerType(Creature.class);
        trap2.addTriggerType(Preparation.class);

        // The hex goes onto the object getTriggeredSkill() returns, not onto trap2 itself.
        // Changing createHexVoidBatEffect therefore changes what this trap inflicts.
        trap2.getTriggeredSkill().addTargetEffect(createHexVoidBatEffect());


        return trap2;
    }


    /**
     * A ConfusionStatus of 6 that lowers three stats by the same amount: swiftArmorless,
     * healingPower and shieldingPower each get -2.
     */
    public static Effect createWeakenedByUnholyStrike() {

        int duration = 6;
        ConfusionStatus weakness = new ConfusionStatus(R.drawable.p52, "Weakened By Unholy Strike", duration);
        // reduction is already negative and is passed as is. createThickPoisonEffect instead keeps
        // a positive value and negates it at each addStat.
        int reduction = -2;
        weakness.addStat(new StatValue(DamageTypes.swiftArmorless, reduction));
        weakness.addStat(new StatValue(DamageTypes.healingPower, reduction));
        weakness.addStat(new StatValue(DamageTypes.shieldingPower, reduction));

        return weakness;
    }

    /**
     * Damages the enemy and applies a transformation effect onto the user.
     */
    public static Skill createFeedOnLife() {

        // boostTime goes to setCooldown and boostAmount to setPoolCost below. Whatever the names
        // suggest, they set a cooldown of 3 and a pool cost of 24.
        int boostTime = 3;
        int boostAmount = 24;

        Creature feedOnLife = new Creature(R.drawable.p64, "Feed on Life", 4, DamageTypes.unholyDamage);
        // The user receives a fresh stage-two form from demonicTransformationSecondStage, the same
        // effect demonicTransformationChanneling applies at the end of its chain.
        Effect boost = demonicTransformationSecondStage();
        feedOnLife.addSelfEffect(boost);

        // maxCures is the count handed to RemoveRandomDebuffs. Other factories here pass 1, 2, 3,
        // 7 or 30.
        int maxCures = 10;
        feedOnLife.addModifier(new RemoveRandomDebuffs(maxCures));

        feedOnLife.setCooldown(boostTime);
        feedOnLife.setPoolCost(boostAmount);
        return feedOnLife;
    }


    /**
     * Same numbers as createInnerWeaknessEffect and createDeathwishThoughtEffect: a
     * ConfusionStatus of 5 with -6 to swiftArmorless and healingPower. Only icon and name differ,
     * and each of insanityStrike, innerWeaknessStrike and deathwishStrike applies one of the
     * three.
     */
    public static Effect createInsanityEffect() {
        int duration = 5;
        int amount = -6;
        ConfusionStatus effect = new ConfusionStatus(R.drawable.p84, "Insanity", duration);

        effect.addStat(new StatValue(DamageTypes.swiftArmorless, amount));
        effect.addStat(new StatValue(DamageTypes.healingPower, amount));

        return effect;
    }


    /**
     * turnsTicking is the SpellSkill's third argument. ancientShielding applies this effect. The
     * other SpellSkill factories pass 4 (Frost Shield, Some Shield, Frost Guard), 5 (Absorb Magic,
     * Thick Mud), 7 (Lava Shield), 10 or 31.
     */
    public static Effect createAncientSpellShield() {
        int turnsTicking = 2;


        return new SpellSkill(R.drawable.g80, "Ancient Spell Shield", turnsTicking);
    }


    /**
     * Cooldown 999 on a Preparation whose target effect comes from createMutation2: +4
     * bleedingDamage and +4 poisonDamage. coma later hands a fresh createMutation2 result to
     * getValue.
     */
    public static Skill createMutation() {
        Skill mutation = new Preparation(R.drawable.g98, "Mutation");
        Effect mutationEffect = createMutation2();
        mutation.addTargetEffect(mutationEffect);
        mutation.setCooldown(999);
        return mutation;
    }

    /**
     * Despite the local name pyroDeflect, this is the Demonic Flames SneakSkill with +20 fireArmor
     * and ticking = 4. createRockArmorEffect has the same shape and local name but raises
     * physicalArmor instead.
     */
    public static Effect createDemonicFlamesEffect() {
        int ticking = 4;


        SneakSkill pyroDeflect = new SneakSkill(R.drawable.r134, "Demonic Flames", ticking);

        int boostPower = 20;

        pyroDeflect.addStat(new StatValue(DamageTypes.fireArmor, boostPower));
        return pyroDeflect;
    }

    /**
     * Both cooldown and pool cost are 0, so nothing set here limits how often the 20 physical Wolf
     * can be used. The gun sound is the only other setting.
     */
    public static Skill createRifleShot() {
        Wolf shot = new Wolf(R.drawable.p86, "Rifle Shot", 20, DamageTypes.physicalDamage);
        shot.setSound(R.raw.se_skill_gun);
        shot.setCooldown(0);
        shot.setPoolCost(0);

        return shot;
    }

    /**
     * A DazzleStatus given 999 and 7, plus a two-paragraph description joined by the blank line in
     * the string.
     */
    public static Effect createInnerBurningPotion() {
        DazzleStatus boost = new DazzleStatus(R.drawable.flames_in_veins_potion, "Inner Burning", 999, 7);
        String d = "Painful but effective solution against almost every known disease.\n\nSide effect: Dying";
        boost.setDescription(d);
        return boost;
    }


    /**
     * Constructed as a Wolf but held in a Skill variable, so only Skill methods are called on it.
     * It has value 20 physical, cooldown 4 and pool cost 24.
     */
    public static Skill createDeathlyLanceThrow() {
        Skill spearThrow = new Wolf(R.drawable.r61, "Deathly Lance Throw", 20, DamageTypes.physicalDamage);
        spearThrow.setCooldown(4);
        spearThrow.setPoolCost(24);
        return spearThrow;
    }


    /**
     * A pool cost of 40 and cooldown 7 pay for createProsperityEffect's +28 healingPower buff of
     * 6.
     */
    public static Skill createProsperitySkill() {
        Skill skill = new Preparation(R.drawable.y6, "Prosperity");
        skill.setPoolCost(40);
        skill.setCooldown(7);
        skill.addTargetEffect(createProsperityEffect());
        return skill;
    }


    /**
     * The ChargedSkill is assigned to an ActiveBuff variable, which requires ChargedSkill to be an
     * ActiveBuff subtype. Shiny, Big and Beautiful Apple are identical apart from the name and all
     * use setDuration(2). redApple and healthyApple call setCharges(2) instead.
     */
    public static Effect createShinyAppleItem() {
        ActiveBuff activeBuff = new ChargedSkill(R.drawable.g26, "Shiny Apple", DamageTypes.physicalDamage, 16, 999);
        activeBuff.setDuration(2);
        return activeBuff;
    }


    public static Skill createSevereWoundingBite() {
        Goblin skill = new Goblin(R.drawable.r17, "Severe Wounding Bite", 12, DamageTypes.physicalDamage);
        skill.setSound(R.raw.se_skill_generic_bite);
        Effect wound = severeWound();

        skill.addTargetEffect(wound);
        skill.setPoolCost(16);
        skill.setCooldown(10);
        return skill;
    }


    /**
     * frostShield() applies this SpellSkill of 4. createFrostShieldEffect is a different Frost
     * Shield SpellSkill of 31 with stat bonuses, used by createFrostShield2.
     */
    public static Effect createFrostShield() {
        int turnsTicking = 4;
        return new SpellSkill(R.drawable.b108, "Frost Shield", turnsTicking);
    }


    /**
     * poolCooldown goes to setPoolCost, so it is a pool cost of 24 next to a turn cooldown of 4.
     */
    public static Skill createBioElectronicGrowthSkill() {
        Skill skill = new Preparation(R.drawable.y68, "Bio-Electronic Growth");
        skill.addTargetEffect(createBioElectronicGrowthEffect());
        // The two locals exist only to name the numbers; the effect's own length of 3 comes from
        // createBioElectronicGrowthEffect.
        int turnCooldown = 4;
        int poolCooldown = 24;
        skill.setCooldown(turnCooldown);
        skill.setPoolCost(poolCooldown);
        return skill;
    }


    /**
     * The frostDamage member of the spider set. Its other numbers match createReddishSpider.
     */
    public static Effect createBluishSpider() {
        ChargedSkill spider = new ChargedSkill(R.drawable.spider2_azure_queen, "Bluish Spider", DamageTypes.frostDamage, 2, 999);
        int poisonAmount = 10;
        spider.addStat(new StatValue(DamageTypes.poisonDamage, poisonAmount));

        int duration = 6;

        spider.setDuration(duration);
        return spider;
    }


    /**
     * Applied by the Hex Trap.
     */
    public static Effect createHexVoidBatEffect() {

        // A FrailStatus of 1. hexAzureFrogEffect and createDemonicMinionHexEffect pass 2 to the
        // same constructor.
        return new FrailStatus(R.drawable.void_bat, "Hex: Void Bat", 1);
    }


    /**
     * A UtilityMove with seven quotes that costs its user 4 unholy self damage and gives them the
     * second malformed stage.
     */
    public static Skill createAskForHelp() {
        Skill movement = new UtilityMove(R.drawable.gr17, "Ask for Help", StatusEffects.wait);
        movement.addAlias("Help me... please");
        movement.addAlias("*Inarticulate babbling*");
        movement.addAlias("This pain is unbearable...");
        movement.addAlias("Please... kill me...");
        movement.addAlias("END IT! NOW!");
        movement.addAlias("WHAT HAVE I DONE?");
        movement.addAlias("I don't wanna live... not like this...");

        // A SelfDamage of 4 unholyDamage with false as its third argument. createRot is the one
        // SelfDamage caller here that passes true.
        SelfDamage removeDice2 = new SelfDamage(4, DamageTypes.unholyDamage, false);
        movement.addModifier(removeDice2);
        // malformedTransformationEffect is stage 2/2, with -10 ARMOR, -8 RESISTANCE and -6
        // EVASION. malformedTransformationChanneling also applies it.
        Effect self2 = malformedTransformationEffect();
        movement.addSelfEffect(self2);

        return movement;
    }


    /**
     * duration = 12 goes to setCooldown and reuse = 8 to setPoolCost. The effect's own length of 2
     * comes from createUnholyInfuseEffect, not from these locals.
     */
    public static Skill createUnholyInfuseSkill() {
        Skill unholyInfuse = new Preparation(R.drawable.p48, "Unholy Infuse");
        int duration = 12;
        int reuse = 8;
        unholyInfuse.setCooldown(duration);
        unholyInfuse.setPoolCost(reuse);

        Effect unholyInfuseEffect = createUnholyInfuseEffect();
        unholyInfuse.addTargetEffect(unholyInfuseEffect);
        return unholyInfuse;
    }

    /**
     * Same numbers as createInsanityEffect; only icon and name differ.
     */
    public static Effect createInnerWeaknessEffect() {
        int duration = 5;
        int amount = -6;
        ConfusionStatus effect = new ConfusionStatus(R.drawable.y83, "Inner Weakness", duration);

        effect.addStat(new StatValue(DamageTypes.swiftArmorless, amount));
        effect.addStat(new StatValue(DamageTypes.healingPower, amount));

        return effect;
    }


    /**
     * powerPool (24) is the Goblin's value argument, mainCooldown (5) the cooldown and
     * poolCooldown (32) the pool cost. The Goblin return type lets callers use Goblin methods
     * without a cast.
     */
    public static Goblin createInfectiousBite() {
        int powerPool = 24;
        int mainCooldown = 5;
        int poolCooldown = 32;

        Goblin skill = new Goblin(R.drawable.g33, "Infectious Bite", powerPool, DamageTypes.poisonDamage);
        skill.setCooldown(mainCooldown);
        skill.setPoolCost(poolCooldown);

        Effect spawn = createInfectedEffect();
        // spawn is the Infected effect: a BoostStatus with 2 and 6 plus -2 physicalDamage.
        // infectiousBite further down applies the same factory with value 44.
        skill.addTargetEffect(spawn);

        return skill;
    }


    /**
     * health = 5 and duration = 1 go to the BurnStatus. setDamageType moves it to bleedingDamage,
     * and setUnclearable(true) is set. createBloodDiseaseEffect builds a similar status through
     * applyTo and setExpired2 instead. createDiseaseBlood applies this one.
     */
    public static ActiveDebuff createBloodDisease() {

        String name = "Disease: BLOOD";
        int health = 5;
        int duration = 1;

        BurnStatus disease = new BurnStatus(R.drawable.red_slime, name, health, duration);
        disease.setDamageType(DamageTypes.bleedingDamage);
        disease.setUnclearable(true);

        return disease;
    }


    /**
     * duration = 5 and poolCD = 16 are the skill's cooldown and pool cost. The 4 inside
     * createRockArmorEffect is the effect's own ticking.
     */
    public static Skill createRockArmorSkill() {
        Skill skill = new Preparation(R.drawable.y72, "Rock Armor");
        int duration = 5;
        int poolCD = 16;
        skill.setCooldown(duration);
        skill.setPoolCost(poolCD);
        Effect effect = createRockArmorEffect();
        skill.addTargetEffect(effect);

        return skill;
    }

    /**
     * A Preparation with cooldown 1000 and pool cost 0 that applies Switched to Melee (+12
     * physicalDamage, +6 physicalArmor). tridentStrike passes a fresh effect from the same factory
     * to getValue, which is what links the trident attack to this switch.
     */
    public static Skill createSwitchWeapon() {
        Skill skill = new Preparation(R.drawable.oasis_bandit, "Switch Weapon");
        Effect effect = createSwitchedToMelee();
        skill.addTargetEffect(effect);
        skill.addAlias("Now you shall taste my trident!");
        skill.setPoolCost(0);
        skill.setCooldown(1000);
        return skill;
    }


    /**
     * The local named duration is 0 and goes to setCooldown, next to a pool cost of 24.
     */
    public static Skill createBurrow() {
        Skill skill = new Preparation(R.drawable.p157, "Burrow");
        skill.addAlias("*Too much wounds, the Scorpion flees underground.*");
        int duration = 0;
        int poolCD = 24;
        skill.setCooldown(duration);
        skill.setPoolCost(poolCD);

        int power = 5;
        // The stealth buff is an ActiveBuff of BuffTypes.stealth with power 5 and setDuration(14),
        // built inline rather than by a factory. createBurrow2 builds the same buff with
        // setHpBonus(14) and no setDuration.
        ActiveBuff buff = new ActiveBuff(R.drawable.p157, "Burrow", BuffTypes.stealth, power);
        int duration2 = 14;
        buff.setDuration(duration2);
        skill.addTargetEffect(buff);
        return skill;
    }


    /**
     * reduction stays positive and is negated at each addStat, giving -4 to physical, frost and
     * fire damage. The BoostStatus itself receives duration 4 and 6.
     */
    public static Effect createThickPoisonEffect() {
        int duration = 4;

        int reduction = 4;
        BoostStatus effect = new BoostStatus(R.drawable.g61, "Thick Poison", duration, 6);

        effect.addStat(new StatValue(DamageTypes.physicalDamage, -reduction));
        effect.addStat(new StatValue(DamageTypes.frostDamage, -reduction));
        effect.addStat(new StatValue(DamageTypes.fireDamage, -reduction));
        return effect;
    }


    /**
     * gives extra healing power
     */
    public static Effect createProsperityEffect() {

        int duration = 6;
        PassiveSkill effect = new PassiveSkill(R.drawable.y6, "Prosperity", duration);

        // Among the positive healingPower bonuses in this file, only undyingEffect's +46 is larger
        // than this +28.
        effect.addStat(new StatValue(DamageTypes.healingPower, 28));
        return effect;
    }


    public static Effect createBigAppleItem() {
        ActiveBuff activeBuff = new ChargedSkill(R.drawable.g26, "Big Apple", DamageTypes.physicalDamage, 16, 999);
        activeBuff.setDuration(2);
        return activeBuff;
    }


    public static Skill createWoundingBiteI() {
        Goblin skill = new Goblin(R.drawable.r17, "Wounding Bite - I.", 12, DamageTypes.physicalDamage);
        skill.setSound(R.raw.se_skill_generic_bite);

        Effect wound = lesserWound();

        skill.addTargetEffect(wound);
        skill.setPoolCost(16);
        skill.setCooldown(10);
        return skill;
    }


    /**
     * reduction = 12 is passed as the Trap's value argument next to frostDamage; no stat is
     * lowered by it.
     */
    public static Skill createIceGolem() {

        int reduction = 12;



        Trap trap = new Trap(R.drawable.b15, "Ice Golem", reduction, DamageTypes.frostDamage);

        // This Interrupt is built without a label, unlike those of the Hex, Spike and Rope traps.
        Interrupt interrupt = new Interrupt();
        trap.addModifier(interrupt);

        int cooldown = 8;
        int pc = 24;
        trap.addAlias("The ice is thin... Watch out...");
        trap.setCooldown(cooldown);
        trap.setPoolCost(pc);
        // Preparation is the only trigger class registered, so no attack class sets this trap off.
        trap.addTriggerType(Preparation.class);


        return trap;
    }


    /**
     * +10 physicalDamage and +10 lightningArmor for the duration of 3.
     */
    public static Effect createBioElectronicGrowthEffect() {

        int duration = 3;
        PassiveSkill effect = new PassiveSkill(R.drawable.y68, "Bio-Electronic Growth", duration);

        effect.addStat(new StatValue(DamageTypes.physicalDamage, 10));
        effect.addStat(new StatValue(DamageTypes.lightningArmor, 10));

        return effect;
    }

    /**
     * The unholyDamage member of the spider set; its other numbers match createReddishSpider.
     */
    public static Effect createPurplishSpider() {
        ChargedSkill spider = new ChargedSkill(R.drawable.spider2_purple, "Purplish Spider", DamageTypes.unholyDamage, 2, 999);
        int poisonAmount = 10;
        spider.addStat(new StatValue(DamageTypes.poisonDamage, poisonAmount));

        int duration = 6;

        spider.setDuration(duration);
        return spider;
    }

    /**
     * A Goblin of 20 unholy with cost 40 and cooldown 4. RemoveRandomDebuffs(30) is the largest
     * count passed to that class here. The target receives Illusion of Aging, -10 physicalDamage
     * for 6.
     */
    public static Goblin createIllusiveStrike() {
        Goblin movement = new Goblin(R.drawable.p66, "Illusive Strike", 20, DamageTypes.unholyDamage);
        movement.setCooldown(4);
        movement.setPoolCost(40);
        movement.addModifier(new RemoveRandomDebuffs(30));
        Effect boost = createIllusionOfAging();
        movement.addTargetEffect(boost);
        return movement;
    }

    /**
     * Step 1 of 2 in the malformed chain: it applies the 1/2 SummonSkill (duration 2) for pool
     * cost 8. malformedTransformationChanneling passes that same factory's output to getValue and
     * then applies the 2/2 form.
     */
    public static Skill createChannelingMalformedTransformation() {
        Skill preparation = new Preparation(R.drawable.inner_horror_1, "Channeling - Malformed Transformation 1/2");
        preparation.addAlias("Let's see how you deal with a demon... Wait... what's happening?");
        preparation.setCooldown(1000);
        preparation.setPoolCost(8);
        preparation.addTargetEffect(createMalformedTransformationEffect());
        return preparation;
    }


    /**
     * +8 unholyDamage for 2. createUnholyInfuseSkill applies it with cooldown 12.
     */
    public static Effect createUnholyInfuseEffect() {


        int duration = 2;
        PassiveSkill effect = new PassiveSkill(R.drawable.p48, "Unholy Infuse", duration);

        effect.addStat(new StatValue(DamageTypes.unholyDamage, 8));

        return effect;
    }


    /**
     * Same numbers as createInsanityEffect; deathwishStrike applies it.
     */
    public static Effect createDeathwishThoughtEffect() {
        int duration = 5;
        int amount = -6;
        ConfusionStatus effect = new ConfusionStatus(R.drawable.r62, "Deathwish Thought", duration);

        effect.addStat(new StatValue(DamageTypes.swiftArmorless, amount));
        effect.addStat(new StatValue(DamageTypes.healingPower, amount));

        return effect;
    }


    /**
     * is applied by the Infectious Bite skill
     */
    public static Effect createInfectedEffect() {
        String name = "Infected";
        int initialDamage = 2;
        int seconds = 6;

        BoostStatus effect = new BoostStatus(R.drawable.g33, name, initialDamage, seconds);
        // -2 physicalDamage is the effect's only stat change. Both createInfectiousBite and
        // infectiousBite apply it.
        int amount = -2;
        effect.addStat(new StatValue(DamageTypes.physicalDamage, amount));

        return effect;
    }

    /**
     * A BleedStatus with 5 and 2. Compare clawAttackBleeding's 1 and 1 and severeWound's 30 and
     * 13.
     */
    public static Effect createHeartFailure() {

        return new BleedStatus(R.drawable.r21, "Heart Failure", 5, 2);
    }

    /**
     * Same shape as createDemonicFlamesEffect, but with +20 physicalArmor. createRockArmorSkill
     * applies it.
     */
    public static Effect createRockArmorEffect() {
        int ticking = 4;

        SneakSkill pyroDeflect = new SneakSkill(R.drawable.y72, "Rock Armor", ticking);

        int boostPower = 20;

        pyroDeflect.addStat(new StatValue(DamageTypes.physicalArmor, boostPower));
        return pyroDeflect;
    }

    /**
     * CatchAction is added as a modifier before the UnconsciousStatus(1) target effect.
     * throwSpikedNet uses the same icon and status but no CatchAction.
     */
    public static Skill createCatchWithSpikedNet() {
        Skill skill = new Wolf(R.drawable.b88, "Catch With Spiked Net", 4, DamageTypes.physicalDamage);
        skill.addAlias("I'll catch you!");
        CatchAction removeDice = new CatchAction();
        skill.addModifier(removeDice);

        // effect2 is the only target effect; the Wolf's own value is 4 physical.
        Effect effect2 = new UnconsciousStatus(1);

        skill.addTargetEffect(effect2);
        skill.setCooldown(5);
        skill.setPoolCost(24);

        return skill;
    }

    /**
     * The Cut bleed is built inline as a BleedStatus with 8 and 5. createPincersAttack2 uses the
     * same numbers but a BoostStatus named Pincers Poison, attached with setEffect.
     */
    public static Skill createPincersAttack() {
        Skill move = new Goblin(R.drawable.r210, "Pincers Attack", 12, DamageTypes.physicalDamage);
        Effect bleed = new BleedStatus(R.drawable.r210, "Cut", 8, 5);
        move.addTargetEffect(bleed);
        move.setCooldown(8);
        move.setPoolCost(32);
        return move;
    }


    /**
     * The only trap here that calls setSingleUse(false). It has value 28 physical and fires on
     * Goblin and Preparation, and its Interrupt label names "Melee Attack and Preparation".
     */
    public static Skill createSpikeTrap() {
        Trap trap = new Trap(R.drawable.g8, "Spike Trap", 28, DamageTypes.physicalDamage);
        trap.addAlias("Let's see how you treat my threat.");
        trap.setSingleUse(false);
        trap.addModifier(new Interrupt("Melee Attack and Preparation"));
        trap.setCooldown(7);
        trap.setPoolCost(8);
        trap.addTriggerType(Goblin.class);
        trap.addTriggerType(Preparation.class);
        Effect stun = new UnconsciousStatus(1);
        // The UnconsciousStatus goes onto the triggered skill, as in createHexTrap, not onto the
        // trap.
        trap.getTriggeredSkill().addTargetEffect(stun);

        return trap;
    }


    /**
     * Its only effect is RemoveRandomDebuffs(2); cost 16, cooldown 7.
     */
    public static Skill createPurgingFlames() {
        Skill skill = new Preparation(R.drawable.y127, "Purging Flames");
        skill.setPoolCost(16);
        skill.setCooldown(7);
        skill.addModifier(new RemoveRandomDebuffs(2));
        return skill;
    }


    public static Effect createBeautifulAppleItem() {
        ActiveBuff activeBuff = new ChargedSkill(R.drawable.g26, "Beautiful Apple", DamageTypes.physicalDamage, 16, 999);
        activeBuff.setDuration(2);
        return activeBuff;
    }


    public static Skill createWoundingBiteIII() {
        Goblin skill = new Goblin(R.drawable.r17, "Wounding Bite - III.", 12, DamageTypes.physicalDamage);
        skill.setSound(R.raw.se_skill_generic_bite);

        Effect wound = greaterWound();

        skill.addTargetEffect(wound);
        skill.setPoolCost(16);
        skill.setCooldown(10);
        return skill;
    }


    /**
     * A BleedStatus with 3 and 6.
     */
    public static Effect createWolfMaul() {

        return new BleedStatus(R.drawable.r102, "Wolf Maul", 3, 6);
    }


    /**
     * A Wolf of 16 physical with cooldown 4 and cost 32. createThrowHugeRock shares the icon and
     * value, and adds UnconsciousStatus(1) and a cooldown of 8.
     */
    public static Skill createThrowCliff() {
        Skill skill = new Wolf(R.drawable.y7, "Throw Cliff", 16, DamageTypes.physicalDamage);
        skill.setCooldown(4);
        skill.setPoolCost(32);
        return skill;
    }

    public static Effect createGreenishSpider() {
        ChargedSkill spider = new ChargedSkill(R.drawable.spider2_green, "Greenish Spider", DamageTypes.poisonDamage, 2, 999);
        int poisonAmount = 10;
        spider.addStat(new StatValue(DamageTypes.poisonDamage, poisonAmount));

        int duration = 6;

        spider.setDuration(duration);
        return spider;
    }


    /**
     * Returns Wolf, so callers keep the concrete type. The target gets Curse of the Raven (-8
     * unholyArmor, -6 healingPower for 6) on top of the 4 unholy value.
     */
    public static Wolf createFlockOfRavens() {
        Wolf raven = new Wolf(R.drawable.p13, "Flock of Ravens", 4, DamageTypes.unholyDamage);
        raven.addAlias("You gonna hang just like everyone who resists the Crimson Cult.");
        raven.addAlias("My ravens will feed on your flesh.");
        raven.setCooldown(6);
        raven.setPoolCost(32);

        Effect curse = createCurseOfTheRaven();
        raven.addTargetEffect(curse);
        return raven;
    }


    /**
     * The local duration (2) is the SummonSkill's third argument. Stage 2/2 in
     * malformedTransformationEffect passes 999 in that position.
     */
    public static Effect createMalformedTransformationEffect() {
        int duration = 2;

        Effect summon = new SummonSkill(R.drawable.inner_horror_1, "Malformed Transformation - 1/2", duration);


        return summon;
    }


    /**
     * A PassiveSkill of 2 with +24 POWER; gatherPowerSkill applies it for cost 24.
     */
    public static Effect gatherPowerEffect() {
        PassiveSkill effect = new PassiveSkill(R.drawable.b229, "Gather Power", 2);
        effect.addStat(new StatValue(DamageTypes.POWER, 24));
        return effect;
    }

    /**
     * Same value, cost and cooldown as innerWeaknessStrike and deathwishStrike (28, 24, 4). The
     * effect goes through getDebuffValue, where factories near the top of the file call
     * addTargetEffect.
     */
    public static Skill insanityStrike() {
        Skill skill = new Goblin(R.drawable.y21, "Insanity Strike", 28, DamageTypes.PHYSICAL);
        skill.setPoolCost(24);
        skill.setCooldown(4);
        skill.getDebuffValue(createInsanityEffect());
        return skill;
    }

    /**
     * A Wolf of 40 FIRE. getValue receives a fresh bigBadBombCastable, the marker fuseIgnite
     * applies, which ties the bomb to the fuse.
     */
    public static Skill bigBadBomb() {
        Skill skill = new Wolf(R.drawable.r109, "Big Bad Bomb", 40, DamageTypes.FIRE);
        skill.addAlias("BOOM!");
        skill.getValue(bigBadBombCastable());
        skill.setCooldown(5);
        skill.setPoolCost(40);
        return skill;
    }

    /**
     * A RepeatSkill with 2 and 2. junglesAid applies it after RemoveRandomDebuffs(1).
     */
    public static Effect junglesAidEffect() {
        return new RepeatSkill(R.drawable.g46, "Jungle's Aid", 2, 2);
    }

    /**
     * The attached Tainted Soul effect lasts 15 and gives -18 HEALING.
     */
    public static Skill taintSoul() {
        Skill skill = new Creature(R.drawable.p54, "Taint Soul", 4, DamageTypes.SHADOW);
        skill.setCooldown(4);
        skill.setPoolCost(24);
        skill.getDebuffValue(taintedSoulEffect());
        return skill;
    }

    /**
     * Cooldown and pool cost are 0. The getValue link to createSwitchedToMelee is what connects
     * this attack to createSwitchWeapon.
     */
    public static Skill tridentStrike() {
        Skill skill = new Goblin(R.drawable.trident_strike, "Trident Strike", 20, DamageTypes.PHYSICAL);
        skill.getValue(createSwitchedToMelee());
        skill.setCooldown(0);
        skill.setPoolCost(0);
        return skill;
    }

    /**
     * Same buff as createFocusPower (+28 to physical and poison damage for 3). This version uses
     * the upper-case PHYSICAL and POISON names and getDebuffValue; createFocusPower uses
     * physicalDamage, poisonDamage and setEffect.
     */
    public static Skill focusPower() {
        Skill skill = new Preparation(R.drawable.gr16, "Focus Power");
        skill.setCooldown(5);
        skill.setPoolCost(24);
        PassiveSkill effect = new PassiveSkill(R.drawable.gr16, "Focus Power", 3);
        effect.addStat(new StatValue(DamageTypes.PHYSICAL, 28));
        effect.addStat(new StatValue(DamageTypes.POISON, 28));
        skill.getDebuffValue(effect);
        return skill;
    }

    /**
     * With value 0 PHYSICAL, UnconsciousStatus(1) is its only attached effect.
     */
    public static Skill throwSpikedNet() {
        Skill skill = new Wolf(R.drawable.b88, "Throw Spiked Net", 0, DamageTypes.PHYSICAL);
        skill.addAlias("Not so fast...");
        skill.getDebuffValue(new UnconsciousStatus(1));
        skill.setCooldown(4);
        skill.setPoolCost(24);
        return skill;
    }

    /**
     * UnconsciousStatus(2) on a Creature of 32 FIRE with cooldown 8 and cost 32.
     */
    public static Skill naturesSmite() {
        Skill skill = new Creature(R.drawable.y71, "Nature's Smite", 32, DamageTypes.FIRE);
        skill.setCooldown(8);
        skill.setPoolCost(32);
        skill.getDebuffValue(new UnconsciousStatus(2));
        return skill;
    }

    /**
     * Uses setCharges(2) where the Shiny, Big and Beautiful apples call setDuration(2).
     */
    public static Effect redApple() {
        ActiveBuff effect = new ChargedSkill(R.drawable.g26, "Red Apple", DamageTypes.PHYSICAL, 16, 999);
        effect.setCharges(2);
        return effect;
    }

    public static Skill woundingBite() {
        Goblin skill = new Goblin(R.drawable.r17, "Wounding Bite - II.", 12, DamageTypes.PHYSICAL);
        skill.setSoundEffect(R.raw.se_skill_generic_bite);
        skill.getDebuffValue(mediumWound());
        skill.setPoolCost(16);
        skill.setCooldown(10);
        return skill;
    }

    /**
     * A Creature of value 0 FROST whose only effect is StealResourcePoints(8).
     * createSneakyManaDemon passes 80 to the same class.
     */
    public static Skill extractEnergy() {
        Skill skill = new Creature(R.drawable.b176, "Extract Energy", 0, DamageTypes.FROST);
        skill.addEffect(new StealResourcePoints(8));
        skill.setPoolCost(0);
        skill.setCooldown(12);
        return skill;
    }

    /**
     * -10 STRENGTH and -10 INTELLECT for 4. minorWeakened gives -8 to each for 4.
     * createMajorSiphonLife and createMinorSiphonLife apply them.
     */
    public static Effect majorWeakened() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.p55, "Major Weakened", 4);
        status.addStat(new StatValue(DamageTypes.STRENGTH, -10));
        status.addStat(new StatValue(DamageTypes.INTELLECT, -10));
        return status;
    }

    /**
     * -8 HEALING and -10 INTELLECT, with 999 as the duration argument.
     */
    public static Effect haunt() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.crazed_goat, "Haunt", 999);
        status.addStat(new StatValue(DamageTypes.HEALING, -8));
        status.addStat(new StatValue(DamageTypes.INTELLECT, -10));
        return status;
    }

    /**
     * Returns Preparation. It applies createUnholyPower (+16 unholyDamage for 6) with cooldown 10
     * and cost 24.
     */
    public static Preparation unholyPower() {
        Preparation effect = new Preparation(R.drawable.p35, "Unholy Power");
        effect.setCooldown(10);
        effect.setPoolCost(24);
        effect.getDebuffValue(createUnholyPower());
        return effect;
    }

    /**
     * Step 2 of 2. getValue takes a fresh stage-1 effect, stage 2 is applied, and the user takes
     * 16 SHADOW self damage. The pool cost rises from 8 in step 1 to 16 here.
     */
    public static Skill malformedTransformationChanneling() {
        Skill skill = new Preparation(R.drawable.inner_horror_2, "Channeling - Malformed Transformation 2/2");
        skill.addAlias("Wait... NO! SOMETHING IS NOT RIGHT...");
        // getValue is called before the stage-2 getDebuffValue and the SelfDamage; this order is
        // shared with the other two-step channelings.
        skill.getValue(createMalformedTransformationEffect());
        skill.setCooldown(1000);
        skill.setPoolCost(16);
        skill.getDebuffValue(malformedTransformationEffect());
        skill.addEffect(new SelfDamage(16, DamageTypes.SHADOW, false));
        return skill;
    }

    /**
     * Applies gatherPowerEffect with cost 24 and cooldown 5.
     */
    public static Skill gatherPowerSkill() {
        Skill skill = new Preparation(R.drawable.b229, "Gather Power");
        skill.setCooldown(5);
        skill.setPoolCost(24);
        skill.getDebuffValue(gatherPowerEffect());
        return skill;
    }

    /**
     * Same numbers as insanityStrike; only the attached effect and name differ.
     */
    public static Skill innerWeaknessStrike() {
        Skill skill = new Goblin(R.drawable.y21, "Inner Weakness Strike", 28, DamageTypes.PHYSICAL);
        skill.setPoolCost(24);
        skill.setCooldown(4);
        skill.getDebuffValue(createInnerWeaknessEffect());
        return skill;
    }

    /**
     * A PassiveSkill of 2 with no stats. fuseIgnite applies it, and bigBadBomb passes a fresh one
     * to getValue.
     */
    public static Effect bigBadBombCastable() {
        return new PassiveSkill(R.drawable.r109, "Castable: Big Bad Bomb", 2);
    }

    /**
     * DamageIfEnemyBelow(75, 25) is the only extra on a base value of 2.
     */
    public static Skill beakStrike() {
        Skill skill = new Goblin(R.drawable.beak, "Beak Strike", 2, DamageTypes.PHYSICAL);
        skill.addEffect(new DamageIfEnemyBelow(75, 25));
        skill.setPoolCost(4);
        skill.setCooldown(4);
        return skill;
    }

    /**
     * A ConfusionStatus of 15 with -18 HEALING; taintSoul applies it.
     */
    public static Effect taintedSoulEffect() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.p12, "Tainted Soul", 15);
        status.addStat(new StatValue(DamageTypes.HEALING, -18));
        return status;
    }

    public static Effect soulBurstI() {
        DazzleStatus status = new DazzleStatus(R.drawable.r135, "Soul Burst - I.", 5, 11);
        status.addStat(new StatValue(DamageTypes.STRENGTH, -2));
        status.addStat(new StatValue(DamageTypes.INTELLECT, -2));
        return status;
    }

    /**
     * Identical to createStingAttack apart from the icon; both add RemoveRandomCard.
     */
    public static Skill stingAttack() {
        Skill skill = new Goblin(R.drawable.g175, "Sting Attack", 24, DamageTypes.POISON);
        skill.addEffect(new RemoveRandomCard());
        skill.setCooldown(5);
        skill.setPoolCost(32);
        return skill;
    }

    /**
     * setEnabled(false) is called at build time. It applies StealthSkill(5) through vanishEffect
     * and RemoveRandomDebuffs(3).
     */
    public static Skill vanish() {
        Skill skill = new Preparation(R.drawable.b118, "Vanish");
        skill.addAlias("You are no match for me in the realm of shadows.");
        skill.getDebuffValue(vanishEffect());
        skill.addEffect(new RemoveRandomDebuffs(3));
        skill.setEnabled(false);
        skill.setCooldown(6);
        skill.setPoolCost(24);
        return skill;
    }

    /**
     * Cooldown and pool cost are 0. The heal is RemoveBuffsHeal(1, 80, DebuffRegistry.venom);
     * createHealWounds passes (3, 40, wound) and createAntiVenomPotion (3, 24, poison).
     */
    public static Skill cleansingRain() {
        Preparation effect = new Preparation(R.drawable.b117, "Cleansing Rain");
        effect.setSoundEffect(R.raw.se_skill_generic_heal);
        effect.addAlias("YOUR KIND WON'T POISON MY STREAMS EVER AGAIN.");
        effect.addAlias("YOU SHOULD HAVE ACCEPTED MY TASK");
        effect.addAlias("YOU CANNOT HARM ME WITH POISON");
        effect.addEffect(new RemoveBuffsHeal(1, 80, DebuffRegistry.venom));
        effect.setCooldown(0);
        effect.setPoolCost(0);
        return effect;
    }

    /**
     * Putrefactive Weed and unholyWeed are identical: SHADOW type with -10 SHADOW. createVileWeed
     * uses unholyDamage in both places.
     */
    public static Effect putrefactiveWeed() {
        ChargedSkill charged = new ChargedSkill(R.drawable.p142, "Putrefactive Weed", DamageTypes.SHADOW, 4, 999);
        charged.addStat(new StatValue(DamageTypes.SHADOW, -10));
        charged.setDescription("This weed takes many nutrients from this tree.\nBy removing it you may make the tree stronger...");
        return charged;
    }

    /**
     * Cooldown 1000 and no pool cost set. The illusion effect is a TrainedSkill of 2, the same
     * shape as the other illusion effects here.
     */
    public static Skill adeleIllusion() {
        Skill skill = new Preparation(R.drawable.npc_adel, "Illusion of Adele Highriver");
        skill.setCooldown(1000);
        skill.addAlias("Are you proud of yourself? Killing the last one of the Highrivers, cutting the bloodline instead of curing my sick soul?");
        skill.getDebuffValue(adeleIllusionEffect());
        return skill;
    }

    /**
     * A Creature of 4 FROST with pool cost 8 and cooldown 12 and no effect attached.
     */
    public static Skill yamlsFrostDeathRay() {
        Skill skill = new Creature(R.drawable.b209, "Yaml's Frost Death Ray", 4, DamageTypes.FROST);
        skill.setPoolCost(8);
        skill.setCooldown(12);
        return skill;
    }

    /**
     * Two points milder than majorWeakened on both stats, with the same duration of 4.
     */
    public static Effect minorWeakened() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.p31, "Minor Weakened", 4);
        status.addStat(new StatValue(DamageTypes.STRENGTH, -8));
        status.addStat(new StatValue(DamageTypes.INTELLECT, -8));
        return status;
    }

    /**
     * -10 HEALING and -4 STRENGTH, with 999 as the duration argument.
     */
    public static Effect curseOfTouch() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.chalice, "Curse of Touch", 999);
        status.addStat(new StatValue(DamageTypes.HEALING, -10));
        status.addStat(new StatValue(DamageTypes.STRENGTH, -4));
        return status;
    }

    /**
     * Cooldown 30. Value 0 PHYSICAL, with the FrailStatus of 2 from hexAzureFrogEffect.
     */
    public static Skill hexAzureFrog() {
        Skill skill = new Creature(R.drawable.b155, "Hex: Azure Frog", 0, DamageTypes.PHYSICAL);
        skill.getDebuffValue(hexAzureFrogEffect());
        skill.setCooldown(30);
        skill.setPoolCost(24);
        return skill;
    }

    /**
     * Stage 2/2 is the only SummonSkill in the malformed chain that carries stat penalties. Both
     * createAskForHelp and malformedTransformationChanneling apply it.
     */
    public static Effect malformedTransformationEffect() {
        SummonSkill summon = new SummonSkill(R.drawable.inner_horror_2, "Malformed Transformation - 2/2", 999);
        summon.addStat(new StatValue(DamageTypes.ARMOR, -10));
        summon.addStat(new StatValue(DamageTypes.RESISTANCE, -8));
        summon.addStat(new StatValue(DamageTypes.EVASION, -6));
        return summon;
    }

    /**
     * Applies the Massive Rain of Fire castable (+7 FIRE for 6), which createMassiveRainOfFire
     * later passes to getValue.
     */
    public static Skill chargeFireEnergies() {
        Skill skill = new Preparation(R.drawable.r114, "Charge Fire Energies");
        skill.addAlias("");
        skill.addAlias("I shall show you my real power now!");
        skill.addAlias("I'll melt your flesh from your bones!");
        skill.addAlias("Would you open a window please? It's getting hot in here!");
        skill.setCooldown(3);
        skill.setPoolCost(24);
        skill.getDebuffValue(massiveRainOfFire());
        return skill;
    }

    /**
     * Same numbers as insanityStrike with the Deathwish Thought effect.
     */
    public static Skill deathwishStrike() {
        Skill skill = new Goblin(R.drawable.y21, "Deathwish Strike", 28, DamageTypes.PHYSICAL);
        skill.setPoolCost(24);
        skill.setCooldown(4);
        skill.getDebuffValue(createDeathwishThoughtEffect());
        return skill;
    }

    /**
     * Pool cost 8 and cooldown 6 for the Big Bad Bomb marker; the bomb itself then costs 40.
     */
    public static Skill fuseIgnite() {
        Skill skill = new Preparation(R.drawable.bomb_prepare, "Fuse Ignite");
        skill.addAlias("Don't you have a lighter? Nevermind...");
        skill.addAlias("Can you fight in pieces? We shall see!");
        skill.addAlias("Surprise!");
        skill.setCooldown(6);
        skill.setPoolCost(8);
        skill.getDebuffValue(bigBadBombCastable());
        return skill;
    }

    /**
     * Pool cost 4 and cooldown 8. The debuff removal is added before the RepeatSkill is applied.
     */
    public static Skill junglesAid() {
        Preparation effect = new Preparation(R.drawable.g46, "Jungle's Aid");
        effect.addEffect(new RemoveRandomDebuffs(1));
        effect.getDebuffValue(junglesAidEffect());
        effect.setSoundEffect(R.raw.se_skill_generic_heal);
        effect.setPoolCost(4);
        effect.setCooldown(8);
        return effect;
    }

    /**
     * Applies the claws SummonSkill (+28 bleedingDamage for 2). createClawsStrike passes a fresh
     * effect from the same factory to getValue.
     */
    public static Skill mimicClaws() {
        Skill skill = new Preparation(R.drawable.tasher_2, "Mimic: Claws of the Forgotten Shaman");
        skill.getDebuffValue(createMimicClawsOfForgottenShaman());
        skill.setPoolCost(24);
        skill.setCooldown(5);
        return skill;
    }

    /**
     * Tier III gives -10 STRENGTH and INTELLECT, against -2 in tier I.
     */
    public static Effect soulBurstIII() {
        DazzleStatus status = new DazzleStatus(R.drawable.r137, "Soul Burst - III.", 3, 13);
        status.addStat(new StatValue(DamageTypes.STRENGTH, -10));
        status.addStat(new StatValue(DamageTypes.INTELLECT, -10));
        return status;
    }

    /**
     * A SneakSkill with 999 and +12 ARMOR. createDullCarapace repeats it with physicalArmor and
     * the same description.
     */
    public static Effect thornhide() {
        SneakSkill sneak = new SneakSkill(R.drawable.gr37, "Thornhide", 999);
        sneak.addStat(new StatValue(DamageTypes.ARMOR, 12));
        sneak.setDescription("The armor of this beast is too high... You must bleed it out!");
        return sneak;
    }

    /**
     * StealthSkill takes a single number here. 5 is the largest value passed to it apart from
     * createFadeToDarknessEffect's 16.
     */
    public static Effect vanishEffect() {
        return new StealthSkill(5);
    }

    /**
     * A wait UtilityMove with three quotes, cooldown 3 and pool cost 0.
     */
    public static Skill agony() {
        Skill skill = new UtilityMove(R.drawable.elemental5, "Agony", StatusEffects.wait);
        skill.addAlias("HOW DARE YOU USE MY ELEMENT VERSUS ME?");
        skill.addAlias("THIS... CANNOT BE!");
        skill.addAlias("YOU ARE NOT WORTHY TO WIELD THE POWERS OF MY ELEMENT!");
        skill.setCooldown(3);
        skill.setPoolCost(0);
        return skill;
    }

    public static Effect unholyWeed() {
        ChargedSkill charged = new ChargedSkill(R.drawable.p142, "Unholy Weed", DamageTypes.SHADOW, 4, 999);
        charged.addStat(new StatValue(DamageTypes.SHADOW, -10));
        charged.setDescription("This weed takes many nutrients from this tree.\nBy removing it you may make the tree stronger...");
        return charged;
    }

    /**
     * A TrainedSkill of 2, the shape every illusion effect here uses.
     */
    public static Effect adeleIllusionEffect() {
        return new TrainedSkill(R.drawable.npc_adel, "Illusion of Adele Highriver", 2);
    }

    /**
     * ChanceShieldGain(100, 8). The first argument is 100 in every ChanceShieldGain call here. The
     * second ranges from 2 (createPumpedUp) to 96 (createSolidMagma).
     */
    public static Skill manaShield() {
        Skill skill = new Preparation(R.drawable.b191, "Mana Shield");
        skill.addEffect(new ChanceShieldGain(100, 8));
        skill.setPoolCost(4);
        skill.setCooldown(6);
        return skill;
    }

    /**
     * Value 0 SHADOW with UnconsciousStatus(1), cooldown 6 and cost 32.
     */
    public static Skill bewitchingGaze() {
        Skill skill = new Creature(R.drawable.p42, "Bewitching Gaze", 0, DamageTypes.SHADOW);
        skill.addAlias("LOOK AT ME, MAGGOT!");
        skill.addAlias("You can't look away, can you?");
        skill.addAlias("I'll be really fast, just don't look away darling...");
        skill.getDebuffValue(new UnconsciousStatus(1));
        skill.setCooldown(6);
        skill.setPoolCost(32);
        return skill;
    }

    /**
     * A BleedStatus with 6 and 5. createBloodthirstyStrike applies it to a skill of the same name
     * that uses a different icon.
     */
    public static Effect bloodthirstyStrike() {
        return new BleedStatus(R.drawable.r72, "Bloodthirsty Strike", 6, 5);
    }

    public static Effect hexAzureFrogEffect() {
        return new FrailStatus(R.drawable.b155, "Hex: Azure Frog", 2);
    }

    /**
     * Returns Preparation. A ChanceShieldGain of 40 comes with Demonic Protection, a SneakSkill of
     * 9 that trades -20 healingPower for +18, +14 and +12 armor; the cooldown is 25.
     */
    public static Preparation demonicProtection() {
        Preparation effect = new Preparation(R.drawable.p8, "Demonic Protection");
        effect.addEffect(new ChanceShieldGain(100, 40));
        effect.setCooldown(25);
        effect.setPoolCost(24);
        effect.getDebuffValue(createDemonicProtection());
        return effect;
    }

    /**
     * A castable marker of +7 FIRE for 6. chargeFireEnergies applies it and
     * createMassiveRainOfFire passes a fresh one to getValue; only the create prefix separates the
     * two method names.
     */
    public static Effect massiveRainOfFire() {
        PassiveSkill effect = new PassiveSkill(R.drawable.r114, "Castable: Massive Rain of Fire", 6);
        effect.addStat(new StatValue(DamageTypes.FIRE, 7));
        return effect;
    }

    /**
     * setEnabled(false) at build time. It applies createAim: +36 physicalDamage for 2.
     */
    public static Skill aim() {
        Skill skill = new Preparation(R.drawable.y1, "Aim");
        skill.setCooldown(4);
        skill.setPoolCost(8);
        skill.addAlias("I got you...");
        skill.setEnabled(false);
        skill.getDebuffValue(createAim());
        return skill;
    }

    /**
     * A two-argument Trap that fires only on Creature. Its trap effect is an Interrupt labelled
     * "Magic Attack and Preparation", and that effect then receives UnconsciousStatus(1).
     */
    public static Skill createRopeTrap() {
        Trap ropeTrap = new Trap(R.drawable.rope_trap, "Rope Trap");
        ropeTrap.addAlias(
                "Everything is crowded here. Just watch where you step. Hehe..."
        );
        ropeTrap.addAlias("Hang on a sec! I mean .. HAHA! Whatever.");
        ropeTrap.setTrapEffect(
                new Interrupt("Magic Attack and Preparation")
        );
        ropeTrap.setCooldown(10);
        ropeTrap.setPoolCost(8);
        ropeTrap.addTrigger(Creature.class);
        // getTrapEffect() is called only after setTrapEffect, so addStatus acts on the object
        // returned once the Interrupt is in place.
        ropeTrap.getTrapEffect().addStatus(new UnconsciousStatus(1));

        return ropeTrap;
    }

    /**
     * RemoveShortDebuffFromEnemy(BuffTypes.boost, 2) on a Goblin of value 2, with cost 4 and
     * cooldown 4.
     */
    public static Skill createHeadScratch() {
        Skill headScratch = new Goblin(R.drawable.r9, "Head Scratch",
                2, DamageTypes.physicalDamage);
        headScratch.addEffect(
                new RemoveShortDebuffFromEnemy(BuffTypes.boost, 2)
        );
        headScratch.setPoolCost(4);
        headScratch.setCooldown(4);

        return headScratch;
    }

    /**
     * A free bleeding attack of 16 (cost and cooldown 0). Its getValue ties it to the Mimic: Claws
     * effect that mimicClaws applies. createDaggerStrike follows the same pattern with the storm
     * dagger.
     */
    public static Skill createClawsStrike() {
        Skill clawsStrike = new Goblin(R.drawable.tasher_2, "Claws Strike",
                16, DamageTypes.bleedingDamage);
        clawsStrike.setPoolCost(0);
        clawsStrike.setCooldown(0);
        clawsStrike.getValue(createMimicClawsOfForgottenShaman());

        return clawsStrike;
    }

    public static Effect createSoulBurst() {
        DazzleStatus soulBurst = new DazzleStatus(R.drawable.r136,
                "Soul Burst - II.", 4, 12);
        soulBurst.addStat(new StatValue(DamageTypes.healingPower, -6));
        soulBurst.addStat(new StatValue(DamageTypes.manaRegen, -6));

        return soulBurst;
    }

    /**
     * Disabled, with zero cost and cooldown. createHidingUnderground2 builds the same object.
     */
    public static Skill createHidingUnderground() {
        Skill hidingUnderground = new UtilityMove(R.drawable.p157,
                "Hiding Underground", StatusEffects.wait);
        hidingUnderground.setCooldown(0);
        hidingUnderground.setPoolCost(0);
        hidingUnderground.setEnabled(false);

        return hidingUnderground;
    }

    /**
     * BlindStatus(1) on a Goblin of 16 physical, with cooldown 4 and cost 16.
     */
    public static Skill createBlindingSwing() {
        Skill blindingSwing = new Goblin(R.drawable.y20, "Blinding Swing",
                16, DamageTypes.physicalDamage);
        blindingSwing.getDebuffValue(
                new BlindStatus(1)
        );
        blindingSwing.setCooldown(4);
        blindingSwing.setPoolCost(16);

        return blindingSwing;
    }

    /**
     * Applies the +28 fireDamage Eternal Lantern SummonSkill for 2. createStaffStrike later passes
     * a fresh copy of that effect to removeEffect.
     */
    public static Skill createMimicEternalLantern() {
        Skill eternalLantern = new Preparation(R.drawable.staff7,
                "Mimic: Eternal Lantern");
        eternalLantern.getDebuffValue(createMimicEternalLantern2());
        eternalLantern.setPoolCost(24);
        eternalLantern.setCooldown(5);

        return eternalLantern;
    }

    /**
     * The description is split over two literals that join into the same text the Putrefactive and
     * Unholy weeds use.
     */
    public static Effect createVileWeed() {
        ChargedSkill vileWeed = new ChargedSkill(R.drawable.p142,
                "Vile Weed", DamageTypes.unholyDamage, 4, 999);
        vileWeed.addStat(new StatValue(DamageTypes.unholyDamage, -10));
        vileWeed.setDescription("This weed takes many nutrients from this" +
                " tree.\nBy removing it you may make the tree stronger...");
        return vileWeed;
    }

    /**
     * Cooldown 1000 like the other illusion skills. The long quote is joined from three literals.
     */
    public static Skill createIllusionOfElderSage() {
        Skill illusionOfElderSage = new Preparation(R.drawable.elder_sage,
                "Illusion of Elder Sage");
        illusionOfElderSage.setCooldown(1000);
        illusionOfElderSage.addAlias(
                "Do you hear me friend? Looks like your dream has" +
                        " been tainted with demonic powers... Worry not, you be fine." +
                        " Be just fine."
        );
        illusionOfElderSage.getDebuffValue(
                createIllusionOfElderSageSkill()
        );

        return illusionOfElderSage;
    }

    /**
     * CooldownReduction(Creature.class, 12). createLavaInVeins passes Preparation.class with 4 and
     * chronoshift passes Wolf.class with 10.
     */
    public static Skill createReverseTime() {
        Skill reverseTime = new Preparation(R.drawable.b202, "Reverse Time");
        reverseTime.addEffect(
                new CooldownReduction(Creature.class, 12)
        );
        reverseTime.setPoolCost(4);
        reverseTime.setCooldown(4);

        return reverseTime;
    }

    /**
     * Step 1 of 2 of True Self: it applies the 1/2 SummonSkill (2) from
     * createTrueSelfTransformationSkill for cost 8. createTrueSelfTransformationChanneling is step
     * 2.
     */
    public static Skill createTrueSelfTransformationChannel() {
        Skill trueSelfTransformationChannel = new Preparation(
                R.drawable.demon5_blurred, "Channeling - True Self Transformation 1/2");
        trueSelfTransformationChannel.setCooldown(1000);
        trueSelfTransformationChannel.setPoolCost(8);
        trueSelfTransformationChannel.getDebuffValue(
                createTrueSelfTransformationSkill()
        );

        return trueSelfTransformationChannel;
    }

    /**
     * RemoveRandomBuffKind(BuffTypes.meleeBlock), the same call forcefulAxeStrike makes.
     * createConflagration passes BuffTypes.protection.
     */
    public static Skill createBreakShield() {
        Skill breakShield = new Wolf(R.drawable.b71,
                "Break Shield", 2, DamageTypes.physicalDamage);
        breakShield.addEffect(
                new RemoveRandomBuffKind(BuffTypes.meleeBlock)
        );
        breakShield.addAlias("I SMASH YOU!");
        breakShield.setPoolCost(16);
        breakShield.setCooldown(6);

        return breakShield;
    }

    /**
     * Step 1 of 2 of Blood Demon: HealSelf(12), then the 1/2 SummonSkill. It uses cooldown 30 and
     * pool cost 0, where the other channeling steps use a cooldown of 1000.
     */
    public static Skill createBloodDemonTransformationChannel() {
        Preparation bloodDemonTransformationChannel = new Preparation(
                R.drawable.r143, "Channeling: Blood Demon Transformation 1/2");
        bloodDemonTransformationChannel.addEffect(new HealSelf(12));
        bloodDemonTransformationChannel.setCooldown(30);
        bloodDemonTransformationChannel.setPoolCost(0);
        bloodDemonTransformationChannel.setDescription("Slowly turning into a Demon!");
        bloodDemonTransformationChannel.getDebuffValue(
                createBloodDemonTransformationSkill()
        );

        return bloodDemonTransformationChannel;
    }

    /**
     * Returns Trap. Value 4 unholy, with Goblin as the only trigger and an unlabelled Interrupt.
     */
    public static Trap createIllusionaryChainTrap() {
        Trap illusionaryChainTrap = new Trap(R.drawable.p40,
                "Illusionary Chain Trap",4, DamageTypes.unholyDamage);
        illusionaryChainTrap.addTrigger(Goblin.class);
        illusionaryChainTrap.addAlias("You won't believe your eyes...");
        illusionaryChainTrap.addAlias(
                "How do you command your actions when you cannot trust your senses?"
        );
        illusionaryChainTrap.setTrapEffect(new Interrupt());
        illusionaryChainTrap.setCooldown(7);
        illusionaryChainTrap.setPoolCost(24);

        return illusionaryChainTrap;
    }

    /**
     * Cooldown 0 but pool cost 32. The burning DazzleStatus (4 and 4) goes through getDebuffValue
     * and the castable marker through getValue.
     */
    public static Skill createMassiveRainOfFire() {
        Skill massiveRainOfFire = new Creature(R.drawable.r91,
                "Massive Rain of Fire", 20, DamageTypes.fireDamage);
        massiveRainOfFire.setPoolCost(32);
        massiveRainOfFire.setCooldown(0);
        massiveRainOfFire.getDebuffValue(
                createMassiveRainOfFireBurning()
        );
        massiveRainOfFire.getValue(massiveRainOfFire());

        return massiveRainOfFire;
    }

    /**
     * +36 physicalDamage for 2; aim applies it.
     */
    public static Effect createAim () {
        PassiveSkill aim = new PassiveSkill(R.drawable.y1, "Aim", 2);
        aim.addStat(new StatValue(DamageTypes.physicalDamage, 36));

        return aim;
    }

    /**
     * The attached Unmissable Target gives -6 physical and fire armor for 7.
     */
    public static Skill createTripleArrows() {
        Skill tripleArrows = new Wolf(R.drawable.r57,
                "Triple Arrows", 20, DamageTypes.physicalDamage);
        tripleArrows.setCooldown(7);
        tripleArrows.setPoolCost(40);
        tripleArrows.getDebuffValue(
                createUnmissableTarget()
        );

        return tripleArrows;
    }

    /**
     * Value 0 bleedingDamage with UnconsciousStatus(1), cost 8 and cooldown 8.
     */
    public static Skill createSingLullaby() {
        Skill singLullaby = new Creature(R.drawable.g65,
                "Sing Lullaby", 0, DamageTypes.bleedingDamage);
        singLullaby.getDebuffValue(
                new UnconsciousStatus(1)
        );
        singLullaby.setPoolCost(8);
        singLullaby.setCooldown(8);

        return singLullaby;
    }

    /**
     * Both mimicClaws and createClawsStrike build a fresh copy from this factory.
     */
    public static Effect createMimicClawsOfForgottenShaman() {
        SummonSkill mimicClawsOfShaman = new SummonSkill(R.drawable.tasher_2,
                "Mimic: Claws of the Forgotten Shaman", 2);
        mimicClawsOfShaman.addStat(new StatValue(DamageTypes.
                bleedingDamage, 28));

        return mimicClawsOfShaman;
    }

    /**
     * Its Black Flames effect is a DazzleStatus of 10 and 13 with -6 fireArmor and -20 manaRegen.
     */
    public static Skill createBlackFlames() {
        Skill blackFlames = new Creature(R.drawable.y45, "Black Flames",
                20, DamageTypes.fireDamage);
        blackFlames.setCooldown(7);
        blackFlames.setPoolCost(40);
        blackFlames.getDebuffValue(
                createBlackFlamesSkill()
        );

        return blackFlames;
    }

    /**
     * Disabled at build time. UnconsciousStatus(1) on 8 bleeding damage.
     */
    public static Skill createDeafeningShriek() {
        Skill deafeningShriek = new Creature(R.drawable.b96,
                "Deafening Shriek", 8, DamageTypes.bleedingDamage);
        deafeningShriek.getDebuffValue(
                new UnconsciousStatus(1)
        );
        deafeningShriek.setEnabled(false);
        deafeningShriek.setCooldown(4);
        deafeningShriek.setPoolCost(8);

        return deafeningShriek;
    }

    /**
     * A trapReveal UtilityMove with one charge via setCharges(1) and UnconsciousStatus(1); no pool
     * cost is set.
     */
    public static Skill createBreakTrap() {
        UtilityMove breakTrap = new UtilityMove(R.drawable.p41,
                "Break Trap", StatusEffects.trapReveal);
        breakTrap.getDebuffValue(
                new UnconsciousStatus(1)
        );
        breakTrap.setCharges(1);
        breakTrap.setCooldown(2);
        return breakTrap;
    }

    /**
     * ManaChange(8) with zero cost and cooldown. createPanicSkill passes -6 to the same class and
     * createPatientKillerSkill passes 56.
     */
    public static Skill createChargeUp() {
        Skill chargeUp = new Preparation(R.drawable.elemental6,
                "Charge Up");
        chargeUp.addEffect(
                new ManaChange(8)
        );
        chargeUp.setCooldown(0);
        chargeUp.setPoolCost(0);
        return chargeUp;
    }

    /**
     * -20 unholyArmor for 7; thousandThorns() applies it.
     */
    public static Effect createThousandThorns() {
        ConfusionStatus thousandThorns = new ConfusionStatus(R.drawable.p140,
                "Thousand Thorns", 7);
        thousandThorns.addStat(
                new StatValue(DamageTypes.unholyArmor, -20));

        return thousandThorns;
    }

    /**
     * A TrainedSkill of 2, like the other illusion effects.
     */
    public static Effect createIllusionOfElderSageSkill() {
        return new TrainedSkill(R.drawable.elder_sage,
                "Illusion of Elder Sage", 2);
    }

    /**
     * A BoostStatus with 12 and 12, the same number twice.
     */
    public static Effect createVenomShot() {
        return new BoostStatus(R.drawable.g168, "Venom Shot", 12, 12);
    }

    /**
     * The 1/2 SummonSkill that both True Self channeling steps build fresh.
     */
    public static Effect createTrueSelfTransformationSkill() {
        return new SummonSkill(R.drawable.demon5_blurred,
                "True Self Transformation - 1/2", 2);
    }

    /**
     * A Goblin of value 8 whose bleed effect has the same name as the skill.
     */
    public static Skill createBloodthirstyStrike() {
        Skill bloodthirstyStrike = new Goblin(R.drawable.r40,
                "Bloodthirsty Strike", 8, DamageTypes.physicalDamage);
        bloodthirstyStrike.getDebuffValue(
                bloodthirstyStrike()
        );
        bloodthirstyStrike.setPoolCost(32);
        bloodthirstyStrike.setCooldown(8);

        return bloodthirstyStrike;
    }

    /**
     * Built fresh by both Blood Demon channeling steps.
     */
    public static Effect createBloodDemonTransformationSkill() {
        return new SummonSkill(R.drawable.r143,
                "Blood Demon Transformation 1/2", 2);
    }

    /**
     * RemoveRandomCard on a Wolf of 20 unholy, as stingAttack does with a Goblin.
     */
    public static Skill createDemonBloodDarts() {
        Skill demonBloodDarts = new Wolf(R.drawable.p30,
                "Demon Blood Darts", 20, DamageTypes.unholyDamage);
        demonBloodDarts.addEffect(
                new RemoveRandomCard()
        );
        demonBloodDarts.setCooldown(4);
        demonBloodDarts.setPoolCost(24);

        return demonBloodDarts;
    }

    public static Effect createMassiveRainOfFireBurning() {
        return new DazzleStatus(R.drawable.r91, "Massive Rain of Fire's burning",
                4, 4);
    }

    /**
     * A BoostStatus with a single number, 4, and -20 healingPower. createPoisonShotEffect is a
     * different Poison Shot effect (5 and 10, -14 manaRegen), used by createPoisonShotAttack.
     */
    public static Effect createPoisonShot() {
        BoostStatus protectionDown = new BoostStatus(R.drawable.g7,
                "Poison Shot", 4);
        protectionDown.addStat(new StatValue(DamageTypes.healingPower, -20));

        return protectionDown;
    }

    /**
     * -6 physicalArmor and -6 fireArmor for 7; createTripleArrows applies it.
     */
    public static Effect createUnmissableTarget() {
        ConfusionStatus unmissableTarget = new ConfusionStatus(R.drawable.r107,
                "Unmissable Target", 7);
        unmissableTarget.addStat(
                new StatValue(DamageTypes.physicalArmor, -6)
        );
        unmissableTarget.addStat(
                new StatValue(DamageTypes.fireArmor, -6)
        );

        return unmissableTarget;
    }

    /**
     * A DazzleStatus with 1 and 15. createFrostArrow uses a SlowStatus with the same numbers, and
     * createFireArrow2 and createFrostArrow2 attach them.
     */
    public static Effect createFireArrow() {
        return new DazzleStatus(R.drawable.fire_arrow1, "Fire Arrow", 1, 15);
    }

    /**
     * Applies the storm dagger SummonSkill. createDaggerStrike passes a fresh one from the same
     * factory to getValue.
     */
    public static Skill createMimicDaggerOfThousandStorms() {
        Skill mimicDagger = new Preparation(R.drawable.storm_dagger,
                "Mimic: Dagger of Thousand Storms");
        mimicDagger.getDebuffValue(
                createMimicDaggerOfThousandStorms2()
        );
        mimicDagger.setPoolCost(24);
        mimicDagger.setCooldown(5);

        return mimicDagger;
    }

    public static Effect createBlackFlamesSkill() {
        DazzleStatus blackFlames = new DazzleStatus(R.drawable.y45,
                "Black Flames", 10, 13);
        blackFlames.addStat(new StatValue(DamageTypes.fireArmor, -6));
        blackFlames.addStat(new StatValue(DamageTypes.manaRegen, -20));

        return blackFlames;
    }

    /**
     * Disabled at build time. It applies StealthSkill(16) with cooldown 2 and cost 24.
     */
    public static Skill createFadeToDarkness() {
        Skill fadeToDarkness = new Preparation(R.drawable.p7,
                "Fade to Darkness");
        fadeToDarkness.getDebuffValue(
                createFadeToDarknessEffect()
        );
        fadeToDarkness.setEnabled(false);
        fadeToDarkness.setCooldown(2);
        fadeToDarkness.setPoolCost(24);

        return fadeToDarkness;
    }

    /**
     * Applies a RushSkill of 3 with +4 physicalArmor.
     */
    public static Skill createLargeShield() {
        Skill largeShield = new Preparation(R.drawable.b121, "Large Shield");
        largeShield.getDebuffValue(
                createLargeShieldSkill()
        );
        largeShield.setCooldown(3);
        largeShield.setPoolCost(8);

        return largeShield;
    }

    /**
     * Burn(40) on a 12 lightning Creature with cooldown 4 and cost 24.
     */
    public static Skill createMassiveBallLightning() {
        Skill massiveBallLightning = new Creature(R.drawable.b133,
                "Massive Ball Lightning", 12, DamageTypes.lightningDamage);
        massiveBallLightning.addEffect(
                new Burn(40)
        );
        massiveBallLightning.setCooldown(4);
        massiveBallLightning.setPoolCost(24);

        return massiveBallLightning;
    }

    /**
     * Applies a RushSkill of 3 with no stats. createBlockMelee2 uses 7.
     */
    public static Skill createBlockMelee() {
        Skill blockMelee = new Preparation(R.drawable.y74, "Block Melee");
        blockMelee.getDebuffValue(
                createBlockMeleeEffect()
        );
        blockMelee.setPoolCost(16);
        blockMelee.setCooldown(6);

        return blockMelee;
    }

    /**
     * An ArmorSkill of 7 with cooldown 1000 and no pool cost set. createUnstableVoidConnection
     * shares the cooldown and deals 1000 unholy self damage instead.
     */
    public static Skill createStableVoidConnection() {
        Skill stableVoidConnection = new Preparation(R.drawable.p47,
                "Stable Void Connection");
        stableVoidConnection.setCooldown(1000);
        stableVoidConnection.getDebuffValue(
                createStableVoidConnectionEffect()
        );

        return stableVoidConnection;
    }

    /**
     * CopyEnemyEffect(DebuffRegistry.parasite). createVenomMultiplication passes venom and
     * createWildfire passes burning.
     */
    public static Skill createCloneParasite() {
        Skill cloneParasite = new Creature(R.drawable.g98, "Clone Parasite",
                4, DamageTypes.poisonDamage);
        cloneParasite.addEffect(
                new CopyEnemyEffect(DebuffRegistry.parasite)
        );
        cloneParasite.setCooldown(3);
        cloneParasite.setPoolCost(24);

        return cloneParasite;
    }

    /**
     * Step 2 of 2: the evil-laugh sound plays, getValue takes a fresh 1/2 effect, and 2/2 is
     * applied. 2/2 lasts 31 with +8 unholyDamage, +6 manaRegen and +2 shieldingPower. The cost
     * rises from 8 to 16.
     */
    public static Skill createTrueSelfTransformationChanneling() {
        Preparation trueSelfTransformationChanneling = new Preparation(
                R.drawable.demon5, "Channeling - True Self Transformation 2/2");
        trueSelfTransformationChanneling.setSound(
                R.raw.se_skill_evil_laugh
        );
        trueSelfTransformationChanneling.getValue(
                createTrueSelfTransformationSkill()
        );
        trueSelfTransformationChanneling.setCooldown(1000);
        trueSelfTransformationChanneling.setPoolCost(16);
        trueSelfTransformationChanneling.getDebuffValue(
                createTrueSelfTransformation2()
        );

        return trueSelfTransformationChanneling;
    }

    /**
     * A Goblin of 24 with cost 40 and cooldown 10 and no effects.
     */
    public static Skill createDevastatingBlow() {
        Skill devastatingBlow = new Goblin(R.drawable.r101,
                "Devastating Blow", 24, DamageTypes.physicalDamage);
        devastatingBlow.setPoolCost(40);
        devastatingBlow.setCooldown(10);

        return devastatingBlow;
    }

    /**
     * Same pattern as the True Self step 2, but it keeps cooldown 30 and pool cost 0 from step 1
     * and sets a description.
     */
    public static Skill createBloodDemonTransformationChanneling() {
        Preparation bloodDemonTransformationChanneling = new Preparation(
                R.drawable.r144, "Channeling: Blood Demon Transformation 2/2");
        bloodDemonTransformationChanneling.setSound(
                R.raw.se_skill_evil_laugh
        );
        bloodDemonTransformationChanneling.getValue(
                createBloodDemonTransformationSkill()
        );
        bloodDemonTransformationChanneling.setCooldown(30);
        bloodDemonTransformationChanneling.setPoolCost(0);
        bloodDemonTransformationChanneling.getDebuffValue(
                createBloodDemonTransformation2()
        );
        bloodDemonTransformationChanneling.setDescription(
                "Tainted blood is dripping from the Demon's mouth, ear, and eyes.");

        return bloodDemonTransformationChanneling;
    }

    /**
     * getValue takes a fresh Unholy Speed RushSkill, the effect createUnholySpeed adds. The target
     * receives UnconsciousStatus(1).
     */
    public static Goblin createSwiftPunch() {
        Goblin swiftPunch = new Goblin(R.drawable.p68, "Swift Punch",
                4, DamageTypes.unholyDamage);
        swiftPunch.getValue(
                createUnholySpeed2()
        );
        swiftPunch.setCooldown(8);
        swiftPunch.setPoolCost(32);
        swiftPunch.getDebuffValue(
                new UnconsciousStatus(1)
        );

        return swiftPunch;
    }

    /**
     * BlindStatus(1) with lightning 4. createBlindingFlash2 is a separate Blinding Flash with fire
     * 12 and BlindStatus(2).
     */
    public static Skill createBlindingFlash() {
        Skill blindingFlash = new Creature(R.drawable.b249,
                "Blinding Flash", 4, DamageTypes.lightningDamage);
        blindingFlash.getDebuffValue(
                new BlindStatus(1)
        );
        blindingFlash.setCooldown(5);
        blindingFlash.setPoolCost(24);

        return blindingFlash;
    }

    /**
     * RemoveTraps(1) on a Wolf of 20 fire.
     */
    public static Skill createRevealingFlash() {
        Skill r_flash = new Wolf(R.drawable.y4,
                "Revealing Flash", 20, DamageTypes.fireDamage);
        r_flash.addEffect(
                new RemoveTraps(1)
        );
        r_flash.setCooldown(4);
        r_flash.setPoolCost(24);
        return r_flash;
    }

    /**
     * A BleedStatus with 3 and 10; createQuickCrossbowShot attaches it.
     */
    public static Effect createIntenseBleeding() {
        return new BleedStatus(R.drawable.r7, "Intense Bleeding",
                3, 10);
    }

    public static Effect createFrostArrow() {
        return new SlowStatus(R.drawable.frost_arrow1, "Frost Arrow",
                1, 15);
    }

    /**
     * A free lightning attack of 16 whose getValue takes the storm dagger SummonSkill.
     */
    public static Skill createDaggerStrike() {
        Skill daggerStrike = new Goblin(R.drawable.storm_dagger, "Dagger Strike",
                16, DamageTypes.lightningDamage);
        daggerStrike.setPoolCost(0);
        daggerStrike.setCooldown(0);
        daggerStrike.getValue(
                createMimicDaggerOfThousandStorms2()
        );

        return daggerStrike;
    }

    /**
     * Bolt of Fire's Burning is a DazzleStatus of 5 and 7.
     */
    public static Skill createBoltOfFire() {
        Skill boltOfFire = new Creature(R.drawable.r130, "Bolt of Fire",
                20, DamageTypes.fireDamage);
        boltOfFire.setCooldown(7);
        boltOfFire.setPoolCost(24);
        boltOfFire.getDebuffValue(
                createBoltOfFireBurning()
        );

        return boltOfFire;
    }

    /**
     * StealthSkill(16), the largest stealth value here.
     */
    public static Effect createFadeToDarknessEffect() {
        return new StealthSkill(16);
    }

    public static Effect createLargeShieldSkill() {
        RushSkill largeShieldSkill = new RushSkill(R.drawable.b121,
                "Large Shield", 3);
        largeShieldSkill.addStat(
                new StatValue(DamageTypes.physicalArmor, 4)
        );

        return largeShieldSkill;
    }

    /**
     * MissingPointsDamage(2) on a Creature of 12 lightning.
     */
    public static Skill createStaticTransition() {
        Skill staticTransition = new Creature(R.drawable.b134, "Static Transition",
                12, DamageTypes.lightningDamage);
        staticTransition.addEffect(
                new MissingPointsDamage(2)
        );
        staticTransition.setCooldown(3);
        staticTransition.setPoolCost(24);

        return staticTransition;
    }

    public static Effect createBlockMeleeEffect() {
        return new RushSkill(R.drawable.y74, "Block Melee", 3);
    }

    public static Effect createStableVoidConnectionEffect() {
        return new ArmorSkill(R.drawable.p47, "Stable Void Connection", 7);
    }

	/**
	 * This trap uses addAction, setCost, addTriggerSkillType and setTarget. Earlier traps use
	 * addModifier, setPoolCost, addTriggerType and addStatus, and nothing shown here makes these
	 * calls interchangeable. It has three trigger classes and UnconsciousStatus(1).
	 */
	public static Skill createChokingGasTrap() {
		Trap def = new Trap(R.drawable.g169, "Choking Gas Trap");
		def.addAction(new Interrupt());
		def.setCooldown(7);
		def.setCost(32);
		def.addTriggerSkillType(Creature.class);
		def.addTriggerSkillType(Goblin.class);
		def.addTriggerSkillType(Wolf.class);
		def.getTrapEffect().setTarget(new UnconsciousStatus(1));
		return def;
	}

	/**
	 * 31 as the last argument, the same as Blood Demon 2/2 and Demonic 3/3.
	 */
	public static Effect createTrueSelfTransformation2() {
		SummonSkill def = new SummonSkill(R.drawable.demon5, "True Self Transformation - 2/2", 31);
		def.addStatModifier(new StatValue(DamageTypes.unholyDamage, 8));
		def.addStatModifier(new StatValue(DamageTypes.manaRegen, 6));
		def.addStatModifier(new StatValue(DamageTypes.shieldingPower, 2));
		return def;
	}

	/**
	 * Applies +16 physicalDamage for 3 and adds HealIfHasStatus(BuffTypes.boost, 16). createRise
	 * passes 32 to the same heal.
	 */
	public static Skill createInnerStrengthSkill() {
		Preparation def = new Preparation(R.drawable.r146, "Inner Strength");
		def.addEffect(createInnerStrengthAbility());
		def.setSound(R.raw.se_skill_generic_heal);
		def.addAction(new HealIfHasStatus(BuffTypes.boost, 16));
		def.setCost(32);
		def.setCooldown(4);
		return def;
	}

	/**
	 * +16 bloodDamage and +2 to three armor types. setLevel(3) is the only setLevel call in the
	 * file.
	 */
	public static Effect createBloodDemonTransformation2() {
		SummonSkill def = new SummonSkill(R.drawable.r144, "Blood Demon Transformation 2/2", 31);
		def.addStatModifier(new StatValue(DamageTypes.bloodDamage, 16));
		def.addStatModifier(new StatValue(DamageTypes.physicalArmor, 2));
		def.addStatModifier(new StatValue(DamageTypes.fireArmor, 2));
		def.addStatModifier(new StatValue(DamageTypes.lightningArmor, 2));
		def.setLevel(3);
		return def;
	}

	/**
	 * Returns Preparation, with cost 24 and cooldown 7, for the Unholy Speed RushSkill of 9 with
	 * +10 unholyDamage.
	 */
	public static Preparation createUnholySpeed() {
		Preparation def = new Preparation(R.drawable.p49, "Unholy Speed");
		def.setCooldown(7);
		def.setCost(24);
		def.addEffect(createUnholySpeed2());
		return def;
	}

	/**
	 * A FreezeStatus with 1 and 0 that lowers unholyArmor by 12 and shielding and healing power by
	 * 10 each. createCursedOfBurden attaches it.
	 */
	public static Effect createCurseOfBurden() {
		FreezeStatus def = new FreezeStatus(R.drawable.b250, "Curse of Burden", 1, 0);
		def.addStatModifier(new StatValue(DamageTypes.unholyArmor, -12));
		def.addStatModifier(new StatValue(DamageTypes.shieldingPower, -10));
		def.addStatModifier(new StatValue(DamageTypes.healingPower, -10));
		return def;
	}

	/**
	 * setEndsTurn(false) is set, as for the two Read Mind moves. It applies Remedy, a RepeatSkill
	 * with 6 and 8.
	 */
	public static Skill createRemedy() {
		Skill def = new Preparation(R.drawable.g46, "Remedy");
		def.setCooldown(6);
		def.setCost(8);
		def.setEndsTurn(false);
		def.addEffect(createRemedy2());
		return def;
	}

	/**
	 * A Wolf of 20 physical with Intense Bleeding (3 and 10), cost 32 and cooldown 3.
	 */
	public static Skill createQuickCrossbowShot() {
		Skill def = new Wolf(R.drawable.crossbow1, "Quick Crossbow Shot", 20, DamageTypes.physicalDamage);
		def.setCost(32);
		def.setCooldown(3);
		def.addEffect(createIntenseBleeding());
		return def;
	}

	/**
	 * The Fire Arrow skill; the effect of the same name comes from createFireArrow.
	 */
	public static Skill createFireArrow2() {
		Skill def = new Wolf(R.drawable.fire_arrow1, "Fire Arrow", 12, DamageTypes.fireDamage);
		def.addEffect(createFireArrow());
		def.setCooldown(2);
		def.setCost(24);
		return def;
	}

	public static Effect createMimicDaggerOfThousandStorms2() {
		SummonSkill def = new SummonSkill(R.drawable.storm_dagger, "Mimic: Dagger of Thousand Storms", 2);
		def.addStatModifier(new StatValue(DamageTypes.lightningDamage, 28));
		return def;
	}

	public static Effect createBoltOfFireBurning() {
		return new DazzleStatus(R.drawable.r130, "Bolt of Fire's Burning", 5, 7);
	}

	/**
	 * A hideReveal UtilityMove that does not end the turn, with cost 8 and cooldown 3.
	 * createReadMindTrapReveal is the trapReveal version with setRevealCount(3).
	 */
	public static UtilityMove createReadMindHideReveal() {
		UtilityMove def = new UtilityMove(R.drawable.p29, "Read Mind - Hide Reveal", StatusEffects.hideReveal);
		def.setCost(8);
		def.setEndsTurn(false);
		def.setCooldown(3);
		return def;
	}

	/**
	 * A Preparation with no damage value. It applies Runic Boost: +14 physical and +10 frost
	 * damage for 12.
	 */
	public static Skill createRunicSwordStrike() {
		Skill def = new Preparation(R.drawable.b60, "Runic Sword Strike");
		def.addEffect(createRunicBoost());
		def.setCooldown(10);
		def.setCost(24);
		return def;
	}

	/**
	 * Adds BlindStatus(2) and passes a fresh Conjure Flames effect to removeEffect, as
	 * createBurningStrike does.
	 */
	public static Skill createBlindingFlash2() {
		Skill def = new Creature(R.drawable.r90, "Blinding Flash", 12, DamageTypes.fireDamage);
		def.addEffect(new BlindStatus(2));
		def.removeEffect(createConjureFlamesEffect());
		def.setCooldown(4);
		def.setCost(40);
		return def;
	}

	/**
	 * Disarmed is a WeakenStatus of 2. createDisarmed builds the same values for
	 * createDisarmingStrike.
	 */
	public static Skill createDisarm() {
		Skill def = new Goblin(R.drawable.y61, "Disarm", 2, DamageTypes.physicalDamage);
		def.addEffect(createDisarmedAbility());
		def.setCost(16);
		def.setCooldown(6);
		return def;
	}

	/**
	 * Cooldown 1000. The line is set with setSpeech rather than addAlias, and the effect is a
	 * TrainedSkill of 2.
	 */
	public static Skill createIllusionOfAmata() {
		Skill def = new Preparation(R.drawable.brotherhood_frost, "Illusion of Amata");
		def.setCooldown(1000);
		def.setSpeech("This fight against the Crimson Cult makes us abandoned and lonely. Do you think Mentor Algor care for me?");
		def.addEffect(createIllusionOfAmataAbility());
		return def;
	}

	/**
	 * Mutant Parasite is a ShieldStatus with 3 and 14. createInjectParasite2 is a separate Inject
	 * Parasite that uses createInjectParasite3 (5 and 9).
	 */
	public static Skill createInjectParasite() {
		Skill def = new Wolf(R.drawable.g135, "Inject Parasite", 8, DamageTypes.poisonDamage);
		def.addEffect(createMutantParasiteEffect());
		def.setCooldown(3);
		def.setCost(24);
		return def;
	}

	/**
	 * Frost Wave is a SlowStatus with 4 and 7; cost 40.
	 */
	public static Skill createFrostWave() {
		Skill def = new Creature(R.drawable.b238, "Frost Wave", 8, DamageTypes.frostDamage);
		def.addEffect(createFrostWaveEffect());
		def.setCooldown(8);
		def.setCost(40);
		return def;
	}

	/**
	 * +16 physicalDamage for 3, the same as createIntimidatingGrowlAbility.
	 */
	public static Effect createInnerStrengthAbility() {
		PassiveSkill def = new PassiveSkill(R.drawable.r146, "Inner Strength", 3);
		def.addStatModifier(new StatValue(DamageTypes.physicalDamage, 16));
		return def;
	}

	/**
	 * Removes a fresh Blood Demon 2/2 effect and adds LifeSteal(25), with cooldown 2 and cost 24.
	 */
	public static Skill createFeedOnBlood() {
		Skill def = new Creature(R.drawable.r120, "Feed on Blood", 16, DamageTypes.unholyDamage);
		def.removeEffect(createBloodDemonTransformation2());
		def.addAction(new LifeSteal(25));
		def.setCooldown(2);
		def.setCost(24);
		return def;
	}

	/**
	 * Step 1 of 3 of the three-step demonic chain: it applies the Started SummonSkill (2). Steps 2
	 * and 3 each pass the previous stage's factory output to removeEffect before adding the next
	 * stage.
	 */
	public static Skill createChannelingDemonicTransformation1() {
		Skill def = new Preparation(R.drawable.p75, "Channeling: Demonic Transformation 1/3 - Started");
		def.setCooldown(1000);
		def.setCost(8);
		def.addEffect(demonicTransformationStarted());
		return def;
	}

	/**
	 * Lightning 16 with Curse of Burden, cooldown 5 and cost 24.
	 */
	public static Skill createCursedOfBurden() {
		Skill def = new Creature(R.drawable.b250, "Cursed of Burden", 16, DamageTypes.lightningDamage);
		def.addEffect(createCurseOfBurden());
		def.setCooldown(5);
		def.setCost(24);
		return def;
	}

	/**
	 * RemoveOwnBuffStacks(1, DebuffRegistry.blinded) at no cost, with cooldown 8.
	 */
	public static Skill createElixirOfClearSight() {
		Skill def = new Preparation(R.drawable.potion_blue, "Elixir of Clear Sight");
		def.setCooldown(8);
		def.setCost(0);
		def.addAction(new RemoveOwnBuffStacks(1, DebuffRegistry.blinded));
		return def;
	}

	/**
	 * A BoostStatus with 3 and 10; createThrowPoisonSpike attaches it.
	 */
	public static Effect createGoblinsPoisonMixture() {
		return new BoostStatus(R.drawable.g92, "Goblin's Poison Mixture", 3, 10);
	}

	public static Skill createFrostArrow2() {
		Skill def = new Wolf(R.drawable.frost_arrow1, "Frost Arrow", 12, DamageTypes.frostDamage);
		def.addEffect(createFrostArrow());
		def.setCooldown(2);
		def.setCost(24);
		return def;
	}

	/**
	 * A free fire attack that passes a fresh Eternal Lantern effect, the one
	 * createMimicEternalLantern applies, to removeEffect.
	 */
	public static Skill createStaffStrike() {
		Skill def = new Goblin(R.drawable.staff7, "Staff Strike", 16, DamageTypes.fireDamage);
		def.setCost(0);
		def.setCooldown(0);
		def.removeEffect(createMimicEternalLantern2());
		return def;
	}

	/**
	 * A BleedStatus with 5 and 5.
	 */
	public static Effect createPhoenixClawsBleeding() {
		return new BleedStatus(R.drawable.r9, "Phoenix Claws's Bleeding", 5, 5);
	}

	/**
	 * The Phoenix Nestling's claws as a skill of their own, the bleeding on hit; the Cultist Hangman
	 * learns it.
	 */
	public static Skill createPhoenixClawsBleeding2() {
		// A Goblin of 24 physical with the 5-and-5 bleed, cooldown 2 and cost 24.
		Skill def = new Goblin(R.drawable.r8, "Phoenix Claws", 24, DamageTypes.physicalDamage);
		def.addEffect(createPhoenixClawsBleeding());
		def.setCooldown(2);
		def.setCost(24);
		return def;
	}

	/**
	 * setRevealCount(3) is the only difference from createReadMindHideReveal apart from the status
	 * kind and name.
	 */
	public static Skill createReadMindTrapReveal() {
		UtilityMove def = new UtilityMove(R.drawable.p29, "Read Mind - Trap Reveal", StatusEffects.trapReveal);
		def.setCost(8);
		def.setEndsTurn(false);
		def.setRevealCount(3);
		def.setCooldown(3);
		return def;
	}

	/**
	 * +14 physical and +10 frost damage, lasting 12.
	 */
	public static Effect createRunicBoost() {
		PassiveSkill def = new PassiveSkill(R.drawable.b60, "Runic Boost", 12);
		def.addStatModifier(new StatValue(DamageTypes.physicalDamage, 14));
		def.addStatModifier(new StatValue(DamageTypes.frostDamage, 10));
		return def;
	}

	/**
	 * RemoveRandomBuffKind(BuffTypes.protection), added through addAction, on 20 fire.
	 */
	public static Skill createConflagration() {
		Skill def = new Creature(R.drawable.r91, "Conflagration", 20, DamageTypes.fireDamage);
		def.addAction(new RemoveRandomBuffKind(BuffTypes.protection));
		def.setCooldown(6);
		def.setCost(40);
		return def;
	}

	/**
	 * Same values as createDisarmed.
	 */
	public static Effect createDisarmedAbility() {
		return new WeakenStatus(R.drawable.y61, "Disarmed", 2);
	}

	public static Effect createIllusionOfAmataAbility() {
		return new TrainedSkill(R.drawable.brotherhood_frost, "Illusion of Amata", 2);
	}

	/**
	 * ChanceShieldGain(100, 72) with cooldown 100. createShieldDomeSkill has the same shield
	 * amount with cooldown 5.
	 */
	public static Preparation createZeloidOverpowerShielding() {
		Preparation def = new Preparation(R.drawable.y158, "Zeloid Overpower Shielding");
		def.addAction(new ChanceShieldGain(100, 72));
		def.setCooldown(100);
		def.setCost(24);
		def.setSpeech("FISHY FISHY COME TO ME!");
		return def;
	}

	/**
	 * A SlowStatus with 4 and 7.
	 */
	public static Effect createFrostWaveEffect() {
		return new SlowStatus(R.drawable.b238, "Frost Wave", 4, 7);
	}

	/**
	 * +16 physicalDamage for 3 plus RemoveOwnBuffStacks(1, weakness). createCamouflage removes the
	 * same debuff kind.
	 */
	public static Skill createIntimidatingGrowl() {
		Skill def = new Preparation(R.drawable.behemoth, "Intimidating Growl");
		def.addEffect(createIntimidatingGrowlAbility());
		def.setSpeech("YOU DIE NOW!");
		def.addAction(new RemoveOwnBuffStacks(1, DebuffRegistry.weakness));
		def.setCost(32);
		def.setCooldown(4);
		return def;
	}

	/**
	 * StealRandomBuffs(1) on 12 unholy, with cost 40 and cooldown 2.
	 */
	public static Skill createStealPower() {
		Skill def = new Creature(R.drawable.b150, "Steal Power", 12, DamageTypes.unholyDamage);
		def.setSpeech("What's yours shall be mine.");
		def.addAction(new StealRandomBuffs(1));
		def.setCooldown(2);
		def.setCost(40);
		return def;
	}

	/**
	 * Step 3 of 3: it removes a fresh stage-2 effect and adds the final form of 31 (+20 unholy
	 * damage, +20 physical, +18 fire and +12 poison armor).
	 */
	public static Skill createChannelingDemonicTransformation3() {
		Preparation def = new Preparation(R.drawable.p77, "Channeling: Demonic Transformation 3/3 - Finished");
		def.setSound(R.raw.se_skill_evil_laugh);
		def.removeEffect(demonicTransformationSecond());
		def.setCooldown(1000);
		def.setCost(8);
		def.addEffect(demonicTransformationFinal());
		return def;
	}

	/**
	 * Lightning Fast is a ShieldSkill of 2, the same shape as createHaste.
	 */
	public static Skill createLightningFast() {
		Skill def = new Preparation(R.drawable.b246, "Lightning Fast");
		def.addEffect(lightningFast());
		def.setCooldown(7);
		def.setCost(24);
		return def;
	}

	/**
	 * A free StealthSkill(4) plus the removal of one weakness stack.
	 */
	public static Skill createCamouflage() {
		Skill def = new Preparation(R.drawable.effect_hidden, "Camouflage");
		def.setCooldown(6);
		def.setCost(0);
		def.addEffect(new StealthSkill(4));
		def.addAction(new RemoveOwnBuffStacks(1, DebuffRegistry.weakness));
		return def;
	}

	/**
	 * A Wolf of 20 poison with Goblin's Poison Mixture, cost 32 and cooldown 3.
	 */
	public static Skill createThrowPoisonSpike() {
		Skill def = new Wolf(R.drawable.throwing2, "Throw Poison Spike", 20, DamageTypes.poisonDamage);
		def.setCost(32);
		def.setCooldown(3);
		def.addEffect(createGoblinsPoisonMixture());
		return def;
	}

	/**
	 * HealSelf(62) with cooldown 1000 and cost 24.
	 */
	public static Skill createPowerOfTheRisen() {
		Preparation def = new Preparation(R.drawable.y29, "Power Of The Risen");
		def.setSound(R.raw.se_skill_generic_heal);
		def.addAction(new HealSelf(62));
		def.setCost(24);
		def.setCooldown(1000);
		return def;
	}

	/**
	 * +28 fireDamage for 2. createMimicEternalLantern applies it and createStaffStrike removes it.
	 */
	public static Effect createMimicEternalLantern2() {
		SummonSkill def = new SummonSkill(R.drawable.staff7, "Mimic: Eternal Lantern", 2);
		def.addStatModifier(new StatValue(DamageTypes.fireDamage, 28));
		return def;
	}

	/**
	 * RemoveRandomDebuffs(1), then the Fade Out ArmorSkill of 2.
	 */
	public static Skill createFadeOut() {
		Skill def = new Preparation(R.drawable.y42, "Fade Out");
		def.addAction(new RemoveRandomDebuffs(1));
		def.setCooldown(2);
		def.setCost(8);
		def.addEffect(createFadeOut2());
		return def;
	}

	/**
	 * A RepeatSkill with 11 and 5.
	 */
	public static Effect createStrangeBloodAbility() {
		return new RepeatSkill(R.drawable.p18, "Strange Blood", 11, 5);
	}

	/**
	 * HealSelf(32) with cooldown 6 and cost 24.
	 */
	public static Skill createWarDrums() {
		Preparation def = new Preparation(R.drawable.drum, "War Drums");
		def.setSound(R.raw.se_skill_generic_heal);
		def.addAction(new HealSelf(32));
		def.setCooldown(6);
		def.setCost(24);
		return def;
	}

	/**
	 * Adds Burning Strike (a DazzleStatus of 5 and 3 with -6 fireArmor) and removes a fresh
	 * Conjure Flames effect.
	 */
	public static Skill createBurningStrike() {
		Skill def = new Creature(R.drawable.r83, "Burning Strike", 12, DamageTypes.fireDamage);
		def.setSpeech("I'LL ROAST YOU ALIVE!");
		def.addEffect(createBurningStrikeEffect());
		def.removeEffect(createConjureFlamesEffect());
		def.setCooldown(4);
		def.setCost(40);
		return def;
	}

	/**
	 * SelfBuffShield(12, BuffTypes.meleeBlock) plus a PassiveSkill of 3 whose only change is
	 * setMpBonus(3).
	 */
	public static Skill createTrollsEndurance() {
		Skill def = new Preparation(R.drawable.y26, "Troll's Endurance");
		def.addAction(new SelfBuffShield(12, BuffTypes.meleeBlock));
		def.setSpeech("RAAARGH!");
		def.addEffect(createTrollsEndurance2());
		def.setCost(32);
		def.setCooldown(6);
		return def;
	}

	/**
	 * Another cooldown-1000 illusion, with a speech and a TrainedSkill of 2.
	 */
	public static Skill createIllusionOfMasterGisrol() {
		Skill def = new Preparation(R.drawable.question_mark, "Illusion of Master Gisrol");
		def.setCooldown(1000);
		def.setSpeech("You will fail. Like every one of them before you. You are lamb. My plans are finished now... The Child is almost ready.");
		def.addEffect(createIllusionOfMasterGisrol2());
		return def;
	}

	/**
	 * A ShieldStatus with 3 and 14.
	 */
	public static Effect createMutantParasiteEffect() {
		return new ShieldStatus(R.drawable.g105, "Mutant Parasite", 3, 14);
	}

	/**
	 * ChanceShieldGain(100, 12) plus a SpellSkill mark of 10.
	 */
	public static Skill createMarkOfMasterGisrol() {
		Skill def = new Preparation(R.drawable.p51, "Mark of Master Gisrol");
		def.setSpeech("AID ME MASTER!");
		def.addAction(new ChanceShieldGain(100, 12));
		def.addEffect(createMarkOfMasterGisrol2());
		def.setCooldown(4);
		def.setCost(16);
		return def;
	}

	public static Effect createIntimidatingGrowlAbility() {
		PassiveSkill ab = new PassiveSkill(R.drawable.behemoth, "Intimidating Growl", 3);
		ab.addStatModifier(new StatValue(DamageTypes.physicalDamage, 16));
		return ab;
	}

	/**
	 * A hideReveal UtilityMove that also adds BlindStatus(2). stealVision() further down is a
	 * separate Creature skill with the same name.
	 */
	public static UtilityMove createStealVision() {
		UtilityMove def = new UtilityMove(R.drawable.p22, "Steal Vision", StatusEffects.hideReveal);
		def.addEffect(new BlindStatus(2));
		def.setCooldown(4);
		def.setCost(8);
		return def;
	}

	/**
	 * Step 2 of 3: it removes a fresh Started effect and adds the 2/3 SummonSkill (2).
	 */
	public static Skill createChannelingDemonicTransformation2() {
		Skill def = new Preparation(R.drawable.p76, "Channeling: Demonic Transformation 2/3");
		def.removeEffect(demonicTransformationStarted());
		def.setCooldown(1000);
		def.setCost(8);
		def.addEffect(demonicTransformationSecond());
		return def;
	}

	/**
	 * Cooldown 999. Storm Form is a SummonSkill of 30 with +10 lightningDamage and setMpBonus(10).
	 */
	public static Skill createStormForm() {
		Skill def = new Preparation(R.drawable.b248, "Storm Form");
		def.addEffect(createStormForm2());
		def.setCooldown(999);
		def.setCost(24);
		return def;
	}

	/**
	 * Free. It applies Love, a ReadySkill of 7 with its own alias.
	 */
	public static Skill createCravingLook() {
		Skill def = new Preparation(R.drawable.elemental7, "Craving Look");
		def.setCost(0);
		def.setCooldown(0);
		def.addEffect(createLove());
		def.setSpeech("*Sings to you in unknown language*");
		return def;
	}
    /**
     * An ArmorSkill of 2.
     */
    public static Effect createFadeOut2() {
        return new ArmorSkill(R.drawable.y42, "Fade Out", 2);
    }

    /**
     * A Creature of 36 poison with UnconsciousStatus(1), cooldown 6 and cost 24.
     */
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
     * The local is named holyTrap but holds an unholy trap of 4 fired by Creature.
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

    /**
     * Disabled at build time. It heals 32, applies Strange Blood (a RepeatSkill of 11 and 5) and
     * passes a StealthSkill(1) to setEquipment, as createSurpriseAttack does.
     */
    public static Skill createStrangeBlood() {
        Preparation w = new Preparation(
                R.drawable.p18,
                "Strange Blood");
        w.setSoundResId(R.raw.se_skill_generic_heal);
        w.addEffect(new HealSelf(32));
        w.getDebuffValue(createStrangeBloodAbility());
        w.setEnabled(false);
        w.setEquipment(new StealthSkill(1));
        w.setCooldown(2);
        w.setPoolCost(16);
        return w;
    }

    public static Effect createCursedBlood() {
        ConfusionStatus w1 = new ConfusionStatus(
                R.drawable.p18,
                "Cursed Blood",
                3);
        w1.addStat(new StatValue(DamageTypes.healingPower, -6));
        // w2 only widens the static type to Effect; it is the same object as w1.
        Effect w2 = w1;

        return w2;
    }

    /**
     * HealSelf(40) with cooldown 9999999, the largest cooldown in this file. It applies Reborn, a
     * GuardSkill of 5 with setHpBonus(14) and +12 to four armor types.
     */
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

    /**
     * Value 20 unholy with pool cost 0 and cooldown 3. createUnholyBeam has the same numbers on a
     * Creature.
     */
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

    /**
     * Applies createInjectParasite3, a ShieldStatus of 5 and 9 with -8 manaRegen and -8
     * poisonArmor.
     */
    public static Skill createInjectParasite2() {
        Skill h = new Wolf(
                R.drawable.g105,
                "Inject Parasite",
                4,
                DamageTypes.poisonDamage);
        h.getDebuffValue(createInjectParasite3());
        h.setCooldown(4);
        h.setPoolCost(24);
        return h;
    }

    /**
     * Curse of Bones gives -20 physicalArmor and -4 manaRegen for 10.
     */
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
        // The target effect comes from createBloodDiseaseEffect, not from createBloodDisease.
        h.getDebuffValue(createBloodDiseaseEffect());
        h.setCooldown(4);
        h.setPoolCost(24);
        return h;
    }

    /**
     * A BurnStatus of 5 and 1 moved to bleedingDamage with applyTo and marked setExpired2(true).
     * createJungleFewerEffect repeats this with its own icon and name.
     */
    public static Effect createBloodDiseaseEffect() {
        ActiveDebuff w1 = new BurnStatus(
                R.drawable.r155,
                "Blood Disease",
                5,
                1);
        w1.applyTo(DamageTypes.bleedingDamage);
        w1.setExpired2(true);
        // w2 is the same object, held as Effect for the return.
        Effect w2 = w1;

        return w2;
    }

    /**
     * Applies the Fool's Gold DrainStatus of 3, with cost 32 and cooldown 6.
     */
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
     * -4 healingPower and -4 manaRegen, lasting 25.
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

    /**
     * Same numbers as createWhirlingStrike, on a Creature.
     */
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
     * SelfDamage(12, unholy, true), the only SelfDamage in the file with true as its third
     * argument.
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
     * StealSkill(5, BuffTypes.protection). createStealBoost passes boost and createStealShield
     * passes magicBlock, all at cost 32 and cooldown 0.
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

    /**
     * A Goblin of 12 with cost 16 and cooldown 0. createMaul2 is a separate Maul of 44 with a
     * wound.
     */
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

    /**
     * Disabled at build time. StealthSkill(3), with three aliases, one of them empty.
     */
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
        h.setEnabled(false);
        return h;
    }

    /**
     * A BoostStatus with 6 and 4.
     */
    public static Effect createDirkletsPoisonEffect() {
        return new BoostStatus(
                R.drawable.g7,
                "Dirklet's Poison",
                6,
                4);
    }

    /**
     * RandomDebuffTransfer(3); createMarkOfScorn passes 1.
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

    /**
     * A Wolf of 16 with UnconsciousStatus(1), cost 32 and cooldown 8.
     */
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

    /**
     * Applies the Animal Spirit RepeatSkill (5 and 5) and hands a fresh White Bear form to
     * setEquipment.
     */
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
     * IncreaseDamageIfTargetHasBuff(weakness, 100) on value 40. doubleStrike uses the same pair;
     * createDoubleStrike passes venom with 50 and createIgnite passes burning with 50.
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

    /**
     * A RepeatSkill with 4 and 14, with cooldown 4 and cost 8.
     */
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

    /**
     * Applies the Some Shield SpellSkill of 4.
     */
    public static Skill createHeatShield() {
        Skill h = new Preparation(R.drawable.r92, "Heat Shield");
        h.getDebuffValue(createSomeShield());
        h.addAlias("MY TIME HAS COME!");
        h.setCooldown(6);
        h.setPoolCost(24);
        return h;
    }

    /**
     * The Conjure Flames effect it applies is the one createBlindingFlash2 and createBurningStrike
     * pass to removeEffect.
     */
    public static Skill createConjureFlames() {
        Skill h = new Preparation(R.drawable.r97, "Conjure Flames");
        h.getDebuffValue(createConjureFlamesEffect());
        h.addAlias("SUMMER IS COMING!");
        h.setCooldown(6);
        h.setPoolCost(24);
        return h;
    }

    /**
     * No stats; only an alias is set on the effect.
     */
    public static Effect createConjureFlamesEffect() {
        PassiveSkill w = new PassiveSkill(
                R.drawable.r97,
                "Conjure Flames",
                6);
        w.addAlias("Ready to cast powerful Fire spells.");
        return w;
    }

    /**
     * Returns Preparation and is separate from manaShield(). It applies a SneakSkill of 4 with -4
     * manaRegen and setMpBonus(10), at cooldown 30.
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

    public static Effect createManaShieldEffect() {
        SneakSkill w1 = new SneakSkill(
                R.drawable.p50,
                "Mana Shield",
                4);
        w1.addStat(new StatValue(DamageTypes.manaRegen, -4));
        w1.setMpBonus(10);
        // w2 is the same SneakSkill as w1.
        SneakSkill w2 = w1;

        return w2;
    }

    /**
     * LifeSteal(25), a StealthSkill(1) through setEquipment, and Heavy Bleeding (6 and 5) on a
     * Goblin of 28.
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

    /**
     * A BleedStatus with 4 and 7.
     */
    public static Effect createSwiftDaggersBleedingEffect() {
        return new BleedStatus(
                R.drawable.r7,
                "Swift Dagger's Bleeding",
                4,
                7);
    }

    /**
     * RemoveRandomDebuffs(7), then Undying Rage (+12 physicalDamage for 31). Cooldown 30, pool
     * cost 0.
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

    public static Effect createUndyingRageEffect() {
        PassiveSkill w = new PassiveSkill(
                R.drawable.r62,
                "Undying Rage",
                31);
        w.addStat(new StatValue(DamageTypes.physicalDamage, 12));
        return w;
    }

    /**
     * RemoveRandomDebuffs(2) for cost 8, with cooldown 6.
     */
    public static Skill createCrustiness() {
        Skill h = new Preparation(R.drawable.r115, "Crustiness");
        h.addAlias("COME AT ME TINY SCUM!");
        h.setPoolCost(8);
        h.addEffect(new RemoveRandomDebuffs(2));
        h.setCooldown(6);
        return h;
    }

    /**
     * SelfDamage(1000, unholy, false) with cooldown 1000 and no pool cost set.
     */
    public static Skill createUnstableVoidConnection() {
        Skill h = new Preparation(R.drawable.p50, "Unstable Void Connection");
        h.setCooldown(1000);
        h.addEffect(new SelfDamage(1000, DamageTypes.unholyDamage, false));
        return h;
    }

    /**
     * Flame Arrow here is a Creature of 20 fire with a DazzleStatus of 4 and 7.
     */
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

    /**
     * Declared ActiveBuff and assigned a PassiveSkill, which requires PassiveSkill to be an
     * ActiveBuff subtype. The only change it carries is setMpBonus(3).
     */
    public static Effect createTrollsEndurance2() {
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
     * HealIfHasStatus(BuffTypes.boost, 32) plus Rise, +2 manaRegen for 4.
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
     * -10 unholyArmor for 8.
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
        // The illusion effect is a TrainedSkill of 2, as in the other illusion skills.
        h.getDebuffValue(createIllusionOfMentorAlgorEffect());
        return h;
    }

    public static Effect createIllusionOfMentorAlgorEffect() {
        return new TrainedSkill(
                R.drawable.brotherhood_leader,
                "Illusion of Mentor Algor",
                2);
    }

    /**
     * createFear and createFearSkill both build skills named Fear. This one is unholy 8 with a
     * WeakenStatus of 3; the other is lightning 4 with createFearStatus's five-argument
     * WeakenStatus.
     */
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
     * A wait UtilityMove with four quotes and the evil-laugh sound, cooldown 2.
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
     * A SummonSkill of 30 with +10 lightningDamage and setMpBonus(10).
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
     * A BleedStatus with 2 and 8 that also lowers physicalArmor by 8 and healingPower by 10.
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
     * A DazzleStatus with 5 and 3 and -6 fireArmor.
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
        // h2 is the same ReadySkill, held as Effect for the return.
        Effect h2 = h1;

        return h2;
    }

    //Major Siphon Life
    public static Skill createMajorSiphonLife() {
        // StealHitPoints(8) plus Major Weakened, at cost 40 and cooldown 4. createMinorSiphonLife
        // steals 4 with Minor Weakened at cost 16 and cooldown 2.
        Skill e = new Creature(R.drawable.p55,"Major Siphon Life",12, DamageTypes.unholyDamage);
        e.addEffect(new StealHitPoints(8));
        e.addAlias("FEEL HOW LIFE SLOWLY FADING YOU!");
        e.getDebuffValue(majorWeakened());
        e.setCooldown(4);
        e.setPoolCost(40);
        return e;
    }

    //Spit Poison Goo - 8 mp
    public static Skill createSpitPoisonGoo() {
        // Cooldown 30, with Poison Goo (a BoostStatus of 6 and 5). createSprayPoison matches it
        // with Poison Spray.
        Skill e = new Wolf(R.drawable.g91,"Spit Poison Goo",4, DamageTypes.poisonDamage);
        e.getDebuffValue(createPoisonGoo());
        e.setPoolCost(8);
        e.setCooldown(30);
        return e;
    }

    //Steal Shield - 32 mp
    public static Skill createStealShield() {
        // StealSkill(5, BuffTypes.magicBlock) on a Goblin of 20 unholy.
        Skill e = new Goblin(R.drawable.p37,"Steal Shield",20, DamageTypes.unholyDamage);
        e.addAlias("Hahaha... You cannot block me.");
        e.addAlias("No... No shields.");
        e.addAlias("");
        e.addEffect(new StealSkill(5, BuffTypes.magicBlock));
        e.setPoolCost(32);
        e.setCooldown(0);
        return e;
    }

    //Being Rude
    public static Skill createBeingRude() {
        // A wait UtilityMove with four quotes, cooldown 5 and cost 0.
        Skill e = new UtilityMove(R.drawable.cyclops,"Being Rude", StatusEffects.wait);
        e.addAlias("CATCH MY BOMB!");
        e.addAlias("SHOULD I AIM YOUR HEAD?");
        e.addAlias("I'LL CRUSH YOU WITH MY BOMB!");
        e.addAlias("WATCH OUT! BOMB READY, HAHAHA!");

        e.setCooldown(5);
        e.setPoolCost(0);
        return e;
    }

    //skill: Stay Hidden
    public static Skill createStayHidden() {
        // Disabled at build time, with HealSelf(4). No cooldown or pool cost is set.
        UtilityMove e = new UtilityMove(R.drawable.effect_hidden,"Stay Hidden", StatusEffects.wait);
        e.setEnabled(false);
        e.setSortOrder(R.raw.se_skill_generic_heal);
        e.addEffect(new HealSelf(4));
        return e;
    }

    //Curse of the Wilds - 32 mp
    public static Skill createCurseOfTheWilds() {
        // Value 4 fire whose debuff lasts 30 with -2 manaRegen and -2 shieldingPower.
        Skill e = new Creature(R.drawable.y11,"Curse of the Wilds",4, DamageTypes.fireDamage);
        e.getDebuffValue(createCurseOfTheWildsDebuff());
        e.setCooldown(5);
        e.setPoolCost(32);
        return e;
    }

    //Haste
    public static Effect createHaste() { return new ShieldSkill(R.drawable.g136, "Haste", 2); }

    //skill: Siphon Vitality - 24 mp
    public static Skill createSiphonVitality() {
        // StealHitPoints(12) on 20 unholy, with cost 24 and cooldown 4.
        Skill e = new Creature(R.drawable.p6,"Siphon Vitality",20, DamageTypes.unholyDamage);
        e.setPoolCost(24);
        e.addEffect(new StealHitPoints(12));
        e.setCooldown(4);
        return e;
    }

    //skill: Self Resurrection - 40 mp
    public static Skill createSelfResurrection() {
        // HealAndRestore(56, 56). createOccultRegeneration passes 16 and 24 to the same class.
        Preparation e = new Preparation (R.drawable.mummy, "Self Resurrection");
        e.addEffect(new HealAndRestore(56, 56));
        e.addAlias("YOU CANNOT STOP ME!");
        e.setSortOrder(R.raw.se_skill_generic_heal);
        e.setCooldown(30);
        e.setPoolCost(40);
        return e;
    }

    //Reborn
    public static Effect createReborn2() {
        // setHpBonus(14) and +12 to physical, fire, frost and poison armor, lasting 5.
        GuardSkill e = new GuardSkill(R.drawable.y51, "Reborn", 5);
        e.setHpBonus(14);
        e.addStat(new StatValue(DamageTypes.physicalArmor, 12));
        e.addStat(new StatValue(DamageTypes.fireArmor, 12));
        e.addStat(new StatValue(DamageTypes.frostArmor, 12));
        e.addStat(new StatValue(DamageTypes.poisonArmor, 12));
        return e;
    }

    //Switched to Melee
    public static Effect createSwitchedToMelee() {
        // Both createSwitchWeapon and tridentStrike build a fresh copy from here.
        PassiveSkill e = new PassiveSkill (R.drawable.trident_strike, "Switched to Melee", 999);
        e.addStat(new StatValue(DamageTypes.physicalDamage, 12));
        e.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        return e;
    }

    //Weaken Defense debuff
    public static Effect createWeakenDefense() {
        // -14 physicalArmor, lasting 15.
        ConfusionStatus ue = new ConfusionStatus(R.drawable.r4,"Weaken Defense", 15);
        ue.addStat(new StatValue(DamageTypes.physicalArmor, -14));
        return ue;
    }

    //Some Shield
    public static Effect createSomeShield() {
        return new SpellSkill(R.drawable.r92, "Some Shield", 4);
    }

    //Bite's Wound debuff
    public static Effect createBitesWound() {
        // A BleedStatus with 9 and 13.
        return new BleedStatus(R.drawable.r17,"Bite's Wound", 9, 13);
    }

    //Burning Heart - 16 mp
    public static Skill createBurningHeart() {
        // Applies Burning Heart, a frost ChargedSkill with 12 and 999 and setHpBonus(10).
        Skill e = new Preparation(R.drawable.r201,"Burning Heart");

        e.getDebuffValue(createBurningHeart2());
        e.setCooldown(2);
        e.setPoolCost(16);
        return e;
    }

    //Inject Parasite
    public static Effect createInjectParasite3() {
        // A ShieldStatus with 5 and 9 plus -8 manaRegen and -8 poisonArmor.
        ShieldStatus se = new ShieldStatus(R.drawable.g105,"Inject Parasite",5, 9);
        se.addStat(new StatValue(DamageTypes.manaRegen, -8));
        se.addStat(new StatValue(DamageTypes.poisonArmor, -8));
        return se;
    }

    //Minor Siphon Life - 16 mp
    public static Skill createMinorSiphonLife() {
        // StealHitPoints(4) and Minor Weakened; two of its three aliases are empty strings.
        Skill e = new Creature(R.drawable.p31,"Minor Siphon Life", 8, DamageTypes.unholyDamage);
        e.addEffect(new StealHitPoints(4));
        e.getDebuffValue(minorWeakened());
        e.addAlias("MY HUNGER FOR LIFE IS ENDLESS!");
        e.addAlias("");
        e.addAlias("");
        e.setCooldown(2);
        e.setPoolCost(16);
        return e;
    }

    //Spray Poison - 8 mp
    public static Skill createSprayPoison() {
        Skill e = new Wolf(R.drawable.g110,"Spray Poison",4, DamageTypes.poisonDamage);
        e.getDebuffValue(createPoisonSpray());
        e.setPoolCost(8);
        e.setCooldown(30);
        return e;
    }

    //Illusion of Aging debuff
    public static Effect createIllusionOfAging() {
        // -10 physicalDamage for 6; createIllusiveStrike applies it.
        ConfusionStatus se = new ConfusionStatus(R.drawable.p45,"Illusion of Aging", 6);
        se.addStat(new StatValue(DamageTypes.physicalDamage, -10));
        return se;
    }

    //Flame Aegis - 8 mp
    public static Skill createFlameAegis() {
        // Applies Fire Armor, a SneakSkill of 2 with +12 fireArmor.
        Skill e = new Preparation(R.drawable.r96,"Flame Aegis");

        e.getDebuffValue(createFireArmor());
        e.setCooldown(3);
        e.setPoolCost(8);
        return e;
    }

    //Underhand Trap - triggered by the attack skill types added below
    public static Skill createUnderhandTrap() {
        // Value 24 poison with cost 8 and cooldown 10. The trap effect receives
        // UnconsciousStatus(2) through addDebuff.
        Trap trapSkill =  new Trap(R.drawable.g8, "Underhand Trap", 24, DamageTypes.poisonDamage);

        trapSkill.setTrapEffect(new Interrupt());
        trapSkill.setCooldown(10);
        trapSkill.setPoolCost(8);

        trapSkill.addTrigger(Creature.class);
        trapSkill.addTrigger(Goblin.class);
        trapSkill.addTrigger(Wolf.class);

        // This runs after setTrapEffect, so addDebuff acts on the Interrupt set above.
        trapSkill.getTrapEffect().addDebuff(new UnconsciousStatus(2));
        return trapSkill;
    }

    //Curse of the Wilds debuff, applied by createCurseOfTheWilds
    public static Effect createCurseOfTheWildsDebuff() {
        ConfusionStatus se = new ConfusionStatus(R.drawable.y11,"Curse of the Wilds", 30);
        se.addStat(new StatValue(DamageTypes.manaRegen, -2));
        se.addStat(new StatValue(DamageTypes.shieldingPower, -2));
        return se;
    }

    //choking poison debuff
    public static Effect createChokingPoison() {
        // A BoostStatus with 6 and 6; createChokingGrasp applies it.
        return new BoostStatus(R.drawable.g117,"Choking Poison", 6,6);
    }

    //Lava in Veins - 8 mp
    public static Skill createLavaInVeins () {
        // CooldownReduction(Preparation.class, 4) plus the Lava in Veins RepeatSkill (3 and 8).
        Skill e = new Preparation(R.drawable.r34,"Lava in Veins");

        e.addEffect(new CooldownReduction(Preparation.class, 4));

        e.getDebuffValue(createLavaInVeinsEffect());
        e.setCooldown(4);
        e.setPoolCost(8);
        return e;
    }

    //skill: Demonic Minion Hex - 40 mp
    public static Skill createDemonicMinionHex() {
        // Applies the Demonic Minion FrailStatus of 2, at cost 40.
        Skill e = new Creature(R.drawable.p47,"Hex: Demonic Minion",4, DamageTypes.unholyDamage);
        e.getDebuffValue(createDemonicMinionHexEffect());
        e.setCooldown(10);
        e.setPoolCost(40);
        return e;
    }

    //Dull Carapace
    public static Effect createDullCarapace() {
        // A SneakSkill with 999, +12 physicalArmor and the same description as thornhide.
        SneakSkill e = new SneakSkill (R.drawable.g179, "Dull Carapace", 999);
        e.addStat(new StatValue(DamageTypes.physicalArmor, 12));
        e.setDescription("The armor of this beast is too high... You must bleed it out!");
        return e;
    }

    //skill: Hailstorm - 32 mp
    public static Skill createHailstorm() {
        // A Creature of 20 frost. hailstorm() further down is a separate Hailstorm of 28 FROST
        // with a SlowStatus.
        Skill e = new Creature(R.drawable.b234,"Hailstorm",20, DamageTypes.frostDamage);
        e.setPoolCost(32);
        e.setCooldown(4);
        return e;
    }

    //skill: Weakening Strike - 16 mp
    public static Skill createWeakeningStrike() {
        // Weaken Defense: -14 physicalArmor for 15.
        Skill e = new Goblin(R.drawable.y78,"Weakening Strike",8, DamageTypes.physicalDamage);
        e.getDebuffValue(createWeakenDefense());
        e.setCooldown(4);
        e.setPoolCost(16);
        return e;
    }

    //Bite Venom debuff
    public static Effect createBiteVenom() {
        // A BoostStatus with 3 and 5.
        return new BoostStatus(R.drawable.g33,"Bite Venom", 3,5);
    }

    //Blinding Scratch - 16 mp
    public static Skill createBlindingScratch() {
        // BlindStatus(2) on 4 bleeding damage.
        Skill e = new Goblin(R.drawable.r9,"Blinding Scratch",4, DamageTypes.bleedingDamage);
        e.getDebuffValue(new BlindStatus(2));
        e.setCooldown(5);
        e.setPoolCost(16);
        return e;
    }

    //Amplify Fire Magic
    public static Effect createAmplifyFireMagic() {
        // +46 fireDamage for 5; amplifyFireMagic applies it. createAmplifyFrostMagic is the frost
        // counterpart.
        PassiveSkill e = new PassiveSkill (R.drawable.r203, "Amplify Fire Magic", 5);
        e.addStat(new StatValue(DamageTypes.fireDamage, 46));
        return e;
    }

    //Zeloid Shielding
    public static Effect createZeloidShielding() {
        // A SneakSkill of 8 whose only change is setMpBonus(3); createZeloidShielding2 applies it.
        ActiveBuff e = new SneakSkill(R.drawable.y158, "Zeloid Shielding", 8);
        e.setMpBonus(3);
        return e;
    }

    //Torment - 24 mp
    public static Skill createTorment() {
        // UnconsciousStatus(1) on unholy 4, with cooldown 7 and cost 24.
        Skill e = new Creature(R.drawable.p29,"Torment",4, DamageTypes.unholyDamage);
        e.getDebuffValue(new UnconsciousStatus(1));
        e.setCooldown(7);
        e.setPoolCost(24);
        return e;
    }

    //Shapeless
    public static Effect createShapeless() {
        // +8 poisonDamage and +6 to physical, fire and frost armor. slippingGooTrap hands it to
        // the trap's getDebuffValue.
        PassiveSkill e = new PassiveSkill (R.drawable.g133, "Shapeless", 999);
        e.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        e.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        e.addStat(new StatValue(DamageTypes.fireArmor, 6));
        e.addStat(new StatValue(DamageTypes.frostArmor, 6));
        return e;
    }

    //Curse of the Raven debuff
    public static Effect createCurseOfTheRaven() {
        // -8 unholyArmor and -6 healingPower for 6.
        ConfusionStatus se = new ConfusionStatus(R.drawable.p36,"Curse of the Raven", 6);
        se.addStat(new StatValue(DamageTypes.unholyArmor, -8));
        se.addStat(new StatValue(DamageTypes.healingPower, -6));
        return se;
    }

    //Fire Armor
    public static Effect createFireArmor() {
        // +12 fireArmor, lasting 2.
        SneakSkill e = new SneakSkill (R.drawable.r96, "Fire Armor", 2);
        e.addStat(new StatValue(DamageTypes.fireArmor, 12));
        return e;
    }

    //Hurricane - 32 mp
    public static Skill createHurricane() {
        // UnconsciousStatus(1) on lightning 12, with cost 32 and cooldown 5.
        Skill e = new Creature(R.drawable.b166,"Hurricane",12, DamageTypes.lightningDamage);
        e.setPoolCost(32);
        e.setCooldown(5);
        e.getDebuffValue(new UnconsciousStatus(1));
        return e;
    }

    //Power of Nature - 32 mp
    public static Skill createPowerOfNature() {
        // ManaChange(8) and Power of Nature: +3 healingPower and +2 physicalDamage for 10.
        Preparation e = new Preparation(R.drawable.y52,  "Power of Nature");

        e.setSortOrder(R.raw.se_skill_generic_heal);
        e.addEffect(new ManaChange(8));
        e.getDebuffValue(createPowerOfNature2());
        e.setCooldown(5);
        e.setPoolCost(32);
        return e;
    }

    //Choking grasp - 24 mp
    public static Skill createChokingGrasp() {
        // setSchool(SchoolTypes.poison), which createDoubleStrike also sets.
        Skill e = new Goblin(R.drawable.g117,"Choking Grasp",20, DamageTypes.poisonDamage);
        e.getDebuffValue(createChokingPoison());
        e.setCooldown(7);
        e.setPoolCost(24);
        e.setSchool(SchoolTypes.poison);
        return e;
    }

    //Lava in Veins effect
    public static Effect createLavaInVeinsEffect() {
        // A RepeatSkill with 3 and 8.
        return new RepeatSkill(R.drawable.r34, "Lava in Veins", 3, 8);
    }

    //Demonic Minion Hex effect
    public static Effect createDemonicMinionHexEffect() {
        // A FrailStatus of 2, the same as hexAzureFrogEffect.
        return new FrailStatus(R.drawable.p81, "Hex: Demonic Minion", 2);
    }

    //Burrow - 24 mp
    public static Skill createBurrow2() {
        // Same cost (24) and cooldown (0) as createBurrow. Its stealth ActiveBuff of power 5 gets
        // setHpBonus(14) and no setDuration.
        Skill e1 = new Preparation(R.drawable.p157,"Burrow");
        e1.addAlias("*Too much wounds, the insectoid flees underground.*");
        e1.setCooldown(0);
        e1.setPoolCost(24);
        ActiveBuff e2 = new ActiveBuff(R.drawable.p157, "Burrow", BuffTypes.stealth, 5);
        e2.setHpBonus(14);
        e1.getDebuffValue(e2);
        return e1;
    }

    //Mark Of The Shialix - 24 mp
    public static Skill createMarkOfTheShialix() {
        // HealSelf(24) and the Shialix RushSkill of 10, with cooldown 0.
        Preparation e = new Preparation(R.drawable.b236,"Mark of the Shialix");

        e.setCooldown(0);
        e.setPoolCost(24);
        e.addEffect(new HealSelf(24));
        e.setSortOrder(R.raw.se_skill_generic_heal);
        e.getDebuffValue(createMarkOfTheShialix2());
        return e;
    }

    //Well Armed - 16 mp
    public static Skill createWellArmed() {
        // Well Armed gives +2 physicalArmor and +6 physicalDamage for 8.
        Skill e = new Preparation(R.drawable.r122,"Well Armed");

        e.getDebuffValue(createWellArmed2());
        e.setCooldown(8);
        e.setPoolCost(16);
        return e;
    }

    //Fear of Fire
    public static Skill createFearOfFire() {
        // Only a quote is set; there is no cost or cooldown. The Fear of Fire status of 999 is
        // built separately by createFearOfFire2.
        Skill e = new UtilityMove(R.drawable.swamp_lurker, "Fear of Fire", StatusEffects.wait);
        e.addAlias("*Panics*");
        return e;
    }

    //Big Claws - 16 mp
    public static Skill createBigClaws() {
        // Applies Tunnel Boost (+36 physicalDamage for 3); no claw-named effect is involved.
        Skill e = new Preparation(R.drawable.y6,"Big Claws");

        e.getDebuffValue(createTunnelBoost());
        e.setCooldown(5);
        e.setPoolCost(16);
        return e;
    }

    //Amplify Frost Magic
    public static Effect createAmplifyFrostMagic() {
        // +46 frostDamage for 5; amplifyFrostMagic applies it.
        PassiveSkill e = new PassiveSkill (R.drawable.b240, "Amplify Frost Magic", 5);
        e.addStat(new StatValue(DamageTypes.frostDamage, 46));
        return e;
    }

    //Shape Up - 32 mp
    public static Skill createShapeUp() {
        // Applies Shape Up: +22 physicalDamage for 7.
        Skill e1 = new Preparation (R.drawable.gr34,"Shape Up");

        e1.addAlias("");
        e1.addAlias("RAAAARGH!");
        e1.addAlias("I'LL TEAR YOU APART!");
        e1.getDebuffValue(createShapeUp2());
        e1.setCooldown(10);
        e1.setPoolCost(32);
        return e1;
    }

    //Absorb And Reflect - 8 mp
    public static Skill createAbsorbAndReflect() {
        // Applies a FocusSkill of 4.
        Skill e1 = new Preparation(R.drawable.p51,"Absorb And Reflect");

        e1.getDebuffValue(createAbsorbAndReflect2());
        e1.setCooldown(4);
        e1.setPoolCost(8);
        return e1;
    }

    //Poison Goo debuff
    public static Effect createPoisonGoo() {
        // A BoostStatus with 6 and 5, the same numbers as createPoisonSpray.
        return new BoostStatus(R.drawable.g91,"Poison Goo", 6,5);
    }

    //Unholy Power
    public static Effect createUnholyPower() {
        PassiveSkill e = new PassiveSkill (R.drawable.p35, "Unholy Power", 6);
        e.addStat(new StatValue(DamageTypes.unholyDamage, 16));
        return e;
    }

    //Wilderness Beast
    public static Effect createWildernessBeast() {
        // +12 poisonArmor with 999 and a description.
        SneakSkill e = new SneakSkill (R.drawable.g20, "Wilderness Beast", 999);
        e.addStat(new StatValue(DamageTypes.poisonArmor, 12));
        e.setDescription("Cyclopses are born and raised in the wilderness. They have much more resistance against poison.");
        return e;
    }

    //Mark Of The Winds - 24 mp
    public static Skill createMarkOfTheWinds() {
        // ChanceShieldGain(100, 8) and +8 lightningDamage for 2.
        Skill e1 = new Preparation(R.drawable.b157,"Mark of the Winds");

        e1.setCooldown(5);
        e1.addEffect(new ChanceShieldGain(100, 8));
        e1.setPoolCost(24);
        e1.getDebuffValue(createMarkOfTheWinds2());
        return e1;
    }

	public static Effect createPowerOfNature2() {
		final PassiveSkill result =new PassiveSkill(R.drawable.y52,"Power of Nature",10);
		result.addStat(new StatValue(DamageTypes.healingPower, 3));
		result.addStat(new StatValue(DamageTypes.physicalDamage, 2));
		return result;
	}
	
	/**
	 * Same values as createDisarmedAbility. createDisarmingStrike uses this one and createDisarm
	 * the other.
	 */
	public static Effect createDisarmed() {
		return new WeakenStatus(R.drawable.y61,"Disarmed",2);
	}
	
	/**
	 * A SpellSkill of 7; createMagmaticShield applies it.
	 */
	public static Effect createLavaShield() {
		return new SpellSkill(R.drawable.r147,"Lava Shield",7);
	}
	
	/**
	 * UnconsciousStatus(3) through setEffect, with value 8, cooldown 10 and cost 40.
	 */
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
	
	/**
	 * A RushSkill of 10 with a description only.
	 */
	public static Effect createMarkOfTheShialix2() {
		final RushSkill result = new RushSkill(R.drawable.b236,"Mark of the Shialix",10);
		result.setDescription("They say touching a Shialix is almost impossible.");
		return result;
	}
	
	/**
	 * +2 physicalArmor and +6 physicalDamage, lasting 8.
	 */
	public static Effect createWellArmed2() {
		final SneakSkill result = new SneakSkill(R.drawable.r122,"Well Armed",8);
		result.addStat(new StatValue(DamageTypes.physicalArmor, 2));
		result.addStat(new StatValue(DamageTypes.physicalDamage, 6));
		return result;
	}
	
	/**
	 * A ConfusionStatus of 999 with no stats, only a description.
	 */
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
	 * A lightning Fear of 4 that applies createFearStatus, with cooldown 2 and cost 8.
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
	/**
	 * A FocusSkill of 4.
	 */
	public static Effect createAbsorbAndReflect2() {
		return new FocusSkill(R.drawable.p51,"Absorb And Reflect",4);
	}

	public static Effect createPoisonSpray() {
		final BoostStatus result = new BoostStatus(R.drawable.g110,"Poison Spray",6,5);
		return result;
	}
	
	/**
	 * Value 0 unholy with UnconsciousStatus(1), cooldown 7 and cost 24.
	 */
	public static Skill createHypnotize() {
		final Skill result =new Creature(R.drawable.p5,"Hypnotize",0,DamageTypes.unholyDamage);
		result.addAlias("You cannot look away can you?");
		result.setEffect(new UnconsciousStatus(1));
		result.setCooldown(7);
		result.setPoolCost(24);
		return result;
	}
	
	/**
	 * Applies Grow, a SneakSkill of 2 with +12 physicalArmor.
	 */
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
	
	/**
	 * A BoostStatus with 8 and 4.
	 */
	public static Effect createHitByPoisonousArrow() {
		return new BoostStatus(R.drawable.g7,"Hit by Poisonous Arrow",8,4);
	}
	
	/**
	 * setSchool(SchoolTypes.physical) on a Goblin of 20 with Disarmed.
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
	 * Applies Lava Shield, a SpellSkill of 7.
	 */
	public static Skill createMagmaticShield() {
		final Skill result =new Preparation(R.drawable.r147,"Magmatic Shield");
		result.setEffect(createLavaShield());
		result.setCooldown(6);
		result.setPoolCost(16);
		return result;
	}
	
	/**
	 * Silencing Touch is a MarkStatus with 3, unholyDamage and 6. createSongOfTheDeafEffect passes
	 * 3, frostDamage and 12, and createSpeechless passes 2, lightningDamage and 2.
	 */
	public static Skill createSilencingTouch() {
		final Skill result =new Goblin(R.drawable.p85,"Silencing Touch",8,DamageTypes.unholyDamage);
		result.setEffect(createSilencingTouchEffect());
		result.setCooldown(5);
		result.setPoolCost(24);
		return result;
	}
	
	/**
	 * The lower-case DamageTypes version of focusPower, attached with setEffect.
	 */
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
	 * Cooldown 0 and cost 24, with the Song of the Deaf mark.
	 */
	public static Skill createSongOfTheDeaf() {
		final Skill result = new Creature(R.drawable.b30,"Song of the Deaf",8,DamageTypes.frostDamage);
		result.setEffect(createSongOfTheDeafEffect());
		result.setPoolCost(24);
		result.setCooldown(0);
		return result;
	}
	/**
	 * +4 frostArmor and +4 healingPower, with 999.
	 */
	public static Effect createBoonOfTheWarrior() {
		final PassiveSkill result = new PassiveSkill(R.drawable.skeleton1,"Boon Of The Warrior",999);
		result.addStat(new StatValue(DamageTypes.frostArmor, 4));
		result.addStat(new StatValue(DamageTypes.healingPower, 4));
		return result;
	}
	
	/**
	 * A BoostStatus with 6 and 4.
	 */
	public static Effect createCorrosiveBite() {
		return new BoostStatus(R.drawable.g138,"Corrosive Bite",6,4);
	}
	
	/**
	 * Applies Tunnel Shout (+36 physicalDamage for 2). shout() and createShout2 are unrelated
	 * UtilityMoves named Shout.
	 */
	public static Skill createShout() {
		final Skill result =new Preparation(R.drawable.r10,"Shout");
		result.setEffect(createTunnelShout());
		result.setCooldown(5);
		result.setPoolCost(16);
		return result;
	}
	
	/**
	 * WeakenStatus takes five arguments here (icon, name, 2, lightningDamage, 2). The other
	 * WeakenStatus factories pass icon, name and one number.
	 */
	public static Effect createFearStatus() {
		return new WeakenStatus(R.drawable.b242,"Fear",2,DamageTypes.lightningDamage,2);
	}
	
	/**
	 * A lightning ChargedSkill with 8 and 999 and setMpBonus(10). createEnergyShield applies it at
	 * cooldown 9999.
	 */
	public static Effect createEnergyShieldEffect() {
		final ActiveBuff result = new ChargedSkill(R.drawable.y139,"Energy Shield",DamageTypes.lightningDamage,8,999);
		result.setMpBonus(10);
		return result;
	}
	
	/**
	 * BlindStatus(1) on 16 unholy, with cooldown 8 and cost 16.
	 */
	public static Skill createBlindingBane() {
		final Skill result =new Creature(R.drawable.p82,"Blinding Bane",16,DamageTypes.unholyDamage);
		result.setEffect(new BlindStatus(1));
		result.setCooldown(8);
		result.setPoolCost(16);
		return result;
	}
	
	/**
	 * A BoostStatus with 6 and 3.
	 */
	public static Effect createBlobsPoison() {
		return new BoostStatus(R.drawable.g134,"Blob's Poison",6,3);
	}
	
	/**
	 * HealPerBuff(8) plus a PassiveSkill of 31 with +4 hp and +4 mp bonus.
	 * createRitualOfGisrolEffect, ritualOfUlurba and ritualOfYashijCard build the same effect
	 * shape.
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
	
	/**
	 * Hit by Rainstorm is a FreezeStatus of 7 and 1 that lowers shielding by 8 and unholy armor
	 * and healing by 10.
	 */
	public static Skill createRainstorm() {
		final Skill result = new Creature(R.drawable.b152,"Rainstorm",20,DamageTypes.lightningDamage);
		result.setPoolCost(32);
		result.setCooldown(6);
		result.setEffect(createHitByRainstorm());
		return result;
	}
	
	/**
	 * A bite wound (BleedStatus 2 and 9) and setForm with a fresh Rat Bear form. No cooldown or
	 * pool cost is set, so those keep whatever the Goblin starts with.
	 */
	public static Goblin createRatBearBite() {
		final Goblin result =new Goblin(R.drawable.r17,"Rat Bear Bite",16,DamageTypes.physicalDamage);
		result.setSoundEffect(R.raw.se_skill_generic_bite);
		result.setEffect(createRatBearsBiteWound());
		result.setForm(createRatBearForm());
		return result;
	}
	
	/**
	 * IncreaseDamageIfTargetHasBuff(venom, 50) with the poison school. doubleStrike() further down
	 * is a different Double Strike.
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
	 * A DazzleStatus with 12 and 9 and -8 healingPower.
	 */
	public static Effect createVolcanicHeatEffect() {
		final DazzleStatus result = new DazzleStatus(R.drawable.y17,"Volcanic Heat",12,9);
		result.addStat(new StatValue(DamageTypes.healingPower, -8));
		return result;
	}
	
	public static Effect createSilencingTouchEffect() {
		return new MarkStatus(R.drawable.p85,"Silencing Touch",3,DamageTypes.unholyDamage,6);
	}
	
	/**
	 * Identical to stingAttack apart from the icon.
	 */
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
	 * ChanceShieldGain(100, 96), the largest shield amount in the file, plus a SwiftSkill named
	 * Enrage of 4.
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
	 * HealSelf(32) for a pool cost of only 4, with cooldown 4.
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

	/**
	 * A MarkStatus with 2, lightningDamage and 2.
	 */
	public static Effect createSpeechless() {
		return new MarkStatus(R.drawable.b241,"Speechless",2,DamageTypes.lightningDamage,2);
	}
	
	/**
	 * Cooldown 9999, applying the Energy Shield ChargedSkill.
	 */
	public static Skill createEnergyShield() {
		final Skill result =new Preparation(R.drawable.y139,"Energy Shield");
		result.setEffect(createEnergyShieldEffect());
		result.setCooldown(9999);
		result.setPoolCost(32);
		return result;
	}
	
	/**
	 * A DazzleStatus given a single number, 999, and a description.
	 */
	public static Effect createEverBurningByChild() {
		final DazzleStatus result = new DazzleStatus(R.drawable.the_child,"Ever Burning by Child",999);
		result.setDescription("Master Gisrol's hands are severely burnt by the baby dragon - or 'Child' as the Crimson Cult calls it.");
		return result;
	}
	
	/**
	 * StealthSkill(3) at cost 24 and cooldown 3. stealth() further down is another Stealth with
	 * cooldown 6 and setWeight(16).
	 */
	public static Skill createStealth() {
		final Skill result =new Preparation(R.drawable.effect_hidden,"Stealth");
		result.setPoolCost(24);
		result.setCooldown(3);
		result.setEffect(new StealthSkill(3));
		return result;
	}
	
	/**
	 * Declared ActiveBuff, so setHpBonus and setMpBonus are called through that type.
	 */
	public static Effect createRitualOfAdeleEffect() {
		final ActiveBuff result =new PassiveSkill(R.drawable.p73,"Ritual of Adele",31);
		result.setHpBonus(4);
		result.setMpBonus(4);
		return result;
	}
	
	/**
	 * Applies Tossed with Metal Bomb, an ExplosiveStatus with 9 and 5.
	 */
	public static Skill createTossMetalBomb() {
		final Skill result =new Wolf(R.drawable.toss_bomb,"Toss Metal Bomb",20,DamageTypes.physicalDamage);
		result.setEffect(createTossedWithMetalBomb());
		result.setCooldown(5);
		result.setPoolCost(8);
		return result;
	}
	
	public static Effect createHitByRainstorm() {
		final FreezeStatus result = new FreezeStatus(R.drawable.b152,"Hit by Rainstorm",7,1);
		result.addStat(new StatValue(DamageTypes.shieldingPower, -8));
		result.addStat(new StatValue(DamageTypes.unholyArmor, -10));
		result.addStat(new StatValue(DamageTypes.healingPower, -10));
		return result;
	}
	
	/**
	 * A BleedStatus with 2 and 9; createRatBearBite applies it.
	 */
	public static Effect createRatBearsBiteWound() {
		return new BleedStatus(R.drawable.r72,"Rat Bear's Bite Wound",2,9);
	}
	
	/**
	 * Applies the Haste ShieldSkill of 2.
	 */
	public static Skill createHaste2() {
		final Skill result =new Preparation(R.drawable.g136,"Haste");
		result.setEffect(createHaste());
		result.setCooldown(7);
		result.setPoolCost(24);
		return result;
	}
	
	/**
	 * Volcanic Heat on 8 fire, with cooldown 6 and cost 16.
	 */
	public static Skill createVolcanicHeat() {
		final Skill result =new Creature(R.drawable.y17,"Volcanic Heat",8,DamageTypes.fireDamage);
		result.setEffect(createVolcanicHeatEffect());
		result.setCooldown(6);
		result.setPoolCost(16);
		return result;
	}
	
	/**
	 * BlindStatus(3) on 24 physical. blindingAttack() further down uses 4 damage, BlindStatus(2)
	 * and cost 40.
	 */
	public static Skill createBlindingAttack() {
		final Skill result =new Goblin(R.drawable.r9,"Blinding Attack",24,DamageTypes.physicalDamage);
		result.setEffect(new BlindStatus(3));
		result.setCooldown(8);
		result.setPoolCost(32);
		return result;
	}
	
	/**
	 * The same settings as createHidingUnderground.
	 */
	public static Skill createHidingUnderground2() {
		final Skill result =new UtilityMove(R.drawable.p157,"Hiding Underground", StatusEffects.wait);
		result.setCooldown(0);
		result.setPoolCost(0);
		result.setEnabled(false);
		return result;
	}
	
	/**
	 * A BleedStatus with 12 and 4.
	 */
	public static Effect createWargBite() {
		return new BleedStatus(R.drawable.r17,"Warg Bite",12,4);
	}
	
	/**
	 * Value 0 with LifeSteal(100); leech passes 100 too.
	 */
	public static Skill createBloodsucking() {
		final Skill result=new Goblin(R.drawable.r7,"Bloodsucking",0,DamageTypes.physicalDamage);
		result.addEffect(new LifeSteal(100));
		result.setPoolCost(4);
		result.setCooldown(6);
		return result;
	}
	
	/**
	 * A SneakSkill of 21 with a description only. createSlimeProtectionSkill applies it at
	 * cooldown 9999.
	 */
	public static Effect createSlimeProtection() {
		final SneakSkill result = new SneakSkill(R.drawable.g140,"Slime Protection",21);
		result.setDescription("When this turn counter reaches zero, this monstrosity will release its disease upon you.");
		return result;
	}
	
	/**
	 * Applies Tunnel Block, a RushSkill of 5, at cooldown 30.
	 */
	public static Skill createEarthShield() {
		final Skill result =new Preparation(R.drawable.g58,"Earth Shield");
		result.setEffect(createTunnelBlock());
		result.setCooldown(30);
		result.setPoolCost(8);
		return result;
	}
	
	public static Effect createBurningHeart2() {
		final ActiveBuff result = new ChargedSkill(R.drawable.r201,"Burning Heart",DamageTypes.frostDamage,12,999);
		result.setHpBonus(10);
		return result;
	}

    /**
     * +4 to physical damage and to physical, poison, fire and frost armor, with 999.
     * createGatherSouls applies it at cooldown 999 and no cost.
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
        preparation.getDebuffValue(createFedWithSouls());
        return preparation;
    }

    /**
     * HealSelf(8) at no cost with cooldown 7. createSelfHealing has the same heal with cooldown 8.
     */
    public static Skill createNineLives() {
        Preparation ninelives = new Preparation(R.drawable.g97, "Nine Lives");
        ninelives.addEffect(new HealSelf(8));
        ninelives.setSoundId(R.raw.se_skill_generic_heal);
        ninelives.setPoolCost(0);
        ninelives.setCooldown(7);
        return ninelives;
    }

    /**
     * A SummonSkill of 30 with no stats.
     */
    public static Effect createRatBearForm() {
        return new SummonSkill(R.drawable.bear, "Form: Rat Bear", 30);
    }

    public static Skill createRatBearTransformation() {
        Skill r = new Preparation(R.drawable.bear, "Rat Bear Transformation");
        r.setCooldown(1000);
        r.setPoolCost(24);
        r.getDebuffValue(createRatBearForm());
        return r;
    }

    public static Effect createRitualOfGisrolEffect() {
        ActiveBuff p = new PassiveSkill(R.drawable.p47, "Ritual of Gisrol" , 31);
        p.setHpBonus(4);
        p.setMpBonus(4);
        return p;
    }

    /**
     * ChanceShieldGain(100, 32) plus the ritual effect, at cooldown 7 and cost 32.
     */
    public static Preparation createRitualOfGisrolSkill() {
        Preparation ritual = new Preparation(R.drawable.p47, "Ritual of Gisrol");
        ritual.addEffect(new ChanceShieldGain(100,32));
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

    /**
     * A WeakenStatus of 3 with -2 physicalArmor.
     */
    public static Effect createStickyWeapon() {
        WeakenStatus weakenStatus = new WeakenStatus(R.drawable.g148, "Sticky Weapon", 3);
        weakenStatus.addStat(new StatValue(DamageTypes.physicalArmor, -2));
        return weakenStatus;
    }

    /**
     * Root Spikes, Vile Seedling and Stifling Tendrils are the same trap apart from icon and name:
     * 24 poison, cooldown 5, cost 16, fired by Creature and Goblin, with UnconsciousStatus(1) via
     * setTarget.
     */
    public static Skill createRootSpikes() {
        Trap trap = new Trap(R.drawable.g156, "Root Spikes", 24 , DamageTypes.poisonDamage);
        trap.setTrapEffect(new Interrupt());
        trap.setCooldown(5);
        trap.setPoolCost(16);
        trap.addTrigger(Creature.class);
        trap.addTrigger(Goblin.class);
        trap.getTrapEffect().setTarget(new UnconsciousStatus(1));
        return trap;
    }

    /**
     * Matches createRootSpikes except for icon and name.
     */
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

    /**
     * Matches createRootSpikes except for icon and name.
     */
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

    /**
     * Disabled at build time. Fired by Goblin and Preparation, with cooldown 9.
     */
    public static Skill createChainTrap() {
        Trap t = new Trap(R.drawable.r124, "Chain Trap");
        t.addAlias("Watch your steps my combatant.");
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
        // spiritsOfTheForest supplies a RepeatSkill with 5 and 5.
        forest_spirits.getDebuffValue(spiritsOfTheForest());//effect
        forest_spirits.setCooldown(5);
        forest_spirits.setPoolCost(32);
        return forest_spirits;
    }


    /**
     * Demonic Growth gives +8 fireDamage for 4.
     */
    public static Skill createDemonicGrowthSkill() {
        Skill s = new Preparation(R.drawable.y96, "Demonic Growth");
        s.getDebuffValue(createDemonicGrowthEffect());//effect
        s.setCooldown(8);
        s.setPoolCost(24);
        return s;
    }

    /**
     * RemoveBuffsHeal(3, 40, DebuffRegistry.wound).
     */
    public static Skill createHealWounds() {
        Preparation p = new Preparation(R.drawable.y13, "Heal Wounds");
        p.setPoolCost(16);
        p.addEffect(new RemoveBuffsHeal(3, 40, DebuffRegistry.wound));
        p.setCooldown(4);
        p.setSoundId(R.raw.se_skill_generic_heal);
        return p;
    }
    /**
     * +36 to frost, fire and physical armor, lasting 30.
     */
    public static Effect createEarthenSpiritEffect() {
        SneakSkill earthen = new SneakSkill(R.drawable.y86, "Earthen Spirit", 30);
        earthen.addStat(new StatValue(DamageTypes.frostArmor, 36));
        earthen.addStat(new StatValue(DamageTypes.fireArmor, 36));
        earthen.addStat(new StatValue(DamageTypes.physicalArmor, 36));
        return earthen;
    }
    /**
     * A SpellSkill of 5. createThickMudSkill applies it for cost 32.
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

    /**
     * SelfTurnDamage(BuffTypes.stealth, 15) on a Goblin of 2 bleeding.
     */
    public static Skill createScratch() {
        Skill click = new Goblin(R.drawable.r102, "Scratch", 2, DamageTypes.bleedingDamage);
        click.addEffect(new SelfTurnDamage(BuffTypes.stealth, 15 ));
        click.setPoolCost(4);
        click.setCooldown(4);
        return click;
    }

    /**
     * RemoveEnemyShield(100, 4) and StealthSkill(2). createPulverize passes (100, 24).
     */
    public static Skill createProwl() {
        Skill s = new Goblin(R.drawable.b82, "Prowl", 0 , DamageTypes.bleedingDamage);
        s.addEffect(new RemoveEnemyShield(100,4));
        s.getDebuffValue(new StealthSkill(2));
        s.setPoolCost(4);
        s.setCooldown(4);
        return s;
    }

    /**
     * UnconsciousStatus(1) on a Goblin of 36.
     */
    public static Skill createLegSwipe() {
        Skill legswipe = new Goblin (R.drawable.g167, "Leg Swipe", 36, DamageTypes.physicalDamage);
        legswipe.getDebuffValue(new UnconsciousStatus(1));
        legswipe.setCooldown(6);
        legswipe.setPoolCost(24);
        return legswipe;
    }


    /**
     * CopySelfEffect(BuffTypes.meleeBlock). createCloneMuscles does the same with boost.
     */
    public static Skill createCopyAegis() {
        Skill x = new Preparation(R.drawable.y26, "Copy Aegis");
        x.setCooldown(2);
        x.setPoolCost(8);
        x.addEffect(new CopySelfEffect(BuffTypes.meleeBlock));
        return x;
    }

    /**
     * Aegis is a SneakSkill of 12 with no stats.
     */
    public static Skill createSummonAegis() {
        Skill skill = new Preparation(R.drawable.y140, "Summon Aegis");
        skill.getDebuffValue(aegis());
        skill.setCooldown(2);
        skill.setPoolCost(32);
        return skill;
    }

    public static Effect createDemonicGrowthEffect() {
        PassiveSkill growth = new PassiveSkill(R.drawable.y96, "Demonic Growth", 4);
        growth.addStat(new StatValue(DamageTypes.fireDamage, 8));
        return growth;
    }

    /**
     * Hunter's Vibe is a RepeatSkill with 6 and 14.
     */
    public static Skill createHuntersVibe() {
        Preparation huntersVibe = new Preparation(R.drawable.g141, "Hunter's Vibe");
        huntersVibe.setCooldown(8);
        huntersVibe.setPoolCost(32);
        huntersVibe.setSoundId(R.raw.se_skill_generic_heal);
        huntersVibe.getDebuffValue(hunterVibe());
        return huntersVibe;
    }

    /**
     * HealSelf(28) plus the ritual effect from ritualOfUlurba.
     */
    public static Preparation createRitualOfUlurba() {
        Preparation ulurba = new Preparation(R.drawable.p72, "Ritual of Ulurba");
        ulurba.addEffect(new HealSelf(28));
        ulurba.setSoundId(R.raw.se_skill_generic_heal);
        ulurba.getDebuffValue(ritualOfUlurba());
        ulurba.setCooldown(7);
        ulurba.setPoolCost(32);
        return ulurba;
    }

    /**
     * +32 physicalDamage for 4.
     */
    public static Skill createBloodthirstyRoarSkill() {
        Skill s = new Preparation(R.drawable.y137, "Bloodthirsty Roar");
        s.setCooldown(8);
        s.setPoolCost(32);
        s.getDebuffValue(createBloodthirstyRoarEffect());
        return s;
    }

    public static Effect createBloodthirstyRoarEffect() {
        PassiveSkill roar = new PassiveSkill(R.drawable.y137, "Bloodthirsty Roar", 4);
        roar.addStat(new StatValue(DamageTypes.physicalDamage, 32));
        return roar;
    }

    /**
     * Value 0 with UnconsciousStatus(1), cost 8 and cooldown 8.
     */
    public static Skill createSonicScreech() {
        Skill skill = new Wolf(R.drawable.p29, "Sonic Screech", 0, DamageTypes.physicalDamage);
        skill.getDebuffValue(new UnconsciousStatus(1));
        skill.setPoolCost(8);
        skill.setCooldown(8);
        return skill;
    }

    /**
     * Value 8 physical, fired by Creature, with cooldown 10 and cost 16.
     */
    public static Skill createHundredChains() {
        Trap dagger = new Trap(R.drawable.gr35, "Hundred Chains", 8, DamageTypes.physicalDamage);
        dagger.setTrapEffect(new Interrupt());
        dagger.setCooldown(10);
        dagger.setPoolCost(16);
        dagger.addTrigger(Creature.class);
        dagger.getTrapEffect().setTarget(new UnconsciousStatus(1));
        return dagger;
    }

    /**
     * All four trigger classes, UnconsciousStatus(2) and cooldown 100. slippingGooTrap has the
     * same setup through other method names and adds Shapeless.
     */
    public static Skill createSlippingTrap() {
        Trap dagger = new Trap(R.drawable.g133, "Slipping Trap");
        dagger.setTrapEffect(new Interrupt());
        dagger.setCooldown(100);
        dagger.setPoolCost(8);
        dagger.addTrigger(Goblin.class);
        dagger.addTrigger(Preparation.class);
        dagger.addTrigger(Wolf.class);
        dagger.addTrigger(Creature.class);
        dagger.getTrapEffect().setTarget(new UnconsciousStatus(2));
        return dagger;
    }

    public static Skill createSpitSlime() {
        //From Slime Disease
        Skill skill = new Wolf(R.drawable.g140, "Spit Slime", 16, DamageTypes.poisonDamage);
        skill.setPoolCost(0);
        skill.setCooldown(0);
        // createSlimeDisease returns an ActiveDebuff, which is passed straight to getDebuffValue.
        skill.getDebuffValue(createSlimeDisease());
        return skill;
    }

    /**
     * A BurnStatus with 999 and 2, moved to poisonDamage. setStackable(true) is called only here.
     */
    public static ActiveDebuff createSlimeDisease() {
        ActiveDebuff disease = new BurnStatus(R.drawable.g140, "Slime Disease", 999, 2);
        disease.setDamageType(DamageTypes.poisonDamage);
        disease.setStackable(true);
        return disease;
    }

    /**
     * getValue(new StealthSkill(1)) with value 40. createDaggerBackstab makes the same getValue
     * call with value 4 and adds a wound.
     */
    public static Skill createAssassinsBackstab() {
        Skill stab = new Goblin(R.drawable.y79, "Assassin's Backstab", 40, DamageTypes.physicalDamage);
        stab.getValue(new StealthSkill(1));
        stab.setCooldown(4);
        stab.setPoolCost(32);
        return stab;
    }

    /**
     * Takes 12 fire self damage and references the Ignition marker that ignition() applies.
     */
    public static Skill createMindlessDestruction() {
        Skill destruction = new Creature(R.drawable.r90, "Mindless Destruction", 24, DamageTypes.fireDamage);
        destruction.addEffect(new SelfDamage(12, DamageTypes.fireDamage, false));
        destruction.getValue(ignitionCard());
        destruction.setCooldown(8);
        destruction.setPoolCost(16);
        return destruction;
    }

    /**
     * ApplyDebuffChance(18, burning) plus BlindStatus(2).
     */
    public static Skill createBlindingFlames() {
        Skill flames = new Creature(R.drawable.y27, "Blinding Flames", 24, DamageTypes.fireDamage);
        flames.addEffect(new ApplyDebuffChance(18, DebuffRegistry.burning));
        flames.getDebuffValue(new BlindStatus(2));
        flames.setCooldown(5);
        flames.setPoolCost(32);
        return flames;
    }

    /**
     * A RushSkill of 5.
     */
    public static Effect createTunnelBlock() {
        Effect T = new RushSkill(R.drawable.g58, "Tunnel Block",5);
        return T;
    }

    /**
     * A WeaponSkill of 6 built around createSufferDeathSentence, a Preparation that deals 24
     * physical self damage. soulChains wraps sufferChainedSoul in the same way with 5.
     */
    public static Effect createDeathSentence() {
        Effect b = new WeaponSkill(R.drawable.b243 , "Death Sentence", 6, createSufferDeathSentence());
        return b;
    }

    /**
     * CopyEnemyEffect(DebuffRegistry.venom) on a Goblin of 4 poison.
     */
    public static Skill createVenomMultiplication() {
        Skill s = new Goblin(R.drawable.g166, "Venom Multiplication", 4, DamageTypes.poisonDamage);

        s.addEffect(new CopyEnemyEffect(DebuffRegistry.venom));
        s.setCooldown(3);
        s.setPoolCost(24);
        return s;
    }

    /**
     * A BoostStatus with 12 and 14.
     */
    public static Effect createDeadlyVenom() {
        return new BoostStatus(R.drawable.g163, "Deadly Venom", 12, 14);
    }

    /**
     * StealthSkill(2) at cost 32 and cooldown 4. createNestHide has the same effect at cost 4 and
     * cooldown 6.
     */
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

    /**
     * Cooldown 9999, applying Slime Protection.
     */
    public static Skill createSlimeProtectionSkill() {
        Skill skill = new Preparation(R.drawable.g140, "Slime Protection");
        skill.setPoolCost(4);
        skill.setCooldown(9999);
        skill.getDebuffValue(createSlimeProtection());
        return skill;
    }

    /**
     * +22 physicalDamage for 2.
     */
    public static Effect createJunglesCallEffect() {
        PassiveSkill jungle = new PassiveSkill(R.drawable.g20, "Jungle's Call", 2);
        jungle.addStat(new StatValue(DamageTypes.physicalDamage, 22));
        return jungle;
    }

    public static Skill createJunglesCallSkill() {
        Preparation summon = new Preparation(R.drawable.g20, "Jungle's Call");
        summon.setCooldown(10);
        summon.setPoolCost(40);
        // IntensityReducer(disease, 48, 99.0F). matriarchsCall builds the same skill but passes 4
        // instead of 48, and writes the same float as (float) 99.
        summon.addEffect(new IntensityReducer(DebuffRegistry.disease, 48, 99.0F));
        summon.setSoundId(R.raw.se_skill_generic_heal);
        summon.getDebuffValue(createJunglesCallEffect());
        return summon;
    }

    /**
     * +10 physicalDamage for 7; growMuscles applies it with cooldown 500.
     */
    public static Effect createGrowMuscles() {
        PassiveSkill grow = new PassiveSkill(R.drawable.gr34, "Grow Muscles", 7);
        grow.addStat(new StatValue(DamageTypes.physicalDamage, 10));
        return grow;
    }

    /**
     * An ExplosiveStatus with 9 and 5.
     */
    public static Effect createTossedWithMetalBomb() {
        return new ExplosiveStatus(R.drawable.toss_bomb, "Tossed with Metal Bomb", 9, 5);
    }

	public static Effect soulChains(){
		WeaponSkill kard = new WeaponSkill(R.drawable.y143, "Soul Chains", 5, sufferChainedSoul());
		return kard;
	}

	/**
	 * The same setup as createSlippingTrap, written with addEffect, addTriggerType and
	 * getTriggerSkill instead of setTrapEffect, addTrigger and getTrapEffect. It also hands
	 * Shapeless to the trap's getDebuffValue.
	 */
	public static Skill slippingGooTrap(){
		Trap a1 = new Trap(R.drawable.g133, "Slipping Goo Trap");
		a1.getDebuffValue(createShapeless());
		a1.addEffect(new Interrupt());
		a1.setCooldown(100);
		a1.setPoolCost(8);
		// skill kinds that set off the trap
		a1.addTriggerType(Goblin.class);
		a1.addTriggerType(Preparation.class);
		a1.addTriggerType(Wolf.class);
		a1.addTriggerType(Creature.class);
		a1.getTriggerSkill().getDebuffValue(new UnconsciousStatus(2));
		return a1;
	}
	
	/**
	 * RemoveRandomDebuffFromSelf(BuffTypes.shapeshift), with cooldown 8 and cost 0.
	 */
	public static Skill panicShout(){
		Skill b_=  new UtilityMove(R.drawable.demon_boss_form, "Panic Shout", StatusEffects.wait);
		b_.addEffect(new RemoveRandomDebuffFromSelf(BuffTypes.shapeshift));
		b_.setCooldown(8);
		b_.setPoolCost(0);
		return b_;
	}
	
	
	/**
	 * A disabled Preparation named Wait that passes a StealthSkill(1) to getValue and adds
	 * IncreaseTurns(3, stealth). forgeWithSoul passes IncreaseTurns(6, protection).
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
	 * The same +4 hp and +4 mp PassiveSkill of 31 as the other ritual effects.
	 */
	public static Effect ritualOfUlurba(){
		ActiveBuff a1 = new PassiveSkill(R.drawable.p72,"Ritual of Ulurba", 31); 
		a1.setHpBonus(4);
		a1.setMpBonus(4);
		return a1;
	}
	/**
	 * Disabled at build time. It applies +10 physicalDamage for 2.
	 */
	public static Skill murderousMind(){
		Skill b_= new Preparation(R.drawable.y53, "Murderous Mind");
		b_.getDebuffValue(murderousMindEffect());
		b_.setEnabled(false);
		b_.setCooldown(3);
		b_.setPoolCost(24);
		return b_;
	}
	
	public static Effect murderousMindEffect(){
		PassiveSkill a1=new PassiveSkill(R.drawable.y53, "Murderous Mind", 2);
		a1.addStat(new StatValue(DamageTypes.physicalDamage, 10));
				return a1;
	}

	/**
	 * A ShieldSkill of 2.
	 */
	public static Effect lightningFast(){
		ShieldSkill o =new ShieldSkill(R.drawable.b246, "Lightning Fast", 2);
		return o;
	}
	
	/**
	 * A SneakSkill of 12 with no stats.
	 */
	public static Effect aegis(){
		SneakSkill o =new SneakSkill(R.drawable.y140, "Aegis", 12);
		return o;
	}
	
	public static Effect spiritsOfTheForest(){
		 RepeatSkill l = new RepeatSkill(R.drawable.g18, "Spirits of the Forest",5,5);
		 return l;
	}
	
	/**
	 * A ChargedSkill with two numbers (6 and 15) and no damage type, unlike the five-argument
	 * ChargedSkill calls elsewhere.
	 */
	public static Effect thunderstruck(){
		 ChargedSkill l = new ChargedSkill(R.drawable.b10, "Thunderstruck",6,15);
		 return l;
	}
	
	/**
	 * HealSelf(24) at cost 32 and cooldown 3.
	 */
	public static Skill lesserHeal(){
		Preparation a1 = new Preparation(R.drawable.y25, "Lesser Heal");
		a1.setSound(R.raw.se_skill_generic_heal);
		a1.addEffect(new HealSelf(24));
		a1.setCooldown(3);
		a1.setPoolCost(32);
		return a1;
	}
	
	 
	/**
	 * BlindStatus(2) on 4 physical, with cooldown 8 and cost 40.
	 */
	public static Skill blindingAttack(){
		 Skill b_ = new Goblin(R.drawable.r9, "Blinding Attack", 4, DamageTypes.physicalDamage);
			b_.getDebuffValue(new BlindStatus(2));
			b_.setCooldown(8);
			b_.setPoolCost(40);
			return b_;
	}
	
	/**
	 * Venom Spit is a BoostStatus with 14 and 12.
	 */
	public static Skill venomSpit(){
		 Skill b_ = new Wolf(R.drawable.g162, "Venom Spit", 8, DamageTypes.poisonDamage);
			b_.getDebuffValue(venomSpitCard());
			b_.setCooldown(3);
			b_.setPoolCost(24);
			return b_;
	}

	public static Effect venomSpitCard(){
		BoostStatus j = new BoostStatus(R.drawable.g162, "Venom Spit", 14, 12);
		return j;
	}
	
	public static Effect hunterVibe(){
		 RepeatSkill l = new RepeatSkill(R.drawable.g141, "Hunter's Vibe",6,14);
		 return l;
	}
	
	/**
	 * -16 unholyArmor for 5.
	 */
	public static Effect cursingTouch(){
		ConfusionStatus o2 = new ConfusionStatus(R.drawable.p64, "Cursing Touch",5);
		o2.addStat(new StatValue(DamageTypes.unholyArmor, -16));
		return o2;
	}
	
	/**
	 * Applies +46 healingPower for 2 at cost 4.
	 */
	public static Skill undying(){
		Skill b_ = new Preparation(R.drawable.g139, "Undying");
		b_.setPoolCost(4);
		b_.setCooldown(4);
		b_.getDebuffValue(undyingEffect());
		return b_;
	}
	
	public static Effect undyingEffect(){
		PassiveSkill a1 = new PassiveSkill(R.drawable.g139,"Undying",2);
		a1.addStat(new StatValue(DamageTypes.healingPower,46));
		return a1;
	}
	
	
	/**
	 * A RushSkill built from two numbers (4 and 8) with no icon or name, unlike every other
	 * RushSkill here.
	 */
	public static Skill turtleHaste(){
		Preparation a1 = new Preparation(R.drawable.turtle,"Turtle Haste");
		a1.addEffect(new RushSkill(4,8));
		a1.setSound(R.raw.se_skill_generic_heal);
		a1.setPoolCost(0);
		a1.setCooldown(6);
		return a1;
	}
	
	/**
	 * ChanceShieldGain(100, 4) at cost 4.
	 */
	public static Skill shellShield(){
		Skill b_ = new Preparation(R.drawable.shell, "Shell Shield");
			b_.addEffect(new ChanceShieldGain(100,4));
			b_.setPoolCost(4);
			b_.setCooldown(6);
			return b_;
	}
	
	/**
	 * Cooldown 6 and cost 32, applying the +46 fire buff.
	 */
	public static Skill amplifyFireMagic(){
		Skill b_ = new Preparation(R.drawable.r203, "Amplify Fire Magic");
		b_.setCooldown(6);
		b_.getDebuffValue(createAmplifyFireMagic());
		b_.setPoolCost(32);
			return b_;
	}
	
	/**
	 * Pool cost 56. It applies the Stasis Gun Shot castable that createStasisGunShotSkill passes
	 * to getValue.
	 */
	public static Skill chargeStasisGun(){
			Skill b_ = new Preparation(R.drawable.b97, "Charge Stasis Gun");
			b_.setCooldown(4);
			b_.addAlias("Doctor Zelon taught us to never do half work... I shall finish you now!");
			b_.setPoolCost(56);
			b_.getDebuffValue(stasisGunShotCastable());
			return b_;
	}
	
	/**
	 * Applies +20 frostDamage for 2, at cost 40 and cooldown 10.
	 */
	public static Skill artificialWinter(){
			Skill b_ = new Preparation(R.drawable.b63, "Artificial Winter");
			b_.setPoolCost(40);
			b_.setCooldown(10);
			b_.getDebuffValue(createArtificialWinter());
			return b_;
	}
	
	/**
	 * Frost counterpart of amplifyFireMagic, with the same cost and cooldown.
	 */
	public static Skill amplifyFrostMagic(){
		Skill b_ = new Preparation(R.drawable.b240, "Amplify Frost Magic");
		b_.setCooldown(6);
		b_.getDebuffValue(createAmplifyFrostMagic());
		b_.setPoolCost(32);
			return b_;
	}
	
	/**
	 * A PassiveSkill of 2 with no stats, used as a marker.
	 */
	public static Effect stasisGunShotCastable(){
		PassiveSkill a1 = new PassiveSkill(R.drawable.b97,"Castable: Stasis Gun Shot",2);
		return a1;
	}
	
	/**
	 * Applies the Frost Guard SpellSkill of 4.
	 */
	public static Skill frostGuard(){
		Skill b_ = new Preparation(R.drawable.b108, "Frost Guard");
			b_.setPoolCost(24);
			b_.setCooldown(5);
			b_.getDebuffValue(frostGuard2());
				return b_;
	}
	
	/**
	 * Free, with cooldown 8. The Ignition marker it applies is what createMindlessDestruction
	 * passes to getValue.
	 */
	public static Skill ignition(){
			Skill b_ = new Preparation(R.drawable.r171, "Ignition");
			b_.getDebuffValue(ignitionCard());
			b_.setCooldown(8);
			b_.setPoolCost(0);
			return b_;
	}

	/**
	 * A description is the only setting beyond the constructor.
	 */
	public static Effect ignitionCard(){
		PassiveSkill a1 = new PassiveSkill(R.drawable.r171, "Ignition", 2);
		a1.setDescription("Ready to cast a devastating spell.");
		return a1;
	}
	
	/**
	 * Value 0 with BlindStatus(1).
	 */
	public static Skill eyeScratch(){
		 Skill b_ = new Goblin(R.drawable.r9, "Eye Scratch", 0, DamageTypes.physicalDamage);
			b_.getDebuffValue(new BlindStatus(1));
			b_.setPoolCost(8);
			b_.setCooldown(6);
			return b_;
	}
	
	/**
	 * Applies Light and Fast, a SwiftSkill of 2.
	 */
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

	/**
	 * A BleedStatus with 4 and 5.
	 */
	public static Effect whiteBearWound(){
		BleedStatus u = new BleedStatus(R.drawable.r7, "White Bear Attack's Wound", 4, 5);
		return u;
	}
	
	/**
	 * Returns Goblin with no cooldown or cost set. getValue takes a fresh White Bear form, the
	 * form createWhiteBearTransformationSkill applies.
	 */
	public static Goblin whiteBearAttack(){
		Goblin b_ = new Goblin(R.drawable.r9, "White Bear Attack", 24, DamageTypes.physicalDamage);
		b_.getDebuffValue(whiteBearWound());
		b_.getValue(createWhiteBearForm());
		return b_;
	}
	
	/**
	 * Applies the ritual card at cooldown 7 and cost 32.
	 */
	public static Preparation ritualOfYashij(){
		Preparation a1 = new Preparation(R.drawable.p74, "Ritual of Yash'ij");
		a1.getDebuffValue(ritualOfYashijCard());
		a1.setCooldown(7);
		a1.setPoolCost(32);
		return a1;
	}
	
	public static Effect ritualOfYashijCard(){
		ActiveBuff a1 = new PassiveSkill(R.drawable.p74,"Ritual of Yash'ij", 31);
		a1.setHpBonus(4);
		a1.setMpBonus(4);
	return a1;
	}

	/**
	 * Applies the Assassin's Parry RushSkill of 4.
	 */
	public static Skill assassinsParry(){
		 Skill b_ = new Preparation(R.drawable.b132, "Assassin's Parry");
			b_.addAlias("Let's see if you can hit me this time.");
			b_.getDebuffValue(createAssassinsParryEffect());
			b_.setCooldown(5);
			b_.setPoolCost(8);
			return b_;
	}

	/**
	 * -8 healingPower and -2 manaRegen, with 999.
	 */
	public static Effect hangover(){
		ConfusionStatus o = new ConfusionStatus(R.drawable.y34, "Hangover", 999);
		o.addStat(new StatValue(DamageTypes.healingPower, -8));
		o.addStat(new StatValue(DamageTypes.manaRegen, -2));
		return o;
	}
	
	/**
	 * -10 healingPower and -10 healthRegen for 9.
	 */
	public static Effect markOfTheBlackNight(){
		ConfusionStatus o2 = new ConfusionStatus(R.drawable.gr16, "Mark of The Black Night", 9);
		o2.addStat(new StatValue(DamageTypes.healingPower, -10));
		o2.addStat(new StatValue(DamageTypes.healthRegen, -10));
		return o2;
	}
	
	/**
	 * Built as a Creature and returned as a Skill. ExtraDamage(16, lightningDamage, true) is
	 * attached on top of the 28 physical value, and getValue references the Elemental Infusion
	 * marker from createElementalInfusionSkill.
	 */
	public static Skill elementalNova(){
		Creature a1 = new Creature(R.drawable.r195, "Elemental Nova", 28, DamageTypes.physicalDamage);
		a1.addEffect(new ExtraDamage(16, DamageTypes.lightningDamage,true));
		a1.setCooldown(3);
		a1.setSound(R.raw.se_skill_lightning);
		a1.setPoolCost(24);
		a1.getValue(createElementalInfusionEffect());
		return a1;
	}
	
	/**
	 * The icon comes from ItemCatalog2.createEmptySoulPiece().getIcon(), which shows that the
	 * first constructor argument is an icon. It gives -20 to physical damage and to four armor
	 * types for 5.
	 */
	public static Effect soulless(){
		ConfusionStatus o2 = new ConfusionStatus(ItemCatalog2.createEmptySoulPiece().getIcon(), "Soulless", 5);
		o2.addStat(new StatValue(DamageTypes.physicalDamage, -20));
		o2.addStat(new StatValue(DamageTypes.physicalArmor, -20));
		o2.addStat(new StatValue(DamageTypes.poisonArmor, -20));
		o2.addStat(new StatValue(DamageTypes.fireArmor, -20));
		o2.addStat(new StatValue(DamageTypes.frostArmor, -20));
		return o2;
	}

	/**
	 * This skill attaches both a LifeSteal effect and the createSearchForPreyEffect through getValue.
	 */
	public static Skill leech(){
		// Value 32 bleeding with LifeSteal(100), cooldown 5 and cost 40.
		Skill b_ = new Goblin(R.drawable.p132, "Leech", 32, DamageTypes.bleedingDamage);
		b_.addAlias("*GRRRRRRLH*");
		b_.addEffect(new LifeSteal(100));
		b_.setCooldown(5);
		b_.setPoolCost(40);
		b_.getValue(createSearchForPreyEffect());
		return b_;
	}
	
	/**
	 * The triggered skill receives UnconsciousStatus(1); three trigger classes, cooldown 7, cost
	 * 32.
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
	
	/**
	 * Applies Sign of the Master: -12 unholy and fire armor for 5.
	 */
	public static Skill signOfTheMaster(){
		 Skill b_ = new Creature(R.drawable.p64, "Sign of the Master", 16, DamageTypes.unholyDamage);
		b_.getDebuffValue(createSignOfTheMasterEffect());
		b_.setCooldown(4);
		b_.setPoolCost(16);
		return b_;
	}

	/**
	 * An ArmorSkill of 5 with setMpBonus(6) and +8 to physical, unholy and fire armor.
	 */
	public static Effect protectionOfThePackCard(){
		ArmorSkill n1 = new ArmorSkill(R.drawable.y138, "Protection of the Pack",5);
		n1.setMpBonus(6);
		n1.addStat(new StatValue(DamageTypes.physicalArmor, 8));
		n1.addStat(new StatValue(DamageTypes.unholyArmor, 8));
		n1.addStat(new StatValue(DamageTypes.fireArmor, 8));
		return n1;
	}
	
	public static Skill protectionOfThePack(){
		Skill b_ = new Preparation(R.drawable.y138, "Protection of the Pack");
		b_.setCooldown(8);
		b_.setPoolCost(32);
		b_.getDebuffValue(protectionOfThePackCard());
		return b_;
	}
	
	/**
	 * A BleedStatus with 999 and 1 and a description.
	 */
	public static Effect stuckUnderARock(){
		BleedStatus p2 = new BleedStatus(R.drawable.y7,"Stuck under a rock",999, 1);
		p2.setDescription("This poor beast is suffering.");
				return p2;
	}
	
	/**
	 * A RepeatSkill with 5 and 14 and -3 manaRegen.
	 */
	public static Effect consumeManaCard(){
		RepeatSkill f2 = new RepeatSkill(R.drawable.p15, "Consume Mana", 5, 14);
		f2.addStat(new StatValue(DamageTypes.manaRegen, -3));
		return f2;
	}
	
	/**
	 * Pool cost 48 for HealSelf(32) plus the Consume Mana RepeatSkill.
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
	 * The buff is built inline: +38 physicalDamage for 5.
	 */
	public static Skill battleShout(){
		Skill b_ = new Preparation(R.drawable.y160, "Battle Shout");
		b_.setCooldown(5);
		b_.setPoolCost(40);
			PassiveSkill a1 = new PassiveSkill(R.drawable.y160,"Battle Shout", 5);
			a1.addStat(new StatValue(DamageTypes.physicalDamage, 38));
			b_.getDebuffValue(a1);
			return b_;
	}
	
	/**
	 * CooldownReduction(Wolf.class, 10), with cooldown 10 and cost 40.
	 */
	public static Skill chronoshift(){
		 Skill b_ = new Preparation(R.drawable.b54, "Chronoshift");
			b_.addAlias("Time is only a conception.");
			b_.setCooldown(10);
			b_.setPoolCost(40);
			b_.addEffect(new CooldownReduction(Wolf.class,10));
			return b_;
	}
	
	/**
	 * StealEnemySkills with cooldown 999.
	 */
	public static Skill mindVision(){
		Skill b_ = new Preparation(R.drawable.p146, "Mind Vision");
		b_.setCooldown(999);
		b_.addEffect(new StealEnemySkills());
		b_.setPoolCost(32);
		return b_;
	}
	
	/**
	 * TargetTurnDamage(weakness, 10). createWindsOfDoom passes burning with 2.
	 */
	public static Skill invokeDeath(){
		 Skill b_ = new Creature(R.drawable.y166, "Invoke Death", 20, DamageTypes.lightningDamage);
			b_.setCooldown(5);
			b_.setPoolCost(32);
			b_.addEffect(new TargetTurnDamage(DebuffRegistry.weakness,10));
			return b_;
	}
	
	/**
	 * Value 0 with BlindStatus(1).
	 */
	public static Skill spitWater(){
		 Skill b_ = new Wolf(R.drawable.b116, "Spit Water", 0, DamageTypes.physicalDamage);
		b_.getDebuffValue(new BlindStatus(1));
		b_.setPoolCost(8);
		b_.setCooldown(6);
		return b_;
	}
	
	/**
	 * The same as createJunglesCallSkill apart from the 4 passed to IntensityReducer.
	 */
	public static Skill matriarchsCall(){
		Preparation a1 = new Preparation(R.drawable.g20,"Matriarch's Call");
		a1.setCooldown(10);
		a1.setPoolCost(40);
		a1.addEffect(new IntensityReducer(DebuffRegistry.disease,4,(float) 99));
		a1.setSound(R.raw.se_skill_generic_heal);
		a1.getDebuffValue(createJunglesCallEffect());
	return a1;
	}
    
    /**
     * ManaChange(-6), with no cooldown or cost set.
     */
    public static UtilityMove createPanicSkill(){
        UtilityMove m = new UtilityMove(R.drawable.cultist0, "Panic!", StatusEffects.wait);
        m.addAlias("NO! THIS CANNOT BE...");
        m.addEffect(new ManaChange(-6));
        return m;
    }
    
    public static Effect createAssassinsParryEffect(){
        RushSkill r = new RushSkill(R.drawable.b132, "Assassin's Parry", 4);
        return r;
    }
    
    /**
     * Applies the Elemental Infusion marker that elementalNova references through getValue.
     */
    public static Skill createElementalInfusionSkill(){
        Skill s = new Preparation(R.drawable.r196, "Elemental Infusion");
        s.setCooldown(3);
        s.setPoolCost(24);
        s.getDebuffValue(createElementalInfusionEffect());
        return s;
    }
    
    /**
     * Cooldown 1000 and cost 24 for the White Bear form of 30.
     */
    public static Skill createWhiteBearTransformationSkill(){
        Skill s = new Preparation(R.drawable.whitebear, "White Bear Transformation");
        s.setCooldown(1000);
        s.setPoolCost(24);
        s.getDebuffValue(createWhiteBearForm());
        return s;
    }
    
    /**
     * A wait UtilityMove with three quotes and zero cost and cooldown.
     */
    public static Skill createPanicTauntSkill(){
        Skill s = new UtilityMove(R.drawable.herald_codrer, "Panic", StatusEffects.wait);
        s.setCooldown(0);
        s.setPoolCost(0);
        s.addAlias("YOUR CHEAP TRICKS WON'T SAVE YOUR LIFE!");
        s.addAlias("NO! MY SWORD!");
        s.addAlias("IS THIS THE BEST YOU CAN DO?");
        
        return s;
    }
    
    /**
     * Applies createPoisonShotEffect, not createPoisonShot.
     */
    public static Skill createPoisonShotAttack(){
        Skill s = new Wolf(R.drawable.g34, "Poison Shot", 12, DamageTypes.poisonDamage);
        s.setCooldown(5);
        s.setPoolCost(32);
        s.getDebuffValue(createPoisonShotEffect());
        return s;
    }
    
    /**
     * A PassiveSkill of 2 with a description only. createSearchForPreySkill applies it and leech
     * references it.
     */
    public static Effect createSearchForPreyEffect(){
        PassiveSkill p = new PassiveSkill(R.drawable.b228, "Search for Prey", 2);
        p.setDescription("This beast is preparing a devastating attack!");
        return p;
    }
    
    public static Skill createSnowBoltVSkill(){
        Skill s = new Creature(R.drawable.b232, "Snow Bolt V.", 2, DamageTypes.frostDamage);
        s.getDebuffValue(createSnowBoltVEffect());
        s.setCooldown(7);
        s.setPoolCost(32);
        return s;
    }
    
    /**
     * BlindStatus(3) on a Goblin of 24.
     */
    public static Skill createRendSkill(){
        Skill s = new Goblin(R.drawable.r198, "Rend", 24, DamageTypes.physicalDamage);
        s.getDebuffValue(new BlindStatus(3));
        s.setCooldown(8);
        s.setPoolCost(32);
        return s;
    }
    
    /**
     * Fired by Preparation and Goblin. The trap effect receives UnconsciousStatus(2) through
     * getDebuffValue.
     */
    public static Skill createUglySpawnSkill(){
        Trap t = new Trap(R.drawable.p14, "Ugly Spawn", 16, DamageTypes.unholyDamage);
        t.setTrapEffect(new Interrupt());
        t.setCooldown(7);
        t.setPoolCost(8);
        t.addTrigger(Preparation.class);
        t.addTrigger(Goblin.class);
        t.getTrapEffect().getDebuffValue(new UnconsciousStatus(2));
        t.addAlias("Mother aid me!");
        t.addAlias("*Grllrh* The spawns shall feast!");
        return t;
    }
    
    /**
     * The Mark of Death status is built inline: a ConfusionStatus of 12 with a description and no
     * stats.
     */
    public static Skill createMarkOfDeathSkill(){
        Skill s = new Creature(R.drawable.y163, "Mark of Death", 12, DamageTypes.lightningDamage);
        s.setCooldown(10);
        s.setPoolCost(32);
        ConfusionStatus c = new ConfusionStatus(R.drawable.y163, "Mark of Death", 12);
        c.setDescription("Death smiles at you!");
        s.getDebuffValue(c);
        return s;
    }
    
    /**
     * A Goblin of 2 with cost 8, cooldown 4 and no effects.
     */
    public static Skill createStompSkill(){
        Skill s = new Goblin(R.drawable.y6, "Stomp", 2, DamageTypes.physicalDamage);
        s.setPoolCost(8);
        s.setCooldown(4);
        return s;
    }
    
    /**
     * Applies the Forbidden Ritual RepeatSkill (6 and 14).
     */
    public static Skill createForbiddenRitualSkill(){
        Preparation p = new Preparation(R.drawable.g151, "Forbidden Ritual");
        p.setCooldown(5);
        p.setPoolCost(16);
        p.setSound(R.raw.se_skill_generic_heal);
        p.getDebuffValue(createForbiddenRitualEffect());
        return p;
    }
    
    /**
     * Applies Toxic Waste, a BoostStatus with 8 and 8.
     */
    public static Skill createLayToxicWasteSkill(){
        Skill s = new Wolf(R.drawable.lay_toxic_waste, "Lay Toxic Waste", 28, DamageTypes.poisonDamage);
        s.addAlias("Won't you take out the garbage for me?");
        s.setCooldown(8);
        s.setPoolCost(32);
        s.getDebuffValue(createToxicWasteEffect());
        return s;
    }
    
    /**
     * Infection is a BurnStatus with 3 and 8 moved to bleedingDamage with applyTo. Unlike
     * createBloodDiseaseEffect, it is not given setExpired2.
     */
    public static Skill createBiteSkill(){
        Skill s = new Goblin(R.drawable.r17, "Bite", 24, DamageTypes.physicalDamage);
        ActiveDebuff ad = new BurnStatus(R.drawable.r155, "Infection", 3, 8);
        ad.applyTo(DamageTypes.bleedingDamage);
        s.getDebuffValue(ad);
        s.setCooldown(6);
        s.setPoolCost(40);

        return s;
    }
    
    /**
     * -12 unholyArmor and -12 fireArmor for 5.
     */
    public static Effect createSignOfTheMasterEffect(){
        ConfusionStatus c = new ConfusionStatus(R.drawable.p15, "Sign of the Master", 5);
        c.addStatModifier(new StatValue(DamageTypes.unholyArmor, -12));
        c.addStatModifier(new StatValue(DamageTypes.fireArmor, -12));
        return c;
    }
    
    /**
     * HealRemoveBuffs(8, 1, venom). daleTear passes (1, 24, bleeding) to the same class.
     */
    public static Skill createWinnerGeneticsSkill(){
        Preparation p = new Preparation(R.drawable.chicken, "Winner Genetics");
        p.setSound(R.raw.se_skill_generic_heal);
        p.addEffect(new HealRemoveBuffs(8, 1, DebuffRegistry.venom));
        p.setPoolCost(4);
        p.setCooldown(8);
        return p;
    }
    
    /**
     * A BoostStatus with 7 and 10, -10 physicalDamage and a description.
     */
    public static Effect createDeadlyPoisonEffect(){
        BoostStatus b = new BoostStatus(R.drawable.g7, "Deadly Poison", 7, 10);
        b.addStatModifier(new StatValue(DamageTypes.physicalDamage, -10));
        b.setDescription("Use 'Cleanse Poison' skill to remove any poison.");
        return b;
    }
    
    /**
     * Disabled at build time, with ManaChange(56) and cooldown 10.
     */
    public static Skill createPatientKillerSkill(){
        Preparation p = new Preparation(R.drawable.y54, "Patient Killer");
        p.addAlias("Your fate is sealed. Don't you see?");
        p.addEffect(new ManaChange(56));
        p.setEnabled(false);
        p.setCooldown(10);
        p.setPoolCost(0);
        return p;
    }
    
    /**
     * Cooldown 2, the shortest cooldown of any trap in this file.
     */
    public static Skill createSlateTrapSkill(){
        Trap t = new Trap(R.drawable.g147, "Slate Trap", 24, DamageTypes.physicalDamage);
        t.setTrapEffect(new Interrupt());
        t.setCooldown(2);
        t.setPoolCost(16);
        t.addTrigger(Creature.class);
        t.addTrigger(Goblin.class);
        t.getTrapEffect().getDebuffValue(new UnconsciousStatus(1));
        return t;
    }
    
    /**
     * A SummonSkill of 30 with no stats. createAnimalSpirit, whiteBearAttack and
     * createWhiteBearTransformationSkill each build a fresh one.
     */
    public static Effect createWhiteBearForm(){
        SummonSkill summonSkill = new SummonSkill(R.drawable.whitebear, "Form: White Bear", 30);
        return summonSkill;
    }
    
    /**
     * A ShieldSkill of 2, at cost 40.
     */
    public static Skill createStanceChangeSkill(){
        Preparation p = new Preparation(R.drawable.g136, "Stance Change");
        p.setCooldown(5);
        p.setPoolCost(40);
        p.getDebuffValue(new ShieldSkill(R.drawable.g136, "Stance Change", 2));
        return p;
    }
    
    /**
     * A BoostStatus with 5 and 10 and -14 manaRegen.
     */
    public static Effect createPoisonShotEffect(){
        BoostStatus b = new BoostStatus(R.drawable.g23, "Poison Shot", 5, 10);
        b.addStatModifier(new StatValue(DamageTypes.manaRegen, -14));
        return b;
    }
    
    /**
     * Applies the Search for Prey marker at cooldown 5 and cost 8.
     */
    public static Skill createSearchForPreySkill(){
        Preparation p = new Preparation(R.drawable.b228, "Search for Prey");
        p.setCooldown(5);
        p.setPoolCost(8);
        p.getDebuffValue(createSearchForPreyEffect());
        return p;
    }
    
    /**
     * Same numbers as createSnowBoltIIIEffect and createSnowBoltII2.
     */
    public static Effect createSnowBoltVEffect(){
        SlowStatus s = new SlowStatus(R.drawable.b232, "Snow Bolt V.", 7, 1);
        s.addStatModifier(new StatValue(DamageTypes.frostArmor, -2));
        s.addStatModifier(new StatValue(DamageTypes.manaRegen, -10));
        return s;
    }
    
    /**
     * A BoostStatus with 5 and 4.
     */
    public static Effect createBitesPoisonEffect(){
        BoostStatus e = new BoostStatus(R.drawable.g33, "Bite's Poison", 5, 4);
        return e;
    }
    
    /**
     * BlindStatus(2) with four aliases, the last of them empty.
     */
    public static Skill createUnholyDarknessSkill(){
        Skill s = new Creature(R.drawable.p7, "Unholy Darkness", 12, DamageTypes.unholyDamage);
        s.setPoolCost(24);
        s.setCooldown(5);
        s.getDebuffValue(new BlindStatus(2));
        s.addAlias("*Grhrlglhl* ... Daa-daark-nessss");
        s.addAlias("*Grhhrl* You... DIE!");
        s.addAlias("*GRRlhrll*");
        s.addAlias("");
        return s;
    }
    
    /**
     * ChanceShieldGain(100, 72) with cooldown 5.
     */
    public static Preparation createShieldDomeSkill(){
        Preparation p = new Preparation(R.drawable.y158, "Shield Dome");
        p.addEffect(new ChanceShieldGain(100, 72));
        p.setCooldown(5);
        p.setPoolCost(24);
        return p;
    }
    
    /**
     * 12 fire, fired by Creature. createHideousManaDemonSkill uses 16 lightning and fires on
     * Creature and Wolf.
     */
    public static Skill createViciousManaDemonSkill(){
        Trap t = new Trap(R.drawable.fire_demon_trap, "Vicious Mana Demon", 12, DamageTypes.fireDamage);
        t.setTrapEffect(new Interrupt());
        t.addTrigger(Creature.class);
        t.setCooldown(7);
        t.setPoolCost(16);
        return t;
    }
    
    /**
     * A RepeatSkill with 6 and 14.
     */
    public static Effect createForbiddenRitualEffect(){
        RepeatSkill r = new RepeatSkill(R.drawable.g151, "Forbidden Ritual", 6, 14);
        return r;
    }
    
    /**
     * getValue takes a fresh castable from stasisGunShotCastable, the one chargeStasisGun applies.
     * Cooldown 14, UnconsciousStatus(3), and no pool cost set.
     */
    public static Skill createStasisGunShotSkill(){
        Skill s = new Wolf(R.drawable.b98, "Stasis Gun Shot", 16, DamageTypes.lightningDamage);
        s.addAlias("YOU NO MOVE!");
        s.getValue(stasisGunShotCastable());
        s.setCooldown(14);
        s.getDebuffValue(new UnconsciousStatus(3));
        return s;
    }
    
    /**
     * Disabled at build time. It passes StealthSkill(2) to getValue and applies an inline Hunt
     * buff of +46 physical and +46 bleeding damage for 3.
     */
    public static Preparation createHuntSkill(){
        Preparation p = new Preparation(R.drawable.y161, "Hunt");
        PassiveSkill m = new PassiveSkill(R.drawable.y161, "Hunt", 3);
        m.addStatModifier(new StatValue(DamageTypes.physicalDamage, 46));
        m.addStatModifier(new StatValue(DamageTypes.bleedingDamage, 46));
        p.getValue(new StealthSkill(2));
        p.setEnabled(false);
        p.getDebuffValue(m);
        p.setCooldown(6);
        p.setPoolCost(16);
        return p;
    }
    
    /**
     * A SummonSkill of 999 with +4 fireDamage and +2 to three armor types.
     */
    public static Effect createTrueSelfForm(){
        SummonSkill s = new SummonSkill(R.drawable.demon_boss_form, "True Self", 999);
        s.addStatModifier(new StatValue(DamageTypes.fireDamage, 4));
        s.addStatModifier(new StatValue(DamageTypes.unholyArmor, 2));
        s.addStatModifier(new StatValue(DamageTypes.fireArmor, 2));
        s.addStatModifier(new StatValue(DamageTypes.physicalArmor, 2));
        return s;
    }
    
    /**
     * Applies clawAttackBleeding, a BleedStatus of 1 and 1.
     */
    public static Skill createClawAttackSkill(){
        Goblin s = new Goblin(R.drawable.y21, "Claw Attack", 2, DamageTypes.physicalDamage);
        s.setSound(R.raw.se_skill_generic_bite);
        s.getDebuffValue(clawAttackBleeding());
        s.setPoolCost(4);
        s.setCooldown(4);
        return s;
    }
    
    /**
     * Applies Deadly Poison at cost 40.
     */
    public static Skill createThrowPoisonBottleSkill(){
        Skill s = new Wolf(R.drawable.g43, "Throw Poison Bottle", 28, DamageTypes.poisonDamage);
        s.setCooldown(5);
        s.setPoolCost(40);
        s.getDebuffValue(createDeadlyPoisonEffect());
        return s;
    }
    
    /**
     * Combines the shared default effect from stealthEffect() with a HealSelf(16). Unlike the
     * other Preparations, it is disabled.
     */
    public static Skill createShadowlessSkill(){
        // The stealth comes from stealthEffect (StealthSkill(3)) and the heal of 16 is added after
        // it.
        Preparation p = new Preparation(R.drawable.b139, "Shadowless");
        p.getDebuffValue(stealthEffect());
        p.setSound(R.raw.se_skill_generic_heal);
        p.addEffect(new HealSelf(16));
        p.setEnabled(false);
        p.setCooldown(3);
        p.setPoolCost(8);
        return p;
    }
    
    public static Effect createElementalInfusionEffect(){
        PassiveSkill p = new PassiveSkill(R.drawable.r196, "Elemental Infusion", 2);
        p.setDescription("This creature is ready to cast a powerful strike!");
        return p;
    }
    
    /**
     * A SummonSkill of 3 with no stats. aeriform adds it and twistingWindBlow lists it in
     * requireEffect.
     */
    public static Effect aeriformEffect(){
        SummonSkill s = new SummonSkill(R.drawable.b166, "Form: Aerial", 3);
        return s;
    }
    
    /**
     * A Creature of 56 fire plus HealSelf(80) and UnconsciousStatus(1), with cooldown 1000.
     */
    public static Skill createSoulLightSkill(){
        Creature s = new Creature(R.drawable.y141, "Soul Light", 56, DamageTypes.fireDamage);
        s.setSound(R.raw.se_skill_generic_heal);
        s.addAlias("LIGHT, SHOW ME THE WAY!");
        s.getDebuffValue(new UnconsciousStatus(1));
        s.addEffect(new HealSelf(80));
        s.setCooldown(1000);
        s.setPoolCost(40);
        return s;
    }
    
    /**
     * Cooldown 12, with a bleed of 7 and 10.
     */
    public static Skill createRainOfDaggersSkill(){
        Skill s = new Wolf(R.drawable.r22, "Rain of Daggers", 16, DamageTypes.physicalDamage);
        s.setCooldown(12);
        s.setPoolCost(32);
        s.getDebuffValue(rainOfDaggersBleeding());
        return s;
    }
    
    /**
     * Same construction as createBloodDiseaseEffect: a BurnStatus of 5 and 1, applyTo
     * bleedingDamage and setExpired2(true).
     */
    public static Effect createJungleFewerEffect(){
        ActiveDebuff a = new BurnStatus(R.drawable.r155, "Jungle Fewer", 5, 1);
        a.applyTo(DamageTypes.bleedingDamage);
        a.setExpired2(true);
        return a;
    }
    
    /**
     * Matches Snow Bolt V. in icon, damage, cooldown and cost. The only difference is the effect,
     * which comes from snowBoltIvEffect().
     */
    public static Skill createSnowBoltIVSkill(){
        Skill s = new Creature(R.drawable.b232, "Snow Bolt IV.", 2, DamageTypes.frostDamage);
        s.getDebuffValue(snowBoltIvEffect());
        s.setCooldown(7);
        s.setPoolCost(32);
        return s;
    }
    
    /**
     * getValue references the marker that prepareForOrganShot applies. Value 40, with Organ
     * Bleeding (6 and 5).
     */
    public static Skill createOrganShotSkill(){
        Skill s = new Wolf(R.drawable.b74, "Organ Shot", 40, DamageTypes.physicalDamage);
        s.getValue(preparedForOrganShot());
        s.getDebuffValue(organBleeding());
        s.setCooldown(7);
        s.setPoolCost(32);
        return s;
    }
    
    /**
     * A BoostStatus with a single 999, and -20 manaRegen and -20 healingPower.
     */
    public static Effect createToxicAtmosphereEffect(){
        BoostStatus b = new BoostStatus(R.drawable.g61, "Toxic Atmosphere", 999);
        b.addStatModifier(new StatValue(DamageTypes.manaRegen, -20));
        b.addStatModifier(new StatValue(DamageTypes.healingPower, -20));
        return b;
    }
    
    /**
     * A Goblin of 20 lightning with no effects.
     */
    public static Skill createLightningStingSkill(){
        Skill s = new Goblin(R.drawable.y164, "Lightning Sting", 20, DamageTypes.lightningDamage);
        s.setCooldown(4);
        s.setPoolCost(32);
        return s;
    }
    
    /**
     * Fired by Creature and Wolf, with cost 24.
     */
    public static Skill createHideousManaDemonSkill(){
        Trap t = new Trap(R.drawable.lightning_demon_trap, "Hideous Mana Demon", 16, DamageTypes.lightningDamage);
        t.setTrapEffect(new Interrupt());
        t.addTrigger(Creature.class);
        t.addTrigger(Wolf.class);
        t.setCooldown(7);
        t.setPoolCost(24);
        return t;
    }
    
    /**
     * Applies poisonMind's CurseStatus.
     */
    public static Skill createPoisonMindSkill(){
        Skill s = new Creature(R.drawable.g150, "Poison Mind", 4, DamageTypes.poisonDamage);
        s.getDebuffValue(poisonMind());
        s.setCooldown(6);
        s.setPoolCost(24);
        return s;
    }
    
    /**
     * A BoostStatus with 8 and 8.
     */
    public static Effect createToxicWasteEffect(){
        BoostStatus b = new BoostStatus(R.drawable.g62, "Toxic Waste", 8, 8);
        return b;
    }
    
    /**
     * The RepeatSkill (5 and 14) is built inline.
     */
    public static Preparation createMutantRegenerationSkill(){
        Preparation p = new Preparation(R.drawable.y138, "Mutant Regeneration");
        p.getDebuffValue(new RepeatSkill(R.drawable.y138, "Mutant Regeneration", 5, 14));
        p.setCooldown(6);
        p.setPoolCost(16);
        return p;
    }

    /**
     * A utility move with one use (setUses(1)), a GrantRewardAction(1, Rewards.divination) and
     * UnconsciousStatus(1). From here on many factories call setWeight where earlier ones call
     * setPoolCost, and nothing shown equates the two.
     */
    public static Skill divination() {
        UtilityMove move = new UtilityMove(R.drawable.p65, "Divination",
                StatusEffects.utility);
        move.setUses(1);
        move.addAction(new GrantRewardAction(1, Rewards.divination));
        move.addEffect(new UnconsciousStatus(1));
        move.setCooldown(0);
        move.setWeight(8);
        return move;
    }

    /**
     * A BleedStatus with 1 and 1.
     */
    public static Effect clawAttackBleeding() {
        return new BleedStatus(R.drawable.r19, "Claw Attack Bleeding", 1, 1);
    }

    /**
     * A BleedStatus with 8 and 5 and -10 vitality.
     */
    public static Effect guttingBlowBleeding() {
        BleedStatus bleeding = new BleedStatus(R.drawable.r20, "Gutting Blow", 8, 5);
        bleeding.addStat(new StatValue(DamageTypes.vitality, -10));
        return bleeding;
    }

    /**
     * StealthSkill(3); createShadowlessSkill uses it.
     */
    public static Effect stealthEffect() {
        return new StealthSkill(3);
    }

    /**
     * Adds the Chelicerae Raised marker that monstrousBite lists in requireEffect.
     */
    public static Skill raisingChelicerae() {
        Skill skill = new Preparation(R.drawable.spider4, "Raising Chelicerae");
        skill.addQuote("*Greatly opens it's chelicerae*");
        skill.addEffect(cheliceraeRaised());
        skill.setCooldown(5);
        skill.setWeight(16);
        return skill;
    }

    /**
     * Adds ChangeFormAction(1), lists the channelingChangeForm marker in requireEffect and adds
     * the aerial form that twistingWindBlow requires in turn. The skills are linked in the order
     * channelingChangeForm, aeriform, twistingWindBlow.
     */
    public static Skill aeriform() {
        Skill skill = new Preparation(R.drawable.b166, "Aeriform");
        skill.addAction(new ChangeFormAction(1));
        skill.requireEffect(changeFormEffect());
        skill.addEffect(aeriformEffect());
        skill.setWeight(40);
        skill.setCooldown(4);
        return skill;
    }

    /**
     * +46 to five resistance types for 5.
     */
    public static Skill endurance() {
        Skill skill = new Preparation(R.drawable.y142, "Endurance");
        skill.setCooldown(5);
        skill.setWeight(40);
        PassiveSkill buff = new PassiveSkill(R.drawable.y142, "Endurance", 5);
        buff.addStat(new StatValue(DamageTypes.physicalResistance, 46));
        buff.addStat(new StatValue(DamageTypes.unholyResistance, 46));
        buff.addStat(new StatValue(DamageTypes.poisonResistance, 46));
        buff.addStat(new StatValue(DamageTypes.fireResistance, 46));
        buff.addStat(new StatValue(DamageTypes.frostResistance, 46));
        skill.addEffect(buff);
        return skill;
    }

    /**
     * A BleedStatus with 7 and 10.
     */
    public static Effect rainOfDaggersBleeding() {
        return new BleedStatus(R.drawable.r5, "Rain of Dagger's Bleeding", 7, 10);
    }

    /**
     * A Wolf of DamageTypes.disease with the Jungle Fewer BurnStatus.
     */
    public static Skill diseaseSpit() {
        Skill skill = new Wolf(R.drawable.r169, "Disease Spit", 4, DamageTypes.disease);
        skill.addEffect(createJungleFewerEffect());
        skill.setCooldown(4);
        skill.setWeight(24);
        return skill;
    }

    /**
     * Same numbers as snowBoltIEffect: -2 frostResistance and -10 speed.
     */
    public static Effect snowBoltIvEffect() {
        SlowStatus debuff = new SlowStatus(R.drawable.b232,
                "Snow Bolt IV.", 7, 1);
        debuff.addStat(new StatValue(DamageTypes.frostResistance, -2));
        debuff.addStat(new StatValue(DamageTypes.speed, -10));
        return debuff;
    }

    /**
     * A BleedStatus with 6 and 5.
     */
    public static Effect organBleeding() {
        return new BleedStatus(R.drawable.r21, "Organ Bleeding", 6, 5);
    }

    /**
     * A scripted UtilityMove with HealSelf(-16) and weight 0. The very-sick and dying variants
     * keep -16 and shorten the cooldown from 7 to 6 to 5.
     */
    public static Skill sickFromSpidersBane() {
        Skill skill = new UtilityMove(R.drawable.spider_boss, "Sick from Spider's Bane",
                StatusEffects.scripted);
        skill.addAction(new HealSelf(-16));
        skill.setCooldown(7);
        skill.setWeight(0);
        return skill;
    }

    /**
     * Applies the Absorb Momentum RushSkill of 5.
     */
    public static Skill absorbMomentum() {
        Skill skill = new Preparation(R.drawable.p111, "Absorb Momentum");
        skill.addEffect(absorbMomentumEffect());
        skill.setCooldown(6);
        skill.setWeight(32);
        return skill;
    }

    /**
     * Uses ArmTrapAction rather than an Interrupt, with DamageTypes.physical of 4, fired by Goblin
     * and Wolf.
     */
    public static Skill obeseManaDemon() {
        Trap trap = new Trap(R.drawable.physical_demon_trap,
                "Obese Mana Demon", 4, DamageTypes.physical);
        trap.addAction(new ArmTrapAction());
        trap.addTriggerType(Goblin.class);
        trap.addTriggerType(Wolf.class);
        trap.setCooldown(10);
        trap.setWeight(8);
        return trap;
    }

    /**
     * BlindStatus(3) on poison 4.
     */
    public static Skill stealVision() {
        Skill skill = new Creature(R.drawable.g153, "Steal Vision", 4,
                DamageTypes.poison);
        skill.addEffect(new BlindStatus(3));
        skill.setCooldown(6);
        skill.setWeight(24);
        return skill;
    }

    /**
     * Applies the Deep Scratch bleed (5 and 4).
     */
    public static Skill deepScratch() {
        Skill skill = new Goblin(R.drawable.r19, "Deep Scratch", 12,
                DamageTypes.physical);
        skill.addEffect(deepScratchBleeding());
        skill.setWeight(32);
        skill.setCooldown(5);
        return skill;
    }

    /**
     * StealthSkill(3) with cooldown 6 and weight 16.
     */
    public static Preparation stealth() {
        Preparation preparation = new Preparation(R.drawable.effect_hidden, "Stealth");
        preparation.addEffect(new StealthSkill(3));
        preparation.setCooldown(6);
        preparation.setWeight(16);
        return preparation;
    }

    /**
     * ApplyModifierAction(Modifiers.evocation) and UnconsciousStatus(1).
     */
    public static Skill evilEvocation() {
        Skill skill = new Creature(R.drawable.p64, "Evil Evocation", 20,
                DamageTypes.unholy);
        skill.addAction(new ApplyModifierAction(Modifiers.evocation));
        skill.addEffect(new UnconsciousStatus(1));
        skill.setCooldown(0);
        skill.setWeight(8);
        return skill;
    }

    /**
     * UnconsciousStatus(1) on a Goblin of 24.
     */
    public static Skill hornKnockOut() {
        Skill skill = new Goblin(R.drawable.r11, "Horn Knock Out", 24,
                DamageTypes.physical);
        skill.setCooldown(3);
        skill.setWeight(8);
        skill.addEffect(new UnconsciousStatus(1));
        return skill;
    }

    /**
     * -10 unholyResistance for 3.
     */
    public static Effect weakenedSoul() {
        ConfusionStatus debuff = new ConfusionStatus(R.drawable.p47, "Weakened Soul", 3);
        debuff.addStat(new StatValue(DamageTypes.unholyResistance, -10));
        return debuff;
    }

    /**
     * One use, cooldown 4 and weight 0, with UnconsciousStatus(1).
     */
    public static Skill silverKey() {
        UtilityMove move = new UtilityMove(R.drawable.gr14, "Silver Key",
                StatusEffects.utility);
        move.addQuote("Easy. No more traps.");
        move.addEffect(new UnconsciousStatus(1));
        move.setWeight(0);
        move.setUses(1);
        move.setCooldown(4);
        return move;
    }

    /**
     * A PassiveSkill of 2 with no stats, used as a marker.
     */
    public static Effect cheliceraeRaised() {
        return new PassiveSkill(R.drawable.spider4, "Chelicerae Raised", 2);
    }

    /**
     * ScaledModifierAction(Modifiers.wind, 32) and UnconsciousStatus(1). It lists aeriformEffect
     * in requireEffect.
     */
    public static Skill twistingWindBlow() {
        Skill skill = new Wolf(R.drawable.b163, "Twisting Wind Blow", 4, DamageTypes.physical);
        skill.addAction(new ScaledModifierAction(Modifiers.wind, 32));
        skill.requireEffect(aeriformEffect());
        skill.addEffect(new UnconsciousStatus(1));
        skill.setWeight(32);
        skill.setCooldown(0);
        return skill;
    }

    /**
     * A scripted move with cooldown 1000 and weight 0.
     */
    public static Skill shout() {
        Skill skill = new UtilityMove(R.drawable.herald_codrer, "Shout",
                StatusEffects.scripted);
        skill.setCooldown(1000);
        skill.setWeight(0);
        skill.addQuote("WHAT? YOU ARE A MONSTER!");
        return skill;
    }

    /**
     * A Wolf of 52 fire with cooldown 4.
     */
    public static Skill fieryRockThrow() {
        Skill skill = new Wolf(R.drawable.r140, "Fiery Rock Throw", 52, DamageTypes.fire);
        skill.setCooldown(4);
        skill.setWeight(32);
        return skill;
    }

    /**
     * ArmTrapAction with three trigger classes; the triggered skill gets UnconsciousStatus(1).
     */
    public static Skill stickyEgg() {
        Trap trap = new Trap(R.drawable.g158, "Sticky Egg");
        trap.addAction(new ArmTrapAction());
        trap.setCooldown(7);
        trap.setWeight(32);
        trap.addTriggerType(Creature.class);
        trap.addTriggerType(Goblin.class);
        trap.addTriggerType(Wolf.class);
        trap.getTriggeredSkill().addEffect(new UnconsciousStatus(1));
        return trap;
    }

    /**
     * Applies snowBoltIEffect, which has the same numbers as snowBoltIvEffect.
     */
    public static Skill snowBoltI() {
        Skill skill = new Creature(R.drawable.b232, "Snow Bolt I.", 2,
                DamageTypes.frost);
        skill.addEffect(snowBoltIEffect());
        skill.setCooldown(7);
        skill.setWeight(32);
        return skill;
    }

    /**
     * Applies the Prepared for Organ Shot marker that createOrganShotSkill references.
     */
    public static Skill prepareForOrganShot() {
        Skill skill = new Preparation(R.drawable.b87, "Prepare for Organ Shot");
        skill.addQuote("Should I aim for heart or lungs..?");
        skill.addEffect(preparedForOrganShot());
        skill.setCooldown(7);
        skill.setWeight(32);
        return skill;
    }

    /**
     * The middle of the three Spider's Bane moves, with cooldown 6.
     */
    public static Skill verySickFromSpidersBane() {
        Skill skill = new UtilityMove(R.drawable.spider_boss, "Very sick from Spider's Bane",
                StatusEffects.scripted);
        skill.addAction(new HealSelf(-16));
        skill.setCooldown(6);
        skill.setWeight(0);
        return skill;
    }

    /**
     * A RushSkill of 5.
     */
    public static Effect absorbMomentumEffect() {
        return new RushSkill(R.drawable.p111, "Absorb Momentum", 5);
    }

    /**
     * 12 unholy, fired by Goblin and Preparation.
     */
    public static Skill insidiousManaDemon() {
        Trap trap = new Trap(R.drawable.unholy_demon_trap,
                "Insidious Mana Demon", 12, DamageTypes.unholy);
        trap.addAction(new ArmTrapAction());
        trap.addTriggerType(Goblin.class);
        trap.addTriggerType(Preparation.class);
        trap.setCooldown(7);
        trap.setWeight(24);
        return trap;
    }

    /**
     * A CurseStatus with 3, 1 and poison.
     */
    public static Effect poisonMind() {
        return new CurseStatus(R.drawable.g150, "Poison Mind", 3, 1,
                DamageTypes.poison);
    }

    /**
     * A BleedStatus with 5 and 4.
     */
    public static Effect deepScratchBleeding() {
        return new BleedStatus(R.drawable.r5, "Deep Scratch Bleeding", 5, 4);
    }

    /**
     * Applies cullingEffect, a ToggleWeaponSkill of 6 around cullingCurse.
     */
    public static Skill culling() {
        Skill skill = new Goblin(R.drawable.p24, "Culling", 24,
                DamageTypes.unholy);
        skill.addEffect(cullingEffect());
        skill.setCooldown(6);
        skill.setWeight(40);
        return skill;
    }

    /**
     * A scripted move with cooldown 10000 and weight 0; talkInAnger has the same numbers.
     */
    public static Skill talkInAstonishment() {
        Skill skill = new UtilityMove(R.drawable.antagonist, "Talk in Astonishment",
                StatusEffects.scripted);
        skill.setCooldown(10000);
        skill.setWeight(0);
        return skill;
    }

    /**
     * A BleedStatus with 2 and 8.
     */
    public static Effect crocodileBite() {
        return new BleedStatus(R.drawable.r19, "Crocodile Bite", 2, 8);
    }

    /**
     * Applies a bleed with 4 and 3.
     */
    public static Skill dualStrike() {
        Skill skill = new Goblin(R.drawable.p149, "Dual Strike", 16,
                DamageTypes.unholy);
        skill.setCooldown(3);
        skill.setWeight(40);
        skill.addEffect(dualStrikeEffect());
        return skill;
    }

    public static Effect dualStrikeEffect() {
        return new BleedStatus(R.drawable.p149, "Dual Strike", 4, 3);
    }

    /**
     * AtrophyAction on DamageTypes.disease.
     */
    public static Skill atrophy() {
        Skill skill = new Creature(R.drawable.r66, "Atrophy", 16, DamageTypes.disease);
        skill.setCooldown(6);
        skill.setWeight(32);
        skill.addAction(new AtrophyAction());
        return skill;
    }

    /**
     * Lists cheliceraeRaised in requireEffect, with weight 0.
     */
    public static Skill monstrousBite() {
        Skill skill = new Goblin(R.drawable.g33, "Monstrous Bite", 36,
                DamageTypes.poison);
        skill.addEffect(monstrousBiteEffect());
        skill.requireEffect(cheliceraeRaised());
        skill.setCooldown(5);
        skill.setWeight(0);
        return skill;
    }

    /**
     * A BoostStatus with 8 and 5.
     */
    public static Effect monstrousBiteEffect() {
        return new BoostStatus(R.drawable.g33, "Monstrous Bite", 8, 5);
    }

    /**
     * Adds the marker that aeriform lists in requireEffect. No weight is set.
     */
    public static Skill channelingChangeForm() {
        Skill skill = new Preparation(R.drawable.elemental5, "Channeling: Change Form");
        skill.addQuote("*Heavy wind twisting around*");
        skill.addEffect(changeFormEffect());
        skill.setCooldown(8);
        return skill;
    }

    /**
     * Value 56, with an inline bleed of 3 and 28.
     */
    public static Skill mutilate() {
        Skill skill = new Goblin(R.drawable.r42, "Mutilate", 56,
                DamageTypes.physical);
        skill.addQuote("I'LL SLAUGHTER YOU!");
        skill.addQuote("THIS ENDS, RIGHT NOW!");
        skill.addQuote("");
        skill.addEffect(new BleedStatus(R.drawable.r42, "Mutilate", 3, 28));
        skill.setCooldown(2);
        skill.setWeight(40);
        return skill;
    }

    /**
     * Applies Heat-up: High.
     */
    public static Skill heatUpHigh() {
        Skill skill = new Preparation(R.drawable.r137, "Heat-up: High");
        skill.setWeight(16);
        skill.setCooldown(5);
        skill.addEffect(createHeatUpHigh());
        return skill;
    }

    /**
     * The Hatred buff is built inline: a PassiveSkill of 3 with a description only.
     */
    public static Skill growingHatred() {
        Skill skill = new Preparation(R.drawable.r217, "Growing Hatred");
        skill.addQuote("You are late... So late...");
        skill.addQuote("The One always wins...");
        skill.addQuote("Orcs... Goblins... Humans... You are all will be gone...");
        skill.addQuote("The fist of the One is unstoppable...");
        PassiveSkill hatred = new PassiveSkill(R.drawable.r217, "Hatred", 3);
        hatred.setDescription("This enemy is getting more and more power in each turn...");
        skill.addEffect(hatred);
        skill.setCooldown(2);
        skill.setWeight(24);
        return skill;
    }

    /**
     * -2 frostResistance and -10 speed.
     */
    public static Effect snowBoltIEffect() {
        SlowStatus debuff = new SlowStatus(R.drawable.b232,
                "Snow Bolt I.", 7, 1);
        debuff.addStat(new StatValue(DamageTypes.frostResistance, -2));
        debuff.addStat(new StatValue(DamageTypes.speed, -10));
        return debuff;
    }

    /**
     * A marker of 2 with no stats.
     */
    public static Effect preparedForOrganShot() {
        return new PassiveSkill(R.drawable.b87, "Prepared for Organ Shot", 2);
    }

    /**
     * The last Spider's Bane move, with cooldown 5.
     */
    public static Skill dyingFromSpidersBane() {
        Skill skill = new UtilityMove(R.drawable.spider_boss, "Dying from high dose of Spider's Bane",
                StatusEffects.scripted);
        skill.addAction(new HealSelf(-16));
        skill.setCooldown(5);
        skill.setWeight(0);
        return skill;
    }

    /**
     * Applies Shivering: -10 unholyArmor and -10 healingPower for 7.
     */
    public static Skill shivering() {
        Skill skill = new Creature(R.drawable.p129, "Shivering", 24,
                DamageTypes.unholy);
        skill.addEffect(createShivering());
        skill.setCooldown(5);
        skill.setWeight(40);
        return skill;
    }

    /**
     * The ToggleWeaponSkill of 6 wraps a fresh cullingCurse Preparation.
     */
    public static Effect cullingEffect() {
        return new ToggleWeaponSkill(R.drawable.p24, "Culling", 6, cullingCurse());
    }

    /**
     * A Goblin of 44 poison with the same Infected effect as createInfectiousBite.
     */
    public static Skill infectiousBite() {
        Skill skill = new Goblin(R.drawable.g171, "Infectious Bite", 44,
                DamageTypes.poison);
        skill.addEffect(createInfectedEffect());
        skill.setCooldown(3);
        skill.setWeight(24);
        return skill;
    }

    /**
     * Rend Flesh (6 and 5) plus HealSelf(75) via addAction.
     */
    public static Skill feedMe() {
        Skill skill = new Goblin(R.drawable.r10, "Feed Me!", 12,
                DamageTypes.physical);
        skill.addQuote("FEED ME!");
        skill.addEffect(createRendFlesh());
        skill.addAction(new HealSelf(75));
        skill.setWeight(40);
        skill.setCooldown(7);
        return skill;
    }

    /**
     * SharedActions.cullingCurse is a static value, so every call adds the same shared object.
     * ExtraDamage(24, unholy, false) is built fresh after it.
     */
    public static Preparation cullingCurse() {
        Preparation preparation = new Preparation(R.drawable.p24, "Culling Curse");
        preparation.addAction(SharedActions.cullingCurse);
        preparation.addAction(new ExtraDamage(24, DamageTypes.unholy, false));
        return preparation;
    }

    /**
     * A scripted move with cooldown 10000 and weight 0.
     */
    public static Skill talkInAnger() {
        Skill skill = new UtilityMove(R.drawable.antagonist, "Talk in Anger",
                StatusEffects.scripted);
        skill.setCooldown(10000);
        skill.setWeight(0);
        return skill;
    }

    /**
     * -10 fireResistance, +12 poisonResistance and +12 physicalResistance.
     */
    public static Effect jungleBeast() {
        PassiveSkill buff = new PassiveSkill(R.drawable.g94, "Jungle Beast", 999);
        buff.addStat(new StatValue(DamageTypes.fireResistance, -10));
        buff.addStat(new StatValue(DamageTypes.poisonResistance, 12));
        buff.addStat(new StatValue(DamageTypes.physicalResistance, 12));
        buff.setDescription("Tough and thick skin of the crocodile provides certain strengths and weaknesses to the beast.");
        return buff;
    }

    /**
     * StealthSkill(3) at cost 24 and cooldown 3.
     */
    public static Skill createShadowsRealm() {
        Skill shadowsRealm = new Preparation(R.drawable.p151, "Shadow's Realm");
        shadowsRealm.setPoolCost(24);
        shadowsRealm.setCooldown(3);
        shadowsRealm.getDebuffValue(new StealthSkill(3));
        return shadowsRealm;
    }

    /**
     * IncreaseDamageIfTargetHasBuff(burning, 50) on 20 fire.
     */
    public static Skill createIgnite() {
        Skill ignite = new Creature(R.drawable.r93, "Ignite", 20, DamageTypes.fireDamage);
        ignite.addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.burning, 50));
        ignite.addAlias("BURN!");

        ignite.setCooldown(5);
        ignite.setPoolCost(40);
        return ignite;
    }

    /**
     * A BoostStatus with 12 and 3 and -8 healingPower.
     */
    public static Effect createStrongToxins() {
        BoostStatus boost = new BoostStatus(R.drawable.g7, "Strong Toxins", 12, 3);
        boost.addStatModifier(new StatValue(DamageTypes.healingPower, -8));
        return boost;
    }

    /**
     * A marker of 2; channelingChangeForm adds it and aeriform requires it.
     */
    public static Effect changeFormEffect() {
        Effect channeling = new PassiveSkill(R.drawable.elemental5, "Channeling: Changing Form", 2);
        return channeling;
    }

    public static Effect createHiveParasiteV() {
        ShieldStatus parasite = new ShieldStatus(R.drawable.g105, "Hive Parasite V.", 6, 9);
        parasite.addStatModifier(new StatValue(DamageTypes.manaRegen, -8));
        parasite.addStatModifier(new StatValue(DamageTypes.poisonArmor, -4));
        return parasite;
    }

    public static Effect createHeatUpHigh() {
        PassiveSkill heatUp = new PassiveSkill(R.drawable.r137, "Heat-up: High", 2);
        heatUp.addStatModifier(new StatValue(DamageTypes.fireDamage, 89));
        return heatUp;
    }

    /**
     * A RushSkill of 7 at cost 24 and cooldown 8.
     */
    public static Skill createBlockMelee2() {
        Skill blockMelee = new Preparation(R.drawable.r215, "Block: Melee");
        blockMelee.getDebuffValue(new RushSkill(R.drawable.r215, "Block: Melee", 7));
        blockMelee.setCooldown(8);
        blockMelee.setPoolCost(24);
        return blockMelee;
    }

    /**
     * Applies the Snow Bolt III effect at value 2, cooldown 7 and cost 32.
     */
    public static Skill createSnowBoltIII() {
        Skill snowBoltIII = new Creature(R.drawable.b232, "Snow Bolt III.", 2, DamageTypes.frostDamage);
        snowBoltIII.getDebuffValue(createSnowBoltIIIEffect());
        snowBoltIII.setCooldown(7);
        snowBoltIII.setPoolCost(32);
        return snowBoltIII;
    }

    /**
     * Hands a StealthSkill(1) to getDebuffValue on a Wolf of 4.
     */
    public static Skill createThrowBola() {
        Skill bola = new Wolf(R.drawable.b73, "Throw Bola", 4, DamageTypes.physicalDamage);
        bola.getDebuffValue(new StealthSkill(1));
        bola.setCooldown(7);
        bola.setPoolCost(24);
        return bola;
    }

    /**
     * HealSelf(48) at cost 40. createFastRegeneration2 heals 80 at cost 8 and references the Ready
     * marker through getValue.
     */
    public static Skill createFastRegeneration() {
        Preparation regeneration = new Preparation(R.drawable.g17, "Fast Regeneration");
        regeneration.setSoundEffect(R.raw.se_skill_generic_heal);
        regeneration.addEffect(new HealSelf(48));
        regeneration.setCooldown(3);
        regeneration.setPoolCost(40);
        return regeneration;
    }

    /**
     * -10 unholyArmor and -10 healingPower for 7.
     */
    public static Effect createShivering() {
        WeakenStatus shivering = new WeakenStatus(R.drawable.p129, "Shivering", 7);
        shivering.addStatModifier(new StatValue(DamageTypes.unholyArmor, -10));
        shivering.addStatModifier(new StatValue(DamageTypes.healingPower, -10));
        return shivering;
    }

    /**
     * Applies the Seduction MarkStatus of 3.
     */
    public static Skill createSeduction() {
        Skill seduction = new Creature(R.drawable.p155, "Seduction", 20, DamageTypes.unholyDamage);
        seduction.getDebuffValue(createSeductionEffect());
        seduction.setPoolCost(24);
        seduction.setCooldown(6);
        return seduction;
    }

    /**
     * Value 44 with Maul Wound (4 and 10, -18 manaRegen).
     */
    public static Skill createMaul2() {
        Skill maul = new Goblin(R.drawable.r209, "Maul", 44, DamageTypes.physicalDamage);
        maul.getDebuffValue(createMaulWound());
        maul.setCooldown(3);
        maul.setPoolCost(24);
        return maul;
    }

    /**
     * A BleedStatus with 6 and 5.
     */
    public static Effect createRendFlesh() {
        Effect rendFlesh = new BleedStatus(R.drawable.r72, "Rend Flesh", 6, 5);
        return rendFlesh;
    }

    /**
     * Applies the Oblivion ArmorSkill of 3.
     */
    public static Preparation createOblivion() {
        Preparation oblivion = new Preparation(R.drawable.unholy_lady, "Oblivion");
        oblivion.addAlias("Oblivion awaits you!");
        oblivion.getDebuffValue(new ArmorSkill(R.drawable.unholy_lady, "Oblivion", 3));
        oblivion.setCooldown(7);
        oblivion.setPoolCost(16);
        return oblivion;
    }

    /**
     * -2 to manaRegen, healingPower and shieldingPower for 7.
     */
    public static Effect createMarkOfTheMaster() {
        ConfusionStatus mark = new ConfusionStatus(R.drawable.p64, "Mark of the Master", 7);
        mark.addStatModifier(new StatValue(DamageTypes.manaRegen, -2));
        mark.addStatModifier(new StatValue(DamageTypes.healingPower, -2));
        mark.addStatModifier(new StatValue(DamageTypes.shieldingPower, -2));
        return mark;
    }

    /**
     * Applies +10 unholyDamage and +6 manaRegen for 3.
     */
    public static Skill createMastersEmpowerment() {
        Skill empowerDuelist = new Preparation(R.drawable.p91, "The Master's Empowerment");
        empowerDuelist.addAlias("MASTER! AID ME!");

        empowerDuelist.getDebuffValue(createMastersEmpowerment2());
        empowerDuelist.setPoolCost(24);
        empowerDuelist.setCooldown(4);
        return empowerDuelist;
    }

    /**
     * Cooldown 50, applying a Cultist Disguise SummonSkill of 30 with +6 unholyDamage.
     */
    public static Skill createCultistDisguise() {
        Skill cultistDisguise = new Preparation(R.drawable.p150, "Cultist Disguise");
        cultistDisguise.setPoolCost(24);
        cultistDisguise.setCooldown(50);

        cultistDisguise.getDebuffValue(createCultistDisguiseEffect());
        return cultistDisguise;
    }

    /**
     * A BleedStatus with 3 and 7.
     */
    public static Effect createMaceStrikeBleeding() {
        return new BleedStatus(R.drawable.r7, "Mace Strike's Bleeding", 3, 7);
    }

    /**
     * addSelfEffect puts StealthSkill(1) on the user; pool cost 0.
     */
    public static Skill createSpitToxins() {
        Skill spitToxins = new Wolf(R.drawable.g91, "Spit Toxins", 36, DamageTypes.poisonDamage);
        spitToxins.getDebuffValue(createStrongToxins());
        spitToxins.addSelfEffect(new StealthSkill(1));
        spitToxins.setCooldown(5);
        spitToxins.setPoolCost(0);
        return spitToxins;
    }

    /**
     * ChanceShieldGain(100, 2), the smallest shield amount here, plus +2 physicalDamage for 3.
     */
    public static Skill createPumpedUp() {
        Skill pumpUp = new Preparation(R.drawable.frog, "Pumped Up");
        pumpUp.addEffect(new ChanceShieldGain(100, 2));
        pumpUp.getDebuffValue(pumpedUpBuff());
        pumpUp.setPoolCost(4);
        pumpUp.setCooldown(6);
        return pumpUp;
    }

    public static Effect createHiveParasiteIV() {
        ShieldStatus parasite = new ShieldStatus(R.drawable.g105, "Hive Parasite IV.", 6, 9);
        parasite.addStatModifier(new StatValue(DamageTypes.manaRegen, -8));
        parasite.addStatModifier(new StatValue(DamageTypes.poisonArmor, -4));
        return parasite;
    }

    /**
     * Applies Heat-up: Low at cost 16 and cooldown 5.
     */
    public static Skill createHeatUpLow() {
        Skill heatUpLow = new Preparation(R.drawable.r135, "Heat-up: Low");
        heatUpLow.setPoolCost(16);
        heatUpLow.setCooldown(5);

        heatUpLow.getDebuffValue(createHeatUpLowEffect());
        return heatUpLow;
    }

    /**
     * The Diseased Blood BurnStatus (15 and 28) is built inline. createPoisonMangle pairs the same
     * skill numbers with a BoostStatus, Poisoned Mind (10 and 28).
     */
    public static Skill createDiseaseMangle() {
        Skill diseaseMangle = new Goblin(R.drawable.g176, "Disease Mangle", 40, DamageTypes.poisonDamage);
        diseaseMangle.addAlias("YOU LET US SUFFER...");
        diseaseMangle.addAlias("FEEL OUR PAIN!");
        diseaseMangle.addAlias("");

        diseaseMangle.getDebuffValue(new BurnStatus(R.drawable.g174, "Diseased Blood", 15, 28));
        diseaseMangle.setCooldown(3);
        diseaseMangle.setPoolCost(40);
        return diseaseMangle;
    }

    /**
     * Same numbers as createSnowBoltII2.
     */
    public static Effect createSnowBoltIIIEffect() {
        SlowStatus snowBolt = new SlowStatus(R.drawable.b232, "Snow Bolt III.", 7, 1);
        snowBolt.addStatModifier(new StatValue(DamageTypes.frostArmor, -2));
        snowBolt.addStatModifier(new StatValue(DamageTypes.manaRegen, -10));
        return snowBolt;
    }

    /**
     * +10 physicalArmor and +6 manaRegen, with 999.
     */
    public static Effect createBoonOfTheFlameLord() {
        PassiveSkill boon = new PassiveSkill(R.drawable.skeleton5, "Boon Of The Flame Lord", 999);
        boon.addStatModifier(new StatValue(DamageTypes.physicalArmor, 10));
        boon.addStatModifier(new StatValue(DamageTypes.manaRegen, 6));
        return boon;
    }

    /**
     * -4 poisonDamage. Tier II is -8 and tier III -12, a step of 4 per tier, all with 999.
     */
    public static Effect createSpidersBaneI() {
        ConfusionStatus spidersBane = new ConfusionStatus(R.drawable.spiders_bane_potion, "Spider's Bane I.", 999);
        spidersBane.addStatModifier(new StatValue(DamageTypes.poisonDamage, -4));
        return spidersBane;
    }

    /**
     * setTriggeredBy(Creature.class) is called only here. The triggered skill gets
     * StealthSkill(1).
     */
    public static Skill createAntiMagicGob() {
        Trap antiMagicGob = new Trap(R.drawable.p125, "Anti Magic Gob", 24, DamageTypes.unholyDamage);
        antiMagicGob.addEffect(new Interrupt());
        antiMagicGob.addAlias("*Squish*");
        antiMagicGob.setCooldown(5);
        antiMagicGob.setPoolCost(32);
        antiMagicGob.setTriggeredBy(Creature.class);

        antiMagicGob.getTriggeredSkill().getDebuffValue(new StealthSkill(1));
        return antiMagicGob;
    }

    /**
     * A MarkStatus with a single number, 3.
     */
    public static Effect createSeductionEffect() {
        Effect markOfLust = new MarkStatus(R.drawable.p155, "Seduction", 3);
        return markOfLust;
    }

    public static Effect createMaulWound() {
        BleedStatus bleed = new BleedStatus(R.drawable.r209, "Maul Wound", 4, 10);
        bleed.addStatModifier(new StatValue(DamageTypes.manaRegen, -18));
        return bleed;
    }

    /**
     * Applies Brain Damage, a bleed of 4 and 7.
     */
    public static Skill createSkullRip() {
        Skill skullRip = new Goblin(R.drawable.gr13, "Skull Rip", 12, DamageTypes.physicalDamage);
        skullRip.addAlias("BRAAAAIINS!");
        skullRip.getDebuffValue(createBrainDamage());
        skullRip.setPoolCost(40);
        skullRip.setCooldown(8);
        return skullRip;
    }

    /**
     * ChanceShieldGain(100, 20) plus Zeloid Shielding, with cooldown 100.
     */
    public static Preparation createZeloidShielding2() {
        Preparation zeloidShielding = new Preparation(R.drawable.y158, "Zeloid Shielding");
        zeloidShielding.addEffect(new ChanceShieldGain(100, 20));
        zeloidShielding.getDebuffValue(createZeloidShielding());
        zeloidShielding.setCooldown(100);
        zeloidShielding.setPoolCost(24);
        zeloidShielding.addAlias("SHIELD UP!");
        return zeloidShielding;
    }

    /**
     * setAnimated(false) is called only here. HealAndRestore(16, 24).
     */
    public static Skill createOccultRegeneration() {
        Preparation cryptoRegeneration = new Preparation(R.drawable.p72, "Occult Regeneration");
        cryptoRegeneration.setAnimated(false);
        cryptoRegeneration.setSoundEffect(R.raw.se_skill_generic_heal);
        cryptoRegeneration.addEffect(new HealAndRestore(16, 24));
        cryptoRegeneration.setCooldown(3);
        cryptoRegeneration.setPoolCost(16);
        return cryptoRegeneration;
    }

    /**
     * Applies the Gutting Blow bleed with -10 vitality.
     */
    public static Skill createGuttingBlow() {
        Skill guttingBlow = new Goblin(R.drawable.r20, "Gutting Blow", 24, DamageTypes.physicalDamage);
        guttingBlow.addAlias("I'LL CUT YOU DOWN, LAMB.");
        guttingBlow.getDebuffValue(guttingBlowBleeding());
        guttingBlow.setPoolCost(40);
        guttingBlow.setCooldown(6);
        return guttingBlow;
    }

    /**
     * A SummonSkill of 30 with +6 unholyDamage.
     */
    public static Effect createCultistDisguiseEffect() {
        SummonSkill cultist = new SummonSkill(R.drawable.p150, "Cultist Disguise", 30);
        cultist.addStatModifier(new StatValue(DamageTypes.unholyDamage, 6));
        return cultist;
    }

    /**
     * RandomDebuffTransfer(1) on 16 fire.
     */
    public static Skill createMarkOfScorn() {
        Skill markOfScorn = new Creature(R.drawable.r96, "Mark of Scorn", 16, DamageTypes.fireDamage);
        markOfScorn.setCooldown(7);
        markOfScorn.setPoolCost(40);

        markOfScorn.addEffect(new RandomDebuffTransfer(1));
        return markOfScorn;
    }

    /**
     * StealthSkill(2) at cooldown 5 and cost 8. burrow() further down has the same effect at cost
     * 24 and cooldown 2.
     */
    public static Skill createBurrow3() {
        Skill burrow3 = new Preparation(R.drawable.effect_hidden, "Burrow");
        burrow3.getDebuffValue(new StealthSkill(2));
        burrow3.setCooldown(5);
        burrow3.setPoolCost(8);
        return burrow3;
    }

    /**
     * Applies the Jump Dodge RushSkill of 2.
     */
    public static Skill createJumpDodge() {
        Skill jumpDodge = new Preparation(R.drawable.r67, "Jump Dodge");
        jumpDodge.getDebuffValue(createJumpDodge2());
        jumpDodge.setPoolCost(4);
        jumpDodge.setCooldown(4);
        return jumpDodge;
    }

    public static Effect createHiveParasiteI() {
        ShieldStatus parasite = new ShieldStatus(R.drawable.g105, "Hive Parasite I.", 6, 9);
        parasite.addStatModifier(new StatValue(DamageTypes.manaRegen, -8));
        parasite.addStatModifier(new StatValue(DamageTypes.poisonArmor, -4));
        return parasite;
    }

    /**
     * Heat-up tiers: Low is +35 fire for 4, Medium +62 for 3 and High +89 for 2. Each step adds 27
     * (35 + 27 = 62, 62 + 27 = 89) and lasts one less.
     */
    public static Effect createHeatUpLowEffect() {
        PassiveSkill heatUp = new PassiveSkill(R.drawable.r135, "Heat-up: Low", 4);
        heatUp.addStatModifier(new StatValue(DamageTypes.fireDamage, 35));
        return heatUp;
    }

    /**
     * The Poisoned Mind BoostStatus (10 and 28) is built inline.
     */
    public static Skill createPoisonMangle() {
        Skill poisonMangle = new Goblin(R.drawable.g176, "Poison Mangle", 40, DamageTypes.poisonDamage);
        poisonMangle.addAlias("");

        poisonMangle.getDebuffValue(new BoostStatus(R.drawable.g173, "Poisoned Mind", 10, 28));
        poisonMangle.setCooldown(3);
        poisonMangle.setPoolCost(40);
        return poisonMangle;
    }

    /**
     * Applies createSnowBoltII2.
     */
    public static Skill createSnowBoltII() {
        Skill snowBoltII = new Creature(R.drawable.b232, "Snow Bolt II.", 2, DamageTypes.frostDamage);
        snowBoltII.getDebuffValue(createSnowBoltII2());
        snowBoltII.setCooldown(7);
        snowBoltII.setPoolCost(32);
        return snowBoltII;
    }

    /**
     * Applies Burning Soul, a DazzleStatus of 8 and 13 with -20 fireArmor.
     */
    public static Skill createBurnSoul() {
        Skill burnSoul = new Creature(R.drawable.r93, "Burn Soul", 16, DamageTypes.fireDamage);
        burnSoul.addAlias("BURN MORTAL, BURN!");
        burnSoul.getDebuffValue(burningSoul());
        burnSoul.setCooldown(8);
        burnSoul.setPoolCost(24);
        return burnSoul;
    }

    /**
     * -8 poisonDamage with 999.
     */
    public static Effect createSpidersBaneII() {
        ConfusionStatus spidersBane = new ConfusionStatus(R.drawable.spiders_bane_potion, "Spider's Bane II.", 999);
        spidersBane.addStatModifier(new StatValue(DamageTypes.poisonDamage, -8));
        return spidersBane;
    }

    public static UtilityMove createShout2() {
        UtilityMove shout = new UtilityMove(R.drawable.tree5, "Shout", StatusEffects.wait);
        shout.setPoolCost(0);

        // "Old Garden" is upper-cased at run time, so the quote ends "...THE OLD GARDEN!".
        shout.addAlias("WALKERS HAVE NO PLACE IN THE " + "Old Garden".toUpperCase() + "!");
        shout.setCooldown(5);
        return shout;
    }

    /**
     * Applies Bonebreaker: -36 physicalArmor and -16 lightningArmor for 7.
     */
    public static Skill createBonebreaker() {
        Skill bonebreaker = new Goblin(R.drawable.r23, "Bonebreaker", 12, DamageTypes.physicalDamage);
        bonebreaker.addAlias("GET OUT OF MY LANDS YOU WRETCHED BEING!");
        bonebreaker.getDebuffValue(createBonebreaker2());
        bonebreaker.setCooldown(4);
        bonebreaker.setPoolCost(24);
        return bonebreaker;
    }

    /**
     * A ShieldStatus with 3 and 14 and -20 manaRegen.
     */
    public static Effect createMindNumbingParasite() {
        ShieldStatus parasite = new ShieldStatus(R.drawable.g170, "Mind Numbing Parasite", 3, 14);
        parasite.addStatModifier(new StatValue(DamageTypes.manaRegen, -20));
        return parasite;
    }

    /**
     * A BleedStatus with 4 and 7.
     */
    public static Effect createBrainDamage() {
        return new BleedStatus(R.drawable.r81, "Brain Damage", 4, 7);
    }

    /**
     * HealPerBuff(32); createRitualOfAdele passes 8.
     */
    public static Preparation createArtificialCellHealing() {
        Preparation artificialCell = new Preparation(R.drawable.b244, "Artificial Cell Healing");
        artificialCell.addEffect(new HealPerBuff(32));
        artificialCell.setCooldown(5);
        artificialCell.setPoolCost(16);
        return artificialCell;
    }

    /**
     * ChanceShieldGain(100, 20) at cost 16.
     */
    public static Skill createPulsingShield() {
        Skill pulsingShield = new Preparation(R.drawable.p50, "Pulsing Shield");
        pulsingShield.addEffect(new ChanceShieldGain(100, 20));
        pulsingShield.setCooldown(6);
        pulsingShield.setPoolCost(16);
        return pulsingShield;
    }

    /**
     * HealSelf(40) on a 20 unholy strike.
     */
    public static Skill createChaosStrike() {
        Skill chaosStrike = new Goblin(R.drawable.p67, "Chaos Strike", 20, DamageTypes.unholyDamage);
        chaosStrike.setPoolCost(40);
        chaosStrike.setCooldown(4);

        chaosStrike.addEffect(new HealSelf(40));
        return chaosStrike;
    }

    /**
     * A BleedStatus with 7 and 10 and -18 unholyArmor.
     */
    public static Effect createUnholyWound() {
        BleedStatus bleed = new BleedStatus(R.drawable.p148, "Unholy Wound", 7, 10);
        bleed.addStatModifier(new StatValue(DamageTypes.unholyArmor, -18));
        return bleed;
    }

    /**
     * The strike that inflicts createUnholyWound.
     */
    public static Skill createUnholyWoundSkill() {
        // A Goblin of 12 unholy, at cost 32 and cooldown 6.
        Skill unholyWound = new Goblin(R.drawable.p148, "Unholy Wound", 12, DamageTypes.unholyDamage);
        unholyWound.getDebuffValue(createUnholyWound());
        unholyWound.setPoolCost(32);
        unholyWound.setCooldown(6);
        return unholyWound;
    }
    
    /**
     * Interrupt("Magic Attack") with Creature as trigger plus StealResourcePoints(80), with
     * cooldown 12 and pool cost 0.
     */
    public static Skill createSneakyManaDemon() {
        Trap trap = new Trap(R.drawable.b31,"Sneaky Mana Demon");
        trap.addEffect(new Interrupt("Magic Attack"));
        trap.addTrigger(Creature.class);
        trap.setCooldown(12);
        trap.setPoolCost(0);
        trap.addEffect(new StealResourcePoints(80));
        
        return trap;
    }

    /**
     * A BleedStatus with 3 and 6.
     */
    public static Effect createEagleStrikeBleeding() {
        return new BleedStatus(R.drawable.r19, "Eagle Strike's Bleeding", 3, 6);
    }

    /**
     * A RushSkill of 2.
     */
    public static Effect createJumpDodge2() {
        return new RushSkill(R.drawable.r67,"Jump Dodge",2);
    }

    public static Effect createHiveParasiteIII() {
        ShieldStatus shield = new ShieldStatus(R.drawable.g105, "Hive Parasite III.", 6, 9);
        shield.addStat(new StatValue(DamageTypes.manaRegen, -8));
        shield.addStat(new StatValue(DamageTypes.poisonArmor, -4));
        return shield;
    }

    /**
     * Applies Heat-up: Medium.
     */
    public static Skill createHeatUpMedium() {
        Skill skill = new Preparation(R.drawable.r136, "Heat-up: Medium");
        skill.setPoolCost(16);
        skill.setCooldown(5);
        skill.getDebuffValue(createHeatUpMediumEffect());
        return skill;
    }

    /**
     * A SneakSkill of 999 with a description only.
     */
    public static Effect createInvulnerable() {
        SneakSkill sneak = new SneakSkill(R.drawable.question_mark, "Invulnerable?", 999);
        sneak.setDescription("This anomaly would hardly go down without using lightning spells against it...");
        return sneak;
    }

    /**
     * -2 frostArmor and -10 manaRegen.
     */
    public static Effect createSnowBoltII2() {
        SlowStatus slow = new SlowStatus(R.drawable.b232, "Snow Bolt II.", 7, 1);
        slow.addStat(new StatValue(DamageTypes.frostArmor, -2));
        slow.addStat(new StatValue(DamageTypes.manaRegen, -10));
        return slow;
    }

    /**
     * A Goblin of 24 fire with cooldown 2.
     */
    public static Skill createFlamingStrike() {
        Skill skill = new Goblin(R.drawable.r94, "Flaming Strike",24, DamageTypes.fireDamage);
        skill.setCooldown(2);
        skill.setPoolCost(32);
        return skill;
    }

    /**
     * -12 poisonDamage, tier III of Spider's Bane.
     */
    public static Effect createSpiderBaneIII() {
        ConfusionStatus confusion = new ConfusionStatus(R.drawable.spiders_bane_potion, "Spider's Bane III.", 999);
        confusion.addStat(new StatValue(DamageTypes.poisonDamage,-12));
        return confusion;
    }

    /**
     * A BurnStatus with 10 and 9 and setExpired2(true) but no applyTo.
     */
    public static Effect createMuscleAtrophy() {
        ActiveDebuff debuff = new BurnStatus(R.drawable.g174,"Muscle Atrophy", 10, 9);
        debuff.setExpired2(true);
        return debuff;
    }

    /**
     * -36 physicalArmor and -16 lightningArmor for 7.
     */
    public static Effect createBonebreaker2() {
        ConfusionStatus confusion = new ConfusionStatus(R.drawable.y5, "Bonebreaker", 7);
        confusion.addStat(new StatValue(DamageTypes.physicalArmor, -36));
        confusion.addStat(new StatValue(DamageTypes.lightningArmor, -16));
        return confusion;
    }

    /**
     * TargetTurnDamage(burning, 2) plus the Flame Werewolf form through getValue. createWildfire
     * has the same setup with CopyEnemyEffect(burning).
     */
    public static Skill createWindsOfDoom() {
        Skill skill = new Creature(R.drawable.r207, "Winds of Doom",20, DamageTypes.fireDamage);
        skill.setCooldown(5);
        skill.setPoolCost(32);
        skill.addEffect(new TargetTurnDamage(DebuffRegistry.burning, 2));
        skill.getValue(createFlameWerewolf());
        return skill;
    }

    /**
     * Applies Weakened Heart: -20 physicalArmor and -20 manaRegen for 7.
     */
    public static Skill createOrganCurse() {
        Skill skill = new Goblin(R.drawable.r59,"Organ Curse",4, DamageTypes.bleedingDamage);
        skill.getDebuffValue(createWeakenedHeart());
        skill.setCooldown(7);
        skill.setPoolCost(32);
        return skill;
    }

    /**
     * CopySelfEffect(BuffTypes.boost).
     */
    public static Preparation createCloneMuscles() {
        Preparation clone = new Preparation(R.drawable.gr34,"Clone Muscles");
        clone.addEffect(new CopySelfEffect(BuffTypes.boost));
        clone.setCooldown(2);
        clone.setPoolCost(16);
        return clone;
    }

    /**
     * Disabled at build time, with StealthSkill(3).
     */
    public static Skill createPurpleHaze() {
        Skill skill = new Preparation(R.drawable.p2, "Purple Haze");
        skill.getDebuffValue(new StealthSkill(3));
        skill.setEnabled(false);
        skill. setCooldown(3);
        skill.setPoolCost(16);
        return skill;
    }

    /**
     * Applies a SneakSkill of 25 with +10 fire and +10 frost armor.
     */
    public static Skill createMastersProtection() {
        Skill skill = new Preparation(R.drawable.p88, "The Master's Protection");
        skill.addAlias("MASTER! AID ME!");
        skill.getDebuffValue(createMastersProtection2());
        skill.setPoolCost(8);
        skill.setCooldown(8);
        return skill;
    }

    /**
     * Cooldown 1000. It applies +10 poisonArmor for 15 and RemoveBuffsHeal(3, 24, poison).
     */
    public static Skill createAntiVenomPotion() {
        Preparation preparation = new Preparation(R.drawable.anti_venom_potion, "Anti Venom Potion");
        preparation.setSoundResId(R.raw.se_skill_generic_heal);
        preparation.setCooldown(1000);
        preparation.setPoolCost(0);
        preparation.getDebuffValue(createAntiVenomPotionEffect());
        preparation.addEffect(new RemoveBuffsHeal(3,24, DebuffRegistry.poison));
        return preparation;
    }

    /**
     * A DazzleStatus with 7 and 5.
     */
    public static Effect createTripleFireballBurning() {
        return new DazzleStatus(R.drawable.r95,"Triple Fireball's burning", 7, 5);
    }

    /**
     * Removes one poison stack and applies Earthen Strength.
     */
    public static Skill createEarthenStrength() {
        Skill skill = new Preparation(R.drawable.y72, "Earthen Strength");
        skill.addAlias("Rocks and stones... aid me now!");
        skill.addEffect(new RemoveOwnBuffStacks(1,DebuffRegistry.poison));
        skill.setCooldown(7);
        skill.setPoolCost(32);
        skill.getDebuffValue(createEarthenStrengthEffect());
        return skill;
    }

    /**
     * Applies Frog Poison: a BoostStatus of 2 with -1 physicalDamage.
     */
    public static Skill createSpitFrogPoison() {
        Skill skill = new Goblin(R.drawable.g4, "Spit Frog Poison", 2, DamageTypes.poisonDamage);
        skill.getDebuffValue(createFrogPoison());
        skill.setPoolCost(4);
        skill.setCooldown(4);
        return skill;
    }

    public static Effect createHiveParasiteII() {
        ShieldStatus shield = new ShieldStatus(R.drawable.g105, "Hive Parasite II.", 6, 9);
        shield.addStat(new StatValue(DamageTypes.manaRegen, -8));
        shield.addStat(new StatValue(DamageTypes.poisonArmor, -4));
        return shield;
    }

    public static Effect createHeatUpMediumEffect() {
        PassiveSkill passive = new PassiveSkill(R.drawable.r136, "Heat-up: Medium", 3);
        passive.addStat(new StatValue(DamageTypes.fireDamage, 62));
        return passive;
    }

    public static Skill createDaggerBackstab() {
        Skill skill = new Goblin(R.drawable.y79,"Dagger Backstab",4, DamageTypes.physicalDamage);
        skill.addAlias("Go back where you have came from, beast!");
        skill.getValue(new StealthSkill(1));
        skill.getDebuffValue(createDaggerBackstabWound());
        skill.setCooldown(30);
        skill.setPoolCost(8);
        return skill;
    }

    public static Effect createFastRegenerationReady() {
        PassiveSkill passive = new PassiveSkill(R.drawable.spider6, "Ready for Fast Regeneration", 2);
        passive.setDescription("Ready to cast a powerful Healing spell.");
        return passive;
    }

    public static Skill createHeatedBlade() {
        Skill skill = new Preparation(R.drawable.r99, "Heated Blade");
        skill.getDebuffValue(createHeatedBladeEffect());
        skill.setCooldown(4);
        skill.setPoolCost(24);
        return skill;
    }

    public static Effect createStrongSpiderWeb() {
        ConfusionStatus confusion = new ConfusionStatus(R.drawable.p79, "Strong Spider Web", 999);
        confusion.addStat(new StatValue(DamageTypes.physicalDamage,-6));
        confusion.addStat(new StatValue(DamageTypes.manaRegen,-14));
        confusion.setDescription("You can barely move in the thick spider web.");
        return confusion;
    }

    public static Skill createMindNumbing() {
        Skill skill = new Goblin(R.drawable.g95, "Mind Numbing",4, DamageTypes.poisonDamage);
        skill.setCooldown(7);
        skill.setPoolCost(24);
        skill.getDebuffValue(createNumbedMind());
        return skill;
    }

    public static Skill createEndurePain() {
        Skill skill = new Preparation(R.drawable.p91, "Endure Pain");
        skill.setCooldown(8);
        skill.setPoolCost(24);
        skill.addAlias("LETS SEE WHAT YOU GOT, DEMON.");
        skill.getDebuffValue(createEndurePainEffect());
        return skill;
    }

    public static Skill createWildfire() {
        Skill skill = new Creature(R.drawable.r208, "Wildfire",20, DamageTypes.fireDamage);
        skill.setCooldown(5);
        skill.setPoolCost(32);
        skill.addEffect(new CopyEnemyEffect(DebuffRegistry.burning));
        skill.getValue(createFlameWerewolf());
        return skill;
    }

    public static Effect createWeakenedHeart() {
        ConfusionStatus confusion = new ConfusionStatus(R.drawable.r21, "Weakened Heart", 7);
        confusion.addStat(new StatValue(DamageTypes.physicalArmor, -20));
        confusion.addStat(new StatValue(DamageTypes.manaRegen, -20));
        return confusion;
    }

    public static Skill createJudgement() {
        Skill skill = new Creature(R.drawable.b243, "Judgement",4, DamageTypes.physicalDamage);
        skill.getDebuffValue(createDeathSentence());
        skill.setCooldown(6);
        skill.setPoolCost(40);
        return skill;
    }

    public static Effect createShotByRalph() {
        BleedStatus bleed = new BleedStatus(R.drawable.brotherhood_skeleton, "Shot by Ralph", 999);
        bleed.setDescription("Master Gisrol is still bleeding. Ralph hit him hard on the shoulder.");
        return bleed;
    }

    public static Skill createWuroxProtection() {
        Skill skill = new Preparation(R.drawable.p10, "Wurox's Protection");
        skill.getDebuffValue(createWuroxsProtection());
        skill.setPoolCost(8);
        skill.setCooldown(8);
        return skill;
    }

    public static Effect createAntiVenomPotionEffect() {
        PassiveSkill passive = new PassiveSkill(R.drawable.anti_venom_potion, "Anti Venom Potion", 15);
        passive.addStat(new StatValue(DamageTypes.poisonArmor, 10));
        return passive;
    }

    public static Skill createTripleFireball() {
        Skill skill = new Creature(R.drawable.r95,"Triple Fireball",28, DamageTypes.fireDamage);
        skill.setCooldown(5);
        skill.setPoolCost(40);
        skill.getDebuffValue(createTripleFireballBurning());
        return skill;
    }

    public static Effect createEarthenStrengthEffect() {
        SneakSkill sneak = new SneakSkill(R.drawable.y72,"Earthen Strength",5);
        sneak.addStat(new StatValue(DamageTypes.earthArmor, 20));
        sneak.addStat(new StatValue(DamageTypes.poisonArmor, 14));
        sneak.addStat(new StatValue(DamageTypes.frostArmor, 10));
        sneak.addStat(new StatValue(DamageTypes.shieldingPower,10));
        return sneak;
    }

    public static Effect createFrogPoison() {
        BoostStatus boost = new BoostStatus(R.drawable.g4,"Frog Poison",2);
        boost.addStat(new StatValue(DamageTypes.physicalDamage, -1));
        return boost;
    }

    public static Effect createArtificialWinter() {
        PassiveSkill passive = new PassiveSkill(R.drawable.b63,"Artificial Winter",2);
        passive.addStat(new StatValue(DamageTypes.frostDamage, 20));
        return passive;
    }

    public static Effect createShotWithFleriumBolt() {
        return new BleedStatus(R.drawable.r1,"Shot with Flerium Bolt",7, 7);
    }

    public static Skill createDodgeMelee() {
        Skill skill = new Preparation(R.drawable.r64, "Dodge Melee");
        skill.setCooldown(5);
        skill.setPoolCost(24);
        skill.getDebuffValue(dodgeMelee());
        return skill;

    }

    public static Skill createFastRegeneration2() {
        Preparation preparation = new Preparation(R.drawable.g17, "Fast Regeneration");
        preparation.setSoundResId(R.raw.se_skill_generic_heal);
        preparation.getValue(createFastRegenerationReady());
        preparation.addEffect(new HealSelf(80));
        preparation.setPoolCost(8);
        preparation.setCooldown(4);
        return preparation;
    }

    public static Effect createHeatedBladeEffect() {
        PassiveSkill passive = new PassiveSkill(R.drawable.r99, "Heated Blade", 2);
        passive.addStat(new StatValue(DamageTypes.fireDamage, 20));
        return passive;
    }

    public static UtilityMove createArthropodExhaustion() {
        UtilityMove utility = new UtilityMove(R.drawable.spider1,"Arthropod Exhaustion", StatusEffects.wait);
        utility.setPoolCost(0);
        utility.addEffect(new ManaChange(16));
        utility.setCooldown(3);
        return utility;
    }

    public static Effect createNumbedMind() {
        return new MarkStatus(R.drawable.g173, "Numbed Mind", 4);
    }

    public static Effect createEndurePainEffect() {
        SneakSkill sneak = new SneakSkill(R.drawable.p91, "Endure Pain", 4);
        sneak.addStat(new StatValue(DamageTypes.unholyArmor, 36));
        sneak.setDescription("This old farmer has plenty of combat experience versus Unholy Magic.\n\n" +
                "Maybe he fought such beasts ages ago?");
        return sneak;
    }

    public static Skill createWerewolfFlame() {
        Skill skill = new Preparation(R.drawable.r205, "Werewolf: Flame");
        skill.setPoolCost(32);
        skill.setCooldown(100);
        skill.getDebuffValue(createFlameWerewolf());
        return skill;
    }

    public static Skill createZombiePoisonousBite() {
        Goblin goblin = new Goblin(R.drawable.g55, "Zombie's Poisonous Bite",12, DamageTypes.physicalDamage);
        goblin.setSoundResId(R.raw.se_skill_generic_bite);
        goblin.getDebuffValue(poisonedBlood());
        goblin.setCooldown(2);
        goblin.setPoolCost(24);
        return goblin;
    }

    public static Preparation createSufferDeathSentence() {
        Preparation preparation = new Preparation(R.drawable.b243, "Suffer Death Sentence");
        preparation.addSchool(SchoolTypes.physical);
        preparation.addEffect(new SelfDamage(24, DamageTypes.physicalDamage, false));
        return preparation;
    }

    public static Skill createTransfusePoison() {
        Skill skill = new Preparation(R.drawable.p59, "Transfuse Poison");
        skill.getDebuffValue(cleansedFromPoison());
        skill.addEffect(new DebuffTransfer(1,DebuffRegistry.poison));
        skill.setCooldown(4);
        skill.setPoolCost(8);
        return skill;
    }

    public static Skill createUlurbaProtection() {
        Skill skill = new Preparation(R.drawable.p74, "Ulurba's Protection");
        skill.getDebuffValue(ulurbasProtection());
        skill.setPoolCost(8);
        skill.setCooldown(8);
        return skill;
    }

    public static Skill createBloodRushPotion() {
        Skill skill = new Preparation(R.drawable.purple_potion, "Blood Rush Potion");
        skill.setCooldown(1000);
        skill.setPoolCost(0);
        skill.getDebuffValue(bloodRushPotion());
        return skill;
    }

    public static Skill createSoulBurst2() {
        Skill skill = new Creature(R.drawable.r135,"Soul Burst - I.",24,DamageTypes.fireDamage);
        skill.setPoolCost(32);
        skill.setCooldown(5);
        skill.addAlias("YOU DARE TO MOCK ME HUMAN?");
        skill.getDebuffValue(soulBurstI());
        return skill;
    }
	
	public static Skill earthquakeSkill() {
		Skill earthquake = new Creature(R.drawable.y71, "Earthquake", 32, DamageTypes.physicalDamage);
		earthquake.addAlias("DIE!");
		earthquake.getValue(earthquakeEffect());
		earthquake.setCooldown(12);
		earthquake.setPoolCost(40);
		earthquake.getDebuffValue(new UnconsciousStatus(2));
		return earthquake;
	}
	
	public static Effect pumpedUpBuff() {
		PassiveSkill result = new PassiveSkill(R.drawable.frog, "Pumped Up", 3);
		result.addStatModifier(new StatValue(DamageTypes.physicalDamage, 2));
		return result;
	}
	
	public static Effect frostGuard2() {
		return new SpellSkill(R.drawable.b108, "Frost Guard", 4);
	}
	
	public static Effect fleriumTrapWound() {
		return new BleedStatus(R.drawable.r31, "Flerium Trap's Wound", 5, 5);
	}
	
	public static Effect dodgeMelee() {
		return new RushSkill(R.drawable.r64_ov_flipped, "Dodge Melee", 2);
	}
	
	public static Skill startingRegeneration() {
		Skill result = new Preparation(R.drawable.spider6, "Starting Regeneration");
		result.addEffect(new RemoveOwnBuffStacks(1, DebuffRegistry.venom));
		result.getDebuffValue(createFastRegenerationReady());
		result.setPoolCost(0);
		result.setCooldown(4);
		return result;
	}
	
	public static Skill ragingFlames() {
		Skill result = new Preparation(R.drawable.r105, "Raging Flames");
		result.addEffect(new RemoveOwnBuffStacks(2, DebuffRegistry.freezing));
		result.setCooldown(4);
		result.setPoolCost(16);
		return result;
	}
	
	
	public static Skill layEggs() {
		Trap result = new Trap(R.drawable.g22, "Laid Eggs", 12, DamageTypes.poisonDamage);
		result.addAlias("*Squish*");
		result.setCooldown(7);
		result.setPoolCost(8);
		result.addTrigger(Goblin.class);
		result.getTriggeredSkill().getDebuffValue(trampledEggs());
		return result;
	}
	
	public static Skill muscleAtrophy() {
		Skill result = new Goblin(R.drawable.g95, "Muscle Atrophy", 4, DamageTypes.poisonDamage);
		result.setCooldown(5);
		result.setPoolCost(24);
		result.getDebuffValue(createMuscleAtrophy());
		return result;
	}
	
	public static Skill blindFaith() {
		Preparation result = new Preparation(R.drawable.y13, "Blind Faith");
		result.setCooldown(0);
		result.setPoolCost(24);
		result.addEffect(new HealSelf(40));
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.getValue(new BlindStatus(1));
		return result;
	}
	
	public static Skill daleTear() {
		Preparation result = new Preparation(R.drawable.accessory19, "Dale's Tear");
		result.setCooldown(4);
		result.setPoolCost(0);
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.addEffect(new HealRemoveBuffs(1, 24, DebuffRegistry.bleeding));
		return result;
	}
	
	public static Effect poisonedBlood() {
		return new BoostStatus(R.drawable.g69, "Poisoned Blood", 4, 7);
	}
	
	public static Preparation growMuscles() {
		Preparation result = new Preparation(R.drawable.gr34, "Grow Muscles");
		result.getDebuffValue(createGrowMuscles());
		result.setCooldown(500);
		result.setPoolCost(16);
		return result;
	}
	
	public static Effect cleansedFromPoison() {
		return new RepeatSkill(R.drawable.p59, "Cleansed From Poison", 8, 3);
	}
	
	public static Effect demonicTransformationStarted() {
		return new SummonSkill(R.drawable.p75, "Demonic Transformation 1/3 - Started", 2);
	}
	
	public static Effect bloodRushPotion() {
		RepeatSkill result = new RepeatSkill(R.drawable.purple_potion, "Blood Rush Potion", 8, 5);
		result.addStatModifier(new StatValue(DamageTypes.manaRegen, -10));
		return result;
	}
	
	public static Skill soulBurstThree() {
		Skill result = new Creature(R.drawable.r137, "Soul Burst - III.", 32, DamageTypes.fireDamage);
		result.setPoolCost(32);
		result.setCooldown(5);
		result.addAlias("I'LL BURN YOU TO ASHES!");
		result.getDebuffValue(soulBurstIII());
		return result;
	}
	
	public static Skill castableEarthquake() {
		Skill result = new Preparation(R.drawable.y73, "Castable: Earthquake");
		result.addAlias("THE GROUND SHALL RUMBLE!");
		result.setCooldown(12);
		result.setPoolCost(8);
		result.getDebuffValue(earthquakeEffect());
		return result;
	}
	
	public static Skill stun() {
		Skill result = new Goblin(R.drawable.effect_unconscious, "Stun", 0, DamageTypes.physicalDamage);
		result.getDebuffValue(new UnconsciousStatus(1));
		result.setPoolCost(8);
		result.setCooldown(6);
		return result;
	}
	
	public static UtilityMove tryingToFlee() {
		UtilityMove escape = new UtilityMove(R.drawable.insect_1, "Trying to Flee",
				StatusEffects.basic);
		escape.setSoundEffect(0);
		escape.setPoolCost(0);
		escape.setCooldown(0);
		return escape;
	}
	
	public static Effect steelTrapWound() {
		return new BleedStatus(R.drawable.r124, "Steel Trap's Wound", 4, 4);
	}
	
	public static Skill poisonResistancePotion() {
		Skill result = new Preparation(R.drawable.potion_small_green, "Poison Resistance Potion");
		result.setCooldown(5);
		result.setPoolCost(24);
		result.getDebuffValue(poisonResistanceEffect());
		return result;
	}
	
	public static Skill fleriumBolt() {
		Skill result = new Wolf(R.drawable.r1, "Flerium Bolt", 12, DamageTypes.physicalDamage);
		result.setCooldown(5);
		result.setPoolCost(32);
		result.addAlias("You will bleed like an injured animal...");
		result.getDebuffValue(createShotWithFleriumBolt());
		return result;
	}

	
	public static Skill runeOfReveal() {
		UtilityMove result = new UtilityMove(R.drawable.r96, "Rune of Reveal", StatusEffects.reveal);
		result.addAlias("You cannot hide from me.");
		result.setPoolCost(8);
		result.setCooldown(2);
		result.getDebuffValue(new UnconsciousStatus(1));
		return result;
	}
	
	public static Effect trampledEggs() {
		return new BoostStatus(R.drawable.g10, "Trampled Eggs", 15, 1);
	}
	public static Skill releaseSpores() {
		Skill result = new Wolf(R.drawable.g172, "Release Spores", 4, DamageTypes.poisonDamage);
		result.setCooldown(6);
		result.setPoolCost(24);
		result.getDebuffValue(infectiousSpores());
		return result;
	}
	
	public static Skill might() {
		Preparation result = new Preparation(R.drawable.y68, "Might");
		result.setCooldown(4);
		result.setPoolCost(24);
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.addEffect(new RemoveBuffsHeal(1, 40, DebuffRegistry.weakness));
		return result;
	}
	
	public static Skill frozenShards() {
		Skill result = new Creature(R.drawable.b8, "Frozen Shards", 12, DamageTypes.frostDamage);
		result.setCooldown(4);
		result.setPoolCost(16);
		result.addEffect(new EnemyTurnIncrease(1, DebuffRegistry.frostbite));
		return result;
	}
	
	public static Preparation sufferChainedSoul() {
		Preparation result = new Preparation(R.drawable.y144, "Suffer Chained Soul");
		result.setSchool(SchoolTypes.physical);
		result.addEffect(new SelfDamage(24, DamageTypes.physicalDamage, false));
		return result;
	}
	
	public static Skill unholyPush() {
		Skill result = new Creature(R.drawable.p85, "Unholy Push", 0, DamageTypes.unholyDamage);
		result.getDebuffValue(new UnconsciousStatus(1));
		result.setCooldown(8);
		result.setPoolCost(24);
		return result;
	}
	
	public static Effect demonicTransformationFinal() {
		SummonSkill result = new SummonSkill(R.drawable.p77, "Demonic Transformation 3/3", 31);
		result.addStatModifier(new StatValue(DamageTypes.unholyDamage, 20));
		result.addStatModifier(new StatValue(DamageTypes.physicalArmor, 20));
		result.addStatModifier(new StatValue(DamageTypes.fireArmor, 18));
		result.addStatModifier(new StatValue(DamageTypes.poisonArmor, 12));
		return result;
	}
	
	public static Skill devastatingExplosion() {
		Skill result = new Creature(R.drawable.p28, "Devastating Explosion", 40, DamageTypes.unholyDamage);
		result.addAlias("CHAOS IS THE ULTIMATE ORDER! NOW DIE!");
		result.setCooldown(5);
		result.setPoolCost(32);
		result.addEffect(new SelfDamage(40, DamageTypes.unholyDamage, false));
		return result;
	}
	
	public static Skill soulBurstTwo() {
		Skill result = new Creature(R.drawable.r136, "Soul Burst - II.", 28, DamageTypes.fireDamage);
		result.setPoolCost(32);
		result.setCooldown(5);
		result.addAlias("WHY DON'T YOU JOIN THE CULT INSTEAD?");
		result.getDebuffValue(createSoulBurst());
		return result;
	}
	
	public static Effect earthquakeEffect() {
		return new PassiveSkill(R.drawable.y73, "Castable: Earthquake", 3);
	}
	
	public static Skill iceShielding() {
		Skill result = new Preparation(R.drawable.b7, "Ice Shielding");
		result.setPoolCost(40);
		result.setCooldown(20);
		result.getValue(createPrepareIceShieldingEffect());
		result.addEffect(new ChanceShieldGain(100, 40));
		return result;
	}
	
	public static Skill coma() {
		Skill result = new Goblin(R.drawable.r184, "Coma", 2, DamageTypes.bleedingDamage);
		result.setCooldown(8);
		result.getValue(createMutation2());
		result.getDebuffValue(createComa());
		return result;
	}

	public static Effect createComa() {
		return new UnconsciousStatus(2);
	}
	
	public static Effect doubleEdge() {
		ConfusionStatus result = new ConfusionStatus(R.drawable.y88, "Double Edge", 1);
		result.addStatModifier(new StatValue(DamageTypes.physicalArmor, -36));
		result.setDispellable(false);
		return result;
	}
	
	public static Effect poisonResistanceEffect() {
		SneakSkill result = new SneakSkill(R.drawable.potion_small_green, "Poison Resistance Potion", 3);
		result.addStatModifier(new StatValue(DamageTypes.poisonArmor, 36));
		return result;
	}
	
	public static Trap fleriumTrap() {
		Trap result = new Trap(R.drawable.r31, "Flerium Trap", 4, DamageTypes.bleedingDamage);
		result.addTrigger(Preparation.class);
		result.addEffect(new Interrupt());
		result.getTriggeredSkill().getDebuffValue(fleriumTrapWound());
		result.setCooldown(6);
		result.setPoolCost(32);
		return result;
	}
	
	public static Effect burningSoul() {
		DazzleStatus result = new DazzleStatus(R.drawable.r93, "Burning Soul", 8, 13);
		result.addStatModifier(new StatValue(DamageTypes.fireArmor, -20));
		return result;
	}

	public static Skill giantReap() {
		Skill result = new Goblin(R.drawable.y85, "Giant Reap", 40, DamageTypes.physicalDamage);
		result.setCooldown(3);
		result.setPoolCost(64);
		return result;
	}

	public static Effect infectiousSpores() {
		return new ShieldStatus(R.drawable.g172, "Infectious Spores", 4, 7);
	}

	public static Skill spittingTongue() {
		Skill result = new Preparation(R.drawable.g44, "Spitting Tongue");
		result.getDebuffValue(createSpittingTongue());
		result.setPoolCost(16);
		result.setCooldown(3);
		return result;
	}
	
	public static Skill iceShackle() {
		Skill result = new Creature(R.drawable.b110, "Ice Shackle", 20, DamageTypes.frostDamage);
		result.setCooldown(4);
		result.setPoolCost(32);
		result.addEffect(new ConditionalBuffByBuff(createWet(), new UnconsciousStatus(2)));
		return result;
	}
	
	public static Skill artificialRecovery() {
		Preparation result = new Preparation(R.drawable.g98, "Artificial Recovery");
		result.addEffect(new HealSelf(8));
		result.setSoundEffect(R.raw.se_skill_generic_heal);
		result.getDebuffValue(createArtificialRecovery());
		result.setCooldown(6);
		result.setPoolCost(40);
		result.getValue(createArtificialRecoveryOwnEffect());
		return result;
	}
		
	public static Skill villainousStrike() {
		Skill result = new Goblin(R.drawable.p68, "Villainous Strike", 20, DamageTypes.unholyDamage);
		result.addEffect(new RemoveRandomStatus());
		result.setCooldown(4);
		result.setPoolCost(8);
		return result;
	}
	
	public static Effect demonicTransformationSecond() {
		return new SummonSkill(R.drawable.p76, "Demonic Transformation 2/3", 2);
	}
	
	public static Skill forgeWithSoul() {
		Skill result = new Creature(R.drawable.p58, "Forge With Soul", 4, DamageTypes.unholyDamage);
		result.addAlias("The shards of your soul may strengthen my armor!");
		result.addAlias("Your weakness makes me strong!");
		result.addAlias("Hahaha! DIE!");
		result.addAlias("");
		result.addAlias("");
		result.addAlias("");
		result.setCooldown(3);
		result.setPoolCost(8);
		result.addEffect(new IncreaseTurns(6, BuffTypes.protection));
		return result;
	}
	
	public static Skill shouting() {
		Skill result = new UtilityMove(R.drawable.demon9, "Shouting", StatusEffects.basic);
		result.setPoolCost(0);
		result.setCooldown(999);
		result.addAlias("Ulurba was weak. You think you have a chance against me?");
		return result;
	}
	
	public static Skill regeneratingScutum() {
		Skill result = new Preparation(R.drawable.y74, "Regenerating Scutum");
		result.setCooldown(7);
		result.setPoolCost(8);
		result.getDebuffValue(createRegeneratingScutum());
		return result;
	}
	
	
	public static Effect icicleFreeze() {
		SlowStatus result = new SlowStatus(R.drawable.b145, "Icicle's Freeze", 2, 2);
		result.addStatModifier(new StatValue(DamageTypes.manaRegen, -20));
		return result;
	}
	
	public static Skill diseaseBone() {
		Skill result = new Goblin(R.drawable.g116_rotated, "Disease: BONE", 2, DamageTypes.poisonDamage);
		result.setCooldown(4);
		result.getDebuffValue(createDiseaseBone());
		return result;
	}
	
	public static Skill doubleStrike() {
		Skill result = new Goblin(R.drawable.sword13, "Double Strike", 0, DamageTypes.physicalDamage);
		result.getDebuffValue(doubleEdge());
		result.addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.weakness, 100));
		result.setPoolCost(8);
		result.setCooldown(5);
		return result;
	}

	/**
	 * The weakness the Marauder Sword Master's Quick Slash leaves, which its Double Strike and the
	 * slash's own TargetTurnDamage feed on.
	 */
	public static Effect createQuickSlashSkill() {
		ConfusionStatus result = new ConfusionStatus(R.drawable.y2, "Quick Slash", 3);
		result.addStatModifier(new StatValue(DamageTypes.physicalArmor, -4));
		return result;
	}
	
	public static Skill shadows() {
		Skill result = new Preparation(R.drawable.b118, "Shadows");
		result.getDebuffValue(new StealthSkill(3));
		result.addEffect(new RemoveRandomDebuffs(1));
		result.setCooldown(5);
		result.setPoolCost(8);
		return result;
	}

	public static Trap createSteelTrap() {
		Trap trap = new Trap(R.drawable.r124, "Steel Trap", 8,
				DamageTypes.bleedingDamage);
		trap.addTrigger(Preparation.class);
		trap.setTrapEffect(new Interrupt());
		trap.getTrapEffect().setTarget(steelTrapWound());
		trap.setCooldown(4);
		trap.setPoolCost(32);
		return trap;
	}

	public static Effect createDeeplyFrozen() {
		SlowStatus slow = new SlowStatus(R.drawable.b110, "Deeply Frozen", 3,
				6);
		slow.addStat(new StatValue(DamageTypes.manaRegen, -6));
		slow.addStat(new StatValue(DamageTypes.frostArmor, -6));
		return slow;
	}

	public static Effect createToxicInfection() {
		BoostStatus bleedingBoost = new BoostStatus(R.drawable.g7,
				"Toxic Infection", 10, 2);
		return bleedingBoost;
	}

	public static Skill createTesterMagicAttack1() {
		Skill skill = new Creature(R.drawable.r95, "Tester Magic Attack 1", 12,
				DamageTypes.fireDamage);
		skill.setCooldown(0);
		skill.setPoolCost(0);
		return skill;
	}

	public static Effect createSpittingTongue() {
		PassiveSkill spittingTongue = new PassiveSkill(R.drawable.g44,
				"Spitting Tongue", 2);
		spittingTongue
				.addStat(new StatValue(DamageTypes.poisonDamage, 16));
		return spittingTongue;
	}

	public static Skill createWaterWave() {
		Skill skill = new Creature(R.drawable.b115, "Water Wave", 0,
				DamageTypes.frostDamage);
		skill.setCooldown(4);
		skill.setPoolCost(16);
		skill.addPerk(createWet());
		return skill;
	}

	public static Effect createArtificialRecovery() {
		RepeatSkill pleHealing = new RepeatSkill(R.drawable.g97,
				"Artificial Recovery", 6, 4);
		return pleHealing;
	}

	/**
	 * The mark artificialRecovery leaves on its user, next to the regeneration it applies.
	 */
	public static Effect createArtificialRecoveryOwnEffect() {
		return new PassiveSkill(R.drawable.g98, "Artificial Recovery", 2);
	}

	public static Effect createMastersEmpowerment2() {
		PassiveSkill tier1 = new PassiveSkill(R.drawable.p91,
				"The Master's Empowerment", 3);
		tier1.addStat(new StatValue(DamageTypes.unholyDamage, 10));
		tier1.addStat(new StatValue(DamageTypes.manaRegen, 6));
		return tier1;
	}

	public static Effect createDemonicProtection() {
		SneakSkill empower = new SneakSkill(R.drawable.p8,
				"Demonic Protection", 9);
		empower.addStat(new StatValue(DamageTypes.healingPower, -20));
		empower.addStat(new StatValue(DamageTypes.physicalArmor, 18));
		empower.addStat(new StatValue(DamageTypes.fireArmor, 14));
		empower.addStat(new StatValue(DamageTypes.poisonArmor, 12));
		return empower;
	}

	public static Skill createLesserProtectionPotion() {
		Skill potion = new Preparation(R.drawable.shielding_potion,
				"Lesser Protection Potion");
		potion.setCooldown(1000);
		potion.setPoolCost(0);
		potion.addPerk(createLesserProtectionEffect());
		return potion;
	}

	public static Skill createReleaseDarkEnergy() {
		Skill darkEnergy = new Preparation(R.drawable.p64,
				"Release Dark Energy");
		darkEnergy.addEffect(new RemoveRandomDebuffs(2));
		darkEnergy.setCooldown(12);
		darkEnergy.setPoolCost(40);
		return darkEnergy;
	}

	public static Effect createRegeneratingScutum() {
		ActiveBuff regen = new RushSkill(R.drawable.y74, "Regenerating Scutum",
				7);
		regen.setHpBonus(14);
		return regen;
	}

	public static Skill createPrepareIceShielding() {
		Skill shield = new Preparation(R.drawable.b36, "Prepare: Ice Shielding");
		shield.setPoolCost(40);
		shield.setCooldown(20);
		shield.addPerk(createPrepareIceShieldingEffect());
		return shield;
	}

	public static Effect createMutation2() {
		PassiveSkill mutation = new PassiveSkill(R.drawable.g98, "Mutation", 999);
		mutation.addStat(new StatValue(DamageTypes.bleedingDamage, 4));
		mutation.addStat(new StatValue(DamageTypes.poisonDamage, 4));
		return mutation;
	}
	
	public static Skill createHealingScent() {
		Preparation heal = new Preparation(R.drawable.y127, "Healing Scent");
		heal.addEffect(new HealSelf(24));
		heal.setSoundResId(R.raw.se_skill_generic_heal);
		heal.addAlias("I'm too fast for your pathetic movements!");
		heal.addAlias("Watch out! The double blades are coming!");
		heal.setPoolCost(24);
		heal.setCooldown(5);
		return heal;
	}

	public static Effect createDaggerBackstabWound() {
		BleedStatus wound = new BleedStatus(R.drawable.r7, "Dagger Backstab's Wound",
				7, 10);
		return wound;
	}

	public static Effect createRemedy2() {
		RepeatSkill remedy = new RepeatSkill(R.drawable.g46, "Remedy",
				6, 8);
		return remedy;
	}

	public static Skill createFreezingBlast() {
		Skill freezingBlast = new Creature(R.drawable.b107, "Freezing Blast",
				16, DamageTypes.frostDamage);
		freezingBlast.addPerk(numbedBrain());
		freezingBlast.setCooldown(3);
		freezingBlast.setPoolCost(32);
		return freezingBlast;
	}
	
	public static Effect createStuckInWeb() {
		ConfusionStatus web = new ConfusionStatus(R.drawable.p79, "Stuck in Web", 999);
		web.addStat(new StatValue(DamageTypes.physicalDamage, -8));
		web.addStat(new StatValue(DamageTypes.manaRegen, -20));
		web.setDescription("You can barely move in the thick spider web.");
		return web;
	}

	public static Skill createTesterTrap() {
		Trap trap = new Trap(R.drawable.g8, "Tester Trap", 12,
				DamageTypes.physicalDamage);
		trap.setTrapEffect(new Interrupt(
				"Melee Attack, Magic Attack, Ranged Attack and Preparation"));
		trap.setCooldown(3);
		trap.setPoolCost(0);
		trap.addTrigger(Goblin.class);
		trap.addTrigger(Creature.class);
		trap.addTrigger(Wolf.class);
		trap.addTrigger(Preparation.class);
		return trap;
	}

	public static Skill createVenomousSpit() {
		Skill venomousSpit = new Wolf(R.drawable.g4, "Venomous Spit", 20,
				DamageTypes.poisonDamage);
		venomousSpit.addPerk(createVenomousSpitEffect());
		venomousSpit.addSelfPerk(createSpittingTongue());
		venomousSpit.setPoolCost(8);
		venomousSpit.setCooldown(3);
		return venomousSpit;
	}

	public static Skill createIceSpikes() {
		Skill iceSpikes = new Creature(R.drawable.b109, "Ice Spikes", 12,
				DamageTypes.frostDamage);
		iceSpikes.addPerk(createIceSpikesEffect());
		iceSpikes.addAlias("TAKE THIS, SUMMERLING!");
		iceSpikes.setCooldown(4);
		iceSpikes.setPoolCost(40);
		return iceSpikes;
	}

	public static Skill createGlueyTuber() {
		Trap tuber = new Trap(R.drawable.p78, "Gluey Tuber");
		tuber.setTrapEffect(new Interrupt());
		tuber.setCooldown(3);
		tuber.setPoolCost(24);
		tuber.addTrigger(Preparation.class);
		return tuber;
	}
	
	public static Effect createMastersProtection2() {
		SneakSkill tier2 = new SneakSkill(R.drawable.p88, "The Master's Protection", 25);
		tier2.addStat(new StatValue(DamageTypes.fireArmor, 10));
		tier2.addStat(new StatValue(DamageTypes.frostArmor, 10));
		return tier2;
	}
	
	public static Effect createUnholySpeed2() {
		RushSkill tier3 = new RushSkill(R.drawable.p53, "Unholy Speed", 9);
		tier3.addStat(new StatValue(DamageTypes.unholyDamage, 10));
		return tier3;
	}
	
	public static Effect createLesserProtectionEffect() {
		SneakSkill lesserProtection = new SneakSkill(R.drawable.shielding_potion, "Lesser Protection Potion", 9);
		lesserProtection.addStat(new StatValue(DamageTypes.physicalArmor, 6));
		lesserProtection.setMpBonus(4);
		return lesserProtection;
	}
	
	public static Skill createShieldingOfUlurba() {
		Skill shieldingOfUlurba = new Preparation(R.drawable.p73, "Shielding of Ulurba");
		shieldingOfUlurba.addEffect(new ChanceShieldGain(100, 32));
		shieldingOfUlurba.setCooldown(10);
		shieldingOfUlurba.setPoolCost(56);
		shieldingOfUlurba.addAlias("Ulurba aid me...");
		return shieldingOfUlurba;
	}
	
	public static Effect createWeakeningAura() {
		ConfusionStatus weakenAura = new ConfusionStatus(R.drawable.y75, "Weakening Aura", 999);
		weakenAura.addStat(new StatValue(DamageTypes.physicalArmor, -20));
		return weakenAura;
	}
	
	public static Effect createPrepareIceShieldingEffect() {
		PassiveSkill effect = new PassiveSkill(R.drawable.b36, "Prepare Ice Shielding", 2);
		return effect;
	}

	public static Skill createDiseaseBlood() {
		Skill blooddisease = new Goblin(R.drawable.red_slime, "Disease: BLOOD", 2, DamageTypes.bleedingDamage);
		blooddisease.setCooldown(4);
		blooddisease.addPerk(createBloodDisease());
		return blooddisease;
	}
	
	public static Skill createPulverize() {
		Skill pulverize = new Creature(R.drawable.y99, "Pulverize", 32, DamageTypes.fireDamage);
		pulverize.addEffect(new RemoveEnemyShield(100, 24));
		pulverize.setPoolCost(24);
		pulverize.setCooldown(5);
		return pulverize;
	}
	
	public static Skill createCharge() {
		Skill charge = new Goblin(R.drawable.y2, "Charge", 8, DamageTypes.physicalDamage);
		charge.addEffect(new DamageIfEnemyAbove(95, 100));
		charge.addAlias("CHARGE!");
		charge.setCooldown(30);
		charge.setPoolCost(24);
		return charge;
	}
	
	public static Skill createCurseOfTheAncients() {
		Skill device = new Creature(R.drawable.y26, "Curse of the Ancients", 0, DamageTypes.physicalDamage);
		device.addPerk(createCurseOfTheAncientsEffect());
		device.setPoolCost(32);
		device.setCooldown(4);
		return device;
	}
	
	public static Skill createFrostShield2() {
		Skill shield = new Preparation(R.drawable.b108, "Frost Shield");
		shield.addPerk(createFrostShieldEffect());
		shield.setCooldown(10);
		shield.setPoolCost(32);
		return shield;
	}
	
	public static Skill createSilenceFaerieDust() {
		Skill dust = new Creature(R.drawable.y11, "Silence: Faerie Dust", 12, DamageTypes.fireDamage);
		dust.setCooldown(8);
		dust.setPoolCost(32);
		dust.addPerk(createSilenceFaerieDustEffect());
		return dust;
	}
	
	public static Skill createSpitRottingSeed() {
		Skill seed = new Wolf(R.drawable.p125, "Spit Rotting Seed", 20, DamageTypes.unholyDamage);
		seed.setPoolCost(16);
		seed.addPerk(new UnconsciousStatus(2));
		seed.setCooldown(25);
		return seed;
	}
	
	public static Effect createVenomousSpitEffect() {
		return new BoostStatus(R.drawable.g23, "Venomous Spit", 12, 7);
	}
	
	public static Effect createIceSpikesEffect() {
		return new SlowStatus(R.drawable.b109, "Ice Spikes", 2, 3);
	}

	public static Skill createAcceleratedEvolution() {
		Skill acceleratedEvolution = new Preparation(R.drawable.abomination26, "Accelerated Evolution");
		acceleratedEvolution.addEffect(new RemoveRandomDebuffs(1));
		acceleratedEvolution.setCooldown(10000);
		acceleratedEvolution.setPoolCost(40);
		acceleratedEvolution.addPerk(createAcceleratedEvolution2());
		return acceleratedEvolution;
	}
	
	public static Effect createWuroxsProtection() {
		SneakSkill tier1 = new SneakSkill(R.drawable.p10, "Wurox's Protection", 25);
		tier1.addStat(new StatValue(DamageTypes.manaRegen, 10));
		tier1.addStat(new StatValue(DamageTypes.physicalArmor, 6));
		return tier1;
	}
	
	public static Skill createAbsorbMagic() {
		Skill absorbMagic = new Preparation(R.drawable.p111, "Absorb Magic");
		absorbMagic.addEffect(new ChanceShieldGain(100, 56));
		absorbMagic.addPerk(absorbMagic());
		absorbMagic.setCooldown(30);
		absorbMagic.setPoolCost(32);
		return absorbMagic;
	}
	
	public static Skill createOverdoseSickness() {
		Skill overdose = new UtilityMove(R.drawable.cultist_elite_guard, "Overdose Sickness", StatusEffects.wait);
		overdose.addEffect(new SelfDamage(20, DamageTypes.bleedingDamage, false));
		overdose.setCooldown(0);
		overdose.setPoolCost(0);
		overdose.addAlias("I... I don't feel my arms... I cannot move...");
		overdose.addAlias("What is happening... I can't feel anything...");
		overdose.addAlias("Too... much... potions...");
		overdose.addAlias("*Cough*");
		overdose.addAlias("");
		return overdose;
	}
	
	public static Skill createDemonicTransformationChanneling() {
		Skill channeling = new Preparation(R.drawable.p80, "Channeling - Demonic Transformation 1/2");
		channeling.setCooldown(1000);
		channeling.setPoolCost(8);
		channeling.addPerk(demonicTransformationFirstStage());
		return channeling;
	}
	
	public static Skill createWieldRock() {
		Skill wieldRock = new Preparation(R.drawable.y70, "Wield Rock");
		wieldRock.setCooldown(7);
		wieldRock.setPoolCost(16);
		wieldRock.addPerk(wieldRock());
		return wieldRock;
	}
	
	public static ActiveDebuff createGrowingMutation() {
		BurnStatus physicalDamageUp = new BurnStatus(R.drawable.g124, "Growing Mutation", 999, 1);
		physicalDamageUp.setDamageType(DamageTypes.poisonDamage);
		physicalDamageUp.addStat(new StatValue(DamageTypes.physicalDamage, 12));
		physicalDamageUp.setPermanent(true);
		physicalDamageUp.setDescription("This creature is sick. The disease started some kind of growing mutation inside its body.");
		return physicalDamageUp;
	}

	/**
	 * The Diseased Elementalist's spell: fire damage that also spreads its disease.
	 */
	public static Skill createDiseasedElementalistTrait() {
		Skill diseasedFire = new Creature(R.drawable.r212, "Diseased Fire", 20, DamageTypes.fireDamage);
		BurnStatus disease = new BurnStatus(R.drawable.r212, "Diseased Fire", 5, 2);
		disease.setContagious(true);
		diseasedFire.getDebuffValue(disease);
		diseasedFire.setCooldown(5);
		diseasedFire.setPoolCost(32);
		return diseasedFire;
	}

	/**
	 * The Diseased Elementalist's first skill, cast once: like Mutation, a lasting buff from its
	 * sick body, here on its elemental damage. Its chooser, BuffedAttackTurn, adds fire damage to
	 * this buff by the target's action points.
	 */
	public static Skill createDiseasedElementalistSkill() {
		Skill trait = new Preparation(R.drawable.mutant_man2, "Elemental Mutation");
		PassiveSkill mutation = new PassiveSkill(R.drawable.mutant_man2, "Elemental Mutation", 999);
		mutation.addStat(new StatValue(DamageTypes.fireDamage, 8));
		mutation.addStat(new StatValue(DamageTypes.poisonDamage, 8));
		trait.getDebuffValue(mutation);
		trait.setCooldown(999);
		return trait;
	}
	
	public static Skill createSpitBlindingGoo() {
		Skill blindSpitter = new Wolf(R.drawable.g4, "Spit Blinding Goo", 24, DamageTypes.poisonDamage);
		blindSpitter.setPoolCost(40);
		blindSpitter.setCooldown(20);
		blindSpitter.addPerk(new BlindStatus(3));
		return blindSpitter;
	}
	public static Effect createSmileOfDeath() {
		ConfusionStatus smile = new ConfusionStatus(R.drawable.y89, "Smile of Death", 3);
		smile.addStat(new StatValue(DamageTypes.physicalArmor, -6));
		return smile;
	}
	
	public static Skill createReleaseFury() {
		Skill fury = new Goblin(R.drawable.r23, "Release Fury", 8, DamageTypes.physicalDamage);
		fury.addEffect(new DamageIfSelfBelow(50, 100));
		fury.setCooldown(30);
		fury.setPoolCost(24);
		return fury;
	}
	
	public static Effect createCurseOfTheAncientsEffect() {
		ConfusionStatus curse = new ConfusionStatus(R.drawable.y5, "Curse of the Ancients", 2);
		curse.addStat(new StatValue(DamageTypes.physicalArmor, -8));
		curse.addStat(new StatValue(DamageTypes.healingPower, -8));
		return curse;
	}
	
	public static Effect createFrostShieldEffect() {
		SpellSkill frostShield = new SpellSkill(R.drawable.b108, "Frost Shield", 31);
		frostShield.addStat(new StatValue(DamageTypes.frostArmor, 20));
		frostShield.addStat(new StatValue(DamageTypes.physicalDamage, 12));
		return frostShield;
	}
	
	public static Effect createSilenceFaerieDustEffect() {
		MarkStatus mark = new MarkStatus(R.drawable.y11, "Silence: Faerie Dust", 4);
		mark.addStat(new StatValue(DamageTypes.fireArmor, -14));
		mark.addStat(new StatValue(DamageTypes.lightningArmor, -14));
		return mark;
	}

    public static Skill siphonLifeEnergy()
    {
        Skill skill = new Creature(R.drawable.p139, "Siphon Life Energy", 12, DamageTypes.NATURE);
        skill.setPoolCost(16);
        skill.addEffect(new StealHitPoints(16));
        skill.setCooldown(0);
        return skill;
    }

    public static Effect lesserWound()
    {
        return new BleedStatus(R.drawable.r7, "Lesser Wound", 1, 1);
    }

    public static Skill frostShield()
    {
        Skill skill = new Preparation(R.drawable.b108, "Frost Shield");
        skill.addStatusEffect(createFrostShield());
        skill.addQuote("WINTER, PROTECT ME!");
        skill.setCooldown(6);
        skill.setPoolCost(24);
        return skill;
    }

    public static Effect createAcceleratedEvolution2()
    {
        SummonSkill effect = new SummonSkill(R.drawable.abomination26, "Accelerated Evolution", 999);
        effect.setDescription("Fast and robust transformation. This beast cannot be natural...");
        effect.addStatModifier(new StatValue(DamageTypes.VITALITY, 12));
        return effect;
    }

    public static Effect ulurbasProtection()
    {
        SneakSkill effect = new SneakSkill(R.drawable.p74, "Ulurba's Protection", 25);
        effect.addStatModifier(new StatValue(DamageTypes.HOLY, 10));
        effect.addStatModifier(new StatValue(DamageTypes.ARMOR, 6));
        return effect;
    }

    public static Effect absorbMagic()
    {
        return new SpellSkill(R.drawable.p111, "Absorb Magic", 5);
    }

    public static Skill sightOfTheVile()
    {
        Skill skill = new Preparation(R.drawable.p65, "Sight Of The Vile");
        skill.addQuote("The Vile Spirits shall aid me!");
        skill.setCooldown(2);
        skill.setPoolCost(8);
        skill.addEffect(new RemoveBuffsGainMana(1, 48, DebuffRegistry.blinded));
        return skill;
    }

    public static Effect demonicTransformationFirstStage()
    {
        SummonSkill effect = new SummonSkill(R.drawable.p80, "Demonic Transformation - 1/2", 2);
        effect.setDescription("Slowly turning into a Demon!");
        return effect;
    }

    public static Effect wieldRock()
    {
        PassiveSkill effect = new PassiveSkill(R.drawable.y70, "Wield Rock", 2);
        effect.addStatModifier(new StatValue(DamageTypes.PHYSICAL, 10));
        return effect;
    }

    public static Effect poisonousSpit()
    {
        return new BoostStatus(R.drawable.g23, "Poisonous Spit", 8, 8);
    }

    public static Skill burrow()
    {
        Skill skill = new Preparation(R.drawable.effect_hidden, "Burrow");
        skill.setPoolCost(24);
        skill.setCooldown(2);
        skill.addStatusEffect(new StealthSkill(2));
        return skill;
    }

    public static Skill accumulatePower()
    {
        Skill skill = new Preparation(R.drawable.p48, "Accumulate Power");
        skill.setCooldown(4);
        skill.setPoolCost(24);
        skill.addStatusEffect(accumulatePowerBuff());
        return skill;
    }

    public static Skill hammerBlow()
    {
        Skill skill = new Goblin(R.drawable.y19, "Hammer Blow", 8, DamageTypes.PHYSICAL);
        skill.addEffect(new DamagePerEffect(DebuffRegistry.weakness, 100));
        skill.setCooldown(30);
        skill.setPoolCost(24);
        return skill;
    }

    public static Skill slumber()
    {
        Skill skill = new UtilityMove(R.drawable.sleep_wait, "Slumber", StatusEffects.wait);
        skill.addQuote("*Snores*");
        return skill;
    }

    public static Skill hailstorm()
    {
        Skill skill = new Creature(R.drawable.b109, "Hailstorm", 28, DamageTypes.FROST);
        skill.addEffect(new RemoveOwnBuffStacks(1, DebuffRegistry.silence));
        skill.addStatusEffect(hailstormDebuff());
        skill.setCooldown(3);
        skill.setPoolCost(48);
        return skill;
    }

    public static Effect hailstormDebuff()
    {
        return new SlowStatus(R.drawable.b109, "Hailstorm", 4, 3);
    }

    public static Skill blindingLight()
    {
        Skill skill = new Creature(R.drawable.y35, "Blinding Light", 36, DamageTypes.LIGHT);
        skill.addStatusEffect(new UnconsciousStatus(3));
        skill.setCooldown(9);
        skill.setPoolCost(40);
        return skill;
    }

    public static Skill thousandThorns()
    {
        Skill skill = new Goblin(R.drawable.p140, "Thousand Thorns", 20, DamageTypes.NATURE);
        skill.setPoolCost(16);
        skill.addStatusEffect(createThousandThorns());
        skill.setCooldown(25);
        return skill;
    }

    public static Effect mediumWound()
    {
        return new BleedStatus(R.drawable.r19, "Medium Wound", 1, 2);
    }

    public static Skill algidProtection()
    {
        Skill skill = new Preparation(R.drawable.b42, "Algid Protection");
        skill.addStatusEffect(algidProtectionBuff());
        skill.addEffect(new ChanceShieldGain(100, 12));
        skill.setCooldown(6);
        skill.setPoolCost(24);
        return skill;
    }

    public static Skill burningLightning()
    {
        Skill skill = new Creature(R.drawable.y9, "Burning Lightning", 20, DamageTypes.LIGHTNING);
        skill.addStatusEffect(electricFire());
        skill.setCooldown(4);
        skill.setPoolCost(24);
        return skill;
    }

    public static Effect createWet()
    {
        ConfusionStatus effect = new ConfusionStatus(R.drawable.b116, "Wet", 3);
        effect.addStatModifier(new StatValue(DamageTypes.WATER, -2));
        return effect;
    }

    public static Effect soulHarvest()
    {
        ConfusionStatus effect = new ConfusionStatus(R.drawable.unholy_scythe, "Soul Harvest", 5);
        effect.addStatModifier(new StatValue(DamageTypes.HOLY, -12));
        effect.addStatModifier(new StatValue(DamageTypes.MIND, -12));
        effect.setRemovable(false);
        return effect;
    }

    public static Skill soulforgedArmor()
    {
        Skill skill = new Preparation(R.drawable.p88, "Soulforged Armor");
        skill.addQuote("Your puny attacks cannot harm me!");
        skill.addQuote("You cannot mach my soulforged armor!");
        skill.setCooldown(8);
        skill.setPoolCost(32);
        skill.addStatusEffect(soulforgedArmorBuff());
        return skill;
    }

    // Channels the first stage of the transformation, then applies the second stage
    public static Skill demonicTransformationChanneling()
    {
        Preparation skill = new Preparation(R.drawable.p81, "Channeling - Demonic Transformation 2/2");
        skill.setSound(R.raw.se_skill_evil_laugh);
        skill.setChannelStatus(demonicTransformationFirstStage());
        skill.setCooldown(1000);
        skill.setPoolCost(16);
        skill.addStatusEffect(demonicTransformationSecondStage());
        return skill;
    }

    public static Effect flamingClawsBurning()
    {
        DazzleStatus effect = new DazzleStatus(R.drawable.r206, "Flaming Claws's Burning", 7, 1);
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, -2));
        return effect;
    }

    public static Skill shadowOfThePast()
    {
        Preparation skill = new Preparation(R.drawable.g45, "Shadow of the Past");
        skill.addEffect(new RemoveBuffsHeal(1, 20, DebuffRegistry.silence));
        skill.setSound(R.raw.se_skill_generic_heal);
        skill.setCooldown(8);
        skill.setPoolCost(16);
        return skill;
    }

    public static Effect accumulatePowerBuff()
    {
        PassiveSkill effect = new PassiveSkill(R.drawable.p48, "Accumulate Power", 2);
        effect.addStatModifier(new StatValue(DamageTypes.NATURE, 20));
        return effect;
    }

    public static Skill vengefulStrike()
    {
        Skill skill = new Goblin(R.drawable.g63, "Vengeful Strike", 8, DamageTypes.PHYSICAL);
        skill.addEffect(new VengeanceDamage(100));
        skill.setCooldown(30);
        skill.setPoolCost(24);
        return skill;
    }

    public static Effect stoneskinBuff()
    {
        PassiveSkill effect = new PassiveSkill(R.drawable.b23, "Stoneskin", 2);
        effect.addStatModifier(new StatValue(DamageTypes.ARMOR, 20));
        effect.addStatModifier(new StatValue(DamageTypes.PHYSICAL, 20));
        return effect;
    }

    public static Effect numbedBrain()
    {
        FreezeStatus effect = new FreezeStatus(R.drawable.b70, "Numbed Brain", 4, 4);
        effect.addStatModifier(new StatValue(DamageTypes.MIND, -4));
        return effect;
    }

    public static Skill miracle()
    {
        Preparation skill = new Preparation(R.drawable.y86, "Miracle");
        skill.setPoolCost(32);
        skill.setCooldown(7);
        skill.setSound(R.raw.se_skill_generic_heal);
        skill.addEffect(new HealSelf(32));
        skill.addStatusEffect(miracleRegeneration());
        return skill;
    }

    public static Skill anger()
    {
        Skill skill = new UtilityMove(R.drawable.tree1, "Anger", StatusEffects.wait);
        skill.addQuote("YOU ARE JUST A HUMAN " + "Trenkar".toUpperCase() + ", YOU WILL DIE!");
        skill.addQuote("YOU CANNOT ENTER THIS PART OF THE FOREST! NOW YOU DIE!");
        skill.setPoolCost(0);
        skill.setCooldown(25);
        return skill;
    }

    public static Effect greaterWound()
    {
        return new BleedStatus(R.drawable.r9, "Greater Wound", 1, 3);
    }

    public static Effect algidProtectionBuff()
    {
        SneakSkill effect = new SneakSkill(R.drawable.b42, "Algid Protection", 8);
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 10));
        return effect;
    }

    public static Effect electricFire()
    {
        DazzleStatus effect = new DazzleStatus(R.drawable.y35, "Electric Fire", 5);
        effect.addStatModifier(new StatValue(DamageTypes.MIND, -12));
        return effect;
    }

    public static Skill glueLiquidSpit()
    {
        Skill skill = new Wolf(R.drawable.b9, "Glue Liquid Spit", 4, DamageTypes.PHYSICAL);
        skill.addStatusEffect(new UnconsciousStatus(2));
        skill.setCooldown(5);
        skill.setPoolCost(40);
        return skill;
    }

    public static Skill allSeeingEye()
    {
        UtilityMove skill = new UtilityMove(R.drawable.p65, "All Seeing Eye", StatusEffects.hideReveal);
        skill.addQuote("Your tricks are useless here.");
        skill.setPriority(1);
        skill.addEffect(new RemoveBuffsHeal(1, 16, DebuffRegistry.blinded));
        skill.setPoolCost(8);
        skill.setCooldown(0);
        return skill;
    }

    public static Effect soulforgedArmorBuff()
    {
        SneakSkill effect = new SneakSkill(R.drawable.p88, "Soulforged Armor", 5);
        effect.addStatModifier(new StatValue(DamageTypes.SPIRIT, 10));
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 8));
        effect.addStatModifier(new StatValue(DamageTypes.WATER, 8));
        return effect;
    }

    public static Effect demonicTransformationSecondStage()
    {
        SummonSkill effect = new SummonSkill(R.drawable.p81, "Demonic Transformation - 2/2", 31);
        effect.addStatModifier(new StatValue(DamageTypes.NATURE, 8));
        effect.addStatModifier(new StatValue(DamageTypes.ARMOR, 4));
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 4));
        effect.addStatModifier(new StatValue(DamageTypes.SHADOW, 4));
        effect.setDescription("The demon's body is pulsing from his tainted blood inside his veins. Horrific sight.");
        return effect;
    }

    public static Effect createFlameWerewolf()
    {
        SummonSkill effect = new SummonSkill(R.drawable.r205, "Flame Werewolf", 100);
        effect.addStatModifier(new StatValue(DamageTypes.SPIRIT, 6));
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 46));
        return effect;
    }

    public static Skill ancientShielding()
    {
        Skill skill = new Preparation(R.drawable.g80, "Ancient Shielding");
        skill.addStatusEffect(createAncientSpellShield());
        skill.setCooldown(2);
        skill.setPoolCost(8);
        return skill;
    }

    public static BurnStatus createDiseaseBone()
    {
        BurnStatus effect = new BurnStatus(R.drawable.g116, "Disease: BONE", 5, 1);
        effect.setAffectedStat(DamageTypes.TOUGHNESS);
        effect.setContagious(true);
        return effect;
    }

    public static Skill demonicFlames()
    {
        Skill skill = new Preparation(R.drawable.r134, "Demonic Flames");
        skill.setCooldown(5);
        skill.setPoolCost(16);
        skill.addStatusEffect(createDemonicFlamesEffect());
        return skill;
    }

    public static Skill flashBomb()
    {
        Skill skill = new Wolf(R.drawable.p87, "Flash Bomb", 4, DamageTypes.LIGHT);
        skill.addQuote("Close your eye mate! Hahaha... No it won't help...");
        skill.addStatusEffect(new UnconsciousStatus(2));
        skill.setCooldown(9);
        skill.setPoolCost(24);
        return skill;
    }

    public static Skill stoneskin()
    {
        Skill skill = new Preparation(R.drawable.b23, "Stoneskin");
        skill.addStatusEffect(stoneskinBuff());
        skill.setPoolCost(8);
        skill.setCooldown(4);
        return skill;
    }

    public static Effect createBoonOfTheAssassin()
    {
        PassiveSkill effect = new PassiveSkill(R.drawable.skeleton2, "Boon Of The Assassin", 999);
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 6));
        effect.addStatModifier(new StatValue(DamageTypes.CRITICAL, 6));
        return effect;
    }

    public static Effect miracleRegeneration()
    {
        return new RepeatSkill(R.drawable.y86, "Miracle", 5, 14);
    }

    public static Effect healthyApple()
    {
        ActiveBuff effect = new ChargedSkill(R.drawable.g26, "Healthy Apple", DamageTypes.PHYSICAL, 16, 999);
        effect.setCharges(2);
        return effect;
    }

    public static Effect severeWound()
    {
        return new BleedStatus(R.drawable.r21, "Severe Wound", 30, 13);
    }

    public static Skill forcefulAxeStrike()
    {
        Skill skill = new Goblin(R.drawable.b45, "Forceful Axe Strike", 12, DamageTypes.FROST);
        skill.addEffect(new RemoveRandomBuffKind(BuffTypes.meleeBlock));
        skill.addQuote("HAHAHA! GIVE UP, SUMMERLING!");
        skill.setCooldown(6);
        skill.setPoolCost(40);
        return skill;
    }
}
