/*
 * Maps enemy names to the ActionChooser objects that pick their moves, so combat code can get a
 * chooser from any GameObject. initialize rebuilds the shared static map. It asks EnemyCatalog to
 * build each enemy and pairs that enemy's name with a newly constructed chooser. find triggers
 * that build the first time it sees an empty map, then does a plain name lookup. All state lives
 * in the one static map, so every caller gets the same chooser instances, and lookups only work
 * when the catalog enemy and the runtime enemy report equal names.
 */
package hu.sollaro.duelsrpg.enemies;

import hu.sollaro.duelsrpg.ai.strategy.HealthThresholdStrategy;
import hu.sollaro.duelsrpg.ai.strategy.BonusDamageStrategy;
import hu.sollaro.duelsrpg.ai.strategy.MultiConditionStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ChanceBasedStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SimpleWeightStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TargetedStrategy;
import hu.sollaro.duelsrpg.ai.strategy.InventoryStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ThresholdBonusStrategy;
import hu.sollaro.duelsrpg.ai.strategy.RandomSpreadStrategy;
import hu.sollaro.duelsrpg.ai.strategy.HealthRollStrategy;
import hu.sollaro.duelsrpg.ai.strategy.EnemyCountStrategy;
import hu.sollaro.duelsrpg.ai.strategy.BasicWeightStrategy;
import hu.sollaro.duelsrpg.ai.strategy.RollThenFallbackStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TripleWeightStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SingleWeightStrategy;
import hu.sollaro.duelsrpg.ai.strategy.PassiveStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DelayedStrategy;
import hu.sollaro.duelsrpg.ai.strategy.StatusBonusStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ChanceFlagStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ItemUsageStrategy;
import hu.sollaro.duelsrpg.ai.strategy.EquipmentStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalSkillStrategy;
import hu.sollaro.duelsrpg.ai.strategy.CountedStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SingleCheckStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ArrayCountStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DescendingComboStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalOpenerStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DoubleStrikeStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalComboStrategy;
import hu.sollaro.duelsrpg.ai.strategy.PowerfulOpeningStrategy;
import hu.sollaro.duelsrpg.ai.strategy.HeavyFirstStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SingleHeavyStrategy;
import hu.sollaro.duelsrpg.ai.strategy.LightComboStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TripleStrikeStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ShieldBreakStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalFollowUpStrategy;
import hu.sollaro.duelsrpg.ai.strategy.FeintComboStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalHeavyStrategy;
import hu.sollaro.duelsrpg.ai.strategy.PairedStrikeStrategy;
import hu.sollaro.duelsrpg.ai.strategy.QuadrupleStrikeStrategy;
import hu.sollaro.duelsrpg.ai.strategy.FiveHitStrategy;
import hu.sollaro.duelsrpg.ai.strategy.BranchingStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ComboCheckStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SingleStrikeStrategy;
import hu.sollaro.duelsrpg.ai.strategy.FlagBranchStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TripleLightStrategy;
import hu.sollaro.duelsrpg.ai.strategy.HeavyOpenerStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TieredStrategy;
import hu.sollaro.duelsrpg.ai.strategy.MultiConditionStrategy2;
import hu.sollaro.duelsrpg.ai.strategy.DualStrikeStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalCounterStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ClassCheckStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DescendingSevenStrategy;
import hu.sollaro.duelsrpg.ai.strategy.RareHeavyStrategy;
import hu.sollaro.duelsrpg.ai.strategy.BossTauntTurn;
import hu.sollaro.duelsrpg.ai.strategy.ItemBonusTurn;
import hu.sollaro.duelsrpg.ai.strategy.ItemAttackTurn;
import hu.sollaro.duelsrpg.ai.strategy.RandomAttackTurn;
import hu.sollaro.duelsrpg.ai.strategy.HealthRollTurn;
import hu.sollaro.duelsrpg.ai.strategy.DefenseDebuffTurn;
import hu.sollaro.duelsrpg.ai.strategy.StatusCheckTurn;
import hu.sollaro.duelsrpg.ai.strategy.ShoutingBossTurn;
import hu.sollaro.duelsrpg.ai.strategy.RandomDamageTurn;
import hu.sollaro.duelsrpg.ai.strategy.FixedAttackTurn;
import hu.sollaro.duelsrpg.ai.strategy.BuffedAttackTurn;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalAttackTurn;
import hu.sollaro.duelsrpg.ai.strategy.PassTurn;
import hu.sollaro.duelsrpg.ai.strategy.StatusBoostTurn;
import hu.sollaro.duelsrpg.ai.strategy.IdleTurn;
import hu.sollaro.duelsrpg.ai.strategy.ShieldBreakTurn;
import hu.sollaro.duelsrpg.ai.strategy.WaitTurn;
import hu.sollaro.duelsrpg.ai.strategy.TimedStrikeTurn;
import hu.sollaro.duelsrpg.ai.strategy.PlayerStatusTurn;
import hu.sollaro.duelsrpg.ai.strategy.StallTurn;
import hu.sollaro.duelsrpg.ai.strategy.CounterTurn;
import hu.sollaro.duelsrpg.ai.strategy.ThresholdAttackTurn;
import hu.sollaro.duelsrpg.ai.strategy.HalfHealthAttackTurn;
import hu.sollaro.duelsrpg.ai.strategy.PowerStrikeTurn;
import hu.sollaro.duelsrpg.ai.strategy.HealingPotionStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TimedSpellStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ThreeSlotStrategy;
import hu.sollaro.duelsrpg.ai.strategy.NoOpStrategy;
import hu.sollaro.duelsrpg.ai.strategy.IdleStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SizeThresholdStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ShieldStrategy;
import hu.sollaro.duelsrpg.ai.strategy.BerserkStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DescendingStrategy;
import hu.sollaro.duelsrpg.ai.strategy.GuardStrategy;
import hu.sollaro.duelsrpg.ai.strategy.RandomRollStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DefaultActionStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DisarmStrategy;
import hu.sollaro.duelsrpg.ai.strategy.CombinationStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SingleAttackStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalAttackStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DoubleSlashStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TauntingBossStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DefenseBreakStrategy;
import hu.sollaro.duelsrpg.ai.strategy.RangedStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ChargeStrategy;
import hu.sollaro.duelsrpg.ai.strategy.CounterStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ComboFinisherStrategy;
import hu.sollaro.duelsrpg.ai.strategy.CoinFlipStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SingleHitStrategy;
import hu.sollaro.duelsrpg.ai.strategy.FixedStrikeStrategy;
import hu.sollaro.duelsrpg.ai.strategy.FocusStrategy;
import hu.sollaro.duelsrpg.ai.strategy.RandomStatsStrike;
import hu.sollaro.duelsrpg.ai.strategy.BonusStrike;
import hu.sollaro.duelsrpg.ai.strategy.ChanceBonusStrike;
import hu.sollaro.duelsrpg.ai.strategy.DescendingStrike;
import hu.sollaro.duelsrpg.ai.strategy.IdleStrike;
import hu.sollaro.duelsrpg.ai.strategy.RiskyStrike;
import hu.sollaro.duelsrpg.ai.strategy.ChainStrike;
import hu.sollaro.duelsrpg.ai.strategy.FlankStrike;
import hu.sollaro.duelsrpg.ai.strategy.WaitStrike;
import hu.sollaro.duelsrpg.ai.strategy.OpenerStrike;
import hu.sollaro.duelsrpg.ai.strategy.GuardStrike;
import hu.sollaro.duelsrpg.ai.strategy.CoinFlipStrike;
import hu.sollaro.duelsrpg.ai.strategy.ReversalStrike;
import hu.sollaro.duelsrpg.ai.strategy.PairedStrike;
import hu.sollaro.duelsrpg.ai.strategy.VolleyStrike;
import hu.sollaro.duelsrpg.ai.strategy.PiercingStrike;
import hu.sollaro.duelsrpg.ai.strategy.SpreadStrike;
import hu.sollaro.duelsrpg.ai.strategy.PassStrike;
import hu.sollaro.duelsrpg.ai.strategy.CriticalStrike;
import hu.sollaro.duelsrpg.ai.strategy.LeadingStrike;
import hu.sollaro.duelsrpg.ai.strategy.LootStrike;
import hu.sollaro.duelsrpg.ai.strategy.DoubleStrike;
import hu.sollaro.duelsrpg.ai.strategy.SingleStrike;
import hu.sollaro.duelsrpg.ai.strategy.MarkedStrike;
import hu.sollaro.duelsrpg.ai.strategy.EmptyStrike;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalStrike;
import hu.sollaro.duelsrpg.ai.strategy.CounterStrike;
import hu.sollaro.duelsrpg.ai.strategy.WideStrike;
import hu.sollaro.duelsrpg.ai.strategy.NoopStrike;
import hu.sollaro.duelsrpg.ai.strategy.FinisherStrike;
import hu.sollaro.duelsrpg.ai.strategy.BossRageStrategy;
import hu.sollaro.duelsrpg.ai.strategy.NoCurseBonusStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ThresholdBonusStrategy2;
import hu.sollaro.duelsrpg.ai.strategy.SimpleBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.UnlessFlagBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.MultiConditionStrategy3;
import hu.sollaro.duelsrpg.ai.strategy.ClassCheckBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.BasicBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TargetedBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DescendingBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.UnlessAbilityBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ItemAwareStrategy;
import hu.sollaro.duelsrpg.ai.strategy.LowRollBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.EnemyAwareStrategy;
import hu.sollaro.duelsrpg.ai.strategy.DescendingSequenceStrategy;
import hu.sollaro.duelsrpg.ai.strategy.PassStrategy;
import hu.sollaro.duelsrpg.ai.strategy.TauntingStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SingleBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.IdleStrategy2;
import hu.sollaro.duelsrpg.ai.strategy.DescendingFourStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SimpleSingleBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ChoiceBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.GuardedBoostStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ShieldedAttackStrategy;
import hu.sollaro.duelsrpg.ai.strategy.RisingStrategy;
import hu.sollaro.duelsrpg.ai.strategy.ConditionalBonusStrategy;
import hu.sollaro.duelsrpg.ai.strategy.OpeningStrategy;
import hu.sollaro.duelsrpg.ai.strategy.RandomizedStrategy;
import hu.sollaro.duelsrpg.ai.strategy.PriorityStrategy;
import hu.sollaro.duelsrpg.ai.strategy.BasicAttackStrategy;
import hu.sollaro.duelsrpg.ai.strategy.SimpleAttackStrategy;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.HashMap;

