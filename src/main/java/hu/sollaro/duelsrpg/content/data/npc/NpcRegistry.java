/*
 * Builds the game's vendors as Duel objects and decides which of them a gladiator gets to see.
 * createNpcs assembles a fixed roster: each vendor gets a portrait, a Dialogue, optional lines,
 * moves added with a number each, and an item list handed to setOpponents; some also get a story
 * flag through setName2. getTradersFor rebuilds that roster on every call and keeps a vendor only
 * when isTraderRelevant finds an item passing isGoodsInRange or a move passing meetsLevel, and the
 * gladiator holds the vendor's flag if it has one. The debug and Aden vendors come from their own
 * factory methods.
 */
package hu.sollaro.duelsrpg.content.data.npc;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameDefaults;
import hu.sollaro.duelsrpg.npc.NpcRegistry.NpcPortraits;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.content.cards.AttackCatalogue;
import hu.sollaro.duelsrpg.content.cards.DarkCards;
import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.content.cards.MixedSpells;
import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialTasks;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.duel.Duel;
import hu.sollaro.duelsrpg.util.Dialogue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has only static methods and no fields, so no vendor state is kept here between calls; each
 * vendor list is built anew from the catalog factories.
 */
public class NpcRegistry {
    /**
     * Returns twelve vendors in a fixed order, and getTradersFor keeps that order when it filters
     * them. Each vendor's moves and items are gathered in separate collections, so calls to
     * addMove placed among the item additions do not change the order of the item list.
     */
    public static List<Duel> createNpcs(int level) {
        List<Duel> duels = new ArrayList<>();

        // Fargher is the only vendor here given a portrait from NpcPortraits together with two
        // tutorial lines. Its moves are added with numbers rising from 1 to 24.
        Duel fargher = new Duel(NpcPortraits.fargher, new Dialogue(50, 2));
        // addLine receives only the id of each tutorial task, so that id is the one link between
        // this vendor and the task.
        fargher.addLine(TutorialAchievements.createBuySkillTask().getId());
        fargher.addLine(TutorialTasks.skillsUnlockTask().getId());
        fargher.addMove(SkillCatalogue.hope(), 1);
        fargher.addMove(SkillCatalogue.natureEmbodiment(), 5);
        fargher.addMove(PoisonCards.createSpoilageTouch(), 6);
        fargher.addMove(FireSpells.fireWithin(), 9);
        fargher.addMove(SkillCatalogue.embraceOfCourage(), 10);
        fargher.addMove(FireSpells.volcanicRise(), 10);
        fargher.addMove(FireSpells.flameShield(), 10);
        fargher.addMove(AttackCatalogue.punishment(), 11);
        fargher.addMove(SkillCatalogue.meditation(), 12);
        fargher.addMove(AttackCatalogue.knockout(), 13);
        fargher.addMove(AttackCatalogue.destroyDefense(), 14);
        fargher.addMove(AttackCatalogue.fierceJavelinThrow(), 14);
        fargher.addMove(SkillCatalogue.grippingChainTrap(), 16);
        fargher.addMove(AttackCatalogue.disarmingStrike(), 21);
        fargher.addMove(SkillCatalogue.flare(), 21);
        fargher.addMove(SkillCatalogue.recharge(), 23);
        fargher.addMove(FireSpells.meltShield(), 24);

        List<Item> fargherItems = new ArrayList<>();
        fargherItems.add(ItemCatalog.createIncarnatedMana());
        fargherItems.add(BagCatalog.charmCacheTierTwo());
        fargherItems.add(ItemCatalog2.createEmptyVial());
        fargherItems.add(ItemCatalog.createSeashell());
        fargherItems.add(ItemCatalog.createSacrificialCup());
        fargherItems.add(ItemCatalog.createWolftooth());
        fargherItems.add(BagCatalog.charmCacheTierOne());
        fargherItems.add(ItemFactory.createScrollOfOblivion());
        // The list given to setOpponents is what isTraderRelevant later reads back through
        // getOpponents, so only these items count toward the vendor's visibility.
        fargher.setOpponents(fargherItems);

        duels.add(fargher);

        // Houdart gets no moves, so only its crafting materials can make it relevant to a
        // gladiator.
        Duel houdart = new Duel(NpcPortraits.houdart, new Dialogue(90, 36));
        houdart.addLine(TutorialTasks.craftItemTask().getId());
        houdart.addLine(TutorialAchievements.createBuyCraftingMaterialsTask().getId());
        List<Item> houdartItems = new ArrayList<>();
        houdartItems.add(ItemCatalog2.createWoodPlank());
        houdartItems.add(ItemCatalog2.createIronOre());
        houdartItems.add(ItemCatalog2.createKrakorTusk());
        houdartItems.add(ItemCatalog2.createSunsilk());
        houdartItems.add(ItemCatalog2.createCopperOre());

        houdartItems.add(ItemCatalog2.createTinOre());
        houdartItems.add(ItemCatalog2.createLizardScale());
        houdartItems.add(ItemCatalog2.createWoodenRod());
        houdartItems.add(ItemCatalog2.createFleriumOre());
        houdartItems.add(ItemCatalog2.createFineWood());

        houdart.setOpponents(houdartItems);
        duels.add(houdart);

        // Smaf also has no moves. The three items passed to addRuna are kept apart from smafItems,
        // and isTraderRelevant reads only getOpponents, so they never affect whether Smaf is
        // shown.
        Duel smaf = new Duel(NpcPortraits.smaf, new Dialogue(17, 23));

        List<Item> smafItems = new ArrayList<>();
        smaf.addRuna(ItemFactory.createGratitudeGold());
        smaf.addRuna(ItemCatalog2.createWonderPiece());
        smaf.addRuna(ItemFactory.createSmallPouch());
        smafItems.add(ItemCatalog3.createStiflingWishOffer());
        smafItems.add(ItemCatalog3.createChangingSeasonsShroudOffer());
        smafItems.add(ItemCatalog3.createSafetyGlovesOffer());
        smafItems.add(ItemCatalog3.createDoubleKillerOffer());
        smafItems.add(ItemCatalog3.createAtrixidLeggingsOffer());
        smafItems.add(ItemCatalog3.createTinySparkNecklaceOffer());
        smafItems.add(ItemCatalog3.createAxeOfTormentedSoulsOffer());
        smafItems.add(ItemCatalog3.createFineLeatherJacketOffer());
        smafItems.add(ItemCatalog3.createSummerMakerOffer());
        smafItems.add(ItemCatalog3.createLizardScaleShoulderpadsOffer());
        smafItems.add(ItemCatalog3.createFrontlineRavagerOffer());
        smafItems.add(ItemCatalog3.createBootsOfOminousSorrowOffer());
        smafItems.add(ItemCatalog3.createJereyiteGraceOffer());
        smafItems.add(ItemCatalog3.createCrescentStaffOffer());
        smafItems.add(ItemCatalog3.createFineWoodcutterAxeOffer());
        smafItems.add(ItemCatalog3.createLavaStaffOffer());
        smafItems.add(ItemCatalog3.createDreamPendantOffer());
        smafItems.add(ItemCatalog3.createBasicCraftableAxeOffer());
        smafItems.add(ItemCatalog3.createGenesisShoulderpadsOffer());
        smafItems.add(ItemCatalog3.createGlovesOfEradicationOffer());
        smafItems.add(ItemCatalog3.createDefaultOffer());
        smafItems.add(ItemCatalog3.createBasicCraftableSwordOffer());
        smaf.setOpponents(smafItems);

        duels.add(smaf);

        // Here setOpponents runs before the addMove calls. isTraderRelevant reads both collections
        // only after createNpcs has returned, so the order of these calls does not change the
        // outcome. The moves are added with 10 and then 8, which is not ascending.
        Duel rohesia = new Duel(NpcPortraits.rohesia, new Dialogue(83, 77));
        List<Item> rohesiaItems = new ArrayList<>();
        rohesiaItems.add(ItemCatalog3.createExperimenterStaffOffer());
        rohesiaItems.add(ItemCatalog3.createStiflingWishOffer());
        rohesiaItems.add(ItemCatalog4.createStitchedPants());
        rohesiaItems.add(ItemCatalog4.createCircletOfMinorHealing());
        rohesiaItems.add(ItemCatalog3.createMythicShoulderPadsOffer());
        rohesiaItems.add(ItemCatalog3.createManslayerGlovesOffer());
        rohesiaItems.add(ItemCatalog4.createSpringMaker());
        rohesiaItems.add(ItemCatalog4.createNightsEliteBreastplate());
        rohesiaItems.add(ItemCatalog4.createVileSpiderDirk());
        rohesiaItems.add(ItemCatalog4.createThePreciseePeril());
        rohesiaItems.add(ItemCatalog4.createElitePyroGauntlets());
        rohesiaItems.add(ItemCatalog4.createAlphaClaws());
        rohesiaItems.add(ItemCatalog4.createAdderHood());
        rohesiaItems.add(ItemCatalog4.createColdSteelMurderer());
        rohesiaItems.add(ItemCatalog4.createIvoryWalkers());
        rohesia.setOpponents(rohesiaItems);
        rohesia.addMove(FireSpells.expelPossession(), 10);
        rohesia.addMove(AttackCatalogue.dualWield(), 8);

        duels.add(rohesia);

        // From here on, vendors are built from a drawable id and a plain display name instead of
        // an NpcPortraits entry. Zrah has no setName2 call, so no story flag is needed to see it.
        Duel zrah = new Duel(R.drawable.npc3, "Zrah", new Dialogue(5, 50));
        List<Item> zrahItems = new ArrayList<>();
        zrahItems.add(ItemCatalog4.createSnowVolleyStaff());
        zrahItems.add(ItemCatalog3.createFlaggedOffer());
        zrahItems.add(ItemCatalog4.createShardblaster());
        zrahItems.add(ItemCatalog3.createIcemetalOffer());
        zrahItems.add(ItemFactory.createCurseIsolator());
        zrahItems.add(ItemFactory.createScrollOfBlooming());
        zrah.addMove(FrostSpells.frostBolt(), 9);
        zrah.addMove(FrostSpells.conjureFrost(), 15);
        zrah.addMove(FrostSpells.frozenSoul(), 15);
        zrah.addMove(MixedSpells.shieldDisruption(), 22);
        zrah.setOpponents(zrahItems);

        duels.add(zrah);

        // setName2("AMBITIOUS") gates Sytha: even with stock in range, it is shown only to a
        // gladiator whose story flags contain that exact string.
        Duel sytha = new Duel(R.drawable.npc_black_market, "Sytha - Vendor of the Black Market",
                new Dialogue(83, 12));
        sytha.setName2("AMBITIOUS");
        List<Item> syhaItems = new ArrayList<>();
        syhaItems.add(BagCatalog.critterDuelPrize());
        syhaItems.add(ItemCatalog2.createAtrixyid());
        syhaItems.add(ItemCatalog4.createShroudOfSlowDeath());
        sytha.addMove(AttackCatalogue.mutilate(), 11);
        syhaItems.add(BagCatalog.bagOfLuck());
        syhaItems.add(ItemCatalog2.createLizardScale());
        syhaItems.add(ItemCatalog.createLifelessDemonling());
        syhaItems.add(ItemCatalog2.createLicidun());
        syhaItems.add(ItemCatalog3.createDanceOfTheElementsOffer());
        syhaItems.add(ItemCatalog4.createRedWalkers());
        syhaItems.add(ItemFactory.createPotionOfOblivion());
        syhaItems.add(ItemCatalog4.createBloodyAssassinLeggings());
        sytha.addMove(DarkCards.createMastersLegacy(), 23);
        syhaItems.add(ItemCatalog4.createTrackingWalkers());
        sytha.setOpponents(syhaItems);

        duels.add(sytha);

        // Talissa, Sedida, Vocara and Cassa each carry a different BORN_ flag, so a gladiator sees
        // only the seasonal vendors whose flags it holds. Items from RuneCatalog go into the same
        // list as the other items and pass the same level check.
        Duel talissa = new Duel(R.drawable.npc_summer, "Talissa - Vendor of Summer",
                new Dialogue(62, 38));
        talissa.setName2("BORN_SUMMER");
        List<Item> talissaItems = new ArrayList<>();
        talissaItems.add(ItemCatalog3.createMassiveMetalShouldersOffer());
        talissaItems.add(BagCatalog.bagOfSparks());
        talissaItems.add(ItemFactory.createScrollOfRain());
        talissa.addMove(AttackCatalogue.blindingStrike(), 7);
        talissaItems.add(RuneCatalog.createMajorPyromancerRune());
        talissa.addMove(FireSpells.hellfireLash(), 13);
        talissaItems.add(ItemCatalog2.createSummersTear());
        talissaItems.add(ItemCatalog3.createLightSunsilkPadsOffer());
        talissaItems.add(ItemCatalog3.createShadowBloomOffer());
        talissaItems.add(ItemCatalog4.createMagnificentSunsilkShroud());
        talissaItems.add(ItemCatalog4.createTaintedEyeOfTheSun());
        talissaItems.add(ItemCatalog2.createHillPepper());
        talissaItems.add(ItemFactory.createMapGoldOfFools());
        talissaItems.add(ItemCatalog2.createVulnerabilityIncantation());
        talissa.setOpponents(talissaItems);


        duels.add(talissa);

        // Sedida's three moves use the numbers 11, 13 and 25. Its items and its flag are checked
        // the same way as for the other seasonal vendors.
        Duel sedida = new Duel(R.drawable.npc_spring, "Sedida - Vendor of Spring",
                new Dialogue(38, 38));
        sedida.setName2("BORN_SPRING");
        List<Item> sedidaItems = new ArrayList<>();
        sedidaItems.add(ItemCatalog2.createShinyEmerald());
        sedidaItems.add(ItemFactory.createScrollOfHeat());
        sedidaItems.add(ItemCatalog4.createEyeOfTheViper());
        sedidaItems.add(ItemCatalog4.createVenomizer());
        sedida.addMove(PoisonCards.createCorrosiveBlast(), 11);
        sedidaItems.add(ItemCatalog3.createScaledGardeningGlovesOffer());
        sedidaItems.add(ItemCatalog.createSacredCandle());
        sedida.addMove(PoisonCards.createBane(), 13);
        sedidaItems.add(ItemCatalog2.createTealJereyite());
        sedidaItems.add(ItemCatalog3.createLeggingsOfFalseManifestationOffer());
        sedidaItems.add(RuneCatalog.createAntiVenomRune());
        sedidaItems.add(ItemCatalog4.createBrigandsGlory());
        sedidaItems.add(ItemCatalog4.createNightcrackle());
        sedidaItems.add(ItemCatalog3.createThickHideLeggingsOffer());
        sedidaItems.add(ItemCatalog2.createCaveBasil());
        sedida.addMove(PoisonCards.createAcidicSpikes(), 25);
        sedida.setOpponents(sedidaItems);

        duels.add(sedida);

        // Vocara follows the same pattern, gated by BORN_AUTUMN.
        Duel vocara = new Duel(R.drawable.npc_autumn, "Vocara - Vendor of Autumn",
                new Dialogue(62, 62));
        vocara.setName2("BORN_AUTUMN");
        List<Item> vocaraItems = new ArrayList<>();
        vocaraItems.add(ItemCatalog2.createDeerHide());
        vocaraItems.add(ItemFactory.createScrollOfCold());
        vocara.addMove(AttackCatalogue.earthshock(), 10);
        vocaraItems.add(ItemCatalog3.createPolishedSkewerOffer());
        vocaraItems.add(ItemCatalog3.createHatOfTheEndlessTaleOffer());
        vocaraItems.add(BagCatalog.blessingOfAutumn());
        vocara.addMove(SkillCatalogue.chillingRain(), 13);
        vocaraItems.add(ItemCatalog.createPostaironCrystal());
        vocaraItems.add(RuneCatalog.createFrostvenomRune());
        vocaraItems.add(ItemCatalog4.createWindForgedSpaulders());
        vocaraItems.add(ItemCatalog3.createBootsOfChangingWindsOffer());
        vocaraItems.add(ItemCatalog3.createHourglassOffer());
        vocaraItems.add(ItemCatalog4.createRavenbaneHelmet());
        vocara.addMove(MixedSpells.slow(), 25);
        vocara.setOpponents(vocaraItems);


        duels.add(vocara);

        // Cassa has the most moves of the seasonal vendors, four of them, with the numbers 7, 11,
        // 13 and 16.
        Duel cassa = new Duel(R.drawable.npc_winter, "Cassa - Vendor of Winter",
                new Dialogue(38, 62));
        cassa.setName2("BORN_WINTER");
        List<Item> cassaItems = new ArrayList<>();
        cassaItems.add(ItemCatalog2.createWintersResin());
        cassa.addMove(FrostSpells.iceShards(), 7);
        cassaItems.add(ItemFactory.createScrollOfBlooming());
        cassaItems.add(ItemCatalog4.createIcewalker());
        cassa.addMove(FrostSpells.windsOfWinter(), 11);
        cassa.addMove(FrostSpells.frostbite(), 13);
        cassaItems.add(ItemCatalog3.createChillBandOffer());
        cassa.addMove(FrostSpells.antiMagicShackles(), 16);
        cassaItems.add(ItemCatalog.createDemonsEye());
        cassaItems.add(ItemCatalog.createShialixLeaf());
        cassaItems.add(ItemCatalog4.createColdHeartGarment());
        cassaItems.add(ItemCatalog4.createColdPainSword());
        cassaItems.add(ItemCatalog3.createHourglassOfFalseTruthOffer());
        cassa.setOpponents(cassaItems);

        duels.add(cassa);

        // Qnar in Disguise and Jenkyn are tied to two different flags. Each is shown
        // independently, depending on whether the gladiator holds its own flag.
        Duel qnarInHood = new Duel(R.drawable.qnar_in_hood, "Qnar in Disguise",
                new Dialogue(93, 95));
        qnarInHood.setName2("BUGS_CAN_STAY");
        List<Item> qnarItems = new ArrayList<>();
        qnarItems.add(ItemCatalog3.createManaTonicOffer());
        qnarItems.add(ItemCatalog3.createParasiteRemoverOffer());
        qnarItems.add(ItemCatalog3.createPoisonWardOffer());
        qnarItems.add(ItemCatalog2.createMinorHealingPotion());
        qnarItems.add(ItemCatalog2.createSwampMallow());
        qnarInHood.addMove(PoisonCards.createParasiteSwarm(), 26);
        qnarInHood.setOpponents(qnarItems);

        duels.add(qnarInHood);

        // Jenkyn is the last vendor added to the roster, and it has no moves, so only its items
        // can make it relevant.
        Duel jenkyn = new Duel(R.drawable.npc_10, "Jenkyn", new Dialogue(85, 97));
        jenkyn.setName2("BUGS_MUST_BE_KILLED");
        List<Item> jenkynItems = new ArrayList<>();
        jenkynItems.add(BagCatalog.herbSack());
        jenkynItems.add(ItemCatalog2.createQnarLarva());
        jenkynItems.add(ItemCatalog2.createRedReaper());
        jenkynItems.add(ItemCatalog2.createMonkGrass());
        jenkynItems.add(ItemFactory.createMapSavageVines());
        jenkynItems.add(ItemCatalog2.createOldGardenAcorn());
        jenkynItems.add(ItemCatalog2.createAntivenom());
        jenkyn.setOpponents(jenkynItems);
        duels.add(jenkyn);


        return duels;
    }

