/*
 * Builds equipment items and the crafting recipes that turn gathered materials into them. Item
 * factories create a typed piece (weapon, armor slot or accessory), then attach StatValue entries,
 * buff or debuff entries with a count, and combat effects or skills through getStats(). Offer
 * factories get their materials from ItemCatalog2, ItemCatalog, ItemCatalog4 and ItemFactory, call
 * the matching product factory, and wrap both in a Recipe. Some offers then also set availability,
 * a description, an extra effect or uniqueness on that Recipe. getItems and getOffers collect
 * these factories into new lists on every call, and because the class has no fields, calls share
 * no state.
 */
package hu.sollaro.duelsrpg.items;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills3.SkillFactory;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.effects2.ApplyBuffIfTargetNamed;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasStatus;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetNameMatches;
import hu.sollaro.duelsrpg.effects2.SelfBuffShield;
import hu.sollaro.duelsrpg.effects2.SiphonShieldFromEnemy;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Accessory;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Boots;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Chest;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Gloves;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Helmet;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Leggings;
import hu.sollaro.duelsrpg.model.item.equipment.armor.ShoulderArmor;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.types.Axe;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.types.Sword;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.model.entity.StatValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Craftable item definitions and the crafting offers that produce them.
 */
public class ItemCatalog3 {

    /**
     * Carries only armor stats, with no buff entries or combat effects, so it has no in-fight
     * behaviour of its own. It is the product of createKrakorTuskHelmetOffer and is listed in
     * getItems.
     */
    public static Item createKrakorTuskHelmet() {
        Helmet helmet = new Helmet(R.drawable.helmet1, "Krakor Tusk Helmet", 8);
        helmet.addStat(new StatValue(DamageTypes.unholyArmor, 8));
        helmet.addStat(new StatValue(DamageTypes.physicalArmor, 10));
        return helmet;
    }

    /**
     * The ingredients are declared first to third but passed to Recipe in reverse: vials, then
     * resin, then potion. After construction, addEffect attaches a quantified 10 Pyromid to the
     * recipe, the same extra that createHourglassOffer attaches.
     */
    public static Recipe createHourglassOfFalseTruthOffer(){
        // The mana potion is itself the product of createManaTonicOffer, so crafting this
        // hourglass can chain from that recipe, and any change to ItemCatalog2's potion factory
        // changes this cost too.
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorManaPotion(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createWintersResin(4);
        QuantifiedItem ingredient3 = ItemCatalog2.createEmptyVial(2);

        Item item = createHourglassOfFalseTruth();
        Recipe recipe = new Recipe(item, ingredient3, ingredient2, ingredient1);
        recipe.addEffect(ItemCatalog2.createPyromid(10));
        return recipe;
    }

    /**
     * An accessory with no stats. Its only attached entry is the unconscious debuff with count 1.
     * It shares its description quote with Hourglass of False Perspective, so editing one text
     * does not update the other.
     */
    public static Item createHourglassOfFalseTruth() {
        Accessory hourglass = new Accessory(R.drawable.hourglass_item_2, "Hourglass of False Truth", 25);
        hourglass.setDescription("'Truth and Perspective goes hand in hand.' - Elder Sage");
        hourglass.addBuff(DebuffRegistry.unconscious, 1);
        return hourglass;
    }

    /**
     * Despite the generic name, this offer crafts Hourglass of False Perspective. It differs from
     * the False Truth offer only in its middle ingredient (2 Pyromid instead of 4 Winter's Resin)
     * and its product. Both pass ingredients in reverse declaration order and attach Pyromid(10)
     * through addEffect.
     */
    public static Recipe createHourglassOffer(){
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorManaPotion(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createPyromid(2);
        QuantifiedItem ingredient3 = ItemCatalog2.createEmptyVial(2);

        Item item = createHourglassOfFalsePerspective();
        Recipe recipe = new Recipe(item, ingredient3, ingredient2, ingredient1);
        recipe.addEffect(ItemCatalog2.createPyromid(10));
        return recipe;
    }

    /**
     * Mirrors the False Truth hourglass but uses the hourglass_item_1 art and the blinded entry in
     * place of unconscious. It has the same third constructor argument, 25, and the same
     * description.
     */
    public static Item createHourglassOfFalsePerspective() {
        Accessory hourglass = new Accessory(R.drawable.hourglass_item_1, "Hourglass of False Perspective", 25);
        hourglass.setDescription("'Truth and Perspective goes hand in hand.' - Elder Sage");
        hourglass.addBuff(DebuffRegistry.blinded, 1);
        return hourglass;
    }

    /**
     * Produces a Dewormer from one empty vial and 2 Sunsilk, and sets available to true
     * explicitly. ItemCatalog2.createDewormer is also the product of createParasiteRemoverOffer,
     * so getOffers contains two recipes for the same product with different costs and extras.
     */
    public static Recipe createFlaggedOffer() {
        // Uses the no-argument vial factory, unlike the counted createEmptyVial(2) calls
        // elsewhere, so the quantity this ingredient carries is decided inside ItemCatalog2.
        QuantifiedItem ingredient1 = ItemCatalog2.createEmptyVial();
        QuantifiedItem ingredient2 = ItemCatalog2.createSunsilk(2);

        Item item = ItemCatalog2.createDewormer();
        Recipe recipe = new Recipe(item, ingredient1, ingredient2);
        recipe.setAvailable(true);
        return recipe;
    }

    /**
     * Mixes one damage stat (poisonDamage 2) with two armor stats and adds no buff entries. It is
     * crafted by createScaledGardeningGlovesOffer.
     */
    public static Item createScaledGardeningGloves() {
        Gloves gloves = new Gloves(R.drawable.gloves4, "Scaled Gardening Gloves", 12);
        gloves.addStat(new StatValue(DamageTypes.poisonDamage, 2));
        gloves.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        gloves.addStat(new StatValue(DamageTypes.poisonArmor, 1));
        return gloves;
    }

    /**
     * Three armor stats plus a single wound entry with count 2. It is crafted by
     * createLizardScaleShoulderpadsOffer.
     */
    public static Item createLizardScaleShoulderpads() {
        ShoulderArmor shoulder = new ShoulderArmor(R.drawable.shoulder1, "Lizard Scale Shoulderpads", 14);
        shoulder.addStat(new StatValue(DamageTypes.poisonArmor, 6));
        shoulder.addStat(new StatValue(DamageTypes.unholyArmor, 2));
        shoulder.addStat(new StatValue(DamageTypes.physicalArmor, 6));

        // addBuff takes a registry entry and a count. Items in this class pass both DebuffRegistry
        // and BuffTypes entries through this same call, so one item can mix the two kinds.
        shoulder.addBuff(DebuffRegistry.wound, 2);
        return shoulder;
    }

    /**
     * Unlike the Lizard Scale pads, this pair carries a damage stat (frostDamage 2) and two debuff
     * entries: wound and freezing, each with count 2.
     */
    public static Item createEliteIcemetalShoulderpads() {
        ShoulderArmor shoulder = new ShoulderArmor(R.drawable.shoulder11, "Elite Icemetal Shoulderpads", 16);
        shoulder.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        shoulder.addStat(new StatValue(DamageTypes.frostDamage, 2));
        shoulder.addStat(new StatValue(DamageTypes.unholyArmor, 4));

        shoulder.addBuff(DebuffRegistry.wound, 2);
        shoulder.addBuff(DebuffRegistry.freezing, 2);
        return shoulder;
    }

    /**
     * Mixes quantified materials with a SetPiece, the Lavabloom from ItemCatalog, as the third
     * ingredient; Recipe accepts both kinds here. No availability or effect is set, so the recipe
     * keeps whatever Recipe starts with.
     */
    public static Recipe createLavaStaffOffer(){
        QuantifiedItem ingredient1 = ItemCatalog2.createFineWood(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createPyromid(2);
        SetPiece ingredient3 = ItemCatalog.createLavabloom();

        Item item = createLavaSeedStaff();
        return new Recipe(item, ingredient1, ingredient2, ingredient3);
    }

    /**
     * Despite its name, this crafts ItemCatalog2's Double Edge Treatment from a single Lavabloom
     * set piece. That product is consumed again by createScrollOfOblivionOffer (3) and
     * createManaTonicOffer (1).
     */
    public static Recipe createDefaultOffer() {
        SetPiece ingredient1 = ItemCatalog.createLavabloom();
        return new Recipe(ItemCatalog2.createDoubleEdgeTreatment(), ingredient1);
    }

    /**
     * Costs only 2 Copper Ore, which is itself craftable through createCopperOreOffer.
     */
    public static Recipe createManslayerGlovesOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createCopperOre(2);
        return new Recipe(createManslayerGloves(), ingredient1);
    }

    /**
     * Crafts Fine Leather, not gloves, from 3 Deer Hide. That Fine Leather later feeds
     * createPaddedVestOffer.
     */
    public static Recipe createLeatherGlovesOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createDeerHide(3);
        return new Recipe(ItemCatalog2.createFineLeather(), ingredient1);
    }

    /**
     * The product comes from ItemFactory, but both inputs are craftable here: Double Edge
     * Treatment through createDefaultOffer and Minor Defense Elixir through
     * createMinorDefenseElixirOffer.
     */
    public static Recipe createScrollOfOblivionOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createDoubleEdgeTreatment(3);
        QuantifiedItem ingredient2 = ItemCatalog2.createMinorDefenseElixir(2);
        return new Recipe(ItemFactory.createScrollOfOblivion(), ingredient1, ingredient2);
    }

