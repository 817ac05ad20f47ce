/*
 * Lists the items from GameConfig.Icons.getFilteredItems, keeping only those whose quantity is at
 * or below the player's current level.
 */
package hu.sollaro.duelsrpg.fragment.lexicon;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.fragment.lexicon.list.LexiconListFragment;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class LexiconFilteredFragment extends LexiconListFragment {

    @Override
    protected List<GameObject> loadEntries() {
        List<GameObject> all = new ArrayList<>();
        for (GameObject gameObject : GameConfig.Icons.getFilteredItems(getActivity(), getGameState())) {
            // Quantity works as a level threshold here: at level 3, an entry with quantity 3 is
            // shown and one with quantity 4 is dropped.
            if (getGameState().getLevel() >= gameObject.getQuantity()) {
                all.add(gameObject);
            }
        }
        return all;
    }
}
