/*
 * Builds the support catalogue: preparations, a trap, utility moves and a primary basic attack,
 * each made by its own static factory that returns a new configured object. No factory here adds a
 * school. getSkills tags each listed skill with the support school through addSkill, so a skill
 * taken straight from a factory carries no school. The list order is fixed by the sequence of
 * addSkill calls. Several factories pair an on-use effect added with addEffect with a perk set
 * through setPerk.
 */
package hu.sollaro.duelsrpg.content.cards;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.skill.CounterSkill;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.DebuffTurnReducer;
import hu.sollaro.duelsrpg.effects2.DecreaseTurns;
import hu.sollaro.duelsrpg.effects2.HealRemoveBuffs;
import hu.sollaro.duelsrpg.effects2.IntensityReducer;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsHeal;
import hu.sollaro.duelsrpg.effects2.RemoveBuffsShield;
import hu.sollaro.duelsrpg.effects2.RemoveDebuffsSelfDamage;
import hu.sollaro.duelsrpg.interrupt.Interrupt;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;

import java.util.ArrayList;
import java.util.List;

public class SkillCatalogue {

    /**
     * Tags the skill with the support school before appending it; this is the only place in the
     * class where a school is assigned.
     */
    private static void addSkill(Skill skill, List<Skill> skills)
    {
        skill.addSchool(SchoolTypes.support);
        skills.add(skill);
    }

    public static Skill chillingRain()
    {
        Preparation ability = new Preparation(R.drawable.b117, "Chilling Rain");
        ability.setSound(R.raw.se_skill_generic_heal);
        // The on-use effect targets burning with the values 1 and 40, and the perk from
        // chillingRainEffect is added a few lines later, so both sit on the same Preparation.
        ability.addEffect(new RemoveBuffsHeal(1, 40, DebuffRegistry.burning));
        ability.setCooldown(8);
        ability.setPerk(chillingRainEffect());
        ability.setPoolCost(24);
        return ability;
    }

    public static Effect chillingRainEffect()
    {
        // A SneakSkill with 3 as its third argument, carrying a fire armor bonus of 4 under the
        // same name and icon as the skill.
        SneakSkill chillingRainEffect = new SneakSkill(R.drawable.b117, "Chilling Rain", 3);
        chillingRainEffect.addStat(new StatValue(DamageTypes.fireArmor, 4));
        return chillingRainEffect;
    }

    public static Skill cleansePoison()
    {
        Preparation cleansePoison = new Preparation(R.drawable.g1, "Cleanse Poison");
        cleansePoison.setSound(R.raw.se_skill_generic_heal);
        // Same effect class and same first argument as Chilling Rain, but with 20 instead of 40
        // and aimed at venom instead of burning.
        cleansePoison.addEffect(new RemoveBuffsHeal(1, 20, DebuffRegistry.venom));
        cleansePoison.setPoolCost(8);
        cleansePoison.setCooldown(7);
        return cleansePoison;
    }

    /**
     * Declared to return Preparation rather than Skill, so callers keep the Preparation type
     * without a cast.
     */
    public static Preparation dodgeRanged()
    {
        Preparation dodge = new Preparation(R.drawable.gr15, "Dodge Ranged");
        dodge.setCooldown(4);
        dodge.setPoolCost(8);
        dodge.setPerk(dodgeRangedEffect());
        return dodge;
    }

    public static Effect dodgeRangedEffect()
    {
        // The counter effect is named "Dodge: Ranged", with a colon, while the skill itself is
        // "Dodge Ranged".
        return new CounterSkill(R.drawable.gr15, "Dodge: Ranged", 3);
    }

    public static Skill embraceOfCourage()
    {
        Skill embraceOfCourage = new Preparation(R.drawable.y33, "Embrace of Courage");
        embraceOfCourage.setPoolCost(24);
        // RemoveBuffsShield receives the same shape of arguments as RemoveBuffsHeal, here 1 and 20
        // against weakness.
        embraceOfCourage.addEffect(new RemoveBuffsShield(1,20, DebuffRegistry.weakness));
        embraceOfCourage.setCooldown(10);
        return embraceOfCourage;
    }

