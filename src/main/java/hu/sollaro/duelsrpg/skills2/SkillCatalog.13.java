package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.BurnStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.status.ShieldStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.effects2.CopyEnemyEffect;
import hu.sollaro.duelsrpg.effects2.CopySelfEffect;
import hu.sollaro.duelsrpg.effects2.DebuffTransfer;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.effects2.RemoveOwnBuffStacks;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.StealResourcePoints;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.effect.base.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Static factory for the game's skills and effects. Each factory shown here builds its result with
 * new on every call, so a caller can change the object it gets back without affecting any other
 * caller's copy. Calls to getValue and getDebuffValue throughout ignore the return value, so they
 * are made only for their effect on the skill.
 */
public class SkillCatalog {
    
    /**
     * Returned as Skill, so a caller that needs Trap-only methods has to cast. The trigger is
     * passed as a class literal, not as an instance.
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

    public static Effect createEagleStrikeBleeding() {
        return new BleedStatus(R.drawable.r19, "Eagle Strike's Bleeding", 3, 6);
    }

    public static Effect createJumpDodge2() {
        return new RushSkill(R.drawable.r67,"Jump Dodge",2);
    }

    /**
     * Same icon, numbers and stats as createHiveParasiteII; only the name differs, so a balance
     * change has to be made in both.
     */
    public static Effect createHiveParasiteIII() {
        ShieldStatus shield = new ShieldStatus(R.drawable.g105, "Hive Parasite III.", 6, 9);
        shield.addStat(new StatValue(DamageTypes.manaRegen, -8));
        shield.addStat(new StatValue(DamageTypes.poisonArmor, -4));
        return shield;
    }

    public static Skill createHeatUpMedium() {
        Skill skill = new Preparation(R.drawable.r136, "Heat-up: Medium");
        skill.setPoolCost(16);
        skill.setCooldown(5);
        // The effect comes from createHeatUpMediumEffect, so changing that method also changes
        // this skill.
        skill.getDebuffValue(createHeatUpMediumEffect());
        return skill;
    }

    public static Effect createInvulnerable() {
        // No stats are added here; the description text is the only thing that sets this effect
        // apart.
        SneakSkill sneak = new SneakSkill(R.drawable.question_mark, "Invulnerable?", 999);
        sneak.setDescription("This anomaly would hardly go down without using lightning spells against it...");
        return sneak;
    }

    public static Effect createSnowBoltII2() {
        SlowStatus slow = new SlowStatus(R.drawable.b232, "Snow Bolt II.", 7, 1);
        slow.addStat(new StatValue(DamageTypes.frostArmor, -2));
        slow.addStat(new StatValue(DamageTypes.manaRegen, -10));
        return slow;
    }

    public static Skill createFlamingStrike() {
        Skill skill = new Goblin(R.drawable.r94, "Flaming Strike",24, DamageTypes.fireDamage);
        skill.setCooldown(2);
        skill.setPoolCost(32);
        return skill;
    }

    public static Effect createSpiderBaneIII() {
        ConfusionStatus confusion = new ConfusionStatus(R.drawable.spiders_bane_potion, "Spider's Bane III.", 999);
        confusion.addStat(new StatValue(DamageTypes.poisonDamage,-12));
        return confusion;
    }

    /**
     * The variable is declared as ActiveDebuff because setExpired2 is called through that type.
     * This only compiles while BurnStatus can be assigned to ActiveDebuff.
     */
    public static Effect createMuscleAtrophy() {
        ActiveDebuff debuff = new BurnStatus(R.drawable.g174,"Muscle Atrophy", 10, 9);
        debuff.setExpired2(true);
        return debuff;
    }

    public static Effect createBonebreaker2() {
        ConfusionStatus confusion = new ConfusionStatus(R.drawable.y5, "Bonebreaker", 7);
        confusion.addStat(new StatValue(DamageTypes.physicalArmor, -36));
        confusion.addStat(new StatValue(DamageTypes.lightningArmor, -16));
        return confusion;
    }

    public static Skill createWindsOfDoom() {
        // Differs from createWildfire only in icon, name and its added effect: TargetTurnDamage
        // here, CopyEnemyEffect there. Both use DebuffRegistry.burning and createFlameWerewolf, so
        // a change to either of those affects both skills.
        Skill skill = new Creature(R.drawable.r207, "Winds of Doom",20, DamageTypes.fireDamage);
        skill.setCooldown(5);
        skill.setPoolCost(32);
        skill.addEffect(new TargetTurnDamage(DebuffRegistry.burning, 2));
        skill.getValue(createFlameWerewolf());
        return skill;
    }

    public static Skill createOrganCurse() {
        Skill skill = new Goblin(R.drawable.r59,"Organ Curse",4, DamageTypes.bleedingDamage);
        skill.getDebuffValue(createWeakenedHeart());
        skill.setCooldown(7);
        skill.setPoolCost(32);
        return skill;
    }

    /**
     * Returns the concrete Preparation type, unlike most factories here, which widen the result to
     * Skill.
     */
    public static Preparation createCloneMuscles() {
        Preparation clone = new Preparation(R.drawable.gr34,"Clone Muscles");
        clone.addEffect(new CopySelfEffect(BuffTypes.boost));
        clone.setCooldown(2);
        clone.setPoolCost(16);
        return clone;
    }

    public static Skill createPurpleHaze() {
        // This is the only skill in this class that is built with setEnabled(false).
        Skill skill = new Preparation(R.drawable.p2, "Purple Haze");
        skill.getDebuffValue(new StealthSkill(3));
        skill.setEnabled(false);
        skill. setCooldown(3);
        skill.setPoolCost(16);
        return skill;
    }

