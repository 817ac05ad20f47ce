/*
 * Builds the fixed set of map duels the game offers. Each public static factory assembles a new
 * Duel from a Dialogue, one or two enemy Gladiators (or two critter lists), a description, an
 * optional key passed to setTitle2, optional bounds and records, and a list of reward Items.
 * loadDuels calls each of the 58 factories once, appends each result to the shared static list
 * through addDuel, and logs the total. getDuels starts that load the first time it finds the list
 * empty, then returns the same list on later calls. No factory touches the shared list, so a
 * factory can also be called directly to get a new, unregistered Duel.
 */
package hu.sollaro.duelsrpg.duelcatalog;

import android.util.Log;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.util.Dialogue;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members. Its one piece of mutable state is the duels list, which getDuels,
 * loadDuels and addDuel share. Loading the class also initializes insectoidsStayText, which calls
 * ItemCatalog2.createScorpionCarapace(). That means the first use of any method here also runs
 * that item factory.
 */
public class DuelCatalog {


    /**
     * Registered duels, kept in insertion order. The list starts empty, so getDuels can use an
     * empty list to mean "not yet loaded". loadDuels swaps in a new list object instead of
     * clearing this one, so a reference taken before a reload still holds the old duels.
     */
    private static List<Duel> duels = new ArrayList<>();


