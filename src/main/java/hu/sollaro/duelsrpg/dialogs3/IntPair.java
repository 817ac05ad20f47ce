/*
 * Holds two ints that DialogQueue passes, in order, to a reward dialog.
 */
package hu.sollaro.duelsrpg.dialogs3;

public class IntPair {
    int first, second;


    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
