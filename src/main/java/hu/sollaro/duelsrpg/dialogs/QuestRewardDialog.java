/*
 * Lists a quest's rewards in a vertical recycler view under a title set to the quest name. Tapping
 * a row looks up the reward at that position in the adapter and passes it to the listener if one
 * is set, and the dialog stays open. The dismiss button only closes the dialog.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.adapter.ItemAdapter;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.util.RecyclerItemClickSupport;

import java.util.List;

public class QuestRewardDialog extends BaseDialog implements RecyclerItemClickSupport.OnItemClickListener, View.OnClickListener {

	DuelsDialogTitle title;
	RecyclerView recyclerView;
	DuelsButton dismissButton;
	ItemAdapter adapter;
	LinearLayoutManager layoutManager;
	QuestRewardListener listener;
	
	public QuestRewardDialog(Context context, List<GameObject> rewards, String questName) {
		super(context);
		setContentView(R.layout.dialog_quest_got_everything);
		title = (DuelsDialogTitle) findViewById(R.id.findings_ands_rewards_dialog_title);
		title.setTitle(questName);
		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView = (RecyclerView) findViewById(R.id.base_rv);
		// Row clicks go through the click-support helper rather than per-row listeners, and the
		// tapped position is resolved against the adapter when the tap happens.
		RecyclerItemClickSupport.attach(recyclerView).setOnItemClickListener(this);
		adapter = new ItemAdapter(getContext(), rewards);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		dismissButton = (DuelsButton)findViewById(R.id.cancel_btn);
		dismissButton.setOnClickListener(this);
		dismissButton.setText(getContext().getString(R.string.dismiss));
	}

	public void setListener(QuestRewardListener listener) {
		this.listener = listener;
	}
	@Override
	public void onClick(View v) {
		if (v.equals(dismissButton)){
			dismiss();
		}
		
	}

	@Override
	public void onItemClick(RecyclerView recyclerView, int position, View v) {
		GameObject reward = adapter.getItem(position);
		// With no listener set, taps on rewards are ignored.
		if (listener != null){
			listener.onRewardSelected(reward);
		}
	}
	
	
	public interface QuestRewardListener{
		public void onRewardSelected(GameObject reward);
	}
}
