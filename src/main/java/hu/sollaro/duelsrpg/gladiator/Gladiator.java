package hu.sollaro.duelsrpg.gladiator;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.consumable.Consumable;
import hu.sollaro.duelsrpg.items.keyed.KeyItem;
import hu.sollaro.duelsrpg.items.loot.Shop;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.Container;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.answer.VariableOp;
import hu.sollaro.duelsrpg.model.battle.BattleReport;
import hu.sollaro.duelsrpg.model.battle.PlayerState;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.entity.Hero;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.stats.bar.types.HealthBar;
import hu.sollaro.duelsrpg.stats.bar.types.ManaBar;
import hu.sollaro.duelsrpg.stats.bar.types.ShieldBar;
import hu.sollaro.duelsrpg.stats.bar.types.XpBar;
import hu.sollaro.duelsrpg.model.status.progress.StatBar;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.LevelScaler;
import hu.sollaro.duelsrpg.util.SkillFilter;
import hu.sollaro.duelsrpg.utility.UtilityMove;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The player and every opponent. The level is kept in the quantity of the base class, so every
 * stat added through Hero is scaled by it. Health, mana, shield and experience live in the bars of
 * stats.bar.types; changes to them use the BoundedValue convention: a positive amount is taken
 * away, a negative one is restored, and the amount actually changed is returned.
 */
public class Gladiator extends Hero implements Serializable {

    /**
     * Picks the move of a computer controlled gladiator for the current turn.
     */
    public interface ActionChooser {
        Skill chooseAction(Gladiator gladiator, Gladiator opponent);
    }

    /**
     * Extra information about a gladiator that the game configuration can supply.
     */
    public interface Details {
    }

    /**
     * Percent rolls. A roll of p succeeds when a number drawn from 0 to 99 is below p, so 0 never
     * succeeds and 100 always does.
     */
    public static class Dice implements Serializable {

        public boolean rollPercent(int percent) {
            return new Random().nextInt(100) < percent;
        }

        public boolean rollChance(int percent) {
            return rollPercent(percent);
        }

        public boolean roll(int percent) {
            return rollPercent(percent);
        }

        /**
         * Draws 1 to 100 and succeeds when the result is at most the limit, so 99 fails one time
         * in a hundred.
         */
        public boolean rollAtMost(int limit) {
            return new Random().nextInt(100) + 1 <= limit;
        }
    }

    /**
     * A view of one bar of the gladiator. The value is the current amount, the maximum is the bar's
     * top and the base value is the top without equipment bonuses.
     */
    public static class Gauge extends Dice {
        StatBar bar;
        int baseValue;

        Gauge(StatBar bar, int baseValue) {
            this.bar = bar;
            this.baseValue = baseValue;
        }

        public int getCurrent() {
            return bar.getCurrent();
        }

        public int getCurrentValue() {
            return bar.getCurrent();
        }

        public int getAmount() {
            return bar.getCurrent();
        }

        public int getValue() {
            return bar.getCurrent();
        }

        /**
         * Health is read through this view in HealthThresholdStrategy.
         */
        public int getStatValues() {
            return bar.getCurrent();
        }

        public void setValue(int value) {
            bar.drain(value);
        }

        public int getMaxValue() {
            return bar.getMaximum2();
        }

        public int getMaximum() {
            return bar.getMaximum2();
        }

        public int getRequired() {
            return bar.getMaximum2();
        }

        public int getBaseValue() {
            return baseValue;
        }

        /**
         * The regeneration a mana bar gives each turn, negative as a restore amount is. Other
         * bars do not regenerate.
         */
        public int getManaRegenModifier() {
            if (bar instanceof ManaBar) {
                return ((ManaBar) bar).getDrainAmount();
            }
            return 0;
        }

        public boolean isBelowPercent(int percent) {
            return bar.canRecover(percent);
        }
    }

    /**
     * Weight handle of one move, used by the ActionChooser classes. The weight is the move's usage
     * count, which chooseAiMove compares.
     */
    public static class MoveWeight implements Serializable {
        Skill move;

        MoveWeight(Skill move) {
            this.move = move;
        }

        public void addWeight(int weight) {
            move.addUsage(weight);
        }

        public void setDamage(int weight) {
            move.setUsageCount(weight);
        }

        public boolean isSet() {
            return move != null && move.getUsageCount() > 0;
        }
    }

    /**
     * The casting bar seen slot by slot.
     */
    public class Formation implements Serializable {

        public boolean isOccupied(int slot) {
            return slot >= 0 && slot < moves.size() && moves.get(slot) != null;
        }
    }

    /**
     * The database row id of a stored gladiator. A catalog gladiator is identified by its portrait
     * drawable, which the quests also show for it.
     */
    int id;
    /**
     * Drawable name of a player portrait, stored in the portrait column.
     */
    String portraitName;
    int portraitRes;
    /**
     * True for every catalog enemy, false for the player and the story characters who fight on
     * the player's side.
     */
    boolean computer;
    List<String> taunts = new ArrayList<>();

    /**
     * Charm slots, as CharmSlotAdapter lays them out.
     */
    static final int CHARM_SLOTS = 4;

    HealthBar healthBar;
    ManaBar manaBar;
    ShieldBar shieldBar;
    XpBar xpBar;

    int gold;
    int essence;
    int skillShopSeed;
    int unlockedSkillCount;
    int actionPoints;
    int learningPoints;
    int maxLearningPoints;
    int inventoryPlusSlots;
    int birthSeed;
    int agility;
    int initiative;

    // Flags set by the catalogs.
    boolean retired;
    boolean defeated;
    boolean alive = true;
    boolean boss;
    boolean advanced;
    boolean elite;
    boolean critter;
    boolean stunned;
    boolean extraTurn;
    boolean protectedFlag;
    boolean immovable;
    boolean flying;
    boolean largeSize;
    boolean shopUnlocked;

    GameObject faction;
    List<GameObject> factions = new ArrayList<>();
    List<Unit> weaknesses = new ArrayList<>();

    // Skills: the casting bar (slot 0 is the primary skill), the learned skills and the traps laid.
    List<Skill> moves = new ArrayList<>();
    List<Skill> learnedMoves = new ArrayList<>();
    List<Skill> pendingSkills = new ArrayList<>();
    List<Trap> traps = new ArrayList<>();
    Skill selectedMove;

    // Effects in a fight, and the ones a gladiator brings into it.
    List<ActiveBuff> buffs = new ArrayList<>();
    List<ActiveDebuff> debuffs = new ArrayList<>();
    List<Effect> pendingEffects = new ArrayList<>();
    List<Effect> readyEffects = new ArrayList<>();
    List<Effect> traitEffects = new ArrayList<>();
    Effect pendingEffect;
    BattleReport turnLog;
    PlayerState handView;
    PlayerState moveCollection;
    HashMap<String, Integer> itemCounts = new HashMap<>();
    Dice dice = new Dice();
    /**
     * Not serialized: the strategies are not Serializable, and CombatManager sets it again at
     * every turn.
     */
    transient ActionChooser controller;

    // Quest variables applied when this gladiator is beaten, keyed by variable name.
    HashMap<String, VariableOp> scripts = new HashMap<>();

    // Progress of the player.
    List<Perk> perks = new ArrayList<>();
    List<hu.sollaro.duelsrpg.model.hero.Hero> traits = new ArrayList<>();
    List<String> completedQuests = new ArrayList<>();
    List<String> completedDuels = new ArrayList<>();
    List<String> worldVariables = new ArrayList<>();
    List<String> defeatedEnemyNames = new ArrayList<>();

    // Items.
    LinkedHashMap<Integer, Item> inventory = new LinkedHashMap<>();
    LinkedHashMap<Integer, Item> mailbox = new LinkedHashMap<>();
    LinkedHashMap<BodyPart, EquipmentItem> equipment = new LinkedHashMap<>();
    LinkedHashMap<Integer, SetPiece> charms = new LinkedHashMap<>();
    List<Recipe> recipes = new ArrayList<>();
    List<Runa> knownRunes = new ArrayList<>();
    Runa wornRune;

    /**
     * A catalog character: like every game object its value is its icon, the portrait (the
     * enemy lists of EnemyCatalog.addEnemy show it).
     */
    public Gladiator(int portraitRes, String name, boolean computer, int health, int mana, int level) {
        super(portraitRes, name, level);
        this.portraitRes = portraitRes;
        this.id = portraitRes;
        init(computer, health, mana);
    }

    /**
     * A new player: the portrait is the drawable name picked on the creation screen.
     */
    public Gladiator(String portraitName, String name, boolean computer, int health, int mana, int level) {
        super(health, name, level);
        setPortraitName(portraitName);
        init(computer, health, mana);
        learnDefaultPerks();
    }

    /**
     * Reads a row of the gladiators table by column position, as GladiatorDatabase.onCreate lays
     * it out: the getter each column is written from is noted beside it. The child tables are
     * read afterwards by GladiatorDatabase.loadFullGladiator.
     */
    public Gladiator(Cursor cursor) {
        super(GameConfig.DEFAULT_CONFIG.getStartingHealth(), cursor.getString(1), cursor.getInt(3));
        this.id = cursor.getInt(0);
        // portrait <- getPortrait(): a player's drawable name, or the drawable id of a story
        // character stored as text.
        String portrait = cursor.getString(2);
        if (portrait != null && portrait.matches("[0-9]+")) {
            this.portraitRes = Integer.parseInt(portrait);
        } else {
            setPortraitName(portrait);
        }
        init(false, GameConfig.DEFAULT_CONFIG.getStartingHealth(), GameConfig.DEFAULT_CONFIG.getStartingMana());
        // xp <- getExperience().getValue()
        xpBar.drain(cursor.getInt(4));
        // money <- getGold()
        this.gold = cursor.getInt(5);
        // skill_shop_seed <- getSkillShopSeed()
        this.skillShopSeed = cursor.getInt(6);
        // unlocked_skill_count <- getUnlockedSkillCount()
        this.unlockedSkillCount = cursor.getInt(8);
        // essence <- getSpeed()
        this.essence = cursor.getInt(9);
        // current_hp <- getHealth2(), current_mana <- getStamina(), current_shield <- getMana2()
        healthBar.drain(cursor.getInt(10));
        manaBar.drain(cursor.getInt(11));
        shieldBar.drain(cursor.getInt(12));
        // combat_turns_count <- getActionPoints()
        this.actionPoints = cursor.getInt(13);
        // rune_name <- getWornArmor().getName(), an empty name when no rune is worn
        String runeName = cursor.getString(15);
        if (runeName != null && !runeName.equals("")) {
            this.wornRune = (Runa) GameConfig.DEFAULT_CONFIG.findItem(runeName, this);
        }
        // is_npc <- isRetiredFlag()
        this.retired = cursor.getInt(16) == 1;
        // learning_points_current <- getMorale(), learning_points_max <- getMaxMorale()
        this.learningPoints = cursor.getInt(18);
        this.maxLearningPoints = cursor.getInt(19);
        // inventory_plus_slots <- getInventoryPlusSlots()
        this.inventoryPlusSlots = cursor.getInt(20);
        fillInventorySlots();
    }

    private void init(boolean computer, int health, int mana) {
        this.computer = computer;
        setHealth(health);
        setMana(mana);
        shieldBar = new ShieldBar(this, getHealth());
        xpBar = new XpBar(this, GameConfig.DEFAULT_CONFIG.getXpToLevelUp(getLevel()));
        xpBar.fillGauge();
        this.birthSeed = new Random().nextInt(Integer.MAX_VALUE);
        this.skillShopSeed = new Random().nextInt(Integer.MAX_VALUE);
        this.moves.add(GameConfig.DEFAULT_CONFIG.unarmedSkill());
        this.unlockedSkillCount = GameConfig.DEFAULT_CONFIG.getStartingSkillSlots();
        fillInventorySlots();
        fillCharmSlots();
        initTurnLog();
        initHandView();
        initMoveCollection();
    }

    // ---------------------------------------------------------------------------------------
    // Identity and display
    // ---------------------------------------------------------------------------------------

    public int getId() {
        return id;
    }

    /**
     * Takes the row id GladiatorDatabase.insertGladiator got for this gladiator.
     */
    public void setRanking(int rowId) {
        this.id = rowId;
    }

    /**
     * The side the user plays: every gladiator but the one CombatManager hands an AI chooser to,
     * so a catalog enemy picked to play "you" in a duel is the user's too.
     */
    public boolean isHuman() {
        return !aiControlled;
    }

