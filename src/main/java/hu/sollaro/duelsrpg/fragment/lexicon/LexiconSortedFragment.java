/*
 * Lists the items from GameConfig.Icons.getSortedItems, keeping only those whose quantity does not
 * exceed the player's current level.
 */
package hu.sollaro.duelsrpg.fragment.lexicon;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.fragment.lexicon.list.LexiconListFragment;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class LexiconSortedFragment extends LexiconListFragment {

        @Override
        protected List<GameObject> loadEntries() {
            List<GameObject> all = new ArrayList<>();
            for (GameObject gameObject : GameConfig.Icons.getSortedItems(getActivity(), getGameState())) {
                // The check only removes entries, so the order from getSortedItems is kept; at
                // level 2, quantities 1 and 2 stay and 3 goes.
                if (getGameState().getLevel() >= gameObject.getQuantity()) {
                    all.add(gameObject);
                }
            }
            return all;
        }
}
