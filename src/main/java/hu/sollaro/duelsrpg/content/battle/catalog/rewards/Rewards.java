package hu.sollaro.duelsrpg.content.battle.catalog.rewards;

import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.ItemCatalog2;

/**
 * Items that skills hand out through GrantRewardAction. The action gives clones, so these
 * templates are never handed out themselves.
 */
public class Rewards {
    /**
     * What Divination reveals: a scroll that lays bare the weak points of the foe.
     */
    public static final Item divination = ItemCatalog2.createVulnerabilityIncantation(1);
}
