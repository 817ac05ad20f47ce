package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.content.characters.portraits.PortraitId;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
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
 * Builds the Stone Soup escort quest as a graph of quest points joined by answer steps.
 */
public class CultLibraryBuilder {

	/**
	 * The first five points run in a straight line through default text and answers. The fight
	 * point then branches on the "fight" variable, and the quest ends on the over point.
	 */
	public static Quest buildStoneSoup() {
		// The second argument is passed as given and has no other use in this builder.
		Quest quest = new Quest("Stone Soup", 16);
		quest.setBrief(
				"Yo there! %name%! You have proven to me you are more than worthy for my... " +
						"businesses...\n\n" +
						"This time I would like to pay for your company along the way to Whitestone Quarry." +
						" That place has the kind of stone that would be the perfect ingredient for my new concoction!\n\n" +
						"The area belongs to the Elementalist League" +
						" so... it may not be entirely legal to go there and get their resources..." +
						"\n\n" +
						"But those are just silly stones, who cares anyway, right?"
		);
		quest.setRewards(ItemCatalog4.createRewardList());
		quest.setXpReward(40);
		// Both variables are registered before any step or condition names them. The fight point's
		// texts below are keyed by values of "fight".
		quest.initVariable("win_cond");
		quest.initVariable("fight");
		// The quest counts as won once "win_cond" reaches 1. Only the step out of fight state 11
		// sets that value.
		quest.addWinCondition("win_cond", 1, "Escort Completed");// winning state

		// Each point is registered with the quest before any step points to it.
		QuestPoint entrance = new QuestPoint("dark_assa_entrance");
		quest.addQuestPoint(entrance);
		QuestPoint inside = new QuestPoint("dark_assa_inside");
		quest.addQuestPoint(inside);
		QuestPoint gotStone = new QuestPoint("dark_assa_got_stone");
		quest.addQuestPoint(gotStone);
		QuestPoint others = new QuestPoint("dark_assa_others");
		quest.addQuestPoint(others);
		QuestPoint negotiation = new QuestPoint("dark_assa_negotiation");
		quest.addQuestPoint(negotiation);
		QuestPoint mix = new QuestPoint("dark_assa_mix");
		quest.addQuestPoint(mix);
		QuestPoint actualFight = new QuestPoint("dark_assa_actual_fight");
		quest.addQuestPoint(actualFight);
		QuestPoint over = new QuestPoint("dark_assa_over");
		quest.addQuestPoint(over);
		QuestPoint fightDebug = new QuestPoint("dark_assa_fight_debug");
		quest.addQuestPoint(fightDebug);

		// The player's opponents carry "fight" conditions 1 and 2, which match the follow-up text
		// keys of actualFight. Tormod's two opponents are separate instances so that both can
		// carry 10, the key of the victory text, without changing the first pair.
		Gladiator mage, assassin, tormodAssassin, tormodMage;
		mage = EnemyCatalog.createEarthMage();
		mage.putCondition("fight", new VariableSet(1));
		assassin = EnemyCatalog.createNightfallAssassin();
		assassin.putCondition("fight", new VariableSet(2));
		tormodAssassin = EnemyCatalog.createNightfallAssassin();
		tormodAssassin.putCondition("fight", new VariableSet(10));
		tormodMage = EnemyCatalog.createEarthMage();
		tormodMage.putCondition("fight", new VariableSet(10));
		// This one link object is attached to both the "Examine the stone" step and the step after
		// the mix, so both refer to the same stone.
		FindableLink stoneLink = new FindableLink(ItemCatalog5.createGlowingStone());

		entrance.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("You two walk along the road to Whitestone Quarry, Tormod starts telling you his idea."),
				DialogJson.extractLine(PortraitId.tormod,
						"You know friend, I had this idea early in the morning. You know that state when your brain is kind of still sleeping and you can think really really clearly? So it just popped up in my mind."),
				StoryJson.createStory("The goblin assassin seems excited as he talks to you."),
				DialogJson.extractLine(PortraitId.tormod,
						"I got some rare ingredients from the Elder Sage... He repaid an old debt... So the thing is, if we could get some of these strange stones, I might be able to craft a kind of potion that turns you into a..."),
				StoryJson.createStory("Suddenly, he raises his hand."),
				DialogJson.extractLine(PortraitId.tormod,
						"Stop! ...Did you hear that? Someone might be following us. I had better shut my mouth."))
		);
		entrance.addDefaultAnswer(new QuestStep("Right", inside));
		entrance.addDefaultAnswer(new QuestStep("At least finish your sentence. What's the effect of that potion...?", inside));
		inside.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("Tormod's voice becomes significantly more serious."),
				DialogJson.extractLine(PortraitId.tormod,
						"Concentrate on the mission now. Talk later. We are close to Whitestone Quarry.\n\nWe might have company..."
				),
				StoryJson.createStory("Some minutes later the two of you arrive at Whitestone Quarry. Tormod starts giving you a little briefing."),
				DialogJson.extractLine(PortraitId.tormod,
						"We are looking for knuckle-sized stones. The ones I need are a little pale with a slight glow on the bottom. You cannot miss it among the white ones.\n\nNow let's look for one!"))
		);
		inside.addDefaultAnswer(new QuestStep("Start searching for the stone", gotStone));
		gotStone.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("While the two of you are searching for the described ingredient, you hear Tormod cursing. He must really want that stone. "
						+ "After a couple of minutes you find a knuckle-sized stone piece behind some larger rocks." +
						"\n\nAs you lift it with your hand, Tormod shouts at you in joy."),
				DialogJson.extractLine(PortraitId.tormod,
						"I cannot believe my eyes! You have found one!"
				)));
		gotStone.addDefaultAnswer(new QuestStep("Examine the stone", others, stoneLink));
		others.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("All of a sudden, as you and Tormod stand there in admiration of the stone, someone accosts you from behind."),
				DialogJson.dialogFor(assassin, "Well, well, well... Look who we have got here... Tormod and maybe his bodyguard...?"),
				StoryJson.createStory(
						"Two men stand in front of you. The first is muscular with a mask and dark clothes. He  is measuring the two of you "
								+ "from head to toe. The other one wears a turban and fancy clothes continues speaking."),
				DialogJson.dialogFor(mage,
						"Do you know that this quarry belongs to the Elementalist League? "
								+ "So does the stone in your hand."),
				StoryJson.createStory("Tormod kicks your feet."),
				DialogJson.extractLine(PortraitId.tormod, "*Whispering to you*" + "\n\n" + "Let me do the talking, I'm a perfect negotiator and diplomat!")));
		others.addDefaultAnswer(new QuestStep(DialogJson.wrapTag("Right..."), negotiation));
		negotiation.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("Tormod moves a step forward, then he starts the negotiation."),
				DialogJson.extractLine(PortraitId.tormod, "YOU TWO ARE GOING TO DIE IF YOU DO NOT LET US TAKE THIS STONE!"),
				StoryJson.createStory("Maybe Tormod is not the perfect diplomat after all."),
				DialogJson.dialogFor(assassin,
						"We don't have the evidence, but we know it was you who slew the Herald of Black Night Castle...\n\n" +
								"Did you know that the herald was in alliance with the Nightfall Order?"),
				StoryJson.createStory("Tormod looks at you embarrassed."),
				DialogJson.extractLine(PortraitId.tormod,
						"Well.. technically it was not I who killed him... haha... \n\nBut guys... Let's handle this as professionals... " +
								"Looks like you know me, but we don't know who you are."),
				StoryJson.createStory("Tormod starts to prepare something behind his back. He takes a vial from his belt.\n\n" +
						"He is obviously trying to buy time by talking. "))
		);
		negotiation.addDefaultAnswer(new QuestStep("Continue", mix));
		mix.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("It seems that the two men have taken the bait. They start to talk about themselves while Tormod is shaking the potion slightly behind his back."),
				DialogJson.dialogFor(mage,
						"I've come here in the name of the Elementalist League. We wanted to meet with the Nightfall Order to discuss some... things..."),
				StoryJson.createStory("At this point the man in dark clothes steps forward to introduce himself."),
				DialogJson.dialogFor(assassin,
						"Indeed. I speak in the name of the Nightfall Order. We were negotiating just next to the road but you were louder than a Shrieker about your plans. So we have followed you two here..."),
				StoryJson.createStory("Tormod nods quickly."),
				DialogJson.extractLine(PortraitId.tormod, "Aha-aha... WHO CARES?"),
				StoryJson.createStory("Tormod suddenly grabs the stone from your hand and drops it inside his vial.")));
		QuestStep mixContinue = new QuestStep("Continue", actualFight);
		mixContinue.addLink(stoneLink);
		mix.addDefaultAnswer(mixContinue);
		// From here on, text and answers on this point are chosen by the current value of "fight"
		// rather than by the default slot. Key 0 is the opening state.
		actualFight.setReality("fight");
		actualFight.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("At the very moment the stone is submerged inside the vial, it starts breaking into a hundred little pieces. "
						+ "The potion starts to glow before changing its color." +
						"\n\nTormod shouts in joy."),
				DialogJson.extractLine(PortraitId.tormod, "IT'S WORKING!"),
				StoryJson.createStory("The mage of the Elementalist League steps forward and cries in anger."),
				DialogJson.dialogFor(mage, "THAT'S THE PROPERTY OF THE " + "Elementalist League".toUpperCase() + ". YOU ARE A SINNER NOW!"),
				StoryJson.createStory("Tormod is standing in a combat stance now. He is prepared to fight.\n\n" + "He looks into your eyes and gives you his orders."),
				DialogJson.extractLine(PortraitId.tormod, "You take this conceited mage. The assassin is mine!")
		));
		// Picking the mage leads to text 1 and picking the assassin to text 2, following the
		// conditions set on each enemy above. Each step returns to this same point.
		actualFight.addAnswer(0, new QuestStep("Fight against the " + mage.getName(), actualFight, mage));
		actualFight.addAnswer(0, new QuestStep("Fight against the " + assassin.getName(), actualFight, assassin));
		// States 1 and 2 each offer the fight against the enemy the player did not choose, played
		// as Tormod.
		actualFight.putText(1, BodyParts.toJsonArray(StoryJson.createStory("While you fight against the mage, Tormod goes up against the assassin.")));
		QuestStep tormodVsAssassin;
		actualFight.addAnswer(1, tormodVsAssassin = new QuestStep("Fight as Tormod against the assassin", fightDebug, tormodAssassin));
		// The same "Tormod" description is set on every step fought as Tormod, including the
		// goblin steps in the debug point.
		tormodVsAssassin.setDescription("Tormod");
		actualFight.putText(2, BodyParts.toJsonArray(StoryJson.createStory("While you fight against the assassin, Tormod goes up against the mage.")));
		QuestStep tormodVsMage;
		actualFight.addAnswer(2, tormodVsMage = new QuestStep("Fight as Tormod against the mage", fightDebug, tormodMage));
		tormodVsMage.setDescription("Tormod");
		FindableLink lootLink = new FindableLink(ItemCatalog2.createTealJereyite(1));
		actualFight.putText(10, BodyParts.toJsonArray(
				StoryJson.createStory("The ambassadors are lying on the ground, dead. Tormod punches to the air with a victory cry."),
				DialogJson.extractLine(PortraitId.tormod, "YESSS! This potion ROCKS!"),
				StoryJson.createStory("Tormod examines the bodies. He then passes you some loot.")));
		// Taking the loot moves "fight" from 10 to 11 and stays on this point, so the thanks text
		// follows. The loot item is created with an argument of 1.
		actualFight.addAnswer(10, new QuestStep("Take the item", actualFight, "fight", new VariableSet(11), lootLink));
		actualFight.putText(11, BodyParts.toJsonArray(
				StoryJson.createStory("Tormod expresses his gratitude."),
				DialogJson.extractLine(PortraitId.tormod, "Thank you for accompanying me. Finally I've seen you fight. You're a tough one.")));
		// This is the only step that sets "win_cond" to 1, which is the value of the win
		// condition.
		actualFight.addAnswer(11, new QuestStep("Continue", over, "win_cond", new VariableSet(1)));
		// Text and answer key 1 here match the win condition value. The bare "Leave" step has no
		// target point.
		over.setReality("win_cond");
		over.putText(1, BodyParts.toJsonArray(StoryJson.createStory("You have successfully escorted Tormod.\nYou can now leave the area.")));
		over.addAnswer(1, new QuestStep("Leave"));
		// DEBUG
		Gladiator debugAssassin = EnemyCatalog.createNightfallAssassin();
		// Unlike the enemies above, these debug enemies get no "fight" condition. Every debug
		// answer loops back to fightDebug.
		Gladiator debugMage = EnemyCatalog.createEarthMage();
		fightDebug.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Fight debug")));
		fightDebug.addDefaultAnswer(new QuestStep("Fight as Player vs " + debugAssassin.getName(), fightDebug, debugAssassin));
		fightDebug.addDefaultAnswer(new QuestStep("Fight as Player vs " + debugMage.getName(), fightDebug, debugMage));
		QuestStep goblinVsAssassin;
		fightDebug.addDefaultAnswer(goblinVsAssassin = new QuestStep("Fight as Goblin Assassin vs " + debugAssassin.getName(), fightDebug, debugAssassin));
		goblinVsAssassin.setDescription("Tormod");
		QuestStep goblinVsMage;
		fightDebug.addDefaultAnswer(goblinVsMage = new QuestStep("Fight as Goblin Assassin vs " + debugMage.getName(), fightDebug, debugMage));
		goblinVsMage.setDescription("Tormod");
		return quest;
	}

}
