package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;

import org.json.JSONObject;

/**
 * Builds the meeting quest as one graph of quest points. Each point picks its page and answers
 * from a variable's current value, and answers move between points or rewrite that value.
 */
public class CultLibraryBuilder {

    /**
     * Returns a fully wired quest. Each call builds fresh point objects and a new starter loadout
     * as the reward.
     */
    public static Quest createQuest() {
        Quest quest = new Quest("Shadows of the Past", 17);
        quest.setBrief("%name%! Let's discuss the news about the Crimson Cult. I have to reveal some secrets from the past to all of you.");
        quest.setRewards(ItemCatalog4.createStarterLoadout());
        quest.setXpReward(100);
        quest.initVariable("handling_artifacts");
        quest.initVariable("meeting_done");
        quest.initVariable("talk");
        // The quest is won when meeting_done reaches 1. Only two answers write it: Prepare on the
        // plain ending and Finish preparations after the artifact hand-over. Any new route to the
        // end must set it too.
        quest.addWinCondition("meeting_done", 1, "Meeting Done");

        // Every point is created and registered before any text or answer, because answers point
        // forward: the greeting's answers target the talk point, and the ending's answers target
        // the artifact and finish points.
        QuestPoint meeting2EntrancePoint = new QuestPoint("meeting2_entrance");
        quest.addQuestPoint(meeting2EntrancePoint);
        QuestPoint meeting2GreetingPoint = new QuestPoint("meeting2_greeting");
        quest.addQuestPoint(meeting2GreetingPoint);
        QuestPoint meeting2TalkPoint = new QuestPoint("meeting2_talk");
        quest.addQuestPoint(meeting2TalkPoint);
        QuestPoint meeting2EndingPoint = new QuestPoint("meeting2_ending");
        quest.addQuestPoint(meeting2EndingPoint);
        QuestPoint meeting2HandingArtifactPoint = new QuestPoint("meeting2_handing_artifact");
        quest.addQuestPoint(meeting2HandingArtifactPoint);
        QuestPoint meeting2FinishPoint = new QuestPoint("meeting2_finish");
        quest.addQuestPoint(meeting2FinishPoint);

        meeting2EntrancePoint.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("You reach the Valiant Circle's Hideout to participate in the next meeting.")
        ));
        meeting2EntrancePoint.addDefaultAnswer(new QuestStep("Enter the mansion", meeting2GreetingPoint));

        // This point's texts and answers are keyed by the value of GOT_UNHOLY_POWERS. Each answer
        // that stays here writes the key of the next page. Key 0 gives the plain greeting and goes
        // straight to the talk. Key 1 adds the Brutus scene and branches into keys 2 to 7, so
        // every key from 0 to 7 has a page.
        meeting2GreetingPoint.setReality("GOT_UNHOLY_POWERS");
        // greeting shown in every case
        JSONObject greeting0 = StoryJson.createStory("Inside you meet the others, Fedelm is sitting in a chair by the fireplace, Amata is standing with a drink in her hand. She seems a little nervous. You greet each other when Mentor Algor and Ralph walks down from the second floor into the room."
        );
        JSONObject algor1 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright, everybody is here. We shall start.");
        // Brutus growls at the player
        JSONObject greeting1 = StoryJson.createStory("Suddenly Brutus stares at you, baring his teeth, releasing an aggressive growl.");
        JSONObject brutus1 = DialogJson.dialogFor(NpcPortraits.brutus, "*Grrrrrr*");
        // greeting0 and algor1 open both key 0 and key 1, so editing either changes both
        // greetings. Key 1 only appends the Brutus lines.
        meeting2GreetingPoint.putText(0, BodyParts.toJsonArray(greeting0, algor1));
        meeting2GreetingPoint.putText(1, BodyParts.toJsonArray(greeting0, algor1, greeting1, brutus1));
        meeting2GreetingPoint.addAnswer(0, new QuestStep("Sit down and listen to Mentor Algor", meeting2TalkPoint));
        // Both Brutus choices keep the player on the greeting point and only change the key:
        // petting gives key 2 and backing off gives key 7. Key 7 then leads straight to the talk.
        meeting2GreetingPoint.addAnswer(1, new QuestStep("Bend down and try to pet Brutus", meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(2)));
        meeting2GreetingPoint.addAnswer(1, new QuestStep("Back off", meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(7)));
        // trying to pet Brutus
        meeting2GreetingPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("As you raise your hand towards Brutus, he becomes more hostile, showing his teeth even more."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "What is this? Why does Brutus behave like this?"),
                StoryJson.createStory("Mentor Algor soothes his pet wolf."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Brutus".toUpperCase() + "! NO! BACK TO YOUR PLACE!"),
                StoryJson.createStory("The wolf bares his teeth at you for a second then withdraws his attention and walks back to the corner of the room obediently."),
                DialogJson.dialogFor(NpcPortraits.amata, "Brutus is extremely sensitive to unholy powers... Why does he behave like this towards you?")
        ));
        // Each reply to Amata opens its own page: 3 needs a second page, key 4, before the talk,
        // while 5 and 6 go to the talk directly. Spoken replies go through DialogJson.wrapTag,
        // while action choices such as Continue stay plain text.
        meeting2GreetingPoint.addAnswer(2, new QuestStep(DialogJson.wrapTag("It's not your business."), meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(3)));
        meeting2GreetingPoint.addAnswer(2, new QuestStep(DialogJson.wrapTag("I don't know, maybe he missed dinner?"), meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(5)));
        meeting2GreetingPoint.addAnswer(2, new QuestStep(DialogJson.wrapTag("I may have acquired some 'forbidden' powers... Maybe the wolf can sniff out such things..?"), meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(6)));
        // stepping back
        meeting2GreetingPoint.putText(7, BodyParts.toJsonArray(
                StoryJson.createStory("You step back. Mentor Algor walks towards Brutus and soothes him."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Brutus! Back to your place!"),
                StoryJson.createStory("The wolf withdraws his attention and walks back to the corner of the room obediently."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright. Today I speak first, then all of you can have your reports.")
        ));
        meeting2GreetingPoint.addAnswer(7, new QuestStep("Continue", meeting2TalkPoint));
        // replies to Amata's question
        meeting2GreetingPoint.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("Amata looks at you shocked. She steps towards you."),
                DialogJson.dialogFor(NpcPortraits.amata, "What... did you say? Maybe I haven't heard you well. Say it again."),
                StoryJson.createStory("Mentor Algor intervenes."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Stop! Both of you! WE cannot fight the Crimson Cult if we fight each other."),
                StoryJson.createStory("Amata responds quickly."),
                DialogJson.dialogFor(NpcPortraits.amata, "Maybe the cult is more closer to us than we think.")
        ));
        // Key 3 is the only reply with a follow-up page. Going to the talk from here would drop
        // Algor's rebuke on page 4.
        meeting2GreetingPoint.addAnswer(3, new QuestStep("Continue", meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(4)));
        // The shouted lines build their names with toUpperCase, giving BRUTUS and AMATA. A renamed
        // character has to be changed in these literals as well.
        meeting2GreetingPoint.putText(4, BodyParts.toJsonArray(
                StoryJson.createStory("Before you could say a word to Amata, the leader of the Valiant Circle bursts out a loud, angry shout."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I'VE SAID STOP! " + "Amata".toUpperCase() + "! SHOULD I ORDER YOU TO GO BACK TO YOUR PLACE JUST LIKE MY WOLF?"),
                StoryJson.createStory("Embarrassment replaces Amata's confidence."),
                DialogJson.dialogFor(NpcPortraits.amata, "I just... I'm sorry Algor."),
                StoryJson.createStory("She slowly walks back to a chair and sits down."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Finally. *Sigh* Now everybody listen to me. Today I talk first, then you can all make your reports.")
        ));
        meeting2GreetingPoint.addAnswer(4, new QuestStep("Continue", meeting2TalkPoint));
        meeting2GreetingPoint.putText(5, BodyParts.toJsonArray(
                StoryJson.createStory("Amata frowns."),
                DialogJson.dialogFor(NpcPortraits.amata, "Very funny."),
                StoryJson.createStory("Mentor Algor points at you and Amata."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "If you two finished the chit chat we could start the meeting, right?"),
                StoryJson.createStory("Amata looks a little embarrassed."),
                DialogJson.dialogFor(NpcPortraits.amata, "...Sure")
        ));
        meeting2GreetingPoint.addAnswer(5, new QuestStep("Continue", meeting2TalkPoint));
        meeting2GreetingPoint.putText(6, BodyParts.toJsonArray(
                StoryJson.createStory("Amata looks at you curiously."),
                DialogJson.dialogFor(NpcPortraits.amata, "Forbidden powers...? What kind of powers?"),
                StoryJson.createStory("Mentor Algor starts talking before you can open your mouth."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I speak first!"),
                StoryJson.createStory("Amata now pays attention to the leader of the Valiant Circle."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "After I've finished, all of you can have your reports.")
        ));
        meeting2GreetingPoint.addAnswer(6, new QuestStep("Continue", meeting2TalkPoint));

        // MEETING
        meeting2TalkPoint.setReality("talk");
        // The talk is a straight chain on the talk variable: each Continue writes the next key, 0
        // to 1 up to 6. The last answer moves to the ending without writing talk, so talk stays at
        // 6 afterwards.
        meeting2TalkPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor walks around in the room, looking at the members of the Valiant Circle one by one, trying to have eye contact with everyone. He clears his throat and starts his own report."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ralph just provided valuable information for me minutes ago. What I've heard may bring us great advantage against the cult."),
                StoryJson.createStory("Mentor Algor stops for a brief moment. He gets his thoughts together and he continues."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "This story starts with my father. He was the best architect in town. He designed and built many famous buildings nearby like the Altar of Highriver, and even the sewer system."),
                StoryJson.createStory("He looks at Ralph now."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ralph just told me that he actually knew my father... Why is it important you may ask... well, because my father has made an alliance with Master Gisrol and eventually he betrayed Ralph. My father's suicide makes sense now..."),
                StoryJson.createStory("He makes a gesture with his hand towards the living skeleton while keeping his palm upwards, suggesting him to continue.")
        ));
        meeting2TalkPoint.addAnswer(0, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(1)));
        meeting2TalkPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Ralph stands up and starts his talk."),
                DialogJson.dialogFor(NpcPortraits.ralph, "I had some doubts about telling this to Algor. Bringing up such story about his father seemed risky. But I have decided that every bit of information could be helpful to understand Gisrol's behaviour, everything could help us to defeat him."),
                StoryJson.createStory("Amata and Fedelm are sitting in dead silence, paying full attention to the unexpected report."),
                DialogJson.dialogFor(NpcPortraits.ralph, "Algor's father and me were really good friends. He was the mind and I was the rifle in town, if you know what I mean."),
                StoryJson.createStory("Ralph seems to achieve a smirk by only using his cheekbones. One of a kind skeleton pal."),
                DialogJson.dialogFor(NpcPortraits.ralph, "Everything has changed when Gisrol came to town. He has slowly but certainly changed him. We talked and met less and less.")
        ));
        meeting2TalkPoint.addAnswer(1, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(2)));
        meeting2TalkPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("A dark tone appears in his tone."),
                DialogJson.dialogFor(NpcPortraits.ralph, "I knew something was not right. Algor's father and Gisrol worked all day and night to build the sewers under the town. Somehow it was the most important thing for them, and I wanted to know why, so I have started spying on them."),
                StoryJson.createStory("He looks upset now as he tells the followings."),
                DialogJson.dialogFor(NpcPortraits.ralph, "...So one day I saw him. I saw Gisrol siphoning the life from an old woman. It was the most brutal thing I ever witnessed both in my life and death. I mean both in my life and second life. Considering you guys are not butterflies either."),
                StoryJson.createStory("Despite the gloomy topic, Amata releases a quiet laughter."),
                DialogJson.dialogFor(NpcPortraits.ralph, "I've spoken with Algor's father after. I've told him this is dangerous, this is unholy magic and he is in deep trouble. I've told him that we should overthrow Gisrol's influence in town. He seemed convinced... Long story short, he wasn't. He did betrayed me. Two days after our talk Gisrol and the very first members of the Crimson Cult showed up at my house and murdered me.")
        ));
        meeting2TalkPoint.addAnswer(2, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(3)));
        meeting2TalkPoint.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("Ralph claps with his skeleton palms."),
                DialogJson.dialogFor(NpcPortraits.ralph, "History lesson over! Now take the facts. The sewer system that was built by Algor's father and by the will of Gisrol must be a very important place for the Crimson Cult. This is absolutely sure."),
                StoryJson.createStory("Mentor Algor takes over, asking Amata to start her report."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Yes. Spot on. Now please, Amata. We shall hear your report now."),
                StoryJson.createStory("Amata puts down her drink. She seems to stutter a little."),
                DialogJson.dialogFor(NpcPortraits.amata, "Yes err, sure. I just need a... need a moment... This is what I call progress... I think we got it this time...")
        ));
        meeting2TalkPoint.addAnswer(3, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(4)));
        // The cage cover's material comes from the Sunsilk item's display name, lowercased into
        // the sentence. Renaming that item changes this line of dialog.
        meeting2TalkPoint.putText(4, BodyParts.toJsonArray(
                StoryJson.createStory("She stands up from her chair, and starts her report."),
                DialogJson.dialogFor(NpcPortraits.amata, "Ralph and I were scouting the sewer systems just a while ago. While he stood outside, guarding me, I went inside."),
                StoryJson.createStory("Ralph stands tall and proud as he hears his name in the story."),
                DialogJson.dialogFor(NpcPortraits.amata, "I've seen cultists bringing a cage inside. The cage must have contained some kind of beast, because it constantly growled at them. I didn't see the species though, the whole cage was covered with " + ItemCatalog2.createSunsilk().getName().toLowerCase() + " sheets."),
                StoryJson.createStory("She wonders for a second, then continues."),
                DialogJson.dialogFor(NpcPortraits.amata, "Considering what Ralph just said, it is no question that we should raid the sewers. Everything leads us there.")
        ));
        meeting2TalkPoint.addAnswer(4, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(5)));
        meeting2TalkPoint.putText(5, BodyParts.toJsonArray(
                StoryJson.createStory("The leader of the Valiant Circle decided he heard enough."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright. Members of the Valiant Circle listen to me now."),
                StoryJson.createStory("All eyes are on Mentor Algor now."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Everything points to the fact that the war is going to be over soon. This is our chance. The final battle."),
                StoryJson.createStory("He clenches his fists, and talks with fury in his voice."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Everything we did has lead us to this moment. We go into the sewers. We go into the Crimson Cult's nest."),
                StoryJson.createStory("Everybody becomes quiet.")
        ));
        meeting2TalkPoint.addAnswer(5, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(6)));
        meeting2TalkPoint.putText(6, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor now looks at the scholar of the Valiant Circle."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Fedelm. We will probably need your skills after the battle. Except unholy wounds and curses on us... Prepare for the worst."),
                StoryJson.createStory("Fedelm nods with her head while responds."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "Of course. I'll set up a crisis lab here. Just as you guys come back, I'll be ready to heal your injuries."),
                StoryJson.createStory("Mentor Algor smiles a little."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "What would we do without you? *smirk* \n\nAlright! Everybody knows everything, we are going in soon. Prepare!")
        ));
        // This is the only way out of the talk, and it does not reset talk.
        meeting2TalkPoint.addAnswer(6, new QuestStep("Continue", meeting2EndingPoint));

        // ENDING
        JSONObject prepareNarration = StoryJson.createStory("As Mentor Algor finishes his talk, everybody stands up from their chairs, starting preparations.");
        // Key 0 of GOT_UNHOLY_BOOK_AND_STAFF ends the meeting with Prepare, skipping the artifact
        // scenes. Key 1 shows the book and staff to Fedelm first.
        meeting2EndingPoint.setReality("GOT_UNHOLY_BOOK_AND_STAFF");
        meeting2EndingPoint.putText(0, BodyParts.toJsonArray(prepareNarration));
        meeting2EndingPoint.addAnswer(0, new QuestStep("Prepare", meeting2FinishPoint, "meeting_done", new VariableSet(1)));

        // prepareNarration opens both ending pages. A change to it shows up whether or not the
        // player carries the artifacts.
        meeting2EndingPoint.putText(1, BodyParts.toJsonArray(prepareNarration,
                StoryJson.createStory("All of a sudden the unholy artifact that you acquired from the secret library of Ulurba starts to whisper in your head."),
                DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Desired Torturer of Ulurba", "That scholar! She seems smart! Show us to her! I command!"),
                StoryJson.createStory("Right before you could really think about this, you find yourself showing the book and the staff to Fedelm. You don't really control your acts this time."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "What the... What are these? What's this staff made of? And is that really a cultist skill book? Do you know how rare is such a thing?")
        ));
        // This answer writes no variable, so the ending key stays at 1. The hand-over begins at
        // whatever value handling_artifacts holds, one of the variables declared above.
        meeting2EndingPoint.addAnswer(1, new QuestStep("Yes, it wasn't easy to get these. Maybe these can help us to fight against Master Gisrol. Can you translate the book for me?", meeting2HandingArtifactPoint));

        meeting2HandingArtifactPoint.setReality("handling_artifacts");
        meeting2HandingArtifactPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You open the book and show the texts inside to Fedelm."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "Yes, I have already researched the secret language of the Crimson Cult. First I thought it is something that demons speak, but I was wrong. It actually kind of resemblances the language of the natives living at the Hills of Highriver. I'll surely finish the translation when you guys return from the sewers!")
        ));
        // The hand-over is a fixed chain on handling_artifacts: 0 to 1 to 2 to 3. The last answer
        // leaves for the finish point and sets meeting_done = 1.
        meeting2HandingArtifactPoint.addAnswer(0, new QuestStep("Give the book to Fedelm", meeting2HandingArtifactPoint, "handling_artifacts", new VariableSet(1)));
        meeting2HandingArtifactPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Fedelm takes the book and puts it in her pocket."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "And what about that stuff? I cannot even tell you how excited I am! This is even better than getting fire artifacts.")
        ));
        meeting2HandingArtifactPoint.addAnswer(1, new QuestStep("Give the staff to Fedelm", meeting2HandingArtifactPoint, "handling_artifacts", new VariableSet(2)));
        meeting2HandingArtifactPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Fedelm takes over the staff and starts to observe it's surface really closely."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "I do not... really know... what is happening with this... thing. The material of the staff is moving... constantly... if you watch it closely you can see. I don't even know what is it made of...")
        ));
        meeting2HandingArtifactPoint.addAnswer(2, new QuestStep(DialogJson.wrapTag("I have heard... from someone... that it is not ' ready ' yet. Don't know what that means."), meeting2HandingArtifactPoint, "handling_artifacts", new VariableSet(3)));
        meeting2HandingArtifactPoint.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("Fedelm looks at you while she wonders."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "Not ready you say? ...Interesting. Worry not, I'll do my best to reveal the secrets of this weapon.\n\nNow hurry! You should prepare just like the others.")
        ));
        meeting2HandingArtifactPoint.addAnswer(3, new QuestStep("Finish preparations", meeting2FinishPoint, "meeting_done", new VariableSet(1)));

        meeting2FinishPoint.setReality("meeting_done");
        // The finish point has a page only under key 1 of meeting_done. Both routes into it,
        // Prepare and Finish preparations, write meeting_done = 1 just before the move, so that
        // page is always the one shown. Under key 0 this point has no page.
        meeting2FinishPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("There is nothing to do here, you can leave.")
        ));
        // Leave carries no target point and writes no variable. Reaching it leaves meeting_done at
        // 1.
        meeting2FinishPoint.addAnswer(1, new QuestStep("Leave"));
        return quest;
    }


}
