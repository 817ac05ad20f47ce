package hu.sollaro.duelsrpg.core;

/**
 * A current value together with its minimum and maximum.
 */
public interface StatProvider {
    int getValue();
    int getMinimum();
    int getMaximum();
}
