package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.content.cards.AttackCatalogue;
import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.npc.NpcPortraits;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each call builds a new Quest with new QuestPoint and QuestStep objects, so no point or answer is
 * shared between two quests built here.
 */
public class BasementQuest {
    // Builds the Valiant Circle conscript quest, with its dialogue, answers and rewards.
    public static Quest createConscriptQuest(){
    	Quest main = new Quest("The Valiant Circle's Conscript",7);
    	main.setBrief("Greetings %name%."
    			+ " My name is Mentor Algor.\n\n"
    			+ "Fedelm has told me about your extraordinary skills. I have also observed your exploits for quite some time now and I must admit your abilities are intriguing.\n\n"
    			+ "Well... have you ever heard about the Valiant Circle?\n\n"
    			+ "Join me for a drink at my house. I promise you what you are about to hear will not bore you.");
    	main.setCounter(TutorialAchievements.firstQuestAchievement().getCounter());
    	main.setCounter(TutorialAchievements.secondQuestAchievement().getCounter());
    	main.setRewards(ItemCatalog4.createListL1());
    	main.setCounter(100);
    	
    	// The variables are declared before any win condition or answer refers to them.
    	main.initVariable("initiate");
    	main.initVariable("chosen_mats");
    	main.initVariable("chosen_skills");    	
    	// The quest is won once "initiate" equals 1. Only the three answers of qwas near the end
    	// of the method store that value, so every path to a win passes through the workshop exit.
    	main.addWinCondition("initiate", 1, "Initiated to the Valiant Circle");
				
    	// Every point is created and registered before any answer is wired, because answers name
    	// their target point, and several targets, such as qr2 for qr1, are only reached later in
    	// the story.
    	QuestPoint qr1 = new QuestPoint("mansion_on_the_road");
    	main.addQuestPoint(qr1);
    	QuestPoint qr2 = new QuestPoint("mansion_in_the_gates");
    	main.addQuestPoint(qr2);
    	QuestPoint qr3 = new QuestPoint("mansion_in_the_estate");
    	main.addQuestPoint(qr3);
    	QuestPoint qr4 = new QuestPoint("mansion_in_mansion");
    	main.addQuestPoint(qr4);
    	QuestPoint qr5 = new QuestPoint("mansion_describe_war");
    	main.addQuestPoint(qr5);
    	QuestPoint qr6 = new QuestPoint("mansion_talk_about_purpose_of_resource");
    	main.addQuestPoint(qr6);
    	QuestPoint qr7 = new QuestPoint("mansion_talk_about_the_master");
    	main.addQuestPoint(qr7);
    	QuestPoint qr8 = new QuestPoint("mansion_talk_your_journey_so_far");
    	main.addQuestPoint(qr8);
    	QuestPoint qbw = new QuestPoint("mansion_check_by_a_wolf");
    	main.addQuestPoint(qbw);
    	QuestPoint qa = new QuestPoint("mansion_check_done_by_a_wolf");
    	main.addQuestPoint(qa);
    	QuestPoint qvc = new QuestPoint("mansion_joined_to_faction");
    	main.addQuestPoint(qvc);
    	QuestPoint qws = new QuestPoint("mansion_entering_training_room");
    	main.addQuestPoint(qws);
    	QuestPoint qwa = new QuestPoint("mansion_inside_training_room");
    	main.addQuestPoint(qwa);
    	QuestPoint qsw = new QuestPoint("mansion_entering_workshop");
    	main.addQuestPoint(qsw);
    	QuestPoint qwss = new QuestPoint("mansion_inside_workshop");
    	main.addQuestPoint(qwss);
    	QuestPoint qwas = new QuestPoint("mansion_leaving_workshop");
    	main.addQuestPoint(qwas);
    	QuestPoint over = new QuestPoint("mansion_over");
    	main.addQuestPoint(over);
    	//Story
        JSONObject story1 = StoryJson.createStory("The long and winding southern road leads past thick woods and a swamp. This particular area looks beautiful yet dangerous. While the two of you are walking on the road, Mentor Algor starts entertaining you with stories about his property.");
        
        //Mentor
        JSONObject mtext = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I inherited this place many years ago from my father. This is the best located property in the whole countryside. Surrounded by deep swamps to the north and east and endless dark forests to the west and south, pillagers think twice before they come here. Even if they do, their bodies are almost never found. They sink in the swamp or get eaten alive by a pack of hungry wolves, or worse.");
       
        JSONArray qr1d = BodyParts.toJsonArray(story1, mtext);

        qr1.putDefaultText(qr1d);
        // Spoken replies are wrapped with wrapTag, while physical actions such as "Enter the
        // garden" are passed as plain text. New answers should follow the same split.
        QuestStep qr1dans1 = new QuestStep(DialogJson.wrapTag("Worse?"), qr2);
        qr1.addDefaultAnswer(qr1dans1);
        //story2
        JSONObject storyg1 = StoryJson.createStory("He looks at you mysteriously while he opens a large gate which leads to the garden of his mansion. After a brief moment, he answers with a slight smirk.");

        
        JSONObject isiopsa = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Facing me.");
        JSONArray txtqr2 = BodyParts.toJsonArray(storyg1, isiopsa);
        qr2.putDefaultText(txtqr2);
        //Next tale
        QuestStep qo2ans = new QuestStep("Enter the garden", qr3);
        qr2.addDefaultAnswer(qo2ans);
        
        //story3
        JSONObject story1o3 = StoryJson.createStory("You have entered the garden of the mansion. While you and Mentor Algor walk by bushes and statues of people, he says a few words.");
        JSONObject d1o3 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "My father had this tasteless habit of making statues of our deceased family members. How ironic that he's the only one now who has not gotten a statue.");
        JSONArray qr3cd = BodyParts.toJsonArray(story1o3, d1o3);     
        qr3.putDefaultText(qr3cd);
        
