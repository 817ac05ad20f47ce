/*
 * Exercises the domain tab against a local time server. A player raised to level 22 hires staff
 * from chat, sends them on the deer hunt, and collects once the server's clock has moved past the
 * mission's duration. Other tests cover refused hires and starts, a failed start-time fetch that
 * refunds the cost, a time service error on the missions list, and staff without the needed skill
 * failing the hunt. The clock is the server's public timestamp field, and setting rejectKey makes
 * the fetch fail, as the error tests show. tearDown stops the server before resetting app state.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.chat.ChatView;
import hu.sollaro.duelsrpg.gui.mission.MissionItemView;
import hu.sollaro.duelsrpg.gui.mission.StaffSmallView;
import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.model.group.Group;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Staff hired from a chat is sent on a mission, which pays out once its time is up. */
@RunWith(RobolectricTestRunner.class)
public class DomainJobTest {
    /**
     * Fixed starting time handed to the time server; saved mission start times are compared
     * against it.
     */
    private static final long NOW = 1700000000L;
    private TimeServer time;

    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        // time stays null if a test fails before starting the server, so stop is guarded.
        if (time != null) {
            time.stop();
        }
        AppState.reset();
    }

    @Test
    public void hiredHunterWinsTheDeerHunt() throws Exception {
        MainActivity main = NewGame.open("Maximus").get();
        time = TimeServer.start(main, NOW);
        Gladiator player = domainLevelPlayer(main);
        Fragment domain = openDomain(main);

        tapChat(domain, "Nordin");
        ShadowDialog.getLatestDialog().findViewById(R.id.hire_staff_btn).performClick();
        // The assertions take 100 as the new player's gold and 66 as Nordin's price, leaving 100 -
        // 66 = 34.
        assertEquals(100 - 66, player.getGold());
        // A hired staff member's chat leaves the chat list.
        assertNull(chatOf(domain, "Nordin"));

        domain.getView().findViewById(R.id.missions_switch_btn).performClick();
        NewGame.idle();
        MissionItemView hunt = missionView(domain, "Hunting - Deer");
        hunt.performClick();
        // 200 ms of looper time lets the mission dialog appear before it is read as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog missionDialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) missionDialog.findViewById(R.id.staff_available_cont)).getChildAt(0).performClick();
        missionDialog.findViewById(R.id.start_mission_btn).performClick();
        NewGame.idle();
        Mission deer = hunt.getMission();
        // The saved start time equals the server's NOW, so the start used the fetched time.
        assertEquals(NOW, GladiatorDatabase.getInstance(main).getStartedMissionTimestamp(player, deer));
        // The mission's cost is taken on top of the hire: 34 minus deer.getCost().
        assertEquals(100 - 66 - deer.getCost(), GladiatorDatabase.getInstance(main).loadPlayingGladiator().getGold());

        // an hour later the mission is done
        time.timestamp = NOW + deer.getDurationSeconds();
        // Switching to staff and back makes the missions list load again against the moved clock.
        domain.getView().findViewById(R.id.staff_switch_btn).performClick();
        domain.getView().findViewById(R.id.missions_switch_btn).performClick();
        NewGame.idle();
        MissionItemView done = missionView(domain, "Hunting - Deer");
        // The clock now sits exactly at start plus duration, and that already counts as completed.
        assertTrue(done.isCompleted());
        done.performClick();
        NewGame.idle();

        // the hunt is repeatable: it is offered again, and the hunter is back home with the hide
        GladiatorDatabase db = GladiatorDatabase.getInstance(main);
        // -1 is what the database returns when no start is stored for this player and mission.
        assertEquals(-1, db.getStartedMissionTimestamp(player, deer));
        assertFalse(missionView(domain, "Hunting - Deer").isCompleted());
        Group nordin = db.loadHiredStaff(player).get(0);
        assertFalse(db.hasStaffOnMission(player, nordin));
        assertTrue(db.loadPlayingGladiator().hasItem(deer.getReward()));

        domain.getView().findViewById(R.id.staff_switch_btn).performClick();
        NewGame.idle();
        ViewGroup staff = child(domain).getView().findViewById(R.id.staffs_cont);
        assertEquals(1, staff.getChildCount());
        staff.getChildAt(0).performClick();
        // Nordin is listed once as staff, and tapping him opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A mission whose start time cannot be fetched is not started, and its cost is given back. */
    @Test
    public void missionCostIsGivenBackWhenItsStartTimeCannotBeFetched() throws Exception {
        MainActivity main = NewGame.open("Maximus").get();
        time = TimeServer.start(main, NOW);
        Gladiator player = domainLevelPlayer(main);
        Fragment domain = openDomain(main);
        tapChat(domain, "Nordin");
        ShadowDialog.getLatestDialog().findViewById(R.id.hire_staff_btn).performClick();
        domain.getView().findViewById(R.id.missions_switch_btn).performClick();
        NewGame.idle();
        MissionItemView hunt = missionView(domain, "Hunting - Deer");
        hunt.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog missionDialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) missionDialog.findViewById(R.id.staff_available_cont)).getChildAt(0).performClick();

        // Only the start request fails; the hire and the mission list above used a working server.
        time.rejectKey = true;
        missionDialog.findViewById(R.id.start_mission_btn).performClick();
        NewGame.idle();

        GladiatorDatabase db = GladiatorDatabase.getInstance(main);
        // Gold stands at 100 - 66 with no mission cost taken, and no start time was saved.
        assertEquals(100 - 66, db.loadPlayingGladiator().getGold());
        assertEquals(-1, db.getStartedMissionTimestamp(player, hunt.getMission()));
        // The failure is shown in an info dialog titled Error.
        assertEquals("Error", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info_titl_tv)).getText().toString());
    }

    @Test
    public void hireAndMissionStartAreRefusedWithoutGoldStaffOrEssence() throws Exception {
        MainActivity main = NewGame.open("Maximus").get();
        time = TimeServer.start(main, NOW);
        Gladiator player = domainLevelPlayer(main);
        Fragment domain = openDomain(main);

        // 65 is one gold short of Nordin's price of 66.
        player.setGold(65);
        tapChat(domain, "Nordin");
        ShadowDialog.getLatestDialog().findViewById(R.id.hire_staff_btn).performClick();
        assertEquals("You cannot hire this staff member, you do not have enough money. Gold.", infoText());
        // A refused hire keeps his chat and stores no staff.
        assertNotNull(chatOf(domain, "Nordin"));
        assertTrue(GladiatorDatabase.getInstance(main).loadHiredStaff(player).isEmpty());

        // Exactly 66 is enough and leaves 0 gold, which the final assertions check.
        player.setGold(66);
        tapChat(domain, "Nordin");
        ShadowDialog.getLatestDialog().findViewById(R.id.hire_staff_btn).performClick();
        domain.getView().findViewById(R.id.missions_switch_btn).performClick();
        NewGame.idle();
        missionView(domain, "Hunting - Deer").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog missionDialog = ShadowDialog.getLatestDialog();
        // Starting with no staff selected is the first refusal.
        missionDialog.findViewById(R.id.start_mission_btn).performClick();
        assertEquals("You have to add at least one staff member.", infoText());
        // Removing the 10 essence that domainLevelPlayer added makes the next start fail on
        // essence, even with a staff member chosen.
        player.addEssence(-10);
        ((ViewGroup) missionDialog.findViewById(R.id.staff_available_cont)).getChildAt(0).performClick();
        missionDialog.findViewById(R.id.start_mission_btn).performClick();
        assertEquals("You do not have enough essence to start this mission.", infoText());
        // Neither refusal charges anything: gold stays at 0 and no start time is saved.
        assertEquals(0, player.getGold());
        assertEquals(-1, GladiatorDatabase.getInstance(main).getStartedMissionTimestamp(player,
                missionView(domain, "Hunting - Deer").getMission()));
    }

    @Test
    public void missionsReportTheTimeServiceError() throws Exception {
        MainActivity main = NewGame.open("Maximus").get();
        time = TimeServer.start(main, NOW);
        // rejectKey is set before the domain opens, so the very first mission load fails.
        time.rejectKey = true;
        domainLevelPlayer(main);
        Fragment domain = openDomain(main);

        domain.getView().findViewById(R.id.missions_switch_btn).performClick();
        NewGame.idle();
        // TimezoneDB names the failure in "message", where ApiRequest looks for error.message
        assertEquals("The server's answer could not be read.", infoText());
        // After that failure the missions list stays empty.
        assertEquals(0, ((ViewGroup) child(domain).getView().findViewById(R.id.missions_cont)).getChildCount());
    }

    @Test
    public void staffWithoutTheCounterSkillFailsTheMission() throws Exception {
        MainActivity main = NewGame.open("Maximus").get();
        time = TimeServer.start(main, NOW);
        Gladiator player = domainLevelPlayer(main);
        // Enough for two hires at 66 each: 132.
        player.setGold(2 * 66);
        Fragment domain = openDomain(main);
        tapChat(domain, "Nordin");
        ShadowDialog.getLatestDialog().findViewById(R.id.hire_staff_btn).performClick();
        tapChat(domain, "Berit");
        ShadowDialog.getLatestDialog().findViewById(R.id.hire_staff_btn).performClick();

        // the miner Berit goes hunting deer, where only a ranged skill counts
        domain.getView().findViewById(R.id.missions_switch_btn).performClick();
        NewGame.idle();
        Mission deer = missionView(domain, "Hunting - Deer").getMission();
        missionView(domain, "Hunting - Deer").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog missionDialog = ShadowDialog.getLatestDialog();
        ViewGroup available = missionDialog.findViewById(R.id.staff_available_cont);
        // Berit is picked by name, so the test does not depend on the order of the available
        // staff.
        for (int i = 0; i < available.getChildCount(); i++) {
            StaffSmallView staff = (StaffSmallView) available.getChildAt(i);
            if (staff.getStaff().getName().equals("Berit")) {
                staff.performClick();
                break;
            }
        }
        missionDialog.findViewById(R.id.start_mission_btn).performClick();
        NewGame.idle();
        time.timestamp = NOW + deer.getDurationSeconds();
        domain.getView().findViewById(R.id.staff_switch_btn).performClick();
        domain.getView().findViewById(R.id.missions_switch_btn).performClick();
        NewGame.idle();
        missionView(domain, "Hunting - Deer").performClick();
        NewGame.idle();

        // Without the counter skill the hunt ends in a Mission Failed dialog, yet the mission is
        // still cleared, every staff member is freed, and no reward is given.
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("Mission Failed", ((TextView) failed.findViewById(R.id.info_titl_tv)).getText().toString());
        GladiatorDatabase db = GladiatorDatabase.getInstance(main);
        assertEquals(-1, db.getStartedMissionTimestamp(player, deer));
        for (Group staff : db.loadHiredStaff(player)) {
            assertFalse(db.hasStaffOnMission(player, staff));
        }
        assertFalse(db.loadPlayingGladiator().hasItem(deer.getReward()));
    }

    /**
     * Reads the latest info dialog's body, then dismisses it so it does not stay open over the
     * screen the test goes on tapping.
     */
    private static String infoText() {
        Dialog info = ShadowDialog.getLatestDialog();
        String text = ((TextView) info.findViewById(R.id.info_tv)).getText().toString();
        info.dismiss();
        return text;
    }

    /** Levels a new player up to where the domain's staff offer themselves, and gives essence. */
    private static Gladiator domainLevelPlayer(MainActivity main) {
        Gladiator player = main.getConfig();
        // Calls levelUp one level at a time until level 22, whatever level the player starts at.
        while (player.getLevel() < 22) {
            player.levelUp();
        }
        player.addEssence(10);
        return player;
    }

    private static Fragment openDomain(MainActivity main) {
        NewGame.openTab(main, "DOMAIN");
        // The domain fragment is looked up by the LAST_FRAGMENT tag once openTab has shown it.
        return main.getSupportFragmentManager().findFragmentByTag("LAST_FRAGMENT");
    }

    private static Fragment child(Fragment domain) {
        // The chats, missions and staff views live in whichever child fragment the domain shows in
        // this container; the staff and missions buttons switch it.
        return domain.getChildFragmentManager().findFragmentById(R.id.domain_frag_children_cont);
    }

    /**
     * Matches a chat by its event location's name and returns null if none matches, which is how
     * the tests see that a hired staff member's chat is gone.
     */
    private static ChatView chatOf(Fragment domain, String staffName) {
        ViewGroup chats = child(domain).getView().findViewById(R.id.chats_views_cont);
        for (int i = 0; i < chats.getChildCount(); i++) {
            ChatView chat = (ChatView) chats.getChildAt(i);
            if (chat.getChatEvent().getLocation().getName().equals(staffName)) {
                return chat;
            }
        }
        return null;
    }

    private static void tapChat(Fragment domain, String staffName) {
        // Throws NullPointerException if no chat carries the given name.
        chatOf(domain, staffName).findViewById(R.id.chat_text_tv).performClick();
    }

    /**
     * Returns null if no mission has the given name, so callers that tap the result would then
     * throw.
     */
    private static MissionItemView missionView(Fragment domain, String name) {
        ViewGroup missions = child(domain).getView().findViewById(R.id.missions_cont);
        for (int i = 0; i < missions.getChildCount(); i++) {
            MissionItemView view = (MissionItemView) missions.getChildAt(i);
            if (view.getMission().getName().equals(name)) {
                return view;
            }
        }
        return null;
    }
}
