/*
 * Builds the game's crafting materials, consumables and lore items on demand. Each public factory
 * passes an icon, a name and two numbers to createItem, then adds a description, flags, combat
 * effects or exchange items to the returned item before handing it back. createItem constructs a
 * new QuantifiedItem, applies an optional quantity capped at GameConfig's maximum, and returns
 * what DeepCopyUtil gives back for it. Several factories call other factories, either to attach
 * exchange items or to borrow another item's name for text, so building one item can build a short
 * chain of others. getAllItems collects one instance from each listed factory, built without a
 * quantity, into a new list.
 */
package hu.sollaro.duelsrpg.items;

import hu.sollaro.duelsrpg.content.cards.Consumables;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.RewardType;

import java.util.ArrayList;
import java.util.List;

public class ItemCatalog2 {
  /**
   * Shared tail appended after the word gloss in each of the nine Torn Sheet descriptions. The
   * concatenation runs at every call, so assigning a new value changes only items built
   * afterwards.
   */
  private static String descriptionSuffix = "\n\nTake a note about the description of this item in real life. You can sell it after.";

  /**
   * Base material that other factories attach as an exchange item: Deer Hide with 2, Lizard Scale
   * with 4, Atrixyid with 10 and Licidun with 12. Vulcid also builds one just to read its name, so
   * renaming this item changes Vulcid's description too.
   */
  public static QuantifiedItem createPyromid(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.pyromid, "Pyromid", 3, 1.0, quantity);
    result.setDescription("Common resource for crafting fire equipment.");
    return result;
  }

  public static QuantifiedItem createRareAmber(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.rare_amber, "Rare Amber", 4, 2.0, quantity);
    result.setDescription("' Treeblood ', as the old folks call this thing in town.");
    return result;
  }

  /**
   * Attaches the combat effect from Consumables and one Translucent Wings exchange item. That
   * exchange item is built with no quantity argument, so its quantity stays whatever the
   * QuantifiedItem constructor leaves it at.
   */
  public static QuantifiedItem createMonkGrass(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.vine1, "Herb: Monk Grass", 26, 2.0, quantity);
    result.setDescription("Provides health regeneration when used during combat.");
    result.addEffect(Consumables.monkGrassItem());
    result.addExchangeItem(createTranslucentWings());
    return result;
  }

  public static QuantifiedItem createScrapOfWisdom(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scrap_of_wisdom, "Scrap of Wisdom", 4, 2.0, quantity);
    result.markExclusive();
    // The text joins this item's own name with the name of a Tome of Wisdom that is created only
    // to read it. With the current name it begins "Combine Scrap of Wisdoms to craft a ", followed
    // by that tome's name.
    result.setDescription("Combine " + result.getName() + "s to craft a " +
        ItemFactory.createTomeOfWisdom().getName() + ".");
    // Both availability flags are cleared here. Tainted Shard clears only the second flag, and
    // Wonder Piece clears only the first.
    result.setAvailable2(false);
    result.setAvailable(false);
    return result;
  }

  public static QuantifiedItem createSpiderSilk(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.silk_spider_web, "Spider Silk", 6, 1.5, quantity);
    result.setDescription("Basic material for high quality silk clothes.");
    return result;
  }

  /**
   * Plain item with no description, flags or effects; the createItem result is returned as is.
   */
  public static QuantifiedItem createSummersTear(Integer... quantity) {
    return createItem(R.drawable.summers_tear, "Summer's Tear", 13, 1.5, quantity);
  }

  public static QuantifiedItem createSunsilk(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.sunsilk, "Sunsilk", 8, 1.0, quantity);
    // The only factory here that sets a sound effect.
    result.setSoundEffect(R.raw.se_generic_cloth);
    result.setDescription("Excellent fire repellent.");
    result.markExclusive();
    return result;
  }

  /**
   * Marked exclusive after its description is set. The order does not matter here because the two
   * calls touch separate properties.
   */
  public static QuantifiedItem createSwampMallow(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.herb_blue_flower, "Herb: Swamp Mallow", 24, 2.0, quantity);
    result.setDescription("The gathering of such herb almost entirely controlled by the insectoids living south of town.");
    result.markExclusive();
    return result;
  }

  public static QuantifiedItem createTealJereyite(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.teal_jereyite, "Teal Jereyite", 15, 1.5, quantity);
    // Exchanges for seven Lizard Scales. Building those also builds Lizard Scale's own exchange of
    // four Pyromids, so one call to this factory runs createItem three times.
    result.addExchangeItem(createLizardScale(7));
    return result;
  }

  public static QuantifiedItem createTinOre(Integer... quantity) {
    return createItem(R.drawable.tin_ore, "Tin Ore", 10, 1.0, quantity);
  }


  public static QuantifiedItem createCorruptedSoulPiece(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.orb_unholy, "Corrupted Soul Piece", 21, 1.0, quantity);
    result.setDescription("You feel disturbed and weak when you hold this item in your hand.");
    return result;
  }

  public static QuantifiedItem createValiantSoulPiece(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.valiant_soul_piece, "Valiant Soul Piece", 8, 3.0, quantity);
    result.setDescription("A piece of a brave, deceased being.");
    return result;
  }

  public static QuantifiedItem createVulcid(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.vulcid, "Vulcid", 4, 2.0, quantity);
    // A throwaway Pyromid is built only to read its name. With the current names the text begins
    // "Pyromids turns into Vulcids".
    result.setDescription(ItemCatalog2.createPyromid().getName() + "s turns into " + result.getName() +
        "s in thousands of years. A few knows how to fasten process artificially.");
    return result;
  }

  public static QuantifiedItem createWintersResin(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.winters_resin, "Winter's Resin", 8, 0.5, quantity);
    result.setDescription("Mostly spotted at cold and humid places.");
    // Exchanges for two Deer Hides, which in turn carry two Pyromids. Shiny Emerald reaches this
    // chain through its own exchange.
    result.addExchangeItem(createDeerHide(2));
    return result;
  }

  public static QuantifiedItem createWitchVine(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.herb_purple_berry, "Herb: Witch Vine", 24, 2.0, quantity);
    result.markExclusive();
    result.setDescription("'The only difference between the genius and the fool is that the genius never quits.' - The Old Garden's Witch.");
    // Exchanges for three Krakor Tusks, each built by createKrakorTusk.
    result.addExchangeItem(createKrakorTusk(3));
    return result;
  }

  public static QuantifiedItem createWoodPlank(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.wood, "Wood Plank", 3, 1.0, quantity);
    result.setDescription("'There is no such word as 'craftsful'' - R.R");
    return result;
  }

  public static QuantifiedItem createWoodenRod(Integer... quantity) {
    return createItem(R.drawable.wooden_rod, "Wooden Rod", 13, 1.0, quantity);
  }

  public static QuantifiedItem createWretchedSoulPiece(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.wretched_soul_piece, "Wretched Soul Piece", 13, 2.0, quantity);
    result.setDescription("'Wretched beings neither dead nor alive. They are something between.' - C.A");
    // Sets the title to the plural of the name, giving "Wretched Soul Pieces". No other factory
    // here sets a title.
    result.setTitle(result.getName() + "s");
    return result;
  }

  public static QuantifiedItem createXodriteBar(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.xodrite, "Xodrite Bar", 30, 2.0, quantity);
    result.setDescription("A solid, superior quality metal. Scholars and miners are clueless about the origin of this thing.");
    return result;
  }

  public static QuantifiedItem createDewormer(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.anti_parasite_potion, "Potion: Dewormer", 26, 1.0, quantity);
    // The combat behaviour comes from the effect object returned by Consumables.dewormerPotion.
    // The description only restates that effect for display.
    result.addEffect(Consumables.dewormerPotion());
    result.setDescription("Removes a Parasite from you when used during combat.");
    return result;
  }

  public static QuantifiedItem createAntivenom(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.potion_small_green, "Elixir: Antivenom", 26, 1.0, quantity);
    result.setDescription("Provides poison armor when used during combat.");
    result.addEffect(Consumables.antivenomItem());
    // The exchange is a single Translucent Wings with no quantity, just as in Monk Grass.
    result.addExchangeItem(createTranslucentWings());

    return result;
  }

  public static QuantifiedItem createMinorDefenseElixir(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.anti_venom_potion, "Elixir: Minor Defense", 21, 1.0, quantity);
    result.setDescription("Provides physical armor when used during combat.");
    // Like the other potions and elixirs, this item gets its combat effect from a Consumables call
    // and sets no exchange item.
    result.addEffect(Consumables.minorDefenseItem());
    return result;
  }

  /**
   * Returned without a description, so the item carries only what the constructor and the copy
   * provide.
   */
  public static QuantifiedItem createAzureCaveSpiderVenom(Integer... quantity) {
    return createItem(R.drawable.potion_big_green, "Azure Cave Spider Venom", 24, 1.0, quantity);
  }

  public static QuantifiedItem createQnarLarva(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.qnar_larv, "Qnar Larva", 26, 4.0, quantity);
    result.setDescription("'People are desperate since the disease, eating pretty much everything they can.\n\nYou could make a nice profit by selling these.' - Jenkyn");
    // Exchanges for two Translucent Wings. Red Reaper and Old Garden Acorn pass 3, while Monk
    // Grass and Antivenom pass no quantity.
    result.addExchangeItem(createTranslucentWings(2));
    return result;
  }

  public static QuantifiedItem createRedReaper(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.mushroom1, "Red Reaper", 26, 1.0, quantity);
    result.setDescription("Provides great amount of extra damage when used during combat.\n\nSide effects: Sweating, headache, nausea, hallucinations, paranoia.");

    result.addEffect(Consumables.redReaperItem());
    result.addExchangeItem(createTranslucentWings(3));
    return result;
  }

  public static QuantifiedItem createDoubleEdgeTreatment(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.treatment_item, "Treatment: Double Edge", 28, 1.0, quantity);
    result.setDescription("A treatment invented by Tormod.");
    // The effect object comes from Consumables.doubleEdgeTreatment. getAllItems lists this item
    // right after the Torn Sheets rather than with the potions.
    result.addEffect(Consumables.doubleEdgeTreatment());
    return result;
  }

  public static QuantifiedItem createOldGardenAcorn(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.herb_acorn, "Old Garden Acorn", 24, 3.0, quantity);
    result.setDescription("A real, healthy acorn from the Old Garden. Ultra rare.");
    result.markExclusive();
    // Cave Basil builds this item as its exchange, so any change here also changes what Cave Basil
    // exchanges for.
    result.addExchangeItem(createTranslucentWings(3));
    return result;
  }

  public static QuantifiedItem createGoldOfFools(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.gold_chunk, "Gold of Fools", 25, 2.0, quantity);
    result.setDescription("Real name: Derentyrd. Shines just like Gold.");
    return result;
  }

  public static QuantifiedItem createAtrixyid(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.atryxid, "Atrixyid", 7, 3.0, quantity);
    result.setDescription("People in Highriver love wearing Atrixyd jewels to flaunt their wealth.\n\nMostly found underwater, rare and valuable.");
    // Exchanges for ten Pyromids, built through createPyromid and therefore capped like any other
    // quantity.
    result.addExchangeItem(createPyromid(10));
    return result;
  }


  public static QuantifiedItem createMinorHealingPotion(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.healing_potion_minor, "Potion: Minor Healing", 26, 1.0, quantity);
    result.setDescription("Provides health when used during combat.");
    result.addEffect(Consumables.minorHealingPotion());
    // The exchange is one Scorpion Carapace, built with no quantity argument.
    result.addExchangeItem(createScorpionCarapace());
    return result;
  }

  public static QuantifiedItem createBronzeBar(Integer... quantity) {
    return createItem(R.drawable.bronze_bar, "Bronze Bar", 10, 1.0, quantity);
  }

  /**
   * Five factories here attach this item as an exchange: Monk Grass, Antivenom, Qnar Larva, Red
   * Reaper and Old Garden Acorn. Changing it therefore changes all of their exchanges.
   */
  public static QuantifiedItem createTranslucentWings(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.bug_wing, "Translucent Wings", 26, 0.5, quantity);
    result.setDescription("You cannot collect much of these. Trade them wisely with the new vendor.");
    return result;
  }

  public static QuantifiedItem createCaveBasil(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.herb_green_leaf, "Herb: Cave Basil", 24, 2.0, quantity);
    result.markExclusive();
    result.setDescription("Fairly rare found.");
    // Exchanges for an Old Garden Acorn built with no quantity. That acorn carries three
    // Translucent Wings, so one call builds three items.
    result.addExchangeItem(createOldGardenAcorn());
    return result;
  }

  public static QuantifiedItem createManaFraction(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.mana_fraction, "Mana Fraction", 21, 0.5, quantity);
    result.setDescription("Useless in its current form.");
    return result;
  }

  public static QuantifiedItem createCopperOre(Integer... quantity) {
    return createItem(R.drawable.copper_ore, "Copper Ore", 10, 0.5, quantity);
  }

  public static QuantifiedItem createMinorManaPotion(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.potion_blue, "Potion: Minor Mana", 26, 1.0, quantity);
    result.addEffect(Consumables.minorManaPotion());
    result.setDescription("Provides mana when used during combat.");
    return result;
  }

  public static QuantifiedItem createDeerHide(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.leather1, "Deer Hide", 5, 1.0, quantity);
    // Exchanges for two Pyromids. Winter's Resin reaches this through its own exchange of two Deer
    // Hides.
    result.addExchangeItem(createPyromid(2));
    return result;
  }

  public static QuantifiedItem createScorpionCarapace(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scorpid_carapace, "Scorpion Carapace", 26, 0.5, quantity);
    // Uses the same description text as Translucent Wings. Minor Healing Potion attaches this item
    // as its exchange.
    result.setDescription("You cannot collect much of these. Trade them wisely with the new vendor.");
    return result;
  }

  public static QuantifiedItem createShinyEmerald(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.emerald, "Shiny Emerald", 6, 1.5, quantity);
    result.setDescription("These shiny gems were used decades ago to ornament family treasuries.");
    // The longest exchange chain in this class: Shiny Emerald, then two Winter's Resin, then two
    // Deer Hides, then two Pyromids, so createItem runs four times. An exchange that led back to
    // an item already in a chain would recurse until the stack overflows.
    result.addExchangeItem(createWintersResin(2));
    return result;
  }

  public static QuantifiedItem createVulnerabilityIncantation(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Incantation: Vulnerability", 26, 1.0, quantity);
    result.addEffect(Consumables.vulnerabilityItem());
    result.setDescription("Decrease enemy's armor when used during combat.");
    return result;
  }

  public static QuantifiedItem createEmptySoulPiece(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.empty_soul_piece, "Empty Soul Piece", 13, 2.5, quantity);
    result.setDescription("Nothing is inside, not even air.");
    return result;
  }

  /**
   * All nine Torn Sheet factories share this shape: the same icon, 1 and 0.5 as the numbers, and a
   * description of the form "'word' = gloss" followed by descriptionSuffix.
   */
  public static QuantifiedItem createTornScrollEn(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - En", 1, 0.5, quantity);
    result.setDescription("'En' = At" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createEmptyVial(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.empty_vial, "Empty Vial", 9, 2.0, quantity);
    // Marked exclusive but given no description, so the description stays at whatever the
    // constructor sets.
    result.markExclusive();
    return result;
  }

  public static QuantifiedItem createTornScrollKarund(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - Karund", 1, 0.5, quantity);
    result.setDescription("'Karund' = Sand, Desert" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createWonderPiece(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.wonder_piece, "Wonder Piece", 9, 2.0, quantity);
    result.markExclusive();
    result.markExclusive();
    result.setAvailable(false);
    // Passes the enum constant's toString() value together with a literal second name.
    result.setIconNames(RewardType.ESSENCE_MATERIAL.toString(), "DEPR");
    // The ingredient target is read from GameConfig.DEFAULT_CONFIG at build time. The description
    // therefore shows the value current when the item is made and does not update later.
    result.setDescription("Ingredient of " + GameConfig.DEFAULT_CONFIG.getIngredientTarget() + ".");
    return result;
  }

  public static QuantifiedItem createTornScrollHinon(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - Hinon", 1, 0.5, quantity);
    result.setDescription("'Hinon' = Exactly, Precisely, Accurately" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createFineLeather(Integer... quantity) {
    return createItem(R.drawable.beast_hide, "Fine Leather", 22, 1.0, quantity);
  }

  public static QuantifiedItem createTornScrollLun(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - Lun", 1, 0.5, quantity);
    result.setDescription("'Lun' = In, Inside" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createFineWood(Integer... quantity) {
    return createItem(R.drawable.fine_wood, "Fine Wood", 21, 1.0, quantity);
  }

  public static QuantifiedItem createTornScrollElior(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - Elior", 1, 0.5, quantity);
    result.setDescription("'Elior' = Noon" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createFleriumBar(Integer... quantity) {
    return createItem(R.drawable.flerium_bar, "Flerium Bar", 15, 1.5, quantity);
  }

  public static QuantifiedItem createTornScrollNare(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - Nare", 1, 0.5, quantity);
    result.setDescription("'Nare' = Search, Scan, Hunt" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createFleriumOre(Integer... quantity) {
    return createItem(R.drawable.flerium_ore, "Flerium Ore", 15, 1.0, quantity);
  }

  public static QuantifiedItem createTornScrollRol(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - Rol", 1, 0.5, quantity);
    result.setDescription("'Rol' = Spirit, Ghost, Soul" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createHillPepper(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.herb_hill_pepper, "Herb: Hill Pepper", 24, 1.0, quantity);
    result.markExclusive();
    result.setDescription("Common ingredient of spice mixtures in Highriver.");
    return result;
  }

  public static QuantifiedItem createTornScrollVi(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - Vi", 1, 0.5, quantity);
    result.setDescription("'Vi' = The" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createIcemetal(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.icemetal, "Icemetal", 14, 1.0, quantity);
    result.setDescription("Not metal, nor ice. Something between.");
    return result;
  }

  public static QuantifiedItem createTornScrollNinisa(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll2, "Torn Sheet of Spirit Scroll - Ninisa", 1, 0.5, quantity);
    result.setDescription("'Ninisa' = Soulless, Unkillable, Unliving" + descriptionSuffix);
    return result;
  }

  public static QuantifiedItem createIronBar(Integer... quantity) {
    return createItem(R.drawable.iron_bar, "Iron Bar", 4, 1.0, quantity);
  }

  public static QuantifiedItem createTaintedSunsilk(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.tainted_sunsilk, "Tainted Sunsilk", 22, 1.0, quantity);
    result.setDescription("Common material for cultist equipment.");
    return result;
  }

  public static QuantifiedItem createIronOre(Integer... quantity) {
    return createItem(R.drawable.iron_ore, "Iron Ore", 4, 1.0, quantity);
  }

  /**
   * Uses the same numbers as the Torn Sheets but a different icon, and no descriptionSuffix is
   * appended.
   */
  public static QuantifiedItem createLetterFromUnknownPerson(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.scroll3, "Letter from an unknown person", 1, 0.5, quantity);
    result.setDescription("Never reveal your true self. The werewolves' power lies in their secret. Don't listen to that foolish old man's tale. Want to fight a real threat? Check the northern woods, to the east of the Altar of Highriver.\n\nAn unholy creature lurks in that area every day after eight in the evening.");
    return result;
  }

  public static QuantifiedItem createKrakorTusk(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.krakor_tusk, "Krakor Tusk", 8, 2.0, quantity);
    result.setDescription("The tusks are often used for crafting equipment used against Unholy Damage.");
    return result;
  }

  public static QuantifiedItem createLicidun(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.licidun, "Licidun", 13, 1.5, quantity);
    // Exchanges for twelve Pyromids, the largest Pyromid exchange in this class.
    result.addExchangeItem(createPyromid(12));
    return result;
  }

  public static QuantifiedItem createThunderousSoulPiece(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.lightning_orb, "Thunderous Soul Piece", 23, 2.0, quantity);
    result.setDescription("Constantly sparkling inside.");
    return result;
  }

  public static QuantifiedItem createLizardScale(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.leather2, "Lizard Scale", 12, 1.0, quantity);
    // Exchanges for four Pyromids. Teal Jereyite exchanges for seven of this item, and each of
    // those Lizard Scale objects carries its own Pyromid exchange.
    result.addExchangeItem(createPyromid(4));
    return result;
  }

  public static QuantifiedItem createMagmanite(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.magmanite, "Magmanite", 14, 1.0, quantity);
    result.setDescription("Magmanite is nothing more but a really huge chunk of Vulcid.");
    return result;
  }

  public static QuantifiedItem createMornasTears(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.flower1, "Herb: Morna's Tears", 24, 1.0, quantity);
    result.markExclusive();
    result.setDescription("Common ingredient of healing mixtures.");
    return result;
  }

  public static QuantifiedItem createNaturesSoulPiece(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.sparkling_orb, "Nature's Soul Piece", 21, 1.0, quantity);
    result.setDescription("You feel calm and relaxed when you hold this item in your hand.");
    return result;
  }

  public static QuantifiedItem createTaintedShard(Integer... quantity) {
    QuantifiedItem result = createItem(R.drawable.purple_shard, "Tainted Shard", 22, 3.0, quantity);
    // Clears only the second availability flag and leaves the first at its constructor value.
    result.setAvailable2(false);
    result.setDescription("A shard of Gisrol's soul. Pulsing and brimming with Unholy energy.");
    return result;
  }

  /**
   * Returns a new ArrayList in the order of the add calls. Every entry is built with no quantity
   * argument, so none of them reaches the capping branch in createItem. Building the list also
   * builds each item's exchange items and the throwaway items used for names, so one call runs
   * createItem more times than there are entries.
   */
  public static List<Item> getAllItems() {
    List<Item> result = new ArrayList<>();

    result.add(createPyromid());
    result.add(createWoodPlank());
    result.add(createIronOre());
    result.add(createIronBar());
    result.add(createVulcid());
    result.add(createRareAmber());
    result.add(createScrapOfWisdom());
    result.add(createDeerHide());
    result.add(createSpiderSilk());
    result.add(createShinyEmerald());
    result.add(createAtrixyid());
    result.add(createSunsilk());
    result.add(createWintersResin());
    result.add(createKrakorTusk());
    result.add(createValiantSoulPiece());
    result.add(createWonderPiece());
    result.add(createEmptyVial());
    result.add(createCopperOre());
    result.add(createTinOre());
    result.add(createBronzeBar());

    result.add(createLizardScale());
    result.add(createSummersTear());
    result.add(createLicidun());
    result.add(createWoodenRod());
    result.add(createWretchedSoulPiece());
    result.add(createEmptySoulPiece());
    result.add(createIcemetal());
    result.add(createFleriumOre());
    result.add(createFleriumBar());
    result.add(createTealJereyite());
    result.add(createMagmanite());
    result.add(createNaturesSoulPiece());
    result.add(createCorruptedSoulPiece());
    result.add(createFineWood());
    result.add(createTaintedShard());
    result.add(createThunderousSoulPiece());
    result.add(createXodriteBar());
    result.add(createMornasTears());
    result.add(createGoldOfFools());
    result.add(createTaintedSunsilk());
    result.add(createFineLeather());
    result.add(createOldGardenAcorn());
    result.add(createSwampMallow());
    result.add(createWitchVine());
    result.add(createCaveBasil());
    result.add(createHillPepper());
    result.add(createAzureCaveSpiderVenom());

    // The nine Torn Sheet items are grouped together here, followed by the treatment.
    result.add(createTornScrollNare());
    result.add(createTornScrollVi());
    result.add(createTornScrollNinisa());
    result.add(createTornScrollRol());
    result.add(createTornScrollHinon());
    result.add(createTornScrollEn());
    result.add(createTornScrollElior());
    result.add(createTornScrollLun());
    result.add(createTornScrollKarund());
    result.add(createDoubleEdgeTreatment());

    // The items with combat effects are listed here, mixed with the two exchange tokens and the
    // remaining lore items.
    result.add(createMinorHealingPotion());
    result.add(createMonkGrass());
    result.add(createMinorManaPotion());
    result.add(createMinorDefenseElixir());
    result.add(createRedReaper());
    result.add(createAntivenom());
    result.add(createDewormer());
    result.add(createScorpionCarapace());
    result.add(createTranslucentWings());
    result.add(createQnarLarva());
    result.add(createVulnerabilityIncantation());
    result.add(createManaFraction());
    result.add(createLetterFromUnknownPerson());

    return result;
  }

  // Caps the optional quantity at the configured maximum and returns a copy of the item.
  private static QuantifiedItem createItem(int iconId, String name, int tier, double weight, Integer... quantity) {
    // The four positional arguments go straight to the constructor. Quantity is handled separately
    // below.
    QuantifiedItem result = new QuantifiedItem(iconId, name, tier, weight);

    // Only the first vararg is read: createPyromid(3, 8) uses 3 and ignores 8. With no argument,
    // setQuantity2 is never called.
    if (quantity.length > 0) {
      // Unboxing happens here, so a null first element, as in createPyromid((Integer) null),
      // throws NullPointerException.
      int q = quantity[0];
      // Only the upper bound is enforced. Suppose getMaxQuantity() returns 99: then 150 becomes 99
      // and 5 stays 5, while zero or negative values pass through unchanged.
      if (q > GameConfig.DEFAULT_CONFIG.getMaxQuantity()) {
        result.setQuantity2(GameConfig.DEFAULT_CONFIG.getMaxQuantity());
      } else {
        result.setQuantity2(q);
      }
    }

    // The factories apply their descriptions, flags and exchanges to this returned object, not to
    // the one constructed above. The cast expects deepCopy to return a QuantifiedItem and throws
    // ClassCastException otherwise.
    return (QuantifiedItem) DeepCopyUtil.deepCopy(result);
  }
}
