/*
 * Builds a loot screen from a list of found links by sorting each link's contents into an item
 * list and a skill list. Each list is shown in its own vertical RecyclerView with prices hidden.
 * When both lists have entries, two tab buttons switch which list is visible. A tapped row is
 * looked up in the matching adapter and passed to the ItemSelectListener. setListener is expected
 * to be called before rows can be tapped, because onItemClick calls the listener directly.
 */
package hu.sollaro.duelsrpg.dialogs2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.adapter.ItemListAdapter;
import hu.sollaro.duelsrpg.adapter.MoveListAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.DuelsSwitchButton;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.quest.QuestItem;
import hu.sollaro.duelsrpg.util.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class LootDialog extends BaseDialog implements
        RecyclerItemClickSupport.OnItemClickListener, View.OnClickListener {

    RecyclerView itemsRecycler, skillsRecycler;
    LinearLayoutManager itemsLayoutManager, skillsLayoutManager;
    /**
     * Holds plain items and the quest items taken from links. It is the list instance handed to
     * itemsAdapter.
     */
    List<Item> items = new ArrayList<>();
    /**
     * Holds only found items that are Skill instances. It is the list instance handed to
     * skillsAdapter.
     */
    List<Skill> skills = new ArrayList<>();
    ItemListAdapter itemsAdapter;
    MoveListAdapter skillsAdapter;
    DuelsSwitchButton skillsTabButton, itemsTabButton;
    DuelsButton cancelButton;
    ItemSelectListener listener;

    public LootDialog(Context context, Gladiator player, List<FindableLink> foundItems) {
        super(context);

        setContentView(R.layout.dialog_looted_items);

        // A link can add up to two entries: its quest item from getSkill always goes to items, and
        // its item goes to skills if it is a Skill, otherwise to items. A link whose getItem and
        // getSkill are both null adds nothing.
        for (FindableLink i : foundItems) {
            Item it = i.getItem();
            QuestItem qi = i.getSkill();
            if (qi != null) {
                this.items.add(qi);
            }
            // This null check comes after the quest item was added, so a link holding only a quest
            // item still contributes it.
            if (it == null) continue;
            if (it instanceof Skill) {
                skills.add((Skill) it);
            } else {
                items.add(it);
            }
        }

        skillsTabButton = (DuelsSwitchButton) findViewById(R.id.bottom_1_btn);
        skillsTabButton.setOnClickListener(this);
        itemsTabButton = (DuelsSwitchButton) findViewById(R.id.items_btn);
        itemsTabButton.setOnClickListener(this);

        itemsLayoutManager = new LinearLayoutManager(getContext());
        itemsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        skillsLayoutManager = new LinearLayoutManager(getContext());
        skillsLayoutManager.setOrientation(RecyclerView.VERTICAL);

        itemsRecycler = findViewById(R.id.items_recycler_view);
        skillsRecycler = findViewById(R.id.skills_recycler_view);

        RecyclerItemClickSupport.attach(itemsRecycler)
                .setOnItemClickListener(this);
        RecyclerItemClickSupport.attach(skillsRecycler)
                .setOnItemClickListener(this);

        // The adapters receive the lists after the loop above has filled them, so no change
        // notification is needed here.
        itemsAdapter = new ItemListAdapter(getContext(), player, items);
        skillsAdapter = new MoveListAdapter(getContext(), player, skills);

        itemsAdapter.hidePrices();
        skillsAdapter.hidePrices();

        itemsRecycler.setLayoutManager(itemsLayoutManager);
        itemsRecycler.setAdapter(itemsAdapter);
        skillsRecycler.setLayoutManager(skillsLayoutManager);
        skillsRecycler.setAdapter(skillsAdapter);

        // The tabs appear only when both lists are non-empty. Zero items leaves only the skills
        // list, even when it is also empty. Items but zero skills leaves only the items list. For
        // example, 2 items and 3 skills take the last branch.
        if (items.size() == 0) {
            itemsRecycler.setVisibility(View.GONE);
            skillsTabButton.setVisibility(View.GONE);
            itemsTabButton.setVisibility(View.GONE);
        } else if (skills.size() == 0) {
            skillsRecycler.setVisibility(View.GONE);
            skillsTabButton.setVisibility(View.GONE);
            itemsTabButton.setVisibility(View.GONE);
        } else {
            // INVISIBLE hides the skills list but keeps its place in the layout, so switching tabs
            // does not shift the dialog.
            skillsRecycler.setVisibility(View.INVISIBLE);
            // performClick runs onClick below, so the items tab starts active through the same
            // code path as a user tap.
            itemsTabButton.performClick();
        }

        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        cancelButton.setText(getContext().getString(R.string.dismiss));
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each tab marks itself active and the other inactive. It also swaps the visibility of the
        // two recyclers. Both recyclers are always hidden with INVISIBLE rather than GONE.
        if (v.equals(skillsTabButton)) {
            skillsTabButton.setActive(true);
            itemsTabButton.setActive(false);
            skillsRecycler.setVisibility(View.VISIBLE);
            itemsRecycler.setVisibility(View.INVISIBLE);
        } else if (v.equals(itemsTabButton)) {
            itemsTabButton.setActive(true);
            skillsTabButton.setActive(false);
            skillsRecycler.setVisibility(View.INVISIBLE);
            itemsRecycler.setVisibility(View.VISIBLE);
        } else if (v.equals(cancelButton)) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        // Both recyclers share this listener, so the clicked recycler's adapter type decides which
        // list the position indexes into.
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof MoveListAdapter) {
            Skill item = skillsAdapter.getItem(position);
            listener.onItemSelected2(item);
        } else if (adapter instanceof ItemListAdapter) {
            Item item = itemsAdapter.getItem(position);
            listener.onItemSelected2(item);
        }
    }

    /**
     * Receives the tapped entry; a Skill is passed as an Item because Skill is an Item subtype.
     */
    public interface ItemSelectListener {
        void onItemSelected2(Item item);
    }

}
