/*
 * Builds the game's non-player characters as QuestGiver objects and optionally gives each one a
 * quest. The base factories, such as createBerit or createTormod, all pass a level, a drawable id,
 * a display name, a Dialogue, a description and zero or more tutorial achievements to the private
 * create helper, which turns each achievement into a rumour by its id. Each "With" factory first
 * calls one base factory and then adds a single quest taken from AviaryQuests, BasementQuest,
 * CultLibraryBuilder, QuestCatalog or CityCouncilQuest. getAll collects sixteen base NPCs, with
 * rumours but without quests. The class keeps no fields, so each call works on a QuestGiver
 * created by that call.
 */
package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialTasks;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;
import hu.sollaro.duelsrpg.util.Dialogue;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static methods and no state, so the order in which the factories are called does not matter
 * and two calls for the same NPC give two separate QuestGiver instances.
 */
public class NpcDefinitions
{
	/**
	 * Starts from createBerit so the result carries Berit's level 12, portrait, dialogue and
	 * unlock-factions rumour before the quest is attached.
	 */
	public static QuestGiver createBeritWithAviaryQuest()
	{
		QuestGiver questGiver = createBerit();
		questGiver.addQuest(AviaryQuests.buildQuest());
		return questGiver;
	}

	/**
	 * Mentor Algor has nine quest variants in this class; each one builds a new Algor with the
	 * same two rumours and adds exactly one quest.
	 */
	public static QuestGiver createMentorAlgorWithConscriptQuest()
	{
		QuestGiver questGiver = createMentorAlgor();
		questGiver.addQuest(BasementQuest.createConscriptQuest());
		return questGiver;
	}

	public static QuestGiver createRalphWithGettingWeapons()
	{
		QuestGiver questGiver = createRalph();
		questGiver.addQuest(AviaryQuests.buildGettingWeapons());
		return questGiver;
	}

	/**
	 * The Amata base already holds the investigation-quests rumour; the quest added here is
	 * separate from that rumour.
	 */
	public static QuestGiver createAmataWithInvestigationQuest()
	{
		QuestGiver questGiver = createAmata();
		questGiver.addQuest(BasementQuest.createInvestigationQuest());
		return questGiver;
	}

	public static QuestGiver createZarhaWithDirkletsQuest()
	{
		QuestGiver questGiver = createZarha();
		questGiver.addQuest(AviaryQuests.createDirkletsQuest());
		return questGiver;
	}

	public static QuestGiver createMentorAlgorWithBasementQuest()
	{
		QuestGiver questGiver = createMentorAlgor();
		questGiver.addQuest(BasementQuest.createBasementQuest());
		return questGiver;
	}

	public static QuestGiver createBeritWithElderSageQuest()
	{
		QuestGiver questGiver = createBerit();
		questGiver.addQuest(AviaryQuests.createTheElderSageQuest());
		return questGiver;
	}

	public static QuestGiver createFedelmWithBarnQuest()
	{
		QuestGiver questGiver = createFedelm();
		questGiver.addQuest(BasementQuest.buildBarnQuest());
		return questGiver;
	}

	/**
	 * Tormod's base has no rumours, so the only content this method adds on top of name, level and
	 * description is the quest.
	 */
	public static QuestGiver createTormodWithBlackNightCastle()
	{
		QuestGiver questGiver = createTormod();
		questGiver.addQuest(AviaryQuests.buildBlackNightCastle());
		return questGiver;
	}

	public static QuestGiver createTormodWithAviaryQuest()
	{
		QuestGiver questGiver = createTormod();
		questGiver.addQuest(AviaryQuests.createQuest());
		return questGiver;
	}

	public static QuestGiver createMentorAlgorWithCrypt()
	{
		QuestGiver questGiver = createMentorAlgor();
		questGiver.addQuest(AviaryQuests.createCrypt());
		return questGiver;
	}

	public static QuestGiver createMentorAlgorWithAviaryQuest()
	{
		QuestGiver questGiver = createMentorAlgor();
		questGiver.addQuest(AviaryQuests.buildQuest2());
		return questGiver;
	}

	public static QuestGiver createTormodWithSkeletonMassacre()
	{
		QuestGiver questGiver = createTormod();
		questGiver.addQuest(AviaryQuests.buildSkeletonMassacre());
		return questGiver;
	}

	public static QuestGiver createFedelmWithFireSpiritQuest()
	{
		QuestGiver questGiver = createFedelm();
		questGiver.addQuest(AviaryQuests.createFireSpiritQuest());
		return questGiver;
	}

