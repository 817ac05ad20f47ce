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

/**
 * Builds quests for the aviary area. Each method returns a fully wired Quest graph that needs no
 * further setup by the caller.
 */
public class AviaryQuests {

	/**
	 * Builds a three-tent quest. Each tent is a QuestPoint whose shown text is picked by the
	 * current value of its own status variable. An answer either moves to a point while setting a
	 * variable, or starts a fight. The quest is won once both lute_found and pipe_found reach 1.
	 * The lizard scale in the second tent is optional and counts toward no win condition.
	 */
	public static Quest createDirkletsQuest() {
		Quest quest = new Quest("Again Those Dirklets!", 12);
		quest.setBrief("Greetings %name%!\n\n" +
				"Can you help me out again please?\n\n" +
				"Those wicked Dirklets are here again!" + " It wasn't enough for them to steal from me once, but twice!" + 
				" They are disguising their evil actions with a circus... Doing stunts and illusions for the common folk," + 
				" while you have actually been stealing their household belongings!\n\n" +
				"They took my precious lute and my pipe! I'm sure of it! I've seen their tiny footprints in my house!\n\n" +
				"You'll find them in their tents at the city borders. But beware... They are playing tricks with everyone.\n\n" +
				"Please, get back my belongings.");
		quest.setXpReward(40);
		quest.setRewards(ItemCatalog4.createStarterList());

		// Every variable named by setReality, a QuestStep or a win condition is registered here
		// first. The texts keyed 0 are the starting state of each point.
		quest.initVariable("entrance_visited");
		quest.initVariable("tent1_status");
		quest.initVariable("tent2_status");
		quest.initVariable("tent3_status");

		quest.initVariable("lute_found");
		quest.initVariable("pipe_found");

		// Only the lute and the pipe are required. Searching or skipping the second tent never
		// blocks completion.
		quest.addWinCondition("lute_found", 1, "Lute Found");
		quest.addWinCondition("pipe_found", 1, "Pipe Found");

		// All points are created and registered before any text is added, because the answers
		// below refer to points defined further down, such as the entrance's steps into all three
		// tents.
		QuestPoint entrance = new QuestPoint("dirklets_entrance");
		quest.addQuestPoint(entrance);

		QuestPoint fight1 = new QuestPoint("dirklets_fight1");
		quest.addQuestPoint(fight1);

		QuestPoint fight1Item = new QuestPoint("dirklets_fight1_getting_item");
		quest.addQuestPoint(fight1Item);

		QuestPoint fight2 = new QuestPoint("dirklets_fight2");
		quest.addQuestPoint(fight2);

		QuestPoint fight3 = new QuestPoint("dirklets_fight3");
		quest.addQuestPoint(fight3);

		QuestPoint fight3Item = new QuestPoint("dirklets_fight3_getting_item");
		quest.addQuestPoint(fight3Item);


		// Shared by both entrance texts so that the first visit and later visits describe the
		// first tent identically. A Sunsilk item is built here only to read its name.
		String tent1Description = "The first is made of " + ItemCatalog2.createSunsilk().getName() + " with red flames painted on the sides. " +
				"The tent conveys a sense of wealth and grandeur." +
				"\n\n" +
				"At the entrance there is a sign: " + "'The Great Flame - The Fire Show of the Century!'";

		// State 0 is the first arrival and state 1 is any return. Every "Leave tent" step sets
		// entrance_visited to 1, so the arrival text is shown at most until a tent is left.
		entrance.setReality("entrance_visited");
		entrance.putText(0, BodyParts.toJsonArray(
		StoryJson.createStory("You have reached the border of town. After some walking you eventually find the circus." +
		" It comprises of three tents." +
		"\n\n" +
		tent1Description +
		"\n\n" +
		"The second tent is decorated with large painted thunderbolts and rainy clouds." +
		"\n\n" +
		"The sign says: " + "'The Ruler of Weather - See the Weaver of Lightning!'" +
		"\n\n" +
		"The third and last tent is made of some kind of leather, and there is a huge snake head carved from wood at the entrance." +
		"\n\n" +
		"The sign says: " + "'The Invisible Dirklet - The Never Ever Seen Attraction!'")));
		entrance.addAnswer(0, new QuestStep("Enter the first tent", fight1));
		entrance.addAnswer(0, new QuestStep("Enter the second tent", fight2));
		entrance.addAnswer(0, new QuestStep("Enter the third tent", fight3));

		entrance.putText(1, BodyParts.toJsonArray(
		StoryJson.createStory("You are in front of three tents." +
		"\n\n" +
		tent1Description +
		"\n\n" +
		"The second tent is decorated with large painted thunderbolts and rainy clouds." +
		"\n\n" +
		"The sign says: " + "'The Ruler of Weather - See the Weaver of Lightning!'" +
		"\n\n" +
		"The third and last tent is made of some kind of leather, and there is a huge snake head carved from wood at the entrance." +
		"\n\n" +
		"The sign says: " + "'The Invisible Dirklet - The Never Ever Seen Attraction!'")));
		entrance.addAnswer(1, new QuestStep("Enter the first tent", fight1));
		entrance.addAnswer(1, new QuestStep("Enter the second tent", fight2));
		entrance.addAnswer(1, new QuestStep("Enter the third tent", fight3));

		// The 100 attached to this enemy matches the putText(100, ...) state, which shows the
		// body. The same number is used for the sage and the crook.
		Gladiator pyromancer = EnemyCatalog.createPyromancerDirklet();
		pyromancer.setVariable("tent1_status", new VariableSet(100));
		
		// A separate instance, used only for the ambush in state 4, so its defeated flag never
		// touches the instance used by the other attack answers. Both instances carry tent1_status
		// 100.
		Gladiator pyromancerDefeated = EnemyCatalog.createPyromancerDirklet();
		pyromancerDefeated.setVariable("tent1_status", new VariableSet(100));
		pyromancerDefeated.setDefeatedFlag();

		fight1.setReality("tent1_status");
		fight1.putText(0, BodyParts.toJsonArray(
		StoryJson.createStory("You enter the first tent." +
		" There is a tiny cloaked creature standing in the firepit, casually throwing fireballs at a nearby target dummy." +
		"\n\n" +
		"When he realizes you have entered to his domain, he accosts you."),
		DialogJson.dialogFor(pyromancer, "Ah a visitor! Now you may see the greatest of the Pyromancers!" +
		" Just spare me some coins first... Where are your shiny coins? Let me see them!")));
		// Each talk answer advances tent1_status by one, from 0 through 4. Every state except 4
		// also offers an immediate fight.
		fight1.addAnswer(0, new QuestStep(DialogJson.wrapTag("Well, I'm not here for your attractions. I came in the name of justice."), fight1, "tent1_status", new VariableSet(1)));
		fight1.addAnswer(0, new QuestStep(DialogJson.wrapTag("Shut up and prepare for your last fight, thief!"), fight1, pyromancer));

		fight1.putText(1, BodyParts.toJsonArray(
		StoryJson.createStory("You cannot tell what the creature is thinking." +
		" His face is motionless and partially hidden."),
		DialogJson.dialogFor(pyromancer, "...In the name of justice... Care to elaborate?")));
		fight1.addAnswer(1, new QuestStep(DialogJson.wrapTag("People in town don't like your presence. Especially when you steal from their homes."), fight1, "tent1_status", new VariableSet(2)));
		fight1.addAnswer(1, new QuestStep(DialogJson.wrapTag("A thief doesn't deserve a civilized chat. Prepare for your last battle."), fight1, pyromancer));

		fight1.putText(2, BodyParts.toJsonArray(
		StoryJson.createStory("He slowly raises his chin, radiating superiority."),
		DialogJson.dialogFor(pyromancer, "Hmm... Stealing you say? Those are heavy words. Do you have any proof?")));
		fight1.addAnswer(2, new QuestStep(DialogJson.wrapTag("If you let me examine this tent, you could go free of the charges."), fight1, "tent1_status", new VariableSet(3)));
		fight1.addAnswer(2, new QuestStep(DialogJson.wrapTag("A thief doesn't deserve a civilized chat. Prepare for your last battle."), fight1, pyromancer));

		fight1.putText(3, BodyParts.toJsonArray(
		StoryJson.createStory("He nods in the direction of boxes and pieces of luggage."),
		DialogJson.dialogFor(pyromancer, "Sure thing! Sure thing... Start there." +
		" Those are my personal belongings. However, you can search whole day, you won't find anything which isn't mine!")));
		fight1.addAnswer(3, new QuestStep(DialogJson.wrapTag("Thanks. (Examine the tent)"), fight1, "tent1_status", new VariableSet(4)));
		fight1.addAnswer(3, new QuestStep(DialogJson.wrapTag("A thief doesn't deserve a civilized chat. Prepare for your last battle."), fight1, pyromancer));

		fight1.putText(4, BodyParts.toJsonArray(
		StoryJson.createStory("While you are searching and showing your back to the creature, he attacks you!"),
		DialogJson.dialogFor(pyromancer, "Foolish and easy. Just how I like my fights... Hahaha!")));
		fight1.addAnswer(4, new QuestStep("Defend yourself!", fight1, pyromancerDefeated));

		fight1.putText(100, BodyParts.toJsonArray(
		StoryJson.createStory("The " + pyromancer.getName() + "'s body lying in front of you." +
		" You are free to look around in the tent now.")));
		// lute_found is set on the step into the item point, before the lute is taken. The pipe
		// works differently: pipe_found is set only by the take step.
		fight1.addAnswer(100, new QuestStep("Examine the tent.", fight1Item, "lute_found", new VariableSet(1)));

		FindableLink luteLink = new FindableLink(ItemCatalog5.createLute());

		fight1Item.putDefaultText(BodyParts.toJsonArray(
		StoryJson.createStory("After some searching you eventually find the lute.")));
		// Returns to fight1 with status 101, so the examine step in state 100 cannot be chosen
		// again and the lute is offered once.
		fight1Item.addDefaultAnswer(new QuestStep("Take the lute", fight1, "tent1_status", new VariableSet(101), luteLink));

		fight1.putText(101, BodyParts.toJsonArray(
		StoryJson.createStory("The dead " + pyromancer.getName() + " is lying on the floor." +
		" There is nothing more to do here.")));
		fight1.addAnswer(101, new QuestStep("Leave tent", entrance, "entrance_visited", new VariableSet(1)));

		// Both sage instances carry tent2_status 100, so any fight outcome leads to the body text.
		Gladiator sage = EnemyCatalog.createDirkletSage();
		sage.setVariable("tent2_status", new VariableSet(100));
		
		Gladiator sageDefeated = EnemyCatalog.createDirkletSage();
		// This taunt finishes the sage's line "NOW YOU WILL LEARN..." from state 2, the only state
		// that uses this instance.
		sageDefeated.addTaunt("... TO NEVER TURN YOUR BACK TO A DIRKLET!");
		sageDefeated.setDefeatedFlag();
		sageDefeated.setVariable("tent2_status", new VariableSet(100));

		fight2.setReality("tent2_status");
		fight2.putText(0, BodyParts.toJsonArray(
		StoryJson.createStory("As you enter the second tent you see a Dirklet floating in the center of the room." +
		" Inside the tent feels like the calm before the storm," +
		" the air is chilly and dense... You shiver and realize you have goosebumps."),
		DialogJson.dialogFor(sage, "Come closer friend! See the Great Sage of Lightning!" +
		" What you are going to see is the highest level of elemental magic." +
		" Pyromancers? Frost Summoners? Bah! Child's play!" +
		" Very few can play with the heavenly powers of storm and lightning!" +
		" But first... Let me see your shiny coins! You won't regret it!")));
		// Several answers below share targets: states 1, 3 and 4 all lead to 2 (the ambush), and
		// two different lines both set state 4.
		fight2.addAnswer(0, new QuestStep(DialogJson.wrapTag("I didn't come for the show. I'm searching for stolen goods."), fight2, "tent2_status", new VariableSet(1)));

		fight2.putText(1, BodyParts.toJsonArray(
		StoryJson.createStory("The Dirklet's eyes don't move," +
		" he doesn't show even the slightest sign of nervousness when you accuse him."),
		DialogJson.dialogFor(sage, "Nah, no!" +
		" No no no! Try the fellows in the other two tents." +
		" I haven't been stealing from the visitors for.... For weeks now.")));
		fight2.addAnswer(1, new QuestStep(DialogJson.wrapTag("Alright then, I'll check the others. (Leave tent)"), fight2, "tent2_status", new VariableSet(2)));
		fight2.addAnswer(1, new QuestStep(DialogJson.wrapTag("I will leave your tent right after I have searched it!"), fight2, "tent2_status", new VariableSet(3)));
		fight2.addAnswer(1, new QuestStep(DialogJson.wrapTag("I have been told not to trust you so... Prepare to die!"), fight2, sage));

		fight2.putText(2, BodyParts.toJsonArray(
		StoryJson.createStory("As you turn around and walk out the tent, the Dirklet attacks you from behind!"),
		DialogJson.dialogFor(sage, "NOW YOU WILL LEARN...")));
		fight2.addAnswer(2, new QuestStep("Defend yourself!", fight2, sageDefeated));

		fight2.putText(3, BodyParts.toJsonArray(
		StoryJson.createStory("His body language has suddenly become aggressive and hostile."),
		DialogJson.dialogFor(sage, "You won't search this tent!" +
		" I already told you, the others have what you want!" +
		" GO AND SEARCH THEIR TENTS!")));
		fight2.addAnswer(3, new QuestStep(DialogJson.wrapTag("Alright, alright, If you say so. (Leave tent)"), fight2, "tent2_status", new VariableSet(2)));
		fight2.addAnswer(3, new QuestStep(DialogJson.wrapTag("Are you nervous? Or... afraid?"), fight2, "tent2_status", new VariableSet(4)));
		fight2.addAnswer(3, new QuestStep(DialogJson.wrapTag("Calm down, I will look through your stuff really quickly."), fight2, "tent2_status", new VariableSet(4)));
		fight2.addAnswer(3, new QuestStep(DialogJson.wrapTag("I have been told not to trust you so... Prepare to die!"), fight2, sage));

		fight2.putText(4, BodyParts.toJsonArray(
		StoryJson.createStory("Suddenly, a wind starts to blow within the tent... You look at the Sage and he now stands in front of you in a combat stance." +
		" Small tornados begin appear around him!"),
		DialogJson.dialogFor(sage, "I will tell you for the last time. Go away!")));
		fight2.addAnswer(4, new QuestStep(DialogJson.wrapTag("Calm down, I will leave now. (Leave tent)"), fight2, "tent2_status", new VariableSet(2)));
		fight2.addAnswer(4, new QuestStep(DialogJson.wrapTag("Prepare to die!"), fight2, sage));

		fight2.putText(100, BodyParts.toJsonArray(
		StoryJson.createStory("The " + sage.getName() + " lies on the ground, dead." +
		" Now you can search the tent undisturbed.")));
		// Unlike the other tents, this search stays in fight2 and uses no separate item point.
		// State 101 holds the find and 102 is the empty tent.
		fight2.addAnswer(100, new QuestStep("Search the tent", fight2, "tent2_status", new VariableSet(101)));

		FindableLink lizardScaleLink = new FindableLink(ItemCatalog2.createLizardScale(4));

		fight2.putText(101, BodyParts.toJsonArray(
		StoryJson.createStory("As you search the tent you find something that could be very useful in the future." +
		" Unfortunately, you do not find what you were looking for.")));
		// Moving to 102 removes the take answer, so the scale is granted once.
		fight2.addAnswer(101, new QuestStep("Take the item", fight2, "tent2_status", new VariableSet(102), lizardScaleLink));

		fight2.putText(102, BodyParts.toJsonArray(
		StoryJson.createStory("The " + sage.getName() + " lies on the ground, dead." +
		" There is nothing more to do here.")));
		fight2.addAnswer(102, new QuestStep("Leave tent", entrance, "entrance_visited", new VariableSet(1)));

		// Only the crook carries the defeated flag here, and a single instance is used. Its 100
		// leads to the search state.
		Gladiator crook = EnemyCatalog.createDirkletCrook();
		crook.setDefeatedFlag();
		crook.setVariable("tent3_status", new VariableSet(100));

		// Killing Groum sets tent3_status to 50, which gets its own entry text (stepping over the
		// body). Letting him flee goes through 7 and 10 instead. Both paths reach state 11.
		Gladiator groum = EnemyCatalog.createGroumTheCrusher();
		groum.setVariable("tent3_status", new VariableSet(50));

		fight3.setReality("tent3_status");
		fight3.putText(0, BodyParts.toJsonArray(
		StoryJson.createStory("You open the tent to enter, when you see a huge goblin standing in the way."),
		DialogJson.dialogFor(groum, "STOP! You may not enter!")));
		// The gatekeeper talk runs through states 1 to 7. State 4 always ends in a fight. States 5
		// and 6 differ only in Groum's first line. Values 8 and 9 are never used.
		fight3.addAnswer(0, new QuestStep("I need to search this tent. It may contain stolen property.", fight3, "tent3_status", new VariableSet(1)));
		fight3.addAnswer(0, new QuestStep("Hmm... didn't you work in the Goblin Workshop ?", fight3, "tent3_status", new VariableSet(2)));
		fight3.addAnswer(0, new QuestStep("Well... I don't have time for this. (Attack)", fight3, groum));

		fight3.putText(1, BodyParts.toJsonArray(
		StoryJson.createStory("The goblin gatekeeper looks at you aggressively."),
		DialogJson.dialogFor(groum, "The boss told me to stop anyone who tries" +
		" to enter! Go away or I'll kill you!")));
		fight3.addAnswer(1, new QuestStep(DialogJson.wrapTag("Hmm... Didn't you work in the Goblin Workshop ?"), fight3, "tent3_status", new VariableSet(2)));
		fight3.addAnswer(1, new QuestStep(DialogJson.wrapTag("If you don't step aside I will attack you."), fight3, "tent3_status", new VariableSet(4)));

		fight3.putText(2, BodyParts.toJsonArray(
		StoryJson.createStory("Now he looks at you excitedly."),
		DialogJson.dialogFor(groum, "Yes... Yes I did. My memory is not the best you know, occupational hazard. Do I know you?")));
		fight3.addAnswer(2, new QuestStep(DialogJson.wrapTag("Well, to say the truth I knew your former boss."), fight3, "tent3_status", new VariableSet(3)));
		fight3.addAnswer(2, new QuestStep(DialogJson.wrapTag("I don't think so! Now I have to warn you, if you don't step aside, I will attack you."), fight3, "tent3_status", new VariableSet(4)));

		fight3.putText(3, BodyParts.toJsonArray(
		StoryJson.createStory("He raises his eyebrows while questioning you."),
		DialogJson.dialogFor(groum, "Really? He rarely worked with those who weren't of his kind\u2026 If you know what I mean.")));
		fight3.addAnswer(3, new QuestStep(DialogJson.wrapTag("Yeah it was a... Rare occasion... "), fight3, "tent3_status", new VariableSet(5)));
		// A Headmaster Zurlhu enemy is built only to put its name in this answer.
		fight3.addAnswer(3, new QuestStep(DialogJson.wrapTag("I killed him. I killed " + EnemyCatalog.createHeadmasterZurlhu().getName() + "."), fight3, "tent3_status", new VariableSet(6)));

		fight3.putText(4, BodyParts.toJsonArray(
		StoryJson.createStory("He stands in a defensive position."),
		DialogJson.dialogFor(groum, "ENOUGH TALKING THEN, SHOW ME WHAT YOU'VE GOT!")));
		fight3.addAnswer(4, new QuestStep("Attack!", fight3, groum));

		fight3.putText(5, BodyParts.toJsonArray(
		StoryJson.createStory("Groum's eyes grow wide."),
		DialogJson.dialogFor(groum, "It was you! I failed because of you! You have killed him didn't you?"),
		StoryJson.createStory("He looks down at the ground while breathing heavily."),
		DialogJson.dialogFor(groum, "I knew this day would come... Please... Just don't kill me too... You can enter! Please, just let me live!")));
		fight3.addAnswer(5, new QuestStep(DialogJson.wrapTag("Run away before I change my mind."), fight3, "tent3_status", new VariableSet(7)));
		fight3.addAnswer(5, new QuestStep(DialogJson.wrapTag("I don't think I can just let you escape... Prepare to die."), fight3, groum));

		fight3.putText(6, BodyParts.toJsonArray(
		StoryJson.createStory("Groum's eyes grow wide."),
		DialogJson.dialogFor(groum, "It was you! I failed because of you! It was my job to protect him!"),
		StoryJson.createStory("He looks down at the ground while heavily breathing."),
		DialogJson.dialogFor(groum, "I knew this day would come... Please... Just don't kill me too... You can enter! Please, just let me live!")));
		fight3.addAnswer(6, new QuestStep(DialogJson.wrapTag("Run away before I change my mind."), fight3, "tent3_status", new VariableSet(7)));
		fight3.addAnswer(6, new QuestStep(DialogJson.wrapTag("I think I just cannot let you escape... Prepare to die."), fight3, groum));

		fight3.putText(7, BodyParts.toJsonArray(
		StoryJson.createStory("Groum leaves his guard position and starts to sprint away." +
		" A few seconds later you don't even see him anymore, only the dusty road behind him.")));
		// Sets the state to 10 rather than 8. States 10 and 50 are the two ways into the tent, and
		// both continue to 11.
		fight3.addAnswer(7, new QuestStep("Enter the tent", fight3, "tent3_status", new VariableSet(10)));

		fight3.putText(10, BodyParts.toJsonArray(
		StoryJson.createStory("You step inside the tent." +
		" You don't see anybody inside, just a few pile of boxes, chests and a large mirror.")));
		fight3.addAnswer(10, new QuestStep("Search for the stolen goods", fight3, "tent3_status", new VariableSet(11)));

		fight3.putText(50, BodyParts.toJsonArray(
		StoryJson.createStory("You step over Groum's body, and enter into the tent." +
		" You don't see anybody inside, just a few pile of boxes, chests and a large mirror.")));
		fight3.addAnswer(50, new QuestStep("Search for the stolen goods", fight3, "tent3_status", new VariableSet(11)));

		fight3.putText(11, BodyParts.toJsonArray(
		StoryJson.createStory("You kneel down to open a chest when you see somebody in the mirror.")));
		fight3.addAnswer(11, new QuestStep("Turn around", fight3, "tent3_status", new VariableSet(12)));

		fight3.putText(12, BodyParts.toJsonArray(
		StoryJson.createStory("The Dirklet came out of nowhere... He just appeared behind you!"),
		DialogJson.dialogFor(crook, "When you need something done, do it yourself!" +
		" Right? Now I shall do this myself then..."),
		StoryJson.createStory("He attacks you!")));
		fight3.addAnswer(12, new QuestStep("Defend yourself!", fight3, crook));

		fight3.putText(100, BodyParts.toJsonArray(
		StoryJson.createStory("The Dirklet is dead. Now you can search his tent.")));

		// searchPoint is only another name for fight3Item, assigned inside the argument. Both
		// refer to the same point registered above.
		QuestPoint searchPoint;
		// Setting status 101 before the item point is shown means that returning to fight3 after
		// the take step shows the "nothing more to do" text.
		fight3.addAnswer(100, new QuestStep("Search the tent.", searchPoint = fight3Item, "tent3_status", new VariableSet(101)));

		FindableLink pipeLink = new FindableLink(ItemCatalog5.createPipe());

		searchPoint.putDefaultText(BodyParts.toJsonArray(
		StoryJson.createStory("After some searching you find what you came for inside a chest." +
		" The " + pipeLink.getName() + ".")));
		// Returns to fight3, which is already in state 101. pipe_found is set only when the pipe
		// is actually taken.
		searchPoint.addDefaultAnswer(new QuestStep("Take the item", fight3, "pipe_found", new VariableSet(1), pipeLink));

		fight3.putText(101, BodyParts.toJsonArray(
		StoryJson.createStory("The Dirklet is dead." +
		" There is nothing more to do here.")));
		fight3.addAnswer(101, new QuestStep("Leave tent.", entrance, "entrance_visited", new VariableSet(1)));

		return quest;
	}
}
