/*
 * Builds the game's mail and level-reward containers, each a new Container with an icon drawable,
 * a title, a level, a description, a second icon set through setIconResId, and one or more item
 * stacks from the item and rune catalogs. Story mails go through createMail or createDefaultMail.
 * Reward mails go through createRewardContainer, which fills in the faction text and icon.
 * getMailsForEventStep and getMailsForLevel pick which mails to hand out for a story step or a
 * player level, and getAllMails gathers one of every mail. No state is kept between calls, so
 * every call returns fresh objects that callers may change freely.
 */
package hu.sollaro.duelsrpg.items;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.npc.NpcRegistry;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.container.Container;

import java.util.ArrayList;
import java.util.List;

public class MailFactory {
    /**
     * Sent at event step 14 together with the frost aid mail. It is built at level 10 with the
     * elder_sage sender icon, and its only item is a stack of 20 Scraps of Wisdom.
     */
    public static Container createSuspicionMail() {
        Container mail = createMail(R.drawable.mail, "About my suspicion", 10);
        mail.setDescription("I think the Crimson Cult is hiding a dragon... I will send my scouts of the forest to spy on them.\n\nI shall write you soon!");
        mail.setIconResId(R.drawable.elder_sage);
        // The count goes straight to createScrapOfWisdom; the builders in this class use 10, 15 or
        // 20.
        mail.addItem(ItemCatalog2.createScrapOfWisdom(20));
        return mail;
    }
    /**
     * Handed out alone at event step 16, with the same sender icon and reward as the suspicion
     * mail.
     */
    public static Container createDragonConfirmedMail() {
        Container mail = createMail(R.drawable.mail, "I was right!", 10);
        mail.setDescription("They have a dragon. No doubt. The Crimson Cult could be more dangerous than I thought. This so called Master Gisrol must be stopped.");
        mail.setIconResId(R.drawable.elder_sage);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(20));
        return mail;
    }
    /**
     * Handed out alone at event step 13; it holds three Summer's Tears.
     */
    public static Container createFireAidMail() {
        Container mail = createMail(R.drawable.mail, "Aid With Fire", 10);
        mail.setDescription("I think you could use this...");
        mail.setIconResId(R.drawable.brotherhood_frost);
        mail.addItem(ItemCatalog2.createSummersTear(3));
        return mail;
    }
    /**
     * Handed out first at event step 14, before the suspicion mail; it holds two Icemetal.
     */
    public static Container createFrostAidMail() {
        Container mail = createMail(R.drawable.mail, "Aid With Frost", 10);
        mail.setDescription("I think you could use this...");
        mail.setIconResId(R.drawable.brotherhood_scholar);
        mail.addItem(ItemCatalog2.createIcemetal(2));
        return mail;
    }
    /**
     * Unlike the other story mails, this one uses level 23, the same number as the event step that
     * hands it out.
     */
    public static Container createInvitationMail() {
        Container mail = createMail(R.drawable.mail, "An invitation", 23);
        // The %name% token is stored literally in the description; nothing in this class replaces
        // it.
        mail.setDescription("Mentor %name%, you have an official invitation from the City Council. They would like to discuss the recent happenings about the epidemic.\n\nWe shall meet in the tavern soon, I'll show you the building.");
        mail.setIconResId(R.drawable.brotherhood_scholar);
        mail.addItem(ItemCatalog.createPocketBell());
        return mail;
    }
    /**
     * Builds one fresh instance of each mail, in this order: the two test mails, the five story
     * mails, then the reward mails for levels 6 through 28. The list is typed as Item, so each
     * Container is added as an Item. createRuneHelpMail is left out because it returns the same
     * contents as the level 6 mail.
     */
    public static List<Item> getAllMails() {
        List<Item> list = new ArrayList<>();
        list.add(createTestMail());
        list.add(createTestMail2());
        list.add(createFireAidMail());
        list.add(createFrostAidMail());
        list.add(createInvitationMail());
        list.add(createSuspicionMail());
        list.add(createDragonConfirmedMail());
        list.add(createLevel6RewardMail());
        list.add(createLevel7RewardMail());
        list.add(createLevel8RewardMail());
        list.add(createLevel9RewardMail());
        list.add(createLevel10RewardMail());
        list.add(createLevel11RewardMail());
        list.add(createLevel12RewardMail());
        list.add(createLevel13RewardMail());
        list.add(createLevel14RewardMail());
        list.add(createLevel15RewardMail());
        list.add(createLevel16RewardMail());
        list.add(createLevel17RewardMail());
        list.add(createLevel18RewardMail());
        list.add(createLevel19RewardMail());
        list.add(createLevel20RewardMail());
        list.add(createLevel21RewardMail());
        list.add(createLevel22RewardMail());
        list.add(createLevel23RewardMail());
        list.add(createLevel24RewardMail());
        list.add(createLevel25RewardMail());
        list.add(createLevel26RewardMail());
        list.add(createLevel27RewardMail());
        list.add(createLevel28RewardMail());
        return list;
    }
    /**
     * No setIconResId call follows here, so this mail sets only the drawable passed to the
     * constructor.
     */
    public static Container createTestMail() {
        Container mail = createMail(R.drawable.mail, "Test Mail Debug", 10);
        mail.setDescription("Debug mail desc...");
        mail.addItem(ItemCatalog4.createDebugTestSword());
        return mail;
    }
    /**
     * createDefaultMail gives the same result as createMail with R.drawable.mail, so only the
     * title, level and contents differ from the first test mail.
     */
    public static Container createTestMail2() {
        Container mail = createDefaultMail("Test Mail Debug 2", 10);
        mail.setDescription("Debug mail desc...  2");
        mail.setIconResId(R.drawable.brotherhood_frost);
        mail.addItem(ItemCatalog4.createDebugTestGloves());
        return mail;
    }
    /**
     * Each reward builder passes one number both in the title and as the container level, then
     * adds its own items. Changing one without the other makes the title and level disagree.
     */
    public static Container createLevel15RewardMail() {
        Container mail = createRewardContainer("Level 15 Rewards Container", 15);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }

    public static Container createLevel16RewardMail() {
        Container mail = createRewardContainer("Level 16 Rewards Container", 16);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(20));
        return mail;
    }

    public static Container createLevel17RewardMail() {
        Container mail = createRewardContainer("Level 17 Rewards Container", 17);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(20));
        return mail;
    }

    public static Container createLevel18RewardMail() {
        Container mail = createRewardContainer("Level 18 Rewards Container", 18);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(10));
        return mail;
    }
    public static Container createLevel19RewardMail() {
        Container mail = createRewardContainer("Level 19 Rewards Container", 19);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(10));
        return mail;
    }
    public static Container createLevel20RewardMail() {
        Container mail = createRewardContainer("Level 20 Rewards Container", 20);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(10));
        return mail;
    }
    /**
     * Levels 21 and 22 are the only rewards that add a gear piece alongside the scraps.
     */
    public static Container createLevel21RewardMail() {
        Container mail = createRewardContainer("Level 21 Rewards Container", 21);
        mail.addItem(ItemCatalog4.createValiantLeadersShoulderPads());
        mail.addItem(ItemCatalog2.createScrapOfWisdom(10));
        return mail;
    }
    public static Container createLevel22RewardMail() {
        Container mail = createRewardContainer("Level 22 Rewards Container", 22);
        mail.addItem(ItemCatalog4.createValiantLeadersLeggings());
        mail.addItem(ItemCatalog2.createScrapOfWisdom(10));
        return mail;
    }
    public static Container createLevel23RewardMail() {
        Container mail = createRewardContainer("Level 23 Rewards Container", 23);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }
    public static Container createLevel24RewardMail() {
        Container mail = createRewardContainer("Level 24 Rewards Container", 24);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }
    /**
     * The level 6 reward holds an emerald and the Minor Pyromancer Rune and no scraps;
     * createRuneHelpMail reuses it.
     */
    public static Container createLevel6RewardMail() {
        Container mail = createRewardContainer("Level 6 Rewards Container", 6);
        mail.addItem(ItemCatalog2.createShinyEmerald(1));
        mail.addItem(RuneCatalog.createMinorPyromancerRune());
        return mail;
    }
    /**
     * The mail that brings the first rune (Minor Pyromancer Rune) for the runes tutorial: the
     * level 6 reward mail.
     */
    public static Container createRuneHelpMail() {
        // Each call builds a new level 6 container, so it matches what getMailsForLevel gives for
        // that branch but is a separate object.
        return createLevel6RewardMail();
    }
    public static Container createLevel25RewardMail() {
        Container mail = createRewardContainer("Level 25 Rewards Container", 25);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }

    public static Container createLevel26RewardMail() {
        Container mail = createRewardContainer("Level 26 Rewards Container", 26);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }
    public static Container createLevel27RewardMail() {
        Container mail = createRewardContainer("Level 27 Rewards Container", 27);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(10));
        return mail;
    }

    public static Container createLevel28RewardMail() {
        Container mail = createRewardContainer("Level 28 Rewards Container", 28);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(10));
        return mail;
    }
    /**
     * Level 7 gives two Sunsilk and one Krakor Tusk instead of scraps.
     */
    public static Container createLevel7RewardMail() {
        Container mail = createRewardContainer("Level 7 Rewards Container", 7);
        mail.addItem(ItemCatalog2.createSunsilk(2));
        mail.addItem(ItemCatalog2.createKrakorTusk(1));
        return mail;
    }
    public static Container createLevel8RewardMail() {
        Container mail = createRewardContainer("Level 8 Rewards Container", 8);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(10));
        return mail;
    }
    public static Container createLevel9RewardMail() {
        Container mail = createRewardContainer("Level 9 Rewards Container", 9);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }
    public static Container createLevel10RewardMail() {
        Container mail = createRewardContainer("Level 10 Rewards Container", 10);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }
    public static Container createLevel11RewardMail() {
        Container mail = createRewardContainer("Level 11 Rewards Container", 11);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }
    public static Container createLevel12RewardMail() {
        Container mail = createRewardContainer("Level 12 Rewards Container", 12);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }
    public static Container createLevel13RewardMail() {
        Container mail = createRewardContainer("Level 13 Rewards Container", 13);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(20));
        return mail;
    }
    public static Container createLevel14RewardMail() {
        Container mail = createRewardContainer("Level 14 Rewards Container", 14);
        mail.addItem(ItemCatalog2.createScrapOfWisdom(15));
        return mail;
    }
    /**
     * Uses the reward chest drawable in place of the mail drawable. The faction name and icon are
     * read from FactionRegistry each time a container is built, so the text reflects the registry
     * at that moment. For example, a faction name F gives "Support from the F.".
     */
    private static Container createRewardContainer(String name, int level) {
        Container mail = new Container(R.drawable.lvlup_reward_chest, name, level);
        mail.setDescription("Support from the " + FactionRegistry.getName() + ".");
        mail.setIconResId(FactionRegistry.getIconResId());
        return mail;
    }
    /**
     * Maps a story step to the mails it delivers, in the order they should be added. For example,
     * step 14 returns [frost aid, suspicion] and step 16 returns [dragon confirmed]. Any other
     * step, such as 15, gives an empty list rather than null.
     */
    public static List<Container> getMailsForEventStep(int step) {
        List<Container> list = new ArrayList<>();
        if (step == 13) {
            list.add(createFireAidMail());
        } else if (step == 14) {
            list.add(createFrostAidMail());
            list.add(createSuspicionMail());
        } else if (step == 16) {
            list.add(createDragonConfirmedMail());
        } else if (step == 23) {
            list.add(createInvitationMail());
        }
        return list;
    }
    /**
     * The icon, title and level go unchanged to the Container constructor. Description, sender
     * icon and items are left to the caller.
     */
    private static Container createMail(int iconResId, String name, int level) {
        return new Container(iconResId, name, level);
    }
    private static Container createDefaultMail(String name, int level) {
        return createMail(R.drawable.mail, name, level);
    }
    /**
     * Returns at most one reward mail for the given level; levels outside the checked values give
     * an empty list.
     */
    public static List<Container> getMailsForLevel(int level) {
        List<Container> list = new ArrayList<>();
        // This first branch compares against NpcRegistry.maxSlots rather than a literal. Because
        // the chain stops at the first match, the level equal to that value gets the level 6
        // reward, ahead of any later literal check for the same number.
        if (level == NpcRegistry.maxSlots) {
            list.add(createLevel6RewardMail());
        } else if (level == 7) {
            list.add(createLevel7RewardMail());
        } else if (level == 8) {
            list.add(createLevel8RewardMail());
        } else if (level == 9) {
            list.add(createLevel9RewardMail());
        } else if (level == 10) {
            list.add(createLevel10RewardMail());
        } else if (level == 11) {
            list.add(createLevel11RewardMail());
        } else if (level == 12) {
            list.add(createLevel12RewardMail());
        } else if (level == 13) {
            list.add(createLevel13RewardMail());
        } else if (level == 14) {
            list.add(createLevel14RewardMail());
        } else if (level == 15) {
            list.add(createLevel15RewardMail());
        } else if (level == 16) {
            list.add(createLevel16RewardMail());
        } else if (level == 17) {
            list.add(createLevel17RewardMail());
        } else if (level == 18) {
            list.add(createLevel18RewardMail());
        } else if (level == 19) {
            list.add(createLevel19RewardMail());
        } else if (level == 20) {
            list.add(createLevel20RewardMail());
        } else if (level == 21) {
            list.add(createLevel21RewardMail());
        } else if (level == 22) {
            list.add(createLevel22RewardMail());
        } else if (level == 23) {
            list.add(createLevel23RewardMail());
        } else if (level == 24) {
            list.add(createLevel24RewardMail());
        } else if (level == 25) {
            list.add(createLevel25RewardMail());
        } else if (level == 26) {
            list.add(createLevel26RewardMail());
        } else if (level == 27) {
            list.add(createLevel27RewardMail());
        } else if (level == 28) {
            // Level 28 is the last level checked, so level 29 and above return an empty list.
            list.add(createLevel28RewardMail());
        }
        return list;
    }
}
