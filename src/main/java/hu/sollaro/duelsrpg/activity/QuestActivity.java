/*
 * Runs a text-quest screen. It shows the current quest point's body text and answer choices,
 * applies each chosen answer's effects to the shared static Quest, and then moves to the next
 * point, starts a combat or finishes with a result Intent. currentQuest must be set through
 * setCurrentQuest before a fresh launch; otherwise it is rebuilt from the Bundle written by
 * onSaveInstanceState. Each point shown stores its index in the quest and persists the quest
 * through GladiatorDatabase. Combat returns through onActivityResult with request code 111: a win
 * reloads the persisted quest and a loss ends the activity with defeat extras.
 */
package hu.sollaro.duelsrpg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.core.NpcRegistry;
import hu.sollaro.duelsrpg.core.DuelNotifier;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.dialogs2.LootDialog;
import hu.sollaro.duelsrpg.dialogs2.QuestInstanceDialog;
import hu.sollaro.duelsrpg.dialogs2.QuestObjectivesDialog;
import hu.sollaro.duelsrpg.dialogs2.QuitDialog;
import hu.sollaro.duelsrpg.dialog.report.ReportErrorDialog;
import hu.sollaro.duelsrpg.gui.quest.AnswersContainerView;
import hu.sollaro.duelsrpg.gui.quest.QuestBodyTextView;
import hu.sollaro.duelsrpg.gui.quest.QuestBottomSheet;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableAdd;
import hu.sollaro.duelsrpg.model.answer.VariableOp;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Affliction;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.keyed.KeyItem;
import hu.sollaro.duelsrpg.items.quest.QuestItem;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.ExtraPutter;
import hu.sollaro.duelsrpg.util.ToastHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for answer clicks, the quit dialog, the bottom-sheet menu, the brief
 * dialog, the loot dialog and item taps in the body text.
 */
public class QuestActivity extends BaseActivity implements AnswersContainerView.AnswerSelectedListener, QuitDialog.QuitListener, QuestBottomSheet.QuestSheetListener, QuestInstanceDialog.QuestInstanceListener, LootDialog.ItemSelectListener, QuestBodyTextView.ItemSelectedListener {
    /**
     * Static, so it outlives a recreated activity while the process lives and other classes can
     * read it through getCurrentQuest. For that reason onCreate restores from the Bundle only when
     * this is null.
     */
    static Quest currentQuest;
    QuitDialog exitDialog;
    QuestBottomSheet bottomSheet;
    ViewGroup questCompletedContainer;
    ViewGroup questMainContainer, answersContainer, questCompletedView;
    ScrollView contentScrollView;
    /**
     * Consumable counts keyed by name, taken from the last won combat. Starts empty, is returned
     * by completeQuest and is kept in the saved state.
     */
    HashMap<String, Integer> playerConsumables = new HashMap<>();

    /**
     * Rebuilds the Quest from the encounter found by saved name and level, then overlays the saved
     * point index, found items, found world variables and variable values. The level and index are
     * unboxed to int, so a Bundle missing those keys throws NullPointerException.
     */
    private void restoreStateFromBundle(Bundle savedInstanceState) {
        String questName = (String) savedInstanceState.getSerializable("quest_name");
        int questLevel = (Integer) savedInstanceState.getSerializable("quest_level");
        int questIndex = (Integer) savedInstanceState.getSerializable("quest_index");
        ArrayList<FindableLink> foundItems = (ArrayList<FindableLink>) savedInstanceState.getSerializable("quest_found_items");
        ArrayList<String> foundWorldVars = (ArrayList<String>) savedInstanceState.getSerializable("quest_found_wv");
        HashMap<String, Integer> variables = (HashMap<String, Integer>) savedInstanceState.getSerializable("quest_variables");
        playerConsumables = (HashMap<String, Integer>) savedInstanceState.getSerializable("from_combat_player_consumables");
        Quest quest = new Quest(Encounters.findEncounterAction(questName, questLevel));
        quest.setQuestPoint(questIndex);
        quest.addFoundItems(foundItems);
        quest.setFoundWorldVars(foundWorldVars);
        quest.setVariableValues(variables);
        currentQuest = quest;
    }

