/*
 * Static factories, one per quest, sharing no fields: each call creates a Quest, sets its brief,
 * reward list and XP, declares a single status variable with its win condition, and then wires
 * QuestPoints whose texts and answers are filed under values of that variable. Inside every method
 * the order is the same: metadata first, then the variable and win condition, then each point is
 * created and added to the quest before its texts and answers are attached. Play moves on through
 * answers that set the variable, answers that jump to another point, and fight steps whose enemy
 * carries the next value.
 */
package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.npc.NpcRegistry.NpcPortraits;

/**
 * Builds the quests of Highriver after the battle at the Altar: the errands the townsfolk and the
 * City Council give the new mentor of the Valiant Circle. Every call builds a fresh Quest graph,
 * so nothing is shared between calls.
 *
 * Each quest follows the same pattern: a point with default text leads to points keyed by a quest
 * variable. An enemy carries the value its defeat writes into that variable, and the last state
 * offers a "Leave" answer without a target, which completes the quest once the win condition
 * holds.
 */
public class CityCouncilQuest {

    /**
     * Fedelm names the player the new mentor of the Valiant Circle. TutorialAchievements looks
     * this quest up by its name, so renaming it changes what the new mentor task waits for.
     */
    public static Quest buildNewMentorQuest() {
        // The second constructor argument is a bare number; across this class it runs from 21 to
        // 26 and is never named here, so check Quest before changing it.
        Quest quest = new Quest("The New Mentor", 21);
        // The %name% token is written into the brief and later texts as is; this method never
        // replaces it.
        quest.setBrief("%name%... Come to the Hideout, please.\n\n"
                + "Algor, Ralph and Amata are gone. The Valiant Circle is only the two of us now, "
                + "and the people of Highriver are looking at us. At you.\n\n"
                + "There is something I have to ask you. Not here. In the briefing room.");
        // Each build calls the ItemCatalog4 factory again, so every Quest gets the list that call
        // returns rather than one kept by this class.
        quest.setRewards(ItemCatalog4.createSpecialListB1());
        quest.setXpReward(60);

        // mentor_status is 0 on arrival, 1 after the question and 2 once the player accepts.
        quest.initVariable("mentor_status");
        // Value 2 is the highest value any answer in this quest writes, so the condition already
        // holds when the Leave answer under value 2 is offered.
        quest.addWinCondition("mentor_status", 2, "Became the Mentor of the Valiant Circle");

        // The garden gets no setReality call; it only receives default text and one default
        // answer, which moves play to the briefing room without touching mentor_status.
        QuestPoint garden = new QuestPoint("new_mentor_garden");
        quest.addQuestPoint(garden);
        QuestPoint briefingRoom = new QuestPoint("new_mentor_briefing_room");
        quest.addQuestPoint(briefingRoom);

        garden.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("The garden of the Hideout is quiet. Fresh flowers lie on the three new graves "
                        + "of the estate's cemetery. Brutus' bowl still stands next to the door, empty."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "You came. Good. Follow me.")));
        garden.addDefaultAnswer(new QuestStep("Follow Fedelm inside", briefingRoom));

        // From this call on, the briefing room's texts and answers are filed under mentor_status
        // values; every answer added to it targets briefingRoom itself, so the room stays on
        // screen and only the variable changes, 0 to 1 to 2.
        briefingRoom.setReality("mentor_status");
        briefingRoom.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Fedelm sits down at the head of the long table, where Mentor Algor used to sit. "
                        + "She does not stay there long. She stands up and offers you the chair."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "This seat belongs to someone who leads. "
                        + "I am a scholar, I read books and burn things in the lab. You are the one who faced "
                        + "Master Gisrol and walked out of that cave alive.")));
        // Spoken lines go through DialogJson.wrapTag, while plain actions such as Follow Fedelm
        // inside are passed as bare strings; every quest in this class keeps the same split.
        briefingRoom.addAnswer(0, new QuestStep(DialogJson.wrapTag("What are you asking me?"),
                briefingRoom, "mentor_status", new VariableSet(1)));

        briefingRoom.putText(1, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.fedelm, "Become the new mentor of the Valiant Circle. "
                        + "Hire people, send them on missions, rebuild what we have lost. "
                        + "The Circle needs a mentor, %name%. Algor would have wanted it to be you.")));
        // Both spoken answers accept, so the quest cannot be left without becoming the mentor.
        briefingRoom.addAnswer(1, new QuestStep(DialogJson.wrapTag("I accept. The Valiant Circle lives on."),
                briefingRoom, "mentor_status", new VariableSet(2)));
        briefingRoom.addAnswer(1, new QuestStep(DialogJson.wrapTag("I'm not Algor... but I'll do my best."),
                briefingRoom, "mentor_status", new VariableSet(2)));

        briefingRoom.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Fedelm smiles for the first time in days."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "Greetings, Mentor %name%. "
                        + "Gerard from the City Council has already sent the papers for the staff you can hire. "
                        + "Let's get to work.")));
        // The target-less Leave step exists only under value 2; values 0 and 1 offer no way out,
        // so the only exit passes through the win condition.
        briefingRoom.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Doctor Zelon keeps his word and sends a messenger. The player gathers information about his
     * expedition. TutorialAchievements looks this quest up by its name.
     */
    public static Quest createAlienQuest() {
        Quest quest = new Quest("An Alien Business", 22);
        quest.setBrief("Greetings. I speak for Doctor Zelon.\n\n"
                + "The Doctor has promised to reach out to you. His expedition has set up camp beyond the "
                + "Farsky Mill and he wishes to show you his work.\n\n"
                + "Follow me. And do not touch anything.");
        quest.setRewards(ItemCatalog4.createListJ0());
        quest.setXpReward(70);

        // camp_status: 0 arriving, 1 guard beaten, 2 the lab seen, 3 the Doctor heard.
        quest.initVariable("camp_status");
        // Value 3 is written only by the spoken answer under value 2, never by the fight, so
        // beating the guard alone leaves the quest unfinished.
        quest.addWinCondition("camp_status", 3, "Information gathered");

        QuestPoint road = new QuestPoint("alien_road");
        quest.addQuestPoint(road);
        QuestPoint camp = new QuestPoint("alien_camp");
        quest.addQuestPoint(camp);

        // The messenger speaks through NpcPortraits.cloneMessenger, while the guard further down
        // speaks through its own Gladiator object.
        road.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("The messenger walks in front of you without a word. Its skin has the same "
                        + "blue shade as Doctor Zelon's, and it moves as if it had never walked on grass before."),
                DialogJson.dialogFor(NpcPortraits.cloneMessenger, "The camp is near. The guards are... new. "
                        + "They may not recognise you as a guest.")));
        road.addDefaultAnswer(new QuestStep("Walk into the camp", camp));

        // camp_status picks among four texts, 0 to 3, and every answer on this point targets camp
        // again, so the whole encounter happens on one point.
        camp.setReality("camp_status");
        // One Gladiator serves twice: as the speaker of text 0 through dialogFor and as the enemy
        // of the fight step, and a new guard is built on every call of this method.
        Gladiator guard = EnemyCatalog.createZeloidLabGuard();
        // Beating the guard writes camp_status 1, the key of the next text below; if this value
        // changed, text 1 and its answer would have to move with it.
        guard.setVariable("camp_status", new VariableSet(1));
        camp.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Strange metal tents stand in a circle around a humming portal. "
                        + "A huge creature in a lab coat blocks your way and raises its arms."),
                DialogJson.dialogFor(guard, "INTRUDER. SAMPLE. INTRUDER.")));
        // A step built with a Gladiator instead of a variable and VariableSet starts a fight; the
        // advance to 1 comes from the guard's setVariable, not from the step.
        camp.addAnswer(0, new QuestStep("Defend yourself", camp, guard));

        camp.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The guard falls. The messenger steps over it without looking down."),
                DialogJson.dialogFor(NpcPortraits.cloneMessenger, "A regrettable calibration error. "
                        + "The laboratory is this way.")));
        camp.addAnswer(1, new QuestStep("Examine the laboratory", camp, "camp_status", new VariableSet(2)));

        // One text can hold several parts: a story line and two speakers are joined into one array
        // in the order given.
        camp.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Glass tanks fill the tent. In each of them floats a creature that looks "
                        + "exactly like the messenger. A scholar with the same face takes notes next to them."),
                DialogJson.dialogFor(NpcPortraits.five, "Number Five, at your service. The Doctor grows his staff. "
                        + "Stage three life magic. He will explain himself."),
                DialogJson.dialogFor(NpcPortraits.doctorZelon, "Land needs workers, and workers need a ruler. "
                        + "I provide the first. You happen to be the second. Think about my offer, mentor. "
                        + "My expedition will be waiting.")));
        camp.addAnswer(2, new QuestStep(DialogJson.wrapTag("I will be watching you, Doctor."),
                camp, "camp_status", new VariableSet(3)));

        camp.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("You have seen enough of Zelon's Expedition. The portal hums behind you as "
                        + "you leave the camp.")));
        // Leave sits under 3, the win value, after the conversation with the Doctor.
        camp.addAnswer(3, new QuestStep("Leave"));

        return quest;
    }

    /**
     * The City Council errand of Zelon's messenger is the alien quest itself.
     */
    public static Quest createQuest2() {
        // Delegates, so each call still builds a fresh graph; two calls, or one here and one to
        // createAlienQuest, give two separate Quest objects with the same name.
        return createAlienQuest();
    }

    /**
     * Fedelm sends the player to speak for the Valiant Circle at the City Council. The two
     * arguments lead to the same vote.
     */
    public static Quest buildCityCouncil() {
        Quest quest = new Quest("The City Council", 21);
        quest.setBrief("The City Council has called a meeting about the future of Highriver. "
                + "Gerard wrote that the merchants want to close the town gates to everyone who is not "
                + "born here.\n\nThe Valiant Circle must be heard. Go there and speak for us, %name%.");
        quest.setRewards(ItemCatalog4.createListK0());
        quest.setXpReward(50);

        // council_status: 0 arriving, 1 argued for open gates, 2 argued for the watch, 3 voted.
        quest.initVariable("council_status");
        // Both argument branches meet at 3, so the win condition does not depend on which argument
        // was picked.
        quest.addWinCondition("council_status", 3, "Spoke at the City Council");

        QuestPoint hall = new QuestPoint("city_council_hall");
        quest.addQuestPoint(hall);

        // The hall is the only point and has no default text, so every text on it is picked by
        // council_status, starting with value 0.
        hall.setReality("council_status");
        hall.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("The council hall is full. Merchants, farmers and guards argue loudly "
                        + "until Gerard knocks on the table."),
                DialogJson.dialogFor(NpcPortraits.gerard, "Silence! The Valiant Circle is here. "
                        + "Mentor, the merchants want the gates closed. What does the Circle say?")));
        // Two answers under the same value make a branch: this one writes 1, the next writes 2.
        // Each target state then offers an identical Wait for the vote step to 3, so the branch
        // rejoins after one screen. Example: 0, then 2 for the watch argument, then 3.
        hall.addAnswer(0, new QuestStep(DialogJson.wrapTag("Closed gates won't stop the cult. Brave people will."),
                hall, "council_status", new VariableSet(1)));
        hall.addAnswer(0, new QuestStep(DialogJson.wrapTag("Keep the gates open, and let the Circle train the watch."),
                hall, "council_status", new VariableSet(2)));

        hall.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Some farmers nod. A merchant shouts something about thieves, but Gerard "
                        + "waves him down."),
                DialogJson.dialogFor(NpcPortraits.gerard, "Brave words. Let's vote then.")));
        hall.addAnswer(1, new QuestStep("Wait for the vote", hall, "council_status", new VariableSet(3)));

        hall.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The captain of the watch looks surprised, then pleased."),
                DialogJson.dialogFor(NpcPortraits.gerard, "Training from the Valiant Circle... "
                        + "That is an offer the council cannot refuse. Let's vote.")));
        hall.addAnswer(2, new QuestStep("Wait for the vote", hall, "council_status", new VariableSet(3)));

        // Text 3 is shared by both branches, so it states the same vote result whichever argument
        // came before.
        hall.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("Hands rise all over the hall. The gates of Highriver stay open."),
                DialogJson.dialogFor(NpcPortraits.gerard, "The council thanks the Valiant Circle. "
                        + "Tell Fedelm the papers will be on her desk tomorrow.")));
        hall.addAnswer(3, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Berit's bonfires on the Elder Sage's hill have been taken over by a fire spirit.
     */
    public static Quest createBonfiresQuest() {
        Quest quest = new Quest("The Bonfires", 22);
        quest.setBrief("Every year we light bonfires on the hill for the Elder Sage's memory day. "
                + "This year the fires won't go out. They burn all night, they whisper, and the grass "
                + "around them is turning to ash.\n\n"
                + "Please, %name%, before the whole hill burns down.");
        quest.setRewards(ItemCatalog4.createListH1());
        quest.setXpReward(60);

        // bonfires_status: 0 burning, 1 spirit beaten, 2 embers put out.
        quest.initVariable("bonfires_status");
        // Value 2 is written by the step after the fight, so beating the spirit gives only 1 and
        // the embers step is still required.
        quest.addWinCondition("bonfires_status", 2, "Bonfires put out");

        QuestPoint hillside = new QuestPoint("bonfires_hillside");
        quest.addQuestPoint(hillside);
        QuestPoint fires = new QuestPoint("bonfires_fires");
        quest.addQuestPoint(fires);

        // Berit's dialog goes through dialogJson with a drawable resource and a literal speaker
        // name, not through an NpcPortraits entry.
        hillside.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("Berit walks with you to the foot of the hill. Three bonfires burn at the "
                        + "top, far too high for fires that nobody feeds."),
                DialogJson.dialogJson(R.drawable.npc5, "Berit", "The Sage used to say fire remembers. "
                        + "I never understood what he meant. I stay here.")));
        hillside.addDefaultAnswer(new QuestStep("Climb up to the bonfires", fires));

        fires.setReality("bonfires_status");
        // The spirit is built before text 0 because it speaks there and also backs the fight
        // answer under the same value.
        Gladiator spirit = EnemyCatalog.createLonesomeFireSpirit();
        spirit.setVariable("bonfires_status", new VariableSet(1));
        fires.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you reach the top, the three fires lean towards each other and merge "
                        + "into one flaming shape."),
                DialogJson.dialogFor(spirit, "Alone... so long alone... Stay and burn with me!")));
        // The label is joined with spirit.getName() when the quest is built, so it shows whatever
        // name that object carries at this moment.
        fires.addAnswer(0, new QuestStep("Fight the " + spirit.getName(), fires, spirit));

        fires.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The spirit is gone. Only glowing embers remain where the bonfires stood.")));
        // Covering the embers writes 2 on the same point, which selects the closing text and its
        // Leave step.
        fires.addAnswer(1, new QuestStep("Cover the embers with earth", fires, "bonfires_status", new VariableSet(2)));

        fires.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The hill is dark and quiet again. Down below, Berit waves at you with "
                        + "both hands.")));
        fires.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Nordin takes the player to the hunters' old trial: meeting and facing a spirit animal.
     */
    public static Quest createSpiritAnimalQuest() {
        Quest quest = new Quest("The Spirit Animal", 23);
        quest.setBrief("Every hunter of my family has met their spirit animal. My grandfather met the "
                + "bear, my father the owl. I'm too old to climb the mountain again, but you are not.\n\n"
                + "Go to the clearing above the pines and wait. If the spirit comes, show it your strength.");
        quest.setRewards(ItemCatalog4.createListS0());
        quest.setXpReward(70);

        // spirit_status: 0 waiting, 1 the bear appears, 2 the bear is beaten.
        quest.initVariable("spirit_status");
        // spirit_status reaches 2 only through the bear fight; value 1 comes from an answer with
        // no enemy.
        quest.addWinCondition("spirit_status", 2, "Met the spirit animal");

        QuestPoint pines = new QuestPoint("spirit_animal_pines");
        quest.addQuestPoint(pines);
        QuestPoint clearing = new QuestPoint("spirit_animal_clearing");
        quest.addQuestPoint(clearing);

        // Nordin's line uses a drawable resource and a literal name through dialogJson, as in the
        // pastures quest further down.
        pines.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("You climb through the pine forest above Nordin's farm. The air gets colder "
                        + "with every step."),
                DialogJson.dialogJson(R.drawable.farm_militia, "Nordin", "Remember: don't run, don't hide. "
                        + "A spirit only respects those who stand.")));
        // The pines point only moves play to the clearing and leaves spirit_status at its initial
        // value.
        pines.addDefaultAnswer(new QuestStep("Go up to the clearing", clearing));

        clearing.setReality("spirit_status");
        clearing.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("The clearing is covered with fresh snow. There are no tracks anywhere, "
                        + "not even yours from a moment ago.")));
        // Waiting advances by a plain variable step; no enemy is involved until value 1.
        clearing.addAnswer(0, new QuestStep("Sit down and wait", clearing, "spirit_status", new VariableSet(1)));

        // The bear is built after the state-0 wiring and never speaks: its texts are story only,
        // and it appears only as the enemy under value 1.
        Gladiator bear = EnemyCatalog.createSpiritBear();
        bear.setVariable("spirit_status", new VariableSet(2));
        clearing.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Hours pass. Then, without a sound, a huge translucent bear steps out "
                        + "of the pines and stops right in front of you. It roars.")));
        // Beating the bear writes 2, the win value, so the next screen is the closing text with
        // Leave.
        clearing.addAnswer(1, new QuestStep("Stand your ground", clearing, bear));

        clearing.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The bear lowers its head, touches your forehead with its cold nose and "
                        + "fades into the snow. You feel its strength in your chest.")));
        clearing.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Zarha's tavern suffers from a band of knights who take what they want on the road.
     */
    public static Quest buildRavagingKnightsQuest() {
        Quest quest = new Quest("The Ravaging Knights", 22);
        quest.setBrief("They call themselves knights, but they are nothing more than thugs on horses. "
                + "They stop every cart on the way to the tavern and take half of the goods.\n\n"
                + "No beer, no bread, no guests. Please make them stop!");
        quest.setRewards(ItemCatalog4.createListI1());
        quest.setXpReward(60);

        // road_status: 0 ambush, 1 ranger beaten, 2 leader beaten.
        quest.initVariable("road_status");
        // Both values come from fights: the ranger writes 1 and the leader writes 2, so no answer
        // in this quest sets road_status directly.
        quest.addWinCondition("road_status", 2, "Knights driven away");

        QuestPoint tavern = new QuestPoint("ravaging_knights_tavern");
        quest.addQuestPoint(tavern);
        QuestPoint road = new QuestPoint("ravaging_knights_road");
        quest.addQuestPoint(road);

        // The tavern's default text is dialog only, with no story part, and its default answer
        // moves to the road.
        tavern.putDefaultText(BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.zarha, "The next cart leaves at noon. "
                        + "If you ride on it, they will come to you.")));
        tavern.addDefaultAnswer(new QuestStep("Ride on the cart", road));

        road.setReality("road_status");
        // The ranger is the first enemy; its value 1 opens text 1, where the leader waits.
        Gladiator ranger = EnemyCatalog.createRavagingRanger();
        ranger.setVariable("road_status", new VariableSet(1));
        road.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Halfway to the tavern, riders block the road. The first of them "
                        + "points his bow at the driver."),
                DialogJson.dialogFor(ranger, "Half of the cargo, by order of the knights of the road!")));
        road.addAnswer(0, new QuestStep("Jump off the cart and attack", road, ranger));

        Gladiator leader = EnemyCatalog.marauderSwordMaster();
        // The leader writes 2, the win value, so text 2 and its Leave step follow straight after
        // this fight.
        leader.setVariable("road_status", new VariableSet(2));
        road.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The archer falls. Their leader draws two swords and rides slowly "
                        + "towards you."),
                DialogJson.dialogFor(leader, "You ruined a perfectly good robbery. Now I have to ruin you.")));
        road.addAnswer(1, new QuestStep("Fight the leader", road, leader));

        road.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The rest of the knights turn their horses and flee. The driver thanks "
                        + "you with a barrel of Zarha's best beer.")));
        road.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Dirou's newcomers of the Elementalist League lost control of their training elemental.
     */
    public static Quest buildNewcomersQuest() {
        Quest quest = new Quest("The Newcomers", 22);
        quest.setBrief("The League sent me three newcomers to train. Three! And on the first day they "
                + "summoned a wind elemental they cannot dismiss.\n\n"
                + "I would do it myself, but fire and wind... let's just say the forest would not survive. "
                + "Help them, will you?");
        quest.setRewards(ItemCatalog4.createListI0());
        quest.setXpReward(60);

        // newcomers_status: 0 arriving, 1 elemental beaten, 2 newcomers lectured.
        quest.initVariable("newcomers_status");
        // Value 2 comes from either spoken answer after the fight, never from the fight itself.
        quest.addWinCondition("newcomers_status", 2, "Newcomers saved");

        QuestPoint field = new QuestPoint("newcomers_training_field");
        quest.addQuestPoint(field);

        // A single point with no default text, like the council hall, so setReality follows
        // directly after it is added.
        field.setReality("newcomers_status");
        Gladiator gust = EnemyCatalog.createGustElemental();
        // Beating the elemental writes 1; text 1 then asks the player to speak.
        gust.setVariable("newcomers_status", new VariableSet(1));
        field.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Three young mages hide behind a rock on the training field while a "
                        + "howling whirlwind tears the training dummies apart."),
                DialogJson.dialogFor(NpcPortraits.dirou, "There! Don't let it reach the village!")));
        // The label is built from gust.getName() when the quest is built.
        field.addAnswer(0, new QuestStep("Fight the " + gust.getName(), field, gust));

        field.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The wind dies down. The newcomers slowly come out from behind the rock."),
                DialogJson.dialogFor(NpcPortraits.dirou, "Well? Anything to say to our guests of honour?")));
        // Both spoken answers under 1 write 2, so the choice changes only the line spoken, not the
        // outcome.
        field.addAnswer(1, new QuestStep(DialogJson.wrapTag("Never summon what you can't send back."),
                field, "newcomers_status", new VariableSet(2)));
        field.addAnswer(1, new QuestStep(DialogJson.wrapTag("Not bad for a first day. Next time, smaller."),
                field, "newcomers_status", new VariableSet(2)));

        field.putText(2, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.dirou, "You heard the mentor. Now clean up this mess, "
                        + "all three of you!")));
        field.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Everild finds the water coming down from the forest sick; its source is a tainted abomination.
     */
    public static Quest createForestFewerQuest() {
        Quest quest = new Quest("Forest Fever", 21);
        quest.setBrief("Remember me, buddy? The sewer guy! Ya did a great job with them rats.\n\n"
                + "Now the water comin' down from the forest is green. Green! Folks who drink from the "
                + "wells got the fever, and I ain't goin' up to that forest alone. Ya gotta find out what's "
                + "rottin' up there!");
        quest.setRewards(ItemCatalog4.createListJ1());
        quest.setXpReward(60);

        // spring_status: 0 spring found, 1 abomination beaten, 2 spring cleaned.
        quest.initVariable("spring_status");
        // Value 1 comes from the fight and 2 from dragging the remains out, so both steps are
        // needed before Leave appears.
        quest.addWinCondition("spring_status", 2, "Forest spring cleansed");

        QuestPoint creek = new QuestPoint("forest_fever_creek");
        quest.addQuestPoint(creek);
        QuestPoint spring = new QuestPoint("forest_fever_spring");
        quest.addQuestPoint(spring);

        // Everild also speaks through dialogJson with a drawable resource and a literal name.
        creek.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("You follow the creek up into the forest. The water gets greener and "
                        + "thicker, and the trees along it have lost their leaves."),
                DialogJson.dialogJson(R.drawable.npc1, "Everild", "I'll wait here! Somebody's gotta guard the... "
                        + "the creek!")));
        // The creek's default answer moves to the spring without setting spring_status.
        creek.addDefaultAnswer(new QuestStep("Follow the creek to its spring", spring));

        // Only the spring is keyed; all four of its states live on this one point.
        spring.setReality("spring_status");
        Gladiator abomination = EnemyCatalog.createTaintedForestAbomination();
        // Beating the abomination writes 1, which opens the text about its remains.
        abomination.setVariable("spring_status", new VariableSet(1));
        spring.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("A pile of rotting wood and moss lies in the spring. As you come closer, "
                        + "the pile rises. It has been poisoning the water all along.")));
        spring.addAnswer(0, new QuestStep("Fight the " + abomination.getName(), spring, abomination));

        spring.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The abomination is dead, but its remains still foul the water.")));
        // This step writes 2 on the same point, reaching the win value.
        spring.addAnswer(1, new QuestStep("Drag the remains out of the spring", spring, "spring_status",
                new VariableSet(2)));

        spring.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Clear water bubbles up from the ground again. By tomorrow the wells of "
                        + "Highriver will be clean.")));
        spring.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Tormod throws a grill party and needs the meat for it.
     */
    public static Quest createGrillPartyQuest() {
        Quest quest = new Quest("The Grill Party", 21);
        quest.setBrief("Boss! Big news! Tormod throws a grill party! Everybody is invited. Well, "
                + "everybody who brings meat.\n\n"
                + "Tormod knows a farm where the goats went crazy and the chickens went... bigger. "
                + "The farmer says take them all. Free meat! Tormod loves free.");
        quest.setRewards(ItemCatalog4.createListE0());
        quest.setXpReward(50);

        // meat_status: 0 arriving, 1 goat beaten, 2 chicken beaten.
        quest.initVariable("meat_status");
        // Both values come from fights, the goat writing 1 and the chicken 2; no answer sets
        // meat_status directly.
        quest.addWinCondition("meat_status", 2, "Meat for the party");

        QuestPoint farm = new QuestPoint("grill_party_farm");
        quest.addQuestPoint(farm);

        farm.setReality("meat_status");
        // The goat is the first enemy; text 1 is reachable only once it is beaten.
        Gladiator goat = EnemyCatalog.createCrazedGoat();
        goat.setVariable("meat_status", new VariableSet(1));
        farm.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("The farmyard is a mess. A goat with red eyes is chewing on the fence, "
                        + "and something large clucks behind the barn."),
                DialogJson.dialogFor(NpcPortraits.tormod, "Goat first! Goat is angry, goat is tasty!")));
        // This label is fixed text, not built from the goat's name, unlike the chicken's answer
        // below.
        farm.addAnswer(0, new QuestStep("Catch the goat", farm, goat));

        Gladiator chicken = EnemyCatalog.championGustavChicken();
        // The chicken writes 2, the win value; Tormod, not the chicken, speaks in text 1 before
        // that fight.
        chicken.setVariable("meat_status", new VariableSet(2));
        farm.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The goat is down. The clucking behind the barn stops. A chicken as tall "
                        + "as a man steps out and spreads its wings."),
                DialogJson.dialogFor(NpcPortraits.tormod, "THAT is a party.")));
        farm.addAnswer(1, new QuestStep("Fight the " + chicken.getName(), farm, chicken));

        farm.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Tormod loads the meat on a cart, humming happily."),
                DialogJson.dialogFor(NpcPortraits.tormod, "Tonight we eat like kings! You sit next to Tormod.")));
        farm.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Xalur's herb fields, which supply the City Council, are choked by mutant vines.
     */
    public static Quest buildQuest() {
        Quest quest = new Quest("Weeds of the Council Fields", 22);
        quest.setBrief("The City Council pays me to grow healing herbs for the town. Good money, "
                + "honest work. But since the battle at the Altar, vines grow on my fields. Big vines. "
                + "Vines that grab my workers.\n\n"
                + "The council wants its herbs by the end of the week. Can you help?");
        quest.setRewards(ItemCatalog4.createListK1());
        quest.setXpReward(60);

        // fields_status: 0 vines growing, 1 vine beaten, 2 herbs harvested.
        quest.initVariable("fields_status");
        // Value 2 needs the harvest step after the fight, so the vine alone gives only 1.
        quest.addWinCondition("fields_status", 2, "Herbs harvested");

        QuestPoint fields = new QuestPoint("council_fields");
        quest.addQuestPoint(fields);

        fields.setReality("fields_status");
        // The vine writes 1 when beaten; it never speaks, and Xalur gives the warning in text 0.
        Gladiator vine = EnemyCatalog.createMutantSavageVine();
        vine.setVariable("fields_status", new VariableSet(1));
        fields.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Thick purple vines cover half of the field. The herbs under them are "
                        + "barely alive."),
                DialogJson.dialogFor(NpcPortraits.xalur, "Careful! The big one in the middle is the root of them all.")));
        fields.addAnswer(0, new QuestStep("Cut through to the root", fields, vine));

        fields.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Without their root the vines wither in minutes."),
                DialogJson.dialogFor(NpcPortraits.xalur, "Quick, help me with the harvest before the rain comes!")));
        // The harvest step writes 2 on the same point, selecting Xalur's closing line.
        fields.addAnswer(1, new QuestStep("Help with the harvest", fields, "fields_status", new VariableSet(2)));

        fields.putText(2, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.xalur, "That's enough for the council and then some. "
                        + "Thank you, mentor.")));
        fields.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Xalur's storehouse, full of the council's herbs, is plundered by looters.
     */
    public static Quest build() {
        Quest quest = new Quest("The Looted Storehouse", 23);
        quest.setBrief("Somebody broke into my storehouse last night. The herbs for the City Council "
                + "are gone, and Gerard thinks I sold them on the side!\n\n"
                + "There are tracks leading to the old mill. Please bring them back before the council "
                + "takes my contract.");
        quest.setRewards(ItemCatalog4.createListL0());
        quest.setXpReward(60);

        // mill_status: 0 arriving, 1 looter beaten, 2 herbs recovered.
        quest.initVariable("mill_status");
        // Value 2 comes from returning the cart, one step after the looter fight that writes 1.
        quest.addWinCondition("mill_status", 2, "Herbs recovered");

        // Two points: tracks has only default text and a step to the mill, while the mill is keyed
        // by mill_status.
        QuestPoint tracks = new QuestPoint("looted_storehouse_tracks");
        quest.addQuestPoint(tracks);
        QuestPoint mill = new QuestPoint("looted_storehouse_mill");
        quest.addQuestPoint(mill);

        tracks.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("Footprints and crushed leaves lead from the broken storehouse door "
                        + "towards the old mill.")));
        tracks.addDefaultAnswer(new QuestStep("Follow the tracks", mill));

        mill.setReality("mill_status");
        Gladiator looter = EnemyCatalog.createLooter();
        // The looter writes 1 and also speaks its own threat in text 0.
        looter.setVariable("mill_status", new VariableSet(1));
        mill.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Inside the mill a man is packing bags of herbs onto a cart."),
                DialogJson.dialogFor(looter, "Finders keepers! Walk away, and nobody gets hurt.")));
        mill.addAnswer(0, new QuestStep("Fight the " + looter.getName(), mill, looter));

        mill.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The looter runs off empty-handed. The bags of herbs are still on the cart.")));
        // The cart step writes 2 on the mill point, so text 2 with Xalur's line is shown there
        // rather than on a separate point.
        mill.addAnswer(1, new QuestStep("Drive the cart back to Xalur", mill, "mill_status", new VariableSet(2)));

        mill.putText(2, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.xalur, "Every single bag! Gerard will have to apologise to me.")));
        mill.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * The City Council asks Dirou to deal with a ball of lightning that floats over the market.
     */
    public static Quest createQuest() {
        Quest quest = new Quest("The Council's Anomaly", 23);
        quest.setBrief("The City Council has hired the Elementalist League. A ball of lightning appeared "
                + "above the market square three days ago, and it is growing.\n\n"
                + "Lightning is not my element. Fighting it is yours, I believe.");
        quest.setRewards(ItemCatalog4.createListD1());
        quest.setXpReward(60);

        // anomaly_status: 0 arriving, 1 anomaly beaten.
        quest.initVariable("anomaly_status");
        // Here the win value is 1 and it is written by the fight itself; no step stands between
        // the fight and Leave.
        quest.addWinCondition("anomaly_status", 1, "Anomaly dispersed");

        QuestPoint square = new QuestPoint("council_anomaly_square");
        quest.addQuestPoint(square);

        square.setReality("anomaly_status");
        Gladiator anomaly = EnemyCatalog.createBallLightningAnomaly();
        // Beating the anomaly writes 1, which both meets the win condition and selects the closing
        // text.
        anomaly.setVariable("anomaly_status", new VariableSet(1));
        square.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("The market square is empty. A crackling sphere of light floats above the "
                        + "fountain, and every metal sign around it hums."),
                DialogJson.dialogFor(NpcPortraits.gerard, "The council would be grateful if the fountain "
                        + "survived, mentor.")));
        square.addAnswer(0, new QuestStep("Fight the " + anomaly.getName(), square, anomaly));

        // Text 1 mixes a story part with Dirou's line, while text 0 had Gerard speak.
        square.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("With a last thunderclap the anomaly bursts into sparks. The fountain "
                        + "is a little black, but still standing."),
                DialogJson.dialogFor(NpcPortraits.dirou, "I'll write the report. You take the praise.")));
        square.addAnswer(1, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Tormod's old hideout in the hollow of a giant oak is taken over by wargs.
     */
    public static Quest createOakDen() {
        Quest quest = new Quest("The Oak Den", 22);
        quest.setBrief("Psst. Boss. Tormod has a secret place. The Oak Den. Big hollow tree, "
                + "very safe, nobody knows.\n\n"
                + "Well. Wargs know now. Wargs live there now. Tormod's stuff is still inside! "
                + "Help Tormod get his den back?");
        quest.setRewards(ItemCatalog4.createListM1());
        quest.setXpReward(60);

        // den_status: 0 outside, 1 young warg beaten, 2 alpha beaten.
        quest.initVariable("den_status");
        // Both values come from fights: the young warg writes 1 and the alpha 2.
        quest.addWinCondition("den_status", 2, "Oak Den cleared");

        QuestPoint den = new QuestPoint("oak_den");
        quest.addQuestPoint(den);

        den.setReality("den_status");
        Gladiator warg = EnemyCatalog.createRabidWarg();
        // The first warg writes 1, which opens text 1 where the alpha waits.
        warg.setVariable("den_status", new VariableSet(1));
        den.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("An enormous oak stands alone in the clearing. Growls come from the dark "
                        + "hollow between its roots."),
                DialogJson.dialogFor(NpcPortraits.tormod, "Tormod stays here. Tormod guards... the outside.")));
        den.addAnswer(0, new QuestStep("Go into the hollow", den, warg));

        Gladiator alpha = EnemyCatalog.createRabidWargAlpha();
        // The alpha writes 2, the win value, so its defeat leads straight to the closing text.
        alpha.setVariable("den_status", new VariableSet(2));
        // Text 1 has no dialog part; Tormod speaks in texts 0 and 2 only.
        den.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The first warg is dead, but a bigger one rises from a pile of stolen "
                        + "blankets at the back of the den.")));
        den.addAnswer(1, new QuestStep("Fight the pack leader", den, alpha));

        den.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Tormod crawls into the hollow and counts his boxes one by one."),
                DialogJson.dialogFor(NpcPortraits.tormod, "All there! Boss is best boss.")));
        den.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Confiscated goods: the City Council took Tormod's boxes, and their goblin accountant keeps them.
     */
    public static Quest create2() {
        Quest quest = new Quest("Confiscated Goods", 24);
        quest.setBrief("Boss... The City Council took Tormod's boxes. They say 'no papers'. "
                + "Tormod has papers! Somewhere.\n\n"
                + "The council's accountant keeps the boxes in the cellar of the council hall. "
                + "He is a goblin. Tormod knows him. He is not nice.");
        quest.setRewards(ItemCatalog4.createListP1());
        quest.setXpReward(70);

        // cellar_status: 0 arriving, 1 accountant beaten, 2 talked out, 3 boxes returned.
        quest.initVariable("cellar_status");
        // Value 3 is written by either Carry the boxes out step, one under 1 and one under 2, so
        // both paths can finish.
        quest.addWinCondition("cellar_status", 3, "Goods returned");

        QuestPoint cellar = new QuestPoint("confiscated_goods_cellar");
        quest.addQuestPoint(cellar);

        cellar.setReality("cellar_status");
        // The accountant writes 1 when beaten, and the same object is the speaker of texts 0 and
        // 2.
        Gladiator accountant = EnemyCatalog.createGoblinAccountant();
        accountant.setVariable("cellar_status", new VariableSet(1));
        cellar.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("The cellar is full of shelves, boxes and ledgers. A goblin in spectacles "
                        + "looks up from his desk."),
                DialogJson.dialogFor(accountant, "Confiscated goods are released only with a council stamp. "
                        + "Do you have a council stamp? No? Then leave.")));
        // The talk and the fight both end with the boxes free; only the step in between differs.
        cellar.addAnswer(0, new QuestStep(DialogJson.wrapTag("The mentor of the Valiant Circle vouches for Tormod."),
                cellar, "cellar_status", new VariableSet(2)));
        // The talk answer comes first under value 0 and writes 2, skipping 1. Fight path: 0, then
        // 1 after the win, then 3. Talk path: 0, then 2, then 3.
        cellar.addAnswer(0, new QuestStep("Take the boxes by force", cellar, accountant));

        cellar.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The accountant hides under his desk, waving a white ledger.")));
        cellar.addAnswer(1, new QuestStep("Carry the boxes out", cellar, "cellar_status", new VariableSet(3)));

        // Text 2 is reached only by talking, yet it uses the accountant object as speaker; on this
        // path it was never fought.
        cellar.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The goblin sighs, takes a stamp out of his drawer and stamps a paper."),
                DialogJson.dialogFor(accountant, "Fine. But if he sells anything shady, it is on you.")));
        // Same label and target as the step under 1, so both paths end on text 3.
        cellar.addAnswer(2, new QuestStep("Carry the boxes out", cellar, "cellar_status", new VariableSet(3)));

        cellar.putText(3, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.tormod, "Tormod's boxes! Tormod's beautiful boxes!")));
        cellar.addAnswer(3, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Juna gathers herbs for her blood magic rituals in the swamp.
     */
    public static Quest buildHerbGathering() {
        Quest quest = new Quest("Herb Gathering", 23);
        quest.setBrief("Blood magic needs more than blood. It needs bloodroot, and bloodroot grows only "
                + "in the swamp south of the camp.\n\n"
                + "Something big lives in that swamp now. Come with me. You fight, I pick.");
        quest.setRewards(ItemCatalog4.createListM0());
        quest.setXpReward(60);

        // swamp_status: 0 arriving, 1 lurker beaten, 2 herbs picked.
        quest.initVariable("swamp_status");
        // Value 2 needs the picking step after the fight, so the lurker alone gives only 1.
        quest.addWinCondition("swamp_status", 2, "Bloodroot gathered");

        QuestPoint swamp = new QuestPoint("herb_gathering_swamp");
        quest.addQuestPoint(swamp);

        // A single keyed point with no default text; all three states live here.
        swamp.setReality("swamp_status");
        // The lurker writes 1 and never speaks; Juna points it out in text 0.
        Gladiator lurker = EnemyCatalog.createSwampLurker();
        lurker.setVariable("swamp_status", new VariableSet(1));
        swamp.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Red roots grow along the bank of a black pond. Bubbles rise from the water."),
                DialogJson.dialogFor(NpcPortraits.juna, "There. And there is our friend.")));
        swamp.addAnswer(0, new QuestStep("Fight the " + lurker.getName(), swamp, lurker));

        swamp.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The lurker sinks back into the pond and does not come up again.")));
        // Picking writes 2 on the same point, reaching the win value.
        swamp.addAnswer(1, new QuestStep("Help Juna pick the bloodroot", swamp, "swamp_status", new VariableSet(2)));

        swamp.putText(2, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.juna, "Enough for a whole season. The shamans will sing "
                        + "about you. Badly, but they will.")));
        swamp.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Juna was poisoned in the last battle; the remedy is the slime of a swamp creature.
     */
    public static Quest buildGettingBetterQuest() {
        Quest quest = new Quest("Getting Better", 24);
        quest.setBrief("The wound from the Altar does not close. Our shaman says it is poisoned, and "
                + "the only remedy is the slime of the creature that lives in the sunken temple.\n\n"
                + "I cannot hold an axe like this. Bring me that slime, friend.");
        quest.setRewards(ItemCatalog4.createListE1());
        quest.setXpReward(70);

        // temple_status: 0 arriving, 1 slime beaten, 2 remedy brought.
        quest.initVariable("temple_status");
        // Value 2 is written by the step that leaves the temple, not by the fight.
        quest.addWinCondition("temple_status", 2, "Remedy brought to Juna");

        // Two points share temple_status: the temple holds texts 0 and 1, the camp only text 2.
        QuestPoint temple = new QuestPoint("getting_better_temple");
        quest.addQuestPoint(temple);
        QuestPoint camp = new QuestPoint("getting_better_camp");
        quest.addQuestPoint(camp);

        temple.setReality("temple_status");
        // The slime writes 1, which opens the text where the flask is filled.
        Gladiator slime = EnemyCatalog.createSwampSlime();
        slime.setVariable("temple_status", new VariableSet(1));
        temple.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Only the roof of the old temple rises above the swamp. Inside, a green "
                        + "glowing mass slides over the altar.")));
        temple.addAnswer(0, new QuestStep("Fight the " + slime.getName(), temple, slime));

        temple.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You fill a flask with the slime that remains on the altar.")));
        // This one step both writes 2 and moves to the camp; no other step in this quest leads to
        // the camp, so it is entered only with value 2, the one value it has a text for.
        temple.addAnswer(1, new QuestStep("Return to the orc camp", camp, "temple_status", new VariableSet(2)));

        // Keyed on the same variable as the temple, so it reads the value the step above just
        // wrote.
        camp.setReality("temple_status");
        camp.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The shaman rubs the slime into Juna's wound. She does not even blink."),
                DialogJson.dialogFor(NpcPortraits.juna, "It burns. Good. Burning means healing. "
                        + "Next time we fight side by side again.")));
        camp.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * The City Council wants proof that the travelling orcs keep the road safe before it lets them
     * camp near the town.
     */
    public static Quest createQuest3() {
        Quest quest = new Quest("The Orc Camp Permit", 25);
        quest.setBrief("The City Council says orcs may camp near Highriver only if we are useful. "
                + "Useful! We killed half of the cult's army!\n\n"
                + "Fine. A mountain troll blocks the north road. We kill it together and bring its tusk "
                + "to your council man.");
        quest.setRewards(ItemCatalog4.createListC1());
        quest.setXpReward(70);

        // permit_status: 0 arriving, 1 troll beaten, 2 permit granted.
        quest.initVariable("permit_status");
        // Value 2 is written by the step that carries the tusk to the council point.
        quest.addWinCondition("permit_status", 2, "Camp permit granted");

        // Two points share permit_status in the same way as the temple and camp of Getting Better:
        // the road holds texts 0 and 1, the council only text 2.
        QuestPoint northRoad = new QuestPoint("orc_permit_north_road");
        quest.addQuestPoint(northRoad);
        QuestPoint council = new QuestPoint("orc_permit_council");
        quest.addQuestPoint(council);

        northRoad.setReality("permit_status");
        Gladiator troll = EnemyCatalog.createMountainTroll();
        // The troll writes 1; Juna speaks in text 0 while the troll does not.
        troll.setVariable("permit_status", new VariableSet(1));
        northRoad.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Overturned carts lie on the north road. A troll sits on one of them, "
                        + "chewing on a wheel."),
                DialogJson.dialogFor(NpcPortraits.juna, "Ugly. Big. Perfect for a permit.")));
        northRoad.addAnswer(0, new QuestStep("Fight the " + troll.getName(), northRoad, troll));

        northRoad.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Juna cuts the tusk from the troll's jaw and throws it to you.")));
        // This step writes 2 and moves to the council point in one move, and it is the only way to
        // reach that point.
        northRoad.addAnswer(1, new QuestStep("Bring the tusk to Gerard", council, "permit_status", new VariableSet(2)));

        council.setReality("permit_status");
        // Two speakers in one text: Gerard first, then Juna.
        council.putText(2, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.gerard, "A troll tusk... on my desk. Yes. Well. "
                        + "The council grants the permit. Please take that off my desk."),
                DialogJson.dialogFor(NpcPortraits.juna, "Humans and their papers.")));
        council.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Juna sends the player ahead to scout the desert route of the travelling orcs.
     */
    public static Quest createScoutQuest() {
        Quest quest = new Quest("The Scout", 25);
        quest.setBrief("The tribe moves south when the winter comes, through the Sandrun Desert. "
                + "Our scouts did not come back this year.\n\n"
                + "You are faster than any orc I know. Scout the route and tell me what waits for us.");
        quest.setRewards(ItemCatalog4.createListG1());
        quest.setXpReward(70);

        // route_status: 0 dunes, 1 first scorpion beaten, 2 nest beaten, 3 reported.
        quest.initVariable("route_status");
        // Value 3 comes from the report answer, after two fights have written 1 and 2.
        quest.addWinCondition("route_status", 3, "Route scouted");

        QuestPoint dunes = new QuestPoint("scout_dunes");
        quest.addQuestPoint(dunes);

        dunes.setReality("route_status");
        Gladiator scorpion = EnemyCatalog.createDusthideScorpion();
        // The first scorpion writes 1, which opens text 1 about the nest.
        scorpion.setVariable("route_status", new VariableSet(1));
        dunes.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You find the scouts' camp half buried in sand. The tracks around it are "
                        + "not from orcs. Something with many legs digs out of the dune beside you.")));
        dunes.addAnswer(0, new QuestStep("Fight the " + scorpion.getName(), dunes, scorpion));

        Gladiator nest = EnemyCatalog.createThornhideScorpion();
        // The nest guard comes from a different catalog method and writes 2, after which the route
        // is clear.
        nest.setVariable("route_status", new VariableSet(2));
        dunes.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Further on the route you find a nest between the rocks. A bigger scorpion "
                        + "guards it.")));
        dunes.addAnswer(1, new QuestStep("Clear the nest", dunes, nest));

        dunes.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The route is clear now. You head back to the orc camp.")));
        // The report is a spoken answer under 2 that writes 3 on the same point.
        dunes.addAnswer(2, new QuestStep(DialogJson.wrapTag("Scorpions took your scouts, Juna. The nest is gone now."),
                dunes, "route_status", new VariableSet(3)));

        dunes.putText(3, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.juna, "Then we will sing for them tonight, and leave "
                        + "tomorrow. Thank you, scout.")));
        dunes.addAnswer(3, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Zarha's tavern is visited by a vendor who sells the cult's cursed goods.
     */
    public static Quest createCrimsonVendorQuest() {
        Quest quest = new Quest("The Crimson Vendor", 23);
        quest.setBrief("A man sells amulets in front of my tavern. Cheap, pretty amulets. "
                + "Everyone who bought one has bad dreams since, and my cook started talking to the "
                + "walls.\n\nHe wears a red scarf. Red like... you know who.");
        quest.setRewards(ItemCatalog4.createListN0());
        quest.setXpReward(60);

        // vendor_status: 0 meeting, 1 unmasked, 2 vendor beaten.
        quest.initVariable("vendor_status");
        // Value 2 is written by the fight, and 1 by the unmasking answer before it.
        quest.addWinCondition("vendor_status", 2, "Crimson vendor stopped");

        QuestPoint stall = new QuestPoint("crimson_vendor_stall");
        quest.addQuestPoint(stall);

        stall.setReality("vendor_status");
        Gladiator vendor = EnemyCatalog.createCultistVendor();
        // Unlike most enemies here, the vendor writes 2 rather than 1, because value 1 belongs to
        // the unmasking answer. Example: answer 0 to 1, then fight 1 to 2, the win value.
        vendor.setVariable("vendor_status", new VariableSet(2));
        // The vendor speaks in texts 0 and 1 while still unbeaten, through the same object that
        // backs the fight.
        stall.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("A smiling man stands behind a small stall full of shiny amulets."),
                DialogJson.dialogFor(vendor, "An amulet for the hero? Protection from all evil, only three coins!")));
        stall.addAnswer(0, new QuestStep(DialogJson.wrapTag("Protection from evil? Like the Crimson Cult?"),
                stall, "vendor_status", new VariableSet(1)));

        stall.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The smile freezes on his face. He slowly reaches under the stall."),
                DialogJson.dialogFor(vendor, "The Master is dead, but his gifts keep giving. "
                        + "Want to see one up close?")));
        // The fight is offered only under 1, so the player must unmask the vendor before fighting.
        stall.addAnswer(1, new QuestStep("Fight the vendor", stall, vendor));

        stall.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("You smash the amulets one by one. The purple smoke that comes out of them "
                        + "fades in the wind."),
                DialogJson.dialogFor(NpcPortraits.zarha, "My cook says the walls stopped talking. Thank you!")));
        stall.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Durn hears strange noises from the graveyard at night.
     */
    public static Quest createStrangeNoisesQuest() {
        Quest quest = new Quest("Strange Noises", 22);
        quest.setBrief("I'm the oldest man in Highriver, and I have heard many things at night. "
                + "But this... scratching and whispering from the old graveyard... This is new.\n\n"
                + "My legs are too old for graveyards. Yours are not.");
        quest.setRewards(ItemCatalog4.createListO0());
        quest.setXpReward(60);

        // graveyard_status: 0 arriving, 1 silhouette beaten, 2 spirit beaten.
        quest.initVariable("graveyard_status");
        // Both values come from fights: the silhouette writes 1 and the cultist spirit 2.
        quest.addWinCondition("graveyard_status", 2, "Noises silenced");

        // Two points: the gate has only default text and a step inside, and the graveyard is keyed
        // by graveyard_status.
        QuestPoint gate = new QuestPoint("strange_noises_gate");
        quest.addQuestPoint(gate);
        QuestPoint graveyard = new QuestPoint("strange_noises_graveyard");
        quest.addQuestPoint(graveyard);

        gate.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("It is midnight. The gate of the old graveyard creaks in the wind."),
                DialogJson.dialogFor(NpcPortraits.durn, "Listen... There it is again.")));
        gate.addDefaultAnswer(new QuestStep("Go inside", graveyard));

        graveyard.setReality("graveyard_status");
        Gladiator silhouette = EnemyCatalog.createUnknownSilhouette();
        // The silhouette writes 1; its text is story only.
        silhouette.setVariable("graveyard_status", new VariableSet(1));
        graveyard.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("A dark shape kneels at an open grave and scratches the coffin lid. "
                        + "It turns its head towards you.")));
        graveyard.addAnswer(0, new QuestStep("Fight the shape", graveyard, silhouette));

        Gladiator spirit = EnemyCatalog.createHauntingCultistSpirit();
        // The spirit writes 2 and speaks in text 1 before it is fought.
        spirit.setVariable("graveyard_status", new VariableSet(2));
        graveyard.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The shape dissolves, but the whispering grows louder. A cultist's ghost "
                        + "rises from the grave."),
                DialogJson.dialogFor(spirit, "You buried us... but the Crimson Cult does not stay buried...")));
        graveyard.addAnswer(1, new QuestStep("Fight the " + spirit.getName(), graveyard, spirit));

        graveyard.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The graveyard falls silent. Only the gate creaks."),
                DialogJson.dialogFor(NpcPortraits.durn, "Quiet at last. Now an old man can sleep.")));
        graveyard.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Dirou reports new inhabitants near the League's tower: Qnar settlers who do not want guests.
     */
    public static Quest createNewInhabitantsQuest() {
        Quest quest = new Quest("New Inhabitants", 24);
        quest.setBrief("New inhabitants have settled in the valley below the League's tower. "
                + "Qnar, they call themselves. They dig tunnels, build walls, and throw stones at my "
                + "apprentices.\n\nThe council wants to know if they are a threat. Go and talk to them. "
                + "Or... whatever works.");
        quest.setRewards(ItemCatalog4.createListF1());
        quest.setXpReward(70);

        // valley_status: 0 arriving, 1 talked to the ambassador, 2 worker beaten, 3 infantry beaten.
        quest.initVariable("valley_status");
        // The win value is 1, yet values 2 and 3 exist: they belong to the fight path, which ends
        // by returning to 1. Talk path: 0 to 1. Fight path: 0 to 2 by the worker, 2 to 3 by the
        // infantry, 3 to 1 by an answer.
        quest.addWinCondition("valley_status", 1, "Met the Qnar");

        QuestPoint valley = new QuestPoint("new_inhabitants_valley");
        quest.addQuestPoint(valley);

        valley.setReality("valley_status");
        Gladiator worker = EnemyCatalog.createQnarWorker();
        // The worker writes 2, skipping 1, which is kept for the peaceful answer.
        worker.setVariable("valley_status", new VariableSet(2));
        valley.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Small stone houses stand in the valley. A Qnar worker drops his pickaxe "
                        + "and shouts when he sees you, but an older Qnar steps in front of him."),
                DialogJson.dialogFor(NpcPortraits.qnarAmbassador, "Stranger. Speak or fight.")));
        // The peaceful answer writes 1 at once, reaching the win value without any fight.
        valley.addAnswer(0, new QuestStep(DialogJson.wrapTag("I speak for Highriver. We want peace."),
                valley, "valley_status", new VariableSet(1)));
        valley.addAnswer(0, new QuestStep("Attack the worker", valley, worker));

        Gladiator infantry = EnemyCatalog.createQnarInfantry();
        infantry.setVariable("valley_status", new VariableSet(3));
        // Texts are filed in the order 0, 2, 3, 1; the value passed, not the call order, ties each
        // text to its state.
        valley.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The worker is down. Armed Qnar run out of the houses."),
                DialogJson.dialogFor(NpcPortraits.qnarAmbassador, "So it is fight.")));
        // The infantry writes 3, which opens the ambassador's offer to listen.
        valley.addAnswer(2, new QuestStep("Fight the Qnar infantry", valley, infantry));

        valley.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("The soldiers lower their weapons. The ambassador bows, slowly."),
                DialogJson.dialogFor(NpcPortraits.qnarAmbassador, "Strong. We listen now. Speak.")));
        // The answer under 3 writes 1 again, so both paths end on text 1 and its Leave step.
        valley.addAnswer(3, new QuestStep(DialogJson.wrapTag("Stay in your valley, and leave the League alone."),
                valley, "valley_status", new VariableSet(1)));

        valley.putText(1, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.qnarAmbassador, "The Qnar dig, the Qnar build. "
                        + "No more stones on the fire people. Tell your council.")));
        valley.addAnswer(1, new QuestStep("Leave"));

        return quest;
    }

    /**
     * The City Council asks Nordin's militia to protect the pastures from giant eagles.
     */
    public static Quest build2() {
        Quest quest = new Quest("Eagles Over the Pastures", 24);
        quest.setBrief("The City Council asked my militia to guard the pastures. Eagles from the prairie "
                + "take a lamb every day, and my farmers can't shoot that high.\n\n"
                + "I'll show you their hunting ground.");
        quest.setRewards(ItemCatalog4.createListT0());
        quest.setXpReward(60);

        // pasture_status: 0 waiting, 1 eagle beaten.
        quest.initVariable("pasture_status");
        // The win value 1 is written by the eagle fight itself, with no step in between.
        quest.addWinCondition("pasture_status", 1, "Pastures protected");

        QuestPoint pasture = new QuestPoint("eagles_pasture");
        quest.addQuestPoint(pasture);

        pasture.setReality("pasture_status");
        Gladiator eagle = EnemyCatalog.createGrayPrairieEagle();
        // The eagle writes 1 when beaten, which selects the closing text.
        eagle.setVariable("pasture_status", new VariableSet(1));
        pasture.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Sheep graze quietly on the pasture. A shadow passes over the grass, and "
                        + "a huge gray eagle dives at the flock."),
                DialogJson.dialogJson(R.drawable.farm_militia, "Nordin", "Now! Before it takes off again!")));
        pasture.addAnswer(0, new QuestStep("Fight the " + eagle.getName(), pasture, eagle));

        pasture.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The eagle lies in the grass. The sheep go on grazing as if nothing happened."),
                DialogJson.dialogJson(R.drawable.farm_militia, "Nordin", "The others will think twice now. "
                        + "I'll tell the council.")));
        pasture.addAnswer(1, new QuestStep("Leave"));

        return quest;
    }

    /**
     * First part of Trenkar's Old Garden: the apple tree of the natives' sacred garden is corrupted.
     */
    public static Quest createOldGardenQuest() {
        Quest quest = new Quest("The Old Garden", 24);
        quest.setBrief("My people planted a garden before your town had a name. Three trees: "
                + "apple, plum and cherry. Old magic lives in their roots.\n\n"
                + "The cult's blood soaked into that earth. The apple tree woke up angry. "
                + "Help me calm it.");
        quest.setRewards(ItemCatalog4.createListN1());
        quest.setXpReward(70);

        // garden_status: 0 arriving, 1 apple tree beaten.
        quest.initVariable("garden_status");
        // The win value 1 comes from the apple tree fight alone.
        quest.addWinCondition("garden_status", 1, "Apple tree calmed");

        QuestPoint garden = new QuestPoint("old_garden_apple");
        quest.addQuestPoint(garden);

        garden.setReality("garden_status");
        Gladiator apple = EnemyCatalog.createCorruptedAppleTree();
        // The apple tree writes 1; Trenkar, not the tree, speaks in text 0.
        apple.setVariable("garden_status", new VariableSet(1));
        garden.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("A stone wall surrounds the old garden. In its middle an apple tree moves "
                        + "its branches although there is no wind. Its apples are black."),
                DialogJson.dialogFor(NpcPortraits.trenkar, "It does not know us anymore. Break the corruption, "
                        + "not the tree.")));
        garden.addAnswer(0, new QuestStep("Fight the " + apple.getName(), garden, apple));

        // This quest ends after one tree; the plum and cherry trees are built by separate methods,
        // each with its own Quest object.
        garden.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The black apples fall to the ground and rot away. The tree stands still."),
                DialogJson.dialogFor(NpcPortraits.trenkar, "One is calm. Two are still angry.")));
        garden.addAnswer(1, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Second part of the Old Garden: the City Council claims the land while the plum tree rages.
     */
    public static Quest create() {
        Quest quest = new Quest("The Old Garden - Part Two", 25);
        quest.setBrief("Your City Council sent a man with papers. He says the garden belongs to the "
                + "town now, because nobody could enter it.\n\n"
                + "The plum tree is next. When it is calm, your council man can see for himself who "
                + "the garden belongs to.");
        quest.setRewards(ItemCatalog4.createListO1());
        quest.setXpReward(70);

        // garden_status: 0 Gerard talking, 1 plum tree woken, 2 plum tree beaten.
        quest.initVariable("garden_status");
        // garden_status is declared again on this Quest; here 1 means the tree woken by an answer
        // and 2 the tree beaten, while in part one 1 was already the win value.
        quest.addWinCondition("garden_status", 2, "Plum tree calmed");

        QuestPoint garden = new QuestPoint("old_garden_plum");
        quest.addQuestPoint(garden);

        garden.setReality("garden_status");
        garden.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Gerard waits at the garden wall with a roll of papers, keeping his distance "
                        + "from the trees."),
                DialogJson.dialogFor(NpcPortraits.gerard, "Mentor! The council only wants the land to be safe. "
                        + "If the natives can keep it safe... the papers can be rewritten.")));
        // This answer writes 1 and involves no enemy, moving from Gerard's talk to the tree.
        garden.addAnswer(0, new QuestStep("Walk to the plum tree", garden, "garden_status", new VariableSet(1)));

        Gladiator plum = EnemyCatalog.corruptedPlumTree();
        // The plum tree writes 2, the win value, so its defeat leads to the closing text.
        plum.setVariable("garden_status", new VariableSet(2));
        garden.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The plum tree tears its roots out of the ground and steps towards you."),
                DialogJson.dialogFor(NpcPortraits.trenkar, "Now!")));
        garden.addAnswer(1, new QuestStep("Fight the " + plum.getName(), garden, plum));

        garden.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The tree settles back into the earth. Gerard tears his papers in two."),
                DialogJson.dialogFor(NpcPortraits.gerard, "The council has seen enough. The garden stays with "
                        + "its gardeners.")));
        garden.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Third part of the Old Garden: the cherry tree and the ancient tree under the garden.
     */
    public static Quest buildOldGardenThird() {
        Quest quest = new Quest("The Old Garden - Part Three", 26);
        quest.setBrief("The last tree, the cherry, is the oldest. Its roots reach down to something "
                + "older still.\n\n"
                + "I will wear the mask of my fathers for this. Come, it ends today.");
        quest.setRewards(ItemCatalog4.createListP0());
        quest.setXpReward(80);

        // garden_status: 0 arriving, 1 cherry tree beaten, 2 ancient tree beaten.
        quest.initVariable("garden_status");
        // Both values come from fights: the cherry tree writes 1 and the ancient tree 2.
        quest.addWinCondition("garden_status", 2, "Old Garden healed");

        QuestPoint garden = new QuestPoint("old_garden_cherry");
        quest.addQuestPoint(garden);

        garden.setReality("garden_status");
        Gladiator cherry = EnemyCatalog.corruptedCherryTree();
        // The cherry tree writes 1, which opens the text where the ancient tree rises.
        cherry.setVariable("garden_status", new VariableSet(1));
        // Trenkar speaks here through the trenkarMasked portrait and in text 2 through trenkar.
        garden.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Red petals fall like rain around the cherry tree. They burn where they "
                        + "touch the skin."),
                DialogJson.dialogFor(NpcPortraits.trenkarMasked, "Old one! We are your gardeners! Wake!")));
        garden.addAnswer(0, new QuestStep("Fight the " + cherry.getName(), garden, cherry));

        Gladiator ancient = EnemyCatalog.createMutatedAncientTree();
        // The ancient tree writes 2, the win value, ending the three-part garden story.
        ancient.setVariable("garden_status", new VariableSet(2));
        garden.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The cherry tree falls still, and the ground cracks open under it. "
                        + "A huge twisted trunk rises from below, roots full of purple veins.")));
        garden.addAnswer(1, new QuestStep("Fight the " + ancient.getName(), garden, ancient));

        garden.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("The purple veins fade. Fresh leaves open on all three trees at once."),
                DialogJson.dialogFor(NpcPortraits.trenkar, "The garden breathes again. My people will not "
                        + "forget this, mentor.")));
        garden.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }

    /**
     * Jenkyn's house is invaded by insects of a kind nobody has seen before.
     */
    public static Quest createInvadingInsectsQuest() {
        Quest quest = new Quest("Invading Insects", 26);
        quest.setBrief("BUGS! Everywhere! In my bed, in my soup, in my boots! And not normal bugs. "
                + "Big bugs! Shiny bugs! Bugs that look at you!\n\n"
                + "They come from the cellar. I am NOT going down there. You are.");
        quest.setRewards(ItemCatalog4.createListZ0());
        quest.setXpReward(80);

        // cellar_status: 0 arriving, 1 insect beaten, 2 queen beaten.
        quest.initVariable("cellar_status");
        // cellar_status is also the variable name used by Confiscated Goods, where its values mean
        // different stages.
        quest.addWinCondition("cellar_status", 2, "Insects exterminated");

        // Two points: the house has only default text and a step down, and the cellar is keyed by
        // cellar_status.
        QuestPoint house = new QuestPoint("invading_insects_house");
        quest.addQuestPoint(house);
        QuestPoint cellar = new QuestPoint("invading_insects_cellar");
        quest.addQuestPoint(cellar);

        house.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("Jenkyn stands on a chair in the middle of his kitchen, holding a broom."),
                DialogJson.dialogFor(NpcPortraits.jenkyn, "The cellar door! Behind you! Go, go, go!")));
        house.addDefaultAnswer(new QuestStep("Go down to the cellar", cellar));

        cellar.setReality("cellar_status");
        Gladiator insect = EnemyCatalog.createUnknownInsectSpecies();
        // The first insect writes 1, which opens the text where the larger one appears.
        insect.setVariable("cellar_status", new VariableSet(1));
        cellar.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("The cellar walls are covered with a shiny, crawling carpet. A hole in the "
                        + "floor leads deeper down. Something the size of a dog crawls out of it.")));
        cellar.addAnswer(0, new QuestStep("Fight the " + insect.getName(), cellar, insect));

        Gladiator mutant = EnemyCatalog.createMutantUnknownInsectSpecies();
        // The mutant writes 2, the win value, so its defeat leads to the closing text.
        mutant.setVariable("cellar_status", new VariableSet(2));
        cellar.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("More of them pour out of the hole, and behind them the biggest one of all.")));
        cellar.addAnswer(1, new QuestStep("Fight the " + mutant.getName(), cellar, mutant));

        cellar.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Without their leader the insects scatter into the cracks and disappear. "
                        + "You block the hole with a barrel."),
                DialogJson.dialogFor(NpcPortraits.jenkyn, "Is it over? Really over? I'm burning the cellar anyway.")));
        cellar.addAnswer(2, new QuestStep("Leave"));

        return quest;
    }
}
