/*
 * Base for a gladiator's stat bars, each backed by a BoundedValue gauge that the subclass creates
 * in initialize; the methods here forward to the gauge.
 */
package hu.sollaro.duelsrpg.model.status.progress;

import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.BoundedValue;

public abstract class StatBar extends GameObject implements BarDescriptor {
    protected BoundedValue gauge;

    public StatBar(Gladiator owner,final int maximum) {
        // initialize runs inside this constructor, before any subclass field initializers, so an
        // override must set gauge using only its arguments; name is taken from getLabel
        // afterwards.
        initialize(owner, maximum);
        name = getLabel();
    }

    //Hovatovabbi fuggvenyek a Progress Bar helyes hasznalatahoz

    public int getCapped(final int amount){
        return gauge.reduce(amount);
    }

    public int getUncapped(final int amount){
        return gauge.recover(amount);
    }

    public boolean canAfford(final int amount){
        return gauge.isAbovePercent(amount);
    }

    public boolean canRecover(final int amount){
        return gauge.isBelowPercent(amount);
    }

    public void drain(final int total){
        // Sets the gauge's current value to total rather than subtracting from it.
        gauge.setCurrent(total);
    }

    public void restore(final int max){
        gauge.setMax(max);
    }

    public int getCurrent() {
        return gauge.getCurrent();
    }

    public int getMaximum2(){
        return gauge.getMax();
    }

    @Override
    public String toString() {
        return name + "[" + gauge.getCurrent() + "/" + getMaximum2() + "]";
    }
}
