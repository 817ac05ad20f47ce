/*
 * Builds a new Goblin skill named KILL with debug damage, which QuestRegistry adds only while
 * NpcRegistry.isHidden() is true.
 */
package hu.sollaro.duelsrpg.quests2;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class KillQuests {

    public static Skill create() {
        return new Goblin(R.drawable.r2, "KILL", 20000, DamageTypes.debugDamage);
    }
}
