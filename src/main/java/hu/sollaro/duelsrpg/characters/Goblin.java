/*
 * An ActiveSkill subtype adding nothing but a constructor that passes all four values through and
 * a text form that is just the name.
 */
package hu.sollaro.duelsrpg.characters;

import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;

import java.io.Serializable;

public class Goblin extends ActiveSkill implements Serializable {

    public Goblin(int ID, String name, int level, StatType type) {
        super(ID, name, level, type);
    }

    @Override
    public String toString() {
        return name;
    }
}
