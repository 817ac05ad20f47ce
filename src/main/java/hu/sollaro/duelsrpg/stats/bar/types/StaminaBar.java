/*
 * Stamina bar whose gauge is a plain BoundedValue of the given maximum, with the label "Stamina"
 * and its two progress drawables.
 */
package hu.sollaro.duelsrpg.stats.bar.types;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.status.progress.StatBar;
import hu.sollaro.duelsrpg.util.BoundedValue;

public class StaminaBar extends StatBar {
    public StaminaBar(Gladiator owner,final int maximum) {
        super(owner,maximum);
    }

    // Speciális függvény ahhoz, hogy kívülről tudjuk resetelni a értékeket
    @Override
    public void initialize(Gladiator owner,final int maximum) {
        // Runs from the StatBar constructor; calling it again replaces the gauge with a new one of
        // the given maximum.
        gauge = new BoundedValue(maximum);
    }

    @Override
    public String getLabel() {
        return "Stamina";
    }


    @Override
    public int getMainDrawable() {
        return R.drawable.gui_stamina_progress_main;
    }

    @Override
    public int getDifferenceDrawable() {
        return R.drawable.gui_stamina_progress_difference;
    }

}
