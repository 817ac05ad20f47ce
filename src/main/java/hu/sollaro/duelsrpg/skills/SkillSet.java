/*
 * Holds a gladiator's skills, which can be serialized. Position 0 is always the current skill,
 * falling back to the configured default when none is set, and a bounded ordered set of extra
 * skills follows it. maxSkills caps the current skill and the extras together. The same cap limits
 * the uses counter, which isOverLimit compares against the number of extras.
 */
package hu.sollaro.duelsrpg.skills;

import android.util.Log;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashSet;

public class SkillSet implements Serializable {

    Skill currentSkill;
    int maxSkills = GameConfig.DEFAULT_CONFIG.getMaxSkillSlots();
    int uses = 0;
    /**
     * The linked set keeps insertion order, so getSkill and getAllSkills return extras in the
     * order they were added.
     */
    LinkedHashSet<Skill> extraSkills = new LinkedHashSet<>();

    private Skill getCurrentSkill() {
        return currentSkill == null ? GameConfig.DEFAULT_CONFIG.getDefaultSkill() : currentSkill;
    }

    /**
     * The current skill comes first. The set drops an extra that equals the current skill.
     */
    public Collection<Skill> getAllSkills() {
        LinkedHashSet<Skill> result = new LinkedHashSet<>();

        result.add(getCurrentSkill());
        result.addAll(extraSkills);

        return result;
    }

    public int getUses() {
        return uses;
    }

    /**
     * True when a slot is still free and uses exceed the extra count. For example, with maxSkills
     * 4, one extra and uses 2, the result is true because 2 < 4 and 2 > 1.
     */
    public boolean isOverLimit() {
        return extraSkills.size() + 1 < maxSkills && uses > extraSkills.size();
    }

    /**
     * Uses are clamped so they never go beyond maxSkills, even after repeated calls.
     */
    public void incrementUses() {
       this.uses += 1;

        if (this.uses > this.maxSkills) {
            this.uses = this.maxSkills;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Skills:[");

        // Only extras are listed. The current skill is left out.
        for (Skill skill : extraSkills) {
            sb.append("\n" + skill.getName());
        }

        sb.append("]");

        return sb.toString();
    }

    /**
     * A negative argument lowers the cap, but extras already present are not removed.
     */
    public void addSlots(int slots) {
        maxSkills += slots;
    }

    public void setCurrentSkill(Skill skill) {
        this.currentSkill = skill;
    }

    /**
     * A primary skill replaces the current skill and the method returns false. An extra is
     * accepted only while size + 1 < maxSkills and no extra has the same name. With maxSkills 4,
     * at most 3 extras fit alongside the current skill.
     */
    public boolean addSkill(Skill skill) {
        boolean result = false;

        if (skill.isPrimary()) {
            setCurrentSkill(skill);
        } else {
            if (extraSkills.size() + 1 < maxSkills) {
                boolean contains = false;

                for (Skill skill1 : extraSkills) {
                    if (skill1.getName().equals(skill.getName())) {
                        contains = true;
                    }
                }

                if (!contains) {
                    result = extraSkills.add(skill);
                }
            }
        }

        return result;
    }

    public void setUses(int uses) {
        this.uses = uses;
    }

    /**
     * Returns null for any position beyond the last extra. A negative position also yields null,
     * because no index matches after the shift.
     */
    public Skill getSkill(int position) {
        if (position == 0) {
            return getCurrentSkill();

        } else {
            // position 0 is the current skill, the extra skills follow it
            position -= 1;

            int i = 0;

            for (Skill skill : extraSkills) {
                if (i == position) {
                    return skill;
                }
                i++;
            }
        }

        return null;
    }

    /**
     * Removal goes through the set's equals and hashCode, not the name comparison that addSkill
     * uses. The current skill cannot be removed here.
     */
    public boolean removeSkill(Skill skill) {
        Log.i("GANZ_", "skills: " + extraSkills.toString());
        Log.i("GANZ_", "removing: " + skill.getName());

        return extraSkills.remove(skill);
    }

    /**
     * Checks only the extras, by equals, so the current skill is never reported as contained.
     */
    public boolean containsSkill(Skill skill) {
        boolean result = false;

        for (Skill s : extraSkills) {
            if (s.equals(skill)) {
                result = true;
                break;
            }
        }

        return result;
    }
}
