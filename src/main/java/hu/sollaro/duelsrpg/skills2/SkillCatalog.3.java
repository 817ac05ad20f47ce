package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.skill.ArmorSkill;
import hu.sollaro.duelsrpg.skill.ChargedSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.skill.TrainedSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.Burn;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.CopyEnemyEffect;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.MissingPointsDamage;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.RemoveRandomCard;
import hu.sollaro.duelsrpg.effects2.RemoveShortDebuffFromEnemy;
import hu.sollaro.duelsrpg.effects2.RemoveTraps;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.modifier.core.Effect;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/*
 * Static factory methods that build skills, traps, preparations and their effects.
 */
public class SkillCatalog {

    /**
     * Every factory here creates new objects on each call, so a caller can change what it gets
     * back without affecting later calls.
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
        // Keep this after setTrapEffect. It adds the Unconscious status to the effect read back
        // from the trap, which is the Interrupt installed just above.
        ropeTrap.getTrapEffect().addStatus(new UnconsciousStatus(1));

        return ropeTrap;
    }

    /**
     * Base damage of 2, like Break Shield; its added effect targets BuffTypes.boost.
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
     * Shares its drawable with the Mimic Claws effect and attaches a copy of it built on this
     * call, so each Claws Strike owns its own instance. It costs nothing and has no cooldown.
     */
    public static Skill createClawsStrike() {
        Skill clawsStrike = new Goblin(R.drawable.tasher_2, "Claws Strike",
                16, DamageTypes.bleedingDamage);
        clawsStrike.setPoolCost(0);
        clawsStrike.setCooldown(0);
        clawsStrike.getValue(createMimicClawsOfForgottenShaman());

        return clawsStrike;
    }

    /**
     * Lowers healing power and mana regen by 6 each.
     */
    public static Effect createSoulBurst() {
        DazzleStatus soulBurst = new DazzleStatus(R.drawable.r136,
                "Soul Burst - II.", 4, 12);
        soulBurst.addStat(new StatValue(DamageTypes.healingPower, -6));
        soulBurst.addStat(new StatValue(DamageTypes.manaRegen, -6));

        return soulBurst;
    }

    /**
     * Free and without cooldown, but returned disabled, as are Deafening Shriek and Fade to
     * Darkness.
     */
    public static Skill createHidingUnderground() {
        Skill hidingUnderground = new UtilityMove(R.drawable.p157,
                "Hiding Underground", StatusEffects.wait);
        hidingUnderground.setCooldown(0);
        hidingUnderground.setPoolCost(0);
        hidingUnderground.setEnabled(false);

        return hidingUnderground;
    }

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

    public static Skill createMimicEternalLantern() {
        Skill eternalLantern = new Preparation(R.drawable.staff7,
                "Mimic: Eternal Lantern");
        eternalLantern.getDebuffValue(createMimicEternalLantern2());
        eternalLantern.setPoolCost(24);
        eternalLantern.setCooldown(5);

        return eternalLantern;
    }

    /**
     * The stat is negative: -10 unholy damage.
     */
    public static Effect createVileWeed() {
        ChargedSkill vileWeed = new ChargedSkill(R.drawable.p142,
                "Vile Weed", DamageTypes.unholyDamage, 4, 999);
        vileWeed.addStat(new StatValue(DamageTypes.unholyDamage, -10));
        vileWeed.setDescription("This weed takes many nutrients from this" +
                " tree.\nBy removing it you may make the tree stronger...");
        return vileWeed;
    }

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
     * Cheap and short: pool cost 4, cooldown 4. Its effect is a CooldownReduction keyed to
     * Creature.class.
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
     * First step of the True Self channel; createTrueSelfTransformationChanneling builds the
     * second. The cooldown of 1000 matches that step and the Elder Sage and Void Connection
     * preparations, well above the 0 to 30 used by every other skill here.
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
     * Low base damage of 2; its added effect targets BuffTypes.meleeBlock.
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
     * First step of the Blood Demon channel; createBloodDemonTransformationChanneling builds the
     * second. This step is free, and it is the one that carries the HealSelf(12) effect.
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
     * Returns the concrete Trap type rather than Skill. It fires on Goblin.class, where Rope Trap
     * fires on Creature.class, and its Interrupt is built without arguments.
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
     * Carries two effects: the burning as its debuff and a separate value effect. Its pool cost is
     * 32, with no cooldown.
     */
    public static Skill createMassiveRainOfFire() {
        Skill massiveRainOfFire = new Creature(R.drawable.r91,
                "Massive Rain of Fire", 20, DamageTypes.fireDamage);
        massiveRainOfFire.setPoolCost(32);
        massiveRainOfFire.setCooldown(0);
        massiveRainOfFire.getDebuffValue(
                createMassiveRainOfFireBurning()
        );
        massiveRainOfFire.getValue(createMassiveRainOfFireEffect());

        return massiveRainOfFire;
    }

    /**
     * Grants +36 physical damage, the largest stat in this catalog.
     */
    public static Effect createAim () {
        PassiveSkill aim = new PassiveSkill(R.drawable.y1, "Aim", 2);
        aim.addStat(new StatValue(DamageTypes.physicalDamage, 36));

        return aim;
    }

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
     * Base damage is 0; the UnconsciousStatus debuff is what this skill delivers.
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

