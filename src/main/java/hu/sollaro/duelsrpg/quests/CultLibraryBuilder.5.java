package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import org.json.JSONObject;

/**
 * Builds a Quest as a graph of points. Each point holds text per stage and the steps that move
 * between stages or to other points, keyed by the quest's variables and flags.
 */
public class CultLibraryBuilder {

    /** Quest 18: the duel in the sewers. */
    public static Quest createSewerDuel() {
        Quest q = new Quest("Duel at the Sewers", 18);
        q.setDescription("This is it. This could be our final battle. We are going into their nest.");
        q.setLoadout(ItemCatalog4.createEmptyLoadout());
        q.setReward(100);
        // Quest variables
        q.addVariable("raid_done");
        q.addVariable("room_left");
        q.addVariable("threeway");
        q.addVariable("right_path");
        q.addVariable("main_room");
        q.addVariable("ending_standard");
        q.addVariable("ending_unholy");
        q.addVariable("ater_death");
        q.addVariable("endroom");
        q.addVariable("finish");
        // The finish condition names raid_done and the value 1. The only step in this quest that
        // sets raid_done to 1 is the first stage step of the finish point, so every branch has to
        // pass through finish.
        q.addFinishCondition("raid_done", 1, "Duel Done");
        // All points are created and added before any text or step is set. Steps can then target
        // points that come later in the story, since a Java local must be declared before it is
        // referenced.
        QuestPoint entrada = new QuestPoint("raid_entrance");
        q.addPoint(entrada);
        QuestPoint start_full = new QuestPoint("raid_start");
        q.addPoint(start_full);
        QuestPoint start_room_left = new QuestPoint("raid_start_room_left");
        q.addPoint(start_room_left);
        QuestPoint secret_door = new QuestPoint("raid_secret_door");
        q.addPoint(secret_door);
        QuestPoint threeway = new QuestPoint("raid_threeway");
        q.addPoint(threeway);
        QuestPoint right_path = new QuestPoint("raid_right_path");
        q.addPoint(right_path);
        QuestPoint main_room = new QuestPoint("raid_main_room");
        q.addPoint(main_room);
        QuestPoint destiny = new QuestPoint("raid_destiny");
        q.addPoint(destiny);
        QuestPoint unholy_ending = new QuestPoint("raid_unholy_ending");
        q.addPoint(unholy_ending);
        QuestPoint standard_ending = new QuestPoint("raid_standard_ending");
        q.addPoint(standard_ending);
        QuestPoint ater_death = new QuestPoint("raid_after_death");
        q.addPoint(ater_death);
        QuestPoint endroom = new QuestPoint("endroom");
        q.addPoint(endroom);
        QuestPoint finish = new QuestPoint("finish");
        q.addPoint(finish);
        entrada.setText(BodyParts.toJsonArray(
                StoryJson.createStory("You stand at the entrance of the sewer system with Ralph, Mentor Algor and Amata. The leader of the Valiant Circle gives all of you a short pep talk."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Before we go in, I have to mention that all of you fought with great courage in the past. We could not have gotten this far without any one of you."),
                StoryJson.createStory("Then he looks towards the entrance of the sewers, which has purple cultist texts painted all over."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Whatever horrors may be waiting for us inside, whatever may happen next, I know that each and every one of you will push our cause until our job is done. And this thought makes me strong."),
                StoryJson.createStory("You don't see his face but something tells you he is doing that usual smirk he always does."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "That is all I wanted to say. Let's go inside.")
                ));
        entrada.addStep(new QuestStep("Enter the sewers", start_full));
        // Used only as the speaker in this stage's dialog. No step fights it.
        Gladiator cultista = EnemyCatalog.createCultist();
        start_full.setText(BodyParts.toJsonArray(
                StoryJson.createStory("You all enter the sewers. The inside is familiar to you, after all this is the third time you are here. After some walking, your party finds a room to the left in the sewer's tunnel.\n\nThere is a single cultist inside.\n\nHe makes a frightened face as he spots your group standing at the door."),

                DialogJson.dialogFor(cultista, "What the...?"),

                StoryJson.createStory("It looks like neither Amata's nor Ralph's temper is set for negotiation or even interrogation. The cultist barely manages to open his mouth when Ralph shoots him with his weapon just as Amata throws a lightning bolt right into his stomach, painting the wall red with cultist blood.\n\nThe cultist drops to the floor, dead, with his face still frozen in shock.\n\nMentor Algor doesn't criticize the methods of his allies."),

                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "You have to be born this way, I believe this cannot be taught... Nice shots, let's go."),

                StoryJson.createStory("Amata seems proud. "),

                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Check this room quickly. Maybe we can find something useful against Master Gisrol.")
                ));
        start_full.addStep(new QuestStep("Examine the room", start_room_left));
        start_room_left.setStateVariable("room_left");
        start_room_left.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Inside the room you find a very primitive bed, a chair and a table. It resembles a guard room for the entrance of the sewer system. There is nothing interesting in here.\n\nAs your party is leaving the room, the air starts to vibrate front of you..."),

                DialogJson.dialogFor(NpcPortraits.amata, "Do you guys see that?"),

                StoryJson.createStory("Light emits from the center of the phenomenon and it gradually forms into a shape of a human.\n\nA transparent image of Master Gisrol appears in front of you."),

                DialogJson.dialogFor(NpcPortraits.gisrolImage, "Welcome welcome! Please, dear members of the Valiant Circle make yourselves at home!"),

                StoryJson.createStory("The leader of the Crimson Cult isn't there. He is using some kind of projection ritual to appear in front of you."),

                DialogJson.dialogFor(NpcPortraits.ralph, "He isn't here, is he?"),

                StoryJson.createStory("The image projection of Master Gisrol laughs really hard while looking at Mentor Algor.")

                ));

        // A step that targets its own point and sets that point's state variable moves it to the
        // next stage. The same pattern advances every multi-stage point below.
        start_room_left.addStageStep(0, new QuestStep(DialogJson.wrapTag("Can he hear us?"), start_room_left, "room_left", new VariableSet(1)));

