package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.characters.Companions;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.npc.NpcRegistry;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import org.json.JSONObject;

public class AviaryQuests {

    public static Quest buildGettingWeapons() {
        Quest gettingWeapons = new Quest("Getting The Weapons", 12);
        gettingWeapons.setBrief("Hey there fella!\n\nMy beloved weapons were hidden at the oasis a long time ago... There is only a minor problem we should deal with... A treasure hunter found the secret place and took my belongings! We will ask him really nicely to give them back... But we all know he won't.\n\nViolence... violence... my good old friend!\n\nAfter we are done I'll show you a really neat trick against traps!");
        gettingWeapons.setRewards(ItemCatalog4.gettingWeaponsRewards());
        gettingWeapons.setXpReward(30);
        gettingWeapons.initVariable("got_weapons");
        gettingWeapons.initVariable("chit_chat_status");
        gettingWeapons.initVariable("cave_status");
        // got_weapons is set to 2 only by the "Exit the cave" step, so the quest is won only by
        // leaving the cave after both weapons are found.
        gettingWeapons.addWinCondition("got_weapons",2,"Found Weapons");
        // All four points are created and registered before any text is added, because earlier
        // steps already point at later points (entrance leads to oasis).
        QuestPoint entrance = new QuestPoint("skele_weapons_entrance");gettingWeapons.addQuestPoint(entrance);
        QuestPoint oasis = new QuestPoint("skele_weapons_oasis");gettingWeapons.addQuestPoint(oasis);
        QuestPoint cave = new QuestPoint("skele_weapons_cave");gettingWeapons.addQuestPoint(cave);
        QuestPoint ending = new QuestPoint("skele_weapons_ending");gettingWeapons.addQuestPoint(ending);

        // The texts of this point are keyed 0 to 2, matching the values its answers give
        // chit_chat_status.
        entrance.setReality("chit_chat_status");
        entrance.putText(0, BodyParts.toJsonArray(StoryJson.createStory("You begin your journey towards the nearby oasis through a land which the locals refer to as Sandrun Desert. It's not a real desert - more like a small area with sand, rocks and few tiny lakes, such as the one where you are going. Ralph, the living skeleton accompanies you along the route. He starts a little chit-chat along the way."),DialogJson.dialogFor(Companions.RALPH,"You know kind fella, life was so different when I was... you know... alive. Everything was so small and slow. I cannot cope with this world now.... Not anymore.")));
        // Each talk topic sets chit_chat_status and stays on entrance. Every state offers silence
        // as the way on to the oasis, so the talk never traps the player.
        QuestStep questStep = new QuestStep(DialogJson.wrapTag("How does it feel to be alive like this? If we could use the term ' alive ' at all..."), entrance,"chit_chat_status",new VariableSet(1));entrance.addAnswer(0, questStep);
        questStep = new QuestStep(DialogJson.wrapTag("Why have you joined the Valiant Circle ?"), entrance, "chit_chat_status", new VariableSet(2));entrance.addAnswer(0, questStep);
        questStep = new QuestStep("Nod with your head, prefer silence while you walk",oasis);entrance.addAnswer(0, questStep);
        entrance.putText(1, BodyParts.toJsonArray(StoryJson.createStory("Ralph walks next to you in silence for some time, brooding, as he stares into the horizon, then he starts to speak."),DialogJson.dialogFor(Companions.RALPH,"Well.. You know... It's like.... Empty. I'm not hungry nor thirsty. I don't really need sleep nor could I say I'm relaxed. It's like having a body but not having any senses. Every goal of human life seems very distant to me now.")));
        // State 1 no longer offers the question that led here, only the other topic and silence.
        // State 2 mirrors this.
        questStep = new QuestStep(DialogJson.wrapTag("Why have you joined the Valiant Circle ?"), entrance, "chit_chat_status", new VariableSet(2));entrance.addAnswer(1, questStep);
        questStep = new QuestStep("Nod with your head, prefer silence while you walk",oasis);entrance.addAnswer(1, questStep);
        entrance.putText(2, BodyParts.toJsonArray(StoryJson.createStory("Ralph spits out the answer really quick."),DialogJson.dialogFor(Companions.RALPH,"How dare this depraved, filthy scum bring back the dead?! I had my time and it was good! What should I do now? Everyone I knew, every friend of mine, every family member... is long gone. Master Gisrol wanted an army of undead... eventually he also got an enemy. And believe me, as soon as I get back Talur and Vorn my beloved weapons, the Valiant Circle will be very proud of my acts...")));
        questStep = new QuestStep(DialogJson.wrapTag("How does it feel to be alive like this? If we can use the term ' alive ' at all..."), entrance,"chit_chat_status",new VariableSet(1));entrance.addAnswer(2, questStep);
        questStep = new QuestStep("Nod with your head, prefer silence while you walk",oasis);entrance.addAnswer(2, questStep);
        oasis.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("After quite much travelling you two finally arrive at the desired destination. You see a small lake, a few cacti nearby and a cave.\n\nRalph tells you the details that he knows about."),DialogJson.dialogFor(Companions.RALPH,"Alright, so... This was the cave where I have hidden my stuff like ... a lifetime ago. I once came here after my raising but a rude guy dismissed me quickly... I couldn't do anything.\n\nWithout my weapons I feel naked! Let's see if he is still here.")));
        questStep = new QuestStep("Go inside the cave",cave);oasis.addDefaultAnswer(questStep);
        // This is the only place cave_status gets the value 1. The fight step below carries no
        // VariableSet, so without this value nothing leads from the cave's text 0 to text 1.
        Gladiator oasisNpc = NpcRegistry.banditClub(); oasisNpc.setVariable("cave_status",new VariableSet(1));
        // The cave's texts 0 to 5 form one fixed line: fight, search, first weapon, search again,
        // second weapon, exit. Each answer moves cave_status one step up.
        cave.setReality("cave_status");
        cave.putText(0,BodyParts.toJsonArray(StoryJson.createStory("Inside the cave you see moss on the ground. It's so soft that one would not need a bed to sleep here. On the wall there are fishing nets and tridents. The residents of this cave must be getting their food by fishing from the lake outside.\n\nThis place is modest, yet somehow it reflects unfriendliness.\n\nJust as you and Ralph finish the examining of the cave, someone accosts you two from behind."),DialogJson.dialogFor(oasisNpc,"So you came back. And brought a little friend to the party. Your brain has decayed so much that you didn't understand my words last time we spoke?"),StoryJson.createStory("Before you can act, Ralph answers."),DialogJson.dialogFor(Companions.RALPH,"I'll repeat myself only once. I'm here for my property. You took it, but it's mine. Give it back and we're gone."),DialogJson.dialogFor(oasisNpc,"Well, I have a better idea... I send you back where you belong, and I send your friend after you. Show me what you got, scum!"),StoryJson.createStory("The man attacks you!")));
        // The only way out of state 0 is the fight against oasisNpc.
        questStep = new QuestStep("Defend yourself", cave, oasisNpc);cave.addAnswer(0, questStep);
        cave.putText(1,BodyParts.toJsonArray(StoryJson.createStory("Your enemy lies on the ground lifeless. Ralph looks at you thankfully."),DialogJson.dialogFor(Companions.RALPH,"Now that's what I'm talking about! Now let's search!")));
        questStep = new QuestStep("Search for Ralph's stuff", cave,"cave_status",new VariableSet(2));cave.addAnswer(1,questStep);
        // The findable is built before its step, and the step is attached to state 2, so Talur is
        // linked to the move from state 2 to 3.
        JSONObject text = StoryJson.createStory("After some searching you find a vintage looking blunderbuss among crates and fish skeletons.\n\n...This treasure hunter was living in a true mess.");
        FindableLink findable = new FindableLink(ItemCatalog5.createTalurBlunderbuss());
        cave.putText(2,BodyParts.toJsonArray(text));
        questStep = new QuestStep("Examine the blunderbuss", cave, "cave_status", new VariableSet(3), findable);cave.addAnswer(2,questStep);
        cave.putText(3,BodyParts.toJsonArray(StoryJson.createStory("The weapon is a masterpiece. Made from quality materials, demanding workmanship. You have never seen anything like this before. Must be worth a fortune. On the grip you see Ralph's name.\n\nYou hear loud, happy screaming!"),DialogJson.dialogFor(Companions.RALPH,"You have found it! I can't believe it... Quickly, let's search for the other one!")));
        questStep = new QuestStep("Continue searching for Ralph's stuff", cave, "cave_status", new VariableSet(4));cave.addAnswer(3,questStep);
        // findable is reused for the second weapon. The first step already holds its own link, so
        // reassigning here does not change it.
        findable = new FindableLink(ItemCatalog5.createVornSidekick());
        cave.putText(4,BodyParts.toJsonArray(StoryJson.createStory("You don't have to search too long. Right after the first finding, you find the other too. The second blunderbuss looks different but it's obvious that this one was also made with exceptional workmanship.")));
        questStep = new QuestStep("Examine the blunderbuss", cave, "cave_status", new VariableSet(5),findable);cave.addAnswer(4,questStep);
        cave.putText(5,BodyParts.toJsonArray(StoryJson.createStory("You show the second weapon to Ralph, just as before, the joy rests on his skeleton face.\n\nHe's got such a talent for expressing emotions with absolutely zero facial muscles."),DialogJson.dialogFor(Companions.RALPH,"This is such a happy moment. A true family reunion! Talur, Vorn... come to me!")));
        // This step changes point to ending and sets got_weapons, which completes the win
        // condition in the same move.
        questStep = new QuestStep("Exit the cave", ending, "got_weapons", new VariableSet(2));cave.addAnswer(5,questStep);
        ending.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("As you two walk out of the cave, Ralph is spinning his old - new blunderbusses. He is playing with them like a child with his new toys."),DialogJson.dialogFor(Companions.RALPH,"I need a mission. I just want to fire these boys... I'll go back straight to Mentor Algor to assign me on a quest. I hope I'll meet Crimson Cult members on the way! Hah!")));
        // This answer names no target point, unlike every other step, so it is where the quest's
        // walk-through stops.
        questStep = new QuestStep("Leave area");ending.addDefaultAnswer(questStep);
        return gettingWeapons;
    }
}
