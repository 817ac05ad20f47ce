/*
 * Serves both as a quest template and as the running copy a player progresses through, and
 * isDescriptor tells the two apart. A template is built with the plain constructors and filled
 * through the setup methods (brief, quest points, win conditions, rewards, XP, needed ids), each
 * of which throws once isDescriptor is false. The copy constructor makes a running quest: it
 * shares the template's quest points, rewards, win conditions and needed ids, and copies the
 * variable map. From then on only the progress methods (found items, world flags, variable
 * effects, retry) are allowed. Win progress is read by comparing variableValues against
 * winTargets, with winTexts supplying the labels.
 */
package hu.sollaro.duelsrpg.model.answer;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.GameDefaults;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.item.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Egy kiosztott quest, jelenleg tarolja azt, hogy mi kell a quest befejezesehez.
 */
public class Quest extends GameObject {

    String brief = "Quest dec is missing";
    /**
     * True for templates; only the copy constructor sets it to false, and the guarded methods
     * check it to keep setup calls and progress calls apart.
     */
    boolean isDescriptor = true;
    int questPointId = -1;

    /**
     * Per-run progress lists; a running copy gets its own new lists and fills them from the
     * source, so finds recorded on a run never show up on the template.
     */
    ArrayList<FindableLink> foundItems = new ArrayList<FindableLink>();
    ArrayList<String> foundWorldVars = new ArrayList<String>();

    /**
     * Maps a variable name to its current value; the default reality starts at -1, world variables
     * and initVariable names start at 0, and applyVariableEffect changes them during a run.
     */
    HashMap<String, Integer> variableValues = new HashMap<String, Integer>();
    List<QuestPoint> questPoints = new ArrayList<QuestPoint>();
    List<Item> rewards = new ArrayList<Item>();

    /**
     * Both maps are keyed by variable name and filled together by addWinCondition;
     * describeWinProgress lists a target only when it also has a text here.
     */
    HashMap<String,String> winTexts = new HashMap<String,String>();
    HashMap<String,Integer> winTargets = new HashMap<String,Integer>();

    public List<String> requiredVars = new ArrayList<>();
    public List<String> forbiddenVars = new ArrayList<>();

    List<String> neededTutIds = new ArrayList<String>();
    int counter = 0, maxScore;
    boolean hidden;
    int xpReward;
    private boolean retryEnabled;

    private String worldName;


    public Quest(String name, int quantity) {
        super(GameConfig.DEFAULT_CONFIG.getDefaultQuestValue(), name, quantity);
        // Written before initWorldVariables, so if a world variable shares the default reality's
        // name it ends at 0 rather than -1.
        variableValues.put(GameDefaults.defaultReality(), -1);
        // For example, quantity 3 with 10 points per quantity gives a maxScore of 30.
        maxScore = getQuantity() * GameConfig.DEFAULT_CONFIG.getScorePerQuantity();
        initWorldVariables();
    }

    private void initWorldVariables() {
        // Always passes when reached from a constructor, because isDescriptor is still true until
        // the copy constructor's body sets it to false.
        if (!isDescriptor) {
            throw new RuntimeException("initWorldVariables lett hivva egy nem isQuestDescriptor questen!");
        }

        for (String varName : GameConfig.DEFAULT_CONFIG.getWorldVariableNames()) {
            initVariable(varName);
        }
    }

    public HashMap<String, Integer> getWinTargets() {
        return winTargets;
    }

