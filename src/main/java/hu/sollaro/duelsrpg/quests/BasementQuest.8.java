package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.LetterJson;
import hu.sollaro.duelsrpg.json.story.StoryContent;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Builds the barn quest as a chain of quest points. Each point shows the text and answers stored
 * under the current value of its chosen variable.
 */
public class BasementQuest {

    /**
     * Three variables drive the flow. choices_state records the altar and goat choices. buff_state
     * turns those into one of four cultist fights and then tracks the loot. investigate ends the
     * quest. The literal names must match everywhere they are set or read.
     */
    public static Quest buildBarnQuest() {
        Quest q = new Quest("Shrieks From The Barn", 8);
        q.setBrief("%name%! I've a perfect task for your skills. Please gather some information about this so-called cult...\n\nYou should go " +
                "to the Westbound Farm and check out the barn. The neighbors mentioned they hear animals and the sound of crying and chanting " +
                "every night...");
        q.setRewards(ItemCatalog4.createRewardList());
        q.setXpReward(25);

        String investigateVar = "investigate";
        String choicesVar = "choices_state";
        String buffVar = "buff_state";

        q.initVariable(investigateVar);
        q.initVariable(choicesVar);
        q.initVariable(buffVar);

        // The quest is won once investigate reaches 1. Only the "Investigate" answer in the plank
        // room sets it.
        q.addWinCondition(investigateVar, 1, "Investigated");

        // The entrance has only default text and a default answer, because no variable is attached
        // to it.
        QuestPoint entrance = new QuestPoint("barn_entrance");
        q.addQuestPoint(entrance);

        QuestPoint firstRoom = new QuestPoint("barn_first");
        q.addQuestPoint(firstRoom);

        QuestPoint secondRoom = new QuestPoint("barn_second");
        q.addQuestPoint(secondRoom);

        QuestPoint thirdRoom = new QuestPoint("barn_third");
        q.addQuestPoint(thirdRoom);

        QuestPoint plankRoom = new QuestPoint("barn_plank_room");
        q.addQuestPoint(plankRoom);

        // answers and loots

        FindableLink loot = new FindableLink(ItemCatalog2.createSunsilk(3));

        // enemies

        Gladiator g1 = EnemyCatalog.createCrazedGoat();
        // Each goat fight has its own instance because the value it writes after the fight
        // differs: 5 on the path where the chalice was left, 6 where it was touched. The texts for
        // 5 and 6 describe the kill, so these are the values a won fight leaves behind.
        g1.applyVariableEffect(choicesVar, new VariableSet(5));

        Gladiator g1A = EnemyCatalog.createCrazedGoat();
        g1A.applyVariableEffect(choicesVar, new VariableSet(6));

        Gladiator g2 = EnemyCatalog.createCultistOccultist();
        // All four cultist variants write buff_state 10 after the fight, so every branch meets
        // again at the loot text.
        g2.applyVariableEffect(buffVar, new VariableSet(10));
        // This variant has both haunt and curse of touch and is fought at buff_state 4.
        g2.addEffect(SkillCatalog.haunt());
        g2.addEffect(SkillCatalog.curseOfTouch());

        Gladiator g2A = EnemyCatalog.createCultistOccultist();
        g2A.applyVariableEffect(buffVar, new VariableSet(10));
        g2A.addEffect(SkillCatalog.curseOfTouch());

        Gladiator g2B = EnemyCatalog.createCultistOccultist();
        g2B.applyVariableEffect(buffVar, new VariableSet(10));
        g2B.addEffect(SkillCatalog.haunt());

        Gladiator g2C = EnemyCatalog.createCultistOccultist();
        g2C.applyVariableEffect(buffVar, new VariableSet(10));

        // contents

        entrance.putDefaultText(StoryContent.create(StoryJson.createStory("The exterior of the barn looks run-down. The walls are ruined, the roof is full of holes and " +
                "there are bloody footsteps around the entrance.\n\nIt is like an amateur murder scene.")));
        entrance.addDefaultAnswer(new QuestStep("Go inside", firstRoom));


        // choices_state values: 0 at the altar, 1 left the chalice, 3 touched it, 2 and 4 waited
        // out the goat, 5 and 6 killed it.
        firstRoom.setReality(choicesVar);
        firstRoom.putText(0, StoryContent.create(StoryJson.createStory("As you enter the barn, you realize how long and wide it is. The trail of bloody footsteps leads " +
                "into the darkness.\n\nThere are only a few torches that are lit. After a while, you see an altar in front of you.\n\nThere is a " +
                "chalice on it.\n\nAs you are getting closer to the altar, you hear a voice inside your head...."),
                DialogJson.dialogJson(R.drawable.chalice, "Inside your head", "Come on... Touch me... Drink from me... Just a little..."),
                StoryJson.createStory("You are either crazy or this chalice can speak directly inside your head..."))
        );
        firstRoom.addAnswer(0, new QuestStep("Drink from the chalice", firstRoom, choicesVar, new VariableSet(3)));
        firstRoom.addAnswer(0, new QuestStep("Leave it, it could be dangerous", firstRoom, choicesVar, new VariableSet(1)));

        firstRoom.putText(1, StoryContent.create(
                StoryJson.createStory("As you walk by the altar, you wonder if you were imagining the voice."),
                StoryJson.createStory("As you follow the trail of bloody steps into the barn, you notice that there is a goat in front of you."),
                DialogJson.dialogFor(g1A, "*mehhh*"),
                StoryJson.createStory("Unfamiliar words are dyed in purple on its back. Most probably the cult turned the poor creature " +
                        "into an aggressive, monstrous being.")
                ));
        firstRoom.addAnswer(1, new QuestStep("Kill the goat, it's part of the cult", firstRoom, g1));
        firstRoom.addAnswer(1, new QuestStep("Wait a bit, maybe it becomes friendlier", firstRoom, choicesVar, new VariableSet(2)));

        firstRoom.putText(3, StoryContent.create(
                StoryJson.createStory("As you reach for it, you are suddenly struck by a horrid feeling. At the very moment you touch the chalice, you " +
                        "feel disgusted and weak.\n\nYou do not have the will to touch it again. Moreover, your gut tells you to get " +
                        "away from its evil mind-controlling aura."),
                StoryJson.createStory("As you follow the trail of bloody steps into the barn, you notice that there is a goat in front of you."),
                DialogJson.dialogFor(g1A, "*!"),
                StoryJson.createStory("Unfamiliar words are dyed in purple on its back. Most probably the cult turned the poor creature " +
                        "into an aggressive, monstrous being.")
                ));
        firstRoom.addAnswer(3, new QuestStep("Kill the goat, it's part of the cult", firstRoom, g1A));
        firstRoom.addAnswer(3, new QuestStep("Wait a little, maybe it becomes friendlier", firstRoom, choicesVar, new VariableSet(4)));

        // The texts for 2 and 4 are identical, as are those for 5 and 6. They stay separate states
        // because each one hands a different buff_state to the second room.
        firstRoom.putText(2, StoryContent.create(StoryJson.createStory("You wait a while and the goat eventually goes away after staring deeply into your eyes." +
                "\n\nAs you continue to follow the footsteps, you see someone approaching. A man in a crimson robe.")));
        // buff_state values: 1 left the chalice and waited, 2 left it and killed the goat, 3
        // touched it and waited, 4 touched it and killed the goat. Touching the chalice adds curse
        // of touch to the cultist and killing the goat adds haunt, so state 1 faces the variant
        // with neither.
        firstRoom.addAnswer(2, new QuestStep("Confront the man", secondRoom, buffVar, new VariableSet(1)));

        firstRoom.putText(5, StoryContent.create(StoryJson.createStory("You land your final blow and the goat drops dead. You get this strange feeling that" +
                " a part of you died along with the poor animal.\n\nAs you continue to follow the footsteps, you see someone approaching. A man in a crimson robe.")));
        firstRoom.addAnswer(5, new QuestStep("Confront the man", secondRoom, buffVar, new VariableSet(2)));

        firstRoom.putText(4, StoryContent.create(StoryJson.createStory("You wait a while and the goat eventually goes away after staring deeply into your eyes." +
                "\n\nAs you continue to follow the footsteps, you see someone approaching. A man in a crimson robe.")));
        firstRoom.addAnswer(4, new QuestStep("Confront the man", secondRoom, buffVar, new VariableSet(3)));

        firstRoom.putText(6, StoryContent.create(StoryJson.createStory("You land your final blow and the goat drops dead. You get this strange feeling that" +
                " a part of you died along with the poor animal.\n\nAs you continue to follow the footsteps, you see someone approaching. A man in a crimson robe.")));
        firstRoom.addAnswer(6, new QuestStep("Confront the man", secondRoom, buffVar, new VariableSet(4)));

        // Second room states: 1 to 4 choose the cultist variant, 10 follows the won fight, and 11
        // follows the loot pickup.
        secondRoom.setReality(buffVar);
        secondRoom.putText(1, StoryContent.create(StoryJson.createStory("The man grins evilly, there is no doubt he is a cultist. He breaks the silence."),
                DialogJson.dialogFor(g2C, "You didn't drink from it... I can feel it... You are the first to not have done so." +
                        "\n\nInteresting but... I have to kill you anyway."), StoryJson.createStory("He attacks you."))
        );
        secondRoom.addAnswer(1, new QuestStep("Fight", secondRoom, g2C));

        secondRoom.putText(2, StoryContent.create(StoryJson.createStory("The man grins evilly, there is no doubt he is a cultist. He breaks the silence."),
                DialogJson.dialogFor(g2C, "You didn't drink from it... I can feel it... You are the first to not have done so." +
                        "\n\nInteresting but... I have to kill you anyway."), StoryJson.createStory("He attacks you."))
        );
        secondRoom.addAnswer(2, new QuestStep("Fight", secondRoom, g2B));

        secondRoom.putText(3, StoryContent.create(StoryJson.createStory("The man grins evilly, there is no doubt he is a cultist. He breaks the silence."),
                DialogJson.dialogFor(g2C, "You have touched the chalice... Good... Good...\n\nNow prepare to die."), StoryJson.createStory("He attacks you."))
        );
        secondRoom.addAnswer(3,  new QuestStep("Fight", secondRoom, g2A));

        secondRoom.putText(4, StoryContent.create(StoryJson.createStory("The man grins evilly, there is no doubt he is a cultist. He breaks the silence."),
                DialogJson.dialogFor(g2C, "You have touched the chalice... Good... Good...\n\nNow prepare to die."), StoryJson.createStory("He attacks you."))
        );
        secondRoom.addAnswer(4,  new QuestStep("Fight", secondRoom, g2));

        secondRoom.putText(10, StoryContent.create(StoryJson.createStory("You are victorious. As the cultist drops dead, something valuable falls out of his pocket.")));
        // Moving to 11 together with the loot means this pickup answer is not offered again after
        // it is taken.
        secondRoom.addAnswer(10, new QuestStep("Take the item", secondRoom, buffVar, new VariableSet(11), loot));

        secondRoom.putText(11, StoryContent.create(StoryJson.createStory("The bloody footsteps leads you to the end of the barn. You see a small room made of wooden planks.")));
        secondRoom.addAnswer(11, new QuestStep("Go inside the wooden room", plankRoom));



        plankRoom.setReality(investigateVar);
        plankRoom.putText(0, StoryContent.create(StoryJson.createStory("In the room there is a large table. There are shackles and handcuffs attached to it. " +
                "The furniture is really well made. It's a high quality piece of work.\n\nIt looks like it is an interrogation room.")));
        // This is the only step that sets investigate, so the quest can only be won by reaching
        // this room.
        plankRoom.addAnswer(0,  new QuestStep("Investigate", plankRoom, investigateVar, new VariableSet(1)));

        plankRoom.putText(1, StoryContent.create(StoryJson.createStory("It seems like your investigation ends up empty-handed... Until you catch a glimpse " +
                "of some words carved on the table's surface.\n\nThey say:"),
                LetterJson.createLetter("A Humble Present From " + EnemyCatalog.createHeadmasterZurlhu().getName() +
                        " to Master Gisrol. ~ Made and certified in the Goblin Workshop"),
                StoryJson.createStory("Maybe the recipient of this gift is the so-called 'Master' you have been looking for, the one " +
                        "referenced with the letter 'G'. The goblins were really working for this mysterious figure.\n\nYou have finished your task here. You can leave the area.")
        ));
        plankRoom.addAnswer(1,  new QuestStep("Leave the area"));

        return q;
    }
}
