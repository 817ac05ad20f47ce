/*
 * Supplies one fixed game configuration as an anonymous GameData held in DEFAULT_CONFIG, which
 * answers content lookups by delegating to static catalogs and registries, returns fixed numbers,
 * labels and R values, and runs achievement checks that call ToastHelper2.showAchievement once a
 * gladiator passes a threshold. Many of its overrides are aliases that forward to another of its
 * own getters, so a base getter such as getGoldLabel or getSellRatio feeds many callers and a
 * change there reaches all of them. The static methods of GameConfig read DEFAULT_CONFIG directly,
 * while those of the nested Icons class read the assignable field Icons.gameData, which starts as
 * DEFAULT_CONFIG. Event hooks such as saveGladiatorState and applyLevelUpRewards persist through
 * GladiatorDatabase before checking achievements. The setupTutorial presets, reached through the
 * Icons.skipToLevel methods, push a gladiator and a DevFragment through the tutorial stages in a
 * fixed order before raising the level.
 */
package hu.sollaro.duelsrpg.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetails;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.lexicon.LexiconTabs;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.content.catalog.characters.Avatars;
import hu.sollaro.duelsrpg.data.npc.MonsterCatalog;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.scenes.SceneRegistry;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.enemies.HandlerRegistry;
import hu.sollaro.duelsrpg.content.catalog.groups.GroupRecruits;
import hu.sollaro.duelsrpg.chatevents.MissionRegistry;
import hu.sollaro.duelsrpg.hints.HintMessages;
import hu.sollaro.duelsrpg.hints.TipCategories;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.MailFactory;
import hu.sollaro.duelsrpg.items.PurchaseCatalog;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.content.catalog.milestones.Milestones;
import hu.sollaro.duelsrpg.flags.StoryFlags;
import hu.sollaro.duelsrpg.duelcatalog.DuelCatalog;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.status2.StatusEffects;
import hu.sollaro.duelsrpg.schools.SchoolTypes;
import hu.sollaro.duelsrpg.quests2.QuestRegistry;
import hu.sollaro.duelsrpg.content.cards.AttackCatalogue;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.content.cards.DarkCards;
import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.content.cards.MixedSpells;
import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.quests.NpcDefinitions;
import hu.sollaro.duelsrpg.quests.BasementQuest;
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialTasks;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.chooser.DamageChooser;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment.dev.DevFragment;
import hu.sollaro.duelsrpg.gui.combat.CastingBarGUI;
import hu.sollaro.duelsrpg.gui.inventory.InventoryView;
import hu.sollaro.duelsrpg.gui.shop.ShopperView;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.duel.Duel;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.group.Group;
import hu.sollaro.duelsrpg.iap.IapEntity;
import hu.sollaro.duelsrpg.iap.IapModel;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.loot.Shop;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.items.container.Container;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.passive.Passive;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.dialog.notice.InfoDialog;
import hu.sollaro.duelsrpg.util.Logger;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.PreferenceStore;
import hu.sollaro.duelsrpg.util.SkillFilter;
import hu.sollaro.duelsrpg.util.ToastHelper2;
import hu.sollaro.duelsrpg.util.VideoAdManager;
import hu.sollaro.duelsrpg.chatevents.ChatEvents;
import hu.sollaro.duelsrpg.content.data.npc.NpcRegistry;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.items.quest.QuestItem;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.model.tab.DuelsTab;
import hu.sollaro.duelsrpg.traits.Traits;
import hu.sollaro.duelsrpg.model.runa.Runa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Holder for the default game configuration. It has no state of its own beyond DEFAULT_CONFIG and
 * the fields that refer to it (instance, INSTANCE, icons and Icons.gameData).
 */
public class GameConfig {

