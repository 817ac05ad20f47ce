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
import hu.sollaro.duelsrpg.model.effect.base.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Static factory methods that build skills, effects and items.
 */
public class SkillCatalog {

    /**
     * Every factory in this class builds its returned object with new on each call, so a caller
     * can change one returned skill or effect without affecting another.
     */
    public static Skill createDebilitySkill() {
        Skill movement = new UtilityMove(R.drawable.abomination23, "Debility", StatusEffects.wait);
        movement.addAlias("*Growls in weariness*");
        movement.setCooldown(4);
        movement.setPoolCost(0);
        return movement;
    }


    public static Effect createReddishSpider() {
        // The four spider factories (Reddish, Bluish, Purplish, Greenish) differ only in drawable,
        // name and damage type. All of them add 10 poison damage and set duration 6, so when
        // tuning one, keep the others in step.
        ChargedSkill spider = new ChargedSkill(R.drawable.spider2_red, "Reddish Spider", DamageTypes.fireDamage, 2, 999);
        int poisonAmount = 10;
        spider.addStat(new StatValue(DamageTypes.poisonDamage, poisonAmount));

        int duration = 6;

        spider.setDuration(duration);
        return spider;
    }


    public static Skill createHexTrap() {
        Trap trap2 = new Trap(R.drawable.p47, "Hex Trap");
        trap2.addAlias("Have you ever wondered how does it feel to be... tiny... like a critter?");
        trap2.addModifier(new Interrupt("Magic Attack and Preparation"));
        trap2.setCooldown(5);
        trap2.setPoolCost(8);
        // The interrupt's label names magic attacks and preparations. The matching trigger types,
        // Creature and Preparation, are added here separately, so changing one does not update the
        // other.
        trap2.addTriggerType(Creature.class);
        trap2.addTriggerType(Preparation.class);

        // The hex is attached to the trap's triggered skill rather than to the trap itself.
        // createHexVoidBatEffect builds a new FrailStatus on every call, so no two traps share one
        // effect instance.
        trap2.getTriggeredSkill().addTargetEffect(createHexVoidBatEffect());


        return trap2;
    }


    public static Effect createWeakenedByUnholyStrike() {

        int duration = 6;
        ConfusionStatus weakness = new ConfusionStatus(R.drawable.p52, "Weakened By Unholy Strike", duration);
        int reduction = -2;
        // The single reduction of -2 is applied to all three stats. Changing it changes them
        // together.
        weakness.addStat(new StatValue(DamageTypes.swiftArmorless, reduction));
        weakness.addStat(new StatValue(DamageTypes.healingPower, reduction));
        weakness.addStat(new StatValue(DamageTypes.shieldingPower, reduction));

        return weakness;
    }

    /**
     * Damages the enemy and applies a transformation effect onto the user.
     */
    public static Skill createFeedOnLife() {

        int boostTime = 3;
        int boostAmount = 24;

        Creature feedOnLife = new Creature(R.drawable.p64, "Feed on Life", 4, DamageTypes.unholyDamage);
        Effect boost = createDemonicTransformationTwoEffect();
        feedOnLife.addSelfEffect(boost);

        int maxCures = 10;
        // Feed on Life passes 10 to RemoveRandomDebuffs, while Illusive Strike passes 30.
        feedOnLife.addModifier(new RemoveRandomDebuffs(maxCures));

        // boostTime (3) becomes the cooldown and boostAmount (24) the pool cost. Neither value
        // reaches the self effect, whose numbers come from createDemonicTransformationTwoEffect.
        feedOnLife.setCooldown(boostTime);
        feedOnLife.setPoolCost(boostAmount);
        return feedOnLife;
    }


    public static Effect createInsanityEffect() {
        int duration = 5;
        int amount = -6;
        // Insanity, Inner Weakness and Deathwish Thought each apply -6 to swiftArmorless and
        // healingPower with duration 5. They differ only in drawable and name.
        ConfusionStatus effect = new ConfusionStatus(R.drawable.p84, "Insanity", duration);

        effect.addStat(new StatValue(DamageTypes.swiftArmorless, amount));
        effect.addStat(new StatValue(DamageTypes.healingPower, amount));

        return effect;
    }


    public static Effect createAncientSpellShield() {
        int turnsTicking = 2;


        return new SpellSkill(R.drawable.g80, "Ancient Spell Shield", turnsTicking);
    }


    public static Skill createMutation() {
        Skill mutation = new Preparation(R.drawable.g98, "Mutation");
        Effect mutationEffect = createMutation2();
        mutation.addTargetEffect(mutationEffect);
        mutation.setCooldown(999);
        return mutation;
    }

