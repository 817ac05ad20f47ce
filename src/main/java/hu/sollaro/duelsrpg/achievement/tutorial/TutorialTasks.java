/*
 * Builds each tutorial step as an Achievement whose callback tests one condition on the Gladiator.
 * When the condition holds, the callback records requirement "a1" for a freshly built copy of its
 * own task through GladiatorDatabase and adds a freshly built next task. It then plays the tasks
 * animation and opens the tasks tab on MainActivity. The chain runs from inventoryUnlockTask
 * through shop, skills, crafting, a quest, learning points and runes, and leaves this class at
 * TutorialAchievements.createDefeatAntagonistTask. Every factory call constructs new objects;
 * registerTasks passes one instance of each to TutorialAchievements.register.
 */
package hu.sollaro.duelsrpg.achievement.tutorial;

import android.util.Log;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.fragment2.InventoryFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.achievement.AchievementLists;
import hu.sollaro.duelsrpg.quests.BasementQuest;
import hu.sollaro.duelsrpg.tabs.TabRegistry;

// Builds the chained tutorial tasks; completing one task stores it and loads the next one.
public class TutorialTasks {

    /**
     * Tags each message with "Tutorial" so the chain's progress can be filtered in logcat; the
     * argument is turned into text with toString.
     */
    private static void log(Object log) {
        Log.i("Tutorial", log.toString());
    }

