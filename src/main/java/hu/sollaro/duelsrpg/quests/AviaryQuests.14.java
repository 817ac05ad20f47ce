package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.npc.NpcPortraits;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.cult.R;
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

/** Library of ready-made Quest objects. **/
public class AviaryQuests {

    /**
     * Builds the Ulurba quest. The "inside" point branches on its "inside" variable, and every
     * fight there ends in state 101, whose loot step sets "win_cond" to 1 and completes the quest.
     */
    public static Quest buildUlurbaQuest() {
        Quest ulurbaQuest = new Quest("Facing Ulurba The Halfbreed", 15);
        ulurbaQuest.setBrief("Greetings %name%. We have captured a cultist messenger with a letter to a demon called Ulurba The Halfbreed. She is one of the teachers of the Crimson Cult. Her talent with unholy magic is quite extraordinary.\n\nBeing a half human half demon has its benefits.\n\nYou will find her at the Farsky Mill. Go and slay the beast just like we did with the previous one. Removing a teacher from their ranks will be a huge blow for them.\n\nOh and don't forget the trap removal skills, she uses tiny demons to aid her in battle.");
        ulurbaQuest.setRewards(ItemCatalog4.createRewardList());
        ulurbaQuest.setXpReward(30);

        // Variables are initialised before any point, step or enemy refers to them by name.
        ulurbaQuest.initVariable("win_cond");
        ulurbaQuest.initVariable("inside");
        ulurbaQuest.initVariable("FIGHT1");

        // The quest counts as won when "win_cond" equals 1. Only the "Take the item" step in state
        // 101 sets that value.
        ulurbaQuest.addWinCondition("win_cond", 1, "Ulurba Slain");

        QuestPoint entrance = new QuestPoint("ulurba_entrance");
        ulurbaQuest.addQuestPoint(entrance);
        QuestPoint inside = new QuestPoint("ulurba_inside");
        ulurbaQuest.addQuestPoint(inside);
        QuestPoint over = new QuestPoint("ulurba_over");
        ulurbaQuest.addQuestPoint(over);
        QuestPoint fight = new QuestPoint("ulurba_fight_1");
        ulurbaQuest.addQuestPoint(fight);

        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You arrive at the Farsky Mill just as Amata asked." +
                " The building's wooden parts are putrid, and the metals are rusted.\n\n" +
                "You don't see any conspicuous things that are worth mentioning." +
                " The scene is peaceful and calm.\n\n" +
                "You can enter the Farsky Mill through a large double door.")));
        entrance.addDefaultAnswer(new QuestStep("Go inside", inside));

        // This instance is the opponent for the "Attack!" choices in states 4, 9, 11 and 12 and
        // the ambush in state 8. Its effect moves "inside" to 101, so defeating it shows the
        // collapse text.
        Gladiator ulurba = EnemyCatalog.ulurbaTheHalfbreed();
        ulurba.applyVariableEffect("inside", new VariableSet(101));
        // This is a second instance, used as a dialog portrait in states 11 to 13 and as the
        // opponent in states 13 and 100. It carries the same 101 effect, so these fights also end
        // in the collapse text.
        Gladiator ulurbaSpeaker = EnemyCatalog.ulurbaTheHalfbreed();
        ulurbaSpeaker.setDefeatedFlag();
        ulurbaSpeaker.applyVariableEffect("inside", new VariableSet(101));

        // The "inside" value picks the text and answers shown here. States 0 to 13 are dialogue
        // branches, 100 is the enraged attack and 101 is the victory scene. Every value set by a
        // step below must have a matching putText and addAnswer entry.
        inside.setReality("inside");
        inside.putText(0, BodyParts.toJsonArray(StoryJson.createStory(
                "You step inside." +
                " The room is large." +
                " This facility has been shut down more than a decade ago when the river changed its path so you don't see any furnitures inside," +
                " only endless number of human sized empty crates.\n\n" +
                "As you wander alone you hear something from the other side of the room.")));
        // Answers wrapped with wrapTag are spoken lines; unwrapped answers are actions. From state
        // 0, the player can call out (state 1), challenge her (state 6) or hide (state 7).
        inside.addAnswer(0, new QuestStep(DialogJson.wrapTag("Who's there?"),
                inside, "inside", new VariableSet(1)));
        inside.addAnswer(0, new QuestStep(DialogJson.wrapTag("Face me Ulurba, I know you are there."),
                inside, "inside", new VariableSet(6)));
        inside.addAnswer(0, new QuestStep("Hide behind a crate",
                inside, "inside", new VariableSet(7)));

        inside.putText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "Your voice is echoing in the large room." +
                " No one answers," +
                " but somebody throws a rock to a nearby crate." +
                " You don't see where it is came from.")));
        inside.addAnswer(1, new QuestStep(DialogJson.wrapTag("Who's there? Answer me!"),
                inside, "inside", new VariableSet(2)));
        inside.addAnswer(1, new QuestStep(DialogJson.wrapTag("If you are throwing rocks like children, you should come out and play."),
                inside, "inside", new VariableSet(10)));

        // These pieces are shared by states 2, 6 and 10. Only the minion's shouted line differs,
        // echoing whichever phrase the player used.
        JSONObject echoText = StoryJson.createStory(
                "Your voice is louder this time, resulting in more vibrant echoes." +
                " Just five steps away from you, a tiny creature leaps out from a crate.");
        JSONObject minionWhos = DialogJson.dialogJson(R.drawable.fire_demon_trap, "Red Demon Minion",
                "WHOSTHERE! WHOSETHERE!");
        JSONObject minionFace = DialogJson.dialogJson(R.drawable.fire_demon_trap, "Red Demon Minion",
                "FACEME! FACEME!");
        JSONObject minionComeOut = DialogJson.dialogJson(R.drawable.fire_demon_trap, "Red Demon Minion",
                "COMEOUT! COMEOUT!");
        JSONObject minionLook = StoryJson.createStory(
                "At first sight, you cannot decide if it's cute or ugly." +
                " Maybe both at the same time." +
                " It's not bigger than a chicken, yet it looks way more dangerous." +
                " It does hold various signs of a demon," +
                " like ugly skin, horrid smell and purplish sweat.");
        inside.putText(2, BodyParts.toJsonArray(echoText, minionWhos, minionLook));
        inside.putText(6, BodyParts.toJsonArray(echoText, minionFace, minionLook));
        inside.putText(10, BodyParts.toJsonArray(echoText, minionComeOut, minionLook));

        // States 2, 6 and 10 offer the same two choices. Each goes to state 3 (a second minion) or
        // state 4 (Ulurba appears).
        inside.addAnswer(2, new QuestStep(DialogJson.wrapTag("What the hell are you?"),
                inside, "inside", new VariableSet(3)));
        inside.addAnswer(6, new QuestStep(DialogJson.wrapTag("What the hell are you?"),
                inside, "inside", new VariableSet(3)));
        inside.addAnswer(10, new QuestStep(DialogJson.wrapTag("What the hell are you?"),
                inside, "inside", new VariableSet(3)));

        inside.addAnswer(2, new QuestStep("Kill the ugly creature",
                inside, "inside", new VariableSet(4)));
        inside.addAnswer(6, new QuestStep("Kill the ugly creature",
                inside, "inside", new VariableSet(4)));
        inside.addAnswer(10, new QuestStep("Kill the ugly creature",
                inside, "inside", new VariableSet(4)));

        inside.putText(3, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "Its does not respond to your question," +
                        " but another one does." +
                        " This one jumped out from another crate." +
                        " It looks similar to the previous one," +
                        " with maybe slightly different colors."),
                DialogJson.dialogJson(R.drawable.lightning_demon_trap, "Blue Demon Minion",
                        "WHATHEHELL! WHATHEHELL!"),
                StoryJson.createStory(
                        "The whole situation starts to remind you of a chicken farm." +
                        " Except these things mimic your words," +
                        " yet clearly they don't understand what you're saying.")
        ));
        inside.addAnswer(3, new QuestStep(DialogJson.wrapTag("Stay away from me, both of you!"),
                inside, "inside", new VariableSet(4)));
        inside.addAnswer(3, new QuestStep("Kill the creatures",
                inside, "inside", new VariableSet(4)));

        JSONObject firstSight = StoryJson.createStory(
                "You stop for a second as a humanlike creature steps out from behind a crate." +
                " She's got horns," +
                " just like a demon," +
                " yet she looks like a human lady.");
        JSONObject revealText = StoryJson.createStory(
                "You get out from the crate to reveal yourself." +
                " You see a half-demon, half-human lady." +
                " She's got horns, just like a demon, and her limbs are strangely long.");
        JSONObject ulurbaTaunt = DialogJson.dialogFor(NpcPortraits.ulurba,
                "My minions are enthralling, aren't they?");
        JSONObject ulurbaVoice = StoryJson.createStory("She speaks in a calm, cold voice." +
                " She does not seem intimidated at all.");
        // States 4 and 9 share the taunt and the narration. State 4 follows the open-room branches
        // and state 9 follows revealing yourself from the crate, so only the opening sentence
        // differs.
        inside.putText(4, BodyParts.toJsonArray(firstSight, ulurbaTaunt, ulurbaVoice));
        inside.putText(9, BodyParts.toJsonArray(revealText, ulurbaTaunt, ulurbaVoice));
        inside.addAnswer(4, new QuestStep(DialogJson.wrapTag(
                "Speaking demon chickens. Enthralling aren't they."),
                inside, "inside", new VariableSet(5)));
        inside.addAnswer(4, new QuestStep(DialogJson.wrapTag("Yes indeed. How did you learn to summon such demon minions?"),
                inside, "inside", new VariableSet(11)));
        // This skips the conversation and fights the first instance directly.
        inside.addAnswer(4, new QuestStep("Attack!", inside, ulurba));

        inside.addAnswer(9, new QuestStep(DialogJson.wrapTag("Running demon like chickens. Enthralling they are."),
                inside, "inside", new VariableSet(5)));
        inside.addAnswer(9, new QuestStep(DialogJson.wrapTag("Yes indeed. How did you learn to summon such demon minions?"),
                inside, "inside", new VariableSet(11)));
        inside.addAnswer(9, new QuestStep("Attack!", inside, ulurba));

        inside.putText(5, BodyParts.toJsonArray(
                StoryJson.createStory("With a swift flick of her hand, the demon minions disappear."),
                DialogJson.dialogFor(NpcPortraits.ulurba,
                "Jesting before death? I've never understood your kind. Isn't this the perfect time for your last prayer?")
        ));
        // Jesting in state 5 leads only to state 100, the forced fight.
        inside.addAnswer(5, new QuestStep(DialogJson.wrapTag("My kind? We are the same, except for the horns and the smell."),
                inside, "inside", new VariableSet(100)));

        inside.putText(7, BodyParts.toJsonArray(StoryJson.createStory(
                "You quickly hide inside a large crate." +
                " You dip out your head, so you can see some parts of the room." +
                " Tiny demon-like like creatures are running across the room." +
                " They are not bigger than a chicken. On first sight, they even look cute... A little. Suddenly you hear footsteps coming your way.")));
        // While hidden, staying leads to state 8 (an ambush chance) and revealing leads to state
        // 9.
        inside.addAnswer(7, new QuestStep("Stay where you are, hidden.", inside, "inside", new VariableSet(8)));
        inside.addAnswer(7, new QuestStep("Reveal yourself.", inside, "inside", new VariableSet(9)));

        inside.putText(8, BodyParts.toJsonArray(StoryJson.createStory(
                "A woman walks around the crates. She doesn't notice you. She's got horns and grotesque long limbs.\n\n" +
                "She must be Ulurba The Halfbreed.")));
        inside.addAnswer(8, new QuestStep("Seize the moment and attack her back.", inside, ulurba));

        // The conversation states 11 to 13 use the second instance as the speaker. Each state
        // except 13 still offers "Attack!" against the first instance.
        inside.putText(11, BodyParts.toJsonArray(
                StoryJson.createStory("Your curiosity overwhelms her."),
                DialogJson.dialogFor(ulurbaSpeaker,
                "Are you really curious? Master Gisrol told me that I'm easily at the first stage of life magic... He can bring back the dead, lucky bastard!")
        ));
        inside.addAnswer(11, new QuestStep(DialogJson.wrapTag("Yes, I know. I've seen the skeletons... And the undead."),
                inside, "inside", new VariableSet(12)));
        inside.addAnswer(11, new QuestStep("Attack!", inside, ulurba));

        inside.putText(12, BodyParts.toJsonArray(
                StoryJson.createStory("She rolls her eyes vividly."),
                DialogJson.dialogFor(ulurbaSpeaker,
                "No! I'm not talking about the rising rituals. That's pretty easy... Rising deforms the mind of the risen... Making them insane from memory loss, except for a very few occasions, but that is one in a million."),
                StoryJson.createStory("She slowly approaches you with short steps."),
                DialogJson.dialogFor(ulurbaSpeaker,
                "Rising does not equals resurrecting. He can actually bring back the deceased to life. Restore the memories, the will to live the life the victim had before. It must be stage two life magic.")
        ));
        inside.addAnswer(12, new QuestStep(DialogJson.wrapTag("Why are you all obsessed with Gisrol? Why does a power like this intrigue so you much?"),
                inside, "inside", new VariableSet(13)));
        inside.addAnswer(12, new QuestStep("Attack!", inside, ulurba));

        inside.putText(13, BodyParts.toJsonArray(
                StoryJson.createStory("She laughs now, while continuing to walk up on you."),
                DialogJson.dialogFor(ulurbaSpeaker,
                "Hahaha! There is no empathy in this world. Only power. I've heard you have slain many of us. You have strength, you would be a great cultist, such a waste that I have to kill you now."),
                StoryJson.createStory(ulurbaSpeaker.getName() + " attacks you.")
        ));
        // There is no way out of state 13 except this fight.
        inside.addAnswer(13, new QuestStep("Defend yourself!", inside, ulurbaSpeaker));

        inside.putText(100, BodyParts.toJsonArray(
                StoryJson.createStory("Those were the right words to make the demon furious."),
                DialogJson.dialogFor(NpcPortraits.ulurba,
                "I'M NOT YOUR KIND!"),
                StoryJson.createStory("She attacks you with fury.")
        ));
        inside.addAnswer(100, new QuestStep("Defend yourself!", inside, ulurbaSpeaker));

        FindableLink reward = new FindableLink(ItemCatalog.createLifelessDemonling());

        // Nothing in the dialogue sets "inside" to 101 directly. The enemies' variable effects are
        // the only way in, so this text shows only after Ulurba is defeated.
        inside.putText(101, BodyParts.toJsonArray(
                StoryJson.createStory("The half demon, half human lady collapses with a last, shrieking cry." +
                " Her body starts to rot rapidly before your very eyes," +
                " leaving something useful behind.")));
        // This one step moves to the "over" point, sets "win_cond" to 1 and hands out the
        // demonling item, so the reward and the win condition are granted together.
        inside.addAnswer(101, new QuestStep("Take the item", over, "win_cond", new VariableSet(1), reward));

        // The "over" point branches on "win_cond" and has text only for value 1, the value set by
        // the loot step.
        over.setReality("win_cond");
        over.putText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "There is nothing interesting here anymore." +
                " You can leave now.")));
        over.addAnswer(1, new QuestStep("Leave"));

        // This third instance carries no variable effect. Winning this fight changes neither
        // "inside" nor "win_cond", and the step loops back to the same point.
        Gladiator ulurbaFoe = EnemyCatalog.ulurbaTheHalfbreed();

        fight.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("Fight with Ulurba The Halfbreed")));
        fight.addDefaultAnswer(new QuestStep("Fight.", fight, ulurbaFoe));
        return ulurbaQuest;
    }
}
