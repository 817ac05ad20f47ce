/*
 * Runs the skills screen: an expandable list of the game state's skills, grouped either by six
 * fixed categories or by school, above a casting bar of the equipped moves. onCreateView resets
 * the game state's counters and effects, picks the grouping from a saved preference and builds the
 * list and bar. Tapping a skill or a slot opens an EquipSkillDialog with the fragment as listener.
 * onEquip checks the equip rules, changes the game state, sets pendingSave and redraws the bar and
 * list, and onPause then writes the equipped skills. In move grouping and on group taps, a 100 ms
 * delayed task pulses the groups or rows tied to opened, unfinished achievements.
 */
package hu.sollaro.duelsrpg.fragment2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;

import hu.sollaro.duelsrpg.adapter.SkillListAdapter;
import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.combat.CombatUiCallback;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.DuelNotifier;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.skill.EquipSkillDialog;
import hu.sollaro.duelsrpg.dialog.skill.SkillDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.combat.CastingBarGUI;
import hu.sollaro.duelsrpg.gui.components.DuelsSwitchButton;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.achievement.AchievementLists;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.passive.Passive;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.PreferenceStore;
import hu.sollaro.duelsrpg.util.SkillEquipChecker;
import hu.sollaro.duelsrpg.util.SkillFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SkillsFragment extends BaseFragment implements CombatUiCallback, View.OnClickListener, CastingBarGUI.SlotListener, ExpandableListView.OnChildClickListener, EquipSkillDialog.Listener, ExpandableListView.OnGroupClickListener {
    // XML view objects
    ExpandableListView skillList;
    /**
     * Replaced by every refreshList call; the delayed pulse tasks read its group and child view
     * maps.
     */
    SkillListAdapter skillAdapter;
    CastingBarGUI castingBar;
    DuelsSwitchButton typeSwitch;
    DuelsSwitchButton schoolSwitch;
    /**
     * Group titles in display order. skillsByGroup holds each group's skills under the same title,
     * and both are replaced on every load.
     */
    List<String> groupNames;
    HashMap<String, List<Skill>> skillsByGroup;
    /**
     * Keeps the grouping choice under "adapter_type" as "move_type" or "school_type".
     */
    PreferenceStore preferences;

    /**
     * Set when the equipped skills change; onPause saves only when it is set, then clears it.
     */
    boolean pendingSave = false;
    /**
     * True for category grouping and false for school grouping. In category grouping the adapter
     * also hides skill icons.
     */
    boolean movesMode = true;

    /**
     * Loads the groups for the current mode, syncs the two switches and hands a new adapter to the
     * list. Views from the old adapter, with any pulse on them, are dropped.
     */
    private void refreshList() {
        if (movesMode) {
            loadMoveGroups();
            typeSwitch.setActive(true);
            schoolSwitch.setActive(false);
        } else {
            loadSchoolGroups();
            typeSwitch.setActive(false);
            schoolSwitch.setActive(true);
        }

        // Rebuild the adapter with the current groups
        skillAdapter = new SkillListAdapter(getActivity(), getGameState(), groupNames, skillsByGroup);
        skillAdapter.setHideSkillIcons(movesMode);

        skillList.setAdapter(skillAdapter);
    }

    /**
     * Builds six groups in a fixed order, each paired with a filter that has one flag set. For
     * example, groupNames.get(2), the third category title, gets the skills matching
     * f2.thirdCategory. Two equal titles would share one map key, and the later list would replace
     * the earlier one.
     */
    private void loadMoveGroups() {
        // Load list data
        groupNames = new ArrayList<String>();
        skillsByGroup = new HashMap<String, List<Skill>>();

        GameConfig.Icons.movesTitle();

        // Groups
        groupNames.add(GameConfig.Icons.movesTitle());
        groupNames.add(GameConfig.Icons.fightStylesTitle());
        groupNames.add(GameConfig.Icons.thirdCategoryTitle());
        groupNames.add(GameConfig.Icons.fourthCategoryTitle());
        groupNames.add(GameConfig.Icons.fifthCategoryTitle());
        groupNames.add(GameConfig.Icons.sixthCategoryTitle());

        // Filters
        SkillFilter f2 = new SkillFilter(); f2.thirdCategory = true;
        SkillFilter f3 = new SkillFilter(); f3.fourthCategory = true;
        SkillFilter f1 = new SkillFilter(); f1.fightStyles = true;
        SkillFilter f0 = new SkillFilter(); f0.moves = true;
        SkillFilter f4 = new SkillFilter(); f4.fifthCategory = true;
        SkillFilter f5 = new SkillFilter(); f5.sixthCategory = true;

        // The index k of groupNames pairs with filter fk, so the title order above decides which
        // list each group shows.
        skillsByGroup.put(groupNames.get(0), getGameState().filterSkills(
                f0
        ));
        skillsByGroup.put(groupNames.get(1), getGameState().filterSkills(
                f1
        ));
        skillsByGroup.put(groupNames.get(2), getGameState().filterSkills(
                f2
        ));
        skillsByGroup.put(groupNames.get(3), getGameState().filterSkills(
                f3
        ));
        skillsByGroup.put(groupNames.get(4), getGameState().filterSkills(
                f4
        ));
        skillsByGroup.put(groupNames.get(5), getGameState().filterSkills(
                f5
        ));

        // Pulse the groups of open achievement quests after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms later, after the list has created its group views. A missing group
                // view makes the lookup return null, and startAnimation then throws; the catch
                // prints the exception and stops the loop.
                try {
                    Iterator<Achievement> it = getRecords().iterator();
                    while (it.hasNext()) {
                        Achievement a = it.next();
                        if (a.isOpened()) {
                            if (!a.isCompleted2()) {
                                AchievementLists p = a.getGroup();
                                if (p != null) {
                                    if (p.getQuest() != null) {
                                        // Preparation quests pulse the moves group and Creature
                                        // quests pulse the fight styles group. Other quest types
                                        // pulse nothing, and each matching achievement restarts
                                        // the animation.
                                        if (p.getQuest() instanceof Preparation) {
                                            View v = (View) skillAdapter.getGroupViews().get(GameConfig.Icons.movesTitle());
                                            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.pulse));
                                        } else if (p.getQuest() instanceof Creature) {
                                            View v = (View) skillAdapter.getGroupViews().get(GameConfig.Icons.fightStylesTitle());
                                            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.pulse));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    /**
     * Builds one group per school, in the order GameConfig.Icons.getSchools returns them, keyed by
     * the school name. This mode schedules no pulse.
     */
    private void loadSchoolGroups() {
        // Load list data
        groupNames = new ArrayList<String>();
        skillsByGroup = new HashMap<String, List<Skill>>();

        // Groups
        for (Passive school: GameConfig.Icons.getSchools()) {
            groupNames.add(school.getName());
            skillsByGroup.put(school.getName(), getGameState().filterSkills(new SkillFilter(school)));
        }
    }

    @Override
    public void onActionChosen(GameObject action) {

    }

    /**
     * The two switches set the mode and rebuild the list. The preference is written on every fast
     * click, including clicks on other views, and stores whichever mode is current.
     */
    @Override
    public void onFastClick(View v) {
        if (typeSwitch.equals(v)) {
            movesMode = true;
            refreshList();
            typeSwitch.setActive(true);
            schoolSwitch.setActive(false);
        } else if (schoolSwitch.equals(v)) {
            movesMode = false;
            refreshList();
            typeSwitch.setActive(false);
            schoolSwitch.setActive(true);
        }

        if (movesMode) {
            preferences.putString("adapter_type", "move_type");
        } else {
            preferences.putString("adapter_type", "school_type");
        }
    }

    @Override
    public void onNormalClick(View v) {

    }

    @Override
    public void onSlowClick(View v) {

    }

    @Override
    public void onItemSelected(GameObject u, Gladiator g) {

    }

    /**
     * Skills get the skill dialog; any other object gets a plain dialog built from its name and
     * its toString text.
     */
    @Override
    public void onItemSelected3(GameObject item) {
        // Open up item popup window
        if (item instanceof Skill) {
            new SkillDialog(getActivity(), getGameState(), (Skill) item).show();
        } else {
            DialogUtil.showDialog(getActivity(), item.getName(), item.toString());
        }
    }

    @Override
    public void onSlotSelected(int slotNumber) {
        Skill s = getGameState().getSkillInSlot(slotNumber);
        // Opened from a casting bar slot, so the dialog offers unequip and shows the unscaled skill.
        EquipSkillDialog dialog = new EquipSkillDialog(getActivity(), s, getGameState(), false, false);
        dialog.setListener(this);
        dialog.show();
    }

    /**
     * Looks through slots 0 to getAllMoves().size() - 1 for the tapped skill and stops at the
     * first match.
     */
    @Override
    public boolean onChildClick(ExpandableListView sv, View v, int gp, int cp, long id) {
        v.clearAnimation();
        boolean showEquip;
        Skill clickedSkill = skillAdapter.getChild(gp, cp);
        int slotNumber = -1;
        // Check if already in the casting bar
        for (int i = 0; i < getGameState().getAllMoves().size(); i++) {
            if (getGameState().getSkillInSlot(i).equals(clickedSkill)) {
                slotNumber = i;
                break;
            }
        }

        Skill s;
        // Slot 0 and "not found" both use the skill from the list. Any other slot uses the casting
        // bar's instance, so a skill found in slot 2 becomes getSkillInSlot(2).
        if (slotNumber == -1 || slotNumber == 0) { s = clickedSkill; } else {
            // Already in the casting bar
            s = getGameState().getSkillInSlot(slotNumber);
        }

        // A locked skill gets a dialog with no equip option and no scaling; an unlocked one gets
        // both.
        showEquip = !getGameState().isLocked(s);

        boolean scaledDialog = !getGameState().isLocked(s);
        EquipSkillDialog dialog = new EquipSkillDialog(getActivity(), s, getGameState(), showEquip, scaledDialog);

        // The dialog animates if any achievement is opened, not completed and has a group with a
        // quest, whichever skill that quest names.
        for (Achievement a : getRecords()) {
            if (a.isOpened()) {
                if (!a.isCompleted2()) {
                    AchievementLists p = a.getGroup();
                    if (p != null) {
                        if (p.getQuest() != null) {
                            if (p.getQuest() != null) {
                                dialog.setAnimate(true);
                            }
                        }
                    }
                }
            }
        }

        dialog.setListener(this);
        dialog.show();
        // Returning false leaves the list's default child click handling in place.
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_skills, container, false);

        typeSwitch = view.findViewById(R.id.skill_types_btn);
        typeSwitch.setOnClickListener(this);
        schoolSwitch = view.findViewById(R.id.skill_schools_btn);
        schoolSwitch.setOnClickListener(this);

        // At level 7 or below both switches are hidden, so the saved grouping applies and cannot
        // be changed here.
        if (getGameState().getLevel() <= 7) {
            typeSwitch.setVisibility(View.GONE);
            schoolSwitch.setVisibility(View.GONE);
        }

        preferences = new PreferenceStore(getActivity());

        // Reset counters
        getGameState().resetCounters();
        // Counters, skills and battle effects are reset before the filters below read the game
        // state's skills.
        getGameState().refreshSkills();

        getGameState().clearBattleEffects();

        // Load expandable list
        skillList = (ExpandableListView) view.findViewById(R.id.lvExp);

        // Only the stored value "school_type" selects school grouping; any other value selects
        // category grouping.
        if (preferences.getString("adapter_type").equals("school_type")) {
            movesMode = false;
            refreshList();
        } else {
            movesMode = true;
            refreshList();
        }
        // The adapter is built again from the groups just loaded, then the click listeners are
        // attached to the list.
        skillAdapter = new SkillListAdapter(getActivity(), getGameState(), groupNames, skillsByGroup);
        skillAdapter.setHideSkillIcons(movesMode);
        skillList.setAdapter(skillAdapter);
        skillList.setOnChildClickListener(this);
        skillList.setOnGroupClickListener(this);
        // A null indicator removes the list's default expand arrow from the groups.
        skillList.setGroupIndicator(null);

        // Setup casting bar
        castingBar = view.findViewById(R.id.casting_bar);
        // The bar uses this fragment as its combat callback and shows all moves, and its slot taps
        // come back through onSlotSelected.
        castingBar.setCombat(this);
        castingBar.populateMoves(getGameState(), getGameState().getAllMoves());
        castingBar.setSlotListener(this);

        return view;
    }

    /**
     * Clears the pulse on the two category groups, then after 100 ms pulses each child row whose
     * name matches the quest of an opened, unfinished achievement. Rows are looked up by quest
     * name, and missing ones are skipped. Returning false lets the group expand or collapse as
     * usual.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        View moves = (View) skillAdapter.getGroupViews().get(GameConfig.Icons.movesTitle());
        if (moves != null) {
            moves.clearAnimation();
        }
        View fightStyles = (View) skillAdapter.getGroupViews().get(GameConfig.Icons.fightStylesTitle());
        if (fightStyles != null) {
            fightStyles.clearAnimation();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Iterator<Achievement> it = getRecords().iterator();
                while (it.hasNext()) {
                    Achievement a = it.next();
                    if (a.isOpened()) {
                        if (!a.isCompleted2()) {
                            AchievementLists p = a.getGroup();
                            if (p != null) {
                                if (p.getQuest() != null) {
                                    View cv = (View) skillAdapter.getChildViews().get(p.getQuest().getName());
                                    if (cv != null) {
                                        cv.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.pulse));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, 100);
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving waits until pause, so several equip changes in one visit cost a single database
        // write.
        if (pendingSave) {
            GladiatorDatabase.getInstance(getActivity()).saveEquippedSkills(getGameState());
        }
        pendingSave = false;
    }

    @Override
    public void showMessage(String title, String msg) {
        DialogUtil.showDialog(getActivity(), title, msg);
    }

    @Override
    public void onEquip(Skill skillToToggle, boolean isEquipping) {
        // A non-primary skill must pass four checks in order: a free slot, the block rule, the
        // unique type rule and equipSkill itself. Each failure shows its own dialog. Only on
        // success is the save flagged, the bar redrawn and the effects re-run.
        if (isEquipping) {
            // Equipping
            if (!skillToToggle.isPrimary()) {
                if (getGameState().hasFreeSkillSlot()) {
                    // Only one block is allowed among the equipped skills
                    if (SkillEquipChecker.canEquipBlock(getGameState(), skillToToggle)) {
                        // Only one skill of this kind may be equipped
                        if (SkillEquipChecker.canEquipUniqueType(getGameState(), skillToToggle)) {
                            // Fails if the skill is already equipped
                            if (getGameState().equipSkill(skillToToggle)) {
                                // All good, we equip the skill
                                DuelNotifier.skillEquipped(getActivity(), skillToToggle);

                                pendingSave = true;

                                castingBar.populateMoves(getGameState(), getGameState().getAllMoves());

                                // Effects are re-applied on the main activity after a non-primary
                                // skill joins the set; the primary branch does not do this.
                                EffectApplier.runEffects(getMainActivity(), getGameState(), null);

                            } else {
                                DialogUtil.showDialog(getActivity(), "Cannot equip that skill", "You have already equipped that skill.");
                            }
                        } else {
                            DialogUtil.showDialog(getActivity(), "Cannot equip that skill", "You can only have one " + GameConfig.Icons.uniqueSkillTypeName() + " equipped.");
                        }
                    } else {
                        // Alert the player what they're doing
                        DialogUtil.showDialog(getActivity(), "Cannot equip that skill", "You already have a skill or " + GameConfig.Icons.equipmentTypeName() + " equipped with block. You can only have one block equipped among your skills and " + GameConfig.Icons.equipmentTypeName() + "s.");
                    }
                } else {
                    DialogUtil.showDialog(getActivity(), "Cannot equip more skills", "Maximum number of skills equipped, you have to unequip at least one.");
                }
            } else {
                // Slot 0 holds the primary skill, so choosing the primary that is already there
                // only shows a dialog.
                if (!skillToToggle.equals(getGameState().getSkillInSlot(0))) {
                    // Replace the primary skill
                    getGameState().setPrimarySkill(skillToToggle);

                    pendingSave = true;

                    castingBar.populateMoves(getGameState(), getGameState().getAllMoves());
                } else {
                    DialogUtil.showDialog(getActivity(), "Already equipped", "You already equipped that primary skill.");
                }
            }
        } else {
            // Unequipping
            if (!skillToToggle.isPrimary()) {
                DuelNotifier.skillUnequipped(getActivity(), skillToToggle);
                getGameState().unequipSkill(skillToToggle);

                pendingSave = true;

                castingBar.populateMoves(getGameState(), getGameState().getAllMoves());
            }
        }

        // Update list
        skillAdapter.setGladiator(getGameState());
        skillAdapter.notifyDataSetChanged();
    }
}
