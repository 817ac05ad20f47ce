package hu.sollaro.duelsrpg.quests;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;

import org.json.JSONArray;
import org.json.JSONObject;

public class AviaryQuests {

    public static Quest buildSkeletonMassacre() {
        Quest q = new Quest("The Skeleton Massacre", 14);

        q.setBrief(
                "Yo there! %name%! Come a little closer friend! I have an excellent task, just for you!" +
                        "\n\n" +
                        "The Crimson Cult has raised entire prisons worth of dead people. Those bastards were sentenced to" +
                        " death. Murderers, robbers... all you can think of! They were left in their cells to rot..." +
                        "\n\n" +
                        "The cult went in and raised all of the deceased convicts! Good thing they couldn't control them..." +
                        " This whole army of the dead thing has been a failure for them hasn't it?" +
                        "\n\n" +
                        "Anyway, one of the convicts has something that is mine! The bastard stole it from me while he was" +
                        " still alive. A precious war drum! I got it from an Orc! It's a real rarity. I had almost accepted" +
                        " the fact that it would rot with the guy there in some dusty prison cell. But hey! Now that the cult" +
                        " broke in, you can slay their army and I can get my stuff back! Everyone will be happy! Except the" +
                        " cult for sure but who the hell cares about them." +
                        "\n\n" +
                        "So yeah... Just business as usual. The rewards will be worth it, believe me!"
        );

        q.setRewards(ItemCatalog4.createListP1());
        q.setXpReward(40);

        q.initVariable("got_drum");
        q.initVariable("LAST_BOSS");
        q.initVariable("INSIDE");
        q.initVariable("FIGHT1");
        q.initVariable("FIGHT2");
        q.initVariable("FIGHT3");

        // Only the "Take the War Drum" step sets got_drum, so it is the only way to win.
        q.addWinCondition("got_drum", 1, "Got Drum");


        // Default points
        QuestPoint entrance = new QuestPoint("skele_dung_entrance");
        // All points are created before any text or answer, because steps hold references to
        // points that are filled in further down, such as the cells and the last boss.
        q.addQuestPoint(entrance);

        QuestPoint inside = new QuestPoint("skele_dung_inside");
        q.addQuestPoint(inside);

        QuestPoint lastBoss = new QuestPoint("skele_dung_last_boss");
        q.addQuestPoint(lastBoss);

        QuestPoint gettingDrum = new QuestPoint("skele_dung_getting_drum");
        q.addQuestPoint(gettingDrum);

        QuestPoint fight1 = new QuestPoint("skele_dung_fight_1");
        q.addQuestPoint(fight1);
        QuestPoint fight2 = new QuestPoint("skele_dung_fight_2");
        q.addQuestPoint(fight2);
        QuestPoint fight3 = new QuestPoint("skele_dung_fight_3");
        q.addQuestPoint(fight3);


        // Entrance
        entrance.putDefaultText(BodyParts.toJsonArray(StoryJson.createStory("You are at the entrance of the prison. Most parts of the" +
                " building is underground, making the facility much more secure against escaping. The door is broken. Just as you were" +
                " told before, the Crimson Cult was definitely here...")));
        entrance.addDefaultAnswer(new QuestStep("Go inside", inside));


        // Inside
        inside.setReality("INSIDE");

        // 0
        inside.putText(0, BodyParts.toJsonArray(StoryJson.createStory("The prison inside is as simple as a prison can be. A table" +
                " and an empty chair for a guard who probably fled, or who was killed, when the cult arrived." +
                "\n\n" +
                "There are three cells you can enter.")));
        // INSIDE records which cells are cleared: 0 none; 1, 2 or 3 a single cell; 10 the first
        // and second; 50 the first and third; 60 the second and third; 70 all three. These
        // first-visit steps set no cell variable, so each cell opens in whatever state its
        // variable already holds, which for a fresh quest is the state 0 text.
        inside.addAnswer(0, new QuestStep("Enter the first cell", fight1));
        inside.addAnswer(0, new QuestStep("Enter the second cell", fight2));
        inside.addAnswer(0, new QuestStep("Enter third cell", fight3));

        // 1
        inside.putText(1, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The first cell is cleared.")));
        // A step into a cell writes the cells already cleared into that cell's own variable, in
        // that cell's own code. Here FIGHT2=1 and FIGHT3=1 both mean "first cell cleared". The
        // codes differ per cell (FIGHT1 uses 2, 3, 7; FIGHT2 uses 1, 3, 5; FIGHT3 uses 1, 2, 4),
        // so a value set here must match a putText state in the target cell.
        inside.addAnswer(1, new QuestStep("Enter the second cell", fight2, "FIGHT2", new VariableSet(1)));
        inside.addAnswer(1, new QuestStep("Enter the third cell", fight3, "FIGHT3", new VariableSet(1)));

        // 2
        inside.putText(2, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The second cell is cleared.")));
        inside.addAnswer(2, new QuestStep("Enter the first cell", fight1, "FIGHT1", new VariableSet(2)));
        inside.addAnswer(2, new QuestStep("Enter the third cell", fight3, "FIGHT3", new VariableSet(2)));

        // 3
        inside.putText(3, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The third cell is cleared.")));
        inside.addAnswer(3, new QuestStep("Enter the first cell", fight1, "FIGHT1", new VariableSet(3)));
        inside.addAnswer(3, new QuestStep("Enter the second cell", fight2, "FIGHT2", new VariableSet(3)));

        // 10
        inside.putText(10, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The first and second cells are cleared.")));
        inside.addAnswer(10, new QuestStep("Enter the third cell", fight3, "FIGHT3", new VariableSet(4)));

        // 50
        inside.putText(50, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The first and third cells are cleared.")));
        inside.addAnswer(50, new QuestStep("Enter the second cell", fight2, "FIGHT2", new VariableSet(5)));

        // 60
        inside.putText(60, BodyParts.toJsonArray(StoryJson.createStory("You are inside the prison." + "\n\n" +
                "The second and third cells are cleared.")));
        inside.addAnswer(60, new QuestStep("Enter the first cell", fight1, "FIGHT1", new VariableSet(7)));

        // 70
        inside.putText(70, BodyParts.toJsonArray(StoryJson.createStory("Every cell is cleared. Looks like the drum is lost forever." +
                " Maybe one of the cultists took it.\n\nThere is nothing to do here.")));
        // This step sets no variable, so the boss point opens at LAST_BOSS state 0, the text
        // before the fight.
        inside.addAnswer(70, new QuestStep("Leave", lastBoss));


        // Last Boss
        Gladiator bg = EnemyCatalog.skeletonGeneral();
        // The state 0 fight step returns to this same point, so the LAST_BOSS value this enemy
        // sets on the win selects the drum drop text at state 1.
        bg.setVariable("LAST_BOSS", new VariableSet(1));
        // The boss carries all three boons, one per cell skeleton, because it is reached only from
        // INSIDE 70.
        bg.addSkill(SkillCatalog.createBoonOfTheAssassin());
        bg.addSkill(SkillCatalog.createBoonOfTheWarrior());
        bg.addSkill(SkillCatalog.createBoonOfTheFlameLord());

        lastBoss.setReality("LAST_BOSS");
        lastBoss.putText(0, BodyParts.toJsonArray(
                StoryJson.createStory("As you walk outside something approaches you. Again... a risen skeleton... The Crimson" +
                        " Cult must have been successful in controlling this skeleton, or at least partially successful, because" +
                        " he left the prison unlike the other three risen convicts."),

                DialogJson.dialogFor(bg, "YOU WON'T LEAVE THIS PLACE ALIVE! HA HA HA!")));
        lastBoss.addAnswer(0, new QuestStep("Defend yourself!", lastBoss, bg));


        // Dropping Drum
        JSONObject storyDrop = StoryJson.createStory("You felt the presence of the slain skeletons during your fight... Somehow" +
                " they gave you strength which made your victory possible." +
                "\n\n" +
                "The War Drum rolls out from your defeated enemy's backpack.");
        FindableLink drum = new FindableLink(ItemCatalog5.createWarDrum());

        lastBoss.putText(1, BodyParts.toJsonArray(storyDrop));
        // Setting got_drum to 1 meets the win condition and moves gettingDrum, which reads
        // got_drum, to its state 1 text. The FindableLink carries the drum item to the player.
        lastBoss.addAnswer(1, new QuestStep("Take the War Drum", gettingDrum, "got_drum", new VariableSet(1), drum));


        // Got the drum
        gettingDrum.setReality("got_drum");
        gettingDrum.putText(1, BodyParts.toJsonArray(StoryJson.createStory("You got what you came for. You can leave now.")));
        gettingDrum.addAnswer(1, new QuestStep("Leave"));


        // Flame fight
        Gladiator flame = EnemyCatalog.skeletonFlameLord();
        JSONObject flameText1 = StoryJson.createStory("In this cell you encounter a raised skeleton. He rests against the wall" +
                " still and unmoving. As you approach him he sitrs and begins to talk.");
        JSONObject flameText2 = DialogJson.dialogFor(flame,
                "YOU AND YOUR KIND! YOU MAKE EVERYTHING WORSE! NOW YOU DIE, LIVING!");
        JSONObject flameText3 = StoryJson.createStory("The skeleton attacks you.");
        JSONObject flameText4 = StoryJson.createStory("The skeleton collapses to the ground and burns to ash with a burst of" +
                " bright light. When the light dies down, only dust and soot remains." +
                "\n\n" +
                "Somehow you feel a little stronger..." +
                "\n\n" +
                "There is nothing further to do here.");

        // assassin fight
        Gladiator assassin = EnemyCatalog.createSkeletonAssassin();
        JSONObject stealText1 = StoryJson.createStory("As you enter the cell you see someone sitting on the floor, facing" +
                " away from you and bathed in shadow. After your first step he quickly stands up and shouts at you.");
        JSONObject stealText2 = DialogJson.dialogFor(assassin, "YOU CAME HERE TO DIE, DIDN'T YOU?");
        JSONObject stealText3 = StoryJson.createStory("The skeleton attacks you.");
        JSONObject stealText4 = StoryJson.createStory("The skeleton falls to pieces after your final blow." +
                "\n\n" +
                "Somehow you feel a little stronger..." +
                "\n\n" +
                "There is nothing to do here.");

        // warrior fight
        Gladiator warrior = EnemyCatalog.skeletonWarrior();
        JSONObject vanishText1 = StoryJson.createStory("As you step into the cell you see a skeleton in rusty metal armor," +
                " viciously pointing at you with it's skeletal fingers.");
        JSONObject vanishText2 = DialogJson.dialogFor(warrior, "YOU DIE NOW, LIVING SCUM!");
        JSONObject vanishText3 = StoryJson.createStory("The skeleton attacks you.");
        JSONObject vanishText4 = StoryJson.createStory("The skeleton drops to its knees, before collapsing to the ground." +
                "\n\n" +
                "Somehow you feel a little stronger..." +
                "\n\n" +
                "There is nothing to do here.");


        // Defining text variables
        JSONArray jsonCell1Intro = BodyParts.toJsonArray(flameText1, flameText2, flameText3);
        JSONArray jsonCell1Outro = BodyParts.toJsonArray(flameText4);

        JSONArray jsonCell2Intro = BodyParts.toJsonArray(stealText1, stealText2, stealText3);
        JSONArray jsonCell2Outro = BodyParts.toJsonArray(stealText4);

        JSONArray jsonCell3Intro = BodyParts.toJsonArray(vanishText1, vanishText2, vanishText3);
        JSONArray jsonCell3Outro = BodyParts.toJsonArray(vanishText4);


        // Inside the first cell
        fight1.setReality("FIGHT1");

        // 0
        Gladiator fight1_1 = EnemyCatalog.skeletonFlameLord();
        // Each entry state has its own enemy with a distinct win value from 100 to 103, so the
        // Back answer can tell which cells were already cleared. The fight step returns to this
        // same point, and the enemy's value picks the outro. Example: entry 0, win 100, Back sets
        // INSIDE 1.
        fight1_1.setVariable("FIGHT1", new VariableSet(100));
        fight1.putText(0, jsonCell1Intro);
        fight1.addAnswer(0, new QuestStep("Defend yourself", fight1, fight1_1));
        fight1.putText(100, jsonCell1Outro);
        fight1.addAnswer(100, new QuestStep("Back", inside, "INSIDE", new VariableSet(1)));

        // 2
        Gladiator fight1_2 = EnemyCatalog.skeletonFlameLord();
        fight1_2.setVariable("FIGHT1", new VariableSet(101));
        // Each enemy gets one boon for every cell cleared before its own. The second cell's
        // assassin is down here, so this flame lord gains the assassin's boon. Entry 2, win 101,
        // Back sets INSIDE 10.
        fight1_2.addSkill(SkillCatalog.createBoonOfTheAssassin());
        fight1.putText(2, jsonCell1Intro);
        fight1.addAnswer(2, new QuestStep("Fight!", fight1, fight1_2));
        fight1.putText(101, jsonCell1Outro);
        fight1.addAnswer(101, new QuestStep("Back", inside, "INSIDE", new VariableSet(10)));

        // 3
        Gladiator fight1_3 = EnemyCatalog.skeletonFlameLord();
        fight1_3.setVariable("FIGHT1", new VariableSet(102));
        // The third cell's warrior is down, so this enemy gets the warrior boon. Entry 3, win 102,
        // Back sets INSIDE 50.
        fight1_3.addSkill(SkillCatalog.createBoonOfTheWarrior());
        fight1.putText(3, jsonCell1Intro);
        fight1.addAnswer(3, new QuestStep("Fight!", fight1, fight1_3));
        fight1.putText(102, jsonCell1Outro);
        fight1.addAnswer(102, new QuestStep("Back", inside, "INSIDE", new VariableSet(50)));

        // 7
        Gladiator fight1_4 = EnemyCatalog.skeletonFlameLord();
        fight1_4.setVariable("FIGHT1", new VariableSet(103));
        // Entry 7 means the second and third cells are cleared, so both boons apply. Win 103, and
        // Back sets INSIDE 70, the all-cleared state.
        fight1_4.addSkill(SkillCatalog.createBoonOfTheAssassin());
        fight1_4.addSkill(SkillCatalog.createBoonOfTheWarrior());
        fight1.putText(7, jsonCell1Intro);
        fight1.addAnswer(7, new QuestStep("Fight!", fight1, fight1_4));
        fight1.putText(103, jsonCell1Outro);
        fight1.addAnswer(103, new QuestStep("Back", inside, "INSIDE", new VariableSet(70)));


        // fight 2
        fight2.setReality("FIGHT2");

        // 0
        Gladiator fight2_1 = EnemyCatalog.createSkeletonAssassin();
        // Entry 0, win 100, Back sets INSIDE 2.
        fight2_1.setVariable("FIGHT2", new VariableSet(100));
        fight2.putText(0, jsonCell2Intro);
        fight2.addAnswer(0, new QuestStep("Fight!", fight2, fight2_1));
        fight2.putText(100, jsonCell2Outro);
        fight2.addAnswer(100, new QuestStep("Back", inside, "INSIDE", new VariableSet(2)));

        // 1
        Gladiator fight2_2 = EnemyCatalog.createSkeletonAssassin();
        fight2_2.setVariable("FIGHT2", new VariableSet(101));
        // The first cell is cleared, so this enemy gets the flame lord boon. Entry 1, win 101,
        // Back sets INSIDE 10.
        fight2_2.addSkill(SkillCatalog.createBoonOfTheFlameLord());
        fight2.putText(1, jsonCell2Intro);
        fight2.addAnswer(1, new QuestStep("Fight!", fight2, fight2_2));
        fight2.putText(101, jsonCell2Outro);
        fight2.addAnswer(101, new QuestStep("Back", inside, "INSIDE", new VariableSet(10)));

        // 3
        Gladiator fight2_3 = EnemyCatalog.createSkeletonAssassin();
        fight2_3.setVariable("FIGHT2", new VariableSet(102));
        // Entry 3, win 102, Back sets INSIDE 60.
        fight2_3.addSkill(SkillCatalog.createBoonOfTheWarrior());
        fight2.putText(3, jsonCell2Intro);
        fight2.addAnswer(3, new QuestStep("Fight!", fight2, fight2_3));
        fight2.putText(102, jsonCell2Outro);
        fight2.addAnswer(102, new QuestStep("Back", inside, "INSIDE", new VariableSet(60)));

        // 5
        Gladiator fight2_4 = EnemyCatalog.createSkeletonAssassin();
        fight2_4.setVariable("FIGHT2", new VariableSet(103));
        // Entry 5 means the first and third cells are cleared. Win 103, Back sets INSIDE 70.
        fight2_4.addSkill(SkillCatalog.createBoonOfTheFlameLord());
        fight2_4.addSkill(SkillCatalog.createBoonOfTheWarrior());
        fight2.putText(5, jsonCell2Intro);
        fight2.addAnswer(5, new QuestStep("Fight!", fight2, fight2_4));
        fight2.putText(103, jsonCell2Outro);
        fight2.addAnswer(103, new QuestStep("Back", inside, "INSIDE", new VariableSet(70)));


        // fight 3
        fight3.setReality("FIGHT3");

        // 0
        Gladiator fight3_1 = EnemyCatalog.skeletonWarrior();
        // Entry 0, win 100, Back sets INSIDE 3.
        fight3_1.setVariable("FIGHT3", new VariableSet(100));
        fight3.putText(0, jsonCell3Intro);
        fight3.addAnswer(0, new QuestStep("Fight!", fight3, fight3_1));
        fight3.putText(100, jsonCell3Outro);
        fight3.addAnswer(100, new QuestStep("Back", inside, "INSIDE", new VariableSet(3)));

        // 1
        Gladiator fight3_2 = EnemyCatalog.skeletonWarrior();
        // Entry 1, win 101, Back sets INSIDE 50.
        fight3_2.addSkill(SkillCatalog.createBoonOfTheFlameLord());
        fight3_2.setVariable("FIGHT3", new VariableSet(101));
        fight3.putText(1, jsonCell3Intro);
        fight3.addAnswer(1, new QuestStep("Fight!", fight3, fight3_2));
        fight3.putText(101, jsonCell3Outro);
        fight3.addAnswer(101, new QuestStep("Back", inside, "INSIDE", new VariableSet(50)));

        // 2
        Gladiator fight3_3 = EnemyCatalog.skeletonWarrior();
        // Entry 2, win 102, Back sets INSIDE 60.
        fight3_3.addSkill(SkillCatalog.createBoonOfTheAssassin());
        fight3_3.setVariable("FIGHT3", new VariableSet(102));
        fight3.putText(2, jsonCell3Intro);
        fight3.addAnswer(2, new QuestStep("Fight!", fight3, fight3_3));
        fight3.putText(102, jsonCell3Outro);
        fight3.addAnswer(102, new QuestStep("Back", inside, "INSIDE", new VariableSet(60)));

        // 4
        Gladiator fight3_4 = EnemyCatalog.skeletonWarrior();
        // Entry 4 means the first and second cells are cleared. Win 103, Back sets INSIDE 70.
        fight3_4.addSkill(SkillCatalog.createBoonOfTheFlameLord());
        fight3_4.addSkill(SkillCatalog.createBoonOfTheAssassin());
        fight3_4.setVariable("FIGHT3", new VariableSet(103));
        fight3.putText(4, jsonCell3Intro);
        fight3.addAnswer(4, new QuestStep("Fight!", fight3, fight3_4));
        fight3.putText(103, jsonCell3Outro);
        fight3.addAnswer(103, new QuestStep("Back", inside, "INSIDE", new VariableSet(70)));


        return q;
    }
}
