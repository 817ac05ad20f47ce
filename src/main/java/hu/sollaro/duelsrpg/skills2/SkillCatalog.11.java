package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.content.battle.catalog.actions.SharedActions;
import hu.sollaro.duelsrpg.content.battle.catalog.modifiers.Modifiers;
import hu.sollaro.duelsrpg.content.battle.catalog.rewards.Rewards;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.content.battle.effects.buffs.AbsorbBuff;
import hu.sollaro.duelsrpg.content.battle.effects.buffs.SkillTriggerBuff;
import hu.sollaro.duelsrpg.content.battle.effects.buffs.StatBuff;
import hu.sollaro.duelsrpg.content.battle.effects.buffs.StealthBuff;
import hu.sollaro.duelsrpg.content.battle.effects.buffs.TimedBuff;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.content.battle.effects.debuffs.BlindDebuff;
import hu.sollaro.duelsrpg.content.battle.effects.debuffs.DamageOverTimeDebuff;
import hu.sollaro.duelsrpg.content.battle.effects.debuffs.FrostDebuff;
import hu.sollaro.duelsrpg.content.battle.effects.debuffs.StatDebuff;
import hu.sollaro.duelsrpg.content.battle.effects.debuffs.StunDebuff;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.effects.base.Effect;
import hu.sollaro.duelsrpg.model.skills.actions.common.ApplyModifierAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.AtrophyAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.ChangeFormAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.DamageAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.GrantRewardAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.HealAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.HealthChangeAction;
import hu.sollaro.duelsrpg.model.skills.actions.common.ScaledModifierAction;
import hu.sollaro.duelsrpg.model.skills.actions.trap.ArmTrapAction;
import hu.sollaro.duelsrpg.model.skills.attacks.MeleeAttack;
import hu.sollaro.duelsrpg.model.skills.attacks.RangedAttack;
import hu.sollaro.duelsrpg.model.skills.attacks.SpellAttack;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.model.skills.traps.TrapSkill;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Factory methods for skills and their effects.
 */
public class SkillCatalog {

    /**
     * A single-use move that grants the divination reward and applies StunDebuff(1). Cooldown 0 is
     * paired with a use limit of 1.
     */
    public static Skill divination() {
        UtilityMove move = new UtilityMove(R.drawable.p65, "Divination",
                StatusEffects.utility);
        move.setUses(1);
        move.addAction(new GrantRewardAction(1, Rewards.divination));
        move.addEffect(new StunDebuff(1));
        move.setCooldown(0);
        move.setWeight(8);
        return move;
    }

    public static Effect clawAttackBleeding() {
        return new BleedStatus(R.drawable.r19, "Claw Attack Bleeding", 1, 1);
    }

    /**
     * Unlike the other bleeds here, this one also carries a vitality stat of -10.
     */
    public static Effect guttingBlowBleeding() {
        BleedStatus bleeding = new BleedStatus(R.drawable.r20, "Gutting Blow", 8, 5);
        bleeding.addStat(new StatValue(DamageTypes.vitality, -10));
        return bleeding;
    }

    public static Effect stealthEffect() {
        return new StealthBuff(3);
    }

    /**
     * The effect added here comes from cheliceraeRaised(), the same factory Monstrous Bite passes
     * to requireEffect. The two skills stay matched only while both keep calling it.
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
     * Requires the effect Channeling: Change Form adds, and adds the effect Twisting Wind Blow
     * requires. Each side of these links builds its own instance from the same factory method.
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
     * All five resistances get the same +46. The buff reuses the skill's icon and name, so
     * renaming one side leaves them out of step.
     */
    public static Skill endurance() {
        Skill skill = new Preparation(R.drawable.y142, "Endurance");
        skill.setCooldown(5);
        skill.setWeight(40);
        StatBuff buff = new StatBuff(R.drawable.y142, "Endurance", 5);
        buff.addStat(new StatValue(DamageTypes.physicalResistance, 46));
        buff.addStat(new StatValue(DamageTypes.unholyResistance, 46));
        buff.addStat(new StatValue(DamageTypes.poisonResistance, 46));
        buff.addStat(new StatValue(DamageTypes.fireResistance, 46));
        buff.addStat(new StatValue(DamageTypes.frostResistance, 46));
        skill.addEffect(buff);
        return skill;
    }