	/**
	 * The only factory here that draws its quest from QuestCatalog; the NPC setup is the same as
	 * the other Amata variants.
	 */
	public static QuestGiver createAmataWithDuelOfStorms()
	{
		QuestGiver questGiver = createAmata();
		questGiver.addQuest(QuestCatalog.buildDuelOfStorms());
		return questGiver;
	}

	public static QuestGiver createZarhaWithMissingCatQuest()
	{
		QuestGiver questGiver = createZarha();
		questGiver.addQuest(AviaryQuests.createMissingCatQuest());
		return questGiver;
	}

	public static QuestGiver createAmataWithUlurbaQuest()
	{
		QuestGiver questGiver = createAmata();
		questGiver.addQuest(AviaryQuests.buildUlurbaQuest());
		return questGiver;
	}

	public static QuestGiver createMentorAlgorWithResurrectionQuest()
	{
		QuestGiver questGiver = createMentorAlgor();
		questGiver.addQuest(AviaryQuests.createResurrectionQuest());
		return questGiver;
	}

	public static QuestGiver createFedelmWithAviaryQuest()
	{
		QuestGiver questGiver = createFedelm();
		questGiver.addQuest(AviaryQuests.createAviaryQuest());
		return questGiver;
	}

	/**
	 * Tormod has eight quest variants in this class, drawn from AviaryQuests, CultLibraryBuilder
	 * and CityCouncilQuest.
	 */
	public static QuestGiver createTormodWithStoneSoup()
	{
		QuestGiver questGiver = createTormod();
		questGiver.addQuest(CultLibraryBuilder.buildStoneSoup());
		return questGiver;
	}

	/**
	 * Ralph's base has no rumours; this variant differs from createRalphWithGettingWeapons only in
	 * the quest added.
	 */
	public static QuestGiver createRalphWithLibrary()
	{
		QuestGiver ralph = createRalph();
		ralph.addQuest(CultLibraryBuilder.buildLibrary());
		return ralph;
	}

	public static QuestGiver createBrutusWithFailedExperiment()
	{
		QuestGiver brutus = createBrutus();
		brutus.addQuest(CultLibraryBuilder.buildFailedExperiment());
		return brutus;
	}

	public static QuestGiver createMentorAlgorWithCultLibraryQuest()
	{
		QuestGiver mentorAlgor = createMentorAlgor();
		mentorAlgor.addQuest(CultLibraryBuilder.createQuest());
		return mentorAlgor;
	}

	public static QuestGiver createMentorAlgorWithSewerDuel()
	{
		QuestGiver mentorAlgor = createMentorAlgor();
		mentorAlgor.addQuest(CultLibraryBuilder.createSewerDuel());
		return mentorAlgor;
	}

	public static QuestGiver createFedelmWithCultLibraryQuest()
	{
		QuestGiver fedelm = createFedelm();
		fedelm.addQuest(CultLibraryBuilder.buildLastBriefing());
		return fedelm;
	}

	/**
	 * Everild starts with four rumours, so this NPC carries both tutorial hints and a sewer quest.
	 */
	public static QuestGiver createEverildWithPartOne()
	{
		QuestGiver everild = createEverild();
		everild.addQuest(BasementQuest.sewerMaintenance());
		return everild;
	}

	public static QuestGiver createAmataWithFinalBattle()
	{
		QuestGiver amata = createAmata();
		amata.addQuest(CultLibraryBuilder.createFinalBattle());
		return amata;
	}

	/**
	 * Same Berit base as the aviary and elder-sage variants, with a quest from CityCouncilQuest
	 * instead.
	 */
	public static QuestGiver createBeritWithBonfiresQuest()
	{
		QuestGiver berit = createBerit();
		berit.addQuest(CityCouncilQuest.createBonfiresQuest());
		return berit;
	}

	public static QuestGiver createNordinWithSpiritAnimalQuest()
	{
		QuestGiver nordin = createNordin();
		nordin.addQuest(CityCouncilQuest.createSpiritAnimalQuest());
		return nordin;
	}

	public static QuestGiver createFedelmWithNewMentorQuest()
	{
		QuestGiver fedelm = createFedelm();
		fedelm.addQuest(CityCouncilQuest.buildNewMentorQuest());
		return fedelm;
	}

	public static QuestGiver createZarhaWithRavagingKnightsQuest()
	{
		QuestGiver zarha = createZarha();
		zarha.addQuest(CityCouncilQuest.buildRavagingKnightsQuest());
		return zarha;
	}

