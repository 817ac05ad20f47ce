/*
 * Experience bar with the label "Xp", a BoundedValue gauge of the given maximum and its two
 * progress drawables.
 */
package hu.sollaro.duelsrpg.stats.bar.types;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.status.progress.StatBar;
import hu.sollaro.duelsrpg.util.BoundedValue;

public class XpBar extends StatBar {

    public XpBar(Gladiator owner,final int maximum) {
        super(owner,maximum);
    }

    // Speciális függvény ahhoz, hogy kívülről tudjuk resetelni a értékeket
    @Override
    public void initialize(Gladiator owner,final int maximum) {
        gauge = new BoundedValue(maximum);
    }

    public void fillGauge() {
        // Resets the bar through the gauge's empty(), the same call ShieldBar uses to start its
        // gauge.
        gauge.empty();
    }

    @Override
    public String getLabel() {
        return "Xp";
    }

    @Override
    public int getMainDrawable() {
        return R.drawable.gui_xp_progress_main;
    }

    @Override
    public int getDifferenceDrawable() {
        return R.drawable.gui_xp_progress_difference;
    }
}
