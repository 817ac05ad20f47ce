/*
 * A GameObject that compares equal by name to any GameObject, not only trophies, and takes its
 * hash from the name to match.
 */
package hu.sollaro.duelsrpg.missions;

import hu.sollaro.duelsrpg.model.entity.GameObject;

public class Trophy extends GameObject {
    public Trophy(int ID,String title,  int qty) {
        super(ID,title,  qty);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GameObject)
            return ((GameObject) obj).getName().equals(getName());
        return false;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

}
