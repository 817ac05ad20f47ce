package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class HealthThresholdStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(100);
        // Equality counts (<=). At or below this threshold, marker 2 gets 200 on top of marker 1's
        // fixed 100. The threshold is the number the gloves' factory gives (25), of an item built
        // fresh on each call.
        if (gladiator.getHero().getStatValues() <= ItemCatalog4.createXodriteLabGloves().getQuantity()) {
            gladiator.marker(2).addWeight(200);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
