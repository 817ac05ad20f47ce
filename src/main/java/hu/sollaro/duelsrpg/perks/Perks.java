/*
 * Defines the game's perks as shared static Perk objects, lays them out on a 9 by 9 grid and
 * indexes them by id for lookup. Both pieces of shared state are built lazily: findById runs init
 * when the id map is empty, and getPerkGrid runs it when the grid's first cell is empty. init
 * always builds the grid before it configures and registers the perks. The constants exist from
 * class load but have no stats, effects, conditions or stack caps until initPerks has run once.
 * Grid cells that hold no named perk get blank Perk objects, which are never registered by id.
 */
package hu.sollaro.duelsrpg.perks;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.perk.PerkFactory;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.perkdata.BuffCondition;
import hu.sollaro.duelsrpg.model.perkdata.ChainCondition;
import hu.sollaro.duelsrpg.model.perkdata.DebuffCondition;
import hu.sollaro.duelsrpg.model.perkdata.EffectLevels;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.perkdata.PerkCondition;

import java.util.HashMap;

public class Perks {

    //unholy perks

    public final static Perk UNHOLY_PERK_10 = new Perk("U1", R.drawable.p150,"PERK_UNHOLY_10_ID", "Unholy Perk");
    /**
     * UNHOLY_PERK_11 and UNHOLY_PERK_12 each get one stat of 2 and up to 5 stacks in initPerks.
     * UNHOLY_PERK_10 gets no stat, only a debuff condition and a single stack. With
     * UNHOLY_PERK_10, the three sit in the grid's top-left corner at [0][0], [0][1] and [1][0].
     */
    public final static Perk UNHOLY_PERK_11 = new Perk("U2",R.drawable.p3,"PERK_UNHOLY_11_ID", "Unholy Perk");
    public final static Perk UNHOLY_PERK_12 = new Perk("U3",R.drawable.p7,"PERK_UNHOLY_12_ID", "Unholy Perk");

    /**
     * initPerkGrid places these nine in rows 1 to 3, columns 1 to 3, in the order they are
     * declared: OTHERWORLD_DEVASTATION is at [1][1] and VICIOUS_POWERS at [3][3].
     */
    public final static Perk OTHERWORLD_DEVASTATION = new Perk("Otherworld Devastation", R.drawable.p70, "PERK_UNHOLY_1_ID", "Unholy Perk");
    public final static Perk DEMONIC_SHAPESHIFT = new Perk("Demonic Shapeshift", R.drawable.p114, "PERK_UNHOLY_2_ID", "Unholy Perk");
    public final static Perk VOODOO_WARD = new Perk("Voodoo Ward", R.drawable.perk_voodoo_ward, "PERK_UNHOLY_3_ID", "Unholy Perk");
    public final static Perk HARASS = new Perk("Harass", R.drawable.p110, "PERK_UNHOLY_4_ID", "Unholy Perk");
    public final static Perk DEMONIC_APPRENTICE = new Perk("Demonic Apprentice", R.drawable.p14, "PERK_UNHOLY_5_ID", "Unholy Perk");
    public final static Perk UNHOLY_BOOST = new Perk("Unholy Boost", R.drawable.p91, "PERK_UNHOLY_6_ID", "Unholy Perk");
    public final static Perk FAINT_GUARD = new Perk("Faint Guard", R.drawable.y59, "PERK_UNHOLY_7_ID", "Unholy Perk");
    public final static Perk UNHOLY_ARMOR = new Perk("Unholy Armor", R.drawable.p10, "PERK_UNHOLY_8_ID", "Unholy Perk");
    public final static Perk VICIOUS_POWERS = new Perk("Vicious Powers", R.drawable.p85, "PERK_UNHOLY_9_ID", "Unholy Perk");

    //elemental perks

    public final static Perk ELEMENTAL_PERK_10 = new Perk("E1", R.drawable.perk_max_fire,"PERK_ELEMENTAL_10_ID", "Elementalist Perk");
    /**
     * With ELEMENTAL_PERK_10, these fill the top-right corner at [0][7], [0][8] and [1][8],
     * mirroring the unholy corner.
     */
    public final static Perk ELEMENTAL_PERK_11 = new Perk("E2",R.drawable.b41,"PERK_ELEMENTAL_11_ID", "Elementalist Perk");
    public final static Perk ELEMENTAL_PERK_12 = new Perk("E3",R.drawable.perk_max_frost,"PERK_ELEMENTAL_12_ID", "Elementalist Perk");

