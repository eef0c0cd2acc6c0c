// Stand-in for AndEngine GLES2 (not served by any registry here): owner of the Music objects (no audio device).
package org.andengine.audio.music;

public class MusicManager {
}