        QuestStep qins = new QuestStep("Enter the mansion", qr4);
        qr3.addDefaultAnswer(qins);
        
        //story 4
        JSONObject storyq4 = StoryJson.createStory("You find yourself in a large hall. Wealth and fortune must have been a family heritage. You see quality paintings, golden and silver chalices, trophies of large beasts, and all the stuff that must have cost a fortune.");
        JSONObject arayqr4 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ha. Every visitor has shown the same expression, including you. Don't judge a book by its cover. All these treasures around us are merely serving one purpose.\n\nResource for the war. Nothing more.\n\nIn fact, I'm the first of my family to use his own heritage to support a purpose, and not for one's pleasure. ");

        JSONArray bodr4 = BodyParts.toJsonArray(storyq4, arayqr4);
        
        qr4.putDefaultText(bodr4);
        // The two questions lead to different points, qr5 and qr6, but both of those points
        // continue to qr7, so the branch only changes one block of dialogue.
        QuestStep qr4w = new QuestStep(DialogJson.wrapTag("What war?"), qr5);
        QuestStep qr4wpu = new QuestStep( DialogJson.wrapTag("What purpose?"), qr6);
        qr4.addDefaultAnswer(qr4w);
        qr4.addDefaultAnswer(qr4wpu);
        
        //story5
        JSONObject stor5 = StoryJson.createStory("He lights the fireplace and starts talking with a broody glassy look.");
        
