package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.content.cards.DarkCards;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.npc.NpcRegistry.NpcPortraits;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import org.json.JSONObject;

/**
 * Builds the quest in which Adele Highriver is resurrected. Each QuestPoint is tied to one named
 * reality. An answer that moves within a point writes a new number into that reality, and the
 * block stored with putText under that number is what the step leads to. Stage numbers therefore
 * have to match exactly between putText, addAnswer and every VariableSet aimed at the same point.
 */
public class AviaryQuests {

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
        q.setItems( ItemCatalog4.createQuestItems() );
        q.setLevel(40);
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
            Gladiator sadist = EnemyCatalog.createSadist();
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
        Gladiator adeleRisen = EnemyCatalog.createAdeleRisen();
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
            Gladiator enemy1 = EnemyCatalog.createAdeleRisen();
            fight1.putDefaultText( BodyParts.toJsonArray( StoryJson.createStory("Fight with Adele") ) );
            fight1.addDefaultAnswer( new QuestStep("Fight", fight1, enemy1 ));

            Gladiator enemy2 = EnemyCatalog.createSadist();
            enemy2.addStatus( new UnconsciousStatus(1) );
            fight2.putDefaultText( BodyParts.toJsonArray( StoryJson.createStory("Fight with Sadist") ) );
            fight2.addDefaultAnswer( new QuestStep("Fight", fight1, enemy2 ));
        }

        return q;
    }

}
