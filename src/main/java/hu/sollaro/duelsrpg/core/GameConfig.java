package hu.sollaro.duelsrpg.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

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
import hu.sollaro.duelsrpg.util.ObjectCloner;
import hu.sollaro.duelsrpg.util.OfferRules;
import hu.sollaro.duelsrpg.util.PreferenceStore;
import hu.sollaro.duelsrpg.util.SkillFilter;
import hu.sollaro.duelsrpg.util.ToastHelper2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Holder for the default game configuration. It has no state of its own beyond DEFAULT_CONFIG.
 */
public class GameConfig {

    /**
     * The only GameData in this class: an anonymous implementation held in a final static field.
     * Every caller, and the two places below that reach it through GameConfig.DEFAULT_CONFIG, see
     * this same object. Catalog getters delegate to the content classes, and the remaining getters
     * return fixed values and resource ids.
     */
    public static final GameData DEFAULT_CONFIG = new GameData() {

        @Override
        public List<QuestGiver> getQuestEntries() {
            return NpcDefinitions.getAll();
        }

        @Override
        public DuelsTab getFirstBonus() {
            return TabRegistry.tasksTab;
        }

        @Override
        public String getMeleeBlockLabel() {
            // Built from getMeleeAttackLabel(), giving "Melee Attack Block". Renaming the attack
            // label renames this one too.
            return getMeleeAttackLabel() + " Block";
        }

        @Override
        public DuelsTab getThirdBonus() {
            return TabRegistry.mapTab;
        }

        @Override
        public StatType getFourthStatType() {
            return DamageTypes.fireDamage;
        }

        @Override
        public DuelsTab getFifthBonus() {
            return TabRegistry.domainTab;
        }

        @Override
        public Achievement getInventoryUnlockAchievement() {
            return TutorialTasks.inventoryUnlockTask();
        }

        @Override
        public DuelsTab getNinthBonus() {
            return TabRegistry.craftingTab;
        }

        @Override
        public StatType getNinthStatType() {
            return DamageTypes.lightningDamage;
        }

        @Override
        public String getMagicReflectLabel() {
            // Built from getMagicAttackLabel(), giving "Magic Attack Reflect".
            return getMagicAttackLabel() + " Reflect";
        }

        @Override
        public List<String> getNamePool() {
            return StoryFlags.getFlagNames();
        }

        @Override
        public List<Duel> getRewards() {
            return DuelCatalog.getDuels();
        }

        @Override
        public GameObject getDefaultAvatar() {
            return Avatars.defaultAvatar();
        }

        @Override
        public StatType getSeventhStatType() {
            return DamageTypes.frostArmor;
        }

        @Override
        public List<Item> getAllItems() {
            return ItemCatalog.getAllItems();
        }

        @Override
        public Item getDefaultItem() {
            return ItemCatalog4.createBasicSword();
        }

        @Override
        public StatType getEighthStatType() {
            return DamageTypes.shieldingPower;
        }

        @Override
        public DuelsTab getTenthBonus() {
            return TabRegistry.perksTab;
        }

        @Override
        public StatType getFirstStatType() {
            return DamageTypes.bleedingDamage;
        }

        @Override
        public StatType getThirteenthStatType() {
            return DamageTypes.poisonArmor;
        }

        @Override
        public DuelsTab getEighthBonus() {
            return TabRegistry.shopTab;
        }

        @Override
        public StatType getSixthStatType() {
            return DamageTypes.frostDamage;
        }

        @Override
        public String getMagicBlockLabel() {
            // Built from getMagicAttackLabel(), giving "Magic Attack Block".
            return getMagicAttackLabel() + " Block";
        }

        @Override
        public int getMinLevelThreshold() {
            // Tied to getBaseActionPoints(), currently 3. Changing the base action points moves
            // this threshold with it.
            return getBaseActionPoints();
        }

        @Override
        public StatType getTwelfthStatType() {
            return DamageTypes.poisonDamage;
        }

        @Override
        public StatType getFifteenthStatType() {
            return DamageTypes.physicalArmor;
        }

        @Override
        public StatType getThirdStatType() {
            return DamageTypes.healingPower;
        }

        @Override
        public StatProvider getIapStatProvider() {
            // All three getters return drawable resource ids, not numbers. Treating getMinimum and
            // getMaximum as a numeric range gives no meaningful result.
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

        @Override
        public List<Perk> getMilestones() {
            return Milestones.all();
        }

        @Override
        public HashMap<String, GameObject> getEnemies() {
            return EnemyCatalog.getMonsters();
        }

        @Override
        public Passive getPassive(StatType statType) {
            // A new chooser is built on each call. choose returns Object and is cast here, so a
            // branch returning anything but a Passive fails with ClassCastException. fallback()
            // returns the same passive as unnatural().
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

        @Override
        public StatType getSixteenthStatType() {
            return DamageTypes.unholyArmor;
        }

        @Override
        public boolean isBonusTurn(Gladiator gladiator, int turn) {
            // The gladiator is not consulted, so turns 0, 5, 10 and so on are bonus turns for
            // everyone. A turn of -5 passes too, since Java's remainder keeps the sign and -5 % 5
            // is 0.
            return turn % 5 == 0;
        }

        @Override
        public HashMap<String, Gladiator> getCharacters() {
            return MonsterCatalog.getMonsterCache();
        }

        @Override
        public StatType getFourteenthStatType() {
            return DamageTypes.physicalDamage;
        }

        @Override
        public List<Container> getItemOffers(int level) {
            return MailFactory.getMailsForLevel(level);
        }

        @Override
        public List<Passive> getPassives() {
            return SchoolTypes.getAll();
        }

        // Like the other check*Achievements methods, this keeps no record of what was already
        // shown. Every call that meets a threshold calls showAchievement again, and the thresholds
        // are independent, so one call can show several achievements.
        @Override
        public void checkMapAchievements(Activity activity, Gladiator gladiator) {
            // Strictly greater than: 6 completed duels earn the first achievement, 16 the second
            // and 31 the third.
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

        @Override
        public void checkGoldAchievements(Activity activity, Gladiator gladiator) {
            // Checked from highest to lowest with no else, so 12000 gold shows rich, then
            // prosperous, then loaded in one call. The top threshold of 10000 equals getMaxGold().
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

        @Override
        public LinkedHashMap<String, IapEntity> getIapEntities() {
            return PurchaseCatalog.getProducts();
        }

        @Override
        public List<Item> getTradeableItems() {
            return ItemCatalog.tradeable();
        }

        @Override
        public int getLevelBonus(Gladiator gladiator) {
            // Linear in level: level 7 gives 70 and level 28 gives 280.
            return gladiator.getLevel() * 10;
        }

        @Override
        public void checkLevelAchievements(Activity activity, Gladiator gladiator) {
            if (gladiator.getLevel() < 8) {
                gladiator.getLevel();
            }
        }

        @Override
        public StatType getEleventhStatType() {
            return DamageTypes.manaRegen;
        }

        @Override
        public Achievement getAchievementByKey(String key) {
            return TutorialAchievements.getAchievement(key);
        }

        @Override
        public void checkEquipmentAchievements(Activity activity, Gladiator gladiator) {
            // hasEmpty starts false, so a gladiator whose slot map is empty gets the charming
            // achievement as if every slot were filled.
            boolean hasEmpty = false;
            for (Map.Entry<Integer, SetPiece> entry : gladiator.getSkillSlots().entrySet()) {
                if (entry.getValue() == null) {
                    hasEmpty = true;
                }
            }
            if (!hasEmpty) {
                ToastHelper2.showAchievement(activity, R.string.achievement_equipment__charming);
            }
            // Runs once per filled slot. Several slots in qualifying categories call
            // showAchievement several times in one call; a null category is skipped.
            for (Map.Entry<Integer, SetPiece> entry : gladiator.getSkillSlots().entrySet()) {
                if (entry.getValue() != null) {
                    final Shop category = entry.getValue().getCategory();
                    if (category != null && gladiator.countItemsInCategory(category) >= 3) {
                        ToastHelper2.showAchievement(activity, R.string.achievement_equipment__specialized);
                    }
                }
            }
        }

        @Override
        public Perk[][] getWorldGrid() {
            return Perks.getPerkGrid();
        }

        @Override
        public DuelsTab getFourthBonus() {
            return TabRegistry.lexiconTab;
        }

        @Override
        public List<Container> getExtraItemOffers(int level) {
            return MailFactory.getMailsForEventStep(level);
        }

        @Override
        public void checkEquipmentSlotsAchievements(Activity activity, Gladiator gladiator) {
            int count = 0;
            for (Map.Entry<BodyPart, EquipmentItem> entry : gladiator.getEquipment().entrySet()) {
                if (entry.getValue() != null) {
                    count++;
                }
            }
            // The literal 8 equals getEquipmentSlotCount(). The test is exact, so a map with more
            // than 8 filled entries would not qualify either.
            if (count == 8) {
                ToastHelper2.showAchievement(activity, R.string.achievement_equipment__full_stack);
            }
        }

        @Override
        public List<Skill> getDefaultSkills() {
            // A new list on every call, holding only the poison cleanse skill. Callers may add to
            // it without affecting later calls.
            List<Skill> buffer = new ArrayList<>();
            buffer.add(SkillCatalogue.cleansePoison());
            return buffer;
        }

        @Override
        public void checkConsumableAchievements(Activity activity, Gladiator gladiator) {
            gladiator.getConsumableEntries().size();
        }

        @Override
        public List<Item> getRecipes() {
            return ItemCatalog3.getOffers();
        }

        @Override
        public Achievement getSkillsUnlockAchievement() {
            return TutorialAchievements.createUnlockSkillsTask();
        }

        @Override
        public void checkCraftingAchievements(Activity activity, Gladiator gladiator) {
            // Reads the craft count from the database on each call. The thresholds of 5, 25 and 50
            // crafts are inclusive.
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

        @Override
        public void grantPoisonCards(Gladiator gladiator) {
            // Learns every card in the list, in list order. What happens to a card the gladiator
            // already knows is decided by learnSkill.
            for (Skill card : PoisonCards.getPoisonCards()) {
                gladiator.learnSkill(card);
            }
        }

        @Override
        public StatType getFifthStatType() {
            return DamageTypes.fireArmor;
        }

        @Override
        public Skill getKnuckleStrikeSkill() {
            return SkillCatalogue.knuckleStrike();
        }

        @Override
        public void grantMixedSpells(Gladiator gladiator) {
            // Learns every spell in list order. Repeats are handled, or not, by learnSkill.
            for (Skill spell : MixedSpells.getSpells()) {
                gladiator.learnSkill(spell);
            }
        }

        @Override
        public StatType getSecondStatType() {
            return DamageTypes.debugDamage;
        }

        // Developer preset. It learns heal, adds the starter item, replays the tutorial steps in
        // order, resets tabs, logs two keys and then jumps levels. Steps two, three and eleven go
        // through resetStageWithTwo and the rest through resetStageWithOne. The presets differ
        // only in where the step replay stops, which tabs they reset and the two level numbers;
        // this one goes to level 24, then simulates progress to 17.
        @Override
        public void setupTutorialOne(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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
            // Only the presets that pass step twenty-nine through resetStageWithOne also reset
            // DOMAIN. Presets ending on resetStage leave it out.
            fragment.resetTab("DOMAIN");
            fragment.logString("SELLING_ZONE");
            fragment.logString("RUNES_SLOT");
            // Every preset that calls both runs progressToLevel first, and its simulateProgressTo
            // value is always the lower of the two numbers.
            fragment.progressToLevel(24);
            fragment.simulateProgressTo(17);
        }

        @Override
        public StatType getSeventeenthStatType() {
            return DamageTypes.unholyDamage;
        }

        @Override
        public ExtendedSoundDescriptor getTutorialOptions() {
            // The getters here carry text and images regardless of their names. getCategory holds
            // the intro text, getDescription the heading, getTitle and getKey the two option
            // texts, and getIndex, getLevel and getCount hold drawable ids.
            return new ExtendedSoundDescriptor() {
                @Override
                public String getCategory() {
                    // The text contains HTML markup. The society name is read from FactionRegistry
                    // on every call.
                    return "A <i>murderous cult</i> lead by a mysterious figure is terrorizing the local town and causing chaos.<br><br>You, as an ambitious and talented member of a secret society called <p><i>"
                            + FactionRegistry.watchfulEye.getName()
                            + "</i> have been tasked with examining and eliminating the forthcoming threat in the lands of Highriver.<br><br>Like many tales before, your journey also begins in the local tavern.";
                }

                @Override
                public int getIndex() {
                    return R.drawable.tut_opt_background_1;
                }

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

                @Override
                public String getKey() {
                    return "I'm new to the RPG genre.\nShow me around.";
                }
            };
        }

        @Override
        public DuelsTab getSecondBonus() {
            return TabRegistry.tavernTab;
        }

        @Override
        public DuelsTab getSeventhBonus() {
            return TabRegistry.inventoryTab;
        }

        @Override
        public SetPiece getDefaultSetPiece() {
            return ItemCatalog.createWolftooth();
        }

        @Override
        public Passive getSurvivalPassive() {
            return SchoolTypes.support;
        }

        // Smallest preset. It stops at step seven, resets only four tabs, logs only SELLING_ZONE,
        // uses the alternate starter item and goes to level 3 without simulated progress.
        @Override
        public void setupTutorialTwo(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            // The cast fails with ClassCastException if alternateStarterItem() does not return an
            // Item.
            gladiator.addItem((Item) ItemCatalog3.alternateStarterItem());
            fragment.refreshStage(TutorialAchievements.createUnlockSkillsTask());
            fragment.resetStageWithTwo(TutorialAchievements.stepTwo());
            fragment.resetStageWithTwo(TutorialAchievements.stepThree());
            fragment.resetStageWithOne(TutorialAchievements.stepFour());
            fragment.resetStageWithOne(TutorialAchievements.stepFive());
            fragment.resetStageWithOne(TutorialAchievements.stepSix());
            fragment.resetStage(TutorialAchievements.stepSeven());
            fragment.resetTab("TAVERN");
            fragment.resetTab("SHOP");
            fragment.resetTab("INVENTORY");
            fragment.resetTab("SKILLS");
            fragment.logString("SELLING_ZONE");
            fragment.progressToLevel(3);
            // Equipped only after the level jump, and from a second call to alternateStarterItem()
            // rather than the object added to the bag above.
            gladiator.equipItem(ItemCatalog3.alternateStarterItem());
        }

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

        // Full step replay through step twenty-nine with DOMAIN, going to level 28, then
        // simulating progress to 19.
        @Override
        public void setupTutorialThree(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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
            fragment.progressToLevel(28);
            fragment.simulateProgressTo(19);
        }

        // Full step replay through step twenty-nine with DOMAIN, going to level 26, then
        // simulating progress to 17.
        @Override
        public void setupTutorialFour(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public Perk getStartTile() {
            // Unlike the utility-move getters, the start perk goes through ObjectCloner.copy before it is
            // returned. The cast throws ClassCastException if copy gives back anything but a
            // Perk.
            return (Perk) ObjectCloner.copy(Perks.getShieldUpPerk());
        }

        @Override
        public Effect getDefaultBuff() {
            return PresetSkills.createPresenceOfPlayer();
        }

        @Override
        public List<Integer> getTraitIcons() {
            // Seven icons in a fixed order, in a new list per call. Callers that index into the
            // list depend on this order.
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

        @Override
        public List<hu.sollaro.duelsrpg.effects.Effect> getArenas() {
            return LexiconTabs.getTabs();
        }

        @Override
        public DuelsTab getSixthBonus() {
            return TabRegistry.skillsTab;
        }

        @Override
        public List<Item> getRunes() {
            return RuneCatalog.getRunes();
        }

        @Override
        public List<Buff> getAuraEffects() {
            return BuffTypes.getAll();
        }

        @Override
        public List<Item> getOffers() {
            return ItemCatalog3.getItems();
        }

        @Override
        public int getTutorialVersion() {
            return TutorialAchievements.getVersion();
        }

        @Override
        public GameObject getEnemyByName(String name) {
            return EnemyCatalog.getEnemy(name);
        }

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

        @Override
        public void grantBonusItem(Gladiator gladiator) {
            // Equipped directly, not added to the bag first. The cast fails with
            // ClassCastException if bonusItem() is not an Item.
            gladiator.equipItem((Item) BagCatalog.debugBagOfStuff());
        }

        @Override
        public void grantFireSpells(Gladiator gladiator) {
            // Learns every fire spell in catalog order through learnSkill.
            for (Skill spell : FireSpells.getFireSkills()) {
                gladiator.learnSkill(spell);
            }
        }

        // The replay ends on resetStage for step twenty-eight and leaves out DOMAIN. It goes to
        // level 20, then simulates progress to 13.
        @Override
        public void setupTutorialFive(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public boolean isRewardTurn(Gladiator gladiator, int turn) {
            // Three bands by level. At level 5 or lower only every third turn counts (3, 6, 9 …).
            // At levels 6 and 7 every second turn counts. Above level 7 the method returns true on
            // every turn. Turn 0 passes in the first two bands, because 0 % n is 0.
            return gladiator.getLevel() <= 5 ? turn % 3 == 0 : gladiator.getLevel() > 7 || turn % 2 == 0;
        }

        @Override
        public boolean isQuestVisible(MainActivity activity, Gladiator gladiator, Quest quest) {
            // && binds tighter than ||. Every quest except the guarded one is visible. The guarded
            // one is visible only when the gladiator knows both heal and poison cleanse. Matching
            // is by name, so any quest sharing the guarded quest's name is gated the same way.
            return !quest.getName().equals(BasementQuest.createPartTwo().getName())
                    || gladiator.hasSkill(SkillCatalogue.hope()) && gladiator.hasSkill(SkillCatalogue.cleansePoison());
        }

        @Override
        public Skill getQuestByName(String name) {
            return QuestRegistry.findQuest(name);
        }

        // The replay ends on resetStage for step twenty-eight, without DOMAIN. It goes to level
        // 14, then simulates progress to 8.
        @Override
        public void setupTutorialEight(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        // The replay ends on resetStage for step twenty-eight, without DOMAIN. It goes to level 12
        // and simulates no progress.
        @Override
        public void setupTutorialNine(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        // Full step replay through step twenty-nine with DOMAIN, going to level 25, then
        // simulating progress to 17.
        @Override
        public void setupTutorialEleven(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public Passive getPassiveByName(String name) {
            return SchoolTypes.findByName(name);
        }

        // Full step replay through step twenty-nine with DOMAIN, going to level 23, then
        // simulating progress to 16.
        @Override
        public void setupTutorialSix(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        // The replay ends on resetStage for step twenty-nine, without DOMAIN. It goes to level 21,
        // then simulates progress to 14.
        @Override
        public void setupTutorialTwelve(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        // The replay ends on resetStage for step sixteen. It resets no MAP, PERKS or LEXICON tab,
        // logs only SELLING_ZONE and goes to level 5.
        @Override
        public void setupTutorialThirteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        // Level 6 preset that resets neither MAP nor DOMAIN and simulates no progress.
        @Override
        public void setupTutorialSeven(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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
            fragment.resetStage(TutorialAchievements.stepNineteen());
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

        @Override
        public List<GameObject> getArenaOpponents(Context context, Gladiator gladiator) {
            return LexiconTabs.getVisibleEntries(context, gladiator);
        }

        // Full step replay through step twenty-nine with DOMAIN, going to level 27, then
        // simulating progress to 18.
        @Override
        public void setupTutorialFourteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public void grantSkillPack(Gladiator gladiator) {
            // Learns the full skill pack in catalog order through learnSkill.
            for (Skill skill : FrostSpells.getSpells()) {
                gladiator.learnSkill(skill);
            }
        }

        @Override
        public StatType getTenthStatType() {
            return DamageTypes.lightningArmor;
        }

        // The replay ends on resetStage for step twenty-eight, without DOMAIN. It goes to level
        // 16, then simulates progress to 14.
        @Override
        public void setupTutorialFifteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public void checkBossAchievements(Activity activity, Gladiator gladiator, String enemyName) {
            // Bosses are recounted over the whole defeated-enemy collection on every call, not
            // incrementally. Names the enemy catalog cannot find come back null and are skipped.
            int bossCount = 0;
            for (String name : gladiator.getDefeatedEnemyNames()) {
                // Looked up through the static field. Because DEFAULT_CONFIG is final, that field
                // is this very object.
                GameObject enemy = GameConfig.DEFAULT_CONFIG.getEnemyByName(name);
                if (enemy != null && enemy.isBoss()) {
                    bossCount++;
                }
            }
            Log.i("bossCounter", "bossCounter: " + bossCount);
            // Inclusive thresholds of 5, 15 and 25 bosses, each shown independently.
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

        // The replay ends on resetStage for step twenty-eight, without DOMAIN. It goes to level 10
        // and simulates no progress.
        @Override
        public void setupTutorialSixteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        // The replay ends on resetStage for step twenty-four. No MAP or DOMAIN tab is reset, and
        // the preset goes to level 8.
        @Override
        public void setupTutorialTen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        // The replay ends on resetStage for step fifteen. It resets no MAP, PERKS or LEXICON tab,
        // logs only SELLING_ZONE and goes to level 4.
        @Override
        public void setupTutorialSeventeen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public void grantBonusSkills(Gladiator gladiator) {
            // Learns every bonus skill in catalog order through learnSkill.
            for (Skill skill : AttackCatalogue.getStrikes()) {
                gladiator.learnSkill(skill);
            }
        }

        // The replay ends on resetStage for step twenty-eight, without DOMAIN. It goes to level
        // 15, then simulates progress to 9.
        @Override
        public void setupTutorialEighteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public List<Debuff> getStatusEffects() {
            return DebuffRegistry.getAllEffects();
        }

        // The replay ends on resetStage for step twenty-eight, without DOMAIN. It goes to level
        // 18, then simulates progress to 12.
        @Override
        public void setupTutorialNineteen(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public List<GameObject> getEncounters(Activity activity, Gladiator gladiator) {
            return SceneRegistry.getScenes();
        }

        @Override
        public int getSkillNameColor(Skill skill) {
            // The first match wins, so if one of these skill classes extends another, the earlier
            // check decides the colour. Anything unmatched gets white.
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

        @Override
        public Item getItemByName(String name, Gladiator gladiator) {
            Item item = ItemCatalog4.getItem(name, gladiator);
            if (item == null) {
                // Never returns null. An unknown name throws RuntimeException carrying that name,
                // so callers that only probe for an item must catch it.
                throw new RuntimeException("No item found: " + name);
            }
            return item;
        }

        @Override
        public boolean isQuestAvailable(MainActivity activity, Gladiator gladiator, Quest quest) {
            // The guarded quest, matched by name, stops being available once the gladiator holds
            // the key item. Every other quest is always available here.
            return !quest.getName().equals(BasementQuest.createPartTwo().getName())
                    || !gladiator.hasItem(ItemCatalog.keyItem());
        }

        @Override
        public void openItemOptions(InventoryView view, Item item, Gladiator gladiator) {
            // Uses the same two-item test as isSpecialItem. Whatever isSpecialItem reports as
            // special gets the special options view here.
            if (!item.equals(ItemCatalog.specialItem()) && !item.equals(ItemCatalog.keyItem())) {
                view.showItemOptions(gladiator);
            } else {
                view.showSpecialItemOptions(gladiator);
            }
        }

        @Override
        public void grantExtraSkills(Gladiator gladiator) {
            // Learns every extra skill in catalog order through learnSkill.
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

        @Override
        public boolean isSpiritualist(Gladiator gladiator) {
            return gladiator.getWorldVariables().contains("SPIRITUALIST");
        }

        @Override
        public void showCombatHints(CombatActivity activity, Gladiator gladiator, Gladiator opponent,
                CastingBarGUI gui) {
            // Disabling hints at level 5 and above does not return, so the poison and heal hints
            // below can still be shown in this same call.
            if (gladiator.getLevel() >= 5) {
                activity.disableTutorialHints();
            }
            // Hints run only against the tutorial enemy, matched by name rather than by object, so
            // any opponent carrying that name gets them too.
            if (opponent.getName().equals(EnemyCatalog.createGiantRat().getName())) {
                boolean poisoned = gladiator.hasPerk(DebuffRegistry.venom);
                // index belongs to the heal loop further down and is still 0 when that loop
                // starts, because the poison loop counts with its own variable i.
                int index = 0;
                if (poisoned) {
                    // Neither loop breaks on a match, so when several equipped slots hold a ready
                    // skill, the last one wins. -1 means no ready slot was found and suppresses
                    // the hint.
                    int skillIndex = -1;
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
                // Checked independently of the poison branch. A poisoned gladiator below 60 can
                // get both hints in one call, the poison hint first.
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

        @Override
        public List<Skill> getSpecialSkills(Gladiator gladiator) {
            // The first three skills are always present. Level 15 and up adds a fourth and level
            // 17 and up a fifth, so level 16 yields four skills. A new list is built per call.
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

        @Override
        public void checkQuestAchievements(Activity activity, Gladiator gladiator) {
            // Inclusive thresholds of 10, 40 and 80 completed quests. The size is read afresh for
            // each test.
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

        @Override
        public void showAttackHint(CombatActivity activity, View view) {
            activity.showHint("Defend yourself!", "Attack with your weapon to kill your enemy!", view);
        }

        @Override
        public boolean isSpecialItem(Item item) {
            // Same test as openItemOptions. Adding a special item means changing both places.
            return item.equals(ItemCatalog.specialItem()) || item.equals(ItemCatalog.keyItem());
        }

        @Override
        public void checkSkillAchievements(Activity activity, Gladiator gladiator) {
            // Each check gets a fresh filter, so a passive set for one query cannot leak into the
            // next. Seven matching skills qualify for each passive; survival needs 10.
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

        // Full step replay through step twenty-nine with DOMAIN, going to level 22, then
        // simulating progress to 15.
        @Override
        public void setupTutorialTwenty(Gladiator gladiator, DevFragment fragment) {
            gladiator.learnSkill(SkillCatalogue.hope());
            gladiator.addItem(ItemCatalog3.starterItem());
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

        @Override
        public Perk getMilestone(int index) {
            return Milestones.forIndex(index);
        }

        @Override
        public void checkPerkAchievements(Activity activity, Gladiator gladiator) {
            // Inclusive thresholds of 3, 5 and 7 perks.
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

        // Adds one BORN_* world variable chosen from the birth seed, then returns the same
        // gladiator object it received. Every call goes through addWorldVariable again, so calling
        // it twice asks for the variable twice.
        @Override
        public Gladiator assignBirthSeason(Gladiator gladiator) {
            // Java's % keeps the sign of the left operand, so a negative seed gives -1, -2 or -3
            // and matches none of the branches. No season variable is added in that case. Example:
            // seed 10 gives 2, BORN_AUTUMN; seed 7 gives 3, BORN_WINTER.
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

        @Override
        public List<GameObject> getSocietyMembers(Activity activity, Gladiator gladiator) {
            return FactionRegistry.getFactions();
        }

        @Override
        public List<GameObject> getHintOpponents(Activity activity, Gladiator gladiator) {
            return TipCategories.getCategories();
        }

        @Override
        public Gladiator.ActionChooser getActionChooser(Gladiator gladiator) {
            // The action chooser comes from HandlerRegistry, looked up for the given gladiator.
            return HandlerRegistry.find(gladiator);
        }

        @Override
        public Gladiator getCharacterByName(String name) {
            return MonsterCatalog.getMonster(name);
        }

        @Override
        public Perk getTileByName(String name) {
            return Perks.findById(name);
        }

        @Override
        public List<QuestGiver> getQuestEntriesForLevel(int level) {
            List<QuestGiver> list = new ArrayList<>();
            // Entry counts per level: one each for 1 to 5, two for 6, one for 7, three each for 8
            // to 16, one each for 17 to 20, four each for 21 to 25, and three each for 26 and 27.
            // Any other level, including 0, negatives and the end level 28, falls to default and
            // returns an empty list. The list is new on every call, so callers may change it
            // freely.
            switch (level) {
                case 1:
                    {
                        list.add(NpcDefinitions.createEverildWithPartOne());
                        break;
                    }
                case 2:
                    {
                        list.add(NpcDefinitions.createAdeleWithPartTwo());
                        break;
                    }
                case 3:
                    {
                        list.add(NpcDefinitions.createEverildWithPartThree());
                        break;
                    }
                case 4:
                    {
                        list.add(NpcDefinitions.createSmafWithBasementQuest());
                        break;
                    }
                case 5:
                    {
                        list.add(NpcDefinitions.createZarhaWithBasementQuest());
                        break;
                    }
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
                case 21:
                    {
                        list.add(NpcDefinitions.createBeritWithBonfiresQuest());
                        list.add(NpcDefinitions.createNordinWithSpiritAnimalQuest());
                        list.add(NpcDefinitions.createFedelmWithNewMentorQuest());
                        list.add(NpcDefinitions.createZarhaWithRavagingKnightsQuest());
                        break;
                    }
                case 22:
                    {
                        list.add(NpcDefinitions.createDirouWithNewcomersQuest());
                        list.add(NpcDefinitions.createEverildWithForestFewerQuest());
                        list.add(NpcDefinitions.createTormodWithGrillPartyQuest());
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
                        list.add(NpcDefinitions.createFedelmWithCityCouncil());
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
                        list.add(NpcDefinitions.createTrenkarWithCityCouncilQuest());
                        break;
                    }
                case 26:
                    {
                        list.add(NpcDefinitions.createJenkynWithInvadingInsectsQuest());
                        list.add(NpcDefinitions.createJunaWithCityCouncilQuest());
                        list.add(NpcDefinitions.createTrenkarWithOldGardenQuest());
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

        @Override
        public List<Group> getRecruits(Gladiator gladiator) {
            return GroupRecruits.forCharacter(gladiator);
        }

        @Override
        public void checkVendorAchievements(Activity activity, Gladiator gladiator, Duel vendor) {
            boolean bornAutumn = gladiator.getWorldVariables().contains("BORN_AUTUMN");
            boolean bornSummer = gladiator.getWorldVariables().contains("BORN_SUMMER");
            boolean bornSpring = gladiator.getWorldVariables().contains("BORN_SPRING");
            boolean bornWinter = gladiator.getWorldVariables().contains("BORN_WINTER");
            // All four BORN_* variables must be present at once. assignBirthSeason adds exactly
            // one of them per call for a non-negative seed.
            if (bornAutumn && bornSummer && bornSpring && bornWinter) {
                ToastHelper2.showAchievement(activity, R.string.achievement_vendors__neverending_cycle);
            }
        }

        @Override
        public void initializeBundles(Activity activity) {
            // Inserts a bundle built from an empty Integer array every time it is called, so
            // calling it more than once inserts more than once.
            GladiatorDatabase.getInstance(activity).giveGooglePlayGamesReward(BagCatalog.googlePlayRewards(new Integer[0]));
        }

        @Override
        public void onDamageDealt(CombatActivity activity, Gladiator gladiator, Gladiator opponent,
                int damage) {
            // The low-health achievement needs the gladiator alive and under 10 percent of its
            // health bar. The damage score below is submitted on every call, whatever its size.
            if (gladiator.isAlive() && gladiator.getHealthBar().isBelowPercent(10)) {
                ToastHelper2.showAchievement(activity, R.string.achievement_combat__in_the_shadow_of_death);
            }
            ToastHelper2.submitScore(activity, R.string.leaderboard_highest_damage, damage);
        }

        @Override
        public void showShopperSpeech(Activity activity, Gladiator gladiator, ShopperView view) {
            // Shoppers are matched by display name, so renaming either shopper in its catalog
            // turns its speech off here without any error.
            if (view.getShopper().getName().equals("Smaf")) {
                if (OfferRules.shouldAdvertise(gladiator.getName(), ItemFactory.createGratitudeGold(), new PreferenceStore(activity))) {
                    String[] lines = {"Need Gold? I think I can help...", "Pssst! Visit me for more Gold...",
                            "I have some extra Gold for you..."};
                    // nextInt(length) yields 0 to length-1, so the index always falls inside the
                    // three lines.
                    view.showSpeech(lines[new Random().nextInt(lines.length)]);
                }
            } else if (view.getShopper().getName().equals("Aden the Timeless") && gladiator.getFreeBagSlots() < 10) {
                String[] lines = {"Too many items, eh?", "Need a bigger backpack?", "You can support the game here!"};
                view.showSpeech(lines[new Random().nextInt(lines.length)]);
            }
        }

        @Override
        public void checkGroupAchievements(MainActivity activity, Gladiator gladiator, Group group) {
            // Each branch compares by group name and runs independently. The faction check after
            // them is made whichever group was passed.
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
            // Counts joined groups from the database. Seven or more groups show the faction
            // achievement on this and every later call.
            if (GladiatorDatabase.getInstance((Context) activity).getJoinedGroups(gladiator).size() >= 7) {
                ToastHelper2.showAchievement(activity, R.string.achievement_faction__the_new_valiant_circle);
            }
        }

        @Override
        public List<Duel> generateRewards(Gladiator gladiator, int first, int second) {
            // Duel selection is left entirely to EventSelector; both numbers are passed through
            // unchanged.
            return EventSelector.selectEvents(gladiator, first, second);
        }

        @Override
        public void checkChapterAchievements(Activity activity, Gladiator gladiator, Quest quest) {
            // Runs only at exactly level 19. At 18 or 20 nothing is checked or logged.
            if (gladiator.getLevel() == 19) {
                boolean hasDagger = gladiator.getWorldVariables().contains("GOT_HERITAGE_DAGGER");
                boolean hasUnholyStaff = gladiator.getWorldVariables().contains("GOT_UNHOLY_BOOK_AND_STAFF");
                boolean hasWerewolfPowers = gladiator.getWorldVariables().contains("GOT_WEREWOLF_POWERS");
                // The warning fires only when none of the three flags is set. Each flag then
                // grants its own achievement, so one call can show up to three.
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

        @Override
        public void showEndOfContentDialog(Context context, Gladiator gladiator) {
            // Exact equality with getEndLevel(), which is 28, so a gladiator at a higher level
            // never sees this dialog. A new dialog is built and shown on every call made at that
            // level.
            if (gladiator.getLevel() == GameConfig.DEFAULT_CONFIG.getEndLevel()) {
                new InfoDialog(context, "End of current game state reached!",
                        "Heads up!\n\nLevel 29,30 coming soon. Stay tuned!\n\nIf you have any suggestion or you would like to collaborate, please don't hesitate to write me an email, or send a rating in Google Play Store. (I'm not looking for story writers at the moment.)\n\nContact: support@mail.example\n\nYou can follow the game on Twitter to get news about updates.")
                        .show();
            }
        }

        @Override
        public String getTipText(String path, String id) {
            // The path and id, and then the resolved message, are logged on every lookup. The
            // message is returned unchanged, null included.
            final String message = HintMessages.getMessage(path, id);
            Log.i("got_tip", "invoked by: " + path + " - " + id);
            Log.i("got_tip", "tip: " + message);
            return message;
        }

        @Override
        public void checkMissionAchievements(Activity activity, Gladiator gladiator, Mission mission) {
            // Counted from the database and logged on every call. The thresholds of 5 and 20
            // missions are inclusive.
            int count = GladiatorDatabase.getInstance(activity).getMissionsDoneCount(gladiator);
            Log.i("MISSION_COUNT", "" + count);
            if (count >= 5) {
                ToastHelper2.showAchievement(activity, R.string.achievement_missions__supervisor);
            }

            if (count >= 20) {
                ToastHelper2.showAchievement(activity, R.string.achievement_missions__boss);
            }
        }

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

        @Override
        public Group getGroupByName(String name) {
            return MissionRegistry.getGiver(name);
        }

        @Override
        public int getMeleeAttackIcon() {
            return R.drawable.melee_attack_big_icon;
        }

        @Override
        public String getHelmetsLabel() {
            return "Helmets";
        }

        @Override
        public int getUtilityIcon() {
            return R.drawable.utility_big_icon;
        }

        @Override
        public int getNoRunesIcon() {
            return R.drawable.no_runes_equipped_icon;
        }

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

        @Override
        public long getCooldownMillis() {
            return 300L;
        }

        @Override
        public int getXpIcon() {
            return R.drawable.xp_icon;
        }

        @Override
        public int getSkillsTabIcon() {
            return R.drawable.tab_skills;
        }

        @Override
        public int getMarketplaceBackground() {
            return R.drawable.marketplace_background;
        }

        @Override
        public int getUnknownIcon() {
            return R.drawable.question_mark;
        }

        @Override
        public double getLootChance() {
            return 0.1;
        }

        @Override
        public int getMagicWeaponCraftingIcon() {
            return R.drawable.crafting_magic_weapon;
        }

        @Override
        public double getMultiplier() {
            return 3.0;
        }

        @Override
        public long getFadeDurationMillis() {
            return 500L;
        }

        @Override
        public int getMaxHandSize() {
            return 6;
        }

        @Override
        public int getMaxEffects() {
            return 6;
        }

        @Override
        public String getConsumableLabel() {
            return "Consumable";
        }

        @Override
        public int getManaIcon() {
            return R.drawable.generic_mana_icon;
        }

        @Override
        public int getBuybackIcon() {
            return R.drawable.buyback_icon;
        }

        @Override
        public String getPreparationLabel() {
            return "Preparation";
        }

        @Override
        public int getRangedMiniIcon() {
            return R.drawable.ic_ranged_mini;
        }

        @Override
        public int getUtilityMiniIcon() {
            return R.drawable.ic_utility_mini;
        }

        @Override
        public String getAppPackage() {
            return "com.example.duelsrpg.cult";
        }

        @Override
        public int getTrapIcon() {
            return R.drawable.trap_big_icon;
        }

        // The 10 free slots that showShopperSpeech tests against come from getFreeBagSlots, not
        // from this cap.
        @Override
        public int getMaxBagSlots() {
            return 40;
        }

        @Override
        public String getMagicWeaponsLabel() {
            return "Magic Weapons";
        }

        @Override
        public String getPantsLabel() {
            return "Pants";
        }

        @Override
        public double getBleedChance() {
            return 0.2;
        }

        @Override
        public int getCrimsonCultIcon() {
            return R.drawable.crimson_cult_normal_icon;
        }

        @Override
        public int getCooldownIcon() {
            return R.drawable.cooldown_icon;
        }

        @Override
        public int getMaxStacks() {
            return 5;
        }

        // Same drawable as getUnknownIcon and getUnknownIcon3. Each getter stands alone, so
        // changing one leaves the others as they are.
        @Override
        public int getUnknownIcon2() {
            return R.drawable.question_mark;
        }

        @Override
        public String getTrapLabel() {
            return "Trap";
        }

        // Also returned by getMinLevelThreshold, so changing it changes both.
        @Override
        public int getBaseActionPoints() {
            return 3;
        }

        @Override
        public String getEssenceLabel() {
            return "Essence";
        }

        @Override
        public float getTextSize() {
            return 18.0F;
        }

        @Override
        public int getLevelIcon() {
            return R.drawable.level_up_icon;
        }

        @Override
        public int getTrapMiniIcon() {
            return R.drawable.ic_trap_mini;
        }

        @Override
        public double getSellRatio() {
            return 0.5;
        }

        @Override
        public String getBootsLabel() {
            return "Boots";
        }

        @Override
        public int getSwitchableDuelIcon() {
            return R.drawable.ic_switchable_duel;
        }

        @Override
        public String getRangedAttackLabel() {
            return "Ranged Attack";
        }

        @Override
        public int getMaxTurns() {
            return 20;
        }

        // Also the prefix of the magic block and magic reflect labels.
        @Override
        public String getMagicAttackLabel() {
            return "Magic Attack";
        }

        @Override
        public int getTomeIcon() {
            return R.drawable.tome_of_wisdom;
        }

        // Same drawable as getLevelIcon, kept as a separate getter.
        @Override
        public int getLevelUpIcon() {
            return R.drawable.level_up_icon;
        }

        @Override
        public int getBootsCraftingIcon() {
            return R.drawable.crafting_boots;
        }

        @Override
        public int getTraitSlots() {
            return 6;
        }

        @Override
        public int getWolftoothIcon() {
            return R.drawable.wolftooth;
        }

        @Override
        public int getHelmetCraftingIcon() {
            return R.drawable.crafting_helmet;
        }

        @Override
        public String getLearningPointLabel() {
            return "Learning Point";
        }

        @Override
        public int getPantsIcon() {
            return R.drawable.eq_pants;
        }

        @Override
        public int getTavernBackground() {
            return R.drawable.tavern_background;
        }

        @Override
        public String getShouldersLabel() {
            return "Shoulders";
        }

        @Override
        public String getPortraitName() {
            return "portrait";
        }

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

        @Override
        public String getAccessoriesLabel() {
            return "Accessories";
        }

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

        @Override
        public int getPiracyBackground() {
            return R.drawable.piracy_background_art;
        }

        @Override
        public int getMaxStock() {
            return 200;
        }

        @Override
        public int getEssenceIcon() {
            return R.drawable.essence_icon;
        }

        @Override
        public float getMinSoundPower() {
            return 0.05F;
        }

        @Override
        public int getStartingCount() {
            return 1;
        }

        @Override
        public double getDropChance() {
            return 0.5;
        }

        @Override
        public int getHelmetIcon() {
            return R.drawable.eq_helmet;
        }

        @Override
        public int getSkillSlotLimit() {
            return 6;
        }

        @Override
        public int getThanksBadgeIcon() {
            return R.drawable.iap_thanks_badge;
        }

        @Override
        public int getWeaponIcon() {
            return R.drawable.eq_weapon;
        }

        @Override
        public int getPotionIcon() {
            return R.drawable.potion_big_green;
        }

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

        @Override
        public int getSkillBarSize() {
            return 6;
        }

        @Override
        public int getPantsCraftingIcon() {
            return R.drawable.crafting_pants;
        }

        @Override
        public int getLockedIcon() {
            return R.drawable.locked;
        }

        @Override
        public int getUnconsciousIcon() {
            return R.drawable.effect_unconscious;
        }

        @Override
        public int getRuneLimit() {
            return 4;
        }

        @Override
        public String getCharmLabel() {
            return "Charm";
        }

        @Override
        public int getUndiscoveredCategoryIcon() {
            return R.drawable.undiscovered_crafting_categ_icon;
        }

        @Override
        public int getDefaultRecipeIcon() {
            return R.drawable.default_recipe_icon;
        }

        @Override
        public int getMaxRecipeLevel() {
            return 25;
        }

        @Override
        public int getChestCraftingIcon() {
            return R.drawable.crafting_chest;
        }

        @Override
        public float getDamageScale() {
            return 0.2F;
        }

        @Override
        public int getMeleeCraftingIcon() {
            return R.drawable.crafting_melee_weapon;
        }

        @Override
        public String getUtilityLabel() {
            return "Utility";
        }

        // Same drawable as getLockedIcon, kept as a separate getter.
        @Override
        public int getLockedIcon2() {
            return R.drawable.locked;
        }

        @Override
        public int getStartingLevel() {
            return 1;
        }

        @Override
        public double getDefaultMultiplier() {
            return 1.0;
        }

        @Override
        public String getRecipeLabel() {
            return "Recipe";
        }

        @Override
        public String getPerkLabel() {
            return "Perk";
        }

        @Override
        public int getMaxRewardLevel() {
            return 21;
        }

        @Override
        public String getGlovesLabel() {
            return "Gloves";
        }

        @Override
        public int getPlayVideoIcon() {
            return R.drawable.ic_play_video;
        }

        @Override
        public int getRandomDuelIcon() {
            return R.drawable.ic_random_duel;
        }

        @Override
        public int getDeathTipIcon() {
            return R.drawable.death_tip_art_icon;
        }

        @Override
        public String getNonCombatConsumablesLabel() {
            return "Non-Combat Consumables";
        }

        // Equals the top gold achievement threshold in checkGoldAchievements.
        @Override
        public int getMaxGold() {
            return 10000;
        }

        @Override
        public int getRangedCraftingIcon() {
            return R.drawable.crafting_ranged_weapon;
        }

        @Override
        public double getCritMultiplier() {
            return 0.5;
        }

        @Override
        public int getRangedAttackIcon() {
            return R.drawable.ranged_attack_big_icon;
        }

        @Override
        public int getRetryCost() {
            return 10;
        }

        // showEndOfContentDialog tests for exactly this level. getQuestEntriesForLevel has no
        // entries for it and returns an empty list.
        @Override
        public int getEndLevel() {
            return 28;
        }

        @Override
        public int getMeleeMiniIcon() {
            return R.drawable.ic_melee_mini;
        }

        @Override
        public int getHealthTick() {
            return 10;
        }

        @Override
        public int getShieldIcon() {
            return R.drawable.generic_shield_icon;
        }

        @Override
        public int getCharmIcon() {
            return R.drawable.eq_charm;
        }

        @Override
        public String getDisarmedMessage() {
            return "You cannot cast that skill, you are disarmed.";
        }

        // Also the prefix of the melee block label.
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

        @Override
        public int getMaxStocks() {
            return 20;
        }

        @Override
        public String getUndiscoveredCategoryLabel() {
            return "Undiscovered Crafting Category";
        }

        @Override
        public int getMinTier() {
            return 1;
        }

        @Override
        public int getMaxActionSlots() {
            return 6;
        }

        @Override
        public int getMagicAttackIcon() {
            return R.drawable.magic_attack_big_icon;
        }

        @Override
        public double getSpeedFactor() {
            return 0.5;
        }

        @Override
        public String getGoldLabel() {
            return "Gold";
        }

        @Override
        public int getRetryFightIcon() {
            return R.drawable.retry_fight_icon;
        }

        @Override
        public int getSilencedMagicIcon() {
            return R.drawable.ic_ov_magic_silence_red;
        }

        // Unicode escape for U+2694, the crossed swords character.
        @Override
        public String getCrossedSwordsSymbol() {
            return "\u2694";
        }

        // Same drawable as getUnknownIcon and getUnknownIcon2, kept as a separate getter.
        @Override
        public int getUnknownIcon3() {
            return R.drawable.question_mark;
        }

        @Override
        public int getPreparationIcon() {
            return R.drawable.preparation_big_icon;
        }

        @Override
        public String getAncientSpiritLabel() {
            return "Ancient Spirit";
        }

        @Override
        public int getTileRepeat() {
            return R.drawable.gui_tile2_repeat;
        }

        @Override
        public double getDefaultDropRate() {
            return 0.15;
        }

        @Override
        public int getConsumableMiniIcon() {
            return R.drawable.ic_consumable_mini;
        }

        @Override
        public int getChestIcon() {
            return R.drawable.eq_chest;
        }

        @Override
        public String getRangedWeaponsLabel() {
            return "Ranged Weapons";
        }

        @Override
        public int getCollectiblesIcon() {
            return R.drawable.crafting_collectibles;
        }

        @Override
        public int getMoneyIcon() {
            return R.drawable.money_icon;
        }

        @Override
        public int getMaxMana() {
            return 50;
        }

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

        @Override
        public int getRetryLimit() {
            return 10;
        }

        @Override
        public String getRuneLabel() {
            return "Rune";
        }

        @Override
        public String getOpenableLabel() {
            return "Openable";
        }

        // checkEquipmentSlotsAchievements compares against a literal 8, not this getter, so the
        // two numbers have to match by hand.
        @Override
        public int getEquipmentSlotCount() {
            return 8;
        }

        @Override
        public int getTrapSetIcon() {
            return R.drawable.trap_set;
        }

        @Override
        public int getMagicMiniIcon() {
            return R.drawable.ic_magic_mini;
        }

        @Override
        public int getSilencedMeleeIcon() {
            return R.drawable.ic_ov_melee_silence_red;
        }

        @Override
        public int getMaxStackSize() {
            return 10;
        }

        @Override
        public String getMeleeWeaponsLabel() {
            return "Melee Weapons";
        }

        @Override
        public int getQuestDefaultIcon() {
            return R.drawable.quest_default_icon;
        }

        @Override
        public int getAccessoryCraftingIcon() {
            return R.drawable.crafting_accessory;
        }

        @Override
        public int getMaxActionTime() {
            return 120;
        }

        @Override
        public int getLockedAchievementIcon() {
            return R.drawable.achi_closed_icon;
        }

        @Override
        public int getBannerIcon() {
            return R.drawable.y12;
        }

        @Override
        public String getCombatConsumablesLabel() {
            return "Combat Consumables";
        }

        @Override
        public int getMinCount() {
            return 20;
        }

        @Override
        public int getMinRank() {
            return 1;
        }

        @Override
        public int getLootIcon() {
            return R.drawable.loot_art_icon;
        }

        @Override
        public int getGlovesCraftingIcon() {
            return R.drawable.crafting_gloves;
        }

        @Override
        public int getStartFightIcon() {
            return R.drawable.start_fight_icon;
        }

        @Override
        public int getRewardTier() {
            return 5;
        }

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

        @Override
        public int getInventoryTabIcon() {
            return R.drawable.tab_inventory;
        }

        @Override
        public String getSilencedMessage() {
            return "You cannot cast that skill, you are silenced.";
        }

        @Override
        public String getManaLabel() {
            return "Mana";
        }

        @Override
        public int getHealthIcon() {
            return R.drawable.generic_hp_icon;
        }

        // Same drawable as getCooldownIcon, kept as a separate getter.
        @Override
        public int getCooldownIcon2() {
            return R.drawable.cooldown_icon;
        }

        @Override
        public int getLevelUpChestIcon() {
            return R.drawable.lvlup_reward_chest;
        }

        @Override
        public String getMaterialsLabel() {
            return "Materials";
        }

        @Override
        public int getMaxCraftCount() {
            return 100;
        }

        @Override
        public int getManaColor() {
            return R.color.mana_color;
        }

        @Override
        public int getUnlockReward() {
            return 200;
        }
    };
}
