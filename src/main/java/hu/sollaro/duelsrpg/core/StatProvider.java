package hu.sollaro.duelsrpg.core;

/**
 * A current value together with its minimum and maximum.
 */
public interface StatProvider {
    int getValue();
    int getMinimum();
    int getMaximum();

    /**
     * The in-app purchase screen reads its three images from a provider whose values are drawable
     * ids: the figure is the maximum, the speech bubble the minimum and the animated figure the
     * value.
     */
    default int getAnimatedResId() {
        return getValue();
    }

    default int getBubbleResId() {
        return getMinimum();
    }

    default int getFigureResId() {
        return getMaximum();
    }
}
