/*
 * Each static method here builds one self-contained Quest graph and returns it; no state is shared
 * between methods, so every call makes new quest, point, step, enemy and item objects. A method
 * first sets the quest's brief or description, its rewards, the names of its variables and the
 * goal or win condition those variables must reach. It then creates QuestPoints and fills each one
 * with a text body and with QuestSteps. Steps move the player to another point, write a value into
 * a quest variable, grant an item wrapped in a FindableLink, start a fight with a Gladiator, or
 * leave the area when they have no destination. A point bound to a variable gets its texts and
 * answers under integer keys that match that variable's values, while an unbound point uses one
 * default text and default answers; the values written by steps and by defeated enemies are
 * therefore what move each point from one key to the next.
 */
package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialTasks;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;

import org.json.JSONArray;
import org.json.JSONObject;
import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.model.answer.VariableAdd;
import hu.sollaro.duelsrpg.npc.NpcRegistry.NpcPortraits;
import hu.sollaro.duelsrpg.items.ItemFactory;
import static hu.sollaro.duelsrpg.core.text.DialogJson.dialogFor;
import static hu.sollaro.duelsrpg.core.text.BodyParts.toJsonArray;
import static hu.sollaro.duelsrpg.core.text.StoryJson.createStory;
import hu.sollaro.duelsrpg.content.cards.AttackCatalogue;
import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.core.text.LetterJson;
import hu.sollaro.duelsrpg.items.BagCatalog;

// Builds the two sewer maintenance quests, with their locations, steps and outcomes.
public class BasementQuest {


    /**
     * Builds a two-point quest. The entrance is unbound and shows the same text and single step on
     * every visit. The inside point is bound to rat_dead: key 0 is the approach with a fight, key
     * 1 is the aftermath with a way out. The goal needs rat_dead at 1, and the only thing that
     * writes it is the rat's win variable, so winning the fight both changes the inside point's
     * text and completes the goal.
     */
    public static Quest sewerMaintenance() {
        Quest q = new Quest("Sewer Maintenance", 1);
        q.setDescription("Hey, buddy! Wanna help me out?" +
                "\n\n" +
                "Something ain't right down in them sewers with these purple stains and awful noises all over the place! Turns out one'o them rats got big... Real big! And he's gotta be the most vicious thing I've ever seen down there! Already sent a man down, but\u2026 well, we ain't heard from him since. Frankly, I never signed up for none'o this! Runnin' monsters outta sewers just ain't in my job description. I'm a brick-layer, I ain't no hero, buddy. Ya gotta help me get rid of that overgrown rodent!");

        // Item rewards come from a catalog list and are set once, while addReward adds a separate
        // reward value of 100. The same setter-then-adder pattern appears in the part-two method,
        // where addReward is also fed the ids of tutorial tasks.
        q.setItemRewards(ItemCatalog4.createSewerMaintenanceRewards());
        q.addReward(100);

        // The variable must be declared on the quest before the goal and the point's state binding
        // refer to it by the same string. A typo in any of the three copies of "rat_dead" would
        // split them into unrelated names.
        q.addVariable("rat_dead");

        // The goal target of 1 matches the VariableSet(1) that the rat writes on defeat. Raising
        // this target without also changing the rat's win value would leave the goal unreachable.
        q.addGoal("rat_dead", 1, "Giant Rat slain");

        // These point ids are reused in the part-two method, but each method creates its own
        // QuestPoint objects, so the two quests do not share point state.
        QuestPoint entrance = new QuestPoint("sewer_entrance");
        q.addPoint(entrance);

        QuestPoint inside = new QuestPoint("sewer_inside");
        q.addPoint(inside);

        // Used as a scratch holder for the one JSONObject passed to BodyParts.of; later points get
        // their own named locals instead.
        JSONObject id;

        // IF NO VARIABLE SET

        id = StoryJson.text("You approach the entrance of the town's sewer system. You notice an engraving on the wall near the large double door indicating the date when the construction was completed. It was several decades ago.");
        // BodyParts.of wraps one or more JSONObject pieces into the JSONArray body that the point
        // displays. Because the entrance has no state variable, this is its only text.
        entrance.setText(BodyParts.of(id));

        // A step with a destination and nothing else: choosing it moves the player to the inside
        // point without writing any variable.
        entrance.addStep(new QuestStep("Enter the sewer.", inside));

        // IF VARIABLE SET: VAR = 0

        inside.setStateVariable("rat_dead");

        // Two bodies are prepared, one for each value rat_dead can take: id0 for the first
        // arrival, id1 for after the fight.
        JSONObject id0 = StoryJson.text("The builders must have used quality materials when constructing these tunnels because they are in excellent condition. Of course, the same can't be said about the water. You expected the sewage to smell foul but somehow it doesn't seem as foul as the gooey purple stains and the fumes that they emit. \n\nAs you stumble alone through the darkness, something jumps out at you!");
        JSONObject id1 = StoryJson.text("You stare at the motionless body of the rat until you're finally satisfied that it's dead. You can leave this place now.");

        JSONArray ida0 = BodyParts.of(id0);
        JSONArray ida1 = BodyParts.of(id1);

        // The keys passed to setStateText must equal the values the bound variable can hold. Key 0
        // covers the starting value, and key 1 is the value the rat writes on defeat; no other
        // value is written in this quest.
        inside.setStateText(0, ida0);
        inside.setStateText(1, ida1);

        // The enemy is built fresh here and then given a win variable. Its win effect is the only
        // link between combat and the quest state.
        Gladiator rat = EnemyCatalog.createGiantRat();
        // On a win this sets rat_dead to 1, which both fulfils the goal and switches the inside
        // point from key 0 to key 1.
        rat.addWinVariable("rat_dead", new VariableSet(1));

        // The fight step's destination is the same inside point, so after a win the player lands
        // back here and is shown the key 1 body and step at once.
        inside.addStateStep(0, new QuestStep("Fight!", inside, rat));
        // A QuestStep with no destination point is used as the exit from the quest area. It is
        // registered only under key 1, so under key 0 the fight is the only step.
        inside.addStateStep(1, new QuestStep("Leave the quest area."));

        return q;
    }


    /**
     * Builds the follow-up with five points. The entrance and inside points are unbound hubs; the
     * room, tunnel end and corpse points are each bound to their own variable. The goal tracks
     * cultist_dead at 1, which only the boss fight writes, so the quest cannot be completed by
     * exploring alone.
     */
    public static Quest sewerMaintenancePartTwo() {
        Quest q = new Quest("Sewer Maintenance - Part Two", 2);
        q.setDescription("%name%! I need your assistance again!\n\nI saw a tall scary man inside! He was so bizarre, that I thought for a moment it was just a dream. \n\nBut it wasn't.\n\n" +
                "The man wore a crimson robe and he had various tubes hanging out from his body... Under his mask he was talking to himself!" +
                "'\n\nI can't take this anymore! First the rats! Now this terrifying stranger! What horrors are going to arrive next?" +
                "\n\nYou have already proven your courage, so please! Investigate the situation!");

        // These rewards are the ids of tutorial task objects created just to read their ids;
        // addReward then also receives the value 100. The item list is set separately through
        // setItemRewards.
        q.addReward(TutorialAchievements.createLearnEquipRuneTask().getId());
        q.addReward(TutorialTasks.craftingUnlockTask().getId());
        q.setItemRewards(ItemCatalog4.createSewerMaintenancePartTwoRewards());
        q.addReward(100);

        // Four variables are declared. cultist_dead serves the goal, and the other three each
        // drive one point: tunnel end, room and corpse.
        q.addVariable("cultist_dead");
        q.addVariable("end_of_tunnel_status");
        q.addVariable("room_item_taken");
        q.addVariable("cultist_examined");

        // The goal label shown to the player reads "Investigate", but what it measures is
        // cultist_dead reaching 1.
        q.addGoal("cultist_dead", 1, "Investigate");

        QuestPoint entrance = new QuestPoint("sewer_entrance");
        q.addPoint(entrance);

        QuestPoint inside = new QuestPoint("sewer_inside");
        q.addPoint(inside);

        QuestPoint room = new QuestPoint("sewer_room");
        q.addPoint(room);

        QuestPoint end = new QuestPoint("sewer_end");
        q.addPoint(end);

        QuestPoint topCorpse = new QuestPoint("sewer_cultist_corpse");
        q.addPoint(topCorpse);

        JSONObject id;

        // IF NO VARIABLE SET

        id = StoryJson.text("You are at the entrance of the sewer system for the second time now. There are words painted on the walls with the purple liquid you saw everywhere inside. Sadly, you cannot recognize the language, so you don't know what those words mean.");
        // The entrance is unbound, so this body and its single inward step appear on every visit.
        entrance.setText(BodyParts.of(id));

        entrance.addStep(new QuestStep("Enter the sewer.", inside));

        // The inside hub is also unbound. Its two steps, defined right after, lead to the tunnel
        // end and to the side room and write nothing.
        id = StoryJson.text("As you move forward, you identify the area where you fought that large rat. Somebody - or something - must have dragged its corpse away, because it's not here anymore." +
                "\n\nYou realize there is a small room next to you." +
                "\n\nThere are two ways to go. The room to the left of you, or straight forward down the tunnel.");
        inside.setText(BodyParts.of(id));

        inside.addStep(new QuestStep("Go forward down the tunnel.", end));

        inside.addStep(new QuestStep("Check out the room.", room));

        // ### Room ###

        room.setStateVariable("room_item_taken");

        // Wraps one rare amber item so a step can grant it. The link is attached only to the
        // search step under key 0.
        FindableLink newResourceRareAmber = new FindableLink(ItemCatalog2.createRareAmber(Integer.valueOf(1)));

        JSONArray ida0 = BodyParts.of(StoryJson.text("You are in the room which must be someone's bedroom, and also - living space. It has all the necessary equipment for somebody who is working on some experiment day and night. A pallet - or one might say 'bed' for one person, a working table with a chair, lots of torches, inks, parchments and books are in the room." +
                "\n\nYou see anatomical drawings of rats and mosquitoes. It's really precise work. You also see dishes, knives and even autopsy tools."));

        // The same body is registered under both keys, so the room looks the same either way; only
        // the answers differ.
        room.setStateText(0, ida0);
        room.setStateText(1, ida0);

        // Searching writes room_item_taken 1, grants the amber and stays in the room. On the next
        // render the room is at key 1, where only "Exit room." remains, so the amber can be taken
        // once.
        room.addStateStep(0, new QuestStep("Search for something useful.", room, "room_item_taken", new VariableSet(1), newResourceRareAmber));
        room.addStateStep(0, new QuestStep("Exit room.", inside));
        room.addStateStep(1, new QuestStep("Exit room.", inside));

        // ### End of tunnel ###

        end.setStateVariable("end_of_tunnel_status");

        // The boss writes two variables on a win: end_of_tunnel_status 2 moves the tunnel end to
        // its aftermath key, and cultist_dead 1 fulfils the goal. Both effects must stay on this
        // enemy for the quest to finish.
        Gladiator end0bossFight = EnemyCatalog.createCultistInfector();
        end0bossFight.addWinVariable("end_of_tunnel_status", new VariableSet(2));
        end0bossFight.addWinVariable("cultist_dead", new VariableSet(1));

        // Two dialogue answers both write end_of_tunnel_status 1 and stay at the tunnel end, so
        // either one leads to key 1, where "Defend yourself!" starts the same fight. The attack
        // answer skips key 1 and fights at once.
        QuestStep end0pressQuestionAnswerTwice = new QuestStep(DialogJson.playerLine("Who are you? And what are you doing here?"), end, "end_of_tunnel_status", new VariableSet(1));
        QuestStep end0pressQuestionAnswerTwiceForward = new QuestStep(DialogJson.playerLine("You are not supposed to be here. Let me show you the way out right now."), end, "end_of_tunnel_status", new VariableSet(1));
        // Example: asking "Who are you?" sets the status to 1; then "Defend yourself!" fights the
        // boss; a win writes status 2 and cultist_dead 1, and the player returns here to the
        // corpse text under key 2.
        QuestStep end0attack = new QuestStep(DialogJson.playerLine("I'll slay you like your little pet pet. (Attack!)"), end, end0bossFight);

        // if end_of_tunnel_status doesn't exist, or it is 0, this text appears with a dialog
        id = StoryJson.text("As you walk forward, a figure begins emerging from the light of the torches. The tunnel ends here with a massive wall. You immediately recognize the man described before. He is wearing a crimson robe, and has strange-looking tubes curving out of his body." +
                "\n\nHe stands there staring straight into your eyes.");

        // DialogJson.speech takes the Gladiator itself as speaker, so the line is tied to the boss
        // enemy built above rather than to a fixed portrait.
        JSONObject id0 = DialogJson.speech(end0bossFight, "What a surprise...");

        // Key 0 is the starting value of end_of_tunnel_status. Its body joins the narration and
        // the boss's greeting, in that order.
        end.setStateText(0, BodyParts.of(id, id0));
        end.addStateStep(0, end0pressQuestionAnswerTwice);
        end.addStateStep(0, end0pressQuestionAnswerTwiceForward);

        // Added after the two talk answers, so it is listed as the third choice under key 0.
        end.addStateStep(0, end0attack);

        // if end_of_tunnel_status is 1, this text appears and players can press the quest step to progress towards boss fight

        id = StoryJson.text("The man examines you from head to toe, and with a confident facial expression he says one thing before he rushes at you.");
        // Key 1 gets a new narration in id and a new speech in id2. id0 from key 0 is not reused.
        JSONObject id2 = DialogJson.speech(end0bossFight,  "Unexpected visitors are always welcome when I'm running out of human blood. Now you die, my little sacrificial lamb.");

        // Key 1 has only one answer, the fight, so once the player has talked the encounter cannot
        // be left from this point.
        end.setStateText(1, BodyParts.of(id, id2));
        end.addStateStep(1, new QuestStep("Defend yourself!", end, end0bossFight));

        // if end_of_tunnel status is 2, this text appears


        id = StoryJson.text("The man's corpse is on the ground." +
                "\n\nThere are words written in an unknown language on the wall. The parchments scattered across the floor appear to have writing on them in the same language.");

        // Key 2 is reached only through the boss's win effect. Its two answers lead to the corpse
        // point or back to the inside hub.
        end.setStateText(2, BodyParts.of(id));

        // Examining moves to a separate point bound to its own variable, so the ring choice is
        // tracked apart from the tunnel status.
        QuestStep end0examineCorpse = new QuestStep("Examine the corpse.", topCorpse);
        end.addStateStep(2, end0examineCorpse);
        end.addStateStep(2, new QuestStep("Go back.", inside));

        // ----------------

        topCorpse.setStateVariable("cultist_examined");

        // Wraps the purple gem ring. It is granted only by the "Take the ring!" step under key 0
        // of the corpse point.
        FindableLink newResourcePurpleGemRing = new FindableLink(ItemCatalog4.createPurpleGemRing());

        id = StoryJson.text("The first thing you note is the yellow-green tone of his skin \u2014 perhaps from the toxins he is experimenting with. The tubes emerging from under his robe are protruding from his body, and where they are connected, a gooey purple liquid seeps slowly from it." +
                "\n\n His ring has an engraving, though you cannot make it out clearly. Perhaps you ought to take it.");

        // Taking the ring writes cultist_examined 1 and stays on the corpse point, which then
        // shows key 1. Leaving writes nothing, so a player who walks away is offered the ring
        // again on the next visit.
        topCorpse.setStateText(0, BodyParts.of(id));
        topCorpse.addStateStep(0, new QuestStep("Take the ring!", topCorpse, "cultist_examined", new VariableSet(1), newResourcePurpleGemRing));
        topCorpse.addStateStep(0, new QuestStep("Let the horror rest. Don't touch it.", end));

        id = StoryJson.text("You finish your examination of the corpse. There is nothing else to do here now.");

        // Key 1 offers only a way back to the tunnel end, which still stands at key 2.
        topCorpse.setStateText(1, BodyParts.of(id));
        topCorpse.addStateStep(1, new QuestStep("Back.", end));

        return q;
    }


