package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;

public class BasementQuest {

	public static Quest createInvestigationQuest(){
		Quest quest = new Quest("Investigation Inside", 8);
		quest.setBrief("Hey, %name%!\n" +
				"\n" +
				"I could use your help too... Listen up!\n" +
				"\n" +
				"Recently a lot of people reported strange shrieking sounds from the Westbound Farm. Its family moved out years ago. Let's find out who these newcomers are.");
		quest.setRewards(ItemCatalog4.createListN0());
		quest.setXpReward(25);
		
		quest.initVariable("investigate");
		quest.initVariable("corridor");
		// The existing note covers only 0 and 1. Steps below also set 2 once the room has been
		// examined and 3 once the recipe is taken, and each value has its own text at this point.
		quest.initVariable("place1_door_left_enemy_status"); // 0 is alive, 1 is dead
		quest.addWinCondition("investigate", 1, "Investigated");
		
		QuestPoint qp;

		QuestPoint qpEntrance = new QuestPoint("old_farm_house_entrance");
		quest.addQuestPoint(qpEntrance);
		QuestPoint qpPlace1 = new QuestPoint("old_farm_house_place1");
		quest.addQuestPoint(qpPlace1);
		
		QuestPoint qpPlace1DoorLeft = new QuestPoint("old_farm_house_place1_door_left");
		quest.addQuestPoint(qpPlace1DoorLeft);
		
		QuestPoint qpCorridor = new QuestPoint("old_farm_house_corridor");
		quest.addQuestPoint(qpCorridor);
		
		QuestPoint qpMeetingRoom = new QuestPoint("old_farm_house_place1_meeting_room");
		quest.addQuestPoint(qpMeetingRoom);
		
		// The entrance and place1 use default text and answers, so they look the same whatever the
		// quest variables hold.
		qp = qpEntrance;
		qp.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("You are at the entrance of the house. It's been abandoned for years now... or has it?")
			));
		qp.addDefaultAnswer(new QuestStep("Go inside.", qpPlace1));
		
		qp = qpPlace1;
		qp.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("You push through the door. There are two ways to go from here:\n" +
						"\n" +
						"A door to the left and a door in front of you labelled: 'Meeting room'.\n" +
						"\n" +
						"You hear some noises from the 'Meeting Room' door. It sounds like a heavy creature walking with lazy, slow steps.")
			));
		qp.addDefaultAnswer(new QuestStep("Take the door on the left side.", qpPlace1DoorLeft));
		// This answer leads to the corridor, not straight to the meeting room. The meeting room
		// can only be reached through the corridor's state 1 answer.
		qp.addDefaultAnswer(new QuestStep("Go inside the 'Meeting Room'.", qpCorridor));
		
		Gladiator enemy1 = EnemyCatalog.createCultistOccultist();
		enemy1.setDefeatedFlag();
		// Beating this enemy sets the variable to 1. That switches the door-left point from the
		// fight text to the "cultist is dead" text.
		enemy1.putQuestVariable("place1_door_left_enemy_status", new VariableSet(1));
		qp = qpPlace1DoorLeft;
		// The text and answers shown at this point are chosen by the current value of this
		// variable.
		qp.setReality("place1_door_left_enemy_status");
		qp.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("As you step inside the room, someone suddenly stands up from a chair. You don't have much time to talk because you have been identified as a threat."),
				DialogJson.dialogFor(enemy1, "WHAT THE???")
			));
		// The fight step returns to this same point, so the player sees state 1 right after
		// winning.
		qp.addAnswer(0, new QuestStep("Defend yourself", qpPlace1DoorLeft, enemy1));
		qp.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("The cultist is dead. Now you have time to examine the room and everything inside it.")
			));
		qp.addAnswer(1, new QuestStep("Examine the room", qpPlace1DoorLeft, "place1_door_left_enemy_status", new VariableSet(2)));
		qp.addAnswer(1, new QuestStep("Leave room", qpPlace1));
		FindableLink recipe = new FindableLink(ItemCatalog3.createKrakorTuskHelmetOffer());
		qp.putText(2, BodyParts.toJsonArray(
				StoryJson.createStory("The room has a bed, a table with a chair, some shelves, and even a small fireplace. Numerous luxury foods are on the table and some glasses of wine. This guy lived a decent life here.\n"
						+ "\n"
						+ "As you examine the room you notice something valuable. There is an item recipe on the table.")
			));
		// Taking the recipe moves the state to 3. State 3 has no take answer, so the recipe can be
		// taken only once.
		qp.addAnswer(2, new QuestStep("Take the recipe.", qpPlace1DoorLeft, "place1_door_left_enemy_status", new VariableSet(3), recipe));
		qp.putText(3, BodyParts.toJsonArray(
				StoryJson.createStory("The room has a bed, a table with a chair, some shelves, and even a small fireplace. Numerous luxury foods are on the table and some glasses of wine. This guy lived a decent life here.")
			));
		qp.addAnswer(3, new QuestStep("Leave the room.", qpPlace1));
		
		
		Gladiator enemy2 = EnemyCatalog.createCyclopsMercenary();
		// Winning this fight sets corridor to 1, which opens the "Enter the room." answer.
		enemy2.putQuestVariable("corridor", new VariableSet(1));
		qp = qpCorridor;
		qp.setReality("corridor");
		qp.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("As you open the door you see a long corridor which leads you to another room. At the end of the corridor you see a huge creature. He is armed with a spiked mace and some metal bombs. The creature has only one eye centered above his large, flaring nose.\n" +
						"\n" +
						"A cyclops."),
				DialogJson.dialogFor(enemy2, "MASTER TOLD ME NO ONE ENTER! ARGH!"),
				StoryJson.createStory("The fearsome creature guards this room heavily.")
			));
		qp.addAnswer(0, new QuestStep("Fight", qpCorridor, enemy2));
		qp.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("The huge creature slams to the ground making a loud noise. It's dead. Now you can enter the room.")
			));
		qp.addAnswer(1, new QuestStep("Enter the room.", qpMeetingRoom));
		
		
		qp = qpMeetingRoom;
		qp.setReality("investigate");
		qp.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("The meeting room has a large table at the center. It has six chairs. There are shelves attached to a wall.")
			));
		// Setting investigate to 1 meets the win condition added near the top and shows the
		// parchment text.
		qp.addAnswer(0, new QuestStep("Investigate", qpMeetingRoom, "investigate", new VariableSet(1)));
		qp.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("On the shelves you find an ornate parchment.\n" + 
						"\n" + 
						"As you slowly roll out the parchment you realize it's a blood pact. The undersigned is someone called 'Adele'.\n" + 
						"\n" + 
						"The seal is made with blood, no doubt. The majority of the text is written in a language you cannot translate. Maybe it's the same script you saw at the sewers.\n" + 
						"\n" + 
						"Maybe the cult is recruiting...\n" + 
						"\n" + 
						"You've got what you have came for. You can leave now.")
			));
		qp.addAnswer(1, new QuestStep("Leave the area."));
		
		
		return quest;
	}

}
