/*
 * Robolectric tests of the crafting tab on a fixed screen size. Before each test a new character
 * is created and taken from CreateCharActivity.currentCharacter. open() teaches a recipe, gives
 * ingredients, saves both and only then opens MainActivity on the CRAFTING tab. tapRecipe finds
 * the recipe row in the expandable list, expanding its category if needed, and taps it to open the
 * craft dialog. Results are checked on the in-memory player or, through savedPlayer, on the
 * gladiator loaded back from the database after the activity pauses.
 */
package hu.sollaro.duelsrpg;

import static hu.sollaro.duelsrpg.NewGame.idle;
import static hu.sollaro.duelsrpg.NewGame.latestDialogText;
import static hu.sollaro.duelsrpg.NewGame.pressInDialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SeekBar;

import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment2.CraftingFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.traits.Traits;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The crafting tab: known recipes by category, crafting one or many, recovering resources. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CraftingJobTest {
    /**
     * Shared by the helpers; `main` is set by open() and used later by savedPlayer(), so
     * savedPlayer needs open() to have run.
     */
    private GladiatorDatabase db;
    private Gladiator player;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        NewGame.loadRegistries();
        db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        NewGame.create("Marcus");
        // The character that NewGame.create just made, read from the static field on
        // CreateCharActivity.
        player = CreateCharActivity.currentCharacter;
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    private CraftingFragment open(Recipe recipe, Item... items) {
        player.learnRecipe(recipe);
        // Recipes and inventory are saved before the tab opens, so the tab starts with them
        // already stored.
        db.saveKnownRecipes(player);
        for (Item item : items) {
            player.addItem(item);
        }
        db.saveInventoryItems(player);
        main = NewGame.open(player, "CRAFTING");
        return (CraftingFragment) NewGame.shown(main.get());
    }

    /** Opens the recipe's category and taps the recipe. */
    private void tapRecipe(CraftingFragment crafting, Recipe recipe) {
        ExpandableListView list = crafting.getView().findViewById(R.id.crafting_exp_lv);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Searches every group's children by recipe name; if no child matches, the test fails with
        // the recipe's name.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (((Recipe) adapter.getChild(g, c)).getName().equals(recipe.getName())) {
                    // A collapsed group has no flat positions for its children, so the group row
                    // is tapped first to expand it.
                    if (!list.isGroupExpanded(g)) {
                        tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)));
                    }
                    tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)));
                    return;
                }
            }
        }
        fail(recipe.getName() + " not listed");
    }

    private static void tapRow(ExpandableListView list, int flat) {
        // setSelection scrolls the row into view. The list keeps only visible rows as children, so
        // the child index is the flat position minus the first visible position.
        list.setSelection(flat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        idle();
    }

    private Gladiator savedPlayer() {
        // Pauses the activity before reading, so the assertions check the player as stored in the
        // database rather than the in-memory object.
        main.pause();
        return db.loadPlayingGladiator();
    }

    @Test
    public void swordIsCraftedFromItsIngredients() {
        Recipe recipe = ItemCatalog3.createBasicCraftableSwordOffer();
        CraftingFragment crafting = open(recipe, ItemCatalog2.createTinOre(10), ItemCatalog2.createIronBar(4));

        tapRecipe(crafting, recipe);
        pressInDialog(R.id.craft_item_btn);
        // Short idle so any result dialog posted after the craft is showing before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(latestDialogText(), latestDialogText().contains("Basic Craftable Sword"));
        Gladiator saved = savedPlayer();
        assertTrue(saved.hasItem(ItemCatalog3.createBasicCraftableSword()));
        // Ten tin ore were given and two remain, so one craft used eight; all four iron bars were
        // used.
        assertEquals(2, saved.getOwnedCount(ItemCatalog2.createTinOre()));
        assertFalse(saved.hasItem(ItemCatalog2.createIronBar()));
        assertEquals(1, db.getCraftCount(saved));
    }

    @Test
    public void bulkCraftIsLimitedByTheScarcestIngredientAndMayRecoverSome() {
        // two crafters with 25% recovery per crafted piece between them: four pieces always recover
        player.setSelectedTraits(new ArrayList<>(Arrays.asList(Traits.resourceful, Traits.productive)));
        Recipe recipe = ItemCatalog3.createIcemetalOffer();
        CraftingFragment crafting = open(recipe, ItemCatalog2.createWintersResin(9));

        tapRecipe(crafting, recipe);
        SeekBar amount = ShadowDialog.getLatestDialog().findViewById(R.id.collectible_sell_seek_bar);
        // Progress 4 is refused as "Insufficient Resources." and crafts nothing. Progress 3 below
        // yields four Icemetal and a craft count of 4.
        amount.setProgress(4);
        assertTrue(latestDialogText(), latestDialogText().contains("Insufficient Resources."));
        pressInDialog(R.id.bulk_craft_item_btn);
        assertFalse(player.hasItem(ItemCatalog2.createIcemetal()));
        amount.setProgress(3);
        pressInDialog(R.id.bulk_craft_item_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Gladiator saved = savedPlayer();
        assertEquals(4, saved.getOwnedCount(ItemCatalog2.createIcemetal()));
        int resin = saved.getOwnedCount(ItemCatalog2.createWintersResin());
        // Either value is allowed because how much resin is recovered varies between runs.
        assertTrue("resin left " + resin, resin == 2 || resin == 3);
        assertEquals(4, db.getCraftCount(saved));
    }

    @Test
    public void craftNeedsEveryIngredientAndAFreeSlot() {
        Recipe recipe = ItemCatalog3.createBasicCraftableSwordOffer();
        CraftingFragment crafting = open(recipe, ItemCatalog2.createTinOre(8));

        tapRecipe(crafting, recipe);
        // With eight tin ore and no iron bars the craft is refused, and the tin count stays at
        // eight.
        pressInDialog(R.id.craft_item_btn);
        assertFalse(player.hasItem(ItemCatalog3.createBasicCraftableSword()));
        assertEquals(8, player.getOwnedCount(ItemCatalog2.createTinOre()));

        player.addItem(ItemCatalog2.createIronBar(4));
        // Fills every free slot with basic swords, so only the full-inventory check can block the
        // second craft.
        while (player.hasFreeInventorySlot()) {
            player.addItem(ItemCatalog4.createBasicSword());
        }
        tapRecipe(crafting, recipe);
        pressInDialog(R.id.craft_item_btn);
        // A full inventory refuses the craft before any ingredient is used, so both counts keep
        // their values.
        assertTrue(latestDialogText(), latestDialogText().contains("Inventory is full"));
        assertEquals(8, player.getOwnedCount(ItemCatalog2.createTinOre()));
        assertEquals(4, player.getOwnedCount(ItemCatalog2.createIronBar()));
    }
}