    public static Effect createDemonicFlamesEffect() {
        int ticking = 4;


        SneakSkill pyroDeflect = new SneakSkill(R.drawable.r134, "Demonic Flames", ticking);

        int boostPower = 20;

        // This has the same shape as the Rock Armor effect (4 ticks, +20), but the bonus goes to
        // fireArmor instead of physicalArmor.
        pyroDeflect.addStat(new StatValue(DamageTypes.fireArmor, boostPower));
        return pyroDeflect;
    }

    public static Skill createRifleShot() {
        Wolf shot = new Wolf(R.drawable.p86, "Rifle Shot", 20, DamageTypes.physicalDamage);
        shot.setSound(R.raw.se_skill_gun);
        shot.setCooldown(0);
        shot.setPoolCost(0);

        return shot;
    }

    public static Effect createInnerBurningPotion() {
        DazzleStatus boost = new DazzleStatus(R.drawable.flames_in_veins_potion, "Inner Burning", 999, 7);
        String d = "Painful but effective solution against almost every known disease.\n\nSide effect: Dying";
        boost.setDescription(d);
        return boost;
    }


    public static Skill createDeathlyLanceThrow() {
        Skill spearThrow = new Wolf(R.drawable.r61, "Deathly Lance Throw", 20, DamageTypes.physicalDamage);
        spearThrow.setCooldown(4);
        spearThrow.setPoolCost(24);
        return spearThrow;
    }


    public static Skill createProsperitySkill() {
        Skill skill = new Preparation(R.drawable.y6, "Prosperity");
        skill.setPoolCost(40);
        skill.setCooldown(7);
        // A new Prosperity effect is built for each skill instance rather than shared between
        // skills.
        skill.addTargetEffect(createProsperityEffect());
        return skill;
    }


    public static Effect createShinyAppleItem() {
        // Shiny, Big and Beautiful Apple share drawable, damage type, the arguments 16 and 999,
        // and duration 2. Only the name differs.
        ActiveBuff activeBuff = new ChargedSkill(R.drawable.g26, "Shiny Apple", DamageTypes.physicalDamage, 16, 999);
        activeBuff.setDuration(2);
        return activeBuff;
    }


    public static Skill createSevereWoundingBite() {
        // Severe Wounding Bite and the numbered Wounding Bites share drawable, sound, power 12,
        // pool cost 16 and cooldown 10. Only the wound effect passed to addTargetEffect differs.
        Goblin skill = new Goblin(R.drawable.r17, "Severe Wounding Bite", 12, DamageTypes.physicalDamage);
        skill.setSound(R.raw.se_skill_generic_bite);
        Effect wound = createSevereWound();

        skill.addTargetEffect(wound);
        skill.setPoolCost(16);
        skill.setCooldown(10);
        return skill;
    }


    public static Effect createFrostShield() {
        int turnsTicking = 4;
        return new SpellSkill(R.drawable.b108, "Frost Shield", turnsTicking);
    }


    public static Skill createBioElectronicGrowthSkill() {
        Skill skill = new Preparation(R.drawable.y68, "Bio-Electronic Growth");
        skill.addTargetEffect(createBioElectronicGrowthEffect());
        int turnCooldown = 4;
        int poolCooldown = 24;
        skill.setCooldown(turnCooldown);
        // poolCooldown (24) is the pool cost, not a cooldown. The turn cooldown is turnCooldown
        // (4).
        skill.setPoolCost(poolCooldown);
        return skill;
    }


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

