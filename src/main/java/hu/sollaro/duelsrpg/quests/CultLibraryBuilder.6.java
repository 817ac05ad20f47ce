package hu.sollaro.duelsrpg.quests;

import static hu.sollaro.duelsrpg.story.parts.DialogParts.dialogFor;
import static hu.sollaro.duelsrpg.story.parts.DialogParts.dialogJson;
import static hu.sollaro.duelsrpg.story.parts.DialogParts.playerDialog;
import static hu.sollaro.duelsrpg.story.parts.StoryParts.createStory;

import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.core.text.BodyParts;

import org.json.JSONObject;

public class CultLibraryBuilder {

    public static Quest buildLastBriefing(){

        Quest lastBriefing = new Quest("The Last Briefing",19);
        lastBriefing.setBrief("You have returned...");
        lastBriefing.setRewards(
                ItemCatalog4.createQuestRewards()
        );
        lastBriefing.setXpReward(100);
        final String VARIABLE_DONE = "briefing_done";
        final String REALITY_UNHOLY_WAY = "unholy_way";
        final String REALITY_DAGGER_WAY = "dagger_way";
        final String REALITY_WERWOLF_WAY = "werewolf_way";
        // These are the variables that the realities, the win condition and the answers'
        // VariableSets refer to. All of them go through the same constants, so the names passed to
        // setReality and to each answer match the ones initialised here.
        lastBriefing.initVariable(VARIABLE_DONE);
        lastBriefing.initVariable(REALITY_UNHOLY_WAY);
        lastBriefing.initVariable(REALITY_DAGGER_WAY);
        lastBriefing.initVariable(REALITY_WERWOLF_WAY);
        // The quest is won when briefing_done reaches 1. That is the value each branch's final
        // answer sets, so finishing any one branch completes the quest. The three branch variables
        // play no part in the win condition.
        lastBriefing.addWinCondition(VARIABLE_DONE,1,"Briefing Done");
        // Points are created before any answer refers to them. The ending must exist up front
        // because the last answer of all three branches targets it.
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
        // The entrance and the briefing use default text and default answers, which are not keyed
        // by any variable, unlike the branch points below.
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
        QuestStep ulurbaStaff = new QuestStep(
                playerDialog("Maybe... What about the unholy artifacts I gave you previously?"),
                unholyWay);
        // Each briefing answer carries a payload string that names what its branch relies on. If
        // an answer's target point changes, check that its payload still fits the branch.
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
        // These three answers are the only branching in the quest. Each one sends the player to a
        // different branch point, and no answer shown leads back to the briefing, so exactly one
        // branch is played.
        briefing.addDefaultAnswer(ulurbaStaff);
        briefing.addDefaultAnswer(daughter);
        briefing.addDefaultAnswer(daggerArtifacts);

        // Each branch point uses its own variable as its reality, and its pages are keyed by that
        // variable's value. Every answer but the last targets the same point and sets the variable
        // one higher, so page N leads to page N+1. Here werewolf_way runs from 0 to 5, and the
        // answer on page 5 leaves for the ending.
        werewolfWay.setReality(REALITY_WERWOLF_WAY);
        werewolfWay.putText(0,
                BodyParts.toJsonArray(
                        createStory("Fedelm smiles. She definitely knows something."),
                        dialogFor(NpcPortraits.fedelm,"So did he?"),
                        createStory("Amata doesn't know what the two of you are talking about."),
                        dialogFor(NpcPortraits.amata,"Ability? What kind of ability?")
                )
        );
        // This answer targets its own point. Only werewolf_way changes, from 0 to 1, and that
        // value selects the next page.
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
        JSONObject step168 = createStory("Fedelm looks at you with a mysterious smile.");
        JSONObject step169 = dialogFor(NpcPortraits.fedelm, "I have prepared everything! Algor and I worked so hard to make this possible... So, first things first. Let me fetch something from the workshop.");
        JSONObject step170 = createStory("She leaves with hurried steps, then returns a minute later with a vial of red liquid and a scroll.");
        final String line171 = "This is the liquid you drank. It contains some of Mentor Algor's blood and some other ingredients. I believe you will be able to more easily control your powers in this way.";
        JSONObject step171 = dialogFor(NpcPortraits.fedelm, line171);
        JSONObject step172 = createStory("She shows you a scroll with long walls of text and drawings about werewolves.");
        final String line173 = "And this is our work. Algor's and mine. We have been studying his transformation ability for a long time and I think these will help you greatly.";
        JSONObject step173 = dialogFor(NpcPortraits.fedelm, line173);
        // The scroll is built here so it can be attached to the answer on page 4. It is not part
        // of any page text.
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
        // Taking the scroll and moving to page 5 are a single step, so the scroll is attached
        // exactly where werewolf_way becomes 5.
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
        // The final answer switches from the branch variable to briefing_done and targets the
        // ending. werewolf_way is left at 5.
        werewolfWay.addAnswer(
                5,
                new QuestStep(
                        playerDialog(
                                "We'll try"
                        ),
                        ending,VARIABLE_DONE,new VariableSet(1)));



        // This branch pages the same way on dagger_way, through pages 0 to 2. The upgraded dagger
        // comes with the step from 1 to 2, and page 2 leaves for the ending.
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
        // The upgraded dagger is attached to the answer on page 1, not to the page text that
        // describes the handover.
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
        // As in the other branches, the closing answer sets briefing_done to 1, which meets the
        // win condition and selects the ending's page 1.
        daggerWay.addAnswer(2,
                new QuestStep(
                        playerDialog(
                                "We'll try"
                        ),
                        ending,VARIABLE_DONE,new VariableSet(1)));



        // This branch pages the same way on unholy_way, through pages 0 to 4. The staff comes with
        // the step from 1 to 2 and the grimoire with the step from 3 to 4. Page 4 then leaves for
        // the ending.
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
        JSONObject step158 = createStory("Fedelm frowns as she replies.");
        final String line159 = "Well... I must admit that for some hours I thought I'd completely lost my mind.\n"
                + "\n"
                + "This staff actually talks to me. Inside my head! I thought I'd become crazy after you all left for the sewers... But after some research in the library I found something about soul infusion... The previous owner must have locked a soul inside... The only question is, whose...? The soul infusion is a time consuming ritual and that's why the staff was changing its appearance, but it has stopped now.\n"
                + "\n"
                + "It has reached its final form. I think it is ready to be used! The soul infusion is complete.";
        JSONObject step159 = dialogFor(NpcPortraits.fedelm, line159);
        JSONObject step160 = createStory("Fedelm gives you the unholy staff.");
        // The staff is attached to the answer on page 1. That answer moves unholy_way to 2, where
        // the staff speaks.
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
        // The grimoire is attached to the answer on page 3. The page 4 text then describes putting
        // the book away.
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
        // Same closing step as the other branches: the answer targets the ending with
        // briefing_done set to 1, while unholy_way stays at 4.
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
        // The ending keys its text on briefing_done instead of a branch variable. The last answer
        // of every branch sets briefing_done to 1 as it moves here, so the only page is 1. No page
        // 0 is registered because no answer shown arrives here with briefing_done still at 0.
        ending.setReality(VARIABLE_DONE);
        ending.putText(1,
                BodyParts.toJsonArray(
                        step2
                )
        );
        // This closing answer is the only step shown with no target point.
        ending.addAnswer(1,new QuestStep("Leave"));

        return lastBriefing;
    }
}