    /**
     * Builds a vendor whose stock is every value in the ItemCatalog4 registry, in that map's
     * iteration order, and whose move list is empty. The setOpponents call after the loop means
     * the vendor still gets an empty list when the registry is empty.
     */
    public static Duel createDebugTrader() {
        Duel cynJenkyn = new Duel(R.drawable.trader1, "DEBUG", new Dialogue(0, 0));
        cynJenkyn.setMoves(new ArrayList<>());
        List<Item> debugItems = new ArrayList<>();
        for (Map.Entry<String, Item> entry : ItemCatalog4.getRegistry().entrySet()) {
            debugItems.add(entry.getValue());
            cynJenkyn.setOpponents(debugItems);
        }
        cynJenkyn.setOpponents(debugItems);
        return cynJenkyn;
    }

    /**
     * Builds a vendor with one line taken from GameConfig.Icons, an empty item list and no added
     * moves. getTradersFor never adds this vendor to its result.
     */
    public static Duel createAdenTrader() {
        Duel aden = new Duel(R.drawable.the_timeless, "Aden the Timeless", new Dialogue(5, 93));

        ArrayList<Item> items = new ArrayList<>();
        aden.addLine(GameConfig.Icons.getTimelessLine());
        aden.setOpponents(items);

        return aden;
    }

