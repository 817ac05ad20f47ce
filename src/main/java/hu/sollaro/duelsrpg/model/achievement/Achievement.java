/*
 * Models one game task: a keyed GameObject that carries an ordered map of requirement keys to
 * descriptions, a list of the requirement keys already completed, a set of boolean flags, an
 * optional tab and item group, and a callback the caller can run. Progress is derived, not stored:
 * isCompleted2 checks that each requirement key appears in the completed list, and toString and
 * the static hasUncompleted both rely on it. The mark methods only set flags to true; of the
 * flags, only opened is ever set back, through setOpened. Copies made with the copy constructor
 * share the collections and the callback of their source.
 */
package hu.sollaro.duelsrpg.model.achievement;

import android.content.Context;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment2.InventoryFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.tab.DuelsTab;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Achievement extends GameObject {
    public String getKey() {
        return key;
    }

    /**
     * Each flag starts false and becomes true only through its mark method or a tutorial mark that
     * delegates to it; no method here sets one back to false.
     */
    boolean unlocked;
    boolean changed;
    boolean rewarded;
    boolean seen;
    Callback callback;

    boolean hidden;
    public boolean isAlerted() {
        return alerted;
    }

    boolean alerted;
    public boolean isSecret() {
        return secret;
    }

    public boolean isRewarded() { return rewarded; }

    public boolean isRepeatable() {
        return repeatable;
    }

    boolean repeatable;
    AchievementLists group;
    public boolean isFinished() {
        return finished;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isHidden() {
        return hidden;
    }
    public boolean isSeen() { return seen; }
    public boolean isUnlocked() { return unlocked; }
    boolean opened;
    boolean finished;
    public boolean isDismissed() {
        return dismissed;
    }

    boolean dismissed;
    String key;
    /**
     * Written by setTitle3 and read by getTitle4; null until set.
     */
    private String title4;

    public boolean isClaimed() {
        return claimed;
    }

    boolean secret;
    private boolean claimed;
    private String icon;
    /**
     * Keys of completed requirements. Adding does not check for duplicates, so a key added twice
     * counts twice in getCounter, while isCompleted2 only asks whether a key is present.
     */
    List<String> completedRequirements=new ArrayList<>();
    /**
     * Insertion-ordered, so requirements iterate in the order they were added; adding an existing
     * key replaces its description but keeps its place.
     */
    LinkedHashMap<String, String> requirements = new LinkedHashMap<>();

    /**
     * Field-by-field copy of another achievement, including its progress flags and opened state.
     */
    public Achievement(Achievement achievement) {
        super();
        key=achievement.key;
        name=achievement.name;
        value=achievement.value;
        quantity=achievement.quantity;
        unlocked=achievement.unlocked;
        changed=achievement.changed;
        rewarded=achievement.rewarded;
        seen=achievement.seen;
        this.claimed=achievement.claimed;
        this.icon=achievement.icon;
        this.title4=achievement.title4;
        group=achievement.group;
        requirement=achievement.requirement;
        secret=achievement.secret;
        alerted=achievement.alerted;
        finished=achievement.finished;
        this.repeatable=achievement.repeatable;
        dismissed=achievement.dismissed;
        opened=achievement.opened;
        hidden=achievement.hidden;
        // These assign references, so the copy and its source share one completed list, one
        // requirement map and one callback: a completed requirement added to either shows in both.
        completedRequirements=achievement.completedRequirements;
        requirements=achievement.requirements;
        callback=achievement.callback;
    }

    DuelsTab requirement;

    public void markChanged() {
        this.changed=true;
    }

    public void markFinished() {
        this.finished=true;
    }

    public void markRewarded(){
        this.rewarded=true;
    }

    public void markUnlocked() {
        unlocked=true;
    }
    public void markSeen() {
        seen=true;
    }

    public void markHidden() {
        this.hidden=true;
    }
    public void markClaimed() {
        claimed=true;
    }

    public void markAlerted(){
        alerted=true;
    }

    public void markSecret(){
        secret=true;
    }

    public void markRepeatable() {
        this.repeatable=true;
    }

    public void markDismissed() {
        this.dismissed=true;
    }

    /**
     * New achievements start closed, with every flag false, no group or tab, and empty requirement
     * and completed collections.
     */
    public Achievement(int quantity, String name, String key , Callback callback) {
        super(quantity, name,1);
        this.opened=false;
        this.callback=callback;
        this.key=key;
    }

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void perform(MainActivity activity, Gladiator gladiator, InventoryFragment inventoryFagment);

    }

    /**
     * Loads the revealed achievement for each key from the database and returns true if at least
     * one loaded achievement is incomplete. Keys for which the database returns null are skipped,
     * and an empty key list gives false. Every key is loaded even after a match; for example, keys
     * [a, b, c] with b incomplete still load c.
     */
    public static boolean hasUncompleted(Context context, Gladiator player,List<String> keys) {
        boolean result =false;
        for(String key:keys){
            Achievement achievement=GladiatorDatabase.getInstance(context).loadRevealedAchievement(player,key);
            if(achievement!=null && !achievement.isCompleted2()){
                result=true;
            }
        }
        return result;
    }

    public void setRequirement(DuelsTab requirement) {
        this.requirement = requirement;
    }

    /** Same as setRequirement: the tab whose page a tap on the unfinished task opens. */
    public void setTab(DuelsTab tab) {
        setRequirement(tab);
    }

    /** Same as setRequirement. */
    public void setGroup(DuelsTab tab) {
        setRequirement(tab);
    }

    /** Same as getKey. */
    public String getId() {
        return getKey();
    }

    /** Number of requirements completed so far. */
    public int getCounter() {
        // Counts entries, not distinct keys, so the count can exceed the number of requirements.
        return completedRequirements.size();
    }

    /** The reward amount of the task, its quantity. */
    public int getXpReward() {
        return getQuantity();
    }

    /** Same as setTitle3: the screen element (e.g. "RUNES_SLOT") the task unlocks and shows. */
    public void setHighlightedElement(String element) {
        setTitle3(element);
    }

    /*
     * The tutorial marks below name the screen a task points at. Each sets the flag that screen
     * checks to pulse its button or view (MainActivity, AchievementsFragment, InventoryFragment,
     * StatsFragment).
     */

    /** Skills tab (isAlerted). */
    public void markSkills() {
        markAlerted();
    }

    /** Shop tab (isDismissed). */
    public void markShop() {
        markDismissed();
    }

    /** Inventory tab (isFinished). */
    public void markInventory() {
        markFinished();
    }

    /** Map tab (isUnlocked). */
    public void markMap() {
        markUnlocked();
    }

    /** Crafting tab (isSeen). */
    public void markCrafting() {
        markSeen();
    }

    /** Perk grid (isHidden). */
    public void markPerks() {
        markHidden();
    }

    /** Rune slot (isRewarded). */
    public void markRunes() {
        markRewarded();
    }

    /** Buy-back view (isClaimed). */
    public void markBuyback() {
        markClaimed();
    }

    /** Selling the tutorial item (isRepeatable, which keeps it from being equipped). */
    public void markSelling() {
        markRepeatable();
    }

    /** Head of the tutorial chain (markChanged). */
    public void markTutorialStart() {
        markChanged();
    }


    public void addRequirement(String key,String description) {
        requirements.put(key,description);
    }

    public LinkedHashMap<String, String> getRequirements() {
        return requirements;
    }

    public void setGroup(AchievementLists group) {
        this.group = group;
    }

    public AchievementLists getGroup() {
        return group;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the key, so two copies with different progress are equal. The
        // other object's key must be non-null, because its equals is the one called.
        if(obj instanceof Achievement){
            return ((Achievement) obj).getKey().equals(getKey());
        }else{
            return false;
        }
    }

    public void setTitle3(String title) {
        this.title4 = title;
    }


    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public void addCompletedRequirement(String completed) {
        completedRequirements.add(completed);
    }

    public void setIcon(String icon) {
        this.icon=icon;
    }

    public String getTitle4() {
        return title4;
    }

    public DuelsTab getRequirement() {
        return requirement;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getCompletedRequirements() {
        return completedRequirements;
    }

    @Override
    public String toString() {
        return "Achi: "+key+", isOpened: "+opened +", isCompleted: "+isCompleted2();
    }

    // true when every requirement key is among the completed ones
    public boolean isCompleted2() {
        // Starts true, so an achievement with no requirements counts as completed; each
        // requirement key missing from the completed list sets it false. For example, requirements
        // {a, b} with completed [a, c] give false: b is missing, and the extra c is ignored.
        boolean result=true;
        for(Map.Entry<String, String> req:getRequirements().entrySet()){
            String key=req.getKey();
            boolean contains=false;
            // Linear scan of the completed list with no early exit, so the work grows with the
            // number of requirements times the number of completed keys.
            for(String completedKey:getCompletedRequirements()){
                if(key.equals(completedKey)){
                    contains=true;
                }
            }
            if(!contains){
                result=false;
            }
        }
        return result;
    }
}
