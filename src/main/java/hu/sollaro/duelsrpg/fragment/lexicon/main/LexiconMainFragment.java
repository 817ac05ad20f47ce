/*
 * Entry page of the lexicon: it lists the effects from GameConfig.Icons.getEffects that the
 * player's level has reached and, when a row is tapped, plays a sound and opens the page that
 * effect's getSource returns. filterEntries runs inside onCreateView, so the list reflects the
 * game state as it stands when the view is created. All three click handlers are empty, so row
 * taps are the only input this screen acts on.
 */
package hu.sollaro.duelsrpg.fragment.lexicon.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.adapter.lexicon.LexiconEntryAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.effects.Effect;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.util.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class LexiconMainFragment extends BaseFragment implements RecyclerItemClickSupport.OnItemClickListener {

    LexiconEntryAdapter adapter;
    RecyclerView recyclerView;

    /**
     * Keeps effects whose quantity is at or below the level, in source order; at level 4, an
     * effect with quantity 4 is listed and one with quantity 5 is not.
     */
    private List<Effect> filterEntries() {
        List<Effect> all = new ArrayList<>();

        for (Effect effect : GameConfig.Icons.getEffects()) {
            if (effect.getQuantity() <= getGameState().getLevel()) {
                all.add(effect);
            }
        }
        return all;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View view) {
        SoundManager.DuelNotifier.playSound(getContext());
        // The position maps into the filtered list given to the adapter, not into the full
        // getEffects list, so the two only line up when nothing was filtered out.
        Effect e = adapter.getItem(position);
        ((MainActivity) getActivity()).openLexiconPage(e.getSource());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_lexicon_main, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.lexicon_rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Built after the layout manager is set; the adapter receives the filtered list, which is
        // what onItemClick later indexes.
        adapter = new LexiconEntryAdapter(getActivity(), filterEntries());
        recyclerView.setAdapter(adapter);


        RecyclerItemClickSupport.attach(recyclerView)
                .setOnItemClickListener(this);
        return v;
    }

    @Override
    public void onSlowClick(View v) {

    }

    @Override
    public void onNormalClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }
}
