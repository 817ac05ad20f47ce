package hu.sollaro.duelsrpg.quests;

import hu.sollaro.duelsrpg.core.text.BodyParts;
import hu.sollaro.duelsrpg.core.text.DialogJson;
import hu.sollaro.duelsrpg.core.text.StoryJson;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog2;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.ItemCatalog5;
import hu.sollaro.duelsrpg.model.answer.FindableLink;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestPoint;
import hu.sollaro.duelsrpg.model.answer.QuestStep;
import hu.sollaro.duelsrpg.model.answer.VariableSet;
import org.json.JSONObject;

public class AviaryQuests {

    /**
     * Builds the Missing Cat quest: a cave whose interior leads to a backpack with a one-time item
     * and to a conversation with a cultist outcast that always ends in a fight. Winning that fight
     * lets the player take the cat, which meets the only win condition.
     */
    public static Quest createMissingCatQuest() {
        //Start
        Quest missingCat = new Quest("The Missing Cat", 14);
        missingCat.setBrief(
                "%name%! My cat is gone! I've searched for her everywhere... well, almost everywhere. I bet she went to " +
                        "that scary cave, east of the Farsky Mill to hunt for rodents again... I'm too afraid to go there. " +
                        "They say some kind of outcast is living there.\n\n" +
                        "Please, can you bring my cat back?");
        missingCat.setRewards(ItemCatalog4.createStarterListF0());
        missingCat.setXpReward(30);

        // Every variable named by setReality or by a step must be declared here. No step ever
        // writes 0 to any of them, so each point's key-0 text is reached only through the
        // variable's starting value.
        missingCat.initVariable("got_cat");
        missingCat.initVariable("inside");
        missingCat.initVariable("animals");
        missingCat.initVariable("backpack");

        // The quest is won only when got_cat reaches 1. The only step that sets it is "Take the
        // cat", which is reachable only after the outcast has been defeated.
        missingCat.addWinCondition("got_cat", 1, "Cat Found");

        //Start point
        QuestPoint caveEntrance = new QuestPoint("cat_cave_entrance");
        // Points are registered before their contents are filled in. Steps refer to the QuestPoint
        // objects themselves, so a point can be targeted before its own text is added.
        missingCat.addQuestPoint(caveEntrance);

        QuestPoint caveInside = new QuestPoint("cat_cave_inside");
        missingCat.addQuestPoint(caveInside);

        QuestPoint caveAnimals = new QuestPoint("cat_cave_animals");
        missingCat.addQuestPoint(caveAnimals);

        QuestPoint caveBackpack = new QuestPoint("cat_cave_backpack");
        missingCat.addQuestPoint(caveBackpack);

        QuestPoint caveCat = new QuestPoint("cat_cave_the_cat");
        missingCat.addQuestPoint(caveCat);
        
        QuestPoint catFight = new QuestPoint("cat_fight1");
        missingCat.addQuestPoint(catFight);
        
        //Entrance Content
        caveEntrance.putDefaultText(
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                        "You have successfully found the cave east from the mill. You're getting tired of these endless" +
                        " number of caves... but a cat is in danger. Or could be in danger.\n\n" +
                        "There is no time to waste!"
                }))
        );
        // The entrance uses default text and answers, so it looks the same whatever the quest
        // variables hold.
        caveEntrance.addDefaultAnswer(new QuestStep( //Enter the cave
                "Enter the cave",
                caveInside
        ));
        
        //Inside Content, fall back
        caveInside.setReality("inside");
        // Texts and answers on this point are keyed by the current value of 'inside'.
        caveInside.putText(0,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "The inside of the cave is the size of an average living room. You see personal belongings here " +
                            "and there, but no bed or sheets or anything that could imply that someone is living here.\n\n" +
                            "This place must be just a temporary residence to someone."
                    }),
                    StoryJson.createStory(new String[]{
                            "Inside the cave you see two interesting things. There are small lifeless animals lying around, " +
                            "and a backpack on the ground."
                    })
                )
        );
        // Both answers in state 0 set 'inside' to 1, so the long first-visit description appears
        // only once. Later visits show the shorter text of state 1.
        caveInside.addAnswer(0, new QuestStep(
                "Check the backpack",
                caveBackpack, "inside", new VariableSet(1)
        ));
        caveInside.addAnswer(0, new QuestStep(
                "Check the dead animals",
                caveAnimals, "inside", new VariableSet(1)
        ));
        caveInside.putText(1,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                        "You are inside the cave. You see two interesting things. There are small lifeless animals lying " +
                        "around and a backpack on the ground."
                }))
        );
        // State 1 repeats state 0's answers unchanged, so 'inside' stays at 1 from here on.
        caveInside.addAnswer(1, new QuestStep(
                "Check the backpack",
                caveBackpack, "inside", new VariableSet(1)
        ));
        caveInside.addAnswer(1, new QuestStep(
                "Check the dead animals",
                caveAnimals, "inside", new VariableSet(1)
        ));
        
        //Backpack Content
        caveBackpack.setReality("backpack");
        caveBackpack.putText(0,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "You have seen such backpacks on cultists, but none of them were packed... Or stuffed full, like this."
                        })
                )
        );
        // Loops to the same point. Only the change of 'backpack' to 1 switches it to the search
        // result text.
        caveBackpack.addAnswer(0, new QuestStep(
                "Search the backpack",
                caveBackpack, "backpack", new VariableSet(1)
        ));
        caveBackpack.addAnswer(0, new QuestStep(
                "Back",
                caveInside
        ));

        //find thing
        FindableLink findableItem = new FindableLink(ItemCatalog2.createLicidun(1));
        caveBackpack.putText(1,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "In the backpack you find cheap food and some water. Worn out, dusty clothes for cold environment, " +
                            "and some broken first aid tools.\n\n" +
                            "The backpack's owner must have planned for a long distance trip.\n\n" +
                            "Among the worthless stuff, you find something valuable."
                        })
                )
        );
        // Setting 'backpack' to 2 leads to a state whose only answer is Back, so the item can be
        // taken once per run.
        caveBackpack.addAnswer(1, new QuestStep(
                "Take the item",
                caveBackpack, "backpack", new VariableSet(2),
                findableItem
        ));
        caveBackpack.putText(2,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "The backpack no longer has anything interesting in it anymore."
                        })
                )
        );
        caveBackpack.addAnswer(2, new QuestStep(
                "Back",
                caveInside
        ));

        
        //Animal Content
        caveAnimals.setReality("animals");
        // Keys used on this point are 0 to 11 for the cat sighting and the conversation, 100 after
        // the fight is won, and 101 once the search for the cat has begun. All of them are read
        // from 'animals'.
        caveAnimals.putText(0,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "As you examine the animal corpses from up close, you see that they are dried out rats. No blood, " +
                            "no injuries, just tiny, shrunk and skinny rat corpses."
                        }),
                        StoryJson.createStory(new String[]{
                            "As you stand up from your observation, you hear a cat's *meow* from behind a rock.\n\n" +
                            "She slowly shows herself to you, watching curiously."
                        }),
                        DialogJson.dialogJson(R.drawable.cat,"Cat", "*Meow*"),
                        StoryJson.createStory(new String[]{
                            "Just before you start to bend down to pick up the little furry beast, someone accost you from " +
                            "the entrance of the cave."
                        })
                )
        );
        // Self-loop: the point stays the same and only 'animals' advances. Every dialogue step
        // below moves from one speech to the next the same way.
        caveAnimals.addAnswer(0, new QuestStep(
                "Continue",
                caveAnimals, "animals", new VariableSet(1)
        ));

        Gladiator outcast = EnemyCatalog.createCultistOutcast();
        // Every attack step below leaves 'animals' untouched, so this is the only thing that moves
        // the point to key 100 after the fight. 100 sits well above the dialogue keys 0 to 11, so
        // more dialogue states can be added without clashing with it.
        outcast.setVariable("animals", new VariableSet(100)); //variable to lead to next step upon winning
        caveAnimals.putText(1,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "As you spin around, you see a figure, dressed in purple clothes. She seems to be a cultist but " +
                            "something is different. She looks really tired."
                        }),
                        DialogJson.dialogFor(outcast, "Hello there. In the heat of the moment I just cannot decide whether " +
                                "I'm extremely lucky or unlucky that you found me, and not them.")
                )
        );
        // The two openers lead to states 2 and 3, which differ only in the outcast's first line.
        // Both offer the same single reply and rejoin at state 4.
        caveAnimals.addAnswer(1, new QuestStep( //Who are you and what are you doing here?
                DialogJson.wrapTag("Who are you and what are you doing here?"),
                caveAnimals, "animals", new VariableSet(2)
        ));
        caveAnimals.addAnswer(1, new QuestStep( //You are a cultist so I would say Unlucky
                DialogJson.wrapTag("You are a cultist, so I would say, 'Unlucky'."),
                caveAnimals, "animals", new VariableSet(3)
        ));
        caveAnimals.putText(2,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She does not seem to be bothered by your presence. She talks casually, with a chatty voice."
                        }),
                        DialogJson.dialogFor(outcast, "My name does not mean anything anymore. My intentions do. Do not be misguided " +
                                "by my outfit. I'm not one of them, not anymore.")
                )
        );
        caveAnimals.addAnswer(2,
                new QuestStep( //I'm afraid you will have to prove so before i trust you...
                        DialogJson.wrapTag("I'm afraid you will have to prove so before I trust you..."),
                        caveAnimals, "animals", new VariableSet(4)
                )
        );
        caveAnimals.putText(3,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                        "She does not seems to be bothered by your presence. She talks casually, with a chatty voice."
                        }),
                        DialogJson.dialogFor(outcast, "Hear me out first. Then you can decide what to do next. Do not be " +
                                "misguided by my outfit. I'm not one of them, not anymore.")
                )
        );
        caveAnimals.addAnswer(3,
                new QuestStep( //I'm afraid you will have to prove so before i trust you...
                        DialogJson.wrapTag("I'm afraid you will have to prove so before I trust you..."),
                        caveAnimals, "animals", new VariableSet(4)
                )
        );

        caveAnimals.putText(4,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "With a big sigh she begins to speak..."
                        }),
                        DialogJson.dialogFor(outcast, "We have done terrible things. I have done terrible things. People have " +
                                "died... Even worse... You know Gisrol's ways. He is cruel, evil and ambitious."),
                        StoryJson.createStory(new String[]{
                            "She takes out a flask from her pocket and drinks deeply, before continuing her story."
                        }),
                        DialogJson.dialogFor(outcast, "He promised us gifts. He sits down with every one of his recruits " +
                                "and talks with them about their dreams, desires and goals. He offers you most of them, easily " +
                                "and immediately. No matter what, money, power, anything. The instant gratification which he " +
                                "offers is so tempting, but ultimately becomes one's sorrow.\n\n" +
                                "The urge to live slowly leaves our bodies and souls as we immediately get everything we yearn " +
                                "for. But these are just illusions, he plays with our senses and our minds. He is playing with " +
                                "the very nature of mankind.\n\n" +
                                "Do you understand what I'm talking about?")
                )
        );
        // States 5 and 6 are alternative tellings of the same speech, and both lead on to state 7.
        caveAnimals.addAnswer(4,
                new QuestStep( //Broadly...
                        DialogJson.wrapTag("Broadly... Go on"),
                        caveAnimals, "animals", new VariableSet(5)
                )
        );
        caveAnimals.addAnswer(4,
                new QuestStep( //Yes
                        DialogJson.wrapTag("Yes"),
                        caveAnimals, "animals", new VariableSet(6)
                )
        );
        // Attack answers set no variable. The result of the fight is applied through the variable
        // stored on outcast above.
        caveAnimals.addAnswer(4,
                new QuestStep( //No
                        DialogJson.wrapTag("No. But it was enough for me to decide your fate... now you die. (Attack)"),
                        caveAnimals, outcast
                )
        );

        // These six objects are built once and placed into the arrays for both state 5 and state
        // 6. State 5 reuses the last four, so editing one of them changes both versions of the
        // speech. blessing and dialog6 appear only in state 6; state 5 uses its own rushed opening
        // in their place.
        JSONObject blessing = StoryJson.createStory(new String[]{
                "She looks relieved, even friendly. You haven't encountered such cultist before."
        });
                JSONObject dialog6 = DialogJson.dialogFor(outcast, "Of course you do. You are the champion everyone talks " +
                        "about inside the cult. You must know of Gisrol's cunning ways.");
                        JSONObject blessing2 = StoryJson.createStory(new String[]{
                        "She looks at the dead rats now."
                });
                        JSONObject dialog7 = DialogJson.dialogFor(outcast, "So I ran away. I'm an outcast. The Crimson Cult is " +
                                "after me. Little do they know that I have learnt one of Gisrol's spells. The only " +
                                "solution, the only way to stay alive.");
                                JSONObject blessing3 = StoryJson.createStory(new String[]{
                                "Her eyes become purple as she continues. She crouches down to the cat and pets her."
                        });
                                        JSONObject dialog8 = DialogJson.dialogFor(outcast, "Gisrol has bound each of his " +
                                                "followers' soul. It doesn't matter if he knows where I am, he can still weaken me... Drain me. The " +
                                                "only way I could counter his powers is by doing the same. I found this " +
                                                "cave... Plenty of rats here. The cat has been hunting them day and night... " +
                                                "Just what I needed.\n\nGisrol is draining his followers' life energy slowly but constantly. That's " +
                                                "why he is so powerful... He is doing the same with me. The only chance is to drain these poor little " +
                                                "rodents' life energy to strengthen my body. I'm not powerful enough, I cannot do " +
                                                "it on humans... Nor that I would ever do that...\n\n" +
                                                "The cat is hunting rodents for me, I drain them out, I give her the skin and bones to play with. We are the " +
                                                "perfect allies.");
        caveAnimals.putText(5,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "Her speech is rushed and has an urgency to it."
                        }),
                        DialogJson.dialogFor(outcast, "Listen, you are the champion everyone talks about inside the cult. " +
                                "You must know of Gisrol's cunning ways."),
                        blessing2, dialog7, blessing3, dialog8
                )
        );
        caveAnimals.addAnswer(5,
                new QuestStep( //Let's suppose that I believe you. What do you want?
                        DialogJson.wrapTag("Let's suppose that I believe you. What do you want?"),
                        caveAnimals, "animals", new VariableSet(7)
                )
        );
        caveAnimals.addAnswer(5,
                new QuestStep( //I've heard enough.
                        DialogJson.wrapTag("I've heard enough. Now you die. (Attack)"),
                        caveAnimals, outcast
                )
        );

        caveAnimals.putText(6,
                BodyParts.toJsonArray(
                        blessing, dialog6, blessing2, dialog7, blessing3, dialog8
                )
        );
        caveAnimals.addAnswer(6, new QuestStep( //Let's suppose that I believe you. What do you want?
                DialogJson.wrapTag("Let's suppose that I believe you. What do you want?"),
                caveAnimals, "animals", new VariableSet(7)
        ));
        caveAnimals.addAnswer(6, new QuestStep( //I've heard enough.
                DialogJson.wrapTag("I've heard enough. Now you will die. (Attack)"),
                caveAnimals, outcast
        ));
        
        caveAnimals.putText(7,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She smiles what appears to be an honest smile."
                        }),
                        DialogJson.dialogFor(outcast, "Listen now champion. Our enemy is the same. That means... we are friends. " +
                                "Perhaps even allies."),
                        StoryJson.createStory(new String[]{
                            "She scans your face, looking for your intentions."
                        }),
                        DialogJson.dialogFor(outcast, "Here is the deal. I will give you crucial information about him, and " +
                                "you let me go free. You forget that we met, and don't say anything to anyone about me.\n\nHow does that sound?")
                )
        );
        caveAnimals.addAnswer(7,
                new QuestStep( //Deal.
                        DialogJson.wrapTag("Deal. Now let me hear your information."),
                        caveAnimals, "animals", new VariableSet(8)
                )
        );
        caveAnimals.addAnswer(7,
                new QuestStep( //I don't think so.
                        DialogJson.wrapTag("I don't think so. You are a cultist... I can't let you go free... " +
                                "So now you will have to die. (Attack)"),
                        caveAnimals, outcast
                )
        );
        
        caveAnimals.putText(8,
                BodyParts.toJsonArray(
                        DialogJson.dialogFor(outcast, "Marvelous. Now hear me out... Gisrol got something really... really.." +
                                " REALLY RARE. He acquired a dragonling. I don't know how, I don't know when, " +
                                "but he has one. Yes... a living, breathing young dragon... I don't know the exact " +
                                "species as it still has red scales on its wings, like every dragon its certain age."),
                        StoryJson.createStory(new String[]{
                            "Her eyes turn purple, tainted with unholy power, her face shows little signs of envy."
                        }),
                        DialogJson.dialogFor(outcast, "And what do dragons have that humans don't? A thousand years lifespan. " +
                                "According to some researchers, a few species can even live for five to ten thousand years."),
                        StoryJson.createStory(new String[]{
                                "She begins to speak with uncontained jealousy, clearly no longer caring to hide her envy."
                        }),
                        DialogJson.dialogFor(outcast, "Imagine all the possibilities, all the life force you could get from a " +
                                "thousand years... And Master Gisrol could reach this in the very near future. If he " +
                                "could weaken the dragon to a certain point, when its magic resistance " +
                                "becomes fragile enough...\n\nMaster Gisrol could drain its soul!\n\nNone has " +
                                "done this before, at least not that we know of. If he succeeds he won't only gain thousands " +
                                "of years to his lifespan, but also the powers of a dragon..."),
                        StoryJson.createStory(new String[]{
                                "Her eyes return to normal and her breathing is quick."
                        }),
                        DialogJson.dialogFor(outcast, "Yeah... So... That is it. If you want to defeat him, get his dragonling " +
                                "free... before the time runs out.")
                )
        );
        
        // Agreeing moves on to state 9; refusing starts the fight straight away.
        caveAnimals.addAnswer(8,
                new QuestStep( //Your story seems to connect some dots.
                        DialogJson.wrapTag("Your story seems to connect some dots. I true to my word, you can go now."),
                        caveAnimals, "animals", new VariableSet(9)
                )
        );
        caveAnimals.addAnswer(8,
                new QuestStep( //Nice story.
                        DialogJson.wrapTag("Nice story. I will determine whether it's true or not, after I have killed you. (Attack)"),
                        caveAnimals, outcast
                )
        );
        
        caveAnimals.putText(9,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She laughs with joy."
                        }),
                        DialogJson.dialogFor(outcast, "Haha! thank you! I somehow knew you would let me go free. Now please " +
                                "turn aways for a second... If you don't want to see something really horrific. I will need " +
                                "every drop of energy before I continue my travel...\n\nWhere is that cat now...?")
                )
        );

        // State 9 offers only this answer, and state 11 offers only an attack, so the deal branch
        // never ends peacefully. Every path through the conversation ends in the fight with the
        // outcast.
        caveAnimals.addAnswer(9,
                new QuestStep( //What do you want with the cat?
                        DialogJson.wrapTag("Wait... What do you want with the cat?"),
                        caveAnimals, "animals", new VariableSet(10)
                )
        );
        
        caveAnimals.putText(10,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She looks at you with a confused expression."
                        }),
                        DialogJson.dialogFor(outcast,"I need one last energy shot. I'll drain her life energy. Cats and " +
                                "smaller dogs are the biggest creatures that I can siphon.\n\nNow where is it? " +
                                "Come on kitty... Where are you?")
                )
        );

        // Protesting leads to state 11, which still ends in the fight; the other answer starts it
        // immediately.
        caveAnimals.addAnswer(10, new QuestStep( //You never said that you want to kill the cat.
                DialogJson.wrapTag("That wasn't part of the deal. You never said that you want to kill the cat."),
                caveAnimals, "animals", new VariableSet(11)
        ));

        caveAnimals.addAnswer(10, new QuestStep( //I can't agree to that.
                DialogJson.wrapTag("I can't agree to that, you will have to face me instead of the cat! (Attack)"),
                caveAnimals, outcast
        ));
        
        caveAnimals.putText(11,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                            "She seems to be a little angry now. Her eyes turn purple again, and her voice becomes distorted.\n\n" +
                            "It looks like she cannot control the unholy taint inside her."
                        }),
                        DialogJson.dialogFor(outcast,"Well you haven't said I can't... So step aside or DIE!")
                )
        );
        
        caveAnimals.addAnswer(11, new QuestStep( //For a second I thought you were different... But Gisrol took your soul too. Prepare to die.
                DialogJson.wrapTag("For a second I thought you were different... But Gisrol took your soul too. " +
                        "Prepare to die."),
                caveAnimals, outcast
        ));


        // Reachable only by winning the fight, since nothing else writes 100. It offers a single
        // answer, so the player must search for the cat before leaving this point.
        caveAnimals.putText(100,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                                "The cultist outcast falls to the ground. Looks like Master Gisrol's spell reached " +
                                "her even from a distance. The outcast's body is drained out just like the rats on the ground."
                        })
                )
        );

        // Moves 'animals' to 101 before the cat point is shown. When "Take the cat" returns here,
        // the follow-up text 101 is displayed instead of this search answer again.
        caveAnimals.addAnswer(100, new QuestStep( //Cat search
                "Search for the cat",
                caveCat, "animals", new VariableSet(101)
        ));

        //Cat step

        //find item

        FindableLink catItem = new FindableLink(ItemCatalog5.createCat());

        // caveCat has no setReality and only default content, so it always shows the same find
        // text.
        caveCat.putDefaultText(
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                        "You walk around the cave looking for the possible hideouts of the cat. After a few seconds you find her."
                }), DialogJson.dialogJson(R.drawable.cat,"Cat", "*Meow*"))
        );

        // Returns to the animals point rather than the cave interior. 'animals' already holds 101
        // by now, so the player lands on the "You have the cat" text. catItem is handed over in
        // the same step that sets got_cat.
        caveCat.addDefaultAnswer(new QuestStep(
                "Take the cat",
                caveAnimals, "got_cat", new VariableSet(1),
                catItem
        ));

        caveAnimals.putText(101,
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                                "You have the cat. You can leave now if you want."
                        })
                )
        );

        // Back to the interior. 'inside' is already 1 there, so the short description is shown.
        caveAnimals.addAnswer(101, new QuestStep(
                "Back",
                caveInside
        ));


        Gladiator outcastAgain = EnemyCatalog.createCultistOutcast();
        catFight.putDefaultText(
                BodyParts.toJsonArray(StoryJson.createStory(new String[]{
                                "Fight vs Cultist Outcast"
                        })
                )
        );

        catFight.addDefaultAnswer(new QuestStep(
                "Fight!",
                catFight, outcastAgain
        ));


        return missingCat;
    }
}
