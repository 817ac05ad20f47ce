/*
 * Builds the quest-only items of the game, each paired with a drawable resource id from R and a
 * display name. Each static factory creates a new QuestItem on every call and may set a flavour
 * description through the setter before returning it. getAllItems calls most of these factories in
 * a fixed order and collects the results into one new list. Holds no state, so calls can happen in
 * any order. createPoisonSample is the one factory that reads another catalog, taking its text
 * from an enemy built by EnemyCatalog.
 */
package hu.sollaro.duelsrpg.items;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.enemies.EnemyCatalog;
import hu.sollaro.duelsrpg.items.quest.QuestItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts only as a namespace for static factories and is never instantiated here; each call returns
 * a separate object, so changing one returned item never affects another.
 */
public class ItemCatalog5
{
    /**
     * Sets the description right after construction, the same two-step pattern most factories
     * below follow.
     */
    public static QuestItem createLostBackpack()
    {
        QuestItem questItem = new QuestItem(R.drawable.adventurer_backpack, "Lost Backpack");
        questItem.setDescription("Nordin's lost backpack.");
        return questItem;
    }

    /**
     * The description text refers to the troll quest, and createBoarCorpse offers a second item
     * for the same task.
     */
    public static QuestItem createWolfCorpse()
    {
        QuestItem questItem = new QuestItem(R.drawable.wolf_idle,"Wolf Corpse");
        questItem.setDescription("The corpse of Brutus. You can show this to the Mountain Troll to complete his task.");
        return questItem;
    }



    /**
     * Sets no description, so the item keeps whatever default QuestItem gives it; pipe, lost book,
     * cargo box, dagger, shiny key and prison keychain do the same.
     */
    public static QuestItem createPhoenixFeather()
    {
        return new QuestItem(R.drawable.phoenix_feather, "Phoenix Feather");
    }

    public static QuestItem createPipe()
    {
        return new QuestItem(R.drawable.pipe,"Pipe");
    }

    public static QuestItem createPitZvarc()
    {
        QuestItem questItem = new QuestItem(R.drawable.zvarc, "Pit Zvarc");
        questItem.setDescription("For unknown reasons most snakes love to place their nests nearby these minerals.");
        return questItem;
    }

    public static QuestItem createLostBook()
    {
        return new QuestItem(R.drawable.book1, "Lost Book");
    }

    public static QuestItem createBreathingStone()
    {
        QuestItem questItem = new QuestItem(R.drawable.breathing_stone, "Breathing Stone");
        questItem.setDescription("As you hold this piece of rock in your hand, you feel air moving in and out of it.");
        return questItem;
    }

    /**
     * Its display name is a literal label rather than a descriptive word, and no description is
     * set, so this label is the only text the player sees for it.
     */
    public static QuestItem createCargoBox()
    {
        return new QuestItem(R.drawable.box1,"CARGO-8792-62");
    }

    public static QuestItem createInsectBlood()
    {
        QuestItem questItem = new QuestItem(R.drawable.insect_blood_sample, "Insect Blood");
        questItem.setDescription("The blood has a slight blue fluorescent light. Maybe this is somehow in a correlation with the symbiosis of the spiders, just like Tormod has mentioned it.");
        return questItem;
    }

    public static QuestItem createRope()
    {
        QuestItem questItem = new QuestItem(R.drawable.rope, "Rope");
        questItem.setDescription("You can climb up to the steep parts of the edge outside of the cave with this rope.");
        return questItem;
    }

    /**
     * This item and createVornSidekick share the same description string but use different
     * drawables and names, so only the name or icon tells them apart.
     */
    public static QuestItem createTalurBlunderbuss()
    {
        QuestItem questItem = new QuestItem(R.drawable.skele_wep_1, "Talur - The Deadly Blunderbuss");
        questItem.setDescription("Ornament engraving on the grip: ' Property of Ralph Dianol ' ");
        return questItem;
    }

    public static QuestItem createVornSidekick()
    {
        QuestItem questItem = new QuestItem(R.drawable.skele_wep_2, "Vorn - The Sidekick");
        questItem.setDescription("Ornament engraving on the grip: ' Property of Ralph Dianol ' ");
        return questItem;
    }

