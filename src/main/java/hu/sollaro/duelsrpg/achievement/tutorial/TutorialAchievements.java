/*
 * Builds the chain of tutorial achievements a gladiator works through, keeps a static registry of
 * them by key, and hands out copies on lookup. Each create...Task factory builds a new Achievement
 * with an icon, a description, a key, a tab, marker flags, an optional group of items or skills,
 * requirement texts and a callback. When the callback runs, it tests one condition on the
 * gladiator. If the condition holds, it completes the task's requirements in GladiatorDatabase,
 * adds the next task, refreshes the achievement list and opens the tasks tab. The chain follows
 * the order in which registerAll lists the factories, from the first-quest task to the Zelon
 * investigation task, which adds nothing after it.
 */
package hu.sollaro.duelsrpg.achievement.tutorial;

import android.util.Log;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.items.MailFactory;
import hu.sollaro.duelsrpg.quests.BasementQuest;
import hu.sollaro.duelsrpg.quests.CityCouncilQuest;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.achievement.AchievementLists;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.fragment2.InventoryFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members and keeps no per-gladiator state; all progress is written through
 * GladiatorDatabase inside the callbacks.
 */
public class TutorialAchievements {
	
	/**
	 * Plain HashMap with no synchronisation, filled in the static initialiser. It is reachable
	 * through register and getAchievements, so a later put changes what every getAchievement
	 * caller sees. Its iteration order is not the registration order.
	 */
	static HashMap<String, Achievement> achievements = new HashMap<String, Achievement>();
	
	/* Registers the tutorial achievements first, then the tutorial tasks */
	static {
		// Runs once, when the class is first initialised, so the map is already filled by the time
		// the body of any static method here runs.
		registerAll();
		TutorialTasks.registerTasks();
	}
	
	
	/**
	 * Logs at info level under the "Tutorial" tag; obj.toString() would throw on null, but every
	 * call in this class passes a string literal.
	 */
	private static void logMessage(Object obj){
		Log.i("Tutorial", obj.toString());
	}
	
	/**
	 * Looks the key up in the shared map and returns a new Achievement built from the stored
	 * prototype through its copy constructor, so callers get their own instance and not the
	 * registry entry. An unknown key throws a RuntimeException whose message holds the key and
	 * every registered key, one per line. A null key does not throw from HashMap.get; it finds
	 * nothing and takes the same error path.
	 */
	public static Achievement getAchievement(String key){
		HashMap<String, Achievement> achievements = getAchievements();
		Achievement achievement = achievements.get(key);
		
		if(achievement == null){
			StringBuilder sb = new StringBuilder();
			
			// Builds the key listing for the error message; because HashMap order is arbitrary,
			// the listing does not follow registration order.
			for(Map.Entry<String, Achievement> entry : getAchievements().entrySet()){
				sb.append("ID:" + entry.getKey() + "\n");
			}
			
			throw new RuntimeException("Nem talál ilyen achievementet, ID:" + key + "\nEzek vannak a mapban: " + sb.toString());
		}else{
			return new Achievement(achievement);
		}
	}
	
	/**
	 * Registers one prototype per factory, 31 in all, in chain order. Keys come from each
	 * achievement's getKey, so if two factories shared a key, only the later one would stay. The
	 * method is public; calling it again rebuilds every prototype and replaces the entries under
	 * the same keys.
	 */
	public static void registerAll() {
		register(createUnlockSkillsTask());
		register(createEquipFirstSkillTask());
		register(createUnlockShopTask());
		register(createBuySkillTask());
		register(createEquipSkillTask());
		register(createLearnEquipRuneTask());
		register(createLearnCraftingRecipeTask());
		register(createBuyCraftingMaterialsTask());
		register(createCraftItemTask());
		register(createEquipSellingItemTask());
		register(createUnlockSellingTask());
		register(createFireEquipmentTask());
		register(createRevealStatsTask());
		register(createEquipSkillHopeTask());
		register(createGainLearningPointTask());
		register(createConsumeLearningPointTask());
		register(createSpendLearningPointTask());
		register(createUnlockRunesTask());
		register(createClaimMailTask());
		register(createClaimChestMailTask());
		register(createEquipRuneTask());
		register(createUnlockFactionsTask());
		register(createFactionJoiningTask());
		register(createInvestigationQuestsTask());
		register(createTryBuybackTask());
		register(createMapDuelingTask());
		register(createReachLevel10Task());
		register(createDefeatAntagonistTask());
		register(createNewMentorTask());
		register(createChatEventTask());
		register(createInvestigateZelonTask());
	}
	


