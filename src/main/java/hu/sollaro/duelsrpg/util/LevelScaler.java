/*
 * Produces level-scaled versions of skills, effects, stat values and runas, all driven by the
 * single multiplier from levelMultiplier. Skills and runas are deep-copied before scaling, so
 * callers' originals keep their base values. scaleEffect, by contrast, changes the effect it is
 * given, and scaleSkill calls it only on the copy's preparation. Scaling recurses from a trap into
 * its trap effect and from a debuff into its effect skill.
 */
package hu.sollaro.duelsrpg.util;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.characters.Hero;
import hu.sollaro.duelsrpg.characters.Regenerator;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.trap.Trap;

public class LevelScaler {

    public static int scaleByLevel(int base, int level) {
        // The product is cast to int, which drops the fraction: base 100 at multiplier 1.5 gives
        // 150, and base 7 gives 10.
        return (int) (base * levelMultiplier(level));
    }

    public static StatValue scaleStatBlock(StatValue statValue, int level) {
        int amount = scaleByLevel(statValue.getAmount(), level);
        // Returns a new StatValue of the same type and leaves the input unchanged.
        return new StatValue(statValue.getType(), amount);
    }

    /** A copy scaled as scaleSkill does, at the skill's own pool cost (what casting it costs). */
    public static Skill scaleStatBlock(Skill skill, int level) {
        Skill scaled = scaleSkill(skill, level);
        scaled.setPoolCost(skill.getPoolCost());
        return scaled;
    }

    /** Same as scaleSkill. */
    public static Skill scale(Skill skill, int level) {
        return scaleSkill(skill, level);
    }

    /** Same as scaleSkill; the weapons scale their attack with it. */
    public static Skill scaleItem(Skill skill, int level) {
        return scaleSkill(skill, level);
    }

    /** Same as scaleRuna. */
    public static Runa scaleItem(Runa runa, int level) {
        return scaleRuna(runa, level);
    }

    public static float levelMultiplier(int level) {
        if (level == 1) {
            return level;
        }
        // Grows linearly from 1 at level 1 by the config's scaling factor per level. With a factor
        // of 0.1, level 5 gives 4 * 0.1 + 1 = 1.4. The formula would also give 1 at level 1.
        return (level - 1) * GameConfig.DEFAULT_CONFIG.getScalingFactor() + 1;
    }

    public static Skill scaleSkill(Skill skill, int level) {
        // Every setter below acts only on this copy, so the passed skill keeps its base values.
        Skill clonedSkill = (Skill) DeepCopyUtil.deepCopy(skill);
        clonedSkill.setLevel(level);
        clonedSkill.setPoolCost(scaleByLevel(clonedSkill.getPoolCost(), level));

        // the preparation effect is scaled in place
        Effect s_prep = clonedSkill.getPreparation();
        if (s_prep != null) {
            // The deep copy gave the clone its own preparation, so the source skill's preparation
            // stays unscaled.
            scaleEffect(s_prep, level);
        }
        if (clonedSkill instanceof ActiveSkill) {
            ActiveSkill activeSkill = (ActiveSkill) clonedSkill;
            // health2 is filled from the scaled stats health, while the stats block itself is left
            // unscaled.
            activeSkill.setHealth2(scaleByLevel(activeSkill.getStats().getHealth(), level));
        } else if (clonedSkill instanceof Trap) {
            Trap trap = (Trap) clonedSkill;
            Hero trapEffect = trap.getTrapEffect();
            if (trapEffect != null) {
                // The trap effect also goes through scaleSkill, so it is copied again and scaled
                // at the same level.
                Hero scaledTrapEffect = (Hero) LevelScaler.scaleSkill(trapEffect, level);
                trap.setTrapEffect(scaledTrapEffect);
            }
        }
        if (clonedSkill.getUpgrade() != null) {
            // The upgrade scales itself by the raw multiplier instead of going through
            // scaleByLevel.
            clonedSkill.getUpgrade().scale(levelMultiplier(level));
        }
        return clonedSkill;
    }

    /**
     * Changes effect in place and returns the same instance. A debuff's damage skill and the
     * effect's owner value are replaced by scaled copies.
     */
    public static Effect scaleEffect(Effect effect, int level) {
        // Calling this twice on one effect scales it twice: base 100 at multiplier 1.4 becomes
        // 140, then 196.
        effect.setLevel(level);
        for (StatValue stat : effect.getStats()) {
            stat.setAmount(scaleByLevel(stat.getAmount(), level));
        }
        if (effect instanceof ActiveBuff) {
            ActiveBuff buff = (ActiveBuff) effect;
            buff.setHpBonus(scaleByLevel(buff.getHpBonus(), level) * -1);
            buff.setMpBonus(scaleByLevel(buff.getMpBonus(), level) * -1);
        } else if (effect instanceof ActiveDebuff) {
            ActiveDebuff debuff = (ActiveDebuff) effect;
            Regenerator effect1 = debuff.getEffect();
            if (effect1 != null) {
                Skill scaledEffect = LevelScaler.scaleSkill(effect1, level);
                debuff.setEffect((Regenerator) scaledEffect);
            }
        }
        if (effect.getOwner() != null) {
            StatValue scaledEffect = LevelScaler.scaleStatBlock(effect.getOwner(), level);
            effect.setOwner(scaledEffect);
        }
            return effect;
    }

    public static Runa scaleRuna(Runa runa, int level) {
        Runa clonedRuna = (Runa) DeepCopyUtil.deepCopy(runa);
        clonedRuna.setLevel(level);
        clonedRuna.setMove(LevelScaler.scaleStatBlock(clonedRuna.getMove(), level));
        return clonedRuna;
    }
}
