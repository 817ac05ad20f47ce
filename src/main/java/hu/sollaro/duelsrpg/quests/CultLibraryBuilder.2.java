package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.npc.NpcRegistry;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.ArrayList;

import org.json.JSONObject;

// Builds quests with their locations, dialogue and steps.
public class CultLibraryBuilder {

	// Builds the "Failed Experiment" quest.
	public static Quest buildFailedExperiment() {
		// Quest named "Failed Experiment"; the second constructor argument is passed through
		// unexplained.
		Quest failedExperiment = new Quest( "Failed Experiment", 16 );
		failedExperiment.setBrief("*Woof woof!* - Brutus seems frightened and exited at the same time. He wants you to follow.");
		failedExperiment.setRewards(ItemCatalog4.createStarterLoadout());
		failedExperiment.setXpReward(30);
		failedExperiment.initVariable("win_cond");
		failedExperiment.initVariable("inside");
		failedExperiment.initVariable("basement");
		failedExperiment.initVariable("other_room");
		failedExperiment.initVariable("second_floor");
		// The quest is won once "win_cond" reaches 1. Only the "Rescue Everild" step sets it.
		failedExperiment.addWinCondition("win_cond", 1, "Objective Found");
		
		QuestPoint s = new QuestPoint("wolf_rescue_entrance");
		failedExperiment.addQuestPoint(s);
		
		QuestPoint st2 = new QuestPoint("wolf_rescue_first_floor");
		failedExperiment.addQuestPoint(st2);
		
		QuestPoint t1 = new QuestPoint("wolf_rescue_basement");
		failedExperiment.addQuestPoint(t1);
		
		QuestPoint t2 = new QuestPoint("wolf_rescue_closed_door");
		failedExperiment.addQuestPoint(t2);
		
		QuestPoint st3 = new QuestPoint("wolf_rescue_second_floor");
		failedExperiment.addQuestPoint(st3);
		
		QuestPoint x1 = new QuestPoint("wolf_rescue_chest_in_second_floor");
		failedExperiment.addQuestPoint(x1);
		
		QuestPoint x2 = new QuestPoint("wolf_rescue_cannot_open_chest");
		failedExperiment.addQuestPoint(x2);
		
		QuestPoint x3 = new QuestPoint("wolf_rescue_opening_chest");
		failedExperiment.addQuestPoint(x3);
		
		QuestPoint wr = new QuestPoint("wolf_rescue_over");
		failedExperiment.addQuestPoint(wr);
		
		QuestPoint wrdebug = new QuestPoint("wolf_rescue_debug_fight");
		failedExperiment.addQuestPoint(wrdebug);
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////
		
		String text1 = "Brutus is running straight to the forest, you can barely keep up with him. "
		                +"After an hour or so he leads you to a ruined house. It has two floors. The windows are boarded up.\n\n"
		                +"As you reach the entrance, Brutus starts to growl loudly.";
		
		JSONObject textBit1 = StoryJson.createStory(text1);
		JSONObject textBit5 = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Growls*");
		
		// The entrance has no reality variable, so the same default text and answer are shown on
		// every visit.
		s.putDefaultText(BodyParts.toJsonArray(textBit1, textBit5));
		
		s.addDefaultAnswer(new QuestStep( "Enter the house", st2 ) );
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////
		
		st2.setReality("inside");
		
		String text2 = "From the inside the house seems abandoned. There are signs of burned wood here and there."
		             + " There was a fire here once. Maybe that's the reason why it has been abandoned.\n\n"
		             +"You see an opened and a closed door. The closed door must lead to another room. "
		             +"The opened one leads downstairs to the basement.\n\n"
		             +"There are stairs leading up to the second floor.\n\n"
		             +"Brutus paces in frustration.";
		
		
		JSONObject textBit2 = StoryJson.createStory(text2);
		st2.putText( 0, BodyParts.toJsonArray(textBit2) );
		
		
		// Every first-visit answer sets "inside" to 1, so later visits to the first floor show the
		// shorter text at index 1.
		st2.addAnswer(0, new QuestStep( "Enter the other room.", t2, "inside", new VariableSet(1) ) );
		st2.addAnswer(0, new QuestStep( "Go down to the basement.", t1, "inside", new VariableSet(1) ));
		st2.addAnswer(0, new QuestStep( "Go to the second floor.", st3, "inside", new VariableSet(1) ));
		
		String text3 = "You are at the first floor.\n\n"
		             + "You see two doors. One of them leads to another room and the other to the basement. "
		             + "There are stairs leading up to the second floor.";
		
		JSONObject textBit3 = StoryJson.createStory(text3);
		st2.putText(1, BodyParts.toJsonArray(textBit3) );
		
		// These steps carry no VariableSet, so "inside" stays at 1.
		st2.addAnswer(1, new QuestStep( "Enter the other room.", t2) );
		st2.addAnswer(1, new QuestStep( "Go downstairs to the basement.", t1) );
		st2.addAnswer(1, new QuestStep( "Go upstairs to the second floor.", st3) );
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////
		
		t1.setReality("basement");
		
		String text3b = "The stairs lead you to a humid wine cellar."
		              + " Too bad there are only empty barrels left here.\n\n"
		              + "At the end of the cellar you see a reinforced steel door.\n\n"
		              + "A combination lock on it's door knob protects the area against unauthorized intruders.\n\n"
		              + "You have to enter a four digit code to enter.";
		
		JSONObject textBit3b  = StoryJson.createStory(text3b);
		
		
		
		JSONObject textBit10 = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Wags his tail excitedly*");
		
		t1.putText(0, BodyParts.toJsonArray(textBit3b, textBit10));
		
		String text3c = "You are at the basement which is basically a wine cellar.\n\n" 
		              + "At the end of the cellar you see a reinforced steel door with a combination lock.\n\n"
		              + "You have to enter a four digit code to enter.";
		
		JSONObject textBit3c  = StoryJson.createStory(text3c);
		JSONObject textBit10c = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Wags his tail excitedly*");
		t1.putText(1, BodyParts.toJsonArray(textBit3c, textBit10c));

		String text3d = "You are at the basement which is basically a wine cellar.\n\n" + "At the end of the cellar the reinforced door is opened.";
		
		JSONObject textBit3d  = StoryJson.createStory(text3d);
		JSONObject textBit10d = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Wags his tail excitedly*");
		t1.putText(2, BodyParts.toJsonArray(textBit3d, textBit10d));
		// Going through the opened door sets "basement" to 5, which is the hostage room text.
		t1.addAnswer(2, new QuestStep( "Go through the door", t1, "basement", new VariableSet(5) ) );
		
		/////////////////////////////
		// Combination lock
		
		QuestStep enterCombination = new QuestStep( DialogJson.wrapTag("Enter combination"), t1);
		// This one step object is added to both basement state 0 and state 1, so any change to it
		// affects both.
		enterCombination.setIconId("basement");
		enterCombination.markCompleted();
		ArrayList<String> cminCminBasement = new ArrayList<String>();
		cminCminBasement.add("0104");
		enterCombination.addRequirements(cminCminBasement);
		enterCombination.setMaxLevel(3);
		enterCombination.setMinLevel(4);
		t1.addAnswer(0, enterCombination );
		
		// Leaving from state 0 sets "basement" to 1, so a return visit skips the longer first
		// description.
		t1.addAnswer(0, new QuestStep( "Go back to the first floor", st2, "basement", new VariableSet(1) ) );
		
		t1.addAnswer(1, enterCombination );
		
		t1.addAnswer(1, new QuestStep( "Go back to the first floor", st2, "basement", new VariableSet(1) ) );
		
		String text3e = "The combination does not open the lock.\n\n"
		                + "Look for the right combination. It must be here somewhere...";
		
		JSONObject textBit3e  = StoryJson.createStory(text3e);
		
		t1.putText(3, BodyParts.toJsonArray(textBit3e));
		// Retrying resets "basement" to 1, which brings back the combination prompt with the short
		// text.
		t1.addAnswer(3, new QuestStep( "Try again", t1, "basement", new VariableSet(1) ) );
		t1.addAnswer(3, new QuestStep( "Go back to the first floor", st2, "basement", new VariableSet(1) ) );
		
		
		
		String text3f = "The combination is correct. The lock opens.\n\nYou can enter the door.";
		
		JSONObject textBit3f  = StoryJson.createStory(text3f);
		
		t1.putText(4, BodyParts.toJsonArray(textBit3f));
		// From state 4 the player can step straight through (5) or leave. Leaving sets 2, so a
		// later return shows the door already open.
		t1.addAnswer(4, new QuestStep( "Go forth", t1, "basement", new VariableSet(5) ) );
		t1.addAnswer(4, new QuestStep( "Go back to the first floor", st2, "basement", new VariableSet(2) ) );
		
		
		
		String text4 = "Behind the reinforced door you find a small room. "
		             + "It has a water bucket on the floor next to some rotten food.\n\n"
		             + "At the back of the room there is an unconscious man lying on the ground. "
		             + "His feet and hands are tied with a rope.\n\n"
		             + "Brutus runs there and starts to lick his arm while he barks excitedly.";
		
		
		
		JSONObject textBit4 = StoryJson.createStory(text4);

		JSONObject textBit11 = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Woof woof!*");
		
		t1.putText(5, BodyParts.toJsonArray(textBit4, textBit11));
		// Reviving moves "basement" from 5 to 6, which shows Everild's dialogue.
		t1.addAnswer(5, new QuestStep( "Try to revive the hostage", t1, "basement", new VariableSet(6) ) );
		
		
		
		
		String text5 = "After a few seconds the hostage reclaims his consciousness. As he slowly raises up his head "
				     + "you can see it is "
				     + "Everild" + ", the one who started your adventure with the sewer system investigations.";
		
		
		JSONObject textBit5b = StoryJson.createStory(text5);
		
		JSONObject textBit12 = DialogJson.dialogWithPortrait(R.drawable.npc1, "Everild", "What...? Who...? Ah it's you... \n\n"
                                                                                  + "I was collecting wood in the forest "
		                                                                          + "when that monster attacked me and "
		                                                                          + "brought me here. He wanted to eat me alive...\n\n"
                                                                                  + "Thank you for rescuing me!");
		
		
		t1.putText(6, BodyParts.toJsonArray(textBit5b, textBit12) );
		// Setting "win_cond" to 1 both meets the win condition and selects text index 1 on the win
		// point.
		t1.addAnswer(6, new QuestStep( "Rescue " + "Everild", wr, "win_cond", new VariableSet(1) ));
		
		/////////////////////////////
		// Win state
		
		wr.setReality("win_cond");
		
		String text6 = "You cut the ropes and set " + "Everild" + " free.\n\n"
		                 + "You and " + "Brutus" + " help him get back to the town.";
		
		
		JSONObject textBit6 = StoryJson.createStory(text6);
		
		
		// Text is stored only at index 1, because "win_cond" is already 1 whenever this point is
		// reached.
		wr.putText(1, BodyParts.toJsonArray(textBit6) );
		// This step has no target point, so choosing it leaves the area.
		wr.addDefaultAnswer( new QuestStep( "Leave area" ) );
		
		//////////////////////////////////////////////////////////////////////////////
		// The other room
		
		t2.setReality("other_room");
		
		Gladiator mysteryCreature = EnemyCatalog.mysteryCreature();
		// Defeating this creature sets "other_room" to 1. The next visit to the room then shows
		// the aftermath text instead of the fight.
		mysteryCreature.setVariableOnDefeat("other_room", new VariableSet(1) );
		
		String ts0 = "The room you have entered is dark as night.\n\n"
		            +"As you examine the room, suddenly someone or something jumps in front of you from the darkness and screams at you loudly.";
		
		JSONObject ts0b = StoryJson.createStory(ts0);
		
		JSONObject ts0d = DialogJson.dialogFor(mysteryCreature, "*RAAAAAARGH*");
		
		String ts0c = "Before you could react, Brutus jumps in front of you and bites your opponent.";
		
		JSONObject ts0e = StoryJson.createStory(ts0c);
		
		JSONObject ts0f = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Bites*");
		String ts0g = "The creature has thick armor, the attack was ineffective. "
		 	       + "The next moment the creature grabs it's attacker and throws it to the wall.\n\n"
		 	       + "The pet wolf faints.";
		
		JSONObject ts0h = StoryJson.createStory(ts0g);
		
		t2.putText(0, BodyParts.toJsonArray(ts0b, ts0d, ts0e, ts0f, ts0h));
		// The fight step targets the first floor, so after the win the player is back downstairs
		// with "other_room" at 1.
		t2.addAnswer(0, new QuestStep( "Defend yourself", st2, mysteryCreature ) );
		
		String tx0 = "You finally beat the creature. Brutus still lies on the floor unconscious.";
		JSONObject tx0b = StoryJson.createStory(tx0);
		t2.putText(1, BodyParts.toJsonArray(tx0b));
		// States 1 to 5 of the other room advance one per step: revive Brutus (2), examine the
		// creature (3), take the key (4), leave (5).
		t2.addAnswer(1, new QuestStep( "Try to revive Brutus", t2, "other_room", new VariableSet(2) ) );
		
		
		String tx1 = "You kneel down next to Brutus and pour some water from "
				  + "your flask to his head.";
		JSONObject tx1b = StoryJson.createStory(tx1);
		
		JSONObject ts20h = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Woofs*");
		String ts20g = "The wolf stands up after a few seconds. He made it without injuries.";
		
		JSONObject ts20x = StoryJson.createStory(ts20g);
		
		
		t2.putText(2, BodyParts.toJsonArray(tx1b, ts20h, ts20x ));
		t2.addAnswer(2, new QuestStep( "Examine the slain creature", t2, "other_room", new VariableSet(3) ) );
		
		

		FindableLink shinkyKeyForAnotherRoom = new FindableLink(ItemCatalog5.createShinyKey());
		
		String tx3 =  "At first glance it's hard tell what this creature is. It has bulging eyes and ugly skin. "
			       + "His arms and legs are longer than a normal human's.\n\n"
			       + "Could it be a diseased human? Or some kind of experiment?\n\n"
			       + "When you search his pockets you find something useful.";
		JSONObject tx3b = StoryJson.createStory(tx3);
		
		t2.putText(3, BodyParts.toJsonArray(tx3b));
		// The key is granted only through this step, which moves "other_room" from 3 to 4.
		t2.addAnswer(3, new QuestStep("Take item", t2, "other_room", new VariableSet(4), shinkyKeyForAnotherRoom ));
		
		
		String tx4 = "This key could unlock something in this house.";
		JSONObject tx4b = StoryJson.createStory(tx4);
		
		t2.putText(4, BodyParts.toJsonArray(tx4b));
		
		// Leaving sets "other_room" to 5. That state makes the room inert and also unlocks the
		// chest.
		t2.addAnswer(4, new QuestStep( "Go back", st2, "other_room", new VariableSet(5) ) );
		
		String tx5 = "You are in the burned down room. "
		   + "The creature you have slain before is lying on the floor. "
		   + "There is nothing to do here.";
        JSONObject tx5b = StoryJson.createStory(tx5);
		
		t2.putText(5, BodyParts.toJsonArray(tx5b));
		
		// This step carries no VariableSet, so "other_room" stays at 5 on every later visit.
		t2.addAnswer(5, new QuestStep( "Go back", st2 ) );
		
		
		
		////////////////////////////////////////////////////////////////////////////////////////////
		// Second floor

		st3.setReality("second_floor");
		
		String textb23 = "You are at the second floor which have only one room. "
				        +"There is a bed inside with a chest next to it. On the floor there are empty flasks." + " "
				        +"The room has a rotten smell.";
        
		JSONObject textBb23 = StoryJson.createStory(textb23);
		
		
		st3.putText( 0, BodyParts.toJsonArray(textBb23) );
		
		// Neither second-floor answer changes "second_floor"; it stays 0 until the letter is
		// taken.
		st3.addAnswer(0, new QuestStep( "Examine chest", x1 ) );
		
		st3.addAnswer(0, new QuestStep( "Go back to the first floor", st2 ) );
		
		String textB24 = "You are at the second floor which have only one room. "
				       + "There is a bed inside with a chest next to it which you have already opened.";
    
        JSONObject textBb24 = StoryJson.createStory(textB24);
	
		st3.putText( 1, BodyParts.toJsonArray(textBb24) );
		
		st3.addAnswer(1, new QuestStep( "Go back to the first floor", st2 ) );
		

		/////////////////////////////////////////////////////////////////////////////////////////////
		// Chest
		
		// The chest follows the other room's state: once the key is taken there (state 5), it can be opened.
		x1.setReality("other_room");
		
		
		String tc0 = "The chest has an ornamented steel lock.";
		JSONObject tc0b = StoryJson.createStory(tc0);
		x1.putText(0, BodyParts.toJsonArray(tc0b));
		
		// In state 0 the chest leads to the locked message. Only state 5 leads to the opening
		// point.
		x1.addAnswer(0, new QuestStep( "Try to open the chest", x2 ) );

		// State 5 shows the same description as state 0; only the target of the answer differs.
		x1.putText(5, BodyParts.toJsonArray(tc0b));
		
		
		x1.addAnswer(5, new QuestStep( "Try to open the chest", x3 ) );
		
		
		x2.putDefaultText( BodyParts.toJsonArray(StoryJson.createStory("The chest is locked. You cannot open it.")) );
		// Backing out changes no variable, so the chest can be retried after the key is found.
		x2.addDefaultAnswer(new QuestStep( "Back", st3 ) );
		

		
		
		FindableLink codeLetterForSecondFloor = new FindableLink(ItemCatalog5.createCodeLetter());
		
		x3.putDefaultText( BodyParts.toJsonArray(StoryJson.createStory("Inside the chest you found a letter.")) );
		// Taking the letter sets "second_floor" to 1, so the second floor then shows the opened
		// chest and offers no chest answer.
		x3.addDefaultAnswer(new QuestStep( "Take letter", st3, "second_floor", new VariableSet(1), codeLetterForSecondFloor ) );

		
		/////////////////////////////////////////////////////////////////////////////////////////////
		// Debug fight
		
		Gladiator mysteryCreature2 = EnemyCatalog.mysteryCreature();
		
		wrdebug.putDefaultText( BodyParts.toJsonArray(StoryJson.createStory("Debug fight")) );
		
		// The fight step returns to this same point, so the fight can be repeated without limit.
		wrdebug.addDefaultAnswer(new QuestStep( "Fight", wrdebug, mysteryCreature2 ));
		
		return failedExperiment;
		
	}

}
