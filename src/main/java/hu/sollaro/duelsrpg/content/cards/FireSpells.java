/*
 * Builds the fire school spell cards and the effects they carry. Damage spells are Creature
 * instances and buffs are Preparation instances; each gets a pool cost and cooldown, and some get
 * a tolerance, an applied effect from a companion factory, or extra effects through addEffect.
 * Several spells link Fire Within through setRelatedEffect, and every call to fireWithinEffect
 * builds a separate instance. Each public card factory passes its result through applyFireSchool,
 * and getFireSkills sets the same school again through addSkill while it collects eight cards.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.ConditionalTurnIncrease;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasStatus;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.effects2.RemoveShortDebuffFromEnemy;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.SpellSkill;
import hu.sollaro.duelsrpg.status.DazzleStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;

import java.util.ArrayList;
import java.util.List;

public class FireSpells {
    /**
     * Tags the card with the fire school and returns the same object, so each factory can end in a
     * single return.
     */
    private static Skill applyFireSchool(Skill item) {
        item.setType(SchoolTypes.fire);
        return item;
    }

    public static Skill expelPossession() {
        // The card is given IncreaseDamageIfTargetHasStatus with the shapeshift buff type and 50,
        // next to its applied DazzleStatus.
        Skill expel_possession = new Creature(R.drawable.y16, "Expel Possession", 4, DamageTypes.fireDamage);
        expel_possession.setPoolCost(32);
        expel_possession.setCooldown(8);
        expel_possession.addEffect(new IncreaseDamageIfTargetHasStatus(BuffTypes.shapeshift, 50));
        expel_possession.setAppliedEffect(expelPossessionEffect());
        return FireSpells.applyFireSchool(expel_possession);
    }

    public static Effect expelPossessionEffect() {
        // A DazzleStatus built with 2 and 1 that also lowers unholyDamage by 10.
        DazzleStatus expel_possession_effect = new DazzleStatus(R.drawable.y16, "Expel Possession", 2, 1);
        final int statChange = -10;
        expel_possession_effect.addStatValue(new StatValue(DamageTypes.unholyDamage, statChange));
        return expel_possession_effect;
    }

    public static Skill fireball() {
        Skill fireball = new Creature(R.drawable.r2, "Fireball", 12, DamageTypes.fireDamage);
        fireball.setPoolCost(8);
        fireball.setCooldown(4);
        fireball.setAppliedEffect(fireballBurnEffect());
        return FireSpells.applyFireSchool(fireball);
    }

    public static Effect fireballBurnEffect() {
        // A DazzleStatus built with 1 and 3; unlike expelPossessionEffect, it adds no stat
        // changes.
        return new DazzleStatus(R.drawable.r2, "Fireball's Burning", 1, 3);
    }

    public static Skill fireWithin() {
        Preparation fire_within = new Preparation(R.drawable.r126, "Fire Within");
        fire_within.setPoolCost(32);
        fire_within.setCooldown(7);
        fire_within.setTolerance(0);
        final int abilityPoolIncrease = 4;
        // The increase scales with the configured pool unit; a unit of 6, for example, would give
        // 6 * 4 = 24.
        fire_within.setPoolIncrease(GameConfig.DEFAULT_CONFIG.getPoolUnit() * abilityPoolIncrease);
        fire_within.setAppliedEffect(fireWithinEffect());
        return FireSpells.applyFireSchool(fire_within);
    }

    public static Effect fireWithinEffect() {
        // A +10 fire damage passive built with 2; hellfireLash, meteor and volcanicRise each
        // receive their own copy of it.
        PassiveSkill fire_within_effect = new PassiveSkill(R.drawable.r126, "Fire Within", 2);
        fire_within_effect.addStatValue(new StatValue(DamageTypes.fireDamage, 10));
        return fire_within_effect;
    }

    public static Skill flameShield() {
        Skill flame_shield = new Preparation(R.drawable.r92, "Flame Shield");
        flame_shield.setPoolCost(16);
        flame_shield.setCooldown(5);
        // CooldownReduction is keyed by Preparation.class with 1, the same class that Flame Shield
        // itself is created as.
        flame_shield.addEffect(new CooldownReduction(Preparation.class, 1));
        flame_shield.setAppliedEffect(flameShieldEffect());
        return FireSpells.applyFireSchool(flame_shield);
    }

    /**
     * Only flameShield uses this private factory: a SpellSkill built with 3 that adds +6
     * fireArmor.
     */
    private static Effect flameShieldEffect() {
        SpellSkill flame_shield_effect = new SpellSkill(R.drawable.r92, "Flame Shield", 3);
        flame_shield_effect.addStatValue(new StatValue(DamageTypes.fireArmor, 6));
        return flame_shield_effect;
    }

    public static Skill hellfireLash() {
        // Hellfire Lash sets no applied effect; it links Fire Within only as a related effect and
        // adds RemoveShortDebuffFromEnemy for the healing buff type with 3.
        Creature hellfire_lash = new Creature(R.drawable.r179, "Hellfire Lash", 8, DamageTypes.fireDamage);
        hellfire_lash.setPoolCost(16);
        hellfire_lash.setCooldown(6);
        hellfire_lash.setRelatedEffect(FireSpells.fireWithinEffect());
        hellfire_lash.addEffect(new RemoveShortDebuffFromEnemy(BuffTypes.healing, 3));
        hellfire_lash.setTolerance(5);
        return FireSpells.applyFireSchool(hellfire_lash);
    }

    public static Skill meltShield() {
        Creature melt_shield = new Creature(R.drawable.y156, "Melt Shield", 2, DamageTypes.fireDamage);
        melt_shield.setPoolCost(32);
        melt_shield.setCooldown(8);
        melt_shield.addEffect(new RemoveEnemyShield(100, 4));
        melt_shield.setAppliedEffect(FireSpells.meltShieldEffect());
        melt_shield.setTolerance(6);
        return FireSpells.applyFireSchool(melt_shield);
    }

    public static Effect meltShieldEffect() {
        // Built with 7 and 0, this status lowers shieldingPower by 4, on top of the
        // RemoveEnemyShield(100, 4) on the card.
        DazzleStatus melt_shield_effect = new DazzleStatus(R.drawable.y156, "Melt Shield", 7, 0);
        final int melt_amount = -4;
        melt_shield_effect.addStatValue(new StatValue(DamageTypes.shieldingPower, melt_amount));
        return melt_shield_effect;
    }

    public static Skill meteor() {
        Creature meteor = new Creature(R.drawable.r204, "Meteor", 16, DamageTypes.fireDamage);
        meteor.setPoolCost(48);
        meteor.setCooldown(12);
        // The unconscious status is built inline with 1 rather than through a companion factory.
        meteor.setAppliedEffect(new UnconsciousStatus(1));
        meteor.setSound(R.raw.se_skill_fire_explosion);
        meteor.setRelatedEffect(fireWithinEffect());
        meteor.setTolerance(8);
        return FireSpells.applyFireSchool(meteor);
    }

    public static Skill volcanicRise() {
        Preparation volcanic_rise = new Preparation(R.drawable.r105, "Volcanic Rise");
        volcanic_rise.setSound(R.raw.se_skill_generic_heal);
        volcanic_rise.setPoolCost(0);
        volcanic_rise.setCooldown(5);
        // ConditionalTurnIncrease receives 4, its own fresh Fire Within instance and 16; the
        // related effect set below is a different object.
        volcanic_rise.addEffect(new ConditionalTurnIncrease(4, FireSpells.fireWithinEffect(), 16));
        volcanic_rise.setRelatedEffect(fireWithinEffect());
        return FireSpells.applyFireSchool(volcanic_rise);
    }

    private static void addSkill(Skill addable, List<Skill> list) {
        addable.setType(SchoolTypes.fire);
        list.add(addable);
    }

    /**
     * The order of calls here sets the list order, starting with meteor; every call rebuilds all
     * eight cards.
     */
    public static List<Skill> getFireSkills() {
        ArrayList<Skill> list = new ArrayList<Skill>();
        FireSpells.addSkill(FireSpells.meteor(), list);
        FireSpells.addSkill(FireSpells.fireball(), list);
        FireSpells.addSkill(FireSpells.fireWithin(), list);
        FireSpells.addSkill(FireSpells.flameShield(), list);
        FireSpells.addSkill(FireSpells.volcanicRise(), list);
        FireSpells.addSkill(FireSpells.expelPossession(), list);
        FireSpells.addSkill(FireSpells.hellfireLash(), list);
        FireSpells.addSkill(FireSpells.meltShield(), list);
        return list;
    }
}
