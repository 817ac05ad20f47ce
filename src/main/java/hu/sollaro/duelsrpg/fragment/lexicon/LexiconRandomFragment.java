/*
 * Lists the encounters from GameConfig.Icons.getAllEncounters after Encounters.filterByLevel has
 * narrowed them using the player's current level.
 */
package hu.sollaro.duelsrpg.fragment.lexicon;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.fragment.lexicon.list.LexiconListFragment;
import hu.sollaro.duelsrpg.model.entity.GameObject;

public class LexiconRandomFragment extends LexiconListFragment {

    @Override
    protected List<GameObject> loadEntries() {
        List<GameObject> all = new ArrayList<>();
        // The filtered result is copied into a fresh ArrayList, so the returned list is a separate
        // object from the one filterByLevel returns.
        all.addAll(Encounters.filterByLevel(GameConfig.Icons.getAllEncounters(), getGameState().getLevel()));
        return all;
    }
}
