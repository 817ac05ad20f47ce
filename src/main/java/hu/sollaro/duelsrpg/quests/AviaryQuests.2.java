package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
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
import hu.sollaro.duelsrpg.core.text.LetterJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;

/**
 * Builds the crematory quest as a graph of points. setText and addStep take the value of a point's
 * status variable they belong to, and a step can move the player to another point and set a
 * variable on the way.
 */
public class AviaryQuests {

    /**
     * The progress chain runs in this order. The cremation room yields the keychain and sets
     * memorial_door_status to 1, which opens the memorial room. Its box yields the letter, and
     * reading it sets investigated to 1, the quest's only objective. Renumbering any of these
     * values breaks the chain.
     */
    public static Quest buildCrematoryQuest() {
        Quest quest = new Quest("The Crematory", 10);

        quest.setDescription("%name%! Come quickly, hear your next mission." +
                "\n\n" +
                "Dead bodies are incinerated in town's crematory rather than buried underground." +
                "\n\n" +
                "The danger of Crimson Cult mass raising of the undead at the graveyard cannot be overlooked."
                + "\n\n" +
                "Go forth and gather information!");
        quest.setRewards(ItemCatalog4.createCrematoryRewards());
        quest.setExperienceReward(40);
        // Each name used below as a status variable, objective or step variable is declared here,
        // so the spellings must match.
        quest.addVariable("investigated");
        quest.addVariable("corner_checked");
        quest.addVariable("memorial_door_status");
        quest.addVariable("memorial_room_status");
        quest.addVariable("cremate_status");
        quest.addVariable("cremate_visited");

        // ------------- QUEST POINTS -------------
        quest.addObjective("investigated", 1, "Investigated");
        // All points are created and registered before any text or step is set, because steps
        // refer to points defined later. For example, the hall links to the corner and the
        // cremation room before they are filled in.
        QuestPoint crematory = new QuestPoint("crematory_entrance");
        quest.addPoint(crematory);
        QuestPoint hall = new QuestPoint("crematory_hall");
        quest.addPoint(hall);
        QuestPoint corner = new QuestPoint("crematory_corner");
        quest.addPoint(corner);
        QuestPoint toMemorialRoom = new QuestPoint("crematory_memorial_door");
        quest.addPoint(toMemorialRoom);
        QuestPoint breakin = new QuestPoint("crematory_memorial_cannot_break");
        quest.addPoint(breakin);
        QuestPoint memorialRoom = new QuestPoint("crematory_memorial_room");
        quest.addPoint(memorialRoom);
        QuestPoint openingbox = new QuestPoint("crematory_memorial_room_opening_box");
        quest.addPoint(openingbox);
        QuestPoint cremationRoom = new QuestPoint("crematory_cremate");
        quest.addPoint(cremationRoom);

        // ---------- QUEST ENTRANCE ----------

        crematory.setText(BodyParts.toJsonArray(StoryJson.createStory(
                "You are in front of the crematory. The building looms over you with flickering lights from its small windows. " +
                        "On top of the flat roof, gushes of smoke ascend from the large chimney. A sign listing the incineration prices hangs on the entrance. "
        )));
        crematory.addStep(new QuestStep("Go inside the crematory", hall));

        // ---------- HALL ----------

        hall.setStatusVariable("cremate_visited");
        // Hall state 0 is the first visit. Entering the cremation room from here sets
        // cremate_visited to 1.
        hall.setText(0, BodyParts.toJsonArray(StoryJson.createStory(
                "You are in the hall. There are plenty of chairs, a table, some paintings on the wall and vases on the shelves with flowers. It's like a waiting room.\n\n" +

                        "In one of the corners of the room there are about 6-8 Crimson Cult members lying on the ground. They seem to be dead. There is a large pool of blood below them.\n\n" +

                        "There are two doors from the room:\n'Memorial room'\n'Cremation room'"
        )));
        hall.addStep(0, new QuestStep("Check the bodies in the corner", corner));
        hall.addStep(0, new QuestStep("Check the memorial room", toMemorialRoom));
        // This is the only step that sets cremate_visited, and hall state 1 has no cremation-room
        // step. So the cremation room can be entered from the hall only once.
        hall.addStep(0, new QuestStep("Check the cremation room", cremationRoom, "cremate_visited", new VariableSet(1)));

        // State 1 repeats the state 0 text because each state carries its own text, so edit both
        // together.
        hall.setText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "You are in the hall. There are plenty of chairs, a table, some paintings on the wall and vases on the shelves with flowers. It's like a waiting room.\n\n" +

                        "In one of the corners of the room there are about 6-8 Crimson Cult members lying on the ground. They seem to be dead. There is a large pool of blood below them.\n\n" +

                        "There are two doors from the room:\n'Memorial room'\n'Cremation room'"
        )));
        hall.addStep(1, new QuestStep("Check the bodies in the corner", corner));
        hall.addStep(1, new QuestStep("Check the memorial room", toMemorialRoom));

        // ---------- MEMORIAL ROOM DOOR ----------

        toMemorialRoom.setStatusVariable("memorial_door_status");
        // Door state 0 holds until memorial_door_status becomes 1. Only the cremation-room exits
        // in states 99 and 102 set that value.
        toMemorialRoom.setText(0, BodyParts.toJsonArray(StoryJson.createStory("The memorial room's door is locked.")));
        // Kicking never opens the door, because breakin's only step leads back to the hall.
        toMemorialRoom.addStep(0, new QuestStep("Try to break in, kick the door.", breakin));
        toMemorialRoom.addStep(0, new QuestStep("Back", hall));

        toMemorialRoom.setText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "The memorial room's door is locked."
        )));
        // This is reachable only once the keychain has been taken on either cremation-room path.
        toMemorialRoom.addStep(1, new QuestStep("Try to open the door with the key you have found", memorialRoom));
        toMemorialRoom.addStep(1, new QuestStep("Back", hall));

        // ---------- MEMORIAL ROOM ----------

        memorialRoom.setStatusVariable("memorial_room_status");

        // The memorial room only moves forward, 0 to 1 to 2 to 3. No step lowers the value, so the
        // box is searched and opened once.
        memorialRoom.setText(0, BodyParts.toJsonArray(StoryJson.createStory(
                "You are in the memorial room. The oval shaped room has many safe deposit boxes meant for the ashes of the cremated people. The boxes have ornate labels with names on them."
        )));
        memorialRoom.addStep(0, new QuestStep("Search for the monogram of the keys among the box labels", memorialRoom, "memorial_room_status", new VariableSet(1)));
        memorialRoom.addStep(0, new QuestStep("Leave the room", hall));

        memorialRoom.setText(1, BodyParts.toJsonArray(StoryJson.createStory(
                "After examining some boxes, you have found one with the exact same monogram: B.A"
        )));
        memorialRoom.addStep(1, new QuestStep("Open the box", memorialRoom, "memorial_room_status", new VariableSet(2)));

        FindableLink letterLink = new FindableLink(ItemCatalog5.createCremationLetter());
        memorialRoom.setText(2, BodyParts.toJsonArray(StoryJson.createStory(
                "You have opened the box and found something interesting. It's a letter..."
        )));
        // The letter link and the move to state 3 come in the same step. Returning later shows
        // state 3, and the letter is not offered again.
        memorialRoom.addStep(2, new QuestStep("Examine the letter", openingbox, "memorial_room_status", new VariableSet(3), letterLink));

        memorialRoom.setText(3, BodyParts.toJsonArray(StoryJson.createStory(
                "You are at the memorial room. There is nothing to do here."
        )));
        memorialRoom.addStep(3, new QuestStep("Leave", hall));

        // ---------- REVEAL ----------

        openingbox.setText(BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The letter is addressed to Master Gisrol by someone called Balti Andalo. The letter says:"
                ),
                LetterJson.createLetter(
                        "' Enough is enough. I cannot hide your dirty secrets any longer! The town's council already questioning about the increased amount of smoke. I cannot run the incinerator at night time anymore. Take your massacred rivals elsewhere. I'm no longer willing to cover your tracks. DON'T BRING ANY MORE CORPSES OR GIFTS FOR ME AND MY WIFE! I'M OUT!" +
                                "\n\nPS: If you threaten me or my beloved Margaret again, I will personally let you have a taste of my furnace's heat."
                                + "\n\n- Balti Andalo '"
                ),
                StoryJson.createStory("The living dead in the other room must be Balti Andalo. He must be the one who disposed all the Crimson Cult's enemies through incineration..." +
                        "\n\nLooks like he had met his fate with his poor decision. The cult may have killed his wife and somehow he had followed her to death - or worse."
        )));

        // This is the only step that sets investigated, and 1 is the value the objective waits
        // for.
        openingbox.addStep(new QuestStep("Back", hall, "investigated", new VariableSet(1)));

        // ---------- BREAK-IN ----------

        breakin.setText(BodyParts.toJsonArray(StoryJson.createStory(
                "The door is too strong. You cannot break in."
        )));
        breakin.addStep(new QuestStep("Back", hall));

        // ---------- CORNER ----------

        corner.setStatusVariable("corner_checked");

        // A fresh occultist is built for every line and is used only as a DialogJson speaker,
        // never fought. The corner's status values are labels, not a sequence: there is no state 1
        // or 4.
        corner.setText(0, BodyParts.toJsonArray(StoryJson.createStory(
                        "The bodies in the corner were badly injured. Some of them are dismembered. Some are missing their arms or legs, and there are even bite marks on them." +
                                "\n\nAs you are examining the corpses, you hear a whisper. Looks like you have found a survivor."),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Run... run now."
                )));
        // The dialogue may loop, since state 3 can go back to 2. Every branch still ends in 9
        // (kill) or 10 (walk away).
        corner.addStep(0, new QuestStep(DialogJson.createPlayerLine("Why should I?"), corner, "corner_checked", new VariableSet(2)));
        corner.addStep(0, new QuestStep(DialogJson.createPlayerLine("Who did this massacre?"), corner, "corner_checked", new VariableSet(3)));
        corner.addStep(0, new QuestStep(DialogJson.createPlayerLine("You are one of them. Now you die. (Kill)"), corner, "corner_checked", new VariableSet(9)));

        corner.setText(2, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The cultist has a deep injury in his chest. It takes every bit of his remaining strength to breathe or talk."
                ),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "You fool. The living cannot overcome the dead. We went too far. Way too far. He... he went too far."
                )
        ));
        corner.addStep(2, new QuestStep(DialogJson.createPlayerLine("What do you mean by 'went too far' ?"), corner, "corner_checked", new VariableSet(5)));


        corner.setText(3, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "He looks at one of his dead cultist comrads."
                ),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Master Gisrol sent us to control the situation here. The dead roam about the nearby areas... They were meant to be controlled... We have failed..."
                )
        ));
        corner.addStep(3, new QuestStep(DialogJson.createPlayerLine("Why did you say I should have run?"), corner, "corner_checked", new VariableSet(2)));
        corner.addStep(3, new QuestStep(DialogJson.createPlayerLine("I have heard enough. Prepare to die cultist. (Kill)"), corner, "corner_checked", new VariableSet(9)));

        corner.setText(5, BodyParts.toJsonArray(
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "*Bloody cough* His demon servant made a chain reaction with his unholy ritual. He wanted too much... After the demon died the raising still continued. The demon's death did not stop the spell... More raised dead are yet to come..."
                )
        ));
        corner.addStep(5, new QuestStep(DialogJson.createPlayerLine("Why are you telling me all of this?"), corner, "corner_checked", new VariableSet(6)));
        // Both questions lead to the same reply, state 7.
        corner.addStep(5, new QuestStep(DialogJson.createPlayerLine("How do you know I'm not Master Gisrol's spy, and I won't kill you for leaking information?"), corner, "corner_checked", new VariableSet(7)));
        corner.addStep(5, new QuestStep(DialogJson.createPlayerLine("Do you know me?"), corner, "corner_checked", new VariableSet(7)));

        corner.setText(6, BodyParts.toJsonArray(
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Absolution. I guess. It doesn't really matter now anyhow... It's strange how people realize their mistakes when it is too late... I have believed in the Crimson Cult from the beginning... then I entered that door... Death's door. *Pointing to the cremation room's door.*"
                )
        ));
        corner.addStep(6, new QuestStep(DialogJson.createPlayerLine("What lies beyond the cremation room's door?"), corner, "corner_checked", new VariableSet(8)));


        corner.setText(7, BodyParts.toJsonArray(
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "I know you well. The Crimson Cult knows you well... Considering your skills you could be in the highest rank of our hierarchy. Defeating a real demon... impressive."
                )
        ));
        corner.addStep(7, new QuestStep(DialogJson.createPlayerLine("What lies there beyond the cremation room's door?"), corner, "corner_checked", new VariableSet(8)));

        corner.setText(8, BodyParts.toJsonArray(
                StoryJson.createStory("He broods at the cremation room's door for a few seconds."),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Proof for life after death? Eternal damnation? Legacy of Master Gisrol? Call it whatever you want... *Sigh* I'm in huge pain... But at this rate the end will take forever... Will you grant this pathetic Crimson Cult member a merciful death?"
                )
        ));
        corner.addStep(8, new QuestStep(DialogJson.createPlayerLine("I'll ease your pain. (Kill)"), corner, "corner_checked", new VariableSet(9)));
        corner.addStep(8, new QuestStep(DialogJson.createPlayerLine("You chose this path, now walk it. I won't help you."), corner, "corner_checked", new VariableSet(10)));


        corner.setText(9, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The cultist closes his eyes and encourages you."
                ),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Do it."
                ),
                StoryJson.createStory(
                        "You strike down with a powerful and precise blow, killing the cultist."
                )
        ));
        // Both endings, 9 and 10, set 100, so the conversation cannot be replayed after it ends.
        corner.addStep(9, new QuestStep("Back", hall, "corner_checked", new VariableSet(100)));

        corner.setText(10, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "The cultist closes his eyes."
                ),
                DialogJson.createLine(
                        EnemyCatalog.createCultistOccultist(),
                        "Fine. But listen to me... Run while you can..."
                ),
                StoryJson.createStory(
                        "You turn around and leave the cultist alone for his final hours."
                )
        ));
        corner.addStep(10, new QuestStep("Back", hall, "corner_checked", new VariableSet(100)));

        corner.setText(100, BodyParts.toJsonArray(
                StoryJson.createStory(
                        "In the corner there are numerous dead cultists. Many of them mutilated."
                )
        ));
        corner.addStep(100, new QuestStep("Back", hall));

        // ---------- CREMATION ROOM ----------

        // ---------- STAFF ----------

        // Defeating the staff moves the cremation room to the "corpse" state
        Gladiator staff = EnemyCatalog.createCrematoryStaff();
        // The talk and fight steps below all use this one staff instance, and the defeat variable
        // is set only on it. A newly created staff from the catalog would not move the room to
        // state 101.
        staff.setDefeatVariable("cremate_status", new VariableSet(101));

        // The talk path ends 7, then 10, then 99. The fight path, started from state 0, 1 or
        // forced at 8, ends 101 then 102. Both exits set memorial_door_status to 1.
        cremationRoom.setStatusVariable("cremate_status");

        cremationRoom.setText(0, BodyParts.toJsonArray(
                StoryJson.createStory("You have stepped inside the cremation room. There is a huge incinerator at the end of the room. The chimney blows out the smoke from burning corpses. " +
                        "There is a huge box for coal on the ground. In the center of the room there is an absurd and strange figure.\n\n" +
                        "His body is rotten, with chunks of skin and flesh missing entirely, yet somehow he is living. Looks like the Crimson Cult's raising ritual brought back the fresh dead too." +
                        "\n\n" +
                        "He does not seem to notice you, because he is too busy shoveling coal from the box to the incinerator, while singing a rhyme, or poem."),
                DialogJson.createLine(
                        staff,
                        "Cultists come and cultists go,\nthe incinerator is always on.\nDoesn't matter day or night,\nI will burn them all, alright?"
                ))
        );
        cremationRoom.addStep(0, new QuestStep(DialogJson.createPlayerLine("Hello there!"), cremationRoom, "cremate_status", new VariableSet(1)));
        // Attacking skips the talk. The keychain then comes from the body in state 101 instead.
        cremationRoom.addStep(0, new QuestStep("The dead cultists in the hall were worrisome. Attack the creature.", cremationRoom, staff));

        cremationRoom.setText(1, BodyParts.toJsonArray(
                StoryJson.createStory("Your words do not affect him. He continues his rhyme to the second verse."),
                DialogJson.createLine(staff, "Burning scums are always making a mess.\nWhy should I have do the rest?\n"
                )
        ));
        cremationRoom.addStep(1, new QuestStep(DialogJson.createPlayerLine("EXCUSE ME?"), cremationRoom, "cremate_status", new VariableSet(2)));
        cremationRoom.addStep(1, new QuestStep("The dead cultists in the hall were worrisome. Attack the creature.", cremationRoom, staff));

        cremationRoom.setText(2, BodyParts.toJsonArray(
                StoryJson.createStory("Finally, he has noticed you. He pauses for a second and continues shoveling while talking."),
                DialogJson.createLine(staff, "We are closed, come back tomorrow. You can find my wife in the hall, ask her for the memorial room's visiting hours.")
        ));
        cremationRoom.addStep(2, new QuestStep(DialogJson.createPlayerLine("I have only found dead cultists in the hall, but not your wife."), cremationRoom, "cremate_status", new VariableSet(3)));
        cremationRoom.addStep(2, new QuestStep(DialogJson.createPlayerLine("Why have you killed all these people in the hall?"), cremationRoom, "cremate_status", new VariableSet(4)));


        cremationRoom.setText(3, BodyParts.toJsonArray(
                StoryJson.createStory("He ignores the fact that you have mentioned the corpses in the hall and starts talking about his wife instead."),
                DialogJson.createLine(staff, "Margaret knows the opening hour. Go and ask her."),
                StoryJson.createStory("He pokes the coal in the box with his shovel confusedly.")
        ));
        // States 3 and 4 both converge on 6. There is no state 5 in this room.
        cremationRoom.addStep(3, new QuestStep(DialogJson.createPlayerLine("I'm afraid your wife is not in the hall..."), cremationRoom, "cremate_status", new VariableSet(6)));
        cremationRoom.addStep(3, new QuestStep(DialogJson.createPlayerLine("Why have you killed all these people in the hall?"), cremationRoom, "cremate_status", new VariableSet(4)));

        cremationRoom.setText(4, BodyParts.toJsonArray(
                StoryJson.createStory("He starts shoveling while continuing his rhyme."),
                DialogJson.createLine(staff, "Good Margaret worry not.\nMy revenge is caused by love.\nStrong and pure like morning sun.\nThey will burn till dawn is come.")
        ));
        cremationRoom.addStep(4, new QuestStep(DialogJson.createPlayerLine("Did they kill your wife?"), cremationRoom, "cremate_status", new VariableSet(6)));

        cremationRoom.setText(6, BodyParts.toJsonArray(
                StoryJson.createStory("He stops singing for a while, looking at you, measuring from head to toe."),
                DialogJson.createLine(staff, "I'm telling you for the last time. Margaret is in the hall. You can ask her about visiting hours. " +
                        "Now I should ask you to leave. This is a work area, private property..."
                )
        ));
        // 7 and 8 are exclusive choices here. 7 hands over the keychain peacefully, and 8 forces
        // the fight.
        cremationRoom.addStep(6, new QuestStep(DialogJson.createPlayerLine("I fight against them. The cult must be beaten. Can you help me?"), cremationRoom, "cremate_status", new VariableSet(7)));
        cremationRoom.addStep(6, new QuestStep(DialogJson.createPlayerLine("If you don't accept your loss, you won't be able to fight against them."), cremationRoom, "cremate_status", new VariableSet(8)));


        // One keychain link is shared by state 7 and state 101. Since 7 and 8 exclude each other,
        // and the room is entered once, a player reaches only one of the two steps carrying it.
        FindableLink keychainLink = new FindableLink(ItemCatalog5.createMemorialKeychain());
        cremationRoom.setText(7, BodyParts.toJsonArray(
                StoryJson.createStory("He invades your space without breaking eye contact. His sorrow was written all over his face. Sighing, he hands you a keychain from his pocket."),
                DialogJson.createLine(staff, "*sighs")
        ));
        // Taking the keychain and moving to 10 happen together, so the keychain is offered once.
        cremationRoom.addStep(7, new QuestStep("Take the keychain", cremationRoom, "cremate_status", new VariableSet(10), keychainLink));

        cremationRoom.setText(10, BodyParts.toJsonArray(
                StoryJson.createStory("After you take the keychain, he turns around. He starts shoveling and singing again.\n\nOne of the key has a monogram: B.A. It should unlock something in the memorial room..")
        ));
        // This stays in the room and moves to 99 rather than leaving. The farewell text shows
        // before the exit sets the door status.
        cremationRoom.addStep(10, new QuestStep("Back", cremationRoom, "cremate_status", new VariableSet(99)));


        cremationRoom.setText(8, BodyParts.toJsonArray(
                StoryJson.createStory("He freezes for a moment then starts to sing in a chilling and high pitched voice."),
                DialogJson.createLine(staff, "Little stranger watch your tongue.\nI will burn who speaks too much.\nIf the heat is high enough,\nI shall melt your bones to ash!"),
                StoryJson.createStory("He attacks you.")
        ));
        cremationRoom.addStep(8, new QuestStep("Defend yourself", cremationRoom, staff));

        cremationRoom.setText(99, BodyParts.toJsonArray(
                StoryJson.createStory("As you leave, the staff waves at you. You think you caught a glimpse of him smirking. Maybe...")
        ));
        // This is one of the two steps that set memorial_door_status to 1. The other is state
        // 102's exit.
        cremationRoom.addStep(99, new QuestStep("Leave the room", hall, "memorial_door_status", new VariableSet(1)));


        cremationRoom.setText(100, BodyParts.toJsonArray(
                StoryJson.createStory("You are at the furnace again. The man with the shovel is gone.")
        ));
        cremationRoom.addStep(100, new QuestStep("Back", hall));

        cremationRoom.setText(101, BodyParts.toJsonArray(
                StoryJson.createStory("The rotting corpse lay on the ground.")
        ));
        // Examining the body hands over the keychain and moves to 102 in the same step, so it
        // cannot be taken twice.
        cremationRoom.addStep(101, new QuestStep("Examine the body", cremationRoom, "cremate_status", new VariableSet(102), keychainLink));

        cremationRoom.setText(102, BodyParts.toJsonArray(
                StoryJson.createStory("The rotting corpse lay on the ground. There is nothing more to do here.")
        ));
        // This is the fight-path counterpart of state 99's exit. It opens the memorial door the
        // same way.
        cremationRoom.addStep(102, new QuestStep("Leave", hall, "memorial_door_status", new VariableSet(1)));

        return quest;
    }
}
