package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.content.data.catalog.special.SpecialSkillModes;
import hu.sollaro.duelsrpg.content.data.effects.buffs.ConsumableBuff;
import hu.sollaro.duelsrpg.content.data.effects.buffs.Hidden;
import hu.sollaro.duelsrpg.content.data.effects.buffs.MagicAbsorption;
import hu.sollaro.duelsrpg.content.data.effects.buffs.ProtectionBuff;
import hu.sollaro.duelsrpg.content.data.effects.buffs.RegenerationBuff;
import hu.sollaro.duelsrpg.content.data.effects.buffs.StatBuff;
import hu.sollaro.duelsrpg.content.data.effects.buffs.Transformation;
import hu.sollaro.duelsrpg.content.data.effects.debuffs.Burn;
import hu.sollaro.duelsrpg.content.data.effects.debuffs.Disease;
import hu.sollaro.duelsrpg.content.data.effects.debuffs.Numb;
import hu.sollaro.duelsrpg.content.data.effects.debuffs.Poison;
import hu.sollaro.duelsrpg.content.data.effects.debuffs.StatDebuff;
import hu.sollaro.duelsrpg.content.data.effects.debuffs.Stun;
import hu.sollaro.duelsrpg.content.data.effects.debuffs.Wound;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.model.skill.attack.MeleeAttack;
import hu.sollaro.duelsrpg.model.skill.attack.RangedAttack;
import hu.sollaro.duelsrpg.model.skill.attack.SpellAttack;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsGainMana;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.model.skill.effect.impl.RemoveEffectsOfKind;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.StealHitPoints;
import hu.sollaro.duelsrpg.model.skill.effect.impl.VengeanceDamage;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.model.skill.special.SpecialSkill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.status.consumable.core.ConsumableEffect;
import hu.sollaro.duelsrpg.model.status.core.StatusEffect;
import hu.sollaro.duelsrpg.model.status.modifier.core.ModifierEffect;

// Closing section of a larger factory class: each method here builds one skill or status effect.
public class SkillCatalog {

    /**
     * Every object returned here is created with new on this call, so a caller can change the
     * skill without affecting any other caller's copy.
     */
    public static Skill siphonLifeEnergy()
    {
        Skill skill = new SpellAttack(R.drawable.p139, "Siphon Life Energy", 12, DamageTypes.NATURE);
        skill.setPoolCost(16);
        skill.addEffect(new StealHitPoints(16));
        skill.setCooldown(0);
        return skill;
    }

    /**
     * The lesser, medium and greater wounds differ only in icon and last argument, which is 1, 2
     * and 3. severeWound uses 30 and 13 instead.
     */
    public static StatusEffect lesserWound()
    {
        return new Wound(R.drawable.r7, "Lesser Wound", 1, 1);
    }

    public static Skill frostShield()
    {
        Skill skill = new Preparation(R.drawable.b108, "Frost Shield");
        skill.addStatusEffect(frostShieldBuff());
        skill.addQuote("WINTER, PROTECT ME!");
        skill.setCooldown(6);
        skill.setPoolCost(24);
        return skill;
    }

    public static StatusEffect acceleratedEvolution()
    {
        Transformation effect = new Transformation(R.drawable.abomination26, "Accelerated Evolution", 999);
        effect.setDescription("Fast and robust transformation. This beast cannot be natural...");
        effect.addStatModifier(new StatValue(DamageTypes.VITALITY, 12));
        return effect;
    }

    public static StatusEffect ulurbasProtection()
    {
        ProtectionBuff effect = new ProtectionBuff(R.drawable.p74, "Ulurba's Protection", 25);
        effect.addStatModifier(new StatValue(DamageTypes.HOLY, 10));
        effect.addStatModifier(new StatValue(DamageTypes.ARMOR, 6));
        return effect;
    }

    public static StatusEffect absorbMagic()
    {
        return new MagicAbsorption(R.drawable.p111, "Absorb Magic", 5);
    }

    public static Skill sightOfTheVile()
    {
        Skill skill = new Preparation(R.drawable.p65, "Sight Of The Vile");
        skill.addQuote("The Vile Spirits shall aid me!");
        skill.setCooldown(2);
        skill.setPoolCost(8);
        skill.addEffect(new RemoveBuffsGainMana(1, 48, DebuffRegistry.STEALTH));
        return skill;
    }

    public static StatusEffect demonicTransformationFirstStage()
    {
        Transformation effect = new Transformation(R.drawable.p80, "Demonic Transformation - 1/2", 2);
        effect.setDescription("Slowly turning into a Demon!");
        return effect;
    }

    public static StatusEffect wieldRock()
    {
        StatBuff effect = new StatBuff(R.drawable.y70, "Wield Rock", 2);
        effect.addStatModifier(new StatValue(DamageTypes.PHYSICAL, 10));
        return effect;
    }