    public boolean isPlayer() {
        return isHuman();
    }

    /**
     * The portrait column value: the drawable name of a player portrait, or the resource id as
     * text for a catalog gladiator.
     */
    public String getPortrait() {
        if (portraitName != null) {
            return portraitName;
        }
        return portraitRes + "";
    }

    public void setPortraitName(String portraitName) {
        this.portraitName = portraitName;
        this.imageName = portraitName;
    }

    /**
     * The portrait drawable. For a player portrait given by name this is the placeholder, which
     * DuelGladView replaces with the image getImageResId resolves.
     */
    public int getPortraitRes() {
        if (portraitName != null) {
            return GameConfig.Icons.placeholderIcon();
        }
        return portraitRes;
    }

    public int getPortraitId() {
        return getPortraitRes();
    }

    /**
     * For a player portrait given by name this is the default portrait, which GladiatorGUI
     * replaces with the image getImageResId resolves.
     */
    @Override
    public int getIconResId() {
        if (portraitName != null) {
            return GameConfig.Icons.defaultPortrait();
        }
        return portraitRes;
    }

    /**
     * Resolves a portrait given by name; a catalog portrait is returned as it is.
     */
    @Override
    public int getImageResId(Context context) {
        if (portraitName != null) {
            return context.getResources().getIdentifier(portraitName, "drawable", context.getPackageName());
        }
        return portraitRes;
    }

    public int getAvatarResId(Context context) {
        return getImageResId(context);
    }

    public int getProfileImageRes(FragmentActivity activity) {
        return getImageResId(activity);
    }

    /**
     * The player is addressed as "You" in combat texts, everybody else by name.
     */
    public String getDisplayName(Context context) {
        if (isHuman() && !retired) {
            return "You";
        }
        return getName();
    }

    /**
     * Appends a line to the description, so lore added after setDescription is kept beside it.
     */
    public void addDescription(String text) {
        if (description == null || description.equals("")) {
            description = text;
        } else {
            description = description + "\n" + text;
        }
    }

    public void logInfo(String text) {
        addDescription(text);
    }

    public void addTaunt(String taunt) {
        taunts.add(taunt);
    }

    /**
     * Replaces every taunt with this one.
     */
    public void setTaunt(String taunt) {
        taunts.clear();
        taunts.add(taunt);
    }

    public void setBattleCry(String battleCry) {
        setTaunt(battleCry);
    }

    /**
     * One of the taunts, picked at random, or null without any. CombatManager's AttackTask logs
     * it before the gladiator's first action.
     */
    public String getStatusText() {
        if (taunts.size() == 0) {
            return null;
        }
        return taunts.get(new Random().nextInt(taunts.size()));
    }

    // ---------------------------------------------------------------------------------------
    // Level. The catalogs build each weapon at the gladiator's level through one of these names.
    // ---------------------------------------------------------------------------------------

    public int getLevel() {
        return getQuantity();
    }

    public int getOwner() {
        return getLevel();
    }

    public int getStats() {
        return getLevel();
    }

    public int getContext() {
        return getLevel();
    }

    public int getBaseDamage() {
        return getLevel();
    }

    public int getAttackPower() {
        return getLevel();
    }

    /**
     * Skills unlock at a level (their rounds), which MoveListAdapter compares with this.
     */
    public int getCoins() {
        return getLevel();
    }

    /**
     * Traders are built for the gladiator's level, see NpcRegistry.createNpcs.
     */
    public int getStage() {
        return getLevel();
    }

    /**
     * Hero scales health and mana by the level it holds when they are set, so the unscaled base
     * values are set again for the new level.
     */
    public void setLevel(int level) {
        setQuantity(level);
        super.setHealth(baseHealth);
        super.setMana(baseMana);
        xpBar.restore(GameConfig.DEFAULT_CONFIG.getXpToLevelUp(level));
        recalculateStats();
    }

    /**
     * One level more, with full health and mana and the experience bar emptied. Up to the skill
     * unlock level each level opens a skill slot (LevelUpDialog shows it).
     */
    public void levelUp() {
        setLevel(getLevel() + 1);
        if (getLevel() <= GameConfig.DEFAULT_CONFIG.getSkillUnlockLevel()) {
            unlockSkillSlot();
        }
        xpBar.fillGauge();
        healthBar.resetGauge();
        manaBar.resetGauge();
    }

    /**
     * Adds experience and levels up as many times as it covers, carrying the rest over.
     */
    public void addXp(int xp) {
        int total = xpBar.getCurrent() + xp;
        while (total >= xpBar.getMaximum2() && getLevel() < GameConfig.DEFAULT_CONFIG.getEndLevel()) {
            total -= xpBar.getMaximum2();
            levelUp();
        }
        xpBar.drain(total);
    }

    public Gauge getExperience() {
        return new Gauge(xpBar, xpBar.getMaximum2());
    }

    public Gauge getEnergyBar() {
        return getExperience();
    }

    /**
     * The most shield this gladiator can hold.
     */
    public int getExperienceLevel() {
        return shieldBar.getMaximum2();
    }

    public int getBirthSeed() {
        return birthSeed;
    }

    public int getSkillShopSeed() {
        return skillShopSeed;
    }

    // ---------------------------------------------------------------------------------------
    // Currencies
    // ---------------------------------------------------------------------------------------

    public int getGold() {
        return gold;
    }