    /**
     * The constructor gets the singular name, then setTitle writes the plural form, so the title
     * holds the plural label after this call; the description is set last.
     */
    public static QuestItem createSpidersBaneVial()
    {
        QuestItem questItem = new QuestItem(R.drawable.spiders_bane_potion, "Vial of Spider's Bane");
        questItem.setTitle("Vials of Spider's Bane");
        questItem.setDescription("High concentration of chemicals. Cause allergic reaction to certain spider species.");
        return questItem;
    }

    public static QuestItem createUlurbaStaff()
    {
        QuestItem questItem = new QuestItem(R.drawable.staff_of_ulurba, "Desired Torturer of Ulurba");
        questItem.setDescription("By holding this staff you feel both awful and elevated at the same time.");
        return questItem;
    }

    public static QuestItem createGlowingStone()
    {
        QuestItem questItem = new QuestItem(R.drawable.stone_soup_ingredient, "Glowing Stone");
        questItem.setDescription("Precious minerals of the Whitestone Quarry.");
        return questItem;
    }

    public static QuestItem createLivingSkyAzure()
    {
        QuestItem questItem = new QuestItem(R.drawable.azure, "Living Sky Azure");
        questItem.setDescription("Living Sky Azure - AKA - Reins of a Storm Elemental");
        return questItem;
    }

    public static QuestItem createWarDrum()
    {
        QuestItem questItem = new QuestItem(R.drawable.drum,"War Drum");
        questItem.setDescription("This Orc made War Drum was stolen from Tormod.");
        return questItem;
    }

    /**
     * The description is one string built from two literals joined with plus, and the double
     * newline puts the engraving on its own paragraph.
     */
    public static QuestItem createSunToken()
    {
        QuestItem questItem = new QuestItem(R.drawable.y139,"Sun Token");
        questItem.setDescription("There is a similar icon on the doors inside this place.\n\n" +
                "Engraving: 'Unique, just like our Sun.'");
        return questItem;
    }

    public static QuestItem createTendril()
    {
        QuestItem questItem = new QuestItem(R.drawable.tendril, "Tendril");
        questItem.setDescription("Shaman Trenkar plans to 'heal' Bob with this tendril...");
        return questItem;
    }


    /**
     * Builds a new ArrayList on every call, so no two calls share a list or item instances, and
     * identity checks between items from different calls always fail. Holds 41 entries in the
     * order added below, which is the order callers iterating the list will see. Three factories
     * of this class, createMagmentaPiece, createHideoutMap and createMornasTears, are not added,
     * so code that walks this list never meets those items.
     */
    public static List<QuestItem> getAllItems()
    {
        List<QuestItem> allItems = new ArrayList<>();

        // The order here does not follow the order the factories are declared in, so adding a new
        // factory means adding a line here too, or it stays missing from the list.
        allItems.add(createCargoBox());
        allItems.add(createLostBook());
        allItems.add(createBreathingStone());
        allItems.add(createCultistPrisonKeychain());
        allItems.add(createSmafBelongings());
        allItems.add(createFireSpiritHeart());
        allItems.add(createCremationLetter());
        allItems.add(createRitualLetter());
        allItems.add(createAdeleLetter());
        allItems.add(createInsectBlood());
        allItems.add(createMemorialKeychain());
        allItems.add(createSpidersBaneVial());
        allItems.add(createPoisonSample());
        allItems.add(createPitZvarc());
        allItems.add(createTalurBlunderbuss());
        allItems.add(createVornSidekick());
        allItems.add(createCrimsonFlowers());
        allItems.add(createHauntedSoulPiece());
        allItems.add(createLute());
        allItems.add(createPipe());
        allItems.add(createCultScroll());
        allItems.add(createGoldenPendant());
        allItems.add(createBlackNightMasterKey());
        allItems.add(createElderSageMixture());
        allItems.add(createCat());
        allItems.add(createLivingSkyAzure());
        allItems.add(createWarDrum());
        allItems.add(createUlurbaGrimoire());
        allItems.add(createUlurbaStaff());
        allItems.add(createAlgorHeritageDagger());
        allItems.add(createPhoenixFeather());
        // The shiny key, silver key, prison keychain, master key and memorial keychain are all
        // built on the key1 drawable, so these items can be told apart by name and description but
        // not by icon.
        allItems.add(createShinyKey());
        allItems.add(createSilverKey());
        allItems.add(createCodeLetter());
        allItems.add(createGlowingStone());
        allItems.add(createRope());
        allItems.add(createBoarCorpse());
        allItems.add(createWolfCorpse());
        allItems.add(createSunToken());
        allItems.add(createTendril());
        allItems.add(createLostBackpack());

        return allItems;
    }


