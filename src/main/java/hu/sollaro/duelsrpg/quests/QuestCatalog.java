/*
 * Builds one quest, "Duel of Storms", as a graph of quest points joined by answer steps, and
 * returns it for the caller to run. Two quest variables drive the graph: "upstairs" selects which
 * text and answers the upstairs point shows, and "got_azure" selects the final point's text and is
 * also the win condition. Some steps set a variable directly, and enemies carry the "upstairs"
 * value that belongs to the branch that follows their fight. The player goes from entrance to
 * inside to upstairs, fights the demon and the elemental in either order, then examines the corpse
 * to finish.
 */
package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.npc.NpcRegistry.NpcPortraits;

import org.json.JSONArray;

/**
 * Builds quest definitions.
 */
public class QuestCatalog {
	/**
	 * Each call builds new points, steps, enemies and the reward item, so the returned quest
	 * shares no objects with a quest from an earlier call.
	 */
	public static Quest buildDuelOfStorms() {
	
		Quest quest = new Quest("Duel of Storms", 14);
		quest.setBrief("Hey! %name%!\n\n" +
				"I'll need a little help with a ravaging demon... " +
				"A nearby farm has been destroyed by the Crimson Cult not long ago.\n\n" +
				"They have sent a particularly skillful beast of theirs. This demon can handle " +
				"the power of lightning very well.\n\n" +
				"Eye witnesses told me he has summoned a large elemental from the clouds above. " +
				"This is my chance. I need the essence of that elemental! " +
				"It will greatly boost my strength in the art of lightning.\n\n" +
				"I don't want to risk a two versus one fight. Every other member of the Valiant Circle has their own thing to do, " +
				"so you should come with me!\n\n" +
				"Oh and the most important thing is... Bring mana recharging equipment and skills to the fight. " +
				"You will fight the lightning elemental while I handle the demon myself.\n\n" +
				"My special skills are most suited for such combat.");
		quest.setRewards(ItemCatalog4.createStarterLoadoutX0());
		quest.setXpReward(30);
	
		// Both variables are registered before any step or enemy refers to them by name.
		quest.initVariable("got_azure");
		quest.initVariable("upstairs");
	
		// The quest counts as won once "got_azure" holds 1, and only the corpse-examining step
		// near the end sets it.
		quest.addWinCondition("got_azure", 1, "Got Azure");
	
		// All six points are registered on the quest here, before any text or answers are attached
		// to them.
		QuestPoint entrance = new QuestPoint("dana_duel_entrance");
		quest.addQuestPoint(entrance);
		QuestPoint inside = new QuestPoint("dana_duel_inside");
		quest.addQuestPoint(inside);
		QuestPoint upstairs = new QuestPoint("dana_duel_upstairs");
		quest.addQuestPoint(upstairs);
		QuestPoint over = new QuestPoint("dana_duel_over");
		quest.addQuestPoint(over);
		QuestPoint fight1 = new QuestPoint("dana_duel_fight_1");
		quest.addQuestPoint(fight1);
		QuestPoint fight2 = new QuestPoint("dana_duel_fight_2");
		quest.addQuestPoint(fight2);
		
		entrance.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("You walk to the destroyed farm with Amata. " +
						"The house is in critical condition. The demon must have destroyed its walls, windows and doors for fun." +
				"\n\nAs you two approach the building, Amata prepares you for the fight."),
				DialogJson.dialogFor(NpcPortraits.amata, "Have you brought enough mana utility? " +
						"You will need every drop of mana against an elemental like this...")));
		// Both replies lead to the same point, so this choice changes only the wording the player
		// sees.
		entrance.addDefaultAnswer(new QuestStep(DialogJson.wrapTag("Yes. I have every related equipment. Also mana recharging skills."), inside));
		entrance.addDefaultAnswer(new QuestStep(DialogJson.wrapTag("Well.. We'll see..."), inside));

		inside.putDefaultText(BodyParts.toJsonArray(
				DialogJson.dialogFor(NpcPortraits.amata, "Alright... Now let's get go. Be vigilant."),
				StoryJson.createStory("There are clouds emerging above the house as you two walk inside through the doorway. " +
						"The furniture is ravaged. Luckily the inhabitants have fled in time - as you can infer from the lack of blood inside the house." +
						"\n\nThere is only one way you can go, up the stairs to the first floor."),
				DialogJson.dialogFor(NpcPortraits.amata, "Whatever comes next, remember... You take the elemental. The demon is mine.")));
		inside.addDefaultAnswer(new QuestStep(DialogJson.wrapTag("Right. Let's go."), upstairs));
		
		// The demon must exist before the upstairs text because its dialog lines use it. It
		// carries "upstairs" = 10, and the text for that state reports the demon as beaten.
		Gladiator demon = EnemyCatalog.stormCasterDemon();
		demon.setVariable("upstairs", new VariableSet(10));

		// From here on, the text and answers of this point are keyed by the current value of
		// "upstairs", which starts in state 0.
		upstairs.setReality("upstairs");
		upstairs.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("As you move upstairs in silence, you hear strange echoing sounds of lightning. " +
				"Somebody is waiting for you upstairs...\n\n" +
				"A tall, ugly demon sits in the only chair in a room on the first floor. " +
				"While he stands up, he starts clapping slowly and begins to speak."),
				DialogJson.dialogFor(demon, "Ahh finally! The foolish Valiant Circle has shown up! " +
						"I didn't expect this much company! Not only one, BUT TWO little lambs to feast on!"),
				StoryJson.createStory("Amata reacts calmly and easily like she's been killing demons everyday.\n\nMaybe she has."),
				DialogJson.dialogFor(NpcPortraits.amata, "Bla bla bla of course. " +
						"Now tell me where is this lightning elemental of yours, we have no time to play hide and seek."),
				DialogJson.dialogFor(demon, "Hahaha! Arrogant and useless talk. Oh and about that elemental... " +
						"I wouldn't use the word 'lightning'... I would say... STORM!")));
		// "Continue" returns to the same point and sets "upstairs" to 1, so the same location now
		// shows its second passage, where the two fights are offered.
		upstairs.addAnswer(0, new QuestStep("Continue", upstairs, "upstairs", new VariableSet(1)));
		
		// The elemental carries "upstairs" = 20, the state whose text says the elemental is
		// beaten. The name is read from this object so the story text always matches the enemy.
		Gladiator elemental = EnemyCatalog.createStormElemental();
		elemental.setVariable("upstairs", new VariableSet(20));
		
		upstairs.putText(1, BodyParts.toJsonArray(
				StoryJson.createStory("As the demon finishes its sentence, an enormous creature flies through the window. " +
						"The demon was right... you cannot say 'Lightning Elemental' with regard to this creature...\n\n" +
						"This is a " + elemental.getName() + ", at least."),
				DialogJson.dialogFor(elemental, "*SHRIEKS"),
				StoryJson.createStory("Amata looks at you. For a brief moment you see doubt and desperation in her eyes, " +
						"but as she charges her staff with lightning bolts, she becomes confident."),
				DialogJson.dialogFor(NpcPortraits.amata, "ALRIGHT! WE CAN DO THIS. COME, YOU FILTHY DEMON!")));
		// Both fights lead back to the upstairs point. The fight the player picks first decides
		// whether the story continues in state 10 or in state 20.
		QuestStep amataFight = new QuestStep("Fight as Amata against the " + demon.getName(), upstairs, demon);
		amataFight.setDescription("Amata");
		upstairs.addAnswer(1, amataFight);
		upstairs.addAnswer(1, new QuestStep("Fight as yourself against the " + elemental.getName(), upstairs, elemental));
		
		// A separate elemental is needed for the demon-first branch because it must carry a
		// different value, 11, from the first elemental's 20.
		Gladiator elemental2 = EnemyCatalog.createStormElemental();
		elemental2.setVariable("upstairs", new VariableSet(11));
		upstairs.putText(10, BodyParts.toJsonArray(
				StoryJson.createStory("Amata has defeated the demon while you were fighting against the elemental.")
				));
		upstairs.addAnswer(10, new QuestStep("Fight as yourself against the " + elemental2.getName(), upstairs, elemental2));
		
		// A separate demon is built in the same way for the elemental-first branch, carrying 21.
		// As a result, both orders end in different states (11 or 21) that share the same ending.
		Gladiator demon2 = EnemyCatalog.stormCasterDemon();
		demon2.setVariable("upstairs", new VariableSet(21));
		upstairs.putText(20, BodyParts.toJsonArray(
				StoryJson.createStory("While you have defeated the elemental, Amata been fighting against the demon.")
				));
		QuestStep amataFight2 = new QuestStep("Fight as Amata against the " + demon2.getName(), upstairs, demon2);
		amataFight2.setDescription("Amata");
		upstairs.addAnswer(20, amataFight2);	
		
		// The outro is built once and used for both end states, so its wording only has to be
		// changed in one place.
		JSONArray outro = BodyParts.toJsonArray(
			StoryJson.createStory("Various flashing bolts and lightning strikes exploded in every part of the room as you and Amata fought against the demon and its creation.\n\n" +
					"After all you two are victorious.\n\n" + 
					"Amata looks at the mess you two made in the room while you were fighting.\n\n" +
					"The house is in even worse condition now after the blasts of lightning."),
			DialogJson.dialogFor(NpcPortraits.amata, "The Valiant Circle should really donate some gold to the owner... " +
					"Well... at least their home is now demon-free!"));
		
		// The loot link wraps the reward item that the corpse examination gives the player.
		FindableLink azureLoot = new FindableLink(ItemCatalog5.createLivingSkyAzure());
		
		// This step moves to the final point, sets "got_azure" to 1 and gives the loot, which
		// together meet the win condition.
		QuestStep examineCorpse = new QuestStep("Examine the corpse of the elemental", over, "got_azure", new VariableSet(1), azureLoot);

		// States 11 and 21 get the same outro and the same step object, so both fight orders
		// finish the same way.
		upstairs.putText(11, outro);
		upstairs.addAnswer(11, examineCorpse);
		upstairs.putText(21, outro);
		upstairs.addAnswer(21, examineCorpse);
		
		// The final point is keyed by "got_azure". The only text set here is for 1, the value the
		// corpse step has just written.
		over.setReality("got_azure");
		over.putText(1, BodyParts.toJsonArray(
			DialogJson.dialogFor(NpcPortraits.amata, "That's it! The azure! It's bigger than I thought. " +
					"Well, so was the elemental...\n\n" +
					"We should leave now. I have to study this thing at the Valiant Circle's Hideout... " +
					"It will greatly boost my power. I cannot wait to roast cultists with the skills that I will acquire shortly with " +
					"this precious lightning elemental... I mean storm elemental essence.."),
			StoryJson.createStory("There is nothing to do here. You can leave.")));
		// "Leave" is built without a target point or variable change.
		over.addAnswer(1, new QuestStep("Leave"));
		
		// These two fight points are not the target of any step built above. Each offers a single
		// fight that returns to itself.
		Gladiator fightEnemy1 = EnemyCatalog.createStormElemental();
		// The enemies here carry no "upstairs" value, so winning these fights changes no quest
		// variable.
		fight1.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Fight vs Enemy1")));
		fight1.addDefaultAnswer(new QuestStep("Fight!", fight1, fightEnemy1));
		
		Gladiator fightEnemy2 = EnemyCatalog.stormCasterDemon();
		fight2.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Fight vs Enemy2")));
		QuestStep fightStep2 = new QuestStep("Fight!", fight2, fightEnemy2);
		// This uses the same "Amata" description as the story's demon fights, so it can be told
		// apart from the fight on the other test point.
		fightStep2.setDescription("Amata");
		fight2.addDefaultAnswer(fightStep2);
		
		return quest;
	}

}
