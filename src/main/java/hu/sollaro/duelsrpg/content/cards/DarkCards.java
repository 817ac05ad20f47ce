/*
 * Builds the unholy-school card set from Preparation cards and Creature attacks. Each card is set
 * up with actions, an optional applied effect, a level, a price and, for one card, an item
 * requirement. Applied effects come from the matching ...Enemy factory, which builds a status or
 * passive skill and adds stat modifiers. Every factory returns new objects on each call.
 * getDarkCards puts seven cards in a fixed order, and addCard sets the same unholy school that
 * applyDarkTag already set.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.skill.ArmorSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.effects2.RemoveOwnBuffStacks;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.SiphonShieldFromEnemy;
import hu.sollaro.duelsrpg.effects2.StealHitPoints;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;

import java.util.ArrayList;
import java.util.List;

public class DarkCards {

    /**
     * Sets the school to unholy on the given Skill and returns that same object. Every card
     * factory in this class calls it before returning.
     */
    private static Skill applyDarkTag(Skill move){
        move.setSchool(SchoolTypes.unholy);
        return move;
    }

    public static Skill createEyesOfTheDead(){
        Skill move = new Preparation(R.drawable.p4,"Eyes of the Dead");
        {
            // This card's only setup beyond level and price is the RemoveBuffsHeal action keyed on
            // DebuffRegistry.blinded. No applied effect is set.
            move.addAction(new RemoveBuffsHeal(1,24, DebuffRegistry.blinded));
            move.setLevel(4);
            move.setPrice(32);
        }
        applyDarkTag(move);
        return move;
    }

    public static Skill createGiftOfAdele(){
        Skill move = new Preparation(R.drawable.p39,"Gift of Adele");
        {
            // The action is keyed on DebuffRegistry.weakness with 1. The card also applies the
            // passive effect built below.
            move.addAction(new RemoveOwnBuffStacks(1,DebuffRegistry.weakness));
            move.setAppliedEffect(createGiftOfAdeleEnemy());
            move.setLevel(8);
            move.setPrice(16);
        }
        applyDarkTag(move);
        return move;
    }

    public static Effect createGiftOfAdeleEnemy(){
        PassiveSkill er = new PassiveSkill(R.drawable.p39,"Gift of Adele",3);
        {
            er.addModifier(new StatValue(DamageTypes.unholyArmor,6));
            // The bleedingDamage modifier of -34 is the largest single modifier in this class. It
            // sits alongside a +6 unholyArmor modifier.
            er.addModifier(new StatValue(DamageTypes.bleedingDamage,-34));
            // The description is stored on the applied effect, not on the card.
            er.setDescription("Adele Highrivers last wish was to help you against Master Gisrol.");
        }
        return er;
    }

    public static Skill createLifeExtraction(){
        Creature move = new Creature(R.drawable.p55, "Life Extraction",4, DamageTypes.unholyDamage);
        {
            // StealHitPoints(8) is added as an extra action to a Creature attack that is built
            // with 4 and unholy damage.
            move.addAction(new StealHitPoints(8));
            move.setLevel(7);
            move.setPrice(40);
        }
        applyDarkTag(move);
        return move;
    }

    public static Skill createMisery(){
        Skill move = new Creature(R.drawable.p134, "Misery",8, DamageTypes.unholyDamage);
        {
            move.setAppliedEffect(createMiseryEnemy());
            move.setLevel(7);
            move.setPrice(32);
        }
        applyDarkTag(move);
        return move;
    }

    public static Effect createMiseryEnemy(){
        ConfusionStatus ret = new ConfusionStatus(R.drawable.p134,"Misery",5);
        {
            // The Misery status cuts shieldingPower by 10 and unholyArmor by 4. Both modifiers are
            // negative.
            ret.addModifier(new StatValue(DamageTypes.shieldingPower,-10));
            ret.addModifier(new StatValue(DamageTypes.unholyArmor,-4));
        }
        return ret;
    }

    public static Skill createOtherworldPhase(){
        Skill move = new Preparation(R.drawable.p48, "Otherworld Phase");
        {
            move.setAppliedEffect(createOtherworldPhaseEnemy());
            // This card is the only one in this class with price 0. Its actions are a ManaChange
            // of 8 plus the armor effect applied below.
            move.addAction(new ManaChange(8));
            move.setLevel(6);
            move.setPrice(0);
        }
        applyDarkTag(move);
        return move;
    }

    public static Effect createOtherworldPhaseEnemy(){
        // Adds no modifiers, unlike every other effect factory in this class. The returned effect
        // is just the ArmorSkill built with 2.
        ArmorSkill ret = new ArmorSkill(R.drawable.p48,"Otherworld Phase",2);
        return ret;
    }

    public static Skill createMastersLegacy(){
        Creature move = new Creature(R.drawable.p156, "The Master's Legacy",4, DamageTypes.unholyDamage);
        {
            move.addAction(new SiphonShieldFromEnemy(12));
            move.setAppliedEffect(createMastersLegacyEnemy());
            move.setLevel(7);
            move.setPrice(40);
            // This card needs a tainted shard item, created with 5. It is the only card in this
            // class with an item requirement.
            move.addRequirement(ItemCatalog2.createTaintedShard(5));
        }
        applyDarkTag(move);
        return move;
    }

    public static Effect createMastersLegacyEnemy(){
        ConfusionStatus sd = new ConfusionStatus(R.drawable.p156,"The Master's Legacy",5);
        {
            sd.addModifier(new StatValue(DamageTypes.unholyArmor,-2));
        }
        return sd;
    }

    public static Skill createUnholyHaze(){
        // Built with 0 and bleeding damage, while the hurt this card does to its own caster comes
        // from the SelfDamage action below.
        Creature move = new Creature(R.drawable.p84,"Unholy haze",0,DamageTypes.bleedingDamage);
        {
            // SelfDamage deals 32 unholy damage to its own caster. The third argument is false.
            move.addAction(new SelfDamage(32, DamageTypes.unholyDamage,false));
            move.setAppliedEffect(createUnholyHazeEnemy());
            move.setLevel(4);
            move.setPrice(32);
            move.setDescription("This spell is utterly dangerous. While hurting yourself is not expedient, maybe somehow you could use this against Master Gisrol...");
        }
        applyDarkTag(move);
        return move;
    }

    public static Effect createUnholyHazeEnemy(){
        PassiveSkill effect = new PassiveSkill(R.drawable.p84,"Unholy Haze",2);
        {
            // The passive effect raises unholyDamage by 4, so it pairs with the unholy self-damage
            // the card inflicts.
            effect.addModifier(new StatValue(DamageTypes.unholyDamage,4));
        }
        return effect;
    }

    /**
     * Sets the school to unholy again, matching applyDarkTag, then appends the card.
     */
    private static void addCard(Skill move, List<Skill> list){
        move.setSchool(SchoolTypes.unholy);
        list.add(move);
    }

    public static List<Skill> getDarkCards(){
        List<Skill> list = new ArrayList<Skill>();
        addCard(createGiftOfAdele(), list);
        addCard(createUnholyHaze(), list);
        addCard(createEyesOfTheDead(), list);
        addCard(createLifeExtraction(), list);
        addCard(createOtherworldPhase(), list);
        addCard(createMisery(), list);
        addCard(createMastersLegacy(), list);
        return list;
    }
}
