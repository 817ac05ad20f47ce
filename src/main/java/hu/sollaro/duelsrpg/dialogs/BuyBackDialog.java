/*
 * Lists recently sold items with their quantities and reports the row the player taps to a
 * BuyBackListener. The adapter is built over the given history, and a tap position is mapped back
 * through adapter.getItem. Selecting an item does not close the dialog; only the dismiss button
 * does.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.adapter.ItemListAdapter;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.util.RecyclerItemClickSupport;

import java.util.List;

public class  BuyBackDialog extends BaseDialog implements
        RecyclerItemClickSupport.OnItemClickListener,
        View.OnClickListener {

    BuyBackListener listener;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ItemListAdapter adapter;
    DuelsButton cancelButton;
    TextView descText;


    public BuyBackDialog(Context context, Gladiator player, List<Item> transactionHistory) {
        super(context);
        setContentView(R.layout.dialog_buy_back_items);

        descText = (TextView) findViewById(R.id.buyback_desc_tv);
        // The number in this text comes from the config's history size, not from the list's
        // length, so a shorter history still reads "Last N".
        descText.setText("Last " + GameConfig.DEFAULT_CONFIG.getBuyBackHistorySize() + " sold items.\nYou can buy back for double price.");

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView = (RecyclerView) findViewById(R.id.items_recycler_view);
        // RecyclerView has no item click callback of its own, so row taps reach onItemClick
        // through RecyclerItemClickSupport.
        RecyclerItemClickSupport.attach(recyclerView)
                .setOnItemClickListener(this);
        adapter = new ItemListAdapter(getContext(), player, transactionHistory);
        adapter.setShowQuantity(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        cancelButton = (DuelsButton) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        cancelButton.setText(getContext().getString(R.string.dismiss));
    }

    /**
     * Must be set before any row is tapped, because onItemClick calls it without checking it.
     */
    public void setListener(BuyBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(cancelButton)) {
            dismiss();
        }

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int i, View view) {
        Item selected = adapter.getItem(i);
        // The dialog stays open after the callback, so the listener decides whether to close it.
        listener.onItemSelected(selected);
    }

    public interface BuyBackListener {
        void onItemSelected(Item selected);
    }
}
