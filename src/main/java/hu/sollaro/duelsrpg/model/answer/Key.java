package hu.sollaro.duelsrpg.model.answer;

import java.io.Serializable;

/**
 * Map key of a quest point's texts and answers: the name of the reality variable and the value it
 * has to hold. Two keys are equal when both parts are equal.
 */
public class Key implements Serializable {

    public final String reality;
    public final Integer index;

    public Key(String reality, Integer index) {
        this.reality = reality;
        this.index = index;
    }

    public Key(String reality, int index) {
        this(reality, Integer.valueOf(index));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Key) {
            final Key key = (Key) o;
            return (reality == null ? key.reality == null : reality.equals(key.reality))
                    && (index == null ? key.index == null : index.equals(key.index));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = reality == null ? 0 : reality.hashCode();
        return 31 * hash + (index == null ? 0 : index.hashCode());
    }
}
