/*
 * Maps a pair of fighter names, the one being advised and the foe, to a hint text, and falls back
 * to a generic line when no pair matches. loadMessages builds the table by creating each gladiator
 * from the enemy and monster catalogs only to read its name. addMessage then stores the text under
 * a HintKey, using "player" when no source is given. getMessage loads the table on first use,
 * looks up the pair, and picks one of two fallbacks depending on whether the source is the player.
 * The table is static and shared by all callers.
 */
package hu.sollaro.duelsrpg.hints;

import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.io.Serializable;
import java.util.HashMap;

public class HintMessages {

    /**
     * Keyed by name pairs, not by gladiator objects, so any two gladiators with the same getName
     * value share one entry. It starts empty, and getMessage treats empty as not yet loaded.
     */
    static HashMap<HintKey, String> messages = new HashMap<>();

    /**
     * Replaces the whole table, so a second call starts over instead of adding to the old entries.
     * Entries added with a null source are player hints. Entries added with a catalog gladiator as
     * source apply only when that named source faces the same target.
     */
    public static void loadMessages() {
        messages = new HashMap<>();
        addMessage(null, EnemyCatalog.createGiantRat(),
                "You know better than this...");

        addMessage(null, EnemyCatalog.createCultistInfector(),
                "Try to use Cleanse Poison with perfect timing!");

        addMessage(null, EnemyCatalog.createLooter(),
                "Try to use skills with Remove Poison and Remove Wound abilities.\nOh and equip that crafted deadly Axe!");

        addMessage(null, EnemyCatalog.createIceGolem(),
                "What melts ice?");

        addMessage(null, EnemyCatalog.createFrostElemental(),
                "What melts ice?");

        addMessage(null, EnemyCatalog.createHeadmasterZurlhu(),
                "Use your dodge skill against ranged attacks!");

        addMessage(null, EnemyCatalog.createSkeletonArcher(),
                "Use your dodge skill against ranged attacks!");

        addMessage(null, EnemyCatalog.createGroumTheCrusher(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.createGreenGooBlob(),
                "You'll need a skill to reduce the turns on those Poisons... Check the Marketplace for one.");

        addMessage(null, EnemyCatalog.createRareSilkenWebSpider(),
                "How would you prevent that healing..?");

        addMessage(null, EnemyCatalog.createSeasonAnomalyKobold(),
                "Use your dodge skill against ranged attacks!");

        addMessage(null, EnemyCatalog.createGhostlyHorror(),
                "Magic Blocks could be annoying when fighting against Magic... What about an Axe?");

        addMessage(null, EnemyCatalog.greenSwampCrocodile(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.createCultistOccultist(),
                "Always keep an eye on the enemy's status bar. Buffs and Debuffs could be keys for victory.");

        addMessage(null, EnemyCatalog.createGoblinAccountant(),
                "Timing, timing, timing! Counter those bombs!");

        addMessage(null, EnemyCatalog.createUnknownInsectSpecies(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.createCrazedGoat(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.arthirTheMiner(),
                "Reading the quest's description is crucial to winning...");

        addMessage(null, EnemyCatalog.createColdBreezeElemental(),
                "Good timing against this foe is mandatory... DON'T let them remove their Burnings!");

        // One target can carry several hints, one per source. Here the cold breeze elemental has a
        // player hint plus separate ones for two named sources, and each is found only when
        // getMessage receives that exact source name.
        addMessage(EnemyCatalog.createLavaElemental(), EnemyCatalog.createColdBreezeElemental(),
                "Use Magic Block and Burning at the appropriate time!");

        addMessage(EnemyCatalog.createWinterAdjunct(), EnemyCatalog.createColdBreezeElemental(),
                "There must be a killer combo with those spells...");

        addMessage(null, EnemyCatalog.createMasterGisrol(),
                "Do not let this foe turn your skills against you...");

        addMessage(null, EnemyCatalog.createSylvanCrawlerSpider(),
                "You may need more Vials of Spider Bane... Search the local area while questing.");

        addMessage(null, EnemyCatalog.createLonesomeFireSpirit(),
                "Check your enemy's damage type and equip your rune and armor accordingly.");

        addMessage(null, EnemyCatalog.createCrematoryStaff(),
                "Oh boy, that's a lot of bleeding!\n\nIf you know what I mean...");

        addMessage(null, EnemyCatalog.createHeraldOfBlackNightCastle(),
                "Reading the quest's description is crucial to winning...");

        addMessage(null, EnemyCatalog.createTunnelDweller(),
                "Two turns of Blindness is too much... You should counter that somehow!");

        addMessage(null, EnemyCatalog.createGrayBurrowSpider(),
                "Dodge! Do not allow that beast to spit on you!");

        addMessage(EnemyCatalog.createNoviceNightfallFootman(), EnemyCatalog.createGrayBurrowSpider(),
                "Bleeding could cause a slow and painful death. Think about that...");

        addMessage(EnemyCatalog.noviceNightfallAssassin(), EnemyCatalog.createGrayBurrowSpider(),
                "Everything has its own order. Just find the right combination...");

        addMessage(null, EnemyCatalog.createMutantUnknownInsectSpecies(),
                "That beast has high armor against almost everything... Almost...");

        addMessage(null, EnemyCatalog.createWeakeningGhost(),
                "Too much weakness eh?");

        addMessage(null, EnemyCatalog.createWiseWillow(),
                "I would thinking about that riddle...\n\nAnswers always open new opportunities...");

        addMessage(null, EnemyCatalog.skeletonFrostLord(),
                "You are freezing to death, aren't you?");

        addMessage(null, EnemyCatalog.createCultistArmoredGuard(),
                "There must be something at the marketplace to counter those protection buffs...");

        addMessage(null, EnemyCatalog.skeletonGeneral(),
                "Maybe you should let that skeleton show what he got...");

        addMessage(MonsterCatalog.createRalph(), EnemyCatalog.skeletonGeneral(),
                "Counter those skills! Remove those buffs! Remove that shield!\n\nYou can do this!");

        // The pair (player, wise willow) was already added above. HashMap.put replaces the earlier
        // text, so this later message is the one stored.
        addMessage(null, EnemyCatalog.createWiseWillow(),
                "You better answer that riddle...");

        addMessage(MonsterCatalog.createDirou(), EnemyCatalog.createRisenKrakorPrincess(),
                "Timing! Combine physical and fire attacks at the appropriate time! Remove that curse!");

        addMessage(null, EnemyCatalog.ulurbaTheHalfbreed(),
                "Try not to spend too much mana in this fight!");

        addMessage(MonsterCatalog.createAmata(), EnemyCatalog.createStormElemental(),
                "Lightning versus lightning... a tough one.");

        addMessage(null, EnemyCatalog.skeletonWarrior(),
                "That skeleton regenerates fast... You must somehow remove that healing ability...");

        addMessage(null, EnemyCatalog.createGrayPrairieEagle(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.createRavagingRanger(),
                "Be sure to disarm those annoying... things");

        addMessage(null, EnemyCatalog.createSpawnOfUlurba(),
                "Many shenanigans to counter... Blindness, Traps and Weakness... But you probably already know what to do.");

        addMessage(EnemyCatalog.createFarmerMilitia(), EnemyCatalog.createSpawnOfUlurba(),
                "The Farmer Militia definitely knows how to shoot... Just don't forget to aim first.");

        addMessage(EnemyCatalog.createVeteranFarmhand(), EnemyCatalog.createSpawnOfUlurba(),
                "They say Faith often helps.\nAs Death I cannot comprehend, but perhaps you will be able to...");

        addMessage(null, EnemyCatalog.createVileWaterSpirit(),
                "\u266a 'Fire and water must have made you their daughter\nYou've got what it takes, to make a poor man's heart break' \u266a"
                        + "\n\nOh... don't mind me, I'm just singing one of my favorites...");

        addMessage(null, EnemyCatalog.createMutantSymbioteWorm(),
                "Are you too blind to see the obvious?!");

        addMessage(null, EnemyCatalog.createCultistHangman(),
                "Lots of physical armor! And spam that blocking rune like there is no tomorrow...");

        addMessage(null, EnemyCatalog.createEarthMage(),
                "The weak cannot fight... If you know what I mean...");

        addMessage(null, EnemyCatalog.createPhoenixNestling(),
                "You will need something to remove those burnings from you...");

        addMessage(null, EnemyCatalog.createMummy(),
                "Can you hear it can't you? The silence of Death.");

        addMessage(null, EnemyCatalog.createBallLightningAnomaly(),
                "Shocking encounter, isn't it?");

        addMessage(null, EnemyCatalog.createCultistEliteChampion(),
                "Did you know? Overdosing elixirs could be dangerous...");

        addMessage(null, EnemyCatalog.createRagingWinterSpirit(),
                "Timing, timing, timing!");

        addMessage(null, EnemyCatalog.createMagmenta(),
                "Timing, timing, timing!");

        addMessage(null, EnemyCatalog.createMuscularAbomination(),
                "It is strange, but... I am unable to impart any tips right now...");

        addMessage(null, EnemyCatalog.mysteryCreature(),
                "Its strange but... I just cannot tell you any tips right now...");

        addMessage(null, EnemyCatalog.createJungleDisease(),
                "There is no way you could defeat that thing without a Cure...");

        addMessage(null, EnemyCatalog.createMountainTroll(),
                "Block at least one of those deathly strikes...");

        addMessage(null, EnemyCatalog.createShrieker(),
                "Preparation skills are not welcomed in this fight at all.");

        addMessage(null, EnemyCatalog.createTaintedSpirit(),
                "No Melee and Magic attacks? What else could you use?");

        addMessage(null, EnemyCatalog.createOasisBandit(),
                "The best protection against robbers? Don't wear any possessions.");

        addMessage(null, EnemyCatalog.createWanderingMudSpirit(),
                "Too much mud eh? And those annoying Magic Blocks...\nWhy don't you try to kill that foe from range?");

        addMessage(null, EnemyCatalog.createDirkletEarthmancer(),
                "If only you could remove those Wards...\nWell... you just need the proper damage type for that!");

        addMessage(null, EnemyCatalog.createMutatedAncientTree(),
                "I don't think that beast will go down without exterminating it's parasites...");

        addMessage(null, EnemyCatalog.createRadiantDesertElemental(),
                "Stiggur must have know a trick against that annoying transmute spell.");

        addMessage(MonsterCatalog.createJuna(), EnemyCatalog.createQnarInfantry(),
                "The best defense is a good offense, right?");

        addMessage(null, EnemyCatalog.createAzureCaveSpiderSwarm(),
                "The spiders are too powerful together. Try to kill them one by one.");

        addMessage(null, EnemyCatalog.createEnragedAzureCaveSpiderQueen(),
                "The strongest enemy you fought so far...\n\nI'm sure you will find something to decrease the beast's armor... Also, don't forget to increase yours.");

        addMessage(null, EnemyCatalog.dirkletShapeshifter(),
                "Such a trickster Dirklet... You should do something about his haste...");

        addMessage(null, EnemyCatalog.createHeraldOfCodrer(),
                "A dumb, but deadly enemy. You should try everything to avoid being hit by his devastating sword attacks...");

        // Same text as the player entry for this target, but stored separately because lookups
        // match the source name exactly.
        addMessage(MonsterCatalog.createRory(), EnemyCatalog.createHeraldOfCodrer(),
                "A dumb, but deadly enemy. You should try everything to avoid being hit by his devastating sword attacks...");

        addMessage(null, EnemyCatalog.createDiseasedElementalist(),
                "The seed of defeat is the lack of discipline. You just cannot let that poor wretched being hit you...");
    }

    // A null source stands for the player.
    private static void addMessage(Gladiator source, Gladiator target, String message) {
        // Only the two names are kept, and the gladiator objects are dropped after this call. The
        // target must be non-null, since its name is read in both branches.
        if (source == null) {
            messages.put(new HintKey("player", target.getName()), message);
        } else {
            messages.put(new HintKey(source.getName(), target.getName()), message);
        }
    }

    /**
     * Lookup key pairing a source name with a target name. equals and hashCode compare both fields
     * by value and allow either to be null, so a key built in getMessage matches one built in
     * addMessage whenever the strings are equal.
     */
    static class HintKey implements Serializable {

        /**
         * Not final, so changing either field on a key already in the map would leave it filed
         * under its old hash, where lookups could no longer find it.
         */
        String source;
        String target;

        HintKey(String source, String target) {
            this.source = source;
            this.target = target;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Requires exactly the same class, so an instance of any other class, a subclass
            // included, never equals a HintKey.
            if (o == null || getClass() != o.getClass()) return false;

            HintKey hintKey = (HintKey) o;

            // A null field is equal only to null. For example (null, "Mummy") equals another
            // (null, "Mummy") but not ("player", "Mummy").
            if (source != null ? !source.equals(hintKey.source) : hintKey.source != null)
                return false;
            return target != null ? target.equals(hintKey.target) : hintKey.target == null;
        }

        @Override
        public int hashCode() {
            // Computes 31 * hash(source) + hash(target), using 0 for a null field, so a key with
            // both fields null hashes to 0. Equal keys always produce equal hashes, as HashMap
            // requires.
            int result = source != null ? source.hashCode() : 0;
            result = 31 * result + (target != null ? target.hashCode() : 0);
            return result;
        }
    }

    /**
     * Both arguments are gladiator names. The source may be "player" or null when asking for the
     * player's own hints.
     */
    public static String getMessage(String source, String target) {
        // An empty table means loadMessages has not run yet. Once it runs the table holds entries,
        // so later calls skip the load.
        if (messages.size() == 0) {
            loadMessages();
        }

        // A null source is looked up as given. addMessage always stores "player" rather than null,
        // so a null source finds no player-specific hint and gets the player fallback below.
        String message = messages.get(new HintKey(source, target));

        // The fallback depends on who asked, not on the target: the player gets an equipment and
        // rune reminder, and any other source gets a generic line. For example,
        // getMessage("player", "Unknown") with no such entry returns the equipment text.
        if (source == null || source.equals("player")) {
            if (message == null)
                message = "Do you have up to date equipment?\nHave you checked the marketplace for new merchandise?\nHave you equipped a proper Rune?";
        } else {
            if (message == null)
                message = "Death has many faces...\nThis time I cannot suggest you anything, sorry.";
        }

        return message;
    }
}