    /**
     * Treats the skill's getRounds value as the minimum gladiator level for the move. For example,
     * a skill returning 13 fails for a level 12 gladiator and passes at level 13 or above.
     */
    public static boolean meetsLevel(Skill skill, Gladiator gladiator) {
        int skillMinLevel = skill.getRounds();

        return skillMinLevel <= gladiator.getLevel();
    }

    /**
     * Accepts items whose level lies in the closed window from the gladiator's level minus
     * getItemLevelRange up to the gladiator's level. With a range of 5 and a level 20 gladiator,
     * items of level 15 to 20 pass, while 14 and 21 fail. At low levels the lower bound drops
     * below zero; for a level 3 gladiator with a range of 5 the bound is -2, so every item up to
     * level 3 passes.
     */
    public static boolean isGoodsInRange(Item itemToBuy, Gladiator gladiator) {
        boolean arePrisesInRangeByLevel = itemToBuy.getLevel() <= gladiator.getLevel();
        boolean arePrisesInRangeByRuna = itemToBuy.getLevel() >= gladiator.getLevel() - GameConfig.Icons.getItemLevelRange();

        boolean arePrisesInRange = arePrisesInRangeByLevel && arePrisesInRangeByRuna;
        return arePrisesInRange;
    }

    /**
     * Gives true when at least one item or at least one move fits the gladiator. The loops do not
     * stop early, but the result is the same as an any-match. A vendor with no items and no moves
     * is never relevant, whatever its flag.
     */
    public static boolean isTraderRelevant(Gladiator gladiator, Duel trader) {
        boolean isTraderRelevant = false;

        for (Item opponen : trader.getOpponents()) {
            if (isGoodsInRange(opponen, gladiator)) {
                isTraderRelevant = true;
            }
        }

        // Moves are read through getMovesReversed. Their order cannot change the result, because
        // any single match sets the flag to true.
        for (Skill skill : trader.getMovesReversed()) {
            if (meetsLevel(skill, gladiator)) {
                isTraderRelevant = true;
            }
        }

        // A trader bound to a story flag only shows up once the gladiator has that flag
        if (isTraderRelevant) {
            // A vendor without a name2 value needs no story flag and is returned as relevant right
            // away.
            if (trader.getName2() == null) {
                return true;
            } else if (!gladiator.getStoryFlags().contains(trader.getName2())) {
                isTraderRelevant = false;
            }
        }

        return isTraderRelevant;
    }

    /**
     * The gladiator's stage is passed to createNpcs, which creates new Duel objects on each call,
     * so vendors returned here are not shared with earlier calls. The filtered list keeps the
     * roster order.
     */
    public static List<Duel> getTradersFor(Gladiator gladiator) {

        List<Duel> duels = createNpcs(gladiator.getStage());
        List<Duel> tradersRelevantForPlayerLevel = new ArrayList<>();
        for (Duel trader : duels) {
            if (isTraderRelevant(gladiator, trader)) {
                tradersRelevantForPlayerLevel.add(trader);
            }
        }

        // The debug trader skips the relevance check and always comes last while the dev screen switch is on.
        if (GameDefaults.active) tradersRelevantForPlayerLevel.add(createDebugTrader());

        return tradersRelevantForPlayerLevel;
    }

}
