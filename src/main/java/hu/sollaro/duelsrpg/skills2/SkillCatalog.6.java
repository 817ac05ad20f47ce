package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.skill.GuardSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.ShieldSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.status.FrailStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.ShieldStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.StealHitPoints;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.StealSkill;
import hu.sollaro.duelsrpg.effects2.HealAndRestore;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.perk.base.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.entity.StatValue;

/**
 * Every method here is a static factory that builds new objects with new, so each caller gets its
 * own Skill or Effect and can change it without touching anyone else's copy. The mp figure in a
 * heading comment is the value passed to setPoolCost, so keep the two equal when changing either.
 */
public class SkillCatalog {

    //Major Siphon Life
    public static Skill createMajorSiphonLife() {
        // Compared with Minor Siphon Life, this deals 12 damage instead of 8, steals 8 instead of
        // 4, has a cooldown of 4 instead of 2 and costs 40 instead of 16.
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
        Skill e = new Wolf(R.drawable.g91,"Spit Poison Goo",4, DamageTypes.poisonDamage);
        // The debuff comes from createPoisonGoo, which shares the g91 icon with this skill.
        e.getDebuffValue(createPoisonGoo());
        e.setPoolCost(8);
        // It has the same cooldown of 30 and cost of 8 as Spray Poison. The two differ only in
        // icon and debuff.
        e.setCooldown(30);
        return e;
    }

    //Steal Shield - 32 mp
    public static Skill createStealShield() {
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
        UtilityMove e = new UtilityMove(R.drawable.effect_hidden,"Stay Hidden", StatusEffects.wait);
        e.setEnabled(false);
        e.setSortOrder(R.raw.se_skill_generic_heal);
        e.addEffect(new HealSelf(4));
        return e;
    }

    //Curse of the Wilds - 32 mp
    public static Skill createCurseOfTheWilds() {
        Skill e = new Creature(R.drawable.y11,"Curse of the Wilds",4, DamageTypes.fireDamage);
        // The debuff comes from createCurseOfTheWildsDebuff, which carries the same name and the
        // y11 icon. Change the two together so the skill and its debuff stay matched.
        e.getDebuffValue(createCurseOfTheWildsDebuff());
        e.setCooldown(5);
        e.setPoolCost(32);
        return e;
    }

    //Haste
    public static Effect createHaste() { return new ShieldSkill(R.drawable.g136, "Haste", 2); }

    //skill: Siphon Vitality - 24 mp
    public static Skill createSiphonVitality() {
        Skill e = new Creature(R.drawable.p6,"Siphon Vitality",20, DamageTypes.unholyDamage);
        e.setPoolCost(24);
        e.addEffect(new StealHitPoints(12));
        e.setCooldown(4);
        return e;
    }

    //skill: Self Resurrection - 40 mp
    public static Skill createSelfResurrection() {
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
        // This adds the same 12 to four armor types plus a 14 hp bonus, the same hp figure
        // Burrow's buff uses.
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
        PassiveSkill e = new PassiveSkill (R.drawable.trident_strike, "Switched to Melee", 999);
        e.addStat(new StatValue(DamageTypes.physicalDamage, 12));
        e.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        return e;
    }

    //Weaken Defense debuff
    public static Effect createWeakenDefense() {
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
        return new BleedStatus(R.drawable.r17,"Bite's Wound", 9, 13);
    }

    //Burning Heart - 16 mp
    public static Skill createBurningHeart() {
        Skill e = new Preparation(R.drawable.r201,"Burning Heart");

        e.getDebuffValue(createBurningHeart2());
        e.setCooldown(2);
        e.setPoolCost(16);
        return e;
    }

    //Inject Parasite
    public static Effect createInjectParasite3() {
        ShieldStatus se = new ShieldStatus(R.drawable.g105,"Inject Parasite",5, 9);
        se.addStat(new StatValue(DamageTypes.manaRegen, -8));
        se.addStat(new StatValue(DamageTypes.poisonArmor, -8));
        return se;
    }

    //Minor Siphon Life - 16 mp
    public static Skill createMinorSiphonLife() {
        // This is the smaller counterpart of Major Siphon Life: 8 damage, steals 4, cooldown 2,
        // costs 16.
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
        ConfusionStatus se = new ConfusionStatus(R.drawable.p45,"Illusion of Aging", 6);
        se.addStat(new StatValue(DamageTypes.physicalDamage, -10));
        return se;
    }

    //Flame Aegis - 8 mp
    public static Skill createFlameAegis() {
        Skill e = new Preparation(R.drawable.r96,"Flame Aegis");

        // Flame Aegis applies createFireArmor, so changing Fire Armor's stat or duration changes
        // this skill too. Both use the r96 icon.
        e.getDebuffValue(createFireArmor());
        e.setCooldown(3);
        e.setPoolCost(8);
        return e;
    }

