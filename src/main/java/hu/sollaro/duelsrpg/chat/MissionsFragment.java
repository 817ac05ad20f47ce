/*
 * Lists the missions offered by the player's hired staff and drives starting and resolving them.
 * On view creation it fetches a server timestamp, then builds one MissionItemView per unlocked,
 * uncompleted mission and starts a one-second ticker that feeds each view the server time plus
 * elapsed ticks. Starting a mission deducts its cost in prepareMission, then asks a
 * TimezoneRequest for a start time and either saves the start or refunds that cost. Tapping a
 * completed mission runs MissionAttemptTask, which rolls success against the share of encounters
 * the assigned staff counter, applies rewards and shows them in a DialogQueue.
 */
package hu.sollaro.duelsrpg.chat;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.dialogs.QuestRewardDialog;
import hu.sollaro.duelsrpg.dialog.loading.LoadingDialog;
import hu.sollaro.duelsrpg.dialog.mission.MissionDialog;
import hu.sollaro.duelsrpg.dialogs3.DialogQueue;
import hu.sollaro.duelsrpg.dialogs3.IntPair;
import hu.sollaro.duelsrpg.dialog.skill.SkillDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.mission.MissionItemView;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.group.Group;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.missions.Trophy;
import hu.sollaro.duelsrpg.net.timezone.TimestampRequest;
import hu.sollaro.duelsrpg.net.timezone.TimezoneRequest;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.FindingsView;
import hu.sollaro.duelsrpg.util.ItemMerger;
import hu.sollaro.duelsrpg.util.ItemOrderComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Fragment hosting the mission list; it receives callbacks from the mission dialog, both time
 * requests, reward views and mission rows.
 */
