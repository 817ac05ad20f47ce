package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import org.json.JSONObject;

public class AviaryQuests {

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
        quest2.setRewards(ItemCatalog4.createStarterLoadout());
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
        Gladiator stranger = NpcPortraits.ralph;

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


}
