/*
 * Builds a fixed roster of twelve NPC gladiators and serves them by name from a static HashMap.
 * Each createX method constructs a fresh Gladiator, marks it retired, then attaches effects
 * (equipment lists, weapons or registry entries) and skills. populateCatalog replaces the map and
 * registers every monster under getName(). getMonster fills the map lazily on first use and
 * afterwards returns the stored instances, so all callers share the same objects and any state
 * changes made on them.
 */
package hu.sollaro.duelsrpg.data.npc;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.effects2.ConditionalBuff;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasStatus;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.skills.presets.PresetSkills;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.status.UnconsciousStatus;
import hu.sollaro.duelsrpg.weapons.Sword;

import java.util.HashMap;

public class MonsterCatalog {
    /**
     * Shared by all callers and empty until populateCatalog runs. It is replaced by a new map each
     * time populateCatalog runs, so references obtained earlier from getMonsterCache keep pointing
     * at the old map.
     */
    static HashMap<String, Gladiator> monsterCache = new HashMap<>();


    /**
     * Looks up a monster by its exact display name, filling the cache first if it is empty. An
     * unknown name yields null from HashMap.get. The returned Gladiator is the cached instance,
     * not a copy, so changes to it are seen by later lookups.
     */
    public static Gladiator getMonster(String name){
        // Emptiness is the only trigger, so once the cache has been filled this method never
        // refills it.
        if (monsterCache.size() == 0) {
            populateCatalog();
        }

        return monsterCache.get(name);
    }


    public static Gladiator createAmata() {
        Gladiator monster = new Gladiator(R.drawable.brotherhood_frost, "Amata", false, 89, 89, 14);
        // Every factory here calls setRetired right after construction, before any effect or skill
        // is added.
        monster.setRetired();

        // Each item of the returned list is added as its own effect, in list order.
        for (EquipmentItem item  : ItemCatalog4.createStormyStaffList()){
            monster.addEffect(item);
        }

        monster.addSkill(PresetSkills.createLightningShield());
        monster.addSkill(PresetSkills.createCalmBeforeTheStorm());
        monster.addSkill(PresetSkills.createThunderstrike());
        monster.addSkill(PresetSkills.createOvercharge());
        monster.addSkill(PresetSkills.createEtherealForm());

        return monster;
    }

    public static Gladiator createDustStormElemental() {
        Gladiator monster = new Gladiator(R.drawable.elemental12, "Dust Storm Elemental", false, 224, 224, 23);
        monster.setRetired();
        // The Sword takes monster.getStats(), so the gladiator must exist before the weapon is
        // built; the second addEffect is chained on the value that the first call returns.
        monster.addEffect(new Sword(R.drawable.y132, "Cloud Thunder", 16, DamageTypes.lightningDamage,monster.getStats()))
                .addEffect(new IncreaseDamageIfTargetHasStatus(BuffTypes.healing, 100));

        monster.addSkill(PresetSkills.createMonsoon());
        monster.addSkill(PresetSkills.createCharge());
        monster.addSkill(PresetSkills.createDustBlock());
        monster.addSkill(PresetSkills.createWindling());
        monster.addSkill(PresetSkills.createSwapExistence());

        return monster;
    }

    public static Gladiator createDirou() {
        Gladiator monster = new Gladiator(R.drawable.fire_mage_npc, "Dirou", false, 89, 89, 21);
        monster.setRetired();

        // Dirou gets its skills before its equipment list, unlike Amata or Tormod, which equip
        // first.
        monster.addSkill(PresetSkills.createFusion());
        monster.addSkill(PresetSkills.createSurge());
        monster.addSkill(PresetSkills.createSparkingLance());
        monster.addSkill(PresetSkills.createHomingFlame());
        monster.addSkill(PresetSkills.createSelfExplosion());

        for (EquipmentItem item  : ItemCatalog4.createElementalistChestList()){
            monster.addEffect(item);
        }

        return monster;
    }

