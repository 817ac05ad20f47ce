/*
 * Builds the shapeshift-school werewolf card set. Three Preparation cards each apply a werewolf
 * form effect, which is a SummonSkill with armor modifiers. Four attack or utility cards name the
 * Frost or Shadow form effect as their required effect. Each create method builds new Skill or
 * Effect objects on every call and shares no state with the others. getWerewolfCards calls seven
 * card factories in a fixed order and returns them in a new list.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.effects2.HealIfHasStatus;
import hu.sollaro.duelsrpg.effects2.LifeStealIfEnemyHas;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;

import java.util.ArrayList;
import java.util.List;

public class BloodCards {

    /**
     * Sets the school to shapeshift on the given Skill and returns that same object, so callers
     * may ignore the return value. Every card factory in this class calls it just before
     * returning.
     */
    private static Skill applyBloodTag(Skill move){
        move.setSchool(SchoolTypes.shapeshift);
        return move;
    }

    public static Skill createBloodshed(){
        Skill move = new Goblin(R.drawable.r102, "Bloodshed",2,DamageTypes.bleedingDamage);
        {
            // Calls createFrostWerewolfEnemy, which builds a new SummonSkill each time, so this
            // requirement holds its own object and not the one the Frost card applies.
            move.setRequiredEffect(createFrostWerewolfEnemy());
            move.setAppliedEffect(createBloodshedWound());
            move.setLevel(6);
            move.setPrice(8);
        }
        applyBloodTag(move);
        return move;
    }

    public static Effect createBloodshedWound(){
        BleedStatus er = new BleedStatus(R.drawable.r72,"Bloodshed's Wound",7,2);
        {
            // Adds a healingPower modifier of -5 to the bleed status, on top of the values passed
            // to the BleedStatus constructor.
            er.addModifier(new StatValue(DamageTypes.healingPower,-5));
        }
        return er;
    }

    public static Skill createBloodthirstyBite(){
        Skill move = new Goblin(R.drawable.r17, "Bloodthirsty Bite",2,DamageTypes.bleedingDamage);
        move.setRequiredEffect(createFrostWerewolfEnemy());
        // The life-steal action takes 60 and a new Death Wish Touch confusion effect. That is the
        // same kind of effect createDeathWishTouch applies, which links this bite to that card.
        move.addAction(new LifeStealIfEnemyHas(60,createDeathWishTouchEnemy()));
        move.setLevel(2);
        move.setPrice(40);
        applyBloodTag(move);
        return move;
    }

    public static Skill createCallForPrey(){
        UtilityMove move = new UtilityMove(R.drawable.b143,"Call For Prey",StatusEffects.wait);
        // The unconscious status is built inline with 1, not through a factory method as the other
        // applied effects here are.
        move.setAppliedEffect(new UnconsciousStatus(1));
        // Requires the Shadow Werewolf form. Death Wish Touch checks the same form, while
        // Bloodshed and Bloodthirsty Bite check the Frost form.
        move.setRequiredEffect(createShadowWerewolfEnemy());
        move.setLevel(9);
        move.setPrice(24);
        applyBloodTag(move);
        return move;
    }

    public static Skill createDeathWishTouch(){
        Skill move = new Goblin(R.drawable.gr16, "Death Wish Touch",4, DamageTypes.physicalDamage);
        move.setAppliedEffect(createDeathWishTouchEnemy());
        move.setRequiredEffect(createShadowWerewolfEnemy());
        move.setLevel(6);
        move.setPrice(8);
        applyBloodTag(move);
        return move;
    }

    public static Effect createDeathWishTouchEnemy(){
        ConfusionStatus ret = new ConfusionStatus(R.drawable.gr16,"Death Wish Touch",6);
        {
            // A healingPower modifier of -12 is attached to the confusion status. This is the
            // largest healing cut in this class, compared with -5 on Bloodshed's Wound.
            ret.addModifier(new StatValue(DamageTypes.healingPower,-12));
        }
        return ret;
    }

    public static Skill createFrostWerewolf(){
        Skill move = new Preparation(R.drawable.wolf5,"Werewolf: Frost");
        // Frost, Pale and Shadow are built the same way: the same HealIfHasStatus action keyed on
        // BuffTypes.shapeshifted with 8, level 4 and price 8. They differ only in drawable, name
        // and applied form effect.
        move.addAction(new HealIfHasStatus(BuffTypes.shapeshifted,8));
        move.setAppliedEffect(createFrostWerewolfEnemy());
        move.setLevel(4);
        move.setPrice(8);
        applyBloodTag(move);
        return move;
    }

    public static Effect createFrostWerewolfEnemy(){
        // The Frost form carries two armor modifiers: unholyArmor 8 and fireArmor 6.
        SummonSkill ret = new SummonSkill(R.drawable.wolf5,"Frost Werewolf",5);
        ret.addModifier(new StatValue(DamageTypes.unholyArmor,8));
        ret.addModifier(new StatValue(DamageTypes.fireArmor,6));
        return ret;
    }

    public static Skill createPaleWerewolf(){
        Skill move = new Preparation(R.drawable.wolf2,"Werewolf: Pale");
        move.addAction(new HealIfHasStatus(BuffTypes.shapeshifted,8));
        move.setAppliedEffect(createPaleWerewolfEnemy());
        move.setLevel(4);
        move.setPrice(8);
        applyBloodTag(move);
        return move;
    }

    public static Effect createPaleWerewolfEnemy(){
        // The Pale form trades fire armor for poison armor: unholyArmor 4 and poisonArmor 6.
        SummonSkill ret = new SummonSkill(R.drawable.wolf2,"Pale Werewolf",5);
        ret.addModifier(new StatValue(DamageTypes.unholyArmor,4));
        ret.addModifier(new StatValue(DamageTypes.poisonArmor,6));
        return ret;
    }

    public static Skill createShadowWerewolf(){
        Skill move = new Preparation(R.drawable.wolf4,"Werewolf: Shadow");
        move.addAction(new HealIfHasStatus(BuffTypes.shapeshifted,8));
        move.setAppliedEffect(createShadowWerewolfEnemy());
        move.setLevel(4);
        move.setPrice(8);
        applyBloodTag(move);
        return move;
    }

    public static Effect createShadowWerewolfEnemy(){
        // The Shadow form is built with 2 instead of the 5 the other forms use, and it has a
        // single unholyArmor modifier of 12.
        SummonSkill ret = new SummonSkill(R.drawable.wolf4,"Shadow Werewolf",2);
        ret.addModifier(new StatValue(DamageTypes.unholyArmor,12));
        return ret;
    }

    /**
     * Sets the school to shapeshift again, the same value applyBloodTag already set, then appends
     * the card.
     */
    private static void addCard(Skill move, List<Skill> list){
        move.setSchool(SchoolTypes.shapeshift);
        list.add(move);
    }

    /**
     * The list order is fixed by the calls below. Each call of this method builds seven new card
     * objects.
     */
    public static List<Skill> getWerewolfCards(){
        List<Skill> list = new ArrayList<Skill>();
        addCard(createShadowWerewolf(), list);
        addCard(createFrostWerewolf(), list);
        addCard(createDeathWishTouch(), list);
        addCard(createBloodthirstyBite(), list);
        addCard(createCallForPrey(), list);
        addCard(createBloodshed(), list);
        addCard(createPaleWerewolf(), list);
        return list;
    }
}
