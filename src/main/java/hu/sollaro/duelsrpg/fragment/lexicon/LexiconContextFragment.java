/*
 * Fills the shared lexicon list with every item GameConfig.Icons.getAllItems returns for the
 * current activity and game state; unlike its sibling fragments, it applies no level check.
 */
package hu.sollaro.duelsrpg.fragment.lexicon;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.fragment.lexicon.list.LexiconListFragment;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class LexiconContextFragment extends LexiconListFragment {

    @Override
    protected List<GameObject> loadEntries() {
        List<GameObject> all = new ArrayList<>();
        all.addAll(GameConfig.Icons.getAllItems(getActivity(), getGameState()));
        return all;
    }
}
