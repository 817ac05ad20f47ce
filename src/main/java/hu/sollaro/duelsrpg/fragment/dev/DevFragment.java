/*
 * Provides a developer screen whose buttons and one switch change the current game state directly:
 * adding money, experience, essence and learning points, raising the level, learning skill groups
 * and world variables, unlocking screens, clearing fight tries, consuming every in-app purchase
 * and loading a test rewarded ad. onCreateView finds each control and registers this fragment as
 * its listener. onNormalClick picks its action by which view was pressed and ends by refreshing
 * the main activity's status bar. The clicked flag set there makes onPause write the gladiator to
 * the database. progressToLevel and simulateProgressTo replay game content in bulk: the first
 * completes duels and quests level by level, the second sells, opens, equips and learns inventory
 * items, both through the shared state returned by getGameState.
 */
package hu.sollaro.duelsrpg.fragment.dev;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.core.EventSelector;
import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.GameDefaults;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.Container;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.BillingHelper;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.ToastHelper2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Receives button presses through the BaseFragment click callbacks, which each control reaches via
 * setOnClickListener(this), and switch changes through OnCheckedChangeListener.
 */
public class DevFragment extends BaseFragment implements Switch.OnCheckedChangeListener {
    Button learnWorldVariableBtn;
    Button passMeASackBtn;
    Button levelUpBtn;
    Button levelUpTo100Btn;
    Button addXpBtn;
    Button addLpBtn;
    Button addMoneyBtn;
    Button addEssenceBtn;
    Button skipToLevelThreeBtn;
    Button skipToLevelFourBtn;
    Button skipToLevelEightBtn;
    Button skipToLevelFiveBtn;
    Button skipToLevelSixBtn;
    Button skipToLevelTenBtn;
    Button skipToLevelTwelveBtn;
    Button skipToLevelFourteenBtn;
    Button skipToLevelFifteenBtn;
    Button skipToLevelSixteenBtn;
    Button skipToLevelEighteenBtn;
    Button skipToLevelTwentiethBtn;
    Button skipToLevelTwentiethOneBtn;
    Button skipToLevelTwentiethTwoBtn;
    Button skipToLevelTwentiethThreeBtn;
    Button skipToLevelTwentiethFourBtn;
    Button skipToLevelTwentiethFiveBtn;
    Button skipToLevelTwentiethSixBtn;
    Button skipToLevelTwentiethSevenBtn;
    Button skipToLevelTwentiethEightBtn;
    Button learnFireTypeSkillsBtn;
    Button learnFrostTypeSkillsBtn;
    Button learnLightningTypeSkillsBtn;
    Button learnPhysicalTypeSkillsBtn;
    Button learnPoisonTypeSkillsBtn;
    Button learnOtherTypeSkillsBtn;
    Button learnUnholyTypeSkillsBtn;
    Button unlockAllScreensBtn;
    Button unlockOneMoreSkillSlotBtn;
    Button removeItemsBelowLevel10Btn;
    Button unlockGoogleAchisBtn;;
    Button showGoogleAchisBtn;
    Button rewardedAdTestBtn;
    Button clearFightTriesBtn;
    Button consumeEveryIapBtn;

    Switch instantQuestSwitch;

    TextView knownWvTv;
    TextView dimensFileTv;
    /**
     * Set by every button press in onNormalClick and never cleared in this class, so once any tool
     * has been used, every later onPause saves the gladiator.
     */
    boolean clicked;

    /**
     * Recreated on each press of the consume button and kept in a field so the billing listener
     * can query and consume through the same connected helper.
     */
    BillingHelper billingHelper;

    /**
     * Held in a field so the load callback can call show on the same instance it loaded; each test
     * press replaces it.
     */
    private RewardedAd rewardedAd;

    /**
     * The comparison uses getQuantity against the argument: with 10, an item of quantity 9 is
     * removed and one of quantity 10 stays. Null entries are skipped.
     */
    private void removeItemsBelowLevel(int level){
        for(Map.Entry<Integer, Item> entry : getGameState().getInventory().entrySet()){
            Item item = entry.getValue();
            if(item != null && item.getQuantity() < level){
                getGameState().removeItem(item);
            }
        }
    }

