/*
 * A Skill subclass built from an id and name, whose toString reads "Consum: " plus the name.
 */
package hu.sollaro.duelsrpg.items.consumable;

import hu.sollaro.duelsrpg.model.action.move.Skill;

public class Consumable extends Skill {

    public Consumable(int id, String name) {
        super(id, name);
    }

    @Override
    public String toString() {
        return "Consum: " + getName();
    }
}
