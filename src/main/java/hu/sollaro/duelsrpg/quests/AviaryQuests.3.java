package hu.sollaro.duelsrpg.quests;

import static hu.sollaro.duelsrpg.core.text.DialogJson.dialogFor;
import static hu.sollaro.duelsrpg.core.text.JsonArrays.toJsonArray;
import static hu.sollaro.duelsrpg.core.text.StoryJson.createStory;

import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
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
 * Builds the spider quest as a graph of quest points. A point with a reality variable picks its
 * text and answers by that variable's current value; a point without one uses its default text and
 * answers.
 */
public class AviaryQuests {


    /**
     * The vial count can reach at most 3: one from the valley pouch, one from the swamp backpack
     * and one from the cave web. Every keyed text and answer set below depends on that limit.
     */
    public static Quest createLastIngredientQuest()  {
        Quest quest = new Quest("The Last Ingredient", 10);
        quest.setBrief(
                "Hey you there! " +
                        "Come here just for a second...\n\n" +
                        "I must say you are starting to impress me big time! " +
                        "With the blood samples you brought me I got really close to finishing my new experimental poison. " +
                        "One last ingredient is still missing though...\n\n" +
                        "Please get me a venom sample from a Sylvan Crawler Spider. " +
                        "I know of one lurking on the outskirts of the nearby forest. " +
                        "There are plenty of caves there, one of them must be the beast's lair.\n\n" +
                        "Truth be told, I already sent someone out there but he hasn't returned yet... " +
                        "The beast has a great weakness, it can't stand a certain chemical. " +
                        "I gave plenty of it in small vials to the guy who is yet to return... " +
                        "If you're lucky you may still find the vials there.\n\n" +
                        "Just be sure to shatter the vials when you approach the beast, and it will be greatly weakened.\n\n" +
                        "I will share my new invention with you right after you come back, I promise!"
        );
        quest.setRewards(ItemCatalog4.createFrostList());
        quest.setXpReward(30);
        quest.initVariable("entrance_state");
        quest.initVariable("got_poison");
        quest.initVariable("spider_boss_dead");
        quest.initVariable("valley_status");
        quest.initVariable("pullable_status");
        quest.initVariable("swamp_status");
        quest.initVariable("number_of_vials");
        // Either aftermath step sets got_poison to 1. Only that step satisfies this condition,
        // whichever fight route the player took.
        quest.addWinCondition("got_poison", 1, "Poison Sample");


        QuestPoint entrance = new QuestPoint("spider_boss_cave_entrance");
        quest.addQuestPoint(entrance);

        QuestPoint cave = new QuestPoint("spider_boss_cave");
        quest.addQuestPoint(cave);

        QuestPoint fightFirst = new QuestPoint("spider_boss_cave_fight_you_first");
        quest.addQuestPoint(fightFirst);

        QuestPoint spiderAttacks = new QuestPoint("spider_boss_attacks_you");
        quest.addQuestPoint(spiderAttacks);

        QuestPoint cavePullable = new QuestPoint("spider_boss_cave_pullable");
        quest.addQuestPoint(cavePullable);

        QuestPoint swamp = new QuestPoint("spider_boss_swamp");
        quest.addQuestPoint(swamp);

        QuestPoint swampVial = new QuestPoint("spider_boss_swamp_vial");
        quest.addQuestPoint(swampVial);



        QuestPoint valley = new QuestPoint("spider_boss_valley");
        quest.addQuestPoint(valley);

        QuestPoint valleyVial = new QuestPoint("spider_boss_valley_vial");
        quest.addQuestPoint(valleyVial);

        QuestPoint nestTrapped = new QuestPoint("spider_boss_nest_trapped");
        quest.addQuestPoint(nestTrapped);

        QuestPoint nest = new QuestPoint("spider_boss_nest");
        quest.addQuestPoint(nest);

        // The first visit shows the arrival text. Every choice sets entrance_state to 1, so later
        // returns show only the cave description.
        entrance.setReality("entrance_state");
        JSONObject arrivalText = createStory(
                "You have reached the local forest to search for the Sylvan Crawler Spider's lair. " +
                "You find the cave with ease as you recall seeing it on your trip to the Valiant Circle's Hideout.");
        JSONObject caveText = createStory(
                "You find the cave inside of a huge rock formation.\n\n" +
                "You can also see a tiny lane leading to a valley surrounded by smaller rocks.\n\n" +
                "In the distance you hear the sounds of the nearby swamp.");
        entrance.putText(0, toJsonArray(
                arrivalText,
                caveText));
        entrance.addAnswer(0, new QuestStep("Check the valley", valley, "entrance_state", new VariableSet(1)));
        entrance.addAnswer(0, new QuestStep("Check the swamps", swamp, "entrance_state", new VariableSet(1)));
        entrance.addAnswer(0, new QuestStep("Go inside the cave", cave, "entrance_state", new VariableSet(1)));
        entrance.putText(1, toJsonArray(caveText));
        // These follow-up answers do not touch entrance_state, which stays at 1.
        entrance.addAnswer(1, new QuestStep("Check the valley", valley));
        entrance.addAnswer(1, new QuestStep("Check the swamps", swamp));
        entrance.addAnswer(1, new QuestStep("Go inside the cave", cave));


        // The pouch can be looted only once. Examining it moves valley_status to 1, and key 1
        // offers only "Go back".
        valley.setReality("valley_status");
        JSONObject valleyText = createStory(
                "You go down to the valley through some natural stone steps. " +
                        "You see a campfire at the center, but it's not lit.\n\n" +
                        "There is a small leather pouch on the ground. The campfire's owner must have accidentally left it behind."
        );
        JSONObject valleyEmptyText = createStory(
                "You are in the valley, and at the center are the remains of a campfire.\n\n" +
                        "There is nothing to do here.");
        valley.putText(0, toJsonArray(valleyText));
        valley.addAnswer(0, new QuestStep("Examine the leather pouch", valleyVial, "valley_status", new VariableSet(1)));
        valley.addAnswer(0, new QuestStep("Go back", entrance));
        valley.putText(1, toJsonArray(valleyEmptyText));
        valley.addAnswer(1, new QuestStep("Go back", entrance));

        // Each vial source gets its own FindableLink and its own item instance, so every pickup
        // grants a separate vial.
        FindableLink vialLink = new FindableLink(ItemCatalog5.createSpidersBaneVial());
        valleyVial.putDefaultText(
                toJsonArray(createStory("Inside the pouch you find something useful.\n\nIt's a " + vialLink.getItemName())));
        // Taking the vial returns to the valley, which now shows the empty state because
        // valley_status was already set on the way in.
        valleyVial.addDefaultAnswer(
                new QuestStep("Take the vial", valley, "number_of_vials", new VariableAdd(1), vialLink));

        swamp.setReality("swamp_status");
        JSONObject swampText
                = createStory("As you are approaching the nearby swamps, the sounds become louder. " +
                "You can hear all kinds of creatures buzzing, singing, and howling. You come upon a tiny lake surrounded by reeds.\n\n" +
                "At the shore you see something truly horrific. " +
                "A man, face down, on the ground. His equipment is severely damaged from some kind of acid, or caustic venom. " +
                "Maybe he was trying to wash the harmful liquid off himself?\n\n" +
                "Next to him you find a backpack.");
        JSONObject swampEmptyText = createStory("You are in the swamps, and there is a dead man on the shore of a tiny lake." +
                " He was clearly killed by a high dose of venom.");
        swamp.putText(0, toJsonArray(swampText));
        // This is gated the same way as the valley. swamp_status 1 hides the backpack, so this
        // vial also counts only once.
        swamp.addAnswer(0, new QuestStep("Examine the backpack", swampVial, "swamp_status", new VariableSet(1)));
        swamp.addAnswer(0, new QuestStep("Go back", entrance));
        swamp.putText(1, toJsonArray(swampEmptyText));
        swamp.addAnswer(1, new QuestStep("Go back", entrance));

        FindableLink swampVialLink = new FindableLink(ItemCatalog5.createSpidersBaneVial());
        swampVial.putDefaultText(
                toJsonArray(createStory("Inside the backpack you find something useful.\n\nA " +
                        swampVialLink.getItemName() + ".\n\nThis must be the guy who " +
                        "Tormod sent.\n\n\'High reward, high risk.\' - as some would say... Or is it the opposite?")));
        swampVial.addDefaultAnswer(
                new QuestStep("Take the vial", swamp, "number_of_vials", new VariableAdd(1), swampVialLink));

        // The cave has no answer that leads back to the entrance. Entering it commits the player
        // to the fight, so the valley and swamp vials must be collected first.
        cave.putDefaultText(toJsonArray(createStory(
                "You are inside the cave. " +
                "As you look around you see loose spiderwebs, " +
                        "and plenty of mushrooms growing on the ground. " +
                "When you look closer you see half eaten rodents and birds littered around the cave.\n\n" +
                        "It's a spider's nest, no doubt about that.\n\n" +
                        "To the right you see something in the spider web. It's a " + ItemCatalog5.createSpidersBaneVial().getName() +
                        ". It must have gotten stuck in the web when the previous hunter tried to shatter it.\n\n" +
                        "Suddenly you hear a noise on your left. " +
                        "A spider drops down from the ceiling, staring at you with countless eyes."),
                dialogFor(EnemyCatalog.createSylvanCrawlerSpider(),"*staring*")));

        FindableLink caveVial = new FindableLink(ItemCatalog5.createSpidersBaneVial());

        cave.addDefaultAnswer(new QuestStep("Turn to the left and face the spider, every moment counts.", cavePullable, "pullable_status", new VariableSet(1)));
        // This hands over the cave vial without counting it. The count happens only if the player
        // later chooses to wait (see the pullable answers).
        cave.addDefaultAnswer(new QuestStep("Reach for the vial on the right, showing your back to the beast for a second.",
                cavePullable, "pullable_status",  new VariableSet(2), caveVial));


        // Every spider variant sets number_of_vials to 100 once beaten, which selects the aftermath texts.
        Gladiator spiderPlain = EnemyCatalog.createSylvanCrawlerSpider();
        spiderPlain.setVariable("number_of_vials", new VariableSet(100));
        Gladiator spiderBaneI = EnemyCatalog.createSylvanCrawlerSpider();
        spiderBaneI.addSkill(SkillCatalog.createSpidersBaneI());
        spiderBaneI.setVariable("number_of_vials", new VariableSet(100));


        Gladiator spiderBaneII = EnemyCatalog.createSylvanCrawlerSpider();
        spiderBaneII.addSkill(SkillCatalog.createSpidersBaneII());
        spiderBaneII.setVariable("number_of_vials", new VariableSet(100));


        Gladiator spiderBaneIII = EnemyCatalog.createSylvanCrawlerSpider();
        spiderBaneIII.addSkill(SkillCatalog.createSpiderBaneIII());
        spiderBaneIII.setVariable("number_of_vials", new VariableSet(100));

        Gladiator spiderWeb = EnemyCatalog.createSylvanCrawlerSpider();
        spiderWeb.attachSkill(SkillCatalog.createStrongSpiderWeb());
        spiderWeb.setVariable("number_of_vials", new VariableSet(100));
        spiderWeb.setDefeatedFlag();

        // pullable_status is always 1 or 2 when this point is reached, because both cave answers
        // set it. No key-0 text is needed.
        cavePullable.setReality("pullable_status");
        JSONObject pullableText = createStory("You face the spider on your left. It doesn't attack you, it just stands motionless, almost like it's waiting for something...");
        JSONObject vialGrabText = createStory("You go for the vial.\n\n" +
                "It's stuck deep within the spider web, but with a massive pull you wrench it free.\n\n" +
                "Your back was exposed while you grabbed the " + ItemCatalog5.createSpidersBaneVial().getName() + ", but the spider didn't attack you.");

        cavePullable.putText(1, toJsonArray(pullableText));
        cavePullable.putText(2, toJsonArray(vialGrabText));


        QuestPoint trapFight = nestTrapped;
        cavePullable.addAnswer(1, new QuestStep("Attack the spider", trapFight));
        QuestPoint waitFight = spiderAttacks;
        cavePullable.addAnswer(1, new QuestStep("Wait a minute...", waitFight));

        cavePullable.addAnswer(2, new QuestStep("Attack the spider", trapFight));
        // Only the vial-grab branch that waits increments the count, so grabbing the vial and then
        // attacking leaves it uncounted. Example: pouch, backpack and cave vial followed by
        // waiting gives 3, which leads to spiderBaneIII.
        cavePullable.addAnswer(2, new QuestStep("Wait a minute...", waitFight, "number_of_vials", new VariableAdd(1)));

        // Keys 0 to 3 cover every reachable count. Falling into the trap ignores the vials, so all
        // four keys get the same text and the same web spider.
        trapFight.setReality("number_of_vials");
        String attackedAfterInspectingText =
                "You rush toward your enemy when you suddenly fall into a hole. " +
                        "The beast was clearly waiting for this... It was a trap made by the monster.\n\nThe hole is " +
                        "full of spider webs, which limit your movement.\n\nThe beast takes advantage of your distraction and attacks you!";
        trapFight.putText(0, toJsonArray(createStory(attackedAfterInspectingText)));
        trapFight.putText(1, toJsonArray(createStory(attackedAfterInspectingText)));
        trapFight.putText(2, toJsonArray(createStory(attackedAfterInspectingText)));
        trapFight.putText(3, toJsonArray(createStory(attackedAfterInspectingText)));

        // The fight step targets this same point. After the win, number_of_vials becomes 100, and
        // revisiting the point shows the key-100 aftermath instead of another fight.
        trapFight.addAnswer(0, new QuestStep("Defend yourself!", trapFight, spiderWeb));
        trapFight.addAnswer(1, new QuestStep("Defend yourself!", trapFight, spiderWeb));
        trapFight.addAnswer(2, new QuestStep("Defend yourself!", trapFight, spiderWeb));
        trapFight.addAnswer(3, new QuestStep("Defend yourself!", trapFight, spiderWeb));

        FindableLink poisonLink = new FindableLink(ItemCatalog5.createPoisonSample());
        JSONObject aftermathJson = createStory("You have defeated the spider without using any " +
                ItemCatalog5.createSpidersBaneVial().getTitle() + ".\n\nImpressive.\n\nNow you can take what you came for.");
        // This key must match the 100 that every spider variant writes, or the aftermath text is
        // never selected.
        trapFight.putText(100, toJsonArray(aftermathJson));
        QuestPoint extractNest = nest;
        trapFight.addAnswer(100,
                new QuestStep("Extract the venom samples from the dead beast", extractNest, "got_poison", new VariableSet(1), poisonLink));



        JSONObject beingAveredJSON =
                createStory("You stay still and wait for a few seconds.\n\n" +
                        "Something is not right...\n\n" +
                        "The spider stays perfectly still, waiting for you to rush forward.\n\n" +
                        "A few moments later you figure out the beast's game. There is a hole, " +
                        "almost unseen, between you and the spider. " +
                        "You would have fallen into it if you had chosen to rush towards your enemy sooner.\n\n" +
                        "The spider clearly realizes you are aware of the trap. Finally, it begins moving toward you!");
        // Waiting always leads to the same reveal text. The vial count is read only at the next
        // point.
        waitFight.putDefaultText(toJsonArray(beingAveredJSON));
        QuestPoint defendFight = fightFirst;
        waitFight.addDefaultAnswer(new QuestStep("Defend yourself!", defendFight));

        // The count chooses both the text and the spider variant. Each extra vial swaps in a
        // stronger bane skill: 0 gives the plain spider, and 1, 2 and 3 give Bane I, II and III.
        defendFight.setReality("number_of_vials");

        JSONObject noVialText = createStory(
                "You remember what Tormod told you. " +
                "The " + ItemCatalog5.createSpidersBaneVial().getName() + " is essential if you wish to defeat this " +
                "creature, but you don't have any at the moment. \n\nThe spider begins to attack you.");

        JSONObject oneVialText = createStory(
                "You remember what Tormod told you. " +
                "You quickly throw a " + ItemCatalog5.createSpidersBaneVial().getName() + " at a nearby rock.\n\n" +
                "The vial shatter, the liquid evaporating in seconds.\n\n" +
                "The spider becomes disoriented, but then it begins to attack you.");

        JSONObject twoVialsText = createStory(
                "You remember what Tormod told you. " +
                "You quickly throw two " + ItemCatalog5.createSpidersBaneVial().getTitle() + " at a nearby rock.\n\n" +
                "The vials shatter, the liquid evaporating in seconds.\n\n" +
                "The spider becomes disoriented, but then it begins to attack you.");

        JSONObject threeVialsText = createStory(
                "You remember what Tormod told you. " +
                "You quickly throw all three " + ItemCatalog5.createSpidersBaneVial().getTitle() + " at a nearby rock.\n\n" +
                "The vials shatter, the liquid evaporating in seconds.\n\n" +
                "The spider becomes disoriented, but then it begins to attack you.");

        // Each count key pairs its text with its matching spider. A count with no key here would
        // have no fight.
        defendFight.putText(0, toJsonArray(noVialText));
        defendFight.addAnswer(0, new QuestStep("Fight", defendFight, spiderPlain));

        defendFight.putText(1, toJsonArray(oneVialText));
        defendFight.addAnswer(1, new QuestStep("Fight", defendFight, spiderBaneI));

        defendFight.putText(2, toJsonArray(twoVialsText));
        defendFight.addAnswer(2, new QuestStep("Fight", defendFight, spiderBaneII));

        defendFight.putText(3, toJsonArray(threeVialsText));
        defendFight.addAnswer(3, new QuestStep("Fight", defendFight, spiderBaneIII));

        FindableLink poisonLinkCollect = new FindableLink(ItemCatalog5.createPoisonSample());
        JSONObject aftermathJson2 = createStory("The weakened spider was no match for you. Now you can get what you came for.");
        // This shares key 100 with the trap aftermath. Winning any variant overwrites the vial
        // count, so the original number is no longer available afterwards.
        defendFight.putText(100, toJsonArray(aftermathJson2));
        defendFight.addAnswer(100,
                new QuestStep("Collect venom samples.", extractNest, "got_poison", new VariableSet(1), poisonLinkCollect));

        JSONObject everythingIsDoneJson = createStory("You are able to extract plenty of venom from the spider's fangs. Now you can finally leave.");
        nest.putDefaultText(toJsonArray(everythingIsDoneJson));
        // This is the only step in the quest without a target point.
        nest.addDefaultAnswer(new QuestStep("Leave this place"));

        return quest;
    }



}
