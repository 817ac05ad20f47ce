package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.content.game.enemies.EnemyCatalogHolder;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.npc.NpcPortraits;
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

/**
 * Holds static factories for quest definitions. Each method assembles one Quest from points, texts
 * and steps.
 */
public class AviaryQuests {

	public static Quest createTheElderSageQuest() {
		Quest quest = new Quest("The Elder Sage", 13);
		quest.setDescription("Hi %name%!\n\n" + "Please go to the nearby hills and search the forest for the Elder Sage. He is a friendly old man. " + "You will find his house at the top of the hill, you can't miss it.\n\n" + "He makes an extract which I'm in a great need for. He'll know what to do, just tell him that I sent you.\n\n"
				+ "Oh, and by the way, stand your guard while travelling. The Beast-men are all around... You will see what I'm talking about...\n\n" + "I'm not crazy!");
		quest.setReward(ItemCatalog4.createElderSageQuestReward());
		quest.setExperience(30);

		// Every variable name passed below to bindVariable, setStateVariable or a QuestStep is
		// declared here.
		quest.addVariable("got_extract");
		quest.addVariable("inside");
		quest.addVariable("hilltop");
		quest.addVariable("fight_1_state");
		quest.addVariable("fight_2_state");
		quest.addVariable("fight_3_state");
		quest.addVariable("fight_4_state");
		// The objective counts got_extract up to 1. Only the final goodbye steps on the hilltop
		// write that variable.
		quest.addObjective("got_extract", 1, "Extract of Elder Sage");

		// Every point is created and added before any text or step is attached. Steps hold direct
		// references to their target points, and several targets are filled in later. For example,
		// the "Continue" step in the inside point points at the hilltop point, which is built
		// further down.
		QuestPoint hillForestEntrance = new QuestPoint("hill_forest_entrance");
		quest.addPoint(hillForestEntrance);

		QuestPoint hillForestInside = new QuestPoint("hill_forest_inside");
		quest.addPoint(hillForestInside);

		QuestPoint hillForestHilltop = new QuestPoint("hill_forest_hilltop");
		quest.addPoint(hillForestHilltop);

		QuestPoint hillEnding = new QuestPoint("hill_ending");
		quest.addPoint(hillEnding);

		QuestPoint fight1 = new QuestPoint("hill_forest_fight1");
		quest.addPoint(fight1);

		QuestPoint fight2 = new QuestPoint("hill_forest_fight2");
		quest.addPoint(fight2);

		QuestPoint fight3 = new QuestPoint("hill_forest_fight3");
		quest.addPoint(fight3);

		QuestPoint fight4 = new QuestPoint("hill_forest_fight4");
		quest.addPoint(fight4);

		/************************************************
		 * ENTRANCE
		 ************************************************/
		hillForestEntrance.setText(BodyParts.build(StoryJson.create("You have started your journey to the hilltop to find this so called Elder Sage. " + "The road is long and the hills are steep, but at least this time you are not in a hurry. " + "You take your time to admire the beautiful landscape.")));

		// The entrance binds no variable, so it uses a plain step list. This one step is always
		// offered.
		hillForestEntrance.addStep(new QuestStep("Climb the hills.", hillForestInside));

		/************************************************
		 * INSIDE
		 ************************************************/
		Gladiator stranger1a = EnemyCatalogHolder.createBowStranger();
		// This enemy carries inside = 100. The text under 100 describes the bow stranger falling
		// and the staff stranger speaking, so 100 must stay unique to this enemy.
		stranger1a.setStateVariable("inside", new VariableSet(100));

		Gladiator stranger2a = EnemyCatalogHolder.createStaffStranger();
		// This enemy carries inside = 200, distinct from the bow stranger's 100. The aftermath
		// text names whichever stranger fell and gives the survivor's portrait to the one who
		// speaks.
		stranger2a.setStateVariable("inside", new VariableSet(200));

		// From here on, every setStateText and addStateStep on this point is keyed by the value of
		// inside. Nothing in this quest writes inside = 0, so the state 0 text below is what the
		// player sees on arrival.
		hillForestInside.bindVariable("inside");

		// Approach from behind
		hillForestInside.setStateText(0, BodyParts.build(StoryJson.create("After leaving the countryside you entered the forests atop of the hills. " + "These woods are a little different from the ones you are used to. " + "The vegetation is more dense, sounds of nature are louder, and it even smells different.\n\n" + "As you wander alone, you hear a cracking noise from behind.")));

		// The opening fork: turning around leads to 1 (face the strangers), hiding leads to 2.
		hillForestInside.addStateStep(0, new QuestStep("Turn around", hillForestInside, "inside", new VariableSet(1)));

		hillForestInside.addStateStep(0, new QuestStep("Hide behind a large tree trunk", hillForestInside, "inside", new VariableSet(2)));

		// State 2 is the hidden branch. Waiting leads to 10 and keeps the player unseen; stepping
		// out leads to 11.
		hillForestInside.setStateText(2, BodyParts.build(StoryJson.create("You quickly jump behind the tree trunk. You peep your head out, so that you can still see them with one eye."), StoryJson.create("You see two bizarre looking figure front of you. " + "They are wearing clothes made from animal parts, bones and fur.\n\n" + "They are clearly not from the town.")));

		hillForestInside.addStateStep(2, new QuestStep("Stay behind the trunk, and wait for them to leave.", hillForestInside, "inside", new VariableSet(10)));
		hillForestInside.addStateStep(2, new QuestStep("Leave your hiding place and show yourself", hillForestInside, "inside", new VariableSet(11)));

		// The strangers' lines are kept in their own language. The narration says the player
		// cannot understand them, so they are not translated for the player.
		hillForestInside.setStateText(10, BodyParts.build(StoryJson.create("They did not notice you, they were too busy talking to each other about something which made them angry.\n\n" + "They are speaking in a foreign language which you do not speak."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Ugy csortetsz mint egy vaddiszno. Ezt meg a suket is meghallja."), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Nem is baj. Ha meghall minket legalabb megtamad bennunket es felfedi magat a szektas idegen."),
				DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Bennunket? Ne feledd csak egyikunkkel kuzdhet meg kulonben hol marad a becsulet.")));
		// 12 is the only way past this point without a duel. Showing yourself from here joins the
		// state 11 path instead.
		hillForestInside.addStateStep(10, new QuestStep("Stay behind the trunk, let them pass", hillForestInside, "inside", new VariableSet(12)));
		hillForestInside.addStateStep(10, new QuestStep("Leave your hiding place and show yourself", hillForestInside, "inside", new VariableSet(11)));
		hillForestInside.setStateText(12, BodyParts.build(StoryJson.create("As you wait behind the tree trunk they walk away slowly, talking intensely with each other.\n\n" + "You can continue your journey safely now.")));

		// The no-fight path leaves straight for the hilltop and never reaches 100, 200 or 101, so
		// it gives no trophy.
		hillForestInside.addStateStep(12, new QuestStep("Continue", hillForestHilltop));

		// Approach from front
		hillForestInside.setStateText(1, BodyParts.build(StoryJson.create("You see two bizarre looking figures in front of you. " + "They are wearing clothes made from animal parts, bones and fur. They are standing in a combat stances, waiting for you to react to the unexpected encounter.\n\n" + "They are clearly not from the town."), StoryJson.create("One of them says something to the other in their native language."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Ez meg mifele szerzet?"),
				StoryJson.create("The other one scratches his head then responds."), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Honnet tudjam? Varosi biztos.")));
		// States 1 and 11 offer the same three replies and both lead only to 3 or 4. State 1 is
		// reached by turning around, 11 by leaving the hiding place.
		hillForestInside.addStateStep(1, new QuestStep(DialogJson.playerLine("Greetings *Bow a little*"), hillForestInside, "inside", new VariableSet(3)));
		hillForestInside.addStateStep(1, new QuestStep(DialogJson.playerLine("I don't understand you"), hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.addStateStep(1, new QuestStep("Stand and stare without saying a word", hillForestInside, "inside", new VariableSet(4)));
		// State 11 repeats the dialogue of state 1 without the description of the strangers. The
		// player on this path has already seen them in state 2.
		hillForestInside.setStateText(11, BodyParts.build(StoryJson.create("One of them says something to the other in their native language."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Ez meg mifele szerzet?"), StoryJson.create("The other one scratches his head then responds."), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Honnet tudjam? Varosi biztos.")));
		hillForestInside.addStateStep(11, new QuestStep(DialogJson.playerLine("Greetings *bow a little*"), hillForestInside, "inside", new VariableSet(3)));
		hillForestInside.addStateStep(11, new QuestStep(DialogJson.playerLine("I don't understand you"), hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.addStateStep(11, new QuestStep("Stand and stare without saying a word", hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.setStateText(3, BodyParts.build(StoryJson.create("They look at each other and then stand at ease. They continue their discourse."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Nem tunik veszelyesnek"), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Nagyon vicces ugy hajladozik mint egy szolga"), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Egyikunk megkuzd vele"), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Bow", "Ez egyre jobb... De akkor o valaszt")));
		// Every reply in state 3 leads to 4, then 4 leads only to 5, and 5 leads only to a duel.
		// Once the player has shown themselves, a fight cannot be avoided.
		hillForestInside.addStateStep(3, new QuestStep(DialogJson.playerLine("I don't understand you"), hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.addStateStep(3, new QuestStep("Stand and stare without saying a word", hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.addStateStep(3, new QuestStep("Wave your hand and sign to them that you are leaving", hillForestInside, "inside", new VariableSet(4)));
		hillForestInside.setStateText(4, BodyParts.build(StoryJson.create("They do not seem to mind your confusion. One of them tries to speak in your language, well, partially."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "You fight! Valassz kozulunk!"), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Ezt meg hol tanultad?"), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Csond legyen had figyeljen ram."),
				StoryJson.create("The one who can barely speak your language steps closer, speaking loudly and slowly."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "You fight, me fight. Other. You fight, he fight. *Pointing to his mate*"), StoryJson.create("It looks like they want you to fight one of them.")));
		hillForestInside.addStateStep(4, new QuestStep("Continue", hillForestInside, "inside", new VariableSet(5)));
		hillForestInside.setStateText(5, BodyParts.build(StoryJson.create("The one wearing a purple mask seems like a hunter, and he uses a bow and, what appears to be, poison arrows. " + "Meanwhile the other one, who is holding a staff with a green gem set in the top, seems like he is a mage."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Me fight? He fight?")));
		// This choice decides which enemy is fought, and so whether the aftermath is 100 or 200.
		hillForestInside.addStateStep(5, new QuestStep("Choose the one with the bow and arrows", hillForestInside, "inside", new VariableSet(6)));
		hillForestInside.addStateStep(5, new QuestStep("Choose the one with the staff", hillForestInside, "inside", new VariableSet(7)));
		hillForestInside.setStateText(6, BodyParts.build(StoryJson.create("As you point to the one with the bow he strikes a pose of pure joy. The other one appears a little sad."), DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "Now fight! Fight!"), StoryJson.create("He attacks you.")));
		hillForestInside.addStateStep(6, new QuestStep("Defend yourself", hillForestInside, stranger1a));
		hillForestInside.setStateText(7, BodyParts.build(StoryJson.create("As you point to the one with the staff he strikes a pose of pure joy. The other one appears a little sad."), DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Gyerunk! Mutasd mit tudsz!"), StoryJson.create("He attacks you.")));
		hillForestInside.addStateStep(7, new QuestStep("Defend yourself", hillForestInside, stranger2a));

		// One link object serves both aftermath steps, so the player gets the same trophy
		// whichever stranger was beaten.
		FindableLink fl = new FindableLink(ItemCatalog4.createStrangerTrophy());

		// The beaten enemy's name is read from the Gladiator, so renaming it in the catalog
		// changes this text too.
		hillForestInside.setStateText(100, BodyParts.build(StoryJson.create("The " + stranger1a.getName() + " collapses to the ground. " + "The other stranger looks at you with respect and bows before you. " + "Afterwards, he walks to his dead mate, whispering a prayer or blessing of some kind.\n\n" + "Some moments later he tears down an item from the dead fighter's arm and hands it to you. Perhaps it is a trophy or tribute?"),
				DialogJson.namedLine(stranger2a.getPortrait(), "Stranger with Staff", "Jol harcoltal. Vedd el a tied. Trofea.")));
		// The trophy link rides on the "Take item" step. Both aftermaths then join at state 101.
		hillForestInside.addStateStep(100, new QuestStep("Take item", hillForestInside, "inside", new VariableSet(101), fl));
		hillForestInside.setStateText(200, BodyParts.build(StoryJson.create("The " + stranger2a.getName() + " collapses to the ground. " + "The other stranger looks at you with respect and bows before you. " + "Afterwards, he walks to his dead mate, whispering a prayer or blessing of some kind.\n\n" + "Some moments later he tears off an item from the dead fighter's arm and hands it to you. Perhaps it is a trophy or tribute?"),
				DialogJson.namedLine(stranger1a.getPortrait(), "Stranger with Bow", "You good fight. Good fight. Present.")));
		hillForestInside.addStateStep(200, new QuestStep("Take item", hillForestInside, "inside", new VariableSet(101), fl));
		hillForestInside.setStateText(101, BodyParts.build(StoryJson.create("As you accept the tribute, the man bows before you. " + "Afterwards, he picks up his dead mate, turns and walks away.\n\n" + "Strange.")));
		// The fight path rejoins the no-fight path here by moving to the hilltop point.
		hillForestInside.addStateStep(101, new QuestStep("Continue on your journey", hillForestHilltop));

		/************************************************
		 * HILLTOP
		 ************************************************/
		hillForestHilltop.bindVariable("hilltop");

		// Hilltop states 0 to 4 run in a line, with a single step each until the mixture is
		// offered. Numbering: 7-15 is the Valiant aftermath, 190/191 the pre-fight visions,
		// 200-210 the dragon aftermath, 300 the refusal.
		hillForestHilltop.setStateText(0, BodyParts.build(StoryJson.create("As you follow a winding road to the hilltop, you catch a glimpse of a small house. " + "This must be the place you are looking for. " + "There is a small garden in front of the house. " + "There are some chickens and two pigs running wild at the nearby fountain. " + "The house's chimney exudes smoke, the Elder Sage must be home.")));
		hillForestHilltop.addStateStep(0, new QuestStep("Knock on the door", hillForestHilltop, "hilltop", new VariableSet(1)));

		hillForestHilltop.setStateText(1, BodyParts.build(StoryJson.create("After a few seconds, the door opens and an old man walks out and greets you with a big smile. He is clearly the 'Elder'-ish type of old."), DialogJson.portraitLine(NpcPortraits.elderSage, "Greetings. A wanderer or an envoy? Maybe both. Who you may be?")));
		hillForestHilltop.addStateStep(1, new QuestStep("I was sent by Berit", hillForestHilltop, "hilltop", new VariableSet(2)));
		hillForestHilltop.setStateText(2, BodyParts.build(StoryJson.create("The old man looks like he is scanning a million thoughts and memories in his mind, looking for the correct one. Suddenly he shouts."), DialogJson.portraitLine(NpcPortraits.elderSage, "AH OF COURSE! It's time. Come! Come please! I'll make the extract quickly. We shall talk inside.")));
		hillForestHilltop.addStateStep(2, new QuestStep("Follow the Elder Sage inside.", hillForestHilltop, "hilltop", new VariableSet(3)));

		hillForestHilltop.setStateText(3, BodyParts.build(StoryJson.create("The interior of the house looks pretty neat and welcoming. The fireplace illuminates and fills the single room with warmness. You see a work table with various potions and ingredients."), DialogJson.portraitLine(NpcPortraits.elderSage, "Sit please. Sit... Have you been attacked by the natives? Those cunning wild people... " + "They are celebrating their annual hunting season by dueling to death. Pointless savages. " + "*sighs* Oh forgive me, I rarely get visitors, and when I do, I talk a lot! " + "So about the mixture... Yes.... I'll make it in a minute. Everything is prepared. I shall make some for you too.")));

		hillForestHilltop.addStateStep(3, new QuestStep(DialogJson.playerLine("For me? I don't even know what you are making."), hillForestHilltop, "hilltop", new VariableSet(4)));

		// The story and dialogue pieces are built first and passed to BodyParts.build in the order
		// they appear on screen.
		JSONObject pourStory4 = StoryJson.create("He stops in front of his table while mixing colorful ingredients in a big jar.");
		JSONObject pourDialog4a = DialogJson.portraitLine(
				NpcPortraits.elderSage,
						"It's a little bridge... A handrail... Think of it as a prediction, or don't! It's up to you. Completely. Sometimes I dream about flying when I drink this little fairy potion. It's different every time, but one thing is certain.\n" +
						"\n" +
						"It shows you the way. Whatever you are trying to achieve, it will help. Believe me friend.");
		JSONObject pourStory4a = StoryJson.create("Now he gives you a complete extract.");
		JSONObject pourDialog4b = DialogJson.portraitLine(NpcPortraits.elderSage, "You won't regret this. It will be a magical journey inside your head. Or above it... Who knows? Really.");
		// This single mixture link is reused by the take step, the drink step and every step that
		// ends the hilltop conversation.
		FindableLink mixture = new FindableLink(ItemCatalog5.createElderSageExtract());
		hillForestHilltop.setStateText(4, BodyParts.build(pourStory4, pourDialog4a, pourStory4a, pourDialog4b));
		// The first fork on the hilltop. Taking the mixture leads on to the vision at 5 and 6.
		// Refusing jumps to 300, which ends the visit at once.
		hillForestHilltop.addStateStep(4, new QuestStep("Take the mixture", hillForestHilltop, "hilltop", new VariableSet(5), mixture));
		hillForestHilltop.addStateStep(4, new QuestStep("Refuse to drink the mixture", hillForestHilltop, "hilltop", new VariableSet(300)));

		JSONObject pourStory5 = StoryJson.create("He stands a few inches away from your face, radiating friendliness and curiosity.");
		JSONObject pourDialog5 = DialogJson.portraitLine(NpcPortraits.elderSage, "Chug it! Drink it up buddy!");
		QuestStep pour5qs = new QuestStep("Drink the mixture", hillForestHilltop, "hilltop", new VariableSet(6));
		pour5qs.addLink(mixture);
		hillForestHilltop.setStateText(5, BodyParts.build(pourStory5, pourDialog5));
		hillForestHilltop.addStateStep(5, pour5qs);

		JSONObject sleepStory6 = StoryJson.create("The world starts to spin around your head. " + "The room and the Elder Sage begin to shrink. " + "You feel an irresistible urge to close your eyes.\n\n" + "You start to dream... About some purple light... Lots of purple light. " + "Your visions becomes chaotic.\n\n" + "You see members of the Valiant Circle among enemies, strange creatures... also a young red dragon. Everything is so vivid that you almost believe what you see is real.\n\n" + "But you are dreaming, aren't you?");
		// State 6 has only the two vision choices added just below. Which one the player picks
		// decides the fight and the aftermath.
		hillForestHilltop.setStateText(6, BodyParts.build(sleepStory6));
		
		// The Valiant vision carries hilltop = 7, the first state of the Valiant aftermath (7 to
		// 15). The step that leads to it goes to 190, the story shown before the fight.
		Gladiator probablyMe = EnemyCatalogHolder.createValiantCircleVision();
		probablyMe.setStateVariable("hilltop", new VariableSet(7));
		// Goes to 190, the Valiant pre-fight text. The fight itself starts from state 190.
		hillForestHilltop.addStateStep(6, new QuestStep("Concentrate on the members of the Valiant Circle", hillForestHilltop, "hilltop", new VariableSet(190)));
		
		// The dragon vision carries hilltop = 200, the first state of the dragon aftermath (200 to
		// 210). Its step goes to 191 first. Changing either stored value means renumbering the
		// matching aftermath block.
		Gladiator smallDragon = EnemyCatalogHolder.createYoungDragonVision();
		smallDragon.setStateVariable("hilltop", new VariableSet(200));
		// Goes to 191, the dragon pre-fight text. The fight itself starts from state 191.
		hillForestHilltop.addStateStep(6, new QuestStep("Concentrate on the young dragon", hillForestHilltop, "hilltop", new VariableSet(191)));
		
		JSONObject valiantTargetsStory190 = StoryJson.create("The image of the Valiant Circle members becomes clearer " + "as everything else disappears in your head. " + "As your wonder about your friends, and enemies, they start walking towards you, one by one.\n\n" + "Every one of them seems frustrated and lost. " + "It seems like they are blaming you as the source of their torment.\n\n" + "You know it's not true... and you have to defend yourself against these vile thoughts.");
		hillForestHilltop.setStateText(190, BodyParts.build(valiantTargetsStory190));
		hillForestHilltop.addStateStep(190, new QuestStep("Defend yourself", hillForestHilltop, probablyMe));
		
		JSONObject dragonStory191 = StoryJson.create("The image of the small dragon becomes clearer " + "as everything else disappears in your head. " + "As you wonder about this little creature, somehow you fused with it. " +
				"You see with its eyes and hear with its ears. You can even move and feel its body.\n\n" + 
				"After a brief moment a figure appears in front of you... " +
				"you cannot see his face, nor his body clearly. " +
				"You just know that he is your enemy... and he is threatening you.");
		hillForestHilltop.setStateText(191, BodyParts.build(dragonStory191));
		QuestStep step191 = new QuestStep("Defend yourself", hillForestHilltop, smallDragon);
		// Only the dragon fight step sets a fighter name. The Valiant fight at 190 leaves it
		// unset.
		step191.setFighterName("Vision of Young Dragon");
		hillForestHilltop.addStateStep(191, step191);
		
		JSONObject afterWinningStory7 = StoryJson.create("You wake up in the same chair you were sitting in before. " +
				"The Elder Sage stands in front of you with a serious face.");
		JSONObject afterWinningDialog7a = DialogJson.portraitLine(NpcPortraits.elderSage, "Here you are... Well I never expected this. Tell me what did you see?");
		// State 7 is reached only through the Valiant vision's stored value. States 7 to 11 each
		// offer a single reply.
		hillForestHilltop.setStateText(7, BodyParts.build(afterWinningStory7, afterWinningDialog7a));
		hillForestHilltop.addStateStep(7, new QuestStep(DialogJson.playerLine("I saw something really bright... But it was kind of empty too. I don't know how to describe it."), hillForestHilltop, "hilltop", new VariableSet(8)));
		
		JSONObject afterWinningStory8 = StoryJson.create("The Elder Sage listens to you patiently with closed palms.");
		JSONObject afterWinningDialog8a = DialogJson.portraitLine(NpcPortraits.elderSage, "Let me help you... You saw your friends? Maybe enemies too? Right?");
		hillForestHilltop.setStateText(8, BodyParts.build(afterWinningStory8, afterWinningDialog8a));
		hillForestHilltop.addStateStep(8, new QuestStep(DialogJson.playerLine("Yes... I did... But it was also like... A fight."), hillForestHilltop, "hilltop", new VariableSet(9)));
		
		JSONObject afterWinningDialog9a = DialogJson.portraitLine(NpcPortraits.elderSage, "Indeed it was. " +
				"This is a typical manifestation of one's struggle... At least after you drink this little extract of mine. " +
				"Now tell me about what did you see at the end. Tell me about this enemy of yours.\n\n" + 
				"Tell me about Master Gisrol. He have definitely tainted your dream. One way or another.");
		hillForestHilltop.setStateText(9, BodyParts.build(afterWinningDialog9a));
		hillForestHilltop.addStateStep(9, new QuestStep(DialogJson.playerLine("I never said anything about him... How do you know?"), hillForestHilltop, "hilltop", new VariableSet(10)));
		
		JSONObject afterWinningDialog10a = DialogJson.portraitLine(NpcPortraits.elderSage, "Easy my friend. Easy. We are on the same side. " +
				"You were shouting from the bottom of your lungs while dreaming. " +
				"You mentioned this Gisrol... And someone called Highriver? Also a Child... " +
				"What shady business are you involved in?");
		hillForestHilltop.setStateText(10, BodyParts.build(afterWinningDialog10a));
		hillForestHilltop.addStateStep(10, new QuestStep(DialogJson.playerLine("The Crimson Cult has became so powerful now... And so cruel... Somebody has to stop them."), hillForestHilltop, "hilltop", new VariableSet(11)));
		
		// Local variable suffixes do not match the states they fill; for example, the text ending
		// in 12a is shown for state 11. Go by the first argument of setStateText.
		JSONObject afterWinningDialog12a = DialogJson.portraitLine(NpcPortraits.elderSage, "Forget about power, forget about the Crimson Cult... " +
				"Let's concentrate on your enemy, or may I say archenemy? " +
				"The fact that he could sense and taint your dream indicates that he is quite powerful indeed. " +
				"Who is this... Child may I ask?");
		hillForestHilltop.setStateText(11, BodyParts.build(afterWinningDialog12a));
		// The two clues about the Child can be given in either order. Raw meat first runs 12 and
		// then 13; burn wounds first runs 14 and then 15. Both 13 and 15 close with the extract.
		hillForestHilltop.addStateStep(11, new QuestStep(DialogJson.playerLine("I know that the Crimson Cult acquires raw meat to feed this so called Child"), hillForestHilltop, "hilltop", new VariableSet(12)));
		hillForestHilltop.addStateStep(11, new QuestStep(DialogJson.playerLine("I know that some of the Crimson Cult members had burn wounds after interacting with the so called Child"), hillForestHilltop, "hilltop", new VariableSet(14)));
		
		JSONObject afterWinningDialog13a = DialogJson.portraitLine(NpcPortraits.elderSage, "Raw meat you say? Demonic powers could infect mind and body, " +
        "but it does not require the victim to eat raw meat. " +
        "I personally wouldn't bet that the Child is a cultist member... " +
        "Do you know anything more?");
		hillForestHilltop.setStateText(12, BodyParts.build(afterWinningDialog13a));
		hillForestHilltop.addStateStep(12, new QuestStep(DialogJson.playerLine("I know that some of the Crimson Cult members had burn wounds after interacting with this so called Child"), hillForestHilltop, "hilltop", new VariableSet(13)));
		
		JSONObject afterWinningDialog14a = DialogJson.portraitLine(NpcPortraits.elderSage, "Burn wounds... " +
        "Is it some kind of beast then? " +
        "What could this Gisrol want from any beast..? " +
        "Anyway... Concentrate on this enigma first. " +
        "Fighting is not always the answer.");
		JSONObject afterWinningStory14b = StoryJson.create("He sighs loudly.");
		JSONObject afterWinningDialog14c = DialogJson.portraitLine(NpcPortraits.elderSage, "Now you should go. Take the mixture to my friend. " +
        "I'll meditate on this problem and help you in the future if I can. " +
        "Berit's friend is my friend as well, after all.");
		JSONObject afterWinningStory14d = StoryJson.create("He gives you a vial of mixture from his work table");
		JSONObject afterWinningDialog14e = DialogJson.portraitLine(NpcPortraits.elderSage, "Here, this is what you came for originally. But a little talk never hurt. In fact, it can help a lot.");
		// States 13 and 15 share almost the same farewell, so edits to one usually belong in the
		// other too.
		hillForestHilltop.setStateText(13, BodyParts.build(afterWinningDialog14a, afterWinningStory14b, afterWinningDialog14c, afterWinningStory14d, afterWinningDialog14e));
		QuestStep thankElder1 = new QuestStep(DialogJson.playerLine("Thank you Elder Sage"), hillEnding, "got_extract", new VariableSet(1), mixture);
		hillForestHilltop.addStateStep(13, thankElder1);
		
		JSONObject afterWinningStory15a = DialogJson.portraitLine(NpcPortraits.elderSage, "Burn woundsWhat does... " +
        "Is it some kind of beast then? " +
        "What could this Gisrol want from any beast..? " +
        "Anyway... Concentrate on this enigma first. " +
        "Fighting is not always the answer... " +
        "What else do you know?");
		// State 14 is the burn-wounds-first branch. Its only reply is the raw-meat clue, leading
		// to 15.
		hillForestHilltop.setStateText(14, BodyParts.build(afterWinningStory15a));
		hillForestHilltop.addStateStep(14, new QuestStep(DialogJson.playerLine("I know that the Crimson Cult acquires raw meat to feed the so called Child"), hillForestHilltop, "hilltop", new VariableSet(15)));
		
		JSONObject afterWinningDialog15a = DialogJson.portraitLine(NpcPortraits.elderSage, "Raw meat you say? Demonic powers could infect mind and body, " +
		"but it does not require the victim to eat raw meat. " +
		"I personally wouldn't bet that the Child is a cultist member.");
		JSONObject afterWinningStory15b = StoryJson.create("He sighs loudly.");
		JSONObject afterWinningDialog15c = DialogJson.portraitLine(NpcPortraits.elderSage, 
				"Now you should go. Take the mixture to my friend. " +
		        "I'll meditate on this and help you in the future if I can. " +
		        "Berit's friend is my friend as well, after all.");
		JSONObject afterWinningStory15d = StoryJson.create("He hands you a mixture from his working table");
		JSONObject afterWinningDialog15e = DialogJson.portraitLine(NpcPortraits.elderSage, "Here, this is what you came for originally. But a little talk never hurt. In fact, it can help a lot.");
		hillForestHilltop.setStateText(15, BodyParts.build(afterWinningDialog15a, afterWinningStory15b, afterWinningDialog15c, afterWinningStory15d, afterWinningDialog15e));
		// This is the second Valiant ending step and writes got_extract the same way as
		// thankElder1.
		QuestStep thankElder2 = new QuestStep(DialogJson.playerLine("Thank you Elder Sage"), hillEnding, "got_extract", new VariableSet(1), mixture);
		hillForestHilltop.addStateStep(15, thankElder2);
		
		JSONObject smallDragonStory200 = StoryJson.create("As you win your mind shifts back to your body. " +
        "Your eyes pop open. You are at the Elder Sage's house, sitting in the chair you were sitting in before.\n\n" +
        "The Elder Sage stands in front of you and urgently questions you.");
		JSONObject smallDragonStory200a = DialogJson.portraitLine(NpcPortraits.elderSage, "Tell me! Tell me quick, what did you see? What was it like?");
		// State 200 is reached only through the dragon vision's stored value.
		hillForestHilltop.setStateText(200, BodyParts.build(smallDragonStory200, smallDragonStory200a));
		hillForestHilltop.addStateStep(200, new QuestStep(DialogJson.playerLine("It was... I was... I fought as a young dragon."), hillForestHilltop, "hilltop", new VariableSet(201)));
		
		JSONObject smallDragonStory202a = StoryJson.create("The old man raises his eyebrows.");
		JSONObject smallDragonStory202b = DialogJson.portraitLine(NpcPortraits.elderSage, "A dragon you say... You fought as a dragon? Were you a dragon yourself?");
		hillForestHilltop.setStateText(201, BodyParts.build(smallDragonStory202a, smallDragonStory202b));
		hillForestHilltop.addStateStep(201, new QuestStep(DialogJson.playerLine("Yes, I felt it's body as if it were my own, I was controlling it! I was inside it's mind!"), hillForestHilltop, "hilltop", new VariableSet(202)));
		// Calling it a dream at 201 skips the rest of the dragon talk and goes straight to the
		// sceptical ending at 210.
		hillForestHilltop.addStateStep(201, new QuestStep(DialogJson.playerLine("Kind of, but it was just a very realistic dream."), hillForestHilltop, "hilltop", new VariableSet(210)));
		
		JSONObject smallDragonStory203a = StoryJson.create("The Elder Sage looks really excited now.");
		JSONObject smallDragonStory203b = DialogJson.portraitLine(NpcPortraits.elderSage, "Maybe it wasn't a dream after all. Who did you fight with?");
		hillForestHilltop.setStateText(202, BodyParts.build(smallDragonStory203a, smallDragonStory203b));
		hillForestHilltop.addStep(new QuestStep(DialogJson.playerLine("I don't know... I couldn't see their face... Just a silhouette."), hillForestHilltop, "hilltop", new VariableSet(203)));
		
		JSONObject smallDragonStory204a = StoryJson.create("Excitedly, he pulls his work chair out and sits in front of you. " +
        "He flails his hands about as he speaks animatedly without breaking eye contact.");
		JSONObject smallDragonStory204b = DialogJson.portraitLine(NpcPortraits.elderSage, "No face, no trace whatsoever, but consider this, my friend... " +
		"There are documented events, where dragons communicated telepathically with humans. " +
		"Many scholars have opposing opinions about this, but considering your recent experience in this very chair... " +
		"Dear Mother Nature, I have to say it.\n\n" +
		"A dragon has just called you for help.");
		// In state 203 the player either dismisses the vision (210) or ties it to the cult (204).
		// Both branches end with the extract.
		hillForestHilltop.setStateText(203, BodyParts.build(smallDragonStory204a, smallDragonStory204b));
		hillForestHilltop.addStateStep(203, new QuestStep(DialogJson.playerLine("Well... That's seems like a fairy tale. Maybe it was really just a dream."), hillForestHilltop, "hilltop", new VariableSet(210)));
		hillForestHilltop.addStateStep(203, new QuestStep(DialogJson.playerLine("I bet this will be the Crimson Cult's act doing... They must have a captive dragonling... But why?"), hillForestHilltop, "hilltop", new VariableSet(204)));
		
		JSONObject smallDragonStory205a = DialogJson.portraitLine(NpcPortraits.elderSage, "I don't know much about the stuff that happens in town, or about this cult you mentioned, but one thing does cross my mind. " +
        "Every dragon has a mighty power inside their soul. " +
        "Theoretically if someone could merge with it, it would give the wielder unimaginable power... " +
        "I wonder how they have acquired that poor little dragon.");
		hillForestHilltop.setStateText(204, BodyParts.build(smallDragonStory205a));
		// State 204 has one reply, which leads to 205, the believing ending.
		hillForestHilltop.addStateStep(204, new QuestStep(DialogJson.playerLine("Of course... Master Gisrol must be desiring the dragon's might..."), hillForestHilltop, "hilltop", new VariableSet(205)));
		
		JSONObject smallDragonStory206a = StoryJson.create("The old man's face lights up with excitement.");
		JSONObject smallDragonStory206b = DialogJson.portraitLine(NpcPortraits.elderSage, "I might have to move back to town really soon... Evil cults and a real dragon!? " +
        "Life have never been so... eventful... in my time. " +
        "I will research this dragon topic for a while. " +
        "I shall send you more information when I have found something about this...");
		JSONObject smallDragonStory206c = StoryJson.create("He sighs loudly.");
		JSONObject smallDragonStory206d = DialogJson.portraitLine(NpcPortraits.elderSage, "Now you should go. Take the mixture to my friend. " +
        "I'll meditate on this and help you in the future if I can. " +
        "Berit's friend is my friend as well, after all.");
		JSONObject smallDragonStory206e = StoryJson.create("He hands you a mixture from his working table");
		JSONObject smallDragonStory206f = DialogJson.portraitLine(NpcPortraits.elderSage, "Here, this is what you came for originally. " +
        "But a little talk never hurt. In fact, it can help a lot.");
		// States 205 and 210 differ only in their opening reaction and research line. The farewell
		// and the hand-over text are repeated in both.
		hillForestHilltop.setStateText(205, BodyParts.build(smallDragonStory206a, smallDragonStory206b, smallDragonStory206c, smallDragonStory206d, smallDragonStory206e, smallDragonStory206f));
		hillForestHilltop.addStateStep(205, new QuestStep(DialogJson.playerLine("Thank you Elder Sage"), hillEnding, "got_extract", new VariableSet(1), mixture));
		
		JSONObject smallDragonStory211a = StoryJson.create("The old man's face shows frustration. He definitely has another opinion, but he lets it go.");
		JSONObject smallDragonStory211b = DialogJson.portraitLine(NpcPortraits.elderSage, "Hmm... If you say so... Well at least let me research this topic for a while. " +
        "I shall send you information when I have found something...");
		JSONObject smallDragonStory211c = StoryJson.create("He sighs loudly.");
		JSONObject smallDragonStory211d = DialogJson.portraitLine(NpcPortraits.elderSage, "Now you should go. Take the mixture to my friend. " +
        "I'll meditate on this and help you in the future if I can. " +
        "Berit's friend is my friend as well, after all.");
		JSONObject smallDragonStory211e = StoryJson.create("He hands you a mixture from his working table");
		JSONObject smallDragonStory211f = DialogJson.portraitLine(NpcPortraits.elderSage, "Here, this is what you came for originally. " +
        "But a little talk never hurt. In fact, it can help a lot.");
		// The sceptical ending at 210 is reached from both 201 and 203.
		hillForestHilltop.setStateText(210, BodyParts.build(smallDragonStory211a, smallDragonStory211b, smallDragonStory211c, smallDragonStory211d, smallDragonStory211e, smallDragonStory211f));
		hillForestHilltop.addStateStep(210, new QuestStep(DialogJson.playerLine("Thank you Elder Sage"), hillEnding, "got_extract", new VariableSet(1), mixture));
		
		JSONObject pour300a = StoryJson.create("The Elder Sage looks at you with disappointment.");
		JSONObject pour300b = DialogJson.portraitLine(NpcPortraits.elderSage, "Well, as you wish. If you don't drink it you could just bring it to Berit. I make one for him in every month. More would be likely to drive him crazy.");
		hillForestHilltop.setStateText(300, BodyParts.build(pour300a, pour300b));
		// Refusing the drink still ends with got_extract = 1 and the mixture link. Every route
		// through the hilltop completes the objective.
		hillForestHilltop.addStateStep(300, new QuestStep(DialogJson.playerLine("Take the mixture for Berit"), hillEnding, "got_extract", new VariableSet(1), mixture));

		/************************************************
		 * EXIT
		 ************************************************/
		hillEnding.bindVariable("got_extract");

		// hillEnding only needs text for state 1, because every step that leads here sets
		// got_extract to 1 first.
		hillEnding.setStateText(1, BodyParts.build(StoryJson.create("You have what you have came for. You can leave now.")));
		// This step is built from a label alone, with no target point, variable or link.
		hillEnding.addStateStep(1, new QuestStep("Leave"));

		/************************************************
		 * FIGHT1
		 ************************************************/
		fight1.bindVariable("fight_1_state");

		Gladiator probablyMe1 = EnemyCatalogHolder.createValiantCircleVision();
		probablyMe1.setStateVariable("fight_1_state", new VariableSet(1));
		
		fight1.setStateText(0, BodyParts.build(StoryJson.create("Fight1 - state 0 \u00e9l")));
		fight1.addStateStep(0, new QuestStep("fight as player", fight1, probablyMe1));

		fight1.setStateText(1, BodyParts.build(StoryJson.create("Fight1 - state 1 halott")));

		fight1.addStateStep(1, new QuestStep("Back", hillForestEntrance));

		/************************************************
		 * FIGHT2
		 ************************************************/
		fight2.bindVariable("fight_2_state");
		
		Gladiator outcast2 = EnemyCatalogHolder.createOutcast();
		outcast2.setStateVariable("fight_2_state", new VariableSet(1));

		fight2.setStateText(0, BodyParts.build(StoryJson.create("Fight2 - state 0 \u00e9l")));
		fight2.addStateStep(0, new QuestStep("fight as player", fight2, outcast2));

		fight2.setStateText(1, BodyParts.build(StoryJson.create("Fight2 - state 1 halott")));

		fight2.addStateStep(1, new QuestStep("Back", hillForestEntrance));

		/************************************************
		 * FIGHT3
		 ************************************************/
		fight3.bindVariable("fight_3_state");

		Gladiator druid3 = EnemyCatalogHolder.createStaffStranger();
		druid3.setStateVariable("fight_3_state", new VariableSet(1));

		fight3.setStateText(0, BodyParts.build(StoryJson.create("Fight3 - state 0 \u00e9l")));
		fight3.addStateStep(0, new QuestStep("fight as player", fight3, druid3));

		fight3.setStateText(1, BodyParts.build(StoryJson.create("Fight3 - state 1 halott")));

		fight3.addStateStep(1, new QuestStep("Back", hillForestEntrance));

		/************************************************
		 * FIGHT4
		 ************************************************/
		fight4.bindVariable("fight_4_state");

		Gladiator hunter4 = EnemyCatalogHolder.createBowStranger();
		hunter4.setStateVariable("fight_4_state", new VariableSet(1));

		fight4.setStateText(0, BodyParts.build(StoryJson.create("Fight4 - state 0 \u00e9l")));
		fight4.addStateStep(0, new QuestStep("fight as player", fight4, hunter4));

		fight4.setStateText(1, BodyParts.build(StoryJson.create("Fight4 - state 1 halott")));

		fight4.addStateStep(1, new QuestStep("Back", hillForestEntrance));

		// The returned quest holds every point added above, including ones no step in this method
		// leads to.
		return quest;
	}
}
