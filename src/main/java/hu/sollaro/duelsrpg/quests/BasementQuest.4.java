package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.items.ItemFactory;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the goblin workshop quest as a graph of rooms. A room that calls setReality picks its
 * text and answers by the current value of one quest variable. A step names a target room and may
 * also set a variable, grant a findable item or name an enemy to fight.
 */
public class BasementQuest {

    public static Quest build() {

        Quest quest = new Quest("The Goblin Workshop", 5);
        // Both tutorial tasks are listed as needed; the task objects are built only to read their
        // ids.
        quest.addNeededTutId(TutorialAchievements.createUnlockRunesTask().getId());
        quest.addNeededTutId(TutorialAchievements.createDefeatAntagonistTask().getId());

        quest.setBrief(
                "Me Smaf. Smaf worked for goblins in the workshop much! Goblins lied to Smaf! Goblins no pay for work!\n\n" +
                "Very afraid of goblins! They punish all the time! Smaf escaped through a hole in the roof... \n" +
                "Hid at the abandoned marketplace for days. But marketplace scary! Crimson people came day by day making crazy magic stuff with hoofed creatures! \n\n" +

                "Smaf scared! Can't stay! \n" +
                "Please kind tall creature go to the workshop and get Smaf's personal stuff so Smaf can make a living from selling recipes!  \n" +
                "Smaf will give beautiful recipes to make good stuff! Smaf is very good designer! Tall creature won't regret!"
        );

        quest.setRewards(ItemCatalog4.createGoblinWorkshopRewards());
        quest.setXpReward(100);

        // Every variable that a room reads through setReality, a step sets or an enemy effect
        // writes is initialised here. Each room's opening text is keyed 0, so play relies on these
        // starting at 0.
        quest.initVariable("gatekeeper_status");

        quest.initVariable("accountant_status");

        quest.initVariable("boss_status");

        quest.initVariable("goblin_stuff_collected");
        quest.initVariable("rune_found");

        // One amount is shared by the accountant's pouch and the equipment-room rune, so changing
        // it changes both drops.
        Integer itemAmount = 1;

        // Completion needs goblin_stuff_collected at 1. Only the red-box step in the boss room
        // sets it, so the boss must be beaten and his room examined first.
        quest.addWinCondition("goblin_stuff_collected", 1, "Smaf's belongings collected");

        // All rooms are created and registered before any step is wired. Steps hold direct
        // references to their target rooms, and several rooms point at each other, such as the
        // entrance and gate hall or the corridor and equipment room.
        QuestPoint goblin_entrance = new QuestPoint("goblin_entrance");
        quest.addQuestPoint(goblin_entrance);

        QuestPoint goblin_gate_hall_room = new QuestPoint("goblin_gate_hall_room");
        quest.addQuestPoint(goblin_gate_hall_room);

        QuestPoint goblin_blacksmith_room = new QuestPoint("goblin_blacksmith_room");
        quest.addQuestPoint(goblin_blacksmith_room);

        QuestPoint goblin_accountant_room = new QuestPoint("goblin_accountant_room");
        quest.addQuestPoint(goblin_accountant_room);

        QuestPoint goblin_equipment_room = new QuestPoint("goblin_equipment_room");
        quest.addQuestPoint(goblin_equipment_room);

        QuestPoint goblin_corridor_room = new QuestPoint("goblin_corridor_room");
        quest.addQuestPoint(goblin_corridor_room);

        QuestPoint goblin_boss_room = new QuestPoint("goblin_boss_room");
        quest.addQuestPoint(goblin_boss_room);

        QuestPoint goblin_inventor_stuff_quest_point = new QuestPoint("goblin_inventor_stuff_quest_point");
        quest.addQuestPoint(goblin_inventor_stuff_quest_point);

        QuestPoint goblin_storage_room_hole_outside = new QuestPoint("goblin_storage_room_hole_outside");
        quest.addQuestPoint(goblin_storage_room_hole_outside);

        QuestPoint goblin_storage_room = new QuestPoint("goblin_storage_room");
        quest.addQuestPoint(goblin_storage_room);

        //NODE** goblin_entrance
        // It has a communication hole
        goblin_entrance.setReality("gatekeeper_status");

        // The entrance reads gatekeeper_status, the same variable as the gate hall. One text array
        // is shared by states 0, 1 and 3. There is no state 2 text here, because every step that
        // sets 2 targets the gate hall, where 2 is the fight.
        JSONArray goblin_entrance_text = BodyParts.toJsonArray(
                StoryJson.createStory(
                                "You are outside the workshop. It is a large building with half of it buried underground. " +
                                "There is a small hatch in the door to communicate with the gatekeeper. "
                )
        );
        goblin_entrance.putText(0,goblin_entrance_text);
        goblin_entrance.putText(1,goblin_entrance_text);
        goblin_entrance.putText(3,goblin_entrance_text);
        // In states 0 and 1, knocking leads to the gatekeeper's hatch dialogue.
        goblin_entrance.addAnswer(0, new QuestStep("Knock on the door.", goblin_gate_hall_room));
        goblin_entrance.addAnswer(0, new QuestStep("Leave the entrance and search for the hole that Smaf talked about.", goblin_storage_room_hole_outside));
        goblin_entrance.addAnswer(1, new QuestStep("Knock on the door.", goblin_gate_hall_room));
        goblin_entrance.addAnswer(1, new QuestStep("Leave the entrance and search for the hole that Smaf talked about.", goblin_storage_room_hole_outside));
        // Once Groum is beaten (state 3), the door is entered instead of knocked on, and the gate
        // hall shows its open-hall text.
        goblin_entrance.addAnswer(3, new QuestStep("Enter the door.", goblin_gate_hall_room));
        goblin_entrance.addAnswer(3, new QuestStep("Leave the entrance and search for the hole that Smaf talked about.", goblin_storage_room_hole_outside));

        //NODE** goblin_storage_room/hole outside
        goblin_storage_room_hole_outside.putDefaultText(
                BodyParts.toJsonArray(
                        StoryJson.createStory("After searching the nearby area you find the hole that Smaf mentioned. " +
                                "However you cannot see what's on the other side because the tunnel is winding a little."
                        )
                )
        );
        // The hole route skips the gatekeeper entirely and reaches the accountant through the
        // storage room.
        goblin_storage_room_hole_outside.addDefaultAnswer(new QuestStep("Go inside the winding hole", goblin_storage_room));
        goblin_storage_room_hole_outside.addDefaultAnswer(new QuestStep("Go back to the entrance", goblin_entrance));

        //NODE** goblin_storage_room
        goblin_storage_room.putDefaultText(
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                        "From the winding hole you have entered to a storage room. " +
                                        "There is plenty of food on the shelves. " +
                                        "The hole where you came in from is above your head. " +
                                        "Nothing extraordinary here. There is a door in front of you."
                        )
                )
        );
        goblin_storage_room.addDefaultAnswer(new QuestStep("Go through the door.", goblin_accountant_room));

        //NODE** goblin_accountant_room
        Gladiator accountant_goblin = EnemyCatalog.createGoblinAccountant();
        // The effect value must stay 5, because state 5 holds the accountant's death text and the
        // only loot step.
        accountant_goblin.applyVariableEffect("accountant_status", new VariableSet(5 ));
        goblin_accountant_room.setReality("accountant_status");

        // State 0: the accountant has not noticed the player. Greeting moves to 1, and the room
        // can also be crossed to the Equipment Room without talking.
        goblin_accountant_room.putText(0,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                        "The room you have entered is full of huge shelves and drawers. " +
                                        "There are parchments, scrolls, inks and pens lying on a table in the center of the room. " +
                                        "On the wall there are numerous paintings of the same creature. " +
                                        "To be honest you have seen better paintings in your life... " +
                                        "It's label says: 'Employee of the year'.\n\n" +

                                        "There is a door with a label: 'Equipment Room'\n\n" +

                                        "The owner of the room sits on the table with his back towards you. " +
                                        "He must have been working really hard on something, concentrating and muttering numbers, " +
                                        "as he has not realized you have stepped into his territory."
                        )
                )
        );
        goblin_accountant_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("Hello there!"), goblin_accountant_room, "accountant_status", new VariableSet(1)));
        // An attack is offered in every talking state from 0 to 4, so the fight, and with it state
        // 5, can be reached from any point in the dialogue.
        goblin_accountant_room.addAnswer(0, new QuestStep("Attack the creature!", goblin_accountant_room, accountant_goblin));
        goblin_accountant_room.addAnswer(0, new QuestStep("Go to the Equipment Room", goblin_equipment_room));

        goblin_accountant_room.putText(1,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The owner quickly spins his chair around to face you. A goblin. Obviously. He breaks the silence."),
                        DialogJson.dialogFor(accountant_goblin, "I don't know who you are, but I do know why you came here.")
                )
        );
        // Both replies lead to the same state 2 and differ only in wording.
        goblin_accountant_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("Really? Tell me then."), goblin_accountant_room, "accountant_status", new VariableSet(2)));
        goblin_accountant_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("I came for Smaf's belongings."), goblin_accountant_room, "accountant_status", new VariableSet(2)));
        goblin_accountant_room.addAnswer(1, new QuestStep("Attack the " + accountant_goblin.getName() + "!", goblin_accountant_room, accountant_goblin));

        goblin_accountant_room.putText(2,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The goblin smirks and continues his dialog."),
                        DialogJson.dialogFor(accountant_goblin,
                                "Smaf escaped so fast that he even left his blueprints and inventions behind. " +
                                        "It's strange because there are few things in the world that he likes more than those."
                        )
                )
        );
        goblin_accountant_room.addAnswer(2, new QuestStep(DialogJson.wrapTag("Well, you are right. My intentions are clear. Give me his stuff and I'll be off."), goblin_accountant_room, "accountant_status", new VariableSet(3)));
        goblin_accountant_room.addAnswer(2, new QuestStep("Attack the " + accountant_goblin.getName() + "!", goblin_accountant_room, accountant_goblin));

        goblin_accountant_room.putText(3,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The goblin stares into your eyes for a long time, then he shouts."),
                        DialogJson.dialogFor(accountant_goblin,
                                "WHATEVER. You can find it in the equipment room, just leave me be, I'm already late as it is. " +
                                        "*quietly as he turns around* ...We should really fire Groum..."
                        )
                )
        );
        goblin_accountant_room.addAnswer(3, new QuestStep("Attack the " + accountant_goblin.getName() + "!", goblin_accountant_room, accountant_goblin));
        // In state 3 the only exits are the fight or thanking him, which moves to state 4.
        goblin_accountant_room.addAnswer(3, new QuestStep(DialogJson.wrapTag("Thanks."), goblin_accountant_room, "accountant_status", new VariableSet(4)));

        // State 4 repeats the state 0 room text without the closing lines about him not noticing
        // the player. Edits to the room description belong in both.
        goblin_accountant_room.putText(4,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                        "The room you have entered is full of huge shelves and drawers. " +
                                        "There are parchments, scrolls, inks and pens lying on a table in the center of the room. " +
                                        "On the wall there are numerous paintings of the same creature. " +
                                        "To be honest you have seen better paintings in your life... " +
                                        "It's label says: 'Employee of the year'.\n\n" +
                                        "There is a door with a label: 'Equipment Room'\n\n" +
                                        "The owner of the room sits on the table with his back towards you."
                        )
                )
        );
        goblin_accountant_room.addAnswer(4, new QuestStep("Attack the " + accountant_goblin.getName() + "!", goblin_accountant_room, accountant_goblin));
        goblin_accountant_room.addAnswer(4, new QuestStep("Go to the Equipment Room", goblin_equipment_room));

        JSONArray accountant_death_text = BodyParts.toJsonArray(
                StoryJson.createStory("As the " + accountant_goblin.getName() + " falls to the ground something drops out from his pocket.")
        );
        // The pouch is granted only through the state 5 step. That step also sets state 6, which
        // has no loot step, so the pouch cannot be taken twice.
        FindableLink accountant_loot = new FindableLink(ItemFactory.createSmallOrangePouch(itemAmount));

        goblin_accountant_room.putText(5, accountant_death_text);
        // Taking the item is the only exit from state 5. It sends the player to the Equipment Room
        // while setting state 6.
        goblin_accountant_room.addAnswer(5, new QuestStep("Take the item", goblin_equipment_room, "accountant_status", new VariableSet(6), accountant_loot));

        goblin_accountant_room.putText(6,
                BodyParts.toJsonArray(
                        StoryJson.createStory("You are in the Accountant Room. " +
                                "The " + accountant_goblin.getName() + " lies on the ground, dead.\n\n" +
                                "There is a door with a label: 'Equipment Room'"
                        )
                )
        );
        goblin_accountant_room.addAnswer(6, new QuestStep("Go to the Equipment Room", goblin_equipment_room));

        //NODE** goblin_equipment_room
        goblin_equipment_room.setReality("rune_found");
        // The rune room reads rune_found. State 0 shows the rune and the take step; state 1 shows
        // the same room without it. Taking sets 1 and keeps the player in the room.
        FindableLink rune_link = new FindableLink(ItemCatalog2.createVulcid(itemAmount));
        JSONObject equipment_room_with_rune_text = StoryJson.createStory(
                "This room holds various tools and clothes which are often used by the goblin workers in the workshop. " +
                "There are labels in the room for each of them, indicating the owner of each item.\n\n" +
                "You see something useful on the floor.\n\n" +
                "There are two doors open in this room. One has 'Accountant Room' labeled on it, the other one is unlabeled."
        );

        // This is a separate text so the rune line disappears once rune_found is 1. Changes to the
        // room description belong in both texts.
        JSONObject equipment_room_without_rune_text = StoryJson.createStory(
                "This room holds various tools and clothes which are often used by the goblin workers in the workshop. " +
                "There are labels in the room for each of them, indicating the owner of each item.\n\n" +
                "There are two doors open in this room. One has 'Accountant Room' label on it, the other one is unlabeled."
        );

        goblin_equipment_room.putText(0, BodyParts.toJsonArray(equipment_room_with_rune_text));
        goblin_equipment_room.putText(1, BodyParts.toJsonArray(equipment_room_without_rune_text));
        goblin_equipment_room.addAnswer(0, new QuestStep("Take item.", goblin_equipment_room, "rune_found", new VariableSet(1), rune_link));
        goblin_equipment_room.addAnswer(0, new QuestStep("Go to the Accountant Room.", goblin_accountant_room));
        goblin_equipment_room.addAnswer(0, new QuestStep("Go through the unlabeled door.", goblin_corridor_room));
        goblin_equipment_room.addAnswer(1, new QuestStep("Go to the Accountant Room.", goblin_accountant_room));
        goblin_equipment_room.addAnswer(1, new QuestStep("Go through the unlabeled door.", goblin_corridor_room));

        //NODE** corridor
        goblin_corridor_room.putDefaultText(
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                "You are in a narrow corridor. This tiny tunnel is wide enough for goblins, " +
                                "but you have to crouch down a little to move forward.\n\n" +
                                "There are many open doors from this place:\n\n" +
                                "- 'Blacksmith'\n- 'Equipment Room'\n- 'Boss Room'"
                        )
                )
        );
        // The corridor has no reality variable, so the same text and three doors always show.
        goblin_corridor_room.addDefaultAnswer(new QuestStep("Go to the Boss Room", goblin_boss_room));
        goblin_corridor_room.addDefaultAnswer(new QuestStep("Go to the Equipment Room", goblin_equipment_room));
        goblin_corridor_room.addDefaultAnswer(new QuestStep("Go to the Blacksmith Room", goblin_blacksmith_room));

        //NODE** Blacksmith_room
        goblin_blacksmith_room.putDefaultText(
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                            "This room has many tables and a few shelves attached to the walls lit with the warm light from oil lamps. " +
                            "The owner of the room is not around, his tools are resting in an organized manner on the tables and on the shelves.\n\n" +
                            "There are two open doors from this room, one of them has a small label above it: 'Facility Entrance' and below the label there is a small parchment with an aggressive looking hand drawn goblin face and some writings: 'Gatekeeper: Groum - Security breach free days: 432, killed intruders: 7 and a half'\n\n" +
                            "As you read the parchment you wonder how somebody could be half killed. Whatever it means, you do not want to be one of them."
                        )
                )
        );

        // Entering the gate hall from inside sets gatekeeper_status to 2. This skips the hatch
        // dialogue and opens straight on the fight with Groum. Beating him then also switches the
        // outside entrance to its state 3 answers.
        goblin_blacksmith_room.addDefaultAnswer(new QuestStep("Go to the Facility Entrance, and face Groum the gatekeeper.",
                goblin_gate_hall_room, "gatekeeper_status", new VariableSet(2)));
        goblin_blacksmith_room.addDefaultAnswer(new QuestStep("Go back to the corridor", goblin_corridor_room));

        //NODE** boss_room
        Gladiator boss_goblin = EnemyCatalog.createGoblinBoss();
        // The effect value 4 matches the boss room's death state. No dialogue step sets 4, so only
        // the fight leads there.
        boss_goblin.applyVariableEffect("boss_status", new VariableSet(4));

        goblin_boss_room.setReality("boss_status");

        goblin_boss_room.putText(0,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                "The room you have entered is a tiny office. " +
                                "There are parchments on the wall with labels like: 'Project Thin Cap' and  'Thousand Butter Knife'... " +
                                "The facility boss has pinned numerous product schematics and blueprints to the wall for better transparency.\n\n" +
                                "The owner of the room pops out of his chair and shouts really loudly, not to you, but to the ceiling..."
                        ),
                        DialogJson.dialogFor(boss_goblin, "GROUM WHAT IS THIS? YOU HAVE FAILED OUR PROTOCOL.")
                )
        );
        // Both openings lead to state 1 and differ only in wording.
        goblin_boss_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("Looks like your gatekeeper is not doing his job well lately."), goblin_boss_room, "boss_status", new VariableSet(1)));
        goblin_boss_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("There is no need for anger. You guys just have a security issue."), goblin_boss_room, "boss_status", new VariableSet(1)));

        goblin_boss_room.putText(1,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                "This goblin looks like he is a hundred years old. " +
                                "He has got wrinkles all across his face. " +
                                "His eyes do not show wisdom, but knowledge. " +
                                "He definitely thinks he is the smartest entity that has ever lived on this planet. " +
                                "His tone of voice clearly indicates his annoyance at being disturbed."
                        ),
                        DialogJson.dialogFor(boss_goblin,
                                "Tell the Master all is fine. Thanks to me, we are on schedule. " +
                                "The great " + boss_goblin.getName() + " has overcome all the issues yet again! " +
                                "The weapons will be set and ready by the deadline. " +
                                "Our blacksmith is on a materials procurement trip right now, but do not worry about a thing."
                        )
                )
        );

        goblin_boss_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("I don't know what you are talking about. I have came for Smaf's belongings. You give it to me and I'll be off."), goblin_boss_room, "boss_status", new VariableSet(2)));
        goblin_boss_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("What are you talking about... What master? Master who?"), goblin_boss_room, "boss_status", new VariableSet(2)));

        goblin_boss_room.putText(2,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The goblin's eyes slowly widen, he just realized that he has mistaken you for someone else. "),
                        DialogJson.dialogFor(boss_goblin, "Where is your crimson uniform? WHO ARE YOU?")
                )
        );
        // This reply starts the fight straight from state 2 and skips the boss's threat in state
        // 3.
        goblin_boss_room.addAnswer(2, new QuestStep(DialogJson.wrapTag("Your worst nightmare."), goblin_boss_room, boss_goblin));
        goblin_boss_room.addAnswer(2, new QuestStep(DialogJson.wrapTag("Listen, I'm no one. Just give me the things I demand, and we can avoid violence."), goblin_boss_room, "boss_status", new VariableSet(3)));
        goblin_boss_room.addAnswer(2, new QuestStep(DialogJson.wrapTag("I ask, you answer. Who is this 'Master' you're referring to? And everybody else for a while now..."), goblin_boss_room, "boss_status", new VariableSet(3)));

        goblin_boss_room.putText(3, BodyParts.toJsonArray(
                DialogJson.dialogFor(boss_goblin,
                        "You have no idea how big this is... and how dangerous. " +
                        "You know I don't like murder... " +
                        "I even have an employee for these kinds of jobs, but he's been out of town recently... " +
                        "which means now I have to do the dirty work myself.\n\n" +
                        "Say your last words, stranger."
                )
        ));
        // State 3 offers nothing but the fight.
        goblin_boss_room.addAnswer(3, new QuestStep("Defend yourself!", goblin_boss_room, boss_goblin));

        goblin_boss_room.putText(4,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The goblin is dead. His life has been ended due to a reckless act.")
                )
        );
        // Leaving for the corridor keeps boss_status at 4, so the body can still be examined on a
        // later visit.
        goblin_boss_room.addAnswer(4, new QuestStep("Examine the room.", goblin_boss_room, "boss_status", new VariableSet(5)));
        goblin_boss_room.addAnswer(4, new QuestStep("Go back to the corridor.", goblin_corridor_room));

        FindableLink red_box = new FindableLink(ItemCatalog5.createSmafBelongings());

        goblin_boss_room.putText(5,
                BodyParts.toJsonArray(
                        StoryJson.createStory(
                                "The dead goblin has a letter in his pouch which you cannot read. " +
                                "It must be encrypted somehow. You remember he mentioned something about schedules and deadlines and... weapons.\n\n" +
                                "As you look at the blueprints in the room a little more closely, you realize almost all of them are weapons schematics. " +
                                "Swords, hammers, daggers... all kinds of stuff.\n\n" +
                                "During your thorough search, your eyes spot a red box in the corner of the room."
                        )
                )
        );
        // This is the only step that sets goblin_stuff_collected, which meets the win condition.
        // It grants the belongings and moves the player to the inventor point.
        goblin_boss_room.addAnswer(5,
                new QuestStep("Check out the box.", goblin_inventor_stuff_quest_point, "goblin_stuff_collected", new VariableSet(1),
                        red_box)
        );

        goblin_boss_room.putText(6,
                BodyParts.toJsonArray(
                        StoryJson.createStory("You are in the boss's office. " +
                                "The owner of the room lies on the floor lifeless.\n\n" +
                                "There is nothing to do here."
                        )
                )
        );
        goblin_boss_room.addAnswer(6, new QuestStep("Go back to the corridor.", goblin_corridor_room));

        //NODE** Inventor's stuff
        goblin_inventor_stuff_quest_point.setReality("goblin_stuff_collected");
        // The inventor point has text only for goblin_stuff_collected 1. It is reached only
        // through the red-box step, which sets that value first.
        goblin_inventor_stuff_quest_point.putText(1,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The red box has a label on it: 'Smaf's stuff - Hands off!' - This is what you have come for. You can leave now.")
                )
        );
        // This returns to the boss room at state 6, where only the corridor exit remains, so the
        // box and the examine step are not offered again.
        goblin_inventor_stuff_quest_point.addAnswer(1, new QuestStep("Take Smaf's belongings", goblin_boss_room, "boss_status", new VariableSet(6)));

        //NODE** goblin_gate_hall_room
        goblin_gate_hall_room.setReality("gatekeeper_status");

        Gladiator gatekeeper = EnemyCatalog.createGroumTheCrusher();
        // The effect value 3 matches the gate hall state where Groum lies unconscious and the
        // entrance state that offers "Enter the door".
        gatekeeper.applyVariableEffect("gatekeeper_status", new VariableSet(3));

        goblin_gate_hall_room.putText(0,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The gatekeeper peeps through the small gap on the door and accosts you with a deep voice:"),
                        DialogJson.dialogFor(gatekeeper, "What do you want?")
                )
        );
        goblin_gate_hall_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("I have come for Smaf's stuff."), goblin_gate_hall_room, "gatekeeper_status", new VariableSet(1)));
        // Leaving from state 0 keeps gatekeeper_status unchanged, so knocking again restarts the
        // greeting.
        goblin_gate_hall_room.addAnswer(0, new QuestStep(DialogJson.wrapTag("Sorry I just... Have a nice day, bye!"), goblin_entrance));

        goblin_gate_hall_room.putText(1,
                BodyParts.toJsonArray(
                        DialogJson.dialogFor(gatekeeper, "Hmm... Get out of here or Groum will show why he is called 'The Crusher'")
                )
        );
        goblin_gate_hall_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("I doubt you have earned your name. You just made it up."), goblin_gate_hall_room, "gatekeeper_status", new VariableSet(2)));
        // Leaving at state 1 keeps that value, so knocking again resumes at Groum's threat instead
        // of the greeting.
        goblin_gate_hall_room.addAnswer(1, new QuestStep(DialogJson.wrapTag("Alright... Bye."), goblin_entrance));

        goblin_gate_hall_room.putText(2,
                BodyParts.toJsonArray(
                        StoryJson.createStory("The door opens and the gatekeeper rushes at you!\n\nGoblins come in various sizes but this one is HUGE!"),
                        DialogJson.dialogFor(gatekeeper, "ARGH! SHOW ME WHAT YOU GOT!")
                )
        );
        // The fight is the only step in state 2, so the gate hall moves on only by beating Groum.
        goblin_gate_hall_room.addAnswer(2, new QuestStep("Defend yourself!", goblin_gate_hall_room, gatekeeper));

        goblin_gate_hall_room.putText(3,
                BodyParts.toJsonArray(
                        StoryJson.createStory("Groum the former gatekeeper lies unconscious on the ground. " +
                                "As you enter to the facility, you find yourself in a small hall room with coat hangers and safety work shoes.\n\n" +
                                "+There is a door in front of you with a label: 'Blacksmith'")
                )
        );
        // In state 3 the hall is open both ways, to the Blacksmith room and back outside.
        goblin_gate_hall_room.addAnswer(3, new QuestStep("Go to the Blacksmith room", goblin_blacksmith_room));
        goblin_gate_hall_room.addAnswer(3, new QuestStep("Go outside", goblin_entrance));

        return quest;
    }

}
