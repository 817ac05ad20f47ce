/*
 * Drives the skills tab. tapSkill clicks a skill's row in the expandable list and tapSlot clicks a
 * slot of the casting bar; each opens a dialog whose eq_uneq_btn equips or unequips. The first
 * test swaps a slot's skill and checks that leaving for the tasks tab saves the bar to
 * GladiatorDatabase. The second checks the refusals for a full bar, a second block or trap and an
 * already equipped skill, and checks that slot 0 cannot be unequipped. refusalFor reads each
 * refusal dialog and dismisses it so the next tap starts clean.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Skills are equipped from the list, unequipped from the casting bar, and saved on leaving. */
@RunWith(RobolectricTestRunner.class)
public class SkillsJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    @Test
    public void swappedSkillIsSavedWhenTheTabIsLeft() {
        MainActivity main = NewGame.open("Maximus").get();
        Gladiator player = main.getConfig();
        player.learnSkill(FireSpells.flameShield());
        Fragment skills = openSkills(main);
        // a new player knows Cleanse Poison; the tutorial has it put on the bar
        assertFalse(player.hasSkillEquipped(SkillCatalogue.cleansePoison()));
        // Equipping Cleanse Poison puts it in slot 1 beside the weapon attack in slot 0. These are
        // the two skills the saved bar must still count after the swap.
        tapSkill(skills, "Cleanse Poison");
        pressEquipButton();

        // Tapping an occupied slot offers Unequip. After unequipping, tapping a learned skill
        // offers Equip, and Flame Shield lands in the freed slot 1.
        tapSlot(skills, 1);
        assertEquals("Unequip", buttonText());
        pressEquipButton();
        tapSkill(skills, "Flame Shield");
        assertEquals("Equip", buttonText());
        pressEquipButton();
        assertEquals("Flame Shield", player.getSkillInSlot(1).getName());

        // Switching tabs is the save point under test, so the bar is read back from the database
        // rather than from the live player.
        NewGame.openTab(main, "TASKS");
        Gladiator saved = GladiatorDatabase.getInstance(main).loadPlayingGladiator();
        assertEquals(2, saved.getEquippedSkills().size());
        assertEquals("Flame Shield", saved.getSkillInSlot(1).getName());
        assertFalse(saved.hasSkillEquipped(SkillCatalogue.cleansePoison()));
    }

    @Test
    public void equipIsRefusedForAFullBarASecondBlockOrTrapAndAnEquippedSkill() {
        MainActivity main = NewGame.open("Maximus").get();
        Gladiator player = main.getConfig();
        player.learnSkill(FireSpells.flameShield());
        player.learnSkill(SkillCatalogue.dodgeRanged());
        player.learnSkill(SkillCatalogue.grippingChainTrap());
        player.learnSkill(FrostSpells.antiMagicShackles());
        Fragment skills = openSkills(main);
        tapSkill(skills, "Cleanse Poison");
        pressEquipButton();

        // With the level-1 bar already holding two skills, a third is refused, and refusalFor
        // returns the dialog's title as the reason.
        assertEquals("Cannot equip more skills", refusalFor(skills, "Flame Shield"));
        // each level-up opens a slot
        for (int i = 0; i < 3; i++) {
            // Adding exactly the XP required for the next level raises one level per pass, from 1
            // to 4. This gives room for the four skills equipped below.
            player.addXp(player.getExperience().getRequired());
        }
        assertEquals(4, player.getLevel());
        tapSkill(skills, "Flame Shield");
        pressEquipButton();
        tapSkill(skills, "Gripping Chain Trap");
        pressEquipButton();
        assertEquals(4, player.getEquippedSkills().size());

        // The block refusal is matched with contains and the others exactly. None of the three
        // refusals changes the count of four equipped skills.
        String block = refusalFor(skills, "Dodge Ranged");
        assertTrue(block, block.contains("You can only have one block equipped"));
        assertEquals("You can only have one Trap equipped.", refusalFor(skills, "Anti Magic Shackles"));
        assertEquals("You have already equipped that skill.", refusalFor(skills, "Cleanse Poison"));
        assertEquals(4, player.getEquippedSkills().size());

        // the primary skill (the weapon's attack) cannot be unequipped
        tapSlot(skills, 0);
        // For the primary skill the Equip/Unequip button is hidden entirely.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.eq_uneq_btn).getVisibility());
    }

    private static Fragment openSkills(MainActivity main) {
        NewGame.openTab(main, "SKILLS");
        // The skills tab's fragment is found under the tag "LAST_FRAGMENT".
        return main.getSupportFragmentManager().findFragmentByTag("LAST_FRAGMENT");
    }

    /** Taps the skill's row in the list, presses Equip and returns the message shown. */
    private static String refusalFor(Fragment skills, String name) {
        tapSkill(skills, name);
        pressEquipButton();
        Dialog info = ShadowDialog.getLatestDialog();
        String text = ((TextView) info.findViewById(R.id.info_tv)).getText().toString();
        String title = ((TextView) info.findViewById(R.id.info_titl_tv)).getText().toString();
        info.dismiss();
        // When the title is the generic "Cannot equip that skill", the reason is in the body text.
        // Otherwise the title itself is the reason, as with "Cannot equip more skills".
        return title.equals("Cannot equip that skill") ? text : title;
    }

    private static void tapSkill(Fragment skills, String name) {
        ExpandableListView list = skills.getView().findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Searches every group's children for the name. The group is expanded first so the child
        // has a flat position, and the click passes a freshly built child view, that position and
        // the child id, as a tap on the list would. An unlisted name fails the test.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (((Skill) adapter.getChild(g, c)).getName().equals(name)) {
                    list.expandGroup(g);
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    list.performItemClick(adapter.getChildView(g, c, false, null, list), flat, adapter.getChildId(g, c));
                    return;
                }
            }
        }
        fail("not listed: " + name);
    }

    private static void tapSlot(Fragment skills, int slot) {
        ViewGroup moves = skills.getView().findViewById(R.id.moves_container);
        // Slot n is the n-th child of moves_container, with slot 0 holding the weapon's attack.
        moves.getChildAt(slot).performClick();
    }

    private static String buttonText() {
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.eq_uneq_btn);
        // The button is a group whose label is its btn_tv text view.
        return ((TextView) ((ViewGroup) button).findViewById(R.id.btn_tv)).getText().toString();
    }

    private static void pressEquipButton() {
        ShadowDialog.getLatestDialog().findViewById(R.id.eq_uneq_btn).performClick();
    }
}
