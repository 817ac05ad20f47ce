/*
 * Builds the staff-recruitment offers, each a single-stage Quest tied to a Group taken from
 * MissionRegistry, and picks out the ones a given gladiator may see. Each create method writes a
 * stage of dialogue, attaches a Reward that carries the group, wraps both in a Quest, and adds a
 * hint. It then adds "messages", which are flags that must appear in the gladiator's resistances,
 * and "notes", which are flags that must not appear there. getAvailableEvents builds all thirteen
 * offers afresh on every call and skips duplicates. It then keeps only the offers whose level and
 * flag checks pass.
 */
package hu.sollaro.duelsrpg.chatevents;

import android.util.Log;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.quest.Quest;
import hu.sollaro.duelsrpg.model.quest.QuestStage;
import hu.sollaro.duelsrpg.model.quest.Reward;
import hu.sollaro.duelsrpg.model.group.Group;

import java.util.ArrayList;
import java.util.List;

public class ChatEvents {

    /**
     * Uses List.contains, so whether an offer counts as a duplicate depends on Quest.equals; both
     * branches log getLocation().getName(), so a quest whose location is null would throw here.
     */
    private static void addToPreList(List<Quest> preApprovedChatEvents, Quest chatEvent) {
        if (!preApprovedChatEvents.contains(chatEvent)) {
            Log.i("CHAT_EVENT_", "adding to pre-list: " + chatEvent.getLocation().getName());
            preApprovedChatEvents.add(chatEvent);
        } else {
            Log.i("CHAT_EVENT_", "NOT adding to pre-list: " + chatEvent.getLocation().getName());
        }
    }

    public static Quest createBreeshaEvent() {
        // Gated only by BREESHA_UNLOCKED_AS_STAFF and the level check; there are no notes, so no
        // flag can block it.
        final Group group = MissionRegistry.breesha;

        QuestStage stage1 = new QuestStage("Gerard has finished with the paperwork, I can start right now!");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        // The %name% token stays in the text as written; nothing in this class substitutes it.
        chatEvent.addHint("Greetings Mentor %name%!");
        chatEvent.addMessage("BREESHA_UNLOCKED_AS_STAFF");

        return chatEvent;
    }

