/*
 * Builds the list from the names in the game state's lexicon selection, resolving each one through
 * GameConfig.Icons.getItemByName.
 */
package hu.sollaro.duelsrpg.fragment.lexicon;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.fragment.lexicon.list.LexiconListFragment;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class LexiconNamedFragment extends LexiconListFragment {

    @Override
    protected List<GameObject> loadEntries() {
        List<GameObject> all = new ArrayList<>();
        for (String name : getGameState().getLexiconSelected()) {
            GameObject product = GameConfig.Icons.getItemByName(name);
            // Names with no matching item are skipped, so the list can be shorter than the
            // selection, while a repeated name adds its item once per occurrence.
            if (product != null) {
                all.add(product);
            }
        }
        return all;
    }
}
