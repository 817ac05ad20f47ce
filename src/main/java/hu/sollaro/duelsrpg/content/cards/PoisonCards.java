/*
 * Builds the poison-school card set. It contains Goblin, Creature and Wolf attacks, one
 * Preparation and one Trap. Each card factory tags its own card with the poison school through
 * applyPoisonTag. Effect factories build new statuses or passive skills with stat modifiers, and
 * these are used as applied effects. getPoisonCards builds nine cards in a fixed order into a new
 * list.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.status.BoostStatus;
import hu.sollaro.duelsrpg.status.ShieldStatus;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasDebuff;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.RemoveShortDebuffFromEnemy;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;

import java.util.ArrayList;
import java.util.List;

public class PoisonCards {

    /**
     * Only appends the card and leaves the school untouched. Every card factory here already calls
     * applyPoisonTag before returning.
     */
    private static void addCard(Skill move, List<Skill> list){
        list.add(move);
    }

    private static Skill applyPoisonTag(Skill move){
        move.setSchool(SchoolTypes.poison);
        return move;
    }

    public static Effect createAcidicSpikesEnemy(){
        // BoostStatus is built here with four arguments, 12 and 0, where createEnvenomed uses
        // three. The shieldingPower -2 modifier rides on the trap's inner effect, not on a card.
        BoostStatus reduceShield = new BoostStatus(R.drawable.g8,"Acidic Spikes",12,0);
        reduceShield.addModifier(new StatValue(DamageTypes.shieldingPower,-2));
        return reduceShield;
    }

    public static List<Skill> getPoisonCards(){
        List<Skill> list = new ArrayList<Skill>();
        addCard(createSpoilageTouch(), list);
        addCard(createVenomousBolt(), list);
        addCard(createTormodsConcoction(), list);
        addCard(createViperStrike(), list);
        addCard(createWellAimedPoisonShot(), list);
        addCard(createCorrosiveBlast(),list);
        addCard(createParasiteSwarm(),list);
        addCard(createBane(),list);
        // This addCard sets no school; createAcidicSpikes tags its own card with applyPoisonTag.
        addCard(createAcidicSpikes(),list);
        return list;
    }

    public static Skill createBane(){
        Wolf move = new Wolf(R.drawable.g149, "Bane",8, DamageTypes.poisonDamage);
        // Bane, Corrosive Blast and Acidic Spikes each set a cooldown of 5. No other card in this
        // class sets a cooldown.
        move.addAction(new RemoveRandomBuffKind(BuffTypes.meleeBlock));
        move.setPrice(32);
        move.setLevel(8);
        move.setCooldown(5);
        applyPoisonTag(move);
        return move;
    }

    public static Skill createCorrosiveBlast(){
        Creature move = new Creature(R.drawable.g6, "Corrosive Blast",12, DamageTypes.poisonDamage);
        // The damage increase is keyed on BuffTypes.healing with 100, so the bonus depends on the
        // target carrying that buff type.
        move.addAction(new IncreaseDamageIfTargetHasDebuff(BuffTypes.healing,100));
        move.setPrice(32);
        move.setLevel(5);
        move.setCooldown(5);
        applyPoisonTag(move);
        return move;
    }

    public static Skill createTormodsConcoction(){
        Skill move = new Preparation(R.drawable.g17, "Tormod's Concoction");
        move.setLevel(7);
        move.setPrice(24);
        move.setAppliedEffect(createTormodsConcoctionEnemy());
        applyPoisonTag(move);
        return move;
    }

    public static Effect createTormodsConcoctionEnemy(){
        PassiveSkill effect = new PassiveSkill(R.drawable.g17, "Tormod's Concoction",6);
        // Tormod's Concoction is a Preparation whose only effect is this passive, which raises
        // poisonDamage by 6.
        effect.addModifier(new StatValue(DamageTypes.poisonDamage,6));
        return effect;
    }

    public static Skill createParasiteSwarm(){
        Wolf move = new Wolf(R.drawable.g161, "Parasite Swarm",4, DamageTypes.poisonDamage);
        {
            move.setAppliedEffect(createParasiteSwarmEnemy());
        }
        move.setPrice(24);
        move.setLevel(8);
        // Requires a scorpion carapace item created with 2, the only item requirement in this
        // class.
        move.addRequirement(ItemCatalog2.createScorpionCarapace(2));
        applyPoisonTag(move);
        return move;
    }

    public static Effect createParasiteSwarmEnemy(){
        ShieldStatus effect = new ShieldStatus(R.drawable.g161,"Parasite Swarm", 7,20);
        {
            // ShieldStatus takes 7 and 20, and it also lowers poisonArmor by 2.
            effect.addModifier(new StatValue(DamageTypes.poisonArmor,-2));
        }
        return effect;
    }

    public static Skill createSpoilageTouch(){
        Skill move = new Goblin(R.drawable.g9, "Spoilage Touch",4, DamageTypes.poisonDamage);
        // Removes debuffs of BuffTypes.boost from the enemy, with 2 as the action's limit
        // argument.
        move.addAction(new RemoveShortDebuffFromEnemy(BuffTypes.boost,2));
        move.setPrice(8);
        move.setLevel(4);
        applyPoisonTag(move);
        return move;
    }


    public static Skill createVenomousBolt(){
        Skill move = new Creature(R.drawable.g4, "Venomous Bolt",12, DamageTypes.poisonDamage);
        {
            move.setPrice(24);
            move.setLevel(5);
            // The applied effect has its own name and drawable, separate from the card's.
            move.setAppliedEffect(createEnvenomed());
        }
        applyPoisonTag(move);
        return move;
    }


    public static Effect createEnvenomed(){
        BoostStatus env = new BoostStatus(R.drawable.g23,"Envenomed", 9);
        env.addModifier(new StatValue(DamageTypes.healingPower,-8));
        return env;
    }

    public static Skill createViperStrike(){
        Skill move = new Goblin(R.drawable.g15, "Viper's Strike",12, DamageTypes.poisonDamage);
        move.setAppliedEffect(createViperPoison());
        move.setPrice(32);
        move.setLevel(5);
        applyPoisonTag(move);
        return move;
    }

    public static Effect createViperPoison(){
        // Viper's Poison uses the four-argument BoostStatus with 5 and 3, and a small -2
        // healingPower modifier.
        BoostStatus poison = new BoostStatus(R.drawable.g7, "Viper's Poison",5,3);
        poison.addModifier(new StatValue(DamageTypes.healingPower,-2));
        return poison;
    }

    public static Skill createWellAimedPoisonShot(){
        Skill move = new Wolf(R.drawable.g180, "Well-Aimed Poison Shot",16, DamageTypes.poisonDamage);
        {
            move.setLevel(4);
            move.setPrice(24);
            // EnemyTurnIncrease is keyed on DebuffRegistry.frost with 3, although this is a poison
            // card.
            move.addAction(new EnemyTurnIncrease(3, DebuffRegistry.frost));
        }
        applyPoisonTag(move);
        return move;
    }

    public static Skill createAcidicSpikes(){
        Trap move = new Trap(R.drawable.g8, "Acidic Spikes",4, DamageTypes.poisonDamage);
        {
            // The Interrupt action is what the trap does when triggered, in addition to its 4
            // poison damage.
            move.addAction(new Interrupt());
            move.setLevel(9);
            move.setPrice(40);
            // Goblin and Preparation are registered by class object as trigger types. These are
            // two of the skill classes used by cards in this set.
            move.addTriggerType(Goblin.class);
            move.addTriggerType(Preparation.class);
            // The acid effect is set on the inner effect returned by getTrapEffect. move itself
            // gets no applied effect.
            move.getTrapEffect().setAppliedEffect(createAcidicSpikesEnemy());
            move.setCooldown(5);
        }
        applyPoisonTag(move);
        return move;
    }

}
