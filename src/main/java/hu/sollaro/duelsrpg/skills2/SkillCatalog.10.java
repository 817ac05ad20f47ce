package hu.sollaro.duelsrpg.skills2;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.RepeatSkill;
import hu.sollaro.duelsrpg.skill.RushSkill;
import hu.sollaro.duelsrpg.skill.ShieldSkill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.BurnStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.SlowStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.HealRemoveBuffs;
import hu.sollaro.duelsrpg.effects2.HealSelf;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

// Part of SkillCatalog: the factory methods that build the catalog's skills, effects and traps.
// Members used here but declared in other parts:
// public static Effect stasisGunShotCastable()
// public static Effect clawBleedingEffect()
// public static Effect defaultEffect()
// public static Effect rainOfDaggersBleeding()
// public static Effect snowBoltFourSkill()
// public static Effect organBleeding()
// public static Effect poisonMindEffect()
// public static Effect preparedOrganShotEffect()
public class SkillCatalog {
    
    /**
     * One alias and a mana change, with no cooldown or pool cost set.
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
     * The skill and its effect share the icon r196 and the name, and the effect is rebuilt on
     * every call.
     */
    public static Skill createElementalInfusionSkill(){
        Skill s = new Preparation(R.drawable.r196, "Elemental Infusion");
        s.setCooldown(3);
        s.setPoolCost(24);
        s.getDebuffValue(createElementalInfusionEffect());
        return s;
    }
    
    /**
     * A cooldown of 1000 is far above every other cooldown in this catalog, where the next highest
     * is 14. Soul Light uses the same value.
     */
    public static Skill createWhiteBearTransformationSkill(){
        Skill s = new Preparation(R.drawable.whitebear, "White Bear Transformation");
        s.setCooldown(1000);
        s.setPoolCost(24);
        // A new SummonSkill is built on each call, so two bears never share one form object.
        s.getDebuffValue(createWhiteBearForm());
        return s;
    }
    
    /**
     * Zero cooldown and zero pool cost, so this move costs nothing to repeat. It only carries
     * three aliases.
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
    
    public static Skill createPoisonShotAttack(){
        Skill s = new Wolf(R.drawable.g34, "Poison Shot", 12, DamageTypes.poisonDamage);
        s.setCooldown(5);
        s.setPoolCost(32);
        s.getDebuffValue(createPoisonShotEffect());
        return s;
    }
    
    public static Effect createSearchForPreyEffect(){
        PassiveSkill p = new PassiveSkill(R.drawable.b228, "Search for Prey", 2);
        p.setDescription("This beast is preparing a devastating attack!");
        return p;
    }
    
    /**
     * The effect comes from createSnowBoltVEffect() below, which builds a fresh SlowStatus on each
     * call.
     */
    public static Skill createSnowBoltVSkill(){
        Skill s = new Creature(R.drawable.b232, "Snow Bolt V.", 2, DamageTypes.frostDamage);
        s.getDebuffValue(createSnowBoltVEffect());
        s.setCooldown(7);
        s.setPoolCost(32);
        return s;
    }
    
    public static Skill createRendSkill(){
        Skill s = new Goblin(R.drawable.r198, "Rend", 24, DamageTypes.physicalDamage);
        s.getDebuffValue(new BlindStatus(3));
        s.setCooldown(8);
        s.setPoolCost(32);
        return s;
    }
    
    /**
     * The Interrupt must be set before getTrapEffect() is read two steps later, since the
     * Unconscious status is attached to whatever trap effect is current at that moment. Swapping
     * these steps would attach it to a different object, or to none.
     */
    public static Skill createUglySpawnSkill(){
        Trap t = new Trap(R.drawable.p14, "Ugly Spawn", 16, DamageTypes.unholyDamage);
        t.setTrapEffect(new Interrupt());
        t.setCooldown(7);
        t.setPoolCost(8);
        // Triggers are given as classes. Preparation and Goblin are the same classes this catalog
        // uses to build skills such as Elemental Infusion and Stomp.
        t.addTrigger(Preparation.class);
        t.addTrigger(Goblin.class);
        t.getTrapEffect().getDebuffValue(new UnconsciousStatus(2));
        t.addAlias("Mother aid me!");
        t.addAlias("*Grllrh* The spawns shall feast!");
        return t;
    }
    
