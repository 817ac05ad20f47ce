/*
 * A named running total. The constructor starts the amount at zero and adds the given value, and
 * each addAmount call adds more, so ChangeTracker can sum modifiers per gladiator.
 */
package hu.sollaro.duelsrpg.model.battle;

import java.io.Serializable;

public class ChangePod  implements Serializable{

    String name;
    int amount;

    public ChangePod(String name, int amount) {
        this.name = name;
        addAmount(amount);
    }

    public void addAmount(int amount){
        this.amount+=amount;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString(){
        return "ChangePod: "+this.getName()+": "+this.getAmount();
    }

    public int getAmount() {
        return amount;
    }
}
