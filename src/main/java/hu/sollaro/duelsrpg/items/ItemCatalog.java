/*
 * Builds the game's collectible set pieces from hard-coded stats, along with the Shop bundles
 * attached to them. Each public SetPiece factory creates a new piece, fills in bonuses, rarity,
 * price or description through setters, and for 35 of the 41 pieces attaches a Shop from one of
 * the private effect factories. Each effect factory builds a fresh Shop and adds Hero entries.
 * Each entry carries a single health bonus, mana bonus or DebuffRegistry debuff. getAllItems calls
 * every SetPiece factory once and gathers the results, so a new piece must also be added there to
 * appear in that list.
 */
package hu.sollaro.duelsrpg.items;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.loot.Shop;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.model.entity.Hero;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and nothing is cached. Two calls to the same factory therefore return two
 * separate SetPiece objects, each with its own newly built Shop rather than a shared one.
 */
public class ItemCatalog {

	//All SetPieces

	public static SetPiece createPostaironCrystal() {
		// This is the only piece that uses the Eternal Duel bundle, so changes to
		// createEternalDuelEffect affect this item alone.
		SetPiece item = new SetPiece(R.drawable.posta_iron, "Postairon Crystal", 14);
		item.setShop(createEternalDuelEffect());
		item.setManaBonus(1);
		item.setHealthBonus(1);
		item.setRarity(3);
		return item;
	}

	public static SetPiece createShialixLeaf() {
		// The Cold Fusion bundle is used only here. The health and mana bonuses of 5 and 4 are set
		// on the piece itself, separate from the 8 mana carried inside the bundle.
		SetPiece item = new SetPiece(R.drawable.ice_leaf, "Shialix Leaf", 17);
		item.setShop(createColdFusionEffect());
		item.setHealthBonus(5);
		item.setManaBonus(4);
		item.setRarity(4);
		return item;
	}

	/**
	 * This is the first of four pieces tied to The Pack bundle, together with Horn of Tranquility,
	 * Ornate Krakor Tusk and Wolf Tooth. Editing createPackEffect changes the bundle for all four,
	 * though each holds its own Shop object.
	 */
	public static SetPiece createAncientStoneFang() {
		SetPiece item = new SetPiece(R.drawable.ancient_stone_fang, "Ancient Stone Fang", 7);
		item.setShop(createPackEffect());
		item.setHealthBonus(1);
		return item;
	}

	public static SetPiece createHornOfTranquility() {
		SetPiece item = new SetPiece(R.drawable.horn_of_tranquility, "Horn of Tranquility", 10);
		item.setShop(createPackEffect());
		item.setManaBonus(3);
		item.setHealthBonus(3);
		return item;
	}

	public static SetPiece createOrnateKrakorTusk() {
		SetPiece item = new SetPiece(R.drawable.ornate_krakor_tusk, "Ornate Krakor Tusk", 8);
		// The price is derived from what getLevel reports on the newly built piece, times 50. If
		// getLevel returns 8 here, the price becomes 400. The call must follow construction
		// because the level is read from this object.
		item.setPrice(item.getLevel() * 50);
		item.setShop(createPackEffect());
		item.setHealthBonus(3);
		item.setManaBonus(5);
		return item;
	}

	public static SetPiece createWolftooth() {
		SetPiece item = new SetPiece(R.drawable.wolftooth, "Wolf Tooth", 8);
		// Wolf Tooth is one of three pieces marked unique, along with Seashell and Sacrificial
		// Cup. Each of the three is also given a price of 0 and a rarity of 5.
		item.markUnique();
		item.setShop(createPackEffect());
		item.setHealthBonus(3);
		item.setPrice(0);
		item.setRarity(5);
		return item;
	}

	public static SetPiece createBrightBranch() {
		// This piece sets no bonus, rarity or price, so those keep whatever SetPiece starts with.
		// Its Sage Spirit bundle is shared by type with Venoms of Highriver and Shialix Feather
		// Essential Oil.
		SetPiece item = new SetPiece(R.drawable.charm_branch, "Bright Branch", 15);
		item.setShop(createSageSpiritEffect());
		return item;
	}

