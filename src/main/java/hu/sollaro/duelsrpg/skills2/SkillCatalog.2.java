package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.skill.ChargedSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.skill.TrainedSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.FrailStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.content.combat.stat.StatType;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.DamageIfEnemyBelow;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.effects2.RemoveRandomCard;
import hu.sollaro.duelsrpg.effects2.RemoveRandomDebuffs;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.StealResourcePoints;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.effect.base.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Static factories for skills and effects. Each method constructs new objects on every call, so a
 * returned skill or effect can be configured further without changing what later calls return.
 */
public class SkillCatalog {

    public static Effect gatherPowerEffect() {
        // gatherPowerSkill attaches a new instance of this effect each time it is built. Changing
        // the POWER amount of 24 here therefore changes that skill as well.
        PassiveSkill effect = new PassiveSkill(R.drawable.b229, "Gather Power", 2);
        effect.addStat(new StatValue(StatType.POWER, 24));
        return effect;
    }

    public static Skill insanityStrike() {
        Skill skill = new Goblin(R.drawable.y21, "Insanity Strike", 28, StatType.PHYSICAL);
        skill.setPoolCost(24);
        skill.setCooldown(4);
        skill.getDebuffValue(createInsanityEffect());
        return skill;
    }

    public static Skill bigBadBomb() {
        Skill skill = new Wolf(R.drawable.r109, "Big Bad Bomb", 40, StatType.FIRE);
        skill.addAlias("BOOM!");
        skill.getValue(bigBadBombCastable());
        skill.setCooldown(5);
        skill.setPoolCost(40);
        return skill;
    }

    public static Effect junglesAidEffect() {
        return new RepeatSkill(R.drawable.g46, "Jungle's Aid", 2, 2);
    }

    public static Skill taintSoul() {
        Skill skill = new Creature(R.drawable.p54, "Taint Soul", 4, StatType.SHADOW);
        skill.setCooldown(4);
        skill.setPoolCost(24);
        skill.getDebuffValue(taintedSoulEffect());
        return skill;
    }

    public static Skill tridentStrike() {
        Skill skill = new Goblin(R.drawable.trident_strike, "Trident Strike", 20, StatType.PHYSICAL);
        skill.getValue(createSwitchedToMelee());
        // Zero cost and zero cooldown are set explicitly, so this skill does not depend on the
        // constructor's defaults. cleansingRain and agony do the same.
        skill.setCooldown(0);
        skill.setPoolCost(0);
        return skill;
    }

    public static Skill focusPower() {
        Skill skill = new Preparation(R.drawable.gr16, "Focus Power");
        skill.setCooldown(5);
        skill.setPoolCost(24);
        // This effect is built inline rather than by its own factory method, so no other skill in
        // this catalog can reuse it. It shares the skill's icon and name and adds 28 to both
        // PHYSICAL and POISON.
        PassiveSkill effect = new PassiveSkill(R.drawable.gr16, "Focus Power", 3);
        effect.addStat(new StatValue(StatType.PHYSICAL, 28));
        effect.addStat(new StatValue(StatType.POISON, 28));
        skill.getDebuffValue(effect);
        return skill;
    }

    public static Skill throwSpikedNet() {
        Skill skill = new Wolf(R.drawable.b88, "Throw Spiked Net", 0, StatType.PHYSICAL);
        skill.addAlias("Not so fast...");
        // throwSpikedNet and bewitchingGaze both attach UnconsciousStatus(1) with no damage, while
        // naturesSmite uses UnconsciousStatus(2) together with 32 damage.
        skill.getDebuffValue(new UnconsciousStatus(1));
        skill.setCooldown(4);
        skill.setPoolCost(24);
        return skill;
    }

    public static Skill naturesSmite() {
        Skill skill = new Creature(R.drawable.y71, "Nature's Smite", 32, StatType.FIRE);
        skill.setCooldown(8);
        skill.setPoolCost(32);
        skill.getDebuffValue(new UnconsciousStatus(2));
        return skill;
    }

    public static Effect redApple() {
        ActiveBuff effect = new ChargedSkill(R.drawable.g26, "Red Apple", StatType.PHYSICAL, 16, 999);
        effect.setCharges(2);
        return effect;
    }

    public static Skill woundingBite() {
        // This is the only skill here held in a Goblin variable instead of Skill before
        // setSoundEffect is called.
        Goblin skill = new Goblin(R.drawable.r17, "Wounding Bite - II.", 12, StatType.PHYSICAL);
        skill.setSoundEffect(R.raw.se_skill_generic_bite);
        skill.getDebuffValue(createMediumWound());
        skill.setPoolCost(16);
        skill.setCooldown(10);
        return skill;
    }