    /**
     * The single-enemy version of the swamp slime epidemic. swampEpidemicAlt and swampEpidemicB
     * reuse this description and the createScrapOfWisdom(10) reward, but each puts a
     * MonsterCatalog character in front of the slime.
     */
    public static Duel swampEpidemic() {

        Duel duel = new Duel(new Dialogue(50, 92), EnemyCatalog.createSwampSlime());
        duel.setDescription("The epidemic endangers the balance of nature. It was only a matter of time till the bests of the swamps begin their own mutations.\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Fights a mutated ancient tree, for ten scraps of wisdom and a cursed lockbox.
     */
    public static Duel wildHerbGathering() {
        Duel duel = new Duel(new Dialogue(85, 7), EnemyCatalog.createMutatedAncientTree());
        // The description comes from a second tree built only to be read here; the enemy stored in
        // the duel is the one created on the line above. Editing the tree's description in
        // EnemyCatalog updates this text, but any state set on this second instance is thrown
        // away. werewolfNight, monsterNightQuest and savagePlants use the same pattern.
        duel.setDescription(EnemyCatalog.createMutatedAncientTree().getDescription());
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(BagCatalog.cursedLockbox());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The only factory in this file that sets a main reward as well as the reward list. The main
     * reward is the tainted eye item; the list holds three wretched soul pieces, twenty scraps of
     * wisdom and a cursed lockbox.
     */
    public static Duel necklaceSpirit() {
        Duel duel = new Duel(new Dialogue(45, 65), EnemyCatalog.createHauntingCultistSpirit());
        duel.setMainReward(ItemCatalog4.createTaintedEyeOfTheSun());
        duel.setDescription("By wearing that necklace you can feel the presence of this spirit. She doesn't seems especially friendly...");
        List<Item> rewardList = new ArrayList<>();
        // Its Dialogue arguments (45, 65) are the same as those in insectoidsHuntC, but each
        // factory builds its own Dialogue object.
        rewardList.add(ItemCatalog2.createWretchedSoulPiece(3));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(20));
        rewardList.add(BagCatalog.cursedLockbox());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * A map-revealed duel against the guardian of saplings, paying an old garden acorn.
     */
    public static Duel acornGuardianMap() {
        Duel duel = new Duel(new Dialogue(27, 24), EnemyCatalog.createGuardianOfSaplings());
        // The key is used exactly as spelled here, so any code that matches on it must use the
        // same spelling. fakeGoldElemental follows the same pattern with its own key and the same
        // "map has revealed" description.
        duel.setTitle2("ACCORN_GUARDIAN_VISIBLE");
        duel.setDescription("A map has revealed this location for you.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createOldGardenAcorn());
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * Faces the tainted forest abomination, and its only reward is a goo-covered bag.
     */
    public static Duel werewolfNight() {

        Duel duel = new Duel(new Dialogue(85, 10), EnemyCatalog.createTaintedForestAbomination());
        duel.setDescription(EnemyCatalog.createTaintedForestAbomination().getDescription());
        duel.setTitle2("ANONYMUS_WEREWOLF_TOLD_YOU_ABOUT_ABO");
        // Takes the same four arguments as the setBounds call in monsterNightQuest. If the two
        // duels must stay bounded alike, change both calls together.
        duel.setBounds(20, 0, 23, 59);
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.gooCoveredBag());
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * A map-revealed duel against the radiant desert elemental, paying the gold of fools item
     * under its own visibility key.
     */
    public static Duel fakeGoldElemental() {
        Duel duel = new Duel(new Dialogue(92, 48), EnemyCatalog.createRadiantDesertElemental());
        duel.setTitle2("FAKE_GOLD_ELEMENTAL_VISIBLE");
        duel.setDescription("A map has revealed this location for you.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createGoldOfFools());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Pairs the water dweller abomination with the DARN_TOLD_YOU_ABOUT_MONSTER key and the same
     * setBounds arguments as werewolfNight. Its single reward is a waterlogged crate.
     */
    public static Duel monsterNightQuest() {

        Duel duel = new Duel(new Dialogue(20, 25), EnemyCatalog.createWaterDwellerAbomination());
        duel.setDescription(EnemyCatalog.createWaterDwellerAbomination().getDescription());
        duel.setTitle2("DARN_TOLD_YOU_ABOUT_MONSTER");
        duel.setBounds(20, 0, 23, 59);
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.waterloggedCrate());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * A single-enemy duel against the blue blob abomination, with its own description text.
     */
    public static Duel vileAbomination() {

        Duel duel = new Duel(new Dialogue(27, 67), EnemyCatalog.createBlueBlobAbomination());
        duel.setDescription("This vile abomination terrorizes the nearby areas, spreading the disease and pests all around.\n\nDefeat the foul beast.");
        List<Item> rewardList = new ArrayList<>();
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The first of three hunt variants that share the BUGS_MUST_BE_KILLED key, the description and
     * a reward of two translucent wings. A puts Dirou beside a Qnar worker, B puts Juna beside
     * Qnar infantry, and C has a Qnar fighter alone. loadDuels registers them in the order A, C,
     * B.
     */
    public static Duel insectoidsHuntA() {

        // This constructor takes the dialogue and then two gladiators. In every duel here that
        // uses MonsterCatalog, its character is passed first and the EnemyCatalog enemy second.
        Duel duel = new Duel(new Dialogue(26, 70), MonsterCatalog.createDirou(), EnemyCatalog.createQnarWorker());
        duel.setDescription("You decided that the Qnar Insectoids can't stay near the town.\n\nYou could trade their valuable wings with Jenkyn.");
        duel.setTitle2("BUGS_MUST_BE_KILLED");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createTranslucentWings(2));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The Juna variant of the insectoid hunt, with the same key, description and reward as A.
     */
    public static Duel insectoidsHuntB() {

        Duel duel = new Duel(new Dialogue(68, 56), MonsterCatalog.createJuna(), EnemyCatalog.createQnarInfantry());
        duel.setDescription("You decided that the Qnar Insectoids can't stay near the town.\n\nYou could trade their valuable wings with Jenkyn.");
        duel.setTitle2("BUGS_MUST_BE_KILLED");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createTranslucentWings(2));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The single-enemy insectoid hunt. Its Dialogue arguments match those of necklaceSpirit.
     */
    public static Duel insectoidsHuntC() {

        Duel duel = new Duel(new Dialogue(45, 65), EnemyCatalog.createQnarFighter());
        duel.setDescription("You decided that the Qnar Insectoids can't stay near the town.\n\nYou could trade their valuable wings with Jenkyn.");
        duel.setTitle2("BUGS_MUST_BE_KILLED");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createTranslucentWings(2));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Rewards a nature's soul piece and five monk grass under the SAVAGE_PLANTS_DISCOVERED key.
     * Its description is read from a spare vine instance, as in wildHerbGathering.
     */
    public static Duel savagePlants() {

        Duel duel = new Duel(new Dialogue(37, 96), EnemyCatalog.createMutantSavageVine());
        duel.setDescription(EnemyCatalog.createMutantSavageVine().getDescription());
        duel.setTitle2("SAVAGE_PLANTS_DISCOVERED");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createNaturesSoulPiece());
        rewardList.add(ItemCatalog2.createMonkGrass(5));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The counterpart of the hunt variants under the BUGS_CAN_STAY key. Scorpions take the place
     * of the Qnar enemies, and the reward is two scorpion carapaces. A pairs Juna with a thornhide
     * scorpion, B pairs Dirou with a dusthide scorpion, and C has a venomous scorpion alone.
     */
    public static Duel insectoidsStayA() {

        Duel duel = new Duel(new Dialogue(68, 66), MonsterCatalog.createJuna(), EnemyCatalog.createThornhideScorpion());
        // insectoidsStayText is a static final field set while the class initializes, so it
        // already holds the text built from the carapace item's name when this runs. The three
        // stay variants share that one String.
        duel.setDescription(insectoidsStayText);
        duel.setTitle2("BUGS_CAN_STAY");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScorpionCarapace(2));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The Dirou variant of the stay duels. loadDuels registers the three in the order B, C, A.
     */
    public static Duel insectoidsStayB() {

        Duel duel = new Duel(new Dialogue(26, 80), MonsterCatalog.createDirou(), EnemyCatalog.createDusthideScorpion());
        duel.setDescription(insectoidsStayText);
        duel.setTitle2("BUGS_CAN_STAY");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScorpionCarapace(2));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The single-scorpion stay variant.
     */
    public static Duel insectoidsStayC() {

        Duel duel = new Duel(new Dialogue(45, 75), EnemyCatalog.createVenomousScorpion());
        duel.setDescription(insectoidsStayText);
        duel.setTitle2("BUGS_CAN_STAY");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScorpionCarapace(2));
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * A mutation duel that pays createScrapOfWisdom(30), the largest scrap-of-wisdom argument in
     * this file.
     */
    public static Duel mutationMonster() {

        Duel duel = new Duel(new Dialogue(73, 56), EnemyCatalog.createMutantDesertAnomaly());
        duel.setDescription("The mutation created unimaginable creatures. You cannot really describe what is this exactly, but one thing is sure, it makes a threat to the land.\n\nGet rid of the monstrosity.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(30));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Forms a pair with orcLadyMaterial. Both fight the same mutant predator, but under different
     * keys (ORC_LADY_MONEY_CHOICE here, ORC_LADY_MATERIAL_CHOICE there). This one rewards seven
     * fine leather; the other gives herbSack(3). The two differ only in the first Dialogue
     * argument.
     */
    public static Duel orcLadyPelt() {

        Duel duel = new Duel(new Dialogue(25, 95), EnemyCatalog.createMutantPredator());
        duel.setDescription("You find the creature Juna was talking about. Its pelt will be a great source of income... but first things first, hunt the mutant monstrosity.");
        duel.setTitle2("ORC_LADY_MONEY_CHOICE");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createFineLeather(7));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The material branch of the predator hunt. The descriptions differ only after the first
     * sentence.
     */
    public static Duel orcLadyMaterial() {

        Duel duel = new Duel(new Dialogue(15, 95), EnemyCatalog.createMutantPredator());
        duel.setDescription("You find the creature Juna was talking about. As you see it guards a package for some odd reason. Maybe this is the one which the beast was took from the caravan.");
        duel.setTitle2("ORC_LADY_MATERIAL_CHOICE");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.herbSack(3));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * A farm duel against a mutant farmer, paying ten scraps of wisdom.
     */
    public static Duel undeadFarms() {

        Duel duel = new Duel(new Dialogue(7, 56), EnemyCatalog.createMutantFarmer());
        duel.setDescription("The time has come. The disease has finally reached the nearby farms, turning its inhabitants into hostile foul creatures.\n\nHelp these poor souls to find peace in the afterlife.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The first duel that loadDuels registers. It attaches a record from
     * TutorialAchievements.createMapDuelingTask(); each duel that carries the record makes its own
     * call.
     */
    public static Duel cultSewers() {

        Duel duel = new Duel(new Dialogue(41, 65), EnemyCatalog.createGreenGooBlob());
        duel.addRecord(TutorialAchievements.createMapDuelingTask());
        duel.setDescription("The cult recently created some unexpected life form in the sewers. The vile creature terrorizes the townsfolk.\n\nHelp them by erasing the evil result of the Crimson Cult's experiments.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(15));
        // The rewards come from three different factories: ten scraps of wisdom, traveler boots
        // from ItemCatalog4 and a small pouch from ItemFactory.
        rewardList.add(ItemCatalog4.createTravelerBoots());
        rewardList.add(ItemFactory.createSmallPouch());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The forest spider duel carries the tutorial record and pays five scraps of wisdom and seven
     * spider silk. Its Dialogue arguments match those of autumnVendorAlt.
     */
    public static Duel forestSpider() {

        Duel duel = new Duel(new Dialogue(52, 38), EnemyCatalog.createRareSilkenWebSpider());
        duel.addRecord(TutorialAchievements.createMapDuelingTask());
        duel.setDescription("The nearby woodcutter from the town are complaining about a hostile spider in the nearby forest.\n\nYou could help them by killing the vile poisonous creature.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(5));
        rewardList.add(ItemCatalog2.createSpiderSilk(7));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The crocodile duel carries the tutorial record and pays ten scraps of wisdom. Its Dialogue
     * arguments match those of summerVendorAlt.
     */
    public static Duel swampCrocodile() {

        Duel duel = new Duel(new Dialogue(39, 81), EnemyCatalog.greenSwampCrocodile());
        duel.addRecord(TutorialAchievements.createMapDuelingTask());
        duel.setDescription("A killer crocodile terrorizing fishermen at the nearby swamps.\n\nYou could help them by killing the murderous lizard.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The only duel built with the list-based Duel constructor. Both sides get the same seven
     * critters in the same order.
     */
    public static Duel critterDuels() {

        // Each list is filled by its own calls to the EnemyCatalog factories, so the two lists
        // share no Gladiator object even though they hold the same critters. Adding a critter
        // means adding it to both lists.
        List<Gladiator> critterList = new ArrayList<>();
        List<Gladiator> critterList2 = new ArrayList<>();
        critterList2.add(EnemyCatalog.cathyTheKitty());
        critterList2.add(EnemyCatalog.yamlOfRareWind());
        critterList2.add(EnemyCatalog.createFrog());
        critterList2.add(EnemyCatalog.createDjangoSonicBat());
        critterList2.add(EnemyCatalog.championGustavChicken());
        critterList2.add(EnemyCatalog.createRiverTurtle());
        critterList2.add(EnemyCatalog.jackTheKadouBird());
        critterList.add(EnemyCatalog.cathyTheKitty());
        critterList.add(EnemyCatalog.yamlOfRareWind());
        critterList.add(EnemyCatalog.createFrog());
        critterList.add(EnemyCatalog.createDjangoSonicBat());
        critterList.add(EnemyCatalog.championGustavChicken());
        critterList.add(EnemyCatalog.createRiverTurtle());
        critterList.add(EnemyCatalog.jackTheKadouBird());
        // critterList2 is passed before critterList. Since their contents match, swapping the two
        // arguments changes only which set of instances ends up on which side.
        Duel duel = new Duel(new Dialogue(32, 55), critterList2, critterList);
        // No other factory in this file calls setRepeatable.
        duel.setRepeatable(true);
        duel.setDescription("The townsfolk organizing the famous Critter Duels by tradition. A lot of people came by to see the battles of the tiny creatures!\n\nLead a random critter to victory to gain prizes!");
        duel.addRecord(TutorialAchievements.createMapDuelingTask());
        List<Item> rewardList = new ArrayList<>();
        // Pays a critter duel prize bag and an empty vial.
        rewardList.add(BagCatalog.critterDuelPrize());
        rewardList.add(ItemCatalog2.createEmptyVial());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Frost variants A, C and B share the description, the tutorial record and the rewards (one
     * pyromid, one wonder piece, ten scraps of wisdom). They differ in dialogue and in the
     * companion of the cold breeze elemental: a winter adjunct in A, a lava elemental in C, and
     * none in B.
     */
    public static Duel frostElementalsA() {

        Duel duel = new Duel(new Dialogue(32, 37), EnemyCatalog.createWinterAdjunct(), EnemyCatalog.createColdBreezeElemental());
        duel.addRecord(TutorialAchievements.createMapDuelingTask());
        duel.setDescription("The Elementalist League used the nearby river's water to summon frost elementals. The vile creatures turned against them.\n\nHelp the Elementalist League and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createPyromid(1));
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * Variant C. loadDuels registers it between A and B, so the loaded list runs A, C, B.
     */
    public static Duel frostElementalsC() {

        Duel duel = new Duel(new Dialogue(22, 10), EnemyCatalog.createLavaElemental(), EnemyCatalog.createColdBreezeElemental());
        duel.addRecord(TutorialAchievements.createMapDuelingTask());
        duel.setDescription("The Elementalist League used the nearby river's water to summon frost elementals. The vile creatures turned against them.\n\nHelp the Elementalist League and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createPyromid(1));
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * Variant B, with the cold breeze elemental alone. Its Dialogue arguments match those of
     * giantBirdsB.
     */
    public static Duel frostElementalsB() {

        Duel duel = new Duel(new Dialogue(17, 25), EnemyCatalog.createColdBreezeElemental());
        duel.addRecord(TutorialAchievements.createMapDuelingTask());
        duel.setDescription("The Elementalist League used the nearby river's water to summon frost elementals. The vile creatures turned against them.\n\nHelp the Elementalist League and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createPyromid(1));
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * Uses different local names from the rest of the file but follows the same steps. It is one
     * of only two factories that call setSwapped(true); the other is seasonColossi. Both
     * descriptions ask the player to favour one of the two duelists.
     */
    public static Duel trollBehemothRoad() {
        Duel behemothAndTrollQuest = new Duel(new Dialogue(14, 79), EnemyCatalog.createBehemoth(), EnemyCatalog.createTroll());
        behemothAndTrollQuest.setDescription("A vile Behemoth and a hungry Troll fighting along the road to gain hunting territory. Travelers too afraid to come by.\n\nEncourage one of the beasts to end their hostility.");
        behemothAndTrollQuest.setSwapped(true);
        List<Item> behemothTrollRewards = new ArrayList<>();
        behemothTrollRewards.add(ItemCatalog2.createWonderPiece(3));
        // Rewards three wonder pieces, a tiny sack of coins and two copper ore.
        behemothTrollRewards.add(ItemFactory.createTinySackOfCoins(1));
        behemothTrollRewards.add(ItemCatalog2.createCopperOre(2));
        behemothAndTrollQuest.setRewards(behemothTrollRewards);
        return behemothAndTrollQuest;
    }

    /**
     * Starts the SPIRITUALIST series (One to Five, plus desertSpirit). Each pays the matching
     * spirit cache from BagCatalog, and only this first one carries the map dueling tutorial
     * record.
     */
    public static Duel spiritualistOne() {

        Duel duel = new Duel(new Dialogue(4, 76), EnemyCatalog.createWanderingGlacierSpirit());
        duel.addRecord(TutorialAchievements.createMapDuelingTask());
        duel.setDescription("Your ability to see Wandering Spirits was always with you, even in your childhood.\n\nAn instinct tells you they not welcome these strange encounters with you...");
        duel.setTitle2("SPIRITUALIST");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.spiritCacheOne());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The second spiritualist duel, against the wandering cyclone spirit.
     */
    public static Duel spiritualistTwo() {

        Duel duel = new Duel(new Dialogue(52, 4), EnemyCatalog.createWanderingCycloneSpirit());
        duel.setDescription("Your ability to see Wandering Spirits was always with you, even in your childhood.\n\nAn instinct tells you they not welcome these strange encounters with you...");
        duel.setTitle2("SPIRITUALIST");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.spiritCacheTwo());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The heaviest frost variant. It faces a frost elemental with no tutorial record and adds an
     * Elementalist League reward bag and three tin ore.
     */
    public static Duel frostElementalsD() {

        Duel duel = new Duel(new Dialogue(56, 52), EnemyCatalog.createFrostElemental());
        duel.setDescription("The Elementalist League used the nearby river's water to summon frost elementals. The vile creatures turned against them.\n\nHelp the Elementalist League and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(3));
        rewardList.add(BagCatalog.elementalistLeagueReward());
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog2.createTinOre(3));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Nightfall Order variants A, B and C share one description, each hold a gray burrow spider
     * and pay one wonder piece, ten scraps of wisdom and one tin ore. A has the spider alone, B
     * adds a novice footman and C a novice assassin. D faces a tunnel dweller for two wonder
     * pieces and no ore.
     */
    public static Duel nightfallOrderA() {

        Duel duel = new Duel(new Dialogue(77, 61), EnemyCatalog.createGrayBurrowSpider());
        duel.setDescription("The Nightfall Order has dug too deep in a recent treasure hunt. They have violated the natural borders of these beasts.\n\nHelp the Nightfall Order and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog2.createTinOre(1));
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * The footman variant. loadDuels registers the variants in the order A, C, B, D.
     */
    public static Duel nightfallOrderB() {

        Duel duel = new Duel(new Dialogue(96, 52), EnemyCatalog.createNoviceNightfallFootman(), EnemyCatalog.createGrayBurrowSpider());
        duel.setDescription("The Nightfall Order has dug too deep in a recent treasure hunt. They have violated the natural borders of these beasts.\n\nHelp the Nightfall Order and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog2.createTinOre(1));
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * The assassin variant, which is the one registered second.
     */
    public static Duel nightfallOrderC() {

        Duel duel = new Duel(new Dialogue(78, 46), EnemyCatalog.noviceNightfallAssassin(), EnemyCatalog.createGrayBurrowSpider());
        duel.setDescription("The Nightfall Order has dug too deep in a recent treasure hunt. They have violated the natural borders of these beasts.\n\nHelp the Nightfall Order and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog2.createTinOre(1));
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * Differs from A to C in its enemy and rewards, not in its description.
     */
    public static Duel nightfallOrderD() {

        Duel duel = new Duel(new Dialogue(97, 67), EnemyCatalog.createTunnelDweller());
        duel.setDescription("The Nightfall Order has dug too deep in a recent treasure hunt. They have violated the natural borders of these beasts.\n\nHelp the Nightfall Order and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(2));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * Has the same BORN_AUTUMN key, description and rewards as autumnVendor. Only the dialogue and
     * the enemy differ: a gust elemental here, a ball lightning anomaly there.
     */
    public static Duel autumnVendorAlt() {
        Duel duel = new Duel(new Dialogue(52, 38), EnemyCatalog.createGustElemental());
        duel.setTitle2("BORN_AUTUMN");
        duel.setDescription("The vendor of Autumn attracted strange creatures to Highriver. They doesn't really respect the law of these lands...\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(15));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Shares the BORN_SUMMER key, the description and the kobold enemy with summerVendor. Here the
     * rewards are five summer's tears, one wonder piece and the summer maker offer; summerVendor
     * gives three wonder pieces, fifteen scraps of wisdom and the dance of the elements offer.
     */
    public static Duel summerVendorAlt() {
        Duel duel = new Duel(new Dialogue(39, 81), EnemyCatalog.createSeasonAnomalyKobold());
        duel.setTitle2("BORN_SUMMER");
        duel.setDescription("The vendor of Summer attracted strange creatures to Highriver. They doesn't really respect the law of these lands...\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createSummersTear(5));
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog3.createSummerMakerOffer());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Registered right after summerVendorAlt in loadDuels.
     */
    public static Duel summerVendor() {
        Duel duel = new Duel(new Dialogue(20, 92), EnemyCatalog.createSeasonAnomalyKobold());
        duel.setTitle2("BORN_SUMMER");
        duel.setDescription("The vendor of Summer attracted strange creatures to Highriver. They doesn't really respect the law of these lands...\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(3));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(15));
        rewardList.add(ItemCatalog3.createDanceOfTheElementsOffer());
        duel.setRewards(rewardList);
        return duel;
    }



    /**
     * The armored cultist duel, paying three wonder pieces, ten scraps of wisdom and a tiny sack
     * of coins.
     */
    public static Duel armoredCultist() {
        Duel duel = new Duel(new Dialogue(50, 20), EnemyCatalog.createCultistArmoredGuard());
        duel.setDescription("A powerful armored cultist terrorizing the townsfolk and traveling tradesmen on the roads. He is destroying everything in his path.\n\nHelp the people and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(3));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemFactory.createTinySackOfCoins(1));
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * A two-colossus duel that calls setSwapped(true), as trollBehemothRoad does.
     */
    public static Duel seasonColossi() {

        Duel duel = new Duel(new Dialogue(70, 31), EnemyCatalog.winterColossusIahi(), EnemyCatalog.createSummerColossusLofti());
        duel.setDescription("Two rivaling season colossus having an aggressive debate. Their thunderous shouting echoing all across the land.\n\nBet on one of the duelists to settle the situation.");
        duel.setSwapped(true);
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(3));
        rewardList.add(ItemFactory.createTinySackOfCoins(1));
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * The third spiritualist duel, against the wandering unholy spirit.
     */
    public static Duel spiritualistThree() {
        Duel duel = new Duel(new Dialogue(7, 93), EnemyCatalog.createWanderingUnholySpirit());
        duel.setDescription("Your ability to see Wandering Spirits was always with you, even in your childhood.\n\nAn instinct tells you they not welcome these strange encounters with you...");
        duel.setTitle2("SPIRITUALIST");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.spiritCacheThree());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Has four rewards. They include the demon's eye, which cultFarmsC also gives, and a helmet
     * offer from ItemCatalog3. createWonderPiece is called with no argument here.
     */
    public static Duel demonOverlord() {

        Duel duel = new Duel(new Dialogue(15, 63), EnemyCatalog.demonOverlord());
        duel.setDescription("A Demon Overlord has noticed the recent losses of his brethren. He is preparing for a bloody revenge. People are still in great danger.\n\nHelp the farmers and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog2.createWonderPiece());
        rewardList.add(ItemCatalog.createDemonsEye());
        rewardList.add(ItemCatalog3.createHelmetOfIronWillOffer());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The winter vendor duel. The shialix leaf reward comes from the same ItemCatalog as the
     * demon's eye.
     */
    public static Duel winterVendor() {

        Duel duel = new Duel(new Dialogue(85, 5), EnemyCatalog.createShialix());
        duel.setDescription("The vendor of Winter attracted strange creatures to Highriver. They doesn't really respect the law of these lands...\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece());
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog.createShialixLeaf());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The fifth spiritualist duel. loadDuels registers it after spiritualistFour, so the series
     * keeps its numeric order.
     */
    public static Duel spiritualistFive() {

        Duel duel = new Duel(new Dialogue(92, 93), EnemyCatalog.createWanderingLavaSpirit());
        duel.setDescription("Your ability to see Wandering Spirits was always with you, even in your childhood.\n\nAn instinct tells you they not welcome these strange encounters with you...");
        duel.setTitle2("SPIRITUALIST");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.spiritCacheFive());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Reuses the spiritualist description for the wandering unliving spirit and swaps the spirit
     * cache for a chest of the unliving.
     */
    public static Duel desertSpirit() {

        Duel duel = new Duel(new Dialogue(89, 49), EnemyCatalog.createWanderingUnlivingSpirit());
        duel.setDescription("Your ability to see Wandering Spirits was always with you, even in your childhood.\n\nAn instinct tells you they not welcome these strange encounters with you...");
        duel.setTitle2("SPIRITUALIST");
        duel.setTitle2("DESERT_UNHOLY_SPIRIT_SUMMONED");
        // 00 is an octal literal equal to 0, so the arguments passed are 12, 0, 12, 30.
        duel.setBounds(12, 00, 12, 30);
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.chestOfTheUnliving());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Rewards one wonder piece and fifteen scraps of wisdom under the BORN_AUTUMN key.
     */
    public static Duel autumnVendor() {
        Duel duel = new Duel(new Dialogue(36, 68), EnemyCatalog.createBallLightningAnomaly());
        duel.setTitle2("BORN_AUTUMN");
        duel.setDescription("The vendor of Autumn attracted strange creatures to Highriver. They doesn't really respect the law of these lands...\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(15));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * The spring vendor duel, with a single reward of ten scraps of wisdom.
     */
    public static Duel springVendor() {
        Duel duel = new Duel(new Dialogue(50, 75), EnemyCatalog.createSwampLurker());
        duel.setTitle2("BORN_SPRING");
        duel.setDescription("The vendor of Spring attracted strange creatures to Highriver. They doesn't really respect the law of these lands...\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }

    // Builds the catalog lazily on first access.
    public static List<Duel> getDuels() {
        // This returns the list object itself, not a copy, so any caller that adds or removes
        // entries changes what later callers see. If a caller empties the list, the next getDuels
        // call rebuilds all 58 duels.
        if (duels.size() == 0) {
            loadDuels();
        }
        return duels;
    }



    /**
     * Rebuilds the catalog from scratch, so every call creates fresh Duel, enemy and item objects.
     * The registration order is not the declaration order, for example frostElementalsA, C, B and
     * giantBirdsC, B, A. Callers of getDuels see this order when they iterate or index the list.
     */
    public static void loadDuels() {


        // Assigning a new list instead of adding to the current one keeps a repeated call from
        // registering every duel twice.
        duels = new ArrayList<>();

        // The first eight registrations, cultSewers through spiritualistOne, are exactly the eight
        // duels that carry the map dueling tutorial record.
        addDuel(cultSewers());
        addDuel(forestSpider());
        addDuel(swampCrocodile());
        addDuel(critterDuels());
        addDuel(frostElementalsA());
        addDuel(frostElementalsC());
        addDuel(frostElementalsB());
        addDuel(spiritualistOne());
        // taintedElementals is declared after this method, but Java resolves static methods
        // regardless of where they are declared.
        addDuel(taintedElementals());
        addDuel(frostElementalsD());
        addDuel(trollBehemothRoad());
        addDuel(spiritualistTwo());
        addDuel(nightfallOrderA());
        addDuel(nightfallOrderC());
        addDuel(nightfallOrderB());
        addDuel(spiritualistThree());
        addDuel(nightfallOrderD());
        addDuel(summerVendorAlt());
        addDuel(summerVendor());
        addDuel(armoredCultist());
        addDuel(seasonColossi());
        addDuel(cultFarmsA());
        addDuel(cultFarmsC());
        addDuel(cultFarmsB());
        addDuel(spiritualistFour());
        addDuel(demonOverlord());
        addDuel(winterVendor());
        addDuel(spiritualistFive());
        addDuel(desertSpirit());
        addDuel(autumnVendor());
        addDuel(autumnVendorAlt());
        addDuel(springVendor());
        addDuel(cryptRaisedA());
        addDuel(cryptRaisedB());
        addDuel(giantBirdsC());
        addDuel(giantBirdsB());
        addDuel(giantBirdsA());
        addDuel(swampEpidemicAlt());
        addDuel(swampEpidemic());
        addDuel(swampEpidemicB());
        addDuel(necklaceSpirit());
        addDuel(wildHerbGathering());
        addDuel(fakeGoldElemental());
        addDuel(acornGuardianMap());
        addDuel(monsterNightQuest());
        addDuel(werewolfNight());
        addDuel(vileAbomination());
        addDuel(savagePlants());
        addDuel(insectoidsHuntA());
        addDuel(insectoidsHuntC());
        addDuel(insectoidsHuntB());
        addDuel(insectoidsStayB());
        addDuel(insectoidsStayC());
        addDuel(insectoidsStayA());
        addDuel(undeadFarms());
        addDuel(orcLadyPelt());
        addDuel(orcLadyMaterial());
        addDuel(mutationMonster());

        // Logs the final size at info level; with the calls above it is 58.
        Log.i("RUN_STATIC_HAH", "all duels: " + duels.size());
    }

    /**
     * A cultist researcher duel paying four wonder pieces, the largest wonder-piece argument in
     * this file, plus ten scraps of wisdom, three copper ore and a sacrificial cup.
     */
    public static Duel taintedElementals() {

        Duel duel = new Duel(new Dialogue(2, 13), EnemyCatalog.createCultistResearcher());
        duel.setDescription("The Crimson Cult shows interest in the tainted elementals. It's unclear if they have started this thing or they just continues.\n\nHelp the Elementalist League and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createWonderPiece(4));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog2.createCopperOre(3));
        rewardList.add(ItemCatalog.createSacrificialCup());
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Crypt variants A and B share the description and rewards (five scraps of wisdom and a cursed
     * lockbox). A faces a Zeloid lab guard and B a mummy.
     */
    public static Duel cryptRaisedA() {

        Duel duel = new Duel(new Dialogue(37, 78), EnemyCatalog.createZeloidLabGuard());
        duel.setDescription("After the end of the Crimson Cult's realm, there are still a lot of raised roaming the area of the Crypt.\n\nSolve the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(5));
        rewardList.add(BagCatalog.cursedLockbox());
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * The mummy variant, registered right after A.
     */
    public static Duel cryptRaisedB() {

        Duel duel = new Duel(new Dialogue(60, 75), EnemyCatalog.createMummy());
        duel.setDescription("After the end of the Crimson Cult's realm, there are still a lot of raised roaming the area of the Crypt.\n\nSolve the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(5));
        rewardList.add(BagCatalog.cursedLockbox());
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * Three Crimson Cult farm variants share one description. A pairs a veteran farmhand with a
     * spawn of Ulurba, B has the spawn alone, and C pairs farmer militia with it. Each variant has
     * different rewards, and loadDuels registers them in the order A, C, B.
     */
    public static Duel cultFarmsA() {
        Duel duel =  new Duel(new Dialogue(1, 51), EnemyCatalog.createVeteranFarmhand(), EnemyCatalog.createSpawnOfUlurba());
        duel.setDescription("The Crimson Cult marauding the nearby farms. Ulurba The Halfbreed sent her demonic spawns to unleash fear and destruction among the townsfolk.\n\nHelp the farmers and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog2.createWonderPiece());
        rewardList.add(BagCatalog.cursedLockbox());
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * Uses the no-argument forms of the wonder piece and coin sack factories, where other duels
     * pass explicit counts to the same factories.
     */
    public static Duel cultFarmsB() {
        Duel duel = new Duel(new Dialogue(12, 38), EnemyCatalog.createSpawnOfUlurba());
        duel.setDescription("The Crimson Cult marauding the nearby farms. Ulurba The Halfbreed sent her demonic spawns to unleash fear and destruction among the townsfolk.\n\nHelp the farmers and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        rewardList.add(ItemCatalog2.createWonderPiece());
        rewardList.add(ItemFactory.createTinySackOfCoins());
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * Pays fifteen scraps of wisdom, the demon's eye and a cursed lockbox.
     */
    public static Duel cultFarmsC() {
        Duel duel = new Duel(new Dialogue(11, 96), EnemyCatalog.createFarmerMilitia(), EnemyCatalog.createSpawnOfUlurba());
        duel.setDescription("The Crimson Cult marauding the nearby farms. Ulurba The Halfbreed sent her demonic spawns to unleash fear and destruction among the townsfolk.\n\nHelp the farmers and handle the situation.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(15));
        rewardList.add(ItemCatalog.createDemonsEye());
        rewardList.add(BagCatalog.cursedLockbox());
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * Declared after the other spiritualist factories but registered between cultFarmsB and
     * demonOverlord, so the loaded list keeps the series in numeric order.
     */
    public static Duel spiritualistFour() {
        Duel duel = new Duel(new Dialogue(90, 5), EnemyCatalog.createWanderingMudSpirit());
        duel.setDescription("Your ability to see Wandering Spirits was always with you, even in your childhood.\n\nAn instinct tells you they not welcome these strange encounters with you...");
        duel.setTitle2("SPIRITUALIST");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(BagCatalog.spiritCacheFour());
        duel.setRewards(rewardList);
        return duel;
    }


    /**
     * Three giant bird variants share one description. A and B face an opal mutant jungle moa,
     * with farmer militia or Dirou beside it; C faces the moa matriarch alone. loadDuels registers
     * them in the order C, B, A.
     */
    public static Duel giantBirdsA() {
        // Its Dialogue arguments match those of frostElementalsC; in the same way B matches
        // frostElementalsB and C matches frostElementalsA. Each factory still builds its own
        // Dialogue object.
        Duel duel = new Duel(new Dialogue(22, 10), EnemyCatalog.createFarmerMilitia(), EnemyCatalog.opalMutantJungleMoa());
        duel.setDescription("A few birds by the river has grown insanely large and they are spreading their hunting area. Local woodcutters are afraid to do their job.\n\nGet rid of those carnivorous beasts!");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createNaturesSoulPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * The Dirou variant, with two nature's soul pieces as its only reward.
     */
    public static Duel giantBirdsB() {
        Duel duel = new Duel(new Dialogue(17, 25), MonsterCatalog.createDirou(), EnemyCatalog.opalMutantJungleMoa());
        duel.setDescription("A few birds by the river has grown insanely large and they are spreading their hunting area. Local woodcutters are afraid to do their job.\n\nGet rid of those carnivorous beasts!");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createNaturesSoulPiece(2));
        duel.setRewards(rewardList);
        return duel;
    }
    /**
     * The matriarch variant, paying one nature's soul piece and twenty scraps of wisdom.
     */
    public static Duel giantBirdsC() {
        Duel duel = new Duel(new Dialogue(32, 37), EnemyCatalog.createOpalMutantMoaMatriarch());
        duel.setDescription("A few birds by the river has grown insanely large and they are spreading their hunting area. Local woodcutters are afraid to do their job.\n\nGet rid of those carnivorous beasts!");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createNaturesSoulPiece(1));
        rewardList.add(ItemCatalog2.createScrapOfWisdom(20));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Puts Dirou in front of the swamp slime, keeping swampEpidemic's description and reward.
     */
    public static Duel swampEpidemicAlt() {

        Duel duel = new Duel(new Dialogue(27, 93), MonsterCatalog.createDirou(), EnemyCatalog.createSwampSlime());
        duel.setDescription("The epidemic endangers the balance of nature. It was only a matter of time till the bests of the swamps begin their own mutations.\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }

    /**
     * Puts Juna in front of the swamp slime. loadDuels registers this after swampEpidemicAlt and
     * swampEpidemic.
     */
    public static Duel swampEpidemicB() {

        Duel duel = new Duel(new Dialogue(72, 89), MonsterCatalog.createJuna(), EnemyCatalog.createSwampSlime());
        duel.setDescription("The epidemic endangers the balance of nature. It was only a matter of time till the bests of the swamps begin their own mutations.\n\nGet rid of the monstrosities.");
        List<Item> rewardList = new ArrayList<>();
        rewardList.add(ItemCatalog2.createScrapOfWisdom(10));
        duel.setRewards(rewardList);
        return duel;
    }

    // Shared description of the duels in which the Qnar Insectoids were allowed to stay.
    private static final String insectoidsStayText = "You decided that the Qnar Insectoids can stay near the town.\n\nCollect " + ItemCatalog2.createScorpionCarapace().getName() + "s to trade with the new Qnar vendor.";

    /**
     * A package-private append used by loadDuels. It neither checks for duplicates nor triggers a
     * load. If it is called before the first getDuels, the list is no longer empty, so getDuels
     * skips loadDuels and returns only what was added.
     */
    static void addDuel(Duel duel) {
        duels.add(duel);
    }



}