    /**
     * Loaded by spendLearningPointTask. Completes once the gladiator's completed quests contain
     * the name of BasementQuest.createColdRoads(), then loads equipRuneTask.
     */
    public static Achievement runesUnlockTask() {
        Achievement a_12_tutorial_unlock_runes =
                new Achievement(R.drawable.rune2, "NEW: Advance in the story to unlock Runes", "TASK_12_1_UNLOCK_RUNES", new Achievement.Callback() {
                    @Override
                    public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                        log("12. tutorial started!");

                        // A new quest object is built on every check just to read its name, so the
                        // match is by quest name and not by object.
                        if (gladiator.getCompletedQuests().contains(BasementQuest.createColdRoads().getName())) {
                            // The condition is saved against a new instance from this same
                            // factory, not the enclosing object; the key "a1" has to match the one
                            // passed to addRequirement below.
                            GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, runesUnlockTask(), "a1");
                            GladiatorDatabase.getInstance(that).addAchievement(gladiator, equipRuneTask());
                            // The animation and tab switch come after both database writes, so the
                            // tasks tab opens once the next task has already been added.
                            that.startTasksAnimation();
                            that.openLexiconPage(TabRegistry.tasksTab);
                            log("12. tutorial ended!");
                        }
                    }
                });
        // The icon is given as a text key here, separately from the drawable passed to the
        // constructor.
        a_12_tutorial_unlock_runes.setIcon("LEXICON");
        // Marked secret, like the other steps that wait on a quest: craftingUnlockTask,
        // fireEquipmentTask and inventoryUnlockTask.
        a_12_tutorial_unlock_runes.markSecret();
        a_12_tutorial_unlock_runes.setGroup(TabRegistry.tavernTab);
        // "a1" is the one requirement key used by every task in this class, and it is the key each
        // callback saves when its condition holds.
        a_12_tutorial_unlock_runes.addRequirement("a1", "Complete the new Quest");
        return a_12_tutorial_unlock_runes;
    }

    /**
     * Loaded by runesUnlockTask. Completes when getEquippedRune returns anything other than null,
     * then loads TutorialAchievements.createDefeatAntagonistTask, which leaves this class's chain.
     */
    public static Achievement equipRuneTask() {
        Achievement a_12_tutorial_third = new Achievement(R.drawable.rune1, "NEW: Complete this task to unlock Map tab", "TASK_12_3_EQUIP_A_RUNE",
                new Achievement.Callback() {
                    @Override
                    public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                        log("12_third. tutorial started!");

                        if (gladiator.getEquippedRune() != null) {
                            GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, equipRuneTask(), "a1");
                            GladiatorDatabase.getInstance(that).addAchievement(gladiator, TutorialAchievements.createDefeatAntagonistTask());
                            that.startTasksAnimation();
                            that.openLexiconPage(TabRegistry.tasksTab);
                        }
                        log("12_1. tutorial ended!");
                    }
                });

        // setTitle3 takes a text key; the only other use in this class is fireEquipmentTask's
        // "SELLING_ZONE".
        a_12_tutorial_third.setTitle3("RUNES_SLOT");
        // Built already marked finished and rewarded before the player acts.
        a_12_tutorial_third.markFinished();
        a_12_tutorial_third.markRewarded();
        a_12_tutorial_third.setIcon("MAP");
        a_12_tutorial_third.setGroup(TabRegistry.mapTab);
        a_12_tutorial_third.setGroup(TabRegistry.inventoryTab);

        a_12_tutorial_third.addRequirement("a1", "Equip a Rune");
        return a_12_tutorial_third;
    }

    /**
     * No callback in this class loads this task; it is only registered in registerTasks. It
     * completes on the first map duel win and then loads
     * TutorialAchievements.createDefeatAntagonistTask.
     */
    public static Achievement mapDuelTask() {
        Achievement a_duel_in_map = new Achievement(R.drawable.tab_map, "NEW: Win a Duel in the Map tab", "TASK_16_MAP_DUELING",
                new Achievement.Callback() {
                    @Override
                    public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                        log("16_2. tutorial started!");

                        // Any non-empty list passes: one recorded win gives size 1, which is
                        // greater than 0.
                        if (gladiator.getMapDuelWins().size() > 0) {
                            GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, mapDuelTask(), "a1");
                            GladiatorDatabase.getInstance(that).addAchievement(gladiator, TutorialAchievements.createDefeatAntagonistTask());
                            that.startTasksAnimation();
                            that.openLexiconPage(TabRegistry.tasksTab);
                        }
                        log("17. tutorial ended!");
                    }
                });

        // The only task here that is built already unlocked.
        a_duel_in_map.markUnlocked();
        a_duel_in_map.setIcon("MAP");
        a_duel_in_map.setGroup(TabRegistry.mapTab);
        a_duel_in_map.addRequirement("a1", "Win a Duel in Map tab");
        return a_duel_in_map;
    }

    /**
     * First step of the chain. It completes when the quest from BasementQuest.sewerMaintenance() is
     * done, then loads shopUnlockTask.
     */
    public static Achievement inventoryUnlockTask() {
        Achievement a_1_tutorial_unlock_skills = new Achievement(R.drawable.tab_skills, "NEW: Complete this task to unlock inventory", "TASK_1_UNLOCK_SKILLS", new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                // The log text keeps its step numbering; it does not affect the check.
                log("1. tutorial starts!");

                // Matches by the name of the quest from BasementQuest.sewerMaintenance(); if the
                // player has not finished it, nothing is saved and the task stays open.
                if (gladiator.getCompletedQuests().contains(BasementQuest.sewerMaintenance().getName())) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, inventoryUnlockTask(), "a1");
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, shopUnlockTask());
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                }
                log("1. tutorial ended!");
            }
        });
        a_1_tutorial_unlock_skills.setIcon("TAVERN");
        // The only task in this class marked as changed, besides being secret.
        a_1_tutorial_unlock_skills.markChanged();
        a_1_tutorial_unlock_skills.markSecret();
        a_1_tutorial_unlock_skills.setGroup(TabRegistry.tavernTab);
        a_1_tutorial_unlock_skills.addRequirement("a1", "Complete your first Quest.");
        return a_1_tutorial_unlock_skills;
    }

    /**
     * Loaded by inventoryUnlockTask. Completes when the gladiator has the basic sword equipped,
     * then unlocks the shop, loads skillsUnlockTask and stores the updated gladiator.
     */
    public static Achievement shopUnlockTask() {
        Achievement shop = new Achievement(R.drawable.tab_inventory, "NEW: Complete this task to unlock shop", "TASK_3_UNLOCK_SHOP", new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                log("3. tutorial starts!");

                // A new sword is created for the check, so hasEquippedItem is given a separate
                // object from the one the gladiator holds.
                if (gladiator.hasEquippedItem(ItemCatalog4.createBasicSword())) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, shopUnlockTask(), "a1");
                    // This is the only task here that changes the gladiator itself. The unlock
                    // must happen before updatePlayingGladiator so that the stored gladiator
                    // includes it.
                    gladiator.unlockShop();
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, skillsUnlockTask());
                    GladiatorDatabase.getInstance(that).updatePlayingGladiator(gladiator);
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                }
            }
        });

        // Built already marked finished, like equipRuneTask, learnRecipeTask and
        // consumeLearningPointTask.
        shop.markFinished();
        shop.setIcon("INVENTORY");
        // The rewards travel in an AchievementLists passed through setGroup; the same sword is
        // both the quest-item reward and the item the requirement asks the player to equip.
        AchievementLists shopOpenRewards = new AchievementLists();
        shopOpenRewards.addQuestItem(ItemCatalog4.createBasicSword());
        shop.setGroup(shopOpenRewards);
        shop.setGroup(TabRegistry.inventoryTab);
        // The requirement text is built from the sword's name, giving "Equip item: " followed by
        // that name.
        shop.addRequirement("a1", "Equip item: " + ItemCatalog4.createBasicSword().getName());
        return shop;
    }

    /**
     * Loaded by shopUnlockTask. Completes once the gladiator owns the hope skill, then loads
     * equipSkillTask.
     */
    public static Achievement skillsUnlockTask() {
        Achievement a_4_1_task = new Achievement(R.drawable.tab_shop, "NEW: Complete this task to unlock Skills", "TASK_4_1_TASK", new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                log("4_1. tutorial starts!");

                // Owning the skill is enough here; equipSkillTask then asks for it to be equipped.
                if (gladiator.hasSkill(SkillCatalogue.hope())) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, skillsUnlockTask(), "a1");
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, equipSkillTask());
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                }
            }
        });

        a_4_1_task.setIcon("SHOP");
        // Built hidden, as craftItemTask is.
        a_4_1_task.markHidden();
        a_4_1_task.setGroup(TabRegistry.shopTab);
        // The requirement text is assembled from the skill's name at build time.
        a_4_1_task.addRequirement("a1", "Buy the " + SkillCatalogue.hope().getName() + " skill from the shop.");
        return a_4_1_task;
    }

    /**
     * Loaded by skillsUnlockTask. Completes when the hope skill is equipped, then loads
     * craftingUnlockTask.
     */
    public static Achievement equipSkillTask() {
        Achievement a_4_2_task =
                new Achievement(SkillCatalogue.hope().getIconResId(), "NEW: Equip the skill to unlock a new Quest", "TASK_4_2_TASK",
                new Achievement.Callback() {
                    @Override
                    public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                        log("4_2. tutorial starts!");

                        // Uses hasEquippedSkill, so merely owning the skill from the previous step
                        // does not complete it.
                        if (gladiator.hasEquippedSkill(SkillCatalogue.hope())) {
                            GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, equipSkillTask(), "a1");
                            GladiatorDatabase.getInstance(that).addAchievement(gladiator, craftingUnlockTask());
                            that.startTasksAnimation();
                            that.openLexiconPage(TabRegistry.tasksTab);
                        }
                    }
                });

        // Marked seen before being stored.
        a_4_2_task.markSeen();
        AchievementLists shopOpenRewards = new AchievementLists();
        // The bonus reward is the same skill that the requirement asks to equip.
        shopOpenRewards.addBonus(SkillCatalogue.hope());
        a_4_2_task.setGroup(shopOpenRewards);
        a_4_2_task.setIcon("SKILLS");
        a_4_2_task.setGroup(TabRegistry.skillsTab);
        a_4_2_task.addRequirement("a1", "Equip skill: " + SkillCatalogue.hope().getName());
        return a_4_2_task;
    }

    /**
     * Completes with the quest from BasementQuest.sewerMaintenancePartTwo(), which lists this
     * task's id as the task that asks for it, then loads learnRecipeTask. The id string does not
     * follow the factory name, and saved progress uses the id passed here.
     */
    public static Achievement craftingUnlockTask() {
        Achievement craftingUnlock = new Achievement(R.drawable.tab_tavern, "NEW: Complete this task to unlock crafting",
                "TASK_5_UNLOCK_NEW_SELLER", new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                // The log reports the start; the "ended" message is logged only inside the success
                // branch.
                log("5. tutorial started!");

                // The quest name comes from BasementQuest.sewerMaintenancePartTwo(); until it is
                // among the completed quests, nothing is written.
                if (gladiator.getCompletedQuests().contains(BasementQuest.sewerMaintenancePartTwo().getName())) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, craftingUnlockTask(), "a1");
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, learnRecipeTask());
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                    log("5. tutorial ended!");
                }
            }
        });
        craftingUnlock.markSecret();
        craftingUnlock.setGroup(TabRegistry.tavernTab);
        // Uses the same requirement text as the other quest-gated tasks.
        craftingUnlock.addRequirement("a1", "Complete the new Quest");
        return craftingUnlock;
    }

    /**
     * Loaded by learnRecipeTask. Completes when the inventory holds the wood plank at the quantity
     * set below, then loads craftingTask.
     */
    public static Achievement craftItemTask() {

        Achievement remuneration = new Achievement(ItemCatalog2.createWoodPlank().getIcon(), "NEW: Complete this task to craft an item", "TASK_6_1", new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                log("6.1. tutorial started!");
                // A fresh plank is built on every check, and its quantity is set to 1 before being
                // passed to hasItemQuantity, so the amount asked about is one.
                QuantifiedItem items = ItemCatalog2.createWoodPlank();
                items.setQuantity2(1);
                if (gladiator.hasItemQuantity(items)) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, craftItemTask(), "a1");
                    log("6.1. -> has mats!!");
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, craftingTask());
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                } else {
                    log("6.1. -> dont as mats!! :(");
                }
                log("6.1. tutorial ended!");
            }
        });

        remuneration.markHidden();
        remuneration.setGroup(TabRegistry.shopTab);
        // The requirement text names the plank through its factory, which is the same factory used
        // for the check and the icon.
        remuneration.addRequirement("a1", "Buy a " + ItemCatalog2.createWoodPlank().getName() + " from the shop");
        return remuneration;
    }

    /**
     * Loaded by craftingUnlockTask. Completes when the gladiator knows the axe recipe offer, then
     * loads craftItemTask.
     */
    public static Achievement learnRecipeTask() {

        Achievement capitulation = new Achievement(R.drawable.default_recipe_icon, "NEW: Complete this task!",
                "TASK_6", new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                log("6. tutorial started!");

                // The task advances only when the tutorial recipe is known.
                if (gladiator.knowsRecipe(ItemCatalog3.createBasicCraftableAxeOffer())) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, learnRecipeTask(), "a1");
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, craftItemTask());
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                }
                log("6. tutorial ended!");
            }
        });

        capitulation.markFinished();
        AchievementLists capitulationRewards = new AchievementLists();
        // The reward unlocks the same offer that knowsRecipe checks, while the requirement text
        // takes its name from createBasicCraftableAxe, a different factory.
        capitulationRewards.addUnlock(ItemCatalog3.createBasicCraftableAxeOffer());
        capitulation.setGroup(capitulationRewards);
        capitulation.setGroup(TabRegistry.inventoryTab);
        capitulation.addRequirement("a1", "Learn crafting recipe: " + ItemCatalog3.createBasicCraftableAxe().getName());
        return capitulation;
    }

    /**
     * Loaded by craftItemTask. Completes when hasRecipe reports the basic craftable axe, then
     * loads fireEquipmentTask.
     */
    public static Achievement craftingTask() {
        Achievement builder = new Achievement(R.drawable.tab_crafting, "NEW: Complete this task!",
                "TASK_7", new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                log("7. tutorial started!");

                // Checks with the axe item from createBasicCraftableAxe, not with the offer that
                // learnRecipeTask checks.
                if (gladiator.hasRecipe(ItemCatalog3.createBasicCraftableAxe())) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, craftingTask(), "a1");
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, fireEquipmentTask());
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                }
                log("7. tutorial ended!");
            }
        });

        builder.setIcon("CRAFTING");
        // markCrafting is called only on this task.
        builder.markCrafting();
        builder.setGroup(TabRegistry.craftingTab);
        builder.addRequirement("a1", "Craft item: " + ItemCatalog3.createBasicCraftableAxe().getName());
        return builder;
    }

    /**
     * Loaded by craftingTask. Completes once the quest from BasementQuest.createLostBookQuest() is
     * among the completed quests, then loads consumeLearningPointTask.
     */
    public static Achievement fireEquipmentTask() {
        // The title embeds the tome's name from ItemFactory at build time.
        Achievement fire = new Achievement(R.drawable.tab_tavern, "NEW: Complete this task to obtain a " + ItemFactory.createTomeOfWisdom().getName(), "TASK_9_UNLOCK_FIRE_EQUIPMENT"
                , new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                log("9. tutorial started!");

                if (gladiator.getCompletedQuests().contains(BasementQuest.createLostBookQuest().getName())) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, fireEquipmentTask(), "a1");
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, consumeLearningPointTask());
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                }
                log("9. tutorial ended!");
            }
        });

        fire.markSecret();
        fire.setTitle3("SELLING_ZONE");
        fire.setGroup(TabRegistry.tavernTab);
        fire.addRequirement("a1", "Complete the new Quest");
        return fire;
    }

    /**
     * Registers one new instance from each of the fourteen factories in chain order, with
     * mapDuelTask last. These instances are separate from the ones that callbacks build later when
     * they save or add tasks.
     */
    public static void registerTasks() {
        TutorialAchievements.register(inventoryUnlockTask());
        TutorialAchievements.register(shopUnlockTask());
        TutorialAchievements.register(skillsUnlockTask());
        TutorialAchievements.register(equipSkillTask());
        TutorialAchievements.register(craftingUnlockTask());
        TutorialAchievements.register(learnRecipeTask());
        TutorialAchievements.register(craftItemTask());
        TutorialAchievements.register(craftingTask());
        TutorialAchievements.register(fireEquipmentTask());
        TutorialAchievements.register(consumeLearningPointTask());
        TutorialAchievements.register(spendLearningPointTask());
        TutorialAchievements.register(runesUnlockTask());
        TutorialAchievements.register(equipRuneTask());
        TutorialAchievements.register(mapDuelTask());
    }

    /**
     * Loaded by fireEquipmentTask. Completes when getMorale is above zero, then loads
     * spendLearningPointTask.
     */
    public static Achievement consumeLearningPointTask() {
        Achievement a_11_tutorial_start =
                new Achievement(R.drawable.tome_of_wisdom, "NEW: Consume the " + ItemFactory.createTomeOfWisdom().getName() + " to gain a " + GameConfig.Icons.getLearningPointLabel() + ".", "TASK_11_CONSUME_LEARNING_POINT",
                        new Achievement.Callback() {
                            @Override
                            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                                log("12. tutorial started!");

                                // The test is strict: a value of 0 leaves the task open, and 1 or
                                // more completes it.
                                if (gladiator.getMorale() > 0) {
                                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, consumeLearningPointTask(), "a1");
                                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, spendLearningPointTask());
                                    that.startTasksAnimation();
                                    that.openLexiconPage(TabRegistry.tasksTab);
                                }
                                log("12. tutorial ended!");
                            }
                        });

        AchievementLists shopOpenRewards = new AchievementLists();
        // The tome is added as a bonus reward, and the requirement below asks the player to
        // consume it.
        shopOpenRewards.addBonus(ItemFactory.createTomeOfWisdom());
        a_11_tutorial_start.setGroup(shopOpenRewards);
        a_11_tutorial_start.markFinished();
        a_11_tutorial_start.setGroup(TabRegistry.inventoryTab);
        a_11_tutorial_start.addRequirement("a1", "Consume the " + ItemFactory.createTomeOfWisdom().getName() + ".");
        return a_11_tutorial_start;
    }

    /**
     * Loaded by consumeLearningPointTask. Completes when the gladiator has more than one status
     * effect, then loads runesUnlockTask, which leads on to the rune tasks.
     */
    public static Achievement spendLearningPointTask() {
        // Both labels come from GameConfig.Icons, so the title follows whatever those methods
        // return.
        Achievement a_11_tutorial_start = new Achievement(R.drawable.tab_perks, "NEW: Spend your " + GameConfig.Icons.getLearningPointLabel() + " to learn a new " + GameConfig.Icons.getPerkLabel() + ".",
                "TASK_11_SPEND_LEARNING_POINT", new Achievement.Callback() {
            @Override
            public void perform(MainActivity that, Gladiator gladiator, InventoryFragment inventoryFragment) {
                log("12. tutorial started!");

                // Needs at least two entries: a size of 1 keeps the task open, and a size of 2
                // completes it.
                if (gladiator.getStatusEffects().size() > 1) {
                    GladiatorDatabase.getInstance(that).saveAchievementCondition(gladiator, spendLearningPointTask(), "a1");
                    GladiatorDatabase.getInstance(that).addAchievement(gladiator, runesUnlockTask());
                    that.startTasksAnimation();
                    that.openLexiconPage(TabRegistry.tasksTab);
                }
                log("12. tutorial ended!");
            }
        });

        a_11_tutorial_start.setIcon("PERKS");
        // markPerks is called only on this task, which is grouped under the perks tab.
        a_11_tutorial_start.markPerks();
        a_11_tutorial_start.setGroup(TabRegistry.perksTab);
        a_11_tutorial_start.addRequirement("a1", "Learn a new " + GameConfig.Icons.getPerkLabel() + ".");
        return a_11_tutorial_start;
    }

}
