package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.LetterJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.npc.NpcPortraits;

/**
 * Quest definitions.
 */
public class AviaryQuests {
	/**
	 * Create quest 'The Crypt'
	 *
	 * @return the quest.
	 */
	public static Quest createCrypt() {
		// Each QuestPoint below works as a small state machine. setStateVariable picks the quest
		// variable it reads, setBody(n, ...) and addStep(n, ...) give the text and choices shown
		// while that variable equals n, and a step may write a new value into a variable as it
		// moves the player. Overloads without an index serve points that have a single fixed
		// state.
		var quest = new Quest("The Crypt", 13);

		quest.setDescription("Come %name%. The Crimson Cult's planning something big at the Crypt. Maybe another wave of raising...\n\nGo there and prevent their actions.");

		quest.setRewards(ItemCatalog4.createCryptRewards());
		quest.setExperience(40);
		// "investigated" is the goal variable. In this method only the step on the win-condition
		// point sets it, to 1, which is the value the goal below asks for.
		quest.addVariable("investigated");
		quest.addVariable("fight_1_state");
		quest.addVariable("fight_2_state");
		quest.addVariable("fight_3_state");
		quest.addVariable("fight_4_state");

		quest.addVariable("cultist_occultist_status");

		// CRYPT
		quest.addVariable("trap_door_inside_seen");
		// Shared by two rooms: zeroLeft and minusOneRight both use it as their state variable.
		// Every value one room writes must also have a body in the other room, which is why both
		// define bodies for 110 through 114.
		quest.addVariable("zero_left_and_minus_one_status");
		quest.addVariable("zero_right_status");
		// Shared by minusOneLeft and minusOneCenter. The sealed door reads the values the left
		// room writes once the scroll is taken.
		quest.addVariable("minus_one_left_status");
		quest.addVariable("zero_downstairs");
		quest.addVariable("minus_one_boss_room_status");

		// The quest goal is met when "investigated" reaches 1. That happens only after the letter
		// is read on the win-condition point.
		quest.addGoal("investigated", 1, "Investigated");

		var entrance = new QuestPoint("crematory_entrance");
		quest.addPoint(entrance);

		var inside = new QuestPoint("crematory_inside");
		quest.addPoint(inside);

		var trapDoorInside = new QuestPoint("crematory_trap_door_inside");
		quest.addPoint(trapDoorInside);

		var zeroLeft = new QuestPoint("crematory_zero_left");
		quest.addPoint(zeroLeft);

		var zeroRight = new QuestPoint("crematory_zero_right");
		quest.addPoint(zeroRight);

		var zeroDownstairs = new QuestPoint("crematory_zero_downstairs");
		quest.addPoint(zeroDownstairs);

		var minusOneLeft = new QuestPoint("crematory_minus_one_left");
		quest.addPoint(minusOneLeft);

		var minusOneRight = new QuestPoint("crematory_minus_one_right");
		quest.addPoint(minusOneRight);

		var minusOneCenter = new QuestPoint("crematory_minus_one_center");
		quest.addPoint(minusOneCenter);

		// Has no state variable. It shows a single body and a "Back" step, so trying the sealed
		// door early always returns to minusOneCenter without changing state.
		var minusOneCenterLocked = new QuestPoint("crematory_minus_one_center_cannot_open_door");
		quest.addPoint(minusOneCenterLocked);

		var minusOneBossRoom = new QuestPoint("crematory_minus_one_boss_room");
		quest.addPoint(minusOneBossRoom);

		// Reached only from boss-room state 103. Its single step completes the goal and returns to
		// the boss room.
		var minusOneBossRoomWinCond = new QuestPoint("crematory_minus_one_boss_room_win_room_cond");
		quest.addPoint(minusOneBossRoomWinCond);

		// Fight points
		var fight1 = new QuestPoint("crematory_fight1");
		quest.addPoint(fight1);

		var fight2 = new QuestPoint("crematory_fight2");
		quest.addPoint(fight2);

		var fight3 = new QuestPoint("crematory_fight3");
		quest.addPoint(fight3);

		var fight4 = new QuestPoint("crematory_fight4");
		quest.addPoint(fight4);

		// Items
		var scrollItem = new FindableLink(ItemCatalog5.createCultScroll());

		// Crypt
		entrance.setBody(BodyParts.toJsonArray(StoryJson.createStory("The property of the crypt is surrounded by a stone wall. The entrance is a large archway gate made from metal. There are demonic words painted with the usual purplish liquid on the top of the gate.")));
		// The entrance has a single unindexed body and step, so it reads no variable.
		entrance.addStep(new QuestStep("Enter the property", inside));

		{
			// Crypt inside and trap door
			var occultist = EnemyCatalog.createCultistOccultist();
			// Every fight in this room is against this instance, so any defeat writes 1. The
			// attack at state 0, the "famous" reply at 4 and the fight at 6 therefore all end on
			// the loot body at 1.
			occultist.setVariable("cultist_occultist_status", new VariableSet(1));
			inside.setStateVariable("cultist_occultist_status");

			inside.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					The area is much smaller than the graveyard because only nobles and the rich families can afford to own a piece of land here.

					You see an ornamented trap door which must be leading to the underground parts of the crypt.

					You see an idle cultist next to the door. You recognize the patterns on his robe. He is a new recruit, you have slain such members before.""")));
			inside.addStep(0, new QuestStep("Attack!", inside, occultist));
			// Both conciliatory replies lead to the same state 4. Only their wording differs.
			inside.addStep(0, new QuestStep(DialogJson.wrapTag("Hey you! You have chosen the wrong side, but I will let you go free."), inside, "cultist_occultist_status", new VariableSet(4)));
			inside.addStep(0, new QuestStep(DialogJson.wrapTag("Hey scum! Run while you can and I will spare your life."), inside, "cultist_occultist_status", new VariableSet(4)));

			inside.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("You end his career as quickly as he started it. As his body falls to the ground, something drops out of his pocket."))
			);
			// The loot runs 1 -> 2 -> 3, and the item is granted on the step into 3. Once at 3 the
			// only choice leads down, so it cannot be taken twice.
			inside.addStep(1, new QuestStep("Examine the item", inside, "cultist_occultist_status", new VariableSet(2)));

			var stolenItem = new FindableLink(ItemCatalog2.createSunsilk(2));
			inside.setBody(2, BodyParts.toJsonArray(StoryJson.createStory("It is " + stolenItem.getName() + ". He would not need it anymore...")));
			inside.addStep(2, new QuestStep("Take the item", inside, "cultist_occultist_status", new VariableSet(3), stolenItem));

			inside.setBody(3, BodyParts.toJsonArray(StoryJson.createStory("""
					You have taken the item.

					Noises of battle spill out through the trap door... You hear people crying and running. Cultists, risen dead, and maybe even demons..? The chaos inside is unimaginable.

					Obviously you are going to crash the party!""")));
			// This step changes no variable. The room stays at 3, and coming back shows the
			// trap-door text again.
			inside.addStep(3, new QuestStep("Go inside the trap door", trapDoorInside));

			inside.setBody(4, BodyParts.toJsonArray(StoryJson.createStory("The cultist approaches you cautiously. He looks into your eyes, and hesitates for a moment before questioning you."),
					DialogJson.dialogFor(occultist, "Is that... you?")
			));
			inside.addStep(4, new QuestStep(DialogJson.wrapTag("Who?"), inside, "cultist_occultist_status", new VariableSet(5)));
			inside.addStep(4, new QuestStep(DialogJson.wrapTag("Yes. I'm famous now... And you are dead! (Attack)"), inside, occultist));

			inside.setBody(5, BodyParts.toJsonArray(DialogJson.dialogFor(occultist, """
					Yes it is definitely you! ...These days every member of the cult has a drawn portrait of your face. I have heard stories... you have killed Adele Highriver.

					She was Master's favorite student. The precious little gem of his.

					You are in deep trouble... hero...""")));
			inside.addStep(5, new QuestStep(DialogJson.wrapTag("I'm responsible for her death, but she is responsible for joining to a murderous cult."), inside, "cultist_occultist_status", new VariableSet(6)));

			inside.setBody(6, BodyParts.toJsonArray(DialogJson.dialogFor(occultist, "I see your point. But the thing is, just as you mentioned... we are a 'murderous' cult."),
					StoryJson.createStory("The cultist sneers and attacks you."),
					DialogJson.dialogFor(occultist, "THE MASTER WILL GIVE ME EVEN MORE POWER FOR YOUR HEAD!")));
			inside.addStep(6, new QuestStep("Fight!", inside, occultist));
		}

		{
			// trapDoorInside
			trapDoorInside.setStateVariable("trap_door_inside_seen");
			// State 0 is the first visit with the long intro. Every exit writes 1, so later visits
			// get the short body at 1, whose steps leave the variable alone.
			trapDoorInside.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					You step into the darkness.

					Seconds later, your eyes adjust to the sudden light illuminated by hundreds of candles.

					Hell roams free inside the crypt. Many rotting corpses of mutilated cultists and risen skeletons lay motionlessly on the ground.

					A piercing scream reverberates in the crypt and then fades out, never to be heard again.

					The foul stench of blood and rotting corpses is revolting. The sound of pained moans of agony and the squelching of rotting corpses are sickening.

					You can go in three directions.

					There is a tunnel to the left, a tunnel to the right and stairs leading down in front of you.""")));
			trapDoorInside.addStep(0, new QuestStep("Go to the left tunnel.", zeroLeft, "trap_door_inside_seen", new VariableSet(1)));
			trapDoorInside.addStep(0, new QuestStep("Go to the right tunnel.", zeroRight, "trap_door_inside_seen", new VariableSet(1)));
			trapDoorInside.addStep(0, new QuestStep("Take the stairs.", zeroDownstairs, "trap_door_inside_seen", new VariableSet(1)));

			trapDoorInside.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the trap door where you entered the crypt.

					You can go in three directions.

					There is a tunnel to the left, a tunnel to the right and stairs leading down in front of you.""")));
			trapDoorInside.addStep(1, new QuestStep("Go to the left tunnel.", zeroLeft));
			trapDoorInside.addStep(1, new QuestStep("Go to the right tunnel.", zeroRight));
			trapDoorInside.addStep(1, new QuestStep("Take the stairs.", zeroDownstairs));
		}

		{
			// Trap door left
			var skeleton = EnemyCatalog.skeletonFrostLord();
			// Both skeleton instances write 100 on defeat. Whichever one is fought, the room moves
			// to the after-fight body. This instance is also used as the speaker id in the
			// dialogue.
			skeleton.setVariable("zero_left_and_minus_one_status", new VariableSet(100));

			var skeletonAttack = EnemyCatalog.skeletonFrostLord();
			skeletonAttack.setVariable("zero_left_and_minus_one_status", new VariableSet(100));

			zeroLeft.setStateVariable("zero_left_and_minus_one_status");

			var jewelItem = new FindableLink(ItemCatalog4.createAncientGoldenPendant());
			zeroLeft.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					You walk through a long tunnel to the left and finally reach the end. Along the way, there are skulls and paintings from old ages on the walls.

					You are in a room with a stone coffin in the middle. The nameplate is too worn to be read. In the dim light, you notice the coffin is opened and empty.

					There is a jewel on top of the coffin. A necklace.""")));
			// The opening choice forks the room. Taking the jewel grants it and goes to 1, which
			// only offers a fight. Leaving it goes to 2, the talk branch.
			zeroLeft.addStep(0, new QuestStep("Take the jewel", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(1), jewelItem));
			zeroLeft.addStep(0, new QuestStep("Respect the deceased, don't touch the jewel", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(2)));

			zeroLeft.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("As you touch it, the air turns colder. A skeleton appears from the darkest part of the room.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", "ANOTHER THIEF SCUM? DIE AND REST IN MY TOMB!")));
			zeroLeft.addStep(1, new QuestStep("Defend yourself!", zeroLeft, skeletonAttack));

			zeroLeft.setBody(2, BodyParts.toJsonArray(StoryJson.createStory("You turn around, leaving the jewel on the coffin when a figure jumps in front of you from the darkest part of the room."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Honest living person. I thought I have already seen everything in this world... yet you surprise me. "),
					StoryJson.createStory("A risen skeleton, wearing the fancy clothes of the nobility, suddenly accosts you.")
			));

			zeroLeft.addStep(2, new QuestStep(DialogJson.wrapTag("I respect the deceased. And I think it belongs to you."), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(3)));

			zeroLeft.setBody(3, BodyParts.toJsonArray(StoryJson.createStory("The skeleton paces around the room like a general strategizing."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Respect..? Respect you say... You are the first of the living here who has any. While your intentions are respectable, I would like to ask you a favor, something.... which is petty, foolish and childish.")));
			// Refusing leads to 6 and listening leads to 7. Both are later reached only through
			// further dialogue, so no value in between is skipped.
			zeroLeft.addStep(3, new QuestStep(DialogJson.wrapTag("Don't waste my time. You had yours. I won't help you."), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(6)));
			zeroLeft.addStep(3, new QuestStep(DialogJson.wrapTag("Well, let me hear it first, then I'll decide."), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(7)));

			zeroLeft.setBody(6, BodyParts.toJsonArray(StoryJson.createStory("You get a strange feeling when looking at the risen dead. You can actually read the thoughts within his motionless skull of his. Agony and resignation.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", "You have chosen. Well, free will is the ultimate power. I have lost all my faith in the past years.")
					, StoryJson.createStory("He stops for a second and looks at the jewel now.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", """
							Long ago I was executed for thievery. It wasn't for wealth, but envy. I had a really good life, yet I had fallen with a pitiful act. I had stolen this jewel from someone...""")
			));
			// From 6 the player can reach 8 or 10 (ending, necklace reward) or 9 (backstory). 9
			// offers the same two endings plus a fight.
			zeroLeft.addStep(6, new QuestStep("Nobody is perfect.", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(8)));
			zeroLeft.addStep(6, new QuestStep("You got what you deserved.", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(10)));
			zeroLeft.addStep(6, new QuestStep("Why did you steal it?", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(9)));

			zeroLeft.setBody(7, BodyParts.toJsonArray(StoryJson.createStory("He looks at you skeptically then after a brief pause he starts to speak.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", """
							Sure. Listen. I have made a terrible mistake by stealing this jewel while I was alive. This burden is too heavy... it doesn't let me rest in peace. The thing is I cannot leave my tomb... I believe it's because they have cursed me as well but whatever.""")
					, StoryJson.createStory("Now he looks at you excitedly.")
					, DialogJson.dialogJson(skeleton.getId(), "Skeleton", "I don't want to bore you with the details. You have to take this jewel and bring it to " + "Albion Tremaine" + "'s tomb. I believe he is buried in this crypt too. Give the jewel back to its legitimate owner once and for all.")
			));
			// Three outcomes. 11 is the lie, which ends in a fight at 15. 12 is the truth, which
			// hands over the pendant the lower coffin needs. 14 is a refusal, which ends like 8
			// and 10.
			zeroLeft.addStep(7, new QuestStep(DialogJson.wrapTag("Sure thing, I'll help you. (Lie and take it for yourself)"), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(11)));
			zeroLeft.addStep(7, new QuestStep(DialogJson.wrapTag("Alright, I'll help you. (Speak the truth, and take the jewel to " + "Albion Tremaine" + "'s tomb)"), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(12)));
			zeroLeft.addStep(7, new QuestStep(DialogJson.wrapTag("I don't have time for this."), zeroLeft, "zero_left_and_minus_one_status", new VariableSet(14)));

			// These parts make up body 8. Bodies 10 and 14 repeat the same sequence inline with
			// slightly different text, so edits to this ending must be made in all three places.
			var skeletonTalkEnd = DialogJson.dialogJson(skeleton.getId(), "Skeleton", "True... Yet we have to find and become the best possible version of ourselves. My stumble cost me my life. Don't be like me, stranger.");
			var grabsJewel = StoryJson.createStory("He grabs the jewel.");
			var skeletonFinalWords = DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Even though I have died, I'm still wasting time on this... Enough! You have made your choice and I have made mine. I shall re-enter to the realm of the dead with this burden. I was dead once, it really doesn't change anything...");
			var layDown = StoryJson.createStory("Suddenly he lays down on the ground.");
			var liveWell = DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Live well, stranger!");
			var skeletonDies = StoryJson.createStory("The risen skeleton is now dead again. He has made his choice. His skeletal body and the jewel vanishes with a glowing light, leaving behind something.");

			// One link serves endings 8, 10 and 14. Each grants it and writes 110, the terminal
			// state in which the lower coffin offers nothing.
			var necklaceItem = new FindableLink(ItemCatalog2.createItemById(1));

			zeroLeft.setBody(8, BodyParts.toJsonArray(skeletonTalkEnd, grabsJewel, skeletonFinalWords, layDown, liveWell, skeletonDies));
			zeroLeft.addStep(8, new QuestStep("Take the item", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(110), necklaceItem));

			zeroLeft.setBody(9, BodyParts.toJsonArray(StoryJson.createStory("He continues talking."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", """
							I always wanted to be the best... not in one thing, but in everything. The worst idea ever for a human being...

							The head of a rival family found this jewel during a trip to the mountains. Thereafter scholars discovered that it is a very unique and valuable necklace... or they made the whole thing up."""),
					StoryJson.createStory("He takes a short pause, then sighs."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Anyway, their family became famous with this new 'treasure' and I was envious... I wanted the fame and recognition. So I stole the jewel. They eventually found out and executed me.")
			));
			zeroLeft.addStep(9, new QuestStep("Nobody is perfect.", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(8)));
			zeroLeft.addStep(9, new QuestStep("You got what you deserved.", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(10)));
			// Attacking from the backstory fights the skeleton itself. Its defeat writes 100, the
			// same after-fight state as the jewel-taking branches.
			zeroLeft.addStep(9, new QuestStep("I'll end your misery! (Attack)", zeroLeft, skeleton));

			zeroLeft.setBody(10, BodyParts.toJsonArray(DialogJson.dialogJson(skeleton.getId(), "Skeleton", "True... My stumble cost me my life. Don't be like me, stranger."),
					StoryJson.createStory("He grabs the jewel."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Even though I have died, I'm still wasting time on this... Enough! You have made your choice and I have made mine. I shall re-enter to the realm of the dead with this burden. I was dead once, so it really doesn't change anything..."),
					StoryJson.createStory("Suddenly he lies down on the ground."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Live well, stranger!"),
					StoryJson.createStory("The risen skeleton is now dead again. He has made his choice. His skeletal body and the jewel vanish with a glowing light, leaving something valuable behind.")
			));
			zeroLeft.addStep(10, new QuestStep("Take the item", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(110), necklaceItem));

			zeroLeft.setBody(11, BodyParts.toJsonArray(StoryJson.createStory("He looks relieved now."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "You have my gratitude, stranger. Come and take the jewel, please! Come!")));
			// The lie grants the same jewel link as state 0 and goes to 15. State 15 only offers a
			// fight, so this path ends at 100 and then 110.
			zeroLeft.addStep(11, new QuestStep("Take the jewel", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(15), jewelItem));

			// Built by the same catalog call as the item the coffin step requires below. In this
			// method the truthful branch at 12 is the only step that grants it.
			var goldenPendantItem = new FindableLink(ItemCatalog5.createGoldenPendant());

			zeroLeft.setBody(12, BodyParts.toJsonArray(StoryJson.createStory("He looks relieved now."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "You have my gratitude, stranger. Come and take the jewel, please! Come!")));
			zeroLeft.addStep(12, new QuestStep("Take the jewel", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(16), goldenPendantItem));

			zeroLeft.setBody(14, BodyParts.toJsonArray(DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Well... as you wish. Free will is everything. My stumble cost me my life. Don't be like me, stranger."),
					StoryJson.createStory("He grabs the jewel."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Even though I have died, I'm still wasting time on this... Enough! You have made your choice and I have made mine. I shall re-enter the realm of the dead with this burden. I was dead once, so it really doesn't change anything..."),
					StoryJson.createStory("Suddenly he lies down on the ground."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Live well, stranger!"),
					StoryJson.createStory("The risen skeleton is now dead again. He has made his choice. His skeletal body and the jewel vanish with a glowing light, leaving something valuable behind.")
			));
			zeroLeft.addStep(14, new QuestStep("Take the item", zeroLeft, "zero_left_and_minus_one_status", new VariableSet(110), necklaceItem));

			zeroLeft.setBody(15, BodyParts.toJsonArray(StoryJson.createStory("He fidgets, waiting for something to happen."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", """
							...Wait... Something... is not quite right. Why I don't I feel it? Where is my final rest?

							WHY DON'T I FEEL IT? ... YOU WERE LYING! YOU ARE TAKING IT FOR YOURSELF!

							I KNOW!"""),
					StoryJson.createStory("The air turns frosty. Icy air ooze from his eyes and mouth as he shouts."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "YOU STEAL FROM A THIEF, ARE YOU REALLY THAT FOOLISH?")
			));
			zeroLeft.addStep(15, new QuestStep("Defend yourself!", zeroLeft, skeletonAttack));

			zeroLeft.setBody(16, BodyParts.toJsonArray(DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Well... good luck searching! I think " + "Albion Tremaine" + " may be resting in the lower parts of the crypt. Just take the stairs down at the entrance."),
					StoryJson.createStory("Suddenly, he lies down on the ground."),
					DialogJson.dialogJson(skeleton.getId(), "Skeleton", "Now I shall re-enter the realm of the dead. Thank you for your help."),
					StoryJson.createStory("His body stops moving. He is dead again.")
			));
			// Writes 111, the one value at which the coffin room on the lower floor offers the
			// "open the coffin" step.
			zeroLeft.addStep(16, new QuestStep("Go back to where you came from", trapDoorInside, "zero_left_and_minus_one_status", new VariableSet(111)));

			// After fight
			zeroLeft.setBody(100, BodyParts.toJsonArray(StoryJson.createStory("The risen skeleton lies on the ground motionless. There is nothing interesting or valuable inside his pockets.\n\nThere is nothing to do here.")));
			// After any skeleton fight the room settles on 110. Below, that value only offers a
			// way back, so fighting rules out the coffin reward.
			zeroLeft.addStep(100, new QuestStep("Go back to where you came from", trapDoorInside, "zero_left_and_minus_one_status", new VariableSet(110)));

			// 11x
			zeroLeft.setBody(110, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(110, new QuestStep("Go back to where you came from", trapDoorInside));

			zeroLeft.setBody(111, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(111, new QuestStep("Go back to where you came from", trapDoorInside));

			zeroLeft.setBody(112, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(112, new QuestStep("Go back to where you came from", trapDoorInside));

			zeroLeft.setBody(113, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(113, new QuestStep("Go back to where you came from", trapDoorInside));

			zeroLeft.setBody(114, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the left tunnel, in a room with an opened empty coffin. You can barely see anything here.

					There is nothing interesting here.""")));
			zeroLeft.addStep(114, new QuestStep("Go back to where you came from", trapDoorInside));
		}

		{
			// trap door right
			var cultistOne = EnemyCatalog.createCultistOutlaw();
			// Both instances write 100 on defeat. The sneak attack at 0 and the fights at 1 and 2
			// all land on the dying-words body.
			cultistOne.setVariable("zero_right_status", new VariableSet(100));

			var cultistAttack = EnemyCatalog.createCultistOutlaw();
			cultistAttack.setDefeatedFlag();
			cultistAttack.setVariable("zero_right_status", new VariableSet(100));

			zeroRight.setStateVariable("zero_right_status");

			zeroRight.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					As you walk through the right tunnel, you see dead cultists lying on the ground. The risen dead has caused the Crimson Cult to sacrifice its own ranks, but was it worth it?

					Before you can approach the end of the right tunnel, you hear a huge explosion.

					The whole crypt trembles causing dust and dirt to fall from the ceiling. Once the dust settles, you spot a cultist with his back to you. He punches the air in victory."""),
					DialogJson.dialogFor(cultistOne, "BOOM! Hah! That shall do it! No more unliving monsters!"),
					StoryJson.createStory("He is shouting n the direction of the exploded debris which blocks the tunnel's end."),
					DialogJson.dialogFor(cultistOne, "WHAT DO YOU SAY TO THIS, WRETCHED UNLIVING? STAY IN YOUR COFFINS, MONSTERS!"),
					StoryJson.createStory("He did not hear your steps because of the explosion. As you can see over him, you notice the tunnel is completely blocked by heavy rocks. There is no chance that anybody can pass through it.")
			));
			// The sneak attack skips all dialogue. Every branch of this room converges on 100
			// anyway.
			zeroRight.addStep(0, new QuestStep("Seize the moment, attack while he has his back to you.", zeroRight, cultistOne));
			zeroRight.addStep(0, new QuestStep(DialogJson.wrapTag("Explosion underground..? Are you really that clever?"), zeroRight, "zero_right_status", new VariableSet(1)));

			zeroRight.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("The cultist recoils, fearing you might be a risen dead. Upon seeing that you are not one, he heaves out a sigh of relief."),
					DialogJson.dialogFor(cultistOne, "Ohh! You! For a second I thought they found a way out... The risen almost killed everybody. But Master Gisrol knows what he is doing. I think this is just a test for us... Really.")));
			zeroRight.addStep(1, new QuestStep(DialogJson.wrapTag("A test? Massive massacre inside a crypt full of risen dead. Your Master really knows how to test one's skills."), zeroRight, "zero_right_status", new VariableSet(2)));
			zeroRight.addStep(1, new QuestStep(DialogJson.wrapTag("Say your last words. (Attack)"), zeroRight, cultistAttack));

			zeroRight.setBody(2, BodyParts.toJsonArray(StoryJson.createStory("Now he looks really angry."),
					DialogJson.dialogFor(cultistOne, ":Ouch! What a witty tongue! Do you really think I'm afraid of you? Many have came to stop us, and they all ended up dead.\n\nYou are no different."),
					StoryJson.createStory("The cultist suddenly attacks you!")
			));
			zeroRight.addStep(2, new QuestStep("Defend yourself.", zeroRight, cultistAttack));

			zeroRight.setBody(100, BodyParts.toJsonArray(StoryJson.createStory("The cultist collapses to the ground, saying his last words.")
					, DialogJson.dialogFor(cultistOne, "I don't... wan't to return... not like them... and not like her...")));
			// The chain after the fight is 100 -> 101 -> 102, and the gloves are granted on the
			// step into 102. Leaving writes 103, whose body describes the corpse already searched.
			zeroRight.addStep(100, new QuestStep(DialogJson.wrapTag("Her? Who are you talking about? Who has returned?"), zeroRight, "zero_right_status", new VariableSet(101)));

			var pocketItem = new FindableLink(ItemCatalog3.createFrozenBloodGlovesOffer());

			zeroRight.setBody(101, BodyParts.toJsonArray(StoryJson.createStory("""
					Before he can answer, life fades from him.

					The last thoughts are frozen in his eyes... Loathing and fear.""")));
			zeroRight.addStep(101, new QuestStep("Search his pockets", zeroRight, "zero_right_status", new VariableSet(102), pocketItem));

			zeroRight.setBody(102, BodyParts.toJsonArray(StoryJson.createStory("""
					Inside one of his pockets you find something useful.

					There is nothing left to do here.""")));
			zeroRight.addStep(102, new QuestStep("Go back where you came from", trapDoorInside, "zero_right_status", new VariableSet(103)));

			zeroRight.setBody(103, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the end of the right tunnel. The dead cultist you have slain before lies on the ground.

					Debris blocks your path from further advancement.""")));
			zeroRight.addStep(103, new QuestStep("Go back where you came from", trapDoorInside));
		}

		{
			// CRYPT downstairs
			zeroDownstairs.setStateVariable("zero_downstairs");

			zeroDownstairs.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					You go down the stairs. There are three paths you can follow.

					There are four directions in which you can go.""")));
			// Leaving from the first-visit body writes 1, so the next arrival at the stairway
			// shows the short body.
			zeroDownstairs.addStep(0, new QuestStep("Take the left tunnel", minusOneLeft, "zero_downstairs", new VariableSet(1)));
			zeroDownstairs.addStep(0, new QuestStep("Take the right tunnel", minusOneRight, "zero_downstairs", new VariableSet(1)));
			zeroDownstairs.addStep(0, new QuestStep("Take the front tunnel", minusOneCenter, "zero_downstairs", new VariableSet(1)));
			// Going up writes 0 from both states. A later descent shows the first-visit body
			// again; it is not a one-time intro.
			zeroDownstairs.addStep(0, new QuestStep("Go upstairs", trapDoorInside, "zero_downstairs", new VariableSet(0)));

			zeroDownstairs.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("""
					You are at the stairway. There are four directions in which you can go.

					There is a tunnel to the left, a tunnel to the right, and a tunnel in front of you, or you can go up the stairs.""")));
			zeroDownstairs.addStep(1, new QuestStep("Take the left tunnel", minusOneLeft));
			zeroDownstairs.addStep(1, new QuestStep("Take the right tunnel", minusOneRight));
			zeroDownstairs.addStep(1, new QuestStep("Take the front tunnel", minusOneCenter));
			zeroDownstairs.addStep(1, new QuestStep("Go upstairs", trapDoorInside, "zero_downstairs", new VariableSet(0)));
		}

		{
			// minus1 left
			minusOneLeft.setStateVariable("minus_one_left_status");

			var risenGuard = EnemyCatalog.createPoisonousZombie();
			// Defeat writes 100. This is the only way out of state 0, since that state offers
			// nothing but the fight.
			risenGuard.setVariable("minus_one_left_status", new VariableSet(100));
			risenGuard.setDefeatedFlag();

			minusOneLeft.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
					This part of the crypt is full of gutted cultists and even gutted rotting risen. Somebody... or something has massacred them.

					At the end of the tunnel you arrive at a room with a stone coffin.

					On top of the coffin there is a rotting risen figure eating a piece of human arm.

					The arm is grasping a scroll."""), DialogJson.dialogFor(risenGuard, "GRRRRRRHHH..."),
					StoryJson.createStory("The risen drops the arm and attacks you!")
			));
			minusOneLeft.addStep(0, new QuestStep("Defend yourself!", minusOneLeft, risenGuard));

			minusOneLeft.setBody(100, BodyParts.toJsonArray(StoryJson.createStory("""
					The defeated risen lies on the ground. Its limbs twitch briefly .

					The arm with the scroll lies next to the slain creature.""")));
			// The scroll is granted on the step from 100 to 101.
			minusOneLeft.addStep(100, new QuestStep("Examine the arm", minusOneLeft, "minus_one_left_status", new VariableSet(101), scrollItem));
			minusOneLeft.setBody(101, BodyParts.toJsonArray(StoryJson.createStory("The arm grasps the scroll. You raise its fingers one by one to take it.")));
			// Leaving writes 102, the value at which the centre door offers to read the scroll.
			// The player cannot reach the door while this room is at 100 or 101, because those
			// states only lead within the room or on to 102.
			minusOneLeft.addStep(101, new QuestStep("Go back to where you came from.", zeroDownstairs, "minus_one_left_status", new VariableSet(102)));

			minusOneLeft.setBody(102, BodyParts.toJsonArray(StoryJson.createStory("There is nothing interesting here.")));
			minusOneLeft.addStep(102, new QuestStep("Go back to where you came from.", zeroDownstairs));

			// Bodies 103 and 104 exist because the centre door advances this shared variable to
			// those values, and this room must still render them.
			minusOneLeft.setBody(103, BodyParts.toJsonArray(StoryJson.createStory("There is nothing interesting here.")));
			minusOneLeft.addStep(103, new QuestStep("Go back to where you came from.", zeroDownstairs));

			minusOneLeft.setBody(104, BodyParts.toJsonArray(StoryJson.createStory("There is nothing interesting here.")));
			minusOneLeft.addStep(104, new QuestStep("Go back to where you came from.", zeroDownstairs));
		}

		{
			// minus1 right
			minusOneRight.setStateVariable("zero_left_and_minus_one_status");

			var placedItem = new FindableLink(ItemCatalog5.createGoldenPendant());

			var coffinLetter = BodyParts.toJsonArray(
					StoryJson.createStory("You are at the end of the right tunnel of the lower floor. You are in a room with a closed coffin. The name plate says:"),
					LetterJson.createLetter("Here lies Albion Tremaine - Earl of Snowy Den"));

			// Every reachable value except 112 shows only the name plate. 112 is the moment the
			// coffin is opened.
			minusOneRight.setBody(0, coffinLetter);
			minusOneRight.setBody(100, coffinLetter);
			minusOneRight.setBody(110, coffinLetter);
			minusOneRight.setBody(111, coffinLetter);
			minusOneRight.setBody(112, BodyParts.toJsonArray(StoryJson.createStory("""
					The stone coffin's door is heavy, but you can open it alone. A skeleton lies inside. Somehow it is radiating peace and calmness. It looks like the Crimson Cult could not raise everyone from their 'final' rest.

					You place the necklace on the skeleton's neck.

					Some seconds later you feel more powerful. A new spell has came to your mind out of nowhere!""")));
			minusOneRight.setBody(113, coffinLetter);
			minusOneRight.setBody(114, coffinLetter);

			minusOneRight.addStep(0, new QuestStep("Go back to where you came from.", zeroDownstairs));
			minusOneRight.addStep(100, new QuestStep("Go back to where you came from.", zeroDownstairs));
			minusOneRight.addStep(110, new QuestStep("Go back to where you came from.", zeroDownstairs));
			// Offered only at 111, and only while the player holds the pendant. Opening writes
			// 112.
			QuestStep openCoffinStep = new QuestStep("Open the coffin and place the " + placedItem.getName() + " inside.", minusOneRight, "zero_left_and_minus_one_status", new VariableSet(112));
			openCoffinStep.setRequiredItem(placedItem);
			minusOneRight.addStep(111, openCoffinStep);

			var spellItem = new FindableLink(FrostSpells.consumeFrost());

			// Accepting grants the frost spell and writes 113. The spell can be taken once,
			// because 113 offers only the way out.
			minusOneRight.addStep(112, new QuestStep("Accept the spell.", minusOneRight, "zero_left_and_minus_one_status", new VariableSet(113), spellItem));
			// Leaving after the spell writes 114, which keeps offering just the way out.
			minusOneRight.addStep(113, new QuestStep("Go back to where you came from.", zeroDownstairs, "zero_left_and_minus_one_status", new VariableSet(114)));
			minusOneRight.addStep(114, new QuestStep("Go back to where you came from.", zeroDownstairs));
		}

		{
			// minus1 front
			minusOneCenter.setStateVariable("minus_one_left_status");

			// State 0 means the left room has not given up the scroll yet. The door can only be
			// tried, which bounces off the locked point.
			minusOneCenter.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("At the end of the front path you find a huge stone door. It has a large painted padlock on it. Maybe some kind of locking magic...")));
			minusOneCenter.addStep(0, new QuestStep("Open the door", minusOneCenterLocked));
			minusOneCenter.addStep(0, new QuestStep("Go back to where you came from", zeroDownstairs));

			minusOneCenter.setBody(102, BodyParts.toJsonArray(StoryJson.createStory("""
					At the end of the front path you find a huge stone door. It has a large painted padlock on it.

					You realize the scroll you found has the same padlock icon in its seal.""")));
			// 102 is written when the player leaves the left room with the scroll. Reading it
			// walks the shared variable through 103 to 104, the open door.
			minusOneCenter.addStep(102, new QuestStep("Read the words on the scroll aloud.", minusOneCenter, "minus_one_left_status", new VariableSet(103)));
			minusOneCenter.setBody(103, BodyParts.toJsonArray(StoryJson.createStory("You read the contents of the scroll. The painted padlock on the door vanishes in flames. The stone door slowly opens...")));
			minusOneCenter.addStep(103, new QuestStep("Wait for the door to open", minusOneCenter, "minus_one_left_status", new VariableSet(104)));
			minusOneCenter.setBody(104, BodyParts.toJsonArray(StoryJson.createStory("The stone door is opened. You can enter the final room of the crypt.")));
			var goInsideStep = new QuestStep("Go inside the final room", minusOneBossRoom);
			var backToStairwayStep = new QuestStep("Go back to the stairway", zeroDownstairs);
			// The scroll is still required even after the door has opened.
			goInsideStep.setRequiredItem(scrollItem);
			minusOneCenter.addStep(104, goInsideStep);
			minusOneCenter.addStep(104, backToStairwayStep);

			// minus1 front locked
			minusOneCenterLocked.setBody(BodyParts.toJsonArray(StoryJson.createStory("You cannot move the door at all. It looks like it has been sealed with magic...")));
			minusOneCenterLocked.addStep(new QuestStep("Back", minusOneCenter));
		}

		{
			// minus1 boss room
			var ritualistBoss = EnemyCatalog.createCultistRitualist();
			// Both ritualists are the same enemy type. They differ only in battle cry and defeat
			// value: 99 selects the epilogue in which "Ralph" fought, 100 the one in which the
			// player did.
			ritualistBoss.setDefeatedFlag();
			ritualistBoss.setBattleCry("YOU BELONG TO THE CRIMSON CULT. OBEY PAWN!");
			ritualistBoss.setVariable("minus_one_boss_room_status", new VariableSet(99));

			var ritualistTaunter = EnemyCatalog.createCultistRitualist();
			ritualistTaunter.setDefeatedFlag();
			ritualistTaunter.setBattleCry("YOU WILL NEVER GET OUT OF HERE!");
			ritualistTaunter.setVariable("minus_one_boss_room_status", new VariableSet(100));

			// The two guards are used only as dialogue speakers here and are never fought.
			var occultistGuard = EnemyCatalog.createCultistOccultist();

			var outlawGuard = EnemyCatalog.createCultistOutlaw();

			minusOneBossRoom.setStateVariable("minus_one_boss_room_status");
			// %scroll% is replaced with the scroll's item name before the text is stored. The "\s"
			// escapes keep trailing spaces that a Java text block would otherwise strip.
			minusOneBossRoom.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("""
							As you enter this area, the %scroll% vanishes from your hand in purple flames. It was consumed by the opening spell.

							There are candles set in a circular pattern and a podium at the center. Blood is splattered all over the room.\s

							A cultist lady stands tall at the top of the podium. Her robes are ornamented with bones. Presumably human bones.

							As she recognizes you, she steps down from the podium and walks towards you slowly.""".replace("%scroll%",
					scrollItem.getName())),
					DialogJson.dialogFor(ritualistBoss, """
							Am I dreaming? Tonight not only will I perfect the control of our risen, I will also reap your head and claim it for the Master? *eyes rolls* This is the best moment of my existence.""")
			));
			// States 0 to 8 form a straight line with one choice each, so the scene always plays
			// out in full before the fight choice at 9.
			minusOneBossRoom.addStep(0, new QuestStep(DialogJson.wrapTag("Many of you have tried to stop me. All have failed."), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(1)));

			minusOneBossRoom.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("The lady ignores you, throwing glassy-eyed stares at the door through which you came in."),
					DialogJson.dialogFor(ritualistBoss, "All of them are nothing compared to me. They didn't even understand the Master's task.")));
			minusOneBossRoom.addStep(1, new QuestStep(DialogJson.wrapTag("What are you talking about?"), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(2)));

			minusOneBossRoom.setBody(2, BodyParts.toJsonArray(StoryJson.createStory("Now she looks at you, smiling while speaking. She is beautiful, yet somehow gives off incivility and aggression vibes with her body language. She continues her speech."),
					DialogJson.dialogFor(ritualistBoss, "The risen wasn't meant for an army, but a trial."),
					StoryJson.createStory("She snickers while placing her hand on her forehead, treating you like a child.")));
			minusOneBossRoom.addStep(2, new QuestStep(DialogJson.wrapTag("You are out of your mind. Your Master's whole cult thing went too far. Way too far."), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(3)));

			minusOneBossRoom.setBody(3, BodyParts.toJsonArray(StoryJson.createStory("Her attitude shifts from being merry to scary."),
					DialogJson.dialogFor(ritualistBoss, "Listen maggot! You lamb people don't understand a thing. This is how we rise! The Master wanted it this way..."),
					StoryJson.createStory("She looks again at the door behind you while speaking slowly."),
					DialogJson.dialogFor(ritualistBoss, """
							Those who rise from the graves are serving us. If a risen refuse us, we bring them back to the realm of death... Even those cultists who have fallen, they can return as risen... if they choose to.

							The circle is complete. The plan is perfect.\s""")));

			minusOneBossRoom.addStep(3, new QuestStep(DialogJson.wrapTag("Are you telling me you let each other die... just to return more powerful as a risen? Demonic powers were not enough? Your kind give up your own life?"), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(4)));

			minusOneBossRoom.setBody(4, BodyParts.toJsonArray(StoryJson.createStory("She becomes bored as you speak the obvious."),
					DialogJson.dialogFor(ritualistBoss, "*Sigh* Like I said. You are only a lamb... You think you understand, but you do not."),
					StoryJson.createStory("Suddenly, two other cultists run into the room behind you."),
					DialogJson.dialogFor(ritualistBoss, "Finally. What took you two so long? I'm actually surprised both of you haven't been eaten by the risen yet.")));
			minusOneBossRoom.addStep(4, new QuestStep("Turn around.", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(5)));

			minusOneBossRoom.setBody(5, BodyParts.toJsonArray(StoryJson.createStory("Two other cultists block the door. You are greatly outnumbered."),
					DialogJson.dialogFor(occultistGuard, "A group of risen were in our way."),
					DialogJson.dialogFor(outlawGuard, "We almost got killed! Why did we come here in the first place?!"),
					DialogJson.dialogFor(ritualistBoss, "SILENCE! Idiots! The ritual shall begin. I have more dead to to raise. Many are still resting in their tombs. But first... Finish our little hero. Leave the final blow to me..."),
					StoryJson.createStory("The situation is unfavorable. Three enemies versus you, alone. They are approaching you.")));
			minusOneBossRoom.addStep(5, new QuestStep("Hope for the best", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(6)));

			minusOneBossRoom.setBody(6, BodyParts.toJsonArray(StoryJson.createStory("""
							As you prepare for the uneven fight, you suddenly hear a shot being fired.

							*BOOM*

							One of the cultist's neck explodes, like an overripe tomato in summer heat, painting the floor red. He tries to say something for the last time but words hardly comes out of his non existent neck."""),
					DialogJson.dialogFor(occultistGuard, "*Grrlllghh*"),
					StoryJson.createStory("The other cultist turns around quickly, but not quickly enough. You hear another shot being fired. It's deafening and deathly."),
					DialogJson.dialogFor(outlawGuard, "WHAT THE?.."),
					StoryJson.createStory("""
							The back of his robe is stained. Despite his robe being made from crimson thread, it cannot hide this much blood.

							Both of them collapse to the ground, dead.""")
			));
			minusOneBossRoom.addStep(6, new QuestStep("Continue", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(7)));

			minusOneBossRoom.setBody(7, BodyParts.toJsonArray(StoryJson.createStory("""
							At the stone door, you see a familiar figure. Not a human... but a skeleton.

							Ralph, the new recruit of the Valiant Circle stands tall. His blunderbusses, Talur and Vorn smokes and glows from the heat of the shots."""),
					DialogJson.dialogFor(NpcPortraits.ralph, "Did I miss the party, fella?"),
					DialogJson.dialogFor(ritualistBoss, "NOOOOO! YOU ARE A RISEN! THE CULT COMMANDS YOU! WHAT HAVE YOU DONE?"),
					StoryJson.createStory("Ralph ignores the cultist lady. He speaks to you."),
					DialogJson.dialogFor(NpcPortraits.ralph, "I haven't shot in decades. That's why the first shot went a little under the neck. Well, it isn't that bad is it?")
			));
			minusOneBossRoom.addStep(7, new QuestStep("Continue", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(8)));

			minusOneBossRoom.setBody(8, BodyParts.toJsonArray(StoryJson.createStory("The cultist lady trembles in anger."),
					DialogJson.dialogFor(ritualistBoss, "..." + """
							You came in with a %scroll%... Unless you two defeat me here, you'll never escape! That was the only piece! The only key to the doors! *Laughs hysterically*""".replace("%scroll%",
							ItemCatalog5.createCultScroll().getName())),
					StoryJson.createStory("""
							She points at the great stone doors and casts a spell in demonic language.

							A large painted padlock appears on the door, and the door slowly starts to close..."""),
					DialogJson.dialogFor(ritualistBoss, "You will rot here! NOW FIGHT LAMB!")
			));
			minusOneBossRoom.addStep(8, new QuestStep("Continue", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(9)));

			minusOneBossRoom.setBody(9, BodyParts.toJsonArray(StoryJson.createStory("Time is short, you have to act quickly. In a great haste, Ralph rattles his improvised plan."),
					DialogJson.dialogFor(NpcPortraits.ralph, "LISTEN FELLA! I CAN DEFEAT HER... I FEEL IT... LET ME FIGHT HER WHILE YOU BLOCK THE DOOR WITH SOMETHING. WHAT DO YOU SAY?")
			));

			// This step fights ritualistBoss with "Ralph" set as the fighter, so its defeat writes
			// 99.
			var ralphFightStep = new QuestStep("Let Ralph fight, while you block the door with something.", fight1, ritualistBoss);
			ralphFightStep.setFighter("Ralph");
			// The player fights ritualistTaunter, whose defeat writes 100.
			var playerFightStep = new QuestStep("You fight, while Ralph blocks the door.", fight1, ritualistTaunter);

			minusOneBossRoom.addStep(9, ralphFightStep);
			minusOneBossRoom.addStep(9, playerFightStep);

			minusOneBossRoom.setBody(99, BodyParts.toJsonArray(StoryJson.createStory("""
							The cultist lady collapses to the ground as Ralph defeats her.

							While they were fighting, you moved the the dead cultists' corpses towards the door. Luckily, the closing spell was not powerful enough to crush their bodies.

							The door remains open."""),
					DialogJson.dialogFor(NpcPortraits.ralph, "What a fight! I shall go back and tell the others what have we achieved here. Don't stay too long fella!")
			));
			// Both epilogues, 99 and 100, converge on 101.
			minusOneBossRoom.addStep(99, new QuestStep(DialogJson.wrapTag("Alright... and thanks for your help!"), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(101)));

			minusOneBossRoom.setBody(100, BodyParts.toJsonArray(StoryJson.createStory("""
							The cultist lady collapses to the ground. You have defeated her.

							While you were fighting, Ralph moved the the dead cultists' corpses towards the door. Luckily, the closing spell was not powerful enough to crush their bodies.

							The door remains open."""),
					DialogJson.dialogFor(NpcPortraits.ralph, "What a fight! I shall go back and tell the others what we have achieved here. Don't stay too long!")));
			minusOneBossRoom.addStep(100, new QuestStep(DialogJson.wrapTag("Alright... and thanks for your help!"), minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(101)));

			minusOneBossRoom.setBody(101, BodyParts.toJsonArray(StoryJson.createStory("Ralph runs out of the room. Now you are alone with the three dead cultists.")));
			minusOneBossRoom.addStep(101, new QuestStep("Examine the room", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(102)));

			var bagText = StoryJson.createStory("You found something valuable at the corner of the room. A stuffed bag. It must belonged to the Ritualist.");
			var bagItem = new FindableLink(BagCatalog.ritualistBag());
			minusOneBossRoom.setBody(102, BodyParts.toJsonArray(bagText));
			// The bag is granted on the step into 103. That state only offers examining the
			// corpses, so the bag cannot be taken twice.
			minusOneBossRoom.addStep(102, new QuestStep("Take the bag", minusOneBossRoom, "minus_one_boss_room_status", new VariableSet(103), bagItem));

			var letterItem = new FindableLink(ItemCatalog5.createRitualLetter());
			minusOneBossRoom.setBody(103, BodyParts.toJsonArray(StoryJson.createStory("A bag full of materials. Maybe it was supposed to be used to bring even more dead back to life.")));
			// This step grants the letter, writes 104 and moves to the win-condition point. When
			// the player comes back, the room already shows the after-quest body.
			minusOneBossRoom.addStep(103, new QuestStep("Examine the corpses", minusOneBossRoomWinCond, "minus_one_boss_room_status", new VariableSet(104), letterItem));

			var masterLetter = BodyParts.toJsonArray(
					StoryJson.createStory("You find a letter sent by Master Gisrol in one of the pockets of the ritualist."),
					LetterJson.createLetter("When you have finished our job at the Crypt, hurry back to me to the Altar of Highriver. I'm going to bring her back, this time we will succeed. If you are late you can say goodbye to your life. I'm in desperate need of your abilities with the resurrection.\n\nPS: Remember, let the weak die. If they cannot serve the Crimson Cult while alive, then they will in their death.")
			);
			minusOneBossRoomWinCond.setBody(masterLetter);
			// Writes investigated = 1, which completes the quest goal, and returns to the boss
			// room, which is now at 104.
			minusOneBossRoomWinCond.addStep(new QuestStep("Continue", minusOneBossRoom, "investigated", new VariableSet(1)));

			// after quest finished
			minusOneBossRoom.setBody(104, BodyParts.toJsonArray(StoryJson.createStory("""
					Witnessing this massacre and the massive chaos in this crypt due to the Crimson Cult's latest terror is more than enough for an investigation.

					You can leave this place now.""")));
			// Leaving writes 105, which keeps only the way out.
			minusOneBossRoom.addStep(104, new QuestStep("Go back to where you came from", minusOneCenter, "minus_one_boss_room_status", new VariableSet(105)));
			minusOneBossRoom.setBody(105, BodyParts.toJsonArray(StoryJson.createStory("You are in the room where the ritualist has been defeated. There is nothing to do here.")));
			minusOneBossRoom.addStep(105, new QuestStep("Go back to where you came from", minusOneCenter));
		}

		// Fights
		{
			// Fight points share one pattern. State 0 offers the fight, the enemy's defeat writes
			// 1, and state 1 leads back to the entrance.
			fight1.setStateVariable("fight_1_state");

			// Enemy
			var enemy = EnemyCatalog.createCultistRitualist();
			enemy.setVariable("fight_1_state", new VariableSet(1));

			// Fight section
			fight1.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("Fight1 state: 0 - él")));
			// Both steps fight the same enemy instance. Only the fighter set on this one differs.
			var npcFight = new QuestStep("fight as NPC", fight1, enemy);
			npcFight.setFighter("Ralph");
			var playerFight = new QuestStep("fight as Player", fight1, enemy);

			fight1.addStep(0, npcFight);
			fight1.addStep(0, playerFight);
			fight1.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("Fight1 state: 1 - halott")));
			fight1.addStep(1, new QuestStep("Back", entrance));
		}

		{
			fight2.setStateVariable("fight_2_state");

			// Enemy
			var enemy = EnemyCatalog.createCultistOutlaw();
			enemy.setVariable("fight_2_state", new VariableSet(1));

			// Fight section
			fight2.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("Fight2 - state 0 él")));
			fight2.addStep(0, new QuestStep("fight as player", fight2, enemy));

			fight2.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("Fight2 - state 1 halott")));
			fight2.addStep(1, new QuestStep("Back", entrance));
		}

		{
			fight3.setStateVariable("fight_3_state");

			// Enemy
			var enemy = EnemyCatalog.skeletonFrostLord();
			enemy.setVariable("fight_3_state", new VariableSet(1));

			// Fight section
			fight3.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("Fight3 - state 0 él")));
			fight3.addStep(0, new QuestStep("fight as player vs frost mage", fight3, enemy));

			fight3.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("Fight3 - state 1 halott")));
			fight3.addStep(1, new QuestStep("Back", entrance));
		}

		{
			fight4.setStateVariable("fight_4_state");

			// Enemy
			var enemy = EnemyCatalog.createPoisonousZombie();
			enemy.setVariable("fight_4_state", new VariableSet(1));

			// Fight section
			fight4.setBody(0, BodyParts.toJsonArray(StoryJson.createStory("Fight4 - state 0 él")));
			fight4.addStep(0, new QuestStep("fight as player vs zombie", fight3, enemy));

			fight4.setBody(1, BodyParts.toJsonArray(StoryJson.createStory("Fight4 - state 1 halott")));
			fight4.addStep(1, new QuestStep("Back", entrance));
		}

		// All points, variables and steps are registered on the quest before it is returned.
		return quest;
	}

}