    /**
     * Used when a combat was lost. The four logQuestResult flags are set one per outcome, in the
     * order used by completeQuest, onQuitConfirmed, exitQuestArea and this method. The fight try
     * count defaults to 0 when absent.
     */
    private void finishFromCombat(Intent data) {
        Analytics.logQuestResult(currentQuest, false, false, false, true);
        Intent output = new Intent();
        ExtraPutter.put(output, "from_quest_activity_leave_quest_area", "1");
        ExtraPutter.put(output, "from_quest_activity_leave_due_defeat", "1");
        ExtraPutter.put(output, "from_quest_activity_leave_fight_try", data.getIntExtra("from_combat_fight_try", 0));
        ExtraPutter.put(output, "from_quest_activity_player_name", data.getStringExtra("from_combat_player_name"));
        ExtraPutter.put(output, "from_quest_activity_enemy_name", data.getExtras().getString("from_combat_enemy"));
        setResult(Activity.RESULT_OK, output);
        finish();
    }

    /**
     * Left empty; onBrief hides this dialog's buttons.
     */
    @Override
    public void onQuestStarted(Quest quest) {

    }

    @Override
    public void onQuestRetried(Quest quest) {

    }

    public static void setCurrentQuest(Quest quest) {
        currentQuest = quest;
    }

    /**
     * Keeps every answer whose payload is null. An answer with a payload is added once for each
     * resistance id equal to it. Example: payload "x" with resistances ["a","x"] is kept once, and
     * payload "y" is dropped. A duplicated matching id would add the same answer twice.
     */
    private List<QuestStep> filterAnswers(List<QuestStep> answers) {
        List<QuestStep> out = new ArrayList<>();
        for (QuestStep answer : answers) {
            String variableName = answer.getPayload();
            if (variableName != null) {
                for (String skill : getConfig().getResistances()) {
                    if (skill.equals(variableName)) {
                        out.add(answer);
                    }
                }
            } else {
                out.add(answer);
            }
        }
        return out;
    }

    public static Quest getCurrentQuest() {
        return currentQuest;
    }

    /**
     * Index -1 marks a quest not yet started: each resistance id is first stored as a variable
     * through VariableSet(1), then the first point is shown. Otherwise the stored index is
     * resumed.
     */
    private void showCurrentPoint() {
        if (currentQuest.getQuestPoint() == -1) {
            List<String> skills = getConfig().getResistances();
            for (String skillId : skills) {
                currentQuest.addVariable(skillId, new VariableSet(1));
            }
            QuestPoint firstQuestPoint = currentQuest.getFirstQuestPoint();
            showQuestPoint(firstQuestPoint);
        } else {
            QuestPoint questPoint = currentQuest.getQuestPoints().get(currentQuest.getQuestPoint());
            showQuestPoint(questPoint);
        }
    }

    /**
     * Deletes the persisted playing quest so it is not resumed. The completed flag is re-read from
     * the win condition rather than assumed true.
     */
    private void completeQuest() {
        Analytics.logQuestResult(currentQuest, true, false, false, false);
        GladiatorDatabase.getInstance(this).removePlayingQuest(getConfig());
        Intent output = new Intent();
        ExtraPutter.put(output, "from_quest_activity_leave_quest_area", "1");
        ExtraPutter.put(output, "from_quest_activity_quest_completed", currentQuest.isWinConditionMet());
        ExtraPutter.put(output, "from_combat_player_consumables", playerConsumables);
        setResult(Activity.RESULT_OK, output);
        finish();
    }