	public static QuestGiver createDirouWithNewcomersQuest()
	{
		QuestGiver dirou = createDirou();
		dirou.addQuest(CityCouncilQuest.buildNewcomersQuest());
		return dirou;
	}

	public static QuestGiver createEverildWithForestFewerQuest()
	{
		QuestGiver everild = createEverild();
		everild.addQuest(CityCouncilQuest.createForestFewerQuest());
		return everild;
	}

	// Builds an NPC and adds a rumour for each of the given achievements.
	private static QuestGiver create(int level, int imageId, String name, Dialogue dialogue, String description,
			Achievement... achievements)
	{
		// Dialogue and image id go to the constructor, while description and level are set
		// afterwards through setters.
		QuestGiver questGiver = new QuestGiver(imageId, name, dialogue);
		questGiver.setDescription(description);
		questGiver.setLevel(level);
		// Callers that pass no achievements give an empty varargs array, so the length check skips
		// the loop; the null check only matters if a caller passes null explicitly.
		if (achievements != null && achievements.length > 0)
		{
			// Rumours are added in argument order, so for Everild the inventory task comes first
			// and the learn-equip-rune achievement last.
			for (int i = 0; i < achievements.length; i++)
			{
				// Only the id is stored, not the Achievement object; a null element in the array
				// would throw a NullPointerException here.
				questGiver.addRumour(achievements[i].getId());
			}
		}
		// Returned without a quest; the "With" factories add quests after this point.
		return questGiver;
	}

	public static QuestGiver createTormodWithGrillPartyQuest()
	{
		QuestGiver tormod = createTormod();
		tormod.addQuest(CityCouncilQuest.createGrillPartyQuest());
		return tormod;
	}

	/**
	 * Level 4 NPC with two rumours; the runes-unlock task is also given to Smaf, so the same task
	 * id appears on two NPCs.
	 */
	public static QuestGiver createAdele()
	{
		QuestGiver adele = create(4, R.drawable.npc_adel, "Adele", new Dialogue(8, 90),
				"This person's past is shrouded by darkness.", TutorialTasks.runesUnlockTask(),
				TutorialAchievements.createGainLearningPointTask());
		return adele;
	}

	public static QuestGiver createXalurWithCityCouncilQuest()
	{
		QuestGiver xalur = createXalur();
		xalur.addQuest(CityCouncilQuest.buildQuest());
		return xalur;
	}

	/**
	 * Shares the unlock-factions achievement with Fedelm, so both NPCs carry that rumour id.
	 */
	public static QuestGiver createBerit()
	{
		QuestGiver berit = create(12, R.drawable.npc5, "Berit", new Dialogue(40, 65),
				"Best friend of the Elder Sage in town.", TutorialAchievements.createUnlockFactionsTask());
		return berit;
	}

	public static QuestGiver createDirouWithCityCouncilQuest()
	{
		QuestGiver dirou = createDirou();
		dirou.addQuest(CityCouncilQuest.createQuest());
		return dirou;
	}

	/**
	 * No achievements are passed, so the varargs array is empty and Dirou gets no rumours.
	 */
	public static QuestGiver createDirou()
	{
		return create(21, R.drawable.fire_mage_npc, "Dirou", new Dialogue(10, 90),
				"Young and ambitious Fire Mage of the Elementalist League.");
	}

	public static QuestGiver createTormodWithOakDen()
	{
		QuestGiver tormod = createTormod();
		tormod.addQuest(CityCouncilQuest.createOakDen());
		return tormod;
	}

	/**
	 * Level 22 with no rumours; this Dialogue takes the same arguments as Smaf's.
	 */
	public static QuestGiver createDurn()
	{
		QuestGiver durnQuestGiver = create(22, R.drawable.veteran, "Durn", new Dialogue(95, 25),
				"One of the oldest inhabitant of Highriver.");
		return durnQuestGiver;
	}

	public static QuestGiver createJunaWithHerbGathering()
	{
		QuestGiver juna = createJuna();
		juna.addQuest(CityCouncilQuest.buildHerbGathering());
		return juna;
	}

	/**
	 * At level 1 this is the lowest-level NPC in the class and, with four achievements, the one
	 * with the most rumours.
	 */
	public static QuestGiver createEverild()
	{
		QuestGiver everild = create(1, R.drawable.npc1, "Everild", new Dialogue(50, 90),
				"Maintainer of the town's sewer system", TutorialTasks.inventoryUnlockTask(),
				TutorialTasks.craftingUnlockTask(), TutorialAchievements.createUnlockSkillsTask(),
				TutorialAchievements.createLearnEquipRuneTask());
		return everild;
	}

