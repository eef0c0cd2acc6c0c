// Stand-in for the Unity SCAR adapter (not served by any registry here): dispatch group; when every member has left (b), its end action runs.
package com.unity3d.scar.adapter.common;

public class a_2 {
    private final Runnable done;
    private int pending;

    public a_2(int pending, Runnable done) {
        this.pending = pending;
        this.done = done;
    }

    public synchronized void b() {
        if (--this.pending == 0) {
            this.done.run();
        }
    }
}