    public static Skill createMastersProtection() {
        Skill skill = new Preparation(R.drawable.p88, "The Master's Protection");
        skill.addAlias("MASTER! AID ME!");
        skill.getDebuffValue(createMastersProtection2());
        skill.setPoolCost(8);
        skill.setCooldown(8);
        return skill;
    }

    /**
     * Uses the same cooldown and zero pool cost as createBloodRushPotion. The poison armor passive
     * from createAntiVenomPotionEffect is attached before the RemoveBuffsHeal effect is added.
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
     * Used by createTripleFireball, so changing it also changes that skill.
     */
    public static Effect createTripleFireballBurning() {
        return new DazzleStatus(R.drawable.r95,"Triple Fireball's burning", 7, 5);
    }

    public static Skill createEarthenStrength() {
        Skill skill = new Preparation(R.drawable.y72, "Earthen Strength");
        skill.addAlias("Rocks and stones... aid me now!");
        skill.addEffect(new RemoveOwnBuffStacks(1,DebuffRegistry.poison));
        skill.setCooldown(7);
        skill.setPoolCost(32);
        skill.getDebuffValue(createEarthenStrengthEffect());
        return skill;
    }

    public static Skill createSpitFrogPoison() {
        Skill skill = new Goblin(R.drawable.g4, "Spit Frog Poison", 2, DamageTypes.poisonDamage);
        skill.getDebuffValue(createFrogPoison());
        skill.setPoolCost(4);
        skill.setCooldown(4);
        return skill;
    }

    /**
     * Same icon, numbers and stats as createHiveParasiteIII; only the name differs.
     */
    public static Effect createHiveParasiteII() {
        ShieldStatus shield = new ShieldStatus(R.drawable.g105, "Hive Parasite II.", 6, 9);
        shield.addStat(new StatValue(DamageTypes.manaRegen, -8));
        shield.addStat(new StatValue(DamageTypes.poisonArmor, -4));
        return shield;
    }

    /**
     * Shared with createHeatUpMedium, which gets its effect from this method.
     */
    public static Effect createHeatUpMediumEffect() {
        PassiveSkill passive = new PassiveSkill(R.drawable.r136, "Heat-up: Medium", 3);
        passive.addStat(new StatValue(DamageTypes.fireDamage, 62));
        return passive;
    }

    public static Skill createDaggerBackstab() {
        Skill skill = new Goblin(R.drawable.y79,"Dagger Backstab",4, DamageTypes.physicalDamage);
        skill.addAlias("Go back where you have came from, beast!");
        // This is the only Goblin skill here that calls both getValue and getDebuffValue, and it
        // has the longest cooldown of the Goblin skills.
        skill.getValue(new StealthSkill(1));
        skill.getDebuffValue(createDaggerBackstabWound());
        skill.setCooldown(30);
        skill.setPoolCost(8);
        return skill;
    }

    /**
     * Used by createFastRegeneration2 through getValue, not getDebuffValue.
     */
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
        // See createWindsOfDoom. The two skills share cost, cooldown, base damage and damage type.
        Skill skill = new Creature(R.drawable.r208, "Wildfire",20, DamageTypes.fireDamage);
        skill.setCooldown(5);
        skill.setPoolCost(32);
        skill.addEffect(new CopyEnemyEffect(DebuffRegistry.burning));
        skill.getValue(createFlameWerewolf());
        return skill;
    }

    /**
     * Used by createOrganCurse, so changing it also changes that skill.
     */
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

    /**
     * Used by createAntiVenomPotion. The icon and name are the same as the potion skill's.
     */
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

    /**
     * Used by createEarthenStrength. The icon and name match that skill, and it adds four stats in
     * total.
     */
    public static Effect createEarthenStrengthEffect() {
        SneakSkill sneak = new SneakSkill(R.drawable.y72,"Earthen Strength",5);
        sneak.addStat(new StatValue(DamageTypes.earthArmor, 20));
        sneak.addStat(new StatValue(DamageTypes.poisonArmor, 14));
        sneak.addStat(new StatValue(DamageTypes.frostArmor, 10));
        sneak.addStat(new StatValue(DamageTypes.shieldingPower,10));
        return sneak;
    }

    /**
     * Used by createSpitFrogPoison. Despite the BoostStatus type, its only stat is a negative
     * physical damage value.
     */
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

    /**
     * Used by createHeatedBlade, so changing it also changes that skill.
     */
    public static Effect createHeatedBladeEffect() {
        PassiveSkill passive = new PassiveSkill(R.drawable.r99, "Heated Blade", 2);
        passive.addStat(new StatValue(DamageTypes.fireDamage, 20));
        return passive;
    }

    /**
     * Returns the concrete UtilityMove type. It costs nothing from the pool and has a ManaChange
     * effect.
     */
    public static UtilityMove createArthropodExhaustion() {
        UtilityMove utility = new UtilityMove(R.drawable.spider1,"Arthropod Exhaustion", StatusEffects.wait);
        utility.setPoolCost(0);
        utility.addEffect(new ManaChange(16));
        utility.setCooldown(3);
        return utility;
    }

    /**
     * Used by createMindNumbing, so changing it also changes that skill.
     */
    public static Effect createNumbedMind() {
        return new MarkStatus(R.drawable.g173, "Numbed Mind", 4);
    }

    /**
     * Used by createEndurePain. The icon and name are the same as that skill's.
     */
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

    /**
     * No cooldown or pool cost is set, so Preparation's own defaults apply. This is the only
     * factory here that calls addSchool.
     */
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
        skill.getDebuffValue(createUlurbasProtection());
        skill.setPoolCost(8);
        skill.setCooldown(8);
        return skill;
    }

    /**
     * Uses the same cooldown and zero pool cost as createAntiVenomPotion.
     */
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
}
