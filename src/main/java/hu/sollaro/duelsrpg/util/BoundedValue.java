/*
 * Keeps an integer between zero and max, drained by reduce, refilled by recover or set directly,
 * and read back as "[current/max]" or as a truncated percentage of max.
 */
package hu.sollaro.duelsrpg.util;

import java.io.Serializable;

public class BoundedValue implements Serializable {
    int current;
    int max;

    public BoundedValue(int max) {
        this.max = max;
        this.current = max;
    }

    /**
     * Floors at zero and returns the amount actually removed: current 5 and reduce(8) leaves 0 and
     * returns 5.
     */
    public int reduce(int reducedPoints) {
        if (reducedPoints < 0) throw new RuntimeException("Interval error: points cannot be negative");
        int beforeReduction = current;
        current -= reducedPoints;
        if (current < 0) current = 0;
        int actualReducedPoints = beforeReduction - current;
        return actualReducedPoints;
    }

    /**
     * Expects zero or a negative amount and adds its absolute value, capped at max. The result is
     * before minus after, so it is zero or negative: current 3, max 10 and recover(-4) gives 7 and
     * returns -4.
     */
    public int recover(int recoveredPoints) {
        if (recoveredPoints > 0) throw new RuntimeException("Interval error: points cannot be positive");
        int nonNegativeRecoveredPoints = Math.abs(recoveredPoints);
        int beforeRecovery = current;
        current += nonNegativeRecoveredPoints;
        if (current > max) current = max;
        int actualRecoveredPoints = beforeRecovery - current;
        return actualRecoveredPoints;
    }

    public void empty() {
        current = 0;
    }

    public void fill() {
        current = max;
    }

    public void setCurrent(int current) {
        if (current > max) {
            this.current = max;
        } else if (current < 0) {
            this.current = 0;
        } else {
            this.current = current;
        }
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getCurrent() {
        return current;
    }

    public int getMax() {
        return max;
    }

    /**
     * Half-open range: node1 counts as inside, node2 does not.
     */
    public static boolean isInRange(int element, int node1, int node2) {
        return element >= node1 && element < node2;
    }

    @Override
    public String toString() {
        return "[" + current + "/" + max + "]";
    }

    public boolean isAbovePercent(int threshold) {
        // The percentage is cut to an int before comparing, so 3 of 8 is 37.5, read as 37.
        float percent = (float)current / ((float)max+0) * 100;
        return ((int)percent) > threshold;
    }

    public boolean isBelowPercent(int threshold) {
        float percent = (float)current / ((float)max+0) * 100;
        return ((int)percent) < threshold;
    }
}
