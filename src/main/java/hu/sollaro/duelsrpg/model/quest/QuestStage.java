/*
 * Quest step made of a text label and a list of rewards that addReward appends to; the label
 * serves both as the label and as the chat text.
 */
package hu.sollaro.duelsrpg.model.quest;

import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.ArrayList;
import java.util.List;

public class QuestStage extends GameObject {

    List<Reward> rewards = new ArrayList<>();
    String label;
    public QuestStage(String label) {
        this.label = label;
    }

    public void addReward(Reward reward) {
        rewards.add(reward);
    }

    public String getLabel() {
        return label;
    }

    /**
     * The stage's chat line, which is its label.
     */
    public String getText() {
        return label;
    }
}
