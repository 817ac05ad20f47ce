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

// Builds the two sewer maintenance quests, with their locations, steps and outcomes.
public class BasementQuest {


    public static Quest sewerMaintenance() {
        Quest q = new Quest("Sewer Maintenance", 1);
        q.setDescription("Hey, buddy! Wanna help me out?" +
                "\n\n" +
                "Something ain't right down in them sewers with these purple stains and awful noises all over the place! Turns out one'o them rats got big... Real big! And he's gotta be the most vicious thing I've ever seen down there! Already sent a man down, but\u2026 well, we ain't heard from him since. Frankly, I never signed up for none'o this! Runnin' monsters outta sewers just ain't in my job description. I'm a brick-layer, I ain't no hero, buddy. Ya gotta help me get rid of that overgrown rodent!");

        q.setItemRewards(ItemCatalog4.createSewerMaintenanceRewards());
        q.addReward(100);

        // Variables are referenced by plain string names in goals, state variables and win
        // setters, so a rename has to be made in every place.
        q.addVariable("rat_dead");

        q.addGoal("rat_dead", 1, "Giant Rat slain");

        QuestPoint entrance = new QuestPoint("sewer_entrance");
        q.addPoint(entrance);

        QuestPoint inside = new QuestPoint("sewer_inside");
        q.addPoint(inside);

        JSONObject id;

        // IF NO VARIABLE SET

        id = StoryJson.text("You approach the entrance of the town's sewer system. You notice an engraving on the wall near the large double door indicating the date when the construction was completed. It was several decades ago.");
        entrance.setText(BodyParts.of(id));

        entrance.addStep(new QuestStep("Enter the sewer.", inside));

        // IF VARIABLE SET: VAR = 0

        inside.setStateVariable("rat_dead");

        JSONObject id0 = StoryJson.text("The builders must have used quality materials when constructing these tunnels because they are in excellent condition. Of course, the same can't be said about the water. You expected the sewage to smell foul but somehow it doesn't seem as foul as the gooey purple stains and the fumes that they emit. \n\nAs you stumble alone through the darkness, something jumps out at you!");
        JSONObject id1 = StoryJson.text("You stare at the motionless body of the rat until you're finally satisfied that it's dead. You can leave this place now.");

        JSONArray ida0 = BodyParts.of(id0);
        JSONArray ida1 = BodyParts.of(id1);

        // State numbers here must match the values the steps set: 0 before the rat is slain, 1
        // once rat_dead is 1.
        inside.setStateText(0, ida0);
        inside.setStateText(1, ida1);

        Gladiator rat = EnemyCatalog.createGiantRat();
        rat.addWinVariable("rat_dead", new VariableSet(1));

        // The fight step targets the same point, so after a win the player sees inside again with
        // its state 1 text and only the leave step.
        inside.addStateStep(0, new QuestStep("Fight!", inside, rat));
        inside.addStateStep(1, new QuestStep("Leave the quest area."));

        return q;
    }


