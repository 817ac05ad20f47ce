package hu.sollaro.duelsrpg.hints;

import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Hint text is looked up by a (source id, target id) pair. The source "player" means the player is
 * fighting the target; any other source id is an NPC gladiator fighting that target.
 */
public class HintMessages {

    /**
     * This starts empty, and getMessage fills it on first use. Code that reads the map directly
     * before then sees no hints.
     */
    static HashMap<HintKey, String> messages = new HashMap<>();

    public static void loadMessages() {
        // A fresh map is created, so calling this again rebuilds the hints instead of adding to
        // them. Within one load, a later entry with the same key replaces an earlier one.
        messages = new HashMap<>();
        addMessage(null, EnemyCatalog.basicFoe(),
                "You know better than this...");

        addMessage(null, EnemyCatalog.poisonTimingFoe(),
                "Try to use Cleanse Poison with perfect timing!");

        addMessage(null, EnemyCatalog.poisonWoundFoe(),
                "Try to use skills with Remove Poison and Remove Wound abilities.\nOh and equip that crafted deadly Axe!");

        addMessage(null, EnemyCatalog.frostFoe(),
                "What melts ice?");

        addMessage(null, EnemyCatalog.iceFoe(),
                "What melts ice?");

        addMessage(null, EnemyCatalog.rangedFoe(),
                "Use your dodge skill against ranged attacks!");

        addMessage(null, EnemyCatalog.shooterFoe(),
                "Use your dodge skill against ranged attacks!");

        addMessage(null, EnemyCatalog.avoidableFoe(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.poisonTurnsFoe(),
                "You'll need a skill to reduce the turns on those Poisons... Check the Marketplace for one.");

        addMessage(null, EnemyCatalog.healingFoe(),
                "How would you prevent that healing..?");

        addMessage(null, EnemyCatalog.marksmanFoe(),
                "Use your dodge skill against ranged attacks!");

        addMessage(null, EnemyCatalog.magicBlockFoe(),
                "Magic Blocks could be annoying when fighting against Magic... What about an Axe?");

        addMessage(null, EnemyCatalog.optionalFoe(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.buffDebuffFoe(),
                "Always keep an eye on the enemy's status bar. Buffs and Debuffs could be keys for victory.");

        addMessage(null, EnemyCatalog.bomberFoe(),
                "Timing, timing, timing! Counter those bombs!");

        addMessage(null, EnemyCatalog.sparableFoe(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.needlessFoe(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.questDescriptionFoe(),
                "Reading the quest's description is crucial to winning...");

        addMessage(null, EnemyCatalog.burningFoe(),
                "Good timing against this foe is mandatory... DON'T let them remove their Burnings!");

        // This is keyed by a non-player source, so it only applies when that gladiator is the
        // source. The player's entry for the same foe is kept separately.
        addMessage(EnemyCatalog.magicBurningFighter(), EnemyCatalog.burningFoe(),
                "Use Magic Block and Burning at the appropriate time!");

        addMessage(EnemyCatalog.spellComboFighter(), EnemyCatalog.burningFoe(),
                "There must be a killer combo with those spells...");

        addMessage(null, EnemyCatalog.skillReflectFoe(),
                "Do not let this foe turn your skills against you...");

        addMessage(null, EnemyCatalog.spiderBaneFoe(),
                "You may need more Vials of Spider Bane... Search the local area while questing.");

        addMessage(null, EnemyCatalog.damageTypeFoe(),
                "Check your enemy's damage type and equip your rune and armor accordingly.");

        addMessage(null, EnemyCatalog.bleedingFoe(),
                "Oh boy, that's a lot of bleeding!\n\nIf you know what I mean...");

        addMessage(null, EnemyCatalog.briefingFoe(),
                "Reading the quest's description is crucial to winning...");

        addMessage(null, EnemyCatalog.blindingFoe(),
                "Two turns of Blindness is too much... You should counter that somehow!");

        addMessage(null, EnemyCatalog.spittingBeast(),
                "Dodge! Do not allow that beast to spit on you!");

        addMessage(EnemyCatalog.bleedFighter(), EnemyCatalog.spittingBeast(),
                "Bleeding could cause a slow and painful death. Think about that...");

        addMessage(EnemyCatalog.comboOrderFighter(), EnemyCatalog.spittingBeast(),
                "Everything has its own order. Just find the right combination...");

        addMessage(null, EnemyCatalog.armoredBeast(),
                "That beast has high armor against almost everything... Almost...");

        addMessage(null, EnemyCatalog.weaknessFoe(),
                "Too much weakness eh?");

        addMessage(null, EnemyCatalog.riddleFoe(),
                "I would thinking about that riddle...\n\nAnswers always open new opportunities...");

        addMessage(null, EnemyCatalog.freezingFoe(),
                "You are freezing to death, aren't you?");

        addMessage(null, EnemyCatalog.protectionBuffFoe(),
                "There must be something at the marketplace to counter those protection buffs...");

        addMessage(null, EnemyCatalog.skeletonFoe(),
                "Maybe you should let that skeleton show what he got...");

        addMessage(MonsterCatalog.shieldBreaker(), EnemyCatalog.skeletonFoe(),
                "Counter those skills! Remove those buffs! Remove that shield!\n\nYou can do this!");

        // This has the same key as the earlier riddleFoe entry. Because put replaces the value,
        // this text is the one getMessage returns for the player against riddleFoe.
        addMessage(null, EnemyCatalog.riddleFoe(),
                "You better answer that riddle...");

        addMessage(MonsterCatalog.fireWarrior(), EnemyCatalog.cursedFoe(),
                "Timing! Combine physical and fire attacks at the appropriate time! Remove that curse!");

        addMessage(null, EnemyCatalog.manaDrainFoe(),
                "Try not to spend too much mana in this fight!");

        addMessage(MonsterCatalog.lightningMage(), EnemyCatalog.lightningFoe(),
                "Lightning versus lightning... a tough one.");

        addMessage(null, EnemyCatalog.regeneratingSkeleton(),
                "That skeleton regenerates fast... You must somehow remove that healing ability...");

        addMessage(null, EnemyCatalog.peacefulFoe(),
                "Remember: It could be wise at times to avoid fighting needlessly...");

        addMessage(null, EnemyCatalog.trapFoe(),
                "Be sure to disarm those annoying... things");

        addMessage(null, EnemyCatalog.trapWeaknessFoe(),
                "Many shenanigans to counter... Blindness, Traps and Weakness... But you probably already know what to do.");

        addMessage(EnemyCatalog.militiaFighter(), EnemyCatalog.trapWeaknessFoe(),
                "The Farmer Militia definitely knows how to shoot... Just don't forget to aim first.");

        addMessage(EnemyCatalog.faithFighter(), EnemyCatalog.trapWeaknessFoe(),
                "They say Faith often helps.\nAs Death I cannot comprehend, but perhaps you will be able to...");

        addMessage(null, EnemyCatalog.fireWaterFoe(),
                "\u266a 'Fire and water must have made you their daughter\nYou've got what it takes, to make a poor man's heart break' \u266a"
                        + "\n\nOh... don't mind me, I'm just singing one of my favorites...");

        addMessage(null, EnemyCatalog.blindnessFoe(),
                "Are you too blind to see the obvious?!");

        addMessage(null, EnemyCatalog.physicalArmorFoe(),
                "Lots of physical armor! And spam that blocking rune like there is no tomorrow...");

        addMessage(null, EnemyCatalog.weakeningFoe(),
                "The weak cannot fight... If you know what I mean...");

        addMessage(null, EnemyCatalog.burnInflictingFoe(),
                "You will need something to remove those burnings from you...");

        addMessage(null, EnemyCatalog.silenceFoe(),
                "Can you hear it can't you? The silence of Death.");

        addMessage(null, EnemyCatalog.shockingFoe(),
                "Shocking encounter, isn't it?");

        addMessage(null, EnemyCatalog.elixirFoe(),
                "Did you know? Overdosing elixirs could be dangerous...");

        addMessage(null, EnemyCatalog.timingFoe(),
                "Timing, timing, timing!");

        addMessage(null, EnemyCatalog.counterTimingFoe(),
                "Timing, timing, timing!");

        addMessage(null, EnemyCatalog.tiplessFoe(),
                "It is strange, but... I am unable to impart any tips right now...");

        addMessage(null, EnemyCatalog.mysteriousFoe(),
                "Its strange but... I just cannot tell you any tips right now...");

        addMessage(null, EnemyCatalog.cureRequiredFoe(),
                "There is no way you could defeat that thing without a Cure...");

        addMessage(null, EnemyCatalog.deathlyStrikeFoe(),
                "Block at least one of those deathly strikes...");

        addMessage(null, EnemyCatalog.antiPreparationFoe(),
                "Preparation skills are not welcomed in this fight at all.");

        addMessage(null, EnemyCatalog.meleeMagicImmuneFoe(),
                "No Melee and Magic attacks? What else could you use?");

        addMessage(null, EnemyCatalog.robberFoe(),
                "The best protection against robbers? Don't wear any possessions.");

        addMessage(null, EnemyCatalog.mudFoe(),
                "Too much mud eh? And those annoying Magic Blocks...\nWhy don't you try to kill that foe from range?");

        addMessage(null, EnemyCatalog.wardFoe(),
                "If only you could remove those Wards...\nWell... you just need the proper damage type for that!");

        addMessage(null, EnemyCatalog.parasiteBeast(),
                "I don't think that beast will go down without exterminating it's parasites...");

        addMessage(null, EnemyCatalog.transmuteFoe(),
                "Stiggur must have know a trick against that annoying transmute spell.");

        addMessage(MonsterCatalog.offensiveFighter(), EnemyCatalog.defensiveFoe(),
                "The best defense is a good offense, right?");

        addMessage(null, EnemyCatalog.spiderPack(),
                "The spiders are too powerful together. Try to kill them one by one.");

        addMessage(null, EnemyCatalog.strongestBeast(),
                "The strongest enemy you fought so far...\n\nI'm sure you will find something to decrease the beast's armor... Also, don't forget to increase yours.");

        addMessage(null, EnemyCatalog.hasteFoe(),
                "Such a trickster Dirklet... You should do something about his haste...");

        addMessage(null, EnemyCatalog.swordBrute(),
                "A dumb, but deadly enemy. You should try everything to avoid being hit by his devastating sword attacks...");

        // This has the same text as the player's entry above, but a different key. Changing one
        // entry does not change the other.
        addMessage(MonsterCatalog.swordDodger(), EnemyCatalog.swordBrute(),
                "A dumb, but deadly enemy. You should try everything to avoid being hit by his devastating sword attacks...");

        addMessage(null, EnemyCatalog.disciplineFoe(),
                "The seed of defeat is the lack of discipline. You just cannot let that poor wretched being hit you...");
    }

    // A null source stands for the player.
    private static void addMessage(Gladiator source, Gladiator target, String message) {
        // A null source is stored as the literal id "player". Lookups must pass "player", not
        // null, to match these keys.
        if (source == null) {
            // The target is dereferenced without a check, so a null target throws
            // NullPointerException during loading.
            messages.put(new HintKey("player", target.getId()), message);
        } else {
            messages.put(new HintKey(source.getId(), target.getId()), message);
        }
    }

    /**
     * This is a map key with value equality, so the fresh instance built in getMessage matches the
     * one stored here. equals and hashCode must stay consistent if fields are added.
     */
    static class HintKey implements Serializable {

        String source;
        String target;

        HintKey(String source, String target) {
            this.source = source;
            this.target = target;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            HintKey hintKey = (HintKey) o;

            // Fields are compared null-safely: a null field equals only another null field.
            if (source != null ? !source.equals(hintKey.source) : hintKey.source != null)
                return false;
            return target != null ? target.equals(hintKey.target) : hintKey.target == null;
        }

        @Override
        public int hashCode() {
            int result = source != null ? source.hashCode() : 0;
            // This is the usual 31-based combination, and a null field counts as 0. For example,
            // source hash 2 and target hash 5 give 31 * 2 + 5 = 67.
            result = 31 * result + (target != null ? target.hashCode() : 0);
            return result;
        }
    }

    public static String getMessage(String source, String target) {
        // The map is loaded lazily on the first lookup. loadMessages always adds entries, so this
        // runs only while the map is still empty.
        if (messages.size() == 0) {
            loadMessages();
        }

        // A miss returns null, and the fallback texts below handle it.
        String message = messages.get(new HintKey(source, target));

        // A null or "player" source gets the equipment and marketplace fallback. Every other
        // source gets the Death fallback. getMessage never returns null.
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
