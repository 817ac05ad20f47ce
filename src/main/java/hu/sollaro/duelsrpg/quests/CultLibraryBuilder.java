/*
 * Assembles seven story quests as static factory methods, each returning a fully wired Quest built
 * only from catalog, text and model calls. Each method first creates the Quest with its title and
 * number, sets the brief or description, rewards and XP, registers its variables and its win or
 * finish condition, creates and registers every QuestPoint, and only then attaches text blocks and
 * answer steps to those points. A point bound to a variable through setReality or setStateVariable
 * holds one text and one answer list per value of that variable, and a QuestStep names a target
 * point and can also set a variable, start a fight or hand over a findable item. Some flags, such
 * as GOT_UNHOLY_POWERS and GOT_UNHOLY_BOOK_AND_STAFF, are read here but never registered by the
 * quest that reads them, and they carry the player's earlier choices from quest to quest.
 */
package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.npc.NpcRegistry.NpcPortraits;

import org.json.JSONObject;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog3;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.npc.NpcRegistry;
import java.util.ArrayList;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import static hu.sollaro.duelsrpg.core.text.DialogJson.dialogFor;
import static hu.sollaro.duelsrpg.core.text.DialogJson.dialogJson;
import static hu.sollaro.duelsrpg.core.text.DialogJson.playerDialog;
import static hu.sollaro.duelsrpg.core.text.StoryJson.createStory;
import hu.sollaro.duelsrpg.items.BagCatalog;
import java.util.List;

