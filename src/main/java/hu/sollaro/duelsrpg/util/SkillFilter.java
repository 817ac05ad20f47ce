package hu.sollaro.duelsrpg.util;

import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.passive.Passive;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;

/**
 * Which skills Gladiator.filterSkills keeps. A set school keeps only the skills of that school.
 * Each set category flag adds its skill kind, in the group order of the skills tab: moves
 * (preparations), fight styles (spell attacks), then melee attacks, ranged attacks, utility moves
 * and traps. With no flag set every kind is kept.
 */
public class SkillFilter {
    public Passive passive;
    public boolean moves;
    public boolean fightStyles;
    public boolean thirdCategory;
    public boolean fourthCategory;
    public boolean fifthCategory;
    public boolean sixthCategory;

    public SkillFilter() {
    }

    public SkillFilter(Passive school) {
        this.passive = school;
    }

    public boolean matches(Skill skill) {
        if (passive != null && !passive.equals(skill.getIcon())) {
            return false;
        }
        if (!moves && !fightStyles && !thirdCategory && !fourthCategory && !fifthCategory && !sixthCategory) {
            return true;
        }
        return (moves && skill instanceof Preparation)
                || (fightStyles && skill instanceof Creature)
                || (thirdCategory && skill instanceof Goblin)
                || (fourthCategory && skill instanceof Wolf)
                || (fifthCategory && skill instanceof UtilityMove)
                || (sixthCategory && skill instanceof Trap);
    }
}
