package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableAdd;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import org.json.JSONObject;

/**
 * Quest definitions.
 */
public class AviaryQuests {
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
        quest.setRewards(ItemCatalog4.createAvoidTheQueenRewards());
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

}
