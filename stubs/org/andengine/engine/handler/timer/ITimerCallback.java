// Stand-in for AndEngine GLES2 (not served by any registry here): notified when a TimerHandler's time has passed.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
