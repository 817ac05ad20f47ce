package hu.sollaro.duelsrpg.core;

/**
 * What the trait selector screen shows: its background drawable, the label of one trait and how
 * many traits can be picked. The screen reads the same three values under the names of the
 * defaults below.
 */
public interface TraitSelectorDescriptor {

    int getBackground();

    String getLabel();

    int getSlotCount();

    default int getBackgroundImage() {
        return getBackground();
    }

    default String getTraitLabel() {
        return getLabel();
    }

    default int getMaxTraitCount() {
        return getSlotCount();
    }
}