        JSONObject txt5 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "He strikes where people don't expect it. Their egos. He disguised himself as a good friend offering power, wealth and pleasure. Their followers became puppets, then slaves... then desperate murderers.");
        JSONArray body5 = BodyParts.toJsonArray(stor5, txt5);
        

        qr5.putDefaultText(body5);
        QuestStep qr5a = new QuestStep( DialogJson.wrapTag("Who are you talking about?"), qr7);
        qr5.addDefaultAnswer(qr5a);
        //story6
        JSONObject stor6 = StoryJson.createStory("He walks around the hall, looking at the countless ornaments on the shelves and walls.");
        JSONObject txt6 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Fortunately, my father's obsession with wealth shields us from the hidden oppressor. Weapons, equipment and information costs substantially. Selling anything from here is enough to feed the Valiant Circle for months.");

        JSONArray body6 = BodyParts.toJsonArray(stor6, txt6);
        

        qr6.putDefaultText(body6);
        QuestStep qr6a = new QuestStep( DialogJson.wrapTag("Who is this hidden oppressor you are talking about?"), qr7);
        qr6.addDefaultAnswer(qr6a);
        
        //story7
       JSONObject txt7 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The leader of the Crimson Cult. Fearless tyrant and a manipulative mastermind. A man of influence and power. We don't know much about his plan, but we do know his intentions.\n\nHe wants godlike power.\n\nHe's preparing something. Some kind of weapon maybe... They call it 'The Child'.... but we have only scarce information about it.\n\nHis cult calls him Master Gisrol. Does it ring a bell for you?");
       // This body holds a single dialogue part with no story narration.
       JSONArray body7 = BodyParts.toJsonArray(txt7);
       qr7.putDefaultText(body7);
      // Both replies lead to qr8 and set no variable, so this choice affects only the answer text
      // that is shown.
      QuestStep qr7same = new QuestStep(DialogJson.wrapTag("I don't think so."), qr8);
      qr7.addDefaultAnswer(qr7same);
      QuestStep qr71similar = new QuestStep(DialogJson.wrapTag("I've seen some traces of an individual called 'Master'..."), qr8);
      qr7.addDefaultAnswer(qr71similar);
      
      //story8
      JSONObject txt8 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The Valiant Circle has been watching you for quite some time now, and to be honest we are impressed with your accomplishments. If you have heard about this so called Master, it's not a coincidence. The town has gone mad. The Crimson Cult is everywhere.\n\nThey are emerging with unholy powers from each and every corner of the region.\n\nThe Valiant Circle needs you in our ranks to fight this hidden, evil community.\n\nWhat do you say?");
      JSONArray body8 = BodyParts.toJsonArray(txt8);
      qr8.putDefaultText(body8);
      // This is the only answer offered at qr8, so agreeing is the one way forward.
      QuestStep qr8later = new QuestStep(DialogJson.wrapTag("I'm in."), qbw);
      qr8.addDefaultAnswer(qr8later);
      
      //story9
      JSONObject stor9 = StoryJson.createStory("You hear quick and energetic sounds of movement. A wolf runs to Mentor Algor's feet.");
      JSONObject txt9 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Excellent! Now just let me make a final inspection on you. It's protocol, you understand?\n\n*Whistles* Brutus! Come quickly!");
      JSONObject txt91 = DialogJson.dialogFor(NpcPortraits.brutus, "*Licks Mentor Algor's hand.*");
      JSONObject txt92 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Check Brutus! Check! *Pointing at you*");
      JSONObject stor92 = StoryJson.createStory("The wolf slowly approaches you, looking curious and sniffing intensely.");
      // The parts are listed in reading order: Algor whistles first, then the wolf arrives, is
      // greeted and is sent to check the player.
      JSONArray body9 = BodyParts.toJsonArray(txt9, stor9, txt91, txt92, stor92);
      qbw.putDefaultText(body9);
      QuestStep qbw9pet = new QuestStep("Pet the wolf", qa);
     qbw.addDefaultAnswer(qbw9pet);
     
     //story10
     JSONObject txt10 = DialogJson.dialogFor(NpcPortraits.brutus, "*Sniffs around, licks your hand*");
     JSONObject story10 = StoryJson.createStory("Afterwards, Brutus remains calm and sits at Mentor Algor's feet.");
     JSONObject txt101 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "I let Brutus check on everybody I bring here. Wolves can feel any kind of unholy presence. They also have a high natural resistance to demonic spells. Interesting, isn't it? We don't know the exact reason yet.");
    JSONArray body10 = BodyParts.toJsonArray(txt10, story10, txt101);
    qa.putDefaultText(body10);
    QuestStep l9 = new QuestStep("Continue", qvc);
    qa.addDefaultAnswer(l9);
    
    //story11
    FindableLink fl1 = new FindableLink(ItemCatalog4.createValiantStaff());
    FindableLink fl2 = new FindableLink(ItemCatalog4.createValiantMace());
    FindableLink fl3 = new FindableLink(ItemCatalog4.createValiantSword());
    JSONObject txt11 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Now, as you have passed Brutus's check, you are officially a member of the Valiant Circle. Let me give you something worthy of your skills.\n\nAn up-to-date weapon is the best friend of a combatant. Look at these. Choose one.");
    JSONArray body11 = BodyParts.toJsonArray(txt11);
    qvc.putDefaultText(body11);
    // The point lists all three items, but each answer below carries only its own FindableLink, so
    // each choice is tied to exactly one of them.
    qvc.addItem(fl1.getItem());
    qvc.addItem(fl2.getItem());
    qvc.addItem(fl3.getItem());
    // The stored values follow the item order: 1 is fl1, 2 is fl2 and 3 is fl3. The follow-up
    // texts on qws rely on the same numbering, so reordering the answers means reordering those
    // texts too.
    QuestStep wep1 = new QuestStep(DialogJson.wrapTag("I choose the "+ fl1.getItem().getName()), qws, "chosen_wep", new VariableSet(1), fl1);
    QuestStep wep2 = new QuestStep(DialogJson.wrapTag("I choose the " + fl2.getItem().getName()), qws, "chosen_wep", new VariableSet(2), fl2);
    QuestStep wep3 = new QuestStep(DialogJson.wrapTag("I choose the " + fl3.getItem().getName()), qws, "chosen_wep", new VariableSet(3), fl3);
    qvc.addDefaultAnswer(wep1);
    qvc.addDefaultAnswer(wep2);
    qvc.addDefaultAnswer(wep3);
    
    // From here on, qws picks its text by the value that the chosen answer stored. The keys given
    // to putText below must match the VariableSet values 1, 2 and 3 used by wep1 to wep3.
    qws.setReality("chosen_wep");
    // The follow-up for value n names the n-th offered item, so each text has to stay on the same
    // key as its item.
    JSONObject follow = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The " + fl1.getName() +", excellent choice. Now, let me show you around. I'll introduce you to some of our members.");
    JSONObject follow2 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The " + fl2.getName() +", good one. Now let me show you around. I'll introduce you to some of our members.");
    JSONObject follow3 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "The " + fl3.getName() +"... Fine! Now let me show you around. I'll introduce you to some of our members.");

    qws.putText(1, BodyParts.toJsonArray(follow));
    qws.putText(2, BodyParts.toJsonArray(follow2));
    qws.putText(3, BodyParts.toJsonArray(follow3));
    QuestStep qwa1 = new QuestStep("Follow Mentor Algor", qwa);
    qws.addDefaultAnswer(qwa1);
    
    //story12
    FindableLink fl4 = new FindableLink(FrostSpells.conjureFrost());
    FindableLink fl5 = new FindableLink(PoisonCards.createVenomousBolt());
    FindableLink fl6 = new FindableLink(AttackCatalogue.blindingStrike());
    JSONObject story12 = StoryJson.createStory("Mentor Algor takes you to a huge room, containing all kinds of equipment for combat training.\n\nThere is a lady in the room. She is shooting lightning spells at a training dummy.");
    JSONObject txt121 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Ah! Amata is training as always. She's obsessed with lightning magic.");
    JSONObject txt122 = DialogJson.dialogFor(NpcPortraits.amata, "Greetings. I'm Amata. I'm responsible for the Valiant Circle's scouting missions.\n\nMost of the time I'm out of town searching for Demons and traces of the Crimson Cult.\n\nI'll help you out with something. Choose one of these spells.");
    JSONArray body12 = BodyParts.toJsonArray(story12, txt121, txt122);
    qwa.putDefaultText(body12);
    qwa.addItem(fl4.getItem());
    qwa.addItem(fl5.getItem());
    qwa.addItem(fl6.getItem());
    QuestStep card1 = new QuestStep(DialogJson.wrapTag("I choose the " + fl4.getItem().getName()), qsw, "chosen_skills", new VariableSet(1), fl4);
    QuestStep card2 = new QuestStep(DialogJson.wrapTag("I choose the " + fl5.getItem().getName()), qsw, "chosen_skills", new VariableSet(2), fl5);
    QuestStep card3 = new QuestStep(DialogJson.wrapTag("I choose the " + fl6.getItem().getName()), qsw, "chosen_skills", new VariableSet(3), fl6);
    qwa.addDefaultAnswer(card1);
    qwa.addDefaultAnswer(card2);
    qwa.addDefaultAnswer(card3);
    // As with qws, the text on qsw is chosen by the stored "chosen_skills" value. Keys 1 to 3 here
    // correspond to fl4, fl5 and fl6.
    qsw.setReality("chosen_skills");
    JSONObject f1 = DialogJson.dialogFor(NpcPortraits.amata, "The " + fl4.getName() + "... Fine choice, honestly. Now if you'll excuse me I must get back to training.");
    JSONObject f2 = DialogJson.dialogFor(NpcPortraits.amata, "The " + fl5.getName() + "... Fine choice. Now if you'll excuse me I must get back to training.");
    JSONObject f3 = DialogJson.dialogFor(NpcPortraits.amata, "The " + fl6.getName() + "... Good choice. Now if you'll excuse me I must get back to training.");
    // One dialogue object is appended to all three branch texts, so editing it changes every
    // branch.
    JSONObject b12 = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Come on! Let's Amata to her training. I shall show you our workshop now.");

    qsw.putText(1, BodyParts.toJsonArray(f1,b12));
    qsw.putText(2, BodyParts.toJsonArray(f2,b12));
    qsw.putText(3, BodyParts.toJsonArray(f3,b12));
    // Answers on qsw are stored per value with putAnswer instead of addDefaultAnswer. Every value
    // a previous answer can store gets its own entry, even though all of them lead to qwss.
    qsw.putAnswer(1, new QuestStep("Enter the workshop", qwss));
    qsw.putAnswer(2, new QuestStep("Enter the workshop", qwss));
    qsw.putAnswer(3, new QuestStep("Enter the workshop", qwss));
    
    //story13
    FindableLink fl7 = new FindableLink(ItemCatalog2.createKrakorTusk(2));
    FindableLink fl8 = new FindableLink(ItemCatalog2.createWintersResin(2));
    FindableLink fl9 = new FindableLink(ItemCatalog2.createSunsilk(4));
    JSONObject book = StoryJson.createStory("Mentor Algor takes you downstairs to the basement. There are countless tables with all kinds of material on them. The workshop's laborer slowly walks towards you with a smiling face.");
    JSONObject sp = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Meet Fedelm, our scholar and crafting expert!");
    // A breathing stone item is built here only so its name can be read for the dialogue line.
    JSONObject sp1 = DialogJson.dialogFor(NpcPortraits.fedelm, "Well hello there! We have already met. Thanks for that " + ItemCatalog5.createBreathingStone().getName() +". I had a great use for it.\n\nHere at the Valiant Circle's Hideout I do all the researching and crafting for the other members.\n\nI shall aid you to celebrate your joining. Choose one of these.");
    JSONArray body13 = BodyParts.toJsonArray(book, sp, sp1);
    qwss.putDefaultText(body13);
    qwss.addItem(fl7.getItem());
    qwss.addItem(fl8.getItem());
    qwss.addItem(fl9.getItem());
    QuestStep tusk = new QuestStep(DialogJson.wrapTag("I choose the " + fl7.getItem().getName()), qwas, "chosen_mats", new VariableSet(1), fl7);
    QuestStep res = new QuestStep(DialogJson.wrapTag("I choose the " + fl8.getItem().getName()), qwas, "chosen_mats", new VariableSet(2), fl8);
    QuestStep sil = new QuestStep(DialogJson.wrapTag("I choose the " + fl9.getItem().getName()), qwas, "chosen_mats", new VariableSet(3), fl9);
    qwss.addDefaultAnswer(tusk);
    qwss.addDefaultAnswer(res);
    qwss.addDefaultAnswer(sil);
    // The texts and answers on qwas are keyed by "chosen_mats", and keys 1 to 3 correspond to fl7,
    // fl8 and fl9.
    qwas.setReality("chosen_mats");   
    
    // The material description is appended right after the choice line, so each item's own
    // description becomes part of what Fedelm says.
    JSONObject boo = DialogJson.dialogFor(NpcPortraits.fedelm, "The  " + fl7.getItem().getName() + ", good choice. " + fl7.getItem().getDescription());
    JSONObject boo1 = DialogJson.dialogFor(NpcPortraits.fedelm, "The " + fl8.getItem().getName() + ", good choice. " + fl8.getItem().getDescription());
    JSONObject boo2 = DialogJson.dialogFor(NpcPortraits.fedelm, "The " + fl9.getItem().getName() + ", good choice. " + fl9.getItem().getDescription());
    // Like b12, this closing line is shared by all three material branches.
    JSONObject bfinal = DialogJson.dialogFor(NpcPortraits.mentorAlgor, "Now that you have met our members, let's get to work! Meet me at the Tavern when you are ready.");

     JSONArray fin1 = BodyParts.toJsonArray(boo,bfinal);
     JSONArray fin2 = BodyParts.toJsonArray(boo1,bfinal);
     JSONArray fin3 = BodyParts.toJsonArray(boo2,bfinal);

     qwas.putText(1, fin1);
     qwas.putText(2, fin2);
     qwas.putText(3, fin3);
     // This step both moves to the last point and sets "initiate" to 1, which meets the win
     // condition declared near the top of the method.
     qwas.putAnswer(1, new QuestStep("Continue", over,"initiate",new VariableSet(1)));
     qwas.putAnswer(2, new QuestStep("Continue", over,"initiate",new VariableSet(1)));
     qwas.putAnswer(3, new QuestStep("Continue", over,"initiate",new VariableSet(1)));
     
     JSONObject fin = StoryJson.createStory("You have finally joined a faction. You will most definitely could use some aid to fight the Crimson Cult.");

     over.putDefaultText(BodyParts.toJsonArray(fin));
     // Unlike every other answer, this one names no target point. It is the only answer of the
     // last point.
     QuestStep now = new QuestStep("Leave Mansion");
     over.addDefaultAnswer(now);
     
        return main;
    }
}