	public static QuestGiver createZelonMessengerWithCityCouncilQuest()
	{
		QuestGiver zelonMessenger = createZelonMessenger();
		zelonMessenger.addQuest(CityCouncilQuest.createQuest2());
		return zelonMessenger;
	}

	/**
	 * No achievements follow the description, so Tormod has no rumours.
	 */
	public static QuestGiver createTormod()
	{
		QuestGiver tormodQuestGiver = create(9, R.drawable.goblin_prisoner, "Tormod", new Dialogue(30, 82),
				"Former worker of the Goblin Workshop. He makes a living from shady businesses.");
		return tormodQuestGiver;
	}

	public static QuestGiver createFedelmWithCityCouncil()
	{
		QuestGiver fedelm = createFedelm();
		fedelm.addQuest(CityCouncilQuest.buildCityCouncil());
		return fedelm;
	}

	/**
	 * Two rumours: runesUnlockTask from TutorialTasks and createUnlockRunesTask from
	 * TutorialAchievements, two different calls that each add their own id.
	 */
	public static QuestGiver createSmaf()
	{
		QuestGiver smaf = create(5, R.drawable.goblin_zizi, "Smaf the Inventor", new Dialogue(95, 25),
				"Former intellectual slave of the Goblin Workshop. A young yet creative goblin. He makes a living from selling recipes at the marketplace.",
				TutorialTasks.runesUnlockTask(), TutorialAchievements.createUnlockRunesTask());
		return smaf;
	}

	public static QuestGiver createJunaWithGettingBetterQuest()
	{
		QuestGiver juna = createJuna();
		juna.addQuest(CityCouncilQuest.buildGettingBetterQuest());
		return juna;
	}

	/**
	 * At level 26 Jenkyn is the highest-level NPC here, has no rumours and is not included in
	 * getAll.
	 */
	public static QuestGiver createJenkyn()
	{
		QuestGiver jenkynQuestGiver = create(26, R.drawable.npc_10, "Jenkyn", new Dialogue(10, 90),
				"Notorious bug hater.");
		return jenkynQuestGiver;
	}

	public static QuestGiver createXalurWithSecondCityCouncilQuest()
	{
		QuestGiver xalur = createXalur();
		xalur.addQuest(CityCouncilQuest.build());
		return xalur;
	}

	/**
	 * Shares the investigation-quests achievement with Mentor Algor and Fedelm, so three NPCs
	 * carry that rumour.
	 */
	public static QuestGiver createAmata()
	{
		QuestGiver amataQuestGiver = create(8, R.drawable.brotherhood_frost, "Amata", new Dialogue(80, 90),
				"Lightning mage of the Valiant Circle. One of the most powerful in the area.",
				TutorialAchievements.createInvestigationQuestsTask());
		return amataQuestGiver;
	}

	public static QuestGiver createZarhaWithCrimsonVendorQuest()
	{
		QuestGiver zarha = createZarha();
		zarha.addQuest(CityCouncilQuest.createCrimsonVendorQuest());
		return zarha;
	}

	/**
	 * Two rumours, investigation quests and faction joining, added in that order.
	 */
	public static QuestGiver createMentorAlgor()
	{
		QuestGiver algor = create(7, R.drawable.brotherhood_leader, "Mentor Algor", new Dialogue(55, 95),
				"Leader of the Valiant Circle. Living in the Valiant Circle's Hideout with the rest of the members.",
				TutorialAchievements.createInvestigationQuestsTask(), TutorialAchievements.createFactionJoiningTask());
		return algor;
	}

	public static QuestGiver createDurnWithStrangeNoisesQuest()
	{
		QuestGiver durn = createDurn();
		durn.addQuest(CityCouncilQuest.createStrangeNoisesQuest());
		return durn;
	}

	/**
	 * Level 22 with no rumours, the same level as Durn and Xalur.
	 */
	public static QuestGiver createNordin()
	{
		QuestGiver nordin = create(22, R.drawable.farm_militia, "Nordin", new Dialogue(55, 95),
				"Skillful hunter and adept farmer.");
		return nordin;
	}

	public static QuestGiver createDirouWithNewInhabitantsQuest()
	{
		QuestGiver dirou = createDirou();
		dirou.addQuest(CityCouncilQuest.createNewInhabitantsQuest());
		return dirou;
	}