    /**
     * The ConfusionStatus reuses the skill's icon and name and is built fresh here rather than
     * taken from a factory.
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
    
    public static Skill createStompSkill(){
        Skill s = new Goblin(R.drawable.y6, "Stomp", 2, DamageTypes.physicalDamage);
        s.setPoolCost(8);
        s.setCooldown(4);
        return s;
    }
    
    /**
     * The RepeatSkill comes from createForbiddenRitualEffect(), which shares this icon and name.
     */
    public static Skill createForbiddenRitualSkill(){
        Preparation p = new Preparation(R.drawable.g151, "Forbidden Ritual");
        p.setCooldown(5);
        p.setPoolCost(16);
        p.setSound(R.raw.se_skill_generic_heal);
        p.getDebuffValue(createForbiddenRitualEffect());
        return p;
    }
    
    public static Skill createLayToxicWasteSkill(){
        Skill s = new Wolf(R.drawable.lay_toxic_waste, "Lay Toxic Waste", 28, DamageTypes.poisonDamage);
        s.addAlias("Won't you take out the garbage for me?");
        s.setCooldown(8);
        s.setPoolCost(32);
        s.getDebuffValue(createToxicWasteEffect());
        return s;
    }
    
    /**
     * The Infection is a BurnStatus held as an ActiveDebuff so that applyTo can bind it to
     * bleeding damage. Jungle Fewer is built the same way.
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
    
    public static Effect createSignOfTheMasterEffect(){
        ConfusionStatus c = new ConfusionStatus(R.drawable.p15, "Sign of the Master", 5);
        c.addStatModifier(new StatValue(DamageTypes.unholyArmor, -12));
        c.addStatModifier(new StatValue(DamageTypes.fireArmor, -12));
        return c;
    }
    
    public static Skill createWinnerGeneticsSkill(){
        Preparation p = new Preparation(R.drawable.chicken, "Winner Genetics");
        p.setSound(R.raw.se_skill_generic_heal);
        p.addEffect(new HealRemoveBuffs(8, 1, DebuffRegistry.venom));
        p.setPoolCost(4);
        p.setCooldown(8);
        return p;
    }
    
    public static Effect createDeadlyPoisonEffect(){
        BoostStatus b = new BoostStatus(R.drawable.g7, "Deadly Poison", 7, 10);
        b.addStatModifier(new StatValue(DamageTypes.physicalDamage, -10));
        // This text names another skill by its display name, so renaming that skill means updating
        // this string too.
        b.setDescription("Use 'Cleanse Poison' skill to remove any poison.");
        return b;
    }
    
    /**
     * Built with setEnabled(false), like Hunt and Shadowless. Enabling it is left to the code that
     * uses it.
     */
    public static Skill createPatientKillerSkill(){
        Preparation p = new Preparation(R.drawable.y54, "Patient Killer");
        p.addAlias("Your fate is sealed. Don't you see?");
        // Positive amount. Panic uses ManaChange with the opposite sign (-6).
        p.addEffect(new ManaChange(56));
        p.setEnabled(false);
        p.setCooldown(10);
        p.setPoolCost(0);
        return p;
    }
    
    /**
     * Like Ugly Spawn, setTrapEffect has to run before getTrapEffect() attaches the one-turn
     * Unconscious status.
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
    
    public static Effect createWhiteBearForm(){
        SummonSkill summonSkill = new SummonSkill(R.drawable.whitebear, "Form: White Bear", 30);
        return summonSkill;
    }
    
    /**
     * The ShieldSkill inside reuses the Preparation's icon and name.
     */
    public static Skill createStanceChangeSkill(){
        Preparation p = new Preparation(R.drawable.g136, "Stance Change");
        p.setCooldown(5);
        p.setPoolCost(40);
        p.getDebuffValue(new ShieldSkill(R.drawable.g136, "Stance Change", 2));
        return p;
    }
    