    public static Skill fleriumKey()
    {
        // Differs from Golden Key in icon, name and description, in an UnconsciousStatus of 2
        // instead of 1 and in a cooldown of 16 instead of 4; both use StatusEffects.trapReveal and
        // one charge.
        UtilityMove fleriumKey = new UtilityMove(R.drawable.flerium_key, "Flerium Key", StatusEffects.trapReveal);
        fleriumKey.setPerk(new UnconsciousStatus(2));
        fleriumKey.setCharges(1);
        fleriumKey.setCooldown(16);
        fleriumKey.setDescription(
                "'Why is it better than Golden Key? Longer unconscious duration... but watch out, also much higher cooldown.' - Stiggur"
        );
        return fleriumKey;
    }

    public static Skill goldenKey()
    {
        UtilityMove goldenKey = new UtilityMove(R.drawable.y30, "Golden Key", StatusEffects.trapReveal);
        goldenKey.setPerk(new UnconsciousStatus(1));
        goldenKey.setCharges(1);
        goldenKey.setCooldown(4);
        return goldenKey;
    }

    public static Skill grippingChainTrap() {
        Trap grippingChain = new Trap(R.drawable.r31, "Gripping Chain Trap");
        // The Interrupt has to be set before getTrapEffect is called below, because the
        // unconscious perk is attached to whatever trap effect is in place at that moment.
        grippingChain.setTrapEffect(new Interrupt());
        grippingChain.setCooldown(9);
        grippingChain.setPoolCost(40);
        // the trap springs on these kinds of moves
        grippingChain.addTrigger(Goblin.class);
        // Triggers are given as classes. Knuckle Strike and most attack-catalogue strikes are
        // built as Goblin, and most support moves here are built as Preparation.
        grippingChain.addTrigger(Preparation.class);
        grippingChain.getTrapEffect().setPerk(new UnconsciousStatus(1));
        // Priority 4, below the 5 of Flare and Meditation and the 7 of Recharge.
        grippingChain.setPriority(4);
        return grippingChain;
    }

    public static Skill hope() {
        Preparation hope = new Preparation(R.drawable.y12, "Hope");
        hope.setPoolCost(40);
        // HealRemoveBuffs takes its numbers in the opposite order to RemoveBuffsHeal, with 40
        // first and 1 second, so take care when copying values between the two classes.
        hope.addEffect(new HealRemoveBuffs(40, 1, DebuffRegistry.wound));
        hope.setCooldown(12);
        hope.setSound(R.raw.se_skill_generic_heal);
        return hope;
    }

    public static Skill knuckleStrike() {
        Skill knuckleStrike = new Goblin(R.drawable.y10, "Knuckle Strike", 1, DamageTypes.physicalDamage);
        // Marked primary, with no pool cost or cooldown set; its only other setting is the 1
        // passed with physical damage.
        knuckleStrike.setPrimary(true);
        return knuckleStrike;
    }

    public static Skill recharge()
    {
        Preparation recharge = new Preparation(R.drawable.b245, "Recharge");
        // Costs nothing from the pool and passes 32 to ManaChange. Its cooldown of 30 is the
        // longest set in either catalogue, and its priority of 7 is the highest value.
        recharge.setPoolCost(0);
        recharge.addEffect(new ManaChange(32));
        recharge.setCooldown(30);
        recharge.setPriority(7);
        return recharge;
    }

    public static Skill meditation()
    {
        Preparation meditation = new Preparation(R.drawable.b126, "Meditation: Soul's Eye");
        meditation.setPoolCost(0);
        // ChanceShieldGain gets 100 and 32, and the blind status goes through setStatusEffect
        // rather than setPerk; no other factory in either catalogue uses that setter.
        meditation.addEffect(new ChanceShieldGain(100, 32));
        meditation.setStatusEffect(new BlindStatus(1));
        meditation.setCooldown(5);
        meditation.setPriority(5);
        return meditation;
    }

    public static Effect natureEmbodimentEffect() {
        // Uses PassiveSkill instead of the SneakSkill used by the other stat perks, with two
        // bonuses: healing power 2 and poison armor 4.
        PassiveSkill natureEmbodimentEffect = new PassiveSkill(R.drawable.g3, "Nature's Embodiment", 4);
        natureEmbodimentEffect.addStat(new StatValue(DamageTypes.healingPower, 2));
        natureEmbodimentEffect.addStat(new StatValue(DamageTypes.poisonArmor, 4));
        return natureEmbodimentEffect;
    }

