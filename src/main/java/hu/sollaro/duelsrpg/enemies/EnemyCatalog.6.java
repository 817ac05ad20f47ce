/*
 * Builds the fixed roster of opposing gladiators, with one static factory method per enemy, and
 * each method returns a newly constructed Gladiator. Every method follows the same order:
 * construct the Gladiator, set its flags, and attach factions, stats, damage types and debuffs
 * through addEffect and addStat. It then adds an attack and skills, records a lore line with
 * logInfo, and returns. Each attack's weapon is built from the gladiator's own getOwner(), so the
 * gladiator must exist before its weapon. The Skill that addAttack returns is kept wherever extra
 * effects or triggered skills are hung on the attack. Registry entries such as
 * DebuffRegistry.wound are static references, so the same objects are handed to every enemy that
 * lists them.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.effects2.CooldownReduction;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.effects2.IncreaseDamageIfTargetHasStatus;
import hu.sollaro.duelsrpg.effects2.ManaChange;
import hu.sollaro.duelsrpg.effects2.RemoveRandomBuffKind;
import hu.sollaro.duelsrpg.effects2.SiphonHealthToShield;
import hu.sollaro.duelsrpg.effects2.TargetTurnDamage;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.weapons.Club;
import hu.sollaro.duelsrpg.weapons.Spear;
import hu.sollaro.duelsrpg.weapons.Sword;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Holds no state and nothing here caches a Gladiator, so every factory call yields a distinct
 * instance that the caller owns.
 */
public class EnemyCatalog {

    /**
     * Sets both setDefeatedFlag and setBoss and adds the invulnerable passive before anything
     * else. It then registers six damage types and eight debuffs through the same addEffect call
     * used elsewhere for factions, which is the longest effect list in the catalog.
     */
    public static Gladiator createMutantDesertAnomaly() {
        Gladiator enemy = new Gladiator(R.drawable.swamp_monster_1,"Mutant Desert Anomaly", true, 224, 224, 27);
        enemy.setDefeatedFlag();
        enemy.setBoss();

        enemy.addPassive(SkillCatalog.createInvulnerable());

        enemy.addEffect(DamageTypes.poisonDamage);
        enemy.addEffect(DamageTypes.unholyDamage);

        enemy.addEffect(DamageTypes.physicalDamage);
        enemy.addEffect(DamageTypes.frostDamage);
        enemy.addEffect(DamageTypes.fireDamage);
        enemy.addEffect(DamageTypes.bleedingDamage);

        enemy.addEffect(DebuffRegistry.venom);
        enemy.addEffect(DebuffRegistry.wound);
        enemy.addEffect(DebuffRegistry.burning);
        enemy.addEffect(DebuffRegistry.disarmed);

        enemy.addEffect(DebuffRegistry.parasite);
        enemy.addEffect(DebuffRegistry.freezing);

        enemy.addEffect(DebuffRegistry.blinded);
        enemy.addEffect(DebuffRegistry.unconscious);

        // Maul is the only attack here whose Skill gets an EnemyTurnIncrease, built from 5 and
        // DebuffRegistry.weakness. The Skill returned by addAttack is kept only so this effect can
        // be attached.
        Skill maul = enemy.addAttack(new Spear(R.drawable.y162, "Maul", 36, DamageTypes.physicalDamage, enemy.getOwner()));
        maul.addEffect(new EnemyTurnIncrease(5, DebuffRegistry.weakness));

        enemy.addSkill(SkillCatalog.createMarkOfDeathSkill());
        enemy.addSkill(SkillCatalog.createLightningStingSkill());
        enemy.addSkill(SkillCatalog.invokeDeath());
        enemy.addSkill(SkillCatalog.createShieldDomeSkill());

        // logInfo is the last call in every factory, after all skills and effects are in place, so
        // the returned gladiator already carries its lore text.
        enemy.logInfo("The mutation created unimaginable creatures. Partly flesh, partly lighting. Who would ever be able to create such monstrosity?");
        return enemy;
    }

