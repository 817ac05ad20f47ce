/*
 * Holds a fixed table of NPC portraits, each an android.util.Pair whose first value is a drawable
 * resource id and whose second is the name shown for that NPC. Alongside it sit a shared slot
 * count, one enemy factory and two flag methods. Callers read the portrait constants directly,
 * since nothing here looks a portrait up by name or by id. The bandit factory hands all enemy
 * creation to EnemyCatalog, so this class keeps no enemy state of its own.
 */
package hu.sollaro.duelsrpg.npc;

import android.util.Pair;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * NPC portraits: each entry pairs a drawable resource with the NPC's display name.
 */
public class NpcRegistry {

    /**
     * A nested static class has its own initialization, so these pairs are built the first time
     * any NpcPortraits field is touched, not when NpcRegistry itself loads.
     */
    public static class NpcPortraits {
        /**
         * Each R.drawable value is an int that is autoboxed to Integer for the Pair, so callers
         * read the resource id from first and the display name from second.
         */
        public static final Pair<Integer, String> mentorAlgor     = new Pair<>(R.drawable.brotherhood_leader, "Mentor Algor");
        public static final Pair<Integer, String> amata           = new Pair<>(R.drawable.brotherhood_frost, "Amata");
        public static final Pair<Integer, String> ralph           = new Pair<>(R.drawable.brotherhood_skeleton, "Ralph");
        public static final Pair<Integer, String> fedelm          = new Pair<>(R.drawable.brotherhood_scholar, "Fedelm");
        public static final Pair<Integer, String> brutus          = new Pair<>(R.drawable.wolf_idle, "Brutus");

        public static final Pair<Integer, String> elderSage       = new Pair<>(R.drawable.elder_sage, "Elder Sage");

        public static final Pair<Integer, String> smaf            = new Pair<>(R.drawable.goblin_zizi, "Smaf");

        public static final Pair<Integer, String> adele           = new Pair<>(R.drawable.npc_adel, "Adele");
        /**
         * Adele has two separate entries with different drawables, so the caller picks the one
         * that fits the scene rather than swapping the image on a single entry.
         */
        public static final Pair<Integer, String> adeleTheRisen   = new Pair<>(R.drawable.adele_risen, "Adele The Risen");

        // ── Traders ────────────────────
        public static final Pair<Integer, String> fargher        = new Pair<>(R.drawable.trader6, "Fargher");
        public static final Pair<Integer, String> houdart        = new Pair<>(R.drawable.trader3, "Houdart");
        public static final Pair<Integer, String> rohesia        = new Pair<>(R.drawable.trader4, "Rohesia");

        public static final Pair<Integer, String> ulurba          = new Pair<>(R.drawable.demon3, "Ulurba The Halfbreed");
        public static final Pair<Integer, String> masterGisrol    = new Pair<>(R.drawable.antagonist, "Master Gisrol");
        public static final Pair<Integer, String> gisrolImage     = new Pair<>(R.drawable.antagonist_image, "Master Gisrol's Image Projection");

        public static final Pair<Integer, String> unknownWolf     = new Pair<>(R.drawable.wolf1, "Unknown Wolf");
        public static final Pair<Integer, String> child           = new Pair<>(R.drawable.the_child, "Child");
        public static final Pair<Integer, String> doctorZelon     = new Pair<>(R.drawable.zelon, "Doctor Zelon");
        public static final Pair<Integer, String> demonGisrol     = new Pair<>(R.drawable.demon_boss_form, "Demon Gisrol");

        public static final Pair<Integer, String> tormod          = new Pair<>(R.drawable.goblin_prisoner, "Tormod");
        public static final Pair<Integer, String> zarha           = new Pair<>(R.drawable.npc2, "Zarha");
        public static final Pair<Integer, String> forgottenSpirit = new Pair<>(R.drawable.spirit_forgotten, "Forgotten Spirit");

        // ── Fire Gods ────────────────────────────────────────
        public static final Pair<Integer, String> satigaliv       = new Pair<>(R.drawable.fire_god_i, "Satigaliv the Torch Spirit");
        public static final Pair<Integer, String> sotjuyg         = new Pair<>(R.drawable.fire_god_ii, "Sotjuyg the Torch Spirit");

        public static final Pair<Integer, String> dirou           = new Pair<>(R.drawable.fire_mage_npc, "Dirou");
        public static final Pair<Integer, String> juna            = new Pair<>(R.drawable.orc1, "Juna");
        public static final Pair<Integer, String> ulor            = new Pair<>(R.drawable.orc2, "Ulor");

        public static final Pair<Integer, String> murck           = new Pair<>(R.drawable.cultist_npc, "Murck");
        public static final Pair<Integer, String> mimic = new Pair<>(R.drawable.mimic, "Mimic");

        /**
         * The display name is not a unique key: both this entry and unknownWitch show "Unknown",
         * so two different portraits can carry the same label.
         */
        public static final Pair<Integer, String> cloneMessenger = new Pair<>(R.drawable.zelon_clone_messenger, "Unknown");
        public static final Pair<Integer, String> five           = new Pair<>(R.drawable.zelon_clone_scholar, "Five");

        public static final Pair<Integer, String> emyr           = new Pair<>(R.drawable.npc_werewolf1, "Emyr");

        public static final Pair<Integer, String> durn           = new Pair<>(R.drawable.veteran, "Durn");

        public static final Pair<Integer, String> jenkyn         = new Pair<>(R.drawable.npc_10, "Jenkyn");

        public static final Pair<Integer, String> goldfang       = new Pair<>(R.drawable.dirklet4, "Goldfang");

        public static final Pair<Integer, String> gerard        = new Pair<>(R.drawable.city_council_man, "Gerard");

        public static final Pair<Integer, String> qnarAmbassador   = new Pair<>(R.drawable.qnar1, "Qnar Ambassador");
        public static final Pair<Integer, String> xalur   = new Pair<>(R.drawable.npc6, "Xalur");
        public static final Pair<Integer, String> trenkar      = new Pair<>(R.drawable.native_leader, "Trenkar");
        /**
         * This entry shares the name "Trenkar" with the entry above and differs only in its
         * drawable, so the masked and unmasked looks keep one shown name.
         */
        public static final Pair<Integer, String> trenkarMasked      = new Pair<>(R.drawable.native_leader_masked, "Trenkar");

        public static final Pair<Integer, String> rory            = new Pair<>(R.drawable.npc_rory, "Rory");
        public static final Pair<Integer, String> unknownWitch    = new Pair<>(R.drawable.npc_witch_1, "Unknown");

        // These portraits are built but never stored.
        static {
            new Pair<>(R.drawable.morna, "Morna");
            new Pair<>(R.drawable.native_man, "Raka");
        }
    }

    /**
     * The field is public, static and not final, so any code can reassign it and every reader sees
     * the new value, since it has a single shared copy.
     */
    public static int maxSlots = 6;

    /**
     * The bandit met at the oasis cave, who fights with a thrown club weapon (Swift Dagger Throw).
     */
    public static Gladiator banditClub() {
        // Creates nothing itself and returns whatever EnemyCatalog.createOasisBandit returns, so
        // changes to this bandit's stats or moves belong in that factory.
        return EnemyCatalog.createOasisBandit();
    }
    /**
     * Both flags return constant false and read no state, so their result never changes with game
     * progress.
     */
    public static boolean isHidden()   { return false; }
    public static boolean isLocked()   { return false; }
}
