package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gear.Armors;
import hu.sollaro.duelsrpg.gear.Shields;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableAdd;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import org.json.JSONObject;

/**
 * Builds the quest definitions for this area. Each quest point shows the text and answers stored
 * under the current value of its own state variable.
 */
public class BasementQuest {

    /**
     * Wires a fixed map of points: the entrance leads to the right road or the main square, and
     * the main square fans out to the wolf, booths and stage. The states of every point start at 0
     * and only move forward through the steps below.
     */
    public static Quest createColdRoads() {
        Quest quest = new Quest("Cold Roads", 4);
        quest.setDescription("You are... %name%, right? I've heard from quite a lot of people that you are a tough one." +
                "\n\nHelp me out with my task, please... I would like to re-structure the old and abandoned Piebald Marketplace get it up and running again. By renting the territory from the town, I will make big money." +
                "\n\nBut the thing is, it is full of creatures of the cold! I hate those untrained novices of the Elementalist League... Their creatures are everywhere!" +
                "\n\nWhatever, please go there. Sweep the area and destroy every frost creature you find there.");
        quest.addReward(Armors.leatherWaistcoat().getId());
        quest.addReward(Shields.shield().getId());
        quest.setRewardItem(ItemCatalog4.createColdRoadsRewardItem());
        quest.addReward(100);

        // Each name passed to setReality or a variable effect below must be registered here first.
        quest.addVariable("foes_slain");
        quest.addVariable("frost_elemental_slain");
        quest.addVariable("ice_golem_slain");
        quest.addVariable("pile_of_armors_searched");
        quest.addVariable("booth_goblin_seen");
        quest.addVariable("stage_woods_taken");
        quest.addVariable("wolf_seen");
        quest.addVariable("stage_searched");
        quest.addVariable("dead_body_examined");
        // Two foes add to this counter, the ice golem and the frost elemental, so the goal of 2 is
        // met only after both fights are won.
        quest.addGoal("foes_slain", 2, "Frost creatures slain");

        QuestPoint entranceQuestPoint = new QuestPoint("marketplace_entrance");
        quest.addQuestPoint(entranceQuestPoint);

        QuestPoint rightQuestPoint = new QuestPoint("road_right");
        quest.addQuestPoint(rightQuestPoint);

        QuestPoint armorPileQuestPoint = new QuestPoint("pile_of_armors");
        quest.addQuestPoint(armorPileQuestPoint);

        QuestPoint mainSquareQuestPoint = new QuestPoint("main_square");
        quest.addQuestPoint(mainSquareQuestPoint);

        QuestPoint boothsQuestPoint = new QuestPoint("booths");
        quest.addQuestPoint(boothsQuestPoint);

        QuestPoint stageQuestPoint = new QuestPoint("stage");
        quest.addQuestPoint(stageQuestPoint);

        QuestPoint wolfQuestPoint = new QuestPoint("wolf_place");
        quest.addQuestPoint(wolfQuestPoint);

        QuestPoint deadBodyQuestPoint = new QuestPoint("dead_body");
        quest.addQuestPoint(deadBodyQuestPoint);

        entranceQuestPoint.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory(
                "You are at the entrance of the Piebald Marketplace. As you go further on the road you can almost " +
                        "picture the scenes from the past. " +
                        "Vendors and customers haggling over prices while, pickpocketing kids running wild. Now it's all silent and empty." +
                        "\n\nThe road ahead branches two ways." +
                        "\n\nThere is a sign with instructions: 'Left: Main Square'")));
        entranceQuestPoint.addDefaultAnswer(new QuestStep("Go left to the Main Square.", mainSquareQuestPoint));
        entranceQuestPoint.addDefaultAnswer(new QuestStep("Check the road to the right.", rightQuestPoint));

        Gladiator iceGolem = EnemyCatalog.createIceGolem();
        // Winning this fight moves the counter toward the goal and sets the road's state to 1.
        // That state is what makes the armor pile reachable.
        iceGolem.applyVariableEffect("foes_slain", new VariableAdd(1));
        iceGolem.applyVariableEffect("ice_golem_slain", new VariableSet(1));
        // the texts and answers shown at this point are chosen by the value of this variable
        rightQuestPoint.setReality("ice_golem_slain");
        JSONObject t0 = DialogJson.dialogFor(iceGolem, "*Emerges*");
        JSONObject t1 = StoryJson.createStory("Well, to turn right is not always the 'right' decision to make. The road in front of you is a dead end. However, you don't have to think much about what danger could possibly lurk at the end of this road because a huge " +
                iceGolem.getName() + " slowly emerges from an old pile of low-grade armors by a marketplace booth.");
        JSONObject t3 = StoryJson.createStory("Luckily you have brought Fire equipment. This beast would hardly go down versus an Axe made of iron.");
        // The parts appear in the order of these arguments: story, then the golem's line, then the
        // closing story. The order in which t0 and t1 were built does not matter.
        rightQuestPoint.putText(0, BodyParts.toJsonArray(t1, t0, t3));
        // The step leads back to this same point, so after a win the road is shown again in state
        // 1 instead of the fight.
        rightQuestPoint.addAnswer(0, new QuestStep("Attack the creature!", rightQuestPoint, iceGolem));

        JSONObject t4 = StoryJson.createStory("The dead " + iceGolem.getName() + " looks even larger on the ground with spread limbs. You wonder what it was doing inside that pile of armor...");
        rightQuestPoint.putText(1, BodyParts.toJsonArray(t4));
        // The armor pile is linked only from state 1, so it cannot be searched while the golem is
        // alive.
        rightQuestPoint.addAnswer(1, new QuestStep("Examine the pile", armorPileQuestPoint));
        rightQuestPoint.addAnswer(1, new QuestStep("Go back to the entrance", entranceQuestPoint));

        FindableLink link1 = new FindableLink(ItemCatalog4.createLeatherWaistcoat());
        armorPileQuestPoint.setReality("pile_of_armors_searched");

        armorPileQuestPoint.putText(0, BodyParts.toJsonArray(StoryJson.createStory("You have almost given up the search when you finally find something usable.")));
        // Taking the item sets the pile to 1, so link1 can be collected only once.
        armorPileQuestPoint.addAnswer(0, new QuestStep("Take the item.", armorPileQuestPoint, "pile_of_armors_searched", new VariableSet(1), link1));
        JSONObject t5 = StoryJson.createStory("You have collected the only item that was still useful from the pile.");
        armorPileQuestPoint.putText(1, BodyParts.toJsonArray(t5));
        armorPileQuestPoint.addAnswer(1, new QuestStep("Back to the road", rightQuestPoint));

        JSONObject t6 = StoryJson.createStory(
                "You are in a vast square. This must be the center of the old marketplace. " +
                        "You see a lot of worn booths and carriages and a half finished large stage made from wood. " +
                        "In the distance you see a shape that looks like a large dog-like creature sitting on the ground.");
        mainSquareQuestPoint.putDefaultText(BodyParts.toJsonArray(t6));
        mainSquareQuestPoint.addDefaultAnswer(new QuestStep("Check the dog-like silhouette", wolfQuestPoint));
        mainSquareQuestPoint.addDefaultAnswer(new QuestStep("Check the booths and the carriages.", boothsQuestPoint));
        mainSquareQuestPoint.addDefaultAnswer(new QuestStep("Check the stage.", stageQuestPoint));
        mainSquareQuestPoint.addDefaultAnswer(new QuestStep("Go back to the entrance.", entranceQuestPoint));

        Gladiator frostElemental = EnemyCatalog.createFrostElemental();
        frostElemental.applyVariableEffect("foes_slain", new VariableAdd(1));
        frostElemental.applyVariableEffect("frost_elemental_slain", new VariableSet(1));
        // The stage uses three states: 0 before the fight, 1 after the win with the wood still
        // there, and 2 after the wood is taken.
        stageQuestPoint.setReality("frost_elemental_slain");
        FindableLink link2 = new FindableLink(ItemCatalog2.createWoodPlank(10));
        JSONObject t7_1 = StoryJson.createStory(
                "This stage was built for the purpose of amusement. For bards, acrobats, and comedians, however, it was not finished as the marketplace was shut down because the town's council built a bigger one." +
                        "\n\n" +
                        "As you wander along a strange creature pops up on the road. It looks viciously at you. You must have disrupted it.");
        JSONObject t8 = DialogJson.dialogFor(frostElemental, "*Looks viciously at you*");
        JSONObject t8_1 = StoryJson.createStory(
                "The dead " + frostElemental.getName() + " lies on the ground in a thousand pieces. Its fragments will start to melt into water really soon." +
                        "\n\n" +
                        "As you stop for a second to catch your breath after the fight, you find some wood planks here and there. Maybe the stage builders forgot about these.");
        JSONObject t9 = StoryJson.createStory("This stage was built for the purpose of amusement. For bards, acrobats, and comedians, however, it was not finished as the marketplace was shut down because the town's council built a bigger one.");

        // Text 0 has no closing story part; the frost elemental's line ends it.
        stageQuestPoint.putText(0, BodyParts.toJsonArray(t7_1, t8));
        stageQuestPoint.putText(1, BodyParts.toJsonArray(t8_1));
        stageQuestPoint.putText(2, BodyParts.toJsonArray(t9));

        // Unlike the golem fight, this step returns to the main square. The stage shows state 1
        // only when the player comes back to it.
        stageQuestPoint.addAnswer(0, new QuestStep("Fight!", mainSquareQuestPoint, frostElemental));
        // Leaving here keeps the stage at 1, so the wood can still be taken on a later visit.
        stageQuestPoint.addAnswer(1, new QuestStep("Back to the main square.", mainSquareQuestPoint));
        // Setting the value to 2 hides the wood offer for good and leaves only the plain
        // description.
        stageQuestPoint.addAnswer(1, new QuestStep("Take the wood.", stageQuestPoint, "frost_elemental_slain", new VariableSet(2), link2));
        stageQuestPoint.addAnswer(2, new QuestStep("Back to the main square.", mainSquareQuestPoint));

        // The wolf moves from 0 (not approached) to 1 (petted) to 2 (petted and left through this
        // point).
        wolfQuestPoint.setReality("wolf_seen");
        wolfQuestPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you walk forwards, the creature's figure becomes clearer. It is not a dog, but a wolf. " +
                        "The other thing you realize is that it is sitting in front of a mangled dead body. " +
                        "The wolf's face is full of blood, the corpse on the ground must be its victim. And yet, the beast looks friendly to you. " +
                        "You cannot see any sign of aggressiveness or hostility, moreover, it looks a little more relaxed as you stop in front of it.")));

        wolfQuestPoint.addAnswer(0, new QuestStep("Try to pet the wolf", wolfQuestPoint, "wolf_seen", new VariableSet(1)));

        // Backing away changes nothing, so the first meeting repeats on the next visit.
        wolfQuestPoint.addAnswer(0, new QuestStep("Slowly walk backwards without showing your back to the wolf.", mainSquareQuestPoint));

        wolfQuestPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You slowly reach for the wolf's head with your hand. After some seconds of uncertainty, the wolf smells and licks your hand."),
                DialogJson.dialogJson(R.drawable.wolf_idle, "Wolf", "*Woof!*")));

        // The body can only be reached after the wolf is petted, from state 1 or state 2.
        wolfQuestPoint.addAnswer(1, new QuestStep("Examine the body on the ground", deadBodyQuestPoint));
        // Only this way out moves the wolf to 2. Leaving through the dead body point keeps it at
        // 1, so the first petting text shows again.
        wolfQuestPoint.addAnswer(1, new QuestStep("Go back to the main square", mainSquareQuestPoint, "wolf_seen", new VariableSet(2)));

        wolfQuestPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("As you get closer, the wolf smells and licks your hand. It remains friendly just as before."),
                DialogJson.dialogJson(R.drawable.wolf_idle, "Wolf", "*Woof!*")));

        wolfQuestPoint.addAnswer(2, new QuestStep("Examine the body on the ground", deadBodyQuestPoint));
        wolfQuestPoint.addAnswer(2, new QuestStep("Go back to the main square", mainSquareQuestPoint));

        // The body moves from 0 to 1 if the ring is taken, or from 0 to 2 and then 3 if it is
        // left. Both branches hand out a ring, but different ones: link3 or link4.
        deadBodyQuestPoint.setReality("dead_body_examined");
        FindableLink link3 = new FindableLink(ItemCatalog4.createPurpleGemRing());
        FindableLink link4 = new FindableLink(ItemCatalog4.createShinyLightRing());

        deadBodyQuestPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("It's the body of an adult female. She has crimson colored clothes with a hood. " +
                        "The wolf's teeth penetrated her flesh like a hot knife through cold butter. " +
                        "The victim's last look is frozen in her dead eyes. It tells a story of deep terror. " +
                        "You have discovered one more thing; her blood has the same purplish color in it, just like the giant rats and the paintings on the wall in the sewers." +
                        "\n\nThere aren't any interesting items on her, except a shiny purple gemmed ring.")));

        deadBodyQuestPoint.addAnswer(0, new QuestStep("Take the item.", deadBodyQuestPoint, "dead_body_examined", new VariableSet(1), link3));
        // The respectful choice still gives an item, link4. State 2 then explains where it came
        // from.
        deadBodyQuestPoint.addAnswer(0, new QuestStep("Respect the deceased and don't take the item.", deadBodyQuestPoint, "dead_body_examined", new VariableSet(2), link4));

        deadBodyQuestPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("It's the body of an adult female. She has crimson colored clothes with a hood. " +
                        "The wolf's teeth penetrated her flesh like a hot knife through cold butter. " +
                        "The victim's last look is frozen in her dead eyes. It tells a story of deep terror. " +
                        "You have discovered one more thing; her blood has the same purplish color in it, just like the giant rats and the paintings on the wall in the sewers.")));
        // Text 1 matches text 0 except for the sentence about the ring, since the ring is gone.
        deadBodyQuestPoint.addAnswer(1, new QuestStep("Go back to the main square", mainSquareQuestPoint));

        deadBodyQuestPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Suddenly your pocket becomes more weighty. Some item just appeared inside from nowhere! You quickly get it out and take a look at it. It's clearly not the ring from the dead body. This piece of jewelry literally just conjured inside your pocket.")));

        // Acknowledging the ring moves the body to 3, the same description as 1. Until then every
        // visit shows the pocket scene again, but link4 is only attached to the step that set 2,
        // so it is given once.
        deadBodyQuestPoint.addAnswer(2, new QuestStep(DialogJson.tagStart("What the..?"), deadBodyQuestPoint, "dead_body_examined", new VariableSet(3)));

        deadBodyQuestPoint.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("It's the body of an adult female. She has crimson colored clothes with a hood. " +
                        "The wolf's teeth penetrated her flesh like a hot knife through cold butter. " +
                        "The victim's last look is frozen in her dead eyes. It tells a story of deep terror. " +
                        "You have discovered one more thing; her blood has the same purplish color in it, just like the giant rats and the paintings on the wall in the sewers.")));

        deadBodyQuestPoint.addAnswer(3, new QuestStep("Go back to the main square", mainSquareQuestPoint));

        // The booths move from 0 (goblin appears) to 1 (left without looking) or 2 (carriage
        // opened), and then to 3 once the parchment is taken.
        boothsQuestPoint.setReality("booth_goblin_seen");

        FindableLink link5 = new FindableLink(ItemCatalog3.createModerateFireStaffOffer());

        boothsQuestPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You see several carriages. The vendors used to haul their wares with these large chariot-like moving homes. " +
                        "Most of them even have two rooms." +
                        "\n\n" +
                        "As you walk by, you hear a noise from one of them. Suddenly, a tiny slim body jumps in front of you.\n\nIt has orange skin and large eyes. " +
                        "You get hit by a memory from a book you have read years ago. This is it! This is a Goblin!\n\n" +
                        "Before you can make a move, the little goblin runs aways as he screeches something in his high-pitched voice at you."),
                DialogJson.dialogJson(NpcPortraits.smaf, "Leave Smaf ALONE! Smaf is SCARED!")));
        boothsQuestPoint.addAnswer(0, new QuestStep("Check out the goblin's former residence in the carriage.", boothsQuestPoint, "booth_goblin_seen", new VariableSet(2)));
        // Leaving sets 1, so the goblin scene is not repeated. The carriage can still be opened
        // from state 1.
        boothsQuestPoint.addAnswer(0, new QuestStep("Leave this place. It could be a trap. Go back to the main square.", mainSquareQuestPoint, "booth_goblin_seen", new VariableSet(1)));

        boothsQuestPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You see several carriages. The vendors used to haul their wares with these large chariot-like moving homes. " +
                        "Most of them even have two rooms.")));

        boothsQuestPoint.addAnswer(1, new QuestStep("Check out the goblin's former residence in the carriage.", boothsQuestPoint, "booth_goblin_seen", new VariableSet(2)));
        // Leaving from state 1 keeps it at 1, so the short description stays.
        boothsQuestPoint.addAnswer(1, new QuestStep("Leave this place. It could be a trap. Go back to the main square.", mainSquareQuestPoint));

        boothsQuestPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Inside the carriage you see the goblin's very modest shelter. " +
                        "A blanket with an old pillow, some chewed chicken legs, and some burnt down candles." +
                        "\n\n" +
                        "As you turn back from the examination, you notice that the goblin has dropped some parchment as he ran away.")));

        // The parchment, link5, is offered only in state 2, and taking it moves to 3, so it can be
        // collected only once. Leaving from state 2 keeps the offer for a later visit.
        boothsQuestPoint.addAnswer(2, new QuestStep("Take the dropped item.", boothsQuestPoint, "booth_goblin_seen", new VariableSet(3), link5));
        boothsQuestPoint.addAnswer(2, new QuestStep("Go back to the main square.", mainSquareQuestPoint));

        boothsQuestPoint.putText(3, BodyParts.toJsonArray(StoryJson.createStory("Inside the carriage you see the goblin's very modest shelter. " +
                "A blanket with an old pillow, some chewed chicken legs, and some burnt down candles.")));
        boothsQuestPoint.addAnswer(3, new QuestStep("Go back to the main square.", mainSquareQuestPoint));

        return quest;
    }
}
