package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import java.util.List;

/**
 * Points that call setReality name a variable, and each putText index is the value of that
 * variable its text belongs to. Answers built with a variable and a VariableSet store that value
 * and then move to their target. Points without a reality use putDefaultText instead.
 */
public class CultLibraryBuilder {

	// ================================================================
	// Quest: The Battle Of The Last Highriver
	// ================================================================
	public static Quest createFinalBattle() {

		// Created before anything else, since every variable, condition and point below is
		// registered on this object.
		Quest quest = new Quest("The Battle Of The Last Highriver",
				20);

		quest.setBrief(
				"Let's head to the Altar of Highriver. I want to end this once and for all.");
		// The raw List cast lets the catalog's list be passed whatever its declared element type.
		quest.setRewards((List) ItemCatalog4.createEmptyLoadoutV0());
		quest.setXpReward(100);

		// -------------------------------------------------------------------------
		// INITIALIZE VARIABLES
		// -------------------------------------------------------------------------
		final String won = "won";
		// setReality for storyTime repeats this string as a literal, so renaming the variable
		// means changing both places.
		final String time = "story_time";
		// setReality for combatPre repeats this string as a literal, so renaming the variable
		// means changing both places.
		final String combat = "combat_pre";

		// All three variables are declared here, before any point or step that names them.
		quest.initVariable(won);
		quest.initVariable(time);
		quest.initVariable(combat);

		// -------------------------------------------------------------------------
		// WIN CONDITIONS
		// -------------------------------------------------------------------------
		quest.addWinCondition(won, 1, "Master Gisrol defeated.");

		// ==============================================================================================
		// Current Story QPs
		// ==============================================================================================
		final QuestPoint intro = new QuestPoint("final_battle_entrance");
		// Registration order here is intro, storyTime, combatPre, fights, zelonReappears,
		// endpoint.
		quest.addQuestPoint(intro);
		final QuestPoint storyTime = new QuestPoint("final_battle_story_time");
		quest.addQuestPoint(storyTime);
		final QuestPoint combatPre = new QuestPoint("final_battle_combat_pre");
		quest.addQuestPoint(combatPre);
		final QuestPoint fights = new QuestPoint("final_battle_fights");
		quest.addQuestPoint(fights);

		final QuestPoint zelonReappears = new QuestPoint("final_battle_zelon_reappears");
		quest.addQuestPoint(zelonReappears);

		// ----------------------------------------------------------------------------------------------
		// finish
		// final_battle_after_zelon_endpoint
		// ----------------------------------------------------------------------------------------------
		final QuestPoint endpoint = new QuestPoint("final_battle_after_zelon_endpoint");
		quest.addQuestPoint(endpoint);

		// entrance

		intro.putDefaultText(
				BodyParts.toJsonArray(StoryJson.storyFor(
						"You are once again heading to the Altar of Highriver. The last time you were there, Mentor Algor accompanied you, and you met Master Gisrol for the first time."
								+ "\n\nNow Amata is the one beside you."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"You saw him here the first time... I'll make sure this will be the last."),
						StoryJson.storyFor(
								"As the two of you are heading up the steep stairs, you notice a pale purple light in the sky."
										+ "\n\nMaster Gisrol must have really concentrated his powers...")));
		// No step ever sets story_time to 0, so storyTime's text 0 is shown only through the value
		// story_time holds when the quest starts.
		intro.addDefaultAnswer(new QuestStep("Continue", storyTime));

		// story time
		storyTime.setReality("story_time");
		// Stage 0 of the story. It has a single answer, which moves to stage 1.
		storyTime.putText(0,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"As you and Amata arrive at the top of the hill, you spot the Altar."
										+ "\n\nAdele's rotting corpse still lies upon it. You see Master Gisrol sitting next to the dead woman's body, holding her lifeless hand."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol, "At last."),
						StoryJson.storyFor(
								"His right arm is stained in blood from the wound made by Ralph. His hands are black as coal from the Child's breath of fire."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"All these death... From both sides... Only to make you understand who gives the orders around here... Pathetic."),
						StoryJson.storyFor(
								"Amata looks as if she is unable to tolerate another word from Master Gisrol"),
						DialogJson.dialogFor(NpcPortraits.amata,
								"Indeed. So much death, but one is still missing.")));

		// Each "Listen"-style answer raises story_time by exactly one and keeps storyTime as
		// target. Text n leads to n + 1 for every stage from 0 to 19.
		storyTime.addAnswer(0, new QuestStep(
				DialogJson.wrapTag("Gisrol... Give up. It is over."), storyTime, time,
				new VariableSet(1)));

		storyTime.putText(1, BodyParts.toJsonArray(
				StoryJson.storyFor("Master Gisrol laughs hysterically."),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Ha ha ha... Is it?" + "\n\nIf only the both of you knew where I came from. "
								+ "Your intentions and your tiny lives are nothing but a scratch on my legacy. "
								+ "I've been here for hundreds of years." + "\n\nAnd I'm willing to stay.")));
		// Example: at stage 1 this answer sets story_time to 2, and storyTime is shown again with
		// text 2.
		storyTime.addAnswer(1, new QuestStep(
				DialogJson.wrapTag("Hundreds? What do you mean?"), storyTime, time,
				new VariableSet(2)));
		// Skip answers jump to combatPre without touching story_time or combat_pre. The fight
		// therefore opens on combat_pre's starting value, however far the story got.
		storyTime.addAnswer(1,
				new QuestStep(DialogJson.wrapTag("I don't really care. Prepare for the end."), combatPre));

		storyTime.putText(2,
				BodyParts.toJsonArray(
						StoryJson.storyFor("He stares into the distance and starts speaking again."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"Where should I begin?" + "\n\nThe first thing I remember was my father's shouting. "
										+ "I cannot recall any name or face, just the measureless aggression and beatings he gave me."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"I was always... different. I don't know how it started - or why it even started, "
										+ "but for as long as I can remember I had this power. "
										+ "Back then, I didn't know it was called 'Unholy Magic', "
										+ "but it has always been something trivial and simple for me..."
										+ "\n\nI could do... things... This ability would destroy our family's reputation - or so my father thought."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"One day my father packed me some food and practically exiled me "
										+ "from the family. From the town where we lived." + "\n\nI became a prowler, an outcast.")));

		// At stage 2, "Listen" sets story_time to 3. The second answer leaves for combatPre with
		// no variable change.
		storyTime.addAnswer(2, new QuestStep("Listen", storyTime, time, new VariableSet(3)));
		storyTime.addAnswer(2,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(3,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"I tried living in the nearby towns but just like my father, "
										+ "everyone threw me out from their circles. I just couldn't fit in..."
										+ " The so called 'civilized' thought they were too good for my company."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"After some last attempts at living in towns, "
										+ "I started to roam the nearby forests instead."
										+ " I really liked the calm vibe of nature - "
										+ "mostly because I rarely met people there."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"After wandering on the road for who knows how long I found a neat place."
										+ " Small mountains with a majestic long river running through it. "
										+ "A place known to you now as the Hills of Highriver, or just Highriver")));

		// Stages 3 to 19 follow the same pair: "Listen" to n + 1, or the fight answer into
		// combatPre.
		storyTime.addAnswer(3, new QuestStep("Listen", storyTime, time, new VariableSet(4)));
		storyTime.addAnswer(3,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(4,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"Honestly I chose this place to find my final rest."
										+ " I wanted to end my miserable life. "
										+ "The nearby forests seemed a perfect place to serve as my tomb."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"But you know, lambs, I was naive. People want only one thing in their lives, and that's to continue living. "
										+ "I couldn't throw my life away just because others hated me."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"As my survival instincts kicked in, "
										+ "my unholy powers became even stronger. "
										+ "I learnt to get from nature what I wanted, whenever I wanted it.")));

		storyTime.addAnswer(4, new QuestStep("Listen", storyTime, time, new VariableSet(5)));
		storyTime.addAnswer(4,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(5,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"I built a little hut next to the river."
										+ " I had an endless supply of drinking water and plenty of fish for food. "
										+ "With time, I could kill the fearsome beasts of the forest as well. "
										+ "I had truly become the top predator of the land."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"Then came the natives. These people were more simple minded than the civilized. "
										+ "They valued true powers, like mine. They respected and feared my presence."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"They gave me things like fur clothes at winter and sometimes invited me to their feasts. "
										+ "They overwhelmed me with presents. "
										+ "In return I gave them loads of fish. "
										+ "With my powers I could kill dozens of aquatic creatures with a snap of my finger."
										+ "\n\nIt was an easy and perfect symbiosis.")));

		storyTime.addAnswer(5, new QuestStep("Listen", storyTime, time, new VariableSet(6)));
		storyTime.addAnswer(5,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(6,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"The truth is, I cannot recall my real name - not that I cared. "
										+ "The natives referred to me as 'Gisrol' "
										+ "which means ever-spirit or ageless-one..."
										+ " I don't remember which one either."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"So that is how we lived next to each other. "
										+ "In peace, freedom and friendship for centuries."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol, "Yes. I said centuries.")));

		storyTime.addAnswer(6, new QuestStep("Listen", storyTime, time, new VariableSet(7)));
		storyTime.addAnswer(6,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(7,
				BodyParts.toJsonArray(StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"I did not pay enough attention to a side effect of my unholy powers. "
								+ "When I went hunting and killed the beasts of the forest - "
								+ "and sometimes lost travellers too - I did not only take their lives."
								+ "\n\n"
								+ "I drained their life energy too."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"I was aging very slowly. "
										+ "It took hundreds of years to reach adulthood, "
										+ "while the natives changed in cycles of generation after generation."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"So one day, the settlers came by these lands. "
										+ "The hills and the river were a perfect location to build a new town."
										+ "\n\nThat was the day when everything changed.")));

		storyTime.addAnswer(7, new QuestStep("Listen", storyTime, time, new VariableSet(8)));
		storyTime.addAnswer(7,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(8,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"It was not enough for me to simply run away from civilization. "
										+ "They came after me and threatened my peace. My freedom. My land. "
										+ "Like a disease, they continued to grow..."),
						StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"The same people who once exiled me wanted to take away the only thing I had..."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"I saw how the huts became houses and how the houses became tall mansions. "
										+ "Life flourished in the newborn little town.")));

		storyTime.addAnswer(8, new QuestStep("Listen", storyTime, time, new VariableSet(9)));
		storyTime.addAnswer(8,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(9,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"One day, a woman came by. "
										+ "She told me that the river flowing to the town is tainted. "
										+ "She was smart and beautiful. A true healer of nature."),
						StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"Morna... My only true love. If she had not told me what was happening with the river "
										+ "I might never have found out."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"You know, there are consequences when the world's most powerful unholy being lives next to a river for centuries. "
										+ "Everything happened so slowly that I never really realized that I was causing the river to taint."
										+ "\n\nEvil spirits appeared from the water day by day.")));

		storyTime.addAnswer(9, new QuestStep("Listen", storyTime, time, new VariableSet(10)));
		storyTime.addAnswer(9,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(10,
				BodyParts
						.toJsonArray(
								StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
										"Fishes became extinct, the animals who drank from the river "
												+ "became ill. One bad thing followed another."),
								StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
										"Morna was obsessed with the tainted river. "
												+ "She came here each and every day to run tests and gather samples. "
												+ "I helped her a lot. We often talked till dawn. Eventually we became lovers."),
								StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
										"I couldn't tell her the truth. "
												+ "I couldn't tell her that I'm a master of unholy powers. I didn't want her to leave me just like everyone else did.")));

		storyTime.addAnswer(10, new QuestStep("Listen", storyTime, time, new VariableSet(11)));
		storyTime.addAnswer(10,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(11,
				BodyParts
						.toJsonArray(
								StoryJson.storyFor(""),
								DialogJson.dialogFor(NpcPortraits.masterGisrol,
										"I loved her. We loved each other. We even had children."
												+ "\n\nBut just like everything, one day this life that was like a dream eventually passed too."),
								StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
										"The situation became worse each year. "
												+ "The townsfolk reported increased numbers of insane people amongst them. "
												+ "People got sick... someone disappeared and was never found."
												+ "\n\nAfter all the tainted water from the river they had drunk... It was only a matter of time..."),
								StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
										"Morna wanted so desperately to cure the river to help her people, "
												+ "that I eventually told her the truth.")));

		storyTime.addAnswer(11, new QuestStep("Listen", storyTime, time, new VariableSet(12)));
		storyTime.addAnswer(11,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(12,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"But she, my one true love, rejected me, betrayed me. "
										+ "I was devastated! I tried to make her see how wrong she was, but in my rage I-I never meant... "
										+ "I knew she was going to die from the wound even before she hit the ground."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"As her soul was preparing to leave her body, I realized the truth of her. "
										+ "She hated me for who I was, just like my father had. So I gave her what she deserved. "
										+ "I imprisoned her soul inside the river. "
										+ "I had never casted such a spell before but for a genius like me this was so easy and trivial, much like everything else with unholy magic."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"It was the only mistake in my life. As far as I know - as the natives later explained to me - "
										+ "she may have somehow sacrificed her peace and cleansed the waters with her death."
										+ "\n\nI must admit this is some incomprehensible high level life magic I couldn't understand.")));

		storyTime.addAnswer(12, new QuestStep("Listen", storyTime, time, new VariableSet(13)));
		storyTime.addAnswer(12,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(13, BodyParts.toJsonArray(StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Everything that I lost was because people wanted to change me. "
								+ "They couldn't accept my power... You know, it is as the proverb says..."
								+ "\n\nEnvy and dread are best friends."),
				StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"When the townsfolk saw the whole picture they blamed me for Morna's accidental death. "
								+ "They raided my forest, my home. "
								+ "Eventually I had to run away again. Just like I did in my childhood years."
								+ "\n\nI was too scared and weak minded back then to fight back against them."),
				StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Many years passed since I lost my love, "
								+ "since the townsfolk knew who I was. "
								+ "The story of the unholy mage hermit who lives in the forest became only a rumor, "
								+ "and eventually grew into a legend.")));

		storyTime.addAnswer(13, new QuestStep("Listen", storyTime, time, new VariableSet(14)));
		storyTime.addAnswer(13,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(14, BodyParts.toJsonArray(StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"But I could not leave things like that! "
								+ "You lambs are always chasing me away, treating me like dirt. "
								+ "Me! The world's most powerful unholy mage! No, "
								+ "I had to put you lambs in your place. So I came up with the perfect plan."),
				StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Since Morna cleansed the river, I had to start tainting it again. But this time I did it purposefully. "
								+ "It was much faster this way as the river was the only source of drinking water for the town."
								+ "\n\nIf I taint it well, people will fall easily under my control... or die."),
				StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Enough time passed by. I became nameless. Everybody who once saw me or knew me were gone."
								+ "\n\nThe perfect opportunity to go in town and start its downfall from the inside.")));

		storyTime.addAnswer(14, new QuestStep("Listen", storyTime, time, new VariableSet(15)));
		storyTime.addAnswer(14,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(15, BodyParts.toJsonArray(StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"I disguised myself as a wealthy tradesman. I walked in the street of civilization once again. "
								+ "People didn't see through me..."
								+ "\n\nAll I wanted was make them suffer, and yet they loved my presence... "
								+ "You know power makes you engaging..."),
				StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"I often visited the town and one day I've met this architect. "
								+ "A well educated talented person."
								+ "\n\nAlgor's father, member of the town's council."),
				StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"I was actually surprised at how easy it was to gain their trust... "
								+ "So I started planning.")));

		storyTime.addAnswer(15, new QuestStep("Listen", storyTime, time, new VariableSet(16)));
		storyTime.addAnswer(15,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(16, BodyParts.toJsonArray(StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"My idea was to convince the town's council about the need for a sewer system. "
								+ "I gave them reasons such as how this town needed its own sewers "
								+ "for hygiene purposes as its size was approaching city status - and they fell for it."
								+ "\n\nWant to control someone's decision? Follow his or her ego "
								+ "and your will is sealed. The town's council loved my public speeches about how this town is practically transforming into a bustling city..."),
				StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Algor's father drafted the blueprints for the sewers within a few months. "
								+ "The building took only a year."
								+ "\n\nAnd then... somebody almost destroyed my plan... My years and years of work."),
				StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Ralph... He was a friend of Algor's father. "
								+ "He somehow found out that I have unholy powers, "
								+ "and how I sometimes drain life from people who were not... obedient.")));

		storyTime.addAnswer(16, new QuestStep("Listen", storyTime, time, new VariableSet(17)));
		storyTime.addAnswer(16,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(17, BodyParts.toJsonArray(StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"So one day I sat up a trap for Ralph. "
								+ "I knew he trusts only Algor's father, "
								+ "and thus I convinced him to arrange a meeting with Ralph."),
				StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"It was easy and quick. So I killed him, for the first time... "
								+ "Algor's father couldn't handle the guilt of betraying his friend, so he killed himself."
								+ " I was lucky that he had finished the sewers right before his passing."),
				StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"See? I'm so powerful that I could bring that puny Ralph back to life "
								+ "only to rob him of it again. He was the only one who tried to stop me twice... Pathetic.")));

		storyTime.addAnswer(17, new QuestStep("Listen", storyTime, time, new VariableSet(18)));
		storyTime.addAnswer(17,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(18, BodyParts.toJsonArray(StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Ah, look at me! I almost forgot to inform you about my real intentions. "
								+ "Why were the sewers so important? Why did it have to be built?"),
				StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Think about it a little... My unholy presence at the river had little effect on town. "
								+ "As the water flowed here, it lost its magic potential "
								+ "by mixing with other sources of water and rain."),
				StoryJson.storyFor(""),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"That is why I needed the sewers. The tainted sewage just below the townsfolk "
								+ "was the highest dose of unholy taint that I could use here. "
								+ "I made rituals and sacrifices each and every night. "
								+ "The sewage became so tainted, and its close proximity to people's homes ensured that they would fall under its control.")));

		storyTime.addAnswer(18, new QuestStep("Listen", storyTime, time, new VariableSet(19)));
		storyTime.addAnswer(18,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(19,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"There are people who became servants... yes... members of the Crimson Cult. "
										+ "Others became insane and died..."
										+ "\n\nAnd, of course, there were few who tried to fight back. Yes, lambs. Like you."),
						StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"The truth is, I have acquired allies you couldn't even possibly imagine. "
										+ "It's too late to stop me now. "
										+ "It is no matter that you freed the Child. I'm undefeatable..."),
						StoryJson.storyFor(""), DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"This is my destiny. My life. "
										+ "I am Master Gisrol. The world's most powerful unholy mage. "
										+ "I named this river and this area centuries ago. "
										+ "I was the one who made this land into the Hills of Highriver. "
										+ "It belongs to me, just like Morna, just like the land we walk on.")));

		storyTime.addAnswer(19, new QuestStep("Listen", storyTime, time, new VariableSet(20)));
		storyTime.addAnswer(19,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		storyTime.putText(20,
				BodyParts.toJsonArray(StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"I'm the first of the Highriver bloodline. Adele and her sibling were my descendants."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"But they became the victims of civilization, just like Morna."
										+ "\n\nCivilization made them soft, weak. And so they have fallen..."
										+ "\n\nThey became the victims of your kind."),
						StoryJson.storyFor(""),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"So this is the story of my humble life... My tale...")));

		// Text 20 is the last story stage and has only the fight answer, so story_time never goes
		// past 20.
		storyTime.addAnswer(20,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		// combat pre
		combatPre.setReality("combat_pre");
		// Stage 0 of combat_pre is the opening shown when any fight answer from storyTime arrives.
		combatPre.putText(0,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"He raises his hand to show you the universal sign of 'Stop talking'."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"No! We cannot fight yet. I'm still expecting someone... or something."),
						StoryJson.storyFor("Amata has lost her patience by now."),
						DialogJson.dialogFor(NpcPortraits.amata, "We have waited enough! And now you DIE!"),
						StoryJson.storyFor(
								"Just as Amata prepares to attack, she is interrupted by a large pulsing noise from behind you."
										+ "\n\nMaster Gisrol seems excited. He points in your direction, at the source of the noise."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol, "Look lambs!")));
		// Same scheme as storyTime: each answer here raises combat_pre by one, from 0 up to 4,
		// with combatPre as target.
		combatPre.addAnswer(0, new QuestStep("Turn back to check out the noise", combatPre,
				combat, new VariableSet(1)));

		combatPre.putText(1,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"When you turn back to look at the source of this pulsating sound, "
										+ "you see a large portal. Inside the portal you spot someone..."
										+ " It is humanoid, but definitely not human."
										+ "\n\nMaster Gisrol's face shows relief. He begins his monologue."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"My puny cultist servants were weak minded. "
										+ "They only showed up when I provided them instant gratifications. "
										+ "Quick and easy money, abundance of luxury food, and the illusions of power. "
										+ "I have been controlling them by feeding their desires, "
										+ "and that is why it was so easy..."
										+ "\n\nBut now, when the real work has to be done, they flee."),
						StoryJson.storyFor("The portal behind you is becoming larger."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"The demons were smarter. They knew real power is discipline and nothing else. "
										+ "But they were using their obedience to feed their hunger for destruction. "
										+ "Even I couldn't control them."),
						StoryJson.storyFor(
								"As Master Gisrol speaks, a humanoid figure appears at the other side of the portal."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"With the risen corpses I thought I found the perfect ally. "
										+ "My perfect army... But as you can see the wound in my arm was made by your skeleton friend... "
										+ "I was wrong. Again."
										+ "\n\nBut whatever... I used them anyway to kill the weak among my cultists."),
						StoryJson.storyFor(
								"As Master Gisrol ended his words, the humanoid figure steps out from the portal.")));

		// Stage 1 to stage 2.
		combatPre.addAnswer(1,
				new QuestStep("Continue", combatPre, combat, new VariableSet(2)));

		combatPre.putText(2,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"His blue skin and strange presence makes you wonder about which world he comes from..."),
						DialogJson.dialogFor(NpcPortraits.doctorZelon,
								"Gisrol... Your death was not part of our deal. Just look at you..."),
						StoryJson.storyFor("Master Gisrol laughs embarrassed."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"Kind words... I have just finished your heralding and you are mocking me with my death... "
										+ "You have guts Zelon... And I'm not even dying..."),
						StoryJson.storyFor(
								"Master Gisrol looks at you as he continues where he has left off."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"So, just as I finish listing my previous allies... He has arrived!"
										+ "\n\nDoctor Zelon! The genius of stage three life magic. Our army will conquer the land and everybody who fails to act as I order will suffer.")));

		// Stage 2 to stage 3.
		combatPre.addAnswer(2,
				new QuestStep("Continue", combatPre, combat, new VariableSet(3)));

		// Created before text 3 because that text uses it as a speaker in dialogFor.
		Gladiator tentacleAbomination = EnemyCatalog.createTentacleAbomination();
		// Winning this fight sets combat_pre to 6, which is text 6, the stage after Amata's first
		// fight.
		tentacleAbomination.setVariable(combat, new VariableSet(6));

		combatPre.putText(3,
				BodyParts.toJsonArray(
						StoryJson.storyFor("The strange creature's face shows honest curiosity."),
						DialogJson.dialogFor(NpcPortraits.doctorZelon,
								"Our army? You mean my army, right? "
										+ "You humans cannot accept being second place can you?"
										+ "\n\nWhatever you do, avoid one thing Gisrol."
										+ "\n\nDo not disappoint me."),
						StoryJson.storyFor(
								"It is the first time you hear someone talk to Master Gisrol in a bossy manner. He does not takes it well."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"YOU DON'T DISAPPOINT ME! DO YOU UNDERSTAND? YOU ARE THE ONE WHO SHOULD AVOID IT! NOT ME!"
										+ "\n\nNOW WHERE IS THE AID YOU PROMISED? WE HAD A DEAL, DON'T YOU REMEMBER?"),
						StoryJson.storyFor(
								"Doctor Zelon looks back at Gisrol before he returns to his portal."),
						DialogJson.dialogFor(NpcPortraits.doctorZelon,
								"Anger is the wind of defeat. Don't sail it Gisrol."
										+ "\n\nI must go now. Whoever wins... we will meet soon."),
						StoryJson.storyFor(
								"As Doctor Zelon walks back to his portal, a huge creature, mutated and animal-like, walks out of it. This must be the 'aid' that Master Gisrol is talking about."),
						DialogJson.dialogFor(tentacleAbomination, "*GROWLS*")));

		// Stage 3 to stage 4, the last stage before the first fight.
		combatPre.addAnswer(3,
				new QuestStep("Continue", combatPre, combat, new VariableSet(4)));

		Gladiator masterGisrol = EnemyCatalog.createMasterGisrol();
		// This gladiator carries combat_pre = 5, and text 5 is the stage shown after the player's
		// first fight.
		masterGisrol.setVariable(combat, new VariableSet(5));

		combatPre.putText(4,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"The mutated creature looks fierce but intelligent. Its company has caused Master Gisrol to start shedding tears of joy."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"Can you believe it lambs? Third stage life magic can... make... such things... "
										+ "And this shall very soon to be mine."
										+ "\n\nBut let's just take things one step at a time. Who wants to die first?"),
						StoryJson.storyFor("Amata takes control and shares her plan with you."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"You are more powerful than me... You are the one who has to fight him!"
										+ "\n\nI'll cover your back against this... monstrosity.")));

		// The fight answer sets no variable itself. The move to stage 5 comes from the value
		// attached to masterGisrol above.
		combatPre.addAnswer(4, new QuestStep("Fight against Master Gisrol.", combatPre, masterGisrol));

		// Stage 5 exists only to hand the next fight to Amata.
		combatPre.putText(5, BodyParts.toJsonArray(StoryJson.storyFor(
				"As you are fighting against Master Gisrol, Amata is covering your back against Doctor Zelon's spawn.")));

		// The label takes the creature's name from getName, so it follows whatever the catalog
		// calls it.
		QuestStep tmp = new QuestStep("Fight as Amata against the " + tentacleAbomination.getName(),
				combatPre, tentacleAbomination);
		// "Amata" is put in the description of every step where Amata fights: here, at the
		// muscular fight, and in the fights point.
		tmp.setDescription("Amata");

		combatPre.addAnswer(5, tmp);

		// ============================================================================
		// Muscular abomination
		// ============================================================================
		Gladiator muscularAbomination = EnemyCatalog.createMuscularAbomination();
		// Winning this fight sets combat_pre to 7, which leads to text 7, the player's fight
		// against the demon form.
		muscularAbomination.setVariable(combat, new VariableSet(7));

		combatPre.putText(6, BodyParts.toJsonArray(StoryJson.storyFor(
				"You defeat Master Gisrol just as Amata is done with the abomination."
						+ "\n\nBut something is not right."
						+ "\n\nMaster Gisrol is not dead.. He is focusing all his remaining powers to change into his true form..."),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"No... No! NO! NO! NO! NO!" + "\n\nYOU REALLY THINK... IT IS OVER?"
								+ "\n\nDIE LAMBS! DIE ALREADY!"),
				StoryJson.storyFor(
						"He is changing his body. You are witnessing a demonic manifestation."),
				DialogJson.dialogFor(NpcPortraits.demonGisrol,
						"NO ONE HAS EVER DEFEATED ME IN THIS FORM. PREPARE TO DIE, LAMB!"),
				StoryJson.storyFor(
						"You hear something from the direction of the portal... Another abomination of Doctor Zelon has come to aid Master Gisrol."),
				DialogJson.dialogFor(NpcPortraits.amata, "Fight! I'll cover you again!")));

		// Reassigning tmp leaves the step already added at stage 5 as it is, because that step is
		// its own object.
		tmp = new QuestStep("Fight as Amata against the abomination.", combatPre,
				muscularAbomination);
		tmp.setDescription("Amata");

		// Stage 6 has only Amata's fight as an answer.
		combatPre.addAnswer(6, tmp);

		Gladiator demonGisrol = EnemyCatalog.createDemonGisrol();
		// Winning this fight sets combat_pre to 8, which opens text 8, the spare-or-kill choice.
		demonGisrol.setVariable(combat, new VariableSet(8));

		combatPre.putText(7, BodyParts.toJsonArray(StoryJson.storyFor(
				"As Amata is fighting with the second abomination, you face your last battle with Master Gisrol in his demon form.")));

		// Fight chain: stage 4, player against Gisrol, gives 5. Stage 5, Amata against the
		// tentacle creature, gives 6. Stage 6, Amata against the muscular one, gives 7. Stage 7,
		// player against the demon form, gives 8. Changing one of these numbers means changing the
		// matching putText index too.
		combatPre.addAnswer(7, new QuestStep("Fight against Demon Gisrol", combatPre, demonGisrol));

		// ============================================================================
		// after final fight
		// ============================================================================
		combatPre.putText(8,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"You are victorious again. Master Gisrol seems to have lost all his power. "
										+ "He drops to his knees while slowly transforming to his human form."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"I don't... I don't know... what is happening... How did you..."),
						StoryJson.storyFor(
								"Amata starts walking towards you to talk to Master Gisrol. Two slain abominations lay on the ground behind her."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"Over. Finally it is over... and now you die Gisrol"),
						StoryJson.storyFor(
								"It seems Master Gisrol has only just realized the severity of his situation. He has probably not lost in a long time."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol,
								"NO! No... Please... Bring me to the court of justice... Just put me in prison...")));

		// Sparing goes to 9 and killing goes to 10. Stage 9 asks again: spare goes to 11, kill
		// goes to 12.
		combatPre.addAnswer(8, new QuestStep(
				DialogJson.wrapTag(
						"Yes we will. The town's council will have judgment on you. (Spare his life)"),
				combatPre, combat, new VariableSet(9)));
		combatPre.addAnswer(8, new QuestStep(
				DialogJson.wrapTag(
						"Don't hope for such relief. Prison is for criminals not demonic villains. Your life meets its end now. (Kill him)"),
				combatPre, combat, new VariableSet(10)));

		// spare gisrol
		combatPre.putText(9,
				BodyParts.toJsonArray(
						StoryJson.storyFor("Amata looks at you angry and disappointed."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"Are you serious? Do you really want to reward this murderer by merely throwing him to prison? "
										+ "Are you out of your mind?"),
						StoryJson.storyFor(
								"Master Gisrol moves towards you on his knees, begging for his life."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol, "Please oh please... I was never this close to death before... "
								+ "Please... You don't want to be like... me... You don't want to be a cold-blooded "
								+ "murderer, do you?"),
						StoryJson.storyFor(
								"Amata refuses to let him continue his attempts at manipulation"),
						DialogJson.dialogFor(NpcPortraits.amata,
								"HE KILLED " + "Algor".toUpperCase() + " AND " + "Ralph".toUpperCase()
										+ "! HE KILLED SO MANY... WE CAME HERE TO END HIS MADNESS!")));
		// Sparing a second time leads to 11, whose only answer moves on to 20, where Gisrol dies
		// anyway.
		combatPre.addAnswer(9, new QuestStep(
				DialogJson.wrapTag(
						"That stranger... Doctor Zelon said anger is the wind of defeat... I think he is right. "
								+ "We should not be like Gisrol. We are better than killing without rhyme and reason. "
								+ "He is defeated either way... Just accept it. (Spare his life)"),
				combatPre, combat, new VariableSet(11)));
		// Killing after the second prompt goes to 12, whose text closely matches stage 10.
		combatPre.addAnswer(9, new QuestStep(
				DialogJson.wrapTag(
						"Well... You are right. An eye for an eye. A murderer shall be murdered. (Kill Master Gisrol)"),
				combatPre, combat, new VariableSet(12)));

		// Texts are looked up by value, not by the order they are defined in, so placing 13 and 14
		// before 11, 12 and 20 changes nothing.
		combatPre.putText(10,
				BodyParts
						.toJsonArray(
								StoryJson.storyFor(
										"You step closer to Master Gisrol. He closes his eyes and waits for his doom."),
								DialogJson.dialogFor(NpcPortraits.amata, "Do it."),
								StoryJson.storyFor(
										"You kill the leader of the Crimson Cult with a quick strike. He falls to the ground, lifeless."
												+ "\n\nMaster Gisrol has died."),
								DialogJson.dialogFor(NpcPortraits.amata,
										"I cannot find words... it is over... we did it."),
								StoryJson.storyFor(
										"She slumps down to the ground, glancing at the purple sky slowly regaining its blue color now that Master Gisrol is gone forever."
												+ "\n\nYou both sit in silence, absorbing what has just happened.")));

		// Stages 10, 12 and 20 all continue to 13, so everything from text 13 onward is shared by
		// every ending.
		combatPre.addAnswer(10,
				new QuestStep(DialogJson.wrapTag(
						"Come on. We will have plenty of time to think about the recent events at the Valiant Circle's Hideout."),
						combatPre, combat, new VariableSet(13)));

		combatPre.putText(13,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"Amata does not seem to react to your words. She sits there, staring into the distance."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"You will be a fine leader after Mentor Algor."),
						StoryJson.storyFor("She stands up, but doesn't look into your eyes."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"You and Fedelm will take good care of this land... I'm sure of this."),
						StoryJson.storyFor(
								"She raises her staff above her head. It starts pulsing with lightning sparks. The sky above is booming thunderously.")));

		// Stage 13 has one answer and always leads to 14.
		combatPre.addAnswer(13,
				new QuestStep(DialogJson.wrapTag("What are you talking about? ...What are you doing?"),
						combatPre, combat, new VariableSet(14)));

		combatPre.putText(14,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"Now she is finally meeting your eyes. In one hand she holds her staff high, "
										+ "and with the other, she wipes a tear away from her face."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"I think Fedelm will understand this... And I hope you too..."),
						StoryJson.storyFor(
								"A huge thunderous portal opens behind her as she speaks."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"Everything here reminds me about Algor. "
										+ "I cannot stay... I cannot stay for a minute longer on this land.")));

		// Both answers set 15, so this choice changes no state; only the reply line differs.
		combatPre.addAnswer(14,
				new QuestStep(DialogJson.wrapTag("I understand that you want to leave."), combatPre,
						combat, new VariableSet(15)));
		combatPre.addAnswer(14, new QuestStep(DialogJson.wrapTag(
				"We finished this together... I need your assistance to lead the Valiant Circle. Please... don't leave."),
				combatPre, combat, new VariableSet(15)));

		combatPre.putText(11,
				BodyParts.toJsonArray(
						StoryJson.storyFor("Amata freezes with all her emotions drained from her face."),
						DialogJson.dialogFor(NpcPortraits.amata, "Maybe you are right..."),
						StoryJson.storyFor(
								"She speaks in a cold, high pitched voice as she walks to Master Gisrol to help him stand up."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"Come Gisrol, come. Do not worry, you will get your retribution."),
						StoryJson.storyFor(
								"She grabs Master Gisrol by his wounded shoulder, causing him an excessive amount of pain.."),
						DialogJson.dialogFor(NpcPortraits.masterGisrol, "AAAAAA!")));

		// The only answer at stage 11 leads to 20, so this branch always ends in Amata's kill.
		combatPre.addAnswer(11, new QuestStep(
				DialogJson.wrapTag("Amata... this is really not necessary..."), combatPre, combat,
				new VariableSet(20)));

		combatPre.putText(12,
				BodyParts.toJsonArray(StoryJson.storyFor("Amata shows signs of relief."),
						DialogJson.dialogFor(NpcPortraits.amata, "Do it."),
						StoryJson.storyFor("You kill the leader of the Crimson Cult with a quick strike. "
								+ "He falls to the ground lifeless.\n\nMaster Gisrol has died."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"I cannot find words... it is over... we did it."),
						StoryJson.storyFor("She slumps down to the ground glancing at the purple sky which slowly regains its original blue color as Master Gisrol is gone forever."
										+ "\n\nYou both sit in silence, absorbing what has just happened.")));

		// Same destination as the answer at stage 10: text 13.
		combatPre.addAnswer(12,
				new QuestStep(DialogJson.wrapTag(
						"Come on. We will have plenty of time thinking about the recent events at the Valiant Circle's Hideout."),
						combatPre, combat, new VariableSet(13)));

		// Stage 20 is reached only from 11. Both of its answers set 13.
		combatPre.putText(20,
				BodyParts.toJsonArray(StoryJson.storyFor(
						"Amata releases Master Gisrol's shoulder suddenly, and he falls to the ground with a groan."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"Oh. I think you are right. He can die on the ground... Like the worm he is. "
										+ "He does not deserve a respectful execution."),
						StoryJson.storyFor(
								"She charges her staff with her lightning powers. Sparks start dancing around her as if she is a real storm."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"IF YOU CANNOT DO IT, THEN I WILL!"
										+ "\n\nDIE YOU MONSTER!"),
						StoryJson.storyFor(
								"What follows happens too fast and you are unable to react in time. You can't stop her."
										+ "\n\nThousands of lightning bolts from Amata's staff strike Master Gisrol's head."
										+ "\n\nHe dies a painful, but quick death."
										+ "\n\nMaster Gisrol is no more."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"Finally... Maybe you are too good for this. But I'm not. I don't have anything in this world to be good for."
										+ "\n\nNot anymore.")));

		// Both replies here set 13 and differ only in wording.
		combatPre.addAnswer(20, new QuestStep(DialogJson.wrapTag(
				"I see... I can understand... Come on, let's go back to the  Valiant Circle's Hideout. We will have plenty of time to think about the recent events."),
				combatPre, combat, new VariableSet(13)));
		combatPre.addAnswer(20, new QuestStep(DialogJson.wrapTag(
				"You should not have done this... Come on, let's go back to the  Valiant Circle's Hideout. We will have plenty of time to think and talk about the recent events."),
				combatPre, combat, new VariableSet(13)));

		// end
		combatPre.putText(15,
				BodyParts.toJsonArray(
						StoryJson.storyFor(
								"Amata briefly flashes you a tired smile of relief, her first smile since the raid of the sewers."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"You know they say change is the only constant in our lives."),
						StoryJson.storyFor("She steps toward the portal with steely determination."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"But I may have found another constant...\n\nAnger..."),
						StoryJson.storyFor("The portal starts to shrink. It is closing."),
						DialogJson.dialogFor(NpcPortraits.amata,
								"I will hunt everyone who had a role making Master Gisrol this powerful. "
										+ "Every cultist who fled and every frantic demon will know my name."
										+ "\n\nI will unmercifully erase the last bits of Master Gisrol's realm.\n\nBe a good Mentor of the Valiant Circle. I know you will."),
						StoryJson.storyFor("The portal disappears with Amata inside it.\n\nYou are left alone.")));

		// The only answer at stage 15. It leaves combatPre for a point without a reality, and
		// combat_pre stays at 15.
		combatPre.addAnswer(15, new QuestStep("Leave this place", zelonReappears));

		// zelonReappears has a single default text and answer, so it is shown the same way on
		// every path.
		zelonReappears.putDefaultText(BodyParts.toJsonArray(
				StoryJson.storyFor("You start walking back to the stairs that brought you here. "
						+ "You leave the corpses of Gisrol, Adele and the two abominations behind. What a massacre."
						+ "\n\nYour enemies are gone, Algor, and Ralph are gone, and now Amata too."
						+ "\n\nA chapter has ended in the life of this land."
						+ "\n\nBut as a door closes, another one opens."
						+ "\n\nAll of a sudden a portal appears front of you. The strange blue skinned creature "
						+ "walks out and looks into your eyes for several seconds.\n\nHe then starts rambling."),
				DialogJson.dialogFor(NpcPortraits.doctorZelon,
						"A simple mind may think that two thing happened today. A pawn has fallen, and a new ruler has risen."
								+ "\n\nBut the truth... as always... is more simple than that."),
				StoryJson.storyFor("He pauses."),
				DialogJson.dialogFor(NpcPortraits.doctorZelon,
						"Power never disappears. It merely changes its form. Yesterday it was called by Master Gisrol, "
								+ "and today it is called by your name. Just a bit of change. One, single thing. It is almost not worth mentioning."),
				StoryJson.storyFor("He scans you from head to toe before continuing."),
				DialogJson.dialogFor(NpcPortraits.doctorZelon,
						"I will be reaching out to you for business. I have work to do with the authority of this land. "
								+ "Which, with Master Gisrol gone, happens to be you."
								+ "\n\nI will contact you. Very soon."),
				StoryJson.storyFor(
						"The portal suddenly disappears, and along with it Doctor Zelon.")));

		// Setting won to 1 both selects endpoint's only text, index 1, and meets the win condition
		// declared above. The literal "won" has to stay equal to the won constant.
		zelonReappears.addDefaultAnswer(new QuestStep("Continue", endpoint, "won", new VariableSet(1)));

		// wonPoint is the same object as endpoint, so the reality and texts set through it land on
		// endpoint.
		QuestPoint wonPoint = endpoint;
		// endpoint reads won, and its only text is 1, the single value zelonReappears sets.
		wonPoint.setReality("won");
		wonPoint.putText(1, BodyParts.toJsonArray(
				StoryJson.storyFor("You are done. There is nothing to do here anymore.")));
		// The final answer has no target point and no variable change.
		wonPoint.addAnswer(1, new QuestStep("Leave"));

		// DEBUG
		Gladiator masterGisrolFight = EnemyCatalog.createMasterGisrol();
		Gladiator demonGisrolFight = EnemyCatalog.createDemonGisrol();
		Gladiator tentacleFight = EnemyCatalog.createTentacleAbomination();
		Gladiator muscularFight = EnemyCatalog.createMuscularAbomination();

		fights.putDefaultText(BodyParts.toJsonArray(StoryJson.storyFor("debug")));

		fights.addDefaultAnswer(new QuestStep("Fight Player versus G", fights, masterGisrolFight));

		fights.addDefaultAnswer(new QuestStep("Fight Player versus G Demon", fights, demonGisrolFight));

		QuestStep amataTentacle = new QuestStep("Fight Mage versus Abo1 (tentacle)", fights,
				tentacleFight);
		amataTentacle.setDescription("Amata");

		fights.addDefaultAnswer(amataTentacle);

		QuestStep amataMuscular = new QuestStep("Fight Mage versus Abo2 (muscular)", fights,
				muscularFight);
		amataMuscular.setDescription("Amata");

		fights.addDefaultAnswer(amataMuscular);
		// DEBUG

		return quest;
	}

}
