/*
 * Builds the game's mission givers: thirteen static Group objects, each given moves, sometimes a
 * level, and a list of Mission entries that carry objectives, duration, level, a repeat flag and
 * item or gold rewards. initMissions does all of this setup and files each configured group into a
 * name-keyed map through registerGiver. getGiver reads that map and, when a name is absent, runs
 * initMissions before looking again. The groups are created once at class load and shared by every
 * run, while the map is replaced on each run, so only the map is rebuilt from scratch. Callers
 * need no explicit setup step because the first failed lookup triggers it.
 */
package hu.sollaro.duelsrpg.chatevents;

import android.util.Log;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.staff.StaffTypes;
import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.model.group.Group;

import java.util.HashMap;

/**
 * Holds only static state and static methods, so every caller shares the same group objects and
 * the same registry map.
 */
public class MissionRegistry {

    // Groups
    public static final Group fedelm = new Group(R.drawable.brotherhood_scholar,"Fedelm",StaffTypes.scholar, 1);
    /**
     * Like every group declared here, this instance is constructed once when the class is
     * initialised, with 1 as the last constructor argument. initMissions later changes it through
     * addMove, setLevel or addMission but never replaces it. Brutus is one of the givers that ends
     * up with moves and a level of -1 but no missions.
     */
    public static final Group brutus = new Group(R.drawable.wolf_idle,"Brutus",StaffTypes.fighter, 1);
    public static final Group murck = new Group(R.drawable.cultist_npc,"Murck",StaffTypes.scholar, 1);
    public static final Group berit = new Group(R.drawable.npc5,"Berit",StaffTypes.worker, 1);
    public static final Group nordin = new Group(R.drawable.farm_militia,"Nordin",StaffTypes.hunter, 1);
    public static final Group five = new Group(R.drawable.zelon_clone_scholar,"Five",StaffTypes.scholar, 1);
    public static final Group xalur = new Group(R.drawable.npc6,"Xalur",StaffTypes.scholar, 1);
    public static final Group stiggur = new Group(R.drawable.goblin_blacksmith,"Stiggur",StaffTypes.worker, 1);
    public static final Group goldfang = new Group(R.drawable.dirklet4,"Goldfang",StaffTypes.fighter, 1);
    public static final Group onora = new Group(R.drawable.npc_rose,"Onora",StaffTypes.scholar, 1);
    public static final Group marcus = new Group(R.drawable.npc_marcus,"Marcus",StaffTypes.hunter, 1);
    public static final Group breesha = new Group(R.drawable.npc_breesha,"Breesha",StaffTypes.fighter, 1);
    public static final Group rory = new Group(R.drawable.npc_rory,"Rory",StaffTypes.fighter, 1);

    /**
     * Maps the value of each group's getName to that group. It starts empty, so the first getGiver
     * call misses and triggers initMissions. Because put overwrites, two groups reporting the same
     * name would leave only the later-registered one reachable.
     */
    private static HashMap<String, Group> missionsByName = new HashMap<>();

