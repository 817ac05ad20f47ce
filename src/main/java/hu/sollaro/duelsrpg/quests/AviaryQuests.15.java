package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Builds the Watch Tower Aviary quest. There are two routes to the phoenix feather. On the sneak
 * route, pulling a feather starts the eagle encounter. On the attack route, you fight the nestling
 * and then take a feather.
 */
public class AviaryQuests {

	/**
	 * Every call builds a new Quest with its own points and gladiators, so nothing is shared
	 * between callers.
	 */
	public static Quest createAviaryQuest() {
		Quest q = new Quest("Watch Tower Aviary", 15);
		q.setIntroText("Hey %name%!\n\n"
				+ "I've heard from reliable sources that a large red bird has nested atop the nearby Farsky Watch Tower.\n\n"
				+ "If we are lucky... It could be a phoenix. If you can bring me a feather I will greatly reward you!\n\n"
				+ "Watch out though, they say phoenixes can sense danger lurking near them...");
		q.setRewards(ItemCatalog4.createAviaryRewards());
		q.setRewardAmount(30);

		// variables
		q.addVariable("got_phoenix_feather");
		q.addVariable("phoenix_slain");
		// The encounter variable drives the sneak-route point qp6 through three states: 0 is the
		// eagle arriving, 1 is the fight, and 2 is the eagle beaten.
		q.addVariable("encounter");

		// achievements
		q.addAchievement("got_phoenix_feather", 1, "Got Phoenix Feather");

		QuestPoint qp1 = new QuestPoint("aviary_entrance");
		q.addPoint(qp1);

		QuestPoint qp2 = new QuestPoint("aviary_first_floor");
		q.addPoint(qp2);
		
		QuestPoint qp3 = new QuestPoint("aviary_sneaked_there");
		q.addPoint(qp3);
		
		QuestPoint qp4 = new QuestPoint("aviary_nestling_fight");
		q.addPoint(qp4);
		
		QuestPoint qp5 = new QuestPoint("aviary_taking_feather");
		q.addPoint(qp5);
		
		QuestPoint qp6 = new QuestPoint("aviary_pull_out_feather");
		q.addPoint(qp6);
		
		QuestPoint qp7 = new QuestPoint("aviary_pull_feather_from_floor");
		q.addPoint(qp7);
		
		
		QuestPoint debf = new QuestPoint("aviary_dedug_fight");
		q.addPoint(debf);
		
		qp1.setBody(BodyParts.toJsonArray(StoryJson.createStory("You arrive at the Farsky Watch Tower. "
				+ "Some time ago it was used to defend the borders of the "
				+ "Hills of Highriver, but the territory has grown ever since "
				+ "as more and more settlers came to this land each year.\n\n"
				+ "There is a tall wooden ladder reaching to the top of the tower.")));
		qp1.addStep(new QuestStep("Climb the ladder", qp2));
		
		QuestPoint entry = qp2;
		Gladiator g1 = EnemyCatalog.createPhoenixNestling();
		entry.setBody(BodyParts.toJsonArray(
				StoryJson.createStory("At the top of the Farsky Watch Tower you can see far into the distance. "
						+ "The view is magnificent. At the center you can see a large nest made of stones. "
						+ "That must be the phoenix's nest as they cannot build nests from wood for pretty obvious reasons."
						+ "\n\nYou can see a phoenix nestled in the nest. It must be really young though as its wings have "
						+ "only a few feathers.\n\nIt appears to be fast asleep."),
				DialogJson.dialogFor(g1, "*Zzz*")
				));
		entry.addStep(new QuestStep("Try to sneak closer silently.", qp3));
		// Attacking skips the sneak point, and so skips the eagle encounter and the backpack.
		entry.addStep(new QuestStep("Seize the moment and attack while it is sleeping.", qp4));
		
		QuestPoint qp = qp3;
		qp.setBody(BodyParts.toJsonArray(
				StoryJson.createStory("You slowly walk to the phoenix nestling while making sure you don't make any unwanted noise. "
						+ "The wood floor cracks a little with each step, but the bird does not wake up.")));
		qp.addStep(new QuestStep("Pull out a feather from the beast.", qp6));
		qp.addStep(new QuestStep("Slay it with a quick slash.", qp4));
		
		// This nestling is used only for dialog during the eagle encounter. It is kept apart from
		// phoenixNest, which carries the phoenix_slain victory variable.
		Gladiator npcNestling = EnemyCatalog.createPhoenixNestling();
		Gladiator npcEagle = EnemyCatalog.createGrayPrairieEagle();
		// Only this eagle gets the skill. The debug eagle created further down does not.
		npcEagle.addSkill(SkillCatalog.createBlackFlamesSkill());
		
		// beating the eagle moves the encounter on to its last state
		npcEagle.setVictoryVariable("encounter", new VariableSet(2));
		
		qp = qp6;
		// bodies and steps below are picked by the value of this variable
		qp.setStateVariable("encounter");
		qp.setBodyForState(0, BodyParts.toJsonArray(
				StoryJson.createStory("You reach for a loose feather and abruptly pull it out from the bird. It shakes in its dream, but does not wake up."
						+ "\n\nSuddenly you hear a large shriek from the distance. A huge eagle like bird is flying towards the tower.\n\n"
						+ "It lands by the ladder, blocking your only escape route. The massive wind made by the "
						+ "eagle landing has blown the phoenix feather from out of your hand.\n\n"
						+ "It looks like the beast is really hungry... And it probably likes human flesh way more than phoenix meat."),
				DialogJson.dialogFor(npcEagle, "*Shrieks")
				));
		// The step targets the same point and sets encounter to 1, so the point is shown again in
		// its fight state.
		qp.addStepForState(0, new QuestStep("Prepare to fight.", qp, "encounter", new VariableSet(1)));
		
		qp.setBodyForState(1, BodyParts.toJsonArray(
				StoryJson.createStory("The loud noise made by the eagle has woken up the phoenix. First it looks at you, then at the eagle, then again at you."),
				DialogJson.dialogFor(npcNestling, "*Looks confused*"),
				StoryJson.createStory("The nestling quickly chooses a side, befriending "
						+ "you in your fight against the eagle. "
						+ "The phoenix nestling concentrates all its powers and blasts a powerful spell towards the eagle."),
				DialogJson.dialogFor(npcNestling, "*Shoots "+ SkillCatalog.createBlackFlames().getName() +"*"),
				DialogJson.dialogJson(SkillCatalog.createBlackFlames().getImage(), SkillCatalog.createBlackFlames().getName(), "*Hits eagle*")
				));
		
		// The step stays on this point. Beating the eagle sets encounter to 2 through its victory
		// variable, which brings up state 2.
		qp.addStepForState(1, new QuestStep("Defend yourself!", qp, npcEagle));
		
		FindableLink bagLink = new FindableLink(BagCatalog.adventurerBackpack());
		qp.setBodyForState(2, BodyParts.toJsonArray(
				StoryJson.createStory("You have defeated the eagle with the phoenix nestling's help. "
						+ "As you turn around you see it lowers its head. Maybe a sign of respect. "
						+ "As you search for the lost phoenix feather that you previously pulled from "
						+ "the nestling, the bird starts to search for something in its nest.\n\n"
						+ "After some seconds it grabs a backpack with its beak and looks at you with a friendly glaze."),
				DialogJson.dialogFor(npcNestling, "*Throws the backpack to you."),
				StoryJson.createStory("Maybe you were not the only one who tried to acquire a phoenix feather. "
						+ "This backpack must have belonged to a dead adventurer.")
				));
		
		// This is the only exit from the eagle encounter. It hands over the backpack and moves on
		// to the floor feather.
		qp.addStepForState(2, new QuestStep("Take the backpack.", qp7, bagLink));
		
		FindableLink featherFromFloor = new FindableLink(ItemCatalog5.createPhoenixFeather());
		qp = qp7;
		// Both feather points are keyed on got_phoenix_feather. At value 1 this variable also
		// unlocks the achievement declared above.
		qp.setStateVariable("got_phoenix_feather");
		qp.setBodyForState(0, BodyParts.toJsonArray(
				StoryJson.createStory("Luckily the feather didn't get carried far by the gust of wind that "
						+ "the eagle caused. You can see it on the floor near the edge of the tower.")
				));
		
		// Taking the feather sets the variable to 1 and returns to this point. State 1 has no take
		// step, so the feather cannot be taken twice here.
		qp.addStepForState(0, new QuestStep("Take the feather from the floor.", qp, "got_phoenix_feather", new VariableSet(1), featherFromFloor));
		
		qp.setBodyForState(1, BodyParts.toJsonArray(
				StoryJson.createStory("You have what you came for. Now you can leave the area.")
				));
		qp.addStepForState(1, new QuestStep("Leave tower"));
		
		qp = qp4;
		qp.setStateVariable("phoenix_slain");
		Gladiator phoenixNest = EnemyCatalog.createPhoenixNestling();
		
		// Winning this fight sets phoenix_slain to 1, which switches this point to its state 1
		// body and the Proceed step.
		phoenixNest.setVictoryVariable("phoenix_slain", new VariableSet(1));
		
		qp.setBodyForState(0, BodyParts.toJsonArray(
				StoryJson.createStory("Right before you are able to slash it's throat, the phoenix opens its eyes. "
						+ "Like a survival instinct, it has felt the danger you bring."),
				DialogJson.dialogFor(phoenixNest, "*Shrieks*"),
				StoryJson.createStory("It attacks you!")
				));
		qp.addStepForState(0, new QuestStep("Fight!", qp, phoenixNest));
		
		qp.setBodyForState(1, BodyParts.toJsonArray(
				StoryJson.createStory("You have slain the phoenix nestling.")
				));
		qp.addStepForState(1, new QuestStep("Proceed.", qp5));
		
		FindableLink featherLink = new FindableLink(ItemCatalog5.createPhoenixFeather());
		qp = qp5;
		qp.setStateVariable("got_phoenix_feather");
		qp.setBodyForState(0, BodyParts.toJsonArray(
				StoryJson.createStory("You can take a feather now.")
				));
		// The step mirrors the floor-feather step: it sets got_phoenix_feather to 1 and stays
		// here, so only the leave step remains.
		qp.addStepForState(0, new QuestStep("Take feather", qp, "got_phoenix_feather", new VariableSet(1), featherLink));
		
		qp.setBodyForState(1, BodyParts.toJsonArray(
				StoryJson.createStory("You have what you came for. Now you can leave the area.")
				));
		qp.addStepForState(1, new QuestStep("Leave area"));
		
		Gladiator enemy = EnemyCatalog.createGrayPrairieEagle();
		Gladiator enemy2 = EnemyCatalog.createPhoenixNestling();
		qp = debf;
		qp.setBody(BodyParts.toJsonArray(
				StoryJson.createStory("DEBUG fight")
				));
		qp.addStep(new QuestStep("Debug fight eagle", qp, enemy));
		qp.addStep(new QuestStep("Debug fight phoenix", qp, enemy2));
		
		return q;
	}
}