    public static Effect rainOfDaggersBleeding() {
        return new BleedStatus(R.drawable.r5, "Rain of Dagger's Bleeding", 7, 10);
    }

    public static Skill diseaseSpit() {
        Skill skill = new RangedAttack(R.drawable.r169, "Disease Spit", 4, DamageTypes.disease);
        skill.addEffect(diseaseSpitEffect());
        skill.setCooldown(4);
        skill.setWeight(24);
        return skill;
    }

    /**
     * Identical to snowBoltIEffect() except for the display name. A change to the stats or
     * constructor arguments of one is not picked up by the other.
     */
    public static Effect snowBoltIvEffect() {
        FrostDebuff debuff = new FrostDebuff(R.drawable.b232,
                "Snow Bolt IV.", 7, 1);
        debuff.addStat(new StatValue(DamageTypes.frostResistance, -2));
        debuff.addStat(new StatValue(DamageTypes.speed, -10));
        return debuff;
    }

    public static Effect organBleeding() {
        return new BleedStatus(R.drawable.r21, "Organ Bleeding", 6, 5);
    }

    /**
     * The three Spider's Bane moves share HealthChangeAction(-16) and differ only in name and
     * cooldown: 7 for sick, 6 for very sick and 5 for dying.
     */
    public static Skill sickFromSpidersBane() {
        Skill skill = new UtilityMove(R.drawable.spider_boss, "Sick from Spider's Bane",
                StatusEffects.scripted);
        skill.addAction(new HealthChangeAction(-16));
        skill.setCooldown(7);
        skill.setWeight(0);
        return skill;
    }

    public static Skill absorbMomentum() {
        Skill skill = new Preparation(R.drawable.p111, "Absorb Momentum");
        skill.addEffect(absorbMomentumEffect());
        skill.setCooldown(6);
        skill.setWeight(32);
        return skill;
    }

    /**
     * The trigger set is whatever addTriggerType registers. This trap uses melee and ranged,
     * Insidious Mana Demon uses melee and Preparation, and Sticky Egg uses all three attack
     * classes.
     */
    public static Skill obeseManaDemon() {
        TrapSkill trap = new TrapSkill(R.drawable.physical_demon_trap,
                "Obese Mana Demon", 4, DamageTypes.physical);
        trap.addAction(new ArmTrapAction());
        trap.addTriggerType(MeleeAttack.class);
        trap.addTriggerType(RangedAttack.class);
        trap.setCooldown(10);
        trap.setWeight(8);
        return trap;
    }

    public static Skill stealVision() {
        Skill skill = new SpellAttack(R.drawable.g153, "Steal Vision", 4,
                DamageTypes.poison);
        skill.addEffect(new BlindDebuff(3));
        skill.setCooldown(6);
        skill.setWeight(24);
        return skill;
    }

    public static Skill deepScratch() {
        Skill skill = new MeleeAttack(R.drawable.r19, "Deep Scratch", 12,
                DamageTypes.physical);
        skill.addEffect(deepScratchBleeding());
        skill.setWeight(32);
        skill.setCooldown(5);
        return skill;
    }

    /**
     * The StealthBuff(3) here is built separately from the one stealthEffect() returns. Their
     * arguments must be changed together to stay equal.
     */
    public static Preparation stealth() {
        Preparation preparation = new Preparation(R.drawable.effect_hidden, "Stealth");
        preparation.addEffect(new StealthBuff(3));
        preparation.setCooldown(6);
        preparation.setWeight(16);
        return preparation;
    }

