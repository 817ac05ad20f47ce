/*
 * Holds the skills available to one gladiator. setActions swaps in a new list holding a clone of
 * each given skill. getActions returns that list itself, so edits made through it change this
 * record.
 */
package hu.sollaro.duelsrpg.model.battle;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public   class ActionList
        extends ChangeTracker
        implements Serializable {
    List<Skill> actions = new ArrayList<>();

    public ActionList(Gladiator g) {
        this.player = g;
    }

    public void setActions(Collection<Skill> actions) {
        this.actions = new ArrayList<>();
        for (GameObject action : actions) {
            Skill m = (Skill) action;
            this.actions.add((Skill) m.clone());
        }
    }

    public List<Skill> getActions() {
        return this.actions;
    }
}
