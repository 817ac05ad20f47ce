/*
 * Builds the game's consumable items. Each public factory passes icon, name, value and weight to
 * createItem, then sets flags, bonuses, effects and a description on the ConsumableItem it gets
 * back. The optional quantity varargs goes straight into createItem, which applies the configured
 * cap. Every call makes a new item, so a caller can change its stack size or state without
 * affecting other items. Descriptions are built from GameConfig names and the item's own getters
 * at build time, so each description setter must stay after the setters whose values it reads.
 * getAllItems calls every factory once, with no quantity.
 */
package hu.sollaro.duelsrpg.items;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.RewardType;

import java.util.ArrayList;
import java.util.List;

public class ItemFactory {
    /**
     * The Integer varargs lets callers leave out the quantity. createItem reads only quantity[0],
     * so any further values are ignored.
     */
    public static ConsumableItem createGrilledSkewers(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.grill_food, "Tormod's Grilled Honey Soy Skewers", 23, 3, quantity);
        item.setWeight(1);
        item.setAvailable(false);
        // The description string is fixed when this line runs, so getStatIncrease is read now.
        // Changing the stat afterwards would not update the text.
        item.setDescription("Increase your current and maximum "+ GameConfig.DEFAULT_CONFIG.getStatPointName()+"s by "+item.getStatIncrease()+".");
        return item;
    }

    public static ConsumableItem createLesserStaminaPotion(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.potion_basic_vial, "Lesser Stamina Potion", 10, 1, quantity);
        item.setBonus(100);
        item.markExclusive();
        item.setDescription("This item is no longer usable.\n\nStamina system has been completely removed from the game in a recent patch.\n\nYou should sell this item.");
        return item;
    }

    public static ConsumableItem createEssencePotion(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.essence_potion, "Essence Potion", 9, 2, quantity);
        item.setSortOrder(R.raw.se_generic_potion);
        item.setValue2(1);
        item.markExclusive();
        item.setAvailable(false);
        // getEssenceAmount is read after setValue2(1), so the text reflects the item's state at
        // this point rather than the state the constructor left.
        item.setDescription("Gives "+item.getEssenceAmount()+" "+ GameConfig.DEFAULT_CONFIG.getEssenceName()+" when consumed.");
        return item;
    }
    public static ConsumableItem createPotionOfOblivion(Integer... quantity){
        ConsumableItem item = createItem(R.drawable.potion_basic_vial, "Potion of Oblivion", 18, 9, quantity);
        item.markExclusive();
        item.setRare(true);
        item.setDescription("Resets all your "+ GameConfig.DEFAULT_CONFIG.getStatPointName()+"s when consumed.");
        // Attaches ItemCatalog2.createPyromid(5) as an effect. The Scroll of Oblivion below has
        // the same description but no effect.
        item.addEffect(ItemCatalog2.createPyromid(5));

        return item;
    }

    public static ConsumableItem createScrollOfOblivion(Integer... quantity){
        ConsumableItem item = createItem(R.drawable.scroll_of_oblivion, "Scroll of Oblivion", 5, 9, quantity);
        item.markExclusive();
        item.setRare(true);
        item.setDescription("Resets all your "+ GameConfig.DEFAULT_CONFIG.getStatPointName()+"s when consumed.");
        return item;
    }

    public static ConsumableItem createTomeOfWisdom(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.tome_of_wisdom, "Tome of Wisdom", 4, 3, quantity);
        item.setSortOrder(R.raw.se_turn_page5);
        item.setWeight(1);
        item.markExclusive();
        item.setAvailable(false);
        item.setDescription("Increase your current and maximum "+ GameConfig.DEFAULT_CONFIG.getStatPointName()+"s by "+item.getStatIncrease()+".");
        return item;
    }

    public static ConsumableItem createScrollOfRain(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.scroll_of_autumn, "Scroll of Rain", 8, 1, quantity);
        item.setAvailable(true);
        item.markExclusive();
        item.setDescription("Reveals a new vendor when consumed.");
        // The event flag and the checked flag use the same key here and in each season scroll and
        // map below. The Transcript is the only item in this class that sets an event flag without
        // a checked flag.
        item.setEventFlag("BORN_AUTUMN");
        item.setCheckedFlag("BORN_AUTUMN");
        item.addEffect(ItemCatalog2.createRareAmber(5));
        item.setConsumable(true);
        return item;
    }

    public static ConsumableItem createCoinsOfLuck(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.sack_of_gold, "Coins of Luck", 20, 1.5, quantity);
        item.setBonus(400);
        item.markExclusive();
        item.setAvailable(false);
        item.setDescription("Contains 400 "+ GameConfig.DEFAULT_CONFIG.getCurrencyName()+".");
        return item;
    }

    public static ConsumableItem createGoldenPrize(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.sack_of_gold, "Golden Prize", 5, 1.5, quantity);
        // The bonus comes from GameConfig rather than a literal, unlike the 400 of Coins of Luck
        // or the 2000 of Gold of the Herald. One config change therefore moves Golden Prize,
        // Cursed Gold and Gratitude Gold together.
        item.setBonus(GameConfig.DEFAULT_CONFIG.getGoldRewardAmount());
        item.setAvailable(false);
        item.setLocked(true);
        // getContentsText is read only after setBonus, so the appended text is computed from the
        // item with its bonus already set.
        item.setDescription("Prize of the Critter Duels\n\n" + item.getContentsText());
        return item;
    }

    public static ConsumableItem createCurseIsolator(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.curse_isolated_single_item, "Curse Isolator", 15, 1.0, quantity);
        item.markExclusive();
        item.setTemporary(true);
        item.setDescription("Consume this item to remove a curse from your inventory.");
        item.setAvailable(false);
        item.setDefense(1);
        item.setStrength(0);
        return item;
    }

    public static ConsumableItem createCursedGold(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.cursed_gold, "Cursed Gold", 15, 1.5, quantity);
        item.setBonus(GameConfig.DEFAULT_CONFIG.getGoldRewardAmount());
        item.setAvailable(false);
        item.setLocked(true);
        item.setDescription("Gold of the fallen.\n\n" + item.getContentsText());
        return item;
    }

    public static ConsumableItem createGoldOfTheHerald(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.leather_pouch, "Gold of the Herald", 5, 1.5, quantity);
        item.setBonus(2000);
        item.setAvailable(false);
        // This text is a literal, so it has to be edited by hand if the 2000 bonus above changes.
        item.setDescription("Contains 2000 coins.");
        return item;
    }

    public static ConsumableItem createGratitudeGold(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.gratitude_gold, "Gratitude Gold", 6, 1.5, quantity);
        item.setBonus(GameConfig.DEFAULT_CONFIG.getGoldRewardAmount());
        item.setAvailable(false);
        item.setLocked(true);
        item.markExclusive();
        item.setIconNames(RewardType.GOLD.toString(), "DEPR");
        item.setDescription("To express his gratitude, Smaf shares his profit with you.\n\n" + item.getContentsText());
        return item;
    }

    public static ConsumableItem createTinySackOfCoins(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.sack_of_gold, "Tiny Sack of Coins", 5, 1.5, quantity);
        // The bonus scales with value. If getValue returns the 5 given to createItem and the
        // multiplier were 10, the bonus would be 50. The Handful (22) and Small Orange (2) sacks
        // use the same formula and would get 220 and 20.
        item.setBonus(item.getValue() * GameConfig.DEFAULT_CONFIG.getGoldMultiplier());
        item.markExclusive();
        item.setAvailable(false);
        item.setDescription("Contains shiny coins.");
        return item;
    }

    public static ConsumableItem createMapGuardianOfSaplings(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.map_item, "Map: Guardian of Saplings", 25, 1.0, quantity);
        item.setAvailable(true);
        item.markExclusive();
        item.setDescription("Reveals a location of the 'Guardian of Saplings' when consumed.");
        item.setEventFlag("ACCORN_GUARDIAN_VISIBLE");
        item.setCheckedFlag("ACCORN_GUARDIAN_VISIBLE");
        item.addEffect(ItemCatalog2.createPyromid(1));
        item.setConsumable(true);
        return item;
    }

    public static ConsumableItem createMapGoldOfFools(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.map_item, "Map: Gold of Fools", 25, 1.0, quantity);
        item.setAvailable(true);
        item.markExclusive();
        item.setDescription("Reveals the location of the 'Gold of Fools' when consumed.");
        item.setEventFlag("FAKE_GOLD_ELEMENTAL_VISIBLE");
        item.setCheckedFlag("FAKE_GOLD_ELEMENTAL_VISIBLE");
        item.addEffect(ItemCatalog2.createPyromid(1));
        item.setConsumable(true);
        return item;
    }

    public static ConsumableItem createMapSavageVines(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.map_item, "Map: Savage Vines", 26, 1.0, quantity);
        item.setAvailable(true);
        item.markExclusive();
        item.setDescription("Reveals the location of a Savage Vine when consumed. Savage Vines often carry Monk Grass.");
        item.setEventFlag("SAVAGE_PLANTS_DISCOVERED");
        item.setCheckedFlag("SAVAGE_PLANTS_DISCOVERED");
        item.addEffect(ItemCatalog2.createMonkGrass(2));
        item.setConsumable(true);
        return item;
    }

    public static ConsumableItem createHandfulSackOfCoins(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.sack_of_gold, "Handful Sack of Coins", 22, 1.5, quantity);
        item.setBonus(item.getValue() * GameConfig.DEFAULT_CONFIG.getGoldMultiplier());
        item.markExclusive();
        item.setAvailable(false);
        item.setDescription("Contains shiny coins.");
        return item;
    }

    public static ConsumableItem createSmallPouch(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.small_pouch, "Small Pouch", 6, 1.5, quantity);
        item.setAvailable(false);
        // Capacity is 1 here against 25 on the Large Pouch. The description reads
        // getInventorySlotIncrease only after this setter has run.
        item.setCapacity(1);
        item.markExclusive();
        item.setIconNames(RewardType.INVENTORY_PLUS_SLOT.toString(), "DEPR");
        item.setDescription("You can increase the size of your inventory by +" + item.getInventorySlotIncrease() + " if you consume this item.");
        return item;
    }

    public static ConsumableItem createLargePouch(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.large_bag, "Large Pouch", 6, 1.5, quantity);
        item.setAvailable(false);
        item.setCapacity(25);
        item.markExclusive();
        item.setIconNames(RewardType.INVENTORY_PLUS_SLOT.toString(), "DEPR");
        item.setDescription("You can increase the size of your inventory by + " + item.getInventorySlotIncrease() + " if you consume this item.");
        return item;
    }

    public static ConsumableItem createTranscriptOfAncientSummoning(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.scroll3, "Transcript of Ancient Summoning Records", 1, 0.5, quantity);
        item.setDescription("'Nare vi ninisa rol hinon en elior lun vi karund.'\n\nTake a note about the description of this item in real life. You can consume it after.");
        item.setConsumable(true);
        // This item is consumable but not available. It sets only an event flag, with no checked
        // flag and no effect.
        item.setAvailable(false);
        item.setEventFlag("DESERT_UNHOLY_SPIRIT_SUMMONED");
        return item;
    }

    public static ConsumableItem createScrollOfBlooming(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.scroll_of_spring, "Scroll of Blooming", 8, 1, quantity);
        item.setAvailable(true);
        item.markExclusive();
        item.setDescription("Reveals a new vendor when consumed.");
        item.setEventFlag("BORN_SPRING");
        item.setCheckedFlag("BORN_SPRING");
        item.addEffect(ItemCatalog2.createMornasTears(7));
        item.setConsumable(true);
        return item;
    }

    public static ConsumableItem createScrollOfHeat(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.scroll_of_summer, "Scroll of Heat", 8, 1, quantity);
        item.setAvailable(true);
        item.markExclusive();
        item.setDescription("Reveals a new vendor when consumed.");
        item.setEventFlag("BORN_SUMMER");
        item.setCheckedFlag("BORN_SUMMER");
        item.addEffect(ItemCatalog2.createSummersTear(8));
        item.setConsumable(true);
        return item;
    }

    public static ConsumableItem createSmallOrangePouch(Integer... quantity) {
        ConsumableItem item = createItem(R.drawable.sack_of_gold, "Small Orange Pouch", 2, 1.5, quantity);
        item.setBonus(item.getValue() * GameConfig.DEFAULT_CONFIG.getGoldMultiplier());
        item.markExclusive();
        item.setAvailable(false);
        item.setDescription("Contains shiny coins.");
        return item;
    }

    public static ConsumableItem createScrollOfCold(Integer... quantity){
        ConsumableItem item = createItem(R.drawable.scroll_of_cold, "Scroll of Cold", 8, 1, quantity);
        item.setAvailable(true);
        item.markExclusive();
        item.setDescription("Reveals a new vendor when consumed.");
        item.setEventFlag("BORN_WINTER");
        item.setCheckedFlag("BORN_WINTER");
        item.addEffect(ItemCatalog2.createPyromid( 1));
        item.setConsumable(true);
        return item;
    }

    /**
     * Builds one new instance from each of the 25 factories, all with no quantity, so setQuantity2
     * is never called and each item keeps whatever quantity the constructor gave it. The list
     * order is fixed by these calls, not by the order the methods are declared in.
     */
    public static List<Item> getAllItems() {
        List<Item> all = new ArrayList<>();
        all.add(createSmallOrangePouch());
        all.add(createTinySackOfCoins());
        all.add(createLesserStaminaPotion());
        all.add(createTomeOfWisdom());
        all.add(createEssencePotion());
        all.add(createScrollOfOblivion());
        all.add(createGoldenPrize());
        all.add(createCursedGold());
        all.add(createCoinsOfLuck());
        all.add(createGratitudeGold());
        all.add(createSmallPouch());
        all.add(createLargePouch());
        all.add(createHandfulSackOfCoins());
        all.add(createGrilledSkewers());
        all.add(createPotionOfOblivion());
        all.add(createScrollOfBlooming());
        all.add(createScrollOfHeat());
        all.add(createScrollOfRain());
        all.add(createScrollOfCold());
        all.add(createTranscriptOfAncientSummoning());
        all.add(createMapGoldOfFools());
        all.add(createMapSavageVines());
        all.add(createMapGuardianOfSaplings());
        all.add(createGoldOfTheHerald());
        all.add(createCurseIsolator());
        return all;
    }

    /**
     * Shared by every factory. The new item's declared type is QuantifiedItem, the type used to
     * call setQuantity2. It is passed through DeepCopyUtil.deepCopy, and the result is cast back
     * to ConsumableItem.
     */
    private static ConsumableItem createItem(int icon, String name, int value, double weight, Integer... quantity) {
        QuantifiedItem item = new ConsumableItem(icon, name, value, weight);
        // The requested quantity is capped at the configured maximum
        if (quantity.length > 0) {
            // Example: with a configured maximum of 99, a request of 150 stores 99 and a request
            // of 3 stores 3. Zero or negative requests pass through unchanged, and a null first
            // element fails when it is unboxed for the comparison.
            if (quantity[0] > GameConfig.DEFAULT_CONFIG.getMaxQuantity()) {
                item.setQuantity2(GameConfig.DEFAULT_CONFIG.getMaxQuantity());
            } else {
                item.setQuantity2(quantity[0]);
            }
        }
        return (ConsumableItem) DeepCopyUtil.deepCopy(item);
    }
}