    /**
     * Builds one line per win target in the form "text - current / target"; for example, target
     * kills=5 with value 2 and text "Defeat wolves" gives "Defeat wolves - 2 / 5". Lines follow
     * the HashMap order of winTargets, not the order of insertion.
     */
    public List<String> describeWinProgress(){
        List<String> result = new ArrayList<String>();
        for(Map.Entry<String, Integer> target: winTargets.entrySet()){
            String targetName = target.getKey();
            Integer targetScore = target.getValue();
            boolean isVisited = false;
            // isVisited is set only when both the variable and a text exist, so a target whose
            // variable is missing falls through to the zero line below, and a target with no text
            // yields no line at all.
            for(Map.Entry<String, Integer> gladScore: variableValues.entrySet()){
                if(isVisited){
                    break;
                }
                String scoreName = gladScore.getKey();
                Integer currentScore = gladScore.getValue();
                if(targetName.equals(scoreName)){
                    for(Map.Entry<String,String> winText: winTexts.entrySet()){
                        String textName = winText.getKey();
                        String winDescription = winText.getValue();
                        if(textName.equals(targetName)){
                            isVisited = true;
                            result.add(winDescription + " - "+currentScore+ " / "+targetScore);
                        }
                    }
                }
            }
            // The target's variable is absent from the map, so its progress is shown as 0.
            if(!isVisited){
                for(Map.Entry<String, String> winText: winTexts.entrySet()){
                    String textName = winText.getKey();
                    String winDescription = winText.getValue();
                    if(textName.equals(targetName)){
                        result.add(winDescription + " - "+0+ " / "+targetScore);
                    }
                }
            }
        }
        return result;
    }

    public int getXpReward(){
        // Hidden quests give no XP; the copy constructor reads this getter, so a running copy of a
        // hidden quest also stores 0.
        if(isHidden()){
            return 0;
        }
        return xpReward;
    }

    public HashMap<String,String> getWinTexts(){
        return winTexts;
    }

    public boolean isWinConditionMet() {
        // Every target must match exactly: a value of 6 against a target of 5 does not count. A
        // quest with no targets returns true.
        for(Map.Entry<String, Integer> target: winTargets.entrySet()){
            String targetName = target.getKey();
            Integer targetScore = target.getValue();
            Integer playerScore = variableValues.get(targetName);
            // Each target's variable must have been declared, by initVariable or among the world
            // variables, before this is checked.
            if(playerScore == null){
                throw new RuntimeException("variableValue null. A win conditionon volt hívva initVariable?");
            }
            if(!playerScore.equals(targetScore)){
                return false;
            }
        }
        return true;
    }

    public boolean isRetryEnabled(){
        return this.retryEnabled;
    }

    public boolean isHidden(){
        return this.hidden;
    }

    public QuestPoint addQuestPoint(QuestPoint point) {
        if (!isDescriptor) {
            throw new RuntimeException("addQuestPoint lett hivva egy nem isQuestDescriptor questen!");
        }
        this.questPoints.add(point);
        return point;
    }

    public void setRewards(List<Item> items) {
        if (!isDescriptor) {
            throw new RuntimeException("addRewards lett hivva egy nem isQuestDescriptor questen!");
        }
        if (items.size() > 6) {
            throw new RuntimeException(
                    "Ha 6-nál több item reward van, akkor szuper kisméretű telókon gond lehet a hellyel. Nem fér ki a Start Quest Btn.");
        }
        // Stores the caller's list itself, so running copies, which share this reference, see
        // later changes to it.
        this.rewards = items;
    }

    public boolean matchesForbidden(List<String> realities) {
        // Returns true when none of the forbidden marks appears in realities; an empty forbidden
        // list accepts everything.
        if (forbiddenVars.size() == 0) {
            return true;
        }
        for (String realityMark : forbiddenVars) {
            if (realities.contains(realityMark)) {
                return false;
            }
        }
        return true;
    }

    public boolean containsRequired(List<String> realities) {
        // Every required mark must be present in realities; a single missing mark rejects, and an
        // empty list accepts.
        if (requiredVars.size() == 0) {
            return true;
        }
        for (String realityMark : requiredVars) {
            if (!realities.contains(realityMark)) {
                return false;
            }
        }
        return true;
    }

    public void addFoundWorldVariable(String worldVar) {
        // Only running copies record world flags; the copy constructor copies the template's list
        // into each new run.
        if (isDescriptor) {
            throw new RuntimeException("addFoundWorldVariable: " + worldVar + " nem hivhato quest decriptoron!");
        }
        foundWorldVars.add(worldVar);
    }

