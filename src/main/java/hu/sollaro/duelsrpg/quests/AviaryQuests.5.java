package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import org.json.JSONObject;

public class AviaryQuests {

    /**
     * Builds a linear three-point quest: entrance, fight, ending. The quest is won once "win"
     * reaches 1, and only the search step after the fight sets it.
     */
    public static Quest buildVolcanoArea() {
        Quest quest = new Quest("Child of a Volcano", 11);
        quest.setBrief("Hey %name%!\n\nThe next precious item in my fire-artifact collection would be a '"+ ItemCatalog5.createMagmentaPiece().getName()+"'.\n\nThe carriers of such things are located at the Smoldering Fields. The place was a volcano once... Nowadays only the fire creatures and the hellish are all that are left.\n\nThe beast you should kill is always charging up it's power three times before attacks. Pretty predictable. Just know when to dodge!");
        quest.setRewards(ItemCatalog4.createSpecialListB1());
        quest.setXpReward(30);

        final String VAR_MAGMENTA_DEAD = "magmenta_dead";
        final String VAR_GOT_WIN = "win";
        quest.initVariable(VAR_MAGMENTA_DEAD);
        quest.initVariable(VAR_GOT_WIN);
        quest.addWinCondition(VAR_GOT_WIN, 1, "Got Rare Material");

        QuestPoint entrance = new QuestPoint("magmenta_entrance");
        quest.addQuestPoint(entrance);

        QuestPoint fight = new QuestPoint("magmenta_fight");
        quest.addQuestPoint(fight);

        QuestPoint ending = new QuestPoint("magmenta_ending");
        quest.addQuestPoint(ending);

        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("The Smoldering Fields could be a good scene for portraying hell. No trees, birds, bees or any sign of life. The ground is coal black and here and there emitting hot air and gray smoke. You sweat a lot.")));
        entrance.addDefaultAnswer(new QuestStep("Go further", fight));

        FindableLink magmentaLink = new FindableLink(ItemCatalog5.createMagmentaPiece());
        Gladiator magmenta = EnemyCatalog.createMagmenta();
        // Defeating this enemy sets magmenta_dead to 1, which moves the fight point to its
        // after-battle text and search answer.
        magmenta.setVariable(VAR_MAGMENTA_DEAD, new VariableSet(1));

        // This point's text and answers are keyed by the value of magmenta_dead: 0 before the
        // fight, 1 after it.
        fight.setReality(VAR_MAGMENTA_DEAD);
        fight.putText(0, BodyParts.toJsonArray(StoryJson.createStory("The ground around you changes from dirt to rocks. You can even see lava flowing from small creeks. You don't have to search too eagerly because one of these 'magma elementals' just walk in front of you. It's sight both frightening and beautiful. It is glowing and burning inside out like an eternal flame.\n\nThe creature attacks you.")));
        fight.addAnswer(0, new QuestStep("Defend yourself", ending, magmenta));
        fight.putText(1, BodyParts.toJsonArray(StoryJson.createStory("When you hit the final blow the creature cools down very quickly. The blazing light fizzles out like an old candle. Now it looks more like a natural rock formation, not an elemental.")));
        // This is the only answer at state 1. It both grants the piece and sets the win variable.
        fight.addAnswer(1, new QuestStep("Search among the rocks.", ending, VAR_GOT_WIN, new VariableSet(1), magmentaLink));

        ending.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You found what have you come for and you are still in one piece. Although it's questionable... Why does Fedelm have to play with such dangerous crafts?")));
        ending.addDefaultAnswer(new QuestStep("Leave area"));

        return quest;
    }

    /**
     * Builds the pit quest. Two branches hang off part1: the left side holds the mineral, and the
     * deeper side holds an optional loot chain.
     */
    public static Quest buildViperPitArea() {
        Quest quest = new Quest("Viper Pit", 11);
        quest.setBrief("Hey, %name%!\n\nThere is a mineral which I highly need. I'm experimenting with a new spell and I would like to run some tests... If my expectations are right, it could be a cheap alternative reagent to summoning a lightning elemental... The mineral is called "+ItemCatalog5.createPitZvarc().getName()+". It is growing underground... mostly in snake pits. You can find plenty in the forest.\n\nJust take double care against those venomous beasts.");
        quest.setRewards(ItemCatalog4.createStarterListD0());
        quest.setXpReward(40);

        final String VAR_GOT_MINERALS = "got_minerals";
        final String VAR_TO_LEFT = "TO_LEFT";
        final String VAR_PART_ONE = "PART_ONE";
        final String VAR_DEPER = "DEPER";
        quest.initVariable(VAR_GOT_MINERALS);
        quest.initVariable(VAR_TO_LEFT);
        quest.initVariable(VAR_PART_ONE);
        quest.initVariable(VAR_DEPER);
        quest.addWinCondition(VAR_GOT_MINERALS, 1, "Got Minerals");

        QuestPoint entrance = new QuestPoint("viper_pit_entrance");
        quest.addQuestPoint(entrance);

        QuestPoint part1 = new QuestPoint("viper_pit_part1");
        quest.addQuestPoint(part1);

        QuestPoint toLeft = new QuestPoint("viper_pit_to_left");
        quest.addQuestPoint(toLeft);

        QuestPoint deeper = new QuestPoint("viper_pit_deeper");
        quest.addQuestPoint(deeper);

        QuestPoint debugFight = new QuestPoint("viper_pit_fight_debug");
        quest.addQuestPoint(debugFight);

        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You head to the nearby forest. After several minutes of searching you find one of these 'pits'. It is like a small riverbed. Mud everywhere. The entrance is narrow, but you can fit in.")));
        entrance.addDefaultAnswer(new QuestStep("Enter the pit", part1));

        // Both values of PART_ONE offer the same two exits, so both branches stay reachable every
        // time the player comes back here.
        part1.setReality(VAR_PART_ONE);
        JSONObject forwardPit = StoryJson.createStory("As you walk forward the pit becomes deeper and deeper. You can only move forward now, because you can't climb back through the high, muddy walls.\n\nTo the front the pit becomes even deeper and darker. You don't see far.\n\nTo the left you see few cracked eggs and snake traces.");
        JSONObject insidePit = StoryJson.createStory("You are in the pit. You can only move forward now, because you can't climb back through the high, muddy walls.\n\nTo the front the pit becomes even deeper and darker. You don't see far.\n\nTo the left you see few cracked eggs and snake traces.");
        part1.putText(0, BodyParts.toJsonArray(forwardPit));
        part1.addAnswer(0, new QuestStep("Go to the left.", toLeft));
        part1.addAnswer(0, new QuestStep("Go forward to the deeper parts.", deeper));
        part1.putText(1, BodyParts.toJsonArray(insidePit));
        part1.addAnswer(1, new QuestStep("Go to the left.", toLeft));
        part1.addAnswer(1, new QuestStep("Go forward to the deeper parts.", deeper));

        // TO_LEFT runs from 0 (untouched) to 1 (dweller killed) to 2 (mineral taken). Retreating
        // at 0 leaves it unchanged, so the fight stays available.
        toLeft.setReality(VAR_TO_LEFT);

        Gladiator pitDweller = EnemyCatalog.createSpittingPitDweller();
        pitDweller.setVariable(VAR_TO_LEFT, new VariableSet(1));
        // The win condition is met by killing the dweller. Taking the mineral afterwards only
        // moves TO_LEFT to 2.
        pitDweller.setVariable(VAR_GOT_MINERALS, new VariableSet(1));
        toLeft.putText(0, BodyParts.toJsonArray(StoryJson.createStory("The cracked eggs must've been here for a while now because most of them are buried in dirt. You also see several crystalline minerals. Behind it something is moving. It has lots of colors. Vibrant and beautiful.\n\n...Maybe deathly too?")));
        // The fight returns to this same point, so it redraws at state 1 right after the victory.
        toLeft.addAnswer(0, new QuestStep("Fight the beast to get the minerals.", toLeft, pitDweller));
        toLeft.addAnswer(0, new QuestStep("Back. Seems too dangerous.", part1));

        FindableLink pitZvarcLink = new FindableLink(ItemCatalog5.createPitZvarc());
        toLeft.putText(1, BodyParts.toJsonArray(StoryJson.createStory("The snake is dead. You can take the mineral safely now.")));
        toLeft.addAnswer(1, new QuestStep("Back", part1, VAR_TO_LEFT, new VariableSet(2), pitZvarcLink));

        toLeft.putText(2, BodyParts.toJsonArray(StoryJson.createStory("You see a few cracked eggs and the dead snake you had slain before. You have already taken the mineral you found.")));
        toLeft.addAnswer(2, new QuestStep("Back", part1));

        Gladiator goliathViper = EnemyCatalog.createGoliathViper();
        // DEPER runs from 0 to 4. Checking the body sets 1, killing the viper sets 2, searching
        // the corpse sets 3 and grants the scale, and leaving sets 4. Each value needs its own
        // putText/addAnswer pair below.
        goliathViper.setVariable(VAR_DEPER, new VariableSet(2));
        deeper.setReality(VAR_DEPER);
        deeper.putText(0, BodyParts.toJsonArray(StoryJson.createStory("As you go deeper you find a half-eaten corpse. Apparently you weren't the first person Amata sent to get the "+ItemCatalog5.createPitZvarc().getName()+"...\n\nAs you watch closely you realize that there is a huge snake next to the body, watching you.")));
        deeper.addAnswer(0, new QuestStep("Check out the body.", deeper, VAR_DEPER, new VariableSet(1)));
        deeper.addAnswer(0, new QuestStep("Go back. Too dangerous.", part1));
        deeper.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You try to check out the body, but the snake next to it does not really likes your company."),
                DialogJson.dialogFor(goliathViper, "*hisses*"),
                StoryJson.createStory("The snake attacks you!")));
        // State 1 offers only the fight, so once the body has been checked there is no retreat.
        deeper.addAnswer(1, new QuestStep("Defend yourself", deeper, goliathViper));

        FindableLink lizardScaleLink = new FindableLink(ItemCatalog2.createLizardScale(2));
        deeper.putText(2, BodyParts.toJsonArray(StoryJson.createStory("The snake is dead. You can check out it's victim on the ground.")));
        deeper.addAnswer(2, new QuestStep("Check out the body.", deeper, VAR_DEPER, new VariableSet(3), lizardScaleLink));

        deeper.putText(3, BodyParts.toJsonArray(StoryJson.createStory("You find something useful.")));
        // Leaving sets 4, so a later visit shows the examined-corpse text instead of repeating
        // state 3.
        deeper.addAnswer(3, new QuestStep("Back", part1, VAR_DEPER, new VariableSet(4)));

        deeper.putText(4, BodyParts.toJsonArray(StoryJson.createStory("There is the half eaten body you have examined before. There is nothing to do here.")));
        deeper.addAnswer(4, new QuestStep("Back", part1));

        // Debug point offering direct fights with both vipers
        Gladiator viper1 = EnemyCatalog.createSpittingPitDweller();
        Gladiator viper2 = EnemyCatalog.createGoliathViper();
        debugFight.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Pit 1")));
        // These two instances carry no variables, so winning here changes no quest state. Both
        // answers loop back to this point.
        debugFight.addDefaultAnswer(new QuestStep("Fight with viper 1", debugFight, viper1));
        debugFight.addDefaultAnswer(new QuestStep("Fight with viper 2", debugFight, viper2));

        return quest;
    }
}