	public static SetPiece createVenomsOfHighriver() {
		SetPiece item = new SetPiece(R.drawable.healing_book, "Venoms of Highriver - by Tormod", 22);
		item.setManaBonus(5);
		item.setHealthBonus(5);
		item.setShop(createSageSpiritEffect());
		return item;
	}

	public static SetPiece createShialixFeatherOil() {
		SetPiece item = new SetPiece(R.drawable.poison_ink, "Shialix Feather Essential Oil ", 24);
		item.setDescription("'Where lies are poison, wisdom is a cure.' - Elder Sage");
		item.setManaBonus(5);
		item.setShop(createSageSpiritEffect());
		return item;
	}

	public static SetPiece createSacredCandle() {
		// This is the only piece that uses the Loud Ritual bundle.
		SetPiece item = new SetPiece(R.drawable.ritualist_candle, "Sacred Candle", 13);
		item.setShop(createLoudRitualEffect());
		item.setManaBonus(3);
		item.setRarity(3);
		return item;
	}

	public static SetPiece createErandrisRoot() {
		// This is the only piece that uses the Repellent bundle, and it sets nothing besides that
		// bundle.
		SetPiece item = new SetPiece(R.drawable.gold_root, "Erandris Root", 25);
		item.setShop(createRepellentEffect());
		return item;
	}

	public static SetPiece createRitualistFlute() {
		// This is the first of eight pieces that use the Always Steady bundle. The other seven are
		// Goblin Monocle, Lucky Coin, Lucky Horseshoe, Rosewood Lute, Pocket Bell, Pocket Watch
		// and Seashell.
		SetPiece item = new SetPiece(R.drawable.whistle, "Ritualist Flute", 10);
		item.setManaBonus(4);
		item.setShop(createAlwaysSteadyEffect());
		return item;
	}

	public static SetPiece createGoblinMonocle() {
		SetPiece item = new SetPiece(R.drawable.monocle, "Goblin Monocle", 26);
		item.setManaBonus(4);
		item.setShop(createAlwaysSteadyEffect());
		return item;
	}

	public static SetPiece createLuckyCoin() {
		SetPiece item = new SetPiece(R.drawable.lucky_coin, "Lucky Coin", 6);
		item.setShop(createAlwaysSteadyEffect());
		item.setHealthBonus(2);
		item.setDescription("This coin is particularly shiny. You might keep this one.");
		// A fixed price of 1 is set here rather than a price derived from the level.
		item.setPrice(1);
		return item;
	}

	public static SetPiece createLuckyHorseshoe() {
		SetPiece item = new SetPiece(R.drawable.lucky_horseshoe, "Lucky Horseshoe", 23);
		item.setHealthBonus(4);
		item.setShop(createAlwaysSteadyEffect());
		return item;
	}

	public static SetPiece createRosewoodLute() {
		SetPiece item = new SetPiece(R.drawable.lute, "Rosewood Lute", 28);
		item.setManaBonus(4);
		item.setHealthBonus(5);
		item.setShop(createAlwaysSteadyEffect());
		return item;
	}

	public static SetPiece createPocketBell() {
		SetPiece item = new SetPiece(R.drawable.bell, "Pocket Bell of Highriver", 23);
		item.setShop(createAlwaysSteadyEffect());
		item.setHealthBonus(2);
		item.setManaBonus(2);
		item.setDescription("This tiny bell symbolize the call of the City Council. Each invited individual gets one.");
		return item;
	}

	public static SetPiece createPocketWatch() {
		SetPiece item = new SetPiece(R.drawable.pocket_watch, "Pocket Watch", 18);
		item.setShop(createAlwaysSteadyEffect());
		item.setDescription("'One today is worth two tomorrows.' - Unknown");
		return item;
	}