        start_room_left.setStageText(1, BodyParts.toJsonArray(

                StoryJson.createStory("Mentor Algor replies quickly."),

                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I think so, yes."),

                StoryJson.createStory("Master Gisrol continues speaking with a self-satisfied smile."),

                DialogJson.dialogFor(NpcPortraits.gisrolImage, "Of course I hear you. I see you and I hear you. I have perfected the method that I used to spy on you when you first defeated my pathetic disciple... But let us put the past behind us... You are all late, my dear lambs."),

                StoryJson.createStory("The smile transforms into an evil grin."),

                DialogJson.dialogFor(NpcPortraits.gisrolImage, "I have already started the ritual. I grow stronger every second you stay there, like the useless, helpless lambs you are... But come! And come fast! I'm waiting for you with open arms! Oh, and with all my cultists too, of course. I have ordered all of them here...\n\nGood luck!"),

                StoryJson.createStory("The projection distorts and Master Gisrol's image disappears.")

        ));
        start_room_left.addStageStep(1, new QuestStep("Continue", start_room_left, "room_left", new VariableSet(2)));

        start_room_left.setStageText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor seems weary."),

                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "We have no time to waste... He is onto something. Move on.")
        ));
        start_room_left.addStageStep(2, new QuestStep("Continue", secret_door));
        secret_door.setText(BodyParts.toJsonArray(
                StoryJson.createStory("You and the other members of Valiant Circle walk along inside the sewers, till you reach the wall which was rock solid and an actual dead end the last time you were here.\n\nNow it is open. A secret door reveals the deeper parts of the sewer system."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "This is getting interesting... I was here once but I don't remember this. Let's go inside."),
                StoryJson.createStory("Amata agrees."),
                DialogJson.dialogFor(NpcPortraits.amata, "Indeed. It was definitely not here when I scouted the area with Ralph."),
                StoryJson.createStory("Ralph seems excited."),
                DialogJson.dialogFor(NpcPortraits.ralph, "So this is where the fun part begins.")
                ));
        secret_door.addStep(new QuestStep("Go through the secret door", threeway));
        threeway.setStateVariable("threeway");
        threeway.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you progress further, the tunnel forks to three different paths."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Just what I thought... He wants us to be separated."),
                StoryJson.createStory("Amata is not one to be frightened, but this moment appears to be one of the rare exceptions."),
                DialogJson.dialogFor(NpcPortraits.amata, "Then we should stick together. We are stronger together!"),
                StoryJson.createStory("The leader, however, has other plans."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "We have no time, Amata. We don't know how big this place is. If we search only one tunnel together... the chances of finding Master Gisrol in time will be diminished.")
                ));
        threeway.addStageStep(0, new QuestStep("Continue", threeway, "threeway", new VariableSet(1)));
        threeway.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor starts giving his orders to everyone."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ralph, the left tunnel is yours. Amata and %name%, take the right. I will take the front path.\n\nLet's hope they connect and we meet again soon."),
                StoryJson.createStory("Amata seems upset."),
                DialogJson.dialogFor(NpcPortraits.amata, "But... I think we should go together... Could I at least go with you at least?"),
                StoryJson.createStory("Mentor Algor does not seem convinced by Amata's words."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Amata... We have no time for that... just go already... This division is our best option.\n\nAlright, let's go!"),
                StoryJson.createStory("Amata doesn't seem happy with this decision.")
                ));
        // Only one option is offered here, the right path. threeway is left without being set past
        // 1.
        threeway.addStageStep(1, new QuestStep("Take the right path with Amata", right_path));
        right_path.setStateVariable("right_path");
        right_path.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You and Amata take the right side path and move along. There are a few torches here and there but you barely see anything in the darkness."),
                DialogJson.dialogFor(NpcPortraits.amata, "I still cannot believe he went alone..."),
                StoryJson.createStory("Just as Amata finishes ranting, she screams out loudly in agony."),
                DialogJson.dialogFor(NpcPortraits.amata, "AAAAA!"),
                StoryJson.createStory("She crouches down suddenly and grabs her feet. A steel trap has gotten her. A steel trap got her. Blood splurges all over the ground.\n\nThe loud noise has attracted your enemies. A cultist equipped with heavy armor walks towards you from the end of the tunnel, joking and laughing about the trap and its prey. A four legged skeleton beast follows him.\n\nAmata pulls herself together. She has a plan."),
                DialogJson.dialogFor(NpcPortraits.amata, "Listen up. I cannot fight like this... But do you remember when we acquired the Living Sky Azure? I think this is might be the perfect moment to summon its powers...\n\nI think I might be able to control it...")

                ));
        right_path.addStageStep(0, new QuestStep("Continue", right_path, "right_path", new VariableSet(1)));

        // These two only speak in stage 1's dialog and carry no trigger. The fights use the
        // separately triggered Gladiators declared below, one per stage they lead to.
        Gladiator cultist_guard_or = EnemyCatalog.createArmoredCultistGuard();
        Gladiator amata_vs_krakor = EnemyCatalog.createRisenKrakor();

        Gladiator cultist_vs_bestia = EnemyCatalog.createArmoredCultistGuard();
        // Each fight on the right path has its own Gladiator, and its trigger names right_path and
        // a stage number. cultist_vs_bestia carries 3, the stage whose text describes fighting the
        // armored guard while the elemental takes the beast. The four trigger values 3, 4, 5 and 6
        // must keep matching the stage numbers used with setStageText and addStageStep below.
        // Otherwise a finished fight points at a stage with no text or no step.
        cultist_vs_bestia.setTrigger("right_path", new VariableSet(3));
        Gladiator amata_vs_krakorio = EnemyCatalog.createRisenKrakor();
        amata_vs_krakorio.setTrigger("right_path", new VariableSet(4));

        Gladiator krakor_alone = EnemyCatalog.createRisenKrakor();
        krakor_alone.setTrigger("right_path", new VariableSet(5));
        Gladiator cultist_alone = EnemyCatalog.createArmoredCultistGuard();
        cultist_alone.setTrigger("right_path", new VariableSet(6));

        right_path.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The cultist and its skeleton beast pet approach you and Amata, who is still struggling on the ground with her trap wound."),

                DialogJson.dialogFor(cultist_guard_or, "You see Princess? I would say it's dinner time if you wish to eat... but I think we ought to just kill them now for the sake of the master."),

                StoryJson.createStory("The risen beast bares her teeth as she looks at you with her empty eye sockets."),

                DialogJson.dialogFor(amata_vs_krakor, "*Growls*"),

                StoryJson.createStory("Amata seems very focused. She is on something."),

                DialogJson.dialogFor(NpcPortraits.amata, "Eat this... cultist scum!"),

                StoryJson.createStory("She is holding her staff in her left hand and a bluish stone in the right.\n\nIt is the Living Sky Azure.\n\nSparks and lightning bolts start striking nearby as she summons something...")
                ));
        right_path.addStageStep(1, new QuestStep("Continue", right_path, "right_path", new VariableSet(2)));

        right_path.setStageText(2, BodyParts.toJsonArray(
                StoryJson.createStory("A huge storm elemental is getting summoned front of Amata. It seems she can control it with her will."),

                DialogJson.dialogFor(EnemyCatalog.createStormElemental(), "*Summoned*"),

                StoryJson.createStory("This little show surprises the cultist guard."),

                DialogJson.dialogFor(cultist_guard_or, "WHAT THE???")

                ));
        // This is the branch point of the right path. Option one fights cultist_vs_bestia, which
        // leads to stage 3; there the elemental fights amata_vs_krakorio, which leads to stage 4.
        // Option two fights krakor_alone, which leads to stage 5; there the elemental fights
        // cultist_alone, which leads to stage 6. The step's target is right_path itself and it
        // sets no variable, so the stage changes only through the enemy's trigger.
        right_path.addStageStep(2, new QuestStep("Fight against the armored cultist guard  and let Amata's Storm Elemental attack the skeleton beast", right_path, cultist_vs_bestia));
        right_path.addStageStep(2, new QuestStep("Fight against the skeleton beast and let Amata's Storm Elemental attack the armored guard", right_path, krakor_alone));

        right_path.setStageText(3, BodyParts.toJsonArray(
                StoryJson.createStory("While you fight with the armored cultist guard, Amata's Storm Elemental takes on the skeleton beast.")
                 ));
        QuestStep amata_vs_bestia = new QuestStep("Fight as Storm Elemental against the skeleton beast.", right_path, amata_vs_krakorio);
        // The step text has the player fight as the Storm Elemental, and the fighter name is set
        // to match. The opponent's trigger, stage 4, is what moves the point on afterwards.
        amata_vs_bestia.setFighterName("Storm Elemental");
        right_path.addStageStep(3, amata_vs_bestia);

        // Stage 5 opens the second branch. It is written after stage 3 and before stage 4 so that
        // both fight stages come first and their two result stages follow.
        right_path.setStageText(5, BodyParts.toJsonArray(
                StoryJson.createStory("While you fight with the risen Krakor, Amata's Storm Elemental takes on the armored cultist guard.")
        ));
        QuestStep amata_vs_guardista = new QuestStep("Fight as the Storm Elemental against the armored cultist guard.", right_path, cultist_alone);
        amata_vs_guardista.setFighterName("Storm Elemental");
        right_path.addStageStep(5, amata_vs_guardista);
        right_path.setStageText(4, BodyParts.toJsonArray(
                StoryJson.createStory("The Storm Elemental has defeated the risen Krakor. "+
                        "The Living Sky Azure is consumed by the summoning magic, and disappears from Amata's hand. The Storm Elemental is no more.")
        ));
        // Both result stages, 4 and 6, set right_path to 7, so the two branches rejoin in the same
        // closing scene before leaving for main_room.
        right_path.addStageStep(4, new QuestStep("Check on Amata's injury", right_path, "right_path", new VariableSet(7)));

        right_path.setStageText(6, BodyParts.toJsonArray(
                StoryJson.createStory("The Storm Elemental defeated the armored cultist guard. "+
                        "The Living Sky Azure is consumed by the summoning magic, and disappears from Amata's hand. The Storm Elemental is no more.")
        ));
        right_path.addStageStep(6, new QuestStep("Check on Amata's injury", right_path, "right_path", new VariableSet(7)));

        right_path.setStageText(7,  BodyParts.toJsonArray(
                StoryJson.createStory("You crouch down to the ground to see her injury more closely."),

                DialogJson.dialogFor(NpcPortraits.amata, "I didn't see that trap in the dark... The cultists have booby-trapped their nest. We have to be careful!"),

                StoryJson.createStory("Luckily, her wound looks more serious than it actually is."),

                DialogJson.dialogFor(NpcPortraits.amata, "You must go on. Search for Master Gisrol. And, of course, for the others."),

                StoryJson.createStory("She raises her staff and points it at the wound in her leg."),

                DialogJson.dialogFor(NpcPortraits.amata, "I must burn out this wound in order to sanitize it... I'll catch up with you as quickly as I can. Hurry now!")
        ));

        right_path.addStageStep(7, new QuestStep("Go on", main_room));
        main_room.setStateVariable("main_room");
        Gladiator wild_man = EnemyCatalog.createRavenCultistGuard();
        // Defeating wild_man in the stage 0 fight is what leads to stage 1. No step in this point
        // sets main_room to 1.
        wild_man.setTrigger("main_room", new VariableSet(1));

        main_room.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you leave Amata behind you hear her cry of pain. She probably burning her wound. Minutes later the tunnel leads you to a large room. There are many more torches on the wall here, so it is brighter and your vision is much clearer."),

                StoryJson.createStory("The situation is very intense here. Just as you step inside, a body belonging to a cultist is thrown against the wall, emitting a loud cracking noise as his spine snaps. At the center of the room you spot the perpetrator. A huge wolf is tearing cultists apart like a perfect killing machine."),

                DialogJson.dialogFor(NpcPortraits.unknownWolf, "*ROARS*"),

                StoryJson.createStory("At least six bodies are lying on the floor, and most of them have missing body parts. There are pools of blood on the ground, and even some blood splattered on the walls. There are some cultists still fighting against the wolf, shooting multiple curses at the beast and creating a wave of purple light. The wolf's natural unholy resistance greatly dampens the curse... but something is not right."),

                StoryJson.createStory("The wolf is seriously injured. Not by unholy magic, but from a physical attack. One of the cultists might have successfully landed a strong blow on it.\n\nA moment later a chunky cultist guard notices your presence. Several ravens are flying around him, with one sitting on his shoulder. He accosts you."),

                DialogJson.dialogFor(wild_man, "Look what we have here... I'll crush you just like I have crushed your leader... You will hang and my ravens will feed on your flesh!")



                ));
        main_room.addStageStep(0, new QuestStep("Fight!", main_room, wild_man));
        main_room.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The fight is over. You have defeated the "+wild_man.getName()+" and the wolf has executed its last remaining enemies. You look around and find plenty of cultist corpses sprawled across the floor.")

        ));
        main_room.addStageStep(1, new QuestStep("Approach the wolf", main_room,"main_room", new VariableSet(2)));
        main_room.setStageText(2, BodyParts.toJsonArray(
            StoryJson.createStory("As you approach the wolf you see its wounds clearly. The injuries are serious, there is no chance of survival.\n\nThe beast is looking at you. You notice a friendly, calm intent in its eyes. It remains majestic even in the last minutes of life.\n\nMoments later the wolf starts to changing its shape. It is like a transformation magic... A human body slowly reveals itself at the end of the transformation.\n\nA familiar face is looking into your eyes now. It is Mentor Algor.")
        ));
        main_room.addStageStep(2, new QuestStep(DialogJson.wrapTag("What the..?"), destiny));
        // Shared text blocks, reused by more than one stage.
        JSONObject ms_algor_speech_1 = StoryJson.createStory("The leader of the Valiant Circle preserves his honor even in his death. The words leaving his mouth are slow and confident.");
        JSONObject algor_speech_1 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Let us skip this mystery part. Yes, I'm a werewolf. Yes, I did not tell you. Only Fedelm knew about my little secret... You know the public opinion in town about werewolves is not too favorable for our cause. A tragedy of the past and a half truth has cast a shadow on my kind.");
        JSONObject ms_algor_speech_2 = StoryJson.createStory("He coughs up some blood before continuing.");
        JSONObject algor_speech_2 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "So let's move on to the important parts of the story... especially the untold parts. To the future. To the Valiant Circle's future, the town's future.\n\nI have only minutes left, but I do have a final plan... You will be the perfect subject.");
        JSONObject ms_algor_speech_3 = StoryJson.createStory("He looks down at his wounds, and you think he might even be smirking a little.\n\nIt seems he can handle the thought of death just fine.");
        JSONObject algor_speech_3 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Everything is ready... Fedelm and I have prepared everything... I shall... I shall transform you into a werewolf. You are an excellent fighter and a fast learner... You will be the Valiant Circle's prime weapon... \n\nFedelm is not a fighter, Ralph is a risen skeleton, the werewolf curse isn't effective on him. And you need Amata as a caster, since she is the mightiest lightning Mage in town... if not in the whole world. *smirks* You are the only possible option...\n\nThe wolf form will protect you against Gisrol's power.");
        // The stage shown at this point is chosen by this flag.
        destiny.setStateVariable("GOT_UNHOLY_BOOK_AND_STAFF");
        destiny.setStageText(0, BodyParts.toJsonArray(
            ms_algor_speech_1,
            algor_speech_1,
            ms_algor_speech_2,
            algor_speech_2,
            ms_algor_speech_3,
            algor_speech_3
        ));
        // Every stage 0 answer goes to standard_ending and every stage 1 answer goes to
        // unholy_ending, so the value of the destiny flag alone decides which ending runs. The
        // ending_standard value picks that point's opening stage. 0 leads to the reply starting
        // "Maybe... maybe not", 1 leads to the same speech without that opener, and 2 skips
        // straight to the transformation in stage 2.
        destiny.addStageStep(0, new QuestStep(DialogJson.wrapTag("You want to transform me? To a werewolf?! There must be another way to defeat Master Gisrol"),standard_ending, "ending_standard", new VariableSet(0)  ));
        destiny.addStageStep(0, new QuestStep(DialogJson.wrapTag("How long does it take? Will I ever recover?"), standard_ending, "ending_standard", new VariableSet(1)));
        destiny.addStageStep(0, new QuestStep(DialogJson.wrapTag("Let it be. Bite me."), standard_ending, "ending_standard", new VariableSet(2)));
        // Stage 1 opens with the same two blocks as stage 0. It then replaces the werewolf plan
        // with Algor sensing the unholy taint.
        destiny.setStageText(1, BodyParts.toJsonArray(
            ms_algor_speech_1,
            algor_speech_1,
            StoryJson.createStory("He pauses to look pointedly at you for a moment before continuing."),
            DialogJson.dialogFor(NpcPortraits.mentorAlgor, "You know... you have changed... I feel it. I can sense it. My wolf sense does not lie to me.\n\nYour unholy presence is so strong I could almost taste its taint.")
        ));
        // Each answer sets ending_unholy to its own stage, 1, 2 or 3, and all three stages end in
        // the same question that leads to stage 4. unholy_ending is given no text for stage 0, so
        // these steps must keep setting a value of 1 or more.
        destiny.addStageStep(1, new QuestStep("I didn't change.",
                unholy_ending, "ending_unholy", new VariableSet(1)));
        destiny.addStageStep(1, new QuestStep("Maybe I did change, maybe I did not, but everything I did is for our cause.",
                unholy_ending, "ending_unholy", new VariableSet(2)));
        destiny.addStageStep(1, new QuestStep("Yes, I did change. But it was necessary. The unholy artifacts will lead us to victory.",
                unholy_ending, "ending_unholy", new VariableSet(3)));

        unholy_ending.setStateVariable("ending_unholy");
        JSONObject unholy_speech_1_1 = StoryJson.createStory("He raises his eyebrows while coughing blood out roughly.");
        JSONObject algor_speech_unholy_1 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "You did not? You have acquired not one, but two unholy artifacts... Not to mention how you have accepted a cultist's powers along with her dying wish.\n\nWhat does it sound like to you? The ascension of the next powerful unholy mage? The next tyrant?");
        JSONObject unholy_speech_1_2 = StoryJson.createStory("At this point he seems disappointed. After heaving a heavy sigh, he continues.");
        // algor_left closes stages 1, 2 and 3 alike. That is why all three stages offer the
        // identical follow-up "What may that be?".
        JSONObject algor_left= DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Whatever you do, whatever powers you use to defeat Master Gisrol...\n\nKeep in mind what is the most important...");
        unholy_ending.setStageText(1, BodyParts.toJsonArray(
                unholy_speech_1_1,
                algor_speech_unholy_1,
                unholy_speech_1_2,
                algor_left

        ));
        unholy_ending.addStageStep(1, new QuestStep(DialogJson.wrapTag("What may that be?"), unholy_ending,"ending_unholy", new VariableSet(4)));
        JSONObject coughing_speech_unholy_2 = StoryJson.createStory("He coughs up some blood.");
        JSONObject algor_speech_unholy_2 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Aspiration always changes as one changes his views.");
        JSONObject algor_speech_unholy_22 = StoryJson.createStory("He lets out a small sigh.");



        // Stages 2 and 3 share the coughing, sigh and closing blocks and differ only in Algor's
        // middle line.
        unholy_ending.setStageText(2, BodyParts.toJsonArray(
                coughing_speech_unholy_2,
                algor_speech_unholy_2,
                algor_speech_unholy_22,
                algor_left
        ));
        unholy_ending.addStageStep(2, new QuestStep(DialogJson.wrapTag("What may that be?"), unholy_ending, "ending_unholy", new VariableSet(4)));

        unholy_ending.setStageText(3, BodyParts.toJsonArray(
                coughing_speech_unholy_2,
                DialogJson.dialogFor(NpcPortraits.mentorAlgor,
                        "You don't even deny it. I appreciate that."),
                algor_speech_unholy_22,
                algor_left
        ));
        unholy_ending.addStageStep(3, new QuestStep(DialogJson.wrapTag("What may that be?"), unholy_ending, "ending_unholy", new VariableSet(4)));

        unholy_ending.setStageText(4, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor gazes at you with a dead seriousness look, before finally speaking his last words as the life starts fading from his eyes."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Don't be like him."),
                StoryJson.createStory("His eyes close slowly as he breathes his last.\n\nMentor Algor has died.")
        ));
        // Every ending continues to ater_death: this step, the transformation step and
        // standard_ending stage 4. Nothing in ater_death reads which ending was taken, so its text
        // must fit all three arrivals.
        unholy_ending.addStageStep(4, new QuestStep("Continue", ater_death));

        standard_ending.setStateVariable("ending_standard");
        JSONObject algor_speech_standard_1 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Maybe... maybe not. The choice is yours. "+
                "After I transform you, there is no turning back. It's a journey you have to take for the rest of your life. I won't lie to you... The first few years could be painful. The learning process of controlling your new powers could be stressful and long. Locking yourself up during every full moon, controlling your anger in others' presence...\n\nIt is not a life for the weak minded. But you are not one of them, are you?");
        JSONObject ms_algor_speech_standard_1 = StoryJson.createStory("He sighs. The pool of blood around him is getting bigger and bigger with every minute.");
        JSONObject algor_speech_standard_1_2 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Decide now... I don't have much time.");
        standard_ending.setStageText(0, BodyParts.toJsonArray(
                algor_speech_standard_1,
                ms_algor_speech_standard_1,
                algor_speech_standard_1_2
         ));
        // Stages 0 and 1 differ only in Algor's opening reply. Both offer the same two answers, 2
        // to accept and 3 to refuse, so any change to one answer list should be made in both.
        standard_ending.addStageStep(0, new QuestStep("Fine. Do it then. Bite me.", standard_ending, "ending_standard", new VariableSet(2)));
        standard_ending.addStageStep(0, new QuestStep("I have to refuse... there must be another way. I do not want to carry this burden.", standard_ending, "ending_standard", new VariableSet(3)));

        // This is the text of algor_speech_standard_1 without its opening "Maybe... maybe not. The
        // choice is yours.". It answers the question about how long the change takes, so a wording
        // change in one copy has to be carried to the other by hand.
        standard_ending.setStageText(1, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "After I transform you, there is no turning back. It's a journey you have to take for the rest of your life. I won't lie to you... The first few years could be painful. The learning process of controlling your new powers could be stressful and long. Locking yourself up during every full moon, controlling your anger in others' presence...\n\nIt is not a life for the weak minded. But you are not one of them, are you?"),
                ms_algor_speech_standard_1,
                algor_speech_standard_1_2
        ));
        standard_ending.addStageStep(1, new QuestStep("Fine. Do it then. Bite me.", standard_ending, "ending_standard", new VariableSet(2)));
        standard_ending.addStageStep(1, new QuestStep("I have to refuse... there must be another way. I do not want to carry this burden.", standard_ending, "ending_standard", new VariableSet(3)));

        JSONObject ms_algor_speech_laughs_standard_2 =  StoryJson.createStory("For a second he looks confused before slowly bursting out in a painful laugh.");
        JSONObject algor_speech_standard_2 =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Bite? *cough* Haha... What do you think? Am I a monster?");
        JSONObject ms_algor_standard_2 =  StoryJson.createStory("Mentor Algor reaches under his clothes, and you see him tearing a necklace down from his neck. It is actually a small vial containing red liquid. Probably blood.");
        JSONObject algor_speech_standard_2_vial =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Here. Drink this. As I said, I have prepared everything... We cannot risk a bite now... an open wound would weaken you greatly.");
        JSONObject ms_algor_standard_2_faint =  StoryJson.createStory("After you drink the contents of the vial, you start to feel a little dizzy. You are sweating as if somebody has turned up the heat to an insane level. Your senses are first becoming sharper then moments later weak. A wave of pain and warmth starts running through your muscles.\n\nThe world becomes dark in your eyes and you faint.\n\nSeveral minutes later you wake up just in time to hear Algor's last words.");
        JSONObject algor_speech_standard_2_last =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Lead them.");

        // The transformation ending leaves straight for ater_death and records the outcome with
        // GOT_WEREWOLF_POWERS. The refusal ending instead passes through stage 4 and records
        // GOT_HERITAGE_DAGGER. Later content can therefore tell the two standard outcomes apart
        // only by these flags.
        QuestStep last = new QuestStep("Continue" ,  ater_death);
        last.setFlag("GOT_WEREWOLF_POWERS");
        standard_ending.setStageText(2, BodyParts.toJsonArray(
                ms_algor_speech_laughs_standard_2,
                algor_speech_standard_2,
                ms_algor_standard_2,
                algor_speech_standard_2_vial,
                ms_algor_standard_2_faint,
                algor_speech_standard_2_last
        ));
        standard_ending.addStageStep(2, last);


        JSONObject ms_algor_speech_staring_standard_3 =  StoryJson.createStory("Mentor Algor is staring deep into your eyes. It seems like a million thoughts are running through his mind, but he is relieving himself of them one by one - resulting in a clear state of mind.");
        JSONObject algor_speech_standard_3 =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright. As you wish. *Sighs*");
        JSONObject ms_algor_standard_3=  StoryJson.createStory("Mentor Algor begins searching for something in his weapon holster. Seconds later, he brings out a dagger.");
        JSONObject algor_speech_standard_3_gift =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "So... you won't be the next werewolf in town after all... But please, accept this gift as sign of my gratitude. This is a family heirloom, but I don't have any children to pass it on to...");
        JSONObject ms_algor_speech_describes_standard_3 =  StoryJson.createStory("The dagger looks old, but at a glance you can tell it is of high quality. A well made weapon.");
        JSONObject algor_speech_standard_3_last = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I have slashed the throats of countless cultists with this fine dagger. Fedelm also has an idea to make it more deadly... a plan with various fire artifacts and this dagger... ask her later about it... Anyway, it will serve you well... *coughs*");
        // The dagger link rides on the same step that moves ending_standard to 4 and sets
        // GOT_HERITAGE_DAGGER. The stage 4 text, which describes taking the dagger, is reached
        // only by taking that step.
        FindableLink dagger_link = new FindableLink(ItemCatalog5.createAlgorHeritageDagger());
        QuestStep last_3_and_take_the_dagger = new QuestStep("Take his dagger", standard_ending, "ending_standard", new VariableSet(4), dagger_link);
        last_3_and_take_the_dagger.setFlag("GOT_HERITAGE_DAGGER");
        standard_ending.setStageText(3, BodyParts.toJsonArray(
                ms_algor_speech_staring_standard_3,
                algor_speech_standard_3,
                ms_algor_standard_3,
                algor_speech_standard_3_gift,
                ms_algor_speech_describes_standard_3,
                algor_speech_standard_3_last
        ));
        standard_ending.addStageStep(3, last_3_and_take_the_dagger);
        standard_ending.setStageText(4, BodyParts.toJsonArray(
                StoryJson.createStory("You take Mentor Algor's dagger and put it into your weapon holster."),
        DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Well... I think it is time now. I feel... heavy."),
        StoryJson.createStory("His eyes are closing slowly. You hear his final words before he breathes his last."),
        DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Lead them.")
        ));
        standard_ending.addStageStep(4, new QuestStep("Continue", ater_death));
        ater_death.setStateVariable("ater_death");
        ater_death.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You cannot tell how much time you spend sitting next to Algor's dead body, mourning, and wondering what to do next, but eventually the other members of the Valiant Circle arrive.\n\nRalph enters the room from the left tunnel. You notice the purple blood and pieces of flesh on his skeleton body. Those are probably the remnants of his opponents.\n\nAmata joins you in the room just a second after Ralph. Her injury caused by the trap has now been burnt by her, preventing further infection and any unholy curses that could manifest in the wound.\n\nWhen they see Mentor Algor's lifeless body on the ground, they rush over to him. Ralph starts running, while Amata, with her injured leg, starts limping as fast as she can.\n\nUpon reaching Mentor Algor, the two of them slowly sit down next to the corpse of their leader."),
        DialogJson.dialogFor(NpcPortraits.ralph, "Algor... My friend..."),
        StoryJson.createStory("Ralph's words carry deep sadness. He has accepted the fact that Mentor Algor has passed on.\n\nAmata, however, can't get over it that fast. She loses control of her emotions."),
        DialogJson.dialogFor(NpcPortraits.amata, "Algor".toUpperCase()+"! NOOOOOOOO! NOOO! NO! NO! NO! "+"Algor".toUpperCase()+" PLEASE!!! PLEASE ANSWER ME!!! PLEASE!"),
        StoryJson.createStory("She holds Algor's hand gingerly, gasping and trembling."),
        DialogJson.dialogFor(NpcPortraits.amata, "This... cannot be... THIS CANNOT BE!"),
