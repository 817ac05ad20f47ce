package hu.sollaro.duelsrpg.model.status.progress;

import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Egy ProgressBart definialo interface
 */
public interface BarDescriptor {
    /**
     * Viszaadja a bar cimkejet, amely megjelenik a mezoben.
     * @return String
     */
    public String getLabel();
    /**
     * Beallitja a maximumot, es letrehozza a boundedValue objektumot a tarolasra.
     */
    public void initialize(Gladiator owner,final int maximum);

    /**
     * Drawable resource ids used when the bar is shown.
     */
    public int getMainDrawable();
    public int getDifferenceDrawable();


}