    public static Skill evilEvocation() {
        Skill skill = new SpellAttack(R.drawable.p64, "Evil Evocation", 20,
                DamageTypes.unholy);
        skill.addAction(new ApplyModifierAction(Modifiers.evocation));
        skill.addEffect(new StunDebuff(1));
        skill.setCooldown(0);
        skill.setWeight(8);
        return skill;
    }

    public static Skill hornKnockOut() {
        Skill skill = new MeleeAttack(R.drawable.r11, "Horn Knock Out", 24,
                DamageTypes.physical);
        skill.setCooldown(3);
        skill.setWeight(8);
        skill.addEffect(new StunDebuff(1));
        return skill;
    }

    public static Effect weakenedSoul() {
        StatDebuff debuff = new StatDebuff(R.drawable.p47, "Weakened Soul", 3);
        debuff.addStat(new StatValue(DamageTypes.unholyResistance, -10));
        return debuff;
    }

    public static Skill silverKey() {
        UtilityMove move = new UtilityMove(R.drawable.gr14, "Silver Key",
                StatusEffects.utility);
        move.addQuote("Easy. No more traps.");
        move.addEffect(new StunDebuff(1));
        move.setWeight(0);
        move.setUses(1);
        move.setCooldown(4);
        return move;
    }

    public static Effect cheliceraeRaised() {
        return new TimedBuff(R.drawable.spider4, "Chelicerae Raised", 2);
    }

    public static Skill twistingWindBlow() {
        Skill skill = new RangedAttack(R.drawable.b163, "Twisting Wind Blow", 4, DamageTypes.physical);
        skill.addAction(new ScaledModifierAction(Modifiers.wind, 32));
        // Requires the same kind of effect Aeriform adds, built here by aeriformEffect().
        skill.requireEffect(aeriformEffect());
        skill.addEffect(new StunDebuff(1));
        skill.setWeight(32);
        skill.setCooldown(0);
        return skill;
    }

    public static Skill shout() {
        Skill skill = new UtilityMove(R.drawable.herald_codrer, "Shout",
                StatusEffects.scripted);
        skill.setCooldown(1000);
        skill.setWeight(0);
        skill.addQuote("WHAT? YOU ARE A MONSTER!");
        return skill;
    }

    public static Skill fieryRockThrow() {
        Skill skill = new RangedAttack(R.drawable.r140, "Fiery Rock Throw", 52, DamageTypes.fire);
        skill.setCooldown(4);
        skill.setWeight(32);
        return skill;
    }

    public static Skill stickyEgg() {
        // This TrapSkill constructor takes only an icon and a name, with no damage or damage type,
        // unlike the mana demon traps.
        TrapSkill trap = new TrapSkill(R.drawable.g158, "Sticky Egg");
        trap.addAction(new ArmTrapAction());
        trap.setCooldown(7);
        trap.setWeight(32);
        trap.addTriggerType(SpellAttack.class);
        trap.addTriggerType(MeleeAttack.class);
        trap.addTriggerType(RangedAttack.class);
        // The stun is added to the skill the trap fires, not to the trap move itself.
        trap.getTriggeredSkill().addEffect(new StunDebuff(1));
        return trap;
    }

    public static Skill snowBoltI() {
        Skill skill = new SpellAttack(R.drawable.b232, "Snow Bolt I.", 2,
                DamageTypes.frost);
        skill.addEffect(snowBoltIEffect());
        skill.setCooldown(7);
        skill.setWeight(32);
        return skill;
    }

    public static Skill prepareForOrganShot() {
        Skill skill = new Preparation(R.drawable.b87, "Prepare for Organ Shot");
        skill.addQuote("Should I aim for heart or lungs..?");
        skill.addEffect(preparedForOrganShot());
        skill.setCooldown(7);
        skill.setWeight(32);
        return skill;
    }

    public static Skill verySickFromSpidersBane() {
        Skill skill = new UtilityMove(R.drawable.spider_boss, "Very sick from Spider's Bane",
                StatusEffects.scripted);
        skill.addAction(new HealthChangeAction(-16));
        skill.setCooldown(6);
        skill.setWeight(0);
        return skill;
    }