        return new FrailStatus(R.drawable.void_bat, "Hex: Void Bat", 1);
    }


    public static Skill createAskForHelp() {
        Skill movement = new UtilityMove(R.drawable.gr17, "Ask for Help", StatusEffects.wait);
        movement.addAlias("Help me... please");
        movement.addAlias("*Inarticulate babbling*");
        movement.addAlias("This pain is unbearable...");
        movement.addAlias("Please... kill me...");
        movement.addAlias("END IT! NOW!");
        movement.addAlias("WHAT HAVE I DONE?");
        movement.addAlias("I don't wanna live... not like this...");

        RemoveRandomCard removeDice2 = new RemoveRandomCard(4, DamageTypes.unholyDamage, false);
        movement.addModifier(removeDice2);
        // This calls malformedTransformationEffect, which is a different method from
        // createMalformedTransformationEffect further down.
        Effect self2 = malformedTransformationEffect();
        movement.addSelfEffect(self2);

        return movement;
    }


    public static Skill createUnholyInfuseSkill() {
        Skill unholyInfuse = new Preparation(R.drawable.p48, "Unholy Infuse");
        int duration = 12;
        int reuse = 8;
        // duration (12) is used as the cooldown and reuse (8) as the pool cost. The applied
        // effect's own duration of 2 is set separately in createUnholyInfuseEffect.
        unholyInfuse.setCooldown(duration);
        unholyInfuse.setPoolCost(reuse);

        Effect unholyInfuseEffect = createUnholyInfuseEffect();
        unholyInfuse.addTargetEffect(unholyInfuseEffect);
        return unholyInfuse;
    }

    public static Effect createInnerWeaknessEffect() {
        int duration = 5;
        int amount = -6;
        ConfusionStatus effect = new ConfusionStatus(R.drawable.y83, "Inner Weakness", duration);

        effect.addStat(new StatValue(DamageTypes.swiftArmorless, amount));
        effect.addStat(new StatValue(DamageTypes.healingPower, amount));

        return effect;
    }


    public static Goblin createInfectiousBite() {
        int powerPool = 24;
        int mainCooldown = 5;
        int poolCooldown = 32;

        // powerPool (24) goes into the constructor. poolCooldown (32) is the pool cost and
        // mainCooldown (5) the cooldown.
        Goblin skill = new Goblin(R.drawable.g33, "Infectious Bite", powerPool, DamageTypes.poisonDamage);
        skill.setCooldown(mainCooldown);
        skill.setPoolCost(poolCooldown);

        Effect spawn = createInfectedEffect();
        skill.addTargetEffect(spawn);

        return skill;
    }


    public static ActiveDebuff createBloodDisease() {

        String name = "Disease: BLOOD";
        int health = 5;
        int duration = 1;

        BurnStatus disease = new BurnStatus(R.drawable.red_slime, name, health, duration);
        // The bleeding damage type is set after construction, so the BurnStatus built from health
        // 5 and duration 1 ends up dealing bleedingDamage.
        disease.setDamageType(DamageTypes.bleedingDamage);
        disease.setUnclearable(true);

        return disease;
    }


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

    public static Skill createSwitchWeapon() {
        Skill skill = new Preparation(R.drawable.oasis_bandit, "Switch Weapon");
        Effect effect = createSwitchedToMelee();
        skill.addTargetEffect(effect);
        skill.addAlias("Now you shall taste my trident!");
        skill.setPoolCost(0);
        skill.setCooldown(1000);
        return skill;
    }


    public static Skill createBurrow() {
        Skill skill = new Preparation(R.drawable.p157, "Burrow");
        skill.addAlias("*Too much wounds, the Scorpion flees underground.*");
        int duration = 0;
        int poolCD = 24;
        // duration (0) is the skill's cooldown. The 14 the stealth buff lasts comes from duration2
        // below, so changing this value leaves the buff length alone.
        skill.setCooldown(duration);
        skill.setPoolCost(poolCD);

        int power = 5;
        ActiveBuff buff = new ActiveBuff(R.drawable.p157, "Burrow", BuffTypes.stealth, power);
        int duration2 = 14;
        buff.setDuration(duration2);
        skill.addTargetEffect(buff);
        return skill;
    }


    public static Effect createThickPoisonEffect() {
        int duration = 4;

        int reduction = 4;
        BoostStatus effect = new BoostStatus(R.drawable.g61, "Thick Poison", duration, 6);

        // reduction is kept positive and negated at each use, so physical, frost and fire damage
        // each drop by 4.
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

        // This +28 healing power is what the Prosperity skill applies, since createProsperitySkill
        // calls this factory for its target effect.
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

        Effect wound = createLesserWound();

        skill.addTargetEffect(wound);
        skill.setPoolCost(16);
        skill.setCooldown(10);
        return skill;
    }


    public static Skill createIceGolem() {

        int reduction = 12;



        Trap trap = new Trap(R.drawable.b15, "Ice Golem", reduction, DamageTypes.frostDamage);

        Interrupt interrupt = new Interrupt();
        trap.addModifier(interrupt);

        int cooldown = 8;
        int pc = 24;
        trap.addAlias("The ice is thin... Watch out...");
        trap.setCooldown(cooldown);
        trap.setPoolCost(pc);
        // Preparation is the only trigger type, and the interrupt is built without a label, unlike
        // Hex Trap and Spike Trap.
        trap.addTriggerType(Preparation.class);


        return trap;
    }


    public static Effect createBioElectronicGrowthEffect() {

        int duration = 3;
        PassiveSkill effect = new PassiveSkill(R.drawable.y68, "Bio-Electronic Growth", duration);

        effect.addStat(new StatValue(DamageTypes.physicalDamage, 10));
        effect.addStat(new StatValue(DamageTypes.lightningArmor, 10));

        return effect;
    }

    public static Effect createPurplishSpider() {
        ChargedSkill spider = new ChargedSkill(R.drawable.spider2_purple, "Purplish Spider", DamageTypes.unholyDamage, 2, 999);
        int poisonAmount = 10;
        spider.addStat(new StatValue(DamageTypes.poisonDamage, poisonAmount));

        int duration = 6;

        spider.setDuration(duration);
        return spider;
    }

    public static Goblin createIllusiveStrike() {
        Goblin movement = new Goblin(R.drawable.p66, "Illusive Strike", 20, DamageTypes.unholyDamage);
        movement.setCooldown(4);
        movement.setPoolCost(40);
        movement.addModifier(new RemoveRandomDebuffs(30));
        Effect boost = createIllusionOfAging();
        movement.addTargetEffect(boost);
        return movement;
    }

    public static Skill createChannelingMalformedTransformation() {
        // The name ends in 1/2 to match the applied effect, "Malformed Transformation - 1/2",
        // built by createMalformedTransformationEffect.
        Skill preparation = new Preparation(R.drawable.inner_horror_1, "Channeling - Malformed Transformation 1/2");
        preparation.addAlias("Let's see how you deal with a demon... Wait... what's happening?");
        preparation.setCooldown(1000);
        preparation.setPoolCost(8);
        preparation.addTargetEffect(createMalformedTransformationEffect());
        return preparation;
    }


    public static Effect createUnholyInfuseEffect() {


        int duration = 2;
        PassiveSkill effect = new PassiveSkill(R.drawable.p48, "Unholy Infuse", duration);

        effect.addStat(new StatValue(DamageTypes.unholyDamage, 8));

        return effect;
    }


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
        int amount = -2;
        effect.addStat(new StatValue(DamageTypes.physicalDamage, amount));

        return effect;
    }

    public static Effect createHeartFailure() {

        return new BleedStatus(R.drawable.r21, "Heart Failure", 5, 2);
    }

    public static Effect createRockArmorEffect() {
        int ticking = 4;

        SneakSkill pyroDeflect = new SneakSkill(R.drawable.y72, "Rock Armor", ticking);

        int boostPower = 20;

        // Rock Armor's +20 goes to physicalArmor. The Demonic Flames effect uses the same numbers
        // on fireArmor.
        pyroDeflect.addStat(new StatValue(DamageTypes.physicalArmor, boostPower));
        return pyroDeflect;
    }

    public static Skill createCatchWithSpikedNet() {
        Skill skill = new Wolf(R.drawable.b88, "Catch With Spiked Net", 4, DamageTypes.physicalDamage);
        skill.addAlias("I'll catch you!");
        CatchAction removeDice = new CatchAction();
        skill.addModifier(removeDice);

        // Catch With Spiked Net applies UnconsciousStatus with the same argument, 1, that the
        // Spike Trap uses for its stun.
        Effect effect2 = new UnconsciousStatus(1);

        skill.addTargetEffect(effect2);
        skill.setCooldown(5);
        skill.setPoolCost(24);

        return skill;
    }

    public static Skill createPincersAttack() {
        Skill move = new Goblin(R.drawable.r210, "Pincers Attack", 12, DamageTypes.physicalDamage);
        // The Cut bleed is built inline with the same drawable as the skill, so each Pincers
        // Attack gets its own instance.
        Effect bleed = new BleedStatus(R.drawable.r210, "Cut", 8, 5);
        move.addTargetEffect(bleed);
        move.setCooldown(8);
        move.setPoolCost(32);
        return move;
    }


    public static Skill createSpikeTrap() {
        Trap trap = new Trap(R.drawable.g8, "Spike Trap", 28, DamageTypes.physicalDamage);
        trap.addAlias("Let's see how you treat my threat.");
        // This is the only trap here whose single-use flag is set explicitly. Hex Trap and Ice
        // Golem leave it at the Trap default.
        trap.setSingleUse(false);
        trap.addModifier(new Interrupt("Melee Attack and Preparation"));
        trap.setCooldown(7);
        trap.setPoolCost(8);
        // As with Hex Trap, the trigger types (Goblin and Preparation) are added apart from the
        // interrupt's label ("Melee Attack and Preparation"). Keep the two in step by hand.
        trap.addTriggerType(Goblin.class);
        trap.addTriggerType(Preparation.class);
        Effect stun = new UnconsciousStatus(1);
        // The stun (UnconsciousStatus with 1) goes on the triggered skill, the same way Hex Trap
        // attaches its effect.
        trap.getTriggeredSkill().addTargetEffect(stun);

        return trap;
    }


    public static Skill createPurgingFlames() {
        Skill skill = new Preparation(R.drawable.y127, "Purging Flames");
        skill.setPoolCost(16);
        skill.setCooldown(7);
        skill.addModifier(new RemoveRandomBuffKind(2));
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

        Effect wound = createGreaterWound();

        skill.addTargetEffect(wound);
        skill.setPoolCost(16);
        skill.setCooldown(10);
        return skill;
    }


    public static Effect createWolfMaul() {

        return new BleedStatus(R.drawable.r102, "Wolf Maul", 3, 6);
    }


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


    public static Effect createMalformedTransformationEffect() {
        int duration = 2;

        Effect summon = new SummonSkill(R.drawable.inner_horror_1, "Malformed Transformation - 1/2", duration);


        return summon;
    }
}
