package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.CultItemCatalog;
import hu.sollaro.duelsrpg.items.EquipmentCatalog;
import hu.sollaro.duelsrpg.items.RecipeCatalog;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.npc.NpcPortraits;

import org.json.JSONObject;

// Builds the quest for the Crimson Cult's library: its rooms, dialogues and the items found in them.
public class CultLibraryBuilder {
	/**
	 * Assembles the whole library quest. Each point's putText key is a value of the variable named
	 * in its setReality call, and each answer either moves to a point or also sets such a
	 * variable, which selects the next text.
	 */
	public static Quest buildLibrary() {
		Quest quest = new Quest("The Crimson Cult's Library", 16);
		
		quest.setBrief("Hey fella! The boss told me you might need some help... We are going to hit on their library, aren't we?\n\nOh and congratulations for defeating Ulurba. Problems should be solved before they even begin... Removing a teacher from their ranks was a good move.\n\nNow, shall we go?");
		quest.setRewards(EquipmentCatalog.createStarterListR0());
		quest.setXpReward(30);
		
		// These are the quest's own state variables. GOT_UNHOLY_POWERS and
		// GOT_UNHOLY_BOOK_AND_STAFF, which storage, books and altar select by, are not among them.
		quest.initVariable("library_burned_down");
		quest.initVariable("inside");
		quest.initVariable("examining_staff_and_books");
		quest.initVariable("chest");
		quest.initVariable("trap_door");
		
		// This is the only win condition, and only the "Proceed" step at the burn point sets it to
		// 1. The scroll, padlock rewards, trapdoor and altar items are therefore all optional.
		quest.addWinCondition("library_burned_down", 1, "Library burned down");
		
		QuestPoint entrance = new QuestPoint("library_entrance");
		quest.addQuestPoint(entrance);
		QuestPoint insideState = new QuestPoint("library_inside");
		quest.addQuestPoint(insideState);
		QuestPoint examiningState = new QuestPoint("library_examining");
		quest.addQuestPoint(examiningState);
		QuestPoint trapDoorState = new QuestPoint("library_trap_door");
		quest.addQuestPoint(trapDoorState);
		QuestPoint storageInit = new QuestPoint("library_storage_init");
		quest.addQuestPoint(storageInit);
		QuestPoint storage = new QuestPoint("library_storage");
		quest.addQuestPoint(storage);
		QuestPoint chest = new QuestPoint("library_chest");
		quest.addQuestPoint(chest);
		QuestPoint padlocks = new QuestPoint("library_padlocks");
		quest.addQuestPoint(padlocks);
		QuestPoint books = new QuestPoint("library_books");
		quest.addQuestPoint(books);
		QuestPoint altar = new QuestPoint("library_altar_at_basement");
		quest.addQuestPoint(altar);
		QuestPoint altarExamining = new QuestPoint("library_altar_at_basemen_examining");
		quest.addQuestPoint(altarExamining);
		QuestPoint ending = new QuestPoint("library_ending");
		quest.addQuestPoint(ending);
		
		entrance.putDefaultText(BodyParts.toJsonArray(
			StoryJson.createStory("You and Ralph walk along the Long Road out of town to reach the Carpenter Shop that serves as a secret library and training room for the Crimson Cult. After some walking you two reach a wooden building by the road. There are desks, chairs and tables nearby, displaying the merchandise for the townsfolk.\n\nBefore you can enter the shop, Ralph reveals a hint on his witticism."),
			DialogJson.extractLine(NpcPortraits.ralph, "I bet we will find more unholy artifacts inside than chairs and tables."))
		);
		entrance.addDefaultAnswer(new QuestStep("Enter the carpenter shop", insideState));
		
		// Each cultist carries the value of "inside" for the fight it ends. Beating cultist1
		// (Ralph's fight) gives 1, and beating cultist2 (your fight) gives 2.
		Gladiator cultist1 = EnemyCatalog.createCultistOutlaw();
		cultist1.setVariable("inside", new VariableSet(1));
		Gladiator cultist2 = EnemyCatalog.createCultistSadist();
		cultist2.setVariable("inside", new VariableSet(2));
		
		// Values of "inside": 0 means neither fight is done, 1 means Ralph won first, 2 means you
		// won first, and 3 means both cultists are dead.
		insideState.setReality("inside");
		insideState.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("As you and Ralph enter the room, a little bell twinkles by the door - indicating your presence to the shop workers.\n\nThere are two of them, both dressed up in full cultist clothing.\n\nThey may have disguised their true selves before, but times are rougher ever since you and the other members of the Valiant Circle began to fight back.\n\nThe one behind the counter accosts you."),
			DialogJson.dialogFor(cultist1, "Sorry, we don't sell coffins."),
			StoryJson.createStory("The other one, sitting in a nice oak chair, bursts out in laughter."),
			DialogJson.dialogFor(cultist2, "HAHAHA! That was good... Which one do you want to kill?"),
			DialogJson.dialogFor(cultist1, "The skeleton is already dead... Let's see if I can kill something that is already dead... A real challenge!"),
			StoryJson.createStory("The cultist behind the counter jumps over and rushes at Ralph, the other one attacks you."))
		);
		
		// Both Ralph fights are marked with the description "Ralph". Keep this on any new fight he
		// takes.
		QuestStep fightRalph = new QuestStep("Fight as Ralph against " + cultist1.getName(), insideState, cultist1);
		fightRalph.setDescription("Ralph");
		insideState.addAnswer(0, fightRalph);
		insideState.addAnswer(0, new QuestStep("Fight as yourself against " + cultist2.getName(), insideState, cultist2));
		
		// This is a separate instance from cultist2 because it must set "inside" to 3. Reusing
		// cultist2 would set it back to 2 and repeat the same text.
		Gladiator cultist3 = EnemyCatalog.createCultistSadist();
		cultist3.setVariable("inside", new VariableSet(3));
		
		insideState.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("The cultist drops to the floor. He is dead.\n\nWhile Ralph was fighting with him, the other one attacked you."))
		);
		insideState.addAnswer(1, new QuestStep("Fight as yourself against " + cultist3.getName(), insideState, cultist3));

		// Like cultist3, this cultist ends on 3, so both fight orders meet at the same closing
		// text.
		Gladiator cultist4 = EnemyCatalog.createCultistOutlaw();	
		cultist4.setVariable("inside", new VariableSet(3));
		
		insideState.putText(2, BodyParts.toJsonArray(
			StoryJson.createStory("The cultist cries out, loudly and painfully, then drops dead.\n\nWhile you were fighting with him, the other one fought with Ralph."))
		);
		QuestStep fightRalph2 = new QuestStep("Fight as Ralph against " + cultist4.getName(), insideState, cultist4);
		fightRalph2.setDescription("Ralph");
		insideState.addAnswer(2, fightRalph2);
		
		insideState.putText(3, BodyParts.toJsonArray(
			StoryJson.createStory("Both of you have defeated your opponents. Ralph congratulates you."),
			DialogJson.extractLine(NpcPortraits.ralph, "Nice one. We are a killer duo, aren't we? Now let's search for their stuff.")
		));
		insideState.addAnswer(3, new QuestStep("Examine the room", examiningState));
		
		examiningState.putDefaultText(BodyParts.toJsonArray(
			StoryJson.createStory("Now that the cultists are dead, you two have time to look around in the room. They must have commandeered this Carpenter Shop, because things are much too tidy and authentic for a cultist hideout.\n\nYou see a door at the back of the room, labeled: 'Storage'")
		));
		examiningState.addDefaultAnswer(new QuestStep("Enter the storage room", storageInit));
		
		storageInit.putDefaultText(BodyParts.toJsonArray(
			StoryJson.createStory("In the storage room the Carpenter Shop reveals it's true purpose. This place should have been a store for woodwork, tools and other stuff for craftsmen.\n\nBut not this one.\n\nIt looks like an ancient sanctum of unholy powers, you see bookshelves full of black books, human and animal skulls on a table, parchments and purple tinted paint in glass jars."),
			DialogJson.extractLine(NpcPortraits.ralph, "Unholy moly! So this is where the Crimson Cult plays with its toys. Let's have a look at them.")
		));
		storageInit.addDefaultAnswer(new QuestStep("Examine the storage room", storage));
		
		// Key 1 repeats key 0 and adds the trapdoor line plus the "Go down" answer. The basement
		// is reachable only while GOT_UNHOLY_POWERS is 1.
		storage.setReality("GOT_UNHOLY_POWERS");
		// These objects are reused by both storage variants so the shared lines read the same.
		final JSONObject intro = StoryJson.createStory("There are the following things of interest in the room:");
		final JSONObject chestLabel = StoryJson.createStory("A chest with a label: " + "'Unlocking Scrolls'" + ", and three padlocks painted on the wall with purple paint.");
		final JSONObject trapDoorLine = StoryJson.createStory("Just as Adele mentioned, there must be a trapdoor somewhere. After lifting an old rug from the floor, you find the trapdoor."); 
		storage.putText(0, BodyParts.toJsonArray(
			intro,
			chestLabel
		));
		storage.addAnswer(0, new QuestStep("Examine the chest", chest));
		storage.addAnswer(0, new QuestStep("Examine the padlocks", padlocks));
		storage.addAnswer(0, new QuestStep("Examine the books", books));
		
		storage.putText(1, BodyParts.toJsonArray(
			intro,
			chestLabel,
			trapDoorLine
		));
		storage.addAnswer(1, new QuestStep("Examine the chest", chest));
		storage.addAnswer(1, new QuestStep("Examine the padlocks", padlocks));
		storage.addAnswer(1, new QuestStep("Examine the books", books));
		final QuestPoint trapDoor;
		// trapDoor is the same object as trapDoorState. Its texts are configured further down
		// through this name.
		storage.addAnswer(1, new QuestStep("Go down through the trap door", trapDoor = trapDoorState));
		
		// This uses the same variable as storage. Key 1 only changes the flavour text; both
		// variants offer the same burn and back answers.
		books.setReality("GOT_UNHOLY_POWERS");
		books.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("Most of the books on the shelves have black leather covers.\n\nYou don't understand a word that is written in the books. All of them were written in an strange language.\n\nYou cannot define whether these books are important to the Crimson Cult or not, but it would be wise to destroy them.")
		));
		final QuestPoint burn;
		// burn is the same QuestPoint as ending. Every setReality, putText and addAnswer on burn
		// below configures ending.
		books.addAnswer(0, new QuestStep("Burn down the library", burn = ending));
		books.addAnswer(0, new QuestStep("Back", storage));
		
		books.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("Most of the books on the shelves have black leather covers. You have a strange feeling like the books are whispering to you - or is it just your mind playing tricks?\n\nSomehow you recognize some of the words from the books. They are about cultist rituals. Not skill books though, but destroying these could deal a real blow to the Crimson Cult.")
		));
		books.addAnswer(1, new QuestStep("Burn down the library", burn));
		books.addAnswer(1, new QuestStep("Back", storage));
		
		// Key 0 asks for confirmation and key 1 shows the fire. "Back" at key 0 leaves the win
		// condition unset.
		burn.setReality("library_burned_down");
		burn.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("You take out a box of matches from your pocket. The paper of countless books here will be an excellent catalyst for the fire.")
		));
		// This sets the win variable to 1 and stays on this point, so the player sees key 1 next.
		burn.addAnswer(0, new QuestStep("Proceed", burn, "library_burned_down", new VariableSet(1)));
		burn.addAnswer(0, new QuestStep("Back", storage));
		
		burn.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("The fire starts small, but grows rapidly. The library will be burned down in minutes.\n\nThere is nothing to do here, you can leave.")
		));
		// This is the only step here with no target point.
		burn.addAnswer(1, new QuestStep("Leave"));
		
		final FindableLink scrollLink = new FindableLink(CultItemCatalog.createCultScroll());
		
		// Values of "chest": 0 means the scroll is untaken, 1 means it was just taken, 2 means it
		// is held but unused, 3 means it was spent on a padlock, and 4–6 mean a padlock was
		// chosen. The padlocks point reads the same variable.
		chest.setReality("chest");
		chest.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("The chest has the following label on it: " + "'Unlocking Scrolls'" + ". As you open it, you see a scroll at the bottom.")
		));
		// Taking the scroll grants scrollLink and moves to key 1 on this same point.
		chest.addAnswer(0, new QuestStep("Take the scroll", chest, "chest", new VariableSet(1), scrollLink));
		
		chest.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("You have seen an item like this before in the Crypt, it is used by the Crimson Cult to open unholy seals on locks.")
		));
		// Leaving sets 2, so the chest never shows key 1 again and the padlocks become openable.
		chest.addAnswer(1, new QuestStep("Back", storage, "chest", new VariableSet(2)));
		
		final JSONObject emptyChestLine = StoryJson.createStory("The chest is empty. You have already taken the scroll.");
		chest.putText(2, BodyParts.toJsonArray(
			emptyChestLine
		));
		chest.addAnswer(2, new QuestStep("Back", storage));
		
		// Key 3 is reached once the scroll has been spent at the padlocks. The chest still reads
		// as empty.
		chest.putText(3, BodyParts.toJsonArray(
			emptyChestLine
		));
		chest.addAnswer(3, new QuestStep("Back", storage));
		
		// There is no key 1 here. "chest" is 1 only while the player stands at the chest, whose
		// sole answer moves it to 2. Keys 4–6 are never shown at the chest for the same reason:
		// their only answer sets 3.
		padlocks.setReality("chest");
		final JSONObject padlockLine = StoryJson.createStory("At the end of the room there are three painted padlocks on the wall.\n\n" +
			("Each padlock has a label above it.\n\n" + "The first reads, 'Equipment', the second, 'Recipes', and lastly the third reads, 'Skills'.") +
			"\n\nThey must be the same seals you saw at the Crypt.\n\nYou will need a " + scrollLink.getName() + " to open them.");
		final JSONObject noScrollLine = StoryJson.createStory("You have already used the one and only scroll you had to open a padlock.\n\nYou are unable to open any more.");
		padlocks.putText(0, BodyParts.toJsonArray(
			padlockLine
		));
		// Before the scroll is taken, the padlocks can only be looked at.
		padlocks.addAnswer(0, new QuestStep("Back", storage));
		
		padlocks.putText(2, BodyParts.toJsonArray(
			padlockLine
		));
		// The order of the three "Open" steps, values 4, 5 and 6, matches the labels in
		// padlockLine: equipment, recipes, then skills.
		padlocks.addAnswer(2, new QuestStep("Open the first", padlocks, "chest", new VariableSet(4)));
		padlocks.addAnswer(2, new QuestStep("Open the second", padlocks, "chest", new VariableSet(5)));
		padlocks.addAnswer(2, new QuestStep("Open the third", padlocks, "chest", new VariableSet(6)));
		padlocks.addAnswer(2, new QuestStep("Back", storage));
		
		padlocks.putText(3, BodyParts.toJsonArray(
			noScrollLine
		));
		padlocks.addAnswer(3, new QuestStep("Back", storage));
		
		// Keys 4–6 each show the reward behind one padlock.
		final FindableLink sharedItemLink = new FindableLink(EquipmentCatalog.createChestguardOfTheWatcher());
		padlocks.putText(4, BodyParts.toJsonArray(
			StoryJson.createStory("The scroll bursts into purple flames as you open the first padlock. A small container opens from the wall, revealing an item for you.")
		));
		final QuestPoint padlockPoint;
		// padlockPoint is the padlocks point itself. All three take steps set "chest" to 3, so
		// only one padlock can ever be opened. Each step also links scrollLink alongside its
		// reward.
		QuestStep takeItem = new QuestStep("Take item", padlockPoint = padlocks, "chest", new VariableSet(3), sharedItemLink);
		takeItem.setLinkedFindable(scrollLink);
		padlocks.addAnswer(4, takeItem);
		
		final FindableLink recipeLink = new FindableLink(RecipeCatalog.createEliteIcemetalOffer());
		padlocks.putText(5, BodyParts.toJsonArray(
			StoryJson.createStory("The scroll bursts into purple flames as you open the second padlock. A small container opens from the wall, revealing a recipe for you.")
		));
		QuestStep takeRecipe = new QuestStep("Take item", padlockPoint, "chest", new VariableSet(3), recipeLink);
		takeRecipe.setLinkedFindable(scrollLink);
		padlocks.addAnswer(5, takeRecipe);

		final FindableLink skillLink = new FindableLink(PoisonCards.createWellAimedPoisonShot());
		padlocks.putText(6, BodyParts.toJsonArray(
			StoryJson.createStory("The scroll bursts into purple flames as you open the third padlock. A small container opens from the wall, revealing a skill for you.")
		));
		QuestStep takeSkill = new QuestStep("Take item", padlockPoint, "chest", new VariableSet(3), skillLink);
		takeSkill.setLinkedFindable(scrollLink);
		padlocks.addAnswer(6, takeSkill);
		
		// Key 0 is the first descent and key 1 is a repeat visit. The variable moves only through
		// "Examine the altar".
		trapDoor.setReality("trap_door");
		trapDoor.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("The trap door leads to a ladder. While you climb down, Ralph stays and stands guard.\n\nThis basement is more gloomy than the storage room. Somehow you feel this place is way older than the fake carpenter shop above.\n\nAt the end of the room you see a small altar made of bones.")
		));
		// This sets "trap_door" to 1 on the way to the altar. "Back to storage room" leaves it at
		// 0, so the long description shows again.
		trapDoor.addAnswer(0, new QuestStep("Examine the altar", altar, "trap_door", new VariableSet(1)));
		trapDoor.addAnswer(0, new QuestStep("Back to storage room", storage));
		
		trapDoor.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("You are in the basement.\n\nAt the end of the room you see a small altar made of bones.")
		));
		trapDoor.addAnswer(1, new QuestStep("Examine the altar", altar));
		trapDoor.addAnswer(1, new QuestStep("Back to storage room", storage));
		
		// The altar shows key 1 only after the "Back" step at altarItems key 100 sets this
		// variable. Leaving any other way keeps key 0 and its "Examine the items" answer.
		altar.setReality("GOT_UNHOLY_BOOK_AND_STAFF");
		altar.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("The altar has a label on it:\n\n" + "'Ulurba's Prime'" + "\n\nThere are two items placed on the altar. The first is some kind of staff, the second is a book.")
		));
		// altarItems is the altarExamining point.
		final QuestPoint altarItems;
		altar.addAnswer(0, new QuestStep("Examine the items", altarItems = altarExamining));
		altar.addAnswer(0, new QuestStep("Back", trapDoor));
		
		altar.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("The altar has a label on it:\n\n" + "'Ulurba's Prime'" + "\n\nYou have already taken the artifacts you found here.")
		));
		altar.addAnswer(1, new QuestStep("Back", trapDoor));
		
		// Values of "examining_staff_and_books": 1–4 are the staff dialogue chain, 99 means the
		// staff was taken, 100 means the book was too, and 101 means the player walked away. New
		// dialogue steps must stay below 99.
		altarItems.setReality("examining_staff_and_books");
		altarItems.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("The book has an eye placed inside its cover. It is constantly moving, as if it was searching its surroundings.\n\nThe staff is made from a material you have never seen before, it is different from any wood or metal you know of. It has also an eye at the top of it, looking at you. The surface of the weapon appears to be shedding every second... Like a snake changing its skin. It looks like it may not ready to be used. It is fascinating, both ugly and interesting at the same time.\n\nThese must be true artifacts of the Crimson Cult.")
		));
		altarItems.addAnswer(0, new QuestStep("Examine the staff", altarItems, "examining_staff_and_books", new VariableSet(1)));
		
		final JSONObject staffWhisper = StoryJson.createStory("As you try to touch the staff, you hear a whisper inside your mind. Somehow you know the staff is calling to you.");
		final JSONObject staffTalk = DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "Where is she? Where is my Maker?");
		final FindableLink staffLink = new FindableLink(CultItemCatalog.createUlurbaStaff());
		altarItems.putText(1, BodyParts.toJsonArray(
			staffWhisper,
			staffTalk
		));
		altarItems.addAnswer(1, new QuestStep(DialogJson.wrapTag("Are you really talking to me? You are just a piece of semi-finished weapon."), altarItems, "examining_staff_and_books", new VariableSet(2)));
		final QuestPoint takeStaffPoint;
		// takeStaffPoint is altarItems. Taking the staff grants staffLink and jumps to 99 from any
		// point in the dialogue.
		altarItems.addAnswer(1, new QuestStep("Ignore the voices, take the staff", takeStaffPoint = altarItems, "examining_staff_and_books", new VariableSet(99), staffLink));
		// Declining sets 101 before returning to storage. Coming back through the altar then shows
		// key 101, which offers no way to take the items.
		altarItems.addAnswer(1, new QuestStep("This seems dangerous, leave the basement", storage, "examining_staff_and_books", new VariableSet(101)));
		
		altarItems.putText(2, BodyParts.toJsonArray(
			StoryJson.createStory("You hear the staff whispering in your head again."),
			DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "Yes, and also yes. Too bad I was not ready when you fought her... Now I feel it... You have slain my Maker.")
		));
		altarItems.addAnswer(2, new QuestStep(DialogJson.wrapTag("Who... or what are you?"), altarItems, "examining_staff_and_books", new VariableSet(3)));
		altarItems.addAnswer(2, new QuestStep("Ignore the voices, take the staff", takeStaffPoint, "examining_staff_and_books", new VariableSet(99), staffLink));
		altarItems.addAnswer(2, new QuestStep("This seems dangerous, leave the basement", storage, "examining_staff_and_books", new VariableSet(101)));
		
		altarItems.putText(3, BodyParts.toJsonArray(
			StoryJson.createStory("The staff's voice is coming from different corners of the room now. Like it is surrounding you."),
			DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "I'm the Desired Torturer of Ulurba. She mixed the knowledge gathered from various fields of crafting sciences and demonology to create me. You couldn't wish for a better weapon by your side. Just give me time to reach my final form... Be grateful, young cultist.")
		));
		altarItems.addAnswer(3, new QuestStep(DialogJson.wrapTag("I'M NOT A CULTIST. DON'T CALL ME THAT!"), altarItems, "examining_staff_and_books", new VariableSet(4)));
		altarItems.addAnswer(3, new QuestStep("Ignore the voices, take the staff", takeStaffPoint, "examining_staff_and_books", new VariableSet(99), staffLink));
		altarItems.addAnswer(3, new QuestStep("This seems dangerous, leave the basement", storage, "examining_staff_and_books", new VariableSet(101)));
		
		altarItems.putText(4, BodyParts.toJsonArray(
			StoryJson.createStory("After a brief moment of silence the staff continues to talk."),
			DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "Of course you are not... You are... not.")
		));
		altarItems.addAnswer(4, new QuestStep("Ignore the voices, take the staff", takeStaffPoint, "examining_staff_and_books", new VariableSet(99), staffLink));
		altarItems.addAnswer(4, new QuestStep("This seems dangerous, leave the basement", storage, "examining_staff_and_books", new VariableSet(101)));
		
		final FindableLink grimoireLink = new FindableLink(CultItemCatalog.createUlurbaGrimoire());
		// At 99 the only answer is taking the book. The staff cannot be kept without also reaching
		// 100.
		altarItems.putText(99, BodyParts.toJsonArray(
			StoryJson.createStory("As your hand reaches the book to have a look, the staff calls to you again."),
			DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "Take it! I'm nothing without those spells... And you are nothing without me... Without that book you are useless! You need both eyes to see the whole picture!"),
			StoryJson.createStory("You feel a very powerful desire to take the book. As you touch it, you feel a cold shiver run through your arm. After a few seconds it changes to a warm, calm feeling.\n\nThe book contains various illustrations of unholy spells with descriptions.\n\nMaybe Fedelm could translate the skills in this book for you.")
		));
		
		// This grants the grimoire and moves to 100.
		altarItems.addAnswer(99, new QuestStep("Take the book", takeStaffPoint, "examining_staff_and_books", new VariableSet(100), grimoireLink));
		
		altarItems.putText(100, BodyParts.toJsonArray(
			StoryJson.createStory("You have the unholy grimoire and the staff as well.\n\nThere is nothing of interest in the basement left.")
		));
		// This sets the altar's variable to 1 as the player leaves, switching the altar to its
		// "already taken" text. It is reached only after both items are taken.
		QuestStep backStep = new QuestStep("Back", storage, "GOT_UNHOLY_BOOK_AND_STAFF", new VariableSet(1));
		backStep.setTag("GOT_UNHOLY_BOOK_AND_STAFF");
		altarItems.addAnswer(100, backStep);
		
		// This is the permanent state after declining the artifacts; its only answer goes back to
		// storage.
		altarItems.putText(101, BodyParts.toJsonArray(
			StoryJson.createStory("You decide that the unholy artifacts on the altar are too dangerous to touch.")
		));
		altarItems.addAnswer(101, new QuestStep("Back to the storage room", storage));
		
		return quest;
	}
}