    /**
     * Attaches the zelonExpedition faction before setDefeatedFlag, then three catalog skills.
     */
    public static Gladiator createTentacleAbomination() {
        Gladiator terror = new Gladiator(R.drawable.abomination14, "Tentacle Abomination", true, 116, 116, 20);

        terror.addEffect(FactionRegistry.zelonExpedition);
        terror.setDefeatedFlag();

        terror.addSkill(SkillCatalog.createGlueyTuber());
        terror.addSkill(SkillCatalog.createAcceleratedEvolution());
        terror.addSkill(SkillCatalog.artificialRecovery());

        Skill strike = terror.addAttack(new Spear(R.drawable.p90, "Stifling Tentacles", 12, DamageTypes.physicalDamage, terror.getOwner()));
        // RemoveRandomBuffKind receives BuffTypes.boost, so this attack's extra effect is keyed to
        // a buff kind rather than to a single buff.
        strike.addEffect(new RemoveRandomBuffKind(BuffTypes.boost));

        terror.logInfo("Spawn of Doctor Zelon. After seeing this beast you have a new definition to life.");
        return terror;
    }

    /**
     * The kobold gets four armor stats of equal value 2 (physical, fire, frost and poison), plus
     * bleeding damage and the wound debuff.
     */
    public static Gladiator createSeasonAnomalyKobold() {
        Gladiator enemy = new Gladiator(R.drawable.kobold1, "Season Anomaly Kobold", true, 170, 170, 14);
        enemy.setDefeatedFlag();

        enemy.addStat(new StatValue(DamageTypes.physicalArmor, 2));
        enemy.addStat(new StatValue(DamageTypes.fireArmor, 2));
        enemy.addStat(new StatValue(DamageTypes.frostArmor, 2));
        enemy.addStat(new StatValue(DamageTypes.poisonArmor, 2));

        enemy.addEffect(DamageTypes.bleedingDamage);
        enemy.addEffect(DebuffRegistry.wound);

        // No Skill reference is kept because nothing is attached to this attack.
        enemy.addAttack(new Spear(R.drawable.arrow_shot, "Shot Arrow", 16, DamageTypes.physicalDamage, enemy.getOwner()));

        enemy.addSkill(SkillCatalog.createFireArrow2());
        enemy.addSkill(SkillCatalog.createFrostArrow2());

        enemy.logInfo("Kobolds often abuse the huge and devastating energy which can be consumed by mixing the powers of Summer and Winter.");
        return enemy;
    }

    /**
     * Adds setAdvanced next to setDefeatedFlag. Its fireArmor value of 28 is far above the 4 given
     * to physicalArmor, and above every other stat value in this catalog.
     */
    public static Gladiator createZeloidLabGuard() {
        Gladiator beast = new Gladiator(R.drawable.zelon_clone_lab, "Zeloid Lab Guard", true, 143, 143, 25);
        beast.setDefeatedFlag();
        beast.setAdvanced();
        beast.addEffect(FactionRegistry.zelonExpedition);

        beast.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        beast.addStat(new StatValue(DamageTypes.fireArmor, 28));

        Skill strike = beast.addAttack(new Club(R.drawable.y143, "Chain Soul", 24, DamageTypes.physicalDamage, beast.getOwner()));
        // Uses addTriggeredSkill rather than addEffect: soulChains is attached to the attack's
        // Skill as a skill of its own, the same pattern used on the Weakening Ghost's strike.
        strike.addTriggeredSkill(SkillCatalog.soulChains());

        beast.addSkill(SkillCatalog.createJudgement());
        beast.addSkill(SkillCatalog.growMuscles());
        beast.addSkill(SkillCatalog.createCloneMuscles());
        beast.addSkill(SkillCatalog.createArtificialCellHealing());
        beast.addSkill(SkillCatalog.createZeloidShielding2());

        beast.logInfo("Also called as Number Seven.");
        return beast;
    }

