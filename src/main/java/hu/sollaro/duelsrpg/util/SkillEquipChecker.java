package hu.sollaro.duelsrpg.util;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.trap.Trap;

/**
 * Equip rules shared by the skills tab and the rune slot: one block among the equipped skills and
 * the worn rune's move, and one trap among the equipped skills.
 */
public class SkillEquipChecker {

    /**
     * A skill has block when the buff it applies blocks or reflects an incoming attack.
     */
    private static boolean hasBlock(Skill skill) {
        if (skill.getEffect() instanceof ActiveBuff) {
            ActiveBuff buff = (ActiveBuff) skill.getEffect();
            return buff.blocksGoblin() || buff.blocksCreature() || buff.blocksWolf() || buff.reflectsCreature();
        }
        return false;
    }

    private static boolean hasBlockSkillEquipped(Gladiator gladiator) {
        for (Skill equipped : gladiator.getEquippedSkills()) {
            if (hasBlock(equipped)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For a rune's move: the worn rune is replaced, so only the equipped skills can hold the other
     * block.
     */
    public static boolean canEquip(Gladiator gladiator, Skill runeMove) {
        return !hasBlock(runeMove) || !hasBlockSkillEquipped(gladiator);
    }

    /**
     * For a skill: neither an equipped skill nor the worn rune's move may have block already.
     */
    public static boolean canEquipBlock(Gladiator gladiator, Skill skill) {
        if (!hasBlock(skill)) {
            return true;
        }
        Runa rune = gladiator.getRune();
        if (rune != null && hasBlock(rune.getMove())) {
            return false;
        }
        return !hasBlockSkillEquipped(gladiator);
    }

    /**
     * Only one trap may be equipped at a time.
     */
    public static boolean canEquipUniqueType(Gladiator gladiator, Skill skill) {
        if (!(skill instanceof Trap)) {
            return true;
        }
        for (Skill equipped : gladiator.getEquippedSkills()) {
            if (equipped instanceof Trap) {
                return false;
            }
        }
        return true;
    }
}
