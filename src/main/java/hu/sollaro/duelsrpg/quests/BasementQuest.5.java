package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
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

/**
 * Builds the quest as a graph of QuestPoints whose shown text and answers depend on quest
 * variables. Each point picks its text and answer set by the current value of the variable named
 * in setReality. Points without one use the default text and answers.
 */
public class BasementQuest {
    /**
     * The steps below can only point at QuestPoint objects that already exist, so every point is
     * created and registered first, and the text and answers are wired up afterwards.
     */
    public static Quest createLastCargoQuest(){
        Quest quest = new Quest("The Last Cargo", 6);
        quest.setBrief(
                "Come closer, let me tell you a story about greed and death.\n\n" +
                        "As soon as the upper tunnels of the Abandoned Mine began depleting, the town's council " +
                        "immediately ordered that the miners dig deeper. This caused an uproar as varying opinions " +
                        "from the experts were voiced. However, the greedy town leaders were unable to cope with " +
                        "such a sudden drop in profits.\n\n" +

                        "When the inevitable day came, the miners said goodbye to their families, not knowing " +
                        "they would never come back.\n\n" +

                        "No one knows what has happened to them. The council has closed the case as an accident - " +
                        "but the truth is, there is something lurking deep down there.\n\n" +

                        "Anyway, I'm not asking you to deliver justice or go on a suicide mission. The truth is, " +
                        "there is an unclaimed cargo still there in the upper levels of the mine.\n\n" +
                        "Go there and bring it to me! Search for the Left Wing, Section-8 tunnel. However, be wary. " +
                        "Any other tunnel could be your last trip."
        );

        quest.setXpReward(TutorialAchievements.createUnlockFactionsTask().getXpReward());
        quest.setXpReward(TutorialAchievements.createDefeatAntagonistTask().getXpReward());
        quest.setRewards(ItemCatalog4.createLastCargoRewards());
        quest.setXpReward(50);

        // Every variable that a setReality, a VariableSet step, an enemy or the win condition
        // refers to is declared here. A new state variable needs its own initVariable line.
        quest.initVariable("GOT_CARGO");
        quest.initVariable("LAST_CARGO_FOUND");
        quest.initVariable("ROOM1_ENEMY_DEAD");
        quest.initVariable("LW7_ENEMY_DEAD");
        quest.initVariable("LEVER_STATUS");

        // The quest completes once GOT_CARGO holds 1. Only the "Take the box of cargo." step near
        // the end writes that value, so every winning path has to reach lw8Room state 14.
        quest.addWinCondition("GOT_CARGO", 1, "Cargo Found");

        QuestPoint entrance = new QuestPoint("entrance");
        quest.addQuestPoint(entrance);

        QuestPoint insideEntrance = new QuestPoint("inside_entrance");
        quest.addQuestPoint(insideEntrance);

        QuestPoint upperCave1 = new QuestPoint("upper_cave_1");
        quest.addQuestPoint(upperCave1);

        QuestPoint upperCave1Jump = new QuestPoint("upper_cave_1_jump");
        quest.addQuestPoint(upperCave1Jump);

        QuestPoint junctionRoom = new QuestPoint("junction_room");
        quest.addQuestPoint(junctionRoom);

        QuestPoint lw7Room = new QuestPoint("LW7_room");
        quest.addQuestPoint(lw7Room);

        QuestPoint lw7RoomEnemy = new QuestPoint("LW7_room_enemy");
        quest.addQuestPoint(lw7RoomEnemy);

        QuestPoint lw8Road = new QuestPoint("LW8_road");
        quest.addQuestPoint(lw8Road);

        QuestPoint lw8LevelRoom = new QuestPoint("LW8_level_room");
        quest.addQuestPoint(lw8LevelRoom);

        QuestPoint lw8Room = new QuestPoint("LW8_room");
        quest.addQuestPoint(lw8Room);

        QuestPoint lw8RoomGotCargo = new QuestPoint("LW8_room_got_cargo");
        quest.addQuestPoint(lw8RoomGotCargo);

        entrance.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("You are at the entrance of the Abandoned Mine.")
        ));
        entrance.addDefaultAnswer(new QuestStep("Go inside.",insideEntrance));

        insideEntrance.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You have stepped into a logistics station. There are many tables and shelves, " +
                                "some papers here and there, torches, broken tools and rock samples.\n\n" +
                                "This must be the operating room of the facility. Expedition leaders made their " +
                                "fortunes through decisions taken in this very room.\n\n" +
                                "There are two tunnels leading from this room. One has a sign that says: " +
                                "'Upper Cave' and the other has one that says: 'Deep Expeditions'\n\n" +
                                "You have to take the 'Upper Cave' path."
                )
        ));
        insideEntrance.addDefaultAnswer(new QuestStep("Light a torch and take the 'Upper Cave' path.", upperCave1));
        insideEntrance.addDefaultAnswer(new QuestStep("Go outside to entrance.", entrance));

        // The bridge room has two states. Key 0 shows the sleeping elemental. Key 1 shows its
        // remains, and the elemental writes that value when it is defeated.
        upperCave1.setReality("ROOM1_ENEMY_DEAD");

        Gladiator elemental = EnemyCatalog.createTinyRockElemental();
        // Defeating this enemy writes ROOM1_ENEMY_DEAD = 1, which moves upperCave1 from
        // text/answer key 0 to key 1.
        elemental.setVariable("ROOM1_ENEMY_DEAD", new VariableSet(1));

        JSONObject chasmText = StoryJson.createStory(
                "As you walk forward you see a chasm in the path. You kick a stone down into the abyss, " +
                        "counting up to seven seconds before you hear the sound of the impact. There is a small wooden " +
                        "bridge over the chasm which has something extraordinary at the end.\n\n" +
                        "A sleeping elemental is blocking the bridge.\n\n" +
                        "This is the first time you have ever seen an elemental made from rock and earth.\n\n" +
                        "These things hibernate for months or even years, and they are hostile when awoken."
        );
        JSONObject elementalRemainsText = StoryJson.createStory(
                "You are in the room with the bridge over a chasm.\n\n" +
                        "As you look at remains of the elemental at the end of the bridge you realize why " +
                        "archaeologists never find rock elemental corpses. Its body lies on the ground like a million " +
                        "little stones. No one could tell these materials were alive just minutes ago."
        );

        upperCave1.putText(0, BodyParts.toJsonArray(
                chasmText,
                DialogJson.dialogFor(elemental, "*Zzz*")
        ));
        upperCave1.putText(1, BodyParts.toJsonArray(
                elementalRemainsText
        ));

        // Jumping skips the fight and leaves ROOM1_ENEMY_DEAD untouched. Coming back from the
        // junction therefore still shows key 0 with the sleeping elemental.
        upperCave1.addAnswer(0, new QuestStep("Jump over the chasm.",upperCave1Jump));
        // An attack step targets its own point. After the fight the player lands back here and
        // sees whichever key the enemy's variable now selects.
        upperCave1.addAnswer(0, new QuestStep("Attack the sleeping elemental.",upperCave1,elemental));
        upperCave1.addAnswer(0, new QuestStep("Go back to the Logistics Room.",insideEntrance));
        upperCave1.addAnswer(1, new QuestStep("Go to the junction room.",junctionRoom));
        upperCave1.addAnswer(1, new QuestStep("Go back to the Logistics Room.",insideEntrance));


        upperCave1Jump.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You have safely jumped over the chasm. The elemental is still sleeping."
                )
        ));
        upperCave1Jump.addDefaultAnswer(new QuestStep("Go forth.",junctionRoom));

        junctionRoom.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You are in a room with many junctions, however, almost all of them are blocked by wooden " +
                                "boards or heavy rock formations.\n\n" +
                                "All the columns that were built inside the cave have not managed to prevent the " +
                                "cave from collapsing in places.\n\n" +
                                "Only two tunnels are open. One is labeled: 'LW-7' and the other 'LW-8'"
                )
        ));
        junctionRoom.addDefaultAnswer(new QuestStep("Go back to the bridge room.", upperCave1));
        junctionRoom.addDefaultAnswer(new QuestStep("Take the 'LW-7' tunnel.", lw7Room));
        junctionRoom.addDefaultAnswer(new QuestStep("Take the 'LW-8' tunnel.", lw8Road));

        lw7Room.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "As you walk down the 'LW-7' tunnel it begins to narrow with each passing minute. " +
                                "You crouch down to move forward, finding spider webs.\n\nLots of spider webs...\n\n" +
                                "Maybe this is the wrong section?"
                )
        ));
        lw7Room.addDefaultAnswer(new QuestStep("Go deeper into the tunnel.", lw7RoomEnemy));
        lw7Room.addDefaultAnswer(new QuestStep("Turn back.", junctionRoom));

        Gladiator spider = EnemyCatalog.createYellowCaveSpider();
        // Same pattern as the elemental: the win writes LW7_ENEMY_DEAD = 1, switching lw7RoomEnemy
        // from key 0 to key 1. Only this enemy also gets setDefeatedFlag in this quest.
        spider.setVariable("LW7_ENEMY_DEAD", new VariableSet(1));
        spider.setDefeatedFlag();

        // LW-7 ends at key 1; the only way on is back to the junction room.
        lw7RoomEnemy.setReality("LW7_ENEMY_DEAD");

        JSONObject spiderText = StoryJson.createStory(
                "As you walk deeper, your feet get wrapped in the webs on the ground.\n\n" +
                        "Suddenly a large yellow spider crawls out from a hole."
        );
        JSONObject spiderFightText = DialogJson.dialogFor(spider, "*Shrieks");
        JSONObject spiderDeadText = StoryJson.createStory(
                "The spider is dead. Its body exudes and unpleasant smell. The tunnel is too narrow to go " +
                        "any further."
        );
        lw7RoomEnemy.putText(0, BodyParts.toJsonArray(spiderText, spiderFightText));
        lw7RoomEnemy.putText(1, BodyParts.toJsonArray(spiderDeadText));

        lw7RoomEnemy.addAnswer(0, new QuestStep("Defend yourself!", lw7RoomEnemy, spider));
        lw7RoomEnemy.addAnswer(1, new QuestStep("Go back.", junctionRoom));

        // LEVER_STATUS is shared by this tunnel and the trap-door room (lw8LevelRoom). The values
        // are 1 for lever up, 2 for lever down, and 3 once the item under the trap door has been
        // taken. Key 0 is the untouched state.
        lw8Road.setReality("LEVER_STATUS");

        JSONObject leverText = StoryJson.createStory(
                "The tunnel to section LW-8 is easily accessible. It's wide and the columns which hold up " +
                        "the ceiling are in very good condition. The sand on the ground has preserved the miners' " +
                        "footsteps from the days of old.\n\n" +
                        "As you walk into the tunnel you see a lever on the wall. The lever has two states: " +
                        "down and up. Currently it's down. There aren't any instructions attached to it."
        );
        JSONObject leverUpText = StoryJson.createStory(
                "The lever on the wall is upwards.\n\n"
        );
        JSONObject leverDownText = StoryJson.createStory(
                "The lever on the wall is downwards.\n\n"
        );

        // The keys here must match the values written by the lever and item steps: 0 and 2 show
        // the lever down, 1 shows it up, and 3 shows no lever text at all.
        lw8Road.putText(0, BodyParts.toJsonArray(leverText));
        lw8Road.putText(1, BodyParts.toJsonArray(leverUpText, leverText));
        lw8Road.putText(2, BodyParts.toJsonArray(leverDownText, leverText));
        lw8Road.putText(3, BodyParts.toJsonArray(StoryJson.createStory(
                "The tunnel to section LW-8 is easily accessible. It's wide and the columns which hold the " +
                        "ceiling are in very good condition. The sand on the ground preserved the miners' " +
                        "footsteps from the days of old."
        )));

        // Lever steps loop back to this point and only rewrite LEVER_STATUS. For example, from key
        // 0, "Pull the lever up" sets 1, "Pull the lever down" then sets 2, and "up" again sets 1.
        lw8Road.addAnswer(0, new QuestStep("Pull the lever up.",lw8Road, "LEVER_STATUS",new VariableSet(1)));
        lw8Road.addAnswer(0, new QuestStep("Go deeper into the tunnel towards section 'LW8'",lw8LevelRoom));
        lw8Road.addAnswer(0, new QuestStep("Back to the junction room.",junctionRoom));
        lw8Road.addAnswer(1, new QuestStep("Pull the lever down.",lw8Road, "LEVER_STATUS",new VariableSet(2)));
        lw8Road.addAnswer(1, new QuestStep("Go deeper into the tunnel towards section 'LW8'",lw8LevelRoom));
        lw8Road.addAnswer(1, new QuestStep("Back to the junction room.",junctionRoom));
        lw8Road.addAnswer(2, new QuestStep("Pull the lever up.",lw8Road, "LEVER_STATUS",new VariableSet(1)));
        lw8Road.addAnswer(2, new QuestStep("Go deeper into the tunnel towards section 'LW8'",lw8LevelRoom));
        lw8Road.addAnswer(2, new QuestStep("Back to the junction room.",junctionRoom));
        // Key 3 has no lever answers, so after the item is taken the lever can no longer be moved.
        lw8Road.addAnswer(3, new QuestStep("Go deeper into the tunnel towards section 'LW8'",lw8LevelRoom));
        lw8Road.addAnswer(3, new QuestStep("Back to the junction room.",junctionRoom));

        // This room reads the same LEVER_STATUS as the tunnel. Lever down (0 or 2) leaves the trap
        // door open with the item inside. Lever up (1) closes it, and 3 marks it looted.
        lw8LevelRoom.setReality("LEVER_STATUS");

        JSONObject trapDoorOpenText = StoryJson.createStory(
                "The tunnel you are in widens and turns into a large room with no exit in sight.\n\n" +
                        "On the ground you see a hole with an open trap door.\n\n" +
                        "There is something useful inside the hole."
        );
        JSONObject trapDoorClosedText = StoryJson.createStory(
                "The tunnel you are in widens and turns into a large room with no exit in sight.\n\n" +
                        "On the ground you see a closed trap door."
        );
        JSONObject trapDoorOpenLootText = StoryJson.createStory(
                "The tunnel you are in widens and turns into a large room with no exit in sight.\n\n" +
                        "On the ground you see a hole with an open trap door.\n\n" +
                        "There is something useful inside the hole."
        );
        JSONObject trapDoorLootedText = StoryJson.createStory(
                "The tunnel you are in widens and turns into a large room with no exit in sight.\n\n" +
                        "On the ground there is the trap door which you have already looted."
        );

        lw8LevelRoom.putText(0, BodyParts.toJsonArray(trapDoorOpenText));
        lw8LevelRoom.putText(1, BodyParts.toJsonArray(trapDoorClosedText));
        lw8LevelRoom.putText(2, BodyParts.toJsonArray(trapDoorOpenLootText));
        lw8LevelRoom.putText(3, BodyParts.toJsonArray(trapDoorLootedText));

        // One link object backs both "Take the item" answers. Taking the item sets LEVER_STATUS to
        // 3, and key 3 offers no take answer, so the item can be collected only once per run.
        FindableLink rareAmberLink = new FindableLink(ItemCatalog2.createRareAmber(1));

        // Taking the item writes 3 into the shared variable. It also locks the lever in the
        // tunnel, since lw8Road key 3 lists no pull answers.
        lw8LevelRoom.addAnswer(0, new QuestStep("Take the item",lw8LevelRoom, "LEVER_STATUS", new VariableSet(3), rareAmberLink));
        lw8LevelRoom.addAnswer(0, new QuestStep("Go to the 'Endpoint of section LW8'",lw8Room));
        lw8LevelRoom.addAnswer(0, new QuestStep("Go towards the junction room.",lw8Road));
        // With the lever up (key 1) the trap door is closed, so no take answer is offered.
        lw8LevelRoom.addAnswer(1, new QuestStep("Go to the 'Endpoint of section LW8'",lw8Room));
        lw8LevelRoom.addAnswer(1, new QuestStep("Go towards the junction room.",lw8Road));
        lw8LevelRoom.addAnswer(2, new QuestStep("Take the item",lw8LevelRoom,"LEVER_STATUS", new VariableSet(3), rareAmberLink));
        lw8LevelRoom.addAnswer(2, new QuestStep("Go to the 'Endpoint of section LW8'",lw8Room));
        lw8LevelRoom.addAnswer(2, new QuestStep("Go towards the junction room.",lw8Road));
        lw8LevelRoom.addAnswer(3, new QuestStep("Go to the 'Endpoint of section LW8'",lw8Room));
        lw8LevelRoom.addAnswer(3, new QuestStep("Go towards the junction room.",lw8Road));

        // LAST_CARGO_FOUND drives the encounter in this room. Key 0 is the arrival. Hiding leads
        // to 3 and standing ground leads to 8. Keys 3, 8 and 9 all lead to 10, then 10 leads to 11
        // and 11 to 12. Defeating Arthir writes 13, examining the body writes 14, and taking the
        // box ends the room.
        lw8Room.setReality("LAST_CARGO_FOUND");

        FindableLink cargoBoxLink = new FindableLink(ItemCatalog5.createCargoBox());

        lw8Room.putText(0, BodyParts.toJsonArray(StoryJson.createStory(
                "You find yourself in a large room with a lot of boxes on the ground. While you are searching " +
                        "for the cargo, you suddenly hear footsteps behind you.\n\n" +
                        "Someone is coming."
        )));

        // Both first choices write a value, so key 0 is never shown again after the first visit in
        // a run.
        lw8Room.addAnswer(0, new QuestStep("Hide behind the boxes.",lw8Room,"LAST_CARGO_FOUND", new VariableSet(3)));
        lw8Room.addAnswer(0, new QuestStep("Stand your ground and wait for the newcomer.",lw8Room,"LAST_CARGO_FOUND",new VariableSet(8)));

        Gladiator arthir = EnemyCatalog.arthirTheMiner();


        lw8Room.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You hide behind a large pile of boxes. The newcomer is a human male miner. He stops at " +
                                "the center of the room and sighs. Then he starts to examine the boxes."
                )
        ));

        lw8Room.addAnswer(2, new QuestStep("Stay hidden.",lw8Room,"LAST_CARGO_FOUND", new VariableSet(3) ));
        lw8Room.addAnswer(2, new QuestStep("Reveal yourself.",lw8Room, "LAST_CARGO_FOUND", new VariableSet(9)));

        lw8Room.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The man looks around the room, then he starts throwing empty boxes around, clearly " +
                                "searching for something. He moves the boxes which you were hiding behind.\n\n" +
                                "He looks surprised, but not frightened."),
                DialogJson.dialogFor(arthir, "Hello there. Are you afraid of me?")
        ));

        // Every reply at this key writes the same value (10). The choice changes only the wording,
        // not the branch.
        lw8Room.addAnswer(3, new QuestStep(DialogJson.wrapTag("Yes."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));
        lw8Room.addAnswer(3, new QuestStep(DialogJson.wrapTag("No."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));
        lw8Room.addAnswer(3, new QuestStep(DialogJson.wrapTag("Being cautious is wise in an abandoned mine."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));
        lw8Room.addAnswer(3, new QuestStep(DialogJson.wrapTag("I'm asking the questions here... Who are you and why are you here?"),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));

        lw8Room.putText(8, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The sound of footsteps becomes louder and louder with every second. After a while a " +
                                "man shows up in front of you. You face the newcomer. He looks surprised, but not " +
                                "frightened."
                ),
                DialogJson.dialogFor(arthir, "Hello there.")
        ));
        lw8Room.addAnswer(8, new QuestStep(DialogJson.wrapTag("Who are you?"),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));
        lw8Room.addAnswer(8, new QuestStep(DialogJson.wrapTag("Why are you here?"),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));

        lw8Room.putText(9, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You leave your hiding place and face the miner. He looks surprised, but not frightened."
                ),
                DialogJson.dialogFor(arthir, "Hello there. Are you afraid of me?")
        ));

        lw8Room.addAnswer(9, new QuestStep(DialogJson.wrapTag("Yes."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10) ));
        lw8Room.addAnswer(9, new QuestStep(DialogJson.wrapTag("No."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));
        lw8Room.addAnswer(9, new QuestStep(DialogJson.wrapTag("Being cautious is wise in an abandoned mine."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));
        lw8Room.addAnswer(9, new QuestStep(DialogJson.wrapTag("I'm asking the questions here. Who are you and why are you here?"),lw8Room, "LAST_CARGO_FOUND", new VariableSet(10)));

        lw8Room.putText(10, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The miner's voice is calm. He speaks very slowly while throwing empty boxes around, " +
                                "till he finds one with a sealed cover. "),
                DialogJson.dialogFor(arthir, "Well, let me introduce myself... I'm Arthir. I used to " +
                        "work in this mine and I forgot something here, so I'll just take it and I'll leave you " +
                        "to your business.")
        ));
        // Both replies lead to key 11, where the miner turns hostile.
        lw8Room.addAnswer(10, new QuestStep(DialogJson.wrapTag("I think I have come for the same thing. The forgotten " +
                        "cargo in 'section LW8'..."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(11)));
        lw8Room.addAnswer(10, new QuestStep(DialogJson.wrapTag("What's that? What's that sealed box in your hand?"),lw8Room, "LAST_CARGO_FOUND", new VariableSet(11)));

        lw8Room.putText(11, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The miner suddenly becomes enraged. His face turns blood red as he whispers " +
                                "unrecognizable words. Then he start shouting."
                ),
                DialogJson.dialogFor(arthir, "Mine. M-m-m-mine. MINE. MIIIINEEE. IT'S MINE. It " +
                "is mine. I'm the courier, he asked ME. HE ASKED ME! HE ASKED ME AND NOT YOU. IT IS MINE!")
        ));

        // All three replies lead to key 12, the fight, so the encounter cannot be talked down.
        lw8Room.addAnswer(11, new QuestStep(DialogJson.wrapTag("Take it easy... I'm sure it's yours, just calm down."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(12)));
        lw8Room.addAnswer(11, new QuestStep(DialogJson.wrapTag("Are you alright? You look bad. Really bad."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(12)));
        lw8Room.addAnswer(11, new QuestStep(DialogJson.wrapTag("I'm afraid I cannot let you take it."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(12)));

        // Defeating Arthir writes LAST_CARGO_FOUND = 13. This takes the room past the fight to the
        // aftermath text; without it the fight at key 12 would be offered again.
        arthir.setVariable("LAST_CARGO_FOUND", new VariableSet(13));

        lw8Room.putText(12, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The miner's veins on his body are slightly purplish. His eyes have turned pitch black."+
                                "\n\nWhile he is continuing his aggressive monologue, he attacks you. "),
                DialogJson.dialogFor(arthir, "YOU WON'T TAKE IT FROM ME. I'M HIS COURIER. IT IS MIINEEEE!")
        ));

        // The only answer at key 12 is the fight step. It targets lw8Room itself, so after the win
        // the room re-reads LAST_CARGO_FOUND, which is now 13.
        lw8Room.addAnswer(12, new QuestStep("Defend yourself.",lw8Room, arthir));

        lw8Room.putText(13, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The miner's body is laying on the ground. Arthir was possessed by unholy magic."+
                                "\n\nYou have defeated the first Demon during your journey."+
                                "\n\nThe question is, from where is this recent evil in town coming from?"+
                                "\n\nAnd who is 'The Master'?"
                )
        ));

        lw8Room.addAnswer(13, new QuestStep("Examine the body.",lw8Room,"LAST_CARGO_FOUND", new VariableSet(14) ));

        lw8Room.putText(14, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You kneel down next to the unfortunate fellow. You have heard about Demonic " +
                                "possession before, but books on the nature of such things are limited."+
                                "\n\nHis body changed back to it's human form with his last breath."+
                                "\n\nYou don't find anything useful, except for the box of cargo."
                )
        ));


        // This is the only step that sets the win condition variable. It also hands over the cargo
        // box item and moves the player to the final point, which has no setReality.
        lw8Room.addAnswer(14, new QuestStep("Take the box of cargo.",lw8RoomGotCargo,"GOT_CARGO",new VariableSet(1), cargoBoxLink));

        lw8RoomGotCargo.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You have what you came for.\n\nYou can leave this place now."
                )
        ));
        // This step has no target point. It is the only step in the quest without one, and its
        // label marks it as the exit from the quest area.
        lw8RoomGotCargo.addDefaultAnswer(new QuestStep("Leave the quest area."));


        return quest;
    }
}