    /**
     * These nine fill rows 1 to 3, columns 5 to 7, in declaration order, so ELEMENTAL_CONSONANCE
     * is at [1][5] and ELEMENTAL_WARD at [3][7].
     */
    public final static Perk ELEMENTAL_CONSONANCE = new Perk("Elemental Consonance", R.drawable.b35,"PERK_ELEMENTAL_1_ID", "Elementalist Perk");
    public final static Perk PYROMANIAC = new Perk("Pyromaniac", R.drawable.perk_pyromaniac,"PERK_ELEMENTAL_2_ID", "Elementalist Perk");
    public final static Perk LIQUID_FIRE = new Perk("Liquid Fire", R.drawable.b172,"PERK_ELEMENTAL_3_ID", "Elementalist Perk");
    public final static Perk EXTREME_HEAT = new Perk("Extreme Heat", R.drawable.r18,"PERK_ELEMENTAL_4_ID", "Elementalist Perk");
    public final static Perk HOLY_ELEMENTS = new Perk("Holy Elements", R.drawable.p74,"PERK_ELEMENTAL_5_ID", "Elementalist Perk");
    public final static Perk EVER_WINTER = new Perk("Ever Winter",R.drawable.b63,"PERK_ELEMENTAL_6_ID", "Elementalist Perk");
    public final static Perk FLAMING_ICE = new Perk("Flaming Ice",R.drawable.r12,"PERK_ELEMENTAL_7_ID", "Elementalist Perk");
    public final static Perk SUB_ZERO = new Perk("Sub Zero", R.drawable.b4,"PERK_ELEMENTAL_8_ID", "Elementalist Perk");
    public final static Perk ELEMENTAL_WARD = new Perk("Elemental Ward",R.drawable.perk_elemental_ward,"PERK_ELEMENTAL_9_ID", "Elementalist Perk");

    //utility perks

    public final static Perk IMPROVED_BOOST = new Perk("Improved Boost",R.drawable.perk_improved_boost,"PERK_IMPROVED_BOOST_TURNS_ID", "Utility Perk");
    /**
     * The five utility perks form a cross around the grid centre. IMPROVED_BOOST is at [3][4],
     * IMPROVED_REGENERATION at [4][3], PERSEVERANCE at [4][4], IMPROVED_HEALING at [4][5] and
     * ARMORED at [5][4].
     */
    public final static Perk IMPROVED_REGENERATION = new Perk("Improved Regeneration",R.drawable.b176,"PERK_STAMINA_REFILL_PLUS_ID", "Utility Perk");
    public final static Perk PERSEVERANCE = new Perk("Perseverance",R.drawable.faction_watchful_eye_icon,"PERK_PERSEVERANCE_ID", "Utility Perk");
    public final static Perk IMPROVED_HEALING = new Perk("Improved Healing",R.drawable.g97,"PERK_IMPROVED_HEALING_TURNS_ID", "Utility Perk");
    public final static Perk ARMORED = new Perk("Armored",R.drawable.perk_armored,"PERK_PROT_SHIELD_IMPROVE_ID", "Utility Perk");

    //warrior perks

    public final static Perk WARRIOR_PERK_10 = new Perk("P1",R.drawable.perk_master_phys,"PERK_ARMS_10_ID", "Warrior Perk");
    /**
     * WARRIOR_PERK_10 is at [7][0], and these two are at [8][0] and [8][1], forming the
     * bottom-left corner. getShieldUpPerk returns the one on this line.
     */
    public final static Perk WARRIOR_PERK_11 = new Perk("P2",R.drawable.perk_shield_up,"PERK_ARMS_11_ID", "Warrior Perk");
    public final static Perk WARRIOR_PERK_12 = new Perk("P3",R.drawable.perk_master_poison,"PERK_ARMS_12_ID", "Warrior Perk");

    /**
     * These nine fill rows 5 to 7, columns 1 to 3, in declaration order, from BLIND_RAGE at [5][1]
     * to TRAP_MASTERY at [7][3].
     */
    public final static Perk BLIND_RAGE = new Perk("Blind Rage",R.drawable.b139,"PERK_ARMS_1_ID", "Warrior Perk");
    public final static Perk DEATHLY_POISON = new Perk("Deathly Poison",R.drawable.g92,"PERK_ARMS_2_ID", "Warrior Perk");
    public final static Perk ARMED_AND_READY = new Perk("Armed And Ready",R.drawable.perk_armed_and_ready,"PERK_ARMS_3_ID", "Warrior Perk");
    public final static Perk FAITH = new Perk("Faith",R.drawable.perk_faith,"PERK_ARMS_4_ID", "Warrior Perk");
    public final static Perk INFECTION = new Perk("Infection",R.drawable.g100,"PERK_ARMS_5_ID", "Warrior Perk");
    public final static Perk SHARP_WEAPONS = new Perk("Sharp Weapons", R.drawable.perk_sword,"PERK_ARMS_6_ID", "Warrior Perk");
    public final static Perk AVENGE = new Perk("Avenge",R.drawable.perk_avenge,"PERK_ARMS_7_ID", "Warrior Perk");
    public final static Perk ASSASSINS_TRICK = new Perk("Assassin's Trick",R.drawable.g47,"PERK_ARMS_8_ID", "Warrior Perk");
    public final static Perk TRAP_MASTERY = new Perk("Trap Mastery",R.drawable.r124,"PERK_ARMS_9_ID", "Warrior Perk");

    //nature perks