    public static Effect createPoisonShotEffect(){
        BoostStatus b = new BoostStatus(R.drawable.g23, "Poison Shot", 5, 10);
        b.addStatModifier(new StatValue(DamageTypes.manaRegen, -14));
        return b;
    }
    
    /**
     * Skill and effect both use icon b228 and the name "Search for Prey", as in the Elemental
     * Infusion pair.
     */
    public static Skill createSearchForPreySkill(){
        Preparation p = new Preparation(R.drawable.b228, "Search for Prey");
        p.setCooldown(5);
        p.setPoolCost(8);
        p.getDebuffValue(createSearchForPreyEffect());
        return p;
    }
    
    /**
     * Each call returns a new instance that carries both negative modifiers.
     */
    public static Effect createSnowBoltVEffect(){
        SlowStatus s = new SlowStatus(R.drawable.b232, "Snow Bolt V.", 7, 1);
        s.addStatModifier(new StatValue(DamageTypes.frostArmor, -2));
        s.addStatModifier(new StatValue(DamageTypes.manaRegen, -10));
        return s;
    }
    
    public static Effect createBitesPoisonEffect(){
        BoostStatus e = new BoostStatus(R.drawable.g33, "Bite's Poison", 5, 4);
        return e;
    }
    
    /**
     * Four aliases are registered, one of them an empty string.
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
     * Returns Preparation instead of Skill, so callers get the subtype without a cast. Hunt and
     * Mutant Regeneration do the same.
     */
    public static Preparation createShieldDomeSkill(){
        Preparation p = new Preparation(R.drawable.y158, "Shield Dome");
        p.addEffect(new ChanceShieldGain(100, 72));
        p.setCooldown(5);
        p.setPoolCost(24);
        return p;
    }
    
    /**
     * Unlike Ugly Spawn and Slate Trap, nothing is attached to the Interrupt here, so only the
     * trap's own damage and interrupt apply.
     */
    public static Skill createViciousManaDemonSkill(){
        Trap t = new Trap(R.drawable.fire_demon_trap, "Vicious Mana Demon", 12, DamageTypes.fireDamage);
        t.setTrapEffect(new Interrupt());
        t.addTrigger(Creature.class);
        t.setCooldown(7);
        t.setPoolCost(16);
        return t;
    }
    
    public static Effect createForbiddenRitualEffect(){
        RepeatSkill r = new RepeatSkill(R.drawable.g151, "Forbidden Ritual", 6, 14);
        return r;
    }
    
    /**
     * Passes the castable from stasisGunShotCastable() through getValue, the same way Organ Shot
     * and Hunt use that call. No pool cost is set here.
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
     * The PassiveSkill m is filled with both +46 modifiers before it is handed to getDebuffValue.
     * The StealthSkill goes through getValue instead.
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
     * A duration of 999 matches Toxic Atmosphere and is well above the other durations here. Each
     * modifier adds to a separate stat.
     */
    public static Effect createTrueSelfForm(){
        SummonSkill s = new SummonSkill(R.drawable.demon_boss_form, "True Self", 999);
        s.addStatModifier(new StatValue(DamageTypes.fireDamage, 4));
        s.addStatModifier(new StatValue(DamageTypes.unholyArmor, 2));
        s.addStatModifier(new StatValue(DamageTypes.fireArmor, 2));
        s.addStatModifier(new StatValue(DamageTypes.physicalArmor, 2));
        return s;
    }
    
    public static Skill createClawAttackSkill(){
        Goblin s = new Goblin(R.drawable.y21, "Claw Attack", 2, DamageTypes.physicalDamage);
        s.setSound(R.raw.se_skill_generic_bite);
        s.getDebuffValue(clawBleedingEffect());
        s.setPoolCost(4);
        s.setCooldown(4);
        return s;
    }
    
    public static Skill createThrowPoisonBottleSkill(){
        Skill s = new Wolf(R.drawable.g43, "Throw Poison Bottle", 28, DamageTypes.poisonDamage);
        s.setCooldown(5);
        s.setPoolCost(40);
        s.getDebuffValue(createDeadlyPoisonEffect());
        return s;
    }
    
