/*
 * Exercises the shop tab of a newly created character through its dialogs. Each test first adjusts
 * the player (level, gold, traits, world variables) and then opens MainActivity on the SHOP tab.
 * It taps a shopper by name, then the row showing the goods, then a button in the dialog that
 * follows. Results are read from the latest dialog's text and from the gladiator loaded from
 * GladiatorDatabase after the activity is paused. Taps are spaced by advancing the main looper's
 * clock, and the screen qualifiers fix a phone-sized display so the lists lay out with real
 * heights.
 */
package hu.sollaro.duelsrpg;

import static hu.sollaro.duelsrpg.NewGame.idle;
import static hu.sollaro.duelsrpg.NewGame.latestDialogText;
import static hu.sollaro.duelsrpg.NewGame.tapInDialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.activity.CreateCharActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment2.MarketplaceFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.shop.ShopperView;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.app.DuelsRPGApplication;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.traits.Traits;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The shop tab: shoppers, buying items and skills, bargaining, ads and in-app offers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopJobTest {
    private GladiatorDatabase db;
    private Gladiator player;
    /**
     * Set by open and paused by savedPlayer, so savedPlayer works only after open has run.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        NewGame.loadRegistries();
        db = GladiatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        NewGame.create("Marcus");
        // The character just built by NewGame.create. Tests change it before calling open, so the
        // shop is built from the changed state.
        player = CreateCharActivity.currentCharacter;
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    private MarketplaceFragment open() {
        main = NewGame.open(player, "SHOP");
        // the shoppers are laid out 50 ms after the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // NewGame.shown returns the fragment on screen, which for the SHOP tab is cast to
        // MarketplaceFragment.
        return (MarketplaceFragment) NewGame.shown(main.get());
    }

    /** Taps the shopper, then its row showing the item name (opening the tab that lists it). */
    private void tapGoods(MarketplaceFragment shop, String shopper, String goods) {
        ViewGroup shoppers = shop.getView().findViewById(R.id.shoppers_container);
        // Every shopper view whose name matches is clicked, since the loop does not stop at the
        // first match; the click opens that shopper's dialog with its item and skill lists.
        for (int i = 0; i < shoppers.getChildCount(); i++) {
            ShopperView view = (ShopperView) shoppers.getChildAt(i);
            if (view.getShopper().getName().equals(shopper)) {
                // the shop takes a tap 400 ms after the previous one
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                view.performClick();
                idle();
            }
        }
        // A null goods name only opens the shopper. longTapGoods uses this and then long-clicks
        // the row itself.
        if (goods == null) {
            return;
        }
        View row = rowShowing(goods);
        assertNotNull(goods + " not offered by " + shopper, row);
        // Waits again so the row tap is not dropped for coming too soon after the shopper tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
        idle();
    }

    /** Scrolls the open shop's lists to the row that shows the text. */
    private static View rowShowing(String text) {
        // Searches the latest dialog's item list first, then its skill list. A list that is absent
        // or has no adapter is skipped, and null is returned when no row contains the text.
        for (int list : new int[]{R.id.items_recycler_view, R.id.skills_recycler_view}) {
            RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(list);
            for (int i = 0; rows != null && rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                // RecyclerView only binds rows near the visible area. Each position is therefore
                // scrolled to and the looper idled before its holder is looked up; a null holder
                // means the row still was not laid out.
                rows.scrollToPosition(i);
                idle();
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                if (holder != null && textOf(holder.itemView).contains(text)) {
                    // Fails when the list is shorter than the row it should show, which the fixed
                    // screen size makes measurable.
                    assertTrue("the shop's list is lower than its row", rows.getHeight() >= holder.itemView.getHeight());
                    return holder.itemView;
                }
            }
        }
        return null;
    }

    /**
     * A TextView gives its own text. A group joins its children's texts depth-first with '|', so a
     * row matches when any label inside it contains the searched text. Any other view contributes
     * an empty string.
     */
    private static String textOf(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return text.toString();
    }

    @Test
    public void skillBoughtFromFargherIsLearned() {
        MarketplaceFragment shop = open();
        Skill hope = SkillCatalogue.hope();
        assertFalse(player.hasSkill(hope));

        // The skill is found by its name in the row, and the purchase message is expected to name
        // it too.
        tapGoods(shop, "Fargher", hope.getName());
        tapInDialog(R.id.buy_skill_btn);

        assertTrue(latestDialogText(), latestDialogText().contains(hope.getName()));
        assertTrue(savedPlayer().hasSkill(hope));
    }

    @Test
    public void purchaseIsRefusedWithoutGoldOrRoom() {
        player.setLevel(12);
        player.setGold(10);
        MarketplaceFragment shop = open();

        tapGoods(shop, "Fargher", "Scroll of Oblivion");
        tapInDialog(R.id.buy_item_btn);
        assertTrue(latestDialogText(), latestDialogText().contains(shop.getString(R.string.you_cannot_buy_that_not_enough_money)));

        player.setGold(1000);
        // Fills the inventory with swords until no slot is free, so the second attempt fails for
        // lack of room rather than gold. Gold was raised to 1000 first and must still be 1000
        // afterwards, showing nothing was charged.
        while (player.hasFreeInventorySlot()) {
            player.addItem(ItemCatalog4.createBasicSword());
        }
        tapGoods(shop, "Fargher", "Scroll of Oblivion");
        tapInDialog(R.id.buy_item_btn);
        assertTrue(latestDialogText(), latestDialogText().contains(shop.getString(R.string.you_cannot_buy_that_inventory_is_full)));
        assertEquals(1000, player.getGold());
        assertFalse(player.hasItem(ItemFactory.createScrollOfOblivion()));
    }

    @Test
    public void bargainCostsOneEssenceAndTakesAtMostHalfThePrice() {
        player.setLevel(12);
        player.setSelectedTraits(new ArrayList<>(Collections.singletonList(Traits.charismatic)));
        player.setSpeed(3);
        // The vial's price as the game computes it for this player, taken after the trait and
        // speed are set. Bargaining must bring the price paid to at least half of it and below the
        // full amount.
        int price = ItemCatalog2.createEmptyVial().getDebuffValue(player);
        MarketplaceFragment shop = open();

        longTapGoods(shop, "Fargher", "Seashell");
        assertTrue(latestDialogText(), latestDialogText().contains(shop.getString(R.string.this_vendro_doesnt_let_you_bargain_that_item)));

        longTapGoods(shop, "Fargher", "Empty Vial");
        tapInDialog(R.id.yes_bargain_btn);
        // The purchase dialog reached after agreeing to bargain is not cancelable.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        tapInDialog(R.id.buy_item_btn);

        Gladiator saved = savedPlayer();
        // The player's essence comes from setSpeed(3), as the rune test also gets 10 essence from
        // setSpeed(10); one bargain leaves 2.
        assertEquals(2, saved.getEssence());
        // A new character holds 100 gold, so the amount paid is 100 minus what remains. For
        // example, with a price of 30 any payment from 15 to 29 passes.
        int paid = 100 - saved.getGold();
        assertTrue("paid " + paid + " of " + price, paid < price && paid >= price / 2);
        assertEquals(1, saved.getOwnedCount(ItemCatalog2.createEmptyVial()));
    }

    @Test
    public void runeIsPaidInEssenceAndLearnedInsteadOfBagged() {
        player.setLevel(16);
        player.setGold(10000);
        // Vocara trades with the autumn-born, as a Scroll of Rain makes anyone
        player.applyWorldVariable("BORN_AUTUMN");
        MarketplaceFragment shop = open();
        Runa rune = RuneCatalog.createFrostvenomRune();

        tapGoods(shop, "Vocara - Vendor of Autumn", rune.getName());
        tapInDialog(R.id.buy_item_btn);
        // With the starting essence the rune cannot be afforded despite the 10000 gold. Raising
        // speed to 10 supplies the essence for the second try.
        assertTrue(latestDialogText(), latestDialogText().contains(shop.getString(R.string.you_cannot_buy_that_not_enough_essence)));
        player.setSpeed(10);
        tapGoods(shop, "Vocara - Vendor of Autumn", rune.getName());
        tapInDialog(R.id.buy_item_btn);

        Gladiator saved = savedPlayer();
        assertTrue(saved.hasRune(rune));
        assertFalse(saved.hasItem(rune));
        // As these checks use them, the rune's buff value is its essence price and its debuff
        // value its gold price. The bought rune shows up among the learned runes and not in the
        // inventory.
        assertEquals(10 - rune.getBuffValue(player), saved.getEssence());
        assertEquals(10000 - rune.getDebuffValue(player), player.getGold());
    }

    @Test
    public void adClaimWithoutAVideoGivesNothing() {
        player.setLevel(12);
        MarketplaceFragment shop = open();

        tapGoods(shop, "Smaf", "Wonder Piece");
        tapInDialog(R.id.buy_item_btn);

        // With no video to watch, the claim ends in an "Oops!" message and the Wonder Piece is not
        // given.
        assertTrue(latestDialogText(), latestDialogText().contains("Oops!"));
        assertFalse(player.hasItem(ItemCatalog2.createWonderPiece()));
    }

    @Test
    public void inAppOfferShowsItsPriceButNothingIsBought() throws Exception {
        MarketplaceFragment shop = open();
        // The slot count before the offer, compared after the failed purchase to show no slots
        // were added.
        int slots = player.getInventoryPlusSlots();
        // the store's answer to the product query, which this machine's billing never gives
        shop.onProductsLoaded(0, Collections.singletonList(new SkuDetails(
                "{\"productId\":\"iap_cc_plus_inventory_slots\",\"price\":\"€1.99\"}")));

        // The offer's row displays the price from the loaded product details, so the row is found
        // by the price string.
        tapGoods(shop, "Aden the Timeless", "€1.99");
        assertTrue(latestDialogText(), latestDialogText().contains("€1.99"));
        tapInDialog(R.id.iap_show_proceed_btn);

        // Proceeding ends with an "Error(c)" message here. The slots and the large pouch stay
        // unchanged, and ads remain enabled.
        assertTrue(latestDialogText(), latestDialogText().contains("Error(c)"));
        Gladiator saved = savedPlayer();
        assertEquals(slots, saved.getInventoryPlusSlots());
        assertFalse(saved.hasItem(ItemFactory.createLargePouch()));
        assertTrue(RuntimeEnvironment.getApplication() instanceof DuelsRPGApplication
                && ((DuelsRPGApplication) RuntimeEnvironment.getApplication()).areAdsEnabled());
    }

    private void longTapGoods(MarketplaceFragment shop, String shopper, String goods) {
        tapGoods(shop, shopper, null);
        View row = rowShowing(goods);
        assertNotNull(goods + " not offered by " + shopper, row);
        row.performLongClick();
        idle();
    }

    private Gladiator savedPlayer() {
        // The test relies on pausing the activity to write the player to the database before it is
        // read back.
        main.pause();
        return db.loadPlayingGladiator();
    }

    @Test
    public void recipeBoughtFromSmafIsLearnedAndPaidFor() {
        MarketplaceFragment shop = open();

        tapGoods(shop, "Smaf", "Recipe: Basic Craftable Sword");
        tapInDialog(R.id.buy_item_btn);

        assertTrue(latestDialogText(), latestDialogText().contains("Basic Craftable Sword"));
        Gladiator saved = savedPlayer();
        // The player starts with 100 gold and 80 remains, so the recipe cost 20.
        assertEquals(80, saved.getGold());
        assertTrue(saved.hasRecipe(ItemCatalog3.createBasicCraftableSwordOffer()));
    }

    @Test
    public void stackIsPaidPerPieceInGoldOrInTradeGoods() {
        player.setLevel(12);
        player.addItem(ItemCatalog2.createPyromid(5));
        MarketplaceFragment shop = open();

        tapGoods(shop, "Houdart", "Sunsilk");
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.collectible_sell_seek_bar)).setProgress(2);
        tapInDialog(R.id.buy_item_btn);
        tapGoods(shop, "Houdart", "Lizard Scale");
        tapInDialog(R.id.buy_item_btn);
        tapGoods(shop, "Houdart", "Lizard Scale");
        tapInDialog(R.id.buy_item_btn);
        // The Lizard Scale is not paid in gold, since gold drops only by the Sunsilk cost. Of the
        // five Pyromids one remains and only one scale is owned after two attempts, and the latest
        // message mentions trade.
        assertTrue(latestDialogText(), latestDialogText().contains("trade"));

        Gladiator saved = savedPlayer();
        assertEquals(100 - 3 * ItemCatalog2.createSunsilk().getDebuffValue(player), saved.getGold());
        assertEquals(3, saved.getOwnedCount(ItemCatalog2.createSunsilk()));
        assertEquals(1, saved.getOwnedCount(ItemCatalog2.createLizardScale()));
        assertEquals(1, saved.getOwnedCount(ItemCatalog2.createPyromid()));
    }
}