    public final static Perk NATURE_PERK_10 = new Perk("T1",R.drawable.perk_red_hand,"PERK_TRANS_10_ID", "Nature Perk");
    /**
     * NATURE_PERK_10 is at [7][8], and these two are at [8][7] and [8][8], forming the
     * bottom-right corner.
     */
    public final static Perk NATURE_PERK_11 = new Perk("T2",R.drawable.perk_call_of_ancients,"PERK_TRANS_11_ID", "Nature Perk");
    public final static Perk NATURE_PERK_12 = new Perk("T3",R.drawable.perk_killer_instinct,"PERK_TRANS_12_ID", "Nature Perk");

    /**
     * These nine fill rows 5 to 7, columns 5 to 7. Unlike the other blocks, the grid order differs
     * from declaration order: ANIMALISTIC is at [5][7] and CLAWS at [6][7].
     */
    public final static Perk WOLFBLOOD = new Perk("Wolfblood",R.drawable.perk_wolf_blood,"PERK_TRANS_1_ID", "Nature Perk");
    public final static Perk BLOODMAKER = new Perk("Bloodmaker",R.drawable.r102,"PERK_TRANS_2_ID", "Nature Perk");
    public final static Perk CLAWS = new Perk("Claws",R.drawable.claws1,"PERK_TRANS_3_ID", "Nature Perk");
    public final static Perk NATURES_HELP = new Perk("Nature's Help",R.drawable.g18,"PERK_TRANS_4_ID", "Nature Perk");
    public final static Perk VINE_TRAP = new Perk("Vine Trap",R.drawable.g79,"PERK_TRANS_5_ID", "Nature Perk");
    public final static Perk ANIMALISTIC = new Perk("Animalistic",R.drawable.g87,"PERK_TRANS_6_ID", "Nature Perk");
    public final static Perk TRANSFORMATION_MASTERY = new Perk("Transformation Mastery",R.drawable.y6,"PERK_TRANS_7_ID", "Nature Perk");
    public final static Perk HEART_OF_THE_CLAWS = new Perk("Heart of the Claws",R.drawable.g72,"PERK_TRANS_8_ID", "Nature Perk");
    public final static Perk NATURES_PROTECTION = new Perk("Nature's Protection",R.drawable.g21,"PERK_TRANS_9_ID", "Nature Perk");

    /**
     * The grid is indexed [row][column]. This first array has every cell null, and getPerkGrid
     * relies on that to tell that initPerkGrid has not run yet. Each initPerkGrid call replaces
     * the field with a new array.
     */
    static Perk[][] PERK_GRID = new Perk[9][9];
    /**
     * The map is keyed by each registered perk's getPerkId. While it is empty, initPerks will
     * configure and findById will call init; once it has entries, both skip that work. Blank grid
     * cells are never added to it.
     */
    static HashMap<String,Perk> PERKS_BY_ID = new HashMap<>();