    public void addNeededTutId(String tutId) {
        if (!isDescriptor) {
            throw new RuntimeException("addNeededTutID lett hivva egy nem isQuestDescriptor questen!");
        }
        neededTutIds.add(tutId);
    }

    public Integer getIntegerVariable(String name) {
        Integer val = variableValues.get(name);
        // An unknown name throws with a message rather than returning null.
        if (val == null) {
            throw new RuntimeException("integerName nem stimmel: >" + name
                    + "< nincs ilyen beállítva, hozzá kell addni az InitVariable függvénnyel a questhez");
        }
        return val;
    }

    /**
     * Returns "text: current/target" for a win target, for example "Defeat wolves: 2/5", or null
     * when key is not a target. The key must exist in variableValues even when it is not a target,
     * because the unboxing below runs before the target check.
     */
    public String describeVariable(String key){
        boolean isVisited = false;
        int currentScore = 0;
        int targetScore = 0;
        String winText = "";
        for(Map.Entry<String,Integer> winTarget: winTargets.entrySet()){
            String targetName = winTarget.getKey();
            if(targetName.equals(key)){
                isVisited = true;
                targetScore = winTarget.getValue();
                winText = winTexts.get(key);
                break;
            }
        }
        currentScore = variableValues.get(key);
        if(isVisited){
            return winText + ": " + currentScore + "/"+ targetScore;
        }
        return null;
    }


    public void initVariable(String name) {
        if (!isDescriptor) {
            throw new RuntimeException("setVariable lett hivva egy NEM isQuestDescriptor questen!");
        }
        // Declares a variable at 0 on a template; calling it again for an existing name resets
        // that variable to 0.
        variableValues.put(name, 0);
    }

    public void setBrief(String brief) {
        if (!isDescriptor) {
            throw new RuntimeException("setBrief lett hivva egy nem isQuestDescriptor questen!");
        }
        this.brief = brief;
    }

    public void setWorldName(final String worldName) {
        this.worldName = worldName;
    }

    public String getBrief() {
        return brief;
    }

    public QuestPoint getFirstQuestPoint() {
        // Needs at least one quest point; an empty list throws IndexOutOfBoundsException.
        return questPoints.get(0);
    }

    public ArrayList<FindableLink> getFoundItems() {
        return foundItems;
    }

    public ArrayList<String> getFoundWorldVars() {
        return foundWorldVars;
    }