    /**
     * Returns the item directly because it needs no description.
     */
    public static QuestItem createAlgorHeritageDagger()
    {
        return new QuestItem(R.drawable.dagger_heirloom,"Mentor Algor's Heritage Dagger");
    }

    public static QuestItem createCat()
    {
        QuestItem questItem = new QuestItem(R.drawable.cat, "Cat");
        questItem.setDescription("Furry little beast!");
        return questItem;
    }

    /**
     * Offers a second way to finish the troll task that createWolfCorpse's description mentions.
     */
    public static QuestItem createBoarCorpse()
    {
        QuestItem questItem = new QuestItem(R.drawable.swine, "Boar Corpse");
        questItem.setDescription("You can try to lie to the Mountain Troll that this beast is the perpetrator of the mess in his cave.");
        return questItem;
    }

    public static QuestItem createUlurbaGrimoire()
    {
        QuestItem questItem = new QuestItem(R.drawable.book_of_ulurba, "Grimoire of Assorted Malice - by Ulurba The Halfbreed");
        questItem.setDescription("The illustrator of this book is quite talented in portraying suffering people.");
        return questItem;
    }

    /**
     * Creates a whole enemy through EnemyCatalog only to read its name, so the description follows
     * whatever name that factory gives and renaming the enemy there changes this text too. This
     * makes the call depend on the enemy catalog each time a poison sample is built, including
     * every call to getAllItems.
     */
    public static QuestItem createPoisonSample()
    {
        QuestItem questItem = new QuestItem(R.drawable.poison_vial, "Poison Sample");
        questItem.setDescription("Sample of " + EnemyCatalog.createSylvanCrawlerSpider().getName() + "'s poison");
        return questItem;
    }

    public static QuestItem createGoldenPendant()
    {
        QuestItem questItem = new QuestItem(R.drawable.accessory14, "Ancient Golden Pendant");
        questItem.setDescription("Made from the finest quality gold you ever seen. Maybe even glowing a little.");
        return questItem;
    }

    public static QuestItem createCrimsonFlowers()
    {
        QuestItem questItem = new QuestItem(R.drawable.crimson_flower, "Crimson Flowers");
        questItem.setDescription("Beautiful, isn't it?");
        return questItem;
    }

    public static QuestItem createCultScroll()
    {
        QuestItem questItem = new QuestItem(R.drawable.scroll1, "Scroll of the Crimson Cult");
        questItem.setDescription("Words with purplish liquid written to the scroll. Language unknown. The seal looks like a padlock icon.");
        return questItem;
    }

    public static QuestItem createElderSageMixture()
    {
        QuestItem questItem = new QuestItem(R.drawable.extraction, "Mixture of the Elder Sage");
        questItem.setDescription("' It will be a magical journey in your mind. Or above it... who knows? Really. ' - Elder Sage");
        return questItem;
    }

    public static QuestItem createFireSpiritHeart()
    {
        QuestItem questItem = new QuestItem(R.drawable.heart_of_fire_spirit, "Fire Spirit's Heart");
        questItem.setDescription("You can barely hold it in your hand. Kind of hot.");
        return questItem;
    }

    /**
     * The description is a quoted label string, kept as the item's text on its own.
     */
    public static QuestItem createSmafBelongings()
    {
        QuestItem questItem = new QuestItem(R.drawable.goblin_inventor_stuff,"Smaf's belongings");
        questItem.setDescription("Label: 'Smaf's stuff - Hands off!'");
        return questItem;
    }

