package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.text.json.TextBlock;
import org.json.JSONObject;

public class BasementQuest {
    /**
     * Builds the basement quest graph: an entrance, the guard's dialogue, an inner room with a
     * painting puzzle, and two prison cells. Each point's text and answers are keyed by one quest
     * variable, and an answer moves to a point and can set that variable and hand out an item.
     */
    public static Quest createBasementQuest() {
        //container
        Quest q = new Quest("Shrieks From The Basement", 8);
        q.setBrief("Greetings %name%! Let's check out the Westbound Farm's basement. The cult is everywhere...");
        q.setRewards(ItemCatalog4.createBasementQuestRewards());
        q.setXpReward(50);

        //flags
        String firstObjective = "First objective investigated";
        // Every variable a point or step below uses is registered here with initVariable.
        q.initVariable(firstObjective);

        String secondObjective = "Second objective investigated";
        q.initVariable(secondObjective);

        String cell1_status = "cell_1_status";
        q.initVariable(cell1_status);

        String cell2_status = "cell_2_status";
        q.initVariable(cell2_status);

        String chairman_is_dead = "chairman_is_dead";
        q.initVariable(chairman_is_dead);

        String painting_pushed_count = "painting_pushed_count";
        q.initVariable(painting_pushed_count);

        String treasure_taken = "treasure_taken";
        q.initVariable(treasure_taken);

        //conditions

        String condition1 = "Objective one";
        // The quest is won when both objective flags reach 1. They are set only by the "Back"
        // answers of cell1 state 14 and cell2 state 20.
        q.addWinCondition(firstObjective, 1, condition1);

        String condition2 = "Objective two";
        q.addWinCondition(secondObjective, 1, condition2);


        //points

        QuestPoint entrance = new QuestPoint("farm_basement_entrance");
        q.addQuestPoint(entrance);

        QuestPoint init = new QuestPoint("farm_basement_init");
        q.addQuestPoint(init);

        QuestPoint chairman = new QuestPoint("farm_basement_chairman");
        q.addQuestPoint(chairman);

        QuestPoint inside = new QuestPoint("farm_basement_inside");
        q.addQuestPoint(inside);

        QuestPoint painting = new QuestPoint("farm_basement_painting");
        q.addQuestPoint(painting);

        QuestPoint cell1 = new QuestPoint("farm_basement_prison_cell1");
        q.addQuestPoint(cell1);

        QuestPoint cell2 = new QuestPoint("farm_basement_prison_cell2");
        q.addQuestPoint(cell2);


        //steps
        entrance.setDefaultText(TextBlock.of(StoryJson.createStory("The entrance to the basement is a small stone arch. You find many fresh footprints on the ground, this place must be frequented these days...")));

        // The entrance and init points use default text and answers with no variable, so they show
        // the same content on every visit.
        entrance.addDefaultAnswer(new QuestStep("Go inside the basement",init));
        init.setDefaultText(TextBlock.of(StoryJson.createStory("You found yourself in a cold basement. The floor and the walls are wet from the ground-water. In front of you, there is a long hallway. At the end of it there is somebody sitting motionlessly on a chair." +
                "\n\nA cultist guard." +
                "\n\nIt is too dim to see properly with limited torch lights but he looks like he is either sleeping or unconscious.")));

        QuestStep cautious = new QuestStep("Walk slowly but silently, avoid puddles, and only step on stone tiles.",
                chairman,
                chairman_is_dead,
                new VariableSet(1));

        // The confident walk sets state 2 directly. It skips the sleeping-guard choices and gives
        // the same wake-up dialogue as "Wake him up".
        QuestStep confident = new QuestStep("Walk quickly and confidently to the guard",
                chairman,
                chairman_is_dead,
                new VariableSet(2));

        init.addDefaultAnswer(cautious);
        init.addDefaultAnswer(confident);

        // One key link is shared by every route that hands over the keychain: the pickpocket and
        // examine steps (into 9), the bargain (into 10) and the bluff (into 11).
        FindableLink key = new FindableLink(ItemCatalog5.createCultistPrisonKeychain());
        Gladiator chairmanStatue = EnemyCatalog.createCultistOccultist();
        chairmanStatue.applyEffect(SkillCatalog.hangover());

        // State 4 of chairman_is_dead is attached to this enemy. The fight answers below name the
        // enemy instead of a state, and state 4 is the "killed" text that leads to the key.
        chairmanStatue.applyVariable(chairman_is_dead, new VariableSet(4));
        // The chairman point's text and answers are picked by chairman_is_dead. It holds dialogue
        // states 1, 2, 4 and 6 to 11, not just alive or dead. Nothing is put for 0, because both
        // of init's answers set 1 or 2 on the way in.
        chairman.setReality(chairman_is_dead);

        String chairmanInstructions = "The guard is definitely sleeping. His cultist uniform is untidy. Maybe he is a low rank, or just a newly recruited initiate. There are numerous empty wine bottles on the ground. Somebody's had a long night..." +
                "\n\nThe door next to him has a huge lock on it.";
        chairman.putText(1, TextBlock.of(StoryJson.createStory(chairmanInstructions)));

        QuestStep chairmanLetsKillHim = new QuestStep("Wake him up",
                chairman,
                chairman_is_dead,
                new VariableSet(2));

        QuestStep stealKey = new QuestStep("Try to pickpocket his keychain",
                chairman,
                chairman_is_dead,
                new VariableSet(9),
                key
                );

        QuestStep chairmanFalseMercy = new QuestStep("Kill him in his sleep",
                chairman,
                chairman_is_dead,
                new VariableSet(4));

        chairman.addAnswer(1, chairmanLetsKillHim);
        chairman.addAnswer(1, stealKey);
        chairman.addAnswer(1, chairmanFalseMercy);


        chairman.putText(2, TextBlock.of(StoryJson.createStory("The guard wakes up, his eyes are barely open. He mutters while grabbing his head. He must be having a huge hangover."),
                DialogJson.dialogFor(chairmanStatue, "...Ahh.. my head.. Daily visit?")
                ));

        // Spoken replies go through DialogJson.wrapTag, while actions such as "Enter the door"
        // stay plain strings.
        QuestStep chairmanYes = new QuestStep(DialogJson.wrapTag("Yes"),
                chairman, chairman_is_dead, new VariableSet(6));

        QuestStep chairmanNo = new QuestStep(DialogJson.wrapTag("I don't think so."),
                chairman, chairman_is_dead, new VariableSet(7));

        QuestStep chairmanRuthlessKill = new QuestStep(DialogJson.wrapTag("Booze can kill don't you know? (Kill him with a single move while he is barely conscious)"),
                chairman,chairman_is_dead,new VariableSet(4));

        chairman.addAnswer(2, chairmanYes);
        chairman.addAnswer(2, chairmanNo);
        chairman.addAnswer(2, chairmanRuthlessKill);

        chairman.putText(4, TextBlock.of(StoryJson.createStory("You strike down, killing the guard.")));

        // State 4 is reached from the sleep kill in state 1 and the ruthless kill in state 2.
        // Examining the body gives the key and moves to 9, the same state a successful pickpocket
        // reaches.
        chairman.addAnswer(4, new QuestStep("Examine the guard", chairman, chairman_is_dead, new VariableSet(9), key));

        chairman.putText(9, TextBlock.of(StoryJson.createStory("You have found a keychain inside the guard's pocket. It must belong to the door next to him.")));

        chairman.addAnswer(9, new QuestStep("Enter the door", inside));

        chairman.putText(6,
                TextBlock.of(StoryJson.createStory("He is muttering something between his teeth which must means 'here' in hangoverish."),
                DialogJson.dialogFor(chairmanStatue, "..bwher *Puts keychain to your hand with eyes closed*")
                ));

        QuestStep longTalkEnterDoor = new QuestStep("Enter the doorway",
                inside);

        chairman.addAnswer(6, longTalkEnterDoor);

        chairman.putText(7,
                TextBlock.of(StoryJson.createStory("The guard crinkles his face while slowly looking up. "),
                DialogJson.dialogFor(chairmanStatue, "...Who the? ...Are you the new guy? ...Who the hell are you?")
                ));

        QuestStep iAmDeceased = new QuestStep(DialogJson.wrapTag("I'm your last memory in this life. (Attack)"),
                chairman, chairmanStatue);

        // Threatening him for information leads to state 8. That is the only state offering the
        // bargain and the bluff.
        QuestStep naturePower = new QuestStep(DialogJson.wrapTag("I ain't no new recruit. Tell me as much as you know about your boss and his cult and I spare your life."),
                chairman,chairman_is_dead,new VariableSet(8));

        chairman.addAnswer(7, iAmDeceased);
        chairman.addAnswer(7, naturePower);

        String panic = "Yesterday the wine delivery delayed, and today this...I mean... You. I can't believe this bad luck... Listen, this is my fifth day here, really... " +
                "All I know is this cult uses this basement as a prison. They bring people here almost every day but I don't know why! I swear! " +
                "I don't even know my master! I only get letters from him! ...Please don't kill me..Oh please... I shouldn't have taken this job.. really. " +
                "But please, listen to me dear stranger! I can show you great treasure! The cult's wealth. Real wealth! I can show you, just let me go please! It's not just a prison, it's a treasury!";
        chairman.putText(8, TextBlock.of(
                DialogJson.dialogFor(
                        chairmanStatue,
                        panic
                )));

        QuestStep justKillHim = new QuestStep(DialogJson.wrapTag("I won't let you bribe me. You are one of them, which means you shall die now. (Fight)"), chairman, chairmanStatue);

        // This answer goes straight to inside while setting state 11. The state 11 text below is
        // shown only when the player comes back to the chairman point.
        QuestStep pretendToLetHim = new QuestStep(DialogJson.wrapTag("I don't believe you and I won't fall for your cunning tricks. You can still run away if you let me enter. Open the door now!"), inside, chairman_is_dead, new VariableSet(11), key);

        QuestStep buyTrust = new QuestStep(DialogJson.wrapTag("Show me the treasure and I'll spare your life."),
                chairman, chairman_is_dead, new VariableSet(10), key);

        chairman.addAnswer(8, justKillHim);
        chairman.addAnswer(8, pretendToLetHim);
        chairman.addAnswer(8, buyTrust);


        String okay = "The guard stands up from his chair upon hearing the good news. Who knew adrenaline could beat hangovers? He pulls out a keychain from his pocket and willingly opens the door wide for you. The keys almost fall out of his shaking hands as he gives them to you.";
        chairman.putText(
                10,
                TextBlock.of(StoryJson.createStory(okay),
                DialogJson.dialogFor(chairmanStatue, "Come please, come! This is the prison room of the cult, but you already know this... Ah and of course the treasure. There is a painting hanging inside at the end of the wall. You have to push it exactly seven times. If you do it lesser than that, nothing will happen."))
        );

        chairman.addAnswer(10, new QuestStep(DialogJson.wrapTag("I like the way you talk. Now you can run away. (Enter prison)"), inside));
        // This fight answer targets inside, not chairman. The key was already handed over by the
        // bargain answer that led into state 10.
        chairman.addAnswer(10, new QuestStep(DialogJson.wrapTag("You have really made my day. Now prepare to die."), inside, chairmanStatue));

        chairman.putText(11, TextBlock.of(
                DialogJson.dialogFor(
                        chairmanStatue,
                        "Alright, alright! Here, take the keys. *Hands over a keychain* And now if you'll excuse me, I must run away from town..."
                )
        ));

        chairman.addAnswer(11, new QuestStep("Enter the door.", inside));



        // treasure_taken picks inside's text and answers: 0 before the chest is taken, 1 after.
        // Both texts are identical, and only the painting answer differs.
        inside.setReality(treasure_taken);

        /*inside dynamic text*/

        inside.putText(0, TextBlock.of(StoryJson.createStory("You arrive at the deepest part of the basement which is a small prison with two cell rooms. The cell rooms have thick wooden doors with a tiny keyhole. You see a huge painting on the wall."))
        );

        inside.addAnswer(0, new QuestStep("Examine the first prison cell",cell1));
        inside.addAnswer(0, new QuestStep("Examine the second prison cell",cell2));
        inside.addAnswer(0, new QuestStep("Check out the painting on the wall",painting));

        inside.putText(1, TextBlock.of(StoryJson.createStory("You arrive at the deepest part of the basement which is a small prison with two cell rooms. The cell rooms have thick wooden doors with a tiny keyhole. You see a huge painting on the wall."))
        );

        // No painting answer here, so once treasure_taken is 1 the painting point can no longer be
        // reached.
        inside.addAnswer(1, new QuestStep("Examine the first prison cell",cell1));
        inside.addAnswer(1, new QuestStep("Examine the second prison cell",cell2));

        /* Painting hiding the treasure, opens after seven pushes */

        painting.setReality(painting_pushed_count);

        painting.putText(0,
                TextBlock.of(StoryJson.createStory(
                        "There is a huge painting on the wall. It is a beautiful work, you must admit. Basically the painting is divided to two parts vertically. " +
                        "\n\n" +
                        "On one side, alone in a dark room, a shaggy man in dirty clothes is doing hard labor. He wears an unhappy expression. Overall, the scenery captures the agony and sadness perfectly." +
                        "\n\n" +
                        "The other side of the painting shows the very same man, but this time his face shows pride and joy. Sunlight shines on his grand crimson robe as he stands proudly in a circle of admirers. Everyone else look at him with intimidated envy." +
                        "\n\n" +
                        "You see traces of two hands on the painting, It looks like somebody has pushed like a button recently. "

                ))
        );

        // "Go back" in every painting state resets the count to 0. The hole opens only after seven
        // pushes in a row within one visit: three pushes, going back and returning starts again at
        // 0.
        painting.addAnswer(
                0,
                new QuestStep("Go back, could be trap.", inside, painting_pushed_count, new VariableSet(0))
        );

        // Each push answer targets the painting itself and sets the count one above the current
        // state, so states 0 through 6 climb to 7. A missing or repeated number in this chain
        // leaves the reveal unreachable.
        painting.addAnswer(
                0,
                new QuestStep("Push the painting along the hand traces.",
                        painting,
                        painting_pushed_count,
                        new VariableSet(1))
        );


        painting.putText(1,
                TextBlock.of(StoryJson.createStory(
                        "You hear a quiet cracking sound, but nothing happens."
                ))
        );

        painting.addAnswer(
                1,
                new QuestStep("Go back, could be trap.", inside, painting_pushed_count, new VariableSet(0))
        );

        painting.addAnswer(
                1,
                new QuestStep("Push the painting along the hand traces.",
                        painting,
                        painting_pushed_count,
                        new VariableSet(2))
        );


        painting.putText(2,
                TextBlock.of(StoryJson.createStory(
                        "You hear a quiet cracking sound, but nothing happens."
                ))
        );

        painting.addAnswer(
                2,
                new QuestStep("Go back, could be trap.", inside, painting_pushed_count, new VariableSet(0))
        );

        painting.addAnswer(
                2,
                new QuestStep("Push the painting along the hand traces.",
                        painting,
                        painting_pushed_count,
                        new VariableSet(3))
        );


        painting.putText(3,
                TextBlock.of(StoryJson.createStory(
                        "You hear a quiet cracking sound, but nothing happens."
                ))
        );

        painting.addAnswer(
                3,
                new QuestStep("Go back, could be trap.", inside, painting_pushed_count, new VariableSet(0))
        );

        painting.addAnswer(
                3,
                new QuestStep("Push the painting along the hand traces.",
                        painting,
                        painting_pushed_count,
                        new VariableSet(4))
        );


        painting.putText(4,
                TextBlock.of(StoryJson.createStory(
                        "You hear a quiet cracking sound, but nothing happens."
                ))
        );

        painting.addAnswer(
                4,
                new QuestStep("Go back, could be trap.", inside, painting_pushed_count, new VariableSet(0))
        );

        painting.addAnswer(
                4,
                new QuestStep("Push the painting along the hand traces.",
                        painting,
                        painting_pushed_count,
                        new VariableSet(5))
        );


        painting.putText(5,
                TextBlock.of(StoryJson.createStory(
                        "You hear a quiet cracking sound, but nothing happens."
                ))
        );

        painting.addAnswer(
                5,
                new QuestStep("Go back, could be trap.", inside, painting_pushed_count, new VariableSet(0))
        );

        painting.addAnswer(
                5,
                new QuestStep("Push the painting along the hand traces.",
                        painting,
                        painting_pushed_count,
                        new VariableSet(6))
        );


        painting.putText(6,
                TextBlock.of(StoryJson.createStory(
                        "You hear a quiet cracking sound, but nothing happens."
                ))
        );

        painting.addAnswer(
                6,
                new QuestStep("Go back, could be trap.", inside, painting_pushed_count, new VariableSet(0))
        );

        painting.addAnswer(
                6,
                new QuestStep("Push the painting along the hand traces.",
                        painting,
                        painting_pushed_count,
                        new VariableSet(7))
        );


        // State 7 is the only painting state without a push or go-back answer, so the chain ends
        // here.
        painting.putText(7,
                TextBlock.of(StoryJson.createStory(
                        "After the seventh push, the painting gets separated along a vertical line in the middle. Slow mechanics pull the sides apart, revealing a hole in the wall." +
                        "\n\nYou have found something useful."
                ))
        );

        FindableLink treasureLink = new FindableLink(BagCatalog.cultistTreasureChest());
        // Taking the chest sets treasure_taken to 1 and returns to inside. Inside's state 1 has no
        // painting answer, so the chest can be taken only once. painting_pushed_count is left at
        // 7.
        painting.addAnswer(7,
                new QuestStep("Take the treasure", inside, treasure_taken, new VariableSet(1), treasureLink));

        /* Prison Cell 1 - Dead Orc */

        cell1.setReality(cell1_status);

        cell1.putText(0, TextBlock.of(StoryJson.createStory("The cell room where you have entered has a pallet and a bucket in the corner. On the floor, there is a scrawny, underfed orc in a circle of clotted blood.. She must be very weak because she does not say or do anything, just looking at you with half closed eyes."))
        );


        // The friendly start goes to the question branch at 1. The cautious start goes to 2, which
        // can still fall back to 1 or escalate to 11.
        cell1.addAnswer(0,
                new QuestStep(
                        "Go with a friendly approach",
                        cell1,
                        cell1_status,
                        new VariableSet(1)
                )
        );

        cell1.addAnswer(0,
                new QuestStep(
                        "Stay cautious, could be a trap",
                        cell1,
                        cell1_status,
                        new VariableSet(2)
                )
        );

        cell1.putText(1, TextBlock.of(StoryJson.createStory("As you kneel down to the floor, her face turns friendly. Still, you can see she is struggling with great pain."),
                DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc",
                        "Whoever sent you is late. But it doesn't change anything... I don't fear death now. I have said goodbye to my family in my mind.\n" +
                        "\n" +
                        "The cult cannot harm me anymore."))
        );


