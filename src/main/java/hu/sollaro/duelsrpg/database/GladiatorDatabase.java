/*
 * Stores gladiators in a local SQLite database: one row per gladiator in the gladiators table,
 * plus many side tables keyed by gladiator_id that hold skills, items, quests, missions,
 * achievements, locked screens and the buy-back list. Save methods read a Gladiator's collections
 * and write rows. Load methods turn stored names back into game objects by looking them up in
 * GameConfig.DEFAULT_CONFIG, and skip names that no longer resolve. updatePlayingGladiator writes
 * everything, then reloads the row flagged is_playing and hands it to the registered listener, so
 * setListener must be called before it. The achievement save methods also report through that
 * listener.
 */
package hu.sollaro.duelsrpg.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import hu.sollaro.duelsrpg.chatevents.MissionRegistry;
import hu.sollaro.duelsrpg.core.Encounters;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.group.Group;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.items.quest.QuestItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.Analytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single shared helper created through getInstance. Gladiators are matched across tables only by
 * gladiator_id, with no foreign keys, so deleteCharacter has to clear each table itself.
 */
public class GladiatorDatabase extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs. A schema
     * change needs both a bump here and a matching newVersion branch in onUpgrade, and the same
     * table or column must also be added in onCreate for fresh installs.
     */
    private static final int DATABASE_VERSION = 116;
    private static final String DATABASE_NAME = "duels_rpg_db";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static GladiatorDatabase instance;
    /**
     * Receives the reloaded playing gladiator and the achievement list. updatePlayingGladiator
     * throws if this is null, and the achievement save methods call it without a null check.
     */
    GladiatorUpdateListener listener;


    /**
     * Gates log(). While false, log() prints nothing.
     */
    boolean debugLogging = false;

    /**
     * Private, so callers go through getInstance. Opening the writable database here makes
     * onCreate or onUpgrade run as soon as the helper is built, not on the first query.
     */
    private GladiatorDatabase(Context context){
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
        log("ctr called.");

        getWritableDatabase();

    }

    /**
     * Passes the application context to the helper, so the long-lived singleton does not hold on
     * to whatever Activity or Service called it first.
     */
    public static GladiatorDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new GladiatorDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Calls toString on the message only when debugLogging is on, so a null message throws only in
     * that mode.
     */
    void log(Object message){
        if(debugLogging) {
            Log.i("DatabaseHelper", message.toString());
        }
    }

    public void setListener(GladiatorUpdateListener listener) {
        this.listener = listener;
    }


    /**
     * Builds the whole current schema on a fresh install; onUpgrade does not run then. Loaders
     * read columns by position, so column order is part of the contract. For example, in
     * gladiators, id is 0, name 1 and is_npc 16, which getAllGladiators checks with getInt(16).
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        log("onCreate() called.");
        // name is unique, so inserting a second gladiator with an existing name fails.
        // skill_shop_seed is declared with no type, so SQLite stores whatever value type is put
        // into it.
        String createTableQuery = "create table gladiators(" +"id integer primary key autoincrement," +"name text unique," +
            "portrait text," +"level integer," +"xp integer," +"money integer," +"skill_shop_seed," +"is_playing integer," +
        "unlocked_skill_count integer," +"essence integer," +
                "current_hp integer," +
                "current_mana integer," +  "current_shield integer," +
                "combat_turns_count integer," + "tutorial_level integer," + "rune_name text,"+"is_npc integer," + "stamina integer,"
                + "learning_points_current integer,"
                + "learning_points_max integer,"   +
                "inventory_plus_slots integer" +

                ")";

        String create_traits = "create table gladiators_traits(gladiator_id integer,trait_id integer)";
        String create_craft_count = "create table gladiators_craft_count(gladiator_id integer,craft_count integer)";
        String add_timestamp = "create table gladiators_timestamp_table(gladiator_id integer,timestamp long)";
        String create_started_missions = "create table gladiators_started_missions_table(gladiator_id integer,mission_name text,timestamp long)";
        String create_missions_done = "create table gladiators_missions_done_table(gladiator_id integer,mission_name text)";
        String create_staff_on_mission = "create table gladiators_staff_on_mission_table(gladiator_id integer,mission_name text,staff_name text)";

        String create_hired_staff = "create table gladiators_hired_staff_table(gladiator_id integer,staff_name text)";

        String create_chat_events_done = "create table gladiators_chat_events_done_table(gladiator_id integer,chat_event_id text)";

        String create_fight_tries_table = "create table gladiators_fight_tries(gladiator_id integer,player_or_npc_name text,enemy_name text)";
        String create_equipped_charms_table = "create table gladiators_charms_equipped_table(gladiator_id integer,charm_slot integer,charm_name text)";
        String create_perks_table = "create table gladiators_perks_table(gladiator_id integer,perk_id long,perk_stack long)";
        String create_bank_skills_table ="create table gladiators_bank_skills(gladiator_id integer,move_name text)";
        String create_defeated_enemy_table = "create table gladiators_defeated_enemies_table(gladiator_id integer,enemy_name text)";
        String create_equipped_skills_table ="create table gladiators_equipped_skills(gladiator_id integer,move_name text)";
        String create_equipped_items_table ="create table gladiators_equipped_items(gladiator_id integer,item_name text,slot_type text)";
        // Column positions are gladiator_id 0, item_name 1, inventory_index 2, item_quantity 3, as
        // read by loadInventoryItems. The mailbox table below follows the same layout.
        String create_inventory_items_table ="create table gladiators_inventory_items(gladiator_id integer,item_name text,inventory_index integer,item_quantity integer)";
        String create_mailbox_table = "create table gladiators_mailbox_items(gladiator_id integer,item_name text,mailbox_index integer,item_quantity integer)";
        String create_completed_quests_table = "create table gladiators_completed_quests(gladiator_id integer,quest_name text)";
        String create_completed_duels_table = "create table gladiators_completed_duels(gladiator_id integer,duel_name text)";
        // have_retry is column 3 and quest_level column 4, matching the indexes loadPlayingQuest
        // reads.
        String create_playing_quest_table = "create table gladiators_playing_quest(gladiator_id integer,quest_name text,quest_point_index integer,have_retry integer,quest_level integer)";
        String create_quest_variable_table="create table gladiators_quest_variables(gladiator_id integer,quest_name text,variable_key text,variable_value text)";

        String create_world_variable_found_in_quest_table = "create table gladiators_world_variables_found_in_quest_table(gladiator_id integer," +
                "quest_name text,world_variable_name text)";

        String create_quest_found_items_table = "create table gladiators_found_items_in_quest(gladiator_id integer,quest_name text,item_name text,item_type text,item_quantity integer)";
        String create_known_recipes="create table gladiators_known_recipes(gladiator_id integer,craftable_item_name text)";
        String create_disabled_screens="create table gladiators_locked_screens(gladiator_id integer,screen_name text)";

        String create_achievements ="create table gladiators_achievements(gladiator_id integer,achievement_id text,is_revealed integer,opened integer)";

        String create_achievements_completed_requirements = "create table gladiators_achievements_conditions(" +
                "gladiator_id integer,achievement_id text,condition_id text)";

        String create_known_runes = "create table gladiators_known_runes(gladiator_id integer,rune_name text)";

       // index_in_db is an INTEGER PRIMARY KEY, so it aliases the rowid and SQLite assigns it on
       // insert. It is column 3 and serves as the identity of a buy-back entry. Newer rows get
       // larger values, which is why saveBuyBackItem trims the smallest.
       String create_buy_back_table = "create table gladiators_buy_back(gladiator_id integer,item_name text,item_quantity integer," +
                "index_in_db INTEGER PRIMARY KEY " +
                ")";

        String create_world_vars_table = "create table gladiators_world_variables_table(gladiator_id integer,world_variable_name text)";

        String create_gplay_games_table_reward_table = "create table gladiators_gplay_games_reward_table(gladiator_id integer,reward_given integer)";

        db.execSQL(createTableQuery);
        db.execSQL(create_traits);
        db.execSQL(create_craft_count);
        db.execSQL(add_timestamp);
        db.execSQL(create_started_missions);
        db.execSQL(create_missions_done);
        db.execSQL(create_staff_on_mission);
        db.execSQL(create_hired_staff);
        db.execSQL(create_chat_events_done);
        db.execSQL(create_fight_tries_table);
        db.execSQL(create_equipped_charms_table);
        db.execSQL(create_perks_table);
        db.execSQL(create_bank_skills_table);
        db.execSQL(create_defeated_enemy_table);
        db.execSQL(create_equipped_skills_table);
        db.execSQL(create_equipped_items_table);
        db.execSQL(create_inventory_items_table);
        db.execSQL(create_mailbox_table);
        db.execSQL(create_completed_quests_table);
        db.execSQL(create_completed_duels_table);
        db.execSQL(create_playing_quest_table);
        db.execSQL(create_quest_variable_table);
        db.execSQL(create_world_variable_found_in_quest_table);
        db.execSQL(create_quest_found_items_table);
        db.execSQL(create_known_recipes);
        db.execSQL(create_disabled_screens);
        db.execSQL(create_achievements);
        db.execSQL(create_achievements_completed_requirements);
        db.execSQL(create_known_runes);
        db.execSQL(create_buy_back_table);
        db.execSQL(create_world_vars_table);
        db.execSQL(create_gplay_games_table_reward_table);

    }

    /**
     * Each block tests newVersion, not oldVersion. With DATABASE_VERSION at 116, every block runs
     * on every upgrade whatever version the install came from. Re-running is harmless because the
     * CREATE statements use "if not exists", and the ALTER TABLE steps catch the exception SQLite
     * throws when the column already exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        log("onUpgrade() called.");

        if(newVersion >= 116){
            String create_gplay_games_table_reward_table = "create table if not exists gladiators_gplay_games_reward_table(gladiator_id integer,reward_given integer)";

            db.execSQL(create_gplay_games_table_reward_table);
        }

        if(newVersion >= 115){
            String create_craft_count = "create table if not exists gladiators_craft_count(gladiator_id integer,craft_count integer)";
            db.execSQL(create_craft_count);
        }

        if(newVersion >= 114){
            try {
                // Added without a default, so rows saved before this column existed read back null
                // slot_type until saveEquippedItems rewrites them.
                db.execSQL("ALTER TABLE gladiators_equipped_items ADD COLUMN slot_type TEXT");
            } catch (Exception e){
                Log.i("Nem_para", e.getMessage());
            }
        }

        if(newVersion >= 113){

            String create_traits = "create table if not exists gladiators_traits(gladiator_id integer,trait_id integer)";


            db.execSQL(create_traits);

        }

        if(newVersion >= 111){
            try {
                // DEFAULT 0 gives existing gladiators zero extra inventory slots instead of null.
                db.execSQL("ALTER TABLE gladiators ADD COLUMN inventory_plus_slots INTEGER DEFAULT 0");
            } catch (Exception e){
                Log.i("Nem_para", e.getMessage());
            }
        }

        if(newVersion >= 110){

            String create_equipped_charms_table = "create table if not exists gladiators_charms_equipped_table(gladiator_id integer,charm_slot integer,charm_name text)";


            db.execSQL(create_equipped_charms_table);

        }

        if(newVersion >= 109){
            String create_chat_events_done = "create table if not exists gladiators_chat_events_done_table(gladiator_id integer,chat_event_id text)";
            String create_hired_staff = "create table if not exists gladiators_hired_staff_table(gladiator_id integer,staff_name text)";
            String create_started_missions = "create table if not exists gladiators_started_missions_table(gladiator_id integer,mission_name text,timestamp long)";
            String create_staff_on_mission = "create table if not exists gladiators_staff_on_mission_table(gladiator_id integer,mission_name text,staff_name text)";
            String create_missions_done = "create table if not exists gladiators_missions_done_table(gladiator_id integer,mission_name text)";

            db.execSQL(create_chat_events_done);
            db.execSQL(create_hired_staff);
            db.execSQL(create_started_missions);
            db.execSQL(create_staff_on_mission);
            db.execSQL(create_missions_done);
        }

    }

    /**
     * Inserts the main row with is_playing 0, then writes the side tables. The side-table writes
     * key their rows by glad.getId(), not by the returned row id, so the gladiator must already
     * carry the id those rows should belong to. Traits are not written here.
     */
    public long insertGladiator(Gladiator glad){
        log("insertGladiator for: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        // db.insert returns -1 on failure, for example a duplicate name. That value is still
        // passed on to setRanking and returned.
        long row_id = db.insert("gladiators", null,toContentValues(glad,0));
        // Narrows the long row id to int.
        glad.setRanking((int)row_id);

        saveBankedSkills(glad);
        saveEquippedSkills(glad);
        saveEquippedItems(glad);
        saveKnownRecipes(glad);
        saveKnownRunes(glad);
        saveInventoryItems(glad);
        saveMailboxItems(glad);
        saveCompletedQuests(glad);
        saveCompletedDuels(glad);
        saveWorldVariables(glad);
        savePerks(glad);
        saveEquippedCharms(glad);

        saveInventoryPlusSlots(glad);


        return row_id;
    }

    /**
     * Writes the main row with is_playing 1, then rewrites the side tables. The listener check
     * comes after all writes, so with no listener the data is saved and the exception is still
     * thrown. The listener receives a new object built by loadPlayingGladiator, not glad itself.
     */
    public void updatePlayingGladiator(Gladiator glad) {
        log("updatePlayingGladiator() called: "+glad.getName());

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators";

        ContentValues values = toContentValues(glad,1);

        String whereClause = "id = ?";

        String[] whereArgs = {glad.getId() + ""};

        db.update(table, values, whereClause, whereArgs);

        saveMoney(glad);
        saveEssence(glad);
        saveBankedSkills(glad);
        saveEquippedCharms(glad);
        saveEquippedSkills(glad);
        saveEquippedItems(glad);
        saveKnownRecipes(glad);
        saveKnownRunes(glad);
        saveInventoryItems(glad);
        saveMailboxItems(glad);
        saveCompletedQuests(glad);
        saveCompletedDuels(glad);
        saveWorldVariables(glad);
        savePerks(glad);
        saveInventoryPlusSlots(glad);

        if (listener == null) {
            throw new RuntimeException("Nincs Gladiator updater listener állítva a databasere, ez atom bug. Nem frissül a gladiator peldany. Így nem lehet jatszani.");
        }

        // Rereads from the database, so the listener sees exactly what was stored, including rows
        // the loaders dropped because their names no longer resolve.
        listener.onGladiatorUpdated(loadPlayingGladiator());
    }

    /**
     * Maps gladiator values to columns, and some column names do not match the getters. essence
     * holds getSpeed(), current_hp getHealth2(), current_mana getStamina(), current_shield
     * getMana2(), combat_turns_count getActionPoints(), is_npc isRetiredFlag(), and the learning
     * point columns getMorale() and getMaxMorale(). isPlaying is 0 from insertGladiator and 1 from
     * updatePlayingGladiator.
     */
    private ContentValues toContentValues(Gladiator glad, int isPlaying){
        log("makeContentValuesFromGladiator for: "+glad.getName());
        ContentValues values = new ContentValues();
        values.put("name",glad.getName());
        values.put("portrait",glad.getPortrait());
        values.put("level",glad.getLevel());
        values.put("xp",glad.getExperience().getValue());
        values.put("money",glad.getGold());
        values.put("skill_shop_seed",glad.getSkillShopSeed());
        values.put("is_playing",isPlaying);
        values.put("unlocked_skill_count",glad.getUnlockedSkillCount());
        values.put("essence",glad.getSpeed());
        values.put("current_hp",glad.getHealth2());
        values.put("current_mana",glad.getStamina());
        values.put("current_shield",glad.getMana2());
        values.put("combat_turns_count", glad.getActionPoints());
        // tutorial_level is written as a fixed 1 and stamina as a fixed 0 further down, so every
        // insert or update overwrites whatever was stored in those columns.
        values.put("tutorial_level", 1);

        // With no worn armor, an empty string is stored. saveCurrentRune instead leaves the column
        // untouched in that case.
        if(glad.getWornArmor() != null){
            values.put("rune_name", glad.getWornArmor().getName());
        } else {
            values.put("rune_name", "");
        }

       values.put("is_npc", glad.isRetiredFlag()? 1 : 0);

        values.put("stamina", 0);
        values.put("learning_points_current", glad.getMorale());
        values.put("learning_points_max", glad.getMaxMorale());
        values.put("inventory_plus_slots", glad.getInventoryPlusSlots());



        return values;
    }

    /**
     * Returns null when no row has is_playing = 1. Otherwise only the first matching row is built,
     * and its collections are filled in by loadFullGladiator before the cursor is closed.
     */
    public Gladiator loadPlayingGladiator(){
        log("getPlayingGladiator_FROM_DB() called");

        SQLiteDatabase db = getReadableDatabase();

        String[] selectionArgs = {"1"};

        Cursor cursor = db.rawQuery("select * from gladiators where is_playing = ?",selectionArgs);

        Gladiator result = null;

        if(cursor.moveToFirst()){
            result = new Gladiator(cursor);
        }

        if(result != null) {
            loadFullGladiator(result);
        }

        cursor.close();

        if(cursor!=null){
            cursor.close();
        }

        return result;

    }

    /**
     * Fills the given gladiator in place and returns the same object, sharing one database handle
     * across all loaders. Each loader turns stored names into objects through GameConfig and drops
     * rows whose names no longer resolve. Quests, missions, achievements, hired staff and buy-back
     * items are not loaded here; they have their own methods.
     */
    public Gladiator loadFullGladiator(Gladiator gladiator){
        long startTime = System.currentTimeMillis();
        SQLiteDatabase db = getWritableDatabase();

       gladiator.setTraits(loadTraits(gladiator, db));
        List<Skill> bankSkills = loadBankSkills(gladiator, db);
        gladiator.setBankSkills(bankSkills);

        List<Skill> equippedSkills = loadEquippedSkills(gladiator, db);
        gladiator.setEquippedSkills(equippedSkills);

        List<EquipmentItem> equipmentItems = loadEquippedItems(gladiator, db);
        gladiator.setEquippedItems(equipmentItems);

        List<String> defeatedEnemies = loadDefeatedEnemies(gladiator, db);
        gladiator.setDefeatedEnemyNames(defeatedEnemies);

        List<ItemSlot> inventoryItems = loadInventoryItems(gladiator, db);
        gladiator.setInventoryItems(inventoryItems);

        List<ItemSlot> mailboxItems = loadMailboxItems(gladiator, db);
        gladiator.setMailbox(mailboxItems);

        List<String> completedQuests = loadCompletedQuests(gladiator, db);
        gladiator.setCompletedQuests(completedQuests);

        List<String> completedDuels = loadCompletedDuels(gladiator, db);
        gladiator.setCompletedDuels(completedDuels);

        List<Recipe> knownRecipes = loadKnownRecipes(gladiator, db);
        gladiator.setKnownRecipes(knownRecipes);

        List<Runa> knownRunes = loadKnownRunes(gladiator, db);
        gladiator.setKnownRunes(knownRunes);

        List<String> worldVariables = loadWorldVariables(gladiator, db);
        gladiator.setWorldVariables(worldVariables);

        List<Perk> perks = loadPerks(gladiator, db);
        gladiator.setPerks(perks);

       LinkedHashMap<Integer, SetPiece> equippedCharms = loadEquippedCharms(gladiator, db);
       gladiator.setEquippedCharms(equippedCharms);
        long finishTime = System.currentTimeMillis();

        // Logs the elapsed time in seconds. For example, 250 ms of loading logs 0.25.
        Log.i("DEBUG_", "muvelet: "+ (((float) (finishTime - startTime))/1000f));

        return gladiator;
    }

    /**
     * Deletes the main row and the rows for this gladiator_id in every table onCreate creates. A
     * new table must be added here too, or its rows stay behind after the character is gone. In
     * gladiators_fight_tries, only rows whose gladiator_id is this gladiator are removed, that is,
     * rows where it was the enemy passed to insertFightTry.
     */
    public void deleteCharacter(Gladiator glad){
        log("deleteCharacter called: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators";
        String whereClause = "id = ?";
        String[] whereArgs = {glad.getId()+""};
        db.delete(table,whereClause,whereArgs);

        String table4 = "gladiators_bank_skills";
        String whereClause4 = "gladiator_id = ?";
        String[] whereArgs4 = {glad.getId()+""};
        db.delete(table4,whereClause4,whereArgs4);

        String table15 = "gladiators_perks_table";
        String whereClause15 = "gladiator_id = ?";
        String[] whereArgs15 = {glad.getId()+""};
        db.delete(table15,whereClause15,whereArgs15);

        String table5 = "gladiators_equipped_skills";
        String whereClause5 = "gladiator_id = ?";
        String[] whereArgs5 = {glad.getId()+""};
        db.delete(table5,whereClause5,whereArgs5);

        String table6 = "gladiators_equipped_items";
        String whereClause6 = "gladiator_id = ?";
        String[] whereArgs6 = {glad.getId()+""};
        db.delete(table6,whereClause6,whereArgs6);

        String table7 = "gladiators_inventory_items";
        String whereClause7 = "gladiator_id = ?";
        String[] whereArgs7 = {glad.getId()+""};
        db.delete(table7,whereClause7,whereArgs7);

        String table8 = "gladiators_mailbox_items";
        String whereClause8 = "gladiator_id = ?";
        String[] whereArgs8 = {glad.getId()+""};
        db.delete(table8,whereClause8,whereArgs8);

        String table9 = "gladiators_completed_quests";
        String whereClause9 = "gladiator_id = ?";
        String[] whereArgs9 = {glad.getId()+""};
        db.delete(table9,whereClause9,whereArgs9);

        String table10 = "gladiators_playing_quest";
        String whereClause10 = "gladiator_id = ?";
        String[] whereArgs10 = {glad.getId()+""};
        db.delete(table10,whereClause10,whereArgs10);

        String table11 = "gladiators_quest_variables";
        String whereClause11 = "gladiator_id = ?";
        String[] whereArgs11 = {glad.getId()+""};
        db.delete(table11,whereClause11,whereArgs11);

        String table12 = "gladiators_found_items_in_quest";
        String whereClause12 = "gladiator_id = ?";
        String[] whereArgs12 = {glad.getId()+""};
        db.delete(table12,whereClause12,whereArgs12);

        String table13 = "gladiators_known_recipes";
        String whereClause13 = "gladiator_id = ?";
        String[] whereArgs13= {glad.getId()+""};
        db.delete(table13,whereClause13,whereArgs13);

        String table14 = "gladiators_locked_screens";
        String whereClause14 = "gladiator_id = ?";
        String[] whereArgs14 = {glad.getId()+""};
        db.delete(table14,whereClause14,whereArgs14);

        String table16 = "gladiators_achievements";
        String whereClause16 = "gladiator_id = ?";
        String[] whereArgs16 = {glad.getId()+""};
        db.delete(table16,whereClause16,whereArgs16);

        String table17 = "gladiators_known_runes";
        String whereClause17 = "gladiator_id = ?";
        String[] whereArgs17 = {glad.getId()+""};
        db.delete(table17,whereClause17,whereArgs17);

        String table18= "gladiators_buy_back";
        String whereClause18 = "gladiator_id = ?";
        String[] whereArgs18 = {glad.getId()+""};
        db.delete(table18,whereClause18,whereArgs18);

        String table19= "gladiators_world_variables_table";
        String whereClause19 = "gladiator_id = ?";
        String[] whereArgs19 = {glad.getId()+""};
        db.delete(table19,whereClause19,whereArgs19);

        String table20= "gladiators_world_variables_found_in_quest_table";
        String whereClause20 = "gladiator_id = ?";
        String[] whereArgs20 = {glad.getId()+""};
        db.delete(table20,whereClause20,whereArgs20);

       String table21= "gladiators_defeated_enemies_table";
        String whereClause21= "gladiator_id = ?";
        String[] whereArgs21= {glad.getId()+""};
        db.delete(table21,whereClause21,whereArgs21);

        String table22= "gladiators_fight_tries";
        String whereClause22= "gladiator_id = ?";
        String[] whereArgs22= {glad.getId()+""};
        db.delete(table22,whereClause22,whereArgs22);

        String table23= "gladiators_timestamp_table";
        String whereClause23= "gladiator_id = ?";
        String[] whereArgs23= {glad.getId()+""};
        db.delete(table23,whereClause23,whereArgs23);

        String table24= "gladiators_chat_events_done_table";
        String whereClause24= "gladiator_id = ?";
        String[] whereArgs24= {glad.getId()+""};
        db.delete(table24,whereClause24,whereArgs24);

        String table25= "gladiators_hired_staff_table";
        String whereClause25= "gladiator_id = ?";
        String[] whereArgs25= {glad.getId()+""};
        db.delete(table25,whereClause25,whereArgs25);

        String table26= "gladiators_missions_done_table";
        String whereClause26= "gladiator_id = ?";
        String[] whereArgs26= {glad.getId()+""};
        db.delete(table26,whereClause26,whereArgs26);

        String table27= "gladiators_staff_on_mission_table";
        String whereClause27= "gladiator_id = ?";
        String[] whereArgs27= {glad.getId()+""};
        db.delete(table27,whereClause27,whereArgs27);

        String table28= "gladiators_started_missions_table";
        String whereClause28= "gladiator_id = ?";
        String[] whereArgs28= {glad.getId()+""};
        db.delete(table28,whereClause28,whereArgs28);

        String table29= "gladiators_craft_count";
        String whereClause29= "gladiator_id = ?";
        String[] whereArgs29= {glad.getId()+""};
        db.delete(table29,whereClause29,whereArgs29);

        String table30= "gladiators_gplay_games_reward_table";
        String whereClause30= "gladiator_id = ?";
        String[] whereArgs30= {glad.getId()+""};
        db.delete(table30,whereClause30,whereArgs30);

        db.delete("gladiators_traits", "gladiator_id = ?", new String[]{glad.getId()+""});
        db.delete("gladiators_charms_equipped_table", "gladiator_id = ?", new String[]{glad.getId()+""});
        db.delete("gladiators_completed_duels", "gladiator_id = ?", new String[]{glad.getId()+""});
        db.delete("gladiators_achievements_conditions", "gladiator_id = ?", new String[]{glad.getId()+""});

    }

    /**
     * Deleting before inserting keeps at most one row per gladiator and enemy name. Beating the
     * same enemy twice leaves one entry, and loadDefeatedEnemies returns it once.
     */
    public void insertDefeatedEnemy(Gladiator player, String enemyName){
        log("insertDefeatedEnemy for: "+player.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_defeated_enemies_table";
        String whereClause = "gladiator_id = ? AND enemy_name = ?";
        String[] whereArgs = {player.getId()+"", enemyName};

        db.delete(table,whereClause,whereArgs);

        ContentValues cv = new ContentValues();
        cv.put("gladiator_id",player.getId());
        cv.put("enemy_name",enemyName);
        db.insert(table,null,cv);
    }

    /**
     * Adds one row per attempt, keyed by the enemy gladiator's id together with the player's name
     * and the enemy name. getFightTries counts rows with the same three values, so both calls must
     * get matching arguments.
     */
    public void insertFightTry(Gladiator enemy,Gladiator player,String enemyName){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("gladiator_id",enemy.getId());
        cv.put("player_or_npc_name",player.getName());
        cv.put("enemy_name",enemyName);

        db.insert("gladiators_fight_tries",null,cv);
    }

    /**
     * count(*) returns a row even when nothing matches, so moveToFirst succeeds and the result is
     * 0 when there were no tries.
     */
    public int getFightTries(Gladiator enemy,Gladiator player,String enemyName){
        SQLiteDatabase db = getWritableDatabase();
        int count = 0;
        Cursor cursor = null;
        try {
             cursor = db.rawQuery("select count(*) from gladiators_fight_tries where enemy_name=?"+
                    " and player_or_npc_name=? and gladiator_id =?",
                    new String[]{enemyName, player.getName(), enemy.getId()+""});
            cursor.moveToFirst();
            count = cursor.getInt(0);
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    /**
     * Clears attempts recorded under the player's name, then those under each configured
     * gladiator's name from GameConfig. It returns the total number of deleted rows; for example,
     * 3 rows for the player and 2 for one configured gladiator give 5.
     */
    public int resetFightTries(Gladiator player){
        SQLiteDatabase db = getWritableDatabase();

        int deleted = db.delete("gladiators_fight_tries", "player_or_npc_name = ?", new String[]{player.getName()});

        for(Map.Entry<String, Gladiator> entry : GameConfig.DEFAULT_CONFIG.getGladiatorsByName().entrySet()){
            deleted += db.delete("gladiators_fight_tries", "player_or_npc_name = ?",
                    new String[]{entry.getValue().getName()});
        }

        return deleted;
    }

    /**
     * Read-modify-write. It reads craft_count (column 1) from the first row for the gladiator. If
     * a row exists, it stores current plus added; otherwise it inserts the added amount. For
     * example, a stored 4 with addedCraft 2 becomes 6, and a first call with 2 inserts 2. The
     * update matches every row of the gladiator.
     */
    public void insertCraftCount(Gladiator gladiator, int addedCraft){
        log("insertCraftCount() for: "+gladiator.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_craft_count";

        Cursor cursor2 = db.rawQuery("SELECT * FROM gladiators_craft_count WHERE gladiator_id=?",new String[]{gladiator.getId()+""});

        int currentCount = 0;
        boolean hadCraftCount = false;
        if(cursor2.moveToFirst()){
            currentCount = cursor2.getInt(1);
            hadCraftCount = true;
        }

        cursor2.close();

        if(hadCraftCount){
            int newCount = currentCount + addedCraft;
            Log.i("CRAFT_", "Tovabbi: "+newCount);
            String whereClause = "gladiator_id = ?";
            String[] whereArgs = {gladiator.getId()+""};

            ContentValues cv = new ContentValues();
            cv.put("gladiator_id",gladiator.getId());
            cv.put("craft_count",newCount);

            db.update(table,cv, whereClause, whereArgs);
        } else {

            Log.i("CRAFT_", "ELSO");
            ContentValues cv = new ContentValues();
            cv.put("gladiator_id",gladiator.getId());
            cv.put("craft_count",addedCraft);

            db.insert(table,null,cv);
        }

        Log.i("CRAFT_", "es kiolvsva: "+getCraftCount(gladiator));
    }

    /**
     * Returns 0 when the gladiator has no craft_count row yet.
     */
    public int getCraftCount(Gladiator gladiator){
        SQLiteDatabase db = getWritableDatabase();


        Cursor cursor2 = db.rawQuery("SELECT * FROM gladiators_craft_count WHERE gladiator_id=?",new String[]{gladiator.getId()+""});

        int craft_count = 0 ;
        if(cursor2.moveToFirst()){
            craft_count = cursor2.getInt(1);
        }

        cursor2.close();

        return craft_count;
    }

    /**
     * Changes have_retry on the stored playing-quest row. If none exists, nothing is written.
     * saveQuestState deletes and reinserts that row without have_retry, so after it runs the flag
     * reads back as 0 until this method is called again.
     */
    public void setQuestRetryState(Gladiator gladiator, boolean state){
        log("setQuestRetryState() for: "+gladiator.getName()+", id: "+gladiator.getId());

        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("have_retry", state ? 1:0);

        int rowsAffected = db.update("gladiators_playing_quest", cv, "gladiator_id = ?", new String[]{gladiator.getId()+""});
        log("setQuestRetryState() rows affected: "+rowsAffected);
    }

    /**
     * Counts rows with is_npc 0 by loading them all and taking the cursor's row count. is_npc
     * holds isRetiredFlag() as written by toContentValues.
     */
    public int getPlayerCount(){

        SQLiteDatabase db = getReadableDatabase();

        String sql = "SELECT * FROM gladiators where is_npc = 0";

        Cursor cursor = db.rawQuery(sql,null);

        int count = cursor.getCount();

        cursor.close();
        log("getGladiatorPlayerCounts: number of players: "+count);
        return count;
    }

    /**
     * Returns names of all rows in insertion order, including rows with is_npc set, unlike
     * getAllGladiators.
     */
    public ArrayList<String> getAllGladiatorNames(){
        ArrayList<String> result = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        String sql = "select name from gladiators";
        Cursor cursor = db.rawQuery(sql,null);

        if(cursor.moveToFirst()){
            do {

                String name = cursor.getString(0);

                result.add(name);


            } while (cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        log("getAllGladiatorNamesOnly() called: names: "+result);

        return result;
    }

    /**
     * Replaces the stored list: it deletes every row for the gladiator and reinserts one row per
     * entry of getAllMoves(). Duplicate moves in that list give duplicate rows.
     */
    public void saveEquippedSkills(Gladiator glad){
        log("saveEquippedSkills for: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table="gladiators_equipped_skills";
        String whereClause = "gladiator_id = ?";
        String[] whereArgs = {glad.getId()+""};

        db.delete(table,whereClause,whereArgs);
        for (Skill a:
                glad.getAllMoves()) {

            ContentValues values = new ContentValues();
            values.put("gladiator_id",glad.getId());
            values.put("move_name",a.getName());
            db.insert(table,null,values);
        }
    }

    /**
     * Column 1 holds the move name. Unresolved names are dropped. The three basic attack names are
     * dropped without an analytics report; any other unresolved name is reported.
     */
    public List<Skill> loadEquippedSkills(Gladiator glad,SQLiteDatabase db){
        String queryEquippedSkills = "select * from gladiators_equipped_skills where gladiator_id = ?";
        Cursor cursor = db.rawQuery(queryEquippedSkills, new String[]{glad.getId() + ""});

        List<Skill> equippedSkills = new ArrayList<>();
        if(cursor.moveToFirst()){
            do {
                String moveName = cursor.getString(1);
                Skill move = GameConfig.DEFAULT_CONFIG.findSkill(moveName);

                if(move != null) {
                    equippedSkills.add(move);
                } else {
                    if(!moveName.equals("Ranged Attack") && !moveName.equals("Magic Attack") && !moveName.equals("Melee Attack")) {
                        Analytics.logGeneralError("Cannot load equipped skill: " + moveName);
                    }
                }

            }while (cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        return equippedSkills;
    }

    /**
     * Plain insert with no existence check, so hiring the same staff twice stores two rows.
     * loadHiredStaff removes the duplicates when reading.
     */
    public void addHiredStaff(Gladiator glad, Group staff){
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_hired_staff_table";

        ContentValues values = new ContentValues();
        values.put("gladiator_id", glad.getId());
        values.put("staff_name", staff.getName());

        db.insert(table, null, values);

    }

    /**
     * Duplicates are skipped with List.contains, which relies on Group's equals. Names that
     * findStaff cannot resolve are dropped without a report.
     */
    public List<Group> loadHiredStaff(Gladiator glad){

        List<Group> hiredStaffList = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from gladiators_hired_staff_table where gladiator_id = ?", new String[]{glad.getId()+""});

        if(cursor.moveToFirst()){
            do{

                String staffName = cursor.getString(1);

                Group staff = GameConfig.DEFAULT_CONFIG.findStaff(staffName);

                if(staff != null){

                    if(!hiredStaffList.contains(staff)) {
                        hiredStaffList.add(staff);
                    }


                }

            }while (cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        return hiredStaffList;

    }

    /**
     * Replaces the stored equipment: it deletes all rows, then inserts one row per non-null slot
     * value of getEquipment(). slot_type is the string form of getSlot2(), and loadEquippedItems
     * does not read it back.
     */
    public void saveEquippedItems(Gladiator gladiator){
        log("saveEquippedItems for: "+gladiator.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table="gladiators_equipped_items";
        String whereClause = "gladiator_id = ?";
        String[] whereArgs = {gladiator.getId()+""};

        db.delete(table,whereClause,whereArgs);

        for (Map.Entry<BodyPart, EquipmentItem> entry : gladiator.getEquipment().entrySet()) {

            EquipmentItem item = entry.getValue();

            if(item != null) {
                ContentValues values = new ContentValues();
                values.put("gladiator_id", gladiator.getId());
                values.put("item_name", item.getName());
                values.put("slot_type", item.getSlot2().toString());

                Log.i("SAVING_", "slot_type: "+item.getSlot2().toString());
                db.insert(table, null, values);
            }
        }
    }

    /**
     * Column 1 holds the item name. Each resolved item is cast to EquipmentItem, so names stored
     * here must resolve to equipment; any other Item type makes the cast throw.
     */
    public List<EquipmentItem> loadEquippedItems(Gladiator glad, SQLiteDatabase db){
        List<EquipmentItem> weapons = new ArrayList<>();


        String queryEquippedItems = "select * from gladiators_equipped_items where gladiator_id = ?";
        Cursor cursorGetEquippedItems = db.rawQuery(queryEquippedItems, new String[]{glad.getId() + ""});
        if(cursorGetEquippedItems.moveToFirst()){
            do{
                String itemName = cursorGetEquippedItems.getString(1);
                Item item = GameConfig.DEFAULT_CONFIG.findItem(itemName, glad);

                if(item != null) {

                    weapons.add((EquipmentItem) item);

                } else {
                    Analytics.logGeneralError("Item not found while getting equipped items: " + itemName);
                }
            } while(cursorGetEquippedItems.moveToNext());
        }

        if(cursorGetEquippedItems != null) {
            cursorGetEquippedItems.close();
        }

        return weapons;
    }

    /**
     * Handles each slot key separately. A non-null charm is updated in place if the slot already
     * has a row, or inserted if not; a null value deletes that slot's row. Slots missing from
     * getSkillSlots() are left as stored.
     */
    public void saveEquippedCharms(Gladiator gladiator){
        SQLiteDatabase db = getWritableDatabase();

        for (Map.Entry<Integer, SetPiece> entry : gladiator.getSkillSlots().entrySet()) {

            SetPiece item = entry.getValue();
            int slot = entry.getKey();

            if(item != null) {

                ContentValues cv = new ContentValues();
                cv.put("gladiator_id",gladiator.getId());
                cv.put("charm_slot",slot);
                cv.put("charm_name", item.getName());

                log("DB save: charm save: "+slot+", charm name: "+item.getName());

                if(hasCharmInSlot(db, gladiator.getId(), slot)){

                    db.update("gladiators_charms_equipped_table", cv, "gladiator_id=? AND charm_slot=?",
                            new String[]{gladiator.getId()+"", slot+""});

                } else {
                    db.insert("gladiators_charms_equipped_table", null, cv);
                }
            } else {

                db.delete("gladiators_charms_equipped_table", "gladiator_id = ? AND charm_slot = ?", new String[]{gladiator.getId()+"", slot+""});
            }
        }
    }

    /**
     * Reports whether at least one row exists for the gladiator and slot. The empty loop only
     * walks the cursor and leaves result true.
     */
    public boolean hasCharmInSlot(SQLiteDatabase db, int gladiatorId, int slot){
        boolean result = true;

        String sql = "SELECT * FROM gladiators_charms_equipped_table WHERE gladiator_id=? AND charm_slot =?";

        Cursor cursor = db.rawQuery(sql,new String[]{gladiatorId + "", slot + ""});

        if(cursor.moveToFirst()){

            do{
            }while(cursor.moveToNext());

            log("Has charm in slot: "+slot);

        } else {
            result = false;
        }
        cursor.close();



        return result;
    }

    /**
     * Reads charm_slot from column 1 and the name from column 2, keeping cursor order in the
     * LinkedHashMap. If two rows share a slot, the later row replaces the earlier one. Resolved
     * items are cast to SetPiece, so the stored names must be set pieces.
     */
    private LinkedHashMap<Integer, SetPiece> loadEquippedCharms(Gladiator glad, SQLiteDatabase db){
        LinkedHashMap<Integer, SetPiece> result = new LinkedHashMap<>();


        String queryEquippedItems = "select * from gladiators_charms_equipped_table where gladiator_id = ?";
        Cursor cursorGetEquippedItems = db.rawQuery(queryEquippedItems, new String[]{glad.getId() + ""});
        if(cursorGetEquippedItems.moveToFirst()){
            do{
                int charmSlot = cursorGetEquippedItems.getInt(1);
                String charmName = cursorGetEquippedItems.getString(2);

                SetPiece equippedItem = (SetPiece) GameConfig.DEFAULT_CONFIG.findItem(charmName, glad);

                if(equippedItem != null){
                    result.put(charmSlot, equippedItem);
                } else {
                    Analytics.logGeneralError("Cannot load Charm for equippedCharms: " + charmName);
                }

            } while(cursorGetEquippedItems.moveToNext());
        }

        if(cursorGetEquippedItems != null) {
            cursorGetEquippedItems.close();
        }

        return result;
    }

    /**
     * Updates only this column on the main row. 0 rows change if the gladiator id has no row.
     */
    public void saveInventoryPlusSlots(Gladiator gladiator){
        log("saveInventoryPlusSlots for: "+gladiator.getName());

        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("inventory_plus_slots", gladiator.getInventoryPlusSlots());

        db.update("gladiators", cv,"id = ?",new String[]{gladiator.getId()+""});
    }

    /**
     * With no worn armor, nothing is written and the previously stored rune name stays.
     */
    public void saveCurrentRune(Gladiator gladiator){
        log("saveCurrentRune for: "+gladiator.getName());

        if(gladiator.getWornArmor() != null){
            SQLiteDatabase db = getWritableDatabase();

            ContentValues cv = new ContentValues();
            cv.put("rune_name", gladiator.getWornArmor().getName());

            db.update("gladiators", cv,"id = ?",new String[]{gladiator.getId()+""});
        } else {
            log("cannot save current rune, null! - nincs equipelve egy sem.");
        }
    }

    public void saveLearningPointsCurrent(Gladiator gladiator){
        log("saveLearningPoints_Current for: "+gladiator.getName());

        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("learning_points_current", gladiator.getMorale());

        db.update("gladiators", cv,"id = ?",new String[]{gladiator.getId()+""});
    }

    public void saveLearningPointsMax(Gladiator gladiator){
        log("saveLearningPointsMax for: "+gladiator.getName());

        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("learning_points_max", gladiator.getMaxMorale());

        db.update("gladiators", cv,"id = ?",new String[]{gladiator.getId()+""});
    }


    /**
     * An empty rune list at level above 5 is treated as an error: it is reported and nothing is
     * written. At level 5 or below, an empty list falls through and writes nothing. Rows are only
     * added, never deleted, so a rune removed from the list stays stored. For example, a level 6
     * gladiator with no runes only triggers the report.
     */
    public void saveKnownRunes(Gladiator gladiator) {
        log("saveKnownRunes for: " + gladiator.getName());

        if(gladiator.getKnownRunes().size() == 0){

            if(gladiator.getLevel() > 5){
                Analytics.logDbError("Known Runes 0 size error!");
                return;
            }
        }

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_known_runes";

        for(Runa r : gladiator.getKnownRunes()){
            ContentValues values = new ContentValues();
            values.put("gladiator_id", gladiator.getId());
            values.put("rune_name", r.getName());
            // Skips names that already have a row, so repeated saves do not duplicate runes.
            if(hasKnownRune(db, gladiator.getId(), r.getName())){

            } else {
                db.insert(table, null, values);
            }


        }


    }
    /**
     * Column 1 holds the rune name, and resolved items are cast to Runa, so the stored names must
     * be runes.
     */
    public List<Runa> loadKnownRunes(Gladiator gladiator, SQLiteDatabase db) {
        List<Runa> knownRunes = new ArrayList<>();

        String query = "select * from gladiators_known_runes where gladiator_id = ?";
        Cursor runCursor = db.rawQuery(query, new String[]{gladiator.getId() + ""});

        if(runCursor.moveToFirst()){
            do {
                String r = runCursor.getString(1);

                Item item2 = GameConfig.DEFAULT_CONFIG.findItem(r, gladiator);

                if(item2 != null) {
                    knownRunes.add((Runa) item2);
                } else {

                    Analytics.logGeneralError("Cannot load rune: "+r);
                }
            } while(runCursor.moveToNext());
        }

        if(runCursor != null) {
            runCursor.close();
        }
        return knownRunes;
    }

    /**
     * True when at least one row matches. Appending "" turns a null runeName into the string
     * "null" instead of passing null as a bind argument.
     */
    public boolean hasKnownRune(SQLiteDatabase db, int gladiatorId, String runeName){
        boolean result = true;
        String sql = "SELECT * FROM gladiators_known_runes WHERE gladiator_id =? AND rune_name =?";

        Cursor cursor = db.rawQuery(sql,new String[]{gladiatorId + "" , runeName + ""});
        if(cursor.moveToFirst()){
            do{
            }while(cursor.moveToNext());
        } else {
            result = false;
        }
        cursor.close();
        return result;
    }

    /**
     * Stores the names from getTagList() as completed duels, inserting only those not already
     * stored. Names removed from the list stay in the table.
     */
    private void saveCompletedDuels(Gladiator glad){
        log("saveCompletedDuels for: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_completed_duels";


        for(String name : glad.getTagList()){
            ContentValues values = new ContentValues();

            values.put("gladiator_id", glad.getId());
            values.put("duel_name", name);

            if(hasCompletedDuel(db, glad.getId(), name)){

            } else {
                db.insert(table, null, values);
            }
        }

    }

    /**
     * True when at least one row matches this gladiator and duel name.
     */
    public boolean hasCompletedDuel(SQLiteDatabase db, int gladiatorId, String name){
        boolean result = true;
        String sql = "SELECT * FROM gladiators_completed_duels WHERE gladiator_id =? AND duel_name =?";

        Cursor cursor = db.rawQuery(sql,new String[]{gladiatorId + "" , name + ""});
        if(cursor.moveToFirst()){
            do{
            }while(cursor.moveToNext());
        } else {
            result = false;
        }
        cursor.close();
        return result;
    }

    /**
     * Stores the names from getImmunities() as completed quests, with the same insert-if-absent
     * rule, so names are never removed here.
     */
    private void saveCompletedQuests(Gladiator glad){
        log("saveCompletedQuests for: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_completed_quests";


        for(String name : glad.getImmunities()){
            ContentValues values = new ContentValues();

            values.put("gladiator_id", glad.getId());
            values.put("quest_name", name);

            if(hasCompletedQuest(db, glad.getId(), name)){

            } else {
                db.insert(table, null, values);
            }
        }

    }

    /**
     * True when at least one row matches this gladiator and quest name.
     */
    public boolean hasCompletedQuest(SQLiteDatabase db, int gladiatorId, String name){
        boolean result = true;
        String sql = "SELECT * FROM gladiators_completed_quests WHERE gladiator_id =? AND quest_name =?";

        Cursor cursor = db.rawQuery(sql,new String[]{gladiatorId + "" , name + ""});
        if(cursor.moveToFirst()){
            do{
            }while(cursor.moveToNext());
        } else {
            result = false;
        }
        cursor.close();
        return result;
    }



    /**
     * Stores the names from getResistances() as world variables, inserting only new names.
     * loadFullGladiator passes them back through setWorldVariables.
     */
    public void saveWorldVariables(Gladiator glad){
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_world_variables_table";

        for(String name : glad.getResistances()){
            ContentValues values = new ContentValues();

            values.put("gladiator_id", glad.getId());
            values.put("world_variable_name",name);

            if(hasWorldVariable(db, glad.getId(), name)){

            } else {
                db.insert(table, null, values);
            }
        }
    }

    /**
     * True when at least one row matches this gladiator and variable name.
     */
    public boolean hasWorldVariable(SQLiteDatabase db, int gladiatorId, String name){

        boolean result = true;

        String sql = "SELECT * FROM gladiators_world_variables_table WHERE gladiator_id=? AND world_variable_name =?";

        Cursor cursor = db.rawQuery(sql,new String[]{gladiatorId + "" , name + ""});

        if(cursor.moveToFirst()){



            do{



            }while(cursor.moveToNext());



        } else {
            result = false;
        }
        cursor.close();



        return result;
    }

    /**
     * Returns the raw names from column 1 without any lookup, so nothing is dropped.
     */
    public List<String> loadWorldVariables(Gladiator glad, SQLiteDatabase db){

        List<String> result = new ArrayList<>();

        String query = "select * from gladiators_world_variables_table where gladiator_id = ?";
        Cursor cursor = db.rawQuery(query, new String[]{glad.getId()+""});
        if(cursor.moveToFirst()){
            do{
                String name = cursor.getString(1);
                result.add(name);

            } while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        log("loaded for: "+glad.getName()+", these: "+result);

        return result;

    }

    /**
     * Returns stored enemy names as they are, with no lookup. insertDefeatedEnemy keeps them free
     * of duplicates.
     */
    public List<String> loadDefeatedEnemies(Gladiator glad, SQLiteDatabase db){

        List<String> enemies = new ArrayList<>();

        String queryDefeatedEnemies = "select * from gladiators_defeated_enemies_table where gladiator_id = ?";
        Cursor cursorGetDefeatedEnemies = db.rawQuery(queryDefeatedEnemies, new String[]{glad.getId() + ""});
        if(cursorGetDefeatedEnemies.moveToFirst()){
            do{
                String enemyName = cursorGetDefeatedEnemies.getString(1);

                enemies.add(enemyName);

            } while(cursorGetDefeatedEnemies.moveToNext());
        }

        if(cursorGetDefeatedEnemies != null) {
            cursorGetDefeatedEnemies.close();
        }

       return enemies;
    }

    /**
     * Same guard as saveKnownRunes, applied to getLearnedMoves(). An empty list above level 5 is
     * reported and nothing is written. Otherwise only missing moves are inserted, and stored moves
     * are never deleted.
     */
    public void saveBankedSkills(Gladiator glad){
        log("saveBankedSkills for: "+glad.getName());

        if(glad.getLearnedMoves().size() == 0) {

            if(glad.getLevel() > 5){
                Analytics.logDbError("Banked skills 0 size error!");
                return;
            }

        }

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_bank_skills";

        for(Skill a : glad.getLearnedMoves()){
            ContentValues values = new ContentValues();
            values.put("gladiator_id", glad.getId());
            values.put("move_name", a.getName());

            if(hasBankSkill(db, glad.getId(), a.getName())){

            } else {
                db.insert(table, null, values);
            }

        }

    }


    /**
     * Column 1 holds the move name. Names findSkill cannot resolve are reported and dropped.
     */
    public List<Skill> loadBankSkills(Gladiator glad, SQLiteDatabase db){

        String queryBankedSkills = "select * from gladiators_bank_skills where gladiator_id = ?";
        Cursor cursor2 = db.rawQuery(queryBankedSkills, new String[]{glad.getId() + ""});
        List<Skill> bankSkills=new ArrayList<>();
        if(cursor2.moveToFirst()){
            do{
                String bankSkillName = cursor2.getString(1);
                Skill bankSkill = GameConfig.DEFAULT_CONFIG.findSkill(bankSkillName);

                if(bankSkill != null) {
                    bankSkills.add(bankSkill);
                } else {
                    Analytics.logGeneralError("Cannot load skill for banked skills: "+bankSkillName);
                }
            } while(cursor2.moveToNext());
        }


        if(cursor2 != null) {
            cursor2.close();
        }

        return bankSkills;
    }

    /**
     * True when at least one row matches this gladiator and move name.
     */
    public boolean hasBankSkill(SQLiteDatabase db, int gladiatorId, String moveName) {
        boolean result = true;
        String sql = "SELECT * FROM gladiators_bank_skills WHERE gladiator_id =? AND move_name =?";

        Cursor cursor = db.rawQuery(sql,new String[]{gladiatorId + "" , moveName + ""});
        if(cursor.moveToFirst()){
            do{
            }while(cursor.moveToNext());
        } else {
            result = false;
        }
        cursor.close();
        return result;
    }

    /**
     * Replaces the stored traits with the entries of getReviews(), storing each one's getLevel()
     * as trait_id, which loadTraits passes back to findTrait. insertGladiator and
     * updatePlayingGladiator do not call this.
     */
    public void saveTraits(Gladiator glad){
        log("saveTraits for: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_traits";
        String whereClause = "gladiator_id = ?";
        String[] whereArgs = {glad.getId()+""};
        db.delete(table,whereClause,whereArgs);
        for (Hero t : glad.getReviews()){
            ContentValues values = new ContentValues();
            values.put("gladiator_id",glad.getId());
            values.put("trait_id",t.getLevel());
            db.insert(table,null,values);
        }
    }
    
    /**
     * Column 1 is the integer trait id. Unresolved ids are reported and dropped.
     */
    public List<Hero> loadTraits(Gladiator gladiator, SQLiteDatabase db){
        List<Hero> result = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from gladiators_traits where gladiator_id = ?",new String[]{gladiator.getId() + ""});

        if(cursor.moveToFirst()){
            do{
                int traitId = cursor.getInt(1);
                Hero trait = GameConfig.DEFAULT_CONFIG.findTrait(traitId);

                if(trait != null){
                    result.add(trait);
                } else {
                    Analytics.logGeneralError("Cannot load trait with ID: "+traitId);
                }

            }while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        return result;
    }
    /**
     * Replaces the stored perks with the entries of getStatusEffects(), each with its id and stack
     * count.
     */
    public void savePerks(Gladiator glad){
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_perks_table";
        String whereClause = "gladiator_id = ?";
        String[] whereArgs = {glad.getId()+""};

        db.delete(table,whereClause,whereArgs);
        for (Perk perk : glad.getStatusEffects()){
            ContentValues values = new ContentValues();
            values.put("gladiator_id",glad.getId());
            values.put("perk_id",perk.getPerkId());
            values.put("perk_stack",perk.getStacks());


            long row = db.insert(table,null,values);

            log("saved: "+row+", for: "+glad.getName()+", this perk: "+perk.getPerkId()+", name: "+perk.getName());
        }
    }

    /**
     * perk_id is read as a string from column 1, and SQLite converts the stored number. The stack
     * count from column 2 is set on the object findPerk returns. Perks that do not resolve are
     * dropped without a report.
     */
    public List<Perk> loadPerks(Gladiator glad, SQLiteDatabase db){
        List<Perk> perks = new ArrayList<>();

        String sql = "select * from gladiators_perks_table where gladiator_id = ?";

        Cursor cursor = db.rawQuery(sql,new String[]{glad.getId() + ""});


        if(cursor.moveToFirst()){
            do{

                String perkId = cursor.getString(1);
                int stacks = cursor.getInt(2);

                Perk perk = GameConfig.DEFAULT_CONFIG.findPerk(perkId);

                if(perk != null){
                    perk.setStacks(stacks);
                    perks.add(perk);
                }

            }while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        return perks;
    }

    /**
     * Updates only the money column, from getGold().
     */
    public void saveMoney(Gladiator glad){
        log("saveMoney for: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put("money",glad.getGold());

        db.update("gladiators",cv,"id = ?",new String[]{glad.getId()+""});
    }

    /**
     * Updates only the essence column, which holds getSpeed(), the same mapping toContentValues
     * uses.
     */
    public void saveEssence(Gladiator glad){
        log("saveEssence for: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put("essence",glad.getSpeed());

        db.update("gladiators",cv,"id = ?",new String[]{glad.getId()+""});
    }

    /**
     * Same level-above-5 guard as the other list saves, based on getInventorySize(). Each map key
     * is an inventory index. A non-null item updates that index's row or inserts one, and a null
     * value deletes it. Indexes not present in the map keep their stored rows.
     */
    public void saveInventoryItems(Gladiator gladiator){
        log("saveInventoryItems for: "+gladiator.getName());

        if(gladiator.getInventorySize() == 0){
            if(gladiator.getLevel() > 5){
                Analytics.logDbError("Inventory 0 size error!");
                return;
            }
        }

        SQLiteDatabase db = getWritableDatabase();
        String table = "gladiators_inventory_items";

        for(Map.Entry<Integer, Item> entry : gladiator.getInventoryItems().entrySet()) {
            Item item = entry.getValue();
            int invIndex = entry.getKey();

            if (item != null) {
                ContentValues values = new ContentValues();
                values.put("gladiator_id", gladiator.getId());
                values.put("item_name", item.getName());
                values.put("inventory_index", invIndex);
                // Quantified items store their getQuantity2(); anything else is stored as quantity
                // 1.
                if (item instanceof QuantifiedItem) {
                    QuantifiedItem q = (QuantifiedItem) item;
                    values.put("item_quantity", q.getQuantity2());
                } else {
                    values.put("item_quantity", 1);
                }

                if(hasInventoryItem(db, gladiator.getId(), invIndex)){
                    String whereClause = "gladiator_id = ? AND inventory_index = ?";
                    String[] whereArgs = {gladiator.getId()+"", invIndex + ""};
                    db.update(table, values, whereClause, whereArgs);
                } else {
                    db.insert(table, null, values);
                }

            } else {
                String whereClause = "gladiator_id = ? AND inventory_index = ?";
                String[] whereArgs = {gladiator.getId()+"", invIndex + ""};
                db.delete(table, whereClause, whereArgs);
            }
        }
    }

    /**
     * True when the gladiator already has a row at this inventory index, which decides update or
     * insert above.
     */
    public boolean hasInventoryItem(SQLiteDatabase db, int gladiatorId, int invIndex){
        boolean result = true;
        String sql = "SELECT * FROM gladiators_inventory_items WHERE gladiator_id=? AND inventory_index =?";

        Cursor cursor = db.rawQuery(sql,new String[]{gladiatorId + "" , invIndex + ""});
        if(cursor.moveToFirst()){
            do{
            }while(cursor.moveToNext());
        } else {
            result = false;
        }
        cursor.close();
        return result;
    }

    /**
     * Reads the name, index and quantity from columns 1, 2 and 3. The quantity is applied only to
     * QuantifiedItem results. A missing item is reported twice, as a general error and as an
     * exception, and is then dropped.
     */
    public List<ItemSlot> loadInventoryItems(Gladiator gladiator, SQLiteDatabase db){
        List<ItemSlot> items = new ArrayList<>();

        String query = "select * from gladiators_inventory_items where gladiator_id = ?";
        Cursor cursor = db.rawQuery(query, new String[]{gladiator.getId() + ""});

        if(cursor.moveToFirst()){
            do {
                String invItemName = cursor.getString(1);
                int invIndex = cursor.getInt(2);

                Item invItem = GameConfig.DEFAULT_CONFIG.findItem(invItemName, gladiator);

                if(invItem != null) {


                    if(invItem instanceof  QuantifiedItem){
                        QuantifiedItem q = (QuantifiedItem) invItem ;

                        int quantity = cursor.getInt(3);

                        q.setQuantity2(quantity);

                        ItemSlot itemSlot = new ItemSlot(invIndex, q);
                        items.add(itemSlot);
                    } else {
                        ItemSlot itemSlot = new ItemSlot(invIndex, invItem);
                        items.add(itemSlot);
                    }

                } else {
                    Analytics.logGeneralError("Item not found while getting inventory items: "+invItemName);

                    Analytics.logException("Item not found", new Exception("Item not found: "+invItemName));
                }

            } while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        return items;
    }

    /**
     * Stores the name of each recipe's result item from getRecipes(null), inserting only names not
     * already stored. loadKnownRecipes matches on that same result name.
     */
    public void saveKnownRecipes(Gladiator glad){
        log("saveKnownRecipes for: "+glad.getName());
        SQLiteDatabase db = getWritableDatabase();

        String table="gladiators_known_recipes";


        for(Recipe r : glad.getRecipes(null)){
            ContentValues values = new ContentValues();
            values.put("gladiator_id",glad.getId());
            values.put("craftable_item_name",r.getResult().getName());
            if(hasKnownRecipe(db, glad.getId(), r.getResult().getName())){

            } else {
                db.insert(table,null,values);
            }

        }

    }

    /**
     * True when at least one row matches this gladiator and result item name.
     */
    public boolean hasKnownRecipe(SQLiteDatabase db, int gladiatorId, String itemName){
        boolean result = true;
        String sql = "SELECT * FROM gladiators_known_recipes WHERE gladiator_id = ? AND craftable_item_name =?";

        Cursor cursor = db.rawQuery(sql,new String[]{gladiatorId + "" , itemName + ""});
        if(cursor.moveToFirst()){
            do{
            }while(cursor.moveToNext());
        } else {
            result = false;
        }
        cursor.close();
        return result;
    }

    /**
     * For each stored name, scans all recipes from GameConfig and keeps the first whose result
     * name matches, so the cost is stored rows times recipe count. The raw-List cast assumes
     * getAllRecipes() holds only Recipe objects; any other element throws when the loop reads it.
     * Names with no match are dropped without a report.
     */
    @SuppressWarnings("unchecked")
    public List<Recipe> loadKnownRecipes(Gladiator gladiator, SQLiteDatabase db){

        List<Recipe> items = new ArrayList<>();

        Cursor cursor = db.rawQuery("select * from gladiators_known_recipes where gladiator_id = ?", new String[]{gladiator.getId() + ""});
        List<Item> recipes = GameConfig.DEFAULT_CONFIG.getAllRecipes();

        if(cursor.moveToFirst()){
            do{
                String recipeName = cursor.getString(1);

                for(Recipe recipe : (List<Recipe>) (List) recipes){
                    if(recipe.getResult().getName().equals(recipeName)){
                        items.add(recipe);
                        break;
                    }
                }

            } while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        return items;

    }

    /**
     * Unlike saveInventoryItems, this replaces the whole mailbox: it deletes all rows, then
     * inserts one row per non-null entry with its map key as mailbox_index.
     */
    public void saveMailboxItems(Gladiator gladiator){
        log("saveMailboxItems for: "+gladiator.getName());
        SQLiteDatabase db = getWritableDatabase();
        String table = "gladiators_mailbox_items";

        String whereClause = "gladiator_id = ?";
        String[] whereArgs = {gladiator.getId()+""};
        db.delete(table,whereClause,whereArgs);
        for(Map.Entry<Integer, Item> entry : gladiator.getMailboxItems().entrySet()){
            Item r = entry.getValue();
            if(r != null) {
                ContentValues values = new ContentValues();
                values.put("gladiator_id", gladiator.getId());
                values.put("item_name", r.getName());
                values.put("mailbox_index", entry.getKey());

                if (r instanceof QuantifiedItem) {
                    QuantifiedItem q = (QuantifiedItem) r;
                    values.put("item_quantity",q.getQuantity2());
                } else {
                    values.put("item_quantity", 1);
                }

                db.insert(table, null, values);
            }
        }

    }


    /**
     * Same column layout as the inventory: name in 1, index in 2, quantity in 3. Quantity is set
     * only on QuantifiedItem results, and missing names are reported and dropped.
     */
    public List<ItemSlot> loadMailboxItems(Gladiator gladiator, SQLiteDatabase db){
        List<ItemSlot> mailboxItems = new ArrayList<>();

        String query = "select * from gladiators_mailbox_items where gladiator_id = ?";
        Cursor cursorGetMailboxItems = db.rawQuery(query, new String[]{gladiator.getId() + ""});
        if(cursorGetMailboxItems.moveToFirst()){
            do {
                String invItemName = cursorGetMailboxItems.getString(1);
                Item mailboxItem = GameConfig.DEFAULT_CONFIG.findItem(invItemName, gladiator);
                int mailboxIndex = cursorGetMailboxItems.getInt(2);

                if(mailboxItem != null) {


                    if(mailboxItem instanceof  QuantifiedItem){
                        QuantifiedItem q = (QuantifiedItem) mailboxItem ;
                        q.setQuantity2(cursorGetMailboxItems.getInt(3));

                        ItemSlot itemSlot = new ItemSlot(mailboxIndex, q);

                        mailboxItems.add(itemSlot);
                    } else {
                        ItemSlot itemSlot = new ItemSlot(mailboxIndex, mailboxItem);

                        mailboxItems.add(itemSlot);
                    }

                } else {
                    Analytics.logGeneralError("Item not found while getting mailbox item: "+invItemName);
                }
            } while(cursorGetMailboxItems.moveToNext());
        }

        if(cursorGetMailboxItems != null) {
            cursorGetMailboxItems.close();
        }

        return mailboxItems;
    }

    /**
     * Two passes. The first collects gladiators from getAllGladiators, which skips is_npc rows,
     * that do not yet have reward_given 1. The second adds the reward to each one's mailbox table
     * and records reward_given 1, so a second call finds no one left. These rows go straight to
     * the database, so a Gladiator loaded earlier does not show the new mailbox entry until it is
     * reloaded.
     */
    public void giveGooglePlayGamesReward(Item reward){
        SQLiteDatabase db = getWritableDatabase();

        List<Gladiator> gladiators = getAllGladiators();
        List<Gladiator> notRewarded = new ArrayList<>();

        for(Gladiator g : gladiators){
            Cursor cursor = db.rawQuery("SELECT * FROM gladiators_gplay_games_reward_table WHERE gladiator_id =?",
                    new String[]{g.getId()+""});

            // The && check means the row is read only when one exists. Only the first row per
            // gladiator is checked.
            boolean rewardGiven = cursor.moveToFirst() && cursor.getInt(1) == 1;

            cursor.close();

            if(!rewardGiven){
                notRewarded.add(g);
            }
        }

        for(Gladiator g : notRewarded){
            List<Integer> mailboxIndexes = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("SELECT * FROM gladiators_mailbox_items WHERE gladiator_id =?",
                        new String[]{g.getId()+""});

                if(cursor.moveToFirst()){
                    do{
                        // Column 2 is mailbox_index.
                        mailboxIndexes.add(cursor.getInt(2));
                    } while(cursor.moveToNext());
                }

                // the reward goes into the first slot after the highest used mailbox index
                int nextIndex = -1;
                for(Integer index : mailboxIndexes){
                    if(index > nextIndex){
                        nextIndex = index;
                    }
                }
                // The reward goes one past the highest index in use. Indexes 0, 2 and 5 give 6. An
                // empty mailbox gives -1 + 1 = 0.
                nextIndex++;

                ContentValues values = new ContentValues();
                values.put("gladiator_id", g.getId());
                values.put("item_name", reward.getName());
                values.put("mailbox_index", nextIndex);
                if(reward instanceof QuantifiedItem){
                    QuantifiedItem q = (QuantifiedItem) reward;
                    values.put("item_quantity", q.getQuantity2());
                } else {
                    values.put("item_quantity", 1);
                }

                db.insert("gladiators_mailbox_items", null, values);

                ContentValues rewardValues = new ContentValues();
                rewardValues.put("gladiator_id", g.getId());
                rewardValues.put("reward_given", 1);

                db.insert("gladiators_gplay_games_reward_table", null, rewardValues);
            } finally {
                if(cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Repeatable missions are not recorded, so hasCompletedMission and getMissionsDoneCount never
     * count them. Rows are keyed by getTitle3(), so a title change makes older rows stop matching.
     */
    public void saveCompletedMission(Gladiator glad, Mission mission){
        if(!mission.isRepeatable()) {
            SQLiteDatabase db = getWritableDatabase();

            String table = "gladiators_missions_done_table";

            ContentValues values = new ContentValues();
            values.put("gladiator_id", glad.getId());
            values.put("mission_name", mission.getTitle3());

            db.insert(table, null, values);
        }
    }

    /**
     * True if at least one completion row matches the gladiator and mission title.
     */
    public boolean hasCompletedMission(Gladiator gladiator, Mission mission){
        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery("select * from gladiators_missions_done_table where gladiator_id = ? AND mission_name = ? ",
                new String[]{gladiator.getId() + "", mission.getTitle3()});

        boolean result = false;

        if(cursor.moveToFirst()){
            result = true;
        }

        if(cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Takes the Quest type from the model.quest package, not the imported answer Quest, and
     * matches it by getName() in chat_event_id.
     */
    public boolean hasChatEventDone(hu.sollaro.duelsrpg.model.quest.Quest chatEvent, Gladiator gladiator){
        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery("select * from gladiators_chat_events_done_table where gladiator_id = ? AND chat_event_id = ? ",
                new String[]{gladiator.getId() + "", chatEvent.getName()});

        boolean result = false;

        if(cursor.moveToFirst()){
            result = true;
        }

        cursor.close();

        return result;
    }

    /**
     * Plain insert with no existence check. hasChatEventDone only tests whether any row exists, so
     * duplicates do not change its answer.
     */
    public void saveChatEventDone(hu.sollaro.duelsrpg.model.quest.Quest chatEvent, Gladiator gladiator){
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_chat_events_done_table";

        ContentValues values = new ContentValues();
        values.put("gladiator_id", gladiator.getId());
        values.put("chat_event_id", chatEvent.getName());

        db.insert(table, null, values);
    }

    /**
     * Returns stored quest names from column 1 without a lookup.
     */
    public List<String> loadCompletedQuests(Gladiator gladiator, SQLiteDatabase db) {
        List<String> completedQuests = new ArrayList<>();

        String query = "select * from gladiators_completed_quests where gladiator_id = ?";
        Cursor cursor = db.rawQuery(query, new String[]{gladiator.getId() + ""});

        if(cursor.moveToFirst()){
            do {
                String quest = cursor.getString(1);
                completedQuests.add(quest);
            } while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }
        return completedQuests;
    }

    /**
     * Returns stored duel names from column 1 without a lookup.
     */
    public List<String> loadCompletedDuels(Gladiator gladiator, SQLiteDatabase db) {
        List<String> completedDuels = new ArrayList<>();

        String query = "select * from gladiators_completed_duels where gladiator_id = ?";
        Cursor cursor = db.rawQuery(query, new String[]{gladiator.getId() + ""});

        if(cursor.moveToFirst()){
            do {
                String duel = cursor.getString(1);
                completedDuels.add(duel);
            } while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }
        return completedDuels;
    }

    //region questDatabase

    public void saveQuestState(Quest quest,Gladiator player){
        // Keeps at most one playing quest per gladiator. It deletes the old row, rewrites the
        // three quest side tables (each first clears this gladiator's rows), then inserts the new
        // row. The row is written without have_retry, so the retry flag must be set again with
        // setQuestRetryState after saving.
        log("saveQuestStateForPlayer() called: "+quest.getName()+", questPointIndex: "+quest.getQuestPoint());

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_playing_quest";

        db.delete(table, "gladiator_id = ?", new String[]{player.getId()+""});

        saveQuestVariables(quest, player);

        saveFoundItemsInQuest(quest, player);

        saveQuestWorldVariables(quest, player);

        ContentValues values = new ContentValues();
        values.put("gladiator_id", player.getId());
        values.put("quest_name",quest.getName());
        values.put("quest_point_index", quest.getQuestPoint());
        values.put("quest_level",quest.getQuestLevel());

        db.insert(table, null, values);

    }

    /**
     * Replaces all stored variables for the gladiator with the quest's current map. The integer
     * values go into a text column, and loadQuestVariables reads them back with getInt.
     */
    public void saveQuestVariables(Quest quest, Gladiator player){
        log("saveQuestVariables for: "+player.getName());

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_quest_variables";

        db.delete(table, "gladiator_id = ?", new String[]{player.getId()+""});

        Set<Map.Entry<String, Integer>> variables = quest.getVariableValues().entrySet();
        for(Map.Entry<String,Integer> var : variables){

            ContentValues values = new ContentValues();
            values.put("quest_name", quest.getName());
            values.put("gladiator_id", player.getId());
            values.put("variable_key", var.getKey());
            values.put("variable_value", var.getValue());

            db.insert(table, null, values);
        }
    }

    /**
     * Replaces the gladiator's found items. item_type is chosen per entry: "quest_item" when
     * getSkill() is set; otherwise, with getItem() set, "spell" for a Skill, or "item" with its
     * real quantity for a QuantifiedItem. Other items keep the default quantity of 1.
     * loadFoundItemsInQuest branches on these same three strings.
     */
    private void saveFoundItemsInQuest(Quest quest, Gladiator player){
        List<FindableLink> items = quest.getFoundItems();

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_found_items_in_quest";

        db.delete(table, "gladiator_id = ?", new String[]{player.getId()+""});

        for(FindableLink item : items){
            ContentValues values = new ContentValues();
            values.put("gladiator_id", player.getId());
            values.put("quest_name",quest.getName());
            values.put("item_name",item.getName());
            values.put("item_quantity",1);


            if(item != null) {
                QuestItem pageably = item.getSkill();
                Item armor = item.getItem();

                if (pageably != null) {
                    values.put("item_type", "quest_item");
                } else if (armor != null){

                    if(armor instanceof Skill){
                        values.put("item_type", "spell");
                    } else {

                        values.put("item_type", "item");

                        if(armor instanceof  QuantifiedItem){

                            QuantifiedItem q = (QuantifiedItem) armor;

                            values.put("item_quantity", q.getQuantity2());
                        }
                    }
                }
            }

            db.insert(table,null,values);
        }
    }

    /**
     * Replaces the stored world variables found in the quest with getFoundWorldVars(), tagging
     * each with the quest name so the loader can filter by it.
     */
    public void saveQuestWorldVariables(Quest quest, Gladiator glad){
        log("saveQuestWorldVariables for: "+glad.getName());

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_world_variables_found_in_quest_table";

        db.delete(table, "gladiator_id = ?", new String[]{glad.getId()+""});

        for(String name : quest.getFoundWorldVars()) {
            ContentValues values = new ContentValues();

            values.put("gladiator_id", glad.getId());
            values.put("quest_name", quest.getName());
            values.put("world_variable_name", name);

            db.insert(table, null, values);
        }

    }


    /**
     * Reads the first playing-quest row. It looks up the quest by name and level in Encounters and
     * works on a copy made with the Quest copy constructor. It then restores the retry flag,
     * variables, found items and world variables, and sets the quest point last. It returns null
     * when there is no row or the quest name no longer resolves.
     */
    public Quest loadPlayingQuest(Gladiator player){

        log("loadPlayingQuest() called: "+player.getName());

        SQLiteDatabase db = getWritableDatabase();

        Quest result = null;

        String sql = "select * from gladiators_playing_quest where gladiator_id = ?";

        Cursor playingQuest = db.rawQuery(sql, new String[]{player.getId()+""});
        if(playingQuest.moveToFirst()){

            String questName = playingQuest.getString(1);
            int questPointIndex = playingQuest.getInt(2);
            int haveRetry = playingQuest.getInt(3);
            boolean retry = haveRetry == 1;

            int questLevel = playingQuest.getInt(4);

            Quest quest = Encounters.findEncounterAction(questName, questLevel);

            if(quest != null){
                result = new Quest(quest);

                result.setRetryEnabled(retry);

                loadQuestVariables(db, result, player);

                loadFoundItemsInQuest(db, result, player);

                loadQuestWorldVariables(db, result, player);

                result.setQuestPoint(questPointIndex);

                if(playingQuest != null) {
                    playingQuest.close();
                }

                return result;
            } else {

                Analytics.logGeneralError("Quest not found while looking up: "+questName);

            }
        }

        if(playingQuest != null) {
            playingQuest.close();
        }

        return result;

    }

    /**
     * Clears the variables, found items and playing-quest row. Rows in
     * gladiators_world_variables_found_in_quest_table are not deleted here; the next
     * saveQuestState clears them.
     */
    public void removePlayingQuest(Gladiator player){
        log("removePlayingQuest() called: "+player.getName());

        SQLiteDatabase db = getWritableDatabase();


        db.delete("gladiators_quest_variables", "gladiator_id = ?", new String[]{player.getId()+""});
        db.delete("gladiators_found_items_in_quest", "gladiator_id = ?", new String[]{player.getId()+""});
        db.delete("gladiators_playing_quest", "gladiator_id = ?", new String[]{player.getId()+""});

    }

    /**
     * Only rows whose quest_name matches this quest are applied. Each key (column 2) and value
     * (column 3) pair is replayed through applyVariableEffect with a VariableSet holding the
     * value.
     */
    private void loadQuestVariables(SQLiteDatabase db, Quest quest, Gladiator gladiator){
        Cursor savedVariables = db.rawQuery("select * from gladiators_quest_variables where gladiator_id = ? AND quest_name = ? ",
                new String[]{gladiator.getId() + "", quest.getName()});

        if(savedVariables.moveToFirst()){
            do{
                String key = savedVariables.getString(2);
                Integer value = savedVariables.getInt(3);

                VariableSet set = new VariableSet(value);

                quest.applyVariableEffect(key, set);

            }while(savedVariables.moveToNext());
        }

        if(savedVariables != null) {
            savedVariables.close();
        }
    }

    /**
     * Column 2 is the name and column 3 the type. Quest items are found by a linear search of
     * getAllQuestItems(), plain items through findItem with the quantity from column 4, and spells
     * through findSkill. addFoundItems runs only when at least one row was read.
     */
    private void loadFoundItemsInQuest(SQLiteDatabase db, Quest quest, Gladiator gladiator){
        Cursor savedItemsInQuest = db.rawQuery("select * from gladiators_found_items_in_quest where gladiator_id = ? AND quest_name = ? ",
                new String[]{gladiator.getId()+"", quest.getName()});

        List<FindableLink> foundItems = new ArrayList<>();

       if(savedItemsInQuest.moveToFirst()){
            do{
                String findableItemName = savedItemsInQuest.getString(2);
                String findableItemType = savedItemsInQuest.getString(3);

                FindableLink item = null;

                if(findableItemType.equals("quest_item")){

                    List<QuestItem> questItems = GameConfig.DEFAULT_CONFIG.getAllQuestItems();

                    for(QuestItem pageably : questItems){

                        if(pageably.getName().equals(findableItemName)){
                            item = new FindableLink(pageably);

                            foundItems.add(item);
                            break;
                        }
                    }

                } else if(findableItemType.equals("item")){

                    Item armor = GameConfig.DEFAULT_CONFIG.findItem(findableItemName, gladiator);

                    if(armor != null){

                        if(armor instanceof QuantifiedItem){
                            // Custom quantity
                            int quantity = savedItemsInQuest.getInt(4);

                            QuantifiedItem q = (QuantifiedItem) armor;

                            q.setQuantity2(quantity);

                            item = new FindableLink(q);

                            foundItems.add(item);
                        } else {
                            item = new FindableLink(armor);

                            foundItems.add(item);
                        }

                    } else {
                        Analytics.logGeneralError("Item not found while getting quest's found items: " + findableItemName);
                    }

                } else if(findableItemType.equals("spell")){

                    Skill skill = GameConfig.DEFAULT_CONFIG.findSkill(findableItemName);

                    if(skill != null){
                        item = new FindableLink(skill);

                        foundItems.add(item);
                    } else {
                        Analytics.logGeneralError("Cannot load found skill: "+findableItemName);
                    }
                }



            }while(savedItemsInQuest.moveToNext());


            quest.addFoundItems(foundItems);
        }

        if(savedItemsInQuest != null) {
            savedItemsInQuest.close();
        }
    }

    private void loadQuestWorldVariables(SQLiteDatabase db, Quest quest, Gladiator gladiator){

        Cursor savedWorldVariables = db.rawQuery("select * from gladiators_world_variables_found_in_quest_table where gladiator_id = ? AND quest_name = ? ",
                new String[]{gladiator.getId() + "", quest.getName()});

        if(savedWorldVariables.moveToFirst()){
            do{

                String varName = savedWorldVariables.getString(2);

                quest.addFoundWorldVariable(varName);

            }while(savedWorldVariables.moveToNext());
        }

        if(savedWorldVariables != null) {
            savedWorldVariables.close();
        }
    }


    //endregion questDatabase

    public boolean hasPlayableGladiator(){
        // Counts rows with is_npc 0 with a single compiled count query, without loading the rows.
        // It returns true when the count is at least 1.
        SQLiteDatabase db = getReadableDatabase();

        SQLiteStatement s = db.compileStatement("select count(*) from gladiators where is_npc = 0");

        long count = s.simpleQueryForLong();
        s.close();
        log("isAnyPlayableGladaitor: "+count);


        return count > 0;

    }

    /**
     * Skips rows whose column 16, is_npc, is non-zero. Each remaining row is read again through
     * loadGladiatorById and given its traits, but none of the other collections. N rows therefore
     * cost one query, one lookup per player row, and one traits query for each.
     */
    public ArrayList<Gladiator> getAllGladiators(){
        log("getAllGladiatorMinimumalInstances() called");

        ArrayList<Gladiator> result = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        String sql = "select * from gladiators";

        Cursor cursor = db.rawQuery(sql,null);

        if(cursor.moveToFirst()){

            do{
                String id = cursor.getString(0);

                if(cursor.getInt(16) == 0) {
                    Gladiator g = loadGladiatorById(id);
                    g.setTraits(loadTraits(g, db));
                    result.add(g);
                }
            } while(cursor.moveToNext());

        }

        if(cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Since name is unique, at most one row matches. It returns null when there is none or when
     * that row has is_npc set.
     */
    public Gladiator loadMinimalGladiatorByName(String name){
        log("getGladiatorMinimumalInstances_ByName() called");
        Gladiator result = null;

        SQLiteDatabase db = getReadableDatabase();
        String sql = "select * from gladiators where name = ?";

        Cursor cursor = db.rawQuery(sql,new String[]{name + ""});

        if(cursor.moveToFirst()){

            do{

                String id = cursor.getString(0);

                if(cursor.getInt(16) == 0){
                    result = loadGladiatorById(id);
                }
            } while(cursor.moveToNext());

        }

        if(cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Builds a Gladiator from the main row only, with no side tables. It returns null when the id
     * has no row.
     */
    public Gladiator loadGladiatorById(String id){
        Gladiator g = null;
        SQLiteDatabase db = getReadableDatabase();

        String sql = "select * from gladiators where id = ?";
        Cursor cursor = db.rawQuery(sql,new String[]{id});

        if(cursor.moveToFirst()){
            g = new Gladiator(cursor);
        }

        if(cursor != null) {
            cursor.close();
        }

        return g;
    }

    /**
     * Expects item.getCount() to hold the index_in_db value that loadBuyBackItems stores there
     * with setCount. Only items obtained that way can be deleted with this.
     */
    public void deleteBuyBackItem(Gladiator gladiator, Item item){
        SQLiteDatabase db = getWritableDatabase();

        String sql = "  gladiator_id = ? AND index_in_db = ? ";

        int index = item.getCount();

        db.delete("gladiators_buy_back", sql, new String[]{gladiator.getId()+"", index+"" });
    }

    /**
     * Inserts the item, and if the gladiator now has more rows than getBuyBackLimit(), deletes the
     * row with the smallest index_in_db, which is the oldest because rowids grow. For example,
     * with limit 10 and 11 rows indexed 3 to 13, row 3 goes. Only one row is removed per call.
     */
    public void saveBuyBackItem(Gladiator gladiator, Item item){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gladiator_id", gladiator.getId());
        values.put("item_name", item.getName());
        if(item instanceof QuantifiedItem) {
            QuantifiedItem q = (QuantifiedItem) item;
            values.put("item_quantity", q.getQuantity2());
        } else {
            // Passes the quantity 1 as a string; the integer column's affinity stores it as a
            // number.
            values.put("item_quantity", "1");
        }

        db.insert("gladiators_buy_back", null, values);

        String sql = "select * from gladiators_buy_back where gladiator_id = ? ORDER BY index_in_db DESC ";
        Cursor cursor = db.rawQuery(sql, new String[] {gladiator.getId()+""});

        if(cursor.getCount() > GameConfig.DEFAULT_CONFIG.getBuyBackLimit()){
            int lowestIndex = 0;

            if(cursor.moveToFirst()){
                lowestIndex = cursor.getInt(3);
                do{
                    int index = cursor.getInt(3);

                    if(index < lowestIndex){
                        lowestIndex = index;
                    }

                } while(cursor.moveToNext());
            }

            db.delete("gladiators_buy_back", "  gladiator_id = ? AND index_in_db = ? ", new String[] {gladiator.getId()+"", lowestIndex+"" });
        }

        if(cursor != null) {
            cursor.close();
        }
    }

    /**
     * Returns entries newest first. Quantified items are copied before their quantity and index
     * are set, so the object from GameConfig is not changed. Other items get setCount on the
     * object findItem returns. Missing names are reported and dropped.
     */
    public List<Item> loadBuyBackItems(Gladiator gladiator){
        SQLiteDatabase db = getWritableDatabase();

        List<Item> result = new ArrayList<>();

        String sql = "select * from gladiators_buy_back where gladiator_id = ? ORDER BY index_in_db DESC ";
        Cursor cursor = db.rawQuery(sql, new String[] {gladiator.getId()+""});

        if(cursor.moveToFirst()){
            do{

                String name = cursor.getString(1);
                int quantity = cursor.getInt(2);
                int index = cursor.getInt(3);

                Item item = GameConfig.DEFAULT_CONFIG.findItem(name, gladiator);

                if(item != null){
                    if(item instanceof QuantifiedItem){
                        QuantifiedItem q = new QuantifiedItem((QuantifiedItem) item);
                        q.setQuantity2(quantity);
                        q.setCount(index);
                        result.add(q);
                    } else {
                        item.setCount(index);
                        result.add(item);
                    }
                } else {
                    Analytics.logException("Item Not Found", new Exception("Item not found: "+name));
                }

            } while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Clears is_playing on every row, then sets it on this gladiator. After this call,
     * loadPlayingGladiator finds this gladiator.
     */
    public void setAsPlayingPlayer(Gladiator glad){
        log("setAsPlayingPlayer() called: "+glad.getName());

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators";

        ContentValues values = new ContentValues();
        values.put("is_playing",0);

        db.update(table,values,null,null);

        ContentValues values2 = new ContentValues();
        values2.put("is_playing",1);

        db.update(table,values2,"id = ? ",new String[]{glad.getId()+""});
    }

    /**
     * Records the start time under the mission title, then one row per assigned staff member.
     * loadStaffOnMission and hasStaffOnMission read those rows back.
     */
    public void saveStartedMission(Gladiator g, long timestamp, Mission mission, List<Group> givers){
        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_started_missions_table";

        ContentValues values = new ContentValues();
        values.put("gladiator_id", g.getId());
        values.put("mission_name", mission.getTitle3());
        values.put("timestamp", timestamp);

        db.insert(table, null, values);

        String givers_table = "gladiators_staff_on_mission_table";

        for(Group staff : givers){

            ContentValues values2 = new ContentValues();

            values2.put("gladiator_id", g.getId());
            values2.put("mission_name", mission.getTitle3());
            values2.put("staff_name", staff.getName());

            db.insert(givers_table, null, values2);
        }

    }

    /**
     * Column 2 is the staff name, resolved through MissionRegistry.getGiver. Whatever it returns
     * is added without a null check.
     */
    public List<Group> loadStaffOnMission(Gladiator g, Mission mission){

        List<Group> result = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery("select * from gladiators_staff_on_mission_table where gladiator_id = ? AND mission_name = ? ",
                new String[]{g.getId() + "", mission.getTitle3()});

        if(cursor.moveToFirst()){
            do{

                String name = cursor.getString(2);

                Group staff = MissionRegistry.getGiver(name);

                result.add(staff);

            }while(cursor.moveToNext());
        }

        if(cursor != null) {
            cursor.close();
        }

        return result;

    }

    /**
     * Column 2 holds the timestamp. It returns -1 when the mission has no start row for this
     * gladiator.
     */
    public long getStartedMissionTimestamp(Gladiator g, Mission mission){

        long result = -1;

        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery("select * from gladiators_started_missions_table where gladiator_id = ? AND mission_name = ? ",
                new String[]{g.getId() + "", mission.getTitle3()});

        if(cursor.moveToFirst()){

            result = cursor.getLong(2);

        }

        cursor.close();

        return result;

    }

    /**
     * Removes the start row for this gladiator and mission title; staff rows are cleared
     * separately by removeStaffOnMission.
     */
    public void removeStartedMission(Gladiator g, Mission mission){

        SQLiteDatabase db = getWritableDatabase();

        db.delete("gladiators_started_missions_table", "gladiator_id = ? AND mission_name = ?",
                new String[]{g.getId()+"", mission.getTitle3()});
    }

    /**
     * Frees the staff assigned to this mission, so hasStaffOnMission reports them as available
     * again.
     */
    public void removeStaffOnMission(Gladiator g, Mission mission){

        SQLiteDatabase db = getWritableDatabase();

        db.delete("gladiators_staff_on_mission_table", "gladiator_id = ? AND mission_name = ?",
                new String[]{g.getId()+"", mission.getTitle3()});

    }

    /**
     * Checks every mission, not a single one: true if this staff name appears in any
     * staff-on-mission row for the gladiator.
     */
    public boolean hasStaffOnMission(Gladiator g, Group staff){

        boolean result = false;

        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery("select * from gladiators_staff_on_mission_table where gladiator_id = ? AND staff_name = ? ",
                new String[]{g.getId() + "", staff.getName()});

        if(cursor.moveToFirst()){
            result = true;
        }

        cursor.close();

        return result;

    }

    /**
     * Counts rows via getCount, which does not depend on moveToFirst. Repeatable missions are not
     * stored, so they are not counted.
     */
    public int getMissionsDoneCount(Gladiator g){
        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery("select * from gladiators_missions_done_table where gladiator_id = ?",
                new String[]{g.getId() + ""});

        cursor.moveToFirst();

        int count = cursor.getCount();

        if(cursor != null) {
            cursor.close();
        }

        return count;
    }

    /**
     * Pairs a stored index with its item. loadInventoryItems and loadMailboxItems both return
     * these.
     */
    public class ItemSlot {
        int slot;
        Item item;

        public ItemSlot(int slot, Item item){
            this.slot=slot;
            this.item=item;
        }

        public int getSlot() {
            return slot;
        }

        public Item getItem() {
            return item;
        }
    }

    /**
     * Implemented by the owner of the in-memory game state. updatePlayingGladiator calls the first
     * method; the achievement save methods call the second.
     */
    public interface GladiatorUpdateListener{
        void onGladiatorUpdated(Gladiator g);
        void onAchievementsUpdated(List<Achievement> achievements);
    }

    /**
     * Reveals the achievement and always notifies the listener.
     */
    public void saveAchievement(Gladiator g, Achievement a){

        saveAchievementRevealed(g, a, true);

    }

    /**
     * Inserts a new row marked revealed. There is no existence check or unique constraint, so
     * repeated calls add duplicate rows. A -1 row id from insert is turned into a
     * RuntimeException. When notifyListener is true, the listener must be set, because it is
     * called directly.
     */
    public void saveAchievementRevealed(Gladiator g, Achievement a, boolean notifyListener){

        log("save_Achievement_as_Revealed() for: "+g.getName()+", id: "+g.getId());

        SQLiteDatabase db = getWritableDatabase();

        String table = "gladiators_achievements";

        log("save_Achievement_as_Revealed() achi.id: "+a.getKey());

        ContentValues values = new ContentValues();
        values.put("gladiator_id", g.getId());
        values.put("achievement_id", a.getKey());
        values.put("is_revealed", 1);
        values.put("opened", a.isOpened()? 1:0);

        long row = db.insert(table, null, values);

        if(row == -1){
            throw new RuntimeException("Nem került be egy achievment a DB-be. -1-el tért vissza a rowID, miért? Achievment.id: "
                    +a.getKey()+", for player: "+g.getId());
        }

        log("save_Achievement_as_Revealed() achi saved. row id: "+row);

        if(notifyListener) {
            listener.onAchievementsUpdated(loadAchievements(g));
        }

    }

    /**
     * Sets opened on existing rows only; if the achievement was never revealed, 0 rows change but
     * the listener is still called.
     */
    public void saveAchievementOpened(Gladiator g, Achievement a){

        log("save_Achievement_as_Opened() for: "+g.getName()+", id: "+g.getId()+", achi: "+a.getKey());

        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("opened", 1);

        int rowsAffected = db.update("gladiators_achievements", values, "gladiator_id = ? AND achievement_id = ?",
                new String[]{g.getId()+"", a.getKey()});

        log("save_Achievement_as_Opened() rows affected: "+rowsAffected);

        listener.onAchievementsUpdated(loadAchievements(g));

    }

    /**
     * Returns null unless a revealed row exists. Otherwise it builds a new Achievement from the
     * config definition, sets opened from column 3, and adds each stored condition key from column
     * 2 of the conditions table.
     */
    public Achievement loadRevealedAchievement(Gladiator g, String achiId){

        log("load_Revealed_Single_Achievement() for: "+g.getName()+", id: "+g.getId()+", achi: "+achiId);

        SQLiteDatabase db = getWritableDatabase();

        Achievement finished = null;

        Cursor cursor = db.rawQuery("select * from gladiators_achievements where gladiator_id = ? AND is_revealed = ? AND achievement_id = ?"
                , new String[]{g.getId()+"", "1", achiId});

        if(cursor.moveToFirst()){

            String achievementKey = cursor.getString(1);
            boolean opened = cursor.getInt(3) == 1;

            // Copies the config achievement so the opened state and completed requirements are set
            // on a per-gladiator object.
            finished = new Achievement(GameConfig.DEFAULT_CONFIG.findAchievement(achievementKey));

            finished.setOpened(opened);

            Cursor cursor2 = db.rawQuery("select * from gladiators_achievements_conditions where gladiator_id = ? AND achievement_id = ?"
                    , new String[]{g.getId()+"", achievementKey+""});

            if(cursor2.moveToFirst()){
                do{
                    String conditionKey = cursor2.getString(2);
                    finished.addCompletedRequirement(conditionKey);
                } while(cursor2.moveToNext());
            }

            if(cursor2 != null) {
                cursor2.close();
            }

        }

        if(cursor != null) {
            cursor.close();
        }

        return finished;
    }

    /**
     * Builds one Achievement per revealed row, with a second query per row for its completed
     * conditions. A gladiator with N revealed achievements costs N + 1 queries.
     */
    public List<Achievement> loadAchievements(Gladiator g){

        log("loadAchievement() for: "+g.getName()+", id: "+g.getId());

        SQLiteDatabase db = getWritableDatabase();

        List<Achievement> achievements = new ArrayList<>();

        Cursor cursor = db.rawQuery("select * from gladiators_achievements where gladiator_id = ? AND is_revealed = ?"
                , new String[]{g.getId()+"", "1"});

        if(cursor.moveToFirst()){
            do{

                String achievementKey = cursor.getString(1);
                boolean opened = cursor.getInt(3) == 1;

                Achievement finished = new Achievement(GameConfig.DEFAULT_CONFIG.findAchievement(achievementKey));

                finished.setOpened(opened);

                Cursor cursor2 = db.rawQuery("select * from gladiators_achievements_conditions where gladiator_id = ? AND achievement_id = ?"
                        , new String[]{g.getId()+"", achievementKey+""});

                if(cursor2.moveToFirst()){
                    do{
                        String conditionKey = cursor2.getString(2);
                        finished.addCompletedRequirement(conditionKey);
                    } while(cursor2.moveToNext());
                }

                if(cursor2 != null) {
                    cursor2.close();
                }

                achievements.add(finished);

            } while(cursor.moveToNext());
        }

        if(cursor != null) {
            Log.i("Bazeg", "le van zarva!");
            cursor.close();
        } else {
            Log.i("Bazeg", "Nincs lezarva");
        }

        return achievements;
    }

    /**
     * Inserts with no existence check, so the same condition can be stored more than once. It then
     * notifies the listener, which must be set.
     */
    public void saveAchievementCondition(Gladiator g, Achievement a, String conditionKey){
        log("save_Achievement_Condition_as_complete() for: "+g.getName()+", ach:"+a.getKey()+", ach key: "+conditionKey);

        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gladiator_id", g.getId());
        values.put("achievement_id", a.getKey());
        values.put("condition_id", conditionKey);

        db.insert("gladiators_achievements_conditions", null, values);

        listener.onAchievementsUpdated(loadAchievements(g));

    }

    /**
     * The tutorial's name for saveAchievementCondition: marks one condition of the achievement as
     * met.
     */
    public void completeRequirement(Gladiator g, Achievement a, String conditionKey){
        saveAchievementCondition(g, a, conditionKey);
    }

    /**
     * The tutorial's name for saveAchievement: stores the achievement as revealed for the
     * gladiator.
     */
    public void addAchievement(Gladiator g, Achievement a){
        saveAchievement(g, a);
    }

    /**
     * Locking inserts a row without an existence check, so locking twice stores two rows.
     * Unlocking deletes every matching row, so one unlock clears them all.
     */
    public void setScreenLocked(Gladiator g, boolean lock, String screenName){

        log("lock() for: "+g.getName()+" lock: "+lock+", screen:"+screenName);

        SQLiteDatabase db = getWritableDatabase();

        if(lock){

            ContentValues values = new ContentValues();
            values.put("gladiator_id", g.getId());
            values.put("screen_name", screenName);

            db.insert("gladiators_locked_screens", null, values);

        } else {

            db.delete("gladiators_locked_screens", "gladiator_id = ? AND screen_name = ? ",
                    new String[]{g.getId()+"", screenName});
        }

    }

    /**
     * True while at least one lock row exists for this gladiator and screen name.
     */
    public  boolean  hasLockedScreen(Gladiator g, String screenName){
        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery("select * from gladiators_locked_screens where gladiator_id = ? AND screen_name = ? ",
                new String[]{g.getId() + "", screenName});

        boolean result = false;

        if(cursor.moveToFirst()){
            result = true;
        }

        if(cursor != null) {
            cursor.close();
        }

        return result;
    }
}