    public static QuestItem createHauntedSoulPiece()
    {
        QuestItem questItem = new QuestItem(R.drawable.haunted_soul_piece, "Haunted Soul Piece");
        questItem.setDescription("By holding it to your ear, you can hear a constant crying noise.");
        return questItem;
    }

    public static QuestItem createShinyKey()
    {
        return new QuestItem(R.drawable.key1,"Shiny Key");
    }

    /**
     * Shares the key1 icon with the other keys, so the engraving text is the only description that
     * tells this key apart.
     */
    public static QuestItem createSilverKey()
    {
        QuestItem questItem =  new QuestItem(R.drawable.key1,"Silver Key");
        questItem.setDescription("Engraving: Lab.");
        return questItem;
    }

    public static QuestItem createCultistPrisonKeychain()
    {
        return new QuestItem(R.drawable.key1,"Keychain for Cultist Prison");
    }

    /**
     * Three letter factories use the letter1 drawable and differ only in name and description,
     * which are the fields a player sees for them.
     */
    public static QuestItem createCremationLetter()
    {
        QuestItem questItem = new QuestItem(R.drawable.letter1,"Letter about cremations");
        questItem.setDescription("Letter between Master Gisrol and somebody with the monogram B.A");
        return questItem;
    }

    public static QuestItem createRitualLetter()
    {
        QuestItem questItem = new QuestItem(R.drawable.letter1,"Letter about the rituals");
        questItem.setDescription("Letter sent by Master Gisrol");
        return questItem;
    }

    public static QuestItem createAdeleLetter()
    {
        QuestItem questItem = new QuestItem(R.drawable.letter1,"Letter to Adele from Master Gisrol");
        questItem.setDescription("Letter between Master Gisrol and Adele Highriver");
        return questItem;
    }

    /**
     * The description is split over two literals with plus, and its newlines lay out a body, a
     * signature line and a postscript line when shown as one block.
     */
    public static QuestItem createCodeLetter()
    {
        QuestItem questItem = new QuestItem(R.drawable.paper_with_code,"Letter with code");
        questItem.setDescription("'Drink one flask each day. You will inevitably grow stronger. Under no circumstance" +
                " exceed the one flask/day amount. Side effects may occur.\n\n~ Doctor Zelon\n\nP.S. Basement code: 0104");
        return questItem;
    }

    public static QuestItem createLute()
    {
        QuestItem questItem = new QuestItem(R.drawable.lute, "Lute");
        questItem.setDescription("~ Made by L.F.");
        return questItem;
    }

    /**
     * Not added by getAllItems, so it is reached only by code that calls this factory by name.
     */
    public static QuestItem createMagmentaPiece()
    {
        QuestItem questItem = new QuestItem(R.drawable.magmenta_piece,"Piece of Magmenta");
        questItem.setDescription("A cool piece of a slain Magmenta.");
        return questItem;
    }

    /**
     * Like createMagmentaPiece, it is left out of getAllItems and exists only through a direct
     * call.
     */
    public static QuestItem createHideoutMap()
    {
        QuestItem questItem =  new QuestItem(R.drawable.map_item,"Hideout Map");
        questItem.setDescription("The sides are stained with blue blood.");
        return questItem;
    }

    public static QuestItem createBlackNightMasterKey()
    {
        QuestItem questItem = new QuestItem(R.drawable.key1,"Master Key of the Black Night Castle");
        questItem.setDescription("Must be open a thing or two...");
        return questItem;
    }

    /**
     * Its description names two keys on one keychain, yet it is built as one QuestItem with the
     * key1 icon, so the game holds it as a single item.
     */
    public static QuestItem createMemorialKeychain()
    {
        QuestItem questItem = new QuestItem(R.drawable.key1,"Keychain of the Memorial Room");
        questItem.setDescription("Keychain. Two keys with labels on them: 'Memorial Room', 'B.A'");
        return questItem;
    }

    /**
     * The last factory in the class and the third one that getAllItems does not add; it reuses the
     * flower1 drawable with its own name and description.
     */
    public static QuestItem createMornasTears()
    {
        QuestItem questItem = new QuestItem(R.drawable.flower1, "Morna's Tears");
        questItem.setDescription("Common ingredient of healing mixtures.");
        return questItem;
    }
}