        cell1.addAnswer(1,
                new QuestStep(
                        DialogJson.wrapTag("I wasn't sent by anyone."),
                        cell1,
                        cell1_status,
                        new VariableSet(3)
                )
        );

        cell1.addAnswer(1,
                new QuestStep(
                        DialogJson.wrapTag("Who are you?"),
                        cell1,
                        cell1_status,
                        new VariableSet(4)
                )
        );

        cell1.addAnswer(1,
                new QuestStep(
                        DialogJson.wrapTag("Why did the cult lock you inside here?"),
                        cell1,
                        cell1_status,
                        new VariableSet(5)
                )
        );

        cell1.putText(3,
                TextBlock.of(DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc","You mean nobody knows that I'm locked in here? Fools... They don't even realized the menace he brought upon us."))
        );


        // Questions 3, 4 and 5 each have a single answer into 6. From there the talk runs 6, 7, 8
        // without further choices.
        cell1.addAnswer(3,
                new QuestStep(
                        DialogJson.wrapTag("What menace? Who?"),
                        cell1,
                        cell1_status,
                        new VariableSet(6)
                )
        );

        cell1.putText(2, TextBlock.of(StoryJson.createStory("Suddenly she starts to speak "),
                DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc",
                "You cannot harm me anymore... *Searching for something with her hand next to her body*"))
        );