	/**
	 * Last link of the chain. When the alien quest's name is in the gladiator's immunities, it
	 * completes its own requirement a1 but adds no further task; it only refreshes the list and
	 * opens the tasks tab. The requirement text names the Zelon expedition faction, while the
	 * check looks only at that quest.
	 */
	public static Achievement createInvestigateZelonTask() {
		Achievement result = new Achievement(R.drawable.question_mark, "Complete this task.", "ACH_20_INVESTIGATE_ZELON", 
				new Achievement.Callback() {
					// Each perform call rebuilds the quest through
					// CityCouncilQuest.createAlienQuest() only to read its name; nothing else of
					// that quest is used.
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("20. tutorial started!");	
						
						boolean alienQuestFounded = activeGladiator.getImmunities().contains(CityCouncilQuest.createAlienQuest().getName());
						
						if(alienQuestFounded){
							// Passes a freshly built copy of this same task to
							// completeRequirement. Calling the factory from inside its own
							// callback does not recurse while the achievement is built, because
							// the body runs only when perform is invoked.
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator ,TutorialAchievements.createInvestigateZelonTask(), "a1");
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);		
						}
						
						logMessage("20. tutorial ended!");	
					}
				});
		// The faction name is read from FactionRegistry when the prototype is built, not when the
		// requirement is shown.
		result.addRequirement("a1", "Gather information about " + FactionRegistry.zelonExpedition.getName() + ".");
		return result;
	}


	/**
	 * Comes after the new-mentor task and leads to the Zelon task. Its prototype carries the
	 * "DOMAIN" icon key and the domain tab.
	 */
	public static Achievement createChatEventTask() {
		Achievement result = new Achievement(R.drawable.brotherhood_scholar, "Complete this task.", "ACH_19_CHAT_EVENT", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("19. tutorial started!");	
						
						// Passes as soon as the database counts at least one completed domain mission for
						// this gladiator.
						boolean chatEventDone = GladiatorDatabase.getInstance(activity).getMissionsDoneCount(activeGladiator) > 0;
						
						if(chatEventDone){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator ,TutorialAchievements.createChatEventTask(), "a1");							
							
							// Order kept in every callback here: first complete this task's
							// requirement, then add the next task, then refresh and switch tab, so
							// refreshAchievements runs after both database writes.
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createInvestigateZelonTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);		
						
						}
						
						logMessage("19. tutorial ended!");	
					}
				});
		// setIcon takes a string key, while the constructor's first argument is a drawable
		// resource id; this prototype has both set.
		result.setIcon("DOMAIN");
		result.setTab(TabRegistry.domainTab);
		result.addRequirement("a1", "Hire a staff and complete a mission!");
		return result;
	}


	/**
	 * Tests the new-mentor quest by name in the immunities collection; on success it hands over to
	 * the chat event task. The description embeds the domain tab's name, read when the prototype
	 * is built.
	 */
	public static Achievement createNewMentorTask() {
		Achievement result = new Achievement(R.drawable.faction_valiant_icon, 
				"Complete this task to unlock the " + TabRegistry.domainTab.getName() + " screen", "ACH_18_1_NEW_MENTOR", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("18_1. tutorial started!");	
						
						// The quest is rebuilt by buildNewMentorQuest() on each call, and only its
						// name is compared against the immunities collection.
						boolean questFounded = activeGladiator.getImmunities().contains(CityCouncilQuest.buildNewMentorQuest().getName());
						
						if(questFounded){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator ,createNewMentorTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, createChatEventTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);					
						}
						
						logMessage("18_1. tutorial ended!");		
					}	
				});
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Complete this task!");
		return result;
	}


	/**
	 * The requirement text speaks of defeating the cult's leader, but the test is the gladiator's
	 * level alone. On success it adds the new-mentor task.
	 */
	public static Achievement createDefeatAntagonistTask() {
		Achievement result = new Achievement(R.drawable.question_mark, 
				"Advance in story to find the mystery man behind the Crimson Cult.", "ACH_18_DEFEAT_ANTAGONIST", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {						
						logMessage("18. tutorial started!");	
						
						// The threshold is a local constant, so changing it affects only this
						// task; the other level gates hold their own values of 7, 8, 9 and 10.
						int defeatAntagonistLevel = 21;
						int gladiatorLevel = activeGladiator.getLevel();
						
						// Completes at level 21 or any level above it.
						boolean reachedDefeatAntagonistLevel = gladiatorLevel >= defeatAntagonistLevel;
						
						if(reachedDefeatAntagonistLevel){		
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator ,TutorialAchievements.createDefeatAntagonistTask(), "a1");
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createNewMentorTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);	
						}
						
						logMessage("18. tutorial ended!");	
					}	
				});
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Defeat the leader of the Crimson Cult");
		return result;
	}

	/**
	 * Reached from the map-dueling task and leads to the antagonist task. It is marked secret and
	 * tagged with the "MAP" icon key, while it sits on the tavern tab.
	 */
	public static Achievement createReachLevel10Task() {
		Achievement result = new Achievement(R.drawable.y68, 
				"Reach level 10 by completing Quests", "ACH_17", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("17. tutorial started!");	
						
						// Example: a gladiator at level 9 leaves the task open, while one at level
						// 10 or 12 completes it and gets the antagonist task. A gladiator already
						// at level 21 or higher then passes the antagonist check on that task's
						// first run.
						int questLevelRequirement = 10;
						int gladiatorLevel = activeGladiator.getLevel();
						
						// Passes at level 10 or any level above it.
						boolean questLevelRequirementMet = gladiatorLevel >= (questLevelRequirement);
						
						if(questLevelRequirementMet){		
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator ,TutorialAchievements.createReachLevel10Task(), "a1");
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createDefeatAntagonistTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("17. tutorial ended!");	
					}
				});
		result.markSecret();
		result.setIcon("MAP");
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Reach level 10");
		return result;
	}


	/**
	 * Added by the buyback task. It measures duels won through the size of the gladiator's tag
	 * list and, on success, adds the level-10 task.
	 */
	public static Achievement createMapDuelingTask() {
		Achievement result = new Achievement(R.drawable.tab_map, 
				"Win a Duel in the Map tab to unlock Quests", "ACH_16_MAP_DUELING", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						
						logMessage("16_2. tutorial started!");	
						
						// With the requirement at 1, any non-empty tag list passes: an empty list
						// (size 0) keeps the task open, and one tag or more completes it.
						int numberOfDuelsRequirement = 1;
						boolean winnerMet = activeGladiator.getTagList().size() >= (numberOfDuelsRequirement);						
						
						if(winnerMet){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createMapDuelingTask(), "a1");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createReachLevel10Task());
							
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("17. tutorial ended!");	
					}
				});
		result.markMap();
		result.setIcon("MAP");
		result.setTab(TabRegistry.mapTab);
		result.addRequirement("a1", "Win a Duel in Map tab");
		return result;
	}


	/**
	 * Unlike the other tasks, its condition is not read from the gladiator but from the static
	 * InventoryFragment.merchantClosed flag, which is one value for the whole process and not per
	 * gladiator.
	 */
	public static Achievement createTryBuybackTask() {
		Achievement result = new Achievement(R.drawable.buyback_icon, 
				"Try buyback to unlock Map tab", "ACH_16_TRY_BUYBACK", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("16. tutorial started!");	
						
						// The flag is read at the moment perform runs; if it was already true
						// before this task was added, the task completes on its first check.
						boolean buybackUsed = InventoryFragment.merchantClosed;
						
						if(buybackUsed){
							logMessage("16. INSIDE");
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createTryBuybackTask(), "a1");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createMapDuelingTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);
							
							// Cleared only after the database writes and UI calls, so one true
							// value is used up by one success. If any of those calls throws, the
							// flag stays true and the next perform call tries again.
							InventoryFragment.merchantClosed = false;
						}
						
						logMessage("16. tutorial ended!");	
					}
				});
		// This is the only task in the class that calls markBuyback; it also marks the inventory
		// and sits on the inventory tab.
		result.markInventory();
		result.markBuyback();
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Open buyback dialog in inventory");
		return result;
	}


	/**
	 * Added by the faction-joining task; at level 9 it completes and hands over to the buyback
	 * task.
	 */
	public static Achievement createInvestigationQuestsTask() {
		Achievement result = new Achievement(R.drawable.tab_tavern, 
				"Complete all the investigation Quests", "ACH_15", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("15. tutorial started!");	
						
						int questLevelRequirement = 9;
						int gladiatorLevel = activeGladiator.getLevel();
						
						// Passes at level 9 or above. The requirement text speaks of quests,
						// but only the level is tested.
						boolean questLevelRequirementMet = gladiatorLevel >= questLevelRequirement;
						
						if(questLevelRequirementMet){						
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createInvestigationQuestsTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createTryBuybackTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("15. tutorial ended!");	
					}
				});
		result.markSecret();
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Reach Level 9");
		return result;
	}


	/**
	 * Added by the faction-unlock task; at level 8 it completes and adds the investigation task.
	 * Its description is a generic line.
	 */
	public static Achievement createFactionJoiningTask() {
		Achievement result = new Achievement(R.drawable.agreement, 
				"Complete this task!", "ACH_14", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("14. tutorial started!");	
						
						int factionJoinrequirement = 8;
						int gladiatorLevel = activeGladiator.getLevel();
						
						// Only the level is tested, for 8 or above; no quest is checked,
						// whatever the requirement text says.
						boolean factionJoinRequirementMet = gladiatorLevel >= factionJoinrequirement;
						
						if(factionJoinRequirementMet){						
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createFactionJoiningTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createInvestigationQuestsTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("14. tutorial ended!");	
					}
				});
		result.markSecret();
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Complete a faction joining Quest");
		return result;
	}


	/**
	 * Added by the rune-equip task. The level gates run 7, 8 and 9 across three tasks in a row. A
	 * gladiator already at level 9 therefore clears them one per run of the active task's
	 * callback, not all at once, because each callback only adds the next task.
	 */
	public static Achievement createUnlockFactionsTask() {
		Achievement result = new Achievement(R.drawable.banner1, 
				"Complete this task to reveal the Valiant Circle faction!", "ACH_13_UNLOCK_FACTIONS", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("13. tutorial started!");	
						
						// Example: at level 6 the task stays open; at level 7 it completes and the
						// faction-joining task is added.
						int questLevelRequirement = 7;
						int gladiatorLevel = activeGladiator.getLevel();
						
						// Passes at level 7 or any level above it.
						boolean questLevelRequirementMet = gladiatorLevel >= questLevelRequirement;
						
						if(questLevelRequirementMet){						
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createUnlockFactionsTask(), "a1");							
							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createFactionJoiningTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);
							
						}
						
						logMessage("13. tutorial ended!");	
					}
				});
		result.markSecret();
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Reach Level 7 by completing Quests");
		return result;
	}


	/**
	 * Added by the chest task, which lifts the RUNES_SLOT lock first. The test is only whether
	 * getWornArmor returns non-null; the prototype highlights the RUNES_SLOT element and marks the
	 * runes area.
	 */
	public static Achievement createEquipRuneTask() {
		Achievement result = new Achievement(R.drawable.rune1, 
				"Complete this task!", "ACH_12_3_EQUIP_A_RUNE", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("12_third. tutorial started!");	
						
						boolean runeEquipped = activeGladiator.getWornArmor() != null;
						
						if(runeEquipped){						
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createEquipRuneTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createUnlockFactionsTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);
							
						}
						
						logMessage("12_1. tutorial ended!");	
					}
				});
		result.setHighlightedElement("RUNES_SLOT");
		result.markInventory();
		result.markRunes();
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Equip a Rune");
		return result;
	}


	/**
	 * Added by the rune-unlock task. Either condition is enough: the help mail sitting in the
	 * inventory, or the Minor Pyromancer rune already acquired.
	 */
	public static Achievement createClaimMailTask() {
		Achievement result = new Achievement(R.drawable.mail, 
				"Complete this task!", "ACH_12_2_CLAIM_MAIL", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("12_second. tutorial started!");	
						
						boolean helpMailClaimed = activeGladiator.hasInInventory(MailFactory.createRuneHelpMail());
						
						boolean runeClaimed = activeGladiator.hasAcquired(RuneCatalog.createMinorPyromancerRune());	
						
						// With both tests false, for example before the mail is claimed, nothing
						// is written and the task waits for the next call.
						if(helpMailClaimed || runeClaimed){						
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createClaimMailTask(), "a1");	
							
							// Leads to the chest task, whose check is the negation of
							// helpMailClaimed. If this task passed only through runeClaimed, with
							// no mail in the inventory, the chest task passes on its first check.
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createClaimChestMailTask());
							
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("12_1. tutorial ended!");	
					}
				});
		result.markInventory();
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Claim your mail from the mailbox!");
		return result;
	}


	/**
	 * Passes when the help mail is no longer in the inventory. The group lists that mail as the
	 * item to open.
	 */
	public static Achievement createClaimChestMailTask() {
		Achievement result = new Achievement(R.drawable.lvlup_reward_chest, 
				"Complete this task!", "ACH_12_SECONDISH_CLAIM_MAIL", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("12_secondish. tutorial started!");	
						
						// The chest counts as opened once it is no longer in the inventory
						boolean helpMailOpened = activeGladiator.hasInInventory(MailFactory.createRuneHelpMail());
						
						if(!helpMailOpened){
							// The RUNES_SLOT lock is lifted for this gladiator in a separate
							// database call, before this task's completion is written and before
							// the equip-rune task, which highlights that element, is added.
							GladiatorDatabase.getInstance(activity).setScreenLocked(activeGladiator, false, "RUNES_SLOT");
							
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createClaimChestMailTask(), "a1");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createEquipRuneTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("12_1. tutorial ended!");	
					}
				});
		result.markInventory();
		result.setTab(TabRegistry.inventoryTab);
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addOpenItem(MailFactory.createRuneHelpMail());	
		
		result.setGroup(achievementLists);
		
		result.addRequirement("a1", "Open the chest you got via mail!");
		return result;
	}


	/**
	 * Added by the perk-spending task. It tests the basement quest built by BasementQuest.build()
	 * by name in the immunities and, on success, adds the claim-mail task.
	 */
	public static Achievement createUnlockRunesTask() {
		Achievement result = new Achievement(R.drawable.rune2, 
				"Complete this task to unlock Mails and Runes!", "ACH_12_1_UNLOCK_RUNES", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("12. tutorial started!");		
						
						boolean forsakenBasementDone = activeGladiator.getImmunities().contains(BasementQuest.build().getName());
						
						if(forsakenBasementDone){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createUnlockRunesTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createClaimMailTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);
						}
						
						logMessage("12. tutorial ended!");		
					}
				});
		result.setIcon("LEXICON");
		result.markSecret();
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Complete the new Quest");
		return result;
	}


	/**
	 * Added by the consume task; leads to the rune-unlock task. The description and requirement
	 * text read the learning point and perk names from GameConfig.DEFAULT_CONFIG when the
	 * prototype is built.
	 */
	public static Achievement createSpendLearningPointTask() {
		Achievement result = new Achievement(R.drawable.tab_perks, 
				"Spend your " + GameConfig.DEFAULT_CONFIG.getLearningPointName() + " to learn a new " + GameConfig.DEFAULT_CONFIG.getPerkName() + ".", "ACH_11_SPEND_LEARNING_POINT", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("12. tutorial started!");		
						
						// Needs strictly more than one perk: a gladiator with a single perk waits,
						// and a second perk completes the task. A gladiator who already has two
						// perks when the task is added passes on its first check.
						boolean perkLearned = activeGladiator.getPerks().size() > 1;						
						
						if(perkLearned){							
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createSpendLearningPointTask(), "a1");
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createUnlockRunesTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("12. tutorial ended!");	
					}
				});
		result.setIcon("PERKS");
		result.markPerks();
		result.setTab(TabRegistry.perksTab);
		result.addRequirement("a1", "Learn a new " + GameConfig.DEFAULT_CONFIG.getPerkName() + ".");
		return result;
	}


	/**
	 * Tracks use of the Tome of Wisdom through the gladiator's morale value, not through the
	 * inventory; on success it adds the perk-spending task.
	 */
	public static Achievement createConsumeLearningPointTask() {
		Achievement result = new Achievement(R.drawable.tome_of_wisdom, 
				"Consume the " + ItemFactory.createTomeOfWisdom().getName() + " to gain a " + GameConfig.DEFAULT_CONFIG.getLearningPointName() + ".", "ACH_11_CONSUME_LEARNING_POINT", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("12. tutorial started!");		
						
						int morale = activeGladiator.getMorale();
						// Any positive morale counts: 0 keeps the task open, and 1 or more
						// completes it.
						boolean tomeOfWisdomUsed = morale > 0;	
						
						if(tomeOfWisdomUsed){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createConsumeLearningPointTask(), "a1");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createSpendLearningPointTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("12. tutorial ended!");		
					}
				});
		AchievementLists achievementLists = new AchievementLists();

		// The tome is listed as this task's consumable; the requirement text below uses the same
		// item's name.
		achievementLists.addConsumable(ItemFactory.createTomeOfWisdom());
		
		result.setGroup(achievementLists);
		result.markInventory();
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Consume the " + ItemFactory.createTomeOfWisdom().getName() + ".");
		return result;
	}


	/**
	 * Added by the fireball-equip task. It tests the Cold Roads quest by name in the immunities
	 * and then adds the consume task.
	 */
	public static Achievement createGainLearningPointTask() {
		Achievement result = new Achievement(R.drawable.tab_tavern, 
				"Complete the new Quest to gain a " + ItemFactory.createTomeOfWisdom().getName() + ".", "ACH_11_GAIN_LEARNING_POINT", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("11. tutorial started!");		
						
						boolean taskCompleted = activeGladiator.getImmunities().contains(BasementQuest.createColdRoads().getName());
						
						if(taskCompleted){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createGainLearningPointTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createConsumeLearningPointTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("11. tutorial ended!");
					}
				});
		result.markSecret();
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Complete the new Quest");
		return result;
	}


	/**
	 * The icon comes from the Minor Fire Staff's getValue2(). Added by the fire-equipment task, it
	 * passes when that staff is equipped and then adds the fireball-equip task.
	 */
	public static Achievement createRevealStatsTask() {
		Achievement result = new Achievement(ItemCatalog4.createMinorFireStaff().getValue2(), 
				"Complete this task to reveal the next one!", "ACH_10_UNLOCK_STATS", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {					
						logMessage("10. tutorial starts!");		
						
						boolean staffEquipped = activeGladiator.isEquipped(ItemCatalog4.createMinorFireStaff());
						if(staffEquipped){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createRevealStatsTask(), "a1");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createEquipSkillHopeTask());
							activity.refreshAchievements();
							
							// The end log is written only on success, inside the branch, while
							// most callbacks here log on every call.
							logMessage("10. tutorial ended!");
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
					}
				});
		result.markInventory();
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addEquipItem(ItemCatalog4.createMinorFireStaff());
		
		result.setGroup(achievementLists);
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Equip item: " + ItemCatalog4.createMinorFireStaff().getName());
		return result;
	}


	/**
	 * Despite the factory name, the skill checked is fireball, not hope; the icon, group and
	 * requirement all use FireSpells.fireball(). On success it adds the Cold Roads task.
	 */
	public static Achievement createEquipSkillHopeTask() {
		Achievement result = new Achievement(FireSpells.fireball().getIconResId(), "Complete this task to unlock a new Quest", "ACH_10_1", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("10. tutorial starts!");		
						
						boolean skillEquipped = activeGladiator.hasSkillEquipped(FireSpells.fireball());
						if(skillEquipped){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createEquipSkillHopeTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createGainLearningPointTask());
							activity.refreshAchievements();
							logMessage("10. tutorial ended!");
							activity.openLexiconPage(TabRegistry.tasksTab);								
						}
						
					}					
				});
		result.markSkills();
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addSkill(FireSpells.fireball());
		
		result.setGroup(achievementLists);
		result.setTab(TabRegistry.skillsTab);
		result.addRequirement("a1", "Equip skill: " + FireSpells.fireball().getName());
		return result;
	}

	/**
	 * Added by the selling task once both swords are gone. It tests the lost-book quest by name in
	 * the immunities.
	 */
	public static Achievement createFireEquipmentTask() {
		Achievement result = new Achievement(R.drawable.tab_tavern, 
				"Complete this task to obtain Fire equipment", "ACH_9_UNLOCK_FIRE_EQUIPMENT", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("9. tutorial started!");		
						
						boolean forsakenLostBook = activeGladiator.getImmunities().contains(BasementQuest.createLostBookQuest().getName());
						
						if(forsakenLostBook){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createFireEquipmentTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createRevealStatsTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);	
						}
						
						logMessage("9. tutorial ended!");	
					}
				});
		result.markSecret();
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Complete the new Quest");
		return result;
	}

	/**
	 * The only task in the class with two requirements, a1 and a2, one per sword, each completed
	 * on its own. The next task is added only on a call where both swords are gone.
	 */
	public static Achievement createUnlockSellingTask() {
		Achievement result = new Achievement(R.drawable.money_icon, 
				"Complete this task to unlock a new Quest", "ACH_8_UNLOCK_NEW_QUEST", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("8. tutorial started!");	
						
						// An item counts as sold once it is neither equipped nor in the inventory
						boolean basicSwordEquippedOrSold = activeGladiator.isEquipped(ItemCatalog4.createBasicSword()) || activeGladiator.hasInInventory(ItemCatalog4.createBasicSword());
						boolean firstAchievementCompleted = !basicSwordEquippedOrSold;
						
						boolean trainingSwordEquippedOrSold = activeGladiator.isEquipped(ItemCatalog4.createTrainingSword()) || activeGladiator.hasInInventory(ItemCatalog4.createTrainingSword());
						boolean secondAchievementCompleted = !trainingSwordEquippedOrSold;
						
						// Example: the basic sword is sold and the training sword is still
						// equipped, so a1 is written and a2 is not, and no next task is added.
						// Once the training sword is gone too, the next call writes a1 again and
						// a2, then adds the fire-equipment task.
						if(firstAchievementCompleted){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createUnlockSellingTask(), "a1");	
						}
						if(secondAchievementCompleted){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createUnlockSellingTask(), "a2");
						}
						
						if(firstAchievementCompleted && secondAchievementCompleted){
							logMessage("8. tutorial ended!");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createFireEquipmentTask());
							activity.refreshAchievements();
							// iFrag is dereferenced here, so this branch needs a non-null
							// InventoryFragment; no other callback in the class touches iFrag.
							iFrag.clearSelection();
							
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
					}
				});
		// Highlights SELLING_ZONE and marks the inventory and selling areas; the group lists both
		// swords as items to sell.
		result.setHighlightedElement("SELLING_ZONE");
		result.markInventory();
		result.markSelling();
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addSellItem(ItemCatalog4.createBasicSword());
		achievementLists.addSellItem(ItemCatalog4.createTrainingSword());
		
		result.setGroup(achievementLists);
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Sell item from inventory: " + ItemCatalog4.createBasicSword().getName());
		result.addRequirement("a2", "Sell item from inventory: " + ItemCatalog4.createTrainingSword().getName());
		return result;
	}

	/**
	 * The icon comes from the axe's getValue2(). Added by the crafting task, it passes when the
	 * crafted axe is equipped and then adds the selling task.
	 */
	public static Achievement createEquipSellingItemTask() {
		Achievement result = new Achievement(ItemCatalog3.createBasicCraftableAxe().getValue2(), 
				"Complete this task to unlock selling", "ACH_7_1_UNLOCK_SELLING", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {						
						logMessage("7. tutorial started!");	
						
						boolean axeEquipped = activeGladiator.isEquipped(ItemCatalog3.createBasicCraftableAxe());
						
						if(axeEquipped){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createEquipSellingItemTask(), "a1");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createUnlockSellingTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("7. tutorial ended!");	
					}
				});
		result.markInventory();
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addEquipItem(ItemCatalog3.createBasicCraftableAxe());
		
		result.setGroup(achievementLists);
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Equip item: " + ItemCatalog3.createBasicCraftableAxe().getName());
		return result;
	}

	/**
	 * Added by the materials task. It counts the axe as crafted once it is in the inventory, so
	 * the test does not tell how the axe got there.
	 */
	public static Achievement createCraftItemTask() {
		Achievement result = new Achievement(R.drawable.tab_crafting, 
				"Complete this task!", "ACH_7", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("7. tutorial started!");							
						
						boolean axeCrafted = activeGladiator.hasInInventory(ItemCatalog3.createBasicCraftableAxe());
						
						if(axeCrafted){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createCraftItemTask(), "a1");
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createEquipSellingItemTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}		
						
						logMessage("7. tutorial ended!");	
					}
				});
		result.setIcon("CRAFTING");
		result.markCrafting();
		result.setTab(TabRegistry.craftingTab);
		result.addRequirement("a1", "Craft item: " + ItemCatalog3.createBasicCraftableAxe().getName());
		return result;
	}

	/**
	 * Added by the sewer-maintenance task. It tests the axe recipe offer with hasAcquired, while
	 * the requirement text uses the axe's own name.
	 */
	public static Achievement createLearnCraftingRecipeTask() {
		Achievement result = new Achievement(R.drawable.default_recipe_icon, 
				"Complete this task!", "ACH_6", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("6. tutorial started!");	
						
						boolean recipeLearned = activeGladiator.hasAcquired(ItemCatalog3.createBasicCraftableAxeOffer());
						
						if(recipeLearned){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createLearnCraftingRecipeTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createBuyCraftingMaterialsTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}		
						
						logMessage("6. tutorial ended!");	
					}
				});
		result.markInventory();
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addRecipe(ItemCatalog3.createBasicCraftableAxeOffer());
		
		result.setGroup(achievementLists);
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Learn crafting recipe: " + ItemCatalog3.createBasicCraftableAxe().getName());
		return result;
	}

	/**
	 * The icon comes from the wood plank's getValue2(). On success it adds the craft task; it logs
	 * on both branches.
	 */
	public static Achievement createBuyCraftingMaterialsTask() {
		Achievement result = new Achievement(ItemCatalog2.createWoodPlank().getValue2(), 
				"Complete this task to unlock item crafting", "ACH_6_1", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("6.1. tutorial started!");	
						
						// The plank is requested from the catalog on each call, and its quantity
						// is set to 1 before it is passed to hasItems.
						QuantifiedItem woodPlankCraftingComponent = ItemCatalog2.createWoodPlank();
						woodPlankCraftingComponent.setQuantity2(1);
						
						boolean hasEnough = activeGladiator.hasItems(woodPlankCraftingComponent);
						if(hasEnough){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator ,TutorialAchievements.createBuyCraftingMaterialsTask(), "a1");
							
							logMessage("6.1. -> has mats!!");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createCraftItemTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}else{
							logMessage("6.1. -> dont as mats!! :(");		
						}		
						
						logMessage("6.1. tutorial ended!");	
					}
				});
		result.markShop();
		result.setTab(TabRegistry.shopTab);
		result.addRequirement("a1", "Buy " + ItemCatalog2.createWoodPlank().getName() + " from the shop");
		return result;
	}

	/**
	 * Despite the factory name, the check is on the second sewer maintenance quest, by name in the
	 * immunities. On success it adds the recipe task.
	 */
	public static Achievement createLearnEquipRuneTask() {
		Achievement result = new Achievement(R.drawable.tab_tavern, 
				"Complete this task to unlock a new vendor in shop", "ACH_5_UNLOCK_NEW_SELLER", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("5. tutorial started!");				
						
						boolean newShopKeeperUnlocked = activeGladiator.getImmunities().contains(BasementQuest.sewerMaintenancePartTwo().getName());
						
						if(newShopKeeperUnlocked){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator ,TutorialAchievements.createLearnEquipRuneTask(), "a1");
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createLearnCraftingRecipeTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("5. tutorial ended!");	
					}
				});
		result.markSecret();
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Complete the new Quest");
		return result;
	}

	/**
	 * Added by the first-skill task. It passes once the basic sword is equipped and then adds the
	 * buy-skill task. No end log is written.
	 */
	public static Achievement createUnlockShopTask() {
		Achievement result = new Achievement(R.drawable.tab_inventory, 
				"Complete this task to unlock shop", "ACH_3_UNLOCK_SHOP", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("3. tutorial starts!");		
						
						boolean basicSwordEquipped = activeGladiator.isEquipped(ItemCatalog4.createBasicSword());
						if(basicSwordEquipped){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator ,TutorialAchievements.createUnlockShopTask(), "a1");
							// This is the only callback that calls endTurn() and then writes the
							// gladiator back with updatePlayingGladiator. That write comes after
							// addAchievement, so the stored gladiator reflects the endTurn()
							// change.
							activeGladiator.endTurn();
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createBuySkillTask());
							
							GladiatorDatabase.getInstance(activity).updatePlayingGladiator(activeGladiator);
							
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);					
							
						}
					}
				});
		result.markInventory();
		result.setIcon("INVENTORY");
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addEquipItem(ItemCatalog4.createBasicSword());
		
		result.setGroup(achievementLists);
		result.setTab(TabRegistry.inventoryTab);
		result.addRequirement("a1", "Equip item: " + ItemCatalog4.createBasicSword().getName());
		return result;
	}

	/**
	 * Added by the first task. It passes when cleanse poison is equipped and adds the shop task;
	 * the requirement text names the skill as a fixed literal.
	 */
	public static Achievement createEquipFirstSkillTask() {
		Achievement result = new Achievement(SkillCatalogue.cleansePoison().getIconResId(), "Complete this task to unlock inventory", "ACH_2_UNLOCK_INVENTORY", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("2. tutorial starts!");		
						
						boolean cleansePoisonEquipped = activeGladiator.hasSkillEquipped(SkillCatalogue.cleansePoison());
						if(cleansePoisonEquipped){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createEquipFirstSkillTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createUnlockShopTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
							
							logMessage("2. tutorial ended!");		
						}
						
						
					}
				});
		result.setIcon("SKILLS");
		result.markSkills();
		result.setTab(TabRegistry.skillsTab);
		
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addSkill(SkillCatalogue.cleansePoison());
		
		result.setGroup(achievementLists);
		result.addRequirement("a1", "Equip your first skill: Cleanse Poison");
		return result;
	}

	/**
	 * Owning hope, tested with hasSkill, is enough here; equipping it is the next task's test.
	 */
	public static Achievement createBuySkillTask() {
		Achievement result = new Achievement(R.drawable.tab_shop, 
				"Complete this task to unlock Skills", "ACH_4_1_TASK", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("4_1. tutorial starts!");	
						
						boolean hopeBought = activeGladiator.hasSkill(SkillCatalogue.hope());
						if(hopeBought){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createBuySkillTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createEquipSkillTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
					}
				});
		result.setIcon("SHOP");
		result.markShop();
		result.setTab(TabRegistry.shopTab);
		result.addRequirement("a1", "Buy the " + SkillCatalogue.hope().getName() + " skill from the shop");
		return result;
	}

	/**
	 * Passes once hope is equipped, tested with hasSkillEquipped, and then adds the task built by
	 * createLearnEquipRuneTask.
	 */
	public static Achievement createEquipSkillTask() {
		Achievement result = new Achievement(SkillCatalogue.hope().getIconResId(), "Equip skill: Hope", "ACH_4_2_TASK", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("4_2. tutorial starts!");		
						
						boolean hopeEquipped = activeGladiator.hasSkillEquipped(SkillCatalogue.hope());
						if(hopeEquipped){
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createEquipSkillTask(), "a1");	
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createLearnEquipRuneTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
					}
				});
		result.markSkills();
		AchievementLists achievementLists = new AchievementLists();

		achievementLists.addSkill(SkillCatalogue.hope());
		
		result.setGroup(achievementLists);
		result.setTab(TabRegistry.skillsTab);
		result.addRequirement("a1", "Equip skill: " + SkillCatalogue.hope().getName());
		return result;
	}

	/**
	 * Head of the chain and the only task marked with markTutorialStart. It tests the first sewer
	 * maintenance quest by name and adds the cleanse-poison task.
	 */
	public static Achievement createUnlockSkillsTask(){
		Achievement result = new Achievement(R.drawable.tab_skills, "Complete this task to unlock skills", "ACH_1_UNLOCK_SKILLS", 
				new Achievement.Callback() {
					@Override
					public void perform(MainActivity activity, Gladiator activeGladiator, InventoryFragment iFrag) {
						logMessage("1. tutorial starts!");		
						
						boolean forsakenBasementDone = activeGladiator.getImmunities().contains(BasementQuest.sewerMaintenance().getName());
						
						if(forsakenBasementDone){
							// Same order as the other tasks: the completion is written before the
							// next task is added.
							GladiatorDatabase.getInstance(activity).completeRequirement(activeGladiator, TutorialAchievements.createUnlockSkillsTask(), "a1");							
							
							GladiatorDatabase.getInstance(activity).addAchievement(activeGladiator, TutorialAchievements.createEquipFirstSkillTask());
							activity.refreshAchievements();
							activity.openLexiconPage(TabRegistry.tasksTab);							
						}
						
						logMessage("1. tutorial ended!");		
					}
				});
		result.setIcon("TAVERN");
		result.markTutorialStart();
		result.markSecret();
		result.setTab(TabRegistry.tavernTab);
		result.addRequirement("a1", "Complete your first Quest.");
		return result;
	}

	/*
	 * Steps of the chain by position: step one is createUnlockSkillsTask, and each stepN is the
	 * task that step N - 1 adds when it completes, in the order registerAll lists them. Every call
	 * builds a new achievement through its factory.
	 */

	public static Achievement stepTwo() {
		return createEquipFirstSkillTask();
	}

	public static Achievement stepThree() {
		return createUnlockShopTask();
	}

	public static Achievement stepFour() {
		return createBuySkillTask();
	}

	public static Achievement stepFive() {
		return createEquipSkillTask();
	}

	public static Achievement stepSix() {
		return createLearnEquipRuneTask();
	}

	public static Achievement stepSeven() {
		return createLearnCraftingRecipeTask();
	}

	public static Achievement stepEight() {
		return createBuyCraftingMaterialsTask();
	}

	public static Achievement stepNine() {
		return createCraftItemTask();
	}

	public static Achievement stepTen() {
		return createEquipSellingItemTask();
	}

	public static Achievement stepEleven() {
		return createUnlockSellingTask();
	}

	public static Achievement stepTwelve() {
		return createFireEquipmentTask();
	}

	public static Achievement stepThirteen() {
		return createRevealStatsTask();
	}

	public static Achievement stepFourteen() {
		return createEquipSkillHopeTask();
	}

	public static Achievement stepFifteen() {
		return createGainLearningPointTask();
	}

	public static Achievement stepSixteen() {
		return createConsumeLearningPointTask();
	}

	public static Achievement stepSeventeen() {
		return createSpendLearningPointTask();
	}

	public static Achievement stepEighteen() {
		return createUnlockRunesTask();
	}

	public static Achievement stepNineteen() {
		return createClaimMailTask();
	}

	public static Achievement stepTwenty() {
		return createClaimChestMailTask();
	}

	public static Achievement stepTwentyOne() {
		return createEquipRuneTask();
	}

	public static Achievement stepTwentyTwo() {
		return createUnlockFactionsTask();
	}

	public static Achievement stepTwentyThree() {
		return createFactionJoiningTask();
	}

	public static Achievement stepTwentyFour() {
		return createInvestigationQuestsTask();
	}

	public static Achievement stepTwentyFive() {
		return createTryBuybackTask();
	}

	public static Achievement stepTwentySix() {
		return createMapDuelingTask();
	}

	/**
	 * Builds the same task as level10().
	 */
	public static Achievement stepTwentySeven() {
		return createReachLevel10Task();
	}

	public static Achievement stepTwentyEight() {
		return createDefeatAntagonistTask();
	}

	public static Achievement stepTwentyNine() {
		return createNewMentorTask();
	}

	/**
	 * Alias for the level-10 task, the same factory stepTwentySeven calls.
	 */
	public static Achievement level10() {
		return createReachLevel10Task();
	}

	/**
	 * Alias for the antagonist task, the same factory stepTwentyEight calls.
	 */
	public static Achievement antagonist() {
		return createDefeatAntagonistTask();
	}

	/**
	 * The faction tasks that the Valiant Circle's conscript quest follows: unlocking factions,
	 * then joining one.
	 */
	public static Achievement firstQuestAchievement() {
		return createUnlockFactionsTask();
	}

	/**
	 * Second of the pair: the faction-joining task, which the faction-unlock task adds on success.
	 */
	public static Achievement secondQuestAchievement() {
		return createFactionJoiningTask();
	}

	/**
	 * Returns the live registry, not a copy; changes made through it affect later getAchievement
	 * calls.
	 */
	public static HashMap<String, Achievement> getAchievements() {
		return achievements;
	}

	/**
	 * Keyed by getKey. A second achievement with the same key replaces the first, and a null
	 * achievement throws when getKey is called.
	 */
	public static void register(Achievement achievement) {
		achievements.put(achievement.getKey(), achievement);
	}
	
	/**
	 * Returns a fixed constant; nothing in this class reads it.
	 */
	public static int getVersion() {
		return 9;
	}
}