    /**
     * Configures the givers block by block and registers each one at the end of its block, so
     * after it returns all thirteen groups are reachable through getGiver. The groups are the same
     * static objects on every call, so a second call repeats addMove, addMission and setLevel on
     * objects that already went through them once, rather than on fresh instances.
     */
    public static void initMissions() {
        // Logged on each run, which includes every getGiver miss, so repeated entries show how
        // often the registry was rebuilt.
        Log.i("MISSION_RUN_STATIC","!");
        // Starts from an empty map so a group no longer registered by this method would not linger
        // from an earlier run; the previous map is simply discarded.
        missionsByName = new HashMap<>();

        // Rory
        {
            // Each giver's block is scoped in braces, so its Mission locals are visible only
            // inside it. Rory's three scouting missions form a ladder: 2, 3 and 5 objectives, 1, 2
            // and 3 hours, levels 1, 2 and 2, all with the same resupply bag reward.
            rory.addMove(CounterTypes.STEALTH); rory.addMove(CounterTypes.SCOUT);

            // Constructor arguments are the icon drawable, the displayed title, a number and a
            // string key; every string key in this method differs from the others.
            Mission searchGardens_1 = new Mission(R.drawable.forest_icon,"Searching in the Old Garden I.",27,"M_SCOUT_OG_1");
            searchGardens_1.addObjective(CounterTypes.STEALTH); searchGardens_1.addObjective(CounterTypes.SCOUT);

            searchGardens_1.setLevel(1); searchGardens_1.setDurationHours(1);

            searchGardens_1.addReward(BagCatalog.resupplyBag());
            rory.addMission(searchGardens_1);

            // Tier II adds RANGED to tier I's two objectives and doubles the duration to 2 hours
            // at level 2.
            Mission searchGardens_2 = new Mission(R.drawable.forest_icon,"Searching in the Old Garden II.",28,"M_SCOUT_OG_2");
            searchGardens_2.addObjective(CounterTypes.STEALTH);
            searchGardens_2.addObjective(CounterTypes.SCOUT);
            searchGardens_2.addObjective(CounterTypes.RANGED);
            searchGardens_2.setLevel(2); searchGardens_2.setDurationHours(2);
            searchGardens_2.addReward(BagCatalog.resupplyBag());
            rory.addMission(searchGardens_2);

            // The third tier adds WOUND and POISON on top of tier II's three objectives, making
            // five. Its level stays at 2 like tier II, and only the duration rises to 3 hours.
            Mission searchGardens_3 = new Mission(R.drawable.forest_icon,"Searching in the Old Garden III.",29,"M_SCOUT_OG_3");
            searchGardens_3.addObjective(CounterTypes.STEALTH);
            searchGardens_3.addObjective(CounterTypes.SCOUT);
            searchGardens_3.addObjective(CounterTypes.RANGED);
            searchGardens_3.addObjective(CounterTypes.WOUND);
            searchGardens_3.addObjective(CounterTypes.POISON);
            searchGardens_3.setLevel(2); searchGardens_3.setDurationHours(3);
            searchGardens_3.addReward(BagCatalog.resupplyBag());
            rory.addMission(searchGardens_3);

            // Registration happens after all missions are attached; the map stores the group
            // reference, so lookups see whatever the group holds at lookup time.
            registerGiver(rory);

        }

        // Onora
        {
            // Onora, Marcus and Breesha each get one move and level 250 but no missions, so
            // getGiver returns them with no mission added in this method.
            onora.addMove(CounterTypes.ANCIENT_KNOWLEDGE);
            onora.setLevel(250);
            registerGiver(onora);
        }

        // Marcus
        {
            marcus.addMove(CounterTypes.RESEARCH);
            marcus.setLevel(250);
            registerGiver(marcus);
        }

        // Breesha
        {
            breesha.addMove(CounterTypes.STEALTH);
            breesha.setLevel(250);
            registerGiver(breesha);
        }

        // Fedelm
        {

            // Fedelm has two moves and level -1, the same level Brutus gets. Its missions are one
            // repeatable essence mission and a five-step library ladder.
            fedelm.addMove(CounterTypes.RESEARCH); fedelm.addMove(CounterTypes.ANCIENT_KNOWLEDGE);

            fedelm.setLevel(-1);

            // Set to level 0, the only explicit 0 in this method, and repeatable; its single
            // RESEARCH objective rewards a wonder piece.
            Mission synthesizeEssence = new Mission(R.drawable.wonder_piece,"Synthesize Essence",21,"M_ESSENCE_1");
            synthesizeEssence.addObjective(CounterTypes.RESEARCH); synthesizeEssence.setRepeatable(true);
            synthesizeEssence.setLevel(0);
            synthesizeEssence.setDurationHours(1);
            synthesizeEssence.addReward(ItemCatalog2.createWonderPiece());
            fedelm.addMission(synthesizeEssence);

            // Library ladder traced across tiers: objectives go 1, 2, 3, 4, 5, and scrap rewards
            // go 10, 15, 20, 25, 30, rising by 5 each tier. Durations run 1, 1, 2, 2, 3 hours and
            // levels run 1, 1, 1, 2, 3. From tier III on, the same objective type is added more
            // than once through separate addObjective calls.
            Mission library1 = new Mission(R.drawable.staff_type_scholar,"Research in the Library I.",22,"M_SCRAPS_OF_WISDOM_1");
            library1.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            library1.setLevel(1); library1.setDurationHours(1);
            library1.addReward(ItemCatalog2.createScrapOfWisdom(10));
            fedelm.addMission(library1);

            Mission library2 = new Mission(R.drawable.staff_type_scholar,"Research in the Library II.",23,"M_SCRAPS_OF_WISDOM_2");
            library2.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); library2.addObjective(CounterTypes.RESEARCH);
            library2.setLevel(1); library2.setDurationHours(1);
            library2.addReward(ItemCatalog2.createScrapOfWisdom(15));
            fedelm.addMission(library2);

            Mission library3 = new Mission(R.drawable.staff_type_scholar,"Research in the Library III.",24,"M_SCRAPS_OF_WISDOM_3");
            library3.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); library3.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); library3.addObjective(CounterTypes.RESEARCH);
            library3.setLevel(1); library3.setDurationHours(2);
            library3.addReward(ItemCatalog2.createScrapOfWisdom(20));
            fedelm.addMission(library3);

            Mission library4 = new Mission(R.drawable.staff_type_scholar,"Research in the Library IV.",25,"M_SCRAPS_OF_WISDOM_4");
            library4.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); library4.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            library4.addObjective(CounterTypes.RESEARCH); library4.addObjective(CounterTypes.RESEARCH);
            library4.setLevel(2); library4.setDurationHours(2);
            library4.addReward(ItemCatalog2.createScrapOfWisdom(25));
            fedelm.addMission(library4);

            Mission library5 = new Mission(R.drawable.staff_type_scholar,"Research in the Library V.",24,"M_SCRAPS_OF_WISDOM_5");
            library5.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); library5.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            library5.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); library5.addObjective(CounterTypes.RESEARCH); library5.addObjective(CounterTypes.RESEARCH);
            library5.setLevel(3); library5.setDurationHours(3);
            library5.addReward(ItemCatalog2.createScrapOfWisdom(30));
            fedelm.addMission(library5);

            registerGiver(fedelm);
        }

        // Stiggur
        {
            // Stiggur's missions mix item rewards, recipe offers and plain gold. The
            // craft-for-town tiers pay 500, 700 and 1000 gold for 1, 2 and 3 objectives.
            stiggur.addMove(CounterTypes.WOUND); stiggur.addMove(CounterTypes.CRAFTING);

            Mission charmCache = new Mission(R.drawable.charm_cache_2,"Experiment: Charms I.",22,"M_EXPERIMENT_CHARMS_1");
            charmCache.addObjective(CounterTypes.RESEARCH); charmCache.addObjective(CounterTypes.CRAFTING);
            charmCache.addReward(BagCatalog.charmCacheTierTwo(2));
            charmCache.setDurationHours(1);
            charmCache.setLevel(1);
            stiggur.addMission(charmCache);

            // The title calls createHandguardsOfMight only to read its name, while the reward
            // comes from the separate createHandguardsOfMightOffer call. Renaming the item in
            // ItemCatalog3 therefore changes this title too.
            Mission researchPlaceholderObject = new Mission(R.drawable.gloves13,"Research: "+ItemCatalog3.createHandguardsOfMight().getName(),22,"M_GOBLIN_RESEARCH_GLOVES_1");
            researchPlaceholderObject.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); researchPlaceholderObject.addObjective(CounterTypes.CRAFTING);
            researchPlaceholderObject.addReward(ItemCatalog3.createHandguardsOfMightOffer());
            researchPlaceholderObject.setDurationHours(1);
            researchPlaceholderObject.setLevel(2);
            stiggur.addMission(researchPlaceholderObject);

            Mission craftForTownOne = new Mission(R.drawable.counter_crafting,"Craft wares for the townsfolk I.",22,"M_CRAFTING_WARES_FOR_TOWN_1");
            // The craft missions call setGold instead of addReward, so gold is their only reward
            // set here.
            craftForTownOne.addObjective(CounterTypes.CRAFTING); craftForTownOne.setGold(500);

            craftForTownOne.setDurationHours(1); craftForTownOne.setLevel(1);
            stiggur.addMission(craftForTownOne);

            Mission craftForTownTwo = new Mission(R.drawable.counter_crafting,"Craft wares for the townsfolk II.",23,"M_CRAFTING_WARES_FOR_TOWN_2");
            craftForTownTwo.addObjective(CounterTypes.CRAFTING); craftForTownTwo.addObjective(CounterTypes.RESEARCH); craftForTownTwo.setGold(700);

            craftForTownTwo.setDurationHours(1); craftForTownTwo.setLevel(1);
            stiggur.addMission(craftForTownTwo);

            Mission craftForTownThree = new Mission(R.drawable.counter_crafting,"Craft wares for the townsfolk III.",24,"M_CRAFTING_WARES_FOR_TOWN_3");
            craftForTownThree.addObjective(CounterTypes.CRAFTING); craftForTownThree.addObjective(CounterTypes.RESEARCH); craftForTownThree.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            craftForTownThree.setGold(1000);

            craftForTownThree.setDurationHours(1); craftForTownThree.setLevel(2);
            stiggur.addMission(craftForTownThree);

            // createErandrisRoot is called once for the title and again for the reward, and charm2
            // repeats both calls. The two pieces differ only in the title suffix and the string
            // key.
            Mission charm1 = new Mission(R.drawable.gold_root,"Forge Charm: "+ItemCatalog.createErandrisRoot().getName()+" - First piece",25,"M_FORGE_CHARM_ANTI_TRANSMUTE_1");
            charm1.addObjective(CounterTypes.CRAFTING); charm1.addObjective(CounterTypes.RESEARCH); charm1.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            charm1.addReward(ItemCatalog.createErandrisRoot());
            charm1.setDurationHours(1); charm1.setLevel(2);
            stiggur.addMission(charm1);

            Mission charm2 = new Mission(R.drawable.gold_root,"Forge Charm: "+ItemCatalog.createErandrisRoot().getName()+" - Second piece",25,"M_FORGE_CHARM_ANTI_TRANSMUTE_2");
            charm2.addObjective(CounterTypes.CRAFTING); charm2.addObjective(CounterTypes.RESEARCH); charm2.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            charm2.addReward(ItemCatalog.createErandrisRoot());
            charm2.setDurationHours(1); charm2.setLevel(2);
            stiggur.addMission(charm2);

            // The only mission here that rewards a skill from SkillCatalogue. At level 7 it has
            // the highest level set on any mission in this method, and it takes 3 hours.
            Mission firesOfBurning1 = new Mission(R.drawable.flerium_key,"Forge Skill: "+SkillCatalogue.fleriumKey().getName(),25,"M_FORGE_SKILL_FLERIUM_KEY");
            firesOfBurning1.addObjective(CounterTypes.CRAFTING); firesOfBurning1.addObjective(CounterTypes.RESEARCH); firesOfBurning1.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            firesOfBurning1.addReward(SkillCatalogue.fleriumKey());
            firesOfBurning1.setDurationHours(3); firesOfBurning1.setLevel(7);
            stiggur.addMission(firesOfBurning1);

            // Five objectives, with RESEARCH and ANCIENT_KNOWLEDGE each added twice. The reward is
            // the shoulders offer, while the title again comes from the item's own name.
            Mission shoulder7 = new Mission(R.drawable.shoulder7,"Research Armor: "+ItemCatalog3.createMassiveMetalShoulders().getName(),27,"M_RESEARCH_ARMOR_I");
            shoulder7.addObjective(CounterTypes.CRAFTING); shoulder7.addObjective(CounterTypes.RESEARCH);  shoulder7.addObjective(CounterTypes.RESEARCH);
            shoulder7.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); shoulder7.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            shoulder7.addReward(ItemCatalog3.createMassiveMetalShouldersOffer());
            shoulder7.setDurationHours(3); shoulder7.setLevel(2);
            stiggur.addMission(shoulder7);

            registerGiver(stiggur);
        }

        // Xalur
        {
            // Both of Xalur's missions are repeatable and set no level, so they keep whatever
            // level Mission has by default. They reward the gathered item itself rather than an
            // offer.
            xalur.addMove(CounterTypes.GATHERING); xalur.addMove(CounterTypes.RESEARCH);

            // The title calls createMornasTears for its name, and the reward calls it again.
            Mission gatherMornasTears = new Mission(R.drawable.flower1,"Gather "+ItemCatalog2.createMornasTears().getName(),24,"M_GATHER_MORNAS_TEARS_1");
            gatherMornasTears.setRepeatable(true);
            gatherMornasTears.addObjective(CounterTypes.GATHERING);
            gatherMornasTears.addReward(ItemCatalog2.createMornasTears());
            gatherMornasTears.setDurationHours(1);
            xalur.addMission(gatherMornasTears);

            Mission gatherNaturesSoulPiece = new Mission(R.drawable.sparkling_orb,"Gather "+ItemCatalog2.createNaturesSoulPiece().getName(),25,"M_GATHER_NATURES_SOULPIECE_1");
            gatherNaturesSoulPiece.setRepeatable(true);
            gatherNaturesSoulPiece.addObjective(CounterTypes.GATHERING);
            gatherNaturesSoulPiece.addObjective(CounterTypes.POISON);
            gatherNaturesSoulPiece.addReward(ItemCatalog2.createNaturesSoulPiece());
            gatherNaturesSoulPiece.setDurationHours(1);
            xalur.addMission(gatherNaturesSoulPiece);

            registerGiver(xalur);

        }

        // Goldfang
        {
            // Goldfang has three moves, and none of its five missions sets a level. The tree
            // missions reward 3 and 5 fine wood for 2 and 4 objectives. The steal-from-blue tiers
            // need 3, 4 and 6 objectives, yet all take 3 hours and give the same resupply bag.
            goldfang.addMove(CounterTypes.STEALTH); goldfang.addMove(CounterTypes.CRITTER_DUEL); goldfang.addMove(CounterTypes.RANGED);

            Mission huntForCutdownTrees = new Mission(R.drawable.tree4,"Cutting down Wicked Trees I.",27,"M_HUNT_FOR_TREES_1");
            huntForCutdownTrees.addObjective(CounterTypes.STEALTH); huntForCutdownTrees.addObjective(CounterTypes.RANGED);
            huntForCutdownTrees.addReward(ItemCatalog2.createFineWood(3)); huntForCutdownTrees.setDurationHours(2);
            goldfang.addMission(huntForCutdownTrees);

            Mission huntForCutdownTrees2 = new Mission(R.drawable.tree5,"Cutting down Wicked Trees II.",27,"M_HUNT_FOR_TREES_2");
            huntForCutdownTrees2.addObjective(CounterTypes.STEALTH); huntForCutdownTrees2.addObjective(CounterTypes.RANGED);
            huntForCutdownTrees2.addObjective(CounterTypes.WOUND); huntForCutdownTrees2.addObjective(CounterTypes.POISON);
            huntForCutdownTrees2.addReward(ItemCatalog2.createFineWood(5)); huntForCutdownTrees2.setDurationHours(3);
            goldfang.addMission(huntForCutdownTrees2);

            Mission stealFromBlue1 = new Mission(R.drawable.zelon_clone_lab,"Steal from the Blue Creatures - I.",27,"M_STEAL_FROM_BLUES_1");
            stealFromBlue1.addObjective(CounterTypes.STEALTH); stealFromBlue1.addObjective(CounterTypes.RANGED);
            stealFromBlue1.addObjective(CounterTypes.POISON);
            stealFromBlue1.addReward(BagCatalog.resupplyBag());
            stealFromBlue1.setDurationHours(3);
            goldfang.addMission(stealFromBlue1);

            Mission stealFromBlue2 = new Mission(R.drawable.zeloid_waste_clone,"Steal from the Blue Creatures - II.",28,"M_STEAL_FROM_BLUES_2");
            stealFromBlue2.addObjective(CounterTypes.STEALTH); stealFromBlue2.addObjective(CounterTypes.RANGED);
            stealFromBlue2.addObjective(CounterTypes.POISON); stealFromBlue2.addObjective(CounterTypes.WOUND);
            stealFromBlue2.addReward(BagCatalog.resupplyBag());
            stealFromBlue2.setDurationHours(3);
            goldfang.addMission(stealFromBlue2);

            Mission stealFromBlue3 = new Mission(R.drawable.zelon_sword_warrior,"Steal from the Blue Creatures - III.",29,"M_STEAL_FROM_BLUES_3");
            stealFromBlue3.addObjective(CounterTypes.STEALTH); stealFromBlue3.addObjective(CounterTypes.RANGED);
            // POISON and WOUND are each added twice here, which is how tier III reaches six
            // objectives from four types.
            stealFromBlue3.addObjective(CounterTypes.POISON); stealFromBlue3.addObjective(CounterTypes.POISON); stealFromBlue3.addObjective(CounterTypes.WOUND);
            stealFromBlue3.addObjective(CounterTypes.WOUND);
            stealFromBlue3.addReward(BagCatalog.resupplyBag());
            stealFromBlue3.setDurationHours(3);
            goldfang.addMission(stealFromBlue3);

            registerGiver(goldfang);
        }

        // Five
        {
            // Five's missions mix a brewed potion, research offers, gathered mana fractions and an
            // incarnated mana item; only brewAntivenDuple sets no level.
            five.addMove(CounterTypes.RESEARCH); five.addMove(CounterTypes.POISON);

            Mission brewAntivenDuple = new Mission(R.drawable.potion_small_green,"Brew Potion - Antivenom",25,"M_BREW_ANTIVENOM_1");
            brewAntivenDuple.addObjective(CounterTypes.RESEARCH); brewAntivenDuple.addObjective(CounterTypes.RESEARCH); brewAntivenDuple.addObjective(CounterTypes.POISON);
            brewAntivenDuple.addReward(ItemCatalog2.createAntivenom(3));
            brewAntivenDuple.setDurationHours(2);
            five.addMission(brewAntivenDuple);

            Mission researchDewormer = new Mission(R.drawable.anti_parasite_potion,"Research: Potion - Dewormer",25,"M_RESEARCH_POTION_DEWORMER");
            researchDewormer.addObjective(CounterTypes.RESEARCH); researchDewormer.addObjective(CounterTypes.RESEARCH);
            researchDewormer.addObjective(CounterTypes.POISON);
            researchDewormer.addReward(ItemCatalog3.createParasiteRemoverOffer());
            researchDewormer.setDurationHours(1); researchDewormer.setLevel(3);
            five.addMission(researchDewormer);

            Mission gatherManaFraction = new Mission(R.drawable.mana_fraction,"Gather Mana Fraction",26,"M_GATHER_MANA_FRACTION_1");
            gatherManaFraction.addObjective(CounterTypes.GATHERING); gatherManaFraction.addObjective(CounterTypes.RESEARCH);
            gatherManaFraction.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); gatherManaFraction.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            gatherManaFraction.addReward(ItemCatalog2.createManaFraction(2));
            gatherManaFraction.setDurationHours(1); gatherManaFraction.setLevel(1);
            five.addMission(gatherManaFraction);

            // The longest of Five's missions at 3 hours, with five objectives, three of them
            // RESEARCH.
            Mission manaResearch = new Mission(R.drawable.potion_blue,"Research: Potion - Mana",26,"M_RESEARCH_POTION_MANA_1");
            manaResearch.addObjective(CounterTypes.RESEARCH); manaResearch.addObjective(CounterTypes.RESEARCH); manaResearch.addObjective(CounterTypes.RESEARCH);
            manaResearch.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); manaResearch.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            manaResearch.addReward(ItemCatalog3.createManaTonicOffer());
            manaResearch.setDurationHours(3); manaResearch.setLevel(3);
            five.addMission(manaResearch);

            Mission incarnatedMana = new Mission(R.drawable.orb_mana_one,"Incarnate Mana",27,"M_INCARNATE_MANA_ORB_1");
            incarnatedMana.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); incarnatedMana.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); incarnatedMana.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            incarnatedMana.addObjective(CounterTypes.CRAFTING); incarnatedMana.addReward(ItemCatalog.createIncarnatedMana());
            incarnatedMana.setDurationHours(2); incarnatedMana.setLevel(2);
            five.addMission(incarnatedMana);

            registerGiver(five);
        }

        // Murck
        {
            // Murck has nine missions, none with a level set, and every one lists UNHOLY among its
            // objectives. Only the tainted shard gathering is repeatable, and catchThief is the
            // only one paying gold.
            murck.addMove(CounterTypes.ANCIENT_KNOWLEDGE); murck.addMove(CounterTypes.UNHOLY);

            Mission gatherShardsOfTaint = new Mission(R.drawable.purple_shard,"Gather Tainted Shards",22,"M_GATHER_TAINTED_SHARDS");
            gatherShardsOfTaint.setRepeatable(true); gatherShardsOfTaint.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); gatherShardsOfTaint.addObjective(CounterTypes.UNHOLY);
            gatherShardsOfTaint.addReward(ItemCatalog2.createTaintedShard(1));
            gatherShardsOfTaint.setDurationHours(1);
            murck.addMission(gatherShardsOfTaint);

            // The research missions here follow one pattern: the title comes from the item's
            // getName, and the reward comes from the matching Offer factory.
            Mission researchTaintedSunsilk = new Mission(R.drawable.tainted_sunsilk,"Research: "+ItemCatalog2.createTaintedSunsilk().getName(),22,"M_RESEARCH_TAINTED_SUNSILK");
            researchTaintedSunsilk.addObjective(CounterTypes.RESEARCH); researchTaintedSunsilk.addObjective(CounterTypes.UNHOLY);
            researchTaintedSunsilk.addReward(ItemCatalog3.createTaintedSunsilkOffer());
            researchTaintedSunsilk.setDurationHours(1);
            murck.addMission(researchTaintedSunsilk);

            Mission researchUnholySoulPiece = new Mission(R.drawable.orb_unholy,"Research: "+ItemCatalog2.createNaturesSoulPiece().getName(),22,"M_RESEARCH_NATURES_UNHOLY_SOUL_PIECE");
            researchUnholySoulPiece.addObjective(CounterTypes.RESEARCH); researchUnholySoulPiece.addObjective(CounterTypes.UNHOLY);
            researchUnholySoulPiece.addReward(ItemCatalog3.createNaturesSoulPieceOffer());
            researchUnholySoulPiece.setDurationHours(1);
            murck.addMission(researchUnholySoulPiece);


            Mission unholyAxeRecipe = new Mission(R.drawable.unholy_axe,"Research: "+ItemCatalog3.createAxeOfTormentedSouls().getName(),23,"M_UNHOLY_AXE_RECIPE");
            unholyAxeRecipe.addObjective(CounterTypes.UNHOLY); unholyAxeRecipe.addObjective(CounterTypes.RESEARCH); unholyAxeRecipe.addObjective(CounterTypes.RESEARCH);
            unholyAxeRecipe.setDurationHours(1);
            unholyAxeRecipe.addReward(ItemCatalog3.createAxeOfTormentedSoulsOffer());
            murck.addMission(unholyAxeRecipe);

            // A gold-only mission with no addReward call, paying 500 gold.
            Mission catchThief = new Mission(R.drawable.mission_cultist_thief,"To catch a thief",23,"M_TO_CATCH_A_THIEF_1");
            catchThief.addObjective(CounterTypes.UNHOLY); catchThief.addObjective(CounterTypes.STEALTH);
            catchThief.setDurationHours(1); catchThief.setGold(500);
            murck.addMission(catchThief);

            Mission necklaceResearch = new Mission(R.drawable.accessory2,"Research: "+ItemCatalog3.createTaintedShardNecklace().getName(),22,"M_RESEARCH_UNHOLY_ACCESSORY_1");
            necklaceResearch.addObjective(CounterTypes.UNHOLY); necklaceResearch.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); necklaceResearch.addObjective(CounterTypes.RESEARCH);
            necklaceResearch.setDurationHours(1);
            necklaceResearch.addReward(ItemCatalog3.createTaintedShardNecklaceOffer());
            murck.addMission(necklaceResearch);


            Mission researchUnholyGloves1 = new Mission(R.drawable.gloves12,"Research: "+ItemCatalog3.createGripsOfBindingCurse().getName(),24,"M_RESEARCH_UNHOLY_GLOVES_1");
            researchUnholyGloves1.addObjective(CounterTypes.UNHOLY); researchUnholyGloves1.addObjective(CounterTypes.RESEARCH); researchUnholyGloves1.addObjective(CounterTypes.RESEARCH);
            researchUnholyGloves1.setDurationHours(1);
            researchUnholyGloves1.addReward(ItemCatalog3.createGripsOfBindingCurseOffer());
            murck.addMission(researchUnholyGloves1);

            Mission researchUnholyCharm = new Mission(R.drawable.charm_tainted_ribbon,"Research: "+ItemCatalog.createTaintedRibbon().getName(),25,"M_RESEARCH_UNHOLY_CHARM_1");
            researchUnholyCharm.addObjective(CounterTypes.UNHOLY); researchUnholyCharm.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            researchUnholyCharm.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);

            researchUnholyCharm.setDurationHours(1);
            researchUnholyCharm.addReward(ItemCatalog3.createTaintedRibbonOffer());
            murck.addMission(researchUnholyCharm);

            // Murck's longest mission at 3 hours, with five objectives.
            Mission researchUnholyBoots1 = new Mission(R.drawable.boots13,"Research: "+ItemCatalog3.createHeelsOfUnholyGlory().getName(),27,"M_RESEARCH_UNHOLY_BOOTS_1");
            researchUnholyBoots1.addObjective(CounterTypes.UNHOLY); researchUnholyBoots1.addObjective(CounterTypes.ANCIENT_KNOWLEDGE);
            researchUnholyBoots1.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); researchUnholyBoots1.addObjective(CounterTypes.RESEARCH);
            researchUnholyBoots1.addObjective(CounterTypes.RESEARCH);

            researchUnholyBoots1.setDurationHours(3);
            researchUnholyBoots1.addReward(ItemCatalog3.createHeelsOfUnholyGloryOffer());
            murck.addMission(researchUnholyBoots1);

            registerGiver(murck);
        }

        // Berit
        {
            // Berit's mine ladder needs 1, 2 and 4 objectives. The first rewards 3 iron ore and is
            // repeatable; the deeper two pay 600 and 1200 gold and are not repeatable.
            berit.addMove(CounterTypes.CRITTER_DUEL); berit.addMove(CounterTypes.MINING);

            // A repeatable tournament with a single CRITTER_DUEL objective and a 3-hour duration;
            // critterDuelPrize is passed 3.
            Mission critterTournament = new Mission(R.drawable.counter_critter,"Critter Duels Tournament",22,"M_CRITTER_DUEL_TOURNAMENT_1");
            critterTournament.addObjective(CounterTypes.CRITTER_DUEL);
            critterTournament.addReward(BagCatalog.critterDuelPrize(3));
            critterTournament.setDurationHours(3);
            critterTournament.setRepeatable(true);
            berit.addMission(critterTournament);

            Mission mineUpperFloor = new Mission(R.drawable.mission_mine,"Abandoned Mine - Upper Floor",22,"M_MINE_1");
            mineUpperFloor.addObjective(CounterTypes.MINING);
            mineUpperFloor.addReward(ItemCatalog2.createIronOre(3));
            mineUpperFloor.setDurationHours(1);
            mineUpperFloor.setRepeatable(true);
            berit.addMission(mineUpperFloor);

            Mission mineBottomFloor = new Mission(R.drawable.mission_mine,"Abandoned Mine - Bottom Floor",23,"M_MINE_2");
            mineBottomFloor.addObjective(CounterTypes.MINING); mineBottomFloor.addObjective(CounterTypes.STEALTH);
            mineBottomFloor.setGold(600);
            mineBottomFloor.setDurationHours(1);
            berit.addMission(mineBottomFloor);

            Mission mineExcavation = new Mission(R.drawable.mission_mine,"Abandoned Mine - Experimental Excavation",25,"M_MINE_3");
            mineExcavation.addObjective(CounterTypes.MINING); mineExcavation.addObjective(CounterTypes.STEALTH);
            mineExcavation.addObjective(CounterTypes.UNHOLY); mineExcavation.addObjective(CounterTypes.POISON);
            mineExcavation.setGold(1200);
            mineExcavation.setDurationHours(1);
            berit.addMission(mineExcavation);

            registerGiver(berit);
        }

        // Brutus
        {
            // Brutus gets two moves and level -1 but no missions, the same level as Fedelm,
            // although Fedelm does have missions.
            brutus.addMove(CounterTypes.UNHOLY); brutus.addMove(CounterTypes.STEALTH);
            brutus.setLevel(-1);
            registerGiver(brutus);
        }

        // Nordin
        {
            // Nordin's hunting tiers need 1, 2 and 3 objectives and pay a deer hide, 600 gold and
            // 1200 gold. Only the deer hunt and the herb gathering are repeatable.
            nordin.addMove(CounterTypes.GATHERING); nordin.addMove(CounterTypes.RANGED);

            Mission huntDeer = new Mission(R.drawable.deer,"Hunting - Deer",22,"M_HUNTUNG_1");
            huntDeer.setRepeatable(true);
            huntDeer.addObjective(CounterTypes.RANGED);
            huntDeer.addReward(ItemCatalog2.createDeerHide());
            huntDeer.setDurationHours(1);
            nordin.addMission(huntDeer);

            Mission huntBear = new Mission(R.drawable.brown_bear,"Hunting - Bear",23,"M_HUNTUNG_2");
            huntBear.addObjective(CounterTypes.RANGED); huntBear.addObjective(CounterTypes.WOUND);
            huntBear.setGold(600);
            huntBear.setDurationHours(1);
            nordin.addMission(huntBear);

            Mission huntShriekers = new Mission(R.drawable.shrieker,"Hunting - Shriekers",25,"M_HUNTUNG_3");
            huntShriekers.addObjective(CounterTypes.RANGED); huntShriekers.addObjective(CounterTypes.WOUND); huntShriekers.addObjective(CounterTypes.STEALTH);
            huntShriekers.setGold(1200);
            huntShriekers.setDurationHours(1);
            nordin.addMission(huntShriekers);

            Mission gatherHerbs = new Mission(R.drawable.flower_bag,"Gathering Herbs",26,"M_GATHER_RANDOM_HERBS_1");
            gatherHerbs.addObjective(CounterTypes.GATHERING);
            // herbSack is called with an empty Integer array, so no values are passed to it from
            // here.
            gatherHerbs.addReward(BagCatalog.herbSack(new Integer[0]));
            gatherHerbs.setRepeatable(true);
            gatherHerbs.setDurationHours(1);
            nordin.addMission(gatherHerbs);

            // Nordin's largest mission: five objectives of five different types, 3 hours,
            // rewarding a thunderous soul piece.
            Mission huntLightningAnomalies = new Mission(R.drawable.y134,"Hunting - Lightning Anomalies",27,"M_HUNTUNG_4");
            huntLightningAnomalies.addObjective(CounterTypes.RANGED); huntLightningAnomalies.addObjective(CounterTypes.GATHERING);
            huntLightningAnomalies.addObjective(CounterTypes.ANCIENT_KNOWLEDGE); huntLightningAnomalies.addObjective(CounterTypes.WOUND);
            huntLightningAnomalies.addObjective(CounterTypes.STEALTH);
            huntLightningAnomalies.addReward(ItemCatalog2.createThunderousSoulPiece());
            huntLightningAnomalies.setDurationHours(3);
            nordin.addMission(huntLightningAnomalies);

            registerGiver(nordin);
        }
    }

    /**
     * Stores the group under its own getName value. A later put with the same name replaces the
     * earlier entry, and the method changes nothing on the group itself.
     */
    private static void registerGiver(Group group) {
        missionsByName.put(group.getName(), group);
    }

    // Looks up a giver by name, building the registry first if it is not there yet
    public static Group getGiver(String name) {
        // A HashMap lookup returns null both for an unregistered name and for a null name, and
        // both take the rebuild branch below.
        Group group = missionsByName.get(name);
        if (group == null) {
            // Rebuilds the whole registry every time a name misses, including the repeated addMove
            // and addMission calls on the static groups.
            initMissions();
            group = missionsByName.get(name);
        }
        // Null when the name is still absent after the rebuild, so callers must handle null. An
        // unknown name therefore costs a full initMissions run on every call.
        return group;
    }
}
