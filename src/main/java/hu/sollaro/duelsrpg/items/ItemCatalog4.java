/*
 * Builds the game's item definitions: each create method constructs a new item and sets its stats,
 * buffs, ability effects or statuses, description and extra items, while the list and loadout
 * methods bundle such items, some from other catalogs, into fresh collections for rewards, starter
 * kits and shops. populateRegistry calls many of these factories and other catalogs' item lists
 * and stores every result in one static map keyed by getName(), where a later registration
 * replaces an earlier one of the same name, except for the ItemCatalog5 loop. getItem reads that
 * map, rebuilds it once on a miss, and returns a controller-bound copy for containers and
 * consumables, a plain copy for quantified items, or the stored instance itself for anything else.
 */
package hu.sollaro.duelsrpg.items;

import static hu.sollaro.duelsrpg.damage.DamageTypes.*;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.status.BleedStatus;
import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.skills3.SkillFactory;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.effects2.ChanceShieldGain;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.DamageIfEnemyBelow;
import hu.sollaro.duelsrpg.effects2.DamagePerEffect;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.model.combat.skills.effects.FrostEffect;
import hu.sollaro.duelsrpg.model.combat.skills.effects.HeirloomEffect;
import hu.sollaro.duelsrpg.effects2.IncreaseTurns;
import hu.sollaro.duelsrpg.effects2.RemoveDebuffsSelfDamage;
import hu.sollaro.duelsrpg.effects2.RemoveEnemyShield;
import hu.sollaro.duelsrpg.effects2.SelfDamage;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.effects2.DecreaseTurns;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetNameMatches;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasBuff;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.item.Affliction;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Accessory;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Boots;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Chest;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Gloves;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Helmet;
import hu.sollaro.duelsrpg.model.item.equipment.armor.Leggings;
import hu.sollaro.duelsrpg.model.item.equipment.armor.ShoulderArmor;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.types.Bow;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.items.keyed.KeyItem;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.Container;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.util.ItemList;
import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ItemCatalog4
{
    /**
     * Shared name-to-item map behind getItem and getRegistry. It starts empty, so the first
     * getItem call always misses and triggers populateRegistry. That method assigns a brand-new
     * map to this field rather than clearing it, so a reference taken earlier from getRegistry()
     * keeps pointing at the old map and never sees the rebuilt entries.
     */
    static HashMap<String, Item> registry		= new HashMap<>();
    
    
    /**
     * Returns a new weapon on every call. Callers that change it therefore never touch the
     * instance that populateRegistry stored under "Shardblaster".
     */
    public static Item			createShardblaster()
    {
	WeaponItem	item	= new Sword(R.drawable.staff22, "Shardblaster", 12, frostDamage, 14);
	// The effect is added to the object that getAbility() returns, not to the item itself.
	// Mortification builds the same RemoveEnemyShield effect with a different second argument.
	item.getAbility().addEffect(new RemoveEnemyShield(100, 4));
	
	return item;
    }

    /**
     * Returns a new, empty, mutable ArrayList on every call, so a caller that adds to it cannot
     * change what any other caller gets. The other createEmptyList methods below follow the same
     * rule.
     */
    public static List<Item>	createEmptyListA0()
    {
	return new ArrayList<>();
    }
    
    
    public static Item			createBrightestGlory()
    {
	Accessory		item	= new Accessory(R.drawable.accessory7, "The Brightest Glory", 23);
	
	item.setDescription("A typical accessory worn by the Elementalist League.");
	
	// Stats are added one StatValue at a time from the statically imported DamageTypes constants.
	// The same constants serve as damage types for weapons and as stat keys for armor and
	// accessories.
	item.addStat(new StatValue(manaRegen, 2));
	item.addStat(new StatValue(healingPower, 4));
	item.addStat(new StatValue(fireDamage, 4));
	
	return item;
    }

    /**
     * Builds the weapon first and then the chest, each in its own brace block that only limits the
     * scope of its local. populateRegistry registers the returned list, so both pieces become
     * reachable by name, under "Dagger Attack" and "Tormod's Breastplate".
     */
    public static List<EquipmentItem>	createDaggerAndBreastplate()
    {
	List<EquipmentItem>	list		= new ArrayList<>();

	{	
	    WeaponItem	weapon		= new Spear(R.drawable.dagger2, "Dagger Attack", 28, physicalDamage, 16);
			    	
	    // CooldownReduction receives the Goblin class object, not a Goblin instance, so no
	    // character is created here. The Precise Peril builds the same effect with the same
	    // arguments.
	    weapon.getAbility().addEffect(new CooldownReduction(Goblin.class, 1));

	    list.add(weapon);
	}

	{
	    EquipmentItem	item	= new Chest(R.drawable.chest1, "Tormod's Breastplate", 16);
	    
	    item.addStat(new StatValue(physicalArmor, 10));
	    item.addStat(new StatValue(poisonArmor, 10));
	    
	    list.add(item);
	}
	
	return list;
    }
    
    
    public static List<Item>	createEmptyListB0()
    {
	return new ArrayList<>();
    }
    
    
    /**
     * Armor-only helmet with no buffs or description. Like every factory in this class it builds a
     * new object per call, so stats added to one copy stay on that copy.
     */
    public static Item			createAncientMetalHelmet()
    {
	Helmet		item	= new Helmet(R.drawable.helmet7, "Ancient Metal Helmet", 7);
	
	item.addStat(new StatValue(physicalArmor, 6));
	item.addStat(new StatValue(poisonArmor, 2));
	
	return item;
    }
    
    
    public static Item			createAncientGoldenPendant()
    {
	Accessory		item	= new Accessory(R.drawable.accessory14, "Ancient Golden Pendant", 13);
	
	item.addStat(new StatValue(shieldingPower, 4));
	item.addStat(new StatValue(manaRegen, 4));
	item.addStat(new StatValue(healingPower, 2));
	
	// addBuff accepts BuffTypes entries here and DebuffRegistry entries on other items in this
	// file. Both kinds of value go through the same call with a count beside them.
	item.addBuff(BuffTypes.healing, 1);
	
	return item;
    }

    public static List<Item>	createEmptyListC0()
    {
	return new ArrayList<>();
    }
    
    
    /**
     * Weapon that is marked unavailable and whose ability gets both a sound and a status from
     * SkillFactory. Upgraded Heritage Dagger uses the same setAvailable(false) plus ability-status
     * pattern.
     */
    public static Item			createDesiredTorturer()
    {
	Sword	item	= new Sword(R.drawable.staff_of_ulurba, "Desired Torturer of Ulurba", 8, unholyDamage, 20);
	item.setAvailable(false);
	
	{
	    // Both calls in this block act on the object returned by getAbility(). The brace block
	    // only scopes those statements and has no effect on behaviour.
	    item.getAbility().setSound(R.raw.se_skill_evil_laugh);
	    item.getAbility().addStatus(SkillFactory.demonicSoulInfusion());
	}
	return item;
    }
    
    
    public static Item			createVileSpiderDirk()
    {
	WeaponItem	item	= new Spear(R.drawable.dagger17, "Vile Spider Dirk", 8, poisonDamage, 16);
	// TargetTurnDamage is keyed on the venom entry from DebuffRegistry. Eternal Lantern builds the
	// same effect type keyed on burning.
	item.getAbility().addEffect(new TargetTurnDamage(DebuffRegistry.venom, 7));
	
	return item;
    }
    
    
    public static List<Item>	createEmptyListD0()
    {
	return new ArrayList<>();
    }
    
    
    public static Item			createTrophyTeethNecklace()
    {
	// setDescription only stores flavour text. The stats and buffs that follow are what this
	// method adds to the item.
	Accessory		item	= new Accessory(R.drawable.accessory28, "Trophy Teeth Necklace", 7);
	
	item.setDescription("Such necklaces are often made by Orc Warriors after a victorious battle.");
	
	item.addStat(new StatValue(unholyArmor, 6));
	item.addStat(new StatValue(manaRegen, 2));
	item.addStat(new StatValue(healingPower, 2));
	
	return item;
    }
    
    
    public static Item			createElitePyroGauntlets()
    {
	Gloves	item	= new Gloves(R.drawable.gloves7, "Elite Pyro Gauntlets", 20);
	
	item.addStat(new StatValue(fireDamage, 4));
	item.addStat(new StatValue(unholyArmor, 4));
	
	// Elite version of the gauntlets: it passes 2 with the burning entry where the plain Pyro
	// Gauntlets pass 1, and it adds an unholyArmor stat the plain pair lacks.
	item.addBuff(DebuffRegistry.burning, 2);
	
	return item;
    }

    public static List<Item>	createEmptyListE0()
    {
	return new ArrayList<>();
    }
    
    
    /**
     * Unavailable weapon that layers three additions: a burning buff on the item, a HeirloomEffect
     * on its ability, and the revealingFlames status on the same ability.
     */
    public static Item			createUpgradedHeritageDagger()
    {
	Spear	axe	= new Spear(R.drawable.dagger_heirloom_upgraded, "Upgraded Heritage Dagger", 16, physicalDamage, 20);
	axe.setAvailable(false);

	{
	    axe.addBuff(DebuffRegistry.burning, 7);
	    // HeirloomEffect is built with no arguments, unlike most effects in this file.
	    axe.getAbility().addEffect(new HeirloomEffect());
	    axe.getAbility().addStatus(SkillFactory.revealingFlames());
	}
	
	return axe;
    }
    
    
    public static Item			createColdSteelMurderer()
    {
	WeaponItem	item	= new Spear(R.drawable.sword8, "Cold Steel Murderer", 12, physicalDamage, 23);
	// The weapon gets no stats or buffs of its own; the heavyBleeding status on its ability is its
	// only addition beyond the constructor values.
	item.getAbility().addStatus(SkillFactory.heavyBleeding());
	
	return item;
    }

    public static List<Item>	createEmptyListF0()
    {
	return new ArrayList<>();
    }

    public static List<EquipmentItem>	createMaulList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    // The local is typed as EquipmentItem even though it is built as a Spear, because the list
	    // only needs the EquipmentItem type. No ability effect is added, so this weapon carries
	    // only what its constructor sets.
	    EquipmentItem	item	= new Spear(R.drawable.child_vision_attack, "Maul", 20, physicalDamage, 13);
	    
	    list.add(item);
	}
	
	return list;
    }
    
    /**
     * Also passed to populateRegistry, where looping over the empty list registers nothing.
     */
    public static List<Item>	createEmptyListG()
    {
	return new ArrayList<>();
    }

    public static List<Item>	createEmptyListG0()
    {
	return new ArrayList<>();
    }

    public static Item			createIcewalker()
    {
	Boots		item	= new Boots(R.drawable.boots6, "Icewalker", 10);
	
	// Here the buff is added before the stats. Nothing in this method depends on that order, since
	// each call only appends to the item.
	item.addBuff(DebuffRegistry.freezing, 1);
	
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(frostDamage, 2));
	
	return item;
    }
    
    
    public static Item			createCircletOfMinorHealing()
    {
	Accessory		item	= new Accessory(R.drawable.accessory6, "Circlet of Minor Healing", 6);
	
	// A single healingPower stat and no buffs or description.
	item.addStat(new StatValue(healingPower, 4));
	
	return item;
    }

    public static List<Item>	createEmptyListH0()
    {
	return new ArrayList<>();
    }

    public static Item			createBloodyAssassinLeggings()
    {
	Leggings	item	= new Leggings(R.drawable.pants6, "Bloody Assassin Leggings", 23);
	
	item.addStat(new StatValue(physicalArmor, 6));
	item.addStat(new StatValue(poisonArmor, 4));
	
	item.addStat(new StatValue(poisonDamage, 2));
	
	// Two DebuffRegistry entries are added with different counts, followed by a Pyromid bundled
	// through addExtraItem.
	item.addBuff(DebuffRegistry.wound, 3);
	item.addBuff(DebuffRegistry.venom, 1);
	
	// createPyromid builds a new Pyromid on every call, so the extra item attached here is not
	// shared with any other leggings instance or with other items that also bundle Pyromid.
	item.addExtraItem(ItemCatalog2.createPyromid(10));
	
	return item;
    }
    
    
    public static Item			createTravelerBoots()
    {
	Boots		item	= new Boots(R.drawable.boots3, "Traveler Boots", 7);
	
	// Adds buffs from two different DebuffRegistry entries, each with a count of 1, before the
	// armor and manaRegen stats.
	item.addBuff(DebuffRegistry.burning, 1);
	item.addBuff(DebuffRegistry.venom, 1);
	
	item.addStat(new StatValue(physicalArmor, 2));
	item.addStat(new StatValue(manaRegen, 2));
	
	return item;
    }
    
    public static List<Item>	createEmptyListI0()
    {
	return new ArrayList<>();
    }

    /**
     * One-element list. populateRegistry registers it, so "Frost Axe" can be looked up by name.
     */
    public static List<EquipmentItem>	createFrostAxeList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    WeaponItem	weapon	= new Spear(R.drawable.axe6, "Frost Axe", 12, frostDamage, 9);
	    
	    // FrostEffect is built with no arguments, so this call site sets nothing on it.
	    weapon.getAbility().addEffect(new FrostEffect());

	    list.add(weapon);
	}
	
	return list;
    }
    
    
    public static Item			createShinyLightRing()
    {
	Accessory		item	= new Accessory(R.drawable.accessory5, "Shiny Light Ring", 5);
	
	// The description holds the engraving text exactly as written, including its spacing inside
	// the quotes.
	item.setDescription("Engraving: ' Those who change themselves, changes the world itself. ' - A.H.");
	
	item.addStat(new StatValue(healingPower, 4));
	
	return item;
    }

    public static List<Item>	createEmptyListJ0()
    {
	return new ArrayList<>();
    }

    public static Item			createNightsEliteBreastplate()
    {
	Chest	item	= new Chest(R.drawable.chest7, "Night's Elite Breastplate", 15);
	
	item.addStat(new StatValue(unholyArmor, 2));
	item.addStat(new StatValue(physicalArmor, 4));
	// This chest mixes two stats with a single buff taken from BuffTypes rather than from
	// DebuffRegistry.
	item.addBuff(BuffTypes.boost, 1);
	
	return item;
    }
    
    public static Item			createLeatherWaistcoat()
    {
	Chest	item	= new Chest(R.drawable.chest2, "Leather Waistcoat", 5);
	
	item.addStat(new StatValue(physicalArmor, 2));
	item.addStat(new StatValue(fireArmor, 2));
	item.addStat(new StatValue(poisonArmor, 2));
	
	return item;
    }

    public static List<Item>	createEmptyListK0()
    {
	return new ArrayList<>();
    }
    
    
    public static Item			createColdHeartGarment()
    {
	Chest	item	= new Chest(R.drawable.chest11, "Cold Heart Garment", 23);
	
	// The stats include damage types as well as an armor type; StatValue accepts both kinds of
	// DamageTypes constant.
	item.addStat(new StatValue(frostDamage, 2));
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(poisonDamage, 4));
	
	item.addBuff(BuffTypes.protection, 1);
	item.addBuff(BuffTypes.boost, 1);
	
	return item;
    }
    
    public static Item			createPurpleGemRing()
    {
	Accessory		item	= new Accessory(R.drawable.accessory4, "Purple Gem Ring", 5);
	
	item.setDescription("Engraving: ' From G. The One True Master. '");
	
	item.addStat(new StatValue(unholyDamage, 2));
	// The StatValue is negative, so this ring carries a healingPower penalty next to its
	// unholyDamage bonus. Neck Breaker and Robe of the Murderer pass -2 for the same stat.
	item.addStat(new StatValue(healingPower, -10));
	
	return item;
    }

    /**
     * Holds one Wonder Piece, which ItemCatalog2 builds fresh on each call.
     */
    public static List<Item>	createUpgradeListL0()
    {
	List<Item>	list	= new ArrayList<>();

	list.add(ItemCatalog2.createWonderPiece(3));

	return list;
    }

    /**
     * Declares Spear as its return type, so callers can use Spear-specific members without a cast.
     * createColdPainSword, createDaggerOfThousandStorms and the other Spear-typed factories work
     * the same way.
     */
    public static Spear		createClawsOfTheForgottenShaman()
    {
	Spear	axe	= new Spear(R.drawable.tasher_2, "Claws of the Forgotten Shaman", 12, bleedingDamage, 23);
	
	axe.addBuff(BuffTypes.illusion, 1);
	// ExtraDamage is built with physicalDamage while the weapon itself is constructed with
	// bleedingDamage. Cold Pain builds the same effect with identical arguments on a frostDamage
	// weapon.
	axe.getAbility().addEffect(new ExtraDamage(4, physicalDamage, true));
	
	return axe;
    }

    public static Item			createPyroGauntlets()
    {
	Gloves	item	= new Gloves(R.drawable.gloves2, "Pyro Gauntlets", 4);
	
	item.addStat(new StatValue(fireDamage, 2));
	item.addBuff(DebuffRegistry.burning, 1);
	
	return item;
    }

    public static List<Item>	createEmptyListM0()
    {
	return new ArrayList<>();
    }

    public static Item			createCursedSoul()
    {
	// A KeyItem built with Affliction.curse and a count of 1 rather than an equipment slot type.
	KeyItem	item	= new KeyItem(R.drawable.curse_single_item, "Cursed Soul", Affliction.curse, 1);
	
	item.setAvailable(false);
	// The text uses a blank line between its parts through \n\n. This method only sets the
	// description and availability; nothing here changes inventory size.
	item.setDescription("You are cursed!\n\nThe size of your inventory is reduced.\nSeek remedy from the vendors.");
	
	return item;
    }

    public static Item			createStitchedPants()
    {
	Leggings	item	= new Leggings(R.drawable.pants2, "Stitched Pants", 4);
	
	item.addBuff(DebuffRegistry.burning, 1);
	
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(frostArmor, 2));
	
	return item;
    }

    public static List<Item>	createEmptyListN0()
    {
	return new ArrayList<>();
    }

    public static Spear		createDaggerOfThousandStorms()
    {
	Spear	axe	= new Spear(R.drawable.storm_dagger, "Dagger of Thousand Storms", 12, lightningDamage, 23);
	
	axe.addStat(new StatValue(manaRegen, 8));
	
	// The number comes first and any number of names follow as varargs. Here four target names are
	// given.
	axe.getAbility().addEffect(new IncreaseDamageIfTargetNameMatches(50, "Abomination", "Mutant", "Sick", "Diseased"));
	
	return axe;
    }

    public static Item			createMinorFireStaff()
    {
	WeaponItem	weapon	= new Sword(R.drawable.staff2, "Minor Fire Staff", 16, fireDamage, 1);
	
	// The condition is keyed on DebuffRegistry.burning. Nightcrackle builds the same effect type
	// keyed on venom with a different number.
	weapon.getAbility().addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.burning, 40));
	
	return weapon;
    }

    public static List<Item>	createEmptyListO0()
    {
	return new ArrayList<>();
    }

    /**
     * The outer brace block only scopes the local. The method returns from inside the block, so no
     * statement follows it.
     */
    public static Item			createTrackingWalkers()
    {
	{
	    Boots	item	= new Boots(R.drawable.boots14, "Tracking Walkers", 27);

	    item.addStat(new StatValue(physicalArmor, 4));
	    item.addStat(new StatValue(poisonArmor, 8));
	    item.addStat(new StatValue(fireDamage, 2));
	    item.addStat(new StatValue(physicalDamage, 2));

	    item.addBuff(DebuffRegistry.burning, 1);
	    item.addBuff(DebuffRegistry.wound, 1);
	    
	    item.setDescription("Engraving: 'Quality Hunting Boots - Made by Emyr'");
	    
	    // This extra Pyromid is created with a different argument from the ones on Bloody Assassin
	    // Leggings and Shroud of Slow Death; each call makes its own instance.
	    item.addExtraItem(ItemCatalog2.createPyromid(14));

	    return item;
	}
    }
    
    public static Item			createXodriteLabGloves()
    {
	Gloves	item	= new Gloves(R.drawable.xodrite_gloves1, "Xodrite Lab Gloves", 25);
	
	item.addStat(new StatValue(fireArmor, 10));
	item.addStat(new StatValue(physicalArmor, 6));
	
	// This is the only buff on these gloves, and it is added after both armor stats.
	item.addBuff(BuffTypes.protection, 3);
	
	return item;
    }
    
    public static List<Item>	createEmptyListP0()
    {
	return new ArrayList<>();
    }
    
    public static Item			createMonsterKicker()
    {
	Boots	item	= new Boots(R.drawable.boots4, "Monster Kicker", 23);
	
	item.addStat(new StatValue(physicalArmor, 8));
	item.addStat(new StatValue(poisonArmor, 8));
	// Pairs two armor stats with a healing buff from BuffTypes.
	item.addBuff(BuffTypes.healing, 2);
	
	return item;
    }
    
    
    public static Item			createFrozenTeardrop()
    {
	Accessory	item	= new Accessory(R.drawable.accessory10, "Frozen Teardrop of Trulu", 9);
	
	item.addStat(new StatValue(frostDamage, 2));
	item.addStat(new StatValue(manaRegen, 2));
	// Freezing is added through addBuff, the same way Icewalker and Helmet of Black Night Castle
	// add it.
	item.addBuff(DebuffRegistry.freezing, 1);
	
	return item;
    }

    /**
     * Returns an ItemList rather than an ArrayList. It holds one bag from BagCatalog, created when
     * this method is called.
     */
    public static ItemList		createStarterLoadoutQ0()
    {
	ItemList	loadout	= new ItemList();

	loadout.add(BagCatalog.bagOfResources());

	return loadout;
    }

    public static Item			createBreastPlateOfConqueror()
    {
	Chest	item	= new Chest(R.drawable.chest4, "Breast Plate of the Conqueror", 23);
	
	item.addStat(new StatValue(physicalArmor, 10));
	item.addStat(new StatValue(poisonArmor, 4));
	
	// Only one buff, boost with a count of 2, on top of two armor stats.
	item.addBuff(BuffTypes.boost, 2);
	
	return item;
    }

    public static Item			createFineScaledSneaker()
    {
	Boots	item	= new Boots(R.drawable.boots2, "Fine Scaled Sneaker", 14);
	
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(fireArmor, 2));
	item.addStat(new StatValue(manaRegen, 6));
	
	return item;
    }

    /**
     * Declared to return List<Item> but built as an ItemList. That compiles only because ItemList
     * is a List<Item>, which the other starter lists in this file rely on too.
     */
    public static List<Item>		createStarterListR0()
    {
	ItemList	list	= new ItemList();

	list.add(ItemCatalog2.createScrapOfWisdom(25));

	return list;
    }

    public static Item			createDeerHunterGrips()
    {
	Gloves	item	= new Gloves(R.drawable.gloves3, "Deer Hunter Grips", 23);
	
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(poisonArmor, 10));
	item.addBuff(BuffTypes.protection, 2);
	
	return item;
    }

    public static Item			createShroudOfSlowDeath()
    {
	Helmet	item	= new Helmet(R.drawable.helmet9, "Shroud of Slow Death", 9);
	
	item.addStat(new StatValue(physicalArmor, 2));
	// Adds three DebuffRegistry entries, each with a count of 2, after a single armor stat.
	item.addBuff(DebuffRegistry.wound, 2);
	item.addBuff(DebuffRegistry.burning, 2);
	item.addBuff(DebuffRegistry.parasite, 2);
	
	item.setDescription("'They say this item was stolen from the cult.' - Sytha");
	
	// The bundled Pyromid is created here, so each shroud carries its own.
	item.addExtraItem(ItemCatalog2.createPyromid(15));
	
	return item;
    }

    /**
     * Calls createFrostBoneAxe for a new axe rather than reading the registry. Changing this
     * loadout's axe leaves the registered "Frost Bone Axe" template as it was.
     */
    public static ItemList		createStarterLoadoutS0()
    {
	ItemList		loadout	= new ItemList();

	loadout.add(createFrostBoneAxe());
	loadout.add(ItemCatalog2.createScrapOfWisdom(50));

	return loadout;
    }

    public static Sword			createEternalLantern()
    {
	{
	    Sword	sword	= new Sword(R.drawable.staff7, "Eternal Lantern", 12, fireDamage, 23);

	    // Same TargetTurnDamage effect as Vile Spider Dirk, keyed here on burning instead of
	    // venom.
	    sword.getAbility().addEffect(new TargetTurnDamage(DebuffRegistry.burning, 3));

	    return sword;
	}
    }

    public static Item			createMaliceLegwraps()
    {
	Leggings	item	= new Leggings(R.drawable.pants5, "Malice Legwraps", 14);
	
	// Two debuff entries with different counts and one armor stat. The order of these calls only
	// sets the order in which they are appended.
	item.addBuff(DebuffRegistry.wound, 2);
	item.addBuff(DebuffRegistry.burning, 1);
	
	item.addStat(new StatValue(physicalArmor, 4));
	
	return item;
    }

    /**
     * Returns an empty ItemList, not an ArrayList, for callers that expect ItemList.
     */
    public static ItemList	createEmptyLoadoutT0()
    {
	return new ItemList();
    }

    public static Item			createMagnificentSunsilkShroud()
    {
	Chest	item	= new Chest(R.drawable.chest8, "Magnificent Sunsilk Shroud", 22);
	
	item.addStat(new StatValue(physicalArmor, 1));
	item.addStat(new StatValue(fireArmor, 4));
	item.addStat(new StatValue(fireDamage, 4));
	
	// Burning with a count of 2 alongside fireArmor and fireDamage stats.
	item.addBuff(DebuffRegistry.burning, 2);
	
	return item;
    }

    public static Item			createSnowVolleyStaff()
    {
	WeaponItem	weapon	= new Sword(R.drawable.staff10, "Snow Volley Staff", 8, frostDamage, 8);

	// ChanceShieldGain is shared with Stormy Staff Attack. Both use the same first argument and
	// differ only in the second.
	weapon.getAbility().addEffect(new ChanceShieldGain(100, 4));

	return weapon;
    }

    public static ItemList	createStarterLoadoutU0()
    {
	ItemList	loadout	= new ItemList();

	// Holds a single Scrap of Wisdom, built by ItemCatalog2 with 50 as its argument.
	loadout.add(ItemCatalog2.createScrapOfWisdom(50));

	return loadout;
    }

    public static Item			createRavenbaneHelmet()
    {
	Helmet	item	= new Helmet(R.drawable.helmet5, "Ravenbane Helmet", 25);
	
	item.addStat(new StatValue(physicalArmor, 6));
	item.addStat(new StatValue(physicalDamage, 2));
	item.addStat(new StatValue(poisonArmor, 2));
	
	// Three DebuffRegistry entries at count 1 each, added after the stats.
	item.addBuff(DebuffRegistry.parasite, 1);
	item.addBuff(DebuffRegistry.wound, 1);
	item.addBuff(DebuffRegistry.venom, 1);
	
	return item;
    }

    public static List<EquipmentItem>	createHauntedSoulList()
    {
	List<EquipmentItem> list = new ArrayList<>();

	{
	    WeaponItem	weapon	= new Sword(R.drawable.p136, "Haunted Soul", 12, unholyDamage, 24);

	    // The status comes from PresetSkills, whereas most other ability statuses in this file
	    // come from SkillFactory.
	    weapon.getAbility().addStatus(PresetSkills.createHauntedSoulEffect());

	    list.add(weapon);
	}

	return list;
    }

    public static ItemList		createEmptyLoadoutV0()
    {
	return new ItemList();
    }

    public static Item			createIvoryWalkers()
    {
	Boots	item	= new Boots(R.drawable.boots12, "Ivory Walkers", 27);
	
	item.addStat(new StatValue(physicalArmor, 8));
	item.addStat(new StatValue(poisonArmor, 8));
	// Protection with a count of 1 is the only buff; the two armor stats carry equal values.
	item.addBuff(BuffTypes.protection, 1);
	
	return item;
    }

    public static List<EquipmentItem>	createOrcChestList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    // Reuses the chest image of Breast Plate of the Conqueror and Elementalist Chest but is a
	    // separate Chest object with its own name and stats.
	    EquipmentItem	chest	= new Chest(R.drawable.chest4, "Orc Chest", 23);
	    chest.addStat(new StatValue(poisonArmor, 8));

	    list.add(chest);
	}

	{
	    WeaponItem	mace	= new Spear(R.drawable.mace3, "Big Bad Mace", 16, physicalDamage, 23);

	    // The mace is added to the list before its effect is attached. This still works because
	    // the list stores a reference to the same object, so the effect added next is present on
	    // the listed item.
	    list.add(mace);

	    // EnemyTurnIncrease takes the number first and the wound entry second, the reverse of
	    // TargetTurnDamage's argument order.
	    mace.getAbility().addEffect(new EnemyTurnIncrease(3, DebuffRegistry.wound));
	}

	return list;
    }

    public static List<Item>	createEmptyListW0()
    {
	return new ArrayList<>();
    }

    public static Item			createOvercharedManaPendant()
    {
	{
	    Accessory	item	= new Accessory(R.drawable.mana_accessory, "Overcharged Mana Pendant", 27);

	    item.setDescription("Contains pure energy.");
	    // The pendant has a single large manaRegen stat and no buffs.
	    item.addStat(new StatValue(manaRegen, 24));

	    return item;
	}
    }

    public static Item			createBrigandsGlory()
    {
	Helmet	item	= new Helmet(R.drawable.helmet4, "Brigand's Glory", 22);
	
	item.addStat(new StatValue(physicalArmor, 2));
	item.addStat(new StatValue(poisonArmor, 2));
	item.addStat(new StatValue(poisonDamage, 2));
	
	item.addBuff(DebuffRegistry.wound, 1);
	item.addBuff(DebuffRegistry.venom, 2);
	
	// Bundles Rare Amber from ItemCatalog2 instead of the Pyromid used by several other armor
	// pieces.
	item.addExtraItem(ItemCatalog2.createRareAmber(15));
	
	return item;
    }

    /**
     * Combines an offer from ItemCatalog3 with coins from ItemFactory; both are new objects on
     * every call.
     */
    public static ItemList		createStarterLoadoutX0()
    {
	ItemList	loadout	= new ItemList();

	loadout.add(ItemCatalog3.createIronBucklerOffer());
	loadout.add(ItemFactory.createHandfulSackOfCoins());

	return loadout;
    }

    public static Item			createFreeSpiritRing()
    {
	Accessory	item	= new Accessory(R.drawable.accessory1, "Free Spirit Ring", 19);
	
	item.addStat(new StatValue(manaRegen, 6));
	item.addStat(new StatValue(healingPower, 8));
	item.addStat(new StatValue(shieldingPower, 2));
	
	// Three BuffTypes entries, each added through its own addBuff call, after three stats.
	item.addBuff(BuffTypes.boost, 2);
	item.addBuff(BuffTypes.protection, 2);
	item.addBuff(BuffTypes.illusion, 1);
	
	item.setDescription("You feel weightless, calm and happy by holding this ring in your hand.");
	
	return item;
    }

    public static Item			createEyeOfTheViper()
    {
	Accessory		item	= new Accessory(R.drawable.accessory34, "Eye of the Viper", 8);
	
	item.addStat(new StatValue(poisonDamage, 4));
	item.addStat(new StatValue(healingPower, 4));
	
	return item;
    }

    /**
     * Declared as List<Item> but built as an ItemList. Its robe is made by calling
     * createRobeOfTheMurderer again, so it is not the registered instance.
     */
    public static List<Item>	createStarterLoadoutY0()
    {
	ItemList	loadout	= new ItemList();

	loadout.add(ItemCatalog4.createRobeOfTheMurderer());
	loadout.add(ItemCatalog2.createScrapOfWisdom(25));

	return loadout;
    }

    public static Spear		createColdPainSword()
    {
	Spear	axe	= new Spear(R.drawable.sword5, "Cold Pain", 12, frostDamage, 23);

	// Same ExtraDamage arguments as Claws of the Forgotten Shaman, here on a frostDamage weapon.
	axe.getAbility().addEffect(new ExtraDamage(4, physicalDamage, true));

	return axe;
    }

    public static Item			createVenomizer()
    {
	{
	    // The local is typed only as Item, which is enough because addBuff and addExtraItem are
	    // reachable through Item. Every getAbility call in this file is made on a Sword, Spear or
	    // WeaponItem local instead.
	    Item	item	= new Sword(R.drawable.staff18, "The Venomizer", 12, poisonDamage, 11);

	    item.addBuff(DebuffRegistry.venom, 1);
	    item.addExtraItem(ItemCatalog2.createRareAmber(10));

	    return item;
	}
    }

    public static List<Item>	createListZ0()
    {
	List<Item>	list	= new ArrayList<>();

	// Holds one sack from BagCatalog, created on each call.
	list.add(BagCatalog.minersSack());

	return list;
    }

    public static Item			createNeckBreaker()
    {
	Boots	item	= new Boots(R.drawable.boots9, "Neck Breaker", 24);
	
	item.addStat(new StatValue(physicalArmor, 1));
	item.addStat(new StatValue(poisonArmor, 1));
	item.addStat(new StatValue(unholyDamage, 4));
	
	// A negative healingPower value, as on Robe of the Murderer, next to an unholyDamage bonus.
	item.addStat(new StatValue(healingPower, -2));
	
	return item;
    }

    /**
     * Looks up the item template by exact name and turns it into what the caller receives. For
     * example, the first call for "Basic Sword" finds the map empty, rebuilds it, finds the Spear,
     * and since it matches none of the three copy cases, returns that stored Spear itself. An
     * unknown name rebuilds the map, still misses, and returns null.
     */
    public static Item			getItem(String itemName, Gladiator controller)
    {
	/* get item template	*/
	Item				item;
	
	// Reads through getRegistry() rather than caching the map, because populateRegistry assigns a
	// new map to the field and the retry must read that new map.
	item	= getRegistry().get(itemName);
	
	// On any miss the whole registry is rebuilt by calling every factory again and then checked
	// once more. A name that is still absent rebuilds it again on every later call, and a null
	// item fails every instanceof test below, so null is returned.
	if (item == null) {
	    populateRegistry();
	    item	= getRegistry().get(itemName);
	}
	
	/* create specific instance	*/
	if (item	instanceof Container)
	    return new Container((Container) item, controller);

	// The tests run in the order Container, ConsumableItem, QuantifiedItem, and the first match
	// decides which copy constructor runs. Container and ConsumableItem copies are bound to the
	// given Gladiator.
	if (item	instanceof ConsumableItem)
	    return new ConsumableItem((ConsumableItem) item, controller);

	// The QuantifiedItem copy takes no controller, so the Gladiator argument only affects the two
	// cases above.
	if (item	instanceof QuantifiedItem)
	    return new QuantifiedItem((QuantifiedItem) item);

	// Every other type comes back as the registry's own instance, so all callers share it and any
	// change made to it is seen by later lookups of the same name.
	return item;
    }

    public static Item			createOverlordRod()
    {
	WeaponItem	weapon	= new Sword(R.drawable.staff5, "Overlord Rod", 12, poisonDamage, 15);
	
	// RemoveDebuffsSelfDamage combines the parasite entry with poisonDamage, the same damage type
	// the rod itself is built with.
	weapon.getAbility().addEffect(new RemoveDebuffsSelfDamage(DebuffRegistry.parasite, 1, poisonDamage, 4));
	
	return weapon;
    }

    /**
     * Every call builds new instances, including a new Fine Hunter Bow, so shop stock never
     * aliases the registered templates.
     */
    public static List<Item>	createDefaultShopList()
    {
	List<Item>	list	= new ArrayList<>();

	list.add(ItemCatalog2.createScrapOfWisdom(10));
	list.add(createFineHunterBow());
	list.add(ItemCatalog.createRitualistFlute());

	return list;
    }

    /**
     * Assigns a new map first, then fills it in a fixed order using put, so the last item
     * registered under a name wins. For example, createTrainingSword is registered near the top,
     * and createCasualClothesList later registers another "Training Sword" built by the same
     * factory, which replaces the first one; "Resistant Gloves" is replaced the same way. The
     * registry is rebuilt whenever getItem misses.
     */
    public static void			populateRegistry()
    {
	registry	= new HashMap<>();
	
	register(registry, createCursedSoul());
	register(registry, createTrainingSword());
	register(registry, createResistantGloves());
	register(registry, createBasicSword());
	register(registry, createMinorFireStaff());
	register(registry, createPyroGauntlets());
	register(registry, createLeatherWaistcoat());
	register(registry, createShinyLightRing());
	register(registry, createStitchedPants());
	register(registry, createPurpleGemRing());
	register(registry, createTravelerBoots());
	register(registry, createCircletOfMinorHealing());
	register(registry, createTrophyTeethNecklace());
	register(registry, createAncientMetalHelmet());
	register(registry, createEyeOfTheViper());
	register(registry, createConscriptBoots());
	register(registry, createConscriptBreastPlate());
	register(registry, createConscriptLeggings());
	register(registry, createValiantStaff());
	register(registry, createValiantMace());
	register(registry, createValiantSword());
	register(registry, createSnowVolleyStaff());
	register(registry, createShroudOfSlowDeath());
	register(registry, createFrozenTeardrop());
	register(registry, createDreamCatcher());
	register(registry, createDebugTestGloves());
	register(registry, createDebugTestSword());
	register(registry, createFineHunterBow());
	register(registry, createIcewalker());
	register(registry, createVenomizer());
	register(registry, createTrophyBracelet());
	register(registry, createHelmetOfBlackNightCastle());
	register(registry, createAncientGoldenPendant());
	register(registry, createShardblaster());
	register(registry, createFineScaledSneaker());
	register(registry, createMaliceLegwraps());
	register(registry, createSpringMaker());
	register(registry, createNightsEliteBreastplate());
	register(registry, createOverlordRod());
	register(registry, createRedWalkers());
	register(registry, createChestguardOfTheWatcher());
	register(registry, createVileSpiderDirk());
	register(registry, createFrostBoneAxe());
	register(registry, createThePreciseePeril());
	register(registry, createFreeSpiritRing());
	register(registry, createAlphaClaws());
	register(registry, createDesiredTorturer());
	register(registry, createElitePyroGauntlets());
	register(registry, createUpgradedHeritageDagger());
	register(registry, createValiantLeadersShoulderPads());
	register(registry, createAdderHood());
	register(registry, createBrigandsGlory());
	register(registry, createValiantLeadersLeggings());
	register(registry, createNightcrackle());
	register(registry, createColdSteelMurderer());
	register(registry, createTaintedEyeOfTheSun());
	register(registry, createWindForgedSpaulders());
	register(registry, createDaggerOfThousandStorms());
	register(registry, createClawsOfTheForgottenShaman());
	register(registry, createBloodyAssassinLeggings());
	register(registry, createEternalLantern());
	register(registry, createColdPainSword());
	register(registry, createMonsterKicker());
	register(registry, createDeerHunterGrips());
	register(registry, createBreastPlateOfConqueror());
	register(registry, createMagnificentSunsilkShroud());
	register(registry, createBrightestGlory());
	register(registry, createColdHeartGarment());
	register(registry, createRobeOfTheMurderer());
	register(registry, createNeckBreaker());
	register(registry, createXodriteLabGloves());
	register(registry, createRavenbaneHelmet());
	register(registry, createOvercharedManaPendant());
	register(registry, createIvoryWalkers());
	register(registry, createTrackingWalkers());
	register(registry, createMagmaniteHeart());
	// An empty list, so this line adds no entries.
	register(registry, createEmptyListG());
	register(registry, createCasualClothesList());
	// Lists from other catalogs follow. Because register uses put, any name they share with an
	// entry above replaces it, unlike the putIfAbsent loop below.
	register(registry, ItemCatalog2.getAllItems());
	register(registry, ItemCatalog.getAllItems());
	register(registry, ItemFactory.getAllItems());
	register(registry, ItemCatalog3.getItems());
	register(registry, ItemCatalog3.getOffers());
	register(registry, BagCatalog.allBags());
	// Quest items are loaded by name from ItemCatalog5's own list, so one that shares its name with
	// an item above (Desired Torturer of Ulurba, Ancient Golden Pendant, Grimoire of Assorted
	// Malice) leaves that item in place.
	for (Item item : ItemCatalog5.getAllItems())
	    registry.putIfAbsent(item.getName(), item);
	// These registrations run after the ItemCatalog5 loop and use put, so a mail or list item
	// whose name an ItemCatalog5 item already took replaces that entry.
	register(registry, MailFactory.getAllMails());
	register(registry, createMortificationList());
	register(registry, createFrostAxeList());
	register(registry, createMaulList());
	register(registry, createStormyStaffList());
	register(registry, createDischargingExplosionList());
	// createDaggerAndBreastplate and the other List<EquipmentItem> results are accepted because
	// register takes List<? extends Item>.
	register(registry, createDaggerAndBreastplate());
	register(registry, createElementalistChestList());
	register(registry, createOrcChestList());
	register(registry, createHauntedSoulList());
	register(registry, createSpiderPoisonList());
    }

    /**
     * Returns the live map, not a copy, so changes made by callers show up in getItem. A map taken
     * before a rebuild stays the old one.
     */
    public static HashMap<String, Item>	getRegistry()
    {
	return registry;
    }

    public static Item			createSpringMaker()
    {
	{
	    Sword	weapon	= new Sword(R.drawable.staff17, "Spring Maker", 12, poisonDamage, 13);

	    // DecreaseTurns takes the number first and the parasite entry second, the same argument
	    // order as EnemyTurnIncrease and IncreaseTurns.
	    weapon.getAbility().addEffect(new DecreaseTurns(8, DebuffRegistry.parasite));

	    weapon.addStat(new StatValue(manaRegen, 4));

	    return weapon;
	}
    }

    public static List<Item>	createSpecialListB1()
    {
	List<Item>	list	= new ArrayList<>();

	// Holds one copper ore offer from ItemCatalog3.
	list.add(ItemCatalog3.createCopperOreOffer());

	return list;
    }

    public static Item createAlphaClaws()
    {
	{
	    Spear	axe	= new Spear(R.drawable.claws1, "Alpha Claws", 16, bleedingDamage, 20);
			
	    // The only buff is illusion, the same one Claws of the Forgotten Shaman carries. This
	    // weapon has no ability effect.
	    axe.addBuff(BuffTypes.illusion, 1);
	    
	    axe.setDescription("Your hands fit perfectly into these beast claws. It's probably made by one of the native shamans.");
			
	    return axe;
	}
    }

    public static List<Item>	createStarterListC0()
    {
	// Built as an ItemList and returned as List<Item>, like the other starter lists.
	ItemList	list	= new ItemList();

	list.add(ItemCatalog2.createScrapOfWisdom(10));

	return list;
    }

    public static List<Item>	createListC1()
    {
	List<Item>	list	= new ArrayList<>();

	// A single item from ItemCatalog, made on each call.
	list.add(ItemCatalog.createHornOfTranquility());

	return list;
    }

    public static Item			createAdderHood()
    {
	Helmet	item	= new Helmet(R.drawable.helmet8, "Adder's Hood", 21);
	
	item.addStat(new StatValue(physicalArmor, 6));
	item.addStat(new StatValue(poisonArmor, 8));
	
	return item;
    }

    public static List<Item>	createStarterListD0()
    {
	ItemList	list	= new ItemList();

	list.add(BagCatalog.bagOfResources());

	return list;
    }

    public static List<Item>	createListD1()
    {
	List<Item>	list	= new ArrayList<>();

	// Holds one lucky charm offer from ItemCatalog3.
	list.add(ItemCatalog3.createLuckyCharmOffer());

	return list;
    }

    /**
     * A plain Spear with no stats, buffs or effects, returned directly from the constructor call.
     */
    public static Spear			createBasicSword()
    {
	return new Spear(R.drawable.sword2, "Basic Sword", 12, physicalDamage, 1);
    }

    public static List<Item>	createListE0()
    {
	List<Item>	list	= new ArrayList<>();

	// The two entries come from different catalogs, ItemCatalog and BagCatalog.
	list.add(ItemCatalog.createSacredCandle());
	list.add(BagCatalog.charmCacheI());

	return list;
    }

    public static List<Item>	createListE1()
    {
	List<Item>	list	= new ArrayList<>();

	// createRewardList appends this list to its own, so it must keep returning a list that addAll
	// can read.
	list.add(ItemFactory.createTomeOfWisdom(1));

	return list;
    }

    public static Item			createRedWalkers()
    {
	{
	    Boots	item	= new Boots(R.drawable.boots7, "The Red Walkers", 16);

	    item.addStat(new StatValue(physicalArmor, 2));
	    item.addStat(new StatValue(fireArmor, 2));
	    item.addStat(new StatValue(unholyDamage, 2));
	    
	    // A single parasite debuff entry, together with an extra Pyromid and a quoted description.
	    item.addBuff(DebuffRegistry.parasite, 1);
	    
	    item.addExtraItem(ItemCatalog2.createPyromid(12));
	    item.setDescription("'Just don't ask where I got these from.' - Sytha");

	    return item;
	}
    }

    public static List<Item>	createStarterListF0()
    {
	ItemList	list	= new ItemList();

	// Calls createFineScaledSneaker for a new pair rather than using the registered one.
	list.add(createFineScaledSneaker());

	return list;
    }

    public static List<Item>	createListF1()
    {
	List<Item>	list	= new ArrayList<>();

	// createSewerMaintenanceRewards starts from this list and appends to it, so it must stay a new
	// mutable ArrayList on each call.
	list.add(createBasicSword());
	list.add(ItemCatalog2.createWoodPlank());

	return list;
    }

    public static Item			createHelmetOfBlackNightCastle()
    {
	Helmet		item	= new Helmet(R.drawable.living_armor2, "Helmet of Black Night Castle", 13);
	
	item.addStat(new StatValue(frostDamage, 2));
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(fireArmor, 2));
	// Freezing with a count of 1, matching Icewalker and Frozen Teardrop.
	item.addBuff(DebuffRegistry.freezing, 1);
	
	return item;
    }

    public static List<Item>	createStarterListG0()
    {
	ItemList	list	= new ItemList();

	list.add(BagCatalog.bagOfResources());

	return list;
    }

    public static List<Item>	createListG1()
    {
	List<Item>	list	= new ArrayList<>();

	// Two entries, an offer from ItemCatalog3 and Deer Hide from ItemCatalog2, both created per
	// call.
	list.add(ItemCatalog3.createLeatherGlovesOffer());
	list.add(ItemCatalog2.createDeerHide(4));

	return list;
    }

    public static Item			createNightcrackle()
    {
	{
	    WeaponItem	weapon	= new Bow(R.drawable.bow3, "Nightcrackle", 12, poisonDamage, 23);
		    
	    // Same effect type as Minor Fire Staff, keyed on venom and built on a Bow rather than a
	    // Sword.
	    weapon.getAbility().addEffect(new IncreaseDamageIfTargetHasBuff(DebuffRegistry.venom, 30));
	    
	    return weapon;
	}
    }

    public static List<Item>	createStarterListH0()
    {
	ItemList	list	= new ItemList();

	list.add(BagCatalog.bagOfResources());

	return list;
    }

    public static List<Item>	createListH1()
    {
	List<Item>	list	= new ArrayList<>();

	// Mixes a weapon, a spell from FireSpells, a resource and coins in one List<Item>, so
	// FireSpells.fireball() must produce an Item. createRewardList extends this list.
	list.add(createMinorFireStaff());
	list.add(FireSpells.fireball());
	list.add(ItemCatalog2.createPyromid(2));
	list.add(ItemFactory.createTinySackOfCoins(1));

	return list;
    }

    /**
     * Sewer Maintenance: the Basic Sword and Wood Plank of createListF1(), and Cleanse Poison. Both
     * tutorial chains need the spell from here on: the long one asks to equip it next, and the
     * short one, whose characters start without skills, meets the guard on Part Two (heal and
     * poison cleanse known) and a foe that poisons.
     */
    public static List<Item>	createSewerMaintenanceRewards()
    {
	// Safe to append to because createListF1 returns a new ArrayList on every call, so adding the
	// spell changes no other caller's list.
	List<Item>	list	= createListF1();

	list.add(SkillCatalogue.cleansePoison());

	return list;
    }

    /**
     * Sewer Maintenance - Part Two: the 1 Iron Bar and 4 Tin Ore that the Basic Craftable Axe recipe
     * asks for beside the bought Wood Plank. Both tutorial chains craft that axe next, and no vendor
     * sells the two at this level.
     */
    public static List<Item>	createSewerMaintenancePartTwoRewards()
    {
	List<Item>	list	= new ArrayList<>();

	// Both resources come from ItemCatalog2 factories, so each call gives new stacks.
	list.add(ItemCatalog2.createIronBar(1));
	list.add(ItemCatalog2.createTinOre(4));

	return list;
    }

    /**
     * The Lost Book: the fire kit of createListH1(), whose staff and spell the long tutorial asks to
     * equip next ("obtain Fire equipment"), the Tome of Wisdom of createListE1() that the short
     * tutorial's task promises and asks to consume next, and the Minor Pyromancer Rune that the
     * short tutorial asks to equip at level 5, before The Goblin Workshop is offered.
     */
    public static List<Item>	createRewardList()
    {
	// createListH1 gives a new mutable list, so addAll and add grow it without touching other
	// callers.
	List<Item>	list	= createListH1();

	list.addAll(createListE1());
	list.add(RuneCatalog.createMinorPyromancerRune());

	return list;
    }

    /**
     * Cold Roads: the Tome of Wisdom that the long tutorial's task promises for it and asks to
     * consume next.
     */
    public static Item			createColdRoadsRewardItem()
    {
	// Returns a single item rather than a list, unlike the other reward methods.
	return ItemFactory.createTomeOfWisdom(1);
    }

    public static Item			createConscriptBoots()
    {
	Boots	item	= new Boots(R.drawable.boots5, "Conscript Valiant Circle Boots", 8);
	
	item.addStat(new StatValue(unholyArmor, 2));
	item.addStat(new StatValue(physicalArmor, 2));
	item.addStat(new StatValue(fireArmor, 2));
	
	return item;
    }

    public static List<Item>	createListI0()
    {
	ItemList	list	= new ItemList();

	// Returns a new Overlord Rod, separate from the registered one.
	list.add(createOverlordRod());

	return list;
    }

    public static List<Item>	createListI1()
    {
	List<Item>	list	= new ArrayList<>();

	// Three entries from two catalogs, with coins between the two ItemCatalog items.
	list.add(ItemCatalog.createTaintedSeashell());
	list.add(ItemFactory.createTinySackOfCoins(1));
	list.add(ItemCatalog.createBrightBranch());

	return list;
    }

    public static Item			createConscriptBreastPlate()
    {
	Chest	item	= new Chest(R.drawable.chest6, "Conscript Valiant Circle Breast Plate", 8);
	
	// Same three-armor pattern as the conscript boots and leggings, with different values.
	item.addStat(new StatValue(unholyArmor, 2));
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(fireArmor, 4));
	
	return item;
    }

    public static List<Item>	createListJ0()
    {
	ItemList	list	= new ItemList();

	// Three entries from two catalogs, each created on this call.
	list.add(ItemCatalog3.createSteelIngotOffer());
	list.add(ItemCatalog2.createOldGardenAcorn(1));
	list.add(ItemCatalog2.createScrapOfWisdom(50));

	return list;
    }

    public static List<Item>	createListJ1()
    {
	List<Item>	list	= new ArrayList<>();

	// An elixir offer from ItemCatalog3 and a coin sack from ItemFactory.
	list.add(ItemCatalog3.createMinorDefenseElixirOffer());
	list.add(ItemFactory.createTinySackOfCoins(1));

	return list;
    }

    public static Item			createConscriptLeggings()
    {
	Leggings	item	= new Leggings(R.drawable.pants8, "Conscript Valiant Circle Leggings", 8);
	
	item.addStat(new StatValue(unholyArmor, 2));
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(manaRegen, 2));
	
	return item;
    }

    public static List<Item>	createListK0()
    {
	ItemList	list	= new ItemList();

	// One lucky coin from ItemCatalog.
	list.add(ItemCatalog.createLuckyCoin());

	return list;
    }

    public static List<Item>	createListK1()
    {
	List<Item>	list	= new ArrayList<>();

	// The list holds a resource, a weapon offer and coins from three different factories.
	list.add(ItemCatalog2.createRareAmber(1));
	list.add(ItemCatalog3.createVanquisherMaceOffer());
	list.add(ItemFactory.createTinySackOfCoins(1));

	return list;
    }

    public static Item		createValiantMace()
    {
	{
	    WeaponItem	item	= new Spear(R.drawable.mace8, "Valiant Mace", 12, physicalDamage, 8);

	    // DamageIfEnemyBelow is built with two numeric arguments and no damage type.
	    item.getAbility().addEffect(new DamageIfEnemyBelow(50, 50));

	    return item;
	}
    }

    public static List<Item>	createListL0()
    {
	ItemList	list	= new ItemList();

	list.add(ItemCatalog3.createIcemetalBreastplateOffer());

	return list;
    }

    public static List<Item>	createListL1()
    {
	List<Item>	list	= new ArrayList<>();

	// Pairs a container from BagCatalog with coins.
	list.add(BagCatalog.valiantCircleInitiateChest());
	list.add(ItemFactory.createTinySackOfCoins(1));

	return list;
    }

    public static Item			createValiantStaff()
    {
	{
	    Item	item	= new Sword(R.drawable.staff4, "Valiant Staff", 12, frostDamage, 8);

	    // Typed as Item, so only the buff is added. The staff gets no ability effect.
	    item.addBuff(DebuffRegistry.freezing, 1);

	    return item;
	}
    }

    public static List<Item>	createListM0()
    {
	ItemList	list	= new ItemList();

	// A resource bar and an offer, each built on this call.
	list.add(ItemCatalog2.createBronzeBar(1));
	list.add(ItemCatalog3.createPaddedVestOffer());

	return list;
    }

    public static List<Item>	createListM1()
    {
	List<Item>	list	= new ArrayList<>();

	list.add(ItemCatalog.createIncarnatedFire());

	return list;
    }

    public static Item		createValiantSword()
    {
	{
	    WeaponItem	item	= new Spear(R.drawable.sword4, "Valiant Sword", 12, physicalDamage, 8);

	    // The status comes from SkillFactory, as on Frost Bone Axe and Cold Steel Murderer.
	    item.getAbility().addStatus(SkillFactory.swordProtection());

	    return item;
	}
    }

    public static List<Item>	createListN0()
    {
	ItemList	list	= new ItemList();

	list.add(ItemCatalog3.createHuntingBowOffer());

	return list;
    }

    public static List<Item>	createListN1()
    {
	List<Item>	list	= new ArrayList<>();

	// Calls createMagmaniteHeart through the class name. The result is still a new accessory,
	// separate from the registered one.
	list.add(ItemCatalog4.createMagmaniteHeart());

	return list;
    }

    public static Item			createChestguardOfTheWatcher()
    {
	Chest	item	= new Chest(R.drawable.chest3, "Chestguard of the Watcher", 16);
	
	item.addStat(new StatValue(unholyArmor, 4));
	item.addStat(new StatValue(physicalArmor, 4));
	item.addStat(new StatValue(healingPower, 2));
	
	// boost with a count of 2 plus protection with a count of 1, after three stats.
	item.addBuff(BuffTypes.boost, 2);
	item.addBuff(BuffTypes.protection, 1);

	return item;
    }

    public static List<Item>	createListO0()
    {
	ItemList	list	= new ItemList();

	list.add(BagCatalog.bagOfResources());

	return list;
    }

    public static List<Item>	createListO1()
    {
	ItemList	list	= new ItemList();

	// Icemetal and Scrap of Wisdom, both from ItemCatalog2.
	list.add(ItemCatalog2.createIcemetal(3));
	list.add(ItemCatalog2.createScrapOfWisdom(25));

	return list;
    }

    public static Item			createRobeOfTheMurderer()
    {
	Chest	item	= new Chest(R.drawable.chest5, "Robe of the Murderer", 16);
	
	item.addStat(new StatValue(unholyDamage, 8));
	item.addStat(new StatValue(physicalArmor, 1));
	// A negative healingPower value, together with a large unholyDamage bonus and a parasite
	// debuff.
	item.addStat(new StatValue(healingPower, -2));
	
	item.addBuff(DebuffRegistry.parasite, 1);
	
	return item;
    }

    public static List<Item>	createListP0()
    {
	ItemList	list	= new ItemList();

	list.add(ItemCatalog.createScentLeaves());

	return list;
    }

    public static List<Item>	createListP1()
    {
	ItemList	list	= new ItemList();

	// A new Malice Legwraps from this class, separate from the registered one.
	list.add(createMaliceLegwraps());

	return list;
    }

    public static List<EquipmentItem>	createStormyStaffList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    WeaponItem	weapon	= new Sword(R.drawable.b61, "Stormy Staff Attack", 16, lightningDamage, 14);

	    // Same ChanceShieldGain first argument as Snow Volley Staff, with a larger second
	    // argument.
	    weapon.getAbility().addEffect(new ChanceShieldGain(100, 12));

	    list.add(weapon);
	}

	return list;
    }

    public static List<Item>	createEmptyListQ0()
    {
	return new ArrayList<>();
    }

    public static Item			createValiantLeadersLeggings()
    {
	Leggings	item	= new Leggings(R.drawable.pants4, "Valiant Leader's Leggings", 22);
	
	item.addStat(new StatValue(physicalArmor, 6));
	item.addStat(new StatValue(poisonArmor, 2));
	
	// wound with a count of 1 is the only buff.
	item.addBuff(DebuffRegistry.wound, 1);
	
	return item;
    }

    public static Item			createDebugTestGloves()
    {
	Gloves	item	= new Gloves(R.drawable.gloves5, "Debug Test Gloves lvl10", 10);
	
	item.addBuff(DebuffRegistry.freezing, 2);
	item.addStat(new StatValue(physicalArmor, 2));
	// Bundles a Pyromid like the other armor pieces that call addExtraItem, here from a test-named
	// item that populateRegistry still registers.
	item.addExtraItem(ItemCatalog2.createPyromid(3));

	return item;
    }

    public static List<Item>	createEmptyListR0()
    {
	return new ArrayList<>();
    }

    public static Item		createThePreciseePeril()
    {
	{
	    WeaponItem	weapon	= new Bow(R.drawable.bow10, "The Precise Peril", 12, physicalDamage, 17);
		    
	    // Identical effect and arguments to Dagger Attack's CooldownReduction, here on a Bow.
	    weapon.getAbility().addEffect(new CooldownReduction(Goblin.class, 1));

	    return weapon;
	}
    }

    public static Item			createDebugTestSword()
    {
	{
	    Item	item	= new Spear(R.drawable.sword1, "Debug Test Sword lvl10", 10, physicalDamage, 10);

	    // Typed as Item, so the healing buff is all that is added beyond the constructor values.
	    item.addBuff(BuffTypes.healing, 1);

	    return item;
	}
    }

    public static List<Item>	createListS0()
    {
	List<Item>	list	= new ArrayList<>();

	// One food item from ItemFactory, created on each call.
	list.add(ItemFactory.createGrilledSkewers(1));

	return list;
    }

    public static Item			createValiantLeadersShoulderPads()
    {
	{
	    ShoulderArmor	item	= new ShoulderArmor(R.drawable.shoulder12, "Valiant Leader's Shoulder Pads", 21);

	    item.addStat(new StatValue(physicalArmor, 8));
	    item.addStat(new StatValue(fireArmor, 8));

	    // venom with a count of 1 on top of two equal armor stats.
	    item.addBuff(DebuffRegistry.venom, 1);

	    return item;
	}
    }

    public static Item			createDreamCatcher()
    {
	Accessory		item	= new Accessory(R.drawable.accessory24, "Dream Catcher", 9);
	
	item.addStat(new StatValue(unholyArmor, 10));
	// One large unholyArmor stat plus a protection buff.
	item.addBuff(BuffTypes.protection, 1);
	
	return item;
    }
    
    public static List<Item>	createListT0()
    {
	List<Item>	list	= new ArrayList<>();

	// A new Free Spirit Ring for each list, separate from the registered one.
	list.add(ItemCatalog4.createFreeSpiritRing());

	return list;
    }
    
    public static Item			createWindForgedSpaulders()
    {
	{
	    ShoulderArmor	item	= new ShoulderArmor(R.drawable.shoulder2, "Wind-Forged Spaulders", 22);

	    item.addStat(new StatValue(physicalArmor, 8));
	    item.addStat(new StatValue(lightningDamage, 6));
				
	    // shocked is the only buff here. Its lightningDamage stat matches the Wind-Forged theme of
	    // the name.
	    item.addBuff(DebuffRegistry.shocked, 1);
			    
	    return item;
	}
    }

    /**
     * Builds a clothing set in fixed order: chest, gloves, pants, boots, sword. Because
     * populateRegistry registers this list after createResistantGloves and createTrainingSword,
     * these new copies replace those two earlier registry entries.
     */
    public static List<Item>	createCasualClothesList()
    {
	List<Item>		list	= new ArrayList<>();

	{
	    EquipmentItem		item	= new Chest(R.drawable.chest1, "Casual Clothes", 1);
	    item.addStat(new StatValue(physicalArmor, 2));
	    list.add(item);
	}

	// Reuses the catalog factories for the gloves and sword instead of inline blocks, so their
	// stats match the standalone items.
	list.add(createResistantGloves());

	{
	    EquipmentItem	item	= new Leggings(R.drawable.pants1, "Casual Pants", 1);
	    item.addStat(new StatValue(physicalArmor, 2));
	    list.add(item);
	}

	{
	    EquipmentItem	item	= new Boots(R.drawable.boots1, "Casual Boots", 1);
	    item.addStat(new StatValue(physicalArmor, 2));
	    list.add(item);
	}

	list.add(createTrainingSword());

	return list;
    }

    public static List<Item>	createEmptyListU0()
    {
	return new ArrayList<>();
    }

    public static List<EquipmentItem>	createSpiderPoisonList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    WeaponItem	weapon	= new Spear(R.drawable.g135, "Spider Poison Injection", 16, poisonDamage, 22);

	    // SelfDamage is built with the same damage type as the weapon and false as its last
	    // argument. Discharging Explosion uses the same number with lightningDamage.
	    weapon.getAbility().addEffect(new SelfDamage(16, poisonDamage, false));

	    list.add(weapon);
	}

	return list;
    }

    public static Item			createMagmaniteHeart()
    {
	Accessory	item	= new Accessory(R.drawable.accessory32, "Magmanite Heart", 16);
	
	item.setDescription("'The hard work puts you where the good luck can find you.' - Unknown");
	
	item.addStat(new StatValue(fireDamage, 6));
	item.addStat(new StatValue(unholyArmor, 2));
	
	item.addBuff(DebuffRegistry.burning, 1);
	// Mixes a DebuffRegistry entry and a BuffTypes entry on the same accessory.
	item.addBuff(BuffTypes.stoneForm, 1);
	
	return item;
    }

    public static List<Item>	createEmptyListV0()
    {
	return new ArrayList<>();
    }

    public static List<EquipmentItem>	createMortificationList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    WeaponItem	weapon	= new Sword(R.drawable.r59, "Mortification", 16, bleedingDamage, 13);

	    // Same RemoveEnemyShield first argument as Shardblaster, with a larger second argument.
	    weapon.getAbility().addEffect(new RemoveEnemyShield(100, 12));

	    list.add(weapon);
	}

	{
	    // Reuses the chest image of Casual Clothes and Tormod's Breastplate under its own name.
	    EquipmentItem	item	= new Chest(R.drawable.chest1,"Skele Chest", 13);

	    item.addStat(new StatValue(unholyArmor, 12));

	    list.add(item);
	}

	return list;
    }

    public static List<EquipmentItem>	createElementalistChestList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    EquipmentItem	chest	= new Chest(R.drawable.chest4, "Elementalist Chest", 23);
	    chest.addStat(new StatValue(poisonArmor, 14));

	    list.add(chest);
	}

	{
	    WeaponItem	weapon	= new Sword(R.drawable.staff23, "Grand Flame Rod", 16, fireDamage, 21);

	    // IncreaseTurns is keyed on BuffTypes.boost with the number passed first.
	    weapon.getAbility().addEffect(new IncreaseTurns(4, BuffTypes.boost));

	    list.add(weapon);
	}

	return list;
    }

    public static List<Item>	createEmptyListW0b()
    {
	return new ArrayList<>();
    }

    public static List<EquipmentItem>	createRoryChestList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    WeaponItem	weapon	= new Spear(R.drawable.dagger3, "Dagger Strike", 24, physicalDamage, 24);

	    // A BleedStatus is built directly here, with its own image, name and two numbers, instead
	    // of being taken from SkillFactory.
	    weapon.getAbility().addStatus(new BleedStatus(R.drawable.r7, "Wounded", 7, 18));

	    list.add(weapon);
	}

	{
	    EquipmentItem item = new Chest(R.drawable.chest3, "Rory's Chestpiece", 26);

	    // Two equal armor stats; no buffs.
	    item.addStat(new StatValue(physicalArmor, 14));
	    item.addStat(new StatValue(fireArmor, 14));

	    list.add(item);
	}

	return list;
    }

    public static Item			createFineHunterBow()
    {
	{
	    WeaponItem	weapon	= new Bow(R.drawable.bow2, "Fine Hunter Bow", 16, poisonDamage, 10);

	    // DamagePerEffect is keyed on BuffTypes.protection, the same buff that several armor
	    // pieces here add through addBuff.
	    weapon.getAbility().addEffect(new DamagePerEffect(BuffTypes.protection, 20));

	    return weapon;
	}
    }

    public static List<Item>	createEmptyListX0()
    {
	return new ArrayList<>();
    }
    
    public static Item			createResistantGloves()
    {
	Gloves	item	= new Gloves(R.drawable.gloves1, "Resistant Gloves", 1);
	
	// Single poisonArmor stat. createCasualClothesList includes these gloves, so the later
	// registration of that list replaces this method's entry.
	item.addStat(new StatValue(poisonArmor, 6));
	
	return item;
    }

    public static Item			createTrophyBracelet()
    {
	Accessory		item	= new Accessory(R.drawable.accessory31, "Trophy Bracelet", 13);
	
	item.setDescription("Natives of the forests often wear these bracelets.");
	
	item.addStat(new StatValue(manaRegen, 2));
	// healingPower is the larger of the two stats.
	item.addStat(new StatValue(healingPower, 8));
	
	return item;
    }

    public static List<Item>	createEmptyListY0()
    {
	return new ArrayList<>();
    }
    
    public static Spear			createTrainingSword()
    {
	// createCasualClothesList and populateRegistry both call this, so each gets its own new Spear.
	return new Spear(R.drawable.sword1, "Training Sword", 4, physicalDamage, 1);
    }

    public static Item			createFrostBoneAxe()
    {
	{
	    WeaponItem	weapon	= new Spear(R.drawable.axe5, "Frost Bone Axe", 12, frostDamage, 17);

	    // The frostBoneAxeWound status from SkillFactory is the only addition beyond the
	    // constructor values.
	    weapon.getAbility().addStatus(SkillFactory.frostBoneAxeWound());

	    return weapon;
	}
    }

    public static List<Item>	createEmptyListZ0()
    {
	return new ArrayList<>();
    }

    public static List<EquipmentItem>	createDischargingExplosionList()
    {
	List<EquipmentItem>	list	= new ArrayList<>();

	{
	    WeaponItem	weapon	= new Sword(R.drawable.b37, "Discharging Explosion", 8, lightningDamage, 18);

	    // Same SelfDamage arguments as Spider Poison Injection but with lightningDamage.
	    weapon.getAbility().addEffect(new SelfDamage(16, lightningDamage, false));

	    list.add(weapon);
	}

	return list;
    }

    /**
     * Keys the entry by item.getName() and uses put, so it overwrites any earlier item with an
     * equal name. A null item throws NullPointerException when getName() is called on it.
     */
    private static void			register(HashMap<String, Item> registry, Item item)
    {
	registry.put(item.getName(), item);
    }

    /**
     * Registers the list in iteration order with put, so when two items in the same list share a
     * name the later one wins. An empty list adds nothing.
     */
    private static void			register(HashMap<String, Item> registry, List<? extends Item> list)
    {
	for (Item item : list)
	    registry.put(item.getName(), item);
    }
    
    public static Item			createTaintedEyeOfTheSun()
    {
	Accessory		item	= new Accessory(R.drawable.accessory8, "Tainted Eye of the Sun", 22);
	
	item.setDescription("'Wanna see a ghost? Just travel south from town while wearing this jewelry...' - Talissa");
	
	// The only additions are a description and a bundled Pyromid; this accessory has no stats or
	// buffs.
	item.addExtraItem(ItemCatalog2.createPyromid(7));
	
	return item;
    }
}