    /**
     * The one GameData object of this class: instance, INSTANCE, icons and the starting value of
     * Icons.gameData all refer to it, so behaviour is changed by editing these overrides. Some
     * overrides call GameConfig.DEFAULT_CONFIG on themselves (checkBossAchievements through
     * getEnemyByName, showEndOfContentDialog through getEndLevel), which is this same object once
     * the field has been assigned.
     */
    public static final GameData DEFAULT_CONFIG = new GameData() {

        // Hands back whatever NpcDefinitions.getAll() returns; Icons.getAllEncounters reads the
        // quest givers through this method, while getQuestEntriesForLevel builds its own per-level
        // lists from individual NpcDefinitions factories instead.
        @Override
        public List<QuestGiver> getQuestEntries() {
            return NpcDefinitions.getAll();
        }

        // The ten bonus getters are the tab order: getTopTab1 to getTopTab5 read the first to
        // fifth and getBottomTab1 to getBottomTab5 read the sixth to tenth, so the tasks tab
        // returned here fills the first top slot.
        @Override
        public DuelsTab getFirstBonus() {
            return TabRegistry.tasksTab;
        }

        // Built by concatenation rather than a literal, so with getMeleeAttackLabel returning
        // "Melee Attack" this gives "Melee Attack Block", and renaming the attack label renames
        // the block label with it.
        @Override
        public String getMeleeBlockLabel() {
            return getMeleeAttackLabel() + " Block";
        }

        // Read by getTopTab3, the third of the top tab slots.
        @Override
        public DuelsTab getThirdBonus() {
            return TabRegistry.mapTab;
        }

        // Fire damage; fourthTypeBonus returns it and fourthTypeReduction pairs it with
        // getFifthStatType (fire armor). getThirdDamageStat, the static getFireDamage and
        // Icons.luckType also read it.
        @Override
        public StatType getFourthStatType() {
            return DamageTypes.fireDamage;
        }

        // Read by getTopTab5, the last of the top row.
        @Override
        public DuelsTab getFifthBonus() {
            return TabRegistry.domainTab;
        }

        // Also served as getShortTutorialMarker, and Icons.getTimelessLine reads the id of the
        // task returned here, so a change of task changes that line too.
        @Override
        public Achievement getInventoryUnlockAchievement() {
            return TutorialTasks.inventoryUnlockTask();
        }

        // Read by getBottomTab4.
        @Override
        public DuelsTab getNinthBonus() {
            return TabRegistry.craftingTab;
        }

        // Lightning damage, returned by ninthTypeBonus, getFifthDamageStat, the static
        // getLightningDamage and Icons.resistType; its armor counterpart is getTenthStatType.
        @Override
        public StatType getNinthStatType() {
            return DamageTypes.lightningDamage;
        }

        // Concatenated like getMeleeBlockLabel: "Magic Attack" plus " Reflect" gives "Magic Attack
        // Reflect".
        @Override
        public String getMagicReflectLabel() {
            return getMagicAttackLabel() + " Reflect";
        }

        // The same list is handed out as getWorldVariableNames and Icons.listWorldVariableNames,
        // both forwarding here.
        @Override
        public List<String> getNamePool() {
            return StoryFlags.getFlagNames();
        }

        // getAllDuels forwards here, so both names return the DuelCatalog.getDuels() result.
        @Override
        public List<Duel> getRewards() {
            return DuelCatalog.getDuels();
        }

        @Override
        public GameObject getDefaultAvatar() {
            return Avatars.defaultAvatar();
        }

        // Frost armor, the reduction paired with getSixthStatType (frost damage) by
        // sixthTypeReduction; getSecondAttributeStat, the static getFrostArmor and Icons.critType
        // read it.
        @Override
        public StatType getSeventhStatType() {
            return DamageTypes.frostArmor;
        }

        // getTradeableItems makes the very same ItemCatalog.getAllItems() call, so the tradeable
        // list and the full item list come from one source.
        @Override
        public List<Item> getAllItems() {
            return ItemCatalog.getAllItems();
        }

        // The factory is called on every request; getSetBonusEffect forwards here and so returns
        // the result of this createBasicSword call.
        @Override
        public Item getDefaultItem() {
            return ItemCatalog4.createBasicSword();
        }

        // Shielding power, read by getEighthAttributeStat, getMaxHpBonus, the static
        // getShieldingPower and Icons.magicType.
        @Override
        public StatType getEighthStatType() {
            return DamageTypes.shieldingPower;
        }

        // Read by getBottomTab5, the last bottom tab.
        @Override
        public DuelsTab getTenthBonus() {
            return TabRegistry.perksTab;
        }

        // Bleeding damage, returned by firstTypeBonus, getSecondDamageStat, the static
        // getBleedingDamage and Icons.attackType; no reduction getter is paired with it.
        @Override
        public StatType getFirstStatType() {
            return DamageTypes.bleedingDamage;
        }

        // Poison armor, paired with poison damage (getTwelfthStatType) by twelfthTypeReduction and
        // read as getFourthAttributeStat and the static getPoisonArmor.
        @Override
        public StatType getThirteenthStatType() {
            return DamageTypes.poisonArmor;
        }

        // Read by getBottomTab3.
        @Override
        public DuelsTab getEighthBonus() {
            return TabRegistry.shopTab;
        }

        // Frost damage, returned by sixthTypeBonus, getFourthDamageStat, the static getFrostDamage
        // and Icons.evasionType.
        @Override
        public StatType getSixthStatType() {
            return DamageTypes.frostDamage;
        }

        // With getMagicAttackLabel at "Magic Attack" this yields "Magic Attack Block".
        @Override
        public String getMagicBlockLabel() {
            return getMagicAttackLabel() + " Block";
        }

        // Returns the base action points, 3, rather than a value of its own; getVisionLimit reads
        // the same getter, so raising the action points raises both.
        @Override
        public int getMinLevelThreshold() {
            return getBaseActionPoints();
        }

        // Poison damage, returned by twelfthTypeBonus, getSeventhDamageStat, the static
        // getPoisonDamage and Icons.wisdomType.
        @Override
        public StatType getTwelfthStatType() {
            return DamageTypes.poisonDamage;
        }

        // Physical armor, paired with physical damage (getFourteenthStatType) by
        // fourteenthTypeReduction and read as getFifthAttributeStat and the static
        // getPhysicalArmor.
        @Override
        public StatType getFifteenthStatType() {
            return DamageTypes.physicalArmor;
        }

        // Healing power; getSeventhAttributeStat returns it, and getHealingPower reaches it
        // through that getter, so the two names give the same stat type.
        @Override
        public StatType getThirdStatType() {
            return DamageTypes.healingPower;
        }

        // A new anonymous StatProvider is built on each call; its value, minimum and maximum
        // getters return three fixed R.drawable entries. getIapImages forwards here.
        @Override
        public StatProvider getIapStatProvider() {
            return new StatProvider() {
                @Override
                public int getValue() {
                    return R.drawable.iap_noad_background;
                }

                @Override
                public int getMinimum() {
                    return R.drawable.iap_chat_bubble;
                }

                @Override
                public int getMaximum() {
                    return R.drawable.iap_figure_npc;
                }
            };
        }

        // All milestone perks; getMilestone(index) instead asks Milestones.forIndex for a single
        // one.
        @Override
        public List<Perk> getMilestones() {
            return Milestones.all();
        }

        // The enemy map, also handed out as getGameObjects; getEnemyByName looks up single enemies
        // through EnemyCatalog.getEnemy rather than through this map.
        @Override
        public HashMap<String, GameObject> getEnemies() {
            return EnemyCatalog.getMonsters();
        }

        // Builds a fresh DamageChooser per call whose callbacks each name one SchoolTypes entry;
        // DamageChooser.choose(statType) decides which callback applies. Both unnatural and
        // fallback give shapeshift. The cast is applied to the value choose returns, so anything
        // but a Passive there throws ClassCastException. iconFor and Icons.forStatType forward
        // here.
        @Override
        public Passive getPassive(StatType statType) {
            return (Passive) new DamageChooser() {
                @Override
                public Object neutral() {
                    return SchoolTypes.physical;
                }

                @Override
                public Object unnatural() {
                    return SchoolTypes.shapeshift;
                }

                @Override
                public Object summer() {
                    return SchoolTypes.fire;
                }

                @Override
                public Object winter() {
                    return SchoolTypes.frost;
                }

                @Override
                public Object autumn() {
                    return SchoolTypes.lightning;
                }

                @Override
                public Object death() {
                    return SchoolTypes.unholy;
                }

                @Override
                public Object spring() {
                    return SchoolTypes.poison;
                }

                @Override
                public Object fallback() {
                    return SchoolTypes.shapeshift;
                }
            }.choose(statType);
        }

        // Unholy armor; note the order here is armor at sixteenth and damage at seventeenth, the
        // reverse of the other pairs, which is why seventeenthTypeReduction returns this getter.
        @Override
        public StatType getSixteenthStatType() {
            return DamageTypes.unholyArmor;
        }

        // The gladiator is not consulted: turns 0, 5, 10 and 15 give true and turn 4 false, and
        // since Java keeps the sign of the dividend, -5 % 5 is 0 and also gives true. shouldShowAd
        // forwards here.
        @Override
        public boolean isBonusTurn(Gladiator gladiator, int turn) {
            return turn % 5 == 0;
        }

        // Also served as getGladiators and getGladiatorsByName, which both return this same
        // MonsterCatalog cache.
        @Override
        public HashMap<String, Gladiator> getCharacters() {
            return MonsterCatalog.getMonsterCache();
        }

        // Physical damage, the first damage stat: getFirstDamageStat, fourteenthTypeBonus, the
        // static getPhysicalDamage, Icons.charismaType and Icons.defaultStatType all lead here.
        @Override
        public StatType getFourteenthStatType() {
            return DamageTypes.physicalDamage;
        }

        // Mails for one level; getRewardContainers and Icons.getContainersForLevel forward here
        // with the same level.
        @Override
        public List<Container> getItemOffers(int level) {
            return MailFactory.getMailsForLevel(level);
        }

        // The school list; Icons.getSchools forwards here.
        @Override
        public List<Passive> getPassives() {
            return SchoolTypes.getAll();
        }

        // Thresholds are strict, so exactly 5 completed duels earns nothing, 6 earns the rookie
        // one, 16 earns rookie and skilly, and 31 earns all three. Each call shows every
        // achievement already passed again, in ascending order. saveGladiatorState calls this
        // after storing the gladiator.
        @Override
        public void checkMapAchievements(Activity activity, Gladiator gladiator) {
            int size = gladiator.getCompletedDuels().size();
            if (size > 5) {
                ToastHelper2.showAchievement(activity, R.string.achievement_map__rookie_duelist);
            }

            if (size > 15) {
                ToastHelper2.showAchievement(activity, R.string.achievement_map__skilly_duelist);
            }

            if (size > 30) {
                ToastHelper2.showAchievement(activity, R.string.achievement_map__adept_duelist);
            }
        }

        // Checked from the largest amount down, each with >=: 1000 gold exactly earns loaded, 6000
        // earns prosperous then loaded, 10000 all three. refreshGold, onCurrencyChanged,
        // saveWallet, applyPlayerEffects and the static onMoneyChanged all call this.
        @Override
        public void checkGoldAchievements(Activity activity, Gladiator gladiator) {
            if (gladiator.getGold() >= 10000) {
                ToastHelper2.showAchievement(activity, R.string.achievement_gold__rich);
            }

            if (gladiator.getGold() >= 5000) {
                ToastHelper2.showAchievement(activity, R.string.achievement_gold__prosperous);
            }

            if (gladiator.getGold() >= 1000) {
                ToastHelper2.showAchievement(activity, R.string.achievement_gold__loaded);
            }
        }

        // A LinkedHashMap, so iteration follows the catalog's insertion order; toIapProducts walks
        // this map once per SKU detail.
        @Override
        public LinkedHashMap<String, IapEntity> getIapEntities() {
            return PurchaseCatalog.getProducts();
        }

        // Same call as getAllItems, so every catalog item counts as tradeable.
        @Override
        public List<Item> getTradeableItems() {
            return ItemCatalog.getAllItems();
        }

        // Ten per level: a level 7 gladiator gives 70. getTrainPrice and the static getPerkPrice
        // forward here, so this is also the perk training price.
        @Override
        public int getLevelBonus(Gladiator gladiator) {
            return gladiator.getLevel() * 10;
        }

        @Override
        public void checkLevelAchievements(Activity activity, Gladiator gladiator) {
            if (gladiator.getLevel() < 8) {
                gladiator.getLevel();
            }
        }

        // Mana regeneration, read by getNinthAttributeStat, getMaxMpBonus, the static getManaRegen
        // and Icons.defenseType.
        @Override
        public StatType getEleventhStatType() {
            return DamageTypes.manaRegen;
        }

        // findAchievement forwards here with the same key.
        @Override
        public Achievement getAchievementByKey(String key) {
            return TutorialAchievements.getAchievement(key);
        }

        // Two passes over the skill slots. The first marks hasEmpty when any slot holds null;
        // charming is shown when none does, which includes a slot map with no entries at all. The
        // second shows specialized once for each filled slot whose set piece has a category and
        // whose category the gladiator holds at least 3 items of, so two such slots of one
        // category call showAchievement twice. The static onCharmsChanged calls this.
        @Override
        public void checkEquipmentAchievements(Activity activity, Gladiator gladiator) {
            boolean hasEmpty = false;
            for (Map.Entry<Integer, SetPiece> entry : gladiator.getSkillSlots().entrySet()) {
                if (entry.getValue() == null) {
                    hasEmpty = true;
                }
            }
            if (!hasEmpty) {
                ToastHelper2.showAchievement(activity, R.string.achievement_equipment__charming);
            }
            for (Map.Entry<Integer, SetPiece> entry : gladiator.getSkillSlots().entrySet()) {
                if (entry.getValue() != null) {
                    final Shop category = entry.getValue().getCategory();
                    if (category != null && gladiator.countItemsInCategory(category) >= 3) {
                        ToastHelper2.showAchievement(activity, R.string.achievement_equipment__specialized);
                    }
                }
            }
        }

        // The perk grid as a two-dimensional array; the static getPerkLayout forwards here.
        @Override
        public Perk[][] getWorldGrid() {
            return Perks.getPerkGrid();
        }

        // Read by getTopTab4.
        @Override
        public DuelsTab getFourthBonus() {
            return TabRegistry.lexiconTab;
        }

        // Named for level but passed to MailFactory.getMailsForEventStep; getLevelUpContainers
        // forwards here.
        @Override
        public List<Container> getExtraItemOffers(int level) {
            return MailFactory.getMailsForEventStep(level);
        }

        // Counts filled equipment entries and needs exactly 8, the same number
        // getEquipmentSlotCount returns, though written here as its own literal; 7 filled entries
        // earn nothing. onEquipmentChanged and onRuneSlotOpened both call this.
        @Override
        public void checkEquipmentSlotsAchievements(Activity activity, Gladiator gladiator) {
            int count = 0;
            for (Map.Entry<BodyPart, EquipmentItem> entry : gladiator.getEquipment().entrySet()) {
                if (entry.getValue() != null) {
                    count++;
                }
            }
            if (count == 8) {
                ToastHelper2.showAchievement(activity, R.string.achievement_equipment__full_stack);
            }
        }

        // A new list per call holding one skill, the poison cleanse; getStartingSkills forwards
        // here, so a new character's skills come from this list.
        @Override
        public List<Skill> getDefaultSkills() {
            List<Skill> buffer = new ArrayList<>();
            buffer.add(SkillCatalogue.cleansePoison());
            return buffer;
        }

        @Override
        public void checkConsumableAchievements(Activity activity, Gladiator gladiator) {
            gladiator.getConsumableEntries().size();
        }

        // Recipes come from ItemCatalog3.getOffers, while getOffers below uses
        // ItemCatalog3.getItems; getAllRecipes forwards here.
        @Override
        public List<Item> getRecipes() {
            return ItemCatalog3.getOffers();
        }

        // Served as getLongTutorialMarker. The setupTutorial presets call
        // TutorialAchievements.createUnlockSkillsTask themselves instead of going through this
        // getter.
        @Override
        public Achievement getSkillsUnlockAchievement() {
            return TutorialAchievements.createUnlockSkillsTask();
        }

        // The count comes from the database on each call. Thresholds use >=: 5 crafts earn
        // hobbyist, 30 earn hobbyist and craftsman, 50 all three. Icons.onItemCrafted calls this.
        @Override
        public void checkCraftingAchievements(Activity activity, Gladiator gladiator) {
            int count = GladiatorDatabase.getInstance(activity).getCraftCount(gladiator);
            if (count >= 5) {
                ToastHelper2.showAchievement(activity, R.string.achievement_crafting__hobbyist);
            }

            if (count >= 25) {
                ToastHelper2.showAchievement(activity, R.string.achievement_crafting__craftsman);
            }

            if (count >= 50) {
                ToastHelper2.showAchievement(activity, R.string.achievement_crafting__artisan);
            }
        }

        // Learns the poison cards one by one in list order; Icons.learnPoisonTypeSkills reaches
        // here. What happens with a card already known is up to learnSkill.
        @Override
        public void grantPoisonCards(Gladiator gladiator) {
            for (Skill card : PoisonCards.getPoisonCards()) {
                gladiator.learnSkill(card);
            }
        }

        // Fire armor, the reduction returned by fourthTypeReduction, also read as
        // getFirstAttributeStat, the static getFireArmor and Icons.accuracyType.
        @Override
        public StatType getFifthStatType() {
            return DamageTypes.fireArmor;
        }

        // The knuckle strike skill doubles as getDefaultSkill and unarmedSkill.
        @Override
        public Skill getKnuckleStrikeSkill() {
            return SkillCatalogue.knuckleStrike();
        }

        // Reached through Icons.learnLightningTypeSkills, which teaches the MixedSpells list.
        @Override
        public void grantMixedSpells(Gladiator gladiator) {
            for (Skill spell : MixedSpells.getSpells()) {
                gladiator.learnSkill(spell);
            }
        }

        // Debug damage, returned by secondTypeBonus and getEighthDamageStat; of the eight damage
        // stats it is the only one without a static shortcut in GameConfig, and Icons.vitalityType
        // reads it.
        @Override
        public StatType getSecondStatType() {
            return DamageTypes.debugDamage;
        }

        // Developer preset reached through Icons.skipToLevel24. It teaches hope, adds a basic
        // craftable sword, passes the unlock-skills task to refreshStage, then walks
        // TutorialAchievements steps two to twenty-nine in ascending order: two, three and eleven
        // through resetStageWithTwo, every other step through resetStageWithOne. It then resets
        // nine tabs ending with DOMAIN, logs SELLING_ZONE and RUNES_SLOT, calls
        // progressToLevel(24) and last simulateProgressTo(17). The other presets reuse this
        // skeleton and differ in the last step, the tabs, the level and whether simulateProgressTo
        // runs.
        @Override
        public void setupTutorialOne(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            // The unlock-skills task is the only stage sent to refreshStage; it is created fresh
            // here rather than read through getSkillsUnlockAchievement.
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyEight());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyNine());
            // Tabs are reset after all stage calls; this preset resets all nine names, the full
            // set used by the long presets.
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.resetTab("DOMAIN");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            // The level is raised only after the stages and tabs are set, and
            // simulateProgressTo(17) follows with a number below the level.
            fragment.progressToLevel(24);
            fragment.simulateProgressTo(17);
        }

        // Unholy damage, returned by seventeenthTypeBonus, getSixthDamageStat, the static
        // getUnholyDamage and Icons.fortuneType.
        @Override
        public StatType getSeventeenthStatType() {
            return DamageTypes.unholyDamage;
        }

        // A new anonymous descriptor per call; getImmersionDescriptor forwards here. By content,
        // getTitle holds the experienced-player option text, getKey the newcomer option text and
        // getDescription the welcome heading, while getIndex, getLevel and getCount return
        // R.drawable values.
        @Override
        public ExtendedSoundDescriptor getTutorialOptions() {
            return new ExtendedSoundDescriptor() {
                @Override
                public String getCategory() {
                    // The text contains HTML markup. The society name is read from FactionRegistry
                    // on every call.
                    return "A <i>murderous cult</i> lead by a mysterious figure is terrorizing the local town and causing chaos.<br><br>You, as an ambitious and talented member of a secret society called <p><i>"
                            + FactionRegistry.watchfulEye.getName()
                            + "</i> have been tasked with examining and eliminating the forthcoming threat in the lands of Highriver.<br><br>Like many tales before, your journey also begins in the local tavern.";
                }

                // The background drawn behind the two choices.
                @Override
                public int getIndex() {
                    return R.drawable.tut_opt_background_1;
                }

                // Uses \n to split the option text over two lines.
                @Override
                public String getTitle() {
                    return "I'm an experienced RPG player.\nMinimize the tutorials and hints for me.";
                }

                @Override
                public String getDescription() {
                    return "Welcome to Highriver";
                }

                @Override
                public int getLevel() {
                    return R.drawable.tut_option_long;
                }

                @Override
                public int getCount() {
                    return R.drawable.tut_option_short;
                }

                // Paired with getTitle: the second choice, also split by \n.
                @Override
                public String getKey() {
                    return "I'm new to the RPG genre.\nShow me around.";
                }
            };
        }

        // Read by getTopTab2.
        @Override
        public DuelsTab getSecondBonus() {
            return TabRegistry.tavernTab;
        }

        // Read by getBottomTab2.
        @Override
        public DuelsTab getSeventhBonus() {
            return TabRegistry.inventoryTab;
        }

        // getStartingSetPiece forwards here, so a new character's set piece is the wolftooth
        // created on this call.
        @Override
        public SetPiece getDefaultSetPiece() {
            return ItemCatalog.createWolftooth();
        }

        // The support school: defaultIcon returns it, and checkSkillAchievements uses it for the
        // one school that needs 10 skills instead of 7.
        @Override
        public Passive getSurvivalPassive() {
            return SchoolTypes.support;
        }

        // The shortest preset, reached through Icons.skipToLevel3: it adds a basic craftable axe
        // instead of a sword, walks only steps two to seven with step seven going to resetStage,
        // resets four tabs, logs just SELLING_ZONE, raises the level to 3 and runs no
        // simulateProgressTo.
        @Override
        public void setupTutorialTwo(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            // The created axe is cast to Item before addItem; a factory result that is not an Item
            // throws ClassCastException here.
            gladiator.addItem((Item) ItemCatalog3.createBasicCraftableAxe());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            // The last stage reached goes through resetStage rather than resetStageWithOne, the
            // pattern shared by the shorter presets.
            fragment.resetStage(TutorialAchievements.stepSeven());
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.logString("SELLING_ZONE");
            fragment.progressToLevel(3);
            // Equipping runs after progressToLevel and uses the result of a second
            // createBasicCraftableAxe call, separate from the one added to the bag above.
            gladiator.equipItem(ItemCatalog3.createBasicCraftableAxe());
        }

        // A new descriptor per call with two slots; getTraitSettings forwards here. getTraitSlots
        // separately returns 6.
        @Override
        public TraitSelectorDescriptor getTraitSelector() {
            return new TraitSelectorDescriptor() {
                @Override
                public int getBackground() {
                    return R.drawable.traits_selector_background;
                }

                @Override
                public String getLabel() {
                    return "Trait";
                }

                @Override
                public int getSlotCount() {
                    return 2;
                }
            };
        }

        // Reached through Icons.skipToLevel28, the highest preset, and 28 is also getEndLevel.
        // Same stages, tabs and logs as setupTutorialOne; only the level (28) and
        // simulateProgressTo(19) differ.
        @Override
        public void setupTutorialThree(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyEight());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyNine());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.resetTab("DOMAIN");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            // The end level; showEndOfContentDialog opens its dialog for a gladiator at exactly
            // this level.
            fragment.progressToLevel(28);
            fragment.simulateProgressTo(19);
        }

        // Reached through Icons.skipToLevel26; identical to setupTutorialOne apart from
        // progressToLevel(26), with simulateProgressTo(17) as there.
        @Override
        public void setupTutorialFour(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyEight());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyNine());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.resetTab("DOMAIN");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(26);
            fragment.simulateProgressTo(17);
        }

        // findPerk deep-copies in the same way, so both the start tile and perks found by id are
        // separate objects from the catalog's.
        @Override
        public Perk getStartTile() {
            // Unlike the utility-move getters, the start perk goes through DeepCopyUtil.deepCopy before it is
            // returned. The cast throws ClassCastException if copy gives back anything but a
            // Perk.
            return (Perk) DeepCopyUtil.deepCopy(Perks.getShieldUpPerk());
        }

        @Override
        public Effect getDefaultBuff() {
            return PresetSkills.createPresenceOfPlayer();
        }

        // A new list per call with seven entries in the order added; getTraitSlots returns 6 and
        // getTraitSelector reports 2 slots, each a separate number.
        @Override
        public List<Integer> getTraitIcons() {
            List<Integer> list = new ArrayList<>();
            list.add(Integer.valueOf(R.drawable.trait_intuitive));
            list.add(Integer.valueOf(R.drawable.trait_productive));
            list.add(Integer.valueOf(R.drawable.trait_ambitious));
            list.add(Integer.valueOf(R.drawable.trait_charistmatic));
            list.add(Integer.valueOf(R.drawable.trait_lucky));
            list.add(Integer.valueOf(R.drawable.trait_polyhistor));
            list.add(Integer.valueOf(R.drawable.trait_resourceful));
            return list;
        }

        // Uses the effects.Effect type written out in full, because the imported Effect name
        // refers to model.perk.effect.Effect; Icons.getEffects forwards here.
        @Override
        public List<hu.sollaro.duelsrpg.effects.Effect> getArenas() {
            return LexiconTabs.getTabs();
        }

        // Read by getBottomTab1.
        @Override
        public DuelsTab getSixthBonus() {
            return TabRegistry.skillsTab;
        }

        // findRune scans this list by name and casts the match to Runa, so findItem depends on it
        // for rune names.
        @Override
        public List<Item> getRunes() {
            return RuneCatalog.getRunes();
        }

        // The static getBuffs forwards here.
        @Override
        public List<Buff> getAuraEffects() {
            return BuffTypes.getAll();
        }

        // Uses ItemCatalog3.getItems, a different catalog call from getRecipes
        // (ItemCatalog3.getOffers).
        @Override
        public List<Item> getOffers() {
            return ItemCatalog3.getItems();
        }

        @Override
        public int getTutorialVersion() {
            return TutorialAchievements.getVersion();
        }

        // Used per name by checkBossAchievements through DEFAULT_CONFIG and by
        // Icons.getItemByName, which despite its name returns enemies from here.
        @Override
        public GameObject getEnemyByName(String name) {
            return EnemyCatalog.getEnemy(name);
        }

        // Reached through Icons.learnOtherTypeSkills.
        @Override
        public void grantStartingSkills(Gladiator gladiator) {
            // Learns the whole core skill set in catalog order, heal and poison cleanse among
            // whatever else SkillCatalogue.getSkills() returns.
            for (Skill spell : SkillCatalogue.getSkills()) {
                gladiator.learnSkill(spell);
            }
        }

        @Override
        public UtilityMove getPanicCryMove(int charges) {
            // No copy is made here. The charge count is written onto the object held in
            // StatusEffects.panicSighing, and that same object is returned, so the most recent
            // call's charges apply to every holder of it.
            UtilityMove move = StatusEffects.panicSighing;
            move.setCharges(charges);
            return move;
        }

        @Override
        public UtilityMove getPanicCry(int charges) {
            // Same pattern as getPanicCryMove: the charges are set on the object held in
            // StatusEffects.panicCry itself.
            UtilityMove move = StatusEffects.panicCry;
            move.setCharges(charges);
            return move;
        }

        // Reached through Icons.passMeASack.
        @Override
        public void grantBonusItem(Gladiator gladiator) {
            // An openable goes to the mailbox, not to the bag. The cast fails with
            // ClassCastException if bonusItem() is not an Item.
            gladiator.equipItem((Item) BagCatalog.debugBagOfStuff());
        }

        // Reached through Icons.learnFireTypeSkills.
        @Override
        public void grantFireSpells(Gladiator gladiator) {
            for (Skill spell : FireSpells.getFireSkills()) {
                gladiator.learnSkill(spell);
            }
        }

        // Reached through Icons.skipToLevel20. Steps run to twenty-eight, which goes through
        // resetStage; eight tabs are reset without DOMAIN; both strings are logged; level 20 then
        // simulateProgressTo(13).
        @Override
        public void setupTutorialFive(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStage(TutorialAchievements.stepTwentyEight());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(20);
            fragment.simulateProgressTo(13);
        }

        // Level 5 or below: true when turn % 3 is 0. Above level 7: true on every turn. Levels 6
        // and 7: true when turn % 2 is 0. Examples: level 3 turn 6 true, turn 4 false; level 6
        // turn 4 true; level 9 turn 7 true. shouldShowIap forwards here.
        @Override
        public boolean isRewardTurn(Gladiator gladiator, int turn) {
            return gladiator.getLevel() <= 5 ? turn % 3 == 0 : gladiator.getLevel() > 7 || turn % 2 == 0;
        }

        // && binds tighter than ||, so quests other than sewer maintenance part two are visible
        // regardless, and that one quest is visible when the gladiator has both hope and poison
        // cleanse. A new BasementQuest is created on each call just to read its name; a quest with
        // a null name throws NullPointerException. hasSkillsEquipped forwards here.
        @Override
        public boolean isQuestVisible(MainActivity activity, Gladiator gladiator, Quest quest) {
            return !quest.getName().equals(BasementQuest.sewerMaintenancePartTwo().getName())
                    || gladiator.hasSkill(SkillCatalogue.hope()) && gladiator.hasSkill(SkillCatalogue.cleansePoison());
        }

        // Despite its name this returns a Skill from QuestRegistry.findQuest; findSkill forwards
        // here.
        @Override
        public Skill getQuestByName(String name) {
            return QuestRegistry.findQuest(name);
        }

        // Reached through Icons.skipToLevel14: steps to twenty-eight with that last one via
        // resetStage, eight tabs without DOMAIN, both logs, level 14 then simulateProgressTo(8).
        @Override
        public void setupTutorialEight(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStage(TutorialAchievements.stepTwentyEight());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(14);
            fragment.simulateProgressTo(8);
        }

        // Reached through Icons.skipToLevel12; same stages and tabs as setupTutorialEight but
        // level 12 and no simulateProgressTo call.
        @Override
        public void setupTutorialNine(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStage(TutorialAchievements.stepTwentyEight());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(12);
        }

        // Reached through Icons.skipToLevel25; the full skeleton of setupTutorialOne with level 25
        // and simulateProgressTo(17).
        @Override
        public void setupTutorialEleven(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyEight());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyNine());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.resetTab("DOMAIN");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(25);
            fragment.simulateProgressTo(17);
        }

        // getSkillGroup forwards here with the same name.
        @Override
        public Passive getPassiveByName(String name) {
            return SchoolTypes.findByName(name);
        }

        // Reached through Icons.skipToLevel23; full skeleton with level 23 and
        // simulateProgressTo(16).
        @Override
        public void setupTutorialSix(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyEight());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyNine());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.resetTab("DOMAIN");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(23);
            fragment.simulateProgressTo(16);
        }

        @Override
        public UtilityMove getSecondUtilityMove(int charges) {
            // Same pattern as getPanicCryMove: the charges are set on the object held in
            // StatusEffects.panicCantSee itself.
            UtilityMove move = StatusEffects.panicCantSee;
            move.setCharges(charges);
            return move;
        }

        // Reached through Icons.skipToLevel21. Unlike the other presets that stop short of DOMAIN,
        // this one walks to step twenty-nine, sending that last step to resetStage; eight tabs,
        // both logs, level 21, simulateProgressTo(14).
        @Override
        public void setupTutorialTwelve(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyEight());
            fragment.resetStage(TutorialAchievements.stepTwentyNine());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(21);
            fragment.simulateProgressTo(14);
        }

        // Reached through Icons.skipToLevel5: steps to sixteen with that one via resetStage, five
        // tabs (no MAP, PERKS, LEXICON or DOMAIN), only SELLING_ZONE logged, level 5 and no
        // simulateProgressTo.
        @Override
        public void setupTutorialThirteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStage(TutorialAchievements.stepSixteen());
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.logString("SELLING_ZONE");
            fragment.progressToLevel(5);
        }

        // Reached through Icons.skipToLevel6: steps to twenty-two with that one via resetStage,
        // seven tabs adding PERKS and LEXICON to the level 5 set, both strings logged, level 6.
        @Override
        public void setupTutorialSeven(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStage(TutorialAchievements.stepTwentyTwo());
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(6);
        }

        // Icons.getAllItems forwards here, passing its Activity as the Context.
        @Override
        public List<GameObject> getArenaOpponents(Context context, Gladiator gladiator) {
            return LexiconTabs.getVisibleEntries(context, gladiator);
        }

        // Reached through Icons.skipToLevel27; full skeleton with level 27 and
        // simulateProgressTo(18).
        @Override
        public void setupTutorialFourteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyEight());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyNine());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.resetTab("DOMAIN");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(27);
            fragment.simulateProgressTo(18);
        }

        @Override
        public UtilityMove getThirdUtilityMove(int charges) {
            // Same pattern as getPanicCryMove: the charges are set on the object held in
            // StatusEffects.cautiousSeek itself.
            UtilityMove move = StatusEffects.cautiousSeek;
            move.setCharges(charges);
            return move;
        }

        // Teaches the FrostSpells list; Icons.learnFrostTypeSkills reaches here.
        @Override
        public void grantSkillPack(Gladiator gladiator) {
            for (Skill skill : FrostSpells.getSpells()) {
                gladiator.learnSkill(skill);
            }
        }

        // Lightning armor, the reduction returned by ninthTypeReduction, also read as
        // getThirdAttributeStat, the static getLightningArmor and Icons.spiritType.
        @Override
        public StatType getTenthStatType() {
            return DamageTypes.lightningArmor;
        }

        // Reached through Icons.skipToLevel16: steps to twenty-eight via resetStage for the last,
        // eight tabs, both logs, level 16, then simulateProgressTo(14).
        @Override
        public void setupTutorialFifteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStage(TutorialAchievements.stepTwentyEight());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(16);
            fragment.simulateProgressTo(14);
        }

        // Counts the defeated names that resolve to a boss; a name that resolves to null or to a
        // non-boss adds nothing, and a name listed twice counts twice. Thresholds use >=: 16
        // bosses earn warden and patrol, 25 all three. applyCombatRewards calls this.
        @Override
        public void checkBossAchievements(Activity activity, Gladiator gladiator, String enemyName) {
            int bossCount = 0;
            for (String name : gladiator.getDefeatedEnemyNames()) {
                GameObject enemy = GameConfig.DEFAULT_CONFIG.getEnemyByName(name);
                if (enemy != null && enemy.isBoss()) {
                    bossCount++;
                }
            }
            // Logs the count on every call under the bossCounter tag.
            Log.i("bossCounter", "bossCounter: " + bossCount);
            if (bossCount >= 5) {
                ToastHelper2.showAchievement(activity, R.string.achievement_boss_battle__warden);
            }
            if (bossCount >= 15) {
                ToastHelper2.showAchievement(activity, R.string.achievement_boss_battle__patrol);
            }
            if (bossCount >= 25) {
                ToastHelper2.showAchievement(activity, R.string.achievement_boss_battle__vigilante);
            }
        }

        // Reached through Icons.skipToLevel10: steps to twenty-eight via resetStage for the last,
        // eight tabs, both logs, level 10 and no simulateProgressTo.
        @Override
        public void setupTutorialSixteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStage(TutorialAchievements.stepTwentyEight());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(10);
        }

        // Reached through Icons.skipToLevel8: steps to twenty-four via resetStage for the last,
        // seven tabs without MAP or DOMAIN, both logs, level 8.
        @Override
        public void setupTutorialTen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStage(TutorialAchievements.stepTwentyFour());
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(8);
        }

        @Override
        public List<GameObject> getAvailableAvatars(Gladiator gladiator) {
            return Avatars.availableFor(gladiator);
        }

        // Reached through Icons.skipToLevel4: steps to fifteen via resetStage for the last, the
        // five tabs of the level 5 preset, only SELLING_ZONE logged, level 4.
        @Override
        public void setupTutorialSeventeen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStage(TutorialAchievements.stepFifteen());
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.logString("SELLING_ZONE");
            fragment.progressToLevel(4);
        }

        // getTab forwards here; getSectionInfo asks TabRegistry.getByName directly, so both
        // resolve a key the same way.
        @Override
        public DuelsTab getBonusByName(String name) {
            return TabRegistry.getByName(name);
        }

        @Override
        public UtilityMove getFirstUtilityMove(int charges) {
            // Same pattern as getPanicCryMove: the charges are set on the object held in
            // StatusEffects.panicShowYourself itself.
            UtilityMove move = StatusEffects.panicShowYourself;
            move.setCharges(charges);
            return move;
        }

        // Teaches AttackCatalogue.getStrikes(); Icons.learnPhysicalTypeSkills reaches here.
        @Override
        public void grantBonusSkills(Gladiator gladiator) {
            for (Skill skill : AttackCatalogue.getStrikes()) {
                gladiator.learnSkill(skill);
            }
        }

        // Reached through Icons.skipToLevel15: steps to twenty-eight via resetStage for the last,
        // eight tabs, both logs, level 15, then simulateProgressTo(9).
        @Override
        public void setupTutorialEighteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStage(TutorialAchievements.stepTwentyEight());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(15);
            fragment.simulateProgressTo(9);
        }

        // The static getDebuffs forwards here.
        @Override
        public List<Debuff> getStatusEffects() {
            return DebuffRegistry.getAllEffects();
        }

        // Reached through Icons.skipToLevel18: steps to twenty-eight via resetStage for the last,
        // eight tabs, both logs, level 18, then simulateProgressTo(12).
        @Override
        public void setupTutorialNineteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStage(TutorialAchievements.stepTwentyEight());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(18);
            fragment.simulateProgressTo(12);
        }

        // Returns the scene list whatever activity and gladiator are passed;
        // Icons.getFilteredItems forwards here.
        @Override
        public List<GameObject> getEncounters(Activity activity, Gladiator gladiator) {
            return SceneRegistry.getScenes();
        }

        // The instanceof tests run in this order and the first match decides, so a skill that is
        // both a Creature and a Goblin gets the magic bolt colour. A skill matching none of the
        // five types gets the white colour.
        @Override
        public int getSkillNameColor(Skill skill) {
            if (skill instanceof Creature) {
                return R.color.magic_bolt_attack_name_color;
            }
            if (skill instanceof Goblin) {
                return R.color.melee_attack_name_color;
            }
            if (skill instanceof Wolf) {
                return R.color.ranged_attack_name_color;
            }
            if (skill instanceof Preparation) {
                return R.color.preparation_name_color;
            }
            if (skill instanceof UtilityMove) {
                return R.color.utility_name_color;
            }
            return R.color.white;
        }

        // A name ItemCatalog4 cannot resolve throws RuntimeException with the name in the message
        // instead of returning null; findItem ends here after checking runes.
        @Override
        public Item getItemByName(String name, Gladiator gladiator) {
            Item item = ItemCatalog4.getItem(name, gladiator);
            if (item == null) {
                throw new RuntimeException("No item found: " + name);
            }
            return item;
        }

        // Guards the same quest as isQuestVisible: sewer maintenance part two is available only
        // while the gladiator lacks the cursed soul, and every other quest gives true.
        // hasItemsEquipped forwards here.
        @Override
        public boolean isQuestAvailable(MainActivity activity, Gladiator gladiator, Quest quest) {
            return !quest.getName().equals(BasementQuest.sewerMaintenancePartTwo().getName())
                    || !gladiator.hasItem(ItemCatalog4.createCursedSoul());
        }

        // Compares by equals against freshly created cursed gold and cursed soul; either match
        // opens the special options and any other item the normal ones. isSpecialItem tests the
        // same pair. The static onItemSold calls this.
        @Override
        public void openItemOptions(InventoryView view, Item item, Gladiator gladiator) {
            if (!item.equals(ItemFactory.createCursedGold()) && !item.equals(ItemCatalog4.createCursedSoul())) {
                view.showItemOptions(gladiator);
            } else {
                view.showSpecialItemOptions(gladiator);
            }
        }

        // Teaches the DarkCards list; Icons.learnUnholyTypeSkills reaches here.
        @Override
        public void grantExtraSkills(Gladiator gladiator) {
            for (Skill skill : DarkCards.getDarkCards()) {
                gladiator.learnSkill(skill);
            }
        }

        @Override
        public UtilityMove getFourthUtilityMove(int charges) {
            // Same pattern as getPanicCryMove: the charges are set on the object held in
            // StatusEffects.cautiousSigh itself.
            UtilityMove move = StatusEffects.cautiousSigh;
            move.setCharges(charges);
            return move;
        }

        // canUseVision forwards here, so vision depends on the SPIRITUALIST world variable alone.
        @Override
        public boolean isSpiritualist(Gladiator gladiator) {
            return gladiator.getWorldVariables().contains("SPIRITUALIST");
        }

        // From level 5 the activity's tutorial hints are disabled first, yet the giant rat checks
        // below still run. The opponent is matched by the name of a newly created giant rat. The
        // poison hint and the healing hint are independent, so both can be shown in one call.
        // updateCombatViews calls this after the bars are rebuilt.
        @Override
        public void showCombatHints(CombatActivity activity, Gladiator gladiator, Gladiator opponent,
                CastingBarGUI gui) {
            if (gladiator.getLevel() >= 5) {
                activity.disableTutorialHints();
            }
            if (opponent.getName().equals(EnemyCatalog.createGiantRat().getName())) {
                boolean poisoned = gladiator.hasPerk(DebuffRegistry.venom);
                // Declared outside the poison branch but still 0 when the healing loop starts,
                // since the poison loop uses its own i.
                int index = 0;
                if (poisoned) {
                    int skillIndex = -1;
                    // Scans every equipped slot and keeps the last one holding an off-cooldown
                    // poison cleanse; -1 means none was found and no hint appears.
                    for (int i = 0; i < gladiator.getEquippedSkills().size(); i++) {
                        if (gladiator.getEquippedSkill(i).equals(SkillCatalogue.cleansePoison())
                                && !gladiator.getEquippedSkill(i).isOnCooldown()) {
                            skillIndex = i;
                        }
                    }
                    if (skillIndex != -1) {
                        activity.showHint("You are poisoned", "Use your poison cleansing skill!",
                                gui.getSkillView(skillIndex));
                    }
                }
                // Same search for the hope skill when isHealthBelow(60) holds; again the last
                // matching slot wins.
                if (gladiator.isHealthBelow(60)) {
                    int skillIndex = -1;
                    for (; index < gladiator.getEquippedSkills().size(); index++) {
                        if (gladiator.getEquippedSkill(index).equals(SkillCatalogue.hope())
                                && !gladiator.getEquippedSkill(index).isOnCooldown()) {
                            skillIndex = index;
                        }
                    }
                    if (skillIndex != -1) {
                        activity.showHint("You have been damaged!", "Use your healing skill to restore your health!",
                                gui.getSkillView(skillIndex));
                    }
                }
            }
        }

        // Three spirit presences for any level, the exiled one from level 15 and the forgotten one
        // from level 17: level 14 gets three, 16 gets four, 17 gets five. A new list per call;
        // getAvailableBuffs forwards here.
        @Override
        public List<Skill> getSpecialSkills(Gladiator gladiator) {
            List<Skill> list = new ArrayList<>();
            list.add(PresetSkills.createPresenceOfTheRevealingSpirit());
            list.add(PresetSkills.createPresenceOfTheEnlightenedSpirit());
            list.add(PresetSkills.createPresenceOfTheLivingSpirit());
            if (gladiator.getLevel() > 14) {
                list.add(PresetSkills.createPresenceOfTheExiledSpirit());
            }
            if (gladiator.getLevel() > 16) {
                list.add(PresetSkills.createPresenceOfTheForgottenSpirit());
            }
            return list;
        }

        // Thresholds use >=: 10, 40 and 80 completed quests, so 45 earns the first two.
        // persistGameState calls this.
        @Override
        public void checkQuestAchievements(Activity activity, Gladiator gladiator) {
            if (gladiator.getCompletedQuests().size() >= 10) {
                ToastHelper2.showAchievement(activity, R.string.achievement_quests__the_taleteller);
            }
            if (gladiator.getCompletedQuests().size() >= 40) {
                ToastHelper2.showAchievement(activity, R.string.achievement_quests__the_chronicler);
            }
            if (gladiator.getCompletedQuests().size() >= 80) {
                ToastHelper2.showAchievement(activity, R.string.achievement_quests__the_historian);
            }
        }

        // showHint forwards here, passing the view the hint points at.
        @Override
        public void showAttackHint(CombatActivity activity, View view) {
            activity.showHint("Defend yourself!", "Attack with your weapon to kill your enemy!", view);
        }

        // The same two items that openItemOptions sends to the special options; isTutorialItem
        // forwards here.
        @Override
        public boolean isSpecialItem(Item item) {
            return item.equals(ItemFactory.createCursedGold()) || item.equals(ItemCatalog4.createCursedSoul());
        }

        // A fresh SkillFilter per school with its passive set; seven schools need 7 matching
        // skills and support needs 10. The checks are independent, so one call can show several.
        // persistSkillState, refreshSkillState, onSkillLearned and saveSkills all call this.
        @Override
        public void checkSkillAchievements(Activity activity, Gladiator gladiator) {
            SkillFilter summerFilter = new SkillFilter();
            summerFilter.passive = SchoolTypes.fire;
            if (gladiator.getSkills(summerFilter).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_skills_summers_wrath);
            }
            SkillFilter winterFilter = new SkillFilter();
            winterFilter.passive = SchoolTypes.frost;
            if (gladiator.getSkills(winterFilter).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_skills_winters_grasp);
            }
            SkillFilter springFilter = new SkillFilter();
            springFilter.passive = SchoolTypes.poison;
            if (gladiator.getSkills(springFilter).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_skills_springs_bane);
            }
            SkillFilter unnaturalFilter = new SkillFilter();
            unnaturalFilter.passive = SchoolTypes.shapeshift;
            if (gladiator.getSkills(unnaturalFilter).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_skills_the_unnatural);
            }
            SkillFilter deathFilter = new SkillFilter();
            deathFilter.passive = SchoolTypes.unholy;
            if (gladiator.getSkills(deathFilter).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_skills_hand_of_death);
            }
            SkillFilter autumnFilter = new SkillFilter();
            autumnFilter.passive = SchoolTypes.lightning;
            if (gladiator.getSkills(autumnFilter).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_skills_autumns_fury);
            }
            SkillFilter moonFilter = new SkillFilter();
            moonFilter.passive = SchoolTypes.blood;
            if (gladiator.getSkills(moonFilter).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_skills_moons_grace);
            }
            SkillFilter survivalFilter = new SkillFilter();
            survivalFilter.passive = SchoolTypes.support;
            if (gladiator.getSkills(survivalFilter).size() >= 10) {
                ToastHelper2.showAchievement(activity, R.string.achievement_skills_stayin_alive);
            }
        }

        // Reached through Icons.skipToLevel22; full skeleton with level 22 and
        // simulateProgressTo(15).
        @Override
        public void setupTutorialTwenty(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.createBasicCraftableSword());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStageWithOne(TutorialAchievements.stepSeven());
            fragment.resetStageWithOne(TutorialAchievements.stepEight());
            fragment.resetStageWithOne(TutorialAchievements.stepNine());
            fragment.resetStageWithOne(TutorialAchievements.stepTen());
            fragment.resetStageWithTwo(TutorialAchievements.stepEleven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwelve());
            fragment.resetStageWithOne(TutorialAchievements.stepThirteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFourteen());
            fragment.resetStageWithOne(TutorialAchievements.stepFifteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSixteen());
            fragment.resetStageWithOne(TutorialAchievements.stepSeventeen());
            fragment.resetStageWithOne(TutorialAchievements.stepEighteen());
            fragment.resetStageWithOne(TutorialAchievements.stepNineteen());
            fragment.resetStageWithOne(TutorialAchievements.stepTwenty());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyOne());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyTwo());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyThree());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFour());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyFive());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySix());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentySeven());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyEight());
            fragment.resetStageWithOne(TutorialAchievements.stepTwentyNine());
            fragment.resetTab("MAP");
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("CRAFTING");
            fragment.resetTab("PERKS");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.resetTab("LEXICON");
            fragment.resetTab("DOMAIN");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            fragment.progressToLevel(22);
            fragment.simulateProgressTo(15);
        }

        // A single milestone by index; what an out-of-range index gives is decided by
        // Milestones.forIndex.
        @Override
        public Perk getMilestone(int index) {
            return Milestones.forIndex(index);
        }

        // Thresholds use >=: 3, 5 and 7 perks, so 6 perks earn fast learner and skillful. The
        // static onPerkLearned calls this.
        @Override
        public void checkPerkAchievements(Activity activity, Gladiator gladiator) {
            int size = gladiator.getPerks().size();
            if (size >= 3) {
                ToastHelper2.showAchievement(activity, R.string.achievement_perks__fast_learner);
            }
            if (size >= 5) {
                ToastHelper2.showAchievement(activity, R.string.achievement_perks__skillful);
            }
            if (size >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_perks__sage);
            }
        }

        // The remainder picks the season: seed 10 gives 2 and BORN_AUTUMN, seed 7 gives 3 and
        // BORN_WINTER. Java keeps the sign of the dividend, so a negative seed gives -1 to -3 and
        // adds no variable. The same gladiator is returned; setupNewCharacter calls this and
        // ignores the return.
        @Override
        public Gladiator assignBirthSeason(Gladiator gladiator) {
            int season = gladiator.getBirthSeed() % 4;
            if (season == 0) {
                gladiator.addWorldVariable("BORN_SPRING");
            } else if (season == 1) {
                gladiator.addWorldVariable("BORN_SUMMER");
            } else if (season == 2) {
                gladiator.addWorldVariable("BORN_AUTUMN");
            } else if (season == 3) {
                gladiator.addWorldVariable("BORN_WINTER");
            }
            return gladiator;
        }

        // Returns the faction list whatever activity and gladiator are passed.
        @Override
        public List<GameObject> getSocietyMembers(Activity activity, Gladiator gladiator) {
            return FactionRegistry.getFactions();
        }

        // Icons.getSortedItems forwards here, so that name yields the tip categories.
        @Override
        public List<GameObject> getHintOpponents(Activity activity, Gladiator gladiator) {
            return TipCategories.getCategories();
        }

        // createTurnEffect forwards here.
        @Override
        public Gladiator.ActionChooser getActionChooser(Gladiator gladiator) {
            return HandlerRegistry.find(gladiator);
        }

        @Override
        public Gladiator getCharacterByName(String name) {
            return MonsterCatalog.getMonster(name);
        }

        // findPerk deep-copies the perk returned here.
        @Override
        public Perk getTileByName(String name) {
            return Perks.findById(name);
        }

        // A new list per call. Levels 1 to 27 each have at least one quest giver, built by
        // NpcDefinitions factories on the spot; any other level, including 0, negatives and 28,
        // falls to default and returns an empty list. getQuestGivers forwards here.
        @Override
        public List<QuestGiver> getQuestEntriesForLevel(int level) {
            List<QuestGiver> list = new ArrayList<>();
            switch (level) {
                case 1:
                    {
                        list.add(NpcDefinitions.createEverildWithPartOne());
                        break;
                    }
                case 2:
                    {
                        list.add(NpcDefinitions.createEverildWithPartThree());
                        break;
                    }
                case 3:
                    {
                        list.add(NpcDefinitions.createZarhaWithBasementQuest());
                        break;
                    }
                case 4:
                    {
                        list.add(NpcDefinitions.createAdeleWithPartTwo());
                        break;
                    }
                case 5:
                    {
                        list.add(NpcDefinitions.createSmafWithBasementQuest());
                        break;
                    }
                // Level 6 is the first to offer two givers; levels 8 to 16 offer three each.
                case 6:
                    {
                        list.add(NpcDefinitions.createBeritWithLastCargoQuest());
                        list.add(NpcDefinitions.createFedelmWithBasementQuest());
                        break;
                    }
                case 7:
                    {
                        list.add(NpcDefinitions.createMentorAlgorWithConscriptQuest());
                        break;
                    }
                case 8:
                    {
                        list.add(NpcDefinitions.createAmataWithInvestigationQuest());
                        list.add(NpcDefinitions.createMentorAlgorWithBasementQuest());
                        list.add(NpcDefinitions.createFedelmWithBarnQuest());
                        break;
                    }
                case 9:
                    {
                        list.add(NpcDefinitions.createTormodWithAviaryQuest());
                        list.add(NpcDefinitions.createMentorAlgorWithAviaryQuest());
                        list.add(NpcDefinitions.createFedelmWithFireSpiritQuest());
                        break;
                    }
                case 10:
                    {
                        list.add(NpcDefinitions.createAdeleWithAviaryQuest());
                        list.add(NpcDefinitions.createTormodWithLastIngredientQuest());
                        list.add(NpcDefinitions.createMentorAlgorWithCrematoryQuest());
                        break;
                    }
                case 11:
                    {
                        list.add(NpcDefinitions.createAmataWithViperPitArea());
                        list.add(NpcDefinitions.createMentorAlgorWithReportQuest());
                        list.add(NpcDefinitions.createFedelmWithVolcanoArea());
                        break;
                    }
                case 12:
                    {
                        list.add(NpcDefinitions.createBeritWithAviaryQuest());
                        list.add(NpcDefinitions.createRalphWithGettingWeapons());
                        list.add(NpcDefinitions.createZarhaWithDirkletsQuest());
                        break;
                    }
                case 13:
                    {
                        list.add(NpcDefinitions.createTormodWithBlackNightCastle());
                        list.add(NpcDefinitions.createMentorAlgorWithCrypt());
                        list.add(NpcDefinitions.createBeritWithElderSageQuest());
                        break;
                    }
                case 14:
                    {
                        list.add(NpcDefinitions.createTormodWithSkeletonMassacre());
                        list.add(NpcDefinitions.createAmataWithDuelOfStorms());
                        list.add(NpcDefinitions.createZarhaWithMissingCatQuest());
                        break;
                    }
                case 15:
                    {
                        list.add(NpcDefinitions.createAmataWithUlurbaQuest());
                        list.add(NpcDefinitions.createMentorAlgorWithResurrectionQuest());
                        list.add(NpcDefinitions.createFedelmWithAviaryQuest());
                        break;
                    }
                case 16:
                    {
                        list.add(NpcDefinitions.createTormodWithStoneSoup());
                        list.add(NpcDefinitions.createRalphWithLibrary());
                        list.add(NpcDefinitions.createBrutusWithFailedExperiment());
                        break;
                    }
                // Levels 17 to 20 go back to a single giver each.
                case 17:
                    {
                        list.add(NpcDefinitions.createMentorAlgorWithCultLibraryQuest());
                        break;
                    }
                case 18:
                    {
                        list.add(NpcDefinitions.createMentorAlgorWithSewerDuel());
                        break;
                    }
                case 19:
                    {
                        list.add(NpcDefinitions.createFedelmWithCultLibraryQuest());
                        break;
                    }
                case 20:
                    {
                        list.add(NpcDefinitions.createAmataWithFinalBattle());
                        break;
                    }
                // Levels 21 to 25 offer four givers each, the most of any level.
                case 21:
                    {
                        list.add(NpcDefinitions.createEverildWithForestFewerQuest());
                        list.add(NpcDefinitions.createFedelmWithCityCouncil());
                        list.add(NpcDefinitions.createFedelmWithNewMentorQuest());
                        list.add(NpcDefinitions.createTormodWithGrillPartyQuest());
                        break;
                    }
                case 22:
                    {
                        list.add(NpcDefinitions.createDirouWithNewcomersQuest());
                        list.add(NpcDefinitions.createBeritWithBonfiresQuest());
                        list.add(NpcDefinitions.createZarhaWithRavagingKnightsQuest());
                        list.add(NpcDefinitions.createXalurWithCityCouncilQuest());
                        break;
                    }
                case 23:
                    {
                        list.add(NpcDefinitions.createDirouWithCityCouncilQuest());
                        list.add(NpcDefinitions.createTormodWithOakDen());
                        list.add(NpcDefinitions.createJunaWithHerbGathering());
                        list.add(NpcDefinitions.createZelonMessengerWithCityCouncilQuest());
                        break;
                    }
                case 24:
                    {
                        list.add(NpcDefinitions.createNordinWithSpiritAnimalQuest());
                        list.add(NpcDefinitions.createJunaWithGettingBetterQuest());
                        list.add(NpcDefinitions.createXalurWithSecondCityCouncilQuest());
                        list.add(NpcDefinitions.createZarhaWithCrimsonVendorQuest());
                        break;
                    }
                case 25:
                    {
                        list.add(NpcDefinitions.createDurnWithStrangeNoisesQuest());
                        list.add(NpcDefinitions.createDirouWithNewInhabitantsQuest());
                        list.add(NpcDefinitions.createNordinWithCityCouncilQuest());
                        list.add(NpcDefinitions.createTrenkarWithOldGardenQuest());
                        break;
                    }
                // Levels 26 and 27 offer three; 27 is the last case before default.
                case 26:
                    {
                        list.add(NpcDefinitions.createJenkynWithInvadingInsectsQuest());
                        list.add(NpcDefinitions.createJunaWithCityCouncilQuest());
                        list.add(NpcDefinitions.createTrenkarWithCityCouncilQuest());
                        break;
                    }
                case 27:
                    {
                        list.add(NpcDefinitions.createTormodWithCityCouncilQuest());
                        list.add(NpcDefinitions.createJunaWithScoutQuest());
                        list.add(NpcDefinitions.createTrenkarWithOldGardenThird());
                        break;
                    }
                default:
                    break;
            }
            return list;
        }

        // Group recruits for one gladiator, as GroupRecruits.forCharacter returns them.
        @Override
        public List<Group> getRecruits(Gladiator gladiator) {
            return GroupRecruits.forCharacter(gladiator);
        }

        // All four BORN_ world variables must be present together; assignBirthSeason adds one per
        // call, picked from the birth seed.
        @Override
        public void checkVendorAchievements(Activity activity, Gladiator gladiator, hu.sollaro.duelsrpg.model.duel.Duel vendor) {
            boolean bornAutumn = gladiator.getWorldVariables().contains("BORN_AUTUMN");
            boolean bornSummer = gladiator.getWorldVariables().contains("BORN_SUMMER");
            boolean bornSpring = gladiator.getWorldVariables().contains("BORN_SPRING");
            boolean bornWinter = gladiator.getWorldVariables().contains("BORN_WINTER");
            if (bornAutumn && bornSummer && bornSpring && bornWinter) {
                ToastHelper2.showAchievement(activity, R.string.achievement_vendors__neverending_cycle);
            }
        }

        // The reward bag is built from an empty Integer array and passed to
        // giveGooglePlayGamesReward; onCharacterCreated and onSignedIn both come here.
        @Override
        public void initializeBundles(Activity activity) {
            GladiatorDatabase.getInstance(activity).giveGooglePlayGamesReward(BagCatalog.googlePlayRewards(new Integer[0]));
        }

        // The shadow-of-death achievement needs the gladiator alive with its health bar reporting
        // isBelowPercent(10); the damage score is submitted to the leaderboard on every call
        // regardless. showFightResult forwards here with the winner as gladiator.
        @Override
        public void onDamageDealt(CombatActivity activity, Gladiator gladiator, Gladiator opponent,
                int damage) {
            if (gladiator.isAlive() && gladiator.getHealthBar().isBelowPercent(10)) {
                ToastHelper2.showAchievement(activity, R.string.achievement_combat__in_the_shadow_of_death);
            }
            ToastHelper2.submitScore(activity, R.string.leaderboard_highest_damage, damage);
        }

        // Only two shopper names get a line. The one named Smaf speaks when
        // VideoAdManager.canShowAd agrees; Aden the Timeless speaks when fewer than 10 bag slots
        // are free; any other shopper gets nothing. decorateShopper forwards here.
        @Override
        public void showShopperSpeech(Activity activity, Gladiator gladiator, ShopperView view) {
            if (view.getShopper().getName().equals("Smaf")) {
                if (VideoAdManager.canShowAd(gladiator.getName(), ItemFactory.createGratitudeGold(), new PreferenceStore(activity))) {
                    String[] lines = {"Need Gold? I think I can help...", "Pssst! Visit me for more Gold...",
                            "I have some extra Gold for you..."};
                    // A new Random per call; nextInt(3) picks one of the three lines with indices
                    // 0 to 2.
                    view.showSpeech(lines[new Random().nextInt(lines.length)]);
                }
            } else if (view.getShopper().getName().equals("Aden the Timeless") && gladiator.getFreeBagSlots() < 10) {
                String[] lines = {"Too many items, eh?", "Need a bigger backpack?", "You can support the game here!"};
                view.showSpeech(lines[new Random().nextInt(lines.length)]);
            }
        }

        // Five independent name checks against MissionRegistry entries, then a hired-staff count
        // of at least 7 loaded from the database. onStaffHired forwards here.
        @Override
        public void checkGroupAchievements(MainActivity activity, Gladiator gladiator, Group group) {
            if (group.getName().equals(MissionRegistry.murck.getName())) {
                ToastHelper2.showAchievement(activity, R.string.achievement_staff__the_enemy_of_my_enemy_is_my_friend);
            }
            if (group.getName().equals(MissionRegistry.goldfang.getName())) {
                ToastHelper2.showAchievement(activity, R.string.achievement_staff__one_good_turn_deserves_another);
            }
            if (group.getName().equals(MissionRegistry.brutus.getName())) {
                ToastHelper2.showAchievement(activity, R.string.achievement_staff__a_friend_in_need_is_a_friend_indeed);
            }
            if (group.getName().equals(MissionRegistry.five.getName())) {
                ToastHelper2.showAchievement(activity, R.string.achievement_staff__when_much_is_taken_something_is_returned);
            }
            if (group.getName().equals(MissionRegistry.onora.getName())) {
                ToastHelper2.showAchievement(activity, R.string.achievement_staff___a_little_kindness_goes_a_long_way);
            }
            if (GladiatorDatabase.getInstance((Context) activity).loadHiredStaff(gladiator).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_faction__the_new_valiant_circle);
            }
        }

        // getDuelsForTime forwards here with hours as first and minutes as second.
        @Override
        public List<Duel> generateRewards(Gladiator gladiator, int first, int second) {
            // Duel selection is left entirely to EventSelector; both numbers are passed through
            // unchanged.
            return EventSelector.selectEvents(gladiator, first, second);
        }

        // Acts only at level exactly 19. Each of the three world variables earns its own
        // achievement, so a gladiator holding two earns two; holding none logs a warning and earns
        // nothing. applyQuestRewards forwards here.
        @Override
        public void checkChapterAchievements(Activity activity, Gladiator gladiator, Quest quest) {
            if (gladiator.getLevel() == 19) {
                boolean hasDagger = gladiator.getWorldVariables().contains("GOT_HERITAGE_DAGGER");
                boolean hasUnholyStaff = gladiator.getWorldVariables().contains("GOT_UNHOLY_BOOK_AND_STAFF");
                boolean hasWerewolfPowers = gladiator.getWorldVariables().contains("GOT_WEREWOLF_POWERS");
                if (!hasDagger && !hasUnholyStaff && !hasWerewolfPowers) {
                    Logger.warn("Some user doesn't have any of the necessary world variables!");
                } else {
                    Logger.info("End game world variables: dagger:" + hasDagger + ", unholy staff: "
                            + hasUnholyStaff + ", werewolf powers: " + hasWerewolfPowers);
                }
                if (hasDagger) {
                    ToastHelper2.showAchievement(activity, R.string.achievement_chapter_1__algors_dagger);
                }
                if (hasUnholyStaff) {
                    ToastHelper2.showAchievement(activity, R.string.achievement_chapter_1__unholy_powers);
                }
                if (hasWerewolfPowers) {
                    ToastHelper2.showAchievement(activity, R.string.achievement_chapter_1__werewolf_powers);
                }
            }
        }

        // Compares the level with getEndLevel for equality, so only a level 28 gladiator sees the
        // dialog; level 27 or 29 sees nothing.
        @Override
        public void showEndOfContentDialog(Context context, Gladiator gladiator) {
            if (gladiator.getLevel() == GameConfig.DEFAULT_CONFIG.getEndLevel()) {
                new InfoDialog(context, "End of current game state reached!",
                        "Heads up!\n\nLevel 29,30 coming soon. Stay tuned!\n\nIf you have any suggestion or you would like to collaborate, please don't hesitate to write me an email, or send a rating in Google Play Store. (I'm not looking for story writers at the moment.)\n\nContact: support@mail.example\n\nYou can follow the game on Twitter to get news about updates.")
                        .show();
            }
        }

        // Both inputs and the message are logged under got_tip on every call. buildCombatSummary
        // and buildCombatMessage forward here with the player and enemy names as path and id.
        @Override
        public String getTipText(String path, String id) {
            final String message = HintMessages.getMessage(path, id);
            Log.i("got_tip", "invoked by: " + path + " - " + id);
            Log.i("got_tip", "tip: " + message);
            return message;
        }

        // The finished-mission count is read from the database and logged on each call; 5 earns
        // supervisor and 20 earns both.
        @Override
        public void checkMissionAchievements(Activity activity, Gladiator gladiator, Mission mission) {
            int count = GladiatorDatabase.getInstance(activity).getMissionsDoneCount(gladiator);
            Log.i("MISSION_COUNT", "" + count);
            if (count >= 5) {
                ToastHelper2.showAchievement(activity, R.string.achievement_missions__supervisor);
            }

            if (count >= 20) {
                ToastHelper2.showAchievement(activity, R.string.achievement_missions__boss);
            }
        }

        // toCards and wrapProducts forward here unchanged. Each match pairs the SkuDetails with
        // its catalog entry in a new IapModel.
        @Override
        public List<IapModel> toIapProducts(List<SkuDetails> details) {
            List<IapModel> products = new ArrayList<>();
            for (SkuDetails detail : details) {
                // Every detail is compared against every catalog key, and the catalog is fetched
                // again for each detail. A detail whose getSku() matches no key is dropped, and
                // the result follows the order of the details list. A null from getSku() throws
                // NullPointerException.
                for (Map.Entry<String, IapEntity> entry : getIapEntities().entrySet()) {
                    if (detail.getSku().equals(entry.getKey())) {
                        IapEntity value = entry.getValue();
                        products.add(new IapModel(detail, value));
                    }
                }
            }
            return products;
        }

        // findStaff forwards here.
        @Override
        public Group getGroupByName(String name) {
            return MissionRegistry.getGiver(name);
        }

        // Read by getGoblinIcon and getThirdSkillCategoryIcon, so the melee skill icon and the
        // third skill category share it.
        @Override
        public int getMeleeAttackIcon() {
            return R.drawable.melee_attack_big_icon;
        }

        // Icons.helmetsCategory returns this, and Icons.maskCategoryName reaches it through
        // helmetsCategory.
        @Override
        public String getHelmetsLabel() {
            return "Helmets";
        }

        // Read by getUtilityMoveIcon, getFifthSkillCategoryIcon and getIcons.
        @Override
        public int getUtilityIcon() {
            return R.drawable.utility_big_icon;
        }

        // getEmptyRuneIcon and Icons.runeIcon both return this.
        @Override
        public int getNoRunesIcon() {
            return R.drawable.no_runes_equipped_icon;
        }

        // Returns the preparation miniature; getFirstSkillCategoryMiniature reads it under this
        // name.
        @Override
        public int getCautiousSeekIndex() {
            return R.drawable.ic_prep_mini;
        }

        @Override
        public int getBootsIcon() {
            return R.drawable.eq_boots;
        }

        @Override
        public float getOpacity() {
            return 0.4F;
        }

        @Override
        public String getEnchantLabel() {
            return "Enchant";
        }

        // getStepDuration casts this to int, giving 300.
        @Override
        public long getCooldownMillis() {
            return 300L;
        }

        // getExperienceIcon forwards here.
        @Override
        public int getXpIcon() {
            return R.drawable.xp_icon;
        }

        // getSkillSlotIcon and Icons.getSkillNotifIconRes read this.
        @Override
        public int getSkillsTabIcon() {
            return R.drawable.tab_skills;
        }

        @Override
        public int getMarketplaceBackground() {
            return R.drawable.marketplace_background;
        }

        // Three getters (this, getUnknownIcon2 and getUnknownIcon3) return the same R value but
        // are read by different callers, so changing one leaves the others; this one feeds
        // getPlaceholderIcon and Icons.defaultValue.
        @Override
        public int getUnknownIcon() {
            return R.drawable.question_mark;
        }

        // bonusPerStack returns this 0.1.
        @Override
        public double getLootChance() {
            return 0.1;
        }

        // Icons.relicCategoryIcon returns this.
        @Override
        public int getMagicWeaponCraftingIcon() {
            return R.drawable.crafting_magic_weapon;
        }

        // bonusScale returns this 3.0.
        @Override
        public double getMultiplier() {
            return 3.0;
        }

        // getPopDelay and getTurnDelay both return this 500, which exceeds the 300 of
        // getStepDuration.
        @Override
        public long getFadeDurationMillis() {
            return 500L;
        }

        // getMaxVisions and getSkillUnlockLevel both return this 6.
        @Override
        public int getMaxHandSize() {
            return 6;
        }

        @Override
        public int getMaxEffects() {
            return 6;
        }

        // getConsumableName forwards here.
        @Override
        public String getConsumableLabel() {
            return "Consumable";
        }

        // Read by getManaIconRes, the static GameConfig.getManaIcon and Icons.manaIcon.
        @Override
        public int getManaIcon() {
            return R.drawable.generic_mana_icon;
        }

        // Icons.sellIcon returns this.
        @Override
        public int getBuybackIcon() {
            return R.drawable.buyback_icon;
        }

        // Read by getPreparationName and getFirstSkillCategory.
        @Override
        public String getPreparationLabel() {
            return "Preparation";
        }

        // getFourthSkillCategoryMiniature forwards here.
        @Override
        public int getRangedMiniIcon() {
            return R.drawable.ic_ranged_mini;
        }

        // getFifthSkillCategoryMiniature forwards here.
        @Override
        public int getUtilityMiniIcon() {
            return R.drawable.ic_utility_mini;
        }

        // getPackageId forwards here.
        @Override
        public String getAppPackage() {
            return "com.example.duelsrpg.cult";
        }

        // getSixthSkillCategoryIcon forwards here.
        @Override
        public int getTrapIcon() {
            return R.drawable.trap_big_icon;
        }

        @Override
        public int getMaxBagSlots() {
            return 40;
        }

        // Icons.swordsCategory returns this, and Icons.relicCategoryName reaches it through
        // swordsCategory.
        @Override
        public String getMagicWeaponsLabel() {
            return "Magic Weapons";
        }

        // Icons.leggingsCategory returns this, and Icons.underskinCategoryName reaches it through
        // leggingsCategory.
        @Override
        public String getPantsLabel() {
            return "Pants";
        }

        // getEasyTargetBonus returns this 0.2.
        @Override
        public double getBleedChance() {
            return 0.2;
        }

        // Icons.groupIcon returns this.
        @Override
        public int getCrimsonCultIcon() {
            return R.drawable.crimson_cult_normal_icon;
        }

        // getCooldownIconRes reads this one; getCooldownIcon2 returns the same R value as a
        // separate getter.
        @Override
        public int getCooldownIcon() {
            return R.drawable.cooldown_icon;
        }

        // getMaxStack forwards here; getMaxStackSize (10) is a different number.
        @Override
        public int getMaxStacks() {
            return 5;
        }

        // Read by getEmptyIcon.
        @Override
        public int getUnknownIcon2() {
            return R.drawable.question_mark;
        }

        // Read by getTrapName, getTrapTriggerLabel, getSixthSkillCategory and
        // Icons.uniqueSkillTypeName.
        @Override
        public String getTrapLabel() {
            return "Trap";
        }

        // Read by getMinLevelThreshold and getVisionLimit, both therefore 3.
        @Override
        public int getBaseActionPoints() {
            return 3;
        }

        // Read by getSecondaryCurrencyName, getEssenceName, getPvpCurrencyName and
        // Icons.getPointName.
        @Override
        public String getEssenceLabel() {
            return "Essence";
        }

        @Override
        public float getTextSize() {
            return 18.0F;
        }

        // getLevelIconResId reads this; getLevelUpIcon returns the same R value separately.
        @Override
        public int getLevelIcon() {
            return R.drawable.level_up_icon;
        }

        // getSixthSkillCategoryMiniature forwards here.
        @Override
        public int getTrapMiniIcon() {
            return R.drawable.ic_trap_mini;
        }

        // The 0.5 here is returned by getSetScale, equipmentFactor, priceFactor, getValueScale and
        // getConsumableValueScale, so one change moves all five.
        @Override
        public double getSellRatio() {
            return 0.5;
        }

        // Icons.bootsCategory returns this, and Icons.robeCategoryName reaches it through
        // bootsCategory.
        @Override
        public String getBootsLabel() {
            return "Boots";
        }

        // Icons.switchIcon returns this.
        @Override
        public int getSwitchableDuelIcon() {
            return R.drawable.ic_switchable_duel;
        }

        // Read by getWolfName, bowName and getFourthSkillCategory.
        @Override
        public String getRangedAttackLabel() {
            return "Ranged Attack";
        }

        @Override
        public int getMaxTurns() {
            return 20;
        }

        // Read by getMagicBlockLabel, getMagicReflectLabel, getCreatureName, swordName and
        // getSecondSkillCategory.
        @Override
        public String getMagicAttackLabel() {
            return "Magic Attack";
        }

        @Override
        public int getTomeIcon() {
            return R.drawable.tome_of_wisdom;
        }

        // getSkillsLeveledUpIcon forwards here.
        @Override
        public int getLevelUpIcon() {
            return R.drawable.level_up_icon;
        }

        // Icons.robeCategoryIcon returns this.
        @Override
        public int getBootsCraftingIcon() {
            return R.drawable.crafting_boots;
        }

        // Separate from the 2 slots of getTraitSelector and the seven entries of getTraitIcons.
        @Override
        public int getTraitSlots() {
            return 6;
        }

        @Override
        public int getWolftoothIcon() {
            return R.drawable.wolftooth;
        }

        // Icons.maskCategoryIcon returns this.
        @Override
        public int getHelmetCraftingIcon() {
            return R.drawable.crafting_helmet;
        }

        // Read by getLearningPointName, getStatPointName, the static getLearningPointName through
        // that, and Icons.getLearningPointLabel.
        @Override
        public String getLearningPointLabel() {
            return "Learning Point";
        }

        // getLeggingsIcon forwards here.
        @Override
        public int getPantsIcon() {
            return R.drawable.eq_pants;
        }

        // getBackgroundResId forwards here.
        @Override
        public int getTavernBackground() {
            return R.drawable.tavern_background;
        }

        // Icons.shoulderArmorCategory returns this, and Icons.shieldCategoryName reaches it
        // through shoulderArmorCategory.
        @Override
        public String getShouldersLabel() {
            return "Shoulders";
        }

        // getPortraitPrefix returns this prefix, paired with the 12 of getPortraitCount.
        @Override
        public String getPortraitName() {
            return "portrait";
        }

        // Icons.shieldCategoryIcon returns this.
        @Override
        public int getShouldersCraftingIcon() {
            return R.drawable.crafting_shoulder;
        }

        @Override
        public int getAccessoryIcon() {
            return R.drawable.eq_accessory;
        }

        @Override
        public int getShouldersIcon() {
            return R.drawable.eq_shoulders;
        }

        // Icons.accessoriesCategory returns this, and Icons.ringCategoryName reaches it through
        // accessoriesCategory.
        @Override
        public String getAccessoriesLabel() {
            return "Accessories";
        }

        // getVersionName returns this tag unchanged.
        @Override
        public String getReleaseTag() {
            return "2.2.5_getymo_(350)_release_crimson_cult";
        }

        @Override
        public int getDefaultMaterialLevel() {
            return 1;
        }

        @Override
        public int getMapBackground() {
            return R.drawable.map_background_4;
        }

        // getPiracyImageResId forwards here.
        @Override
        public int getPiracyBackground() {
            return R.drawable.piracy_background_art;
        }

        @Override
        public int getMaxStock() {
            return 200;
        }

        // getSecondaryIcon and getSecondaryCurrencyIcon both return this.
        @Override
        public int getEssenceIcon() {
            return R.drawable.essence_icon;
        }

        @Override
        public float getMinSoundPower() {
            return 0.05F;
        }

        // getStartingSkillSlots forwards here.
        @Override
        public int getStartingCount() {
            return 1;
        }

        // getDefaultChance returns this 0.5.
        @Override
        public double getDropChance() {
            return 0.5;
        }

        // getHeadIcon forwards here.
        @Override
        public int getHelmetIcon() {
            return R.drawable.eq_helmet;
        }

        // getMaxEquippedSkills forwards here.
        @Override
        public int getSkillSlotLimit() {
            return 6;
        }

        // getThankYouIcon forwards here.
        @Override
        public int getThanksBadgeIcon() {
            return R.drawable.iap_thanks_badge;
        }

        @Override
        public int getWeaponIcon() {
            return R.drawable.eq_weapon;
        }

        // Read by getConsumableIcon and Icons.potionCategoryIcon.
        @Override
        public int getPotionIcon() {
            return R.drawable.potion_big_green;
        }

        // Read by getDefaultEffectIcon, Icons.defaultPortrait and Icons.placeholderIcon.
        @Override
        public int getFallbackIcon() {
            return R.drawable.gui_fallback_icon;
        }

        @Override
        public int getAdvancedRank() {
            return 2;
        }

        @Override
        public int getMaxLevelPerks() {
            return 10;
        }

        // getMaxSkillSlots forwards here.
        @Override
        public int getSkillBarSize() {
            return 6;
        }

        // Icons.underskinCategoryIcon returns this.
        @Override
        public int getPantsCraftingIcon() {
            return R.drawable.crafting_pants;
        }

        // getLockedRuneIcon and Icons.lockedMoveIcon read this; getLockedIcon2 returns the same R
        // value for getLockedIconResId and Icons.lockedIcon.
        @Override
        public int getLockedIcon() {
            return R.drawable.locked;
        }

        // getDefaultMovePenalty returns this.
        @Override
        public int getUnconsciousIcon() {
            return R.drawable.effect_unconscious;
        }

        // getRuneBuffValue returns this 4.
        @Override
        public int getRuneLimit() {
            return 4;
        }

        // Read by getSchoolName, getItemTypeName, the static getCharmName, Icons.setPiecesCategory
        // and, through that, Icons.jewelryCategoryName.
        @Override
        public String getCharmLabel() {
            return "Charm";
        }

        // Icons.emptyCategoryIcon returns this.
        @Override
        public int getUndiscoveredCategoryIcon() {
            return R.drawable.undiscovered_crafting_categ_icon;
        }

        // nextId returns this same value, so repeated nextId calls give the same number.
        @Override
        public int getDefaultRecipeIcon() {
            return R.drawable.default_recipe_icon;
        }

        @Override
        public int getMaxRecipeLevel() {
            return 25;
        }

        // Icons.armorCategoryIcon returns this.
        @Override
        public int getChestCraftingIcon() {
            return R.drawable.crafting_chest;
        }

        // Widened to double by getAmbushBonus; 0.2F as a double is 0.20000000298023224, not
        // exactly 0.2.
        @Override
        public float getDamageScale() {
            return 0.2F;
        }

        // Icons.weaponCategoryIcon returns this.
        @Override
        public int getMeleeCraftingIcon() {
            return R.drawable.crafting_melee_weapon;
        }

        // Read by getUtilityMoveName and getFifthSkillCategory.
        @Override
        public String getUtilityLabel() {
            return "Utility";
        }

        @Override
        public int getLockedIcon2() {
            return R.drawable.locked;
        }

        // getPendingShopper sets this 1 as the index of the shopper it creates.
        @Override
        public int getStartingLevel() {
            return 1;
        }

        // penaltyScale returns this 1.0.
        @Override
        public double getDefaultMultiplier() {
            return 1.0;
        }

        // Read by getRecipeName, recipePrefix and getIngredientTarget, which appends "s" to give
        // "Recipes".
        @Override
        public String getRecipeLabel() {
            return "Recipe";
        }

        // Read by getPerkName, the static getBonusSourceName, and Icons.getBonusSourceName and
        // Icons.getPerkLabel.
        @Override
        public String getPerkLabel() {
            return "Perk";
        }

        @Override
        public int getMaxRewardLevel() {
            return 21;
        }

        // Icons.glovesCategory returns this, and Icons.glovesCategoryName reaches it through
        // glovesCategory.
        @Override
        public String getGlovesLabel() {
            return "Gloves";
        }

        // getAdIcon forwards here.
        @Override
        public int getPlayVideoIcon() {
            return R.drawable.ic_play_video;
        }

        // Icons.groupDuelIcon returns this.
        @Override
        public int getRandomDuelIcon() {
            return R.drawable.ic_random_duel;
        }

        @Override
        public int getDeathTipIcon() {
            return R.drawable.death_tip_art_icon;
        }

        // Icons.consumablesCategory returns this, and Icons.potionCategoryName reaches it through
        // consumablesCategory.
        @Override
        public String getNonCombatConsumablesLabel() {
            return "Non-Combat Consumables";
        }

        @Override
        public int getMaxGold() {
            return 10000;
        }

        // Icons.twoHandedCategoryIcon returns this.
        @Override
        public int getRangedCraftingIcon() {
            return R.drawable.crafting_ranged_weapon;
        }

        // getDefenselessBonus returns this 0.5.
        @Override
        public double getCritMultiplier() {
            return 0.5;
        }

        // Read by getWolfIcon and getFourthSkillCategoryIcon.
        @Override
        public int getRangedAttackIcon() {
            return R.drawable.ranged_attack_big_icon;
        }

        @Override
        public int getRetryCost() {
            return 10;
        }

        // showEndOfContentDialog compares the gladiator's level with this 28, and
        // setupTutorialThree raises a gladiator to the same number.
        @Override
        public int getEndLevel() {
            return 28;
        }

        // getThirdSkillCategoryMiniature forwards here.
        @Override
        public int getMeleeMiniIcon() {
            return R.drawable.ic_melee_mini;
        }

        @Override
        public int getHealthTick() {
            return 10;
        }

        // Icons.shieldIcon returns this.
        @Override
        public int getShieldIcon() {
            return R.drawable.generic_shield_icon;
        }

        // Icons.jewelryCategoryIcon returns this.
        @Override
        public int getCharmIcon() {
            return R.drawable.eq_charm;
        }

        // getStunnedText returns this disarmed message.
        @Override
        public String getDisarmedMessage() {
            return "You cannot cast that skill, you are disarmed.";
        }

        // Read by getMeleeBlockLabel, getGoblinName, axeName and getThirdSkillCategory.
        @Override
        public String getMeleeAttackLabel() {
            return "Melee Attack";
        }

        @Override
        public int getMinDuelLevel() {
            return 16;
        }

        @Override
        public int getMaxStatValue() {
            return 300;
        }

        // getEssenceReward returns this, so each level-up in applyLevelUpRewards adds 20 essence.
        @Override
        public int getMaxStocks() {
            return 20;
        }

        // Icons.emptyCategoryName returns this.
        @Override
        public String getUndiscoveredCategoryLabel() {
            return "Undiscovered Crafting Category";
        }

        // Both getMinimumPrice and getMinimumConsumablePrice return this 1.
        @Override
        public int getMinTier() {
            return 1;
        }

        @Override
        public int getMaxActionSlots() {
            return 6;
        }

        // Read by getCreatureIcon and getSecondSkillCategoryIcon.
        @Override
        public int getMagicAttackIcon() {
            return R.drawable.magic_attack_big_icon;
        }

        // magicScaling returns this 0.5.
        @Override
        public double getSpeedFactor() {
            return 0.5;
        }

        // Eight name getters from getGoldName to getRewardTitle return this, as do the static
        // getGoldName and getMoneyName through them and Icons.getCurrencyName.
        @Override
        public String getGoldLabel() {
            return "Gold";
        }

        // getRetryIcon and Icons.getRetryIconRes both return this.
        @Override
        public int getRetryFightIcon() {
            return R.drawable.retry_fight_icon;
        }

        // getDefaultSkillBlockPenalty and Icons.silenceIcon return this.
        @Override
        public int getSilencedMagicIcon() {
            return R.drawable.ic_ov_magic_silence_red;
        }

        @Override
        public String getCrossedSwordsSymbol() {
            return "\u2694";
        }

        // Read by getNoIconRes.
        @Override
        public int getUnknownIcon3() {
            return R.drawable.question_mark;
        }

        // getFirstSkillCategoryIcon forwards here.
        @Override
        public int getPreparationIcon() {
            return R.drawable.preparation_big_icon;
        }

        @Override
        public String getAncientSpiritLabel() {
            return "Ancient Spirit";
        }

        // getPanelBackground forwards here.
        @Override
        public int getTileRepeat() {
            return R.drawable.gui_tile2_repeat;
        }

        @Override
        public double getDefaultDropRate() {
            return 0.15;
        }

        // Icons.combCategoryIcon returns this.
        @Override
        public int getConsumableMiniIcon() {
            return R.drawable.ic_consumable_mini;
        }

        @Override
        public int getChestIcon() {
            return R.drawable.eq_chest;
        }

        // Icons.bowsCategory returns this, and Icons.twoHandedCategoryName reaches it through
        // bowsCategory.
        @Override
        public String getRangedWeaponsLabel() {
            return "Ranged Weapons";
        }

        // Icons.baseCategoryIcon returns this.
        @Override
        public int getCollectiblesIcon() {
            return R.drawable.crafting_collectibles;
        }

        // getGoldIcon, getGoldIconResId, getPrimaryIcon, getPrimaryCurrencyIcon and getFoundIcon
        // all return this.
        @Override
        public int getMoneyIcon() {
            return R.drawable.money_icon;
        }

        @Override
        public int getMaxMana() {
            return 50;
        }

        // getDefaultValue and Icons.duelIcon return this.
        @Override
        public int getDefaultDuelIcon() {
            return R.drawable.ic_default_duel;
        }

        @Override
        public int getMaxTraitPoints() {
            return 200;
        }

        @Override
        public double getDefaultWeight() {
            return 0.5;
        }

        @Override
        public double getSpawnRate() {
            return 8.0;
        }

        // getBuybackLimit returns this, and getBuyBackLimit and getBuyBackHistorySize both reach
        // it through getBuybackLimit.
        @Override
        public int getRetryLimit() {
            return 10;
        }

        // Read by the static getRuneName, Icons.equipmentTypeName and Icons.runeName.
        @Override
        public String getRuneLabel() {
            return "Rune";
        }

        // Icons.containersCategory returns this, and Icons.specialCategoryName reaches it through
        // containersCategory.
        @Override
        public String getOpenableLabel() {
            return "Openable";
        }

        // The same 8 that checkEquipmentSlotsAchievements compares with, though that method uses
        // its own literal rather than this getter.
        @Override
        public int getEquipmentSlotCount() {
            return 8;
        }

        // getTrapCost returns this.
        @Override
        public int getTrapSetIcon() {
            return R.drawable.trap_set;
        }

        // getSecondSkillCategoryMiniature forwards here.
        @Override
        public int getMagicMiniIcon() {
            return R.drawable.ic_magic_mini;
        }

        // Icons.stunIcon returns this.
        @Override
        public int getSilencedMeleeIcon() {
            return R.drawable.ic_ov_melee_silence_red;
        }

        // getMaxBulkAmount returns this 10.
        @Override
        public int getMaxStackSize() {
            return 10;
        }

        // Icons.axesCategory returns this, and Icons.weaponCategoryName reaches it through
        // axesCategory.
        @Override
        public String getMeleeWeaponsLabel() {
            return "Melee Weapons";
        }

        // getDefaultQuestValue returns this.
        @Override
        public int getQuestDefaultIcon() {
            return R.drawable.quest_default_icon;
        }

        // Icons.ringCategoryIcon returns this.
        @Override
        public int getAccessoryCraftingIcon() {
            return R.drawable.crafting_accessory;
        }

        @Override
        public int getMaxActionTime() {
            return 120;
        }

        // getClosedAchievementIcon forwards here.
        @Override
        public int getLockedAchievementIcon() {
            return R.drawable.achi_closed_icon;
        }

        @Override
        public int getBannerIcon() {
            return R.drawable.y12;
        }

        // Icons.quantifiedCategory returns this, and Icons.combCategoryName reaches it through
        // quantifiedCategory.
        @Override
        public String getCombatConsumablesLabel() {
            return "Combat Consumables";
        }

        // Both minimumValue and minimumPrice return this 20, unlike getMinimumPrice, which returns
        // 1.
        @Override
        public int getMinCount() {
            return 20;
        }

        @Override
        public int getMinRank() {
            return 1;
        }

        // Icons.specialCategoryIcon returns this.
        @Override
        public int getLootIcon() {
            return R.drawable.loot_art_icon;
        }

        // Icons.glovesCategoryIcon returns this.
        @Override
        public int getGlovesCraftingIcon() {
            return R.drawable.crafting_gloves;
        }

        @Override
        public int getStartFightIcon() {
            return R.drawable.start_fight_icon;
        }

        // getAdMinLevel returns this 5, and getAdConfig reaches it through getAdMinLevel.
        @Override
        public int getRewardTier() {
            return 5;
        }

        // Icons.chestsCategory returns this, and Icons.armorCategoryName reaches it through
        // chestsCategory.
        @Override
        public String getChestsLabel() {
            return "Chests";
        }

        @Override
        public int getMaxItemQuantity() {
            return 20;
        }

        @Override
        public int getGlovesIcon() {
            return R.drawable.eq_gloves;
        }

        // getItemIcon and Icons.getItemNotifIconRes both return this.
        @Override
        public int getInventoryTabIcon() {
            return R.drawable.tab_inventory;
        }

        // getSilencedText forwards here.
        @Override
        public String getSilencedMessage() {
            return "You cannot cast that skill, you are silenced.";
        }

        // Read by getResourceName, getStaminaLabel, getStatName and the static getManaName.
        @Override
        public String getManaLabel() {
            return "Mana";
        }

        // Read by getHpIcon, the static GameConfig.getHealthIcon and Icons.hpIcon.
        @Override
        public int getHealthIcon() {
            return R.drawable.generic_hp_icon;
        }

        @Override
        public int getCooldownIcon2() {
            return R.drawable.cooldown_icon;
        }

        // getRewardChestIcon forwards here.
        @Override
        public int getLevelUpChestIcon() {
            return R.drawable.lvlup_reward_chest;
        }

        // Icons.resourcesCategory returns this, and Icons.baseCategoryName reaches it through
        // resourcesCategory.
        @Override
        public String getMaterialsLabel() {
            return "Materials";
        }

        // getMaxQuantity returns this 100.
        @Override
        public int getMaxCraftCount() {
            return 100;
        }

        // Icons.poolCostColor returns this.
        @Override
        public int getManaColor() {
            return R.color.mana_color;
        }

        // getGoldRewardAmount returns this 200.
        @Override
        public int getUnlockReward() {
            return 200;
        }

        // The members below are the names the screens use. Most of them read a value that one of
        // the members above already holds under another name.

        // Labels

        @Override
        public String getGoldName() {
            // This and the next seven getters, down to getRewardTitle, all give "Gold" through
            // getGoldLabel.
            return getGoldLabel();
        }

        @Override
        public String getCurrencyName() {
            return getGoldLabel();
        }

        @Override
        public String getMoneyName() {
            return getGoldLabel();
        }

        @Override
        public String getPrimaryCurrencyName() {
            return getGoldLabel();
        }

        @Override
        public String getFoundName() {
            return getGoldLabel();
        }

        @Override
        public String getContentName() {
            return getGoldLabel();
        }

        @Override
        public String getRewardLabel() {
            return getGoldLabel();
        }

        @Override
        public String getRewardTitle() {
            return getGoldLabel();
        }

        // The three essence names here return "Essence" through getEssenceLabel.
        @Override
        public String getSecondaryCurrencyName() {
            return getEssenceLabel();
        }

        @Override
        public String getEssenceName() {
            return getEssenceLabel();
        }

        @Override
        public String getPvpCurrencyName() {
            return getEssenceLabel();
        }

        // The three names from here to getStatName return "Mana" through getManaLabel.
        @Override
        public String getResourceName() {
            return getManaLabel();
        }

        @Override
        public String getStaminaLabel() {
            return getManaLabel();
        }

        @Override
        public String getStatName() {
            return getManaLabel();
        }

        // A literal rather than an alias; Icons.getHealthName reads it.
        @Override
        public String getHealthLabel() {
            return "Health";
        }

        @Override
        public String getExperienceName() {
            return "Experience";
        }

        @Override
        public String getLearningPointName() {
            return getLearningPointLabel();
        }

        @Override
        public String getStatPointName() {
            return getLearningPointLabel();
        }

        @Override
        public String getPerkName() {
            return getPerkLabel();
        }

        @Override
        public String getRecipeName() {
            return getRecipeLabel();
        }

        @Override
        public String recipePrefix() {
            return getRecipeLabel();
        }

        // Built from the recipe label: "Recipe" plus "s" gives "Recipes".
        @Override
        public String getIngredientTarget() {
            return getRecipeLabel() + "s";
        }

        // This school name and getItemTypeName both give "Charm".
        @Override
        public String getSchoolName() {
            return getCharmLabel();
        }

        @Override
        public String getItemTypeName() {
            return getCharmLabel();
        }

        @Override
        public String getDismantleTitle() {
            return "Dismantle";
        }

        @Override
        public String getEquipmentName() {
            return "equipment";
        }

        @Override
        public String getWeaponName() {
            return "weapons";
        }

        // Skill kinds: Goblin is the melee attack, Wolf the ranged attack and Creature the spell.

        @Override
        public String getGoblinName() {
            // Gives "Melee Attack", the same text as axeName and getThirdSkillCategory.
            return getMeleeAttackLabel();
        }

        @Override
        public String getWolfName() {
            // Gives "Ranged Attack", the same text as bowName and getFourthSkillCategory.
            return getRangedAttackLabel();
        }

        @Override
        public String getCreatureName() {
            // Gives "Magic Attack", the same text as swordName and getSecondSkillCategory.
            return getMagicAttackLabel();
        }

        @Override
        public String axeName() {
            return getMeleeAttackLabel();
        }

        @Override
        public String bowName() {
            return getRangedAttackLabel();
        }

        @Override
        public String swordName() {
            return getMagicAttackLabel();
        }

        @Override
        public String getPreparationName() {
            return getPreparationLabel();
        }

        @Override
        public String getConsumableName() {
            return getConsumableLabel();
        }

        @Override
        public String getUtilityMoveName() {
            return getUtilityLabel();
        }

        @Override
        public String getTrapName() {
            return getTrapLabel();
        }

        @Override
        public String getTrapTriggerLabel() {
            return getTrapLabel();
        }

        // The melee skill icon, the same value as getThirdSkillCategoryIcon.
        @Override
        public int getGoblinIcon() {
            return getMeleeAttackIcon();
        }

        @Override
        public int getWolfIcon() {
            return getRangedAttackIcon();
        }

        @Override
        public int getCreatureIcon() {
            return getMagicAttackIcon();
        }

        // Consumables use the green potion icon.
        @Override
        public int getConsumableIcon() {
            return getPotionIcon();
        }

        @Override
        public int getUtilityMoveIcon() {
            return getUtilityIcon();
        }

        // The six skill categories of the skills screen, each with a big icon and a miniature.

        @Override
        public String getFirstSkillCategory() {
            // The six categories run preparation, magic attack, melee attack, ranged attack,
            // utility and trap, each label paired below with its big icon and miniature.
            return getPreparationLabel();
        }

        @Override
        public int getFirstSkillCategoryIcon() {
            return getPreparationIcon();
        }

        @Override
        public int getFirstSkillCategoryMiniature() {
            // The preparation miniature is the one held under getCautiousSeekIndex.
            return getCautiousSeekIndex();
        }

        @Override
        public String getSecondSkillCategory() {
            return getMagicAttackLabel();
        }

        @Override
        public int getSecondSkillCategoryIcon() {
            return getMagicAttackIcon();
        }

        @Override
        public int getSecondSkillCategoryMiniature() {
            return getMagicMiniIcon();
        }

        @Override
        public String getThirdSkillCategory() {
            return getMeleeAttackLabel();
        }

        @Override
        public int getThirdSkillCategoryIcon() {
            return getMeleeAttackIcon();
        }

        @Override
        public int getThirdSkillCategoryMiniature() {
            return getMeleeMiniIcon();
        }

        @Override
        public String getFourthSkillCategory() {
            return getRangedAttackLabel();
        }

        @Override
        public int getFourthSkillCategoryIcon() {
            return getRangedAttackIcon();
        }

        @Override
        public int getFourthSkillCategoryMiniature() {
            return getRangedMiniIcon();
        }

        @Override
        public String getFifthSkillCategory() {
            return getUtilityLabel();
        }

        @Override
        public int getFifthSkillCategoryIcon() {
            return getUtilityIcon();
        }

        @Override
        public int getFifthSkillCategoryMiniature() {
            return getUtilityMiniIcon();
        }

        @Override
        public String getSixthSkillCategory() {
            return getTrapLabel();
        }

        @Override
        public int getSixthSkillCategoryIcon() {
            return getTrapIcon();
        }

        @Override
        public int getSixthSkillCategoryMiniature() {
            return getTrapMiniIcon();
        }

        // Resolves a school by name through getPassiveByName and SchoolTypes.findByName.
        @Override
        public Passive getSkillGroup(String name) {
            return getPassiveByName(name);
        }

        // Combat texts

        @Override
        public String getSilencedText() {
            return getSilencedMessage();
        }

        @Override
        public String getStunnedText() {
            // The stunned text reads the disarmed message, not a message of its own.
            return getDisarmedMessage();
        }

        @Override
        public String getStealthHint() {
            return "Use it against an enemy in hiding.";
        }

        @Override
        public String getUnknownSkillHint() {
            return "positive effect";
        }

        @Override
        public String getDefaultText() {
            return "negative effect";
        }

        @Override
        public String buildCombatSummary(String playerName, String enemyName) {
            // The player and enemy names become HintMessages' path and id, and both are logged by
            // getTipText.
            return getTipText(playerName, enemyName);
        }

        @Override
        public String buildCombatMessage(String playerName, String enemyName) {
            // Same forwarding as buildCombatSummary, so the two names return identical text.
            return getTipText(playerName, enemyName);
        }

        // Icons

        @Override
        public int getGoldIcon() {
            // Five gold icon names from here to getFoundIcon return the money icon.
            return getMoneyIcon();
        }

        @Override
        public int getGoldIconResId() {
            return getMoneyIcon();
        }

        @Override
        public int getPrimaryIcon() {
            return getMoneyIcon();
        }

        @Override
        public int getPrimaryCurrencyIcon() {
            return getMoneyIcon();
        }

        @Override
        public int getFoundIcon() {
            return getMoneyIcon();
        }

        @Override
        public int getSecondaryIcon() {
            return getEssenceIcon();
        }

        @Override
        public int getSecondaryCurrencyIcon() {
            return getEssenceIcon();
        }

        // The static getHealthIcon and Icons.hpIcon read the same underlying getHealthIcon.
        @Override
        public int getHpIcon() {
            return getHealthIcon();
        }

        @Override
        public int getManaIconRes() {
            return getManaIcon();
        }

        @Override
        public int getCooldownIconRes() {
            return getCooldownIcon();
        }

        @Override
        public int getExperienceIcon() {
            return getXpIcon();
        }

        @Override
        public int getRetryIcon() {
            return getRetryFightIcon();
        }

        @Override
        public int getRewardChestIcon() {
            return getLevelUpChestIcon();
        }

        @Override
        public int getSkillSlotIcon() {
            return getSkillsTabIcon();
        }

        @Override
        public int getSkillsLeveledUpIcon() {
            return getLevelUpIcon();
        }

        @Override
        public int getItemIcon() {
            return getInventoryTabIcon();
        }

        @Override
        public int getAdIcon() {
            return getPlayVideoIcon();
        }

        @Override
        public int getIcons() {
            // The shared utility moves all show the utility icon.
            return getUtilityIcon();
        }

        // The empty rune slot uses the no-runes icon.
        @Override
        public int getEmptyRuneIcon() {
            return getNoRunesIcon();
        }

        // Reads getLockedIcon, while getLockedIconResId reads getLockedIcon2; both give the same R
        // value today.
        @Override
        public int getLockedRuneIcon() {
            return getLockedIcon();
        }

        @Override
        public int getClosedAchievementIcon() {
            return getLockedAchievementIcon();
        }

        @Override
        public int getThankYouIcon() {
            return getThanksBadgeIcon();
        }

        @Override
        public int getDefaultEffectIcon() {
            return getFallbackIcon();
        }

        @Override
        public int getEmptyIcon() {
            // A game object's value starts as the question mark, so this tells an unset icon.
            return getUnknownIcon2();
        }

        @Override
        public int getNoIconRes() {
            // Reads getUnknownIcon3, one of the three question-mark getters.
            return getUnknownIcon3();
        }

        @Override
        public int getPlaceholderIcon() {
            // Reads getUnknownIcon, the one Icons.defaultValue also reads.
            return getUnknownIcon();
        }

        @Override
        public int getEnemyMarkResId() {
            return R.drawable.gui_enemy_mark;
        }

        // The tavern background is the general background.
        @Override
        public int getBackgroundResId() {
            return getTavernBackground();
        }

        @Override
        public int getPanelBackground() {
            return getTileRepeat();
        }

        @Override
        public int getPiracyImageResId() {
            return getPiracyBackground();
        }

        @Override
        public int getHeadIcon() {
            return getHelmetIcon();
        }

        @Override
        public int getLeggingsIcon() {
            return getPantsIcon();
        }

        @Override
        public int getLevelIconResId() {
            return getLevelIcon();
        }

        @Override
        public String getLevelLabel() {
            return "Level";
        }

        @Override
        public int getLockedIconResId() {
            return getLockedIcon2();
        }

        // First of the two splash images.
        @Override
        public int getFirstLogoImage() {
            return R.drawable.logo_studio;
        }

        @Override
        public int getSecondLogoImage() {
            return R.drawable.logo_game;
        }

        @Override
        public List<Integer> getSplashAnimationImages() {
            // A new list per call: the two logos in the order they are shown.
            List<Integer> list = new ArrayList<>();
            // The order added here is the order of the returned list: first logo, then second.
            list.add(Integer.valueOf(getFirstLogoImage()));
            list.add(Integer.valueOf(getSecondLogoImage()));
            return list;
        }

        @Override
        public StatProvider getIapImages() {
            // Returns a new StatProvider per call, since getIapStatProvider builds one each time.
            return getIapStatProvider();
        }

        @Override
        public ExtendedSoundDescriptor getImmersionDescriptor() {
            // A new descriptor per call, as getTutorialOptions builds one each time.
            return getTutorialOptions();
        }

        @Override
        public TraitSelectorDescriptor getTraitSettings() {
            // A new selector per call, as getTraitSelector builds one each time.
            return getTraitSelector();
        }

        @Override
        public DuelsTab getSectionInfo(String key) {
            // Calls TabRegistry.getByName directly, the same lookup getTab reaches through
            // getBonusByName.
            return TabRegistry.getByName(key);
        }

        @Override
        public String getPackageId() {
            // Returns the package string of getAppPackage.
            return getAppPackage();
        }

        // Tabs: the five top buttons hold the first five tabs and the bottom buttons the rest.

        @Override
        public DuelsTab getTab(String key) {
            // Tab lookup by key through getBonusByName.
            return getBonusByName(key);
        }

        @Override
        public DuelsTab getTopTab1() {
            // Tasks tab, from getFirstBonus.
            return getFirstBonus();
        }

        @Override
        public DuelsTab getTopTab2() {
            // Tavern tab, from getSecondBonus.
            return getSecondBonus();
        }

        @Override
        public DuelsTab getTopTab3() {
            // Map tab, from getThirdBonus.
            return getThirdBonus();
        }

        @Override
        public DuelsTab getTopTab4() {
            // Lexicon tab, from getFourthBonus.
            return getFourthBonus();
        }

        @Override
        public DuelsTab getTopTab5() {
            // Domain tab, from getFifthBonus.
            return getFifthBonus();
        }

        @Override
        public DuelsTab getBottomTab1() {
            // Skills tab, from getSixthBonus.
            return getSixthBonus();
        }

        @Override
        public DuelsTab getBottomTab2() {
            // Inventory tab, from getSeventhBonus.
            return getSeventhBonus();
        }

        @Override
        public DuelsTab getBottomTab3() {
            // Shop tab, from getEighthBonus.
            return getEighthBonus();
        }

        @Override
        public DuelsTab getBottomTab4() {
            // Crafting tab, from getNinthBonus.
            return getNinthBonus();
        }

        @Override
        public DuelsTab getBottomTab5() {
            // Perks tab, from getTenthBonus.
            return getTenthBonus();
        }

        // Stat types. getFirstStatType to getSeventeenthStatType hold, in order: bleeding damage,
        // debug damage, healing power, fire damage and armor, frost damage and armor, shielding
        // power, lightning damage and armor, mana regen, poison damage and armor, physical damage
        // and armor, unholy armor and unholy damage. The choosers ask for the eight damage stats
        // and the nine attribute stats (the armors and the powers) below.

        @Override
        public StatType getFirstDamageStat() {
            // The eight damage stats, first to eighth, resolve to physical, bleeding, fire, frost,
            // lightning, unholy, poison and debug damage.
            return getFourteenthStatType();
        }

        @Override
        public StatType getSecondDamageStat() {
            return getFirstStatType();
        }

        @Override
        public StatType getThirdDamageStat() {
            return getFourthStatType();
        }

        @Override
        public StatType getFourthDamageStat() {
            return getSixthStatType();
        }

        @Override
        public StatType getFifthDamageStat() {
            return getNinthStatType();
        }

        @Override
        public StatType getSixthDamageStat() {
            return getSeventeenthStatType();
        }

        @Override
        public StatType getSeventhDamageStat() {
            return getTwelfthStatType();
        }

        @Override
        public StatType getEighthDamageStat() {
            return getSecondStatType();
        }

        // The nine attribute stats, first to ninth, resolve to fire, frost, lightning, poison,
        // physical and unholy armor, then healing power, shielding power and mana regeneration.
        @Override
        public StatType getFirstAttributeStat() {
            return getFifthStatType();
        }

        @Override
        public StatType getSecondAttributeStat() {
            return getSeventhStatType();
        }

        @Override
        public StatType getThirdAttributeStat() {
            return getTenthStatType();
        }

        @Override
        public StatType getFourthAttributeStat() {
            return getThirteenthStatType();
        }

        @Override
        public StatType getFifthAttributeStat() {
            return getFifteenthStatType();
        }

        @Override
        public StatType getSixthAttributeStat() {
            return getSixteenthStatType();
        }

        @Override
        public StatType getSeventhAttributeStat() {
            return getThirdStatType();
        }

        @Override
        public StatType getEighthAttributeStat() {
            return getEighthStatType();
        }

        @Override
        public StatType getNinthAttributeStat() {
            return getEleventhStatType();
        }

        // Two hops: getSeventhAttributeStat, then getThirdStatType, ending at healing power.
        @Override
        public StatType getHealingPower() {
            return getSeventhAttributeStat();
        }

        // Resolves to shielding power through getEighthAttributeStat.
        @Override
        public StatType getMaxHpBonus() {
            return getEighthAttributeStat();
        }

        // Resolves to mana regeneration through getNinthAttributeStat.
        @Override
        public StatType getMaxMpBonus() {
            return getNinthAttributeStat();
        }

        // A skill's bonus is the gladiator's stat of the skill's own damage type, and its
        // reduction the armor of that type. Bleeding and debug damage have no armor.

        @Override
        public StatType firstTypeBonus() {
            // The bonus getters return the damage stat for a number and the reduction getters the
            // armor after it: sixthTypeBonus is frost damage and sixthTypeReduction frost armor.
            return getFirstStatType();
        }

        @Override
        public StatType secondTypeBonus() {
            return getSecondStatType();
        }

        @Override
        public StatType fourthTypeBonus() {
            return getFourthStatType();
        }

        @Override
        public StatType fourthTypeReduction() {
            return getFifthStatType();
        }

        @Override
        public StatType sixthTypeBonus() {
            return getSixthStatType();
        }

        @Override
        public StatType sixthTypeReduction() {
            return getSeventhStatType();
        }

        @Override
        public StatType ninthTypeBonus() {
            return getNinthStatType();
        }

        @Override
        public StatType ninthTypeReduction() {
            return getTenthStatType();
        }

        @Override
        public StatType twelfthTypeBonus() {
            return getTwelfthStatType();
        }

        @Override
        public StatType twelfthTypeReduction() {
            return getThirteenthStatType();
        }

        @Override
        public StatType fourteenthTypeBonus() {
            return getFourteenthStatType();
        }

        @Override
        public StatType fourteenthTypeReduction() {
            return getFifteenthStatType();
        }

        @Override
        public StatType seventeenthTypeBonus() {
            return getSeventeenthStatType();
        }

        @Override
        public StatType seventeenthTypeReduction() {
            // Reversed pair: unholy damage is the seventeenth stat type and its armor the
            // sixteenth.
            return getSixteenthStatType();
        }

        // A new StatValue each call, so callers never share one.
        @Override
        public StatValue createStat(StatType statType) {
            // The weapon's main stat, added to its skill with no amount of its own.
            return new StatValue(statType, 0);
        }

        // Delegates to getPassive, which builds a new DamageChooser per call.
        @Override
        public Passive iconFor(StatType statType) {
            // A skill's school follows its damage type.
            return getPassive(statType);
        }

        // The survival passive, the support school.
        @Override
        public Passive defaultIcon() {
            return getSurvivalPassive();
        }

        @Override
        public int defaultDefense() {
            // Skills reduce no damage unless they set their own defense.
            return 0;
        }

        // Skills, items, perks and characters by name

        @Override
        public Skill getDefaultSkill() {
            // Same knuckle strike as unarmedSkill.
            return getKnuckleStrikeSkill();
        }

        @Override
        public Skill unarmedSkill() {
            // Same knuckle strike as getDefaultSkill.
            return getKnuckleStrikeSkill();
        }

        @Override
        public Skill findSkill(String name) {
            // Forwards to getQuestByName, which returns a Skill from QuestRegistry.
            return getQuestByName(name);
        }

        @Override
        public Achievement findAchievement(String key) {
            // Forwards to getAchievementByKey and TutorialAchievements.getAchievement.
            return getAchievementByKey(key);
        }

        @Override
        public Item findItem(String name, Gladiator gladiator) {
            // Runes are saved by name like items (known runes, the worn rune) but live in their
            // own catalog, not in the item registry.
            Runa rune = findRune(name);
            if (rune != null) {
                return rune;
            }
            // A name that is neither a rune nor an item throws RuntimeException from getItemByName
            // rather than returning null.
            return getItemByName(name, gladiator);
        }

        @Override
        public Perk findPerk(String id) {
            // A copy, since loadPerks sets the stored stacks on it for one gladiator.
            return DeepCopyUtil.deepCopy(getTileByName(id));
        }

        @Override
        public Group findStaff(String name) {
            // Forwards to getGroupByName and MissionRegistry.getGiver.
            return getGroupByName(name);
        }

        @Override
        public Hero findTrait(int id) {
            // A trait by numeric id from Traits.getById.
            return Traits.getById(id);
        }

        @Override
        public List<Hero> getTraits() {
            return Traits.getAll();
        }

        @Override
        public List<Duel> getAllDuels() {
            // The duel list from DuelCatalog.getDuels through getRewards.
            return getRewards();
        }

        @Override
        public List<QuestItem> getAllQuestItems() {
            // Quest items from ItemCatalog5.
            return ItemCatalog5.getAllItems();
        }

        @Override
        public List<Item> getAllRecipes() {
            // The recipes from ItemCatalog3.getOffers through getRecipes.
            return getRecipes();
        }

        @Override
        public HashMap<String, GameObject> getGameObjects() {
            // The EnemyCatalog map through getEnemies.
            return getEnemies();
        }

        @Override
        public HashMap<String, Gladiator> getGladiators() {
            // Same MonsterCatalog cache as getGladiatorsByName.
            return getCharacters();
        }

        @Override
        public HashMap<String, Gladiator> getGladiatorsByName() {
            return getCharacters();
        }

        @Override
        public List<String> getWorldVariableNames() {
            // The story flag names through getNamePool.
            return getNamePool();
        }

        @Override
        public List<QuestGiver> getQuestGivers(int level) {
            // The per-level givers; an out-of-range level gives an empty list.
            return getQuestEntriesForLevel(level);
        }

        @Override
        public List<hu.sollaro.duelsrpg.model.quest.Quest> getChatEvents(Gladiator gladiator) {
            // Chat events from ChatEvents for one gladiator.
            return ChatEvents.getAvailableEvents(gladiator);
        }

        @Override
        public List<Container> getRewardContainers(int level) {
            // Level mails through getItemOffers and MailFactory.getMailsForLevel.
            return getItemOffers(level);
        }

        @Override
        public List<Container> getLevelUpContainers(int level) {
            // Forwards to getExtraItemOffers, which asks MailFactory.getMailsForEventStep.
            return getExtraItemOffers(level);
        }

        @Override
        public Item getSetBonusEffect() {
            // The basic sword of getDefaultItem, created by its factory on each call.
            return getDefaultItem();
        }

        @Override
        public boolean isTutorialItem(Item item) {
            // Cursed gold or cursed soul, as in isSpecialItem.
            return isSpecialItem(item);
        }

        // Shops, duels and purchases

        @Override
        public List<hu.sollaro.duelsrpg.model.duel.Duel> getShoppers(Gladiator gladiator) {
            // Uses NpcRegistry from the content.data.npc package, a different class from the
            // npc.NpcRegistry read by getMailUnlockLevel.
            return NpcRegistry.getTradersFor(gladiator);
        }

        @Override
        public hu.sollaro.duelsrpg.model.duel.Duel getPendingShopper() {
            // The index is the level Aden shows from: the first one, as his line is the
            // inventory task's. Left at -1 the marketplace would never add him.
            hu.sollaro.duelsrpg.model.duel.Duel aden = NpcRegistry.createAdenTrader();
            // getStartingLevel is 1, so the shopper created on this call gets index 1.
            aden.setIndex(getStartingLevel());
            return aden;
        }

        @Override
        public List<IapModel> toCards(List<SkuDetails> details) {
            // Same result as toIapProducts and wrapProducts for the same details.
            return toIapProducts(details);
        }

        @Override
        public List<IapModel> wrapProducts(List<SkuDetails> details) {
            return toIapProducts(details);
        }

        @Override
        public List<Duel> getDuelsForTime(Gladiator gladiator, int hours, int minutes) {
            // hours and minutes reach EventSelector as its first and second numbers.
            return generateRewards(gladiator, hours, minutes);
        }

        @Override
        public List<Skill> getAvailableBuffs(Gladiator gladiator) {
            // The spirit presences unlocked by level, as getSpecialSkills builds them.
            return getSpecialSkills(gladiator);
        }

        @Override
        public int getTrainPrice(Gladiator gladiator) {
            // Ten per level through getLevelBonus: a level 12 gladiator pays 120.
            return getLevelBonus(gladiator);
        }

        @Override
        public boolean shouldShowAd(Gladiator gladiator, int count) {
            // True on turns divisible by 5, as isBonusTurn decides, whatever the gladiator.
            return isBonusTurn(gladiator, count);
        }

        @Override
        public boolean shouldShowIap(Gladiator gladiator, int count) {
            // Follows isRewardTurn: every count above level 7, even counts at levels 6 and 7,
            // multiples of 3 at level 5 and below.
            return isRewardTurn(gladiator, count);
        }

        // Combat

        @Override
        public Gladiator.ActionChooser createTurnEffect(Gladiator gladiator) {
            // The action chooser that HandlerRegistry.find gives for the gladiator.
            return getActionChooser(gladiator);
        }

        @Override
        public boolean canUseVision(Gladiator gladiator) {
            // True when the SPIRITUALIST world variable is set.
            return isSpiritualist(gladiator);
        }

        @Override
        public void showFightResult(CombatActivity activity, Gladiator winner, Gladiator loser, int damage) {
            // The winner takes the gladiator role in onDamageDealt, so the low-health achievement
            // looks at the winner's health bar.
            onDamageDealt(activity, winner, loser, damage);
        }

        @Override
        public void updateCombatViews(CombatActivity activity, Gladiator gladiator, Gladiator opponent,
                CastingBarGUI gui) {
            // After every step the player's casting and consumable bars are rebuilt, so cooldowns
            // and the stacks left show, then the tutorial hints point into the new bar.
            activity.onPerksActivated(gladiator, gladiator.getAllMoves());
            showCombatHints(activity, gladiator, opponent, gui);
        }

        @Override
        public void showHint(CombatActivity activity, View view) {
            // The attack hint of showAttackHint, pointing at the view passed.
            showAttackHint(activity, view);
        }

        // Screen events. Each one runs the achievement checks that the event can complete.

        @Override
        public void initForActivity(Activity activity, Gladiator gladiator) {
            // Runs the level achievement check for the gladiator.
            checkLevelAchievements(activity, gladiator);
        }

        @Override
        public void saveGladiatorState(Activity activity, Gladiator gladiator) {
            // MapFragment calls this after a duel's rewards and consumables: they are stored, then
            // the map achievements are checked.
            GladiatorDatabase.getInstance(activity).updatePlayingGladiator(gladiator);
            checkMapAchievements(activity, gladiator);
        }

        @Override
        public void applyCombatRewards(Activity activity, Gladiator gladiator, String enemyName) {
            // The boss count over all defeated enemies, not just the one named.
            checkBossAchievements(activity, gladiator, enemyName);
        }

        @Override
        public void refreshGold(Activity activity, Gladiator gladiator) {
            // One of four hooks that all run the gold thresholds.
            checkGoldAchievements(activity, gladiator);
        }

        @Override
        public void onCurrencyChanged(Activity activity, Gladiator gladiator) {
            // Same gold thresholds as refreshGold.
            checkGoldAchievements(activity, gladiator);
        }

        @Override
        public void saveWallet(Activity activity, Gladiator gladiator) {
            // Same gold thresholds as refreshGold.
            checkGoldAchievements(activity, gladiator);
        }

        @Override
        public void applyPlayerEffects(Activity activity, Gladiator gladiator) {
            // Same gold thresholds as refreshGold.
            checkGoldAchievements(activity, gladiator);
        }

        @Override
        public void persistGameState(Activity activity, Gladiator gladiator) {
            // Runs the completed-quest thresholds of 10, 40 and 80.
            checkQuestAchievements(activity, gladiator);
        }

        @Override
        public void applyQuestRewards(Activity activity, Gladiator gladiator, Quest quest) {
            // Runs the chapter checks, which act only at level 19.
            checkChapterAchievements(activity, gladiator, quest);
        }

        // Gold is getGoldPerLevel (10) times the level at call time and essence is getMaxStocks
        // (20): a level 12 gladiator gains 120 gold and 20 essence. Both are saved before the
        // status bar refresh, which casts the activity to MainActivity and throws
        // ClassCastException for any other Activity.
        @Override
        public void applyLevelUpRewards(Activity activity, Gladiator gladiator) {
            // The gold and essence that LevelUpDialog shows next.
            gladiator.addGold(getGoldPerLevel() * gladiator.getLevel());
            gladiator.addEssence(getEssenceReward());
            GladiatorDatabase.getInstance((Context) activity).saveMoney(gladiator);
            GladiatorDatabase.getInstance((Context) activity).saveEssence(gladiator);
            // The tavern refreshed the status bar before these were paid; it shows them now.
            ((MainActivity) activity).refreshStatusBar();
            checkLevelAchievements(activity, gladiator);
        }

        @Override
        public void persistSkillState(Activity activity, Gladiator gladiator) {
            // One of four skill hooks that all run the school thresholds.
            checkSkillAchievements(activity, gladiator);
        }

        @Override
        public void refreshSkillState(Activity activity, Gladiator gladiator) {
            // Same school thresholds as persistSkillState.
            checkSkillAchievements(activity, gladiator);
        }

        @Override
        public void onSkillLearned(Activity activity, Gladiator gladiator) {
            // Same school thresholds as persistSkillState.
            checkSkillAchievements(activity, gladiator);
        }

        @Override
        public void saveSkills(Activity activity, Gladiator gladiator) {
            // Same school thresholds as persistSkillState.
            checkSkillAchievements(activity, gladiator);
        }

        @Override
        public void onStaffHired(MainActivity activity, Gladiator gladiator, Group group) {
            // The named staff checks plus the hired-staff count of 7.
            checkGroupAchievements(activity, gladiator, group);
        }

        @Override
        public void onMissionFinished(Activity activity, Gladiator gladiator, Mission mission) {
            // Mission-count thresholds of 5 and 20.
            checkMissionAchievements(activity, gladiator, mission);
        }

        @Override
        public void decorateShopper(Activity activity, Gladiator gladiator, ShopperView view) {
            // The speech lines for the two shoppers that have them.
            showShopperSpeech(activity, gladiator, view);
        }

        @Override
        public boolean hasSkillsEquipped(MainActivity activity, Gladiator gladiator, Quest quest) {
            // The visibility rule for sewer maintenance part two, which needs hope and poison
            // cleanse.
            return isQuestVisible(activity, gladiator, quest);
        }

        @Override
        public boolean hasItemsEquipped(MainActivity activity, Gladiator gladiator, Quest quest) {
            // The availability rule for that quest, which needs the cursed soul to be absent.
            return isQuestAvailable(activity, gladiator, quest);
        }

        // New characters

        @Override
        public void setupNewCharacter(Gladiator gladiator) {
            // The gladiator returned by assignBirthSeason is the one passed in, so ignoring it
            // loses nothing.
            assignBirthSeason(gladiator);
        }

        @Override
        public void onCharacterCreated(Activity activity) {
            // Same reward bag as onSignedIn.
            initializeBundles(activity);
        }

        @Override
        public void onSignedIn(Activity activity) {
            // Signing in to Google Play brings the same rewards as creating a signed-in character.
            initializeBundles(activity);
        }

        @Override
        public String getVersionName() {
            // The release tag of getReleaseTag.
            return getReleaseTag();
        }

        @Override
        public int getStartingHealth() {
            // The health and mana a new character is created with.
            return 89;
        }

        @Override
        public int getStartingMana() {
            // Follows getStartingHealth, so both start at 89 and change together.
            return getStartingHealth();
        }

        @Override
        public int getStartingSkillSlots() {
            // One slot besides the weapon's attack is open from the start.
            return getStartingCount();
        }

        @Override
        public int getXpToLevelUp(int level) {
            // 100 experience at every level: up to level 20 the quests that getQuestEntriesForLevel
            // offers at a level pay 100 in all (one quest 100, two 50 each, three 25 + 50 + 25 …).
            return 100;
        }

        @Override
        public Runa findRune(String name) {
            // Runes are matched by name; an unknown name gives null.
            for (Item rune : getRunes()) {
                if (rune.getName().equals(name)) {
                    return (Runa) rune;
                }
            }
            return null;
        }

        // Paired with the "portrait" prefix of getPortraitPrefix.
        @Override
        public int getPortraitCount() {
            return 12;
        }

        @Override
        public String getPortraitPrefix() {
            // The prefix from getPortraitName.
            return getPortraitName();
        }

        @Override
        public SetPiece getStartingSetPiece() {
            // The wolftooth of getDefaultSetPiece.
            return getDefaultSetPiece();
        }

        @Override
        public List<EquipmentItem> getStartingEquipment() {
            // The casual clothes and the training sword, the kit that the tutorial later asks to
            // sell. A new list per call.
            List<EquipmentItem> kit = new ArrayList<>();
            for (Item item : ItemCatalog4.createCasualClothesList()) {
                // Each item is cast to EquipmentItem; anything else in the clothes list throws
                // ClassCastException here.
                kit.add((EquipmentItem) item);
            }
            return kit;
        }

        @Override
        public List<Item> getStartingItems() {
            // The bag starts empty; the tome of wisdom is a tutorial reward.
            return new ArrayList<>();
        }

        @Override
        public int getStartingGold() {
            // Gold a new character starts with.
            return 100;
        }

        @Override
        public List<Skill> getStartingSkills() {
            // A new list per call with the poison cleanse alone.
            return getDefaultSkills();
        }

        @Override
        public Achievement getLongTutorialMarker() {
            // The unlock-skills achievement from getSkillsUnlockAchievement.
            return getSkillsUnlockAchievement();
        }

        @Override
        public Achievement getShortTutorialMarker() {
            // The inventory-unlock task from getInventoryUnlockAchievement.
            return getInventoryUnlockAchievement();
        }

        // Numbers. Where a caller's comment gives an example value, that value is used.

        @Override
        public int getMaxSkillSlots() {
            // The skill bar size, 6.
            return getSkillBarSize();
        }

        @Override
        public int getMaxEquippedSkills() {
            // The skill slot limit, also 6, held by a separate getter.
            return getSkillSlotLimit();
        }

        // The item factories cap a requested quantity here; the largest the content asks for is
        // 100 (recipes' Gold of Fools and Coins of Luck, the dev screen's 100 Scraps of Wisdom).
        @Override
        public int getMaxQuantity() {
            return getMaxCraftCount();
        }

        @Override
        public int getMaxStack() {
            // The 5 of getMaxStacks, not the 10 of getMaxStackSize.
            return getMaxStacks();
        }

        @Override
        public int getMaxBulkAmount() {
            // At most one full stack is crafted or bought at once.
            return getMaxStackSize();
        }

        @Override
        public int getMaxVisions() {
            // The hand size, 6.
            return getMaxHandSize();
        }

        @Override
        public int getVisionLimit() {
            // The base action points, 3.
            return getBaseActionPoints();
        }

        @Override
        public int getBuybackLimit() {
            // getBuyBackLimit and getBuyBackHistorySize both read this, so all three give 10.
            return getRetryLimit();
        }

        @Override
        public int getBuyBackLimit() {
            return getBuybackLimit();
        }

        @Override
        public int getBuyBackHistorySize() {
            return getBuybackLimit();
        }

        @Override
        public int getAdMinLevel() {
            // The reward tier, 5; getAdConfig forwards here.
            return getRewardTier();
        }

        @Override
        public int getAdConfig() {
            // 5, through getAdMinLevel.
            return getAdMinLevel();
        }

        @Override
        public boolean getDuelExtraTurn() {
            // Duel enemies always act with an extra turn.
            return true;
        }

        @Override
        public long getPopDelay() {
            // longer than a bar's animation (getStepDuration), so a gauge ends its steps before
            // the next log entry moves it
            return getFadeDurationMillis();
        }

        @Override
        public long getTurnDelay() {
            // The same 500 as getPopDelay, both from getFadeDurationMillis.
            return getFadeDurationMillis();
        }

        @Override
        public int getStepDuration() {
            // The long 300 narrowed to int, which keeps 300 exactly.
            return (int) getCooldownMillis();
        }

        @Override
        public int getTavernLevel() {
            return 5;
        }

        @Override
        public int getRatingLevel() {
            return 10;
        }

        @Override
        public int getRatingSpecialLevel() {
            return 15;
        }

        @Override
        public int getMailUnlockLevel() {
            // Level-up mails start at the level MailFactory gives its first level reward.
            return hu.sollaro.duelsrpg.npc.NpcRegistry.maxSlots;
        }

        @Override
        public int getSkillUnlockLevel() {
            // Reads the hand size, 6, and so moves with getMaxVisions.
            return getMaxHandSize();
        }

        @Override
        public int getGoldPerLevel() {
            // applyLevelUpRewards multiplies this by the level.
            return 10;
        }

        @Override
        public int getEssenceReward() {
            // 20, through getMaxStocks; applyLevelUpRewards adds it on each level-up.
            return getMaxStocks();
        }

        @Override
        public int getLevelMargin() {
            return 3;
        }

        @Override
        public int getItemLevelRange() {
            return 5;
        }

        @Override
        public int getRoundStep() {
            return 1;
        }

        @Override
        public int getUnitPrice() {
            return 2;
        }

        @Override
        public int getPoolUnit() {
            return 8;
        }

        @Override
        public int getBasePrice() {
            return 10;
        }

        @Override
        public int getDefaultBargainModifier() {
            return 10;
        }

        @Override
        public int getScorePerQuantity() {
            return 10;
        }

        @Override
        public int getRatingMultiplier() {
            return 10;
        }

        @Override
        public int getPowerMultiplier() {
            return 3;
        }

        @Override
        public int getGoldMultiplier() {
            return 3;
        }

        @Override
        public int getGoldRewardAmount() {
            // 200, through getUnlockReward.
            return getUnlockReward();
        }

        @Override
        public int getBaseSetValue() {
            return 10;
        }

        @Override
        public int getBonusMultiplier() {
            return 5;
        }

        @Override
        public double getSetScale() {
            // The 0.5 sell ratio.
            return getSellRatio();
        }

        @Override
        public int getMinimumSetValue() {
            // getMinimumSetValue and baseValue both return getBaseSetValue, so all three are 10.
            return getBaseSetValue();
        }

        @Override
        public int baseValue() {
            return getBaseSetValue();
        }

        @Override
        public int minimumValue() {
            // 20 from getMinCount, the same source as minimumPrice.
            return getMinCount();
        }

        @Override
        public int minimumPrice() {
            return getMinCount();
        }

        @Override
        public int getMinimumPrice() {
            // 1 from getMinTier, unlike minimumPrice, which returns 20.
            return getMinTier();
        }

        @Override
        public int getMinimumConsumablePrice() {
            // 1, the same as getMinimumPrice.
            return getMinTier();
        }

        @Override
        public double bonusScale() {
            // 3.0 from getMultiplier.
            return getMultiplier();
        }

        @Override
        public double penaltyScale() {
            // 1.0 from getDefaultMultiplier.
            return getDefaultMultiplier();
        }

        @Override
        public double magicScaling() {
            // 0.5 from getSpeedFactor.
            return getSpeedFactor();
        }

        @Override
        public double bonusPerStack() {
            // 0.1 from getLootChance.
            return getLootChance();
        }

        @Override
        public double equipmentFactor() {
            // equipmentFactor, priceFactor, getValueScale and getConsumableValueScale all return
            // the 0.5 sell ratio.
            return getSellRatio();
        }

        @Override
        public double priceFactor() {
            return getSellRatio();
        }

        @Override
        public double getValueScale() {
            return getSellRatio();
        }

        @Override
        public double getConsumableValueScale() {
            return getSellRatio();
        }

        @Override
        public double getPriceScale() {
            return 2.0;
        }

        @Override
        public double getConsumableScale() {
            return 1.5;
        }

        @Override
        public double getDefaultChance() {
            // 0.5 from getDropChance.
            return getDropChance();
        }

        @Override
        public float getScalingFactor() {
            return 0.5F;
        }

        @Override
        public float getManaDrainRate() {
            return 0.25F;
        }

        @Override
        public double getEasyTargetBonus() {
            // 0.2 from getBleedChance.
            return getBleedChance();
        }

        @Override
        public double getAmbushBonus() {
            // The float 0.2F widened to a double, about 0.20000000298.
            return getDamageScale();
        }

        @Override
        public double getDefenselessBonus() {
            // 0.5 from getCritMultiplier.
            return getCritMultiplier();
        }

        // The combat log shows these as the icon of a turn without a move: a gladiator that
        // could not move, one that could cast no skill, and a trap set against the player.

        @Override
        public int getDefaultMovePenalty() {
            // The unconscious icon.
            return getUnconsciousIcon();
        }

        @Override
        public int getDefaultSkillBlockPenalty() {
            // The magic silence icon.
            return getSilencedMagicIcon();
        }

        @Override
        public int getTrapCost() {
            // Despite its name, the trap-set icon value.
            return getTrapSetIcon();
        }

        @Override
        public int getDefaultValue() {
            // A duel with several enemies shows the default duel icon instead of one portrait.
            return getDefaultDuelIcon();
        }

        @Override
        public int getDefaultQuestValue() {
            // The default quest icon.
            return getQuestDefaultIcon();
        }

        @Override
        public int getRuneBuffValue() {
            // The rune limit, 4.
            return getRuneLimit();
        }

        @Override
        public int getSkillCost(Skill skill) {
            // The skill's own pool cost; a null skill throws NullPointerException.
            return skill.getPoolCost();
        }

        @Override
        public int nextId() {
            // Returns the default recipe icon value, so successive calls give the same number.
            return getDefaultRecipeIcon();
        }
    };

    /**
     * The same configuration under the names the screens reach it by.
     */
    public static final GameData instance = DEFAULT_CONFIG;
    /**
     * Final like instance, so these names cannot be pointed elsewhere, unlike Icons.gameData.
     */
    public static final GameData INSTANCE = DEFAULT_CONFIG;
    /**
     * A name for DEFAULT_CONFIG that stays fixed even if Icons.gameData is reassigned.
     */
    public static final GameData icons = DEFAULT_CONFIG;

    // Stat types, names and icons that the stats and inventory screens read statically.

    public static StatType getPhysicalDamage() {
        // The static damage shortcuts read DEFAULT_CONFIG's first to seventh damage stats, in
        // order physical, bleeding, fire, frost, lightning, unholy and poison; debug damage, the
        // eighth, has no shortcut here.
        return DEFAULT_CONFIG.getFirstDamageStat();
    }

    public static StatType getBleedingDamage() {
        return DEFAULT_CONFIG.getSecondDamageStat();
    }

    public static StatType getFireDamage() {
        return DEFAULT_CONFIG.getThirdDamageStat();
    }

    public static StatType getFrostDamage() {
        return DEFAULT_CONFIG.getFourthDamageStat();
    }

    public static StatType getLightningDamage() {
        return DEFAULT_CONFIG.getFifthDamageStat();
    }

    public static StatType getUnholyDamage() {
        return DEFAULT_CONFIG.getSixthDamageStat();
    }

    public static StatType getPoisonDamage() {
        return DEFAULT_CONFIG.getSeventhDamageStat();
    }

    /**
     * The armor shortcuts read the first to sixth attribute stats: fire, frost, lightning, poison,
     * physical and unholy armor.
     */
    public static StatType getFireArmor() {
        return DEFAULT_CONFIG.getFirstAttributeStat();
    }

    public static StatType getFrostArmor() {
        return DEFAULT_CONFIG.getSecondAttributeStat();
    }

    public static StatType getLightningArmor() {
        return DEFAULT_CONFIG.getThirdAttributeStat();
    }

    public static StatType getPoisonArmor() {
        return DEFAULT_CONFIG.getFourthAttributeStat();
    }

    public static StatType getPhysicalArmor() {
        return DEFAULT_CONFIG.getFifthAttributeStat();
    }

    public static StatType getUnholyArmor() {
        return DEFAULT_CONFIG.getSixthAttributeStat();
    }

    /**
     * Reads DEFAULT_CONFIG, while Icons.getHealingPower reads Icons.gameData; they differ only if
     * gameData is reassigned.
     */
    public static StatType getHealingPower() {
        return DEFAULT_CONFIG.getSeventhAttributeStat();
    }

    public static StatType getShieldingPower() {
        return DEFAULT_CONFIG.getEighthAttributeStat();
    }

    public static StatType getManaRegen() {
        return DEFAULT_CONFIG.getNinthAttributeStat();
    }

    public static List<Buff> getBuffs() {
        // All buffs from BuffTypes, through getAuraEffects.
        return DEFAULT_CONFIG.getAuraEffects();
    }

    public static List<Debuff> getDebuffs() {
        // All debuffs from DebuffRegistry, through getStatusEffects.
        return DEFAULT_CONFIG.getStatusEffects();
    }

    public static Perk[][] getPerkLayout() {
        // The Perks grid, through getWorldGrid.
        return DEFAULT_CONFIG.getWorldGrid();
    }

    public static int getPerkPrice(Gladiator gladiator) {
        // Ten per level through getTrainPrice and getLevelBonus: level 5 pays 50.
        return DEFAULT_CONFIG.getTrainPrice(gladiator);
    }

    public static String getPerkName() {
        // "Perk", through getPerkName and getPerkLabel.
        return DEFAULT_CONFIG.getPerkName();
    }

    public static String getBonusSourceName() {
        // Reads getPerkLabel directly, giving the same "Perk".
        return DEFAULT_CONFIG.getPerkLabel();
    }

    public static String getLearningPointName() {
        // "Learning Point", through getLearningPointName.
        return DEFAULT_CONFIG.getLearningPointName();
    }

    public static String getGoldName() {
        // "Gold", through getGoldName.
        return DEFAULT_CONFIG.getGoldName();
    }

    public static String getMoneyName() {
        // Also "Gold", through getMoneyName.
        return DEFAULT_CONFIG.getMoneyName();
    }

    public static String getEssenceName() {
        // "Essence", through getEssenceName.
        return DEFAULT_CONFIG.getEssenceName();
    }

    public static String getManaName() {
        // "Mana", from getManaLabel.
        return DEFAULT_CONFIG.getManaLabel();
    }

    public static String getCharmName() {
        // "Charm", from getCharmLabel.
        return DEFAULT_CONFIG.getCharmLabel();
    }

    public static String getRuneName() {
        // "Rune", from getRuneLabel.
        return DEFAULT_CONFIG.getRuneLabel();
    }

    public static String getRecipeName() {
        // "Recipe", through getRecipeName.
        return DEFAULT_CONFIG.getRecipeName();
    }

    public static int getHealthIcon() {
        return DEFAULT_CONFIG.getHealthIcon();
    }

    public static int getManaIcon() {
        return DEFAULT_CONFIG.getManaIcon();
    }

    // Inventory and stats events, each running the achievement checks the event can complete.

    public static void onMoneyChanged(Activity activity, Gladiator gladiator) {
        // Gold thresholds of 1000, 5000 and 10000.
        DEFAULT_CONFIG.checkGoldAchievements(activity, gladiator);
    }

    public static void onCharmsChanged(Activity activity, Gladiator gladiator) {
        // The charming and specialized checks over the skill slots.
        DEFAULT_CONFIG.checkEquipmentAchievements(activity, gladiator);
    }

    public static void onEquipmentChanged(Activity activity, Gladiator gladiator) {
        // The eight-filled-slot check.
        DEFAULT_CONFIG.checkEquipmentSlotsAchievements(activity, gladiator);
    }

    public static void onRuneSlotOpened(Activity activity, Gladiator gladiator) {
        // Same eight-filled-slot check as onEquipmentChanged.
        DEFAULT_CONFIG.checkEquipmentSlotsAchievements(activity, gladiator);
    }

    public static void onItemAdded(Activity activity, Gladiator gladiator) {
        DEFAULT_CONFIG.checkConsumableAchievements(activity, gladiator);
    }

    public static void onConsumableUsed(Activity activity, Gladiator gladiator, Item consumable) {
        DEFAULT_CONFIG.checkConsumableAchievements(activity, gladiator);
    }

    public static void onItemSold(InventoryView view, Item item, Gladiator gladiator) {
        // Routes the item to the normal or special options depending on whether it is cursed gold
        // or cursed soul.
        DEFAULT_CONFIG.openItemOptions(view, item, gladiator);
    }

    public static void onPerkLearned(Activity activity, Gladiator gladiator) {
        // Perk-count thresholds of 3, 5 and 7.
        DEFAULT_CONFIG.checkPerkAchievements(activity, gladiator);
    }

    /**
     * Static shortcuts into the configuration held in gameData: stat types, crafting and skill
     * categories with their icons, lexicon lists and the developer presets.
     */
    public static final class Icons {

        /**
         * Encounters reads its quest givers from here.
         */
        public static GameData gameData = DEFAULT_CONFIG;

        /**
         * The value and maximum a game object starts with: the question mark drawable.
         */
        public static int defaultValue() {
            // Reads gameData.getUnknownIcon. Every Icons method goes through the public, non-final
            // gameData field, so assigning another GameData there redirects all of Icons while the
            // GameConfig statics keep reading DEFAULT_CONFIG.
            return gameData.getUnknownIcon();
        }

        // The seventeen stat types of a hero.

        public static StatType attackType() {
            // With gameData at DEFAULT_CONFIG, the first eight types resolve to bleeding damage,
            // debug damage, healing power, fire damage, fire armor, frost damage, frost armor and
            // shielding power.
            return gameData.getFirstStatType();
        }

        public static StatType vitalityType() {
            return gameData.getSecondStatType();
        }

        public static StatType speedType() {
            return gameData.getThirdStatType();
        }

        public static StatType luckType() {
            return gameData.getFourthStatType();
        }

        public static StatType accuracyType() {
            return gameData.getFifthStatType();
        }

        public static StatType evasionType() {
            return gameData.getSixthStatType();
        }

        public static StatType critType() {
            return gameData.getSeventhStatType();
        }

        public static StatType magicType() {
            return gameData.getEighthStatType();
        }

        public static StatType resistType() {
            // From here on: lightning damage, lightning armor, mana regeneration, poison damage,
            // poison armor, physical damage, physical armor, unholy armor and unholy damage.
            return gameData.getNinthStatType();
        }

        public static StatType spiritType() {
            return gameData.getTenthStatType();
        }

        public static StatType defenseType() {
            return gameData.getEleventhStatType();
        }

        public static StatType wisdomType() {
            return gameData.getTwelfthStatType();
        }

        public static StatType dexterityType() {
            return gameData.getThirteenthStatType();
        }

        public static StatType charismaType() {
            return gameData.getFourteenthStatType();
        }

        public static StatType intellectType() {
            return gameData.getFifteenthStatType();
        }

        public static StatType willType() {
            return gameData.getSixteenthStatType();
        }

        public static StatType fortuneType() {
            return gameData.getSeventeenthStatType();
        }

        public static StatType defaultStatType() {
            // Physical damage, through getFirstDamageStat.
            return gameData.getFirstDamageStat();
        }

        public static StatType getHealingPower() {
            // Healing power, through getHealingPower and getSeventhAttributeStat.
            return gameData.getHealingPower();
        }

        public static Passive forStatType(StatType statType) {
            // The school chosen by getPassive's DamageChooser for this stat type.
            return gameData.getPassive(statType);
        }

        public static List<Passive> getSchools() {
            // All schools from SchoolTypes.
            return gameData.getPassives();
        }

        // Crafting categories, one per recipe class of the crafting screen.

        public static String consumablesCategory() {
            // Returns "Non-Combat Consumables"; quantifiedCategory below returns "Combat
            // Consumables".
            return gameData.getNonCombatConsumablesLabel();
        }

        public static String quantifiedCategory() {
            return gameData.getCombatConsumablesLabel();
        }

        public static String resourcesCategory() {
            return gameData.getMaterialsLabel();
        }

        public static String containersCategory() {
            return gameData.getOpenableLabel();
        }

        public static String axesCategory() {
            return gameData.getMeleeWeaponsLabel();
        }

        public static String swordsCategory() {
            return gameData.getMagicWeaponsLabel();
        }

        public static String bowsCategory() {
            return gameData.getRangedWeaponsLabel();
        }

        public static String helmetsCategory() {
            return gameData.getHelmetsLabel();
        }

        public static String shoulderArmorCategory() {
            return gameData.getShouldersLabel();
        }

        public static String chestsCategory() {
            return gameData.getChestsLabel();
        }

        public static String glovesCategory() {
            return gameData.getGlovesLabel();
        }

        public static String leggingsCategory() {
            return gameData.getPantsLabel();
        }

        public static String bootsCategory() {
            return gameData.getBootsLabel();
        }

        public static String accessoriesCategory() {
            return gameData.getAccessoriesLabel();
        }

        public static String setPiecesCategory() {
            return gameData.getCharmLabel();
        }

        // The same categories as the crafting list headers name them, each with its icon.

        public static String armorCategoryName() {
            // The header names pair as: armor with Chests, underskin with Pants, weapon with Melee
            // Weapons, shield with Shoulders, mask with Helmets, robe with Boots, ring with
            // Accessories, jewelry with Charm, twoHanded with Ranged Weapons, base with Materials,
            // comb with Combat Consumables, potion with Non-Combat Consumables, relic with Magic
            // Weapons and special with Openable.
            return chestsCategory();
        }

        public static int armorCategoryIcon() {
            return gameData.getChestCraftingIcon();
        }

        public static String underskinCategoryName() {
            return leggingsCategory();
        }

        public static int underskinCategoryIcon() {
            return gameData.getPantsCraftingIcon();
        }

        public static String weaponCategoryName() {
            return axesCategory();
        }

        public static int weaponCategoryIcon() {
            return gameData.getMeleeCraftingIcon();
        }

        public static String shieldCategoryName() {
            return shoulderArmorCategory();
        }

        public static int shieldCategoryIcon() {
            return gameData.getShouldersCraftingIcon();
        }

        public static String glovesCategoryName() {
            return glovesCategory();
        }

        public static int glovesCategoryIcon() {
            return gameData.getGlovesCraftingIcon();
        }

        public static String maskCategoryName() {
            return helmetsCategory();
        }

        public static int maskCategoryIcon() {
            return gameData.getHelmetCraftingIcon();
        }

        public static String robeCategoryName() {
            return bootsCategory();
        }

        public static int robeCategoryIcon() {
            return gameData.getBootsCraftingIcon();
        }

        public static String ringCategoryName() {
            return accessoriesCategory();
        }

        public static int ringCategoryIcon() {
            return gameData.getAccessoryCraftingIcon();
        }

        public static String jewelryCategoryName() {
            return setPiecesCategory();
        }

        public static int jewelryCategoryIcon() {
            // The charm equipment icon rather than a crafting icon.
            return gameData.getCharmIcon();
        }

        public static String twoHandedCategoryName() {
            return bowsCategory();
        }

        public static int twoHandedCategoryIcon() {
            return gameData.getRangedCraftingIcon();
        }

        public static String baseCategoryName() {
            return resourcesCategory();
        }

        public static int baseCategoryIcon() {
            // The collectibles icon, shown beside the Materials header.
            return gameData.getCollectiblesIcon();
        }

        public static String combCategoryName() {
            return quantifiedCategory();
        }

        public static int combCategoryIcon() {
            // The consumable miniature, shown beside the Combat Consumables header.
            return gameData.getConsumableMiniIcon();
        }

        public static String potionCategoryName() {
            return consumablesCategory();
        }

        public static int potionCategoryIcon() {
            // The green potion icon, also the consumable skill icon.
            return gameData.getPotionIcon();
        }

        public static String relicCategoryName() {
            return swordsCategory();
        }

        public static int relicCategoryIcon() {
            return gameData.getMagicWeaponCraftingIcon();
        }

        public static String specialCategoryName() {
            return containersCategory();
        }

        public static int specialCategoryIcon() {
            // The loot icon, shown beside the Openable header.
            return gameData.getLootIcon();
        }

        public static String emptyCategoryName() {
            // "Undiscovered Crafting Category".
            return gameData.getUndiscoveredCategoryLabel();
        }

        public static int emptyCategoryIcon() {
            return gameData.getUndiscoveredCategoryIcon();
        }

        // Skill categories of the skills screen.

        public static String movesTitle() {
            // Preparation, the first of the six categories.
            return gameData.getFirstSkillCategory();
        }

        public static String fightStylesTitle() {
            // Magic Attack.
            return gameData.getSecondSkillCategory();
        }

        public static String thirdCategoryTitle() {
            // Melee Attack.
            return gameData.getThirdSkillCategory();
        }

        public static String fourthCategoryTitle() {
            // Ranged Attack.
            return gameData.getFourthSkillCategory();
        }

        public static String fifthCategoryTitle() {
            // Utility.
            return gameData.getFifthSkillCategory();
        }

        public static String sixthCategoryTitle() {
            // Trap.
            return gameData.getSixthSkillCategory();
        }

        public static String uniqueSkillTypeName() {
            // "Trap", the same text as sixthCategoryTitle.
            return gameData.getTrapLabel();
        }

        public static String equipmentTypeName() {
            // "Rune".
            return gameData.getRuneLabel();
        }

        // Names

        public static String getCurrencyName() {
            // "Gold", through getCurrencyName and getGoldLabel.
            return gameData.getCurrencyName();
        }

        public static String getPointName() {
            // "Essence".
            return gameData.getEssenceLabel();
        }

        public static String getBonusSourceName() {
            // "Perk", the same as getPerkLabel below.
            return gameData.getPerkLabel();
        }

        public static String getPerkLabel() {
            return gameData.getPerkLabel();
        }

        public static String getLearningPointLabel() {
            return gameData.getLearningPointLabel();
        }

        public static String getHealthName() {
            return gameData.getHealthLabel();
        }

        public static String getSkillLabel() {
            // A literal, not read from gameData.
            return "Skill";
        }

        public static String getEffectName() {
            // A literal, not read from gameData.
            return "effect";
        }

        public static String runeName() {
            // "Rune", the same text as equipmentTypeName.
            return gameData.getRuneLabel();
        }

        /**
         * Aden the Timeless carries the rumour of the inventory task.
         */
        public static String getTimelessLine() {
            // The id of the task that getInventoryUnlockAchievement returns.
            return gameData.getInventoryUnlockAchievement().getId();
        }

        public static int getBargainDiscount() {
            // 10, the default bargain modifier.
            return gameData.getDefaultBargainModifier();
        }

        public static int getItemLevelRange() {
            // 5, the item level range.
            return gameData.getItemLevelRange();
        }

        // Icons

        public static int hpIcon() {
            return gameData.getHealthIcon();
        }

        public static int manaIcon() {
            return gameData.getManaIcon();
        }

        public static int shieldIcon() {
            return gameData.getShieldIcon();
        }

        public static int lockedIcon() {
            // Reads getLockedIcon2, while lockedMoveIcon reads getLockedIcon; both give the same R
            // value today.
            return gameData.getLockedIcon2();
        }

        public static int lockedMoveIcon() {
            return gameData.getLockedIcon();
        }

        public static int silenceIcon() {
            return gameData.getSilencedMagicIcon();
        }

        public static int stunIcon() {
            // The melee silence icon.
            return gameData.getSilencedMeleeIcon();
        }

        public static int poolCostColor() {
            // The mana colour.
            return gameData.getManaColor();
        }

        public static int sellIcon() {
            return gameData.getBuybackIcon();
        }

        public static int runeIcon() {
            return gameData.getNoRunesIcon();
        }

        public static int defaultPortrait() {
            // This and placeholderIcon both return the fallback icon.
            return gameData.getFallbackIcon();
        }

        public static int placeholderIcon() {
            return gameData.getFallbackIcon();
        }

        public static int switchIcon() {
            // The switchable duel icon.
            return gameData.getSwitchableDuelIcon();
        }

        public static int duelIcon() {
            // The default duel icon.
            return gameData.getDefaultDuelIcon();
        }

        public static int groupIcon() {
            // The crimson cult icon.
            return gameData.getCrimsonCultIcon();
        }

        public static int groupDuelIcon() {
            // The random duel icon.
            return gameData.getRandomDuelIcon();
        }

        public static int getRetryIconRes() {
            return gameData.getRetryFightIcon();
        }

        public static int getItemNotifIconRes() {
            return gameData.getInventoryTabIcon();
        }

        public static int getSkillNotifIconRes() {
            return gameData.getSkillsTabIcon();
        }

        // Scraps of Wisdom that make one Tome of Wisdom.
        public static int getScrapIconId() {
            return 100;
        }

        // Lexicon lists

        public static List<hu.sollaro.duelsrpg.effects.Effect> getEffects() {
            // Lexicon tabs from LexiconTabs.getTabs.
            return gameData.getArenas();
        }

        public static List<GameObject> getAllItems(Activity activity, Gladiator gladiator) {
            // Despite the name, the visible lexicon entries from LexiconTabs.getVisibleEntries.
            return gameData.getArenaOpponents(activity, gladiator);
        }

        public static List<GameObject> getSortedItems(Activity activity, Gladiator gladiator) {
            // Despite the name, the tip categories from TipCategories.
            return gameData.getHintOpponents(activity, gladiator);
        }

        public static List<GameObject> getFilteredItems(Activity activity, Gladiator gladiator) {
            // Despite the name, the scene list from SceneRegistry.
            return gameData.getEncounters(activity, gladiator);
        }

        public static GameObject getItemByName(String name) {
            // Despite the name, an enemy from EnemyCatalog.getEnemy.
            return gameData.getEnemyByName(name);
        }

        public static List<QuestGiver> getAllEncounters() {
            // All quest givers from NpcDefinitions.getAll.
            return gameData.getQuestEntries();
        }

        public static List<hu.sollaro.duelsrpg.model.quest.Quest> getChatQuests(Gladiator gladiator) {
            // The chat events available to the gladiator.
            return gameData.getChatEvents(gladiator);
        }

        public static List<Container> getContainersForLevel(int level) {
            // Mails for the level from MailFactory.getMailsForLevel.
            return gameData.getItemOffers(level);
        }

        public static List<String> listWorldVariableNames() {
            // The story flag names.
            return gameData.getNamePool();
        }

        public static void onItemCrafted(Activity activity, Gladiator gladiator) {
            // Crafting thresholds of 5, 25 and 50, from the database count.
            gameData.checkCraftingAchievements(activity, gladiator);
        }

        // Developer cheats: skill sets by damage type, the bonus bag and the level presets.

        public static void learnOtherTypeSkills(Gladiator gladiator) {
            // The core skill set of SkillCatalogue.getSkills.
            gameData.grantStartingSkills(gladiator);
        }

        public static void learnFireTypeSkills(Gladiator gladiator) {
            // FireSpells.getFireSkills.
            gameData.grantFireSpells(gladiator);
        }

        public static void learnFrostTypeSkills(Gladiator gladiator) {
            // FrostSpells, through grantSkillPack.
            gameData.grantSkillPack(gladiator);
        }

        public static void learnPhysicalTypeSkills(Gladiator gladiator) {
            // AttackCatalogue.getStrikes, through grantBonusSkills.
            gameData.grantBonusSkills(gladiator);
        }

        public static void learnPoisonTypeSkills(Gladiator gladiator) {
            // PoisonCards.getPoisonCards.
            gameData.grantPoisonCards(gladiator);
        }

        public static void learnUnholyTypeSkills(Gladiator gladiator) {
            // DarkCards.getDarkCards, through grantExtraSkills.
            gameData.grantExtraSkills(gladiator);
        }

        public static void learnLightningTypeSkills(Gladiator gladiator) {
            // MixedSpells.getSpells.
            gameData.grantMixedSpells(gladiator);
        }

        public static void passMeASack(Gladiator gladiator) {
            // The debug bag of stuff.
            gameData.grantBonusItem(gladiator);
        }

        // Each preset replays the tutorial up to the given level; see the setupTutorial methods.

        public static void skipToLevel3(Gladiator gladiator, DevFragment fragment) {
            // The preset numbers don't follow the levels, but each skipToLevelN reaches the preset
            // that calls progressToLevel(N): here setupTutorialTwo and level 3. No presets exist
            // for levels 7, 9, 11, 13, 17 and 19.
            gameData.setupTutorialTwo(gladiator, fragment);
        }

        public static void skipToLevel4(Gladiator gladiator, DevFragment fragment) {
            // Level 4, through setupTutorialSeventeen, steps to fifteen.
            gameData.setupTutorialSeventeen(gladiator, fragment);
        }

        public static void skipToLevel5(Gladiator gladiator, DevFragment fragment) {
            // Level 5, through setupTutorialThirteen, steps to sixteen.
            gameData.setupTutorialThirteen(gladiator, fragment);
        }

        public static void skipToLevel6(Gladiator gladiator, DevFragment fragment) {
            // Level 6, through setupTutorialSeven, steps to twenty-two.
            gameData.setupTutorialSeven(gladiator, fragment);
        }

        public static void skipToLevel8(Gladiator gladiator, DevFragment fragment) {
            // Level 8, through setupTutorialTen, steps to twenty-four.
            gameData.setupTutorialTen(gladiator, fragment);
        }

        public static void skipToLevel10(Gladiator gladiator, DevFragment fragment) {
            // Level 10, through setupTutorialSixteen, steps to twenty-eight.
            gameData.setupTutorialSixteen(gladiator, fragment);
        }

        public static void skipToLevel12(Gladiator gladiator, DevFragment fragment) {
            // Level 12, through setupTutorialNine, no simulateProgressTo.
            gameData.setupTutorialNine(gladiator, fragment);
        }

        public static void skipToLevel14(Gladiator gladiator, DevFragment fragment) {
            // Level 14, through setupTutorialEight, then simulateProgressTo(8).
            gameData.setupTutorialEight(gladiator, fragment);
        }

        public static void skipToLevel15(Gladiator gladiator, DevFragment fragment) {
            // Level 15, through setupTutorialEighteen, then simulateProgressTo(9).
            gameData.setupTutorialEighteen(gladiator, fragment);
        }

        public static void skipToLevel16(Gladiator gladiator, DevFragment fragment) {
            // Level 16, through setupTutorialFifteen, then simulateProgressTo(14).
            gameData.setupTutorialFifteen(gladiator, fragment);
        }

        public static void skipToLevel18(Gladiator gladiator, DevFragment fragment) {
            // Level 18, through setupTutorialNineteen, then simulateProgressTo(12).
            gameData.setupTutorialNineteen(gladiator, fragment);
        }

        public static void skipToLevel20(Gladiator gladiator, DevFragment fragment) {
            // Level 20, through setupTutorialFive, then simulateProgressTo(13).
            gameData.setupTutorialFive(gladiator, fragment);
        }

        public static void skipToLevel21(Gladiator gladiator, DevFragment fragment) {
            // Level 21, through setupTutorialTwelve, steps to twenty-nine, then
            // simulateProgressTo(14).
            gameData.setupTutorialTwelve(gladiator, fragment);
        }

        public static void skipToLevel22(Gladiator gladiator, DevFragment fragment) {
            // Level 22, through setupTutorialTwenty, with the DOMAIN tab, then
            // simulateProgressTo(15).
            gameData.setupTutorialTwenty(gladiator, fragment);
        }

        public static void skipToLevel23(Gladiator gladiator, DevFragment fragment) {
            // Level 23, through setupTutorialSix, then simulateProgressTo(16).
            gameData.setupTutorialSix(gladiator, fragment);
        }

        public static void skipToLevel24(Gladiator gladiator, DevFragment fragment) {
            // Level 24, through setupTutorialOne, then simulateProgressTo(17).
            gameData.setupTutorialOne(gladiator, fragment);
        }

        public static void skipToLevel25(Gladiator gladiator, DevFragment fragment) {
            // Level 25, through setupTutorialEleven, then simulateProgressTo(17).
            gameData.setupTutorialEleven(gladiator, fragment);
        }

        public static void skipToLevel26(Gladiator gladiator, DevFragment fragment) {
            // Level 26, through setupTutorialFour, then simulateProgressTo(17).
            gameData.setupTutorialFour(gladiator, fragment);
        }

        public static void skipToLevel27(Gladiator gladiator, DevFragment fragment) {
            // Level 27, through setupTutorialFourteen, then simulateProgressTo(18).
            gameData.setupTutorialFourteen(gladiator, fragment);
        }

        public static void skipToLevel28(Gladiator gladiator, DevFragment fragment) {
            // Level 28, the end level, through setupTutorialThree, then simulateProgressTo(19).
            gameData.setupTutorialThree(gladiator, fragment);
        }
    }
}