    public static Gladiator createTormod() {
        Gladiator monster = new Gladiator(R.drawable.goblin_prisoner, "Tormod", false, 89, 89, 16);
        monster.setRetired();

        for (EquipmentItem item  : ItemCatalog4.createDaggerAndBreastplate()){
            monster.addEffect(item);
        }

        // Tormod has seven skills, more than the five that most monsters here get, and one of them
        // comes from PoisonCards rather than PresetSkills.
        monster.addSkill(PresetSkills.createInvisibility());
        monster.addSkill(PoisonCards.createTormodsConcoction());
        monster.addSkill(PresetSkills.createInfectiousStrike());
        monster.addSkill(PresetSkills.createPaintBomb());

        monster.addSkill(PresetSkills.createBandage());
        monster.addSkill(PresetSkills.createTormodsStoneSoup());
        monster.addSkill(PresetSkills.createWatchfulLook());


        return monster;
    }

    public static Gladiator createMagmaElemental() {
        Gladiator monster = new Gladiator(R.drawable.elemental10, "Magma Elemental", false, 224, 224, 23);
        monster.setRetired();
        // Fiery Gust is paired with a ConditionalBuff that ties the burning debuff to an
        // UnconsciousStatus(2).
        monster.addEffect(new Sword(R.drawable.r185, "Fiery Gust", 24, DamageTypes.fireDamage,monster.getStats()))
                .addEffect(new ConditionalBuff(DebuffRegistry.burning, new UnconsciousStatus(2)));

        monster.addSkill(PresetSkills.createLavaFloorSkill());
        monster.addSkill(PresetSkills.createBlastGround ());
        monster.addSkill(PresetSkills.createMeteor());
        monster.addSkill(PresetSkills.createHealingFlamesSkill());
        monster.addSkill(PresetSkills.createRechargePower());

        return monster;
    }

    public static Gladiator createTrenkar() {
        Gladiator monster = new Gladiator(R.drawable.native_leader_masked, "Trenkar", false, 89, 89, 24);
        monster.setRetired();

        for (EquipmentItem item  : ItemCatalog4.createHauntedSoulList()){
            monster.addEffect(item);
        }

        monster.addSkill(PresetSkills.createReleaseSpirits());
        monster.addSkill(PresetSkills.createMuteSoulSkill());
        monster.addSkill(PresetSkills.createVoodoo());
        monster.addSkill(PresetSkills.createFeedSoulSkill());
        monster.addSkill(PresetSkills.createViciousRoots());
        return monster;
    }

    public static Gladiator createJuna() {
        Gladiator monster = new Gladiator(R.drawable.orc1, "Juna", false, 89, 89, 23);
        monster.setRetired();

        for (EquipmentItem item  : ItemCatalog4.createOrcChestList()){
            monster.addEffect(item);
        }


        monster.addSkill(PresetSkills.createJunaEnchantSpell());
        monster.addSkill(PresetSkills.createDuelingStrike());
        monster.addSkill(PresetSkills.createDevastatingStrike());
        monster.addSkill(PresetSkills.createLustForBlood());
        monster.addSkill(PresetSkills.createBloodSorcery());

        return monster;
    }

    public static Gladiator createSickUlor() {
        Gladiator monster = new Gladiator(R.drawable.orc2, "Sick Ulor", false, 89, 89, 22);
        monster.setRetired();


        monster.addSkill(PresetSkills.createFirstAid());
        monster.addSkill(PresetSkills.createHerb());
        monster.addSkill(PresetSkills.createWargRootHerb());
        monster.addSkill(PresetSkills.createReleasePain());
        monster.addSkill(PresetSkills.createHealingPotion());

        for (EquipmentItem item  : ItemCatalog4.createSpiderPoisonList()){
            monster.addEffect(item);
        }



        return monster;
    }

