// Stand-in for AndEngine GLES2 (not served by any registry here): a short sound; play() only counts (no sound output).
package org.andengine.audio.sound;

public class Sound {
    private int mPlayCount;

    Sound(final SoundManager pSoundManager) {
    }

    /**
     * Nothing is heard here, unlike AndEngine, which plays the sound through a SoundPool.
     */
    public void play() {
        this.mPlayCount++;
    }

    public int getPlayCount() {
        return this.mPlayCount;
    }
}
