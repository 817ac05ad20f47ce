package hu.sollaro.duelsrpg.util;

import java.util.Random;

public class RandomUtil {

    /**
     * Int random generator
     * Only positive random values will be returned. Min value also should be positive
     * @return Random [min <= x <= max]
    */
    public static int randomInRange(int min, int max) {
        // min must be at least 1. For min 2 and max 5 the result is nextInt(4)+2, which gives 2
        // through 5.
        if (min < 1) {
            throw new RuntimeException("getRnd-ben nem lehet a min kisebb mint 1");
        }
        return new Random().nextInt((max - min) + 1) + min;
    }

}
