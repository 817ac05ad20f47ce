package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialTasks;
import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import org.json.JSONObject;

public class BasementQuest {

	/**
	 * Builds "The Lost Book": search a mold-ridden house, fight a rat and a bandit, and find the book under the bed.
	 */
	public static Quest createLostBookQuest()
	{
		Quest quest = new Quest("The Lost Book", 3);
		quest.setBrief("Hey there. Could you help me out?\n\nSadly, my home has been overgrown with mold and I've been forced to move. In " +
		"my rush to pack, I left a book behind. Would you go there and bring it back for me?");
		quest.setXpReward(TutorialAchievements.createFireEquipmentTask().getCounter());
		quest.setXpReward(TutorialTasks.fireEquipmentTask().getCounter());
		quest.setRewards(ItemCatalog4.createRewardList());
		quest.setXpReward(100);
		
		// Each name here must match a variable that a point reads through setReality or that a
		// step or enemy sets. The state-0 texts are written as first-visit texts.
		quest.initVariable("rat_dead");
		quest.initVariable("bandit_dead");
		quest.initVariable("hall_visited");
		quest.initVariable("nightstand_item_collected");
		quest.initVariable("book_item_collected");
		quest.initVariable("shelves_item_collected");
		
		// Only the bed's "Take the item." step sets book_item_collected, to 1, so that choice is
		// the one that meets this condition.
		quest.addWinCondition("book_item_collected",1,"Textbook found");
		
		// Points are declared before any step is built because steps hold direct references to the
		// points they lead to.
		QuestPoint qpFrontYard = new QuestPoint("front_yard");
		quest.addQuestPoint(qpFrontYard);
		QuestPoint qpHall = new QuestPoint("hall");
		quest.addQuestPoint(qpHall);
		QuestPoint qpKitchen = new QuestPoint("kitchen");
		quest.addQuestPoint(qpKitchen);
		QuestPoint qpShelves = new QuestPoint("shelves");
		quest.addQuestPoint(qpShelves);
		QuestPoint qpBoxes = new QuestPoint("boxes");
		quest.addQuestPoint(qpBoxes);
		QuestPoint qpWorkingRoom = new QuestPoint("working_room");
		quest.addQuestPoint(qpWorkingRoom);
		QuestPoint qpSecondFloor = new QuestPoint("second_floor");
		quest.addQuestPoint(qpSecondFloor);
		QuestPoint qpBedroom = new QuestPoint("bedroom");
		quest.addQuestPoint(qpBedroom);
		QuestPoint qpNightstand = new QuestPoint("nightstand");
		quest.addQuestPoint(qpNightstand);
		QuestPoint qpBed = new QuestPoint("bed");
		quest.addQuestPoint(qpBed);
		
		qpFrontYard.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory
		("As you enter to the front yard of the old house you find a large doorway. It must be the main entrance to the building.")));
		QuestStep qstFrontYard_enter = new QuestStep("Enter the house.",qpHall);
		qpFrontYard.addDefaultAnswer(qstFrontYard_enter);
		
		// Texts and answers are keyed by the value of the point's variable
		qpHall.setReality("hall_visited");
		JSONObject joTxtPrHall_default = StoryJson.createStory
		("The front door opens into a hallway and you see two other doors. One to your left and another at the far end of the room. A stairway leads up to the second floor. " + 
		"There are hardly any furniture or personal items in the house. The former resident has probably already moved her useful belongings to her new home.");
		JSONObject joTxtPrHall_wait = StoryJson.createStory
		("You return to the hallway. There is one door to the left and another at the end of the room. There is also a stairway to the second floor."); 		 
		qpHall.putText(0, BodyParts.toJsonArray(joTxtPrHall_default));
		qpHall.putText(1, BodyParts.toJsonArray(joTxtPrHall_wait));
		// Every way out of the hall sets hall_visited to 1, so the first entry shows text 0 and
		// any later return shows the shorter text 1.
		qpHall.addDefaultAnswer(new QuestStep("Take the left door.",qpKitchen,"hall_visited",new VariableSet(1)));
		qpHall.addDefaultAnswer(new QuestStep("Take the far door.",qpWorkingRoom,"hall_visited",new VariableSet(1)));
		qpHall.addDefaultAnswer(new QuestStep("Go upstairs.",qpSecondFloor,"hall_visited",new VariableSet(1)));
		
		// The kitchen, front yard, second floor and bedroom have no reality variable, so they
		// always show the same text and answers and serve only for moving around.
		qpKitchen.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory
		("You enter a room that once served as a kitchen. There are several shelves, boxes and some broken plates on the floor.")));
		qpKitchen.addDefaultAnswer(new QuestStep("Examine the shelves.",qpShelves));
		qpKitchen.addDefaultAnswer(new QuestStep("Examine the boxes.",qpBoxes));
		qpKitchen.addDefaultAnswer(new QuestStep("Leave the room.",qpHall));
		
		FindableLink findShelves = new FindableLink(PoisonCards.createSpoilageTouch());
		qpShelves.setReality("shelves_item_collected");
		JSONObject joTxtPrShelves_0 = StoryJson.createStory
		("You find something useful among some smashed glasses and dust!");
		JSONObject joTxtPrShelves_1 = StoryJson.createStory
		("There is nothing but broken glass and mildew on the shelves.");
		qpShelves.putText(0,BodyParts.toJsonArray(joTxtPrShelves_0));
		qpShelves.putText(1,BodyParts.toJsonArray(joTxtPrShelves_1));
		// Taking the item sets shelves_item_collected to 1, which switches the point to text 1
		// with only "Back.", so the card can be taken once.
		qpShelves.addAnswer(0,new QuestStep("Take the item.",qpKitchen,"shelves_item_collected",new VariableSet(1),findShelves));
		qpShelves.addAnswer(1,new QuestStep("Back.",qpKitchen));
		
		qpBoxes.setReality("rat_dead");
		JSONObject joTxtPrBoxes_0 = StoryJson.createStory
		("You slowly open the box, and a creature jumps out! It's a giant rat just like the one you saw in the sewers." +
		" It must have found some way to get out of the tunnels. It seems hungry...");
		JSONObject joTxtPrBoxes_1 = StoryJson.createStory
		("You find nothing in the boxes. The dead rat is lying on the floor in two halves, gushing purplish-red blood everywhere.");
		qpBoxes.putText(0,BodyParts.toJsonArray(joTxtPrBoxes_0));
		qpBoxes.putText(1,BodyParts.toJsonArray(joTxtPrBoxes_1));
		Gladiator eRat = EnemyCatalog.createGiantRat();
		eRat.setDefeatedFlag();
		// Winning this fight sets rat_dead to 1, so going back to the boxes shows the dead rat and
		// offers only "Back." instead of a new fight.
		eRat.setVariable("rat_dead",new VariableSet(1));
		// The fight leads back to the kitchen rather than the boxes, so the dead-rat text is seen
		// only on a later visit.
		QuestStep qstBoxes_killRat = new QuestStep("Defend yourself!",qpKitchen,eRat);
		qpBoxes.addAnswer(0,qstBoxes_killRat);
		qpBoxes.addAnswer(1,new QuestStep("Back.",qpKitchen));
		
		qpWorkingRoom.setReality("bandit_dead");
		// The looter is created before the room texts because the state-0 text carries his dialog
		// line.
		Gladiator eLooter = EnemyCatalog.createLooter();
		eLooter.setVariable("bandit_dead",new VariableSet(1));
		qpWorkingRoom.putText(0,BodyParts.toJsonArray(StoryJson.createStory
		("As you enter the room you catch a glimpse of a figure. A marauding bandit stands before you. He grimaces as he prepares to attack."),
		DialogJson.dialogFor(eLooter,"I sure hope you have some coins on you. I'd hate to kill you for nothing...")));
		JSONObject joTxtPrWorkingRoom_1 = StoryJson.createStory
		("It's the study room. A table, a chair and some empty bookshelves are in the room. A table, a chair and some empty bookshelves are in the room. There are some empty paper sheets here and there but nothing extraordinary. The slain bandit lies on the floor.");
		qpWorkingRoom.putText(1,BodyParts.toJsonArray(joTxtPrWorkingRoom_1));
		// State 2 reuses the state-1 text because only the answers differ between the two states.
		qpWorkingRoom.putText(2,BodyParts.toJsonArray(joTxtPrWorkingRoom_1));
		FindableLink findWorkingRoom = new FindableLink(ItemCatalog2.createIronOre(3));
		
		// The bandit fight loops back to this same point, so after the win (bandit_dead = 1) the
		// player lands straight on the state-1 text with the examine option.
		QuestStep qstWorkingRoom_killBandit = new QuestStep("Defend yourself!",qpWorkingRoom,eLooter);
		qpWorkingRoom.addAnswer(0,qstWorkingRoom_killBandit);
		// Examining moves bandit_dead from 1 to 2. State 2 has no examine answer, so the iron ore
		// can be found only once. The full path is 0 fight, 1 examine or leave, 2 leave.
		QuestStep qstWorkingRoom_over1 = new QuestStep("Examine the room and the body.",qpWorkingRoom,"bandit_dead",new VariableSet(2),findWorkingRoom);
		qpWorkingRoom.addAnswer(1,qstWorkingRoom_over1);
		qpWorkingRoom.addAnswer(1,new QuestStep("Leave the room.",qpHall));
		qpWorkingRoom.addAnswer(2,new QuestStep("Leave the room.",qpHall));
		
		qpSecondFloor.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory
		("You are on the first floor. There is a single room in front of you. You can barely see inside because there's no natural light in that room.")));
		qpSecondFloor.addDefaultAnswer(new QuestStep("Go to the bedroom.",qpBedroom));
		qpSecondFloor.addDefaultAnswer(new QuestStep("Go downstairs.",qpHall));
		
		qpBedroom.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory
		("You enter the bedroom. It becomes harder to ignore the stench of blight coming from the walls.")));
		qpBedroom.addDefaultAnswer(new QuestStep("Search in the nightstand.",qpNightstand));
		qpBedroom.addDefaultAnswer(new QuestStep("Search under the bed.",qpBed));
		qpBedroom.addDefaultAnswer(new QuestStep("Leave the bedroom.",qpSecondFloor));
		
		FindableLink findNightstand = new FindableLink(ItemCatalog4.createPyroGauntlets());
		qpNightstand.setReality("nightstand_item_collected");
		JSONObject joTxtPrNightstand_0 = StoryJson.createStory
		("Among the remains of the melted candles and the rotten apple you find something useful!");
		JSONObject joTxtPrNightstand_1 = StoryJson.createStory
		("There is nothing on the nightstand except some melted candles and a rotten apple.");
		qpNightstand.putText(0,BodyParts.toJsonArray(joTxtPrNightstand_0));
		qpNightstand.putText(1,BodyParts.toJsonArray(joTxtPrNightstand_1));
		qpNightstand.addAnswer(0,new QuestStep("Take the item.",qpBedroom,"nightstand_item_collected",new VariableSet(1),findNightstand));
		qpNightstand.addAnswer(1,new QuestStep("Back.",qpBedroom));
		
		qpBed.setReality("book_item_collected");
		FindableLink ccdLostBook = new FindableLink(ItemCatalog5.createLostBook());
		JSONObject joTxtPrBed_0 = StoryJson.createStory
		("As you put your hand under the bed you feel it brush against something. You have just found what you were looking for. The book!");
		JSONObject joTxtPrBed_1 = StoryJson.createStory
		("There is nothing left under the bed.");
		qpBed.putText(0,BodyParts.toJsonArray(joTxtPrBed_0));
		qpBed.putText(1,BodyParts.toJsonArray(joTxtPrBed_1));
		// Like the shelves and nightstand, setting book_item_collected to 1 leaves only "Back." on
		// later visits, so the book is given once.
		qpBed.addAnswer(0,new QuestStep("Take the item.",qpBedroom,"book_item_collected",new VariableSet(1),ccdLostBook));
		qpBed.addAnswer(1,new QuestStep("Back.",qpBedroom));
		
		return quest;
	}
}
