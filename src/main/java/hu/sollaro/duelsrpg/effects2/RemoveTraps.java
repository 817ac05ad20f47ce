/*
 * Removes up to count randomly chosen traps from the caster's trap list and from the caster's
 * turn. apply shuffles the list returned by getTraps and takes its first count entries. It then
 * walks that list with an iterator, calling getTurn().removeTrap and Iterator.remove for each
 * entry equal to a chosen one. message is always set to empty.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RemoveTraps extends Effect {
    int count;
    public RemoveTraps(int count) {
        this.count = count;
    }
    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        if (self.getTraps().size() > 0) {
            int i = 0;
            List<Trap> toRemove = new ArrayList<>();
            // Shuffling the returned list in place randomizes which traps land in the first count
            // slots; that list stays in shuffled order afterwards.
            Collections.shuffle(self.getTraps());
            // Stops at count or at the end of the list: 5 traps with count 2 take two, and 1 trap
            // with count 3 takes the single one.
            while (toRemove.size() < count && i < self.getTraps().size()) {
                toRemove.add(self.getTraps().get(i++));
            }
            for (Iterator<Trap> it = self.getTraps().iterator(); it.hasNext();) {
                Trap trap = it.next();
                for (Trap remove : toRemove) {
                    if (trap.equals(remove)) {
                        self.getTurn().removeTrap(trap);
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while walking the same list.
                        it.remove();
                    }
                }
            }
        }
        message = "";
    }

    @Override
    public void scale(float amount) {

    }

    @Override
    public String describe(Gladiator self) {
        return "Removes " + count + " hostile trap(s) from the battlefield.";
    }
}