    public static Skill natureEmbodiment() {
        Skill natureEmbodiment = new Preparation(R.drawable.g3, "Nature's Embodiment");
        natureEmbodiment.setPoolCost(16);
        natureEmbodiment.setPerk(natureEmbodimentEffect());
        // Besides the perk, DecreaseTurns receives 5 and venom; the cooldown of 3 is the shortest
        // in either catalogue.
        natureEmbodiment.addEffect(new DecreaseTurns(5, DebuffRegistry.venom));
        natureEmbodiment.setCooldown(3);
        return natureEmbodiment;
    }

    public static Skill flamesInVeins()
    {
        Skill flamesInVeins = new UtilityMove(R.drawable.flames_in_veins_potion, "Flames in Veins", StatusEffects.cure);
        // DebuffTurnReducer gets 3, disease and 16; like the other moves built on
        // StatusEffects.cure, this one sets no pool cost.
        flamesInVeins.addEffect(new DebuffTurnReducer(3, DebuffRegistry.disease, 16));
        flamesInVeins.setCooldown(4);
        return flamesInVeins;
    }

    public static Skill unholyAntibiotic() {
        UtilityMove unholyAntibiotic = new UtilityMove(R.drawable.purplish_extract, "Unholy Antibiotic", StatusEffects.cure);
        // The arguments pair disease with 1, then unholy damage with 4.
        unholyAntibiotic.addEffect(new RemoveDebuffsSelfDamage(DebuffRegistry.disease, 1, DamageTypes.unholyDamage, 4));
        unholyAntibiotic.setCooldown(4);
        unholyAntibiotic.setDescription(
                "Not a real cure to the disease, but with a little health sacrifice it works on some people.\n" +
                "Ineffective if the disease is too much spread."
        );
        return unholyAntibiotic;
    }

    public static Skill werewolfBlood() {
        Skill werewolfBlood = new UtilityMove(R.drawable.werewolf_blood, "Werewolf Blood", StatusEffects.cure);
        // Same IntensityReducer setup as Purify, with 24 in place of 8 and the same .99f.
        werewolfBlood.addEffect(new IntensityReducer(DebuffRegistry.disease, 24, .99f));
        werewolfBlood.setCooldown(4);
        return werewolfBlood;
    }

    public static Preparation debugSkill() {
        Preparation debugSkill = new Preparation(R.drawable.y6, "Debug Skill");
        debugSkill.setCooldown(4);
        debugSkill.setPoolCost(8);
        debugSkill.addItem(ItemCatalog2.createPyromid(Integer.valueOf(2)));
        return debugSkill;
    }

    public static Skill purify(){
        UtilityMove purify = new UtilityMove(R.drawable.y141, "Purify", StatusEffects.cure);
        purify.addEffect(new IntensityReducer(DebuffRegistry.disease, 8, .99f));
        purify.setCooldown(5);
        purify.setDescription("Not a real solution to the disease, but could help temporarily.");
        return purify;
    }

    public static Skill flare(){
        // Uses StatusEffects.hideReveal where the keys use trapReveal, and carries an unconscious
        // status of 1 with priority 5.
        UtilityMove flare = new UtilityMove(R.drawable.r165, "Flare", StatusEffects.hideReveal);
        flare.setPerk(new UnconsciousStatus(1));
        flare.setCooldown(7);
        flare.setPoolCost(24);
        flare.setPriority(5);
        return flare;
    }

    /**
     * Builds a new list of seventeen skills on every call, tagging each with the support school in
     * the order below.
     */
    public static List<Skill> getSkills() {
        ArrayList<Skill> skills = new ArrayList<>();

        addSkill(debugSkill(), skills);
        addSkill(grippingChainTrap(), skills);
        addSkill(goldenKey(), skills);
        addSkill(fleriumKey(), skills);
        addSkill(embraceOfCourage(), skills);
        addSkill(flare(), skills);
        addSkill(cleansePoison(), skills);
        addSkill(hope(), skills);
        addSkill(dodgeRanged(), skills);
        addSkill(unholyAntibiotic(), skills);
        addSkill(werewolfBlood(), skills);
        addSkill(flamesInVeins(), skills);
        addSkill(meditation(), skills);
        addSkill(chillingRain(), skills);
        addSkill(natureEmbodiment(), skills);
        addSkill(recharge(), skills);
        addSkill(purify(), skills);

        return skills;
    }
}
