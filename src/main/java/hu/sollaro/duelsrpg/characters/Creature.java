/*
 * An ActiveSkill subtype that only forwards its constructor and prints itself as the name, then
 * ",p: " and the stats, then ",t:".
 */
package hu.sollaro.duelsrpg.characters;

import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;

import java.io.Serializable;

public class Creature extends ActiveSkill implements Serializable {
    public Creature(int ID, String title, int level, StatType type) {
        super(ID, title, level, type);
    }

    @Override
    public String toString() {
        return name + ",p: " + stats + ",t:";
    }
}
