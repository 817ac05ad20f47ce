package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.LetterJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import org.json.JSONObject;

/**
 * Builds one quest as a graph of QuestPoints on a small forest grid. Points with a status variable
 * show different text and choices per numeric state, and steps move between points and set those
 * variables.
 */
public class AviaryQuests {

    /**
     * Prepares the quest "Gift of the Forests"
     */
    public static Quest buildQuest() {
        // The description embeds the name of the item granted at grid32, so the text follows
        // whatever name ItemCatalog5 gives it.
        Quest quest = new Quest("Gift of the Forests", 12);
        quest.setRewardItems(ItemCatalog4.createRewardItems());
        quest.setDescription("Greetings Stranger!\n\nAre you up for an adventure? Rewards will be neat believe me!\n\nListen up! My uncle has a terrible... terrible disease! Thanks to my father and my father's father I know the remedy!\n\nThere is a white flower in the nearby forests. It's called " + ItemCatalog5.createMornasTears().getName() + ". It has marvelous disinfectant abilities when prepared correctly.\n\nPlease, get me some.");
        quest.setRewardAmount(30);
        // Each point that calls setStatusVariable below uses one of these names. The objective
        // completes when grid_32_status reaches 1, which happens when the white flowers are taken
        // at grid32.
        quest.addVariable("grid_10_status");
        quest.addVariable("grid_01_status");
        quest.addVariable("grid_02_status");
        quest.addVariable("grid_12_status");
        quest.addVariable("grid_32_status");
        quest.addObjective("grid_32_status", 1, "Remedy Found");

        // points
        QuestPoint entrance = new QuestPoint("forest_1_entrance");
        quest.addPoint(entrance);
        QuestPoint grid00 = new QuestPoint("forest_1_grid00");
        quest.addPoint(grid00);
        QuestPoint grid01 = new QuestPoint("forest_1_grid01");
        quest.addPoint(grid01);
        QuestPoint takeFlower = new QuestPoint("forest_1_takeFlower");
        quest.addPoint(takeFlower);
        QuestPoint grid02 = new QuestPoint("forest_1_grid02");
        quest.addPoint(grid02);
        QuestPoint grid11 = new QuestPoint("forest_1_grid11");
        quest.addPoint(grid11);
        QuestPoint grid12 = new QuestPoint("forest_1_grid12");
        quest.addPoint(grid12);
        QuestPoint grid10 = new QuestPoint("forest_1_grid10");
        quest.addPoint(grid10);
        QuestPoint grid20 = new QuestPoint("forest_1_grid20");
        quest.addPoint(grid20);
        QuestPoint grid21 = new QuestPoint("forest_1_grid21");
        quest.addPoint(grid21);
        QuestPoint grid22 = new QuestPoint("forest_1_grid22");
        quest.addPoint(grid22);
        QuestPoint grid32 = new QuestPoint("forest_1_grid32");
        quest.addPoint(grid32);

        // entrance
        JSONObject story = StoryJson.createStory("You are at the edge of the forest. This part of the woods is surrounded by cliffs. The area where you can roam is quite small.");
        entrance.setContent(BodyParts.toJsonArray(story));
        entrance.addStep(new QuestStep("Go inside the forest", grid01));

        // grid01
        story = StoryJson.createStory("You are at a glade. There are plenty of beautiful crimson flowers around.\n\nYou can got in four directions.");

        // States 0 and 1 share the same story. State 1 adds the flower-picking choice and is only
        // entered when the pond spirit's request is accepted (grid02 state 6).
        grid01.setStatusVariable("grid_01_status");
        grid01.setStateContent(0, BodyParts.toJsonArray(story));
        grid01.addStateStep(0, new QuestStep("Go north back to the entrance", entrance));
        grid01.addStateStep(0, new QuestStep("Go west", grid00));
        grid01.addStateStep(0, new QuestStep("Go south", grid11));
        grid01.addStateStep(0, new QuestStep("Go east", grid02));

        grid01.setStateContent(1, BodyParts.toJsonArray(story));
        // Choosing this resets the glade to state 0, so the flowers can be picked only once per
        // unlock.
        grid01.addStateStep(1, new QuestStep("Take some flowers from the glade", takeFlower, "grid_01_status", new VariableSet(0)));
        grid01.addStateStep(1, new QuestStep("Go north back to the entrance", entrance));
        grid01.addStateStep(1, new QuestStep("Go west", grid00));
        grid01.addStateStep(1, new QuestStep("Go south", grid11));
        grid01.addStateStep(1, new QuestStep("Go east", grid02));

        FindableLink crimsonFlowers = new FindableLink(ItemCatalog5.createCrimsonFlowers());

        story = StoryJson.createStory("You crouch down to get some of the most beautiful flowers you can find in the glade.");
        takeFlower.setContent(BodyParts.toJsonArray(story));
        // Returning from picking jumps the pond straight to state 9, where the flowers can be
        // placed. This skips whatever state the pond was in, which is state 6 on the only path
        // that unlocks picking.
        takeFlower.addStep(new QuestStep("Back", grid01, "grid_02_status", new VariableSet(9), crimsonFlowers));

        // "mid" is reassigned inline as the map is walked (grid10, grid21, grid22, grid32, grid12,
        // then grid11). Each section relies on the assignment made just before it, so moving or
        // reordering sections changes which point "mid" refers to.
        QuestPoint mid;

        // grid00
        story = StoryJson.createStory("You are at the north-west side of the cliffs. Deep down there is a meandering road, but you can't reach it from here. The cliff is too steep.\n\nYou can go in two directions.");
        grid00.setContent(BodyParts.toJsonArray(story));
        // The assignment yields grid10, so this step targets grid10, and the grid10 section below
        // configures it through "mid".
        grid00.addStep(new QuestStep("Go south", mid = grid10));
        grid00.addStep(new QuestStep("Go east", grid01));

        // grid10
        story = StoryJson.createStory("You are at the west side of the cliff. There is a large cave in front ouf you. It's perfect for any forest inhabitant beast to claim it as a home.\n\nYou can go in three directions, or you can examine the cave.");
        mid.setStatusVariable("grid_10_status");
        mid.setStateContent(0, BodyParts.toJsonArray(story));
        // Examining the cave stays on the same point and only advances its state.
        mid.addStateStep(0, new QuestStep("Examine the cave", mid, "grid_10_status", new VariableSet(1)));
        mid.addStateStep(0, new QuestStep("Go north", grid00));
        mid.addStateStep(0, new QuestStep("Go south", grid20));
        mid.addStateStep(0, new QuestStep("Go east", grid11));

        Gladiator spider = EnemyCatalog.createYellowCaveSpider();
        // Winning the fight moves the cave to state 2, the loot state.
        spider.setDefeatVariable("grid_10_status", new VariableSet(2));

        story = StoryJson.createStory("You are inside the cave, which is apparently the home of a " + spider.getName() + ".\n\nIt's attacking you!");
        mid.setStateContent(1, BodyParts.toJsonArray(story, DialogJson.dialogFor(spider, "*SHRIEKS*")));
        mid.addStateStep(1, new QuestStep("Defend yourself", mid, spider));

        FindableLink backpackItem = new FindableLink(ItemCatalog2.createItem(4));

        story = StoryJson.createStory("The beast went down.\n\nIt's lair is full of half eaten bodies of rodents and you also see a human skeleton.\n\nThe unfortunate traveler's backpack lies on the ground.");
        mid.setStateContent(2, BodyParts.toJsonArray(story));
        mid.addStateStep(2, new QuestStep("Check the backpack", mid, "grid_10_status", new VariableSet(3), backpackItem));

        story = StoryJson.createStory("You find something useful.");
        mid.setStateContent(3, BodyParts.toJsonArray(story));
        // State 4 has only exits, so the cave and its backpack cannot be revisited after leaving.
        mid.addStateStep(3, new QuestStep("Leave the cave", mid, "grid_10_status", new VariableSet(4)));

        story = StoryJson.createStory("You are at the west side of the cliff. There is a large cave in front of you where you have killed that " + spider.getName() + ".\n\nYou can go in three directions.");
        mid.setStateContent(4, BodyParts.toJsonArray(story));
        mid.addStateStep(4, new QuestStep("Go north", grid00));
        mid.addStateStep(4, new QuestStep("Go south", grid20));
        mid.addStateStep(4, new QuestStep("Go east", grid11));

        // grid20
        story = StoryJson.createStory("You are at the south-west cliff. You see a nice little waterfall which continues as a river.\n\nYou can go in two directions.");
        grid20.setContent(BodyParts.toJsonArray(story));
        grid20.addStep(new QuestStep("Go north", mid));
        // From here "mid" is grid21, and the same pattern repeats for grid22 and grid32.
        grid20.addStep(new QuestStep("Go east", mid = grid21));

        // grid21
        story = StoryJson.createStory("You are at a large pine tree. It's almost double the size of the other pines. It's bark has engravings of a heart shape made by a love couple, but the names are too faded, you cannot read them.\n\nYou cannot go south, the ground is too steep.");
        mid.setContent(BodyParts.toJsonArray(story));
        mid.addStep(new QuestStep("Go north", grid11));
        mid.addStep(new QuestStep("Go west", grid20));
        mid.addStep(new QuestStep("Go east", mid = grid22));

        // grid22
        story = StoryJson.createStory("You are at an ancient ruin. The walls of the building are barely standing. It must be hundreds of years old.\n\nYou can go in two directions.");
        mid.setContent(BodyParts.toJsonArray(story));
        mid.addStep(new QuestStep("Go west", grid21));
        mid.addStep(new QuestStep("Go south", mid = grid32));

        // grid02

        story = StoryJson.createStory("You are at the north-east side of the cliffs. A river streams down on the mountainside. Such a scenic sight. There is a small pond nearby. It must have been part of the river several years ago.\n\nYou have a strange feeling, like somebody is watching you from the pond.\n\nYou can go in two directions.");
        grid02.setStatusVariable("grid_02_status");
        grid02.setStateContent(0, BodyParts.toJsonArray(story));
        grid02.addStateStep(0, new QuestStep("Examine the pond", grid02, "grid_02_status", new VariableSet(1)));
        grid02.addStateStep(0, new QuestStep("Go west", grid01));
        // "mid" becomes grid12 here, and the later grid02 states that go south (185, 202, 213)
        // rely on it still being grid12.
        grid02.addStateStep(0, new QuestStep("Go south", mid = grid12));

        story = StoryJson.createStory("You approach the pond. What you see is frightens you for a brief moment. The surface of the water does not reflect your face, but somebody else's...\n\nA young lady looks back at you. She looks miserable and sad. Her hair is full of crimson flowers, her skin, lips and eyes are hideous - like she has been rotting in the water.");
        grid02.setStateContent(1, BodyParts.toJsonArray(story));
        // Both aggressive choices lead to the spirit rising in state 2. Leaving returns to state
        // 0, so the encounter can be replayed.
        grid02.addStateStep(1, new QuestStep("Stir up the water. Maybe your mind is just playing tricks with on you.", grid02, "grid_02_status", new VariableSet(2)));
        grid02.addStateStep(1, new QuestStep("Throw a rock in the pond. Target the lady.", grid02, "grid_02_status", new VariableSet(2)));
        grid02.addStateStep(1, new QuestStep("This situation is disturbing. Leave the pond.", grid02, "grid_02_status", new VariableSet(0)));

        Gladiator waterElemental = EnemyCatalog.createVileWaterSpirit();
        // Defeating the spirit leads to state 7, which grants the same spell as helping it does.
        waterElemental.setDefeatVariable("grid_02_status", new VariableSet(7));

        story = StoryJson.createStory("Suddenly the water's surface starts to move in a spiral at the center of the pond. A huge water elemental rises above you.\n\nYou hear it's voice in your head.");
        grid02.setStateContent(2, BodyParts.toJsonArray(story, DialogJson.dialogFor(waterElemental, "Greetings traveller. I'm almost as old as the trees in this forest. I have seen much more than you can imagine.\n\n*pause*\n\nBut just as everything, my power has its limit too. I had a human friend a long, long time ago. She had cleansed my streams constantly when an ancient menace threatened the circles of nature in these woods. As years came and went, her memory has faded...\n\n*pause*\n\nNow hear my task!")));
        grid02.addStateStep(2, new QuestStep(DialogJson.wrapTag("Interesting. I'm listening."), grid02, "grid_02_status", new VariableSet(3)));
        // Refusing here or at state 3 leads to state 4, the fight.
        grid02.addStateStep(2, new QuestStep(DialogJson.wrapTag("I don't have time for this."), grid02, "grid_02_status", new VariableSet(4)));

        grid02.setStateContent(3, BodyParts.toJsonArray(DialogJson.dialogFor(waterElemental, "The flowers she held in her hair are still blossoming in these woods. Bring me some and throw them inside the pond. It shall help me remember the times when she was with me. Her flowers in her hair, her beauty, her goodness.")));
        grid02.addStateStep(3, new QuestStep(DialogJson.wrapTag("Alright, I'll get you the flowers."), grid02, "grid_02_status", new VariableSet(5)));
        grid02.addStateStep(3, new QuestStep(DialogJson.wrapTag("A piece of water has fallen in love with a human girl? This is absurd. I won't get any flowers for you."), grid02, "grid_02_status", new VariableSet(4)));
        grid02.setStateContent(4, BodyParts.toJsonArray(StoryJson.createStory("The water creature attacks you!"), DialogJson.dialogFor(waterElemental, "HOW DARE YOU?")));
        grid02.addStateStep(4, new QuestStep("Defend yourself!", grid02, waterElemental));

        grid02.setStateContent(5, BodyParts.toJsonArray(StoryJson.createStory("The water slowly falls down like rain from the sky, the spirit disappears as you hear it's last sentence."), DialogJson.dialogFor(waterElemental, "Hurry traveller, hurry. I want to remember her...")));
        grid02.addStateStep(5, new QuestStep("Back", grid02, "grid_02_status", new VariableSet(6)));

        story = StoryJson.createStory("You are at the north-east side of the cliffs. A river streams down on the mountainside. Such a scenic sight. There is a small pond nearby. It must have been the part of the river some years ago.\n\nYou can go in two directions.");
        grid02.setStateContent(6, BodyParts.toJsonArray(story));
        // Both exits set the glade to state 1, enabling the flower pick regardless of direction.
        // The pond stays in state 6 until the flowers are picked.
        grid02.addStateStep(6, new QuestStep("Go west", grid01, "grid_01_status", new VariableSet(1)));
        grid02.addStateStep(6, new QuestStep("Go south", mid, "grid_01_status", new VariableSet(1)));

        // rewarding spell
        FindableLink globe = new FindableLink(SkillCatalogue.chillingRain());

        // "aux" is assigned inside the state 7 step and reused in state 10. Both paths therefore
        // return to grid02, and state 7 must be configured before state 10.
        QuestPoint aux;

        story = StoryJson.createStory("The water creature shatters to thousands of little raindrops.\n\nIt's no more.\n\nAfter a brief moment a globe of water emerges from the surface of the pond, and starts to float in front of you.");
        grid02.setStateContent(7, BodyParts.toJsonArray(story));
        // The fight path goes from 7 directly to 11 and never passes 9 or 10, so the flower
        // placement is never offered after killing the spirit.
        grid02.addStateStep(7, new QuestStep("Touch the floating globe of water", aux = grid02, "grid_02_status", new VariableSet(11), globe));

        grid02.setStateContent(9, BodyParts.toJsonArray(story = StoryJson.createStory("You are at the north-east side of the cliffs. A river streams down on the mountainside. Such a scenic sight. There is a small pond nearby. It must have been the part of the river some years ago.\n\nYou can go in two directions.")));
        QuestStep placeFlowers = new QuestStep("Place the flowers in the pond", grid02, "grid_02_status", new VariableSet(10));
        // The step is only available while the player carries the crimson flowers, checked against
        // a fresh item from the same factory as the picked ones.
        placeFlowers.requireItem(new FindableLink(ItemCatalog5.createCrimsonFlowers()));

        grid02.addStateStep(9, placeFlowers);
        grid02.addStateStep(9, new QuestStep("Go west", grid01));
        grid02.addStateStep(9, new QuestStep("Go south", mid));

        story = StoryJson.createStory("You carefully place the flowers in the pond. The water starts to move in a spiral way around, then slowly submerges it.\n\nAfter a brief moment a globe of water emerges from the surface of the pond, and starts to float front of you.\n\nYou don't see it, but you hear the voice of the water entity inside your head.");
        grid02.setStateContent(10, BodyParts.toJsonArray(story, DialogJson.dialogFor(waterElemental, "Please, accept my powers as a sign of gratitude. This spell shall aid you through your journey, kind stranger.")));
        // Helping the spirit ends in the same state 11 and the same spell as killing it.
        grid02.addStateStep(10, new QuestStep("Touch the floating globe of water", aux, "grid_02_status", new VariableSet(11), globe));

        grid02.setStateContent(11, BodyParts.toJsonArray(StoryJson.createStory("You touch the globe of water, it slowly flows through your body, leaving behind a cool, chilling feeling, then it disappears.\n\nYou have learnt something new.")));
        // State 12 is the final pond state, with exits only.
        grid02.addStateStep(11, new QuestStep("Back", grid02, "grid_02_status", new VariableSet(12)));

        grid02.setStateContent(12, BodyParts.toJsonArray(StoryJson.createStory("You are at the north-east side of the cliffs. A river streams down on the mountainside. Such a scenic sight. There is a small pond nearby. It must have been part of the river several years ago.\n\nYou can go in two directions.")));
        grid02.addStateStep(12, new QuestStep("Go west", grid01));
        grid02.addStateStep(12, new QuestStep("Go south", mid));

        // grid12
        grid12.setStatusVariable("grid_12_status");

        story = StoryJson.createStory("You are at the east side of the cliffs. You see a worn out gravestone next to an empty doorless tiny wooden building. It must have been a chapel in the past.");
        grid12.setStateContent(0, BodyParts.toJsonArray(story));
        grid12.addStateStep(0, new QuestStep("Check out the gravestone", grid12, "grid_12_status", new VariableSet(1)));
        grid12.addStateStep(0, new QuestStep("Go north", grid02));
        // "mid" becomes grid11 for the grid11 section further down.
        grid12.addStateStep(0, new QuestStep("Go west", mid = grid11));

        grid12.setStateContent(1, BodyParts.toJsonArray(StoryJson.createStory("You approach the gravestone. It has an engraving on it."), LetterJson.createLetter("Morna Bayard lies in these grounds\nUnable to let her passion by\nReached the end of her life\nDaylight reminds us of her glory\nEveryone should know her story\nRiver is wild, river is evil, river must die")));
        // The gravestone can be reread, because this returns to state 0.
        grid12.addStateStep(1, new QuestStep("Back", grid12, "grid_12_status", new VariableSet(0)));

        // grid11
        story = StoryJson.createStory("You are at a river crossing. A small wood bridge leaps over the fast flowing stream. ");
        mid.setContent(BodyParts.toJsonArray(story));
        mid.addStep(new QuestStep("Go north", grid01));
        mid.addStep(new QuestStep("Go west", grid10));
        mid.addStep(new QuestStep("Go south", grid21));
        mid.addStep(new QuestStep("Go east", grid12));

        // grid32

        grid32.setStatusVariable("grid_32_status");
        FindableLink whiteFlowers = new FindableLink(ItemCatalog5.createMornasTears());
        story = StoryJson.createStory("You have walked up to a small hill. Among some bushes and small trees you see white flowers growing here and there.\n\nYou find the place you were looking for.");
        grid32.setStateContent(0, BodyParts.toJsonArray(story));
        // Taking the flowers grants the item and completes the objective (grid_32_status 1). This
        // is the only change to that variable.
        grid32.addStateStep(0, new QuestStep("Take some of the white flowers", grid32, "grid_32_status", new VariableSet(1), whiteFlowers));

        story = StoryJson.createStory("You are on a small hill. Among some bushes and small trees you see white flowers growing here and there.");
        grid32.setStateContent(1, BodyParts.toJsonArray(story));
        // After the pick only the way north remains, and grid22 is the only route into or out of
        // grid32.
        grid32.addStateStep(1, new QuestStep("Go north", grid22));

        return quest;
    }
}