    public static Quest createPetWolfEvent() {
        // The only offer with notes: a gladiator holding both required flags is still refused if
        // either GOT_UNHOLY_POWERS or YOU_KLLED_BRUTUS is among its resistances.
        final Group group = MissionRegistry.brutus;

        QuestStage stage1 = new QuestStage("*Woof*");
        stage1.addReward(new Reward("Come on " + group.getName() + "!", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("*Licks your hand*");
        chatEvent.addMessage("PET_WOLF_UNLOCKED_AS_STAFF");
        chatEvent.addMessage("GOT_WEREWOLF_POWERS");
        chatEvent.addNote("GOT_UNHOLY_POWERS");
        chatEvent.addNote("YOU_KLLED_BRUTUS");

        return chatEvent;
    }

    public static Quest createBlacksmithEvent() {
        // No messages or notes are added, so only the level check decides whether this offer
        // appears.
        final Group group = MissionRegistry.stiggur;

        QuestStage stage1 = new QuestStage("Since Headmaster Zurlhu has gone, I must have to look for a new employer. Tormod told me that you could use the help of a good blacksmith, so here I am, the best in Highriver!");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Mentor %name%!");

        return chatEvent;
    }

    public static Quest createGoldfangEvent() {
        final Group group = MissionRegistry.goldfang;

        QuestStage stage1 = new QuestStage("Thank you for leading me out from the Old Garden. I thought I was going to die there... So... Will you accept the Infamous Hoods Gang's leader as one of your staff?");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Mentor %name%!");
        chatEvent.addMessage("GOLDFANG_IS_FRIEND_AND_SAVED_IN_OG");

        return chatEvent;
    }

    public static Quest createMarcusEvent() {
        final Group group = MissionRegistry.marcus;

        QuestStage stage1 = new QuestStage("Gerard has finished with the paperwork, I can start right now!");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Mentor %name%!");
        chatEvent.addMessage("MARCUS_UNLOCKED_AS_STAFF");

        return chatEvent;
    }

    public static Quest createHunterEvent() {
        // Like the blacksmith offer, this one has no flags, so any gladiator whose level is high
        // enough gets it.
        final Group group = MissionRegistry.nordin;

        QuestStage stage1 = new QuestStage("You could have a good use of a skillful hunter... I know everything about the forest. Exotic beasts, rare herbs, you name it!");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Hi Mentor %name%!");

        return chatEvent;
    }

    public static Quest createZelonCloneEvent() {
        final Group group = MissionRegistry.five;

        QuestStage stage1 = new QuestStage("Thank you for letting me flee from that lab.\n\nI would gladly help you with my skills in the future.");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Mentor %name%!");
        chatEvent.addMessage("ZELON_CLONE_FIVE_LET_GO");

        return chatEvent;
    }

    public static Quest createOldCultistEvent() {
        // Both flags are required; a gladiator with OLD_CULTIST_STAY but without
        // GOT_UNHOLY_BOOK_AND_STAFF is filtered out.
        final Group group = MissionRegistry.murck;

        QuestStage stage1 = new QuestStage("Thank you for letting me stay.\n\nI would gladly help you with my skills in the future.");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Master... I mean, Mentor %name%!");
        chatEvent.addMessage("OLD_CULTIST_STAY");
        chatEvent.addMessage("GOT_UNHOLY_BOOK_AND_STAFF");

        return chatEvent;
    }

    public static Quest createOnoraEvent() {
        final Group group = MissionRegistry.onora;

        QuestStage stage1 = new QuestStage("Gerard has finished with the paperwork, I can start right now!");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Mentor %name%!");
        chatEvent.addMessage("ONORA_UNLOCKED_AS_STAFF");

        return chatEvent;
    }

    public static Quest createRoryEvent() {
        final Group group = MissionRegistry.rory;

        QuestStage stage1 = new QuestStage("Let's start this right now. You won't be disappointed...");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Mentor %name%!");
        chatEvent.addMessage("RORY_UNLOCKED_AS_STAFF");

        return chatEvent;
    }

    public static Quest createValiantCircleEvent() {
        final Group group = MissionRegistry.fedelm;

        QuestStage stage1 = new QuestStage("I would gladly help you with my researches, just tell me what you need.");
        // Unlike the other offers, the reward line puts the group's name at the end of the
        // sentence.
        stage1.addReward(new Reward("Alright, show me what you can do " + group.getName() + ".", group));

        Quest chatEvent = new Quest(group, stage1);
        // No flags are set, so this offer is gated by level alone.
        chatEvent.addHint("Greetings Mentor Valiant Circle %name%!");

        return chatEvent;
    }

    public static Quest createXalurEvent() {
        final Group group = MissionRegistry.xalur;

        QuestStage stage1 = new QuestStage("Thank you for helping me out.\n\nI would gladly help you with my skills in the future.");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Mentor %name%!");
        chatEvent.addMessage("YOU_HELPED_XALUR");

        return chatEvent;
    }

    /**
     * Returns a new list of newly built quests on each call, in the order of the addToPreList
     * calls below; nothing is cached between calls.
     */
    public static List<Quest> getAvailableEvents(Gladiator gladiator) {
        List<Quest> preApprovedChatEvents = new ArrayList<>();

        addToPreList(preApprovedChatEvents, createValiantCircleEvent());
        addToPreList(preApprovedChatEvents, createPetWolfEvent());
        addToPreList(preApprovedChatEvents, createMineEvent());
        addToPreList(preApprovedChatEvents, createOldCultistEvent());
        addToPreList(preApprovedChatEvents, createHunterEvent());
        addToPreList(preApprovedChatEvents, createZelonCloneEvent());
        addToPreList(preApprovedChatEvents, createXalurEvent());
        addToPreList(preApprovedChatEvents, createBlacksmithEvent());
        addToPreList(preApprovedChatEvents, createGoldfangEvent());
        addToPreList(preApprovedChatEvents, createBreeshaEvent());
        addToPreList(preApprovedChatEvents, createOnoraEvent());
        addToPreList(preApprovedChatEvents, createMarcusEvent());
        addToPreList(preApprovedChatEvents, createRoryEvent());

        List<Quest> chatEvents = new ArrayList<>();

        for (Quest chatEvent : preApprovedChatEvents) {
            Log.i("CHAT_EVENT_", " = = = = chatEvent: " + chatEvent.getLocation().getName());

            boolean levelIsOk = true;
            // The comparison is strict: a level-5 gladiator passes a min cost of 5 but fails a min
            // cost of 6.
            if (gladiator.getLevel() < chatEvent.getLocation().getMinCost()) {
                levelIsOk = false;
            }
            Log.i("CHAT_EVENT_", "level is OK: " + levelIsOk);
            // every required flag must be present, every excluded flag must be absent
            boolean wvsAreOk = true;
            // The loops do not stop at the first failure; they keep scanning, but once wvsAreOk is
            // false it stays false.
            for (String message : chatEvent.getMessages()) {
                if (!gladiator.getResistances().contains(message)) {
                    wvsAreOk = false;
                }
            }
            // An offer with no messages and no notes always passes this stage, even when the
            // gladiator's resistances are empty.
            for (String note : chatEvent.getNotes()) {
                if (gladiator.getResistances().contains(note)) {
                    wvsAreOk = false;
                }
            }

            Log.i("CHAT_EVENT_", "wvs are Ok: " + wvsAreOk);

            // Both checks must hold; an offer that fails either one is dropped.
            if (levelIsOk && wvsAreOk) {
                chatEvents.add(chatEvent);
            }
        }

        return chatEvents;
    }

    public static Quest createMineEvent() {
        // No flags are set, so only the level check gates the mine offer.
        final Group group = MissionRegistry.berit;

        QuestStage stage1 = new QuestStage("There is still gold down there in the Abandoned Mine... You just have to know where to start looking for.\n\n" +
                "I would gladly help you with my skills in the future.");
        stage1.addReward(new Reward("Alright, " + group.getName() + " show me what you can do.", group));

        Quest chatEvent = new Quest(group, stage1);
        chatEvent.addHint("Greetings Mentor %name%!");

        return chatEvent;
    }

}
