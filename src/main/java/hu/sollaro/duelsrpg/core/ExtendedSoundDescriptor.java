/*
 * Declares read-only getters for numeric and text properties, with no behavior.
 */
package hu.sollaro.duelsrpg.core;

public interface ExtendedSoundDescriptor {

    int getIndex();

    String getTitle();

    String getDescription();

    int getLevel();

    String getCategory();

    int getCount();

    String getKey();
}
