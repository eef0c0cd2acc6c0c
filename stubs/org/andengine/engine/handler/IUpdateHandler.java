// Stand-in for AndEngine GLES2 (not served by any registry here): called once per engine tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
