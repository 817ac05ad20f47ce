/*
 * A named game object created with quantity 1 whose equality goes by name: it equals only another
 * Passive with the same getName().
 */
package hu.sollaro.duelsrpg.passive;

import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.io.Serializable;

public class Passive extends GameObject implements Serializable {
    public Passive(int id, String label){
        super(id, label, 1);
    }
    @Override
    public boolean equals(Object o){
        if(o instanceof Passive){
            return ((Passive) o).getName().equals(this.getName());
        }
        return false;
    }
    @Override
    public String getName(){
        return this.name;
    }
}
