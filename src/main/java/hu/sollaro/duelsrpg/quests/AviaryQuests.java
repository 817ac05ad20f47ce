package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.npc.NpcRegistry.NpcPortraits;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.LetterJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import android.util.Pair;
import org.json.JSONObject;
import static hu.sollaro.duelsrpg.core.text.DialogJson.dialogFor;
import static hu.sollaro.duelsrpg.core.text.BodyParts.toJsonArray;
import static hu.sollaro.duelsrpg.core.text.StoryJson.createStory;
import hu.sollaro.duelsrpg.model.answer.VariableAdd;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.npc.NpcRegistry;
import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import java.util.ArrayList;
import java.util.List;
import hu.sollaro.duelsrpg.cult.R;
import org.json.JSONArray;
import hu.sollaro.duelsrpg.items.ItemCatalog;
import hu.sollaro.duelsrpg.content.cards.DarkCards;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.content.cards.FireSpells;

/**
 * Builds the quest in which Adele leads the player to the old marketplace, reveals herself as a
 * cultist and has to be fought; nothing here is kept between calls.
 */
public class AviaryQuests {
	/**
	 * Every call creates a fresh Quest graph. Quest points are registered first and wired
	 * afterwards, since the answers of earlier points refer to later ones.
	 */
	public static Quest build() {
		Quest adeleQuest = new Quest("Menace at the Old Marketplace", 10);
		adeleQuest.setBrief("You again... The cleansing of frost creatures went very well for you. "
		    + "There is something extraordinary at the old marketplace yet again. I don't know "
		    + "where these frost things come from, but I cannot continue the rebuilding while they are roaming "
		    + "the area. Care to help me out? Again? Please?\n\n"
		    + "I'll show you the way.");
		adeleQuest.setRewards(ItemCatalog4.createDefaultShopList());
		adeleQuest.setXpReward(30);
		// The quest completes only when this variable reaches 1, and the only answer that sets it
		// is "Examine the corpse", reachable after winning the fight.
		adeleQuest.initVariable("handling_the_menace");
		adeleQuest.addWinCondition("handling_the_menace", 1, "Menace Handled");

		QuestPoint adeleQP1 = new QuestPoint("adele_rebuild_entrance");
		adeleQuest.addQuestPoint(adeleQP1);

		QuestPoint adeleQP2 = new QuestPoint("adele_rebuild_next");
		adeleQuest.addQuestPoint(adeleQP2);

		QuestPoint adeleQP3 = new QuestPoint("adele_rebuild_circle");
		adeleQuest.addQuestPoint(adeleQP3);

		QuestPoint adeleQP4 = new QuestPoint("adele_rebuild_finish");
		adeleQuest.addQuestPoint(adeleQP4);

		// --- QuestPoint1
		adeleQP1.putDefaultText(BodyParts.toJsonArray(
		    StoryJson.createStory("As you follow Adele through the old marketplace, you wonder what is it this time. You notice she is acting a little strange."),
		    DialogJson.dialogFor(NpcPortraits.adele,
		        "Come! Come quickly! We shall hurry!")));

		// Both answers lead to the same point. They differ only in the next_status value, which
		// picks the wording shown there.
		adeleQP1.addDefaultAnswer(new QuestStep(DialogJson.wrapTag("Alright, show me the way"),
		    adeleQP2, "next_status", new VariableSet(0)));

		adeleQP1.addDefaultAnswer(new QuestStep(DialogJson.wrapTag("Why such haste? If these creatures "
		    + "have been idling there for so long, I doubt they would be moving any time soon."), 
		    adeleQP2, "next_status", new VariableSet(1)));

		// --- QuestPoint2
		adeleQP2.setReality("next_status");
		
		// Variant for next_status 0. It mentions her eyeing your gear instead of giving her "you
		// will see" line.
		JSONObject adeleQP2intro0 = StoryJson.createStory("Adele walks next to you with swift steps. She looks nervous, "
		    + "occasionally peeking at your equipment and weapon from time to time.");
		JSONObject adeleQP2intro1 = StoryJson.createStory("Adele walks next to you with swift steps. She looks nervous. ");
		JSONObject adeleQP2dialog_1 = DialogJson.dialogFor(NpcPortraits.adele,
		    "Just come, you will see very soon.");
		JSONObject adeleQP2dialog_2 = DialogJson.dialogFor(NpcPortraits.adele,
		    "There! At the carriages! There are the frost beasts! Go on, I'll follow you.");
		JSONObject adeleQP2story = StoryJson.createStory("After a minute or so, you and Adele "
		    + "reach the main square of the old marketplace. The area has changed since you were last here. "
		    + "The stage is gone, and the carriages are stationed in a circle with gaps in between them.");

		// The story and the final dialog objects are shared by both variants, so editing them
		// changes both paths.
		adeleQP2.putText(0, BodyParts.toJsonArray(
		    adeleQP2intro0,
		    adeleQP2story,
		    adeleQP2dialog_2));
		adeleQP2.putText(1, BodyParts.toJsonArray(
		    adeleQP2intro1,
		    adeleQP2dialog_1,
		    adeleQP2story,
		    adeleQP2dialog_2));

		// Both variants register the same answer. Each value needs its own, or that path would
		// show no way forward.
		adeleQP2.addAnswer(0,
		    new QuestStep("Go inside the circle of carriages", adeleQP3, "circle_status", new VariableSet(0)));
		adeleQP2.addAnswer(1,
		    new QuestStep("Go inside the circle of carriages", adeleQP3, "circle_status", new VariableSet(0)));

		// --- QuestPoint3
		adeleQP3.setReality("circle_status");

		JSONObject adeleQP3story_0 = StoryJson.createStory("You step inside among the carriages. "
		    + "There are numerous lit candles on the ground and words written on the carriages with purple"
		    + " blood.\n\nSuddenly, Adele is shouting as she looks around frantically.");
		JSONObject adeleQP3dialog_1 = DialogJson.dialogFor(NpcPortraits.adele,
		    "DO YOU SEE US? ARE YOU THERE?");
		JSONObject adeleQP3story_2 = StoryJson.createStory("She is searching for someone.");
		adeleQP3.putText(0, BodyParts.toJsonArray(
		    adeleQP3story_0,
		    adeleQP3dialog_1,
		    adeleQP3story_2));

		// State 0 has a single exit, so the first question is forced.
		adeleQP3.addAnswer(0,
		    new QuestStep(DialogJson.wrapTag("Who are you talking to?"), adeleQP3, "circle_status", new VariableSet(1)));

		JSONObject adeleQP3story_QP6_0 = StoryJson.createStory("Adele raises her hand with intense concentration. You think she is hearing something that you cannot hear. \n\nAfter a brief moment she smiles and cackles.");
		JSONObject adeleQP3dialog_QP6_1 = DialogJson.dialogFor(NpcPortraits.adele,
		    "Hahaha... He sees us! He's watching! I did it. The ritual is working.");
		adeleQP3.putText(1, BodyParts.toJsonArray(
		    adeleQP3story_QP6_0,
		    adeleQP3dialog_QP6_1));

		// States 1, 3 and 4 offer the remaining questions, so the player can ask them in any order
		// before reaching 5.
		adeleQP3.addAnswer(1,
		    new QuestStep(DialogJson.wrapTag("Who sees us?"), adeleQP3, "circle_status", new VariableSet(3)));
		adeleQP3.addAnswer(1, 
				new QuestStep(DialogJson.wrapTag("What ritual?"),adeleQP3, "circle_status", new VariableSet(4)));
		adeleQP3.addAnswer(1, 
	        new QuestStep(DialogJson.wrapTag("So you are one of them. You are cultist. Correct?"),adeleQP3, "circle_status", new VariableSet(5)));

		JSONObject adeleQP3dialog_QP6_2 = DialogJson.dialogFor(NpcPortraits.adele,
		    "Master Gisrol is. He is watching us. He shall watch your ugly defeat"
		        + " by my own hands! Now smile! Hahaha...");
		adeleQP3.putText(3, BodyParts.toJsonArray(
		    StoryJson.createStory("Adele's face shows triumph, as if she just won the best fight of her life."),
		    adeleQP3dialog_QP6_2));

		adeleQP3.addAnswer(3,
		    new QuestStep(DialogJson.wrapTag("What ritual?"), adeleQP3, "circle_status", new VariableSet(4)));
		adeleQP3.addAnswer(3, 
	        new QuestStep(DialogJson.wrapTag("So you are one of them. You are a cultist. Correct?"),adeleQP3, "circle_status", new VariableSet(5)));

		JSONObject adeleQP3dialog_QP6_3 = DialogJson.dialogFor(NpcPortraits.adele,
		    "Ah... Poor powerless lamb. Once we are close enough to the tainted blood,"
		        + " he is able to monitor us. He can even talk to me inside my head... Only a few"
		        + " people can make this ritual happen, and I'm one of them. I know the spell."
		        + " He taught it to me... only to me.");
		adeleQP3.putText(4, BodyParts.toJsonArray(
			StoryJson.createStory("She grimaces at your question, as though you had asked the stupidest question ever."),
			adeleQP3dialog_QP6_3,
		    StoryJson.createStory("She nods proudly.")));

		adeleQP3.addAnswer(4,
		    new QuestStep(DialogJson.wrapTag("Who sees us?"), adeleQP3, "circle_status", new VariableSet(3)));
		adeleQP3.addAnswer(4, 
			new QuestStep(DialogJson.wrapTag("So you are one of them. You are a cultist. Correct?"),adeleQP3, "circle_status", new VariableSet(5)));
		
		JSONObject adeleQP3dialog_QP6_4 = DialogJson.dialogFor(NpcPortraits.adele,
		    "ONE OF THEM??? Hahaha... I'm the one and they are the 'them'."
		    + " And now... say your last words. Once I kill you, he will"
		    + " finally promote me to his top ranks. Oh and... just let me ask out of"
		    + " curiosity. Did you really think you could keep up with us? Alone? Hahaha...");
		
		
		adeleQP3.putText(5, BodyParts.toJsonArray(
		StoryJson.createStory("She glares at you, offended by your words."),
	    adeleQP3dialog_QP6_4));
		
		adeleQP3.addAnswer(5,
				new QuestStep(DialogJson.wrapTag("Yes, your kind is no match for me"), adeleQP3, "circle_status", new VariableSet(6)));
		
		adeleQP3.addAnswer(5,
			new QuestStep(DialogJson.wrapTag("I'm not alone"), adeleQP3, "circle_status", new VariableSet(7)));
		
		JSONObject adeleQP3dialog_QP6_5 = DialogJson.dialogFor(NpcPortraits.adele,
			    "Watch me now! Watch me master! I'm starting!");
		adeleQP3.putText(6, BodyParts.toJsonArray(
			StoryJson.createStory("She looks elsewhere, speaking to Master Gisrol with the help of the ritual."),
			adeleQP3dialog_QP6_5));
		  
		// Both exits of state 6 end in the fight: 8 directly, or 9, whose only answer also leads
		// to 8.
		adeleQP3.addAnswer(6,
				new QuestStep("Attack her", adeleQP3, "circle_status", new VariableSet(8)));
		
		adeleQP3.addAnswer(6,
			new QuestStep(DialogJson.wrapTag("You don't have to do this... Don't listen to him."), adeleQP3, "circle_status", new VariableSet(9)));

		JSONObject adeleQP3dialog_QP6_6 = DialogJson.dialogFor(NpcPortraits.adele,
				"You are. Of course you are... Don't bluff me. *Looks around nervously*");
		adeleQP3.putText(7, BodyParts.toJsonArray(
			  StoryJson.createStory("Suddenly, for the first time, she shows signs of fear."),
			  adeleQP3dialog_QP6_6));
		  
		// State 10 can only lead on to 9, so the wolves bluff delays the fight but cannot avoid
		// it.
		adeleQP3.addAnswer(7,
				new QuestStep(DialogJson.wrapTag("What is your favourite animal? I think mine are the wolves..."), adeleQP3, "circle_status", new VariableSet(10)));
		
		adeleQP3.addAnswer(7,
			new QuestStep(DialogJson.wrapTag("You don't have to do this... Don't listen to him."), adeleQP3, "circle_status", new VariableSet(9)));

		JSONObject adeleQP3dialog_QP6_7 = DialogJson.dialogFor(NpcPortraits.adele,
		      "But Master! Master! You never said that! There was not a word about wolves... "
		          + "What...? You sure...?");
		
		adeleQP3.putText(10, BodyParts.toJsonArray(
			  StoryJson.createStory("Now she trembles with fear. It is obvious, she cannot hide"
				+ " it anymore. She converses with Master Gisrol in her head through the ritual."),
			  adeleQP3dialog_QP6_7,
			  StoryJson.createStory("She looks at you slowly, with a little relief."),
			  DialogJson.dialogFor(NpcPortraits.adele,
			      "He told me there are no wolves around. There is nobody around, except us. You are alone...")));
		  
		adeleQP3.addAnswer(10,
			new QuestStep(DialogJson.wrapTag("You don't have to do this. Don't listen to him."), adeleQP3, "circle_status", new VariableSet(9)));
		
		JSONObject adeleQP3dialog_QP6_8 = DialogJson.dialogFor(NpcPortraits.adele,
			    "...Don't try 'The Talk'. So many have failed. "
				+ "Like my miserable sister. She became dog food in the very same spot where you are standing now."
			    + " She was too weak for the Crimson Cult, yet she couldn't let me go alone so she joined...\n\n"
			    + "Denial is the end itself.");
		
		adeleQP3.putText(9, BodyParts.toJsonArray(
		    StoryJson.createStory("She smiles at you creepily."),
		    adeleQP3dialog_QP6_8));
		
		// This is the only exit from state 9. Every dialogue branch converges on 8, so the fight
		// cannot be skipped.
		adeleQP3.addAnswer(9,
				new QuestStep(DialogJson.wrapTag("Well, if you insist..."), adeleQP3, "circle_status", new VariableSet(8)));
		
		// Winning the fight moves the circle to its aftermath state
		Gladiator adeleTheCultist = EnemyCatalog.adeleTheCultist();
		// The fight answer below sets no variable itself. Moving to the aftermath state 100 relies
		// only on this victory variable of the enemy.
		adeleTheCultist.setVictoryVariable("circle_status", new VariableSet(100));
		adeleQP3.putText(8, BodyParts.toJsonArray(
		    StoryJson.createStory("Her eyes start glowing like purple gems."),
		    DialogJson.dialogFor(NpcPortraits.adele, "Now you die...")));

		adeleQP3.addAnswer(8,
		    new QuestStep("Fight!", adeleQP3, adeleTheCultist));

		// The letter is attached to the corpse answer, so the player gets it when examining the
		// body, alongside completing the quest.
		FindableLink adeleBodyAnswerLink = new FindableLink(ItemCatalog5.createAdeleLetter());
		adeleQP3.putText(100, BodyParts.toJsonArray(
		    StoryJson.createStory("Adele's petite lifeless body lies on the floor. A pointless death for such a young girl.\n\n"
		    + "Well, as the old proverb says:"),
		    StoryJson.createStory("'I'm here, because I chose this path.'")));

		// This is the only step that leaves adeleQP3 and the only one that sets the win variable
		// to 1.
		adeleQP3.addAnswer(100,
		    new QuestStep("Examine the corpse", adeleQP4, "handling_the_menace", new VariableSet(1), adeleBodyAnswerLink));
		
		// --- QuestPoint4
		JSONObject finishQp =
	    		StoryJson.createStory("You find a letter inside Adele's pocket. It says:");
	    		
		JSONObject finishingLetter = LetterJson.createLetter("My Dearest Servant,\n\n"
            + "The pathetic demon's blunder with the dead means no harm to our ambitions. "
            + "I have sent a squad to the Crypt. They will handle the situation. "
            + "Doctor Zelon is preparing an army you cannot even imagine. This world never saw such "
            + "horrors before. I'm more than pleased with his work.\n\n"
            + "Prepare the Ritual of Seer at the old marketplace. It will be a perfect trap location for our "
            + "little vigilante. If you can handle this, the promotion is yours. "
            + "Those idiot goblins, Headmaster Zurlhu and Groum both have failed their trials. "
            + "There is no competition anymore.\n\n"
            + "PS: Mind the opposing factions, they are recruiting. Be circumspect.");
		JSONObject finishingStory = StoryJson.createStory("You wonder what could be more horrific than the living dead...\n\n"
		            + "Now, as you have killed Master Gisrol's so called ' Dearest Servant ', "
		            + "the above mentioned crypt is waiting for you. - One way or another.");
		adeleQP4.putDefaultText(BodyParts.toJsonArray(finishQp, finishingLetter, finishingStory));

		// The answer is built with text only and has no target point or variable, so it ends the
		// quest flow here.
		adeleQP4.addDefaultAnswer(new QuestStep("Leave area"));

		return adeleQuest;

	}


    /**
     * The progress chain runs in this order. The cremation room yields the keychain and sets
     * memorial_door_status to 1, which opens the memorial room. Its box yields the letter, and
     * reading it sets investigated to 1, the quest's only objective. Renumbering any of these
     * values breaks the chain.
     */
    public static Quest buildCrematoryQuest() {
        Quest quest = new Quest("The Crematory", 10);

        quest.setDescription("%name%! Come quickly, hear your next mission." +
                "\n\n" +
                "Dead bodies are incinerated in town's crematory rather than buried underground." +
                "\n\n" +
                "The danger of Crimson Cult mass raising of the undead at the graveyard cannot be overlooked."
                + "\n\n" +
                "Go forth and gather information!");
        quest.setRewards(ItemCatalog4.createListC1());
        quest.setExperienceReward(40);
        // Each name used below as a status variable, objective or step variable is declared here,
        // so the spellings must match.
        quest.addVariable("investigated");
        quest.addVariable("corner_checked");
        quest.addVariable("memorial_door_status");
        quest.addVariable("memorial_room_status");
        quest.addVariable("cremate_status");
        quest.addVariable("cremate_visited");

        // ------------- QUEST POINTS -------------
        quest.addObjective("investigated", 1, "Investigated");
        // All points are created and registered before any text or step is set, because steps
        // refer to points defined later. For example, the hall links to the corner and the
        // cremation room before they are filled in.
        QuestPoint crematory = new QuestPoint("crematory_entrance");
        quest.addPoint(crematory);
        QuestPoint hall = new QuestPoint("crematory_hall");
        quest.addPoint(hall);
        QuestPoint corner = new QuestPoint("crematory_corner");
        quest.addPoint(corner);
        QuestPoint toMemorialRoom = new QuestPoint("crematory_memorial_door");
        quest.addPoint(toMemorialRoom);
        QuestPoint breakin = new QuestPoint("crematory_memorial_cannot_break");
        quest.addPoint(breakin);
        QuestPoint memorialRoom = new QuestPoint("crematory_memorial_room");
        quest.addPoint(memorialRoom);
        QuestPoint openingbox = new QuestPoint("crematory_memorial_room_opening_box");
        quest.addPoint(openingbox);
        QuestPoint cremationRoom = new QuestPoint("crematory_cremate");
        quest.addPoint(cremationRoom);

        // ---------- QUEST ENTRANCE ----------

        crematory.setText(BodyParts.toJsonArray(StoryJson.createStory(
                "You are in front of the crematory. The building looms over you with flickering lights from its small windows. " +
                        "On top of the flat roof, gushes of smoke ascend from the large chimney. A sign listing the incineration prices hangs on the entrance. "
        )));
        crematory.addStep(new QuestStep("Go inside the crematory", hall));

        // ---------- HALL ----------

        hall.setStatusVariable("cremate_visited");
        // Hall state 0 is the first visit. Entering the cremation room from here sets
        // cremate_visited to 1.
        hall.setText(0, BodyParts.toJsonArray(StoryJson.createStory(
                "You are in the hall. There are plenty of chairs, a table, some paintings on the wall and vases on the shelves with flowers. It's like a waiting room.\n\n" +

                        "In one of the corners of the room there are about 6-8 Crimson Cult members lying on the ground. They seem to be dead. There is a large pool of blood below them.\n\n" +

                        "There are two doors from the room:\n'Memorial room'\n'Cremation room'"
        )));
        hall.addStep(0, new QuestStep("Check the bodies in the corner", corner));
        hall.addStep(0, new QuestStep("Check the memorial room", toMemorialRoom));
        // This is the only step that sets cremate_visited, and hall state 1 has no cremation-room
        // step. So the cremation room can be entered from the hall only once.
        hall.addStep(0, new QuestStep("Check the cremation room", cremationRoom, "cremate_visited", new VariableSet(1)));

        // State 1 repeats the state 0 text because each state carries its own text, so edit both
        // together.
        hall.setText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "You are in the hall. There are plenty of chairs, a table, some paintings on the wall and vases on the shelves with flowers. It's like a waiting room.\n\n" +

                        "In one of the corners of the room there are about 6-8 Crimson Cult members lying on the ground. They seem to be dead. There is a large pool of blood below them.\n\n" +

                        "There are two doors from the room:\n'Memorial room'\n'Cremation room'"
        )));
        hall.addStep(1, new QuestStep("Check the bodies in the corner", corner));
        hall.addStep(1, new QuestStep("Check the memorial room", toMemorialRoom));

        // ---------- MEMORIAL ROOM DOOR ----------

        toMemorialRoom.setStatusVariable("memorial_door_status");
        // Door state 0 holds until memorial_door_status becomes 1. Only the cremation-room exits
        // in states 99 and 102 set that value.
        toMemorialRoom.setText(0, BodyParts.toJsonArray(StoryJson.createStory("The memorial room's door is locked.")));
        // Kicking never opens the door, because breakin's only step leads back to the hall.
        toMemorialRoom.addStep(0, new QuestStep("Try to break in, kick the door.", breakin));
        toMemorialRoom.addStep(0, new QuestStep("Back", hall));

        toMemorialRoom.setText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "The memorial room's door is locked."
        )));
        // This is reachable only once the keychain has been taken on either cremation-room path.
        toMemorialRoom.addStep(1, new QuestStep("Try to open the door with the key you have found", memorialRoom));
        toMemorialRoom.addStep(1, new QuestStep("Back", hall));

        // ---------- MEMORIAL ROOM ----------

        memorialRoom.setStatusVariable("memorial_room_status");

        // The memorial room only moves forward, 0 to 1 to 2 to 3. No step lowers the value, so the
        // box is searched and opened once.
        memorialRoom.setText(0, BodyParts.toJsonArray(StoryJson.createStory(
                "You are in the memorial room. The oval shaped room has many safe deposit boxes meant for the ashes of the cremated people. The boxes have ornate labels with names on them."
        )));
        memorialRoom.addStep(0, new QuestStep("Search for the monogram of the keys among the box labels", memorialRoom, "memorial_room_status", new VariableSet(1)));
        memorialRoom.addStep(0, new QuestStep("Leave the room", hall));

        memorialRoom.setText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "After examining some boxes, you have found one with the exact same monogram: B.A"
        )));
        memorialRoom.addStep(1, new QuestStep("Open the box", memorialRoom, "memorial_room_status", new VariableSet(2)));

        FindableLink letterLink = new FindableLink(ItemCatalog5.createCremationLetter());
        memorialRoom.setText(2, BodyParts.toJsonArray(StoryJson.createStory(
                "You have opened the box and found something interesting. It's a letter..."
        )));
        // The letter link and the move to state 3 come in the same step. Returning later shows
        // state 3, and the letter is not offered again.
        memorialRoom.addStep(2, new QuestStep("Examine the letter", openingbox, "memorial_room_status", new VariableSet(3), letterLink));

        memorialRoom.setText(3, BodyParts.toJsonArray(StoryJson.createStory(
                "You are at the memorial room. There is nothing to do here."
        )));
        memorialRoom.addStep(3, new QuestStep("Leave", hall));

        // ---------- REVEAL ----------

        openingbox.setText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The letter is addressed to Master Gisrol by someone called Balti Andalo. The letter says:"
                ),
                LetterJson.createLetter(
                        "' Enough is enough. I cannot hide your dirty secrets any longer! The town's council already questioning about the increased amount of smoke. I cannot run the incinerator at night time anymore. Take your massacred rivals elsewhere. I'm no longer willing to cover your tracks. DON'T BRING ANY MORE CORPSES OR GIFTS FOR ME AND MY WIFE! I'M OUT!" +
                                "\n\nPS: If you threaten me or my beloved Margaret again, I will personally let you have a taste of my furnace's heat."
                                + "\n\n- Balti Andalo '"
                ),
                StoryJson.createStory("The living dead in the other room must be Balti Andalo. He must be the one who disposed all the Crimson Cult's enemies through incineration..." +
                        "\n\nLooks like he had met his fate with his poor decision. The cult may have killed his wife and somehow he had followed her to death - or worse."
        )));

        // This is the only step that sets investigated, and 1 is the value the objective waits
        // for.
        openingbox.addStep(new QuestStep("Back", hall, "investigated", new VariableSet(1)));

        // ---------- BREAK-IN ----------

        breakin.setText(BodyParts.toJsonArray(StoryJson.createStory(
                "The door is too strong. You cannot break in."
        )));
        breakin.addStep(new QuestStep("Back", hall));

        // ---------- CORNER ----------

        corner.setStatusVariable("corner_checked");

        // A fresh occultist is built for every line and is used only as a DialogJson speaker,
        // never fought. The corner's status values are labels, not a sequence: there is no state 1
        // or 4.
        corner.setText(0, BodyParts.toJsonArray(StoryJson.createStory(
                        "The bodies in the corner were badly injured. Some of them are dismembered. Some are missing their arms or legs, and there are even bite marks on them." +
                                "\n\nAs you are examining the corpses, you hear a whisper. Looks like you have found a survivor."),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Run... run now."
                )));
        // The dialogue may loop, since state 3 can go back to 2. Every branch still ends in 9
        // (kill) or 10 (walk away).
        corner.addStep(0, new QuestStep(DialogJson.createPlayerLine("Why should I?"), corner, "corner_checked", new VariableSet(2)));
        corner.addStep(0, new QuestStep(DialogJson.createPlayerLine("Who did this massacre?"), corner, "corner_checked", new VariableSet(3)));
        corner.addStep(0, new QuestStep(DialogJson.createPlayerLine("You are one of them. Now you die. (Kill)"), corner, "corner_checked", new VariableSet(9)));

        corner.setText(2, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The cultist has a deep injury in his chest. It takes every bit of his remaining strength to breathe or talk."
                ),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "You fool. The living cannot overcome the dead. We went too far. Way too far. He... he went too far."
                )
        ));
        corner.addStep(2, new QuestStep(DialogJson.createPlayerLine("What do you mean by 'went too far' ?"), corner, "corner_checked", new VariableSet(5)));


        corner.setText(3, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "He looks at one of his dead cultist comrads."
                ),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Master Gisrol sent us to control the situation here. The dead roam about the nearby areas... They were meant to be controlled... We have failed..."
                )
        ));
        corner.addStep(3, new QuestStep(DialogJson.createPlayerLine("Why did you say I should have run?"), corner, "corner_checked", new VariableSet(2)));
        corner.addStep(3, new QuestStep(DialogJson.createPlayerLine("I have heard enough. Prepare to die cultist. (Kill)"), corner, "corner_checked", new VariableSet(9)));

        corner.setText(5, BodyParts.toJsonArray(
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "*Bloody cough* His demon servant made a chain reaction with his unholy ritual. He wanted too much... After the demon died the raising still continued. The demon's death did not stop the spell... More raised dead are yet to come..."
                )
        ));
        corner.addStep(5, new QuestStep(DialogJson.createPlayerLine("Why are you telling me all of this?"), corner, "corner_checked", new VariableSet(6)));
        // Both questions lead to the same reply, state 7.
        corner.addStep(5, new QuestStep(DialogJson.createPlayerLine("How do you know I'm not Master Gisrol's spy, and I won't kill you for leaking information?"), corner, "corner_checked", new VariableSet(7)));
        corner.addStep(5, new QuestStep(DialogJson.createPlayerLine("Do you know me?"), corner, "corner_checked", new VariableSet(7)));

        corner.setText(6, BodyParts.toJsonArray(
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Absolution. I guess. It doesn't really matter now anyhow... It's strange how people realize their mistakes when it is too late... I have believed in the Crimson Cult from the beginning... then I entered that door... Death's door. *Pointing to the cremation room's door.*"
                )
        ));
        corner.addStep(6, new QuestStep(DialogJson.createPlayerLine("What lies beyond the cremation room's door?"), corner, "corner_checked", new VariableSet(8)));


        corner.setText(7, BodyParts.toJsonArray(
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "I know you well. The Crimson Cult knows you well... Considering your skills you could be in the highest rank of our hierarchy. Defeating a real demon... impressive."
                )
        ));
        corner.addStep(7, new QuestStep(DialogJson.createPlayerLine("What lies there beyond the cremation room's door?"), corner, "corner_checked", new VariableSet(8)));

        corner.setText(8, BodyParts.toJsonArray(
                StoryJson.createStory("He broods at the cremation room's door for a few seconds."),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Proof for life after death? Eternal damnation? Legacy of Master Gisrol? Call it whatever you want... *Sigh* I'm in huge pain... But at this rate the end will take forever... Will you grant this pathetic Crimson Cult member a merciful death?"
                )
        ));
        corner.addStep(8, new QuestStep(DialogJson.createPlayerLine("I'll ease your pain. (Kill)"), corner, "corner_checked", new VariableSet(9)));
        corner.addStep(8, new QuestStep(DialogJson.createPlayerLine("You chose this path, now walk it. I won't help you."), corner, "corner_checked", new VariableSet(10)));


        corner.setText(9, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The cultist closes his eyes and encourages you."
                ),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Do it."
                ),
                StoryJson.createStory(
                        "You strike down with a powerful and precise blow, killing the cultist."
                )
        ));
        // Both endings, 9 and 10, set 100, so the conversation cannot be replayed after it ends.
        corner.addStep(9, new QuestStep("Back", hall, "corner_checked", new VariableSet(100)));

        corner.setText(10, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The cultist closes his eyes."
                ),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Fine. But listen to me... Run while you can..."
                ),
                StoryJson.createStory(
                        "You turn around and leave the cultist alone for his final hours."
                )
        ));
        corner.addStep(10, new QuestStep("Back", hall, "corner_checked", new VariableSet(100)));

        corner.setText(100, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "In the corner there are numerous dead cultists. Many of them mutilated."
                )
        ));
        corner.addStep(100, new QuestStep("Back", hall));

        // ---------- CREMATION ROOM ----------

        // ---------- STAFF ----------

        // Defeating the staff moves the cremation room to the "corpse" state
        Gladiator staff = EnemyCatalog.createCrematoryStaff();
        // The talk and fight steps below all use this one staff instance, and the defeat variable
        // is set only on it. A newly created staff from the catalog would not move the room to
        // state 101.
        staff.setDefeatVariable("cremate_status", new VariableSet(101));

        // The talk path ends 7, then 10, then 99. The fight path, started from state 0, 1 or
        // forced at 8, ends 101 then 102. Both exits set memorial_door_status to 1.
        cremationRoom.setStatusVariable("cremate_status");

        cremationRoom.setText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You have stepped inside the cremation room. There is a huge incinerator at the end of the room. The chimney blows out the smoke from burning corpses. " +
                        "There is a huge box for coal on the ground. In the center of the room there is an absurd and strange figure.\n\n" +
                        "His body is rotten, with chunks of skin and flesh missing entirely, yet somehow he is living. Looks like the Crimson Cult's raising ritual brought back the fresh dead too." +
                        "\n\n" +
                        "He does not seem to notice you, because he is too busy shoveling coal from the box to the incinerator, while singing a rhyme, or poem."),
                DialogJson.createLine(
                        staff,
                        "Cultists come and cultists go,\nthe incinerator is always on.\nDoesn't matter day or night,\nI will burn them all, alright?"
                ))
        );
        cremationRoom.addStep(0, new QuestStep(DialogJson.createPlayerLine("Hello there!"), cremationRoom, "cremate_status", new VariableSet(1)));
        // Attacking skips the talk. The keychain then comes from the body in state 101 instead.
        cremationRoom.addStep(0, new QuestStep("The dead cultists in the hall were worrisome. Attack the creature.", cremationRoom, staff));

        cremationRoom.setText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Your words do not affect him. He continues his rhyme to the second verse."),
                DialogJson.createLine(staff, "Burning scums are always making a mess.\nWhy should I have do the rest?\n"
                )
        ));
        cremationRoom.addStep(1, new QuestStep(DialogJson.createPlayerLine("EXCUSE ME?"), cremationRoom, "cremate_status", new VariableSet(2)));
        cremationRoom.addStep(1, new QuestStep("The dead cultists in the hall were worrisome. Attack the creature.", cremationRoom, staff));

        cremationRoom.setText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Finally, he has noticed you. He pauses for a second and continues shoveling while talking."),
                DialogJson.createLine(staff, "We are closed, come back tomorrow. You can find my wife in the hall, ask her for the memorial room's visiting hours.")
        ));
        cremationRoom.addStep(2, new QuestStep(DialogJson.createPlayerLine("I have only found dead cultists in the hall, but not your wife."), cremationRoom, "cremate_status", new VariableSet(3)));
        cremationRoom.addStep(2, new QuestStep(DialogJson.createPlayerLine("Why have you killed all these people in the hall?"), cremationRoom, "cremate_status", new VariableSet(4)));


        cremationRoom.setText(3, BodyParts.toJsonArray(
                StoryJson.createStory("He ignores the fact that you have mentioned the corpses in the hall and starts talking about his wife instead."),
                DialogJson.createLine(staff, "Margaret knows the opening hour. Go and ask her."),
                StoryJson.createStory("He pokes the coal in the box with his shovel confusedly.")
        ));
        // States 3 and 4 both converge on 6. There is no state 5 in this room.
        cremationRoom.addStep(3, new QuestStep(DialogJson.createPlayerLine("I'm afraid your wife is not in the hall..."), cremationRoom, "cremate_status", new VariableSet(6)));
        cremationRoom.addStep(3, new QuestStep(DialogJson.createPlayerLine("Why have you killed all these people in the hall?"), cremationRoom, "cremate_status", new VariableSet(4)));

        cremationRoom.setText(4, BodyParts.toJsonArray(
                StoryJson.createStory("He starts shoveling while continuing his rhyme."),
                DialogJson.createLine(staff, "Good Margaret worry not.\nMy revenge is caused by love.\nStrong and pure like morning sun.\nThey will burn till dawn is come.")
        ));
        cremationRoom.addStep(4, new QuestStep(DialogJson.createPlayerLine("Did they kill your wife?"), cremationRoom, "cremate_status", new VariableSet(6)));

        cremationRoom.setText(6, BodyParts.toJsonArray(
                StoryJson.createStory("He stops singing for a while, looking at you, measuring from head to toe."),
                DialogJson.createLine(staff, "I'm telling you for the last time. Margaret is in the hall. You can ask her about visiting hours. " +
                        "Now I should ask you to leave. This is a work area, private property..."
                )
        ));
        // 7 and 8 are exclusive choices here. 7 hands over the keychain peacefully, and 8 forces
        // the fight.
        cremationRoom.addStep(6, new QuestStep(DialogJson.createPlayerLine("I fight against them. The cult must be beaten. Can you help me?"), cremationRoom, "cremate_status", new VariableSet(7)));
        cremationRoom.addStep(6, new QuestStep(DialogJson.createPlayerLine("If you don't accept your loss, you won't be able to fight against them."), cremationRoom, "cremate_status", new VariableSet(8)));


        // One keychain link is shared by state 7 and state 101. Since 7 and 8 exclude each other,
        // and the room is entered once, a player reaches only one of the two steps carrying it.
        FindableLink keychainLink = new FindableLink(ItemCatalog5.createMemorialKeychain());
        cremationRoom.setText(7, BodyParts.toJsonArray(
                StoryJson.createStory("He invades your space without breaking eye contact. His sorrow was written all over his face. Sighing, he hands you a keychain from his pocket."),
                DialogJson.createLine(staff, "*sighs")
        ));
        // Taking the keychain and moving to 10 happen together, so the keychain is offered once.
        cremationRoom.addStep(7, new QuestStep("Take the keychain", cremationRoom, "cremate_status", new VariableSet(10), keychainLink));

        cremationRoom.setText(10, BodyParts.toJsonArray(
                StoryJson.createStory("After you take the keychain, he turns around. He starts shoveling and singing again.\n\nOne of the key has a monogram: B.A. It should unlock something in the memorial room..")
        ));
        // This stays in the room and moves to 99 rather than leaving. The farewell text shows
        // before the exit sets the door status.
        cremationRoom.addStep(10, new QuestStep("Back", cremationRoom, "cremate_status", new VariableSet(99)));


        cremationRoom.setText(8, BodyParts.toJsonArray(
                StoryJson.createStory("He freezes for a moment then starts to sing in a chilling and high pitched voice."),
                DialogJson.createLine(staff, "Little stranger watch your tongue.\nI will burn who speaks too much.\nIf the heat is high enough,\nI shall melt your bones to ash!"),
                StoryJson.createStory("He attacks you.")
        ));
        cremationRoom.addStep(8, new QuestStep("Defend yourself", cremationRoom, staff));

        cremationRoom.setText(99, BodyParts.toJsonArray(
                StoryJson.createStory("As you leave, the staff waves at you. You think you caught a glimpse of him smirking. Maybe...")
        ));
        // This is one of the two steps that set memorial_door_status to 1. The other is state
        // 102's exit.
        cremationRoom.addStep(99, new QuestStep("Leave the room", hall, "memorial_door_status", new VariableSet(1)));


        cremationRoom.setText(100, BodyParts.toJsonArray(
                StoryJson.createStory("You are at the furnace again. The man with the shovel is gone.")
        ));
        cremationRoom.addStep(100, new QuestStep("Back", hall));

        cremationRoom.setText(101, BodyParts.toJsonArray(
                StoryJson.createStory("The rotting corpse lay on the ground.")
        ));
        // Examining the body hands over the keychain and moves to 102 in the same step, so it
        // cannot be taken twice.
        cremationRoom.addStep(101, new QuestStep("Examine the body", cremationRoom, "cremate_status", new VariableSet(102), keychainLink));

        cremationRoom.setText(102, BodyParts.toJsonArray(
                StoryJson.createStory("The rotting corpse lay on the ground. There is nothing more to do here.")
        ));
        // This is the fight-path counterpart of state 99's exit. It opens the memorial door the
        // same way.
        cremationRoom.addStep(102, new QuestStep("Leave", hall, "memorial_door_status", new VariableSet(1)));

        return quest;
    }


    /**
     * The vial count can reach at most 3: one from the valley pouch, one from the swamp backpack
     * and one from the cave web. Every keyed text and answer set below depends on that limit.
     */
    public static Quest createLastIngredientQuest()  {
        Quest quest = new Quest("The Last Ingredient", 10);
        quest.setBrief(
                "Hey you there! " +
                        "Come here just for a second...\n\n" +
                        "I must say you are starting to impress me big time! " +
                        "With the blood samples you brought me I got really close to finishing my new experimental poison. " +
                        "One last ingredient is still missing though...\n\n" +
                        "Please get me a venom sample from a Sylvan Crawler Spider. " +
                        "I know of one lurking on the outskirts of the nearby forest. " +
                        "There are plenty of caves there, one of them must be the beast's lair.\n\n" +
                        "Truth be told, I already sent someone out there but he hasn't returned yet... " +
                        "The beast has a great weakness, it can't stand a certain chemical. " +
                        "I gave plenty of it in small vials to the guy who is yet to return... " +
                        "If you're lucky you may still find the vials there.\n\n" +
                        "Just be sure to shatter the vials when you approach the beast, and it will be greatly weakened.\n\n" +
                        "I will share my new invention with you right after you come back, I promise!"
        );
        quest.setRewards(ItemCatalog4.createListO1());
        quest.setXpReward(30);
        quest.initVariable("entrance_state");
        quest.initVariable("got_poison");
        quest.initVariable("spider_boss_dead");
        quest.initVariable("valley_status");
        quest.initVariable("pullable_status");
        quest.initVariable("swamp_status");
        quest.initVariable("number_of_vials");
        // Either aftermath step sets got_poison to 1. Only that step satisfies this condition,
        // whichever fight route the player took.
        quest.addWinCondition("got_poison", 1, "Poison Sample");


        QuestPoint entrance = new QuestPoint("spider_boss_cave_entrance");
        quest.addQuestPoint(entrance);

        QuestPoint cave = new QuestPoint("spider_boss_cave");
        quest.addQuestPoint(cave);

        QuestPoint fightFirst = new QuestPoint("spider_boss_cave_fight_you_first");
        quest.addQuestPoint(fightFirst);

        QuestPoint spiderAttacks = new QuestPoint("spider_boss_attacks_you");
        quest.addQuestPoint(spiderAttacks);

        QuestPoint cavePullable = new QuestPoint("spider_boss_cave_pullable");
        quest.addQuestPoint(cavePullable);

        QuestPoint swamp = new QuestPoint("spider_boss_swamp");
        quest.addQuestPoint(swamp);

        QuestPoint swampVial = new QuestPoint("spider_boss_swamp_vial");
        quest.addQuestPoint(swampVial);



        QuestPoint valley = new QuestPoint("spider_boss_valley");
        quest.addQuestPoint(valley);

        QuestPoint valleyVial = new QuestPoint("spider_boss_valley_vial");
        quest.addQuestPoint(valleyVial);

        QuestPoint nestTrapped = new QuestPoint("spider_boss_nest_trapped");
        quest.addQuestPoint(nestTrapped);

        QuestPoint nest = new QuestPoint("spider_boss_nest");
        quest.addQuestPoint(nest);

        // The first visit shows the arrival text. Every choice sets entrance_state to 1, so later
        // returns show only the cave description.
        entrance.setReality("entrance_state");
        JSONObject arrivalText = createStory(
                "You have reached the local forest to search for the Sylvan Crawler Spider's lair. " +
                "You find the cave with ease as you recall seeing it on your trip to the Valiant Circle's Hideout.");
        JSONObject caveText = createStory(
                "You find the cave inside of a huge rock formation.\n\n" +
                "You can also see a tiny lane leading to a valley surrounded by smaller rocks.\n\n" +
                "In the distance you hear the sounds of the nearby swamp.");
        entrance.putText(0, toJsonArray(
                arrivalText,
                caveText));
        entrance.addAnswer(0, new QuestStep("Check the valley", valley, "entrance_state", new VariableSet(1)));
        entrance.addAnswer(0, new QuestStep("Check the swamps", swamp, "entrance_state", new VariableSet(1)));
        entrance.addAnswer(0, new QuestStep("Go inside the cave", cave, "entrance_state", new VariableSet(1)));
        entrance.putText(1, toJsonArray(caveText));
        // These follow-up answers do not touch entrance_state, which stays at 1.
        entrance.addAnswer(1, new QuestStep("Check the valley", valley));
        entrance.addAnswer(1, new QuestStep("Check the swamps", swamp));
        entrance.addAnswer(1, new QuestStep("Go inside the cave", cave));


        // The pouch can be looted only once. Examining it moves valley_status to 1, and key 1
        // offers only "Go back".
        valley.setReality("valley_status");
        JSONObject valleyText = createStory(
                "You go down to the valley through some natural stone steps. " +
                        "You see a campfire at the center, but it's not lit.\n\n" +
                        "There is a small leather pouch on the ground. The campfire's owner must have accidentally left it behind."
        );
        JSONObject valleyEmptyText = createStory(
                "You are in the valley, and at the center are the remains of a campfire.\n\n" +
                        "There is nothing to do here.");
        valley.putText(0, toJsonArray(valleyText));
        valley.addAnswer(0, new QuestStep("Examine the leather pouch", valleyVial, "valley_status", new VariableSet(1)));
        valley.addAnswer(0, new QuestStep("Go back", entrance));
        valley.putText(1, toJsonArray(valleyEmptyText));
        valley.addAnswer(1, new QuestStep("Go back", entrance));

        // Each vial source gets its own FindableLink and its own item instance, so every pickup
        // grants a separate vial.
        FindableLink vialLink = new FindableLink(ItemCatalog5.createSpidersBaneVial());
        valleyVial.putDefaultText(
                toJsonArray(createStory("Inside the pouch you find something useful.\n\nIt's a " + vialLink.getItemName())));
        // Taking the vial returns to the valley, which now shows the empty state because
        // valley_status was already set on the way in.
        valleyVial.addDefaultAnswer(
                new QuestStep("Take the vial", valley, "number_of_vials", new VariableAdd(1), vialLink));

        swamp.setReality("swamp_status");
        JSONObject swampText
                = createStory("As you are approaching the nearby swamps, the sounds become louder. " +
                "You can hear all kinds of creatures buzzing, singing, and howling. You come upon a tiny lake surrounded by reeds.\n\n" +
                "At the shore you see something truly horrific. " +
                "A man, face down, on the ground. His equipment is severely damaged from some kind of acid, or caustic venom. " +
                "Maybe he was trying to wash the harmful liquid off himself?\n\n" +
                "Next to him you find a backpack.");
        JSONObject swampEmptyText = createStory("You are in the swamps, and there is a dead man on the shore of a tiny lake." +
                " He was clearly killed by a high dose of venom.");
        swamp.putText(0, toJsonArray(swampText));
        // This is gated the same way as the valley. swamp_status 1 hides the backpack, so this
        // vial also counts only once.
        swamp.addAnswer(0, new QuestStep("Examine the backpack", swampVial, "swamp_status", new VariableSet(1)));
        swamp.addAnswer(0, new QuestStep("Go back", entrance));
        swamp.putText(1, toJsonArray(swampEmptyText));
        swamp.addAnswer(1, new QuestStep("Go back", entrance));

        FindableLink swampVialLink = new FindableLink(ItemCatalog5.createSpidersBaneVial());
        swampVial.putDefaultText(
                toJsonArray(createStory("Inside the backpack you find something useful.\n\nA " +
                        swampVialLink.getItemName() + ".\n\nThis must be the guy who " +
                        "Tormod sent.\n\n\'High reward, high risk.\' - as some would say... Or is it the opposite?")));
        swampVial.addDefaultAnswer(
                new QuestStep("Take the vial", swamp, "number_of_vials", new VariableAdd(1), swampVialLink));

        // The cave has no answer that leads back to the entrance. Entering it commits the player
        // to the fight, so the valley and swamp vials must be collected first.
        cave.putDefaultText(toJsonArray(createStory(
                "You are inside the cave. " +
                "As you look around you see loose spiderwebs, " +
                        "and plenty of mushrooms growing on the ground. " +
                "When you look closer you see half eaten rodents and birds littered around the cave.\n\n" +
                        "It's a spider's nest, no doubt about that.\n\n" +
                        "To the right you see something in the spider web. It's a " + ItemCatalog5.createSpidersBaneVial().getName() +
                        ". It must have gotten stuck in the web when the previous hunter tried to shatter it.\n\n" +
                        "Suddenly you hear a noise on your left. " +
                        "A spider drops down from the ceiling, staring at you with countless eyes."),
                dialogFor(EnemyCatalog.createSylvanCrawlerSpider(),"*staring*")));

        FindableLink caveVial = new FindableLink(ItemCatalog5.createSpidersBaneVial());

        cave.addDefaultAnswer(new QuestStep("Turn to the left and face the spider, every moment counts.", cavePullable, "pullable_status", new VariableSet(1)));
        // This hands over the cave vial without counting it. The count happens only if the player
        // later chooses to wait (see the pullable answers).
        cave.addDefaultAnswer(new QuestStep("Reach for the vial on the right, showing your back to the beast for a second.",
                cavePullable, "pullable_status",  new VariableSet(2), caveVial));


        // Every spider variant sets number_of_vials to 100 once beaten, which selects the aftermath texts.
        Gladiator spiderPlain = EnemyCatalog.createSylvanCrawlerSpider();
        spiderPlain.setVariable("number_of_vials", new VariableSet(100));
        Gladiator spiderBaneI = EnemyCatalog.createSylvanCrawlerSpider();
        spiderBaneI.addSkill(SkillCatalog.createSpidersBaneI());
        spiderBaneI.setVariable("number_of_vials", new VariableSet(100));


        Gladiator spiderBaneII = EnemyCatalog.createSylvanCrawlerSpider();
        spiderBaneII.addSkill(SkillCatalog.createSpidersBaneII());
        spiderBaneII.setVariable("number_of_vials", new VariableSet(100));


        Gladiator spiderBaneIII = EnemyCatalog.createSylvanCrawlerSpider();
        spiderBaneIII.addSkill(SkillCatalog.createSpiderBaneIII());
        spiderBaneIII.setVariable("number_of_vials", new VariableSet(100));

        Gladiator spiderWeb = EnemyCatalog.createSylvanCrawlerSpider();
        spiderWeb.attachSkill(SkillCatalog.createStrongSpiderWeb());
        spiderWeb.setVariable("number_of_vials", new VariableSet(100));
        spiderWeb.setDefeatedFlag();

        // pullable_status is always 1 or 2 when this point is reached, because both cave answers
        // set it. No key-0 text is needed.
        cavePullable.setReality("pullable_status");
        JSONObject pullableText = createStory("You face the spider on your left. It doesn't attack you, it just stands motionless, almost like it's waiting for something...");
        JSONObject vialGrabText = createStory("You go for the vial.\n\n" +
                "It's stuck deep within the spider web, but with a massive pull you wrench it free.\n\n" +
                "Your back was exposed while you grabbed the " + ItemCatalog5.createSpidersBaneVial().getName() + ", but the spider didn't attack you.");

        cavePullable.putText(1, toJsonArray(pullableText));
        cavePullable.putText(2, toJsonArray(vialGrabText));


        QuestPoint trapFight = nestTrapped;
        cavePullable.addAnswer(1, new QuestStep("Attack the spider", trapFight));
        QuestPoint waitFight = spiderAttacks;
        cavePullable.addAnswer(1, new QuestStep("Wait a minute...", waitFight));

        cavePullable.addAnswer(2, new QuestStep("Attack the spider", trapFight));
        // Only the vial-grab branch that waits increments the count, so grabbing the vial and then
        // attacking leaves it uncounted. Example: pouch, backpack and cave vial followed by
        // waiting gives 3, which leads to spiderBaneIII.
        cavePullable.addAnswer(2, new QuestStep("Wait a minute...", waitFight, "number_of_vials", new VariableAdd(1)));

        // Keys 0 to 3 cover every reachable count. Falling into the trap ignores the vials, so all
        // four keys get the same text and the same web spider.
        trapFight.setReality("number_of_vials");
        String attackedAfterInspectingText =
                "You rush toward your enemy when you suddenly fall into a hole. " +
                        "The beast was clearly waiting for this... It was a trap made by the monster.\n\nThe hole is " +
                        "full of spider webs, which limit your movement.\n\nThe beast takes advantage of your distraction and attacks you!";
        trapFight.putText(0, toJsonArray(createStory(attackedAfterInspectingText)));
        trapFight.putText(1, toJsonArray(createStory(attackedAfterInspectingText)));
        trapFight.putText(2, toJsonArray(createStory(attackedAfterInspectingText)));
        trapFight.putText(3, toJsonArray(createStory(attackedAfterInspectingText)));

        // The fight step targets this same point. After the win, number_of_vials becomes 100, and
        // revisiting the point shows the key-100 aftermath instead of another fight.
        trapFight.addAnswer(0, new QuestStep("Defend yourself!", trapFight, spiderWeb));
        trapFight.addAnswer(1, new QuestStep("Defend yourself!", trapFight, spiderWeb));
        trapFight.addAnswer(2, new QuestStep("Defend yourself!", trapFight, spiderWeb));
        trapFight.addAnswer(3, new QuestStep("Defend yourself!", trapFight, spiderWeb));

        FindableLink poisonLink = new FindableLink(ItemCatalog5.createPoisonSample());
        JSONObject aftermathJson = createStory("You have defeated the spider without using any " +
                ItemCatalog5.createSpidersBaneVial().getTitle() + ".\n\nImpressive.\n\nNow you can take what you came for.");
        // This key must match the 100 that every spider variant writes, or the aftermath text is
        // never selected.
        trapFight.putText(100, toJsonArray(aftermathJson));
        QuestPoint extractNest = nest;
        trapFight.addAnswer(100,
                new QuestStep("Extract the venom samples from the dead beast", extractNest, "got_poison", new VariableSet(1), poisonLink));



        JSONObject beingAveredJSON =
                createStory("You stay still and wait for a few seconds.\n\n" +
                        "Something is not right...\n\n" +
                        "The spider stays perfectly still, waiting for you to rush forward.\n\n" +
                        "A few moments later you figure out the beast's game. There is a hole, " +
                        "almost unseen, between you and the spider. " +
                        "You would have fallen into it if you had chosen to rush towards your enemy sooner.\n\n" +
                        "The spider clearly realizes you are aware of the trap. Finally, it begins moving toward you!");
        // Waiting always leads to the same reveal text. The vial count is read only at the next
        // point.
        waitFight.putDefaultText(toJsonArray(beingAveredJSON));
        QuestPoint defendFight = fightFirst;
        waitFight.addDefaultAnswer(new QuestStep("Defend yourself!", defendFight));

        // The count chooses both the text and the spider variant. Each extra vial swaps in a
        // stronger bane skill: 0 gives the plain spider, and 1, 2 and 3 give Bane I, II and III.
        defendFight.setReality("number_of_vials");

        JSONObject noVialText = createStory(
                "You remember what Tormod told you. " +
                "The " + ItemCatalog5.createSpidersBaneVial().getName() + " is essential if you wish to defeat this " +
                "creature, but you don't have any at the moment. \n\nThe spider begins to attack you.");

        JSONObject oneVialText = createStory(
                "You remember what Tormod told you. " +
                "You quickly throw a " + ItemCatalog5.createSpidersBaneVial().getName() + " at a nearby rock.\n\n" +
                "The vial shatter, the liquid evaporating in seconds.\n\n" +
                "The spider becomes disoriented, but then it begins to attack you.");

        JSONObject twoVialsText = createStory(
                "You remember what Tormod told you. " +
                "You quickly throw two " + ItemCatalog5.createSpidersBaneVial().getTitle() + " at a nearby rock.\n\n" +
                "The vials shatter, the liquid evaporating in seconds.\n\n" +
                "The spider becomes disoriented, but then it begins to attack you.");

        JSONObject threeVialsText = createStory(
                "You remember what Tormod told you. " +
                "You quickly throw all three " + ItemCatalog5.createSpidersBaneVial().getTitle() + " at a nearby rock.\n\n" +
                "The vials shatter, the liquid evaporating in seconds.\n\n" +
                "The spider becomes disoriented, but then it begins to attack you.");

        // Each count key pairs its text with its matching spider. A count with no key here would
        // have no fight.
        defendFight.putText(0, toJsonArray(noVialText));
        defendFight.addAnswer(0, new QuestStep("Fight", defendFight, spiderPlain));

        defendFight.putText(1, toJsonArray(oneVialText));
        defendFight.addAnswer(1, new QuestStep("Fight", defendFight, spiderBaneI));

        defendFight.putText(2, toJsonArray(twoVialsText));
        defendFight.addAnswer(2, new QuestStep("Fight", defendFight, spiderBaneII));

        defendFight.putText(3, toJsonArray(threeVialsText));
        defendFight.addAnswer(3, new QuestStep("Fight", defendFight, spiderBaneIII));

        FindableLink poisonLinkCollect = new FindableLink(ItemCatalog5.createPoisonSample());
        JSONObject aftermathJson2 = createStory("The weakened spider was no match for you. Now you can get what you came for.");
        // This shares key 100 with the trap aftermath. Winning any variant overwrites the vial
        // count, so the original number is no longer available afterwards.
        defendFight.putText(100, toJsonArray(aftermathJson2));
        defendFight.addAnswer(100,
                new QuestStep("Collect venom samples.", extractNest, "got_poison", new VariableSet(1), poisonLinkCollect));

        JSONObject everythingIsDoneJson = createStory("You are able to extract plenty of venom from the spider's fangs. Now you can finally leave.");
        nest.putDefaultText(toJsonArray(everythingIsDoneJson));
        // This is the only step in the quest without a target point.
        nest.addDefaultAnswer(new QuestStep("Leave this place"));

        return quest;
    }

	/**
	 * Builds a strictly linear dialogue. Every point has exactly one default answer leading to the
	 * next point. The chain runs from report_entrance to report_finish, and the only choice
	 * offered to the player is the label on each answer.
	 */
	public static Quest createReportQuest() {
		Quest reportQuest = new Quest("Report to the Valiant Circle", 11);
		reportQuest.setRewards(ItemCatalog4.createStarterListC0());
		// The "%name%" token is kept verbatim in the brief text. Keep it spelled exactly this way
		// when editing the message.
		reportQuest.setBrief("%name%! We are going to hold a meeting about the Crimson Cult. All the Valiant Circle members are invited. I trust you'll report your vital findings later.");
		reportQuest.setXpReward(30);

		// Win conditions
		reportQuest.initVariable("report");
		// The variable name and target value must match the VariableSet(1) on the "over" point's
		// answer. Renaming "report" in one place but not the other means the condition can never
		// be met.
		reportQuest.addWinCondition("report", 1, "Report Done");

		// Quest points
		QuestPoint reportEntrance = new QuestPoint("report_entrance");
		reportQuest.addQuestPoint(reportEntrance);
		QuestPoint frostyBrief = new QuestPoint("report_frosty_brief");
		reportQuest.addQuestPoint(frostyBrief);
		QuestPoint scholarAsk = new QuestPoint("report_scholar_ask");
		reportQuest.addQuestPoint(scholarAsk);
		QuestPoint frostyAnswers = new QuestPoint("report_frosty_answers");
		reportQuest.addQuestPoint(frostyAnswers);
		QuestPoint algorContinues = new QuestPoint("report_algor_continues");
		reportQuest.addQuestPoint(algorContinues);
		QuestPoint ralph = new QuestPoint("report_ralph");
		reportQuest.addQuestPoint(ralph);
		QuestPoint scholarIntroduces = new QuestPoint("report_scholar_introduces");
		reportQuest.addQuestPoint(scholarIntroduces);
		QuestPoint whatYouThink = new QuestPoint("report_what_you_think");
		reportQuest.addQuestPoint(whatYouThink);
		QuestPoint yourReport = new QuestPoint("report_your_report");
		reportQuest.addQuestPoint(yourReport);
		QuestPoint over = new QuestPoint("report_over");
		reportQuest.addQuestPoint(over);
		QuestPoint finish = new QuestPoint("report_finish");
		reportQuest.addQuestPoint(finish);

		// Each text is assembled from story narration and NPC dialog parts, passed to
		// BodyParts.toJsonArray in the order they appear in the scene.
		reportEntrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You reach the hideout of the Valiant Circle with Mentor Algor by your side. He is quite excited about your " +
						"findings. As you two enter to the mansion you see Fedelm and Amata sitting in armchairs in front of the fireplace.\n\n" +
				"Mentor Algor stands in the center of the room and starts his pep talk."),
				DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Fellow Valiant Circle members, let us cut to the chase. Amata, please start. We are listening.")));
		reportEntrance.addDefaultAnswer(new QuestStep("Continue", frostyBrief));

		frostyBrief.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("The lightning mage of the Valiant Circle steps forward, and starts her report."),
				DialogJson.dialogFor(NpcPortraits.amata, "My mission was to obtain information about Master Gisrol's main plan. His pursuit towards this so called ' Child ' is still a mystery. " +
						"I have found some pieces of the puzzle but we still don't see the whole picture. The Child is not a human. I'm a hundred percent sure " +
						"of this. I have seen squads of the Crimson Cult acquiring raw meat as food for this creature. Also, some of them have burn injuries.")));
		frostyBrief.addDefaultAnswer(new QuestStep("Continue", scholarAsk));

		scholarAsk.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("After listening to the report, Fedelm starts to speak."),
				DialogJson.dialogFor(NpcPortraits.fedelm, "Burn injuries? Could be caused by a Fire Spirit or by a Magmenta?")));
		scholarAsk.addDefaultAnswer(new QuestStep("Continue", frostyAnswers));

		frostyAnswers.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Amata answers confidently but her words are faintly laced with sadness."),
				DialogJson.dialogFor(NpcPortraits.amata, "Definitely not that. I don't think a Fire Spirit eats raw meat. I'm sorry but that's all I could get...")));
		frostyAnswers.addDefaultAnswer(new QuestStep("Continue", algorContinues));

		// This point mixes several narration and dialog parts. It covers Algor's reply, Fedelm's
		// introduction and her call to the basement in one screen before the answer moves on to
		// Ralph.
		algorContinues.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Mentor Algor soothes Amata."),
				DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Do not be impatient! One thing at a time. We are closer now... Good job Amata. Now who is next?"),
				StoryJson.createStory("Fedelm clears her throat then starts to speak."),
				DialogJson.dialogFor(NpcPortraits.fedelm, "I have to introduce someone to you guys. His appearance is quite extraordinary, but do not be afraid. He is a friend."),
				StoryJson.createStory("Fedelm shouts towards the basement."),
				DialogJson.dialogFor(NpcPortraits.fedelm, "Ralph! Come upstairs! They are waiting!")));
		algorContinues.addDefaultAnswer(new QuestStep("Continue", ralph));

		ralph.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You hear a rattling noise, like bones clacking against each other coming from the basement..."),
				DialogJson.dialogFor(NpcPortraits.ralph, "Greetings people! Name is Ralph! It's an honor to meet the members of the Valiant Circle."),
				StoryJson.createStory("The room becomes quiet. Everyone is staring at Ralph's dead body. A walking and talking skeleton at the hideout of the Valiant Circle.")));
		ralph.addDefaultAnswer(new QuestStep("Continue", scholarIntroduces));

		scholarIntroduces.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Seeing the shock on their faces, Fedelm explains."),
				DialogJson.dialogFor(NpcPortraits.fedelm, "I was out in the forest searching for firewood, when suddenly bandits attacked me. Long story short, Ralph has saved me... Well a scientist couldn't wish for anything more interesting than a living skeleton so I have invited him over..."),
				StoryJson.createStory("Ralph stands straight and listens respectfully, then speaks."),
				DialogJson.dialogFor(NpcPortraits.ralph, "Ladies and gentlemen, do not be deceived by my looks. I might look like one of Master Gisrol's creatures but I'm not fighting at his side... I had my own side until Fedelm introduced me to this war of yours. I would be honored if you would accept me in your ranks.")));
		scholarIntroduces.addDefaultAnswer(new QuestStep("Continue", whatYouThink));

		whatYouThink.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Like a wise leader, Mentor Algor listened silently, to observe the complications in a clear and calm manner. He replies slowly."),
				DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Very well... Fedelm. The unliving has high resistance versus unholy magic. Some of them even immune. Ralph would be a useful ally. Or shall I say... it member?"),
				StoryJson.createStory("Ralph suddenly turns to you."),
				DialogJson.dialogFor(NpcPortraits.ralph, "You fella, I know you. We have already met at the graveyard. You have seen the living dead. What do you think?")));
		// The only answer labelled something other than "Continue". It leads into the player's
		// report.
		whatYouThink.addDefaultAnswer(new QuestStep("Start your report", yourReport));

		yourReport.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You tell everyone what have you seen in the graveyard and in the crematory. You tell the Valiant Circle about the demon, the raising and meeting with Ralph for the first time. You also tell the story of Adele, and the letter which described someone called Doctor Zelon and his or her horrific army.\n\nAfter your report, Mentor Algor sums up the situation."),
				DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright everyone. Here's the plan... Amata, you go on a scout mission. Let's see what this Doctor Zelon is up to. Fedelm, you shall study every source which mentions raising magic. Meanwhile, there could be others like Ralph out there deciding which side to join."),
				StoryJson.createStory("Ralph interrupts Mentor Algor."),
				DialogJson.dialogFor(NpcPortraits.ralph, "Excuse me... I would like to invite this fine fellow *pointing at you* to a mission... I have hidden my weapons, Talur and Vorn in the nearby oasis many years ago... Let this fine member help me to get them back, please... I could only reach my full potential with them by my side.")));
		yourReport.addDefaultAnswer(new QuestStep("Continue", over));

		over.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Mentor Algor claps his hands and assigns the both of you."),
				DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Fine! You two get Ralph's weapons. After you are done let's continue your work against the Crimson Cult. I'm counting on you."),
				StoryJson.createStory("Mentor Algor looks around in the room, catching everyone's gaze for a while."),
				DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright! Everyone knows what to do! Let's get busy now!")));
		// This is the only answer in the quest that sets "report" to 1, so the win condition can
		// be met only by passing from the "over" point to "finish". Any new branch that skips this
		// step leaves the quest unwinnable.
		over.addDefaultAnswer(new QuestStep("Continue", finish, "report", new VariableSet(1)));

		finish.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Your first real meeting within the Valiant Circle went really well. Ralph the living skeleton is now a new member of the Valiant Circle!")));
		// This is the only answer with no target point. It ends the dialogue instead of moving to
		// another point.
		finish.addDefaultAnswer(new QuestStep("Leave area"));

		return reportQuest;
    }

    /**
     * Builds a linear three-point quest: entrance, fight, ending. The quest is won once "win"
     * reaches 1, and only the search step after the fight sets it.
     */
    public static Quest buildVolcanoArea() {
        Quest quest = new Quest("Child of a Volcano", 11);
        quest.setBrief("Hey %name%!\n\nThe next precious item in my fire-artifact collection would be a '"+ ItemCatalog5.createMagmentaPiece().getName()+"'.\n\nThe carriers of such things are located at the Smoldering Fields. The place was a volcano once... Nowadays only the fire creatures and the hellish are all that are left.\n\nThe beast you should kill is always charging up it's power three times before attacks. Pretty predictable. Just know when to dodge!");
        quest.setRewards(ItemCatalog4.createSpecialListB1());
        quest.setXpReward(30);

        final String VAR_MAGMENTA_DEAD = "magmenta_dead";
        final String VAR_GOT_WIN = "win";
        quest.initVariable(VAR_MAGMENTA_DEAD);
        quest.initVariable(VAR_GOT_WIN);
        quest.addWinCondition(VAR_GOT_WIN, 1, "Got Rare Material");

        QuestPoint entrance = new QuestPoint("magmenta_entrance");
        quest.addQuestPoint(entrance);

        QuestPoint fight = new QuestPoint("magmenta_fight");
        quest.addQuestPoint(fight);

        QuestPoint ending = new QuestPoint("magmenta_ending");
        quest.addQuestPoint(ending);

        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("The Smoldering Fields could be a good scene for portraying hell. No trees, birds, bees or any sign of life. The ground is coal black and here and there emitting hot air and gray smoke. You sweat a lot.")));
        entrance.addDefaultAnswer(new QuestStep("Go further", fight));

        FindableLink magmentaLink = new FindableLink(ItemCatalog5.createMagmentaPiece());
        Gladiator magmenta = EnemyCatalog.createMagmenta();
        // Defeating this enemy sets magmenta_dead to 1, which moves the fight point to its
        // after-battle text and search answer.
        magmenta.setVariable(VAR_MAGMENTA_DEAD, new VariableSet(1));

        // This point's text and answers are keyed by the value of magmenta_dead: 0 before the
        // fight, 1 after it.
        fight.setReality(VAR_MAGMENTA_DEAD);
        fight.putText(0, BodyParts.toJsonArray(StoryJson.createStory("The ground around you changes from dirt to rocks. You can even see lava flowing from small creeks. You don't have to search too eagerly because one of these 'magma elementals' just walk in front of you. It's sight both frightening and beautiful. It is glowing and burning inside out like an eternal flame.\n\nThe creature attacks you.")));
        fight.addAnswer(0, new QuestStep("Defend yourself", ending, magmenta));
        fight.putText(1, BodyParts.toJsonArray(StoryJson.createStory("When you hit the final blow the creature cools down very quickly. The blazing light fizzles out like an old candle. Now it looks more like a natural rock formation, not an elemental.")));
        // This is the only answer at state 1. It both grants the piece and sets the win variable.
        fight.addAnswer(1, new QuestStep("Search among the rocks.", ending, VAR_GOT_WIN, new VariableSet(1), magmentaLink));

        ending.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You found what have you come for and you are still in one piece. Although it's questionable... Why does Fedelm have to play with such dangerous crafts?")));
        ending.addDefaultAnswer(new QuestStep("Leave area"));

        return quest;
    }

    /**
     * Builds the pit quest. Two branches hang off part1: the left side holds the mineral, and the
     * deeper side holds an optional loot chain.
     */
    public static Quest buildViperPitArea() {
        Quest quest = new Quest("Viper Pit", 11);
        quest.setBrief("Hey, %name%!\n\nThere is a mineral which I highly need. I'm experimenting with a new spell and I would like to run some tests... If my expectations are right, it could be a cheap alternative reagent to summoning a lightning elemental... The mineral is called "+ItemCatalog5.createPitZvarc().getName()+". It is growing underground... mostly in snake pits. You can find plenty in the forest.\n\nJust take double care against those venomous beasts.");
        quest.setRewards(ItemCatalog4.createStarterListD0());
        quest.setXpReward(40);

        final String VAR_GOT_MINERALS = "got_minerals";
        final String VAR_TO_LEFT = "TO_LEFT";
        final String VAR_PART_ONE = "PART_ONE";
        final String VAR_DEPER = "DEPER";
        quest.initVariable(VAR_GOT_MINERALS);
        quest.initVariable(VAR_TO_LEFT);
        quest.initVariable(VAR_PART_ONE);
        quest.initVariable(VAR_DEPER);
        quest.addWinCondition(VAR_GOT_MINERALS, 1, "Got Minerals");

        QuestPoint entrance = new QuestPoint("viper_pit_entrance");
        quest.addQuestPoint(entrance);

        QuestPoint part1 = new QuestPoint("viper_pit_part1");
        quest.addQuestPoint(part1);

        QuestPoint toLeft = new QuestPoint("viper_pit_to_left");
        quest.addQuestPoint(toLeft);

        QuestPoint deeper = new QuestPoint("viper_pit_deeper");
        quest.addQuestPoint(deeper);

        QuestPoint debugFight = new QuestPoint("viper_pit_fight_debug");
        quest.addQuestPoint(debugFight);

        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You head to the nearby forest. After several minutes of searching you find one of these 'pits'. It is like a small riverbed. Mud everywhere. The entrance is narrow, but you can fit in.")));
        entrance.addDefaultAnswer(new QuestStep("Enter the pit", part1));

        // Both values of PART_ONE offer the same two exits, so both branches stay reachable every
        // time the player comes back here.
        part1.setReality(VAR_PART_ONE);
        JSONObject forwardPit = StoryJson.createStory("As you walk forward the pit becomes deeper and deeper. You can only move forward now, because you can't climb back through the high, muddy walls.\n\nTo the front the pit becomes even deeper and darker. You don't see far.\n\nTo the left you see few cracked eggs and snake traces.");
        JSONObject insidePit = StoryJson.createStory("You are in the pit. You can only move forward now, because you can't climb back through the high, muddy walls.\n\nTo the front the pit becomes even deeper and darker. You don't see far.\n\nTo the left you see few cracked eggs and snake traces.");
        part1.putText(0, BodyParts.toJsonArray(forwardPit));
        part1.addAnswer(0, new QuestStep("Go to the left.", toLeft));
        part1.addAnswer(0, new QuestStep("Go forward to the deeper parts.", deeper));
        part1.putText(1, BodyParts.toJsonArray(insidePit));
        part1.addAnswer(1, new QuestStep("Go to the left.", toLeft));
        part1.addAnswer(1, new QuestStep("Go forward to the deeper parts.", deeper));

        // TO_LEFT runs from 0 (untouched) to 1 (dweller killed) to 2 (mineral taken). Retreating
        // at 0 leaves it unchanged, so the fight stays available.
        toLeft.setReality(VAR_TO_LEFT);

        Gladiator pitDweller = EnemyCatalog.createSpittingPitDweller();
        pitDweller.setVariable(VAR_TO_LEFT, new VariableSet(1));
        // The win condition is met by killing the dweller. Taking the mineral afterwards only
        // moves TO_LEFT to 2.
        pitDweller.setVariable(VAR_GOT_MINERALS, new VariableSet(1));
        toLeft.putText(0, BodyParts.toJsonArray(StoryJson.createStory("The cracked eggs must've been here for a while now because most of them are buried in dirt. You also see several crystalline minerals. Behind it something is moving. It has lots of colors. Vibrant and beautiful.\n\n...Maybe deathly too?")));
        // The fight returns to this same point, so it redraws at state 1 right after the victory.
        toLeft.addAnswer(0, new QuestStep("Fight the beast to get the minerals.", toLeft, pitDweller));
        toLeft.addAnswer(0, new QuestStep("Back. Seems too dangerous.", part1));

        FindableLink pitZvarcLink = new FindableLink(ItemCatalog5.createPitZvarc());
        toLeft.putText(1, BodyParts.toJsonArray(StoryJson.createStory("The snake is dead. You can take the mineral safely now.")));
        toLeft.addAnswer(1, new QuestStep("Back", part1, VAR_TO_LEFT, new VariableSet(2), pitZvarcLink));

        toLeft.putText(2, BodyParts.toJsonArray(StoryJson.createStory("You see a few cracked eggs and the dead snake you had slain before. You have already taken the mineral you found.")));
        toLeft.addAnswer(2, new QuestStep("Back", part1));

        Gladiator goliathViper = EnemyCatalog.createGoliathViper();
        // DEPER runs from 0 to 4. Checking the body sets 1, killing the viper sets 2, searching
        // the corpse sets 3 and grants the scale, and leaving sets 4. Each value needs its own
        // putText/addAnswer pair below.
        goliathViper.setVariable(VAR_DEPER, new VariableSet(2));
        deeper.setReality(VAR_DEPER);
        deeper.putText(0, BodyParts.toJsonArray(StoryJson.createStory("As you go deeper you find a half-eaten corpse. Apparently you weren't the first person Amata sent to get the "+ItemCatalog5.createPitZvarc().getName()+"...\n\nAs you watch closely you realize that there is a huge snake next to the body, watching you.")));
        deeper.addAnswer(0, new QuestStep("Check out the body.", deeper, VAR_DEPER, new VariableSet(1)));
        deeper.addAnswer(0, new QuestStep("Go back. Too dangerous.", part1));
        deeper.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You try to check out the body, but the snake next to it does not really likes your company."),
                DialogJson.dialogFor(goliathViper, "*hisses*"),
                StoryJson.createStory("The snake attacks you!")));
        // State 1 offers only the fight, so once the body has been checked there is no retreat.
        deeper.addAnswer(1, new QuestStep("Defend yourself", deeper, goliathViper));

        FindableLink lizardScaleLink = new FindableLink(ItemCatalog2.createLizardScale(2));
        deeper.putText(2, BodyParts.toJsonArray(StoryJson.createStory("The snake is dead. You can check out it's victim on the ground.")));
        deeper.addAnswer(2, new QuestStep("Check out the body.", deeper, VAR_DEPER, new VariableSet(3), lizardScaleLink));

        deeper.putText(3, BodyParts.toJsonArray(StoryJson.createStory("You find something useful.")));
        // Leaving sets 4, so a later visit shows the examined-corpse text instead of repeating
        // state 3.
        deeper.addAnswer(3, new QuestStep("Back", part1, VAR_DEPER, new VariableSet(4)));

        deeper.putText(4, BodyParts.toJsonArray(StoryJson.createStory("There is the half eaten body you have examined before. There is nothing to do here.")));
        deeper.addAnswer(4, new QuestStep("Back", part1));

        // Debug point offering direct fights with both vipers
        Gladiator viper1 = EnemyCatalog.createSpittingPitDweller();
        Gladiator viper2 = EnemyCatalog.createGoliathViper();
        debugFight.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Pit 1")));
        // These two instances carry no variables, so winning here changes no quest state. Both
        // answers loop back to this point.
        debugFight.addDefaultAnswer(new QuestStep("Fight with viper 1", debugFight, viper1));
        debugFight.addDefaultAnswer(new QuestStep("Fight with viper 2", debugFight, viper2));

        return quest;
    }

	/**
	 * Builds a three-tent quest. Each tent is a QuestPoint whose shown text is picked by the
	 * current value of its own status variable. An answer either moves to a point while setting a
	 * variable, or starts a fight. The quest is won once both lute_found and pipe_found reach 1.
	 * The lizard scale in the second tent is optional and counts toward no win condition.
	 */
	public static Quest createDirkletsQuest() {
		Quest quest = new Quest("Again Those Dirklets!", 12);
		quest.setBrief("Greetings %name%!\n\n" +
				"Can you help me out again please?\n\n" +
				"Those wicked Dirklets are here again!" + " It wasn't enough for them to steal from me once, but twice!" + 
				" They are disguising their evil actions with a circus... Doing stunts and illusions for the common folk," + 
				" while you have actually been stealing their household belongings!\n\n" +
				"They took my precious lute and my pipe! I'm sure of it! I've seen their tiny footprints in my house!\n\n" +
				"You'll find them in their tents at the city borders. But beware... They are playing tricks with everyone.\n\n" +
				"Please, get back my belongings.");
		quest.setXpReward(40);
		quest.setRewards(ItemCatalog4.createStarterListG0());

		// Every variable named by setReality, a QuestStep or a win condition is registered here
		// first. The texts keyed 0 are the starting state of each point.
		quest.initVariable("entrance_visited");
		quest.initVariable("tent1_status");
		quest.initVariable("tent2_status");
		quest.initVariable("tent3_status");

		quest.initVariable("lute_found");
		quest.initVariable("pipe_found");

		// Only the lute and the pipe are required. Searching or skipping the second tent never
		// blocks completion.
		quest.addWinCondition("lute_found", 1, "Lute Found");
		quest.addWinCondition("pipe_found", 1, "Pipe Found");

		// All points are created and registered before any text is added, because the answers
		// below refer to points defined further down, such as the entrance's steps into all three
		// tents.
		QuestPoint entrance = new QuestPoint("dirklets_entrance");
		quest.addQuestPoint(entrance);

		QuestPoint fight1 = new QuestPoint("dirklets_fight1");
		quest.addQuestPoint(fight1);

		QuestPoint fight1Item = new QuestPoint("dirklets_fight1_getting_item");
		quest.addQuestPoint(fight1Item);

		QuestPoint fight2 = new QuestPoint("dirklets_fight2");
		quest.addQuestPoint(fight2);

		QuestPoint fight3 = new QuestPoint("dirklets_fight3");
		quest.addQuestPoint(fight3);

		QuestPoint fight3Item = new QuestPoint("dirklets_fight3_getting_item");
		quest.addQuestPoint(fight3Item);


		// Shared by both entrance texts so that the first visit and later visits describe the
		// first tent identically. A Sunsilk item is built here only to read its name.
		String tent1Description = "The first is made of " + ItemCatalog2.createSunsilk().getName() + " with red flames painted on the sides. " +
				"The tent conveys a sense of wealth and grandeur." +
				"\n\n" +
				"At the entrance there is a sign: " + "'The Great Flame - The Fire Show of the Century!'";

		// State 0 is the first arrival and state 1 is any return. Every "Leave tent" step sets
		// entrance_visited to 1, so the arrival text is shown at most until a tent is left.
		entrance.setReality("entrance_visited");
		entrance.putText(0, BodyParts.toJsonArray(
		StoryJson.createStory("You have reached the border of town. After some walking you eventually find the circus." +
		" It comprises of three tents." +
		"\n\n" +
		tent1Description +
		"\n\n" +
		"The second tent is decorated with large painted thunderbolts and rainy clouds." +
		"\n\n" +
		"The sign says: " + "'The Ruler of Weather - See the Weaver of Lightning!'" +
		"\n\n" +
		"The third and last tent is made of some kind of leather, and there is a huge snake head carved from wood at the entrance." +
		"\n\n" +
		"The sign says: " + "'The Invisible Dirklet - The Never Ever Seen Attraction!'")));
		entrance.addAnswer(0, new QuestStep("Enter the first tent", fight1));
		entrance.addAnswer(0, new QuestStep("Enter the second tent", fight2));
		entrance.addAnswer(0, new QuestStep("Enter the third tent", fight3));

		entrance.putText(1, BodyParts.toJsonArray(
		StoryJson.createStory("You are in front of three tents." +
		"\n\n" +
		tent1Description +
		"\n\n" +
		"The second tent is decorated with large painted thunderbolts and rainy clouds." +
		"\n\n" +
		"The sign says: " + "'The Ruler of Weather - See the Weaver of Lightning!'" +
		"\n\n" +
		"The third and last tent is made of some kind of leather, and there is a huge snake head carved from wood at the entrance." +
		"\n\n" +
		"The sign says: " + "'The Invisible Dirklet - The Never Ever Seen Attraction!'")));
		entrance.addAnswer(1, new QuestStep("Enter the first tent", fight1));
		entrance.addAnswer(1, new QuestStep("Enter the second tent", fight2));
		entrance.addAnswer(1, new QuestStep("Enter the third tent", fight3));

		// The 100 attached to this enemy matches the putText(100, ...) state, which shows the
		// body. The same number is used for the sage and the crook.
		Gladiator pyromancer = EnemyCatalog.createPyromancerDirklet();
		pyromancer.setVariable("tent1_status", new VariableSet(100));
		
		// A separate instance, used only for the ambush in state 4, so its defeated flag never
		// touches the instance used by the other attack answers. Both instances carry tent1_status
		// 100.
		Gladiator pyromancerDefeated = EnemyCatalog.createPyromancerDirklet();
		pyromancerDefeated.setVariable("tent1_status", new VariableSet(100));
		pyromancerDefeated.setDefeatedFlag();

		fight1.setReality("tent1_status");
		fight1.putText(0, BodyParts.toJsonArray(
		StoryJson.createStory("You enter the first tent." +
		" There is a tiny cloaked creature standing in the firepit, casually throwing fireballs at a nearby target dummy." +
		"\n\n" +
		"When he realizes you have entered to his domain, he accosts you."),
		DialogJson.dialogFor(pyromancer, "Ah a visitor! Now you may see the greatest of the Pyromancers!" +
		" Just spare me some coins first... Where are your shiny coins? Let me see them!")));
		// Each talk answer advances tent1_status by one, from 0 through 4. Every state except 4
		// also offers an immediate fight.
		fight1.addAnswer(0, new QuestStep(DialogJson.wrapTag("Well, I'm not here for your attractions. I came in the name of justice."), fight1, "tent1_status", new VariableSet(1)));
		fight1.addAnswer(0, new QuestStep(DialogJson.wrapTag("Shut up and prepare for your last fight, thief!"), fight1, pyromancer));

		fight1.putText(1, BodyParts.toJsonArray(
		StoryJson.createStory("You cannot tell what the creature is thinking." +
		" His face is motionless and partially hidden."),
		DialogJson.dialogFor(pyromancer, "...In the name of justice... Care to elaborate?")));
		fight1.addAnswer(1, new QuestStep(DialogJson.wrapTag("People in town don't like your presence. Especially when you steal from their homes."), fight1, "tent1_status", new VariableSet(2)));
		fight1.addAnswer(1, new QuestStep(DialogJson.wrapTag("A thief doesn't deserve a civilized chat. Prepare for your last battle."), fight1, pyromancer));

		fight1.putText(2, BodyParts.toJsonArray(
		StoryJson.createStory("He slowly raises his chin, radiating superiority."),
		DialogJson.dialogFor(pyromancer, "Hmm... Stealing you say? Those are heavy words. Do you have any proof?")));
		fight1.addAnswer(2, new QuestStep(DialogJson.wrapTag("If you let me examine this tent, you could go free of the charges."), fight1, "tent1_status", new VariableSet(3)));
		fight1.addAnswer(2, new QuestStep(DialogJson.wrapTag("A thief doesn't deserve a civilized chat. Prepare for your last battle."), fight1, pyromancer));

		fight1.putText(3, BodyParts.toJsonArray(
		StoryJson.createStory("He nods in the direction of boxes and pieces of luggage."),
		DialogJson.dialogFor(pyromancer, "Sure thing! Sure thing... Start there." +
		" Those are my personal belongings. However, you can search whole day, you won't find anything which isn't mine!")));
		fight1.addAnswer(3, new QuestStep(DialogJson.wrapTag("Thanks. (Examine the tent)"), fight1, "tent1_status", new VariableSet(4)));
		fight1.addAnswer(3, new QuestStep(DialogJson.wrapTag("A thief doesn't deserve a civilized chat. Prepare for your last battle."), fight1, pyromancer));

		fight1.putText(4, BodyParts.toJsonArray(
		StoryJson.createStory("While you are searching and showing your back to the creature, he attacks you!"),
		DialogJson.dialogFor(pyromancer, "Foolish and easy. Just how I like my fights... Hahaha!")));
		fight1.addAnswer(4, new QuestStep("Defend yourself!", fight1, pyromancerDefeated));

		fight1.putText(100, BodyParts.toJsonArray(
		StoryJson.createStory("The " + pyromancer.getName() + "'s body lying in front of you." +
		" You are free to look around in the tent now.")));
		// lute_found is set on the step into the item point, before the lute is taken. The pipe
		// works differently: pipe_found is set only by the take step.
		fight1.addAnswer(100, new QuestStep("Examine the tent.", fight1Item, "lute_found", new VariableSet(1)));

		FindableLink luteLink = new FindableLink(ItemCatalog5.createLute());

		fight1Item.putDefaultText(BodyParts.toJsonArray(
		StoryJson.createStory("After some searching you eventually find the lute.")));
		// Returns to fight1 with status 101, so the examine step in state 100 cannot be chosen
		// again and the lute is offered once.
		fight1Item.addDefaultAnswer(new QuestStep("Take the lute", fight1, "tent1_status", new VariableSet(101), luteLink));

		fight1.putText(101, BodyParts.toJsonArray(
		StoryJson.createStory("The dead " + pyromancer.getName() + " is lying on the floor." +
		" There is nothing more to do here.")));
		fight1.addAnswer(101, new QuestStep("Leave tent", entrance, "entrance_visited", new VariableSet(1)));

		// Both sage instances carry tent2_status 100, so any fight outcome leads to the body text.
		Gladiator sage = EnemyCatalog.createDirkletSage();
		sage.setVariable("tent2_status", new VariableSet(100));
		
		Gladiator sageDefeated = EnemyCatalog.createDirkletSage();
		// This taunt finishes the sage's line "NOW YOU WILL LEARN..." from state 2, the only state
		// that uses this instance.
		sageDefeated.addTaunt("... TO NEVER TURN YOUR BACK TO A DIRKLET!");
		sageDefeated.setDefeatedFlag();
		sageDefeated.setVariable("tent2_status", new VariableSet(100));

		fight2.setReality("tent2_status");
		fight2.putText(0, BodyParts.toJsonArray(
		StoryJson.createStory("As you enter the second tent you see a Dirklet floating in the center of the room." +
		" Inside the tent feels like the calm before the storm," +
		" the air is chilly and dense... You shiver and realize you have goosebumps."),
		DialogJson.dialogFor(sage, "Come closer friend! See the Great Sage of Lightning!" +
		" What you are going to see is the highest level of elemental magic." +
		" Pyromancers? Frost Summoners? Bah! Child's play!" +
		" Very few can play with the heavenly powers of storm and lightning!" +
		" But first... Let me see your shiny coins! You won't regret it!")));
		// Several answers below share targets: states 1, 3 and 4 all lead to 2 (the ambush), and
		// two different lines both set state 4.
		fight2.addAnswer(0, new QuestStep(DialogJson.wrapTag("I didn't come for the show. I'm searching for stolen goods."), fight2, "tent2_status", new VariableSet(1)));

		fight2.putText(1, BodyParts.toJsonArray(
		StoryJson.createStory("The Dirklet's eyes don't move," +
		" he doesn't show even the slightest sign of nervousness when you accuse him."),
		DialogJson.dialogFor(sage, "Nah, no!" +
		" No no no! Try the fellows in the other two tents." +
		" I haven't been stealing from the visitors for.... For weeks now.")));
		fight2.addAnswer(1, new QuestStep(DialogJson.wrapTag("Alright then, I'll check the others. (Leave tent)"), fight2, "tent2_status", new VariableSet(2)));
		fight2.addAnswer(1, new QuestStep(DialogJson.wrapTag("I will leave your tent right after I have searched it!"), fight2, "tent2_status", new VariableSet(3)));
		fight2.addAnswer(1, new QuestStep(DialogJson.wrapTag("I have been told not to trust you so... Prepare to die!"), fight2, sage));

		fight2.putText(2, BodyParts.toJsonArray(
		StoryJson.createStory("As you turn around and walk out the tent, the Dirklet attacks you from behind!"),
		DialogJson.dialogFor(sage, "NOW YOU WILL LEARN...")));
		fight2.addAnswer(2, new QuestStep("Defend yourself!", fight2, sageDefeated));

		fight2.putText(3, BodyParts.toJsonArray(
		StoryJson.createStory("His body language has suddenly become aggressive and hostile."),
		DialogJson.dialogFor(sage, "You won't search this tent!" +
		" I already told you, the others have what you want!" +
		" GO AND SEARCH THEIR TENTS!")));
		fight2.addAnswer(3, new QuestStep(DialogJson.wrapTag("Alright, alright, If you say so. (Leave tent)"), fight2, "tent2_status", new VariableSet(2)));
		fight2.addAnswer(3, new QuestStep(DialogJson.wrapTag("Are you nervous? Or... afraid?"), fight2, "tent2_status", new VariableSet(4)));
		fight2.addAnswer(3, new QuestStep(DialogJson.wrapTag("Calm down, I will look through your stuff really quickly."), fight2, "tent2_status", new VariableSet(4)));
		fight2.addAnswer(3, new QuestStep(DialogJson.wrapTag("I have been told not to trust you so... Prepare to die!"), fight2, sage));

		fight2.putText(4, BodyParts.toJsonArray(
		StoryJson.createStory("Suddenly, a wind starts to blow within the tent... You look at the Sage and he now stands in front of you in a combat stance." +
		" Small tornados begin appear around him!"),
		DialogJson.dialogFor(sage, "I will tell you for the last time. Go away!")));
		fight2.addAnswer(4, new QuestStep(DialogJson.wrapTag("Calm down, I will leave now. (Leave tent)"), fight2, "tent2_status", new VariableSet(2)));
		fight2.addAnswer(4, new QuestStep(DialogJson.wrapTag("Prepare to die!"), fight2, sage));

		fight2.putText(100, BodyParts.toJsonArray(
		StoryJson.createStory("The " + sage.getName() + " lies on the ground, dead." +
		" Now you can search the tent undisturbed.")));
		// Unlike the other tents, this search stays in fight2 and uses no separate item point.
		// State 101 holds the find and 102 is the empty tent.
		fight2.addAnswer(100, new QuestStep("Search the tent", fight2, "tent2_status", new VariableSet(101)));

		FindableLink lizardScaleLink = new FindableLink(ItemCatalog2.createLizardScale(4));

		fight2.putText(101, BodyParts.toJsonArray(
		StoryJson.createStory("As you search the tent you find something that could be very useful in the future." +
		" Unfortunately, you do not find what you were looking for.")));
		// Moving to 102 removes the take answer, so the scale is granted once.
		fight2.addAnswer(101, new QuestStep("Take the item", fight2, "tent2_status", new VariableSet(102), lizardScaleLink));

		fight2.putText(102, BodyParts.toJsonArray(
		StoryJson.createStory("The " + sage.getName() + " lies on the ground, dead." +
		" There is nothing more to do here.")));
		fight2.addAnswer(102, new QuestStep("Leave tent", entrance, "entrance_visited", new VariableSet(1)));

		// Only the crook carries the defeated flag here, and a single instance is used. Its 100
		// leads to the search state.
		Gladiator crook = EnemyCatalog.createDirkletCrook();
		crook.setDefeatedFlag();
		crook.setVariable("tent3_status", new VariableSet(100));

		// Killing Groum sets tent3_status to 50, which gets its own entry text (stepping over the
		// body). Letting him flee goes through 7 and 10 instead. Both paths reach state 11.
		Gladiator groum = EnemyCatalog.createGroumTheCrusher();
		groum.setVariable("tent3_status", new VariableSet(50));

		fight3.setReality("tent3_status");
		fight3.putText(0, BodyParts.toJsonArray(
		StoryJson.createStory("You open the tent to enter, when you see a huge goblin standing in the way."),
		DialogJson.dialogFor(groum, "STOP! You may not enter!")));
		// The gatekeeper talk runs through states 1 to 7. State 4 always ends in a fight. States 5
		// and 6 differ only in Groum's first line. Values 8 and 9 are never used.
		fight3.addAnswer(0, new QuestStep("I need to search this tent. It may contain stolen property.", fight3, "tent3_status", new VariableSet(1)));
		fight3.addAnswer(0, new QuestStep("Hmm... didn't you work in the Goblin Workshop ?", fight3, "tent3_status", new VariableSet(2)));
		fight3.addAnswer(0, new QuestStep("Well... I don't have time for this. (Attack)", fight3, groum));

		fight3.putText(1, BodyParts.toJsonArray(
		StoryJson.createStory("The goblin gatekeeper looks at you aggressively."),
		DialogJson.dialogFor(groum, "The boss told me to stop anyone who tries" +
		" to enter! Go away or I'll kill you!")));
		fight3.addAnswer(1, new QuestStep(DialogJson.wrapTag("Hmm... Didn't you work in the Goblin Workshop ?"), fight3, "tent3_status", new VariableSet(2)));
		fight3.addAnswer(1, new QuestStep(DialogJson.wrapTag("If you don't step aside I will attack you."), fight3, "tent3_status", new VariableSet(4)));

		fight3.putText(2, BodyParts.toJsonArray(
		StoryJson.createStory("Now he looks at you excitedly."),
		DialogJson.dialogFor(groum, "Yes... Yes I did. My memory is not the best you know, occupational hazard. Do I know you?")));
		fight3.addAnswer(2, new QuestStep(DialogJson.wrapTag("Well, to say the truth I knew your former boss."), fight3, "tent3_status", new VariableSet(3)));
		fight3.addAnswer(2, new QuestStep(DialogJson.wrapTag("I don't think so! Now I have to warn you, if you don't step aside, I will attack you."), fight3, "tent3_status", new VariableSet(4)));

		fight3.putText(3, BodyParts.toJsonArray(
		StoryJson.createStory("He raises his eyebrows while questioning you."),
		DialogJson.dialogFor(groum, "Really? He rarely worked with those who weren't of his kind\u2026 If you know what I mean.")));
		fight3.addAnswer(3, new QuestStep(DialogJson.wrapTag("Yeah it was a... Rare occasion... "), fight3, "tent3_status", new VariableSet(5)));
		// A Headmaster Zurlhu enemy is built only to put its name in this answer.
		fight3.addAnswer(3, new QuestStep(DialogJson.wrapTag("I killed him. I killed " + EnemyCatalog.createHeadmasterZurlhu().getName() + "."), fight3, "tent3_status", new VariableSet(6)));

		fight3.putText(4, BodyParts.toJsonArray(
		StoryJson.createStory("He stands in a defensive position."),
		DialogJson.dialogFor(groum, "ENOUGH TALKING THEN, SHOW ME WHAT YOU'VE GOT!")));
		fight3.addAnswer(4, new QuestStep("Attack!", fight3, groum));

		fight3.putText(5, BodyParts.toJsonArray(
		StoryJson.createStory("Groum's eyes grow wide."),
		DialogJson.dialogFor(groum, "It was you! I failed because of you! You have killed him didn't you?"),
		StoryJson.createStory("He looks down at the ground while breathing heavily."),
		DialogJson.dialogFor(groum, "I knew this day would come... Please... Just don't kill me too... You can enter! Please, just let me live!")));
		fight3.addAnswer(5, new QuestStep(DialogJson.wrapTag("Run away before I change my mind."), fight3, "tent3_status", new VariableSet(7)));
		fight3.addAnswer(5, new QuestStep(DialogJson.wrapTag("I don't think I can just let you escape... Prepare to die."), fight3, groum));

		fight3.putText(6, BodyParts.toJsonArray(
		StoryJson.createStory("Groum's eyes grow wide."),
		DialogJson.dialogFor(groum, "It was you! I failed because of you! It was my job to protect him!"),
		StoryJson.createStory("He looks down at the ground while heavily breathing."),
		DialogJson.dialogFor(groum, "I knew this day would come... Please... Just don't kill me too... You can enter! Please, just let me live!")));
		fight3.addAnswer(6, new QuestStep(DialogJson.wrapTag("Run away before I change my mind."), fight3, "tent3_status", new VariableSet(7)));
		fight3.addAnswer(6, new QuestStep(DialogJson.wrapTag("I think I just cannot let you escape... Prepare to die."), fight3, groum));

		fight3.putText(7, BodyParts.toJsonArray(
		StoryJson.createStory("Groum leaves his guard position and starts to sprint away." +
		" A few seconds later you don't even see him anymore, only the dusty road behind him.")));
		// Sets the state to 10 rather than 8. States 10 and 50 are the two ways into the tent, and
		// both continue to 11.
		fight3.addAnswer(7, new QuestStep("Enter the tent", fight3, "tent3_status", new VariableSet(10)));

		fight3.putText(10, BodyParts.toJsonArray(
		StoryJson.createStory("You step inside the tent." +
		" You don't see anybody inside, just a few pile of boxes, chests and a large mirror.")));
		fight3.addAnswer(10, new QuestStep("Search for the stolen goods", fight3, "tent3_status", new VariableSet(11)));

		fight3.putText(50, BodyParts.toJsonArray(
		StoryJson.createStory("You step over Groum's body, and enter into the tent." +
		" You don't see anybody inside, just a few pile of boxes, chests and a large mirror.")));
		fight3.addAnswer(50, new QuestStep("Search for the stolen goods", fight3, "tent3_status", new VariableSet(11)));

		fight3.putText(11, BodyParts.toJsonArray(
		StoryJson.createStory("You kneel down to open a chest when you see somebody in the mirror.")));
		fight3.addAnswer(11, new QuestStep("Turn around", fight3, "tent3_status", new VariableSet(12)));

		fight3.putText(12, BodyParts.toJsonArray(
		StoryJson.createStory("The Dirklet came out of nowhere... He just appeared behind you!"),
		DialogJson.dialogFor(crook, "When you need something done, do it yourself!" +
		" Right? Now I shall do this myself then..."),
		StoryJson.createStory("He attacks you!")));
		fight3.addAnswer(12, new QuestStep("Defend yourself!", fight3, crook));

		fight3.putText(100, BodyParts.toJsonArray(
		StoryJson.createStory("The Dirklet is dead. Now you can search his tent.")));

		// searchPoint is only another name for fight3Item, assigned inside the argument. Both
		// refer to the same point registered above.
		QuestPoint searchPoint;
		// Setting status 101 before the item point is shown means that returning to fight3 after
		// the take step shows the "nothing more to do" text.
		fight3.addAnswer(100, new QuestStep("Search the tent.", searchPoint = fight3Item, "tent3_status", new VariableSet(101)));

		FindableLink pipeLink = new FindableLink(ItemCatalog5.createPipe());

		searchPoint.putDefaultText(BodyParts.toJsonArray(
		StoryJson.createStory("After some searching you find what you came for inside a chest." +
		" The " + pipeLink.getName() + ".")));
		// Returns to fight3, which is already in state 101. pipe_found is set only when the pipe
		// is actually taken.
		searchPoint.addDefaultAnswer(new QuestStep("Take the item", fight3, "pipe_found", new VariableSet(1), pipeLink));

		fight3.putText(101, BodyParts.toJsonArray(
		StoryJson.createStory("The Dirklet is dead." +
		" There is nothing more to do here.")));
		fight3.addAnswer(101, new QuestStep("Leave tent.", entrance, "entrance_visited", new VariableSet(1)));

		return quest;
	}

    /**
     * Prepares the quest "Gift of the Forests"
     */
    public static Quest buildQuest() {
        // The description embeds the name of the item granted at grid32, so the text follows
        // whatever name ItemCatalog5 gives it.
        Quest quest = new Quest("Gift of the Forests", 12);
        quest.setRewardItems(ItemCatalog4.createListJ0());
        quest.setDescription("Greetings Stranger!\n\nAre you up for an adventure? Rewards will be neat believe me!\n\nListen up! My uncle has a terrible... terrible disease! Thanks to my father and my father's father I know the remedy!\n\nThere is a white flower in the nearby forests. It's called " + ItemCatalog5.createMornasTears().getName() + ". It has marvelous disinfectant abilities when prepared correctly.\n\nPlease, get me some.");
        quest.setRewardAmount(30);
        // Each point that calls setStatusVariable below uses one of these names. The objective
        // completes when grid_32_status reaches 1, which happens when the white flowers are taken
        // at grid32.
        quest.addVariable("grid_10_status");
        quest.addVariable("grid_01_status");
        quest.addVariable("grid_02_status");
        quest.addVariable("grid_12_status");
        quest.addVariable("grid_32_status");
        quest.addObjective("grid_32_status", 1, "Remedy Found");

        // points
        QuestPoint entrance = new QuestPoint("forest_1_entrance");
        quest.addPoint(entrance);
        QuestPoint grid00 = new QuestPoint("forest_1_grid00");
        quest.addPoint(grid00);
        QuestPoint grid01 = new QuestPoint("forest_1_grid01");
        quest.addPoint(grid01);
        QuestPoint takeFlower = new QuestPoint("forest_1_takeFlower");
        quest.addPoint(takeFlower);
        QuestPoint grid02 = new QuestPoint("forest_1_grid02");
        quest.addPoint(grid02);
        QuestPoint grid11 = new QuestPoint("forest_1_grid11");
        quest.addPoint(grid11);
        QuestPoint grid12 = new QuestPoint("forest_1_grid12");
        quest.addPoint(grid12);
        QuestPoint grid10 = new QuestPoint("forest_1_grid10");
        quest.addPoint(grid10);
        QuestPoint grid20 = new QuestPoint("forest_1_grid20");
        quest.addPoint(grid20);
        QuestPoint grid21 = new QuestPoint("forest_1_grid21");
        quest.addPoint(grid21);
        QuestPoint grid22 = new QuestPoint("forest_1_grid22");
        quest.addPoint(grid22);
        QuestPoint grid32 = new QuestPoint("forest_1_grid32");
        quest.addPoint(grid32);

        // entrance
        JSONObject story = StoryJson.createStory("You are at the edge of the forest. This part of the woods is surrounded by cliffs. The area where you can roam is quite small.");
        entrance.setContent(BodyParts.toJsonArray(story));
        entrance.addStep(new QuestStep("Go inside the forest", grid01));

        // grid01
        story = StoryJson.createStory("You are at a glade. There are plenty of beautiful crimson flowers around.\n\nYou can got in four directions.");

        // States 0 and 1 share the same story. State 1 adds the flower-picking choice and is only
        // entered when the pond spirit's request is accepted (grid02 state 6).
        grid01.setStatusVariable("grid_01_status");
        grid01.setStateContent(0, BodyParts.toJsonArray(story));
        grid01.addStateStep(0, new QuestStep("Go north back to the entrance", entrance));
        grid01.addStateStep(0, new QuestStep("Go west", grid00));
        grid01.addStateStep(0, new QuestStep("Go south", grid11));
        grid01.addStateStep(0, new QuestStep("Go east", grid02));

        grid01.setStateContent(1, BodyParts.toJsonArray(story));
        // Choosing this resets the glade to state 0, so the flowers can be picked only once per
        // unlock.
        grid01.addStateStep(1, new QuestStep("Take some flowers from the glade", takeFlower, "grid_01_status", new VariableSet(0)));
        grid01.addStateStep(1, new QuestStep("Go north back to the entrance", entrance));
        grid01.addStateStep(1, new QuestStep("Go west", grid00));
        grid01.addStateStep(1, new QuestStep("Go south", grid11));
        grid01.addStateStep(1, new QuestStep("Go east", grid02));

        FindableLink crimsonFlowers = new FindableLink(ItemCatalog5.createCrimsonFlowers());

        story = StoryJson.createStory("You crouch down to get some of the most beautiful flowers you can find in the glade.");
        takeFlower.setContent(BodyParts.toJsonArray(story));
        // Returning from picking jumps the pond straight to state 9, where the flowers can be
        // placed. This skips whatever state the pond was in, which is state 6 on the only path
        // that unlocks picking.
        takeFlower.addStep(new QuestStep("Back", grid01, "grid_02_status", new VariableSet(9), crimsonFlowers));

        // "mid" is reassigned inline as the map is walked (grid10, grid21, grid22, grid32, grid12,
        // then grid11). Each section relies on the assignment made just before it, so moving or
        // reordering sections changes which point "mid" refers to.
        QuestPoint mid;

        // grid00
        story = StoryJson.createStory("You are at the north-west side of the cliffs. Deep down there is a meandering road, but you can't reach it from here. The cliff is too steep.\n\nYou can go in two directions.");
        grid00.setContent(BodyParts.toJsonArray(story));
        // The assignment yields grid10, so this step targets grid10, and the grid10 section below
        // configures it through "mid".
        grid00.addStep(new QuestStep("Go south", mid = grid10));
        grid00.addStep(new QuestStep("Go east", grid01));

        // grid10
        story = StoryJson.createStory("You are at the west side of the cliff. There is a large cave in front ouf you. It's perfect for any forest inhabitant beast to claim it as a home.\n\nYou can go in three directions, or you can examine the cave.");
        mid.setStatusVariable("grid_10_status");
        mid.setStateContent(0, BodyParts.toJsonArray(story));
        // Examining the cave stays on the same point and only advances its state.
        mid.addStateStep(0, new QuestStep("Examine the cave", mid, "grid_10_status", new VariableSet(1)));
        mid.addStateStep(0, new QuestStep("Go north", grid00));
        mid.addStateStep(0, new QuestStep("Go south", grid20));
        mid.addStateStep(0, new QuestStep("Go east", grid11));

        Gladiator spider = EnemyCatalog.createYellowCaveSpider();
        // Winning the fight moves the cave to state 2, the loot state.
        spider.setDefeatVariable("grid_10_status", new VariableSet(2));

        story = StoryJson.createStory("You are inside the cave, which is apparently the home of a " + spider.getName() + ".\n\nIt's attacking you!");
        mid.setStateContent(1, BodyParts.toJsonArray(story, DialogJson.dialogFor(spider, "*SHRIEKS*")));
        mid.addStateStep(1, new QuestStep("Defend yourself", mid, spider));

        FindableLink backpackItem = new FindableLink(ItemCatalog5.createLostBackpack());

        story = StoryJson.createStory("The beast went down.\n\nIt's lair is full of half eaten bodies of rodents and you also see a human skeleton.\n\nThe unfortunate traveler's backpack lies on the ground.");
        mid.setStateContent(2, BodyParts.toJsonArray(story));
        mid.addStateStep(2, new QuestStep("Check the backpack", mid, "grid_10_status", new VariableSet(3), backpackItem));

        story = StoryJson.createStory("You find something useful.");
        mid.setStateContent(3, BodyParts.toJsonArray(story));
        // State 4 has only exits, so the cave and its backpack cannot be revisited after leaving.
        mid.addStateStep(3, new QuestStep("Leave the cave", mid, "grid_10_status", new VariableSet(4)));

        story = StoryJson.createStory("You are at the west side of the cliff. There is a large cave in front of you where you have killed that " + spider.getName() + ".\n\nYou can go in three directions.");
        mid.setStateContent(4, BodyParts.toJsonArray(story));
        mid.addStateStep(4, new QuestStep("Go north", grid00));
        mid.addStateStep(4, new QuestStep("Go south", grid20));
        mid.addStateStep(4, new QuestStep("Go east", grid11));

        // grid20
        story = StoryJson.createStory("You are at the south-west cliff. You see a nice little waterfall which continues as a river.\n\nYou can go in two directions.");
        grid20.setContent(BodyParts.toJsonArray(story));
        grid20.addStep(new QuestStep("Go north", mid));
        // From here "mid" is grid21, and the same pattern repeats for grid22 and grid32.
        grid20.addStep(new QuestStep("Go east", mid = grid21));

        // grid21
        story = StoryJson.createStory("You are at a large pine tree. It's almost double the size of the other pines. It's bark has engravings of a heart shape made by a love couple, but the names are too faded, you cannot read them.\n\nYou cannot go south, the ground is too steep.");
        mid.setContent(BodyParts.toJsonArray(story));
        mid.addStep(new QuestStep("Go north", grid11));
        mid.addStep(new QuestStep("Go west", grid20));
        mid.addStep(new QuestStep("Go east", mid = grid22));

        // grid22
        story = StoryJson.createStory("You are at an ancient ruin. The walls of the building are barely standing. It must be hundreds of years old.\n\nYou can go in two directions.");
        mid.setContent(BodyParts.toJsonArray(story));
        mid.addStep(new QuestStep("Go west", grid21));
        mid.addStep(new QuestStep("Go south", mid = grid32));

        // grid02

        story = StoryJson.createStory("You are at the north-east side of the cliffs. A river streams down on the mountainside. Such a scenic sight. There is a small pond nearby. It must have been part of the river several years ago.\n\nYou have a strange feeling, like somebody is watching you from the pond.\n\nYou can go in two directions.");
        grid02.setStatusVariable("grid_02_status");
        grid02.setStateContent(0, BodyParts.toJsonArray(story));
        grid02.addStateStep(0, new QuestStep("Examine the pond", grid02, "grid_02_status", new VariableSet(1)));
        grid02.addStateStep(0, new QuestStep("Go west", grid01));
        // "mid" becomes grid12 here, and the later grid02 states that go south (185, 202, 213)
        // rely on it still being grid12.
        grid02.addStateStep(0, new QuestStep("Go south", mid = grid12));

        story = StoryJson.createStory("You approach the pond. What you see is frightens you for a brief moment. The surface of the water does not reflect your face, but somebody else's...\n\nA young lady looks back at you. She looks miserable and sad. Her hair is full of crimson flowers, her skin, lips and eyes are hideous - like she has been rotting in the water.");
        grid02.setStateContent(1, BodyParts.toJsonArray(story));
        // Both aggressive choices lead to the spirit rising in state 2. Leaving returns to state
        // 0, so the encounter can be replayed.
        grid02.addStateStep(1, new QuestStep("Stir up the water. Maybe your mind is just playing tricks with on you.", grid02, "grid_02_status", new VariableSet(2)));
        grid02.addStateStep(1, new QuestStep("Throw a rock in the pond. Target the lady.", grid02, "grid_02_status", new VariableSet(2)));
        grid02.addStateStep(1, new QuestStep("This situation is disturbing. Leave the pond.", grid02, "grid_02_status", new VariableSet(0)));

        Gladiator waterElemental = EnemyCatalog.createVileWaterSpirit();
        // Defeating the spirit leads to state 7, which grants the same spell as helping it does.
        waterElemental.setDefeatVariable("grid_02_status", new VariableSet(7));

        story = StoryJson.createStory("Suddenly the water's surface starts to move in a spiral at the center of the pond. A huge water elemental rises above you.\n\nYou hear it's voice in your head.");
        grid02.setStateContent(2, BodyParts.toJsonArray(story, DialogJson.dialogFor(waterElemental, "Greetings traveller. I'm almost as old as the trees in this forest. I have seen much more than you can imagine.\n\n*pause*\n\nBut just as everything, my power has its limit too. I had a human friend a long, long time ago. She had cleansed my streams constantly when an ancient menace threatened the circles of nature in these woods. As years came and went, her memory has faded...\n\n*pause*\n\nNow hear my task!")));
        grid02.addStateStep(2, new QuestStep(DialogJson.wrapTag("Interesting. I'm listening."), grid02, "grid_02_status", new VariableSet(3)));
        // Refusing here or at state 3 leads to state 4, the fight.
        grid02.addStateStep(2, new QuestStep(DialogJson.wrapTag("I don't have time for this."), grid02, "grid_02_status", new VariableSet(4)));

        grid02.setStateContent(3, BodyParts.toJsonArray(DialogJson.dialogFor(waterElemental, "The flowers she held in her hair are still blossoming in these woods. Bring me some and throw them inside the pond. It shall help me remember the times when she was with me. Her flowers in her hair, her beauty, her goodness.")));
        grid02.addStateStep(3, new QuestStep(DialogJson.wrapTag("Alright, I'll get you the flowers."), grid02, "grid_02_status", new VariableSet(5)));
        grid02.addStateStep(3, new QuestStep(DialogJson.wrapTag("A piece of water has fallen in love with a human girl? This is absurd. I won't get any flowers for you."), grid02, "grid_02_status", new VariableSet(4)));
        grid02.setStateContent(4, BodyParts.toJsonArray(StoryJson.createStory("The water creature attacks you!"), DialogJson.dialogFor(waterElemental, "HOW DARE YOU?")));
        grid02.addStateStep(4, new QuestStep("Defend yourself!", grid02, waterElemental));

        grid02.setStateContent(5, BodyParts.toJsonArray(StoryJson.createStory("The water slowly falls down like rain from the sky, the spirit disappears as you hear it's last sentence."), DialogJson.dialogFor(waterElemental, "Hurry traveller, hurry. I want to remember her...")));
        grid02.addStateStep(5, new QuestStep("Back", grid02, "grid_02_status", new VariableSet(6)));

        story = StoryJson.createStory("You are at the north-east side of the cliffs. A river streams down on the mountainside. Such a scenic sight. There is a small pond nearby. It must have been the part of the river some years ago.\n\nYou can go in two directions.");
        grid02.setStateContent(6, BodyParts.toJsonArray(story));
        // Both exits set the glade to state 1, enabling the flower pick regardless of direction.
        // The pond stays in state 6 until the flowers are picked.
        grid02.addStateStep(6, new QuestStep("Go west", grid01, "grid_01_status", new VariableSet(1)));
        grid02.addStateStep(6, new QuestStep("Go south", mid, "grid_01_status", new VariableSet(1)));

        // rewarding spell
        FindableLink globe = new FindableLink(SkillCatalogue.chillingRain());

        // "aux" is assigned inside the state 7 step and reused in state 10. Both paths therefore
        // return to grid02, and state 7 must be configured before state 10.
        QuestPoint aux;

        story = StoryJson.createStory("The water creature shatters to thousands of little raindrops.\n\nIt's no more.\n\nAfter a brief moment a globe of water emerges from the surface of the pond, and starts to float in front of you.");
        grid02.setStateContent(7, BodyParts.toJsonArray(story));
        // The fight path goes from 7 directly to 11 and never passes 9 or 10, so the flower
        // placement is never offered after killing the spirit.
        grid02.addStateStep(7, new QuestStep("Touch the floating globe of water", aux = grid02, "grid_02_status", new VariableSet(11), globe));

        grid02.setStateContent(9, BodyParts.toJsonArray(story = StoryJson.createStory("You are at the north-east side of the cliffs. A river streams down on the mountainside. Such a scenic sight. There is a small pond nearby. It must have been the part of the river some years ago.\n\nYou can go in two directions.")));
        QuestStep placeFlowers = new QuestStep("Place the flowers in the pond", grid02, "grid_02_status", new VariableSet(10));
        // The step is only available while the player carries the crimson flowers, checked against
        // a fresh item from the same factory as the picked ones.
        placeFlowers.requireItem(new FindableLink(ItemCatalog5.createCrimsonFlowers()));

        grid02.addStateStep(9, placeFlowers);
        grid02.addStateStep(9, new QuestStep("Go west", grid01));
        grid02.addStateStep(9, new QuestStep("Go south", mid));

        story = StoryJson.createStory("You carefully place the flowers in the pond. The water starts to move in a spiral way around, then slowly submerges it.\n\nAfter a brief moment a globe of water emerges from the surface of the pond, and starts to float front of you.\n\nYou don't see it, but you hear the voice of the water entity inside your head.");
        grid02.setStateContent(10, BodyParts.toJsonArray(story, DialogJson.dialogFor(waterElemental, "Please, accept my powers as a sign of gratitude. This spell shall aid you through your journey, kind stranger.")));
        // Helping the spirit ends in the same state 11 and the same spell as killing it.
        grid02.addStateStep(10, new QuestStep("Touch the floating globe of water", aux, "grid_02_status", new VariableSet(11), globe));

        grid02.setStateContent(11, BodyParts.toJsonArray(StoryJson.createStory("You touch the globe of water, it slowly flows through your body, leaving behind a cool, chilling feeling, then it disappears.\n\nYou have learnt something new.")));
        // State 12 is the final pond state, with exits only.
        grid02.addStateStep(11, new QuestStep("Back", grid02, "grid_02_status", new VariableSet(12)));

        grid02.setStateContent(12, BodyParts.toJsonArray(StoryJson.createStory("You are at the north-east side of the cliffs. A river streams down on the mountainside. Such a scenic sight. There is a small pond nearby. It must have been part of the river several years ago.\n\nYou can go in two directions.")));
        grid02.addStateStep(12, new QuestStep("Go west", grid01));
        grid02.addStateStep(12, new QuestStep("Go south", mid));

        // grid12
        grid12.setStatusVariable("grid_12_status");

        story = StoryJson.createStory("You are at the east side of the cliffs. You see a worn out gravestone next to an empty doorless tiny wooden building. It must have been a chapel in the past.");
        grid12.setStateContent(0, BodyParts.toJsonArray(story));
        grid12.addStateStep(0, new QuestStep("Check out the gravestone", grid12, "grid_12_status", new VariableSet(1)));
        grid12.addStateStep(0, new QuestStep("Go north", grid02));
        // "mid" becomes grid11 for the grid11 section further down.
        grid12.addStateStep(0, new QuestStep("Go west", mid = grid11));

        grid12.setStateContent(1, BodyParts.toJsonArray(StoryJson.createStory("You approach the gravestone. It has an engraving on it."), LetterJson.createLetter("Morna Bayard lies in these grounds\nUnable to let her passion by\nReached the end of her life\nDaylight reminds us of her glory\nEveryone should know her story\nRiver is wild, river is evil, river must die")));
        // The gravestone can be reread, because this returns to state 0.
        grid12.addStateStep(1, new QuestStep("Back", grid12, "grid_12_status", new VariableSet(0)));

        // grid11
        story = StoryJson.createStory("You are at a river crossing. A small wood bridge leaps over the fast flowing stream. ");
        mid.setContent(BodyParts.toJsonArray(story));
        mid.addStep(new QuestStep("Go north", grid01));
        mid.addStep(new QuestStep("Go west", grid10));
        mid.addStep(new QuestStep("Go south", grid21));
        mid.addStep(new QuestStep("Go east", grid12));

        // grid32

        grid32.setStatusVariable("grid_32_status");
        FindableLink whiteFlowers = new FindableLink(ItemCatalog5.createMornasTears());
        story = StoryJson.createStory("You have walked up to a small hill. Among some bushes and small trees you see white flowers growing here and there.\n\nYou find the place you were looking for.");
        grid32.setStateContent(0, BodyParts.toJsonArray(story));
        // Taking the flowers grants the item and completes the objective (grid_32_status 1). This
        // is the only change to that variable.
        grid32.addStateStep(0, new QuestStep("Take some of the white flowers", grid32, "grid_32_status", new VariableSet(1), whiteFlowers));

        story = StoryJson.createStory("You are on a small hill. Among some bushes and small trees you see white flowers growing here and there.");
        grid32.setStateContent(1, BodyParts.toJsonArray(story));
        // After the pick only the way north remains, and grid22 is the only route into or out of
        // grid32.
        grid32.addStateStep(1, new QuestStep("Go north", grid22));

        return quest;
    }

    public static Quest buildGettingWeapons() {
        Quest gettingWeapons = new Quest("Getting The Weapons", 12);
        gettingWeapons.setBrief("Hey there fella!\n\nMy beloved weapons were hidden at the oasis a long time ago... There is only a minor problem we should deal with... A treasure hunter found the secret place and took my belongings! We will ask him really nicely to give them back... But we all know he won't.\n\nViolence... violence... my good old friend!\n\nAfter we are done I'll show you a really neat trick against traps!");
        gettingWeapons.setRewards(ItemCatalog4.createListK1());
        gettingWeapons.setXpReward(30);
        gettingWeapons.initVariable("got_weapons");
        gettingWeapons.initVariable("chit_chat_status");
        gettingWeapons.initVariable("cave_status");
        // got_weapons is set to 2 only by the "Exit the cave" step, so the quest is won only by
        // leaving the cave after both weapons are found.
        gettingWeapons.addWinCondition("got_weapons",2,"Found Weapons");
        // All four points are created and registered before any text is added, because earlier
        // steps already point at later points (entrance leads to oasis).
        QuestPoint entrance = new QuestPoint("skele_weapons_entrance");gettingWeapons.addQuestPoint(entrance);
        QuestPoint oasis = new QuestPoint("skele_weapons_oasis");gettingWeapons.addQuestPoint(oasis);
        QuestPoint cave = new QuestPoint("skele_weapons_cave");gettingWeapons.addQuestPoint(cave);
        QuestPoint ending = new QuestPoint("skele_weapons_ending");gettingWeapons.addQuestPoint(ending);

        // The texts of this point are keyed 0 to 2, matching the values its answers give
        // chit_chat_status.
        entrance.setReality("chit_chat_status");
        entrance.putText(0, BodyParts.toJsonArray(StoryJson.createStory("You begin your journey towards the nearby oasis through a land which the locals refer to as Sandrun Desert. It's not a real desert - more like a small area with sand, rocks and few tiny lakes, such as the one where you are going. Ralph, the living skeleton accompanies you along the route. He starts a little chit-chat along the way."),DialogJson.dialogFor(NpcPortraits.ralph,"You know kind fella, life was so different when I was... you know... alive. Everything was so small and slow. I cannot cope with this world now.... Not anymore.")));
        // Each talk topic sets chit_chat_status and stays on entrance. Every state offers silence
        // as the way on to the oasis, so the talk never traps the player.
        QuestStep questStep = new QuestStep(DialogJson.wrapTag("How does it feel to be alive like this? If we could use the term ' alive ' at all..."), entrance,"chit_chat_status",new VariableSet(1));entrance.addAnswer(0, questStep);
        questStep = new QuestStep(DialogJson.wrapTag("Why have you joined the Valiant Circle ?"), entrance, "chit_chat_status", new VariableSet(2));entrance.addAnswer(0, questStep);
        questStep = new QuestStep("Nod with your head, prefer silence while you walk",oasis);entrance.addAnswer(0, questStep);
        entrance.putText(1, BodyParts.toJsonArray(StoryJson.createStory("Ralph walks next to you in silence for some time, brooding, as he stares into the horizon, then he starts to speak."),DialogJson.dialogFor(NpcPortraits.ralph,"Well.. You know... It's like.... Empty. I'm not hungry nor thirsty. I don't really need sleep nor could I say I'm relaxed. It's like having a body but not having any senses. Every goal of human life seems very distant to me now.")));
        // State 1 no longer offers the question that led here, only the other topic and silence.
        // State 2 mirrors this.
        questStep = new QuestStep(DialogJson.wrapTag("Why have you joined the Valiant Circle ?"), entrance, "chit_chat_status", new VariableSet(2));entrance.addAnswer(1, questStep);
        questStep = new QuestStep("Nod with your head, prefer silence while you walk",oasis);entrance.addAnswer(1, questStep);
        entrance.putText(2, BodyParts.toJsonArray(StoryJson.createStory("Ralph spits out the answer really quick."),DialogJson.dialogFor(NpcPortraits.ralph,"How dare this depraved, filthy scum bring back the dead?! I had my time and it was good! What should I do now? Everyone I knew, every friend of mine, every family member... is long gone. Master Gisrol wanted an army of undead... eventually he also got an enemy. And believe me, as soon as I get back Talur and Vorn my beloved weapons, the Valiant Circle will be very proud of my acts...")));
        questStep = new QuestStep(DialogJson.wrapTag("How does it feel to be alive like this? If we can use the term ' alive ' at all..."), entrance,"chit_chat_status",new VariableSet(1));entrance.addAnswer(2, questStep);
        questStep = new QuestStep("Nod with your head, prefer silence while you walk",oasis);entrance.addAnswer(2, questStep);
        oasis.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("After quite much travelling you two finally arrive at the desired destination. You see a small lake, a few cacti nearby and a cave.\n\nRalph tells you the details that he knows about."),DialogJson.dialogFor(NpcPortraits.ralph,"Alright, so... This was the cave where I have hidden my stuff like ... a lifetime ago. I once came here after my raising but a rude guy dismissed me quickly... I couldn't do anything.\n\nWithout my weapons I feel naked! Let's see if he is still here.")));
        questStep = new QuestStep("Go inside the cave",cave);oasis.addDefaultAnswer(questStep);
        // This is the only place cave_status gets the value 1. The fight step below carries no
        // VariableSet, so without this value nothing leads from the cave's text 0 to text 1.
        Gladiator oasisNpc = NpcRegistry.banditClub(); oasisNpc.setVariable("cave_status",new VariableSet(1));
        // The cave's texts 0 to 5 form one fixed line: fight, search, first weapon, search again,
        // second weapon, exit. Each answer moves cave_status one step up.
        cave.setReality("cave_status");
        cave.putText(0,BodyParts.toJsonArray(StoryJson.createStory("Inside the cave you see moss on the ground. It's so soft that one would not need a bed to sleep here. On the wall there are fishing nets and tridents. The residents of this cave must be getting their food by fishing from the lake outside.\n\nThis place is modest, yet somehow it reflects unfriendliness.\n\nJust as you and Ralph finish the examining of the cave, someone accosts you two from behind."),DialogJson.dialogFor(oasisNpc,"So you came back. And brought a little friend to the party. Your brain has decayed so much that you didn't understand my words last time we spoke?"),StoryJson.createStory("Before you can act, Ralph answers."),DialogJson.dialogFor(NpcPortraits.ralph,"I'll repeat myself only once. I'm here for my property. You took it, but it's mine. Give it back and we're gone."),DialogJson.dialogFor(oasisNpc,"Well, I have a better idea... I send you back where you belong, and I send your friend after you. Show me what you got, scum!"),StoryJson.createStory("The man attacks you!")));
        // The only way out of state 0 is the fight against oasisNpc.
        questStep = new QuestStep("Defend yourself", cave, oasisNpc);cave.addAnswer(0, questStep);
        cave.putText(1,BodyParts.toJsonArray(StoryJson.createStory("Your enemy lies on the ground lifeless. Ralph looks at you thankfully."),DialogJson.dialogFor(NpcPortraits.ralph,"Now that's what I'm talking about! Now let's search!")));
        questStep = new QuestStep("Search for Ralph's stuff", cave,"cave_status",new VariableSet(2));cave.addAnswer(1,questStep);
        // The findable is built before its step, and the step is attached to state 2, so Talur is
        // linked to the move from state 2 to 3.
        JSONObject text = StoryJson.createStory("After some searching you find a vintage looking blunderbuss among crates and fish skeletons.\n\n...This treasure hunter was living in a true mess.");
        FindableLink findable = new FindableLink(ItemCatalog5.createTalurBlunderbuss());
        cave.putText(2,BodyParts.toJsonArray(text));
        questStep = new QuestStep("Examine the blunderbuss", cave, "cave_status", new VariableSet(3), findable);cave.addAnswer(2,questStep);
        cave.putText(3,BodyParts.toJsonArray(StoryJson.createStory("The weapon is a masterpiece. Made from quality materials, demanding workmanship. You have never seen anything like this before. Must be worth a fortune. On the grip you see Ralph's name.\n\nYou hear loud, happy screaming!"),DialogJson.dialogFor(NpcPortraits.ralph,"You have found it! I can't believe it... Quickly, let's search for the other one!")));
        questStep = new QuestStep("Continue searching for Ralph's stuff", cave, "cave_status", new VariableSet(4));cave.addAnswer(3,questStep);
        // findable is reused for the second weapon. The first step already holds its own link, so
        // reassigning here does not change it.
        findable = new FindableLink(ItemCatalog5.createVornSidekick());
        cave.putText(4,BodyParts.toJsonArray(StoryJson.createStory("You don't have to search too long. Right after the first finding, you find the other too. The second blunderbuss looks different but it's obvious that this one was also made with exceptional workmanship.")));
        questStep = new QuestStep("Examine the blunderbuss", cave, "cave_status", new VariableSet(5),findable);cave.addAnswer(4,questStep);
        cave.putText(5,BodyParts.toJsonArray(StoryJson.createStory("You show the second weapon to Ralph, just as before, the joy rests on his skeleton face.\n\nHe's got such a talent for expressing emotions with absolutely zero facial muscles."),DialogJson.dialogFor(NpcPortraits.ralph,"This is such a happy moment. A true family reunion! Talur, Vorn... come to me!")));
        // This step changes point to ending and sets got_weapons, which completes the win
        // condition in the same move.
        questStep = new QuestStep("Exit the cave", ending, "got_weapons", new VariableSet(2));cave.addAnswer(5,questStep);
        ending.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("As you two walk out of the cave, Ralph is spinning his old - new blunderbusses. He is playing with them like a child with his new toys."),DialogJson.dialogFor(NpcPortraits.ralph,"I need a mission. I just want to fire these boys... I'll go back straight to Mentor Algor to assign me on a quest. I hope I'll meet Crimson Cult members on the way! Hah!")));
        // This answer names no target point, unlike every other step, so it is where the quest's
        // walk-through stops.
        questStep = new QuestStep("Leave area");ending.addDefaultAnswer(questStep);
        return gettingWeapons;
    }
	/**
	 * Create quest 'The Crypt'
	 *
	 * @return the quest.
	 */
	public static Quest createCrypt() {
		// Each QuestPoint below works as a small state machine. setStateVariable picks the quest
		// variable it reads, setBody(n, ...) and addStep(n, ...) give the text and choices shown
		// while that variable equals n, and a step may write a new value into a variable as it
		// moves the player. Overloads without an index serve points that have a single fixed
		// state.
		var quest = new Quest("The Crypt", 13);

		quest.setDescription("Come %name%. The Crimson Cult's planning something big at the Crypt. Maybe another wave of raising...\n\nGo there and prevent their actions.");

		quest.setRewards(ItemCatalog4.createListL0());
		quest.setExperience(40);
		// "investigated" is the goal variable. In this method only the step on the win-condition
		// point sets it, to 1, which is the value the goal below asks for.
		quest.addVariable("investigated");
		quest.addVariable("fight_1_state");
		quest.addVariable("fight_2_state");
		quest.addVariable("fight_3_state");
		quest.addVariable("fight_4_state");

		quest.addVariable("cultist_occultist_status");

		// CRYPT
		quest.addVariable("trap_door_inside_seen");
		// Shared by two rooms: zeroLeft and minusOneRight both use it as their state variable.
		// Every value one room writes must also have a body in the other room, which is why both
		// define bodies for 110 through 114.
		quest.addVariable("zero_left_and_minus_one_status");
		quest.addVariable("zero_right_status");
		// Shared by minusOneLeft and minusOneCenter. The sealed door reads the values the left
		// room writes once the scroll is taken.
		quest.addVariable("minus_one_left_status");
		quest.addVariable("zero_downstairs");
		quest.addVariable("minus_one_boss_room_status");

		// The quest goal is met when "investigated" reaches 1. That happens only after the letter
		// is read on the win-condition point.
		quest.addGoal("investigated", 1, "Investigated");

		var entrance = new QuestPoint("crematory_entrance");
		quest.addPoint(entrance);

		var inside = new QuestPoint("crematory_inside");
		quest.addPoint(inside);

		var trapDoorInside = new QuestPoint("crematory_trap_door_inside");
		quest.addPoint(trapDoorInside);

		var zeroLeft = new QuestPoint("crematory_zero_left");
		quest.addPoint(zeroLeft);

		var zeroRight = new QuestPoint("crematory_zero_right");
		quest.addPoint(zeroRight);

		var zeroDownstairs = new QuestPoint("crematory_zero_downstairs");
		quest.addPoint(zeroDownstairs);

		var minusOneLeft = new QuestPoint("crematory_minus_one_left");
		quest.addPoint(minusOneLeft);

		var minusOneRight = new QuestPoint("crematory_minus_one_right");
		quest.addPoint(minusOneRight);

		var minusOneCenter = new QuestPoint("crematory_minus_one_center");
		quest.addPoint(minusOneCenter);

		// Has no state variable. It shows a single body and a "Back" step, so trying the sealed
		// door early always returns to minusOneCenter without changing state.
		var minusOneCenterLocked = new QuestPoint("crematory_minus_one_center_cannot_open_door");
		quest.addPoint(minusOneCenterLocked);

		var minusOneBossRoom = new QuestPoint("crematory_minus_one_boss_room");
		quest.addPoint(minusOneBossRoom);

		// Reached only from boss-room state 103. Its single step completes the goal and returns to
		// the boss room.
		var minusOneBossRoomWinCond = new QuestPoint("crematory_minus_one_boss_room_win_room_cond");
		quest.addPoint(minusOneBossRoomWinCond);

		// Fight points
		var fight1 = new QuestPoint("crematory_fight1");
		quest.addPoint(fight1);

		var fight2 = new QuestPoint("crematory_fight2");
		quest.addPoint(fight2);

		var fight3 = new QuestPoint("crematory_fight3");
		quest.addPoint(fight3);

		var fight4 = new QuestPoint("crematory_fight4");
		quest.addPoint(fight4);

		// Items
		var scrollItem = new FindableLink(ItemCatalog5.createCultScroll());

		// Crypt
		entrance.setBody(BodyParts.toJsonArray(StoryJson.createStory("The property of the crypt is surrounded by a stone wall. The entrance is a large archway gate made from metal. There are demonic words painted with the usual purplish liquid on the top of the gate.")));
		// The entrance has a single unindexed body and step, so it reads no variable.
		entrance.addStep(new QuestStep("Enter the property", inside));

		{
			// Crypt inside and trap door
			var occultist = EnemyCatalog.createCultistOccultist();
			// Every fight in this room is against this instance, so any defeat writes 1. The
			// attack at state 0, the "famous" reply at 4 and the fight at 6 therefore all end on
			// the loot body at 1.
			occultist.setVariable("cultist_occultist_status", new VariableSet(1));
			inside.setStateVariable("cultist_occultist_status");

			inside.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					The area is much smaller than the graveyard because only nobles and the rich families can afford to own a piece of land here.

					You see an ornamented trap door which must be leading to the underground parts of the crypt.

					You see an idle cultist next to the door. You recognize the patterns on his robe. He is a new recruit, you have slain such members before.""")));
			inside.addStep(0, new QuestStep("Attack!", inside, occultist));
			// Both conciliatory replies lead to the same state 4. Only their wording differs.
			inside.addStep(0, new QuestStep(DialogJson.wrapTag("Hey you! You have chosen the wrong side, but I will let you go free."), inside, "cultist_occultist_status", new VariableSet(4)));
			inside.addStep(0, new QuestStep(DialogJson.wrapTag("Hey scum! Run while you can and I will spare your life."), inside, "cultist_occultist_status", new VariableSet(4)));

			inside.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("You end his career as quickly as he started it. As his body falls to the ground, something drops out of his pocket."))
			);
			// The loot runs 1 -> 2 -> 3, and the item is granted on the step into 3. Once at 3 the
			// only choice leads down, so it cannot be taken twice.
			inside.addStep(1, new QuestStep("Examine the item", inside, "cultist_occultist_status", new VariableSet(2)));

			var stolenItem = new FindableLink(ItemCatalog2.createSunsilk(2));
			inside.setBody(2, BodyParts.toJsonArray(StoryJson.createStory("It is " + stolenItem.getName() + ". He would not need it anymore...")));
			inside.addStep(2, new QuestStep("Take the item", inside, "cultist_occultist_status", new VariableSet(3), stolenItem));

			inside.setBody(3, BodyParts.toJsonArray(StoryJson.createStory("""
					You have taken the item.

					Noises of battle spill out through the trap door... You hear people crying and running. Cultists, risen dead, and maybe even demons..? The chaos inside is unimaginable.

					Obviously you are going to crash the party!""")));
			// This step changes no variable. The room stays at 3, and coming back shows the
			// trap-door text again.
			inside.addStep(3, new QuestStep("Go inside the trap door", trapDoorInside));

			inside.setBody(4, BodyParts.toJsonArray(StoryJson.createStory("The cultist approaches you cautiously. He looks into your eyes, and hesitates for a moment before questioning you."),
					DialogJson.dialogFor(occultist, "Is that... you?")
			));
			inside.addStep(4, new QuestStep(DialogJson.wrapTag("Who?"), inside, "cultist_occultist_status", new VariableSet(5)));
			inside.addStep(4, new QuestStep(DialogJson.wrapTag("Yes. I'm famous now... And you are dead! (Attack)"), inside, occultist));

			inside.setBody(5, BodyParts.toJsonArray(DialogJson.dialogFor(occultist, """
					Yes it is definitely you! ...These days every member of the cult has a drawn portrait of your face. I have heard stories... you have killed Adele Highriver.

					She was Master's favorite student. The precious little gem of his.

					You are in deep trouble... hero...""")));
			inside.addStep(5, new QuestStep(DialogJson.wrapTag("I'm responsible for her death, but she is responsible for joining to a murderous cult."), inside, "cultist_occultist_status", new VariableSet(6)));

			inside.setBody(6, BodyParts.toJsonArray(DialogJson.dialogFor(occultist, "I see your point. But the thing is, just as you mentioned... we are a 'murderous' cult."),
					StoryJson.createStory("The cultist sneers and attacks you."),
					DialogJson.dialogFor(occultist, "THE MASTER WILL GIVE ME EVEN MORE POWER FOR YOUR HEAD!")));
			inside.addStep(6, new QuestStep("Fight!", inside, occultist));
		}

		{
			// trapDoorInside
			trapDoorInside.setStateVariable("trap_door_inside_seen");
			// State 0 is the first visit with the long intro. Every exit writes 1, so later visits
			// get the short body at 1, whose steps leave the variable alone.
			trapDoorInside.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					You step into the darkness.

					Seconds later, your eyes adjust to the sudden light illuminated by hundreds of candles.

					Hell roams free inside the crypt. Many rotting corpses of mutilated cultists and risen skeletons lay motionlessly on the ground.

					A piercing scream reverberates in the crypt and then fades out, never to be heard again.

					The foul stench of blood and rotting corpses is revolting. The sound of pained moans of agony and the squelching of rotting corpses are sickening.

					You can go in three directions.

					There is a tunnel to the left, a tunnel to the right and stairs leading down in front of you.""")));
			trapDoorInside.addStep(0, new QuestStep("Go to the left tunnel.", zeroLeft, "trap_door_inside_seen", new VariableSet(1)));
			trapDoorInside.addStep(0, new QuestStep("Go to the right tunnel.", zeroRight, "trap_door_inside_seen", new VariableSet(1)));
			trapDoorInside.addStep(0, new QuestStep("Take the stairs.", zeroDownstairs, "trap_door_inside_seen", new VariableSet(1)));

			trapDoorInside.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the trap door where you entered the crypt.

					You can go in three directions.

					There is a tunnel to the left, a tunnel to the right and stairs leading down in front of you.""")));
			trapDoorInside.addStep(1, new QuestStep("Go to the left tunnel.", zeroLeft));
			trapDoorInside.addStep(1, new QuestStep("Go to the right tunnel.", zeroRight));
			trapDoorInside.addStep(1, new QuestStep("Take the stairs.", zeroDownstairs));
		}

		{
			// Trap door left
			var skeleton = EnemyCatalog.skeletonFrostLord();
			// Both skeleton instances write 100 on defeat. Whichever one is fought, the room moves
			// to the after-fight body. This instance is also used as the speaker id in the
			// dialogue.
			skeleton.setVariable("zero_left_and_minus_one_status", new VariableSet(100));

			var skeletonAttack = EnemyCatalog.skeletonFrostLord();
			skeletonAttack.setVariable("zero_left_and_minus_one_status", new VariableSet(100));

			zeroLeft.setStateVariable("zero_left_and_minus_one_status");

			var jewelItem = new FindableLink(ItemCatalog4.createAncientGoldenPendant());
			zeroLeft.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					You walk through a long tunnel to the left and finally reach the end. Along the way, there are skulls and paintings from old ages on the walls.

					You are in a room with a stone coffin in the middle. The nameplate is too worn to be read. In the dim light, you notice the coffin is opened and empty.

					There is a jewel on top of the coffin. A necklace.""")));
			// The opening choice forks the room. Taking the jewel grants it and goes to 1, which
			// only offers a fight. Leaving it goes to 2, the talk branch.
			zeroLeft.addStep(0, new QuestStep("Take the jewel", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(1), jewelItem));
			zeroLeft.addStep(0, new QuestStep("Respect the deceased, don't touch the jewel", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(2)));

			zeroLeft.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("As you touch it, the air turns colder. A skeleton appears from the darkest part of the room.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", "ANOTHER THIEF SCUM? DIE AND REST IN MY TOMB!")));
			zeroLeft.addStep(1, new QuestStep("Defend yourself!", zeroLeft, skeletonAttack));

			zeroLeft.setBody(2, BodyParts.toJsonArray(StoryJson.createStory("You turn around, leaving the jewel on the coffin when a figure jumps in front of you from the darkest part of the room."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Honest living person. I thought I have already seen everything in this world... yet you surprise me. "),
					StoryJson.createStory("A risen skeleton, wearing the fancy clothes of the nobility, suddenly accosts you.")
			));

			zeroLeft.addStep(2, new QuestStep(DialogJson.wrapTag("I respect the deceased. And I think it belongs to you."), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(3)));

			zeroLeft.setBody(3, BodyParts.toJsonArray(StoryJson.createStory("The skeleton paces around the room like a general strategizing."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Respect..? Respect you say... You are the first of the living here who has any. While your intentions are respectable, I would like to ask you a favor, something.... which is petty, foolish and childish.")));
			// Refusing leads to 6 and listening leads to 7. Both are later reached only through
			// further dialogue, so no value in between is skipped.
			zeroLeft.addStep(3, new QuestStep(DialogJson.wrapTag("Don't waste my time. You had yours. I won't help you."), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(6)));
			zeroLeft.addStep(3, new QuestStep(DialogJson.wrapTag("Well, let me hear it first, then I'll decide."), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(7)));

			zeroLeft.setBody(6, BodyParts.toJsonArray(StoryJson.createStory("You get a strange feeling when looking at the risen dead. You can actually read the thoughts within his motionless skull of his. Agony and resignation.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", "You have chosen. Well, free will is the ultimate power. I have lost all my faith in the past years.")
					, StoryJson.createStory("He stops for a second and looks at the jewel now.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", """
							Long ago I was executed for thievery. It wasn't for wealth, but envy. I had a really good life, yet I had fallen with a pitiful act. I had stolen this jewel from someone...""")
			));
			// From 6 the player can reach 8 or 10 (ending, necklace reward) or 9 (backstory). 9
			// offers the same two endings plus a fight.
			zeroLeft.addStep(6, new QuestStep("Nobody is perfect.", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(8)));
			zeroLeft.addStep(6, new QuestStep("You got what you deserved.", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(10)));
			zeroLeft.addStep(6, new QuestStep("Why did you steal it?", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(9)));

			zeroLeft.setBody(7, BodyParts.toJsonArray(StoryJson.createStory("He looks at you skeptically then after a brief pause he starts to speak.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", """
							Sure. Listen. I have made a terrible mistake by stealing this jewel while I was alive. This burden is too heavy... it doesn't let me rest in peace. The thing is I cannot leave my tomb... I believe it's because they have cursed me as well but whatever.""")
					, StoryJson.createStory("Now he looks at you excitedly.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", "I don't want to bore you with the details. You have to take this jewel and bring it to " + "Albion Tremaine" + "'s tomb. I believe he is buried in this crypt too. Give the jewel back to its legitimate owner once and for all.")
			));
			// Three outcomes. 11 is the lie, which ends in a fight at 15. 12 is the truth, which
			// hands over the pendant the lower coffin needs. 14 is a refusal, which ends like 8
			// and 10.
			zeroLeft.addStep(7, new QuestStep(DialogJson.wrapTag("Sure thing, I'll help you. (Lie and take it for yourself)"), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(11)));
			zeroLeft.addStep(7, new QuestStep(DialogJson.wrapTag("Alright, I'll help you. (Speak the truth, and take the jewel to " + "Albion Tremaine" + "'s tomb)"), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(12)));
			zeroLeft.addStep(7, new QuestStep(DialogJson.wrapTag("I don't have time for this."), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(14)));

			// These parts make up body 8. Bodies 10 and 14 repeat the same sequence inline with
			// slightly different text, so edits to this ending must be made in all three places.
			var skeletonTalkEnd = DialogJson.dialogJson(skeleton.getId(), "Skeleton", "True... Yet we have to find and become the best possible version of ourselves. My stumble cost me my life. Don't be like me, stranger.");
			var grabsJewel = StoryJson.createStory("He grabs the jewel.");
			var skeletonFinalWords = DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Even though I have died, I'm still wasting time on this... Enough! You have made your choice and I have made mine. I shall re-enter to the realm of the dead with this burden. I was dead once, it really doesn't change anything...");
			var layDown = StoryJson.createStory("Suddenly he lays down on the ground.");
			var liveWell = DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Live well, stranger!");
			var skeletonDies = StoryJson.createStory("The risen skeleton is now dead again. He has made his choice. His skeletal body and the jewel vanishes with a glowing light, leaving behind something.");

			// One link serves endings 8, 10 and 14. Each grants it and writes 110, the terminal
			// state in which the lower coffin offers nothing.
			var necklaceItem = new FindableLink(ItemCatalog4.createTaintedEyeOfTheSun());

			zeroLeft.setBody(8, BodyParts.toJsonArray(skeletonTalkEnd, grabsJewel, skeletonFinalWords, layDown, liveWell, skeletonDies));
			zeroLeft.addStep(8, new QuestStep("Take the item", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(110), necklaceItem));

			zeroLeft.setBody(9, BodyParts.toJsonArray(StoryJson.createStory("He continues talking."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", """
							I always wanted to be the best... not in one thing, but in everything. The worst idea ever for a human being...

							The head of a rival family found this jewel during a trip to the mountains. Thereafter scholars discovered that it is a very unique and valuable necklace... or they made the whole thing up."""),
					StoryJson.createStory("He takes a short pause, then sighs."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Anyway, their family became famous with this new 'treasure' and I was envious... I wanted the fame and recognition. So I stole the jewel. They eventually found out and executed me.")
			));
			zeroLeft.addStep(9, new QuestStep("Nobody is perfect.", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(8)));
			zeroLeft.addStep(9, new QuestStep("You got what you deserved.", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(10)));
			// Attacking from the backstory fights the skeleton itself. Its defeat writes 100, the
			// same after-fight state as the jewel-taking branches.
			zeroLeft.addStep(9, new QuestStep("I'll end your misery! (Attack)", zeroLeft, skeleton));

			zeroLeft.setBody(10, BodyParts.toJsonArray(DialogJson.dialogJson(skeleton.getId(), "Skeleton", "True... My stumble cost me my life. Don't be like me, stranger."),
					StoryJson.createStory("He grabs the jewel."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Even though I have died, I'm still wasting time on this... Enough! You have made your choice and I have made mine. I shall re-enter to the realm of the dead with this burden. I was dead once, so it really doesn't change anything..."),
					StoryJson.createStory("Suddenly he lies down on the ground."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Live well, stranger!"),
					StoryJson.createStory("The risen skeleton is now dead again. He has made his choice. His skeletal body and the jewel vanish with a glowing light, leaving something valuable behind.")
			));
			zeroLeft.addStep(10, new QuestStep("Take the item", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(110), necklaceItem));

			zeroLeft.setBody(11, BodyParts.toJsonArray(StoryJson.createStory("He looks relieved now."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "You have my gratitude, stranger. Come and take the jewel, please! Come!")));
			// The lie grants the same jewel link as state 0 and goes to 15. State 15 only offers a
			// fight, so this path ends at 100 and then 110.
			zeroLeft.addStep(11, new QuestStep("Take the jewel", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(15), jewelItem));

			// Built by the same catalog call as the item the coffin step requires below. In this
			// method the truthful branch at 12 is the only step that grants it.
			var goldenPendantItem = new FindableLink(ItemCatalog5.createGoldenPendant());

			zeroLeft.setBody(12, BodyParts.toJsonArray(StoryJson.createStory("He looks relieved now."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "You have my gratitude, stranger. Come and take the jewel, please! Come!")));
			zeroLeft.addStep(12, new QuestStep("Take the jewel", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(16), goldenPendantItem));

			zeroLeft.setBody(14, BodyParts.toJsonArray(DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Well... as you wish. Free will is everything. My stumble cost me my life. Don't be like me, stranger."),
					StoryJson.createStory("He grabs the jewel."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Even though I have died, I'm still wasting time on this... Enough! You have made your choice and I have made mine. I shall re-enter the realm of the dead with this burden. I was dead once, so it really doesn't change anything..."),
					StoryJson.createStory("Suddenly he lies down on the ground."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Live well, stranger!"),
					StoryJson.createStory("The risen skeleton is now dead again. He has made his choice. His skeletal body and the jewel vanish with a glowing light, leaving something valuable behind.")
			));
			zeroLeft.addStep(14, new QuestStep("Take the item", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(110), necklaceItem));

			zeroLeft.setBody(15, BodyParts.toJsonArray(StoryJson.createStory("He fidgets, waiting for something to happen."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", """
							...Wait... Something... is not quite right. Why I don't I feel it? Where is my final rest?

							WHY DON'T I FEEL IT? ... YOU WERE LYING! YOU ARE TAKING IT FOR YOURSELF!

							I KNOW!"""),
					StoryJson.createStory("The air turns frosty. Icy air ooze from his eyes and mouth as he shouts."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "YOU STEAL FROM A THIEF, ARE YOU REALLY THAT FOOLISH?")
			));
			zeroLeft.addStep(15, new QuestStep("Defend yourself!", zeroLeft, skeletonAttack));

			zeroLeft.setBody(16, BodyParts.toJsonArray(DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Well... good luck searching! I think " + "Albion Tremaine" + " may be resting in the lower parts of the crypt. Just take the stairs down at the entrance."),
					StoryJson.createStory("Suddenly, he lies down on the ground."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Now I shall re-enter the realm of the dead. Thank you for your help."),
					StoryJson.createStory("His body stops moving. He is dead again.")
			));
			// Writes 111, the one value at which the coffin room on the lower floor offers the
			// "open the coffin" step.
			zeroLeft.addStep(16, new QuestStep("Go back to where you came from", trapDoorInside, "zero_left_and_minus_one_status", new VariableSet(111)));

			// After fight
			zeroLeft.setBody(100, BodyParts.toJsonArray(StoryJson.createStory("The risen skeleton lies on the ground motionless. There is nothing interesting or valuable inside his pockets.\n\nThere is nothing to do here.")));
			// After any skeleton fight the room settles on 110. Below, that value only offers a
			// way back, so fighting rules out the coffin reward.
			zeroLeft.addStep(100, new QuestStep("Go back to where you came from", trapDoorInside, "zero_left_and_minus_one_status", new VariableSet(110)));

			// 11x
			zeroLeft.setBody(110, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(110, new QuestStep("Go back to where you came from", trapDoorInside));

			zeroLeft.setBody(111, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(111, new QuestStep("Go back to where you came from", trapDoorInside));

			zeroLeft.setBody(112, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(112, new QuestStep("Go back to where you came from", trapDoorInside));

			zeroLeft.setBody(113, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(113, new QuestStep("Go back to where you came from", trapDoorInside));

			zeroLeft.setBody(114, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(114, new QuestStep("Go back to where you came from", trapDoorInside));
		}

		{
			// trap door right
			var cultistOne = EnemyCatalog.createCultistOutlaw();
			// Both instances write 100 on defeat. The sneak attack at 0 and the fights at 1 and 2
			// all land on the dying-words body.
			cultistOne.setVariable("zero_right_status", new VariableSet(100));

			var cultistAttack = EnemyCatalog.createCultistOutlaw();
			cultistAttack.setDefeatedFlag();
			cultistAttack.setVariable("zero_right_status", new VariableSet(100));

			zeroRight.setStateVariable("zero_right_status");

			zeroRight.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					As you walk through the right tunnel, you see dead cultists lying on the ground. The risen dead has caused the Crimson Cult to sacrifice its own ranks, but was it worth it?

					Before you can approach the end of the right tunnel, you hear a huge explosion.

					The whole crypt trembles causing dust and dirt to fall from the ceiling. Once the dust settles, you spot a cultist with his back to you. He punches the air in victory."""),
					DialogJson.dialogFor(cultistOne, "BOOM! Hah! That shall do it! No more unliving monsters!"),
					StoryJson.createStory("He is shouting n the direction of the exploded debris which blocks the tunnel's end."),
					DialogJson.dialogFor(cultistOne, "WHAT DO YOU SAY TO THIS, WRETCHED UNLIVING? STAY IN YOUR COFFINS, MONSTERS!"),
					StoryJson.createStory("He did not hear your steps because of the explosion. As you can see over him, you notice the tunnel is completely blocked by heavy rocks. There is no chance that anybody can pass through it.")
			));
			// The sneak attack skips all dialogue. Every branch of this room converges on 100
			// anyway.
			zeroRight.addStep(0, new QuestStep("Seize the moment, attack while he has his back to you.", zeroRight, cultistOne));
			zeroRight.addStep(0, new QuestStep(DialogJson.wrapTag("Explosion underground..? Are you really that clever?"), zeroRight, "zero_right_status", new VariableSet(1)));

			zeroRight.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("The cultist recoils, fearing you might be a risen dead. Upon seeing that you are not one, he heaves out a sigh of relief."),
					DialogJson.dialogFor(cultistOne, "Ohh! You! For a second I thought they found a way out... The risen almost killed everybody. But Master Gisrol knows what he is doing. I think this is just a test for us... Really.")));
			zeroRight.addStep(1, new QuestStep(DialogJson.wrapTag("A test? Massive massacre inside a crypt full of risen dead. Your Master really knows how to test one's skills."), zeroRight, "zero_right_status", new VariableSet(2)));
			zeroRight.addStep(1, new QuestStep(DialogJson.wrapTag("Say your last words. (Attack)"), zeroRight, cultistAttack));

			zeroRight.setBody(2, BodyParts.toJsonArray(StoryJson.createStory("Now he looks really angry."),
					DialogJson.dialogFor(cultistOne, ":Ouch! What a witty tongue! Do you really think I'm afraid of you? Many have came to stop us, and they all ended up dead.\n\nYou are no different."),
					StoryJson.createStory("The cultist suddenly attacks you!")
			));
			zeroRight.addStep(2, new QuestStep("Defend yourself.", zeroRight, cultistAttack));

			zeroRight.setBody(100, BodyParts.toJsonArray(StoryJson.createStory("The cultist collapses to the ground, saying his last words.")
					, DialogJson.dialogFor(cultistOne, "I don't... wan't to return... not like them... and not like her...")));
			// The chain after the fight is 100 -> 101 -> 102, and the gloves are granted on the
			// step into 102. Leaving writes 103, whose body describes the corpse already searched.
			zeroRight.addStep(100, new QuestStep(DialogJson.wrapTag("Her? Who are you talking about? Who has returned?"), zeroRight, "zero_right_status", new VariableSet(101)));

			var pocketItem = new FindableLink(ItemCatalog3.createFrozenBloodGlovesOffer());

			zeroRight.setBody(101, BodyParts.toJsonArray(StoryJson.createStory("""
					Before he can answer, life fades from him.

					The last thoughts are frozen in his eyes... Loathing and fear.""")));
			zeroRight.addStep(101, new QuestStep("Search his pockets", zeroRight, "zero_right_status", new VariableSet(102), pocketItem));

			zeroRight.setBody(102, BodyParts.toJsonArray(StoryJson.createStory("""
					Inside one of his pockets you find something useful.

					There is nothing left to do here.""")));
			zeroRight.addStep(102, new QuestStep("Go back where you came from", trapDoorInside, "zero_right_status", new VariableSet(103)));

			zeroRight.setBody(103, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the right tunnel. The dead cultist you have slain before lies on the ground.

					Debris blocks your path from further advancement.""")));
			zeroRight.addStep(103, new QuestStep("Go back where you came from", trapDoorInside));
		}

		{
			// CRYPT downstairs
			zeroDownstairs.setStateVariable("zero_downstairs");

			zeroDownstairs.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					You go down the stairs. There are three paths you can follow.

					There are four directions in which you can go.""")));
			// Leaving from the first-visit body writes 1, so the next arrival at the stairway
			// shows the short body.
			zeroDownstairs.addStep(0, new QuestStep("Take the left tunnel", minusOneLeft, "zero_downstairs", new VariableSet(1)));
			zeroDownstairs.addStep(0, new QuestStep("Take the right tunnel", minusOneRight, "zero_downstairs", new VariableSet(1)));
			zeroDownstairs.addStep(0, new QuestStep("Take the front tunnel", minusOneCenter, "zero_downstairs", new VariableSet(1)));
			// Going up writes 0 from both states. A later descent shows the first-visit body
			// again; it is not a one-time intro.
			zeroDownstairs.addStep(0, new QuestStep("Go upstairs", trapDoorInside, "zero_downstairs", new VariableSet(0)));

			zeroDownstairs.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the stairway. There are four directions in which you can go.

					There is a tunnel to the left, a tunnel to the right, and a tunnel in front of you, or you can go up the stairs.""")));
			zeroDownstairs.addStep(1, new QuestStep("Take the left tunnel", minusOneLeft));
			zeroDownstairs.addStep(1, new QuestStep("Take the right tunnel", minusOneRight));
			zeroDownstairs.addStep(1, new QuestStep("Take the front tunnel", minusOneCenter));
			zeroDownstairs.addStep(1, new QuestStep("Go upstairs", trapDoorInside, "zero_downstairs", new VariableSet(0)));
		}

		{
			// minus1 left
			minusOneLeft.setStateVariable("minus_one_left_status");

			var risenGuard = EnemyCatalog.createPoisonousZombie();
			// Defeat writes 100. This is the only way out of state 0, since that state offers
			// nothing but the fight.
			risenGuard.setVariable("minus_one_left_status", new VariableSet(100));
			risenGuard.setDefeatedFlag();

			minusOneLeft.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					This part of the crypt is full of gutted cultists and even gutted rotting risen. Somebody... or something has massacred them.

					At the end of the tunnel you arrive at a room with a stone coffin.

					On top of the coffin there is a rotting risen figure eating a piece of human arm.

					The arm is grasping a scroll."""), DialogJson.dialogFor(risenGuard, "GRRRRRRHHH..."),
					StoryJson.createStory("The risen drops the arm and attacks you!")
			));
			minusOneLeft.addStep(0, new QuestStep("Defend yourself!", minusOneLeft, risenGuard));

			minusOneLeft.setBody(100, BodyParts.toJsonArray(StoryJson.createStory("""
					The defeated risen lies on the ground. Its limbs twitch briefly .

					The arm with the scroll lies next to the slain creature.""")));
			// The scroll is granted on the step from 100 to 101.
			minusOneLeft.addStep(100, new QuestStep("Examine the arm", minusOneLeft, "minus_one_left_status", new VariableSet(101), scrollItem));
			minusOneLeft.setBody(101, BodyParts.toJsonArray(StoryJson.createStory("The arm grasps the scroll. You raise its fingers one by one to take it.")));
			// Leaving writes 102, the value at which the centre door offers to read the scroll.
			// The player cannot reach the door while this room is at 100 or 101, because those
			// states only lead within the room or on to 102.
			minusOneLeft.addStep(101, new QuestStep("Go back to where you came from.", zeroDownstairs, "minus_one_left_status", new VariableSet(102)));

			minusOneLeft.setBody(102, BodyParts.toJsonArray(StoryJson.createStory("There is nothing interesting here.")));
			minusOneLeft.addStep(102, new QuestStep("Go back to where you came from.", zeroDownstairs));

			// Bodies 103 and 104 exist because the centre door advances this shared variable to
			// those values, and this room must still render them.
			minusOneLeft.setBody(103, BodyParts.toJsonArray(StoryJson.createStory("There is nothing interesting here.")));
			minusOneLeft.addStep(103, new QuestStep("Go back to where you came from.", zeroDownstairs));

			minusOneLeft.setBody(104, BodyParts.toJsonArray(StoryJson.createStory("There is nothing interesting here.")));
			minusOneLeft.addStep(104, new QuestStep("Go back to where you came from.", zeroDownstairs));
		}

		{
			// minus1 right
			minusOneRight.setStateVariable("zero_left_and_minus_one_status");

			var placedItem = new FindableLink(ItemCatalog5.createGoldenPendant());

			var coffinLetter = BodyParts.toJsonArray(
					StoryJson.createStory("You are at the end of the right tunnel of the lower floor. You are in a room with a closed coffin. The name plate says:"),
					LetterJson.createLetter("Here lies Albion Tremaine - Earl of Snowy Den"));

			// Every reachable value except 112 shows only the name plate. 112 is the moment the
			// coffin is opened.
			minusOneRight.setBody(0, coffinLetter);
			minusOneRight.setBody(100, coffinLetter);
			minusOneRight.setBody(110, coffinLetter);
			minusOneRight.setBody(111, coffinLetter);
			minusOneRight.setBody(112, BodyParts.toJsonArray(StoryJson.createStory("""
					The stone coffin's door is heavy, but you can open it alone. A skeleton lies inside. Somehow it is radiating peace and calmness. It looks like the Crimson Cult could not raise everyone from their 'final' rest.

					You place the necklace on the skeleton's neck.

					Some seconds later you feel more powerful. A new spell has came to your mind out of nowhere!""")));
			minusOneRight.setBody(113, coffinLetter);
			minusOneRight.setBody(114, coffinLetter);

			minusOneRight.addStep(0, new QuestStep("Go back to where you came from.", zeroDownstairs));
			minusOneRight.addStep(100, new QuestStep("Go back to where you came from.", zeroDownstairs));
			minusOneRight.addStep(110, new QuestStep("Go back to where you came from.", zeroDownstairs));
			// Offered only at 111, and only while the player holds the pendant. Opening writes
			// 112.
			QuestStep openCoffinStep = new QuestStep("Open the coffin and place the " + placedItem.getName() + " inside.", minusOneRight, "zero_left_and_minus_one_status", new VariableSet(112));
			openCoffinStep.setRequiredItem(placedItem);
			minusOneRight.addStep(111, openCoffinStep);

			var spellItem = new FindableLink(FrostSpells.consumeFrost());

			// Accepting grants the frost spell and writes 113. The spell can be taken once,
			// because 113 offers only the way out.
			minusOneRight.addStep(112, new QuestStep("Accept the spell.", minusOneRight, "zero_left_and_minus_one_status", new VariableSet(113), spellItem));
			// Leaving after the spell writes 114, which keeps offering just the way out.
			minusOneRight.addStep(113, new QuestStep("Go back to where you came from.", zeroDownstairs, "zero_left_and_minus_one_status", new VariableSet(114)));
			minusOneRight.addStep(114, new QuestStep("Go back to where you came from.", zeroDownstairs));
		}

		{
			// minus1 front
			minusOneCenter.setStateVariable("minus_one_left_status");

			// State 0 means the left room has not given up the scroll yet. The door can only be
			// tried, which bounces off the locked point.
			minusOneCenter.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("At the end of the front path you find a huge stone door. It has a large painted padlock on it. Maybe some kind of locking magic...")));
			minusOneCenter.addStep(0, new QuestStep("Open the door", minusOneCenterLocked));
			minusOneCenter.addStep(0, new QuestStep("Go back to where you came from", zeroDownstairs));

			minusOneCenter.setBody(102, BodyParts.toJsonArray(StoryJson.createStory("""
					At the end of the front path you find a huge stone door. It has a large painted padlock on it.

					You realize the scroll you found has the same padlock icon in its seal.""")));
			// 102 is written when the player leaves the left room with the scroll. Reading it
			// walks the shared variable through 103 to 104, the open door.
			minusOneCenter.addStep(102, new QuestStep("Read the words on the scroll aloud.", minusOneCenter, "minus_one_left_status", new VariableSet(103)));
			minusOneCenter.setBody(103, BodyParts.toJsonArray(StoryJson.createStory("You read the contents of the scroll. The painted padlock on the door vanishes in flames. The stone door slowly opens...")));
			minusOneCenter.addStep(103, new QuestStep("Wait for the door to open", minusOneCenter, "minus_one_left_status", new VariableSet(104)));
			minusOneCenter.setBody(104, BodyParts.toJsonArray(StoryJson.createStory("The stone door is opened. You can enter the final room of the crypt.")));
			var goInsideStep = new QuestStep("Go inside the final room", minusOneBossRoom);
			var backToStairwayStep = new QuestStep("Go back to the stairway", zeroDownstairs);
			// The scroll is still required even after the door has opened.
			goInsideStep.setRequiredItem(scrollItem);
			minusOneCenter.addStep(104, goInsideStep);
			minusOneCenter.addStep(104, backToStairwayStep);

			// minus1 front locked
			minusOneCenterLocked.setBody(BodyParts.toJsonArray(StoryJson.createStory("You cannot move the door at all. It looks like it has been sealed with magic...")));
			minusOneCenterLocked.addStep(new QuestStep("Back", minusOneCenter));
		}

		{
			// minus1 boss room
			var ritualistBoss = EnemyCatalog.createCultistRitualist();
			// Both ritualists are the same enemy type. They differ only in battle cry and defeat
			// value: 99 selects the epilogue in which "Ralph" fought, 100 the one in which the
			// player did.
			ritualistBoss.setDefeatedFlag();
			ritualistBoss.setBattleCry("YOU BELONG TO THE CRIMSON CULT. OBEY PAWN!");
			ritualistBoss.setVariable("minus_one_boss_room_status", new VariableSet(99));

			var ritualistTaunter = EnemyCatalog.createCultistRitualist();
			ritualistTaunter.setDefeatedFlag();
			ritualistTaunter.setBattleCry("YOU WILL NEVER GET OUT OF HERE!");
			ritualistTaunter.setVariable("minus_one_boss_room_status", new VariableSet(100));

			// The two guards are used only as dialogue speakers here and are never fought.
			var occultistGuard = EnemyCatalog.createCultistOccultist();

			var outlawGuard = EnemyCatalog.createCultistOutlaw();

			minusOneBossRoom.setStateVariable("minus_one_boss_room_status");
			// %scroll% is replaced with the scroll's item name before the text is stored. The "\s"
			// escapes keep trailing spaces that a Java text block would otherwise strip.
			minusOneBossRoom.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
							As you enter this area, the %scroll% vanishes from your hand in purple flames. It was consumed by the opening spell.

							There are candles set in a circular pattern and a podium at the center. Blood is splattered all over the room.\s

							A cultist lady stands tall at the top of the podium. Her robes are ornamented with bones. Presumably human bones.

							As she recognizes you, she steps down from the podium and walks towards you slowly.""".replace("%scroll%",
					scrollItem.getName())),
					DialogJson.dialogFor(ritualistBoss, """
							Am I dreaming? Tonight not only will I perfect the control of our risen, I will also reap your head and claim it for the Master? *eyes rolls* This is the best moment of my existence.""")
			));
			// States 0 to 8 form a straight line with one choice each, so the scene always plays
			// out in full before the fight choice at 9.
			minusOneBossRoom.addStep(0, new QuestStep(DialogJson.wrapTag("Many of you have tried to stop me. All have failed."), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(1)));

			minusOneBossRoom.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("The lady ignores you, throwing glassy-eyed stares at the door through which you came in."),
					DialogJson.dialogFor(ritualistBoss, "All of them are nothing compared to me. They didn't even understand the Master's task.")));
			minusOneBossRoom.addStep(1, new QuestStep(DialogJson.wrapTag("What are you talking about?"), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(2)));

			minusOneBossRoom.setBody(2, BodyParts.toJsonArray(StoryJson.createStory("Now she looks at you, smiling while speaking. She is beautiful, yet somehow gives off incivility and aggression vibes with her body language. She continues her speech."),
					DialogJson.dialogFor(ritualistBoss, "The risen wasn't meant for an army, but a trial."),
					StoryJson.createStory("She snickers while placing her hand on her forehead, treating you like a child.")));
			minusOneBossRoom.addStep(2, new QuestStep(DialogJson.wrapTag("You are out of your mind. Your Master's whole cult thing went too far. Way too far."), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(3)));

			minusOneBossRoom.setBody(3, BodyParts.toJsonArray(StoryJson.createStory("Her attitude shifts from being merry to scary."),
					DialogJson.dialogFor(ritualistBoss, "Listen maggot! You lamb people don't understand a thing. This is how we rise! The Master wanted it this way..."),
					StoryJson.createStory("She looks again at the door behind you while speaking slowly."),
					DialogJson.dialogFor(ritualistBoss, """
							Those who rise from the graves are serving us. If a risen refuse us, we bring them back to the realm of death... Even those cultists who have fallen, they can return as risen... if they choose to.

							The circle is complete. The plan is perfect.\s""")));

			minusOneBossRoom.addStep(3, new QuestStep(DialogJson.wrapTag("Are you telling me you let each other die... just to return more powerful as a risen? Demonic powers were not enough? Your kind give up your own life?"), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(4)));

			minusOneBossRoom.setBody(4, BodyParts.toJsonArray(StoryJson.createStory("She becomes bored as you speak the obvious."),
					DialogJson.dialogFor(ritualistBoss, "*Sigh* Like I said. You are only a lamb... You think you understand, but you do not."),
					StoryJson.createStory("Suddenly, two other cultists run into the room behind you."),
					DialogJson.dialogFor(ritualistBoss, "Finally. What took you two so long? I'm actually surprised both of you haven't been eaten by the risen yet.")));
			minusOneBossRoom.addStep(4, new QuestStep("Turn around.", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(5)));

			minusOneBossRoom.setBody(5, BodyParts.toJsonArray(StoryJson.createStory("Two other cultists block the door. You are greatly outnumbered."),
					DialogJson.dialogFor(occultistGuard, "A group of risen were in our way."),
					DialogJson.dialogFor(outlawGuard, "We almost got killed! Why did we come here in the first place?!"),
					DialogJson.dialogFor(ritualistBoss, "SILENCE! Idiots! The ritual shall begin. I have more dead to to raise. Many are still resting in their tombs. But first... Finish our little hero. Leave the final blow to me..."),
					StoryJson.createStory("The situation is unfavorable. Three enemies versus you, alone. They are approaching you.")));
			minusOneBossRoom.addStep(5, new QuestStep("Hope for the best", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(6)));

			minusOneBossRoom.setBody(6, BodyParts.toJsonArray(StoryJson.createStory("""
							As you prepare for the uneven fight, you suddenly hear a shot being fired.

							*BOOM*

							One of the cultist's neck explodes, like an overripe tomato in summer heat, painting the floor red. He tries to say something for the last time but words hardly comes out of his non existent neck."""),
					DialogJson.dialogFor(occultistGuard, "*Grrlllghh*"),
					StoryJson.createStory("The other cultist turns around quickly, but not quickly enough. You hear another shot being fired. It's deafening and deathly."),
					DialogJson.dialogFor(outlawGuard, "WHAT THE?.."),
					StoryJson.createStory("""
							The back of his robe is stained. Despite his robe being made from crimson thread, it cannot hide this much blood.

							Both of them collapse to the ground, dead.""")
			));
			minusOneBossRoom.addStep(6, new QuestStep("Continue", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(7)));

			minusOneBossRoom.setBody(7, BodyParts.toJsonArray(StoryJson.createStory("""
							At the stone door, you see a familiar figure. Not a human... but a skeleton.

							Ralph, the new recruit of the Valiant Circle stands tall. His blunderbusses, Talur and Vorn smokes and glows from the heat of the shots."""),
					DialogJson.dialogFor(NpcPortraits.ralph, "Did I miss the party, fella?"),
					DialogJson.dialogFor(ritualistBoss, "NOOOOO! YOU ARE A RISEN! THE CULT COMMANDS YOU! WHAT HAVE YOU DONE?"),
					StoryJson.createStory("Ralph ignores the cultist lady. He speaks to you."),
					DialogJson.dialogFor(NpcPortraits.ralph, "I haven't shot in decades. That's why the first shot went a little under the neck. Well, it isn't that bad is it?")
			));
			minusOneBossRoom.addStep(7, new QuestStep("Continue", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(8)));

			minusOneBossRoom.setBody(8, BodyParts.toJsonArray(StoryJson.createStory("The cultist lady trembles in anger."),
					DialogJson.dialogFor(ritualistBoss, "..." + """
							You came in with a %scroll%... Unless you two defeat me here, you'll never escape! That was the only piece! The only key to the doors! *Laughs hysterically*""".replace("%scroll%",
							ItemCatalog5.createCultScroll().getName())),
					StoryJson.createStory("""
							She points at the great stone doors and casts a spell in demonic language.

							A large painted padlock appears on the door, and the door slowly starts to close..."""),
					DialogJson.dialogFor(ritualistBoss, "You will rot here! NOW FIGHT LAMB!")
			));
			minusOneBossRoom.addStep(8, new QuestStep("Continue", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(9)));

			minusOneBossRoom.setBody(9, BodyParts.toJsonArray(StoryJson.createStory("Time is short, you have to act quickly. In a great haste, Ralph rattles his improvised plan."),
					DialogJson.dialogFor(NpcPortraits.ralph, "LISTEN FELLA! I CAN DEFEAT HER... I FEEL IT... LET ME FIGHT HER WHILE YOU BLOCK THE DOOR WITH SOMETHING. WHAT DO YOU SAY?")
			));

			// This step fights ritualistBoss with "Ralph" set as the fighter, so its defeat writes
			// 99.
			var ralphFightStep = new QuestStep("Let Ralph fight, while you block the door with something.", fight1, ritualistBoss);
			ralphFightStep.setFighter("Ralph");
			// The player fights ritualistTaunter, whose defeat writes 100.
			var playerFightStep = new QuestStep("You fight, while Ralph blocks the door.", fight1, ritualistTaunter);

			minusOneBossRoom.addStep(9, ralphFightStep);
			minusOneBossRoom.addStep(9, playerFightStep);

			minusOneBossRoom.setBody(99, BodyParts.toJsonArray(StoryJson.createStory("""
							The cultist lady collapses to the ground as Ralph defeats her.

							While they were fighting, you moved the the dead cultists' corpses towards the door. Luckily, the closing spell was not powerful enough to crush their bodies.

							The door remains open."""),
					DialogJson.dialogFor(NpcPortraits.ralph, "What a fight! I shall go back and tell the others what have we achieved here. Don't stay too long fella!")
			));
			// Both epilogues, 99 and 100, converge on 101.
			minusOneBossRoom.addStep(99, new QuestStep(DialogJson.wrapTag("Alright... and thanks for your help!"), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(101)));

			minusOneBossRoom.setBody(100, BodyParts.toJsonArray(StoryJson.createStory("""
							The cultist lady collapses to the ground. You have defeated her.

							While you were fighting, Ralph moved the the dead cultists' corpses towards the door. Luckily, the closing spell was not powerful enough to crush their bodies.

							The door remains open."""),
					DialogJson.dialogFor(NpcPortraits.ralph, "What a fight! I shall go back and tell the others what we have achieved here. Don't stay too long!")));
			minusOneBossRoom.addStep(100, new QuestStep(DialogJson.wrapTag("Alright... and thanks for your help!"), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(101)));

			minusOneBossRoom.setBody(101, BodyParts.toJsonArray(StoryJson.createStory("Ralph runs out of the room. Now you are alone with the three dead cultists.")));
			minusOneBossRoom.addStep(101, new QuestStep("Examine the room", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(102)));

			var bagText = StoryJson.createStory("You found something valuable at the corner of the room. A stuffed bag. It must belonged to the Ritualist.");
			var bagItem = new FindableLink(BagCatalog.ritualistBag());
			minusOneBossRoom.setBody(102, BodyParts.toJsonArray(bagText));
			// The bag is granted on the step into 103. That state only offers examining the
			// corpses, so the bag cannot be taken twice.
			minusOneBossRoom.addStep(102, new QuestStep("Take the bag", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(103), bagItem));

			var letterItem = new FindableLink(ItemCatalog5.createRitualLetter());
			minusOneBossRoom.setBody(103, BodyParts.toJsonArray(StoryJson.createStory("A bag full of materials. Maybe it was supposed to be used to bring even more dead back to life.")));
			// This step grants the letter, writes 104 and moves to the win-condition point. When
			// the player comes back, the room already shows the after-quest body.
			minusOneBossRoom.addStep(103, new QuestStep("Examine the corpses", minusOneBossRoomWinCond, "minus_one_boss_room_status", new VariableSet(104), letterItem));

			var masterLetter = BodyParts.toJsonArray(
					StoryJson.createStory("You find a letter sent by Master Gisrol in one of the pockets of the ritualist."),
					LetterJson.createLetter("When you have finished our job at the Crypt, hurry back to me to the Altar of Highriver. I'm going to bring her back, this time we will succeed. If you are late you can say goodbye to your life. I'm in desperate need of your abilities with the resurrection.\n\nPS: Remember, let the weak die. If they cannot serve the Crimson Cult while alive, then they will in their death.")
			);
			minusOneBossRoomWinCond.setBody(masterLetter);
			// Writes investigated = 1, which completes the quest goal, and returns to the boss
			// room, which is now at 104.
			minusOneBossRoomWinCond.addStep(new QuestStep("Continue", minusOneBossRoom, "investigated", new VariableSet(1)));

			// after quest finished
			minusOneBossRoom.setBody(104, BodyParts.toJsonArray(StoryJson.createStory("""
					Witnessing this massacre and the massive chaos in this crypt due to the Crimson Cult's latest terror is more than enough for an investigation.

					You can leave this place now.""")));
			// Leaving writes 105, which keeps only the way out.
			minusOneBossRoom.addStep(104, new QuestStep("Go back to where you came from", minusOneCenter, "minus_one_boss_room_status", new VariableSet(105)));
			minusOneBossRoom.setBody(105, BodyParts.toJsonArray(StoryJson.createStory("You are in the room where the ritualist has been defeated. There is nothing to do here.")));
			minusOneBossRoom.addStep(105, new QuestStep("Go back to where you came from", minusOneCenter));
		}

		// Fights
		{
			// Fight points share one pattern. State 0 offers the fight, the enemy's defeat writes
			// 1, and state 1 leads back to the entrance.
			fight1.setStateVariable("fight_1_state");

			// Enemy
			var enemy = EnemyCatalog.createCultistRitualist();
			enemy.setVariable("fight_1_state", new VariableSet(1));

			// Fight section
			fight1.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("Fight1 state: 0 - él")));
			// Both steps fight the same enemy instance. Only the fighter set on this one differs.
			var npcFight = new QuestStep("fight as NPC", fight1, enemy);
			npcFight.setFighter("Ralph");
			var playerFight = new QuestStep("fight as Player", fight1, enemy);

			fight1.addStep(0, npcFight);
			fight1.addStep(0, playerFight);
			fight1.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("Fight1 state: 1 - halott")));
			fight1.addStep(1, new QuestStep("Back", entrance));
		}

		{
			fight2.setStateVariable("fight_2_state");

			// Enemy
			var enemy = EnemyCatalog.createCultistOutlaw();
			enemy.setVariable("fight_2_state", new VariableSet(1));

			// Fight section
			fight2.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("Fight2 - state 0 él")));
			fight2.addStep(0, new QuestStep("fight as player", fight2, enemy));

			fight2.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("Fight2 - state 1 halott")));
			fight2.addStep(1, new QuestStep("Back", entrance));
		}

		{
			fight3.setStateVariable("fight_3_state");

			// Enemy
			var enemy = EnemyCatalog.skeletonFrostLord();
			enemy.setVariable("fight_3_state", new VariableSet(1));

			// Fight section
			fight3.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("Fight3 - state 0 él")));
			fight3.addStep(0, new QuestStep("fight as player vs frost mage", fight3, enemy));

			fight3.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("Fight3 - state 1 halott")));
			fight3.addStep(1, new QuestStep("Back", entrance));
		}

		{
			fight4.setStateVariable("fight_4_state");

			// Enemy
			var enemy = EnemyCatalog.createPoisonousZombie();
			enemy.setVariable("fight_4_state", new VariableSet(1));

			// Fight section
			fight4.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("Fight4 - state 0 él")));
			fight4.addStep(0, new QuestStep("fight as player vs zombie", fight3, enemy));

			fight4.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("Fight4 - state 1 halott")));
			fight4.addStep(1, new QuestStep("Back", entrance));
		}

		// All points, variables and steps are registered on the quest before it is returned.
		return quest;
	}

	public static Quest createTheElderSageQuest() {
		Quest quest = new Quest("The Elder Sage", 13);
		quest.setDescription("Hi %name%!\n\n" + "Please go to the nearby hills and search the forest for the Elder Sage. He is a friendly old man. " + "You will find his house at the top of the hill, you can't miss it.\n\n" + "He makes an extract which I'm in a great need for. He'll know what to do, just tell him that I sent you.\n\n"
				+ "Oh, and by the way, stand your guard while travelling. The Beast-men are all around... You will see what I'm talking about...\n\n" + "I'm not crazy!");
		quest.setReward(ItemCatalog4.createListP0());
		quest.setExperience(30);

		// Every variable name passed below to bindVariable, setStateVariable or a QuestStep is
		// declared here.
		quest.addVariable("got_extract");
		quest.addVariable("inside");
		quest.addVariable("hilltop");
		quest.addVariable("fight_1_state");
		quest.addVariable("fight_2_state");
		quest.addVariable("fight_3_state");
		quest.addVariable("fight_4_state");
		// The objective counts got_extract up to 1. Only the final goodbye steps on the hilltop
		// write that variable.
		quest.addObjective("got_extract", 1, "Extract of Elder Sage");

		// Every point is created and added before any text or step is attached. Steps hold direct
		// references to their target points, and several targets are filled in later. For example,
		// the "Continue" step in the inside point points at the hilltop point, which is built
		// further down.
		QuestPoint hillForestEntrance = new QuestPoint("hill_forest_entrance");
		quest.addPoint(hillForestEntrance);

		QuestPoint hillForestInside = new QuestPoint("hill_forest_inside");
		quest.addPoint(hillForestInside);

		QuestPoint hillForestHilltop = new QuestPoint("hill_forest_hilltop");
		quest.addPoint(hillForestHilltop);

		QuestPoint hillEnding = new QuestPoint("hill_ending");
		quest.addPoint(hillEnding);

		QuestPoint fight1 = new QuestPoint("hill_forest_fight1");
		quest.addPoint(fight1);

		QuestPoint fight2 = new QuestPoint("hill_forest_fight2");
		quest.addPoint(fight2);

		QuestPoint fight3 = new QuestPoint("hill_forest_fight3");
		quest.addPoint(fight3);

		QuestPoint fight4 = new QuestPoint("hill_forest_fight4");
		quest.addPoint(fight4);

		/************************************************
		 * ENTRANCE
		 ************************************************/
		hillForestEntrance.setText(BodyParts.build(StoryJson.create("You have started your journey to the hilltop to find this so called Elder Sage. " + "The road is long and the hills are steep, but at least this time you are not in a hurry. " + "You take your time to admire the beautiful landscape.")));

		// The entrance binds no variable, so it uses a plain step list. This one step is always
		// offered.
		hillForestEntrance.addStep(new QuestStep("Climb the hills.", hillForestInside));

		/************************************************
		 * INSIDE
		 ************************************************/
		Gladiator stranger1a = EnemyCatalog.createForestHunter();
		// This enemy carries inside = 100. The text under 100 describes the bow stranger falling
		// and the staff stranger speaking, so 100 must stay unique to this enemy.
		stranger1a.setStateVariable("inside", new VariableSet(100));

		Gladiator stranger2a = EnemyCatalog.createForestDruid();
		// This enemy carries inside = 200, distinct from the bow stranger's 100. The aftermath
		// text names whichever stranger fell and gives the survivor's portrait to the one who
		// speaks.
		stranger2a.setStateVariable("inside", new VariableSet(200));

		// From here on, every setStateText and addStateStep on this point is keyed by the value of
		// inside. Nothing in this quest writes inside = 0, so the state 0 text below is what the
		// player sees on arrival.
		hillForestInside.bindVariable("inside");

		// Approach from behind
		hillForestInside.setStateText(0, BodyParts.build(StoryJson.create("After leaving the countryside you entered the forests atop of the hills. " + "These woods are a little different from the ones you are used to. " + "The vegetation is more dense, sounds of nature are louder, and it even smells different.\n\n" + "As you wander alone, you hear a cracking noise from behind.")));

		// The opening fork: turning around leads to 1 (face the strangers), hiding leads to 2.
		hillForestInside.addStateStep(0, new QuestStep("Turn around", hillForestInside, "inside", new VariableSet(1)));

		hillForestInside.addStateStep(0, new QuestStep("Hide behind a large tree trunk", hillForestInside, "inside", new VariableSet(2)));

		// State 2 is the hidden branch. Waiting leads to 10 and keeps the player unseen; stepping
		// out leads to 11.
		hillForestInside.setStateText(2, BodyParts.build(StoryJson.create("You quickly jump behind the tree trunk. You peep your head out, so that you can still see them with one eye."), StoryJson.create("You see two bizarre looking figure front of you. " + "They are wearing clothes made from animal parts, bones and fur.\n\n" + "They are clearly not from the town.")));

		hillForestInside.addStateStep(2, new QuestStep("Stay behind the trunk, and wait for them to leave.", hillForestInside, "inside", new VariableSet(10)));
		hillForestInside.addStateStep(2, new QuestStep("Leave your hiding place and show yourself", hillForestInside, "inside", new VariableSet(11)));

		// The strangers' lines are kept in their own language. The narration says the player
		// cannot understand them, so they are not translated for the player.
		hillForestInside.setStateText(10, BodyParts.build(StoryJson.create("They did not notice you, they were too busy talking to each other about something which made them angry.\n\n" + "They are speaking in a foreign language which you do not speak."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Ugy csortetsz mint egy vaddiszno. Ezt meg a suket is meghallja."), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Nem is baj. Ha meghall minket legalabb megtamad bennunket es felfedi magat a szektas idegen."),
				DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Bennunket? Ne feledd csak egyikunkkel kuzdhet meg kulonben hol marad a becsulet.")));
		// 12 is the only way past this point without a duel. Showing yourself from here joins the
		// state 11 path instead.
		hillForestInside.addStateStep(10, new QuestStep("Stay behind the trunk, let them pass", hillForestInside, "inside", new VariableSet(12)));
		hillForestInside.addStateStep(10, new QuestStep("Leave your hiding place and show yourself", hillForestInside, "inside", new VariableSet(11)));
		hillForestInside.setStateText(12, BodyParts.build(StoryJson.create("As you wait behind the tree trunk they walk away slowly, talking intensely with each other.\n\n" + "You can continue your journey safely now.")));

		// The no-fight path leaves straight for the hilltop and never reaches 100, 200 or 101, so
		// it gives no trophy.
		hillForestInside.addStateStep(12, new QuestStep("Continue", hillForestHilltop));

		// Approach from front
		hillForestInside.setStateText(1, BodyParts.build(StoryJson.create("You see two bizarre looking figures in front of you. " + "They are wearing clothes made from animal parts, bones and fur. They are standing in a combat stances, waiting for you to react to the unexpected encounter.\n\n" + "They are clearly not from the town."), StoryJson.create("One of them says something to the other in their native language."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Ez meg mifele szerzet?"),
				StoryJson.create("The other one scratches his head then responds."), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Honnet tudjam? Varosi biztos.")));
		// States 1 and 11 offer the same three replies and both lead only to 3 or 4. State 1 is
		// reached by turning around, 11 by leaving the hiding place.
		hillForestInside.addStateStep(1, new QuestStep(DialogJson.playerLine("Greetings *Bow a little*"), hillForestInside, "inside", new VariableSet(3)));
		hillForestInside.addStateStep(1, new QuestStep(DialogJson.playerLine("I don't understand you"), hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.addStateStep(1, new QuestStep("Stand and stare without saying a word", hillForestInside, "inside", new VariableSet(4)));
		// State 11 repeats the dialogue of state 1 without the description of the strangers. The
		// player on this path has already seen them in state 2.
		hillForestInside.setStateText(11, BodyParts.build(StoryJson.create("One of them says something to the other in their native language."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Ez meg mifele szerzet?"), StoryJson.create("The other one scratches his head then responds."), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Honnet tudjam? Varosi biztos.")));
		hillForestInside.addStateStep(11, new QuestStep(DialogJson.playerLine("Greetings *bow a little*"), hillForestInside, "inside", new VariableSet(3)));
		hillForestInside.addStateStep(11, new QuestStep(DialogJson.playerLine("I don't understand you"), hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.addStateStep(11, new QuestStep("Stand and stare without saying a word", hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.setStateText(3, BodyParts.build(StoryJson.create("They look at each other and then stand at ease. They continue their discourse."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Nem tunik veszelyesnek"), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Nagyon vicces ugy hajladozik mint egy szolga"), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Egyikunk megkuzd vele"), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Bow", "Ez egyre jobb... De akkor o valaszt")));
		// Every reply in state 3 leads to 4, then 4 leads only to 5, and 5 leads only to a duel.
		// Once the player has shown themselves, a fight cannot be avoided.
		hillForestInside.addStateStep(3, new QuestStep(DialogJson.playerLine("I don't understand you"), hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.addStateStep(3, new QuestStep("Stand and stare without saying a word", hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.addStateStep(3, new QuestStep("Wave your hand and sign to them that you are leaving", hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.setStateText(4, BodyParts.build(StoryJson.create("They do not seem to mind your confusion. One of them tries to speak in your language, well, partially."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "You fight! Valassz kozulunk!"), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Ezt meg hol tanultad?"), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Csond legyen had figyeljen ram."),
				StoryJson.create("The one who can barely speak your language steps closer, speaking loudly and slowly."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "You fight, me fight. Other. You fight, he fight. *Pointing to his mate*"), StoryJson.create("It looks like they want you to fight one of them.")));
		hillForestInside.addStateStep(4, new QuestStep("Continue", hillForestInside, "inside", new VariableSet(5)));
		hillForestInside.setStateText(5, BodyParts.build(StoryJson.create("The one wearing a purple mask seems like a hunter, and he uses a bow and, what appears to be, poison arrows. " + "Meanwhile the other one, who is holding a staff with a green gem set in the top, seems like he is a mage."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Me fight? He fight?")));
		// This choice decides which enemy is fought, and so whether the aftermath is 100 or 200.
		hillForestInside.addStateStep(5, new QuestStep("Choose the one with the bow and arrows", hillForestInside, "inside", new VariableSet(6)));
		hillForestInside.addStateStep(5, new QuestStep("Choose the one with the staff", hillForestInside, "inside", new VariableSet(7)));
		hillForestInside.setStateText(6, BodyParts.build(StoryJson.create("As you point to the one with the bow he strikes a pose of pure joy. The other one appears a little sad."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Now fight! Fight!"), StoryJson.create("He attacks you.")));
		hillForestInside.addStateStep(6, new QuestStep("Defend yourself", hillForestInside, stranger1a));
		hillForestInside.setStateText(7, BodyParts.build(StoryJson.create("As you point to the one with the staff he strikes a pose of pure joy. The other one appears a little sad."), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Gyerunk! Mutasd mit tudsz!"), StoryJson.create("He attacks you.")));
		hillForestInside.addStateStep(7, new QuestStep("Defend yourself", hillForestInside, stranger2a));

		// One link object serves both aftermath steps, so the player gets the same trophy
		// whichever stranger was beaten.
		FindableLink fl = new FindableLink(ItemCatalog4.createTrophyBracelet());

		// The beaten enemy's name is read from the Gladiator, so renaming it in the catalog
		// changes this text too.
		hillForestInside.setStateText(100, BodyParts.build(StoryJson.create("The " + stranger1a.getName() + " collapses to the ground. " + "The other stranger looks at you with respect and bows before you. " + "Afterwards, he walks to his dead mate, whispering a prayer or blessing of some kind.\n\n" + "Some moments later he tears down an item from the dead fighter's arm and hands it to you. Perhaps it is a trophy or tribute?"),
				DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Jol harcoltal. Vedd el a tied. Trofea.")));
		// The trophy link rides on the "Take item" step. Both aftermaths then join at state 101.
		hillForestInside.addStateStep(100, new QuestStep("Take item", hillForestInside, "inside", new VariableSet(101), fl));
		hillForestInside.setStateText(200, BodyParts.build(StoryJson.create("The " + stranger2a.getName() + " collapses to the ground. " + "The other stranger looks at you with respect and bows before you. " + "Afterwards, he walks to his dead mate, whispering a prayer or blessing of some kind.\n\n" + "Some moments later he tears off an item from the dead fighter's arm and hands it to you. Perhaps it is a trophy or tribute?"),
				DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "You good fight. Good fight. Present.")));
		hillForestInside.addStateStep(200, new QuestStep("Take item", hillForestInside, "inside", new VariableSet(101), fl));
		hillForestInside.setStateText(101, BodyParts.build(StoryJson.create("As you accept the tribute, the man bows before you. " + "Afterwards, he picks up his dead mate, turns and walks away.\n\n" + "Strange.")));
		// The fight path rejoins the no-fight path here by moving to the hilltop point.
		hillForestInside.addStateStep(101, new QuestStep("Continue on your journey", hillForestHilltop));

		/************************************************
		 * HILLTOP
		 ************************************************/
		hillForestHilltop.bindVariable("hilltop");

		// Hilltop states 0 to 4 run in a line, with a single step each until the mixture is
		// offered. Numbering: 7-15 is the Valiant aftermath, 190/191 the pre-fight visions,
		// 200-210 the dragon aftermath, 300 the refusal.
		hillForestHilltop.setStateText(0, BodyParts.build(StoryJson.create("As you follow a winding road to the hilltop, you catch a glimpse of a small house. " + "This must be the place you are looking for. " + "There is a small garden in front of the house. " + "There are some chickens and two pigs running wild at the nearby fountain. " + "The house's chimney exudes smoke, the Elder Sage must be home.")));
		hillForestHilltop.addStateStep(0, new QuestStep("Knock on the door", hillForestHilltop, "hilltop", new VariableSet(1)));

		hillForestHilltop.setStateText(1, BodyParts.build(StoryJson.create("After a few seconds, the door opens and an old man walks out and greets you with a big smile. He is clearly the 'Elder'-ish type of old."), DialogJson.portraitLine(NpcPortraits.elderSage, "Greetings. A wanderer or an envoy? Maybe both. Who you may be?")));
		hillForestHilltop.addStateStep(1, new QuestStep("I was sent by Berit", hillForestHilltop, "hilltop", new VariableSet(2)));
		hillForestHilltop.setStateText(2, BodyParts.build(StoryJson.create("The old man looks like he is scanning a million thoughts and memories in his mind, looking for the correct one. Suddenly he shouts."), DialogJson.portraitLine(NpcPortraits.elderSage, "AH OF COURSE! It's time. Come! Come please! I'll make the extract quickly. We shall talk inside.")));
		hillForestHilltop.addStateStep(2, new QuestStep("Follow the Elder Sage inside.", hillForestHilltop, "hilltop", new VariableSet(3)));

		hillForestHilltop.setStateText(3, BodyParts.build(StoryJson.create("The interior of the house looks pretty neat and welcoming. The fireplace illuminates and fills the single room with warmness. You see a work table with various potions and ingredients."), DialogJson.portraitLine(NpcPortraits.elderSage, "Sit please. Sit... Have you been attacked by the natives? Those cunning wild people... " + "They are celebrating their annual hunting season by dueling to death. Pointless savages. " + "*sighs* Oh forgive me, I rarely get visitors, and when I do, I talk a lot! " + "So about the mixture... Yes.... I'll make it in a minute. Everything is prepared. I shall make some for you too.")));

		hillForestHilltop.addStateStep(3, new QuestStep(DialogJson.playerLine("For me? I don't even know what you are making."), hillForestHilltop, "hilltop", new VariableSet(4)));

		// The story and dialogue pieces are built first and passed to BodyParts.build in the order
		// they appear on screen.
		JSONObject pourStory4 = StoryJson.create("He stops in front of his table while mixing colorful ingredients in a big jar.");
		JSONObject pourDialog4a = DialogJson.portraitLine(
				NpcPortraits.elderSage,
						"It's a little bridge... A handrail... Think of it as a prediction, or don't! It's up to you. Completely. Sometimes I dream about flying when I drink this little fairy potion. It's different every time, but one thing is certain.\n" +
						"\n" +
						"It shows you the way. Whatever you are trying to achieve, it will help. Believe me friend.");
		JSONObject pourStory4a = StoryJson.create("Now he gives you a complete extract.");
		JSONObject pourDialog4b = DialogJson.portraitLine(NpcPortraits.elderSage, "You won't regret this. It will be a magical journey inside your head. Or above it... Who knows? Really.");
		// This single mixture link is reused by the take step, the drink step and every step that
		// ends the hilltop conversation.
		FindableLink mixture = new FindableLink(ItemCatalog5.createElderSageMixture());
		hillForestHilltop.setStateText(4, BodyParts.build(pourStory4, pourDialog4a, pourStory4a, pourDialog4b));
		// The first fork on the hilltop. Taking the mixture leads on to the vision at 5 and 6.
		// Refusing jumps to 300, which ends the visit at once.
		hillForestHilltop.addStateStep(4, new QuestStep("Take the mixture", hillForestHilltop, "hilltop", new VariableSet(5), mixture));
		hillForestHilltop.addStateStep(4, new QuestStep("Refuse to drink the mixture", hillForestHilltop, "hilltop", new VariableSet(300)));

		JSONObject pourStory5 = StoryJson.create("He stands a few inches away from your face, radiating friendliness and curiosity.");
		JSONObject pourDialog5 = DialogJson.portraitLine(NpcPortraits.elderSage, "Chug it! Drink it up buddy!");
		QuestStep pour5qs = new QuestStep("Drink the mixture", hillForestHilltop, "hilltop", new VariableSet(6));
		pour5qs.addLink(mixture);
		hillForestHilltop.setStateText(5, BodyParts.build(pourStory5, pourDialog5));
		hillForestHilltop.addStateStep(5, pour5qs);

		JSONObject sleepStory6 = StoryJson.create("The world starts to spin around your head. " + "The room and the Elder Sage begin to shrink. " + "You feel an irresistible urge to close your eyes.\n\n" + "You start to dream... About some purple light... Lots of purple light. " + "Your visions becomes chaotic.\n\n" + "You see members of the Valiant Circle among enemies, strange creatures... also a young red dragon. Everything is so vivid that you almost believe what you see is real.\n\n" + "But you are dreaming, aren't you?");
		// State 6 has only the two vision choices added just below. Which one the player picks
		// decides the fight and the aftermath.
		hillForestHilltop.setStateText(6, BodyParts.build(sleepStory6));
		
		// The Valiant vision carries hilltop = 7, the first state of the Valiant aftermath (7 to
		// 15). The step that leads to it goes to 190, the story shown before the fight.
		Gladiator probablyMe = EnemyCatalog.createUnholyNightmare();
		probablyMe.setStateVariable("hilltop", new VariableSet(7));
		// Goes to 190, the Valiant pre-fight text. The fight itself starts from state 190.
		hillForestHilltop.addStateStep(6, new QuestStep("Concentrate on the members of the Valiant Circle", hillForestHilltop, "hilltop", new VariableSet(190)));
		
		// The dragon vision carries hilltop = 200, the first state of the dragon aftermath (200 to
		// 210). Its step goes to 191 first. Changing either stored value means renumbering the
		// matching aftermath block.
		Gladiator smallDragon = EnemyCatalog.createUnknownSilhouette();
		smallDragon.setStateVariable("hilltop", new VariableSet(200));
		// Goes to 191, the dragon pre-fight text. The fight itself starts from state 191.
		hillForestHilltop.addStateStep(6, new QuestStep("Concentrate on the young dragon", hillForestHilltop, "hilltop", new VariableSet(191)));
		
		JSONObject valiantTargetsStory190 = StoryJson.create("The image of the Valiant Circle members becomes clearer " + "as everything else disappears in your head. " + "As your wonder about your friends, and enemies, they start walking towards you, one by one.\n\n" + "Every one of them seems frustrated and lost. " + "It seems like they are blaming you as the source of their torment.\n\n" + "You know it's not true... and you have to defend yourself against these vile thoughts.");
		hillForestHilltop.setStateText(190, BodyParts.build(valiantTargetsStory190));
		hillForestHilltop.addStateStep(190, new QuestStep("Defend yourself", hillForestHilltop, probablyMe));
		
		JSONObject dragonStory191 = StoryJson.create("The image of the small dragon becomes clearer " + "as everything else disappears in your head. " + "As you wonder about this little creature, somehow you fused with it. " +
				"You see with its eyes and hear with its ears. You can even move and feel its body.\n\n" + 
				"After a brief moment a figure appears in front of you... " +
				"you cannot see his face, nor his body clearly. " +
				"You just know that he is your enemy... and he is threatening you.");
		hillForestHilltop.setStateText(191, BodyParts.build(dragonStory191));
		QuestStep step191 = new QuestStep("Defend yourself", hillForestHilltop, smallDragon);
		// Only the dragon fight step sets a fighter name. The Valiant fight at 190 leaves it
		// unset.
		step191.setFighterName("Vision of Young Dragon");
		hillForestHilltop.addStateStep(191, step191);
		
		JSONObject afterWinningStory7 = StoryJson.create("You wake up in the same chair you were sitting in before. " +
				"The Elder Sage stands in front of you with a serious face.");
		JSONObject afterWinningDialog7a = DialogJson.portraitLine(NpcPortraits.elderSage, "Here you are... Well I never expected this. Tell me what did you see?");
		// State 7 is reached only through the Valiant vision's stored value. States 7 to 11 each
		// offer a single reply.
		hillForestHilltop.setStateText(7, BodyParts.build(afterWinningStory7, afterWinningDialog7a));
		hillForestHilltop.addStateStep(7, new QuestStep(DialogJson.playerLine("I saw something really bright... But it was kind of empty too. I don't know how to describe it."), hillForestHilltop, "hilltop", new VariableSet(8)));
		
		JSONObject afterWinningStory8 = StoryJson.create("The Elder Sage listens to you patiently with closed palms.");
		JSONObject afterWinningDialog8a = DialogJson.portraitLine(NpcPortraits.elderSage, "Let me help you... You saw your friends? Maybe enemies too? Right?");
		hillForestHilltop.setStateText(8, BodyParts.build(afterWinningStory8, afterWinningDialog8a));
		hillForestHilltop.addStateStep(8, new QuestStep(DialogJson.playerLine("Yes... I did... But it was also like... A fight."), hillForestHilltop, "hilltop", new VariableSet(9)));
		
		JSONObject afterWinningDialog9a = DialogJson.portraitLine(NpcPortraits.elderSage, "Indeed it was. " +
				"This is a typical manifestation of one's struggle... At least after you drink this little extract of mine. " +
				"Now tell me about what did you see at the end. Tell me about this enemy of yours.\n\n" + 
				"Tell me about Master Gisrol. He have definitely tainted your dream. One way or another.");
		hillForestHilltop.setStateText(9, BodyParts.build(afterWinningDialog9a));
		hillForestHilltop.addStateStep(9, new QuestStep(DialogJson.playerLine("I never said anything about him... How do you know?"), hillForestHilltop, "hilltop", new VariableSet(10)));
		
		JSONObject afterWinningDialog10a = DialogJson.portraitLine(NpcPortraits.elderSage, "Easy my friend. Easy. We are on the same side. " +
				"You were shouting from the bottom of your lungs while dreaming. " +
				"You mentioned this Gisrol... And someone called Highriver? Also a Child... " +
				"What shady business are you involved in?");
		hillForestHilltop.setStateText(10, BodyParts.build(afterWinningDialog10a));
		hillForestHilltop.addStateStep(10, new QuestStep(DialogJson.playerLine("The Crimson Cult has became so powerful now... And so cruel... Somebody has to stop them."), hillForestHilltop, "hilltop", new VariableSet(11)));
		
		// Local variable suffixes do not match the states they fill; for example, the text ending
		// in 12a is shown for state 11. Go by the first argument of setStateText.
		JSONObject afterWinningDialog12a = DialogJson.portraitLine(NpcPortraits.elderSage, "Forget about power, forget about the Crimson Cult... " +
				"Let's concentrate on your enemy, or may I say archenemy? " +
				"The fact that he could sense and taint your dream indicates that he is quite powerful indeed. " +
				"Who is this... Child may I ask?");
		hillForestHilltop.setStateText(11, BodyParts.build(afterWinningDialog12a));
		// The two clues about the Child can be given in either order. Raw meat first runs 12 and
		// then 13; burn wounds first runs 14 and then 15. Both 13 and 15 close with the extract.
		hillForestHilltop.addStateStep(11, new QuestStep(DialogJson.playerLine("I know that the Crimson Cult acquires raw meat to feed this so called Child"), hillForestHilltop, "hilltop", new VariableSet(12)));
		hillForestHilltop.addStateStep(11, new QuestStep(DialogJson.playerLine("I know that some of the Crimson Cult members had burn wounds after interacting with the so called Child"), hillForestHilltop, "hilltop", new VariableSet(14)));
		
		JSONObject afterWinningDialog13a = DialogJson.portraitLine(NpcPortraits.elderSage, "Raw meat you say? Demonic powers could infect mind and body, " +
        "but it does not require the victim to eat raw meat. " +
        "I personally wouldn't bet that the Child is a cultist member... " +
        "Do you know anything more?");
		hillForestHilltop.setStateText(12, BodyParts.build(afterWinningDialog13a));
		hillForestHilltop.addStateStep(12, new QuestStep(DialogJson.playerLine("I know that some of the Crimson Cult members had burn wounds after interacting with this so called Child"), hillForestHilltop, "hilltop", new VariableSet(13)));
		
		JSONObject afterWinningDialog14a = DialogJson.portraitLine(NpcPortraits.elderSage, "Burn wounds... " +
        "Is it some kind of beast then? " +
        "What could this Gisrol want from any beast..? " +
        "Anyway... Concentrate on this enigma first. " +
        "Fighting is not always the answer.");
		JSONObject afterWinningStory14b = StoryJson.create("He sighs loudly.");
		JSONObject afterWinningDialog14c = DialogJson.portraitLine(NpcPortraits.elderSage, "Now you should go. Take the mixture to my friend. " +
        "I'll meditate on this problem and help you in the future if I can. " +
        "Berit's friend is my friend as well, after all.");
		JSONObject afterWinningStory14d = StoryJson.create("He gives you a vial of mixture from his work table");
		JSONObject afterWinningDialog14e = DialogJson.portraitLine(NpcPortraits.elderSage, "Here, this is what you came for originally. But a little talk never hurt. In fact, it can help a lot.");
		// States 13 and 15 share almost the same farewell, so edits to one usually belong in the
		// other too.
		hillForestHilltop.setStateText(13, BodyParts.build(afterWinningDialog14a, afterWinningStory14b, afterWinningDialog14c, afterWinningStory14d, afterWinningDialog14e));
		QuestStep thankElder1 = new QuestStep(DialogJson.playerLine("Thank you Elder Sage"), hillEnding, "got_extract", new VariableSet(1), mixture);
		hillForestHilltop.addStateStep(13, thankElder1);
		
		JSONObject afterWinningStory15a = DialogJson.portraitLine(NpcPortraits.elderSage, "Burn woundsWhat does... " +
        "Is it some kind of beast then? " +
        "What could this Gisrol want from any beast..? " +
        "Anyway... Concentrate on this enigma first. " +
        "Fighting is not always the answer... " +
        "What else do you know?");
		// State 14 is the burn-wounds-first branch. Its only reply is the raw-meat clue, leading
		// to 15.
		hillForestHilltop.setStateText(14, BodyParts.build(afterWinningStory15a));
		hillForestHilltop.addStateStep(14, new QuestStep(DialogJson.playerLine("I know that the Crimson Cult acquires raw meat to feed the so called Child"), hillForestHilltop, "hilltop", new VariableSet(15)));
		
		JSONObject afterWinningDialog15a = DialogJson.portraitLine(NpcPortraits.elderSage, "Raw meat you say? Demonic powers could infect mind and body, " +
		"but it does not require the victim to eat raw meat. " +
		"I personally wouldn't bet that the Child is a cultist member.");
		JSONObject afterWinningStory15b = StoryJson.create("He sighs loudly.");
		JSONObject afterWinningDialog15c = DialogJson.portraitLine(NpcPortraits.elderSage, 
				"Now you should go. Take the mixture to my friend. " +
		        "I'll meditate on this and help you in the future if I can. " +
		        "Berit's friend is my friend as well, after all.");
		JSONObject afterWinningStory15d = StoryJson.create("He hands you a mixture from his working table");
		JSONObject afterWinningDialog15e = DialogJson.portraitLine(NpcPortraits.elderSage, "Here, this is what you came for originally. But a little talk never hurt. In fact, it can help a lot.");
		hillForestHilltop.setStateText(15, BodyParts.build(afterWinningDialog15a, afterWinningStory15b, afterWinningDialog15c, afterWinningStory15d, afterWinningDialog15e));
		// This is the second Valiant ending step and writes got_extract the same way as
		// thankElder1.
		QuestStep thankElder2 = new QuestStep(DialogJson.playerLine("Thank you Elder Sage"), hillEnding, "got_extract", new VariableSet(1), mixture);
		hillForestHilltop.addStateStep(15, thankElder2);
		
		JSONObject smallDragonStory200 = StoryJson.create("As you win your mind shifts back to your body. " +
        "Your eyes pop open. You are at the Elder Sage's house, sitting in the chair you were sitting in before.\n\n" +
        "The Elder Sage stands in front of you and urgently questions you.");
		JSONObject smallDragonStory200a = DialogJson.portraitLine(NpcPortraits.elderSage, "Tell me! Tell me quick, what did you see? What was it like?");
		// State 200 is reached only through the dragon vision's stored value.
		hillForestHilltop.setStateText(200, BodyParts.build(smallDragonStory200, smallDragonStory200a));
		hillForestHilltop.addStateStep(200, new QuestStep(DialogJson.playerLine("It was... I was... I fought as a young dragon."), hillForestHilltop, "hilltop", new VariableSet(201)));
		
		JSONObject smallDragonStory202a = StoryJson.create("The old man raises his eyebrows.");
		JSONObject smallDragonStory202b = DialogJson.portraitLine(NpcPortraits.elderSage, "A dragon you say... You fought as a dragon? Were you a dragon yourself?");
		hillForestHilltop.setStateText(201, BodyParts.build(smallDragonStory202a, smallDragonStory202b));
		hillForestHilltop.addStateStep(201, new QuestStep(DialogJson.playerLine("Yes, I felt it's body as if it were my own, I was controlling it! I was inside it's mind!"), hillForestHilltop, "hilltop", new VariableSet(202)));
		// Calling it a dream at 201 skips the rest of the dragon talk and goes straight to the
		// sceptical ending at 210.
		hillForestHilltop.addStateStep(201, new QuestStep(DialogJson.playerLine("Kind of, but it was just a very realistic dream."), hillForestHilltop, "hilltop", new VariableSet(210)));
		
		JSONObject smallDragonStory203a = StoryJson.create("The Elder Sage looks really excited now.");
		JSONObject smallDragonStory203b = DialogJson.portraitLine(NpcPortraits.elderSage, "Maybe it wasn't a dream after all. Who did you fight with?");
		hillForestHilltop.setStateText(202, BodyParts.build(smallDragonStory203a, smallDragonStory203b));
		hillForestHilltop.addStep(new QuestStep(DialogJson.playerLine("I don't know... I couldn't see their face... Just a silhouette."), hillForestHilltop, "hilltop", new VariableSet(203)));
		
		JSONObject smallDragonStory204a = StoryJson.create("Excitedly, he pulls his work chair out and sits in front of you. " +
        "He flails his hands about as he speaks animatedly without breaking eye contact.");
		JSONObject smallDragonStory204b = DialogJson.portraitLine(NpcPortraits.elderSage, "No face, no trace whatsoever, but consider this, my friend... " +
		"There are documented events, where dragons communicated telepathically with humans. " +
		"Many scholars have opposing opinions about this, but considering your recent experience in this very chair... " +
		"Dear Mother Nature, I have to say it.\n\n" +
		"A dragon has just called you for help.");
		// In state 203 the player either dismisses the vision (210) or ties it to the cult (204).
		// Both branches end with the extract.
		hillForestHilltop.setStateText(203, BodyParts.build(smallDragonStory204a, smallDragonStory204b));
		hillForestHilltop.addStateStep(203, new QuestStep(DialogJson.playerLine("Well... That's seems like a fairy tale. Maybe it was really just a dream."), hillForestHilltop, "hilltop", new VariableSet(210)));
		hillForestHilltop.addStateStep(203, new QuestStep(DialogJson.playerLine("I bet this will be the Crimson Cult's act doing... They must have a captive dragonling... But why?"), hillForestHilltop, "hilltop", new VariableSet(204)));
		
		JSONObject smallDragonStory205a = DialogJson.portraitLine(NpcPortraits.elderSage, "I don't know much about the stuff that happens in town, or about this cult you mentioned, but one thing does cross my mind. " +
        "Every dragon has a mighty power inside their soul. " +
        "Theoretically if someone could merge with it, it would give the wielder unimaginable power... " +
        "I wonder how they have acquired that poor little dragon.");
		hillForestHilltop.setStateText(204, BodyParts.build(smallDragonStory205a));
		// State 204 has one reply, which leads to 205, the believing ending.
		hillForestHilltop.addStateStep(204, new QuestStep(DialogJson.playerLine("Of course... Master Gisrol must be desiring the dragon's might..."), hillForestHilltop, "hilltop", new VariableSet(205)));
		
		JSONObject smallDragonStory206a = StoryJson.create("The old man's face lights up with excitement.");
		JSONObject smallDragonStory206b = DialogJson.portraitLine(NpcPortraits.elderSage, "I might have to move back to town really soon... Evil cults and a real dragon!? " +
        "Life have never been so... eventful... in my time. " +
        "I will research this dragon topic for a while. " +
        "I shall send you more information when I have found something about this...");
		JSONObject smallDragonStory206c = StoryJson.create("He sighs loudly.");
		JSONObject smallDragonStory206d = DialogJson.portraitLine(NpcPortraits.elderSage, "Now you should go. Take the mixture to my friend. " +
        "I'll meditate on this and help you in the future if I can. " +
        "Berit's friend is my friend as well, after all.");
		JSONObject smallDragonStory206e = StoryJson.create("He hands you a mixture from his working table");
		JSONObject smallDragonStory206f = DialogJson.portraitLine(NpcPortraits.elderSage, "Here, this is what you came for originally. " +
        "But a little talk never hurt. In fact, it can help a lot.");
		// States 205 and 210 differ only in their opening reaction and research line. The farewell
		// and the hand-over text are repeated in both.
		hillForestHilltop.setStateText(205, BodyParts.build(smallDragonStory206a, smallDragonStory206b, smallDragonStory206c, smallDragonStory206d, smallDragonStory206e, smallDragonStory206f));
		hillForestHilltop.addStateStep(205, new QuestStep(DialogJson.playerLine("Thank you Elder Sage"), hillEnding, "got_extract", new VariableSet(1), mixture));
		
		JSONObject smallDragonStory211a = StoryJson.create("The old man's face shows frustration. He definitely has another opinion, but he lets it go.");
		JSONObject smallDragonStory211b = DialogJson.portraitLine(NpcPortraits.elderSage, "Hmm... If you say so... Well at least let me research this topic for a while. " +
        "I shall send you information when I have found something...");
		JSONObject smallDragonStory211c = StoryJson.create("He sighs loudly.");
		JSONObject smallDragonStory211d = DialogJson.portraitLine(NpcPortraits.elderSage, "Now you should go. Take the mixture to my friend. " +
        "I'll meditate on this and help you in the future if I can. " +
        "Berit's friend is my friend as well, after all.");
		JSONObject smallDragonStory211e = StoryJson.create("He hands you a mixture from his working table");
		JSONObject smallDragonStory211f = DialogJson.portraitLine(NpcPortraits.elderSage, "Here, this is what you came for originally. " +
        "But a little talk never hurt. In fact, it can help a lot.");
		// The sceptical ending at 210 is reached from both 201 and 203.
		hillForestHilltop.setStateText(210, BodyParts.build(smallDragonStory211a, smallDragonStory211b, smallDragonStory211c, smallDragonStory211d, smallDragonStory211e, smallDragonStory211f));
		hillForestHilltop.addStateStep(210, new QuestStep(DialogJson.playerLine("Thank you Elder Sage"), hillEnding, "got_extract", new VariableSet(1), mixture));
		
		JSONObject pour300a = StoryJson.create("The Elder Sage looks at you with disappointment.");
		JSONObject pour300b = DialogJson.portraitLine(NpcPortraits.elderSage, "Well, as you wish. If you don't drink it you could just bring it to Berit. I make one for him in every month. More would be likely to drive him crazy.");
		hillForestHilltop.setStateText(300, BodyParts.build(pour300a, pour300b));
		// Refusing the drink still ends with got_extract = 1 and the mixture link. Every route
		// through the hilltop completes the objective.
		hillForestHilltop.addStateStep(300, new QuestStep(DialogJson.playerLine("Take the mixture for Berit"), hillEnding, "got_extract", new VariableSet(1), mixture));

		/************************************************
		 * EXIT
		 ************************************************/
		hillEnding.bindVariable("got_extract");

		// hillEnding only needs text for state 1, because every step that leads here sets
		// got_extract to 1 first.
		hillEnding.setStateText(1, BodyParts.build(StoryJson.create("You have what you have came for. You can leave now.")));
		// This step is built from a label alone, with no target point, variable or link.
		hillEnding.addStateStep(1, new QuestStep("Leave"));

		/************************************************
		 * FIGHT1
		 ************************************************/
		fight1.bindVariable("fight_1_state");

		Gladiator probablyMe1 = EnemyCatalog.createUnholyNightmare();
		probablyMe1.setStateVariable("fight_1_state", new VariableSet(1));
		
		fight1.setStateText(0, BodyParts.build(StoryJson.create("Fight1 - state 0 \u00e9l")));
		fight1.addStateStep(0, new QuestStep("fight as player", fight1, probablyMe1));

		fight1.setStateText(1, BodyParts.build(StoryJson.create("Fight1 - state 1 halott")));

		fight1.addStateStep(1, new QuestStep("Back", hillForestEntrance));

		/************************************************
		 * FIGHT2
		 ************************************************/
		fight2.bindVariable("fight_2_state");
		
		Gladiator outcast2 = EnemyCatalog.createCultistOutcast();
		outcast2.setStateVariable("fight_2_state", new VariableSet(1));

		fight2.setStateText(0, BodyParts.build(StoryJson.create("Fight2 - state 0 \u00e9l")));
		fight2.addStateStep(0, new QuestStep("fight as player", fight2, outcast2));

		fight2.setStateText(1, BodyParts.build(StoryJson.create("Fight2 - state 1 halott")));

		fight2.addStateStep(1, new QuestStep("Back", hillForestEntrance));

		/************************************************
		 * FIGHT3
		 ************************************************/
		fight3.bindVariable("fight_3_state");

		Gladiator druid3 = EnemyCatalog.createForestDruid();
		druid3.setStateVariable("fight_3_state", new VariableSet(1));

		fight3.setStateText(0, BodyParts.build(StoryJson.create("Fight3 - state 0 \u00e9l")));
		fight3.addStateStep(0, new QuestStep("fight as player", fight3, druid3));

		fight3.setStateText(1, BodyParts.build(StoryJson.create("Fight3 - state 1 halott")));

		fight3.addStateStep(1, new QuestStep("Back", hillForestEntrance));

		/************************************************
		 * FIGHT4
		 ************************************************/
		fight4.bindVariable("fight_4_state");

		Gladiator hunter4 = EnemyCatalog.createForestHunter();
		hunter4.setStateVariable("fight_4_state", new VariableSet(1));

		fight4.setStateText(0, BodyParts.build(StoryJson.create("Fight4 - state 0 \u00e9l")));
		fight4.addStateStep(0, new QuestStep("fight as player", fight4, hunter4));

		fight4.setStateText(1, BodyParts.build(StoryJson.create("Fight4 - state 1 halott")));

		fight4.addStateStep(1, new QuestStep("Back", hillForestEntrance));

		// The returned quest holds every point added above, including ones no step in this method
		// leads to.
		return quest;
	}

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
		q.setRewards(ItemCatalog4.createListE0());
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

    /**
     * Builds the Missing Cat quest: a cave whose interior leads to a backpack with a one-time item
     * and to a conversation with a cultist outcast that always ends in a fight. Winning that fight
     * lets the player take the cat, which meets the only win condition.
     */
    public static Quest createMissingCatQuest() {
        //Start
        Quest missingCat = new Quest("The Missing Cat", 14);
        missingCat.setBrief(
                "%name%! My cat is gone! I've searched for her everywhere... well, almost everywhere. I bet she went to " +
                        "that scary cave, east of the Farsky Mill to hunt for rodents again... I'm too afraid to go there. " +
                        "They say some kind of outcast is living there.\n\n" +
                        "Please, can you bring my cat back?");
        missingCat.setRewards(ItemCatalog4.createStarterListF0());
        missingCat.setXpReward(30);

        // Every variable named by setReality or by a step must be declared here. No step ever
        // writes 0 to any of them, so each point's key-0 text is reached only through the
        // variable's starting value.
        missingCat.initVariable("got_cat");
        missingCat.initVariable("inside");
        missingCat.initVariable("animals");
        missingCat.initVariable("backpack");

        // The quest is won only when got_cat reaches 1. The only step that sets it is "Take the
        // cat", which is reachable only after the outcast has been defeated.
        missingCat.addWinCondition("got_cat", 1, "Cat Found");

        //Start point
        QuestPoint caveEntrance = new QuestPoint("cat_cave_entrance");
        // Points are registered before their contents are filled in. Steps refer to the QuestPoint
        // objects themselves, so a point can be targeted before its own text is added.
        missingCat.addQuestPoint(caveEntrance);

        QuestPoint caveInside = new QuestPoint("cat_cave_inside");
        missingCat.addQuestPoint(caveInside);

        QuestPoint caveAnimals = new QuestPoint("cat_cave_animals");
        missingCat.addQuestPoint(caveAnimals);

        QuestPoint caveBackpack = new QuestPoint("cat_cave_backpack");
        missingCat.addQuestPoint(caveBackpack);

        QuestPoint caveCat = new QuestPoint("cat_cave_the_cat");
        missingCat.addQuestPoint(caveCat);
        
        QuestPoint catFight = new QuestPoint("cat_fight1");
        missingCat.addQuestPoint(catFight);
        
        //Entrance Content
        caveEntrance.putDefaultText(
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                        "You have successfully found the cave east from the mill. You're getting tired of these endless" +
                        " number of caves... but a cat is in danger. Or could be in danger.\n\n" +
                        "There is no time to waste!"
                }))
        );
        // The entrance uses default text and answers, so it looks the same whatever the quest
        // variables hold.
        caveEntrance.addDefaultAnswer(new QuestStep( //Enter the cave
                "Enter the cave",
                caveInside
        ));
        
        //Inside Content, fall back
        caveInside.setReality("inside");
        // Texts and answers on this point are keyed by the current value of 'inside'.
        caveInside.putText(0,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "The inside of the cave is the size of an average living room. You see personal belongings here " +
                            "and there, but no bed or sheets or anything that could imply that someone is living here.\n\n" +
                            "This place must be just a temporary residence to someone."
                    }),
                    StoryJson.createStory(new String[]{
                            "Inside the cave you see two interesting things. There are small lifeless animals lying around, " +
                            "and a backpack on the ground."
                    })
                )
        );
        // Both answers in state 0 set 'inside' to 1, so the long first-visit description appears
        // only once. Later visits show the shorter text of state 1.
        caveInside.addAnswer(0, new QuestStep(
                "Check the backpack",
                caveBackpack, "inside", new VariableSet(1)
        ));
        caveInside.addAnswer(0, new QuestStep(
                "Check the dead animals",
                caveAnimals, "inside", new VariableSet(1)
        ));
        caveInside.putText(1,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                        "You are inside the cave. You see two interesting things. There are small lifeless animals lying " +
                        "around and a backpack on the ground."
                }))
        );
        // State 1 repeats state 0's answers unchanged, so 'inside' stays at 1 from here on.
        caveInside.addAnswer(1, new QuestStep(
                "Check the backpack",
                caveBackpack, "inside", new VariableSet(1)
        ));
        caveInside.addAnswer(1, new QuestStep(
                "Check the dead animals",
                caveAnimals, "inside", new VariableSet(1)
        ));
        
        //Backpack Content
        caveBackpack.setReality("backpack");
        caveBackpack.putText(0,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "You have seen such backpacks on cultists, but none of them were packed... Or stuffed full, like this."
                        })
                )
        );
        // Loops to the same point. Only the change of 'backpack' to 1 switches it to the search
        // result text.
        caveBackpack.addAnswer(0, new QuestStep(
                "Search the backpack",
                caveBackpack, "backpack", new VariableSet(1)
        ));
        caveBackpack.addAnswer(0, new QuestStep(
                "Back",
                caveInside
        ));

        //find thing
        FindableLink findableItem = new FindableLink(ItemCatalog2.createLicidun(1));
        caveBackpack.putText(1,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "In the backpack you find cheap food and some water. Worn out, dusty clothes for cold environment, " +
                            "and some broken first aid tools.\n\n" +
                            "The backpack's owner must have planned for a long distance trip.\n\n" +
                            "Among the worthless stuff, you find something valuable."
                        })
                )
        );
        // Setting 'backpack' to 2 leads to a state whose only answer is Back, so the item can be
        // taken once per run.
        caveBackpack.addAnswer(1, new QuestStep(
                "Take the item",
                caveBackpack, "backpack", new VariableSet(2),
                findableItem
        ));
        caveBackpack.putText(2,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "The backpack no longer has anything interesting in it anymore."
                        })
                )
        );
        caveBackpack.addAnswer(2, new QuestStep(
                "Back",
                caveInside
        ));

        
        //Animal Content
        caveAnimals.setReality("animals");
        // Keys used on this point are 0 to 11 for the cat sighting and the conversation, 100 after
        // the fight is won, and 101 once the search for the cat has begun. All of them are read
        // from 'animals'.
        caveAnimals.putText(0,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "As you examine the animal corpses from up close, you see that they are dried out rats. No blood, " +
                            "no injuries, just tiny, shrunk and skinny rat corpses."
                        }),
                        StoryJson.createStory(new String[]{
                            "As you stand up from your observation, you hear a cat's *meow* from behind a rock.\n\n" +
                            "She slowly shows herself to you, watching curiously."
                        }),
                        DialogJson.dialogJson(R.drawable.cat,"Cat", "*Meow*"),
                        StoryJson.createStory(new String[]{
                            "Just before you start to bend down to pick up the little furry beast, someone accost you from " +
                            "the entrance of the cave."
                        })
                )
        );
        // Self-loop: the point stays the same and only 'animals' advances. Every dialogue step
        // below moves from one speech to the next the same way.
        caveAnimals.addAnswer(0, new QuestStep(
                "Continue",
                caveAnimals, "animals", new VariableSet(1)
        ));

        Gladiator outcast = EnemyCatalog.createCultistOutcast();
        // Every attack step below leaves 'animals' untouched, so this is the only thing that moves
        // the point to key 100 after the fight. 100 sits well above the dialogue keys 0 to 11, so
        // more dialogue states can be added without clashing with it.
        outcast.setVariable("animals", new VariableSet(100)); //variable to lead to next step upon winning
        caveAnimals.putText(1,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "As you spin around, you see a figure, dressed in purple clothes. She seems to be a cultist but " +
                            "something is different. She looks really tired."
                        }),
                        DialogJson.dialogFor(outcast, "Hello there. In the heat of the moment I just cannot decide whether " +
                                "I'm extremely lucky or unlucky that you found me, and not them.")
                )
        );
        // The two openers lead to states 2 and 3, which differ only in the outcast's first line.
        // Both offer the same single reply and rejoin at state 4.
        caveAnimals.addAnswer(1, new QuestStep( //Who are you and what are you doing here?
                DialogJson.wrapTag("Who are you and what are you doing here?"),
                caveAnimals, "animals", new VariableSet(2)
        ));
        caveAnimals.addAnswer(1, new QuestStep( //You are a cultist so I would say Unlucky
                DialogJson.wrapTag("You are a cultist, so I would say, 'Unlucky'."),
                caveAnimals, "animals", new VariableSet(3)
        ));
        caveAnimals.putText(2,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She does not seem to be bothered by your presence. She talks casually, with a chatty voice."
                        }),
                        DialogJson.dialogFor(outcast, "My name does not mean anything anymore. My intentions do. Do not be misguided " +
                                "by my outfit. I'm not one of them, not anymore.")
                )
        );
        caveAnimals.addAnswer(2,
                new QuestStep( //I'm afraid you will have to prove so before i trust you...
                        DialogJson.wrapTag("I'm afraid you will have to prove so before I trust you..."),
                        caveAnimals, "animals", new VariableSet(4)
                )
        );
        caveAnimals.putText(3,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                        "She does not seems to be bothered by your presence. She talks casually, with a chatty voice."
                        }),
                        DialogJson.dialogFor(outcast, "Hear me out first. Then you can decide what to do next. Do not be " +
                                "misguided by my outfit. I'm not one of them, not anymore.")
                )
        );
        caveAnimals.addAnswer(3,
                new QuestStep( //I'm afraid you will have to prove so before i trust you...
                        DialogJson.wrapTag("I'm afraid you will have to prove so before I trust you..."),
                        caveAnimals, "animals", new VariableSet(4)
                )
        );

        caveAnimals.putText(4,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "With a big sigh she begins to speak..."
                        }),
                        DialogJson.dialogFor(outcast, "We have done terrible things. I have done terrible things. People have " +
                                "died... Even worse... You know Gisrol's ways. He is cruel, evil and ambitious."),
                        StoryJson.createStory(new String[]{
                            "She takes out a flask from her pocket and drinks deeply, before continuing her story."
                        }),
                        DialogJson.dialogFor(outcast, "He promised us gifts. He sits down with every one of his recruits " +
                                "and talks with them about their dreams, desires and goals. He offers you most of them, easily " +
                                "and immediately. No matter what, money, power, anything. The instant gratification which he " +
                                "offers is so tempting, but ultimately becomes one's sorrow.\n\n" +
                                "The urge to live slowly leaves our bodies and souls as we immediately get everything we yearn " +
                                "for. But these are just illusions, he plays with our senses and our minds. He is playing with " +
                                "the very nature of mankind.\n\n" +
                                "Do you understand what I'm talking about?")
                )
        );
        // States 5 and 6 are alternative tellings of the same speech, and both lead on to state 7.
        caveAnimals.addAnswer(4,
                new QuestStep( //Broadly...
                        DialogJson.wrapTag("Broadly... Go on"),
                        caveAnimals, "animals", new VariableSet(5)
                )
        );
        caveAnimals.addAnswer(4,
                new QuestStep( //Yes
                        DialogJson.wrapTag("Yes"),
                        caveAnimals, "animals", new VariableSet(6)
                )
        );
        // Attack answers set no variable. The result of the fight is applied through the variable
        // stored on outcast above.
        caveAnimals.addAnswer(4,
                new QuestStep( //No
                        DialogJson.wrapTag("No. But it was enough for me to decide your fate... now you die. (Attack)"),
                        caveAnimals, outcast
                )
        );

        // These six objects are built once and placed into the arrays for both state 5 and state
        // 6. State 5 reuses the last four, so editing one of them changes both versions of the
        // speech. blessing and dialog6 appear only in state 6; state 5 uses its own rushed opening
        // in their place.
        JSONObject blessing = StoryJson.createStory(new String[]{
                "She looks relieved, even friendly. You haven't encountered such cultist before."
        });
                JSONObject dialog6 = DialogJson.dialogFor(outcast, "Of course you do. You are the champion everyone talks " +
                        "about inside the cult. You must know of Gisrol's cunning ways.");
                        JSONObject blessing2 = StoryJson.createStory(new String[]{
                        "She looks at the dead rats now."
                });
                        JSONObject dialog7 = DialogJson.dialogFor(outcast, "So I ran away. I'm an outcast. The Crimson Cult is " +
                                "after me. Little do they know that I have learnt one of Gisrol's spells. The only " +
                                "solution, the only way to stay alive.");
                                JSONObject blessing3 = StoryJson.createStory(new String[]{
                                "Her eyes become purple as she continues. She crouches down to the cat and pets her."
                        });
                                        JSONObject dialog8 = DialogJson.dialogFor(outcast, "Gisrol has bound each of his " +
                                                "followers' soul. It doesn't matter if he knows where I am, he can still weaken me... Drain me. The " +
                                                "only way I could counter his powers is by doing the same. I found this " +
                                                "cave... Plenty of rats here. The cat has been hunting them day and night... " +
                                                "Just what I needed.\n\nGisrol is draining his followers' life energy slowly but constantly. That's " +
                                                "why he is so powerful... He is doing the same with me. The only chance is to drain these poor little " +
                                                "rodents' life energy to strengthen my body. I'm not powerful enough, I cannot do " +
                                                "it on humans... Nor that I would ever do that...\n\n" +
                                                "The cat is hunting rodents for me, I drain them out, I give her the skin and bones to play with. We are the " +
                                                "perfect allies.");
        caveAnimals.putText(5,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "Her speech is rushed and has an urgency to it."
                        }),
                        DialogJson.dialogFor(outcast, "Listen, you are the champion everyone talks about inside the cult. " +
                                "You must know of Gisrol's cunning ways."),
                        blessing2, dialog7, blessing3, dialog8
                )
        );
        caveAnimals.addAnswer(5,
                new QuestStep( //Let's suppose that I believe you. What do you want?
                        DialogJson.wrapTag("Let's suppose that I believe you. What do you want?"),
                        caveAnimals, "animals", new VariableSet(7)
                )
        );
        caveAnimals.addAnswer(5,
                new QuestStep( //I've heard enough.
                        DialogJson.wrapTag("I've heard enough. Now you die. (Attack)"),
                        caveAnimals, outcast
                )
        );

        caveAnimals.putText(6,
                BodyParts.toJsonArray(
                        blessing, dialog6, blessing2, dialog7, blessing3, dialog8
                )
        );
        caveAnimals.addAnswer(6, new QuestStep( //Let's suppose that I believe you. What do you want?
                DialogJson.wrapTag("Let's suppose that I believe you. What do you want?"),
                caveAnimals, "animals", new VariableSet(7)
        ));
        caveAnimals.addAnswer(6, new QuestStep( //I've heard enough.
                DialogJson.wrapTag("I've heard enough. Now you will die. (Attack)"),
                caveAnimals, outcast
        ));
        
        caveAnimals.putText(7,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She smiles what appears to be an honest smile."
                        }),
                        DialogJson.dialogFor(outcast, "Listen now champion. Our enemy is the same. That means... we are friends. " +
                                "Perhaps even allies."),
                        StoryJson.createStory(new String[]{
                            "She scans your face, looking for your intentions."
                        }),
                        DialogJson.dialogFor(outcast, "Here is the deal. I will give you crucial information about him, and " +
                                "you let me go free. You forget that we met, and don't say anything to anyone about me.\n\nHow does that sound?")
                )
        );
        caveAnimals.addAnswer(7,
                new QuestStep( //Deal.
                        DialogJson.wrapTag("Deal. Now let me hear your information."),
                        caveAnimals, "animals", new VariableSet(8)
                )
        );
        caveAnimals.addAnswer(7,
                new QuestStep( //I don't think so.
                        DialogJson.wrapTag("I don't think so. You are a cultist... I can't let you go free... " +
                                "So now you will have to die. (Attack)"),
                        caveAnimals, outcast
                )
        );
        
        caveAnimals.putText(8,
                BodyParts.toJsonArray(
                        DialogJson.dialogFor(outcast, "Marvelous. Now hear me out... Gisrol got something really... really.." +
                                " REALLY RARE. He acquired a dragonling. I don't know how, I don't know when, " +
                                "but he has one. Yes... a living, breathing young dragon... I don't know the exact " +
                                "species as it still has red scales on its wings, like every dragon its certain age."),
                        StoryJson.createStory(new String[]{
                            "Her eyes turn purple, tainted with unholy power, her face shows little signs of envy."
                        }),
                        DialogJson.dialogFor(outcast, "And what do dragons have that humans don't? A thousand years lifespan. " +
                                "According to some researchers, a few species can even live for five to ten thousand years."),
                        StoryJson.createStory(new String[]{
                                "She begins to speak with uncontained jealousy, clearly no longer caring to hide her envy."
                        }),
                        DialogJson.dialogFor(outcast, "Imagine all the possibilities, all the life force you could get from a " +
                                "thousand years... And Master Gisrol could reach this in the very near future. If he " +
                                "could weaken the dragon to a certain point, when its magic resistance " +
                                "becomes fragile enough...\n\nMaster Gisrol could drain its soul!\n\nNone has " +
                                "done this before, at least not that we know of. If he succeeds he won't only gain thousands " +
                                "of years to his lifespan, but also the powers of a dragon..."),
                        StoryJson.createStory(new String[]{
                                "Her eyes return to normal and her breathing is quick."
                        }),
                        DialogJson.dialogFor(outcast, "Yeah... So... That is it. If you want to defeat him, get his dragonling " +
                                "free... before the time runs out.")
                )
        );
        
        // Agreeing moves on to state 9; refusing starts the fight straight away.
        caveAnimals.addAnswer(8,
                new QuestStep( //Your story seems to connect some dots.
                        DialogJson.wrapTag("Your story seems to connect some dots. I true to my word, you can go now."),
                        caveAnimals, "animals", new VariableSet(9)
                )
        );
        caveAnimals.addAnswer(8,
                new QuestStep( //Nice story.
                        DialogJson.wrapTag("Nice story. I will determine whether it's true or not, after I have killed you. (Attack)"),
                        caveAnimals, outcast
                )
        );
        
        caveAnimals.putText(9,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She laughs with joy."
                        }),
                        DialogJson.dialogFor(outcast, "Haha! thank you! I somehow knew you would let me go free. Now please " +
                                "turn aways for a second... If you don't want to see something really horrific. I will need " +
                                "every drop of energy before I continue my travel...\n\nWhere is that cat now...?")
                )
        );

        // State 9 offers only this answer, and state 11 offers only an attack, so the deal branch
        // never ends peacefully. Every path through the conversation ends in the fight with the
        // outcast.
        caveAnimals.addAnswer(9,
                new QuestStep( //What do you want with the cat?
                        DialogJson.wrapTag("Wait... What do you want with the cat?"),
                        caveAnimals, "animals", new VariableSet(10)
                )
        );
        
        caveAnimals.putText(10,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She looks at you with a confused expression."
                        }),
                        DialogJson.dialogFor(outcast,"I need one last energy shot. I'll drain her life energy. Cats and " +
                                "smaller dogs are the biggest creatures that I can siphon.\n\nNow where is it? " +
                                "Come on kitty... Where are you?")
                )
        );

        // Protesting leads to state 11, which still ends in the fight; the other answer starts it
        // immediately.
        caveAnimals.addAnswer(10, new QuestStep( //You never said that you want to kill the cat.
                DialogJson.wrapTag("That wasn't part of the deal. You never said that you want to kill the cat."),
                caveAnimals, "animals", new VariableSet(11)
        ));

        caveAnimals.addAnswer(10, new QuestStep( //I can't agree to that.
                DialogJson.wrapTag("I can't agree to that, you will have to face me instead of the cat! (Attack)"),
                caveAnimals, outcast
        ));
        
        caveAnimals.putText(11,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She seems to be a little angry now. Her eyes turn purple again, and her voice becomes distorted.\n\n" +
                            "It looks like she cannot control the unholy taint inside her."
                        }),
                        DialogJson.dialogFor(outcast,"Well you haven't said I can't... So step aside or DIE!")
                )
        );
        
        caveAnimals.addAnswer(11, new QuestStep( //For a second I thought you were different... But Gisrol took your soul too. Prepare to die.
                DialogJson.wrapTag("For a second I thought you were different... But Gisrol took your soul too. " +
                        "Prepare to die."),
                caveAnimals, outcast
        ));


        // Reachable only by winning the fight, since nothing else writes 100. It offers a single
        // answer, so the player must search for the cat before leaving this point.
        caveAnimals.putText(100,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                                "The cultist outcast falls to the ground. Looks like Master Gisrol's spell reached " +
                                "her even from a distance. The outcast's body is drained out just like the rats on the ground."
                        })
                )
        );

        // Moves 'animals' to 101 before the cat point is shown. When "Take the cat" returns here,
        // the follow-up text 101 is displayed instead of this search answer again.
        caveAnimals.addAnswer(100, new QuestStep( //Cat search
                "Search for the cat",
                caveCat, "animals", new VariableSet(101)
        ));

        //Cat step

        //find item

        FindableLink catItem = new FindableLink(ItemCatalog5.createCat());

        // caveCat has no setReality and only default content, so it always shows the same find
        // text.
        caveCat.putDefaultText(
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                        "You walk around the cave looking for the possible hideouts of the cat. After a few seconds you find her."
                }), DialogJson.dialogJson(R.drawable.cat,"Cat", "*Meow*"))
        );

        // Returns to the animals point rather than the cave interior. 'animals' already holds 101
        // by now, so the player lands on the "You have the cat" text. catItem is handed over in
        // the same step that sets got_cat.
        caveCat.addDefaultAnswer(new QuestStep(
                "Take the cat",
                caveAnimals, "got_cat", new VariableSet(1),
                catItem
        ));

        caveAnimals.putText(101,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                                "You have the cat. You can leave now if you want."
                        })
                )
        );

        // Back to the interior. 'inside' is already 1 there, so the short description is shown.
        caveAnimals.addAnswer(101, new QuestStep(
                "Back",
                caveInside
        ));


        Gladiator outcastAgain = EnemyCatalog.createCultistOutcast();
        catFight.putDefaultText(
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                                "Fight vs Cultist Outcast"
                        })
                )
        );

        catFight.addDefaultAnswer(new QuestStep(
                "Fight!",
                catFight, outcastAgain
        ));


        return missingCat;
    }

    public static Quest buildSkeletonMassacre() {
        Quest q = new Quest("The Skeleton Massacre", 14);

        q.setBrief(
                "Yo there! %name%! Come a little closer friend! I have an excellent task, just for you!" +
                        "\n\n" +
                        "The Crimson Cult has raised entire prisons worth of dead people. Those bastards were sentenced to" +
                        " death. Murderers, robbers... all you can think of! They were left in their cells to rot..." +
                        "\n\n" +
                        "The cult went in and raised all of the deceased convicts! Good thing they couldn't control them..." +
                        " This whole army of the dead thing has been a failure for them hasn't it?" +
                        "\n\n" +
                        "Anyway, one of the convicts has something that is mine! The bastard stole it from me while he was" +
                        " still alive. A precious war drum! I got it from an Orc! It's a real rarity. I had almost accepted" +
                        " the fact that it would rot with the guy there in some dusty prison cell. But hey! Now that the cult" +
                        " broke in, you can slay their army and I can get my stuff back! Everyone will be happy! Except the" +
                        " cult for sure but who the hell cares about them." +
                        "\n\n" +
                        "So yeah... Just business as usual. The rewards will be worth it, believe me!"
        );

        q.setRewards(ItemCatalog4.createListP1());
        q.setXpReward(40);

        q.initVariable("got_drum");
        q.initVariable("LAST_BOSS");
        q.initVariable("INSIDE");
        q.initVariable("FIGHT1");
        q.initVariable("FIGHT2");
        q.initVariable("FIGHT3");

        // Only the "Take the War Drum" step sets got_drum, so it is the only way to win.
        q.addWinCondition("got_drum", 1, "Got Drum");


        // Default points
        QuestPoint entrance = new QuestPoint("skele_dung_entrance");
        // All points are created before any text or answer, because steps hold references to
        // points that are filled in further down, such as the cells and the last boss.
        q.addQuestPoint(entrance);

        QuestPoint inside = new QuestPoint("skele_dung_inside");
        q.addQuestPoint(inside);

        QuestPoint lastBoss = new QuestPoint("skele_dung_last_boss");
        q.addQuestPoint(lastBoss);

        QuestPoint gettingDrum = new QuestPoint("skele_dung_getting_drum");
        q.addQuestPoint(gettingDrum);

        QuestPoint fight1 = new QuestPoint("skele_dung_fight_1");
        q.addQuestPoint(fight1);
        QuestPoint fight2 = new QuestPoint("skele_dung_fight_2");
        q.addQuestPoint(fight2);
        QuestPoint fight3 = new QuestPoint("skele_dung_fight_3");
        q.addQuestPoint(fight3);


        // Entrance
        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You are at the entrance of the prison. Most parts of the" +
                " building is underground, making the facility much more secure against escaping. The door is broken. Just as you were" +
                " told before, the Crimson Cult was definitely here...")));
        entrance.addDefaultAnswer(new QuestStep("Go inside", inside));


        // Inside
        inside.setReality("INSIDE");

        // 0
        inside.putText(0, BodyParts.toJsonArray(StoryJson.createStory("The prison inside is as simple as a prison can be. A table" +
                " and an empty chair for a guard who probably fled, or who was killed, when the cult arrived." +
                "\n\n" +
                "There are three cells you can enter.")));
        // INSIDE records which cells are cleared: 0 none; 1, 2 or 3 a single cell; 10 the first
        // and second; 50 the first and third; 60 the second and third; 70 all three. These
        // first-visit steps set no cell variable, so each cell opens in whatever state its
        // variable already holds, which for a fresh quest is the state 0 text.
        inside.addAnswer(0, new QuestStep("Enter the first cell", fight1));
        inside.addAnswer(0, new QuestStep("Enter the second cell", fight2));
        inside.addAnswer(0, new QuestStep("Enter third cell", fight3));

        // 1
        inside.putText(1, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The first cell is cleared.")));
        // A step into a cell writes the cells already cleared into that cell's own variable, in
        // that cell's own code. Here FIGHT2=1 and FIGHT3=1 both mean "first cell cleared". The
        // codes differ per cell (FIGHT1 uses 2, 3, 7; FIGHT2 uses 1, 3, 5; FIGHT3 uses 1, 2, 4),
        // so a value set here must match a putText state in the target cell.
        inside.addAnswer(1, new QuestStep("Enter the second cell", fight2, "FIGHT2", new VariableSet(1)));
        inside.addAnswer(1, new QuestStep("Enter the third cell", fight3, "FIGHT3", new VariableSet(1)));

        // 2
        inside.putText(2, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The second cell is cleared.")));
        inside.addAnswer(2, new QuestStep("Enter the first cell", fight1, "FIGHT1", new VariableSet(2)));
        inside.addAnswer(2, new QuestStep("Enter the third cell", fight3, "FIGHT3", new VariableSet(2)));

        // 3
        inside.putText(3, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The third cell is cleared.")));
        inside.addAnswer(3, new QuestStep("Enter the first cell", fight1, "FIGHT1", new VariableSet(3)));
        inside.addAnswer(3, new QuestStep("Enter the second cell", fight2, "FIGHT2", new VariableSet(3)));

        // 10
        inside.putText(10, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The first and second cells are cleared.")));
        inside.addAnswer(10, new QuestStep("Enter the third cell", fight3, "FIGHT3", new VariableSet(4)));

        // 50
        inside.putText(50, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The first and third cells are cleared.")));
        inside.addAnswer(50, new QuestStep("Enter the second cell", fight2, "FIGHT2", new VariableSet(5)));

        // 60
        inside.putText(60, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The second and third cells are cleared.")));
        inside.addAnswer(60, new QuestStep("Enter the first cell", fight1, "FIGHT1", new VariableSet(7)));

        // 70
        inside.putText(70, BodyParts.toJsonArray(StoryJson.createStory("Every cell is cleared. Looks like the drum is lost forever." +
                " Maybe one of the cultists took it.\n\nThere is nothing to do here.")));
        // This step sets no variable, so the boss point opens at LAST_BOSS state 0, the text
        // before the fight.
        inside.addAnswer(70, new QuestStep("Leave", lastBoss));


        // Last Boss
        Gladiator bg = EnemyCatalog.skeletonGeneral();
        // The state 0 fight step returns to this same point, so the LAST_BOSS value this enemy
        // sets on the win selects the drum drop text at state 1.
        bg.setVariable("LAST_BOSS", new VariableSet(1));
        // The boss carries all three boons, one per cell skeleton, because it is reached only from
        // INSIDE 70.
        bg.addSkill(SkillCatalog.createBoonOfTheAssassin());
        bg.addSkill(SkillCatalog.createBoonOfTheWarrior());
        bg.addSkill(SkillCatalog.createBoonOfTheFlameLord());

        lastBoss.setReality("LAST_BOSS");
        lastBoss.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you walk outside something approaches you. Again... a risen skeleton... The Crimson" +
                        " Cult must have been successful in controlling this skeleton, or at least partially successful, because" +
                        " he left the prison unlike the other three risen convicts."),

                DialogJson.dialogFor(bg, "YOU WON'T LEAVE THIS PLACE ALIVE! HA HA HA!")));
        lastBoss.addAnswer(0, new QuestStep("Defend yourself!", lastBoss, bg));


        // Dropping Drum
        JSONObject storyDrop = StoryJson.createStory("You felt the presence of the slain skeletons during your fight... Somehow" +
                " they gave you strength which made your victory possible." +
                "\n\n" +
                "The War Drum rolls out from your defeated enemy's backpack.");
        FindableLink drum = new FindableLink(ItemCatalog5.createWarDrum());

        lastBoss.putText(1, BodyParts.toJsonArray(storyDrop));
        // Setting got_drum to 1 meets the win condition and moves gettingDrum, which reads
        // got_drum, to its state 1 text. The FindableLink carries the drum item to the player.
        lastBoss.addAnswer(1, new QuestStep("Take the War Drum", gettingDrum, "got_drum", new VariableSet(1), drum));


        // Got the drum
        gettingDrum.setReality("got_drum");
        gettingDrum.putText(1, BodyParts.toJsonArray(StoryJson.createStory("You got what you came for. You can leave now.")));
        gettingDrum.addAnswer(1, new QuestStep("Leave"));


        // Flame fight
        Gladiator flame = EnemyCatalog.skeletonFlameLord();
        JSONObject flameText1 = StoryJson.createStory("In this cell you encounter a raised skeleton. He rests against the wall" +
                " still and unmoving. As you approach him he sitrs and begins to talk.");
        JSONObject flameText2 = DialogJson.dialogFor(flame,
                "YOU AND YOUR KIND! YOU MAKE EVERYTHING WORSE! NOW YOU DIE, LIVING!");
        JSONObject flameText3 = StoryJson.createStory("The skeleton attacks you.");
        JSONObject flameText4 = StoryJson.createStory("The skeleton collapses to the ground and burns to ash with a burst of" +
                " bright light. When the light dies down, only dust and soot remains." +
                "\n\n" +
                "Somehow you feel a little stronger..." +
                "\n\n" +
                "There is nothing further to do here.");

        // assassin fight
        Gladiator assassin = EnemyCatalog.createSkeletonAssassin();
        JSONObject stealText1 = StoryJson.createStory("As you enter the cell you see someone sitting on the floor, facing" +
                " away from you and bathed in shadow. After your first step he quickly stands up and shouts at you.");
        JSONObject stealText2 = DialogJson.dialogFor(assassin, "YOU CAME HERE TO DIE, DIDN'T YOU?");
        JSONObject stealText3 = StoryJson.createStory("The skeleton attacks you.");
        JSONObject stealText4 = StoryJson.createStory("The skeleton falls to pieces after your final blow." +
                "\n\n" +
                "Somehow you feel a little stronger..." +
                "\n\n" +
                "There is nothing to do here.");

        // warrior fight
        Gladiator warrior = EnemyCatalog.skeletonWarrior();
        JSONObject vanishText1 = StoryJson.createStory("As you step into the cell you see a skeleton in rusty metal armor," +
                " viciously pointing at you with it's skeletal fingers.");
        JSONObject vanishText2 = DialogJson.dialogFor(warrior, "YOU DIE NOW, LIVING SCUM!");
        JSONObject vanishText3 = StoryJson.createStory("The skeleton attacks you.");
        JSONObject vanishText4 = StoryJson.createStory("The skeleton drops to its knees, before collapsing to the ground." +
                "\n\n" +
                "Somehow you feel a little stronger..." +
                "\n\n" +
                "There is nothing to do here.");


        // Defining text variables
        JSONArray jsonCell1Intro = BodyParts.toJsonArray(flameText1, flameText2, flameText3);
        JSONArray jsonCell1Outro = BodyParts.toJsonArray(flameText4);

        JSONArray jsonCell2Intro = BodyParts.toJsonArray(stealText1, stealText2, stealText3);
        JSONArray jsonCell2Outro = BodyParts.toJsonArray(stealText4);

        JSONArray jsonCell3Intro = BodyParts.toJsonArray(vanishText1, vanishText2, vanishText3);
        JSONArray jsonCell3Outro = BodyParts.toJsonArray(vanishText4);


        // Inside the first cell
        fight1.setReality("FIGHT1");

        // 0
        Gladiator fight1_1 = EnemyCatalog.skeletonFlameLord();
        // Each entry state has its own enemy with a distinct win value from 100 to 103, so the
        // Back answer can tell which cells were already cleared. The fight step returns to this
        // same point, and the enemy's value picks the outro. Example: entry 0, win 100, Back sets
        // INSIDE 1.
        fight1_1.setVariable("FIGHT1", new VariableSet(100));
        fight1.putText(0, jsonCell1Intro);
        fight1.addAnswer(0, new QuestStep("Defend yourself", fight1, fight1_1));
        fight1.putText(100, jsonCell1Outro);
        fight1.addAnswer(100, new QuestStep("Back", inside, "INSIDE", new VariableSet(1)));

        // 2
        Gladiator fight1_2 = EnemyCatalog.skeletonFlameLord();
        fight1_2.setVariable("FIGHT1", new VariableSet(101));
        // Each enemy gets one boon for every cell cleared before its own. The second cell's
        // assassin is down here, so this flame lord gains the assassin's boon. Entry 2, win 101,
        // Back sets INSIDE 10.
        fight1_2.addSkill(SkillCatalog.createBoonOfTheAssassin());
        fight1.putText(2, jsonCell1Intro);
        fight1.addAnswer(2, new QuestStep("Fight!", fight1, fight1_2));
        fight1.putText(101, jsonCell1Outro);
        fight1.addAnswer(101, new QuestStep("Back", inside, "INSIDE", new VariableSet(10)));

        // 3
        Gladiator fight1_3 = EnemyCatalog.skeletonFlameLord();
        fight1_3.setVariable("FIGHT1", new VariableSet(102));
        // The third cell's warrior is down, so this enemy gets the warrior boon. Entry 3, win 102,
        // Back sets INSIDE 50.
        fight1_3.addSkill(SkillCatalog.createBoonOfTheWarrior());
        fight1.putText(3, jsonCell1Intro);
        fight1.addAnswer(3, new QuestStep("Fight!", fight1, fight1_3));
        fight1.putText(102, jsonCell1Outro);
        fight1.addAnswer(102, new QuestStep("Back", inside, "INSIDE", new VariableSet(50)));

        // 7
        Gladiator fight1_4 = EnemyCatalog.skeletonFlameLord();
        fight1_4.setVariable("FIGHT1", new VariableSet(103));
        // Entry 7 means the second and third cells are cleared, so both boons apply. Win 103, and
        // Back sets INSIDE 70, the all-cleared state.
        fight1_4.addSkill(SkillCatalog.createBoonOfTheAssassin());
        fight1_4.addSkill(SkillCatalog.createBoonOfTheWarrior());
        fight1.putText(7, jsonCell1Intro);
        fight1.addAnswer(7, new QuestStep("Fight!", fight1, fight1_4));
        fight1.putText(103, jsonCell1Outro);
        fight1.addAnswer(103, new QuestStep("Back", inside, "INSIDE", new VariableSet(70)));


        // fight 2
        fight2.setReality("FIGHT2");

        // 0
        Gladiator fight2_1 = EnemyCatalog.createSkeletonAssassin();
        // Entry 0, win 100, Back sets INSIDE 2.
        fight2_1.setVariable("FIGHT2", new VariableSet(100));
        fight2.putText(0, jsonCell2Intro);
        fight2.addAnswer(0, new QuestStep("Fight!", fight2, fight2_1));
        fight2.putText(100, jsonCell2Outro);
        fight2.addAnswer(100, new QuestStep("Back", inside, "INSIDE", new VariableSet(2)));

        // 1
        Gladiator fight2_2 = EnemyCatalog.createSkeletonAssassin();
        fight2_2.setVariable("FIGHT2", new VariableSet(101));
        // The first cell is cleared, so this enemy gets the flame lord boon. Entry 1, win 101,
        // Back sets INSIDE 10.
        fight2_2.addSkill(SkillCatalog.createBoonOfTheFlameLord());
        fight2.putText(1, jsonCell2Intro);
        fight2.addAnswer(1, new QuestStep("Fight!", fight2, fight2_2));
        fight2.putText(101, jsonCell2Outro);
        fight2.addAnswer(101, new QuestStep("Back", inside, "INSIDE", new VariableSet(10)));

        // 3
        Gladiator fight2_3 = EnemyCatalog.createSkeletonAssassin();
        fight2_3.setVariable("FIGHT2", new VariableSet(102));
        // Entry 3, win 102, Back sets INSIDE 60.
        fight2_3.addSkill(SkillCatalog.createBoonOfTheWarrior());
        fight2.putText(3, jsonCell2Intro);
        fight2.addAnswer(3, new QuestStep("Fight!", fight2, fight2_3));
        fight2.putText(102, jsonCell2Outro);
        fight2.addAnswer(102, new QuestStep("Back", inside, "INSIDE", new VariableSet(60)));

        // 5
        Gladiator fight2_4 = EnemyCatalog.createSkeletonAssassin();
        fight2_4.setVariable("FIGHT2", new VariableSet(103));
        // Entry 5 means the first and third cells are cleared. Win 103, Back sets INSIDE 70.
        fight2_4.addSkill(SkillCatalog.createBoonOfTheFlameLord());
        fight2_4.addSkill(SkillCatalog.createBoonOfTheWarrior());
        fight2.putText(5, jsonCell2Intro);
        fight2.addAnswer(5, new QuestStep("Fight!", fight2, fight2_4));
        fight2.putText(103, jsonCell2Outro);
        fight2.addAnswer(103, new QuestStep("Back", inside, "INSIDE", new VariableSet(70)));


        // fight 3
        fight3.setReality("FIGHT3");

        // 0
        Gladiator fight3_1 = EnemyCatalog.skeletonWarrior();
        // Entry 0, win 100, Back sets INSIDE 3.
        fight3_1.setVariable("FIGHT3", new VariableSet(100));
        fight3.putText(0, jsonCell3Intro);
        fight3.addAnswer(0, new QuestStep("Fight!", fight3, fight3_1));
        fight3.putText(100, jsonCell3Outro);
        fight3.addAnswer(100, new QuestStep("Back", inside, "INSIDE", new VariableSet(3)));

        // 1
        Gladiator fight3_2 = EnemyCatalog.skeletonWarrior();
        // Entry 1, win 101, Back sets INSIDE 50.
        fight3_2.addSkill(SkillCatalog.createBoonOfTheFlameLord());
        fight3_2.setVariable("FIGHT3", new VariableSet(101));
        fight3.putText(1, jsonCell3Intro);
        fight3.addAnswer(1, new QuestStep("Fight!", fight3, fight3_2));
        fight3.putText(101, jsonCell3Outro);
        fight3.addAnswer(101, new QuestStep("Back", inside, "INSIDE", new VariableSet(50)));

        // 2
        Gladiator fight3_3 = EnemyCatalog.skeletonWarrior();
        // Entry 2, win 102, Back sets INSIDE 60.
        fight3_3.addSkill(SkillCatalog.createBoonOfTheAssassin());
        fight3_3.setVariable("FIGHT3", new VariableSet(102));
        fight3.putText(2, jsonCell3Intro);
        fight3.addAnswer(2, new QuestStep("Fight!", fight3, fight3_3));
        fight3.putText(102, jsonCell3Outro);
        fight3.addAnswer(102, new QuestStep("Back", inside, "INSIDE", new VariableSet(60)));

        // 4
        Gladiator fight3_4 = EnemyCatalog.skeletonWarrior();
        // Entry 4 means the first and second cells are cleared. Win 103, Back sets INSIDE 70.
        fight3_4.addSkill(SkillCatalog.createBoonOfTheFlameLord());
        fight3_4.addSkill(SkillCatalog.createBoonOfTheAssassin());
        fight3_4.setVariable("FIGHT3", new VariableSet(103));
        fight3.putText(4, jsonCell3Intro);
        fight3.addAnswer(4, new QuestStep("Fight!", fight3, fight3_4));
        fight3.putText(103, jsonCell3Outro);
        fight3.addAnswer(103, new QuestStep("Back", inside, "INSIDE", new VariableSet(70)));


        return q;
    }

    /**
     * Builds the Ulurba quest. The "inside" point branches on its "inside" variable, and every
     * fight there ends in state 101, whose loot step sets "win_cond" to 1 and completes the quest.
     */
    public static Quest buildUlurbaQuest() {
        Quest ulurbaQuest = new Quest("Facing Ulurba The Halfbreed", 15);
        ulurbaQuest.setBrief("Greetings %name%. We have captured a cultist messenger with a letter to a demon called Ulurba The Halfbreed. She is one of the teachers of the Crimson Cult. Her talent with unholy magic is quite extraordinary.\n\nBeing a half human half demon has its benefits.\n\nYou will find her at the Farsky Mill. Go and slay the beast just like we did with the previous one. Removing a teacher from their ranks will be a huge blow for them.\n\nOh and don't forget the trap removal skills, she uses tiny demons to aid her in battle.");
        ulurbaQuest.setRewards(ItemCatalog4.createListI0());
        ulurbaQuest.setXpReward(30);

        // Variables are initialised before any point, step or enemy refers to them by name.
        ulurbaQuest.initVariable("win_cond");
        ulurbaQuest.initVariable("inside");
        ulurbaQuest.initVariable("FIGHT1");

        // The quest counts as won when "win_cond" equals 1. Only the "Take the item" step in state
        // 101 sets that value.
        ulurbaQuest.addWinCondition("win_cond", 1, "Ulurba Slain");

        QuestPoint entrance = new QuestPoint("ulurba_entrance");
        ulurbaQuest.addQuestPoint(entrance);
        QuestPoint inside = new QuestPoint("ulurba_inside");
        ulurbaQuest.addQuestPoint(inside);
        QuestPoint over = new QuestPoint("ulurba_over");
        ulurbaQuest.addQuestPoint(over);
        QuestPoint fight = new QuestPoint("ulurba_fight_1");
        ulurbaQuest.addQuestPoint(fight);

        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You arrive at the Farsky Mill just as Amata asked." +
                " The building's wooden parts are putrid, and the metals are rusted.\n\n" +
                "You don't see any conspicuous things that are worth mentioning." +
                " The scene is peaceful and calm.\n\n" +
                "You can enter the Farsky Mill through a large double door.")));
        entrance.addDefaultAnswer(new QuestStep("Go inside", inside));

        // This instance is the opponent for the "Attack!" choices in states 4, 9, 11 and 12 and
        // the ambush in state 8. Its effect moves "inside" to 101, so defeating it shows the
        // collapse text.
        Gladiator ulurba = EnemyCatalog.ulurbaTheHalfbreed();
        ulurba.applyVariableEffect("inside", new VariableSet(101));
        // This is a second instance, used as a dialog portrait in states 11 to 13 and as the
        // opponent in states 13 and 100. It carries the same 101 effect, so these fights also end
        // in the collapse text.
        Gladiator ulurbaSpeaker = EnemyCatalog.ulurbaTheHalfbreed();
        ulurbaSpeaker.setDefeatedFlag();
        ulurbaSpeaker.applyVariableEffect("inside", new VariableSet(101));

        // The "inside" value picks the text and answers shown here. States 0 to 13 are dialogue
        // branches, 100 is the enraged attack and 101 is the victory scene. Every value set by a
        // step below must have a matching putText and addAnswer entry.
        inside.setReality("inside");
        inside.putText(0, BodyParts.toJsonArray(StoryJson.createStory(
                "You step inside." +
                " The room is large." +
                " This facility has been shut down more than a decade ago when the river changed its path so you don't see any furnitures inside," +
                " only endless number of human sized empty crates.\n\n" +
                "As you wander alone you hear something from the other side of the room.")));
        // Answers wrapped with wrapTag are spoken lines; unwrapped answers are actions. From state
        // 0, the player can call out (state 1), challenge her (state 6) or hide (state 7).
        inside.addAnswer(0, new QuestStep(DialogJson.wrapTag("Who's there?"),
                inside, "inside", new VariableSet(1)));
        inside.addAnswer(0, new QuestStep(DialogJson.wrapTag("Face me Ulurba, I know you are there."),
                inside, "inside", new VariableSet(6)));
        inside.addAnswer(0, new QuestStep("Hide behind a crate",
                inside, "inside", new VariableSet(7)));

        inside.putText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "Your voice is echoing in the large room." +
                " No one answers," +
                " but somebody throws a rock to a nearby crate." +
                " You don't see where it is came from.")));
        inside.addAnswer(1, new QuestStep(DialogJson.wrapTag("Who's there? Answer me!"),
                inside, "inside", new VariableSet(2)));
        inside.addAnswer(1, new QuestStep(DialogJson.wrapTag("If you are throwing rocks like children, you should come out and play."),
                inside, "inside", new VariableSet(10)));

        // These pieces are shared by states 2, 6 and 10. Only the minion's shouted line differs,
        // echoing whichever phrase the player used.
        JSONObject echoText = StoryJson.createStory(
                "Your voice is louder this time, resulting in more vibrant echoes." +
                " Just five steps away from you, a tiny creature leaps out from a crate.");
        JSONObject minionWhos = DialogJson.dialogJson(R.drawable.fire_demon_trap, "Red Demon Minion",
                "WHOSTHERE! WHOSETHERE!");
        JSONObject minionFace = DialogJson.dialogJson(R.drawable.fire_demon_trap, "Red Demon Minion",
                "FACEME! FACEME!");
        JSONObject minionComeOut = DialogJson.dialogJson(R.drawable.fire_demon_trap, "Red Demon Minion",
                "COMEOUT! COMEOUT!");
        JSONObject minionLook = StoryJson.createStory(
                "At first sight, you cannot decide if it's cute or ugly." +
                " Maybe both at the same time." +
                " It's not bigger than a chicken, yet it looks way more dangerous." +
                " It does hold various signs of a demon," +
                " like ugly skin, horrid smell and purplish sweat.");
        inside.putText(2, BodyParts.toJsonArray(echoText, minionWhos, minionLook));
        inside.putText(6, BodyParts.toJsonArray(echoText, minionFace, minionLook));
        inside.putText(10, BodyParts.toJsonArray(echoText, minionComeOut, minionLook));

        // States 2, 6 and 10 offer the same two choices. Each goes to state 3 (a second minion) or
        // state 4 (Ulurba appears).
        inside.addAnswer(2, new QuestStep(DialogJson.wrapTag("What the hell are you?"),
                inside, "inside", new VariableSet(3)));
        inside.addAnswer(6, new QuestStep(DialogJson.wrapTag("What the hell are you?"),
                inside, "inside", new VariableSet(3)));
        inside.addAnswer(10, new QuestStep(DialogJson.wrapTag("What the hell are you?"),
                inside, "inside", new VariableSet(3)));

        inside.addAnswer(2, new QuestStep("Kill the ugly creature",
                inside, "inside", new VariableSet(4)));
        inside.addAnswer(6, new QuestStep("Kill the ugly creature",
                inside, "inside", new VariableSet(4)));
        inside.addAnswer(10, new QuestStep("Kill the ugly creature",
                inside, "inside", new VariableSet(4)));

        inside.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "Its does not respond to your question," +
                        " but another one does." +
                        " This one jumped out from another crate." +
                        " It looks similar to the previous one," +
                        " with maybe slightly different colors."),
                DialogJson.dialogJson(R.drawable.lightning_demon_trap, "Blue Demon Minion",
                        "WHATHEHELL! WHATHEHELL!"),
                StoryJson.createStory(
                        "The whole situation starts to remind you of a chicken farm." +
                        " Except these things mimic your words," +
                        " yet clearly they don't understand what you're saying.")
        ));
        inside.addAnswer(3, new QuestStep(DialogJson.wrapTag("Stay away from me, both of you!"),
                inside, "inside", new VariableSet(4)));
        inside.addAnswer(3, new QuestStep("Kill the creatures",
                inside, "inside", new VariableSet(4)));

        JSONObject firstSight = StoryJson.createStory(
                "You stop for a second as a humanlike creature steps out from behind a crate." +
                " She's got horns," +
                " just like a demon," +
                " yet she looks like a human lady.");
        JSONObject revealText = StoryJson.createStory(
                "You get out from the crate to reveal yourself." +
                " You see a half-demon, half-human lady." +
                " She's got horns, just like a demon, and her limbs are strangely long.");
        JSONObject ulurbaTaunt = DialogJson.dialogFor(NpcPortraits.ulurba,
                "My minions are enthralling, aren't they?");
        JSONObject ulurbaVoice = StoryJson.createStory("She speaks in a calm, cold voice." +
                " She does not seem intimidated at all.");
        // States 4 and 9 share the taunt and the narration. State 4 follows the open-room branches
        // and state 9 follows revealing yourself from the crate, so only the opening sentence
        // differs.
        inside.putText(4, BodyParts.toJsonArray(firstSight, ulurbaTaunt, ulurbaVoice));
        inside.putText(9, BodyParts.toJsonArray(revealText, ulurbaTaunt, ulurbaVoice));
        inside.addAnswer(4, new QuestStep(DialogJson.wrapTag(
                "Speaking demon chickens. Enthralling aren't they."),
                inside, "inside", new VariableSet(5)));
        inside.addAnswer(4, new QuestStep(DialogJson.wrapTag("Yes indeed. How did you learn to summon such demon minions?"),
                inside, "inside", new VariableSet(11)));
        // This skips the conversation and fights the first instance directly.
        inside.addAnswer(4, new QuestStep("Attack!", inside, ulurba));

        inside.addAnswer(9, new QuestStep(DialogJson.wrapTag("Running demon like chickens. Enthralling they are."),
                inside, "inside", new VariableSet(5)));
        inside.addAnswer(9, new QuestStep(DialogJson.wrapTag("Yes indeed. How did you learn to summon such demon minions?"),
                inside, "inside", new VariableSet(11)));
        inside.addAnswer(9, new QuestStep("Attack!", inside, ulurba));

        inside.putText(5, BodyParts.toJsonArray(
                StoryJson.createStory("With a swift flick of her hand, the demon minions disappear."),
                DialogJson.dialogFor(NpcPortraits.ulurba,
                "Jesting before death? I've never understood your kind. Isn't this the perfect time for your last prayer?")
        ));
        // Jesting in state 5 leads only to state 100, the forced fight.
        inside.addAnswer(5, new QuestStep(DialogJson.wrapTag("My kind? We are the same, except for the horns and the smell."),
                inside, "inside", new VariableSet(100)));

        inside.putText(7, BodyParts.toJsonArray(StoryJson.createStory(
                "You quickly hide inside a large crate." +
                " You dip out your head, so you can see some parts of the room." +
                " Tiny demon-like like creatures are running across the room." +
                " They are not bigger than a chicken. On first sight, they even look cute... A little. Suddenly you hear footsteps coming your way.")));
        // While hidden, staying leads to state 8 (an ambush chance) and revealing leads to state
        // 9.
        inside.addAnswer(7, new QuestStep("Stay where you are, hidden.", inside, "inside", new VariableSet(8)));
        inside.addAnswer(7, new QuestStep("Reveal yourself.", inside, "inside", new VariableSet(9)));

        inside.putText(8, BodyParts.toJsonArray(StoryJson.createStory(
                "A woman walks around the crates. She doesn't notice you. She's got horns and grotesque long limbs.\n\n" +
                "She must be Ulurba The Halfbreed.")));
        inside.addAnswer(8, new QuestStep("Seize the moment and attack her back.", inside, ulurba));

        // The conversation states 11 to 13 use the second instance as the speaker. Each state
        // except 13 still offers "Attack!" against the first instance.
        inside.putText(11, BodyParts.toJsonArray(
                StoryJson.createStory("Your curiosity overwhelms her."),
                DialogJson.dialogFor(ulurbaSpeaker,
                "Are you really curious? Master Gisrol told me that I'm easily at the first stage of life magic... He can bring back the dead, lucky bastard!")
        ));
        inside.addAnswer(11, new QuestStep(DialogJson.wrapTag("Yes, I know. I've seen the skeletons... And the undead."),
                inside, "inside", new VariableSet(12)));
        inside.addAnswer(11, new QuestStep("Attack!", inside, ulurba));

        inside.putText(12, BodyParts.toJsonArray(
                StoryJson.createStory("She rolls her eyes vividly."),
                DialogJson.dialogFor(ulurbaSpeaker,
                "No! I'm not talking about the rising rituals. That's pretty easy... Rising deforms the mind of the risen... Making them insane from memory loss, except for a very few occasions, but that is one in a million."),
                StoryJson.createStory("She slowly approaches you with short steps."),
                DialogJson.dialogFor(ulurbaSpeaker,
                "Rising does not equals resurrecting. He can actually bring back the deceased to life. Restore the memories, the will to live the life the victim had before. It must be stage two life magic.")
        ));
        inside.addAnswer(12, new QuestStep(DialogJson.wrapTag("Why are you all obsessed with Gisrol? Why does a power like this intrigue so you much?"),
                inside, "inside", new VariableSet(13)));
        inside.addAnswer(12, new QuestStep("Attack!", inside, ulurba));

        inside.putText(13, BodyParts.toJsonArray(
                StoryJson.createStory("She laughs now, while continuing to walk up on you."),
                DialogJson.dialogFor(ulurbaSpeaker,
                "Hahaha! There is no empathy in this world. Only power. I've heard you have slain many of us. You have strength, you would be a great cultist, such a waste that I have to kill you now."),
                StoryJson.createStory(ulurbaSpeaker.getName() + " attacks you.")
        ));
        // There is no way out of state 13 except this fight.
        inside.addAnswer(13, new QuestStep("Defend yourself!", inside, ulurbaSpeaker));

        inside.putText(100, BodyParts.toJsonArray(
                StoryJson.createStory("Those were the right words to make the demon furious."),
                DialogJson.dialogFor(NpcPortraits.ulurba,
                "I'M NOT YOUR KIND!"),
                StoryJson.createStory("She attacks you with fury.")
        ));
        inside.addAnswer(100, new QuestStep("Defend yourself!", inside, ulurbaSpeaker));

        FindableLink reward = new FindableLink(ItemCatalog.createLifelessDemonling());

        // Nothing in the dialogue sets "inside" to 101 directly. The enemies' variable effects are
        // the only way in, so this text shows only after Ulurba is defeated.
        inside.putText(101, BodyParts.toJsonArray(
                StoryJson.createStory("The half demon, half human lady collapses with a last, shrieking cry." +
                " Her body starts to rot rapidly before your very eyes," +
                " leaving something useful behind.")));
        // This one step moves to the "over" point, sets "win_cond" to 1 and hands out the
        // demonling item, so the reward and the win condition are granted together.
        inside.addAnswer(101, new QuestStep("Take the item", over, "win_cond", new VariableSet(1), reward));

        // The "over" point branches on "win_cond" and has text only for value 1, the value set by
        // the loot step.
        over.setReality("win_cond");
        over.putText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "There is nothing interesting here anymore." +
                " You can leave now.")));
        over.addAnswer(1, new QuestStep("Leave"));

        // This third instance carries no variable effect. Winning this fight changes neither
        // "inside" nor "win_cond", and the step loops back to the same point.
        Gladiator ulurbaFoe = EnemyCatalog.ulurbaTheHalfbreed();

        fight.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Fight with Ulurba The Halfbreed")));
        fight.addDefaultAnswer(new QuestStep("Fight.", fight, ulurbaFoe));
        return ulurbaQuest;
    }

	/**
	 * Every call builds a new Quest with its own points and gladiators, so nothing is shared
	 * between callers.
	 */
	public static Quest createAviaryQuest() {
		Quest q = new Quest("Watch Tower Aviary", 15);
		q.setIntroText("Hey %name%!\n\n"
				+ "I've heard from reliable sources that a large red bird has nested atop the nearby Farsky Watch Tower.\n\n"
				+ "If we are lucky... It could be a phoenix. If you can bring me a feather I will greatly reward you!\n\n"
				+ "Watch out though, they say phoenixes can sense danger lurking near them...");
		q.setRewards(ItemCatalog4.createListI1());
		q.setRewardAmount(30);

		// variables
		q.addVariable("got_phoenix_feather");
		q.addVariable("phoenix_slain");
		// The encounter variable drives the sneak-route point qp6 through three states: 0 is the
		// eagle arriving, 1 is the fight, and 2 is the eagle beaten.
		q.addVariable("encounter");

		// achievements
		q.addAchievement("got_phoenix_feather", 1, "Got Phoenix Feather");

		QuestPoint qp1 = new QuestPoint("aviary_entrance");
		q.addPoint(qp1);

		QuestPoint qp2 = new QuestPoint("aviary_first_floor");
		q.addPoint(qp2);
		
		QuestPoint qp3 = new QuestPoint("aviary_sneaked_there");
		q.addPoint(qp3);
		
		QuestPoint qp4 = new QuestPoint("aviary_nestling_fight");
		q.addPoint(qp4);
		
		QuestPoint qp5 = new QuestPoint("aviary_taking_feather");
		q.addPoint(qp5);
		
		QuestPoint qp6 = new QuestPoint("aviary_pull_out_feather");
		q.addPoint(qp6);
		
		QuestPoint qp7 = new QuestPoint("aviary_pull_feather_from_floor");
		q.addPoint(qp7);
		
		
		QuestPoint debf = new QuestPoint("aviary_dedug_fight");
		q.addPoint(debf);
		
		qp1.setBody(BodyParts.toJsonArray(StoryJson.createStory("You arrive at the Farsky Watch Tower. "
				+ "Some time ago it was used to defend the borders of the "
				+ "Hills of Highriver, but the territory has grown ever since "
				+ "as more and more settlers came to this land each year.\n\n"
				+ "There is a tall wooden ladder reaching to the top of the tower.")));
		qp1.addStep(new QuestStep("Climb the ladder", qp2));
		
		QuestPoint entry = qp2;
		Gladiator g1 = EnemyCatalog.createPhoenixNestling();
		entry.setBody(BodyParts.toJsonArray(
				StoryJson.createStory("At the top of the Farsky Watch Tower you can see far into the distance. "
						+ "The view is magnificent. At the center you can see a large nest made of stones. "
						+ "That must be the phoenix's nest as they cannot build nests from wood for pretty obvious reasons."
						+ "\n\nYou can see a phoenix nestled in the nest. It must be really young though as its wings have "
						+ "only a few feathers.\n\nIt appears to be fast asleep."),
				DialogJson.dialogFor(g1, "*Zzz*")
				));
		entry.addStep(new QuestStep("Try to sneak closer silently.", qp3));
		// Attacking skips the sneak point, and so skips the eagle encounter and the backpack.
		entry.addStep(new QuestStep("Seize the moment and attack while it is sleeping.", qp4));
		
		QuestPoint qp = qp3;
		qp.setBody(BodyParts.toJsonArray(
				StoryJson.createStory("You slowly walk to the phoenix nestling while making sure you don't make any unwanted noise. "
						+ "The wood floor cracks a little with each step, but the bird does not wake up.")));
		qp.addStep(new QuestStep("Pull out a feather from the beast.", qp6));
		qp.addStep(new QuestStep("Slay it with a quick slash.", qp4));
		
		// This nestling is used only for dialog during the eagle encounter. It is kept apart from
		// phoenixNest, which carries the phoenix_slain victory variable.
		Gladiator npcNestling = EnemyCatalog.createPhoenixNestling();
		Gladiator npcEagle = EnemyCatalog.createGrayPrairieEagle();
		// Only this eagle gets the skill. The debug eagle created further down does not.
		npcEagle.addSkill(SkillCatalog.createBlackFlamesSkill());
		
		// beating the eagle moves the encounter on to its last state
		npcEagle.setVictoryVariable("encounter", new VariableSet(2));
		
		qp = qp6;
		// bodies and steps below are picked by the value of this variable
		qp.setStateVariable("encounter");
		qp.setBodyForState(0, BodyParts.toJsonArray(
				StoryJson.createStory("You reach for a loose feather and abruptly pull it out from the bird. It shakes in its dream, but does not wake up."
						+ "\n\nSuddenly you hear a large shriek from the distance. A huge eagle like bird is flying towards the tower.\n\n"
						+ "It lands by the ladder, blocking your only escape route. The massive wind made by the "
						+ "eagle landing has blown the phoenix feather from out of your hand.\n\n"
						+ "It looks like the beast is really hungry... And it probably likes human flesh way more than phoenix meat."),
				DialogJson.dialogFor(npcEagle, "*Shrieks")
				));
		// The step targets the same point and sets encounter to 1, so the point is shown again in
		// its fight state.
		qp.addStepForState(0, new QuestStep("Prepare to fight.", qp, "encounter", new VariableSet(1)));
		
		qp.setBodyForState(1, BodyParts.toJsonArray(
				StoryJson.createStory("The loud noise made by the eagle has woken up the phoenix. First it looks at you, then at the eagle, then again at you."),
				DialogJson.dialogFor(npcNestling, "*Looks confused*"),
				StoryJson.createStory("The nestling quickly chooses a side, befriending "
						+ "you in your fight against the eagle. "
						+ "The phoenix nestling concentrates all its powers and blasts a powerful spell towards the eagle."),
				DialogJson.dialogFor(npcNestling, "*Shoots "+ SkillCatalog.createBlackFlames().getName() +"*"),
				DialogJson.dialogJson(SkillCatalog.createBlackFlames().getImage(), SkillCatalog.createBlackFlames().getName(), "*Hits eagle*")
				));
		
		// The step stays on this point. Beating the eagle sets encounter to 2 through its victory
		// variable, which brings up state 2.
		qp.addStepForState(1, new QuestStep("Defend yourself!", qp, npcEagle));
		
		FindableLink bagLink = new FindableLink(BagCatalog.adventurerBackpack());
		qp.setBodyForState(2, BodyParts.toJsonArray(
				StoryJson.createStory("You have defeated the eagle with the phoenix nestling's help. "
						+ "As you turn around you see it lowers its head. Maybe a sign of respect. "
						+ "As you search for the lost phoenix feather that you previously pulled from "
						+ "the nestling, the bird starts to search for something in its nest.\n\n"
						+ "After some seconds it grabs a backpack with its beak and looks at you with a friendly glaze."),
				DialogJson.dialogFor(npcNestling, "*Throws the backpack to you."),
				StoryJson.createStory("Maybe you were not the only one who tried to acquire a phoenix feather. "
						+ "This backpack must have belonged to a dead adventurer.")
				));
		
		// This is the only exit from the eagle encounter. It hands over the backpack and moves on
		// to the floor feather.
		qp.addStepForState(2, new QuestStep("Take the backpack.", qp7, bagLink));
		
		FindableLink featherFromFloor = new FindableLink(ItemCatalog5.createPhoenixFeather());
		qp = qp7;
		// Both feather points are keyed on got_phoenix_feather. At value 1 this variable also
		// unlocks the achievement declared above.
		qp.setStateVariable("got_phoenix_feather");
		qp.setBodyForState(0, BodyParts.toJsonArray(
				StoryJson.createStory("Luckily the feather didn't get carried far by the gust of wind that "
						+ "the eagle caused. You can see it on the floor near the edge of the tower.")
				));
		
		// Taking the feather sets the variable to 1 and returns to this point. State 1 has no take
		// step, so the feather cannot be taken twice here.
		qp.addStepForState(0, new QuestStep("Take the feather from the floor.", qp, "got_phoenix_feather", new VariableSet(1), featherFromFloor));
		
		qp.setBodyForState(1, BodyParts.toJsonArray(
				StoryJson.createStory("You have what you came for. Now you can leave the area.")
				));
		qp.addStepForState(1, new QuestStep("Leave tower"));
		
		qp = qp4;
		qp.setStateVariable("phoenix_slain");
		Gladiator phoenixNest = EnemyCatalog.createPhoenixNestling();
		
		// Winning this fight sets phoenix_slain to 1, which switches this point to its state 1
		// body and the Proceed step.
		phoenixNest.setVictoryVariable("phoenix_slain", new VariableSet(1));
		
		qp.setBodyForState(0, BodyParts.toJsonArray(
				StoryJson.createStory("Right before you are able to slash it's throat, the phoenix opens its eyes. "
						+ "Like a survival instinct, it has felt the danger you bring."),
				DialogJson.dialogFor(phoenixNest, "*Shrieks*"),
				StoryJson.createStory("It attacks you!")
				));
		qp.addStepForState(0, new QuestStep("Fight!", qp, phoenixNest));
		
		qp.setBodyForState(1, BodyParts.toJsonArray(
				StoryJson.createStory("You have slain the phoenix nestling.")
				));
		qp.addStepForState(1, new QuestStep("Proceed.", qp5));
		
		FindableLink featherLink = new FindableLink(ItemCatalog5.createPhoenixFeather());
		qp = qp5;
		qp.setStateVariable("got_phoenix_feather");
		qp.setBodyForState(0, BodyParts.toJsonArray(
				StoryJson.createStory("You can take a feather now.")
				));
		// The step mirrors the floor-feather step: it sets got_phoenix_feather to 1 and stays
		// here, so only the leave step remains.
		qp.addStepForState(0, new QuestStep("Take feather", qp, "got_phoenix_feather", new VariableSet(1), featherLink));
		
		qp.setBodyForState(1, BodyParts.toJsonArray(
				StoryJson.createStory("You have what you came for. Now you can leave the area.")
				));
		qp.addStepForState(1, new QuestStep("Leave area"));
		
		Gladiator enemy = EnemyCatalog.createGrayPrairieEagle();
		Gladiator enemy2 = EnemyCatalog.createPhoenixNestling();
		qp = debf;
		qp.setBody(BodyParts.toJsonArray(
				StoryJson.createStory("DEBUG fight")
				));
		qp.addStep(new QuestStep("Debug fight eagle", qp, enemy));
		qp.addStep(new QuestStep("Debug fight phoenix", qp, enemy2));
		
		return q;
	}

    /**
     * Creates all six points before any text or answer is added, because answers in earlier
     * sections refer to points filled in later. For example, the atop answers target ending before
     * the ENDING section sets it up. The returned quest holds every point, but only the route
     * entrance, stairs, atop, ending is linked by the answers below.
     */
    public static Quest createResurrectionQuest() {
        Quest q = new Quest("The Resurrection of Adele Highriver", 15);
        q.setDescription("Greetings %name%. Today is the day. We are going to meet him. Finally...\n\n"
                + "Gisrol is preparing the resurrection of his favourite follower, Adele Highriver at the Altar of Highriver.\n\n"
                + "This is our chance to end his tyranny.\n\n"
                + "I'm coming with you, while Amata and Ralph seize the opportunity and scout Gisrol's hideout while he is away.\n\n"
                + "We shall prepare well for this...");
        q.setItems( ItemCatalog4.createListN1() );
        q.setXpReward(40);
        q.addReality("win_cond");
        q.addReality("atop");
        q.addReality("stairs");
        q.addReality("entrance");
        // The objective is tied to win_cond reaching 1. Every closing branch of atop (120, 122,
        // 126, 127) writes exactly that value, and ending only has text under 1. A closing step
        // that writes any other number would lead to a stage with no text.
        q.addObjective("win_cond", 1, "Adele Highriver's resurrection witnessed");

        QuestPoint entrance = new QuestPoint("resurrection_entrance");
        q.addPoint(entrance);

        QuestPoint stairs = new QuestPoint("resurrection_stairs");
        q.addPoint(stairs);

        QuestPoint atop = new QuestPoint("resurrection_atop");
        q.addPoint(atop);

        QuestPoint ending = new QuestPoint("resurrection_ending");
        q.addPoint(ending);

        QuestPoint fight1 = new QuestPoint("resurrection_fight_1");
        q.addPoint(fight1);

        QuestPoint fight2 = new QuestPoint("resurrection_fight_2");
        q.addPoint(fight2);

        // This one variable holds whichever line is about to be spoken, so later it also carries
        // lines from Gisrol and Adele, not just the mentor. The same goes for nonSpeaker,
        // mentorSpeaks2 and the rest. Each putText call captures the objects current at that
        // moment, so reassigning them afterwards does not change earlier stages.
        JSONObject mentorSpeaks;


        /*
      ENTRANCE
         */
        JSONObject story = StoryJson.createStory("You start your journey to the Altar of Highriver with Mentor Algor." +
                " While the two of you travel along the road, he talks about a few things beneficial for you to know.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "You know, what we are going to achieve is really a big thing. I want you to know that we, the Valiant Circle, really appreciate your presence in our ranks. We couldn't have made it this far without you."
        );

        // Binds entrance to its reality, so the three putText blocks below are picked by the value
        // of "entrance".
        entrance.setReality("entrance");
        entrance.putText(0, BodyParts.toJsonArray(story, mentorSpeaks));


        // Both replies write entrance = 1, so the choice only changes what the player says, not
        // the path. Spoken replies go through wrapTag, while action choices such as "Take the
        // stone stairs." or "Continue" are passed as plain text.
        entrance.addAnswer(0, new QuestStep( DialogJson.wrapTag("I know *smirk*"), entrance, "entrance", new VariableSet(1) ));
        entrance.addAnswer(0, new QuestStep( DialogJson.wrapTag("My pleasure *Nod*"), entrance, "entrance", new VariableSet(1) ));


        story = StoryJson.createStory("He smiles for a moment, then looks away.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "If only Amata would be this confident like you. She shoots lightning bolts better than a Dirklet Sage, yet she is full of doubts."
        );
        entrance.putText(1, BodyParts.toJsonArray(story, mentorSpeaks));

        entrance.addAnswer(1, new QuestStep( DialogJson.wrapTag("You haven't seen her fighting with that storm caller demon. She is confident, just not in your sight."), entrance, "entrance", new VariableSet(2) ));



        story = StoryJson.createStory("His tone has a tinge of negativity.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "Killing idiotic demons isn't our main objective. Gisrol is far more menacing than a demon."
        );
        JSONObject nonSpeaker = StoryJson.createStory("Suddenly, he shows you a path of seemingly endless stone stairs, barely visible at the edge of a hill, among bushes and dense grass.");

        JSONObject mentorSpeaks2 = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "There. It's the path to the Altar of Highriver. Move quietly from now on. The Crimson Cult could be anywhere."
        );
        // toJsonArray takes its arguments in display order. Story and speech objects can be
        // interleaved freely; the order of declaration does not matter, only the order listed
        // here.
        entrance.putText(2, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2));
        // No value is written here, so stairs opens at whatever "stairs" already holds. Nothing
        // earlier in this quest writes it, and text 0 is the block prepared for that case. The
        // same applies to the step into atop further down.
        entrance.addAnswer(2, new QuestStep( "Take the stone stairs.", stairs));


        /*
        STAIRS
         */

        stairs.setReality("stairs");

        story = StoryJson.createStory("The two of you start climbing the stairs at the edge of the hills. Some parts are broken and missing, leaving an long drop off the cliff to the deep below. While you watch your steps carefully on your way up, Mentor Algor signals you with his hand, then starts to whisper.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "There. At the top of the stairs. Three cultists."
        );

        nonSpeaker = StoryJson.createStory("No matter how hard you strain your eyes, you don't see anybody at the top of the stairs... They must be a great distance away.");
        stairs.putText(0, BodyParts.toJsonArray(story, mentorSpeaks, nonSpeaker));

        stairs.addAnswer(0, new QuestStep( DialogJson.wrapTag("I don't see them."), stairs, "stairs", new VariableSet(1) ));

        story = StoryJson.createStory("Mentor Algor looks at you like he has forgotten something really obvious.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "Oh right. You will. They are there, believe me. I will take two of them, you deal with the third one. Got it?"
        );
        stairs.putText(1, BodyParts.toJsonArray( story, mentorSpeaks));

        // Stage 1 of stairs has no addAnswer of its own. This default answer is the one that
        // writes stairs = 3... rather, stairs = 2 and moves the conversation on.
        stairs.addDefaultAnswer(new QuestStep( DialogJson.wrapTag("Three versus the two of us? They outnumber us."), stairs, "stairs", new VariableSet(2) ));

        story = StoryJson.createStory("Mentor Algor raises his eyebrows, then answers with a slow, low tone.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "They always were."
        );
        stairs.putText(2, BodyParts.toJsonArray( story, mentorSpeaks));

        stairs.addAnswer(2, new QuestStep( DialogJson.wrapTag("Right. Go on then."), stairs, "stairs", new VariableSet(3) ));


        {
            // The braces around this block keep sadist and nonSpeaker2 local. That is why
            // nonSpeaker2 can be declared again in the ATOP section without a name clash.
            Gladiator sadist = EnemyCatalog.createCultistSadist();
            // The step that starts this fight writes no variable of its own. Winning relies on the
            // enemy carrying stairs = 4, which leads to the post-fight text under 4. Changing this
            // number means moving that putText block to match.
            sadist.setVariable("stairs", new VariableSet(4) );
            // The unconscious status matches the story, in which Algor has just struck this
            // cultist. A value of 1 is what this quest uses for that.
            sadist.addStatus( new UnconsciousStatus(1));

            story = StoryJson.createStory("The two of you continue up to the top of the stairs, where you finally see the three cultist guards. They must be high rankings because they are dressed in really fancy crimson uniforms.\n\nOne of them steps up and starts talking.");

            // The speaker of this line comes from the enemy object itself rather than from an
            // NpcPortraits entry, so the portrait matches the foe being fought.
            mentorSpeaks = DialogJson.dialogForGladiator(
                    sadist,
                    "Just as Master Gisrol predicted... Mentor Algor and his..."
            );

            nonSpeaker = StoryJson.createStory("To your surprise, the leader of the Valiant Circle does not even attempt to negotiate with the Crimson Cult.\n\nMentor Algor hits the talking cultist so hard in the face that he almost faints.");

            mentorSpeaks2 = DialogJson.dialogFor(
                    NpcPortraits.mentorAlgor,
                    "YOU TWO! COME AT ME!"
            );
            JSONObject nonSpeaker2 = StoryJson.createStory("He runs towards the two other cultists, leaving you with the dazed one.");
            stairs.putText(3, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2));

            // A fight step names the enemy in place of a reality and value. Where the player lands
            // afterwards is decided by the variable set on that enemy at 147.
            stairs.addAnswer(3, new QuestStep( "Fight!", stairs, sadist ));

        }




        story = StoryJson.createStory("After your final blow the cultist falls to the ground. Seconds later Mentor Algor comes back to you, his hands and mouth bloody.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "They were fleeing to the nearby bushes, but I got both of them before they could escape... I see you have done well too. Good. Now we shall go on."
        );
        stairs.putText(4, BodyParts.toJsonArray( story, mentorSpeaks));
        // Stage 4 offers two ways out. The direct one enters atop straight away, while the
        // question detours through stage 5, which then enters atop as well.
        stairs.addAnswer(4, new QuestStep( DialogJson.wrapTag("Alright, let's go."), atop ) );
        stairs.addAnswer(4, new QuestStep( DialogJson.wrapTag("What's with the blood? Did you taste them or what?"), stairs, "stairs", new VariableSet(5) ) );


        story = StoryJson.createStory("He laughs really hard while trying to speak, catching his breath between words.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "Haha! Oh well! I can get a bit over-excited when it comes to battle... Right, whatever, let's go."
        );
        stairs.putText(5, BodyParts.toJsonArray( story, mentorSpeaks));
        stairs.addAnswer(5, new QuestStep( "Go on", atop ) );



        /*
        ATOP
         */

        atop.setReality("atop");


        story = StoryJson.createStory("The three cultists are guarding the end of the stairs. You are basically at the top of the hills, in a plain open area. There are some trees and bushes here and there, and in the distance you see a building.\n\nIt must be the Altar of Highriver.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "There. I cannot believe we are really here. Come on, let's face him."
        );

        nonSpeaker = StoryJson.createStory("As you both reach the building, you are able to observe it more clearly. There is a small house at the end of the road, with gardening tools strewn on the ground next to it. A garden with a large stone altar stands in front of the house. It has the form of a flowing river. The stonemason who made it must have been a real master of the craft.\n\nAt the altar you see a human female's body. It's the corpse of Adele Highriver.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "Right. This wasn't a bluff or a lie... He does really wish to bring her back."
        );
        JSONObject nonSpeaker2 = StoryJson.createStory("Just as Mentor Algor finishes his sentence, the door of the gardening house swings open.\n\nA short, fancy clothed man walks out with a confident smile on his face. Instead of the crimson uniform he is wearing a cape, and he resembles a clerk or a scholar more than a warrior.");

        atop.putText(0, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2));
        atop.addAnswer(0, new QuestStep( "Continue", atop, "atop", new VariableSet(1)));



        story = StoryJson.createStory("When the man reaches you, he simply stands and stares into Mentor Algor's eyes. Then he breaks the silence.");

        // Gisrol speaks under the antagonist drawable with the name "Unknown" until his reveal at
        // stage 4, where he first appears through NpcPortraits.masterGisrol. Using his portrait
        // any earlier would give away the reveal.
        mentorSpeaks = DialogJson.dialogJson( R.drawable.antagonist, "Unknown",
                "You look like your father.");

        nonSpeaker = StoryJson.createStory("The strange man speaks in a slow, rigid tone. But he doesn't stop smiling.");


        mentorSpeaks2 = DialogJson.dialogJson( R.drawable.antagonist, "Unknown",
                "Maybe it's the manner in which you carry yourself. He seemed weak too."
        );
        nonSpeaker2 = StoryJson.createStory("He starts to walk up and down while speaking.");


        JSONObject mentorSpeaks3 = DialogJson.dialogJson( R.drawable.antagonist, "Unknown",
                "Oh, don't get me wrong Algor. I don't want to dishonor his memory, after all, your father and I were... Friends. ");
        atop.putText(1, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2, mentorSpeaks3));

        atop.addAnswer(1, new QuestStep( DialogJson.wrapTag("Algor, do you know this man? Who is this?"), atop, "atop", new VariableSet(2) ));


        story = StoryJson.createStory("Mentor Algor seems to ignore your question. He and the fancy clothed man are talking like you are not even there.");

        mentorSpeaks = DialogJson.dialogFor(
                NpcPortraits.mentorAlgor,
                "FRIENDS? After all you have done... You are responsible for so many deaths... You will pay for everything."
        );
        atop.putText(2, BodyParts.toJsonArray( story, mentorSpeaks));

        atop.addAnswer(2, new QuestStep( DialogJson.wrapTag("Enough! Answer me Algor! Who is this man?"), atop, "atop", new VariableSet(3) ));





        story = StoryJson.createStory("While you question Mentor Algor, the short man drops his cape to the ground. His eyes begin to shine with purple light.");

        mentorSpeaks = DialogJson.dialogJson( R.drawable.antagonist, "Unknown",
                "What do you think, lamb? Who am I?"
        );



        nonSpeaker = StoryJson.createStory("Mentor Algor strikes the man suddenly with a raging swing.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "JUST A DEAD MAN."
        );

        nonSpeaker2 = StoryJson.createStory("Just when the strike is about to land on the man's head, he releases a huge blast of energy. It is so devastating that the both of you are pushed back to the ground.\n\nThe short, scholarly looking man stands in front of you with a tremendous amount of unholy powers emanating from him. You can even feel his magic in your very bones.\n\nHe begins raising a large energy shield around the altar and himself.");


        mentorSpeaks3 = DialogJson.dialogJson( R.drawable.p7, "Unknown",
                "*Raising Energy Shield*");

        JSONObject mentorSpeaksFinal = DialogJson.dialogJson( R.drawable.antagonist, "Unknown",
                "I AM...");

        atop.putText(3, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2,
                nonSpeaker2, mentorSpeaks3, mentorSpeaksFinal ));

        // Both replies lead to stage 4, so the player's guess at the name does not change the
        // path.
        atop.addAnswer(3, new QuestStep( DialogJson.wrapTag("...Master Gisrol"), atop, "atop", new VariableSet(4) ));
        atop.addAnswer(3, new QuestStep( DialogJson.wrapTag("Just a dead man."), atop, "atop", new VariableSet(4) ));


        story = StoryJson.createStory("The hills nearby echo with his loud shouting.");

        // The name is upper-cased to show shouting. The same is done in the other shouted lines
        // that embed a name (Gisrol, Adele).
        mentorSpeaksFinal = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "Master Gisrol".toUpperCase() );

        nonSpeaker = StoryJson.createStory("The energy shield broadens, pushing you and Mentor Algor even further away. Master Gisrol is inside it with the altar and Adele Highriver's corpse.");
        atop.putText(4, BodyParts.toJsonArray( story, mentorSpeaksFinal, nonSpeaker));
        // Trying the shield goes to 5, which then leads back into 6. Waiting skips 5 entirely, so
        // both choices meet at stage 6.
        atop.addAnswer(4, new QuestStep("Try to pass the energy shield", atop, "atop", new VariableSet(5)));
        atop.addAnswer(4, new QuestStep("Stay and wait, it could be dangerous", atop, "atop", new VariableSet(6)));

        story = StoryJson.createStory("As you walk towards the energy shield, Mentor Algor pulls you back by your shoulder.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "NO! Don't try it! It's deadly unholy magic, don't you feel it? It would melt the skin down to your bones... We cannot pass it. We can only watch...");
        atop.putText(5, BodyParts.toJsonArray( story, mentorSpeaks));
        atop.addAnswer(5, new QuestStep("Stay and wait", atop, "atop", new VariableSet(6)));


        story = StoryJson.createStory("Master Gisrol makes an evil grin, as he starts to walk to the altar.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "I'll need all my powers to bring my most beloved follower back to life. That means no fighting now. Luck is on your side today.");

        nonSpeaker = StoryJson.createStory("He sits down next to Adele's corpse and starts speaking in a calm voice like he is talking to her.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "Don't worry a thing darling, you will be alive and walking again soon.");

        nonSpeaker2 = StoryJson.createStory("He stands up and points to you with his finger.");

        mentorSpeaks3 = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "YOU! Watch now! Algor already knows my power, so I dedicate this little show especially to you. Know your enemy, lamb.");
        atop.putText(6, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2, mentorSpeaks3));
        atop.addAnswer(6, new QuestStep("Continue", atop, "atop", new VariableSet(7)));

        story = StoryJson.createStory("Master Gisrol raises his hand towards Adele. It starts to glow with purple light as a beam of energy strikes the girl's body.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "I, " + "Master Gisrol".toUpperCase() + ", THE MOST POWERFUL UNHOLY BEING... TRICKS DEATH.");

        nonSpeaker2 = StoryJson.createStory("Suddenly Mentor Algor starts shouting through the energy shield.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "YOU WON'T MAKE IT " + "Gisrol".toUpperCase() + ". BUT YOU KNOW THAT INSIDE. THERE'S ALREADY A BACKLASH!"
               );

        mentorSpeaksFinal = DialogJson.dialogJson( R.drawable.npc_adel, "Adele Highriver",
                "AAAAAA!");

        nonSpeaker = StoryJson.createStory("Master Gisrol reacts to the words with an evil grin, and forces Adele's body to receive even more of his unholy life magic, resulting in a loud shriek from her.");

        // Gisrol's line (mentorSpeaks2) is listed before Algor's (mentorSpeaks) on purpose.
        // Display follows this argument order, not the numbering in the variable names.
        atop.putText(7, BodyParts.toJsonArray( story, mentorSpeaks2, nonSpeaker2, mentorSpeaks,
                nonSpeaker, mentorSpeaksFinal ));
        atop.addAnswer(7, new QuestStep( "Continue", atop, "atop", new VariableSet(8) ));


        story = StoryJson.createStory("Adele's body shakes as she open her eyes and tries to realize where she is and what is happening.\n\nShe is alive again.");

        // Adele speaks under NpcPortraits.adele only until the transformation. From the end of
        // stage 9 her lines switch to adeleTheRisen.
        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adele,
                "Where am I? Master Gisrol! What is happening?");

        nonSpeaker = StoryJson.createStory("The freshly resurrected woman doesn't seem healthy, as she starts coughing up purplish blood while attempting to catch her breath.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "You were dead darling, but I have given you another chance. Stand up and show these lambs that your resurrection is proof of my godlike powers.");

        nonSpeaker2 = StoryJson.createStory("She tries to stand up from the altar but fails and falls to the ground.");

        mentorSpeaks3 = DialogJson.dialogFor( NpcPortraits.adele,
                "Master... what is happening? I'm in so much pain... I feel sick.");

        atop.putText(8, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2, mentorSpeaks3 ));
        atop.addAnswer(8, new QuestStep( "Continue", atop, "atop", new VariableSet(9)));


        story = StoryJson.createStory("Adele starts crying in pain, as her skin slowly starts to rot off her body.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adele,
                "WHAT IS HAPPENING? MASTER! PLEASE HELP ME! HELP ME!");

        nonSpeaker = StoryJson.createStory("Master Gisrol seems surprised. He clearly doesn't know what's happening.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "I... err... I... I don't know...");

        nonSpeaker2 = StoryJson.createStory("Adele's rotting reaches its final stages. She is nothing more than a risen now and unrecognizable from her former self.");

        mentorSpeaks3 = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "NOOOOO!");

        atop.putText(9, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2, mentorSpeaks3 ));
        atop.addAnswer(9, new QuestStep( "Continue", atop, "atop", new VariableSet(10)));


        story = StoryJson.createStory("The transformation has ended. Master Gisrol stands there shocked and unable to believe his own eyes.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "This... This cannot be. You were... you were too weak to match my powers! Yes... You are nothing more than a mere miscalculation!");

        nonSpeaker = StoryJson.createStory("Adele starts kneeling before her master, begging him with purplish tears.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "Master! Please! Why don't you want me like this? Please! I'm no different!");

        nonSpeaker2 = StoryJson.createStory("Master Gisrol turns away from her with disgust.");

        mentorSpeaks3 = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "You have failed before when you were defeated by this vigilante. To be honest, I'm good with any possible outcome. Whoever dies, be it you or them, is just one more problem solved for me.\n\nIn this form your powers have greatly diminshed. I don't need you anymore. Not like this.");

        JSONObject nonSpeaker3 = StoryJson.createStory("The master raises his hand and disrupts his energy shield.");

        atop.putText(10, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2, mentorSpeaks3, nonSpeaker3 ));
        atop.addAnswer(10, new QuestStep( "Continue", atop, "atop", new VariableSet(11)));



        // Winning this fight writes atop = 100, skipping 12 through 99. Everything after the fight
        // is numbered from 100 upward: 100 to 104 cover the handshake choices, 110 and 111 the
        // aftermath of accepting, and 120 to 127 the talk with Algor. The unused numbers in
        // between are gaps and are never reached.
        Gladiator adeleRisen = EnemyCatalog.createAdeleTheRisen();
        adeleRisen.setVariable("atop", new VariableSet(100) );
        story = StoryJson.createStory("Master Gisrol walks away from the disappearing shield with hurried steps.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.masterGisrol,
                "I'm done with all of you, kill each other or whatever. I have more important things to do. Farewell, lambs.");

        nonSpeaker = StoryJson.createStory("Mentor Algor doesn't hesitate for a second.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "I'LL GET HIM. YOU TAKE ON " + "Adele".toUpperCase() + ".");

        nonSpeaker2 = StoryJson.createStory("Adele has just become aware to your presence and has begun to speak in a vengeful voice.");

        mentorSpeaks3 = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "YOU! YOU DID THIS! IT'S ALL YOUR FAULT!");

        nonSpeaker3 = StoryJson.createStory("Adele attacks you!");

        atop.putText(11, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2, mentorSpeaks3, nonSpeaker3 ));
        // The only route into the Adele fight. The atop stage reached afterwards comes from the
        // 100 set on adeleRisen, not from this step.
        atop.addAnswer(11, new QuestStep( "Defend yourself!", atop, adeleRisen ));


        story = StoryJson.createStory("Adele falls to the ground. Defeated, but still breathing. It takes her a great amount of willpower to be able to speak in her last minutes. ");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "You... You won... again. You will be the weapon... I see now clearly. The weapon which cuts through him.");

        nonSpeaker = StoryJson.createStory("She coughs up blood while continuing to talk.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "I want him to suffer... He threw me out like a worn out robe. Like a half eaten apple... I'll do everything with my last wish to make him suffer.. I will give you something... Something which will makes you more deadly against him...");

        nonSpeaker2 = StoryJson.createStory("She raises her hand towards you, while lying on the floor. She has literally only seconds left.");

        mentorSpeaks3 = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "Grab my hand. I'll give you... everything... I don't have time... Come on...");

        atop.putText(100, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2, mentorSpeaks3 ));
        // Grabbing her hand leads to 101, where the gift can still be turned down. Refusing
        // outright leads to 102 and then to 120, which is the same Algor ending as refusing at
        // 101.
        atop.addAnswer(100, new QuestStep( "Grab her hand", atop, "atop", new VariableSet(101) ));
        atop.addAnswer(100, new QuestStep( "Refuse it. Could be a trap", atop, "atop", new VariableSet(102) ));


        story = StoryJson.createStory("You kneel down before her, grabbing her hand. As she closes her eyes, the world starts to spin around you.\n\nYou hear Adele's voice in your head.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "My gift is going to hurt a little, but don't be afraid... This is just the other side of the story... Another interpretation... A different point of view.");

        nonSpeaker = StoryJson.createStory("You feel unholy energy running through your veins, it is everywhere, in your head, your limbs, in your heart. It does hurt. A lot.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "Come on... We are on the same side... now. Gisrol left me to rot here... I want him dead... Don't refuse my powers... It's your only chance against him.");

        atop.putText(101, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2 ));

        // The card is wrapped as a findable and attached only to the accepting step below. No
        // other answer in this quest hands it over.
        FindableLink gift = new FindableLink( DarkCards.createGiftOfAdele() );

        // This is the only answer carrying both the gift and the GOT_UNHOLY_POWERS tag, and the
        // only one that leads toward 121. Adding another route to 121 without the gift would let
        // Algor react to powers the player never received.
        QuestStep acceptStep = new QuestStep( "Accept Adele's unholy offerings, and continue hold her hand", atop, "atop", new VariableSet(103), gift );
        acceptStep.setTag( "GOT_UNHOLY_POWERS" );
        atop.addAnswer(101, acceptStep );
        // Refusing at this point writes 104. That stage leads to 120, the ending in which Algor
        // notices nothing unusual.
        atop.addAnswer(101, new QuestStep( "Refuse the unholy powers, release her hand, seek purification.", atop, "atop", new VariableSet(104)));


        story = StoryJson.createStory("After some seconds Adele realizes you are not going to grab her hand. She closes her eyes slowly while speaking her last words.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "You are too pure... as you wish...");

        nonSpeaker = StoryJson.createStory("Adele has died. Again.");

        atop.putText(102, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker ));
        atop.addAnswer(102, new QuestStep("Look for Mentor Algor", atop, "atop", new VariableSet(120)));


        story = StoryJson.createStory("Your body and soul combine with the unholy powers which Adele has transfused to you. You feel more powerful, more confident... and suddenly more hateful.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "Many of us thought you could be a powerful member of the Crimson Cult. I can feel your unholy presence... It grows greater with every ounce of my power I give to you.");

        nonSpeaker = StoryJson.createStory("Suddenly, a vision of a house appears in front of your eyes. This must be one of Adele's memories...");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "Do you know this place? It's a Carpenter Shop by the Long Road, out of town... Go there and find the trapdoor to the basement. That's where the Crimson Cult trains his members, it is basically Ulurba's library of unholy magic.");

        nonSpeaker2 = StoryJson.createStory("The vision of the house fades away.");

        atop.putText(103, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2, nonSpeaker2 ));
        // Both replies end at 121. They differ only in Adele's last line, 110 versus 111.
        atop.addAnswer(103, new QuestStep( DialogJson.wrapTag("Why would I go there..? Sounds like a trap"), atop, "atop", new VariableSet(110)));
        atop.addAnswer(103, new QuestStep( DialogJson.wrapTag("I understand"), atop, "atop", new VariableSet(111)));


        story = StoryJson.createStory("You feel the connection between you and Adele breaking apart. As the life fades from her eyes, you hear her speak one last time.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "Somebody as capable of unholy arts as you should be know the answer...");

        nonSpeaker = StoryJson.createStory("The world stops spinning around your head.\n\nAdele has died. Again.");

        atop.putText(110, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker ));
        atop.addAnswer(110, new QuestStep( "Look for Mentor Algor", atop, "atop", new VariableSet(121)));


        story = StoryJson.createStory("You feel the connection between you and Adele breaking apart. As the life fades from her eyes, you hear her speak one last time.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "You are much more than you think...");

        nonSpeaker = StoryJson.createStory("The world stops spinning around your head.\n\nAdele has died. Again.");

        atop.putText(111, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker ));
        atop.addAnswer(111, new QuestStep( "Look for Mentor Algor", atop, "atop", new VariableSet(121)));


        story = StoryJson.createStory("You release her hand and the world stops spinning around you. You don't feel the unholy powers surging inside you anymore.\n\nAdele accepts your decision.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.adeleTheRisen,
                "As you wish...");

        nonSpeaker = StoryJson.createStory("Adele has died. Again.");

        atop.putText(104, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker ));
        atop.addAnswer(104, new QuestStep( "Look for Mentor Algor", atop, "atop", new VariableSet(120)));


        story = StoryJson.createStory("As you look around you see Mentor Algor lying on the ground a few steps away. Before you can start walking towards him he begins to stand up while holding his head.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "He stunned me with a spell... I couldn't get him...");

        nonSpeaker = StoryJson.createStory("He looks over you and the remains of Adele.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "Ah, you have done well. At least this problem is solved forever... I hope so.");

        atop.putText(120, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2 ));
        // This is the closing for players without the gift (from 102 and 104). It writes win_cond
        // = 1 and moves to ending, which meets the objective.
        atop.addAnswer(120, new QuestStep( "Continue", ending, "win_cond", new VariableSet(1)));



        story = StoryJson.createStory("As you look around you see Mentor Algor lying on the ground a few steps away. Before you can start walking towards him he begins to stand up while holding his head.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "He stunned me with a spell... I couldn't get him...");

        nonSpeaker = StoryJson.createStory("He looks over to you and the remains of Adele.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "What... what's with you? You seem... strange. Are you alright?");

        atop.putText(121, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2 ));
        // At 121 the player either confesses (123, leading to the argument in 124 and 125) or
        // hides it (122, leading straight to the ending). Both paths end with win_cond = 1.
        atop.addAnswer(121, new QuestStep( DialogJson.wrapTag("I have accepted Adele's powers... She has shown me the library of the Crimson Cult. I think she wanted to fight them with their own powers. Unholy powers..."), atop, "atop", new VariableSet(123)));
        atop.addAnswer(121, new QuestStep( DialogJson.wrapTag("Maybe it's the excitement... and the exhaustion... I'm fine."), atop, "atop", new VariableSet(122)));


        story = StoryJson.createStory("For a brief moment he observes your presence then accepts your words.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "Well, alright... For a moment you looked like you weren't yourself, as if you had been possessed.");

        atop.putText(122, BodyParts.toJsonArray( story, mentorSpeaks ));
        atop.addAnswer(122, new QuestStep( "Continue", ending, "win_cond", new VariableSet(1)));


        story = StoryJson.createStory("He looks at you like he doesn't understand what he has heard. His incomprehension changes to anger.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "What...? What have you done...? Are you insane?");

        nonSpeaker = StoryJson.createStory("Mentor Algor circles you slowly while lashing out at you.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "Why would you do that? Do you know how dangerous this could be? It's a direct threat to the Valiant Circle, to our cause! Also... she didn't tell you a secret. We knew about that library... and we are ready to destroy that place but... Why...\n\nWhy have you united with such powers? We fight for the opposite.");

        atop.putText(123, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2 ));
        // Each argument opener has its own reply from Algor (124 or 125). Both offer the same pair
        // of closings, 126 and 127, so the two branches meet again here.
        atop.addAnswer(123, new QuestStep( DialogJson.wrapTag("Adele's hatred was fueled by her master's falseness. She wanted to help us in her last minutes."), atop, "atop", new VariableSet(124)));
        atop.addAnswer(123, new QuestStep( DialogJson.wrapTag("Master Gisrol easily stopped us with his shield, and you weren't able to take him. We need a weapon against him."), atop, "atop", new VariableSet(125)));


        story = StoryJson.createStory("He flails with his hands while speaking.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "SHE WAS A CULTIST! ONE OF THE MOST LOYAL SERVANTS OF " + "Master Gisrol".toUpperCase() + "! Unholy magic is not like the other crafts... This could be a great mistake...");

        atop.putText(124, BodyParts.toJsonArray( story, mentorSpeaks ));
        // The two wordings of this reply differ slightly between 124 and 125, but they lead to the
        // same stage, 127.
        atop.addAnswer(124, new QuestStep( DialogJson.wrapTag("Everything is already decided, you cannot change things with shouting."), atop, "atop", new VariableSet(127)));
        atop.addAnswer(124, new QuestStep( DialogJson.wrapTag("Maybe you are right, but we cannot let them win. I have to try this way. I'm going to loot their library."), atop, "atop", new VariableSet(126)));



        story = StoryJson.createStory("He flails with his hands while speaking.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "WE HAVE NUMEROUS WEAPONS! Ralph is a freaking skeleton! Great unholy resistance. We have Fedelm with all her crafts and knowledge... and you! You learned everything so quickly and you have a fearsome reputation among the Crimson Cult. Why did you need this? It's dangerous... too dangerous.");

        atop.putText(125, BodyParts.toJsonArray( story, mentorSpeaks ));
        atop.addAnswer(125, new QuestStep( DialogJson.wrapTag("Everything is already decided, shouting cannot change things."), atop, "atop", new VariableSet(127)));
        atop.addAnswer(125, new QuestStep( DialogJson.wrapTag("Maybe you are right, but we cannot let them win. I have to try this way.  I'm going to loot their library."), atop, "atop", new VariableSet(126)));


        story = StoryJson.createStory("He finally accepts your decision.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "Of course. Of course you do... My wilful friend. ");

        nonSpeaker = StoryJson.createStory("He even smiles while releasing a big sigh.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "Just take Ralph with you. You two have made a nice little cultist hunting team at the Crypt. He will watch your back.");

        atop.putText(126, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2 ));
        // Stages 126 and 127 both close the quest the same way, writing win_cond = 1. They differ
        // only in Algor's lines.
        atop.addAnswer(126, new QuestStep( "Continue", ending, "win_cond", new VariableSet(1)));



        story = StoryJson.createStory("His anger suddenly abates and he begins to calm.");

        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "You are right... My wilful friend. ");

        nonSpeaker = StoryJson.createStory("He even smiles while releasing a big sigh.");

        mentorSpeaks2 = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "Maybe this can really turn in our favor. Get into that library... Just take Ralph with you. You two have made a nice little cultist hunting team at the Crypt. He will watch your back.");

        atop.putText(127, BodyParts.toJsonArray( story, mentorSpeaks, nonSpeaker, mentorSpeaks2 ));
        atop.addAnswer(127, new QuestStep( "Continue", ending, "win_cond", new VariableSet(1)));



        /*
        ENDING
         */


        ending.setReality("win_cond");
        mentorSpeaks = DialogJson.dialogFor( NpcPortraits.mentorAlgor,
                "Alright, now we should leave this place. Let's conduct a Valiant Circle meeting.");

        story = StoryJson.createStory("There is nothing more you can do here. You can leave this place now.");

        // ending only needs text under 1, because every step into it writes win_cond = 1. The
        // block opens with speech before the story line.
        ending.putText(1, BodyParts.toJsonArray( mentorSpeaks, story ));
        // The only answer at the end. It has no target point or value, so it moves nowhere within
        // this quest.
        ending.addAnswer(1, new QuestStep("Leave"));


        {
            Gladiator enemy1 = EnemyCatalog.createAdeleTheRisen();
            fight1.putDefaultText( BodyParts.toJsonArray( StoryJson.createStory("Fight with Adele") ) );
            fight1.addDefaultAnswer( new QuestStep("Fight", fight1, enemy1 ));

            Gladiator enemy2 = EnemyCatalog.createCultistSadist();
            enemy2.addStatus( new UnconsciousStatus(1) );
            fight2.putDefaultText( BodyParts.toJsonArray( StoryJson.createStory("Fight with Sadist") ) );
            fight2.addDefaultAnswer( new QuestStep("Fight", fight1, enemy2 ));
        }

        return q;
    }
    /**
     * Builds Quest 9, "Avoid the Queen!".
     *
     * <p>The quest is a graph of quest points. Each point may show different text and answers
     * depending on the value of the quest variable it is bound to via {@code setReality}.</p>
     *
     * @return the quest
     */
    public static Quest createQuest() {
        Quest quest = new Quest("Avoid the Queen!", 9);

        // The queen's name is read from the enemy catalog, so the brief follows the catalog's
        // name. Each call builds a separate enemy that is used here only for its name.
        quest.setBrief("Hey you there! Come here for a second...\n\n" +
                "If you can break into a Crimson Cult's prison, then this task will be no match for you. Have you heard about the Experimental Excavations in the Abandoned Mine? Deep down in the closed section is the natural habitat of a very rare creature. Scholars could not give a name to them because they have not seen any one of them... Well, I did!\n\n" +
                "The thing is, they are yellow eyed small peaceful insects, living in symbiosis with the spiders below.\n\n" +
                "Unfortunately, a bastard Azure Cave Spider lives down there too. " +
                "Naturally it is not that hostile, but we have the following situation here... It is a mother! Yeah. Recently it has spawned many eggs inside the tunnels and became very aggressive.\n\n" +
                "Do not engage the " + EnemyCatalog.createAzureCaveSpiderQueen().getName() + ".\nI REPEAT: DO NOT ENGAGE IT.\n\n" +
                "The atmosphere deep down is not too good for us. You cannot breathe, nor fight. That was why so many people went missing down there. " +
                "So the mission is, slay those yellow eyed insects, and bring me two vials of their blood, while AVOIDING the " + EnemyCatalog.createAzureCaveSpiderQueen().getName() + ".");

        // Tutorial tasks this quest requires
        quest.addNeededTutId(TutorialAchievements.createReachLevel10Task().getId());
        quest.addNeededTutId(TutorialAchievements.createDefeatAntagonistTask().getId());
        quest.setRewards(ItemCatalog4.createListJ1());
        quest.setXpReward(30);

        // Quest variables
        quest.initVariable("got_blood_sample");
        // Every variable used below by setReality, VariableSet, VariableAdd or an enemy's
        // setVariable is declared here. The index given to putText and addAnswer is a value of the
        // variable the point is bound to.
        quest.initVariable("boss_comes");
        quest.initVariable("baby_spiders_examined");
        quest.initVariable("item_in_egg_examined");
        quest.initVariable("insect_in_trap_died");
        quest.initVariable("examining_the_corpses");
        quest.initVariable("final_room_state");
        quest.initVariable("insects_tunnel_state");
        quest.initVariable("storage_room_state");

        // Two samples exist, one from the trapped insect and one from the tunnel insect, and each
        // can be taken once. So the player must collect both, matching the two vials asked for in
        // the brief.
        quest.addWinCondition("got_blood_sample", 2, "Blood Sample");

        QuestPoint entrance = new QuestPoint("spiders_part_one_entrance");
        quest.addQuestPoint(entrance);
        QuestPoint wallExamine = new QuestPoint("spiders_part_one_wall_examine");
        quest.addQuestPoint(wallExamine);
        QuestPoint takeItemFromWall = new QuestPoint("spiders_part_one_take_item_from_wall");
        quest.addQuestPoint(takeItemFromWall);
        // Left tunnel
        QuestPoint leftTunnelExamine = new QuestPoint("spiders_part_one_tunnel_part_one_left_examine");
        quest.addQuestPoint(leftTunnelExamine);
        // Where a creature spits blue goo at you
        QuestPoint storageRoomExamine = new QuestPoint("spiders_part_one_storage_room_examine");
        quest.addQuestPoint(storageRoomExamine);
        // Right tunnel
        QuestPoint rightTunnelExamine = new QuestPoint("spiders_part_one_tunnel_part_one_right_examine");
        quest.addQuestPoint(rightTunnelExamine);
        // Taking the item from the egg
        QuestPoint itemInsideEgg = new QuestPoint("spiders_part_one_item_inside_egg");
        quest.addQuestPoint(itemInsideEgg);
        // A yellow eyed insect under a rock by the stairs
        QuestPoint insectInTrap = new QuestPoint("spiders_part_one_insect_in_trap");
        quest.addQuestPoint(insectInTrap);
        // Take blood from the trapped insect
        QuestPoint bloodFromTrappedInsect = new QuestPoint("spiders_part_getting_blood_from_trapped_insect");
        quest.addQuestPoint(bloodFromTrappedInsect);
        // Down the stairs there is a final room and an insect tunnel
        QuestPoint finalRoom = new QuestPoint("spiders_part_one_final_room");
        quest.addQuestPoint(finalRoom);
        QuestPoint insectsTunnel = new QuestPoint("spiders_part_one_insects_tunnel");
        quest.addQuestPoint(insectsTunnel);
        QuestPoint bloodFromTunnel = new QuestPoint("spiders_part_one_getting_blood_from_tunnel");
        quest.addQuestPoint(bloodFromTunnel);
        QuestPoint examiningCorpses = new QuestPoint("spiders_part_one_examining_the_corpses");
        quest.addQuestPoint(examiningCorpses);
        QuestPoint queenIsDead = new QuestPoint("spiders_part_one_queen_is_dead");
        quest.addQuestPoint(queenIsDead);

        JSONObject entranceStory = StoryJson.createStory("You are in the Abandoned Mine yet again, but this time you choose the path to the Experimental Excavations. You walk down the natural and artificial stairs, partly made by nature and partly by former miners.\n\nAs you walk for a few minutes the atmosphere slowly changes. It is getting harder to breathe down here. The walls are gently lit up in a soft bluish hue by the many fluorescent spots made of some kind of sticky liquid. To be honest, you find this place eerily beautiful.\n\nAs you move along, you arrive at an intersection with labels.\n\n'Left - Storage'\n'Right - Logistics Room'");
        JSONObject intersectionStory = StoryJson.createStory("You are at an intersection with labels.\n\n'Left - Storage'\n'Right - Logistics Room'");
        // State 0 keeps showing the full arrival story until the player examines the wall. Only
        // that answer moves it to 1, so going into a tunnel and back still shows the long intro.
        entrance.setReality("baby_spiders_examined");
        entrance.putText(0, BodyParts.toJsonArray(entranceStory));
        entrance.putText(1, BodyParts.toJsonArray(intersectionStory));

        // The flag is set on the way to the wall, so on return the entrance is in state 1, which
        // has no wall answer. Leaving the item therefore gives up the teardrop and its boss_comes
        // increment for good.
        entrance.addAnswer(0, new QuestStep("Examine the fluorescent spots on the walls.", wallExamine, "baby_spiders_examined", new VariableSet(1)));
        entrance.addAnswer(0, new QuestStep("Take the left tunnel", leftTunnelExamine));
        entrance.addAnswer(0, new QuestStep("Take the right tunnel", rightTunnelExamine));
        entrance.addAnswer(1, new QuestStep("Take the left tunnel", leftTunnelExamine));
        entrance.addAnswer(1, new QuestStep("Take the right tunnel", rightTunnelExamine));

        wallExamine.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("As you examine the strange liquid closely, you can see there are small spiderlings slowly moving in a large group on the wall.\n\nTheir bodies must have produced chemicals which enlighten this dark place.\n\nYou can clearly see that there is something radiant stuck inside the sticky liquid.\n\nAs you examine the little creatures, you have a strange feeling about being watched.")));
        wallExamine.addDefaultAnswer(new QuestStep("Leave the item, better be going, this place is strange",entrance));
        wallExamine.addDefaultAnswer(new QuestStep("Reach for the item",takeItemFromWall));

        // Each disturbance raises boss_comes; once it reaches 3 the queen shows up at the corpses
        FindableLink frozenTeardropLink = new FindableLink(ItemCatalog4.createFrozenTeardrop());
        takeItemFromWall.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("As you step closer to the item you can see it is made from some fine metal which reflects the light from the spider's goo. Perhaps they grew fond of it and kept it, akin to magpie birds collecting jewels for their nest.")));
        // The wall is reachable only once, so this increment adds at most 1 to boss_comes.
        takeItemFromWall.addDefaultAnswer(new QuestStep("Take the item",entrance,"boss_comes",new VariableAdd(1),frozenTeardropLink));

        // Left tunnel, first visit
        leftTunnelExamine.setReality("storage_room_state");
        leftTunnelExamine.putText(0,BodyParts.toJsonArray(StoryJson.createStory("After a really long walk, you finally find something. You are in a room containing many boxes. It is like a storage room.")));
        leftTunnelExamine.addAnswer(0, new QuestStep("Examine the boxes", storageRoomExamine,"boss_comes",new VariableAdd(1)));
        leftTunnelExamine.addAnswer(0, new QuestStep("Back", entrance));
        // Left tunnel, after the boxes were examined
        leftTunnelExamine.putText(1,BodyParts.toJsonArray(StoryJson.createStory("You are in the storage room. Nothing worth mention here.")));
        leftTunnelExamine.addAnswer(1, new QuestStep("Back", entrance));

        storageRoomExamine.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You do not find anything useful. As you are done searching, a large blue sticky material splatters at your feet. A creature spat in front of you. No matter how hard you try searching for the threat, you don't see anything.\n\nOne thing is certain: you are clearly not welcome here.")));
        storageRoomExamine.addDefaultAnswer(new QuestStep("Back", entrance,"storage_room_state", new VariableSet(1)));

        rightTunnelExamine.setReality("item_in_egg_examined");
        rightTunnelExamine.putText(0,BodyParts.toJsonArray(StoryJson.createStory("You have reached a room which used to be a logistics room but became a nest for the creatures living deep down here. The fluorescent goo is everywhere.\n\nDozens of spider eggs on the ground bathe this part of the cave in an eerie soft blue light.\n\nOne of them contains something useful inside.")));
        // After the egg was examined
        rightTunnelExamine.putText(1,BodyParts.toJsonArray(StoryJson.createStory("You are in a room which used to be a logistics room but became a nest for creatures living deep down here. The fluorescent goo is everywhere.\n\nDozens of spider eggs on the ground bathe this part of the cave in an eerie soft blue light.")));

        rightTunnelExamine.addAnswer(0,new QuestStep("Reach for the item inside the spider egg", itemInsideEgg, "item_in_egg_examined", new VariableSet(1)));
        QuestPoint insectByStairs;
        // insectByStairs is assigned inside the argument and is just another name for
        // insectInTrap. stairsDown, insectBlood, corpses, tunnelEnd and tunnelBlood follow the
        // same pattern. Configuring either name configures the one point already added to the
        // quest.
        rightTunnelExamine.addAnswer(0,new QuestStep("Go forward in the tunnel", insectByStairs = insectInTrap));
        rightTunnelExamine.addAnswer(0,new QuestStep("Back to the entrance", entrance));

        rightTunnelExamine.addAnswer(1,new QuestStep("Go forward in the tunnel", insectByStairs));
        rightTunnelExamine.addAnswer(1,new QuestStep("Back to the entrance", entrance));


        FindableLink soulPieceLink = new FindableLink(ItemCatalog2.createValiantSoulPiece(1));
        itemInsideEgg.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You step closer to the egg and examine the item. As you are trying to set it free from the goo you hear a loud shriek from the ceiling. "),
                DialogJson.dialogFor(EnemyCatalog.createAzureCaveSpiderQueen(), "*SCHREEEEEE*"),
                StoryJson.createStory("In a flash, you spot the vibrant blue spider legs from above disappearing in a hole.\n\nThe resident of this place clearly dislikes you touching its offspring.")));
        itemInsideEgg.addDefaultAnswer(new QuestStep("Take item", rightTunnelExamine,"boss_comes",new VariableAdd(1),soulPieceLink));
        // Returning here shows state 1 of the room, which no longer offers the egg.
        itemInsideEgg.addDefaultAnswer(new QuestStep("Take note of the warning, leave the item in the egg.",rightTunnelExamine));

        // The trapped insect; defeating it sets insect_in_trap_died
        Gladiator yellowEyedCaveInsect = EnemyCatalog.createUnknownInsectSpecies();
        // States: 0: stuck under the rock, 1: killed, 2: blood collected
        yellowEyedCaveInsect.setVariable("insect_in_trap_died", new VariableSet(1));
        yellowEyedCaveInsect.addSkill(SkillCatalog.stuckUnderARock());

        insectByStairs.setReality("insect_in_trap_died");
        insectByStairs.putText(0, BodyParts.toJsonArray(StoryJson.createStory("As you walk towards the tunnel, you find stairs leading to deeper parts of the mine.\n\nYou see a yellow eyed insect next to the stairs. It is stuck under a large rock, unable to break free. It looks like it is deeply injured. The rock must have fallen on it."),
                DialogJson.dialogFor(yellowEyedCaveInsect, "*Groaning in pain*"),
                StoryJson.createStory("The poor creature will die eventually. One way or another.")));
        insectByStairs.addAnswer(0,new QuestStep("Help the creature to find its final peace (Kill it)", insectByStairs,yellowEyedCaveInsect));
        QuestPoint stairsDown;
        insectByStairs.addAnswer(0,new QuestStep("Go down in the stairs", stairsDown = finalRoom));
        insectByStairs.addAnswer(0,new QuestStep("Go back in the tunnel", rightTunnelExamine));

        insectByStairs.putText(1,BodyParts.toJsonArray(StoryJson.createStory("The insect's corpse lay under a rock. Its blood oozes on the floor, leaving vibrant blue veins on the ground.")));
        QuestPoint insectBlood;
        // Moving to state 2 on the way to the blood point means this blood can be taken once.
        // State 2 offers only the stairs and the tunnel.
        insectByStairs.addAnswer(1,new QuestStep("Collect the blood of the insect",insectBlood = bloodFromTrappedInsect, "insect_in_trap_died", new VariableSet(2)));
        insectByStairs.addAnswer(1,new QuestStep("Go down in the stairs", stairsDown));
        insectByStairs.addAnswer(1,new QuestStep("Go back in the tunnel", rightTunnelExamine));

        insectByStairs.putText(2,BodyParts.toJsonArray(StoryJson.createStory("The insect's corpse lay under a rock. There are stairs going down to the deeper parts of the mine.")));
        insectByStairs.addAnswer(2,new QuestStep("Go down in the stairs", stairsDown));
        insectByStairs.addAnswer(2,new QuestStep("Go back in the tunnel", rightTunnelExamine));

        FindableLink bloodVialLink = new FindableLink(ItemCatalog5.createInsectBlood());
        insectBlood.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You reach for the wounds of the insect and fill its blood into a vial.")));
        // Adds 1 of the 2 samples the win condition needs.
        insectBlood.addDefaultAnswer(new QuestStep("Take the blood.", insectByStairs,"got_blood_sample",new VariableAdd(1), bloodVialLink));

        // Final room states: 0 on the first visit, 1 once the corpses were examined
        stairsDown.setReality("final_room_state");
        stairsDown.putText(0,BodyParts.toJsonArray(StoryJson.createStory("You walk down the stairs and arrive at a chamber which must be the Azure Cave Spider's lair. There are dozens of human corpses stuck inside the blue goo, some of them are on the wall, some of them are on the ceiling. It is basically a pantry, and a dining room for the beast.\n\nIn the corner there is a small tunnel with a yellow eyed insect inside in it, minding its own business.")));

        QuestPoint corpses;
        // Setting final_room_state here means the corpses can be examined only once, because state
        // 1 of this room offers no way back to them. Whatever boss_comes holds at this moment
        // decides whether the queen appears.
        stairsDown.addAnswer(0,new QuestStep("Examine the corpses",corpses = examiningCorpses, "final_room_state", new VariableSet(1)));
        QuestPoint tunnelEnd;
        stairsDown.addAnswer(0,new QuestStep("Leave the corpses, could be a trap, go inside the insect's tunnel.", tunnelEnd = insectsTunnel));
        stairsDown.addAnswer(0,new QuestStep("Go back up the stairs", insectByStairs));

        stairsDown.putText(1,BodyParts.toJsonArray(StoryJson.createStory("The sticky blue liquid is everywhere. There are dozens of human corpses stuck inside the goo, some are on the wall, while some are on the ceiling. It is basically a pantry, and a dining room for the beast.\n\nIn the corner there is a small tunnel with a yellow eyed insect inside in it, minding its own business.")));
        stairsDown.addAnswer(1,new QuestStep("Go inside the insect's tunnel.", tunnelEnd));
        stairsDown.addAnswer(1,new QuestStep("Go back up the stairs", insectByStairs));

        // Instantiate a yellow eyed insect for the insect's tunnel encounter
        Gladiator yellowEyedInsect_tunnel = EnemyCatalog.createUnknownInsectSpecies();
        // A separate insect instance is built because defeating this one must set
        // insects_tunnel_state rather than insect_in_trap_died.
        yellowEyedInsect_tunnel.setVariable("insects_tunnel_state",new VariableSet(1));

        // Insect's tunnel: kill a yellow eyed insect for its blood
        tunnelEnd.setReality("insects_tunnel_state");
        tunnelEnd.putText(0,BodyParts.toJsonArray(StoryJson.createStory("You are reaching the end of the tunnel. There is a yellow eyed insect resting at the end of it.")));
        // The fight returns to this point, which then shows state 1 with the blood answer.
        tunnelEnd.addAnswer(0,new QuestStep("Take down the insect for its blood", tunnelEnd,yellowEyedInsect_tunnel));
        tunnelEnd.addAnswer(0,new QuestStep("Back", stairsDown));

        // Collecting the blood of the slain insect
        tunnelEnd.putText(1,BodyParts.toJsonArray(StoryJson.createStory("The insect lay dead, emitting blue blood from its body.")));
        QuestPoint tunnelBlood;
        // Moving to state 2 on the way to the blood point means the tunnel blood can be taken
        // once. State 2 only offers "Back".
        tunnelEnd.addAnswer(1,new QuestStep("Kneel down and get the blood", tunnelBlood = bloodFromTunnel,"insects_tunnel_state", new VariableSet(2)));
        tunnelEnd.addAnswer(1,new QuestStep("Back", stairsDown));

        // The insect was slain and its blood already collected
        tunnelEnd.putText(2,BodyParts.toJsonArray(StoryJson.createStory("It lay dead in its tunnel.")));
        tunnelEnd.addAnswer(2,new QuestStep("Back", stairsDown));

        FindableLink tunnelBloodLink = new FindableLink(ItemCatalog5.createInsectBlood());
        tunnelBlood.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("The blood flows on the ground.")));
        // Adds the second of the 2 samples when the trapped insect's blood was also taken.
        tunnelBlood.addDefaultAnswer(new QuestStep("Fill a vial with blood", tunnelEnd,"got_blood_sample",new VariableAdd(1),tunnelBloodLink));

        // The queen; defeating her sets boss_comes to 10
        Gladiator azureCaveSpiderQueen = EnemyCatalog.createAzureCaveSpiderQueen();
        // 10 lies well above the 0 to 3 range reachable through the three disturbances, so the
        // defeated state cannot be confused with a pre-fight state.
        azureCaveSpiderQueen.setVariable("boss_comes",new VariableSet(10));

        // boss_comes can only reach 0 to 3 before the fight. States 0, 1 and 2 show the same
        // corpse text with only "Back", and 3 brings the queen. For example, a player who takes
        // the teardrop and the soul piece but skips the boxes has 2, sees the corpses and leaves
        // unharmed.
        corpses.setReality("boss_comes");
        String queenText = "The bodies stuck on the wall are partly mutilated. Some of them have hollow stomachs, as dozens of baby spiders feast on the internal organs.\n\nThe Experimental Excavation clearly went too far. Way too far...\n\nSuddenly you feel something sticky on your shoulder. A drop of blue goo. You hear something behind you.\n\nYou turn around finding the Queen herself growling at you!";
        JSONObject queenDialog = DialogJson.dialogFor(azureCaveSpiderQueen,"*Growls*");

        corpses.putText(0,BodyParts.toJsonArray(StoryJson.createStory("The bodies stuck on the wall are partly mutilated. Some of them have hollow stomachs, as dozens of baby spiders feast on the internal organs.\n\nThe Experimental Excavation clearly went too far. Way too far...")));
        corpses.addAnswer(0,new QuestStep("Back",stairsDown));

        corpses.putText(1,BodyParts.toJsonArray(StoryJson.createStory("The bodies stuck on the wall are partly mutilated. Some of them have hollow stomachs, as dozens of baby spiders feast on the internal organs.\n\nThe Experimental Excavation clearly went too far. Way too far...")));
        corpses.addAnswer(1,new QuestStep("Back",stairsDown));

        corpses.putText(2,BodyParts.toJsonArray(StoryJson.createStory("The bodies stuck on the wall are partly mutilated. Some of them have hollow stomachs, as dozens of baby spiders feast on the internal organs.\n\nThe Experimental Excavation clearly went too far. Way too far...")));
        corpses.addAnswer(2,new QuestStep("Back",stairsDown));

        // Key 3 is reached only when all three disturbances happened: the teardrop from the wall,
        // the storage boxes and the soul piece from the egg.
        corpses.putText(3,BodyParts.toJsonArray(StoryJson.createStory(queenText),queenDialog));
        // Spawn the Azure Cave Spider Queen
        corpses.addAnswer(3,new QuestStep("Defend yourself",queenIsDead,azureCaveSpiderQueen));

        // After the queen was defeated
        String deadQueenText = "The " + EnemyCatalog.createAzureCaveSpiderQueen().getName() + " lies dead on the floor. Blue liquid oozes out of its body.";
        corpses.putText(10,BodyParts.toJsonArray(StoryJson.createStory(deadQueenText)));
        corpses.addAnswer(10,new QuestStep("Back",stairsDown));

        return quest;
    }

    /**
     * Builds the graveyard quest from five points. Each point except start is keyed by one quest
     * variable, whose value selects the text and answers shown. Start has no variable and uses its
     * default text and answer.
     */
    public static Quest buildQuest2() {
        Quest quest2 = new Quest("The Restless Dead", 9);
        // Each prerequisite id is read from a newly built task, so this relies on those factories
        // returning the same id every time.
        quest2.addNeededTutId(TutorialAchievements.createReachLevel10Task().getId());
        quest2.addNeededTutId(TutorialAchievements.createDefeatAntagonistTask().getId());
        quest2.setBrief("%name%! Listen to your task. We've heard rumors about the Crimson Cult's recent activity at the local graveyard. You should check out how bad the situation is.");
        quest2.setRewards(ItemCatalog4.createStarterLoadoutU0());
        quest2.setXpReward(40);
        quest2.initVariable("investigated");
        quest2.initVariable("figure_in_the_fog");
        quest2.initVariable("glade_status");
        quest2.initVariable("field_status");
        // The quest counts as won when investigated equals 1. Only the two steps that move to
        // graves set that value.
        quest2.addWinCondition("investigated", 1, "Investigated");

        QuestPoint start = new QuestPoint("graveyard_entrance");
        quest2.addQuestPoint(start);
        QuestPoint figureInFog = new QuestPoint("graveyard_figureInTheFog");
        quest2.addQuestPoint(figureInFog);
        QuestPoint glade = new QuestPoint("graveyard_glade");
        quest2.addQuestPoint(glade);
        QuestPoint field = new QuestPoint("graveyard_field");
        quest2.addQuestPoint(field);
        QuestPoint graves = new QuestPoint("graveyard_graves");
        quest2.addQuestPoint(graves);

        String text = "You are at the entrance of the graveyard. It has large ornate forged iron gates. You find it odd that the fog grows thicker with each step you take.";
        start.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory(text)));
        start.addDefaultAnswer(new QuestStep("Go inside the graveyard", figureInFog));


        //// Figure in the fog   ////
        figureInFog.setReality("figure_in_the_fog");

        text = "As you wander alone you observe the gardens and the benches all over the road. This place is really neat. " +
                "Without the gravestones and candles on the roadside this place could be a very nice town square.\n\n" +
                "As you ponder on this, you hear footsteps. Someone is coming up the road in front of you. You can barely " +
                "see the figure in the thick fog.";
        figureInFog.putText(0, BodyParts.toJsonArray(StoryJson.createStory(text)));

        // Every step in this part stays on figureInFog and only changes figure_in_the_fog. The
        // point is left only from state 9.
        figureInFog.addAnswer(0, new QuestStep("Hide behind a gravestone off the road", figureInFog, "figure_in_the_fog", new VariableSet(1)));
        figureInFog.addAnswer(0, new QuestStep("Face the stranger", figureInFog, "figure_in_the_fog", new VariableSet(2)));

        String storyText;
        JSONObject storyJson ;
        JSONObject dialog;

        // Ralph is used only as a dialog speaker here; no fight step uses him.
        Pair<Integer, String> stranger = NpcPortraits.ralph;

        String statement = "Greetings. Name is Ralph. I do not pose a threat, fear not buddy. Can ya tell me is Krauz still selling his stuff at the Piebald Marketplace?";
        dialog = DialogJson.dialogFor(stranger, statement);
        storyText = "He talks to you with utmost nonchalance, as if it is totally normal to talk about a random vendor with a skeleton in a graveyard.";
        storyJson = StoryJson.createStory(storyText);

        String statement2 = "I don't know where you are. But I do feel your presence.... You are watching...";
        JSONObject dialogJson = DialogJson.dialogFor(stranger, statement2);
        // These are the same words as dialogJson, but with the question-mark portrait and the name
        // "Stranger", for screens where the player has not seen him yet.
        JSONObject dialogJsonUnknown = DialogJson.dialogJson(R.drawable.question_mark, "Stranger", statement2);

        /// STAY HIDDEN ///
        text = "You jump behind a gravestone quickly. You are sure the stranger did not notice you.";
        figureInFog.putText(1, BodyParts.toJsonArray(StoryJson.createStory(text)));

        text = "While you are carefully hiding, you check the stranger out. " +
                "The stranger wears a blue coat and expensive pants with a pair of leather boots. Oh, and also a nice hat. " +
                "Everything looks very formal but old and torn. " +
                "You do not believe your eyes when you look at the stranger's face.\n\n" +
                "It is a skull. This guy is a skeleton... A living dead.\n\n" +
                "Underneath his clothes there are bones clanking, the flesh and skin are long gone from his body." +
                " " +
                "Suddenly, he pauses upon realizing someone else is present.";
        // Text keys need not be registered in order; state 3 is set here before state 2.
        figureInFog.putText(3, BodyParts.toJsonArray(StoryJson.createStory(text), dialogJson));

        // Peeking (3) reveals Ralph before he speaks, and staying hidden (4) keeps him unknown.
        // This choice decides which portrait and how much description the later states use.
        figureInFog.addAnswer(1, new QuestStep("Slowly sneak a peek to see if the stranger is coming towards you.", figureInFog, "figure_in_the_fog", new VariableSet(3)));
        figureInFog.addAnswer(1, new QuestStep("Stay hidden", figureInFog, "figure_in_the_fog", new VariableSet(4)));


        // State 2 comes straight from facing him on the road, so the full description, Ralph's
        // greeting and the nonchalance note appear together. States 6 and 12 reuse the same dialog
        // and storyJson objects.
        figureInFog.putText(2, BodyParts.toJsonArray(StoryJson.createStory("You stay on the road to show yourself to the coming figure. " +
                "The stranger wears a blue coat and expensive pants with a pair of leather boots. Oh, and also a nice hat. " +
                "Everything looks very formal but old and torn. " +
                "You do not believe your eyes when you look at the stranger's face.\n\n" +
                "It is a skull. This guy is a skeleton... A living dead.\n\n" +
                "Underneath his clothes there are bones clanking, the flesh and skin are long gone from his body." +
                " " +
                "He seems calm, as much as you can say that about a standing skeleton. " +
                "His chest does not seem to be moving at all, you realize he does not need to breathe. " +
                "You somehow feel you have been measured from head to toe by him."), dialog, storyJson));


        /// Converge after meeting stranger ///
        String statement1 = "...Piebald Marketplace? Do you mean the old marketplace? It's been shut down years ago.";
        // The two replies split Ralph's reaction into sad (7) and curious (10). Both then offer
        // the same question, which rejoins at state 8.
        figureInFog.addAnswer(2, new QuestStep(DialogJson.wrapTag(statement1), figureInFog, "figure_in_the_fog", new VariableSet(7)));

        String statement3 = "I'm afraid I don't know. Sorry.";
        figureInFog.addAnswer(2, new QuestStep(DialogJson.wrapTag(statement3), figureInFog, "figure_in_the_fog", new VariableSet(10)));


        String storyText1 = "Ralph starts to run, leaving the graveyard hastily.";
        JSONObject storyJson1 = StoryJson.createStory(storyText1);

        String leaveQuestion = "Err.. That means... I'm thirty years late... Yes, exactly. Guess I'll start running now.\n\nSee ya fella.";
        JSONObject leaveDialog = DialogJson.dialogFor(stranger, leaveQuestion);


        String curiousQuestion = "...Hmm. There are only a few who don't know him.... Guess I should check myself. I'll be off now!";
        JSONObject curiousDialog = DialogJson.dialogFor(stranger, curiousQuestion);
        String curiousStory = "He shows signs of curiosity.";
        figureInFog.putText(10, BodyParts.toJsonArray(StoryJson.createStory(curiousStory), curiousDialog));
        figureInFog.addAnswer(10, new QuestStep(DialogJson.wrapTag("What? I mean, Wait! What are you?"), figureInFog, "figure_in_the_fog", new VariableSet(8)));

        String startQuestionString = "What am I? Let's see... I'm the retribution for a very old enemy of this land. " +
                "He gets it right from his deepest fear. How symbolic.\n\n" +
                "*Breathless sigh*\n\n" +
                "I must really go now... Oh, and I almost forgot, would you tell me what year is it?";
        String analysingStoryText = "You are unsure why, but you feel he wants to smile but he cannot.";
        JSONObject startQuestionJson = DialogJson.dialogFor(stranger, startQuestionString);


        /// THE INFORMATION ///

        String sadQuestion = "...That means... Plan B... Well, if you'll excuse me I have to go now... I'm slightly late.";
        JSONObject sadDialog = DialogJson.dialogFor(stranger, sadQuestion);
        String humanTagsString = "His lack of skin on his face leads to the lack of facial expressions. Yet, you can somehow read his body language, just like a living person. - For a moment, he shows some signs of deep sadness.";
        figureInFog.putText(7, BodyParts.toJsonArray(StoryJson.createStory(humanTagsString), sadDialog));
        figureInFog.addAnswer(7, new QuestStep(DialogJson.wrapTag("What? I mean, Wait! What are you?"), figureInFog, "figure_in_the_fog", new VariableSet(8)));

        figureInFog.putText(8, BodyParts.toJsonArray(StoryJson.createStory(analysingStoryText), startQuestionJson));
        figureInFog.addAnswer(8, new QuestStep("Tell him the date", figureInFog, "figure_in_the_fog", new VariableSet(9)));

        // Unlike the other screens, the dialog comes before the story here, so Ralph's farewell
        // precedes the note that he runs off.
        figureInFog.putText(9, BodyParts.toJsonArray(leaveDialog, storyJson1));
        // This step leaves figureInFog and moves to glade without touching glade_status. Glade
        // registers its opening screen under 0.
        figureInFog.addAnswer(9, new QuestStep("Go on the road", glade));


        figureInFog.addAnswer(3, new QuestStep("Hide and wait, let's avoid this undead creature.", figureInFog, "figure_in_the_fog", new VariableSet(11)));
        figureInFog.addAnswer(3, new QuestStep("Face him, after all you do not see walking skeletons every day", figureInFog, "figure_in_the_fog", new VariableSet(6)));

        /// Wait behind wall ///
        String hideString = "You stay behind the tombstone. His footsteps get louder as he walks up the road, then suddenly stop and he starts to speak in a cold, dry voice.";
        // While the player is hidden, the speaker uses dialogJsonUnknown, with the question-mark
        // portrait and the name "Stranger", because he has not been seen. State 3 shows the same
        // words under Ralph's portrait.
        figureInFog.putText(4, BodyParts.toJsonArray(StoryJson.createStory(hideString), dialogJsonUnknown));
        figureInFog.addAnswer(4, new QuestStep("Be quiet, try to avoid him.", figureInFog, "figure_in_the_fog", new VariableSet(5)));
        figureInFog.addAnswer(4, new QuestStep("Face the stranger", figureInFog, "figure_in_the_fog", new VariableSet(12)));

        // The same story object opens both state 5 and state 11
        String rasterQuestion = "He waits in silence for some seconds and then he starts his monologue.";
        JSONObject rasterStory = StoryJson.createStory(rasterQuestion);

        String rasterQuestion2 = "Let's think it over logically. If you meant to strike me down, you would have done it already. " +
                "If it's the opposite, and I would be the threat, then you would be dead already, so please let us respect each other " +
                "and come out from behind that gravestone.";

        figureInFog.putText(5, BodyParts.toJsonArray(rasterStory,
                DialogJson.dialogJson(R.drawable.question_mark, "Stranger", rasterQuestion2)));
        figureInFog.addAnswer(5, new QuestStep("Face him", figureInFog, "figure_in_the_fog", new VariableSet(12)));

        JSONObject faceEachOtherDialog = DialogJson.dialogFor(stranger, rasterQuestion2);

        // State 11 follows the peek in state 3, so the monologue is given Ralph's portrait here.
        // State 5 keeps the unknown speaker because that path never looked at him.
        figureInFog.putText(11, BodyParts.toJsonArray(rasterStory, faceEachOtherDialog));
        figureInFog.addAnswer(11, new QuestStep("Face him", figureInFog, "figure_in_the_fog", new VariableSet(6)));

        text = "You slowly step out from behind the gravestone, showing yourself. " +
                "He seems calm, as much as you can say that about a standing skeleton. " +
                "His chest does not seem to be moving at all, you realize he does not need to breathe. " +
                "You somehow feel you have been measured from head to toe by him.";


        // State 6 is reached from 3 or 11, and the peek in state 3 has already described him, so
        // only the calm, breathless part is told here. Its two answers must stay the same as in
        // states 2 and 12, so that every meeting path reaches 7 or 10.
        figureInFog.putText(6, BodyParts.toJsonArray(StoryJson.createStory(text), dialog, storyJson));
        figureInFog.addAnswer(6, new QuestStep(DialogJson.wrapTag(statement1), figureInFog, "figure_in_the_fog", new VariableSet(7)));
        figureInFog.addAnswer(6, new QuestStep(DialogJson.wrapTag(statement3), figureInFog, "figure_in_the_fog", new VariableSet(10)));


        text = "You slowly step out from behind the gravestone, showing yourself. " +
                "The stranger wears a blue coat and expensive pants with a pair of leather boots. Oh, and also a nice hat. " +
                "Everything looks very formal but old and torn. " +
                "You do not believe your eyes when you look at the stranger's face.\n\n" +
                "It is a skull. This guy is a skeleton... A living dead.\n\n" +
                "Underneath his clothes there are bones clanking, the flesh and skin are long gone from his body." +
                " " +
                "He seems calm, as much as you can say that about a standing skeleton. " +
                "His chest does not seem to be moving at all, you realize he does not need to breathe. " +
                "You somehow feel you have been measured from head to toe by him.";

        // State 12 is reached from 4 or 5, where the player has only heard the stranger. So it
        // repeats the full clothing and skull description that state 6 leaves out.
        figureInFog.putText(12, BodyParts.toJsonArray(StoryJson.createStory(text), dialog, storyJson));
        figureInFog.addAnswer(12, new QuestStep(DialogJson.wrapTag(statement1), figureInFog, "figure_in_the_fog", new VariableSet(7)));
        figureInFog.addAnswer(12, new QuestStep(DialogJson.wrapTag(statement3), figureInFog, "figure_in_the_fog", new VariableSet(10)));


        //// Glade ///

        Gladiator demon = EnemyCatalog.createScornDemon();
        glade.setReality("glade_status");
        // Defeating the demon moves the glade to state 11
        demon.setVariable("glade_status", new VariableSet(11));
        String gladeText = "Thoughts are still swirling in your head about the stranger or as he introduced himself, Ralph, when" +
                " you catch a glimpse of a nice glade. You have just left the first extraordinary thing, a walking skeleton, and you are about" +
                " to have your next incredulous encounter.\n\n" +
                "At the center of the glade you see a very strange creature. You would not say that it is humanoid nor animalistic. " +
                "It is kind of between the two of you. It is large, covered with scaled orange skin, with fat limbs, and a humanoid face with sharp teeth, and horns.\n\n" +
                "It is a demon. He accosts you in a deep voice.";


        glade.putText(0, BodyParts.toJsonArray(StoryJson.createStory(gladeText),
                DialogJson.dialogFor(demon,
                        "Well well, look what we got here... A puny creature... and it's living! Hah! I expected all those of your kind to be dead.\n\n" +
                                "You should really stand in line with the deceased, don't you think? My skeleton army welcomes any new recruit..."
                )));
        // Glade has no peaceful exit. Every branch from here ends in a fight step, in states 4, 9
        // or 10, and every win lands on state 11.
        glade.addAnswer(0, new QuestStep(DialogJson.wrapTag("I don't think so."), glade, "glade_status", new VariableSet(1)));
        glade.addAnswer(0, new QuestStep(DialogJson.wrapTag("I ask, you answer, what's your business here?"), glade, "glade_status", new VariableSet(2)));

        gladeText = "His mouth is drooling while he speaks in a sublime voice. You cannot decide if this creature is majestic or pathetic.";
        glade.putText(1, BodyParts.toJsonArray(StoryJson.createStory(gladeText),
                DialogJson.dialogFor(demon,
                        "Hahaha, you don't... well a.. you really don't, do you? You have disturbed me, so here is the deal.\n\n" +
                                "You will swear eternal loyalty to me, and I shall only rip one of your arms off.\n\n" +
                                "What do you say?"
                )));
        glade.addAnswer(1, new QuestStep(DialogJson.wrapTag("Well, how about no?"), glade, "glade_status", new VariableSet(4)));
        glade.addAnswer(1, new QuestStep(DialogJson.wrapTag("Let me think about it... Meanwhile let me ask some questions."), glade, "glade_status", new VariableSet(2)));


        gladeText = "His mouth is drooling while he speaks in a sublime voice. You cannot decide if this creature is majestic or pathetic.";
        glade.putText(2, BodyParts.toJsonArray(StoryJson.createStory(gladeText),
                DialogJson.dialogFor(demon,
                        "Nosy little creature, you want to die today, don't you? Shall I kill you by myself or shall I order my new skeleton army to kill you? Of course you can be my loyal servant for eternity... but first I will rip one of your arms off, my former servant used both of his hands but did so little work..."
                )));
        glade.addAnswer(2, new QuestStep(DialogJson.wrapTag("I've just seen one of your skeletons desert you. It seems you're a bad leader."), glade, "glade_status", new VariableSet(4)));
        glade.addAnswer(2, new QuestStep(DialogJson.wrapTag("Skeleton army? Enlighten me marvelous Demon, oh please."), glade, "glade_status", new VariableSet(6)));
        glade.addAnswer(2, new QuestStep(DialogJson.wrapTag("Skeleton army? What is your plan?"), glade, "glade_status", new VariableSet(4)));


        gladeText = "The demon strikes out in anger.";
        String demonAngry = "WHAT? I CANNOT TOLERATE SUCH WORDS... HOW DARE YOU? I COULD HAVE KILLED YOU ALREADY, OR WORSE. NOW YOU DIE, MAGGOT.";
        glade.putText(4, BodyParts.toJsonArray(StoryJson.createStory(gladeText), DialogJson.dialogFor(demon, demonAngry)));
        // This is a fight step, using the form that takes a Gladiator instead of a variable and
        // value.
        glade.addAnswer(4, new QuestStep(DialogJson.wrapTag("Defend yourself"), glade, demon));

        gladeText = "He stares off at the horizon for a while then he starts speaking again.";
        demonAngry = "Intriguing. Well, yes. I was partly aware that some of them may have fully regained their consciousness. " +
                "Eventually they will try to return to their old lives. Doesn't matter, I'm still in charge of the rest.";
        glade.putText(5, BodyParts.toJsonArray(StoryJson.createStory(gladeText), DialogJson.dialogFor(demon, demonAngry)));
        glade.addAnswer(5, new QuestStep(DialogJson.wrapTag("Skeleton army? Enlighten me marvelous Demon, oh please."), glade, "glade_status", new VariableSet(6)));
        glade.addAnswer(5, new QuestStep(DialogJson.wrapTag("Skeleton army? Enlighten me right now!"), glade, "glade_status", new VariableSet(4)));


        gladeText = "He stands proudly on his hooves while laughing.";
        String demonCompleteExplanationString = "Hahaha... You are late. You are so late. Master Gisrol has finished the recruitment anyway. The rest of the lambs will die in a bloody slaughter, " +
                "none of them matter anymore. He has the Child, and has gained power faster than you could imagine along with many hidden allies; " +
                "Doctor Zelon, the goblins, and the fanatic ragtag cultists who are capable of any misdeed for just a small taste of power.\n\n" +
                "But most important of all he has me. Me and my fearless skeleton army.\n\n" +
                "He has promised the greatest gifts for those who could obtain the largest armies.\n\n" +
                "Now that I'm here, nothing can stop me! Nothing can stop us!";
        glade.putText(6, BodyParts.toJsonArray(StoryJson.createStory(gladeText), DialogJson.dialogFor(demon, demonCompleteExplanationString)));

        // All three questions end in a fight: 7 leads to 10, 8 leads to 10 or 9, and 9 fights
        // directly.
        glade.addAnswer(6, new QuestStep(DialogJson.wrapTag("Who is this so-called Child?"), glade, "glade_status", new VariableSet(7)));
        glade.addAnswer(6, new QuestStep(DialogJson.wrapTag("Who is Doctor Zelon?"), glade, "glade_status", new VariableSet(8)));
        glade.addAnswer(6, new QuestStep(DialogJson.wrapTag("Why are you telling me all of this?"), glade, "glade_status", new VariableSet(9)));

        gladeText = "He looks at you fiercely, like you have just interrupted him.";
        String childTell = "Our source of divine power. Master Gisrol did it. He did really captured one. No one believed him, me neither.\n\n" +
                "Until I saw with my own eyes...";
        glade.putText(7, BodyParts.toJsonArray(StoryJson.createStory(gladeText), DialogJson.dialogFor(demon, childTell)));
        glade.addAnswer(7, new QuestStep(DialogJson.wrapTag("But what exactly is the Child"), glade, "glade_status", new VariableSet(10)));

        glade.putText(8, BodyParts.toJsonArray(StoryJson.createStory(gladeText),
                DialogJson.dialogFor(demon, "A scholar. Living in the mountains within his large labs, his race is unknown as far as I know. He has promised Master Gisrol the greatest army, " +
                        "too bad he won't beat mine. Hahaha!")));
        glade.addAnswer(8, new QuestStep(DialogJson.wrapTag("Who is this so called Child?"), glade, "glade_status", new VariableSet(10)));
        glade.addAnswer(8, new QuestStep(DialogJson.wrapTag("Why are you telling me all of this?"), glade, "glade_status", new VariableSet(9)));

        gladeText = "He grins at you while measuring you from head to toe.";
        String preAttackSpeech = "You think I don't know you? Our servants have described you very well, however somehow I'm disappointed... I imagined something... you know, more.\n\n" +
                "Now prepare to die, lamb. I'm really getting bored of you!";
        glade.putText(9, BodyParts.toJsonArray(StoryJson.createStory(gladeText), DialogJson.dialogFor(demon, preAttackSpeech)));
        glade.addAnswer(9, new QuestStep("Defend yourself", glade, demon));


        gladeText = "Now he looks bored. Really bored.";
        String finalQuestionForHeroToAnswerTheFirstTime = "Enough of this chit chat, I'm really bored of you.\n\n" +
                "So what do you say? You wanna be my servant? Answer fast or I may rethink my words and rip both" +
                " of your arms off.";
        glade.putText(10, BodyParts.toJsonArray(StoryJson.createStory(gladeText),
                DialogJson.dialogFor(demon, finalQuestionForHeroToAnswerTheFirstTime)));
        glade.addAnswer(10, new QuestStep(DialogJson.wrapTag("You'll be my second demon of the day. How does it feel not to be my first trophy?"), glade, demon));
        glade.addAnswer(10, new QuestStep(DialogJson.wrapTag("Shut up and fight."), glade, demon));


        gladeText = "The demon is lying in the center of the glade, dead. His body rots and withers within minutes right after your " +
                "final blow. The demon did not leave anything other than a pool of its purple blood.\n\n" +
                "You hear intense wailing from the nearby grave field. A mixture of agony and a death rattle.";

        // This state is reached only through the demon's fight result, not through any answer. The
        // step onward moves to field without setting field_status, and field registers its opening
        // screen under 0.
        glade.putText(11, BodyParts.toJsonArray(StoryJson.createStory(gladeText)));
        glade.addAnswer(11, new QuestStep("Check out the noise", field));


        //// Field ///

        Gladiator undeadSkeleton = EnemyCatalog.createSkeletonArcher();
        // Defeating the skeleton moves the field to state 100
        undeadSkeleton.setVariable("field_status", new VariableSet(100));

        String storyFieldIntro = "You have approached the source of the wailing. After meeting with the walking skeleton you are a little less" +
                " surprised when you see another. However, this one is a little different from Ralph.\n\n" +
                "He is walking in circles with a hunched back, occasionally stopping to check his limbs, his bone fingers, and then he continues circling around.";

        JSONObject storyFieldIntroJson = StoryJson.createStory(storyFieldIntro);
        // Field lines use dialogJson with the archer's portrait and the plain name "Skeleton"
        // instead of dialogFor.
        JSONObject dialogFieldIntroJson = DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                "ARGHHH... WHO? WHO AM I?.. AAAAARRRGHH.. JUST A DREAM.. JUST A DREAM..");

        // Field keys run from 0 to 12 plus 100. 100 stays apart from the talk states and is only
        // set by the fight result.
        field.setReality("field_status");
        field.putText(0, BodyParts.toJsonArray(storyFieldIntroJson, dialogFieldIntroJson));

        // "Is everything alright?" starts the talk path (states 1 to 6, 11, 12). "Wait and watch"
        // starts the dream path (7 to 10), which never reaches a fight.
        field.addAnswer(0, new QuestStep(DialogJson.wrapTag("Is everything alright?"), field, "field_status", new VariableSet(1)));
        field.addAnswer(0, new QuestStep("Wait and watch", field, "field_status", new VariableSet(7)));

        String lostSkeleton = "He suddenly stops. He does not look at you as he speaks.";
        String lostSkeletonString = "How did you do it?";
        field.putText(1, BodyParts.toJsonArray(StoryJson.createStory(lostSkeleton),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton", lostSkeletonString)));
        field.addAnswer(1, new QuestStep(DialogJson.wrapTag("Do what?"), field, "field_status", new VariableSet(2)));
        // This leads to state 11, where taking the necklace is the only answer, so this branch
        // always passes the item on.
        field.addAnswer(1, new QuestStep(DialogJson.wrapTag("Defeating the demon? Or what?"), field, "field_status", new VariableSet(11)));

        lostSkeletonString = "You made it. You have skin and flesh, and I assume, even blood. How did you do it? ARGH HOW? WHERE IS MY FLESH?";
        lostSkeleton = "He looks into your eyes as he questions you.";
        field.putText(2, BodyParts.toJsonArray(StoryJson.createStory(lostSkeleton),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton", lostSkeletonString)));
        field.addAnswer(2, new QuestStep(DialogJson.wrapTag("Well, I'm not dead..."), field, "field_status", new VariableSet(12)));
        // The talk path splits here. State 12 comes back to 4, which always ends in the fight at
        // 6. The branch through 11 instead ends peacefully at 10.
        field.addAnswer(2, new QuestStep(DialogJson.wrapTag("You have been raised..."), field, "field_status", new VariableSet(4)));

        field.putText(3, BodyParts.toJsonArray(StoryJson.createStory("He is looking at you like you have just said the most idiotic thing."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                "What? Fine, but where is it? Where is it? My flesh, my skin, my blood where are they? ARGH NO! NO! NO!"),
                StoryJson.createStory("He starts losing it. His movements become chaotic.")));
        field.addAnswer(3, new QuestStep(DialogJson.wrapTag("You have been raised..."), field, "field_status", new VariableSet(4)));


        String lostSkeletonStartedToPanic = "I'M NOT DEAD. I cannot be raised! I'm just incomplete, missing... some parts.. missing.";
        field.putText(4, BodyParts.toJsonArray(DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                lostSkeletonStartedToPanic)));
        // Both answers reach state 6, directly or through 5, so from state 4 the talk always ends
        // in the fight.
        field.addAnswer(4, new QuestStep(DialogJson.wrapTag("Believe me. You have been raised to serve an evil cause, but you don't have to!"),
                field, "field_status", new VariableSet(5)));
        field.addAnswer(4, new QuestStep(DialogJson.wrapTag("I told the truth. Believe what you want. "),
                field, "field_status", new VariableSet(6)));


        field.putText(5, BodyParts.toJsonArray(StoryJson.createStory("The skeleton seems to ignore, or just simply did not hear some of your words. Suddenly" +
                        " he looks next to his excavated grave, searching for something..."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                        "Where are they? Where is my family? If I was dead, then they must have been dead too... WHAT'S HAPPENING? ARGH!")));
        field.addAnswer(5, new QuestStep(DialogJson.wrapTag("I don't know... I'm sorry. This is all new to me too."), field, "field_status", new VariableSet(6)));
        field.addAnswer(5, new QuestStep(DialogJson.wrapTag("The demon must have raised them too..."), field, "field_status", new VariableSet(6)));


        field.putText(6, BodyParts.toJsonArray(StoryJson.createStory("His bones start to tremble."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                        "YOU SPEAK LIES... ONLY LIES! YOU ARE A DEMON TOO! I KNOW!")));
        // This is the only fight on the field. Winning lands on state 100 rather than the talk
        // ending at 10, but both routes reach graves with investigated set to 1.
        field.addAnswer(6, new QuestStep("Defend yourself", field, undeadSkeleton));


        field.putText(7, BodyParts.toJsonArray(StoryJson.createStory("His bones are shaking. He mumbles, walking in circles. After a minute he realizes your presence and" +
                        " accosts you."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                        "Well hello! Is it a dream? Are you sleeping too? It is just a dream... right?")));
        field.addAnswer(7, new QuestStep("No, I don't think so. We are not dreaming.", field, "field_status", new VariableSet(8)));

        field.putText(8, BodyParts.toJsonArray(StoryJson.createStory("He looks at you like an elder looking at an ignorant child."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                        "Well... Then where are your bones? If it's not a dream, why are we different? You have flesh on you! See? *touching your arm with his cold skeleton finger*")));
        field.addAnswer(8, new QuestStep(DialogJson.wrapTag("Fine. Maybe we are dreaming."), field, "field_status", new VariableSet(9)));


        // One FindableLink is attached to both "Take the necklace" steps, in states 9 and 11.
        // Refusing in state 9 also reaches state 10, but without it.
        FindableLink necklace = new FindableLink(ItemCatalog4.createDreamCatcher());
        field.putText(9, BodyParts.toJsonArray(StoryJson.createStory("He takes out an old looking necklace from his pocket."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                        "Do not worry my dream friend! Here... Take this! It chases away vile spirits! *Gives you the necklace*")));
        field.addAnswer(9, new QuestStep("Take the necklace", field, "field_status", new VariableSet(10), necklace));
        field.addAnswer(9, new QuestStep("Refuse it, it could be cursed", field, "field_status", new VariableSet(10)));


        field.putText(10, BodyParts.toJsonArray(StoryJson.createStory("The skeleton now looks even-tempered. It looks like he has finally found some" +
                        " peace in his mind. He slowly crawls back to his excavated grave, while whispering something."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                        "See? Nothing can harm us... Nothing can... Yes.. No... Nothing. NOTHING... I shall.. I shall really sleep now. We shall sleep. Hey, go and find a bed for yourself! Yes a bed. Not a bad. Bed. Bed. Sleep. ...Sleep..."),
                StoryJson.createStory("After his final word, he does not move again. This person is dead once more. Looks like the demon's " +
                        "magic can be overcome, in one way or another. Just like Ralph did... though in a very different way.")));
        // Setting investigated to 1 meets the quest's win condition. Graves only has text for that
        // value, so this step must keep setting exactly 1.
        field.addAnswer(10, new QuestStep("Leave the skeleton to rest in peace.", graves, "investigated", new VariableSet(1)));

        field.putText(11, BodyParts.toJsonArray(StoryJson.createStory("He stares off into the horizon."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                        "Hmm... did you? ...The demon is dead. Is he? Yes... I can definitely feel his presence disappear. \n\n" +
                                "*He steps very close towards you and whispers*\n" +
                                "The demon told me tales... Tales about my family. Probably lies. " +
                                "While he was speaking to me underground, I did not recognized he had slowly possessed me... \n\n" +
                                "Thank you for rescuing my soul. *He takes out a necklace from his pocket and offers it to you.*")));
        field.addAnswer(11, new QuestStep("Take the necklace", field, "field_status", new VariableSet(10), necklace));


        field.putText(12, BodyParts.toJsonArray(StoryJson.createStory("He is looking really confused now."),
                DialogJson.dialogJson(undeadSkeleton.getPortraitId(), "Skeleton",
                        "What is real? I don't know... I don't know now... " +
                                "I was in a peaceful place but I don't quite remember... I was... dreaming... or still... dreaming? " +
                                "Are you real? Are you alive? WHAT IS HAPPENING TO ME?")));
        field.addAnswer(12, new QuestStep(DialogJson.wrapTag("You have been raised..."), field, "field_status", new VariableSet(4)));


        // No answer leads to 100. The skeleton's defeat sets field_status to it, so this screen
        // only follows winning the fight.
        field.putText(100, BodyParts.toJsonArray(StoryJson.createStory("The skeleton's bones are lying on the ground, next to its grave.")));
        // The fight ending must also set investigated to 1 before moving to graves, the same as
        // the peaceful ending at state 10.
        field.addAnswer(100, new QuestStep("Check the nearby graves", graves, "investigated", new VariableSet(1)));



        //// Graves ///

        String storyTextNth = "Most of the graves are empty. The dead must be roaming the nearby areas.";

        // Graves only registers text and an answer for investigated 1, and both ways in set that
        // value first.
        graves.setReality("investigated");
        graves.putText(1, BodyParts.toJsonArray(StoryJson.createStory(storyTextNth)));
        // This is the only step with no target point and no variable.
        graves.addAnswer(1, new QuestStep("Leave area"));


        return quest2;
    }
	public static Quest createFireSpiritQuest()
	{
		Quest q = new Quest("The Fire Spirit",9);

		// Both tutorial achievements are listed as needed for this quest.
		q.addNeededTutId(TutorialAchievements.level10().getId());
		q.addNeededTutId(TutorialAchievements.antagonist().getId());
		
		// The spell name comes from FireSpells, so the brief always shows the name the spell
		// actually has.
		q.setBrief("Hey %name%!\n\n"+
				"There is a strange Fire Entity in the lower part of the nearby mountain. Close to the Smoldering Fields. "+
				"It is some kind of ... spirit. There are numerous notes about people getting burnt alive by this creature... "+
				"so, I think this will be a perfect task for you!\n\n"+
				"I bet the Valiant Circle could use the rare material from that beast!\n\n"+
				"But beware! DO NOT go there without the "+FireSpells.fireWithin().getName()+" spell! "+
				"You can get that from one of the vendors.\n\n"+
				"I have a theory about this... If the creature can sense Fire within you, "+
				"it won't attack you. After you cast that spell you can kill the spirit with frost damage.\n\n"+
				"Well, this is just a theory ...a theory you're about to test."
		);
		
		q.setRewards(ItemCatalog4.createListM1());
		q.setXpReward(30);
		
		q.initVariable("fire_spirit_dead");	
		q.initVariable("win");	
		// The quest is won when win reaches 1; only the search step after the fight sets it.
		q.addWinCondition("win",1,"Got Rare Material");
	
		QuestPoint c0 = new QuestPoint("fire_spirit_entrance");
		q.addQuestPoint(c0);
		
		QuestPoint c1 = new QuestPoint("fire_spirit_fight");
		q.addQuestPoint(c1);
		
		QuestPoint c2 = new QuestPoint("fire_spirit_ending");
		q.addQuestPoint(c2);		
		
		c0.putDefaultText(BodyParts.toJsonArray(
			StoryJson.createStory(	
				"You have arrived at the lower part of the local mountain. It is scorching hot here. "+
				"You see a trail of ashes on the road. You are thinking about Fedelm's word's, "+
				"maybe people were burnt to death for real?"
				)));
		c0.addDefaultAnswer(new QuestStep("Follow the trail of ashes.",c1));
		
		FindableLink fl = new FindableLink(ItemCatalog5.createFireSpiritHeart());				
		Gladiator boss = EnemyCatalog.createLonesomeFireSpirit();
		// Beating this boss sets fire_spirit_dead to 1, which switches the fight point from its
		// value-0 text and answers to its value-1 ones.
		boss.setVariable("fire_spirit_dead", new VariableSet(1));
		
		// The text and answers shown here depend on the value of fire_spirit_dead
		c1.setReality("fire_spirit_dead");	
		c1.putText(0,BodyParts.toJsonArray(StoryJson.createStory("After some minutes of walking you hear blazing sounds coming from behind you. "+
				"You quickly turn around, finding the creature smoldering and burning the grass below its feet.\n\n"+
				"The creature attacks you.")));		
		// Value 0: the spirit is still alive, so the only answer starts the boss fight.
		c1.addAnswer(0,new QuestStep("Defend yourself",c2,boss));
		
		c1.putText(1,BodyParts.toJsonArray(StoryJson.createStory(
				"As its flames burn out, its charcoal-like body begins to fall apart. A smoldering piece remains.")));		
		// Value 1: this step sets win to 1, meeting the win condition, and offers the fire spirit
		// heart through the findable link.
		c1.addAnswer(1,new QuestStep("Search among the creature's ashes.",c2,"win",new VariableSet(1),fl));		
		
		c2.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory(
				"You have found a smoldering piece. "+
				"Fedelm will most definitely be happy about her theory being right.\n\n"+
				"Also, you made it alive."
				)));
		c2.addDefaultAnswer(new QuestStep("Leave area"));		
	
		return q;
	}
}