// Builds the quest for the Crimson Cult's library: its rooms, dialogues and the items found in them.
public class CultLibraryBuilder {
	/**
	 * Builds the library raid: Ralph and the player each fight a cultist, then they search a
	 * storage room where the player may burn the books, spend a single scroll on one of three wall
	 * padlocks, or, when a flag from earlier play is set, go down to an altar holding Ulurba's
	 * staff and grimoire. Only burning the library meets the win condition; the altar branch
	 * instead sets GOT_UNHOLY_BOOK_AND_STAFF, which the meeting, sewer and briefing quests below
	 * read to pick their texts and answers.
	 */
	public static Quest buildLibrary() {
		Quest quest = new Quest("The Crimson Cult's Library", 16);
		
		// The brief mentions Ulurba, whose staff and grimoire are the two items placed on the
		// basement altar further down in this method.
		quest.setBrief("Hey fella! The boss told me you might need some help... We are going to hit on their library, aren't we?\n\nOh and congratulations for defeating Ulurba. Problems should be solved before they even begin... Removing a teacher from their ranks was a good move.\n\nNow, shall we go?");
		// The reward list comes whole from ItemCatalog4 and is separate from the findables that
		// individual steps hand over during play, such as the scroll, the padlock rewards and the
		// altar artifacts.
		quest.setRewards(ItemCatalog4.createStarterListR0());
		quest.setXpReward(30);
		
		// All five registered variables are used as a point's reality below; the storage, books
		// and altar points are keyed instead on GOT_UNHOLY_POWERS and GOT_UNHOLY_BOOK_AND_STAFF,
		// which this method does not register.
		quest.initVariable("library_burned_down");
		quest.initVariable("inside");
		quest.initVariable("examining_staff_and_books");
		quest.initVariable("chest");
		quest.initVariable("trap_door");
		
		// The quest is won once library_burned_down reaches 1, and only the Proceed step at the
		// burn point sets that value; the padlock and altar branches hand out items but leave the
		// condition untouched.
		quest.addWinCondition("library_burned_down", 1, "Library burned down");
		
		// All twelve points are created and registered before any text or step is attached, so a
		// step written early can already target a point whose own text is only filled in further
		// down.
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
		
		// The entrance has no reality variable, so it uses the default text and default answer:
		// every visit shows this same walk to the shop and the single Enter step.
		entrance.putDefaultText(BodyParts.toJsonArray(
			StoryJson.createStory("You and Ralph walk along the Long Road out of town to reach the Carpenter Shop that serves as a secret library and training room for the Crimson Cult. After some walking you two reach a wooden building by the road. There are desks, chairs and tables nearby, displaying the merchandise for the townsfolk.\n\nBefore you can enter the shop, Ralph reveals a hint on his witticism."),
			DialogJson.extractLine(NpcPortraits.ralph, "I bet we will find more unholy artifacts inside than chairs and tables."))
		);
		// Entering sets no variable; the inside point therefore opens at 'inside' value 0, its
		// registered starting value.
		entrance.addDefaultAnswer(new QuestStep("Enter the carpenter shop", insideState));
		
		// Each cultist carries the value that 'inside' takes when that enemy is beaten: defeating
		// cultist1, Ralph's opponent, gives 1 and defeating cultist2, the player's opponent, gives
		// 2, which tells the point which half of the fight is already over.
		Gladiator cultist1 = EnemyCatalog.createCultistOutlaw();
		cultist1.setVariable("inside", new VariableSet(1));
		Gladiator cultist2 = EnemyCatalog.createCultistSadist();
		cultist2.setVariable("inside", new VariableSet(2));
		
		// The inside point picks its text and answers by the value of 'inside': 0 is the opening
		// with both fights offered, 1 and 2 are the halfway states after one side has won, and 3
		// is the cleared room.
		insideState.setReality("inside");
		insideState.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("As you and Ralph enter the room, a little bell twinkles by the door - indicating your presence to the shop workers.\n\nThere are two of them, both dressed up in full cultist clothing.\n\nThey may have disguised their true selves before, but times are rougher ever since you and the other members of the Valiant Circle began to fight back.\n\nThe one behind the counter accosts you."),
			DialogJson.dialogFor(cultist1, "Sorry, we don't sell coffins."),
			StoryJson.createStory("The other one, sitting in a nice oak chair, bursts out in laughter."),
			DialogJson.dialogFor(cultist2, "HAHAHA! That was good... Which one do you want to kill?"),
			DialogJson.dialogFor(cultist1, "The skeleton is already dead... Let's see if I can kill something that is already dead... A real challenge!"),
			StoryJson.createStory("The cultist behind the counter jumps over and rushes at Ralph, the other one attacks you."))
		);
		
		// setDescription("Ralph") pairs the fight with the name in its 'Fight as Ralph' label; the
		// same call with Tormod and Amata marks the other companion fights in this class.
		QuestStep fightRalph = new QuestStep("Fight as Ralph against " + cultist1.getName(), insideState, cultist1);
		fightRalph.setDescription("Ralph");
		// State 0 offers both fights in either order. Trace: beating cultist1 first sets 'inside'
		// to 1, whose only answer is the player's fight against cultist3; beating cultist2 first
		// sets it to 2, whose only answer is Ralph's fight against cultist4; either second win
		// sets 3.
		insideState.addAnswer(0, fightRalph);
		insideState.addAnswer(0, new QuestStep("Fight as yourself against " + cultist2.getName(), insideState, cultist2));
		
		// A fresh sadist is created for the second round instead of reusing cultist2, because
		// cultist2's defeat value is 2 while this fight must lead on to the cleared state 3.
		Gladiator cultist3 = EnemyCatalog.createCultistSadist();
		cultist3.setVariable("inside", new VariableSet(3));
		
		// Value 1 is reached only by Ralph winning first, so its text narrates that the other
		// cultist turned on the player meanwhile.
		insideState.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("The cultist drops to the floor. He is dead.\n\nWhile Ralph was fighting with him, the other one attacked you."))
		);
		// The player's second fight targets the same inside point; cultist3's defeat value of 3
		// then selects the cleared-room text.
		insideState.addAnswer(1, new QuestStep("Fight as yourself against " + cultist3.getName(), insideState, cultist3));

		// Likewise a fresh outlaw with defeat value 3 replaces cultist1 for Ralph's second fight,
		// so both orders of play end in the same state.
		Gladiator cultist4 = EnemyCatalog.createCultistOutlaw();	
		cultist4.setVariable("inside", new VariableSet(3));
		
		insideState.putText(2, BodyParts.toJsonArray(
			StoryJson.createStory("The cultist cries out, loudly and painfully, then drops dead.\n\nWhile you were fighting with him, the other one fought with Ralph."))
		);
		QuestStep fightRalph2 = new QuestStep("Fight as Ralph against " + cultist4.getName(), insideState, cultist4);
		fightRalph2.setDescription("Ralph");
		insideState.addAnswer(2, fightRalph2);
		
		// State 3 is reached from both orders and moves on to the examining point without setting
		// any variable, so 'inside' keeps the value 3 afterwards.
		insideState.putText(3, BodyParts.toJsonArray(
			StoryJson.createStory("Both of you have defeated your opponents. Ralph congratulates you."),
			DialogJson.extractLine(NpcPortraits.ralph, "Nice one. We are a killer duo, aren't we? Now let's search for their stuff.")
		));
		insideState.addAnswer(3, new QuestStep("Examine the room", examiningState));
		
		// The examining and storage-init points have only default text and one step each: they are
		// straight passages from the cleared shop into the storage room.
		examiningState.putDefaultText(BodyParts.toJsonArray(
			StoryJson.createStory("Now that the cultists are dead, you two have time to look around in the room. They must have commandeered this Carpenter Shop, because things are much too tidy and authentic for a cultist hideout.\n\nYou see a door at the back of the room, labeled: 'Storage'")
		));
		examiningState.addDefaultAnswer(new QuestStep("Enter the storage room", storageInit));
		
		storageInit.putDefaultText(BodyParts.toJsonArray(
			StoryJson.createStory("In the storage room the Carpenter Shop reveals it's true purpose. This place should have been a store for woodwork, tools and other stuff for craftsmen.\n\nBut not this one.\n\nIt looks like an ancient sanctum of unholy powers, you see bookshelves full of black books, human and animal skulls on a table, parchments and purple tinted paint in glass jars."),
			DialogJson.extractLine(NpcPortraits.ralph, "Unholy moly! So this is where the Crimson Cult plays with its toys. Let's have a look at them.")
		));
		storageInit.addDefaultAnswer(new QuestStep("Examine the storage room", storage));
		
		// The storage point is keyed on GOT_UNHOLY_POWERS, a flag this quest never sets; value 0
		// lists the chest, padlocks and books, while value 1 adds the trapdoor line and a step
		// down to the basement, so the basement and altar are reachable only when that flag is 1.
		storage.setReality("GOT_UNHOLY_POWERS");
		// The intro and chest lines are built once and placed in both storage texts; trapDoorLine
		// is appended only in the value-1 text, so the two versions differ by that single block.
		final JSONObject intro = StoryJson.createStory("There are the following things of interest in the room:");
		final JSONObject chestLabel = StoryJson.createStory("A chest with a label: " + "'Unlocking Scrolls'" + ", and three padlocks painted on the wall with purple paint.");
		final JSONObject trapDoorLine = StoryJson.createStory("Just as Adele mentioned, there must be a trapdoor somewhere. After lifting an old rug from the floor, you find the trapdoor."); 
		storage.putText(0, BodyParts.toJsonArray(
			intro,
			chestLabel
		));
		// The three examine steps set no variable, so looking at the chest, padlocks or books
		// never changes which storage text is shown on return.
		storage.addAnswer(0, new QuestStep("Examine the chest", chest));
		storage.addAnswer(0, new QuestStep("Examine the padlocks", padlocks));
		storage.addAnswer(0, new QuestStep("Examine the books", books));
		
		storage.putText(1, BodyParts.toJsonArray(
			intro,
			chestLabel,
			trapDoorLine
		));
		// Value 1 repeats the same three examine steps, built as new QuestStep objects rather than
		// shared with the value-0 list.
		storage.addAnswer(1, new QuestStep("Examine the chest", chest));
		storage.addAnswer(1, new QuestStep("Examine the padlocks", padlocks));
		storage.addAnswer(1, new QuestStep("Examine the books", books));
		// trapDoor is declared final and assigned inline to the same object as trapDoorState; it
		// is a second name for that point, not a new point, and the basement setup below uses this
		// name.
		final QuestPoint trapDoor;
		storage.addAnswer(1, new QuestStep("Go down through the trap door", trapDoor = trapDoorState));
		
		// The books text also depends on GOT_UNHOLY_POWERS: at 0 the books are unreadable, at 1
		// the player recognises ritual words; both versions offer the same burn and back steps.
		books.setReality("GOT_UNHOLY_POWERS");
		books.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("Most of the books on the shelves have black leather covers.\n\nYou don't understand a word that is written in the books. All of them were written in an strange language.\n\nYou cannot define whether these books are important to the Crimson Cult or not, but it would be wise to destroy them.")
		));
		// burn is assigned inline to the ending point, so the burn scene and the quest's final
		// point are one object registered under the name library_ending.
		final QuestPoint burn;
		books.addAnswer(0, new QuestStep("Burn down the library", burn = ending));
		books.addAnswer(0, new QuestStep("Back", storage));
		
		books.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("Most of the books on the shelves have black leather covers. You have a strange feeling like the books are whispering to you - or is it just your mind playing tricks?\n\nSomehow you recognize some of the words from the books. They are about cultist rituals. Not skill books though, but destroying these could deal a real blow to the Crimson Cult.")
		));
		// The value-1 answers reuse the burn alias, so both versions of the books lead into the
		// same burn point with its own state.
		books.addAnswer(1, new QuestStep("Burn down the library", burn));
		books.addAnswer(1, new QuestStep("Back", storage));
		
		// The burn point is keyed on library_burned_down itself: at 0 it asks for confirmation,
		// and Proceed sets the variable to 1 while targeting the same point, so the next render is
		// the value-1 text with only Leave. That 1 is also the value the win condition checks.
		burn.setReality("library_burned_down");
		burn.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("You take out a box of matches from your pocket. The paper of countless books here will be an excellent catalyst for the fire.")
		));
		burn.addAnswer(0, new QuestStep("Proceed", burn, "library_burned_down", new VariableSet(1)));
		// Back from the confirmation returns to storage without setting anything, so the burn can
		// be started later from either books text.
		burn.addAnswer(0, new QuestStep("Back", storage));
		
		burn.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("The fire starts small, but grows rapidly. The library will be burned down in minutes.\n\nThere is nothing to do here, you can leave.")
		));
		// A QuestStep built from a label alone has no target point; it is the exit used as the
		// last step of each quest in this class.
		burn.addAnswer(1, new QuestStep("Leave"));
		
		// The scroll findable is created once and shared: the chest step hands it over, the
		// padlock text reads its name, and each padlock reward step links back to it through
		// setLinkedFindable.
		final FindableLink scrollLink = new FindableLink(ItemCatalog5.createCultScroll());
		
		// The chest and padlocks points share the 'chest' variable as one progress counter: 0
		// means the scroll is unclaimed, 1 just taken, 2 held, 4 to 6 a padlock just opened, and 3
		// the scroll spent.
		chest.setReality("chest");
		chest.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("The chest has the following label on it: " + "'Unlocking Scrolls'" + ". As you open it, you see a scroll at the bottom.")
		));
		// Take the scroll targets the chest itself and sets 1, so the next view is the value-1
		// text explaining the scroll; the Back there sets 2, the only value at which the padlocks
		// offer their Open steps.
		chest.addAnswer(0, new QuestStep("Take the scroll", chest, "chest", new VariableSet(1), scrollLink));
		
		chest.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("You have seen an item like this before in the Crypt, it is used by the Crimson Cult to open unholy seals on locks.")
		));
		// Back is the step that moves 'chest' from 1 to 2, so the explanation text is shown
		// exactly once, right after the scroll is taken.
		chest.addAnswer(1, new QuestStep("Back", storage, "chest", new VariableSet(2)));
		
		// Values 2 and 3 show the same empty-chest line, so the chest reads the same whether the
		// scroll is still held or already spent on a padlock.
		final JSONObject emptyChestLine = StoryJson.createStory("The chest is empty. You have already taken the scroll.");
		chest.putText(2, BodyParts.toJsonArray(
			emptyChestLine
		));
		chest.addAnswer(2, new QuestStep("Back", storage));
		
		chest.putText(3, BodyParts.toJsonArray(
			emptyChestLine
		));
		chest.addAnswer(3, new QuestStep("Back", storage));
		
		// The padlocks point has no text for value 1, but that value only exists while the player
		// is still at the chest, where the only answer is the Back step that sets 2.
		padlocks.setReality("chest");
		// The padlock description embeds scrollLink.getName(), so the item named in the text is
		// the very item the chest hands out.
		final JSONObject padlockLine = StoryJson.createStory("At the end of the room there are three painted padlocks on the wall.\n\n" +
			("Each padlock has a label above it.\n\n" + "The first reads, 'Equipment', the second, 'Recipes', and lastly the third reads, 'Skills'.") +
			"\n\nThey must be the same seals you saw at the Crypt.\n\nYou will need a " + scrollLink.getName() + " to open them.");
		// noScrollLine is shown at value 3, after one padlock reward has been taken.
		final JSONObject noScrollLine = StoryJson.createStory("You have already used the one and only scroll you had to open a padlock.\n\nYou are unable to open any more.");
		// Value 0 means the scroll has not been taken yet, so the padlocks can only be looked at
		// before going back.
		padlocks.putText(0, BodyParts.toJsonArray(
			padlockLine
		));
		padlocks.addAnswer(0, new QuestStep("Back", storage));
		
		padlocks.putText(2, BodyParts.toJsonArray(
			padlockLine
		));
		// The three Open steps stay on the padlocks point and set 4, 5 or 6, each with its own
		// reveal text and a single Take item step.
		padlocks.addAnswer(2, new QuestStep("Open the first", padlocks, "chest", new VariableSet(4)));
		padlocks.addAnswer(2, new QuestStep("Open the second", padlocks, "chest", new VariableSet(5)));
		padlocks.addAnswer(2, new QuestStep("Open the third", padlocks, "chest", new VariableSet(6)));
		// Back at value 2 sets nothing, so the player can leave and return with the scroll still
		// unused and all three padlocks still offered.
		padlocks.addAnswer(2, new QuestStep("Back", storage));
		
		padlocks.putText(3, BodyParts.toJsonArray(
			noScrollLine
		));
		// Value 3 has only Back, so once a reward is taken the padlocks stay closed for the rest
		// of the quest.
		padlocks.addAnswer(3, new QuestStep("Back", storage));
		
		// Each padlock gives a different findable: a piece of equipment from ItemCatalog4 here, a
		// recipe offer from ItemCatalog3 for the second and a poison skill card for the third.
		final FindableLink sharedItemLink = new FindableLink(ItemCatalog4.createChestguardOfTheWatcher());
		padlocks.putText(4, BodyParts.toJsonArray(
			StoryJson.createStory("The scroll bursts into purple flames as you open the first padlock. A small container opens from the wall, revealing an item for you.")
		));
		// padlockPoint is declared final and assigned inline to the padlocks point; the two later
		// reward steps target it by this name.
		final QuestPoint padlockPoint;
		// Taking any padlock reward sets 'chest' to 3, the no-scroll state, so only one of the
		// three padlocks can ever be opened; setLinkedFindable also ties the scroll to the step.
		QuestStep takeItem = new QuestStep("Take item", padlockPoint = padlocks, "chest", new VariableSet(3), sharedItemLink);
		takeItem.setLinkedFindable(scrollLink);
		padlocks.addAnswer(4, takeItem);
		
		final FindableLink recipeLink = new FindableLink(ItemCatalog3.createEliteIcemetalShoulderpadsOffer());
		padlocks.putText(5, BodyParts.toJsonArray(
			StoryJson.createStory("The scroll bursts into purple flames as you open the second padlock. A small container opens from the wall, revealing a recipe for you.")
		));
		// The recipe step repeats the pattern of the equipment step: same target, same value 3,
		// the scroll linked, only the findable differs.
		QuestStep takeRecipe = new QuestStep("Take item", padlockPoint, "chest", new VariableSet(3), recipeLink);
		takeRecipe.setLinkedFindable(scrollLink);
		padlocks.addAnswer(5, takeRecipe);

		final FindableLink skillLink = new FindableLink(PoisonCards.createWellAimedPoisonShot());
		padlocks.putText(6, BodyParts.toJsonArray(
			StoryJson.createStory("The scroll bursts into purple flames as you open the third padlock. A small container opens from the wall, revealing a skill for you.")
		));
		// The skill step completes the set; all three rewards converge on 'chest' value 3
		// whichever padlock was chosen.
		QuestStep takeSkill = new QuestStep("Take item", padlockPoint, "chest", new VariableSet(3), skillLink);
		takeSkill.setLinkedFindable(scrollLink);
		padlocks.addAnswer(6, takeSkill);
		
		// Value 0 is the first descent with the long description; examining the altar sets 1,
		// after which the short 'You are in the basement' text is shown. Going back first sets
		// nothing, so the long text repeats until the altar is examined.
		trapDoor.setReality("trap_door");
		trapDoor.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("The trap door leads to a ladder. While you climb down, Ralph stays and stands guard.\n\nThis basement is more gloomy than the storage room. Somehow you feel this place is way older than the fake carpenter shop above.\n\nAt the end of the room you see a small altar made of bones.")
		));
		trapDoor.addAnswer(0, new QuestStep("Examine the altar", altar, "trap_door", new VariableSet(1)));
		// Both basement texts lead back to storage, which shows its value-1 text again since
		// GOT_UNHOLY_POWERS is not changed here.
		trapDoor.addAnswer(0, new QuestStep("Back to storage room", storage));
		
		trapDoor.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("You are in the basement.\n\nAt the end of the room you see a small altar made of bones.")
		));
		trapDoor.addAnswer(1, new QuestStep("Examine the altar", altar));
		trapDoor.addAnswer(1, new QuestStep("Back to storage room", storage));
		
		// The altar is keyed on GOT_UNHOLY_BOOK_AND_STAFF: at 0 the items are still there, and
		// value 1, set only by the final Back step after both items are taken, shows the emptied
		// altar.
		altar.setReality("GOT_UNHOLY_BOOK_AND_STAFF");
		altar.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("The altar has a label on it:\n\n" + "'Ulurba's Prime'" + "\n\nThere are two items placed on the altar. The first is some kind of staff, the second is a book.")
		));
		// altarItems is declared final and assigned inline to the altarExamining point; the rest
		// of the method uses this name for it.
		final QuestPoint altarItems;
		altar.addAnswer(0, new QuestStep("Examine the items", altarItems = altarExamining));
		altar.addAnswer(0, new QuestStep("Back", trapDoor));
		
		altar.putText(1, BodyParts.toJsonArray(
			StoryJson.createStory("The altar has a label on it:\n\n" + "'Ulurba's Prime'" + "\n\nYou have already taken the artifacts you found here.")
		));
		altar.addAnswer(1, new QuestStep("Back", trapDoor));
		
		// examining_staff_and_books drives a short dialogue: 0 describes the items, 1 to 4 are the
		// staff's lines, each reachable only by answering the previous one, 99 follows taking the
		// staff, 100 taking the book and 101 leaving them.
		altarItems.setReality("examining_staff_and_books");
		altarItems.putText(0, BodyParts.toJsonArray(
			StoryJson.createStory("The book has an eye placed inside its cover. It is constantly moving, as if it was searching its surroundings.\n\nThe staff is made from a material you have never seen before, it is different from any wood or metal you know of. It has also an eye at the top of it, looking at you. The surface of the weapon appears to be shedding every second... Like a snake changing its skin. It looks like it may not ready to be used. It is fascinating, both ugly and interesting at the same time.\n\nThese must be true artifacts of the Crimson Cult.")
		));
		// Value 0's only step is examining the staff, which sets 1 and stays on the point,
		// starting the staff's voice.
		altarItems.addAnswer(0, new QuestStep("Examine the staff", altarItems, "examining_staff_and_books", new VariableSet(1)));
		
		final JSONObject staffWhisper = StoryJson.createStory("As you try to touch the staff, you hear a whisper inside your mind. Somehow you know the staff is calling to you.");
		// The staff speaks through dialogJson with an image, a speaker name and the line passed
		// directly, since it has no portrait object; the same call is used for each of its lines
		// here.
		final JSONObject staffTalk = DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "Where is she? Where is my Maker?");
		final FindableLink staffLink = new FindableLink(ItemCatalog5.createUlurbaStaff());
		altarItems.putText(1, BodyParts.toJsonArray(
			staffWhisper,
			staffTalk
		));
		// Each wrapped reply moves the talk on by one value; the take and leave steps are repeated
		// at every stage so the talk can be cut short at any line.
		altarItems.addAnswer(1, new QuestStep(DialogJson.wrapTag("Are you really talking to me? You are just a piece of semi-finished weapon."), altarItems, "examining_staff_and_books", new VariableSet(2)));
		final QuestPoint takeStaffPoint;
		// takeStaffPoint is a third name for altarExamining; the take step stays on this point and
		// jumps straight to 99 from whichever line of the talk it was chosen, handing over
		// staffLink.
		altarItems.addAnswer(1, new QuestStep("Ignore the voices, take the staff", takeStaffPoint = altarItems, "examining_staff_and_books", new VariableSet(99), staffLink));
		// Leaving sets 101 and moves to storage; 101 is the value whose text records the refusal
		// of the artifacts.
		altarItems.addAnswer(1, new QuestStep("This seems dangerous, leave the basement", storage, "examining_staff_and_books", new VariableSet(101)));
		
		altarItems.putText(2, BodyParts.toJsonArray(
			StoryJson.createStory("You hear the staff whispering in your head again."),
			DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "Yes, and also yes. Too bad I was not ready when you fought her... Now I feel it... You have slain my Maker.")
		));
		altarItems.addAnswer(2, new QuestStep(DialogJson.wrapTag("Who... or what are you?"), altarItems, "examining_staff_and_books", new VariableSet(3)));
		// The value-2 list repeats the same take and leave steps as value 1 with the same values
		// 99 and 101, built as new step objects.
		altarItems.addAnswer(2, new QuestStep("Ignore the voices, take the staff", takeStaffPoint, "examining_staff_and_books", new VariableSet(99), staffLink));
		altarItems.addAnswer(2, new QuestStep("This seems dangerous, leave the basement", storage, "examining_staff_and_books", new VariableSet(101)));
		
		altarItems.putText(3, BodyParts.toJsonArray(
			StoryJson.createStory("The staff's voice is coming from different corners of the room now. Like it is surrounding you."),
			DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "I'm the Desired Torturer of Ulurba. She mixed the knowledge gathered from various fields of crafting sciences and demonology to create me. You couldn't wish for a better weapon by your side. Just give me time to reach my final form... Be grateful, young cultist.")
		));
		// Only values 1 to 3 have a reply that continues the talk; the reply at 3 sets 4, whose
		// answers are just take or leave.
		altarItems.addAnswer(3, new QuestStep(DialogJson.wrapTag("I'M NOT A CULTIST. DON'T CALL ME THAT!"), altarItems, "examining_staff_and_books", new VariableSet(4)));
		altarItems.addAnswer(3, new QuestStep("Ignore the voices, take the staff", takeStaffPoint, "examining_staff_and_books", new VariableSet(99), staffLink));
		altarItems.addAnswer(3, new QuestStep("This seems dangerous, leave the basement", storage, "examining_staff_and_books", new VariableSet(101)));
		
		altarItems.putText(4, BodyParts.toJsonArray(
			StoryJson.createStory("After a brief moment of silence the staff continues to talk."),
			DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "Of course you are not... You are... not.")
		));
		altarItems.addAnswer(4, new QuestStep("Ignore the voices, take the staff", takeStaffPoint, "examining_staff_and_books", new VariableSet(99), staffLink));
		altarItems.addAnswer(4, new QuestStep("This seems dangerous, leave the basement", storage, "examining_staff_and_books", new VariableSet(101)));
		
		final FindableLink grimoireLink = new FindableLink(ItemCatalog5.createUlurbaGrimoire());
		// Value 99 is reached only by taking the staff, so its text assumes the staff is in hand
		// and presents the book as the second item.
		altarItems.putText(99, BodyParts.toJsonArray(
			StoryJson.createStory("As your hand reaches the book to have a look, the staff calls to you again."),
			DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Unholy Artifact", "Take it! I'm nothing without those spells... And you are nothing without me... Without that book you are useless! You need both eyes to see the whole picture!"),
			StoryJson.createStory("You feel a very powerful desire to take the book. As you touch it, you feel a cold shiver run through your arm. After a few seconds it changes to a warm, calm feeling.\n\nThe book contains various illustrations of unholy spells with descriptions.\n\nMaybe Fedelm could translate the skills in this book for you.")
		));
		
		// Taking the book sets 100; the book is offered only from 99, so the staff is always taken
		// first.
		altarItems.addAnswer(99, new QuestStep("Take the book", takeStaffPoint, "examining_staff_and_books", new VariableSet(100), grimoireLink));
		
		altarItems.putText(100, BodyParts.toJsonArray(
			StoryJson.createStory("You have the unholy grimoire and the staff as well.\n\nThere is nothing of interest in the basement left.")
		));
		// This is the only step in the method that sets GOT_UNHOLY_BOOK_AND_STAFF, to 1, and
		// setTag gives it the same name; the meeting's ending point, the sewer's destiny point and
		// the last briefing's unholy answer all use that flag name.
		QuestStep backStep = new QuestStep("Back", storage, "GOT_UNHOLY_BOOK_AND_STAFF", new VariableSet(1));
		backStep.setTag("GOT_UNHOLY_BOOK_AND_STAFF");
		altarItems.addAnswer(100, backStep);
		
		altarItems.putText(101, BodyParts.toJsonArray(
			StoryJson.createStory("You decide that the unholy artifacts on the altar are too dangerous to touch.")
		));
		// The refusal path returns to storage without setting GOT_UNHOLY_BOOK_AND_STAFF, so the
		// later quests take their flag-0 branches.
		altarItems.addAnswer(101, new QuestStep("Back to the storage room", storage));
		
		// The returned quest holds all twelve points; nothing else is kept by the class, so each
		// call builds a separate graph.
		return quest;
	}


	// Builds the "Failed Experiment" quest.
	public static Quest buildFailedExperiment() {
		// The player follows Brutus to a ruined house with three branches off the first floor: a
		// basement behind a combination lock where the hostage is held, a dark room with a
		// creature carrying a key, and an upstairs chest that opens once that room is finished.
		// Only rescuing the hostage in the basement sets win_cond to 1.
		Quest failedExperiment = new Quest( "Failed Experiment", 16 );
		failedExperiment.setBrief("*Woof woof!* - Brutus seems frightened and exited at the same time. He wants you to follow.");
		failedExperiment.setRewards(ItemCatalog4.createStarterLoadoutY0());
		failedExperiment.setXpReward(30);
		// win_cond is the only completion flag; the other four each drive one room's point through
		// setReality, and the chest reuses other_room.
		failedExperiment.initVariable("win_cond");
		failedExperiment.initVariable("inside");
		failedExperiment.initVariable("basement");
		failedExperiment.initVariable("other_room");
		failedExperiment.initVariable("second_floor");
		// The label 'Objective Found' is paired with win_cond value 1, set only by the Rescue step
		// in the basement.
		failedExperiment.addWinCondition("win_cond", 1, "Objective Found");
		
		// The ten points are registered up front under short local names; the step targets below
		// refer to them by those names.
		QuestPoint s = new QuestPoint("wolf_rescue_entrance");
		failedExperiment.addQuestPoint(s);
		
		QuestPoint st2 = new QuestPoint("wolf_rescue_first_floor");
		failedExperiment.addQuestPoint(st2);
		
		QuestPoint t1 = new QuestPoint("wolf_rescue_basement");
		failedExperiment.addQuestPoint(t1);
		
		QuestPoint t2 = new QuestPoint("wolf_rescue_closed_door");
		failedExperiment.addQuestPoint(t2);
		
		QuestPoint st3 = new QuestPoint("wolf_rescue_second_floor");
		failedExperiment.addQuestPoint(st3);
		
		QuestPoint x1 = new QuestPoint("wolf_rescue_chest_in_second_floor");
		failedExperiment.addQuestPoint(x1);
		
		QuestPoint x2 = new QuestPoint("wolf_rescue_cannot_open_chest");
		failedExperiment.addQuestPoint(x2);
		
		QuestPoint x3 = new QuestPoint("wolf_rescue_opening_chest");
		failedExperiment.addQuestPoint(x3);
		
		QuestPoint wr = new QuestPoint("wolf_rescue_over");
		failedExperiment.addQuestPoint(wr);
		
		QuestPoint wrdebug = new QuestPoint("wolf_rescue_debug_fight");
		failedExperiment.addQuestPoint(wrdebug);
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////
		
		String text1 = "Brutus is running straight to the forest, you can barely keep up with him. "
		                +"After an hour or so he leads you to a ruined house. It has two floors. The windows are boarded up.\n\n"
		                +"As you reach the entrance, Brutus starts to growl loudly.";
		
		JSONObject textBit1 = StoryJson.createStory(text1);
		JSONObject textBit5 = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Growls*");
		
		// The entrance has one default text and one step, so every visit shows the same walk and
		// Brutus's growl.
		s.putDefaultText(BodyParts.toJsonArray(textBit1, textBit5));
		
		s.addDefaultAnswer(new QuestStep( "Enter the house", st2 ) );
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////
		
		st2.setReality("inside");
		
		// The first floor is keyed on 'inside': value 0 is the long first-visit text, and each of
		// its three steps sets 'inside' to 1 on the way out, so any return shows the shorter
		// value-1 text with the same three exits.
		String text2 = "From the inside the house seems abandoned. There are signs of burned wood here and there."
		             + " There was a fire here once. Maybe that's the reason why it has been abandoned.\n\n"
		             +"You see an opened and a closed door. The closed door must lead to another room. "
		             +"The opened one leads downstairs to the basement.\n\n"
		             +"There are stairs leading up to the second floor.\n\n"
		             +"Brutus paces in frustration.";
		
		
		JSONObject textBit2 = StoryJson.createStory(text2);
		st2.putText( 0, BodyParts.toJsonArray(textBit2) );
		
		
		// Whichever room is chosen first, the flag becomes 1, so the long first-floor description
		// is shown only once.
		st2.addAnswer(0, new QuestStep( "Enter the other room.", t2, "inside", new VariableSet(1) ) );
		st2.addAnswer(0, new QuestStep( "Go down to the basement.", t1, "inside", new VariableSet(1) ));
		st2.addAnswer(0, new QuestStep( "Go to the second floor.", st3, "inside", new VariableSet(1) ));
		
		String text3 = "You are at the first floor.\n\n"
		             + "You see two doors. One of them leads to another room and the other to the basement. "
		             + "There are stairs leading up to the second floor.";
		
		JSONObject textBit3 = StoryJson.createStory(text3);
		st2.putText(1, BodyParts.toJsonArray(textBit3) );
		
		// The value-1 exits set nothing, so 'inside' stays at 1 for the rest of the quest.
		st2.addAnswer(1, new QuestStep( "Enter the other room.", t2) );
		st2.addAnswer(1, new QuestStep( "Go downstairs to the basement.", t1) );
		st2.addAnswer(1, new QuestStep( "Go upstairs to the second floor.", st3) );
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////
		
		t1.setReality("basement");
		
		// The basement is keyed on 'basement': 0 first visit, 1 a return with the lock closed, 2 a
		// return after the lock opened, 3 a wrong code, 4 a right code, 5 the hidden room and 6
		// the revived hostage.
		String text3b = "The stairs lead you to a humid wine cellar."
		              + " Too bad there are only empty barrels left here.\n\n"
		              + "At the end of the cellar you see a reinforced steel door.\n\n"
		              + "A combination lock on it's door knob protects the area against unauthorized intruders.\n\n"
		              + "You have to enter a four digit code to enter.";
		
		JSONObject textBit3b  = StoryJson.createStory(text3b);
		
		
		
		// Brutus's tail-wagging line is built separately for values 0, 1 and 2, three equal
		// dialogue blocks rather than one shared object.
		JSONObject textBit10 = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Wags his tail excitedly*");
		
		t1.putText(0, BodyParts.toJsonArray(textBit3b, textBit10));
		
		String text3c = "You are at the basement which is basically a wine cellar.\n\n" 
		              + "At the end of the cellar you see a reinforced steel door with a combination lock.\n\n"
		              + "You have to enter a four digit code to enter.";
		
		JSONObject textBit3c  = StoryJson.createStory(text3c);
		JSONObject textBit10c = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Wags his tail excitedly*");
		// Value 1 is the return text: it drops the barrels and repeats the lock, with the same
		// combination step offered again.
		t1.putText(1, BodyParts.toJsonArray(textBit3c, textBit10c));

		String text3d = "You are at the basement which is basically a wine cellar.\n\n" + "At the end of the cellar the reinforced door is opened.";
		
		JSONObject textBit3d  = StoryJson.createStory(text3d);
		JSONObject textBit10d = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Wags his tail excitedly*");
		// Value 2 means the lock has already opened, so its text says the door is open.
		t1.putText(2, BodyParts.toJsonArray(textBit3d, textBit10d));
		// From value 2 a single step jumps to 5 without entering the code again.
		t1.addAnswer(2, new QuestStep( "Go through the door", t1, "basement", new VariableSet(5) ) );
		
		/////////////////////////////
		// Combination lock
		
		QuestStep enterCombination = new QuestStep( DialogJson.wrapTag("Enter combination"), t1);
		// One enterCombination step is built and added to both the first-visit and return answer
		// lists, so every setting made on it applies in both places.
		enterCombination.setIconId("basement");
		enterCombination.markCompleted();
		// The requirement list holds a single code string and addRequirements receives the whole
		// list.
		ArrayList<String> cminCminBasement = new ArrayList<String>();
		cminCminBasement.add("0104");
		enterCombination.addRequirements(cminCminBasement);
		enterCombination.setMaxLevel(3);
		enterCombination.setMinLevel(4);
		t1.addAnswer(0, enterCombination );
		
		// Leaving the basement at value 0 sets it to 1, so the next visit skips the first-visit
		// description.
		t1.addAnswer(0, new QuestStep( "Go back to the first floor", st2, "basement", new VariableSet(1) ) );
		
		// The same step object is added for value 1, so the lock is offered on every closed-door
		// visit.
		t1.addAnswer(1, enterCombination );
		
		t1.addAnswer(1, new QuestStep( "Go back to the first floor", st2, "basement", new VariableSet(1) ) );
		
		String text3e = "The combination does not open the lock.\n\n"
		                + "Look for the right combination. It must be here somewhere...";
		
		JSONObject textBit3e  = StoryJson.createStory(text3e);
		
		// Value 3 is the wrong-code text.
		t1.putText(3, BodyParts.toJsonArray(textBit3e));
		// Try again stays in the basement and sets 1, whose answers include the combination step
		// again.
		t1.addAnswer(3, new QuestStep( "Try again", t1, "basement", new VariableSet(1) ) );
		t1.addAnswer(3, new QuestStep( "Go back to the first floor", st2, "basement", new VariableSet(1) ) );
		
		
		
		String text3f = "The combination is correct. The lock opens.\n\nYou can enter the door.";
		
		JSONObject textBit3f  = StoryJson.createStory(text3f);
		
		// Value 4 is the right-code text.
		t1.putText(4, BodyParts.toJsonArray(textBit3f));
		// From the right-code state the player can go through (5) or leave, and leaving sets 2 so
		// a return shows the open door instead of the lock.
		t1.addAnswer(4, new QuestStep( "Go forth", t1, "basement", new VariableSet(5) ) );
		t1.addAnswer(4, new QuestStep( "Go back to the first floor", st2, "basement", new VariableSet(2) ) );
		
		
		
		String text4 = "Behind the reinforced door you find a small room. "
		             + "It has a water bucket on the floor next to some rotten food.\n\n"
		             + "At the back of the room there is an unconscious man lying on the ground. "
		             + "His feet and hands are tied with a rope.\n\n"
		             + "Brutus runs there and starts to lick his arm while he barks excitedly.";
		
		
		
		JSONObject textBit4 = StoryJson.createStory(text4);

		JSONObject textBit11 = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Woof woof!*");
		
		// Value 5 is the hidden room; Brutus's bark is built separately from the earlier
		// tail-wagging lines.
		t1.putText(5, BodyParts.toJsonArray(textBit4, textBit11));
		// Reviving sets 6 and stays in the basement, where the hostage's text and the rescue step
		// are shown.
		t1.addAnswer(5, new QuestStep( "Try to revive the hostage", t1, "basement", new VariableSet(6) ) );
		
		
		
		
		String text5 = "After a few seconds the hostage reclaims his consciousness. As he slowly raises up his head "
				     + "you can see it is "
				     + "Everild" + ", the one who started your adventure with the sewer system investigations.";
		
		
		JSONObject textBit5b = StoryJson.createStory(text5);
		
		// The hostage's line is built with dialogWithPortrait from an image reference and a
		// literal name rather than a portrait object, unlike the companions' lines here.
		JSONObject textBit12 = DialogJson.dialogWithPortrait(R.drawable.npc1, "Everild", "What...? Who...? Ah it's you... \n\n"
                                                                                  + "I was collecting wood in the forest "
		                                                                          + "when that monster attacked me and "
		                                                                          + "brought me here. He wanted to eat me alive...\n\n"
                                                                                  + "Thank you for rescuing me!");
		
		
		t1.putText(6, BodyParts.toJsonArray(textBit5b, textBit12) );
		// Rescue is the only step in this quest that sets win_cond; it targets the win point,
		// whose text is registered under value 1.
		t1.addAnswer(6, new QuestStep( "Rescue " + "Everild", wr, "win_cond", new VariableSet(1) ));
		
		/////////////////////////////
		// Win state
		
		wr.setReality("win_cond");
		
		String text6 = "You cut the ropes and set " + "Everild" + " free.\n\n"
		                 + "You and " + "Brutus" + " help him get back to the town.";
		
		
		JSONObject textBit6 = StoryJson.createStory(text6);
		
		
		// The only way into wr sets win_cond to 1 first, so value 1 is the text it shows; its exit
		// is added as a default answer instead.
		wr.putText(1, BodyParts.toJsonArray(textBit6) );
		wr.addDefaultAnswer( new QuestStep( "Leave area" ) );
		
		//////////////////////////////////////////////////////////////////////////////
		// The other room
		
		t2.setReality("other_room");
		
		// Beating the creature sets other_room to 1; the fight step itself targets the first
		// floor, and the value-1 text is what the room shows afterwards.
		Gladiator mysteryCreature = EnemyCatalog.mysteryCreature();
		mysteryCreature.setVariableOnDefeat("other_room", new VariableSet(1) );
		
		String ts0 = "The room you have entered is dark as night.\n\n"
		            +"As you examine the room, suddenly someone or something jumps in front of you from the darkness and screams at you loudly.";
		
		JSONObject ts0b = StoryJson.createStory(ts0);
		
		// The creature is built before the text so its own name and portrait can voice the scream
		// through dialogFor.
		JSONObject ts0d = DialogJson.dialogFor(mysteryCreature, "*RAAAAAARGH*");
		
		String ts0c = "Before you could react, Brutus jumps in front of you and bites your opponent.";
		
		JSONObject ts0e = StoryJson.createStory(ts0c);
		
		JSONObject ts0f = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Bites*");
		String ts0g = "The creature has thick armor, the attack was ineffective. "
		 	       + "The next moment the creature grabs it's attacker and throws it to the wall.\n\n"
		 	       + "The pet wolf faints.";
		
		JSONObject ts0h = StoryJson.createStory(ts0g);
		
		// Value 0 is the ambush: narration, the creature's scream, Brutus's attack and his fall,
		// followed by a single fight step.
		t2.putText(0, BodyParts.toJsonArray(ts0b, ts0d, ts0e, ts0f, ts0h));
		t2.addAnswer(0, new QuestStep( "Defend yourself", st2, mysteryCreature ) );
		
		String tx0 = "You finally beat the creature. Brutus still lies on the floor unconscious.";
		JSONObject tx0b = StoryJson.createStory(tx0);
		t2.putText(1, BodyParts.toJsonArray(tx0b));
		// Values 1 to 4 each advance the room by one: revive Brutus (2), examine the body (3),
		// take the key (4), then Go back sets 5 and returns to the first floor.
		t2.addAnswer(1, new QuestStep( "Try to revive Brutus", t2, "other_room", new VariableSet(2) ) );
		
		
		String tx1 = "You kneel down next to Brutus and pour some water from "
				  + "your flask to his head.";
		JSONObject tx1b = StoryJson.createStory(tx1);
		
		JSONObject ts20h = DialogJson.dialogFor(NpcRegistry.NpcPortraits.brutus, "*Woofs*");
		String ts20g = "The wolf stands up after a few seconds. He made it without injuries.";
		
		JSONObject ts20x = StoryJson.createStory(ts20g);
		
		
		// Value 2 combines the narration of the revival with Brutus's reply and his recovery,
		// three blocks in order.
		t2.putText(2, BodyParts.toJsonArray(tx1b, ts20h, ts20x ));
		t2.addAnswer(2, new QuestStep( "Examine the slain creature", t2, "other_room", new VariableSet(3) ) );
		
		

		// shinkyKeyForAnotherRoom is handed over by the Take item step at value 3.
		FindableLink shinkyKeyForAnotherRoom = new FindableLink(ItemCatalog5.createShinyKey());
		
		String tx3 =  "At first glance it's hard tell what this creature is. It has bulging eyes and ugly skin. "
			       + "His arms and legs are longer than a normal human's.\n\n"
			       + "Could it be a diseased human? Or some kind of experiment?\n\n"
			       + "When you search his pockets you find something useful.";
		JSONObject tx3b = StoryJson.createStory(tx3);
		
		t2.putText(3, BodyParts.toJsonArray(tx3b));
		// Taking the key stays in the room and sets 4, so the next text explains what the key
		// might open before the exit.
		t2.addAnswer(3, new QuestStep("Take item", t2, "other_room", new VariableSet(4), shinkyKeyForAnotherRoom ));
		
		
		String tx4 = "This key could unlock something in this house.";
		JSONObject tx4b = StoryJson.createStory(tx4);
		
		t2.putText(4, BodyParts.toJsonArray(tx4b));
		
		// Setting 5 on the way out is what opens the upstairs chest path, because the chest point
		// reads this same variable.
		t2.addAnswer(4, new QuestStep( "Go back", st2, "other_room", new VariableSet(5) ) );
		
		String tx5 = "You are in the burned down room. "
		   + "The creature you have slain before is lying on the floor. "
		   + "There is nothing to do here.";
        JSONObject tx5b = StoryJson.createStory(tx5);
		
		t2.putText(5, BodyParts.toJsonArray(tx5b));
		
		// Value 5 is the resting state: the room is described as done and Go back sets nothing.
		t2.addAnswer(5, new QuestStep( "Go back", st2 ) );
		
		
		
		////////////////////////////////////////////////////////////////////////////////////////////
		// Second floor

		st3.setReality("second_floor");
		
		String textb23 = "You are at the second floor which have only one room. "
				        +"There is a bed inside with a chest next to it. On the floor there are empty flasks." + " "
				        +"The room has a rotten smell.";
        
		JSONObject textBb23 = StoryJson.createStory(textb23);
		
		
		// The second floor is keyed on second_floor: 0 offers the chest, and 1, set only by taking
		// the letter, leaves just the way back.
		st3.putText( 0, BodyParts.toJsonArray(textBb23) );
		
		// Examine chest sets nothing, so second_floor remains 0 until the letter is actually
		// taken.
		st3.addAnswer(0, new QuestStep( "Examine chest", x1 ) );
		
		st3.addAnswer(0, new QuestStep( "Go back to the first floor", st2 ) );
		
		String textB24 = "You are at the second floor which have only one room. "
				       + "There is a bed inside with a chest next to it which you have already opened.";
    
        JSONObject textBb24 = StoryJson.createStory(textB24);
	
		st3.putText( 1, BodyParts.toJsonArray(textBb24) );
		
		// Value 1 has no chest step, so the chest cannot be opened twice.
		st3.addAnswer(1, new QuestStep( "Go back to the first floor", st2 ) );
		

		/////////////////////////////////////////////////////////////////////////////////////////////
		// Chest
		
		// The chest follows the other room's state: once the key is taken there (state 5), it can be opened.
		x1.setReality("other_room");
		
		
		// The same tc0b description is registered for values 0 and 5; at 0 the try step leads to
		// the locked-chest point, at 5 to the opening point.
		String tc0 = "The chest has an ornamented steel lock.";
		JSONObject tc0b = StoryJson.createStory(tc0);
		x1.putText(0, BodyParts.toJsonArray(tc0b));
		
		x1.addAnswer(0, new QuestStep( "Try to open the chest", x2 ) );

		x1.putText(5, BodyParts.toJsonArray(tc0b));
		
		
		x1.addAnswer(5, new QuestStep( "Try to open the chest", x3 ) );
		
		
		// x2 and x3 have only default text, so each is a one-step detour back to the second floor.
		x2.putDefaultText( BodyParts.toJsonArray(StoryJson.createStory("The chest is locked. You cannot open it.")) );
		x2.addDefaultAnswer(new QuestStep( "Back", st3 ) );
		

		
		
		// codeLetterForSecondFloor is the findable given by the Take letter step below.
		FindableLink codeLetterForSecondFloor = new FindableLink(ItemCatalog5.createCodeLetter());
		
		x3.putDefaultText( BodyParts.toJsonArray(StoryJson.createStory("Inside the chest you found a letter.")) );
		// Taking the letter sets second_floor to 1 while returning upstairs, which hides the
		// Examine chest step from then on.
		x3.addDefaultAnswer(new QuestStep( "Take letter", st3, "second_floor", new VariableSet(1), codeLetterForSecondFloor ) );

		
		/////////////////////////////////////////////////////////////////////////////////////////////
		// Debug fight
		
		Gladiator mysteryCreature2 = EnemyCatalog.mysteryCreature();
		
		// The wrdebug point offers one fight against a separate mysteryCreature instance that has
		// no defeat variable, looping back to the same point.
		wrdebug.putDefaultText( BodyParts.toJsonArray(StoryJson.createStory("Debug fight")) );
		
		wrdebug.addDefaultAnswer(new QuestStep( "Fight", wrdebug, mysteryCreature2 ));
		
		// The returned quest contains all ten points, including wrdebug.
		return failedExperiment;
		
	}

	/**
	 * Tormod's escort: a run of default-text points leads to the glowing stone, a staged talk with
	 * two envoys, and a two-on-two fight keyed on 'fight'. The player chooses which envoy to duel,
	 * Tormod takes the other, and both orders end at fight value 10, after which the loot step and
	 * win_cond follow.
	 */
	public static Quest buildStoneSoup() {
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
		quest.setRewards(ItemCatalog4.createListS0());
		quest.setXpReward(40);
		// win_cond is set only when leaving the fight's final state, and 'fight' drives the fight
		// point's texts.
		quest.initVariable("win_cond");
		quest.initVariable("fight");
		quest.addWinCondition("win_cond", 1, "Escort Completed");// winning state

		// Nine points are registered; all but actualFight and over use only default text and
		// answers, so they play the same on every visit.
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

		// Four fighters are created with the 'fight' value each sets when beaten: the player's
		// mage gives 1, the player's assassin 2, and Tormod's two opponents both 10. Separate
		// instances are used for Tormod's duels so they can carry 10 instead of the player's
		// values.
		Gladiator mage, assassin, tormodAssassin, tormodMage;
		mage = EnemyCatalog.createEarthMage();
		mage.putCondition("fight", new VariableSet(1));
		assassin = EnemyCatalog.createNightfallAssassin();
		assassin.putCondition("fight", new VariableSet(2));
		tormodAssassin = EnemyCatalog.createNightfallAssassin();
		tormodAssassin.putCondition("fight", new VariableSet(10));
		tormodMage = EnemyCatalog.createEarthMage();
		tormodMage.putCondition("fight", new VariableSet(10));
		// The same stone findable is attached to the Examine step and later to the mix step
		// through addLink.
		FindableLink stoneLink = new FindableLink(ItemCatalog5.createGlowingStone());

		entrance.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("You two walk along the road to Whitestone Quarry, Tormod starts telling you his idea."),
				DialogJson.extractLine(NpcPortraits.tormod,
						"You know friend, I had this idea early in the morning. You know that state when your brain is kind of still sleeping and you can think really really clearly? So it just popped up in my mind."),
				StoryJson.createStory("The goblin assassin seems excited as he talks to you."),
				DialogJson.extractLine(NpcPortraits.tormod,
						"I got some rare ingredients from the Elder Sage... He repaid an old debt... So the thing is, if we could get some of these strange stones, I might be able to craft a kind of potion that turns you into a..."),
				StoryJson.createStory("Suddenly, he raises his hand."),
				DialogJson.extractLine(NpcPortraits.tormod,
						"Stop! ...Did you hear that? Someone might be following us. I had better shut my mouth."))
		);
		// Both answers lead to the same inside point; the choice only changes the player's reply.
		entrance.addDefaultAnswer(new QuestStep("Right", inside));
		entrance.addDefaultAnswer(new QuestStep("At least finish your sentence. What's the effect of that potion...?", inside));
		inside.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("Tormod's voice becomes significantly more serious."),
				DialogJson.extractLine(NpcPortraits.tormod,
						"Concentrate on the mission now. Talk later. We are close to Whitestone Quarry.\n\nWe might have company..."
				),
				StoryJson.createStory("Some minutes later the two of you arrive at Whitestone Quarry. Tormod starts giving you a little briefing."),
				DialogJson.extractLine(NpcPortraits.tormod,
						"We are looking for knuckle-sized stones. The ones I need are a little pale with a slight glow on the bottom. You cannot miss it among the white ones.\n\nNow let's look for one!"))
		);
		inside.addDefaultAnswer(new QuestStep("Start searching for the stone", gotStone));
		gotStone.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("While the two of you are searching for the described ingredient, you hear Tormod cursing. He must really want that stone. "
						+ "After a couple of minutes you find a knuckle-sized stone piece behind some larger rocks." +
						"\n\nAs you lift it with your hand, Tormod shouts at you in joy."),
				DialogJson.extractLine(NpcPortraits.tormod,
						"I cannot believe my eyes! You have found one!"
				)));
		// Examining the stone hands over stoneLink as the step moves to the envoys' scene.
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
				DialogJson.extractLine(NpcPortraits.tormod, "*Whispering to you*" + "\n\n" + "Let me do the talking, I'm a perfect negotiator and diplomat!")));
		// wrapTag wraps the answer text phrased as the player's speech; plain labels such as
		// Continue are passed unwrapped.
		others.addDefaultAnswer(new QuestStep(DialogJson.wrapTag("Right..."), negotiation));
		negotiation.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("Tormod moves a step forward, then he starts the negotiation."),
				DialogJson.extractLine(NpcPortraits.tormod, "YOU TWO ARE GOING TO DIE IF YOU DO NOT LET US TAKE THIS STONE!"),
				StoryJson.createStory("Maybe Tormod is not the perfect diplomat after all."),
				DialogJson.dialogFor(assassin,
						"We don't have the evidence, but we know it was you who slew the Herald of Black Night Castle...\n\n" +
								"Did you know that the herald was in alliance with the Nightfall Order?"),
				StoryJson.createStory("Tormod looks at you embarrassed."),
				DialogJson.extractLine(NpcPortraits.tormod,
						"Well.. technically it was not I who killed him... haha... \n\nBut guys... Let's handle this as professionals... " +
								"Looks like you know me, but we don't know who you are."),
				StoryJson.createStory("Tormod starts to prepare something behind his back. He takes a vial from his belt.\n\n" +
						"He is obviously trying to buy time by talking. "))
		);
		// The negotiation and mix points each have one Continue, so the envoys' exchange plays in
		// a fixed order.
		negotiation.addDefaultAnswer(new QuestStep("Continue", mix));
		mix.putDefaultText(BodyParts.toJsonArray(
				StoryJson.createStory("It seems that the two men have taken the bait. They start to talk about themselves while Tormod is shaking the potion slightly behind his back."),
				DialogJson.dialogFor(mage,
						"I've come here in the name of the Elementalist League. We wanted to meet with the Nightfall Order to discuss some... things..."),
				StoryJson.createStory("At this point the man in dark clothes steps forward to introduce himself."),
				DialogJson.dialogFor(assassin,
						"Indeed. I speak in the name of the Nightfall Order. We were negotiating just next to the road but you were louder than a Shrieker about your plans. So we have followed you two here..."),
				StoryJson.createStory("Tormod nods quickly."),
				DialogJson.extractLine(NpcPortraits.tormod, "Aha-aha... WHO CARES?"),
				StoryJson.createStory("Tormod suddenly grabs the stone from your hand and drops it inside his vial.")));
		// Continue into the fight also carries stoneLink, added with addLink after construction,
		// at the moment Tormod drops the stone into his vial.
		QuestStep mixContinue = new QuestStep("Continue", actualFight);
		mixContinue.addLink(stoneLink);
		mix.addDefaultAnswer(mixContinue);
		// Value 0 offers both duels; beating the mage sets 1, whose step is Tormod against the
		// assassin, and beating the assassin sets 2, whose step is Tormod against the mage. Either
		// Tormod win sets 10.
		actualFight.setReality("fight");
		actualFight.putText(0, BodyParts.toJsonArray(
				StoryJson.createStory("At the very moment the stone is submerged inside the vial, it starts breaking into a hundred little pieces. "
						+ "The potion starts to glow before changing its color." +
						"\n\nTormod shouts in joy."),
				DialogJson.extractLine(NpcPortraits.tormod, "IT'S WORKING!"),
				StoryJson.createStory("The mage of the Elementalist League steps forward and cries in anger."),
				DialogJson.dialogFor(mage, "THAT'S THE PROPERTY OF THE " + "Elementalist League".toUpperCase() + ". YOU ARE A SINNER NOW!"),
				StoryJson.createStory("Tormod is standing in a combat stance now. He is prepared to fight.\n\n" + "He looks into your eyes and gives you his orders."),
				DialogJson.extractLine(NpcPortraits.tormod, "You take this conceited mage. The assassin is mine!")
		));
		// The labels are built from each enemy's getName, so they follow the catalog's names.
		actualFight.addAnswer(0, new QuestStep("Fight against the " + mage.getName(), actualFight, mage));
		actualFight.addAnswer(0, new QuestStep("Fight against the " + assassin.getName(), actualFight, assassin));
		actualFight.putText(1, BodyParts.toJsonArray(StoryJson.createStory("While you fight against the mage, Tormod goes up against the assassin.")));
		QuestStep tormodVsAssassin;
		actualFight.addAnswer(1, tormodVsAssassin = new QuestStep("Fight as Tormod against the assassin", fightDebug, tormodAssassin));
		// setDescription("Tormod") marks the step with the companion's name, matching its 'Fight
		// as Tormod' label.
		tormodVsAssassin.setDescription("Tormod");
		actualFight.putText(2, BodyParts.toJsonArray(StoryJson.createStory("While you fight against the assassin, Tormod goes up against the mage.")));
		QuestStep tormodVsMage;
		actualFight.addAnswer(2, tormodVsMage = new QuestStep("Fight as Tormod against the mage", fightDebug, tormodMage));
		tormodVsMage.setDescription("Tormod");
		// The loot is created with the argument 1 and handed over by the value-10 step.
		FindableLink lootLink = new FindableLink(ItemCatalog2.createTealJereyite(1));
		actualFight.putText(10, BodyParts.toJsonArray(
				StoryJson.createStory("The ambassadors are lying on the ground, dead. Tormod punches to the air with a victory cry."),
				DialogJson.extractLine(NpcPortraits.tormod, "YESSS! This potion ROCKS!"),
				StoryJson.createStory("Tormod examines the bodies. He then passes you some loot.")));
		// Take the item stays on this point and sets 11, so the thanks text follows; Continue from
		// 11 then sets win_cond to 1 and moves to the over point.
		actualFight.addAnswer(10, new QuestStep("Take the item", actualFight, "fight", new VariableSet(11), lootLink));
		actualFight.putText(11, BodyParts.toJsonArray(
				StoryJson.createStory("Tormod expresses his gratitude."),
				DialogJson.extractLine(NpcPortraits.tormod, "Thank you for accompanying me. Finally I've seen you fight. You're a tough one.")));
		actualFight.addAnswer(11, new QuestStep("Continue", over, "win_cond", new VariableSet(1)));
		// The over point has text only for value 1, which is the value it is entered with.
		over.setReality("win_cond");
		over.putText(1, BodyParts.toJsonArray(StoryJson.createStory("You have successfully escorted Tormod.\nYou can now leave the area.")));
		over.addAnswer(1, new QuestStep("Leave"));
		// DEBUG
		Gladiator debugAssassin = EnemyCatalog.createNightfallAssassin();
		Gladiator debugMage = EnemyCatalog.createEarthMage();
		// The fightDebug point offers four fights against two fresh enemies with no defeat values,
		// two of them marked with Tormod's name.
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

    /**
     * The council meeting: the greeting, talk and ending points branch on state carried over from
     * the library quest. GOT_UNHOLY_POWERS adds Brutus growling at the player, and
     * GOT_UNHOLY_BOOK_AND_STAFF adds a scene where the staff makes the player show both artifacts
     * to Fedelm. Both ending paths set meeting_done to 1, the win condition.
     */
    public static Quest createQuest() {
        Quest quest = new Quest("Shadows of the Past", 17);
        quest.setBrief("%name%! Let's discuss the news about the Crimson Cult. I have to reveal some secrets from the past to all of you.");
        quest.setRewards(ItemCatalog4.createStarterLoadoutS0());
        quest.setXpReward(100);
        quest.initVariable("handling_artifacts");
        quest.initVariable("meeting_done");
        quest.initVariable("talk");
        // meeting_done is set to 1 by two steps: Prepare in the plain ending and Finish
        // preparations after the artifact handover.
        quest.addWinCondition("meeting_done", 1, "Meeting Done");

        // Six points are registered; only the entrance uses default text, the others are keyed on
        // a variable.
        QuestPoint meeting2EntrancePoint = new QuestPoint("meeting2_entrance");
        quest.addQuestPoint(meeting2EntrancePoint);
        QuestPoint meeting2GreetingPoint = new QuestPoint("meeting2_greeting");
        quest.addQuestPoint(meeting2GreetingPoint);
        QuestPoint meeting2TalkPoint = new QuestPoint("meeting2_talk");
        quest.addQuestPoint(meeting2TalkPoint);
        QuestPoint meeting2EndingPoint = new QuestPoint("meeting2_ending");
        quest.addQuestPoint(meeting2EndingPoint);
        QuestPoint meeting2HandingArtifactPoint = new QuestPoint("meeting2_handing_artifact");
        quest.addQuestPoint(meeting2HandingArtifactPoint);
        QuestPoint meeting2FinishPoint = new QuestPoint("meeting2_finish");
        quest.addQuestPoint(meeting2FinishPoint);

        meeting2EntrancePoint.putDefaultText(BodyParts.toJsonArray(
                StoryJson.createStory("You reach the Valiant Circle's Hideout to participate in the next meeting.")
        ));
        // The entrance has one step, setting nothing, into the greeting.
        meeting2EntrancePoint.addDefaultAnswer(new QuestStep("Enter the mansion", meeting2GreetingPoint));

        meeting2GreetingPoint.setReality("GOT_UNHOLY_POWERS");
        // greeting shown in every case
        JSONObject greeting0 = StoryJson.createStory("Inside you meet the others, Fedelm is sitting in a chair by the fireplace, Amata is standing with a drink in her hand. She seems a little nervous. You greet each other when Mentor Algor and Ralph walks down from the second floor into the room."
        );
        JSONObject algor1 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright, everybody is here. We shall start.");
        // Brutus growls at the player
        JSONObject greeting1 = StoryJson.createStory("Suddenly Brutus stares at you, baring his teeth, releasing an aggressive growl.");
        JSONObject brutus1 = DialogJson.dialogFor(NpcPortraits.brutus, "*Grrrrrr*");
        // Value 0 is the plain greeting; value 1 reuses the same two blocks and appends Brutus's
        // growl, so both versions open identically.
        meeting2GreetingPoint.putText(0, BodyParts.toJsonArray(greeting0, algor1));
        meeting2GreetingPoint.putText(1, BodyParts.toJsonArray(greeting0, algor1, greeting1, brutus1));
        // At value 0 the player goes straight to the talk, skipping the whole Brutus exchange.
        meeting2GreetingPoint.addAnswer(0, new QuestStep("Sit down and listen to Mentor Algor", meeting2TalkPoint));
        // Petting and backing off both write GOT_UNHOLY_POWERS itself (2 and 7), so the rest of
        // the greeting is driven by the same flag that chose the growl.
        meeting2GreetingPoint.addAnswer(1, new QuestStep("Bend down and try to pet Brutus", meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(2)));
        meeting2GreetingPoint.addAnswer(1, new QuestStep("Back off", meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(7)));
        // trying to pet Brutus
        meeting2GreetingPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("As you raise your hand towards Brutus, he becomes more hostile, showing his teeth even more."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "What is this? Why does Brutus behave like this?"),
                StoryJson.createStory("Mentor Algor soothes his pet wolf."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Brutus".toUpperCase() + "! NO! BACK TO YOUR PLACE!"),
                StoryJson.createStory("The wolf bares his teeth at you for a second then withdraws his attention and walks back to the corner of the room obediently."),
                DialogJson.dialogFor(NpcPortraits.amata, "Brutus is extremely sensitive to unholy powers... Why does he behave like this towards you?")
        ));
        // The three replies to Amata set 3, 5 or 6; 3 leads to a further exchange at 4, while 4,
        // 5, 6 and 7 each end with a Continue to the talk point.
        meeting2GreetingPoint.addAnswer(2, new QuestStep(DialogJson.wrapTag("It's not your business."), meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(3)));
        meeting2GreetingPoint.addAnswer(2, new QuestStep(DialogJson.wrapTag("I don't know, maybe he missed dinner?"), meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(5)));
        meeting2GreetingPoint.addAnswer(2, new QuestStep(DialogJson.wrapTag("I may have acquired some 'forbidden' powers... Maybe the wolf can sniff out such things..?"), meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(6)));
        // stepping back
        meeting2GreetingPoint.putText(7, BodyParts.toJsonArray(
                StoryJson.createStory("You step back. Mentor Algor walks towards Brutus and soothes him."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Brutus! Back to your place!"),
                StoryJson.createStory("The wolf withdraws his attention and walks back to the corner of the room obediently."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright. Today I speak first, then all of you can have your reports.")
        ));
        // Backing off at value 7 skips Amata's question entirely and lets Algor open the meeting.
        meeting2GreetingPoint.addAnswer(7, new QuestStep("Continue", meeting2TalkPoint));
        // replies to Amata's question
        meeting2GreetingPoint.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("Amata looks at you shocked. She steps towards you."),
                DialogJson.dialogFor(NpcPortraits.amata, "What... did you say? Maybe I haven't heard you well. Say it again."),
                StoryJson.createStory("Mentor Algor intervenes."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Stop! Both of you! WE cannot fight the Crimson Cult if we fight each other."),
                StoryJson.createStory("Amata responds quickly."),
                DialogJson.dialogFor(NpcPortraits.amata, "Maybe the cult is more closer to us than we think.")
        ));
        // Value 3 is the only reply that needs two screens; its Continue sets 4 for Algor's
        // rebuke.
        meeting2GreetingPoint.addAnswer(3, new QuestStep("Continue", meeting2GreetingPoint, "GOT_UNHOLY_POWERS", new VariableSet(4)));
        meeting2GreetingPoint.putText(4, BodyParts.toJsonArray(
                StoryJson.createStory("Before you could say a word to Amata, the leader of the Valiant Circle bursts out a loud, angry shout."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I'VE SAID STOP! " + "Amata".toUpperCase() + "! SHOULD I ORDER YOU TO GO BACK TO YOUR PLACE JUST LIKE MY WOLF?"),
                StoryJson.createStory("Embarrassment replaces Amata's confidence."),
                DialogJson.dialogFor(NpcPortraits.amata, "I just... I'm sorry Algor."),
                StoryJson.createStory("She slowly walks back to a chair and sits down."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Finally. *Sigh* Now everybody listen to me. Today I talk first, then you can all make your reports.")
        ));
        meeting2GreetingPoint.addAnswer(4, new QuestStep("Continue", meeting2TalkPoint));
        meeting2GreetingPoint.putText(5, BodyParts.toJsonArray(
                StoryJson.createStory("Amata frowns."),
                DialogJson.dialogFor(NpcPortraits.amata, "Very funny."),
                StoryJson.createStory("Mentor Algor points at you and Amata."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "If you two finished the chit chat we could start the meeting, right?"),
                StoryJson.createStory("Amata looks a little embarrassed."),
                DialogJson.dialogFor(NpcPortraits.amata, "...Sure")
        ));
        meeting2GreetingPoint.addAnswer(5, new QuestStep("Continue", meeting2TalkPoint));
        meeting2GreetingPoint.putText(6, BodyParts.toJsonArray(
                StoryJson.createStory("Amata looks at you curiously."),
                DialogJson.dialogFor(NpcPortraits.amata, "Forbidden powers...? What kind of powers?"),
                StoryJson.createStory("Mentor Algor starts talking before you can open your mouth."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I speak first!"),
                StoryJson.createStory("Amata now pays attention to the leader of the Valiant Circle."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "After I've finished, all of you can have your reports.")
        ));
        meeting2GreetingPoint.addAnswer(6, new QuestStep("Continue", meeting2TalkPoint));

        // MEETING
        meeting2TalkPoint.setReality("talk");
        // The talk runs through 'talk' values 0 to 6 on the same point, each Continue setting the
        // next value, and value 6 leaves for the ending point without setting anything.
        meeting2TalkPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor walks around in the room, looking at the members of the Valiant Circle one by one, trying to have eye contact with everyone. He clears his throat and starts his own report."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ralph just provided valuable information for me minutes ago. What I've heard may bring us great advantage against the cult."),
                StoryJson.createStory("Mentor Algor stops for a brief moment. He gets his thoughts together and he continues."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "This story starts with my father. He was the best architect in town. He designed and built many famous buildings nearby like the Altar of Highriver, and even the sewer system."),
                StoryJson.createStory("He looks at Ralph now."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ralph just told me that he actually knew my father... Why is it important you may ask... well, because my father has made an alliance with Master Gisrol and eventually he betrayed Ralph. My father's suicide makes sense now..."),
                StoryJson.createStory("He makes a gesture with his hand towards the living skeleton while keeping his palm upwards, suggesting him to continue.")
        ));
        meeting2TalkPoint.addAnswer(0, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(1)));
        meeting2TalkPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Ralph stands up and starts his talk."),
                DialogJson.dialogFor(NpcPortraits.ralph, "I had some doubts about telling this to Algor. Bringing up such story about his father seemed risky. But I have decided that every bit of information could be helpful to understand Gisrol's behaviour, everything could help us to defeat him."),
                StoryJson.createStory("Amata and Fedelm are sitting in dead silence, paying full attention to the unexpected report."),
                DialogJson.dialogFor(NpcPortraits.ralph, "Algor's father and me were really good friends. He was the mind and I was the rifle in town, if you know what I mean."),
                StoryJson.createStory("Ralph seems to achieve a smirk by only using his cheekbones. One of a kind skeleton pal."),
                DialogJson.dialogFor(NpcPortraits.ralph, "Everything has changed when Gisrol came to town. He has slowly but certainly changed him. We talked and met less and less.")
        ));
        meeting2TalkPoint.addAnswer(1, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(2)));
        meeting2TalkPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("A dark tone appears in his tone."),
                DialogJson.dialogFor(NpcPortraits.ralph, "I knew something was not right. Algor's father and Gisrol worked all day and night to build the sewers under the town. Somehow it was the most important thing for them, and I wanted to know why, so I have started spying on them."),
                StoryJson.createStory("He looks upset now as he tells the followings."),
                DialogJson.dialogFor(NpcPortraits.ralph, "...So one day I saw him. I saw Gisrol siphoning the life from an old woman. It was the most brutal thing I ever witnessed both in my life and death. I mean both in my life and second life. Considering you guys are not butterflies either."),
                StoryJson.createStory("Despite the gloomy topic, Amata releases a quiet laughter."),
                DialogJson.dialogFor(NpcPortraits.ralph, "I've spoken with Algor's father after. I've told him this is dangerous, this is unholy magic and he is in deep trouble. I've told him that we should overthrow Gisrol's influence in town. He seemed convinced... Long story short, he wasn't. He did betrayed me. Two days after our talk Gisrol and the very first members of the Crimson Cult showed up at my house and murdered me.")
        ));
        meeting2TalkPoint.addAnswer(2, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(3)));
        meeting2TalkPoint.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("Ralph claps with his skeleton palms."),
                DialogJson.dialogFor(NpcPortraits.ralph, "History lesson over! Now take the facts. The sewer system that was built by Algor's father and by the will of Gisrol must be a very important place for the Crimson Cult. This is absolutely sure."),
                StoryJson.createStory("Mentor Algor takes over, asking Amata to start her report."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Yes. Spot on. Now please, Amata. We shall hear your report now."),
                StoryJson.createStory("Amata puts down her drink. She seems to stutter a little."),
                DialogJson.dialogFor(NpcPortraits.amata, "Yes err, sure. I just need a... need a moment... This is what I call progress... I think we got it this time...")
        ));
        meeting2TalkPoint.addAnswer(3, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(4)));
        // Amata's line builds a sunsilk item only to read its name, lower-cased, so the text
        // follows that item's display name.
        meeting2TalkPoint.putText(4, BodyParts.toJsonArray(
                StoryJson.createStory("She stands up from her chair, and starts her report."),
                DialogJson.dialogFor(NpcPortraits.amata, "Ralph and I were scouting the sewer systems just a while ago. While he stood outside, guarding me, I went inside."),
                StoryJson.createStory("Ralph stands tall and proud as he hears his name in the story."),
                DialogJson.dialogFor(NpcPortraits.amata, "I've seen cultists bringing a cage inside. The cage must have contained some kind of beast, because it constantly growled at them. I didn't see the species though, the whole cage was covered with " + ItemCatalog2.createSunsilk().getName().toLowerCase() + " sheets."),
                StoryJson.createStory("She wonders for a second, then continues."),
                DialogJson.dialogFor(NpcPortraits.amata, "Considering what Ralph just said, it is no question that we should raid the sewers. Everything leads us there.")
        ));
        meeting2TalkPoint.addAnswer(4, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(5)));
        meeting2TalkPoint.putText(5, BodyParts.toJsonArray(
                StoryJson.createStory("The leader of the Valiant Circle decided he heard enough."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright. Members of the Valiant Circle listen to me now."),
                StoryJson.createStory("All eyes are on Mentor Algor now."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Everything points to the fact that the war is going to be over soon. This is our chance. The final battle."),
                StoryJson.createStory("He clenches his fists, and talks with fury in his voice."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Everything we did has lead us to this moment. We go into the sewers. We go into the Crimson Cult's nest."),
                StoryJson.createStory("Everybody becomes quiet.")
        ));
        meeting2TalkPoint.addAnswer(5, new QuestStep("Continue", meeting2TalkPoint, "talk", new VariableSet(6)));
        meeting2TalkPoint.putText(6, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor now looks at the scholar of the Valiant Circle."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Fedelm. We will probably need your skills after the battle. Except unholy wounds and curses on us... Prepare for the worst."),
                StoryJson.createStory("Fedelm nods with her head while responds."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "Of course. I'll set up a crisis lab here. Just as you guys come back, I'll be ready to heal your injuries."),
                StoryJson.createStory("Mentor Algor smiles a little."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "What would we do without you? *smirk* \n\nAlright! Everybody knows everything, we are going in soon. Prepare!")
        ));
        // Only this Continue leaves the talk point, so the whole speech sequence must be played
        // before the ending.
        meeting2TalkPoint.addAnswer(6, new QuestStep("Continue", meeting2EndingPoint));

        // ENDING
        JSONObject prepareNarration = StoryJson.createStory("As Mentor Algor finishes his talk, everybody stands up from their chairs, starting preparations.");
        // The ending is keyed on GOT_UNHOLY_BOOK_AND_STAFF: 0 shows only the shared preparation
        // line and finishes, while 1 appends the staff's command and Fedelm's reaction and detours
        // through the handover point.
        meeting2EndingPoint.setReality("GOT_UNHOLY_BOOK_AND_STAFF");
        meeting2EndingPoint.putText(0, BodyParts.toJsonArray(prepareNarration));
        meeting2EndingPoint.addAnswer(0, new QuestStep("Prepare", meeting2FinishPoint, "meeting_done", new VariableSet(1)));

        // prepareNarration is the first block of both ending texts, so both versions open the same
        // way.
        meeting2EndingPoint.putText(1, BodyParts.toJsonArray(prepareNarration,
                StoryJson.createStory("All of a sudden the unholy artifact that you acquired from the secret library of Ulurba starts to whisper in your head."),
                DialogJson.dialogJson(R.drawable.staff_of_ulurba, "Desired Torturer of Ulurba", "That scholar! She seems smart! Show us to her! I command!"),
                StoryJson.createStory("Right before you could really think about this, you find yourself showing the book and the staff to Fedelm. You don't really control your acts this time."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "What the... What are these? What's this staff made of? And is that really a cultist skill book? Do you know how rare is such a thing?")
        ));
        // Value 1 has a single reply, so once the staff takes over the player is always led into
        // the handover.
        meeting2EndingPoint.addAnswer(1, new QuestStep("Yes, it wasn't easy to get these. Maybe these can help us to fight against Master Gisrol. Can you translate the book for me?", meeting2HandingArtifactPoint));

        // handling_artifacts walks the handover: 0 shows the book, giving it sets 1, giving the
        // staff sets 2, the player's remark sets 3, and 3 finishes by setting meeting_done to 1.
        meeting2HandingArtifactPoint.setReality("handling_artifacts");
        meeting2HandingArtifactPoint.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You open the book and show the texts inside to Fedelm."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "Yes, I have already researched the secret language of the Crimson Cult. First I thought it is something that demons speak, but I was wrong. It actually kind of resemblances the language of the natives living at the Hills of Highriver. I'll surely finish the translation when you guys return from the sewers!")
        ));
        meeting2HandingArtifactPoint.addAnswer(0, new QuestStep("Give the book to Fedelm", meeting2HandingArtifactPoint, "handling_artifacts", new VariableSet(1)));
        meeting2HandingArtifactPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Fedelm takes the book and puts it in her pocket."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "And what about that stuff? I cannot even tell you how excited I am! This is even better than getting fire artifacts.")
        ));
        meeting2HandingArtifactPoint.addAnswer(1, new QuestStep("Give the staff to Fedelm", meeting2HandingArtifactPoint, "handling_artifacts", new VariableSet(2)));
        meeting2HandingArtifactPoint.putText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Fedelm takes over the staff and starts to observe it's surface really closely."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "I do not... really know... what is happening with this... thing. The material of the staff is moving... constantly... if you watch it closely you can see. I don't even know what is it made of...")
        ));
        meeting2HandingArtifactPoint.addAnswer(2, new QuestStep(DialogJson.wrapTag("I have heard... from someone... that it is not ' ready ' yet. Don't know what that means."), meeting2HandingArtifactPoint, "handling_artifacts", new VariableSet(3)));
        meeting2HandingArtifactPoint.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory("Fedelm looks at you while she wonders."),
                DialogJson.dialogFor(NpcPortraits.fedelm, "Not ready you say? ...Interesting. Worry not, I'll do my best to reveal the secrets of this weapon.\n\nNow hurry! You should prepare just like the others.")
        ));
        meeting2HandingArtifactPoint.addAnswer(3, new QuestStep("Finish preparations", meeting2FinishPoint, "meeting_done", new VariableSet(1)));

        // meeting_done is 1 on both ways in, and 1 is the only value with text here.
        meeting2FinishPoint.setReality("meeting_done");
        meeting2FinishPoint.putText(1, BodyParts.toJsonArray(
                StoryJson.createStory("There is nothing to do here, you can leave.")
        ));
        meeting2FinishPoint.addAnswer(1, new QuestStep("Leave"));
        return quest;
    }

    /** Quest 18: the duel in the sewers. */
    public static Quest createSewerDuel() {
        // The sewer raid is built with another set of calls on the same types: setStateVariable
        // and setStageText where others use setReality and putText, addStageStep for addAnswer,
        // setText and addStep for default text and answers, and setTrigger where enemies elsewhere
        // get their defeat value.
        Quest q = new Quest("Duel at the Sewers", 18);
        q.setDescription("This is it. This could be our final battle. We are going into their nest.");
        // The ItemCatalog4 list goes to setLoadout and the 100 to setReward, where the other
        // builders call setRewards and setXpReward.
        q.setLoadout(ItemCatalog4.createEmptyLoadoutT0());
        q.setReward(100);
        // Quest variables
        q.addVariable("raid_done");
        q.addVariable("room_left");
        q.addVariable("threeway");
        q.addVariable("right_path");
        q.addVariable("main_room");
        q.addVariable("ending_standard");
        q.addVariable("ending_unholy");
        q.addVariable("ater_death");
        q.addVariable("endroom");
        q.addVariable("finish");
        // raid_done becomes 1 only through the first step on the finish point.
        q.addFinishCondition("raid_done", 1, "Duel Done");
        // Thirteen points form a mostly linear route: entrance, left room, secret door, fork,
        // Amata's path and main room, then a split into the unholy or standard ending that rejoins
        // at ater_death before the end room and finish.
        QuestPoint entrada = new QuestPoint("raid_entrance");
        q.addPoint(entrada);
        QuestPoint start_full = new QuestPoint("raid_start");
        q.addPoint(start_full);
        QuestPoint start_room_left = new QuestPoint("raid_start_room_left");
        q.addPoint(start_room_left);
        QuestPoint secret_door = new QuestPoint("raid_secret_door");
        q.addPoint(secret_door);
        QuestPoint threeway = new QuestPoint("raid_threeway");
        q.addPoint(threeway);
        QuestPoint right_path = new QuestPoint("raid_right_path");
        q.addPoint(right_path);
        QuestPoint main_room = new QuestPoint("raid_main_room");
        q.addPoint(main_room);
        QuestPoint destiny = new QuestPoint("raid_destiny");
        q.addPoint(destiny);
        QuestPoint unholy_ending = new QuestPoint("raid_unholy_ending");
        q.addPoint(unholy_ending);
        QuestPoint standard_ending = new QuestPoint("raid_standard_ending");
        q.addPoint(standard_ending);
        QuestPoint ater_death = new QuestPoint("raid_after_death");
        q.addPoint(ater_death);
        QuestPoint endroom = new QuestPoint("endroom");
        q.addPoint(endroom);
        QuestPoint finish = new QuestPoint("finish");
        q.addPoint(finish);
        entrada.setText(BodyParts.toJsonArray(
                StoryJson.createStory("You stand at the entrance of the sewer system with Ralph, Mentor Algor and Amata. The leader of the Valiant Circle gives all of you a short pep talk."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Before we go in, I have to mention that all of you fought with great courage in the past. We could not have gotten this far without any one of you."),
                StoryJson.createStory("Then he looks towards the entrance of the sewers, which has purple cultist texts painted all over."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Whatever horrors may be waiting for us inside, whatever may happen next, I know that each and every one of you will push our cause until our job is done. And this thought makes me strong."),
                StoryJson.createStory("You don't see his face but something tells you he is doing that usual smirk he always does."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "That is all I wanted to say. Let's go inside.")
                ));
        // The entrance and the next point use setText and addStep, so they show the same text on
        // every visit.
        entrada.addStep(new QuestStep("Enter the sewers", start_full));
        // The infector cultist is created only to speak one line in the opening text; no step
        // fights it.
        Gladiator cultista = EnemyCatalog.createCultistInfector();
        start_full.setText(BodyParts.toJsonArray(
                StoryJson.createStory("You all enter the sewers. The inside is familiar to you, after all this is the third time you are here. After some walking, your party finds a room to the left in the sewer's tunnel.\n\nThere is a single cultist inside.\n\nHe makes a frightened face as he spots your group standing at the door."),

                DialogJson.dialogFor(cultista, "What the...?"),

                StoryJson.createStory("It looks like neither Amata's nor Ralph's temper is set for negotiation or even interrogation. The cultist barely manages to open his mouth when Ralph shoots him with his weapon just as Amata throws a lightning bolt right into his stomach, painting the wall red with cultist blood.\n\nThe cultist drops to the floor, dead, with his face still frozen in shock.\n\nMentor Algor doesn't criticize the methods of his allies."),

                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "You have to be born this way, I believe this cannot be taught... Nice shots, let's go."),

                StoryJson.createStory("Amata seems proud. "),

                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Check this room quickly. Maybe we can find something useful against Master Gisrol.")
                ));
        start_full.addStep(new QuestStep("Examine the room", start_room_left));
        // start_room_left steps through room_left 0, 1 and 2 with Gisrol's projection, and value
        // 2's Continue leaves for the secret door.
        start_room_left.setStateVariable("room_left");
        start_room_left.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Inside the room you find a very primitive bed, a chair and a table. It resembles a guard room for the entrance of the sewer system. There is nothing interesting in here.\n\nAs your party is leaving the room, the air starts to vibrate front of you..."),

                DialogJson.dialogFor(NpcPortraits.amata, "Do you guys see that?"),

                StoryJson.createStory("Light emits from the center of the phenomenon and it gradually forms into a shape of a human.\n\nA transparent image of Master Gisrol appears in front of you."),

                DialogJson.dialogFor(NpcPortraits.gisrolImage, "Welcome welcome! Please, dear members of the Valiant Circle make yourselves at home!"),

                StoryJson.createStory("The leader of the Crimson Cult isn't there. He is using some kind of projection ritual to appear in front of you."),

                DialogJson.dialogFor(NpcPortraits.ralph, "He isn't here, is he?"),

                StoryJson.createStory("The image projection of Master Gisrol laughs really hard while looking at Mentor Algor.")

                ));

        // The wrapped question sets 1 and stays on the point, so the projection's answer comes
        // next.
        start_room_left.addStageStep(0, new QuestStep(DialogJson.wrapTag("Can he hear us?"), start_room_left, "room_left", new VariableSet(1)));

        start_room_left.setStageText(1, BodyParts.toJsonArray(

                StoryJson.createStory("Mentor Algor replies quickly."),

                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I think so, yes."),

                StoryJson.createStory("Master Gisrol continues speaking with a self-satisfied smile."),

                DialogJson.dialogFor(NpcPortraits.gisrolImage, "Of course I hear you. I see you and I hear you. I have perfected the method that I used to spy on you when you first defeated my pathetic disciple... But let us put the past behind us... You are all late, my dear lambs."),

                StoryJson.createStory("The smile transforms into an evil grin."),

                DialogJson.dialogFor(NpcPortraits.gisrolImage, "I have already started the ritual. I grow stronger every second you stay there, like the useless, helpless lambs you are... But come! And come fast! I'm waiting for you with open arms! Oh, and with all my cultists too, of course. I have ordered all of them here...\n\nGood luck!"),

                StoryJson.createStory("The projection distorts and Master Gisrol's image disappears.")

        ));
        start_room_left.addStageStep(1, new QuestStep("Continue", start_room_left, "room_left", new VariableSet(2)));

        start_room_left.setStageText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor seems weary."),

                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "We have no time to waste... He is onto something. Move on.")
        ));
        // Leaving from stage 2 sets nothing further; room_left stays at 2.
        start_room_left.addStageStep(2, new QuestStep("Continue", secret_door));
        secret_door.setText(BodyParts.toJsonArray(
                StoryJson.createStory("You and the other members of Valiant Circle walk along inside the sewers, till you reach the wall which was rock solid and an actual dead end the last time you were here.\n\nNow it is open. A secret door reveals the deeper parts of the sewer system."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "This is getting interesting... I was here once but I don't remember this. Let's go inside."),
                StoryJson.createStory("Amata agrees."),
                DialogJson.dialogFor(NpcPortraits.amata, "Indeed. It was definitely not here when I scouted the area with Ralph."),
                StoryJson.createStory("Ralph seems excited."),
                DialogJson.dialogFor(NpcPortraits.ralph, "So this is where the fun part begins.")
                ));
        // The secret door is a single default text and step, leading to the fork.
        secret_door.addStep(new QuestStep("Go through the secret door", threeway));
        // Value 0 sets up the split and value 1 gives the orders; only the right path with Amata
        // is offered as an answer.
        threeway.setStateVariable("threeway");
        threeway.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you progress further, the tunnel forks to three different paths."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Just what I thought... He wants us to be separated."),
                StoryJson.createStory("Amata is not one to be frightened, but this moment appears to be one of the rare exceptions."),
                DialogJson.dialogFor(NpcPortraits.amata, "Then we should stick together. We are stronger together!"),
                StoryJson.createStory("The leader, however, has other plans."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "We have no time, Amata. We don't know how big this place is. If we search only one tunnel together... the chances of finding Master Gisrol in time will be diminished.")
                ));
        threeway.addStageStep(0, new QuestStep("Continue", threeway, "threeway", new VariableSet(1)));
        threeway.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor starts giving his orders to everyone."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ralph, the left tunnel is yours. Amata and %name%, take the right. I will take the front path.\n\nLet's hope they connect and we meet again soon."),
                StoryJson.createStory("Amata seems upset."),
                DialogJson.dialogFor(NpcPortraits.amata, "But... I think we should go together... Could I at least go with you at least?"),
                StoryJson.createStory("Mentor Algor does not seem convinced by Amata's words."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Amata... We have no time for that... just go already... This division is our best option.\n\nAlright, let's go!"),
                StoryJson.createStory("Amata doesn't seem happy with this decision.")
                ));
        threeway.addStageStep(1, new QuestStep("Take the right path with Amata", right_path));
        // right_path runs 0 and 1 as story, then 2 offers two fights. Fighting the guard gives 3
        // when won, where the Storm Elemental fights the beast and winning gives 4; fighting the
        // beast gives 5, where the elemental fights the guard and winning gives 6. Both 4 and 6
        // lead to 7.
        right_path.setStateVariable("right_path");
        right_path.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You and Amata take the right side path and move along. There are a few torches here and there but you barely see anything in the darkness."),
                DialogJson.dialogFor(NpcPortraits.amata, "I still cannot believe he went alone..."),
                StoryJson.createStory("Just as Amata finishes ranting, she screams out loudly in agony."),
                DialogJson.dialogFor(NpcPortraits.amata, "AAAAA!"),
                StoryJson.createStory("She crouches down suddenly and grabs her feet. A steel trap has gotten her. A steel trap got her. Blood splurges all over the ground.\n\nThe loud noise has attracted your enemies. A cultist equipped with heavy armor walks towards you from the end of the tunnel, joking and laughing about the trap and its prey. A four legged skeleton beast follows him.\n\nAmata pulls herself together. She has a plan."),
                DialogJson.dialogFor(NpcPortraits.amata, "Listen up. I cannot fight like this... But do you remember when we acquired the Living Sky Azure? I think this is might be the perfect moment to summon its powers...\n\nI think I might be able to control it...")

                ));
        right_path.addStageStep(0, new QuestStep("Continue", right_path, "right_path", new VariableSet(1)));

        // cultist_guard_or and amata_vs_krakor are created only as speakers for the value-1 and
        // value-2 dialogue; the fights use the four instances below, each carrying its own trigger
        // value.
        Gladiator cultist_guard_or = EnemyCatalog.createCultistArmoredGuard();
        Gladiator amata_vs_krakor = EnemyCatalog.createRisenKrakorPrincess();

        Gladiator cultist_vs_bestia = EnemyCatalog.createCultistArmoredGuard();
        // setTrigger attaches the right_path value for each fight: 3 after the player beats the
        // guard, 4 after the elemental beats the beast, 5 after the player beats the beast and 6
        // after the elemental beats the guard.
        cultist_vs_bestia.setTrigger("right_path", new VariableSet(3));
        Gladiator amata_vs_krakorio = EnemyCatalog.createRisenKrakorPrincess();
        amata_vs_krakorio.setTrigger("right_path", new VariableSet(4));

        Gladiator krakor_alone = EnemyCatalog.createRisenKrakorPrincess();
        krakor_alone.setTrigger("right_path", new VariableSet(5));
        Gladiator cultist_alone = EnemyCatalog.createCultistArmoredGuard();
        cultist_alone.setTrigger("right_path", new VariableSet(6));

        right_path.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The cultist and its skeleton beast pet approach you and Amata, who is still struggling on the ground with her trap wound."),

                DialogJson.dialogFor(cultist_guard_or, "You see Princess? I would say it's dinner time if you wish to eat... but I think we ought to just kill them now for the sake of the master."),

                StoryJson.createStory("The risen beast bares her teeth as she looks at you with her empty eye sockets."),

                DialogJson.dialogFor(amata_vs_krakor, "*Growls*"),

                StoryJson.createStory("Amata seems very focused. She is on something."),

                DialogJson.dialogFor(NpcPortraits.amata, "Eat this... cultist scum!"),

                StoryJson.createStory("She is holding her staff in her left hand and a bluish stone in the right.\n\nIt is the Living Sky Azure.\n\nSparks and lightning bolts start striking nearby as she summons something...")
                ));
        right_path.addStageStep(1, new QuestStep("Continue", right_path, "right_path", new VariableSet(2)));

        // A Storm Elemental gladiator is created inline solely to voice the summoning line in the
        // value-2 text.
        right_path.setStageText(2, BodyParts.toJsonArray(
                StoryJson.createStory("A huge storm elemental is getting summoned front of Amata. It seems she can control it with her will."),

                DialogJson.dialogFor(EnemyCatalog.createStormElemental(), "*Summoned*"),

                StoryJson.createStory("This little show surprises the cultist guard."),

                DialogJson.dialogFor(cultist_guard_or, "WHAT THE???")

                ));
        // The player's two fight choices here are the only entries into the 3-4 and 5-6 branches.
        right_path.addStageStep(2, new QuestStep("Fight against the armored cultist guard  and let Amata's Storm Elemental attack the skeleton beast", right_path, cultist_vs_bestia));
        right_path.addStageStep(2, new QuestStep("Fight against the skeleton beast and let Amata's Storm Elemental attack the armored guard", right_path, krakor_alone));

        right_path.setStageText(3, BodyParts.toJsonArray(
                StoryJson.createStory("While you fight with the armored cultist guard, Amata's Storm Elemental takes on the skeleton beast.")
                 ));
        QuestStep amata_vs_bestia = new QuestStep("Fight as Storm Elemental against the skeleton beast.", right_path, amata_vs_krakorio);
        // The elemental's fights are labelled with setFighterName, where the other quests here use
        // setDescription for a companion.
        amata_vs_bestia.setFighterName("Storm Elemental");
        right_path.addStageStep(3, amata_vs_bestia);

        right_path.setStageText(5, BodyParts.toJsonArray(
                StoryJson.createStory("While you fight with the risen Krakor, Amata's Storm Elemental takes on the armored cultist guard.")
        ));
        QuestStep amata_vs_guardista = new QuestStep("Fight as the Storm Elemental against the armored cultist guard.", right_path, cultist_alone);
        amata_vs_guardista.setFighterName("Storm Elemental");
        right_path.addStageStep(5, amata_vs_guardista);
        right_path.setStageText(4, BodyParts.toJsonArray(
                StoryJson.createStory("The Storm Elemental has defeated the risen Krakor. "+
                        "The Living Sky Azure is consumed by the summoning magic, and disappears from Amata's hand. The Storm Elemental is no more.")
        ));
        // Stages 4 and 6 each have a single step to 7, so both fight orders rejoin before Amata's
        // wound is checked.
        right_path.addStageStep(4, new QuestStep("Check on Amata's injury", right_path, "right_path", new VariableSet(7)));

        right_path.setStageText(6, BodyParts.toJsonArray(
                StoryJson.createStory("The Storm Elemental defeated the armored cultist guard. "+
                        "The Living Sky Azure is consumed by the summoning magic, and disappears from Amata's hand. The Storm Elemental is no more.")
        ));
        right_path.addStageStep(6, new QuestStep("Check on Amata's injury", right_path, "right_path", new VariableSet(7)));

        right_path.setStageText(7,  BodyParts.toJsonArray(
                StoryJson.createStory("You crouch down to the ground to see her injury more closely."),

                DialogJson.dialogFor(NpcPortraits.amata, "I didn't see that trap in the dark... The cultists have booby-trapped their nest. We have to be careful!"),

                StoryJson.createStory("Luckily, her wound looks more serious than it actually is."),

                DialogJson.dialogFor(NpcPortraits.amata, "You must go on. Search for Master Gisrol. And, of course, for the others."),

                StoryJson.createStory("She raises her staff and points it at the wound in her leg."),

                DialogJson.dialogFor(NpcPortraits.amata, "I must burn out this wound in order to sanitize it... I'll catch up with you as quickly as I can. Hurry now!")
        ));

        // Stage 7's Go on leaves the right path without setting anything, ending Amata's branch at
        // 7.
        right_path.addStageStep(7, new QuestStep("Go on", main_room));
        main_room.setStateVariable("main_room");
        // The hangman's trigger sets main_room to 1 when he is beaten.
        Gladiator wild_man = EnemyCatalog.createCultistHangman();
        wild_man.setTrigger("main_room", new VariableSet(1));

        main_room.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you leave Amata behind you hear her cry of pain. She probably burning her wound. Minutes later the tunnel leads you to a large room. There are many more torches on the wall here, so it is brighter and your vision is much clearer."),

                StoryJson.createStory("The situation is very intense here. Just as you step inside, a body belonging to a cultist is thrown against the wall, emitting a loud cracking noise as his spine snaps. At the center of the room you spot the perpetrator. A huge wolf is tearing cultists apart like a perfect killing machine."),

                DialogJson.dialogFor(NpcPortraits.unknownWolf, "*ROARS*"),

                StoryJson.createStory("At least six bodies are lying on the floor, and most of them have missing body parts. There are pools of blood on the ground, and even some blood splattered on the walls. There are some cultists still fighting against the wolf, shooting multiple curses at the beast and creating a wave of purple light. The wolf's natural unholy resistance greatly dampens the curse... but something is not right."),

                StoryJson.createStory("The wolf is seriously injured. Not by unholy magic, but from a physical attack. One of the cultists might have successfully landed a strong blow on it.\n\nA moment later a chunky cultist guard notices your presence. Several ravens are flying around him, with one sitting on his shoulder. He accosts you."),

                DialogJson.dialogFor(wild_man, "Look what we have here... I'll crush you just like I have crushed your leader... You will hang and my ravens will feed on your flesh!")



                ));
        // The main room fights the hangman at 0; winning sets 1, approaching the wolf sets 2, and
        // its only answer goes to destiny.
        main_room.addStageStep(0, new QuestStep("Fight!", main_room, wild_man));
        main_room.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("The fight is over. You have defeated the "+wild_man.getName()+" and the wolf has executed its last remaining enemies. You look around and find plenty of cultist corpses sprawled across the floor.")

        ));
        main_room.addStageStep(1, new QuestStep("Approach the wolf", main_room,"main_room", new VariableSet(2)));
        main_room.setStageText(2, BodyParts.toJsonArray(
            StoryJson.createStory("As you approach the wolf you see its wounds clearly. The injuries are serious, there is no chance of survival.\n\nThe beast is looking at you. You notice a friendly, calm intent in its eyes. It remains majestic even in the last minutes of life.\n\nMoments later the wolf starts to changing its shape. It is like a transformation magic... A human body slowly reveals itself at the end of the transformation.\n\nA familiar face is looking into your eyes now. It is Mentor Algor.")
        ));
        main_room.addStageStep(2, new QuestStep(DialogJson.wrapTag("What the..?"), destiny));
        // Shared text blocks, reused by more than one stage.
        JSONObject ms_algor_speech_1 = StoryJson.createStory("The leader of the Valiant Circle preserves his honor even in his death. The words leaving his mouth are slow and confident.");
        JSONObject algor_speech_1 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Let us skip this mystery part. Yes, I'm a werewolf. Yes, I did not tell you. Only Fedelm knew about my little secret... You know the public opinion in town about werewolves is not too favorable for our cause. A tragedy of the past and a half truth has cast a shadow on my kind.");
        JSONObject ms_algor_speech_2 = StoryJson.createStory("He coughs up some blood before continuing.");
        JSONObject algor_speech_2 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "So let's move on to the important parts of the story... especially the untold parts. To the future. To the Valiant Circle's future, the town's future.\n\nI have only minutes left, but I do have a final plan... You will be the perfect subject.");
        JSONObject ms_algor_speech_3 = StoryJson.createStory("He looks down at his wounds, and you think he might even be smirking a little.\n\nIt seems he can handle the thought of death just fine.");
        // ms_ blocks are narration and the others Algor's lines; speech 1 appears in both destiny
        // stages, while speeches 2 and 3 appear only in stage 0.
        JSONObject algor_speech_3 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Everything is ready... Fedelm and I have prepared everything... I shall... I shall transform you into a werewolf. You are an excellent fighter and a fast learner... You will be the Valiant Circle's prime weapon... \n\nFedelm is not a fighter, Ralph is a risen skeleton, the werewolf curse isn't effective on him. And you need Amata as a caster, since she is the mightiest lightning Mage in town... if not in the whole world. *smirks* You are the only possible option...\n\nThe wolf form will protect you against Gisrol's power.");
        // The stage shown at this point is chosen by this flag.
        destiny.setStateVariable("GOT_UNHOLY_BOOK_AND_STAFF");
        // Stage 0 is used when the library's book-and-staff flag is 0 and leads to
        // standard_ending; stage 1, when it is 1, skips the transformation offer and leads to
        // unholy_ending.
        destiny.setStageText(0, BodyParts.toJsonArray(
            ms_algor_speech_1,
            algor_speech_1,
            ms_algor_speech_2,
            algor_speech_2,
            ms_algor_speech_3,
            algor_speech_3
        ));
        // The three replies set the opening value of ending_standard: 0 and 1 both show Algor's
        // warning (0 with a 'Maybe... maybe not.' opener), while 2 skips straight to the vial.
        destiny.addStageStep(0, new QuestStep(DialogJson.wrapTag("You want to transform me? To a werewolf?! There must be another way to defeat Master Gisrol"),standard_ending, "ending_standard", new VariableSet(0)  ));
        destiny.addStageStep(0, new QuestStep(DialogJson.wrapTag("How long does it take? Will I ever recover?"), standard_ending, "ending_standard", new VariableSet(1)));
        destiny.addStageStep(0, new QuestStep(DialogJson.wrapTag("Let it be. Bite me."), standard_ending, "ending_standard", new VariableSet(2)));
        destiny.setStageText(1, BodyParts.toJsonArray(
            ms_algor_speech_1,
            algor_speech_1,
            StoryJson.createStory("He pauses to look pointedly at you for a moment before continuing."),
            DialogJson.dialogFor(NpcPortraits.mentorAlgor, "You know... you have changed... I feel it. I can sense it. My wolf sense does not lie to me.\n\nYour unholy presence is so strong I could almost taste its taint.")
        ));
        // All three answers lead into unholy_ending with ending_unholy 1, 2 or 3, one per
        // reaction, and each of those stages then moves to 4 for Algor's last words.
        destiny.addStageStep(1, new QuestStep("I didn't change.",
                unholy_ending, "ending_unholy", new VariableSet(1)));
        destiny.addStageStep(1, new QuestStep("Maybe I did change, maybe I did not, but everything I did is for our cause.",
                unholy_ending, "ending_unholy", new VariableSet(2)));
        destiny.addStageStep(1, new QuestStep("Yes, I did change. But it was necessary. The unholy artifacts will lead us to victory.",
                unholy_ending, "ending_unholy", new VariableSet(3)));

        unholy_ending.setStateVariable("ending_unholy");
        JSONObject unholy_speech_1_1 = StoryJson.createStory("He raises his eyebrows while coughing blood out roughly.");
        JSONObject algor_speech_unholy_1 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "You did not? You have acquired not one, but two unholy artifacts... Not to mention how you have accepted a cultist's powers along with her dying wish.\n\nWhat does it sound like to you? The ascension of the next powerful unholy mage? The next tyrant?");
        JSONObject unholy_speech_1_2 = StoryJson.createStory("At this point he seems disappointed. After heaving a heavy sigh, he continues.");
        // algor_left closes stages 1, 2 and 3, so every reply ends on the same cue for the 'What
        // may that be?' step.
        JSONObject algor_left= DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Whatever you do, whatever powers you use to defeat Master Gisrol...\n\nKeep in mind what is the most important...");
        unholy_ending.setStageText(1, BodyParts.toJsonArray(
                unholy_speech_1_1,
                algor_speech_unholy_1,
                unholy_speech_1_2,
                algor_left

        ));
        unholy_ending.addStageStep(1, new QuestStep(DialogJson.wrapTag("What may that be?"), unholy_ending,"ending_unholy", new VariableSet(4)));
        // coughing_speech_unholy_2 and algor_speech_unholy_22 are shared by stages 2 and 3, which
        // differ only in Algor's middle line.
        JSONObject coughing_speech_unholy_2 = StoryJson.createStory("He coughs up some blood.");
        JSONObject algor_speech_unholy_2 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Aspiration always changes as one changes his views.");
        JSONObject algor_speech_unholy_22 = StoryJson.createStory("He lets out a small sigh.");



        unholy_ending.setStageText(2, BodyParts.toJsonArray(
                coughing_speech_unholy_2,
                algor_speech_unholy_2,
                algor_speech_unholy_22,
                algor_left
        ));
        unholy_ending.addStageStep(2, new QuestStep(DialogJson.wrapTag("What may that be?"), unholy_ending, "ending_unholy", new VariableSet(4)));

        unholy_ending.setStageText(3, BodyParts.toJsonArray(
                coughing_speech_unholy_2,
                DialogJson.dialogFor(NpcPortraits.mentorAlgor,
                        "You don't even deny it. I appreciate that."),
                algor_speech_unholy_22,
                algor_left
        ));
        unholy_ending.addStageStep(3, new QuestStep(DialogJson.wrapTag("What may that be?"), unholy_ending, "ending_unholy", new VariableSet(4)));

        unholy_ending.setStageText(4, BodyParts.toJsonArray(
                StoryJson.createStory("Mentor Algor gazes at you with a dead seriousness look, before finally speaking his last words as the life starts fading from his eyes."),
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Don't be like him."),
                StoryJson.createStory("His eyes close slowly as he breathes his last.\n\nMentor Algor has died.")
        ));
        // Stage 4 is Algor's death in this branch; its Continue sets no flag, whereas the standard
        // branch sets GOT_WEREWOLF_POWERS or GOT_HERITAGE_DAGGER before reaching ater_death.
        unholy_ending.addStageStep(4, new QuestStep("Continue", ater_death));

        standard_ending.setStateVariable("ending_standard");
        JSONObject algor_speech_standard_1 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Maybe... maybe not. The choice is yours. "+
                "After I transform you, there is no turning back. It's a journey you have to take for the rest of your life. I won't lie to you... The first few years could be painful. The learning process of controlling your new powers could be stressful and long. Locking yourself up during every full moon, controlling your anger in others' presence...\n\nIt is not a life for the weak minded. But you are not one of them, are you?");
        JSONObject ms_algor_speech_standard_1 = StoryJson.createStory("He sighs. The pool of blood around him is getting bigger and bigger with every minute.");
        JSONObject algor_speech_standard_1_2 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Decide now... I don't have much time.");
        // Stage 0 and stage 1 share the closing two blocks; stage 1 repeats the warning as a
        // literal without the opener.
        standard_ending.setStageText(0, BodyParts.toJsonArray(
                algor_speech_standard_1,
                ms_algor_speech_standard_1,
                algor_speech_standard_1_2
         ));
        // From stages 0 and 1 the choice sets 2 (accept) or 3 (refuse) on the same point.
        standard_ending.addStageStep(0, new QuestStep("Fine. Do it then. Bite me.", standard_ending, "ending_standard", new VariableSet(2)));
        standard_ending.addStageStep(0, new QuestStep("I have to refuse... there must be another way. I do not want to carry this burden.", standard_ending, "ending_standard", new VariableSet(3)));

        standard_ending.setStageText(1, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.mentorAlgor, "After I transform you, there is no turning back. It's a journey you have to take for the rest of your life. I won't lie to you... The first few years could be painful. The learning process of controlling your new powers could be stressful and long. Locking yourself up during every full moon, controlling your anger in others' presence...\n\nIt is not a life for the weak minded. But you are not one of them, are you?"),
                ms_algor_speech_standard_1,
                algor_speech_standard_1_2
        ));
        standard_ending.addStageStep(1, new QuestStep("Fine. Do it then. Bite me.", standard_ending, "ending_standard", new VariableSet(2)));
        standard_ending.addStageStep(1, new QuestStep("I have to refuse... there must be another way. I do not want to carry this burden.", standard_ending, "ending_standard", new VariableSet(3)));

        JSONObject ms_algor_speech_laughs_standard_2 =  StoryJson.createStory("For a second he looks confused before slowly bursting out in a painful laugh.");
        JSONObject algor_speech_standard_2 =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Bite? *cough* Haha... What do you think? Am I a monster?");
        JSONObject ms_algor_standard_2 =  StoryJson.createStory("Mentor Algor reaches under his clothes, and you see him tearing a necklace down from his neck. It is actually a small vial containing red liquid. Probably blood.");
        JSONObject algor_speech_standard_2_vial =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Here. Drink this. As I said, I have prepared everything... We cannot risk a bite now... an open wound would weaken you greatly.");
        JSONObject ms_algor_standard_2_faint =  StoryJson.createStory("After you drink the contents of the vial, you start to feel a little dizzy. You are sweating as if somebody has turned up the heat to an insane level. Your senses are first becoming sharper then moments later weak. A wave of pain and warmth starts running through your muscles.\n\nThe world becomes dark in your eyes and you faint.\n\nSeveral minutes later you wake up just in time to hear Algor's last words.");
        JSONObject algor_speech_standard_2_last =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Lead them.");

        // last carries the GOT_WEREWOLF_POWERS flag through setFlag; the last briefing later
        // offers its werewolf answer with that same name as payload.
        QuestStep last = new QuestStep("Continue" ,  ater_death);
        last.setFlag("GOT_WEREWOLF_POWERS");
        standard_ending.setStageText(2, BodyParts.toJsonArray(
                ms_algor_speech_laughs_standard_2,
                algor_speech_standard_2,
                ms_algor_standard_2,
                algor_speech_standard_2_vial,
                ms_algor_standard_2_faint,
                algor_speech_standard_2_last
        ));
        standard_ending.addStageStep(2, last);


        JSONObject ms_algor_speech_staring_standard_3 =  StoryJson.createStory("Mentor Algor is staring deep into your eyes. It seems like a million thoughts are running through his mind, but he is relieving himself of them one by one - resulting in a clear state of mind.");
        JSONObject algor_speech_standard_3 =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Alright. As you wish. *Sighs*");
        JSONObject ms_algor_standard_3=  StoryJson.createStory("Mentor Algor begins searching for something in his weapon holster. Seconds later, he brings out a dagger.");
        JSONObject algor_speech_standard_3_gift =  DialogJson.dialogFor(NpcPortraits.mentorAlgor, "So... you won't be the next werewolf in town after all... But please, accept this gift as sign of my gratitude. This is a family heirloom, but I don't have any children to pass it on to...");
        JSONObject ms_algor_speech_describes_standard_3 =  StoryJson.createStory("The dagger looks old, but at a glance you can tell it is of high quality. A well made weapon.");
        JSONObject algor_speech_standard_3_last = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I have slashed the throats of countless cultists with this fine dagger. Fedelm also has an idea to make it more deadly... a plan with various fire artifacts and this dagger... ask her later about it... Anyway, it will serve you well... *coughs*");
        FindableLink dagger_link = new FindableLink(ItemCatalog5.createAlgorHeritageDagger());
        // Taking the dagger hands over dagger_link, sets stage 4 for Algor's final words and sets
        // the GOT_HERITAGE_DAGGER flag named in the last briefing's dagger answer.
        QuestStep last_3_and_take_the_dagger = new QuestStep("Take his dagger", standard_ending, "ending_standard", new VariableSet(4), dagger_link);
        last_3_and_take_the_dagger.setFlag("GOT_HERITAGE_DAGGER");
        standard_ending.setStageText(3, BodyParts.toJsonArray(
                ms_algor_speech_staring_standard_3,
                algor_speech_standard_3,
                ms_algor_standard_3,
                algor_speech_standard_3_gift,
                ms_algor_speech_describes_standard_3,
                algor_speech_standard_3_last
        ));
        standard_ending.addStageStep(3, last_3_and_take_the_dagger);
        standard_ending.setStageText(4, BodyParts.toJsonArray(
                StoryJson.createStory("You take Mentor Algor's dagger and put it into your weapon holster."),
        DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Well... I think it is time now. I feel... heavy."),
        StoryJson.createStory("His eyes are closing slowly. You hear his final words before he breathes his last."),
        DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Lead them.")
        ));
        // Stage 4's Continue is the dagger branch's way to ater_death, reached only after the
        // dagger has been taken.
        standard_ending.addStageStep(4, new QuestStep("Continue", ater_death));
        // ater_death runs values 0, 1 and 2, each Continue setting the next, and value 2's answer
        // leads to the end room.
        ater_death.setStateVariable("ater_death");
        ater_death.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You cannot tell how much time you spend sitting next to Algor's dead body, mourning, and wondering what to do next, but eventually the other members of the Valiant Circle arrive.\n\nRalph enters the room from the left tunnel. You notice the purple blood and pieces of flesh on his skeleton body. Those are probably the remnants of his opponents.\n\nAmata joins you in the room just a second after Ralph. Her injury caused by the trap has now been burnt by her, preventing further infection and any unholy curses that could manifest in the wound.\n\nWhen they see Mentor Algor's lifeless body on the ground, they rush over to him. Ralph starts running, while Amata, with her injured leg, starts limping as fast as she can.\n\nUpon reaching Mentor Algor, the two of them slowly sit down next to the corpse of their leader."),
        DialogJson.dialogFor(NpcPortraits.ralph, "Algor... My friend..."),
        StoryJson.createStory("Ralph's words carry deep sadness. He has accepted the fact that Mentor Algor has passed on.\n\nAmata, however, can't get over it that fast. She loses control of her emotions."),
        DialogJson.dialogFor(NpcPortraits.amata, "Algor".toUpperCase()+"! NOOOOOOOO! NOOO! NO! NO! NO! "+"Algor".toUpperCase()+" PLEASE!!! PLEASE ANSWER ME!!! PLEASE!"),
        StoryJson.createStory("She holds Algor's hand gingerly, gasping and trembling."),
        DialogJson.dialogFor(NpcPortraits.amata, "This... cannot be... THIS CANNOT BE!"),
