/*
 * Static factory methods each construct and return a new Effect on every call, so callers get an
 * independent object each time. Each one builds a sneak, summon, bleed, confusion, mark or rage
 * status with an icon, a display name and numeric arguments, and some also add stat modifiers that
 * use DamageTypes constants.
 */
package hu.sollaro.duelsrpg.skills3;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.skill.SneakSkill;
import hu.sollaro.duelsrpg.skill.SummonSkill;
import hu.sollaro.duelsrpg.status.MarkStatus;
import hu.sollaro.duelsrpg.status.RageStatus;
import hu.sollaro.duelsrpg.status.ConfusionStatus;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.model.entity.StatValue;

public class SkillFactory {
    public static Effect swordProtection (){
        SneakSkill s = new SneakSkill(R.drawable.sword4, "Brotherhood's Sword Protection", 4);
        // unholyArmor is the same object as the RESISTANCE and unholyResistance aliases, so this
        // bonus counts toward that single stat.
        s.addStat(new StatValue(DamageTypes.unholyArmor, 6));
        return s;
    }

    public static Effect heavyBleeding (){
        // heavyBleeding, basicAxeWound and doubleKillerWound pass the same numbers (2, 4) and
        // differ only in icon and name.
        return new BleedStatus(R.drawable.sword8, "Heavy Bleeding", 2, 4);
    }

    public static Effect basicAxeWound() {
        return new BleedStatus(R.drawable.axe7, "Basic Axe's Wound", 2, 4);
    }

    public static Effect doubleKillerWound() {
        return new BleedStatus(R.drawable.axe2, "Double Killer's Wound", 2, 4);
    }

    public static Effect vanquisherMaceBleeding() {
        return new BleedStatus(R.drawable.mace27, "Vanquisher Mace's Bleeding", 2, 6);
    }

    public static Effect flammable() {
        ConfusionStatus s = new ConfusionStatus(R.drawable.staff13, "Flammable", 2);
        // A negative value lowers the stat; flammable and heavilyFlammable share the icon and
        // duration argument and differ only in this amount (-2 against -4).
        s.addStat(new StatValue(DamageTypes.fireArmor, -2));
        return  s;
    }

    public static Effect heavilyFlammable() {
        ConfusionStatus s = new ConfusionStatus(R.drawable.staff13, "Heavily Flammable", 2);
        s.addStat(new StatValue(DamageTypes.fireArmor, -4));
        return  s;
    }

    public static Effect frostBoneAxeWound() {
        // The same two numbers as the other wounds, but in the opposite order (4, 2).
        return new BleedStatus(R.drawable.axe5, "Frost Bone Axe's Wound", 4, 2);
    }

    public static Effect revealingFlames() {
        return new MarkStatus(R.drawable.y27, "Revealing Flames", 6);
    }

    public static Effect tormentorOfSouls() {
        // Several addStat calls stack onto one effect, here one damage bonus and one armor bonus.
        SummonSkill s = new SummonSkill(R.drawable.unholy_skeleton, "Tormentor of Souls", 4);
        s.addStat(new StatValue(DamageTypes.unholyDamage, 2));
        s.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        return s;
    }

    public static Effect demonicSoulInfusion() {
        SummonSkill s = new SummonSkill(R.drawable.player_demon_form, "Demonic Soul Infusion", 3);
        s.addStat(new StatValue(DamageTypes.unholyDamage, 6));
        s.addStat(new StatValue(DamageTypes.fireArmor, 4));
        s.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        // The only factory here that sets a description.
        s.setDescription("Ulurba's magic is still powerful in her staff.");
        return s;
    }

    public static Effect sewerBleeding() {
        return new BleedStatus(R.drawable.r5, "Sewer Bleeding", 2, 6);
    }

    public static Effect spellBlockade() {
        return new RageStatus(R.drawable.staff11, "Spell Blockade", 1);
    }
}
