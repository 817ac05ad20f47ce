/*
 * Runs on the Handler that SoundPlayer.fadeOutMusic creates, reposting itself every 50 ms and
 * writing fadeStep and musicVolume back into that SoundPlayer.
 */
package hu.sollaro.duelsrpg.core;

import android.media.MediaPlayer;
import android.os.Handler;

// Lowers the music volume step by step, then stops and releases the music player.
class VolumeFader implements Runnable {
    final Handler handler;
    final float step;
    final SoundPlayer player;

    VolumeFader(SoundPlayer player, float step, Handler handler) {
        this.player = player;
        this.step = step;
        this.handler = handler;
    }

    @Override
    public void run() {
        player.fadeStep++;
        player.musicVolume -= step;
        SoundManager.music.setVolume(player.musicVolume, player.musicVolume);

        // fadeStep starts at 0, so the 30th tick ends the fade at a volume of about 0.
        if (player.fadeStep < 30) {
            handler.postDelayed(this, 50L);
        } else {
            SoundManager.music.stop();
            SoundManager.music.release();
            // Only now can playMusic start another track.
            player.musicIdle = true;
        }
    }
}