    public static StatusEffect poisonousSpit()
    {
        return new Poison(R.drawable.g23, "Poisonous Spit", 8, 8);
    }

    public static Skill burrow()
    {
        Skill skill = new Preparation(R.drawable.effect_hidden, "Burrow");
        skill.setPoolCost(24);
        skill.setCooldown(2);
        skill.addStatusEffect(new Hidden(2));
        return skill;
    }

    public static Skill accumulatePower()
    {
        Skill skill = new Preparation(R.drawable.p48, "Accumulate Power");
        skill.setCooldown(4);
        skill.setPoolCost(24);
        // accumulatePowerBuff() builds a new StatBuff on every call, so each skill instance holds
        // its own buff. That buff reuses this skill's icon and name.
        skill.addStatusEffect(accumulatePowerBuff());
        return skill;
    }

    public static Skill hammerBlow()
    {
        Skill skill = new MeleeAttack(R.drawable.y19, "Hammer Blow", 8, DamageTypes.PHYSICAL);
        skill.addEffect(new DamagePerEffect(BuffTypes.WEAKENED, 100));
        skill.setCooldown(30);
        skill.setPoolCost(24);
        return skill;
    }

    public static Skill slumber()
    {
        Skill skill = new SpecialSkill(R.drawable.sleep_wait, "Slumber", SpecialSkillModes.DEFAULT);
        skill.addQuote("*Snores*");
        return skill;
    }

    public static Skill hailstorm()
    {
        Skill skill = new SpellAttack(R.drawable.b109, "Hailstorm", 28, DamageTypes.FROST);
        skill.addEffect(new RemoveEffectsOfKind(1, DebuffRegistry.HARMFUL));
        skill.addStatusEffect(hailstormDebuff());
        skill.setCooldown(3);
        skill.setPoolCost(48);
        return skill;
    }

    public static Skill blindingLight()
    {
        Skill skill = new SpellAttack(R.drawable.y35, "Blinding Light", 36, DamageTypes.LIGHT);
        skill.addStatusEffect(new Stun(3));
        skill.setCooldown(9);
        skill.setPoolCost(40);
        return skill;
    }

    public static Skill thousandThorns()
    {
        Skill skill = new MeleeAttack(R.drawable.p140, "Thousand Thorns", 20, DamageTypes.NATURE);
        skill.setPoolCost(16);
        skill.addStatusEffect(thousandThornsDebuff());
        skill.setCooldown(25);
        return skill;
    }

    public static StatusEffect mediumWound()
    {
        return new Wound(R.drawable.r19, "Medium Wound", 1, 2);
    }

    public static Skill algidProtection()
    {
        Skill skill = new Preparation(R.drawable.b42, "Algid Protection");
        // algidProtectionBuff() creates a new ProtectionBuff per call, sharing this skill's icon
        // and name. The ChanceShieldGain is added as a separate effect next to it.
        skill.addStatusEffect(algidProtectionBuff());
        skill.addEffect(new ChanceShieldGain(100, 12));
        skill.setCooldown(6);
        skill.setPoolCost(24);
        return skill;
    }

    public static Skill burningLightning()
    {
        Skill skill = new SpellAttack(R.drawable.y9, "Burning Lightning", 20, DamageTypes.LIGHTNING);
        // electricFire() uses the same drawable, y35, as blindingLight, so the two share an icon.
        skill.addStatusEffect(electricFire());
        skill.setCooldown(4);
        skill.setPoolCost(24);
        return skill;
    }

    public static StatusEffect wet()
    {
        StatDebuff effect = new StatDebuff(R.drawable.b116, "Wet", 3);
        effect.addStatModifier(new StatValue(DamageTypes.WATER, -2));
        return effect;
    }

    public static StatusEffect soulHarvest()
    {
        StatDebuff effect = new StatDebuff(R.drawable.unholy_scythe, "Soul Harvest", 5);
        effect.addStatModifier(new StatValue(DamageTypes.HOLY, -12));
        effect.addStatModifier(new StatValue(DamageTypes.MIND, -12));
        // This is the only effect in this class marked non-removable. Every other effect keeps
        // whatever its constructor set.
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
        // soulforgedArmorBuff() creates a new ProtectionBuff per call, sharing this skill's icon
        // and name.
        skill.addStatusEffect(soulforgedArmorBuff());
        return skill;
    }

