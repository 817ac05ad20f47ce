/*
 * An ActiveSkill subtype whose started flag records which constructor built it: only the
 * two-argument one sets it to true.
 */
package hu.sollaro.duelsrpg.characters;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;

import java.io.Serializable;

public class Hero extends ActiveSkill implements Serializable {
    boolean started = false;

    public Hero(int ID, String name) {
        // Starts at level 0 with the default stat type from GameConfig's icon settings.
        super(ID, name, 0, GameConfig.Icons.defaultStatType());
        started = true;
    }

    /**
     * The effect the trap puts on the one who springs it.
     */
    public void setTarget(Effect effect) {
        getDebuffValue(effect);
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Leaves started false, so isStarted tells this constructor apart from the two-argument one.
     */
    public Hero(int ID, String name, int level, StatType iconString) {
        super(ID, name, level, iconString);
    }
}