	/**
	 * Level 23 with no rumours; Juna is not in getAll and appears only in the quest variants.
	 */
	public static QuestGiver createJuna()
	{
		QuestGiver juna = create(23, R.drawable.orc1, "Juna", new Dialogue(50, 70),
				"Fierce warrior of the travelling Orcs. The first time you saw blood magic was when you fought at her side.");
		return juna;
	}

	public static QuestGiver createNordinWithCityCouncilQuest()
	{
		QuestGiver nordin = createNordin();
		nordin.addQuest(CityCouncilQuest.build2());
		return nordin;
	}

	/**
	 * Three rumours, unlock factions, investigation quests and new mentor, the second-largest set
	 * after Everild.
	 */
	public static QuestGiver createFedelm()
	{
		QuestGiver fedelm = create(6, R.drawable.brotherhood_scholar, "Fedelm", new Dialogue(90, 75),
				"Scholar of the Valiant Circle. Inventive and ingenious. Obsessed with fire artifacts.",
				TutorialAchievements.createUnlockFactionsTask(), TutorialAchievements.createInvestigationQuestsTask(),
				TutorialAchievements.createNewMentorTask());
		return fedelm;
	}

	public static QuestGiver createTrenkarWithCityCouncilQuest()
	{
		QuestGiver trenkar = createTrenkar();
		trenkar.addQuest(CityCouncilQuest.create());
		return trenkar;
	}

	/**
	 * The display name includes the "Shaman" title, while the factory names use just Trenkar.
	 */
	public static QuestGiver createTrenkar()
	{
		QuestGiver trenkar = create(8, R.drawable.native_leader, "Shaman Trenkar", new Dialogue(80, 90),
				"Old and mighty Shaman of the Natives.");
		return trenkar;
	}

	public static QuestGiver createJenkynWithInvadingInsectsQuest()
	{
		QuestGiver jenkyn = createJenkyn();
		jenkyn.addQuest(CityCouncilQuest.createInvadingInsectsQuest());
		return jenkyn;
	}

	/**
	 * The description joins three pieces; the "\n" + "\n" pair leaves an empty line before the
	 * last sentence.
	 */
	public static QuestGiver createRalph()
	{
		QuestGiver questGiver = create(12, R.drawable.brotherhood_skeleton, "Ralph", new Dialogue(10, 90),
				"Ralph has risen by the Crimson Cult. Most of the dead whom have been brought back has no consciousness. "
						+ "Even if they have, they are serving the Crimson Cult or became insane.\n"
						+ "\n" + "Ralph is an exception.");
		return questGiver;
	}

	public static QuestGiver createJunaWithCityCouncilQuest()
	{
		QuestGiver juna = createJuna();
		juna.addQuest(CityCouncilQuest.createQuest3());
		return juna;
	}

	/**
	 * Level 16 with no achievements, so the varargs array is empty.
	 */
	public static QuestGiver createBrutus()
	{
		QuestGiver brutus = create(16, R.drawable.wolf_idle, "Brutus", new Dialogue(50, 75),
				"Brutus has quarter part dog blood in his veins. His excellent woofing skills comes from that part of the family.");
		return brutus;
	}

	public static QuestGiver createTrenkarWithOldGardenQuest()
	{
		QuestGiver trenkar = createTrenkar();
		trenkar.addQuest(CityCouncilQuest.createOldGardenQuest());
		return trenkar;
	}

	/**
	 * Built and returned in one statement inside the local variable; there are no rumours.
	 */
	public static QuestGiver createXalur()
	{
		QuestGiver xalur = create(22, R.drawable.npc6, "Xalur", new Dialogue(75, 85), "Herb farmer of Highriver.");
		return xalur;
	}

	public static QuestGiver createTormodWithCityCouncilQuest()
	{
		QuestGiver tormod = createTormod();
		tormod.addQuest(CityCouncilQuest.create2());
		return tormod;
	}

	/**
	 * Both fire-equipment entries are passed, one from TutorialTasks and one from
	 * TutorialAchievements, so Zarha ends up with two rumour ids.
	 */
	public static QuestGiver createZarha()
	{
		QuestGiver zarhaQuestGiver = create(3, R.drawable.npc2, "Zarha", new Dialogue(70, 65),
				"Waitress of the local tavern.", TutorialTasks.fireEquipmentTask(),
				TutorialAchievements.createFireEquipmentTask());
		return zarhaQuestGiver;
	}

	public static QuestGiver createJunaWithScoutQuest()
	{
		QuestGiver juna = createJuna();
		juna.addQuest(CityCouncilQuest.createScoutQuest());
		return juna;
	}

