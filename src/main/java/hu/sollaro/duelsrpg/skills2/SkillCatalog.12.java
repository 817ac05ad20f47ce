package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.skill.ArmorSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.BurnStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.status.ShieldStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.content.game.effect.debuff.SneakSkillPlaceholder;
import hu.sollaro.duelsrpg.status.WeakenStatus;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.HealAndRestore;
import hu.sollaro.duelsrpg.effects2.HealPerBuff;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.effects2.RandomDebuffTransfer;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.state.effect.Effect;

// Factory methods that build skill and status effect definitions.
public class SkillCatalog {

    /**
     * Every factory in this class builds new objects on each call. A caller can change the
     * returned skill or effect without touching any other instance.
     */
    public static Skill createShadowsRealm() {
        Skill shadowsRealm = new Preparation(R.drawable.p151, "Shadow's Realm");
        shadowsRealm.setPoolCost(24);
        shadowsRealm.setCooldown(3);
        shadowsRealm.getDebuffValue(new StealthSkill(3));
        return shadowsRealm;
    }

    public static Skill createIgnite() {
        Skill ignite = new Creature(R.drawable.r93, "Ignite", 20, DamageTypes.fireDamage);
        // This effect is attached through addEffect, unlike the statuses passed to getDebuffValue
        // elsewhere. Its condition is DebuffRegistry.burning.
        ignite.addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.burning, 50));
        ignite.addAlias("BURN!");

        ignite.setCooldown(5);
        ignite.setPoolCost(40);
        return ignite;
    }

    public static Effect createStrongToxins() {
        // createSpitToxins reuses this effect, so changing the numbers here also changes that
        // skill's debuff.
        BoostStatus boost = new BoostStatus(R.drawable.g7, "Strong Toxins", 12, 3);
        boost.addStatModifier(new StatValue(DamageTypes.healingPower, -8));
        return boost;
    }

    public static Effect createChannelingChangingForm() {
        Effect channeling = new PassiveSkill(R.drawable.elemental5, "Channeling: Changing Form", 2);
        return channeling;
    }

    public static Effect createHiveParasiteV() {
        // Hive Parasite I., IV. and V. are built with identical numbers and modifiers and differ
        // only in name. Editing one of them does not update the others.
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

    public static Skill createBlockMelee2() {
        Skill blockMelee = new Preparation(R.drawable.r215, "Block: Melee");
        // The passed RushSkill reuses the skill's icon and name, so the two display the same.
        blockMelee.getDebuffValue(new RushSkill(R.drawable.r215, "Block: Melee", 7));
        blockMelee.setCooldown(8);
        blockMelee.setPoolCost(24);
        return blockMelee;
    }

    public static Skill createSnowBoltIII() {
        Skill snowBoltIII = new Creature(R.drawable.b232, "Snow Bolt III.", 2, DamageTypes.frostDamage);
        // The effect shares this skill's icon and name. A fresh effect is built for each skill
        // instance.
        snowBoltIII.getDebuffValue(createSnowBoltIIIEffect());
        snowBoltIII.setCooldown(7);
        snowBoltIII.setPoolCost(32);
        return snowBoltIII;
    }

    public static Skill createThrowBola() {
        Skill bola = new Wolf(R.drawable.b73, "Throw Bola", 4, DamageTypes.physicalDamage);
        bola.getDebuffValue(new SneakSkillPlaceholder(1));
        bola.setCooldown(7);
        bola.setPoolCost(24);
        return bola;
    }

    public static Skill createFastRegeneration() {
        // The local is typed Preparation, the same as in createOccultRegeneration, before calling
        // setSoundEffect.
        Preparation regeneration = new Preparation(R.drawable.g17, "Fast Regeneration");
        regeneration.setSoundEffect(R.raw.se_skill_generic_heal);
        regeneration.addEffect(new HealSelf(48));
        regeneration.setCooldown(3);
        regeneration.setPoolCost(40);
        return regeneration;
    }

    public static Effect createShivering() {
        WeakenStatus shivering = new WeakenStatus(R.drawable.p129, "Shivering", 7);
        shivering.addStatModifier(new StatValue(DamageTypes.unholyArmor, -10));
        shivering.addStatModifier(new StatValue(DamageTypes.healingPower, -10));
        return shivering;
    }

    public static Skill createSeduction() {
        Skill seduction = new Creature(R.drawable.p155, "Seduction", 20, DamageTypes.unholyDamage);
        seduction.getDebuffValue(createSeductionEffect());
        seduction.setPoolCost(24);
        seduction.setCooldown(6);
        return seduction;
    }

    public static Skill createMaul2() {
        Skill maul = new Goblin(R.drawable.r209, "Maul", 44, DamageTypes.physicalDamage);
        maul.getDebuffValue(createMaulWound());
        maul.setCooldown(3);
        maul.setPoolCost(24);
        return maul;
    }

    public static Effect createRendFlesh() {
        Effect rendFlesh = new BleedStatus(R.drawable.r72, "Rend Flesh", 6, 5);
        return rendFlesh;
    }

    /**
     * Returns Preparation rather than Skill, so callers get the concrete type without a cast.
     * createZeloidShielding2 and createArtificialCellHealing do the same.
     */
    public static Preparation createOblivion() {
        Preparation oblivion = new Preparation(R.drawable.unholy_lady, "Oblivion");
        oblivion.addAlias("Oblivion awaits you!");
        // The ArmorSkill reuses the skill's icon and name.
        oblivion.getDebuffValue(new ArmorSkill(R.drawable.unholy_lady, "Oblivion", 3));
        oblivion.setCooldown(7);
        oblivion.setPoolCost(16);
        return oblivion;
    }

    public static Effect createMarkOfTheMaster() {
        ConfusionStatus mark = new ConfusionStatus(R.drawable.p64, "Mark of the Master", 7);
        mark.addStatModifier(new StatValue(DamageTypes.manaRegen, -2));
        mark.addStatModifier(new StatValue(DamageTypes.healingPower, -2));
        mark.addStatModifier(new StatValue(DamageTypes.shieldingPower, -2));
        return mark;
    }

    public static Skill createMastersEmpowerment() {
        Skill empowerDuelist = new Preparation(R.drawable.p91, "The Master's Empowerment");
        empowerDuelist.addAlias("MASTER! AID ME!");

        empowerDuelist.getDebuffValue(createMastersEmpowerment2());
        empowerDuelist.setPoolCost(24);
        empowerDuelist.setCooldown(4);
        return empowerDuelist;
    }

    public static Skill createCultistDisguise() {
        Skill cultistDisguise = new Preparation(R.drawable.p150, "Cultist Disguise");
        cultistDisguise.setPoolCost(24);
        // A cooldown of 50 is far above the 3 to 8 used by most skills here. Only Zeloid
        // Shielding, at 100, is higher.
        cultistDisguise.setCooldown(50);

        cultistDisguise.getDebuffValue(createCultistDisguiseEffect());
        return cultistDisguise;
    }

    public static Effect createMaceStrikeBleeding() {
        return new BleedStatus(R.drawable.r7, "Mace Strike's Bleeding", 3, 7);
    }

    public static Skill createSpitToxins() {
        // Pool cost is 0. The toxin status goes through getDebuffValue, while the stealth goes
        // through addSelfEffect, so the two take separate paths.
        Skill spitToxins = new Wolf(R.drawable.g91, "Spit Toxins", 36, DamageTypes.poisonDamage);
        spitToxins.getDebuffValue(createStrongToxins());
        spitToxins.addSelfEffect(new StealthSkill(1));
        spitToxins.setCooldown(5);
        spitToxins.setPoolCost(0);
        return spitToxins;
    }

    public static Skill createPumpedUp() {
        Skill pumpUp = new Preparation(R.drawable.frog, "Pumped Up");
        // Built with ChanceShieldGain(100, 2). Pulsing Shield and Zeloid Shielding use (100, 20),
        // so only the second argument differs.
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

    public static Skill createHeatUpLow() {
        Skill heatUpLow = new Preparation(R.drawable.r135, "Heat-up: Low");
        heatUpLow.setPoolCost(16);
        heatUpLow.setCooldown(5);

        heatUpLow.getDebuffValue(createHeatUpLowEffect());
        return heatUpLow;
    }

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

    public static Effect createSnowBoltIIIEffect() {
        SlowStatus snowBolt = new SlowStatus(R.drawable.b232, "Snow Bolt III.", 7, 1);
        snowBolt.addStatModifier(new StatValue(DamageTypes.frostArmor, -2));
        snowBolt.addStatModifier(new StatValue(DamageTypes.manaRegen, -10));
        return snowBolt;
    }

    public static Effect createBoonOfTheFlameLord() {
        PassiveSkill boon = new PassiveSkill(R.drawable.skeleton5, "Boon Of The Flame Lord", 999);
        boon.addStatModifier(new StatValue(DamageTypes.physicalArmor, 10));
        boon.addStatModifier(new StatValue(DamageTypes.manaRegen, 6));
        return boon;
    }

    public static Effect createSpidersBaneI() {
        // Spider's Bane I. and II. differ only in name and in the poisonDamage amount: -4 here and
        // -8 in II. Both pass 999.
        ConfusionStatus spidersBane = new ConfusionStatus(R.drawable.spiders_bane_potion, "Spider's Bane I.", 999);
        spidersBane.addStatModifier(new StatValue(DamageTypes.poisonDamage, -4));
        return spidersBane;
    }

    public static Skill createAntiMagicGob() {
        // The local is typed Trap so that setTriggeredBy and getTriggeredSkill can be called on
        // it. The method still returns it as a Skill.
        Trap antiMagicGob = new Trap(R.drawable.p125, "Anti Magic Gob", 24, DamageTypes.unholyDamage);
        antiMagicGob.addEffect(new Interrupt());
        antiMagicGob.addAlias("*Squish*");
        antiMagicGob.setCooldown(5);
        antiMagicGob.setPoolCost(32);
        // The trigger class is Creature.class, the same class this catalog uses to build skills
        // such as Ignite and Seduction.
        antiMagicGob.setTriggeredBy(Creature.class);

        // This call configures the object returned by getTriggeredSkill(), not the trap itself. In
        // this method it runs after setTriggeredBy.
        antiMagicGob.getTriggeredSkill().getDebuffValue(new SneakSkillPlaceholder(1));
        return antiMagicGob;
    }

    public static Effect createSeductionEffect() {
        // Uses the same icon and name as the Seduction skill that applies it through
        // createSeduction.
        Effect markOfLust = new MarkStatus(R.drawable.p155, "Seduction", 3);
        return markOfLust;
    }

    public static Effect createMaulWound() {
        BleedStatus bleed = new BleedStatus(R.drawable.r209, "Maul Wound", 4, 10);
        bleed.addStatModifier(new StatValue(DamageTypes.manaRegen, -18));
        return bleed;
    }

    public static Skill createSkullRip() {
        Skill skullRip = new Goblin(R.drawable.gr13, "Skull Rip", 12, DamageTypes.physicalDamage);
        skullRip.addAlias("BRAAAAIINS!");
        skullRip.getDebuffValue(createBrainDamage());
        skullRip.setPoolCost(40);
        skullRip.setCooldown(8);
        return skullRip;
    }

    public static Preparation createZeloidShielding2() {
        Preparation zeloidShielding = new Preparation(R.drawable.y158, "Zeloid Shielding");
        zeloidShielding.addEffect(new ChanceShieldGain(100, 20));
        zeloidShielding.getDebuffValue(createZeloidShielding());
        zeloidShielding.setCooldown(100);
        zeloidShielding.setPoolCost(24);
        zeloidShielding.addAlias("SHIELD UP!");
        return zeloidShielding;
    }

    public static Skill createOccultRegeneration() {
        Preparation cryptoRegeneration = new Preparation(R.drawable.p72, "Occult Regeneration");
        cryptoRegeneration.setAnimated(false);
        cryptoRegeneration.setSoundEffect(R.raw.se_skill_generic_heal);
        cryptoRegeneration.addEffect(new HealAndRestore(16, 24));
        cryptoRegeneration.setCooldown(3);
        cryptoRegeneration.setPoolCost(16);
        return cryptoRegeneration;
    }

    public static Skill createGuttingBlow() {
        Skill guttingBlow = new Goblin(R.drawable.r20, "Gutting Blow", 24, DamageTypes.physicalDamage);
        guttingBlow.addAlias("I'LL CUT YOU DOWN, LAMB.");
        guttingBlow.getDebuffValue(guttingBlowSkill());
        guttingBlow.setPoolCost(40);
        guttingBlow.setCooldown(6);
        return guttingBlow;
    }

    public static Effect createCultistDisguiseEffect() {
        SummonSkill cultist = new SummonSkill(R.drawable.p150, "Cultist Disguise", 30);
        cultist.addStatModifier(new StatValue(DamageTypes.unholyDamage, 6));
        return cultist;
    }

    public static Skill createMarkOfScorn() {
        Skill markOfScorn = new Creature(R.drawable.r96, "Mark of Scorn", 16, DamageTypes.fireDamage);
        markOfScorn.setCooldown(7);
        markOfScorn.setPoolCost(40);

        // RandomDebuffTransfer is added through addEffect after cost and cooldown are set. This
        // skill passes nothing to getDebuffValue.
        markOfScorn.addEffect(new RandomDebuffTransfer(1));
        return markOfScorn;
    }

    public static Skill createBurrow3() {
        Skill burrow3 = new Preparation(R.drawable.effect_hidden, "Burrow");
        burrow3.getDebuffValue(new StealthSkill(2));
        burrow3.setCooldown(5);
        burrow3.setPoolCost(8);
        return burrow3;
    }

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

    public static Effect createHeatUpLowEffect() {
        // The low variant gives 35 fireDamage with 4 as its last constructor argument. Heat-up:
        // High gives 89 with 2.
        PassiveSkill heatUp = new PassiveSkill(R.drawable.r135, "Heat-up: Low", 4);
        heatUp.addStatModifier(new StatValue(DamageTypes.fireDamage, 35));
        return heatUp;
    }

    public static Skill createPoisonMangle() {
        // Poison Mangle and Disease Mangle share the icon, damage 40, cooldown 3 and cost 40. Only
        // the status handed to getDebuffValue differs between them.
        Skill poisonMangle = new Goblin(R.drawable.g176, "Poison Mangle", 40, DamageTypes.poisonDamage);
        poisonMangle.addAlias("");

        poisonMangle.getDebuffValue(new BoostStatus(R.drawable.g173, "Poisoned Mind", 10, 28));
        poisonMangle.setCooldown(3);
        poisonMangle.setPoolCost(40);
        return poisonMangle;
    }

    public static Skill createSnowBoltII() {
        Skill snowBoltII = new Creature(R.drawable.b232, "Snow Bolt II.", 2, DamageTypes.frostDamage);
        snowBoltII.getDebuffValue(createSnowBoltII2());
        snowBoltII.setCooldown(7);
        snowBoltII.setPoolCost(32);
        return snowBoltII;
    }

    public static Skill createBurnSoul() {
        Skill burnSoul = new Creature(R.drawable.r93, "Burn Soul", 16, DamageTypes.fireDamage);
        burnSoul.addAlias("BURN MORTAL, BURN!");
        burnSoul.getDebuffValue(burningSoul());
        burnSoul.setCooldown(8);
        burnSoul.setPoolCost(24);
        return burnSoul;
    }

    public static Effect createSpidersBaneII() {
        ConfusionStatus spidersBane = new ConfusionStatus(R.drawable.spiders_bane_potion, "Spider's Bane II.", 999);
        spidersBane.addStatModifier(new StatValue(DamageTypes.poisonDamage, -8));
        return spidersBane;
    }

    public static UtilityMove createShout2() {
        UtilityMove shout = new UtilityMove(R.drawable.tree5, "Shout", StatusEffects.wait);
        shout.setPoolCost(0);

        // toUpperCase turns "Old Garden" into "OLD GARDEN", so the alias reads "WALKERS HAVE NO
        // PLACE IN THE OLD GARDEN!".
        shout.addAlias("WALKERS HAVE NO PLACE IN THE " + "Old Garden".toUpperCase() + "!");
        shout.setCooldown(5);
        return shout;
    }

    public static Skill createBonebreaker() {
        Skill bonebreaker = new Goblin(R.drawable.r23, "Bonebreaker", 12, DamageTypes.physicalDamage);
        bonebreaker.addAlias("GET OUT OF MY LANDS YOU WRETCHED BEING!");
        bonebreaker.getDebuffValue(createBonebreaker2());
        bonebreaker.setCooldown(4);
        bonebreaker.setPoolCost(24);
        return bonebreaker;
    }

    public static Effect createMindNumbingParasite() {
        ShieldStatus parasite = new ShieldStatus(R.drawable.g170, "Mind Numbing Parasite", 3, 14);
        parasite.addStatModifier(new StatValue(DamageTypes.manaRegen, -20));
        return parasite;
    }

    public static Effect createBrainDamage() {
        return new BleedStatus(R.drawable.r81, "Brain Damage", 4, 7);
    }

    public static Preparation createArtificialCellHealing() {
        Preparation artificialCell = new Preparation(R.drawable.b244, "Artificial Cell Healing");
        artificialCell.addEffect(new HealPerBuff(32));
        artificialCell.setCooldown(5);
        artificialCell.setPoolCost(16);
        return artificialCell;
    }

    public static Skill createPulsingShield() {
        Skill pulsingShield = new Preparation(R.drawable.p50, "Pulsing Shield");
        pulsingShield.addEffect(new ChanceShieldGain(100, 20));
        pulsingShield.setCooldown(6);
        pulsingShield.setPoolCost(16);
        return pulsingShield;
    }

    public static Skill createChaosStrike() {
        Skill chaosStrike = new Goblin(R.drawable.p67, "Chaos Strike", 20, DamageTypes.unholyDamage);
        chaosStrike.setPoolCost(40);
        chaosStrike.setCooldown(4);

        chaosStrike.addEffect(new HealSelf(40));
        return chaosStrike;
    }

    public static Effect createUnholyWound() {
        // Uses the same constructor numbers pattern as Maul Wound (second number 10, modifier
        // -18). Here the modifier targets unholyArmor instead of manaRegen.
        BleedStatus bleed = new BleedStatus(R.drawable.p148, "Unholy Wound", 7, 10);
        bleed.addStatModifier(new StatValue(DamageTypes.unholyArmor, -18));
        return bleed;
    }
}
