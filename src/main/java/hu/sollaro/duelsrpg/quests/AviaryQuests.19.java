package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;

public class AviaryQuests
{
	public static Quest createFireSpiritQuest()
	{
		Quest q = new Quest("The Fire Spirit",9);

		// Both tutorial achievements are listed as needed for this quest.
		q.addNeededTutId(TutorialAchievements.level10().getId());
		q.addNeededTutId(TutorialAchievements.antagonist().getId());
		
		// The spell name comes from FireSpells, so the brief always shows the name the spell
		// actually has.
		q.setBrief("Hey %name%!\n\n"+
				"There is a strange Fire Entity in the lower part of the nearby mountain. Close to the Smoldering Fields. "+
				"It is some kind of ... spirit. There are numerous notes about people getting burnt alive by this creature... "+
				"so, I think this will be a perfect task for you!\n\n"+
				"I bet the Valiant Circle could use the rare material from that beast!\n\n"+
				"But beware! DO NOT go there without the "+FireSpells.fireWithin().getName()+" spell! "+
				"You can get that from one of the vendors.\n\n"+
				"I have a theory about this... If the creature can sense Fire within you, "+
				"it won't attack you. After you cast that spell you can kill the spirit with frost damage.\n\n"+
				"Well, this is just a theory ...a theory you're about to test."
		);
		
		q.setRewards(ItemCatalog4.createListM1());
		q.setXpReward(30);
		
		q.initVariable("fire_spirit_dead");	
		q.initVariable("win");	
		// The quest is won when win reaches 1; only the search step after the fight sets it.
		q.addWinCondition("win",1,"Got Rare Material");
	
		QuestPoint c0 = new QuestPoint("fire_spirit_entrance");
		q.addQuestPoint(c0);
		
		QuestPoint c1 = new QuestPoint("fire_spirit_fight");
		q.addQuestPoint(c1);
		
		QuestPoint c2 = new QuestPoint("fire_spirit_ending");
		q.addQuestPoint(c2);		
		
		c0.putDefaultText(BodyParts.toJsonArray(
			StoryJson.createStory(	
				"You have arrived at the lower part of the local mountain. It is scorching hot here. "+
				"You see a trail of ashes on the road. You are thinking about Fedelm's word's, "+
				"maybe people were burnt to death for real?"
				)));
		c0.addDefaultAnswer(new QuestStep("Follow the trail of ashes.",c1));
		
		FindableLink fl = new FindableLink(ItemCatalog5.createFireSpiritHeart());				
		Gladiator boss = EnemyCatalog.createLonesomeFireSpirit();
		// Beating this boss sets fire_spirit_dead to 1, which switches the fight point from its
		// value-0 text and answers to its value-1 ones.
		boss.setVariable("fire_spirit_dead", new VariableSet(1));
		
		// The text and answers shown here depend on the value of fire_spirit_dead
		c1.setReality("fire_spirit_dead");	
		c1.putText(0,BodyParts.toJsonArray(StoryJson.createStory("After some minutes of walking you hear blazing sounds coming from behind you. "+
				"You quickly turn around, finding the creature smoldering and burning the grass below its feet.\n\n"+
				"The creature attacks you.")));		
		// Value 0: the spirit is still alive, so the only answer starts the boss fight.
		c1.addAnswer(0,new QuestStep("Defend yourself",c2,boss));
		
		c1.putText(1,BodyParts.toJsonArray(StoryJson.createStory(
				"As its flames burn out, its charcoal-like body begins to fall apart. A smoldering piece remains.")));		
		// Value 1: this step sets win to 1, meeting the win condition, and offers the fire spirit
		// heart through the findable link.
		c1.addAnswer(1,new QuestStep("Search among the creature's ashes.",c2,"win",new VariableSet(1),fl));		
		
		c2.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory(
				"You have found a smoldering piece. "+
				"Fedelm will most definitely be happy about her theory being right.\n\n"+
				"Also, you made it alive."
				)));
		c2.addDefaultAnswer(new QuestStep("Leave area"));		
	
		return q;
	}
}