	/**
	 * Builds "The Lost Book": search a mold-ridden house, fight a rat and a bandit, and find the book under the bed.
	 */
	public static Quest createLostBookQuest()
	{
		// Ten points are created. Front yard, kitchen, second floor and bedroom are unbound hubs;
		// hall, shelves, boxes, working room, nightstand and bed are each bound to one variable.
		// The only win condition is book_item_collected reaching 1, which only the step under the
		// bed writes, so the fights and the other loot are optional.
		Quest quest = new Quest("The Lost Book", 3);
		quest.setBrief("Hey there. Could you help me out?\n\nSadly, my home has been overgrown with mold and I've been forced to move. In " +
		"my rush to pack, I left a book behind. Would you go there and bring it back for me?");
		quest.setXpReward(TutorialAchievements.createFireEquipmentTask().getCounter());
		quest.setXpReward(TutorialTasks.fireEquipmentTask().getCounter());
		// The item rewards come from a catalog list; the XP setter is called several times before
		// and after this line.
		quest.setRewards(ItemCatalog4.createRewardList());
		quest.setXpReward(100);
		
		// Six variables, one per bound point. The name rat_dead is also used by the sewer quest,
		// but each Quest keeps its own set of variables.
		quest.initVariable("rat_dead");
		quest.initVariable("bandit_dead");
		quest.initVariable("hall_visited");
		quest.initVariable("nightstand_item_collected");
		quest.initVariable("book_item_collected");
		quest.initVariable("shelves_item_collected");
		
		// The win condition's target 1 matches the VariableSet(1) written by the bed's "Take the
		// item." step.
		quest.addWinCondition("book_item_collected",1,"Textbook found");
		
		// Each point is created and registered in turn; the string ids must be unique within this
		// quest.
		QuestPoint qpFrontYard = new QuestPoint("front_yard");
		quest.addQuestPoint(qpFrontYard);
		QuestPoint qpHall = new QuestPoint("hall");
		quest.addQuestPoint(qpHall);
		QuestPoint qpKitchen = new QuestPoint("kitchen");
		quest.addQuestPoint(qpKitchen);
		QuestPoint qpShelves = new QuestPoint("shelves");
		quest.addQuestPoint(qpShelves);
		QuestPoint qpBoxes = new QuestPoint("boxes");
		quest.addQuestPoint(qpBoxes);
		QuestPoint qpWorkingRoom = new QuestPoint("working_room");
		quest.addQuestPoint(qpWorkingRoom);
		QuestPoint qpSecondFloor = new QuestPoint("second_floor");
		quest.addQuestPoint(qpSecondFloor);
		QuestPoint qpBedroom = new QuestPoint("bedroom");
		quest.addQuestPoint(qpBedroom);
		QuestPoint qpNightstand = new QuestPoint("nightstand");
		quest.addQuestPoint(qpNightstand);
		QuestPoint qpBed = new QuestPoint("bed");
		quest.addQuestPoint(qpBed);
		
		// An unbound point uses putDefaultText and addDefaultAnswer, so this body and the single
		// step into the hall apply on every visit.
		qpFrontYard.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory
		("As you enter to the front yard of the old house you find a large doorway. It must be the main entrance to the building.")));
		QuestStep qstFrontYard_enter = new QuestStep("Enter the house.",qpHall);
		qpFrontYard.addDefaultAnswer(qstFrontYard_enter);
		
		// Texts and answers are keyed by the value of the point's variable
		qpHall.setReality("hall_visited");
		// Two bodies are set up: key 0 for the first arrival, key 1 for any later return.
		JSONObject joTxtPrHall_default = StoryJson.createStory
		("The front door opens into a hallway and you see two other doors. One to your left and another at the far end of the room. A stairway leads up to the second floor. " + 
		"There are hardly any furniture or personal items in the house. The former resident has probably already moved her useful belongings to her new home.");
		JSONObject joTxtPrHall_wait = StoryJson.createStory
		("You return to the hallway. There is one door to the left and another at the end of the room. There is also a stairway to the second floor."); 		 
		// The keys must match hall_visited values: 0 is the starting value and 1 is what every
		// exit step writes.
		qpHall.putText(0, BodyParts.toJsonArray(joTxtPrHall_default));
		qpHall.putText(1, BodyParts.toJsonArray(joTxtPrHall_wait));
		// The three exits are default answers, so they appear under every key. Each writes
		// hall_visited 1 on the way out. Example: first arrival shows key 0; taking the left door
		// writes 1; coming back from the kitchen shows the shorter key 1 text.
		qpHall.addDefaultAnswer(new QuestStep("Take the left door.",qpKitchen,"hall_visited",new VariableSet(1)));
		qpHall.addDefaultAnswer(new QuestStep("Take the far door.",qpWorkingRoom,"hall_visited",new VariableSet(1)));
		qpHall.addDefaultAnswer(new QuestStep("Go upstairs.",qpSecondFloor,"hall_visited",new VariableSet(1)));
		
		// The kitchen is unbound. Its steps lead to the shelves, to the boxes or back to the hall
		// without writing anything.
		qpKitchen.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory
		("You enter a room that once served as a kitchen. There are several shelves, boxes and some broken plates on the floor.")));
		qpKitchen.addDefaultAnswer(new QuestStep("Examine the shelves.",qpShelves));
		qpKitchen.addDefaultAnswer(new QuestStep("Examine the boxes.",qpBoxes));
		qpKitchen.addDefaultAnswer(new QuestStep("Leave the room.",qpHall));
		
		// Wraps a card from the poison card catalog so a step can grant it like an item.
		FindableLink findShelves = new FindableLink(PoisonCards.createSpoilageTouch());
		qpShelves.setReality("shelves_item_collected");
		JSONObject joTxtPrShelves_0 = StoryJson.createStory
		("You find something useful among some smashed glasses and dust!");
		JSONObject joTxtPrShelves_1 = StoryJson.createStory
		("There is nothing but broken glass and mildew on the shelves.");
		qpShelves.putText(0,BodyParts.toJsonArray(joTxtPrShelves_0));
		qpShelves.putText(1,BodyParts.toJsonArray(joTxtPrShelves_1));
		// Taking the item writes 1, grants the card and returns to the kitchen. A later visit to
		// the shelves shows key 1, which only offers "Back.", so the card is given once.
		qpShelves.addAnswer(0,new QuestStep("Take the item.",qpKitchen,"shelves_item_collected",new VariableSet(1),findShelves));
		qpShelves.addAnswer(1,new QuestStep("Back.",qpKitchen));
		
		// The boxes point is bound to rat_dead. Key 0 is the ambush and key 1 the aftermath.
		qpBoxes.setReality("rat_dead");
		JSONObject joTxtPrBoxes_0 = StoryJson.createStory
		("You slowly open the box, and a creature jumps out! It's a giant rat just like the one you saw in the sewers." +
		" It must have found some way to get out of the tunnels. It seems hungry...");
		JSONObject joTxtPrBoxes_1 = StoryJson.createStory
		("You find nothing in the boxes. The dead rat is lying on the floor in two halves, gushing purplish-red blood everywhere.");
		qpBoxes.putText(0,BodyParts.toJsonArray(joTxtPrBoxes_0));
		qpBoxes.putText(1,BodyParts.toJsonArray(joTxtPrBoxes_1));
		// A fresh giant rat for this quest; the flag call and the variable write are configured on
		// this instance only.
		Gladiator eRat = EnemyCatalog.createGiantRat();
		eRat.setDefeatedFlag();
		// On defeat the rat writes rat_dead 1, which switches the boxes point to key 1.
		eRat.setVariable("rat_dead",new VariableSet(1));
		// The fight's destination is the kitchen, not the boxes, so after a win the player is back
		// in the kitchen and sees the empty-box text only on returning to the boxes.
		QuestStep qstBoxes_killRat = new QuestStep("Defend yourself!",qpKitchen,eRat);
		qpBoxes.addAnswer(0,qstBoxes_killRat);
		qpBoxes.addAnswer(1,new QuestStep("Back.",qpKitchen));
		
		// The working room uses three keys: 0 while the bandit is alive, 1 after the fight, and 2
		// after the room has been searched.
		qpWorkingRoom.setReality("bandit_dead");
		Gladiator eLooter = EnemyCatalog.createLooter();
		// The looter's defeat writes bandit_dead 1, moving the room from key 0 to key 1.
		eLooter.setVariable("bandit_dead",new VariableSet(1));
		// The key 0 body joins narration with the looter's own line, so the enemy must exist
		// before this text is built.
		qpWorkingRoom.putText(0,BodyParts.toJsonArray(StoryJson.createStory
		("As you enter the room you catch a glimpse of a figure. A marauding bandit stands before you. He grimaces as he prepares to attack."),
		DialogJson.dialogFor(eLooter,"I sure hope you have some coins on you. I'd hate to kill you for nothing...")));
		JSONObject joTxtPrWorkingRoom_1 = StoryJson.createStory
		("It's the study room. A table, a chair and some empty bookshelves are in the room. A table, a chair and some empty bookshelves are in the room. There are some empty paper sheets here and there but nothing extraordinary. The slain bandit lies on the floor.");
		// The same body is reused under keys 1 and 2; only the answers differ, and the examine
		// step is missing under key 2.
		qpWorkingRoom.putText(1,BodyParts.toJsonArray(joTxtPrWorkingRoom_1));
		qpWorkingRoom.putText(2,BodyParts.toJsonArray(joTxtPrWorkingRoom_1));
		// Three iron ore, granted once by the examine step.
		FindableLink findWorkingRoom = new FindableLink(ItemCatalog2.createIronOre(3));
		
		// The fight returns to the working room itself, so a win shows key 1 at once.
		QuestStep qstWorkingRoom_killBandit = new QuestStep("Defend yourself!",qpWorkingRoom,eLooter);
		qpWorkingRoom.addAnswer(0,qstWorkingRoom_killBandit);
		// Examining writes bandit_dead 2 and grants the ore. Under key 2 the only answer is to
		// leave, so the ore cannot be collected twice.
		QuestStep qstWorkingRoom_over1 = new QuestStep("Examine the room and the body.",qpWorkingRoom,"bandit_dead",new VariableSet(2),findWorkingRoom);
		qpWorkingRoom.addAnswer(1,qstWorkingRoom_over1);
		qpWorkingRoom.addAnswer(1,new QuestStep("Leave the room.",qpHall));
		qpWorkingRoom.addAnswer(2,new QuestStep("Leave the room.",qpHall));
		
		// An unbound stairway hub between the hall and the bedroom.
		qpSecondFloor.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory
		("You are on the first floor. There is a single room in front of you. You can barely see inside because there's no natural light in that room.")));
		qpSecondFloor.addDefaultAnswer(new QuestStep("Go to the bedroom.",qpBedroom));
		qpSecondFloor.addDefaultAnswer(new QuestStep("Go downstairs.",qpHall));
		
		// Also unbound; its three answers lead to the nightstand, the bed, or back to the second
		// floor.
		qpBedroom.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory
		("You enter the bedroom. It becomes harder to ignore the stench of blight coming from the walls.")));
		qpBedroom.addDefaultAnswer(new QuestStep("Search in the nightstand.",qpNightstand));
		qpBedroom.addDefaultAnswer(new QuestStep("Search under the bed.",qpBed));
		qpBedroom.addDefaultAnswer(new QuestStep("Leave the bedroom.",qpSecondFloor));
		
		// Wraps pyro gauntlets. The nightstand follows the same take-once pattern as the shelves.
		FindableLink findNightstand = new FindableLink(ItemCatalog4.createPyroGauntlets());
		qpNightstand.setReality("nightstand_item_collected");
		JSONObject joTxtPrNightstand_0 = StoryJson.createStory
		("Among the remains of the melted candles and the rotten apple you find something useful!");
		JSONObject joTxtPrNightstand_1 = StoryJson.createStory
		("There is nothing on the nightstand except some melted candles and a rotten apple.");
		qpNightstand.putText(0,BodyParts.toJsonArray(joTxtPrNightstand_0));
		qpNightstand.putText(1,BodyParts.toJsonArray(joTxtPrNightstand_1));
		// Writes nightstand_item_collected 1 and returns to the bedroom; the nightstand then shows
		// key 1 with only "Back.".
		qpNightstand.addAnswer(0,new QuestStep("Take the item.",qpBedroom,"nightstand_item_collected",new VariableSet(1),findNightstand));
		qpNightstand.addAnswer(1,new QuestStep("Back.",qpBedroom));
		
		// The bed point is bound to the same variable that the win condition checks.
		qpBed.setReality("book_item_collected");
		FindableLink ccdLostBook = new FindableLink(ItemCatalog5.createLostBook());
		JSONObject joTxtPrBed_0 = StoryJson.createStory
		("As you put your hand under the bed you feel it brush against something. You have just found what you were looking for. The book!");
		JSONObject joTxtPrBed_1 = StoryJson.createStory
		("There is nothing left under the bed.");
		qpBed.putText(0,BodyParts.toJsonArray(joTxtPrBed_0));
		qpBed.putText(1,BodyParts.toJsonArray(joTxtPrBed_1));
		// This step is where the quest is won: it writes book_item_collected 1 and grants the lost
		// book. Returning under the bed then shows key 1.
		qpBed.addAnswer(0,new QuestStep("Take the item.",qpBedroom,"book_item_collected",new VariableSet(1),ccdLostBook));
		qpBed.addAnswer(1,new QuestStep("Back.",qpBedroom));
		
		return quest;
	}

    /**
     * Builds a marketplace quest whose goal counts kills instead of checking a flag. Two enemies
     * each add 1 to foes_slain, and the goal needs 2. The other seven variables each track one
     * point's progress. The entrance and main square are unbound hubs.
     */
    public static Quest createColdRoads() {
        Quest quest = new Quest("Cold Roads", 4);
        quest.setDescription("You are... %name%, right? I've heard from quite a lot of people that you are a tough one." +
                "\n\nHelp me out with my task, please... I would like to re-structure the old and abandoned Piebald Marketplace get it up and running again. By renting the territory from the town, I will make big money." +
                "\n\nBut the thing is, it is full of creatures of the cold! I hate those untrained novices of the Elementalist League... Their creatures are everywhere!" +
                "\n\nWhatever, please go there. Sweep the area and destroy every frost creature you find there.");
        quest.addReward(TutorialAchievements.createGainLearningPointTask().getId());
        quest.addReward(TutorialTasks.runesUnlockTask().getId());
        quest.setRewardItem(ItemCatalog4.createColdRoadsRewardItem());
        quest.addReward(100);

        // Nine variables are declared before any point or enemy refers to them by name.
        quest.addVariable("foes_slain");
        quest.addVariable("frost_elemental_slain");
        quest.addVariable("ice_golem_slain");
        quest.addVariable("pile_of_armors_searched");
        quest.addVariable("booth_goblin_seen");
        quest.addVariable("stage_woods_taken");
        quest.addVariable("wolf_seen");
        quest.addVariable("stage_searched");
        quest.addVariable("dead_body_examined");
        // Example: foes_slain starts at 0; beating the ice golem adds 1; beating the frost
        // elemental adds 1 more, reaching the target of 2 in either order. Adding a third counted
        // enemy would not change this target by itself.
        quest.addGoal("foes_slain", 2, "Frost creatures slain");

        // Eight points are created; the ids are distinct strings within this quest.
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

        // The entrance is unbound, so both road choices stay available on every visit.
        entranceQuestPoint.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory(
                "You are at the entrance of the Piebald Marketplace. As you go further on the road you can almost " +
                        "picture the scenes from the past. " +
                        "Vendors and customers haggling over prices while, pickpocketing kids running wild. Now it's all silent and empty." +
                        "\n\nThe road ahead branches two ways." +
                        "\n\nThere is a sign with instructions: 'Left: Main Square'")));
        entranceQuestPoint.addDefaultAnswer(new QuestStep("Go left to the Main Square.", mainSquareQuestPoint));
        entranceQuestPoint.addDefaultAnswer(new QuestStep("Check the road to the right.", rightQuestPoint));

        // The golem is built before the road texts because those texts read its name through
        // getName().
        Gladiator iceGolem = EnemyCatalog.createIceGolem();
        iceGolem.applyVariableEffect("foes_slain", new VariableAdd(1));
        // Two effects are applied on defeat: a +1 to the shared counter and a flag of 1 that moves
        // the right road from key 0 to key 1.
        iceGolem.applyVariableEffect("ice_golem_slain", new VariableSet(1));
        // the texts and answers shown at this point are chosen by the value of this variable
        rightQuestPoint.setReality("ice_golem_slain");
        // Body order for key 0 is t1 narration, then the golem's line t0, then t3, as passed at
        // the next putText.
        JSONObject t0 = DialogJson.dialogFor(iceGolem, "*Emerges*");
        JSONObject t1 = StoryJson.createStory("Well, to turn right is not always the 'right' decision to make. The road in front of you is a dead end. However, you don't have to think much about what danger could possibly lurk at the end of this road because a huge " +
                iceGolem.getName() + " slowly emerges from an old pile of low-grade armors by a marketplace booth.");
        JSONObject t3 = StoryJson.createStory("Luckily you have brought Fire equipment. This beast would hardly go down versus an Axe made of iron.");
        // Key 0 offers only the fight, so the dead end cannot be left until the golem is beaten.
        rightQuestPoint.putText(0, BodyParts.toJsonArray(t1, t0, t3));
        rightQuestPoint.addAnswer(0, new QuestStep("Attack the creature!", rightQuestPoint, iceGolem));

        // The text concatenates the golem's name at build time, so renaming the enemy in the
        // catalog changes this text too.
        JSONObject t4 = StoryJson.createStory("The dead " + iceGolem.getName() + " looks even larger on the ground with spread limbs. You wonder what it was doing inside that pile of armor...");
        rightQuestPoint.putText(1, BodyParts.toJsonArray(t4));
        rightQuestPoint.addAnswer(1, new QuestStep("Examine the pile", armorPileQuestPoint));
        rightQuestPoint.addAnswer(1, new QuestStep("Go back to the entrance", entranceQuestPoint));

        // Wraps the leather waistcoat. The pile point can only be reached from key 1 of the right
        // road, that is, after the golem is dead.
        FindableLink link1 = new FindableLink(ItemCatalog4.createLeatherWaistcoat());
        armorPileQuestPoint.setReality("pile_of_armors_searched");

        armorPileQuestPoint.putText(0, BodyParts.toJsonArray(StoryJson.createStory("You have almost given up the search when you finally find something usable.")));
        // Writes pile_of_armors_searched 1 and stays on the pile, which then shows key 1 with only
        // the way back.
        armorPileQuestPoint.addAnswer(0, new QuestStep("Take the item.", armorPileQuestPoint, "pile_of_armors_searched", new VariableSet(1), link1));
        JSONObject t5 = StoryJson.createStory("You have collected the only item that was still useful from the pile.");
        armorPileQuestPoint.putText(1, BodyParts.toJsonArray(t5));
        armorPileQuestPoint.addAnswer(1, new QuestStep("Back to the road", rightQuestPoint));

        // The main square is unbound; its four default answers fan out to the wolf, the booths,
        // the stage and the entrance.
        JSONObject t6 = StoryJson.createStory(
                "You are in a vast square. This must be the center of the old marketplace. " +
                        "You see a lot of worn booths and carriages and a half finished large stage made from wood. " +
                        "In the distance you see a shape that looks like a large dog-like creature sitting on the ground.");
        mainSquareQuestPoint.putDefaultText(BodyParts.toJsonArray(t6));
        mainSquareQuestPoint.addDefaultAnswer(new QuestStep("Check the dog-like silhouette", wolfQuestPoint));
        mainSquareQuestPoint.addDefaultAnswer(new QuestStep("Check the booths and the carriages.", boothsQuestPoint));
        mainSquareQuestPoint.addDefaultAnswer(new QuestStep("Check the stage.", stageQuestPoint));
        mainSquareQuestPoint.addDefaultAnswer(new QuestStep("Go back to the entrance.", entranceQuestPoint));

        // Same pattern as the golem: +1 to foes_slain and frost_elemental_slain set to 1 on
        // defeat.
        Gladiator frostElemental = EnemyCatalog.createFrostElemental();
        frostElemental.applyVariableEffect("foes_slain", new VariableAdd(1));
        frostElemental.applyVariableEffect("frost_elemental_slain", new VariableSet(1));
        // The stage uses three keys: 0 before the fight, 1 after it with wood still lying there, 2
        // after the wood is taken.
        stageQuestPoint.setReality("frost_elemental_slain");
        FindableLink link2 = new FindableLink(ItemCatalog2.createWoodPlank(10));
        // t7_1 and t9 begin with the same paragraph; t9 drops the creature's appearance and is
        // used once the stage has been cleared and looted.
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

        // Three bodies for three values of frost_elemental_slain.
        stageQuestPoint.putText(0, BodyParts.toJsonArray(t7_1, t8));
        stageQuestPoint.putText(1, BodyParts.toJsonArray(t8_1));
        stageQuestPoint.putText(2, BodyParts.toJsonArray(t9));

        // The fight's destination is the main square, so the stage's key 1 text about the wood is
        // seen only on walking back to the stage.
        stageQuestPoint.addAnswer(0, new QuestStep("Fight!", mainSquareQuestPoint, frostElemental));
        stageQuestPoint.addAnswer(1, new QuestStep("Back to the main square.", mainSquareQuestPoint));
        // Taking the wood writes 2 and stays on the stage, which then shows t9 with only the way
        // back. Under key 1 the player may also leave first, and the wood stays until taken.
        stageQuestPoint.addAnswer(1, new QuestStep("Take the wood.", stageQuestPoint, "frost_elemental_slain", new VariableSet(2), link2));
        stageQuestPoint.addAnswer(2, new QuestStep("Back to the main square.", mainSquareQuestPoint));

        // The wolf point uses keys 0 to 2. Walking away under key 0 writes nothing, so the
        // first-meeting text repeats until the wolf is petted.
        wolfQuestPoint.setReality("wolf_seen");
        wolfQuestPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you walk forwards, the creature's figure becomes clearer. It is not a dog, but a wolf. " +
                        "The other thing you realize is that it is sitting in front of a mangled dead body. " +
                        "The wolf's face is full of blood, the corpse on the ground must be its victim. And yet, the beast looks friendly to you. " +
                        "You cannot see any sign of aggressiveness or hostility, moreover, it looks a little more relaxed as you stop in front of it.")));

        // Petting writes wolf_seen 1 and stays, showing the friendly key 1 body.
        wolfQuestPoint.addAnswer(0, new QuestStep("Try to pet the wolf", wolfQuestPoint, "wolf_seen", new VariableSet(1)));

        // No variable is written, so returning later shows key 0 again.
        wolfQuestPoint.addAnswer(0, new QuestStep("Slowly walk backwards without showing your back to the wolf.", mainSquareQuestPoint));

        wolfQuestPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You slowly reach for the wolf's head with your hand. After some seconds of uncertainty, the wolf smells and licks your hand."),
                DialogJson.dialogJson(R.drawable.wolf_idle, "Wolf", "*Woof!*")));

        // Examining the body writes nothing, and the body point's exits lead to the main square,
        // so a player who goes that way keeps wolf_seen at 1.
        wolfQuestPoint.addAnswer(1, new QuestStep("Examine the body on the ground", deadBodyQuestPoint));
        // Only this exit writes 2. Later visits then show the shorter key 2 greeting.
        wolfQuestPoint.addAnswer(1, new QuestStep("Go back to the main square", mainSquareQuestPoint, "wolf_seen", new VariableSet(2)));

        wolfQuestPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("As you get closer, the wolf smells and licks your hand. It remains friendly just as before."),
                DialogJson.dialogJson(R.drawable.wolf_idle, "Wolf", "*Woof!*")));

        wolfQuestPoint.addAnswer(2, new QuestStep("Examine the body on the ground", deadBodyQuestPoint));
        wolfQuestPoint.addAnswer(2, new QuestStep("Go back to the main square", mainSquareQuestPoint));

        // The dead body point uses keys 0 to 3. Key 0 is the choice; taking the ring leads to 1,
        // respecting the dead leads to 2, and key 2's reaction leads to 3.
        deadBodyQuestPoint.setReality("dead_body_examined");
        FindableLink link3 = new FindableLink(ItemCatalog4.createPurpleGemRing());
        FindableLink link4 = new FindableLink(ItemCatalog4.createShinyLightRing());

        deadBodyQuestPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("It's the body of an adult female. She has crimson colored clothes with a hood. " +
                        "The wolf's teeth penetrated her flesh like a hot knife through cold butter. " +
                        "The victim's last look is frozen in her dead eyes. It tells a story of deep terror. " +
                        "You have discovered one more thing; her blood has the same purplish color in it, just like the giant rats and the paintings on the wall in the sewers." +
                        "\n\nThere aren't any interesting items on her, except a shiny purple gemmed ring.")));

        // Writes dead_body_examined 1 and grants the purple gem ring; key 1 repeats the
        // description without the ring sentence.
        deadBodyQuestPoint.addAnswer(0, new QuestStep("Take the item.", deadBodyQuestPoint, "dead_body_examined", new VariableSet(1), link3));
        // This step also carries a link, the shiny light ring, so both choices grant an item. Key
        // 2's text describes that item appearing in the pocket.
        deadBodyQuestPoint.addAnswer(0, new QuestStep("Respect the deceased and don't take the item.", deadBodyQuestPoint, "dead_body_examined", new VariableSet(2), link4));

        deadBodyQuestPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("It's the body of an adult female. She has crimson colored clothes with a hood. " +
                        "The wolf's teeth penetrated her flesh like a hot knife through cold butter. " +
                        "The victim's last look is frozen in her dead eyes. It tells a story of deep terror. " +
                        "You have discovered one more thing; her blood has the same purplish color in it, just like the giant rats and the paintings on the wall in the sewers.")));
        deadBodyQuestPoint.addAnswer(1, new QuestStep("Go back to the main square", mainSquareQuestPoint));

        deadBodyQuestPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Suddenly your pocket becomes more weighty. Some item just appeared inside from nowhere! You quickly get it out and take a look at it. It's clearly not the ring from the dead body. This piece of jewelry literally just conjured inside your pocket.")));

        // Key 2 has a single answer that writes 3 and stays, so the player must pass through it
        // before key 3's way out.
        deadBodyQuestPoint.addAnswer(2, new QuestStep(DialogJson.tagStart("What the..?"), deadBodyQuestPoint, "dead_body_examined", new VariableSet(3)));

        deadBodyQuestPoint.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("It's the body of an adult female. She has crimson colored clothes with a hood. " +
                        "The wolf's teeth penetrated her flesh like a hot knife through cold butter. " +
                        "The victim's last look is frozen in her dead eyes. It tells a story of deep terror. " +
                        "You have discovered one more thing; her blood has the same purplish color in it, just like the giant rats and the paintings on the wall in the sewers.")));

        deadBodyQuestPoint.addAnswer(3, new QuestStep("Go back to the main square", mainSquareQuestPoint));

        // The booths use keys 0 to 3. From key 0, checking the carriage leads to 2 and leaving
        // leads to 1; key 1 is the revisit text; key 3 follows taking the dropped item.
        boothsQuestPoint.setReality("booth_goblin_seen");

        // Wraps an item from a catalog of offers. It is granted only by the step under key 2.
        FindableLink link5 = new FindableLink(ItemCatalog3.createModerateFireStaffOffer());

        boothsQuestPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You see several carriages. The vendors used to haul their wares with these large chariot-like moving homes. " +
                        "Most of them even have two rooms." +
                        "\n\n" +
                        "As you walk by, you hear a noise from one of them. Suddenly, a tiny slim body jumps in front of you.\n\nIt has orange skin and large eyes. " +
                        "You get hit by a memory from a book you have read years ago. This is it! This is a Goblin!\n\n" +
                        "Before you can make a move, the little goblin runs aways as he screeches something in his high-pitched voice at you."),
                DialogJson.dialogJson(NpcPortraits.smaf, "Leave Smaf ALONE! Smaf is SCARED!")));
        // Under key 0 both answers write a value, so leaving here still moves the point on to key
        // 1 and the goblin scene is not replayed.
        boothsQuestPoint.addAnswer(0, new QuestStep("Check out the goblin's former residence in the carriage.", boothsQuestPoint, "booth_goblin_seen", new VariableSet(2)));
        // Writes 1 while moving back to the main square.
        boothsQuestPoint.addAnswer(0, new QuestStep("Leave this place. It could be a trap. Go back to the main square.", mainSquareQuestPoint, "booth_goblin_seen", new VariableSet(1)));

        boothsQuestPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You see several carriages. The vendors used to haul their wares with these large chariot-like moving homes. " +
                        "Most of them even have two rooms.")));

        // The same "check" step as under key 0, again writing 2 and staying at the booths.
        boothsQuestPoint.addAnswer(1, new QuestStep("Check out the goblin's former residence in the carriage.", boothsQuestPoint, "booth_goblin_seen", new VariableSet(2)));
        boothsQuestPoint.addAnswer(1, new QuestStep("Leave this place. It could be a trap. Go back to the main square.", mainSquareQuestPoint));

        boothsQuestPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Inside the carriage you see the goblin's very modest shelter. " +
                        "A blanket with an old pillow, some chewed chicken legs, and some burnt down candles." +
                        "\n\n" +
                        "As you turn back from the examination, you notice that the goblin has dropped some parchment as he ran away.")));

        // Writes 3 and grants the item; under key 3 only the way back remains. Leaving under key 2
        // writes nothing, so the item waits there.
        boothsQuestPoint.addAnswer(2, new QuestStep("Take the dropped item.", boothsQuestPoint, "booth_goblin_seen", new VariableSet(3), link5));
        boothsQuestPoint.addAnswer(2, new QuestStep("Go back to the main square.", mainSquareQuestPoint));

        boothsQuestPoint.putText(3, BodyParts.toJsonArray(StoryJson.createStory("Inside the carriage you see the goblin's very modest shelter. " +
                "A blanket with an old pillow, some chewed chicken legs, and some burnt down candles.")));
        boothsQuestPoint.addAnswer(3, new QuestStep("Go back to the main square.", mainSquareQuestPoint));

        return quest;
    }

    /**
     * Builds a workshop quest with two ways in. The front door leads through the gatekeeper. The
     * hole leads through storage, accountant, equipment room and corridor to the blacksmith, and
     * from there back to the gate hall, where the gatekeeper must be fought. gatekeeper_status is
     * shared by the entrance and the gate hall, and the win condition is met by opening the box in
     * the boss's office.
     */
    public static Quest build() {

        Quest quest = new Quest("The Goblin Workshop", 5);
        // Registers the ids of two tutorial task objects, created here only for their ids, as
        // needed by this quest.
        quest.addNeededTutId(TutorialAchievements.createUnlockRunesTask().getId());
        quest.addNeededTutId(TutorialAchievements.createDefeatAntagonistTask().getId());

        quest.setBrief(
                "Me Smaf. Smaf worked for goblins in the workshop much! Goblins lied to Smaf! Goblins no pay for work!\n\n" +
                "Very afraid of goblins! They punish all the time! Smaf escaped through a hole in the roof... \n" +
                "Hid at the abandoned marketplace for days. But marketplace scary! Crimson people came day by day making crazy magic stuff with hoofed creatures! \n\n" +

                "Smaf scared! Can't stay! \n" +
                "Please kind tall creature go to the workshop and get Smaf's personal stuff so Smaf can make a living from selling recipes!  \n" +
                "Smaf will give beautiful recipes to make good stuff! Smaf is very good designer! Tall creature won't regret!"
        );

        // Item rewards from a catalog list plus 100 XP.
        quest.setRewards(ItemCatalog4.createListM0());
        quest.setXpReward(100);

        // Five variables, one per bound point, except that gatekeeper_status is read by both the
        // entrance and the gate hall.
        quest.initVariable("gatekeeper_status");

        quest.initVariable("accountant_status");

        quest.initVariable("boss_status");

        quest.initVariable("goblin_stuff_collected");
        quest.initVariable("rune_found");

        // A shared amount of 1, used by both the accountant's pouch and the equipment-room rune.
        Integer itemAmount = 1;

        // The target 1 matches the VariableSet(1) written by the boss-room step that opens the red
        // box.
        quest.addWinCondition("goblin_stuff_collected", 1, "Smaf's belongings collected");

        // The ten points are created and registered in turn; their ids must be unique within the
        // quest.
        QuestPoint goblin_entrance = new QuestPoint("goblin_entrance");
        quest.addQuestPoint(goblin_entrance);

        QuestPoint goblin_gate_hall_room = new QuestPoint("goblin_gate_hall_room");
        quest.addQuestPoint(goblin_gate_hall_room);

        QuestPoint goblin_blacksmith_room = new QuestPoint("goblin_blacksmith_room");
        quest.addQuestPoint(goblin_blacksmith_room);

        QuestPoint goblin_accountant_room = new QuestPoint("goblin_accountant_room");
        quest.addQuestPoint(goblin_accountant_room);

        QuestPoint goblin_equipment_room = new QuestPoint("goblin_equipment_room");
        quest.addQuestPoint(goblin_equipment_room);

        QuestPoint goblin_corridor_room = new QuestPoint("goblin_corridor_room");
        quest.addQuestPoint(goblin_corridor_room);

        QuestPoint goblin_boss_room = new QuestPoint("goblin_boss_room");
        quest.addQuestPoint(goblin_boss_room);

        QuestPoint goblin_inventor_stuff_quest_point = new QuestPoint("goblin_inventor_stuff_quest_point");
        quest.addQuestPoint(goblin_inventor_stuff_quest_point);

        QuestPoint goblin_storage_room_hole_outside = new QuestPoint("goblin_storage_room_hole_outside");
        quest.addQuestPoint(goblin_storage_room_hole_outside);

        QuestPoint goblin_storage_room = new QuestPoint("goblin_storage_room");
        quest.addQuestPoint(goblin_storage_room);

        //NODE** goblin_entrance
        // It has a communication hole
        goblin_entrance.setReality("gatekeeper_status");

        // One JSONArray instance serves every key the entrance registers.
        JSONArray goblin_entrance_text = BodyParts.toJsonArray(
                StoryJson.createStory(
                                "You are outside the workshop. It is a large building with half of it buried underground. " +
                                "There is a small hatch in the door to communicate with the gatekeeper. "
                )
        );
        // Registered under keys 0, 1 and 3, the gatekeeper values reached through talking or
        // through his defeat. Only the answer wording changes at key 3.
        goblin_entrance.putText(0,goblin_entrance_text);
        goblin_entrance.putText(1,goblin_entrance_text);
        goblin_entrance.putText(3,goblin_entrance_text);
        // Knocking writes nothing; the gate hall shows whatever key gatekeeper_status holds.
        // Example: a player who left the hall at key 1 knocks again and resumes at key 1's threat.
        goblin_entrance.addAnswer(0, new QuestStep("Knock on the door.", goblin_gate_hall_room));
        goblin_entrance.addAnswer(0, new QuestStep("Leave the entrance and search for the hole that Smaf talked about.", goblin_storage_room_hole_outside));
        goblin_entrance.addAnswer(1, new QuestStep("Knock on the door.", goblin_gate_hall_room));
        goblin_entrance.addAnswer(1, new QuestStep("Leave the entrance and search for the hole that Smaf talked about.", goblin_storage_room_hole_outside));
        // Under key 3 the gatekeeper has been beaten, so the door step is worded as entering
        // instead of knocking.
        goblin_entrance.addAnswer(3, new QuestStep("Enter the door.", goblin_gate_hall_room));
        goblin_entrance.addAnswer(3, new QuestStep("Leave the entrance and search for the hole that Smaf talked about.", goblin_storage_room_hole_outside));

        //NODE** goblin_storage_room/hole outside
        goblin_storage_room_hole_outside.putDefaultText(
                BodyParts.toJsonArray(
                        StoryJson.createStory("After searching the nearby area you find the hole that Smaf mentioned. " +
                                "However you cannot see what's on the other side because the tunnel is winding a little."
                        )
                )
        );
        // An unbound connector between the entrance and the storage room.
        goblin_storage_room_hole_outside.addDefaultAnswer(new QuestStep("Go inside the winding hole", goblin_storage_room));
        goblin_storage_room_hole_outside.addDefaultAnswer(new QuestStep("Go back to the entrance", goblin_entrance));

        //NODE** goblin_storage_room
        goblin_storage_room.putDefaultText(
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                        "From the winding hole you have entered to a storage room. " +
                                        "There is plenty of food on the shelves. " +
                                        "The hole where you came in from is above your head. " +
                                        "Nothing extraordinary here. There is a door in front of you."
                        )
                )
        );
        // The storage room's only answer leads on to the accountant, so the hole is a one-way
        // route into the workshop.
        goblin_storage_room.addDefaultAnswer(new QuestStep("Go through the door.", goblin_accountant_room));

        //NODE** goblin_accountant_room
        Gladiator accountant_goblin = EnemyCatalog.createGoblinAccountant();
        // Keys 0 to 4 are the talk sequence. Attacking under any of them leads to a fight whose
        // win writes 5, key 5 gives the loot, and key 6 is the emptied room.
        accountant_goblin.applyVariableEffect("accountant_status", new VariableSet(5 ));
        goblin_accountant_room.setReality("accountant_status");

        // Key 0 is the first sight of the accountant with his back turned.
        goblin_accountant_room.putText(0,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                        "The room you have entered is full of huge shelves and drawers. " +
                                        "There are parchments, scrolls, inks and pens lying on a table in the center of the room. " +
                                        "On the wall there are numerous paintings of the same creature. " +
                                        "To be honest you have seen better paintings in your life... " +
                                        "It's label says: 'Employee of the year'.\n\n" +

                                        "There is a door with a label: 'Equipment Room'\n\n" +

                                        "The owner of the room sits on the table with his back towards you. " +
                                        "He must have been working really hard on something, concentrating and muttering numbers, " +
                                        "as he has not realized you have stepped into his territory."
                        )
                )
        );
        // Greeting writes 1 and stays. Walking to the equipment room writes nothing, so coming
        // back replays key 0.
        goblin_accountant_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("Hello there!"), goblin_accountant_room, "accountant_status", new VariableSet(1)));
        // The fight's destination is the accountant room, so a win shows key 5 at once.
        goblin_accountant_room.addAnswer(0, new QuestStep("Attack the creature!", goblin_accountant_room, accountant_goblin));
        // A way past the accountant without talking or fighting.
        goblin_accountant_room.addAnswer(0, new QuestStep("Go to the Equipment Room", goblin_equipment_room));

        goblin_accountant_room.putText(1,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The owner quickly spins his chair around to face you. A goblin. Obviously. He breaks the silence."),
                        DialogJson.dialogFor(accountant_goblin, "I don't know who you are, but I do know why you came here.")
                )
        );
        // Both replies write 2, so the choice of words does not branch the dialogue.
        goblin_accountant_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("Really? Tell me then."), goblin_accountant_room, "accountant_status", new VariableSet(2)));
        goblin_accountant_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("I came for Smaf's belongings."), goblin_accountant_room, "accountant_status", new VariableSet(2)));
        goblin_accountant_room.addAnswer(1, new QuestStep("Attack the " + accountant_goblin.getName() + "!", goblin_accountant_room, accountant_goblin));

        goblin_accountant_room.putText(2,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The goblin smirks and continues his dialog."),
                        DialogJson.dialogFor(accountant_goblin,
                                "Smaf escaped so fast that he even left his blueprints and inventions behind. " +
                                        "It's strange because there are few things in the world that he likes more than those."
                        )
                )
        );
        // Writes 3. From key 3 "Thanks." writes 4, where he turns away and only attacking or
        // leaving remain.
        goblin_accountant_room.addAnswer(2, new QuestStep(DialogJson.wrapTag("Well, you are right. My intentions are clear. Give me his stuff and I'll be off."), goblin_accountant_room, "accountant_status", new VariableSet(3)));
        goblin_accountant_room.addAnswer(2, new QuestStep("Attack the " + accountant_goblin.getName() + "!", goblin_accountant_room, accountant_goblin));

        goblin_accountant_room.putText(3,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The goblin stares into your eyes for a long time, then he shouts."),
                        DialogJson.dialogFor(accountant_goblin,
                                "WHATEVER. You can find it in the equipment room, just leave me be, I'm already late as it is. " +
                                        "*quietly as he turns around* ...We should really fire Groum..."
                        )
                )
        );
        // An attack answer stays available under every talk key.
        goblin_accountant_room.addAnswer(3, new QuestStep("Attack the " + accountant_goblin.getName() + "!", goblin_accountant_room, accountant_goblin));
        // Key 4 is the settled state: no more talk answers, only attacking or moving on.
        goblin_accountant_room.addAnswer(3, new QuestStep(DialogJson.wrapTag("Thanks."), goblin_accountant_room, "accountant_status", new VariableSet(4)));

        goblin_accountant_room.putText(4,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                        "The room you have entered is full of huge shelves and drawers. " +
                                        "There are parchments, scrolls, inks and pens lying on a table in the center of the room. " +
                                        "On the wall there are numerous paintings of the same creature. " +
                                        "To be honest you have seen better paintings in your life... " +
                                        "It's label says: 'Employee of the year'.\n\n" +
                                        "There is a door with a label: 'Equipment Room'\n\n" +
                                        "The owner of the room sits on the table with his back towards you."
                        )
                )
        );
        // Attacking at this point still leads to key 5 through the enemy's effect.
        goblin_accountant_room.addAnswer(4, new QuestStep("Attack the " + accountant_goblin.getName() + "!", goblin_accountant_room, accountant_goblin));
        goblin_accountant_room.addAnswer(4, new QuestStep("Go to the Equipment Room", goblin_equipment_room));

        JSONArray accountant_death_text = BodyParts.toJsonArray(
                StoryJson.createStory("As the " + accountant_goblin.getName() + " falls to the ground something drops out from his pocket.")
        );
        // The pouch uses the shared amount of 1.
        FindableLink accountant_loot = new FindableLink(ItemFactory.createSmallOrangePouch(itemAmount));

        goblin_accountant_room.putText(5, accountant_death_text);
        // Key 5's single answer writes 6, grants the pouch and moves on to the equipment room.
        // Later visits show key 6 with only the exit.
        goblin_accountant_room.addAnswer(5, new QuestStep("Take the item", goblin_equipment_room, "accountant_status", new VariableSet(6), accountant_loot));

        goblin_accountant_room.putText(6,
                BodyParts.toJsonArray(
                        StoryJson.createStory("You are in the Accountant Room. " +
                                "The " + accountant_goblin.getName() + " lies on the ground, dead.\n\n" +
                                "There is a door with a label: 'Equipment Room'"
                        )
                )
        );
        goblin_accountant_room.addAnswer(6, new QuestStep("Go to the Equipment Room", goblin_equipment_room));

        //NODE** goblin_equipment_room
        goblin_equipment_room.setReality("rune_found");
        // The rune uses the same shared amount as the pouch.
        FindableLink rune_link = new FindableLink(ItemCatalog2.createVulcid(itemAmount));
        JSONObject equipment_room_with_rune_text = StoryJson.createStory(
                "This room holds various tools and clothes which are often used by the goblin workers in the workshop. " +
                "There are labels in the room for each of them, indicating the owner of each item.\n\n" +
                "You see something useful on the floor.\n\n" +
                "There are two doors open in this room. One has 'Accountant Room' labeled on it, the other one is unlabeled."
        );

        JSONObject equipment_room_without_rune_text = StoryJson.createStory(
                "This room holds various tools and clothes which are often used by the goblin workers in the workshop. " +
                "There are labels in the room for each of them, indicating the owner of each item.\n\n" +
                "There are two doors open in this room. One has 'Accountant Room' label on it, the other one is unlabeled."
        );

        // Key 0 mentions the item on the floor; key 1 is the same room without it.
        goblin_equipment_room.putText(0, BodyParts.toJsonArray(equipment_room_with_rune_text));
        goblin_equipment_room.putText(1, BodyParts.toJsonArray(equipment_room_without_rune_text));
        // Writes rune_found 1 and stays, switching to key 1, which has only the two doors.
        goblin_equipment_room.addAnswer(0, new QuestStep("Take item.", goblin_equipment_room, "rune_found", new VariableSet(1), rune_link));
        // The accountant door writes nothing, so the accountant room resumes at whichever key it
        // last held.
        goblin_equipment_room.addAnswer(0, new QuestStep("Go to the Accountant Room.", goblin_accountant_room));
        goblin_equipment_room.addAnswer(0, new QuestStep("Go through the unlabeled door.", goblin_corridor_room));
        goblin_equipment_room.addAnswer(1, new QuestStep("Go to the Accountant Room.", goblin_accountant_room));
        goblin_equipment_room.addAnswer(1, new QuestStep("Go through the unlabeled door.", goblin_corridor_room));

        //NODE** corridor
        goblin_corridor_room.putDefaultText(
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                "You are in a narrow corridor. This tiny tunnel is wide enough for goblins, " +
                                "but you have to crouch down a little to move forward.\n\n" +
                                "There are many open doors from this place:\n\n" +
                                "- 'Blacksmith'\n- 'Equipment Room'\n- 'Boss Room'"
                        )
                )
        );
        // The corridor is unbound; its three doors lead to the boss, the equipment room and the
        // blacksmith.
        goblin_corridor_room.addDefaultAnswer(new QuestStep("Go to the Boss Room", goblin_boss_room));
        goblin_corridor_room.addDefaultAnswer(new QuestStep("Go to the Equipment Room", goblin_equipment_room));
        goblin_corridor_room.addDefaultAnswer(new QuestStep("Go to the Blacksmith Room", goblin_blacksmith_room));

        //NODE** Blacksmith_room
        goblin_blacksmith_room.putDefaultText(
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                            "This room has many tables and a few shelves attached to the walls lit with the warm light from oil lamps. " +
                            "The owner of the room is not around, his tools are resting in an organized manner on the tables and on the shelves.\n\n" +
                            "There are two open doors from this room, one of them has a small label above it: 'Facility Entrance' and below the label there is a small parchment with an aggressive looking hand drawn goblin face and some writings: 'Gatekeeper: Groum - Security breach free days: 432, killed intruders: 7 and a half'\n\n" +
                            "As you read the parchment you wonder how somebody could be half killed. Whatever it means, you do not want to be one of them."
                        )
                )
        );

        // Leaving the blacksmith toward the entrance writes gatekeeper_status 2, the key of the
        // gatekeeper's charge. An intruder from the inside therefore skips his questions and goes
        // straight to the fight at the gate hall.
        goblin_blacksmith_room.addDefaultAnswer(new QuestStep("Go to the Facility Entrance, and face Groum the gatekeeper.",
                goblin_gate_hall_room, "gatekeeper_status", new VariableSet(2)));
        goblin_blacksmith_room.addDefaultAnswer(new QuestStep("Go back to the corridor", goblin_corridor_room));

        //NODE** boss_room
        Gladiator boss_goblin = EnemyCatalog.createHeadmasterZurlhu();
        // A win writes boss_status 4, the key of the "goblin is dead" text.
        boss_goblin.applyVariableEffect("boss_status", new VariableSet(4));

        // The boss office uses keys 0 to 6: three talk stages, a final threat, death, search, and
        // the emptied room after the box is taken.
        goblin_boss_room.setReality("boss_status");

        goblin_boss_room.putText(0,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                "The room you have entered is a tiny office. " +
                                "There are parchments on the wall with labels like: 'Project Thin Cap' and  'Thousand Butter Knife'... " +
                                "The facility boss has pinned numerous product schematics and blueprints to the wall for better transparency.\n\n" +
                                "The owner of the room pops out of his chair and shouts really loudly, not to you, but to the ceiling..."
                        ),
                        DialogJson.dialogFor(boss_goblin, "GROUM WHAT IS THIS? YOU HAVE FAILED OUR PROTOCOL.")
                )
        );
        // Both replies write 1, and both key 1 replies write 2, so the early talk is linear.
        goblin_boss_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("Looks like your gatekeeper is not doing his job well lately."), goblin_boss_room, "boss_status", new VariableSet(1)));
        goblin_boss_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("There is no need for anger. You guys just have a security issue."), goblin_boss_room, "boss_status", new VariableSet(1)));

        goblin_boss_room.putText(1,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                "This goblin looks like he is a hundred years old. " +
                                "He has got wrinkles all across his face. " +
                                "His eyes do not show wisdom, but knowledge. " +
                                "He definitely thinks he is the smartest entity that has ever lived on this planet. " +
                                "His tone of voice clearly indicates his annoyance at being disturbed."
                        ),
                        DialogJson.dialogFor(boss_goblin,
                                "Tell the Master all is fine. Thanks to me, we are on schedule. " +
                                "The great " + boss_goblin.getName() + " has overcome all the issues yet again! " +
                                "The weapons will be set and ready by the deadline. " +
                                "Our blacksmith is on a materials procurement trip right now, but do not worry about a thing."
                        )
                )
        );

        goblin_boss_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("I don't know what you are talking about. I have came for Smaf's belongings. You give it to me and I'll be off."), goblin_boss_room, "boss_status", new VariableSet(2)));
        goblin_boss_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("What are you talking about... What master? Master who?"), goblin_boss_room, "boss_status", new VariableSet(2)));

        goblin_boss_room.putText(2,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The goblin's eyes slowly widen, he just realized that he has mistaken you for someone else. "),
                        DialogJson.dialogFor(boss_goblin, "Where is your crimson uniform? WHO ARE YOU?")
                )
        );
        // Under key 2 this answer fights at once; the other two write 3, whose only answer is also
        // the fight. Every path through key 2 therefore ends in combat.
        goblin_boss_room.addAnswer(2, new QuestStep(DialogJson.wrapTag("Your worst nightmare."), goblin_boss_room, boss_goblin));
        // Writes 3, whose body is the boss's last speech.
        goblin_boss_room.addAnswer(2, new QuestStep(DialogJson.wrapTag("Listen, I'm no one. Just give me the things I demand, and we can avoid violence."), goblin_boss_room, "boss_status", new VariableSet(3)));
        goblin_boss_room.addAnswer(2, new QuestStep(DialogJson.wrapTag("I ask, you answer. Who is this 'Master' you're referring to? And everybody else for a while now..."), goblin_boss_room, "boss_status", new VariableSet(3)));

        goblin_boss_room.putText(3, BodyParts.toJsonArray(
                DialogJson.dialogFor(boss_goblin,
                        "You have no idea how big this is... and how dangerous. " +
                        "You know I don't like murder... " +
                        "I even have an employee for these kinds of jobs, but he's been out of town recently... " +
                        "which means now I have to do the dirty work myself.\n\n" +
                        "Say your last words, stranger."
                )
        ));
        // The fight returns to the office, so after a win the player sees key 4.
        goblin_boss_room.addAnswer(3, new QuestStep("Defend yourself!", goblin_boss_room, boss_goblin));

        goblin_boss_room.putText(4,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The goblin is dead. His life has been ended due to a reckless act.")
                )
        );
        // Writes 5 to reveal the box. Going back to the corridor instead writes nothing, and the
        // office stays at key 4.
        goblin_boss_room.addAnswer(4, new QuestStep("Examine the room.", goblin_boss_room, "boss_status", new VariableSet(5)));
        goblin_boss_room.addAnswer(4, new QuestStep("Go back to the corridor.", goblin_corridor_room));

        // Wraps the belongings item. It is granted by the key 5 step that writes the win variable.
        FindableLink red_box = new FindableLink(ItemCatalog5.createSmafBelongings());

        goblin_boss_room.putText(5,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                "The dead goblin has a letter in his pouch which you cannot read. " +
                                "It must be encrypted somehow. You remember he mentioned something about schedules and deadlines and... weapons.\n\n" +
                                "As you look at the blueprints in the room a little more closely, you realize almost all of them are weapons schematics. " +
                                "Swords, hammers, daggers... all kinds of stuff.\n\n" +
                                "During your thorough search, your eyes spot a red box in the corner of the room."
                        )
                )
        );
        // A single step writes goblin_stuff_collected 1, which fulfils the win condition, grants
        // the red box and moves to the inventor point.
        goblin_boss_room.addAnswer(5,
                new QuestStep("Check out the box.", goblin_inventor_stuff_quest_point, "goblin_stuff_collected", new VariableSet(1),
                        red_box)
        );

        goblin_boss_room.putText(6,
                BodyParts.toJsonArray(
                        StoryJson.createStory("You are in the boss's office. " +
                                "The owner of the room lies on the floor lifeless.\n\n" +
                                "There is nothing to do here."
                        )
                )
        );
        goblin_boss_room.addAnswer(6, new QuestStep("Go back to the corridor.", goblin_corridor_room));

        //NODE** Inventor's stuff
        goblin_inventor_stuff_quest_point.setReality("goblin_stuff_collected");
        // The inventor point registers only key 1, and the sole step leading here writes that
        // value first, so there is no key 0 to show.
        goblin_inventor_stuff_quest_point.putText(1,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The red box has a label on it: 'Smaf's stuff - Hands off!' - This is what you have come for. You can leave now.")
                )
        );
        // Writes boss_status 6 and returns to the office, which then offers only the corridor. The
        // item was already granted by the box step, so this step carries no link.
        goblin_inventor_stuff_quest_point.addAnswer(1, new QuestStep("Take Smaf's belongings", goblin_boss_room, "boss_status", new VariableSet(6)));

        //NODE** goblin_gate_hall_room
        goblin_gate_hall_room.setReality("gatekeeper_status");

        // The gatekeeper's defeat writes 3, the key of the hall after the fight, which is also key
        // 3 at the entrance.
        Gladiator gatekeeper = EnemyCatalog.createGroumTheCrusher();
        gatekeeper.applyVariableEffect("gatekeeper_status", new VariableSet(3));

        goblin_gate_hall_room.putText(0,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The gatekeeper peeps through the small gap on the door and accosts you with a deep voice:"),
                        DialogJson.dialogFor(gatekeeper, "What do you want?")
                )
        );
        // Key 0: stating the purpose writes 1 and stays; the other answer returns to the entrance
        // without writing.
        goblin_gate_hall_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("I have come for Smaf's stuff."), goblin_gate_hall_room, "gatekeeper_status", new VariableSet(1)));
        // Leaving keeps gatekeeper_status at 0, so the next knock asks again.
        goblin_gate_hall_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("Sorry I just... Have a nice day, bye!"), goblin_entrance));

        goblin_gate_hall_room.putText(1,
                BodyParts.toJsonArray(
                        DialogJson.dialogFor(gatekeeper, "Hmm... Get out of here or Groum will show why he is called 'The Crusher'")
                )
        );
        // Taunting writes 2, the fight key; the other answer leaves at key 1.
        goblin_gate_hall_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("I doubt you have earned your name. You just made it up."), goblin_gate_hall_room, "gatekeeper_status", new VariableSet(2)));
        goblin_gate_hall_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("Alright... Bye."), goblin_entrance));

        goblin_gate_hall_room.putText(2,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The door opens and the gatekeeper rushes at you!\n\nGoblins come in various sizes but this one is HUGE!"),
                        DialogJson.dialogFor(gatekeeper, "ARGH! SHOW ME WHAT YOU GOT!")
                )
        );
        // Key 2's only answer is the fight. It is reached by taunting here or by coming from the
        // blacksmith.
        goblin_gate_hall_room.addAnswer(2, new QuestStep("Defend yourself!", goblin_gate_hall_room, gatekeeper));

        goblin_gate_hall_room.putText(3,
                BodyParts.toJsonArray(
                        StoryJson.createStory("Groum the former gatekeeper lies unconscious on the ground. " +
                                "As you enter to the facility, you find yourself in a small hall room with coat hangers and safety work shoes.\n\n" +
                                "+There is a door in front of you with a label: 'Blacksmith'")
                )
        );
        // Key 3 opens the way inward to the blacksmith, so after the fight the front route joins
        // the hole route.
        goblin_gate_hall_room.addAnswer(3, new QuestStep("Go to the Blacksmith room", goblin_blacksmith_room));
        goblin_gate_hall_room.addAnswer(3, new QuestStep("Go outside", goblin_entrance));

        return quest;
    }
    /**
     * Builds a mine quest: a bridge room with an optional fight, a junction, a dead-end spider
     * tunnel, a lever tunnel whose position controls a trap door, and a final room scripted by
     * LAST_CARGO_FOUND. GOT_CARGO is the win variable, written only by taking the box at that
     * room's last key.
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
        quest.setRewards(ItemCatalog4.createListZ0());
        quest.setXpReward(50);

        // Five variables; the upper-case names must be spelled the same way at every reference
        // below.
        quest.initVariable("GOT_CARGO");
        quest.initVariable("LAST_CARGO_FOUND");
        quest.initVariable("ROOM1_ENEMY_DEAD");
        quest.initVariable("LW7_ENEMY_DEAD");
        quest.initVariable("LEVER_STATUS");

        // The target 1 matches the VariableSet(1) written by "Take the box of cargo.".
        quest.addWinCondition("GOT_CARGO", 1, "Cargo Found");

        // Eleven points are created and registered; the ids are unique within this quest.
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
        // Both answers write nothing; the logistics room is an unbound hub.
        insideEntrance.addDefaultAnswer(new QuestStep("Light a torch and take the 'Upper Cave' path.", upperCave1));
        insideEntrance.addDefaultAnswer(new QuestStep("Go outside to entrance.", entrance));

        upperCave1.setReality("ROOM1_ENEMY_DEAD");

        // Killing the elemental writes ROOM1_ENEMY_DEAD 1 and switches the bridge room to key 1.
        Gladiator elemental = EnemyCatalog.createTinyRockElemental();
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

        // Key 0 joins the chasm text with the sleeping elemental's line; key 1 holds only the
        // remains text.
        upperCave1.putText(0, BodyParts.toJsonArray(
                chasmText,
                DialogJson.dialogFor(elemental, "*Zzz*")
        ));
        upperCave1.putText(1, BodyParts.toJsonArray(
                elementalRemainsText
        ));

        // Jumping writes nothing. A player who jumps and later returns from the junction finds the
        // bridge room still at key 0, with the elemental asleep and the same three choices.
        upperCave1.addAnswer(0, new QuestStep("Jump over the chasm.",upperCave1Jump));
        // The fight returns to the bridge room, which then shows key 1 with the way on to the
        // junction.
        upperCave1.addAnswer(0, new QuestStep("Attack the sleeping elemental.",upperCave1,elemental));
        upperCave1.addAnswer(0, new QuestStep("Go back to the Logistics Room.",insideEntrance));
        // Under key 1 the junction is reached directly, without the jump point.
        upperCave1.addAnswer(1, new QuestStep("Go to the junction room.",junctionRoom));
        upperCave1.addAnswer(1, new QuestStep("Go back to the Logistics Room.",insideEntrance));


        // An unbound point with one way forward.
        upperCave1Jump.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You have safely jumped over the chasm. The elemental is still sleeping."
                )
        ));
        upperCave1Jump.addDefaultAnswer(new QuestStep("Go forth.",junctionRoom));

        // The junction is unbound, and its three exits write nothing.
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
        // The first LW-7 room is unbound; going deeper reaches the bound enemy room.
        lw7Room.addDefaultAnswer(new QuestStep("Go deeper into the tunnel.", lw7RoomEnemy));
        lw7Room.addDefaultAnswer(new QuestStep("Turn back.", junctionRoom));

        // The spider's defeat writes LW7_ENEMY_DEAD 1. The flag call configures this instance
        // only.
        Gladiator spider = EnemyCatalog.createYellowCaveSpider();
        spider.setVariable("LW7_ENEMY_DEAD", new VariableSet(1));
        spider.setDefeatedFlag();

        // Key 0 is the ambush with a single fight answer; key 1 is the dead end with only a way
        // back. No loot is placed in this tunnel.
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

        // The fight returns to the same point, so a win shows key 1 at once.
        lw7RoomEnemy.addAnswer(0, new QuestStep("Defend yourself!", lw7RoomEnemy, spider));
        lw7RoomEnemy.addAnswer(1, new QuestStep("Go back.", junctionRoom));

        // LEVER_STATUS is shared by the lever tunnel and the trap-door room. 0 means untouched,
        // lever down and trap door open with loot; 1 means lever up and trap door closed; 2 means
        // lever pulled back down and the door open again; 3 means the loot has been taken and the
        // lever answers are gone.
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

        // Keys 1 and 2 put a short line on the lever's position in front of the full tunnel
        // description.
        lw8Road.putText(0, BodyParts.toJsonArray(leverText));
        lw8Road.putText(1, BodyParts.toJsonArray(leverUpText, leverText));
        lw8Road.putText(2, BodyParts.toJsonArray(leverDownText, leverText));
        // Key 3 uses a description without the lever paragraph, and its answers only move.
        lw8Road.putText(3, BodyParts.toJsonArray(StoryJson.createStory(
                "The tunnel to section LW-8 is easily accessible. It's wide and the columns which hold the " +
                        "ceiling are in very good condition. The sand on the ground preserved the miners' " +
                        "footsteps from the days of old."
        )));

        // Keys 0 and 2 both offer pulling up, which writes 1; key 1 offers pulling down, which
        // writes 2.
        lw8Road.addAnswer(0, new QuestStep("Pull the lever up.",lw8Road, "LEVER_STATUS",new VariableSet(1)));
        lw8Road.addAnswer(0, new QuestStep("Go deeper into the tunnel towards section 'LW8'",lw8LevelRoom));
        lw8Road.addAnswer(0, new QuestStep("Back to the junction room.",junctionRoom));
        // The only way to leave value 1 from the lever side.
        lw8Road.addAnswer(1, new QuestStep("Pull the lever down.",lw8Road, "LEVER_STATUS",new VariableSet(2)));
        lw8Road.addAnswer(1, new QuestStep("Go deeper into the tunnel towards section 'LW8'",lw8LevelRoom));
        lw8Road.addAnswer(1, new QuestStep("Back to the junction room.",junctionRoom));
        lw8Road.addAnswer(2, new QuestStep("Pull the lever up.",lw8Road, "LEVER_STATUS",new VariableSet(1)));
        lw8Road.addAnswer(2, new QuestStep("Go deeper into the tunnel towards section 'LW8'",lw8LevelRoom));
        lw8Road.addAnswer(2, new QuestStep("Back to the junction room.",junctionRoom));
        lw8Road.addAnswer(3, new QuestStep("Go deeper into the tunnel towards section 'LW8'",lw8LevelRoom));
        lw8Road.addAnswer(3, new QuestStep("Back to the junction room.",junctionRoom));

        // The trap-door room reads the same variable, so the lever setting decides which of its
        // keys applies.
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

        // Keys 0 and 2 have the same wording in separate objects, matching the two lever states
        // that leave the door open.
        lw8LevelRoom.putText(0, BodyParts.toJsonArray(trapDoorOpenText));
        lw8LevelRoom.putText(1, BodyParts.toJsonArray(trapDoorClosedText));
        lw8LevelRoom.putText(2, BodyParts.toJsonArray(trapDoorOpenLootText));
        lw8LevelRoom.putText(3, BodyParts.toJsonArray(trapDoorLootedText));

        // One link is shared by the take steps under keys 0 and 2. Both write 3, so the amber can
        // be taken once whichever path opened the door.
        FindableLink rareAmberLink = new FindableLink(ItemCatalog2.createRareAmber(1));

        // Example: pulling up writes 1, so the room shows the closed door with no take answer;
        // pulling down writes 2, which shows the open door again; taking writes 3, after which the
        // lever tunnel shows key 3 and no lever answers.
        lw8LevelRoom.addAnswer(0, new QuestStep("Take the item",lw8LevelRoom, "LEVER_STATUS", new VariableSet(3), rareAmberLink));
        lw8LevelRoom.addAnswer(0, new QuestStep("Go to the 'Endpoint of section LW8'",lw8Room));
        lw8LevelRoom.addAnswer(0, new QuestStep("Go towards the junction room.",lw8Road));
        lw8LevelRoom.addAnswer(1, new QuestStep("Go to the 'Endpoint of section LW8'",lw8Room));
        lw8LevelRoom.addAnswer(1, new QuestStep("Go towards the junction room.",lw8Road));
        lw8LevelRoom.addAnswer(2, new QuestStep("Take the item",lw8LevelRoom,"LEVER_STATUS", new VariableSet(3), rareAmberLink));
        lw8LevelRoom.addAnswer(2, new QuestStep("Go to the 'Endpoint of section LW8'",lw8Room));
        lw8LevelRoom.addAnswer(2, new QuestStep("Go towards the junction room.",lw8Road));
        lw8LevelRoom.addAnswer(3, new QuestStep("Go to the 'Endpoint of section LW8'",lw8Room));
        lw8LevelRoom.addAnswer(3, new QuestStep("Go towards the junction room.",lw8Road));

        // LAST_CARGO_FOUND drives the encounter in this room. Key 0 is the arrival. Hiding leads
        // to 2, then 3 or 9, and standing ground leads to 8. Keys 3, 8 and 9 all lead to 10, then 10 leads to 11
        // and 11 to 12. Defeating Arthir writes 13, examining the body writes 14, and taking the
        // box ends the room.
        lw8Room.setReality("LAST_CARGO_FOUND");

        // Wraps the cargo box. It is granted only by the key 14 step.
        FindableLink cargoBoxLink = new FindableLink(ItemCatalog5.createCargoBox());

        lw8Room.putText(0, BodyParts.toJsonArray(StoryJson.createStory(
                "You find yourself in a large room with a lot of boxes on the ground. While you are searching " +
                        "for the cargo, you suddenly hear footsteps behind you.\n\n" +
                        "Someone is coming."
        )));

        // Hiding writes 2 and standing writes 8; both stay in the room.
        lw8Room.addAnswer(0, new QuestStep("Hide behind the boxes.",lw8Room,"LAST_CARGO_FOUND", new VariableSet(2)));
        lw8Room.addAnswer(0, new QuestStep("Stand your ground and wait for the newcomer.",lw8Room,"LAST_CARGO_FOUND",new VariableSet(8)));

        // The miner is built before the dialogue texts that name him. His win effect is assigned
        // later, before the fight step is created.
        Gladiator arthir = EnemyCatalog.arthirTheMiner();


        lw8Room.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You hide behind a large pile of boxes. The newcomer is a human male miner. He stops at " +
                                "the center of the room and sighs. Then he starts to examine the boxes."
                )
        ));

        // Under key 2, staying hidden writes 3 and revealing writes 9; both bodies then ask the
        // same question.
        lw8Room.addAnswer(2, new QuestStep("Stay hidden.",lw8Room,"LAST_CARGO_FOUND", new VariableSet(3) ));
        lw8Room.addAnswer(2, new QuestStep("Reveal yourself.",lw8Room, "LAST_CARGO_FOUND", new VariableSet(9)));

        lw8Room.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The man looks around the room, then he starts throwing empty boxes around, clearly " +
                                "searching for something. He moves the boxes which you were hiding behind.\n\n" +
                                "He looks surprised, but not frightened."),
                DialogJson.dialogFor(arthir, "Hello there. Are you afraid of me?")
        ));

        // All four answers under key 3 write 10, so the wording chosen does not change the
        // outcome.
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
        // Key 8 has two answers, both writing 10.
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
        // Both answers write 11; key 11's three answers all write 12.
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

        // Whatever the player says under key 11, the room moves to key 12, whose only answer is
        // the fight.
        lw8Room.addAnswer(11, new QuestStep(DialogJson.wrapTag("Take it easy... I'm sure it's yours, just calm down."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(12)));
        lw8Room.addAnswer(11, new QuestStep(DialogJson.wrapTag("Are you alright? You look bad. Really bad."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(12)));
        lw8Room.addAnswer(11, new QuestStep(DialogJson.wrapTag("I'm afraid I cannot let you take it."),lw8Room, "LAST_CARGO_FOUND", new VariableSet(12)));

        // A win writes 13, the key of the text after the demon's defeat.
        arthir.setVariable("LAST_CARGO_FOUND", new VariableSet(13));

        lw8Room.putText(12, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The miner's veins on his body are slightly purplish. His eyes have turned pitch black."+
                                "\n\nWhile he is continuing his aggressive monologue, he attacks you. "),
                DialogJson.dialogFor(arthir, "YOU WON'T TAKE IT FROM ME. I'M HIS COURIER. IT IS MIINEEEE!")
        ));

        // The fight returns to this room, so the key 13 text appears right after a win.
        lw8Room.addAnswer(12, new QuestStep("Defend yourself.",lw8Room, arthir));

        lw8Room.putText(13, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The miner's body is laying on the ground. Arthir was possessed by unholy magic."+
                                "\n\nYou have defeated the first Demon during your journey."+
                                "\n\nThe question is, from where is this recent evil in town coming from?"+
                                "\n\nAnd who is 'The Master'?"
                )
        ));

        // Writes 14; the only answer there takes the box.
        lw8Room.addAnswer(13, new QuestStep("Examine the body.",lw8Room,"LAST_CARGO_FOUND", new VariableSet(14) ));

        lw8Room.putText(14, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You kneel down next to the unfortunate fellow. You have heard about Demonic " +
                                "possession before, but books on the nature of such things are limited."+
                                "\n\nHis body changed back to it's human form with his last breath."+
                                "\n\nYou don't find anything useful, except for the box of cargo."
                )
        ));


        // Writes GOT_CARGO 1, which fulfils the win condition, grants the box and moves to the
        // final point. The room itself stays at key 14.
        lw8Room.addAnswer(14, new QuestStep("Take the box of cargo.",lw8RoomGotCargo,"GOT_CARGO",new VariableSet(1), cargoBoxLink));

        lw8RoomGotCargo.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "You have what you came for.\n\nYou can leave this place now."
                )
        ));
        // No destination, so this step leaves the quest area; it is the only answer on the final
        // point.
        lw8RoomGotCargo.addDefaultAnswer(new QuestStep("Leave the quest area."));


        return quest;
    }

    public static Quest buildQuest() {

        // Builds a vault quest with a hub, a side room holding a helmet, and a fight room whose
        // reward, the stone, fulfils the win condition. Four variables track the hub's first
        // visit, each room's progress and the stone.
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
        basementQuest.setRewards(ItemCatalog4.createListK0());
        basementQuest.setXpReward(50);

        //realities
        basementQuest.initVariable("stone_collected");
        basementQuest.initVariable("inside_init");
        basementQuest.initVariable("first_room");
        basementQuest.initVariable("second_room");
        // The target 1 matches the VariableSet(1) written by the "Take the stone." step.
        basementQuest.addWinCondition("stone_collected", 1, "Breathing Stone collected");
        // Five points; only the entrance is unbound.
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
        // The entrance body joins narration with a companion's line from NpcPortraits;
        // toJsonArray, createStory and dialogFor are the statically imported BodyParts, StoryJson
        // and DialogJson methods.
        treasuryEntrance.addDefaultAnswer(new QuestStep("Enter the treasury.", treasuryInside));

        //treasury inside
        treasuryInside.setReality("inside_init");
        // Key 0 is the first entry. Either gate writes inside_init 1, so later returns show the
        // shorter key 1 text.
        treasuryInside.putText(0, toJsonArray(
                createStory("The lock in the iron gate is already broken. Somebody was here before.\n\nInside you find yourself in a small room with two other smaller iron gates. These must lead to other rooms.")
        ));
        // The write happens on the way out of the hub, so the first description is shown once.
        treasuryInside.addAnswer(0, new QuestStep("Take the first door.", firstRoom, "inside_init", new VariableSet(1)));
        treasuryInside.addAnswer(0, new QuestStep("Take the second door.", secondRoom, "inside_init", new VariableSet(1)));

        // returning to the small room
        treasuryInside.putText(1, toJsonArray(
                createStory("You have returned to the small room. There are two iron gates leading to other rooms.")
        ));
        // Under key 1 the same two gates write nothing more.
        treasuryInside.addAnswer(1, new QuestStep("Take the first door.", firstRoom));
        treasuryInside.addAnswer(1, new QuestStep("Take the second door.", secondRoom));

        // the first room
        firstRoom.setReality("first_room");

        // The first room uses keys 0 to 3: body seen, body examined, helmet taken, and revisit.
        firstRoom.putText(0, toJsonArray(
                createStory("As you enter the first room you see a body on the ground. You observe it closely and you see it is a skeleton - it must have been here for a while.\n\nMaybe other adventurers came here before you with false expectations.")
        ));
        firstRoom.addAnswer(0, new QuestStep("Go back.", treasuryInside));
        // Examining writes 1. Going back from key 0 writes nothing, so the room replays key 0.
        firstRoom.addAnswer(0, new QuestStep("Examine the corpse more closely.", firstRoom, "first_room", new VariableSet(1)));

        JSONObject firstRoomCT2 = createStory("The equipment of the dead adventurer is rusty and worn out. His sword is broken in two pieces. Only his helmet lived through the test of time.");
        FindableLink helmet = new FindableLink(ItemCatalog4.createAncientMetalHelmet());
        firstRoom.putText(1, toJsonArray(firstRoomCT2));
        // Key 1's only answer takes the helmet and writes 2, so the helmet must be taken before
        // leaving from that key.
        firstRoom.addAnswer(1, new QuestStep("Take the helmet.", firstRoom, "first_room", new VariableSet(2), helmet));

        // helmet taken
        firstRoom.putText(2, toJsonArray(
                createStory("This piece of equipment must be made from some fine quality metal. It is as good as a new one.")
        ));
        // Leaving from key 2 writes 3, which is the revisit text.
        firstRoom.addAnswer(2, new QuestStep("Go back.", treasuryInside, "first_room", new VariableSet(3)));

        // revisited first room
        firstRoom.putText(3, toJsonArray(
                createStory("You are in the room with a fallen adventurer. There is nothing to do here.")
        ));
        firstRoom.addAnswer(3, new QuestStep("Go back.", treasuryInside));

        // enemy
        Gladiator ghostlyHorror = EnemyCatalog.createGhostlyHorror();
        // The Ghostly Horror's defeat writes second_room 1, the key with the stone.
        ghostlyHorror.setDefeatVariable("second_room", new VariableSet(1));

        // The second room registers keys 0, 1 and 3; value 3 is written by the stone point's exit.
        secondRoom.setReality("second_room");
        secondRoom.putText(0, toJsonArray(
                createStory("In the second room a frightening feeling makes your hair stand on end. There is somebody, or something, inside.\n\nYou don't have to search for the source of your premonition because a creature jumps down from the ceiling."),
                dialogFor(ghostlyHorror, "*SHRIEKS*"),
                createStory("It's hard to tell what it is exactly, but one thing is for sure - it is not friendly.")
        ));
        // The fight returns to this room, which then shows the stone under key 1.
        secondRoom.addAnswer(0, new QuestStep("Defend yourself.", secondRoom, ghostlyHorror));

        // after the fight
        FindableLink breathingStone = new FindableLink(ItemCatalog5.createBreathingStone());
        secondRoom.putText(1, toJsonArray(
                createStory("You have slain the " + ghostlyHorror.getName() + ". The creature's body shrinks down to one tiny stone on the ground.")
        ));
        // Writes stone_collected 1, which fulfils the win condition, grants the stone and moves to
        // the stone point.
        secondRoom.addAnswer(1, new QuestStep("Take the stone.", takeStone, "stone_collected", new VariableSet(1), breathingStone));

        // revisited second room
        secondRoom.putText(3, toJsonArray(
                createStory("The slain " + ghostlyHorror.getName() + " lies on the ground. There is nothing to do here in this room.")
        ));
        secondRoom.addAnswer(3, new QuestStep("Go back.", treasuryInside));

        // take the stone
        takeStone.setReality("stone_collected");
        // The stone point registers only key 1, and its single entry step writes that value first.
        takeStone.putText(1, toJsonArray(
                createStory("The stone pulses slowly in your hand, like it's breathing...")
        ));
        // Returning to the hub writes second_room 3, so a later visit to the fight room shows its
        // revisit text.
        takeStone.addAnswer(1, new QuestStep("Go back.", treasuryInside, "second_room", new VariableSet(3)));

        return basementQuest;
    }
    // Builds the Valiant Circle conscript quest, with its dialogue, answers and rewards.
    public static Quest createConscriptQuest(){
    	// The conversation runs through seventeen points, mostly unbound and one step each. Three
    	// of them offer a choice of three items; each choice records 1, 2 or 3 in a variable and
    	// grants the matching link. The next point is bound to that variable and names the chosen
    	// item under the same key. The last choice point writes initiate 1, which is the win
    	// condition.
    	Quest main = new Quest("The Valiant Circle's Conscript",7);
    	main.setBrief("Greetings %name%."
    			+ " My name is Mentor Algor.\n\n"
    			+ "Fedelm has told me about your extraordinary skills. I have also observed your exploits for quite some time now and I must admit your abilities are intriguing.\n\n"
    			+ "Well... have you ever heard about the Valiant Circle?\n\n"
    			+ "Join me for a drink at my house. I promise you what you are about to hear will not bore you.");
    	main.setXpReward(TutorialAchievements.firstQuestAchievement().getCounter());
    	main.setXpReward(TutorialAchievements.secondQuestAchievement().getCounter());
    	main.setRewards(ItemCatalog4.createListL1());
    	main.setXpReward(100);
    	
    	// Three variables are declared here; the weapon choice further down writes a variable
    	// named chosen_wep.
    	main.initVariable("initiate");
    	main.initVariable("chosen_mats");
    	main.initVariable("chosen_skills");    	
    	// The target 1 matches the VariableSet(1) written by each continue step after the
    	// materials choice.
    	main.addWinCondition("initiate", 1, "Initiated to the Valiant Circle");
				
    	// The points are created in story order. Only qr4 branches, and both of its branches meet
    	// again at qr7.
    	QuestPoint qr1 = new QuestPoint("mansion_on_the_road");
    	main.addQuestPoint(qr1);
    	QuestPoint qr2 = new QuestPoint("mansion_in_the_gates");
    	main.addQuestPoint(qr2);
    	QuestPoint qr3 = new QuestPoint("mansion_in_the_estate");
    	main.addQuestPoint(qr3);
    	QuestPoint qr4 = new QuestPoint("mansion_in_mansion");
    	main.addQuestPoint(qr4);
    	QuestPoint qr5 = new QuestPoint("mansion_describe_war");
    	main.addQuestPoint(qr5);
    	QuestPoint qr6 = new QuestPoint("mansion_talk_about_purpose_of_resource");
    	main.addQuestPoint(qr6);
    	QuestPoint qr7 = new QuestPoint("mansion_talk_about_the_master");
    	main.addQuestPoint(qr7);
    	QuestPoint qr8 = new QuestPoint("mansion_talk_your_journey_so_far");
    	main.addQuestPoint(qr8);
    	QuestPoint qbw = new QuestPoint("mansion_check_by_a_wolf");
    	main.addQuestPoint(qbw);
    	QuestPoint qa = new QuestPoint("mansion_check_done_by_a_wolf");
    	main.addQuestPoint(qa);
    	QuestPoint qvc = new QuestPoint("mansion_joined_to_faction");
    	main.addQuestPoint(qvc);
    	QuestPoint qws = new QuestPoint("mansion_entering_training_room");
    	main.addQuestPoint(qws);
    	QuestPoint qwa = new QuestPoint("mansion_inside_training_room");
    	main.addQuestPoint(qwa);
    	QuestPoint qsw = new QuestPoint("mansion_entering_workshop");
    	main.addQuestPoint(qsw);
    	QuestPoint qwss = new QuestPoint("mansion_inside_workshop");
    	main.addQuestPoint(qwss);
    	QuestPoint qwas = new QuestPoint("mansion_leaving_workshop");
    	main.addQuestPoint(qwas);
    	QuestPoint over = new QuestPoint("mansion_over");
    	main.addQuestPoint(over);
    	//Story
        JSONObject story1 = StoryJson.createStory("The long and winding southern road leads past thick woods and a swamp. This particular area looks beautiful yet dangerous. While the two of you are walking on the road, Mentor Algor starts entertaining you with stories about his property.");
        
        //Mentor
        JSONObject mtext = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I inherited this place many years ago from my father. This is the best located property in the whole countryside. Surrounded by deep swamps to the north and east and endless dark forests to the west and south, pillagers think twice before they come here. Even if they do, their bodies are almost never found. They sink in the swamp or get eaten alive by a pack of hungry wolves, or worse.");
       
        // The body order is narration first, then the mentor's line.
        JSONArray qr1d = BodyParts.toJsonArray(story1, mtext);

        qr1.putDefaultText(qr1d);
        // The answer uses DialogJson.wrapTag for the player's spoken reply, as do the other spoken
        // choices in this method.
        QuestStep qr1dans1 = new QuestStep(DialogJson.wrapTag("Worse?"), qr2);
        qr1.addDefaultAnswer(qr1dans1);
        //story2
        JSONObject storyg1 = StoryJson.createStory("He looks at you mysteriously while he opens a large gate which leads to the garden of his mansion. After a brief moment, he answers with a slight smirk.");

        
        JSONObject isiopsa = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Facing me.");
        JSONArray txtqr2 = BodyParts.toJsonArray(storyg1, isiopsa);
        qr2.putDefaultText(txtqr2);
        //Next tale
        QuestStep qo2ans = new QuestStep("Enter the garden", qr3);
        qr2.addDefaultAnswer(qo2ans);
        
        //story3
        JSONObject story1o3 = StoryJson.createStory("You have entered the garden of the mansion. While you and Mentor Algor walk by bushes and statues of people, he says a few words.");
        JSONObject d1o3 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "My father had this tasteless habit of making statues of our deceased family members. How ironic that he's the only one now who has not gotten a statue.");
        JSONArray qr3cd = BodyParts.toJsonArray(story1o3, d1o3);     
        qr3.putDefaultText(qr3cd);
        
        QuestStep qins = new QuestStep("Enter the mansion", qr4);
        qr3.addDefaultAnswer(qins);
        
        //story 4
        JSONObject storyq4 = StoryJson.createStory("You find yourself in a large hall. Wealth and fortune must have been a family heritage. You see quality paintings, golden and silver chalices, trophies of large beasts, and all the stuff that must have cost a fortune.");
        JSONObject arayqr4 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ha. Every visitor has shown the same expression, including you. Don't judge a book by its cover. All these treasures around us are merely serving one purpose.\n\nResource for the war. Nothing more.\n\nIn fact, I'm the first of my family to use his own heritage to support a purpose, and not for one's pleasure. ");

        JSONArray bodr4 = BodyParts.toJsonArray(storyq4, arayqr4);
        
        qr4.putDefaultText(bodr4);
        // Both replies lead to different points, qr5 and qr6, whose single answers both go to qr7.
        QuestStep qr4w = new QuestStep(DialogJson.wrapTag("What war?"), qr5);
        QuestStep qr4wpu = new QuestStep( DialogJson.wrapTag("What purpose?"), qr6);
        qr4.addDefaultAnswer(qr4w);
        qr4.addDefaultAnswer(qr4wpu);
        
        //story5
        JSONObject stor5 = StoryJson.createStory("He lights the fireplace and starts talking with a broody glassy look.");
        
        JSONObject txt5 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "He strikes where people don't expect it. Their egos. He disguised himself as a good friend offering power, wealth and pleasure. Their followers became puppets, then slaves... then desperate murderers.");
        JSONArray body5 = BodyParts.toJsonArray(stor5, txt5);
        

        qr5.putDefaultText(body5);
        QuestStep qr5a = new QuestStep( DialogJson.wrapTag("Who are you talking about?"), qr7);
        qr5.addDefaultAnswer(qr5a);
        //story6
        JSONObject stor6 = StoryJson.createStory("He walks around the hall, looking at the countless ornaments on the shelves and walls.");
        JSONObject txt6 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Fortunately, my father's obsession with wealth shields us from the hidden oppressor. Weapons, equipment and information costs substantially. Selling anything from here is enough to feed the Valiant Circle for months.");

        JSONArray body6 = BodyParts.toJsonArray(stor6, txt6);
        

        qr6.putDefaultText(body6);
        QuestStep qr6a = new QuestStep( DialogJson.wrapTag("Who is this hidden oppressor you are talking about?"), qr7);
        qr6.addDefaultAnswer(qr6a);
        
        //story7
       JSONObject txt7 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The leader of the Crimson Cult. Fearless tyrant and a manipulative mastermind. A man of influence and power. We don't know much about his plan, but we do know his intentions.\n\nHe wants godlike power.\n\nHe's preparing something. Some kind of weapon maybe... They call it 'The Child'.... but we have only scarce information about it.\n\nHis cult calls him Master Gisrol. Does it ring a bell for you?");
       JSONArray body7 = BodyParts.toJsonArray(txt7);
       qr7.putDefaultText(body7);
      // Both replies lead to qr8 and write nothing, so this choice is not recorded.
      QuestStep qr7same = new QuestStep(DialogJson.wrapTag("I don't think so."), qr8);
      qr7.addDefaultAnswer(qr7same);
      QuestStep qr71similar = new QuestStep(DialogJson.wrapTag("I've seen some traces of an individual called 'Master'..."), qr8);
      qr7.addDefaultAnswer(qr71similar);
      
      //story8
      JSONObject txt8 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The Valiant Circle has been watching you for quite some time now, and to be honest we are impressed with your accomplishments. If you have heard about this so called Master, it's not a coincidence. The town has gone mad. The Crimson Cult is everywhere.\n\nThey are emerging with unholy powers from each and every corner of the region.\n\nThe Valiant Circle needs you in our ranks to fight this hidden, evil community.\n\nWhat do you say?");
      JSONArray body8 = BodyParts.toJsonArray(txt8);
      qr8.putDefaultText(body8);
      QuestStep qr8later = new QuestStep(DialogJson.wrapTag("I'm in."), qbw);
      qr8.addDefaultAnswer(qr8later);
      
      //story9
      JSONObject stor9 = StoryJson.createStory("You hear quick and energetic sounds of movement. A wolf runs to Mentor Algor's feet.");
      JSONObject txt9 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Excellent! Now just let me make a final inspection on you. It's protocol, you understand?\n\n*Whistles* Brutus! Come quickly!");
      JSONObject txt91 = DialogJson.dialogFor(NpcPortraits.brutus, "*Licks Mentor Algor's hand.*");
      JSONObject txt92 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Check Brutus! Check! *Pointing at you*");
      JSONObject stor92 = StoryJson.createStory("The wolf slowly approaches you, looking curious and sniffing intensely.");
      // Body order: the mentor's line, the wolf arriving, the wolf's line, the command, then the
      // wolf approaching.
      JSONArray body9 = BodyParts.toJsonArray(txt9, stor9, txt91, txt92, stor92);
      qbw.putDefaultText(body9);
      QuestStep qbw9pet = new QuestStep("Pet the wolf", qa);
     qbw.addDefaultAnswer(qbw9pet);
     
     //story10
     JSONObject txt10 = DialogJson.dialogFor(NpcPortraits.brutus, "*Sniffs around, licks your hand*");
     JSONObject story10 = StoryJson.createStory("Afterwards, Brutus remains calm and sits at Mentor Algor's feet.");
     JSONObject txt101 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I let Brutus check on everybody I bring here. Wolves can feel any kind of unholy presence. They also have a high natural resistance to demonic spells. Interesting, isn't it? We don't know the exact reason yet.");
    JSONArray body10 = BodyParts.toJsonArray(txt10, story10, txt101);
    qa.putDefaultText(body10);
    QuestStep l9 = new QuestStep("Continue", qvc);
    qa.addDefaultAnswer(l9);
    
    //story11
    FindableLink fl1 = new FindableLink(ItemCatalog4.createValiantStaff());
    // Three weapon links. Besides these links, addItem also registers each underlying item on the
    // choice point.
    FindableLink fl2 = new FindableLink(ItemCatalog4.createValiantMace());
    FindableLink fl3 = new FindableLink(ItemCatalog4.createValiantSword());
    JSONObject txt11 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Now, as you have passed Brutus's check, you are officially a member of the Valiant Circle. Let me give you something worthy of your skills.\n\nAn up-to-date weapon is the best friend of a combatant. Look at these. Choose one.");
    JSONArray body11 = BodyParts.toJsonArray(txt11);
    qvc.putDefaultText(body11);
    qvc.addItem(fl1.getItem());
    qvc.addItem(fl2.getItem());
    qvc.addItem(fl3.getItem());
    // Each answer writes a distinct value, 1, 2 or 3, and grants its own link. These values are
    // the keys the next point uses.
    QuestStep wep1 = new QuestStep(DialogJson.wrapTag("I choose the "+ fl1.getItem().getName()), qws, "chosen_wep", new VariableSet(1), fl1);
    QuestStep wep2 = new QuestStep(DialogJson.wrapTag("I choose the " + fl2.getItem().getName()), qws, "chosen_wep", new VariableSet(2), fl2);
    QuestStep wep3 = new QuestStep(DialogJson.wrapTag("I choose the " + fl3.getItem().getName()), qws, "chosen_wep", new VariableSet(3), fl3);
    qvc.addDefaultAnswer(wep1);
    qvc.addDefaultAnswer(wep2);
    qvc.addDefaultAnswer(wep3);
    
    // Texts under keys 1 to 3 name the chosen weapon, while the single answer is a default one.
    // Example: choosing the second weapon writes 2, so follow2 is shown.
    qws.setReality("chosen_wep");
    JSONObject follow = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The " + fl1.getName() +", excellent choice. Now, let me show you around. I'll introduce you to some of our members.");
    JSONObject follow2 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The " + fl2.getName() +", good one. Now let me show you around. I'll introduce you to some of our members.");
    JSONObject follow3 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The " + fl3.getName() +"... Fine! Now let me show you around. I'll introduce you to some of our members.");

    // The key order must match the order of the weapon links above, or the reply would name the
    // wrong item.
    qws.putText(1, BodyParts.toJsonArray(follow));
    qws.putText(2, BodyParts.toJsonArray(follow2));
    qws.putText(3, BodyParts.toJsonArray(follow3));
    QuestStep qwa1 = new QuestStep("Follow Mentor Algor", qwa);
    // A default answer, so it is offered whichever key applies.
    qws.addDefaultAnswer(qwa1);
    
    //story12
    FindableLink fl4 = new FindableLink(FrostSpells.conjureFrost());
    // Three card links from three card catalogs, granted through the same pattern of choices that
    // record a value.
    FindableLink fl5 = new FindableLink(PoisonCards.createVenomousBolt());
    FindableLink fl6 = new FindableLink(AttackCatalogue.blindingStrike());
    JSONObject story12 = StoryJson.createStory("Mentor Algor takes you to a huge room, containing all kinds of equipment for combat training.\n\nThere is a lady in the room. She is shooting lightning spells at a training dummy.");
    JSONObject txt121 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ah! Amata is training as always. She's obsessed with lightning magic.");
    JSONObject txt122 = DialogJson.dialogFor(NpcPortraits.amata, "Greetings. I'm Amata. I'm responsible for the Valiant Circle's scouting missions.\n\nMost of the time I'm out of town searching for Demons and traces of the Crimson Cult.\n\nI'll help you out with something. Choose one of these spells.");
    JSONArray body12 = BodyParts.toJsonArray(story12, txt121, txt122);
    qwa.putDefaultText(body12);
    qwa.addItem(fl4.getItem());
    qwa.addItem(fl5.getItem());
    qwa.addItem(fl6.getItem());
    // Each answer writes chosen_skills 1, 2 or 3 and moves to qsw.
    QuestStep card1 = new QuestStep(DialogJson.wrapTag("I choose the " + fl4.getItem().getName()), qsw, "chosen_skills", new VariableSet(1), fl4);
    QuestStep card2 = new QuestStep(DialogJson.wrapTag("I choose the " + fl5.getItem().getName()), qsw, "chosen_skills", new VariableSet(2), fl5);
    QuestStep card3 = new QuestStep(DialogJson.wrapTag("I choose the " + fl6.getItem().getName()), qsw, "chosen_skills", new VariableSet(3), fl6);
    qwa.addDefaultAnswer(card1);
    qwa.addDefaultAnswer(card2);
    qwa.addDefaultAnswer(card3);
    // qsw is bound to the variable just written, so its texts under 1 to 3 react to the chosen
    // spell.
    qsw.setReality("chosen_skills");
    JSONObject f1 = DialogJson.dialogFor(NpcPortraits.amata, "The " + fl4.getName() + "... Fine choice, honestly. Now if you'll excuse me I must get back to training.");
    JSONObject f2 = DialogJson.dialogFor(NpcPortraits.amata, "The " + fl5.getName() + "... Fine choice. Now if you'll excuse me I must get back to training.");
    JSONObject f3 = DialogJson.dialogFor(NpcPortraits.amata, "The " + fl6.getName() + "... Good choice. Now if you'll excuse me I must get back to training.");
    // b12 is shared by all three bodies, so the closing line is the same whichever spell was
    // chosen.
    JSONObject b12 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Come on! Let's Amata to her training. I shall show you our workshop now.");

    qsw.putText(1, BodyParts.toJsonArray(f1,b12));
    qsw.putText(2, BodyParts.toJsonArray(f2,b12));
    qsw.putText(3, BodyParts.toJsonArray(f3,b12));
    // putAnswer registers one answer per key. The three are identical, so every recorded choice
    // leads into the workshop.
    qsw.putAnswer(1, new QuestStep("Enter the workshop", qwss));
    qsw.putAnswer(2, new QuestStep("Enter the workshop", qwss));
    qsw.putAnswer(3, new QuestStep("Enter the workshop", qwss));
    
    //story13
    FindableLink fl7 = new FindableLink(ItemCatalog2.createKrakorTusk(2));
    // Three material links, with amounts 2, 2 and 4.
    FindableLink fl8 = new FindableLink(ItemCatalog2.createWintersResin(2));
    FindableLink fl9 = new FindableLink(ItemCatalog2.createSunsilk(4));
    JSONObject book = StoryJson.createStory("Mentor Algor takes you downstairs to the basement. There are countless tables with all kinds of material on them. The workshop's laborer slowly walks towards you with a smiling face.");
    JSONObject sp = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Meet Fedelm, our scholar and crafting expert!");
    // A Breathing Stone item is created only to read its name for the line.
    JSONObject sp1 = DialogJson.dialogFor(NpcPortraits.fedelm, "Well hello there! We have already met. Thanks for that " + ItemCatalog5.createBreathingStone().getName() +". I had a great use for it.\n\nHere at the Valiant Circle's Hideout I do all the researching and crafting for the other members.\n\nI shall aid you to celebrate your joining. Choose one of these.");
    JSONArray body13 = BodyParts.toJsonArray(book, sp, sp1);
    qwss.putDefaultText(body13);
    qwss.addItem(fl7.getItem());
    qwss.addItem(fl8.getItem());
    qwss.addItem(fl9.getItem());
    // Each answer writes chosen_mats 1 to 3 and grants its material.
    QuestStep tusk = new QuestStep(DialogJson.wrapTag("I choose the " + fl7.getItem().getName()), qwas, "chosen_mats", new VariableSet(1), fl7);
    QuestStep res = new QuestStep(DialogJson.wrapTag("I choose the " + fl8.getItem().getName()), qwas, "chosen_mats", new VariableSet(2), fl8);
    QuestStep sil = new QuestStep(DialogJson.wrapTag("I choose the " + fl9.getItem().getName()), qwas, "chosen_mats", new VariableSet(3), fl9);
    qwss.addDefaultAnswer(tusk);
    qwss.addDefaultAnswer(res);
    qwss.addDefaultAnswer(sil);
    // qwas is bound to chosen_mats; its bodies repeat the item's name and description.
    qwas.setReality("chosen_mats");   
    
    // Each body reads the item from its link, so it reflects whatever the catalog methods return.
    JSONObject boo = DialogJson.dialogFor(NpcPortraits.fedelm, "The  " + fl7.getItem().getName() + ", good choice. " + fl7.getItem().getDescription());
    JSONObject boo1 = DialogJson.dialogFor(NpcPortraits.fedelm, "The " + fl8.getItem().getName() + ", good choice. " + fl8.getItem().getDescription());
    JSONObject boo2 = DialogJson.dialogFor(NpcPortraits.fedelm, "The " + fl9.getItem().getName() + ", good choice. " + fl9.getItem().getDescription());
    JSONObject bfinal = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Now that you have met our members, let's get to work! Meet me at the Tavern when you are ready.");

     JSONArray fin1 = BodyParts.toJsonArray(boo,bfinal);
     JSONArray fin2 = BodyParts.toJsonArray(boo1,bfinal);
     JSONArray fin3 = BodyParts.toJsonArray(boo2,bfinal);

     qwas.putText(1, fin1);
     qwas.putText(2, fin2);
     qwas.putText(3, fin3);
     // Each key's continue step writes initiate 1, the win condition, and moves to the final
     // point.
     qwas.putAnswer(1, new QuestStep("Continue", over,"initiate",new VariableSet(1)));
     qwas.putAnswer(2, new QuestStep("Continue", over,"initiate",new VariableSet(1)));
     qwas.putAnswer(3, new QuestStep("Continue", over,"initiate",new VariableSet(1)));
     
     JSONObject fin = StoryJson.createStory("You have finally joined a faction. You will most definitely could use some aid to fight the Crimson Cult.");

     over.putDefaultText(BodyParts.toJsonArray(fin));
     // No destination, so this step leaves the mansion area.
     QuestStep now = new QuestStep("Leave Mansion");
     over.addDefaultAnswer(now);
     
        return main;
    }

    public static Quest buildBarnQuest() {
        // Builds a barn quest in which two earlier choices decide which cultist variant is fought.
        // Drinking from the chalice and killing the goat are each recorded in choices_state, then
        // turned into buff_state 1 to 4, and each buff value selects an enemy with a different set
        // of added effects.
        Quest q = new Quest("Shrieks From The Barn", 8);
        q.setBrief("%name%! I've a perfect task for your skills. Please gather some information about this so-called cult...\n\nYou should go " +
                "to the Westbound Farm and check out the barn. The neighbors mentioned they hear animals and the sound of crying and chanting " +
                "every night...");
        q.setRewards(ItemCatalog4.createListG1());
        q.setXpReward(25);

        // The variable names are held in locals so each name is spelled once and reused for the
        // declarations and every step.
        String investigateVar = "investigate";
        String choicesVar = "choices_state";
        String buffVar = "buff_state";

        q.initVariable(investigateVar);
        q.initVariable(choicesVar);
        q.initVariable(buffVar);

        // The target 1 matches the VariableSet(1) written by the plank room's investigate step.
        q.addWinCondition(investigateVar, 1, "Investigated");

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
        // Two goats that differ only in what their defeat writes: g1 writes 5 (chalice left alone)
        // and g1A writes 6 (chalice touched). g1A is also used as the speaker in the goat texts.
        g1.applyVariableEffect(choicesVar, new VariableSet(5));

        Gladiator g1A = EnemyCatalog.createCrazedGoat();
        g1A.applyVariableEffect(choicesVar, new VariableSet(6));

        // Four occultists all write buff_state 10 on defeat. g2 gets haunt and curse of touch, g2A
        // gets curse of touch, g2B gets haunt, and g2C gets no added effect.
        Gladiator g2 = EnemyCatalog.createCultistOccultist();
        g2.applyVariableEffect(buffVar, new VariableSet(10));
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

        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("The exterior of the barn looks run-down. The walls are ruined, the roof is full of holes and " +
                "there are bloody footsteps around the entrance.\n\nIt is like an amateur murder scene.")));
        entrance.addDefaultAnswer(new QuestStep("Go inside", firstRoom));


        // The first room uses choices_state keys 0 to 6. Key 0 is the chalice, 1 and 3 are the
        // goat after refusing or drinking, 2 and 4 are waiting it out, and 5 and 6 follow killing
        // it.
        firstRoom.setReality(choicesVar);
        firstRoom.putText(0, BodyParts.toJsonArray(StoryJson.createStory("As you enter the barn, you realize how long and wide it is. The trail of bloody footsteps leads " +
                "into the darkness.\n\nThere are only a few torches that are lit. After a while, you see an altar in front of you.\n\nThere is a " +
                "chalice on it.\n\nAs you are getting closer to the altar, you hear a voice inside your head...."),
                DialogJson.dialogJson(R.drawable.chalice, "Inside your head", "Come on... Touch me... Drink from me... Just a little..."),
                StoryJson.createStory("You are either crazy or this chalice can speak directly inside your head..."))
        );
        // Drinking writes 3 and refusing writes 1; both stay in the room.
        firstRoom.addAnswer(0, new QuestStep("Drink from the chalice", firstRoom, choicesVar, new VariableSet(3)));
        firstRoom.addAnswer(0, new QuestStep("Leave it, it could be dangerous", firstRoom, choicesVar, new VariableSet(1)));

        firstRoom.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("As you walk by the altar, you wonder if you were imagining the voice."),
                StoryJson.createStory("As you follow the trail of bloody steps into the barn, you notice that there is a goat in front of you."),
                DialogJson.dialogFor(g1A, "*mehhh*"),
                StoryJson.createStory("Unfamiliar words are dyed in purple on its back. Most probably the cult turned the poor creature " +
                        "into an aggressive, monstrous being.")
                ));
        // Under key 1, killing fights g1, which writes 5, and waiting writes 2. Under key 3 the
        // same choices fight g1A (writing 6) or write 4.
        firstRoom.addAnswer(1, new QuestStep("Kill the goat, it's part of the cult", firstRoom, g1));
        firstRoom.addAnswer(1, new QuestStep("Wait a bit, maybe it becomes friendlier", firstRoom, choicesVar, new VariableSet(2)));

        firstRoom.putText(3, BodyParts.toJsonArray(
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

        firstRoom.putText(2, BodyParts.toJsonArray(StoryJson.createStory("You wait a while and the goat eventually goes away after staring deeply into your eyes." +
                "\n\nAs you continue to follow the footsteps, you see someone approaching. A man in a crimson robe.")));
        // The mapping from choices to buff_state: 2 becomes 1, 5 becomes 2, 4 becomes 3, and 6
        // becomes 4. Example: drinking and then killing the goat gives 3, then 6, then buff 4,
        // which is g2 with both effects.
        firstRoom.addAnswer(2, new QuestStep("Confront the man", secondRoom, buffVar, new VariableSet(1)));

        firstRoom.putText(5, BodyParts.toJsonArray(StoryJson.createStory("You land your final blow and the goat drops dead. You get this strange feeling that" +
                " a part of you died along with the poor animal.\n\nAs you continue to follow the footsteps, you see someone approaching. A man in a crimson robe.")));
        firstRoom.addAnswer(5, new QuestStep("Confront the man", secondRoom, buffVar, new VariableSet(2)));

        firstRoom.putText(4, BodyParts.toJsonArray(StoryJson.createStory("You wait a while and the goat eventually goes away after staring deeply into your eyes." +
                "\n\nAs you continue to follow the footsteps, you see someone approaching. A man in a crimson robe.")));
        firstRoom.addAnswer(4, new QuestStep("Confront the man", secondRoom, buffVar, new VariableSet(3)));

        firstRoom.putText(6, BodyParts.toJsonArray(StoryJson.createStory("You land your final blow and the goat drops dead. You get this strange feeling that" +
                " a part of you died along with the poor animal.\n\nAs you continue to follow the footsteps, you see someone approaching. A man in a crimson robe.")));
        firstRoom.addAnswer(6, new QuestStep("Confront the man", secondRoom, buffVar, new VariableSet(4)));

        // The second room uses buff_state keys 1 to 4 for the fight and 10 and 11 for the
        // aftermath. Every fight returns here, and every variant writes 10.
        secondRoom.setReality(buffVar);
        secondRoom.putText(1, BodyParts.toJsonArray(StoryJson.createStory("The man grins evilly, there is no doubt he is a cultist. He breaks the silence."),
                DialogJson.dialogFor(g2C, "You didn't drink from it... I can feel it... You are the first to not have done so." +
                        "\n\nInteresting but... I have to kill you anyway."), StoryJson.createStory("He attacks you."))
        );
        // Key 1 means the chalice was refused and the goat spared, so this fight is against g2C
        // with no added effect.
        secondRoom.addAnswer(1, new QuestStep("Fight", secondRoom, g2C));

        secondRoom.putText(2, BodyParts.toJsonArray(StoryJson.createStory("The man grins evilly, there is no doubt he is a cultist. He breaks the silence."),
                DialogJson.dialogFor(g2C, "You didn't drink from it... I can feel it... You are the first to not have done so." +
                        "\n\nInteresting but... I have to kill you anyway."), StoryJson.createStory("He attacks you."))
        );
        // Key 2 means the goat was killed without drinking, so the fight is against g2B with
        // haunt.
        secondRoom.addAnswer(2, new QuestStep("Fight", secondRoom, g2B));

        secondRoom.putText(3, BodyParts.toJsonArray(StoryJson.createStory("The man grins evilly, there is no doubt he is a cultist. He breaks the silence."),
                DialogJson.dialogFor(g2C, "You have touched the chalice... Good... Good...\n\nNow prepare to die."), StoryJson.createStory("He attacks you."))
        );
        // Key 3 means the chalice was drunk and the goat spared, so the fight is against g2A with
        // curse of touch.
        secondRoom.addAnswer(3,  new QuestStep("Fight", secondRoom, g2A));

        secondRoom.putText(4, BodyParts.toJsonArray(StoryJson.createStory("The man grins evilly, there is no doubt he is a cultist. He breaks the silence."),
                DialogJson.dialogFor(g2C, "You have touched the chalice... Good... Good...\n\nNow prepare to die."), StoryJson.createStory("He attacks you."))
        );
        // Key 4 means both, so the fight is against g2 with haunt and curse of touch.
        secondRoom.addAnswer(4,  new QuestStep("Fight", secondRoom, g2));

        secondRoom.putText(10, BodyParts.toJsonArray(StoryJson.createStory("You are victorious. As the cultist drops dead, something valuable falls out of his pocket.")));
        // Writes 11 and grants three sunsilk; key 11 only leads on to the plank room.
        secondRoom.addAnswer(10, new QuestStep("Take the item", secondRoom, buffVar, new VariableSet(11), loot));

        secondRoom.putText(11, BodyParts.toJsonArray(StoryJson.createStory("The bloody footsteps leads you to the end of the barn. You see a small room made of wooden planks.")));
        secondRoom.addAnswer(11, new QuestStep("Go inside the wooden room", plankRoom));



        // The plank room is bound to the win variable: key 0 is the room, key 1 the clue.
        plankRoom.setReality(investigateVar);
        plankRoom.putText(0, BodyParts.toJsonArray(StoryJson.createStory("In the room there is a large table. There are shackles and handcuffs attached to it. " +
                "The furniture is really well made. It's a high quality piece of work.\n\nIt looks like it is an interrogation room.")));
        // Writes investigate 1, which fulfils the win condition and shows the carved words.
        plankRoom.addAnswer(0,  new QuestStep("Investigate", plankRoom, investigateVar, new VariableSet(1)));

        plankRoom.putText(1, BodyParts.toJsonArray(StoryJson.createStory("It seems like your investigation ends up empty-handed... Until you catch a glimpse " +
                "of some words carved on the table's surface.\n\nThey say:"),
                LetterJson.createLetter("A Humble Present From " + EnemyCatalog.createHeadmasterZurlhu().getName() +
                        " to Master Gisrol. ~ Made and certified in the Goblin Workshop"),
                StoryJson.createStory("Maybe the recipient of this gift is the so-called 'Master' you have been looking for, the one " +
                        "referenced with the letter 'G'. The goblins were really working for this mysterious figure.\n\nYou have finished your task here. You can leave the area.")
        ));
        // No destination, so this step ends the visit.
        plankRoom.addAnswer(1,  new QuestStep("Leave the area"));

        return q;
    }
    /**
     * Builds a basement quest with two separate win conditions, one per prison cell. Each is met
     * by the Back step of that cell's final key. A guard point reached from the hallway decides
     * how the player gets the keychain, and a painting on the prison's wall releases a treasure
     * after seven uninterrupted pushes.
     */
    public static Quest createBasementQuest() {
        //container
        Quest q = new Quest("Shrieks From The Basement", 8);
        q.setBrief("Greetings %name%! Let's check out the Westbound Farm's basement. The cult is everywhere...");
        q.setRewards(ItemCatalog4.createListD1());
        q.setXpReward(50);

        //flags
        String firstObjective = "First objective investigated";
        // The variable name is the text "First objective investigated" itself, spaces included, so
        // the same string must be used at the Back step of the first cell.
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
        // The win conditions pair each objective variable with a label; both targets are 1.
        q.addWinCondition(firstObjective, 1, condition1);

        String condition2 = "Objective two";
        q.addWinCondition(secondObjective, 1, condition2);


        //points

        QuestPoint entrance = new QuestPoint("farm_basement_entrance");
        // Seven points; the entrance and the hallway are unbound.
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
        entrance.setDefaultText(BodyParts.of(StoryJson.createStory("The entrance to the basement is a small stone arch. You find many fresh footprints on the ground, this place must be frequented these days...")));

        // The hallway's two approaches both go to the guard but write different values into
        // chairman_is_dead: 1 when careful and 2 when hasty.
        entrance.addDefaultAnswer(new QuestStep("Go inside the basement",init));
        init.setDefaultText(BodyParts.of(StoryJson.createStory("You found yourself in a cold basement. The floor and the walls are wet from the ground-water. In front of you, there is a long hallway. At the end of it there is somebody sitting motionlessly on a chair." +
                "\n\nA cultist guard." +
                "\n\nIt is too dim to see properly with limited torch lights but he looks like he is either sleeping or unconscious.")));

        QuestStep cautious = new QuestStep("Walk slowly but silently, avoid puddles, and only step on stone tiles.",
                chairman,
                chairman_is_dead,
                new VariableSet(1));

        QuestStep confident = new QuestStep("Walk quickly and confidently to the guard",
                chairman,
                chairman_is_dead,
                new VariableSet(2));

        init.addDefaultAnswer(cautious);
        init.addDefaultAnswer(confident);

        // One keychain link is shared by several steps: pickpocketing, examining the dead guard,
        // and both bribe answers.
        FindableLink key = new FindableLink(ItemCatalog5.createCultistPrisonKeychain());
        // The guard is an occultist enemy with the hangover skill applied, and it is used both for
        // dialogue and for fights.
        Gladiator chairmanStatue = EnemyCatalog.createCultistOccultist();
        chairmanStatue.applyEffect(SkillCatalog.hangover());

        // A win writes 4, the key of the dead guard with the examine answer.
        chairmanStatue.applyVariable(chairman_is_dead, new VariableSet(4));
        // The guard point registers keys 1, 2, 4 and 6 to 11. Every step into it from the hallway
        // writes 1 or 2 first, so key 0 has no text of its own.
        chairman.setReality(chairman_is_dead);

        String chairmanInstructions = "The guard is definitely sleeping. His cultist uniform is untidy. Maybe he is a low rank, or just a newly recruited initiate. There are numerous empty wine bottles on the ground. Somebody's had a long night..." +
                "\n\nThe door next to him has a huge lock on it.";
        chairman.putText(1, BodyParts.of(StoryJson.createStory(chairmanInstructions)));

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

        // Key 1 (guard asleep): waking writes 2, pickpocketing writes 9 and grants the keychain,
        // and killing writes 4.
        chairman.addAnswer(1, chairmanLetsKillHim);
        chairman.addAnswer(1, stealKey);
        chairman.addAnswer(1, chairmanFalseMercy);


        chairman.putText(2, BodyParts.of(StoryJson.createStory("The guard wakes up, his eyes are barely open. He mutters while grabbing his head. He must be having a huge hangover."),
                DialogJson.dialogFor(chairmanStatue, "...Ahh.. my head.. Daily visit?")
                ));

        QuestStep chairmanYes = new QuestStep(DialogJson.wrapTag("Yes"),
                chairman, chairman_is_dead, new VariableSet(6));

        QuestStep chairmanNo = new QuestStep(DialogJson.wrapTag("I don't think so."),
                chairman, chairman_is_dead, new VariableSet(7));

        QuestStep chairmanRuthlessKill = new QuestStep(DialogJson.wrapTag("Booze can kill don't you know? (Kill him with a single move while he is barely conscious)"),
                chairman,chairman_is_dead,new VariableSet(4));

        // Key 2 (guard awake): "Yes" writes 6, "No" writes 7, and the instant kill writes 4.
        chairman.addAnswer(2, chairmanYes);
        chairman.addAnswer(2, chairmanNo);
        chairman.addAnswer(2, chairmanRuthlessKill);

        // Key 4 is reached by a kill answer or by beating the guard in a fight, since his defeat
        // also writes 4.
        chairman.putText(4, BodyParts.of(StoryJson.createStory("You strike down, killing the guard.")));

        // Examining writes 9 and grants the keychain; key 9's only answer enters the prison.
        chairman.addAnswer(4, new QuestStep("Examine the guard", chairman, chairman_is_dead, new VariableSet(9), key));

        chairman.putText(9, BodyParts.of(StoryJson.createStory("You have found a keychain inside the guard's pocket. It must belong to the door next to him.")));

        chairman.addAnswer(9, new QuestStep("Enter the door", inside));

        // Key 6 is the guard handing over the keychain in his dialogue; its only answer enters the
        // prison and writes nothing.
        chairman.putText(6,
                BodyParts.of(StoryJson.createStory("He is muttering something between his teeth which must means 'here' in hangoverish."),
                DialogJson.dialogFor(chairmanStatue, "..bwher *Puts keychain to your hand with eyes closed*")
                ));

        QuestStep longTalkEnterDoor = new QuestStep("Enter the doorway",
                inside);

        chairman.addAnswer(6, longTalkEnterDoor);

        chairman.putText(7,
                BodyParts.of(StoryJson.createStory("The guard crinkles his face while slowly looking up. "),
                DialogJson.dialogFor(chairmanStatue, "...Who the? ...Are you the new guy? ...Who the hell are you?")
                ));

        // Key 7: attacking starts a fight whose win writes 4, and demanding information writes 8.
        QuestStep iAmDeceased = new QuestStep(DialogJson.wrapTag("I'm your last memory in this life. (Attack)"),
                chairman, chairmanStatue);

        QuestStep naturePower = new QuestStep(DialogJson.wrapTag("I ain't no new recruit. Tell me as much as you know about your boss and his cult and I spare your life."),
                chairman,chairman_is_dead,new VariableSet(8));

        chairman.addAnswer(7, iAmDeceased);
        chairman.addAnswer(7, naturePower);

        String panic = "Yesterday the wine delivery delayed, and today this...I mean... You. I can't believe this bad luck... Listen, this is my fifth day here, really... " +
                "All I know is this cult uses this basement as a prison. They bring people here almost every day but I don't know why! I swear! " +
                "I don't even know my master! I only get letters from him! ...Please don't kill me..Oh please... I shouldn't have taken this job.. really. " +
                "But please, listen to me dear stranger! I can show you great treasure! The cult's wealth. Real wealth! I can show you, just let me go please! It's not just a prison, it's a treasury!";
        // Key 8 is the guard's plea; the next three answers branch into a fight, a forced entry,
        // or the treasure offer.
        chairman.putText(8, BodyParts.of(
                DialogJson.dialogFor(
                        chairmanStatue,
                        panic
                )));

        // The fight returns to the guard point at key 4, leading on to the examine answer and the
        // keychain.
        QuestStep justKillHim = new QuestStep(DialogJson.wrapTag("I won't let you bribe me. You are one of them, which means you shall die now. (Fight)"), chairman, chairmanStatue);

        // Goes straight into the prison, writing 11 and granting the keychain.
        QuestStep pretendToLetHim = new QuestStep(DialogJson.wrapTag("I don't believe you and I won't fall for your cunning tricks. You can still run away if you let me enter. Open the door now!"), inside, chairman_is_dead, new VariableSet(11), key);

        // Writes 10 and grants the keychain; key 10's dialogue tells that the painting needs
        // exactly seven pushes.
        QuestStep buyTrust = new QuestStep(DialogJson.wrapTag("Show me the treasure and I'll spare your life."),
                chairman, chairman_is_dead, new VariableSet(10), key);

        chairman.addAnswer(8, justKillHim);
        chairman.addAnswer(8, pretendToLetHim);
        chairman.addAnswer(8, buyTrust);


        String okay = "The guard stands up from his chair upon hearing the good news. Who knew adrenaline could beat hangovers? He pulls out a keychain from his pocket and willingly opens the door wide for you. The keys almost fall out of his shaking hands as he gives them to you.";
        chairman.putText(
                10,
                BodyParts.of(StoryJson.createStory(okay),
                DialogJson.dialogFor(chairmanStatue, "Come please, come! This is the prison room of the cult, but you already know this... Ah and of course the treasure. There is a painting hanging inside at the end of the wall. You have to push it exactly seven times. If you do it lesser than that, nothing will happen."))
        );

        // Enters the prison without changing the guard's value.
        chairman.addAnswer(10, new QuestStep(DialogJson.wrapTag("I like the way you talk. Now you can run away. (Enter prison)"), inside));
        // Enters the prison by way of a fight; a win writes 4 into chairman_is_dead.
        chairman.addAnswer(10, new QuestStep(DialogJson.wrapTag("You have really made my day. Now prepare to die."), inside, chairmanStatue));

        chairman.putText(11, BodyParts.of(
                DialogJson.dialogFor(
                        chairmanStatue,
                        "Alright, alright! Here, take the keys. *Hands over a keychain* And now if you'll excuse me, I must run away from town..."
                )
        ));

        chairman.addAnswer(11, new QuestStep("Enter the door.", inside));



        // The prison is bound to treasure_taken. Keys 0 and 1 use the same text, but key 1 drops
        // the painting answer, so the painting cannot be revisited once the treasure is taken.
        inside.setReality(treasure_taken);

        /*inside dynamic text*/

        inside.putText(0, BodyParts.of(StoryJson.createStory("You arrive at the deepest part of the basement which is a small prison with two cell rooms. The cell rooms have thick wooden doors with a tiny keyhole. You see a huge painting on the wall."))
        );

        // The two cell answers write nothing; each cell keeps its own state variable.
        inside.addAnswer(0, new QuestStep("Examine the first prison cell",cell1));
        inside.addAnswer(0, new QuestStep("Examine the second prison cell",cell2));
        inside.addAnswer(0, new QuestStep("Check out the painting on the wall",painting));

        inside.putText(1, BodyParts.of(StoryJson.createStory("You arrive at the deepest part of the basement which is a small prison with two cell rooms. The cell rooms have thick wooden doors with a tiny keyhole. You see a huge painting on the wall."))
        );

        inside.addAnswer(1, new QuestStep("Examine the first prison cell",cell1));
        inside.addAnswer(1, new QuestStep("Examine the second prison cell",cell2));

        /* Painting hiding the treasure, opens after seven pushes */

        painting.setReality(painting_pushed_count);

        // Keys 0 to 6 each offer a push that writes the next number, and a retreat that writes 0.
        // Key 7 holds the opening and the treasure.
        painting.putText(0,
                BodyParts.of(StoryJson.createStory(
                        "There is a huge painting on the wall. It is a beautiful work, you must admit. Basically the painting is divided to two parts vertically. " +
                        "\n\n" +
                        "On one side, alone in a dark room, a shaggy man in dirty clothes is doing hard labor. He wears an unhappy expression. Overall, the scenery captures the agony and sadness perfectly." +
                        "\n\n" +
                        "The other side of the painting shows the very same man, but this time his face shows pride and joy. Sunlight shines on his grand crimson robe as he stands proudly in a circle of admirers. Everyone else look at him with intimidated envy." +
                        "\n\n" +
                        "You see traces of two hands on the painting, It looks like somebody has pushed like a button recently. "

                ))
        );

        // Every retreat resets the count to 0. Example: four pushes then leaving resets to 0, so
        // the next visit needs seven more; only seven pushes in a row reach key 7.
        painting.addAnswer(
                0,
                new QuestStep("Go back, could be trap.", inside, painting_pushed_count, new VariableSet(0))
        );

        painting.addAnswer(
                0,
                new QuestStep("Push the painting along the hand traces.",
                        painting,
                        painting_pushed_count,
                        new VariableSet(1))
        );


        painting.putText(1,
                BodyParts.of(StoryJson.createStory(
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
                BodyParts.of(StoryJson.createStory(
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
                BodyParts.of(StoryJson.createStory(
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
                BodyParts.of(StoryJson.createStory(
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
                BodyParts.of(StoryJson.createStory(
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
                BodyParts.of(StoryJson.createStory(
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


        // Key 7 is reached only by the seventh push; it has a single answer, the treasure.
        painting.putText(7,
                BodyParts.of(StoryJson.createStory(
                        "After the seventh push, the painting gets separated along a vertical line in the middle. Slow mechanics pull the sides apart, revealing a hole in the wall." +
                        "\n\nYou have found something useful."
                ))
        );

        // The treasure is a chest from the bag catalog.
        FindableLink treasureLink = new FindableLink(BagCatalog.cultistTreasureChest());
        // Writes treasure_taken 1 and returns to the prison, which then shows key 1 without the
        // painting. painting_pushed_count stays at 7.
        painting.addAnswer(7,
                new QuestStep("Take the treasure", inside, treasure_taken, new VariableSet(1), treasureLink));

        /* Prison Cell 1 - Dead Orc */

        cell1.setReality(cell1_status);

        // The first cell uses keys 0 to 9 and 11 to 14. Friendly talk leads through 1, then 3, 4
        // or 5, then 6, 7 and 8, while a threat under 2 can lead to 11 and then 12 or 13. Both
        // branches end at 14.
        cell1.putText(0, BodyParts.of(StoryJson.createStory("The cell room where you have entered has a pallet and a bucket in the corner. On the floor, there is a scrawny, underfed orc in a circle of clotted blood.. She must be very weak because she does not say or do anything, just looking at you with half closed eyes."))
        );


        // Friendly writes 1; cautious writes 2.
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

        // The prisoner's portrait is a drawable resource with a fixed name label, not an enemy
        // object.
        cell1.putText(1, BodyParts.of(StoryJson.createStory("As you kneel down to the floor, her face turns friendly. Still, you can see she is struggling with great pain."),
                DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc",
                        "Whoever sent you is late. But it doesn't change anything... I don't fear death now. I have said goodbye to my family in my mind.\n" +
                        "\n" +
                        "The cult cannot harm me anymore."))
        );


        // The three questions under key 1 write 3, 4 and 5; each of those keys has one answer that
        // writes 6.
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
                BodyParts.of(DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc","You mean nobody knows that I'm locked in here? Fools... They don't even realized the menace he brought upon us."))
        );


        cell1.addAnswer(3,
                new QuestStep(
                        DialogJson.wrapTag("What menace? Who?"),
                        cell1,
                        cell1_status,
                        new VariableSet(6)
                )
        );

        // Key 2 is the cautious approach.
        cell1.putText(2, BodyParts.of(StoryJson.createStory("Suddenly she starts to speak "),
                DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc",
                "You cannot harm me anymore... *Searching for something with her hand next to her body*"))
        );


        // Reassuring her writes 1 and joins the friendly path.
        cell1.addAnswer(2,
                new QuestStep(
                        DialogJson.wrapTag("Wait. I mean no harm. You don't have to worry."),
                        cell1,
                        cell1_status,
                        new VariableSet(1)
                )
        );

        // Threatening her writes 11, the branch in which she asks for a quick death.
        cell1.addAnswer(2,
                new QuestStep(
                        DialogJson.wrapTag("Don't try anything stupid. I won't miss a chance ending your life before you reach that."),
                        cell1,
                        cell1_status,
                        new VariableSet(11)
                )
        );

        // Key 11 offers three answers: two write 12 and one writes 13.
        cell1.putText(11,
                BodyParts.of(StoryJson.createStory("She seems surprised. "),
                DialogJson.dialogJson(R.drawable.orc1, "Unknown Orc",
                "I would't have thought that I could walk to the valley of death with somebody worthy. " +
                        "Your words, your voice and your posture are imbued with strength. " +
                        "You cannot be one of them. They are all weak-kneed greedy lost souls. " +
                        "Worthless by any means. Please, take this *Grabs a sharp knife-like rock* and end my misery. This is the last thing I can get from this life. " +
                        "Please, it's important for my faith... I don't have much time before I bleed out..." +
                        " Please."))
        );

        // Both refusals write 12, where she takes her own life; the answer there writes 8 and
        // joins the friendly path's ending.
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

        // Writes 13, the key with the soul-piece reward.
        cell1.addAnswer(11,
                new QuestStep(
                        DialogJson.wrapTag("I see... Travel well, stranger. (Kill her)"),
                        cell1,
                        cell1_status,
                        new VariableSet(13)
                )
        );

        // Key 12's only answer writes 8.
        cell1.putText(12,
                BodyParts.of(StoryJson.createStory("Her face shows anger and disappointment, then she says only one word."),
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


        // One valiant soul piece, granted only by the key 13 step.
        FindableLink soulPieceLink = new FindableLink(ItemCatalog2.createValiantSoulPiece(1));

        cell1.putText(13,
                BodyParts.of(StoryJson.createStory("You take her hand with your left hand, and grab the rock knife with your right hand. " +
                        "She closes her eyes and smiles. You hesitate for a brief moment before striking down, " +
                        "cutting a deep wound in her heart." +
                        "\n" +
                        "\n" +
                        "You do not believe your eyes as the body rises up in the air and vanishes with a great flash of light, leaving a present for you behind. " +
                        "The orc is gone. You are completely alone in the room."))
        );

        // Writes 14 and grants the soul piece. The necklace on the other branch is not offered
        // here.
        cell1.addAnswer(13,
                new QuestStep(
                        "Take the present.",
                        cell1,
                        cell1_status,
                        new VariableSet(14),
                        soulPieceLink
                )
        );

        cell1.putText(14, BodyParts.of(StoryJson.createStory("This room has nothing worth mentioning. The orc has gone.")));

        // Back writes the first objective, not the cell's own variable, so the cell stays at 14
        // and later visits repeat this answer and rewrite the same value 1.
        cell1.addAnswer(14, new QuestStep(
                "Back",
                inside,
                firstObjective,
                new VariableSet(1)
        ));


        cell1.putText(4,
                BodyParts.of(DialogJson.dialogJson(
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
                BodyParts.of(DialogJson.dialogJson(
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

        // Key 6 is reached from 3, 4 or 5; its single answer writes 7, and key 7 writes 8.
        cell1.putText(6,
                BodyParts.of(StoryJson.createStory(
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

        // Key 7 is the friendly path's end of the talk; its answer writes 8.
        cell1.putText(7,
                BodyParts.of(StoryJson.createStory(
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

        // Key 8 is shared by both paths, from key 7 and from key 12.
        cell1.putText(8,
                BodyParts.of(StoryJson.createStory(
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

        // Wraps the trophy teeth necklace, granted by the "Take item" step under key 9.
        FindableLink necklaceLink = new FindableLink(ItemCatalog4.createTrophyTeethNecklace());

        cell1.putText(9,
                BodyParts.of(StoryJson.createStory(
                        "You notice many scars on her body, she must have taken several lives in her last battle before being captured." +
                        "\n" +
                        "\nYou have find something useful. Some say a " + ItemCatalog4.createTrophyTeethNecklace().getName() + " can expel vile spirits."
                ))
        );

        // Both answers under key 9 write 14, one with the necklace and one without, so leaving it
        // does not bring it back later.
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

        // The second cell uses keys 0 to 6, 8 to 12 and 20. The talk ends at 20 either by the
        // goblin vanishing under 5 or by saying goodbye under 10, and key 20's Back writes the
        // second objective.
        cell2.putText(0,
                BodyParts.of(StoryJson.createStory(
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

        // Key 0's only answer writes 1.
        cell2.addAnswer(0,
                new QuestStep(
                        DialogJson.wrapTag("Woah! Wait a second please. First of all I didn't specifically come for you. Let me ask some questions."),
                        cell2,
                        cell2_status,
                        new VariableSet(1)
                )
        );

        cell2.putText(1,
                BodyParts.of(StoryJson.createStory("He is really surprised. "),
                DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "What do you mean you 'didn't specifically come for me'? ..." + EnemyCatalog.createHeadmasterZurlhu().getName() + " sent you, didn't he?"
                ))
        );

        // Asking why he was locked up writes 2; asking about his boss writes 3, whose one answer
        // then writes 2.
        cell2.addAnswer(1,
                new QuestStep(
                        DialogJson.wrapTag("Well, no. I'm investigating the cult. Why did they locked you inside here?"),
                        cell2,
                        cell2_status,
                        new VariableSet(2)
                )
        );

        // The boss's name is read from an enemy created only for this string, as in several other
        // lines of this cell.
        cell2.addAnswer(1,
                new QuestStep(
                        DialogJson.wrapTag("Well, no. Who is this " + EnemyCatalog.createHeadmasterZurlhu().getName() + "?"),
                        cell2,
                        cell2_status,
                        new VariableSet(3)
                )
        );

        // Two item-catalog calls build the title and the name of the soul piece for this line; key
        // 2's only answer writes 4.
        cell2.putText(2,
                BodyParts.of(
                        DialogJson.dialogJson(
                                R.drawable.goblin_prisoner,
                                "Tormod",
                                "Alright, so where should I start... My boss, the so called " + EnemyCatalog.createHeadmasterZurlhu().getName() + " sent me on a quest to get as many " + ItemCatalog5.createHauntedSoulPiece().getTitle() + " as I can. " +
                                "We only know one place where it can certainly be found. It's called the Black Night Castle. " +
                                "Well, long story short, I was going back to the Goblin Workshop with some " + ItemCatalog5.createHauntedSoulPiece().getName()+ "s for my boss when these filthy bastards captured me. " +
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
                BodyParts.of(DialogJson.dialogJson(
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
                BodyParts.of(DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "I saw they are gathering warriors for an army. Either you stand in line with them or you die. " +
                        "Starvation, beating, propaganda... They will use everything to get you. " +
                        "Did you see that painting outside...? " +
                        "So yeah, that's about all I know."
                ))
        );

        // Doubting his strength writes 5; the two other questions write 6.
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

        cell2.addAnswer(4,
                new QuestStep(
                        DialogJson.wrapTag("I have met goblins in the Goblin Workshop before. Are you working there?"),
                        cell2,
                        cell2_status,
                        new VariableSet(6)
                )
        );

        cell2.putText(5,
                BodyParts.of(StoryJson.createStory("The goblin starts to laugh really loud. "),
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

        // Key 5's only answer writes 20, skipping the farewell under key 10.
        cell2.addAnswer(5,
                new QuestStep(
                        DialogJson.wrapTag("What the... How did you do that?"),
                        cell2,
                        cell2_status,
                        new VariableSet(20)
                )
        );

        // Key 6 branches: two answers write 8, and "servant" writes 5, where he vanishes.
        cell2.putText(6,
                BodyParts.of(StoryJson.createStory("The goblin seems really proud as he starts speaking. "),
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


        // Key 8 offers asking about his boss (9) or thanking him (10).
        cell2.addAnswer(6,
                new QuestStep(
                        DialogJson.wrapTag("What does a handyman do?"),
                        cell2,
                        cell2_status,
                        new VariableSet(8)
                )
        );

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
                BodyParts.of(StoryJson.createStory("He is proudly laughing now. Signs of joy are all around his goblin face. "),
                DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "I 'get' things... I 'cover up' things... People may be missing after we meet." +
                        " You know... Call me an assassin, if you insist."
                ))
        );

        // Writes 9; under key 9, the two confessions write 11 and 12, and "Nevermind." writes 10.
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
                BodyParts.of(StoryJson.createStory("He looks at you curiously. "),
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

        // Keys 11 and 12 share one body and the same pair of answers, writing 5 or 10, so the two
        // confessions lead to the same outcome.
        cell2.putText(11,
                BodyParts.of(StoryJson.createStory("He looks confused as he starts to think. His eyebrows are getting narrower as he delves into his mind. After some seconds he finally opens his mouth while he claps loudly."),
                goblinMaliciousSmile)
        );

        // Writes 5, where the goblin vanishes.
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
                BodyParts.of(StoryJson.createStory("He looks confused as he starts to think. His eyebrows are getting narrower as he delves into his mind. After some seconds he finally opens his mouth while he claps loudly."),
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

        // Key 10's only answer writes 20.
        cell2.putText(10,
                BodyParts.of(DialogJson.dialogJson(
                        R.drawable.goblin_prisoner,
                        "Tormod",
                        "So... I have already wasted enough time in this puddly, dirty rat hole. I must be on my way now. Something tells me we are going to meet again very soon..."
                ))
        );

        cell2.addAnswer(10,
                new QuestStep(
                        DialogJson.wrapTag("Alright, bye!"),
                        cell2,
                        cell2_status,
                        new VariableSet(20)
                )
        );

        // Key 20 is the empty cell; its Back step returns to the prison and writes the second
        // objective.
        cell2.putText(20,
                BodyParts.of(StoryJson.createStory("This room has nothing worth to mentioning. The goblin has gone.")));

        // Writes secondObjective 1, meeting the second win condition; the cell itself stays at 20.
        cell2.addAnswer(20, new QuestStep(
                "Back",
                inside,
                secondObjective,
                new VariableSet(1)
        ));

        return q;
    }

	public static Quest createInvestigationQuest(){
		// Builds a farmhouse quest: two unbound rooms, a side room with an optional fight and a
		// recipe, a corridor guarded by a cyclops, and a meeting room whose investigate step
		// fulfils the win condition.
		Quest quest = new Quest("Investigation Inside", 8);
		quest.setBrief("Hey, %name%!\n" +
				"\n" +
				"I could use your help too... Listen up!\n" +
				"\n" +
				"Recently a lot of people reported strange shrieking sounds from the Westbound Farm. Its family moved out years ago. Let's find out who these newcomers are.");
		quest.setRewards(ItemCatalog4.createListN0());
		quest.setXpReward(25);
		
		quest.initVariable("investigate");
		quest.initVariable("corridor");
		quest.initVariable("place1_door_left_enemy_status"); // 0 is alive, 1 is dead
		quest.addWinCondition("investigate", 1, "Investigated");
		
		// qp is a cursor that is reassigned to each point in turn, so each block below configures
		// whichever point it currently holds.
		QuestPoint qp;

		QuestPoint qpEntrance = new QuestPoint("old_farm_house_entrance");
		quest.addQuestPoint(qpEntrance);
		QuestPoint qpPlace1 = new QuestPoint("old_farm_house_place1");
		quest.addQuestPoint(qpPlace1);
		
		QuestPoint qpPlace1DoorLeft = new QuestPoint("old_farm_house_place1_door_left");
		quest.addQuestPoint(qpPlace1DoorLeft);
		
		QuestPoint qpCorridor = new QuestPoint("old_farm_house_corridor");
		quest.addQuestPoint(qpCorridor);
		
		QuestPoint qpMeetingRoom = new QuestPoint("old_farm_house_place1_meeting_room");
		quest.addQuestPoint(qpMeetingRoom);
		
		qp = qpEntrance;
		qp.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("You are at the entrance of the house. It's been abandoned for years now... or has it?")
			));
		qp.addDefaultAnswer(new QuestStep("Go inside.", qpPlace1));
		
		qp = qpPlace1;
		qp.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("You push through the door. There are two ways to go from here:\n" +
						"\n" +
						"A door to the left and a door in front of you labelled: 'Meeting room'.\n" +
						"\n" +
						"You hear some noises from the 'Meeting Room' door. It sounds like a heavy creature walking with lazy, slow steps.")
			));
		// The "Meeting Room" answer actually leads to the corridor point; the meeting room is
		// reached only through the corridor's key 1.
		qp.addDefaultAnswer(new QuestStep("Take the door on the left side.", qpPlace1DoorLeft));
		qp.addDefaultAnswer(new QuestStep("Go inside the 'Meeting Room'.", qpCorridor));
		
		// The occultist's defeat writes the side room's status 1 through putQuestVariable; the
		// flag call configures this instance only.
		Gladiator enemy1 = EnemyCatalog.createCultistOccultist();
		enemy1.setDefeatedFlag();
		enemy1.putQuestVariable("place1_door_left_enemy_status", new VariableSet(1));
		qp = qpPlace1DoorLeft;
		qp.setReality("place1_door_left_enemy_status");
		// Key 0 shows the cultist rising with a single fight answer; the fight returns here, so a
		// win shows key 1.
		qp.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("As you step inside the room, someone suddenly stands up from a chair. You don't have much time to talk because you have been identified as a threat."),
				DialogJson.dialogFor(enemy1, "WHAT THE???")
			));
		qp.addAnswer(0, new QuestStep("Defend yourself", qpPlace1DoorLeft, enemy1));
		qp.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("The cultist is dead. Now you have time to examine the room and everything inside it.")
			));
		// Examining writes 2; leaving from key 1 writes nothing, and the room stays at key 1.
		qp.addAnswer(1, new QuestStep("Examine the room", qpPlace1DoorLeft, "place1_door_left_enemy_status", new VariableSet(2)));
		qp.addAnswer(1, new QuestStep("Leave room", qpPlace1));
		// Wraps a recipe from the catalog of offers, granted only by the key 2 step.
		FindableLink recipe = new FindableLink(ItemCatalog3.createKrakorTuskHelmetOffer());
		qp.putText(2, BodyParts.toJsonArray(
				StoryJson.createStory("The room has a bed, a table with a chair, some shelves, and even a small fireplace. Numerous luxury foods are on the table and some glasses of wine. This guy lived a decent life here.\n"
						+ "\n"
						+ "As you examine the room you notice something valuable. There is an item recipe on the table.")
			));
		// Writes 3 and grants the recipe; key 3 has only the exit.
		qp.addAnswer(2, new QuestStep("Take the recipe.", qpPlace1DoorLeft, "place1_door_left_enemy_status", new VariableSet(3), recipe));
		qp.putText(3, BodyParts.toJsonArray(
				StoryJson.createStory("The room has a bed, a table with a chair, some shelves, and even a small fireplace. Numerous luxury foods are on the table and some glasses of wine. This guy lived a decent life here.")
			));
		qp.addAnswer(3, new QuestStep("Leave the room.", qpPlace1));
		
		
		// The cyclops's defeat writes corridor 1; the fight returns to the corridor, which then
		// offers the meeting room.
		Gladiator enemy2 = EnemyCatalog.createCyclopsMercenary();
		enemy2.putQuestVariable("corridor", new VariableSet(1));
		qp = qpCorridor;
		qp.setReality("corridor");
		qp.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("As you open the door you see a long corridor which leads you to another room. At the end of the corridor you see a huge creature. He is armed with a spiked mace and some metal bombs. The creature has only one eye centered above his large, flaring nose.\n" +
						"\n" +
						"A cyclops."),
				DialogJson.dialogFor(enemy2, "MASTER TOLD ME NO ONE ENTER! ARGH!"),
				StoryJson.createStory("The fearsome creature guards this room heavily.")
			));
		qp.addAnswer(0, new QuestStep("Fight", qpCorridor, enemy2));
		qp.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("The huge creature slams to the ground making a loud noise. It's dead. Now you can enter the room.")
			));
		qp.addAnswer(1, new QuestStep("Enter the room.", qpMeetingRoom));
		
		
		qp = qpMeetingRoom;
		// Key 0's investigate step writes investigate 1, which fulfils the win condition and shows
		// the pact under key 1.
		qp.setReality("investigate");
		qp.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("The meeting room has a large table at the center. It has six chairs. There are shelves attached to a wall.")
			));
		qp.addAnswer(0, new QuestStep("Investigate", qpMeetingRoom, "investigate", new VariableSet(1)));
		qp.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("On the shelves you find an ornate parchment.\n" + 
						"\n" + 
						"As you slowly roll out the parchment you realize it's a blood pact. The undersigned is someone called 'Adele'.\n" + 
						"\n" + 
						"The seal is made with blood, no doubt. The majority of the text is written in a language you cannot translate. Maybe it's the same script you saw at the sewers.\n" + 
						"\n" + 
						"Maybe the cult is recruiting...\n" + 
						"\n" + 
						"You've got what you have came for. You can leave now.")
			));
		// No destination, so this step leaves the quest area.
		qp.addAnswer(1, new QuestStep("Leave the area."));
		
		
		return quest;
	}
}