    public static Effect absorbMomentumEffect() {
        return new AbsorbBuff(R.drawable.p111, "Absorb Momentum", 5);
    }

    public static Skill insidiousManaDemon() {
        TrapSkill trap = new TrapSkill(R.drawable.unholy_demon_trap,
                "Insidious Mana Demon", 12, DamageTypes.unholy);
        trap.addAction(new ArmTrapAction());
        trap.addTriggerType(MeleeAttack.class);
        trap.addTriggerType(Preparation.class);
        trap.setCooldown(7);
        trap.setWeight(24);
        return trap;
    }

    public static Effect poisonMind() {
        return new DamageOverTimeDebuff(R.drawable.g150, "Poison Mind", 3, 1,
                DamageTypes.poison);
    }

    public static Effect deepScratchBleeding() {
        return new BleedStatus(R.drawable.r5, "Deep Scratch Bleeding", 5, 4);
    }

    public static Skill culling() {
        Skill skill = new MeleeAttack(R.drawable.p24, "Culling", 24,
                DamageTypes.unholy);
        skill.addEffect(cullingEffect());
        skill.setCooldown(6);
        skill.setWeight(40);
        return skill;
    }

    public static Skill talkInAstonishment() {
        Skill skill = new UtilityMove(R.drawable.antagonist, "Talk in Astonishment",
                StatusEffects.scripted);
        skill.setCooldown(10000);
        skill.setWeight(0);
        return skill;
    }

    public static Effect crocodileBite() {
        return new BleedStatus(R.drawable.r19, "Crocodile Bite", 2, 8);
    }

    public static Skill dualStrike() {
        Skill skill = new MeleeAttack(R.drawable.p149, "Dual Strike", 16,
                DamageTypes.unholy);
        skill.setCooldown(3);
        skill.setWeight(40);
        skill.addEffect(dualStrikeEffect());
        return skill;
    }

    public static Skill atrophy() {
        Skill skill = new SpellAttack(R.drawable.r66, "Atrophy", 16, DamageTypes.disease);
        skill.setCooldown(6);
        skill.setWeight(32);
        skill.addAction(new AtrophyAction());
        return skill;
    }

    public static Skill monstrousBite() {
        Skill skill = new MeleeAttack(R.drawable.g33, "Monstrous Bite", 36,
                DamageTypes.poison);
        skill.addEffect(monstrousBiteEffect());
        // This instance is separate from the one Raising Chelicerae adds, but both come from
        // cheliceraeRaised(). Keep both skills on that factory so the required effect and the
        // granted one stay alike.
        skill.requireEffect(cheliceraeRaised());
        skill.setCooldown(5);
        skill.setWeight(0);
        return skill;
    }

    public static Skill channelingChangeForm() {
        Skill skill = new Preparation(R.drawable.elemental5, "Channeling: Change Form");
        skill.addQuote("*Heavy wind twisting around*");
        skill.addEffect(changeFormEffect());
        skill.setCooldown(8);
        return skill;
    }

    public static Skill mutilate() {
        Skill skill = new MeleeAttack(R.drawable.r42, "Mutilate", 56,
                DamageTypes.physical);
        skill.addQuote("I'LL SLAUGHTER YOU!");
        skill.addQuote("THIS ENDS, RIGHT NOW!");
        skill.addQuote("");
        // The bleed is created inline and reuses the skill's icon and name rather than coming from
        // a factory method.
        skill.addEffect(new BleedStatus(R.drawable.r42, "Mutilate", 3, 28));
        skill.setCooldown(2);
        skill.setWeight(40);
        return skill;
    }

    public static Skill heatUpHigh() {
        Skill skill = new Preparation(R.drawable.r137, "Heat-up: High");
        skill.setWeight(16);
        skill.setCooldown(5);
        skill.addEffect(heatUpHighEffect());
        return skill;
    }

