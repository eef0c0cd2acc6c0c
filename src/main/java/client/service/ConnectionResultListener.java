/*
 * Callback that receives the ConnectionOutcome of a connection attempt.
 */
package client.service;

import common.ConnectionOutcome;

public interface ConnectionResultListener {
    void onConnectionResult(ConnectionOutcome outcome);
}
