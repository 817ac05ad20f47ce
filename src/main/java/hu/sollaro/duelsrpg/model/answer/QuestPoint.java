/*
 * Holds a quest point's texts and answer steps, each stored under a Key made from a reality string
 * and an integer. Entries given a number go under the reality currently set, while entries without
 * one go under defaultKey, built once from the starting reality and -1. Lookups by reality and
 * number fall back to the default entry when no exact entry exists. Most of the setText, setBody
 * and addStep style methods only forward to putDefaultText, putText, addDefaultAnswer or
 * addAnswer. Equality and hash use only the quest point id.
 */
package hu.sollaro.duelsrpg.model.answer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hu.sollaro.duelsrpg.core.GameDefaults;
import hu.sollaro.duelsrpg.item.Item;

import org.json.JSONArray;

public class QuestPoint implements Serializable {

    /**
     * Starts as GameDefaults.defaultReality(); each numbered put reads it at call time, so
     * changing it affects only entries added afterwards.
     */
    String reality = GameDefaults.defaultReality();

    /**
     * The number paired with the starting reality to form defaultKey.
     */
    final Integer defaultIndex = -1;
    /**
     * The default key is built once, from the reality at construction. setReality does not change
     * it, and putDefaultText stores under it as well.
     */
    Key defaultKey = new Key(reality, defaultIndex );
    /**
     * One list of steps per key, created on the first add for that key.
     */
    HashMap<Key, List<QuestStep>> answers = new HashMap<>();
    /**
     * Texts are kept as the string form of the JSONArray they were given.
     */
    HashMap<Key, String> answerTexts = new HashMap<>();
    private List<Item> items = new ArrayList<>();
    String questPointId;

    public QuestPoint(String questPointId) {
        this.questPointId = questPointId;
    }

    public void setReality(String reality) {
        this.reality = reality;
    }

    public List<QuestStep> getDefaultAnswers() {
        final List<QuestStep> ret;
        // A missing list means no default step was ever added; then this throws instead of
        // returning an empty list.
        if ((ret = answers.get(defaultKey)) != null) {
            return ret;
        }
        throw new RuntimeException("Az answer list ures a defult realityiben. questPointId: " + questPointId + ".");
    }

    public String getDefaultText() {
        // Null when no default text has been stored.
        return  answerTexts.get(defaultKey);
    }

    public HashMap<Key, String> getAnswerTexts() {
        return answerTexts ;
    }

    public List<Item> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof QuestPoint) {
            final QuestPoint questPoint = (QuestPoint)o;
            // Two points with the same id are equal whatever their texts or steps, matching
            // hashCode below.
            return this.getPointId().equals(questPoint.getPointId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return questPointId == null ? 0 : questPointId.hashCode();
    }

    public String getQuestPointId() {
        return questPointId;
    }

    public String getPointId() {
        return questPointId;
    }

    public String getReality() {
        return reality;
    }

    public void putDefaultText(JSONArray arr) {
        // Overwrites any earlier default text.
        answerTexts.put( defaultKey, arr.toString());
    }

    public QuestPoint putText(int value, JSONArray arr) {
        // Keyed by the reality in effect now, not by the one later passed to getText. E.g.
        // setReality("x") then putText(2, arr) stores under ("x", 2), which getText("x", 2) then
        // finds. Returns this so calls can be chained.
        answerTexts.put(new Key(reality, value), arr.toString());
        return this;
    }

    public String getText(String reality, int famePoint){
        // A fresh Key is built for the lookup, so a match depends on Key's own equality; without a
        // match the default text is returned, which may itself be null.
        final String  ret = answerTexts.get( new Key( reality, famePoint ));
        if ( ret != null ){
            return ret;
        }
        return getDefaultText();
    }

    public void addAnswer(int value, QuestStep r) {
        final Key key = new Key(reality, value );
        List<QuestStep> ret;
        if ((ret = answers.get(key)) == null) {
            ret = new ArrayList<>();
            answers.put(key, ret);
        }
        // The list is made on first use of the key, so the list already stored under that key
        // always receives the step.
        answers.get(key).add(r);
        // Lets the step know which point it was added to; addDefaultAnswer does not make this
        // call.
        r.onTarget(this);
    }

    public void addDefaultAnswer(QuestStep r) {
        List<QuestStep> ret;
        if ( (ret = answers.get(defaultKey)) == null) {
             ret = new ArrayList<>();
            answers.put(defaultKey, ret);
        }
        answers.get(defaultKey).add(r);
    }

    public List<QuestStep> getAnswers(String reality, int famePoint){
        final Key key = new Key( reality, famePoint);
        List<QuestStep> ret =  answers.get(key);
        if (ret!=null)
            return ret;
        // With no entry for this pair it falls back to the default steps, which throws if there
        // are none.
        return getDefaultAnswers();
    }

    public List<QuestStep> getAllAnswers(){
        final List<QuestStep> ret = new ArrayList<>();
        // Order follows HashMap iteration and is therefore unspecified; the result is a new list,
        // so changing it leaves the stored lists alone.
        for( Map.Entry<Key, List<QuestStep>> e : answers.entrySet()){
            if ( e.getValue()!=null)
                ret.addAll(e.getValue());
        }
        return ret;
    }

    public void addItem(Item item) {
        items.add( item);
    }

    /**
     * Names the quest variable whose current value picks the text and answers shown here. The
     * same as setReality, so it must come before the texts and steps keyed by that value.
     */
    public void setStateVariable(String variable) {
        setReality(variable);
    }

    public void setStatusVariable(String variable) {
        setReality(variable);
    }

    public void bindVariable(String variable) {
        setReality(variable);
    }

    /**
     * Text shown whatever the variable holds, the same as putDefaultText.
     */
    public void setText(JSONArray arr) {
        putDefaultText(arr);
    }

    public void setBody(JSONArray arr) {
        putDefaultText(arr);
    }

    public void setContent(JSONArray arr) {
        putDefaultText(arr);
    }

    public void setDefaultText(JSONArray arr) {
        putDefaultText(arr);
    }

    /**
     * Text shown while the variable holds value, the same as putText.
     */
    public QuestPoint setText(int value, JSONArray arr) {
        return putText(value, arr);
    }

    public QuestPoint setBody(int value, JSONArray arr) {
        return putText(value, arr);
    }

    public QuestPoint setStateText(int value, JSONArray arr) {
        return putText(value, arr);
    }

    public QuestPoint setStateContent(int value, JSONArray arr) {
        return putText(value, arr);
    }

    public QuestPoint setStageText(int value, JSONArray arr) {
        return putText(value, arr);
    }

    public QuestPoint setBodyForState(int value, JSONArray arr) {
        return putText(value, arr);
    }

    /**
     * Answer offered whatever the variable holds, the same as addDefaultAnswer.
     */
    public void addStep(QuestStep step) {
        addDefaultAnswer(step);
    }

    public void addAnswer(QuestStep step) {
        addDefaultAnswer(step);
    }

    /**
     * Answer offered while the variable holds value, the same as addAnswer.
     */
    public void addStep(int value, QuestStep step) {
        addAnswer(value, step);
    }

    public void addStateStep(int value, QuestStep step) {
        addAnswer(value, step);
    }

    public void addStageStep(int value, QuestStep step) {
        addAnswer(value, step);
    }

    public void addStepForState(int value, QuestStep step) {
        addAnswer(value, step);
    }

    public void putAnswer(int value, QuestStep step) {
        addAnswer(value, step);
    }
}