	public static SetPiece createSeashell() {
		SetPiece item = new SetPiece(R.drawable.sea_snail_shell, "Seashell", 8);
		// This is a unique piece inside the Always Steady group, with the same price-0, rarity-5
		// pattern as Wolf Tooth and Sacrificial Cup.
		item.markUnique();
		item.setShop(createAlwaysSteadyEffect());
		item.setManaBonus(3);
		item.setDescription("You can hear the ocean when you hold this seashell to your ear.");
		item.setPrice(0);
		item.setRarity(5);
		return item;
	}

	public static SetPiece createPriesthoodCardgame() {
		// This is the first of eight pieces that use the Demon's Bane bundle. The others are the
		// cult cardgame, Lifeless Demonling, Sacrificial Scepter, Sacrificial Cup, Tainted
		// Feather, Tainted Seashell and Tiny Demonling Rod.
		SetPiece item = new SetPiece(R.drawable.cardgame_black, "Cardgame: The Priesthood of Wakening", 25);
		item.setDescription("'The wakening is imminent. The White Demon shall rise.' - Aden the Timeless");
		item.setManaBonus(5);
		item.setHealthBonus(2);
		item.setShop(createDemonsBaneEffect());
		return item;
	}

	public static SetPiece createCultSimulationCardgame() {
		SetPiece item = new SetPiece(R.drawable.cultist_cardgame, "Cardgame: Simulation of a Cult", 23);
		item.setDescription("'Part of the challenge is figuring out how to play. It's hard, but keep trying, and you'll master it.' - Unknown");
		item.setHealthBonus(5);
		item.setShop(createDemonsBaneEffect());
		return item;
	}

	public static SetPiece createLifelessDemonling() {
		SetPiece item = new SetPiece(R.drawable.demonling, "Lifeless Demonling", 12);
		item.setShop(createDemonsBaneEffect());
		item.setRarity(4);
		return item;
	}

	public static SetPiece createSacrificialScepter() {
		SetPiece item = new SetPiece(R.drawable.sacrificial_scepter, "Sacrificial Scepter", 29);
		item.setHealthBonus(4);
		item.setShop(createDemonsBaneEffect());
		return item;
	}

	public static SetPiece createSacrificialCup() {
		SetPiece item = new SetPiece(R.drawable.sacrificial_cup, "Sacrificial Cup", 8);
		// This is the unique member of the Demon's Bane group, with price 0 and rarity 5.
		item.markUnique();
		item.setShop(createDemonsBaneEffect());
		item.setHealthBonus(3);
		item.setPrice(0);
		item.setRarity(5);
		return item;
	}

	public static SetPiece createTaintedFeather() {
		SetPiece item = new SetPiece(R.drawable.purple_feather, "Tainted Feather", 7);
		item.setManaBonus(3);
		item.setHealthBonus(3);
		item.setShop(createDemonsBaneEffect());
		return item;
	}

	public static SetPiece createTaintedSeashell() {
		SetPiece item = new SetPiece(R.drawable.tainted_seashell, "Tainted Seashell", 15);
		item.setShop(createDemonsBaneEffect());
		item.setManaBonus(1);
		return item;
	}

	public static SetPiece createTinyDemonlingRod() {
		SetPiece item = new SetPiece(R.drawable.unholy_rod_charm, "Tiny Demonling Rod", 21);
		item.setManaBonus(4);
		item.setHealthBonus(4);
		item.setShop(createDemonsBaneEffect());
		return item;
	}

	public static SetPiece createIncarnatedMana() {
		// This is the first of six pieces that never call setShop; the others are Rodent Totem,
		// Scent Leaves, Stone Totem, Tainted Ribbon and Carved Wolf Statue. These pieces carry
		// only their own bonuses and description.
		SetPiece item = new SetPiece(R.drawable.orb_mana_one, "Incarnated Mana", 23);
		item.setDescription("'Pure energy.' - Fargher");
		item.setManaBonus(10);
		item.setRarity(5);
		return item;
	}

	public static SetPiece createRodentTotem() {
		SetPiece item = new SetPiece(R.drawable.rodent_totem, "Rodent Totem", 26);
		item.setDescription("Native children often making such totems, they say it wields you with power.");
		item.setHealthBonus(4);
		item.setManaBonus(4);
		return item;
	}