        // This answer loops back to state 1, so the cautious start can rejoin the question branch.
        cell1.addAnswer(2,
                new QuestStep(
                        DialogJson.wrapTag("Wait. I mean no harm. You don't have to worry."),
                        cell1,
                        cell1_status,
                        new VariableSet(1)
                )
        );

        // Threatening her leads to 11, her request to be killed. That is the only state with the
        // mercy-kill answer.
        cell1.addAnswer(2,
                new QuestStep(
                        DialogJson.wrapTag("Don't try anything stupid. I won't miss a chance ending your life before you reach that."),
                        cell1,
                        cell1_status,
                        new VariableSet(11)
                )
        );

        cell1.putText(11,
                TextBlock.of(StoryJson.createStory("She seems surprised. "),
                DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc",
                "I would't have thought that I could walk to the valley of death with somebody worthy. " +
                        "Your words, your voice and your posture are imbued with strength. " +
                        "You cannot be one of them. They are all weak-kneed greedy lost souls. " +
                        "Worthless by any means. Please, take this *Grabs a sharp knife-like rock* and end my misery. This is the last thing I can get from this life. " +
                        "Please, it's important for my faith... I don't have much time before I bleed out..." +
                        " Please."))
        );

        // Both this answer and the refusal lead to 12, where she kills herself. From there the
        // path runs through 8 and 9 to the body.
        cell1.addAnswer(11,
                new QuestStep(
                        DialogJson.wrapTag("Answers my questions first. Then I do what you have asked from me."),
                        cell1,
                        cell1_status,
                        new VariableSet(12)
                )
        );

        cell1.addAnswer(11,
                new QuestStep(
                        DialogJson.wrapTag("No, you cannot ask of me such a thing. I won't do that."),
                        cell1,
                        cell1_status,
                        new VariableSet(12)
                )
        );

        cell1.addAnswer(11,
                new QuestStep(
                        DialogJson.wrapTag("I see... Travel well, stranger. (Kill her)"),
                        cell1,
                        cell1_status,
                        new VariableSet(13)
                )
        );

        cell1.putText(12,
                TextBlock.of(StoryJson.createStory("Her face shows anger and disappointment, then she says only one word."),
                DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc", "Weak. *Grabs the sharp knife-like rock and stabs herself in the neck.*"))
        );

        cell1.addAnswer(12,
                new QuestStep(
                        DialogJson.wrapTag("WAIT! NO!"),
                        cell1,
                        cell1_status,
                        new VariableSet(8)
                )
        );


        FindableLink soulPieceLink = new FindableLink(ItemCatalog2.createValiantSoulPiece(1));

        cell1.putText(13,
                TextBlock.of(StoryJson.createStory("You take her hand with your left hand, and grab the rock knife with your right hand. " +
                        "She closes her eyes and smiles. You hesitate for a brief moment before striking down, " +
                        "cutting a deep wound in her heart." +
                        "\n" +
                        "\n" +
                        "You do not believe your eyes as the body rises up in the air and vanishes with a great flash of light, leaving a present for you behind. " +
                        "The orc is gone. You are completely alone in the room."))
        );

        // The soul piece is given only on the mercy-kill route through 13. The other cell1 endings
        // give the necklace or nothing.
        cell1.addAnswer(13,
                new QuestStep(
                        "Take the present.",
                        cell1,
                        cell1_status,
                        new VariableSet(14),
                        soulPieceLink
                )
        );

        // State 14 is cell1's final state. Both the soul piece and the necklace routes end here.
        cell1.putText(14, TextBlock.of(StoryJson.createStory("This room has nothing worth mentioning. The orc has gone.")));

        // Back returns to inside and sets firstObjective to 1. cell1_status stays at 14, so going
        // into the cell again shows the empty room.
        cell1.addAnswer(14, new QuestStep(
                "Back",
                inside,
                firstObjective,
                new VariableSet(1)
        ));


        cell1.putText(4,
                TextBlock.of(DialogJson.dialogJson(
                        R.drawable.orc1,
                        "Unknown Orc",
                        "I have already sealed my fate. My new best friend is the death reaper that will grant my last wish. Names are meaningless now... Like everything else as the menace he brought upon reaches us."
                ))
        );

        cell1.addAnswer(
                4,
                new QuestStep(
                        DialogJson.wrapTag("What menace? By who?"),
                        cell1,
                        cell1_status,
                        new VariableSet(6)
                )
        );

        cell1.putText(5,
                TextBlock.of(DialogJson.dialogJson(
                        R.drawable.orc1,
                        "Unknown Orc",
                        "False promises or blood. The cult doesn't offer anything else. I have chosen blood. Whatever you do you get covered in crimson colors in a way or another. " +
                        "He always wins. The menace is upon us."
                ))
        );

        cell1.addAnswer(
                5,
                new QuestStep(
                        DialogJson.wrapTag("What menace? By who?"),
                        cell1,
                        cell1_status,
                        new VariableSet(6)
                )
        );

        cell1.putText(6,
                TextBlock.of(StoryJson.createStory(
                        "She thinks for a while, then she continues her speech."
                ),
                DialogJson.dialogJson(
                        R.drawable.orc1,
                        "Unknown Orc",
                        "Master Gisrol not only gives, but takes. " +
                        "He takes far more than anybody could imagine. " +
                        "I have seen the Child... " +
                        "He has acquired something that no one could for centuries."
                ))
        );

        cell1.addAnswer(
                6,
                new QuestStep(
                        DialogJson.wrapTag("Just slow down... Could you explain with a little more detail? Tell me about this Master Gisrol"),
                        cell1,
                        cell1_status,
                        new VariableSet(7)
                )
        );

        cell1.putText(7,
                TextBlock.of(StoryJson.createStory(
                        "She looks to your eyes while grabbing a fairly sharp rock."
                ),
                DialogJson.dialogJson(
                        R.drawable.orc1,
                        "Unknown Orc",
                        "Run while you can you fool. " +
                        "*Stabs herself in the neck*"
                ))
        );

        cell1.addAnswer(
                7,
                new QuestStep(
                        DialogJson.wrapTag("WAIT! NO!"),
                        cell1,
                        cell1_status,
                        new VariableSet(8)
                )
        );

        cell1.putText(8,
                TextBlock.of(StoryJson.createStory(
                        "She closes her eyes and remains silent while she bleeds out."
                ))
        );

        cell1.addAnswer(
                8,
                new QuestStep(
                        "Examine her body",
                        cell1,
                        cell1_status,
                        new VariableSet(9)
                )
        );

        FindableLink necklaceLink = new FindableLink(ItemCatalog4.createTrophyTeethNecklace());

        // The necklace is created twice: once for the link and once only to read its name for this
        // text. The text therefore shows whatever name the catalog gives the item.
        cell1.putText(9,
                TextBlock.of(StoryJson.createStory(
                        "You notice many scars on her body, she must have taken several lives in her last battle before being captured." +
                        "\n" +
                        "\nYou have find something useful. Some say a " + ItemCatalog4.createTrophyTeethNecklace().getName() + " can expel vile spirits."
                ))
        );

        cell1.addAnswer(
                9,
                new QuestStep(
                        "Take item",
                        cell1,
                        cell1_status,
                        new VariableSet(14),
                        necklaceLink
                )
        );

        // Leaving the necklace still reaches 14, so the objective does not depend on taking the
        // item.
        cell1.addAnswer(
                9,
                new QuestStep(
                        "Respect the dead, leave it",
                        cell1,
                        cell1_status,
                        new VariableSet(14)
                )
        );

        /* Prison Cell 2 - Alive Goblin*/


        cell2.setReality(cell2_status);

        // Tormod's lines read the headmaster's name from EnemyCatalog each time it is needed, so
        // the dialogue follows that catalog entry's name.
        cell2.putText(0,
                TextBlock.of(StoryJson.createStory(
                        "You step to a cell room. It's prisoner looks at you surprised. You quickly recognize the creature. It is a goblin. " +
                        "He clearly understands that you are not a cultist, but maybe he is not entirely right about who you are."
                ),
                DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "Well, that was fast! " +
                        EnemyCatalog.createHeadmasterZurlhu().getName() + " took action, and sent someone for me. " +
                        "Frankly, hurrying is really not his thing... but I'm glad. Let's get out of here!"
                ))
        );

        cell2.addAnswer(0,
                new QuestStep(
                        DialogJson.wrapTag("Woah! Wait a second please. First of all I didn't specifically come for you. Let me ask some questions."),
                        cell2,
                        cell2_status,
                        new VariableSet(1)
                )
        );

        cell2.putText(1,
                TextBlock.of(StoryJson.createStory("He is really surprised. "),
                DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "What do you mean you 'didn't specifically come for me'? ..." + EnemyCatalog.createHeadmasterZurlhu().getName() + " sent you, didn't he?"
                ))
        );

        cell2.addAnswer(1,
                new QuestStep(
                        DialogJson.wrapTag("Well, no. I'm investigating the cult. Why did they locked you inside here?"),
                        cell2,
                        cell2_status,
                        new VariableSet(2)
                )
        );

        cell2.addAnswer(1,
                new QuestStep(
                        DialogJson.wrapTag("Well, no. Who is this " + EnemyCatalog.createHeadmasterZurlhu().getName() + "?"),
                        cell2,
                        cell2_status,
                        new VariableSet(3)
                )
        );

        // The quest item appears twice: by its title, and by its name with a trailing "s" as a
        // plural.
        cell2.putText(2,
                TextBlock.of(
                        DialogJson.dialogJson(
                                R.drawable.goblin_prisoner,
                                "Tormod",
                                "Alright, so where should I start... My boss, the so called " + EnemyCatalog.createHeadmasterZurlhu().getName() + " sent me on a quest to get as many " + ItemCatalog2.getQuestItem().getTitle() + " as I can. " +
                                "We only know one place where it can certainly be found. It's called the Black Night Castle. " +
                                "Well, long story short, I was going back to the Goblin Workshop with some " + ItemCatalog2.getQuestItem().getName()+ "s for my boss when these filthy bastards captured me. " +
                                "I was greatly outnumbered, I didn't put up a fight... You know I ain't no fool... that poor orc in the other cell got some real bloody thrashing before she went down."
                        )
                )
        );

        cell2.addAnswer(2,
                new QuestStep(
                        DialogJson.wrapTag("What do they want from you?"),
                        cell2,
                        cell2_status,
                        new VariableSet(4)
                )
        );

        cell2.putText(3,
                TextBlock.of(DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "He is my boss. I'm his handyman. We work in the Goblin Workshop."
                ))
        );

        cell2.addAnswer(3,
                new QuestStep(
                        DialogJson.wrapTag("I'm investigating the cult. Why did they locked you inside here?"),
                        cell2,
                        cell2_status,
                        new VariableSet(2)
                )
        );

        // Can be entered from 2 only

        cell2.putText(4,
                TextBlock.of(DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "I saw they are gathering warriors for an army. Either you stand in line with them or you die. " +
                        "Starvation, beating, propaganda... They will use everything to get you. " +
                        "Did you see that painting outside...? " +
                        "So yeah, that's about all I know."
                ))
        );

        cell2.addAnswer(4,
                new QuestStep(
                        DialogJson.wrapTag("Warriors? You don't seem powerful at all."),
                        cell2,
                        cell2_status,
                        new VariableSet(5)
                )
        );

        cell2.addAnswer(4,
                new QuestStep(
                        DialogJson.wrapTag("Warriors? What is your mastery in the battlefield?"),
                        cell2,
                        cell2_status,
                        new VariableSet(6)
                )
        );

        // This answer and the mastery question both lead to 6, the introduction.
        cell2.addAnswer(4,
                new QuestStep(
                        DialogJson.wrapTag("I have met goblins in the Goblin Workshop before. Are you working there?"),
                        cell2,
                        cell2_status,
                        new VariableSet(6)
                )
        );

        cell2.putText(5,
                TextBlock.of(StoryJson.createStory("The goblin starts to laugh really loud. "),
                DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "You humans are all the same. Judging a book by its cover in the heat of the moment. " +
                        "You think I'm only a weakling in a dirty cell room. " +
                        "Now if you'll excuse me, I cannot waste my time anymore.\n" +
                        "\n" +
                        "*Smoke emits from the ground*\n" +
                        "\n" +
                        "The goblin turns invisible, you feel his body brushes against yours as he walks out of the cell room."
                ),
                StoryJson.createStory("Now you are alone in the room."))
        );

        // State 5 is where the goblin leaves on his own. It is reached from 4, 6, 11 and 12, and
        // its only answer moves to 20.
        cell2.addAnswer(5,
                new QuestStep(
                        DialogJson.wrapTag("What the... How did you do that?"),
                        cell2,
                        cell2_status,
                        new VariableSet(20)
                )
        );

        cell2.putText(6,
                TextBlock.of(StoryJson.createStory("The goblin seems really proud as he starts speaking. "),
                DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "Well I haven't introduced myself yet. " +
                        "Let me fix that quickly... " +
                        "I'm Tormod, practically the handyman of " + EnemyCatalog.createHeadmasterZurlhu().getName() +
                        ", he is my boss, practically. " +
                        "I was raised as an assassin by humans and some years ago the Goblin Workshop bought me. " +
                        "To be more precise, " + EnemyCatalog.createHeadmasterZurlhu().getName() + " has bought my 'services' for his own good..."
                ))
        );


        cell2.addAnswer(6,
                new QuestStep(
                        DialogJson.wrapTag("What does a handyman do?"),
                        cell2,
                        cell2_status,
                        new VariableSet(8)
                )
        );

        // Calling him a servant sends the talk to 5, so he leaves before the assassin and
        // headmaster questions.
        cell2.addAnswer(6,
                new QuestStep(
                        DialogJson.wrapTag("So you are a servant... Practically."),
                        cell2,
                        cell2_status,
                        new VariableSet(5)
                )
        );

        cell2.addAnswer(6,
                new QuestStep(
                        DialogJson.wrapTag("By handyman do you mean ...an assassin?"),
                        cell2,
                        cell2_status,
                        new VariableSet(8)
                )
        );

        // Can be entered only from 6

        cell2.putText(8,
                TextBlock.of(StoryJson.createStory("He is proudly laughing now. Signs of joy are all around his goblin face. "),
                DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "I 'get' things... I 'cover up' things... People may be missing after we meet." +
                        " You know... Call me an assassin, if you insist."
                ))
        );

        cell2.addAnswer(8,
                new QuestStep(
                        DialogJson.wrapTag("About " + EnemyCatalog.createHeadmasterZurlhu().getName() + "..."),
                        cell2,
                        cell2_status,
                        new VariableSet(9)
                )
        );

        cell2.addAnswer(8,
                new QuestStep(
                        DialogJson.wrapTag("Alright, thank you for all the information."),
                        cell2,
                        cell2_status,
                        new VariableSet(10)
                )
        );

        // Can be entered from 8 only

        cell2.putText(9,
                TextBlock.of(StoryJson.createStory("He looks at you curiously. "),
                DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "...What about him?"
                ))
        );

        cell2.addAnswer(9,
                new QuestStep(
                        DialogJson.wrapTag("I have killed that bastard."),
                        cell2,
                        cell2_status,
                        new VariableSet(11)
                )
        );

        cell2.addAnswer(9,
                new QuestStep(
                        DialogJson.wrapTag("I think I may have killed your boss."),
                        cell2,
                        cell2_status,
                        new VariableSet(12)
                )
        );

        cell2.addAnswer(9,
                new QuestStep(
                        DialogJson.wrapTag("Nevermind."),
                        cell2,
                        cell2_status,
                        new VariableSet(10)
                )
        );

        // Only from 9

        JSONObject goblinMaliciousSmile = DialogJson.dialogJson(
                R.drawable.goblin_prisoner,
                "Tormod",
                "I have figured it out! I won't kill you... Yes, I had some doubt, but you know in every bad there is something good. You have basically eliminated my job, because, ooops, my boss is dead now, but you know I can finally concentrate more on my personal projects, which is good, because I could make a fortune."
        );

        // States 11 and 12 share the same dialogue object and the same two answers. They differ
        // only in the line chosen in 9.
        cell2.putText(11,
                TextBlock.of(StoryJson.createStory("He looks confused as he starts to think. His eyebrows are getting narrower as he delves into his mind. After some seconds he finally opens his mouth while he claps loudly."),
                goblinMaliciousSmile)
        );

        // The "unarmed" jab sends him off through 5. The friendly reply goes to the farewell in
        // 10.
        cell2.addAnswer(11,
                new QuestStep(
                        DialogJson.wrapTag("Well, not like you could kill me unarmed."),
                        cell2,
                        cell2_status,
                        new VariableSet(5)
                )
        );

        cell2.addAnswer(11,
                new QuestStep(
                        DialogJson.wrapTag("Well, I'm glad that you chose this way."),
                        cell2,
                        cell2_status,
                        new VariableSet(10)
                )
        );

        cell2.putText(12,
                TextBlock.of(StoryJson.createStory("He looks confused as he starts to think. His eyebrows are getting narrower as he delves into his mind. After some seconds he finally opens his mouth while he claps loudly."),
                goblinMaliciousSmile)
        );

        cell2.addAnswer(12,
                new QuestStep(
                        DialogJson.wrapTag("Well, not like you could kill me unarmed."),
                        cell2,
                        cell2_status,
                        new VariableSet(5)
                )
        );

        cell2.addAnswer(12,
                new QuestStep(
                        DialogJson.wrapTag("Well, I'm glad that you chose this way."),
                        cell2,
                        cell2_status,
                        new VariableSet(10)
                )
        );

        cell2.putText(10,
                TextBlock.of(DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "So... I have already wasted enough time in this puddly, dirty rat hole. I must be on my way now. Something tells me we are going to meet again very soon..."
                ))
        );

        // Both goblin endings, 5 and 10, meet in 20.
        cell2.addAnswer(10,
                new QuestStep(
                        DialogJson.wrapTag("Alright, bye!"),
                        cell2,
                        cell2_status,
                        new VariableSet(20)
                )
        );

        // State 20 is cell2's final state. Going into the cell again shows the empty room.
        cell2.putText(20,
                TextBlock.of(StoryJson.createStory("This room has nothing worth to mentioning. The goblin has gone.")));

        // Back sets secondObjective to 1. No cell2 route hands out an item.
        cell2.addAnswer(20, new QuestStep(
                "Back",
                inside,
                secondObjective,
                new VariableSet(1)
        ));

        return q;
    }
}