    public static Quest sewerMaintenancePartTwo() {
        Quest q = new Quest("Sewer Maintenance - Part Two", 2);
        q.setDescription("%name%! I need your assistance again!\n\nI saw a tall scary man inside! He was so bizarre, that I thought for a moment it was just a dream. \n\nBut it wasn't.\n\n" +
                "The man wore a crimson robe and he had various tubes hanging out from his body... Under his mask he was talking to himself!" +
                "'\n\nI can't take this anymore! First the rats! Now this terrifying stranger! What horrors are going to arrive next?" +
                "\n\nYou have already proven your courage, so please! Investigate the situation!");

        q.addReward(TutorialAchievements.createLearnEquipRuneTask().getId());
        q.addReward(TutorialTasks.craftingUnlockTask().getId());
        q.setItemRewards(ItemCatalog4.createSewerMaintenancePartTwoRewards());
        q.addReward(100);

        q.addVariable("cultist_dead");
        q.addVariable("end_of_tunnel_status");
        q.addVariable("room_item_taken");
        q.addVariable("cultist_examined");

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
        entrance.setText(BodyParts.of(id));

        entrance.addStep(new QuestStep("Enter the sewer.", inside));

        id = StoryJson.text("As you move forward, you identify the area where you fought that large rat. Somebody - or something - must have dragged its corpse away, because it's not here anymore." +
                "\n\nYou realize there is a small room next to you." +
                "\n\nThere are two ways to go. The room to the left of you, or straight forward down the tunnel.");
        inside.setText(BodyParts.of(id));

        inside.addStep(new QuestStep("Go forward down the tunnel.", end));

        inside.addStep(new QuestStep("Check out the room.", room));

        // ### Room ###

        room.setStateVariable("room_item_taken");

        FindableLink newResourceRareAmber = new FindableLink(ItemCatalog2.createRareAmber(Integer.valueOf(1)));

        JSONArray ida0 = BodyParts.of(StoryJson.text("You are in the room which must be someone's bedroom, and also - living space. It has all the necessary equipment for somebody who is working on some experiment day and night. A pallet - or one might say 'bed' for one person, a working table with a chair, lots of torches, inks, parchments and books are in the room." +
                "\n\nYou see anatomical drawings of rats and mosquitoes. It's really precise work. You also see dishes, knives and even autopsy tools."));

        room.setStateText(0, ida0);
        // Both states share the same room text. Only the steps differ, so the search option
        // disappears once the item is taken.
        room.setStateText(1, ida0);

        // The search keeps the player in the room and sets room_item_taken to 1. State 1 has no
        // search step, so the amber can be found only once.
        room.addStateStep(0, new QuestStep("Search for something useful.", room, "room_item_taken", new VariableSet(1), newResourceRareAmber));
        room.addStateStep(0, new QuestStep("Exit room.", inside));
        room.addStateStep(1, new QuestStep("Exit room.", inside));

        // ### End of tunnel ###

        end.setStateVariable("end_of_tunnel_status");

        Gladiator end0bossFight = EnemyCatalog.createCultist();
        end0bossFight.addWinVariable("end_of_tunnel_status", new VariableSet(2));
        end0bossFight.addWinVariable("cultist_dead", new VariableSet(1));

        // Both dialog lines set the status to 1 with the same result. Neither changes the outcome;
        // they only lead to the state where the fight is forced.
        QuestStep end0pressQuestionAnswerTwice = new QuestStep(DialogJson.playerLine("Who are you? And what are you doing here?"), end, "end_of_tunnel_status", new VariableSet(1));
        QuestStep end0pressQuestionAnswerTwiceForward = new QuestStep(DialogJson.playerLine("You are not supposed to be here. Let me show you the way out right now."), end, "end_of_tunnel_status", new VariableSet(1));
        // Attacking straight away skips the state 1 speech, but the win still sets status 2
        // through the cultist's win variables.
        QuestStep end0attack = new QuestStep(DialogJson.playerLine("I'll slay you like your little pet pet. (Attack!)"), end, end0bossFight);

        // if end_of_tunnel_status doesn't exist, or it is 0, this text appears with a dialog
        id = StoryJson.text("As you walk forward, a figure begins emerging from the light of the torches. The tunnel ends here with a massive wall. You immediately recognize the man described before. He is wearing a crimson robe, and has strange-looking tubes curving out of his body." +
                "\n\nHe stands there staring straight into your eyes.");

        // The speech is tied to the cultist enemy object, so the same instance is used for the
        // speaker and the fight.
        JSONObject id0 = DialogJson.speech(end0bossFight, "What a surprise...");

        end.setStateText(0, BodyParts.of(id, id0));
        end.addStateStep(0, end0pressQuestionAnswerTwice);
        end.addStateStep(0, end0pressQuestionAnswerTwiceForward);

        end.addStateStep(0, end0attack);

        // if end_of_tunnel_status is 1, this text appears and players can press the quest step to progress towards boss fight

        id = StoryJson.text("The man examines you from head to toe, and with a confident facial expression he says one thing before he rushes at you.");
        JSONObject id2 = DialogJson.speech(end0bossFight,  "Unexpected visitors are always welcome when I'm running out of human blood. Now you die, my little sacrificial lamb.");

        end.setStateText(1, BodyParts.of(id, id2));
        // State 1 offers only the fight and no way back, so once the player has spoken there is no
        // retreat.
        end.addStateStep(1, new QuestStep("Defend yourself!", end, end0bossFight));

        // if end_of_tunnel status is 2, this text appears


        id = StoryJson.text("The man's corpse is on the ground." +
                "\n\nThere are words written in an unknown language on the wall. The parchments scattered across the floor appear to have writing on them in the same language.");

        end.setStateText(2, BodyParts.of(id));

        QuestStep end0examineCorpse = new QuestStep("Examine the corpse.", topCorpse);
        end.addStateStep(2, end0examineCorpse);
        // Going back leads to the inside point, which has no state variable in this quest, so its
        // text stays the same on every visit.
        end.addStateStep(2, new QuestStep("Go back.", inside));

        // ----------------

        topCorpse.setStateVariable("cultist_examined");

        FindableLink newResourcePurpleGemRing = new FindableLink(ItemCatalog4.createPurpleGemRing());

        id = StoryJson.text("The first thing you note is the yellow-green tone of his skin \u2014 perhaps from the toxins he is experimenting with. The tubes emerging from under his robe are protruding from his body, and where they are connected, a gooey purple liquid seeps slowly from it." +
                "\n\n His ring has an engraving, though you cannot make it out clearly. Perhaps you ought to take it.");

        topCorpse.setStateText(0, BodyParts.of(id));
        // Taking the ring sets cultist_examined to 1 and stays on the corpse point. State 1 then
        // offers only the way back, so the ring can be taken once.
        topCorpse.addStateStep(0, new QuestStep("Take the ring!", topCorpse, "cultist_examined", new VariableSet(1), newResourcePurpleGemRing));
        // Leaving without the ring keeps cultist_examined unset, so the ring can still be taken on
        // a later visit.
        topCorpse.addStateStep(0, new QuestStep("Let the horror rest. Don't touch it.", end));

        id = StoryJson.text("You finish your examination of the corpse. There is nothing else to do here now.");

        topCorpse.setStateText(1, BodyParts.of(id));
        topCorpse.addStateStep(1, new QuestStep("Back.", end));

        return q;
    }


}