    /**
     * Its only registered effect is the disarmed debuff. The Smite attack deals unholyDamage
     * through a Sword and keeps no Skill reference.
     */
    public static Gladiator createTaintedSpirit() {
        Gladiator boss = new Gladiator(R.drawable.vile_spirit, "Tainted Spirit", true, 143, 143, 21);
        boss.setDefeatedFlag();
        boss.addEffect(DebuffRegistry.disarmed);

        boss.addAttack(new Sword(R.drawable.p3, "Smite", 24, DamageTypes.unholyDamage, boss.getOwner()));

        boss.addSkill(SkillCatalog.shiveringSkill());
        boss.addSkill(SkillCatalog.createAntiMagicGob());
        boss.addSkill(SkillCatalog.absorbMomentumSkill());

        boss.logInfo("This vile spirit was released from the unholy wound of a Spirit Bear.");
        return boss;
    }

    /**
     * Shares its lore string and the zelonExpedition faction with createTentacleAbomination. Here
     * all four skills are added before the attack, and the plain Strike attack gets no extra
     * effect.
     */
    public static Gladiator createMuscularAbomination() {
        Gladiator aberration = new Gladiator(R.drawable.abomination23,"Muscular Abomination", true, 251, 251, 20);

        aberration.addEffect(FactionRegistry.zelonExpedition);
        aberration.setDefeatedFlag();

        aberration.addSkill(SkillCatalog.createBioElectronicGrowthSkill());
        aberration.addSkill(SkillCatalog.createBurningLightning());
        aberration.addSkill(SkillCatalog.createThrowCliff());
        aberration.addSkill(SkillCatalog.createDebilitySkill());

        aberration.addAttack(new Spear(R.drawable.r9, "Strike", 12, DamageTypes.physicalDamage, aberration.getOwner()));

        aberration.logInfo("Spawn of Doctor Zelon. After seeing this beast you have a new definition to life.");
        return aberration;
    }

    /**
     * Uses setRetired instead of setDefeatedFlag. Each addStat is paired with an addEffect: a
     * frostArmor of -4 with wound, and a fireArmor of 8 with burning.
     */
    public static Gladiator createLavaElemental() {
        Gladiator lava = new Gladiator(R.drawable.elemental2,"Elementalist Lava Elemental", true, 89, 89, 9);
        lava.setRetired();
        lava.addEffect(FactionRegistry.elementalistLeague);

        lava.addStat(new StatValue(DamageTypes.frostArmor, -4));
        lava.addEffect(DebuffRegistry.wound);

        lava.addStat(new StatValue(DamageTypes.fireArmor, 8));
        lava.addEffect(DebuffRegistry.burning);

        lava.addSkill(SkillCatalog.createVolcanicHeat());
        lava.addSkill(SkillCatalog.createMagmaticShield());
        lava.addSkill(SkillCatalog.createLavaInVeins());

        Skill bomb = lava.addAttack(new Sword(R.drawable.r90, "Blasting", 8, DamageTypes.fireDamage, lava.getOwner()));
        // IncreaseDamageIfTargetHasStatus is given DebuffRegistry.burning and 100. This is the
        // same burning object this enemy registered just above, so both refer to one shared
        // registry entry.
        bomb.addEffect(new IncreaseDamageIfTargetHasStatus(DebuffRegistry.burning, 100));

        lava.logInfo("Rocks plus lava plus magic equals nothing good.");
        return lava;
    }

    /**
     * No setDefeatedFlag call, unlike the other Zeloid entries, so the only flag applied is
     * setAdvanced.
     */
    public static Gladiator createZeloidMessenger() {
        Gladiator horror = new Gladiator(R.drawable.zelon_clone_messenger, "Zeloid Messenger", true, 143, 143, 23);
        horror.setAdvanced();
        horror.addEffect(FactionRegistry.zelonExpedition);

        horror.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        horror.addStat(new StatValue(DamageTypes.fireArmor, 4));
        // Unlike the other stats in this method, this one is keyed by DamageTypes.lightningDamage.
        horror.addStat(new StatValue(DamageTypes.lightningDamage, 4));

        horror.addSkill(SkillCatalog.chargeStasisGun());
        horror.addSkill(SkillCatalog.createStasisGunShotSkill());
        horror.addSkill(SkillCatalog.createLayToxicWasteSkill());
        horror.addSkill(SkillCatalog.chronoshift());
        horror.addSkill(SkillCatalog.createZeloidShielding2());

        Skill atack = horror.addAttack(new Spear(R.drawable.hammer, "Hammer Attack", 8, DamageTypes.physicalDamage, horror.getOwner()));
        // CooldownReduction receives the Wolf class object and 2, so this effect is keyed by a
        // class rather than by an instance.
        atack.addEffect(new CooldownReduction(Wolf.class, 2));

        horror.logInfo("Also known as Number Fifteen.");
        return horror;
    }

