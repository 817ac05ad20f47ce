package hu.sollaro.duelsrpg;

import static hu.sollaro.duelsrpg.ItemsPlayer.idle;
import static hu.sollaro.duelsrpg.ItemsPlayer.latestDialogText;
import static hu.sollaro.duelsrpg.ItemsPlayer.tapInDialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment2.MarketplaceFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.shop.ShopperView;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;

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

/** J20: the shop tab: shoppers, buying items and skills, bargaining, ads and in-app offers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopJobTest {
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

    private MarketplaceFragment open() {
        main = ItemsPlayer.openTab(player, "SHOP");
        // the shoppers are laid out 50 ms after the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (MarketplaceFragment) ItemsPlayer.shown(main.get());
    }

    /** Taps the shopper, then its row showing the item name (opening the tab that lists it). */
    private void tapGoods(MarketplaceFragment shop, String shopper, String goods) {
        ViewGroup shoppers = shop.getView().findViewById(R.id.shoppers_container);
        for (int i = 0; i < shoppers.getChildCount(); i++) {
            ShopperView view = (ShopperView) shoppers.getChildAt(i);
            if (view.getShopper().getName().equals(shopper)) {
                // the shop takes a tap 400 ms after the previous one
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                view.performClick();
                idle();
            }
        }
        for (int list : new int[]{R.id.items_recycler_view, R.id.skills_recycler_view}) {
            RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(list);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                if (textOf(rows.getChildAt(i)).contains(goods)) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    rows.getChildAt(i).performClick();
                    idle();
                    return;
                }
            }
        }
        fail(goods + " not offered by " + shopper);
    }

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

    private Gladiator savedPlayer() {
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
        assertTrue(latestDialogText(), latestDialogText().contains("trade"));

        Gladiator saved = savedPlayer();
        assertEquals(100 - 3 * ItemCatalog2.createSunsilk().getDebuffValue(player), saved.getGold());
        assertEquals(3, saved.getOwnedCount(ItemCatalog2.createSunsilk()));
        assertEquals(1, saved.getOwnedCount(ItemCatalog2.createLizardScale()));
        assertEquals(1, saved.getOwnedCount(ItemCatalog2.createPyromid()));
    }
}
