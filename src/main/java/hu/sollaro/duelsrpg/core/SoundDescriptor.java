/*
 * Declares getters for a sound id, a name and a priority.
 */
package hu.sollaro.duelsrpg.core;

public interface SoundDescriptor {

    int getSoundId();

    String getName();


    int getPriority();
}