	/**
	 * Level 23 with no rumours; like Jenkyn and Juna it is not part of getAll.
	 */
	public static QuestGiver createZelonMessenger()
	{
		QuestGiver questGiver = create(23, R.drawable.zelon_clone_messenger, "Zelon's messenger", new Dialogue(80, 90),
				"Doctor Zelon's messenger.");
		return questGiver;
	}

	public static QuestGiver createTrenkarWithOldGardenThird()
	{
		QuestGiver trenkar = createTrenkar();
		trenkar.addQuest(CityCouncilQuest.buildOldGardenThird());
		return trenkar;
	}

	/**
	 * Adds AviaryQuests.build() to a level 4 Adele who already carries her two rumours.
	 */
	public static QuestGiver createAdeleWithAviaryQuest()
	{
		QuestGiver adele = createAdele();
		adele.addQuest(AviaryQuests.build());
		return adele;
	}

	public static QuestGiver createEverildWithPartThree()
	{
		QuestGiver everild = createEverild();
		everild.addQuest(BasementQuest.sewerMaintenancePartTwo());
		return everild;
	}

	public static QuestGiver createTormodWithLastIngredientQuest()
	{
		QuestGiver tormod = createTormod();
		tormod.addQuest(AviaryQuests.createLastIngredientQuest());
		return tormod;
	}

	public static QuestGiver createZarhaWithBasementQuest()
	{
		QuestGiver zarha = createZarha();
		zarha.addQuest(BasementQuest.createLostBookQuest());
		return zarha;
	}

	public static QuestGiver createMentorAlgorWithCrematoryQuest()
	{
		QuestGiver algor = createMentorAlgor();
		algor.addQuest(AviaryQuests.buildCrematoryQuest());
		return algor;
	}

	public static QuestGiver createAdeleWithPartTwo()
	{
		QuestGiver adele = createAdele();
		adele.addQuest(BasementQuest.createColdRoads());
		return adele;
	}

	public static QuestGiver createAmataWithViperPitArea()
	{
		QuestGiver amata = createAmata();
		amata.addQuest(AviaryQuests.buildViperPitArea());
		return amata;
	}

	public static QuestGiver createSmafWithBasementQuest()
	{
		QuestGiver questGiver = createSmaf();
		questGiver.addQuest(BasementQuest.build());
		return questGiver;
	}

	public static QuestGiver createMentorAlgorWithReportQuest()
	{
		QuestGiver algor = createMentorAlgor();
		algor.addQuest(AviaryQuests.createReportQuest());
		return algor;
	}

	public static QuestGiver createBeritWithLastCargoQuest()
	{
		QuestGiver berit = createBerit();
		berit.addQuest(BasementQuest.createLastCargoQuest());
		return berit;
	}

	public static QuestGiver createFedelmWithVolcanoArea()
	{
		QuestGiver fedelm = createFedelm();
		fedelm.addQuest(AviaryQuests.buildVolcanoArea());
		return fedelm;
	}

	public static QuestGiver createFedelmWithBasementQuest()
	{
		QuestGiver fedelm = createFedelm();
		fedelm.addQuest(BasementQuest.buildQuest());
		return fedelm;
	}

	/**
	 * Every entry comes from a base factory, so none of the listed NPCs has a quest; the "With"
	 * variants are never added here.
	 */
	public static List<QuestGiver> getAll()
	{
		// A fresh ArrayList on each call, so a caller can change the returned list without
		// affecting later calls.
		List<QuestGiver> npcDefinitions = new ArrayList<>();
		// The insertion order below is the order of the returned list, from Durn first to Everild
		// last.
		npcDefinitions.add(createDurn());
		npcDefinitions.add(createNordin());
		npcDefinitions.add(createTrenkar());
		npcDefinitions.add(createDirou());
		npcDefinitions.add(createXalur());
		npcDefinitions.add(createBerit());
		npcDefinitions.add(createRalph());
		npcDefinitions.add(createMentorAlgor());
		npcDefinitions.add(createAmata());
		npcDefinitions.add(createFedelm());
		npcDefinitions.add(createBrutus());
		npcDefinitions.add(createTormod());
		npcDefinitions.add(createAdele());
		npcDefinitions.add(createSmaf());
		npcDefinitions.add(createZarha());
		npcDefinitions.add(createEverild());
		// Sixteen entries; Jenkyn, Juna and Zelon's messenger have base factories but are not in
		// this list.
		return npcDefinitions;
	}
}