public class MissionsFragment extends BaseFragment
implements MissionDialog.MissionListener,
TimestampRequest.TimestampCallback,
TimezoneRequest.TimezoneCallback,
QuestRewardDialog.QuestRewardListener,
MissionItemView.OnMissionClickListener
{

    @Override
    public void onNormalClick(View v)
    {
    }

    @Override
    public void onSlowClick(View v)
    {
    }

    ViewGroup missionsContainer;

    TextView emptyStateText;

    LoadingDialog progressDialog;

    /**
     * Timestamp from the last successful TimestampRequest; views receive this plus elapsedTicks,
     * so the value they see advances by one per tick.
     */
    long serverTime;

    TimestampRequest missionsLoadTask;

    /**
     * Request that fetches the start time for a mission; onDestroy detaches it so its callback is
     * not delivered to a destroyed fragment.
     */
    TimezoneRequest timestampTask;

    /**
     * Rebuilt by loadStaffLists: allStaffs holds every hired staff and idleStaffs only those not
     * currently assigned to a mission.
     */
    List<Group> idleStaffs = new ArrayList<Group>();
    List<Group> allStaffs = new ArrayList<Group>();

    /**
     * Null until the first successful onTimestamp, which is why onDestroy checks it before
     * removing the ticker.
     */
    Handler handler;

    /**
     * Mission whose cost prepareMission deducted; onTimezoneLoaded refunds its cost if the start
     * fails.
     */
    Mission preparedMission;

    int elapsedTicks = 0;

    /**
     * Reposts itself every 1000 ms until onDestroy removes it; for example, with serverTime 1000,
     * after three runs every row is updated with 1003. The cast holds because refreshMissions only
     * adds MissionItemView children.
     */
    Runnable ticker = new Runnable()
    {
        @Override
        public void run()
        {
            // Incremented before the update, so the first run, posted immediately, already passes
            // serverTime + 1.
            elapsedTicks++;
            for (int i = 0; i < missionsContainer.getChildCount(); i++)
            {
                MissionItemView missionView = (MissionItemView) missionsContainer.getChildAt(i);
                missionView.updateStatus(serverTime + elapsedTicks);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Rebuilds the list: gathers missions from all hired staff, keeps those within the player's
     * level, removes duplicates, sorts them and adds a row for each mission not yet completed.
     */
    private void refreshMissions()
    {
        // Stops when there is no live activity, since every database lookup below uses it as its
        // context.
        if ((getActivity() == null) || getActivity().isFinishing()) return;
        if (isAdded() && !isDetached())
        {
            // Cleared first so repeated refreshes replace the rows instead of appending to them.
            missionsContainer.removeAllViews();

            List<Mission> l = new ArrayList<Mission>();
            // Reloaded here so staff hired or freed since the last refresh are included.
            loadStaffLists();

            Log.i("MISSION_NEW", "Starting!");

            for (Group staff : allStaffs)
            {
                Log.i("MISSION_NEW", " = = = = staff start: "+staff.getName());
                for (Mission m : staff.getMissions())
                {
                    // Inclusive check: a level 5 player sees missions requiring level 5.
                    if (getGameState().getLevel() >= m.getRequiredLevel())
                    {
                        Log.i("MISSION_NEW", "Adding to list: "+m.toString());
                        // Relies on Mission.equals, so a mission offered by two staff produces a
                        // single row.
                        if (!l.contains(m))
                        {
                            l.add(m);
                        }
                    } else
                    {
                        Log.i("MISSION_NEW", "Not adding to list: "+m.toString());
                    }
                }
                Log.i("MISSION_NEW", " = = = = staff end: "+staff.getName());
            }

            Collections.sort(l, new ItemOrderComparator());

            for (Mission m : l)
            {
                // Completed missions are hidden; started but unfinished ones still get a row,
                // together with the staff assigned to them.
                if (!GladiatorDatabase.getInstance(getActivity()).hasCompletedMission(getGameState(), m))
                {
                    List<Group> staffs = GladiatorDatabase.getInstance(getActivity()).loadStaffOnMission(getGameState(),
                            m);
                    Log.i("MISSION_NEW", "Doable: "+m.getName() + ", id: "+m.getId());

                        MissionItemView missionItem = new MissionItemView(getContext(), m, staffs, getGameState(), this);
                        missionItem.setOnClickListener(this);
                        missionsContainer.addView(missionItem);

                } else
                {
                    Log.i("MISSION_NEW", "Already done: "+m.getName() + " id: "+m.getId());
                }
            }
        }

        // Also reached when the fragment is not added, in which case the rows already in the
        // container decide the visibility.
        emptyStateText.setVisibility(missionsContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces both lists with new instances instead of clearing them, so a list already handed to
     * a MissionDialog is left as it was.
     */
    private void loadStaffLists()
    {
        idleStaffs = new ArrayList<Group>();
        allStaffs = new ArrayList<Group>();

        List<Group> staffs = GladiatorDatabase.getInstance(getActivity()).loadHiredStaff(getGameState());

        for (Group g : staffs)
        {
            allStaffs.add(g);
            if (!GladiatorDatabase.getInstance(getActivity()).hasStaffOnMission(getGameState(), g))
                idleStaffs.add(g);
        }
    }

    /**
     * The loading dialog shown here is dismissed in onTimestamp on both success and error.
     */
    private void fetchServerTime()
    {
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.show();

        missionsLoadTask = new TimestampRequest(getActivity(), this);
        missionsLoadTask.execute();
    }

    /**
     * Charges the cost and saves it immediately, before the start is confirmed. For example, 500
     * money and cost 120 leaves 380, and a failed start adds the 120 back.
     */
    @Override
    public void prepareMission(Mission m)
    {
        preparedMission = m;
        getGameState().addMoney(-1 * m.getCost());
        GladiatorDatabase.getInstance(getActivity()).saveMoney(getGameState());
        getMainActivity().refreshStatusBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_missions, container, false);

        missionsContainer = (ViewGroup) rootView.findViewById(R.id.missions_cont);
        // The timestamp callback triggers the first refreshMissions and starts the ticker.
        fetchServerTime();

        emptyStateText = (TextView) rootView.findViewById(R.id.missions_empty_state_tv);
        return rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (timestampTask != null)
            timestampTask.detach();
        if (handler != null)
            handler.removeCallbacks(ticker);
    }

    /**
     * On success, resets the clock to the new server time and rebuilds the rows; on error, only
     * the loading dialog and an error message are shown.
     */
    @Override
    public void onTimestamp(String errorMessage, long timestamp)
    {
        if (errorMessage == null)
        {
            serverTime = timestamp;
            elapsedTicks = 0;

            refreshMissions();
            progressDialog.dismiss();
            // Creating the handler only once keeps later successful timestamps from posting a
            // second ticker.
            if (handler == null)
            {
                handler = new Handler();
                handler.post(ticker);
            }
        } else
        {
            progressDialog.dismiss();
            DialogUtil.showDialog(getActivity(), "Error", errorMessage);
        }
    }

    @Override
    public void onMissionClick(Mission m)
    {
        // Missions without a reward item show nothing.
        if (m.getReward() != null)
        {
            new ItemDetailDialog(getActivity(), getGameState(), m.getReward()).show();
        }
    }

    @Override
    public void onRewardSelected(GameObject o)
    {
        // Skill is tested first, so an object that is both a Skill and an Item opens SkillDialog.
        if (o instanceof Skill)
        {
            new SkillDialog(getActivity(), getGameState(), (Skill) o).show();
        } else if (o instanceof Item)
        {
            new ItemDetailDialog(getActivity(), getGameState(), (Item) o).show();
        }
    }

    @Override
    public void onRewardSelected(Item i)
    {
    }

    /**
     * A fast click on a mission row resolves the mission if it is claimable and completed, or
     * opens the start dialog if it is claimable, not completed and not on cooldown; otherwise
     * nothing happens.
     */
    @Override
    public void onFastClick(View v)
    {
        MissionItemView missionItemView = null;
        if (v instanceof MissionItemView)
        {
            missionItemView = (MissionItemView) v;

            Mission m = missionItemView.getMission();

            if (missionItemView.isClaimable())
            {
                if (missionItemView.isCompleted())
                {
                    new MissionAttemptTask(missionItemView.getMission()).execute();
                } else if (!missionItemView.isOnCooldown())
                {
                    // Reloaded so staff that went on a mission since the last refresh are not
                    // offered again.
                    loadStaffLists();
                    MissionDialog mDialog = new MissionDialog(getContext(), m, false, getGameState(), idleStaffs);
                    mDialog.setListener(this);
                    mDialog.show();
                }
            }
        }
    }

    /**
     * Gets a start time for the mission; the mission and chosen staff travel through the request
     * and come back in onTimezoneLoaded.
     */
    @Override
    public void startMission(Mission m, List<Group> staffs)
    {
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.show();

        timestampTask = new TimezoneRequest(getActivity(), this, m, staffs);
        timestampTask.execute();
    }

    @Override
    public void onTimezoneLoaded(String errorMessage, long timestamp, Mission m, List<Group> staffs)
    {
        progressDialog.dismiss();
        // A timestamp of 0 counts as a failure even without an error message; the start is not
        // saved and the prepared mission's cost is given back (m is null after a request error).
        if ((errorMessage != null) || (timestamp == 0))
        {
            // Refunds using preparedMission rather than m, so it depends on prepareMission having
            // run before this start.
            getGameState().addMoney(preparedMission.getCost());
            GladiatorDatabase.getInstance(getActivity()).saveMoney(getGameState());
            getMainActivity().refreshStatusBar();
        }
        if ((errorMessage == null) && (timestamp != 0))
        {
            // The start is stored with the fetched timestamp, and the rebuilt list then shows the
            // mission in its started state.
            GladiatorDatabase.getInstance(getActivity()).saveStartedMission(getGameState(), timestamp, m, staffs);
            refreshMissions();
        } else if (errorMessage != null)
        {
            DialogUtil.showDialog(getActivity(), "Error", errorMessage);
        } else if (timestamp == 0)
        {
            DialogUtil.showDialog(getActivity(), "Error", "Timestamp 0, try again please.");
        } else
        {
            DialogUtil.showDialog(getActivity(), "Error", "handleGotTimestampFromAPIForMission - " + "unknown " +
                    "Error.");
        }
    }

    /**
     * Resolves a finished mission off the main thread, then shows the outcome and reward dialogs
     * back on the main thread.
     */
    private class MissionAttemptTask extends AsyncTask
    {

        boolean won = false;
        Mission mission;
        List<Item> loot = new ArrayList<>();
        List<Skill> rewardSkills = new ArrayList<>();
        /**
         * Set when the reward item could not be added to the inventory; reported after the reward
         * dialogs finish.
         */
        boolean inventoryFull;
        /**
         * Created when the task is constructed, separate from the fragment's own progressDialog
         * field.
         */
        LoadingDialog progressDialog = new LoadingDialog(getActivity());

        public MissionAttemptTask(Mission mission)
        {
            this.mission = mission;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            progressDialog.setMessage("Saving...");
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] objects)
        {
            inventoryFull = false;

            List<Group> staffs = GladiatorDatabase.getInstance(getActivity()).loadStaffOnMission(getGameState(),
                    mission);

            // Skills of all assigned staff, duplicates kept, so two staff with the same skill can
            // counter two matching encounters.
            List<Trophy> rivalSkills = new ArrayList<Trophy>();

            for (Group g : staffs)
            {
                rivalSkills.addAll(g.getSkills());
            }

            List<Trophy> missionCounters = mission.getEncounters();

            int baseNumber = missionCounters.size();

            // Indexes into rivalSkills that have already countered an encounter.
            List<Integer> numbersUsed = new ArrayList<>();

            int trueCounter = 0;

            // every staff skill may counter at most one encounter
            for (Trophy missionCounter : missionCounters)
            {
                Log.i("MISSION_C", "mission counter: "+missionCounter.getName());

                // For example, encounters [A, A, B] and skills [A, B]: the first A uses index 0,
                // the second A finds no unused match, and B uses index 1, giving trueCounter 2.
                for (int i = 0; i < rivalSkills.size(); i++)
                {
                    if (!numbersUsed.contains(i))
                    {
                        Log.i("MISSION_C", "meg nem tartalmaz: "+i);
                        // The search stops after a match, so one encounter consumes at most one
                        // matching skill.
                        if (missionCounter.equals(rivalSkills.get(i)))
                        {
                            numbersUsed.add(i);
                            Log.i("MISSION_C", "skillek egyeznek, hozzadva index: "+i);
                            trueCounter++;
                            break;
                        } else
                        {
                            Log.i("MISSION_C", "skillek nem egyeznek");
                            continue;
                        }
                    } else
                    {
                        Log.i("MISSION_C", "mar tartalmaz: "+i);
                        continue;
                    }
                }
            }

            // One percent of the encounter count, so the next division gives trueCounter * 100 /
            // baseNumber; with 2 of 3 countered that is 2 / 0.03 = 66.67. With no encounters it is
            // 0 / 0, which is NaN as a float.
            float baseNumberPercent = ((float) baseNumber) / 100;

            Log.i("MISSION_C", "osszes encounter missionon: "+baseNumber);
            Log.i("MISSION_C", "ennek egy százaléka: "+baseNumberPercent);

            float percentRivalSkillsCountered = ((float) trueCounter) / baseNumberPercent;

            Log.i("MISSION_C", "ennyi lett elvégezve: "+percentRivalSkillsCountered+"%");

            // Roll from 1 to 100, and the mission is won when the percentage is not below it:
            // 66.67 wins on rolls 1 to 66, 100 always wins, and 0 with encounters never wins. A
            // NaN percentage makes the comparison false, so it counts as a win.
            int dice = new Random().nextInt(100) + 1;

            if (percentRivalSkillsCountered < dice)
            {
                won = false;
                Log.i("MISSION_C", "Loss with: "+percentRivalSkillsCountered+"% against "+dice+"%");
            } else
            {
                won = true;
                Log.i("MISSION_C", "Win with: "+percentRivalSkillsCountered+"% against "+dice+"%");
            }

            // Staff and the started record are cleared whatever the outcome, so a lost mission
            // reappears as startable after the refresh.
            GladiatorDatabase.getInstance(getActivity()).removeStaffOnMission(getGameState(), mission);
            GladiatorDatabase.getInstance(getActivity()).removeStartedMission(getGameState(), mission);

            if (won)
            {
                // Marking it completed is what makes refreshMissions hide it from now on.
                GladiatorDatabase.getInstance(getActivity())
                        .saveCompletedMission(getGameState(), mission);

                getGameState().addCurrency(mission.getCurrencyReward());

                GameConfig.DEFAULT_CONFIG.onCurrencyChanged(getActivity(), getGameState());

                Item reward = mission.getReward();

                if (reward != null)
                {
                    if (reward instanceof Skill)
                    {
                        Skill skill = (Skill) reward;

                        // Only a newly learned skill is listed as a reward, while the
                        // skill-learned hook runs either way.
                        if (getGameState().learnSkill(skill))
                        {
                            rewardSkills.add(skill);
                        }
                        GameConfig.DEFAULT_CONFIG.onSkillLearned(getActivity(), getGameState());
                    } else
                    {
                        // The item is listed in the findings even when addItem fails; that failure
                        // only sets inventoryFull.
                        loot.add(reward);
                        inventoryFull = !getGameState().addItem(reward);
                    }
                }

                for (String var : mission.getFlags())
                    getGameState().addFlag(var);

                // Saves the currency, skill, item and flag changes made above in one update.
                GladiatorDatabase.getInstance(getActivity()).updatePlayingGladiator(getGameState());

                SoundManager.DuelNotifier.playWin(getActivity());
            } else
            {
                SoundManager.DuelNotifier.playLoss(getActivity());
            }

            // Runs for wins and losses alike.
            GameConfig.DEFAULT_CONFIG.onMissionFinished(getActivity(), getGameState(), mission);

            return null;
        }

        @Override
        protected void onPostExecute(Object o)
        {
            super.onPostExecute(o);
            // Dismissed before the isAdded check so the dialog does not stay on screen when the
            // fragment has gone.
            progressDialog.dismiss();
            if (!isAdded()) return;

            MainActivity mainActivity = (MainActivity) getActivity();

            if (won)
            {
                DialogQueue dialogQueue = new DialogQueue(getActivity(), getGameState());

                // Only nonzero currency rewards get their own dialog.
                if (mission.getCurrencyReward() != 0)
                    dialogQueue.enqueue(
                            new IntPair(mission.getCurrencyReward(), 0),
                            GameConfig.DEFAULT_CONFIG.getCurrencyName().toUpperCase()+" REWARD");

                List<GameObject> rewards = new ArrayList<>();
                rewards.addAll(rewardSkills);
                // Skills come first, then the loot with stackable items merged.
                rewards.addAll(ItemMerger.mergeStackable(loot));

                if (rewards.size() > 0)
                {
                    dialogQueue.enqueue(new FindingsView(rewards, MissionsFragment.this),
                    getActivity().getString(R.string.findings_and_rewards));
                }

                dialogQueue.start();
                dialogQueue.setFinishedListener(new DialogQueue.FinishedListener()
                {
                    @Override
                    public void onFinished()
                    {
                        // Shown once all queued reward dialogs have finished.
                        if (inventoryFull)
                        {
                            DialogUtil.showDialog(getActivity(),
                                    getString(R.string.inventory_full),
                                    getString(R.string.some_of_your_items_added_to_your_mailbox));
                        }
                    }
                });

                mainActivity.refreshStatusBar();

                EffectApplier.runEffects(getMainActivity(), getGameState(), null);

            } else
                DialogUtil.showDialog(getActivity(),
                        "Mission Failed",
                        "Your staff failed this mission. Next time try " +
                                "to counter more skills by adding the corresponding staff.\n\nThe more skills you " +
                                "counter, the bigger the chance to accomplish a mission.");

            // Runs for both outcomes: a won mission disappears and a lost one shows as startable
            // again.
            refreshMissions();
        }
    }
}