    /**
     * Although named a sword and drawn with sword2, it is constructed as an Axe with
     * physicalDamage and a fifth argument of 1. Its combat behaviour comes from a SelfBuffShield
     * effect with 4 and BuffTypes.boost on its stats, not from a skill as on the Basic Craftable
     * Axe.
     */
    public static Item createBasicCraftableSword() {
        Axe basicCraftableSword = new Axe(R.drawable.sword2, "Basic Craftable Sword", 16, DamageTypes.physicalDamage, 1);
        basicCraftableSword.getStats().addEffect(new SelfBuffShield(4, BuffTypes.boost));
        return basicCraftableSword;
    }

    /**
     * Protection is attached twice: once as an item-level addBuff entry with count 2, and once as
     * the buff type of the SelfBuffShield effect on getStats(). Removing either leaves the other
     * in place.
     */
    public static Item createFrontlineRavager() {
        Axe greatSword1 = new Axe(R.drawable.sword9, "Frontline Ravager",  12, DamageTypes.physicalDamage, 17);
        greatSword1.addBuff(BuffTypes.protection, 2);
        greatSword1.getStats().addEffect(new SelfBuffShield(4, BuffTypes.protection));
        return greatSword1;
    }

    /**
     * Ingredients are passed silk first, then elixirs. At 8, the elixir count is among the higher
     * elixir costs in this class.
     */
    public static Recipe createGlovesOfEradicationOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(8);
        QuantifiedItem ingredient2 = ItemCatalog2.createSpiderSilk(5);