    //Underhand Trap - triggered by the attack skill types added below
    public static Skill createUnderhandTrap() {
        Trap trapSkill =  new Trap(R.drawable.g8, "Underhand Trap", 24, DamageTypes.poisonDamage);

        // The debuff is added further down through getTrapEffect(), so this setter has to run
        // first. If it ran later, the UnconsciousStatus would land on whatever effect the trap
        // held before, or on none.
        trapSkill.setTrapEffect(new Interrupt());
        trapSkill.setCooldown(10);
        trapSkill.setPoolCost(8);

        // Only skills built as Creature, Goblin or Wolf are registered as triggers. The
        // Preparation and UtilityMove skills in this catalog are not among them, so a new attack
        // type needs its own addTrigger call.
        trapSkill.addTrigger(Creature.class);
        trapSkill.addTrigger(Goblin.class);
        trapSkill.addTrigger(Wolf.class);

        // Each trap built here gets its own Interrupt and its own UnconsciousStatus, so adding
        // this debuff never affects another trap instance.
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
        return new BoostStatus(R.drawable.g117,"Choking Poison", 6,6);
    }

    //Lava in Veins - 8 mp
    public static Skill createLavaInVeins () {
        Skill e = new Preparation(R.drawable.r34,"Lava in Veins");

        // Lava in Veins is itself a Preparation, so it falls inside the class this reduction
        // names.
        e.addEffect(new CooldownReduction(Preparation.class, 4));

        e.getDebuffValue(createLavaInVeinsEffect());
        e.setCooldown(4);
        e.setPoolCost(8);
        return e;
    }

    //skill: Demonic Minion Hex - 40 mp
    public static Skill createDemonicMinionHex() {
        Skill e = new Creature(R.drawable.p47,"Hex: Demonic Minion",4, DamageTypes.unholyDamage);
        // The effect from createDemonicMinionHexEffect carries the same "Hex: Demonic Minion" name
        // as this skill.
        e.getDebuffValue(createDemonicMinionHexEffect());
        e.setCooldown(10);
        e.setPoolCost(40);
        return e;
    }

    //Dull Carapace
    public static Effect createDullCarapace() {
        SneakSkill e = new SneakSkill (R.drawable.g179, "Dull Carapace", 999);
        e.addStat(new StatValue(DamageTypes.physicalArmor, 12));
        e.setDescription("The armor of this beast is too high... You must bleed it out!");
        return e;
    }

    //skill: Hailstorm - 32 mp
    public static Skill createHailstorm() {
        Skill e = new Creature(R.drawable.b234,"Hailstorm",20, DamageTypes.frostDamage);
        e.setPoolCost(32);
        e.setCooldown(4);
        return e;
    }

    //skill: Weakening Strike - 16 mp
    public static Skill createWeakeningStrike() {
        Skill e = new Goblin(R.drawable.y78,"Weakening Strike",8, DamageTypes.physicalDamage);
        // The debuff comes from createWeakenDefense, which lowers physical armor by 14. Any change
        // there also changes Weakening Strike.
        e.getDebuffValue(createWeakenDefense());
        e.setCooldown(4);
        e.setPoolCost(16);
        return e;
    }

    //Bite Venom debuff
    public static Effect createBiteVenom() {
        return new BoostStatus(R.drawable.g33,"Bite Venom", 3,5);
    }

    //Blinding Scratch - 16 mp
    public static Skill createBlindingScratch() {
        Skill e = new Goblin(R.drawable.r9,"Blinding Scratch",4, DamageTypes.bleedingDamage);
        e.getDebuffValue(new BlindStatus(2));
        e.setCooldown(5);
        e.setPoolCost(16);
        return e;
    }

    //Amplify Fire Magic
    public static Effect createAmplifyFireMagic() {
        PassiveSkill e = new PassiveSkill (R.drawable.r203, "Amplify Fire Magic", 5);
        e.addStat(new StatValue(DamageTypes.fireDamage, 46));
        return e;
    }

    //Zeloid Shielding
    public static Effect createZeloidShielding() {
        // This assignment compiles only because SneakSkill is an ActiveBuff, and setMpBonus is
        // called through that type.
        ActiveBuff e = new SneakSkill(R.drawable.y158, "Zeloid Shielding", 8);
        e.setMpBonus(3);
        return e;
    }

    //Torment - 24 mp
    public static Skill createTorment() {
        Skill e = new Creature(R.drawable.p29,"Torment",4, DamageTypes.unholyDamage);
        e.getDebuffValue(new UnconsciousStatus(1));
        e.setCooldown(7);
        e.setPoolCost(24);
        return e;
    }

    //Shapeless
    public static Effect createShapeless() {
        PassiveSkill e = new PassiveSkill (R.drawable.g133, "Shapeless", 999);
        e.addStat(new StatValue(DamageTypes.poisonDamage, 8));
        e.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        e.addStat(new StatValue(DamageTypes.fireArmor, 6));
        e.addStat(new StatValue(DamageTypes.frostArmor, 6));
        return e;
    }