    public int getMoney() {
        return getGold();
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    /**
     * A negative amount pays; the gold never goes below zero.
     */
    public void addGold(int amount) {
        gold = Math.max(0, gold + amount);
    }

    public void addMoney(int amount) {
        addGold(amount);
    }

    public void addCurrency(int amount) {
        addGold(amount);
    }

    /**
     * Essence, the second currency, stored in the essence column.
     */
    public int getSpeed() {
        return essence;
    }

    public int getEssence() {
        return essence;
    }

    public void setSpeed(int essence) {
        this.essence = essence;
    }

    public void addEssence(int amount) {
        essence = Math.max(0, essence + amount);
    }

    public void addArmor(int amount) {
        addEssence(amount);
    }

    // ---------------------------------------------------------------------------------------
    // Learning points, spent on perks
    // ---------------------------------------------------------------------------------------

    public int getMorale() {
        return learningPoints;
    }

    public void setMorale(int learningPoints) {
        this.learningPoints = learningPoints;
    }

    public int getMaxMorale() {
        return maxLearningPoints;
    }

    public int getLearningPoints() {
        return getMorale();
    }

    public void setLearningPoints(int learningPoints) {
        setMorale(learningPoints);
    }

    public int getLearningPointsCurrent() {
        return getMorale();
    }

    public void setLearningPointsCurrent(int learningPoints) {
        setMorale(learningPoints);
    }

    public int getMaxLearningPoints() {
        return maxLearningPoints;
    }

    public void setMaxLearningPoints(int maxLearningPoints) {
        this.maxLearningPoints = maxLearningPoints;
    }

    public int getLearningPointsMax() {
        return getMaxLearningPoints();
    }

    public void setLearningPointsMax(int maxLearningPoints) {
        setMaxLearningPoints(maxLearningPoints);
    }

    // ---------------------------------------------------------------------------------------
    // Stats. The total for a stat type is the gladiator's own value, its gear (equipped items
    // other than the weapon, charms and the worn rune), its weapon, its perks and the effects
    // on it in a fight.
    // ---------------------------------------------------------------------------------------

    public void addStatValue(StatValue statValue) {
        addStat(statValue);
    }

    /**
     * Own stats and every equipped piece except the weapon.
     */
    public int getEquipmentBonus(StatType type) {
        int bonus = getStatValue(type);
        for (Map.Entry<BodyPart, EquipmentItem> entry : equipment.entrySet()) {
            if (entry.getValue() != null && entry.getKey() != BodyPart.weapon) {
                bonus += entry.getValue().getStatValue(type);
            }
        }
        for (SetPiece charm : charms.values()) {
            if (charm != null) {
                bonus += charm.getStatValue(type);
            }
        }
        if (wornRune != null) {
            bonus += wornRune.getStatValue(type);
        }
        return bonus;
    }

    public int getWeaponBonus(StatType type) {
        EquipmentItem weapon = equipment.get(BodyPart.weapon);
        if (weapon == null) {
            return 0;
        }
        return weapon.getStatValue(type);
    }

    public int getPerkBonus(StatType type) {
        int bonus = 0;
        for (Perk perk : perks) {
            bonus += perk.applyBonus(type, getLevel());
        }
        return bonus;
    }

    /**
     * Gear, weapon and perks, and in a fight the boosts and weakenings on the gladiator (a
     * rune's, a spirit's, a curse's stats) while they last.
     */
    public int getStatBonus(StatType type) {
        int bonus = getEquipmentBonus(type) + getWeaponBonus(type) + getPerkBonus(type);
        for (Effect effect : getBattleEffects()) {
            bonus += effect.getStatValue(type);
        }
        return bonus;
    }

    /**
     * The bonus ActiveSkill.heal adds for a stat type, and the reduction ActiveSkill.drain takes
     * off for an armour type.
     */
    public int setMaximum(StatType type) {
        return getStatBonus(type);
    }

    /**
     * The bonus of the primary skill, which is the weapon's own attack, so the weapon is not
     * counted twice.
     */
    public int hasMoveOfClass(StatType type) {
        return getStatBonus(type) - getWeaponBonus(type);
    }

    public void addResistance(StatType type) {
        addStatType(type);
    }

    public void addDamageImmunity(StatType type) {
        addStatType(type);
    }

    public void addEffect(StatType type) {
        addStatType(type);
    }

    public void addDebuffImmunity(Debuff debuff) {
        addEffect(debuff);
    }

    public void addStatusEffect(Debuff debuff) {
        addEffect(debuff);
    }

    /**
     * The debuffs this gladiator is immune to.
     */
    public List<Debuff> getAllyTargets() {
        return getEffects();
    }

    public void addWeakness(Debuff debuff) {
        weaknesses.add(debuff);
    }

    /**
     * Health bonus of the equipped gear, added to the health maximum.
     */
    public int getTotalDamage() {
        int bonus = 0;
        for (Item item : getGear()) {
            bonus += item.getHealthBonus();
        }
        return bonus;
    }

    /**
     * Mana bonus of the equipped gear, added to the mana maximum.
     */
    public int getTotalDefense() {
        int bonus = 0;
        for (Item item : getGear()) {
            bonus += item.getManaBonus();
        }
        return bonus;
    }

    private List<Item> getGear() {
        List<Item> gear = new ArrayList<>();
        for (EquipmentItem item : equipment.values()) {
            if (item != null) {
                gear.add(item);
            }
        }
        for (SetPiece charm : charms.values()) {
            if (charm != null) {
                gear.add(charm);
            }
        }
        if (wornRune != null) {
            gear.add(wornRune);
        }
        return gear;
    }

    /**
     * Sets the bar maximums from the base values, the level and the gear. Current values stay
     * within the new maximums.
     */
    public void recalculateStats() {
        int maxHealth = getHealth() + getTotalDamage();
        healthBar.restore(maxHealth);
        healthBar.drain(healthBar.getCurrent());
        manaBar.restore(getMana() + getTotalDefense());
        manaBar.drain(manaBar.getCurrent());
        shieldBar.restore(maxHealth);
        shieldBar.drain(shieldBar.getCurrent());
    }

    // ---------------------------------------------------------------------------------------
    // Health, mana and shield. Each change records the amount changed in the log it is given:
    // health as the evasion modifier, mana as the attack modifier and shield as the defense
    // modifier, which is how CombatActivity reads them back for the bars.
    // ---------------------------------------------------------------------------------------

    int baseHealth;
    int baseMana;

    /**
     * Sets the unscaled base health and refills the health bar to the new maximum.
     */
    @Override
    public void setHealth(int health) {
        this.baseHealth = health;
        super.setHealth(health);
        healthBar = new HealthBar(this, getHealth() + getTotalDamage());
    }

    /**
     * Sets the unscaled base mana and refills the mana bar to the new maximum.
     */
    @Override
    public void setMana(int mana) {
        this.baseMana = mana;
        super.setMana(mana);
        manaBar = new ManaBar(this, getMana() + getTotalDefense());
    }

    /**
     * Sets the mana at hand, within the mana maximum.
     */
    public void setStamina(int mana) {
        manaBar.drain(mana);
    }

    public int getHealth2() {
        return healthBar.getCurrent();
    }

    /*
     * The bars themselves, which the combat panel binds its gauges to.
     */
    public StatBar getHp() {
        return healthBar;
    }

    /**
     * The health maximum, the cap the healing effects compare with.
     */
    public int getManaStat() {
        return healthBar.getMaximum2();
    }

    public Gauge getHealthStat() {
        return new Gauge(healthBar, getHealth());
    }

    public Gauge getHealthBar() {
        return getHealthStat();
    }

    public Gauge getHero() {
        return getHealthStat();
    }

    public boolean isHealthBelow(int percent) {
        return healthBar.canRecover(percent);
    }

    public boolean isHealthAbove(int percent) {
        return healthBar.canAfford(percent);
    }

    /**
     * True once the health is gone, which ends the fight for this gladiator.
     */
    public boolean isDepleted() {
        return healthBar.getCurrent() <= 0;
    }

    public boolean isAlive() {
        return alive && !isDepleted();
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public int getStamina() {
        return manaBar.getCurrent();
    }

    public StatBar getPool() {
        return manaBar;
    }

    public int getAvailablePool() {
        return getStamina();
    }

    public Gauge getStaminaStat() {
        return new Gauge(manaBar, getMana());
    }

    /**
     * The mana gained each turn, negative as restore amounts are: the bar's own regeneration
     * and the mana regeneration bonus of the stats.
     */
    public int getFreeStamina() {
        return manaBar.getDrainAmount() - getStatBonus(GameConfig.getManaRegen());
    }

    public int getMana2() {
        return shieldBar.getCurrent();
    }

    public StatBar getShield() {
        return shieldBar;
    }

    public Gauge getShieldStat() {
        return new Gauge(shieldBar, shieldBar.getMaximum2());
    }

    private static int change(StatBar bar, int amount) {
        if (amount >= 0) {
            return bar.getCapped(amount);
        }
        return bar.getUncapped(amount);
    }

    /**
     * A skill's heal or shield gain (a negative amount) with the gladiator's healing or shielding
     * power added; a negative power shrinks the gain to nothing, never into a loss.
     */
    private int withPower(int amount, StatType power) {
        return amount < 0 ? Math.min(0, amount - getStatBonus(power)) : amount;
    }

    public int changeHealth(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        int changed = change(healthBar, amount);
        log.addEvasionModifier(this, changed);
        return changed;
    }

    public int adjustHealth(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeHealth(amount, log);
    }

    public int addHealth(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeHealth(amount, log);
    }

    public int dealDamage(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeHealth(amount, log);
    }

    public int heal(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeHealth(withPower(amount, GameConfig.getHealingPower()), log);
    }

    public int restoreHealth(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeHealth(withPower(amount, GameConfig.getHealingPower()), log);
    }

    public int modifyHealth(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeHealth(amount, log);
    }

    public int restoreHealthFromPotion(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeHealth(amount, log);
    }

    /**
     * A change a buff makes on its own tick, logged in the hand view.
     */
    public int changeHp(int amount) {
        return changeHealth(amount, handView);
    }

    public int changeMp(int amount) {
        return changeMana(amount, handView);
    }

    public int changeMana(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        int changed = change(manaBar, amount);
        log.addAttackModifier(this, changed);
        return changed;
    }

    public int adjustStamina(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeMana(amount, log);
    }

    public int addMana(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeMana(amount, log);
    }

    public int gainMana(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeMana(amount, log);
    }

    public int changeShield(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        int changed = change(shieldBar, amount);
        log.addDefenseModifier(this, changed);
        return changed;
    }

    public int addShield(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeShield(withPower(amount, GameConfig.getShieldingPower()), log);
    }

    public int shield(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeShield(withPower(amount, GameConfig.getShieldingPower()), log);
    }

    public int addArmor(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeShield(withPower(amount, GameConfig.getShieldingPower()), log);
    }

    public int removeArmor(int amount, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        return changeShield(amount, log);
    }

    /**
     * One tick of a debuff's damage, as ActiveDebuff hands it over: it is taken off the health
     * and logged in the hand view.
     */
    @Override
    public void setMaximum(int tickDamage) {
        changeHealth(tickDamage, handView);
    }

    /**
     * Damage of one type. The shield takes it first and the rest goes to health; a damage type
     * this gladiator is immune to does nothing.
     */
    public void takeDamage(StatValue damage, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        if (getStatTypes().contains(damage.getType())) {
            return;
        }
        int absorbed = changeShield(damage.getAmount(), log);
        changeHealth(damage.getAmount() - absorbed, log);
    }

    public void applyDamage(StatValue damage, hu.sollaro.duelsrpg.model.battle.ChangeTracker log) {
        takeDamage(damage, log);
    }

    // ---------------------------------------------------------------------------------------
    // Skills. moves is the casting bar: slot 0 is the primary skill, the attack of the equipped
    // weapon (or the unarmed skill), and the other slots hold equipped skills. learnedMoves are
    // the skills the gladiator knows; computer gladiators use every skill they learn.
    // ---------------------------------------------------------------------------------------

    /**
     * Equips the weapon and makes its attack the primary skill, which is returned so that
     * effects can be attached to it.
     */
    private ActiveSkill equipWeapon(WeaponItem weapon) {
        equipment.put(BodyPart.weapon, weapon);
        ActiveSkill attack = weapon.getStats();
        attack.setPrimary(true);
        moves.set(0, attack);
        recalculateStats();
        return attack;
    }

    public ActiveSkill addAttack(WeaponItem weapon) {
        return equipWeapon(weapon);
    }

    public ActiveSkill addMove(WeaponItem weapon) {
        return equipWeapon(weapon);
    }

    public ActiveSkill addSkill(WeaponItem weapon) {
        return equipWeapon(weapon);
    }

    public ActiveSkill addWeaponSkill(WeaponItem weapon) {
        return equipWeapon(weapon);
    }

    public ActiveSkill setWeapon(WeaponItem weapon) {
        return equipWeapon(weapon);
    }

    public ActiveSkill addEffect(WeaponItem weapon) {
        return equipWeapon(weapon);
    }

    /**
     * Puts the skill on the casting bar and returns it, so effects can be chained onto it.
     */
    public Skill addSkill(Skill skill) {
        if (!moves.contains(skill)) {
            moves.add(skill);
        }
        return skill;
    }

    /**
     * A preset effect added like a skill is brought into every fight.
     */
    public void addSkill(Effect effect) {
        addPassive(effect);
    }

    public Skill addAbility(Skill skill) {
        return addSkill(skill);
    }

    public Skill addSkillSlot(Skill skill) {
        return addSkill(skill);
    }

    /**
     * False when the skill is already on the casting bar.
     */
    public boolean equipSkill(Skill skill) {
        if (moves.contains(skill)) {
            return false;
        }
        moves.add(skill);
        return true;
    }

    public void unequipSkill(Skill skill) {
        if (!isLocked(skill)) {
            moves.remove(skill);
        }
    }

    /**
     * False when the skill is already known. A computer gladiator also puts it on its casting
     * bar.
     */
    public boolean learnSkill(Skill skill) {
        if (learnedMoves.contains(skill)) {
            return false;
        }
        learnedMoves.add(skill);
        if (computer) {
            addSkill(skill);
        }
        return true;
    }

    /**
     * An effect learned like a skill is an entry of its own in the skill book, beside a skill
     * that casts the same effect: a move that puts the effect on the gladiator itself, built as
     * the catalogs build such moves (a Preparation carrying the buff). A computer gladiator also
     * puts it on its casting bar, where its chooser counts it.
     */
    public void learnSkill(Effect effect) {
        Skill move = new Preparation(effect.getValue2(), effect.getName());
        move.getDebuffValue(effect);
        learnedMoves.add(move);
        if (computer) {
            moves.add(move);
        }
    }

    public void addSkillTag(Skill skill) {
        learnSkill(skill);
    }

    public void removeSkill(Skill skill) {
        learnedMoves.remove(skill);
        unequipSkill(skill);
    }

    public boolean hasLearned(Skill skill) {
        return learnedMoves.contains(skill) || moves.contains(skill);
    }

    public boolean hasSkill(Skill skill) {
        return hasLearned(skill);
    }

    public boolean hasMove(Skill skill) {
        return hasLearned(skill);
    }

    public boolean hasSkillEquipped(Skill skill) {
        return moves.contains(skill);
    }

    public boolean hasEquippedSkill(Skill skill) {
        return hasSkillEquipped(skill);
    }

    /**
     * The primary skill follows the weapon, so it cannot be unequipped by hand.
     */
    public boolean isLocked(Skill skill) {
        return moves.indexOf(skill) == 0;
    }

    public List<Skill> getAllMoves() {
        return moves;
    }

    public List<Skill> getEquippedSkills() {
        return moves;
    }

    public Skill getSkill(int slot) {
        return moves.get(slot);
    }

    public Skill getSkillInSlot(int slot) {
        return getSkill(slot);
    }

    public Skill getEquippedSkill(int slot) {
        return getSkill(slot);
    }

    public Skill getPrimarySkill() {
        return moves.get(0);
    }

    public void setPrimarySkill(Skill skill) {
        if (moves.indexOf(skill) > 0) {
            moves.remove(skill);
        }
        moves.set(0, skill);
    }

    public List<Skill> getLearnedMoves() {
        return learnedMoves;
    }

    public void setBankSkills(List<Skill> skills) {
        this.learnedMoves = skills;
    }

    /**
     * The stored casting bar without its primary skill, which comes from the weapon.
     */
    public void setEquippedSkills(List<Skill> skills) {
        Skill primary = getPrimarySkill();
        moves = new ArrayList<>();
        moves.add(primary);
        for (Skill skill : skills) {
            addSkill(skill);
        }
    }

    /**
     * Every skill the gladiator knows, learned or equipped.
     */
    public List<Skill> getSkills() {
        List<Skill> skills = new ArrayList<>(learnedMoves);
        for (Skill skill : moves) {
            if (!skills.contains(skill)) {
                skills.add(skill);
            }
        }
        return skills;
    }

    public List<Skill> getSkills(SkillFilter filter) {
        return filterSkills(filter);
    }

    public List<Skill> filterSkills(SkillFilter filter) {
        List<Skill> result = new ArrayList<>();
        for (Skill skill : getSkills()) {
            if (filter.matches(skill)) {
                result.add(skill);
            }
        }
        return result;
    }

    public int getUnlockedSlots() {
        return unlockedSkillCount;
    }

    public int getUnlockedSkillCount() {
        return unlockedSkillCount;
    }

    /**
     * Slot 0 is always open; the unlocked slots follow it up to the casting bar's size.
     */
    public void unlockSkillSlot() {
        if (unlockedSkillCount < GameConfig.DEFAULT_CONFIG.getMaxSkillSlots() - 1) {
            unlockedSkillCount++;
        }
    }

    public boolean hasFreeSkillSlot() {
        return moves.size() <= unlockedSkillCount;
    }

    /**
     * The skill book is the gladiator's own casting bar; its capacity is the number of unlocked
     * slots.
     */
    public Gladiator getSkillBook() {
        return this;
    }

    public void setCapacity(int slots) {
        this.unlockedSkillCount = slots;
    }

    /**
     * Puts a copy scaled to the current level in place of every equal skill.
     */
    public void refreshSkill(ActiveSkill skill) {
        Skill scaled = LevelScaler.scaleSkill(skill, getLevel());
        int slot = moves.indexOf(skill);
        if (slot >= 0) {
            moves.set(slot, scaled);
        }
        int learned = learnedMoves.indexOf(skill);
        if (learned >= 0) {
            learnedMoves.set(learned, scaled);
        }
    }

    /**
     * Marks the skills that can be cast right now as ready.
     */
    public void refreshSkills() {
        for (Skill skill : moves) {
            skill.setReady(canUse(skill));
        }
    }

    public void reduceCooldown(ActiveSkill skill, int turns) {
        int slot = moves.indexOf(skill);
        if (slot >= 0) {
            Skill move = moves.get(slot);
            move.setCooldownLeft(Math.max(0, move.getCooldownLeft() - turns));
        }
    }

    /**
     * Shortens the cooldown of every move of the class. True when any cooldown changed.
     */
    public boolean limitMovesOfClass(Class moveClass, int turns) {
        boolean changed = false;
        for (Skill move : moves) {
            if (moveClass.isInstance(move) && move.getCooldownLeft() > 0) {
                move.setCooldownLeft(Math.max(0, move.getCooldownLeft() - turns));
                changed = true;
            }
        }
        return changed;
    }

    /**
     * True while the effect is on the gladiator with at most the given turns left, so a caster
     * can renew it before it runs out.
     */
    public boolean limitMovesOfClass(Effect effect, int turns) {
        for (Effect present : getBattleEffects()) {
            if (present.equals(effect) && present.getTurnsLeft() <= turns) {
                return true;
            }
        }
        return false;
    }

    public boolean hasMoveOfClass(Class moveClass) {
        for (Skill move : moves) {
            if (moveClass.isInstance(move)) {
                return true;
            }
        }
        return false;
    }

    public List<Trap> getTraps() {
        return traps;
    }

    public void clearTrapList() {
        traps = new ArrayList<>();
    }

    public List<Skill> getPendingSkills() {
        return pendingSkills;
    }

    public void setPendingSkills(ArrayList<Skill> skills) {
        this.pendingSkills = skills;
    }

    /**
     * Buffs picked before a fight are cast once at the start of the gladiator's next action.
     */
    public void addSelectedBuffs(List<Skill> skills) {
        pendingSkills.addAll(skills);
    }

    public Skill getSelectedMove() {
        return selectedMove;
    }

    public void setSelectedMove(Skill move) {
        this.selectedMove = move;
    }

    public void clearSelectedMove() {
        setSelectedMove(null);
    }

    /**
     * A move queued to be cast again, or null.
     */
    public Skill getReadyAttack() {
        return selectedMove;
    }

    /**
     * The name of the effect the skill needs on its caster and the gladiator lacks, or null when
     * nothing is missing.
     */
    public String getMissingRequirement(Skill skill, String tag) {
        Effect needed = skill.getRequirement();
        if (needed != null && !containsEffect(needed)) {
            Log.i(tag, skill.getName() + " needs " + needed.getName());
            return needed.getName();
        }
        return null;
    }

    public String findEffectFor(Skill skill, String tag) {
        return getMissingRequirement(skill, tag);
    }

    /**
     * Silence blocks Creature moves and being disarmed blocks Goblin moves (the casting bar's
     * "stunned" tiles, shown with GameConfig's disarmed text).
     */
    public boolean isCreatureMode() {
        return hasUnitEffect(DebuffRegistry.silence);
    }

    public boolean isGoblinMode() {
        return hasUnitEffect(DebuffRegistry.disarmed);
    }

    /**
     * Why the skill cannot be cast now, or null when it can.
     */
    public String tryCast(Skill skill, String tag) {
        String error = null;
        if (skill.hasCooldown()) {
            error = "Ready to cast in " + skill.getCooldownLeft() + " turns.";
        } else if (skill.getPoolCost() > getAvailablePool()) {
            error = "Not enough " + GameConfig.DEFAULT_CONFIG.getManaLabel() + ".";
        } else if (isCreatureMode() && skill instanceof Creature) {
            error = "You are silenced.";
        } else if (isGoblinMode() && skill instanceof Goblin) {
            error = "You are disarmed.";
        } else {
            String missing = getMissingRequirement(skill, tag);
            if (missing != null) {
                error = "Requires " + missing + ".";
            }
        }
        if (error != null) {
            Log.i(tag, skill.getName() + ": " + error);
        }
        return error;
    }

    public boolean canUse(Skill skill) {
        return skill != null && tryCast(skill, "canUse") == null;
    }

    /**
     * True while any move on the casting bar can be cast.
     */
    public boolean hasLiveSkill() {
        for (Skill move : moves) {
            if (canUse(move)) {
                return true;
            }
        }
        return false;
    }

    public Formation getFormation() {
        return new Formation();
    }

    // ---------------------------------------------------------------------------------------
    // The computer's turn. An ActionChooser clears the weights, weights moves by their casting
    // bar slot through one of the accessors below and lets chooseAiMove pick.
    // ---------------------------------------------------------------------------------------

    /**
     * The chooser CombatManager gave this gladiator for the fight, or null for one without (the
     * player).
     */
    boolean aiControlled;

    public ActionChooser getController() {
        return controller;
    }

    /**
     * CombatManager hands the computer its registered chooser at the start of each turn.
     */
    public void addEffect(ActionChooser chooser) {
        this.controller = chooser;
        this.aiControlled = true;
    }

    private void clearWeights() {
        for (Skill move : moves) {
            move.resetUsage();
        }
    }

    public void beginTurn() {
        clearWeights();
    }

    public void clearPlan() {
        clearWeights();
    }

    public void resetPlannedActions() {
        clearWeights();
    }

    public void resetTurnState() {
        clearWeights();
    }

    public void prepareTurn() {
        clearWeights();
    }

    public Skill skillAt(int slot) {
        return moves.get(slot);
    }

    public Skill getMove(int slot) {
        return moves.get(slot);
    }

    public Skill getSkillSlot(int slot) {
        return moves.get(slot);
    }

    /**
     * A slot past the end of the casting bar holds no move, and its weight is not set.
     */
    public MoveWeight marker(int slot) {
        return new MoveWeight(slot < moves.size() ? moves.get(slot) : null);
    }

    public MoveWeight plannedMove(int slot) {
        return new MoveWeight(moves.get(slot));
    }

    /**
     * The castable move with the highest weight; equal weights are decided at random. When
     * nothing can be cast the primary skill is used.
     */
    public Skill chooseAiMove(Gladiator opponent, List<Skill> options) {
        List<Skill> best = new ArrayList<>();
        int bestWeight = Integer.MIN_VALUE;
        for (Skill move : options) {
            if (!canUse(move)) {
                continue;
            }
            if (move.getUsageCount() > bestWeight) {
                best.clear();
                bestWeight = move.getUsageCount();
            }
            if (move.getUsageCount() == bestWeight) {
                best.add(move);
            }
        }
        if (best.size() == 0) {
            return getPrimarySkill();
        }
        return best.get(new Random().nextInt(best.size()));
    }

    public boolean rollChance(int percent) {
        return dice.rollPercent(percent);
    }

    public boolean rollPercent(int percent) {
        return dice.rollPercent(percent);
    }

    public boolean chanceRoll(int percent) {
        return dice.rollPercent(percent);
    }

    public boolean checkPercent(int percent) {
        return dice.rollPercent(percent);
    }

    public boolean passesThreshold(int percent) {
        return dice.rollPercent(percent);
    }

    public boolean rollMidChance(int percent) {
        return dice.rollPercent(percent);
    }

    public boolean rollSpecialChance(int percent) {
        return dice.rollPercent(percent);
    }

    public Dice getRoller() {
        return dice;
    }

    public Dice getCurrentArea() {
        return dice;
    }

    public Dice currentArea() {
        return dice;
    }

    // ---------------------------------------------------------------------------------------
    // Fight bookkeeping
    // ---------------------------------------------------------------------------------------

    public int getActionPoints() {
        return actionPoints;
    }

    public void incrementActionPoints() {
        actionPoints++;
    }

    public void resetActionPoints() {
        actionPoints = 0;
    }

    public boolean isFirstRound() {
        return actionPoints == 0;
    }

    /**
     * Clears cooldowns and move weights, as at the start of a fight.
     */
    public void resetCounters() {
        for (Skill move : moves) {
            move.setCooldownLeft(0);
            move.resetUsage();
        }
    }

    /**
     * Forgets the buffs queued for the fight and the consumables counted in the last one.
     */
    public void resetTurnFlags() {
        pendingSkills = new ArrayList<>();
        itemCounts = new HashMap<>();
    }

    /**
     * Counts down the cooldowns at the start of the gladiator's turn.
     */
    public void resetMoves() {
        for (Skill move : moves) {
            move.tickCooldown();
        }
    }

    /**
     * Regenerates mana after the gladiator's own move and marks what it can cast next.
     */
    public void updateAfterMove() {
        changeMana(getFreeStamina(), handView);
        refreshSkills();
    }

    public void updateAfterOpponentMove() {
        refreshSkills();
    }

    public BattleReport getTurn() {
        return turnLog;
    }

    public void initTurnLog() {
        turnLog = new BattleReport(this);
    }

    public PlayerState getHandView() {
        return handView;
    }

    /**
     * A fresh hand view holding the effects on the gladiator now.
     */
    public void initHandView() {
        handView = new PlayerState(this);
        handView.setSkills(getBattleEffects());
    }

    /**
     * The state after a move, holding the effects on the gladiator now for the effect bar.
     */
    public PlayerState getTags() {
        moveCollection.setSkills(getBattleEffects());
        return moveCollection;
    }

    public void initMoveCollection() {
        moveCollection = new PlayerState(this);
    }

    /**
     * Whether the gladiator has an extra turn for moves of its weapon's class: such a move is
     * resolved twice by CombatManager.
     */
    public boolean isFightingGoblin() {
        return extraTurn && getPrimarySkill() instanceof Goblin;
    }

    public boolean isFightingWolf() {
        return extraTurn && getPrimarySkill() instanceof Wolf;
    }

    public boolean isFightingCreature() {
        return extraTurn && getPrimarySkill() instanceof Creature;
    }

    // ---------------------------------------------------------------------------------------
    // Using moves. The move is cast as a copy at the user's level, which the turn log keeps: the
    // user pays the move's own pool cost, its cooldown starts, the traps lying against the user
    // spring, and then the move takes effect. The copy's flags tell BattleReport what happened.
    // ---------------------------------------------------------------------------------------

    /**
     * Catalog moves are kept at level 1 and cast at the user's level (as the skill dialogs show
     * them); a weapon's attack is made at the weapon's level and stays as it is.
     */
    private Skill atUserLevel(Skill move) {
        if (move.getQuantity() == 1 && !move.isPrimary()) {
            return LevelScaler.scaleSkill(move, getLevel());
        }
        return (Skill) DeepCopyUtil.deepCopy(move);
    }

    private void payFor(Skill move, Skill used, Gladiator target) {
        changeMana(move.getPoolCost(), turnLog);
        move.resetCooldown();
        turnLog.setAttacker(this);
        turnLog.setDefender(target);
        turnLog.setAttack(used);
    }

    /**
     * The first trap lying against this gladiator that the move sets off springs: its action
     * (an Interrupt marks the move as cooling), its damage and its effect hit this gladiator. A
     * single use trap is gone after that.
     */
    private void springTraps(Gladiator trapper, Skill used) {
        for (Trap trap : new ArrayList<>(traps)) {
            if (trap.isTriggeredBy(used)) {
                if (trap.isSingleUse()) {
                    traps.remove(trap);
                }
                hu.sollaro.duelsrpg.characters.Hero effect = (hu.sollaro.duelsrpg.characters.Hero) trap.getTrapEffect().clone();
                turnLog.setTrap(trap);
                turnLog.setTrapEffect(effect);
                if (trap.getUpgrade() != null) {
                    trap.getUpgrade().apply(used, trapper, this);
                }
                trap.onTriggered(this);
                if (!effect.isStarted()) {
                    if (getStatTypes().contains(effect.getEquipment())) {
                        turnLog.makeImmune();
                    } else {
                        effect.heal(trapper);
                        effect.drain(this);
                        takeDamage(effect.getStats(), turnLog);
                    }
                }
                if (effect.getPreparation() != null) {
                    trapper.applyMoveEffect(effect.getPreparation(), this);
                }
                return;
            }
        }
    }

    /**
     * The move's action effect; the effects it takes off are listed in the turn log.
     */
    private void applyAction(Skill used, Gladiator target) {
        if (used.getUpgrade() != null) {
            used.getUpgrade().apply(used, this, target);
            for (Effect removed : used.getUpgrade().takeBuffs()) {
                turnLog.addSkill(removed);
            }
        }
    }

    /**
     * A debuff goes on the target and a buff on the user. The turn log shows the effect applied,
     * or why it was not: the target's immunity to the debuff or to its damage type, or, for a
     * hiding effect, the user being revealed.
     */
    private void applyMoveEffect(Effect applied, Gladiator target) {
        Effect result = null;
        if (applied instanceof ActiveDebuff) {
            ActiveDebuff debuff = (ActiveDebuff) applied;
            if (target.getEffects().contains(debuff.getDebuff())) {
                turnLog.setDefenderEffect(debuff);
            } else if (target.matchesStatType(debuff)) {
                turnLog.setAttackerEffect(debuff);
            } else {
                result = target.addBattleEffect(debuff, this);
            }
        } else if (applied instanceof ActiveBuff) {
            if (applied.makesWielderUntargetable() && hasUnitEffect(DebuffRegistry.revealed)) {
                turnLog.setLastSkill(applied);
            } else {
                result = addBattleEffect(applied, this);
            }
        }
        if (result != null) {
            Effect shown = (Effect) result.clone();
            shown.setTarget((Gladiator) null);
            shown.setAttacker(null);
            turnLog.setSkillCopy(shown);
        }
    }

    /**
     * The move's applied effect, its effect on the user and the effect it takes off the user.
     */
    private void applyMoveEffects(Skill used, Gladiator target) {
        if (used.getPreparation() != null) {
            applyMoveEffect(used.getPreparation(), target);
        }
        if (used.getSelfEffect() != null) {
            addBattleEffect(used.getSelfEffect(), this);
        }
        if (used.getRemovedEffect() != null) {
            for (Effect effect : getBattleEffects()) {
                if (effect.equals(used.getRemovedEffect())) {
                    removeEffect(effect);
                    turnLog.addSkill(effect);
                }
            }
        }
    }

    /**
     * A block buff of the target stops a skill of its class and is used up; a reflect also
     * casts the skill back on the target's next turn, at no cost to it.
     */
    private boolean blocks(Gladiator target, ActiveSkill hit) {
        for (ActiveBuff buff : target.getChargedActions()) {
            boolean reflected = buff.reflectsCreature() && hit instanceof Creature;
            if (reflected
                    || (buff.blocksCreature() && hit instanceof Creature)
                    || (buff.blocksGoblin() && hit instanceof Goblin)
                    || (buff.blocksWolf() && hit instanceof Wolf)) {
                target.removeBuff(buff);
                hit.setFlagged(true);
                hit.setEffect(buff);
                if (reflected) {
                    Skill back = (Skill) DeepCopyUtil.deepCopy(hit);
                    ((ActiveSkill) back).setFlagged(false);
                    ((ActiveSkill) back).setEffect(null);
                    back.setPoolCost(0);
                    target.setSelectedMove(back);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A blinded user's attack is pointless, and so is one at an ethereal, hidden or unconscious
     * target (which cannot be targeted). The hit is marked with the reason.
     */
    private boolean misses(Gladiator target, ActiveSkill hit) {
        for (Effect effect : getBattleEffects()) {
            if (effect.causesMissing()) {
                hit.setLocked(true);
            }
        }
        for (Effect effect : target.getBattleEffects()) {
            if (effect.makesBeingsUntargetable()) {
                hit.setPrimed(true);
            } else if (effect.makesWielderUntargetable()) {
                hit.setSilenced(true);
            } else if (effect.preventsAnyAction()) {
                hit.setInterruptible(true);
            }
        }
        if (hit.isLocked() || hit.isPrimed() || hit.isSilenced()) {
            hit.setInterruptible(true);
        }
        return hit.isInterruptible();
    }

    /**
     * A target that cannot move is an easy target, a hidden user ambushes (and is seen after
     * it), a blinded target is defenseless: each adds its share of damage.
     */
    private void addHitBonuses(Gladiator target, ActiveSkill hit) {
        double bonus = 0;
        if (target.hasDeadlyEffect()) {
            hit.setLastUsed(true);
            hit.setExhausted(true);
            bonus += GameConfig.DEFAULT_CONFIG.getEasyTargetBonus();
        }
        for (Effect effect : getBattleEffects()) {
            if (effect.makesWielderUntargetable()) {
                hit.setPassive(true);
                removeEffect(effect);
                turnLog.addSkill(effect);
            }
        }
        if (hit.isPassive()) {
            bonus += GameConfig.DEFAULT_CONFIG.getAmbushBonus();
        }
        for (Effect effect : target.getBattleEffects()) {
            if (effect.causesMissing()) {
                hit.setCritical(true);
            }
        }
        if (hit.isCritical()) {
            bonus += GameConfig.DEFAULT_CONFIG.getDefenselessBonus();
        }
        hit.setHealth2((int) (hit.getHealth3() * (1 + bonus)));
    }

    /**
     * Hits the target with the skill: the user's bonus for the damage type is added, the
     * target's armour taken off, then the skill's effects follow. An interrupted, blocked or
     * missed skill is still paid for but does nothing; a damage type the target is immune to
     * deals no damage. True when the skill hit.
     */
    public boolean useActiveSkill(Activity activity, Gladiator target, ActiveSkill skill) {
        ActiveSkill hit = (ActiveSkill) atUserLevel(skill);
        payFor(skill, hit, target);
        springTraps(target, hit);
        if (hit.isCooling() || blocks(target, hit) || misses(target, hit)) {
            return false;
        }
        if (target.getStatTypes().contains(hit.getEquipment())) {
            hit.setHidden(true);
        } else {
            hit.heal(this);
            addHitBonuses(target, hit);
            applyAction(hit, target);
            hit.drain(target);
            target.takeDamage(hit.getStats(), turnLog);
            hit.setBuffed(true);
        }
        applyMoveEffects(hit, target);
        return !hit.isHidden();
    }

    public boolean usePreparation(Activity activity, Gladiator target, Preparation preparation) {
        Skill used = atUserLevel(preparation);
        payFor(preparation, used, target);
        springTraps(target, used);
        if (used.isCooling()) {
            return false;
        }
        applyAction(used, target);
        applyMoveEffects(used, target);
        return true;
    }

    /**
     * The trap lies against the target until a move of the target sets it off; its action and
     * effect wait for that.
     */
    public void placeTrap(Activity activity, Gladiator target, Trap trap) {
        Trap used = (Trap) atUserLevel(trap);
        payFor(trap, used, target);
        springTraps(target, used);
        if (!used.isCooling()) {
            target.traps.add(used);
        }
    }

    /**
     * A trap reveal takes traps lying against the user away, a hide reveal brings a hidden
     * target to light; then the move's own effects follow.
     */
    public void performAction(Activity activity, Gladiator user, Gladiator target, UtilityMove move) {
        UtilityMove used = (UtilityMove) user.atUserLevel(move);
        user.payFor(move, used, target);
        user.springTraps(target, used);
        if (used.isCooling()) {
            return;
        }
        if (used.getSource().revealsTraps()) {
            for (Trap trap : new ArrayList<>(user.traps)) {
                if (user.turnLog.getTraps().size() < used.getRemovedTrapCount()) {
                    user.traps.remove(trap);
                    user.turnLog.addTrap(trap);
                }
            }
        }
        if (used.getSource().isRevealing()) {
            for (Effect effect : target.getBattleEffects()) {
                if (effect.makesWielderUntargetable()) {
                    target.removeEffect(effect);
                    user.turnLog.addSkill(effect);
                    user.turnLog.markRevealed();
                }
            }
        }
        user.applyAction(used, target);
        user.applyMoveEffects(used, target);
    }

    public void performAction(Activity activity, Gladiator user, Gladiator target, Consumable consumable) {
        user.payFor(consumable, consumable, target);
        user.applyAction(consumable, target);
        user.applyMoveEffects(consumable, target);
    }

    // ---------------------------------------------------------------------------------------
    // Effects in a fight. Buffs and debuffs on the gladiator are kept apart; the lists handed
    // out are copies, so callers may remove effects while walking them.
    // ---------------------------------------------------------------------------------------

    public List<Effect> getBattleEffects() {
        List<Effect> effects = new ArrayList<>();
        effects.addAll(buffs);
        effects.addAll(debuffs);
        return effects;
    }

    public List<ActiveBuff> getChargedActions() {
        return new ArrayList<>(buffs);
    }

    public List<ActiveBuff> getDefenseBuffs() {
        return getChargedActions();
    }

    public List<ActiveDebuff> getEffects2() {
        return new ArrayList<>(debuffs);
    }

    public List<ActiveDebuff> getAttachedEffects() {
        return getEffects2();
    }

    /**
     * Debuffs of a unit or a damage type the gladiator is immune to are not applied.
     */
    private boolean isImmuneTo(ActiveDebuff debuff) {
        return getEffects().contains(debuff.getDebuff()) || matchesStatType(debuff);
    }

    /**
     * Puts a copy of the effect on this gladiator, lengthened by the turns the source's gear and
     * perks add. An equal effect already present takes it over through setTarget.
     */
    private Effect addBattleEffect(Effect effect, Gladiator source) {
        if (effect instanceof ActiveDebuff && isImmuneTo((ActiveDebuff) effect)) {
            return null;
        }
        Effect copy = (Effect) effect.clone();
        copy.setTarget(this);
        copy.setAttacker(source);
        if (!copy.isPermanent() && copy.getTurnsLeft() != 999) {
            if (copy instanceof ActiveDebuff) {
                copy.setTurnsLeft(copy.getTurnsLeft() + source.getDebuffEquipTurns(copy) + source.getDebuffPerkTurns(copy));
            } else {
                copy.setTurnsLeft(copy.getTurnsLeft() + source.getEquipTurns(copy) + source.getPerkTurns(copy));
            }
        }
        for (Effect present : getBattleEffects()) {
            if (present.setTarget(copy)) {
                handView.setSkills(getBattleEffects());
                return present;
            }
        }
        if (copy instanceof ActiveDebuff) {
            debuffs.add((ActiveDebuff) copy);
        } else if (copy instanceof ActiveBuff) {
            buffs.add((ActiveBuff) copy);
        }
        handView.setSkills(getBattleEffects());
        return copy;
    }

    public void applyBuff(ActiveBuff buff, Gladiator source) {
        addBattleEffect(buff, source);
    }

    public void giveEffect(ActiveBuff buff, Gladiator source) {
        addBattleEffect(buff, source);
    }

    public void addEffectFrom(ActiveBuff buff, Gladiator source) {
        addBattleEffect(buff, source);
    }

    public void applyDebuff(ActiveDebuff debuff, Gladiator source) {
        addBattleEffect(debuff, source);
    }

    public void addDebuff(ActiveDebuff debuff, Gladiator source) {
        addBattleEffect(debuff, source);
    }

    public void applyEffect(Effect effect, Gladiator source) {
        addBattleEffect(effect, source);
    }

    public void addEffect(Effect effect, Gladiator source) {
        addBattleEffect(effect, source);
    }

    public void removeEffect(ActiveBuff buff) {
        buffs.remove(buff);
        handView.setSkills(getBattleEffects());
    }

    public void removeEffect(Effect effect) {
        buffs.remove(effect);
        debuffs.remove(effect);
        handView.setSkills(getBattleEffects());
    }

    public void removeBuff(ActiveBuff buff) {
        removeEffect(buff);
    }

    public void removeEffect(ActiveDebuff debuff) {
        debuffs.remove(debuff);
        handView.setSkills(getBattleEffects());
    }

    public void removeDebuff(ActiveDebuff debuff) {
        removeEffect(debuff);
    }

    public void clearBattleEffects() {
        buffs = new ArrayList<>();
        debuffs = new ArrayList<>();
    }

    /**
     * One turn passes for every effect; the ones that run out are marked expired.
     */
    public void applyTurnEffects() {
        for (Effect effect : getBattleEffects()) {
            if (effect.tickTurn()) {
                effect.setExpired(true);
            }
        }
    }

    public void removeExpiredEffects() {
        for (Effect effect : getBattleEffects()) {
            if (effect.isExpired()) {
                buffs.remove(effect);
                debuffs.remove(effect);
            }
        }
        handView.setSkills(getBattleEffects());
    }

    /**
     * Effects the gladiator brings into a fight: CombatManager puts their buffs on it and their
     * debuffs on the opponent.
     */
    public List<Effect> getPendingEffects() {
        return pendingEffects;
    }

    /**
     * Effects that are ready when the fight starts: CombatManager puts their debuffs on the
     * gladiator itself and their buffs on the opponent.
     */
    public List<Effect> getReadyEffects() {
        return readyEffects;
    }

    /**
     * An effect the gladiator carries into its next fight, or null.
     */
    public Effect getPendingEffect() {
        return pendingEffect;
    }

    public void applyEffect(Effect effect) {
        this.pendingEffect = effect;
    }

    public void addEffect(Effect effect) {
        addPassive(effect);
    }

    public void addPassive(Effect effect) {
        pendingEffects.add(effect);
    }

    public void addPassiveSkill(Effect effect) {
        addPassive(effect);
    }

    public void setPassiveSkill(Effect effect) {
        addPassive(effect);
    }

    public void addPresetEffect(Effect effect) {
        addPassive(effect);
    }

    public void attachSkill(Effect effect) {
        addPassive(effect);
    }

    public void setBuff(Effect effect) {
        addPassive(effect);
    }

    public void setSpecialMove(Effect effect) {
        addPassive(effect);
    }

    public void setSpecialSkill(Effect effect) {
        addPassive(effect);
    }

    public void setPrimarySkill(Effect effect) {
        addPassive(effect);
    }

    /**
     * A trait effect is brought into every fight like a passive, and counts for the trait
     * modifiers.
     */
    public void addTrait(Effect effect) {
        traitEffects.add(effect);
        addPassive(effect);
    }

    /**
     * A trait picked by the player is known by its story flag.
     */
    public void addTrait(String storyFlag) {
        addWorldVariable(storyFlag);
    }

    /**
     * A status the gladiator starts its fights in, such as being unconscious.
     */
    public void addStatus(ActiveDebuff status) {
        readyEffects.add(status);
    }

    private boolean hasUnitEffect(Unit unit) {
        for (Effect effect : getBattleEffects()) {
            if (unit.equals(effect.getUnit())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPerk(Unit unit) {
        return hasUnitEffect(unit);
    }

    public boolean hasUnitStatus(Unit unit) {
        return hasUnitEffect(unit);
    }

    public boolean hasFlag(Unit unit) {
        return hasUnitEffect(unit);
    }

    public boolean isAffectedBy(Unit unit) {
        return hasUnitEffect(unit);
    }

    public boolean hasUnit(Unit unit) {
        return hasUnitEffect(unit);
    }

    public boolean hasStatus(Unit unit) {
        return hasUnitEffect(unit);
    }

    public boolean hasRequiredAbility(Unit unit) {
        return hasUnitEffect(unit);
    }

    /**
     * A unit is looked for among the effects' units; anything else by name, which is how effects
     * and skills compare.
     */
    public boolean containsEffect(GameObject wanted) {
        if (wanted instanceof Unit) {
            return hasUnitEffect((Unit) wanted);
        }
        for (Effect effect : getBattleEffects()) {
            if (effect.getName().equals(wanted.getName())) {
                return true;
            }
        }
        return false;
    }

    public int countInstancesOf(Debuff debuff) {
        int count = 0;
        for (Effect effect : getBattleEffects()) {
            if (debuff.equals(effect.getUnit())) {
                count++;
            }
        }
        return count;
    }

    public int countInstancesOf(Class effectClass) {
        int count = 0;
        for (Effect effect : getBattleEffects()) {
            if (effectClass.isInstance(effect)) {
                count++;
            }
        }
        return count;
    }

    public boolean hasInstanceOf(Class effectClass) {
        return countInstancesOf(effectClass) > 0;
    }

    public boolean hasActiveStun() {
        for (Effect effect : getBattleEffects()) {
            if (effect.isUnitStunned()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sleep, stun, freezing and being unconscious keep a gladiator from acting.
     */
    public boolean hasDeadlyEffect() {
        for (Effect effect : getBattleEffects()) {
            if (effect.isUnitAsleep() || effect.isUnitStunned() || effect.preventsMoving() || effect.preventsAnyAction()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ready while nothing keeps it from moving and a move on its casting bar can be cast; else its
     * turn passes with the restricted move (see CombatManager.resolveAction).
     */
    public boolean isReadyToFight() {
        return !hasDeadlyEffect() && hasLiveSkill();
    }

    public boolean isExposed() {
        for (Effect effect : getBattleEffects()) {
            if (effect.isUnitMarked()) {
                return true;
            }
        }
        return false;
    }

    public boolean isEvasive() {
        for (Effect effect : getBattleEffects()) {
            if (effect.getUnit().isDodging()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hidden by stealth.
     */
    public boolean isProwling() {
        for (Effect effect : getBattleEffects()) {
            if (effect.makesWielderUntargetable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * DebuffCondition's level is a health percent.
     */
    public boolean hasDebuffAtLevel(int percent) {
        return isHealthBelow(percent);
    }

    /**
     * ChainCondition's count is a mana percent.
     */
    public boolean hasChainCount(int percent) {
        return manaBar.canRecover(percent);
    }

    // ---------------------------------------------------------------------------------------
    // Extra turns of effects. Buffs the gladiator casts last longer by what its gear (equipped
    // pieces other than the weapon, charms, rune), its weapon and its perks give for the buff;
    // the same holds for the debuffs it inflicts.
    // ---------------------------------------------------------------------------------------

    private List<Item> getArmour() {
        List<Item> armour = getGear();
        armour.remove(equipment.get(BodyPart.weapon));
        return armour;
    }

    /**
     * Turns the gear other than the weapon adds to the buff.
     */
    public int addEffect(Buff buff) {
        int turns = 0;
        for (Item item : getArmour()) {
            turns += item.getBuffValue(buff);
        }
        return turns;
    }

    /**
     * Turns the weapon adds to the buff.
     */
    public int countInstancesOf(Buff buff) {
        EquipmentItem weapon = equipment.get(BodyPart.weapon);
        return weapon == null ? 0 : weapon.getBuffValue(buff);
    }

    public int hasInstanceOf(Debuff debuff) {
        int turns = 0;
        for (Item item : getArmour()) {
            turns += item.getDebuffValue(debuff);
        }
        return turns;
    }

    public int hasMoveOfClass(Debuff debuff) {
        EquipmentItem weapon = equipment.get(BodyPart.weapon);
        return weapon == null ? 0 : weapon.getDebuffValue(debuff);
    }

    public int getBuffModifier(Buff buff) {
        return addEffect(buff) + countInstancesOf(buff);
    }

    public int getDebuffModifier(Debuff debuff) {
        return hasInstanceOf(debuff) + hasMoveOfClass(debuff);
    }

    /**
     * One turn for every trait effect of the unit.
     */
    public int getTraitBuffModifier(Buff buff) {
        return countTraitEffects(buff);
    }

    public int getTraitDebuffModifier(Debuff debuff) {
        return countTraitEffects(debuff);
    }

    private int countTraitEffects(Unit unit) {
        int count = 0;
        for (Effect effect : traitEffects) {
            if (unit.equals(effect.getUnit())) {
                count++;
            }
        }
        return count;
    }

    public int getEquipTurns(Effect effect) {
        if (effect.getUnit() instanceof Buff) {
            return getBuffModifier((Buff) effect.getUnit());
        }
        return 0;
    }

    public int getPerkTurns(Effect effect) {
        int turns = 0;
        if (effect.getUnit() instanceof Buff) {
            for (Perk perk : perks) {
                turns += perk.getBuffBonus((Buff) effect.getUnit());
            }
        }
        return turns;
    }

    public int getEquipmentBonus(Effect effect) {
        return getEquipTurns(effect);
    }

    public int getPerkBonus(Effect effect) {
        return getPerkTurns(effect);
    }

    public int getDebuffEquipmentBonus(Effect effect) {
        return getDebuffEquipTurns(effect);
    }

    public int getDebuffPerkBonus(Effect effect) {
        return getDebuffPerkTurns(effect);
    }

    public int getDebuffEquipTurns(Effect effect) {
        if (effect.getUnit() instanceof Debuff) {
            return getDebuffModifier((Debuff) effect.getUnit());
        }
        return 0;
    }

    public int getDebuffPerkTurns(Effect effect) {
        int turns = 0;
        if (effect.getUnit() instanceof Debuff) {
            for (Perk perk : perks) {
                turns += perk.getDebuffBonus((Debuff) effect.getUnit());
            }
        }
        return turns;
    }

    // ---------------------------------------------------------------------------------------
    // Perks, learned with learning points
    // ---------------------------------------------------------------------------------------

    public List<Perk> getStatusEffects() {
        return perks;
    }

    public List<Perk> getPerks() {
        return perks;
    }

    public void setPerks(List<Perk> perks) {
        this.perks = perks;
    }

    /**
     * One training: a new perk is learned on its first stack, a known one gains a stack.
     */
    public void addPerk(Perk perk) {
        Perk known = findPerk(perk);
        if (known != null) {
            known.setStacks(known.getStacks() + 1);
        } else {
            // A copy: the trained perk is the grid's, which every gladiator shares.
            Perk own = DeepCopyUtil.deepCopy(perk);
            own.setStacks(1);
            perks.add(own);
        }
    }

    /**
     * A new player knows the grid's default perks (the locked ones) on full stack, so their
     * neighbours on the perk grid are open to training.
     */
    private void learnDefaultPerks() {
        for (Perk[] row : GameConfig.getPerkLayout()) {
            for (Perk perk : row) {
                if (perk.isLocked()) {
                    Perk own = DeepCopyUtil.deepCopy(perk);
                    own.setStacks(own.getMaxStacks());
                    perks.add(own);
                }
            }
        }
    }

    public Perk findPerk(Perk perk) {
        for (Perk known : perks) {
            if (known.getName().equals(perk.getName())) {
                return known;
            }
        }
        return null;
    }

    public Perk findEquipped(Perk perk) {
        return findPerk(perk);
    }

    /**
     * Forgets every perk except the locked ones, which are the defaults.
     */
    public void resetPerks() {
        List<Perk> kept = new ArrayList<>();
        for (Perk perk : perks) {
            if (perk.isLocked()) {
                kept.add(perk);
            }
        }
        perks = kept;
    }

    /**
     * Gives back every learning point, as after a perk reset.
     */
    public void refundPerkPoints() {
        learningPoints = maxLearningPoints;
    }

    // ---------------------------------------------------------------------------------------
    // Inventory. Slots are numbered from 0; an empty slot holds null. The bag has the configured
    // number of slots plus the ones consumables added. Items that find no room go to the mailbox.
    // ---------------------------------------------------------------------------------------

    private void fillInventorySlots() {
        int size = GameConfig.DEFAULT_CONFIG.getMaxBagSlots() + inventoryPlusSlots;
        for (int slot = 0; slot < size; slot++) {
            if (!inventory.containsKey(slot)) {
                inventory.put(slot, null);
            }
        }
    }

    public LinkedHashMap<Integer, Item> getInventory() {
        return inventory;
    }

    public LinkedHashMap<Integer, Item> getInventoryItems() {
        return inventory;
    }

    /**
     * The slots a view shows after a drag; the view holds only the cells on screen, so the
     * slots it leaves out keep their items.
     */
    public void setInventoryState(LinkedHashMap<Integer, Item> inventory) {
        this.inventory.putAll(inventory);
        fillInventorySlots();
    }

    public void setInventoryItems(List<GladiatorDatabase.ItemSlot> slots) {
        inventory = new LinkedHashMap<>();
        fillInventorySlots();
        for (GladiatorDatabase.ItemSlot slot : slots) {
            inventory.put(slot.getSlot(), slot.getItem());
        }
    }

    public int getInventoryPlusSlots() {
        return inventoryPlusSlots;
    }

    public int readyEffects() {
        return getInventoryPlusSlots();
    }

    public void addInventorySlots(int slots) {
        inventoryPlusSlots += slots;
        fillInventorySlots();
    }

    /**
     * The number of items in the bag.
     */
    public int getInventorySize() {
        int count = 0;
        for (Item item : inventory.values()) {
            if (item != null) {
                count++;
            }
        }
        return count;
    }

    public int getFreeInventorySlots() {
        return inventory.size() - getInventorySize();
    }

    public int getFreeBagSlots() {
        return getFreeInventorySlots();
    }

    public boolean hasFreeInventorySlot() {
        return getFreeInventorySlots() > 0;
    }

    /**
     * Takes a bought item (a copy, as the shop keeps showing its own): a rune is learned,
     * anything else goes into the bag. False when the bag has no room; the shop then refuses
     * the purchase.
     */
    public boolean hasInventorySpace(Item item) {
        if (item instanceof Runa) {
            knownRunes.add((Runa) item);
            return true;
        }
        return addToInventory((Item) DeepCopyUtil.deepCopy(item));
    }

    private QuantifiedItem findStack(Item item) {
        if (!(item instanceof QuantifiedItem)) {
            return null;
        }
        for (Item held : inventory.values()) {
            if (held instanceof QuantifiedItem && held.getName().equals(item.getName())) {
                return (QuantifiedItem) held;
            }
        }
        return null;
    }

    /**
     * Joins a stack of the same quantified item or takes the first free slot. False when there
     * is no room.
     */
    public boolean addToInventory(Item item) {
        QuantifiedItem stack = findStack(item);
        if (stack != null) {
            stack.setQuantity2(stack.getQuantity2() + ((QuantifiedItem) item).getQuantity2());
            return true;
        }
        for (Map.Entry<Integer, Item> slot : inventory.entrySet()) {
            if (slot.getValue() == null) {
                slot.setValue(item);
                return true;
            }
        }
        return false;
    }

    /**
     * Into the bag, or into the mailbox when the bag is full; false in that case. A rune (a quest
     * reward, the level 6 chest's) is learned instead, as a bought one is.
     */
    public boolean addInventoryItem(Item item) {
        if (item instanceof Runa) {
            return hasRune((Runa) item) || hasInventorySpace(item);
        }
        if (addToInventory(item)) {
            return true;
        }
        addToMailbox(item);
        return false;
    }

    /**
     * A reward item: false when it went to the mailbox for want of room.
     */
    public boolean addEffect(Item item) {
        return addInventoryItem(item);
    }

    /**
     * A found item: a skill is learned (it is no bag item), anything else goes into the bag, or
     * into the mailbox, and then false, when the bag is full.
     */
    public boolean addItem(Item item) {
        if (item instanceof Skill) {
            learnSkill((Skill) item);
            return true;
        }
        return addInventoryItem(item);
    }

    public void addConsumable(Item item) {
        addInventoryItem(item);
    }

    public void addContainer(Item container) {
        addInventoryItem(container);
    }

    /**
     * Pays the trade goods a purchase asks for: their quantity leaves the bag.
     */
    public void addTradeItem(QuantifiedItem item) {
        removeQuantity(item);
    }

    /**
     * Uses the item's quantity up from the bag, as reading Scraps of Wisdom a tome's worth at a
     * time or a stack of tomes does; the caller adds the learning points they give.
     */
    public void useUp(QuantifiedItem item) {
        removeQuantity(item);
    }

    public void addSetPiece(SetPiece setPiece) {
        addInventoryItem(setPiece);
    }

    /**
     * Takes the charm in the given charm slot off (the inventory calls it when a worn charm is
     * unequipped, sold or dismantled; bag slots are emptied directly).
     */
    public void removeFromInventory(int slot) {
        charms.put(slot, null);
        recalculateStats();
    }

    /**
     * Takes the item out of the bag: a quantified item (a recipe ingredient, a used-up
     * consumable) its amount off the stacks of that name, where a stack that runs out or is
     * already at 0 leaves its slot; anything else its first slot.
     */
    public void removeItem(Item item) {
        if (item instanceof QuantifiedItem) {
            removeQuantity((QuantifiedItem) item);
            syncConsumables();
            return;
        }
        for (Map.Entry<Integer, Item> slot : inventory.entrySet()) {
            Item held = slot.getValue();
            if (held != null && held.getName().equals(item.getName())) {
                slot.setValue(null);
                return;
            }
        }
    }

    /**
     * Takes the item's quantity off the stacks of the same name, emptying slots as they run out.
     */
    public void removeQuantity(QuantifiedItem item) {
        int left = item.getQuantity2();
        for (Map.Entry<Integer, Item> slot : inventory.entrySet()) {
            Item held = slot.getValue();
            if (left > 0 && held instanceof QuantifiedItem && held.getName().equals(item.getName())) {
                QuantifiedItem stack = (QuantifiedItem) held;
                int taken = Math.min(left, stack.getQuantity2());
                stack.setQuantity2(stack.getQuantity2() - taken);
                left -= taken;
                if (stack.getQuantity2() == 0) {
                    slot.setValue(null);
                }
            }
        }
    }

    public void removeAfflictionItem(KeyItem item) {
        removeItem(item);
    }

    /**
     * Stack sizes of a quantified item, or copies of any other item, in the bag.
     */
    public int getOwnedCount(Item item) {
        int count = 0;
        for (Item held : inventory.values()) {
            if (held != null && held.getName().equals(item.getName())) {
                count += held instanceof QuantifiedItem ? ((QuantifiedItem) held).getQuantity2() : 1;
            }
        }
        return count;
    }

    public int countOwned(Item item) {
        return getOwnedCount(item);
    }

    /**
     * How many crafts the stock of this ingredient covers (see getCraftableCount).
     */
    public int countInStock(QuantifiedItem item) {
        return getCraftableCount(item);
    }

    public int getOwnedQuantity(QuantifiedItem item) {
        return getOwnedCount(item);
    }

    public int getItemCount(QuantifiedItem item) {
        return getOwnedCount(item);
    }

    /**
     * How many times the recipe ingredient is covered by what the bag holds.
     */
    public int getCraftableCount(QuantifiedItem item) {
        return getOwnedCount(item) / Math.max(1, item.getQuantity2());
    }

    public boolean hasEnough(QuantifiedItem item) {
        return getOwnedCount(item) >= item.getQuantity2();
    }

    public boolean hasItemQuantity(QuantifiedItem item) {
        return getOwnedCount(item) >= item.getQuantity2();
    }

    public boolean hasItems(Item item) {
        if (item instanceof QuantifiedItem) {
            return hasItemQuantity((QuantifiedItem) item);
        }
        return ownsItem(item);
    }

    public boolean hasTradeItem(QuantifiedItem item) {
        return hasItemQuantity(item);
    }

    public boolean ownsItem(Item item) {
        return getOwnedCount(item) > 0;
    }

    public boolean hasInInventory(Item item) {
        return ownsItem(item);
    }

    public boolean hasItem(Item item) {
        return ownsItem(item);
    }

    /**
     * Worn pieces whose category is the given set.
     */
    public int countItemsInCategory(Shop category) {
        int count = 0;
        for (Item item : getGear()) {
            if (category.equals(item.getCategory())) {
                count++;
            }
        }
        return count;
    }

    public int countOwnedSetPieces(Shop category) {
        return countItemsInCategory(category);
    }

    public int getSetPoints(Shop category) {
        return countItemsInCategory(category);
    }

    /**
     * The quantified items that can be used in a fight, the ones with a skill.
     */
    public List<QuantifiedItem> getConsumables() {
        List<QuantifiedItem> consumables = new ArrayList<>();
        for (Item item : inventory.values()) {
            if (item instanceof QuantifiedItem && ((QuantifiedItem) item).getEffect() != null) {
                consumables.add((QuantifiedItem) item);
            }
        }
        return consumables;
    }

    public List<QuantifiedItem> getConsumableEntries() {
        return getConsumables();
    }

    /**
     * Drops the stacks a fight used up, whose quantity fell to zero.
     */
    public void syncConsumables() {
        for (Map.Entry<Integer, Item> slot : inventory.entrySet()) {
            if (slot.getValue() instanceof QuantifiedItem && ((QuantifiedItem) slot.getValue()).getQuantity2() <= 0) {
                slot.setValue(null);
            }
        }
    }

    public void refreshItemState() {
        syncConsumables();
        recalculateStats();
    }

    /**
     * Consumables used in the current fight, counted by name.
     */
    public HashMap<String, Integer> getItemCounts() {
        return itemCounts;
    }

    public void incrementItemCount(String name) {
        Integer count = itemCounts.get(name);
        itemCounts.put(name, count == null ? 1 : count + 1);
    }

    /**
     * Takes the consumables a fight used, counted by name, out of the bag.
     */
    public void setConsumables(HashMap<String, Integer> used) {
        for (Map.Entry<String, Integer> entry : used.entrySet()) {
            for (int i = 0; i < entry.getValue(); i++) {
                for (Map.Entry<Integer, Item> slot : inventory.entrySet()) {
                    Item held = slot.getValue();
                    if (held instanceof QuantifiedItem && held.getName().equals(entry.getKey())) {
                        removeQuantity(new QuantifiedItem(held.getName(), 1));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Moves the items together in their order, leaving the empty slots at the end.
     */
    public void compactInventory() {
        List<Item> items = new ArrayList<>();
        for (Item item : inventory.values()) {
            if (item != null) {
                items.add(item);
            }
        }
        int slot = 0;
        for (Map.Entry<Integer, Item> entry : inventory.entrySet()) {
            entry.setValue(slot < items.size() ? items.get(slot) : null);
            slot++;
        }
    }

    /**
     * Sorts the items by name and moves them together.
     */
    public void sortInventoryItems() {
        List<Item> items = new ArrayList<>();
        for (Item item : inventory.values()) {
            if (item != null) {
                items.add(item);
            }
        }
        Collections.sort(items, new java.util.Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return a.getName().compareTo(b.getName());
            }
        });
        int slot = 0;
        for (Map.Entry<Integer, Item> entry : inventory.entrySet()) {
            entry.setValue(slot < items.size() ? items.get(slot) : null);
            slot++;
        }
    }

    /**
     * Opens one container in the slot and returns what it gave. The container loses one of its
     * quantity and leaves the slot when it is used up.
     */
    public List<Item> getItemsAtSlot(int slot) {
        Item item = inventory.get(slot);
        List<Item> contents = new ArrayList<>();
        if (item instanceof Container) {
            Container container = (Container) item;
            contents.addAll(container.rollLoot(this));
            container.setQuantity2(container.getQuantity2() - 1);
            if (container.getQuantity2() <= 0) {
                inventory.put(slot, null);
            }
        } else if (item instanceof hu.sollaro.duelsrpg.items.container.Container) {
            contents.addAll(((hu.sollaro.duelsrpg.items.container.Container) item).pickUp(this));
            inventory.put(slot, null);
        }
        return contents;
    }

    public List<Item> getChildItems(Integer slot) {
        return getItemsAtSlot(slot);
    }

    // ---------------------------------------------------------------------------------------
    // Mailbox
    // ---------------------------------------------------------------------------------------

    private void addToMailbox(Item item) {
        int slot = 0;
        while (mailbox.containsKey(slot)) {
            slot++;
        }
        mailbox.put(slot, item);
    }

    public LinkedHashMap<Integer, Item> getMailboxItems() {
        return mailbox;
    }

    public LinkedHashMap<Integer, Item> getInactiveInventory() {
        return mailbox;
    }

    public List<Item> getPendingItems() {
        return new ArrayList<>(mailbox.values());
    }

    public void setMailbox(List<GladiatorDatabase.ItemSlot> slots) {
        mailbox = new LinkedHashMap<>();
        for (GladiatorDatabase.ItemSlot slot : slots) {
            mailbox.put(slot.getSlot(), slot.getItem());
        }
    }

    /**
     * Moves mailbox items into the bag while there is room; the rest stay, renumbered 0..n-1 as
     * MailboxAdapter looks them up.
     */
    public void claimMailbox() {
        LinkedHashMap<Integer, Item> left = new LinkedHashMap<>();
        for (Map.Entry<Integer, Item> entry : mailbox.entrySet()) {
            if (entry.getValue() != null && !addToInventory(entry.getValue())) {
                left.put(left.size(), entry.getValue());
            }
        }
        mailbox = left;
    }

    /**
     * Drops the emptied mailbox slots and renumbers the rest 0..n-1.
     */
    public void refreshMailboxState() {
        LinkedHashMap<Integer, Item> left = new LinkedHashMap<>();
        for (Map.Entry<Integer, Item> entry : mailbox.entrySet()) {
            if (entry.getValue() != null) {
                left.put(left.size(), entry.getValue());
            }
        }
        mailbox = left;
    }

    // ---------------------------------------------------------------------------------------
    // Equipment and charms
    // ---------------------------------------------------------------------------------------

    public LinkedHashMap<BodyPart, EquipmentItem> getEquipment() {
        return equipment;
    }

    public LinkedHashMap<BodyPart, EquipmentItem> getEquipmentMap() {
        return equipment;
    }

    public EquipmentItem getEquippedItem(BodyPart slot) {
        return equipment.get(slot);
    }

    /**
     * Puts the item in its slot; a weapon's attack becomes the primary skill.
     */
    public void equip(EquipmentItem item) {
        if (item instanceof WeaponItem) {
            equipWeapon((WeaponItem) item);
        } else {
            equipment.put(item.getSlot2(), item);
            recalculateStats();
        }
    }

    public void addEquipment(EquipmentItem item) {
        equip(item);
    }

    public void addEffect(EquipmentItem item) {
        equip(item);
    }

    /**
     * Equips an equipment item; any other item (an openable) goes to the mailbox.
     */
    public void equipItem(Item item) {
        if (item instanceof EquipmentItem) {
            equip((EquipmentItem) item);
        } else {
            addToMailbox(item);
        }
    }

    /**
     * Equips the configured starting equipment.
     */
    public void setStandardLoadout() {
        for (EquipmentItem item : GameConfig.DEFAULT_CONFIG.getStartingEquipment()) {
            equip(item);
        }
    }

    public void setEquippedItems(List<EquipmentItem> items) {
        for (EquipmentItem item : items) {
            equip(item);
        }
    }

    /**
     * Empties the slot; without a weapon the primary skill is the unarmed one.
     */
    public void unequip(BodyPart slot) {
        equipment.put(slot, null);
        if (slot == BodyPart.weapon) {
            moves.set(0, GameConfig.DEFAULT_CONFIG.unarmedSkill());
        }
        recalculateStats();
    }

    public void setEquipmentState(LinkedHashMap<BodyPart, EquipmentItem> equipment) {
        EquipmentItem weapon = equipment.get(BodyPart.weapon);
        this.equipment = equipment;
        if (weapon instanceof WeaponItem) {
            equipWeapon((WeaponItem) weapon);
        } else {
            unequip(BodyPart.weapon);
        }
    }

    public boolean isEquipped(Item item) {
        for (EquipmentItem equipped : equipment.values()) {
            if (equipped != null && equipped.getName().equals(item.getName())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasEquippedItem(Item item) {
        return isEquipped(item);
    }

    /**
     * Charms by slot, as the charms table stores them.
     */
    public LinkedHashMap<Integer, SetPiece> getSkillSlots() {
        return charms;
    }

    private void fillCharmSlots() {
        for (int slot = 0; slot < CHARM_SLOTS; slot++) {
            if (!charms.containsKey(slot)) {
                charms.put(slot, null);
            }
        }
    }

    public void setEquippedCharms(LinkedHashMap<Integer, SetPiece> charms) {
        this.charms = charms;
        fillCharmSlots();
        recalculateStats();
    }

    public void setCharmsState(LinkedHashMap<Integer, SetPiece> charms) {
        setEquippedCharms(charms);
    }

    /**
     * A charm goes into the first free charm slot; false when all of them are taken.
     */
    public boolean canEquipSet(SetPiece setPiece) {
        for (int slot = 0; slot < CHARM_SLOTS; slot++) {
            if (charms.get(slot) == null) {
                charms.put(slot, setPiece);
                recalculateStats();
                return true;
            }
        }
        return false;
    }

    /**
     * The names the lexicon's enemies page lists: the enemies this gladiator has beaten.
     */
    public List<String> getLexiconSelected() {
        return defeatedEnemyNames;
    }

    // ---------------------------------------------------------------------------------------
    // Runes
    // ---------------------------------------------------------------------------------------

    public Runa getWornArmor() {
        return wornRune;
    }

    public Runa getRune() {
        return wornRune;
    }

    public Runa getEquippedRune() {
        return wornRune;
    }

    /**
     * Wears the rune, learning it first if it is new.
     */
    public void equipRune(Runa rune) {
        if (!knownRunes.contains(rune)) {
            knownRunes.add(rune);
        }
        wornRune = rune;
        recalculateStats();
    }

    public void applyRuna(Runa rune) {
        equipRune(rune);
    }

    public void setPrimarySkill(Runa rune) {
        equipRune(rune);
    }

    public void addRune(Runa rune) {
        equipRune(rune);
    }

    public List<Runa> getKnownRunes() {
        return knownRunes;
    }

    public List<Runa> getRunas() {
        return knownRunes;
    }

    public List<Runa> consumables() {
        return knownRunes;
    }

    public void setKnownRunes(List<Runa> runes) {
        this.knownRunes = runes;
    }

    public boolean hasRune(Runa rune) {
        return knownRunes.contains(rune);
    }

    public boolean hasUsedRune(Runa rune) {
        return rune.equals(wornRune);
    }

    // ---------------------------------------------------------------------------------------
    // Recipes
    // ---------------------------------------------------------------------------------------

    /**
     * The known recipes whose result is of the class; all of them for null.
     */
    public List<Recipe> getRecipes(Class resultClass) {
        List<Recipe> result = new ArrayList<>();
        for (Recipe recipe : recipes) {
            if (resultClass == null || resultClass.isInstance(recipe.getResult())) {
                result.add(recipe);
            }
        }
        return result;
    }

    public void setKnownRecipes(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    public boolean knowsRecipe(Recipe recipe) {
        return recipes.contains(recipe);
    }

    public boolean hasRecipe(Recipe recipe) {
        return knowsRecipe(recipe);
    }

    /**
     * Whether the crafted item is in the bag, the sign that the recipe has been used.
     */
    public boolean hasRecipe(Item craftedItem) {
        return hasInInventory(craftedItem);
    }

    /**
     * True when the recipe is already known: the inventory hands it to RecipeDialog as its
     * alreadyLearned flag, which disables the learn button.
     */
    public boolean canLearnRecipe(Recipe recipe) {
        return knowsRecipe(recipe);
    }

    /**
     * False when the recipe is already known.
     */
    public boolean learnRecipe(Recipe recipe) {
        if (knowsRecipe(recipe)) {
            return false;
        }
        recipes.add(recipe);
        return true;
    }

    /**
     * Learns the recipes lying in the bag and takes them out of it.
     */
    public void updateRecipes() {
        for (Map.Entry<Integer, Item> slot : inventory.entrySet()) {
            if (slot.getValue() instanceof Recipe) {
                learnRecipe((Recipe) slot.getValue());
                slot.setValue(null);
            }
        }
    }

    public boolean hasAcquired(Recipe recipe) {
        return knowsRecipe(recipe);
    }

    public boolean hasAcquired(Runa rune) {
        return hasRune(rune);
    }

    /**
     * Whether the reward could still be gained: a skill, recipe or rune the gladiator already
     * has could not.
     */
    public boolean canGainReward(Item reward) {
        if (reward instanceof Skill) {
            return !hasLearned((Skill) reward);
        } else if (reward instanceof Recipe) {
            return !knowsRecipe((Recipe) reward);
        } else if (reward instanceof Runa) {
            return !hasRune((Runa) reward);
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // Quest variables an enemy sets when the player beats it. CombatActivity hands them to the
    // quest as from_combat_variables.
    // ---------------------------------------------------------------------------------------

    public void setVariable(String name, VariableOp value) {
        scripts.put(name, value);
    }

    public void setStateVariable(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void setDefeatVariable(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void setVariableOnDefeat(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void setVictoryVariable(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void addWinVariable(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void putCondition(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void putQuestVariable(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void setTrigger(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void applyVariable(String name, VariableOp value) {
        setVariable(name, value);
    }

    public void applyVariableEffect(String name, VariableOp value) {
        setVariable(name, value);
    }

    public HashMap<String, VariableOp> getScripts() {
        return scripts;
    }

    public HashMap<String, VariableOp> scripts() {
        return scripts;
    }

    /**
     * The damage types the enemy shrugs off, shown with a quest's rewards.
     */
    public List<StatType> getFoundWorldVars() {
        return getStatTypes();
    }

    // ---------------------------------------------------------------------------------------
    // World variables, the flags of the player's story
    // ---------------------------------------------------------------------------------------

    public List<String> getWorldVariables() {
        return worldVariables;
    }

    public List<String> getResistances() {
        return worldVariables;
    }

    public List<String> getKnownWorldVariables() {
        return worldVariables;
    }

    public List<String> getStoryFlags() {
        return worldVariables;
    }

    public void setWorldVariables(List<String> worldVariables) {
        this.worldVariables = worldVariables;
    }

    /**
     * Known variables are not added twice.
     */
    public void addWorldVariable(String name) {
        if (!worldVariables.contains(name)) {
            worldVariables.add(name);
        }
    }

    public void learnWorldVariable(String name) {
        addWorldVariable(name);
    }

    public void applyWorldVariable(String name) {
        addWorldVariable(name);
    }

    public void addTag(String name) {
        addWorldVariable(name);
    }

    public void addFlag(String name) {
        addWorldVariable(name);
    }

    // ---------------------------------------------------------------------------------------
    // Quests, duels and defeated enemies
    // ---------------------------------------------------------------------------------------

    public List<String> getCompletedQuests() {
        return completedQuests;
    }

    /**
     * Completed quest names, as saveCompletedQuests stores them.
     */
    public List<String> getImmunities() {
        return completedQuests;
    }

    public void setCompletedQuests(List<String> completedQuests) {
        this.completedQuests = completedQuests;
    }

    public void addCompletedQuest(String name) {
        if (!completedQuests.contains(name)) {
            completedQuests.add(name);
        }
    }

    public void markQuestCompleted(String name) {
        addCompletedQuest(name);
    }

    public boolean hasEncountered(String questName) {
        return completedQuests.contains(questName);
    }

    public List<String> getCompletedDuels() {
        return completedDuels;
    }

    /**
     * Completed duel names, as saveCompletedDuels stores them.
     */
    public List<String> getTagList() {
        return completedDuels;
    }

    public List<String> getMapDuelWins() {
        return completedDuels;
    }

    public void setCompletedDuels(List<String> completedDuels) {
        this.completedDuels = completedDuels;
    }

    public void addCompletedDuel(String name) {
        if (!completedDuels.contains(name)) {
            completedDuels.add(name);
        }
    }

    public void addWeakness(String duelName) {
        addCompletedDuel(duelName);
    }

    public boolean hasWeakness(String duelName) {
        return completedDuels.contains(duelName);
    }

    public List<String> getDefeatedEnemyNames() {
        return defeatedEnemyNames;
    }

    public List<String> getDefeatedEnemies() {
        return defeatedEnemyNames;
    }

    public void setDefeatedEnemyNames(List<String> names) {
        this.defeatedEnemyNames = names;
    }

    // ---------------------------------------------------------------------------------------
    // Traits the player picked, which change prices, crafting and rewards
    // ---------------------------------------------------------------------------------------

    public List<hu.sollaro.duelsrpg.model.hero.Hero> getReviews() {
        return traits;
    }

    public List<hu.sollaro.duelsrpg.model.hero.Hero> getTraits() {
        return traits;
    }

    public List<hu.sollaro.duelsrpg.model.hero.Hero> getCrafters() {
        return traits;
    }

    public List<hu.sollaro.duelsrpg.model.hero.Hero> getPartyMembers() {
        return traits;
    }

    public void setTraits(List<hu.sollaro.duelsrpg.model.hero.Hero> traits) {
        this.traits = traits;
    }

    public void setSelectedTraits(ArrayList<hu.sollaro.duelsrpg.model.hero.Hero> traits) {
        setTraits(traits);
    }

    // ---------------------------------------------------------------------------------------
    // Factions and the flags the catalogs set
    // ---------------------------------------------------------------------------------------

    public void setFaction(GameObject faction) {
        this.faction = faction;
        addFaction(faction);
    }

    /**
     * The first faction added is the one shown.
     */
    public void addFaction(GameObject faction) {
        if (!factions.contains(faction)) {
            factions.add(faction);
        }
        if (this.faction == null) {
            this.faction = faction;
        }
    }

    public GameObject getFactionId() {
        return faction;
    }

    /**
     * A story character fighting beside the player; stored as is_npc.
     */
    public void setRetired() {
        retired = true;
    }

    public boolean isRetiredFlag() {
        return retired;
    }

    /**
     * Set on an enemy that strikes first: CombatManager starts the fight with its attack.
     */
    public void setDefeatedFlag() {
        defeated = true;
    }

    public void setDefeated(boolean defeated) {
        this.defeated = defeated;
    }

    public boolean isDefeatedFlag() {
        return defeated;
    }

    public void setBoss() {
        boss = true;
    }

    public void markBoss() {
        setBoss();
    }

    public boolean isBoss() {
        return boss;
    }

    public void setAdvanced() {
        advanced = true;
    }

    public void setElite() {
        elite = true;
    }

    public void setEliteFlag() {
        setElite();
    }

    public void markAsElite() {
        setElite();
    }

    public void markCritter() {
        critter = true;
    }

    public void setStunned(boolean stunned) {
        this.stunned = stunned;
    }

    public void setExtraTurn(boolean extraTurn) {
        this.extraTurn = extraTurn;
    }

    public void setProtected(boolean protectedFlag) {
        this.protectedFlag = protectedFlag;
    }

    public void setImmovable() {
        immovable = true;
    }

    public void setFlying() {
        flying = true;
    }

    public void setLargeSize() {
        largeSize = true;
    }

    public void setInitiative(int initiative) {
        this.initiative = initiative;
    }

    public void setAgility(int agility) {
        this.agility = agility;
    }

    public void unlockShop() {
        shopUnlocked = true;
    }

    public void endTurn() {
        unlockShop();
    }
}
