package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;

import java.util.ArrayList;
import java.util.List;

public class AviaryQuests {

	/**
	 * Builds the whole castle quest as a graph of quest points. Each point shows the text and
	 * answers stored under the current value of its reality variable, and answers move these
	 * variables to new values. The player is never at a point whose value has no putText entry.
	 */
	public static Quest buildBlackNightCastle() {
		Quest q = new Quest("The Black Night Castle", 13);
		q.setBrief("Hey you there! Come here just for a second...\n\nI have yet another task for you, the rewards are neat, do not worry my friend."
				+ "\n\nThose ghosts inside the Black Night Castle are much too relentless! They have recently "
				+ "discovered that I'm a frequent guest in their hundred years old habitat. Unfortunately, "
				+ "my skills are not the best versus those shady beings. They don't see you, they sense you... "
				+ "You will know what I mean...\n\nSo the task is simple, go there and get me a piece of their "
				+ "leader's soul. He calls himself the 'Herald'"
				+ ".\n\n"
				+ "Oh, and buddy, I almost forgot. Don't go there during daytime, because you won't find it. "
				+ "The Black Night Castle is only visible at night.\n\nGood luck!");
		// A fresh reward set is created on each call, so separately built quests do not share
		// reward objects.
		q.setRewards(ItemCatalog4.createBlackNightCastleRewards());
		q.setXpReward(30);

		// variables
		q.initVariable("win_cond");
		q.initVariable("hall_cond");
		q.initVariable("left_room_status");
		q.initVariable("left_room_fight");
		q.initVariable("right_room_status");
		q.initVariable("weapon_rack_status");
		q.initVariable("eq_rack_status");
		q.initVariable("master_key_found");
		q.initVariable("storage_room_status");
		// A fresh item is built only to read its display name for the condition label. Within this
		// quest, win_cond is set to 1 by leaving the emptied dining room (state 102) and by the
		// ending's take step.
		q.addWinCondition("win_cond", 1, "Got " + 
				ItemCatalog5.createHauntedSoulPiece().getName());

		// quest points
		QuestPoint entrance = new QuestPoint("castle_entrance");
		// All points are created and added before any text is filled in, because answers below
		// point at points defined further down, such as hall leading to corridor.
		q.addQuestPoint(entrance);
		QuestPoint hall = new QuestPoint("castle_inside_hall");
		q.addQuestPoint(hall);
		QuestPoint leftRoom = new QuestPoint("castle_left_room");
		q.addQuestPoint(leftRoom);
		QuestPoint rightDoor = new QuestPoint("castle_door_to_right_room");
		q.addQuestPoint(rightDoor);
		QuestPoint masterKeyFound = new QuestPoint("castle_master_key_found");
		q.addQuestPoint(masterKeyFound);
		QuestPoint rightRoom = new QuestPoint("castle_right_room");
		q.addQuestPoint(rightRoom);
		QuestPoint weaponRack = new QuestPoint("castle_left_room_weapon_rack");
		q.addQuestPoint(weaponRack);
		QuestPoint leftRoomFight = new QuestPoint("castle_left_room_fight");
		q.addQuestPoint(leftRoomFight);
		QuestPoint corridor = new QuestPoint("castle_corridor");
		q.addQuestPoint(corridor);
		QuestPoint storageRoom = new QuestPoint("castle_storage_room");
		q.addQuestPoint(storageRoom);
		QuestPoint insideEnding = new QuestPoint("castle_inside_ending");
		q.addQuestPoint(insideEnding);
		
		// Entrance
		entrance.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("Surprisingly the grounds of the Black Night Castle are quite familiar to you."
						+ " Well, as Tormod said, it is only visible at night, so maybe you were here before "
						+ "during the daytime."
						+ "\n\nMost of the castle burnt down years ago, leaving much of it inaccessible to you."
						)));
		
		entrance.addAnswer(new QuestStep("Enter the castle", hall));
		
		// Entrance Hall
		hall.setReality("hall_cond");
		// State 0 is the first-visit description. Every answer here also sets hall_cond to 1, so
		// any later return shows the short text under key 1, and nothing sets it back.
		hall.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("You have entered the castle and you find yourself in a large hall. The floor "
						+ "and the walls are blackened from the fire which engulfed this place years ago. While there are no torches or candles,"
						+ " the moon light shines into the hall through holes in the ceiling, allowing you to look around.\n\nThere are three ways you"
						+ " can go from here.\n\nThere are two doors, one to the left of you and one to the right. You can also see that "
						+ "there is a long corridor in front of you, but you can't see where it leads."
						)));
		hall.addAnswer(0, new QuestStep("Go down the corridor", corridor, "hall_cond", new VariableSet(1)));
		hall.addAnswer(0, new QuestStep("Go through the door to your right", rightDoor, "hall_cond", new VariableSet(1)));
		hall.addAnswer(0, new QuestStep("Go through the door to your left", leftRoom, "hall_cond", new VariableSet(1)));

		hall.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("You find yourself in a great hall.\n\n"
						+ "There are two doors, one to the left of you and one to the right. "
						+ "You can also see that there is a long corridor in front of you, but you can't see where it leads."
						)));
		hall.addAnswer(1, new QuestStep("Go down the corridor", corridor));
		hall.addAnswer(1, new QuestStep("Go through the door to your right", rightDoor));
		hall.addAnswer(1, new QuestStep("Go through the door to your left", leftRoom));
		
		// Corridor
		corridor.setReality("master_key_found");
		// master_key_found is shared by the corridor, the right door and the key point. It is 0
		// until the armor ghost's key is taken, which unlocks both doors at once.
		corridor.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("There is a door at the end of the corridor. You cannot open it, as it is locked."
						)));
		corridor.addAnswer(0, new QuestStep("Back to the hall", hall));
		
		corridor.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("The master key fits perfectly in the door's lock. You can enter the room."
						)));
		corridor.addAnswer(1, new QuestStep("Enter the storage room", storageRoom));
		corridor.addAnswer(1, new QuestStep("Back to the hall", hall));
		
		// Storage Room
		storageRoom.setReality("storage_room_status");
		// Neither of the first two states offers a way back. The player must open the chest and
		// take the item before state 2 allows leaving.
		storageRoom.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("The room you enter is a storage room. There are dusty old paintings on the floor, "
						+ "most of them are portraits of wealthy noblemen. Among broken helmets and rusty candlesticks, "
						+ "you find a large chest."
						)));
		storageRoom.addAnswer(0, new QuestStep("Open the chest", storageRoom, "storage_room_status", new VariableSet(1)));
		
		FindableLink chestItem = new FindableLink(BagCatalog.bagOfSouls());
		storageRoom.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("In the chest, you find something useful."
						)));
		storageRoom.addAnswer(1, new QuestStep("Take item", storageRoom, "storage_room_status", new VariableSet(2), chestItem));
		
		storageRoom.putText(2, BodyParts.toJsonArray(
				StoryJson.createStory("There is nothing interesting in the storage room anymore."
						)));
		storageRoom.addAnswer(2, new QuestStep("Back to the hall", hall));
		
		// Right door
		rightDoor.setReality("master_key_found"); 
		// Same key variable as the corridor: 0 shows the locked door, 1 lets the player into the
		// dining room.
		rightDoor.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("You are unable enter the room on the right, as the door is locked."
						)));
		rightDoor.addAnswer(0, new QuestStep("Back to the hall", hall));
		
		rightDoor.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("The " + ItemCatalog5.createBlackNightMasterKey().getName() 
						+ " fits perfectly in the lock. You can open the door and enter the room."
						)));
		rightDoor.addAnswer(1, new QuestStep("Enter the room", rightRoom));
		rightDoor.addAnswer(1, new QuestStep("Back to the hall", hall));
		
		// Right room
		Gladiator herald = EnemyCatalog.createHeraldOfBlackNightCastle();
		// Two separate Herald instances are built. This one, with the extra skill, is the
		// full-power foe fought after refusing or failing the riddles. Both set right_room_status
		// to 100, so either win leads to the orb.
		herald.applyVariableEffect("right_room_status", new VariableSet(100));
		herald.addSkill(SkillCatalog.createFedWithSouls());
		
		// This instance is fought only from state 10, after a riddle was solved, and carries a
		// passive skill instead.
		Gladiator heraldFight = EnemyCatalog.createHeraldOfBlackNightCastle();
		heraldFight.applyVariableEffect("right_room_status", new VariableSet(100));
		heraldFight.addPassiveSkill(SkillCatalog.soulless());
		
		// right_room_status path: 0 greeting → 1 talk → 2 rules → 3/4/5 riddles → 6 lost, or 10
		// weakened fight → 100 orb → 101 helmet → 102 empty room.
		rightRoom.setReality("right_room_status");
		rightRoom.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("The area where you have entered is a dinning room. In the center of the room "
						+ "there is a long wooden table surrounded by many chairs.\n\nAt the end of the table sits "
						+ "a suit of armor. It's empty, yet it doesn't collapse.. Maybe a ghost...?"
						)));

		// Both openings end up at state 2. Talking only adds the extra dialogue in state 1.
		rightRoom.addAnswer(0, new QuestStep(DialogJson.wrapTag("...Hello there?"), rightRoom, "right_room_status", new VariableSet(1)));
		rightRoom.addAnswer(0, new QuestStep("Stay alert, prepare for battle.", rightRoom, "right_room_status", new VariableSet(2)));

		rightRoom.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("The ghost speaks slowly in a deep, male voice. The sound coming from every corner of the room, "
						+ "not from the armor itself."), 
				DialogJson.dialogFor(herald, "Welcome outsider. May I ask what foolish purpose drove you? All who enter here die... "
						+ "Without their soul. So many years... So many eaten souls... My hunger is endless."
						)));
		rightRoom.addAnswer(1, new QuestStep(DialogJson.wrapTag("You won't take my soul, but I'll take yours."), rightRoom, "right_room_status", new VariableSet(2)));

		rightRoom.putText(2, BodyParts.toJsonArray(
				StoryJson.createStory("The ghost in the armor now stands up and walks towards you. Its movement's are slow "
						+ "and confident.\n\nAs it approaches you can tell it radiates a godlike power. It wouldn't be wise to"
						+ " attack without some kind of advantage."), 
				DialogJson.dialogFor(herald, "Easy outsider.... Let me introduce myself first. I'm the Herald of Black Night Castle. We are in no hurry. "
						+ "I'll give you a chance to defeat me... You just have to play my game."), 
			
				StoryJson.createStory("His voice is beyond eerie... One word is coming from the right, the other one from the left. Like each word was being spoken by a different person."), 
			
				DialogJson.dialogFor(herald, "Rule number one: \nI'm overpowered. Just accept it. Each and every soul "
						+ "I have gathered throughout the years has made me stronger than you could imagine. "
						+ "You do not stand a chance against me."
						+ "\n\nI don't lie, you don't try.\n\nI may have no eyes, but I can see into your soul. "
						+ "Tricks are useless against me."
						+ "\n\nRule number two: \nI'll give you three riddles. "
						+ "If you can answer any one of them correctly, then I will release the souls "
						+ "I have under my control for a short time. This way you may have a chance against me.")));

		rightRoom.addAnswer(2, new QuestStep(DialogJson.wrapTag("Alright. Tell me the riddles!"), rightRoom, "right_room_status", new VariableSet(3)));
		// Skips the riddles and fights the full-power Herald from state 2, without moving the
		// variable first.
		rightRoom.addAnswer(2, new QuestStep("Try to defeat this entity even though he looks invincible.", rightRoom, herald));
		
		rightRoom.putText(3, BodyParts.toJsonArray(
				DialogJson.dialogFor(herald, 
						"Hear my first riddle.\n\nIf you run towards me, I run away from you."
						+ "\nIf you run away from me, I follow you."
						+ "\nI stay with you all day, but disappear at night.\n\nWhat am I?"
						)));
		
		QuestStep riddleOne = new QuestStep(DialogJson.wrapTag("Guess the answer to the riddle"), rightRoom);
		riddleOne.setIconId("right_room_status");
		riddleOne.markCompleted();
		List<String> riddleOneAnswers = new ArrayList<>();
		// Several accepted spellings per riddle; any one of them counts as the answer.
		riddleOneAnswers.add("Shadow");
		riddleOneAnswers.add("Shade");
		riddleOneAnswers.add("Umbra");
		riddleOneAnswers.add("Umbrage");
		riddleOne.addRequirements(riddleOneAnswers);
		// These values match putText keys: 10 is the weakened-fight state and 4 is the second
		// riddle. The later riddles use 5 and 6 the same way, so a wrong third guess lands on the
		// game-over text.
		riddleOne.setMinLevel(10);
		riddleOne.setMaxLevel(4);
		rightRoom.addAnswer(3, riddleOne);
		
		rightRoom.addAnswer(3, new QuestStep(DialogJson.wrapTag("I've had enough of this silly riddle. (Attack)"), rightRoom, herald));
		
		rightRoom.putText(4, BodyParts.toJsonArray(
				DialogJson.dialogFor(herald, 
						"WRONG! Hear my second riddle, and be wiser this time.\n\nI am not living, but I can grow. "
						+ "I do not have lungs but I need air to survive. I can provide light, but also devastation."
						+ "\n\nWhat am I?"
						)));
		
		QuestStep riddleTwo = new QuestStep(DialogJson.wrapTag("Guess the answer to the riddle"), rightRoom);
		riddleTwo.setIconId("right_room_status");
		riddleTwo.markCompleted();
		List<String> riddleTwoAnswers = new ArrayList<>();
		riddleTwoAnswers.add("Fire");
		riddleTwoAnswers.add("Firing");
		riddleTwoAnswers.add("Burn");
		riddleTwoAnswers.add("Burning");
		riddleTwoAnswers.add("Flame");
		riddleTwoAnswers.add("Flames");
		riddleTwo.addRequirements(riddleTwoAnswers);
		// 10 again on success; 5 moves on to the third riddle.
		riddleTwo.setMinLevel(10);
		riddleTwo.setMaxLevel(5);
		rightRoom.addAnswer(4, riddleTwo);
		rightRoom.addAnswer(4, new QuestStep(DialogJson.wrapTag("I've had enough of these silly riddles. (Attack)"), rightRoom, herald));
		
		rightRoom.putText(5, BodyParts.toJsonArray(
				DialogJson.dialogFor(herald, 
						"WRONG! Hear my third riddle. This is your last chance."
						+ "\n\nI will disappear every time you say my name. What am I?"
						)));

		QuestStep riddleThree = new QuestStep(DialogJson.wrapTag("Guess the answer to the riddle"), rightRoom);
		riddleThree.setIconId("right_room_status");
		riddleThree.markCompleted();
		List<String> riddleThreeAnswers = new ArrayList<>();
		riddleThreeAnswers.add("Silence");
		riddleThreeAnswers.add("Silent");
		riddleThree.addRequirements(riddleThreeAnswers);
		// 10 on success; 6 is the final loss state, which only offers the full-power fight.
		riddleThree.setMinLevel(10);
		riddleThree.setMaxLevel(6);
		rightRoom.addAnswer(5, riddleThree);
		rightRoom.addAnswer(5, new QuestStep(DialogJson.wrapTag("I've had enough of these silly riddle. (Attack)"), rightRoom, herald));
		
		rightRoom.putText(6, BodyParts.toJsonArray(
				StoryJson.createStory("The ghost raises his sword to strike you."), 
				DialogJson.dialogFor(herald, 
						"Game over. You have lost.\n\nNow I shall reap your soul!"
						)));
		rightRoom.addAnswer(6, new QuestStep("Defend yourself", rightRoom, herald));
		
		rightRoom.putText(10, BodyParts.toJsonArray(
				DialogJson.dialogFor(herald, 
						"You have done well, outsider. Now you will have the opportunity to face me, "
						+ "without my full power. But beware, it does not hold forever."), 
				StoryJson.createStory("The ghost in the armor set releases many flashing orbs of light. "
						+ "They begin to fly around the room.\n\nYour enemy looks much weaker now.")));
		// The only use of heraldFight. Reaching it needs a correct riddle answer.
		rightRoom.addAnswer(10, new QuestStep(DialogJson.wrapTag("Fight!"), rightRoom, heraldFight));
		
		FindableLink soulOrb = new FindableLink(ItemCatalog5.createHauntedSoulPiece());
		
		rightRoom.putText(100, BodyParts.toJsonArray(
				StoryJson.createStory("The flying, flashing orbs of souls rip the suit of armor to tiny pieces after"
						+ " your final blow. Only its helmet remains untouched, which falls on the stone floor "
						+ "with a loud, rattling noise.\n\nAfter they fly around a few more times, the orbs leave "
						+ "the room on through the windows and holes in the ceiling. Only one stays, which now "
						+ "floats in front of you."
						)));
		QuestPoint orbPoint;
		// orbPoint is just another name for rightRoom, assigned inline and reused for the helmet
		// step.
		rightRoom.addAnswer(100, new QuestStep("Take the floating orb.", orbPoint = rightRoom, "right_room_status", new VariableSet(101), soulOrb));
		
		FindableLink helmet = new FindableLink(ItemCatalog4.createHelmetOfBlackNightCastle());
		rightRoom.putText(101, BodyParts.toJsonArray(
				StoryJson.createStory("The " + heraldFight.getName() + "'s helmet lies at your feet. This is the "
						+ "only piece that remains after the reaped souls released their anger on their tyrant."
						)));
		// The helmet name is read from heraldFight, but both Herald instances come from the same
		// factory call.
		rightRoom.addAnswer(101, new QuestStep("Take the helmet", orbPoint, "right_room_status", new VariableSet(102), helmet));
		
		rightRoom.putText(102, BodyParts.toJsonArray(
				StoryJson.createStory("You are in the dinning room. However, there is nothing of interest here anymore."
						)));
		// Leaving the emptied dining room is what sets win_cond to 1. The orb alone, taken in
		// state 100, does not.
		rightRoom.addAnswer(102, new QuestStep("Back to the hall", hall, "win_cond", new VariableSet(1)));

		// Left Room
		leftRoom.setReality("left_room_status");
		// State 0 is the first visit and 1 comes after checking the racks; both keep the armor
		// option. State 2 drops it once the armor has been disturbed.
		leftRoom.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("The room you have entered was an armory once. You can see weapon racks all over the place. "
						+ "There is a full suit of armor placed on display in the corner."
						)));

		leftRoom.addAnswer(0, new QuestStep("Check the weapon racks", weaponRack, "left_room_status", new VariableSet(1)));
		leftRoom.addAnswer(0, new QuestStep("Investigate the suit of armor", leftRoomFight, "left_room_status", new VariableSet(2)));
		leftRoom.addAnswer(0, new QuestStep("Back", hall));
		
		leftRoom.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("You are in the armory. "
						+ "You look around and you can see weapon racks all over the place. There is even a full suit of armor."
						)));
		leftRoom.addAnswer(1, new QuestStep("Check the weapon racks", weaponRack, "left_room_status", new VariableSet(1)));
		leftRoom.addAnswer(1, new QuestStep("Investigate the suit of armor", leftRoomFight, "left_room_status", new VariableSet(2)));
		leftRoom.addAnswer(1, new QuestStep("Back", hall));
		
		leftRoom.putText(2, BodyParts.toJsonArray(
				StoryJson.createStory("You are in the armory. "
						+ "You look around and you can see weapon racks all over the place."
						)));
		// Sets 2 rather than 1 so that returning from the racks does not bring back the armor
		// option.
		leftRoom.addAnswer(2, new QuestStep("Check the weapon racks.", weaponRack, "left_room_status", new VariableSet(2)));
		leftRoom.addAnswer(2, new QuestStep("Back", hall));
		
		// Weapon Rack
		weaponRack.setReality("weapon_rack_status");
		FindableLink droppedItem = new FindableLink(ItemCatalog2.createLicidun());
		weaponRack.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("Most of the weapon racks are empty. Maybe looters have stolen what they could find here?"
						+ "\n\nHowever, you find a rusty old sword that is in really bad condition. "
						+ "It is too worn out to keep, but as you have examine it, something falls out from it's grip."
						)));
		// Taking the item moves the rack to state 1, so it can be picked up only once.
		weaponRack.addAnswer(0, new QuestStep("Pick up the dropped item", weaponRack, "weapon_rack_status", new VariableSet(1), droppedItem));

		weaponRack.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("The weapon racks are empty. There is nothing worth of interest here anymore."
						)));
		weaponRack.addAnswer(1, new QuestStep("Back", leftRoom));
			
		// Left Room Fight
		Gladiator armorGhost = EnemyCatalog.createWeakeningGhost();
		// Beating the ghost sets left_room_fight to 2, which is the text with the dropped key.
		armorGhost.applyVariableEffect("left_room_fight", new VariableSet(2));
		armorGhost.addTaunt("I WILL FEAST ON YOUR SOUL!");
		
		// 0 is the intact armor, 1 the ghost waking, and 2 comes after the fight. Since the left
		// room hides this point once left_room_status is 2, the key can only be dropped once.
		leftRoomFight.setReality("left_room_fight");
		leftRoomFight.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("The suit of armor standing in the corner looks really valuable. It also has"
						+ " a longsword that was clearly made by a skilled smith. "
						+ "Maybe you hit the jackpot? It is a full suit of armor... "
						+ "Not even a single piece missing. "
						+ "Somehow it still looks shiny and well maintained."
						)));
		// Trying to take the armor starts the fight. No answer here leaves without it.
		leftRoomFight.addAnswer(0, new QuestStep("Take the entire suit of armor and the longsword", leftRoomFight, "left_room_fight", new VariableSet(1)));
		
		leftRoomFight.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("As you try to take off the helmet, it just won't move. "
						+ "It's like an invisible force is pulling it back...\n\nThe next thing "
						+ "that happens is quite extraordinary. The armor pushes you away... "
						+ "Clearly nobody inside it, yet it still moves."), 
				DialogJson.dialogFor(armorGhost, "INTRUDER!"), 
				StoryJson.createStory("The ghost inside the armor does not seem to appreciate that "
						+ "you tried to steal its helmet.\n\nIt attacks you!")
				));
		leftRoomFight.addAnswer(1, new QuestStep("Defend yourself!", leftRoomFight, armorGhost));
		
		FindableLink masterKeyLink = new FindableLink(ItemCatalog5.createBlackNightMasterKey());
		leftRoomFight.putText(2, BodyParts.toJsonArray(
				StoryJson.createStory("The ghost in the armor didn't anticipate your victory... And before"
						+ " vanishes with a sharp shrieking sound, it drops something to the floor."
						)));
		// Taking the key jumps straight to the key point and flips master_key_found, which opens
		// both locked doors.
		leftRoomFight.addAnswer(2, new QuestStep("Take the item", masterKeyFound, "master_key_found", new VariableSet(1), masterKeyLink));
		
		// Master Key
		masterKeyFound.setReality("master_key_found");
		// Only key 1 is defined, because the single step leading here sets master_key_found to 1
		// first.
		masterKeyFound.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("This key should be a great help in this giant maze of a building."
						)));
		// Returns to the left room, which is now in state 2 without the armor option.
		masterKeyFound.addAnswer(1, new QuestStep("Back", leftRoom));
		
		// Quest Ending
		insideEnding.setReality("win_cond");
		FindableLink soulPieceLink = new FindableLink(ItemCatalog5.createHauntedSoulPiece());
		insideEnding.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("You have found what you came for."
						)));
		// Sets win_cond to 1, the value the win condition checks, while handing over a soul piece.
		insideEnding.addAnswer(0, new QuestStep("Take the soul piece", insideEnding, "win_cond", new VariableSet(1), soulPieceLink));

		insideEnding.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("You can leave the area."
						)));
		insideEnding.addAnswer(1, new QuestStep("Leave area"));
		
		return q;
	}

}