    //Curse of the Raven debuff
    public static Effect createCurseOfTheRaven() {
        ConfusionStatus se = new ConfusionStatus(R.drawable.p36,"Curse of the Raven", 6);
        se.addStat(new StatValue(DamageTypes.unholyArmor, -8));
        se.addStat(new StatValue(DamageTypes.healingPower, -6));
        return se;
    }

    //Fire Armor
    public static Effect createFireArmor() {
        // Flame Aegis hands this out as its debuff, so a change to the 12 fire armor here changes
        // that skill too.
        SneakSkill e = new SneakSkill (R.drawable.r96, "Fire Armor", 2);
        e.addStat(new StatValue(DamageTypes.fireArmor, 12));
        return e;
    }

    //Hurricane - 32 mp
    public static Skill createHurricane() {
        Skill e = new Creature(R.drawable.b166,"Hurricane",12, DamageTypes.lightningDamage);
        e.setPoolCost(32);
        e.setCooldown(5);
        // Hurricane and Torment both apply UnconsciousStatus(1), while Underhand Trap applies
        // UnconsciousStatus(2).
        e.getDebuffValue(new UnconsciousStatus(1));
        return e;
    }

    //Power of Nature - 32 mp
    public static Skill createPowerOfNature() {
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
        Skill e = new Goblin(R.drawable.g117,"Choking Grasp",20, DamageTypes.poisonDamage);
        // The debuff comes from createChokingPoison, and both share the g117 icon. Editing that
        // factory changes this skill.
        e.getDebuffValue(createChokingPoison());
        e.setCooldown(7);
        e.setPoolCost(24);
        e.setSchool(SchoolTypes.poison);
        return e;
    }

    //Lava in Veins effect
    public static Effect createLavaInVeinsEffect() {
        // Lava in Veins uses this effect with the same r34 icon and name.
        return new RepeatSkill(R.drawable.r34, "Lava in Veins", 3, 8);
    }

    //Demonic Minion Hex effect
    public static Effect createDemonicMinionHexEffect() {
        return new FrailStatus(R.drawable.p81, "Hex: Demonic Minion", 2);
    }

    //Burrow - 24 mp
    public static Skill createBurrow2() {
        Skill e1 = new Preparation(R.drawable.p157,"Burrow");
        e1.addAlias("*Too much wounds, the insectoid flees underground.*");
        e1.setCooldown(0);
        e1.setPoolCost(24);
        // The skill (e1) and the buff it grants (e2) share the name "Burrow" and the p157 icon.
        // The buff is of stealth type and carries a 14 hp bonus.
        ActiveBuff e2 = new ActiveBuff(R.drawable.p157, "Burrow", BuffTypes.stealth, 5);
        e2.setHpBonus(14);
        e1.getDebuffValue(e2);
        return e1;
    }

    //Mark Of The Shialix - 24 mp
    public static Skill createMarkOfTheShialix() {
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
        Skill e = new Preparation(R.drawable.r122,"Well Armed");

        e.getDebuffValue(createWellArmed2());
        e.setCooldown(8);
        e.setPoolCost(16);
        return e;
    }

    //Fear of Fire
    public static Skill createFearOfFire() {
        Skill e = new UtilityMove(R.drawable.swamp_lurker, "Fear of Fire", StatusEffects.wait);
        e.addAlias("*Panics*");
        return e;
    }

    //Big Claws - 16 mp
    public static Skill createBigClaws() {
        Skill e = new Preparation(R.drawable.y6,"Big Claws");

        e.getDebuffValue(createTunnelBoost());
        e.setCooldown(5);
        e.setPoolCost(16);
        return e;
    }

    //Amplify Frost Magic
    public static Effect createAmplifyFrostMagic() {
        // This mirrors Amplify Fire Magic with the same 5 and 46, applied to frost damage instead
        // of fire.
        PassiveSkill e = new PassiveSkill (R.drawable.b240, "Amplify Frost Magic", 5);
        e.addStat(new StatValue(DamageTypes.frostDamage, 46));
        return e;
    }

    //Shape Up - 32 mp
    public static Skill createShapeUp() {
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
        Skill e1 = new Preparation(R.drawable.p51,"Absorb And Reflect");

        e1.getDebuffValue(createAbsorbAndReflect2());
        e1.setCooldown(4);
        e1.setPoolCost(8);
        return e1;
    }

    //Poison Goo debuff
    public static Effect createPoisonGoo() {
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
        SneakSkill e = new SneakSkill (R.drawable.g20, "Wilderness Beast", 999);
        e.addStat(new StatValue(DamageTypes.poisonArmor, 12));
        e.setDescription("Cyclopses are born and raised in the wilderness. They have much more resistance against poison.");
        return e;
    }

    //Mark Of The Winds - 24 mp
    public static Skill createMarkOfTheWinds() {
        Skill e1 = new Preparation(R.drawable.b157,"Mark of the Winds");

        e1.setCooldown(5);
        e1.addEffect(new ChanceShieldGain(100, 8));
        e1.setPoolCost(24);
        e1.getDebuffValue(createMarkOfTheWinds2());
        return e1;
    }

}
