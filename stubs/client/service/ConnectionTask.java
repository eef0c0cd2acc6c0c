// Stand-in for Google Play services internals (not served by any registry here): task that reports a service bind result code to its client.
package client.service;

import android.os.Bundle;

import common.ConnectionOutcome;

public abstract class ConnectionTask implements Runnable {
    // ConnectionResult.INTERNAL_ERROR
    private static final int INTERNAL_ERROR = 8;
    private final int code;

    /**
     * Ignores resolution, so errors carry no pending intent.
     */
    protected ConnectionTask(ServiceClient client, int code, Bundle resolution) {
        this.code = code;
    }

    protected abstract void deliverError(ConnectionOutcome outcome);

    protected abstract boolean completeConnection();

    @Override
    public final void run() {
        if (this.code != 0) {
            deliverError(new ConnectionOutcome(this.code));
        } else if (!completeConnection()) {
            deliverError(new ConnectionOutcome(INTERNAL_ERROR));
        }
    }
}