    public static Skill extractEnergy() {
        Skill skill = new Creature(R.drawable.b176, "Extract Energy", 0, StatType.FROST);
        skill.addEffect(new StealResourcePoints(8));
        skill.setPoolCost(0);
        skill.setCooldown(12);
        return skill;
    }

    /**
     * This is the steeper version of minorWeakened: -10 instead of -8 on both STRENGTH and
     * INTELLECT, with the same third argument of 4.
     */
    public static Effect majorWeakened() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.p55, "Major Weakened", 4);
        status.addStat(new StatValue(StatType.STRENGTH, -10));
        status.addStat(new StatValue(StatType.INTELLECT, -10));
        return status;
    }

    public static Effect haunt() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.crazed_goat, "Haunt", 999);
        status.addStat(new StatValue(StatType.HEALING, -8));
        status.addStat(new StatValue(StatType.INTELLECT, -10));
        return status;
    }

    /**
     * This returns the Preparation type rather than Skill, so callers get the narrower type
     * without a cast. demonicProtection does the same.
     */
    public static Preparation unholyPower() {
        Preparation effect = new Preparation(R.drawable.p35, "Unholy Power");
        effect.setCooldown(10);
        effect.setPoolCost(24);
        effect.getDebuffValue(createUnholyPower());
        return effect;
    }

    /**
     * Two different effects are attached here: the one from createMalformedTransformationEffect
     * through getValue, and the one from malformedTransformationEffect through getDebuffValue.
     * Keep them apart when changing either one. The SelfDamage is added after both.
     */
    public static Skill malformedTransformationChanneling() {
        Skill skill = new Preparation(R.drawable.inner_horror_2, "Channeling - Malformed Transformation 2/2");
        skill.addAlias("Wait... NO! SOMETHING IS NOT RIGHT...");
        skill.getValue(createMalformedTransformationEffect());
        // A cooldown of 1000 is far above every other cooldown in this catalog. adeleIllusion uses
        // the same value, and the next highest is 30 in hexAzureFrog.
        skill.setCooldown(1000);
        skill.setPoolCost(16);
        skill.getDebuffValue(malformedTransformationEffect());
        skill.addEffect(new SelfDamage(16, StatType.SHADOW, false));
        return skill;
    }

    public static Skill gatherPowerSkill() {
        Skill skill = new Preparation(R.drawable.b229, "Gather Power");
        skill.setCooldown(5);
        skill.setPoolCost(24);
        skill.getDebuffValue(gatherPowerEffect());
        return skill;
    }

    /**
     * This uses the same icon, damage of 28, cost of 24 and cooldown of 4 as insanityStrike and
     * deathwishStrike. Only the attached effect differs, so a tuning change may need repeating in
     * all three.
     */
    public static Skill innerWeaknessStrike() {
        Skill skill = new Goblin(R.drawable.y21, "Inner Weakness Strike", 28, StatType.PHYSICAL);
        skill.setPoolCost(24);
        skill.setCooldown(4);
        skill.getDebuffValue(createInnerWeaknessEffect());
        return skill;
    }

    /**
     * Both fuseIgnite and bigBadBomb call this, and each gets its own instance. Changing the name
     * or the third argument here changes both skills at once.
     */
    public static Effect bigBadBombCastable() {
        return new PassiveSkill(R.drawable.r109, "Castable: Big Bad Bomb", 2);
    }

    public static Skill beakStrike() {
        Skill skill = new Goblin(R.drawable.beak, "Beak Strike", 2, StatType.PHYSICAL);
        skill.addEffect(new DamageIfEnemyBelow(75, 25));
        skill.setPoolCost(4);
        skill.setCooldown(4);
        return skill;
    }

    /**
     * The third argument of 15 is the largest value given to a ConfusionStatus here other than
     * 999. This status carries only a HEALING penalty of -18.
     */
    public static Effect taintedSoulEffect() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.p12, "Tainted Soul", 15);
        status.addStat(new StatValue(StatType.HEALING, -18));
        return status;
    }

    public static Effect soulBurstI() {
        DazzleStatus status = new DazzleStatus(R.drawable.r135, "Soul Burst - I.", 5, 11);
        status.addStat(new StatValue(StatType.STRENGTH, -2));
        status.addStat(new StatValue(StatType.INTELLECT, -2));
        return status;
    }

    public static Skill stingAttack() {
        Skill skill = new Goblin(R.drawable.g175, "Sting Attack", 24, StatType.POISON);
        skill.addEffect(new RemoveRandomCard());
        skill.setCooldown(5);
        skill.setPoolCost(32);
        return skill;
    }

    public static Skill vanish() {
        Skill skill = new Preparation(R.drawable.b118, "Vanish");
        skill.addAlias("You are no match for me in the realm of shadows.");
        skill.getDebuffValue(vanishEffect());
        skill.addEffect(new RemoveRandomDebuffs(3));
        // vanish and aim are the only skills here that call setEnabled(false). Every other skill
        // keeps whatever the constructor sets.
        skill.setEnabled(false);
        skill.setCooldown(6);
        skill.setPoolCost(24);
        return skill;
    }

    public static Skill cleansingRain() {
        Preparation effect = new Preparation(R.drawable.b117, "Cleansing Rain");
        effect.setSoundEffect(R.raw.se_skill_generic_heal);
        effect.addAlias("YOUR KIND WON'T POISON MY STREAMS EVER AGAIN.");
        effect.addAlias("YOU SHOULD HAVE ACCEPTED MY TASK");
        effect.addAlias("YOU CANNOT HARM ME WITH POISON");
        // The same DebuffRegistry.venom reference is passed on every call. Most other arguments in
        // this catalog are built fresh or are plain values.
        effect.addEffect(new RemoveBuffsHeal(1, 80, DebuffRegistry.venom));
        effect.setCooldown(0);
        effect.setPoolCost(0);
        return effect;
    }

    public static Effect putrefactiveWeed() {
        ChargedSkill charged = new ChargedSkill(R.drawable.p142, "Putrefactive Weed", StatType.SHADOW, 4, 999);
        charged.addStat(new StatValue(StatType.SHADOW, -10));
        charged.setDescription("This weed takes many nutrients from this tree.\nBy removing it you may make the tree stronger...");
        return charged;
    }

    public static Skill adeleIllusion() {
        Skill skill = new Preparation(R.drawable.npc_adel, "Illusion of Adele Highriver");
        skill.setCooldown(1000);
        skill.addAlias("Are you proud of yourself? Killing the last one of the Highrivers, cutting the bloodline instead of curing my sick soul?");
        skill.getDebuffValue(adeleIllusionEffect());
        return skill;
    }

    public static Skill yamlsFrostDeathRay() {
        Skill skill = new Creature(R.drawable.b209, "Yaml's Frost Death Ray", 4, StatType.FROST);
        skill.setPoolCost(8);
        skill.setCooldown(12);
        return skill;
    }

    public static Effect minorWeakened() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.p31, "Minor Weakened", 4);
        status.addStat(new StatValue(StatType.STRENGTH, -8));
        status.addStat(new StatValue(StatType.INTELLECT, -8));
        return status;
    }

    public static Effect curseOfTouch() {
        ConfusionStatus status = new ConfusionStatus(R.drawable.chalice, "Curse of Touch", 999);
        status.addStat(new StatValue(StatType.HEALING, -10));
        status.addStat(new StatValue(StatType.STRENGTH, -4));
        return status;
    }

    public static Skill hexAzureFrog() {
        Skill skill = new Creature(R.drawable.b155, "Hex: Azure Frog", 0, StatType.PHYSICAL);
        skill.getDebuffValue(hexAzureFrogEffect());
        skill.setCooldown(30);
        skill.setPoolCost(24);
        return skill;
    }

    public static Effect malformedTransformationEffect() {
        SummonSkill summon = new SummonSkill(R.drawable.inner_horror_2, "Malformed Transformation - 2/2", 999);
        summon.addStat(new StatValue(StatType.ARMOR, -10));
        summon.addStat(new StatValue(StatType.RESISTANCE, -8));
        summon.addStat(new StatValue(StatType.EVASION, -6));
        return summon;
    }

    public static Skill chargeFireEnergies() {
        Skill skill = new Preparation(R.drawable.r114, "Charge Fire Energies");
        skill.addAlias("");
        skill.addAlias("I shall show you my real power now!");
        skill.addAlias("I'll melt your flesh from your bones!");
        skill.addAlias("Would you open a window please? It's getting hot in here!");
        skill.setCooldown(3);
        skill.setPoolCost(24);
        // This attaches a new massiveRainOfFire effect on every call, with its FIRE bonus of 7 and
        // third argument of 6.
        skill.getDebuffValue(massiveRainOfFire());
        return skill;
    }

    public static Skill deathwishStrike() {
        Skill skill = new Goblin(R.drawable.y21, "Deathwish Strike", 28, StatType.PHYSICAL);
        skill.setPoolCost(24);
        skill.setCooldown(4);
        skill.getDebuffValue(createDeathwishThoughtEffect());
        return skill;
    }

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

    public static Skill junglesAid() {
        Preparation effect = new Preparation(R.drawable.g46, "Jungle's Aid");
        effect.addEffect(new RemoveRandomDebuffs(1));
        effect.getDebuffValue(junglesAidEffect());
        effect.setSoundEffect(R.raw.se_skill_generic_heal);
        effect.setPoolCost(4);
        effect.setCooldown(8);
        return effect;
    }

    public static Skill mimicClaws() {
        Skill skill = new Preparation(R.drawable.tasher_2, "Mimic: Claws of the Forgotten Shaman");
        skill.getDebuffValue(createMimicClawsOfForgottenShaman());
        skill.setPoolCost(24);
        skill.setCooldown(5);
        return skill;
    }

    /**
     * Compared with soulBurstI, the penalty on each stat grows from -2 to -10. The numeric
     * constructor arguments change from 5 and 11 to 3 and 13.
     */
    public static Effect soulBurstIII() {
        DazzleStatus status = new DazzleStatus(R.drawable.r137, "Soul Burst - III.", 3, 13);
        status.addStat(new StatValue(StatType.STRENGTH, -10));
        status.addStat(new StatValue(StatType.INTELLECT, -10));
        return status;
    }

    public static Effect thornhide() {
        SneakSkill sneak = new SneakSkill(R.drawable.gr37, "Thornhide", 999);
        sneak.addStat(new StatValue(StatType.ARMOR, 12));
        sneak.setDescription("The armor of this beast is too high... You must bleed it out!");
        return sneak;
    }

    public static Effect vanishEffect() {
        return new StealthSkill(5);
    }

    public static Skill agony() {
        Skill skill = new UtilityMove(R.drawable.elemental5, "Agony", StatusEffects.wait);
        skill.addAlias("HOW DARE YOU USE MY ELEMENT VERSUS ME?");
        skill.addAlias("THIS... CANNOT BE!");
        skill.addAlias("YOU ARE NOT WORTHY TO WIELD THE POWERS OF MY ELEMENT!");
        skill.setCooldown(3);
        skill.setPoolCost(0);
        return skill;
    }

    /**
     * This is identical to putrefactiveWeed apart from the name, including the description text. A
     * balance change to one has to be copied to the other if the two should stay equal.
     */
    public static Effect unholyWeed() {
        ChargedSkill charged = new ChargedSkill(R.drawable.p142, "Unholy Weed", StatType.SHADOW, 4, 999);
        charged.addStat(new StatValue(StatType.SHADOW, -10));
        charged.setDescription("This weed takes many nutrients from this tree.\nBy removing it you may make the tree stronger...");
        return charged;
    }

    public static Effect adeleIllusionEffect() {
        return new TrainedSkill(R.drawable.npc_adel, "Illusion of Adele Highriver", 2);
    }

    public static Skill manaShield() {
        Skill skill = new Preparation(R.drawable.b191, "Mana Shield");
        skill.addEffect(new ChanceShieldGain(100, 8));
        skill.setPoolCost(4);
        skill.setCooldown(6);
        return skill;
    }

    public static Skill bewitchingGaze() {
        Skill skill = new Creature(R.drawable.p42, "Bewitching Gaze", 0, StatType.SHADOW);
        skill.addAlias("LOOK AT ME, MAGGOT!");
        skill.addAlias("You can't look away, can you?");
        skill.addAlias("I'll be really fast, just don't look away darling...");
        skill.getDebuffValue(new UnconsciousStatus(1));
        skill.setCooldown(6);
        skill.setPoolCost(32);
        return skill;
    }

    public static Effect bloodthirstyStrike() {
        return new BleedStatus(R.drawable.r72, "Bloodthirsty Strike", 6, 5);
    }

    public static Effect hexAzureFrogEffect() {
        return new FrailStatus(R.drawable.b155, "Hex: Azure Frog", 2);
    }

    public static Preparation demonicProtection() {
        Preparation effect = new Preparation(R.drawable.p8, "Demonic Protection");
        // The second argument of 40 is five times the 8 that manaShield passes to
        // ChanceShieldGain. The first argument of 100 is the same in both.
        effect.addEffect(new ChanceShieldGain(100, 40));
        effect.setCooldown(25);
        effect.setPoolCost(24);
        effect.getDebuffValue(createDemonicProtection());
        return effect;
    }

    public static Effect massiveRainOfFire() {
        PassiveSkill effect = new PassiveSkill(R.drawable.r114, "Castable: Massive Rain of Fire", 6);
        effect.addStat(new StatValue(StatType.FIRE, 7));
        return effect;
    }

    public static Skill aim() {
        Skill skill = new Preparation(R.drawable.y1, "Aim");
        skill.setCooldown(4);
        skill.setPoolCost(8);
        skill.addAlias("I got you...");
        skill.setEnabled(false);
        skill.getDebuffValue(createAim());
        return skill;
    }
}
