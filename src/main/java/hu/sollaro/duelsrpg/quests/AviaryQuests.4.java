package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;

public class AviaryQuests {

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
}