    public int getCounter() {
        return counter;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public List<String> getNeededTutIds() {
        return neededTutIds;
    }

    public String getWorldName() {
        return worldName;
    }

    public int getQuestPoint() {
        return questPointId;
    }

    public List<QuestPoint> getQuestPoints() {
        return questPoints;
    }

    public List<Item> getRewards() {
        return rewards;
    }

    public HashMap<String, Integer> getVariableValues() {
        return variableValues;
    }

    public void addWinCondition(String targetName, int targetVal, String description) {
        if (!isDescriptor) {
            throw new RuntimeException("addWinCondition lett hivva egy nem isQuestDescriptor questen!");
        }
        // Calling again with the same name replaces both the target and the text.
        this.winTargets.put(targetName, targetVal);
        this.winTexts.put(targetName, description);
    }

    public void setQuestPoint(int questPointId) {
        this.questPointId = questPointId;
    }

    public void setXpReward(int xp) {
        if (!isDescriptor) {
            throw new RuntimeException("setXPReward lett hivva egy nem isQuestDescriptor questen!");
        }
        this.xpReward = xp;
    }

    public void removeFoundItem(FindableLink item) {
        if (isDescriptor) {
            throw new RuntimeException(
                    "removeFoundItem: " + item.getName() + " lett hivva egy isQuestDescriptor questen, hash: " + hashCode());
        }
        // Removes the first link that FindableLink.equals accepts, so any link wrapping an equal
        // item or quest item matches, not only the same object.
        foundItems.remove(item);
    }

    public void applyVariableEffect(String varName, VariableOp varOp) {
        if (isDescriptor) {
            throw new RuntimeException("setVariable lett hivva egy isQuestDescriptor questen!");
        }
        // VariableAdd adds to the stored value, or starts from its own value if the name is new: 2
        // plus 3 gives 5, and a new name with 3 gives 3. VariableSet replaces the value, and any
        // other op leaves the map unchanged.
        if (varOp instanceof VariableAdd) {
            if (variableValues.containsKey(varName)) {
                int newValue = variableValues.get(varName) + varOp.getValue();
                variableValues.put(varName, newValue);
            } else {
                variableValues.put(varName, varOp.getValue());
            }
        } else if (varOp instanceof VariableSet) {
            variableValues.put(varName, varOp.getValue());
        }
    }

    /**
     * Replaces the list reference without the descriptor check that addFoundWorldVariable applies;
     * setFoundItems and setVariableValues below also replace references directly.
     */
    public void setFoundWorldVars(ArrayList<String> foundWorldVars) {
        this.foundWorldVars = foundWorldVars;
    }

    public void addFoundItem(FindableLink item) {
        if (isDescriptor) {
            throw new RuntimeException(
                    "addFoundItem: " + item.getName() + " lett hivva egy isQuestDescriptor questen, hash: " + hashCode());
        }
        foundItems.add(item);
    }

    public Quest(int value, String name, int quantity) {
        super(value, name, quantity);
        variableValues.put(GameDefaults.defaultReality(), -1);
        maxScore = getQuantity() * GameConfig.DEFAULT_CONFIG.getScorePerQuantity();
        initWorldVariables();
    }

    public void addFoundItems(List<FindableLink> links) {
        // Each link goes through addFoundItem, so this throws on a template.
        for (FindableLink l : links) {
            addFoundItem(l);
        }
    }

    public void setRetryEnabled(boolean haveRetry) {
        // Only running copies can change retry, and the copy constructor takes over the template's
        // value, which this check keeps at false.
        if (isDescriptor) {
            throw new RuntimeException("setHaveRetry lett hívva egy quest descriptoron");
        }
        this.retryEnabled = haveRetry;
    }

    public void setFoundItems(ArrayList<FindableLink> foundItems) {
        this.foundItems = foundItems;
    }

    public void setVariableValues(HashMap<String, Integer> variableValues) {
        this.variableValues = variableValues;
    }

    public Quest(Quest quest) {
        // this(...) runs while isDescriptor is still true, so initWorldVariables passes; the
        // values it sets are replaced by the map copy below.
        this(quest.getValue2(), quest.getName(), quest.getQuantity());
        setMaximum(quest.getMaximum());
        // Must come before the found-item and world-flag loops, since addFoundItem and
        // addFoundWorldVariable throw on a descriptor.
        isDescriptor = false;
        hidden = quest.isHidden();
        brief = quest.getBrief();
        questPointId = quest.getQuestPoint();
        maxScore = quest.getMaxScore();
        xpReward = quest.getXpReward();
        counter = quest.getCounter();

        // These five are shared with the source, so changes to the template's quest points,
        // rewards, win conditions or needed ids show in every running copy.
        questPoints = quest.getQuestPoints(); // dont copy, leave reference
        rewards = quest.getRewards();
        winTargets = quest.getWinTargets();
        winTexts = quest.getWinTexts();
        retryEnabled = quest.isRetryEnabled();
        neededTutIds = quest.getNeededTutIds();

        // A new map holding the source's entries, so applyVariableEffect on this run leaves the
        // template's values untouched.
        variableValues = new HashMap<String, Integer>();
        for (Map.Entry<String, Integer> en : quest.getVariableValues().entrySet()) {
            variableValues.put(en.getKey(), en.getValue());
        }

        // The same link objects go into a new list, so removing a found item from this copy leaves
        // the source's list unchanged.
        for (FindableLink foundItem : quest.getFoundItems()) {
            addFoundItem(foundItem);
        }

        for (String var : quest.getFoundWorldVars()) {
            addFoundWorldVariable(var);
        }
    }

    @Override
    public String toString() {
        return "QN: " + getName() + "quest point:" + getQuestPoint() + "questDesc: " + isDescriptor
                + "," + "q hash: " + hashCode() + "-> var hash: " + getVariableValues().hashCode()
                + "->" + getVariableValues().toString();
    }

    /**
     * The quest's level is the quantity given to the constructor.
     */
    public int getLevel() {
        return getQuantity();
    }

    public int getQuestLevel() {
        return getQuantity();
    }

    /**
     * Quests are looked up and marked as encountered by their name.
     */
    public String getId() {
        return getName();
    }

    /**
     * The giver's portrait, which QuestGiver.addQuest stamps onto the quest as its maximum.
     */
    public int getIconResId() {
        return getMaximum();
    }

    /**
     * Achievement ids of which one must be unlocked before the quest is offered.
     */
    public List<String> getRequiredAchievements() {
        // Returns the same list that addNeededTutId and addReward(String) append to.
        return neededTutIds;
    }

    public boolean hasNoForbiddenFlags(List<String> flags) {
        return matchesForbidden(flags);
    }

    public boolean hasRequiredFlags(List<String> flags) {
        return containsRequired(flags);
    }

    /**
     * The text shown when the quest is offered, the same as setBrief.
     */
    @Override
    public void setDescription(String description) {
        setBrief(description);
    }

    public void setIntroText(String text) {
        setBrief(text);
    }

    /**
     * Registers a quest point, the same as addQuestPoint.
     */
    public QuestPoint addPoint(QuestPoint point) {
        return addQuestPoint(point);
    }

    /**
     * Declares a variable starting at 0, the same as initVariable.
     */
    public void addVariable(String name) {
        initVariable(name);
    }

    public void addReality(String name) {
        initVariable(name);
    }

    /**
     * Changes a variable of a running quest, the same as applyVariableEffect.
     */
    public void addVariable(String name, VariableOp varOp) {
        applyVariableEffect(name, varOp);
    }

    /**
     * The quest is won when the variable holds targetVal, the same as addWinCondition.
     */
    public void addGoal(String targetName, int targetVal, String description) {
        addWinCondition(targetName, targetVal, description);
    }

    public void addObjective(String targetName, int targetVal, String description) {
        addWinCondition(targetName, targetVal, description);
    }

    public void addAchievement(String targetName, int targetVal, String description) {
        addWinCondition(targetName, targetVal, description);
    }

    public void addFinishCondition(String targetName, int targetVal, String description) {
        addWinCondition(targetName, targetVal, description);
    }

    /**
     * The XP given on completion, the same as setXpReward.
     */
    public void setExperience(int xp) {
        setXpReward(xp);
    }

    public void setExperienceReward(int xp) {
        setXpReward(xp);
    }

    public void setRewardAmount(int xp) {
        setXpReward(xp);
    }

    public void setReward(int xp) {
        setXpReward(xp);
    }

    /**
     * Sets rather than adds: a second call replaces the XP given by the first.
     */
    public void addReward(int xp) {
        setXpReward(xp);
    }

    /**
     * Adds the id of an achievement the quest needs, the same as addNeededTutId.
     */
    public void addReward(String tutId) {
        addNeededTutId(tutId);
    }

    /**
     * The items given on completion, the same as setRewards.
     */
    public void setReward(List<Item> items) {
        setRewards(items);
    }

    public void setRewardItems(List<Item> items) {
        setRewards(items);
    }

    public void setItemRewards(List<Item> items) {
        setRewards(items);
    }

    public void setItems(List<Item> items) {
        setRewards(items);
    }

    public void setLoadout(List<Item> items) {
        setRewards(items);
    }

    /**
     * A single item given on completion.
     */
    public void setRewardItem(Item item) {
        // Wraps the item in a new one-element list, so the six-item limit is never reached.
        List<Item> items = new ArrayList<Item>();
        items.add(item);
        setRewards(items);
    }

    /**
     * Records a story flag picked up on the way; it is given to the gladiator when the quest is
     * completed. The same as addFoundWorldVariable.
     */
    public void setLocation(String tag) {
        addFoundWorldVariable(tag);
    }
}
