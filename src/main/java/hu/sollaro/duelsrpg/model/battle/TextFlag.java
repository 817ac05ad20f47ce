/*
 * Pairs a text with an active flag, both set by the constructor and read through the getters.
 */
package hu.sollaro.duelsrpg.model.battle;

public class TextFlag extends ChangeTracker{
    String text;
    boolean active;

    public TextFlag(boolean active, String text) {
        this.active=active;
        this.text=text;


    }

    public String getText() {
        return text;
    }

    public boolean isActive() {
        return active;
    }
}