    /**
     * setRetired and setAlive(false) are both applied before any skill is added, so the returned
     * turtle is created with alive set to false. All three numeric constructor arguments are 8.
     */
    public static Gladiator createRiverTurtle() {
        Gladiator turtle = new Gladiator(R.drawable.turtle, "Hasty - the River Turtle", true, 8, 8, 8);
        turtle.setRetired();
        turtle.setAlive(false);

        turtle.addSkill(SkillCatalog.spitWater());
        turtle.addSkill(SkillCatalog.createStompSkill());
        turtle.addSkill(SkillCatalog.shellShield());
        turtle.addSkill(SkillCatalog.turtleHaste());

        Skill eat = turtle.addAttack(new Spear(R.drawable.r17, "Feed", 2, DamageTypes.physicalDamage, turtle.getOwner()));
        // ManaChange(4) is the only mana effect attached to an attack in this catalog, and it goes
        // on the Feed attack's Skill.
        eat.addEffect(new ManaChange(4));

        turtle.logInfo("A mighty Critter Duelist.");
        return turtle;
    }

    /**
     * Combines setAdvanced, setBoss and setDefeatedFlag. Its only stat is a negative fireArmor of
     * -4, one of the two negative stat values in the catalog.
     */
    public static Gladiator createGuardianOfSaplings() {
        Gladiator tree = new Gladiator(R.drawable.acorn_guard, "Guardian of Saplings", true, 143, 143, 25);
        tree.setAdvanced();
        tree.setBoss();
        tree.setDefeatedFlag();

        tree.addStat(new StatValue(DamageTypes.fireArmor, -4));

        // The Acid Bolt attack deals poisonDamage through a Sword and needs no kept Skill because
        // nothing is attached to it.
        tree.addAttack(new Sword(R.drawable.g159, "Acid Bolt", 24, DamageTypes.poisonDamage, tree.getOwner()));

        tree.addSkill(SkillCatalog.createRootSpikes());
        tree.addSkill(SkillCatalog.createStiflingTendrils());

        tree.addSkill(SkillCatalog.createVileSeedling());

        tree.logInfo("This old tree has been exiled by his own brothers and sisters from the Old Garden for unknown reasons. The long years of unholy taint and the recent disease driving them mad.");
        return tree;
    }

    /**
     * Adds the nightfallOrder faction between a fireArmor stat and setAdvanced, then registers
     * bleeding and poison damage types plus the wound, venom and blinded debuffs. No
     * setDefeatedFlag is applied.
     */
    public static Gladiator createWeakeningGhost() {
        Gladiator fiend = new Gladiator(R.drawable.living_armor1, "Weakening Ghost", true, 89, 89, 13);

        fiend.addStat(new StatValue(DamageTypes.fireArmor, 4));
        fiend.addEffect(FactionRegistry.nightfallOrder);
        fiend.setAdvanced();

        fiend.addEffect(DamageTypes.bleedingDamage);

        fiend.addEffect(DamageTypes.poisonDamage);
        fiend.addEffect(DebuffRegistry.wound);
        fiend.addEffect(DebuffRegistry.venom);
        fiend.addEffect(DebuffRegistry.blinded);

        fiend.addSkill(SkillCatalog.lesserHeal());
        fiend.addSkill(SkillCatalog.createBlindingFlames());

        Skill strike = fiend.addAttack(new Spear(R.drawable.living_armor_strike1, "Weakening Strike", 28, DamageTypes.physicalDamage, fiend.getOwner()));
        // The strike's Skill receives two attachments in turn: a TargetTurnDamage built from the
        // weakness debuff and 1, and then markOfTheBlackNight as a triggered skill.
        strike.addEffect(new TargetTurnDamage(DebuffRegistry.weakness, 1));
        strike.addTriggeredSkill(SkillCatalog.markOfTheBlackNight());

        fiend.logInfo("Everlasting and loyal militia of the Black Night Castle.");
        return fiend;
    }

