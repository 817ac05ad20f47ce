/*
 * Lets CombatManager push battle state to its host: fighter pairings, readiness, applied effects,
 * activated perks and whether a turn is active.
 */
package hu.sollaro.duelsrpg.combat;

import java.util.Collection;
import java.util.List;

import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.battle.ChangeTracker;

public interface CombatStateCallback {

    void onLogUpdated(List<ChangeTracker> log, Gladiator h, Gladiator s);

    void onPerksActivated(Gladiator character, Collection<Skill> perks);

    void onEffectsApplied(Gladiator character, List<Effect> effects);

    /**
     * beginTurn passes (fighter1, fighter2); runNextStep passes the opponent of the depleted
     * fighter first and the depleted fighter second.
     */
    void onFightersChanged(Gladiator activeFighter, Gladiator waitingFighter);

    void onRoundStarted(boolean started);

    void onFightersReady(Gladiator activeFighter, Gladiator waitingFighter);

    void onTurnActiveChanged(boolean pendingTurn);
}