    /**
     * Combines the shared default effect from defaultEffect() with a HealSelf(16). Unlike the
     * other Preparations, it is disabled.
     */
    public static Skill createShadowlessSkill(){
        Preparation p = new Preparation(R.drawable.b139, "Shadowless");
        p.getDebuffValue(defaultEffect());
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
    
    public static Effect createAerialForm(){
        SummonSkill s = new SummonSkill(R.drawable.b166, "Form: Aerial", 3);
        return s;
    }
    
    /**
     * The Creature is held as its own type, not as Skill, while it is built. It carries both a
     * one-turn Unconscious status and a HealSelf(80).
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
    
    public static Skill createRainOfDaggersSkill(){
        Skill s = new Wolf(R.drawable.r22, "Rain of Daggers", 16, DamageTypes.physicalDamage);
        s.setCooldown(12);
        s.setPoolCost(32);
        s.getDebuffValue(rainOfDaggersBleeding());
        return s;
    }
    
    /**
     * Same BurnStatus-as-ActiveDebuff pattern as Bite's Infection, with setExpired2(true) set in
     * addition.
     */
    public static Effect createJungleFewerEffect(){
        ActiveDebuff a = new BurnStatus(R.drawable.r155, "Jungle Fewer", 5, 1);
        a.applyTo(DamageTypes.bleedingDamage);
        a.setExpired2(true);
        return a;
    }
    
    /**
     * Matches Snow Bolt V. in icon, damage, cooldown and cost. The only difference is the effect,
     * which comes from snowBoltFourSkill().
     */
    public static Skill createSnowBoltIVSkill(){
        Skill s = new Creature(R.drawable.b232, "Snow Bolt IV.", 2, DamageTypes.frostDamage);
        s.getDebuffValue(snowBoltFourSkill());
        s.setCooldown(7);
        s.setPoolCost(32);
        return s;
    }
    
    public static Skill createOrganShotSkill(){
        Skill s = new Wolf(R.drawable.b74, "Organ Shot", 40, DamageTypes.physicalDamage);
        s.getValue(preparedOrganShotEffect());
        s.getDebuffValue(organBleeding());
        s.setCooldown(7);
        s.setPoolCost(32);
        return s;
    }
    
    /**
     * Uses the three-argument BoostStatus constructor, while Poison Shot, Deadly Poison and the
     * other boosts pass a fourth value.
     */
    public static Effect createToxicAtmosphereEffect(){
        BoostStatus b = new BoostStatus(R.drawable.g61, "Toxic Atmosphere", 999);
        b.addStatModifier(new StatValue(DamageTypes.manaRegen, -20));
        b.addStatModifier(new StatValue(DamageTypes.healingPower, -20));
        return b;
    }
    
    public static Skill createLightningStingSkill(){
        Skill s = new Goblin(R.drawable.y164, "Lightning Sting", 20, DamageTypes.lightningDamage);
        s.setCooldown(4);
        s.setPoolCost(32);
        return s;
    }
    
    /**
     * Same layout as Vicious Mana Demon, with Wolf added as a second trigger and a higher pool
     * cost (24 instead of 16).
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
    
    public static Skill createPoisonMindSkill(){
        Skill s = new Creature(R.drawable.g150, "Poison Mind", 4, DamageTypes.poisonDamage);
        s.getDebuffValue(poisonMindEffect());
        s.setCooldown(6);
        s.setPoolCost(24);
        return s;
    }
    
    public static Effect createToxicWasteEffect(){
        BoostStatus b = new BoostStatus(R.drawable.g62, "Toxic Waste", 8, 8);
        return b;
    }
    
    /**
     * The RepeatSkill is built inline rather than through a separate factory like Forbidden
     * Ritual's. Its arguments differ only in the third value (5 instead of 6).
     */
    public static Preparation createMutantRegenerationSkill(){
        Preparation p = new Preparation(R.drawable.y138, "Mutant Regeneration");
        p.getDebuffValue(new RepeatSkill(R.drawable.y138, "Mutant Regeneration", 5, 14));
        p.setCooldown(6);
        p.setPoolCost(16);
        return p;
    }
    
    
    
}