    /**
     * Follows the shared Zeloid setup of defeated and advanced flags, the zelonExpedition faction,
     * and physical and fire armor of 4 each.
     */
    public static Gladiator createZeloidGiant() {
        Gladiator monster = new Gladiator(R.drawable.zelon_number_two, "Zeloid Giant", true, 116, 116, 24);
        monster.setDefeatedFlag();
        monster.setAdvanced();
        monster.addEffect(FactionRegistry.zelonExpedition);

        monster.addStat(new StatValue(DamageTypes.physicalArmor, 4));
        monster.addStat(new StatValue(DamageTypes.fireArmor, 4));

        monster.addSkill(SkillCatalog.createDiseaseDart());
        monster.addSkill(SkillCatalog.createInjectParasite2());
        monster.addSkill(SkillCatalog.createZeloidShielding2());

        Skill spearAttack = monster.addAttack(new Spear(R.drawable.b171, "Mana Dagger Strike", 16, DamageTypes.lightningDamage, monster.getOwner()));
        // SiphonHealthToShield is built from 16 and 50, and its 16 matches the value passed to the
        // Spear for this attack. This attack also deals lightningDamage rather than physical.
        spearAttack.addEffect(new SiphonHealthToShield(16, 50));
        monster.logInfo("Also known as Number Two.");
        return monster;
    }

    /**
     * addTaunt is the first call after construction, and no setDefeatedFlag, setBoss or
     * setAdvanced is applied. Its single stat is unholyArmor 12, while its attack deals
     * unholyDamage.
     */
    public static Gladiator createTaintedForestAbomination() {
        Gladiator boss = new Gladiator(R.drawable.abomination4, "Tainted Forest Abomination", true, 143, 143, 25);
        boss.addTaunt("ME... KILL... WOLVES!");

        boss.addStat(new StatValue(DamageTypes.unholyArmor, 12));

        boss.addAttack(new Sword(R.drawable.p12, "Torture Mind", 28, DamageTypes.unholyDamage, boss.getOwner()));

        boss.addSkill(SkillCatalog.createMaul2());
        boss.addSkill(SkillCatalog.infectiousBiteSkill());

        // The lore text holds a blank line ("\n\n") that splits it into two paragraphs.
        boss.logInfo("Just as it was described in that letter... this unholy beast was lurking east from the Altar of Highriver after sunset.\n\nA horrific mix of unholy energies and the mutation caused by the disease.");
        return boss;
    }

    /**
     * Sets the boss, advanced and defeated flags and adds a taunt. It then calls setStunned(true)
     * and setExtraTurn(true) before any skill or attack is added, so the returned gladiator
     * carries both states from creation.
     */
    public static Gladiator createAdeleTheRisen() {
        Gladiator boss = new Gladiator(R.drawable.adele_risen, "Adele The Risen",true, 89, 89, 15);

        boss.setBoss();
        boss.setAdvanced();
        boss.setDefeatedFlag();

        boss.addTaunt("ROUND TWO! YOU HAVE NO CHANCE THIS TIME!");

        boss.setStunned(true);
        boss.setExtraTurn(true);

        boss.addSkill(SkillCatalog.createMinorSiphonLife());
        boss.addSkill(SkillCatalog.createDrainingSkill());
        boss.addSkill(SkillCatalog.createAbuseWeakness());
        boss.addSkill(SkillCatalog.createTorment());

        boss.addAttack(new Sword(R.drawable.p54, "Bolt of Skull", 20, DamageTypes.unholyDamage, boss.getOwner()));

        boss.logInfo("Master Gisrol's spoiled attempt to bring life to a dead body. She have finally found rest.");
        return boss;
    }
}