        Item item = createGlovesOfEradication();
        return new Recipe(item, ingredient2, ingredient1);
    }

    /**
     * Mixes a DebuffRegistry entry (wound) with two BuffTypes entries (protection and boost), each
     * with count 1. It is the only shoulder piece in this class that sets a description.
     */
    public static Item createMassiveMetalShoulders() {
        ShoulderArmor massiveMetalShoulders = new ShoulderArmor(R.drawable.shoulder7, "Massive Metal Shoulders", 27);
        massiveMetalShoulders.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        massiveMetalShoulders.addStat(new StatValue(DamageTypes.poisonArmor, 4));
        massiveMetalShoulders.addBuff(DebuffRegistry.wound, 1);
        massiveMetalShoulders.addBuff(BuffTypes.protection, 1);
        massiveMetalShoulders.addBuff(BuffTypes.boost, 1);
        massiveMetalShoulders.setDescription("'Gladiators in Codrer often wear these when fighting in the arena.' - Stiggur the blacksmith.");
        return massiveMetalShoulders;
    }

    /**
     * Turns 2 Curse Isolators from ItemFactory into Tin Ore. Tin Ore is then consumed by several
     * recipes here, in amounts from 1 (Stifling Wish) to 8 (Basic Craftable Sword and Helmet of
     * Iron Will).
     */
    public static Recipe createTinOreOffer() {
        QuantifiedItem ingredient1 = ItemFactory.createCurseIsolator(2);
        Item item = ItemCatalog2.createTinOre();
        return new Recipe(item, ingredient1);
    }

    /**
     * Pairs a fireDamage stat of 6 with a burning entry of count 1; there are no armor stats.
     */
    public static Item createTinySparkNecklace() {
        Accessory tinySparkNecklace = new Accessory(R.drawable.accessory18, "Tiny Spark Necklace", 10);
        tinySparkNecklace.addStat(new StatValue(DamageTypes.fireDamage, 6));
        tinySparkNecklace.addBuff(DebuffRegistry.burning, 1);
        return tinySparkNecklace;
    }

    /**
     * Passes the wings before the hide, the reverse of their declaration order.
     */
    public static Recipe createTinySparkNecklaceOffer(){
        QuantifiedItem ingredient1 = ItemCatalog2.createDeerHide(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createTranslucentWings(2);

        return new Recipe(createTinySparkNecklace(), ingredient2, ingredient1);
    }

    /**
     * Ingredients go to Recipe as silk, wood, basil, which is not their declaration order.
     */
    public static Recipe createCrescentStaffOffer(){
        QuantifiedItem ingredient1 = ItemCatalog2.createCaveBasil(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createSpiderSilk(3);
        QuantifiedItem ingredient3 = ItemCatalog2.createFineWood(1);

        Item item = createCrescentStaff();
        return new Recipe(item, ingredient2, ingredient3, ingredient1);
    }

    /**
     * A staff constructed as a Sword, with magicStat as its damage type. Its
     * SiphonShieldFromEnemy(4) effect is attached to the stats object rather than to the item
     * itself.
     */
    public static Item createCrescentStaff() {
        WeaponItem crescentStaff = new Sword(R.drawable.staff6, "Crescent Staff", 20, DamageTypes.magicStat, 21);
        crescentStaff.getStats().addEffect(new SiphonShieldFromEnemy(4));
        return crescentStaff;
    }

    /**
     * Costs only 3 Copper Ore, one more than the Manslayer Gloves offer.
     */
    public static Recipe createMythicShoulderPadsOffer(){
        QuantifiedItem ingredient = ItemCatalog2.createCopperOre(3);
        return new Recipe(createMythicShoulderPads(), ingredient);
    }

    /**
     * Carries shieldingPower as a stat alongside two armor values. Dream Pendant is the only other
     * item here with that stat.
     */
    public static Item createMythicShoulderPads() {
        ShoulderArmor mythicShoulderPads = new ShoulderArmor(R.drawable.shoulder6, "Mythic Shoulder Pads", 10);
        mythicShoulderPads.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        mythicShoulderPads.addStat(new StatValue(DamageTypes.shieldingPower, 6));
        mythicShoulderPads.addStat(new StatValue(DamageTypes.unholyArmor, 12));
        return mythicShoulderPads;
    }

    /**
     * Passes the tusks before the ore. Krakor Tusk also appears in the Hunting Bow and Ancient
     * Idol offers.
     */
    public static Recipe createKrakorTuskHelmetOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createTinOre(7);
        QuantifiedItem ingredient2 = ItemCatalog2.createKrakorTusk(2);

        Item item = createKrakorTuskHelmet();
        return new Recipe(item, ingredient2, ingredient1);
    }

    /**
     * Ingredients go to Recipe as ore, elixir, resin, not in declaration order.
     */
    public static Recipe createHelmetOfIronWillOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(4);
        QuantifiedItem ingredient2 = ItemCatalog2.createTinOre(8);
        QuantifiedItem ingredient3 = ItemCatalog2.createWintersResin(5);

        Item item = createHelmetOfIronWill();
        return new Recipe(item, ingredient2, ingredient1, ingredient3);
    }

    /**
     * Named for frozen-blood gloves; it builds createGlovesOfFrozenBlood and passes reaper, resin,
     * venom in that order.
     */
    public static Recipe createFrozenBloodGlovesOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createAzureCaveSpiderVenom(7);
        QuantifiedItem ingredient2 = ItemCatalog2.createRedReaper(3);
        QuantifiedItem ingredient3 = ItemCatalog2.createWintersResin(2);

        Item item = createGlovesOfFrozenBlood();
        return new Recipe(item, ingredient2, ingredient3, ingredient1);
    }

    /**
     * Converts 3 Gold of Fools into one Minor Defense Elixir. Fourteen other offer factories in
     * this class take that elixir as an ingredient, in amounts from 1 to 10, so this recipe sits
     * at the base of many chains.
     */
    public static Recipe createMinorDefenseElixirOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createGoldOfFools(3);

        Item item = ItemCatalog2.createMinorDefenseElixir();
        return new Recipe(item, ingredient1);
    }

    /**
     * Ingredients are passed emerald, hide, resin; the product is Safety Experimental Gloves.
     */
    public static Recipe createSafetyGlovesOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createDeerHide(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createShinyEmerald(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createWintersResin(2);

        Item item = createSafetyExperimentalGloves();
        return new Recipe(item, ingredient2, ingredient1, ingredient3);
    }

    /**
     * Turns 2 Winter's Resin into Icemetal, which feeds the Icemetal Breastplate offer (8) and the
     * Dance of the Elements offer (2).
     */
    public static Recipe createIcemetalOffer(){
        QuantifiedItem ingredient1 = ItemCatalog2.createWintersResin(2);
        return new Recipe(ItemCatalog2.createIcemetal(), ingredient1);
    }

    /**
     * Passes the soul pieces before the planks. Nature's Soul Piece is craftable through
     * createNaturesSoulPieceOffer.
     */
    public static Recipe createGripsOfBindingCurseOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createWoodPlank(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createNaturesSoulPiece(5);

        Item item = createGripsOfBindingCurse();
        return new Recipe(item, ingredient2, ingredient1);
    }

    /**
     * The local variable's name does not match the item it builds; only the constructor's name
     * string reaches the item. The item pairs manaRegen 4 with a silence entry of count 1.
     */
    public static Item createGripsOfBindingCurse() {
        Gloves centipedeEvaderGloves = new Gloves(R.drawable.gloves12, "Grips of Binding Curse", 24);
        centipedeEvaderGloves.addStat(new StatValue(DamageTypes.unholyDamage, 2));
        centipedeEvaderGloves.addStat(new StatValue(DamageTypes.physicalArmor, 1));
        centipedeEvaderGloves.addStat(new StatValue(DamageTypes.manaRegen, 4));
        centipedeEvaderGloves.addBuff(DebuffRegistry.silence, 1);
        return centipedeEvaderGloves;
    }

    /**
     * Combines 10 Azure Cave Spider Venom with a Shialix Leaf SetPiece from ItemCatalog, so one
     * ingredient is a set item rather than a quantified material.
     */
    public static Recipe createLeggingsOfFalseManifestationOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createAzureCaveSpiderVenom(10);
        SetPiece ingredient2 = ItemCatalog.createShialixLeaf();

        Item item = createLeggingsOfFalseManifestation();
        return new Recipe(item, ingredient1, ingredient2);
    }

    /**
     * Both buff entries come from BuffTypes, not DebuffRegistry. The extra parentheses around
     * BuffTypes.protection change nothing.
     */
    public static Item createLeggingsOfFalseManifestation() {
        Leggings leggings = new Leggings(R.drawable.pants3, "Leggings of False Manifestation", 17);
        leggings.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        leggings.addStat(new StatValue(DamageTypes.unholyDamage, 2));
        leggings.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        leggings.addBuff((BuffTypes.protection), 1);
        leggings.addBuff(BuffTypes.shapeshift, 1);
        return leggings;
    }

    /**
     * Armor-only stats plus one protection entry. It is crafted by createThickHideLeggingsOffer.
     */
    public static Item createThickHideLeggings() {
        Leggings leggings = new Leggings(R.drawable.pants7, "Thick Hide Leggings", 23);
        leggings.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        leggings.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        leggings.addBuff(BuffTypes.protection, 1);
        return leggings;
    }

    /**
     * Pairs a fireArmor value with a physicalDamage value and adds no buff entries.
     */
    public static Item createLightSunsilkPads() {
        ShoulderArmor lightSunsilkPads = new ShoulderArmor(R.drawable.shoulder3, "Light Sunsilk Pads", 8);
        lightSunsilkPads.addStat(new StatValue(DamageTypes.fireArmor, 2));
        lightSunsilkPads.addStat(new StatValue(DamageTypes.physicalDamage, 2));
        return lightSunsilkPads;
    }

    /**
     * Combines a debuff entry (venom) and a buff entry (boost), each with count 2.
     */
    public static Item createGenesisShoulderpads() {
        ShoulderArmor genesisShoulderpads = new ShoulderArmor(R.drawable.shoulder4, "Genesis Shoulderpads", 24);
        genesisShoulderpads.addStat(new StatValue(DamageTypes.poisonArmor, 6));
        genesisShoulderpads.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        genesisShoulderpads.addBuff(DebuffRegistry.venom, 2);
        genesisShoulderpads.addBuff(BuffTypes.boost, 2);
        return genesisShoulderpads;
    }

    /**
     * The local variable's name differs from the item name string; only the string reaches the
     * item. It carries a single boost entry.
     */
    public static Item createHeelsOfUnholyGlory() {
        Boots bootsOfHealthPoints = new Boots(R.drawable.boots13, "Heels of Unholy Glory", 27);
        bootsOfHealthPoints.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        bootsOfHealthPoints.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        bootsOfHealthPoints.addStat(new StatValue(DamageTypes.unholyDamage, 2));
        bootsOfHealthPoints.addBuff(BuffTypes.boost, 1);
        return bootsOfHealthPoints;
    }

    /**
     * Equal iceArmor and fireArmor values of 10. It is also returned, as a fresh instance, by
     * createChangingSeasonsShroudLegacy.
     */
    public static Item createChangingSeasonsShroud() {
        Helmet helmet = new Helmet(R.drawable.helmet10, "Changing Seasons Shroud", 8);
        helmet.addStat(new StatValue(DamageTypes.iceArmor, 10));
        helmet.addStat(new StatValue(DamageTypes.fireArmor, 10));
        return helmet;
    }

    /**
     * Passes the resin before the tainted sunsilk.
     */
    public static Recipe createChangingSeasonsShroudOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createTaintedSunsilk(4);
        QuantifiedItem ingredient2 = ItemCatalog2.createWintersResin(1);

        Item item = createChangingSeasonsShroud();
        return new Recipe(item, ingredient2, ingredient1);
    }

    /**
     * A Sword-typed staff dealing fireDamage with a fifth argument of 7. Its EnemyTurnIncrease
     * effect is built with 1 and the burning entry.
     */
    public static Item createExperimenterStaff() {
        Sword experimenterStaff = new Sword(R.drawable.staff1, "Experimenter Staff", 16,
                DamageTypes.fireDamage, 7);
        experimenterStaff.getStats().addEffect(new EnemyTurnIncrease(1, DebuffRegistry.burning));
        return experimenterStaff;
    }

    /**
     * The local variable reuses the name experimenterStaff but builds Moderate Fire Staff. It uses
     * IncreaseDamageIfTargetHasBuff with a DebuffRegistry entry, whereas Stifling Wish uses the
     * separate class IncreaseDamageIfTargetHasStatus, so changing one does not affect the other.
     */
    public static Item createModerateFireStaff() {
        Sword experimenterStaff = new Sword(R.drawable.staff3, "Moderate Fire Staff", 12,
                DamageTypes.fireDamage, 5);
        experimenterStaff.getStats().addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.burning, 30));
        return experimenterStaff;
    }

    /**
     * Ingredients are passed mallow, ore, bar. Flerium Bar is itself craftable through
     * createSteelIngotOffer.
     */
    public static Recipe createVanquisherMaceOffer(){
        QuantifiedItem ingredient1 = ItemCatalog2.createFleriumBar(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createSwampMallow(3);
        QuantifiedItem ingredient3 = ItemCatalog2.createFleriumOre(4);

        Item item = createVanquisherMace();
        return new Recipe(item, ingredient2, ingredient3, ingredient1);
    }

    /**
     * Gets its behaviour from a SkillFactory skill through addSkill, not from an effect through
     * addEffect as on the staffs.
     */
    public static Item createVanquisherMace() {
        Axe vanquisherMace = new Axe(R.drawable.mace27, "Vanquisher Mace", 12, DamageTypes.physicalDamage, 14);
        vanquisherMace.getStats().addSkill(SkillFactory.vanquisherMaceBleeding());
        return vanquisherMace;
    }

    /**
     * Pairs fire damage with ice and unholy armor, and adds one burning entry.
     */
    public static Item createSafetyExperimentalGloves() {
        Gloves safetyExperimentalGloves = new Gloves(R.drawable.gloves6, "Safety Experimental Gloves", 8);
        safetyExperimentalGloves.addStat(new StatValue(DamageTypes.fireDamage, 2));
        safetyExperimentalGloves.addStat(new StatValue(DamageTypes.iceArmor, 8));
        safetyExperimentalGloves.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        safetyExperimentalGloves.addBuff(DebuffRegistry.burning, 1);
        return safetyExperimentalGloves;
    }

    /**
     * Ingredients are passed silk, plank, elixir, which is the reverse of their declaration order.
     */
    public static Recipe createHandguardsOfMightOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(7);
        QuantifiedItem ingredient2 = ItemCatalog2.createWoodPlank(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createSpiderSilk(1);

        Item item = createHandguardsOfMight();
        return new Recipe(item, ingredient3, ingredient2, ingredient1);
    }

    /**
     * Declared to return Item although it builds a Recipe. It passes planks, silk, elixirs in that
     * order.
     */
    public static Item createGenesisShoulderpadsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createWoodPlank(8);
        QuantifiedItem ingredient2 = ItemCatalog2.createMinorDefenseElixir(4);
        QuantifiedItem ingredient3 = ItemCatalog2.createSpiderSilk(2);

        Item item = createGenesisShoulderpads();
        return new Recipe(item, ingredient1, ingredient3, ingredient2);
    }

    /**
     * Shares the staff13 art with Unstable Summer Maker. The two differ in their third argument
     * (12 against 16) and their skill (flammable against heavilyFlammable), and their offers cost
     * 3 against 5 Summer's Tear, with the unstable one also needing 3 Swamp Mallow.
     */
    public static Item createSummerMaker() {
        WeaponItem summerMaker = new Sword(R.drawable.staff13, "Summer Maker", 12, DamageTypes.fireDamage, 14);
        summerMaker.getStats().addSkill(SkillFactory.flammable());
        return summerMaker;
    }

    public static Item createUnstableSummerMaker() {
        WeaponItem unstableSummerMaker = new Sword(R.drawable.staff13, "Unstable Summer Maker", 16,
                DamageTypes.fireDamage, 14);
        unstableSummerMaker.getStats().addSkill(SkillFactory.heavilyFlammable());
        return unstableSummerMaker;
    }

    /**
     * The boost entry's count of 4 is the highest boost count in this class.
     */
    public static Item createTaintedShardNecklace() {
        Accessory taintedShardNecklace = new Accessory(R.drawable.accessory2, "Tainted Shard Necklace", 22);
        taintedShardNecklace.addStat(new StatValue(DamageTypes.holyArmor, 4));
        taintedShardNecklace.addStat(new StatValue(DamageTypes.unholyDamage, 2));
        taintedShardNecklace.addStat(new StatValue(DamageTypes.manaRegen, 4));
        taintedShardNecklace.addBuff(BuffTypes.boost, 4);
        return taintedShardNecklace;
    }

    /**
     * Crafts a Minor Mana Potion, whose description and addEffect of 2 Translucent Wings match the
     * Parasite Remover and Poison Ward offers. Those are the only three offers here that set a
     * description.
     */
    public static Recipe createManaTonicOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createWitchVine(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createEmptyVial(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createDoubleEdgeTreatment(1);

        Recipe recipe = new Recipe(ItemCatalog2.createMinorManaPotion(), ingredient3, ingredient2, ingredient1);
        recipe.setDescription("Provides mana when used during combat.");
        recipe.addEffect(ItemCatalog2.createTranslucentWings(2));
        return recipe;
    }

    /**
     * The name fragments "Tree", "Wood" and "Ent" are the same three strings passed to Lava Seed
     * Staff's effect, so a rename must be made in both places. 250 is the first argument to
     * IncreaseDamageIfTargetNameMatches.
     */
    public static Item createFineWoodcutterAxe() {
        WeaponItem fineWoodcutterAxe = new Axe(R.drawable.axe3, "Fine Woodcutter Axe", 12, DamageTypes.physicalDamage, 21);
        fineWoodcutterAxe.getStats().addEffect(new IncreaseDamageIfTargetNameMatches(250, "Tree", "Wood", "Ent"));
        return fineWoodcutterAxe;
    }

    /**
     * Declared to return Item while building a Recipe. Ingredients are passed venom, reaper,
     * mallow.
     */
    public static Item createLizardScaleShoulderpadsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createAzureCaveSpiderVenom(4);
        QuantifiedItem ingredient2 = ItemCatalog2.createSwampMallow(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createRedReaper(2);

        return new Recipe(createLizardScaleShoulderpads(), ingredient1, ingredient3, ingredient2);
    }

    /**
     * Passes silk before elixirs, both in quantity 2.
     */
    public static Recipe createDreamPendantOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createSpiderSilk(2);

        return new Recipe(createDreamPendant(), ingredient2, ingredient1);
    }

    /**
     * Declared to return Item while building a Recipe. It combines tainted and plain Sunsilk.
     */
    public static Item createLightSunsilkPadsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createTaintedSunsilk(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createSunsilk(1);

        return new Recipe(createLightSunsilkPads(), ingredient1, ingredient2);
    }

    /**
     * Makes 48 addItem calls, each using a product factory of this class, so every call returns a
     * new list of new item objects. createChangingSeasonsShroudLegacy is not listed, so only one
     * Shroud appears.
     */
    public static List<Item> getItems() {
        ArrayList<Item> list = new ArrayList<>();
        addItem(createBasicCraftableAxe(), list);
        addItem(createBasicCraftableSword(), list);
        addItem(createFrontlineRavager(), list);
        addItem(createDoubleKiller(), list);
        addItem(createModerateFireStaff(), list);
        addItem(createExperimenterStaff(), list);
        addItem(createStiflingWish(), list);
        addItem(createSafetyExperimentalGloves(), list);
        addItem(createFineLeatherJacket(), list);
        addItem(createIcemetalBreastplate(), list);
        addItem(createChangingSeasonsShroud(), list);
        addItem(createKrakorTuskHelmet(), list);
        addItem(createManslayerGloves(), list);
        addItem(createScaledGardeningGloves(), list);
        addItem(createHatOfTheEndlessTale(), list);
        addItem(createLeggingsOfFalseManifestation(), list);
        addItem(createHelmetOfIronWill(), list);
        addItem(createTinySparkNecklace(), list);
        addItem(createJereyiteGrace(), list);
        addItem(createChillBand(), list);
        addItem(createGlovesOfFrozenBlood(), list);
        addItem(createSummerMaker(), list);
        addItem(createUnstableSummerMaker(), list);
        addItem(createDanceOfTheElements(), list);
        addItem(createBootsOfOminousSorrow(), list);
        addItem(createPolishedSkewer(), list);
        addItem(createVanquisherMace(), list);
        addItem(createAtrixidLeggings(), list);
        addItem(createLightSunsilkPads(), list);
        addItem(createMythicShoulderPads(), list);
        addItem(createLizardScaleShoulderpads(), list);
        addItem(createEliteIcemetalShoulderpads(), list);
        addItem(createCrescentStaff(), list);
        addItem(createFineWoodcutterAxe(), list);
        addItem(createLavaSeedStaff(), list);
        addItem(createHourglassOfFalsePerspective(), list);
        addItem(createHourglassOfFalseTruth(), list);
        addItem(createDreamPendant(), list);
        addItem(createBootsOfChangingWinds(), list);
        addItem(createThickHideLeggings(), list);
        addItem(createGenesisShoulderpads(), list);
        addItem(createGripsOfBindingCurse(), list);
        addItem(createGlovesOfEradication(), list);
        addItem(createTaintedShardNecklace(), list);
        addItem(createAxeOfTormentedSouls(), list);
        addItem(createHandguardsOfMight(), list);
        addItem(createHeelsOfUnholyGlory(), list);
        addItem(createMassiveMetalShoulders(), list);
        return list;
    }

    /**
     * One of the few offers here that passes ingredients in declaration order; both are used in
     * quantity 1.
     */
    public static Recipe createJereyiteGraceOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createIronOre(1);

        return new Recipe(createJereyiteGrace(), ingredient1, ingredient2);
    }

    /**
     * Declared to return Item while building a Recipe. Its only ingredient is 4 Iron Ore; no
     * Icemetal is used.
     */
    public static Item createEliteIcemetalShoulderpadsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createIronOre(4);

        return new Recipe(createEliteIcemetalShoulderpads(), ingredient1);
    }

    /**
     * Builds all 74 offers anew on each call. They go into a List<Item>, so Recipe has to be
     * assignable to Item for these adds to compile. Offers whose products come from other catalogs
     * are included alongside this class's own.
     */
    public static List<Item> getOffers() {
        // The order differs from getItems; for example, Double Killer's offer comes before Basic
        // Craftable Sword's. Offers set unavailable (Basic Craftable Axe, Runestone, Ancient
        // Relic, Ancient Idol, Ancient Totem) are added too, because this method does no
        // filtering.
        List<Item> list = new ArrayList<>();
        list.add(createBasicCraftableAxeOffer());
        list.add(createDoubleKillerOffer());
        list.add(createBasicCraftableSwordOffer());
        list.add(createFrontlineRavagerOffer());
        list.add(createModerateFireStaffOffer());
        list.add(createExperimenterStaffOffer());
        list.add(createStiflingWishOffer());
        list.add(createSafetyGlovesOffer());
        list.add(createHuntingBowOffer());
        list.add(createIronBucklerOffer());
        list.add(createFrozenBloodGlovesOffer());
        list.add(createFineLeatherJacketOffer());
        list.add(createIcemetalBreastplateOffer());
        list.add(createChangingSeasonsShroudOffer());
        list.add(createKrakorTuskHelmetOffer());
        list.add(createManslayerGlovesOffer());
        list.add(createTinySparkNecklaceOffer());
        list.add(createScaledGardeningGlovesOffer());
        list.add(createHatOfTheEndlessTaleOffer());
        list.add(createLeggingsOfFalseManifestationOffer());
        list.add(createJereyiteGraceOffer());
        list.add(createSummerMakerOffer());
        list.add(createChillBandOffer());
        list.add(createUnstableSummerMakerOffer());
        list.add(createVanquisherMaceOffer());
        list.add(createPolishedSkewerOffer());
        list.add(createBootsOfOminousSorrowOffer());
        list.add(createAtrixidLeggingsOffer());
        list.add(createDanceOfTheElementsOffer());
        list.add(createHelmetOfIronWillOffer());
        list.add(createFineWoodcutterAxeOffer());
        list.add(createAncientRelicOffer());
        list.add(createAncientIdolOffer());
        list.add(createAncientTotemOffer());
        list.add(createRunestoneOffer());
        list.add(createLightSunsilkPadsOffer());
        list.add(createMythicShoulderPadsOffer());
        list.add(createLizardScaleShoulderpadsOffer());
        list.add(createEliteIcemetalShoulderpadsOffer());
        list.add(createCrescentStaffOffer());
        list.add(createLavaStaffOffer());
        list.add(createHourglassOffer());
        list.add(createHourglassOfFalseTruthOffer());
        list.add(createTinOreOffer());
        list.add(createTaintedSunsilkOffer());
        list.add(createCopperOreOffer());
        list.add(createIcemetalOffer());
        list.add(createMinorDefenseElixirOffer());
        list.add(createNaturesSoulPieceOffer());
        list.add(createLeatherOffer());
        list.add(createLeatherGlovesOffer());
        list.add(createPaddedVestOffer());
        list.add(createFlaggedOffer());
        list.add(createLuckyCharmOffer());
        list.add(createDreamPendantOffer());
        list.add(createBootsOfChangingWindsOffer());
        list.add(createDefaultOffer());
        list.add(createTaintedShardNecklaceOffer());
        list.add(createThickHideLeggingsOffer());
        list.add(createGenesisShoulderpadsOffer());
        list.add(createGripsOfBindingCurseOffer());
        list.add(createGlovesOfEradicationOffer());
        list.add(createWoodPlankOffer());
        list.add(createSteelIngotOffer());
        list.add(createParasiteRemoverOffer());
        list.add(createPoisonWardOffer());
        list.add(createManaTonicOffer());
        list.add(createShadowBloomOffer());
        list.add(createAxeOfTormentedSoulsOffer());
        list.add(createHandguardsOfMightOffer());
        list.add(createScrollOfOblivionOffer());
        list.add(createHeelsOfUnholyGloryOffer());
        list.add(createTaintedRibbonOffer());
        list.add(createMassiveMetalShouldersOffer());
        return list;
    }

    /**
     * At 12, the Winter's Resin count is the largest resin amount in this class. Ingredients are
     * passed mallow, ore, resin.
     */
    public static Recipe createChillBandOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createWintersResin(12);
        QuantifiedItem ingredient2 = ItemCatalog2.createCopperOre(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createSwampMallow(1);

        return new Recipe(createChillBand(), ingredient3, ingredient2, ingredient1);
    }

    /**
     * Passes ingredients in declaration order: 6 elixirs, then 2 planks.
     */
    public static Recipe createMassiveMetalShouldersOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(6);
        QuantifiedItem ingredient2 = ItemCatalog2.createWoodPlank(2);

        return new Recipe(createMassiveMetalShoulders(), ingredient1, ingredient2);
    }

    /**
     * Returns the concrete Axe type instead of Item. It sets a sound resource on the stats object
     * before adding the tormentorOfSouls skill.
     */
    public static Axe createAxeOfTormentedSouls() {
        Axe axeOfTormentedSouls = new Axe(R.drawable.unholy_axe, "Axe of Tormented Souls", 12,
                DamageTypes.unholyDamage, 23);
        axeOfTormentedSouls.getStats().setSound(R.raw.se_skill_evil_laugh);
        axeOfTormentedSouls.getStats().addSkill(SkillFactory.tormentorOfSouls());
        return axeOfTormentedSouls;
    }

    /**
     * Produces the same Dewormer as createFlaggedOffer but from vial and Morna's Tears. It also
     * adds a description and 2 Translucent Wings through addEffect.
     */
    public static Recipe createParasiteRemoverOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMornasTears(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createEmptyVial(1);

        Recipe recipe = new Recipe(ItemCatalog2.createDewormer(), ingredient2, ingredient1);
        recipe.setDescription("Removes a Parasite from you when used during combat.");
        recipe.addEffect(ItemCatalog2.createTranslucentWings(2));
        return recipe;
    }

    /**
     * Costs 6 venom and 1 emerald, passed in declaration order.
     */
    public static Recipe createScaledGardeningGlovesOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createAzureCaveSpiderVenom(6);
        QuantifiedItem ingredient2 = ItemCatalog2.createShinyEmerald(1);

        return new Recipe(createScaledGardeningGloves(), ingredient1, ingredient2);
    }

    /**
     * Crafts ItemCatalog2's Antivenom. Ingredients are passed vial, silk, gold, and the
     * description and wings extra follow the same pattern as the mana and parasite offers.
     */
    public static Recipe createPoisonWardOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createGoldOfFools(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createSpiderSilk(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createEmptyVial(1);

        Recipe recipe = new Recipe(ItemCatalog2.createAntivenom(), ingredient3, ingredient2, ingredient1);
        recipe.setDescription("Provides poison armor when used during combat.");
        recipe.addEffect(ItemCatalog2.createTranslucentWings(2));
        return recipe;
    }

    /**
     * Pyromid appears twice: as a quantified 2 and as a plain Item from the no-argument factory.
     * This is the only recipe here with four ingredients, and its 10 Iron Bars are the highest bar
     * count in this class.
     */
    public static Recipe createModerateFireStaffOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createPyromid(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createDeerHide(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createIronBar(10);
        Item ingredient4 = ItemCatalog2.createPyromid();

        return new Recipe(createModerateFireStaff(), ingredient1, ingredient2, ingredient3, ingredient4);
    }

    /**
     * Carries a shieldingPower stat like Mythic Shoulder Pads, and both a protection and a boost
     * entry with count 1.
     */
    public static Item createDreamPendant() {
        Accessory dreamPendant = new Accessory(R.drawable.accessory3, "Dream Pendant", 22);
        dreamPendant.addStat(new StatValue(DamageTypes.manaRegen, 2));
        dreamPendant.addStat(new StatValue(DamageTypes.shieldingPower, 2));
        dreamPendant.addBuff(BuffTypes.protection, 1);
        dreamPendant.addBuff(BuffTypes.boost, 1);
        return dreamPendant;
    }

    /**
     * Ingredients are passed sunsilk, jereyite, pyromid. Teal Jereyite also appears in the
     * Polished Skewer offer.
     */
    public static Recipe createAtrixidLeggingsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createTealJereyite(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createTaintedSunsilk(2);
        QuantifiedItem ingredient3 = ItemCatalog2.createPyromid(5);

        return new Recipe(createAtrixidLeggings(), ingredient2, ingredient1, ingredient3);
    }

    /**
     * Passes pyromid, hide, bar, swapping the last two from declaration order.
     */
    public static Recipe createExperimenterStaffOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createPyromid(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createIronBar(2);
        QuantifiedItem ingredient3 = ItemCatalog2.createDeerHide(2);

        return new Recipe(createExperimenterStaff(), ingredient1, ingredient3, ingredient2);
    }

    /**
     * A single unholyArmor stat and one boost entry.
     */
    public static Item createJereyiteGrace() {
        Accessory jereyiteGrace = new Accessory(R.drawable.accessory22, "Jereyite Grace", 20);
        jereyiteGrace.addStat(new StatValue(DamageTypes.unholyArmor, 6));
        jereyiteGrace.addBuff(BuffTypes.boost, 1);
        return jereyiteGrace;
    }

    /**
     * Costs only 10 Deer Hide. Deer Hide is craftable through createLeatherOffer.
     */
    public static Recipe createHatOfTheEndlessTaleOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createDeerHide(10);

        return new Recipe(createHatOfTheEndlessTale(), ingredient1);
    }

    /**
     * Summer's Tear plus one Flerium Ore, passed in declaration order.
     */
    public static Recipe createSummerMakerOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createSummersTear(3);
        QuantifiedItem ingredient2 = ItemCatalog2.createFleriumOre(1);

        return new Recipe(createSummerMaker(), ingredient1, ingredient2);
    }

    /**
     * Its freezing count of 3 is the highest freezing count on an accessory here; the Gloves of
     * Eradication go to 4.
     */
    public static Item createChillBand() {
        Accessory chillBand = new Accessory(R.drawable.accessory33, "Chill Band", 14);
        chillBand.addStat(new StatValue(DamageTypes.frostDamage, 8));
        chillBand.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        chillBand.addBuff(DebuffRegistry.freezing, 3);
        return chillBand;
    }

    /**
     * Costs 2 Copper Ore and 1 Teal Jereyite.
     */
    public static Recipe createPolishedSkewerOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createCopperOre(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createTealJereyite(1);

        return new Recipe(createPolishedSkewer(), ingredient1, ingredient2);
    }

    /**
     * Two more Summer's Tear and 3 Swamp Mallow beyond the plain Summer Maker offer.
     */
    public static Recipe createUnstableSummerMakerOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createSummersTear(5);
        QuantifiedItem ingredient2 = ItemCatalog2.createFleriumOre(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createSwampMallow(3);

        return new Recipe(createUnstableSummerMaker(), ingredient1, ingredient2, ingredient3);
    }

    /**
     * Three armor stats with fireArmor highest at 8, plus one protection entry.
     */
    public static Item createAtrixidLeggings() {
        Leggings leggings = new Leggings(R.drawable.pants11, "Atrixid Leggings", 9);
        leggings.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        leggings.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        leggings.addStat(new StatValue(DamageTypes.fireArmor, 8));
        leggings.addBuff(BuffTypes.protection, 1);
        return leggings;
    }

    /**
     * Set unavailable, yet createDoubleKillerOffer consumes the Basic Craftable Axe that this
     * recipe would produce, so that axe has to come from somewhere other than this recipe.
     */
    public static Recipe createBasicCraftableAxeOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createIronBar(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createTinOre(4);

        Recipe recipe = new Recipe(createBasicCraftableAxe(), ingredient1, ingredient2);
        recipe.setAvailable(false);
        return recipe;
    }

    /**
     * Crafts Tainted Sunsilk, which the Shroud, Atrixid, Light Sunsilk, Nature's Soul Piece and
     * Tainted Ribbon offers consume.
     */
    public static Recipe createTaintedSunsilkOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createSpiderSilk(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createPyromid(1);

        return new Recipe(ItemCatalog2.createTaintedSunsilk(), ingredient1, ingredient2);
    }

    /**
     * The holyArmor value of -2 shows that StatValue accepts negative amounts. The hat also adds
     * three debuff entries, each with count 2.
     */
    public static Item createHatOfTheEndlessTale() {
        Helmet helmet = new Helmet(R.drawable.helmet2, "Hat of the Endless Tale", 12);
        helmet.addStat(new StatValue(DamageTypes.physicalArmor, 1));
        helmet.addStat(new StatValue(DamageTypes.holyArmor, -2));
        helmet.addBuff(DebuffRegistry.freezing, 2);
        helmet.addBuff(DebuffRegistry.burning, 2);
        helmet.addBuff(DebuffRegistry.curse, 2);
        return helmet;
    }

    /**
     * The third ingredient is a freshly built Basic Craftable Axe typed as plain Item, not a
     * QuantifiedItem, so this recipe upgrades one weapon into another.
     */
    public static Recipe createDoubleKillerOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createIronBar(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createTinOre(2);
        Item ingredient3 = createBasicCraftableAxe();

        return new Recipe(createDoubleKiller(), ingredient1, ingredient2, ingredient3);
    }

    /**
     * 8 Tin Ore and 4 Iron Bars, passed in declaration order.
     */
    public static Recipe createBasicCraftableSwordOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createTinOre(8);
        QuantifiedItem ingredient2 = ItemCatalog2.createIronBar(4);

        return new Recipe(createBasicCraftableSword(), ingredient1, ingredient2);
    }

    /**
     * Built as an Axe despite the sword3 art, with the sewerBleeding skill.
     */
    public static Item createPolishedSkewer() {
        WeaponItem polishedSkewer = new Axe(R.drawable.sword3, "Polished Skewer", 16, DamageTypes.physicalDamage, 11);
        polishedSkewer.getStats().addSkill(SkillFactory.sewerBleeding());
        return polishedSkewer;
    }

    /**
     * Turns one emerald and one Vulcid into Copper Ore, using the uncounted product factory.
     */
    public static Recipe createCopperOreOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createShinyEmerald(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createVulcid(1);

        return new Recipe(ItemCatalog2.createCopperOre(), ingredient1, ingredient2);
    }

    /**
     * Elixirs and Iron Ore, passed in declaration order.
     */
    public static Recipe createFrontlineRavagerOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(4);
        QuantifiedItem ingredient2 = ItemCatalog2.createIronOre(2);

        return new Recipe(createFrontlineRavager(), ingredient1, ingredient2);
    }

    /**
     * The Axe here has a fifth argument of 3 and the basicAxeWound skill; Double Killer uses 5 and
     * its own wound skill.
     */
    public static Item createBasicCraftableAxe() {
        WeaponItem basicCraftableAxe = new Axe(R.drawable.axe7, "Basic Craftable Axe", 16, DamageTypes.physicalDamage, 3);
        basicCraftableAxe.getStats().addSkill(SkillFactory.basicAxeWound());
        return basicCraftableAxe;
    }

    /**
     * Despite the name, its product is ItemCatalog's Pocket Watch, made from Sunsilk, Pyromid and
     * a Flerium Bar.
     */
    public static Recipe createIronBucklerOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createSunsilk(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createPyromid(3);
        QuantifiedItem ingredient3 = ItemCatalog2.createFleriumBar(1);

        return new Recipe(ItemCatalog.createPocketWatch(), ingredient1, ingredient2, ingredient3);
    }

    /**
     * Turns tainted Sunsilk and Flerium Ore into a Nature's Soul Piece, which the Grips, Shadow
     * Bloom, Tainted Shard Necklace and Heels offers consume.
     */
    public static Recipe createNaturesSoulPieceOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createTaintedSunsilk(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createFleriumOre(1);

        return new Recipe(ItemCatalog2.createNaturesSoulPiece(), ingredient1, ingredient2);
    }

    /**
     * Crafted by upgrading a Basic Craftable Axe in createDoubleKillerOffer.
     */
    public static Item createDoubleKiller() {
        WeaponItem doubleKiller = new Axe(R.drawable.axe2, "Double Killer", 16, DamageTypes.physicalDamage, 5);
        doubleKiller.getStats().addSkill(SkillFactory.doubleKillerWound());
        return doubleKiller;
    }

    /**
     * Despite the name, its product is ItemCatalog's Ornate Krakor Tusk.
     */
    public static Recipe createHuntingBowOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createSunsilk(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createKrakorTusk(1);

        return new Recipe(ItemCatalog.createOrnateKrakorTusk(), ingredient1, ingredient2);
    }

    /**
     * Costs 100 Coins of Luck from ItemFactory, produces ItemCatalog's Lucky Coin, and is set
     * available explicitly.
     */
    public static Recipe createLuckyCharmOffer() {
        QuantifiedItem ingredient1 = ItemFactory.createCoinsOfLuck(100);

        Recipe recipe = new Recipe(ItemCatalog.createLuckyCoin(), ingredient1);
        recipe.setAvailable(true);
        return recipe;
    }

    /**
     * Three armor stats and one burning entry.
     */
    public static Item createBootsOfOminousSorrow() {
        Boots boots = new Boots(R.drawable.boots8, "Boots of Ominous Sorrow", 15);
        boots.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        boots.addStat(new StatValue(DamageTypes.fireArmor, 1));
        boots.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        boots.addBuff(DebuffRegistry.burning, 1);
        return boots;
    }

    /**
     * Despite the name, its product is ItemCatalog4's Leather Waistcoat, made from one Fine
     * Leather and one elixir.
     */
    public static Recipe createPaddedVestOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createFineLeather(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createMinorDefenseElixir(1);

        return new Recipe(ItemCatalog4.createLeatherWaistcoat(), ingredient1, ingredient2);
    }

    /**
     * Produces a Vulnerability Incantation and is set unavailable, but getOffers still lists it.
     */
    public static Recipe createRunestoneOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createEmptyVial();
        QuantifiedItem ingredient2 = ItemCatalog2.createGoldOfFools(24);
        QuantifiedItem ingredient3 = ItemCatalog2.createEmptySoulPiece(12);

        Recipe recipe = new Recipe(ItemCatalog2.createVulnerabilityIncantation(), ingredient1, ingredient2, ingredient3);
        recipe.setAvailable(false);
        return recipe;
    }

    /**
     * Combines manaRegen with two debuff entries, freezing and weakness.
     */
    public static Item createBootsOfChangingWinds() {
        Boots boots = new Boots(R.drawable.boots11, "Boots of Changing Winds", 22);
        boots.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        boots.addStat(new StatValue(DamageTypes.poisonArmor, 1));
        boots.addStat(new StatValue(DamageTypes.manaRegen, 4));
        boots.addBuff(DebuffRegistry.freezing, 1);
        boots.addBuff(DebuffRegistry.weakness, 1);
        return boots;
    }

    /**
     * Produces ItemCatalog's Bouquet of Crimson Flowers, the same SetPiece the Heels of Unholy
     * Glory offer consumes.
     */
    public static Recipe createShadowBloomOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createNaturesSoulPiece(5);
        QuantifiedItem ingredient2 = ItemCatalog2.createFleriumOre(1);

        return new Recipe(ItemCatalog.createBouquetOfCrimsonFlowers(), ingredient1, ingredient2);
    }

    /**
     * Passes the bars before the elixirs. At 10, this elixir count is the highest elixir cost in
     * this class.
     */
    public static Recipe createAxeOfTormentedSoulsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(10);
        QuantifiedItem ingredient2 = ItemCatalog2.createFleriumBar(2);

        return new Recipe(createAxeOfTormentedSouls(), ingredient2, ingredient1);
    }

    /**
     * Armor stats only, with no buff entries.
     */
    public static Item createFineLeatherJacket() {
        Chest fineLeatherJacket = new Chest(R.drawable.chest10, "Fine Leather Jacket", 7);
        fineLeatherJacket.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        fineLeatherJacket.addStat(new StatValue(DamageTypes.poisonArmor, 2));
        fineLeatherJacket.addStat(new StatValue(DamageTypes.fireArmor, 2));
        return fineLeatherJacket;
    }

    /**
     * Hide, wings, emerald, passed in declaration order.
     */
    public static Recipe createFineLeatherJacketOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createDeerHide(10);
        QuantifiedItem ingredient2 = ItemCatalog2.createTranslucentWings(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createShinyEmerald(1);

        return new Recipe(createFineLeatherJacket(), ingredient1, ingredient2, ingredient3);
    }

    /**
     * Despite the name, its product is a Flerium Bar. Ingredients are passed silk first, then ore.
     */
    public static Recipe createSteelIngotOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createFleriumOre(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createSpiderSilk(1);

        return new Recipe(ItemCatalog2.createFleriumBar(), ingredient2, ingredient1);
    }

    /**
     * A frostDamage stat of 6 plus one freezing entry.
     */
    public static Item createIcemetalBreastplate() {
        Chest icemetalBreastplate = new Chest(R.drawable.chest9, "Icemetal Breastplate", 14);
        icemetalBreastplate.addStat(new StatValue(DamageTypes.frostDamage, 6));
        icemetalBreastplate.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        icemetalBreastplate.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        icemetalBreastplate.addBuff(DebuffRegistry.freezing, 1);
        return icemetalBreastplate;
    }

    /**
     * Declared to return Item while building a Recipe. It uses 8 of the Icemetal crafted by
     * createIcemetalOffer.
     */
    public static Item createIcemetalBreastplateOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createIcemetal(8);
        QuantifiedItem ingredient2 = ItemCatalog2.createSwampMallow(3);
        QuantifiedItem ingredient3 = ItemCatalog2.createRedReaper(1);

        return new Recipe(createIcemetalBreastplate(), ingredient1, ingredient3, ingredient2);
    }

    /**
     * Ingredients are passed ore, elixir, soul piece, the reverse of their declaration order.
     */
    public static Recipe createTaintedShardNecklaceOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createNaturesSoulPiece(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createMinorDefenseElixir(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createFleriumOre(3);

        return new Recipe(createTaintedShardNecklace(), ingredient3, ingredient2, ingredient1);
    }

    /**
     * Produces ItemCatalog's Tainted Ribbon from shards, corrupted soul pieces and tainted
     * Sunsilk.
     */
    public static Recipe createTaintedRibbonOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createTaintedShard(3);
        QuantifiedItem ingredient2 = ItemCatalog2.createCorruptedSoulPiece(2);
        QuantifiedItem ingredient3 = ItemCatalog2.createTaintedSunsilk(1);

        return new Recipe(ItemCatalog.createTaintedRibbon(), ingredient1, ingredient2, ingredient3);
    }

    /**
     * Built as an Axe with dagger4 art and poisonDamage. Its effect takes the venom entry and 50.
     */
    public static Item createStiflingWish() {
        WeaponItem stiflingWish = new Axe(R.drawable.dagger4, "Stifling Wish", 12, DamageTypes.poisonDamage, 6);
        stiflingWish.getStats().addEffect(new IncreaseDamageIfTargetHasStatus(DebuffRegistry.venom, 50));
        return stiflingWish;
    }

    /**
     * Ingredients are passed ore, elixir, hide, which is not their declaration order.
     */
    public static Recipe createBootsOfOminousSorrowOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createMinorDefenseElixir(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createIronOre(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createDeerHide(1);

        return new Recipe(createBootsOfOminousSorrow(), ingredient2, ingredient1, ingredient3);
    }

    /**
     * The third ingredient is a SetPiece, so this recipe can follow createShadowBloomOffer, which
     * produces that bouquet.
     */
    public static Recipe createHeelsOfUnholyGloryOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createNaturesSoulPiece(4);
        QuantifiedItem ingredient2 = ItemCatalog2.createFleriumBar(2);
        SetPiece ingredient3 = ItemCatalog.createBouquetOfCrimsonFlowers();

        return new Recipe(createHeelsOfUnholyGlory(), ingredient1, ingredient2, ingredient3);
    }

    /**
     * The weapon's own damage type is frost, while ExtraDamage adds fireDamage with 2 and true.
     * The freezing and burning entries mirror those two types.
     */
    public static Item createDanceOfTheElements() {
        Axe danceOfTheElements = new Axe(R.drawable.sword10, "Dance of the Elements", 8, DamageTypes.frostDamage, 15);
        danceOfTheElements.getStats().addEffect(new ExtraDamage(2, DamageTypes.fireDamage, true));
        danceOfTheElements.addBuff(DebuffRegistry.freezing, 1);
        danceOfTheElements.addBuff(DebuffRegistry.burning, 1);
        return danceOfTheElements;
    }

    /**
     * Passes silk before planks.
     */
    public static Recipe createBootsOfChangingWindsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createWoodPlank(6);
        QuantifiedItem ingredient2 = ItemCatalog2.createSpiderSilk(2);

        return new Recipe(createBootsOfChangingWinds(), ingredient2, ingredient1);
    }

    /**
     * Crafts Deer Hide from 4 Pyromid and calls markUnique. It is the only offer here that does
     * so.
     */
    public static Recipe createLeatherOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createPyromid(4);

        Recipe recipe = new Recipe(ItemCatalog2.createDeerHide(), ingredient1);
        recipe.markUnique();
        return recipe;
    }

    /**
     * Adds six entries in total: three stats and three debuff entries with counts 3, 4 and 1.
     */
    public static Item createGlovesOfEradication() {
        Gloves gloves = new Gloves(R.drawable.gloves11, "Gloves of Eradication", 25);
        gloves.addStat(new StatValue(DamageTypes.poisonArmor, 10));
        gloves.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        gloves.addStat(new StatValue(DamageTypes.holyDamage, 4));
        gloves.addBuff(DebuffRegistry.wound, 3);
        gloves.addBuff(DebuffRegistry.freezing, 4);
        gloves.addBuff(DebuffRegistry.bleeding, 1);
        return gloves;
    }

    /**
     * Fine Wood, elixirs and silk, passed in declaration order.
     */
    public static Recipe createFineWoodcutterAxeOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createFineWood(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createMinorDefenseElixir(3);
        QuantifiedItem ingredient3 = ItemCatalog2.createSpiderSilk(2);

        return new Recipe(createFineWoodcutterAxe(), ingredient1, ingredient2, ingredient3);
    }

    /**
     * Reuses the Fine Woodcutter Axe's three name fragments. Its effect takes a SkillFactory
     * spellBlockade result as the thing applied.
     */
    public static Item createLavaSeedStaff() {
        WeaponItem lavaSeedStaff = new Sword(R.drawable.staff11, "Lava Seed Staff", 16,
                DamageTypes.fireDamage, 22);
        lavaSeedStaff.getStats().addEffect(new ApplyBuffIfTargetNamed(SkillFactory.spellBlockade(), "Tree", "Wood", "Ent"));
        return lavaSeedStaff;
    }

    /**
     * Silk, planks, emeralds, passed in declaration order.
     */
    public static Recipe createThickHideLeggingsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createSpiderSilk(5);
        QuantifiedItem ingredient2 = ItemCatalog2.createWoodPlank(10);
        QuantifiedItem ingredient3 = ItemCatalog2.createShinyEmerald(2);

        return new Recipe(createThickHideLeggings(), ingredient1, ingredient2, ingredient3);
    }

    /**
     * Produces Experimental Cure Alpha and is set unavailable. Its 100 Gold of Fools is the
     * largest material count in this class.
     */
    public static Recipe createAncientRelicOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createEmptyVial();
        QuantifiedItem ingredient2 = ItemCatalog2.createGoldOfFools(100);
        QuantifiedItem ingredient3 = ItemCatalog2.createMornasTears(50);

        Recipe recipe = new Recipe(ItemCatalog.createExperimentalCureAlpha(), ingredient1, ingredient2, ingredient3);
        recipe.setAvailable(false);
        return recipe;
    }

    /**
     * Two damage stats, one armor stat, and freezing and wound entries with count 1.
     */
    public static Item createGlovesOfFrozenBlood() {
        Gloves gloves = new Gloves(R.drawable.gloves8, "Gloves of Frozen Blood", 13);
        gloves.addStat(new StatValue(DamageTypes.frostDamage, 2));
        gloves.addStat(new StatValue(DamageTypes.holyDamage, 4));
        gloves.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        gloves.addBuff(DebuffRegistry.freezing, 1);
        gloves.addBuff(DebuffRegistry.wound, 1);
        return gloves;
    }

    /**
     * The only recipe here with five ingredients. It produces Experimental Cure Beta and is set
     * unavailable.
     */
    public static Recipe createAncientIdolOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createEmptyVial();
        QuantifiedItem ingredient2 = ItemCatalog2.createGoldOfFools(75);
        QuantifiedItem ingredient3 = ItemCatalog2.createWitchVine(5);
        QuantifiedItem ingredient4 = ItemCatalog2.createTaintedShard(5);
        QuantifiedItem ingredient5 = ItemCatalog2.createKrakorTusk(3);

        Recipe recipe = new Recipe(ItemCatalog.createExperimentalCureBeta(), ingredient1, ingredient2, ingredient3,
                ingredient4, ingredient5);
        recipe.setAvailable(false);
        return recipe;
    }

    /**
     * The buff entries are added before the stats; no other shown code depends on that order.
     */
    public static Item createManslayerGloves() {
        Gloves gloves = new Gloves(R.drawable.gloves5, "Manslayer Gloves", 10);
        gloves.addBuff(DebuffRegistry.freezing, 1);
        gloves.addBuff(DebuffRegistry.venom, 1);
        gloves.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        gloves.addStat(new StatValue(DamageTypes.iceArmor, 6));
        return gloves;
    }

    /**
     * Produces Experimental Cure Gamma and is set unavailable, like the other two ancient offers.
     */
    public static Recipe createAncientTotemOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createEmptyVial();
        QuantifiedItem ingredient2 = ItemCatalog2.createGoldOfFools(90);
        QuantifiedItem ingredient3 = ItemCatalog2.createCorruptedSoulPiece(20);

        Recipe recipe = new Recipe(ItemCatalog.createExperimentalCureGamma(), ingredient1, ingredient2, ingredient3);
        recipe.setAvailable(false);
        return recipe;
    }

    /**
     * Two armor stats of 8, a small physicalDamage stat, and one wound entry.
     */
    public static Item createHandguardsOfMight() {
        Gloves gloves = new Gloves(R.drawable.gloves13, "Handguards of Might", 22);
        gloves.addStat(new StatValue(DamageTypes.poisonArmor, 8));
        gloves.addStat(new StatValue(DamageTypes.physicalArmor, 8));
        gloves.addStat(new StatValue(DamageTypes.physicalDamage, 2));
        gloves.addBuff(DebuffRegistry.wound, 1);
        return gloves;
    }

    /**
     * Ingredients are passed emerald, bar, ore.
     */
    public static Recipe createStiflingWishOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createIronBar(1);
        QuantifiedItem ingredient2 = ItemCatalog2.createTinOre(1);
        QuantifiedItem ingredient3 = ItemCatalog2.createShinyEmerald(2);

        return new Recipe(createStiflingWish(), ingredient3, ingredient1, ingredient2);
    }

    /**
     * Delegates to createChangingSeasonsShroud and so returns a new, identical Shroud each call.
     * It is not listed in getItems.
     */
    public static Item createChangingSeasonsShroudLegacy() {
        return createChangingSeasonsShroud();
    }

    /**
     * Summer's Tear and Icemetal, passed in declaration order.
     */
    public static Recipe createDanceOfTheElementsOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createSummersTear(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createIcemetal(2);

        return new Recipe(createDanceOfTheElements(), ingredient1, ingredient2);
    }

    /**
     * Four stats and no buff entries. Its two damage stats are at 1.
     */
    public static Item createHelmetOfIronWill() {
        Helmet helmet = new Helmet(R.drawable.helmet3, "Helmet of Iron Will", 16);
        helmet.addStat(new StatValue(DamageTypes.physicalArmor, 6));
        helmet.addStat(new StatValue(DamageTypes.unholyArmor, 4));
        helmet.addStat(new StatValue(DamageTypes.unholyDamage, 1));
        helmet.addStat(new StatValue(DamageTypes.frostDamage, 1));
        return helmet;
    }

    /**
     * Produces Wood Planks, which several gloves, boots, leggings and shoulder offers consume. It
     * passes silk before hide.
     */
    public static Recipe createWoodPlankOffer() {
        QuantifiedItem ingredient1 = ItemCatalog2.createDeerHide(2);
        QuantifiedItem ingredient2 = ItemCatalog2.createSpiderSilk(1);

        return new Recipe(ItemCatalog2.createWoodPlank(), ingredient2, ingredient1);
    }

    /**
     * Appends without any check. getItems goes through this method while getOffers calls list.add
     * directly, so any check added here would apply to items only.
     */
    public static void addItem(Item item, List<Item> list) {
        list.add(item);
    }
}
