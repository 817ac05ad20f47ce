package hu.sollaro.duelsrpg.core;

import android.content.Context;

import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * The preset NPCs a quest lets the player fight as (MonsterCatalog), and the record of the enemies
 * the player has beaten.
 */
public class NpcRegistry {
    public static final NpcRegistry DEFAULT_CONFIG = new NpcRegistry();

    /**
     * The preset NPC of that name, or null when there is none.
     */
    public Gladiator findNpc(String name) {
        return MonsterCatalog.getMonster(name);
    }

    /**
     * Adds the enemy to the player's beaten enemies and to the database, once per name.
     */
    public void recordDefeat(Context context, Gladiator player, String enemyName) {
        if (!player.getDefeatedEnemies().contains(enemyName)) {
            player.getDefeatedEnemies().add(enemyName);
            GladiatorDatabase.getInstance(context).insertDefeatedEnemy(player, enemyName);
        }
    }
}