    /**
     * Returns the registered perk for the id, running init on first use. An unknown id, or a null
     * id (HashMap allows a null key), gives null after a stack trace naming the id is printed, so
     * callers must handle null. For example, findById("X") with no such key prints a trace
     * containing X and returns null.
     */
    public static Perk findById(String id){
        if(PERKS_BY_ID.size()==0) init();

        Perk perk = PERKS_BY_ID.get(id);
        if(perk==null){
            // The exception is thrown and caught at once only to print a stack trace that shows
            // where the bad id came from. Nothing propagates to the caller.
            try {
                throw new Exception("Nincs ilyen Perk ID: "+id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return perk;
    }

    /**
     * Returns the perk at grid cell [8][0], which initPerks gives a PerkCondition built from
     * PerkFactory.shieldUpPerk. It does not call init, so that condition is there only after
     * initPerks has run.
     */
    public static Perk getShieldUpPerk(){
        return WARRIOR_PERK_11;
    }

    /**
     * Callers get the live shared array, not a copy. Writes to it change what every later caller
     * sees, until initPerkGrid replaces the array.
     */
    public static Perk[][] getPerkGrid(){
        // the grid is allocated up front, so an empty first cell means it was never filled
        if(PERK_GRID[0][0]==null){
            init();
        }
        return PERK_GRID;
    }

    /**
     * Each school's nine named perks form a 3 by 3 block in one quadrant: unholy top left,
     * elemental top right, warrior bottom left and nature bottom right. Each school's three
     * numbered perks sit in the nearest outer corner, and the utility perks form a cross through
     * the centre. Each of the other cells gets its own new Perk(), so no cell is null afterwards.
     * For example, [1][1] is OTHERWORLD_DEVASTATION and [8][8] is NATURE_PERK_12.
     */
    public static void initPerkGrid(){

        // Allocating a new array means repeated calls rebuild the layout from scratch with new
        // blank cells. Arrays handed out earlier by getPerkGrid keep the old contents.
        PERK_GRID = new Perk[9][9];

        // Row 0 has the unholy corner perks at its left end and the elemental ones at its right
        // end. Columns 2 to 6 are blank.
        PERK_GRID[0][0] = UNHOLY_PERK_10;
        PERK_GRID[0][1] = UNHOLY_PERK_11;

        // Each blank cell gets its own Perk instance rather than null, so code walking the grid
        // never meets null. These objects are never configured or registered.
        PERK_GRID[0][2] = new Perk();
        PERK_GRID[0][3] = new Perk();
        PERK_GRID[0][4] = new Perk();
        PERK_GRID[0][5] = new Perk();
        PERK_GRID[0][6] = new Perk();

        PERK_GRID[0][7] = ELEMENTAL_PERK_10;
        PERK_GRID[0][8] = ELEMENTAL_PERK_11;

        PERK_GRID[1][0] = UNHOLY_PERK_12;
        PERK_GRID[1][1] = OTHERWORLD_DEVASTATION;
        PERK_GRID[1][2] = DEMONIC_SHAPESHIFT;
        PERK_GRID[1][3] = VOODOO_WARD;

        // Column 4 holds perks only in rows 3 to 5, the vertical arm of the utility cross.
        // Everywhere else it is blank, keeping the left and right blocks apart.
        PERK_GRID[1][4] = new Perk();

        PERK_GRID[1][5] = ELEMENTAL_CONSONANCE;
        PERK_GRID[1][6] = PYROMANIAC;
        PERK_GRID[1][7] = LIQUID_FIRE;
        PERK_GRID[1][8] = ELEMENTAL_PERK_12;

        // Column 0 is blank from row 2 to row 6, between the unholy corner above and the warrior
        // corner below.
        PERK_GRID[2][0] = new Perk();

        PERK_GRID[2][1] = HARASS;
        PERK_GRID[2][2] = DEMONIC_APPRENTICE;
        PERK_GRID[2][3] = UNHOLY_BOOST;

        PERK_GRID[2][4] = new Perk();

        PERK_GRID[2][5] = EXTREME_HEAT;
        PERK_GRID[2][6] = HOLY_ELEMENTS;
        PERK_GRID[2][7] = EVER_WINTER;
        PERK_GRID[2][8] = new Perk();

        PERK_GRID[3][0] = new Perk();

        PERK_GRID[3][1] = FAINT_GUARD;
        PERK_GRID[3][2] = UNHOLY_ARMOR;
        PERK_GRID[3][3] = VICIOUS_POWERS;
        PERK_GRID[3][4] = IMPROVED_BOOST;
        PERK_GRID[3][5] = FLAMING_ICE;
        PERK_GRID[3][6] = SUB_ZERO;
        PERK_GRID[3][7] = ELEMENTAL_WARD;
        PERK_GRID[3][8] = new Perk();

        // Row 4 holds perks only in columns 3 to 5, the horizontal arm of the utility cross. The
        // rest of the row is blank and separates the top and bottom blocks.
        PERK_GRID[4][0] = new Perk();
        PERK_GRID[4][1] = new Perk();
        PERK_GRID[4][2] = new Perk();

        PERK_GRID[4][3] = IMPROVED_REGENERATION;
        PERK_GRID[4][4] = PERSEVERANCE;
        PERK_GRID[4][5] = IMPROVED_HEALING;

        PERK_GRID[4][6] = new Perk();

        PERK_GRID[4][7] = new Perk();
        PERK_GRID[4][8] = new Perk();

        PERK_GRID[5][0] = new Perk();

        PERK_GRID[5][1] = BLIND_RAGE;
        PERK_GRID[5][2] = DEATHLY_POISON;
        PERK_GRID[5][3] = ARMED_AND_READY;
        PERK_GRID[5][4] = ARMORED;
        PERK_GRID[5][5] = WOLFBLOOD;
        PERK_GRID[5][6] = BLOODMAKER;
        PERK_GRID[5][7] = ANIMALISTIC;
        PERK_GRID[5][8] = new Perk();

        PERK_GRID[6][0] = new Perk();
        PERK_GRID[6][1] = FAITH;
        PERK_GRID[6][2] = INFECTION;
        PERK_GRID[6][3] = SHARP_WEAPONS;

        PERK_GRID[6][4] = new Perk();

        PERK_GRID[6][5] = NATURES_HELP;
        PERK_GRID[6][6] = VINE_TRAP;
        PERK_GRID[6][7] = CLAWS;
        PERK_GRID[6][8] = new Perk();

        // Row 7 has a corner perk at each end: WARRIOR_PERK_10 in column 0 and NATURE_PERK_10 in
        // column 8.
        PERK_GRID[7][0] = WARRIOR_PERK_10;
        PERK_GRID[7][1] = AVENGE;
        PERK_GRID[7][2] = ASSASSINS_TRICK;
        PERK_GRID[7][3] = TRAP_MASTERY;

        PERK_GRID[7][4] = new Perk();

        PERK_GRID[7][5] = TRANSFORMATION_MASTERY;
        PERK_GRID[7][6] = HEART_OF_THE_CLAWS;
        PERK_GRID[7][7] = NATURES_PROTECTION;
        PERK_GRID[7][8] = NATURE_PERK_10;

        // Row 8 mirrors row 0, with two corner perks at each end and columns 2 to 6 blank.
        PERK_GRID[8][0] = WARRIOR_PERK_11;
        PERK_GRID[8][1] = WARRIOR_PERK_12;
        PERK_GRID[8][2] = new Perk();
        PERK_GRID[8][3] = new Perk();
        PERK_GRID[8][4] = new Perk();
        PERK_GRID[8][5] = new Perk();
        PERK_GRID[8][6] = new Perk();
        PERK_GRID[8][7] = NATURE_PERK_11;
        PERK_GRID[8][8] = NATURE_PERK_12;

    }

    /**
     * Configures and registers each static perk. The add* setters add to the shared instances, so
     * only the first call configures them; later calls (each splash load, each character
     * selection) keep them as they are.
     */
    public static void initPerks() {
        // A single registered entry is enough to skip every perk below. The check does not look at
        // which perks were registered.
        if (PERKS_BY_ID.size() > 0) {
            return;
        }

        // The field is replaced by a new empty map rather than cleared, and every register call
        // below writes into this new map.
        PERKS_BY_ID = new HashMap<>();

        // Each perk follows the same pattern: configure it, cap its stacks with setMaxStacks, then
        // register it. A later perk that returned the same getPerkId would replace an earlier one
        // in the map.
        UNHOLY_PERK_11.setMaxStacks(5);
        UNHOLY_PERK_11.addStat(new StatValue(DamageTypes.unholyDamage,2));
        register(PERKS_BY_ID,UNHOLY_PERK_11);

        UNHOLY_PERK_12.setMaxStacks(5);
        UNHOLY_PERK_12.addStat(new StatValue(DamageTypes.manaRegen,2));
        register(PERKS_BY_ID,UNHOLY_PERK_12);

        // UNHOLY_PERK_10 gets no stat. Its only behaviour comes from the DebuffCondition wrapping
        // PerkFactory.cheatDeathPerk, which AVENGE also uses in the same form with the same second
        // argument.
        UNHOLY_PERK_10.setDebuffCondition(new DebuffCondition(PerkFactory.cheatDeathPerk(),30));
        UNHOLY_PERK_10.setMaxStacks(1);
        register(PERKS_BY_ID,UNHOLY_PERK_10);

        // BuffCondition pairs a PerkFactory perk with a buff or debuff type and a flag.
        // OTHERWORLD_DEVASTATION and BLIND_RAGE pass false, while VOODOO_WARD, FAINT_GUARD and
        // NATURE_PERK_12 pass true. All five are capped at one stack.
        OTHERWORLD_DEVASTATION.setBuffCondition(new BuffCondition(PerkFactory.otherworldDevastationPerk(), BuffTypes.ethereal,false));
        OTHERWORLD_DEVASTATION.setMaxStacks(1);
        register(PERKS_BY_ID,OTHERWORLD_DEVASTATION);

        // levels is given a new EffectLevels before each perk that takes one, so no two perks
        // receive the same instance.
        EffectLevels levels = new EffectLevels();
        levels.addBuffLevel(BuffTypes.shapeshift,1);
        DEMONIC_SHAPESHIFT.addEffect(levels);
        DEMONIC_SHAPESHIFT.setMaxStacks(2);
        register(PERKS_BY_ID,DEMONIC_SHAPESHIFT);

        VOODOO_WARD.setBuffCondition(new BuffCondition(PerkFactory.voodooWardPerk(), DebuffRegistry.blinded,true));
        VOODOO_WARD.setMaxStacks(1);
        register(PERKS_BY_ID,VOODOO_WARD);

        // addBuffLevel is called here with a DebuffRegistry type, as it is for EXTREME_HEAT,
        // EVER_WINTER, INFECTION and BLOODMAKER. So one EffectLevels can mix buffs and debuffs, as
        // ASSASSINS_TRICK does.
        levels = new EffectLevels();
        levels.addBuffLevel(DebuffRegistry.weakness,1);
        HARASS.addEffect(levels);
        HARASS.setMaxStacks(2);
        register(PERKS_BY_ID,HARASS);

        // PerkCondition takes only a PerkFactory perk. DEMONIC_APPRENTICE, ELEMENTAL_WARD,
        // WARRIOR_PERK_11 and NATURES_PROTECTION are set up this way, each with one stack.
        DEMONIC_APPRENTICE.setPerkCondition(new PerkCondition(PerkFactory.demonicApprenticePerk()));
        DEMONIC_APPRENTICE.setMaxStacks(1);
        register(PERKS_BY_ID,DEMONIC_APPRENTICE);

        levels = new EffectLevels();
        levels.addBuffLevel(BuffTypes.boost,1);
        UNHOLY_BOOST.addEffect(levels);
        UNHOLY_BOOST.setMaxStacks(3);
        register(PERKS_BY_ID,UNHOLY_BOOST);

        FAINT_GUARD.setBuffCondition(new BuffCondition(PerkFactory.faintGuardPerk(), DebuffRegistry.unconscious,true));
        FAINT_GUARD.setMaxStacks(1);
        register(PERKS_BY_ID,FAINT_GUARD);

        // A perk can receive several addStat entries. UNHOLY_ARMOR and ELEMENTAL_CONSONANCE get
        // three each, the most of any perk here.
        UNHOLY_ARMOR.addStat(new StatValue(DamageTypes.unholyArmor,1));
        UNHOLY_ARMOR.addStat(new StatValue(DamageTypes.fireArmor,1));
        UNHOLY_ARMOR.addStat(new StatValue(DamageTypes.poisonArmor,1));
        UNHOLY_ARMOR.setMaxStacks(3);
        register(PERKS_BY_ID,UNHOLY_ARMOR);

        VICIOUS_POWERS.addStat(new StatValue(DamageTypes.unholyDamage,1));
        VICIOUS_POWERS.setMaxStacks(3);
        register(PERKS_BY_ID,VICIOUS_POWERS);

        ELEMENTAL_PERK_10.setMaxStacks(5);
        ELEMENTAL_PERK_10.addStat(new StatValue(DamageTypes.fireDamage,2));
        register(PERKS_BY_ID,ELEMENTAL_PERK_10);

        ELEMENTAL_PERK_11.setMaxStacks(1);
        // ELEMENTAL_PERK_11 is the only perk with a ChainCondition, and getElementalPerk11 hands
        // out this same instance.
        ELEMENTAL_PERK_11.setChainCondition(new ChainCondition(PerkFactory.energyAbundancePerk(),30));
        register(PERKS_BY_ID,ELEMENTAL_PERK_11);

        ELEMENTAL_PERK_12.setMaxStacks(5);
        ELEMENTAL_PERK_12.addStat(new StatValue(DamageTypes.frostDamage,2));
        register(PERKS_BY_ID,ELEMENTAL_PERK_12);

        ELEMENTAL_CONSONANCE.addStat(new StatValue(DamageTypes.manaRegen,1));
        ELEMENTAL_CONSONANCE.addStat(new StatValue(DamageTypes.shieldingPower,2));
        ELEMENTAL_CONSONANCE.addStat(new StatValue(DamageTypes.healingPower,4));
        ELEMENTAL_CONSONANCE.setMaxStacks(1);
        register(PERKS_BY_ID,ELEMENTAL_CONSONANCE);

        PYROMANIAC.addStat(new StatValue(DamageTypes.fireDamage,2));
        PYROMANIAC.setMaxStacks(2);
        register(PERKS_BY_ID,PYROMANIAC);

        // addLevelEffect ties a PerkFactory effect to a level number and a buff type. LIQUID_FIRE
        // and ANIMALISTIC set level 1 only, with one stack each, while FAITH sets levels 1 and 2
        // to match its two stacks.
        LIQUID_FIRE.addLevelEffect(1,BuffTypes.magicBlock,PerkFactory.liquidFireEffect());
        LIQUID_FIRE.setMaxStacks(1);
        register(PERKS_BY_ID,LIQUID_FIRE);

        levels = new EffectLevels();
        levels.addBuffLevel(DebuffRegistry.burning,1);
        EXTREME_HEAT.addEffect(levels);
        EXTREME_HEAT.setMaxStacks(3);
        register(PERKS_BY_ID,EXTREME_HEAT);

        levels = new EffectLevels();
        levels.addBuffLevel(BuffTypes.magicBlock,1);
        // HOLY_ELEMENTS is given both an effect level and two armor stats, each of 4, and is
        // capped at one stack.
        HOLY_ELEMENTS.addEffect(levels);
        HOLY_ELEMENTS.addStat(new StatValue(DamageTypes.unholyArmor,4));
        HOLY_ELEMENTS.addStat(new StatValue(DamageTypes.lightningArmor,4));
        HOLY_ELEMENTS.setMaxStacks(1);
        register(PERKS_BY_ID,HOLY_ELEMENTS);

        levels = new EffectLevels();
        levels.addBuffLevel(DebuffRegistry.freezing,1);
        EVER_WINTER.addEffect(levels);
        EVER_WINTER.setMaxStacks(2);
        register(PERKS_BY_ID,EVER_WINTER);

        FLAMING_ICE.addStat(new StatValue(DamageTypes.frostDamage,1));
        FLAMING_ICE.addStat(new StatValue(DamageTypes.fireDamage,1));
        FLAMING_ICE.setMaxStacks(3);
        register(PERKS_BY_ID,FLAMING_ICE);

        SUB_ZERO.addStat(new StatValue(DamageTypes.frostDamage,1));
        SUB_ZERO.setMaxStacks(3);
        register(PERKS_BY_ID,SUB_ZERO);

        ELEMENTAL_WARD.setPerkCondition(new PerkCondition(PerkFactory.elementalWardPerk()));
        ELEMENTAL_WARD.setMaxStacks(1);
        register(PERKS_BY_ID,ELEMENTAL_WARD);

        levels = new EffectLevels();
        levels.addBuffLevel(BuffTypes.boost,1);
        IMPROVED_BOOST.addEffect(levels);
        IMPROVED_BOOST.setMaxStacks(3);
        // trigger is called on exactly four perks: IMPROVED_BOOST, IMPROVED_HEALING,
        // IMPROVED_REGENERATION and ARMORED. No other perk here calls it, including PERSEVERANCE.
        IMPROVED_BOOST.trigger();
        register(PERKS_BY_ID,IMPROVED_BOOST);

        levels = new EffectLevels();
        levels.addBuffLevel(BuffTypes.healing,1);
        IMPROVED_HEALING.addEffect(levels);
        IMPROVED_HEALING.setMaxStacks(3);
        IMPROVED_HEALING.trigger();
        register(PERKS_BY_ID,IMPROVED_HEALING);

        PERSEVERANCE.addStat(new StatValue(DamageTypes.manaRegen,1));
        PERSEVERANCE.setMaxStacks(1);
        // PERSEVERANCE is the only perk given setUnlearnable(false) and setLocked(true), and it
        // sits at the grid centre [4][4].
        PERSEVERANCE.setUnlearnable(false);
        PERSEVERANCE.setLocked(true);
        register(PERKS_BY_ID,PERSEVERANCE);

        IMPROVED_REGENERATION.addStat(new StatValue(DamageTypes.manaRegen,1));
        IMPROVED_REGENERATION.setMaxStacks(3);
        IMPROVED_REGENERATION.trigger();
        register(PERKS_BY_ID,IMPROVED_REGENERATION);

        levels = new EffectLevels();
        levels.addBuffLevel(BuffTypes.protection,1);
        ARMORED.addEffect(levels);
        ARMORED.setMaxStacks(3);
        ARMORED.trigger();
        register(PERKS_BY_ID,ARMORED);

        WARRIOR_PERK_12.addStat(new StatValue(DamageTypes.poisonDamage,2));
        WARRIOR_PERK_12.setMaxStacks(5);
        register(PERKS_BY_ID,WARRIOR_PERK_12);

        // WARRIOR_PERK_11 is the perk that getShieldUpPerk returns, so its PerkCondition is set
        // here.
        WARRIOR_PERK_11.setPerkCondition(new PerkCondition(PerkFactory.shieldUpPerk()));
        WARRIOR_PERK_11.setMaxStacks(1);
        register(PERKS_BY_ID,WARRIOR_PERK_11);

        WARRIOR_PERK_10.addStat(new StatValue(DamageTypes.physicalDamage,2));
        WARRIOR_PERK_10.setMaxStacks(5);
        register(PERKS_BY_ID,WARRIOR_PERK_10);

        BLIND_RAGE.setBuffCondition(new BuffCondition(PerkFactory.blindRagePerk(),DebuffRegistry.blinded,false));
        BLIND_RAGE.setMaxStacks(1);
        register(PERKS_BY_ID,BLIND_RAGE);

        DEATHLY_POISON.addStat(new StatValue(DamageTypes.poisonDamage,1));
        DEATHLY_POISON.setMaxStacks(3);
        register(PERKS_BY_ID,DEATHLY_POISON);

        ARMED_AND_READY.setMaxStacks(3);
        ARMED_AND_READY.addStat(new StatValue(DamageTypes.physicalDamage,1));
        ARMED_AND_READY.addStat(new StatValue(DamageTypes.physicalArmor,1));
        register(PERKS_BY_ID,ARMED_AND_READY);

        // FAITH's two level effects both use the protection buff type but take different
        // PerkFactory perks for level 1 and level 2.
        FAITH.addLevelEffect(1,BuffTypes.protection,PerkFactory.faithPerk());
        FAITH.addLevelEffect(2,BuffTypes.protection,PerkFactory.innerFaithPerk());
        FAITH.setMaxStacks(2);
        register(PERKS_BY_ID,FAITH);

        levels = new EffectLevels();
        levels.addBuffLevel(DebuffRegistry.venom,1);
        levels.addBuffLevel(DebuffRegistry.wound,1);
        INFECTION.addEffect(levels);
        INFECTION.setMaxStacks(1);
        register(PERKS_BY_ID,INFECTION);

        SHARP_WEAPONS.addStat(new StatValue(DamageTypes.physicalDamage,1));
        SHARP_WEAPONS.setMaxStacks(3);
        register(PERKS_BY_ID,SHARP_WEAPONS);

        AVENGE.setDebuffCondition(new DebuffCondition(PerkFactory.avengePerk(),30));
        AVENGE.setMaxStacks(1);
        register(PERKS_BY_ID,AVENGE);

        levels = new EffectLevels();
        levels.addBuffLevel(DebuffRegistry.venom,1);
        levels.addBuffLevel(BuffTypes.healing,1);
        ASSASSINS_TRICK.addEffect(levels);
        ASSASSINS_TRICK.setMaxStacks(2);
        register(PERKS_BY_ID,ASSASSINS_TRICK);

        // setClassCondition takes a class object and a PerkFactory perk. TRAP_MASTERY passes Trap
        // here, and VINE_TRAP later passes UtilityMove.
        TRAP_MASTERY.setClassCondition(Trap.class,PerkFactory.trapMasteryPerk());
        TRAP_MASTERY.setMaxStacks(1);
        register(PERKS_BY_ID,TRAP_MASTERY);

        NATURE_PERK_10.setMaxStacks(5);
        NATURE_PERK_10.addStat(new StatValue(DamageTypes.bleedingDamage,1));
        register(PERKS_BY_ID,NATURE_PERK_10);

        NATURE_PERK_11.addStat(new StatValue(DamageTypes.manaRegen,1));
        NATURE_PERK_11.setMaxStacks(5);
        register(PERKS_BY_ID,NATURE_PERK_11);

        NATURE_PERK_12.setMaxStacks(1);
        NATURE_PERK_12.setBuffCondition(new BuffCondition(PerkFactory.survivalInstinctPerk(),DebuffRegistry.unconscious,true));
        register(PERKS_BY_ID,NATURE_PERK_12);

        WOLFBLOOD.addStat(new StatValue(DamageTypes.unholyArmor,1));
        WOLFBLOOD.addStat(new StatValue(DamageTypes.bleedingDamage,1));
        WOLFBLOOD.setMaxStacks(3);
        register(PERKS_BY_ID,WOLFBLOOD);

        levels = new EffectLevels();
        levels.addBuffLevel(DebuffRegistry.wound,1);
        BLOODMAKER.addEffect(levels);
        BLOODMAKER.setMaxStacks(3);
        register(PERKS_BY_ID,BLOODMAKER);

        CLAWS.addStat(new StatValue(DamageTypes.bleedingDamage,1));
        CLAWS.setMaxStacks(2);
        register(PERKS_BY_ID,CLAWS);

        NATURES_HELP.addStat(new StatValue(DamageTypes.poisonArmor,1));
        NATURES_HELP.addStat(new StatValue(DamageTypes.poisonDamage,1));
        NATURES_HELP.setMaxStacks(3);
        register(PERKS_BY_ID,NATURES_HELP);

        VINE_TRAP.setClassCondition(UtilityMove.class,PerkFactory.vineTrapPerk());
        VINE_TRAP.setMaxStacks(1);
        register(PERKS_BY_ID,VINE_TRAP);

        // ANIMALISTIC attaches its PerkFactory effect to the shapeshift buff at level 1, the same
        // buff type that DEMONIC_SHAPESHIFT and TRANSFORMATION_MASTERY list in their EffectLevels.
        ANIMALISTIC.addLevelEffect(1,BuffTypes.shapeshift,PerkFactory.animalisticPerk());
        ANIMALISTIC.setMaxStacks(1);
        register(PERKS_BY_ID,ANIMALISTIC);

        levels = new EffectLevels();
        levels.addBuffLevel(BuffTypes.shapeshift,1);
        levels.addBuffLevel(BuffTypes.healing,1);
        TRANSFORMATION_MASTERY.addEffect(levels);
        TRANSFORMATION_MASTERY.setMaxStacks(1);
        register(PERKS_BY_ID,TRANSFORMATION_MASTERY);

        HEART_OF_THE_CLAWS.addStat(new StatValue(DamageTypes.healingPower,2));
        HEART_OF_THE_CLAWS.addStat(new StatValue(DamageTypes.shieldingPower,1));
        HEART_OF_THE_CLAWS.setMaxStacks(2);
        register(PERKS_BY_ID,HEART_OF_THE_CLAWS);

        // NATURES_PROTECTION is the last perk registered. From here on the map is non-empty, so
        // later calls to initPerks and findById skip configuration.
        NATURES_PROTECTION.setPerkCondition(new PerkCondition(PerkFactory.naturesProtectionPerk()));
        NATURES_PROTECTION.setMaxStacks(1);
        register(PERKS_BY_ID,NATURES_PROTECTION);

    }

    /**
     * The grid is built first, then the perks. Every call rebuilds the grid, but initPerks
     * configures only the first time, so calling init again only renews the layout and its blank
     * cells.
     */
    public static void init(){
        Perks.initPerkGrid();
        Perks.initPerks();
    }

    /**
     * The parameter has the same name as the static field and hides it inside this method.
     * initPerks always passes that field, so entries land in the shared map, and put overwrites
     * any earlier perk with the same id.
     */
    private static void register(HashMap<String, Perk> PERKS_BY_ID, Perk perk) {
        PERKS_BY_ID.put(perk.getPerkId(),perk);
    }

    /**
     * Like getShieldUpPerk, it returns the constant without calling init, so its ChainCondition is
     * there only after initPerks has run.
     */
    public static Perk getElementalPerk11() {
        return ELEMENTAL_PERK_11;
    }
}
