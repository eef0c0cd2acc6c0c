// Stand-in for AndEngine GLES2 (not served by any registry here): owner of the Sound objects (no audio device).
package org.andengine.audio.sound;

public class SoundManager {
}