    public static Gladiator createRalph() {
        Gladiator monster = new Gladiator(R.drawable.brotherhood_skeleton, "Ralph", false, 89, 89, 13);
        monster.setRetired();

        for (EquipmentItem item  : ItemCatalog4.createMortificationList()){
            monster.addEffect(item);
        }

        monster.addSkill(PresetSkills.createTalur());
        monster.addSkill(PresetSkills.createVorn());
        monster.addSkill(PresetSkills.createSpiritsOfOtherworld());
        monster.addSkill(PresetSkills.createCornyJoke());
        monster.addSkill(PresetSkills.createCurseOfTheFallen());

        return monster;
    }

    public static Gladiator createRory() {
        // Rory uses 143 for the two values that the other non-elemental monsters set to 89, and 27
        // for the last value, the highest in the roster.
        Gladiator monster = new Gladiator(R.drawable.npc_rory, "Rory", false, 143, 143, 27);
        monster.setRetired();

        for (EquipmentItem item  : ItemCatalog4.createRoryChestList()){
            monster.addEffect(item);
        }


        monster.addSkill(PresetSkills.createStealth());
        monster.addSkill(PresetSkills.createThrowShuriken());
        monster.addSkill(PresetSkills.createDodgeMelee());
        monster.addSkill(PresetSkills.createColdChains());
        monster.addSkill(PresetSkills.createCombatPreparations());

        return monster;
    }

    public static Gladiator createStormElemental() {
        Gladiator monster = new Gladiator(R.drawable.elemental6, "Storm Elemental", false, 89, 89, 18);
        monster.setRetired();
        // Storm Elemental takes registry entries themselves as effects: the wound debuff and two
        // damage types, added before its equipment list.
        monster.addEffect(DebuffRegistry.wound);
        monster.addEffect(DamageTypes.physicalDamage);
        monster.addEffect(DamageTypes.bleedingDamage);

        for (EquipmentItem item  : ItemCatalog4.createDischargingExplosionList()){
            monster.addEffect(item);
        }


        // Its three skills all come from SkillCatalog, and it is the only monster here with fewer
        // than five skills.
        monster.addSkill(SkillCatalog.createMassiveBallLightning());
        monster.addSkill(SkillCatalog.createStaticTransition());
        monster.addSkill(SkillCatalog.createChargeUp());

        return monster;
    }

    public static Gladiator createVisionOfYoungDragon() {
        Gladiator monster = new Gladiator(R.drawable.the_child, "Vision of Young Dragon", false, 89, 89, 13);
        monster.setRetired();

        for (EquipmentItem item  : ItemCatalog4.createMaulList()){
            monster.addEffect(item);
        }

        monster.addSkill(PresetSkills.createDragonFire());
        monster.addSkill(PresetSkills.createWingStrike());
        monster.addSkill(PresetSkills.createConsumeTaint());
        monster.addSkill(PresetSkills.createSharpClaws());
        monster.addSkill(PresetSkills.createBlessingOfTheOneDragon());

        return monster;
    }

    /**
     * Starts from a new empty map and registers each factory's result once. Because register keys
     * by getName(), two monsters sharing a name would leave only the later one. Calling this again
     * discards the cached instances and builds fresh ones.
     */
    public static void populateCatalog(){
        monsterCache = new HashMap<>();
        register(createRalph());
        register(createVisionOfYoungDragon());
        register(createAmata());
        register(createTormod());
        register(createStormElemental());
        register(createDirou());
        register(createSickUlor());
        register(createMagmaElemental());
        register(createDustStormElemental());
        register(createJuna());
        register(createTrenkar());
        register(createRory());
    }

    /**
     * Returns the live map, not a copy, so callers that modify it change what getMonster returns.
     */
    public static HashMap<String, Gladiator> getMonsterCache() {
        return monsterCache;
    }

    static void register(Gladiator monster){
        // put overwrites any earlier entry with the same name, so the last monster registered
        // under a name wins.
        monsterCache.put(monster.getName(), monster);
    }
}
