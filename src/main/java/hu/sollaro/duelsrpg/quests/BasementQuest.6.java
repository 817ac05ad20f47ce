package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import org.json.JSONObject;

import static hu.sollaro.duelsrpg.util.dialog.DialogLine.dialogFor;
import static hu.sollaro.duelsrpg.core.text.DialogSequence.toJsonArray;
import static hu.sollaro.duelsrpg.util.dialog.StoryText.createStory;

public class BasementQuest {

    /**
     * Builds the treasury quest as a small state machine: each point's text and answers are keyed
     * by the value of the variable named as its reality.
     */
    public static Quest buildQuest() {

        Quest basementQuest = new Quest("The Breathing Stone", 6);

        basementQuest.setXpReward(TutorialAchievements.createUnlockFactionsTask().getXpReward());
        basementQuest.setXpReward(TutorialAchievements.createDefeatAntagonistTask().getXpReward());

        basementQuest.setBrief("%name%! Yeah I know you. Almost everybody knows your name here by now. I shall give you a task, listen up!\n"
                + "In ancient times, when people spoke the old language, rich families built these kind of safe vaults.\n"
                + "When a family moved to another land they took their treasures, but the empty building was left behind.\n"
                + "Well, the truth is, these buildings are not entirely empty.\n"
                + "A so-called Ghostly Horror resides in one of the buildings.\n"
                + "I need the essence of that creature to continue my research. Would you go there and get that for me?");

        //reward
        basementQuest.setRewards(ItemCatalog4.createTreasuryRewards());
        basementQuest.setXpReward(50);

        //realities
        basementQuest.initVariable("stone_collected");
        basementQuest.initVariable("inside_init");
        basementQuest.initVariable("first_room");
        basementQuest.initVariable("second_room");
        basementQuest.addWinCondition("stone_collected", 1, "Breathing Stone collected");
        QuestPoint treasuryEntrance = new QuestPoint("treasury_entrance");
        basementQuest.addQuestPoint(treasuryEntrance);
        QuestPoint treasuryInside = new QuestPoint("treasury_inside");
        basementQuest.addQuestPoint(treasuryInside);
        QuestPoint firstRoom = new QuestPoint("treasury_first_room");
        basementQuest.addQuestPoint(firstRoom);
        QuestPoint secondRoom = new QuestPoint("treasury_second_room");
        basementQuest.addQuestPoint(secondRoom);
        QuestPoint takeStone = new QuestPoint("treasury_take_stone");
        basementQuest.addQuestPoint(takeStone);

        // entrance
        treasuryEntrance.putDefaultText(toJsonArray(
                createStory("Fedelm navigates you to the old treasury. It's a stone building with large iron gates."),
                dialogFor(NpcPortraits.fedelm, "So here we are. Take care inside.\n\nYou must go alone... Fighting is one of the exceptions of my many talents.")
        ));
        // The entrance has no reality variable, so it uses default text and answers.
        treasuryEntrance.addDefaultAnswer(new QuestStep("Enter the treasury.", treasuryInside));

        //treasury inside
        treasuryInside.setReality("inside_init");
        treasuryInside.putText(0, toJsonArray(
                createStory("The lock in the iron gate is already broken. Somebody was here before.\n\nInside you find yourself in a small room with two other smaller iron gates. These must lead to other rooms.")
        ));
        // Both doors set inside_init to 1, so later visits show the shorter state-1 text instead
        // of the first-entry description.
        treasuryInside.addAnswer(0, new QuestStep("Take the first door.", firstRoom, "inside_init", new VariableSet(1)));
        treasuryInside.addAnswer(0, new QuestStep("Take the second door.", secondRoom, "inside_init", new VariableSet(1)));

        // returning to the small room
        treasuryInside.putText(1, toJsonArray(
                createStory("You have returned to the small room. There are two iron gates leading to other rooms.")
        ));
        // No variable change here, so the small room stays in state 1.
        treasuryInside.addAnswer(1, new QuestStep("Take the first door.", firstRoom));
        treasuryInside.addAnswer(1, new QuestStep("Take the second door.", secondRoom));

        // the first room
        firstRoom.setReality("first_room");

        firstRoom.putText(0, toJsonArray(
                createStory("As you enter the first room you see a body on the ground. You observe it closely and you see it is a skeleton - it must have been here for a while.\n\nMaybe other adventurers came here before you with false expectations.")
        ));
        // Leaving before taking the helmet keeps first_room at 0, so the room is shown fresh next
        // time.
        firstRoom.addAnswer(0, new QuestStep("Go back.", treasuryInside));
        // Targets this same point, so the new value 1 immediately shows the corpse details.
        firstRoom.addAnswer(0, new QuestStep("Examine the corpse more closely.", firstRoom, "first_room", new VariableSet(1)));

        JSONObject firstRoomCT2 = createStory("The equipment of the dead adventurer is rusty and worn out. His sword is broken in two pieces. Only his helmet lived through the test of time.");
        FindableLink helmet = new FindableLink(ItemCatalog4.createAncientMetalHelmet());
        firstRoom.putText(1, toJsonArray(firstRoomCT2));
        // Moving to state 2 together with the helmet link removes the take option, so the helmet
        // is handed out once.
        firstRoom.addAnswer(1, new QuestStep("Take the helmet.", firstRoom, "first_room", new VariableSet(2), helmet));

        // helmet taken
        firstRoom.putText(2, toJsonArray(
                createStory("This piece of equipment must be made from some fine quality metal. It is as good as a new one.")
        ));
        // State 3 is reached only by leaving after the helmet is taken.
        firstRoom.addAnswer(2, new QuestStep("Go back.", treasuryInside, "first_room", new VariableSet(3)));

        // revisited first room
        firstRoom.putText(3, toJsonArray(
                createStory("You are in the room with a fallen adventurer. There is nothing to do here.")
        ));
        firstRoom.addAnswer(3, new QuestStep("Go back.", treasuryInside));

        // enemy
        Gladiator ghostlyHorror = EnemyCatalog.createGhostlyHorror();
        ghostlyHorror.setDefeatVariable("second_room", new VariableSet(1));

        secondRoom.setReality("second_room");
        secondRoom.putText(0, toJsonArray(
                createStory("In the second room a frightening feeling makes your hair stand on end. There is somebody, or something, inside.\n\nYou don't have to search for the source of your premonition because a creature jumps down from the ceiling."),
                dialogFor(ghostlyHorror, "*SHRIEKS*"),
                createStory("It's hard to tell what it is exactly, but one thing is for sure - it is not friendly.")
        ));
        // Targets this same point, so after the fight the room is shown again in its new state.
        secondRoom.addAnswer(0, new QuestStep("Defend yourself.", secondRoom, ghostlyHorror));

        // after the fight
        FindableLink breathingStone = new FindableLink(ItemCatalog5.createBreathingStone());
        // The enemy's own name is used so the text follows the catalog entry.
        secondRoom.putText(1, toJsonArray(
                createStory("You have slain the " + ghostlyHorror.getName() + ". The creature's body shrinks down to one tiny stone on the ground.")
        ));
        secondRoom.addAnswer(1, new QuestStep("Take the stone.", takeStone, "stone_collected", new VariableSet(1), breathingStone));

        // revisited second room
        secondRoom.putText(3, toJsonArray(
                createStory("The slain " + ghostlyHorror.getName() + " lies on the ground. There is nothing to do here in this room.")
        ));
        secondRoom.addAnswer(3, new QuestStep("Go back.", treasuryInside));

        // take the stone
        takeStone.setReality("stone_collected");
        takeStone.putText(1, toJsonArray(
                createStory("The stone pulses slowly in your hand, like it's breathing...")
        ));
        // Sets second_room to 3, skipping 2, so a revisit shows the slain-enemy text with no
        // second stone.
        takeStone.addAnswer(1, new QuestStep("Go back.", treasuryInside, "second_room", new VariableSet(3)));

        return basementQuest;
    }

}
