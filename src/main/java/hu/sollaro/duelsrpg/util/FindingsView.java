package hu.sollaro.duelsrpg.util;

import java.util.List;

import hu.sollaro.duelsrpg.dialogs.QuestRewardDialog;
import hu.sollaro.duelsrpg.model.entity.GameObject;

/**
 * The findings page of a DialogQueue: the skills and items found, shown in a QuestRewardDialog
 * whose taps go to the listener.
 */
public class FindingsView {
    List<GameObject> rewards;
    QuestRewardDialog.QuestRewardListener listener;

    public FindingsView(List<GameObject> rewards, QuestRewardDialog.QuestRewardListener listener) {
        this.rewards = rewards;
        this.listener = listener;
    }

    public List<GameObject> getRewards() {
        return rewards;
    }

    public QuestRewardDialog.QuestRewardListener getListener() {
        return listener;
    }
}
