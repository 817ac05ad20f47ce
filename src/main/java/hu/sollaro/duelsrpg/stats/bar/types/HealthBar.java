package hu.sollaro.duelsrpg.stats.bar.types;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.status.progress.StatBar;
import hu.sollaro.duelsrpg.util.BoundedValue;

public class HealthBar extends StatBar {
    public HealthBar(Gladiator owner,final int maximum) {
        super(owner,maximum);
    }

    // Speciális függvény ahhoz, hogy kívülről tudjuk resetelni a értékeket
    @Override
    public void initialize(Gladiator owner,final int maximum) {
        // Each call builds a new gauge and discards the previous current value and maximum. That
        // is what lets callers reset the bar.
        gauge = new BoundedValue(maximum);
    }

    // Speciális függvény ahhoz, hogy kívülről tudjuk resetelni a ProgressBar kijelzőjét
    public void resetGauge() {
        // Keeps the maximum and refills the current value.
        gauge.fill();
    }

    @Override
    public String getLabel() {
        return "Health";
    }

    @Override
    public int getMainDrawable() {
        return R.drawable.gui_health_progress_main;
    }

    @Override
    public int getDifferenceDrawable() {
        return R.drawable.gui_health_progress_difference;
    }
}
