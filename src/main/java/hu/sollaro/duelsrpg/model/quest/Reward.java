/*
 * Quest reward tied to an optional stage; validateTarget, run at construction, throws a
 * RuntimeException whenever stage is set.
 */
package hu.sollaro.duelsrpg.model.quest;

import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.group.Group;

public class Reward extends GameObject {

    QuestStage stage = null;

    public Reward(String description, Group target) {
        validateTarget(target);
    }

    private void validateTarget(Group target) {
        if (stage != null){
            throw new RuntimeException("Nem lehet item rewardot hozzaadni olyan questhez ami vezet valahová. Csak végponton lehet a reward.");
        }
    }
}