    /**
     * Reached when an answer has no target and the win condition is not met, so the result reports
     * the quest as not completed.
     */
    private void exitQuestArea() {
        Analytics.logQuestResult(currentQuest, false, false, true, false);
        GladiatorDatabase.getInstance(this).removePlayingQuest(getConfig());
        Intent intent = new Intent();
        ExtraPutter.put(intent, "from_quest_activity_leave_quest_area", "1");
        ExtraPutter.put(intent, "from_quest_activity_quest_completed", false);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The completed container is the view whose click calls completeQuest. It is shown with a
     * pulse animation only while the win condition holds.
     */
    private void updateCompletedView() {
        if (currentQuest.isWinConditionMet()) {
            questCompletedContainer.setVisibility(View.VISIBLE);
            questCompletedView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_more));
        } else {
            questCompletedContainer.setVisibility(View.GONE);
        }
    }

    private void showExitDialog() {
        exitDialog = new QuitDialog(this);
        exitDialog.setListener(this);
        exitDialog.show();
    }

    /**
     * Joins the text of every TextView under the body container, one per line, as the report's
     * prefilled text. The submitted heading and message are logged with the quest name.
     */
    @Override
    public void onReportError() {
        List<String> texts = new ArrayList<>();
        collectText(questMainContainer, texts);
        StringBuilder sb = new StringBuilder();
        for (String text : texts) {
            sb.append(text);
            sb.append("\n");
        }
        new ReportErrorDialog(this, (heading, message) -> Analytics.logQuestTextError(heading, message, currentQuest.getName()), sb.toString()).show();
    }

    /**
     * Item picks in this dialog come back through the ItemSelectListener callback.
     */
    @Override
    public void onLoot() {
        LootDialog dialog = new LootDialog(this, getConfig(), currentQuest.getFoundItems());
        dialog.show();
        dialog.setListener(this);
    }

    @Override
    public void onObjectives() {
        new QuestObjectivesDialog(this, currentQuest).show();
    }

    @Override
    public void onBrief() {
        QuestInstanceDialog questInstanceDialog = new QuestInstanceDialog(this, currentQuest, false, getConfig());
        questInstanceDialog.setListener(this);
        questInstanceDialog.setButtonsVisible(false);
        questInstanceDialog.show();
    }

    /**
     * Handles only request code 111 from startCombat with RESULT_OK. The abort and leave checks
     * are independent, so an Intent carrying both extras goes through both branches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 111) {
            if (data.hasExtra("from_combat_abort")) {
                onQuitConfirmed(data);
            }
            if (data.hasExtra("from_combat_leave")) {
                // A missing win flag defaults to false and is handled as a defeat.
                boolean playerWon = data.getBooleanExtra("from_combat_player_won", false);
                String enemyName = data.getExtras().getString("from_combat_enemy");
                if (playerWon) {
                    NpcRegistry.DEFAULT_CONFIG.recordDefeat(this, getConfig(), enemyName);
                    playerConsumables = (HashMap<String, Integer>) data.getSerializableExtra("from_combat_player_consumables");
                    // Each combat variable change is applied and toasted when describeVariable
                    // returns text. The variables are then saved so that the reload below includes
                    // them.
                    if (data.hasExtra("from_combat_variables")) {
                        HashMap<String, VariableOp> variables = (HashMap<String, VariableOp>) data.getExtras().getSerializable("from_combat_variables");
                        for (Map.Entry<String, VariableOp> vChange : variables.entrySet()) {
                            String variableName = vChange.getKey();
                            VariableOp variableOperation = vChange.getValue();
                            currentQuest.addVariable(variableName, variableOperation);
                            String message = currentQuest.describeVariable(variableName);
                            if (message != null) {
                                ToastHelper.showToast(this, message);
                            }
                        }
                        GladiatorDatabase.getInstance(this).saveQuestVariables(currentQuest, getConfig());
                    }
                    // The in-memory quest is replaced by the persisted one, which includes the
                    // variables just saved.
                    Quest questReload = GladiatorDatabase.getInstance(this).loadPlayingQuest(getConfig());
                    currentQuest = questReload;
                    int questPointIndexReload = questReload.getQuestPoint();
                    // A fight is only started from a shown quest point, so an unstarted index here
                    // throws instead of showing a point.
                    if (questPointIndexReload == -1) {
                        throw new RuntimeException("Itt k. nem lehet a questPointIndexReload == -1, BUG. Hiszen már egyenemyvel harcoltam, kizárt hogy még NEM kezdtem el a questet és nem vagyok legalább a 0. vagy 1. vagy n.-ig quest pointin. Bug.");
                    }
                    QuestPoint questPointReload = currentQuest.getQuestPoints().get(questPointIndexReload);
                    showQuestPoint(questPointReload);
                } else {
                    finishFromCombat(data);
                }
                // Also runs on the loss path, after finishFromCombat has called finish.
                updateCompletedView();
            }
        }
    }

    /**
     * Back never leaves directly; it always asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClickEventSlow(View view) {
        // Only a click on the completed container completes the quest; any other view is ignored.
        if (questCompletedContainer.equals(view)) {
            completeQuest();
        }
    }

    @Override
    public void onClickEventFast(View view) {

    }

    @Override
    public void onClickEventNormal(View view) {

    }

    /**
     * Views are bound before showCurrentPoint because it and updateCompletedView use them. With no
     * static quest and no saved Bundle, restoreStateFromBundle throws NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest);
        contentScrollView = (ScrollView) findViewById(R.id.quest_content_scroll_view);
        bottomSheet = findViewById(R.id.quest_bottom_sheet);
        answersContainer = findViewById(R.id.answers_main_cont);
        questCompletedView = findViewById(R.id.quest_completed_tv);
        questMainContainer = findViewById(R.id.quest_main_container);
        questCompletedContainer = findViewById(R.id.quest_completed_cont);
        questCompletedContainer.setOnClickListener(this);
        if (currentQuest == null) {
            restoreStateFromBundle(savedInstanceState);
        }
        bottomSheet.setListener(this);
        showCurrentPoint();
    }

    /**
     * On recreation this rebuilds from the Bundle even if a static quest exists, then redraws the
     * point, replacing the views built in onCreate.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreStateFromBundle(savedInstanceState);
        showCurrentPoint();
    }

    /**
     * Keys must match those read in restoreStateFromBundle; the found lists are cast to
     * Serializable to fit the put call.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ExtraPutter.put(outState, "quest_name", currentQuest.getName());
        ExtraPutter.put(outState, "quest_level", currentQuest.getLevel());
        ExtraPutter.put(outState, "quest_index", currentQuest.getQuestPoint());
        ExtraPutter.put(outState, "quest_found_items", (Serializable) currentQuest.getFoundItems());
        ExtraPutter.put(outState, "quest_found_wv", (Serializable) currentQuest.getFoundWorldVars());
        ExtraPutter.put(outState, "quest_variables", currentQuest.getVariableValues());
        ExtraPutter.put(outState, "from_combat_player_consumables", playerConsumables);
    }

    /**
     * The second gladiator is an optional NPC fighting in the player's place and may be null. The
     * request code 111 matches the check in onActivityResult.
     */
    private void startCombat(Gladiator e, Gladiator as) {
        Intent intent = new Intent(this, CombatActivity.class);
        ExtraPutter.put(intent, "enemy", e);
        ExtraPutter.put(intent, "npc_as_player", as);
        startActivityForResult(intent, 111);
    }

    @Override
    public void onItemSelected(Item item) {
        new ItemDetailDialog(this, getConfig(), item)
                .show();
    }

    @Override
    public void onItemSelected2(Item item) {
        new ItemDetailDialog(this, getConfig(), item)
                .show();
    }

    /**
     * Clears both containers and rebuilds them. When the point names a reality variable, the body
     * text and answers are chosen by that variable's current integer value; otherwise the defaults
     * are used.
     */
    public void showQuestPoint(final QuestPoint questPoint) {
        questMainContainer.removeAllViews();
        answersContainer.removeAllViews();
        String vName = questPoint.getReality();
        if (vName != null) {
            int vVal = currentQuest.getIntegerVariable(vName);
            List<QuestStep> filteredAnswers = filterAnswers(questPoint.getAnswers(vName, vVal));
            QuestBodyTextView questBodyTextView = new QuestBodyTextView(this, questPoint, vName, vVal, getConfig());
            questBodyTextView.setListener(this);
            questMainContainer.addView(questBodyTextView);
            AnswersContainerView answersContainerView = new AnswersContainerView(this, this, filteredAnswers, questPoint, getConfig());
            answersContainer.addView(answersContainerView);
        } else {
            List<QuestStep> filteredAnswers = filterAnswers(questPoint.getDefaultAnswers());
            QuestBodyTextView questBodyTextView = new QuestBodyTextView(this, questPoint, getConfig());
            questBodyTextView.setListener(this);
            questMainContainer.addView(questBodyTextView);
            AnswersContainerView answersContainerView = new AnswersContainerView(this, this, filteredAnswers, questPoint, getConfig());
            answersContainer.addView(answersContainerView);
        }
        // The index comes from indexOf, so a point not in the quest's list is stored as -1, which
        // showCurrentPoint treats as not started. Every point shown is persisted immediately.
        int index = currentQuest.getQuestPoints().indexOf(questPoint);
        currentQuest.setQuestPoint(index);
        GladiatorDatabase.getInstance(this).saveQuestState(currentQuest, getConfig());
        updateCompletedView();
        // Posted 10 ms later so the scroll applies after the views just added; the direction
        // constant is passed as it stands.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                contentScrollView.fullScroll(33);
            }
        }, 10);
    }

    @Override
    public void onItemSelected3(Item item) {
        new ItemDetailDialog(this, getConfig(), item)
                .show();
    }

    /**
     * Effects are applied in order: variable change, location tag, found item, dropped item, then
     * navigation. Because they come before showQuestPoint, they are persisted with the next point
     * and seen by its reality value.
     */
    @Override
    public void onAnswerSelected(QuestStep answer) {
        Gladiator enemy = answer.getOwner();
        String npcId = answer.getDescription();
        if (answer.getIconId() != null) {
            // Repeatable answers apply a VariableAdd of the amount, others a VariableSet.
            if (answer.isRepeatable()) {
                currentQuest.addVariable(answer.getIconId(), new VariableAdd(answer.getAmount()));
            } else {
                currentQuest.addVariable(answer.getIconId(), new VariableSet(answer.getAmount()));
            }
            String message = currentQuest.describeVariable(answer.getIconId());
            if (message != null) {
                ToastHelper.showToast(this, message);
            }
        }
        String tag = answer.getTag();
        if (tag != null) {
            currentQuest.setLocation(tag);
        }
        // Dialog choice: a quest item comes first, then a Skill, then a KeyItem whose lock equals
        // curse, then any other item. A KeyItem with another lock shows nothing but, like every
        // findable, is still recorded as found.
        FindableLink findable = answer.getFindable();
        if (findable != null) {
            QuestItem skill = findable.getSkill();
            Item item = findable.getItem();
            if (skill != null) {
                ItemDetailDialog dialog = new ItemDetailDialog(this, getConfig(), skill);
                dialog.setTitle("QUEST ITEM FOUND");
                dialog.setCancelText("Take");
                dialog.show();
                DuelNotifier.onItemFound(this, skill);
            } else if (item != null) {
                if (item instanceof Skill) {
                    ItemDetailDialog dialog = new ItemDetailDialog(this, getConfig(), findable.getItem());
                    dialog.setTitle("SKILL FOUND");
                    dialog.setCancelText("Take");
                    dialog.show();
                    DuelNotifier.onSkillFound(this, item);
                } else if (findable.getItem() instanceof KeyItem) {
                    KeyItem keyItem = (KeyItem) findable.getItem();
                    Affliction lock = keyItem.getLock();
                    if (lock.equals(Affliction.curse)) {
                        ItemDetailDialog dialog = new ItemDetailDialog(this, getConfig(), findable.getItem());
                        dialog.setTitle("YOU ARE CURSED!");
                        dialog.setCancelText("Dismiss");
                        dialog.show();
                        DuelNotifier.onCursed(this);
                    }
                } else {
                    ItemDetailDialog dialog = new ItemDetailDialog(this, getConfig(), findable.getItem());
                    dialog.setTitle("ITEM FOUND");
                    dialog.setCancelText("Take");
                    dialog.show();
                    DuelNotifier.onItemFound(this, item);
                }
            }
            currentQuest.addFoundItem(findable);
        }
        FindableLink dropFindable = answer.getLinkedFindable();
        // The linked findable is removed after any new find is added.
        if (dropFindable != null) {
            currentQuest.removeFoundItem(dropFindable);
        }
        // An answer with an enemy always starts combat instead of navigating. The NPC is looked up
        // by the description string; a failed lookup is logged and combat starts with a null NPC.
        if (enemy != null) {
            Gladiator npc = null;
            if (npcId != null) {
                npc = NpcRegistry.DEFAULT_CONFIG.findNpc(npcId);
                if (npc == null) {
                    Analytics.logGeneralError("Cannot load NPC during fight: " + npcId);
                }
            }
            startCombat(enemy, npc);
        } else {
            QuestPoint nextPoint = answer.getTarget();
            // A null target ends the quest: it completes if the win condition is met, otherwise it
            // leaves the area.
            if (nextPoint == null) {
                if (currentQuest.isWinConditionMet()) {
                    completeQuest();
                } else {
                    exitQuestArea();
                }
            } else {
                showQuestPoint(nextPoint);
            }
        }
        updateCompletedView();
    }


    /**
     * Also reached from onActivityResult with the combat Intent. With a non-null Intent, the fight
     * try, the names and a combat-abort marker are forwarded.
     */
    @Override
    public void onQuitConfirmed(Intent fightOverIntent) {
        Analytics.logQuestResult(currentQuest, false, true, false, false);
        GladiatorDatabase.getInstance(this).removePlayingQuest(getConfig());
        Intent output = new Intent();
        ExtraPutter.put(output, "from_quest_activity_abort", "1");
        if (fightOverIntent != null) {
            ExtraPutter.put(output, "from_quest_activity_leave_fight_try", fightOverIntent.getIntExtra("from_combat_fight_try", 0));
            ExtraPutter.put(output, "from_quest_activity_player_name", fightOverIntent.getStringExtra("from_combat_player_name"));
            ExtraPutter.put(output, "from_quest_activity_enemy_name", fightOverIntent.getExtras().getString("from_combat_enemy"));
            if (fightOverIntent.hasExtra("from_combat_abort")) {
                ExtraPutter.put(output, "from_quest_activity_combat_abort", 1);
            }
        }
        setResult(Activity.RESULT_OK, output);
        finish();
    }

    /**
     * Walks depth-first, descending into each ViewGroup, and collects every TextView, including
     * subclasses such as Button.
     */
    private void collectText(ViewGroup parent, List<String> result) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v instanceof ViewGroup) {
                collectText((ViewGroup) v, result);
            } else if (v instanceof TextView) {
                TextView tv = ((TextView) v);
                result.add(tv.getText().toString());
            }
        }
    }
}
