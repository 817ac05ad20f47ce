/*
 * Tests the inventory tab of the main activity end to end for a newly created character. Items are
 * added in memory and saved, the tab is opened, and slots and dialog buttons are tapped. The
 * activity is then paused, so the reloaded gladiator shows what was saved. Slots are found by
 * walking the view tree for a slot holding a named item or a slot of a body-part type. Selling
 * needs the SELLING_ZONE screen unlocked and runes need RUNES_SLOT; the class's screen qualifier
 * sets the layout size for every test but one.
 */
package hu.sollaro.duelsrpg;

import static hu.sollaro.duelsrpg.NewGame.idle;
import static hu.sollaro.duelsrpg.NewGame.latestDialogText;
import static hu.sollaro.duelsrpg.NewGame.tapInDialog;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment2.InventoryFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.inventory.InvSlotView;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.Container;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.model.runa.Runa;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The inventory tab: equip, sell and buy back, eat, open, learn, mailbox. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InventoryJobTest {
    /**
     * Shared by the helpers: the database, the character being played, and the activity controller
     * that open sets.
     */
    private GladiatorDatabase db;
    private Gladiator player;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        NewGame.loadRegistries();
        db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        NewGame.create("Marcus");
        // The player is the character that create left in CreateCharActivity's static field; later
        // assertions on it see the tab's changes, so it is the object the tab works on.
        player = CreateCharActivity.currentCharacter;
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    private InventoryFragment open(Item... items) {
        for (Item item : items) {
            player.addItem(item);
        }
        // Inventory and mailbox are both saved before opening so the tab loads them; with a full
        // bag, added items go to the mailbox.
        db.saveInventoryItems(player);
        db.saveMailboxItems(player);
        main = NewGame.open(player, "INVENTORY");
        return (InventoryFragment) NewGame.shown(main.get());
    }

    private void tapSlot(InventoryFragment inventory, String name) {
        // A missing item fails with its name instead of a NullPointerException.
        InvSlotView slot = slotHolding(inventory.getView().findViewById(R.id.inventory_view), name);
        assertNotNull(name + " not shown in the bag", slot);
        slot.performClick();
        idle();
    }

    /** Leaves the screen: the fragment saves what changed. */
    private Gladiator savedPlayer() {
        // Pausing runs the fragment's save, and the reload shows only what reached the database.
        main.pause();
        return db.loadPlayingGladiator();
    }

    @Test
    public void swordTappedInBagReplacesTheWornOneAndIsSavedOnPause() {
        EquipmentItem sword = (EquipmentItem) ItemCatalog4.createBasicSword();
        // a new character wears the starting kit's training sword
        assertEquals("Training Sword", player.getEquippedItem(sword.getSlot2()).getName());
        InventoryFragment inventory = open(sword);

        tapSlot(inventory, sword.getName());
        tapInDialog(R.id.eq_uneq_btn);

        Gladiator saved = savedPlayer();
        assertEquals(sword.getName(), saved.getEquippedItem(sword.getSlot2()).getName());
        // The new sword has left the bag, and the training sword it replaced has gone into it.
        assertFalse(saved.hasItem(sword));
        assertTrue(saved.hasItem(ItemCatalog4.createTrainingSword()));
    }

    @Test
    public void partOfStackIsSoldAndBoughtBack() {
        db.setScreenLocked(player, false, "SELLING_ZONE");
        QuantifiedItem grass = ItemCatalog2.createIronOre(10);
        int unitPrice = grass.getSellPrice(player);
        InventoryFragment inventory = open(grass);

        tapSlot(inventory, grass.getName());
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.collectible_sell_seek_bar)).setProgress(2);
        // SeekBar progress 2 sells three items: gold goes from 100 to 100 + 3 × unitPrice, and 10
        // - 3 = 7 remain.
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
        // Buying back cost gold, brought the stack back to 10, and emptied the buy-back list.
        assertTrue(saved.getGold() < 100 + 3 * unitPrice);
        assertTrue(db.loadBuyBackItems(saved).isEmpty());
    }

    @Test
    public void wornGearIsSoldButUnsellableItemsAreRefused() {
        db.setScreenLocked(player, false, "SELLING_ZONE");
        EquipmentItem worn = (EquipmentItem) ItemCatalog4.createTrainingSword();
        int price = worn.getSellPrice(player);
        Item torturer = ItemCatalog4.createDesiredTorturer();
        InventoryFragment inventory = open(torturer);

        tapSlot(inventory, torturer.getName());
        tapInDialog(R.id.sell_eq_btn);
        // The torturer is refused with a message and stays in the bag.
        assertTrue(latestDialogText(), latestDialogText().contains("You cannot sell that item."));
        assertTrue(player.hasItem(torturer));

        // The worn training sword is reached through its equipment slot; selling it takes two
        // taps, the sell button and then the sale's confirm.
        slotOfType(inventory.getView().findViewById(R.id.equipment_view), worn.getSlot2()).performClick();
        idle();
        tapInDialog(R.id.sell_eq_btn);
        tapInDialog(R.id.sell_item_btn);

        Gladiator saved = savedPlayer();
        // The emptied slot, the price added to 100 gold, and the sword at the head of the buy-back
        // list together show the sale.
        assertNull(saved.getEquippedItem(worn.getSlot2()));
        assertEquals(100 + price, saved.getGold());
        assertEquals(worn.getName(), db.loadBuyBackItems(saved).get(0).getName());
    }

    @Test
    public void tomeIsEatenForALearningPoint() {
        int points = player.getLearningPoints();
        // Two tomes: one is eaten for a learning point, and one stays in the bag.
        InventoryFragment inventory = open(ItemFactory.createTomeOfWisdom(2));

        tapSlot(inventory, "Tome of Wisdom");
        tapInDialog(R.id.eat_btn);

        Gladiator saved = savedPlayer();
        assertEquals(points + 1, saved.getLearningPoints());
        assertEquals(1, saved.getOwnedCount(ItemFactory.createTomeOfWisdom()));
    }

    @Test
    public void consumablesApplyTheirEffects() {
        // Starting at 1 of a maximum of 3 lets the final check see the learning points reach the
        // maximum.
        player.setMaxLearningPoints(3);
        player.setLearningPoints(1);
        int essence = player.getEssence();
        int slots = player.getInventoryPlusSlots();
        InventoryFragment inventory = open(ItemFactory.createEssencePotion(), ItemFactory.createSmallPouch(),
                ItemFactory.createCoinsOfLuck(), ItemFactory.createScrollOfRain(),
                ItemCatalog4.createCursedSoul(), ItemFactory.createCurseIsolator(),
                ItemFactory.createPotionOfOblivion());

        // a curse is a key item: a tap only shows it
        tapSlot(inventory, "Cursed Soul");
        assertTrue(latestDialogText(), latestDialogText().contains("Cursed Soul"));

        // Each of these six is eaten, and its slot must then be gone; together they account for
        // the essence, slot, gold, world-variable, curse and learning-point checks below.
        for (String name : new String[]{"Essence Potion", "Small Pouch", "Coins of Luck", "Scroll of Rain",
                "Curse Isolator", "Potion of Oblivion"}) {
            tapSlot(inventory, name);
            tapInDialog(R.id.eat_btn);
            assertNull(name, slotHolding(inventory.getView().findViewById(R.id.inventory_view), name));
        }

        Gladiator saved = savedPlayer();
        assertEquals(essence + 1, saved.getEssence());
        assertEquals(slots + 1, saved.getInventoryPlusSlots());
        // 100 starting gold plus 400 gained from the consumables.
        assertEquals(100 + 400, saved.getGold());
        assertTrue(saved.getWorldVariables().contains("BORN_AUTUMN"));
        assertFalse(saved.hasItem(ItemCatalog4.createCursedSoul()));
        assertEquals(3, saved.getLearningPoints());
    }

    @Test
    public void openedContainerGivesItsContents() {
        Item bag = BagCatalog.minersSack();
        InventoryFragment inventory = open(bag);

        tapSlot(inventory, bag.getName());
        tapInDialog(R.id.open_btn);

        Gladiator saved = savedPlayer();
        assertFalse(saved.hasItem(bag));
        // At least one iron ore came out of the sack.
        assertTrue(saved.hasItem(ItemCatalog2.createIronOre(1)));
    }

    /** A container with a drop count but nothing in its loot table opens empty and is used up. */
    @Test
    public void containerWithADropCountButNoLootOpensEmpty() throws InterruptedException {
        Container bag = new Container(R.drawable.miners_sack, "Empty Sack", 1);
        bag.setDropCount(1);
        // Loot is rolled on a daemon thread that is joined for at most 10 seconds, so a roll that
        // never ends fails the test instead of hanging it.
        Thread roll = new Thread(() -> bag.rollLoot(player));
        roll.setDaemon(true);
        roll.start();
        roll.join(10000);
        assertFalse("rolling the loot never ends", roll.isAlive());
        InventoryFragment inventory = open(bag);

        tapSlot(inventory, bag.getName());
        tapInDialog(R.id.open_btn);

        assertTrue(latestDialogText(), latestDialogText().contains("That was empty."));
        assertFalse(savedPlayer().hasItem(bag));
    }

    @Test
    public void recipeIsLearnedOnceFromTheBag() {
        Recipe recipe = ItemCatalog3.createLeatherGlovesOffer();
        // Two copies of the same recipe: learning the first uses it up, the second is refused and
        // stays, so one remains.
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
        // Fills every free slot with swords so the grass cannot fit; addItem returns false, and
        // the end of the test shows the grass in the mailbox.
        while (player.hasFreeInventorySlot()) {
            player.addItem(ItemCatalog4.createBasicSword());
        }
        QuantifiedItem grass = ItemCatalog2.createMonkGrass(4);
        assertFalse(player.addItem(grass));
        db.setScreenLocked(player, false, "SELLING_ZONE");
        EquipmentItem worn = (EquipmentItem) ItemCatalog4.createTrainingSword();
        InventoryFragment inventory = open();

        slotOfType(inventory.getView().findViewById(R.id.equipment_view), worn.getSlot2()).performClick();
        idle();
        tapInDialog(R.id.eq_uneq_btn);
        // With a full bag the worn sword cannot be unequipped and stays worn.
        assertTrue(latestDialogText(), latestDialogText().contains("cannot unequip"));
        assertEquals(worn, player.getEquippedItem(worn.getSlot2()));

        inventory.getView().findViewById(R.id.show_mailbox_btn).performClick();
        idle();
        View claim = inventory.getView().findViewById(R.id.claim_items_btn);
        // Claim is disabled while the bag has no room; the same view is checked again after
        // selling a sword frees a slot.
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
        // All four grass reached the bag, and the mailbox is empty.
        assertEquals(4, saved.getOwnedCount(grass));
        assertTrue(saved.getMailboxItems().isEmpty());
    }

    @Test
    public void mailLeftAfterAPartialClaimIsListed() {
        while (player.hasFreeInventorySlot()) {
            player.addItem(ItemCatalog4.createBasicSword());
        }
        QuantifiedItem ore = ItemCatalog2.createIronOre(5);
        // With the bag full, the grass and the ore go to the mailbox; clearing slot 0 in memory
        // then leaves exactly one free slot.
        player.addItem(ItemCatalog2.createMonkGrass(4));
        player.addItem(ore);
        player.getInventory().put(0, null);
        InventoryFragment inventory = open();

        inventory.getView().findViewById(R.id.show_mailbox_btn).performClick();
        idle();
        inventory.getView().findViewById(R.id.claim_items_btn).performClick();
        idle();

        // the grass took the one free slot; the ore is the mailbox's first slot
        GridView mailbox = inventory.getView().findViewById(R.id.mailbox_view).findViewById(R.id.gridview);
        assertEquals(1, mailbox.getAdapter().getCount());
        // The only mail left is the ore.
        assertEquals(ore, mailbox.getAdapter().getItem(0));
    }

    @Test
    public void wornWeaponsCardReadsItsDamage() {
        EquipmentItem worn = (EquipmentItem) ItemCatalog4.createTrainingSword();
        InventoryFragment inventory = open();

        slotOfType(inventory.getView().findViewById(R.id.equipment_view), worn.getSlot2()).performClick();
        idle();

        TextView attack = ShadowDialog.getLatestDialog().findViewById(R.id.skill_damage_tv);
        // Only the suffix is checked, so any damage number passes.
        assertTrue(attack.getText().toString(), attack.getText().toString().endsWith(" Damage"));
    }

    @Test
    public void charmIsWornTakenOffAndDismantled() {
        db.setScreenLocked(player, false, "SELLING_ZONE");
        // The starting set piece serves as the charm, and it starts in the bag.
        SetPiece charm = GameConfig.instance.getStartingSetPiece();
        InventoryFragment inventory = open();
        View charmRow = inventory.getView().findViewById(R.id.charm_main_view_in_inventory);

        tapSlot(inventory, charm.getName());
        tapInDialog(R.id.eq_uneq_btn);
        // Once worn it leaves the bag; taken off from the charm row it returns, and the row no
        // longer shows it.
        assertFalse(player.hasItem(charm));
        slotHolding(charmRow, charm.getName()).performClick();
        idle();
        tapInDialog(R.id.eq_uneq_btn);
        assertTrue(player.hasItem(charm));
        assertNull(slotHolding(charmRow, charm.getName()));

        // Worn again so it can be dismantled from the charm row, which asks for a yes
        // confirmation.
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
        // After dismantling, the charm is in neither the bag nor the skill slots, and its parent
        // item is in the bag.
        assertTrue(saved.hasItem(charm.getParent()));
    }

    @Test
    public void runeSlotOpensOnceUnlockedAndEquipsARune() {
        Runa rune = RuneCatalog.createMinorHealingRune();
        player.getKnownRunes().add(rune);
        db.saveKnownRunes(player);
        InventoryFragment inventory = open();

        inventory.getView().findViewById(R.id.rune_clicker).performClick();
        idle();
        // While RUNES_SLOT is still locked, the rune clicker only reports that it is locked.
        assertTrue(latestDialogText(), latestDialogText().contains("Locked"));

        db.setScreenLocked(player, false, "RUNES_SLOT");
        // Switching to TASKS and back reopens the tab after the unlock, and the shown fragment is
        // fetched again.
        NewGame.tapTab(main.get(), "TASKS");
        NewGame.tapTab(main.get(), "INVENTORY");
        inventory = (InventoryFragment) NewGame.shown(main.get());
        inventory.getView().findViewById(R.id.rune_clicker).performClick();
        idle();
        ViewGroup runes = ShadowDialog.getLatestDialog().findViewById(R.id.runes_rv);
        // The one known rune is the first row.
        runes.getChildAt(0).performClick();
        idle();
        tapInDialog(R.id.eq_uneq_btn);

        assertEquals(rune.getName(), savedPlayer().getEquippedRune().getName());
    }

    /** A known Swiftness rune is still known after the game saves and loads it. */
    @Test
    public void swiftnessRuneStaysKnownAfterSaveAndLoad() {
        Runa rune = RuneCatalog.createSwiftnessRune();
        player.getKnownRunes().add(rune);
        db.saveKnownRunes(player);
        open();

        Gladiator saved = savedPlayer();
        // Exactly one rune loads back, with the same name.
        assertEquals(1, saved.getKnownRunes().size());
        assertEquals(rune.getName(), saved.getKnownRunes().get(0).getName());
    }

    /** On the play session's screen the long sheet scrolls and Equip stays in the window. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void runeEquipDialogKeepsEquipInsideThePlayScreen() {
        player.getKnownRunes().add(RuneCatalog.createMinorPyromancerRune());
        db.saveKnownRunes(player);
        db.setScreenLocked(player, false, "RUNES_SLOT");
        InventoryFragment inventory = open();
        inventory.getView().findViewById(R.id.rune_clicker).performClick();
        idle();
        ViewGroup runes = ShadowDialog.getLatestDialog().findViewById(R.id.runes_rv);
        runes.getChildAt(0).performClick();
        idle();

        // The dialog's decor view must fit within the display height, and Equip must have a
        // nonzero height and lie fully inside that view.
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View equip = window.findViewById(R.id.eq_uneq_btn);
        int[] at = new int[2];
        equip.getLocationInWindow(at);
        assertTrue(window.getHeight() <= window.getResources().getDisplayMetrics().heightPixels);
        // The message gives the button's top, its height and the window height, so a failure shows
        // by how much it overflows.
        assertTrue(at[1] + " + " + equip.getHeight() + " in " + window.getHeight(),
                equip.getHeight() > 0 && at[1] + equip.getHeight() <= window.getHeight());
    }

    @Test
    public void helmetDraggedOntoItsEquipmentSlotIsWorn() {
        EquipmentItem helmet = (EquipmentItem) ItemCatalog4.createAncientMetalHelmet();
        QuantifiedItem ore = ItemCatalog2.createIronOre(5);
        // An ore stack in the bag's last slot checks that the drag leaves distant slots untouched.
        player.getInventory().put(player.getInventory().size() - 1, ore);
        // Touch mode is turned on, as a finger drag would do.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        InventoryFragment inventory = open(helmet);
        InvSlotView from = slotHolding(inventory.getView().findViewById(R.id.inventory_view), helmet.getName());
        InvSlotView to = slotOfType(inventory.getView().findViewById(R.id.equipment_view), helmet.getSlot2());

        View window = main.get().getWindow().getDecorView();
        // A down, a long press, two moves and an up at the slot centres replay a drag: the long
        // press starts it and the moves carry it onto the helmet slot.
        touch(window, MotionEvent.ACTION_DOWN, from);
        from.performLongClick();
        touch(window, MotionEvent.ACTION_MOVE, to);
        touch(window, MotionEvent.ACTION_MOVE, to);
        touch(window, MotionEvent.ACTION_UP, to);
        idle();

        Gladiator saved = savedPlayer();
        assertEquals(helmet.getName(), saved.getEquippedItem(helmet.getSlot2()).getName());
        assertFalse(saved.hasItem(helmet));
        // the bag rows scrolled out of sight keep their items
        assertEquals(5, saved.getOwnedCount(ore));
    }

    /**
     * Builds an event at the centre of the view's screen position, sends it through the window,
     * and recycles it afterwards.
     */
    private static void touch(View window, int action, View at) {
        int[] location = new int[2];
        at.getLocationOnScreen(location);
        MotionEvent event = MotionEvent.obtain(0, 0, action, location[0] + at.getWidth() / 2f,
                location[1] + at.getHeight() / 2f, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Depth-first search for the first slot view of the given body part, or null if there is none.
     */
    static InvSlotView slotOfType(View root, BodyPart type) {
        if (root instanceof InvSlotView && type.equals(((InvSlotView) root).getSlotType())) {
            return (InvSlotView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                InvSlotView found = slotOfType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same walk, matching a slot whose item has the given name and skipping empty slots; null when
     * absent, which tests use to check that an item is gone.
     */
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
