package hu.sollaro.duelsrpg.model.quest;

import android.util.Log;

import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.group.Group;

import java.util.ArrayList;
import java.util.List;

public class Quest extends GameObject {


    QuestStage stage;
    Group location;
    List<String> messages = new ArrayList<>();
    List<String> notes = new ArrayList<>();

    /**
     * Takes value and name from location, so a null location throws NullPointerException.
     */
    public Quest(Group location, QuestStage stage) {
        this.location = location;
        this.value = location.getValue2();
        this.name = location.getName();
        this.stage = stage;
    }

    /**
     * The hint is discarded.
     */
    public void addHint(String hint) {
        // Hints are not stored.
    }

    public void addMessage(String message) {
        messages.add(message);
    }

    /**
     * Two quests are equal exactly when their location names and quantities match, so such quests
     * are equal whatever their stage. Every comparison also writes a log line.
     */
    @Override
    public boolean equals(Object ot) {
        if (this == ot) return true;
        if (ot == null || Quest.class != ot.getClass()) return false;
        Quest quest = (Quest) ot;
        boolean equals = location.getName().equals(quest.location.getName())
                && location.getQuantity() == quest.location.getQuantity();
        if (equals){
            Log.i("_EQUALS_", hashCode() + " == "+ quest.hashCode() +" ---> " + this.getName() +" equals "+ quest.getName());
        } else {
            Log.i("_EQUALS_", hashCode() + " == "+ quest.hashCode() +" ---> " + this.getName() +" IS NOT "+ quest.getName());
        }
        return equals;
    }

    public void addNote(String note) {
        notes.add(note);
    }

    @Override
    public int hashCode() {
        int hash = location.getName().hashCode() * location.getQuantity();
        return hash;
    }

    public QuestStage getStage() {
        return stage;
    }

    public Group getLocation() {
        return location;
    }

    public List<String> getNotes() {
        return notes;
    }

    public List<String> getMessages() {
        return messages;
    }

    /**
     * The portrait of the group the event belongs to, taken over as the value at construction.
     */
    public int getPortraitResId() {
        return getValue2();
    }
}
