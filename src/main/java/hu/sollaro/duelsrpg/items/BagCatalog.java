/*
 * Builds every loot container in the game as a fresh Container each time a factory method is
 * called, filling it with fixed items (addItem), numbered entries (addBuff), effects and drop
 * settings. Most factories go through createBag, which only constructs the Container. The
 * factories that take an optional drop count go through createBagWithLimit, which sets a capped
 * quantity and returns a deep copy; their contents are added to that copy afterwards. Several bags
 * nest other factories (a Cursed Lockbox inside the Ritualist's Bag, a Critter Duel Prize inside
 * the Waterlogged Crate), so each outer call also builds new inner containers. allBags gathers one
 * instance from each public factory.
 */
package hu.sollaro.duelsrpg.items;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.content.cards.BloodCards;
import hu.sollaro.duelsrpg.content.cards.DarkCards;
import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.Container;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class BagCatalog {

    /**
     * Shared description text for the five Spirit Cache factories, so their descriptions stay
     * identical.
     */
    private static String mysteryDescription = "Contains the key of a mystery, and even more.";

    /**
     * Every Spirit Cache builds the same kind of bag: value 1, the shared mystery description, and
     * exactly two fixed items (two torn scrolls, or in tier V a scroll and a pouch), with no
     * numbered entries.
     */
    public static Container spiritCacheTwo() {
        Container container = createBag(R.drawable.spirit_cache, "Spirit Cache - II.", 1);
        container.setDescription(mysteryDescription);

        container.addItem(ItemCatalog2.createTornScrollRol());
        container.addItem(ItemCatalog2.createTornScrollVi());

        return container;
    }

    public static Container spiritCacheThree() {
        Container container = createBag(R.drawable.spirit_cache, "Spirit Cache - III.", 1);
        container.setDescription(mysteryDescription);

        container.addItem(ItemCatalog2.createTornScrollNinisa());
        container.addItem(ItemCatalog2.createTornScrollLun());

        return container;
    }

    public static Container spiritCacheFour() {
        Container container = createBag(R.drawable.spirit_cache, "Spirit Cache - IV.", 1);
        container.setDescription(mysteryDescription);

        container.addItem(ItemCatalog2.createTornScrollNare());
        container.addItem(ItemCatalog2.createTornScrollEn());

        return container;
    }

    public static Container spiritCacheFive() {
        Container container = createBag(R.drawable.spirit_cache, "Spirit Cache - V.", 1);
        container.setDescription(mysteryDescription);

        container.addItem(ItemCatalog2.createTornScrollElior());
        container.addItem(ItemFactory.createSmallPouch());

        return container;
    }

    /**
     * Holds a single fixed ring and nothing else, so opening it always gives the same item.
     */
    public static Container chestOfTheUnliving() {
        Container container = createBag(R.drawable.chest_box1, "Chest of the Unliving", 1);
        container.setDescription("Contains valuable equipment.");
        container.addItem(ItemCatalog4.createFreeSpiritRing());

        return container;
    }

    /**
     * The varargs count only sets the bag's own quantity through createBagWithLimit. The
     * setDropCount(3) call further down is a separate setting that is always 3, whatever count is
     * passed.
     */
    public static Container critterDuelPrize(Integer... dropCount) {
        Container bag = createBagWithLimit(R.drawable.box1,"Critter Duel Prize", 5, dropCount);
        bag.setDescription("Contains random low level resources.");

        // Every numbered entry below is created at tier 1, while the pyromid passed to addEffect
        // is created with 3, so the effect and the pyromid entry carry different values.
        Integer tier = 1;
        bag.addEffect(ItemCatalog2.createPyromid(3));
        bag.addBuff(ItemCatalog2.createPyromid(tier), 100);
        bag.addBuff(ItemCatalog2.createAtrixyid(tier), 10);
        bag.addBuff(ItemCatalog2.createSpiderSilk(tier), 50);
        bag.addBuff(ItemCatalog2.createDeerHide(tier), 30);
        bag.addBuff(ItemCatalog2.createShinyEmerald(tier), 30);
        bag.addBuff(ItemCatalog2.createKrakorTusk(tier), 20);
        bag.addBuff(ItemCatalog2.createWintersResin(tier), 30);
        bag.addBuff(ItemCatalog2.createSummersTear(tier), 10);

        // Called after all eight entries are registered, so the drop count applies to the full
        // list.
        bag.setDropCount(3);

        return bag;
    }

    /**
     * The optional count goes to createBagWithLimit. This bag has eleven entries, each with the
     * number 10, so none is favoured over another, and a drop count of 1.
     */
    public static Container charmCacheTierTwo(Integer... dropCount) {
        Container bag = createBagWithLimit(R.drawable.charm_cache_2, "Charm Cache - Tier II.", 22, dropCount);
        // The school name is read from the default config each time the method runs, so the
        // description follows whatever that config holds at that moment.
        bag.setDescription("Contains a random Tier II. " + GameConfig.DEFAULT_CONFIG.getSchoolName() + " item.");

        bag.addBuff(ItemCatalog.createPriesthoodCardgame(), 10);
        bag.addBuff(ItemCatalog.createCultSimulationCardgame(), 10);
        bag.addBuff(ItemCatalog.createSacrificialScepter(), 10);
        bag.addBuff(ItemCatalog.createTinyDemonlingRod(), 10);
        bag.addBuff(ItemCatalog.createShialixFeatherOil(), 10);
        bag.addBuff(ItemCatalog.createIncarnatedMana(), 10);
        bag.addBuff(ItemCatalog.createRodentTotem(), 10);
        bag.addBuff(ItemCatalog.createGoblinMonocle(), 10);
        bag.addBuff(ItemCatalog.createLuckyHorseshoe(), 10);
        bag.addBuff(ItemCatalog.createRosewoodLute(), 10);
        bag.addBuff(ItemCatalog.createCultistEyeball(), 10);

        bag.setDropCount(1);
        bag.setStrength(0);
        bag.setDefense(2);

        return bag;
    }

    /**
     * Always holds the same two fixed items. It is also built as a nested item by ritualistBag and
     * cultistTreasureChest; those calls pass no count, so the nested lockbox gets no quantity.
     */
    public static Container cursedLockbox(Integer... dropCount) {
        Container bag = createBagWithLimit(R.drawable.cursed_lockbox,"Cursed Lockbox", 15, dropCount);
        bag.setDescription("Contains various treasures as well as the cursing words of the fallen...");
        bag.addItem(ItemFactory.createCursedGold());
        bag.addItem(ItemCatalog4.createCursedSoul());

        return bag;
    }

    /**
     * The description is built from the item factories' own getName results, so the listed names
     * always match the two items added below. Each item factory is called twice: once for the text
     * and once for the item that is stored.
     */
    public static Container googlePlayRewards(Integer... dropCount) {
        Container bag = createBagWithLimit(R.drawable.crate1, "Google Play Games Sign In Rewards", 1, dropCount);
        bag.setDescription("Contains the followings:\n\n" +
                "- 1x " + ItemFactory.createTomeOfWisdom().getName() + "\n" +
                "- 1x " + ItemFactory.createEssencePotion().getName());

        bag.addItem(ItemFactory.createTomeOfWisdom());
        bag.addItem(ItemFactory.createEssencePotion());
        return bag;
    }

    /**
     * Apart from the optional count, this holds one fixed statue and no numbered entries.
     */
    public static Container gooCoveredBag(Integer... dropCount) {
        Container bag = createBagWithLimit(R.drawable.bag_purple_1, "Goo Covered Bag", 22, dropCount);
        bag.setDescription("Contains the belongings of a fallen warrior...");

        bag.addItem(ItemCatalog.createCarvedWolfStatue());

        return bag;
    }

    /**
     * Five tier-1 herb entries with the numbers 50, 40, 20, 20 and 20. With a drop count of 1, the
     * wings are attached separately through addEffect rather than listed among the herbs.
     */
    public static Container herbSack(Integer... dropCount) {
        Container bag = createBagWithLimit(R.drawable.flower_bag, "Herb Sack",   26, dropCount);
        bag.setDescription("Contains a random herb.");

        Integer tier = 1;
        bag.addBuff(ItemCatalog2.createMonkGrass(tier), 50);
        bag.addBuff(ItemCatalog2.createHillPepper(tier), 40);
        bag.addBuff(ItemCatalog2.createSwampMallow(tier), 20);
        bag.addBuff(ItemCatalog2.createWitchVine(tier), 20);
        bag.addBuff(ItemCatalog2.createCaveBasil(tier), 20);


        bag.setDropCount(1);

        bag.addEffect(ItemCatalog2.createTranslucentWings());

        return bag;
    }

    /**
     * Mixes herbs, offers and potions with a whole Critter Duel Prize container as one entry. That
     * nested prize is built with no count, so it takes no quantity from this bag's dropCount.
     */
    public static Container waterloggedCrate(Integer... dropCount) {
        Integer tier = 1;
        Container bag = createBagWithLimit(R.drawable.crate1,"Waterlogged Crate", 1, dropCount);
        bag.addBuff(ItemCatalog2.createSwampMallow(tier), 25);
        bag.addBuff(ItemCatalog2.createWitchVine(tier), 25);
        bag.addBuff(ItemCatalog2.createCaveBasil(tier), 25);
        bag.addBuff(ItemCatalog3.createParasiteRemoverOffer(), 10);
        bag.addBuff(ItemCatalog2.createAntivenom(3), 10);
        bag.addBuff(ItemCatalog2.createDewormer(2), 10);
        // critterDuelPrize() runs its own createBagWithLimit, so this entry is a separate
        // deep-copied container, not shared with any other crate.
        bag.addBuff(critterDuelPrize(), 10);
        bag.addBuff(ItemCatalog.createRodentTotem(), 5);
        bag.setDropCount(3);

        bag.setDescription("Contains long lost valuable goods.");

        return bag;
    }

    /**
     * Fixed contents only: two jereyites and one flerium bar, each created with an explicit
     * amount.
     */
    public static Container adventurerBackpack(){
        Container bag = createBag(R.drawable.adventurer_backpack, "Adventurer Backpack", 15);
        bag.setDescription("'Someone's misfortune is someone else's luck.' - Fedelm");

        bag.addItem(ItemCatalog2.createTealJereyite(2));
        bag.addItem(ItemCatalog2.createFleriumBar(1));

        return bag;
    }

    /**
     * Adds twenty separately created shardblasters in a loop, so the bag stores twenty distinct
     * item objects, followed by one helmet.
     */
    public static Container debugBagOfStuff() {
        Container container = createBag(R.drawable.question_mark, "Debug Bag of Stuff", 10);
        container.setDescription("Contains various items.");
        for(int i = 0; i < 20; i++) {
            container.addItem(ItemCatalog4.createShardblaster());
        }

        container.addItem(ItemCatalog4.createRavenbaneHelmet());

        return container;
    }

    /**
     * Combines one guaranteed tier-1 Summer's Tear (addItem) with two numbered entries: a sack of
     * coins at tier 1 and spider silk created with 2.
     */
    public static Container elementalistLeagueReward() {
        Container bag = createBag(R.drawable.bag_elementalist, "Elementalist League's Reward Bag", 10);
        bag.setDescription("The Elementalist League shows their gratitude with this reward for helping them slay the wandering elementals.");

        Integer tier = 1;
        bag.addItem(ItemCatalog2.createSummersTear(tier));
        bag.addBuff(ItemFactory.createTinySackOfCoins(tier), 10);
        bag.addBuff(ItemCatalog2.createSpiderSilk(2), 25);

        return bag;
    }

    /**
     * Four tier-1 fire resources with the numbers 60, 50, 10 and 5, and a drop count of 2.
     */
    public static Container bagOfSparks() {
        Container bag = createBag(R.drawable.fire_cache, "Bag of Sparks", 8);
        bag.setDescription("Contains low level Fire resources.");

        Integer tier = 1;
        bag.addBuff(ItemCatalog2.createPyromid(tier), 60);
        bag.addBuff(ItemCatalog2.createVulcid(tier), 50);
        bag.addBuff(ItemCatalog2.createSunsilk(tier), 10);
        bag.addBuff(ItemCatalog2.createSummersTear(tier), 5);
        bag.setDropCount(2);

        return bag;
    }

    /**
     * Builds the Container directly instead of through createBag. The result is the same, since
     * createBag only calls this constructor.
     */
    public static Container spellbookFire() {
        Container bag = new Container(R.drawable.fire_tome, "Spellbook: Fire, Come with Me", 27);
        bag.addItem(FireSpells.meteor());
        bag.setDescription("Written by Fark Mrost and Lavid Dynch.");
        return bag;
    }

    /**
     * The three Tormod rewards grow with the number of wargs. Mornas Tears go from 3 to 7 to 8 and
     * soul pieces from 1 to 2 to 3. Only the two- and three-warg versions add fine wood and coins,
     * and only the three-warg version adds skewers.
     */
    public static Container tormodRewardOneWarg() {
        Container bag = createBag(R.drawable.chest_box1, "Tormod's Reward - One Warg", 22);
        bag.addItem(ItemCatalog2.createMornasTears(3));
        bag.addItem(ItemCatalog2.createNaturesSoulPiece(1));
        bag.addItem(ItemCatalog.createVenomsOfHighriver());
        bag.setDescription("You have killed one Warg for Tormod.");
        return bag;
    }

    public static Container tormodRewardThreeWargs() {
        Container bag = createBag(R.drawable.chest_box1, "Tormod's Reward - Three Wargs", 22);
        bag.addItem(ItemCatalog2.createMornasTears(8));
        bag.addItem(ItemCatalog2.createFineWood(1));
        bag.addItem(ItemCatalog2.createNaturesSoulPiece(3));
        bag.addItem(ItemFactory.createHandfulSackOfCoins(2));
        bag.addItem(ItemFactory.createGrilledSkewers());
        bag.addItem(ItemCatalog.createVenomsOfHighriver());
        bag.setDescription("You have killed three Wargs for Tormod. Including the Alpha.");
        return bag;
    }

    public static Container tormodRewardTwoWargs() {
        Container bag = createBag(R.drawable.chest_box1, "Tormod's Reward - Two Wargs", 22);
        Integer tier = 1;
        bag.addItem(ItemCatalog2.createMornasTears(7));
        bag.addItem(ItemCatalog2.createFineWood(tier));
        bag.addItem(ItemCatalog2.createNaturesSoulPiece(2));
        bag.addItem(ItemFactory.createHandfulSackOfCoins(tier));
        bag.addItem(ItemCatalog.createVenomsOfHighriver());
        bag.setDescription("You have killed two Wargs for Tormod.");
        return bag;
    }

    /**
     * The random amounts are drawn once, while the bag is being built, so each Bag of Resources
     * instance keeps the quantities it was given. A new call draws new ones.
     */
    public static Container bagOfResources() {
        Container bag = createBag(R.drawable.dana_bag, "Bag of Resources", 8);
        bag.setDescription("Contains various crafting materials. Maybe even more.");

        // tier feeds only the sunsilk and deer hide entries. The other entries use literal or
        // random arguments instead.
        Integer tier = 2;
        bag.addBuff(ItemCatalog2.createSunsilk(tier), 50);
        bag.addBuff(ItemCatalog2.createDeerHide(tier), 100);
        bag.addBuff(ItemCatalog2.createIronOre(RandomUtil.randomInRange(4,10)), 100);
        bag.addBuff(ItemCatalog2.createRareAmber(RandomUtil.randomInRange(1,2)), 25);
        bag.addBuff(ItemCatalog2.createVulcid(RandomUtil.randomInRange(1,2)), 25);
        bag.addBuff(ItemCatalog2.createShinyEmerald(RandomUtil.randomInRange(1,2)), 25);

        bag.addBuff(ItemCatalog2.createSpiderSilk(3), 50);

        return bag;
    }

    /**
     * The iron ore and amber amounts are drawn from RandomUtil when the sack is created. The
     * pyromid entry uses the no-argument factory rather than a tier value.
     */
    public static Container minersSack() {
        Container bag = createBag(R.drawable.miners_sack, "Miner's Sack", 5);
        bag.setDescription("Basic equipment of miners.");

        bag.addBuff(ItemCatalog.createLuckyCoin(), 100);

        bag.addBuff(ItemCatalog2.createIronOre(RandomUtil.randomInRange(3,8)), 100);
        bag.addBuff(ItemCatalog2.createRareAmber(RandomUtil.randomInRange(1,3)), 40);

        bag.addBuff(ItemCatalog2.createPyromid(), 20);

        return bag;
    }

    /**
     * Built directly like the fire spellbook. It holds one frost spell as its only item, and its
     * description tells the player when to read it.
     */
    public static Container parchmentOfImprisonment() {
        Container bag = new Container(R.drawable.parchment, "Parchment of Imprisonment", 23);
        bag.addItem(FrostSpells.imprisonment());
        bag.setDescription("After you done with the quest, read this scroll to reveal its secret.");
        return bag;
    }

    /**
     * charmCacheTierOne, plainCharmCache and charmCacheI build the same ten entries, drop count,
     * strength and defense. Only their names differ, so a change to the contents has to be made in
     * all three.
     */
    public static Container charmCacheTierOne() {
        Container bag = createBag(R.drawable.charm_cache, "Charm Cache - Tier I.", 6);
        bag.setDescription("Contains a random Tier I. " + GameConfig.DEFAULT_CONFIG.getSchoolName() + " item.");

        bag.addBuff(ItemCatalog.createSacredCandle(), 10);
        bag.addBuff(ItemCatalog.createAncientStoneFang(), 10);
        bag.addBuff(ItemCatalog.createWolftooth(), 10);
        bag.addBuff(ItemCatalog.createSeashell(), 10);
        bag.addBuff(ItemCatalog.createTaintedSeashell(), 10);
        bag.addBuff(ItemCatalog.createTaintedFeather(), 10);
        bag.addBuff(ItemCatalog.createBrightBranch(), 10);
        bag.addBuff(ItemCatalog.createIncarnatedFire(), 10);
        bag.addBuff(ItemCatalog.createStoneTotem(), 10);
        bag.addBuff(ItemCatalog.createScentLeaves(), 10);

        bag.setDropCount(1);
        bag.setStrength(0);
        bag.setDefense(2);

        return bag;
    }

    public static Container plainCharmCache() {
        Container bag = createBag(R.drawable.charm_cache, "Charm Cache", 6);
        bag.setDescription("Contains a random Tier I. " + GameConfig.DEFAULT_CONFIG.getSchoolName() + " item.");

        bag.addBuff(ItemCatalog.createSacredCandle(), 10);
        bag.addBuff(ItemCatalog.createAncientStoneFang(), 10);
        bag.addBuff(ItemCatalog.createWolftooth(), 10);
        bag.addBuff(ItemCatalog.createSeashell(), 10);
        bag.addBuff(ItemCatalog.createTaintedSeashell(), 10);
        bag.addBuff(ItemCatalog.createTaintedFeather(), 10);
        bag.addBuff(ItemCatalog.createBrightBranch(), 10);
        bag.addBuff(ItemCatalog.createIncarnatedFire(), 10);
        bag.addBuff(ItemCatalog.createStoneTotem(), 10);
        bag.addBuff(ItemCatalog.createScentLeaves(), 10);

        bag.setDropCount(1);
        bag.setStrength(0);
        bag.setDefense(2);

        return bag;
    }

    public static Container charmCacheI() {
        Container bag = createBag(R.drawable.charm_cache, "Charm Cache - I.", 6);
        bag.setDescription("Contains a random Tier I. " + GameConfig.DEFAULT_CONFIG.getSchoolName() + " item.");

        bag.addBuff(ItemCatalog.createSacredCandle(), 10);
        bag.addBuff(ItemCatalog.createAncientStoneFang(), 10);
        bag.addBuff(ItemCatalog.createWolftooth(), 10);
        bag.addBuff(ItemCatalog.createSeashell(), 10);
        bag.addBuff(ItemCatalog.createTaintedSeashell(), 10);
        bag.addBuff(ItemCatalog.createTaintedFeather(), 10);
        bag.addBuff(ItemCatalog.createBrightBranch(), 10);
        bag.addBuff(ItemCatalog.createIncarnatedFire(), 10);
        bag.addBuff(ItemCatalog.createStoneTotem(), 10);
        bag.addBuff(ItemCatalog.createScentLeaves(), 10);

        bag.setDropCount(1);
        bag.setStrength(0);
        bag.setDefense(2);

        return bag;
    }

    /**
     * Holds six blood cards as fixed items, so reading the scroll always yields the same set.
     */
    public static Container werewolfResearchScroll() {
        Container container = new Container(R.drawable.werewolf_scroll, "Werewolf Research Scroll", 20);
        container.addItem(BloodCards.createShadowWerewolf());
        container.addItem(BloodCards.createDeathWishTouch());
        container.addItem(BloodCards.createFrostWerewolf());
        container.addItem(BloodCards.createBloodthirstyBite());
        container.addItem(BloodCards.createBloodshed());
        container.addItem(BloodCards.createCallForPrey());

        container.setDescription("Wrote by Mentor Algor and Fedelm. Contains methods about successful werewolf transformations.");

        return container;
    }

    /**
     * Like critterDuelPrize, this registers a pyromid through addEffect (created with 8) apart
     * from its numbered entries. It has three tier-1 entries numbered 50, 10 and 10, and a drop
     * count of 2.
     */
    public static Container blessingOfAutumn() {
        Container bag = createBag(R.drawable.bag_of_resources, "Blessing of Autumn", 13);
        bag.setDescription("Contains slightly more valuable resources than the Critter Duels Prize.");

        Integer tier = 1;
        bag.addEffect(ItemCatalog2.createPyromid(8));
        bag.addBuff(ItemCatalog2.createMornasTears(tier), 50);
        bag.addBuff(ItemCatalog2.createAzureCaveSpiderVenom(tier), 10);
        bag.addBuff(ItemCatalog2.createTealJereyite(tier), 10);
        bag.setDropCount(2);

        return bag;
    }

    /**
     * Seven numbered entries with a drop count of 4. Mornas Tears and fine leather use tier 3,
     * while the flerium bar is created with 2 and the xodrite bar and mana fraction use their
     * no-argument factories.
     */
    public static Container resupplyBag() {
        Container bag = createBag(R.drawable.blue_bag, "Resupply Bag", 27);
        bag.setDescription("Contains materials, equipment and recipes used by the blue creatures.");

        bag.addBuff(ItemCatalog2.createXodriteBar(), 50);
        bag.addBuff(ItemCatalog2.createManaFraction(), 25);

        Integer tier = 3;
        bag.addBuff(ItemCatalog2.createMornasTears(tier), 20);

        bag.addBuff(ItemCatalog2.createFleriumBar(2), 20);
        bag.addBuff(ItemCatalog2.createFineLeather(tier), 20);

        bag.addBuff(ItemCatalog.createIncarnatedMana(), 5);

        bag.addBuff(ItemCatalog3.createBasicCraftableSwordOffer(), 5);

        bag.setDropCount(4);

        return bag;
    }

    /**
     * Two separate calls to createLargePouch put two distinct pouch objects in the bag.
     */
    public static Container giftContainerForPlayers() {
        Container container = createBag(R.drawable.question_mark, "Gift Container for Players", 10);
        container.setDescription("Contains various items.");
        container.addItem(ItemFactory.createLargePouch());
        container.addItem(ItemFactory.createLargePouch());
        return container;
    }

    public static Container spiritCacheOne() {
        Container container = createBag(R.drawable.spirit_cache, "Spirit Cache - I.", 1);
        container.setDescription(mysteryDescription);

        container.addItem(ItemCatalog2.createTornScrollHinon());
        container.addItem(ItemCatalog2.createTornScrollKarund());

        return container;
    }

    /**
     * The description promises a 40% chance. The only entry is registered with the number 40, so
     * the text and the entry line up only while both stay 40.
     */
    public static Container bagOfLuck() {
        Container container = createBag(R.drawable.purse, "Bag of Luck", 10);
        container.setDescription("It has 40% chance to contain 400 gold.\n\nBuy with responsibility.");
        container.addBuff(ItemFactory.createCoinsOfLuck(1), 40);
        return container;
    }

    /**
     * Four dark cards as fixed items, in a Container built directly rather than through createBag.
     */
    public static Container grimoireOfAssortedMalice() {
        Container container = new Container(R.drawable.book_of_ulurba, "Grimoire of Assorted Malice - by Ulurba The Halfbreed", 20);
        container.addItem(DarkCards.createUnholyHaze());
        container.addItem(DarkCards.createEyesOfTheDead());
        container.addItem(DarkCards.createLifeExtraction());
        container.addItem(DarkCards.createOtherworldPhase());

        container.setDescription("The illustrator of this book is quite talented in portraying suffering people." +
                "\n\nRead this book to reveal its secrets.");

        return container;
    }

    /**
     * Sets a faction loot table on the chest and also adds one numbered tusk entry and three fixed
     * conscript armour pieces. The loot table is set before the other additions.
     */
    public static Container valiantCircleInitiateChest() {
        Container container = createBag(R.drawable.chest_box2, "Valiant Circle's Initiate Chest", 8);
        container.setDescription("Basic equipment from the Valiant Circle.");

        container.setLootTable(FactionRegistry.valiantCircleLootTable());

        container.addBuff(ItemCatalog2.createKrakorTusk(2), 50);

        container.addItem(ItemCatalog4.createConscriptBoots());
        container.addItem(ItemCatalog4.createConscriptBreastPlate());
        container.addItem(ItemCatalog4.createConscriptLeggings());

        return container;
    }

    /**
     * Fixed items only, but two of their amounts are drawn from RandomUtil when the bag is built.
     * The last item is a freshly built Cursed Lockbox, so opening this bag yields another
     * container.
     */
    public static Container ritualistBag() {
        Container container = createBag(R.drawable.cultist_cache, "Ritualist's Bag", 13);
        container.setDescription("Contains various ingredients for cultist rituals... and maybe something more.");

        container.addItem(ItemCatalog2.createAzureCaveSpiderVenom(2));
        container.addItem(ItemCatalog2.createSummersTear(RandomUtil.randomInRange(4,8)));
        container.addItem(ItemCatalog2.createWintersResin(RandomUtil.randomInRange(2,5)));
        container.addItem(ItemCatalog2.createEmptySoulPiece());

        container.addItem(ItemCatalog3.createUnstableSummerMakerOffer());

        container.addItem(cursedLockbox());

        return container;
    }

    /**
     * Five numbered resource entries, with the tier-2 value shared by tusk, sunsilk, emerald and
     * vulcid. Rare amber uses its no-argument factory. A fresh Cursed Lockbox is added as a fixed
     * item.
     */
    public static Container cultistTreasureChest() {
        Container container = createBag(R.drawable.chest_box1, "Cultist Treasure Chest", 7);
        container.setDescription("The Cult holds various treasures in this little chest.");

        container.addBuff(ItemCatalog2.createRareAmber(), 75);

        Integer tier = 2;
        container.addBuff(ItemCatalog2.createKrakorTusk(tier), 50);

        container.addBuff(ItemCatalog2.createSunsilk(tier), 100);
        container.addBuff(ItemCatalog2.createShinyEmerald(tier), 100);

        container.addBuff(ItemCatalog2.createVulcid(tier), 50);

        container.addItem(cursedLockbox());

        return container;
    }

    /**
     * Calls each public factory of this class once, 37 in all, and returns the new instances in
     * the order listed. The varargs factories are called with no count, so their bags keep
     * whatever quantity the Container starts with. The list is rebuilt on every call, and any
     * random amounts are drawn again. A new factory appears here only if it is added by hand.
     */
    public static List<Item> allBags() {
        List<Item> allBags = new ArrayList<>();
        allBags.add(minersSack());
        allBags.add(bagOfResources());
        allBags.add(cultistTreasureChest());
        allBags.add(valiantCircleInitiateChest());

        allBags.add(charmCacheTierOne());
        allBags.add(plainCharmCache());
        allBags.add(charmCacheI());
        allBags.add(charmCacheTierTwo());
        allBags.add(ritualistBag());

        allBags.add(bagOfSouls());
        allBags.add(bagOfSparks());
        allBags.add(critterDuelPrize());
        allBags.add(bagOfLuck());

        allBags.add(debugBagOfStuff());
        allBags.add(giftContainerForPlayers());

        allBags.add(grimoireOfAssortedMalice());

        allBags.add(werewolfResearchScroll());

        allBags.add(adventurerBackpack());

        allBags.add(elementalistLeagueReward());

        allBags.add(tormodRewardOneWarg());
        allBags.add(tormodRewardTwoWargs());
        allBags.add(tormodRewardThreeWargs());

        allBags.add(blessingOfAutumn());

        allBags.add(parchmentOfImprisonment());
        allBags.add(herbSack());
        allBags.add(gooCoveredBag());

        allBags.add(cursedLockbox());

        allBags.add(spiritCacheOne());
        allBags.add(spiritCacheTwo());
        allBags.add(spiritCacheThree());
        allBags.add(spiritCacheFour());
        allBags.add(spiritCacheFive());

        allBags.add(chestOfTheUnliving());

        allBags.add(googlePlayRewards());

        allBags.add(waterloggedCrate());

        allBags.add(resupplyBag());

        allBags.add(spellbookFire());

        return allBags;
    }

    /**
     * Both soul piece amounts are drawn from RandomUtil while the bag is built, and both pieces
     * are added as fixed items.
     */
    public static Container bagOfSouls() {
        Container bag = createBag(R.drawable.bag_of_souls, "Bag of Souls", 13);
        bag.setDescription("Contains various soul pieces.");

        bag.addItem(ItemCatalog2.createEmptySoulPiece(RandomUtil.randomInRange(1,2)));
        bag.addItem(ItemCatalog2.createValiantSoulPiece(RandomUtil.randomInRange(3,4)));

        return bag;
    }

    // HELPERS
    private static Container createBag(int imageRes, String name, int value) {
        // Only constructs the Container. It does not copy, limit or set a quantity, so its callers
        // configure the bag themselves.
        return new Container(imageRes, name, value);
    }

    /**
     * Warning: Creating a container with this method created a new, deep cloned entity.
     */
    private static Container createBagWithLimit(int imageRes, String name, int value, Integer... dropCount) {
        // The bag is configured here before being copied, so the quantity set below is carried
        // into the returned copy.
        Container bag = new Container(imageRes, name, value);
        // Only the first element of dropCount is read, and extra values are ignored. With no
        // argument the quantity is left unset. A null element throws NullPointerException when it
        // is unboxed into dropCt.
        if(dropCount.length > 0) {
            int dropCt = dropCount[0];
            // Requests above the config's max stack are lowered to that maximum. For example, with
            // a maximum of 20, a request of 50 sets 20 and a request of 5 sets 5. A zero or
            // negative request is passed through unchanged.
            if(dropCt > GameConfig.DEFAULT_CONFIG.getMaxStack()) {
                bag.setQuantity2(GameConfig.DEFAULT_CONFIG.getMaxStack());
            } else {
                bag.setQuantity2(dropCt);
            }
        }

        // Returns the deep copy, not the local bag. Callers add their items and entries to this
        // copy after it returns, so those contents are not part of the copying step.
        return (Container) DeepCopyUtil.deepCopy(bag);
    }
}