	public static SetPiece createScentLeaves() {
		SetPiece item = new SetPiece(R.drawable.scent_leaves, "Scent Leaves", 9);
		item.setDescription("Smells like roses and honey.");
		item.setManaBonus(10);
		return item;
	}

	public static SetPiece createStoneTotem() {
		SetPiece item = new SetPiece(R.drawable.stone_totem, "Stone Totem", 9);
		item.setDescription("'Sometimes less is more.' - Unknown");
		item.setHealthBonus(5);
		item.setManaBonus(5);
		return item;
	}

	public static SetPiece createTaintedRibbon() {
		SetPiece item = new SetPiece(R.drawable.charm_tainted_ribbon, "Tainted Ribbon", 26);
		item.setDescription("'The idea of perfection is a proof of false virtue.' - Murck");
		item.setHealthBonus(8);
		return item;
	}

	public static SetPiece createCarvedWolfStatue() {
		SetPiece item = new SetPiece(R.drawable.charm_wolf1, "Carved Wolf Statue", 25);
		item.setDescription("Something tells you that the previous owner of this beautiful statue was a mighty werewolf.");
		item.setHealthBonus(9);
		return item;
	}

	public static SetPiece createBouquetOfCrimsonFlowers() {
		SetPiece item = new SetPiece(R.drawable.crimson_flower, "Bouquet of Crimson Flowers", 22);
		item.setDescription("Feel the warmth of spring!");
		// This is the first of five pieces that use The Cure bundle, together with Lavabloom and
		// the three Experimental Cure factories.
		item.setShop(createCureEffect());
		item.setManaBonus(2);
		return item;
	}

	public static SetPiece createLavabloom() {
		SetPiece item = new SetPiece(R.drawable.lavabloom, "Lavabloom", 23);
		item.setDescription("An extraordinary plant, can be found only in the Smoldering Fields.");
		item.setShop(createCureEffect());
		item.setManaBonus(3);
		return item;
	}



	public static SetPiece createExperimentalCureAlpha() {
		// The three Experimental Cure factories differ only in icon and name. Each passes 28 to
		// the constructor, sets the same description and a price of 20, and attaches The Cure
		// bundle.
		SetPiece item = new SetPiece(R.drawable.cure_vial_red, "Experimental Cure: Alpha", 28);
		item.setDescription("An experimental cure invented by Fedelm.");
		item.setShop(createCureEffect());
		item.setPrice(20);
		return item;
	}

	public static SetPiece createExperimentalCureBeta() {
		SetPiece item = new SetPiece(R.drawable.cure_vial_blue, "Experimental Cure: Beta", 28);
		item.setDescription("An experimental cure invented by Fedelm.");
		item.setShop(createCureEffect());
		item.setPrice(20);
		return item;
	}

	public static SetPiece createExperimentalCureGamma() {
		SetPiece item = new SetPiece(R.drawable.cure_vial_green, "Experimental Cure: Gamma", 28);
		item.setDescription("An experimental cure invented by Fedelm.");
		item.setShop(createCureEffect());
		item.setPrice(20);
		return item;
	}

	public static SetPiece createIncarnatedFire() {
		// Like Ornate Krakor Tusk, this piece takes its price from getLevel times 50. It is also
		// the only piece that uses the Magmatic bundle.
		SetPiece item = new SetPiece(R.drawable.charm_fire_orb, "Incarnated Fire", 13);
		item.setPrice(item.getLevel() * 50);
		item.setShop(createMagmaticEffect());
		return item;
	}

	public static SetPiece createDemonsEye() {
		// Demon's Eye and Cultist Eyeball are the only pieces given Unholy Sight, and the only
		// ones set to rarity 6.
		SetPiece item = new SetPiece(R.drawable.purple_eye, "Demon's Eye", 16);
		item.setShop(createUnholySightEffect());
		item.setRarity(6);
		return item;
	}