StoryJson.createStory("The next moment, a flashing purple light appears in front of you. The image projection of Master Gisrol is visible once more.")
        ));
        ater_death.addStageStep(0, new QuestStep("Continue", ater_death,"ater_death", new VariableSet(1)));
        ater_death.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("He looks extremely pleased, brimming with self-confidence as he looks down at Mentor Algor's dead body."),
                DialogJson.dialogFor(NpcPortraits.gisrolImage, "Ah, at last! The wolf has been beaten. How sad and miserable you are now, my little lambs! The great Algor is no more!"),
                StoryJson.createStory("Amata does not appreciate Master Gisrol's mocking at all. She is on the verge of loosing all self control."),
                DialogJson.dialogFor(NpcPortraits.amata, "SHUT UP AND FIGHT ME! SHOW YOURSELF ALREADY! I WILL ERASE YOU FROM THIS LAND!"),
                StoryJson.createStory("The leader of the Crimson Cult seems amused by her anger."),
                DialogJson.dialogFor(NpcPortraits.gisrolImage, "Hahaha! You are in such a haste! Let us not hurry! I want to enjoy every bit of your agony... By the way, Algor was your only chance. As I observed he alone has killed so many of my cultists... But that's the end for you now that the Valiant Circle has played its ace and failed...\n\nThe wolf has died, and so will all of you, the Valiant Circle, and anyone else I wish the death of!"),
                StoryJson.createStory("Amata can't listen to this anymore. She starts charging a spell.")
        ));
        ater_death.addStageStep(1, new QuestStep("Continue", ater_death,"ater_death", new VariableSet(2)));

        ater_death.setStageText(2, BodyParts.toJsonArray(
        DialogJson.dialogFor(NpcPortraits.amata, "SHUT UP!"),
        StoryJson.createStory("She unleashes a powerful spell, shattering the image projection of Master Gisrol into tiny pieces, which eventually disappears."),
        DialogJson.dialogFor(NpcPortraits.ralph, "Get it together! We still have a chance. Let's make a move. Algor would have done the same."),
        StoryJson.createStory("There is a door at the end of the room. This is the only way your party can go.")
        ));
        ater_death.addStageStep(2, new QuestStep(DialogJson.wrapTag("Right. Move on. We will take care of his body after we are done with Gisrol and the Crimson Cult, once and for all."), endroom));
        endroom.setStateVariable("endroom");
        endroom.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Amata follows you through the door, struggling with her tears. Ralph tags behind closely, his weapons drawn and ready."),
                StoryJson.createStory("The tunnel the three of you have entered is a long one. You walk for minutes, yet you have not encountered any cultists. At the end, however, you find an open door...\n\nA purple energy shield is shining inside..."),
                DialogJson.dialogJson(R.drawable.p7, "Energy Shield", "*Sparkling*"),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "Come closer, my puny little lambs. Step inside! Don't be afraid! Witness the ascension of the most powerful unholy being ever!"),
                StoryJson.createStory("The real Master Gisrol stands behind the shield, next to a small podium.\n\nThere is a creature sitting on it, dazed and confused from an unholy spell. \n\nIt is a baby dragon."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "The Child has only minutes left. Soon I will acquire its mighty powers... The likes of you cannot possibly imagine how difficult and challenging it is to obtain a dragon. Moreover, a young one...\n\nDid you know? Some say that dragons were the first creatures who walked these lands, long before human civilizations... I had to weaken it greatly to be able to siphon its life... while taking great care not to kill it! It wasn't easy... It cost me time. So much time. You should applaud me for my efforts!"),
                StoryJson.createStory("The baby dragon growls in painful anger as the unholy mage transfers its life energy to himself. Looks like it is incapable of action. The ritual must have prevented the beast from any movement."),
                DialogJson.dialogFor(NpcPortraits.child, "*RRrrrrrr*")
                ));
        // endroom advances one stage per step from 0 to 9, and each step points back at endroom.
        // Stage 9 leaves for finish without setting endroom.
        endroom.addStageStep(0, new QuestStep("Continue", endroom, "endroom", new VariableSet(1)));
        endroom.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Master Gisrol continues his evil declaration."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "The dragon's ancient soul, pure and sacred, will grant me unimaginable powers. I will finally be the one to rule. The one who will decide over life and death.\n\nI will punish this town. I will inflict on them the pain they have dealt me..."),
                StoryJson.createStory("Amata can not listen any longer. She bursts out in anger, sprinting towards the energy shield."),
                DialogJson.dialogFor(NpcPortraits.amata, "ALL THESE DEATH TO FEED YOUR GREED OF POWER... YOU DESERVE TO DIE!")
                ));
        // "Amata".toUpperCase() gives "AMATA", so the choice reads "AMATA! DON'T DO IT!".
        endroom.addStageStep(1, new QuestStep(DialogJson.wrapTag("Amata".toUpperCase()+"! DON'T DO IT!"), endroom, "endroom", new VariableSet(2)));

        endroom.setStageText(2, BodyParts.toJsonArray(
                StoryJson.createStory("As Amata enters the energy shield, she starts screaming in pain."),
                DialogJson.dialogFor(NpcPortraits.amata, "AAAAA! MY SKIN!"),
                StoryJson.createStory("The cultist leader laughs at her impulsive action, while Amata quickly backs out from the energy shield with smoking flesh."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "Hahaha! Impressive shield, isn't it? This is one of my favourites. It took me decades to learn it... or was it centuries...? I can't remember now."),
                StoryJson.createStory("He is smiling while talking about himself."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "I always surprise myself with how creative I can be. It not only protects me from all shots and spells, but also melts down the flesh of any living creature who dares approach! Hahaha!"),
                StoryJson.createStory("Ralph raises his hand suddenly, signalling for Master Gisrol to stop talking.")
        ));
        endroom.addStageStep(2, new QuestStep("Continue", endroom, "endroom", new VariableSet(3)));
        endroom.setStageText(3, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.ralph, "Stop."),
                StoryJson.createStory("Master Gisrol seems surprised."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "How dare you? You are nothing but a defective minion of mine. I don't know how you managed to attain consciousness, but you definitely have no right to tell me to ... stop."),
                StoryJson.createStory("You look at Ralph, it seems like he has a plan."),
                DialogJson.dialogFor(NpcPortraits.ralph, "I said stop. Just stop talking. Shut up Gisrol. You have just signed your death warrant."),
                StoryJson.createStory("Ralph turns his skull towards you, and somehow you feel like he is making a farewell speech.")
        ));
        endroom.addStageStep(3, new QuestStep("Continue", endroom, "endroom", new VariableSet(4)));
        endroom.setStageText(4, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.ralph, "It was an honor to fight at your side, fella. You will be a worthy leader after Algor... Somehow I know he wanted the same..."),
                StoryJson.createStory("The indescribable smile you've come to know appears on Ralph's face. Then he turns to Amata."),
                DialogJson.dialogFor(NpcPortraits.ralph, "Amata... If anyone knows what is it like to live in hatred, it is me. The sweet, yet somehow bitter anger takes away so much from your life. Yet it offers so little. It just isn't worth it, don't follow this path...\n\nThe anger was so intense in me that I couldn't find peace, not even in my death..."),
                StoryJson.createStory("The living skeleton now turns back to Master Gisrol."),
                DialogJson.dialogFor(NpcPortraits.ralph, "Which is... eventually... very bad news for you, Gisrol.")
        ));
        endroom.addStageStep(4, new QuestStep("Continue", endroom, "endroom", new VariableSet(5)));
        endroom.setStageText(5, BodyParts.toJsonArray(
                StoryJson.createStory("The leader of the cult starts showing signs of fear."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "Wait... what are you up to? Answer me, minion!"),
                StoryJson.createStory("The living skeleton starts walking towards the energy shield."),
                DialogJson.dialogFor(NpcPortraits.ralph, "You told us before, how creative you are in shield magic..."),
                StoryJson.createStory("Master Gisrol has realized what is going to happen. He starts to prepare a spell..."),
                DialogJson.dialogFor(NpcPortraits.ralph, "NOW SHOW ME HOW YOU MELT DOWN MY SKIN, YOU MURDERER!"),
                StoryJson.createStory("Ralph is running now. When he enters the presence of the shield, he shoots with both with his weapons, just as Master Gisrol releases a brutal unholy spell towards him.")
        ));
        endroom.addStageStep(5, new QuestStep("Continue", endroom, "endroom", new VariableSet(6)));
        endroom.setStageText(6, BodyParts.toJsonArray(
                StoryJson.createStory("Master Gisrol's shield was ineffective against Ralph's skeleton body. It was made to harm the living, not the dead.\n\nMaster Gisrol and Ralph both land a hit on each other.\n\nThe leader of the Crimson Cult yells in pain, grabbing his right shoulder with his left hand. Ralph's shot must have disoriented him as Master Gisrol's spell hit him hard in his chest.\n\nRalph falls to the ground. The bones that made up his body rattle on the floor."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "YOU FOOL! WHAT HAVE YOU DONE!"),
                StoryJson.createStory("The reckless act of Ralph appears to be very effective. Master Gisrol has lost control of the situation. The baby dragon on the podium is no longer under the effect of the life siphoning magic and the energy shield starts weakening. It is slowly fading away.\n\nTaking advantage of the last seconds while his shield is still intact, Master Gisrol attempts to pick up the baby dragon to run away with it... Without any success."),
                DialogJson.dialogFor(NpcPortraits.child, "*Breaths fire!*"),
                StoryJson.createStory("The dragonling scorches both hands of the unholy mage, causing him to shriek in excruciation."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "AAAAAAAA! MY HANDS! MY HANDS!"),
                StoryJson.createStory("Fear and hopelessness shows on his face. He seemingly abandons his plan to take the baby dragon with him.")
        ));
        endroom.addStageStep(6, new QuestStep("Continue", endroom, "endroom", new VariableSet(7)));
        endroom.setStageText(7, BodyParts.toJsonArray(
                StoryJson.createStory("Master Gisrol starts to losing his mind. Blood is flowing down along his arm from the wound courtesy of Ralph. It seems the injury is serious, for he appears to be unable to control his right arm as it hangs down, limp and heavy like a block of wood. \n\nHe starts to speak while drooling like a madman."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "I HAVE TAKEN AWAY YOUR LEADER! I HAVE TAKEN AWAY YOUR PATHETIC RISEN SKELETON! WHY ARE YOU NOT FLEEING AS SO MANY DID BEFORE YOU?"),
                StoryJson.createStory("Master Gisrol starts casting a spell while the last bits of his energy shield is still activated. Looks like he is not able to maintain his protective magic for much longer with that wound on his arm."),
                DialogJson.dialogFor(NpcPortraits.amata, "FIGHT ME ALREADY! FIGHT ME YOU COWARDLY WORM!"),
                StoryJson.createStory("At the very moment when the energy shield finally disappears, Master Gisrol directs his spell right towards you, emitting a blinding purple light in the process.\n\nYou see nothing.")
        ));
        endroom.addStageStep(7, new QuestStep("Continue", endroom, "endroom", new VariableSet(8)));
        endroom.setStageText(8, BodyParts.toJsonArray(
                StoryJson.createStory("You hear as the dragonling shriek in fear. The blinding light must have blinded the little beast as well. You also hear the distant steps of Master Gisrol. Maybe he is running away."),
                DialogJson.dialogFor(NpcPortraits.amata, "Are you there? I can barely see anything!"),
                StoryJson.createStory("After some rapid blinking, you start to regain your vision.\n\nMaster Gisrol is nowhere to be seen."),
                DialogJson.dialogFor(NpcPortraits.amata, "Quick, check on Ralph."),
                StoryJson.createStory("You and Amata run towards Ralph's skeleton body. He is missing a large chunk from his chest, and all that is left in its place is purple smolder.\n\nRalph is not moving at all. His indescribable living presence is no more.\n\nHe is gone this time. For good.\n\nAmata stares at Ralph's corpse silently for a few seconds, then turns away and points to the floor."),
                DialogJson.dialogFor(NpcPortraits.amata, "Look. There. Blood spots. It leads to the wall."),
                StoryJson.createStory("The blood flowing from Master Gisrol's arm has left traces of blood behind. You follow the trail with your eyes, and see that it leads to the wall nearby.")

        ));
        endroom.addStageStep(8, new QuestStep(DialogJson.wrapTag("Maybe he escaped through a secret door..."), endroom, "endroom", new VariableSet(9)));
        endroom.setStageText(9, BodyParts.toJsonArray(
                StoryJson.createStory("Amata realizes you might be right. She seems broken by now."),
                DialogJson.dialogFor(NpcPortraits.amata, "I cannot believe... I cannot believe that all these sacrifices are for nothing..."),
                StoryJson.createStory("She suddenly spins her head towards the podium where the dragonling was previously. She seems to have realized something."),
                DialogJson.dialogFor(NpcPortraits.amata, "Or maybe... Not for nothing... after all."),
                StoryJson.createStory("You watch as the dragonling pops its head out from behind the podium before showing itself completely. It looks smart. Perhaps it even knows that you have a common enemy.\n\nThe dragonling releases a loud growl, then spreads its wings wide."),
                DialogJson.dialogFor(NpcPortraits.child, "*Roaaaar!*"),
                StoryJson.createStory("The little dragon rises into the air and starts flying towards the tunnel you came from. Who knows how long it had been held captive, but it is leaving its prison at long last.\n\nYou and Amata follow it with your sight as the dragon slowly disappears in the long tunnel's darkness.")


        ));
        endroom.addStageStep(9, new QuestStep("Continue", finish));
        JSONObject ms_gisrol_speech_1 = StoryJson.createStory("A moment later the familiar purple light appears in the room. The image projection of Master Gisrol is front of you once again.\n\nHe looks tired, yet livid with anger. His eyes burn with the desire to kill.");
        JSONObject gisrol_speech_1 = DialogJson.dialogFor(NpcPortraits.gisrolImage, "Get this straight now... Lambs...");
        JSONObject ms_gisrol_speech_2 = StoryJson.createStory("He is rubbing his eyes with his left hand. It is black as coal.");
        JSONObject gisrol_speech_2 = DialogJson.dialogFor(NpcPortraits.gisrolImage, "So you wish to fight me? ... Fine. Let it be then. Come to the Altar of Highriver - I shall await you there. I have already killed two of you and am honestly exhausted... Who would have thought how tiring it could be dealing with mere lambs like yourselves... I need some rest. It wouldn't be fair to continue now... I'll heal these pitiful wounds your team and that foul beast have inflicted on me, and then we can fight. I'll be ready and waiting for you. Come, and let us finish this once and for all.");
        JSONObject ms_gisrol_speech_3 = StoryJson.createStory("Then the image disappears.");
        // The finish point is driven by raid_done, the variable in the finish condition, and not
        // by the declared "finish" variable.
        finish.setStateVariable("raid_done");
        finish.setStageText(0, BodyParts.toJsonArray(
                ms_gisrol_speech_1,
                gisrol_speech_1,
                ms_gisrol_speech_2,
                gisrol_speech_2,
                ms_gisrol_speech_3
        ));
        // This step sets raid_done to 1, the value named by the finish condition. Because finish
        // is driven by raid_done, the same step also moves the point to stage 1.
        finish.addStageStep(0, new QuestStep(DialogJson.wrapTag("Let's bury our dead. Then we'll meet him at the Altar... and finally beat him."), finish, "raid_done", new VariableSet(1)));
        finish.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You both make your way back to the entrance of the sewers. Amata carries Ralph's body, while you pick Algor's up on the way.\n\nThe two of you walk in silence, but with determination.\n\nThe final battle with Master Gisrol is finally coming. This time, for sure.")
        ));
        // A step with text only and no target point or variable. It is the last step this quest
        // offers.
        finish.addStageStep(1, new QuestStep("Leave"));
        return q;
    }

}
