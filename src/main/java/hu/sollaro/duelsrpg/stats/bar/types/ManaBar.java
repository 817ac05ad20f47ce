/*
 * Mana bar with a label from the game config and a drain amount derived from its maximum.
 */
package hu.sollaro.duelsrpg.stats.bar.types;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.status.progress.StatBar;
import hu.sollaro.duelsrpg.util.BoundedValue;

public class ManaBar extends StatBar {

    public ManaBar(Gladiator owner,final int maximum) {
        super(owner,maximum);
    }

    @Override
    public String getLabel() {
        return GameConfig.DEFAULT_CONFIG.getManaLabel();
    }

    public int getDrainAmount(){
        // Negative share of the maximum, truncated toward zero by the int cast; for example,
        // maximum 50 with rate 0.25 gives -12.5 and so -12.
        return (int) (getMaximum2()* GameConfig.DEFAULT_CONFIG.getManaDrainRate() *-1.0F);
    }

    // Speciális függvény ahhoz, hogy kívülről tudjuk resetelni a ProgressBar kijelzőjét
    public void resetGauge() {
        gauge.fill();
    }

    // Speciális függvény ahhoz, hogy kívülről tudjuk resetelni a értékeket
    @Override
    public void initialize(Gladiator owner,final int maximum) {
        // Called from the StatBar constructor, and calling it again replaces the gauge with a new
        // one of the given maximum.
        gauge = new BoundedValue(maximum);
    }


    @Override
    public int getMainDrawable() {
        return R.drawable.gui_mana_progress_main;
    }

    @Override
    public int getDifferenceDrawable() {
        return R.drawable.gui_mana_progress_difference;
    }
}
