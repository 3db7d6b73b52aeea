/*
 * Static gate for libGDX audio: sounds play once at full volume and music starts looping, but
 * nothing happens unless soundEnabled is set, and that flag starts false.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.sound;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager1 {
    public static boolean soundEnabled;
    public static boolean vibratEnabled;

    public static void playSound(Sound sound) {
        if (soundEnabled) {
            if (sound != null)
                sound.play(1);
        }
    }

    public static void playmuisic(Music music) {
        if (soundEnabled) {
            if (music != null) {
                music.play();
                music.setLooping(true);

            }
        }
    }

    /**
     * Pausing is gated too, so music keeps playing if soundEnabled is turned off first.
     */
    public static void pauseSound(Music muisc) {
        if (soundEnabled) {
            if (muisc != null) muisc.pause();
        }
    }
}