    public static Effect createMimicClawsOfForgottenShaman() {
        SummonSkill mimicClawsOfShaman = new SummonSkill(R.drawable.tasher_2,
                "Mimic: Claws of the Forgotten Shaman", 2);
        mimicClawsOfShaman.addStat(new StatValue(DamageTypes.
                bleedingDamage, 28));

        return mimicClawsOfShaman;
    }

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
     * Limited to a single charge, with a cooldown of 2.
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
     * Free and without cooldown; its only effect is a ManaChange of 8.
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
     * Lowers unholy armor by 20.
     */
    public static Effect createThousandThorns() {
        ConfusionStatus thousandThorns = new ConfusionStatus(R.drawable.p140,
                "Thousand Thorns", 7);
        thousandThorns.addStat(
                new StatValue(DamageTypes.unholyArmor, -20));

        return thousandThorns;
    }

    public static Effect createIllusionOfElderSageSkill() {
        return new TrainedSkill(R.drawable.elder_sage,
                "Illusion of Elder Sage", 2);
    }

    public static Effect createVenomShot() {
        return new BoostStatus(R.drawable.g168, "Venom Shot", 12, 12);
    }

    public static Effect createTrueSelfTransformationSkill() {
        return new SummonSkill(R.drawable.demon5_blurred,
                "True Self Transformation - 1/2", 2);
    }

    public static Skill createBloodthirstyStrike() {
        Skill bloodthirstyStrike = new Goblin(R.drawable.r40,
                "Bloodthirsty Strike", 8, DamageTypes.physicalDamage);
        bloodthirstyStrike.getDebuffValue(
                createBloodthirstyStrikeEffect()
        );
        bloodthirstyStrike.setPoolCost(32);
        bloodthirstyStrike.setCooldown(8);

        return bloodthirstyStrike;
    }

    public static Effect createBloodDemonTransformationSkill() {
        return new SummonSkill(R.drawable.r143,
                "Blood Demon Transformation 1/2", 2);
    }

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
     * Lowers healing power by 20.
     */
    public static Effect createPoisonShot() {
        BoostStatus protectionDown = new BoostStatus(R.drawable.g7,
                "Poison Shot", 4);
        protectionDown.addStat(new StatValue(DamageTypes.healingPower, -20));

        return protectionDown;
    }

    /**
     * Lowers physical and fire armor by 6 each. Triple Arrows applies it as its debuff.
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

    public static Effect createFireArrow() {
        return new DazzleStatus(R.drawable.fire_arrow1, "Fire Arrow", 1, 15);
    }

    /**
     * Its debuff comes from createMimicDaggerOfThousandStorms2, the factory Dagger Strike also
     * takes its value from. The pool cost of 24 and cooldown of 5 match Mimic: Eternal Lantern.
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

    /**
     * Used by Black Flames as its debuff. It applies -6 fire armor and -20 mana regen.
     */
    public static Effect createBlackFlamesSkill() {
        DazzleStatus blackFlames = new DazzleStatus(R.drawable.y45,
                "Black Flames", 10, 13);
        blackFlames.addStat(new StatValue(DamageTypes.fireArmor, -6));
        blackFlames.addStat(new StatValue(DamageTypes.manaRegen, -20));

        return blackFlames;
    }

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
     * Pairs 12 lightning damage with a Burn(40) effect, at pool cost 24 and cooldown 4.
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

    public static Skill createBlockMelee() {
        Skill blockMelee = new Preparation(R.drawable.y74, "Block Melee");
        blockMelee.getDebuffValue(
                createBlockMeleeEffect()
        );
        blockMelee.setPoolCost(16);
        blockMelee.setCooldown(6);

        return blockMelee;
    }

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
     * Its effect copies DebuffRegistry.parasite, paired with 4 poison damage.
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
     * Second step of the True Self channel. It carries the step-one summon skill as its value and
     * the step-two transformation as its debuff. Both steps share a cooldown of 1000, and their
     * pool costs add up to 8 + 16 = 24.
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

    public static Skill createDevastatingBlow() {
        Skill devastatingBlow = new Goblin(R.drawable.r101,
                "Devastating Blow", 24, DamageTypes.physicalDamage);
        devastatingBlow.setPoolCost(40);
        devastatingBlow.setCooldown(10);

        return devastatingBlow;
    }

    /**
     * Second step of the Blood Demon channel, built like the True Self one: the step-one summon
     * skill goes in as the value and the step-two transformation as the debuff. Both steps have
     * cooldown 30 and pool cost 0. Only step one carries a HealSelf effect.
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
     * Returns the concrete Goblin type rather than Skill. It carries both a value effect and an
     * UnconsciousStatus(1) debuff, the same debuff Sing Lullaby and Deafening Shriek use.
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

    public static Effect createIntenseBleeding() {
        return new BleedStatus(R.drawable.r7, "Intense Bleeding",
                3, 10);
    }

    public static Effect createFrostArrow() {
        return new SlowStatus(R.drawable.frost_arrow1, "Frost Arrow",
                1, 15);
    }

    /**
     * Follows the Claws Strike pattern for the storm dagger: it is free, has no cooldown, and
     * takes its value from the same factory that Mimic: Dagger of Thousand Storms uses for its
     * debuff.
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

    public static Effect createFadeToDarknessEffect() {
        return new StealthSkill(16);
    }

    /**
     * Adds 4 physical armor. createLargeShield wraps it in a Preparation with cooldown 3.
     */
    public static Effect createLargeShieldSkill() {
        RushSkill largeShieldSkill = new RushSkill(R.drawable.b121,
                "Large Shield", 3);
        largeShieldSkill.addStat(
                new StatValue(DamageTypes.physicalArmor, 4)
        );

        return largeShieldSkill;
    }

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

    /**
     * Block Melee uses this as its debuff. Unlike the Large Shield effect, it adds no stat.
     */
    public static Effect createBlockMeleeEffect() {
        return new RushSkill(R.drawable.y74, "Bock Melee", 3);
    }

    public static Effect createStableVoidConnectionEffect() {
        return new ArmorSkill(R.drawable.p47, "Stable Void Connection", 7);
    }
}
