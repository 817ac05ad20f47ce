package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.npc.NpcPortraits;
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
import org.json.JSONObject;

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

}
