package hu.sollaro.duelsrpg.util;

import java.io.Serializable;

/**
 * Where a figure stands on its screen: x and y as percents of the free width and height, which
 * PercentLayout turns into margins.
 */
public class Dialogue implements Serializable {
    int xPercent, yPercent;

    public Dialogue(int xPercent, int yPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
    }

    public int getXPercent() {
        return xPercent;
    }

    public int getYPercent() {
        return yPercent;
    }
}
