// Stand-in for AndEngine GLES2 (not served by any registry here): a music track's playback state (playing, looping, position); no sound output.
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying;
    private boolean mLooping;
    private int mPosition;
    private boolean mReleased;

    Music(final MusicManager pMusicManager) {
    }

    private void assertNotReleased() {
        if (this.mReleased) {
            throw new IllegalStateException("Music already released!");
        }
    }

    public boolean isPlaying() {
        this.assertNotReleased();
        return this.mPlaying;
    }

    public void play() {
        this.assertNotReleased();
        // Only the flag is set: no audio plays and the position never advances, unlike AndEngine's
        // Music, which drives an Android MediaPlayer.
        this.mPlaying = true;
    }

    public void pause() {
        this.assertNotReleased();
        this.mPlaying = false;
    }

    public void stop() {
        this.assertNotReleased();
        this.mPlaying = false;
        this.mPosition = 0;
    }

    public boolean isLooping() {
        this.assertNotReleased();
        return this.mLooping;
    }

    public void setLooping(final boolean pLooping) {
        this.assertNotReleased();
        this.mLooping = pLooping;
    }

    public int getPosition() {
        this.assertNotReleased();
        return this.mPosition;
    }

    public void seekTo(final int pMilliseconds) {
        this.assertNotReleased();
        this.mPosition = pMilliseconds;
    }

    public void release() {
        this.assertNotReleased();
        this.mPlaying = false;
        this.mReleased = true;
    }
}
