/*
 * Filters the configured duels down to the ones a gladiator may face. selectEvents walks the duel
 * list from the default config and asks isEligible about each one. Every duel that passes is set
 * up for the gladiator and added to the result, which keeps config order. isEligible accepts a
 * duel only when five separate checks all pass.
 */
package hu.sollaro.duelsrpg.core;

import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.BoundedValue;

import java.util.ArrayList;
import java.util.List;

public class EventSelector {

    public static List<Duel> selectEvents(Gladiator game, int weight, int number) {
        List<Duel> list = new ArrayList<>();
        List<Duel> events = GameConfig.DEFAULT_CONFIG.getAllDuels();
        for (Duel event : events) {
            if (isEligible(game, event, weight, number)) {
                // setup runs only on accepted duels, so rejected ones are never prepared for this
                // gladiator.
                event.setup(game);
                list.add(event);
            }
        }
        return list ;
    }

    public static boolean isEligible(Gladiator game, Duel event, int weight, int number) {
        // The upper bound is the gladiator's level plus one, so at level 3 the quantity is checked
        // against 0 to 4.
        boolean gladiatorLevel = BoundedValue.isInRange(event.getQuantity(), 0, game.getLevel() + 1);
        boolean alreadyAfflicted = game.hasWeakness(event.getTitle());
        boolean inBounds = event.isInBounds( weight, number);
        boolean isResistant = true;
        // A duel with no second title skips this check; a duel that has one needs that title among
        // the gladiator's resistances.
        if (event.getTitle2() != null) {
            isResistant = game.getResistances().contains(event.getTitle2());
        }
        boolean rewardIsObtainable = true;
        if (event.getReward() != null) {
            // Only reads the game. It runs for every duel with a reward, even if another check
            // rejects that duel.
            rewardIsObtainable = game.canGainReward(event.getReward());
        }
        return isResistant && gladiatorLevel && !alreadyAfflicted && inBounds && rewardIsObtainable;
    }
}