    // Channels the first stage of the transformation, then applies the second stage
    public static Skill demonicTransformationChanneling()
    {
        // The variable stays typed as Preparation, as in every method here that calls setSound or
        // setChannelStatus. The channel status and the added status effect come from two separate
        // factory calls, so the first and second stage are always distinct objects.
        Preparation skill = new Preparation(R.drawable.p81, "Channeling - Demonic Transformation 2/2");
        skill.setSound(R.raw.se_skill_evil_laugh);
        skill.setChannelStatus(demonicTransformationFirstStage());
        // A cooldown of 1000 is far above every other cooldown in this class, where the next
        // highest is 30.
        skill.setCooldown(1000);
        skill.setPoolCost(16);
        skill.addStatusEffect(demonicTransformationSecondStage());
        return skill;
    }

    public static StatusEffect flamingClawsBurning()
    {
        Burn effect = new Burn(R.drawable.r206, "Flaming Claws's Burning", 7, 1);
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, -2));
        return effect;
    }

    public static Skill shadowOfThePast()
    {
        Preparation skill = new Preparation(R.drawable.g45, "Shadow of the Past");
        skill.addEffect(new RemoveBuffsHeal(1, 20, DebuffRegistry.HARMFUL));
        skill.setSound(R.raw.se_skill_generic_heal);
        skill.setCooldown(8);
        skill.setPoolCost(16);
        return skill;
    }

    /**
     * The return type is ModifierEffect, while the other StatDebuff factories here return
     * StatusEffect. Callers that use the ModifierEffect type depend on this signature.
     */
    public static ModifierEffect coma()
    {
        StatDebuff effect = new StatDebuff(R.drawable.r184, "Coma", 30);
        effect.addStatModifier(new StatValue(DamageTypes.AGILITY, -28));
        effect.addStatModifier(new StatValue(DamageTypes.TOUGHNESS, -28));
        return effect;
    }

    public static StatusEffect accumulatePowerBuff()
    {
        StatBuff effect = new StatBuff(R.drawable.p48, "Accumulate Power", 2);
        effect.addStatModifier(new StatValue(DamageTypes.NATURE, 20));
        return effect;
    }

    public static Skill vengefulStrike()
    {
        Skill skill = new MeleeAttack(R.drawable.g63, "Vengeful Strike", 8, DamageTypes.PHYSICAL);
        skill.addEffect(new VengeanceDamage(100));
        skill.setCooldown(30);
        skill.setPoolCost(24);
        return skill;
    }

    public static StatusEffect stoneskinBuff()
    {
        StatBuff effect = new StatBuff(R.drawable.b23, "Stoneskin", 2);
        effect.addStatModifier(new StatValue(DamageTypes.ARMOR, 20));
        effect.addStatModifier(new StatValue(DamageTypes.PHYSICAL, 20));
        return effect;
    }

    public static StatusEffect numbedBrain()
    {
        Numb effect = new Numb(R.drawable.b70, "Numbed Brain", 4, 4);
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
        // Heals once through HealSelf(32) and also applies miracleRegeneration(), which builds a
        // new RegenerationBuff with this skill's icon and name.
        skill.addStatusEffect(miracleRegeneration());
        return skill;
    }

    public static Skill anger()
    {
        Skill skill = new SpecialSkill(R.drawable.tree1, "Anger", SpecialSkillModes.DEFAULT);
        // The name literal is upper-cased at runtime so the whole quote is in capitals, matching
        // the second quote.
        skill.addQuote("YOU ARE JUST A HUMAN " + "Trenkar".toUpperCase() + ", YOU WILL DIE!");
        skill.addQuote("YOU CANNOT ENTER THIS PART OF THE FOREST! NOW YOU DIE!");
        // Pool cost 0 is set explicitly here, just as cooldown 0 is in siphonLifeEnergy and
        // allSeeingEye.
        skill.setPoolCost(0);
        skill.setCooldown(25);
        return skill;
    }

    public static StatusEffect greaterWound()
    {
        return new Wound(R.drawable.r9, "Greater Wound", 1, 3);
    }

    public static StatusEffect algidProtectionBuff()
    {
        ProtectionBuff effect = new ProtectionBuff(R.drawable.b42, "Algid Protection", 8);
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 10));
        return effect;
    }

    public static StatusEffect electricFire()
    {
        Burn effect = new Burn(R.drawable.y35, "Electric Fire", 5);
        effect.addStatModifier(new StatValue(DamageTypes.MIND, -12));
        return effect;
    }

    public static Skill glueLiquidSpit()
    {
        Skill skill = new RangedAttack(R.drawable.b9, "Glue Liquid Spit", 4, DamageTypes.PHYSICAL);
        skill.addStatusEffect(new Stun(2));
        skill.setCooldown(5);
        skill.setPoolCost(40);
        return skill;
    }

    public static Skill allSeeingEye()
    {
        // The local type is SpecialSkill, the type on which setPriority is called. This is the
        // only skill in this class built in COUNTER mode and given a priority.
        SpecialSkill skill = new SpecialSkill(R.drawable.p65, "All Seeing Eye", SpecialSkillModes.COUNTER);
        skill.addQuote("Your tricks are useless here.");
        skill.setPriority(1);
        skill.addEffect(new RemoveBuffsHeal(1, 16, DebuffRegistry.STEALTH));
        skill.setPoolCost(8);
        skill.setCooldown(0);
        return skill;
    }

    public static StatusEffect soulforgedArmorBuff()
    {
        ProtectionBuff effect = new ProtectionBuff(R.drawable.p88, "Soulforged Armor", 5);
        effect.addStatModifier(new StatValue(DamageTypes.SPIRIT, 10));
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 8));
        effect.addStatModifier(new StatValue(DamageTypes.WATER, 8));
        return effect;
    }

    public static StatusEffect demonicTransformationSecondStage()
    {
        Transformation effect = new Transformation(R.drawable.p81, "Demonic Transformation - 2/2", 31);
        effect.addStatModifier(new StatValue(DamageTypes.NATURE, 8));
        effect.addStatModifier(new StatValue(DamageTypes.ARMOR, 4));
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 4));
        effect.addStatModifier(new StatValue(DamageTypes.SHADOW, 4));
        effect.setDescription("The demon's body is pulsing from his tainted blood inside his veins. Horrific sight.");
        return effect;
    }

    public static StatusEffect flameWerewolf()
    {
        Transformation effect = new Transformation(R.drawable.r205, "Flame Werewolf", 100);
        effect.addStatModifier(new StatValue(DamageTypes.SPIRIT, 6));
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 46));
        return effect;
    }

    public static Skill ancientShielding()
    {
        Skill skill = new Preparation(R.drawable.g80, "Ancient Shielding");
        skill.addStatusEffect(ancientShieldingBuff());
        skill.setCooldown(2);
        skill.setPoolCost(8);
        return skill;
    }

    /**
     * Returns the concrete Disease type, unlike the other effect factories in this class, which
     * return a supertype.
     */
    public static Disease boneDisease()
    {
        Disease effect = new Disease(R.drawable.g116, "Disease: BONE", 5, 1);
        effect.setAffectedStat(DamageTypes.TOUGHNESS);
        effect.setContagious(true);
        return effect;
    }

    public static Skill demonicFlames()
    {
        Skill skill = new Preparation(R.drawable.r134, "Demonic Flames");
        skill.setCooldown(5);
        skill.setPoolCost(16);
        skill.addStatusEffect(demonicFlamesBuff());
        return skill;
    }

    public static Skill flashBomb()
    {
        Skill skill = new RangedAttack(R.drawable.p87, "Flash Bomb", 4, DamageTypes.LIGHT);
        skill.addQuote("Close your eye mate! Hahaha... No it won't help...");
        skill.addStatusEffect(new Stun(2));
        skill.setCooldown(9);
        skill.setPoolCost(24);
        return skill;
    }

    public static Skill stoneskin()
    {
        Skill skill = new Preparation(R.drawable.b23, "Stoneskin");
        // stoneskinBuff() builds a new buff on each call and reuses this skill's icon and name.
        skill.addStatusEffect(stoneskinBuff());
        skill.setPoolCost(8);
        skill.setCooldown(4);
        return skill;
    }

    public static StatusEffect boonOfTheAssassin()
    {
        StatBuff effect = new StatBuff(R.drawable.skeleton2, "Boon Of The Assassin", 999);
        effect.addStatModifier(new StatValue(DamageTypes.FIRE, 6));
        effect.addStatModifier(new StatValue(DamageTypes.CRITICAL, 6));
        return effect;
    }

    public static StatusEffect miracleRegeneration()
    {
        return new RegenerationBuff(R.drawable.y86, "Miracle", 5, 14);
    }

    public static StatusEffect healthyApple()
    {
        // Held as ConsumableEffect so setCharges can be called, then returned as StatusEffect, so
        // ConsumableBuff has to satisfy both types.
        ConsumableEffect effect = new ConsumableBuff(R.drawable.g26, "Healthy Apple", DamageTypes.PHYSICAL, 16, 999);
        effect.setCharges(2);
        return effect;
    }

    public static StatusEffect severeWound()
    {
        return new Wound(R.drawable.r21, "Severe Wound", 30, 13);
    }

    public static Skill forcefulAxeStrike()
    {
        Skill skill = new MeleeAttack(R.drawable.b45, "Forceful Axe Strike", 12, DamageTypes.FROST);
        skill.addEffect(new RemoveRandomBuffKind(BuffTypes.SHIELD));
        skill.addQuote("HAHAHA! GIVE UP, SUMMERLING!");
        skill.setCooldown(6);
        skill.setPoolCost(40);
        return skill;
    }
}
