/*
 * Shows queued dialogs one at a time. Callers enqueue entries with titles and then call start,
 * which shows the first entry. Each dialog has this queue as its dismiss listener, so closing one
 * moves the index on and shows the next. After the last dismissal the finished listener is
 * notified. The entry's type picks the dialog: a FindingsView gives a quest reward dialog, an Item
 * gives an item detail dialog plus a matching sound, and an IntPair gives a reward dialog.
 */
package hu.sollaro.duelsrpg.dialogs3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;

import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.dialogs.QuestRewardDialog;
import hu.sollaro.duelsrpg.dialogs2.RewardDialog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Affliction;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.items.keyed.KeyItem;
import hu.sollaro.duelsrpg.util.FindingsView;

import java.util.ArrayList;
import java.util.List;

public class DialogQueue implements DialogInterface.OnDismissListener {
    List<Pair<Object, String>> entries = new ArrayList<>();
    /**
     * Index of the entry on screen; only onDismiss advances it and nothing resets it.
     */
    int index = 0;
    Gladiator game;
    Activity activity;
    /**
     * Listener taken from the latest FindingsView entry and handed to its quest reward dialog.
     */
    QuestRewardDialog.QuestRewardListener activeListener;
    FinishedListener finishedListener;

    public DialogQueue(Activity activity, Gladiator game) {
        this.activity = activity;
        this.game = game;
    }

    public void setFinishedListener(FinishedListener finishedListener) {
        this.finishedListener = finishedListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The index moves on before the size check, so with three entries the third dismissal
        // makes it 3 and ends the queue.
        index++;
        if (index < entries.size()) {
            showEntry(activity, game);
        } else {
            if (finishedListener != null) {
                finishedListener.onFinished();
            }
        }
    }

    public void enqueue(Object entry, String title) {
        Pair pair = new Pair<>(entry, title);
        entries.add(pair);
    }

    public void start() {
        // An empty queue shows nothing and never calls the finished listener.
        if (entries.size() == 0) {
            return;
        }
        showEntry(activity, game);
    }

    private void showEntry(Context context, Gladiator game) {
        Pair<Object, String> entryPair = entries.get(index);
        Object entry = entryPair.first;
        if (entry instanceof FindingsView) {
            String title = entryPair.second;
            FindingsView findingsView = ((FindingsView) entry);
            activeListener = findingsView.getListener();
            QuestRewardDialog qrd = new QuestRewardDialog(context, findingsView.getRewards(), title);
            qrd.setOnDismissListener(this);
            qrd.setListener(activeListener);
            qrd.show();
        } else if (entry instanceof Item) {
            Item item = (Item) entry;
            String title = entryPair.second;
            ItemDetailDialog recruitDialog = new ItemDetailDialog(context, game, item);
            recruitDialog.setOnDismissListener(this);
            recruitDialog.setTitle(title);
            recruitDialog.show();

            // The sound plays after the dialog is shown. A key item makes a sound only when its
            // lock is the curse affliction, and other items make none.
            if (item instanceof KeyItem) {
                if (((KeyItem) item).getLock().equals(Affliction.curse)) {
                    SoundManager.effects.playCurse(context);
                }
            } else if (item instanceof Skill) {
                Skill skill = (Skill) item;
                SoundManager.effects.playSkill(context, skill);
            } else if (item instanceof EquipmentItem) {
                SoundManager.effects.playEquipment(context, item);
            }
        } else if (entry instanceof IntPair) {
            IntPair intPair = (IntPair)entry;
            Dialog dialog = new RewardDialog(context, intPair.getFirst(), intPair.getSecond());
            dialog.setOnDismissListener(this);
            dialog.show();
        }
    }

    public interface FinishedListener {
        public void onFinished();
    }
}