    /**
     * Unlocks eleven named screens in the database for the current gladiator, then logs an event
     * through MainActivity for the first nine of them; SELLING_ZONE and RUNES_SLOT are unlocked
     * without an event.
     */
    private void clearTabs(){
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "TAVERN");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "SHOP");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "CRAFTING");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "LEXICON");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "PERKS");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "DOMAIN");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "INVENTORY");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "MAP");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "SKILLS");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "SELLING_ZONE");
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, "RUNES_SLOT");

        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.logEvent("TAVERN");
        mainActivity.logEvent("SHOP");
        mainActivity.logEvent("CRAFTING");
        mainActivity.logEvent("LEXICON");
        mainActivity.logEvent("PERKS");
        mainActivity.logEvent("DOMAIN");
        mainActivity.logEvent("INVENTORY");
        mainActivity.logEvent("MAP");
        mainActivity.logEvent("SKILLS");
    }

    /**
     * Saves the achievement and then marks it opened, with no condition saved between the two
     * calls.
     */
    public void resetStage(Achievement achievement){
        GladiatorDatabase.getInstance(getActivity()).saveAchievement(getGameState(), achievement);
        GladiatorDatabase.getInstance(getActivity()).saveAchievementOpened(getGameState(), achievement);
    }

    /**
     * The "a1" condition is saved between the two calls, so saveAchievementOpened runs after it is
     * stored.
     */
    public void resetStageWithOne(Achievement achievement){
        GladiatorDatabase.getInstance(getActivity()).saveAchievement(getGameState(), achievement);
        GladiatorDatabase.getInstance(getActivity()).saveAchievementCondition(getGameState(), achievement, "a1");
        GladiatorDatabase.getInstance(getActivity()).saveAchievementOpened(getGameState(), achievement);
    }

    /**
     * Both "a1" and "a2" are saved before saveAchievementOpened, in that order.
     */
    public void resetStageWithTwo(Achievement achievement){
        GladiatorDatabase.getInstance(getActivity()).saveAchievement(getGameState(), achievement);
        GladiatorDatabase.getInstance(getActivity()).saveAchievementCondition(getGameState(), achievement, "a1");
        GladiatorDatabase.getInstance(getActivity()).saveAchievementCondition(getGameState(), achievement, "a2");
        GladiatorDatabase.getInstance(getActivity()).saveAchievementOpened(getGameState(), achievement);
    }

    /**
     * Turns inventory into progress in repeated passes, then equips, learns recipes, applies a
     * runa, recalculates stats and refreshes weapon skills. maxQuantity is compared against each
     * item's getQuantity: lower items are sold, opened or swapped, while items at or above it are
     * kept.
     */
    public void simulateProgressTo(int maxQuantity){
        boolean changed = true;
        // Caps the outer loop at 20 passes, whatever changed and the pending items say.
        int maxTries = 20;
        // A pass repeats while the previous pass set changed (only the first Container branch sets
        // it) or pending items remain. Starting with changed true forces the first pass; with no
        // such Container and no pending items the loop stops after one pass.
        for(int i = 0; (changed || getGameState().getPendingItems().size() != 0) && i < maxTries; i++){
            changed = false;
            for(Map.Entry<Integer, Item> entry : getGameState().getInventory().entrySet()){
                Item item = entry.getValue();
                if(item != null){
                    // Consume items
                    if(item.equals(ItemCatalog2.createScrapOfWisdom())){
                        // Integer division by 100 gives one learning point per full hundred
                        // scraps. For example, 250 scraps give 2 iterations, each using up one
                        // item and adding 1 to current and max learning points; 99 scraps give
                        // none.
                        int scrapCount = getGameState().getItemCount(ItemCatalog2.createScrapOfWisdom()) / 100;
                        QuantifiedItem tomeOfWisdom =  ItemCatalog2.createScrapOfWisdom(GameConfig.Icons.getScrapIconId());;
                        for(int count = 0; count < scrapCount; count++){
                            getGameState().useUp(tomeOfWisdom);
                            getGameState().setLearningPointsCurrent(getGameState().getLearningPointsCurrent() + 1);
                            getGameState().setLearningPointsMax(getGameState().getLearningPointsMax() + 1);
                        }

                    }else if(item instanceof ConsumableItem){
                        ConsumableItem consumableItem = (ConsumableItem)item;
                        // Only consumables with positive weight are looked at, and of those only
                        // the tome of wisdom is handled.
                        if(consumableItem.getWeight() > 0){
                            if(consumableItem.equals(ItemFactory.createTomeOfWisdom())){
                                // The tome count is read before the tomes are used up, so learning
                                // points rise by the number held beforehand. For example, 3 tomes
                                // give +3 current and +3 max.
                                int itemTomeCount = getGameState().getItemCount(ItemFactory.createTomeOfWisdom());
                                getGameState().useUp(consumableItem);
                                getGameState().setLearningPointsCurrent(getGameState().getLearningPointsCurrent() + itemTomeCount);
                                getGameState().setLearningPointsMax(getGameState().getLearningPointsMax() + itemTomeCount);
                            }
                        }
                    }
                    // This chain runs for every item, apart from the consume chain above, so a
                    // scrap or tome is still checked here and can reach the selling branch at the
                    // end.
                    if(item instanceof Container){
                        Container container = (Container)item;
                        // Children stored under the container's inventory key are added to the
                        // game state for as long as getQuantity2 stays above zero; changed is then
                        // set so another pass handles what was added.
                        while(container.getQuantity2() > 0){
                            List<Item> itemsList = getGameState().getChildItems(entry.getKey());
                            for(Item item1 : itemsList){
                                getGameState().addItem(item1);
                            }
                        }
                        changed = true;
                    }else if(item instanceof hu.sollaro.duelsrpg.items.container.Container){
                        List<Item> itemsList = getGameState().getChildItems(entry.getKey());
                        for(Item item1 : itemsList){
                            getGameState().addItem(item1);
                        }
                    }else if(item instanceof SetPiece){
                        SetPiece setPiece = (SetPiece)item;
                        // A set piece below maxQuantity is replaced by its parent item; otherwise
                        // it is removed and added back as it is.
                        if(setPiece.getQuantity() < maxQuantity){
                            Item parent = setPiece.getParent();
                            getGameState().removeItem(setPiece);
                            getGameState().addItem(parent);
                        }else{
                            getGameState().removeItem(setPiece);
                            getGameState().addItem(setPiece);
                        }
                    }else{
                        // Sold entries get a null value instead of losing their key: put on an
                        // existing key is not a structural change to a LinkedHashMap, so the
                        // running entrySet iteration is not broken. The raw cast requires
                        // getInventory to return a LinkedHashMap.
                        if(item.getQuantity() < maxQuantity && item.isAvailable() && !(item instanceof Recipe) && !(item instanceof SetPiece)){
                            ((LinkedHashMap) getGameState().getInventory()).put(entry.getKey(), null);
                            // The item's value, computed against the current game state, is added
                            // as money. For example, with maxQuantity 10, an available quantity-4
                            // sword worth 50 leaves its slot null and adds 50 money.
                            int value = item.getValue(getGameState());
                            getGameState().addMoney(value);
                        }
                    }
                }
            }
            // Runs once per pass, after the entrySet iteration has ended, so whatever it does to
            // the map does not happen during iteration.
            getGameState().compactInventory();
        }
        // Every available equipped item pays its value, but only those below maxQuantity are taken
        // out of their slot. Items at or above it stay equipped and are still paid for.
        // A slot an earlier run emptied holds null and is passed over.
        for(Map.Entry<BodyPart, EquipmentItem> entry : getGameState().getEquipmentMap().entrySet()){
            EquipmentItem equipmentItem = entry.getValue();
            if(equipmentItem != null && equipmentItem.isAvailable()){
                getGameState().addMoney(equipmentItem.getValue(getGameState()));
                if(equipmentItem.getQuantity() < maxQuantity){
                    ((LinkedHashMap) getGameState().getEquipmentMap()).put(entry.getKey(), null);
                }
            }
        }
        // Equip the best item for each body part
        for(int i = 0; i < BodyPart.values().length; i++){
            // This runs after equipped items below maxQuantity were cleared from their slots, so
            // each body part takes the best remaining inventory piece; a part with no candidate
            // keeps what the previous loop left there.
            unlockCategoryItem(BodyPart.values()[i]);
        }
        // Learn all recipes
        for(Map.Entry<Integer, Item> entry : getGameState().getInventory().entrySet()){
            Item item = entry.getValue();
            if(item instanceof Recipe){
                Recipe recipe = (Recipe)item;
                // Each recipe is learned and its slot nulled in place, again without changing the
                // map's key set during iteration.
                getGameState().learnRecipe(recipe);
                ((LinkedHashMap) getGameState().getInventory()).put(entry.getKey(), null);
            }
        }
        // Apply one random runa
        int runaCount = getGameState().getRunas().size();
        // Guards nextInt, which throws for a bound of zero; with 3 runas, one of indexes 0 to 2 is
        // picked.
        if(runaCount > 0){
            Runa runa = (Runa) getGameState().getRunas().get(new Random().nextInt(runaCount));
            getGameState().applyRuna(runa);
        }
        // Stats are recalculated after the equipment and runa changes and before the weapon's stat
        // type is read below.
        getGameState().recalculateStats();
        // Refresh the active skills that match the equipped weapon
        WeaponItem equippedWeapon = (WeaponItem) getGameState().getEquippedItem(BodyPart.weapon);
        // equippedWeapon is the weapon slot's content cast to WeaponItem; when it is null, the
        // skill refresh is skipped.
        if(equippedWeapon != null){
            StatType weaponStat = equippedWeapon.getStats().getStatType();
            for(Skill skill : getGameState().getSkills()){
                if(skill instanceof ActiveSkill){
                    ActiveSkill activeSkill = (ActiveSkill)skill;
                    // Only active skills whose equipment type equals the weapon's stat type are
                    // refreshed; passive skills are left as they are.
                    if(activeSkill.getEquipment().equals(weaponStat)){
                        getGameState().refreshSkill(activeSkill);
                    }
                }
            }
        }
    }

    /**
     * Replays content level by level until getLevel reaches maxQuantity. The loop variable is
     * re-read from the game state after each pass, not incremented, so it follows whatever levelUp
     * does. If the level is already at or above maxQuantity, no pass runs and only the final
     * loadEncounters call happens.
     */
    public void progressToLevel(int maxQuantity){
        for(int iter = getGameState().getLevel(); iter < maxQuantity; iter = getGameState().getLevel()){
            // Each pass takes the duels EventSelector returns for the current state, with both
            // extra arguments set to 0.
            List<Duel> duelList = EventSelector.selectEvents(getGameState(), 0, 0);
            Log.i("DUEL__", "iter level: " + iter + ", size: " + duelList.size());
            for(Duel duel : duelList){
                // Skip repeatable duels
                if(!duel.isRepeatable()){
                    Log.i("DUEL__", "instance: " + duel.getName());
                    // A non-repeatable duel is recorded as completed, its rating is added as money
                    // and its rewards go through discardItems.
                    getGameState().addCompletedDuel(duel.getName());
                    getGameState().addMoney(duel.getRating());
                    discardItems(duel.getRewards());
                }
            }
            // Encounters are loaded for the current level before the quest givers are read, so
            // each pass sees that level's encounters.
            Encounters.loadEncounters(getGameState().getLevel());
            List<QuestGiver> questGivers = Encounters.getAvailableEncounters(getGameState(), getRecords());
            for(QuestGiver questGiver : questGivers){
                List<Quest> quests = questGiver.getQuests();
                for(Quest quest : quests){
                    // Complete quests and take rewards
                    if(!quest.isHidden()){
                        getGameState().markQuestCompleted(quest.getName());
                    }
                    // Money and rewards are granted for every quest, hidden or not; only the
                    // completion mark is limited to quests that are not hidden.
                    getGameState().addMoney(quest.getMaxScore());

                    discardItems(quest.getRewards());
                    // Take found items and record defeated enemies
                    List<Item> itemList = new ArrayList<>();
                    // Every step of every quest point is walked, through getAllAnswers, for owners
                    // and findable items.
                    List<QuestPoint> questPoints = quest.getQuestPoints();
                    for(QuestPoint questPoint : questPoints){
                        List<QuestStep> questSteps = questPoint.getAllAnswers();
                        for(QuestStep questStep : questSteps){
                            if(questStep.getOwner() != null){
                                // Every step with an owner records that owner's name as a defeated
                                // enemy, one database insert per step.
                                GladiatorDatabase.getInstance(getActivity()).insertDefeatedEnemy(getGameState(), questStep.getOwner().getName());
                            }
                            FindableLink link = questStep.getFindable();
                            if(link != null){
                                Item item = link.getItem();
                                if(item != null){
                                    // Quantified items are added once for each step that yields
                                    // them, while other items are deduplicated through contains,
                                    // which relies on equals. Two steps yielding the same potion
                                    // add it twice; two yielding the same sword add it once.
                                    if(item instanceof QuantifiedItem){
                                        itemList.add(item);
                                    }else{
                                        if(!itemList.contains(item)){
                                            itemList.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The list is built for each quest, so deduplication does not reach across
                    // quests.
                    if(itemList.size() > 0){
                        discardItems(itemList);
                    }
                }
            }
            // The level rises once per pass, after duels and quests, and then the containers
            // listed for the new level are added.
            getGameState().levelUp();
            for(hu.sollaro.duelsrpg.items.container.Container container : GameConfig.Icons.getContainersForLevel(getGameState().getLevel())){
                getGameState().addContainer(container);
            }
        }
        // Loads encounters for the level finally reached, since the last pass loaded them for the
        // level before its levelUp call.
        Encounters.loadEncounters(getGameState().getLevel());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){


        // Mirrors the switch into the static GameDefaults.active flag, which onCreateView reads
        // back to restore the switch when the view is rebuilt.
        if(buttonView.equals(instantQuestSwitch)){
            GameDefaults.active = buttonView.isChecked();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dev, container, false);
        Log.i("WVS_", getGameState().getKnownWorldVariables().toString());

        setupHooks();

        dimensFileTv = (TextView)view.findViewById(R.id.dimens_file_tv);
        knownWvTv = (TextView)view.findViewById(R.id.known_wv_tv);

        // getDimension returns pixels; dividing by display density gives the dp value of
        // dimens_identif, cut to an int. For example, 48 px at density 2.0 shows 24.
        int dimen = (int)(getResources().getDimension(R.dimen.dimens_identif) / getResources().getDisplayMetrics().density);
        dimensFileTv.setText("Dimens file: " + dimen);

        showGoogleAchisBtn = (Button)view.findViewById(R.id.show_google_achis_btn);
        showGoogleAchisBtn.setOnClickListener(this);
        unlockGoogleAchisBtn = (Button)view.findViewById(R.id.unlock_google_achis_btn);
        unlockGoogleAchisBtn.setOnClickListener(this);

        rewardedAdTestBtn = (Button)view.findViewById(R.id.rewarded_ad_test_btn);
        rewardedAdTestBtn.setOnClickListener(this);

        removeItemsBelowLevel10Btn = (Button)view.findViewById(R.id.remove_items_from_inv_below_level_10_btn);
        removeItemsBelowLevel10Btn.setOnClickListener(this);

        instantQuestSwitch = (Switch)view.findViewById(R.id.instant_quest_switch);
        // The checked state is restored before the listener is attached, so restoring it does not
        // call onCheckedChanged.
        instantQuestSwitch.setChecked(GameDefaults.active);
        instantQuestSwitch.setOnCheckedChangeListener(this);

        consumeEveryIapBtn = (Button)view.findViewById(R.id.consume_every_iap_btn);
        consumeEveryIapBtn.setOnClickListener(this);

        clearFightTriesBtn = (Button)view.findViewById(R.id.clear_fight_tries_btn);
        clearFightTriesBtn.setOnClickListener(this);

        learnWorldVariableBtn = (Button)view.findViewById(R.id.learn_world_variable_button);
        learnWorldVariableBtn.setOnClickListener(this);
        addLpBtn = (Button)view.findViewById(R.id.add_lp_btn);
        addLpBtn.setOnClickListener(this);
        levelUpBtn = (Button)view.findViewById(R.id.levelupBtn);
        levelUpBtn.setOnClickListener(this);
        addXpBtn = (Button)view.findViewById(R.id.add_xp_btn);
        addXpBtn.setOnClickListener(this);
        addMoneyBtn = (Button)view.findViewById(R.id.add_money_btn);
        addMoneyBtn.setOnClickListener(this);
        addEssenceBtn = (Button)view.findViewById(R.id.add_essence_btn);
        addEssenceBtn.setOnClickListener(this);
        learnOtherTypeSkillsBtn = (Button)view.findViewById(R.id.learn_other_type_skills);
        learnOtherTypeSkillsBtn.setOnClickListener(this);
        learnPhysicalTypeSkillsBtn = (Button)view.findViewById(R.id.learn_physical_type_skills);
        learnPhysicalTypeSkillsBtn.setOnClickListener(this);
        learnFireTypeSkillsBtn = (Button)view.findViewById(R.id.learn_fire_type_skills);
        learnFireTypeSkillsBtn.setOnClickListener(this);
        learnFrostTypeSkillsBtn = (Button)view.findViewById(R.id.learn_frost_type_skills);
        learnFrostTypeSkillsBtn.setOnClickListener(this);
        learnPoisonTypeSkillsBtn = (Button)view.findViewById(R.id.learn_poison_type_skills);
        learnPoisonTypeSkillsBtn.setOnClickListener(this);
        learnLightningTypeSkillsBtn = (Button)view.findViewById(R.id.learn_lightning_type_skills);
        learnLightningTypeSkillsBtn.setOnClickListener(this);
        learnUnholyTypeSkillsBtn = (Button)view.findViewById(R.id.learn_unholy_type_skills);
        learnUnholyTypeSkillsBtn.setOnClickListener(this);
        unlockAllScreensBtn = (Button)view.findViewById(R.id.unlockAllScreensBtn);
        unlockAllScreensBtn.setOnClickListener(this);
        passMeASackBtn = (Button)view.findViewById(R.id.passMeASackBtn);
        passMeASackBtn.setOnClickListener(this);
        unlockOneMoreSkillSlotBtn = (Button)view.findViewById(R.id.unlockOneMoreSkillSlot);
        unlockOneMoreSkillSlotBtn.setOnClickListener(this);

        skipToLevelThreeBtn = (Button)view.findViewById(R.id.skip_to_level_three_btn);
        skipToLevelThreeBtn.setOnClickListener(this);
        skipToLevelFourBtn = (Button)view.findViewById(R.id.skip_to_level_four_btn);
        skipToLevelFourBtn.setOnClickListener(this);
        skipToLevelFiveBtn = (Button)view.findViewById(R.id.skip_to_level_five_btn);
        skipToLevelFiveBtn.setOnClickListener(this);
        skipToLevelSixBtn = (Button)view.findViewById(R.id.skip_to_level_six_btn);
        skipToLevelSixBtn.setOnClickListener(this);
        skipToLevelEightBtn = (Button)view.findViewById(R.id.skip_to_level_eight_btn);
        skipToLevelEightBtn.setOnClickListener(this);
        skipToLevelTenBtn = (Button)view.findViewById(R.id.skip_to_level_ten_btn);
        skipToLevelTenBtn.setOnClickListener(this);
        skipToLevelTwelveBtn = (Button)view.findViewById(R.id.skip_to_level_twelve_btn);
        skipToLevelTwelveBtn.setOnClickListener(this);
        skipToLevelFourteenBtn = (Button)view.findViewById(R.id.skip_to_level_fourteen_btn);
        skipToLevelFourteenBtn.setOnClickListener(this);
        skipToLevelFifteenBtn = (Button)view.findViewById(R.id.skip_to_level_fifteen_btn);
        skipToLevelFifteenBtn.setOnClickListener(this);
        skipToLevelSixteenBtn = (Button)view.findViewById(R.id.skip_to_level_sixteen_btn);
        skipToLevelSixteenBtn.setOnClickListener(this);
        skipToLevelEighteenBtn = (Button)view.findViewById(R.id.skip_to_level_eighteen_btn);
        skipToLevelEighteenBtn.setOnClickListener(this);
        skipToLevelTwentiethBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_btn);
        skipToLevelTwentiethBtn.setOnClickListener(this);
        skipToLevelTwentiethOneBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_one_btn);
        skipToLevelTwentiethOneBtn.setOnClickListener(this);
        skipToLevelTwentiethTwoBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_two_btn);
        skipToLevelTwentiethTwoBtn.setOnClickListener(this);
        skipToLevelTwentiethThreeBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_three_btn);
        skipToLevelTwentiethThreeBtn.setOnClickListener(this);
        skipToLevelTwentiethFourBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_four_btn);
        skipToLevelTwentiethFourBtn.setOnClickListener(this);
        skipToLevelTwentiethFiveBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_five_btn);
        skipToLevelTwentiethFiveBtn.setOnClickListener(this);
        skipToLevelTwentiethSixBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_six_btn);
        skipToLevelTwentiethSixBtn.setOnClickListener(this);
        skipToLevelTwentiethSevenBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_seven_btn);
        skipToLevelTwentiethSevenBtn.setOnClickListener(this);
        skipToLevelTwentiethEightBtn = (Button)view.findViewById(R.id.skip_to_level_twentieth_eight_btn);
        skipToLevelTwentiethEightBtn.setOnClickListener(this);
        levelUpTo100Btn = (Button)view.findViewById(R.id.level_up_to_100);
        levelUpTo100Btn.setOnClickListener(this);

        // Shows the same world variable list that was logged at the start of onCreateView.
        knownWvTv.setText("Known World Variables:\n" + getGameState().getKnownWorldVariables().toString());

        return view;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Save the gladiator if any tool was used
        if(clicked){
            // Writes the whole game state once per pause instead of after every button press.
            GladiatorDatabase.getInstance(getActivity()).updatePlayingGladiator(getGameState());
        }

    }

    /**
     * Saves the "a1" condition without the saveAchievement call that the resetStage variants
     * make first.
     */
    public void refreshStage(Achievement achievement){
        GladiatorDatabase.getInstance(getActivity()).saveAchievementCondition(getGameState(), achievement, "a1");
        GladiatorDatabase.getInstance(getActivity()).saveAchievementOpened(getGameState(), achievement);
    }

    @Override
    public void onNormalClick(View view) {
        // Set before the branch runs, so even presses whose work finishes later (billing, ad,
        // dialog) mark the state for saving on pause.
        clicked = true;
        if(view.equals(consumeEveryIapBtn)){
            // A new helper and connection are made for each press; consuming happens only inside
            // onBillingSetupFinished, after connect reports back.
            billingHelper = new BillingHelper();
            BillingHelper.BillingListener billingListener = new BillingHelper.BillingListener() {
                @Override
                public void onBillingSetupFinished(int responseCode) {
                    // A code of 0 is treated as success, as the toast text shows; any other code
                    // is shown in a dialog through describeError.
                    if(responseCode == 0){
                        Toast.makeText(getActivity(), "handleBillingSetupFinished with SUCCESS", Toast.LENGTH_LONG).show();

                        // Null and empty lists are reported separately and consume nothing;
                        // otherwise every returned purchase is consumed by its token, each with
                        // its own callback.
                        List<Purchase> purchases = billingHelper.queryPurchases().getPurchasesList();
                        if(purchases == null){
                            Toast.makeText(getActivity(), "purchase list: null", Toast.LENGTH_LONG).show();
                        }else if(purchases.size() == 0){
                            Toast.makeText(getActivity(), "purchase list size: 0", Toast.LENGTH_LONG).show();
                        }else{
                            for(Purchase purchase : purchases){
                                // The purchase is copied to a final local so the callback can name
                                // its SKU in the result it shows.
                                final Purchase purchase1 = purchase;
                                billingHelper.consumePurchase(purchase.getPurchaseToken(), new ConsumeResponseListener() {
                                    @Override
                                    public void onConsumeResponse(int i, String s) {
                                        // Each purchase reports its own result: a toast for 0,
                                        // otherwise an error dialog that includes the SKU.
                                        if(i == 0){
                                            Toast.makeText(getActivity(), "consumned IAP: " + purchase1.getSku(), Toast.LENGTH_LONG).show();
                                        }else{
                                            DialogUtil.showDialog(getActivity(), "Error", BillingHelper.describeError(i) + "\niap:" + purchase1.getSku());
                                        }
                                    }
                                });
                            }
                        }

                    }else{
                        DialogUtil.showDialog(getActivity(), "Error", BillingHelper.describeError(responseCode));
                    }
                }

                @Override
                public void onProductsLoaded(int responseCode, List<SkuDetails> skuDetailsList) {
                }

                @Override
                public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
                }
            };
            billingHelper.connect(getActivity(), billingListener);
        }else if(view.equals(unlockGoogleAchisBtn)){
            ToastHelper2.show(getActivity(), R.string.achievement_crafting__artisan);

        }else if(view.equals(showGoogleAchisBtn)){
            getMainActivity().showAchievements();

        }else if(view.equals(learnWorldVariableBtn)){
            // World variable names become the dialog rows, and a row index maps back to its name
            // through keyNames.
            List<String> items = GameConfig.Icons.listWorldVariableNames();
            CharSequence[] charSequences = new CharSequence[items.size()];
            int index = 0;
            for(String item : items){
                charSequences[index] = item;
                index++;
            }
            final List<String> keyNames = items;
            // Holds checked row indexes in the order they were checked; nothing is learned until
            // Learn is pressed.
            final List<Integer> selectedPositions =  new ArrayList<>();
            final AlertDialog guildChoiceDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("Select World Variable to learn")
                    .setMultiChoiceItems(
                            charSequences,
                            null,
                            new DialogInterface.OnMultiChoiceClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                    if(isChecked){
                                        // The contains check keeps an index from being added
                                        // twice.
                                        if(!selectedPositions.contains(which)){
                                            selectedPositions.add(which);
                                        }
                                    }else{
                                        // Integer.valueOf makes this remove the element equal to
                                        // the index; remove(int) would instead remove by list
                                        // position and could throw or drop the wrong entry.
                                        selectedPositions.remove(Integer.valueOf(which));
                                    }
                                }
                            }
                    )
                    .setPositiveButton("Learn", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Learns each checked variable in the order it was checked and shows
                            // one toast per key; Cancel leaves the selections unused.
                            for(Integer integer : selectedPositions){
                                String key = keyNames.get(integer);
                                Toast.makeText(getActivity(), "Added WV: " + key, Toast.LENGTH_SHORT).show();
                                getGameState().learnWorldVariable(key);
                            }
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .create();
            // Button colors are set in the show listener because AlertDialog.getButton returns
            // null until the dialog has been shown.
            guildChoiceDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    guildChoiceDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                    guildChoiceDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                }
            });
            guildChoiceDialog.show();

        }else if(view.equals(removeItemsBelowLevel10Btn)){
            Toast.makeText(getActivity(), "Removed items below 10", Toast.LENGTH_SHORT).show();
            // The toast is shown before the removal runs; removal compares quantity against 10.
            removeItemsBelowLevel(10);

        }else if(view.equals(levelUpBtn)){
            getGameState().levelUp();
            Toast.makeText(getActivity(), "Leveled up to: Level " + getGameState().getLevel(), Toast.LENGTH_SHORT).show();
        }else if(view.equals(addXpBtn)){
            getGameState().addXp(20);
            Toast.makeText(getActivity(), "Added xp: " + getGameState().getExperience().getCurrent() + " / " + getGameState().getExperience().getRequired(), Toast.LENGTH_SHORT).show();
        }else if(view.equals(addMoneyBtn)){
            getGameState().addMoney(10000);
            Toast.makeText(getActivity(), "Added money: " + getGameState().getMoney(), Toast.LENGTH_SHORT).show();
        }else if(view.equals(addEssenceBtn)){
            getGameState().addEssence(10);
            Toast.makeText(getActivity(), "Added essence: " + getGameState().getEssence(), Toast.LENGTH_SHORT).show();
        }else if(view.equals(learnOtherTypeSkillsBtn)){
            GameConfig.Icons.learnOtherTypeSkills(getGameState());
            Toast.makeText(getActivity(), "Learnt all 'other' type of skills.", Toast.LENGTH_SHORT).show();
        }else if(view.equals(learnFireTypeSkillsBtn)){
            GameConfig.Icons.learnFireTypeSkills(getGameState());
            Toast.makeText(getActivity(), "Learnt all 'fire' type of skills.", Toast.LENGTH_SHORT).show();
        }else if(view.equals(learnFrostTypeSkillsBtn)){
            GameConfig.Icons.learnFrostTypeSkills(getGameState());
            Toast.makeText(getActivity(), "Learnt all 'frost' type of skills.", Toast.LENGTH_SHORT).show();
        }else if(view.equals(learnPhysicalTypeSkillsBtn)){
            GameConfig.Icons.learnPhysicalTypeSkills(getGameState());
            Toast.makeText(getActivity(), "Learnt all 'physical' type of skills.", Toast.LENGTH_SHORT).show();
        }else if(view.equals(learnPoisonTypeSkillsBtn)){
            GameConfig.Icons.learnPoisonTypeSkills(getGameState());
            Toast.makeText(getActivity(), "Learnt all 'poison' type of skills.", Toast.LENGTH_SHORT).show();
        }else if(view.equals(learnUnholyTypeSkillsBtn)){
            GameConfig.Icons.learnUnholyTypeSkills(getGameState());
            Toast.makeText(getActivity(), "Learnt all 'unholy' type of skills.", Toast.LENGTH_SHORT).show();
        }else if(view.equals(learnLightningTypeSkillsBtn)){
            GameConfig.Icons.learnLightningTypeSkills(getGameState());
            Toast.makeText(getActivity(), "Learnt all 'lightning' type of skills.", Toast.LENGTH_SHORT).show();
        }else if(view.equals(unlockAllScreensBtn)){
            clearTabs();
        }else if(view.equals(passMeASackBtn)){
            GameConfig.Icons.passMeASack(getGameState());
            Toast.makeText(getActivity(), "Added an openable to mailbox.", Toast.LENGTH_SHORT).show();
        }else if(view.equals(unlockOneMoreSkillSlotBtn)){
            Toast.makeText(getActivity(), "Unlocking a skill slot", Toast.LENGTH_SHORT).show();
            getGameState().unlockSkillSlot();
        }else if(view.equals(skipToLevelThreeBtn)){
            // Each skip passes this fragment to the GameConfig.Icons helper along with the game
            // state.
            GameConfig.Icons.skipToLevel3(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 3 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelFourBtn)){
            GameConfig.Icons.skipToLevel4(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 4 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelFiveBtn)){
            GameConfig.Icons.skipToLevel5(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 5 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelSixBtn)){
            GameConfig.Icons.skipToLevel6(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 6 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelEightBtn)){
            GameConfig.Icons.skipToLevel8(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 8 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTenBtn)){
            GameConfig.Icons.skipToLevel10(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 10 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwelveBtn)){
            GameConfig.Icons.skipToLevel12(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 12 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelFourteenBtn)){
            GameConfig.Icons.skipToLevel14(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 14 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelFifteenBtn)){
            GameConfig.Icons.skipToLevel15(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 15 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelSixteenBtn)){
            GameConfig.Icons.skipToLevel16(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 16 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelEighteenBtn)){
            GameConfig.Icons.skipToLevel18(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 18 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwentiethBtn)){
            GameConfig.Icons.skipToLevel20(getGameState(), this);
            Toast mToast = Toast.makeText(getActivity(), "lvl 20 done", Toast.LENGTH_SHORT);
            // Only the level 20 toast is placed at the top-left corner; the other skip toasts use
            // the default position.
            mToast.setGravity(Gravity.TOP | Gravity.LEFT, 0, 0);
            mToast.show();
        }else if(view.equals(skipToLevelTwentiethOneBtn)){
            GameConfig.Icons.skipToLevel21(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 21 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwentiethTwoBtn)){
            GameConfig.Icons.skipToLevel22(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 22 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwentiethThreeBtn)){
            GameConfig.Icons.skipToLevel23(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 23 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwentiethFourBtn)){
            GameConfig.Icons.skipToLevel24(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 24 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwentiethFiveBtn)){
            GameConfig.Icons.skipToLevel25(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 25 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwentiethSixBtn)){
            GameConfig.Icons.skipToLevel26(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 26 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwentiethSevenBtn)){
            GameConfig.Icons.skipToLevel27(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 27 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(skipToLevelTwentiethEightBtn)){
            GameConfig.Icons.skipToLevel28(getGameState(), this);
            Toast.makeText(getActivity(), "lvl 28 done", Toast.LENGTH_SHORT).show();
        }else if(view.equals(levelUpTo100Btn)){
            // Sets the level straight to 100 rather than going through levelUp.
            getGameState().setLevel(100);
            Toast.makeText(getActivity(), "Instant boost to level 100", Toast.LENGTH_SHORT).show();
        }else if(view.equals(addLpBtn)){
            // Raises current and max learning points together by 20, in the same way tomes add
            // learning points in simulateProgressTo.
            getGameState().setLearningPointsCurrent(getGameState().getLearningPointsCurrent() + 20);
            getGameState().setLearningPointsMax(getGameState().getLearningPointsMax() + 20);
            Toast.makeText(getActivity(), "Learning Points Increased by 20", Toast.LENGTH_SHORT).show();
        }else if(view.equals(clearFightTriesBtn)){
            // Shows the count returned by resetFightTries.
            int result = GladiatorDatabase.getInstance(getActivity()).resetFightTries(getGameState());
            Toast.makeText(getActivity(), "Fight tries deleted: " + result, Toast.LENGTH_SHORT).show();

        }else if(view.equals(rewardedAdTestBtn)){

            // Loading is asynchronous: show is called only from onRewardedAdLoaded, once the ad
            // held in the field has loaded.
            rewardedAd = new RewardedAd(getActivity(), "DEPR");
            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    // Ad successfully loaded.
                    Log.i("Rewarded_Ad", "onRewardedAdLoaded - Success");

                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdOpened() {
                            // Ad opened.
                            Log.i("Rewarded_Ad", "onRewardedAdOpened");
                        }

                        @Override
                        public void onRewardedAdClosed() {
                            Log.i("Rewarded_Ad", "onRewardedAdClosed");
                            // Ad closed.
                        }

                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem reward) {
                            Log.i("Rewarded_Ad", "onUserEarnedReward: Type: " + reward.getType() + ", amount: " + reward.getAmount());
                            // User earned reward.
                        }

                        @Override
                        public void onRewardedAdFailedToShow(int errorCode) {
                            Log.i("Rewarded_Ad", "onRewardedAdFailedToShow: ErrorCode: " + errorCode);
                            // Ad failed to display.
                        }
                    };

                    // Shows the ad that has just loaded; its callbacks only write to the log.
                    rewardedAd.show(getActivity(), adCallback);
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    // Ad failed to load.
                    Log.e("Rewarded_Ad", "onRewardedAdFailedToLoad - ErrorCode: " + errorCode);
                }
            };

            // Starts the load with a default request; nothing more happens until one of the load
            // callbacks fires.
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        }

        ((MainActivity)getActivity()).refreshStatusBar();
    }

    /**
     * Sorts reward lists by type: Skill items are passed to removeSkill, Recipe items are learned,
     * and all others are added to the inventory.
     */
    private void discardItems(List<Item> items){
        for(Item item : items){
            if(item instanceof Skill){
                Skill skill = (Skill)item;
                getGameState().removeSkill(skill);

            }else if(item instanceof Recipe){
                Recipe recipe = (Recipe) item;
                getGameState().learnRecipe(recipe);

            }else{
                getGameState().addItem(item);
            }
        }

    }

    /**
     * Unlocks the named screen without logging anything, unlike resetTab, which also logs the name
     * through MainActivity.
     */
    public void logString(String logEventName){
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, logEventName);
    }

    /**
     * Makes two passes over the inventory: the first finds the highest quantity among equipment
     * for this body part, starting from -1 so any item counts, and the second collects every item
     * with that quantity. For example, quantities 3, 5 and 5 give two candidates, and one is
     * picked at random.
     */
    private void unlockCategoryItem(BodyPart bodyPart){
        int highestQuantity = -1;
        for(Map.Entry<Integer, Item> entry : getGameState().getInventory().entrySet()){
            Item item = entry.getValue();
            if(item instanceof EquipmentItem){
                EquipmentItem equipmentItem = (EquipmentItem)item;
                if(equipmentItem.getSlot2().equals(bodyPart)){
                    if(equipmentItem.getQuantity() > highestQuantity){
                        highestQuantity = equipmentItem.getQuantity();
                    }
                }
            }
        }
        List<EquipmentItem> equipmentItems = new ArrayList<>();
        for(Map.Entry<Integer, Item> entry : getGameState().getInventory().entrySet()){
            Item item = entry.getValue();
            if(item instanceof EquipmentItem){
                EquipmentItem equipmentItem = (EquipmentItem)item;
                if(equipmentItem.getSlot2().equals(bodyPart)){
                    if(equipmentItem.getQuantity() == highestQuantity){
                        equipmentItems.add(equipmentItem);
                    }
                }
            }
        }
        EquipmentItem result = null;
        if(equipmentItems.size() > 0){
            // With no candidates, result stays null and the slot is left unchanged.
            result = equipmentItems.get(new Random().nextInt(equipmentItems.size()));
        }
        // The raw cast on the equipment map requires it to be a LinkedHashMap, as with the
        // inventory.
        if(result != null){
            ((LinkedHashMap) getGameState().getEquipmentMap()).put(bodyPart, result);
            for(Map.Entry<Integer, Item> entry : getGameState().getInventory().entrySet()){
                Item item = entry.getValue();
                if(item instanceof EquipmentItem){
                    EquipmentItem equipmentItem = (EquipmentItem)item;
                    // Matching is by name, so every inventory copy with the chosen item's name is
                    // nulled, not only the one that was equipped.
                    if(equipmentItem.getName().equals(result.getName())){
                        ((LinkedHashMap) getGameState().getInventory()).put(entry.getKey(), null);
                    }
                }
            }
        }
    }

    /**
     * Unlocks the named screen in the database and then logs the same name as an event, which
     * needs a MainActivity host.
     */
    public void resetTab(String logEventName){
        GladiatorDatabase.getInstance(getActivity()).setScreenLocked(getGameState(), false, logEventName);
        ((MainActivity)getActivity()).logEvent(logEventName);
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSlowClick(View view) {

    }

    private void setupHooks(){

    }

}
