/*
 * Lists the society members from GameConfig.DEFAULT_CONFIG, keeping only those whose quantity the
 * player's current level reaches.
 */
package hu.sollaro.duelsrpg.fragment.lexicon;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.fragment.lexicon.list.LexiconListFragment;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class LexiconLevelFragment extends LexiconListFragment {
    @Override
    protected List<GameObject> loadEntries() {
        List<GameObject> all = new ArrayList<>();
        for (GameObject gameObject : GameConfig.DEFAULT_CONFIG.getSocietyMembers(getActivity(), getGameState())) {
            // Equal counts as reached, so a member with quantity 5 appears from level 5 onward;
            // the source order is kept.
            if (getGameState().getLevel() >= gameObject.getQuantity()) {
                all.add(gameObject);
            }
        }
        return all;
    }
}
