/*
 * Declares shared move constants built with the default config's icons, and static blocks then set
 * flags and add alias lines when the class is initialized. Field initializers and static blocks
 * run in textual order, so every move already exists when the blocks modify it. Every UtilityMove
 * is given wait as its third argument. The four mode names are the same objects as wait,
 * trapReveal and hideReveal, so they also see the flags set below.
 */
package hu.sollaro.duelsrpg.status2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.utility.FlaggedMove;
import hu.sollaro.duelsrpg.utility.UtilityMove;

public class StatusEffects {
    /**
     * The four FlaggedMoves differ only in label and color resource.
     */
    public static FlaggedMove   cure            = new FlaggedMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Cure", R.color.green_stats_text),
                                wait            = new FlaggedMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Wait", R.color.white),
                                trapReveal      = new FlaggedMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Trap Reveal",R.color.trap_reveal_color),
                                hideReveal      = new FlaggedMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Hide Reveal",R.color.invis_reveal_color)

    ;

    /**
     * Several moves share the label "Panic!" or "Cautious"; only the alias lines added below tell
     * them apart.
     */
    public static UtilityMove panicShowYourself     = new UtilityMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Panic!", wait),
                                panicCantSee        = new UtilityMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Panic!", wait),
                                cautiousSeek        = new UtilityMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Cautious", wait),
                                panicSighing        = new UtilityMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Panic!", wait),
                                panicCry            = new UtilityMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Panic!", wait),
                                cautiousSigh        = new UtilityMove(GameConfig.DEFAULT_CONFIG.getIcons(), "Cautious", wait);

    /**
     * Other names the skill catalog gives these modes: scripted and basic moves only wait, utility
     * moves reveal traps and reveal moves reveal the hidden.
     */
    public static FlaggedMove   scripted        = wait,
                                basic           = wait,
                                utility         = trapReveal,
                                reveal          = hideReveal;

    static {
        // scripted and basic are the same object as wait, so they are hidden too.
        wait.setHidden(true);

        // Also applies to utility, which is the same object as trapReveal.
        trapReveal.setCharged(true);

        // Also applies to reveal, which is the same object as hideReveal.
        hideReveal.setInterruptible(true);
    }

    static {
        panicShowYourself.addAlias("SHOW YOURSELF!");
        panicCantSee.addAlias("I CAN'T SEE!");
        cautiousSeek.addAlias("Where the hell are you?");
        // cautiousSeek gets two alias lines; each of the other utility moves gets one.
        cautiousSeek.addAlias("So you wanna play hide and seek?");

        panicSighing.addAlias("*Panicked*");

        panicCry.addAlias("*Panicked");
        cautiousSigh.addAlias("*Cautious*");

    }

}
