/*
 * Shared screen for the lexicon lists: onCreateView inflates the layout, asks the subclass for its
 * entries through loadEntries and shows them in a vertical RecyclerView. Tapping a row plays a
 * sound and opens a LexiconDialog for that entry. A fast click on the back button returns to a new
 * LexiconMainFragment, while slow and normal clicks do nothing.
 */
package hu.sollaro.duelsrpg.fragment.lexicon.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.adapter.lexicon.LexiconAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.dialog.lexicon.LexiconDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.fragment.lexicon.main.LexiconMainFragment;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.util.RecyclerItemClickSupport;

import java.util.List;

public abstract class LexiconListFragment extends BaseFragment implements RecyclerItemClickSupport.OnItemClickListener {

    /**
     * Set in onCreateView, and onItemClick reads rows from it, so it stays null until the view has
     * been created.
     */
    LexiconAdapter adapter;
    RecyclerView recyclerView;

    DuelsButton backButton;

    @Override
    public void onItemClick(RecyclerView parent, int position, View view) {
        // The position indexes the list that loadEntries returned when the view was built.
        GameObject product = adapter.getItem(position);
        SoundManager.DuelNotifier.playSound(getContext());
        new LexiconDialog(getActivity(), product).show();
    }

    // Entries shown in the list; each subclass picks its own source.
    protected abstract List<GameObject> loadEntries();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_lexicon_general, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.lexicon_rv);

        // loadEntries runs once per view creation, so the entries reflect the game state at that
        // moment and are only reloaded when the view is recreated.
        adapter = new LexiconAdapter(getActivity(), loadEntries());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        RecyclerItemClickSupport.attach(recyclerView)
                .setOnItemClickListener(this);

        backButton = (DuelsButton) v.findViewById(R.id.back_btn);

        backButton.setOnClickListener(this);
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
        // The back button is the only view handled, and each press builds a fresh
        // LexiconMainFragment.
        if (v.equals(backButton)) {
            ((MainActivity) getActivity()).openLexiconPage(new LexiconMainFragment());
        }
    }
}
