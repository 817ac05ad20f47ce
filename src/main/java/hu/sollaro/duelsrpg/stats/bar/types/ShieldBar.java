package hu.sollaro.duelsrpg.stats.bar.types;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.status.progress.StatBar;
import hu.sollaro.duelsrpg.util.BoundedValue;

// VEDO KORONGGAL KAPCSOLATOS STATISZTIKA OSZTALY
public class ShieldBar extends StatBar {
    public ShieldBar(Gladiator owner,final int maximum) {
        super(owner,maximum);
    }

    // Speciális függvény ahhoz, hogy kívülről tudjuk resetelni a értékeket
    @Override
    public void initialize(Gladiator owner,final int maximum) {
        // The shield starts empty, unlike health and mana, which keep whatever state a fresh
        // BoundedValue has.
        gauge = new BoundedValue(maximum);
        gauge.empty();
    }

    // Speciális függvény ahhoz, hogy kívülről tudjuk resetelni a ProgressBar kijelzőjét
    public void fillGauge() {
        gauge.empty();
    }

    @Override
    public String getLabel() {
        return "Shield";
    }

    @Override
    public int getMainDrawable() {
        return R.drawable.gui_shield_progress_main;
    }

    @Override
    public int getDifferenceDrawable() {
        return R.drawable.gui_shield_progress_difference;
    }
}