    public static Skill growingHatred() {
        Skill skill = new Preparation(R.drawable.r217, "Growing Hatred");
        skill.addQuote("You are late... So late...");
        skill.addQuote("The One always wins...");
        skill.addQuote("Orcs... Goblins... Humans... You are all will be gone...");
        skill.addQuote("The fist of the One is unstoppable...");
        // The Hatred buff is created inline with its own description. It shares the skill's icon
        // but not its name.
        TimedBuff hatred = new TimedBuff(R.drawable.r217, "Hatred", 3);
        hatred.setDescription("This enemy is getting more and more power in each turn...");
        skill.addEffect(hatred);
        skill.setCooldown(2);
        skill.setWeight(24);
        return skill;
    }

    public static Effect snowBoltIEffect() {
        FrostDebuff debuff = new FrostDebuff(R.drawable.b232,
                "Snow Bolt I.", 7, 1);
        debuff.addStat(new StatValue(DamageTypes.frostResistance, -2));
        debuff.addStat(new StatValue(DamageTypes.speed, -10));
        return debuff;
    }

    public static Effect preparedForOrganShot() {
        return new TimedBuff(R.drawable.b87, "Prepared for Organ Shot", 2);
    }

    public static Skill dyingFromSpidersBane() {
        Skill skill = new UtilityMove(R.drawable.spider_boss, "Dying from high dose of Spider's Bane",
                StatusEffects.scripted);
        skill.addAction(new HealthChangeAction(-16));
        skill.setCooldown(5);
        skill.setWeight(0);
        return skill;
    }

    public static Skill shivering() {
        Skill skill = new SpellAttack(R.drawable.p129, "Shivering", 24,
                DamageTypes.unholy);
        skill.addEffect(shiveringEffect());
        skill.setCooldown(5);
        skill.setWeight(40);
        return skill;
    }

    /**
     * Each call wraps a new Culling Curse preparation, so every Culling skill built gets its own
     * triggered skill instance.
     */
    public static Effect cullingEffect() {
        return new SkillTriggerBuff(R.drawable.p24, "Culling", 6, cullingCurse());
    }

    public static Skill infectiousBite() {
        Skill skill = new MeleeAttack(R.drawable.g171, "Infectious Bite", 44,
                DamageTypes.poison);
        skill.addEffect(infectiousBiteEffect());
        skill.setCooldown(3);
        skill.setWeight(24);
        return skill;
    }

    public static Skill feedMe() {
        Skill skill = new MeleeAttack(R.drawable.r10, "Feed Me!", 12,
                DamageTypes.physical);
        skill.addQuote("FEED ME!");
        skill.addEffect(feedMeEffect());
        skill.addAction(new HealAction(75));
        skill.setWeight(40);
        skill.setCooldown(7);
        return skill;
    }

    /**
     * This preparation sets no cooldown or weight, since it is built as the payload of
     * cullingEffect(). The shared curse action is added before the 24 unholy damage.
     */
    public static Preparation cullingCurse() {
        Preparation preparation = new Preparation(R.drawable.p24, "Culling Curse");
        preparation.addAction(SharedActions.cullingCurse);
        preparation.addAction(new DamageAction(24, DamageTypes.unholy, false));
        return preparation;
    }

    public static Skill talkInAnger() {
        Skill skill = new UtilityMove(R.drawable.antagonist, "Talk in Anger",
                StatusEffects.scripted);
        skill.setCooldown(10000);
        skill.setWeight(0);
        return skill;
    }

    /**
     * This buff has one weakness (fire -10) and two strengths (poison and physical +12), which the
     * description text summarizes.
     */
    public static Effect jungleBeast() {
        StatBuff buff = new StatBuff(R.drawable.g94, "Jungle Beast", 999);
        buff.addStat(new StatValue(DamageTypes.fireResistance, -10));
        buff.addStat(new StatValue(DamageTypes.poisonResistance, 12));
        buff.addStat(new StatValue(DamageTypes.physicalResistance, 12));
        buff.setDescription("Tough and thick skin of the crocodile provides certain strengths and weaknesses to the beast.");
        return buff;
    }
}
