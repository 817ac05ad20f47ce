package hu.sollaro.duelsrpg;

import static hu.sollaro.duelsrpg.ItemsPlayer.idle;
import static hu.sollaro.duelsrpg.ItemsPlayer.latestDialogText;
import static hu.sollaro.duelsrpg.ItemsPlayer.tapInDialog;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment2.InventoryFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.inventory.InvSlotView;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.model.runa.Runa;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J19: the inventory tab: equip, sell and buy back, eat, open, learn, mailbox. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InventoryJobTest {
    private GladiatorDatabase db;
    private Gladiator player;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        ItemsPlayer.loadRegistries();
        db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        player = ItemsPlayer.create("Marcus");
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    private InventoryFragment open(Item... items) {
        for (Item item : items) {
            player.addItem(item);
        }
        db.saveInventoryItems(player);
        db.saveMailboxItems(player);
        main = ItemsPlayer.openTab(player, "INVENTORY");
        return (InventoryFragment) ItemsPlayer.shown(main.get());
    }

    private void tapSlot(InventoryFragment inventory, String name) {
        InvSlotView slot = slotHolding(inventory.getView().findViewById(R.id.inventory_view), name);
        assertNotNull(name + " not shown in the bag", slot);
        slot.performClick();
        idle();
    }

    /** Leaves the screen: the fragment saves what changed. */
    private Gladiator savedPlayer() {
        main.pause();
        return db.loadPlayingGladiator();
    }

    @Test
    public void swordTappedInBagIsEquippedAndSavedOnPause() {
        EquipmentItem sword = (EquipmentItem) ItemCatalog4.createBasicSword();
        InventoryFragment inventory = open(sword);

        tapSlot(inventory, sword.getName());
        tapInDialog(R.id.eq_uneq_btn);

        Gladiator saved = savedPlayer();
        assertEquals(sword.getName(), saved.getEquippedItem(sword.getSlot2()).getName());
        assertFalse(saved.hasItem(sword));
    }

    @Test
    public void partOfStackIsSoldAndBoughtBack() {
        db.setScreenLocked(player, false, "SELLING_ZONE");
        QuantifiedItem grass = ItemCatalog2.createIronOre(10);
        int unitPrice = grass.getSellPrice(player);
        InventoryFragment inventory = open(grass);

        tapSlot(inventory, grass.getName());
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.collectible_sell_seek_bar)).setProgress(2);
        tapInDialog(R.id.sell_item_btn);
        assertEquals(100 + 3 * unitPrice, player.getGold());
        assertEquals(7, player.getOwnedCount(grass));

        inventory.getView().findViewById(R.id.sell_buyback_tv).performClick();
        idle();
        assertTrue(latestDialogText(), latestDialogText().contains(grass.getName()));
        // the buy-back list shows the sold three; tapping the row opens the buy dialog
        View row = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items_recycler_view)).getChildAt(0);
        row.performClick();
        idle();
        tapInDialog(R.id.buy_item_btn);

        Gladiator saved = savedPlayer();
        assertEquals(10, saved.getOwnedCount(grass));
        assertTrue(saved.getGold() < 100 + 3 * unitPrice);
        assertTrue(db.loadBuyBackItems(saved).isEmpty());
    }

    @Test
    public void unsellableItemIsRefused() {
        db.setScreenLocked(player, false, "SELLING_ZONE");
        Item torturer = ItemCatalog4.createDesiredTorturer();
        InventoryFragment inventory = open(torturer);

        tapSlot(inventory, torturer.getName());
        tapInDialog(R.id.sell_eq_btn);

        assertTrue(latestDialogText(), latestDialogText().contains("You cannot sell that item."));
        assertTrue(player.hasItem(torturer));
        assertEquals(100, player.getGold());
    }

    @Test
    public void tomeIsEatenForALearningPoint() {
        int points = player.getLearningPoints();
        InventoryFragment inventory = open(ItemFactory.createTomeOfWisdom(2));

        tapSlot(inventory, "Tome of Wisdom");
        tapInDialog(R.id.eat_btn);

        Gladiator saved = savedPlayer();
        assertEquals(points + 1, saved.getLearningPoints());
        assertEquals(1, saved.getOwnedCount(ItemFactory.createTomeOfWisdom()));
    }

    @Test
    public void openedContainerGivesItsContents() {
        Item bag = BagCatalog.minersSack();
        InventoryFragment inventory = open(bag);

        tapSlot(inventory, bag.getName());
        tapInDialog(R.id.open_btn);

        Gladiator saved = savedPlayer();
        assertFalse(saved.hasItem(bag));
        assertTrue(saved.hasItem(ItemCatalog2.createIronOre(1)));
    }

    @Test
    public void recipeIsLearnedOnceFromTheBag() {
        Recipe recipe = ItemCatalog3.createLeatherGlovesOffer();
        InventoryFragment inventory = open(recipe, ItemCatalog3.createLeatherGlovesOffer());

        tapSlot(inventory, recipe.getName());
        tapInDialog(R.id.recipe_learn_btn);
        tapSlot(inventory, recipe.getName());
        tapInDialog(R.id.recipe_learn_btn);

        assertTrue(latestDialogText(), latestDialogText().contains("already know"));
        Gladiator saved = savedPlayer();
        assertTrue(saved.hasRecipe(recipe));
        assertEquals(1, saved.getOwnedCount(recipe));
    }

    @Test
    public void fullBagSendsToMailboxAndClaimBringsItIn() {
        while (player.hasFreeInventorySlot()) {
            player.addItem(ItemCatalog4.createBasicSword());
        }
        QuantifiedItem grass = ItemCatalog2.createMonkGrass(4);
        assertFalse(player.addItem(grass));
        db.setScreenLocked(player, false, "SELLING_ZONE");
        InventoryFragment inventory = open();

        inventory.getView().findViewById(R.id.show_mailbox_btn).performClick();
        idle();
        View claim = inventory.getView().findViewById(R.id.claim_items_btn);
        assertFalse(claim.isEnabled());
        inventory.getView().findViewById(R.id.show_inv_btn).performClick();
        tapSlot(inventory, ItemCatalog4.createBasicSword().getName());
        tapInDialog(R.id.sell_eq_btn);
        tapInDialog(R.id.sell_item_btn);
        inventory.getView().findViewById(R.id.show_mailbox_btn).performClick();
        idle();
        assertTrue(claim.isEnabled());
        claim.performClick();
        idle();

        Gladiator saved = savedPlayer();
        assertEquals(4, saved.getOwnedCount(grass));
        assertTrue(saved.getMailboxItems().isEmpty());
    }

    @Test
    public void charmIsWornTakenOffAndDismantled() {
        db.setScreenLocked(player, false, "SELLING_ZONE");
        SetPiece charm = GameConfig.instance.getStartingSetPiece();
        InventoryFragment inventory = open();
        View charmRow = inventory.getView().findViewById(R.id.charm_main_view_in_inventory);

        tapSlot(inventory, charm.getName());
        tapInDialog(R.id.eq_uneq_btn);
        assertFalse(player.hasItem(charm));
        slotHolding(charmRow, charm.getName()).performClick();
        idle();
        tapInDialog(R.id.eq_uneq_btn);
        assertTrue(player.hasItem(charm));
        assertNull(slotHolding(charmRow, charm.getName()));

        tapSlot(inventory, charm.getName());
        tapInDialog(R.id.eq_uneq_btn);
        slotHolding(charmRow, charm.getName()).performClick();
        idle();
        tapInDialog(R.id.dismantle_btn);
        tapInDialog(R.id.yes_dismantle_btn);

        assertTrue(latestDialogText(), latestDialogText().contains("DISMANTLED TO"));
        Gladiator saved = savedPlayer();
        assertFalse(saved.hasItem(charm));
        assertFalse(saved.getSkillSlots().containsValue(charm));
        assertTrue(saved.hasItem(charm.getParent()));
    }

    @Test
    public void runeSlotOpensOnceUnlockedAndEquipsARune() {
        Runa rune = RuneCatalog.createMinorHealingRune();
        player.addRune(rune);
        db.saveKnownRunes(player);
        InventoryFragment inventory = open();

        inventory.getView().findViewById(R.id.rune_clicker).performClick();
        idle();
        assertTrue(latestDialogText(), latestDialogText().contains("Locked"));

        db.setScreenLocked(player, false, "RUNES_SLOT");
        ItemsPlayer.tapTab(main.get(), "TASKS");
        ItemsPlayer.tapTab(main.get(), "INVENTORY");
        inventory = (InventoryFragment) ItemsPlayer.shown(main.get());
        inventory.getView().findViewById(R.id.rune_clicker).performClick();
        idle();
        ViewGroup runes = ShadowDialog.getLatestDialog().findViewById(R.id.runes_rv);
        runes.getChildAt(0).performClick();
        idle();
        tapInDialog(R.id.eq_uneq_btn);

        assertEquals(rune.getName(), savedPlayer().getEquippedRune().getName());
    }

    static InvSlotView slotHolding(View root, String name) {
        if (root instanceof InvSlotView && ((InvSlotView) root).getItemAbs() != null
                && ((InvSlotView) root).getItemAbs().getName().equals(name)) {
            return (InvSlotView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                InvSlotView found = slotHolding(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
