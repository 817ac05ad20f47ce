package hu.sollaro.duelsrpg.core;

import android.media.MediaPlayer;

import hu.sollaro.duelsrpg.util.PreferenceStore;

import java.util.Random;

/**
 * Static state shared by SoundPlayer and VolumeFader; the single effects instance also holds the
 * fade and idle flags.
 */
public class SoundManager {

    static Random random = new Random();


    /**
     * Holds at most one music player, and only while musicIdle is false.
     */
    static MediaPlayer music = null;
    static PreferenceStore settingsStore;

    public static final SoundEffects effects = new SoundPlayer();

}
