/*
 * A skill that differs from Skill only in toString, which prefixes its name with "Preparation: ".
 */
package hu.sollaro.duelsrpg.preparation;

import hu.sollaro.duelsrpg.model.action.move.Skill;

public class Preparation extends Skill {
    public Preparation(int id, String label){
        super(id, label);
    }
    @Override
    public  String toString(){
        return "Preparation: " + getName();
    }
}