/**
 * Has no instance state: every operation runs through static members and the one process-wide map,
 * so anything that calls initialize or find in this process shares the same table.
 */
public class HandlerRegistry {
    /**
     * Name-to-chooser table shared by every caller. It starts empty, and find treats an empty map
     * as the signal to build it. The field has package access and is not final, so other classes
     * in this package can read or replace it. initialize swaps in a new map rather than clearing
     * this one, so any code still holding a reference to the previous map keeps seeing its old
     * entries.
     */
    static HashMap<String, ActionChooser> handlers = new HashMap<>();

    /**
     * Stores the chooser under the enemy's name with HashMap.put. A second registration with an
     * equal name replaces the first, and the earlier chooser can no longer be reached through
     * find. Only the name is read from the Gladiator and the enemy object is not kept, so building
     * it serves only to obtain the key that runtime enemies will report.
     */
    private static void register(Gladiator enemy, ActionChooser handler) {
        // HashMap accepts a null key, so an enemy whose getName returned null would be stored
        // under null and would match any null-named lookup in find.
        handlers.put(enemy.getName(), handler);
    }
    
    /**
     * Rebuilds the whole table from scratch with 168 register calls, so it holds at most 168
     * entries and fewer if names repeat. Because it is public, it can be called again to reset the
     * registry. Each call builds every catalog enemy and a fresh chooser object, so any state held
     * inside the previous chooser instances is dropped. If a factory or constructor throws, the
     * exception leaves the new map holding only the entries registered before the failure.
     */
    public static void initialize() {
        // Assigning a new map before registering keeps entries from an earlier initialize out of
        // the new set. find can see this map as soon as the assignment runs, even while the lines
        // below are still filling it.
        handlers = new HashMap<>();
        // Each line builds the enemy through an EnemyCatalog factory, constructs one chooser and
        // binds them by name. Adding an enemy means adding one such line. An enemy without a line
        // gets null from find.
        register(EnemyCatalog.createTesterEnemy(), new PairedStrikeStrategy());
        register(EnemyCatalog.createGiantRat(), new SimpleSingleBoostStrategy());
        register(EnemyCatalog.createCultistInfector(), new HealthThresholdStrategy());
        register(EnemyCatalog.createLooter(), new BasicBoostStrategy());
        register(EnemyCatalog.createFrostElemental(), new DoubleStrikeStrategy());
        register(EnemyCatalog.createIceGolem(), new DoubleSlashStrategy());
        register(EnemyCatalog.createGreenGooBlob(), new HalfHealthAttackTurn());
        // Some factories here are named without the create prefix. They are called the same way,
        // because the registry depends only on the returned Gladiator's name and not on the
        // factory's name.
        register(EnemyCatalog.greenSwampCrocodile(), new PassStrike());
        register(EnemyCatalog.createRareSilkenWebSpider(), new HealthRollTurn());
        register(EnemyCatalog.createWeakeningGhost(), new ConditionalStrike());
        register(EnemyCatalog.createHeraldOfBlackNightCastle(), new NoCurseBonusStrategy());
        register(EnemyCatalog.createGrayPrairieEagle(), new EmptyStrike());
        register(EnemyCatalog.createPhoenixNestling(), new VolleyStrike());
        register(EnemyCatalog.createCrazedGoat(), new CoinFlipStrike());
        // Order among these lines matters only when two factories return equal names. The later
        // line then wins, so moving a line can change which chooser such a name resolves to.
        register(EnemyCatalog.createColdBreezeElemental(), new TripleWeightStrategy());
        register(EnemyCatalog.createWinterAdjunct(), new PriorityStrategy());
        register(EnemyCatalog.createLavaElemental(), new LeadingStrike());
        register(EnemyCatalog.yamlOfRareWind(), new StatusBonusStrategy());
        register(EnemyCatalog.createSwampLurker(), new SingleCheckStrategy());
        register(EnemyCatalog.createMagmenta(), new DescendingFourStrategy());
        register(EnemyCatalog.createSpittingPitDweller(), new GuardStrike());
        register(EnemyCatalog.createGoliathViper(), new SpreadStrike());
        register(EnemyCatalog.createZeloidGiant(), new SingleHeavyStrategy());
        register(EnemyCatalog.championGustavChicken(), new RiskyStrike());
        register(EnemyCatalog.createFrog(), new EquipmentStrategy());
        register(EnemyCatalog.cathyTheKitty(), new FocusStrategy());
        register(EnemyCatalog.jackTheKadouBird(), new FlankStrike());
        register(EnemyCatalog.createGrayBurrowSpider(), new WideStrike());
        register(EnemyCatalog.noviceNightfallAssassin(), new WaitTurn());
        register(EnemyCatalog.createNoviceNightfallFootman(), new DefaultActionStrategy());
        register(EnemyCatalog.createTunnelDweller(), new CombinationStrategy());
        register(EnemyCatalog.createRagingWinterSpirit(), new DescendingSequenceStrategy());
        register(EnemyCatalog.createPurpleWaterElemental(), new DescendingStrategy());
        register(EnemyCatalog.createCyclopsMercenary(), new ShieldBreakStrategy());
        // PairedStrike is a separate imported class from the PairedStrikeStrategy bound to the
        // tester enemy at the top. Editing one does not change which class the other enemy is
        // given here.
        register(EnemyCatalog.createSeasonAnomalyKobold(), new PairedStrike());
        // IdleTurn, IdleStrategy and IdleStrategy2 are three distinct imported classes bound to
        // different enemies. Swapping one name for another changes the chooser type that enemy
        // receives.
        register(EnemyCatalog.createBallLightningAnomaly(), new IdleTurn());
        register(EnemyCatalog.createGustElemental(), new IdleStrategy());
        register(EnemyCatalog.createBehemoth(), new CounterTurn());
        register(EnemyCatalog.createTroll(), new BerserkStrategy());
        register(EnemyCatalog.createGhostlyHorror(), new ConditionalFollowUpStrategy());
        register(EnemyCatalog.createCultistResearcher(), new FinisherStrike());
        register(EnemyCatalog.createCrematoryStaff(), new StatusCheckTurn());
        register(EnemyCatalog.createPoisonousZombie(), new StatusBoostTurn());
        register(EnemyCatalog.ulurbaTheHalfbreed(), new RandomDamageTurn());
        register(EnemyCatalog.createAdeleTheRisen(), new TieredStrategy());
        register(EnemyCatalog.createRiverTurtle(), new RangedStrategy());
        register(EnemyCatalog.createDjangoSonicBat(), new OpenerStrike());
        register(EnemyCatalog.skeletonGeneral(), new DisarmStrategy());
        register(EnemyCatalog.createSkeletonArcher(), new ConditionalAttackTurn());
        register(EnemyCatalog.mysteryCreature(), new SizeThresholdStrategy());
        register(EnemyCatalog.skeletonFlameLord(), new HealingPotionStrategy());
        register(EnemyCatalog.demonOverlord(), new DescendingStrike());
        register(EnemyCatalog.createSpawnOfUlurba(), new DoubleStrike());
        register(EnemyCatalog.skeletonWarrior(), new DefenseBreakStrategy());
        register(EnemyCatalog.createShialix(), new FlagBranchStrategy());
        register(EnemyCatalog.createSummerColossusLofti(), new EnemyCountStrategy());
        register(EnemyCatalog.winterColossusIahi(), new TargetedStrategy());
        register(EnemyCatalog.createSkeletonAssassin(), new PlayerStatusTurn());
        register(EnemyCatalog.createVeteranFarmhand(), new IdleStrike());
        register(EnemyCatalog.createFarmerMilitia(), new IdleStrategy2());
        register(EnemyCatalog.skeletonFrostLord(), new ShieldStrategy());
        register(EnemyCatalog.createEarthMage(), new BossRageStrategy());
        register(EnemyCatalog.createNightfallAssassin(), new TauntingBossStrategy());
        register(EnemyCatalog.stormCasterDemon(), new ItemBonusTurn());
        register(EnemyCatalog.createStormElemental(), new SimpleWeightStrategy());
        register(EnemyCatalog.createTinyRockElemental(), new DefenseDebuffTurn());
        register(EnemyCatalog.createDirkletCrook(), new CounterStrategy());
        register(EnemyCatalog.createDirkletSage(), new RandomStatsStrike());
        register(EnemyCatalog.createPyromancerDirklet(), new GuardStrategy());
        register(EnemyCatalog.createHeadmasterZurlhu(), new DualStrikeStrategy());
        register(EnemyCatalog.createGoblinAccountant(), new ComboCheckStrategy());
        register(EnemyCatalog.createGroumTheCrusher(), new ItemAttackTurn());
        register(EnemyCatalog.createOasisBandit(), new CoinFlipStrategy());
        // MultiConditionStrategy2 is bound here, MultiConditionStrategy to the silhouette enemy
        // and MultiConditionStrategy3 to the elite champion. Each is a separately imported class
        // with its own entry.
        register(EnemyCatalog.createScornDemon(), new MultiConditionStrategy2());
        register(EnemyCatalog.createCultistOccultist(), new InventoryStrategy());
        register(EnemyCatalog.adeleTheCultist(), new FiveHitStrategy());
        register(EnemyCatalog.createCultistRitualist(), new ConditionalOpenerStrategy());
        register(EnemyCatalog.createCultistHangman(), new ShieldedAttackStrategy());
        register(EnemyCatalog.createForestDruid(), new ReversalStrike());
        register(EnemyCatalog.createForestHunter(), new ChainStrike());
        register(EnemyCatalog.createUnknownSilhouette(), new MultiConditionStrategy());
        register(EnemyCatalog.createUnholyNightmare(), new DescendingSevenStrategy());
        register(EnemyCatalog.createCultistOutcast(), new RollThenFallbackStrategy());
        register(EnemyCatalog.createCultistOutlaw(), new ItemAwareStrategy());
        register(EnemyCatalog.createCultistArmoredGuard(), new MarkedStrike());
        register(EnemyCatalog.createCultistSadist(), new ItemUsageStrategy());
        register(EnemyCatalog.createRisenKrakorPrincess(), new ChanceBasedStrategy());
        register(EnemyCatalog.createMuscularAbomination(), new DescendingComboStrategy());
        register(EnemyCatalog.createTentacleAbomination(), new ChanceFlagStrategy());
        register(EnemyCatalog.createCrawlerAbomination(), new BasicAttackStrategy());
        register(EnemyCatalog.createZeloidLabGuard(), new ArrayCountStrategy());
        register(EnemyCatalog.createZeloidWaste(), new QuadrupleStrikeStrategy());
        register(EnemyCatalog.createMasterGisrol(), new BossTauntTurn());
        register(EnemyCatalog.createDemonGisrol(), new ShoutingBossTurn());
        register(EnemyCatalog.createCultistEliteChampion(), new MultiConditionStrategy3());
        register(EnemyCatalog.arthirTheMiner(), new BranchingStrategy());
        register(EnemyCatalog.createShrieker(), new ClassCheckStrategy());
        register(EnemyCatalog.createUnknownInsectSpecies(), new FixedStrikeStrategy());
        register(EnemyCatalog.createAzureCaveSpiderQueen(), new SimpleBoostStrategy());
        register(EnemyCatalog.createSylvanCrawlerSpider(), new ChoiceBoostStrategy());
        register(EnemyCatalog.createVileWaterSpirit(), new PiercingStrike());
        register(EnemyCatalog.createYellowCaveSpider(), new DescendingBoostStrategy());
        register(EnemyCatalog.createLonesomeFireSpirit(), new BonusDamageStrategy());
        register(EnemyCatalog.mutantCrocodile(), new SingleStrikeStrategy());
        register(EnemyCatalog.marauderSwordMaster(), new ConditionalBonusStrategy());
        register(EnemyCatalog.createRavagingRanger(), new OpeningStrategy());
        register(EnemyCatalog.createGrotesqueRevenant(), new RisingStrategy());
        register(EnemyCatalog.createMummy(), new ConditionalSkillStrategy());
        register(EnemyCatalog.cultistGuru(), new SingleBoostStrategy());
        register(EnemyCatalog.createCrabAbomination(), new ComboFinisherStrategy());
        register(EnemyCatalog.createMutantSymbioteWorm(), new BonusStrike());
        register(EnemyCatalog.createJungleDisease(), new ChanceBonusStrike());
        register(EnemyCatalog.createSpiritBear(), new RandomizedStrategy());
        register(EnemyCatalog.createTaintedSpirit(), new TripleLightStrategy());
        register(EnemyCatalog.createOpalMutantMoaMatriarch(), new ConditionalComboStrategy());
        register(EnemyCatalog.opalMutantJungleMoa(), new FeintComboStrategy());
        // The same chooser class is used for the three warg entries, but each line constructs its
        // own instance. Any state inside one instance is therefore not shared with the other two
        // names.
        register(EnemyCatalog.createRabidJuvenileWarg(), new LowRollBoostStrategy());
        register(EnemyCatalog.createRabidWarg(), new LowRollBoostStrategy());
        // Because the three warg registrations are keyed by the names their factories return, they
        // stay separate entries only as long as those names differ.
        register(EnemyCatalog.createRabidWargAlpha(), new LowRollBoostStrategy());
        register(EnemyCatalog.createMutantTunnelDweller(), new ConditionalCounterStrategy());
        register(EnemyCatalog.mimic(), new RandomSpreadStrategy());
        register(EnemyCatalog.magmaElemental(), new EnemyAwareStrategy());
        register(EnemyCatalog.createDustStormElemental(), new CriticalStrike());
        register(EnemyCatalog.createSwampSlime(), new DelayedStrategy());
        register(EnemyCatalog.createZeloidMessenger(), new HeavyOpenerStrategy());
        register(EnemyCatalog.createZeloidBrute(), new RareHeavyStrategy());
        register(EnemyCatalog.createDirkletEarthmancer(), new ShieldBreakTurn());
        register(EnemyCatalog.createGraniteElemental(), new HealthRollStrategy());
        // PassTurn here, PassStrike for the crocodile and PassStrategy for the spider swarm are
        // distinct imported classes, each tied to a single enemy name.
        register(EnemyCatalog.createCorruptedAppleTree(), new PassTurn());
        register(EnemyCatalog.corruptedCherryTree(), new TimedSpellStrategy());
        register(EnemyCatalog.corruptedPlumTree(), new StallTurn());
        register(EnemyCatalog.createCultistVendor(), new ChargeStrategy());
        register(EnemyCatalog.createMutantSavageVine(), new PassiveStrategy());
        register(EnemyCatalog.createWanderingGlacierSpirit(), new NoopStrike());
        register(EnemyCatalog.createWanderingCycloneSpirit(), new SingleStrike());
        register(EnemyCatalog.createWanderingUnholySpirit(), new TauntingStrategy());
        register(EnemyCatalog.createWanderingMudSpirit(), new UnlessAbilityBoostStrategy());
        register(EnemyCatalog.createWanderingLavaSpirit(), new UnlessFlagBoostStrategy());
        register(EnemyCatalog.createWanderingUnlivingSpirit(), new GuardedBoostStrategy());
        register(EnemyCatalog.createGuardianOfSaplings(), new TripleStrikeStrategy());
        register(EnemyCatalog.createMutatedAncientTree(), new WaitStrike());
        register(EnemyCatalog.createRadiantDesertElemental(), new FixedAttackTurn());
        register(EnemyCatalog.createMountainTroll(), new SingleWeightStrategy());
        register(EnemyCatalog.createGoldfang(), new NoOpStrategy());
        register(EnemyCatalog.createBlueBlobAbomination(), new ThreeSlotStrategy());
        register(EnemyCatalog.dirkletShapeshifter(), new ThresholdAttackTurn());
        register(EnemyCatalog.createDirkletMage(), new ConditionalAttackStrategy());
        register(EnemyCatalog.brutus(), new SingleAttackStrategy());
        register(EnemyCatalog.createEmyr(), new ClassCheckBoostStrategy());
        // ThresholdBonusStrategy is bound here and ThresholdBonusStrategy2 to the Qnar worker.
        // They are separately imported classes, so changing the import on one line leaves the
        // other enemy's chooser untouched.
        register(EnemyCatalog.createHauntingCultistSpirit(), new ThresholdBonusStrategy());
        register(EnemyCatalog.createWaterDwellerAbomination(), new LightComboStrategy());
        register(EnemyCatalog.createTaintedForestAbomination(), new SimpleAttackStrategy());
        register(EnemyCatalog.createEnragedAzureCaveSpiderQueen(), new TargetedBoostStrategy());
        register(EnemyCatalog.createAzureCaveSpiderSwarm(), new PassStrategy());
        register(EnemyCatalog.createThornhideScorpion(), new CountedStrategy());
        register(EnemyCatalog.createVenomousScorpion(), new ConditionalHeavyStrategy());
        register(EnemyCatalog.createDusthideScorpion(), new PowerfulOpeningStrategy());
        register(EnemyCatalog.createQnarWorker(), new ThresholdBonusStrategy2());
        register(EnemyCatalog.createQnarInfantry(), new CounterStrike());
        register(EnemyCatalog.createQnarFighter(), new LootStrike());
        register(EnemyCatalog.createMutantUnknownInsectSpecies(), new PowerStrikeTurn());
        register(EnemyCatalog.createWiseWillow(), new BasicWeightStrategy());
        register(EnemyCatalog.createHeraldOfCodrer(), new RandomRollStrategy());
        register(EnemyCatalog.createMutantFarmer(), new RandomAttackTurn());
        register(EnemyCatalog.createDiseasedElementalist(), new BuffedAttackTurn());
        register(EnemyCatalog.createMutantPredator(), new TimedStrikeTurn());
        register(EnemyCatalog.createMutantDesertAnomaly(), new HeavyFirstStrategy());
        // This is the last registration. After it returns, the map holds one entry per distinct
        // name produced by the calls above, and find answers lookups from it until initialize runs
        // again or the field is replaced.
        register(EnemyCatalog.createSlagGolem(), new SingleHitStrategy());
    }

    /**
     * Returns the chooser registered for the enemy's name, building the table on first use. The
     * HashMap compares keys with equals, so the runtime enemy must report exactly the same name as
     * the catalog-built one, including case and spacing. For example, a GameObject whose getName
     * equals EnemyCatalog.createGiantRat().getName() yields the SimpleSingleBoostStrategy created
     * during initialize, and that same instance on every later call.
     */
    public static ActionChooser find(GameObject enemy) {
        // The map's emptiness, not a separate flag, decides whether to build. The table is built
        // on the first call and built again only if the map is later found empty. A failed build
        // leaves a non-empty partial map, so that failure is not retried here and the missing
        // names keep returning null.
        if ( 0 == handlers.size()) {
            initialize();
        }
        // HashMap.get returns null for a name that has no registration, so callers must handle a
        // null chooser because nothing here supplies a default. The returned object is the one
        // stored in the map, so every enemy with this name shares the same chooser instance and
        // any state it keeps.
        return handlers.get(enemy.getName());
    }

 }