StoryJson.createStory("The next moment, a flashing purple light appears in front of you. The image projection of Master Gisrol is visible once more.")
        ));
        ater_death.addStageStep(0, new QuestStep("Continue", ater_death,"ater_death", new VariableSet(1)));
        ater_death.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("He looks extremely pleased, brimming with self-confidence as he looks down at Mentor Algor's dead body."),
                DialogJson.dialogFor(NpcPortraits.gisrolImage, "Ah, at last! The wolf has been beaten. How sad and miserable you are now, my little lambs! The great Algor is no more!"),
                StoryJson.createStory("Amata does not appreciate Master Gisrol's mocking at all. She is on the verge of loosing all self control."),
                DialogJson.dialogFor(NpcPortraits.amata, "SHUT UP AND FIGHT ME! SHOW YOURSELF ALREADY! I WILL ERASE YOU FROM THIS LAND!"),
                StoryJson.createStory("The leader of the Crimson Cult seems amused by her anger."),
                DialogJson.dialogFor(NpcPortraits.gisrolImage, "Hahaha! You are in such a haste! Let us not hurry! I want to enjoy every bit of your agony... By the way, Algor was your only chance. As I observed he alone has killed so many of my cultists... But that's the end for you now that the Valiant Circle has played its ace and failed...\n\nThe wolf has died, and so will all of you, the Valiant Circle, and anyone else I wish the death of!"),
                StoryJson.createStory("Amata can't listen to this anymore. She starts charging a spell.")
        ));
        ater_death.addStageStep(1, new QuestStep("Continue", ater_death,"ater_death", new VariableSet(2)));

        ater_death.setStageText(2, BodyParts.toJsonArray(
        DialogJson.dialogFor(NpcPortraits.amata, "SHUT UP!"),
        StoryJson.createStory("She unleashes a powerful spell, shattering the image projection of Master Gisrol into tiny pieces, which eventually disappears."),
        DialogJson.dialogFor(NpcPortraits.ralph, "Get it together! We still have a chance. Let's make a move. Algor would have done the same."),
        StoryJson.createStory("There is a door at the end of the room. This is the only way your party can go.")
        ));
        ater_death.addStageStep(2, new QuestStep(DialogJson.wrapTag("Right. Move on. We will take care of his body after we are done with Gisrol and the Crimson Cult, once and for all."), endroom));
        // endroom steps through values 0 to 9 with one answer each, every answer setting the next
        // value on the same point.
        endroom.setStateVariable("endroom");
        endroom.setStageText(0, BodyParts.toJsonArray(
                StoryJson.createStory("Amata follows you through the door, struggling with her tears. Ralph tags behind closely, his weapons drawn and ready."),
                StoryJson.createStory("The tunnel the three of you have entered is a long one. You walk for minutes, yet you have not encountered any cultists. At the end, however, you find an open door...\n\nA purple energy shield is shining inside..."),
                DialogJson.dialogJson(R.drawable.p7, "Energy Shield", "*Sparkling*"),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "Come closer, my puny little lambs. Step inside! Don't be afraid! Witness the ascension of the most powerful unholy being ever!"),
                StoryJson.createStory("The real Master Gisrol stands behind the shield, next to a small podium.\n\nThere is a creature sitting on it, dazed and confused from an unholy spell. \n\nIt is a baby dragon."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "The Child has only minutes left. Soon I will acquire its mighty powers... The likes of you cannot possibly imagine how difficult and challenging it is to obtain a dragon. Moreover, a young one...\n\nDid you know? Some say that dragons were the first creatures who walked these lands, long before human civilizations... I had to weaken it greatly to be able to siphon its life... while taking great care not to kill it! It wasn't easy... It cost me time. So much time. You should applaud me for my efforts!"),
                StoryJson.createStory("The baby dragon growls in painful anger as the unholy mage transfers its life energy to himself. Looks like it is incapable of action. The ritual must have prevented the beast from any movement."),
                DialogJson.dialogFor(NpcPortraits.child, "*RRrrrrrr*")
                ));
        endroom.addStageStep(0, new QuestStep("Continue", endroom, "endroom", new VariableSet(1)));
        endroom.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Master Gisrol continues his evil declaration."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "The dragon's ancient soul, pure and sacred, will grant me unimaginable powers. I will finally be the one to rule. The one who will decide over life and death.\n\nI will punish this town. I will inflict on them the pain they have dealt me..."),
                StoryJson.createStory("Amata can not listen any longer. She bursts out in anger, sprinting towards the energy shield."),
                DialogJson.dialogFor(NpcPortraits.amata, "ALL THESE DEATH TO FEED YOUR GREED OF POWER... YOU DESERVE TO DIE!")
                ));
        // The wrapped cry is the only player line in the end room before Ralph's act; it sets 2
        // like a Continue.
        endroom.addStageStep(1, new QuestStep(DialogJson.wrapTag("Amata".toUpperCase()+"! DON'T DO IT!"), endroom, "endroom", new VariableSet(2)));

        endroom.setStageText(2, BodyParts.toJsonArray(
                StoryJson.createStory("As Amata enters the energy shield, she starts screaming in pain."),
                DialogJson.dialogFor(NpcPortraits.amata, "AAAAA! MY SKIN!"),
                StoryJson.createStory("The cultist leader laughs at her impulsive action, while Amata quickly backs out from the energy shield with smoking flesh."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "Hahaha! Impressive shield, isn't it? This is one of my favourites. It took me decades to learn it... or was it centuries...? I can't remember now."),
                StoryJson.createStory("He is smiling while talking about himself."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "I always surprise myself with how creative I can be. It not only protects me from all shots and spells, but also melts down the flesh of any living creature who dares approach! Hahaha!"),
                StoryJson.createStory("Ralph raises his hand suddenly, signalling for Master Gisrol to stop talking.")
        ));
        endroom.addStageStep(2, new QuestStep("Continue", endroom, "endroom", new VariableSet(3)));
        endroom.setStageText(3, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.ralph, "Stop."),
                StoryJson.createStory("Master Gisrol seems surprised."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "How dare you? You are nothing but a defective minion of mine. I don't know how you managed to attain consciousness, but you definitely have no right to tell me to ... stop."),
                StoryJson.createStory("You look at Ralph, it seems like he has a plan."),
                DialogJson.dialogFor(NpcPortraits.ralph, "I said stop. Just stop talking. Shut up Gisrol. You have just signed your death warrant."),
                StoryJson.createStory("Ralph turns his skull towards you, and somehow you feel like he is making a farewell speech.")
        ));
        endroom.addStageStep(3, new QuestStep("Continue", endroom, "endroom", new VariableSet(4)));
        endroom.setStageText(4, BodyParts.toJsonArray(
                DialogJson.dialogFor(NpcPortraits.ralph, "It was an honor to fight at your side, fella. You will be a worthy leader after Algor... Somehow I know he wanted the same..."),
                StoryJson.createStory("The indescribable smile you've come to know appears on Ralph's face. Then he turns to Amata."),
                DialogJson.dialogFor(NpcPortraits.ralph, "Amata... If anyone knows what is it like to live in hatred, it is me. The sweet, yet somehow bitter anger takes away so much from your life. Yet it offers so little. It just isn't worth it, don't follow this path...\n\nThe anger was so intense in me that I couldn't find peace, not even in my death..."),
                StoryJson.createStory("The living skeleton now turns back to Master Gisrol."),
                DialogJson.dialogFor(NpcPortraits.ralph, "Which is... eventually... very bad news for you, Gisrol.")
        ));
        endroom.addStageStep(4, new QuestStep("Continue", endroom, "endroom", new VariableSet(5)));
        endroom.setStageText(5, BodyParts.toJsonArray(
                StoryJson.createStory("The leader of the cult starts showing signs of fear."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "Wait... what are you up to? Answer me, minion!"),
                StoryJson.createStory("The living skeleton starts walking towards the energy shield."),
                DialogJson.dialogFor(NpcPortraits.ralph, "You told us before, how creative you are in shield magic..."),
                StoryJson.createStory("Master Gisrol has realized what is going to happen. He starts to prepare a spell..."),
                DialogJson.dialogFor(NpcPortraits.ralph, "NOW SHOW ME HOW YOU MELT DOWN MY SKIN, YOU MURDERER!"),
                StoryJson.createStory("Ralph is running now. When he enters the presence of the shield, he shoots with both with his weapons, just as Master Gisrol releases a brutal unholy spell towards him.")
        ));
        endroom.addStageStep(5, new QuestStep("Continue", endroom, "endroom", new VariableSet(6)));
        endroom.setStageText(6, BodyParts.toJsonArray(
                StoryJson.createStory("Master Gisrol's shield was ineffective against Ralph's skeleton body. It was made to harm the living, not the dead.\n\nMaster Gisrol and Ralph both land a hit on each other.\n\nThe leader of the Crimson Cult yells in pain, grabbing his right shoulder with his left hand. Ralph's shot must have disoriented him as Master Gisrol's spell hit him hard in his chest.\n\nRalph falls to the ground. The bones that made up his body rattle on the floor."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "YOU FOOL! WHAT HAVE YOU DONE!"),
                StoryJson.createStory("The reckless act of Ralph appears to be very effective. Master Gisrol has lost control of the situation. The baby dragon on the podium is no longer under the effect of the life siphoning magic and the energy shield starts weakening. It is slowly fading away.\n\nTaking advantage of the last seconds while his shield is still intact, Master Gisrol attempts to pick up the baby dragon to run away with it... Without any success."),
                DialogJson.dialogFor(NpcPortraits.child, "*Breaths fire!*"),
                StoryJson.createStory("The dragonling scorches both hands of the unholy mage, causing him to shriek in excruciation."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "AAAAAAAA! MY HANDS! MY HANDS!"),
                StoryJson.createStory("Fear and hopelessness shows on his face. He seemingly abandons his plan to take the baby dragon with him.")
        ));
        endroom.addStageStep(6, new QuestStep("Continue", endroom, "endroom", new VariableSet(7)));
        endroom.setStageText(7, BodyParts.toJsonArray(
                StoryJson.createStory("Master Gisrol starts to losing his mind. Blood is flowing down along his arm from the wound courtesy of Ralph. It seems the injury is serious, for he appears to be unable to control his right arm as it hangs down, limp and heavy like a block of wood. \n\nHe starts to speak while drooling like a madman."),
                DialogJson.dialogFor(NpcPortraits.masterGisrol, "I HAVE TAKEN AWAY YOUR LEADER! I HAVE TAKEN AWAY YOUR PATHETIC RISEN SKELETON! WHY ARE YOU NOT FLEEING AS SO MANY DID BEFORE YOU?"),
                StoryJson.createStory("Master Gisrol starts casting a spell while the last bits of his energy shield is still activated. Looks like he is not able to maintain his protective magic for much longer with that wound on his arm."),
                DialogJson.dialogFor(NpcPortraits.amata, "FIGHT ME ALREADY! FIGHT ME YOU COWARDLY WORM!"),
                StoryJson.createStory("At the very moment when the energy shield finally disappears, Master Gisrol directs his spell right towards you, emitting a blinding purple light in the process.\n\nYou see nothing.")
        ));
        endroom.addStageStep(7, new QuestStep("Continue", endroom, "endroom", new VariableSet(8)));
        endroom.setStageText(8, BodyParts.toJsonArray(
                StoryJson.createStory("You hear as the dragonling shriek in fear. The blinding light must have blinded the little beast as well. You also hear the distant steps of Master Gisrol. Maybe he is running away."),
                DialogJson.dialogFor(NpcPortraits.amata, "Are you there? I can barely see anything!"),
                StoryJson.createStory("After some rapid blinking, you start to regain your vision.\n\nMaster Gisrol is nowhere to be seen."),
                DialogJson.dialogFor(NpcPortraits.amata, "Quick, check on Ralph."),
                StoryJson.createStory("You and Amata run towards Ralph's skeleton body. He is missing a large chunk from his chest, and all that is left in its place is purple smolder.\n\nRalph is not moving at all. His indescribable living presence is no more.\n\nHe is gone this time. For good.\n\nAmata stares at Ralph's corpse silently for a few seconds, then turns away and points to the floor."),
                DialogJson.dialogFor(NpcPortraits.amata, "Look. There. Blood spots. It leads to the wall."),
                StoryJson.createStory("The blood flowing from Master Gisrol's arm has left traces of blood behind. You follow the trail with your eyes, and see that it leads to the wall nearby.")

        ));
        // The secret-door guess is again a single answer, setting 9.
        endroom.addStageStep(8, new QuestStep(DialogJson.wrapTag("Maybe he escaped through a secret door..."), endroom, "endroom", new VariableSet(9)));
        endroom.setStageText(9, BodyParts.toJsonArray(
                StoryJson.createStory("Amata realizes you might be right. She seems broken by now."),
                DialogJson.dialogFor(NpcPortraits.amata, "I cannot believe... I cannot believe that all these sacrifices are for nothing..."),
                StoryJson.createStory("She suddenly spins her head towards the podium where the dragonling was previously. She seems to have realized something."),
                DialogJson.dialogFor(NpcPortraits.amata, "Or maybe... Not for nothing... after all."),
                StoryJson.createStory("You watch as the dragonling pops its head out from behind the podium before showing itself completely. It looks smart. Perhaps it even knows that you have a common enemy.\n\nThe dragonling releases a loud growl, then spreads its wings wide."),
                DialogJson.dialogFor(NpcPortraits.child, "*Roaaaar!*"),
                StoryJson.createStory("The little dragon rises into the air and starts flying towards the tunnel you came from. Who knows how long it had been held captive, but it is leaving its prison at long last.\n\nYou and Amata follow it with your sight as the dragon slowly disappears in the long tunnel's darkness.")


        ));
        // Stage 9's Continue moves to finish without setting endroom any further.
        endroom.addStageStep(9, new QuestStep("Continue", finish));
        // The four Gisrol blocks and the closing narration are built as locals and used only in
        // finish stage 0.
        JSONObject ms_gisrol_speech_1 = StoryJson.createStory("A moment later the familiar purple light appears in the room. The image projection of Master Gisrol is front of you once again.\n\nHe looks tired, yet livid with anger. His eyes burn with the desire to kill.");
        JSONObject gisrol_speech_1 = DialogJson.dialogFor(NpcPortraits.gisrolImage, "Get this straight now... Lambs...");
        JSONObject ms_gisrol_speech_2 = StoryJson.createStory("He is rubbing his eyes with his left hand. It is black as coal.");
        JSONObject gisrol_speech_2 = DialogJson.dialogFor(NpcPortraits.gisrolImage, "So you wish to fight me? ... Fine. Let it be then. Come to the Altar of Highriver - I shall await you there. I have already killed two of you and am honestly exhausted... Who would have thought how tiring it could be dealing with mere lambs like yourselves... I need some rest. It wouldn't be fair to continue now... I'll heal these pitiful wounds your team and that foul beast have inflicted on me, and then we can fight. I'll be ready and waiting for you. Come, and let us finish this once and for all.");
        JSONObject ms_gisrol_speech_3 = StoryJson.createStory("Then the image disappears.");
        // finish is keyed on raid_done: stage 0's answer stays on the point and sets raid_done to
        // 1, which both meets the finish condition and shows the stage-1 text with Leave.
        finish.setStateVariable("raid_done");
        finish.setStageText(0, BodyParts.toJsonArray(
                ms_gisrol_speech_1,
                gisrol_speech_1,
                ms_gisrol_speech_2,
                gisrol_speech_2,
                ms_gisrol_speech_3
        ));
        finish.addStageStep(0, new QuestStep(DialogJson.wrapTag("Let's bury our dead. Then we'll meet him at the Altar... and finally beat him."), finish, "raid_done", new VariableSet(1)));
        finish.setStageText(1, BodyParts.toJsonArray(
                StoryJson.createStory("You both make your way back to the entrance of the sewers. Amata carries Ralph's body, while you pick Algor's up on the way.\n\nThe two of you walk in silence, but with determination.\n\nThe final battle with Master Gisrol is finally coming. This time, for sure.")
        ));
        finish.addStageStep(1, new QuestStep("Leave"));
        return q;
    }

    /**
     * The briefing offers three answers, one per flag earned in earlier quests: the unholy staff
     * and book, the werewolf transformation, or the heritage dagger. Each way is its own point
     * with its own reality variable and ends by setting briefing_done to 1 before the shared
     * ending.
     */
    public static Quest buildLastBriefing(){

        Quest lastBriefing = new Quest("The Last Briefing",19);
        lastBriefing.setBrief("You have returned...");
        lastBriefing.setRewards(
                ItemCatalog4.createListT0()
        );
        lastBriefing.setXpReward(100);
        // The variable names are held in local constants so each setReality, step and win
        // condition below uses the same strings.
        final String VARIABLE_DONE = "briefing_done";
        final String REALITY_UNHOLY_WAY = "unholy_way";
        final String REALITY_DAGGER_WAY = "dagger_way";
        final String REALITY_WERWOLF_WAY = "werewolf_way";
        lastBriefing.initVariable(VARIABLE_DONE);
        lastBriefing.initVariable(REALITY_UNHOLY_WAY);
        lastBriefing.initVariable(REALITY_DAGGER_WAY);
        lastBriefing.initVariable(REALITY_WERWOLF_WAY);
        // briefing_done is set to 1 by the last answer of each of the three ways.
        lastBriefing.addWinCondition(VARIABLE_DONE,1,"Briefing Done");
        // Six points are registered; the entrance and briefing use default text, the three ways
        // and the ending are keyed on a variable.
        QuestPoint entrance = new QuestPoint("last_briefing_entrance");
        lastBriefing.addQuestPoint(entrance);
        QuestPoint briefing = new QuestPoint("last_briefing_briefing");
        lastBriefing.addQuestPoint(briefing);
        QuestPoint daggerWay = new QuestPoint("last_briefing_dagger_way");
        lastBriefing.addQuestPoint(daggerWay);
        QuestPoint unholyWay = new QuestPoint("last_briefing_unholy_way");
        lastBriefing.addQuestPoint(unholyWay);
        QuestPoint werewolfWay = new QuestPoint("last_briefing_werewolf_way");
        lastBriefing.addQuestPoint(werewolfWay);
        QuestPoint ending = new QuestPoint("last_briefing_ending");
        lastBriefing.addQuestPoint(ending);
        // createStory and dialogFor are statically imported, so this method calls them without
        // their class names.
        entrance.putDefaultText(
            BodyParts.toJsonArray(
            createStory("When you and Amata enters to the estate of the Valiant Circle's Hideout, Fedelm is waiting impatiently at the garden.\n" +
                    "\n" +
                    "When she realizes that you and Amata are carrying two dead bodies, she drops to her knees and catches her breath - but she finds herself at a loss for words.\n" +
                    "\n" +
                    "After informing Fedelm about the incident in the sewers, you help Amata bury Mentor Algor and Ralph.\n" +
                    "\n" +
                    "They find eternal rest in the estate's private cemetery, amongst Algor's ancestors.\n" +
                    "\n" +
                    "Brutus the pet of the Valiant Circle has run away after mourning for hours at the tombstone of his owner. Perhaps he couldn't stay here anymore, not without him.")));
        // Continue sets nothing; the briefing's three answers are what split the quest.
        entrance.addDefaultAnswer(new QuestStep("Continue",briefing));
        briefing.putDefaultText(BodyParts.toJsonArray(
                createStory("Later on the three of you sit and mourn inside the briefing room where the Valiant Circle used to organise their meetings.\n\n" +
                        "Suddenly Amata breaks the silence"),
                dialogFor(NpcPortraits.amata,
                        "We can continue this later. But for now, we should concentrate on our final and only goal."),
                        createStory("Fedelm agrees."),
                        dialogFor(NpcPortraits.fedelm,
                        "Yes. We should make a move. Do you guys have any particular plan?")
        ));
        // ulurbaStaff, daughter and daggerArtifacts are the briefing's default answers; each
        // carries as payload the name of a flag set earlier: GOT_UNHOLY_BOOK_AND_STAFF by the
        // library's final Back step, GOT_WEREWOLF_POWERS and GOT_HERITAGE_DAGGER by steps in the
        // sewer duel.
        QuestStep ulurbaStaff = new QuestStep(
                playerDialog("Maybe... What about the unholy artifacts I gave you previously?"),
                unholyWay);
        ulurbaStaff.setPayload("GOT_UNHOLY_BOOK_AND_STAFF");
        QuestStep daughter = new QuestStep(
                playerDialog(
                "Maybe... Algor has given me... an ability when he died."
                ),
                werewolfWay);
        daughter.setPayload("GOT_WEREWOLF_POWERS");
        QuestStep daggerArtifacts = new QuestStep(
                playerDialog("Maybe... Algor told me that you wanted to apply some upgrades to his dagger..."),
                daggerWay);
        daggerArtifacts.setPayload("GOT_HERITAGE_DAGGER");
        // The three answers are added in the order staff, werewolf, dagger.
        briefing.addDefaultAnswer(ulurbaStaff);
        briefing.addDefaultAnswer(daughter);
        briefing.addDefaultAnswer(daggerArtifacts);

        // Values 0 to 3 are conversation, each reply setting the next value; 4 brings Fedelm's
        // vial and scroll, whose Take step hands over werwolfScroll and sets 5, and 5 ends by
        // setting briefing_done to 1 and moving to the ending.
        werewolfWay.setReality(REALITY_WERWOLF_WAY);
        werewolfWay.putText(0,
                BodyParts.toJsonArray(
                        createStory("Fedelm smiles. She definitely knows something."),
                        dialogFor(NpcPortraits.fedelm,"So did he?"),
                        createStory("Amata doesn't know what the two of you are talking about."),
                        dialogFor(NpcPortraits.amata,"Ability? What kind of ability?")
                )
        );
        werewolfWay.addAnswer(0,
                new QuestStep(
                        playerDialog("He had gave me a vial of red liquid to drink. Maybe his blood. He has transformed me..."),
                        werewolfWay,REALITY_WERWOLF_WAY,new VariableSet(1)
                ));
        werewolfWay.putText(1,
                BodyParts.toJsonArray(
                        createStory("Fedelm raises her knuckle to the air while shouting in glee, however her words end on a slow, gloomy note."),
                        dialogFor(NpcPortraits.fedelm,"I KNEW IT! I knew! He told me you are the perfect subject if he... when he dies."),
                        createStory("Amata cannot unravel your words."),
                        dialogFor(NpcPortraits.amata,"What are you two talking about? What have has done to you? What transformation?")
                )
        );
        werewolfWay.addAnswer(1,
                new QuestStep(
                        playerDialog("He was a werewolf. He turned me into one."),
                        werewolfWay,REALITY_WERWOLF_WAY,new VariableSet(2)
                ));
        werewolfWay.putText(2,
                BodyParts.toJsonArray(
                        createStory("Amata stares at you in silence, seemingly unaware that her jaw has dropped open in astonishment. A moment later she turns away and says only one thing."),
                        dialogFor(NpcPortraits.amata,"So that is why he never let me get close to him. Ever."),
                        createStory("She turns back, wiping her tears."),
                        dialogFor(NpcPortraits.fedelm,"Yes. He had a really hard time learning to control his powers. The transformations came so randomly at the beginning... He had to meditate several hours a day to stay in human form. He was too afraid that he would hurt you..."),
                        createStory(""),
                        dialogFor(NpcPortraits.amata,"I could help him... I could have helped him too. Why didn't he say anything about this to me?")
                    )
        );
        werewolfWay.addAnswer(2,
                new QuestStep(
                        "Continue",
                        werewolfWay,REALITY_WERWOLF_WAY,new VariableSet(3)
                ));

        werewolfWay.putText(3,
                BodyParts.toJsonArray(
                        createStory("Fedelm grabs Amata's shoulders as she speaks to her."),
                        dialogFor(NpcPortraits.fedelm,"This is exactly why he did not tell you. He did not want to waste your time and energy when you could be out, hunting for demons... He knew this, I knew this too! He wanted you to be focused. And this is true even right now. True for all of us. He wishes for us to finish this.\n\nSo we will, won't we?"),
                        createStory("Amata nods while wiping another teardrop."),
                        dialogFor(NpcPortraits.amata,"Yes. We will.")
                )
        );
        werewolfWay.addAnswer(3,
                new QuestStep(
                        playerDialog("Yes. So what should I know about... my new powers?"),
                        werewolfWay,REALITY_WERWOLF_WAY,new VariableSet(4)
                ));
        // The value-4 blocks are built as locals before the putText that uses them, and Fedelm's
        // two lines are kept in final strings first.
        JSONObject step168 = createStory("Fedelm looks at you with a mysterious smile.");
        JSONObject step169 = dialogFor(NpcPortraits.fedelm, "I have prepared everything! Algor and I worked so hard to make this possible... So, first things first. Let me fetch something from the workshop.");
        JSONObject step170 = createStory("She leaves with hurried steps, then returns a minute later with a vial of red liquid and a scroll.");
        final String line171 = "This is the liquid you drank. It contains some of Mentor Algor's blood and some other ingredients. I believe you will be able to more easily control your powers in this way.";
        JSONObject step171 = dialogFor(NpcPortraits.fedelm, line171);
        JSONObject step172 = createStory("She shows you a scroll with long walls of text and drawings about werewolves.");
        final String line173 = "And this is our work. Algor's and mine. We have been studying his transformation ability for a long time and I think these will help you greatly.";
        JSONObject step173 = dialogFor(NpcPortraits.fedelm, line173);
        // The research scroll comes from BagCatalog rather than the item catalogs used elsewhere
        // in this quest.
        FindableLink werwolfScroll = new FindableLink(
                BagCatalog.werewolfResearchScroll()
        );
        werewolfWay.putText(4,
                BodyParts.toJsonArray(
                        step168,
                        step169,
                        step170,
                        step171,
                        step172,
                        step173
                        )
        );
        werewolfWay.addAnswer(
                4,
                new QuestStep(
                        "Take the scroll",
                        werewolfWay,
                        REALITY_WERWOLF_WAY,
                        new VariableSet(5),
                        werwolfScroll
                )
        );
        werewolfWay.putText(5,
                BodyParts.toJsonArray(
                        createStory("Amata takes a look at the scroll."),
                        dialogFor(NpcPortraits.amata,"I believe this will help us... Greatly. I never knew how Algor was able to massacre the cultists like they were mere toy soldiers..."),
                        createStory("Fedelm nods with agreement."),
                        dialogFor(NpcPortraits.amata,"Now we shall go. Let's defeat that monster. If it was up to me, Gisrol would not live another day..."),
                        createStory("Fedelm says some last words before you can leave the place"),
                        dialogFor(NpcPortraits.fedelm,"Please, come back in one piece... both of you.")
        )
        );
        // The farewell reply leaves the werewolf point for the ending and sets briefing_done
        // instead of REALITY_WERWOLF_WAY.
        werewolfWay.addAnswer(
                5,
                new QuestStep(
                        playerDialog(
                                "We'll try"
                        ),
                        ending,VARIABLE_DONE,new VariableSet(1)));



        // The dagger way: 0 asks for the dagger, 1 returns the upgraded one through
        // heritageDagger, and 2 says goodbye and sets briefing_done.
        daggerWay.setReality(REALITY_DAGGER_WAY);
        daggerWay.putText(0,
                BodyParts.toJsonArray(
                        createStory("You take the dagger out from your backpack and show it to Fedelm."),
                        dialogFor(NpcPortraits.fedelm, "Ah! So he has given it to you... Well, all the fire artifacts that you have acquired for me could be used to make the dagger much stronger. To be honest, I was waiting for this moment! She starts to rub her palms."),
                        createStory("She looks excited."),
                        dialogFor(NpcPortraits.fedelm, "Give it to me, I'll be able to infuse the dagger in minutes in my workshop.")
                )
        );
        daggerWay.addAnswer(
                0,
                new QuestStep(
                        "Give the dagger to Fedelm",
                        daggerWay,
                        REALITY_DAGGER_WAY,
                        new VariableSet(1)
                )
        );
        JSONObject step162 = createStory("Minutes later Fedelm comes back with the upgraded weapon. It shines with a yellow and red light.");
        final String line163 = "All the fire artifact hunting wasn't pointless after all.";
        JSONObject step163 = dialogFor(NpcPortraits.fedelm, line163);
        JSONObject step164 = createStory("She gives you the upgraded dagger");
        FindableLink heritageDagger = new FindableLink(
                ItemCatalog4.createUpgradedHeritageDagger()
        );
        daggerWay.putText(1,
                BodyParts.toJsonArray(
                        step162,
                        step163,
                        step164
                )
        );

        // Taking the upgraded dagger sets 2 and stays on the point for the farewell.
        daggerWay.addAnswer(1,
                new QuestStep(
                        "Take the dagger",
                        daggerWay,REALITY_DAGGER_WAY,new VariableSet(2),
                        heritageDagger
                        )
        );
        daggerWay.putText(2,
                BodyParts.toJsonArray(
                        createStory("Amata admires your new weapon."),
                        dialogFor(NpcPortraits.amata,"That's what I call an upgrade. Nice work Fedelm."),
                        createStory("Fedelm seems proud."),
                        dialogFor(NpcPortraits.amata,"Now we shall go. Let's defeat that monster. If it was up to me, Gisrol would not live another day..."),
                        createStory("Fedelm says some last words before you leave the place"),
                        dialogFor(NpcPortraits.fedelm,"Please, come back in one piece... both of you.")
                )
        );
        daggerWay.addAnswer(2,
                new QuestStep(
                        playerDialog(
                                "We'll try"
                        ),
                        ending,VARIABLE_DONE,new VariableSet(1)));



        // The unholy way: the staff is handed over at 1 through createDesiredTorturer, the
        // grimoire with the 'I will.' reply at 3, and 4 is the farewell that sets briefing_done.
        unholyWay.setReality(REALITY_UNHOLY_WAY);
        unholyWay.putText(0,
                BodyParts.toJsonArray(
                        createStory("Fedelm's expression changes quickly from sad to excited."),
                        dialogFor(NpcPortraits.fedelm,"Ah, of course! I've almost forgot the valuable artifacts you have brought to me for study... Let me fetch them quickly."),
                        createStory("Fedelm runs to her workshop and a minute later she returns with the unholy artifacts.")
                )
        );
        unholyWay.addAnswer(0,
                new QuestStep(
                        playerDialog(
                                "What about the staff?"
                        ),
                        unholyWay,REALITY_UNHOLY_WAY,new VariableSet(1)

                )
        );
        // The value-1 blocks are built as locals, with Fedelm's long line kept in a final string.
        JSONObject step158 = createStory("Fedelm frowns as she replies.");
        final String line159 = "Well... I must admit that for some hours I thought I'd completely lost my mind.\n"
                + "\n"
                + "This staff actually talks to me. Inside my head! I thought I'd become crazy after you all left for the sewers... But after some research in the library I found something about soul infusion... The previous owner must have locked a soul inside... The only question is, whose...? The soul infusion is a time consuming ritual and that's why the staff was changing its appearance, but it has stopped now.\n"
                + "\n"
                + "It has reached its final form. I think it is ready to be used! The soul infusion is complete.";
        JSONObject step159 = dialogFor(NpcPortraits.fedelm, line159);
        JSONObject step160 = createStory("Fedelm gives you the unholy staff.");
        FindableLink unholyStaff = new FindableLink(
                ItemCatalog4.createDesiredTorturer()
        );
        unholyWay.putText(1,
                BodyParts.toJsonArray(
                        step158,
                        step159,
                        step160
                )
        );
        unholyWay.addAnswer(1,
                new QuestStep(
                "Take the staff",
                        unholyWay,REALITY_UNHOLY_WAY,new VariableSet(2),
                        unholyStaff
                )
        );
        unholyWay.putText(2,
                BodyParts.toJsonArray(
                        createStory("As you touch the staff you feel empowered. You hear its whispers inside your head."),
                        dialogJson(R.drawable.staff_of_ulurba,"Unholy Staff","At last. We shall hurry into battle. I desire to shed some blood."),
                        createStory("You ignore the voice and put the staff into your weapon holster.")
                )
        );
        // Asking about the book sets 3 after the staff scene at 2.
        unholyWay.addAnswer(2,
                new QuestStep(playerDialog("What about the book?"),unholyWay,REALITY_UNHOLY_WAY,new VariableSet(3)

                )
        );
        JSONObject step153 = createStory("Fedelm opens the book and glances quickly through it.");
        final String line154 = "Just as I thought. It's written in the ancient native language of the Hills of Highriver. Luckily, I had a dictionary in the library and given the thinness, I was able to translate the whole thing in just hours. It's basically a skill book for unholy spells.\n"
                + "\n"
                + "Something tells me this is the first and the last time that I shall see something like this. It's extremely rare.";
        JSONObject step154 = dialogFor(NpcPortraits.fedelm, line154);
        JSONObject step155 = createStory("Amata doesn't seem to trust these artifacts.");
        final String line156 = "I don't really like this... but if it's the only way to defeat Master Gisrol... then fine.\n"
                + "\n"
                + "Let's use his powers against him.";
        JSONObject step156 = dialogFor(NpcPortraits.amata, line156);
        JSONObject step157 = createStory("Fedelm gives you a final warning.");
        final String warningLine = "Don't forget that you are playing with unholy magic... Take extra care please.";
        JSONObject warningDialog = dialogFor(NpcPortraits.fedelm, warningLine);
        // The grimoire comes from BagCatalog and is handed over by the value-3 answer.
        FindableLink grimoire = new FindableLink(BagCatalog.grimoireOfAssortedMalice());
        unholyWay.putText(3,
                BodyParts.toJsonArray(
                        step153,
                        step154,
                        step155,
                        step156,
                        step157,
                        warningDialog
                )
        );
        unholyWay.addAnswer(3,
                new QuestStep(
                        playerDialog(
                                "I will."),
                        unholyWay,REALITY_UNHOLY_WAY,new VariableSet(4),
                        grimoire
                )
        );
        unholyWay.putText(4,
                BodyParts.toJsonArray(
                        createStory("You take the book and put it into your backpack. Amata suddenly stands up and rushes you."),
                        dialogFor(NpcPortraits.amata,
                                "We can resume mourning our dead after we have killed Gisrol. Now let's go. Don't waste any more time."),
                        createStory("Fedelm says some last words before you leave the place"),
                        dialogFor(NpcPortraits.fedelm,
                                "Please, come back in one piece... both of you.")
                )
        );
        unholyWay.addAnswer(
                4,
                new QuestStep(
                        playerDialog(
                                "We'll try."
                        ),
                        ending,VARIABLE_DONE,new VariableSet(1)));


        JSONObject step2 = createStory("Amata and you say your goodbyes to Fedelm.\n" +
                "\n" +
                "It's time to prepare for the final battle.");
        // The ending is keyed on briefing_done and has text only for value 1, the value each way
        // sets on entry.
        ending.setReality(VARIABLE_DONE);
        ending.putText(1,
                BodyParts.toJsonArray(
                        step2
                )
        );
        ending.addAnswer(1,new QuestStep("Leave"));

        return lastBriefing;
    }

	// ================================================================
	// Quest: The Battle Of The Last Highriver
	// ================================================================
	public static Quest createFinalBattle() {

		// The final battle runs an optional backstory on story_time, then a scripted sequence on
		// combat_pre: four fights in order, a spare-or-kill choice that branches and rejoins, and
		// Amata's departure. The epilogue step sets won to 1, the only win condition.
		Quest quest = new Quest("The Battle Of The Last Highriver",
				20);

		quest.setBrief(
				"Let's head to the Altar of Highriver. I want to end this once and for all.");
		quest.setRewards((List) ItemCatalog4.createEmptyLoadoutV0());
		quest.setXpReward(100);

		// -------------------------------------------------------------------------
		// INITIALIZE VARIABLES
		// -------------------------------------------------------------------------
		final String won = "won";
		// won, story_time and combat_pre are kept as final locals; some later calls pass the
		// literal strings instead, which hold the same values.
		final String time = "story_time";
		final String combat = "combat_pre";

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
		// Six points are registered; fights holds separate encounters, and zelonReappears and
		// endpoint follow the combat sequence.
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
		// Continue sets nothing; storyTime opens at story_time 0.
		intro.addDefaultAnswer(new QuestStep("Continue", storyTime));

		// story time
		storyTime.setReality("story_time");
		// Each story_time value from 1 to 19 offers Listen, which advances by one on the same
		// point, and a skip to combatPre; value 0 has only the opening reply, and 20 only the
		// skip.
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

		storyTime.addAnswer(0, new QuestStep(
				DialogJson.wrapTag("Gisrol... Give up. It is over."), storyTime, time,
				new VariableSet(1)));

		storyTime.putText(1, BodyParts.toJsonArray(
				StoryJson.storyFor("Master Gisrol laughs hysterically."),
				DialogJson.dialogFor(NpcPortraits.masterGisrol,
						"Ha ha ha... Is it?" + "\n\nIf only the both of you knew where I came from. "
								+ "Your intentions and your tiny lives are nothing but a scratch on my legacy. "
								+ "I've been here for hundreds of years." + "\n\nAnd I'm willing to stay.")));
		storyTime.addAnswer(1, new QuestStep(
				DialogJson.wrapTag("Hundreds? What do you mean?"), storyTime, time,
				new VariableSet(2)));
		// Skipping moves to combatPre without changing story_time; combat_pre starts at 0, so the
		// fight sequence opens the same way wherever the story stops.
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

		// Value 20 is the end of the backstory, so its only answer is the move to combatPre.
		storyTime.addAnswer(20,
				new QuestStep(DialogJson.wrapTag("I've heard enough. Prepare to fight!"), combatPre));

		// combat pre
		combatPre.setReality("combat_pre");
		// combatPre's texts are registered under 0 to 15 and 20; the calls below are not in
		// ascending order (9, 10, 13, 14, 11, 12, 20, 15).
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
		// Values 0 to 3 are Continue steps that each set the next combat_pre value, introducing
		// the portal, Doctor Zelon and the abomination.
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

		combatPre.addAnswer(2,
				new QuestStep("Continue", combatPre, combat, new VariableSet(3)));

		// The abomination is created here so it can speak in the value-3 text and later be fought;
		// its defeat sets combat_pre to 6.
		Gladiator tentacleAbomination = EnemyCatalog.createTentacleAbomination();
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

		combatPre.addAnswer(3,
				new QuestStep("Continue", combatPre, combat, new VariableSet(4)));

		// Master Gisrol's defeat sets combat_pre to 5, the state where Amata takes on the
		// abomination.
		Gladiator masterGisrol = EnemyCatalog.createMasterGisrol();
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

		// Fight order: beating Master Gisrol at 4 gives 5, Amata beating the tentacle abomination
		// gives 6, Amata beating the muscular one gives 7, and the player beating Demon Gisrol
		// gives 8.
		combatPre.addAnswer(4, new QuestStep("Fight against Master Gisrol.", combatPre, masterGisrol));

		combatPre.putText(5, BodyParts.toJsonArray(StoryJson.storyFor(
				"As you are fighting against Master Gisrol, Amata is covering your back against Doctor Zelon's spawn.")));

		// tmp is reused for both of Amata's fights; each instance is added to its answer list
		// before tmp is reassigned, so the two steps stay distinct.
		QuestStep tmp = new QuestStep("Fight as Amata against the " + tentacleAbomination.getName(),
				combatPre, tentacleAbomination);
		tmp.setDescription("Amata");

		combatPre.addAnswer(5, tmp);

		// ============================================================================
		// Muscular abomination
		// ============================================================================
		Gladiator muscularAbomination = EnemyCatalog.createMuscularAbomination();
		// The muscular abomination's defeat sets 7, which opens the demon fight.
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

		tmp = new QuestStep("Fight as Amata against the abomination.", combatPre,
				muscularAbomination);
		tmp.setDescription("Amata");

		combatPre.addAnswer(6, tmp);

		// Demon Gisrol's defeat sets 8, the spare-or-kill state.
		Gladiator demonGisrol = EnemyCatalog.createDemonGisrol();
		demonGisrol.setVariable(combat, new VariableSet(8));

		combatPre.putText(7, BodyParts.toJsonArray(StoryJson.storyFor(
				"As Amata is fighting with the second abomination, you face your last battle with Master Gisrol in his demon form.")));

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

		// From 8, sparing sets 9 and killing 10. From 9 the player either holds to sparing (11) or
		// gives in (12); 11 leads to Amata killing him at 20; 10, 12 and 20 all reach 13, and 13
		// leads to 14 and then 15, Amata's exit.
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
		combatPre.addAnswer(9, new QuestStep(
				DialogJson.wrapTag(
						"That stranger... Doctor Zelon said anger is the wind of defeat... I think he is right. "
								+ "We should not be like Gisrol. We are better than killing without rhyme and reason. "
								+ "He is defeated either way... Just accept it. (Spare his life)"),
				combatPre, combat, new VariableSet(11)));
		combatPre.addAnswer(9, new QuestStep(
				DialogJson.wrapTag(
						"Well... You are right. An eye for an eye. A murderer shall be murdered. (Kill Master Gisrol)"),
				combatPre, combat, new VariableSet(12)));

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

		// Values 10 and 12 hold the same killing scene in slightly different wording; both
		// continue to 13.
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

		// Both replies at 14 set 15, so the player's choice changes only the line, not the
		// outcome.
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

		// Value 11 has a single reply, setting 20, so sparing always ends with Amata killing
		// Gisrol herself.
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

		combatPre.addAnswer(12,
				new QuestStep(DialogJson.wrapTag(
						"Come on. We will have plenty of time thinking about the recent events at the Valiant Circle's Hideout."),
						combatPre, combat, new VariableSet(13)));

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

		// Both replies at 20 set 13 and rejoin the shared ending.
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

		// Leave this place moves to the epilogue point, whose default text plays regardless of any
		// variable.
		combatPre.addAnswer(15, new QuestStep("Leave this place", zelonReappears));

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

		// This step is the only one that sets won, using the literal name that matches the win
		// condition.
		zelonReappears.addDefaultAnswer(new QuestStep("Continue", endpoint, "won", new VariableSet(1)));

		// wonPoint is a second name for endpoint, used for its keyed text and Leave step.
		QuestPoint wonPoint = endpoint;
		wonPoint.setReality("won");
		wonPoint.putText(1, BodyParts.toJsonArray(
				StoryJson.storyFor("You are done. There is nothing to do here anymore.")));
		wonPoint.addAnswer(1, new QuestStep("Leave"));

		// DEBUG
		Gladiator masterGisrolFight = EnemyCatalog.createMasterGisrol();
		Gladiator demonGisrolFight = EnemyCatalog.createDemonGisrol();
		Gladiator tentacleFight = EnemyCatalog.createTentacleAbomination();
		Gladiator muscularFight = EnemyCatalog.createMuscularAbomination();

		// The fights point offers the four battles again as default answers, each against a
		// freshly created enemy with no defeat value; the two abomination fights carry Amata's
		// name.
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