	public static SetPiece createCultistEyeball() {
		SetPiece item = new SetPiece(R.drawable.eyeball, "Cultist Eyeball", 24);
		item.setShop(createUnholySightEffect());
		item.setHealthBonus(2);
		item.setManaBonus(2);
		item.setRarity(6);
		return item;
	}

    // All Shops
    private static Shop createUnholySightEffect() {
        // A new Shop is built on every call. Its single Hero entry carries no bonus, only the
        // blinded debuff.
        Shop shop = new Shop("Unholy Sight", 16);
        Hero hero = new Hero();
        hero.setDebuff(DebuffRegistry.blinded);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createCureEffect() {
        // Each modifier is placed on its own Hero entry because a new Hero is created before every
        // setter. This bundle ends up with three entries: 8 mana, 8 health and the disease debuff.
        Shop shop = new Shop("The Cure", 22);
        Hero hero = new Hero();
        hero.setManaBonus(8);
        shop.addHero(hero);
        hero = new Hero();
        hero.setHealthBonus(8);
        shop.addHero(hero);
        hero = new Hero();
        hero.setDebuff(DebuffRegistry.disease);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createMagmaticEffect() {
        // The burning debuff and an 8-mana bonus are added as two separate entries.
        Shop shop = new Shop("Magmatic", 22);
        Hero hero = new Hero();
        hero.setDebuff(DebuffRegistry.burning);
        shop.addHero(hero);
        hero = new Hero();
        hero.setManaBonus(8);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createEternalDuelEffect() {
        // This bundle has two debuff entries and no bonus entry. The same DebuffRegistry burning
        // field is also referenced by the Magmatic bundle.
        Shop shop = new Shop("Eternal Duel", 14);
        Hero hero = new Hero();
        hero.setDebuff(DebuffRegistry.freezing);
        shop.addHero(hero);
        hero = new Hero();
        hero.setDebuff(DebuffRegistry.burning);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createColdFusionEffect() {
        // This bundle has three entries, in the order shocked, 8 mana and freezing. It shares the
        // freezing field with Eternal Duel.
        Shop shop = new Shop("Cold Fusion", 20);
        Hero hero = new Hero();
        hero.setDebuff(DebuffRegistry.shocked);
        shop.addHero(hero);
        hero = new Hero();
        hero.setManaBonus(8);
        shop.addHero(hero);
        hero = new Hero();
        hero.setDebuff(DebuffRegistry.freezing);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createPackEffect() {
        // The Pack and Always Steady have identical bonus entries, 7 health and 6 mana. They
        // differ only in the final debuff (hex against unconscious) and the constructor number (10
        // against 20).
        Shop shop = new Shop("The Pack", 10);
        Hero hero = new Hero();
        hero.setHealthBonus(7);
        shop.addHero(hero);
        hero = new Hero();
        hero.setManaBonus(6);
        shop.addHero(hero);
        hero = new Hero();
        hero.setDebuff(DebuffRegistry.hex);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createSageSpiritEffect() {
        // This bundle pairs the venom debuff with a 10-health entry, the largest single bonus
        // among these bundles.
        Shop shop = new Shop("Sage Spirit", 22);
        Hero hero = new Hero();
        hero.setDebuff(DebuffRegistry.venom);
        shop.addHero(hero);
        hero = new Hero();
        hero.setHealthBonus(10);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createLoudRitualEffect() {
        // This bundle has a 5-mana entry followed by the silence debuff.
        Shop shop = new Shop("Loud Ritual", 15);
        Hero hero = new Hero();
        hero.setManaBonus(5);
        shop.addHero(hero);
        hero = new Hero();
        hero.setDebuff(DebuffRegistry.silence);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createAlwaysSteadyEffect() {
        // Eight pieces call this factory, and each call builds a separate Shop and separate Hero
        // entries.
        Shop shop = new Shop("Always Steady", 20);
        Hero hero = new Hero();
        hero.setHealthBonus(7);
        shop.addHero(hero);
        hero = new Hero();
        hero.setManaBonus(6);
        shop.addHero(hero);
        hero = new Hero();
        hero.setDebuff(DebuffRegistry.unconscious);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createRepellentEffect() {
        // This bundle has a single transmute debuff entry and no bonus.
        Shop shop = new Shop("Repellent", 25);
        Hero hero = new Hero();
        hero.setDebuff(DebuffRegistry.transmute);
        shop.addHero(hero);
        return shop;
    }

    private static Shop createDemonsBaneEffect() {
        // This bundle has three entries: 5 mana, 6 health and the weakness debuff.
        Shop shop = new Shop("Demon's Bane", 15);
        Hero hero = new Hero();
        hero.setManaBonus(5);
        shop.addHero(hero);
        hero = new Hero();
        hero.setHealthBonus(6);
        shop.addHero(hero);
        hero = new Hero();
        hero.setDebuff(DebuffRegistry.weakness);
        shop.addHero(hero);
        return shop;
    }

    // All SetPieces in a List
    public static List<Item> getAllItems() {
        // A new list is built on each call, holding 41 newly created pieces, one from every
        // SetPiece factory. The order follows these add calls, not the order of the factories in
        // the class. Each SetPiece goes in as an Item, which the compiler accepts only because
        // SetPiece is assignable to Item.
        List<Item> itemList = new ArrayList<>();
        itemList.add(ItemCatalog.createStoneTotem());
        itemList.add(ItemCatalog.createScentLeaves());
        itemList.add(ItemCatalog.createIncarnatedMana());
        itemList.add(ItemCatalog.createRodentTotem());
        itemList.add(ItemCatalog.createTaintedRibbon());
        itemList.add(ItemCatalog.createCarvedWolfStatue());
        itemList.add(ItemCatalog.createBouquetOfCrimsonFlowers());
        itemList.add(ItemCatalog.createLavabloom());
        itemList.add(ItemCatalog.createExperimentalCureAlpha());
        itemList.add(ItemCatalog.createExperimentalCureBeta());
        itemList.add(ItemCatalog.createExperimentalCureGamma());
        itemList.add(ItemCatalog.createErandrisRoot());
        itemList.add(ItemCatalog.createShialixLeaf());
        itemList.add(ItemCatalog.createPostaironCrystal());
        itemList.add(ItemCatalog.createSacredCandle());
        itemList.add(ItemCatalog.createDemonsEye());
        itemList.add(ItemCatalog.createCultistEyeball());
        itemList.add(ItemCatalog.createBrightBranch());
        itemList.add(ItemCatalog.createVenomsOfHighriver());
        itemList.add(ItemCatalog.createShialixFeatherOil());
        itemList.add(ItemCatalog.createIncarnatedFire());
        itemList.add(ItemCatalog.createRitualistFlute());
        itemList.add(ItemCatalog.createPocketWatch());
        itemList.add(ItemCatalog.createLuckyCoin());
        itemList.add(ItemCatalog.createSeashell());
        itemList.add(ItemCatalog.createPocketBell());
        itemList.add(ItemCatalog.createLuckyHorseshoe());
        itemList.add(ItemCatalog.createGoblinMonocle());
        itemList.add(ItemCatalog.createRosewoodLute());
        itemList.add(ItemCatalog.createTaintedFeather());
        itemList.add(ItemCatalog.createSacrificialCup());
        itemList.add(ItemCatalog.createLifelessDemonling());
        itemList.add(ItemCatalog.createTaintedSeashell());
        itemList.add(ItemCatalog.createTinyDemonlingRod());
        itemList.add(ItemCatalog.createCultSimulationCardgame());
        itemList.add(ItemCatalog.createPriesthoodCardgame());
        itemList.add(ItemCatalog.createSacrificialScepter());
        itemList.add(ItemCatalog.createWolftooth());
        itemList.add(ItemCatalog.createOrnateKrakorTusk());
        itemList.add(ItemCatalog.createHornOfTranquility());
        itemList.add(ItemCatalog.createAncientStoneFang());
        return itemList;
    }
}
